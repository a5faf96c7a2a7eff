package uk.org.ixdetec.hfi.echecklist_jetpack

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.getBackgroundColorAccordingToAssessment
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.getColorUpdateRiskLevel
import uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest

/** Risk assessments (J41): the organisation's e-folders with their risk levels, and a manual change of one level. */
@RunWith(RobolectricTestRunner::class)
class RiskAssessmentTest {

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
        waitForLevel(Robolectric.buildActivity(RiskAssessmentActivity::class.java, tab).setup(), "High Risk")
    }

    private fun waitForLevel(screen: ActivityController<RiskAssessmentActivity>, level: String) =
        TestSession.waitFor { screen.get().viewModel.taskList.firstOrNull { it.TaskTitle == TITLE }?.Score == level }

    private companion object {
        const val TITLE = "Cold Store Temperature Checks"
    }
}
