/*
 * Moves a user's old eFolder records, with their assets and outbox entries, from the old Realm
 * models into the newer Task, EFolderAsset and ProgrammePayload models. actualMigration drives the
 * run: it reads the old eFolders as detached copies, turns them into Tasks, then for each Task
 * loads and converts its old assets, adjusts the matching programme models and saves asset and
 * task through RealmManager. Draft eFolders get their task list id, programme ids and asset codes
 * suffixed with "_eFolder_" plus a millisecond value, so they stay apart from the parent eFolder.
 * Old eFolder and asset rows are deleted only after every new row is saved, by calling the same
 * read helpers again with delete set. Each helper that touches Realm opens and closes its own
 * instance.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.migartion_manager

import android.content.Context
import android.util.Log
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes.ProgrammePayLoadHelperClass
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager

/**
 * Holds no state of its own; every call reads what it needs from Realm and preferences.
 */
class EFolderDataManager {

    /**
     * Returns true only when actualMigration finished the whole run without an exception.
     */
    suspend fun migrateOldEFolderDataToNew(context: Context): Boolean {
        return actualMigration(context)
    }

    suspend fun actualMigration(context: Context): Boolean {
        // Runs on the IO dispatcher because each step does blocking Realm reads and writes; any
        // Exception thrown inside is caught below and turned into false.
        return withContext(Dispatchers.IO) {
            try {
                // The value is stored under the current user id, with " --" as the default. It
                // becomes downloadTime on every migrated Task. The !! throws if readString returns
                // null, and the catch then turns that into false.
                val lastDateTimeRefreshed = PreferenceConnector.readString(
                    App.getContext(),
                    Ut.getUserID(App.getContext()),
                    " --"
                )!!
                val eFolders = getEFoldersFromRealmForMigration(context)
                val newEfolders = migrateEFoldersToTasks(eFolders, lastDateTimeRefreshed)
                for (e in newEfolders) {
                    // One millisecond value per eFolder, shared by the draft task id, its
                    // programme ids and its asset codes, so all parts of one draft carry the same
                    // suffix.
                    val eFolderUniqueString = System.currentTimeMillis()

                    val draftsName: String
                    // A draft is split off from its parent. For example, taskListID "123" keeps
                    // "123" as parentTaskListId and becomes "123_eFolder_1000", takes the draft
                    // name as title and is marked unsynced. Normal eFolders use an empty
                    // draftsName, which selects only their non-draft assets and programmes.
                    if (e.eFolderType == "draft") {
                        val taskListId = e.taskListID
                        draftsName = e.draftsName
                        e.parentTaskListId = taskListId
                        e.taskListID = e.taskListID+"_eFolder_"+eFolderUniqueString
                        e.taskTitle = draftsName
                        e.isTaskListIdSynced = false
                    } else {
                        draftsName = ""
                    }

                    // A null RID falls back to "", so the query still runs and simply matches rows
                    // with that value.
                    val oldAssets = retrieveAssets(e.ELabel_RID ?: "", draftsName)
                    val newAssets =
                        migrateToNewAssetModel(
                            oldAssets,
                            draftsName,
                            eFolderUniqueString,
                            lastDateTimeRefreshed
                        )
                    for (a in newAssets) {
                        // The task list id is cut back to the part before the first "_eFolder_",
                        // so "123_eFolder_1000" becomes "123".
                        if (a.taskListId.contains("_eFolder_")) {
                            a.taskListId = a.taskListId.split("_eFolder_")[0]
                        }
                        // When no programme model is found, the status and id changes are skipped,
                        // but the asset is still saved and its outbox entry still handled.
                        val eChecklist = Ut.getProgramModel(
                            a.assetCode, draftsName
                        )
                        if (eChecklist != null) {
                            eChecklist.uniqueIdForSubmissionStatus =
                                System.currentTimeMillis().toString()
                            // A programme status containing "Waiting" or "internet", in any case,
                            // maps to "Waiting For Internet"; "Internet not available", for
                            // example, matches the second test. Any other status gives "In
                            // Progress" when Ut.userHasSelection returns true, and "To Do"
                            // otherwise.
                            if (eChecklist.programStatus.contains("Waiting", ignoreCase = true) ||
                                eChecklist.programStatus.contains("internet", ignoreCase = true) ||
                                eChecklist.programStatus.equals(
                                    "Waiting For Internet",
                                    ignoreCase = true
                                )
                            ) {
                                a.eChecklistStatus = "Waiting For Internet"
                            } else {
                                if (Ut.userHasSelection(eChecklist)) {
                                    a.eChecklistStatus = "In Progress"
                                } else {
                                    a.eChecklistStatus = "To Do"
                                }
                            }

                            // The task is only ever raised to "In Progress" here, never lowered.
                            // If no asset qualifies, it keeps the TaskStatus copied from the old
                            // eFolder.
                            if (a.eChecklistStatus.equals("In Progress", true)
                                || a.eChecklistStatus.equals("Waiting For Internet", true)
                            ) {
                                e.taskStatus = "In Progress"
                            }

                            eChecklist.elabelID = a.eLabelID

                            if (e.eFolderType == "draft") { // modify the eChecklist accordingly
                                var assetCode = a.assetCode

                                // The asset code is cut at its first underscore and given the
                                // draft suffix. For example, "45_3" becomes "45_eFolder_1000",
                                // while a code with no underscore is left unchanged.
                                if (assetCode.contains("_")) {
                                    assetCode =
                                        assetCode.split("_")[0] + "_eFolder_$eFolderUniqueString"
                                }

                                eChecklist.responseID = ""
                                // The programme id is built from programmeId plus the same suffix
                                // as the asset code, so the two stay paired. Clearing responseID
                                // above detaches the draft from the parent's response.
                                eChecklist.programId = eChecklist.programmeId+"_eFolder_$eFolderUniqueString" // -- here we need to update programId
                                a.assetCode = assetCode
                            }

                            // Cleared for any programme that asks for a task list id update, draft
                            // or not.
                            if(eChecklist.isTaskListIdNeedToBeUpdated){
                                eChecklist.responseID = ""
                            }

                            Ut.insertProgramModelToRealm(eChecklist, context)


                        }
                        // Saved whether or not a programme model was found; taskListId and, for
                        // drafts, assetCode have already been rewritten above.
                        RealmManager.saveSingleEFolderAsset(a) // -- save the asset to new realm

                        // Must run after the asset code rewrite, because manageOldOutBox looks up
                        // the outbox programme by a.assetCode.
                        manageOldOutBox(a, context, eFolderUniqueString)
                    }
                    // Saved after its assets, since the asset loop may have raised taskStatus.
                    RealmManager.saveSingleEFolderToRealm(e) // -- save the live efolder v4 model to new realm
                }
                // The old rows are deleted only now that all the new ones are saved, so a run that
                // fails part way leaves them for the next run.
                for (e in eFolders) retrieveAssets(e.ELabel_RID ?: "", if (e.eFolderType == "draft") e.draftsName else "", true)
                // Runs the same query again, this time deleting the matches, now that every new
                // task and asset is stored.
                getEFoldersFromRealmForMigration(context, true)
                return@withContext true
            } catch (e: Exception) {
                // A failure part way keeps the rows saved so far and skips the deletion of the old
                // rows.
                e.printStackTrace()
                return@withContext false
            }
        }
    }

