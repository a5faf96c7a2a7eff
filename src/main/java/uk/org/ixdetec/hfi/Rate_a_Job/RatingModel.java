package uk.org.ixdetec.hfi.Rate_a_Job;

import java.io.Serializable;

/**
 * One row of the rating list: a section header (isQuestion false) or a question of that section.
 * rating is the chosen star, 1 to 5, and -1 until the question is answered.
 */
public class RatingModel implements Serializable {

    boolean isQuestion;
    String title = "";
    String question = "";
    String RatingQuestionID = "";
    String QuestItemPosIdent = "";
    int QuestionRun;
    int rating = -1;
}
