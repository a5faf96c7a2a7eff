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
import org.robolectric.shadows.ShadowEnvironment;

import com.google.android.material.tabs.TabLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.hisECheckList.SortSheetTest;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.ReportingDashboardMainActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserTrainingResultsActivity;

/** The reporting dashboard's filter sheet and its users' rows answer taps at their labels. The
 *  department choice lists the organisation's departments, and a pick narrows the users to that department. Also tested:
 *  the training view and the Export sheet's workbooks. */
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

    /** From the home's tile, the users' results' Export sheet shares each workbook of the organisation's rows, and the training view lists its trainings. */
    @Test
    public void exportsAndTrainingViewShowTheOrganisationsRows() throws Exception {
        TestSession.startServer();
        MainActivity home = TestSession.openNativeHome("DEMO", "alice.walker", "Training#2024");
        ReportingDashboardMainActivity dashboard = SortSheetTest.open(home, R.id.cvReportingDashboard, ReportingDashboardMainActivity.class);
        UserTrainingResultsActivity results = SortSheetTest.open(dashboard, R.id.btnUserTrainingResults, UserTrainingResultsActivity.class);
        RecyclerView rows = results.findViewById(R.id.rv_user_training_results);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2 && rows.getChildCount() >= 2);
        // the app's folders were fixed once, in the storage of the JVM's first test; the share looks in this storage
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(App.SD_ROOT));

        String users = exported(results, R.id.btnSummary); // the user view's summary
        assertTrue(users, hasRow(users, "DL-1001", "Alice Walker", "alice.walker@demo-logistics.test") && users.contains("Sam Price") && !users.contains("Chloe Evans"));
        String progress = exported(results, R.id.btnAllUserGroup);
        assertTrue(progress, hasRow(progress, "Ben Hughes", "7002", "Manual Handling", "Pending") && hasRow(progress, "Ben Hughes", "501", "Manual Handling Basics", "Not Started"));
        String completed = exported(results, R.id.btnCompleted);
        assertTrue(completed, hasRow(completed, "Dan Price", "502", "Fire Safety Awareness", "Passed") && hasRow(completed, "Dan Price", "FLT1", "Forklift Theory", "Failed")
                && !completed.contains("Pending") && !completed.contains("Not Started"));

        TestSession.tapOn(((TabLayout) results.findViewById(R.id.tab_layout)).getTabAt(1).view); // Training view
        waitFor(() -> rows.isShown() && rows.getChildCount() > 1 && "Fire exits and extinguishers".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a layout pass
        TestSession.shot(results.getWindow().getDecorView(), "rd-training-view");
        View first = rows.getChildAt(0); // the organisation's trainings by title
        assertTrue(TestSession.inView(first.findViewById(R.id.tvTitle)));
        assertEquals("7003", ((TextView) first.findViewById(R.id.tvSubTitle)).getText().toString());
        assertEquals("Demo Logistics Ltd", ((TextView) first.findViewById(R.id.tvOrg)).getText().toString());
        assertEquals("Fire Safety Awareness", ((TextView) rows.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("15", results.rdUserTrainingResultsModel.rdTrainingViewModel.totalRecords); // DEMO's 14 programmes (Visitor Induction and the Site Access ones among them) and Forklift Theory, dan's result
        String trainings = exported(results, R.id.btnSummary); // the training view's summary: users, passed, failed, in progress, not started
        assertTrue(trainings, hasRow(trainings, "Demo Logistics Ltd", "7001", "Forklift FL-01 pre-use check") && hasRow(trainings, "7001", "7", "1", "1", "0", "5")
                && hasRow(trainings, "7002", "7", "0", "0", "1", "6") && !trainings.contains("Infection Control"));
        for (String path : java.util.List.of("GetAllTrainingsByOrganID", "GetAllTrainingExport", "GetAllUsersByOrganIDExport", "GetAllUsersProgressDetailByOrganIdExport", "GetAllCompletedTrainingByOrganIDV2"))
            assertFalse(StubServer.unanswered().toString(), StubServer.unanswered().toString().contains(path));
    }

    /** Taps Export, then the sheet's choice, and returns the first sheet of the workbook it shares. */
    private static String exported(UserTrainingResultsActivity results, int choice) throws java.io.IOException {
        TestSession.tapOn(label(results.findViewById(R.id.btnSend)));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (choice == R.id.btnSummary) TestSession.shot(sheet, "rd-export-sheet");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the sheet laid out
        TextView choiceLabel = label(sheet.findViewById(choice));
        assertTrue(choiceLabel.getText() + " in view", TestSession.inView(choiceLabel)); // the choices lay between stray buttons
        TestSession.tapOn(choiceLabel);
        return sharedSheet(results);
    }

    /** The first sheet of the workbook that the screen's share sheet offers, once it starts. */
    static String sharedSheet(android.app.Activity screen) throws java.io.IOException {
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        android.net.Uri workbook = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(workbook.toString(), workbook.getPath().endsWith(".xlsx"));
        try (ZipInputStream zip = new ZipInputStream(screen.getContentResolver().openInputStream(workbook))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry())
                if (e.getName().equals("xl/worksheets/sheet1.xml"))
                    return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        }
        return "";
    }

    /** Whether a row of the sheet holds the cell {@code who} and these cells side by side. */
    private static boolean hasRow(String sheet, String who, String... cells) {
        String run = "<t>" + String.join("</t></is></c><c t=\"inlineStr\"><is><t>", cells) + "</t>";
        return java.util.Arrays.stream(sheet.split("<row>")).anyMatch(r -> r.contains("<t>" + who + "</t>") && r.contains(run));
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
