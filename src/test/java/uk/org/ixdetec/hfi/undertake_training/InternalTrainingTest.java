/*
 * Takes an internal course from its programme list through the chapter player and the two-question
 * knowledge test, then checks what the stub server stored. Each next screen is built from the
 * intent its predecessor recorded, and each dialog is found by its message and answered by its
 * button text. The list is opened directly with toolkit -2 and job-title selection 1, the same
 * selection the job-title screen passes on.
 */
package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.undertake_training.Screens.click;
import static uk.org.ixdetec.hfi.undertake_training.Screens.dialogShowing;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;

import android.content.Intent;

import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** A trainee works through an internal course's chapters, answers its two yes/no questions and the answers reach the server. */
@RunWith(RobolectricTestRunner.class)
public class InternalTrainingTest {

    @Test
    public void internalCourseIsPresentedAnsweredAndCompleted() {
        SelectProgrammeActivity list = Screens.programmeList(new Intent().putExtra("ToolkitID", -2).putExtra("ByJobTitleSelectID", 1),
                "Loading bay induction");
        assertEquals("Programme toolkits", list.tvProgramme.getText().toString());
        // Row 0 is "Loading bay induction", the title the course player is expected to show below.
        list.mListView.performItemClick(null, 0, 0);

        ITMovieWrapperActivity course = Robolectric.buildActivity(ITMovieWrapperActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Both chapters and the title arrive after setup, so the player is polled until both are
        // in.
        until(() -> course.lv_chapters.getCount() == 2 && course.tv_title.getText().toString().equals("Loading bay induction"));
        uk.org.ixdetec.hfi.TestSession.tapOn(course.btn_next_chptr); // chapter 1 seen, on to chapter 2 (Next, tapped where it shows)
        // Next on the last of the two chapters brings up the training confirmation; confirming it
        // records the start of the knowledge test.
        uk.org.ixdetec.hfi.TestSession.tapOn(course.btn_next_chptr);
        click(dialogShowing(Dialogs.TRAINING_CONFIRMATION_ALERT_MESSAGE), "Confirm");

        ITKnowledgeTest questions = Robolectric.buildActivity(ITKnowledgeTest.class, shadowOf(course).getNextStartedActivity()).setup().get();
        questions.btnNext.performClick(); // no answer picked yet
        click(dialogShowing(Dialogs.getSelectOptionAlertMessage()), Dialogs.getBtnOk());
        // currentQues is a static counter, and its staying at 0 shows that the unanswered Next did
        // not move to question 2.
        assertEquals(0, ITKnowledgeTest.currentQues);
        // Option 0 of question 1 is stored as "Yes" together with the comment below; option 1 of
        // question 2 is stored as "No".
        questions.lvOptions.performItemClick(null, 0, 0);
        questions.etComment.setText("Doors and leveller are clear");
        questions.btnNext.performClick();
        questions.lvOptions.performItemClick(null, 1, 1);
        questions.btnFinish.performClick();
        click(dialogShowing(Messages.getKnowledgeTestWarn()), Dialogs.getContinueBtnText());

        // The server's records are read only after the test screen finishes, so both stores have
        // been made.
        until(questions::isFinishing);
        // Only one response and one course record are expected, so the first stored entry of each
        // is the one this run made.
        JsonObject answers = StubServer.stored("internalResponses").get(0).getAsJsonObject();
        assertEquals("31", answers.get("IntTrainRunNo").getAsString());
        assertEquals("Yes", answers.get("Q1Response").getAsString());
        assertEquals("Doors and leveller are clear", answers.get("Q1Comment").getAsString());
        assertEquals("No", answers.get("Q2Response").getAsString());
        assertEquals("Completed", StubServer.stored("internalCourses").get(0).getAsJsonObject().get("RT_OutcomePart").getAsString());
    }
}
