// The e-checklist exports, run from the start: All Actions' export, the Risk Assessments share icon,
// e-Checklists by user's scheduled export with its previous exports and resend, and one user's details export.
package uk.org.ixdetec.hfi.hisECheckList

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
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
import org.robolectric.shadows.ShadowEnvironment
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserDetailsActivity
import uk.org.ixdetec.hfi.stubserver.StubServer
import java.nio.file.Paths
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EChecklistExportsTest {

    @get:Rule(order = 0)
    val dispatcher = TestSession.composeDispatcherRunFirst()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * alice's All Actions: the export of the actions counted per e-checklist, then of the actions themselves ("Action
     * Only"), whose count cards count the actions listed: one, To Do.
     */
    @Test
    fun allActionsExportSharesAWorkbookOfTheOrganisationsActions() {
        val tab = tab("DEMO", "alice.walker", "Training#2024", { PreferenceConnector.readBoolean(app, "iseChecklistAdminPermission", false) }, app.getString(R.string.all_actions_tab))
        val actions = Robolectric.buildActivity(ToDoActivityNew::class.java, tab).setup().get()
        TestSession.waitFor { actions.folderLists.isNotEmpty() }
        val export = actions.findViewById<View>(R.id.btnSend)
        TestSession.shot(actions.window.decorView, "all-actions-export")
        TestSession.tapOn(export)
        var sheet = sharedSheet(actions)
        assertTrue(sheet, sheet.contains("Forklift FL-01 pre-use check") && sheet.contains("Created actions")) // the one action's e-checklist
        actions.tabLayoutActions.getTabAt(1)!!.select() // Action Only
        TestSession.waitFor { actions.folderLists.isNotEmpty() && (actions.folderLists[0] as uk.org.ixdetec.hfi.eFolderTabController.eFolderModel).itemType == "ActionRequired" }
        val cards = actions.findViewById<android.widget.LinearLayout>(R.id.progressBadgesContainer)
        val counts = { (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.statusCount).text.toString() } }
        runCatching { TestSession.waitFor { counts() == listOf("1", "1", "0", "0", "0") } }
        assertEquals(listOf("1", "1", "0", "0", "0"), counts()) // total, To Do, In Progress, Completed, Can't Do
        val chip = { actions.recyclerView.getChildAt(0)?.findViewById<TextView>(R.id.tvTaskStatus)?.text?.toString() }
        runCatching { TestSession.waitFor { chip() == app.getString(R.string.to_do_translated) } }
        assertEquals(app.getString(R.string.to_do_translated), chip()) // the row's status chip: the stored status the To Do card counts
        // each card shows whole in the window, its status unbroken within its words
        TestSession.shot(actions.window.decorView, "all-actions-action-only-cards")
        for (i in 0 until cards.childCount) {
            val shown = android.graphics.Rect()
            val card = cards.getChildAt(i)
            assertTrue("card $i", card.getGlobalVisibleRect(shown) && shown.width() == card.width)
            val title = card.findViewById<TextView>(R.id.statusTitle)
            (0 until title.lineCount).forEach { assertTrue(title.text.toString(), title.layout.getLineEnd(it) == title.text.length || title.text[title.layout.getLineEnd(it) - 1] == ' ') }
            val fill = card.findViewById<View>(R.id.llBackground) // its count and title read on the fill the code gives it
            assertTrue(title.text.toString(), TestSession.textContrastOnScreen(title, fill, card) >= 4.5 && TestSession.textContrastOnScreen(card.findViewById(R.id.statusCount), fill, card) >= 4.5)
        }
        TestSession.tapOn(export)
        sheet = sharedSheet(actions)
        assertTrue(sheet, sheet.contains("Forklift Daily Checks") && sheet.contains("Ben Hughes") && sheet.contains("High") && sheet.contains("To Do"))
        assertExportsAnswered()
    }

    /** hannah's Risk Assessments: the header's share icon shares a workbook of her organisation's e-folders with their risk levels. */
    @Test
    fun riskAssessmentsShareIconSharesTheEFoldersRiskLevels() {
        val tab = tab("WEST", "hannah.cole", "Hygiene#303", { PreferenceConnector.readString(app, "RiskAssessmentsTab", "") == "true" }, "Risk Assessments")
        val risk = Robolectric.buildActivity(RiskAssessmentActivity::class.java, tab).setup().get()
        TestSession.waitFor { risk.viewModel.taskList.any { it.TaskTitle == "Cold Store Temperature Checks" } }
        // the header's icons, drawn: filter ("Search"), sort by ("Sort"), share ("Send"), tapped where it shows
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithContentDescription("Search").fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithContentDescription("Sort").fetchSemanticsNodes().isNotEmpty())
        TestSession.shot(risk.window.decorView, "risk-assessments-header")
        compose.onNodeWithContentDescription("Send").performTouchInput { click() }
        TestSession.waitFor { !risk.viewModel.isDownloading }
        compose.waitForIdle() // the screen, redrawn at the end of the download, shares the file
        val sheet = sharedSheet(risk)
        assertTrue(sheet, sheet.contains("Cold Store Temperature Checks") && sheet.contains("Medium Risk") && sheet.contains("Allergen Labelling Checks"))
        assertFalse(sheet, sheet.contains("Warehouse Fire Safety")) // another organisation's
        assertExportsAnswered()
    }

    /**
     * alice's e-Checklists by user: Export to Excel (Continue) queues an export to her e-mail address; Previous exports
     * lists it Pending, the one run before with its Download, and the failed one, whose Resend (Continue) queues it again
     * (Pending); the run one's Download shares its workbook of the organisation's users' e-checklists in its e-folder.
     */
    @Test
    fun byUserExportIsQueuedListedWithPreviousExportsAndAFailedOneResent() {
        val users = byUser()
        TestSession.tapOn(users.findViewById(R.id.btnMore))
        ListSortTest.pick(users.getString(R.string.export_excel_translated))
        TestSession.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue))
        val email = "alice.walker@demo-logistics.test"
        shadowOf(android.os.Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.edtPin)?.let { asked -> // no address kept: the app asks for one
            asked.text = email
            TestSession.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit))
        }
        TestSession.waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvText)?.text?.toString() == users.getString(R.string.email_report_message, email) }
        TestSession.shot(ShadowDialog.getLatestDialog().window!!.decorView, "echecklist-by-user-export-queued")
        TestSession.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel))

        TestSession.tapOn(users.findViewById(R.id.btnMore))
        ListSortTest.pick(users.getString(R.string.previous_exports))
        val sheet = ShadowDialog.getLatestDialog() as com.google.android.material.bottomsheet.BottomSheetDialog
        sheet.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED // swiped up
        val rows = sheet.findViewById<RecyclerView>(R.id.rvPreviousReports)!!
        TestSession.waitFor { rows.isShown && (rows.adapter?.itemCount ?: 0) == 3 }
        TestSession.shot(sheet.window!!.decorView, "echecklist-by-user-previous-exports")
        val status = { i: Int -> row(rows, i).findViewById<TextView>(R.id.tvStatus).text.toString() }
        val folder = { i: Int -> row(rows, i).findViewById<TextView>(R.id.tvSelectedUserValue).text.toString() }
        assertEquals("Pending", status(0)) // queued just now, for every e-folder
        assertEquals("Failed" to "Warehouse Fire Safety", status(1) to folder(1))
        assertEquals("Sent" to "Forklift Daily Checks", status(2) to folder(2))

        tapShown(row(rows, 1).findViewById(R.id.ivArrow))
        tapShown(row(rows, 1).findViewById(R.id.btnViewDetails)) // Resend, then Continue
        tapShown(ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue))
        TestSession.waitFor { status(1) == "Pending" } // and the server queued it again: see the list read again below
        val snack = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.text_snack) }.last() // the server's message, under the e-mail dialog
        assertTrue(snack.text.toString(), snack.length() > 0 && TestSession.inView(snack)) // it lay below three stray buttons

        tapShown(row(rows, 2).findViewById(R.id.ivArrow))
        tapShown(row(rows, 2).findViewById(R.id.btnViewDetails)) // Download
        val workbook = sharedSheet(users)
        assertTrue(workbook, workbook.contains("Alice Walker") && workbook.contains("Ben Hughes") && workbook.contains("Failed"))
        assertFalse(workbook, workbook.contains("Warehouse Fire Safety"))
        TestSession.tapOn(users.findViewById(R.id.btnMore)) // listed again: the resent export is queued
        ListSortTest.pick(users.getString(R.string.previous_exports))
        val again = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvPreviousReports)
        TestSession.waitFor { again.isShown && (again.adapter?.itemCount ?: 0) == 3 }
        assertEquals(listOf("Pending", "Pending", "Sent"), (0 until 3).map { row(again, it).findViewById<TextView>(R.id.tvStatus).text.toString() })
        assertExportsAnswered()
    }

    /** Ben's e-checklists (from alice's e-Checklists by user): the export shares a workbook of his e-checklists, each with its e-checklists. */
    @Test
    fun byUserDetailsExportSharesTheUsersEChecklists() {
        val users = byUser()
        val rows = users.rvUsersList
        var ben: View? = null
        TestSession.waitFor { ben = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Ben Hughes" }; ben != null }
        TestSession.tapOn(ben!!.findViewById(R.id.tvTitle))
        TestSession.tapOn(ben!!.findViewById(R.id.btnViewDetails))
        val details = Robolectric.buildActivity(EChecklistByUserDetailsActivity::class.java, shadowOf(users).nextStartedActivity).setup().get()
        TestSession.tapOn(details.findViewById(R.id.btnSend))
        val sheet = sharedSheet(details)
        assertTrue(sheet, sheet.contains("Ben Hughes") && sheet.contains("Forklift Daily Checks") && sheet.contains("41%") && sheet.contains("Warehouse Fire Safety"))
        assertTrue(sheet, sheet.contains("Fire exits and extinguishers")) // the e-Checklist column, his Warehouse Fire Safety's
        assertFalse(sheet, sheet.contains("Alice Walker"))
        assertExportsAnswered()
    }

    private fun tab(org: String, user: String, password: String, ready: java.util.function.BooleanSupplier, name: String): Intent {
        TestSession.startServer()
        // the app's folders were fixed once, in the storage of the JVM's first test; the share looks in this storage
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(App.SD_ROOT))
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(App.SD_ROOT)) // Downloads lie in it, as on a device
        return EChecklistTabsTest.tapTabFromTheStart(org, user, password, ready, name)
    }

    /** alice's e-Checklists by user, once it lists its users. */
    private fun byUser(): EChecklistByUserActivity {
        val tab = tab("DEMO", "alice.walker", "Training#2024", { PreferenceConnector.readBoolean(app, "iseChecklistAdminPermission", false) }, app.getString(R.string.echecklist_by_user_tab))
        val users = Robolectric.buildActivity(EChecklistByUserActivity::class.java, tab).setup().get()
        TestSession.waitFor { (users.rvUsersList.adapter?.itemCount ?: 0) > 1 }
        return users
    }

    /** Scrolls the view into view, as a finger does, and taps it. */
    private fun tapShown(view: View) {
        TestSession.waitFor {
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            TestSession.inView(view)
        }
        TestSession.tapOn(view)
    }

    /** The list's row at that position, scrolled to and laid out. */
    private fun row(rows: RecyclerView, position: Int): View {
        rows.scrollToPosition(position)
        var found: View? = null
        TestSession.waitFor { found = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { rows.getChildAdapterPosition(it) == position }; found != null }
        return found!!
    }

    /** The first sheet of the workbook the screen offers next through the share sheet. */
    private fun sharedSheet(screen: Activity): String {
        var chooser: Intent? = null
        TestSession.waitFor { chooser = shadowOf(screen.application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } ?: chooser; chooser != null }
        val workbook = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(workbook.toString(), workbook.path!!.endsWith(".xlsx"))
        ZipInputStream(screen.contentResolver.openInputStream(workbook)).use { zip ->
            generateSequence { zip.nextEntry }.forEach { if (it.name == "xl/worksheets/sheet1.xml") return String(zip.readAllBytes()) }
        }
        throw AssertionError("no sheet in $workbook")
    }

    private fun assertExportsAnswered() {
        val paths = listOf("eChecklistExportDataV2", "AddScheduleExportData", "GetCompletedSchedules", "RescheduleExportV2", "eChecklistByUserExportData", "ScheduledExports")
        assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().none { u -> paths.any { u.contains(it, ignoreCase = true) } })
    }
}
