/*
 * Realm record for one organisation with its ID, name and a selection flag; the constructor starts
 * both strings as "" and isChecked as false, and the accessors read or write the fields directly.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;

public class ISOrganizationModel extends RealmObject {

    public String OrganID;
    public String OrganName;
    public boolean isChecked;

    public ISOrganizationModel() {
        this.OrganID = "";
        this.OrganName = "";
        this.isChecked = false;
    }

    public boolean realmGet$isChecked() {
        return this.isChecked;
    }

    public void realmSet$isChecked(boolean value) {
        this.isChecked = value;
    }

    public String realmGet$OrganName() {
        return this.OrganName;
    }
}
