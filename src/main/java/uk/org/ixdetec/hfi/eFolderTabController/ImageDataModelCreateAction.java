/*
 * A Realm-stored record for one media file: its local path, media type, name, upload destination,
 * and upload progress flags and counters. Both constructors set the path, type, name and
 * destination strings to empty text, so they start non-null. Each realmGet$/realmSet$ pair reads
 * or writes one public field directly, giving Realm's proxy interface access to every stored
 * value.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmObject;
import io.realm.uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxyInterface;

public class ImageDataModelCreateAction extends RealmObject implements uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxyInterface {

    public String LocalPath;
    public String mediaType;
    public String mediaName;

    /**
     * Neither constructor sets this field, so it starts null, unlike the other string fields.
     */
    public String uploadStatus;

    public String UploadPath;

    // Upload Attributes
    public boolean isUploading;
    public boolean isUploaded;
    /**
     * Neither constructor sets these counters or the upload flags, so they keep Java's defaults of
     * 0 and false until something sets them.
     */
    public int totalSize;
    public int UploadedSize;
    public boolean isFileChosen;




    /**
     * A public no-argument constructor is what Realm needs to create instances of a model class
     * itself.
     */
    public ImageDataModelCreateAction(){
        this.LocalPath = "";
        this.mediaType = "";
        this.mediaName = "";
        this.UploadPath = "";
        this.isFileChosen = false; // if the image/file name has been picked by the user

    }

    public ImageDataModelCreateAction(String localPath){
        this.LocalPath = "";
        this.mediaType = "";
        this.mediaName = "";
        this.UploadPath = "";
        this.isFileChosen = false;
        // The path is first set to empty text and then overwritten here, so passing null leaves
        // LocalPath null.
        this.LocalPath = localPath;

    }

    // Realm accessors of the fields above (the Realm transformer adds these to every model).
    public String realmGet$mediaName() {
        return mediaName;
    }

    public void realmSet$mediaName(String value) {
        mediaName = value;
    }

    public String realmGet$LocalPath() {
        return LocalPath;
    }

    public void realmSet$LocalPath(String value) {
        LocalPath = value;
    }

    public String realmGet$UploadPath() {
        return UploadPath;
    }

    public void realmSet$UploadPath(String value) {
        UploadPath = value;
    }

    public int realmGet$UploadedSize() {
        return UploadedSize;
    }

    public void realmSet$UploadedSize(int value) {
        // Writes the field directly, with no check against totalSize, so the stored count can
        // exceed the total.
        UploadedSize = value;
    }

    public int realmGet$totalSize() {
        return totalSize;
    }

    public void realmSet$totalSize(int value) {
        totalSize = value;
    }

    public boolean realmGet$isUploaded() {
        return isUploaded;
    }

    public void realmSet$isUploaded(boolean value) {
        isUploaded = value;
    }

    public String realmGet$uploadStatus() {
        return uploadStatus;
    }

    public void realmSet$uploadStatus(String value) {
        uploadStatus = value;
    }

    public boolean realmGet$isFileChosen() {
        return isFileChosen;
    }

    public void realmSet$isFileChosen(boolean value) {
        isFileChosen = value;
    }

    public String realmGet$mediaType() {
        return mediaType;
    }

    public void realmSet$mediaType(String value) {
        mediaType = value;
    }

    public boolean realmGet$isUploading() {
        return isUploading;
    }

    public void realmSet$isUploading(boolean value) {
        isUploading = value;
    }
}
