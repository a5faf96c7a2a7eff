package uk.org.ixdetec.hfi.echecklist_jetpack

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import uk.org.ixdetec.hfi.TestSession
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity

/** Risk assessments (J41): the organisation's e-folders with their risk levels, and a manual change of one level. */
@RunWith(RobolectricTestRunner::class)
class RiskAssessmentTest {

    @Test
    fun listsEFoldersWithRiskLevelsAndChangesOne() {
        TestSession.startServer()
        TestSession.logIn()
        val screen = Robolectric.buildActivity(RiskAssessmentActivity::class.java).setup()
        waitForLevel(screen, "Medium")
        val a = screen.get()
        assertTrue(a.viewModel.taskList.none { it.TaskTitle == "Care Home Hygiene Audit" })
        val task = a.viewModel.taskList.first { it.TaskTitle == "Warehouse Fire Safety" }
        a.viewModel.updateRiskLevelFromApi(
            a.viewModel.setUpDataClassUpdateRiskLevel("Blocked exit found", task, "High", "#EF5350"), task.TaskListID)
        waitForLevel(screen, "High")
        screen.pause().stop().destroy()
        // the server keeps it: a screen opened afresh reads the new level
        waitForLevel(Robolectric.buildActivity(RiskAssessmentActivity::class.java).setup(), "High")
    }

    private fun waitForLevel(screen: ActivityController<RiskAssessmentActivity>, level: String) =
        TestSession.waitFor { screen.get().viewModel.taskList.firstOrNull { it.TaskTitle == "Warehouse Fire Safety" }?.Score == level }
}
