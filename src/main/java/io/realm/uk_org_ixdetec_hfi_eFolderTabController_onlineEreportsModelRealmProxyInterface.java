package io.realm;

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel;

/**
 * Realm accessor contract for onlineEreportsModel: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$elabel_id();
    public String realmGet$questioneer_id();
    public RealmEReportModel realmGet$eReport();
    public void realmSet$id(int id);
    public void realmSet$elabel_id(String elabel_id);
    public void realmSet$questioneer_id(String questioneer_id);
    public void realmSet$eReport(RealmEReportModel eReport);
}
