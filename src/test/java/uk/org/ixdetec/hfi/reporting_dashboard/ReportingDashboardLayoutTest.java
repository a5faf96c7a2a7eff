/*
 * Drives the reporting dashboard through Robolectric against the test server and checks where
 * views land. Each test starts the server, logs in and builds an activity, then waits until its
 * list has rows before asserting. Positions are compared in window coordinates from the top and
 * left helpers, so views in different parents can be compared directly.
 */
package uk.org.ixdetec.hfi.reporting_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;
import static uk.org.ixdetec.hfi.reporting_dashboard.ReportingDashboardControlsTest.label;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.ReportingDashboardMainActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserTrainingResultsActivity;

/** Training history's title stands above its list; a filtered user list follows its chips, drawn on the screen's background. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ReportingDashboardLayoutTest {

    @Test
    public void trainingHistorysTitleStandsAboveItsList() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        ReportingDashboardMainActivity dashboard = Robolectric.buildActivity(ReportingDashboardMainActivity.class).setup().get();
        View button = dashboard.findViewById(R.id.btnTrainingHistory);
        // Waits until the button turns enabled before tapping its title.
        waitFor(button::isEnabled);
        TestSession.tapOn(button.findViewById(R.id.tv_btn_title));
        // The history screen is built from the intent the dashboard actually started, so it gets
        // whatever extras the tap put into it.
        TrainingHistoryActivity history = Robolectric.buildActivity(TrainingHistoryActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView users = history.findViewById(R.id.rvTrainingHistory);
        waitFor(() -> users.getChildCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a layout pass
        TestSession.shot(history.getWindow().getDecorView(), "rd-training-history");
        TextView title = history.findViewById(R.id.toolbar_title);
        assertEquals(history.getString(R.string.training_history), title.getText().toString());
        // The title's bottom must not pass the list's top: a title at 56 with height 48 ends at
        // 104, so the list must start at 104 or lower.
        assertTrue(TestSession.inView(title) && top(title) + title.getHeight() <= top(users));
    }

    @Test
    public void aFilteredUserListFollowsItsChips() throws Exception {
        TestSession.startServer();
        TestSession.logIn("DEMO", "erin.shaw", "Rota#Lead5");
        UserTrainingResultsActivity results = Robolectric.buildActivity(UserTrainingResultsActivity.class).setup().get();
        RecyclerView users = results.findViewById(R.id.rv_user_training_results);
        waitFor(() -> users.getChildCount() >= 2);
        TestSession.tapOn(label(results.findViewById(R.id.btnFilter)));
        // getLatestDialog returns the most recently shown dialog, so each lookup has to follow the
        // tap that opened it: first the filter sheet, then the department choice over it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestSession.tapOn(label(sheet.findViewById(R.id.llDepartment)));
        Dialog choice = ShadowDialog.getLatestDialog();
        TestSession.tapOn(Screens.await(choice.getWindow().getDecorView(), "Warehouse"));
        // The choice and the sheet both hold a btnDoneEnable, so each button is looked up in its
        // own dialog, and the choice's is pressed first.
        TestSession.tapOn(choice.findViewById(R.id.btnDoneEnable));
        TestSession.tapOn(sheet.findViewById(R.id.btnDoneEnable)); // the sheet's Apply
        View chips = results.findViewById(R.id.llChips);
        // Positions are read only once the chips show, the progress bar has gone and the first row
        // reads Alice Walker, the filtered result.
        waitFor(() -> chips.isShown() && !results.findViewById(R.id.progressBarUTResults).isShown() && users.isShown() && users.getChildCount() > 0
                && "Alice Walker".equals(((TextView) users.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a layout pass
        View screen = results.getWindow().getDecorView();
        TestSession.shot(screen, "rd-filtered-users");
        View chip = (View) ReportingDashboardControlsTest.text(chips, "Warehouse").getParent(); // the department's chip
        // A chip at 300 with height 40 ends at 340, so a first row at 352 gives a gap of 12.
        int gap = top(users.getChildAt(0)) - (top(chip) + chip.getHeight()); // from the chip's bottom to the first row's top
        // The gap may run from 0 to 16dp, converted to pixels by density: at density 2 that is up
        // to 32 pixels.
        assertTrue(String.valueOf(gap), gap >= 0 && gap <= 16 * screen.getResources().getDisplayMetrics().density);
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the whole window into a bitmap gives its pixels as rendered, so the colour
        // behind the chip can be read.
        screen.draw(new Canvas(drawn));
        // Samples half the right padding in from the chip's right edge, at its vertical middle: a
        // chip at left 20, width 120 and right padding 16 is sampled at x 132.
        int behind = drawn.getPixel(left(chip) + chip.getWidth() - chip.getPaddingRight() / 2, top(chip) + chip.getHeight() / 2); // the chip's own edge, beside its texts
        // Each channel above 200 counts as light; the message gives the colour in hex.
        assertTrue(Integer.toHexString(behind), Color.red(behind) > 200 && Color.green(behind) > 200 && Color.blue(behind) > 200);
    }

    /**
     * Index 1 of the window location is the y.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Index 0 of the window location is the x.
     */
    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }
}
