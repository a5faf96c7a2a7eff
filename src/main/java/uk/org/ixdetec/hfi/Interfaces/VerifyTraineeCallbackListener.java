/*
 * A callback with two overloads of one name: one receives a TraineeModel, the other an Exception.
 */
package uk.org.ixdetec.hfi.Interfaces;

import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public interface VerifyTraineeCallbackListener {
    void verifyTraineeCallback(TraineeModel traineeModel);
    void verifyTraineeCallback(Exception exception);
}
