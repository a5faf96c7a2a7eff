/*
 * Checks the reporting dashboard menu for DEMO against the test server. It waits until a button
 * turns enabled, checks that the button's title is in view and reads correctly, and confirms that
 * a switched-off button stays disabled. It then clicks three buttons and reads the intent each
 * click started.
 */
package uk.org.ixdetec.hfi.reporting_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.FlutterHelpers.ELearningSnapshotsHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.ExpiryForecastHelperActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.ReportingDashboardMainActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity;

/** Reporting dashboard menu: the organisation's enabled report features open their Flutter screens; a disabled one stays off. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class ReportingDashboardTest {

    @Test
    public void enabledReportsOpenTheirScreens() {
        TestSession.startServer();
        TestSession.logIn();
        ReportingDashboardMainActivity a = Robolectric.buildActivity(ReportingDashboardMainActivity.class).setup().get();
        View snapshots = a.findViewById(R.id.btnELearningSnapshots);
        // Waiting until this button turns enabled lets the later check on btnTrainingHealth read a
        // settled state rather than the starting one.
        waitFor(snapshots::isEnabled);
        assertTrue(TestSession.inView(snapshots.findViewById(R.id.tv_btn_title)));
        assertEquals("e-Learning Snapshots", ((TextView) snapshots.findViewById(R.id.tv_btn_title)).getText().toString());
        assertFalse(a.findViewById(R.id.btnTrainingHealth).isEnabled()); // switched off for DEMO

        // getNextStartedActivity takes the next started intent from Robolectric's queue, so each
        // click is followed at once by its own assertion; otherwise the intents would be paired
        // with the clicks by order alone.
        snapshots.performClick();
        assertEquals(ELearningSnapshotsHelperActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // performClick calls the click handler directly, so whether the button is in view is not
        // checked here.
        a.findViewById(R.id.btnExpiryForecast).performClick();
        assertEquals(ExpiryForecastHelperActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btnTrainingHistory).performClick();
        assertEquals(TrainingHistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
