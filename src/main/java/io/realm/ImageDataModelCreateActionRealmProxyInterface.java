/*
 * Declares the read and write accessor pairs for an image upload record: path, name and type text
 * fields, two int sizes, three boolean flags and a text status, each read through realmGet$ and
 * written through realmSet$.
 */
package io.realm;

public interface ImageDataModelCreateActionRealmProxyInterface {
    public String realmGet$UploadPath();
    public void realmSet$UploadPath(String value);
    public String realmGet$LocalPath();
    public void realmSet$LocalPath(String value);
    public String realmGet$mediaName();
    public void realmSet$mediaName(String value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    /**
     * Both sizes are primitive int, so they can never be null and cannot hold more than
     * 2,147,483,647.
     */
    public int realmGet$totalSize();
    public void realmSet$totalSize(int value);
    public int realmGet$UploadedSize();
    public void realmSet$UploadedSize(int value);
    public boolean realmGet$isUploaded();
    public void realmSet$isUploaded(boolean value);
    public boolean realmGet$isFileChosen();
    public void realmSet$isFileChosen(boolean value);
    public boolean realmGet$isUploading();
    public void realmSet$isUploading(boolean value);
    public String realmGet$uploadStatus();
    public void realmSet$uploadStatus(String value);
}
