/*
 * Defines the realmGet$ and realmSet$ pairs through which Realm reads and writes a stored e-folder
 * asset, with field access in the model class routed through them. Each pair maps one persisted
 * column; primitives become required columns, while String and linked-object fields may hold null.
 * Writes to a managed asset must happen inside a Realm write transaction, or Realm throws an
 * IllegalStateException.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface {
    /**
     * taskListId and userId are plain String columns rather than Realm links, so any tie to a task
     * record is by matching value, and nothing here checks that the task exists.
     */
    public String realmGet$taskListId();
    public void realmSet$taskListId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * Actioned, IsActionRequired, MultipleSubmission and IsMaintenanceState are String columns
     * rather than booleans, so any test on them is a text comparison and null is possible.
     */
    public String realmGet$Actioned();
    public void realmSet$Actioned(String value);
    public int realmGet$CreatedActions();
    public void realmSet$CreatedActions(int value);
    public String realmGet$Dependency();
    public void realmSet$Dependency(String value);
    public String realmGet$ELabelID();
    public void realmSet$ELabelID(String value);
    /**
     * ELabelAssetID, IdNumber, Section and the other int fields read 0 when never set, so a stored
     * 0 cannot be told apart from a missing value.
     */
    public int realmGet$ELabelAssetID();
    public void realmSet$ELabelAssetID(int value);
    /**
     * translationModel links to another Realm object; reading returns it or null, and setting null
     * removes only the link, not the target object.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public boolean realmGet$IsGrouped();
    public void realmSet$IsGrouped(boolean value);
    public int realmGet$IdNumber();
    public void realmSet$IdNumber(int value);
    public String realmGet$GroupedUser();
    public void realmSet$GroupedUser(String value);
    public String realmGet$ELabel_RID();
    public void realmSet$ELabel_RID(String value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
    public String realmGet$AssetMedia_Type();
    public void realmSet$AssetMedia_Type(String value);
    public String realmGet$ELA_Title();
    public void realmSet$ELA_Title(String value);
    public String realmGet$QuestionnaireTitle();
    public void realmSet$QuestionnaireTitle(String value);
    public String realmGet$QuestionnaireID();
    public void realmSet$QuestionnaireID(String value);
    public String realmGet$TaskStatus();
    public void realmSet$TaskStatus(String value);
    public String realmGet$Status();
    public void realmSet$Status(String value);
    public int realmGet$Section();
    public void realmSet$Section(int value);
    public String realmGet$ELA_Text();
    public void realmSet$ELA_Text(String value);
    public String realmGet$ELA_Text100();
    public void realmSet$ELA_Text100(String value);
    public String realmGet$ELA_Link();
    public void realmSet$ELA_Link(String value);
    /**
     * ELA_DTS is kept as a String, so any ordering or comparison on it is textual.
     */
    public String realmGet$ELA_DTS();
    public void realmSet$ELA_DTS(String value);
    public int realmGet$ELA_Visibility();
    public void realmSet$ELA_Visibility(int value);
    public int realmGet$ELA_Order();
    public void realmSet$ELA_Order(int value);
    public int realmGet$Matrix();
    public void realmSet$Matrix(int value);
    public String realmGet$ChildReport();
    public void realmSet$ChildReport(String value);
    public int realmGet$AssetMediaNo();
    public void realmSet$AssetMediaNo(int value);
    public int realmGet$ELabelAssetNo();
    public void realmSet$ELabelAssetNo(int value);
    public String realmGet$IsActionRequired();
    public void realmSet$IsActionRequired(String value);
    public String realmGet$Score();
    public void realmSet$Score(String value);
    public int realmGet$NoOfActReq();
    public void realmSet$NoOfActReq(int value);
    public String realmGet$MultipleSubmission();
    public void realmSet$MultipleSubmission(String value);
    public String realmGet$Template();
    public void realmSet$Template(String value);
    public String realmGet$AssetCode();
    public void realmSet$AssetCode(String value);
    public String realmGet$CustomTitle();
    public void realmSet$CustomTitle(String value);
    public String realmGet$TemplateOrganIDs();
    public void realmSet$TemplateOrganIDs(String value);
    /**
     * Mandatory, like IsGrouped and isEachSectionComplete, is a required boolean column that reads
     * false when unset.
     */
    public boolean realmGet$Mandatory();
    public void realmSet$Mandatory(boolean value);
    public String realmGet$FailedQuestions();
    public void realmSet$FailedQuestions(String value);
    public String realmGet$eChecklistStatus();
    public void realmSet$eChecklistStatus(String value);
    public String realmGet$draftsTitle();
    public void realmSet$draftsTitle(String value);
    public int realmGet$TotalAllowedSubmissions();
    public void realmSet$TotalAllowedSubmissions(int value);
    /**
     * EChecklistSubmissionUsagePercent holds whole numbers only, and nothing here bounds it to a 0
     * to 100 range.
     */
    public int realmGet$EChecklistSubmissionUsagePercent();
    public void realmSet$EChecklistSubmissionUsagePercent(int value);
    public boolean realmGet$isEachSectionComplete();
    public void realmSet$isEachSectionComplete(boolean value);
    public String realmGet$IsMaintenanceState();
    public void realmSet$IsMaintenanceState(String value);
    public String realmGet$MaintenanceCustomMessage();
    public void realmSet$MaintenanceCustomMessage(String value);
    /**
     * clonedTime is text here as in the task model, so comparing two times means comparing
     * strings.
     */
    public String realmGet$clonedTime();
    public void realmSet$clonedTime(String value);
    public String realmGet$uniqueIdForSubmissionStatus();
    public void realmSet$uniqueIdForSubmissionStatus(String value);
}