    /**
     * Takes out the programme still in an outbox status whose programId equals the asset code and
     * stamps it with a fresh submission id. A programme that allows drafts gets the "_eFolder_"
     * suffix and an empty responseID. The programme is then written back and turned into a new
     * payload. If no such programme is found, nothing happens.
     */
    fun manageOldOutBox(a: EFolderAsset, context: Context, eFolderUniqueString: Long) {
        val eChecklist = getEChecklists(a.assetCode, a.draftsTitle)
        if (eChecklist != null) {
            eChecklist.uniqueIdForSubmissionStatus = System.currentTimeMillis().toString()

            if (eChecklist.isAllowDrafts) {
                eChecklist.programId =
                    eChecklist.programmeId + "_eFolder_" + eFolderUniqueString
                eChecklist.responseID = ""
            }

            Ut.insertProgramModelToRealm(eChecklist, context)
            // update the outbox here
            migrateOldOutBoxToNewPayload(eChecklist, context, a)
        }
    }

    /**
     * Returns unmanaged copies, so the list stays usable after the Realm is closed. With delete,
     * the old rows are deleted as well.
     */
    fun getEFoldersFromRealmForMigration(context: Context, delete: Boolean = false): List<eFolderModel> {
        // Only eFolders of the current TRID, flagged isNewECheckList, with type "normal" or
        // "draft" are read. The RealmList here is unmanaged and serves as a plain list.
        val realm = RealmSaveRestoreHelper.initRealm(context)
        val eFolders = RealmList<eFolderModel>()
        try {
            realm.executeTransaction { thisRealm ->
                val models = thisRealm.where(eFolderModel::class.java)
                    .equalTo(
                        "eFolderUserTRID",
                        Ut.getTRID(context)
                    )
                    .equalTo("isNewECheckList", true)
                    .beginGroup()
                    .equalTo("eFolderType", "normal")
                    .or()
                    .equalTo("eFolderType", "draft")
                    .endGroup()
                    .findAll()

                if (!models.isEmpty()) {
                    val list = thisRealm.copyFromRealm(models)
                    eFolders.addAll(list)
                    // Deleted only when actualMigration asks again with delete, once it has saved
                    // the new rows; a later run then finds nothing to migrate.
                    if (delete) models.deleteAllFromRealm() // delete from the old realm as well
                }

            }

        } finally {
            // Closed even when the transaction throws, and the exception still reaches the caller.
            realm?.close()
        }

        return eFolders
    }

