/*
 * Realm model for a trainee that pairs a user ID and user name with an isChecked selection flag.
 * It starts with empty strings and the flag off.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxyInterface;

public class ISTraineeModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxyInterface {

    //region variables

    public String UserID,UserName;
    public boolean isChecked;

    //endregion

    //region Constructor

    public ISTraineeModel(){
        // The proxy subclass needs its Realm context injected before the setters below write to
        // managed storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Defaults are set through the accessors, so a managed instance stores them in the
        // database rather than only in the Java fields.
        realmSet$UserID("");
        realmSet$UserName("");
        realmSet$isChecked(false);
    }

    //endregion

    //region Realm accessors

    @Override
    public String realmGet$UserID() {
        return UserID;
    }

    @Override
    public String realmGet$UserName() {
        return UserName;
    }

    @Override
    public boolean realmGet$isChecked() {
        return isChecked;
    }

    @Override
    public void realmSet$UserID(String UserID) {
        this.UserID = UserID;
    }

    @Override
    public void realmSet$UserName(String UserName) {
        this.UserName = UserName;
    }

    @Override
    public void realmSet$isChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    //endregion
}
