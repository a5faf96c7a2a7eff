package uk.org.ixdetec.hfi.updated_e_checklist

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.FilterComposableNew
import uk.org.ixdetec.hfi.undertake_training.Screens
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.EFolderDraftsScreen
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable
import uk.org.ixdetec.hfi.updated_e_checklist.screens.MyEFoldersListHomeScreen
import java.time.Duration

/** My e-Folders: the e-folders of the caller's organisation from the server, narrowed by the title filter; a tap on a downloaded one opens its sheet,
 * and a drafts e-folder without the caller's drafts offers a new one. */
@RunWith(RobolectricTestRunner::class)
class MyEFoldersTest {

    @get:Rule(order = 0)
    val dispatcher = TestSession.composeDispatcherRunFirst()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun startServer() {
        TestSession.startServer()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listsMyOrganisationsEFolders() {
        TestSession.logIn()
        Robolectric.buildActivity(MyEFoldersListHomeScreen::class.java).setup()
        waitForText("Forklift Daily Checks")
        waitForText("Warehouse Fire Safety")
        compose.onNodeWithText("Care Home Hygiene Audit").assertDoesNotExist()
        compose.onNodeWithText("My e-Folders").assertExists() // the header
    }

    /** The header's filter button opens the filter (no tab name given); a title typed there narrows the list. */
    @Test
    fun titleFilterNarrowsTheList() {
        TestSession.logIn()
        val list = Robolectric.buildActivity(MyEFoldersListHomeScreen::class.java).setup().get()
        waitForText("Forklift Daily Checks")
        val filterButton = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasText("", substring = true).not()
        compose.waitUntil(10_000) { compose.onAllNodes(filterButton).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(filterButton)[0].performClick()
        val asked = shadowOf(list).nextStartedActivityForResult
        assertEquals(FilterComposableNew::class.java.name, asked.intent.component!!.className)
        val filter = Robolectric.buildActivity(FilterComposableNew::class.java, asked.intent).setup().get()
        compose.onNode(hasSetTextAction()).performTextInput("fire")
        compose.onNodeWithText(filter.getString(R.string.search_translated)).performClick()
        shadowOf(list).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Forklift Daily Checks").fetchSemanticsNodes().isEmpty() }
        waitForText("Warehouse Fire Safety")
    }

    /**
     * The status button of an e-folder not yet downloaded opens its sheet, which downloads it (one without e-checklists,
     * of chloe's organisation); a tap on it downloaded opens that sheet again.
     */
    @Test
    fun tapOnADownloadedEFolderOpensItsSheet() {
        TestSession.logIn("NORTH", "chloe.evans", "CareShift#5")
        val list = Robolectric.buildActivity(MyEFoldersListHomeScreen::class.java).setup().get() // not destroyed: its sheet's window would stay, and the next test's Compose would not get idle
        waitForText("Care Home Hygiene Audit")
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Care Home Hygiene Audit"))).performClick()
        compose.onNodeWithText(list.getString(R.string.re_download)).performClick()
        val notDownloaded = hasText("Care Home Hygiene Audit") and hasText(list.getString(R.string.download_translated), substring = true) // or Downloading n%
        compose.waitUntil(20_000) { compose.onAllNodes(notDownloaded).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Care Home Hygiene Audit").performClick()
        waitForText(list.getString(R.string.remove_downloads))
        compose.onNodeWithText("e-Folder was downloaded at ", substring = true).assertExists() // spelt e-Folder as the other screens do, a space before the time
        compose.onNodeWithText(list.getString(R.string.remove_downloads)).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSession.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.customToastText)?.text?.toString() == "Care Home Hygiene Audit e-Folder removed successfully" }
    }

    /**
     * An e-folder with an e-checklist (dan's "Warehouse Fire Safety") downloads from its status button's sheet; started
     * offline from the download, its e-checklist opens in the player from the downloaded programme.
     */
    @Test
    fun anEFolderWithEChecklistsDownloadsAndItsEChecklistOpensFromTheDownload() {
        val (list, _, player) = startFireExitsCheckOffline(compose)
        assertEquals("offline", player.getStringExtra("programStatus")) // the downloaded programme, not the server's
        val screen = Robolectric.buildActivity(ISQuestionBaseActivity::class.java, player).setup().get().window.decorView
        Screens.await(screen, "Are all fire exits clear and unlocked?*")
        // #45 item 5: removed from its sheet, the e-folder's own assets and their programme leave the device
        compose.onNode(hasText("Warehouse Fire Safety") and hasClickAction()).performClick()
        compose.onNodeWithText(list.getString(R.string.remove_downloads)).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog's button runs its listener through the looper
        val realm = RealmSaveRestoreHelper.initRealm(list)
        assertEquals(0, realm.where(EFolderAsset::class.java).equalTo("taskListId", "45002").count())
        assertEquals(0, realm.where(ISProgrammeModel::class.java).equalTo("programId", "7003").count())
        compose.waitForIdle()
    }

    /**
     * A downloaded e-checklist's User item (NORTH's "Visitor escort check") offers, offline, the users of the
     * organisation that the download fetched; the one picked shows on the item and is its answer. Tapped
     * where they show; the picker's title and search and all three users show whole, and the picked name on the item.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aDownloadedChecklistsUserItemOffersTheOrganisationsUsers() {
        val (_, _, intent) = startCheckOffline(compose, arrayOf("NORTH", "chloe.evans", "CareShift#5"), "Visitor Safety Walk", "Visitor escort check")
        val player = Robolectric.buildActivity(ISQuestionBaseActivity::class.java, intent).setup().get()
        val screen = player.window.decorView
        Screens.await(screen, "Who escorted the visitor?")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the double-click guard
        Screens.tap(Screens.withText(screen, player.getString(R.string.select_user)))
        val users = Screens.dialogShowing("Nina Patel")
        val rows = users.findViewById<RecyclerView>(R.id.is_rv_org_and_trainee)
        assertEquals(3, rows.adapter!!.itemCount) // Nina, Gareth and Chloe: NORTH's users
        Screens.until { (0..2).all { rows.findViewHolderForAdapterPosition(it)?.itemView?.let(::wholeInView) == true } }
        assertTrue(wholeInView(Screens.withText(users, player.getString(R.string.select_user))) && wholeInView(users.findViewById(R.id.search_trainee)))
        Screens.tap(Screens.withText(users, "Nina Patel"))
        Screens.tap(users.findViewById(R.id.btn_add_enable))
        assertTrue(wholeInView(Screens.await(screen, "Nina Patel")))
        assertEquals("2005:Nina Patel", player.isProgrammeModel.`realmGet$CurrentModule`().`realmGet$itemModels`()[0].`realmGet$OptionModels`()[0].`realmGet$UserValue`())
        compose.waitForIdle()
    }

    /** Whether a view shows whole: in view and not cut by its window or its parents. */
    private fun wholeInView(view: View): Boolean {
        val shown = android.graphics.Rect()
        return TestSession.inView(view) && view.getGlobalVisibleRect(shown) && shown.height() == view.height
    }

    companion object {
        /** Waits for a text and taps it (its first node). */
        fun tapText(compose: ComposeTestRule, text: String) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText(text)[0].performClick()
            compose.waitForIdle()
        }

        /**
         * dan's "Warehouse Fire Safety" from My e-Folders: downloaded from its status button's sheet, started offline from
         * the download, and its "Fire exits and extinguishers" started from the title sheet: the list, the e-folder's
         * assets screen and the player's intent.
         */
        fun startFireExitsCheckOffline(compose: ComposeTestRule) =
            startCheckOffline(compose, arrayOf("DEMO", "dan.price", "Pallet#31"), "Warehouse Fire Safety", "Fire exits and extinguishers")

        /** The same for the e-folder and e-checklist named, logged in as login (organisation, user, password). */
        fun startCheckOffline(compose: ComposeTestRule, login: Array<String>, eFolder: String, check: String): Triple<MyEFoldersListHomeScreen, EFolderAssetsScreenComposable, Intent> {
            TestSession.logIn(login[0], login[1], login[2])
            val list = Robolectric.buildActivity(MyEFoldersListHomeScreen::class.java).setup().get()
            compose.waitUntil(10_000) { compose.onAllNodesWithText(eFolder).fetchSemanticsNodes().isNotEmpty() }
            val status = hasClickAction() and hasAnyAncestor(hasText(eFolder))
            compose.onNode(status).performClick()
            compose.onNodeWithText(list.getString(R.string.re_download)).performClick()
            val downloaded = "$eFolder downloaded successfully" // lower case in mid-sentence
            TestSession.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.customToastText)?.text?.toString() == downloaded }
            compose.onNode(status).performClick() // downloaded: the start sheet
            compose.onNodeWithText(list.getString(R.string.start_downloaded_efolder_offline)).performClick()
            val assets = Robolectric.buildActivity(EFolderAssetsScreenComposable::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
            tapText(compose, check)
            tapText(compose, list.getString(R.string.start_echecklist)) // the title sheet
            var player: Intent? = null
            compose.waitUntil(10_000) { // the title sheet's start reaches the asset screen through its composition
                player = generateSequence { shadowOf(assets).nextStartedActivityForResult?.intent }
                    .firstOrNull { it.component!!.className == ISQuestionBaseActivity::class.java.name } ?: player
                player != null
            }
            return Triple(list, assets, player!!)
        }
    }

    /**
     * The status button of a drafts e-folder that the caller has no drafts of opens the new-draft dialog; a name typed
     * and Start clone it on the server, and the drafts screen that the list starts lists the new draft from there.
     */
    @Test
    fun aDraftsEFolderWithoutMyDraftsOffersANewDraft() {
        TestSession.logIn("DEMO", "ben.hughes", "Forklift!7")
        val list = Robolectric.buildActivity(MyEFoldersListHomeScreen::class.java).setup().get()
        waitForText("Forklift Daily Checks")
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Forklift Daily Checks"))).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Day shift")
        compose.onNodeWithText(list.getString(R.string.start_e_folder)).performClick()
        var drafts: Intent? = null
        TestSession.waitFor {
            drafts = generateSequence { shadowOf(list).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component!!.className == EFolderDraftsScreen::class.java.name } ?: drafts
            drafts != null
        }
        val screen = Robolectric.buildActivity(EFolderDraftsScreen::class.java, drafts).setup().get()
        TestSession.waitFor { screen.eFolderViewModel.draftsList.any { it.getTranslatedTaskTitle() == "Forklift Daily Checks-Day shift" } }
        // #45 item 6: back on the list the new draft counts, so the status button downloads the e-folder
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(list).receiveResult(drafts, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Forklift Daily Checks"))).performClick()
        compose.onNodeWithText(list.getString(R.string.re_download)).performClick()
        val downloaded = "Forklift Daily Checks " + list.getString(R.string.downloaded_successfully)
        TestSession.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.customToastText)?.text?.toString() == downloaded }
        compose.waitForIdle() // the list's last state change is applied before the test ends, or no later Compose test gets idle
    }
}
