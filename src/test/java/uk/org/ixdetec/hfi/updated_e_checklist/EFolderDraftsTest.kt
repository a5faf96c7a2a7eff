package uk.org.ixdetec.hfi.updated_e_checklist

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.EFolderDraftsScreen
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable

/** Drafts of an e-folder: the caller's drafts from the server, and a new named draft added to them; a draft submitted (moved to done) leaves them. */
@RunWith(RobolectricTestRunner::class)
class EFolderDraftsTest {

    @get:Rule(order = 0)
    val dispatcher = TestSession.composeDispatcherRunFirst()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun EFolderDraftsScreen.lists(title: String) =
        eFolderViewModel.draftsList.any { it.getTranslatedTaskTitle() == title }

    @Test
    fun listsMyDraftsAndStartsANewOne() {
        TestSession.startServer()
        TestSession.logIn()
        // as MyEFoldersListHomeScreen opens an e-folder that allows drafts
        val intent = Intent(RuntimeEnvironment.getApplication(), EFolderDraftsScreen::class.java)
            .putExtra("taskListId", "45001").putExtra("elabelRid", "5001")
            .putExtra("eFolderTitle", "Forklift Daily Checks").putExtra("iconLogo", "")
            .putExtra("isParentEFolderDownloaded", false).putExtra("navigateToAssetsScreen", false)
        val screen = Robolectric.buildActivity(EFolderDraftsScreen::class.java, intent).setup()
        TestSession.waitFor { screen.get().lists("Forklift Daily Checks-Night shift") }
        org.junit.Assert.assertEquals("10-Dec-2026", uk.org.ixdetec.hfi.Utils.DateTimeHelper.getDateCreatedForDrafts(
            screen.get().eFolderViewModel.draftsList.first().date_Created)) // the date as the draft card shows it
        screen.get().eFolderViewModel.newDraftTitle = "Forklift Daily Checks-Day shift "
        screen.get().eFolderViewModel.makeApiRequestForCloningEFolder("45001", false) { }
        TestSession.waitFor { screen.get().lists("Forklift Daily Checks-Day shift") }
        // the server holds both: the drafts screen opened afresh lists them
        screen.pause().stop().destroy()
        val again = Robolectric.buildActivity(EFolderDraftsScreen::class.java, intent).setup()
        TestSession.waitFor { again.get().lists("Forklift Daily Checks-Day shift") && again.get().lists("Forklift Daily Checks-Night shift") }

        // #68 (4): the night shift draft opened and submitted (Yes) is moved to done; the drafts screen opened afresh no longer lists it
        MyEFoldersTest.tapText(compose, "Forklift Daily Checks-Night shift")
        val opened = shadowOf(again.get()).nextStartedActivityForResult.intent
        val assets = Robolectric.buildActivity(EFolderAssetsScreenComposable::class.java, opened).setup().get()
        MyEFoldersTest.tapText(compose, assets.getString(R.string.submit_translated))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestSession.waitFor { assets.isFinishing }
        again.pause().stop().destroy()
        val third = Robolectric.buildActivity(EFolderDraftsScreen::class.java, intent).setup()
        TestSession.waitFor { third.get().lists("Forklift Daily Checks-Day shift") }
        org.junit.Assert.assertFalse(third.get().lists("Forklift Daily Checks-Night shift"))
        compose.waitForIdle() // the list's last state change is applied before the test ends, or no later Compose test gets idle
    }
}
