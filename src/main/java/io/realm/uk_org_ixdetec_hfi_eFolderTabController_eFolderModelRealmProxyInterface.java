/*
 * Declares one getter and setter pair for each persisted field of an eFolder item record. Each
 * pair is named realmGet$ or realmSet$ followed by the field name exactly as written, case and
 * underscores included. Realm's model class and its managed proxy implement these pairs, so a read
 * or write of a field on a managed object goes through the matching accessor and reaches the
 * stored object rather than a plain Java field. Each pair touches only its own field, so no pair
 * depends on another and no call order is required. A pair's name and type must keep matching the
 * model field it stands for.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxyInterface {
    /**
     * String fields may hold null, but the boolean and int pairs use primitive types, so their
     * getters can never return null and an unset value reads as false or 0.
     */
    public String realmGet$eFolderType();
    public void realmSet$eFolderType(String value);
    public boolean realmGet$isCollapsed();
    public void realmSet$isCollapsed(boolean value);
    public boolean realmGet$isViewExpanded();
    public void realmSet$isViewExpanded(boolean value);
    public boolean realmGet$isAllowDrafts();
    public void realmSet$isAllowDrafts(boolean value);
    /**
     * This is a plain int. Nothing in this interface ties it to isAllowDrafts or to an actual
     * number of stored drafts, so callers that change one keep the others in step themselves.
     */
    public int realmGet$draftCount();
    public void realmSet$draftCount(int value);
    public String realmGet$draftsSource();
    public void realmSet$draftsSource(String value);
    public String realmGet$draftsName();
    public void realmSet$draftsName(String value);
    public String realmGet$IconURL();
    public void realmSet$IconURL(String value);
    public String realmGet$ItemTypeLogo();
    public void realmSet$ItemTypeLogo(String value);
    public String realmGet$ItemType();
    public void realmSet$ItemType(String value);
    /**
     * Migrated is held as text rather than a boolean, so callers test it by comparing strings.
     */
    public String realmGet$Migrated();
    public void realmSet$Migrated(String value);
    public String realmGet$CreatedActions();
    public void realmSet$CreatedActions(String value);
    public boolean realmGet$areAssetsDeleted();
    public void realmSet$areAssetsDeleted(boolean value);
    public String realmGet$ActionStatus();
    public void realmSet$ActionStatus(String value);
    /**
     * Because this is a primitive int, a scheduler id that was never set reads as 0 and cannot be
     * told apart from a real id of 0.
     */
    public int realmGet$SchedulerID();
    public void realmSet$SchedulerID(int value);
    public String realmGet$RiskLevelComment();
    public void realmSet$RiskLevelComment(String value);
    public String realmGet$OldSysTaskListID();
    public void realmSet$OldSysTaskListID(String value);
    public String realmGet$OldSysItemID();
    public void realmSet$OldSysItemID(String value);
    public String realmGet$customTitle();
    public void realmSet$customTitle(String value);
    /**
     * This uses the raw RealmList type, so the compiler does not check the element type here and
     * code that reads items has to cast them.
     */
    public RealmList realmGet$elablesList();
    public void realmSet$elablesList(RealmList value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    /**
     * isDraft is a String, unlike the boolean isSelected and isCollapsed pairs, so it is checked
     * by comparing text rather than read as a flag.
     */
    public String realmGet$isDraft();
    public void realmSet$isDraft(String value);
    public String realmGet$sTabName();
    public void realmSet$sTabName(String value);
    public String realmGet$calculatedActions();
    public void realmSet$calculatedActions(String value);
    public String realmGet$completedActions();
    public void realmSet$completedActions(String value);
    /**
     * As a primitive int, an item never given a sort index reads as 0 and sorts together with any
     * other items whose index is 0.
     */
    public int realmGet$sortIndex();
    public void realmSet$sortIndex(int value);
    public String realmGet$offlineLogoPath();
    public void realmSet$offlineLogoPath(String value);
    public String realmGet$ContentTitle();
    public void realmSet$ContentTitle(String value);
    public String realmGet$Assignee();
    public void realmSet$Assignee(String value);
    public String realmGet$Source();
    public void realmSet$Source(String value);
    public String realmGet$Priority();
    public void realmSet$Priority(String value);
    public String realmGet$Dependency();
    public void realmSet$Dependency(String value);
    public String realmGet$TaskTitle();
    public void realmSet$TaskTitle(String value);
    public String realmGet$Assigned_By();
    public void realmSet$Assigned_By(String value);
    public String realmGet$ELA_Title();
    public void realmSet$ELA_Title(String value);
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    /**
     * User ids differ in type. AssigneeUserID, Created_By and AssignedByUserID are int, while
     * Modified_By and SubmittedBy_UserID are String, so comparing one with another needs a
     * conversion.
     */
    public int realmGet$AssigneeUserID();
    public void realmSet$AssigneeUserID(int value);
    public int realmGet$Created_By();
    public void realmSet$Created_By(int value);
    /**
     * Dates such as Date_Created, Due_Date, Date_Modified and Submitted_Date are stored as text.
     * No parsing or format check happens at this layer.
     */
    public String realmGet$Date_Created();
    public void realmSet$Date_Created(String value);
    public String realmGet$Organisation();
    public void realmSet$Organisation(String value);
    public String realmGet$AssetMediaNo();
    public void realmSet$AssetMediaNo(String value);
    public String realmGet$AssetCode();
    public void realmSet$AssetCode(String value);
    public String realmGet$OrgLogo();
    public void realmSet$OrgLogo(String value);
    public boolean realmGet$Mandatory();
    public void realmSet$Mandatory(boolean value);
    public String realmGet$AssetMedia_Type();
    public void realmSet$AssetMedia_Type(String value);
    public String realmGet$Due_Date();
    public void realmSet$Due_Date(String value);
    /**
     * ScoringQuestions and FailedQuestions are single strings, so any list they hold is encoded
     * and decoded by the callers.
     */
    public String realmGet$ScoringQuestions();
    public void realmSet$ScoringQuestions(String value);
    public String realmGet$Modified_By();
    public void realmSet$Modified_By(String value);
    public String realmGet$ELabelID();
    public void realmSet$ELabelID(String value);
    public boolean realmGet$isNewECheckList();
    public void realmSet$isNewECheckList(boolean value);
    public String realmGet$ELabelAssetNo();
    public void realmSet$ELabelAssetNo(String value);
    public boolean realmGet$HasErgonomicsQuestion();
    public void realmSet$HasErgonomicsQuestion(boolean value);
    public String realmGet$ELA_Order();
    public void realmSet$ELA_Order(String value);
    public String realmGet$QuestionnaireTitle();
    public void realmSet$QuestionnaireTitle(String value);
    public String realmGet$preSignedUrlOrgLogo();
    public void realmSet$preSignedUrlOrgLogo(String value);
    public String realmGet$ELabelAssetID();
    public void realmSet$ELabelAssetID(String value);
    public String realmGet$Date_Modified();
    public void realmSet$Date_Modified(String value);
    /**
     * This links to one TranslationModel object rather than holding its fields, and the getter
     * returns null when no object is linked.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public String realmGet$TaskStatus();
    public void realmSet$TaskStatus(String value);
    /**
     * Score and ScoreColor are both text, so numeric comparisons on the score need a parse first.
     */
    public String realmGet$Score();
    public void realmSet$Score(String value);
    public String realmGet$ScoreColor();
    public void realmSet$ScoreColor(String value);
    public String realmGet$ResponseDate();
    public void realmSet$ResponseDate(String value);
    public String realmGet$Created_ByName();
    public void realmSet$Created_ByName(String value);
    public String realmGet$Submitted_Date();
    public void realmSet$Submitted_Date(String value);
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$SubmittedBy_TraineeAKA();
    public void realmSet$SubmittedBy_TraineeAKA(String value);
    public String realmGet$SubmittedBy_UserID();
    public void realmSet$SubmittedBy_UserID(String value);
    public String realmGet$ErgonomicsVideoStatus();
    public void realmSet$ErgonomicsVideoStatus(String value);
    public int realmGet$AssignedByUserID();
    public void realmSet$AssignedByUserID(int value);
    public String realmGet$ELabel_Title();
    public void realmSet$ELabel_Title(String value);
    public String realmGet$FailedQuestions();
    public void realmSet$FailedQuestions(String value);
    public String realmGet$ELabel_RID();
    public void realmSet$ELabel_RID(String value);
    public int realmGet$ItemID();
    public void realmSet$ItemID(int value);
    public String realmGet$eFolderUserTRID();
    public void realmSet$eFolderUserTRID(String value);
    public String realmGet$efolderTitle();
    public void realmSet$efolderTitle(String value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
}
