package uk.org.ixdetec.hfi.echecklist_jetpack

import org.junit.Assert.assertEquals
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
        waitForLevel(screen, "Medium")
        val a = screen.get()
        assertTrue(a.viewModel.taskList.none { it.TaskTitle == "Warehouse Fire Safety" }) // another organisation's
        val task = a.viewModel.taskList.first { it.TaskTitle == TITLE }
        a.viewModel.updateRiskLevelFromApi(
            a.viewModel.setUpDataClassUpdateRiskLevel("Door seal damaged", task, "High", "#EF5350"), task.TaskListID)
        waitForLevel(screen, "High")
        screen.pause().stop().destroy()
        // the server keeps it: a screen opened afresh reads the new level
        waitForLevel(Robolectric.buildActivity(RiskAssessmentActivity::class.java, tab).setup(), "High")
    }

    private fun waitForLevel(screen: ActivityController<RiskAssessmentActivity>, level: String) =
        TestSession.waitFor { screen.get().viewModel.taskList.firstOrNull { it.TaskTitle == TITLE }?.Score == level }

    private companion object {
        const val TITLE = "Cold Store Temperature Checks"
    }
}
