package uk.org.ixdetec.hfi.reporting_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserTrainingResultsActivity;

/** Issue 50: the reporting dashboard's filter sheet and its users' rows answer taps at their labels. Issue 54: the
 *  department choice lists the organisation's departments, and a pick narrows the users to that department. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ReportingDashboardControlsTest {

    @Test
    public void aFilterRowOpensItsChoiceAndApplyShowsThePick() throws Exception {
        UserTrainingResultsActivity results = open();
        TestSession.tapOn(label(results.findViewById(R.id.btnFilter)));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        TestSession.shot(root, "rd-filter-sheet");

        TestSession.tapOn(label(root.findViewById(R.id.llDepartment))); // the department's choice opens
        Dialog choice = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, choice);
        assertEquals(results.getString(R.string.department), ((TextView) choice.findViewById(R.id.filterTitle)).getText().toString());
        Screens.await(choice.getWindow().getDecorView(), "Warehouse"); // the departments' answer is in: a late one fills the next choice's list
        TestSession.tapOn(choice.findViewById(R.id.btnCancel));
        assertFalse(choice.isShowing());

        View status = root.findViewById(R.id.llUserStatusTab); // further down the sheet's list of filters
        root.findViewById(R.id.nestedScrollDialog).scrollTo(0, status.getTop());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestSession.tapOn(label(status));
        Dialog statuses = ShadowDialog.getLatestDialog();
        assertEquals(results.getString(R.string.user_status), ((TextView) statuses.findViewById(R.id.filterTitle)).getText().toString());
        TestSession.shot(statuses.getWindow().getDecorView(), "rd-filter-choice");
        TestSession.tapOn(Screens.await(statuses.getWindow().getDecorView(), "Archived")); // once its list is laid out
        TestSession.tapOn(statuses.findViewById(R.id.btnDoneEnable));
        assertFalse(statuses.isShowing());

        TestSession.tapOn(root.findViewById(R.id.btnDoneEnable)); // the sheet's Apply
        assertFalse(sheet.isShowing());
        assertTrue(TestSession.inView(text(results.findViewById(R.id.llChipsCollection), "Archived"))); // the applied pick's chip
    }

    @Test
    public void aTapAtAUsersNameOpensTheirDetails() throws Exception {
        UserTrainingResultsActivity results = open();
        RecyclerView users = results.findViewById(R.id.rv_user_training_results);
        View ben = users.getChildAt(1); // users by name: Alice Walker, Ben Hughes
        TextView name = ben.findViewById(R.id.tvTitle);
        assertEquals("Ben Hughes", name.getText().toString());
        TestSession.tapOn(name);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a layout pass
        TestSession.shot(results.getWindow().getDecorView(), "rd-user-rows");
        TextView department = ben.findViewById(R.id.tvDepartment);
        assertTrue(TestSession.inView(department) && department.getText().toString().startsWith(results.getString(R.string.department) + ": "));
        TestSession.tapOn(ben.findViewById(R.id.btnViewDetails));
        Intent details = shadowOf(results).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1002", details.getStringExtra("userID"));
    }

    @Test
    public void aPickedDepartmentNarrowsTheUsersToIt() throws Exception {
        UserTrainingResultsActivity results = open("erin.shaw", "Rota#Lead5");
        RecyclerView users = results.findViewById(R.id.rv_user_training_results);
        assertEquals("Alice Walker", ((TextView) users.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        TestSession.tapOn(label(results.findViewById(R.id.btnFilter)));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        TestSession.tapOn(label(root.findViewById(R.id.llDepartment)));
        Dialog choice = ShadowDialog.getLatestDialog();
        View departments = choice.getWindow().getDecorView();
        TextView transport = Screens.await(departments, "Transport"); // DEMO's departments: its list's and its users'
        Screens.await(departments, "Transport office");
        Screens.await(departments, "Warehouse");
        assertNull(Screens.withText(departments, "Ward B")); // NORTH's
        TestSession.shot(departments, "rd-department-choice");
        TestSession.tapOn(transport);
        TestSession.tapOn(choice.findViewById(R.id.btnDoneEnable));
        TestSession.tapOn(root.findViewById(R.id.btnDoneEnable)); // the sheet's Apply
        waitFor(() -> users.isShown() && users.getAdapter().getItemCount() > 0 && users.getChildCount() > 0
                && ((TextView) users.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString().equals("Ben Hughes"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a layout pass
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < users.getChildCount(); i++)
            if (users.getChildAt(i).findViewById(R.id.tvTitle) != null && ((TextView) users.getChildAt(i).findViewById(R.id.tvTitle)).length() > 0) // not the footer
                shown.add(((TextView) users.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(java.util.List.of("Ben Hughes", "Sam Price"), shown); // the Transport users only
    }

    /** Logs in and opens the reporting dashboard's users, once its list is shown. */
    private static UserTrainingResultsActivity open() {
        return open("alice.walker", "Training#2024");
    }

    private static UserTrainingResultsActivity open(String user, String password) {
        TestSession.startServer();
        TestSession.logIn("DEMO", user, password);
        UserTrainingResultsActivity results = Robolectric.buildActivity(UserTrainingResultsActivity.class).setup().get();
        RecyclerView users = results.findViewById(R.id.rv_user_training_results);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() >= 2 && users.getChildCount() >= 2);
        return results;
    }

    /** The view inside root that shows exactly this text. */
    public static TextView text(View root, String shown) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(shown)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), shown);
                if (found != null) return found;
            }
        return null;
    }

    /** The first text inside a container: the label a user taps. */
    public static TextView label(View container) {
        if (container instanceof TextView) return (TextView) container;
        ViewGroup group = (ViewGroup) container;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i) instanceof TextView || group.getChildAt(i) instanceof ViewGroup ? label(group.getChildAt(i)) : null;
            if (found != null) return (TextView) found;
        }
        return null;
    }
}
