package uk.org.ixdetec.hfi.reporting_dashboard;

import static org.junit.Assert.assertEquals;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel;

/** Manual-assessment to-do (J32): the organisation's submissions that await or had an assessment, with the action each offers. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentToDoTest {

    @Test
    public void pendingSubmissionIsListedForReview() {
        TestSession.startServer();
        TestSession.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssessmentToDoActivity.class)
                .putExtra("isFromNVQAccessor", false).putExtra("showLoggedOrgan", true);
        AssessmentToDoActivity a = Robolectric.buildActivity(AssessmentToDoActivity.class, intent).setup().get();
        waitFor(() -> a.rvAssessmentTodo.getAdapter() != null && a.rvAssessmentTodo.getAdapter().getItemCount() > 0);
        AssessmentTodoItemModel item = a.mainViewModel.getAssessmentTodoList().get(0);
        assertEquals(1, a.mainViewModel.getAssessmentTodoList().size()); // the other organisation's is not shown
        assertEquals("Manual Handling", item.getCBTTitle());
        assertEquals("Ben Hughes", item.getUserName());
        assertEquals(a.getString(R.string.review_and_assess), item.getButtonText());
    }

    @Test
    public void actionTextFollowsStatusAndType() {
        AssessmentTodoItemModel m = new AssessmentTodoItemModel();
        m.setResultStatus("Pending");
        m.setAssessmentType("mentor");
        m.setResponseID("");
        android.content.Context c = RuntimeEnvironment.getApplication();
        assertEquals(c.getString(R.string.complete_and_assess), m.setAssessmentActionText(m, c));
        m.setResponseID("9101");
        assertEquals(c.getString(R.string.review_and_assess), m.setAssessmentActionText(m, c));
        m.setResultStatus("null"); // no status: nothing left to assess
        assertEquals(c.getString(R.string.view_assessment), m.setAssessmentActionText(m, c));
    }
}
