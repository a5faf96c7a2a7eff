/*
 * Declares accessors for one answer option of a report question: option text, weight, link and
 * branch-item Strings, a selection flag, and branchQuestionsList, a RealmList of RealmString
 * objects rather than plain Strings. The weight is text, so any scoring must parse it first.
 */
package io.realm;

import uk.org.ixdetec.hfi.RealmObjects.RealmString;

public interface RealmEReportOptionsRealmProxyInterface {
    public String realmGet$BranchItemNo();
    public void realmSet$BranchItemNo(String value);
    public String realmGet$Date_Created();
    public void realmSet$Date_Created(String value);
    public String realmGet$QuestOption();
    public void realmSet$QuestOption(String value);
    public String realmGet$QuestOptionText();
    public void realmSet$QuestOptionText(String value);
    public String realmGet$QuestOptionWeight();
    public void realmSet$QuestOptionWeight(String value);
    public String realmGet$QuestOptionLink();
    public void realmSet$QuestOptionLink(String value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public RealmList<RealmString> realmGet$branchQuestionsList();
    public void realmSet$branchQuestionsList(RealmList<RealmString> value);
}
