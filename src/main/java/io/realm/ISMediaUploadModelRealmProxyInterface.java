/*
 * Declares Realm accessor pairs for one media upload entry: local and upload paths, bucket and
 * subdirectory, signed URL, status, EXIF text, type, file name, an index, a video flag and
 * transfer sizes.
 */
package io.realm;

/* Interface for media upload  class for realm */
public interface ISMediaUploadModelRealmProxyInterface {
    public String realmGet$isMediaUploadPath();
    public void realmSet$isMediaUploadPath(String value);
    public String realmGet$SignedUrl();
    public void realmSet$SignedUrl(String value);
    public String realmGet$isFileBucket();
    public void realmSet$isFileBucket(String value);
    public String realmGet$isFileSubDirectoryToUpload();
    public void realmSet$isFileSubDirectoryToUpload(String value);
    public String realmGet$isMediaStatus();
    public void realmSet$isMediaStatus(String value);
    public String realmGet$exifAttributes();
    public void realmSet$exifAttributes(String value);
    /**
     * mediaIndex is a primitive int and reads 0 when unset.
     */
    public int realmGet$mediaIndex();
    public void realmSet$mediaIndex(int value);
    public String realmGet$isMediaType();
    public void realmSet$isMediaType(String value);
    public String realmGet$isFileName();
    public void realmSet$isFileName(String value);
    public String realmGet$isMediaLocalPath();
    public void realmSet$isMediaLocalPath(String value);
    public boolean realmGet$isVideoCaptured();
    public void realmSet$isVideoCaptured(boolean value);
    /**
     * Transferred bytes are a long, while total size is an int whose largest value is
     * 2,147,483,647. Dividing one by the other in Java is integer division, so 500 / 1000 gives 0
     * unless a floating type is used.
     */
    public long realmGet$fileTransferedBytes();
    public void realmSet$fileTransferedBytes(long value);
    public int realmGet$fileTotaleSize();
    public void realmSet$fileTotaleSize(int value);
}
