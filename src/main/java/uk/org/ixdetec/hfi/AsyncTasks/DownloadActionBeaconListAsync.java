/*
 * Loads the list of action beacons for the user given by uuid and a tag value, and returns it
 * through an ActionBeaconListCallbackListener. doInBackground fills actionBeaconModelArrayList on
 * a worker thread. onPostExecute passes the list or the caught exception to the listener, and on
 * success it also broadcasts an updateListBroadCast intent. With
 * Constants.showTraineeReinforcementDummyData set, 25 models are built locally instead of being
 * fetched through TraineeReinforcementWebServices.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Interfaces.ActionBeaconListCallbackListener;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.TraineeReinforcementWebServices;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class DownloadActionBeaconListAsync extends AsyncTask<Void, Void, Exception>
{
    public Activity activity;
    public String uuid;
    /**
     * Passed unchanged to getActionBeaconsList; this class does not read it otherwise.
     */
    public int tag;
    /**
     * Null until doInBackground assigns it.
     */
    public ArrayList actionBeaconModelArrayList;

    public ActionBeaconListCallbackListener callbackListener;

    public DownloadActionBeaconListAsync(Activity activity, String uuid, int tag)
    {
        this.activity = activity;
        this.uuid = uuid;
        this.tag = tag;
        actionBeaconModelArrayList = null;
    }

    public void setCallbackListener(ActionBeaconListCallbackListener callbackListener)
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
                actionBeaconModelArrayList = new ArrayList();
                // i runs from 1 to 25, so beacon IDs and order values run from "1" to "25", and 25
                // matches the total set on each model.
                for (int i = 1; i < 26; i++)
                {
                    ActionBeaconModel actionBeaconModel = new ActionBeaconModel();
                    actionBeaconModel.setBeaconID(String.valueOf(i));
                    actionBeaconModel.setCourseTilte("This is course title number: " + i);
                    actionBeaconModel.setDateRecieved(DateTimeHelper.getDateTime());
                    actionBeaconModel.setDifinitionOfBeacon("action beacon defination action beacon defination action beacon defination action beacon defination action beacon defination " +
                            "action beacon defination action beacon defination action beacon defination action beacon defination action beacon defination action beacon defination ");
                    actionBeaconModel.setOrderBeacon(i);
                    actionBeaconModel.setTotalNumberOfBeacons(25);
                    actionBeaconModel.setSkillPathTitle("Skill path " + i);
                    actionBeaconModel.setWeeksRemaining("17");

                    actionBeaconModelArrayList.add(actionBeaconModel);
                }
            } else
            {
                // Any exception here, checked or runtime, is caught below and delivered through
                // the exception overload.
                actionBeaconModelArrayList = TraineeReinforcementWebServices.getActionBeaconsList(uuid, tag);
            }



        } catch (Exception e)
        {
            e.printStackTrace();
            return e;
        }

        return null;
    }

    @Override
    public void onPostExecute(Exception exception)
    {
        super.onPostExecute(exception);
        if (exception != null)
        {
            callbackListener.actionBeaconListCallback(exception);
        }
        else
        {
            // The listener runs first. The broadcast is sent only on success, so receivers are not
            // told of an update after a failure.
            callbackListener.actionBeaconListCallback(actionBeaconModelArrayList);
            String yourFilter = "updateListBroadCast";
            Intent yourIntent = new Intent(yourFilter);
            // setPackage limits delivery to receivers within the named package.
            yourIntent.setPackage("uk.org.ixdetec.hfi");
            activity.sendBroadcast(yourIntent);

        }
        Ut.hideLoader();
    }
}
