/*
 * A single-method callback that hands a QuestionModel to afterAnswerChanged.
 */
package uk.org.ixdetec.hfi.Interfaces;

import uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel;

public interface QuestionLayoutAnswerChanged {

    void afterAnswerChanged(QuestionModel questionModel);
}
