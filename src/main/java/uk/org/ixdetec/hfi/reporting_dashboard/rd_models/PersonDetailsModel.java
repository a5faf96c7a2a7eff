/*
 * Holds the details of one user as seven string fields, each with a plain getter and setter and no
 * checks or conversion between them.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

/**
 * The user a training row belongs to (the row's userInfo object): id, name, e-mail, site
 * locations, departments, user groups and active flag, all as the server sends them.
 */
public class PersonDetailsModel {
    /**
     * Every field starts as "", so a getter returns "" rather than null until its setter runs; a
     * setter stores whatever it is given, null included.
     */
    private String userID = "";
    private String username = "";
    private String eMail = "";
    private String siteLocations = "";
    private String departments = "";
    private String userGroups = "";
    /**
     * The active flag is kept as text, not a boolean, so callers compare strings to read it.
     */
    private String active = "";

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The accessors keep the field's spelling, geteMail and seteMail, so a mapper that derives
     * property names from accessor names works from that spelling.
     */
    public String geteMail() {
        return eMail;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }

    public String getSiteLocations() {
        return siteLocations;
    }

    public void setSiteLocations(String siteLocations) {
        this.siteLocations = siteLocations;
    }

    public String getDepartments() {
        return departments;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public String getUserGroups() {
        return userGroups;
    }

    public void setUserGroups(String userGroups) {
        this.userGroups = userGroups;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }
}
