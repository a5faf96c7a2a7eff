/*
 * Holds one Realm-stored record that combines assignment and status details, e-label asset
 * identifiers, questionnaire and scoring results, and a few view-state flags, keyed by ELabel_RID.
 * Field initialisers give every new instance filled-in values until real ones are set. Most string
 * setters trim their input, but the realmSet$ accessors store values untouched, so the path a
 * value comes in by decides whether it is trimmed. The date getters pass the stored string through
 * DateTimeHelper. The three translated-title getters all read the single translationModel and fall
 * back to their own raw field.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxyInterface;

import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.translation.TranslationModel;

/**
 * Extending RealmObject makes every non-static, non-transient field a stored column. The
 * realmGet$/realmSet$ pairs at the end implement the proxy interface Realm expects for this class.
 */
public class eFolderModel extends RealmObject implements uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxyInterface {

    /**
     * Starts true, so a new instance begins collapsed. Because it has an accessor pair, this flag
     * is stored with the rest of the row rather than held only in memory.
     */
    public boolean isCollapsed = true;
    /**
     * Kept as a string rather than a boolean and starts empty, so readers must decide how to treat
     * the empty value.
     */
    public String isDraft = "";
    public String sTabName = null;
    public String ItemType = "e-Folder";
    public int ItemID = 20;
    public String TaskTitle = "MA-Testing test";
    public String Organisation = "Mobile App Test Account";
    public String OrgLogo = "https://cdn.example/uploads/logo-header.png";
    public String TaskStatus = "To Do";
    /**
     * Stored as received, after setDue_Date trims it. getDue_Date returns it formatted, while
     * realmGet$Due_Date returns the stored text.
     */
    public String Due_Date = "2018-10-22T15:17:00";

    public String Source = "Scheduler";
    public String Assigned_By = "Trainee-769355";
    public int AssignedByUserID = 769355;
    public String Assignee = "Trainee-769355";
    public int AssigneeUserID = 769355;
    public String Date_Created = "2018-10-22T15:07:00";
    /**
     * Numeric-looking values such as this one and Score are stored as strings, so callers that
     * compare or add them must parse them first.
     */
    public String CreatedActions = "0";

    /**
     * Starts null, unlike most string fields here, so readers must handle null until
     * seteFolderUserTRID or realmSet$eFolderUserTRID assigns it.
     */
    public String eFolderUserTRID = null;

    /**
     * Also starts null. getTaskListID returns it as stored.
     */
    public String TaskListID = null;

    public String QuestionnaireTitle = "";
    public boolean Mandatory = false;
    /**
     * Read and written through getDraftsCount and setDraftsCount, whose names differ from the
     * field's.
     */
    public int draftCount = 0;
    public String IconURL = "";
    public String draftsName = "";
    public String draftsSource = "";
    public boolean isAllowDrafts = false;
    public String ScoringQuestions = "";
    public String eFolderType = "";

    public String completedActions = "";
    public String Score = "0";
    public String RiskLevelComment = "";

    public String OldSysItemID = "";
    public String OldSysTaskListID = "";

    public boolean isSelected = false;
    public String efolderTitle = "";

    public void setAreAssetsDeleted(boolean areAssetsDeleted) {
        this.areAssetsDeleted = areAssetsDeleted;
    }

    public String customTitle = "";

    public String calculatedActions = "";


    public boolean areAssetsDeleted = false;
    /**
     * sorting
     */
    public int sortIndex = 0;

    /**
     * offline logo mapping
     */
    public String offlineLogoPath = "";
    /**
     * Kept apart from OrgLogo and offlineLogoPath. Nothing in this class picks among the three, so
     * the caller decides which logo source to use.
     */
    public String preSignedUrlOrgLogo = "";

    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getsTabName() {
        return sTabName;
    }

    public void setsTabName(String sTabName) {
        this.sTabName = sTabName;
    }

    public void seteFolderUserTRID(String eFolderUserTRID) {
        this.eFolderUserTRID = eFolderUserTRID;
    }

    public String getTaskListID() {
        return TaskListID;
    }

