package uk.org.ixdetec.hfi.reporting_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.Slider;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** Manual-assessment to-do: the organisation's submissions that await or had an assessment, with the action each offers. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class AssessmentToDoTest {

    @Test
    public void pendingSubmissionIsListedForReview() {
        AssessmentToDoActivity a = openList("alice.walker", "Training#2024");
        AssessmentTodoItemModel item = a.mainViewModel.getAssessmentTodoList().get(0);
        assertEquals(1, a.mainViewModel.getAssessmentTodoList().size()); // the other organisation's is not shown
        assertEquals("Manual Handling", item.getCBTTitle());
        assertEquals("Ben Hughes", item.getUserName());
        assertEquals(a.getString(R.string.review_and_assess), item.getButtonText());
    }

    static AssessmentToDoActivity openList(String user, String password) {
        TestSession.startServer();
        return listOf(user, password);
    }

    /** Logs the user in (the server's data as they are) and opens the list. */
    private static AssessmentToDoActivity listOf(String user, String password) {
        TestSession.logIn("DEMO", user, password);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssessmentToDoActivity.class)
                .putExtra("isFromNVQAccessor", false).putExtra("showLoggedOrgan", true);
        AssessmentToDoActivity a = Robolectric.buildActivity(AssessmentToDoActivity.class, intent).setup().get();
        waitFor(() -> a.rvAssessmentTodo.getAdapter() != null && a.rvAssessmentTodo.getAdapter().getItemCount() > 0);
        return a;
    }

    /** Taps the action button of the first submission, once the list has drawn it. */
    static void tapFirstAction(AssessmentToDoActivity a) {
        waitFor(() -> {
            a.rvAssessmentTodo.measure(0, 0);
            a.rvAssessmentTodo.layout(0, 0, 1000, 2000);
            return ((TextView) a.rvAssessmentTodo.getChildAt(0).findViewById(R.id.btnViewResponse)).length() > 0; // once bound
        });
        a.rvAssessmentTodo.getChildAt(0).findViewById(R.id.btnViewResponse).performClick();
    }

    /** Taps Review and assess on Ben's submission and opens the review, scrolled below his answers. */
    static ISQuestionBaseActivity openReview(AssessmentToDoActivity a) {
        tapFirstAction(a);
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(a).getNextStartedActivity()) != null);
        ISQuestionBaseActivity p = Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get();
        Screens.await(p.getWindow().getDecorView(), "Bent my knees, kept my back straight and held the box close while lifting with my legs.");
        p.isRvQuestions.scrollToPosition(p.isRvQuestions.getAdapter().getItemCount() - 1); // below Ben's answers
        return p;
    }

    @Test
    public void reviewAndAssessPostsTheVerdict() {
        AssessmentToDoActivity a = openList("alice.walker", "Training#2024"); // Ben's assessor
        ISQuestionBaseActivity p = openReview(a);
        waitFor(() -> p.findViewById(R.id.scoreAssessmentSlider) != null);
        android.view.View slider = p.findViewById(R.id.scoreAssessmentSlider);
        slider.requestRectangleOnScreen(new android.graphics.Rect(0, 0, slider.getWidth(), slider.getHeight())); // scrolled to
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue("slider", TestSession.inView(slider));
        assertEquals(p.getString(R.string.minimum_passing_criteria_is).trim() + " 70%", ((TextView) p.findViewById(R.id.tvMinimumScore)).getText().toString());
        p.findViewById(R.id.edtFeedBack).requestFocus(); // the assessor taps the remarks field: the list scrolls it in view
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue("remarks", TestSession.inView(p.findViewById(R.id.edtFeedBack)));
        ((Slider) p.findViewById(R.id.scoreAssessmentSlider)).setValue(60);
        ((EditText) p.findViewById(R.id.edtFeedBack)).setText("Load held too far from the body.");
        p.findViewById(R.id.btnViewResponse).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> StubServer.stored("manualAssessments").size() == 1);
        JsonObject verdict = StubServer.stored("manualAssessments").get(0).getAsJsonObject();
        assertEquals("9101", verdict.get("ResponseID").getAsString());
        assertEquals("1002", verdict.get("UserID").getAsString()); // Ben's submission
        assertEquals("Failed", verdict.get("ResultStatus").getAsString()); // 60 is under the pass mark of 70
        Intent[] opened = new Intent[1]; // the result opened after Submit reads the failed verdict
        waitFor(() -> (opened[0] = shadowOf(p).getNextStartedActivity()) != null);
        ISQuestionBaseActivity result = Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get();
        waitFor(() -> result.isRvQuestions.getAdapter() != null);
        result.isRvQuestions.scrollToPosition(result.isRvQuestions.getAdapter().getItemCount() - 1); // below Ben's answers
        Screens.await(result.getWindow().getDecorView(), "Load held too far from the body.");
        assertEquals("60% " + p.getString(R.string.failed), ((com.app.adprogressbarlib.AdCircleProgress) result.findViewById(R.id.progress)).getText()
                + " " + ((TextView) result.findViewById(R.id.status)).getText());
    }

    /** Request amendments -> Another attempt sends Ben's submission back; its row then reads Pending retake, Assessor feedback shows the remarks and Send email mails them to him. */
    @Test
    public void anotherAttemptReopensTheSubmissionAndSendEmailRemindsTheTrainee() throws Exception {
        AssessmentToDoActivity a = openList("alice.walker", "Training#2024"); // Ben's assessor
        sendBack(a, "Show the lift again with the box held close.");

        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(a); // back on the list: read again
        waitFor(() -> {
            a.rvAssessmentTodo.measure(0, 0);
            a.rvAssessmentTodo.layout(0, 0, 1000, 2000);
            return a.rvAssessmentTodo.getChildCount() > 0
                    && a.getString(R.string.pending_retake).contentEquals(((TextView) a.rvAssessmentTodo.getChildAt(0).findViewById(R.id.tvOutcome)).getText());
        });
        a.rvAssessmentTodo.requestLayout(); // the row where the window lays it out
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        TestSession.shot(a.getWindow().getDecorView(), "manual-assessments-pending-retake");
        android.view.View feedbackButton = a.rvAssessmentTodo.getChildAt(0).findViewById(R.id.btnViewAssessorFeedBack);
        org.junit.Assert.assertTrue("Assessor feedback", TestSession.inView(feedbackButton));
        TestSession.tapOn(feedbackButton); // the dialog shows the remarks under its title, laid out
        android.app.Dialog feedback = ShadowDialog.getLatestDialog();
        TextView remark = Screens.await(feedback.getWindow().getDecorView(), "Show the lift again with the box held close.");
        TestSession.shot(feedback.getWindow().getDecorView(), "manual-assessment-assessor-feedback");
        org.junit.Assert.assertTrue(TestSession.inView(remark) && TestSession.inView(feedback.findViewById(R.id.tv_TraineeName)));
        TestSession.tapOn(feedback.findViewById(R.id.btn_cancel)); // Close, where it shows
        org.junit.Assert.assertFalse(feedback.isShowing());
        android.view.View send = a.rvAssessmentTodo.getChildAt(0).findViewById(R.id.btnSendEmail);
        assertEquals(android.view.View.VISIBLE, send.getVisibility());
        send.performClick();
        waitFor(() -> StubServer.outbox().size() == 1);
        JsonObject mail = StubServer.outbox().get(0).getAsJsonObject();
        assertEquals("ben.hughes@demo-logistics.test", mail.get("To").getAsString());
        org.junit.Assert.assertTrue(mail.get("Text").getAsString(), mail.get("Text").getAsString().contains("Show the lift again with the box held close."));
        waitFor(() -> TestSession.toasts("E-mail sent to Ben Hughes.") == 1);
        TextView pill = a.rvAssessmentTodo.getChildAt(0).findViewById(R.id.tvOutcome); // the pill, tapped, opens the row's details beside their labels
        org.junit.Assert.assertTrue(pill.getWidth() < a.rvAssessmentTodo.getWidth() / 2);
        TestSession.tapOn(pill);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        TextView assessor = a.rvAssessmentTodo.getChildAt(0).findViewById(R.id.tvAssessorName), label = Screens.withText(a.rvAssessmentTodo.getChildAt(0), a.getString(R.string.assessed_by_with_colon));
        TestSession.shot(a.getWindow().getDecorView(), "manual-assessments-details");
        org.junit.Assert.assertTrue(TestSession.inView(assessor) && label.getTop() == assessor.getTop() && label.getRight() <= assessor.getLeft());
        org.junit.Assert.assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().stream().noneMatch(u -> u.contains("ManualAssessment")));
    }

    /** Nina opens Manual Assessments from the home's tile and taps Chloe's card: its details show Chloe's
     *  organisation and, no assessor named yet, nina's department and site as the assessor's. */
    @Test
    public void detailsShowTheOrganisationAndTheAssessorsDepartmentAndSite() throws Exception {
        TestSession.startServer();
        TestSession.logIn("NORTH", "nina.patel", "Rounds#55");
        AssessmentToDoActivity a = Robolectric.buildActivity(AssessmentToDoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AssessmentToDoActivity.class).putExtra("isFromNVQAccessor", true)).setup().visible().get(); // as the tile opens it
        waitFor(() -> a.rvAssessmentTodo.getChildCount() > 0 && ((TextView) a.rvAssessmentTodo.getChildAt(0).findViewById(R.id.tvOutcome)).length() > 0);
        android.view.View card = a.rvAssessmentTodo.getChildAt(0);
        TestSession.tapOn(card.findViewById(R.id.tvOutcome));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        TestSession.shot(a.getWindow().getDecorView(), "manual-assessment-details-organisation");
        TextView organ = card.findViewById(R.id.tvOrganName), dept = card.findViewById(R.id.tvAssessorDepartment), site = card.findViewById(R.id.tvAssessorSiteLocation);
        org.junit.Assert.assertTrue(TestSession.inView(organ) && TestSession.inView(dept) && TestSession.inView(site));
        assertEquals("Northern Care Services / Care / York House", organ.getText() + " / " + dept.getText() + " / " + site.getText());
        org.junit.Assert.assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().isEmpty());
    }

    /** The title shows at the top and the tabs under it narrow the list and its export: User Assessment (none
     *  seeded) reads No records where the list was; Manager Assessment lists Ben's again, and a pull on the list reloads it. */
    @Test
    public void tabsUnderTheTitleNarrowTheList() throws Exception {
        AssessmentToDoActivity a = openList("alice.walker", "Training#2024");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(uk.org.ixdetec.hfi.Utils.App.SD_ROOT));
        TextView title = a.findViewById(R.id.toolbar_title);
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tab_layout);
        org.junit.Assert.assertTrue(TestSession.inView(title) && title.getBottom() <= tabs.getTop() && tabs.getBottom() <= a.swipeContainer.getTop());
        assertEquals("Manual Assessments", title.getText().toString());
        TestSession.tapOn(tabs.getTabAt(1).view); // User Assessment
        waitFor(() -> TestSession.inView(a.noRecords) && !a.swipeContainer.isShown());
        TestSession.shot(a.getWindow().getDecorView(), "manual-assessments-user-tab");
        TestSession.tapOn(ReportingDashboardControlsTest.label(a.findViewById(R.id.btnSend)));
        org.junit.Assert.assertFalse(ReportingDashboardControlsTest.sharedSheet(a).contains("Ben Hughes"));
        TestSession.tapOn(tabs.getTabAt(2).view); // Manager Assessment
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the list, laid out by its window
            return a.mainViewModel.getAssessmentTodoList().size() == 1 && a.rvAssessmentTodo.getChildCount() > 0 && TestSession.inView(a.rvAssessmentTodo.getChildAt(0));
        });
        int[] at = new int[2];
        a.rvAssessmentTodo.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        android.view.View window = a.getWindow().getDecorView();
        for (int step = 0; step <= 6; step++) // a finger's pull down on the list: the swipe container takes it and refreshes
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50 * step, step == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : step == 6 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, at[0] + 50, at[1] + 10 + 50 * Math.min(step, 5), 0));
        org.junit.Assert.assertTrue(a.swipeContainer.isRefreshing());
        long asked = StubServer.received().stream().filter(r -> r.contains("GetManualAssessmentSubmissions")).count();
        java.lang.reflect.Field spinner = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        spinner.setAccessible(true);
        java.lang.reflect.Method ended = android.view.View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        ended.invoke(spinner.get(a.swipeContainer)); // the end of the spinner's animation, which the host never tells its view (a device's drawn frames do)
        waitFor(() -> !a.swipeContainer.isRefreshing() && StubServer.received().stream().filter(r -> r.contains("GetManualAssessmentSubmissions")).count() > asked); // reloaded
        org.junit.Assert.assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().isEmpty());
    }

    /** Request amendments -> Another attempt, with the remarks, on Ben's submission. */
    private static void sendBack(AssessmentToDoActivity a, String remarks) {
        ISQuestionBaseActivity p = openReview(a);
        waitFor(() -> p.findViewById(R.id.btn_Request_Amendments) != null);
        p.findViewById(R.id.btn_Request_Amendments).performClick();
        ((EditText) p.findViewById(R.id.edtFeedBack)).setText(remarks);
        p.findViewById(R.id.btnAnotherAttempt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(p::isFinishing);
    }

    /**
     * Ben's Manual Handling, sent back for another attempt, tapped in its toolkit starts again (the player
     * at its first section, not his result), and his new submission is listed Pending for his assessor.
     */
    @Test
    public void sentBackAssessmentIsTakenAgainAndListedPending() throws Exception {
        sendBack(openList("alice.walker", "Training#2024"), "Keep the box close to your body.");
        uk.org.ixdetec.hfi.Utils.Ut.resetAllLoginDetail(RuntimeEnvironment.getApplication()); // alice logs out (as Log out does)
        TestSession.logIn("DEMO", "ben.hughes", "Forklift!7");
        uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(
                uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity.class).setup().get();
        android.view.View list = toolkits.getWindow().getDecorView();
        Screens.click(Screens.await(list, "Manual Handling"), "Manual Handling"); // the toolkit
        TextView[] row = new TextView[1];
        waitFor(() -> (row[0] = programmeTitled(list, "Manual Handling")) != null);
        Screens.tap(row[0]);
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(toolkits).getNextStartedActivity()) != null);
        org.junit.Assert.assertFalse(opened[0].getBooleanExtra("isResultSummary", false));
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get();
        android.view.View screen = player.getWindow().getDecorView();
        waitFor(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() > 0); // its first section
        TestSession.shot(screen, "manual-assessment-retake-player");
        EditText[] text = new EditText[1];
        waitFor(() -> (text[0] = firstEditText(player.isRvQuestions)) != null);
        text[0].setText("Knees bent, back straight, box held close.");
        player.isRvQuestions.scrollToPosition(player.isRvQuestions.getAdapter().getItemCount() - 1);
        Screens.click(Screens.await(screen, "Checked the load and the route"), "Checked the load and the route");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
        waitFor(() -> shadowOf(player).getNextStartedActivity() != null); // the result
        JsonObject result = null;
        for (com.google.gson.JsonElement e : StubServer.stored("trainingResults"))
            if (e.getAsJsonObject().get("UserID").getAsString().equals("1002") && e.getAsJsonObject().get("ContentID").getAsString().equals("7002"))
                result = e.getAsJsonObject();
        assertEquals("Pending", result.get("ResultStatus").getAsString());
        org.junit.Assert.assertNotEquals("9101", result.get("ResponseID").getAsString()); // his new attempt

        uk.org.ixdetec.hfi.Utils.Ut.resetAllLoginDetail(RuntimeEnvironment.getApplication()); // Ben logs out
        AssessmentToDoActivity a = listOf("alice.walker", "Training#2024");
        AssessmentTodoItemModel item = a.mainViewModel.getAssessmentTodoList().get(0);
        assertEquals("Ben Hughes", item.getUserName());
        assertEquals(a.getString(R.string.review_and_assess), item.getButtonText());
        org.junit.Assert.assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().isEmpty());
    }

    /** The shown title of a programme row that reads the text, or null. */
    private static TextView programmeTitled(android.view.View root, String title) {
        if (root.getId() == R.id.textViewSelectTitle && title.contentEquals(((TextView) root).getText()) && root.isShown())
            return (TextView) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            TextView found = programmeTitled(((android.view.ViewGroup) root).getChildAt(i), title);
            if (found != null)
                return found;
        }
        return null;
    }

    private static EditText firstEditText(android.view.View root) {
        if (root instanceof EditText && root.isShown())
            return (EditText) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            EditText found = firstEditText(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /** Export saves the listed submissions as a workbook and offers it to share. */
    @Test
    public void exportSharesAWorkbookOfTheListedSubmissions() throws Exception {
        AssessmentToDoActivity a = openList("alice.walker", "Training#2024");
        // the app's folders were fixed once, in the storage of the JVM's first test; the share looks in this storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(uk.org.ixdetec.hfi.Utils.App.SD_ROOT));
        TestSession.tapOn(ReportingDashboardControlsTest.label(a.findViewById(R.id.btnSend)));
        String sheet = ReportingDashboardControlsTest.sharedSheet(a);
        org.junit.Assert.assertTrue(sheet, sheet.contains("Ben Hughes") && sheet.contains("Manual Handling"));
        org.junit.Assert.assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().stream().noneMatch(u -> u.contains("ManualAssessment")));
    }

    @Test
    public void onlyTheLinkedAssessorMayAssess() throws Exception {
        AssessmentToDoActivity a = openList("dan.price", "Pallet#31"); // a colleague, not Ben's assessor
        tapFirstAction(a);
        waitFor(() -> a.findViewById(R.id.snackbar_text) != null);
        TextView message = a.findViewById(R.id.snackbar_text);
        assertEquals("You are not an assessor linked to this trainee.", message.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // slid in, it reads on its bar and its close control shows
        TestSession.shot(a.getWindow().getDecorView(), "not-assessor");
        double contrast = TestSession.textContrastOnScreen(message, message, message.getRootView());
        android.widget.ImageView close = a.findViewById(R.id.snackbar_close);
        org.junit.Assert.assertTrue(contrast + "", TestSession.inView(message) && contrast >= 4.5 && TestSession.inView(close) && close.getDrawable() != null);
        TestSession.tapOn(close);
        waitFor(() -> !message.isShown());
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

    /** The filter sheet shows its rows laid out (not side by side at its root): Active, tapped where it
     *  shows, is picked, and Apply closes the sheet. A Submitted from day after Ben's submission
     *  (12/05/2026), picked there, leaves it out of the list. */
    @Test
    public void filterSheetsActiveIsPickedWhereItShows() throws Exception {
        AssessmentToDoActivity a = openList("alice.walker", "Training#2024");
        TestSession.tapOn(a.findViewById(R.id.btnFilter));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView active = sheet.findViewById(R.id.tvActive);
        org.junit.Assert.assertTrue(TestSession.inView(active) && TestSession.inView(sheet.findViewById(R.id.llOrganization)));
        TestSession.tapOn(active);
        assertEquals(a.getColor(R.color.is_colorBlue_primary_1976D2), active.getCurrentTextColor());
        android.view.View picked = sheet.findViewById(R.id.llActive); // #92 (8): its border, not a fill of the text's blue
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(picked.getWidth(), picked.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        drawn.eraseColor(android.graphics.Color.WHITE);
        picked.draw(new android.graphics.Canvas(drawn));
        org.junit.Assert.assertTrue(TestSession.contrast(active.getCurrentTextColor(), drawn.getPixel((active.getRight() + picked.getWidth()) / 2, picked.getHeight() / 2)) > 3);
        TestSession.shot(sheet.getWindow().getDecorView(), "assessment-filter-sheet");
        android.view.View from = sheet.findViewById(R.id.edtSubmittedDateFrom);
        from.requestRectangleOnScreen(new android.graphics.Rect(0, 0, from.getWidth(), from.getHeight()), true); // scrolled to
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(TestSession.inView(from));
        TestSession.tapOn(from);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 6);
        TestSession.tapOn(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        TestSession.tapOn(sheet.findViewById(R.id.btnDoneEnable));
        org.junit.Assert.assertFalse(sheet.isShowing());
        waitFor(() -> !a.mainViewModel.getDataDownloading());
        assertEquals(0, a.mainViewModel.getAssessmentTodoList().size());
        org.junit.Assert.assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().isEmpty());
    }
}
