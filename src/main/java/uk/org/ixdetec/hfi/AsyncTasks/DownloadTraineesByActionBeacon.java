/*
 * Loads the trainees linked to one beacon within a skill path for the user given by uuid, and
 * reports the result through the nested DownloadTraineesByActionBeaconCallback. doInBackground
 * fills traineeList on a worker thread, and onPostExecute calls one of the callback's two
 * overloads. With Constants.showTraineeReinforcementDummyData set, the list is built locally
 * rather than through TraineeReinforcementWebServices.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.TraineeReinforcement.TraineeReinforcementWebServices;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public class DownloadTraineesByActionBeacon extends AsyncTask<Void, Void, Exception>
{
    public Activity activity;
    public String uuid;
    public String skillPathId;
    public String beaconId;
    /**
     * Null until doInBackground assigns it.
     */
    public ArrayList traineeList;

    public DownloadTraineesByActionBeaconCallback callbackListener;

    public DownloadTraineesByActionBeacon(Activity activity, String uuid, String skillPathId, String beaconId)
    {
        this.activity = activity;
        this.uuid = uuid;
        this.skillPathId = skillPathId;
        this.beaconId = beaconId;
        traineeList = null;
    }

    public void setCallbackListener(DownloadTraineesByActionBeaconCallback callbackListener)
    {
        this.callbackListener = callbackListener;
    }



    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
        Ut.showLoader(activity);

    }

    @Override
    public Exception doInBackground(Void... params)
    {
        try
        {
            if (Constants.showTraineeReinforcementDummyData)
            {
                traineeList = new ArrayList();
                // Yields 16 TraineeModel entries, one for each i from 784 to 799.
                for (int i = 784; i < 800; i++)
                {
                    TraineeModel traineeModel = new TraineeModel("Id: " + i, "Qaidi Number" + i);
                    traineeList.add(traineeModel);
                }
            } else
            {
                traineeList = TraineeReinforcementWebServices.getTraineeList(uuid, skillPathId, beaconId);
            }


        } catch (Exception e)
        {
            // Every exception type is logged and returned so that onPostExecute can report it.
            e.printStackTrace();
            return e;
        }

        return null;
    }

    @Override
    public void onPostExecute(Exception exception)
    {
        super.onPostExecute(exception);
        // setCallbackListener must run before execute, because both branches call the listener
        // without a null check.
        if (exception != null)
        {
            callbackListener.traineeListCallback(exception);
        }
        else
        {
            callbackListener.traineeListCallback(traineeList);
        }
        Ut.hideLoader();
    }

    /**
     * Implementers receive exactly one call per task: the exception overload on failure and the
     * list overload on success.
     */
    public interface DownloadTraineesByActionBeaconCallback
    {
        public void traineeListCallback(Exception exception);
        public void traineeListCallback(ArrayList traineeList);
    }
}
