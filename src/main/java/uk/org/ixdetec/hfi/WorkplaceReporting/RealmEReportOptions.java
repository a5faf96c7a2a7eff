/*
 * Realm object for one answer option of a report question: option code, display text, weight,
 * link, branch item number, creation date, a selection flag and a list of branch question entries.
 * The constructor gives every string field an empty value, clears the flag and attaches a new
 * empty branch list, so reads on a fresh option never return null. Access goes through
 * realmGet$/realmSet$ pairs, and the plain getters at the end delegate to them. The weight is kept
 * as text, so consumers that score answers have to parse it and handle the empty default.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import io.realm.RealmList;
import io.realm.RealmObject;
import uk.org.ixdetec.hfi.RealmObjects.RealmString;

public class RealmEReportOptions extends RealmObject {


    public String QuestOption;
    public String QuestOptionText;
    public String QuestOptionWeight;
    public String QuestOptionLink;
    public String BranchItemNo;
    public String Date_Created;



    /**
     * Holds RealmString entries, starting as an empty list from the constructor.
     */
    public RealmList<RealmString> branchQuestionsList;
    /**
     * False until the option is chosen. It starts cleared so a new option is never counted as
     * picked.
     */
    public boolean isSelected;


    public RealmEReportOptions() {

        realmSet$QuestOption("");

        realmSet$QuestOptionText("");
        realmSet$QuestOptionWeight("");
        realmSet$QuestOptionLink("");
        realmSet$BranchItemNo("");
        realmSet$Date_Created("");
        realmSet$isSelected(false);
        realmSet$branchQuestionsList(new RealmList());
    }

    public boolean realmGet$isSelected() {
        return isSelected;
    }

    public void realmSet$isSelected(boolean selected) {
        isSelected = selected;
    }

    public RealmList<RealmString> realmGet$branchQuestionsList() {
        return branchQuestionsList;
    }

    /**
     * Takes a raw RealmList while the getter returns a list of RealmString, so callers must supply
     * only that element type.
     */
    public void realmSet$branchQuestionsList(RealmList branchQuestionsList) {
        this.branchQuestionsList = branchQuestionsList;
    }

    public String realmGet$QuestOption() {
        return QuestOption;
    }

    public void realmSet$QuestOption(String questOption) {
        QuestOption = questOption;
    }



    public String realmGet$QuestOptionText() {
        return QuestOptionText;
    }

    public void realmSet$QuestOptionText(String questOptionText) {
        QuestOptionText = questOptionText;
    }

    public String realmGet$QuestOptionWeight() {
        return QuestOptionWeight;
    }

    public void realmSet$QuestOptionWeight(String questOptionWeight) {
        QuestOptionWeight = questOptionWeight;
    }

    public String realmGet$QuestOptionLink() {
        return QuestOptionLink;
    }

    public void realmSet$QuestOptionLink(String questOptionLink) {
        QuestOptionLink = questOptionLink;
    }

    public String realmGet$BranchItemNo() {
        return BranchItemNo;
    }

    public void realmSet$BranchItemNo(String branchItemNo) {
        BranchItemNo = branchItemNo;
    }

    public String realmGet$Date_Created() {
        return Date_Created;
    }

    public void realmSet$Date_Created(String date_Created) {
        Date_Created = date_Created;
    }

    // Plain accessors used by SendEReport.
    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public String getQuestOptionText() {
        return realmGet$QuestOptionText();
    }

    /**
     * Returns the weight as stored text. An option that never had a weight gives the empty string,
     * not a number.
     */
    public String getQuestOptionWeight() {
        return realmGet$QuestOptionWeight();
    }
}
