package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.undertake_training.Screens.click;
import static uk.org.ixdetec.hfi.undertake_training.Screens.dialogShowing;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.stubserver.P06p07Paths;

/** J25: a trainee works through an internal course's chapters, answers its two yes/no questions and the answers reach the server. */
@RunWith(RobolectricTestRunner.class)
public class InternalTrainingTest {

    @Test
    public void internalCourseIsPresentedAnsweredAndCompleted() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo(); // the app's task is in front
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), SelectProgrammeActivity.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        SelectProgrammeActivity list = Robolectric.buildActivity(SelectProgrammeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectProgrammeActivity.class).putExtra("ToolkitID", -2).putExtra("ByJobTitleSelectID", 1)).setup().get();
        Screens.await(list.getWindow().getDecorView(), "Loading bay induction");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list ignores taps within a second of the device clock's start
        list.mListView.performItemClick(null, 0, 0);

        ITMovieWrapperActivity course = Robolectric.buildActivity(ITMovieWrapperActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        until(() -> course.lv_chapters.getCount() == 2 && course.tv_title.getText().toString().equals("Loading bay induction"));
        course.btn_next_chptr.performClick(); // chapter 1 seen, on to chapter 2
        course.btn_next_chptr.performClick();
        click(dialogShowing(Dialogs.TRAINING_CONFIRMATION_ALERT_MESSAGE), "Confirm");

        ITKnowledgeTest questions = Robolectric.buildActivity(ITKnowledgeTest.class, shadowOf(course).getNextStartedActivity()).setup().get();
        questions.btnNext.performClick(); // no answer picked yet
        click(dialogShowing(Dialogs.getSelectOptionAlertMessage()), Dialogs.getBtnOk());
        assertEquals(0, ITKnowledgeTest.currentQues);
        questions.lvOptions.performItemClick(null, 0, 0);
        questions.etComment.setText("Doors and leveller are clear");
        questions.btnNext.performClick();
        questions.lvOptions.performItemClick(null, 1, 1);
        questions.btnFinish.performClick();
        click(dialogShowing(Messages.getKnowledgeTestWarn()), Dialogs.getContinueBtnText());

        until(questions::isFinishing);
        JsonObject answers = P06p07Paths.stored("internalResponses").get(0).getAsJsonObject();
        assertEquals("31", answers.get("IntTrainRunNo").getAsString());
        assertEquals("Yes", answers.get("Q1Response").getAsString());
        assertEquals("Doors and leveller are clear", answers.get("Q1Comment").getAsString());
        assertEquals("No", answers.get("Q2Response").getAsString());
        assertEquals("Completed", P06p07Paths.stored("internalCourses").get(0).getAsJsonObject().get("RT_OutcomePart").getAsString());
    }
}
