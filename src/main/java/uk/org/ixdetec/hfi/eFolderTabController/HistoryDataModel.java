/*
 * Stores one history entry for an action as a Realm object: when it happened, what was done, by
 * whom, the old and new values, and a photo URL. The realmGet$/realmSet$ pairs implement Realm's
 * proxy interface. On an unmanaged instance they read and write the fields directly; a managed
 * proxy subclass overrides them to use the database.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxyInterface;

public class HistoryDataModel extends RealmObject
        implements uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxyInterface {
    public String actionDate;
    public String actionDateDesc;
    public String actionPerformed;
    public String actionRequiredID;
    public String actionUser;
    public String newValue;
    public String oldValue;
    public String photoUrl;

    public HistoryDataModel() {
        // A proxy must have its Realm context injected before any realmSet$ call. Otherwise the
        // setters below would run against an uninitialised proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are written through realmSet$ rather than field assignment, so a proxy routes
        // them to its own storage. actionRequiredID, newValue, oldValue and photoUrl start as "".
        // actionDate, actionDateDesc, actionPerformed and actionUser stay null until set.
        realmSet$actionRequiredID("");
        realmSet$newValue("");
        realmSet$oldValue("");
        realmSet$photoUrl("");
    }

    /**
     * Each accessor pair touches only its own field, with no checks, so null is stored as given.
     */
    @Override
    public String realmGet$actionDate() {
        return actionDate;
    }

    @Override
    public void realmSet$actionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    @Override
    public String realmGet$actionDateDesc() {
        return actionDateDesc;
    }

    @Override
    public void realmSet$actionDateDesc(String actionDateDesc) {
        this.actionDateDesc = actionDateDesc;
    }

    @Override
    public String realmGet$actionPerformed() {
        return actionPerformed;
    }

    @Override
    public void realmSet$actionPerformed(String actionPerformed) {
        this.actionPerformed = actionPerformed;
    }

    @Override
    public String realmGet$actionRequiredID() {
        return actionRequiredID;
    }

    @Override
    public void realmSet$actionRequiredID(String actionRequiredID) {
        this.actionRequiredID = actionRequiredID;
    }

    @Override
    public String realmGet$actionUser() {
        return actionUser;
    }

    @Override
    public void realmSet$actionUser(String actionUser) {
        this.actionUser = actionUser;
    }

    @Override
    public String realmGet$newValue() {
        return newValue;
    }

    @Override
    public void realmSet$newValue(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public String realmGet$oldValue() {
        return oldValue;
    }

    @Override
    public void realmSet$oldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

}
