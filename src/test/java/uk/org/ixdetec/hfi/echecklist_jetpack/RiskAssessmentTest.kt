package uk.org.ixdetec.hfi.echecklist_jetpack

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActionDetailsScreen
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentDetailsActivity
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.getBackgroundColorAccordingToAssessment
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.getColorUpdateRiskLevel
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.FilterComposableNew
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.resetModelAccordingToFilterType
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.FilterViewModel
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.SingleFilerListComposable
import uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest
import uk.org.ixdetec.hfi.stubserver.StubServer

/**
 * Risk assessments: the organisation's e-folders with their risk levels, and a manual change of one level.
 * The e-folder's "View status history" then shows that change, and its submitted e-checklist's "View actions"
 * the action raised on it.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the screens are drawn
class RiskAssessmentTest {

    @get:Rule(order = 0)
    val dispatcher = TestSession.composeDispatcherRunFirst()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun listsEFoldersWithRiskLevelsAndChangesOne() {
        TestSession.startServer()
        // WEST has risk assessments on: its user reaches them through the e-Checklist home's tab
        val tab = EChecklistTabsTest.tapTabFromTheStart("WEST", "hannah.cole", "Hygiene#303",
            { PreferenceConnector.readString(RuntimeEnvironment.getApplication(), "RiskAssessmentsTab", "") == "true" }, "Risk Assessments")
        assertEquals(RiskAssessmentActivity::class.java.name, tab.component!!.className)
        val screen = Robolectric.buildActivity(RiskAssessmentActivity::class.java, tab).setup()
        waitForLevel(screen, "Medium Risk")
        val a = screen.get()
        assertTrue(a.viewModel.taskList.none { it.TaskTitle == "Warehouse Fire Safety" }) // another organisation's
        val task = a.viewModel.taskList.first { it.TaskTitle == TITLE }
        // the card's "Submitted by:" and its score in the score's colour
        assertEquals("Hannah Cole", task.Assignee)
        assertNotEquals(Color.Transparent, getBackgroundColorAccordingToAssessment(task.Score, a))
        a.viewModel.updateRiskLevelFromApi(
            a.viewModel.setUpDataClassUpdateRiskLevel("Door seal damaged", task, "High Risk", getColorUpdateRiskLevel("High Risk")), task.TaskListID)
        waitForLevel(screen, "High Risk")
        screen.pause().stop().destroy()
        // the server keeps it: a screen opened afresh reads the new level
        val again = Robolectric.buildActivity(RiskAssessmentActivity::class.java, tab).setup()
        waitForLevel(again, "High Risk")

        // #79 (1): the e-folder's details, from its card: its submitted e-checklist's actions, then its status history
        val app = RuntimeEnvironment.getApplication()
        compose.waitForIdle()
        compose.onNodeWithText(TITLE).performClick() // opens the card
        compose.onNodeWithText(app.getString(R.string.view_echecklist_with_braces)).performScrollTo().performClick()
        val details = Robolectric.buildActivity(RiskAssessmentDetailsActivity::class.java, started(again.get(), RiskAssessmentDetailsActivity::class.java)).setup().get()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Freezer temperature log").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Freezer temperature log").performClick() // opens its card
        compose.onNodeWithText(app.getString(R.string.view_actions)).performClick()
        val actions = Robolectric.buildActivity(RiskAssessmentActionDetailsScreen::class.java, started(details, RiskAssessmentActionDetailsScreen::class.java)).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Freezer 2 read -12C at 10:00").fetchSemanticsNodes().isNotEmpty() }
        TestSession.shot(actions.get().window.decorView, "risk-assessment-actions")
        actions.pause().stop().destroy()
        compose.onNodeWithText(app.getString(R.string.view_status_history)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Hannah Cole " + app.getString(R.string.changed_the_status), substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Door seal damaged").assertExists()
        TestSession.shot(details.window.decorView, "risk-assessment-status-history")
        assertEquals(listOf<String>(), StubServer.unanswered())
    }

    /**
     * The screen is recreated (a rotation) while its filter screen is open; the filter's result reaches the new screen
     * before it first draws, and is applied.
     */
    @Test
    fun aFilterResultReachingTheRecreatedScreenBeforeItDrawsIsApplied() {
        TestSession.startServer()
        val tab = EChecklistTabsTest.tapTabFromTheStart("WEST", "hannah.cole", "Hygiene#303",
            { PreferenceConnector.readString(RuntimeEnvironment.getApplication(), "RiskAssessmentsTab", "") == "true" }, "Risk Assessments")
        val screen = Robolectric.buildActivity(RiskAssessmentActivity::class.java, tab).setup()
        TestSession.waitFor { screen.get().viewModel.taskList.any { it.TaskTitle == TITLE } }
        val state = Bundle()
        screen.pause().saveInstanceState(state).stop().destroy()
        val again = Robolectric.buildActivity(RiskAssessmentActivity::class.java, tab).create(state).start()
        val result = Intent().putExtra("SelectedFilter", SelectedFilters(title = TITLE))
        ReflectionHelpers.callInstanceMethod<Any?>(again.get(), "onActivityResult", ClassParameter.from(Int::class.javaPrimitiveType!!, 1168),
            ClassParameter.from(Int::class.javaPrimitiveType!!, Activity.RESULT_OK), ClassParameter.from(Intent::class.java, result))
        again.postCreate(state).resume().visible()
        assertEquals(TITLE, again.get().viewModel.selectedFilter.title)
        TestSession.waitFor { again.get().viewModel.taskList.any { it.TaskTitle == TITLE } }
    }

    /** The filter screen's risk level row opens its picker, which lists the levels to pick from. */
    @Test
    fun theRiskLevelFilterOpensItsPickerWithTheLevels() {
        val filter = filterScreen()
        compose.onNodeWithText(filter.getString(R.string.risk_level_risk_assessment)).performScrollTo().performClick()
        val picker = Robolectric.buildActivity(SingleFilerListComposable::class.java, started(filter, SingleFilerListComposable::class.java)).setup().get()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(filter.getString(R.string.high_risk)) and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        TestSession.shot(picker.window.decorView, "risk-level-picker")
        compose.onNode(hasText(filter.getString(R.string.low_risk)) and isSelectable()).assertExists()
    }

    /** Clearing the risk level row of the filter screen clears that row alone: the submitted date range picked stays. */
    @Test
    fun clearingOneFilterRowKeepsTheSubmittedDates() {
        val filter = filterScreen()
        compose.waitForIdle()
        val viewModel = ViewModelProvider(filter)[FilterViewModel::class.java] // the screen's own model, made as it drew
        viewModel.localSelectedFilters.apply { submittedStart = "1/12/2026"; submittedEnd = "15/12/2026"; riskLevelStatus = "3"; riskLevelStatusText = "High Risk" } // as the pickers set them
        resetModelAccordingToFilterType(viewModel, filter.getString(R.string.risk_level_risk_assessment), filter) // the risk level row's Clear icon
        assertEquals("", viewModel.localSelectedFilters.riskLevelStatusText)
        assertEquals("1/12/2026", viewModel.localSelectedFilters.submittedStart)
        assertEquals("15/12/2026", viewModel.localSelectedFilters.submittedEnd)
    }

    /** Logs in as a WEST user, opens Risk Assessments and, once its filter values are in, the header's filter button's screen. */
    private fun filterScreen(): FilterComposableNew {
        TestSession.startServer()
        val tab = EChecklistTabsTest.tapTabFromTheStart("WEST", "hannah.cole", "Hygiene#303",
            { PreferenceConnector.readString(RuntimeEnvironment.getApplication(), "RiskAssessmentsTab", "") == "true" }, "Risk Assessments")
        val screen = Robolectric.buildActivity(RiskAssessmentActivity::class.java, tab).setup().get()
        TestSession.waitFor { screen.viewModel.showFilters } // the filter values are in
        compose.onAllNodes(hasContentDescription("Search") and hasClickAction())[0].performClick() // the header's filter button
        return Robolectric.buildActivity(FilterComposableNew::class.java, started(screen, FilterComposableNew::class.java)).setup().get()
    }

    /** The intent of a screen of that class that the activity started for its result, once it has. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        TestSession.waitFor {
            found = generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }.firstOrNull { it.component!!.className == screen.name } ?: found
            found != null
        }
        return found!!
    }

    private fun waitForLevel(screen: ActivityController<RiskAssessmentActivity>, level: String) =
        TestSession.waitFor { screen.get().viewModel.taskList.firstOrNull { it.TaskTitle == TITLE }?.Score == level }

    private companion object {
        const val TITLE = "Cold Store Temperature Checks"
    }
}
