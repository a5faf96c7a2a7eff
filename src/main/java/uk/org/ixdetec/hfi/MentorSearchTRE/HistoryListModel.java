/*
 * Holds one history row's run number and log id, both defaulting to empty.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

public class HistoryListModel {
    public String  RunNo = "", SkillPathLogID = "";
}
