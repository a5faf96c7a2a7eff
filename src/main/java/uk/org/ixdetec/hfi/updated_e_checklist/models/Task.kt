/*
 * Realm-stored task record with server-style fields plus per-device state for downloads, drafts
 * and navigation. The server-style fields are private and are reached through Java-style get/set
 * functions. The Kotlin properties at the bottom delegate to those functions, so both paths share
 * the same backing fields. The init block replaces most nullable defaults with empty strings and
 * sets the user ID. The task title shown in the UI comes from getTranslatedTaskTitle, which
 * prefers a non-empty translation over the stored title.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.translation.TranslationModel

/**
 * Realm persists the open class through a generated subclass, which is why the class and its
 * members are open for extension.
 */
@RealmClass
open class Task : RealmObject() {

    /**
     * ItemID is the Realm primary key, so stored tasks must have distinct values. Every new
     * instance starts with "" from init, so a real ID must be set before a second new task is
     * written with the same empty key.
     */
    @PrimaryKey
    var ItemID: String? = ""


     var ELabel_RID: String? = ""
    /**
     * Most server fields have no getter here; only a setter exists. Reading them from other code
     * would need a getter added next to the matching setter.
     */
    private var ItemType: String? = null
    private var ContentID: String? = null
    private var ItemTypeLogo: String? = null
    private var Date_Created: String? = null
    private var Created_By: String? = null
    private var Source: String? = null
    private var TaskTitle: String? = null
    /**
     * SchedulerID is nullable, unlike AssigneeUserID. The declared 0 is overwritten with -1 by
     * init.
     */
    private var SchedulerID: Int? = 0
    private var ContentTitle: String? = null
    private var Priority: String? = null
    private var Due_Date: String? = null
    private var Date_Modified: String? = null
    private var Modified_By: String? = null
    /**
     * TaskListID is non-null at both ends: the field, getTaskListID and setTaskListID. Callers
     * must pass "" rather than null when there is no list.
     */
    private var TaskListID: String = ""
    private var TaskStatus: String? = null
    /**
     * ContentDetail, DraftCount, CreatedActions, CompletedActions, DraftCountOffline and
     * IsAllowDrafts are not touched by init. They keep the declared defaults of null, 0 or false
     * until a setter runs.
     */
    private var ContentDetail: ContentDetail? = null
    private var DraftCount: Int = 0
    private var OrgLog: String? = null
    private var OrganID: String? = null
    private var ActionStatus: String? = null
    private var Colour: String? = null
    private var AssignedByUserID: String? = null
    private var Assigned_By: String? = null
    private var Assignee: String? = null
    /**
     * The declared 0 never survives construction, because init sets AssigneeUserID to -1.
     */
    private var AssigneeUserID: Int = 0
    private var IsResolved: String? = null
    private var CreatedActions: Int = 0
    private var CompletedActions: Int = 0
    private var Submitted_Date: String? = null
    private var Score: String? = null
    private var OldSysItemID: String? = null
    private var OldSysTaskListID: String? = null
    private var Organisation: String? = null
    private var Migrated: String? = null
    private var Due_Date_OrderBy: String? = null
    private var Date_Created_OrderBy: String? = null
    private var Submitted_Date_OrderBy: String? = null
    private var QuestionnaireID: String? = null
    private var OrgLogo: String? = null
    /**
     * DraftCountOffline is held apart from DraftCount. Each count has its own getter, setter and
     * property, and neither one updates the other.
     */
    private var DraftCountOffline: Int = 0
    private var IsAllowDrafts:Boolean=false;

    //Local properties
    var formattedProgress: Float = 0.0f
    var isEFolderDownloaded: Boolean = false
    var areAssetsDownloading: Boolean = false
    var shouldShowAssetsOffline: Boolean = false
    var isDraftsEFolder: Boolean = false
    /**
     * isTaskListIdSynced starts true here and init sets it to true again. It only becomes false
     * when a caller assigns it.
     */
    var isTaskListIdSynced: Boolean = true

