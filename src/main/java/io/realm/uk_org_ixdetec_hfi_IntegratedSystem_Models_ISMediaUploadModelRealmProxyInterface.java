/*
 * Declares Realm accessor pairs for one media upload entry. It holds local and upload paths, file
 * name, subdirectory and bucket, media type and status, SignedUrl, exifAttributes as text, a video
 * flag, an index, and size and progress counters. The 13 getters and 13 setters pair up in the
 * same order with matching types.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface {
    public String realmGet$isMediaLocalPath();
    public String realmGet$isMediaUploadPath();
    public String realmGet$isFileName();
    public String realmGet$isFileSubDirectoryToUpload();
    /**
     * fileTotaleSize is an int, capped at 2147483647, while fileTransferedBytes is a long; mixed
     * arithmetic promotes the int to long.
     */
    public int realmGet$fileTotaleSize();
    public long realmGet$fileTransferedBytes();
    public String realmGet$isFileBucket();
    public String realmGet$isMediaType();
    public String realmGet$isMediaStatus();
    public String realmGet$SignedUrl();
    /**
     * exifAttributes holds all EXIF data in one text field, so reading single tags needs parsing
     * by the caller.
     */
    public String realmGet$exifAttributes();
    public boolean realmGet$isVideoCaptured();
    /**
     * mediaIndex is a primitive int and reads 0 when unset, the same value as a real first index.
     */
    public int realmGet$mediaIndex();
    public void realmSet$isMediaLocalPath(String value);
    public void realmSet$isMediaUploadPath(String value);
    public void realmSet$isFileName(String value);
    public void realmSet$isFileSubDirectoryToUpload(String value);
    public void realmSet$fileTotaleSize(int value);
    public void realmSet$fileTransferedBytes(long value);
    public void realmSet$isFileBucket(String value);
    public void realmSet$isMediaType(String value);
    public void realmSet$isMediaStatus(String value);
    public void realmSet$SignedUrl(String value);
    public void realmSet$exifAttributes(String value);
    public void realmSet$isVideoCaptured(boolean value);
    public void realmSet$mediaIndex(int value);
}
