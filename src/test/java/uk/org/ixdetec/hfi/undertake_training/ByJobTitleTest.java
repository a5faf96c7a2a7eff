package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;
import static uk.org.ixdetec.hfi.undertake_training.Screens.withText;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;

/** J23: training by job title counts the new internal courses and lists them in the programme picker. */
@RunWith(RobolectricTestRunner.class)
public class ByJobTitleTest {

    @Test
    public void newInternalCoursesAreCountedAndListed() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ByJobTitleActivity.class).putExtra("ToolkitID", -2);
        ByJobTitleActivity byJob = Robolectric.buildActivity(ByJobTitleActivity.class, intent).setup().get();
        Button courses = byJob.findViewById(R.id.btn_by_job_title_create);
        waitFor(() -> courses.getText().toString().endsWith("(1 new)"));
        assertTrue(((Button) byJob.findViewById(R.id.btn_by_job_title_evaluate)).getText().toString().endsWith("(1 new)"));

        courses.performClick();
        Intent picker = shadowOf(byJob).getNextStartedActivity();
        assertEquals(1, picker.getIntExtra("ByJobTitleSelectID", 0));
        SelectProgrammeActivity select = Robolectric.buildActivity(SelectProgrammeActivity.class, picker).setup().get();
        waitFor(() -> withText(select.getWindow().getDecorView(), "Loading bay induction") != null);
    }
}
