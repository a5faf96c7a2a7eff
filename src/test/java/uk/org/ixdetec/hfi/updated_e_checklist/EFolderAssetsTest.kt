/*
 * Checks that the assets screen lists the e-folder's assets from the server when it is opened with
 * the extras My To-Do passes. The test starts the server, logs in, builds the activity through
 * openForkliftChecks and reads the screen's EFolderAssetsViewModel. It waits until that list is
 * filled, then checks both titles and the first asset's status.
 */
package uk.org.ixdetec.hfi.updated_e_checklist

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderAssetsViewModel

/** An e-folder's e-checklists: opened from My To-Do, the assets screen lists the e-folder's assets from the server. */
@RunWith(RobolectricTestRunner::class)
class EFolderAssetsTest {

    @Test
    fun listsTheAssetsOfTheOpenedEFolder() {
        TestSession.startServer()
        TestSession.logIn()
        val screen = openForkliftChecks()
        // ViewModelProvider keys the view model on the activity's ViewModelStore, so any request
        // the screen makes for this class yields this same instance and its list.
        val assets = ViewModelProvider(screen)[EFolderAssetsViewModel::class.java]
        // The list fills only after the server answers, so the assertions wait until it is
        // non-empty.
        TestSession.waitFor { assets.eFolderAssetsList.isNotEmpty() }
        assertEquals(listOf("Forklift FL-01 pre-use check", "Forklift FL-02 pre-use check"),
            assets.eFolderAssetsList.map { it.getTranslatedELATitle() })
        assertEquals("To Do", assets.eFolderAssetsList[0].eChecklistStatus)
    }

    companion object {
        /** The assets screen of an e-folder as the home opens it from My To-Do. */
        fun openForkliftChecks(): EFolderAssetsScreenComposable {
            val app = RuntimeEnvironment.getApplication()
            // TaskListID 45001 and elabelRID 5001 are the same e-folder keys that the outbox test
            // queries the server with.
            val intent = Intent(app, EFolderAssetsScreenComposable::class.java)
                .putExtra("ScanIDcheck", "").putExtra("TaskListID", "45001").putExtra("eFolderTitle", "Forklift Daily Checks")
                .putExtra("stabNameComposable", app.getString(R.string.my_todo_tab)).putExtra("itemId", "9001")
                .putExtra("assigneeUserID", "1001").putExtra("elabelRID", "5001")
            // setup() takes the activity through create, start, resume and visible, so any loading
            // begun at creation is under way when the screen is returned.
            return Robolectric.buildActivity(EFolderAssetsScreenComposable::class.java, intent).setup().get()
        }
    }
}
