/*
 * Declares the Realm accessor pairs for one asset entry on the home list. The entry holds label
 * and questionnaire text fields, status and score strings, display flags, two int fields, a
 * question list and links to an e-report record and a translation model. Callers reach nested data
 * through these links: the eReport getter returns a record whose own accessors hold the e-report
 * questions list, and QuestItems holds this asset's questions directly. Both getters and setters
 * act on Realm-stored values, so writes to a managed entry need an open write transaction.
 * Primitive fields here read as 0 or false when unset, while the String and link fields can return
 * null.
 */
package io.realm;

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxyInterface {
    public String realmGet$AssetCode();
    public String realmGet$AssetMediaNo();
    public String realmGet$AssetMedia_Type();
    public String realmGet$ChildReport();
    /**
     * This accessor returns a plain String, and nothing in this interface makes the value unique;
     * any uniqueness comes from how Realm maps the field.
     */
    public String realmGet$CompositePrimaryKey();
    public String realmGet$Dependency();
    public String realmGet$ELA_DTS();
    public String realmGet$ELA_Link();
    public String realmGet$ELA_Order();
    public String realmGet$ELA_Text();
    public String realmGet$ELA_Text100();
    public String realmGet$ELA_Title();
    public String realmGet$ELA_Visibility();
    public String realmGet$ELabelAssetID();
    public String realmGet$ELabelAssetNo();
    public String realmGet$ELabelID();
    public String realmGet$ELabel_RID();
    public String realmGet$ErgonomicsVideoStatus();
    /**
     * This is one of several primitive booleans in this entry, each reading false until set, while
     * flag-like fields such as isActioned are held as Strings.
     */
    public boolean realmGet$HasErgonomicsQuestion();
    public String realmGet$Matrix();
    public String realmGet$MultipleSubmission();
    /**
     * The action counts are held as Strings, so arithmetic on them needs parsing first.
     */
    public String realmGet$NoOfActReq();
    /**
     * This is a raw RealmList of question items, so element types go unchecked at compile time.
     */
    public RealmList realmGet$QuestItems();
    public String realmGet$QuestionnaireID();
    public String realmGet$QuestionnaireTitle();
    public String realmGet$ResponseID();
    public String realmGet$Status();
    public String realmGet$Title_elabel();
    public String realmGet$assigneeUserID();
    public String realmGet$completedActions();
    public String realmGet$created_actions();
    public String realmGet$customTitle();
    public String realmGet$draftsName();
    public String realmGet$eChecklistStatus();
    public String realmGet$eFolderUserTRID();
    /**
     * This getter returns the linked report object, or null when no report has been attached.
     */
    public RealmEReportModel realmGet$eReport();
    public boolean realmGet$eachSectionHasData();
    public String realmGet$failed_questions();
    public String realmGet$isActioned();
    public boolean realmGet$isAssetsForGeneralAndToDoTab();
    public boolean realmGet$isIDNumberVisible();
    public boolean realmGet$isMandatory();
    public boolean realmGet$isSectionWiseReport();
    public boolean realmGet$isViewExpanded();
    /**
     * itemID and sortIndex are primitive ints, so an entry that never set them reads as 0 and two
     * such entries tie when sorted.
     */
    public int realmGet$itemID();
    public String realmGet$score();
    public String realmGet$score_color();
    public int realmGet$sortIndex();
    public String realmGet$tasklistId();
    /**
     * This getter returns the linked translation object, or null when none is linked.
     */
    public TranslationModel realmGet$translationModel();
    /**
     * The setters mirror the getters above in the same case-sensitive order, with capitalised
     * names first, so each field keeps a get and set pair of one type.
     */
    public void realmSet$AssetCode(String value);
    public void realmSet$AssetMediaNo(String value);
    public void realmSet$AssetMedia_Type(String value);
    public void realmSet$ChildReport(String value);
    public void realmSet$CompositePrimaryKey(String value);
    public void realmSet$Dependency(String value);
    public void realmSet$ELA_DTS(String value);
    public void realmSet$ELA_Link(String value);
    public void realmSet$ELA_Order(String value);
    public void realmSet$ELA_Text(String value);
    public void realmSet$ELA_Text100(String value);
    public void realmSet$ELA_Title(String value);
    public void realmSet$ELA_Visibility(String value);
    public void realmSet$ELabelAssetID(String value);
    public void realmSet$ELabelAssetNo(String value);
    public void realmSet$ELabelID(String value);
    public void realmSet$ELabel_RID(String value);
    public void realmSet$ErgonomicsVideoStatus(String value);
    public void realmSet$HasErgonomicsQuestion(boolean value);
    public void realmSet$Matrix(String value);
    public void realmSet$MultipleSubmission(String value);
    public void realmSet$NoOfActReq(String value);
    public void realmSet$QuestItems(RealmList value);
    public void realmSet$QuestionnaireID(String value);
    public void realmSet$QuestionnaireTitle(String value);
    public void realmSet$ResponseID(String value);
    public void realmSet$Status(String value);
    public void realmSet$Title_elabel(String value);
    public void realmSet$assigneeUserID(String value);
    public void realmSet$completedActions(String value);
    public void realmSet$created_actions(String value);
    public void realmSet$customTitle(String value);
    public void realmSet$draftsName(String value);
    public void realmSet$eChecklistStatus(String value);
    public void realmSet$eFolderUserTRID(String value);
    /**
     * Assigning a report here replaces the single link; the old report object is not removed by
     * this call alone.
     */
    public void realmSet$eReport(RealmEReportModel value);
    public void realmSet$eachSectionHasData(boolean value);
    public void realmSet$failed_questions(String value);
    public void realmSet$isActioned(String value);
    public void realmSet$isAssetsForGeneralAndToDoTab(boolean value);
    public void realmSet$isIDNumberVisible(boolean value);
    public void realmSet$isMandatory(boolean value);
    public void realmSet$isSectionWiseReport(boolean value);
    public void realmSet$isViewExpanded(boolean value);
    public void realmSet$itemID(int value);
    public void realmSet$score(String value);
    public void realmSet$score_color(String value);
    public void realmSet$sortIndex(int value);
    public void realmSet$tasklistId(String value);
    /**
     * Like every setter here, changing the translation link on a managed entry must happen inside
     * a write transaction.
     */
    public void realmSet$translationModel(TranslationModel value);
}
