package uk.org.ixdetec.hfi.updated_e_checklist

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.printToString
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable

/** An e-folder's e-checklists (J35): the assets screen lists the e-folder's assets from the server. */
@RunWith(RobolectricTestRunner::class)
class EFolderAssetsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listsTheAssetsOfTheOpenedEFolder() {
        org.robolectric.shadows.ShadowLog.stream = System.out // DEBUG
        TestSession.startServer()
        TestSession.logIn()
        val app = RuntimeEnvironment.getApplication()
        // as MyEFoldersListHomeScreen opens an e-folder of the My e-Folders tab
        val intent = Intent(app, EFolderAssetsScreenComposable::class.java)
            .putExtra("ScanIDcheck", "").putExtra("TaskListID", "45001").putExtra("eFolderTitle", "Forklift Daily Checks")
            .putExtra("stabNameComposable", app.getString(R.string.my_efolder_tab)).putExtra("itemId", "9001")
            .putExtra("assigneeUserID", "-1").putExtra("elabelRID", "5001")
        Robolectric.buildActivity(EFolderAssetsScreenComposable::class.java, intent).setup()
        try { compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Forklift FL-02 pre-use check", substring = true).fetchSemanticsNodes().isNotEmpty()
        } } catch (e: Throwable) { println("TREE " + compose.onAllNodes(androidx.compose.ui.test.isRoot()).printToString()); throw e } // DEBUG
        assertTrue(compose.onAllNodesWithText("Forklift FL-01 pre-use check", substring = true).fetchSemanticsNodes().isNotEmpty())
        compose.onNodeWithText("Fire exits and extinguishers", substring = true).assertDoesNotExist()
    }
}
