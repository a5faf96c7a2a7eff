/*
 * Holds one user's progress counts as plain string fields, grouped by the hf, ut, all and
 * completed prefixes, together with the user's identity, site and department.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

public class RDUserProgressModel {
    /**
     * Every string field starts as "", so an unset count reads as an empty string rather than "0".
     */
    public String userID = "";
    public String personIdentifier = "";
    public String personName = "";
    public String email = "";
    public String siteLocation = "";
    public String department = "";
    public String hfPassed = "";
    public String hfExpired = "";
    public String hfExpiring = "";
    public String hfFail = "";
    public String hfInProgress = "";
    public String hfTodo = "";
    public String utPassed = "";
    public String utExpired = "";
    public String utExpiring = "";
    public String utTodo = "";

    public String allPassed = "";
    public String allExpired = "";
    public String allExpiring = "";
    public String allTodo = "";
    public String allInProgress = "";
    public String allFailed = "";
    public String completedPassed = "";
    public String completedExpired = "";
    public String completedExpiring = "";
    /**
     * Defaults to true.
     */
    public boolean isSystem = true;
}
