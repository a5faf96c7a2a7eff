/*
 * Accessor pairs for a media asset, each matched by exact name to a String field of the media
 * model. assetLink, assetLinkSigned and localPath are stored as three independent values.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxyInterface {
    public String realmGet$assetID();
    public void realmSet$assetID(String value);
    public String realmGet$assetName();
    public void realmSet$assetName(String value);
    public String realmGet$assetType();
    public void realmSet$assetType(String value);
    public String realmGet$assetDateCreated();
    public void realmSet$assetDateCreated(String value);
    public String realmGet$assetLink();
    public void realmSet$assetLink(String value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    public String realmGet$assetLinkSigned();
    public void realmSet$assetLinkSigned(String value);
}
