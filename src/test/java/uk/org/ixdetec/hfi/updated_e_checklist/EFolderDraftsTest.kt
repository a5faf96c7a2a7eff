package uk.org.ixdetec.hfi.updated_e_checklist

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import org.robolectric.Robolectric
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.EFolderDraftsScreen

/** Drafts of an e-folder (J36): the caller's drafts from the server, and a new named draft added to them. */
@RunWith(RobolectricTestRunner::class)
class EFolderDraftsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = try {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) { // DEBUG
        println("TREE " + compose.onAllNodes(androidx.compose.ui.test.isRoot()).printToString()); throw e }

    @Test
    fun listsMyDraftsAndStartsANewOne() {
        org.robolectric.shadows.ShadowLog.stream = System.out // DEBUG
        TestSession.startServer()
        TestSession.logIn()
        // as MyEFoldersListHomeScreen opens it for an e-folder that allows drafts
        val intent = Intent(RuntimeEnvironment.getApplication(), EFolderDraftsScreen::class.java)
            .putExtra("taskListId", "45001").putExtra("elabelRid", "5001")
            .putExtra("eFolderTitle", "Forklift Daily Checks").putExtra("iconLogo", "")
            .putExtra("isParentEFolderDownloaded", false).putExtra("navigateToAssetsScreen", false)
        val screen = Robolectric.buildActivity(EFolderDraftsScreen::class.java, intent).setup()
        waitForText("Night shift")
        screen.get().eFolderViewModel.newDraftTitle = "Forklift Daily Checks-Day shift "
        screen.get().eFolderViewModel.makeApiRequestForCloningEFolder("45001", false) { }
        waitForText("Day shift")
        // the server holds both: the drafts screen opened afresh lists them
        screen.pause().stop().destroy()
        Robolectric.buildActivity(EFolderDraftsScreen::class.java, intent).setup()
        waitForText("Day shift")
    }
}
