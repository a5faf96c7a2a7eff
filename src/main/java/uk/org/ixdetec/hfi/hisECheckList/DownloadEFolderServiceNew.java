/*
 * Downloads task-list entries as eFolder models, together with their drafts, assets and programme
 * content, and saves them all to Realm in one transaction. startDownloading stores the context,
 * user, organisation and tab in shared fields and hands the response on. onSuccesResponse then
 * starts DownLoadEFolderAssetesAsyncTask, which parses the task list and builds folder and draft
 * models. For each folder it POSTs for assets, and for each non-submitted asset it GETs, starts or
 * continues a programme and downloads its module items, appending to eFoldersList,
 * eFolderAssetList and programsList while any failure stores its message in exception. When that
 * work ends, an empty exception leads to UpdateDataInRealmTask, which finalises IDs, writes the
 * three lists and prunes stored RIDs, with progress and outcome sent as broadcasts throughout.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISProgrammeRepository;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.RequestsEFolder;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.hisECheckList.draftsManager.DraftsManager;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

public class DownloadEFolderServiceNew {
    /**
     * Set by startDownloading. Every start or continue request body sends it as AccessedUserName,
     * and start bodies also send it as UserName.
     */
    public static String userName = "";
    /**
     * Set by startDownloading. It is sent as OrganID when a programme is started and is passed to
     * item parsing in processISItemsResponse.
     */
    public static String organId = "";
    /**
     * Copied into every parsed asset's Title_elabel. This class only reads it, so it holds
     * whatever value other code last stored, the empty string by default.
     */
    public static String titleElabel = "";
    /**
     * Folder and draft models from the current run. It is replaced with a new list at the start of
     * populateEFolderModelFromJsonArray and written to Realm by UpdateDataInRealmTask.
     */
    public RealmList<eFolderModel> eFoldersList = new RealmList<>();
    /**
     * Assets gathered across all folders and drafts of a run. It is never cleared here, so a
     * reused instance keeps earlier entries; deleteElabelRidFromPrefrences also walks it to prune
     * stored RIDs.
     */
    public RealmList<RealmElabelHomeAssetModel> eFolderAssetList = new RealmList<>();
    /**
     * Programme models built from assets, with their modules and items. They are written to Realm
     * after action IDs and draft suffixes are applied.
     */
    public RealmList<ISProgrammeModel> programsList = new RealmList<>();
    /**
     * Static, so the last startDownloading call sets it for every instance. Both background tasks
     * and processISItemsResponse read it, so it must be set before onSuccesResponse runs.
     */
    public static Context context;
    /**
     * Error flag shared by all steps. Empty means the run has succeeded so far, and each failing
     * network or parse step stores its message here before rethrowing. The onPostExecute of
     * DownLoadEFolderAssetesAsyncTask reads it to choose between the error path and the save path.
     */
    public String exception = "";
    /**
     * Set to true by checkIfSingleTaskRefreshRequired when a stored refresh RID matches, and never
     * reset here. While it is true, each folder's RID is written to the DOWNLOADING_EFOLDER
     * preference.
     */
    public boolean isFromSubmission = false;
    /**
     * Tab name stamped onto every folder model; set by startDownloading.
     */
    public String sTabName;

    /**
     * Parses the raw response as one JSON object and passes it, with the shared context, to
     * RequestsEFolder.getTaskListNew. Malformed JSON is only printed, so nothing is started and no
     * flag changes.
     */
    public final void startDownLoadingEFoldersData(String response) {
        try {


            JSONObject jsonObject = new JSONObject(response);
            new RequestsEFolder(DownloadEFolderServiceNew.context).getTaskListNew(DownloadEFolderServiceNew.context, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public void onSuccesResponse(String response) {
        Log.e("onSuccesResponse call", "Yes");
        // executeOnExecutor with the thread pool lets this task run alongside other AsyncTasks
        // instead of queueing behind them on the default serial executor.
        new DownLoadEFolderAssetesAsyncTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Log.e("Async task executed", "Yes");
    }

    /**
     * Runs the whole download off the main thread. doInBackground parses the task list and makes
     * every blocking HTTP call, then onPostExecute on the main thread resets the counters and
     * either reports failure or starts the Realm write.
     */
    public class DownLoadEFolderAssetesAsyncTask extends AsyncTask<Integer, Integer, String> {
        public String response;

        public DownLoadEFolderAssetesAsyncTask(String response) {
            this.response = response;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Progress restarts from zero before the first broadcast of a run.
            Constants.downloadProgress = 0;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);


            // The running flag and both progress counters are cleared before branching, so they
            // end up reset whether the run failed or not.
            Constants.isIntentServiceRunning = false;
            Constants.downloadProgress = 0;
            Constants.ProgressMax = 0;

            // Failure is judged by the shared exception field rather than by the returned string
            // s. On failure an error broadcast goes out and the ErrorOccured preference is set for
            // later reads.
            if (!exception.equalsIgnoreCase("")) {
                Ut.showMessage(context, Messages.getSomeThingWentWrong());
                sendBroadcast(false, 0, false, true);
                PreferenceConnector.writeBoolean(context, "ErrorOccured", true);

            } else {
                // The update time is stored before the Realm write starts; UpdateDataInRealmTask
                // stores it again only if the write succeeds.
                saveLastUpdateDateTime();
                // Saving runs as a second task, so the three lists are written only after every
                // folder, asset and programme has been downloaded.
                new UpdateDataInRealmTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        }

        @Override
        public String doInBackground(Integer... integers) {
            try {
                populateModelFromResponse(response);

            } catch (Exception ex) {
                ex.printStackTrace();
                return ex.getMessage();
            }
            return "";
        }

        /**
         * Reads the folder array from the response, narrows it to refresh targets when any match,
         * and builds models from it. The array starts empty, so a response with neither TaskList
         * nor FilteredData reaches populateEFolderModelFromJsonArray with nothing to build.
         */
        @SneakyThrows
        public final void populateModelFromResponse(String response) {
            JSONArray array = new JSONArray();
            try {
                JSONObject responseJsonObject = new JSONObject(response);
                Log.e("onPreExecute called : ", "Yes");
                try {
                    // getBoolean throws when Status is missing or not a boolean. The catch then
                    // reads FilteredData directly, so a response without Status can still be
                    // processed.
                    boolean isSuccessful = responseJsonObject.getBoolean("Status");
                    // A false Status ends the run early without setting exception. onPostExecute
                    // therefore still takes the success path and writes whatever the lists already
                    // hold.
                    if (!isSuccessful) {
                        Ut.showMessage(context, Messages.getNoRecordFound());
                        return;
                    }
                    array = checkIfTaskListArrayPresent(responseJsonObject, array);


                } catch (JSONException ex) {
                    ex.printStackTrace();
                    if (responseJsonObject.has("FilteredData")) {
                        array = responseJsonObject.getJSONArray("FilteredData");
                        if (array == null) {
                            Ut.showMessage(context, Messages.getNoRecordFound());
                            return;
                        }

                    }

                }


                Log.e("doInBackground called :", "Yes");
                // When stored refresh RIDs match, only those folders are rebuilt; otherwise the
                // whole array is. For example, stored RIDs 12,34 against an array with RIDs 34 and
                // 56 rebuild only the folder with RID 34. A null result, from a JSON error while
                // filtering, also falls back to the full array.
                JSONArray responseArray = checkIfSingleTaskRefreshRequired(array);
                if (responseArray != null && responseArray.length() > 0) {
                    populateEFolderModelFromJsonArray(responseArray);
                } else {
                    populateEFolderModelFromJsonArray(array);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // The message is stored before rethrowing, so onPostExecute sees the failure even
                // though the catch in doInBackground only returns it.
                exception = e.toString();
                throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
            }
        }

        /**
         * Collects the array entries whose ELabel_RID equals, ignoring case, one of the
         * comma-separated RIDs in the eFolderRid preference, in the order of the stored RIDs. An
         * empty preference splits into one empty string, which matches only an entry with an empty
         * RID. An entry without ELabel_RID makes getString throw, and the method then returns
         * null.
         */
        public final JSONArray checkIfSingleTaskRefreshRequired(JSONArray array) {
            try {

                JSONArray filteredArray = new JSONArray();
                String oldResponseToChkAssets = PreferenceConnector.readString(context, PreferenceConnector.eFolderRid, "");
                String[] eFolderRids = oldResponseToChkAssets.split(",");
                for (int j = 0; j < eFolderRids.length; j++) {
                    String oldRid = eFolderRids[j];
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject eFolder = array.getJSONObject(i);
                        if (oldRid.equalsIgnoreCase(eFolder.getString("ELabel_RID"))) {
                            filteredArray.put(eFolder);
                            isFromSubmission = true;
                        }
                    }
                }
                return filteredArray;

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Builds one folder model per array entry, in array order, and fetches drafts, assets and
     * programmes for each one before moving on, so the method blocks until every network call for
     * every folder returns. A setMax broadcast with the entry count goes out first, then one
     * progress broadcast after each entry.
     */
    @SneakyThrows
    public final void populateEFolderModelFromJsonArray(JSONArray responseArray) {
        try {
            if (responseArray.length() > 0) {

                sendBroadcast(false, responseArray.length(), true, false);
                // A fresh list on each call, so folders from an earlier call on this instance are
                // dropped; the asset and programme lists are not reset.
                eFoldersList = new RealmList<>();
                for (int i = 0; i < responseArray.length(); i++) {
                    JSONObject itemObject = responseArray.getJSONObject(i);
                    eFolderModel eFolderModel = new eFolderModel();
                    // sortIndex records the entry's position in the server array.
                    eFolderModel.realmSet$sortIndex(i);
                    eFolderModel.setItemType(Ut.getString("ItemType", itemObject));
                    eFolderModel.setItemTypeLogo(Ut.getString("ItemTypeLogo", itemObject));
                    eFolderModel.setTaskTitle(Ut.getString("TaskTitle", itemObject));
                    eFolderModel.setOrganisation(Ut.getString("Organisation", itemObject));
                    eFolderModel.setOrgLog(Ut.getString("OrgLogo", itemObject));
                    // A pre-signed URL is made only for a valid logo URL. If that fails, the field
                    // is set to empty and the download goes on.
                    if (URLUtil.isValidUrl(eFolderModel.realmGet$OrgLogo())) {
                        try {
                            eFolderModel.realmSet$preSignedUrlOrgLogo(PreSignedURLClass.setupPreAssignedURL(App.getContext(), eFolderModel.realmGet$OrgLogo()));

                        } catch (Exception exception) {
                            eFolderModel.realmSet$preSignedUrlOrgLogo("");
                        }
                    }

                    // The logo is fetched synchronously from the raw logo URL. An invalid URL or a
                    // failed download gives a null bitmap, and that null is what reaches
                    // saveImageOffline.
                    eFolderModel.setOfflineLogoPath(Ut.saveImageOffline(getBitmapFromURL(eFolderModel.getOrgLog()), DownloadEFolderServiceNew.context, eFolderModel.getOrgLog()));

                    eFolderModel.setTaskStatus(Ut.getString("TaskStatus", itemObject));
                    eFolderModel.setActionStatus(Ut.getString("ActionStatus", itemObject));
                    eFolderModel.setPriority(Ut.getString("Priority", itemObject));
                    eFolderModel.setDraftsCount(Ut.getInt("DraftCount", itemObject));
                    eFolderModel.realmSet$isNewECheckList(true);
                    eFolderModel.realmSet$eFolderType("normal");
                    eFolderModel.setAreAssetsDeleted(false);
                    eFolderModel.setAssigned_By(Ut.getString("Assigned_By", itemObject));
                    eFolderModel.setAssignee(Ut.getString("Assignee", itemObject));
                    eFolderModel.setDue_Date(Ut.getString("Due_Date", itemObject));
                    // A due date that arrives as the text null is shown as a dash.
                    if (eFolderModel.getDue_Date().equalsIgnoreCase("null"))
                        eFolderModel.setDue_Date("-");
                    eFolderModel.setSubmitted_Date(Ut.getString("Submitted_Date", itemObject));
                    eFolderModel.setSource(Ut.getString("Source", itemObject));
                    eFolderModel.setDate_Created(Ut.getString("Date_Created", itemObject));
                    eFolderModel.setDate_Modified(Ut.getString("Date_Modified", itemObject));
                    eFolderModel.setModified_By(Ut.getString("Modified_By", itemObject));
                    eFolderModel.setIsMigrated(Ut.getString("Migrated", itemObject));
                    // DOWNLOADING_EFOLDER is overwritten for each entry. After the loop it holds
                    // the last entry's RID on a refresh run and the empty string otherwise.
                    if (isFromSubmission)
                        PreferenceConnector.writeString(App.getContext(), "DOWNLOADING_EFOLDER", Ut.getString("ELabel_RID", itemObject));
                    else {
                        PreferenceConnector.writeString(App.getContext(), "DOWNLOADING_EFOLDER", "");
                    }

                    eFolderModel.setELabel_RID(Ut.getString("ELabel_RID", itemObject));
                    eFolderModel.realmSet$Score(Ut.getString("Score", itemObject));
                    eFolderModel.realmSet$ScoreColor(Ut.getString("Colour", itemObject));
                    eFolderModel.realmSet$CreatedActions(Ut.getString("CreatedActions", itemObject));
                    eFolderModel.setItemID(Ut.getInt("ItemID", itemObject));
                    eFolderModel.setSchedulerID(Ut.getInt("SchedulerID", itemObject));
                    eFolderModel.setAssignedByUserID(Ut.getInt("AssignedByUserID", itemObject));
                    eFolderModel.setAssigneeUserID(Ut.getInt("AssigneeUserID", itemObject));

                    eFolderModel.setCreated_By(Ut.getInt("Created_By", itemObject));
                    eFolderModel.setTaskListID(Ut.getString("TaskListID", itemObject));

                    // Each folder is tagged with the current user's TRID; its assets and
                    // programmes are tagged the same way later.
                    eFolderModel.seteFolderUserTRID(Ut.getTRID(App.getContext()));
                    eFolderModel.setIsAllowDrafts(Utility.Companion.getBooleanFromJsonObj(itemObject, "IsAllowDrafts"));
                    eFolderModel.setsTabName(sTabName);
                    eFolderModel.realmSet$draftsName("");
                    // Earlier drafts are deleted in both branches, and new drafts are fetched only
                    // when drafts are allowed and DraftCount is above zero. Drafts are added
                    // before their parent, so in eFoldersList each folder's drafts come before it,
                    // and their assets are fetched in draft mode straight away.
                    if (eFolderModel.getIsAllowDrafts() && eFolderModel.getDraftsCount() > 0) {

                        DraftsManager.deleteAllPreviousDraftsDraft(eFolderModel, context);
                        RealmList<eFolderModel> draftList = DraftsManager.downLoadEfolderDrafts(eFolderModel);
                        eFoldersList.addAll(draftList);
                        getEFolderDraftsAssetsList(eFolderModel, draftList);
                    } else {
                        DraftsManager.deleteAllPreviousDraftsDraft(eFolderModel, context);
                    }
                    eFoldersList.add(eFolderModel);
                    // Two asset requests are made per folder. The first, with isMySubmitted true,
                    // keeps only actioned submissions; the second fetches every asset and
                    // downloads its programme.
                    getRequestForAllAndMySubmittedHIS(eFolderModel, true, false);
                    getRequestForAllAndMySubmittedHIS(eFolderModel, false, false);

                    Log.e("Count itemArray: ", "" + i);
                    // Progress counts finished entries, so three entries broadcast 1, 2 and 3
                    // after the setMax of 3.
                    Constants.downloadProgress = i + 1;
                    // Removing the RID here means a later run no longer narrows the list to this
                    // folder.
                    deleteEfolderIdOfRefreshEfolder(eFolderModel);
                    sendBroadcast(false, i + 1, false, false);
                }
            } else {
                Log.e("List empty", "Yes");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            exception = e.getMessage();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }
    }

    /**
     * Removes one occurrence of the folder's RID from the comma-separated eFolderRid preference
     * and writes the list back, even when nothing matched. The loop stops after the first removal,
     * so the index used still lines up with the list; for example, 12,34,56 with RID 34 becomes
     * 12,56.
     */
    public final void deleteEfolderIdOfRefreshEfolder(eFolderModel eFolderModel) {
        String oldResponseToChkAssets = PreferenceConnector.readString(context, PreferenceConnector.eFolderRid, "");
        String[] eFolderRids = oldResponseToChkAssets.split(",");
        List<String> tmpList = new ArrayList<>(Arrays.asList(eFolderRids));
        int oldLength = tmpList.size();
        for (int i = 0; i < oldLength; i++) {
            String oldRid = eFolderRids[i];
            if (eFolderModel.getELabel_RID().equalsIgnoreCase(oldRid)) {
                int newLength = tmpList.size();
                tmpList.remove(i);
                break;
            }
        }

        String newStr = TextUtils.join(",", tmpList);
        PreferenceConnector.writeString(App.getContext(), PreferenceConnector.eFolderRid, newStr);


    }

    /**
     * TaskList wins when both keys are present. With neither key, or on a JSON error, the array
     * passed in is returned unchanged.
     */
    public final JSONArray checkIfTaskListArrayPresent(JSONObject responseJsonObject, JSONArray array) {
        try {
            if (responseJsonObject.has("TaskList")) {
                array = responseJsonObject.getJSONArray("TaskList");
            } else if (responseJsonObject.has("FilteredData")) {
                array = responseJsonObject.getJSONArray("FilteredData");
                if (array == null) {
                    Ut.showMessage(context, Messages.getNoRecordFound());
                    return new JSONArray();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * Entry point that must run before onSuccesResponse. It sets the static context, marks the
     * download as running in both the preference and Constants, clears ErrorOccured, and stores
     * the user, organisation and tab for later requests.
     */
    public void startDownloading(String SelectedTabName, String response, String mUserName, String mSelectedOrganID, Context context) {

        // this.context writes the static field, so every instance now uses this context.
        this.context = context;
        PreferenceConnector.writeBoolean(App.getContext(), PreferenceConnector.isIntentServiceRunning, true);
        PreferenceConnector.writeBoolean(this.context, "ErrorOccured", false);
        Constants.isIntentServiceRunning = true;
        try {
            userName = mUserName;
            organId = mSelectedOrganID;
            sTabName = SelectedTabName;

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        startDownLoadingEFoldersData(response);
    }

    /**
     * Sends the progress broadcast that every stage uses, in four shapes: setMax with the entry
     * count, a progress count per entry, refreshList true after a successful save, and
     * isErrorOccured true after a failure.
     */
    public static void sendBroadcast(boolean refreshList, int progress, boolean setMax, boolean isErrorOccured) {
        Intent intent = new Intent("updateBroadCastService");
        // Receivers must read this extra under the key spelled resfreshlist.
        intent.putExtra("resfreshlist", refreshList);
        intent.putExtra("progress", progress);
        intent.putExtra("setMax", setMax);
        intent.putExtra("isErrorOccured", isErrorOccured);
        try {
            // setPackage limits delivery to receivers in this app's own package. If the package
            // cannot be set, the broadcast still goes out without it.
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.getContext().sendBroadcast(intent);
    }

    /**
     * Only logs the error; no flag, preference or broadcast changes.
     */
    public static void onErrorResponse(String error) {
        Log.e("Error in task list", error);

    }

    /**
     * Returns the decoded bitmap, or null for an invalid URL, an I/O failure, or data
     * BitmapFactory cannot decode. It blocks on the network, so it must not run on the main
     * thread.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            if (URLUtil.isValidUrl(src)) {
                URL url = new URL(src);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    connection.setDoInput(true);
                    connection.connect();
                    try (InputStream input = connection.getInputStream()) {
                        Bitmap myBitmap = BitmapFactory.decodeStream(input);
                        return myBitmap;
                    }
                } finally {
                    // Disconnect runs after try-with-resources has closed the stream, on both the
                    // return path and the error path.
                    connection.disconnect();
                }
            } else {
                return null;
            }

        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Posts one asset request for a folder. A Migrated value of false, null or empty sends the
     * current ItemID and TaskListID with Migrated false, while any other value, such as true,
     * sends the old-system IDs with Migrated true. A null response, from a status other than 200
     * or a 401 that was neither refreshed nor an exception, is skipped without setting exception.
     */
    @SneakyThrows
    public void getRequestForAllAndMySubmittedHIS(eFolderModel eFolderModel, boolean isMySubmitted, boolean isEFolderDraftAssestsRequired) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (eFolderModel.getIsMigrated().equalsIgnoreCase("false") || eFolderModel.getIsMigrated().equalsIgnoreCase("null") || eFolderModel.getIsMigrated().equalsIgnoreCase("")) {
                jsonObject.put("eLabelId", eFolderModel.getItemID());
                jsonObject.put("Migrated", false);
                jsonObject.put("taskListId", eFolderModel.getTaskListID());
            } else {
                jsonObject.put("eLabelId", eFolderModel.realmGet$OldSysItemID());
                jsonObject.put("Migrated", true);
                jsonObject.put("taskListId", eFolderModel.realmGet$OldSysTaskListID());
            }
            jsonObject.put("eLabelRid", "");

            // isMySubmitted picks GetTaskAssetsList, whose body is read under eFolderAssets;
            // otherwise GeteFolderwithAssets is used, and its body is read under that same name.
            String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GeteFolderwithAssets";
            if (isMySubmitted)
                url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetTaskAssetsList";
            String response = getResponseFromAssetFolderApi(jsonObject.toString(), url);
            if (response != null) {
                onSuccesEfolderAssestsResponse(response, eFolderModel, isMySubmitted, false);
            }


        } catch (JSONException e) {
            e.printStackTrace();
            exception = e.getMessage();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }
    }

    /**
     * Posts one asset request per draft. A single JSON object is reused, and each pass overwrites
     * all four keys before posting, so no draft's values carry into the next; Migrated is sent as
     * an empty string.
     */
    @SneakyThrows
    public void getEFolderDraftsAssetsList(eFolderModel eFolderModel, RealmList<eFolderModel> draftList) {
        try {


            JSONObject jsonObject = new JSONObject();
            for (eFolderModel data : draftList) {
                jsonObject.put("eLabelRid", "");
                jsonObject.put("Migrated", "");
                jsonObject.put("taskListId", data.getTaskListID());
                jsonObject.put("eLabelId", data.getItemID());
                downLoadDraftsAssets(data, jsonObject);

            }

        } catch (JSONException e) {
            e.printStackTrace();
            exception = e.getMessage();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }
    }

    /**
     * Uses the assets-display endpoint and handles the body in draft mode. Errors are only printed
     * here, so one failing draft does not stop the others. The called methods have already set
     * exception, however, so the run still ends on the error path.
     */
    public final void downLoadDraftsAssets(eFolderModel draftModel, JSONObject jsonObject) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GeteFolderAssetsDisplay";
        try {
            String response = getResponseFromAssetFolderApi(jsonObject.toString(), url);
            if (response != null) {
                onSuccesEfolderAssestsResponse(response, draftModel, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns one asset response into asset models. Submitted mode keeps only actioned assets and
     * downloads nothing more, while the other modes add every asset and fetch its programme at
     * once. A failure on any asset sets exception and rethrows, which stops the remaining assets.
     */
    @SneakyThrows
    public void onSuccesEfolderAssestsResponse(String response, eFolderModel eFolderModel, boolean isMySubmitted, boolean isFromDraft) {
        try {

            JSONObject responseJsonObject = new JSONObject(response);
            JSONArray array;
            if (isMySubmitted || isFromDraft)
                array = responseJsonObject.getJSONArray("eFolderAssets");
            else
                array = responseJsonObject.getJSONArray("GeteFolderwithAssets");
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject folderJsonObj = array.getJSONObject(i);
                    RealmElabelHomeAssetModel model = new RealmElabelHomeAssetModel();
                    // Section and IdNumber are read with getString only outside submitted mode, so
                    // a missing key there throws and aborts the whole response.
                    if (!isMySubmitted) {
                        model.realmSet$isSectionWiseReport(folderJsonObj.getString("Section").equalsIgnoreCase("true"));
                        model.realmSet$isIDNumberVisible(folderJsonObj.getString("IdNumber").equalsIgnoreCase("true"));
                    }
                    model.realmSet$ELabelID(Ut.hasString("ELabelID", folderJsonObj));
                    Ut.hasString("ELabelID", folderJsonObj);
                    model.realmSet$tasklistId(eFolderModel.realmGet$TaskListID());
                    model.realmSet$sortIndex(i);
                    model.realmSet$AssetCode(Ut.hasString("AssetCode", folderJsonObj));

                    // Draft assets get the draft's task title appended. A draft copy of asset A1
                    // in a task titled Weekly becomes A1_Weekly, an AssetCode distinct from the
                    // parent's A1.
                    if (isFromDraft)
                        model.realmSet$AssetCode(model.realmGet$AssetCode() + "_" + eFolderModel.getTaskTitle());
                    model.realmSet$ELabelAssetID(Ut.hasString("ELabelAssetID", folderJsonObj));
                    model.realmSet$ChildReport(Ut.hasString("ChildReport", folderJsonObj));
                    model.realmSet$Status(Ut.hasString("Status", folderJsonObj));
                    model.realmSet$Matrix(Ut.hasString("Matrix", folderJsonObj));
                    model.realmSet$ELabelAssetNo(Ut.hasString("ELabelAssetNo", folderJsonObj));
                    model.realmSet$AssetMediaNo(Ut.hasString("AssetMediaNo", folderJsonObj));
                    model.realmSet$ELA_Order(Ut.hasString("ELA_Order", folderJsonObj));
                    model.realmSet$ELA_Visibility(Ut.hasString("ELA_Visibility", folderJsonObj));
                    model.realmSet$ELA_Title(Ut.hasString("ELA_Title", folderJsonObj));
                    // The regex \\n matches newline characters, so a title of Fire, a newline and
                    // Safety is stored as FireSafety.
                    String ab = model.realmGet$ELA_Title().replaceAll("\\n", "");


                    model.realmSet$ELA_Title(ab);
                    model.realmSet$ELA_Link(Ut.hasString("ELA_Link", folderJsonObj));
                    model.realmSet$ELA_Text(Ut.hasString("ELA_Text", folderJsonObj));
                    model.realmSet$QuestionnaireID(Ut.hasString("QuestionnaireID", folderJsonObj));
                    model.realmSet$ELA_Text100(Ut.hasString("ELA_Text100", folderJsonObj));
                    model.realmSet$ELabel_RID(Ut.hasString("ELabel_RID", folderJsonObj));
                    model.realmSet$eFolderUserTRID(Ut.getTRID(App.getContext()));
                    model.realmSet$AssetMedia_Type(Ut.hasString("AssetMedia_Type", folderJsonObj));
                    // A missing media type, read as empty or as the text null, defaults to
                    // e-Report.
                    if (model.realmGet$AssetMedia_Type().equalsIgnoreCase("null") || model.realmGet$AssetMedia_Type().equalsIgnoreCase(""))
                        model.realmSet$AssetMedia_Type("e-Report");
                    model.realmSet$QuestionnaireTitle(Ut.hasString("QuestionnaireTitle", folderJsonObj));
                    model.realmSet$ELA_DTS(Ut.hasString("ELA_DTS", folderJsonObj));
                    model.realmSet$isMandatory(Ut.getBoolean("Mandatory", folderJsonObj));
                    model.realmSet$isActioned(Ut.getString("Actioned", folderJsonObj));
                    model.realmSet$Dependency(Ut.getString("Dependency", folderJsonObj));
                    model.realmSet$MultipleSubmission(Ut.getString("MultipleSubmission", folderJsonObj));
                    model.realmSet$eChecklistStatus(Ut.getString("eChecklistStatus", folderJsonObj));
                    model.realmSet$Title_elabel(titleElabel);
                    // The composite key is the task list ID, an underscore and the AssetCode as it
                    // stands now: after any draft suffix but before the submissions suffix. For
                    // example, task list 7 and code A1 give 7_A1.
                    model.realmSet$CompositePrimaryKey(model.realmGet$tasklistId() + "_" + model.getAssetCode());
                    model.realmSet$NoOfActReq("0");
                    model.realmSet$draftsName(eFolderModel.realmGet$draftsName());

                    // In submitted mode only assets whose Actioned is Yes, ignoring case, are
                    // kept. Their AssetCode gains a submissions suffix with the loop index, so A1
                    // at the third entry becomes A1,submissions2.
                    if (isMySubmitted) {
                        if (model.realmGet$isActioned().equalsIgnoreCase("Yes")) {
                            model.realmSet$AssetCode(model.getAssetCode() + ",submissions" + i);
                            model.realmSet$isAssetsForGeneralAndToDoTab(true);
                            eFolderAssetList.add(model);
                        }
                    } else {

                        Ut.checkIfContentSectionHasData(context, model);
                        eFolderAssetList.add(model);
                        // Each kept asset costs a state GET, a start or continue POST and one GET
                        // per module, all on this thread.
                        callStartProgramApi(model, eFolderModel, isFromDraft);
                    }

                } catch (Exception ex) {
                    exception = ex.getMessage();
                    throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
                }
            }

        } catch (Exception ex) {
            exception = ex.getMessage();
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
        }
    }

    /**
     * Fetches the asset's programme state with a GET and, if a body comes back, builds and starts
     * the programme. A null body, from a non-200 status, returns quietly without setting
     * exception; thrown errors set it and rethrow.
     */
    @SneakyThrows
    public final void callStartProgramApi(RealmElabelHomeAssetModel elabelHomeFolderAssetModel, eFolderModel eFolderModel, boolean isFromDraft) {
        try {

            String UserId;
            UserId = Ut.getUserID(App.getContext());
            int timeZoneOffset = Ut.getTimeZoneOffset();

            // The path segments are user ID, AssetCode, time-zone offset, the literal null and the
            // task list ID. User 5, code A1, offset 60 and task list 7 give
            // .../GetContentResponseStateWithModuleNametzo/5/A1/60/null/7, and for a draft its
            // suffixed AssetCode is what gets sent.
            String strUrl = ISHFWatchDogServices.URLeCheckList + "/api/cbt/GetContentResponseStateWithModuleNametzo/" + UserId + "/" + elabelHomeFolderAssetModel.getAssetCode() + "/" + timeZoneOffset + "/null/" + eFolderModel.getTaskListID();
            String isSuccessful = downloadAssetModulesOrItems(strUrl);
            if (isSuccessful == null) {
                return;
            }
            Log.e("Response", isSuccessful);
            JSONObject jsonObject = new JSONObject(isSuccessful);

            boolean IsSuccessful = Utility.Companion.getBooleanFromJsonObj(jsonObject, "Status");
            if (isSuccessful != null && !isSuccessful.equalsIgnoreCase("")) {
                processISProgrammeResponse(isSuccessful, elabelHomeFolderAssetModel, eFolderModel, isFromDraft);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            exception = ex.getMessage();
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
        }
    }

    /**
     * GETs the items of one module for a response. The URL needs the programme's ResponseID, so
     * this is called only after a start or continue reply has set it. Items are parsed only when
     * IsItemGettingRefresh is false and the body is non-empty; errors are rethrown without
     * touching exception, because the callers set it.
     */
    @SneakyThrows
    public static void downloadModuleItems(ISModuleModel moduleModel, ISProgrammeModel programmeModel, boolean IsItemGettingRefresh) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetItemWithResolutionAction/" + moduleModel.getModuleID() + "/" + programmeModel.realmGet$ResponseID();
        String strUrl;
        try {
            strUrl = url;
            String response = downloadAssetModulesOrItems(strUrl);
            Log.d("responseResend", String.valueOf(response));

            if (IsItemGettingRefresh) {

            } else if (response != null && !response.equalsIgnoreCase("")) {
                processISItemsResponse(programmeModel, response, moduleModel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
        }

    }

    /**
     * Rebuilds a module from an item response. Actions are parsed first because item parsing takes
     * them; the full item list is then replaced and passed through
     * ISProgrammeRepository.addIsNotSelectedBranchQuestionsInsideItems, and itemModels is refilled
     * from the result, so both lists hold the same items. Attributes are replaced too.
     */
    @SneakyThrows
    public static void processISItemsResponse(ISProgrammeModel programmeModel, String response, ISModuleModel moduleModel) {
        try {

            ISModuleItemModel model = new ISModuleItemModel();
            ISModuleAttributeModel moduleAttributeModel = new ISModuleAttributeModel();
            RealmList<ISActionModel> actionModels = new ISActionModel().getActionsListFromJson(response);
            RealmList<ISModuleItemModel> list = model.setItemModelsFromJsonArray(response, true, context, organId, programmeModel, actionModels);
            moduleModel.realmGet$allItemModels().clear();
            moduleModel.realmGet$allItemModels().addAll(list);
            ISProgrammeRepository programmeRepository = new ISProgrammeRepository();
            programmeRepository.addIsNotSelectedBranchQuestionsInsideItems(moduleModel.realmGet$allItemModels());
            moduleModel.realmGet$itemModels().clear();
            moduleModel.realmGet$itemModels().addAll(moduleModel.realmGet$allItemModels());

            RealmList<ISModuleAttributeModel> attributeModelsList = moduleAttributeModel.setAttributeModelsFromJsonArray(response, false);
            moduleModel.realmGet$attributeModels().clear();
            moduleModel.realmGet$attributeModels().addAll(attributeModelsList);
            // isProgramDownloaded becomes true after any one module is processed, not only after
            // the last.
            programmeModel.realmSet$isProgramDownloaded("true");
            Ut.deleteDocumentFiles();

        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));

        }
    }

    @SneakyThrows
    public String getResponseFromAssetFolderApi(String jsonToSend, String strUrl) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // Both timeouts are 500000 ms, a little over eight minutes, so a stalled server holds
            // the background thread for that long.
            urlConnection.setConnectTimeout(500000);
            urlConnection.setReadTimeout(500000);
            urlConnection.setRequestProperty("Accept", "application/json");
            // The header is the token type, a space and the token, both read through the shared
            // context.
            urlConnection.setRequestProperty("Authorization", "" + HFKeyPreferences.getElabelAccessTokenType(context) + " " + HFKeyPreferences.getElabelAccessToken(context));
            urlConnection.setRequestProperty("Content-Type", "application/json");

            byte[] input = jsonToSend.getBytes(StandardCharsets.UTF_8);
            urlConnection.getOutputStream().write(input);

            int statusCode = urlConnection.getResponseCode();
            // On 401 the token is checked. A result of exception throws and token refreshed
            // retries, while any other result falls through to return null, as does any status
            // other than 200 or 401.
            if (statusCode == 401) {
                APITokenClass apiTokenClass = new APITokenClass();
                String authenticationResult = apiTokenClass.checkIfTokenExpired("No authentication", App.getContext());
                if (authenticationResult.equalsIgnoreCase("exception")) {
                    throw new Exception("token error", new Throwable("token error"));

                } else if (authenticationResult.equalsIgnoreCase("token refreshed")) {
                    // The retry is a fresh call with its own connection and the same body, and
                    // each further 401 followed by a refresh retries again.
                    return getResponseFromAssetFolderApi(jsonToSend, strUrl);
                }
            } else if (statusCode == 200) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer buffer = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are rejoined with carriage returns, which JSON parsing treats as
                    // whitespace.
                    buffer.append(line).append('\r');
                }
                String response = buffer.toString();
                return response;
            }

        } catch (SocketTimeoutException e) {
            // Every failure stores its message in exception before rethrowing, so the run ends on
            // the error path.
            exception = e.getMessage();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (UnknownHostException e) {
            exception = e.getMessage();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (IOException e) {
            Log.e("AssetFolderApi: ", e.toString());
            exception = e.getMessage();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (Exception e) {
            Log.e("AssetFolderApi: ", e.toString());
            exception = e.getMessage();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } finally {
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return null;
    }

    /**
     * Static GET counterpart of getResponseFromAssetFolderApi, with the same 200 and 401 handling.
     * It reads tokens through App.getContext and never sets exception, so its callers record
     * failures themselves.
     */
    @SneakyThrows
    public static String downloadAssetModulesOrItems(String strUrl) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(500000);
            urlConnection.setReadTimeout(500000);
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Authorization", "" + HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext()));

            // The response code is read here for logging and again below; HttpURLConnection reuses
            // the first result, so only one request is made.
            System.out.println(urlConnection.getResponseCode() + " " + urlConnection.getResponseMessage());
            int statusCode = urlConnection.getResponseCode();

            if (statusCode == 401) {
                APITokenClass apiTokenClass = new APITokenClass();
                String authenticationResult = apiTokenClass.checkIfTokenExpired("No authentication", App.getContext());
                if (authenticationResult.equalsIgnoreCase("exception")) {
                    throw new Exception("token error", new Throwable("token error"));

                } else if (authenticationResult.equalsIgnoreCase("token refreshed")) {
                    return downloadAssetModulesOrItems(strUrl);
                }
            } else if (statusCode == 200) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer buffer = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line).append('\r');
                }

                String response = buffer.toString();
                return response;
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (UnknownHostException e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (IOException e) {
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new Exception(exception.getMessage(), new Throwable(exception.getMessage()));
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        return null;
    }

    /**
     * Builds a programme model from the state response, starts or continues it on the server, and
     * downloads its modules. A draft whose state response already has a ResponseID is continued,
     * and every other case starts fresh. The model is added to programsList at the end, and
     * updateResponseIdForStart also adds it once it receives a ResponseID.
     */
    @SneakyThrows
    public void processISProgrammeResponse(String response, RealmElabelHomeAssetModel elabelHomeFolderAssetModel, eFolderModel parentEFolderModel, boolean isFromDraft) {
        ISProgrammeModel model = new ISProgrammeModel().setSummaryModelsInArrayListFromJsonArray(context, response, elabelHomeFolderAssetModel.getAssetCode(), elabelHomeFolderAssetModel.realmGet$Title_elabel());
        RealmList<ISModuleModel> modelList = model.setModuleModelsInArrayListFromJsonArrayOffline(response, context, model);
        model.realmGet$ISModuleModelsList().clear();
        model.realmGet$ISModuleModelsList().addAll(modelList);
        // The name/value rows are computed from the state response, before the start or continue
        // reply updates StateID.
        model.setNameValuePair(getProgramNameValuePair(context, model));
        // Stays false until processISItemsResponse handles a module.
        model.realmSet$isProgramDownloaded("false");
        model.realmSet$taskListId(elabelHomeFolderAssetModel.realmGet$tasklistId());
        model.realmSet$elabelRID(elabelHomeFolderAssetModel.realmGet$ELabel_RID());
        model.realmSet$taskListTitle(parentEFolderModel.getTaskTitle());
        model.realmSet$draftsName(parentEFolderModel.realmGet$draftsName());
        model.realmSet$isFromDrafts(isFromDraft);
        // A draft programme ID joins the asset code, which already carries the draft's title, with
        // the draft name: A1_Weekly and draft D1 give A1_Weekly_D1.
        if (isFromDraft)
            model.realmSet$programId(elabelHomeFolderAssetModel.getAssetCode() + "_" + parentEFolderModel.realmGet$draftsName());
        String startUrl = ISHFWatchDogServices.URLeCheckList + "/api/cbt/StartContentResponseState";
        String continueUrl = ISHFWatchDogServices.URLeCheckList + "/api/cbt/ContinueContentResponseState";
        String strUrl = startUrl;
        if (isFromDraft && model.realmGet$ResponseID().length() > 0) {
            strUrl = continueUrl;
        }
        // URI.normalize resolves dot segments in the path; a URL without them passes through
        // unchanged.
        URI oldURI = new URI(strUrl);
        String encodedURL = oldURI.normalize().toString();
        try {
            JSONObject jsonObject = new JSONObject();
            // Continue sends the existing ResponseID and the ContentID. Start sends the programme
            // ID as ContentID, plus the organisation, the user name, IsFeedback false and
            // ManagerUserId 0.
            if (isFromDraft && model.realmGet$ResponseID().length() > 0) {
                jsonObject.put("UserID", Ut.getUserID(context));
                jsonObject.put("AccessedUserName", userName);
                jsonObject.put("AccessedUserID", Ut.getUserID(context));
                jsonObject.put("ContentID", model.realmGet$ContentID());
                jsonObject.put("TID", "0");
                jsonObject.put("AccessedPoint", "Training & guides Start Programme Mobile-Android");
                jsonObject.put("ResponseID", model.getResponseID());
                jsonObject.put("TaskListID", model.realmGet$taskListId());

            } else {
                jsonObject.put("UserID", Ut.getUserID(App.getContext()));
                jsonObject.put("IsFeedback", "false");
                jsonObject.put("AccessedUserName", userName);
                jsonObject.put("AccessedUserID", Ut.getUserID(App.getContext()));
                jsonObject.put("AccessedPoint", "Training & guides Start Programme Mobile-Android");
                jsonObject.put("ContentID", model.getProgrammeId());
                jsonObject.put("UserName", userName);
                jsonObject.put("OrganID", organId);
                jsonObject.put("ManagerUserId", "0");
                jsonObject.put("TID", "0");
                jsonObject.put("TaskListID", model.realmGet$taskListId());
            }
            // A null body makes parsing in the update methods throw, and that sets exception.
            String response1 = getResponseFromAssetFolderApi(jsonObject.toString(), encodedURL);

            if (isFromDraft && model.realmGet$ResponseID().length() > 0) {
                updateResponseIdForContinue(response1, model);
            } else {

                updateResponseIdForStart(response1, model);
            }
            model.realmSet$isAllowDrafts(parentEFolderModel.realmGet$isAllowDrafts());
            model.realmSet$isFromDrafts(isFromDraft);
            programsList.add(model);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
        }

    }

    /**
     * Copies the start reply's ResponseID and state into the programme, then downloads every
     * module's items in order. A reply without StartContentResponseState marks the data as
     * improper and sets exception to Unable to download, which fails the run. An empty ResponseID
     * leaves the model without state or items.
     */
    @SneakyThrows
    public final void updateResponseIdForStart(String response, ISProgrammeModel programmeModel) {
        try {
            JSONObject startResponseObject1 = new JSONObject(response);

            if (!startResponseObject1.isNull("StartContentResponseState")) {
                JSONObject startResponseObject = startResponseObject1.getJSONObject("StartContentResponseState");
                String responseId = Ut.getString("ResponseID", startResponseObject);
                String state = Ut.getString("State", startResponseObject);
                String attemptRemainingTime = Ut.getString("AttemptRemainingTime", startResponseObject);
                String stateId = Ut.getString("StateID", startResponseObject);
                String nextContentModuleId = Ut.getString("NextContentModuleId", startResponseObject);
                String viewedContentModuleIDs = Ut.getString("ViewedContentModuleIDs", startResponseObject);
                String noOfModules = Ut.getString("NoOfModules", startResponseObject);

                if (programmeModel != null) {
                    programmeModel.realmSet$ClientSideError(Ut.getString("ClientSideError", startResponseObject));
                    if (!responseId.equalsIgnoreCase("")) {
                        programmeModel.setState(state);
                        programmeModel.realmSet$localState(state);
                        programmeModel.setStateID(stateId);
                        programmeModel.setNextContentModuleId(nextContentModuleId);
                        programmeModel.setAttemptRemainingTime(attemptRemainingTime);
                        programmeModel.setResponseID(responseId);
                        programmeModel.setNoOfModules(noOfModules);
                        programmeModel.setViewedContentModuleIDs(viewedContentModuleIDs);

                        Log.e("Download ResponseID", responseId);
                        // Modules are fetched one after another. One failure stops the rest and,
                        // through the catch below, fails the run.
                        for (int i = 0; i < programmeModel.realmGet$ISModuleModelsList().size(); i++) {
                            ISModuleModel moduleModel = programmeModel.realmGet$ISModuleModelsList().get(i);
                            downloadModuleItems(moduleModel, programmeModel, false);
                            Log.e("Module downloaded", (i + 1) + " of " + programmeModel.realmGet$ISModuleModelsList().size());
                        }
                        programmeModel.realmSet$userTRID(Ut.getTRID(App.getContext()));
                        programmeModel.realmSet$programStatus("OFFLINE");
                        programmeModel.realmSet$hasProperData(true);
                        programsList.add(programmeModel);
                    }
                }

            } else {
                Log.e("StartResponse", "null");
                programmeModel.realmSet$hasProperData(false);
                exception = "Unable to download";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            exception = ex.getMessage();
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
        }

    }

    /**
     * Builds display rows in a fixed order: code, initial date when StateID is 2, total sections,
     * last section when StateID is 2, then total running time. StateID 2 therefore gives five rows
     * and any other value gives three. The last-section value is looked up from
     * NextContentModuleId before any row is built.
     */
    public static RealmList getProgramNameValuePair(Context context, ISProgrammeModel programmeModel) {
        String NextContentModuleName = programmeModel.getModuleTitleGivenNextContentModuleID(programmeModel.realmGet$NextContentModuleId());
        ISPRogrammeNameValueModel codeNameValueModel = new ISPRogrammeNameValueModel();
        RealmList<ISPRogrammeNameValueModel> nameValueModelList = new RealmList<>();
        codeNameValueModel.setName(context.getString(R.string.echecklist_code));
        codeNameValueModel.setValue(programmeModel.getProgrammeId());
        nameValueModelList.add(codeNameValueModel);
        if (programmeModel.realmGet$StateID().equalsIgnoreCase("2")) {
            ISPRogrammeNameValueModel initialDateValueModel = new ISPRogrammeNameValueModel();
            initialDateValueModel.setName(context.getString(R.string.previous_initial_date_time));
            initialDateValueModel.setValue(DateTimeHelper.setFormattedDate(programmeModel.realmGet$ResponseDate()));
            nameValueModelList.add(initialDateValueModel);
        }
        ISPRogrammeNameValueModel noOfSectionValueModel = new ISPRogrammeNameValueModel();
        noOfSectionValueModel.setName(context.getString(R.string.total_sections));
        noOfSectionValueModel.setValue(programmeModel.realmGet$NoOfModules());
        nameValueModelList.add(noOfSectionValueModel);

        if (programmeModel.realmGet$StateID().equalsIgnoreCase("2")) {
            ISPRogrammeNameValueModel lastSectionValueModel = new ISPRogrammeNameValueModel();
            lastSectionValueModel.setName(context.getString(R.string.last_section));
            lastSectionValueModel.setValue(NextContentModuleName);
            nameValueModelList.add(lastSectionValueModel);
        }
        ISPRogrammeNameValueModel totalRunningTimeValueModel = new ISPRogrammeNameValueModel();
        totalRunningTimeValueModel.setName(context.getString(R.string.total_running_time));
        totalRunningTimeValueModel.setValue(programmeModel.realmGet$TotalRunningTime());
        nameValueModelList.add(totalRunningTimeValueModel);
        return nameValueModelList;
    }

    /**
     * getString throws when ResponseID, State, StateID or NextContentModuleId is missing. Such
     * errors, like item download errors, are logged and set the exception field. The first
     * module becomes the current module.
     */
    public final void updateResponseIdForContinue(String response, ISProgrammeModel model) {
        try {
            JSONObject continueResponseObject1 = new JSONObject(response);
            if (!continueResponseObject1.isNull("ContinueContentResponseState")) {
                JSONObject continueResponseObject = continueResponseObject1.getJSONObject("ContinueContentResponseState");
                String responseId = continueResponseObject.getString("ResponseID");
                String status = continueResponseObject.getString("State");
                String state = continueResponseObject.getString("StateID");
                // AttemptRemainingTime and ClientSideError are optional and default to empty; the
                // other four keys are required.
                String attemptRemainingTime = "";
                if (continueResponseObject.has("AttemptRemainingTime"))
                    attemptRemainingTime = continueResponseObject.getString("AttemptRemainingTime");
                String nextContentModuleId = continueResponseObject.getString("NextContentModuleId");
                // localState is set before the ResponseID check, so it changes even when
                // ResponseID is empty. Unlike the start path, NoOfModules and
                // ViewedContentModuleIDs are not copied.
                model.realmSet$localState(status);
                String ClientSideError = "";
                if (continueResponseObject.has("ClientSideError"))
                    ClientSideError = continueResponseObject.getString("ClientSideError");
                model.realmSet$ClientSideError(ClientSideError);
                if (!responseId.equalsIgnoreCase("") && !responseId.equalsIgnoreCase(null)) {
                    model.setState(status);
                    model.realmSet$localState(status);
                    model.setStateID(state);

                    model.setAttemptRemainingTime(attemptRemainingTime);
                    model.setNextContentModuleId(nextContentModuleId);
                    model.setResponseID(responseId);
                    try {
                        for (int i = 0; i < model.realmGet$ISModuleModelsList().size(); i++) {
                            ISModuleModel moduleModel = model.realmGet$ISModuleModelsList().get(i);
                            if (model.realmGet$isFromDrafts()) {
                                if (i == 0) {
                                    model.realmSet$CurrentModule(moduleModel);
                                }
                                downloadModuleItems(moduleModel, model, false);
                            } else {
                                if (i == 0) {
                                    model.realmSet$CurrentModule(moduleModel);
                                }
                                downloadModuleItems(moduleModel, model, false);
                            }

                            Log.e("Module downloaded", (i + 1) + " of " + model.realmGet$ISModuleModelsList().size());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        exception = ex.toString();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("responseIdForContinue: ", ex.toString());
            exception = ex.toString();
        }
    }

    /**
     * Stores the current date and time under a preference key equal to the user ID. If
     * DateTimeHelper throws, the empty string is stored instead.
     */
    public final void saveLastUpdateDateTime() {
        String currentDateTime = "";
        try {
            currentDateTime = DateTimeHelper.getDateTime();
            Log.e("", "Current Date Time : " + currentDateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String TRID = Ut.getTRID(App.getContext());
        PreferenceConnector.writeString(App.getContext(), Ut.getUserID(App.getContext()), currentDateTime);

    }

    /**
     * Finalises draft IDs and action IDs, then writes the run's three lists to Realm on a
     * background thread.
     */
    public class UpdateDataInRealmTask extends AsyncTask<Void, Void, String> {


        @Override
        public String doInBackground(Void... voids) {
            try {
                // deleteUserDataRequired is cleared before the write starts, so it stays false
                // even if the write then fails.
                PreferenceConnector.writeBoolean(App.getContext(), "deleteUserDataRequired", false);
                // The Realm instance is opened and closed on this worker thread, because Realm
                // instances are bound to the thread that opened them.
                Realm realm = RealmSaveRestoreHelper.initRealm(DownloadEFolderServiceNew.context);
                updatePrimaryKeysInProgrammeModel();
                // Action IDs are renumbered from 1 across every programme, module and item of the
                // run, in list order; two items with two actions and one action get 1, 2 and 3.
                // Each run starts again at 1, and the draft suffixes are applied just before.
                int uniqueId = 1;
                for (ISProgrammeModel programmeModel : programsList) {
                    for (ISModuleModel data : programmeModel.realmGet$ISModuleModelsList()) {
                        for (ISModuleItemModel itemModel : data.realmGet$allItemModels()) {
                            for (ISActionModel actionModel : itemModel.realmGet$actionsList()) {
                                actionModel.realmSet$id(uniqueId);
                                uniqueId++;
                            }
                        }
                    }
                }
                // One transaction writes all three lists, so either all of them are stored or none
                // is; insertOrUpdate replaces existing rows that have matching primary keys.
                realm.executeTransaction(realm1 -> {
                    realm1.insertOrUpdate(eFoldersList);
                    realm1.insertOrUpdate(eFolderAssetList);
                    realm1.insertOrUpdate(programsList);
                });

                realm.close();

                // The submission RID list is pruned only after the commit, so a failed write
                // leaves it untouched.
                deleteElabelRidFromPrefrences();

                return null;
            } catch (Exception ex) {
                ex.printStackTrace();
                return ex.toString();
            }

        }

        /**
         * For programmes with a non-empty draftsName, tags the programme with the user's TRID and
         * appends an underscore and the draft name to every module ID and item ID: module M3 in
         * draft D1 becomes M3_D1. Programmes without a draft name are left as they are, and
         * running this twice on the same models would add the suffix twice.
         */
        public final void updatePrimaryKeysInProgrammeModel() {

            for (ISProgrammeModel programmeModel : programsList) {
                if (programmeModel.realmGet$draftsName().isEmpty())
                    continue;
                Log.e("programmeId", programmeModel.realmGet$programId());
                programmeModel.realmSet$userTRID(Ut.getTRID(context));
                for (ISModuleModel data : programmeModel.realmGet$ISModuleModelsList()) {
                    data.realmSet$ModuleID(data.realmGet$ModuleID() + "_" + programmeModel.realmGet$draftsName());
                    Log.e("ModuleID::", data.realmGet$ModuleID());
                    for (ISModuleItemModel itemModel : data.realmGet$allItemModels()) {
                        itemModel.realmSet$ModuleItemID(itemModel.realmGet$ModuleItemID() + "_" + programmeModel.realmGet$draftsName());
                        Log.e("oneItemToUpdate", itemModel.realmGet$ModuleItemID());
                    }
                }
            }

        }

        /**
         * Removes from the eFolderRidDuringSubmission preference each RID carried by some
         * downloaded asset, then writes the rest back. For example, stored RIDs 12,34 with two
         * assets of RID 34 leave 12; the second match finds nothing left to remove.
         */
        public final void deleteElabelRidFromPrefrences() {
            String oldResponseToChkAssets = PreferenceConnector.readString(context, PreferenceConnector.eFolderRidDuringSubmission, "");
            String[] eFolderRids = oldResponseToChkAssets.split(",");
            List<String> tmpList = new ArrayList<>(Arrays.asList(eFolderRids));
            int oldLength = tmpList.size();
            for (RealmElabelHomeAssetModel assetObject : eFolderAssetList) {
                for (int i = 0; i < oldLength; i++) {
                    String oldRid = eFolderRids[i];
                    if (assetObject.realmGet$ELabel_RID().equalsIgnoreCase(oldRid)) {
                        // remove by value: several assets share one RID and indexes shift after a removal
                        tmpList.remove(oldRid);
                        break;
                    }
                }
            }
            String newStr = TextUtils.join(",", tmpList);
            PreferenceConnector.writeString(DownloadEFolderServiceNew.context, PreferenceConnector.eFolderRidDuringSubmission, newStr);
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // A non-null result means the background work failed. Only an error broadcast is sent
            // and the update time is not saved again.
            if (s != null) {
                sendBroadcast(false, 0, false, true);
                PreferenceConnector.writeBoolean(context, "ErrorOccured", true);
                return;
            }
            // On success the update time is saved again, receivers are told to refresh their
            // lists, and the offline-refresh flag is cleared.
            saveLastUpdateDateTime();
            sendBroadcast(true, 0, false, false);
            Constants.isOfflineRefreshRequired = false;
        }
    }


}