    /**
     * userId is declared empty, but init fills it straight away from Ut.getUserID using the App
     * context. Each constructed Task therefore carries whatever user ID that call returns at
     * construction time.
     */
    var userId: String = ""
    var downloadTime: String = ""
    var parentTaskListId: String = ""
    var downloadIdentity: String = ""
    var isDownloadingCancelled: Boolean = false
    var navigateToAssetsScreen: Boolean = false
    var clonedTime: String = ""
    var downloadRequired: Boolean = false
    // Organisation-level e-Folders list their rows under "Downloaded" / "To Do" headers.
    var isOrgLevel: Boolean = false
    /**
     * translationModel is read only by getTranslatedTaskTitle. A null model or one with empty
     * translatedText makes the title fall back to TaskTitle.
     */
    var translationModel: TranslationModel? = null
    var draftsName: String = ""
    var eFolderType: String = ""

    /**
     * gets the translated task title from translation model.
     *
     * @return return translated task title, or the task title when there is no translation
     */
    fun getTranslatedTaskTitle(): String {
        // Both a non-null model and non-empty text are required. For example, translatedText
        // "Titulo" returns "Titulo". Text "" with TaskTitle "Fire check" returns "Fire check", and
        // a null TaskTitle with no translation returns "".
        return if (translationModel != null && translationModel!!.translatedText.isNotEmpty()) {
            translationModel!!.translatedText
        } else TaskTitle ?: ""
    }

    /**
     * The property initializers above run first, in declaration order, and this block then
     * overwrites them. Fields declared null, such as ActionStatus, become "" and most integer IDs
     * become -1. Nullable string fields not reset here, such as ContentDetail, stay null.
     */
    init {
        ItemID = ""

        this.setActionStatus("")
        this.setAssignedByUserID("")
        this.setAssigned_By("")
        this.setAssignee("")
        // The init block uses -1, not the declared 0, for an assignee that has not been set.
        this.setAssigneeUserID(-1)
        this.setColour("")
        this.setContentID("")
        this.setContentTitle("")
        this.setCreated_By("")
        this.setDate_Created("")
        this.setDate_Created_OrderBy("")
        this.setDate_Modified("")
        this.setDue_Date("")
        this.setDue_Date_OrderBy("")
        this.ELabel_RID = ""
        this.setIsResolved("")
        this.setItemType("")
        this.setItemTypeLogo("")
        this.setMigrated("")
        this.setModified_By("")
        this.setOldSysItemID("")
        this.setOldSysTaskListID("")
        this.setOrgLog("")
        this.setOrgLogo("")
        this.setOrganID("")
        this.setOrganisation("")
        this.setPriority("")
        this.setQuestionnaireID("")
        // SchedulerID gets the same -1 value as AssigneeUserID.
        this.setSchedulerID(-1)
        this.setScore("")
        this.setSource("")
        this.setSubmitted_Date("")
        this.setSubmitted_Date_OrderBy("")
        this.setTaskListID("")
        this.setTaskStatus("")
        this.TaskTitle = ""
        this.isTaskListIdSynced = true
        // This is the only init step whose value does not come from a literal. It depends on
        // App.getContext() being usable whenever a Task is constructed.
        this.userId =Ut.getUserID(App.getContext())
        this.downloadTime = ""
        this.parentTaskListId = ""
        this.downloadIdentity = ""
        this.clonedTime = ""
        this.draftsName = ""
        this.eFolderType = ""

    }

    fun setActionStatus(ActionStatus: String?) {
        this.ActionStatus = ActionStatus
    }

    fun setAssignedByUserID(AssignedByUserID: String?) {
        this.AssignedByUserID = AssignedByUserID
    }

    fun getAssigned_By(): String? {
        return Assigned_By
    }

    fun setAssigned_By(assigned_By: String?) {
        this.Assigned_By = assigned_By

    }

    fun setAssignee(Assignee: String?) {
        this.Assignee = Assignee

    }

    fun getAssigneeUserID(): Int {
        return AssigneeUserID
    }

    fun setAssigneeUserID(AssigneeUserID: Int) {
        this.AssigneeUserID = AssigneeUserID

    }

