/*
 * Loads a trainee's skill path as one flat list for the manager with the given UDID and passes it
 * to a SkillPathListCallBack. onPreExecute runs first on the UI thread. downLoadSkillPathList then
 * fills skillPathList on a background thread, and onPostExecute hands that same field back on the
 * UI thread, so the field is the only state the three steps share. Each course becomes a heading
 * item followed by its beacon items, built by getCourseTitle and getBeaconsList. When
 * Constants.showTraineeReinforcementDummyData is set, the list is built from fixed titles instead
 * of a web request.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Interfaces.SkillPathListCallBack;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.TraineeReinforcement.SkillPathListItemModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.ServiceUtils;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ActionBeaconObservationListAsync extends AsyncTask<String, Void, Exception>
{
    /**
     * Raw list that mixes heading and beacon SkillPathListItemModel entries in display order; it
     * is written on the worker thread and read in onPostExecute after doInBackground returns.
     */
    public ArrayList skillPathList= new ArrayList();
    public SkillPathListCallBack skillPathListCallBack;
    public Context context;
    public String traineeTRID, managerUDID;

    public ActionBeaconObservationListAsync(Context context, SkillPathListCallBack skillPathListCallBack, String managerUDID, String traineeTRID)
    {
        this.skillPathListCallBack= skillPathListCallBack;
        this.context=context;
        this.managerUDID= managerUDID;
        this.traineeTRID= traineeTRID;
    }

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();

        // onPostExecute makes the matching Ut.hideLoader call whether or not the download failed.
        Ut.showLoader(context);

    }


    @Override
    public Exception doInBackground(String... params)
    {
        // Errors are logged and returned, so onPostExecute can tell success from failure and does
        // not hand a stale or partial skillPathList to the callback.
        try
        {
            downLoadSkillPathList();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return e;
        }
        catch ( JSONException e)
        {
            e.printStackTrace();
            return e;
        }

        return null;
    }



        /**
         * Builds skillPathList. Any IOException from the request or JSONException from parsing
         * leaves this method at once and is returned by doInBackground.
         */
        public final void downLoadSkillPathList() throws IOException, JSONException {

            if (Constants.showTraineeReinforcementDummyData)
            {
                SkillPathListItemModel cbtModuleListItem = new SkillPathListItemModel();
                cbtModuleListItem.isCourseHeading = true;
                cbtModuleListItem.title = "Risk Management Principals";
                skillPathList.add(cbtModuleListItem);



                // This branch yields 10 items: two headings, each followed by four entries
                // numbered 0 to 3.
                for (int i = 0; i < 4; i++)
                {
                    cbtModuleListItem = new SkillPathListItemModel();
                    cbtModuleListItem.isCourseHeading = false;
                    cbtModuleListItem.title = "Risk Management Principals Beacon " + i;
                    skillPathList.add(cbtModuleListItem);
                }

                cbtModuleListItem = new SkillPathListItemModel();
                cbtModuleListItem.isCourseHeading = true;
                cbtModuleListItem.title = "Manual Handling in Industry";
                skillPathList.add(cbtModuleListItem);

                for (int i = 0; i < 4; i++)
                {
                    cbtModuleListItem = new SkillPathListItemModel();
                    cbtModuleListItem.isCourseHeading = false;
                    cbtModuleListItem.title = "Manual Handling in Industry " + i;
                    skillPathList.add(cbtModuleListItem);
                }
            }
         else {
                // The manager UDID and the trainee TRID are appended as path segments, in that
                // order, after the SkillPathInfo endpoint.
                String url = DownloadBaseData.read_CBT_HF_URL() +
                        "AppTrainingReinforcement.ashx/SkillPathInfo/" + managerUDID+"/" + traineeTRID;

                String modulesListResponse = ServiceUtils.getStringFromURL(url);
                JSONObject jObject = new JSONObject(modulesListResponse);
                JSONArray cbtModulesInfosList_JSONArray = jObject.getJSONArray("SkillPathList");


                // Starts from a new list so that only entries from this response are passed on.
                skillPathList = new ArrayList();
                for (int i = 0; i < cbtModulesInfosList_JSONArray.length(); i++) {
                    JSONObject cbtModulesInfoo_JObject = cbtModulesInfosList_JSONArray.getJSONObject(i);
                    // Each heading goes in before its beacons, so order is kept: courses with 3
                    // and 2 beacons give H, B, B, B, H, B, B, which is 7 items. A course without a
                    // BeaconList array throws JSONException.
                    skillPathList.add(getCourseTitle(cbtModulesInfoo_JObject));
                    skillPathList.addAll(getBeaconsList(cbtModulesInfoo_JObject.getJSONArray("BeaconList")));


                }
            }

    }




    public final SkillPathListItemModel getCourseTitle(JSONObject cbtModuleInfo_jObject) throws JSONException
    {

        SkillPathListItemModel cbtModules = new SkillPathListItemModel();
        // Headings get beaconId "-1" because the course JSON gives them no BeaconID; getString
        // throws JSONException if CourseTitle is absent.
        cbtModules.beaconId = "-1";
        cbtModules.isCourseHeading = true;
        cbtModules.title = cbtModuleInfo_jObject.getString("CourseTitle");

        return cbtModules;
    }

    /**
     * Maps each array element through getBeacon and keeps array order; an empty array yields an
     * empty list.
     */
    public final ArrayList<SkillPathListItemModel> getBeaconsList(JSONArray beaconsList_JSONArray)
            throws JSONException {

        ArrayList<SkillPathListItemModel> beaconList = new ArrayList<SkillPathListItemModel>();
        for (int i = 0; i < beaconsList_JSONArray.length(); i++)
        {
            JSONObject cbtModulesInfoo_JObject = beaconsList_JSONArray.getJSONObject(i);
            SkillPathListItemModel cbtModules = getBeacon(cbtModulesInfoo_JObject);
            beaconList.add(cbtModules);
        }
        return beaconList;
    }




    public final SkillPathListItemModel getBeacon(JSONObject cbtModuleInfo_jObject) throws JSONException
    {

        SkillPathListItemModel cbtModules = new SkillPathListItemModel();
        cbtModules.isCourseHeading = false;
        // Both BeaconID and BeaconName are required; getString throws JSONException if either key
        // is missing.
        cbtModules.beaconId = cbtModuleInfo_jObject.getString("BeaconID");
        cbtModules.title = cbtModuleInfo_jObject.getString("BeaconName");

        return cbtModules;
    }




    @Override
    public void onPostExecute(Exception e)
    {
        super.onPostExecute(e);


        // On failure the callback is skipped entirely, so the caller gets no result and no
        // exception.
        if (e == null)
        {
            skillPathListCallBack.skillPathListCallback(skillPathList);
        }
        Ut.hideLoader();
    }






}
