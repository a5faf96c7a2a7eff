package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** A trainee takes a programme section by section, tapping the answers, and sees the score at the end. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ProgrammeTakingTest {

    @Test
    public void traineeAnswersEachSectionAndSeesTheScore() {
        CompleteModuleActivity done = take(new String[]{"DEMO", "dan.price", "Pallet#31"}, false, "Manual Handling", "Manual Handling Basics",
                "Close to the waist", "Lift it quickly to save time"); // the second answer is the wrong one
        assertEquals("2", text(done, R.id.tv_total_questions));
        assertEquals("1", text(done, R.id.tv_correct_questions));
        assertEquals("1", text(done, R.id.tv_incorrect_questions));
        // the module does not show its result: the notice that the result will be verified, and Finish training
        assertTrue(TestSession.inView(done.findViewById(R.id.tv_partial_score)) && TestSession.inView(Screens.withText(done.getWindow().getDecorView(), done.getString(R.string.finish_training))));
        assertFalse(done.findViewById(R.id.btnFinishTrainingManualAssessment).isShown()); // not a manual assessment
    }

    /** A test section whose ModuleAttrs say IsShowResult=1 (taken by a manager): the result screen shows its own figures, not the notice. */
    @Test
    public void moduleThatShowsItsResultShowsTheFigures() {
        CompleteModuleActivity done = take(new String[]{"WEST", "hannah.cole", "Hygiene#303"}, true, "Food Hygiene", "Food Hygiene Basics",
                "Before handling food", "In the fridge at 8°C or below");
        View screen = done.getWindow().getDecorView();
        for (int id : new int[]{R.id.tv_total_questions, R.id.tv_correct_questions, R.id.tv_incorrect_questions, R.id.tv_state, R.id.progress}) {
            assertTrue(TestSession.inView(done.findViewById(id)));
        }
        assertEquals("2", text(done, R.id.tv_total_questions));
        assertEquals("2", text(done, R.id.tv_correct_questions));
        assertEquals("0", text(done, R.id.tv_incorrect_questions));
        assertEquals(done.getString(R.string.pass_text), text(done, R.id.tv_state));
        assertEquals("100%", done.module_progress.getText());
        assertFalse(done.findViewById(R.id.tv_partial_score).isShown());
        assertTrue(TestSession.inView(Screens.withText(screen, done.getString(R.string.finish_training))));
    }

    /** Continue of a programme in progress: fay answers the first section, closes the player and taps the programme again: Continue opens the second section, and the first section's answer still counts. */
    @Test
    public void continueReopensThePlayerAfterTheAnsweredSection() {
        ToolKitsUpdatedActivity toolkits = toolkits(new String[]{"DEMO", "fay.morgan", "Pallet&9"});
        ISQuestionBaseActivity player = answerFirstSection(toolkits, false, "Manual Handling", "Manual Handling Basics", "Close to the waist");
        Screens.await(player.getWindow().getDecorView(), "Assess the load and plan the lift");
        player.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(player.isFinishing());

        Screens.click(toolkits.getWindow().getDecorView(), "Manual Handling Basics");
        Screens.dialogShowing(toolkits.getString(R.string.continue_translated)).findViewById(R.id.btn_continue_enable).performClick();
        ISQuestionBaseActivity again = player(toolkits);
        View screen = again.getWindow().getDecorView();
        Screens.await(screen, "Assess the load and plan the lift");
        assertEquals(null, Screens.withText(screen, "Close to the waist")); // not the answered section again
        Screens.click(screen, "Assess the load and plan the lift");
        next(again);
        CompleteModuleActivity done = result(again);
        assertEquals("2", text(done, R.id.tv_total_questions));
        assertEquals("2", text(done, R.id.tv_correct_questions)); // the first section's answer was kept
    }

    /** Sam, who failed Fire Safety Awareness, taps it in All training and picks Retake test: the player opens at its first section and the new attempt is stored with its result. */
    @Test
    public void retakeOfAFailedProgrammeOpensThePlayerAndStoresTheNewAttempt() throws Exception {
        ToolKitsUpdatedActivity toolkits = toolkits(new String[]{"DEMO", "sam.price", "Commentary#6"});
        for (String done : new String[]{"501 Pass", "502 Fail"}) { // Manual Handling Basics, which 502 depends on, passed
            StubServer.store("programmeResponses", JsonParser.parseString("""
                    {"ResponseID": "8%1$s", "ContentID": "%1$s", "UserID": "1006", "State": "Completed", "Result": "%2$s",
                     "ResponseDate": "2026-10-01T09:40:00", "Viewed": [], "Answers": [], "Actions": []}""".formatted((Object[]) done.split(" "))).getAsJsonObject());
        }
        View list = toolkits.getWindow().getDecorView();
        Screens.click(Screens.await(list, "Fire Safety"), "Fire Safety");
        Screens.click(Screens.await(list, "Fire Safety Awareness"), "Fire Safety Awareness");
        Screens.dialogShowing(toolkits.getString(R.string.retake_test_translated)).findViewById(R.id.btn_continue_enable).performClick();
        ISQuestionBaseActivity again = player(toolkits);
        View screen = again.getWindow().getDecorView();
        Screens.await(screen, "Raising the alarm"); // the first section
        TestSession.shot(screen, "retake-player");
        again.isRvQuestions.scrollToPosition(1);
        Screens.click(Screens.await(screen, "Raise the alarm"), "Raise the alarm");
        next(again);
        result(again);
        JsonArray responses = StubServer.stored("programmeResponses");
        assertEquals(3, responses.size());
        assertEquals("502", responses.get(2).getAsJsonObject().get("ContentID").getAsString());
        assertEquals("Pass", responses.get(2).getAsJsonObject().get("Result").getAsString()); // the new attempt, completed
    }

    /** A manual assessment whose last section names a feedback form (Asset-7003): Submit feedback at its end opens that e-Checklist. */
    @Test
    public void submitFeedbackAtTheEndOpensTheFeedbackForm() throws Exception {
        CompleteModuleActivity done = take(new String[]{"DEMO", "dan.price", "Pallet#31"}, false, "Visitor Safety", "Visitor Induction",
                "A visitor badge and the site rules", "Their host, all the time");
        View[] submit = new View[1];
        Screens.until(() -> (submit[0] = shown(done.getWindow().getDecorView(), done.getString(R.string.submit_feedback))) != null);
        submit[0].performClick();
        View form = player(done).getWindow().getDecorView();
        Screens.await(form, "Are all fire exits clear and unlocked?*"); // the e-Checklist Fire exits and extinguishers (a mandatory question)
        TestSession.shot(form, "submit-feedback-form");
        assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().stream().noneMatch(u -> u.contains("GetFeedbackList")));
    }

    /** A section that asks for a confirmation at its end: Continue shows only while "I confirm" is ticked, not once it is unticked again. */
    @Test
    public void confirmationHoldsContinueWhileItsBoxIsUnticked() {
        ToolKitsUpdatedActivity toolkits = toolkits(new String[]{"DEMO", "dan.price", "Pallet#31"});
        String item = """
                {"ModuleItemID": "%s", "ItemText": "%s", "ItemSchemaTypeTitle": "%s", "ItemSchemaSubType": "%3$s", "IsMandatory": "%s", "IsCorrectAnswerMandatory": "false",
                 "HasBranch": "false", "Attr": [], "SchemaAttr": [], "Options": [{"ItemResolutionID": "%1$s1", "ResolutionText": "%s", "IsAnswer": "", "IsUserSelected": "False",
                 "UserValue": "", "AttachedBranches": "null", "Weight": "0"}]}""";
        StubServer.store("programmes", JsonParser.parseString("""
                {"ContentID": "517", "ContentTitle": "Fire Drill Sign-off", "CbtType": "Normal", "ToolkitId": "14", "ToolkitName": "Fire Safety", "OrganID": "101",
                 "TotalRunningTime": "00:05:00", "PassScore": 0, "Attempts": 3, "Modules": [{"ModuleID": "617", "ModuleTitle": "Sign-off", "EstimatedTime": "2",
                 "ModuleSchemaTypeTitle": "Information", "ModuleCallOrder": "1", "Items": [%s,%s],
                 "ModuleAttrs": [{"Type": "Confirmation", "Value": "I confirm I know the way out", "TriggerTime": "After"}]}]}"""
                .formatted(item.formatted("71701", "Walk to the assembly point.", "Title", "false", "Walk to the assembly point."),
                        item.formatted("71702", "Where do you go when the alarm sounds?", "SingleSelection", "true", "The assembly point"))).getAsJsonObject());
        answerFirstSection(toolkits, false, "Fire Safety", "Fire Drill Sign-off", "The assembly point");
        View box = Screens.dialogShowing("I confirm I know the way out");
        View tick = box.findViewById(R.id.Continuation_check_box), proceed = box.findViewById(R.id.btn_Continue_enable);
        assertFalse(proceed.isShown());
        Screens.tap(tick);
        assertTrue(proceed.isShown());
        Screens.tap(tick); // unticked again
        assertFalse(proceed.isShown());
        assertTrue(box.findViewById(R.id.btn_Continue).isShown()); // the disabled Continue
        Screens.tap(tick);
        assertTrue(proceed.isShown());
    }

    /** The view on screen that shows the text, or null. */
    private static View shown(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Logs in, opens the programme from its toolkit (a manager picks Start training) and answers its two sections (the first below its title), then opens the result. */
    public static CompleteModuleActivity take(String[] login, boolean manager, String toolkit, String programme, String firstAnswer, String secondAnswer) {
        ISQuestionBaseActivity player = answerFirstSection(toolkits(login), manager, toolkit, programme, firstAnswer);
        View screen = player.getWindow().getDecorView();
        Screens.await(screen, secondAnswer);
        Screens.click(screen, secondAnswer);
        next(player);
        return result(player);
    }

    static ToolKitsUpdatedActivity toolkits(String[] login) {
        TestSession.startServer();
        TestSession.logIn(login[0], login[1], login[2]);
        return Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
    }

    /** Opens the programme from its toolkit (a manager picks Start training), answers the question below the first section's title and moves on. */
    private static ISQuestionBaseActivity answerFirstSection(ToolKitsUpdatedActivity toolkits, boolean manager, String toolkit, String programme, String firstAnswer) {
        View list = toolkits.getWindow().getDecorView();
        Screens.await(list, toolkit);
        Screens.click(list, toolkit);
        Screens.await(list, programme);
        Screens.click(list, programme);
        if (manager) {
            Screens.click(Screens.dialogShowing(toolkits.getString(R.string.start_training)), toolkits.getString(R.string.start_training));
        }
        ISQuestionBaseActivity player = player(toolkits);
        View screen = player.getWindow().getDecorView();

        Screens.until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 2);
        player.isRvQuestions.scrollToPosition(1); // the question below the section's title
        Screens.await(screen, firstAnswer);
        assertTrue(TestSession.inView(Screens.withText(screen, firstAnswer)));
        Screens.click(screen, firstAnswer);
        next(player);
        return player;
    }

    /** The player that the activity opened last. */
    static ISQuestionBaseActivity player(android.app.Activity from) {
        Intent[] opened = new Intent[1];
        Screens.until(() -> (opened[0] = shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get();
    }

    private static CompleteModuleActivity result(ISQuestionBaseActivity player) {
        Intent[] result = new Intent[1];
        Screens.until(() -> (result[0] = shadowOf(player).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(CompleteModuleActivity.class, result[0]).setup().get();
    }

    private static void next(ISQuestionBaseActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
    }

    private static String text(CompleteModuleActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
