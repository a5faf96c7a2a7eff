package io.realm;

/**
 * Realm accessor contract for ISTraineeModel: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxyInterface {
    public String realmGet$UserID();
    public String realmGet$UserName();
    public boolean realmGet$isChecked();
    public void realmSet$UserID(String UserID);
    public void realmSet$UserName(String UserName);
    public void realmSet$isChecked(boolean isChecked);
}