    fun setColour(colour: String?) {
        this.Colour = colour

    }

    fun setCompletedActions(CompletedActions: Int) {
        this.CompletedActions = CompletedActions

    }

    fun setContentDetail(ContentDetail: ContentDetail?) {
        this.ContentDetail = ContentDetail

    }

    fun setContentID(contentID: String?) {
        this.ContentID = contentID

    }

    fun setContentTitle(contentTitle: String?) {
        this.ContentTitle = contentTitle

    }

    fun setCreatedActions(CreatedActions: Int) {
        this.CreatedActions = CreatedActions

    }

    fun setCreated_By(created_By: String?) {
        this.Created_By = created_By

    }

    fun getDate_Created(): String? {
        return Date_Created
    }

    fun setDate_Created(date_Created: String?) {
        this.Date_Created = date_Created

    }

    fun setDate_Created_OrderBy(date_Created_OrderBy: String?) {
        this.Date_Created_OrderBy = date_Created_OrderBy

    }

    fun setDate_Modified(date_Modified: String?) {
        this.Date_Modified = date_Modified


    }

    fun getDraftCount(): Int {
        return DraftCount
    }

    fun setDraftCount(DraftCount: Int) {
        this.DraftCount = DraftCount

    }

    fun getDraftCountOffline(): Int {
        return DraftCountOffline
    }

    /**
     * The value is stored as given, so a negative count is not rejected.
     */
    fun setDraftCountOffline(draftCountOffline: Int) {

        this.DraftCountOffline = draftCountOffline

    }

    fun setDue_Date(due_Date: String?) {
        this.Due_Date = due_Date

    }

    fun setDue_Date_OrderBy(due_Date_OrderBy: String?) {
        this.Due_Date_OrderBy = due_Date_OrderBy

    }

    fun getIsAllowDrafts(): Boolean {
        return IsAllowDrafts
    }

    fun setIsAllowDrafts(allowDrafts: Boolean) {
        this.IsAllowDrafts = allowDrafts
    }

    fun setIsResolved(isResolved: String?) {
        this.IsResolved = isResolved

    }

    fun setItemType(itemType: String?) {
        this.ItemType = itemType

    }

    fun setItemTypeLogo(itemTypeLogo: String?) {
        this.ItemTypeLogo = itemTypeLogo

    }

    fun getMigrated(): String? {
        return Migrated
    }

    fun setMigrated(migrated: String?) {
        this.Migrated = migrated

    }

    fun setModified_By(modified_By: String?) {
        this.Modified_By = modified_By

    }

    fun setOldSysItemID(OldSysItemID: String?) {
        this.OldSysItemID = OldSysItemID

    }

    fun setOldSysTaskListID(OldSysTaskListID: String?) {
        this.OldSysTaskListID = OldSysTaskListID

    }

    fun setOrgLog(OrgLog: String?) {
        this.OrgLog = OrgLog

    }

    fun getOrgLogo(): String? {
        return OrgLogo
    }

    fun setOrgLogo(OrgLogo: String?) {
        this.OrgLogo = OrgLogo

    }

    fun getOrganID(): String? {
        return OrganID
    }

    fun setOrganID(OrganID: String?) {
        this.OrganID = OrganID

    }

    fun setOrganisation(organisation: String?) {
        this.Organisation = organisation

    }

    fun setPriority(priority: String?) {
        this.Priority = priority

    }

    fun setQuestionnaireID(questionnaireID: String?) {
        this.QuestionnaireID = questionnaireID

    }

    /**
     * A null scheduler ID is accepted and stored, replacing the -1 set by init.
     */
    fun setSchedulerID(schedulerID: Int?) {
        this.SchedulerID = schedulerID

    }

    fun setScore(score: String?) {
        this.Score = score

    }

    fun setSource(source: String?) {
        this.Source = source

    }

    fun setSubmitted_Date(submitted_Date: String?) {
        this.Submitted_Date = submitted_Date

    }

