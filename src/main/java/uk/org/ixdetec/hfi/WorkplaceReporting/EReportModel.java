/*
 * Holds one e-report as a serializable bundle of its questions, status, date and time, asset and
 * e-label identifiers, and score. Strings default to empty, databaseID starts at -1 and score
 * starts at "0%".
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import java.io.Serializable;
import java.util.ArrayList;

public class EReportModel implements Serializable {

    public ArrayList<EReportQuestionModel> eReportQuestionsList = new ArrayList<>();
    public String status = "";
    public String date = "";
    public String time = "";
    public String trID = "";
    public String assetNumber = "";
    public String assetLogID = "";
    public boolean isChildReport = false;
    public boolean isOffline = false;
    public long databaseID = -1;
    public String eLabelID = "";
    public String eLabelTitle = "";
    public String userReportID = "";
    public String userReportTitle = "";
    public String questioneerID = "";
    public String score = "0%";
    public String elabelServerId = "";

}
