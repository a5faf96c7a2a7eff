/*
 * Realm model for one media file, holding its local, compressed and upload paths, storage names,
 * signed URL, selection and compression flags, and display data. The constructor gives every field
 * a default through the realmSet$ accessors: empty strings, false booleans and -1 for the key.
 * Each field has a realmGet$/realmSet$ pair required by the proxy interface, and on an unmanaged
 * instance these read and write the plain field.
 */
package uk.org.ixdetec.hfi.createVideo;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class CreateTraininMediaModel extends RealmObject
        implements uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface {

    public String TRID;
    /**
     * This is the primary key. Realm keeps only one object per key value, so two objects left at
     * the default -1 would share a key.
     */
    @PrimaryKey
    public long timeCreated;
    public String mediaLocalPath;
    public String mediaLocalPathCompressed;
    public String mediaUploadPath;
    public String mediaType;
    /**
     * Stored as String, not boolean, so any check on it has to compare text.
     */
    public String isMediaStatus;
    public String fileName;
    public String fileNameWithBucketAndDirectory;
    /**
     * Also a String flag, unlike the boolean flags further down.
     */
    public String isFileBucket;
    public String collectionTags;
    public String SignedUrl;


    /**
     * String-typed like isMediaStatus and isFileBucket.
     */
    public String isFileSubDirectoryToUpload;
    public boolean isFileChoosen;
    public boolean isInSelectionMode;
    public boolean isFileCompressed;
    public boolean isFileSelected;
    public String selectedTabName;
    public String videoDuration;
    public String displayFileName;
    public boolean addToLib;
    public String description;

    public CreateTraininMediaModel() {
        super();
        // Realm proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters rather than plain assignment, so on a proxy instance
        // they reach the proxy's overrides; strings start as "" so a fresh object's text fields
        // can be read without a null check.
        realmSet$timeCreated(-1);
        realmSet$mediaLocalPath("");
        realmSet$mediaLocalPathCompressed("");
        realmSet$mediaUploadPath("");
        realmSet$mediaType("");
        realmSet$isMediaStatus("");
        realmSet$fileName("");
        realmSet$fileNameWithBucketAndDirectory("");
        realmSet$collectionTags("");
        realmSet$SignedUrl("");
        realmSet$isFileSubDirectoryToUpload("");
        realmSet$isFileBucket("");
        // Booleans are set to false explicitly, matching Java's default but still passing through
        // the setters.
        realmSet$isFileChoosen(false);
        realmSet$isInSelectionMode(false);
        realmSet$isFileCompressed(false);
        realmSet$isFileSelected(false);
        realmSet$selectedTabName("");
        realmSet$TRID("");
        realmSet$videoDuration("");
        realmSet$displayFileName("");
        realmSet$addToLib(false);
        // The constructor covers all 22 declared fields; a new field needs its own default line
        // here.
        realmSet$description("");
    }

    /**
     * Accessors store and return the field with no validation, so a null passed to a String setter
     * is kept as is.
     */
    @Override
    public String realmGet$TRID() {
        return TRID;
    }

    @Override
    public void realmSet$TRID(String TRID) {
        this.TRID = TRID;
    }

    @Override
    public long realmGet$timeCreated() {
        return timeCreated;
    }

    /**
     * Set this before the object is copied into Realm, since it is the key the object is stored
     * under.
     */
    @Override
    public void realmSet$timeCreated(long timeCreated) {
        this.timeCreated = timeCreated;
    }

    @Override
    public String realmGet$mediaLocalPath() {
        return mediaLocalPath;
    }

    @Override
    public void realmSet$mediaLocalPath(String mediaLocalPath) {
        this.mediaLocalPath = mediaLocalPath;
    }

    @Override
    public String realmGet$mediaLocalPathCompressed() {
        return mediaLocalPathCompressed;
    }

    @Override
    public void realmSet$mediaLocalPathCompressed(String mediaLocalPathCompressed) {
        this.mediaLocalPathCompressed = mediaLocalPathCompressed;
    }

    @Override
    public String realmGet$mediaUploadPath() {
        return mediaUploadPath;
    }

    @Override
    public void realmSet$mediaUploadPath(String mediaUploadPath) {
        this.mediaUploadPath = mediaUploadPath;
    }

    @Override
    public String realmGet$mediaType() {
        return mediaType;
    }

    @Override
    public void realmSet$mediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String realmGet$isMediaStatus() {
        return isMediaStatus;
    }

    @Override
    public void realmSet$isMediaStatus(String isMediaStatus) {
        this.isMediaStatus = isMediaStatus;
    }

    @Override
    public String realmGet$fileNameWithBucketAndDirectory() {
        return fileNameWithBucketAndDirectory;
    }

    @Override
    public void realmSet$fileNameWithBucketAndDirectory(String fileNameWithBucketAndDirectory) {
        this.fileNameWithBucketAndDirectory = fileNameWithBucketAndDirectory;
    }

    @Override
    public String realmGet$isFileSubDirectoryToUpload() {
        return isFileSubDirectoryToUpload;
    }

    @Override
    public void realmSet$isFileSubDirectoryToUpload(String isFileSubDirectoryToUpload) {
        this.isFileSubDirectoryToUpload = isFileSubDirectoryToUpload;
    }

    @Override
    public String realmGet$isFileBucket() {
        return isFileBucket;
    }

    @Override
    public void realmSet$isFileBucket(String isFileBucket) {
        this.isFileBucket = isFileBucket;
    }

    /**
     * The misspelt name must stay as it is because the accessor names have to match the proxy
     * interface exactly.
     */
    @Override
    public boolean realmGet$isFileChoosen() {
        return isFileChoosen;
    }

    @Override
    public void realmSet$isFileChoosen(boolean isFileChoosen) {
        this.isFileChoosen = isFileChoosen;
    }

    @Override
    public boolean realmGet$isFileCompressed() {
        return isFileCompressed;
    }

    @Override
    public void realmSet$isFileCompressed(boolean isFileCompressed) {
        this.isFileCompressed = isFileCompressed;
    }

    @Override
    public boolean realmGet$isInSelectionMode() {
        return isInSelectionMode;
    }

    @Override
    public void realmSet$isInSelectionMode(boolean isInSelectionMode) {
        this.isInSelectionMode = isInSelectionMode;
    }

    @Override
    public boolean realmGet$isFileSelected() {
        return isFileSelected;
    }

    @Override
    public void realmSet$isFileSelected(boolean isFileSelected) {
        this.isFileSelected = isFileSelected;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String realmGet$collectionTags() {
        return collectionTags;
    }

    @Override
    public void realmSet$collectionTags(String collectionTags) {
        this.collectionTags = collectionTags;
    }

    @Override
    public String realmGet$SignedUrl() {
        return SignedUrl;
    }

    /**
     * The field can be assigned without "this" because the parameter differs in case from
     * SignedUrl.
     */
    @Override
    public void realmSet$SignedUrl(String signedUrl) {
        SignedUrl = signedUrl;
    }

    @Override
    public String realmGet$selectedTabName() {
        return selectedTabName;
    }

    @Override
    public void realmSet$selectedTabName(String selectedTabName) {
        this.selectedTabName = selectedTabName;
    }

    @Override
    public String realmGet$videoDuration() {
        return videoDuration;
    }

    /**
     * The duration is kept as text, so any numeric use has to parse it, and it is "" until set.
     */
    @Override
    public void realmSet$videoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    @Override
    public String realmGet$displayFileName() {
        return displayFileName;
    }

    @Override
    public void realmSet$displayFileName(String displayFileName) {
        this.displayFileName = displayFileName;
    }

    @Override
    public boolean realmGet$addToLib() {
        return addToLib;
    }

    /**
     * Defaults to false from the constructor.
     */
    @Override
    public void realmSet$addToLib(boolean addToLib) {
        this.addToLib = addToLib;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }
}
