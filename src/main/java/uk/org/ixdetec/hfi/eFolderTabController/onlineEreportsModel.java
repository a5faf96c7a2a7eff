/*
 * Realm object pairing elabel_id and questioneer_id strings with a linked RealmEReportModel. It
 * declares no primary key, so several stored objects may share the default id of -1. Each field is
 * accessed through a realmGet$/realmSet$ pair that only reads or writes that field.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxyInterface;

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel;

public class onlineEreportsModel extends RealmObject
        implements uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxyInterface {
    public int id;
    public String elabel_id;
    public String questioneer_id;
    public RealmEReportModel eReport;


    /**
     * A proxy instance gets its object context injected before the default id is set through the
     * accessor, so the proxy receives the value.
     */
    public onlineEreportsModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(-1);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$elabel_id() {
        return elabel_id;
    }

    @Override
    public void realmSet$elabel_id(String elabel_id) {
        this.elabel_id = elabel_id;
    }

    @Override
    public String realmGet$questioneer_id() {
        return questioneer_id;
    }

    @Override
    public void realmSet$questioneer_id(String questioneer_id) {
        this.questioneer_id = questioneer_id;
    }

    /**
     * eReport is a link to another Realm object, held by reference rather than copied.
     */
    @Override
    public RealmEReportModel realmGet$eReport() {
        return eReport;
    }

    @Override
    public void realmSet$eReport(RealmEReportModel eReport) {
        this.eReport = eReport;
    }
}
