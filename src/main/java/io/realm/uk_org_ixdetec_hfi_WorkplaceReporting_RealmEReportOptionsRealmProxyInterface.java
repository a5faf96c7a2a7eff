/*
 * Declares the Realm get and set accessor pair for each stored field of one answer option. An
 * option holds text fields, a selection flag and a list of branch questions, which lets an option
 * lead on to further questions.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxyInterface {
    public String realmGet$BranchItemNo();
    public String realmGet$Date_Created();
    public String realmGet$QuestOption();
    public String realmGet$QuestOptionLink();
    public String realmGet$QuestOptionText();
    public String realmGet$QuestOptionWeight();
    /**
     * This is a raw RealmList, so the element type of the branch questions is not checked at
     * compile time.
     */
    public RealmList realmGet$branchQuestionsList();
    /**
     * This is a primitive boolean, so an option that was never set reads as false, not null.
     */
    public boolean realmGet$isSelected();
    public void realmSet$BranchItemNo(String value);
    public void realmSet$Date_Created(String value);
    public void realmSet$QuestOption(String value);
    public void realmSet$QuestOptionLink(String value);
    public void realmSet$QuestOptionText(String value);
    public void realmSet$QuestOptionWeight(String value);
    public void realmSet$branchQuestionsList(RealmList value);
    public void realmSet$isSelected(boolean value);
}
