package uk.org.ixdetec.hfi.hisECheckList

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.TestSession.toasts
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserDetailsActivity
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsSubmittedFragment
import uk.org.ixdetec.hfi.stubserver.StubServer
import uk.org.ixdetec.hfi.undertake_training.Screens
import uk.org.ixdetec.hfi.updated_e_checklist.MyEFoldersTest
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.EFolderDraftsScreen
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable
import uk.org.ixdetec.hfi.updated_e_checklist.screens.MyEFoldersListHomeScreen
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderAssetsViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel
import java.io.File
import java.time.Duration

/** E-checklist controls (the failed e-checklist's dialog, the by-user rows) show their labels, and a tap at a label runs the control. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EChecklistControlsTest {

    @get:Rule(order = 0)
    val dispatcher = TestSession.composeDispatcherRunFirst()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun clockOn() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the double-click guards

    private fun label(root: View, text: String): View = Screens.await(root, text)

    /** dan's "Fire exits and extinguishers" answered in the player from his downloaded e-folder and submitted (Yes to "submit?"), offline: while the server refuses connections. */
    private fun answerAndSubmit(offline: Boolean): Triple<MyEFoldersListHomeScreen, EFolderAssetsScreenComposable, ISQuestionBaseActivity> {
        val (list, assets, opened) = MyEFoldersTest.startFireExitsCheckOffline(compose)
        val player = Robolectric.buildActivity(ISQuestionBaseActivity::class.java, opened).setup().get()
        Screens.await(player.window.decorView, "Are all fire exits clear and unlocked?*")
        Screens.click(player.window.decorView, "Yes, all clear")
        clockOn()
        if (offline)
            StubServer.goOffline()
        player.btnNextEnable.performClick() // Submit, then "Are you sure you want to submit?" Yes
        var ask: AlertDialog? = null
        TestSession.waitFor { ask = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == player.getString(R.string.confirm_submit) }; ask != null }
        ask!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return Triple(list, assets, player)
    }

    /** The e-checklist submitted while the server refuses connections is Failed: a tap on it opens the failed e-checklist's dialog. */
    private fun failedDialog(): AlertDialog {
        try {
            answerAndSubmit(true)
            val realm = RealmSaveRestoreHelper.initRealm(RuntimeEnvironment.getApplication())
            TestSession.waitFor { realm.where(EFolderAsset::class.java).equalTo("AssetCode", "7003").findFirst()?.eChecklistStatus == "Failed" }
        } finally {
            StubServer.goOnline()
        }
        return failedDialog("Fire exits and extinguishers", RuntimeEnvironment.getApplication().getString(R.string.start_echecklist))
    }

    /**
     * dan's downloaded e-folder: its e-checklist submitted (Yes to "submit?") while the server refuses connections is
     * Failed; a tap on it in the e-folder opens the dialog whose cards say Cancel, Delete, Report to Support Team and
     * Resend, and a tap at Cancel closes it.
     */
    @Test
    fun failedEChecklistsDialogCardsShowTheirLabelsAndRunAtATap() {
        TestSession.startServer()
        val dialog = failedDialog()
        val root = dialog.window!!.decorView
        TestSession.shot(root, "failed-echecklist-dialog")
        for (text in listOf(R.string.cancel, R.string.delete_translated, R.string.report_to_support_team, R.string.resend))
            assertTrue(dialog.context.getString(text), TestSession.inView(label(root, dialog.context.getString(text))))
        TestSession.tapOn(label(root, dialog.context.getString(R.string.cancel)))
        assertFalse("Cancel closes the dialog", dialog.isShowing)
    }

    /**
     * Report to Support Team on the failed e-checklist's dialog, whose message names the information log the
     * refused submit wrote, opens an e-mail (the device's mail app, through the chooser) that holds the log.
     */
    @Test
    fun reportToSupportTeamOnAFailedEChecklistOpensAnEMailWithItsLog() {
        TestSession.startServer()
        val app = RuntimeEnvironment.getApplication()
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        val dialog = failedDialog()
        val root = dialog.window!!.decorView
        val message = root.findViewById<TextView>(R.id.tvMessage).text.toString()
        val log = File(message.substringAfter(app.getString(R.string.submission_incomplete_translated)).trim())
        assertTrue(message, log.isFile)
        TestSession.tapOn(label(root, app.getString(R.string.report_to_support_team)))
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }!!
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertTrue(Uri.decode(email.dataString), Uri.decode(email.dataString).contains(log.readText().trim()))
    }

    /**
     * Dan's e-checklist submitted from his downloaded e-folder is listed with its result in his My submitted,
     * and, for alice (the organisation's admin), in All submitted and in Dan Price's details of e-Checklists by user.
     * Its last e-checklist sent, back on the assets screen the e-folder is moved to done: its message shows
     * there and again back on My e-Folders (each screen shows it), the screen closes, every request is answered, and his
     * My submitted lists the e-folder Completed. Downloaded again, its next round starts To do.
     * It is moved to done once, so its message shows once on each screen.
     */
    @Test
    fun aSubmittedEChecklistIsListedInMySubmittedAllSubmittedAndItsUsersDetails() {
        TestSession.startServer()
        val app = RuntimeEnvironment.getApplication()
        val (list, assets, player) = answerAndSubmit(false)
        TestSession.waitFor { toasts("e-Checklist submitted successfully.") > 0 }
        shadowOf(assets).receiveResult(player.intent, shadowOf(player).resultCode, shadowOf(player).resultIntent) // back on the assets screen
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); assets.isFinishing } // its answer comes back on the main looper
        shadowOf(list).receiveResult(assets.intent, shadowOf(assets).resultCode, shadowOf(assets).resultIntent) // back on My e-Folders
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String>(), StubServer.unanswered())
        // #68 (4): downloaded again, the e-folder starts its next round To do; the move to done queued its refresh, which
        // My e-Folders downloads by itself, and the row is tapped once that is in (a tap while it downloads cancels it)
        val status = hasClickAction() and hasAnyAncestor(hasText("Warehouse Fire Safety"))
        compose.waitUntil(10_000) { compose.onAllNodes(status).fetchSemanticsNodes().isNotEmpty() }
        TestSession.waitFor { toasts("Warehouse Fire Safety downloaded successfully") > 1 }
        val realm = RealmSaveRestoreHelper.initRealm(app) // its e-checklist as the download stored it
        TestSession.waitFor { realm.where(EFolderAsset::class.java).equalTo("AssetCode", "7003").findFirst()?.eChecklistStatus == "To Do" }
        compose.onNode(status).performClick()
        compose.waitForIdle()
        if (compose.onAllNodesWithText(app.getString(R.string.re_download)).fetchSemanticsNodes().isNotEmpty()) // its sheet, if it still counts as downloaded
            compose.onNodeWithText(app.getString(R.string.re_download)).performClick()
        // #75 (4): by now every move to done sent has been answered: it was sent once, its message shown on the assets screen and on My e-Folders
        assertEquals(2, toasts("Warehouse Fire Safety is moved to done successfully"))
        val row = listOf("Warehouse Fire Safety", "100%")
        val mine = EChecklistTabsTest.open(3, R.string.my_submitted_tab).recyclerView
        shown(mine, row)
        shown(mine, listOf("Warehouse Fire Safety", app.getString(R.string.status_completed_translated)))
        val tab = EChecklistTabsTest.tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
            { PreferenceConnector.readBoolean(app, "iseChecklistAdminPermission", false) }, app.getString(R.string.echecklist_by_user_tab))
        shown(EChecklistTabsTest.open(5, R.string.all_submitted).recyclerView, row + "Dan Price")
        val users = Robolectric.buildActivity(EChecklistByUserActivity::class.java, tab).setup().get()
        val dan = shown(users.rvUsersList, listOf("Dan Price"))
        TestSession.tapOn(dan.findViewById(R.id.tvTitle))
        TestSession.tapOn(dan.findViewById(R.id.btnViewDetails))
        val details = Robolectric.buildActivity(EChecklistByUserDetailsActivity::class.java, shadowOf(users).nextStartedActivity).setup().get()
        TestSession.waitFor { details.getCurrentFragment() is EChecklistByUserDetailsSubmittedFragment }
        shown((details.getCurrentFragment() as EChecklistByUserDetailsSubmittedFragment).uiHelperClass.rvUserDetails, row)
    }

    /**
     * From the start, fay's new draft of "Forklift Daily Checks" (e-Checklist home, My e-Folders): each of
     * its e-checklists answered and submitted online hands the assets screen its Completed status at the done screen's
     * Finish, the player closing; with the last one the e-folder is moved to done and the assets screen closes.
     * My e-Folders then counts no draft of hers, and her next new draft's e-checklists are To do. With
     * one of the two submitted the draft reads In Progress on the drafts screen and My e-Folders' row; a new one reads Draft.
     */
    @Test
    fun aDraftsEChecklistSubmittedOnlineIsCompletedAtFinishAndTheLastMovesTheEFolderToDone() {
        TestSession.startServer()
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(MyEFoldersListHomeScreen::class.java,
            EChecklistTabsTest.tapTabFromTheStart("DEMO", "fay.morgan", "Pallet&9", { true }, app.getString(R.string.my_efolder_tab))).setup().get()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Forklift Daily Checks").fetchSemanticsNodes().isNotEmpty() }
        val (draftsOpened, assets) = newDraft(list, "Day shift") // no draft of hers: a new one
        val shown = ViewModelProvider(assets)[EFolderAssetsViewModel::class.java]
        val folders = ViewModelProvider(list)[EFolderViewModel::class.java]
        for ((asset, sections) in listOf("Forklift FL-01 pre-use check" to listOf(listOf("Yes, no cracks")),
                "Forklift FL-02 pre-use check" to listOf(listOf("Yes, no damage", "Yes, it holds"), listOf("Yes, both work")))) {
            MyEFoldersTest.tapText(compose, asset)
            MyEFoldersTest.tapText(compose, app.getString(R.string.start_echecklist)) // the title sheet
            val opened = started(assets, ISQuestionBaseActivity::class.java)
            val player = Robolectric.buildActivity(ISQuestionBaseActivity::class.java, opened).setup().get()
            for (answers in sections) {
                answers.forEachIndexed { question, answer ->
                    player.isRvQuestions.scrollToPosition(question)
                    Screens.await(player.window.decorView, answer)
                    Screens.click(player.window.decorView, answer)
                }
                clockOn()
                player.btnNextEnable.performClick() // the next section, at the last Submit
            }
            val alert = started(player, TransparentActivityAlert::class.java)
            val done = Robolectric.buildActivity(TransparentActivityAlert::class.java, alert).setup().get()
            TestSession.tapOn(done.findViewById(R.id.btnFinish))
            shadowOf(player).receiveResult(alert, shadowOf(done).resultCode, shadowOf(done).resultIntent)
            assertTrue("the player closes at Finish", player.isFinishing)
            shadowOf(assets).receiveResult(opened, shadowOf(player).resultCode, shadowOf(player).resultIntent)
            compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); !shown.initialLoading && shown.eFolderAssetsList.any { it.getTranslatedELATitle() == asset && it.eChecklistStatus == "Completed" } }
            compose.waitForIdle() // the list redrawn
            TestSession.shot(assets.window.decorView, "draft-assets-after-" + asset.split(" ")[1])
            if (asset.contains("FL-01")) { // #76 (2): the drafts screen opened afresh, then back at My e-Folders
                val again = Robolectric.buildActivity(EFolderDraftsScreen::class.java, draftsOpened).setup().get()
                TestSession.waitFor { !again.eFolderViewModel.isLoading && again.eFolderViewModel.draftsList.isNotEmpty() }
                assertEquals(listOf("In Progress"), again.eFolderViewModel.draftsList.map { it.taskStatus })
                again.onBackPressedDispatcher.onBackPressed() // back at My e-Folders, which reads its list again
                shadowOf(list).receiveResult(draftsOpened, shadowOf(again).resultCode, shadowOf(again).resultIntent)
                TestSession.waitFor { !folders.isLoading }
                assertEquals("In Progress", folders.eFolders.first { it.taskTitle == "Forklift Daily Checks" }.taskStatus)
            }
        }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); assets.isFinishing }
        assertEquals(1, toasts("Forklift Daily Checks is moved to done successfully"))
        // #71 (1, 2): My e-Folders read again counts no draft of hers, so it offers a new one; its e-checklists are To do, and it is not moved to done
        folders.getEFolderList()
        TestSession.waitFor { !folders.isLoading }
        assertEquals(0, folders.eFolders.first { it.taskTitle == "Forklift Daily Checks" }.draftCount)
        val (nextOpened, next) = newDraft(list, "Day shift 2")
        val fresh = Robolectric.buildActivity(EFolderDraftsScreen::class.java, nextOpened).setup().get() // none submitted: Draft
        TestSession.waitFor { !fresh.eFolderViewModel.isLoading && fresh.eFolderViewModel.draftsList.isNotEmpty() }
        assertEquals(listOf("Draft"), fresh.eFolderViewModel.draftsList.map { it.taskStatus })
        val listed = ViewModelProvider(next)[EFolderAssetsViewModel::class.java]
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); !listed.initialLoading && listed.eFolderAssetsList.size == 2 }
        assertEquals(listOf("To Do", "To Do"), listed.eFolderAssetsList.map { it.eChecklistStatus })
        assertFalse(next.isFinishing)
        compose.waitForIdle()
    }

    /** Taps Forklift Daily Checks on My e-Folders, starts a new draft of that title and opens its assets screen from the drafts screen: the drafts screen's intent and the assets screen. */
    private fun newDraft(list: MyEFoldersListHomeScreen, title: String): Pair<Intent, EFolderAssetsScreenComposable> {
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Forklift Daily Checks"))).performClick()
        compose.onNode(hasSetTextAction()).performTextInput(title)
        compose.onNodeWithText(RuntimeEnvironment.getApplication().getString(R.string.start_e_folder)).performClick()
        val opened = started(list, EFolderDraftsScreen::class.java)
        val drafts = Robolectric.buildActivity(EFolderDraftsScreen::class.java, opened).setup().get()
        MyEFoldersTest.tapText(compose, "Forklift Daily Checks-$title")
        return opened to Robolectric.buildActivity(EFolderAssetsScreenComposable::class.java, started(drafts, EFolderAssetsScreenComposable::class.java)).setup().get()
    }

    /** The intent of a screen of that class that the activity started for its result, once it has. */
    private fun started(from: android.app.Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        TestSession.waitFor {
            found = generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }.firstOrNull { it.component!!.className == screen.name } ?: found
            found != null
        }
        return found!!
    }

    /**
     * alice's e-checklists by user: a tap at a user's name opens the row (its View Details shows), a tap at View Details
     * opens the user's e-checklists, whose header lies below the action bar; a tap at a submitted row's title opens it.
     */
    @Test
    fun byUserRowsOpenAtATapOnTheirTextAndTheDetailsHeaderIsBelowTheActionBar() {
        TestSession.startServer()
        val app = RuntimeEnvironment.getApplication()
        val tab = EChecklistTabsTest.tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
            { PreferenceConnector.readBoolean(app, "iseChecklistAdminPermission", false) }, app.getString(R.string.echecklist_by_user_tab))
        val users = Robolectric.buildActivity(EChecklistByUserActivity::class.java, tab).setup().get()
        TestSession.waitFor { (users.rvUsersList.adapter?.itemCount ?: 0) > 1 }
        val ben = laidOut(users.rvUsersList) { (it.findViewById<TextView>(R.id.tvTitle)?.text ?: "") == "Ben Hughes" }
        TestSession.shot(users.window.decorView, "echecklist-by-user-rows")
        val viewDetails = ben.findViewById<View>(R.id.btnViewDetails)
        assertFalse(viewDetails.isShown)
        TestSession.tapOn(ben.findViewById(R.id.tvTitle))
        assertTrue("a tap at the name opens the row", viewDetails.isShown)
        TestSession.tapOn(viewDetails)
        val details = shadowOf(users).nextStartedActivity
        TestSession.tapOn(users.findViewById(R.id.btnMore)) // the more menu's Export to Excel asks to confirm
        ListSortTest.pick(users.getString(R.string.export_excel_translated))
        assertEquals(users.getString(R.string.export_to_excel_report_message), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvText).text.toString())
        assertEquals("1002", details.getStringExtra("userId"))

        val one = Robolectric.buildActivity(EChecklistByUserDetailsActivity::class.java, details).setup().get()
        assertTrue("the header lies below the action bar", TestSession.inViewBelowActionBar(one.findViewById(R.id.toolbar_title)))
        TestSession.waitFor {
            val f = one.getCurrentFragment()
            f is EChecklistByUserDetailsSubmittedFragment && (f.uiHelperClass.rvUserDetails.adapter?.itemCount ?: 0) > 0
        }
        val rows = (one.getCurrentFragment() as EChecklistByUserDetailsSubmittedFragment).uiHelperClass.rvUserDetails
        val row = laidOut(rows) { it.findViewById<TextView>(R.id.tvTaskTitle)?.text?.toString() == "Forklift Daily Checks" }
        TestSession.shot(one.window.decorView, "echecklist-by-user-details")
        val child = row.findViewById<View>(R.id.ll_child)
        assertFalse(child.isShown)
        TestSession.tapOn(row.findViewById(R.id.tvTaskTitle))
        assertTrue("a tap at a submitted row's title opens it", child.isShown)
    }

    /**
     * Alice's submitted "Warehouse Fire Safety", opened in her My submitted, shows each date beside its own
     * label: its submission date beside "Submission date:" and its due date beside "Due date".
     */
    @Test
    fun anOpenedSubmittedRowShowsEachDateBesideItsLabel() {
        TestSession.startServer()
        val app = RuntimeEnvironment.getApplication()
        val tab = EChecklistTabsTest.tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
            { PreferenceConnector.readBoolean(app, "iseChecklistAdminPermission", false) }, app.getString(R.string.my_submitted_tab))
        val submitted = Robolectric.buildActivity(ToDoActivityNew::class.java, tab).setup().get()
        val row = shown(submitted.recyclerView, listOf("Warehouse Fire Safety"))
        TestSession.tapOn(row.findViewById(R.id.tvTaskTitle))
        TestSession.waitFor { TestSession.inView(row.findViewById(R.id.tvSubmissionDate)) }
        TestSession.shot(submitted.window.decorView, "my-submitted-opened-row")
        for ((label, value, date) in listOf(Triple(R.string.submission_date_with_colon, R.id.tvSubmissionDate, "2026-12-04T17:00:00"),
                Triple(R.string.due_date, R.id.tvDueDate, "2026-12-05T17:00:00"))) {
            val l = Screens.withText(row, app.getString(label))!!
            val v = row.findViewById<TextView>(value)
            assertEquals(DateTimeHelper.setFormattedDate(date), v.text.toString())
            val at = IntArray(2).also { l.getLocationOnScreen(it) }
            val valueAt = IntArray(2).also { v.getLocationOnScreen(it) }
            assertTrue("${l.text} beside ${v.text}", TestSession.inView(l) && TestSession.inView(v) && valueAt[1] == at[1] && valueAt[0] >= at[0] + l.width)
        }
    }

    /** Taps the asset (and the title sheet's start, where it comes first) and returns the failed e-checklist's dialog. */
    private fun failedDialog(asset: String, start: String): AlertDialog {
        MyEFoldersTest.tapText(compose, asset)
        val shown = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.findViewById<View>(R.id.cardCancel) != null } }
        compose.waitUntil(10_000) { shown() != null || compose.onAllNodesWithText(start).fetchSemanticsNodes().isNotEmpty() }
        if (shown() == null)
            MyEFoldersTest.tapText(compose, start)
        compose.waitUntil(10_000) { shown() != null }
        return shown()!!
    }

    /** The row of a list that shows these texts, scrolled to and in view. */
    private fun shown(rv: RecyclerView, texts: List<String>): View {
        TestSession.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        var row: View? = null
        for (position in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(position)
            row = laidOut(rv) { rv.getChildAdapterPosition(it) == position }
            if (EChecklistTabsTest.texts(row).containsAll(texts)) break
        }
        assertTrue(EChecklistTabsTest.texts(row!!).toString(), EChecklistTabsTest.texts(row).containsAll(texts) && TestSession.inView(row))
        return row
    }

    /** The laid-out row of a list that matches. */
    private fun laidOut(rv: RecyclerView, match: (View) -> Boolean): View {
        var found: View? = null
        TestSession.waitFor {
            found = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull(match)
            found != null
        }
        return found!!
    }
}
