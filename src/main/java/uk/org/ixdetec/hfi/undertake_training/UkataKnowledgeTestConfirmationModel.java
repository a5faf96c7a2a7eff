/*
 * Holds one declaration question and, once it is answered, the user's response. The activity fills
 * optionStringList with the yes caption first and then the no caption. It encodes the answer in
 * the two selectedIndex fields: 1/0 for yes, 0/1 for no, and -1/-1 while nothing is selected.
 */
package uk.org.ixdetec.hfi.undertake_training;

import java.util.ArrayList;

/**
 * model class which have YES or NO options and question text,
 * question index and comment(optional).
 */
class UkataKnowledgeTestConfirmationModel {
    public int declarationID = -1;
    public String declarationText = "";
    public int selectedIndexYES = -1;
    public int selectedIndexNO = -1;
    public String QuestionComment = "";
    public final ArrayList<String> optionStringList = new ArrayList<String>();

    public UkataKnowledgeTestConfirmationModel() {
    }

    public int getDeclarationID() {
        return declarationID;
    }

    public void setDeclarationID(int declarationID) {
        this.declarationID = declarationID;
    }

    public String getDeclarationText() {
        return declarationText;
    }

    public void setDeclarationText(String declarationText) {
        this.declarationText = declarationText;
    }

    public String getQuestionComment() {
        return QuestionComment;
    }

    public void setQuestionComment(String questionComment) {
        QuestionComment = questionComment;
    }
}
