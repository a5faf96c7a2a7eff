package uk.org.ixdetec.hfi.updated_e_checklist

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.hisECheckList.TransparentActivityAlert
import uk.org.ixdetec.hfi.undertake_training.Screens
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsDataParams
import uk.org.ixdetec.hfi.updated_e_checklist.repo.Repo
import java.time.Duration

/**
 * From an e-folder's asset list the user starts an asset's e-checklist (start sheet, title sheet), answers it in the
 * player and submits it; the server then lists the asset as submitted. Submit with a required answer empty is held.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EChecklistFromAssetTest {

    @get:Rule(order = 0)
    val dispatcher = TestSession.composeDispatcherRunFirst()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun click(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text)[0].performClick()
        compose.waitForIdle()
    }

    private fun clockOn() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the double-click guards

    /** Logs in, opens the Forklift e-folder's assets and starts the asset's e-checklist: its player. */
    private fun startAsset(title: String): ISQuestionBaseActivity {
        TestSession.startServer()
        TestSession.logIn()
        val app = RuntimeEnvironment.getApplication()
        val assets = EFolderAssetsTest.openForkliftChecks()
        click(title)
        click(app.getString(R.string.start_echecklist)) // alice, an admin (manager and above), first gets the start / preview sheet
        click(app.getString(R.string.start_echecklist)) // the title sheet: no title of one's own
        // nothing of it answered yet (the server's state: Start), so it opens at once, without the start / continue dialog
        clockOn()
        var opened: Intent? = null
        TestSession.waitFor { shadowOf(assets).nextStartedActivity?.also { opened = it } != null }
        assertEquals(ISQuestionBaseActivity::class.java.name, opened!!.component!!.className)
        return Robolectric.buildActivity(ISQuestionBaseActivity::class.java, opened).setup().get()
    }

    @Test
    fun fl02OpensItsOwnPreUseCheck() {
        Screens.await(startAsset("Forklift FL-02 pre-use check").window.decorView, "Are the tyres free of cuts and damage?*")
        compose.waitForIdle()
    }

    @Test
    fun startsAnswersAndSubmitsTheAssetsChecklist() {
        val app = RuntimeEnvironment.getApplication()
        val player = startAsset("Forklift FL-01 pre-use check")
        val screen = player.window.decorView
        Screens.await(screen, "Are the forks free of cracks?*") // * marks a required answer
        clockOn()
        player.btnNextEnable.performClick() // Submit with the required answer empty: held on the question, nothing sent
        assertTrue(player.recyclerViewAdapter.btnNextTriggered)
        Screens.await(screen, "Yes, no cracks")
        Screens.click(screen, "Yes, no cracks")
        clockOn()
        player.btnNextEnable.performClick()
        var opened: Intent? = null
        TestSession.waitFor { shadowOf(player).nextStartedActivity?.also { opened = it } != null }
        assertEquals(TransparentActivityAlert::class.java.name, opened!!.component!!.className) // "submitted"
        // the server lists the asset as submitted by this user on the e-folder
        val sent = runBlocking {
            Repo(Ut.getUserID(app), Ut.getOrgID()).apiService.getSubmissionsInProgress(
                EFolderAssetsDataParams(eLabelRid = "5001", taskListId = "45001"), Ut.getApiToken()).body()!!
        }.asJsonObject.getAsJsonArray("eFolderAssets")
        assertEquals(listOf("7001"), sent.map { it.asJsonObject["AssetCode"].asString })
    }

    /** The submitted screen made again (the phone turned) counts the submission once in the asset's usage: 5 of 10 become 6, not 7. */
    @Test
    fun submittedScreenTurnedCountsTheSubmissionOnce() {
        TestSession.startServer()
        TestSession.logIn()
        val app = RuntimeEnvironment.getApplication()
        val asset = EFolderAsset().apply { setAssetCode("7001"); setTotalAllowedSubmissions(10); setEChecklistSubmissionUsagePercent(50) }
        RealmSaveRestoreHelper.initRealm(app).executeTransaction { it.insertOrUpdate(asset) }
        Robolectric.buildActivity(TransparentActivityAlert::class.java, Intent(app, TransparentActivityAlert::class.java).putExtra("ContentID", "7001")).setup().recreate()
        assertEquals(60, RealmSaveRestoreHelper.initRealm(app).where(EFolderAsset::class.java).equalTo("AssetCode", "7001").findFirst()!!.getEChecklistSubmissionUsagePercent())
    }
}
