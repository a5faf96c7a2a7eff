/*
 * Each getter and setter pair reads or writes one stored field of the statement model. The pairs
 * cover the file type, the image name, the remote and local image paths, the bucket name, and the
 * size fields.
 */
package io.realm;

/**
 * Realm accessor contract for ISStatementModelInteractive: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxyInterface {
    public String realmGet$fileType();
    /**
     * height, width, maxHeight and maxWidth are all held as text, so any numeric use of them must
     * parse the String first.
     */
    public String realmGet$height();
    public String realmGet$imageName();
    public String realmGet$imagePath();
    public String realmGet$imagePathLocal();
    public String realmGet$maxHeight();
    public String realmGet$maxWidth();
    public String realmGet$s3BucketNameForIntegratedSystem();
    public String realmGet$width();
    public void realmSet$fileType(String fileType);
    public void realmSet$height(String height);
    public void realmSet$imageName(String imageName);
    public void realmSet$imagePath(String imagePath);
    public void realmSet$imagePathLocal(String imagePathLocal);
    public void realmSet$maxHeight(String maxHeight);
    public void realmSet$maxWidth(String maxWidth);
    public void realmSet$s3BucketNameForIntegratedSystem(String s3BucketNameForIntegratedSystem);
    public void realmSet$width(String width);
}
