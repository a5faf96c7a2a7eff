/*
 * Defines a Realm-stored record of one media file queued for upload: where the file sits locally,
 * where and under what name and bucket it goes, its signed URL and status, and how far the
 * transfer has got. The constructor fills defaults, and the rest of the class is the accessor pair
 * for each field, which the generated proxy interface requires.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface;

public class ISMediaUploadModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface {

    /**
     * The constructor sets every path, name, status, URL and bucket string to "", so none of them
     * starts as null.
     */
    public String isMediaLocalPath;
    public String isMediaUploadPath;
    public String isMediaType;
    public String isMediaStatus;
    public String isFileName;
    public String SignedUrl;
    public String isFileSubDirectoryToUpload;
    public String isFileBucket;
    public boolean isVideoCaptured;
    /**
     * fileTotaleSize is an int, so it holds sizes only up to 2,147,483,647 bytes. The
     * transferred-bytes count is a long.
     */
    public int fileTotaleSize;
    /**
     * mediaIndex, fileTotaleSize and fileTransferedBytes start at -1, which no real index, size or
     * byte count takes, so a record whose values were never filled in can be told apart from one
     * at zero.
     */
    public int mediaIndex;
    public long fileTransferedBytes;

    public String exifAttributes;




    /**
     * The proxy check comes first so that a Realm proxy subclass has its object context before the
     * default values below go through its accessors.
     */
    public ISMediaUploadModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        //reset values to default
        realmSet$isMediaLocalPath("");
        realmSet$isMediaUploadPath("");
        realmSet$isMediaType("");
        realmSet$isMediaStatus("");
        realmSet$isFileName("");
        realmSet$SignedUrl("");
        realmSet$isFileSubDirectoryToUpload("");
        realmSet$isFileBucket("");
        realmSet$isVideoCaptured(false);
        realmSet$fileTotaleSize(-1);
        realmSet$mediaIndex(-1);
        realmSet$fileTransferedBytes(-1);
        realmSet$exifAttributes("");
    }

    @Override
    public String realmGet$SignedUrl() {
        return SignedUrl;
    }

    @Override
    public String realmGet$exifAttributes() {
        return exifAttributes;
    }

    @Override
    public int realmGet$fileTotaleSize() {
        return fileTotaleSize;
    }

    @Override
    public long realmGet$fileTransferedBytes() {
        return fileTransferedBytes;
    }

    @Override
    public String realmGet$isFileBucket() {
        return isFileBucket;
    }

    @Override
    public String realmGet$isFileName() {
        return isFileName;
    }

    @Override
    public String realmGet$isFileSubDirectoryToUpload() {
        return isFileSubDirectoryToUpload;
    }

    @Override
    public String realmGet$isMediaLocalPath() {
        return isMediaLocalPath;
    }

    @Override
    public String realmGet$isMediaStatus() {
        return isMediaStatus;
    }

    @Override
    public String realmGet$isMediaType() {
        return isMediaType;
    }

    @Override
    public String realmGet$isMediaUploadPath() {
        return isMediaUploadPath;
    }

    @Override
    public boolean realmGet$isVideoCaptured() {
        return isVideoCaptured;
    }

    @Override
    public int realmGet$mediaIndex() {
        return mediaIndex;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, so this
     * assignment needs no "this." qualifier.
     */
    @Override
    public void realmSet$SignedUrl(String signedUrl) {
        SignedUrl = signedUrl;
    }

    @Override
    public void realmSet$exifAttributes(String exifAttributes) {
        this.exifAttributes = exifAttributes;
    }

    @Override
    public void realmSet$fileTotaleSize(int fileTotaleSize) {
        this.fileTotaleSize = fileTotaleSize;
    }

    @Override
    public void realmSet$fileTransferedBytes(long fileTransferedBytes) {
        this.fileTransferedBytes = fileTransferedBytes;
    }

    @Override
    public void realmSet$isFileBucket(String isFileBucket) {
        this.isFileBucket = isFileBucket;
    }

    @Override
    public void realmSet$isFileName(String isFileName) {
        this.isFileName = isFileName;
    }

    @Override
    public void realmSet$isFileSubDirectoryToUpload(String isFileSubDirectoryToUpload) {
        this.isFileSubDirectoryToUpload = isFileSubDirectoryToUpload;
    }

    @Override
    public void realmSet$isMediaLocalPath(String isMediaLocalPath) {
        this.isMediaLocalPath = isMediaLocalPath;
    }

    @Override
    public void realmSet$isMediaStatus(String isMediaStatus) {
        this.isMediaStatus = isMediaStatus;
    }

    @Override
    public void realmSet$isMediaType(String isMediaType) {
        this.isMediaType = isMediaType;
    }

    @Override
    public void realmSet$isMediaUploadPath(String isMediaUploadPath) {
        this.isMediaUploadPath = isMediaUploadPath;
    }

    @Override
    public void realmSet$isVideoCaptured(boolean isVideoCaptured) {
        this.isVideoCaptured = isVideoCaptured;
    }

    @Override
    public void realmSet$mediaIndex(int mediaIndex) {
        this.mediaIndex = mediaIndex;
    }
}
