package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;

public class ISOrganizationModel extends RealmObject {

    public String OrganID;
    public String OrganName;
    public boolean isChecked;

    /**
     * Empty defaults keep both fields non-null until they are assigned.
     */
    public ISOrganizationModel() {
        this.OrganID = "";
        this.OrganName = "";
        this.isChecked = false;
    }
}