    fun migrateEFoldersToTasks(
        eFolders: List<eFolderModel>,
        lastDateTimeRefreshed: String
    ): List<Task> {
        val models = ArrayList<Task>(eFolders.size)
        // Set for each eFolder, so only draft eFolders get draftsEFolder = true.
        for (e in eFolders) {
            // Reset for each eFolder, so only draft eFolders get isDraftsEFolder = true.
            var hasDrafts = false
            if (e.eFolderType == "draft") {
                // A draft RID is cut at its first underscore, so "77_2" becomes "77". The cut
                // value is written back to the eFolder copy, which actualMigration reuses for the
                // asset lookup and deletion.
                e.ELabel_RID = e.eLabel_RID.split("_")[0]
                e.isAllowDrafts = false // here we need to disable the drafts allowed
                hasDrafts = true
            }

            val t = Task()
            t.ItemID = e.ItemID.toString()
            t.setActionStatus(e.ActionStatus)
            t.setAssignedByUserID(e.AssignedByUserID.toString())
            t.assigned_By = e.Assigned_By
            t.setAssignee(e.Assignee)
            t.assigneeUserID = e.AssigneeUserID
            t.setColour(null)
            // A null or non-numeric count becomes 0.
            t.setCompletedActions(e.completedActions?.toIntOrNull() ?: 0)
            t.setContentDetail(null)
            t.setContentID(e.ContentID)
            t.setContentTitle(e.ContentTitle)
            t.setCreatedActions(e.CreatedActions?.toIntOrNull() ?: 0)
            t.setCreated_By(e.Created_By.toString())
            t.date_Created = e.date_Created
            t.setDate_Created_OrderBy(e.date_Created)
            t.setDate_Modified(e.Date_Modified)
            t.draftCount = e.draftCount
            t.draftCountOffline = 0
            t.setDue_Date(e.Due_Date)
            t.setDue_Date_OrderBy(e.Due_Date)
            t.ELabel_RID = e.ELabel_RID
            t.isAllowDrafts = e.isAllowDrafts
            t.setIsResolved(null)
            t.setItemType(e.ItemType)
            t.setItemTypeLogo(e.ItemTypeLogo)
            t.migrated = e.Migrated
            t.setModified_By(e.Modified_By)
            t.setOldSysItemID(e.OldSysItemID)
            t.setOldSysTaskListID(e.OldSysTaskListID)
            t.setOrgLog(e.offlineLogoPath)
            t.orgLogo = e.OrgLogo
            t.organID = Ut.getOrgID()
            t.setOrganisation(e.Organisation)
            t.setPriority(e.Priority)
            t.setQuestionnaireID("")
            t.setSchedulerID(e.SchedulerID)
            t.setScore(e.Score)
            t.setSource(e.Source)
            t.setSubmitted_Date(e.Submitted_Date)
            t.setSubmitted_Date_OrderBy(e.Submitted_Date)
            // A null task list id becomes "", which the draft suffixing in actualMigration then
            // extends.
            t.taskListID = e.TaskListID ?: ""
            t.taskStatus = e.TaskStatus
            t.taskTitle = e.TaskTitle
            t.formattedProgress = 0f
            t.isEFolderDownloaded = true
            t.areAssetsDownloading = false
            t.shouldShowAssetsOffline = false
            t.isDraftsEFolder = hasDrafts
            // Marked as synced here; actualMigration sets it to false for drafts once it gives
            // them a new task list id.
            t.isTaskListIdSynced = true
            t.userId = Ut.getUserID(App.getContext())
            t.downloadTime = lastDateTimeRefreshed
            t.parentTaskListId = ""
            t.downloadIdentity = ""
            t.isDownloadingCancelled = false
            t.navigateToAssetsScreen = false
            t.clonedTime = ""
            t.downloadRequired = false
            t.eFolderType = e.eFolderType
            t.draftsName = e.draftsName

            models.add(t)
        }
        return models
    }

