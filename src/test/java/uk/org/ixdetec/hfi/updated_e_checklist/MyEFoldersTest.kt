package uk.org.ixdetec.hfi.updated_e_checklist

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.robolectric.Robolectric
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.updated_e_checklist.screens.MyEFoldersListHomeScreen

/** My e-Folders (J34): the e-folders of the caller's organisation from the server, narrowed by the title filter. */
@RunWith(RobolectricTestRunner::class)
class MyEFoldersTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun logIn() {
        TestSession.startServer()
        TestSession.logIn()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listsMyOrganisationsEFolders() {
        Robolectric.buildActivity(MyEFoldersListHomeScreen::class.java).setup()
        waitForText("Forklift Daily Checks")
        waitForText("Warehouse Fire Safety")
        compose.onNodeWithText("Care Home Hygiene Audit").assertDoesNotExist()
    }

    @Test
    fun titleFilterNarrowsTheList() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MyEFoldersListHomeScreen::class.java)
            .putExtra("searchText", "fire")
        Robolectric.buildActivity(MyEFoldersListHomeScreen::class.java, intent).setup()
        waitForText("Warehouse Fire Safety")
        compose.onNodeWithText("Forklift Daily Checks").assertDoesNotExist()
    }
}
