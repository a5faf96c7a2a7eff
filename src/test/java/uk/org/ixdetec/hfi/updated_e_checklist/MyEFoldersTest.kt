package uk.org.ixdetec.hfi.updated_e_checklist

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.FilterComposableNew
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

    /** The header's filter button opens the filter (no tab name given); a title typed there narrows the list. */
    @Test
    fun titleFilterNarrowsTheList() {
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
}