    /**
     * Matching assets are copied, and with delete then deleted, in one transaction; the returned
     * list is detached from Realm.
     */
    fun retrieveAssets(
        eLabel_RID: String,
        draftsName: String,
        delete: Boolean = false
    ): RealmList<RealmElabelHomeAssetModel> {
        val oldAssets = RealmList<RealmElabelHomeAssetModel>()
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())
        // The copy and the optional delete happen in one transaction, so with delete the returned
        // list holds exactly the rows that were removed.
        realm.executeTransaction { thisRealm ->
            val models = thisRealm.where(RealmElabelHomeAssetModel::class.java)
                .equalTo("ELabel_RID", eLabel_RID)
                .equalTo("draftsName", draftsName)
                .equalTo("isAssetsForGeneralAndToDoTab", false)
                .findAll()
            if (models != null) {
                val list = thisRealm.copyFromRealm(models)
                oldAssets.addAll(list)
                if (delete) models.deleteAllFromRealm()
            }
        }
        // Closed only after the transaction returns; the copied list does not depend on this
        // instance.
        Ut.closeRealmInstance(realm)
        return oldAssets
    }

    fun migrateToNewAssetModel(
        oldAssets: List<RealmElabelHomeAssetModel>,
        draftsName: String,
        eFolderUniqueString:Long,
        lastDateTimeRefreshed: String
    ): List<EFolderAsset> {
        val efolderAssets = ArrayList<EFolderAsset>(oldAssets.size)
        for (e in oldAssets) {
            val a = EFolderAsset().apply {
                this.assetCode = e.AssetCode
                this.actioned = e.isActioned ?: ""
                // Numeric text fields are parsed, and any value that is not a number, including
                // "", becomes -1.
                this.setAssetMediaNo(e.AssetMediaNo.toIntOrNull() ?: -1)
                this.setAssetMedia_Type(e.AssetMedia_Type ?: "")
                this.setChildReport(e.ChildReport)
                this.createdActions = e.created_actions.toIntOrNull() ?: -1
                this.dependency = e.Dependency
                this.setELA_DTS(e.ELA_DTS)
                this.setELA_Link(e.ELA_Link)
                this.setELA_Order(e.ELA_Order.toIntOrNull() ?: -1)
                this.setELA_Text(e.ELA_Text)
                this.setELA_Text100(e.ELA_Text100)
                this.eLA_Title = e.ELA_Title
                this.setELA_Visibility(e.ELA_Visibility.toIntOrNull() ?: -1)
                this.setELabelAssetID(e.ELabelAssetID.toIntOrNull() ?: -1)
                this.setELabelAssetNo(e.ELabelAssetNo.toIntOrNull() ?: -1)
                this.eLabelID = e.ELabelID
                this.eLabel_RID = e.ELabel_RID
                this.failedQuestions = e.failed_questions
                this.setGroupedUser("")
                this.setIdNumber(-1)
                this.setIsActionRequired(e.NoOfActReq)
                this.setIsGrouped(false)
                this.setIsMaintenanceState("")
                this.maintenanceCustomMessage = ""
                this.mandatory = e.isMandatory
                this.setMatrix(e.Matrix.toIntOrNull() ?: -1)
                this.multipleSubmission = e.MultipleSubmission
                this.setNoOfActReq(e.NoOfActReq.toIntOrNull() ?: -1)
                this.setQuestionnaireID(e.QuestionnaireID)
                this.setQuestionnaireTitle(e.QuestionnaireTitle)
                this.responseID = e.ResponseID
                this.score = e.score
                this.setSection(-1)
                this.setStatus(e.eChecklistStatus)
                this.setTaskStatus("")
                this.setTemplate("")
                this.setTemplateOrganIDs("")
                this.eChecklistStatus = e.eChecklistStatus
                // Copied as stored; actualMigration then cuts it back at "_eFolder_".
                this.taskListId = e.tasklistId
                this.draftsTitle = e.draftsName
                this.userId = Ut.getUserID(App.getContext())
                this.clonedTime = ""
                // Left empty here; only the programme models get a fresh submission id during
                // migration.
                this.uniqueIdForSubmissionStatus = ""
            }
            efolderAssets.add(a)
        }
        return efolderAssets
    }

    /**
     * Finds the first programme of the current TRID that matches the id, the draft name and one of
     * five outbox statuses. It returns a detached copy and deletes the stored row in the same
     * transaction. The caller must write the copy back, as manageOldOutBox does; null means no
     * match, and nothing is deleted.
     */
    fun getEChecklists(programId: String, draftsName: String): ISProgrammeModel? {
        var eChecklists: ISProgrammeModel? = null
        val realm = RealmSaveRestoreHelper.initRealm(App.getContext())
        realm.executeTransaction { thisRealm ->

            val eChecklist = thisRealm.where(
                ISProgrammeModel::class.java
            )
                .equalTo(
                    "userTRID",
                    Ut.getTRID(App.getContext())
                )
                .equalTo("programId", programId)
                .equalTo("draftsName", draftsName)
                .beginGroup()
                .equalTo("programStatus", "Sending").or()
                .equalTo("programStatus", "Failed").or()
                .equalTo("programStatus", "Pending").or()
                .equalTo("programStatus", "Waiting").or()
                .equalTo("programStatus", "Internet not available")
                .endGroup()
                .findFirst()

            if (eChecklist != null) {
                eChecklists = thisRealm.copyFromRealm(eChecklist)
                eChecklist.deleteFromRealm()
            }

        }
        Ut.closeRealmInstance(realm)
        return eChecklists
    }

    fun migrateOldOutBoxToNewPayload(
        eChecklist: ISProgrammeModel,
        context: Context,
        a: EFolderAsset
    ) {
        // Stays "" unless the programme status looks like waiting for the internet, using the same
        // test as actualMigration.
        var status = ""
        if (eChecklist.programStatus.contains("Waiting", ignoreCase = true) ||
            eChecklist.programStatus.contains("internet", ignoreCase = true) ||
            eChecklist.programStatus.equals("Waiting For Internet", ignoreCase = true)
        ) {
            status = "Waiting For Internet"
        }

        val realm = RealmSaveRestoreHelper.initRealm(context)
        // convert eChecklist to programme payload
        val helper2 = ProgrammePayLoadHelperClass(eChecklist)
        // If the mapper returns null, the error is logged, the Realm is closed and the method
        // returns without touching any payload.
        val payload = helper2.mapProgrammeModelDataToPayload() ?: run {
            Log.e("Migration", "Programme payload is null, cannot proceed.")
            Ut.closeRealmInstance(realm)
            return // Exit if payload is null
        }

        realm.executeTransaction(
            Realm.Transaction { thisRealm: Realm ->
                val oldPayload =
                    thisRealm.where(
                        ProgrammePayload::class.java
                    )
                        .equalTo("ContentID", payload.ContentID)
                        .equalTo("UserID", payload.UserID)
                        .findFirst()
                // Any earlier payload with the same ContentID and UserID is removed, so each
                // content and user pair ends with one payload.
                oldPayload?.deleteFromRealm()
                // Only fills the status when the mapper left it empty; a status set by the mapper
                // is kept.
                if (payload.payLoadStatus == "") {
                    payload.payLoadStatus = status
                }
                // A multiple-submission asset starts a fresh response, so the payload's ResponseID
                // is cleared.
                if (a.multipleSubmission == "1") {
                    payload.ResponseID = ""
                    payload.MultipleSubmission = "1"
                }
                // Links the payload to the asset's eLabel before it is written.
                payload.ELabelID = a.eLabelID
                thisRealm.insertOrUpdate(payload)
                Log.e("new payload contentId::", "" + payload.ContentID)
            })
        Ut.closeRealmInstance(realm)
    }

}
