/*
 * Declares the accessor contract for a certificate-image record stored through Realm. Each
 * persisted property appears as a realmGet$/realmSet$ pair, and the getter's return type matches
 * the setter's parameter type. Most properties are plain Strings, including the creation date and
 * the file status, so any parsing or checking of those values is left to callers. One property
 * links to an UploadCertificateImageModelCollection object, and the rest are flags.
 */
package io.realm;

import uk.org.ixdetec.hfi.undertake_training.UploadCertificateImageModelCollection;

public interface uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxyInterface {
    public String realmGet$mo_id();
    public void realmSet$mo_id(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$fileNameWithDirectory();
    public void realmSet$fileNameWithDirectory(String value);
    public String realmGet$file_status();
    public void realmSet$file_status(String value);
    public String realmGet$date_created();
    public void realmSet$date_created(String value);
    public String realmGet$document_image_url();
    public void realmSet$document_image_url(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$ExtTrainID();
    public void realmSet$ExtTrainID(String value);
    public String realmGet$ResTrainRunNo();
    public void realmSet$ResTrainRunNo(String value);
    /**
     * This is the only property typed as another model class. Its getter and setter take an
     * UploadCertificateImageModelCollection object rather than a String or flag.
     */
    public UploadCertificateImageModelCollection realmGet$uploadCertificateImageModelCollection();
    public void realmSet$uploadCertificateImageModelCollection(UploadCertificateImageModelCollection value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    public String realmGet$signedUrlOfCertificate();
    public void realmSet$signedUrlOfCertificate(String value);
    public String realmGet$imageSide();
    public void realmSet$imageSide(String value);
    public String realmGet$frontBackImages();
    public void realmSet$frontBackImages(String value);
    public String realmGet$isMediaUploadPath();
    public void realmSet$isMediaUploadPath(String value);
    /**
     * Declared with primitive boolean, so unlike the two Boolean flags below it cannot hold null
     * and always reads as true or false.
     */
    public boolean realmGet$isMultiTabImage();
    public void realmSet$isMultiTabImage(boolean value);
    public Boolean realmGet$isFileLocallyUploaded();
    public void realmSet$isFileLocallyUploaded(Boolean value);
    public Boolean realmGet$isItRemoteFile();
    public void realmSet$isItRemoteFile(Boolean value);
    public String realmGet$combinedLocalImagesNames();
    public void realmSet$combinedLocalImagesNames(String value);
}
