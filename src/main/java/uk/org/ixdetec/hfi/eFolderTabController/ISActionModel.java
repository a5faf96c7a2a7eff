/*
 * Holds one action-required record as a Realm object and converts it to and from the JSON the
 * server exchanges. A fetch starts at getActionsListFromService, which builds the request with
 * getJSONForActionsList and parses the reply with populateActionModelFromResponse. It then either
 * filters the result in memory through handleActionsOnline or merges it into the stored programme
 * through updateActionModelsInRealmForSingleItem. Payloads for creating an action, updating it and
 * posting a comment are built from the scalar fields plus two attachment lists:
 * mediaItemsForCreateAction for files picked on the device and mediaItems for assets from the
 * server. setupActionModelFromResponseNew also downloads each matching asset with
 * downLoadImageFile, so it blocks on the network.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.content.Context;
import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.hisECheckList.ISActionsListActivity;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ProgressCallback;

/**
 * The fields are public, but every other method in this class reads and writes them through the
 * realmGet$/realmSet$ accessors at the end of the file. The constructor gives most fields a
 * non-null default, and the parsing and serialising code relies on those defaults.
 */
public class ISActionModel extends RealmObject
        implements uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxyInterface {
    /**
     * Initialised to false in the constructor; no method shown here reads or changes it.
     */
    public boolean isViewExpanded;

    public String programId;

    /**
     * Defaults to "" and is sent as "TAB" in the HIS create payload.
     */
    public String type;

    /**
     * Realm primary key. The parsers store "" when the server omits ActionRequiredID. The
     * constructor leaves it null, and the HIS create payload turns null into 0.
     */
    @PrimaryKey
    public String ActionRequiredID;

    public String Assignee_Comment;

    public String Assignee_UserID;

    public String assignee_trID;

    public String Assignee_UserName;

    public String Created_By;

    public String Creator_Comment;

    public String Due_Date;

    public String Date_Created;

    public String Due_Time;

    /**
     * Only given a default of "" here. The HIS create payload sends elabelTitleHIS under the key
     * "ELabel_Title", and setupActionModelFromResponseNew writes the server's "ELabel_Title" into
     * ELabelTitle, not into this field.
     */
    public String ELabel_Title;

    public String Date_Modified;

    public String Modified_By;

    public String Source;

    public String TRID;

    public String customTitle;

    /**
     * Nothing shown here writes this field. The HIS create payload sends status under the key
     * "ActionStatusID".
     */
    public String ActionStatusID;

    /**
     * Defaults to "1". When it is empty, the HIS create payload substitutes "1"; the update
     * payload sends it as "status".
     */
    public String status;

    /**
     * The comment being composed. Its attachedMediaItems are added to the comment counts and to
     * the comment asset payload; it starts as a fresh CommentModelForActionRequired.
     */
    public CommentModelForActionRequired commentToUpload;

    /**
     * Attachments picked on the device. Each item carries a mediaType code plus a LocalPath and an
     * UploadPath; the counts treat "1" as a photo, "2" as a video and "4" as a document.
     */
    public RealmList<ImageDataModelCreateAction> mediaItemsForCreateAction;

    /**
     * Assets that came from the server. The count methods classify them by file extension in
     * assetName, while the payload builders classify them by assetType.
     */
    public RealmList<MediaModel> mediaItems;

    /**
     * Comments already on the action. The two comment-parsing methods fill this list, and
     * getJSONActionCommentHIS reads an entry from it by index when updating a comment.
     */
    public RealmList<CommentModelForActionRequired> commentItems;

    /**
     * Text of the comment being written; it is sent as "Comment" in the comment payload.
     */
    public String writeComment;

    /**
     * Priority text as parsed from the server. The payloads send PriorityID instead.
     */
    public String Priority;

    /**
     * Defaults to "4" in the constructor and is sent as "PriorityID" or "Priority" in the outgoing
     * payloads.
     */
    public String PriorityID;

    /**
     * Sent as "AssigneeName" in the update payload. Note that it is read from the updateModel
     * argument, not from this object.
     */
    public String assignee_Name;

    public String TaskListID;

    /**
     * Sent as "elabelRID" in the update payload.
     */
    public String ELabelID;

    /**
     * Filled from the server key "ELabel_Title" by setupActionModelFromResponseNew. This field is
     * separate from ELabel_Title and from elabelTitleHIS.
     */
    public String ELabelTitle;

    public String QuestItemNo;

    /**
     * Sent as "QuestItemText" in the update payload and, briefly, as "ItemText" in the HIS create
     * payload before that key is overwritten.
     */
    public String QuestItemText;

    public boolean isFromNewSystem;

    public String contentID;

    public String contentTypeID;

    public String contentTitle;

    public String moduleID;

    public String moduleItemID;

    public String moduleTitle;

    public String QuestionnaireTitle;

    public String QuestionnaireID;

    public String itemText;

    public String assigneeUserOrganID;

    public String organId;

    public String accessedUserName;

    public String accessedUserId;

    public String elabelTitleHIS;

    public String sourceHis;

    /**
     * Defaults to "INSERT" and is copied into the "action" key of the HIS create payload.
     */
    public String actionType;

    public String responseId;

    public String draftsName;

    public boolean isReadyForSubmission;

    public String assigneeUserOrganTitle;

    /**
     * Set to true by populateActionModelFromResponse and setupActionModelFromResponseNew.
     * getActionsListFromJson leaves it at the constructor's false.
     */
    public boolean isActionSynced;

    public RealmList<HistoryDataModel> historyDataModels;

    public boolean IsResolved;

    /**
     * Copied onto every parsed action by populateActionModelFromResponse, and sent as
     * "ItemresolutionTextData" in the HIS create payload.
     */
    public String itemResolutionText;

    public TranslationModel translationModel;

    /**
     * Defaults to 0. It is replaced with Ut.generateUniqueId in setupActionModelFromResponseNew
     * and in updateActionModelsInRealmForSingleItem.
     */
    public int id;

    public boolean isCreateActionMode;

    public String selectedDueDateOnly;

    public String selectedDueTimeOnly;

    /**
     * Set to Constants.SENT for actions parsed by setupActionModelFromResponseNew; otherwise it
     * stays "".
     */
    public String local_status;

    /**
     * Sets defaults so that string fields which later code calls equalsIgnoreCase, trim or isEmpty
     * on are non-null. Fields without a default stay null until a parser sets them, among them
     * ActionRequiredID, Creator_Comment, Due_Time and QuestItemText.
     */
    public ISActionModel() {
        // Realm's proxy subclass needs its object context injected before any accessor runs. For a
        // plain unmanaged instance the check is false and the fields are simply assigned.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$type("");
        // PriorityID, status, contentTypeID and assigneeUserOrganID start with the fixed codes
        // shown, not empty strings. The payload builders send these codes as they are unless a
        // caller changes them.
        realmSet$PriorityID("4");
        realmSet$Assignee_UserID("");
        realmSet$Due_Date("");
        realmSet$ELabel_Title("");
        realmSet$assignee_Name("");
        realmSet$id(0);

        realmSet$selectedDueDateOnly("");
        realmSet$selectedDueTimeOnly("");

        realmSet$status("1");
        realmSet$local_status("");
        realmSet$writeComment("");
        realmSet$Priority("");
        realmSet$Assignee_UserName("");
        realmSet$TaskListID("");
        realmSet$isFromNewSystem(false);
        realmSet$contentID("");
        realmSet$contentTypeID("0");
        realmSet$contentTitle("");

        realmSet$moduleID("");
        realmSet$moduleItemID("");
        realmSet$moduleTitle("");
        realmSet$itemText("");

        realmSet$assigneeUserOrganID("0");
        realmSet$organId("");
        realmSet$accessedUserName("");
        realmSet$accessedUserId("");
        realmSet$elabelTitleHIS("");
        realmSet$sourceHis("");
        realmSet$programId("");
        realmSet$actionType("INSERT");

        realmSet$responseId("");
        realmSet$draftsName("");
        realmSet$isReadyForSubmission(false);
        realmSet$assigneeUserOrganTitle("-");
        realmSet$isActionSynced(false);
        realmSet$IsResolved(false);
        realmSet$isViewExpanded(false);
        realmSet$itemResolutionText("");
        realmSet$customTitle("");
        // Gives every list and the pending comment an empty value up front. The count and
        // serialising methods iterate them without null checks, so replacing any of them with null
        // through a setter would make those loops throw.
        realmSet$commentToUpload(new CommentModelForActionRequired());
        realmSet$mediaItems(new RealmList<MediaModel>());
        realmSet$mediaItemsForCreateAction(new RealmList<ImageDataModelCreateAction>());
        realmSet$commentItems(new RealmList<CommentModelForActionRequired>());
        realmSet$historyDataModels(new RealmList<HistoryDataModel>());
    }

    /**
     * Counts only device-picked items whose mediaType is "2", ignoring case. For types
     * ["1","2","2","4"] it returns 2. Each item's mediaType must be non-null.
     */
    public int getNumberOfVideos()
    {
        int numOfVideos=0;
        for (int i=0;i<this.realmGet$mediaItemsForCreateAction().size();i++)
        {
            if(this.realmGet$mediaItemsForCreateAction().get(i).realmGet$mediaType().equalsIgnoreCase("2"))
            {
                numOfVideos++;
            }
        }
        return numOfVideos;
    }

    /**
     * Same scan as getNumberOfVideos, but it matches the code "4". For ["4","1","4"] it returns 2.
     */
    public int getNumberOfDocuments()
    {
        int numOfDocuments=0;
        for (int i=0;i<this.realmGet$mediaItemsForCreateAction().size();i++)
        {
            if(this.realmGet$mediaItemsForCreateAction().get(i).realmGet$mediaType().equalsIgnoreCase("4")) // for document
            {
                numOfDocuments++;
            }
        }
        return numOfDocuments;
    }

    /**
     * Adds two sources. Device picks are counted by mediaType "2", and attachments on
     * commentToUpload are counted when assetName contains ".mp4" or ".mov". That match is
     * case-sensitive, so "clip.MOV" is not counted. For one picked "2" plus attachments "a.mp4"
     * and "b.jpg" the result is 2.
     */
    public int getNumberOfVideosForComments()
    {
        int numOfVideos=0;
        for (int i=0;i<this.realmGet$mediaItemsForCreateAction().size();i++)
        {
            if(this.realmGet$mediaItemsForCreateAction().get(i).realmGet$mediaType().equalsIgnoreCase("2"))
            {
                numOfVideos++;
            }
        }
        for (int i=0;i<this.realmGet$commentToUpload().realmGet$attachedMediaItems().size();i++)
        {
            if(this.realmGet$commentToUpload().realmGet$attachedMediaItems().size()>0)
            {
                if(this.realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".mp4") ||
                   this.realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".mov"))
                {
                    numOfVideos++;
                }
            }
        }
        return numOfVideos;
    }

    /**
     * A comment attachment counts as a photo when its name contains none of ".mp4", ".mov" or
     * ".pdf". Any other extension, such as "notes.docx", therefore counts as a photo. Device picks
     * are counted by mediaType "1".
     */
    public int getNumberOfPhotosForComments()
    {
        int numOfPhotos=0;
        for (int i=0;i<this.realmGet$mediaItemsForCreateAction().size();i++)
        {
            if(this.realmGet$mediaItemsForCreateAction().get(i).realmGet$mediaType().equalsIgnoreCase("1"))
            {
                numOfPhotos++;
            }
        }
        for (int i=0;i<this.realmGet$commentToUpload().realmGet$attachedMediaItems().size();i++)
        {
            if(this.realmGet$commentToUpload().realmGet$attachedMediaItems().size()>0)
            {
               if(!this.realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".mp4") &&
                  !this.realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".mov") &&
                  !this.realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".pdf"))
               {
                numOfPhotos++; // it is a photo
               }
            }
        }
        return numOfPhotos;
    }

    /**
     * Device picks with mediaType "4" plus comment attachments whose name contains ".pdf".
     * commentToUpload must be non-null for the second loop.
     */
    public int getNumberOfDocumentsForComments()
    {
        int numOfDocuments=0;
        for (int i=0;i<this.realmGet$mediaItemsForCreateAction().size();i++)
        {
            if(this.realmGet$mediaItemsForCreateAction().get(i).realmGet$mediaType().equalsIgnoreCase("4"))
            {
                numOfDocuments++;
            }
        }
        for (int i=0;i<this.realmGet$commentToUpload().realmGet$attachedMediaItems().size();i++)
        {
            if(this.realmGet$commentToUpload().realmGet$attachedMediaItems().size()>0)
            {
                if(this.realmGet$commentToUpload().realmGet$attachedMediaItems().get(i).realmGet$assetName().contains(".pdf"))
                {
                    numOfDocuments++;
                }
            }
        }
        return numOfDocuments;
    }

    /**
     * Server assets count as videos by the ".mp4"/".mov" name test, and device picks count by
     * mediaType "2". For mediaItems ["x.mp4","y.jpg"] and picks ["2"] it returns 2.
     */
    public int getNumberOfVideosForMediaItems()
    {
        int numOfVideos=0;
        for (int i=0;i<this.realmGet$mediaItems().size();i++)
        {
            if(this.realmGet$mediaItems().get(i).realmGet$assetName().contains(".mp4") ||
                    this.realmGet$mediaItems().get(i).realmGet$assetName().contains(".mov"))
            {
                numOfVideos++;
            }
        }
        for (int i=0;i<this.realmGet$mediaItemsForCreateAction().size();i++)
        {
            if(this.realmGet$mediaItemsForCreateAction().get(i).realmGet$mediaType().equalsIgnoreCase("2"))
            {
                numOfVideos++;
            }
        }
        return numOfVideos;
    }

    /**
     * Server assets whose assetName contains ".pdf" plus device picks with mediaType "4".
     */
    public int getNumberOfDocumentsForMediaItems()
    {
        int numOfDocuments=0;
        for (int i=0;i<this.realmGet$mediaItems().size();i++)
        {
            if(this.realmGet$mediaItems().get(i).realmGet$assetName().contains(".pdf")) // to check if it is a document
            {
                numOfDocuments++;
            }
        }
        for (int i=0;i<this.realmGet$mediaItemsForCreateAction().size();i++)
        {
            if(this.realmGet$mediaItemsForCreateAction().get(i).realmGet$mediaType().equalsIgnoreCase("4"))
            {
                numOfDocuments++;
            }
        }
        return numOfDocuments;
    }

    /**
     * Counts only device picks with mediaType "1"; comment attachments and server assets are not
     * included.
     */
    public int getNumberOfPhotos()
    {
        int numOfPhotos=0;
        for (int i=0;i<this.realmGet$mediaItemsForCreateAction().size();i++)
        {
            if(this.realmGet$mediaItemsForCreateAction().get(i).realmGet$mediaType().equalsIgnoreCase("1"))
            {
                numOfPhotos++;
            }
        }
        return numOfPhotos;
    }

    /**
     * Server assets count as photos by exclusion, meaning none of ".mp4", ".mov" or ".pdf" in the
     * name; device picks count by mediaType "1". For ["a.png","b.pdf"] plus picks ["1","2"] the
     * result is 2.
     */
    public int getNumberOfPhotosForMediaItems()
    {
        int numOfPhotos=0;
        for (int i=0;i<this.realmGet$mediaItems().size();i++)
        {
            if(!this.realmGet$mediaItems().get(i).realmGet$assetName().contains(".mp4") &&  // to check if it is a photo
                    !this.realmGet$mediaItems().get(i).realmGet$assetName().contains(".mov") &&
                    !this.realmGet$mediaItems().get(i).realmGet$assetName().contains(".pdf"))
            {
                numOfPhotos++;
            }
        }
        for (int i=0;i<this.realmGet$mediaItemsForCreateAction().size();i++)
        {
            if(this.realmGet$mediaItemsForCreateAction().get(i).realmGet$mediaType().equalsIgnoreCase("1"))
            {
                numOfPhotos++;
            }
        }
        return numOfPhotos;
    }

    /**
     * List.remove(Object) removes the first element equal to the argument and does nothing when no
     * element matches. Equality is whatever ImageDataModelCreateAction defines.
     */
    public void removeImageFromModel(ImageDataModelCreateAction imageDataModelCreateAction)
    {
        this.realmGet$mediaItemsForCreateAction().remove(imageDataModelCreateAction);
    }

    /**
     * An empty array leaves the current comments untouched. A non-empty array replaces
     * commentItems with a new list built from the array, so earlier local entries are dropped.
     * commentsArray must be non-null.
     */
    public void createCommentModelsFromRemoteDictionary(JSONArray commentsArray)
    {
        if(commentsArray.length()>0)
        {
            this.realmSet$commentItems(new RealmList<CommentModelForActionRequired>());
            for (int i=0;i<commentsArray.length();i++)
            {
                try
                {
                    // An entry that fails to parse is skipped after its stack trace is printed;
                    // the remaining entries are still processed.
                    JSONObject commentsObject= commentsArray.getJSONObject(i);

                    CommentModelForActionRequired commentModelForActionRequired=new CommentModelForActionRequired();
                    commentModelForActionRequired.initWithActionRequiredCommentDictionary(commentsObject);

                    // The duplicate check depends on CommentModelForActionRequired's equality, so
                    // two entries that compare equal produce only one stored comment.
                    if(!this.realmGet$commentItems().contains(commentModelForActionRequired))
                    {
                        this.realmGet$commentItems().add(commentModelForActionRequired);
                    }


                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Merges remote comments into the given list by commentId, ignoring case. A local comment with
     * a matching id is re-initialised in place, and a remote comment with no match becomes a new
     * model. New models are appended to this object's own commentItems, which is the same list
     * only when the caller passes realmGet$commentItems().
     */
    public void updateCommentModelsFromRemoteDictionary(JSONArray tempCommentDataRemote, RealmList<CommentModelForActionRequired> commentItems)
    {
        for (int index=0;index<tempCommentDataRemote.length();index++)
        {
            try
            {
                JSONObject commentsJson = tempCommentDataRemote.getJSONObject(index);

                String commentId=Ut.getString("commentId", commentsJson);

                boolean createNew=true;
                // The loop does not stop at the first match, so every local comment sharing the id
                // is refreshed. Each local commentID must be non-null for the comparison.
                for (CommentModelForActionRequired localComment:commentItems)
                {
                    if(localComment.realmGet$commentID().equalsIgnoreCase(commentId))
                    {
                        localComment.initWithActionRequiredCommentDictionary(commentsJson);
                        if(!commentItems.contains(localComment))
                        {
                            commentItems.add(localComment);
                        }
                        createNew=false;
                    }
                }

                if(createNew)
                {
                    CommentModelForActionRequired commentModelForActionRequired=new CommentModelForActionRequired();
                    commentModelForActionRequired.initWithActionRequiredCommentDictionary(commentsJson);

                    if(!commentItems.contains(commentModelForActionRequired))
                    {
                        this.realmGet$commentItems().add(commentModelForActionRequired);
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one HistoryDataModel per array entry to this model's existing history list. It does
     * not clear that list, and it returns the same list object, not a copy. A null or empty array
     * returns the list unchanged.
     */
    public RealmList<HistoryDataModel> createHistoryModels(JSONArray commentsArray)
    {
        if(commentsArray!=null&&commentsArray.length()>0)
        {
            for (int i=0;i<commentsArray.length();i++)
            {
                try
                {
                    JSONObject historyObject= commentsArray.getJSONObject(i);

                    HistoryDataModel historyDataModel=new HistoryDataModel();
                    // Each history key falls back to "" when absent. getString still throws for a
                    // present key whose value can't be read as a string, and that entry is
                    // skipped.
                    historyDataModel.realmSet$actionRequiredID(historyObject.has("ActionRequiredID")?historyObject.getString("ActionRequiredID"):"");
                    historyDataModel.realmSet$actionDate(historyObject.has("ActionDate")?historyObject.getString("ActionDate"):"");
                    historyDataModel.realmSet$actionDateDesc(historyObject.has("ActionDateDesc")?historyObject.getString("ActionDateDesc"):"");
                    historyDataModel.realmSet$actionPerformed(historyObject.has("ActionPerformed")?historyObject.getString("ActionPerformed"):"");
                    historyDataModel.realmSet$newValue(historyObject.has("NewValue")?historyObject.getString("NewValue"):"");
                    historyDataModel.realmSet$oldValue(historyObject.has("OldValue")?historyObject.getString("OldValue"):"");
                    historyDataModel.realmSet$actionUser(historyObject.has("ActionUser")?historyObject.getString("ActionUser"):"");
                    historyDataModel.realmSet$photoUrl(historyObject.has("PhotoUrl")?historyObject.getString("PhotoUrl"):"");

                    this.realmGet$historyDataModels().add(historyDataModel);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return this.realmGet$historyDataModels();
    }

    /**
     * Builds the HIS create/update body. Most identity and assignee values come from rowModel,
     * while content, module, priority, dates and comments come from this object, so callers
     * normally pass the same model. A JSONException in the first block stops the remaining scalar
     * keys, but the asset arrays are still added.
     */
    public JSONObject getJSONForCreateActionForHIS(ISActionModel rowModel)
    {
        JSONObject jsonObject=new JSONObject();
        try
        {
            jsonObject.put("AccessedPoint","main-content-Mobile-Android");
            jsonObject.put("AccessedUserID",rowModel.realmGet$accessedUserId());
            jsonObject.put("AccessedUserName",rowModel.realmGet$accessedUserName());
            jsonObject.put("ResponseID",rowModel.realmGet$responseId());

            // A null id is sent as the number 0; any non-null id, including "", is sent as the
            // string.
            if(rowModel.realmGet$ActionRequiredID()==null){
                jsonObject.put("ActionRequiredID",0);   //If Insert;
            }else {
                jsonObject.put("ActionRequiredID",rowModel.realmGet$ActionRequiredID());    //If Update;
            }

            if(rowModel.realmGet$status().equalsIgnoreCase("")){
                jsonObject.put("ActionStatusID","1");
            }else {
                jsonObject.put("ActionStatusID",rowModel.realmGet$status());
            }

            jsonObject.put("AssigneeUserOrganID",rowModel.realmGet$assigneeUserOrganID());
            jsonObject.put("Assignee_Comment","");
            jsonObject.put("Assignee_UserID",rowModel.realmGet$Assignee_UserID());
            jsonObject.put("Assignee_UserName",rowModel.realmGet$Assignee_UserName());
            jsonObject.put("ContentID",this.realmGet$contentID());
            jsonObject.put("ContentTitle",this.realmGet$contentTitle());
            jsonObject.put("ContentTypeID",this.realmGet$contentTypeID());
            // Creator_Comment and the date fields are passed through Ut.validateIfAllOrEmpty, but
            // ContentID, ContentTitle and Modified_By are sent as stored.
            jsonObject.put("Creator_Comment",Ut.validateIfAllOrEmpty(this.realmGet$Creator_Comment()));
            jsonObject.put("Due_Date",Ut.validateIfAllOrEmpty(this.realmGet$Due_Date()));
            jsonObject.put("Due_Time",Ut.validateIfAllOrEmpty(this.realmGet$Due_Time()));
            jsonObject.put("Date_Modified",Ut.validateIfAllOrEmpty(this.realmGet$Date_Modified()));
            jsonObject.put("Modified_By",this.realmGet$Modified_By());

            // The value under "ELabel_Title" is taken from elabelTitleHIS, not from the
            // ELabel_Title field.
            jsonObject.put("ELabel_Title",rowModel.realmGet$elabelTitleHIS());

            jsonObject.put("EndUser_RID","");
            jsonObject.put("ItemText",this.realmGet$QuestItemText());

            jsonObject.put("ModuleID",this.realmGet$moduleID());
            jsonObject.put("ModuleItemID",this.realmGet$moduleItemID());
            jsonObject.put("ModuleTitle",this.realmGet$moduleTitle());
            jsonObject.put("OrganID",rowModel.realmGet$assigneeUserOrganID());
            jsonObject.put("PriorityID",this.realmGet$PriorityID());
            jsonObject.put("Source","MOBILE_ANDROID");
            jsonObject.put("TAB",rowModel.realmGet$type());
            jsonObject.put("TID","0");
            // TRID comes from Ut.getTRID for the app context, not from the TRID field of either
            // model.
            jsonObject.put("TRID",Ut.getTRID(App.getContext()));
            jsonObject.put("TaskListID",rowModel.realmGet$TaskListID());
            // UserID is filled with the same accessedUserId as AccessedUserID.
            jsonObject.put("UserID",rowModel.realmGet$accessedUserId());
            jsonObject.put("UserName",Ut.getUS_USERNAME());
            jsonObject.put("action",rowModel.realmGet$actionType());
            jsonObject.put("IsResolved",rowModel.realmGet$IsResolved());
            jsonObject.put("ItemresolutionTextData",rowModel.realmGet$itemResolutionText());
            // This second "ItemText" put replaces the earlier QuestItemText value, because
            // JSONObject.put overwrites a key. The body therefore carries rowModel's itemText.
            jsonObject.put("ItemText",rowModel.realmGet$itemText());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONArray assetModel=new JSONArray();
        JSONArray commentModel=new JSONArray();

        for (ImageDataModelCreateAction model : rowModel.realmGet$mediaItemsForCreateAction())
        {
            String rawPath = model.realmGet$LocalPath();
            JSONObject addressJsonObj = new JSONObject();
            // Keeps the text after the last "/", so "/storage/pics/img_1.jpg" gives "img_1.jpg". A
            // path without "/" gives lastIndexOf -1 and the whole string is used. LocalPath must
            // be non-null, because this line is outside the try.
            String milestoneFileName_ = rawPath.substring(rawPath.lastIndexOf("/")+1);
            try
            {
                addressJsonObj.put("ActionAssetName",milestoneFileName_);

                // Accepts both numeric codes and words: "1", "Photo", "IMAGE" or "Images" become
                // Photo, and "4" or "Document" become Document. Anything else, including "2" and
                // an empty string, is labelled Video.
                if(model.realmGet$mediaType().equalsIgnoreCase("1") ||
                   model.realmGet$mediaType().equalsIgnoreCase("Photo") ||
                   model.realmGet$mediaType().equalsIgnoreCase("IMAGE")||
                   model.realmGet$mediaType().equalsIgnoreCase("Images"))
                {
                    addressJsonObj.put("ActionAssetType","Photo");//Video/Document/Photo
                }
                else if(model.realmGet$mediaType().equalsIgnoreCase("4") ||
                        model.realmGet$mediaType().equalsIgnoreCase("Document"))
                {
                    addressJsonObj.put("ActionAssetType","Document");
                }
                else
                {
                    addressJsonObj.put("ActionAssetType","Video");//Video/Document/Photo
                }
                addressJsonObj.put("ActionAssetLink", model.realmGet$UploadPath());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            assetModel.put(addressJsonObj);
        }

        // Server assets are added after the device picks and keep their stored assetName. They are
        // linked by assetLinkSigned, not by the raw assetLink.
        for (MediaModel model : rowModel.realmGet$mediaItems())
        {
            JSONObject addressJsonObj = new JSONObject();
            try
            {
                addressJsonObj.put("ActionAssetName",model.realmGet$assetName());

                if(model.realmGet$assetType().equalsIgnoreCase("1") ||
                        model.realmGet$assetType().equalsIgnoreCase("IMAGE") ||
                        model.realmGet$assetType().equalsIgnoreCase("Photo")||
                        model.realmGet$assetType().equalsIgnoreCase("Images"))
                {
                    addressJsonObj.put("ActionAssetType","Photo");//Video/Document/Photo
                }
                else if(model.realmGet$assetType().equalsIgnoreCase("4") ||
                        model.realmGet$assetType().equalsIgnoreCase("Document"))
                {
                    addressJsonObj.put("ActionAssetType","Document");
                }
                else
                {
                    addressJsonObj.put("ActionAssetType","Video");//Video/Document/Photo
                }
                addressJsonObj.put("ActionAssetLink",model.realmGet$assetLinkSigned());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            assetModel.put(addressJsonObj);
        }

        // commentModel is always sent as an empty array from this method.
        try {
            jsonObject.put("commentModel", commentModel);
            jsonObject.put("assetModel", assetModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Builds the update body as {actionModel, lstImages?, userId, TRID, elabelRID}. The static
     * flag Constants.isFromEfolderActions decides two things. First, whether actionId,
     * QuestionnaireID and QuestItemNo come from saved preferences or from updateModel. Second,
     * whether lstImages is included at all.
     */
    public JSONObject getJSONForUpdateAction(ISActionModel updateModel)
    {
        // These preferences are read on every call, but they are used only when
        // Constants.isFromEfolderActions is true; each falls back to "".
        String actionRequiredID = PreferenceConnector.readString(App.getContext(),PreferenceConnector.ActionRequiredID,"");
        String questionnaireID = PreferenceConnector.readString(App.getContext(),PreferenceConnector.QuestionairId,"");
        String questItemNo = PreferenceConnector.readString(App.getContext(),PreferenceConnector.QuestItemNo,"");
        JSONObject updateObj= new JSONObject();
        JSONObject actionModel_ = new JSONObject();
        try
        {
            actionModel_.put("Created_By",Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));
            actionModel_.put("Assignee",Ut.validateIfAllOrEmpty(realmGet$Assignee_UserID()));
            actionModel_.put("Source",Ut.validateIfAllOrEmpty("MOBILE_ANDROID"));
            actionModel_.put("Priority",Ut.validateIfAllOrEmpty(realmGet$PriorityID()));

            // Due_Date is trimmed before sending, so it must be non-null. The constructor's ""
            // default satisfies this, and a null here throws outside the JSONException catch.
            String ActionSelectedDueDate = realmGet$Due_Date().trim();
            actionModel_.put("DueDate",Ut.validateIfAllOrEmpty(ActionSelectedDueDate));

            actionModel_.put("QuestItemText",Ut.validateIfAllOrEmpty(realmGet$QuestItemText()));
            actionModel_.put("AssigneeName",Ut.validateIfAllOrEmpty(updateModel.realmGet$assignee_Name()));
            actionModel_.put("QuestionnaireTitle",Ut.validateIfAllOrEmpty(realmGet$QuestionnaireTitle()));
            actionModel_.put("Creator_Comment",Ut.validateIfAllOrEmpty(updateModel.realmGet$Creator_Comment()));
            actionModel_.put("status",Ut.validateIfAllOrEmpty(realmGet$status()));

            if(Constants.isFromEfolderActions)
            {
                actionModel_.put("actionId",Ut.validateIfAllOrEmpty(actionRequiredID));
                actionModel_.put("QuestionnaireID",Ut.validateIfAllOrEmpty(questionnaireID));
                actionModel_.put("QuestItemNo",Ut.validateIfAllOrEmpty(questItemNo));
            }
            else
            {
                actionModel_.put("actionId",Ut.validateIfAllOrEmpty(updateModel.realmGet$ActionRequiredID()));
                actionModel_.put("QuestionnaireID",Ut.validateIfAllOrEmpty(updateModel.realmGet$QuestionnaireID()));
                actionModel_.put("QuestItemNo",Ut.validateIfAllOrEmpty(updateModel.realmGet$QuestItemNo()));
            }

            // The action is always "UPDATE", whatever actionType holds.
            actionModel_.put("action","UPDATE");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        JSONArray imagesArray = new JSONArray();

        if(Constants.isFromEfolderActions)
        {
            // With both lists empty nothing is added, yet lstImages is still written below as an
            // empty array whenever the flag is set.
            if(realmGet$mediaItemsForCreateAction().size() >0 ||
                    realmGet$mediaItems().size() >0)
            {
                for (ImageDataModelCreateAction model : realmGet$mediaItemsForCreateAction())
                {
                    String rawPath = model.realmGet$LocalPath();
                    JSONObject addressJsonObj = new JSONObject();
                    String milestoneFileName_ = rawPath.substring(rawPath.lastIndexOf("/")+1);
                    try
                    {
                        addressJsonObj.put("imgName",milestoneFileName_);
                        // This payload recognises only "1" for device picks. Every other
                        // mediaType, "4" included, is labelled Video.
                        if(model.realmGet$mediaType().equalsIgnoreCase("1"))
                        {
                            addressJsonObj.put("fileType","Photo");//Photo/Video
                        }
                        else
                        {
                            addressJsonObj.put("fileType","Video");
                        }

                        addressJsonObj.put("imgPath",model.realmGet$UploadPath());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    imagesArray.put(addressJsonObj);
                }

                if(realmGet$mediaItems().size() >0)
                {
                    for (MediaModel model : realmGet$mediaItems())
                    {
                        // For server assets the file name is cut from assetLink, and the same
                        // unsigned assetLink is sent as imgPath. assetLink must be non-null for
                        // the substring.
                        String rawPath = model.realmGet$assetLink();
                        JSONObject addressJsonObj = new JSONObject();
                        String milestoneFileName_ = rawPath.substring(rawPath.lastIndexOf("/")+1);
                        try
                        {
                            addressJsonObj.put("imgName",milestoneFileName_);
                            // Server assets are matched on "1" only for Photo, so a word type such
                            // as "Photo" or "IMAGE" falls through to Video here, while "4" or
                            // "Document" give Document.
                            if(model.realmGet$assetType().equalsIgnoreCase("1"))
                            {
                                addressJsonObj.put("fileType","Photo");//Photo/Video/Document
                            }
                            else if(model.realmGet$assetType().equalsIgnoreCase("4") ||
                                    model.realmGet$assetType().equalsIgnoreCase("Document"))
                            {
                                addressJsonObj.put("fileType","Document");
                            }
                            else
                            {
                                addressJsonObj.put("fileType","Video");
                            }
                            addressJsonObj.put("imgPath",model.realmGet$assetLink());
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        imagesArray.put(addressJsonObj);
                    }
                }
            }
            try {
                updateObj.put("lstImages", imagesArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try
        {
            updateObj.put("actionModel",actionModel_);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }


        try
        {
            // These keys are added even when earlier puts failed, so the body always has a top
            // level. Values pass through Ut.validateIfAllOrEmpty.
            updateObj.put("userId",Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));
            updateObj.put("TRID",Ut.validateIfAllOrEmpty(Ut.getTRID(App.getContext())));
            updateObj.put("elabelRID",Ut.validateIfAllOrEmpty(realmGet$ELabelID()));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return updateObj;
    }

    /**
     * Builds a comment body for this action. When isUpdate is true, updateIndex must be a valid
     * index into commentItems: an out-of-range index throws outside the JSONException catch.
     * Otherwise the comment is sent as INSERT with an empty commentId.
     */
    public JSONObject getJSONActionCommentHIS(boolean isUpdate, int updateIndex)
    {
        JSONObject updateObj= new JSONObject();
        JSONArray assetModel=new JSONArray();

        for (ImageDataModelCreateAction model : realmGet$mediaItemsForCreateAction())
        {
            String rawPath = model.realmGet$LocalPath();
            JSONObject addressJsonObj = new JSONObject();
            String milestoneFileName_ = rawPath.substring(rawPath.lastIndexOf("/")+1);
            try
            {
                addressJsonObj.put("commentAssetName",milestoneFileName_);
                // Only "1" and "Images" count as Photo in this payload, so a device pick typed
                // "Photo" or "IMAGE" is labelled Video. "4" or "Document" give Document.
                if(model.realmGet$mediaType().equalsIgnoreCase("1") ||  model.realmGet$mediaType().equalsIgnoreCase("Images"))
                {
                    addressJsonObj.put("commentAssetType","Photo");//Photo/Video/Document
                }
                else if(model.realmGet$mediaType().equalsIgnoreCase("4") || model.realmGet$mediaType().equalsIgnoreCase("Document"))
                {
                    addressJsonObj.put("commentAssetType","Document");
                }
                else
                {
                    addressJsonObj.put("commentAssetType","Video");
                }
                addressJsonObj.put("commentAssetLink",model.realmGet$UploadPath());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            assetModel.put(addressJsonObj);
        }
        // Attachments on the pending comment follow the device picks in the same commentAssetModel
        // array. They are linked by assetLink, not the signed link.
        if(realmGet$commentToUpload() != null) {
            for (MediaModel model : this.realmGet$commentToUpload().realmGet$attachedMediaItems()) {
                JSONObject addressJsonObj = new JSONObject();
                try {
                    addressJsonObj.put("commentAssetName", model.realmGet$assetName());
                    if (model.realmGet$assetType().equalsIgnoreCase("1") ||
                            model.realmGet$assetType().equalsIgnoreCase("Images")) {
                        addressJsonObj.put("commentAssetType", "Photo");//Photo/Video/Document
                    }
                    else  if (model.realmGet$assetType().equalsIgnoreCase("4") ||
                            model.realmGet$assetType().equalsIgnoreCase("Document")) {
                        addressJsonObj.put("commentAssetType", "Document");
                    }else {
                        addressJsonObj.put("commentAssetType", "Video");
                    }
                    addressJsonObj.put("commentAssetLink", model.realmGet$assetLink());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                assetModel.put(addressJsonObj);
            }
        }

        try {
            updateObj.put("commentAssetModel", assetModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try
        {
            updateObj.put("actionId",Ut.validateIfAllOrEmpty(this.realmGet$ActionRequiredID()));
            updateObj.put("userId",Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));
            updateObj.put("Created_By",Ut.validateIfAllOrEmpty(Ut.getUserID(App.getContext())));

            updateObj.put("Comment", Ut.validateIfAllOrEmpty(this.realmGet$writeComment()));

            if(isUpdate)
            {
                updateObj.put("action","UPDATE");
                updateObj.put("commentId",this.realmGet$commentItems().get(updateIndex).realmGet$commentID());
            }
            else
            {
                updateObj.put("action","INSERT");
                updateObj.put("commentId","");
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return updateObj;
    }

    /**
     * Fetches the action list for one module item and hands the result to the calling screen.
     * context must be a BaseActivity, because it is cast without a check. itemResolutionText must
     * be non-null, because the parser calls isEmpty on it.
     */
    public void getActionsListFromService(Context context, ISProgrammeModel programmeModel, String moduleID,
                                          String moduleItemID, boolean isCheckOnline, String tabTitle,
                                          String listFilteredPositionToDisplay, String contentItemID,
                                          boolean isCustomFilterEmpty, String responseID, String currentUserID,
                                          String itemResolutionText) {
        ISVolleyRequests iSVolleyRequests = new ISVolleyRequests();
        String jsonForActionsList = getJSONForActionsList(programmeModel, context, tabTitle, listFilteredPositionToDisplay, moduleID, contentItemID, isCustomFilterEmpty, responseID, currentUserID);
        // A null body means getJSONForActionsList hit an exception. The method returns before any
        // loader is shown, so no callback runs and the screen is not refreshed.
        if (jsonForActionsList == null) {
            return;
        }
        // Skips showing the loader when the activity is closing; the callbacks still call
        // Ut.hideLoader.
        if (!((BaseActivity) context).isFinishing()) {
            Ut.showLoader(context);
        }
        ISHFWatchDogServices.requestURLAction(iSVolleyRequests, context, jsonForActionsList, "getActionsList");
        iSVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String refreshTokenResponse) {
                // On token expiry it only asks for a token refresh; the original request is resent
                // from onTokenRefreshed with the same body.
                iSVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String userInfo) {
                ISHFWatchDogServices.requestURLAction(iSVolleyRequests, context, jsonForActionsList, "getActionsList");
            }

            @Override
            public void onSuccess(String response) {
                Log.e("Response", response);
                RealmList<ISActionModel> actionsListFromJSON = ISActionModel.this.populateActionModelFromResponse(context, response, itemResolutionText);
                RealmList<ISActionModel> arrangedModelList = new RealmList<>();
                // When the tab is not sMyToDO and no custom filter is set, results are used only
                // for a programme with no draftsName. Online they are filtered in memory, offline
                // they are merged into storage. Otherwise, online filtering runs even when
                // programmeModel is null, and offline merging needs a programme.
                if (!tabTitle.equalsIgnoreCase(eFolderEnums.sMyToDO) && isCustomFilterEmpty) {
                    if (programmeModel != null && programmeModel.realmGet$draftsName().isEmpty()) {
                        if (isCheckOnline) {
                            arrangedModelList = ISActionModel.this.handleActionsOnline(actionsListFromJSON, context, programmeModel, moduleID, moduleItemID);
                        } else {
                            ISActionModel.this.updateActionModelsInRealmForSingleItem(actionsListFromJSON, context, programmeModel, moduleID, moduleItemID);
                        }
                    }
                } else if (isCheckOnline) {
                    arrangedModelList = ISActionModel.this.handleActionsOnline(actionsListFromJSON, context, programmeModel, moduleID, moduleItemID);
                } else if (programmeModel != null) {
                    ISActionModel.this.updateActionModelsInRealmForSingleItem(actionsListFromJSON, context, programmeModel, moduleID, moduleItemID);
                }
                // arrangedModelList stays empty whenever the offline merge branch ran, so
                // ISActionsListActivity receives an empty list in that case.
                // ISQuestionBaseActivity only refreshes, without a list.
                if (context instanceof ISActionsListActivity) {
                    ((ISActionsListActivity) context).setAdapter(true, arrangedModelList);
                } else if (context instanceof ISQuestionBaseActivity) {
                    ((ISQuestionBaseActivity) context).setAdapter(false, true);
                }
                Ut.hideLoader();
            }

            @Override
            public void onError(String response) {
                // The error message is shown only for online checks; offline refreshes fail
                // without a message.
                Ut.hideLoader();
                if (isCheckOnline) {
                    Ut.showMessage(context, Messages.getSomeThingWentWrong());
                }
            }
        });
    }

    /**
     * Parses the server's "Data" array into new unmanaged models with isActionSynced true. It then
     * replaces itemText and Creator_Comment with translations where ApiTranslation returns a
     * non-empty value. A JSONException partway through returns the actions parsed so far, and the
     * translation step is skipped.
     */
    public final RealmList<ISActionModel> populateActionModelFromResponse(Context context, String response, String itemResolutionText) {
        RealmList<ISActionModel> arrangedActionList = new RealmList<>();
        Map<String, String> englishValuesMap = new HashMap<>();

        try {
            JSONArray actionList = new JSONObject(response).getJSONArray("Data");
            for (int index = 0; index < actionList.length(); index++) {
                ISActionModel actionModel = new ISActionModel();
                JSONObject actionObj = actionList.getJSONObject(index);

                String actionRequiredID = actionObj.has("ActionRequiredID") ? actionObj.getString("ActionRequiredID") : "";
                actionModel.realmSet$ActionRequiredID(actionRequiredID);

                actionModel.realmSet$contentID(actionObj.has("ContentID") ? actionObj.getString("ContentID") : "");
                actionModel.realmSet$Priority(actionObj.has("Priority") ? actionObj.getString("Priority") : "");

                actionModel.realmSet$moduleID(actionObj.has("ModuleID") ? actionObj.getString("ModuleID") : "");
                actionModel.realmSet$moduleItemID(actionObj.has("ModuleItemID") ? actionObj.getString("ModuleItemID") : "");
                actionModel.realmSet$moduleTitle(actionObj.has("ModuleTitle") ? actionObj.getString("ModuleTitle") : "");

                actionModel.realmSet$itemText(actionObj.has("ItemText") ? actionObj.getString("ItemText") : "");
                // The map is keyed by the original text, so actions with identical itemText or
                // Creator_Comment share one entry. Each value is whatever
                // Ut.getValueAccordingToLanguage returns for that text.
                englishValuesMap.put(actionModel.realmGet$itemText(), Ut.getValueAccordingToLanguage(actionModel.realmGet$itemText()));

                actionModel.realmSet$Creator_Comment(actionObj.has("Creator_Comment") ? actionObj.getString("Creator_Comment") : "");
                englishValuesMap.put(actionModel.realmGet$Creator_Comment(), Ut.getValueAccordingToLanguage(actionModel.realmGet$Creator_Comment()));

                actionModel.realmSet$Due_Date(actionObj.has("Due_Date") ? actionObj.getString("Due_Date") : "");
                actionModel.realmSet$Created_By(actionObj.has("Created_By") ? actionObj.getString("Created_By") : "");

                actionModel.realmSet$Assignee_UserID(actionObj.has("Assignee_UserID") ? actionObj.getString("Assignee_UserID") : "");
                actionModel.realmSet$Assignee_UserName(actionObj.has("Assignee_UserName") ? actionObj.getString("Assignee_UserName") : "");
                actionModel.realmSet$assigneeUserOrganID(actionObj.has("AssigneeUserOrganID") ? actionObj.getString("AssigneeUserOrganID") : "");

                actionModel.realmSet$isActionSynced(true);

                // Set item resolution text if not empty
                if (!itemResolutionText.isEmpty()) {
                    actionModel.realmSet$itemResolutionText(itemResolutionText);
                } else {
                    actionModel.realmSet$itemResolutionText("");
                }

                arrangedActionList.add(actionModel);
            }

            // Translate fields after adding actions to the list
            ApiTranslation apiTranslation = new ApiTranslation(context);
            // Translation runs once for the whole batch, after parsing, so each distinct text is
            // sent only once.
            Map<String, String> translatedValuesMap = apiTranslation.getTranslations(englishValuesMap);

            // Apply translations to the action models
            for (ISActionModel actionModel : arrangedActionList) {
                String translatedItemText = translatedValuesMap.get(actionModel.realmGet$itemText());
                // A missing or empty translation leaves the parsed text in place.
                if (translatedItemText != null && !translatedItemText.isEmpty()) {
                    actionModel.realmSet$itemText(translatedItemText); // Replace the original text with the translated one
                }
                String translatedCreatorComment = translatedValuesMap.get(actionModel.realmGet$Creator_Comment());
                if (translatedCreatorComment != null && !translatedCreatorComment.isEmpty()) {
                    actionModel.realmSet$Creator_Comment(translatedCreatorComment); // Replace the original text with the translated one
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrangedActionList;
    }

    /**
     * Returns the actions belonging to moduleItemID, ignoring case. With no programme it filters
     * the list in memory. When the programme's current module matches moduleID, the matching
     * stored item's actionsList is cleared and refilled with those actions, but the programme is
     * not saved here. In every other case it returns an empty list.
     */
    public final RealmList<ISActionModel> handleActionsOnline(RealmList<ISActionModel> actionList, Context context,ISProgrammeModel programmeModel, String moduleID, String moduleItemID) {

        RealmList<ISActionModel> listFilteredData = new RealmList<>();
        if (programmeModel == null) {
            for (ISActionModel actionModel : actionList) {
                // For moduleItemID "12" and actions with module item ids "12", "13", "12", two
                // actions are returned.
                if (moduleItemID.equalsIgnoreCase(actionModel.realmGet$moduleItemID())) {
                    listFilteredData.add(actionModel);
                }
            }
            return listFilteredData;
        } else if(programmeModel.realmGet$CurrentModule().getModuleID().equalsIgnoreCase(moduleID)){
            for (ISModuleItemModel dbModuleItem : programmeModel.realmGet$CurrentModule().realmGet$itemModels()) {

                // Only the first stored item with this id is refilled, because the method returns
                // inside the loop.
                if (dbModuleItem.getModuleItemID().equalsIgnoreCase(moduleItemID)) {
                    dbModuleItem.realmGet$actionsList().clear();
                    for (ISActionModel actionModel : actionList) {
                        if (dbModuleItem.getModuleItemID().equalsIgnoreCase(actionModel.realmGet$moduleItemID())) {
                            dbModuleItem.realmGet$actionsList().add(actionModel);
                            listFilteredData.add(actionModel);
                        }
                    }
                    return listFilteredData;
                }
            }
        }
        return listFilteredData;
    }

    /**
     * Merges parsed actions into the stored programme and saves it. programmeModel must be
     * non-null. If the current module is not moduleID, the method returns without saving anything.
     */
    public final void updateActionModelsInRealmForSingleItem(RealmList<ISActionModel> actionList, Context context,
                                                             ISProgrammeModel programmeModel,
                                                             String moduleID, String moduleItemID) {
        if (!programmeModel.realmGet$CurrentModule().getModuleID().equalsIgnoreCase(moduleID)) {
            return;
        }

        for (ISModuleItemModel dbModuleItem : programmeModel.realmGet$CurrentModule().realmGet$itemModels()) {

            if (dbModuleItem.getModuleItemID().equalsIgnoreCase(moduleItemID)) {
                for (ISActionModel actionModel : actionList) {
                    // Every action in the list gets a new id, even those that are then skipped
                    // because they belong to another item or are already present.
                    actionModel.realmSet$id(Ut.generateUniqueId(actionModel));
                    // Only actions new to this item are appended, judged by ActionRequiredID.
                    // Actions already stored are left as they were, not refreshed with the
                    // server's values.
                    if (dbModuleItem.getModuleItemID().equalsIgnoreCase(actionModel.realmGet$moduleItemID()) &&
                            !checkIfActionAlreadyAdded(actionModel, dbModuleItem)) {
                        dbModuleItem.realmGet$actionsList().add(actionModel);
                    }
                }
            }
        }
        // Saves the whole programme once, after all items have been processed.
        Ut.insertProgramModelToRealm(programmeModel,context);
    }

    /**
     * Linear scan comparing ActionRequiredID ignoring case. A stored action with a null id makes
     * the comparison throw.
     */
    public final boolean checkIfActionAlreadyAdded(ISActionModel actionModel, ISModuleItemModel dbModuleItem) {
        for (ISActionModel existingAction : dbModuleItem.realmGet$actionsList()) {
            if (existingAction.realmGet$ActionRequiredID().equalsIgnoreCase(actionModel.realmGet$ActionRequiredID())) {
                return true; // Action is already added
            }
        }
        return false; // Action is not found
    }


    /**
     * Returns the request body as a string, or null on any exception. responseid prefers the
     * programme's non-empty ResponseID over the responseID argument. For the sMyToDO tab or a
     * custom filter, the caller's taskListId and contentId are sent with moduleId "-1". Otherwise
     * all three come from the programme, which must then be non-null.
     */
    public final String getJSONForActionsList(ISProgrammeModel iSProgrammeModel, Context context,
                                              String tabTitle, String listFilteredPositionToDisplay,
                                              String moduleID, String contentItemID, boolean isCustomFilterEmpty,
                                              String responseID, String currentUserID) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("createdBy",currentUserID);
            if (iSProgrammeModel != null && iSProgrammeModel.realmGet$ResponseID() != null && !iSProgrammeModel.realmGet$ResponseID().equalsIgnoreCase("")) {
                jsonObject.put("responseid", iSProgrammeModel.realmGet$ResponseID());
            } else {
                jsonObject.put("responseid", responseID);
            }

            if (tabTitle.equalsIgnoreCase(eFolderEnums.sMyToDO) || !isCustomFilterEmpty)
            {
                jsonObject.put("taskListId", listFilteredPositionToDisplay);
                jsonObject.put("contentId", contentItemID);
                // With tabTitle sMyToDO, listFilteredPositionToDisplay "3" and contentItemID "10",
                // the body carries taskListId "3", contentId "10" and moduleId "-1".
                jsonObject.put("moduleId", "-1");
            }
            else
            {
                // A null programme here throws inside the try, so the caller receives null and
                // gives up without a request.
                jsonObject.put("contentId", iSProgrammeModel.realmGet$ContentID());
                jsonObject.put("moduleId", iSProgrammeModel.realmGet$CurrentModule().getModuleID());
                jsonObject.put("taskListId", iSProgrammeModel.realmGet$taskListId());
            }

            return jsonObject.toString();
        } catch (Exception e) {
            Log.e("getJSONForActionsList: ", e.toString());
            return null;
        }
    }

    /**
     * Reads the action array from "Actions", or from "lstActions" when "Actions" is absent. If
     * neither key exists the JSONException is caught and an empty list is returned. Only the
     * listed scalar fields are filled; id and isActionSynced keep their defaults.
     */
    public RealmList<ISActionModel> getActionsListFromJson(String actions)
    {
        RealmList<ISActionModel> arrangedActionList = new RealmList<>();
        try
        {
            JSONObject jsonObject = new JSONObject(actions);
            JSONArray actionList = jsonObject.has("Actions")?jsonObject.getJSONArray("Actions"):jsonObject.getJSONArray("lstActions");
            // These locals are reassigned for every entry before use, so a missing key yields ""
            // and never the previous action's value.
            String actionRequiredID = "";
            String contentID = "";
            String priority = "";

            String moduleID = "";
            String moduleItemID = "";
            String moduleTitle = "";

            String itemText = "";
            String creatorComment = "";
            String dueDate = "";

            String createdBy = "";
            String assigneeUserID = "";
            String assigneeUserName = "";
            String assigneeUserOrganID = "";


            for (int index = 0; index < actionList.length(); index++)
            {
                ISActionModel actionModel = new ISActionModel();
                JSONObject actionObj = actionList.getJSONObject(index);

                actionRequiredID = actionObj.has("ActionRequiredID") ? actionObj.getString("ActionRequiredID") : "";
                actionModel.realmSet$ActionRequiredID(actionRequiredID);

                contentID = actionObj.has("ContentID") ? actionObj.getString("ContentID") : "";
                actionModel.realmSet$contentID(contentID);

                priority = actionObj.has("Priority") ? actionObj.getString("Priority") : "";
                actionModel.realmSet$Priority(priority);



                moduleID = actionObj.has("ModuleID") ? actionObj.getString("ModuleID") : "";
                actionModel.realmSet$moduleID(moduleID);

                moduleItemID = actionObj.has("ModuleItemID") ? actionObj.getString("ModuleItemID") : "";
                actionModel.realmSet$moduleItemID(moduleItemID);

                moduleTitle = actionObj.has("ModuleTitle") ? actionObj.getString("ModuleTitle") : "";
                actionModel.realmSet$moduleTitle(moduleTitle);

                itemText = actionObj.has("ItemText") ? actionObj.getString("ItemText") : "";
                actionModel.realmSet$itemText(itemText);


                creatorComment = actionObj.has("Creator_Comment") ? actionObj.getString("Creator_Comment") : "";
                actionModel.realmSet$Creator_Comment(creatorComment);

                dueDate = actionObj.has("Due_Date") ? actionObj.getString("Due_Date") : "";
                actionModel.realmSet$Due_Date(dueDate);


                createdBy = actionObj.has("Created_By") ? actionObj.getString("Created_By") : "";
                actionModel.realmSet$Created_By(createdBy);

                assigneeUserID = actionObj.has("Assignee_UserID") ? actionObj.getString("Assignee_UserID") : "";
                actionModel.realmSet$Assignee_UserID(assigneeUserID);

                assigneeUserName = actionObj.has("Assignee_UserName") ? actionObj.getString("Assignee_UserName") : "";
                actionModel.realmSet$Assignee_UserName(assigneeUserName);

                assigneeUserOrganID = actionObj.has("AssigneeUserOrganID") ? actionObj.getString("AssigneeUserOrganID") : "";
                actionModel.realmSet$assigneeUserOrganID(assigneeUserOrganID);

                arrangedActionList.add(actionModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrangedActionList;
    }

    /**
     * Reads the parallel arrays "Actions" and "ActionsData", pairing entries by index. Each
     * ActionsData entry must carry ImageData, CommentData and HistoryData arrays. If ActionsData
     * is shorter, or any key is missing, the JSONException ends the loop and the actions built so
     * far are returned. downLoadImageFile does blocking network I/O, so on Android this must run
     * off the main thread.
     */
    public RealmList<ISActionModel> setupActionModelFromResponseNew(String response, Context context)
    {
        RealmList<ISActionModel> arrangedActionList = new RealmList<>();
        try
        {
            JSONObject responseObject = new JSONObject(response);
            JSONArray actionList = responseObject.getJSONArray("Actions");
            JSONArray actionDataList = responseObject.getJSONArray("ActionsData");
            for (int index = 0; index < actionList.length(); index++)
            {
                ISActionModel actionModel = new ISActionModel();
                // The id is generated while the model still holds only constructor defaults,
                // before any server field is copied in.
                actionModel.realmSet$id(Ut.generateUniqueId(actionModel));

                JSONObject actionObj = actionList.getJSONObject(index);
                JSONObject actionDataObj = actionDataList.getJSONObject(index);
                JSONArray imageData = actionDataObj.getJSONArray("ImageData");
                JSONArray commentData = actionDataObj.getJSONArray("CommentData");
                JSONArray historyData = actionDataObj.getJSONArray("HistoryData");

                String moduleItemID = actionObj.has("ModuleItemID") ? actionObj.getString("ModuleItemID") : "";

                String actionRequiredID = actionObj.has("ActionRequiredID") ? actionObj.getString("ActionRequiredID") : "";
                actionModel.realmSet$ActionRequiredID(actionRequiredID);

                actionModel.realmSet$contentID(actionObj.has("ContentID") ? actionObj.getString("ContentID") : "");
                actionModel.realmSet$Priority(actionObj.has("Priority") ? actionObj.getString("Priority") : "");
                actionModel.realmSet$moduleID(actionObj.has("ModuleID") ? actionObj.getString("ModuleID") : "");
                actionModel.realmSet$moduleItemID(moduleItemID);
                actionModel.realmSet$moduleTitle(actionObj.has("ModuleTitle") ? actionObj.getString("ModuleTitle") : "");
                actionModel.realmSet$itemText(actionObj.has("ItemText") ? actionObj.getString("ItemText") : "");
                actionModel.realmSet$Creator_Comment(actionObj.has("Creator_Comment") ? actionObj.getString("Creator_Comment") : "");
                actionModel.realmSet$Due_Date(actionObj.has("Due_Date") ? actionObj.getString("Due_Date") : "");
                actionModel.realmSet$Created_By(actionObj.has("Created_By") ? actionObj.getString("Created_By") : "");
                actionModel.realmSet$Assignee_UserID(actionObj.has("Assignee_UserID") ? actionObj.getString("Assignee_UserID") : "");
                actionModel.realmSet$Assignee_UserName(actionObj.has("Assignee_UserName") ? actionObj.getString("Assignee_UserName") : "");
                actionModel.realmSet$assigneeUserOrganID(actionObj.has("AssigneeUserOrganID") ? actionObj.getString("AssigneeUserOrganID") : "");
                actionModel.realmSet$ELabelTitle(actionObj.has("ELabel_Title") ? actionObj.getString("ELabel_Title") : "");
                actionModel.realmSet$local_status(Constants.SENT);

                for (int imageIndex = 0; imageIndex < imageData.length(); imageIndex++)
                {
                    JSONObject imageObj = imageData.getJSONObject(imageIndex);
                    String imageActionRequiredID = imageObj.has("ActionRequiredID") ? imageObj.getString("ActionRequiredID") : "";
                    // An image is attached only when its ActionRequiredID equals this action's,
                    // ignoring case; images belonging to other actions are skipped.
                    if (imageActionRequiredID.equalsIgnoreCase(actionModel.realmGet$ActionRequiredID()))
                    {
                        MediaModel mediaModel = new MediaModel();
                        mediaModel.realmSet$assetID(imageObj.has("ActionAssetID") ? imageObj.getString("ActionAssetID") : "");
                        mediaModel.realmSet$assetName(imageObj.has("ActionAssetName") ? imageObj.getString("ActionAssetName") : "");
                        mediaModel.realmSet$assetDateCreated(imageObj.has("Date_Created") ? imageObj.getString("Date_Created") : "");
                        // The server's ActionAssetLink is stored as assetLinkSigned. Its
                        // pre-signed form is what gets downloaded.
                        mediaModel.realmSet$assetLinkSigned(imageObj.has("ActionAssetLink") ? imageObj.getString("ActionAssetLink") : "");
                        mediaModel.realmSet$assetType(imageObj.has("ActionAssetType") ? imageObj.getString("ActionAssetType") : "");
                        // Downloads the asset and stores its local path
                        mediaModel.realmSet$localPath(downLoadImageFile(PreSignedURLClass.setupPreAssignedURL(context,
                                mediaModel.realmGet$assetLinkSigned()), new ProgressCallback() {
                            @Override
                            public void onProgressUpdate(int progress) {}
                        }));
                        actionModel.realmGet$mediaItems().add(mediaModel);
                    }
                }

                // createCommentModelsFromRemoteDictionary replaces commentItems only when
                // CommentData is non-empty.
                actionModel.createCommentModelsFromRemoteDictionary(commentData);
                // createHistoryModels returns the model's own list, so copy it before clearing
                RealmList<HistoryDataModel> historyModels = new RealmList<>();
                historyModels.addAll(actionModel.createHistoryModels(historyData));
                // With no history entries the model's own list, still empty from the constructor,
                // is kept.
                if (!historyModels.isEmpty())
                {
                    actionModel.realmGet$historyDataModels().clear();
                    actionModel.realmGet$historyDataModels().addAll(historyModels);
                }
                actionModel.realmSet$isActionSynced(true);
                arrangedActionList.add(actionModel);
            }
            return arrangedActionList;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return arrangedActionList;
        }
        catch (IOException e)
        {
            // An IOException from the calls in this loop is rethrown unchecked, so unlike a
            // JSONException it reaches the caller.
            throw new RuntimeException(e);
        }
    }

    /**
     * Downloads fileURL into the file chosen by Ut.getOutPutDirectoryPath and returns its absolute
     * path. If that file already exists it is returned at once, without a network request. On a
     * non-200 reply or an exception the returned text is a message, not a path.
     */
    public final String downLoadImageFile(String fileURL, ProgressCallback callback)
    {
        File outputFile = Ut.getOutPutDirectoryPath(fileURL);
        if (outputFile.exists())
        {
            return outputFile.getAbsolutePath();
        }
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try
        {
            connection = (HttpURLConnection) new URL(fileURL).openConnection();
            connection.connect();
            if (connection.getResponseCode() != 200)
            {
                // Returns before any stream is opened; the finally block still disconnects the
                // connection.
                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            }
            // getContentLength is -1 when the server sends no length, and then no progress is
            // reported.
            int fileLength = connection.getContentLength();
            input = connection.getInputStream();
            output = new FileOutputStream(outputFile);
            byte[] data = new byte[4096];
            long total = 0L;
            int count;
            while ((count = input.read(data)) != -1)
            {
                total += count;
                // Progress can only be reported when the length is known
                if (fileLength > 0)
                {
                    // Multiplying as a long avoids int overflow for large files. With a length of
                    // 10000, progress reads 40 after 4096 bytes, 81 after 8192 and 100 after
                    // 10000.
                    int progress = (int) (100L * total / fileLength);
                    if (callback != null)
                    {
                        callback.onProgressUpdate(progress);
                    }
                }
                output.write(data, 0, count);
            }
        }
        catch (Exception e)
        {
            // A partly written file would otherwise be returned as complete on the next request.
            outputFile.delete();
            return e.toString();
        }
        finally
        {
            // Close failures are ignored, so a file whose final close failed is still reported by
            // its path.
            try
            {
                if (output != null)
                {
                    output.close();
                }
                if (input != null)
                {
                    input.close();
                }
            }
            catch (IOException ignored)
            {
            }
            if (connection != null)
            {
                connection.disconnect();
            }
        }
        // Reached only after the whole body has been copied.
        return outputFile.getAbsolutePath();
    }

    /**
     * The accessors from here on implement the Realm proxy interface and read or write the public
     * fields directly. In a managed instance Realm's proxy subclass takes their place.
     */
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
    public boolean realmGet$IsResolved() {
        return IsResolved;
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
    public String realmGet$TaskListID() {
        return TaskListID;
    }

    @Override
    public String realmGet$accessedUserId() {
        return accessedUserId;
    }

    @Override
    public String realmGet$accessedUserName() {
        return accessedUserName;
    }

    @Override
    public String realmGet$actionType() {
        return actionType;
    }

    @Override
    public String realmGet$assigneeUserOrganID() {
        return assigneeUserOrganID;
    }

    @Override
    public String realmGet$assigneeUserOrganTitle() {
        return assigneeUserOrganTitle;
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
     * Returns the live list, not a copy; the comment parsers and getJSONActionCommentHIS read and
     * change it in place.
     */
    @Override
    public RealmList<CommentModelForActionRequired> realmGet$commentItems() {
        return commentItems;
    }

    /**
     * getJSONActionCommentHIS checks this for null, but the count methods dereference it directly.
     */
    @Override
    public CommentModelForActionRequired realmGet$commentToUpload() {
        return commentToUpload;
    }

    @Override
    public String realmGet$contentID() {
        return contentID;
    }

    @Override
    public String realmGet$contentTitle() {
        return contentTitle;
    }

    @Override
    public String realmGet$contentTypeID() {
        return contentTypeID;
    }

    @Override
    public String realmGet$customTitle() {
        return customTitle;
    }

    @Override
    public String realmGet$draftsName() {
        return draftsName;
    }

    @Override
    public String realmGet$elabelTitleHIS() {
        return elabelTitleHIS;
    }

    /**
     * createHistoryModels appends to and returns this same list object.
     */
    @Override
    public RealmList<HistoryDataModel> realmGet$historyDataModels() {
        return historyDataModels;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isActionSynced() {
        return isActionSynced;
    }

    @Override
    public boolean realmGet$isCreateActionMode() {
        return isCreateActionMode;
    }

    @Override
    public boolean realmGet$isFromNewSystem() {
        return isFromNewSystem;
    }

    @Override
    public boolean realmGet$isReadyForSubmission() {
        return isReadyForSubmission;
    }

    @Override
    public boolean realmGet$isViewExpanded() {
        return isViewExpanded;
    }

    @Override
    public String realmGet$itemResolutionText() {
        return itemResolutionText;
    }

    @Override
    public String realmGet$itemText() {
        return itemText;
    }

    @Override
    public String realmGet$local_status() {
        return local_status;
    }

    /**
     * Returns the live list that the count methods and payload builders iterate; it must not be
     * null.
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
    public String realmGet$moduleID() {
        return moduleID;
    }

    @Override
    public String realmGet$moduleItemID() {
        return moduleItemID;
    }

    @Override
    public String realmGet$moduleTitle() {
        return moduleTitle;
    }

    @Override
    public String realmGet$organId() {
        return organId;
    }

    @Override
    public String realmGet$programId() {
        return programId;
    }

    @Override
    public String realmGet$responseId() {
        return responseId;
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
    public String realmGet$sourceHis() {
        return sourceHis;
    }

    /**
     * equalsIgnoreCase is called on this in the HIS create payload, so it must stay non-null.
     */
    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public TranslationModel realmGet$translationModel() {
        return translationModel;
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
     * Parsers call this with "" when the server omits the key.
     */
    @Override
    public void realmSet$ActionRequiredID(String actionRequiredID) {
        this.ActionRequiredID = actionRequiredID;
    }

    @Override
    public void realmSet$ActionStatusID(String actionStatusID) {
        this.ActionStatusID = actionStatusID;
    }

    @Override
    public void realmSet$Assignee_Comment(String assigneeComment) {
        this.Assignee_Comment = assigneeComment;
    }

    @Override
    public void realmSet$Assignee_UserID(String assigneeUserID) {
        this.Assignee_UserID = assigneeUserID;
    }

    @Override
    public void realmSet$Assignee_UserName(String assigneeUserName) {
        this.Assignee_UserName = assigneeUserName;
    }

    @Override
    public void realmSet$Created_By(String createdBy) {
        this.Created_By = createdBy;
    }

    @Override
    public void realmSet$Creator_Comment(String creatorComment) {
        this.Creator_Comment = creatorComment;
    }

    @Override
    public void realmSet$Date_Created(String dateCreated) {
        this.Date_Created = dateCreated;
    }

    @Override
    public void realmSet$Date_Modified(String dateModified) {
        this.Date_Modified = dateModified;
    }

    @Override
    public void realmSet$Due_Date(String dueDate) {
        this.Due_Date = dueDate;
    }

    @Override
    public void realmSet$Due_Time(String dueTime) {
        this.Due_Time = dueTime;
    }

    @Override
    public void realmSet$ELabelID(String eLabelID) {
        this.ELabelID = eLabelID;
    }

    @Override
    public void realmSet$ELabelTitle(String eLabelTitle) {
        this.ELabelTitle = eLabelTitle;
    }

    @Override
    public void realmSet$ELabel_Title(String eLabelTitle) {
        this.ELabel_Title = eLabelTitle;
    }

    @Override
    public void realmSet$IsResolved(boolean isResolved) {
        this.IsResolved = isResolved;
    }

    @Override
    public void realmSet$Modified_By(String modifiedBy) {
        this.Modified_By = modifiedBy;
    }

    @Override
    public void realmSet$Priority(String priority) {
        this.Priority = priority;
    }

    @Override
    public void realmSet$PriorityID(String priorityID) {
        this.PriorityID = priorityID;
    }

    @Override
    public void realmSet$QuestItemNo(String questItemNo) {
        this.QuestItemNo = questItemNo;
    }

    @Override
    public void realmSet$QuestItemText(String questItemText) {
        this.QuestItemText = questItemText;
    }

    @Override
    public void realmSet$QuestionnaireID(String questionnaireID) {
        this.QuestionnaireID = questionnaireID;
    }

    @Override
    public void realmSet$QuestionnaireTitle(String questionnaireTitle) {
        this.QuestionnaireTitle = questionnaireTitle;
    }

    @Override
    public void realmSet$Source(String source) {
        this.Source = source;
    }

    @Override
    public void realmSet$TRID(String trid) {
        this.TRID = trid;
    }

    @Override
    public void realmSet$TaskListID(String taskListID) {
        this.TaskListID = taskListID;
    }

    @Override
    public void realmSet$accessedUserId(String accessedUserId) {
        this.accessedUserId = accessedUserId;
    }

    @Override
    public void realmSet$accessedUserName(String accessedUserName) {
        this.accessedUserName = accessedUserName;
    }

    @Override
    public void realmSet$actionType(String actionType) {
        this.actionType = actionType;
    }

    @Override
    public void realmSet$assigneeUserOrganID(String assigneeUserOrganID) {
        this.assigneeUserOrganID = assigneeUserOrganID;
    }

    @Override
    public void realmSet$assigneeUserOrganTitle(String assigneeUserOrganTitle) {
        this.assigneeUserOrganTitle = assigneeUserOrganTitle;
    }

    @Override
    public void realmSet$assignee_Name(String assignee_Name) {
        this.assignee_Name = assignee_Name;
    }

    @Override
    public void realmSet$assignee_trID(String assignee_trID) {
        this.assignee_trID = assignee_trID;
    }

    /**
     * Replacing the list discards the comments held before.
     * createCommentModelsFromRemoteDictionary does this for every non-empty remote array.
     */
    @Override
    public void realmSet$commentItems(RealmList<CommentModelForActionRequired> commentItems) {
        this.commentItems = commentItems;
    }

    @Override
    public void realmSet$commentToUpload(CommentModelForActionRequired commentToUpload) {
        this.commentToUpload = commentToUpload;
    }

    @Override
    public void realmSet$contentID(String contentID) {
        this.contentID = contentID;
    }

    @Override
    public void realmSet$contentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    @Override
    public void realmSet$contentTypeID(String contentTypeID) {
        this.contentTypeID = contentTypeID;
    }

    @Override
    public void realmSet$customTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    @Override
    public void realmSet$draftsName(String draftsName) {
        this.draftsName = draftsName;
    }

    @Override
    public void realmSet$elabelTitleHIS(String elabelTitleHIS) {
        this.elabelTitleHIS = elabelTitleHIS;
    }

    /**
     * Whatever list is set here is the one createHistoryModels appends to and returns.
     */
    @Override
    public void realmSet$historyDataModels(RealmList<HistoryDataModel> historyDataModels) {
        this.historyDataModels = historyDataModels;
    }

    /**
     * updateActionModelsInRealmForSingleItem and setupActionModelFromResponseNew overwrite this
     * with Ut.generateUniqueId.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isActionSynced(boolean isActionSynced) {
        this.isActionSynced = isActionSynced;
    }

    @Override
    public void realmSet$isCreateActionMode(boolean isCreateActionMode) {
        this.isCreateActionMode = isCreateActionMode;
    }

    @Override
    public void realmSet$isFromNewSystem(boolean isFromNewSystem) {
        this.isFromNewSystem = isFromNewSystem;
    }

    @Override
    public void realmSet$isReadyForSubmission(boolean isReadyForSubmission) {
        this.isReadyForSubmission = isReadyForSubmission;
    }

    @Override
    public void realmSet$isViewExpanded(boolean isViewExpanded) {
        this.isViewExpanded = isViewExpanded;
    }

    @Override
    public void realmSet$itemResolutionText(String itemResolutionText) {
        this.itemResolutionText = itemResolutionText;
    }

    @Override
    public void realmSet$itemText(String itemText) {
        this.itemText = itemText;
    }

    @Override
    public void realmSet$local_status(String local_status) {
        this.local_status = local_status;
    }

    /**
     * The count and payload methods iterate this list without a null check, so pass an empty
     * RealmList, not null.
     */
    @Override
    public void realmSet$mediaItems(RealmList<MediaModel> mediaItems) {
        this.mediaItems = mediaItems;
    }

    /**
     * Same rule as mediaItems: the methods above expect a non-null list whose items all have a
     * non-null mediaType and LocalPath.
     */
    @Override
    public void realmSet$mediaItemsForCreateAction(RealmList<ImageDataModelCreateAction> mediaItemsForCreateAction) {
        this.mediaItemsForCreateAction = mediaItemsForCreateAction;
    }

    @Override
    public void realmSet$moduleID(String moduleID) {
        this.moduleID = moduleID;
    }

    @Override
    public void realmSet$moduleItemID(String moduleItemID) {
        this.moduleItemID = moduleItemID;
    }

    @Override
    public void realmSet$moduleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    @Override
    public void realmSet$organId(String organId) {
        this.organId = organId;
    }

    @Override
    public void realmSet$programId(String programId) {
        this.programId = programId;
    }

    @Override
    public void realmSet$responseId(String responseId) {
        this.responseId = responseId;
    }

    @Override
    public void realmSet$selectedDueDateOnly(String selectedDueDateOnly) {
        this.selectedDueDateOnly = selectedDueDateOnly;
    }

    @Override
    public void realmSet$selectedDueTimeOnly(String selectedDueTimeOnly) {
        this.selectedDueTimeOnly = selectedDueTimeOnly;
    }

    @Override
    public void realmSet$sourceHis(String sourceHis) {
        this.sourceHis = sourceHis;
    }

    /**
     * Setting "" makes the HIS create payload send "1" as ActionStatusID.
     */
    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$translationModel(TranslationModel translationModel) {
        this.translationModel = translationModel;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$writeComment(String writeComment) {
        this.writeComment = writeComment;
    }
}
