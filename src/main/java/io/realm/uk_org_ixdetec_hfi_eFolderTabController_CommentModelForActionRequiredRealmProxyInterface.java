/*
 * Lists the get/set pairs that Realm's generated proxy overrides for the comment model, so reads
 * and writes reach the stored row. Each pair matches one persisted field by exact name and type.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface {
    public String realmGet$commentID();
    public void realmSet$commentID(String value);
    public String realmGet$commentTitle();
    public void realmSet$commentTitle(String value);
    public String realmGet$commentText();
    public void realmSet$commentText(String value);
    public String realmGet$commentuserPhoto();
    public void realmSet$commentuserPhoto(String value);
    public String realmGet$commentDate();
    public void realmSet$commentDate(String value);
    public String realmGet$commentUserName();
    public void realmSet$commentUserName(String value);
    public String realmGet$commentUserID();
    public void realmSet$commentUserID(String value);
    public String realmGet$commentuserPhotoSigned();
    public void realmSet$commentuserPhotoSigned(String value);
    /**
     * Raw RealmList in both directions, so the element type comes only from the model class's
     * field and is not checked at compile time.
     */
    public RealmList realmGet$attachedMediaItems();
    public void realmSet$attachedMediaItems(RealmList value);
}
