/*
 * Drives the manual assessment flow under Robolectric against the stub server: an assessor scores
 * or sends back a trainee's response in the question player, and the tests check what the server
 * stored and what the screens show afterwards. The first test builds the result module in memory
 * and loads it through QuestionPlayerTest.load. The other two start from AssessmentToDoActivity,
 * where tapRowAction waits for the first card's action to read a given string and returns the
 * Intent it starts, and review builds the player from that Intent. Each test starts the server and
 * logs in before building any activity.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** An assessor scores a trainee's response pending review; remarks are required. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // Assessor feedback is tapped where it shows
public class ManualAssessmentTest {

    /**
     * Response 9101 is built by hand with a pass score of 70, so the slider value of 80 set below
     * is expected back as Passed; AssessorUserID is never set on the module, so the 1001 checked
     * at the end comes from the session that logIn opened.
     */
    @Test
    public void assessorScoresAResponseAndTheVerdictIsStored() {
        TestSession.startServer();
        TestSession.logIn(); // alice assesses
        ISResultModule result = new ISResultModule();
        result.ResponseID = "9101";
        result.UserID = "1003";
        result.ContentID = "501";
        result.userName = "Dan Price";
        result.organID = "101";
        result.scoreType = "Manual Assessment";
        result.feedbackText = "Pending  Review";
        result.passScore = "70";
        ISModuleModel module = new ISModuleModel();
        module.realmSet$ModuleID("601");
        module.isResultModule = result;
        QuestionPlayerTest.load("Manual Handling Basics", module);
        // The intent carries only the two flags and no ids, so the player can only find this
        // module through what load set up before the activity is built.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISQuestionBaseActivity.class)
                .putExtra("isResultSummary", true).putExtra("assessmentToDo", true); // as the assessment to-do list opens it
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, intent).setup().get();
        // Setup alone does not put the assessment controls on screen, so the button is polled for
        // before it is used.
        Screens.until(() -> player.findViewById(R.id.btnViewResponse) != null);

        // With empty remarks the tap must only mark the remarks field with an error; the later
        // wait for exactly one stored verdict also shows that this tap sent nothing.
        player.findViewById(R.id.btnViewResponse).performClick(); // no remarks yet
        assertNotNull(((TextInputLayout) player.findViewById(R.id.textInputFeedBack)).getError());

        ((Slider) player.findViewById(R.id.scoreAssessmentSlider)).setValue(80);
        ((EditText) player.findViewById(R.id.edtFeedBack)).setText("Safe lift, load kept close.");
        // With a score and remarks set, the same button opens a confirmation instead, and only its
        // positive button sends the verdict.
        player.findViewById(R.id.btnViewResponse).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Polled rather than read once; the size must reach exactly 1, so a second stored verdict
        // would keep the wait from ever ending.
        Screens.until(() -> StubServer.stored("manualAssessments").size() == 1);
        JsonObject verdict = StubServer.stored("manualAssessments").get(0).getAsJsonObject();
        assertEquals("9101", verdict.get("ResponseID").getAsString());
        assertEquals("Passed", verdict.get("ResultStatus").getAsString());
        assertEquals("Safe lift, load kept close.", verdict.get("ResultRemarks").getAsString());
        assertEquals("1001", verdict.get("AssessorUserID").getAsString());
    }

    /** A sent-back submission's View assessment opens its summary, whose Assessor feedback, tapped where it shows, lists the remarks. */
    @Test
    public void sentBackSubmissionsAssessorFeedbackShowsTheRemarks() throws Exception {
        TestSession.startServer();
        TestSession.logIn(); // alice, Ben's assessor
        AssessmentToDoActivity list = Robolectric.buildActivity(AssessmentToDoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AssessmentToDoActivity.class).putExtra("showLoggedOrgan", true)).setup().get();
        // The review opens from the first card's Review and assess action and waits for Ben's
        // answer, which fixes which submission is being sent back.
        ISQuestionBaseActivity review = review(list, "Bent my knees, kept my back straight and held the box close while lifting with my legs.");
        Screens.until(() -> review.findViewById(R.id.btn_Request_Amendments) != null);
        review.findViewById(R.id.btn_Request_Amendments).performClick();
        ((EditText) review.findViewById(R.id.edtFeedBack)).setText("Bend the knees before taking the weight.");
        review.findViewById(R.id.btnAnotherAttempt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The review closes itself once the request is confirmed; the list is re-read only after
        // that, so it sees the changed card.
        Screens.until(review::isFinishing);

        // Resuming the list makes it read its cards again; without this the first card would still
        // read Review and assess and the wait for View assessment below would not match.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list); // back on the list: read again
        ISQuestionBaseActivity summary = Robolectric.buildActivity(ISQuestionBaseActivity.class, tapRowAction(list, R.string.view_assessment)).setup().get();
        View feedback = summary.btnViewAssessorFeedBack;
        // The feedback button must be on screen as well as present, because tapOn taps where the
        // view shows.
        Screens.until(() -> summary.recyclerViewAdapter != null && summary.isRvQuestions.getChildCount() > 0 && TestSession.inView(feedback));
        TestSession.tapOn(feedback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView remark = Screens.await(dialog.getWindow().getDecorView(), "Bend the knees before taking the weight.");
        TestSession.shot(dialog.getWindow().getDecorView(), "player-assessor-feedback");
        assertTrue(TestSession.inView(remark));
    }

    /** Nina passes Chloe's hand wash at 90 %: the result opened after Submit shows the score, the remarks,
     *  the assessor and the date; Chloe's card then reads Passed, by Nina Patel, and offers View assessment, not Review and assess. */
    @Test
    public void verdictShowsInTheResultAndOnTheCard() throws Exception {
        TestSession.startServer();
        TestSession.logIn("NORTH", "nina.patel", "Rounds#55");
        AssessmentToDoActivity list = Robolectric.buildActivity(AssessmentToDoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AssessmentToDoActivity.class).putExtra("showLoggedOrgan", true)).setup().get();
        ISQuestionBaseActivity review = review(list, "Wet, soap, rubbed palms, backs, fingers and thumbs for 20 seconds, rinsed and dried with a paper towel.");
        Screens.until(() -> review.findViewById(R.id.scoreAssessmentSlider) != null);
        ((Slider) review.findViewById(R.id.scoreAssessmentSlider)).setValue(90);
        ((EditText) review.findViewById(R.id.edtFeedBack)).setText("Thorough wash; dry the wrists as well.");
        review.findViewById(R.id.btnViewResponse).performClick(); // Submit, then Yes
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] opened = new Intent[1];
        // Submit starts the result screen from the review itself; the first activity it starts is
        // taken as that result.
        Screens.until(() -> (opened[0] = shadowOf(review).getNextStartedActivity()) != null);

        ISQuestionBaseActivity result = Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get(); // the result, after Submit
        View screen = result.getWindow().getDecorView();
        TextView remark = Screens.await(screen, "Thorough wash; dry the wrists as well.");
        result.isRvQuestions.scrollToPosition(result.isRvQuestions.getAdapter().getItemCount() - 1); // below Chloe's answer
        // Asks the scrolling parents to bring the whole remark into view, since scrolling to the
        // last item may still leave it partly off screen.
        remark.requestRectangleOnScreen(new android.graphics.Rect(0, 0, remark.getWidth(), remark.getHeight())); // scrolled to
        Screens.until(() -> TestSession.inView(remark));
        TestSession.shot(screen, "manual-assessment-verdict-result");
        // The date is read from the verdict the server stored and formatted with the app's own
        // helper, so the expected text matches the screen, whatever time the test runs at.
        String at = StubServer.stored("manualAssessments").get(0).getAsJsonObject().get("AssessedDate").getAsString();
        // Four views are joined with " / ", for example "90%" and "Passed" joined by a space, then
        // "Nina Patel", then the formatted date.
        assertEquals("90% Passed / Nina Patel / " + uk.org.ixdetec.hfi.Utils.DateTimeHelper.setFormattedDate(at),
                ((com.app.adprogressbarlib.AdCircleProgress) result.findViewById(R.id.progress)).getText() + " " + ((TextView) result.findViewById(R.id.status)).getText()
                        + " / " + ((TextView) result.findViewById(R.id.assessedBy)).getText() + " / " + ((TextView) result.findViewById(R.id.assessedDate)).getText());
        assertTrue(TestSession.inView(remark) && TestSession.inView(result.findViewById(R.id.assessedDate)) && !at.contains(" "));

        // Back on the list after the result: resuming reloads the cards so Chloe's card picks up
        // the verdict.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list); // back on the list: read again
        // Used here only to wait until the first card's action reads View assessment; the Intent
        // it returns is not opened.
        tapRowAction(list, R.string.view_assessment);
        TestSession.shot(list.getWindow().getDecorView(), "manual-assessments-verdict");
        uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel card = list.mainViewModel.getAssessmentTodoList().get(0);
        // The card's status, percentage and assessor are joined with spaces, for example "Passed",
        // 90 and "Nina Patel".
        assertEquals("Passed 90 Nina Patel", card.getResultStatus() + " " + card.getResponsePercentageRating() + " " + card.getAssessorName());
        assertEquals(list.getString(R.string.passed), ((TextView) list.rvAssessmentTodo.getChildAt(0).findViewById(R.id.tvOutcome)).getText().toString());
        // Every request the screens made must have had a stub answer; on failure the message lists
        // the unanswered ones.
        assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().isEmpty());
    }

    /** Review and assess, tapped on the first submission: the review, once it shows the trainee's answer, scrolled below it. */
    private static ISQuestionBaseActivity review(AssessmentToDoActivity list, String answer) {
        ISQuestionBaseActivity review = Robolectric.buildActivity(ISQuestionBaseActivity.class, tapRowAction(list, R.string.review_and_assess)).setup().get();
        Screens.await(review.getWindow().getDecorView(), answer);
        // Scrolling to the last row lays out the assessor's controls below the trainee's answer,
        // so callers can find the slider and buttons.
        review.isRvQuestions.scrollToPosition(review.isRvQuestions.getAdapter().getItemCount() - 1); // below the answers
        return review;
    }

    /** Taps the first submission's action where it shows, once it reads the text, and returns the screen it starts. */
    private static Intent tapRowAction(AssessmentToDoActivity list, int text) {
        TextView[] action = new TextView[1];
        Screens.until(() -> {
            // Each poll advances the main looper by 100 ms so the RecyclerView, laid out by its
            // window, gets its children.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list, laid out by its window
            // Checked in order: a first row exists, it has the action button, the button reads the
            // wanted string and it is on screen, so the tap below lands on the right card.
            return list.rvAssessmentTodo.getChildCount() > 0 && (action[0] = list.rvAssessmentTodo.getChildAt(0).findViewById(R.id.btnViewResponse)) != null
                    && list.getString(text).contentEquals(action[0].getText()) && TestSession.inView(action[0]);
        });
        TestSession.tapOn(action[0]);
        Intent[] opened = new Intent[1];
        // The first activity the list starts after the tap is returned, whatever its class.
        Screens.until(() -> (opened[0] = shadowOf(list).getNextStartedActivity()) != null);
        return opened[0];
    }
}
