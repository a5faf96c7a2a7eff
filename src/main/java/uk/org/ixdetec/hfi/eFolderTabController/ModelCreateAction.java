/*
 * Holds one action record as a Realm-stored model: its fields, the media already on the server,
 * the media waiting to upload, its comments and its history. A server response comes in through
 * remoteDictionaryForGetActionData. That method fills the scalar fields and then passes the image,
 * comment and history arrays to the three builders, and each builder swaps in a fresh list only
 * when its array has entries. The counting methods read the same media lists and the draft comment
 * to tally photos and videos. The getJSON methods turn the fields and lists into request bodies
 * for creating an action, updating it or posting a comment.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Every field is public and can also be reached through the realmGet$/realmSet$ accessors at the
 * end. In this class both routes read and write the same field, so the loader's direct writes are
 * visible to the builders that read through accessors.
 */
public class ModelCreateAction extends RealmObject
        implements uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxyInterface {

    /**
     * The constructor sets this to 0, and it changes afterwards only through realmSet$id.
     */
    public int id;

    /**
     * Starts as "action"; apart from its accessors nothing in this class reads or writes it.
     */
    public String type;

    public String ActionRequiredID;

    public String ELabelID;

    /**
     * Defaults to "4" until a response or a setter replaces it. Both action bodies send this value
     * under the Priority key.
     */
    public String PriorityID;

    public String ActionStatusID;

    /**
     * getUserListFromPrefrences uses this id to find assignee_Name, and the action bodies send it
     * under the Assignee key.
     */
    public String Assignee_UserID;

    /**
     * Display name looked up from the cached user list. It is an empty string when the id is not
     * found, and it is sent as AssigneeName.
     */
    public String assignee_Name;

    /**
     * After a load this holds "-" when the response gave the text null. The create and update
     * bodies call trim on it, so it must not be null when they run.
     */
    public String Due_Date;

    /**
     * Follows the same "-" rule as Due_Date, but none of the request bodies built here include it.
     */
    public String Due_Time;

    public String QuestionnaireID;

    public String QuestItemNo;

    public String QuestionnaireTitle;

    public String QuestItemText;

    public String Creator_Comment;

    public String Assignee_Comment;

    public String Source;

    public String Date_Created;

    public String Date_Modified;

    public String Modified_By;

    public String Created_By;

    /**
     * Two title fields exist. ELabel_Title is the one filled from the response and defaulted to
     * empty, while ELabelTitle is touched only by its accessors.
     */
    public String ELabelTitle;

    public String ELabel_Title;

    /**
     * Text form of the priority, left empty by the constructor and not filled here. The request
     * bodies send PriorityID instead.
     */
    public String Priority;

    public String assignee_trID;

    /**
     * Only the accessors touch this field. The TRID in the request bodies comes from Ut.getTRID,
     * not from here.
     */
    public String TRID;

    /**
     * Kept apart from assignee_Name. Only the constructor default and the accessors touch it.
     */
    public String Assignee_UserName;

    /**
     * This field and selectedDueDateOnly start empty and are read or written only through their
     * accessors in this class.
     */
    public String selectedDueTimeOnly;

    public String selectedDueDateOnly;

    /**
     * Defaults to "1" and is sent as status in both the create and the update body.
     */
    public String status;

    /**
     * remoteDictionaryForGetActionData sets this to false once the nested record has been read.
     * Nothing here sets it to true except its setter.
     */
    public boolean isCreateActionMode;

    /**
     * Starts empty and is touched only through its accessors.
     */
    public String local_status;

    /**
     * Media already on the server, rebuilt from the ImageData array. The count methods sort these
     * items by asset name extension, and the eFolder update flow sends them back by assetLink.
     */
    public RealmList<MediaModel> mediaItems;

    /**
     * Media picked locally and waiting to go with the next request. When JSON is built, mediaType
     * "1" becomes IMAGE and any other value becomes VIDEO. Loading a non-empty ImageData array
     * empties this list.
     */
    public RealmList<ImageDataModelCreateAction> mediaItemsForCreateAction;

    /**
     * Comments from the server. When a comment is being edited, getJSONActionComment reads a
     * commentID from this list by position.
     */
    public RealmList<CommentModelForActionRequired> commentItems;

    /**
     * History entries built from HistoryData, each with every field set to a string (empty when
     * the key was absent).
     */
    public RealmList<HistoryDataModel> historyDataModels;

    /**
     * Draft comment whose attachedMediaItems are counted and added to the comment body.
     * getJSONActionComment sets it to null once it has used it.
     */
    public CommentModelForActionRequired commentToUpload;

    /**
     * Text sent as Comment in the body built by getJSONActionComment.
     */
    public String writeComment;

    /**
     * Sent as taskListId, but only in the create body.
     */
    public String TaskListID;

    /**
     * Gives every list and the draft comment a fresh empty instance and most strings an empty
     * value. This lets the counters and JSON builders call size() and trim() on a new model.
     * Fields it does not set, such as QuestItemText, ELabelID and QuestionnaireID, stay null.
     */
    public ModelCreateAction() {

        this.type = "action";
        this.PriorityID = "4";
        this.Assignee_UserID = "";
        this.Due_Date = "";
        this.ELabel_Title = "";
        this.assignee_Name = "";
        this.id = 0;
        this.selectedDueDateOnly = "";
        this.selectedDueTimeOnly = "";
        this.status = "1";
        this.local_status = "";
        this.writeComment = "";
        this.Priority = "";
        this.Assignee_UserName = "";
        this.TaskListID = "";
        commentToUpload = new CommentModelForActionRequired();
        mediaItems = new RealmList<MediaModel>();
        mediaItemsForCreateAction = new RealmList<ImageDataModelCreateAction>();
        commentItems = new RealmList<CommentModelForActionRequired>();
        historyDataModels = new RealmList<HistoryDataModel>();
    }

    /**
     * Expects a body shaped like {"ActionData": {"ActionData": {...}, "ImageData": [...],
     * "CommentData": [...], "HistoryData": [...]}}. A missing key or a wrong type raises
     * JSONException, which is printed and ends the load at that point. Fields already assigned
     * keep their new values, and the later steps are skipped.
     */
    public void remoteDictionaryForGetActionData(String jsonInput) {
        try {
            JSONObject resultObj = new JSONObject(jsonInput);
            JSONObject actionData = resultObj.getJSONObject("ActionData");

            // The record's fields sit one level deeper, inside an object that has the same name as
            // its parent.
            JSONObject actionRequiredObj = actionData.getJSONObject("ActionData");
            if (actionRequiredObj != null) {
                ActionRequiredID = Ut.getString("ActionRequiredID", actionRequiredObj);
                ELabelID = Ut.getString("ELabelID", actionRequiredObj);
                PriorityID = Ut.getString("PriorityID", actionRequiredObj);
                ActionStatusID = Ut.getString("ActionStatusID", actionRequiredObj);
                Assignee_UserID = Ut.getString("Assignee_UserID", actionRequiredObj);
                // Must come after Assignee_UserID is read, because the name is looked up with that
                // id in the cached user list.
                assignee_Name = getUserListFromPrefrences(Assignee_UserID);
                Due_Date = Ut.getString("Due_Date", actionRequiredObj);

                // A due date that reads as the text null, in any letter case, is shown as "-". For
                // example "NULL" becomes "-", and any other text is kept as it is.
                if(Due_Date.equalsIgnoreCase("null")){
                    Due_Date = "-";
                }
                Due_Time = Ut.getString("Due_Time", actionRequiredObj);
                if(Due_Time.equalsIgnoreCase("null")){
                    Due_Time = "-";
                }
                QuestionnaireID = Ut.getString("QuestionnaireID", actionRequiredObj);
                QuestItemNo = Ut.getString("QuestItemNo", actionRequiredObj);
                QuestionnaireTitle = Ut.getString("QuestionnaireTitle", actionRequiredObj);
                QuestItemText = Ut.getString("QuestItemText", actionRequiredObj);
                Creator_Comment = Ut.getString("Creator_Comment", actionRequiredObj);
                Assignee_Comment = Ut.getString("Assignee_Comment", actionRequiredObj);
                Source = Ut.getString("Source", actionRequiredObj);
                Date_Created = Ut.getString("Date_Created", actionRequiredObj);
                Date_Modified = Ut.getString("Date_Modified", actionRequiredObj);
                Modified_By = Ut.getString("Modified_By", actionRequiredObj);
                Created_By = Ut.getString("Created_By", actionRequiredObj);
                ELabel_Title = Ut.getString("ELabel_Title", actionRequiredObj);
            }

            // Cleared before the arrays are fetched, so it is already false even when one of them
            // is missing and the load stops below.
            isCreateActionMode = false;
            // All three arrays are fetched before any is processed. If any one is absent, none of
            // the media, comment or history lists is rebuilt.
            JSONArray imageDataList = actionData.getJSONArray("ImageData");
            JSONArray commentArray = actionData.getJSONArray("CommentData");
            JSONArray historyDataArray = actionData.getJSONArray("HistoryData");
            createMediaItemsArrayUsingDictionary(imageDataList);
            createCommentModelsFromRemoteDictionary(commentArray);
            createHistoryModels(historyDataArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds historyDataModels with one HistoryDataModel per element, and a null or empty array
     * leaves the current list untouched. A missing key becomes an empty string instead of an
     * error. An element that throws JSONException is printed and skipped while the rest continue.
     */
    public void createHistoryModels(JSONArray historyDataList) {
        if(historyDataList != null && historyDataList.length() > 0) {
            // The old list is replaced rather than appended to, so history from an earlier load is
            // not repeated.
            historyDataModels = new RealmList<>();
            for (int i = 0; i < historyDataList.length(); i++) {
                JSONObject histObj;
                try {
                    histObj = historyDataList.getJSONObject(i);
                    HistoryDataModel model = new HistoryDataModel();

                    String actionRequiredID = histObj.has("ActionRequiredID")?histObj.getString("ActionRequiredID"):"";
                    String actionDate = histObj.has("ActionDate")?histObj.getString("ActionDate"):"";
                    String actionDateDesc = histObj.has("ActionDateDesc")?histObj.getString("ActionDateDesc"):"";
                    String actionPerformed = histObj.has("ActionPerformed")?histObj.getString("ActionPerformed"):"";
                    String newValue = histObj.has("NewValue")?histObj.getString("NewValue"):"";
                    String oldValue = histObj.has("OldValue")?histObj.getString("OldValue"):"";
                    String actionUser = histObj.has("ActionUser")?histObj.getString("ActionUser"):"";
                    String photoUrl = histObj.has("PhotoUrl")?histObj.getString("PhotoUrl"):"";

                    model.realmSet$actionRequiredID(actionRequiredID);
                    model.realmSet$actionDate(actionDate);
                    model.realmSet$actionDateDesc(actionDateDesc);
                    model.realmSet$actionPerformed(actionPerformed);
                    model.realmSet$newValue(newValue);
                    model.realmSet$oldValue(oldValue);
                    model.realmSet$actionUser(actionUser);
                    model.realmSet$photoUrl(photoUrl);

                    // Adds through the accessor, which returns the list just created above.
                    realmGet$historyDataModels().add(model);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * When imageDataList has entries, this replaces both media lists, which drops any media still
     * waiting in mediaItemsForCreateAction. An empty array leaves both lists as they are.
     * imageDataList must not be null, because its length is read without a check.
     */
    public void createMediaItemsArrayUsingDictionary(JSONArray imageDataList) {
        if(imageDataList.length() > 0) {    //Image / Video data model
            mediaItems = new RealmList<>();
            mediaItemsForCreateAction = new RealmList<>();
            for(int i=0;i<imageDataList.length();i++){
                JSONObject imageDataObj = null;
                try {
                    imageDataObj = imageDataList.getJSONObject(i);
                    MediaModel imageItem = new MediaModel();
                    // MediaModel fills its own fields from the element. An element that throws
                    // JSONException is printed and skipped.
                    imageItem.initializeWithActionRequiredObj(imageDataObj);
                    realmGet$mediaItems().add(imageItem);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rebuilds commentItems from the response when the array has entries, and an empty array keeps
     * the existing comments. The list is new, so only repeats within this one response can be
     * filtered out.
     */
    public void createCommentModelsFromRemoteDictionary(JSONArray commentDataList) {
        if(commentDataList.length() > 0) {
            commentItems = new RealmList<>();
            for (int i = 0; i < commentDataList.length(); i++) {
                JSONObject commentObj = null;
                try {
                    commentObj = commentDataList.getJSONObject(i);
                    CommentModelForActionRequired commentItem = new CommentModelForActionRequired();
                    commentItem.initWithActionRequiredCommentDictionary(commentObj);
                    // Skips an item that the new list already reports as contained, as judged by
                    // the list's contains.
                    if(!realmGet$commentItems().contains(commentItem))
                        realmGet$commentItems().add(commentItem);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //Reloads matching comment models from the response and adds the ones not found
    public void updateCommentModelsFromRemoteDictionary(JSONArray commentDataList, RealmList allCommentModels) {
        // Each response element is matched by commentId, case-insensitively, against every model
        // in allCommentModels, and each match is reloaded in place. For example, with response ids
        // "7" and "9" and only "7" present, "7" is reloaded and "9" is built as a new model.
        for (int i = 0; i < commentDataList.length(); i++) {
            JSONObject commentObj;
            // Reset for each element, so it stays true only when no model in allCommentModels
            // matched this element.
            boolean modifiedModelInserted = true;
            try {
                commentObj = commentDataList.getJSONObject(i);
                // Every model in allCommentModels needs a non-null commentID, since
                // equalsIgnoreCase is called on it.
                String commentID = Ut.getString("commentId", commentObj);
                for (CommentModelForActionRequired commentItem : (RealmList<CommentModelForActionRequired>) allCommentModels){
                    if (commentItem.realmGet$commentID().equalsIgnoreCase(commentID)) {
                        modifiedModelInserted = false;
                        commentItem.initWithActionRequiredCommentDictionary(commentObj);    //Reload the Modified comment model wity new values from response
                        if(!allCommentModels.contains(commentItem))
                            allCommentModels.add(commentItem);
                    }
                }

                // The new model is checked against allCommentModels but added to this object's
                // commentItems. When the caller passes commentItems itself, those are the same
                // list.
                if(modifiedModelInserted){//New comment model - Add it too
                    CommentModelForActionRequired commentItem = new CommentModelForActionRequired();
                    commentItem.initWithActionRequiredCommentDictionary(commentObj);
                    if(!allCommentModels.contains(commentItem))
                        realmGet$commentItems().add(commentItem);  //new Comment - Add it
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts only pending items whose mediaType is "2" (case-insensitive); the uploaded mediaItems
     * are not counted. Every pending item needs a non-null mediaType.
     */
    public int getNumberOfVideos(){
        int videcCount = 0;
        for(int i=0; i<realmGet$mediaItemsForCreateAction().size(); i++){
            ImageDataModelCreateAction item = realmGet$mediaItemsForCreateAction().get(i);
            if(item.realmGet$mediaType().equalsIgnoreCase("2")){  // this is video
                videcCount ++;
            }
        }
        return videcCount;
    }

    /**
     * Adds the pending videos (mediaType "2") to the draft comment's attachments whose asset name
     * contains ".mp4" or ".mov". For example, pending types "1","2","2" and attachments
     * "a.mp4","b.jpg" give 2 + 1 = 3. The name match is case-sensitive, so "A.MP4" is not counted.
     * commentToUpload must be non-null.
     */
    public int getNumberOfVideosForComments(){
        int videcCount = 0;
        int commentVideoCount = 0;
        for(int i=0; i<realmGet$mediaItemsForCreateAction().size(); i++){
            ImageDataModelCreateAction item = realmGet$mediaItemsForCreateAction().get(i);
            if(item.realmGet$mediaType().equalsIgnoreCase("2")){  // this is video
                videcCount++;
            }
        }

        for(int i=0; i<realmGet$commentToUpload().realmGet$attachedMediaItems().size(); i++){
            if(realmGet$commentToUpload().realmGet$attachedMediaItems().size() > 0){  // this is comment
                if(realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".mp4") ||
                        realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".mov")){
                    commentVideoCount++;
                }
            }
        }
        return videcCount + commentVideoCount;
    }

    /**
     * Mirror of the video count: pending items with mediaType "1" plus every attachment whose name
     * contains neither ".mp4" nor ".mov". The example above gives 1 + 1 = 2. Each attachment falls
     * into exactly one of the two counts, but a pending type other than "1" or "2" falls into
     * neither.
     */
    public int getNumberOfPhotosForComments(){
        int imageCount = 0;
        int commentImageCount = 0;
        for(int i=0; i<realmGet$mediaItemsForCreateAction().size(); i++){
            ImageDataModelCreateAction item = realmGet$mediaItemsForCreateAction().get(i);
            if(item.realmGet$mediaType().equalsIgnoreCase("1")){  // this is Image
                imageCount ++;
            }
        }

        for(int i=0; i<realmGet$commentToUpload().realmGet$attachedMediaItems().size(); i++){
            if(realmGet$commentToUpload().realmGet$attachedMediaItems().size() > 0){  // this is comment
                if(realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".mp4") ||
                        realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".mov")){
                }else{
                    commentImageCount++;
                }
            }
        }

        return imageCount + commentImageCount;
    }

    /**
     * Counts uploaded media by file name only: a name containing ".mp4" or ".mov" is a video, and
     * assetType is not consulted.
     */
    public int getNumberOfVideosForMediaItems(){
        int videcCount = 0;
        for(int i=0; i<realmGet$mediaItems().size(); i++){
            if(realmGet$mediaItems().get(i).realmGet$assetName().contains(".mp4") ||
                    realmGet$mediaItems().get(i).realmGet$assetName().contains(".mov")){
                videcCount ++;
            }
        }

        return videcCount;
    }

    /**
     * Counts pending images only (mediaType "1"), leaving out uploaded media and draft
     * attachments.
     */
    public int getNumberOfPhotos(){
        int imagecCount = 0;
        for(int i=0; i<realmGet$mediaItemsForCreateAction().size(); i++){
            ImageDataModelCreateAction item = realmGet$mediaItemsForCreateAction().get(i);
            if(item.realmGet$mediaType().equalsIgnoreCase("1")){  // this is Image
                imagecCount ++;
            }
        }
        return imagecCount;
    }

    /**
     * Adds the uploaded media whose name has neither video extension to the pending items with
     * mediaType "1". For example, uploaded "x.jpg","y.mov" and pending "1","2" give 1 + 1 = 2.
     */
    public int getNumberOfPhotosForMediaItems(){
        int imagecCount = 0;
        int mediItemCount = 0;
        for(int i=0; i<realmGet$mediaItems().size(); i++){  //prev uploaded Mediaitems
            if(!realmGet$mediaItems().get(i).realmGet$assetName().contains(".mp4")
                    && !realmGet$mediaItems().get(i).realmGet$assetName().contains(".mov")){  // this is Image
                mediItemCount ++;
            }
        }
        for(int i=0; i<realmGet$mediaItemsForCreateAction().size(); i++){     //Mediaitems ready for upload
            ImageDataModelCreateAction item = realmGet$mediaItemsForCreateAction().get(i);
            if(item.realmGet$mediaType().equalsIgnoreCase("1")){  // this is Image
                imagecCount ++;
            }
        }

        return imagecCount + mediItemCount;
    }

    /**
     * Uses the list's own remove, which matches by equals. Nothing is removed when the item is not
     * in the list.
     */
    public void removeImageFromModel(ImageDataModelCreateAction item){
        realmGet$mediaItemsForCreateAction().remove(item);
    }

    /**
     * Builds the create request: an actionModel object of action fields, an lstImages array from
     * the pending media, and then userId, TRID and elabelRID at the top level. accumulate behaves
     * like put here because each key is new to its object. If a JSONException occurs part way
     * through a block, the rest of that block is skipped, but the method still returns the partial
     * body.
     */
    public JSONObject getJSONForCreateAction(){

        JSONObject mainObjFcm = new JSONObject();

        JSONObject journalOBJFcm = new JSONObject();

        try {
            journalOBJFcm.accumulate("Created_By", Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));
            journalOBJFcm.accumulate("Assignee", Ut.validateIfAllOrEmpty(realmGet$Assignee_UserID()));
            // Source is always the literal "MOBILE_ANDROID", whatever the model's own Source field
            // holds.
            journalOBJFcm.accumulate("Source", Ut.validateIfAllOrEmpty("MOBILE_ANDROID"));
            journalOBJFcm.accumulate("Priority", Ut.validateIfAllOrEmpty(realmGet$PriorityID()));
            // Due_Date must be non-null because trim is called on it; the constructor starts it as
            // an empty string.
            journalOBJFcm.accumulate("DueDate", Ut.validateIfAllOrEmpty(realmGet$Due_Date().trim()));
            journalOBJFcm.accumulate("QuestItemText", Ut.validateIfAllOrEmpty(realmGet$QuestItemText()));
            journalOBJFcm.accumulate("QuestionnaireID", Ut.validateIfAllOrEmpty(realmGet$QuestionnaireID()));
            journalOBJFcm.accumulate("AssigneeName", Ut.validateIfAllOrEmpty(realmGet$assignee_Name()));
            journalOBJFcm.accumulate("QuestionnaireTitle", Ut.validateIfAllOrEmpty(realmGet$QuestionnaireTitle()));
            journalOBJFcm.accumulate("Creator_Comment", Ut.validateIfAllOrEmpty(realmGet$Creator_Comment()));
            journalOBJFcm.accumulate("QuestItemNo", Ut.validateIfAllOrEmpty(realmGet$QuestItemNo()));
            journalOBJFcm.accumulate("status", Ut.validateIfAllOrEmpty(realmGet$status()));
            journalOBJFcm.accumulate("taskListId", Ut.validateIfAllOrEmpty(realmGet$TaskListID()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray images = new JSONArray();
        String imgName = "";
        String fileType = "";
        String imgPath = "";
        // Builds one entry per pending item. For example, LocalPath "/storage/pics/a.jpg" with
        // mediaType "1" gives imgName "a.jpg", fileType IMAGE and imgPath set to the item's
        // UploadPath. A path with no slash is used whole, because lastIndexOf returns -1.
        for (ImageDataModelCreateAction item : realmGet$mediaItemsForCreateAction()) {
            String localPath = item.realmGet$LocalPath();
            JSONObject obj = new JSONObject();
            imgName = localPath.substring(localPath.lastIndexOf("/") + 1);
            try {
                obj.put("imgName", imgName);
                if(item.realmGet$mediaType().equalsIgnoreCase("1")){
                    fileType = "IMAGE";
                }else{
                    fileType = "VIDEO";
                }
                obj.put("fileType", fileType);
                imgPath = item.realmGet$UploadPath();
                obj.put("imgPath", imgPath);
            }catch (Exception e){
                e.printStackTrace();
            }
            images.put(obj);
        }


        try {
            mainObjFcm.put("actionModel", journalOBJFcm);
            mainObjFcm.put("lstImages", images);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // These identity keys sit beside actionModel rather than inside it, and the user id is
            // read from the app context, not from Created_By.
            mainObjFcm.accumulate("userId", Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));
            mainObjFcm.accumulate("TRID", Ut.validateIfAllOrEmpty(Ut.getTRID(App.getContext())));
            mainObjFcm.accumulate("elabelRID", Ut.validateIfAllOrEmpty(realmGet$ELabelID()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mainObjFcm;

    }

    /**
     * Builds the update request, taking some fields from this model and some from the
     * modelCreateAction argument, which may be the same object. The actionModel always carries
     * action "UPDATE". lstImages is added only when Constants.isFromEfolderActions is set.
     */
    public JSONObject getJSONForUpdateAction(ModelCreateAction modelCreateAction){

        // Read up front from preferences, each defaulting to an empty string, and used only in the
        // eFolder branch below.
        String actionLocalID = PreferenceConnector.readString(App.getContext(), PreferenceConnector.ActionRequiredID, "");
        String questID = PreferenceConnector.readString(App.getContext(), PreferenceConnector.QuestionairId, "");
        String questitemNo = PreferenceConnector.readString(App.getContext(), PreferenceConnector.QuestItemNo, "");
        JSONObject mainObjFcm = new JSONObject();

        JSONObject journalOBJFcm = new JSONObject();

        try {
            journalOBJFcm.accumulate("Created_By", Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));
            journalOBJFcm.accumulate("Assignee", Ut.validateIfAllOrEmpty(realmGet$Assignee_UserID()));
            journalOBJFcm.accumulate("Source", Ut.validateIfAllOrEmpty("MOBILE_ANDROID"));
            journalOBJFcm.accumulate("Priority", Ut.validateIfAllOrEmpty(realmGet$PriorityID()));
            journalOBJFcm.accumulate("DueDate", Ut.validateIfAllOrEmpty(realmGet$Due_Date().trim()));
            journalOBJFcm.accumulate("QuestItemText", Ut.validateIfAllOrEmpty(realmGet$QuestItemText()));
            journalOBJFcm.accumulate("AssigneeName", Ut.validateIfAllOrEmpty(modelCreateAction.realmGet$assignee_Name()));
            journalOBJFcm.accumulate("QuestionnaireTitle", Ut.validateIfAllOrEmpty(realmGet$QuestionnaireTitle()));
            journalOBJFcm.accumulate("Creator_Comment", Ut.validateIfAllOrEmpty(modelCreateAction.realmGet$Creator_Comment()));
            journalOBJFcm.accumulate("status", Ut.validateIfAllOrEmpty(realmGet$status()));

            // The flag decides where the three ids come from: stored preferences in the eFolder
            // flow, or otherwise the argument model.
            if(Constants.isFromEfolderActions) {
                journalOBJFcm.accumulate("actionId", Ut.validateIfAllOrEmpty(actionLocalID));
                journalOBJFcm.accumulate("QuestionnaireID", Ut.validateIfAllOrEmpty(questID));
                journalOBJFcm.accumulate("QuestItemNo", Ut.validateIfAllOrEmpty(questitemNo));
            }else{
                journalOBJFcm.accumulate("actionId", Ut.validateIfAllOrEmpty(modelCreateAction.realmGet$ActionRequiredID()));
                journalOBJFcm.accumulate("QuestionnaireID", Ut.validateIfAllOrEmpty(modelCreateAction.realmGet$QuestionnaireID()));
                journalOBJFcm.accumulate("QuestItemNo", Ut.validateIfAllOrEmpty(modelCreateAction.realmGet$QuestItemNo()));
            }
            journalOBJFcm.accumulate("action", "UPDATE");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray images = new JSONArray();
        String imgName = "";
        String fileType = "";
        String imgPath = "";


        // Only the eFolder flow sends media, with pending items first and uploaded items after.
        // When both lists are empty, lstImages is still added as an empty array.
        if(Constants.isFromEfolderActions){
            if(realmGet$mediaItemsForCreateAction().size() > 0 || realmGet$mediaItems().size() > 0) {

                for (ImageDataModelCreateAction item : realmGet$mediaItemsForCreateAction()) {
                    String localPath = item.realmGet$LocalPath();
                    JSONObject obj = new JSONObject();
                    imgName = localPath.substring(localPath.lastIndexOf("/") + 1);
                    try {
                        obj.put("imgName", imgName);
                        if (item.realmGet$mediaType().equalsIgnoreCase("1")) {
                            fileType = "IMAGE";
                        } else {
                            fileType = "VIDEO";
                        }
                        obj.put("fileType", fileType);
                        imgPath = item.realmGet$UploadPath();
                        obj.put("imgPath", imgPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    images.put(obj);
                }


                // Uploaded items are sent back with assetLink used both as the path and as the
                // source of the name, and assetType "1" becomes IMAGE. For example, a link ending
                // "/v.mp4" with any other type gives imgName "v.mp4" and fileType VIDEO.
                if (realmGet$mediaItems().size() > 0) {
                    for (MediaModel item : realmGet$mediaItems()) {
                        String localPath = item.realmGet$assetLink();
                        JSONObject obj = new JSONObject();
                        imgName = localPath.substring(localPath.lastIndexOf("/") + 1);
                        try {
                            obj.put("imgName", imgName);
                            if (item.realmGet$assetType().equalsIgnoreCase("1")) {
                                fileType = "IMAGE";
                            } else {
                                fileType = "VIDEO";
                            }
                            obj.put("fileType", fileType);
                            imgPath = item.realmGet$assetLink();
                            obj.put("imgPath", imgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        images.put(obj);
                    }
                }
            }

            try {
                mainObjFcm.put("lstImages", images);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            // Added in both flows, whatever the eFolder flag says.
            mainObjFcm.put("actionModel", journalOBJFcm);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        try {
            mainObjFcm.accumulate("userId", Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));
            mainObjFcm.accumulate("TRID", Ut.validateIfAllOrEmpty(Ut.getTRID(App.getContext())));
            mainObjFcm.accumulate("elabelRID", Ut.validateIfAllOrEmpty(realmGet$ELabelID()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mainObjFcm;
    }

    /**
     * Builds the comment request. commentAssetModel lists the pending media and then the draft
     * comment's attachments, followed by actionId, userId, Created_By, Comment, action and
     * commentId. When isEditingComment is true, commentPosition must be a valid index into
     * commentItems. Otherwise action "insert" and commentId 0 are sent.
     */
    public JSONObject getJSONActionComment(boolean isEditingComment, int commentPosition){

        JSONObject mainObjFcm = new JSONObject();


        JSONArray commentAssestsArray = new JSONArray();
        String imgName = "";
        String fileType = "";
        String imgPath = "";
        // Pending media follow the same name rule as the action bodies but use the commentAsset
        // keys.
        for (ImageDataModelCreateAction item : realmGet$mediaItemsForCreateAction()) {
            String localPath = item.realmGet$LocalPath();
            JSONObject obj = new JSONObject();
            imgName = localPath.substring(localPath.lastIndexOf("/") + 1);
            try {
                obj.put("commentAssetName", imgName);
                if(item.realmGet$mediaType().equalsIgnoreCase("1")){
                    fileType = "IMAGE";
                }else{
                    fileType = "VIDEO";
                }
                obj.put("commentAssetType", fileType);
                imgPath = item.realmGet$UploadPath();
                obj.put("commentAssetLink", imgPath);
            }catch (Exception e){
                e.printStackTrace();
            }
            commentAssestsArray.put(obj);
        }

        String commentAssetType = "";
        if(realmGet$commentToUpload() != null) {
            // Attachments keep their own assetName and assetLink, and assetType "1" becomes IMAGE
            // while anything else becomes VIDEO.
            for (MediaModel item : realmGet$commentToUpload().realmGet$attachedMediaItems()) {
                JSONObject obj = new JSONObject();

                try {
                    obj.put("commentAssetName", item.realmGet$assetName());
                    if (item.realmGet$assetType().equalsIgnoreCase("1")) {
                        commentAssetType = "IMAGE";
                    } else {
                        commentAssetType = "VIDEO";
                    }
                    obj.put("commentAssetType", commentAssetType);
                    obj.put("commentAssetLink", item.realmGet$assetLink());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                commentAssestsArray.put(obj);
            }
            // The draft is dropped once its attachments are in the body, so a second call sends no
            // draft attachments. The two ForComments counters read this field directly, so a new
            // draft must be set before they run.
            realmSet$commentToUpload(null);
        }

        try {
            mainObjFcm.put("commentAssetModel", commentAssestsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            mainObjFcm.accumulate("actionId", Ut.validateIfAllOrEmpty(realmGet$ActionRequiredID()));
            mainObjFcm.accumulate("userId", Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));
            mainObjFcm.accumulate("Created_By", Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));
            mainObjFcm.accumulate("Comment", Ut.validateIfAllOrEmpty(realmGet$writeComment()));
            // Editing sends the stored commentID of the chosen position together with "UPDATE".
            if(isEditingComment){
                mainObjFcm.accumulate("action", "UPDATE");
                mainObjFcm.accumulate("commentId", realmGet$commentItems().get(commentPosition).realmGet$commentID());
            }else{
                mainObjFcm.accumulate("action", "insert");
                mainObjFcm.accumulate("commentId", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }




        return mainObjFcm;
    }

    /**
     * Looks up a user's display text in the list cached as JSON under "UserList" in the
     * "MyPREFERENCES" shared preferences. It matches fValue case-insensitively and returns the
     * fText of the first match. It returns an empty string when the cache is absent or empty or
     * nothing matches, and a null id never matches. The list is parsed again on every call.
     */
    public final String getUserListFromPrefrences(String userIdToFind) {
        SharedPreferences prefs = App.getContext().getSharedPreferences("MyPREFERENCES",
                Context.MODE_PRIVATE);
        Gson gson = new Gson();

        String userNameFullName = "";

        ArrayList<ActionSttausFilterModel> userList = gson.fromJson(prefs.getString("UserList", ""), new TypeToken<List<ActionSttausFilterModel>>() {
        }.getType());

        if(userList != null && userList.size() > 0) {

            for(ActionSttausFilterModel model: userList){
                if(model.fValue.equalsIgnoreCase(userIdToFind)){
                    return model.fText;
                }
            }
        }
        return userNameFullName;
    }

    /**
     * Each realmGet$ method from here on returns its public field as it is. The code above reads
     * the lists and most request fields through these methods.
     */
    @Override
    public String realmGet$TaskListID() {
        return TaskListID;
    }

    @Override
    public String realmGet$ActionRequiredID() {
        return ActionRequiredID;
    }

    @Override
    public String realmGet$ActionStatusID() {
        return ActionStatusID;
    }

    @Override
    public String realmGet$Assignee_Comment() {
        return Assignee_Comment;
    }

    @Override
    public String realmGet$Assignee_UserID() {
        return Assignee_UserID;
    }

    @Override
    public String realmGet$Assignee_UserName() {
        return Assignee_UserName;
    }

    @Override
    public String realmGet$Created_By() {
        return Created_By;
    }

    @Override
    public String realmGet$Creator_Comment() {
        return Creator_Comment;
    }

    @Override
    public String realmGet$Date_Created() {
        return Date_Created;
    }

    @Override
    public String realmGet$Date_Modified() {
        return Date_Modified;
    }

    @Override
    public String realmGet$Due_Date() {
        return Due_Date;
    }

    @Override
    public String realmGet$Due_Time() {
        return Due_Time;
    }

    @Override
    public String realmGet$ELabelID() {
        return ELabelID;
    }

    @Override
    public String realmGet$ELabelTitle() {
        return ELabelTitle;
    }

    @Override
    public String realmGet$ELabel_Title() {
        return ELabel_Title;
    }

    @Override
    public String realmGet$Modified_By() {
        return Modified_By;
    }

    @Override
    public String realmGet$Priority() {
        return Priority;
    }

    @Override
    public String realmGet$PriorityID() {
        return PriorityID;
    }

    @Override
    public String realmGet$QuestItemNo() {
        return QuestItemNo;
    }

    @Override
    public String realmGet$QuestItemText() {
        return QuestItemText;
    }

    @Override
    public String realmGet$QuestionnaireID() {
        return QuestionnaireID;
    }

    @Override
    public String realmGet$QuestionnaireTitle() {
        return QuestionnaireTitle;
    }

    @Override
    public String realmGet$Source() {
        return Source;
    }

    @Override
    public String realmGet$TRID() {
        return TRID;
    }

    @Override
    public String realmGet$assignee_Name() {
        return assignee_Name;
    }

    @Override
    public String realmGet$assignee_trID() {
        return assignee_trID;
    }

    /**
     * Returns the live list, not a copy, so the adds made by the builders above change this model.
     */
    @Override
    public RealmList<CommentModelForActionRequired> realmGet$commentItems() {
        return commentItems;
    }

    /**
     * Returns null after getJSONActionComment has run, until a new draft is set.
     */
    @Override
    public CommentModelForActionRequired realmGet$commentToUpload() {
        return commentToUpload;
    }

    @Override
    public RealmList<HistoryDataModel> realmGet$historyDataModels() {
        return historyDataModels;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isCreateActionMode() {
        return isCreateActionMode;
    }

    @Override
    public String realmGet$local_status() {
        return local_status;
    }

    /**
     * Returns the live list, which the uploaded-media counters and the eFolder update body
     * iterate.
     */
    @Override
    public RealmList<MediaModel> realmGet$mediaItems() {
        return mediaItems;
    }

    @Override
    public RealmList<ImageDataModelCreateAction> realmGet$mediaItemsForCreateAction() {
        return mediaItemsForCreateAction;
    }

    @Override
    public String realmGet$selectedDueDateOnly() {
        return selectedDueDateOnly;
    }

    @Override
    public String realmGet$selectedDueTimeOnly() {
        return selectedDueTimeOnly;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$writeComment() {
        return writeComment;
    }

    /**
     * Each realmSet$ method stores its argument, named after the getter, in the matching field
     * with no check or copy; null is stored as given.
     */
    @Override
    public void realmSet$ActionRequiredID(String realmGet$ActionRequiredID) {
        this.ActionRequiredID = realmGet$ActionRequiredID;
    }

    @Override
    public void realmSet$ActionStatusID(String realmGet$ActionStatusID) {
        this.ActionStatusID = realmGet$ActionStatusID;
    }

    @Override
    public void realmSet$Assignee_Comment(String realmGet$Assignee_Comment) {
        this.Assignee_Comment = realmGet$Assignee_Comment;
    }

    @Override
    public void realmSet$Assignee_UserID(String realmGet$Assignee_UserID) {
        this.Assignee_UserID = realmGet$Assignee_UserID;
    }

    @Override
    public void realmSet$Assignee_UserName(String realmGet$Assignee_UserName) {
        this.Assignee_UserName = realmGet$Assignee_UserName;
    }

    @Override
    public void realmSet$Created_By(String realmGet$Created_By) {
        this.Created_By = realmGet$Created_By;
    }

    @Override
    public void realmSet$Creator_Comment(String realmGet$Creator_Comment) {
        this.Creator_Comment = realmGet$Creator_Comment;
    }

    @Override
    public void realmSet$Date_Created(String realmGet$Date_Created) {
        this.Date_Created = realmGet$Date_Created;
    }

    @Override
    public void realmSet$Date_Modified(String realmGet$Date_Modified) {
        this.Date_Modified = realmGet$Date_Modified;
    }

    @Override
    public void realmSet$Due_Date(String realmGet$Due_Date) {
        this.Due_Date = realmGet$Due_Date;
    }

    @Override
    public void realmSet$Due_Time(String realmGet$Due_Time) {
        this.Due_Time = realmGet$Due_Time;
    }

    @Override
    public void realmSet$ELabelID(String realmGet$ELabelID) {
        this.ELabelID = realmGet$ELabelID;
    }

    @Override
    public void realmSet$ELabelTitle(String realmGet$ELabelTitle) {
        this.ELabelTitle = realmGet$ELabelTitle;
    }

    @Override
    public void realmSet$ELabel_Title(String realmGet$ELabel_Title) {
        this.ELabel_Title = realmGet$ELabel_Title;
    }

    @Override
    public void realmSet$Modified_By(String realmGet$Modified_By) {
        this.Modified_By = realmGet$Modified_By;
    }

    @Override
    public void realmSet$Priority(String realmGet$Priority) {
        this.Priority = realmGet$Priority;
    }

    @Override
    public void realmSet$PriorityID(String realmGet$PriorityID) {
        this.PriorityID = realmGet$PriorityID;
    }

    @Override
    public void realmSet$QuestItemNo(String realmGet$QuestItemNo) {
        this.QuestItemNo = realmGet$QuestItemNo;
    }

    @Override
    public void realmSet$QuestItemText(String realmGet$QuestItemText) {
        this.QuestItemText = realmGet$QuestItemText;
    }

    @Override
    public void realmSet$QuestionnaireID(String realmGet$QuestionnaireID) {
        this.QuestionnaireID = realmGet$QuestionnaireID;
    }

    @Override
    public void realmSet$QuestionnaireTitle(String realmGet$QuestionnaireTitle) {
        this.QuestionnaireTitle = realmGet$QuestionnaireTitle;
    }

    @Override
    public void realmSet$Source(String realmGet$Source) {
        this.Source = realmGet$Source;
    }

    @Override
    public void realmSet$TRID(String realmGet$TRID) {
        this.TRID = realmGet$TRID;
    }

    @Override
    public void realmSet$TaskListID(String realmGet$TaskListID) {
        this.TaskListID = realmGet$TaskListID;
    }

    @Override
    public void realmSet$assignee_Name(String realmGet$assignee_Name) {
        this.assignee_Name = realmGet$assignee_Name;
    }

    @Override
    public void realmSet$assignee_trID(String realmGet$assignee_trID) {
        this.assignee_trID = realmGet$assignee_trID;
    }

    /**
     * Accepts a raw RealmList, so no element type is checked at compile time. The typed reads of
     * commentItems above assume CommentModelForActionRequired.
     */
    @Override
    public void realmSet$commentItems(RealmList realmGet$commentItems) {
        this.commentItems = realmGet$commentItems;
    }

    /**
     * getJSONActionComment passes null here to discard the draft once its attachments are sent.
     */
    @Override
    public void realmSet$commentToUpload(CommentModelForActionRequired realmGet$commentToUpload) {
        this.commentToUpload = realmGet$commentToUpload;
    }

    @Override
    public void realmSet$historyDataModels(RealmList realmGet$historyDataModels) {
        this.historyDataModels = realmGet$historyDataModels;
    }

    @Override
    public void realmSet$id(int realmGet$id) {
        this.id = realmGet$id;
    }

    @Override
    public void realmSet$isCreateActionMode(boolean realmGet$isCreateActionMode) {
        this.isCreateActionMode = realmGet$isCreateActionMode;
    }

    @Override
    public void realmSet$local_status(String realmGet$local_status) {
        this.local_status = realmGet$local_status;
    }

    @Override
    public void realmSet$mediaItems(RealmList realmGet$mediaItems) {
        this.mediaItems = realmGet$mediaItems;
    }

    /**
     * Accepts a raw list as well. The counters and JSON builders read mediaType, LocalPath and
     * UploadPath from its elements.
     */
    @Override
    public void realmSet$mediaItemsForCreateAction(RealmList realmGet$mediaItemsForCreateAction) {
        this.mediaItemsForCreateAction = realmGet$mediaItemsForCreateAction;
    }

    @Override
    public void realmSet$selectedDueDateOnly(String realmGet$selectedDueDateOnly) {
        this.selectedDueDateOnly = realmGet$selectedDueDateOnly;
    }

    @Override
    public void realmSet$selectedDueTimeOnly(String realmGet$selectedDueTimeOnly) {
        this.selectedDueTimeOnly = realmGet$selectedDueTimeOnly;
    }

    /**
     * status is sent as-is in both action bodies, so what is set here reaches the server on the
     * next create or update.
     */
    @Override
    public void realmSet$status(String realmGet$status) {
        this.status = realmGet$status;
    }

    @Override
    public void realmSet$type(String realmGet$type) {
        this.type = realmGet$type;
    }

    /**
     * Set this before calling getJSONActionComment, which sends it as Comment.
     */
    @Override
    public void realmSet$writeComment(String realmGet$writeComment) {
        this.writeComment = realmGet$writeComment;
    }
}
