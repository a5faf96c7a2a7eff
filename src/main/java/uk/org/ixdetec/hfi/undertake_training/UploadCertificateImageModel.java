/*
 * Describes one certificate image record stored with Realm: file names and paths, upload status
 * flags, training and user identifiers, and an optional link to an
 * UploadCertificateImageModelCollection row. Each field has a realmGet$/realmSet$ pair from the
 * proxy interface. For a managed object, Realm's proxy subclass overrides this pair to read and
 * write the database row, so code should go through these methods or the named setters rather than
 * the public fields. The constructor assigns its defaults through the same methods, so they also
 * take effect on a proxy. date_created is the primary key.
 */
package uk.org.ixdetec.hfi.undertake_training;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class UploadCertificateImageModel extends RealmObject
        implements uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxyInterface {
    public String mo_id;
    public String fileNameWithDirectory;
    public String fileName;
    public String file_status;
    public String isMediaUploadPath;
    public String localPath;
    public String ResTrainRunNo;
    public String UserID;
    public String ExtTrainID;
    /**
     * As primary key it identifies the stored row, so two records with equal date_created values
     * cannot be stored as separate rows. The constructor leaves it null, so callers set it through
     * setDate_created.
     */
    @PrimaryKey
    public String date_created;
    public String signedUrlOfCertificate;
    /**
     * A Boolean object rather than a primitive, so it would be null on a fresh object if the
     * constructor did not set it to false; the same holds for isFileLocallyUploaded.
     */
    public Boolean isItRemoteFile;
    public Boolean isFileLocallyUploaded;
    public String imageSide;
    public String combinedLocalImagesNames;
    public String frontBackImages;
    /**
     * A primitive, unlike the other two flags, so it can never be null.
     */
    public boolean isMultiTabImage;
    public String document_image_url;

    /**
     * A link to a row in the collection table; null means no link, and the constructor sets it to
     * null explicitly.
     */
    public UploadCertificateImageModelCollection uploadCertificateImageModelCollection;

    /*
     * Instantiates a new image item.
     */
    public UploadCertificateImageModel() {
        // True only when Realm builds this object as its proxy subclass; the context is injected
        // first because the realmSet$ calls below are then routed to the database row. For a plain
        // new object the check is false and the setters write the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Fields set here start as empty strings or false. mo_id, both file names, file_status,
        // localPath, the three identifiers, date_created and document_image_url are not set and
        // stay null.
        realmSet$signedUrlOfCertificate("");
        realmSet$isItRemoteFile(false);
        realmSet$isFileLocallyUploaded(false);
        realmSet$isMediaUploadPath("");
        realmSet$imageSide("");
        realmSet$combinedLocalImagesNames("");
        realmSet$frontBackImages("");
        realmSet$isMultiTabImage(false);
        realmSet$uploadCertificateImageModelCollection(null);
    }

    @Override
    public String realmGet$ExtTrainID() {
        return ExtTrainID;
    }

    @Override
    public String realmGet$ResTrainRunNo() {
        return ResTrainRunNo;
    }

    @Override
    public String realmGet$UserID() {
        return UserID;
    }

    @Override
    public String realmGet$combinedLocalImagesNames() {
        return combinedLocalImagesNames;
    }

    @Override
    public String realmGet$date_created() {
        return date_created;
    }

    @Override
    public String realmGet$document_image_url() {
        return document_image_url;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public String realmGet$fileNameWithDirectory() {
        return fileNameWithDirectory;
    }

    @Override
    public String realmGet$file_status() {
        return file_status;
    }

    @Override
    public String realmGet$frontBackImages() {
        return frontBackImages;
    }

    @Override
    public String realmGet$imageSide() {
        return imageSide;
    }

    @Override
    public Boolean realmGet$isFileLocallyUploaded() {
        return isFileLocallyUploaded;
    }

    @Override
    public Boolean realmGet$isItRemoteFile() {
        return isItRemoteFile;
    }

    @Override
    public String realmGet$isMediaUploadPath() {
        return isMediaUploadPath;
    }

    @Override
    public boolean realmGet$isMultiTabImage() {
        return isMultiTabImage;
    }

    @Override
    public String realmGet$localPath() {
        return localPath;
    }

    @Override
    public String realmGet$mo_id() {
        return mo_id;
    }

    @Override
    public String realmGet$signedUrlOfCertificate() {
        return signedUrlOfCertificate;
    }

    @Override
    public UploadCertificateImageModelCollection realmGet$uploadCertificateImageModelCollection() {
        return uploadCertificateImageModelCollection;
    }

    /**
     * Each realmSet$ body writes only the Java field; on a managed object the proxy's override
     * takes its place.
     */
    @Override
    public void realmSet$ExtTrainID(String extTrainID) {
        this.ExtTrainID = extTrainID;
    }

    @Override
    public void realmSet$ResTrainRunNo(String resTrainRunNo) {
        this.ResTrainRunNo = resTrainRunNo;
    }

    @Override
    public void realmSet$UserID(String UserID) {
        this.UserID = UserID;
    }

    @Override
    public void realmSet$combinedLocalImagesNames(String combinedLocalImagesNames) {
        this.combinedLocalImagesNames = combinedLocalImagesNames;
    }

    @Override
    public void realmSet$date_created(String date_created) {
        this.date_created = date_created;
    }

    @Override
    public void realmSet$document_image_url(String document_image_url) {
        this.document_image_url = document_image_url;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void realmSet$fileNameWithDirectory(String fileNameWithDirectory) {
        this.fileNameWithDirectory = fileNameWithDirectory;
    }

    @Override
    public void realmSet$file_status(String file_status) {
        this.file_status = file_status;
    }

    @Override
    public void realmSet$frontBackImages(String frontBackImages) {
        this.frontBackImages = frontBackImages;
    }

    @Override
    public void realmSet$imageSide(String imageSide) {
        this.imageSide = imageSide;
    }

    @Override
    public void realmSet$isFileLocallyUploaded(Boolean isFileLocallyUploaded) {
        this.isFileLocallyUploaded = isFileLocallyUploaded;
    }

    @Override
    public void realmSet$isItRemoteFile(Boolean isItRemoteFile) {
        this.isItRemoteFile = isItRemoteFile;
    }

    @Override
    public void realmSet$isMediaUploadPath(String isMediaUploadPath) {
        this.isMediaUploadPath = isMediaUploadPath;
    }

    @Override
    public void realmSet$isMultiTabImage(boolean multiTabImage) {
        isMultiTabImage = multiTabImage;
    }

    @Override
    public void realmSet$localPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public void realmSet$mo_id(String mo_id) {
        this.mo_id = mo_id;
    }

    @Override
    public void realmSet$signedUrlOfCertificate(String signedUrlOfCertificate) {
        this.signedUrlOfCertificate = signedUrlOfCertificate;
    }

    @Override
    public void realmSet$uploadCertificateImageModelCollection(UploadCertificateImageModelCollection uploadCertificateImageModelCollection) {
        this.uploadCertificateImageModelCollection = uploadCertificateImageModelCollection;
    }

    /**
     * The named accessors forward to realmGet$/realmSet$, so they also work on a managed proxy.
     * Only document_image_url has a named getter, and only six fields have named setters; every
     * other field is reached through its realmGet$/realmSet$ pair.
     */
    public String getDocument_image_url() {
        return realmGet$document_image_url();
    }

    public void setDocument_image_url(String document_image_url) {
        realmSet$document_image_url(document_image_url);
    }

    public void setDate_created(String date_created) {
        realmSet$date_created(date_created);
    }

    public void setExtTrainID(String extTrainID) {
        realmSet$ExtTrainID(extTrainID);
    }

    public void setFile_status(String file_status) {
        realmSet$file_status(file_status);
    }

    public void setResTrainRunNo(String resTrainRunNo) {
        realmSet$ResTrainRunNo(resTrainRunNo);
    }

    public void setUserID(String userID) {
        realmSet$UserID(userID);
    }
}
