/*
 * Keeps checklist drafts in Realm and downloads them from the server. Local queries filter on the
 * current user's TRID, isNewECheckList true and eFolderType "draft". They tie a draft to a label
 * by checking that ELabel_RID contains the label ID plus "_", the same shape downLoadEfolderDrafts
 * builds when the server sends no ELabel_RID. Downloaded drafts are marked with draftsSource "web"
 * and local ones with "mobile", and the filter and delete methods split on that value. Reads
 * return copyFromRealm results, so callers get detached objects that stay readable after the Realm
 * is closed. Most methods open their own Realm and close it in a finally block.
 */
package uk.org.ixdetec.hfi.hisECheckList.draftsManager;

import android.content.Context;
import android.webkit.URLUtil;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;

public abstract class DraftsManager {
    /**
     * Returns detached copies of every draft of the signed-in user for the label. The context must
     * be a BaseActivity because of the cast for the user TRID. If the cast or the query fails, the
     * exception is printed and an empty list is returned. The match is a substring test on
     * elabelRID plus "_", so label "42" matches "42_Morning".
     */
    public static RealmList getEfolderDraftsList(Context context, String elabelRID, String assetCode) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        final RealmList<eFolderModel> draftList = new RealmList<>();
        try {
            // The query runs on the outer realm inside the transaction. copyFromRealm detaches the
            // results so they can still be read after realm.close in the finally block.
            realm.executeTransaction(realm1 -> {
                RealmResults<eFolderModel> result=realm.where(eFolderModel.class)
                        .equalTo("eFolderUserTRID",((BaseActivity)context).getUS_TRID())
                        .equalTo("isNewECheckList",true)
                        .equalTo("eFolderType","draft")
                        .contains("ELabel_RID", elabelRID+"_")
                        .findAll();
                if (result != null) draftList.addAll(realm.copyFromRealm(result));
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return draftList;
    }

    /**
     * Deletes every draft of the user whose draftsName exactly equals the given checklist's name,
     * whatever its label. Any failure, including a context that is not a BaseActivity, is only
     * printed.
     */
    public static void deleteDraft(eFolderModel eChecklist, Context context) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        try {
            realm.executeTransaction(realm1 -> {
                RealmResults<eFolderModel> eFolderModels = realm.where(eFolderModel.class)
                        .equalTo("eFolderUserTRID", ((BaseActivity)context).getUS_TRID())
                        .equalTo("isNewECheckList", true)
                        .equalTo("eFolderType","draft")
                        .equalTo("draftsName", eChecklist.realmGet$draftsName())
                        .findAll();
                if (eFolderModels != null) eFolderModels.deleteAllFromRealm();
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /**
     * Name comparison ignores case, so "Morning" and "morning" count as the same draft. A null or
     * empty list gives false. Elements are read as eFolderModel, so the raw list must hold only
     * that type.
     */
    public static boolean checkIfUserAlreadySameDraft(String newDraftName, RealmList drafts) {

        if(drafts != null && !drafts.isEmpty()){
            Iterator<eFolderModel> draftIterator = drafts.iterator();
            while (draftIterator.hasNext()) {
                eFolderModel temp = draftIterator.next();
                if (temp.realmGet$draftsName().equalsIgnoreCase(newDraftName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false as soon as any asset has MultipleSubmission "1". An exception in that scan,
     * for example a null field, is printed and the second check still runs.
     */
    public static boolean checkIfEFolderDraftsNeedToBeDeleted(Context context, ISProgrammeModel programData) {
       RealmList<RealmElabelHomeAssetModel> assetsModelList = eFolderRealmHelper.retrieveAssets(programData.realmGet$taskListId(),context,programData.realmGet$draftsName(),programData.realmGet$elabelRID());
       boolean delete = true;
      try {
          for (RealmElabelHomeAssetModel asset: assetsModelList){
              if (asset.realmGet$MultipleSubmission().equalsIgnoreCase("1")){
                  return false;
              }
          }
      }catch (Exception e){
          e.printStackTrace();
      }

        // Deletion is allowed only if no asset has isActioned "no" or empty. For example, assets
        // "yes" and "no" give false. An empty asset list leaves delete true.
        for (RealmElabelHomeAssetModel asset: assetsModelList){
            if (asset.realmGet$isActioned().equalsIgnoreCase("no") || asset.realmGet$isActioned().equalsIgnoreCase("")){
                delete = false;
                break;
            }
        }
        return delete;
    }

    /**
     * Writes a new task list ID into every asset of the draft, into each asset's program model and
     * into the first matching local draft. Each object is saved in its own insertOrUpdate
     * transaction. The draft lookup goes through getDraftEfolder, so the context must be a
     * BaseActivity.
     */
    public static void updateTaskListIdInRelevantAsset(Context context, ISProgrammeModel programData,String taskListId) {
        RealmList<RealmElabelHomeAssetModel> assetModels = eFolderRealmHelper.retrieveAssets(programData.realmGet$elabelRID(),programData.realmGet$draftsName(),context);
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        try {
        RealmList<eFolderModel> draft = DraftsManager.getDraftEfolder(context, programData.realmGet$elabelRID(),programData.realmGet$draftsName());

        // This changes only the caller's object in memory. Every other object below is stored with
        // insertOrUpdate.
        programData.realmSet$taskListId(taskListId);
        for (RealmElabelHomeAssetModel assetModel : assetModels) {
            assetModel.realmSet$tasklistId(taskListId);
            // Clearing isTaskListIdNeedToBeUpdated on the program model marks that its ID update
            // has been done.
            assetModel.realmSet$isAssetsForGeneralAndToDoTab(false);
            ISProgrammeModel programModel = new eFolderRealmHelper(App.getContext()).retrieveProgramModel(assetModel.getAssetCode(),programData.realmGet$draftsName());
            if (programModel != null) {
                programModel.realmSet$taskListId(taskListId);
                programModel.realmSet$isTaskListIdNeedToBeUpdated(false);
                realm.executeTransaction(realm1 -> realm1.insertOrUpdate(programModel));
            }
            realm.executeTransaction(realm1 -> realm1.insertOrUpdate(assetModel));
        }
        if(!draft.isEmpty()) {
            // getDraftEfolder returns a detached copy, so the new ID only reaches Realm through
            // the insertOrUpdate that follows.
            draft.get(0).realmSet$TaskListID(taskListId);
            realm.executeTransaction(realm1->{
                realm1.insertOrUpdate(draft.get(0));
            });
        }
        } finally {
            realm.close();
        }
    }
    /**
     * Like getEfolderDraftsList, but also requires an exact draftsName and keeps only the first
     * match. The result holds at most one element and is empty when nothing matches or the query
     * fails.
     */
    public static RealmList<eFolderModel> getDraftEfolder(Context context, String elabelRID, String draftsName) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        final RealmList<eFolderModel> draftList = new RealmList<>();
        try {
            realm.executeTransaction(realm1 -> {
                eFolderModel result=realm.where(eFolderModel.class)
                        .equalTo("eFolderUserTRID",((BaseActivity)context).getUS_TRID())
                        .equalTo("isNewECheckList",true)
                        .equalTo("eFolderType","draft")
                        .equalTo("draftsName", draftsName)
                        .contains("ELabel_RID", elabelRID+"_")
                        .findFirst();
                if (result != null) draftList.add(realm.copyFromRealm(result));
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return draftList;
    }

    /**
     * Fetches the drafts of a checklist from GetDraftChecklist and maps each JSON item to a new
     * detached eFolderModel. Missing values are filled from the parent checklist. The network call
     * blocks, so this must run off the Android main thread. Any exception, including a null
     * response from the download, is printed and the drafts parsed so far are returned. A false
     * Status gives an empty list.
     */
    public static RealmList<eFolderModel> downLoadEfolderDrafts(eFolderModel checkListData) {
        RealmList<eFolderModel> drafts = new RealmList<>();
        try{
            String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetDraftChecklist/" + checkListData.getTaskListID();
            String response = downloadAssetModulesOrItems(url);
            JSONObject rootObject = new JSONObject(response);
            boolean status = rootObject.getBoolean("Status");
            if (status) {
                JSONArray dataArray = rootObject.getJSONArray("lstDraftsData");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject itemObject = dataArray.getJSONObject(i);
                    eFolderModel eFModel = new eFolderModel();
                    // sortIndex keeps the server's array order, starting at 0.
                    eFModel.realmSet$sortIndex(i);
                    eFModel.setItemType(Ut.getString("ItemType", itemObject));
                    eFModel.realmSet$AssetCode(Ut.getString("AssetCode", itemObject));
                    if (eFModel.realmGet$AssetCode().isEmpty()) {
                        eFModel.realmSet$AssetCode(checkListData.realmGet$AssetCode());
                    }
                    eFModel.setItemTypeLogo(Ut.getString("ItemTypeLogo", itemObject));
                    eFModel.setTaskTitle(Ut.getString("TaskTitle", itemObject));
                    eFModel.setOrganisation(Ut.getString("Organisation", itemObject));
                    eFModel.setOrgLog(Ut.getString("OrgLogo", itemObject));
                    // Only a valid URL logo gets a presigned URL, which is set to an empty string
                    // if signing throws. Otherwise the draft reuses the parent's offline logo
                    // path.
                    if (URLUtil.isValidUrl(eFModel.realmGet$OrgLogo())){
                        try {
                            eFModel.realmSet$preSignedUrlOrgLogo(PreSignedURLClass.setupPreAssignedURL(App.getContext(),eFModel.realmGet$OrgLogo()));

                        }catch (Exception e){
                            eFModel.realmSet$preSignedUrlOrgLogo("");
                        }
                    }else
                        eFModel.setOfflineLogoPath(checkListData.realmGet$offlineLogoPath());
                    eFModel.setTaskStatus(Ut.getString("TaskStatus", itemObject));
                    eFModel.setActionStatus(Ut.getString("ActionStatus", itemObject));
                    eFModel.setPriority(Ut.getString("Priority", itemObject));
                    eFModel.setDraftsCount(Ut.getInt("DraftCount", itemObject));
                    eFModel.realmSet$isNewECheckList(true);
                    eFModel.realmSet$eFolderType("draft");
                    eFModel.setAreAssetsDeleted(false);
                    eFModel.setAssigned_By(Ut.getString("Assigned_By", itemObject));
                    eFModel.setAssignee(Ut.getString("Assignee", itemObject));
                    eFModel.setDue_Date(Ut.getString("Due_Date", itemObject));
                    // A literal "null" due date becomes "-" for display.
                    if(eFModel.getDue_Date().equalsIgnoreCase("null")){
                        eFModel.setDue_Date("-");
                    }
                    eFModel.setSubmitted_Date(Ut.getString("Submitted_Date", itemObject));
                    eFModel.setSource(Ut.getString("Source", itemObject));
                    eFModel.setDate_Created(Ut.getString("Date_Created", itemObject));
                    eFModel.setDate_Modified(Ut.getString("Date_Modified", itemObject));
                    eFModel.setModified_By(Ut.getString("Modified_By", itemObject));
                    eFModel.setIsMigrated(Ut.getString("Migrated", itemObject));
                    eFModel.setELabel_RID(Ut.getString("ELabel_RID", itemObject));
                    eFModel.setTaskListID(Ut.getString("TaskListID", itemObject));
                    // With no usable ELabel_RID, one is built as the parent's ELabel_RID, "_" and
                    // the title. For example, "42" and "Morning" give "42_Morning", which the
                    // label queries then match.
                    if (eFModel.getELabel_RID().equalsIgnoreCase("")||eFModel.getELabel_RID().equalsIgnoreCase("null")){
                        eFModel.setELabel_RID(checkListData.getELabel_RID()+"_"+eFModel.getTaskTitle());
                    }
                    eFModel.realmSet$Score(Ut.getString("Score", itemObject));
                    eFModel.realmSet$ScoreColor(Ut.getString("Colour", itemObject));
                    eFModel.realmSet$CreatedActions(Ut.getString("CreatedActions", itemObject));
                    eFModel.setItemID(Ut.getInt("ItemID", itemObject));
                    eFModel.setSchedulerID(Ut.getInt("SchedulerID", itemObject));
                    eFModel.setAssignedByUserID(Ut.getInt("AssignedByUserID", itemObject));
                    eFModel.setAssigneeUserID(Ut.getInt("AssigneeUserID", itemObject));
                    eFModel.setCreated_By(Ut.getInt("Created_By", itemObject));
                    eFModel.seteFolderUserTRID(Ut.getTRID( App.getContext()));
                    eFModel.setsTabName(checkListData.getsTabName());
                    eFModel.setIsAllowDrafts(checkListData.realmGet$isAllowDrafts());
                    // The title serves as the draft name, which is what deleteDraft,
                    // getDraftEfolder and the duplicate check compare against.
                    eFModel.realmSet$draftsName(eFModel.getTaskTitle());
                    eFModel.realmSet$draftsSource("web");
                    drafts.add(eFModel);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return drafts;
    }

    @SneakyThrows
    public static String downloadAssetModulesOrItems(String urlStr) {
        URL url;
        HttpURLConnection conn = null;
        InputStream inputStream;
        try {
            String modulesUrl = urlStr;

            url = new URL(modulesUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Both timeouts are 500000 ms, about 8.3 minutes.
            conn.setConnectTimeout(500000);
            conn.setReadTimeout(500000);
            conn.setRequestProperty("Accept", "application/json");
            // The header is the stored token type, a space, then the stored access token, both
            // read from preferences at call time so a retry after a refresh picks up the new
            // token.
            conn.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(App.getContext()) +" "+ HFKeyPreferences.getElabelAccessToken(App.getContext()));
            // The first getResponseCode call sends the request. The later checks reuse that result
            // without sending it again.
            System.out.println(conn.getResponseCode() + " " + conn.getResponseMessage());
            if (conn.getResponseCode() == 401) {
                APITokenClass apiManager = new APITokenClass();
                final String tokenStatusStr = "No authentication";
                String tkStatus = apiManager.checkIfTokenExpired(tokenStatusStr, App.getContext());
                if (tkStatus.equalsIgnoreCase("token refreshed")) {
                    // The retried response is returned to the caller
                    return downloadAssetModulesOrItems(urlStr);
                } else if (tkStatus.equalsIgnoreCase("exception")) {
                    // This is thrown inside the try, so the last catch below catches it and
                    // rethrows it with the same message.
                    throw new Exception("token error", new Throwable("token error"));
                }
                return null;
            }
            if (conn.getResponseCode() == 200) {
                inputStream = conn.getInputStream();
                BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer data = new StringBuffer();
                String line;
                while ((line = r.readLine()) != null) {
                    data.append(line);
                    // Each line ends with '\r', which a JSON parser treats as whitespace.
                    data.append('\r');
                }
                return data.toString();
            }
            return null;
        } catch (SocketTimeoutException | UnknownHostException e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (IOException ioe) {
            throw new Exception(ioe.getMessage(), new Throwable(ioe.getMessage()));
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
        } finally {
            conn.disconnect();
            conn.disconnect();
        }
    }

    /**
     * Removes all server-sourced ("web") drafts of the checklist's user whose ELabel_RID contains
     * the checklist's ELabel_RID. Local "mobile" drafts are kept. Unlike the other label queries,
     * no "_" is appended here.
     */
    public static void deleteAllPreviousDraftsDraft(eFolderModel eChecklist, Context context) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        try {
            realm.executeTransaction(realm1 -> {
                RealmResults<eFolderModel> eFolderModels = realm.where(eFolderModel.class)
                        .equalTo("eFolderUserTRID", eChecklist.realmGet$eFolderUserTRID())
                        .equalTo("isNewECheckList", true)
                        .equalTo("eFolderType","draft")
                        .equalTo("draftsSource","web")
                        .contains("ELabel_RID", eChecklist.getELabel_RID())
                        .findAll();
                if (eFolderModels != null && eFolderModels.size() > 0) eFolderModels.deleteAllFromRealm();
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /**
     * Finds the current user's drafts with this name under the label and passes each one to
     * eFolderRealmHelper.deleteDraftsAssets. The user TRID comes from Ut.getTRID, so any Context
     * works.
     */
    public static void deleteSpecificEFolderDrafts(Context context,String draftsName, String elabelRID) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        final RealmList<eFolderModel> draftList = new RealmList<>();
        try {
            realm.executeTransaction(realm1 -> {
                RealmResults<eFolderModel> eFolderModels = realm.where(eFolderModel.class)
                        .equalTo("eFolderUserTRID", Ut.getTRID(context))
                        .equalTo("isNewECheckList", true)
                        .equalTo("eFolderType","draft")
                        .equalTo("draftsName", draftsName)
                        .contains("ELabel_RID", elabelRID+"_")
                        .findAll();
                // These are managed objects, not copies. They stay valid only while this realm is
                // open, so the loop below must run before the finally block closes it.
                if (eFolderModels != null && eFolderModels.size() > 0) draftList.addAll(eFolderModels);
            });
            // A failure in one deletion stops the rest of the loop. The realm is still closed by
            // the outer finally.
            try {
                for (eFolderModel data : draftList){
                    eFolderRealmHelper.deleteDraftsAssets(data,context,draftsName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }
    /**
     * Keeps only drafts whose source is "mobile", ignoring case. A null or empty input gives an
     * empty list.
     */
    public static RealmList<eFolderModel> getLocalOfflineDrafts(RealmList<eFolderModel> drafts) {
        RealmList<eFolderModel> localOfflineDrafts = new RealmList<>();
        if(drafts != null && !drafts.isEmpty()){
            for (eFolderModel data : drafts){
                if (data.realmGet$draftsSource().equalsIgnoreCase("mobile")){
                    localOfflineDrafts.add(data);
                }
            }
        }
        return localOfflineDrafts;
    }

    /**
     * Keeps only drafts whose source is "web", ignoring case. The input must not be null, since
     * the loop dereferences it directly.
     */
    public static RealmList<eFolderModel> getOnlineDrafts(RealmList<eFolderModel> drafts) {
        RealmList<eFolderModel> onlineDrafts = new RealmList<>();
        for (eFolderModel data : drafts){
            if (data.realmGet$draftsSource().equalsIgnoreCase("web")){
                onlineDrafts.add(data);
            }
        }
        return onlineDrafts;
    }

    /**
     * Tells whether the user has a program model for this draft waiting to be sent. Such a model
     * has this exact draftsName and a status other than Draft, "Sent", "OFFLINE" or empty. Its
     * elabelRID must contain the part of the given ID before the first "_": "42_Morning" searches
     * for "42", and an ID with no "_" is used whole. Matches are copied out before the realm is
     * closed, and the method returns true if any were found.
     */
    public static boolean checkIfeCheckListPresentInOutBox(String draftsName, String elabelRID) {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        RealmList<ISProgrammeModel> programModels = new RealmList<>();
        realm.executeTransaction(realm1 -> {
            List<ISProgrammeModel> list = realm1.where(ISProgrammeModel.class)
                    .equalTo("userTRID", Ut.getTRID(App.getContext()))
                    .notEqualTo("programStatus", ReportStatus.DRAFT)
                    .notEqualTo("programStatus", "Sent")
                    .notEqualTo("programStatus", "OFFLINE")
                    .contains("elabelRID", elabelRID.split("_")[0])
                    .equalTo("draftsName", draftsName)
                    .notEqualTo("programStatus","")
                    .findAll();
            if (list != null && !list.isEmpty())
                programModels.addAll(realm1.copyFromRealm(list));
        });
        Ut.closeRealmInstance(realm);
        return !programModels.isEmpty();
    }
}
