package uk.org.ixdetec.hfi.reporting_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserActivityTrainingHistory;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsTrainingHistoryInfoActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.ResultSetModel;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** Training history (users with results, exported to Excel; my own results, newest first), narrowed by its filter sheet's choices. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class TrainingHistoryTest {

    @Test
    public void usersWithResultsAreListedAndExported() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        TrainingHistoryActivity a = Robolectric.buildActivity(TrainingHistoryActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rvTrainingHistory);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3 + 1, list.getAdapter().getItemCount()); // Alice, Ben and Dan of DEMO, and the footer; not Chloe of NORTH
        assertEquals(3, a.getTotalRecords());

        exported(a, "Ben Hughes", "alice.walker@demo-logistics.test"); // the workbook is saved, then offered for sharing
    }

    @Test
    public void myHistoryShowsMyResultsNewestFirst() {
        TestSession.startServer();
        TestSession.logIn();
        UserDetailsTrainingHistoryInfoActivity a = open("1001");
        RecyclerView list = a.findViewById(R.id.rvTrainingHistoryUserDetailsInfo);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("7003 - Fire Awareness", title(list, 0));
        assertEquals("7001 - Forklift Safety", title(list, 1));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a layout pass
        assertTrue(TestSession.inView(list.getChildAt(1))); // both rows in view
        View search = a.findViewById(R.id.searchTextInputLayout);
        assertEquals(View.GONE, search.getVisibility()); // opened by the filter button
        a.findViewById(R.id.btnFilter).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(a.getString(R.string.training_history), ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        exported(a, "Fire Awareness", "Forklift Safety"); // my own rows

        UserDetailsTrainingHistoryInfoActivity unknown = open("9999"); // the server refuses: no rows, the empty notice
        waitFor(() -> unknown.findViewById(R.id.tvNoRecords).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) unknown.findViewById(R.id.tvNoRecords)).getText().length() > 0);
    }

    /** The filter sheet's From and To fields show with their labels; dates picked on the pickers their taps
     *  open are shown, sent, and narrow the users to those with a result in the range. */
    @Test
    public void aPickedDateRangeIsShownAndNarrowsTheUsers() throws Exception {
        TrainingHistoryActivity a = history("alice.walker", "Training#2024");
        View sheet = filterSheet(a);
        View dates = sheet.findViewById(R.id.llFromToDate);
        sheet.findViewById(R.id.nestedScrollDialog).scrollTo(0, dates.getTop()); // below the sheet's other filters
        shadowOf(Looper.getMainLooper()).idle();
        TextInputEditText from = sheet.findViewById(R.id.edtFromDate), to = sheet.findViewById(R.id.edtToDate);
        assertTrue(TestSession.inView(from) && TestSession.inView(to));
        assertEquals(a.getString(R.string.from_date), from.getHint().toString());
        assertEquals(a.getString(R.string.to_date), to.getHint().toString());
        TestSession.tapOn(from);
        pick(2026, 10, 1);
        TestSession.tapOn(to);
        pick(2026, 10, 30);
        TestSession.shot(sheet, "rd-filter-date-range");
        java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat(DateFormatManager.INSTANCE.getDateFormat(), java.util.Locale.getDefault());
        assertEquals(shown.format(new java.util.GregorianCalendar(2026, 10, 1).getTime()), from.getText().toString());
        assertEquals(shown.format(new java.util.GregorianCalendar(2026, 10, 30).getTime()), to.getText().toString());
        TestSession.tapOn(sheet.findViewById(R.id.btnDoneEnable)); // the sheet's Apply
        RecyclerView list = a.findViewById(R.id.rvTrainingHistory);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 1 && "Ben Hughes".equals(title(list, 0))); // his result of 20 November; Alice's and Dan's lie outside
    }

    /** A date range with no results in it empties the list, and the screen says there are no records. */
    @Test
    public void aRangeWithNoResultsSaysThereAreNoRecords() throws Exception {
        TrainingHistoryActivity a = history("alice.walker", "Training#2024");
        View sheet = filterSheet(a);
        sheet.findViewById(R.id.nestedScrollDialog).scrollTo(0, sheet.findViewById(R.id.llFromToDate).getTop());
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.tapOn(sheet.findViewById(R.id.edtFromDate));
        pick(2020, 0, 1);
        TestSession.tapOn(sheet.findViewById(R.id.edtToDate));
        pick(2020, 0, 31); // no one's result is dated in January 2020
        TestSession.tapOn(sheet.findViewById(R.id.btnDoneEnable));
        TextView none = a.findViewById(R.id.tvNoRecords);
        waitFor(() -> TestSession.inView(none));
        assertEquals(a.getString(R.string.no_record), none.getText().toString());
        TestSession.shot(a.getWindow().getDecorView(), "training-history-no-records");
    }

    /** Erin's Shift and Job title choices list her organisation's values, and a picked shift narrows the users to it. */
    @Test
    public void erinsShiftAndJobTitleChoicesAreHerOrganisationsAndAShiftNarrowsTheUsers() throws Exception {
        TrainingHistoryActivity a = history("erin.shaw", "Rota#Lead5");
        View sheet = filterSheet(a);
        TestSession.tapOn(ReportingDashboardControlsTest.label(sheet.findViewById(R.id.llJobTitle)));
        Dialog titles = ShadowDialog.getLatestDialog();
        Screens.await(titles.getWindow().getDecorView(), "Warehouse Supervisor"); // DEMO's users' job titles
        Screens.await(titles.getWindow().getDecorView(), "HGV Driver");
        TestSession.tapOn(titles.findViewById(R.id.btnCancel));
        TestSession.tapOn(ReportingDashboardControlsTest.label(sheet.findViewById(R.id.llShift)));
        View shifts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.await(shifts, "Early");
        TextView late = Screens.await(shifts, "Late");
        TestSession.shot(shifts, "rd-shift-choice");
        TestSession.tapOn(late);
        TestSession.tapOn(shifts.findViewById(R.id.btnDoneEnable));
        TestSession.tapOn(sheet.findViewById(R.id.btnDoneEnable)); // the sheet's Apply
        RecyclerView list = a.findViewById(R.id.rvTrainingHistory);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 1 && "Ben Hughes".equals(title(list, 0))); // the Late shift's only user with results
    }

    /** Dan Price's View Details, then his Forklift Theory: the programme's title heads its attempts. */
    @Test
    public void aProgrammesTitleHeadsItsAttempts() throws Exception {
        TrainingHistoryActivity a = history("alice.walker", "Training#2024");
        uk.org.ixdetec.hfi.hisECheckList.CorrectiveActionTest.bound(a.findViewById(R.id.rvTrainingHistory), 2).itemView.findViewById(R.id.btnViewDetails).performClick();
        UserDetailsTrainingHistoryInfoActivity dan = Robolectric.buildActivity(UserDetailsTrainingHistoryInfoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("Dan Price", dan.getIntent().getStringExtra("personName"));
        RecyclerView programmes = dan.findViewById(R.id.rvTrainingHistoryUserDetailsInfo);
        waitFor(() -> programmes.getAdapter() != null && programmes.getAdapter().getItemCount() > 1);
        uk.org.ixdetec.hfi.hisECheckList.CorrectiveActionTest.bound(programmes, 1).itemView.findViewById(R.id.llMainChild).performClick(); // his older one
        UserActivityTrainingHistory attempts = Robolectric.buildActivity(UserActivityTrainingHistory.class, shadowOf(dan).getNextStartedActivity()).setup().get();
        TextView title = attempts.findViewById(R.id.toolbar_title);
        View list = attempts.findViewById(R.id.rvTrainingHistoryUserActivity);
        waitFor(() -> TestSession.inView(title) && TestSession.inView(list));
        assertTrue(title.getText().toString(), title.getText().toString().endsWith("Forklift Theory"));
        assertTrue(title.getBottom() <= list.getTop());
        TestSession.shot(attempts.getWindow().getDecorView(), "training-history-attempts");
        View attempt = ((RecyclerView) list).getChildAt(0); // the failed attempt's badge and score show, no certificate
        assertTrue(TestSession.inView(attempt.findViewById(R.id.tvStatus)) && TestSession.inView(attempt.findViewById(R.id.tvScore)));
        org.junit.Assert.assertFalse(attempt.findViewById(R.id.btnViewCertificate).isShown());
    }

    /** The attempts screen, recreated (turned), still lists the programme's attempts. */
    @Test
    public void aProgrammesAttemptsStayWhenItsScreenIsRecreated() throws Exception {
        TrainingHistoryActivity a = history("alice.walker", "Training#2024");
        uk.org.ixdetec.hfi.hisECheckList.CorrectiveActionTest.bound(a.findViewById(R.id.rvTrainingHistory), 2).itemView.findViewById(R.id.btnViewDetails).performClick();
        UserDetailsTrainingHistoryInfoActivity dan = Robolectric.buildActivity(UserDetailsTrainingHistoryInfoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView programmes = dan.findViewById(R.id.rvTrainingHistoryUserDetailsInfo);
        waitFor(() -> programmes.getAdapter() != null && programmes.getAdapter().getItemCount() > 1);
        uk.org.ixdetec.hfi.hisECheckList.CorrectiveActionTest.bound(programmes, 1).itemView.findViewById(R.id.llMainChild).performClick();
        org.robolectric.android.controller.ActivityController<UserActivityTrainingHistory> attempts =
                Robolectric.buildActivity(UserActivityTrainingHistory.class, shadowOf(dan).getNextStartedActivity()).setup();
        RecyclerView list = attempts.get().findViewById(R.id.rvTrainingHistoryUserActivity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int rows = list.getAdapter().getItemCount();
        attempts.recreate();
        RecyclerView again = attempts.get().findViewById(R.id.rvTrainingHistoryUserActivity);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == rows);
    }

    /** A programme erin (no results before) completes in the player shows in her Training history, its attempt and her results detail.
     *  With an earlier failed attempt of it, it shows once, Passed, in her results detail and My results; its attempts screen lists both. */
    @Test
    public void aProgrammeCompletedInThePlayerShowsInTheHistory() {
        uk.org.ixdetec.hfi.IntegratedSystem.ProgrammeTakingTest.take(new String[]{"DEMO", "erin.shaw", "Rota#Lead5"}, true,
                "Manual Handling", "Manual Handling Basics", "Close to the waist", "Assess the load and plan the lift");
        uk.org.ixdetec.hfi.stubserver.StubServer.store("trainingResults", com.google.gson.JsonParser.parseString("""
                {"UserID": "1004", "ContentID": "501", "Title": "Manual Handling Basics", "ResultStatus": "Failed", "ResultDate": "2025-01-06T09:00:00"}
                """).getAsJsonObject()); // her earlier failed attempt
        TrainingHistoryActivity a = Robolectric.buildActivity(TrainingHistoryActivity.class).setup().get();
        RecyclerView users = a.findViewById(R.id.rvTrainingHistory);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 4 + 1); // Alice, Ben, Dan and now Erin
        assertEquals("Erin Shaw", title(users, 3));
        uk.org.ixdetec.hfi.hisECheckList.CorrectiveActionTest.bound(users, 3).itemView.findViewById(R.id.btnViewDetails).performClick();
        UserDetailsTrainingHistoryInfoActivity erin = Robolectric.buildActivity(UserDetailsTrainingHistoryInfoActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView programmes = erin.findViewById(R.id.rvTrainingHistoryUserDetailsInfo);
        waitFor(() -> programmes.getAdapter() != null && programmes.getAdapter().getItemCount() > 0);
        assertEquals("501 - Manual Handling Basics", title(programmes, 0));
        uk.org.ixdetec.hfi.hisECheckList.CorrectiveActionTest.bound(programmes, 0).itemView.findViewById(R.id.llMainChild).performClick();
        UserActivityTrainingHistory attempts = Robolectric.buildActivity(UserActivityTrainingHistory.class, shadowOf(erin).getNextStartedActivity()).setup().get();
        RecyclerView attempt = attempts.findViewById(R.id.rvTrainingHistoryUserActivity);
        waitFor(() -> attempt.getAdapter() != null && attempt.getAdapter().getItemCount() == 2);

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class) // as the dashboard's users list opens it
                .putExtra("userID", "1004").putExtra("personName", "Erin Shaw").putExtra("isUserView", true);
        UserDetailsActivity results = Robolectric.buildActivity(UserDetailsActivity.class, detail).setup().get();
        waitFor(() -> results.userDetailsSystemTrainings.size() == 1
                && ((ResultSetModel) results.userDetailsSystemTrainings.get(0)).trainingTitle.equals("Manual Handling Basics")
                && ((ResultSetModel) results.userDetailsSystemTrainings.get(0)).reportStatus.equals("Passed")
                && results.progressModel != null && "1".equals(results.progressModel.allPassed) && "0".equals(results.progressModel.allFailed));
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), ToolKitsUpdatedActivity.class).putExtra("isFromMyResultsActivity", true);
        RecyclerView myResults = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, mine).setup().get().fragmentGlobalResults.requireView().findViewById(R.id.rvMyResults);
        waitFor(() -> myResults.getAdapter() != null && myResults.getAdapter().getItemCount() == 1 + 2 // one row, under its header and over its footer
                && "Passed".contentEquals(((TextView) uk.org.ixdetec.hfi.hisECheckList.CorrectiveActionTest.bound(myResults, 1).itemView.findViewById(R.id.textView_Status_HFResuls)).getText()));
    }

    /** An uploaded training's View Certificate opens its link with the spaces it is kept with read as "&". */
    @Test
    public void anUploadedCertificateOpensWithItsQuerySeparators() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        uk.org.ixdetec.hfi.Utils.Constants.hfHistoryUserProgramme = new uk.org.ixdetec.hfi.reporting_dashboard.rd_models.HFHistoryUserProgramme().setUpHistoryUserProgramme(new org.json.JSONArray("""
                [{"UserID": "1001", "ContentID": "88", "Title": "88 - Managing Safely", "ResultDate": "2025-03-10T00:00:00", "UserProgrammeDetail": [{"UserID": "1001",
                  "Status": "Passed", "TrainingType": "External", "IsNewSystem": true, "ResultDate": "2025-03-10T00:00:00", "LastActivityDate": "2025-03-10T00:00:00",
                  "CertificateUploaded": true, "CertificateLink": "https://example.test/Certificate.ashx?UserID=1001 TR=TR1001"}]}]
                """), RuntimeEnvironment.getApplication()).get(0);
        UserActivityTrainingHistory attempts = Robolectric.buildActivity(UserActivityTrainingHistory.class).setup().get();
        RecyclerView list = attempts.findViewById(R.id.rvTrainingHistoryUserActivity);
        waitFor(() -> list.getChildCount() > 0 && TestSession.inView(list.getChildAt(0).findViewById(R.id.btnViewCertificate)));
        TestSession.tapOn(list.getChildAt(0).findViewById(R.id.btnViewCertificate));
        assertEquals("https://example.test/Certificate.ashx?UserID=1001&TR=TR1001", shadowOf(attempts).getNextStartedActivity().getStringExtra("scormUrl"));
    }

    /** Logs in and opens Training history, once it lists users. */
    private static TrainingHistoryActivity history(String user, String password) {
        TestSession.startServer();
        TestSession.logIn("DEMO", user, password);
        TrainingHistoryActivity a = Robolectric.buildActivity(TrainingHistoryActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rvTrainingHistory);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        return a;
    }

    /** Taps the Filter label and answers the sheet it opens. */
    private static View filterSheet(TrainingHistoryActivity a) {
        TestSession.tapOn(ReportingDashboardControlsTest.label(a.findViewById(R.id.btnFilter)));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Sets the date on the date picker shown and presses its OK. */
    private static void pick(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click to its handler
    }

    /** The title shown on row {@code position} of the list. */
    @SuppressWarnings("unchecked")
    private static String title(RecyclerView list, int position) {
        RecyclerView.Adapter rows = list.getAdapter();
        RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(position));
        rows.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** Exports from {@code screen} and waits for a workbook in the training-history folder holding all of {@code texts}. */
    private static void exported(android.app.Activity screen, String... texts) {
        // the app's folders were fixed once, in the storage of the JVM's first test; the share looks in this storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(uk.org.ixdetec.hfi.Utils.App.SD_ROOT));
        screen.findViewById(R.id.btnSend).performClick();
        File dir = new File(FileStorage.TRAINING_HISTORY_DIR);
        waitFor(() -> dir.listFiles() != null && java.util.Arrays.stream(dir.listFiles()).map(TrainingHistoryTest::sheet)
                .anyMatch(s -> s != null && java.util.Arrays.stream(texts).allMatch(s::contains)));
    }

    /** The first sheet of a complete workbook, or null while it is still being written. */
    private static String sheet(File xlsx) {
        try (ZipFile zip = new ZipFile(xlsx)) {
            return new String(zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static UserDetailsTrainingHistoryInfoActivity open(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailsTrainingHistoryInfoActivity.class)
                .putExtra("userId", userId).putExtra("personName", "Alice Walker").putExtra("isFromELearning", true);
        return Robolectric.buildActivity(UserDetailsTrainingHistoryInfoActivity.class, intent).setup().get();
    }
}
