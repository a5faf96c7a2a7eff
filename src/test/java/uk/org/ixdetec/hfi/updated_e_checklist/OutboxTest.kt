/*
 * Drives the offline outbox path. An answered programme and the payload that
 * ProgrammePayLoadHelperClass maps from it are written to Realm, the outbox screen lists the
 * programme, and ECheckListUploadManager.launchSyncAndUploadAssets sends it. Sending counts as
 * done once a new EChecklistOutboxViewModel has no payloads; the first test also asks the server
 * for the e-folder's submissions. Each test logs in before building the programme, because
 * answeredChecklist stamps it with the session's user and organisation ids.
 */
package uk.org.ixdetec.hfi.updated_e_checklist

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.robolectric.Robolectric
import io.realm.RealmList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.ReportStatus
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsDataParams
import uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes.ProgrammePayLoadHelperClass
import uk.org.ixdetec.hfi.updated_e_checklist.repo.Repo
import uk.org.ixdetec.hfi.updated_e_checklist.screens.AssetsOutboxBetaComposable
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EChecklistOutboxViewModel

/** Outbox: an e-checklist finished offline waits in the outbox and is sent when the connection comes back. */
@RunWith(RobolectricTestRunner::class)
class OutboxTest {

    /**
     * Order 0 makes this rule outer to the compose rule, so it is in place before that rule starts
     * and is removed after it ends.
     */
    @get:Rule(order = 0)
    val dispatcher = TestSession.composeDispatcherRunFirst()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun queuedChecklistIsListedThenSentWhenOnline() {
        TestSession.startServer()
        TestSession.logIn()
        val app = RuntimeEnvironment.getApplication()
        // What the player stores when the last section of asset 7001 is done offline (ISModuleModel).
        val checklist = answeredChecklist(Ut.getUserID(app))
        // The payload is mapped from the unmanaged model held in memory, before either object is
        // written.
        val payload = ProgrammePayLoadHelperClass(checklist).mapProgrammeModelDataToPayload()
        // Both objects are written in one transaction, so they are committed together.
        RealmSaveRestoreHelper.initRealm(app).executeTransaction {
            it.insertOrUpdate(checklist)
            it.insertOrUpdate(payload)
        }

        Robolectric.buildActivity(AssetsOutboxBetaComposable::class.java).setup()
        // The title it waits for is the ContentTitle set in answeredChecklist.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Forklift FL-01 pre-use check").fetchSemanticsNodes().isNotEmpty()
        }

        // back online: what NetworkChangeReceiver and MainActivity start
        ECheckListUploadManager.launchSyncAndUploadAssets(app)
        // A new view model is made on each check instead of reusing one, so each check reads the
        // payloads afresh.
        TestSession.waitFor { EChecklistOutboxViewModel().payloads.isEmpty() }
        // The test blocks in runBlocking until the server answers, and asks it directly for
        // e-folder 45001's submissions rather than relying on the app's state.
        val sent = runBlocking {
            Repo(Ut.getUserID(app), Ut.getOrgID()).apiService.getSubmissionsInProgress(
                EFolderAssetsDataParams(eLabelRid = "5001", taskListId = "45001"), Ut.getApiToken()).body()!!
        }.asJsonObject.getAsJsonArray("eFolderAssets")
        // Exactly one submission, with AssetCode 7001 matching the programme id, means the single
        // queued checklist reached the server.
        assertEquals(1, sent.size())
        assertEquals("7001", sent[0].asJsonObject["AssetCode"].asString)
    }

    /** A draft's checklist, its id carrying the e-folder's suffix, leaves the outbox once sent. */
    @Test
    fun queuedDraftChecklistLeavesTheOutboxWhenSent() {
        TestSession.startServer()
        TestSession.logIn()
        val app = RuntimeEnvironment.getApplication()
        val checklist = answeredChecklist(Ut.getUserID(app))
        // The id keeps the asset code 7001 in front of the suffix. It is set before mapping, so
        // the payload is built from the draft's id.
        checklist.`realmSet$programId`("7001_eFolder_900")
        val payload = ProgrammePayLoadHelperClass(checklist).mapProgrammeModelDataToPayload()
        RealmSaveRestoreHelper.initRealm(app).executeTransaction {
            it.insertOrUpdate(checklist)
            it.insertOrUpdate(payload)
        }
        ECheckListUploadManager.launchSyncAndUploadAssets(app)
        // Only the emptying of the outbox is checked here, not the server's record.
        TestSession.waitFor { EChecklistOutboxViewModel().payloads.isEmpty() }
    }

    /** A checklist with an item that has no order number gives no payload, rather than one without its answers. */
    @Test
    fun checklistThatCannotBeMappedGivesNoPayload() {
        TestSession.startServer()
        TestSession.logIn()
        val checklist = answeredChecklist(Ut.getUserID(RuntimeEnvironment.getApplication()))
        // Item 8102 gets an id but no ItemOrderNumber, unlike item 8101.
        val unordered = ISModuleItemModel()
        unordered.`realmSet$ModuleItemID`("8102")
        // It is added to the first module, so the mapping meets it beside the answered item.
        checklist.ISModuleModelsList[0]!!.allItemModels.add(unordered)
        assertNull(ProgrammePayLoadHelperClass(checklist).mapProgrammeModelDataToPayload())
    }

    /**
     * Builds an unmanaged programme holding one module (601, marked VIEWED). That module has one
     * single-selection item, 8101, whose only option, 9101, is marked selected, so the mapping has
     * exactly one answer to carry.
     */
    private fun answeredChecklist(userId: String): ISProgrammeModel {
        val chosen = ISModuleItemOptionModel()
        chosen.`realmSet$ItemResolutionID`("9101")
        // The selection flag is stored as the string "true".
        chosen.`realmSet$IsUserSelected`("true")
        val item = ISModuleItemModel()
        item.`realmSet$ModuleItemID`("8101")
        item.`realmSet$ItemOrderNumber`("1")
        item.`realmSet$ItemDisplayNumber`("1")
        item.`realmSet$ISModuleItemType`(ISEnums.ISModuleItemTypeSingleSelection)
        item.`realmSet$OptionModels`(RealmList(chosen))
        val module = ISModuleModel()
        module.`realmSet$ModuleID`("601")
        module.`realmSet$moduleStatus`(ReportStatus.VIEWED)
        module.`realmGet$allItemModels`().add(item)
        val programme = ISProgrammeModel()
        programme.`realmSet$programId`("7001")
        programme.`realmSet$ContentTitle`("Forklift FL-01 pre-use check")
        // The user and organisation ids come from the logged-in session, so this must run after
        // logIn.
        programme.`realmSet$UserID`(userId)
        programme.`realmSet$OrganID`(Ut.getOrgID())
        programme.`realmSet$taskListId`("45001")
        programme.`realmSet$elabelID`("9001")
        programme.`realmSet$MultipleSubmission`("0")
        programme.`realmSet$ISModuleModelsList`(RealmList(module))
        return programme
    }
}
