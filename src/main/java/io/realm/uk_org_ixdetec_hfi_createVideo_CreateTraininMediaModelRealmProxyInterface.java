package io.realm;

/**
 * Accessor contract for the Realm model class
 * uk.org.ixdetec.hfi.createVideo.CreateTraininMediaModel. The interface name is that class's
 * package path and name with dots turned into underscores. Each realmGet$/realmSet$ pair must
 * match a persisted field by exact name and type. Renaming or retyping a field here alone breaks
 * the proxy, and changing a persisted field changes the schema, which needs a migration.
 */
public interface uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface {
    public String realmGet$collectionTags();
    public void realmSet$collectionTags(String value);
    public String realmGet$SignedUrl();
    public void realmSet$SignedUrl(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$displayFileName();
    public void realmSet$displayFileName(String value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    public String realmGet$mediaLocalPath();
    public void realmSet$mediaLocalPath(String value);
    public String realmGet$mediaLocalPathCompressed();
    public void realmSet$mediaLocalPathCompressed(String value);
    public String realmGet$mediaUploadPath();
    public void realmSet$mediaUploadPath(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$selectedTabName();
    public void realmSet$selectedTabName(String value);
    /**
     * timeCreated is a primitive long, so it can never be null. An object whose time was never set
     * reads back as 0.
     */
    public long realmGet$timeCreated();
    public void realmSet$timeCreated(long value);
    /**
     * The isFileBucket, isFileSubDirectoryToUpload and isMediaStatus flags are stored as String,
     * not boolean. Keep the String type unless the schema is migrated.
     */
    public String realmGet$isFileBucket();
    public void realmSet$isFileBucket(String value);
    public String realmGet$isFileSubDirectoryToUpload();
    public void realmSet$isFileSubDirectoryToUpload(String value);
    public boolean realmGet$isFileSelected();
    public void realmSet$isFileSelected(boolean value);
    public boolean realmGet$isInSelectionMode();
    public void realmSet$isInSelectionMode(boolean value);
    public String realmGet$isMediaStatus();
    public void realmSet$isMediaStatus(String value);
    public boolean realmGet$isFileCompressed();
    public void realmSet$isFileCompressed(boolean value);
    public boolean realmGet$isFileChoosen();
    public void realmSet$isFileChoosen(boolean value);
    public String realmGet$videoDuration();
    public void realmSet$videoDuration(String value);
    public String realmGet$fileNameWithBucketAndDirectory();
    public void realmSet$fileNameWithBucketAndDirectory(String value);
    public boolean realmGet$addToLib();
    public void realmSet$addToLib(boolean value);
    public String realmGet$TRID();
    public void realmSet$TRID(String value);
}
