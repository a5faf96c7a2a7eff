/*
 * Holds one permission record for a module as plain string fields that callers fill through the
 * setters or by direct assignment.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

public class RDPermissionModel {

    /**
     * Every field starts as an empty string, so an unset field reads as "" rather than null unless
     * a setter is passed null.
     */
    public String id = "";
    public String organID = "";
    public String superUser = "";
    public String moduleName = "";
    public String access = "";
    public String sitePermission = "";
    public String departmentPermission = "";
    /**
     * id, organID and superUserlevelPermission have setters but no getters; because the fields are
     * public, callers read them directly.
     */
    public String superUserlevelPermission = "";

    public RDPermissionModel() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrganID(String organID) {
        this.organID = organID;
    }

    public String getSuperUser() {
        return superUser;
    }

    public void setSuperUser(String superUser) {
        this.superUser = superUser;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getSitePermission() {
        return sitePermission;
    }

    public void setSitePermission(String sitePermission) {
        this.sitePermission = sitePermission;
    }

    public String getDepartmentPermission() {
        return departmentPermission;
    }

    public void setDepartmentPermission(String departmentPermission) {
        this.departmentPermission = departmentPermission;
    }

    public void setSuperUserlevelPermission(String superUserlevelPermission) {
        this.superUserlevelPermission = superUserlevelPermission;
    }

}
