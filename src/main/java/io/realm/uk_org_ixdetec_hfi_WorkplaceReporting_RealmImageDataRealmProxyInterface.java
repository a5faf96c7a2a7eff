package io.realm;

/**
 * Realm accessor contract for RealmImageData: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxyInterface {
    public double realmGet$fileSize();
    public String realmGet$localPath();
    public String realmGet$uploadPath();
    public String realmGet$uploadStatus();
    public double realmGet$uploadedSize();
    public void realmSet$fileSize(double fileSize);
    public void realmSet$localPath(String localPath);
    public void realmSet$uploadPath(String uploadPath);
    public void realmSet$uploadStatus(String uploadStatus);
    public void realmSet$uploadedSize(double uploadedSize);
}
