package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.TranslationModel;

/**
 * Realm-persisted record. Each field initializer is the value a new instance keeps until a setter
 * or direct assignment replaces it.
 */
public class eFolderModel extends RealmObject{

    /**
     * New items start collapsed.
     */
    public boolean isCollapsed = true;
    /**
     * Held as a String rather than a boolean, so checks must compare text.
     */
    public String isDraft = "";
    public String sTabName = null;
    public String ItemType = "e-Folder";
    public int ItemID = 20;
    public String TaskTitle = "MA-Testing test";
    public String Organisation = "Mobile App Test Account";
    public String OrgLogo = "https://cdn.example/uploads/logo-header.png";
    public String TaskStatus = "To Do";
    public String Due_Date = "2018-10-22T15:17:00";

    public String Source = "Scheduler";
    public String Assigned_By = "Trainee-769355";
    public int AssignedByUserID = 769355;
    public String Assignee = "Trainee-769355";
    public int AssigneeUserID = 769355;
    public String Date_Created = "2018-10-22T15:07:00";
    public String CreatedActions = "0";

    public String eFolderUserTRID = null;

    public String TaskListID = null;

    public String QuestionnaireTitle = "";
    public boolean Mandatory = false;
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
        // This and the other trimming setters throw NullPointerException on null input, so callers
        // must pass a non-null value.
        ItemType = itemType.trim();
    }

    public void setItemTypeLogo(String itemTypeLogo) {
        ItemTypeLogo = itemTypeLogo.trim();
    }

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

    /**
     * Reads and writes OrgLogo despite the shorter name.
     */
    public String getOrgLog() {
        return OrgLogo;
    }

    public void setOrgLog(String orgLogo) {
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

    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String actionStatus) {
        ActionStatus = actionStatus.trim();
    }

    public String ActionStatus = null;

    public int SchedulerID = 2;



    public void setPriority(String priority) {
        // Unlike most setters, this one stores the value as given, without trimming, and accepts
        // null. The same holds for Created_ByName, ELabel_RID and Migrated.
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
        // The getter returns formatted text while the setter stores the raw value. Passing this
        // result back to setDue_Date stores the formatted form instead of the original.
        return DateTimeHelper.setFormattedDate(Due_Date);
    }

    public void setDue_Date(String due_Date) {
        Due_Date = due_Date.trim();
    }

    public String getSubmitted_Date() {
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
        return DateTimeHelper.setFormattedDate(Date_Created);
    }

    public void setDate_Created(String date_Created) {
        Date_Created = date_Created.trim();
    }

    public void setCreated_By(int created_By) {
        Created_By = created_By;
    }

    public void setCreated_ByName(String created_ByName) {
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

        // Splits on every underscore and keeps the first piece: "123_4_5" gives "123", a value
        // without "_" comes back whole, and a leading "_" gives an empty string. A null ELabel_RID
        // throws here.
        String[] elabelspli = ELabel_RID.split("_");
        return elabelspli[0];
    }

    public String getIsMigrated() {
        return Migrated;
    }


    public void setELabel_RID(String eLabel_RID) {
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
    public String ELA_Order = "";
    public String ELabelAssetNo = "";
    public String ELabelID = "";
    public String ELabel_Title = "";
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
    public String ScoreColor = "none";

    public String Dependency = "";
    public String ContentTitle = "";
    public String Migrated = "";
    public int Created_By = 769355;
    public String Created_ByName = "";
    public String Date_Modified = null;
    public String Modified_By = null;

    public TranslationModel translationModel;

    /**
     * Starts as an empty list, not null, so it can be appended to straight away.
     */
    public RealmList<eFolderELabelsModel> elablesList = new RealmList<>();

    public int getDraftsCount() {
        return draftCount;
    }

    public void setDraftsCount(int draftCount) {
        this.draftCount = draftCount;
    }

    // The translated text is used only when it matches the current language
    public String getTranslatedTaskTitle() {
        String languageCode = Ut.getLanguageCode();

        // The null check must come first so the chained calls never run on a missing model. An
        // empty translation, or one for a different language, falls back to the untranslated
        // title.
        if ((translationModel != null) && translationModel.getLanguageCode().equals(languageCode) && !translationModel.getTranslatedText().isEmpty()) {
            return translationModel.getTranslatedText();
        }
        return getTaskTitle();
    }

    /**
     * Reads the same translationModel as the task and ELA titles, so one stored translation is
     * returned for whichever of the three is asked for.
     */
    public String getTranslatedContentTitle() {
        String languageCode = Ut.getLanguageCode();

        if ((translationModel != null) && translationModel.getLanguageCode().equals(languageCode) && !translationModel.getTranslatedText().isEmpty()) {
            return translationModel.getTranslatedText();
        }
        // Falls back to the field directly, unlike the task title, which goes through its getter.
        return ContentTitle;
    }

    public String getTranslatedELATitle() {
        String languageCode = Ut.getLanguageCode();

        if ((translationModel != null) && translationModel.getLanguageCode().equals(languageCode) && !translationModel.getTranslatedText().isEmpty()) {
            return translationModel.getTranslatedText();
        }
        return ELA_Title;
    }

    public void setOfflineLogoPath(String offlineLogoPath) {
        this.offlineLogoPath = offlineLogoPath;
    }

}
