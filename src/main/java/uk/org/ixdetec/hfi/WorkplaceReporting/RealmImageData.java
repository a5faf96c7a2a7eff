/*
 * Keeps one image as a Realm object, with its local file path, upload path and status, and the
 * uploaded and total sizes. Both constructors apply the same defaults, and the one that takes a
 * string then replaces the empty local path with it. toString and the plain accessors go through
 * realmGet$/realmSet$ so they also work on a managed proxy.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxyInterface;

public class RealmImageData extends RealmObject
        implements uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxyInterface {

    public String localPath;
    /**
     * Neither constructor sets uploadStatus, so it stays null until realmSet$uploadStatus is
     * called.
     */
    public String uploadStatus;
    public String uploadPath;

    /**
     * A new object starts with uploadedSize 0.0 and fileSize 100.0, so uploadedSize / fileSize is
     * 0.0 / 100.0 = 0.0.
     */
    public double uploadedSize;
    public double fileSize;

    public RealmImageData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$localPath("");
        realmSet$uploadPath("");
        realmSet$uploadedSize(0.0);
        realmSet$fileSize(100.0);
    }

    public RealmImageData(String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$localPath("");
        realmSet$uploadPath("");
        realmSet$uploadedSize(0.0);
        realmSet$fileSize(100.0);
        // Runs after the defaults, so the argument replaces the empty path; a null argument leaves
        // localPath null.
        realmSet$localPath(value);
    }

    /**
     * Returns the local path, so printing or concatenating this object shows that path.
     */
    @Override
    public String toString() {
        return realmGet$localPath();
    }

    @Override
    public double realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public String realmGet$localPath() {
        return localPath;
    }

    @Override
    public String realmGet$uploadPath() {
        return uploadPath;
    }

    @Override
    public String realmGet$uploadStatus() {
        return uploadStatus;
    }

    @Override
    public double realmGet$uploadedSize() {
        return uploadedSize;
    }

    @Override
    public void realmSet$fileSize(double fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void realmSet$localPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public void realmSet$uploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    @Override
    public void realmSet$uploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    @Override
    public void realmSet$uploadedSize(double uploadedSize) {
        this.uploadedSize = uploadedSize;
    }

    // Plain accessors used by SendEReport.
    public String getLocalPath() {
        return realmGet$localPath();
    }

    public String getUploadPath() {
        return realmGet$uploadPath();
    }

    /**
     * Only the upload path changes here; uploadStatus and the sizes keep their current values.
     */
    public void setUploadPath(String uploadPath) {
        realmSet$uploadPath(uploadPath);
    }

    public String getUploadStatus() {
        return realmGet$uploadStatus();
    }

}
