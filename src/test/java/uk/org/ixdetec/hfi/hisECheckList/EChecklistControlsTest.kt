package uk.org.ixdetec.hfi.hisECheckList

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserDetailsActivity
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsSubmittedFragment
import uk.org.ixdetec.hfi.stubserver.StubServer
import uk.org.ixdetec.hfi.undertake_training.Screens
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable
import uk.org.ixdetec.hfi.updated_e_checklist.screens.MyEFoldersListHomeScreen
import java.time.Duration

/** Issue 50: the e-checklists-by-user rows show their labels, and a tap at a label runs the control. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EChecklistControlsTest {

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
