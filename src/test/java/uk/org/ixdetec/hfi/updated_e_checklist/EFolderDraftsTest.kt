package uk.org.ixdetec.hfi.updated_e_checklist

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.EFolderDraftsScreen

/**
 * Drafts of an e-folder (J36): the caller's drafts from the server, shown and added to by a new named draft; a folder
 * the caller has no drafts of opens the new-draft sheet.
 */
@RunWith(RobolectricTestRunner::class)
class EFolderDraftsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // as MyEFoldersListHomeScreen opens an e-folder that allows drafts
    private val intent: Intent get() = Intent(RuntimeEnvironment.getApplication(), EFolderDraftsScreen::class.java)
        .putExtra("taskListId", "45001").putExtra("elabelRid", "5001")
        .putExtra("eFolderTitle", "Forklift Daily Checks").putExtra("iconLogo", "")
        .putExtra("isParentEFolderDownloaded", false).putExtra("navigateToAssetsScreen", false)

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun EFolderDraftsScreen.lists(title: String) =
        eFolderViewModel.draftsList.any { it.getTranslatedTaskTitle() == title }

    @Test
    fun listsMyDraftsAndStartsANewOne() {
        TestSession.startServer()
        TestSession.logIn()
        val screen = Robolectric.buildActivity(EFolderDraftsScreen::class.java, intent).setup()
        TestSession.waitFor { screen.get().lists("Forklift Daily Checks-Night shift") }
        waitForText("Forklift Daily Checks-Night shift") // the draft's card is drawn
        screen.get().eFolderViewModel.newDraftTitle = "Forklift Daily Checks-Day shift "
        screen.get().eFolderViewModel.makeApiRequestForCloningEFolder("45001", false) { }
        TestSession.waitFor { screen.get().lists("Forklift Daily Checks-Day shift") }
        // the server holds both: the drafts screen opened afresh lists them
        screen.pause().stop().destroy()
        val again = Robolectric.buildActivity(EFolderDraftsScreen::class.java, intent).setup()
        TestSession.waitFor { again.get().lists("Forklift Daily Checks-Day shift") && again.get().lists("Forklift Daily Checks-Night shift") }
    }

    @Test
    fun aFolderWithoutMyDraftsOpensTheNewDraftSheet() {
        TestSession.startServer()
        TestSession.logIn()
        // an e-folder of Alice's organisation that she has no drafts of
        val empty = Intent(intent).putExtra("taskListId", "45002").putExtra("elabelRid", "5002")
            .putExtra("eFolderTitle", "Warehouse Fire Safety")
        val screen = Robolectric.buildActivity(EFolderDraftsScreen::class.java, empty).setup()
        waitForText(RuntimeEnvironment.getApplication().getString(R.string.enter_efolder_name_translated))
        assertFalse(screen.get().isFinishing)
    }
}
