package io.realm;

/**
 * Realm accessor contract for SubtitleModel: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxyInterface {
    public String realmGet$language();
    public String realmGet$subtitlePath();
    public String realmGet$subtitleUrl();
    public void realmSet$language(String language);
    public void realmSet$subtitlePath(String subtitlePath);
    public void realmSet$subtitleUrl(String subtitleUrl);
}
