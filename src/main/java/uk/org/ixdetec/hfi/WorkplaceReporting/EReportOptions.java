/*
 * Serializable data for one answer option of a report question: code, text, weight, link, branch
 * item number, selected state, and a list of branch question strings.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import java.io.Serializable;
import java.util.ArrayList;

class EReportOptions implements Serializable {
    String QuestOption = "";
    String QuestOptionText = "";
    String QuestOptionWeight = "";
    String QuestOptionLink = "";
    String BranchItemNo = "";
    boolean isSelected = false;
    ArrayList<String>  branchQuestionsList = new ArrayList<>();

    public EReportOptions() {}
}
