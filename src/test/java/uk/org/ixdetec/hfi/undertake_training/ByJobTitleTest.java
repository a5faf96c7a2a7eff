/*
 * Drives the job-title toolkit as a logged-in trainee against the stub server. It waits for the
 * course and evaluation counts, then taps the courses button and builds the programme list from
 * the intent that tap recorded. It then picks a row and checks what the course player is launched
 * with. Robolectric only records started activities, so each next screen is built by hand from the
 * intent the previous one left.
 */
package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.undertake_training.Screens.await;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;

/** The job-title toolkit (-2) shows how many internal courses are new and lists them; one opens in the course player. */
@RunWith(RobolectricTestRunner.class)
public class ByJobTitleTest {

    @Test
    public void jobTitleListsTheNewInternalCoursesAndOneOpens() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        // The id goes in as the string "-2" under "toolkitID", while the list screen in the
        // internal-course test gets an int under "ToolkitID".
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ByJobTitleActivity.class).putExtra("toolkitID", "-2"); // as the home's HIS_Toolkit/-2 link opens it
        ByJobTitleActivity byJob = Robolectric.buildActivity(ByJobTitleActivity.class, link).setup().get();
        // The counts are filled in after setup returns, so this label is polled rather than read
        // at once, and the evaluations label is only read once it is ready.
        until(() -> byJob.btnITCourses.getText().toString().endsWith("(1 new)"));
        // Non-breaking spaces in the padded label become plain ones, so it can be compared with
        // this literal.
        assertEquals("Internal evaluations    (1 new)", byJob.btnITEvaluations.getText().toString().replace('\u00a0', ' '));

        byJob.btnITCourses.performClick();
        // The click recorded the list's intent, and the list activity is built from exactly that
        // intent so it gets the same toolkit and selection extras.
        Intent listIntent = shadowOf(byJob).getNextStartedActivity();
        SelectProgrammeActivity list = Robolectric.buildActivity(SelectProgrammeActivity.class, listIntent).setup().get();
        View root = list.getWindow().getDecorView();
        await(root, "Loading bay induction");
        await(root, "Racking inspection");
        assertEquals(View.GONE, list.findViewById(R.id.footer_select_programme).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list ignores taps within a second of the device clock's start
        list.mListView.performItemClick(null, 1, 1); // "Racking inspection"
        Intent course = shadowOf(list).getNextStartedActivity();
        assertEquals(ITMovieWrapperActivity.class.getName(), course.getComponent().getClassName());
        Bundle extras = course.getBundleExtra("BundleExtra");
        assertEquals("32", extras.getString("RunNo"));
        // The run number and the job-title selection travel inside the "BundleExtra" bundle, not
        // as top-level extras; selection 1 is the value the internal-course test passes straight
        // to the list.
        assertEquals(1, extras.getInt("ByJobTitleSelectID"));
    }
}