    fun setSubmitted_Date_OrderBy(submitted_Date_OrderBy: String?) {
        this.Submitted_Date_OrderBy = submitted_Date_OrderBy

    }


    fun getTaskListID(): String {
        return TaskListID
    }

    /**
     * The parameter is non-null to match the TaskListID field.
     */
    fun setTaskListID(taskListID: String) {
        this.TaskListID = taskListID

    }

    fun getTaskStatus(): String? {
        return TaskStatus
    }

    /**
     * The status is stored unchanged and may be null, even though init starts it as "".
     */
    fun setTaskStatus(taskStatus: String?) {
        this.TaskStatus = taskStatus


    }

    fun getTaskTitle(): String? {
        return TaskTitle
    }

    /**
     * Changing TaskTitle affects getTranslatedTaskTitle only when no non-empty translation is
     * present.
     */
    fun setTaskTitle(taskTitle: String?) {
        this.TaskTitle = taskTitle
    }





    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("translatedTaskTitleProperty")
    val translatedTaskTitle: String
        get() = getTranslatedTaskTitle()
    /**
     * Each JvmName rename is needed because the property's default accessor name would duplicate
     * the JVM signature of the explicit function above. For example, getAssigned_By would clash
     * and fail compilation.
     */
    @get:JvmName("assigned_ByProperty")
    @set:JvmName("assigned_ByProperty")
    var assigned_By: String?
        get() = getAssigned_By()
        set(value) = setAssigned_By(value)
    @get:JvmName("assigneeUserIDProperty")
    @set:JvmName("assigneeUserIDProperty")
    var assigneeUserID: Int
        get() = getAssigneeUserID()
        set(value) = setAssigneeUserID(value)
    @get:JvmName("date_CreatedProperty")
    @set:JvmName("date_CreatedProperty")
    var date_Created: String?
        get() = getDate_Created()
        set(value) = setDate_Created(value)
    @get:JvmName("draftCountProperty")
    @set:JvmName("draftCountProperty")
    var draftCount: Int
        get() = getDraftCount()
        set(value) = setDraftCount(value)
    @get:JvmName("draftCountOfflineProperty")
    @set:JvmName("draftCountOfflineProperty")
    var draftCountOffline: Int
        get() = getDraftCountOffline()
        set(value) = setDraftCountOffline(value)
    /**
     * The property name isAllowDrafts would normally give a JVM getter also called isAllowDrafts.
     * The rename keeps the Java-facing getter as getIsAllowDrafts().
     */
    @get:JvmName("isAllowDraftsProperty")
    @set:JvmName("isAllowDraftsProperty")
    var isAllowDrafts: Boolean
        get() = getIsAllowDrafts()
        set(value) = setIsAllowDrafts(value)
    @get:JvmName("migratedProperty")
    @set:JvmName("migratedProperty")
    var migrated: String?
        get() = getMigrated()
        set(value) = setMigrated(value)
    @get:JvmName("orgLogoProperty")
    @set:JvmName("orgLogoProperty")
    var orgLogo: String?
        get() = getOrgLogo()
        set(value) = setOrgLogo(value)
    @get:JvmName("organIDProperty")
    @set:JvmName("organIDProperty")
    var organID: String?
        get() = getOrganID()
        set(value) = setOrganID(value)
    /**
     * The property exposes the non-null TaskListID, so assigning null to taskListID does not
     * compile in Kotlin.
     */
    @get:JvmName("taskListIDProperty")
    @set:JvmName("taskListIDProperty")
    var taskListID: String
        get() = getTaskListID()
        set(value) = setTaskListID(value)
    @get:JvmName("taskStatusProperty")
    @set:JvmName("taskStatusProperty")
    var taskStatus: String?
        get() = getTaskStatus()
        set(value) = setTaskStatus(value)
    /**
     * Reads and writes here go through getTaskTitle and setTaskTitle, so taskTitle and the
     * functions always agree.
     */
    @get:JvmName("taskTitleProperty")
    @set:JvmName("taskTitleProperty")
    var taskTitle: String?
        get() = getTaskTitle()
        set(value) = setTaskTitle(value)
}
