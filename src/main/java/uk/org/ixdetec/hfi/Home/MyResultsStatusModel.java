/*
 * Holds one status entry's title, value, count, icon, colour and selected flag for display.
 */
package uk.org.ixdetec.hfi.Home;

public class MyResultsStatusModel {

    public String statusTitle = "";
    public String selectedStatusValue = "";
    public String statusCount = "";
    public int statusIconPath = - 1;
    public String statusColor = "";
    public Boolean isSelected = false;
}
