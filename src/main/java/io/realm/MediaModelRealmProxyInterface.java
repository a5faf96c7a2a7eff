/*
 * Declares read and write accessor pairs for a media asset record with six text fields; the
 * creation date is held as a String, so any date parsing or ordering is left to the caller.
 */
package io.realm;

public interface MediaModelRealmProxyInterface {
    public String realmGet$assetName();
    public void realmSet$assetName(String value);
    public String realmGet$assetID();
    public void realmSet$assetID(String value);
    public String realmGet$assetLink();
    public void realmSet$assetLink(String value);
    public String realmGet$assetLinkSigned();
    public void realmSet$assetLinkSigned(String value);
    public String realmGet$assetType();
    public void realmSet$assetType(String value);
    public String realmGet$assetDateCreated();
    public void realmSet$assetDateCreated(String value);
}
