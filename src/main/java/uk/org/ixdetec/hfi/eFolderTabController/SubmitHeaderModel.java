/*
 * Carries submission totals as strings, preset to 15, 10 and 5, with SummaryType left unset.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

public class SubmitHeaderModel {

    public String TotalSubmitted = "15";
    public String TotalSubmittedOnTime = "10";
    public String TotalSubmittedOverdue = "5";
    public String SummaryType;
}