    public void setTaskListID(String taskListID) {
        TaskListID = taskListID;
    }

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String itemType) {
        // As with every setter here that calls trim(), a null argument throws
        // NullPointerException. realmSet$ItemType stores a value without trimming.
        ItemType = itemType.trim();
    }

    public void setItemTypeLogo(String itemTypeLogo) {
        ItemTypeLogo = itemTypeLogo.trim();
    }

    /**
     * Defaults to a relative image path rather than a full URL. setItemTypeLogo trims any
     * replacement.
     */
    public String ItemTypeLogo = "images/graphics/efolder.svg";

    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int itemID) {
        ItemID = itemID;
    }

    public String getTaskTitle() {
        return TaskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        TaskTitle = taskTitle.trim();
    }

    public void setOrganisation(String organisation) {
        Organisation = organisation.trim();
    }

    public String getOrgLog() {
        return OrgLogo;
    }

    public void setOrgLog(String orgLogo) {
        // Trims the value it stores. getOrgLog above returns OrgLogo exactly as stored.
        OrgLogo = orgLogo.trim();
    }

    public void setSchedulerID(int schedulerID) {
        SchedulerID = schedulerID;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        TaskStatus = taskStatus.trim();
    }

    /**
     * ActionStatus starts null, so this returns null until setActionStatus or
     * realmSet$ActionStatus assigns it.
     */
    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String actionStatus) {
        ActionStatus = actionStatus.trim();
    }

    public String ActionStatus = null;

    public int SchedulerID = 2;



    public void setPriority(String priority) {
        // Stores the argument untrimmed, unlike the neighbouring string setters. Priority itself
        // starts null.
        Priority = priority;
    }

    public String Priority = null;

    public void setAssignedByUserID(int assignedByUserID) {
        AssignedByUserID = assignedByUserID;
    }



    public String getAssigned_By() {
        return Assigned_By;
    }

    public void setAssigned_By(String assigned_By) {
        Assigned_By = assigned_By.trim();
    }

    public int getAssigneeUserID() {
        return AssigneeUserID;
    }

    public void setAssigneeUserID(int assigneeUserID) {
        AssigneeUserID = assigneeUserID;
    }

    public void setAssignee(String assignee) {
        Assignee = assignee.trim();
    }

    public String getDue_Date() {
        // Returns the formatted form, not the stored one. Passing this result back into
        // setDue_Date therefore stores the formatted text in place of the original.
        return DateTimeHelper.setFormattedDate(Due_Date);
    }

    public void setDue_Date(String due_Date) {
        Due_Date = due_Date.trim();
    }

    public String getSubmitted_Date() {
        // Submitted_Date starts null, so until it is set, this hands null to DateTimeHelper.
        return DateTimeHelper.setFormattedDate(Submitted_Date);
    }

    public void setSubmitted_Date(String submitted_Date) {
        Submitted_Date = submitted_Date.trim();
    }

    public String Submitted_Date = null;

    public void setSource(String source) {
        Source = source.trim();
    }

    public String getDate_Created() {
        // Same pattern as getDue_Date: formatted on read, while realmGet$Date_Created gives the
        // raw text.
        return DateTimeHelper.setFormattedDate(Date_Created);
    }

    public void setDate_Created(String date_Created) {
        Date_Created = date_Created.trim();
    }

    public void setCreated_By(int created_By) {
        Created_By = created_By;
    }

    public void setCreated_ByName(String created_ByName) {
        // Stores the name untrimmed. setDate_Modified and setModified_By below do trim.
        Created_ByName = created_ByName;
    }

    public void setDate_Modified(String date_Modified) {
        Date_Modified = date_Modified.trim();
    }

    public void setModified_By(String modified_By) {
        Modified_By = modified_By.trim();
    }

    // Returns the part of the RID before the first underscore
    public String getELabel_RID() {

        // split takes a regular expression and drops trailing empty pieces. For example, "A12_7"
        // gives "A12", a value with no underscore comes back whole, "" gives "", and "_7" gives
        // "". A value made only of underscores splits into an empty array, and reading index 0
        // then throws. realmGet$ELabel_RID returns the full key.
        String[] elabelspli = ELabel_RID.split("_");
        return elabelspli[0];
    }

    public String getIsMigrated() {
        // Exposes the Migrated string under the IsMigrated name. It starts empty.
        return Migrated;
    }


    public void setELabel_RID(String eLabel_RID) {
        // Writes the primary key without trimming. Realm does not allow changing the primary key
        // of an object it already manages, so set this before the object is stored.
        ELabel_RID = eLabel_RID;
    }

    public void setIsMigrated(String migrated) {
        Migrated = migrated;
    }

    public String ELA_Title = "";

    public boolean isViewExpanded = false;

    public boolean isNewECheckList = false;

    public boolean getIsAllowDrafts() {
        return isAllowDrafts;
    }

    public void setIsAllowDrafts(boolean allowDrafts) {
        isAllowDrafts = allowDrafts;
    }

    public boolean HasErgonomicsQuestion = false;
    public String ErgonomicsVideoStatus = "";

    //region Variables
    public String ELabelAssetID = "";
    /**
     * Stored as text. If sorted as text, "10" comes before "9", so numeric ordering needs parsing.
     */
    public String ELA_Order = "";
    public String ELabelAssetNo = "";
    public String ELabelID = "";
    public String ELabel_Title = "";
    /**
     * Realm keeps one row per key value. copyToRealm with an existing key fails, while
     * copyToRealmOrUpdate replaces that row. Every new instance starts with the empty key, so
     * unsaved defaults all share it.
     */
    @PrimaryKey
    public String ELabel_RID = "";
    public String ContentID = "";
    public String AssetMediaNo = "";
    public String AssetMedia_Type = "";
    public String AssetCode = "";

    //endregion

    public String ResponseID = "";
    public String ResponseDate = "";
    public String SubmittedBy_TraineeAKA = "";
    public String SubmittedBy_UserID = "";
    public String FailedQuestions = "";
    /**
     * Defaults to the literal "none" rather than empty.
     */
    public String ScoreColor = "none";

    public String Dependency = "";
    public String ContentTitle = "";
    public String Migrated = "";
    public int Created_By = 769355;
    public String Created_ByName = "";
    public String Date_Modified = null;
    public String Modified_By = null;

    /**
     * A single translation shared by the three getTranslated... methods. Whichever of them matches
     * the current language returns this same text.
     */
    public TranslationModel translationModel;

    /**
     * Starts as an empty list rather than null, so a new instance can be iterated or added to
     * without a null check.
     */
    public RealmList<RealmElabelHomeAssetModel> elablesList = new RealmList<>();

    public int getDraftsCount() {
        return draftCount;
    }

    public void setDraftsCount(int draftCount) {
        this.draftCount = draftCount;
    }

    // The translated text is used only when it matches the current language
    public String getTranslatedTaskTitle() {
        String languageCode = Ut.getLanguageCode();

        // The null check comes first and short-circuits, so a missing model is never dereferenced.
        // A model whose language differs from Ut.getLanguageCode(), or whose text is empty, falls
        // through to the raw TaskTitle.
        if ((translationModel != null) && translationModel.getLanguageCode().equals(languageCode) && !translationModel.getTranslatedText().isEmpty()) {
            return translationModel.getTranslatedText();
        }
        return getTaskTitle();
    }

    /**
     * Uses the same translationModel as getTranslatedTaskTitle, so when the language matches, both
     * return identical text. Only the fallback differs: here it is ContentTitle.
     */
    public String getTranslatedContentTitle() {
        String languageCode = Ut.getLanguageCode();

        if ((translationModel != null) && translationModel.getLanguageCode().equals(languageCode) && !translationModel.getTranslatedText().isEmpty()) {
            return translationModel.getTranslatedText();
        }
        return ContentTitle;
    }

    public String getTranslatedELATitle() {
        String languageCode = Ut.getLanguageCode();

        // Same three-part check as the two getters above. Without a usable translation, this
        // returns ELA_Title as stored.
        if ((translationModel != null) && translationModel.getLanguageCode().equals(languageCode) && !translationModel.getTranslatedText().isEmpty()) {
            return translationModel.getTranslatedText();
        }
        return ELA_Title;
    }

    public void setOfflineLogoPath(String offlineLogoPath) {
        // Stores the path as given, without trimming.
        this.offlineLogoPath = offlineLogoPath;
    }

    // Realm accessors of the fields above (the Realm transformer adds these to every model).
    public String realmGet$eFolderType() {
        return eFolderType;
    }

    /**
     * Every realmSet$ accessor here assigns the value as given. Unlike the trimming setters above,
     * none of them trim and none reject null.
     */
    public void realmSet$eFolderType(String value) {
        eFolderType = value;
    }

    public boolean realmGet$isCollapsed() {
        return isCollapsed;
    }

    public void realmSet$isCollapsed(boolean value) {
        isCollapsed = value;
    }

    public boolean realmGet$isViewExpanded() {
        return isViewExpanded;
    }

    public void realmSet$isViewExpanded(boolean value) {
        isViewExpanded = value;
    }

    public boolean realmGet$isAllowDrafts() {
        return isAllowDrafts;
    }

    public void realmSet$isAllowDrafts(boolean value) {
        isAllowDrafts = value;
    }

    public int realmGet$draftCount() {
        return draftCount;
    }

    public void realmSet$draftCount(int value) {
        draftCount = value;
    }

    public String realmGet$draftsSource() {
        return draftsSource;
    }

    public void realmSet$draftsSource(String value) {
        draftsSource = value;
    }

    public String realmGet$draftsName() {
        return draftsName;
    }

    public void realmSet$draftsName(String value) {
        draftsName = value;
    }

    public String realmGet$IconURL() {
        return IconURL;
    }

    public void realmSet$IconURL(String value) {
        IconURL = value;
    }

    public String realmGet$ItemTypeLogo() {
        return ItemTypeLogo;
    }

    public void realmSet$ItemTypeLogo(String value) {
        ItemTypeLogo = value;
    }

    public String realmGet$ItemType() {
        return ItemType;
    }

    /**
     * Unlike setItemType, this keeps surrounding whitespace, so values written here and values
     * written via setItemType may differ for the same input.
     */
    public void realmSet$ItemType(String value) {
        ItemType = value;
    }

    public String realmGet$Migrated() {
        return Migrated;
    }

    public void realmSet$Migrated(String value) {
        Migrated = value;
    }

    public String realmGet$CreatedActions() {
        return CreatedActions;
    }

    public void realmSet$CreatedActions(String value) {
        CreatedActions = value;
    }

    public boolean realmGet$areAssetsDeleted() {
        return areAssetsDeleted;
    }

    public void realmSet$areAssetsDeleted(boolean value) {
        areAssetsDeleted = value;
    }

    public String realmGet$ActionStatus() {
        return ActionStatus;
    }

    public void realmSet$ActionStatus(String value) {
        ActionStatus = value;
    }

    public int realmGet$SchedulerID() {
        return SchedulerID;
    }

    public void realmSet$SchedulerID(int value) {
        SchedulerID = value;
    }

    public String realmGet$RiskLevelComment() {
        return RiskLevelComment;
    }

    public void realmSet$RiskLevelComment(String value) {
        RiskLevelComment = value;
    }

    public String realmGet$OldSysTaskListID() {
        return OldSysTaskListID;
    }

    public void realmSet$OldSysTaskListID(String value) {
        OldSysTaskListID = value;
    }

    public String realmGet$OldSysItemID() {
        return OldSysItemID;
    }

    public void realmSet$OldSysItemID(String value) {
        OldSysItemID = value;
    }

    public String realmGet$customTitle() {
        return customTitle;
    }

    public void realmSet$customTitle(String value) {
        customTitle = value;
    }

    /**
     * Returns the list object itself, so adding to the result changes this record's assets
     * directly.
     */
    public RealmList<RealmElabelHomeAssetModel> realmGet$elablesList() {
        return elablesList;
    }

    /**
     * Takes a raw RealmList and assigns it directly, so the element type is not checked at this
     * point.
     */
    public void realmSet$elablesList(RealmList value) {
        elablesList = value;
    }

    public boolean realmGet$isSelected() {
        return isSelected;
    }

    public void realmSet$isSelected(boolean value) {
        isSelected = value;
    }

    public String realmGet$isDraft() {
        return isDraft;
    }

    public void realmSet$isDraft(String value) {
        isDraft = value;
    }

    public String realmGet$sTabName() {
        return sTabName;
    }

    public void realmSet$sTabName(String value) {
        sTabName = value;
    }

    public String realmGet$calculatedActions() {
        return calculatedActions;
    }

    public void realmSet$calculatedActions(String value) {
        calculatedActions = value;
    }

    public String realmGet$completedActions() {
        return completedActions;
    }

    public void realmSet$completedActions(String value) {
        completedActions = value;
    }

    public int realmGet$sortIndex() {
        return sortIndex;
    }

    public void realmSet$sortIndex(int value) {
        sortIndex = value;
    }

    public String realmGet$offlineLogoPath() {
        return offlineLogoPath;
    }

    public void realmSet$offlineLogoPath(String value) {
        offlineLogoPath = value;
    }

    public String realmGet$ContentTitle() {
        return ContentTitle;
    }

    public void realmSet$ContentTitle(String value) {
        ContentTitle = value;
    }

    public String realmGet$Assignee() {
        return Assignee;
    }

    public void realmSet$Assignee(String value) {
        Assignee = value;
    }

    public String realmGet$Source() {
        return Source;
    }

    public void realmSet$Source(String value) {
        Source = value;
    }

    public String realmGet$Priority() {
        return Priority;
    }

    public void realmSet$Priority(String value) {
        Priority = value;
    }

    public String realmGet$Dependency() {
        return Dependency;
    }

    public void realmSet$Dependency(String value) {
        Dependency = value;
    }

    public String realmGet$TaskTitle() {
        return TaskTitle;
    }

    /**
     * Stores the title untrimmed. getTaskTitle and the fallback in getTranslatedTaskTitle return
     * it as stored.
     */
    public void realmSet$TaskTitle(String value) {
        TaskTitle = value;
    }

    public String realmGet$Assigned_By() {
        return Assigned_By;
    }

    public void realmSet$Assigned_By(String value) {
        Assigned_By = value;
    }

    public String realmGet$ELA_Title() {
        return ELA_Title;
    }

    public void realmSet$ELA_Title(String value) {
        ELA_Title = value;
    }

    public String realmGet$ContentID() {
        return ContentID;
    }

    public void realmSet$ContentID(String value) {
        ContentID = value;
    }

    public int realmGet$AssigneeUserID() {
        return AssigneeUserID;
    }

    public void realmSet$AssigneeUserID(int value) {
        AssigneeUserID = value;
    }

    public int realmGet$Created_By() {
        return Created_By;
    }

    public void realmSet$Created_By(int value) {
        Created_By = value;
    }

    public String realmGet$Date_Created() {
        return Date_Created;
    }

    public void realmSet$Date_Created(String value) {
        Date_Created = value;
    }

    public String realmGet$Organisation() {
        return Organisation;
    }

    public void realmSet$Organisation(String value) {
        Organisation = value;
    }

    public String realmGet$AssetMediaNo() {
        return AssetMediaNo;
    }

    public void realmSet$AssetMediaNo(String value) {
        AssetMediaNo = value;
    }

    public String realmGet$AssetCode() {
        return AssetCode;
    }

    public void realmSet$AssetCode(String value) {
        AssetCode = value;
    }

    public String realmGet$OrgLogo() {
        return OrgLogo;
    }

    public void realmSet$OrgLogo(String value) {
        OrgLogo = value;
    }

    public boolean realmGet$Mandatory() {
        return Mandatory;
    }

    public void realmSet$Mandatory(boolean value) {
        Mandatory = value;
    }

    public String realmGet$AssetMedia_Type() {
        return AssetMedia_Type;
    }

    public void realmSet$AssetMedia_Type(String value) {
        AssetMedia_Type = value;
    }

    /**
     * Returns the stored date text unformatted, unlike getDue_Date.
     */
    public String realmGet$Due_Date() {
        return Due_Date;
    }

    public void realmSet$Due_Date(String value) {
        Due_Date = value;
    }

    public String realmGet$ScoringQuestions() {
        return ScoringQuestions;
    }

    public void realmSet$ScoringQuestions(String value) {
        ScoringQuestions = value;
    }

    public String realmGet$Modified_By() {
        return Modified_By;
    }

    public void realmSet$Modified_By(String value) {
        Modified_By = value;
    }

    public String realmGet$ELabelID() {
        return ELabelID;
    }

    public void realmSet$ELabelID(String value) {
        ELabelID = value;
    }

    public boolean realmGet$isNewECheckList() {
        return isNewECheckList;
    }

    public void realmSet$isNewECheckList(boolean value) {
        isNewECheckList = value;
    }

    public String realmGet$ELabelAssetNo() {
        return ELabelAssetNo;
    }

    public void realmSet$ELabelAssetNo(String value) {
        ELabelAssetNo = value;
    }

    public boolean realmGet$HasErgonomicsQuestion() {
        return HasErgonomicsQuestion;
    }

    public void realmSet$HasErgonomicsQuestion(boolean value) {
        HasErgonomicsQuestion = value;
    }

    public String realmGet$ELA_Order() {
        return ELA_Order;
    }

    public void realmSet$ELA_Order(String value) {
        ELA_Order = value;
    }

    public String realmGet$QuestionnaireTitle() {
        return QuestionnaireTitle;
    }

    public void realmSet$QuestionnaireTitle(String value) {
        QuestionnaireTitle = value;
    }

    public String realmGet$preSignedUrlOrgLogo() {
        return preSignedUrlOrgLogo;
    }

    public void realmSet$preSignedUrlOrgLogo(String value) {
        preSignedUrlOrgLogo = value;
    }

    public String realmGet$ELabelAssetID() {
        return ELabelAssetID;
    }

    public void realmSet$ELabelAssetID(String value) {
        ELabelAssetID = value;
    }

    public String realmGet$Date_Modified() {
        return Date_Modified;
    }

    public void realmSet$Date_Modified(String value) {
        Date_Modified = value;
    }

    /**
     * May return null. The translated-title getters check for that before reading the model.
     */
    public TranslationModel realmGet$translationModel() {
        return translationModel;
    }

    public void realmSet$translationModel(TranslationModel value) {
        translationModel = value;
    }

    public String realmGet$TaskStatus() {
        return TaskStatus;
    }

    public void realmSet$TaskStatus(String value) {
        TaskStatus = value;
    }

    public String realmGet$Score() {
        return Score;
    }

    public void realmSet$Score(String value) {
        Score = value;
    }

    public String realmGet$ScoreColor() {
        return ScoreColor;
    }

    public void realmSet$ScoreColor(String value) {
        ScoreColor = value;
    }

    public String realmGet$ResponseDate() {
        return ResponseDate;
    }

    public void realmSet$ResponseDate(String value) {
        ResponseDate = value;
    }

    public String realmGet$Created_ByName() {
        return Created_ByName;
    }

    public void realmSet$Created_ByName(String value) {
        Created_ByName = value;
    }

    /**
     * Returns the stored text, including the initial null, with no formatting.
     */
    public String realmGet$Submitted_Date() {
        return Submitted_Date;
    }

    public void realmSet$Submitted_Date(String value) {
        Submitted_Date = value;
    }

    public String realmGet$TaskListID() {
        return TaskListID;
    }

    public void realmSet$TaskListID(String value) {
        TaskListID = value;
    }

    public String realmGet$SubmittedBy_TraineeAKA() {
        return SubmittedBy_TraineeAKA;
    }

    public void realmSet$SubmittedBy_TraineeAKA(String value) {
        SubmittedBy_TraineeAKA = value;
    }

    public String realmGet$SubmittedBy_UserID() {
        return SubmittedBy_UserID;
    }

    public void realmSet$SubmittedBy_UserID(String value) {
        SubmittedBy_UserID = value;
    }

    public String realmGet$ErgonomicsVideoStatus() {
        return ErgonomicsVideoStatus;
    }

    public void realmSet$ErgonomicsVideoStatus(String value) {
        ErgonomicsVideoStatus = value;
    }

    /**
     * Holds the numeric id, while Assigned_By holds a separate display string. The two are set
     * independently, so nothing here keeps them in step.
     */
    public int realmGet$AssignedByUserID() {
        return AssignedByUserID;
    }

    public void realmSet$AssignedByUserID(int value) {
        AssignedByUserID = value;
    }

    public String realmGet$ELabel_Title() {
        return ELabel_Title;
    }

    public void realmSet$ELabel_Title(String value) {
        ELabel_Title = value;
    }

    public String realmGet$FailedQuestions() {
        return FailedQuestions;
    }

    public void realmSet$FailedQuestions(String value) {
        FailedQuestions = value;
    }

    /**
     * Returns the whole primary key, whereas getELabel_RID returns only the part before the first
     * underscore.
     */
    public String realmGet$ELabel_RID() {
        return ELabel_RID;
    }

    /**
     * Writes the primary key directly. The same Realm rule as in setELabel_RID applies: it cannot
     * change once the object is managed.
     */
    public void realmSet$ELabel_RID(String value) {
        ELabel_RID = value;
    }

    public int realmGet$ItemID() {
        return ItemID;
    }

    public void realmSet$ItemID(int value) {
        ItemID = value;
    }

    /**
     * Returns null for a new instance, because eFolderUserTRID starts null.
     */
    public String realmGet$eFolderUserTRID() {
        return eFolderUserTRID;
    }

    public void realmSet$eFolderUserTRID(String value) {
        eFolderUserTRID = value;
    }

    public String realmGet$efolderTitle() {
        return efolderTitle;
    }

    public void realmSet$efolderTitle(String value) {
        efolderTitle = value;
    }

    /**
     * ResponseID, like ResponseDate and the SubmittedBy fields, starts empty and is only changed
     * through its accessor pair. No other method in this class derives or checks it.
     */
    public String realmGet$ResponseID() {
        return ResponseID;
    }

    public void realmSet$ResponseID(String value) {
        ResponseID = value;
    }
}
