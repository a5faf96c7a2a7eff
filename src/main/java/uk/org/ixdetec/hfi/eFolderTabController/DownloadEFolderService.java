/*
 * Downloads e-Folder task data in the background and stores it in Realm for offline use.
 * onStartCommand puts the service in the foreground, marks it as running and hands the JSON task
 * list from the intent to an AsyncTask. For each task entry, the AsyncTask fetches its asset list
 * over HTTP; for each e-Report asset it also posts for the questionnaire and attaches questions,
 * options, branches and actions to it. Progress and outcome reach the UI as "updateBroadCast"
 * broadcasts. When the task ends, it clears the running flags; on success it numbers all actions
 * and saves the folders, and then it stops the service.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.RealmString;
import uk.org.ixdetec.hfi.Services.WebPostMethod;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmDatabaseHelper;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportOptions;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportQuestionModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;

public class DownloadEFolderService extends Service {

    /**
     * Each onStartCommand sets these three before executing its task, and the background code
     * copies them onto every folder and asset it builds; nTabID also decides whether drafts are
     * looked up.
     */
    public String user_trid = "";
    public String sTabName = "";
    public int nTabID = -1;
    /**
     * Copied unchanged into the Title_elabel of every asset this service builds.
     */
    public String titleElabel = "";

    /**
     * This and questOption hold JSON key names, not values; they are used to read the asset,
     * question, option, branch and action objects.
     */
    public String questionnaireId = "QuestionnaireID";

    public String questOption = "QuestOption";

    /**
     * Shared by every questionnaire parsed in a run. createEReportUsingVolleyResponse replaces its
     * question list on each call, so afterwards it holds only the most recent questionnaire.
     */
    public final RealmEReportModel eReport = new RealmEReportModel();


    public DownloadEFolderService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        System.out.println("LOGS STARTED");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Service stopped:", "Yes");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("Service Started:", "Yes");

        // Entering the foreground comes before the null check, so the service is in the foreground
        // even on the path that stops at once.
        startMyOwnForeground();//push notification like


        Log.d("TAG", "FirstService started");

        // The system delivers a null intent when it restarts a sticky service that was killed.
        // There is no response to process then, so the service stops and asks not to be restarted
        // again.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }


        // The running flag is kept in two places: preferences and Constants. onPostExecute clears
        // both copies on every path.
        PreferenceConnector.writeBoolean(App.getContext(), PreferenceConnector.isIntentServiceRunning, true);
        Constants.isIntentServiceRunning = true;

        user_trid = Ut.getTRID(App.getContext());
        sTabName = intent.getStringExtra("sTabName");
        nTabID = intent.getIntExtra("nTabID", -1);
        // Expected to be a JSON object holding a "TaskList" array or, failing that, a
        // "FilteredData" array; the AsyncTask parses it.
        String response = intent.getStringExtra("response");



        intent.setAction("refreshListAfterDownload");

        DownLoadEFolderAssetesAsyncTask task = new DownLoadEFolderAssetesAsyncTask(response);
        task.execute();


        // START_STICKY lets the system recreate the service after it is killed, which leads to the
        // null-intent branch above.
        return START_STICKY;
    }

    /**
     * Builds a low-importance channel and an ongoing, minimum-priority notification so the
     * download can run as a foreground service.
     */
    private void startMyOwnForeground() {


        String NOTIFICATION_CHANNEL_ID = "IxdeTec";
        String channelName = "e-Folder(s) downloading...";
        // NotificationChannel exists only from Android 8.0 (API 26). Creating a channel whose ID
        // already exists does not create a second one, so repeated starts reuse it.
        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_hf)
                .setContentTitle("Human Focus App is running in background")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        // The notification ID is 2; a later startForeground with the same ID replaces this
        // notification instead of adding another.
        startForeground(2, notification);
    }


    /**
     * The extras are keyed by position: headerList, resfreshlist, resetViews, errorMessage (fourth
     * argument), progress and progressUpdate. For example, (false, true, false, false, false, 0)
     * sets only "resfreshlist", which is what the success path sends.
     */
    private void sendBroadcast(boolean isRefreshHeaderlist, boolean isRefreshList, boolean isResetViews, boolean showProgressDialog, boolean isshowDAPProgressDialog, int progessUpdate) {
        Intent intent = new Intent("updateBroadCast");
        intent.putExtra("resfreshlist", isRefreshList);
        intent.putExtra("resetViews", isResetViews);
        intent.putExtra("errorMessage", showProgressDialog);
        intent.putExtra("headerList", isRefreshHeaderlist);
        intent.putExtra("progress", isshowDAPProgressDialog);
        intent.putExtra("progressUpdate", progessUpdate);
        try {
            // Restricting the broadcast to this app's package keeps other apps from receiving it.
            // If the package name cannot be read, the broadcast is still sent without that
            // restriction.
            intent.setPackage(App.getContext().getPackageName());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        App.getContext().sendBroadcast(intent);
    }


    /**
     * If DateTimeHelper throws, an empty string is stored as the last update time.
     */
    private void saveLastUpdateDateTime() {
        String current_Date_time = "";
        try {
            current_Date_time = DateTimeHelper.getDateTime();
            System.out.println("Current Date Time : " + current_Date_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PreferenceConnector.writeString(App.getContext(), PreferenceConnector.lastDateTimeupdate, current_Date_time);

    }


    /**
     * Returns ReportStatus.DRAFT when the local Realm has at least one draft for the given eLabel
     * RID, and otherwise an empty string.
     */
    public String getDraftResult(String ELabelRID) {

        // A missing RID arrives from the JSON as the literal text "null", so no lookup is made for
        // it.
        if (ELabelRID.equalsIgnoreCase("null")) {

            return "";
        }

        RealmDatabaseHelper dbHelper = new RealmDatabaseHelper(this);
        ArrayList<RealmEReportModel> Arraydraft = new ArrayList<>();
        Arraydraft = dbHelper.getAllDraftsAgainstElabelRID(ELabelRID);
        try {
            // The database is closed before returning on the draft path, and it is also closed on
            // the fall-through path below.
            if (Arraydraft.size() > 0) {
                dbHelper.closeDB();
                return ReportStatus.DRAFT;
            }
        } catch (Exception exx) {
            exx.printStackTrace();
        }
        dbHelper.closeDB();
        return "";


    }

    /**
     * Fetches one folder's assets, adds one asset model per entry to the folder's elablesList,
     * then loads questionnaires for its e-Report assets. Every network call here is blocking and
     * runs on the AsyncTask's background thread.
     */
    private void ElabelDataDowbload(eFolderModel eFolderModel) {

        try {


            String APPVersion = "";
            try {


                // The version segment of the request URL is " App v" plus versionName. If the
                // package cannot be found, a fixed fallback string is used instead.
                APPVersion = " App v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;


            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
                showToast(e1.getMessage());
                APPVersion = "v2.029";
            }


            // For RID "R1", version "1.0" and task list "7", the request path ends in
            // "GetAssetsWithTaskID/R1/ App v1.0/7" after the eLabel base URL.
            String URL_EREPORTS_QUESTIONAIRE_HOME = DownloadBaseData.read_eLabel_URL() + "AppElabelDisplay.ashx/GetAssetsWithTaskID" + "/" + eFolderModel.getELabel_RID() + "/" + APPVersion + "/" + eFolderModel.getTaskListID();

            String httpResponseData = WebPostMethod.getStringFromURL_Elabel(URL_EREPORTS_QUESTIONAIRE_HOME);
            timber.log.Timber.i("String  : ", httpResponseData);

            JSONObject jsonObject = new JSONObject(httpResponseData);


            JSONArray questionnaireArray = jsonObject.getJSONArray("AppELControl_AssetsGet");


            RealmElabelHomeAssetModel assetModel = null;
            for (int i = 0; i < questionnaireArray.length(); i++) {
                JSONObject object = questionnaireArray.getJSONObject(i);
                assetModel = new RealmElabelHomeAssetModel();
                // "Section" and "IdNumber" each have their own catch, so if either key is missing
                // the flag keeps its default and parsing continues.
                try {
                    assetModel.realmSet$isSectionWiseReport(object.getString("Section").equalsIgnoreCase("true"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(e.getMessage());
                }
                try {
                    assetModel.realmSet$isIDNumberVisible(object.getString("IdNumber").equalsIgnoreCase("true"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(e.getMessage());
                }

                // These keys are required. A missing one throws to the outer catch, which ends
                // this folder's asset loop and skips its e-Report downloads; assets already added
                // stay on the folder.
                assetModel.realmSet$ELabelID(object.getString("ELabelID"));

                assetModel.realmSet$ELabelAssetNo(object.getString("ELabelAssetNo"));
                assetModel.realmSet$AssetMediaNo(object.getString("AssetMediaNo"));
                assetModel.realmSet$ELA_Order(object.getString("ELA_Order"));
                assetModel.realmSet$ELA_Visibility(object.getString("ELA_Visibility"));
                assetModel.realmSet$ELA_Title(object.getString("ELA_Title"));
                assetModel.realmSet$ELA_Link(object.getString("ELA_Link"));
                assetModel.realmSet$ELA_Text(object.getString("ELA_Text"));
                assetModel.realmSet$QuestionnaireID(object.getString(questionnaireId));
                assetModel.realmSet$ELA_Text100(object.getString("ELA_Text100"));
                assetModel.realmSet$ELabel_RID(object.getString("ELabel_RID"));
                assetModel.realmSet$eFolderUserTRID(user_trid);
                assetModel.realmSet$AssetMedia_Type(object.getString("AssetMedia_Type"));
                assetModel.realmSet$QuestionnaireTitle(object.getString("QuestionnaireTitle"));
                assetModel.realmSet$ELA_DTS(object.getString("ELA_DTS"));
                assetModel.realmSet$isMandatory(Ut.getBoolean("Mandatory", object));
                assetModel.realmSet$isActioned(Ut.getString("Actioned", object));


                assetModel.realmSet$Title_elabel(titleElabel);

                // The unique code is generated only after the other fields are set, so the
                // generator receives the filled model.
                assetModel.realmSet$AssetCode(Ut.generateUniqueIdForAssetModel(assetModel));


                // The same object is added to the list, so the NoOfActReq value set just after
                // still reaches the listed asset.
                eFolderModel.realmGet$elablesList().add(assetModel);


                // When the key is present its value is ignored and "0" is stored; when it is
                // absent the field is left untouched.
                if (object.has("NoOfActReq")) {
                    assetModel.realmSet$NoOfActReq("0");


                }


            }
            // Runs after all assets are parsed and matches "e-Report" without regard to case; each
            // match makes one more blocking network request.
            for (RealmElabelHomeAssetModel e_report : eFolderModel.realmGet$elablesList()) {
                if (e_report.getAssetMedia_Type().equalsIgnoreCase("e-Report")) {
                    Log.e("e-Report", "yes");
                    Log.e("e-Report tile: ", e_report.getELA_Title());
                    downloadEreport(e_report, eFolderModel.getELabel_RID(), eFolderModel.getTaskListID());
                }
            }


        } catch (Exception exx) {
            // Any failure in the download or parsing is only logged; the folder is still kept by
            // the caller with whatever assets were added.
            Log.e("error", exx.getMessage());
            showToast(exx.getMessage());
        }
    }

    /**
     * Clearing happens after the save, so the list passed in is empty when this returns.
     */
    private void saveOfflineElabels(RealmList<eFolderModel> temp_FolderLists) {
        eFolderRealmHelper helper = new eFolderRealmHelper(App.getContext());
        helper.save(temp_FolderLists, App.getContext(), user_trid);
        helper.closeDB();
        temp_FolderLists.clear();
    }


    // Intentionally shows nothing.
    private void showToast(String message) {
    }

    // Requests the e-Report questionnaire for an asset.
    private void downloadEreport(RealmElabelHomeAssetModel realmElabelHomeAssetModel, String sELabelRID, String TaskListID) {

        // Any exception in building or posting the request is swallowed, and the asset is left
        // with no questions.
        try {
            final String URLeRPTQUESTS = HFWatchDogServices.URLeCheckList + "api/eLabel/eReport";

            JSONObject obj = new JSONObject();
            obj.put("CreatedBy", Ut.getUserID(App.getContext()));
            obj.put("QuestionnaireID", realmElabelHomeAssetModel.getQuestionnaireID());
            obj.put("TRID", Ut.getTRID(App.getContext()));
            obj.put("eLabelId", "");
            obj.put("eLabelRID", sELabelRID);
            // The body also carries the user ID and TRID, and an empty eLabelId, so the server
            // identifies the eLabel by RID and task list.
            obj.put("TaskListID",TaskListID);

            String httpResponseData = Ut.postHttpUrlConnectionTokenBased(URLeRPTQUESTS, obj.toString(), App.getContext());

            // A null response is skipped silently, with the same result as a failure.
            if (httpResponseData != null) {
                createEReportUsingVolleyResponse(httpResponseData, realmElabelHomeAssetModel);

            }
        } catch (Exception exx) {
            exx.printStackTrace();
        }
    }

    // Builds the questions, options, branches and actions of the questionnaire.
    private void createEReportUsingVolleyResponse(String httpResponseData, RealmElabelHomeAssetModel realmElabelHomeAssetModel) {
        // All four arrays must be present; if one is missing, the JSONException below is caught
        // and nothing is added to the asset.
        try {


            JSONObject jsonObject = new JSONObject(httpResponseData);
            JSONArray questionnaireArray = jsonObject.getJSONArray("Questionnaire"); // take note that the tag "Questionnaire" here is case sensitive.

            JSONArray optionArray = jsonObject.getJSONArray("Option");

            JSONArray branchArray = jsonObject.getJSONArray("Branch");
            JSONArray actionArray = jsonObject.getJSONArray("Actions");

            // A fresh list per call, so questions from an earlier questionnaire in the same run
            // are not carried over.
            eReport.realmSet$eReportQuestionsList(new RealmList<>());

            for (int i = 0; i < questionnaireArray.length(); i++) {
                JSONObject object = questionnaireArray.getJSONObject(i);
                RealmEReportQuestionModel question = new RealmEReportQuestionModel();
                question.realmSet$QuestioneerID(object.getString(questionnaireId));
                question.realmSet$QuestItemNo(object.getString("QuestItemNo"));
                question.realmSet$QuestItemMode(object.getString("QuestItemMode"));
                question.realmSet$QuestItemType(object.getString("QuestItemType"));
                question.realmSet$QuestItemPosIdent(object.getString("QuestItemPosIdent"));
                question.realmSet$QuestComment(object.getString("QuestComment"));
                question.realmSet$QuestItemText(object.getString("QuestItemText"));
                question.realmSet$QuestItemTagNo(object.getString("QuestItemTagNo"));
                question.realmSet$QuestPhotoVideo(object.getString("QuestPhotoVideo"));
                question.realmSet$QuestItemType1(object.getString("QuestItemType1"));
                question.realmSet$eFolderUserTRID(Ut.getTRID(App.getContext()));
                try {
                    // The default "false" is set first so that it remains when "Calendar" is
                    // missing and getString throws.
                    question.realmSet$mediaFeedComment("false");
                    question.realmSet$mediaFeedComment(object.getString("Calendar"));
                } catch (JSONException exx) {
                    exx.printStackTrace();
                }
                question.realmSet$QuestItemType_Base(object.getString("QuestItemType_Base"));
                question.realmSet$QuestItemType_Order(object.getString("QuestItemType_Order"));
                question.realmSet$QuestItemType_Level(object.getString("QuestItemType_Level"));
                question.realmSet$QuestItemType_Desc(object.getString("QuestItemType_Desc"));
                question.realmSet$ActionRequired(object.getString("ActionRequired"));
                question.realmSet$Scoring(object.getString("Scoring"));
                question.realmSet$Signature(object.getString("Signature"));
                question.realmSet$ParentItemNo(object.getString("ParentItemNo"));
                question.realmSet$BranchOrder(object.getString("BranchOrder"));
                question.realmSet$BranchItemFlag(object.getString("BranchItemFlag"));
                question.realmSet$QuestMandatory(object.getString("QuestMandatory"));

                // Options for the current question are collected here by scanning the whole Option
                // array, matching on QuestItemNo as exact strings.
                RealmList<RealmEReportOptions> tempRealmEReportOptionsList = new RealmList<>();

                for (int j = 0; j < optionArray.length(); j++) {
                    JSONObject localOption = optionArray.getJSONObject(j);
                    RealmEReportOptions tempRealmEReportOption = new RealmEReportOptions();
                    if (question.realmGet$QuestItemNo().equals(localOption.getString("QuestItemNo"))) {

                        tempRealmEReportOption.realmSet$QuestOption(localOption.getString(questOption));
                        tempRealmEReportOption.realmSet$QuestOptionText(localOption.getString("QuestOptionText"));
                        tempRealmEReportOption.realmSet$QuestOptionWeight(localOption.getString("QuestOptionWeight"));
                        tempRealmEReportOption.realmSet$QuestOptionLink(localOption.getString("QuestOptionLink"));
                        tempRealmEReportOption.realmSet$BranchItemNo(localOption.getString("BranchItemNo"));
                        //create Branch Options here
                        for (int k = 0; k < branchArray.length(); k++) {
                            // A branch belongs to an option when both QuestItemNo and the
                            // QuestOption value match.
                            JSONObject branchElemt = branchArray.getJSONObject(k);
                            if (question.realmGet$QuestItemNo().equals(branchElemt.getString("QuestItemNo"))) {
                                if (localOption.getString(questOption).equals(branchElemt.getString(questOption))) {
                                    try {
                                        tempRealmEReportOption.realmGet$branchQuestionsList().add(new RealmString(branchElemt.getString("BranchItemNo")));
                                    } catch (Exception xx) {
                                        xx.printStackTrace();
                                    }
                                }

                            }
                        }
                        // Branch item numbers end up in the reverse of their order in the Branch
                        // array: entries 4 then 5 for option "A" become [5, 4].
                        Collections.reverse(tempRealmEReportOption.realmGet$branchQuestionsList());

                        tempRealmEReportOptionsList.add(tempRealmEReportOption);
                    }

                    // The sort is by QuestOption as text, so "10" comes before "2".
                    Collections.sort(tempRealmEReportOptionsList, new Comparator<RealmEReportOptions>() {
                        @Override
                        public int compare(RealmEReportOptions lhs, RealmEReportOptions rhs) {
                            return lhs.realmGet$QuestOption().compareTo(rhs.realmGet$QuestOption());
                        }
                    });
                }
                // A question with no matching options keeps whatever options list the model starts
                // with.
                if (!tempRealmEReportOptionsList.isEmpty()) {
                    question.realmSet$options(tempRealmEReportOptionsList);
                }

                //now create actions, for that, check what is current QuestItemNo then check the one by one in for loop against all actions and pull out the list and assign to nQuestion currently selected

                for (int kk = 0; kk < actionArray.length(); kk++) {
                    // Actions are matched to the question by QuestItemNo and appended to its
                    // actions list; their IDs are assigned later in onPostExecute.
                    JSONObject aObjt = actionArray.getJSONObject(kk);
                    ModelCreateAction tempModelCreateAction = new ModelCreateAction();
                    if (question.realmGet$QuestItemNo().equals(aObjt.getString("QuestItemNo"))) {
                        tempModelCreateAction.realmSet$ActionRequiredID(aObjt.getString("ActionRequiredID"));
                        tempModelCreateAction.realmSet$ELabelID(aObjt.getString("ELabelID"));
                        tempModelCreateAction.realmSet$Priority(aObjt.getString("Priority"));
                        tempModelCreateAction.realmSet$QuestionnaireID(aObjt.getString(questionnaireId));
                        tempModelCreateAction.realmSet$QuestItemNo(aObjt.getString("QuestItemNo"));
                        tempModelCreateAction.realmSet$QuestionnaireTitle(aObjt.getString("QuestionnaireTitle"));
                        tempModelCreateAction.realmSet$QuestItemText(aObjt.getString("QuestItemText"));

                        tempModelCreateAction.realmSet$Creator_Comment(aObjt.getString("Creator_Comment"));
                        tempModelCreateAction.realmSet$Created_By(aObjt.getString("Created_By"));
                        tempModelCreateAction.realmSet$Assignee_UserID(aObjt.getString("Assignee_UserID"));
                        tempModelCreateAction.realmSet$Assignee_UserName(aObjt.getString("Assignee_UserName"));


                        question.realmGet$actions().add(tempModelCreateAction);

                    }
                }

                // The question goes into both the shared eReport and the asset's QuestItems; the
                // asset's copy is what onPostExecute numbers and saves.
                eReport.realmGet$eReportQuestionsList().add(question);
                realmElabelHomeAssetModel.realmGet$QuestItems().add(question);

            }

            try {

                // The questionnaire ID is taken from the first question. With no questions, get(0)
                // throws IndexOutOfBoundsException, and that case is only logged.
                eReport.realmSet$questioneerID(eReport.realmGet$eReportQuestionsList().get(0).realmGet$QuestioneerID());
            } catch (IndexOutOfBoundsException exp) {
                Timber.e("No Questions", "Therefore No QuestioneerID Found :/");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the task list off the main thread and builds one eFolderModel per entry. It reports
     * progress per entry and finishes on the main thread by saving or reporting failure.
     */
    private class DownLoadEFolderAssetesAsyncTask extends AsyncTask<Integer, Integer, String> {
        String response = "";
        JSONArray jsonFilterListArray = null;
        /**
         * Holds every folder built in doInBackground until onPostExecute numbers and saves them.
         */
        final RealmList<eFolderModel> eFolerTemp_eFolderList = new RealmList<>();
        int count = 0;


        public DownLoadEFolderAssetesAsyncTask(String data) {
            this.response = data;
        }


        /**
         * Runs on the main thread. An empty "TaskList" shows a no-records message and sends an
         * errorMessage broadcast, but the return does not stop doInBackground from running.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                JSONObject jsonObject = new JSONObject(response);
                try {
                    jsonFilterListArray = jsonObject.getJSONArray("TaskList");
                    if (jsonFilterListArray.length() < 1) {
                        Ut.showMessage(App.getContext(), Messages.getNoRecordFound());
                        sendBroadcast(false, false, false, true, false, 0);

                        return;
                    }
                } catch (JSONException xx) {
                    xx.printStackTrace();
                    // Without a "TaskList" key the "FilteredData" array is used. If that is
                    // missing too, the exception is only logged here.
                    jsonFilterListArray = jsonObject.getJSONArray("FilteredData");
                }
            } catch (JSONException xxx) {
                xxx.printStackTrace();
            }
        }

        /**
         * The response is parsed again here, so a missing key or malformed JSON returns null and
         * sends onPostExecute down its failure path.
         */
        @Override
        protected String doInBackground(Integer... params) {
            try {

                JSONObject jsonObject = new JSONObject(response);
                try {
                    jsonFilterListArray = jsonObject.getJSONArray("TaskList");
                    if (jsonFilterListArray.length() < 1) {
                        // An empty TaskList sends an errorMessage broadcast here and again from
                        // the else branch below, then returns "Executed" with no folders.
                        sendBroadcast(false, false, false, true, false, 0);
                    }
                } catch (JSONException xx) {
                    xx.printStackTrace();
                    jsonFilterListArray = jsonObject.getJSONArray("FilteredData");
                }
                // Any JSONException inside this loop also returns null, which discards every
                // folder already built.
                if (jsonFilterListArray.length() > 0) {
                    for (int i = 0; i < jsonFilterListArray.length(); i++) {

                        JSONObject object = jsonFilterListArray.getJSONObject(i);
                        eFolderModel tileData = new eFolderModel();

                        //map data to eFolderModel object

                        tileData.setItemType(Ut.getString("ItemType", object));
                        tileData.setItemTypeLogo(Ut.getString("ItemTypeLogo", object));

                        tileData.setTaskTitle(Ut.getString("TaskTitle", object));
                        tileData.setOrganisation(Ut.getString("Organisation", object));
                        tileData.setOrgLog(Ut.getString("OrgLog", object));
                        // A pre-signed URL is requested only for a syntactically valid logo URL.
                        // If that request fails, an empty string is stored instead.
                        if (URLUtil.isValidUrl(tileData.realmGet$OrgLogo())) {
                            try {

                                String url = PreSignedURLClass.setupPreAssignedURL(App.getContext(), tileData.realmGet$OrgLogo());
                                tileData.realmSet$preSignedUrlOrgLogo(url);

                            } catch (Exception exx) {
                                tileData.realmSet$preSignedUrlOrgLogo("");
                            }
                        }


                        tileData.setTaskStatus(Ut.getString("TaskStatus", object));
                        tileData.setActionStatus(Ut.getString("ActionStatus", object));
                        tileData.setPriority(Ut.getString("Priority", object));
                        tileData.realmSet$isNewECheckList(false);
                        tileData.setAssigned_By(Ut.getString("Assigned_By", object));
                        tileData.setAssignee(Ut.getString("Assignee", object));
                        tileData.setDue_Date(Ut.getString("Due_Date", object));
                        // The literal text "null" from the JSON is shown as "-".
                        if (tileData.getDue_Date().equalsIgnoreCase("null")) {
                            tileData.setDue_Date("-");

                        }
                        tileData.setSubmitted_Date(Ut.getString("Submitted_Date", object));
                        tileData.setSource(Ut.getString("Source", object));
                        tileData.setDate_Created(Ut.getString("Date_Created", object));
                        tileData.setDate_Modified(Ut.getString("Date_Modified", object));
                        tileData.setModified_By(Ut.getString("Modified_By", object));
                        //ELabel_RID
                        tileData.setELabel_RID(Ut.getString("ELabel_RID", object));
                        tileData.setItemID(Ut.getInt("ItemID", object));
                        tileData.setSchedulerID(Ut.getInt("SchedulerID", object));
                        tileData.setAssignedByUserID(Ut.getInt("AssignedByUserID", object));
                        tileData.setAssigneeUserID(Ut.getInt("AssigneeUserID", object));
                        tileData.setCreated_By(Ut.getInt("Created_By", object));
                        tileData.setTaskListID(Ut.getString("TaskListID", object));
                        tileData.seteFolderUserTRID(user_trid);
                        tileData.setsTabName(sTabName);

                        // drafts are only checked for tabs 1 and 2
                        if (nTabID == 1 || nTabID == 2) {

                            // Only tabs 1 and 2 get a draft lookup; other tabs leave isDraft at
                            // the model's default.
                            tileData.setIsDraft(getDraftResult(object.getString("ELabel_RID")));
                        }


                        // Blocking network work happens here, so each entry's progress is
                        // published only after its assets and questionnaires are loaded.
                        ElabelDataDowbload(tileData);

                        // Percent of entries done, computed in float and then truncated: for 3
                        // entries, after the first, (1/3)*100 = 33.33, which becomes 33; the last
                        // entry always gives 100.
                        publishProgress((int) (((float) (i + 1) / jsonFilterListArray.length()) * 100));


                        eFolerTemp_eFolderList.add(tileData);
                        Log.e("Templates count: ", i + "");
                        Log.e("Template tile: ", tileData.getTaskTitle());
                    }
                } else {
                    sendBroadcast(false, false, false, true, false, 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }

            return "Executed";
        }


        /**
         * Runs on the main thread for each published value. It stores the percent in
         * Constants.Progress and broadcasts it with the progress flag set.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            Constants.Progress = progress[0];
            Log.e("Progress update: ", progress[0] + "");
            count++;
            sendBroadcast(false, false,
                    false, false, true, progress[0]);

        }

        /**
         * Runs on the main thread once doInBackground returns "Executed" or null.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Constants.isIntentServiceRunning = false;
            Constants.Progress = 0;
            // Being offline at the end, or a response that failed to parse, counts as a failure.
            // Nothing is saved or numbered, and the broadcast asks the UI to reset its views.
            if (result == null || !Ut.isDeviceConnectedToInternet(App.getContext())) {

                PreferenceConnector.writeBoolean(App.getContext(), PreferenceConnector.isIntentServiceRunning, false);

                Ut.showMessage(App.getContext(), "Something went wrong , please try again");


                sendBroadcast(false, false,
                        true, false, false, 0);


            } else {

                // On success, this also clears the "shouldOldEchecklistRefresh" preference.
                PreferenceConnector.writeBoolean(DownloadEFolderService.this,"shouldOldEchecklistRefresh", false);
                PreferenceConnector.writeBoolean(App.getContext(), PreferenceConnector.isIntentServiceRunning, false);

                saveLastUpdateDateTime();



                // The list refresh is broadcast before the folders are saved below.
                sendBroadcast(false, true,
                        false, false, false, 0);


                // number the actions in order of task title
                Collections.sort(eFolerTemp_eFolderList, new Comparator<eFolderModel>() {
                    @Override
                    public int compare(eFolderModel lhs, eFolderModel rhs) {
                        return lhs.getTaskTitle().compareToIgnoreCase(rhs.getTaskTitle());
                    }
                });
                // Action IDs start at 1 and run across all folders in title order, then through
                // assets and questions in list order. For example, folders "beta" and "Alpha" sort
                // as Alpha, beta; Alpha's two actions get 1 and 2, and beta's one action gets 3.
                int temp = 1;
                for (eFolderModel fm : eFolerTemp_eFolderList) {
                    for (RealmElabelHomeAssetModel assetModel : fm.realmGet$elablesList()) {
                        for (RealmEReportQuestionModel questionModel : assetModel.realmGet$QuestItems()) {
                            for (ModelCreateAction createAction : questionModel.realmGet$actions()) {
                                createAction.realmSet$id(temp);
                                temp++;
                            }


                        }
                    }
                }

                // The sorted and numbered folders are saved for the current user's TRID.
                saveOfflineElabels(eFolerTemp_eFolderList);

        }
        // Reached on both the success and the failure path, so the service stops after each task
        // finishes.
        stopSelf();


    }
}}
