/*
 * Holds one comment on an action as a Realm object and fills it from a server JSON object.
 * initWithActionRequiredCommentDictionary copies the scalar fields, signs the author photo URL,
 * and swaps the comment text for a translation when one comes back. It then hands the
 * "commentAssetModel" array to createMediaItemsArrayUsingDictionary, which builds the MediaModel
 * list. deleteMediaItemUsingImageModel later removes an attachment by matching its asset link. All
 * fields are read and written through the realmGet$/realmSet$ accessor pairs.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;

public class CommentModelForActionRequired extends RealmObject {

   public String commentID;
    public String commentUserName;
    public String commentuserPhoto;
    public String commentuserPhotoSigned;
    public String commentDate;
    public String commentText;
    public String commentTitle;
    public String commentUserID;

    /**
     * Starts as an empty list in the constructor, so readers such as the adapter get a list even
     * when no media were parsed.
     */
    public RealmList<MediaModel> attachedMediaItems;

    public CommentModelForActionRequired() {
        this.attachedMediaItems = new RealmList<MediaModel>();
    }


    /**
     * Fields are set in order, so a JSONException part-way, such as a missing "commentAssetModel",
     * leaves the earlier fields set and the media list as it was. commentTitle is not set by this
     * method.
     */
    public void initWithActionRequiredCommentDictionary(JSONObject nar_comment_Dct) {
        Map textDict = new HashMap();
        try {
            this.realmSet$commentID( Ut.getString("commentId", nar_comment_Dct));
            this.realmSet$commentUserID( Ut.getString("Created_By", nar_comment_Dct));
            this.realmSet$commentUserName( Ut.getString("Created_ByName", nar_comment_Dct));
            this.realmSet$commentDate( Ut.getString("Date_Created", nar_comment_Dct));
            this.realmSet$commentuserPhoto( Ut.getString("PhotoUrl", nar_comment_Dct));

            // Fall back to an empty signed URL when signing fails
            try {
                // The signed URL is derived from the raw PhotoUrl just stored, so commentuserPhoto
                // must be set first.
                this.realmSet$commentuserPhotoSigned(PreSignedURLClass.setupPreAssignedURL(App.getContext(), this.realmGet$commentuserPhoto()));
            } catch (IOException e) {
                e.printStackTrace();
                this.realmSet$commentuserPhotoSigned("");
            }


            this.realmSet$commentText( Ut.getString("Comment", nar_comment_Dct));
            // Keys the lookup by the original comment text, with the language-specific value that
            // Ut returns as the entry's value.
            textDict.put(this.realmGet$commentText(), Ut.getValueAccordingToLanguage(this.realmGet$commentText()));
            ApiTranslation translationObj = new ApiTranslation(App.getContext());
           Map textResultDict = translationObj.getTranslations(textDict);
           String  textStr = (String) textResultDict.get(this.realmGet$commentText());
            // Keeps the untranslated text when the translation is missing or empty.
            if (textStr != null && !textStr.isEmpty()) {
                this.realmSet$commentText( textStr);
            }

            JSONArray commentAssetModel = nar_comment_Dct.getJSONArray("commentAssetModel");
            this.createMediaItemsArrayUsingDictionary(commentAssetModel);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * An empty array leaves the current list untouched. A non-empty one replaces the list with a
     * fresh list, so items are not appended to earlier ones. A malformed element is logged and
     * skipped, and the rest are still parsed.
     */
    public void createMediaItemsArrayUsingDictionary(JSONArray mediaItemArr) {

        if (mediaItemArr.length() > 0) {
            this.realmSet$attachedMediaItems(new RealmList<MediaModel>());
            for (int counter = 0; counter < mediaItemArr.length(); counter++) {
                try {
                    JSONObject eachmediaItemDct = mediaItemArr.getJSONObject(counter);
                    MediaModel mediaObj = new MediaModel() ;
                    mediaObj.initializeWithCommentObj(eachmediaItemDct);
                    // Skips an item that contains() reports as already present, which depends on
                    // how MediaModel defines equality.
                    if (!this.realmGet$attachedMediaItems().contains(mediaObj)) {
                        this.realmGet$attachedMediaItems().add(mediaObj);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Matches on assetLink ignoring case. The loop does not stop at the first match, so the last
     * matching item is the one removed, and at most one is removed per call. For example, with
     * "a.jpg" and "A.JPG" both present, only "A.JPG" goes.
     */
    public void  deleteMediaItemUsingImageModel(MediaModel chosenmediaModelObj) {

        MediaModel mediaItemObj = null;
       for (MediaModel eachMediaModelObj : this.realmGet$attachedMediaItems()) {
            if (eachMediaModelObj.realmGet$assetLink().equalsIgnoreCase(chosenmediaModelObj.realmGet$assetLink())) {

                mediaItemObj = eachMediaModelObj;

            }
        }

        if (mediaItemObj != null) {
            this.realmGet$attachedMediaItems().remove(mediaItemObj);
        }
    }


    /**
     * Plain field accessors named in Realm's realmGet$/realmSet$ style, used by every method in
     * the file and by the adapter.
     */
    public String realmGet$commentID() {
        return commentID;
    }

    public void realmSet$commentID(String commentID) {
        this.commentID = commentID;
    }

    public String realmGet$commentUserName() {
        return commentUserName;
    }

    public void realmSet$commentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String realmGet$commentuserPhoto() {
        return commentuserPhoto;
    }

    public void realmSet$commentuserPhoto(String commentuserPhoto) {
        this.commentuserPhoto = commentuserPhoto;
    }

    public String realmGet$commentuserPhotoSigned() {
        return commentuserPhotoSigned;
    }

    public void realmSet$commentuserPhotoSigned(String commentuserPhotoSigned) {
        this.commentuserPhotoSigned = commentuserPhotoSigned;
    }

    public String realmGet$commentDate() {
        return commentDate;
    }

    public void realmSet$commentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String realmGet$commentText() {
        return commentText;
    }

    public void realmSet$commentText(String commentText) {
        this.commentText = commentText;
    }

    public String realmGet$commentTitle() {
        return commentTitle;
    }

    public void realmSet$commentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
    }

    public String realmGet$commentUserID() {
        return commentUserID;
    }

    public void realmSet$commentUserID(String commentUserID) {
        this.commentUserID = commentUserID;
    }

    public RealmList<MediaModel> realmGet$attachedMediaItems() {
        return attachedMediaItems;
    }

    public void realmSet$attachedMediaItems(RealmList<MediaModel> attachedMediaItems) {
        this.attachedMediaItems = attachedMediaItems;
    }

}
