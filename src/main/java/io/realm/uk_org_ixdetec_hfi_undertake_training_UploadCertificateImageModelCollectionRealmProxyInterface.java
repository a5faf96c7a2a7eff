/*
 * Declares getter and setter pairs for seventeen fields: fourteen typed String, two as boxed
 * Boolean and one as primitive boolean.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxyInterface {
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$imageSide();
    public void realmSet$imageSide(String value);
    public String realmGet$fileNameWithDirectory();
    public void realmSet$fileNameWithDirectory(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$ExtTrainID();
    public void realmSet$ExtTrainID(String value);
    public String realmGet$ResTrainRunNo();
    public void realmSet$ResTrainRunNo(String value);
    /**
     * isMediaUploadPath is typed String despite its prefix, so it carries text rather than a true
     * or false value.
     */
    public String realmGet$isMediaUploadPath();
    public void realmSet$isMediaUploadPath(String value);
    public String realmGet$date_created();
    public void realmSet$date_created(String value);
    public String realmGet$file_status();
    public void realmSet$file_status(String value);
    public String realmGet$mo_id();
    public void realmSet$mo_id(String value);
    public String realmGet$trid();
    public void realmSet$trid(String value);
    /**
     * Boxed Boolean lets these two fields hold null, unlike isMultiTabImage below, whose primitive
     * type always holds true or false.
     */
    public Boolean realmGet$isFileLocallyUploaded();
    public void realmSet$isFileLocallyUploaded(Boolean value);
    public Boolean realmGet$isItRemoteFile();
    public void realmSet$isItRemoteFile(Boolean value);
    public String realmGet$document_image_url();
    public void realmSet$document_image_url(String value);
    public boolean realmGet$isMultiTabImage();
    public void realmSet$isMultiTabImage(boolean value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    public String realmGet$signedUrlOfCertificate();
    public void realmSet$signedUrlOfCertificate(String value);
}
