/*
 * Checks a trainee id against the service in the background behind a loader and passes the outcome
 * to a listener on the main thread. The background step returns the caught exception instead of a
 * flag, so a null result means success and the listener receives either the TraineeModel or that
 * exception through two separate verifyTraineeCallback calls.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.content.Context;
import android.os.AsyncTask;

import uk.org.ixdetec.hfi.Interfaces.VerifyTraineeCallbackListener;
import uk.org.ixdetec.hfi.Utils.ServiceUtils;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

/**
 * this async is used to verify the trainee id
 */

public class VerifyTraineeAsync extends AsyncTask<Void, Void, Exception> {

    public Context context;
    public String traineeId;
    public TraineeModel traineeModel;

    public VerifyTraineeCallbackListener callbackListener;

    public VerifyTraineeAsync(Context context, String traineeId) {
        this.context = context;
        this.traineeId = traineeId;
    }

    public void setCallbackListener(VerifyTraineeCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        Ut.showLoader(context);
    }

    @Override
    public Exception doInBackground(Void... voids) {
        try {
            traineeModel = ServiceUtils.verifyTraineeId(traineeId);
        } catch (Exception e) {
            e.printStackTrace();
            return e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Exception exception) {
        super.onPostExecute(exception);
        // The listener is called without a null check, so setCallbackListener must run before the
        // task finishes.
        if (exception == null)
            callbackListener.verifyTraineeCallback(traineeModel);
        else
            callbackListener.verifyTraineeCallback(exception);

        Ut.hideLoader();
    }
}
