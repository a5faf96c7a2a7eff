/*
 * Accessor pairs for one file attached while creating an action. They cover its name, local and
 * upload paths and media type, plus upload bookkeeping held as two ints and several status flags.
 */
package io.realm;

//for dataModel File item
public interface uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxyInterface {
    public String realmGet$mediaName();
    public void realmSet$mediaName(String value);
    public String realmGet$LocalPath();
    public void realmSet$LocalPath(String value);
    public String realmGet$UploadPath();
    public void realmSet$UploadPath(String value);
    /**
     * These ints hold at most 2147483647, so a larger count cannot be stored in them.
     */
    public int realmGet$UploadedSize();
    public void realmSet$UploadedSize(int value);
    public int realmGet$totalSize();
    public void realmSet$totalSize(int value);
    public boolean realmGet$isUploaded();
    public void realmSet$isUploaded(boolean value);
    public String realmGet$uploadStatus();
    public void realmSet$uploadStatus(String value);
    public boolean realmGet$isFileChosen();
    public void realmSet$isFileChosen(boolean value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    /**
     * isUploading and isUploaded are independent booleans.
     */
    public boolean realmGet$isUploading();
    public void realmSet$isUploading(boolean value);
}
