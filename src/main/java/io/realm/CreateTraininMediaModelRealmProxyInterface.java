/*
 * Declares the getter and setter pairs through which Realm reads and writes a stored media record.
 * The record holds a creation time, selection flags, local and compressed paths, upload
 * destination fields, status text, a signed URL and a video duration. Every property has one
 * realmGet$ and one realmSet$ method of matching type. On an object already managed by a Realm,
 * the setters must run inside a write transaction.
 */
package io.realm;

public interface CreateTraininMediaModelRealmProxyInterface {
    /**
     * Declared as long rather than int, so values above 2,147,483,647 still fit.
     */
    public long realmGet$timeCreated();
    public void realmSet$timeCreated(long value);
    /**
     * Three separate booleans track selection state; as primitives they can never be null.
     */
    public boolean realmGet$isFileSelected();
    public void realmSet$isFileSelected(boolean value);
    public boolean realmGet$isFileChoosen();
    public void realmSet$isFileChoosen(boolean value);
    public boolean realmGet$isInSelectionMode();
    public void realmSet$isInSelectionMode(boolean value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    public String realmGet$collectionTags();
    public void realmSet$collectionTags(String value);
    public String realmGet$mediaLocalPath();
    public void realmSet$mediaLocalPath(String value);
    public String realmGet$mediaLocalPathCompressed();
    public void realmSet$mediaLocalPathCompressed(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$mediaUploadPath();
    public void realmSet$mediaUploadPath(String value);
    public String realmGet$fileNameWithBucketAndDirectory();
    public void realmSet$fileNameWithBucketAndDirectory(String value);
    /**
     * Typed String, not boolean, despite the is prefix, so its setter takes text.
     */
    public String realmGet$isFileBucket();
    public void realmSet$isFileBucket(String value);
    public String realmGet$isFileSubDirectoryToUpload();
    public void realmSet$isFileSubDirectoryToUpload(String value);
    public String realmGet$isMediaStatus();
    public void realmSet$isMediaStatus(String value);
    public String realmGet$TRID();
    public void realmSet$TRID(String value);
    public String realmGet$SignedUrl();
    public void realmSet$SignedUrl(String value);
    public String realmGet$selectedTabName();
    public void realmSet$selectedTabName(String value);
    public boolean realmGet$isFileCompressed();
    public void realmSet$isFileCompressed(boolean value);
    public String realmGet$videoDuration();
    public void realmSet$videoDuration(String value);

}
