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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** J20: a trainee takes a programme section by section, tapping the answers, and sees the score at the end. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ProgrammeTakingTest {

    @Test
    public void traineeAnswersEachSectionAndSeesTheScore() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View list = toolkits.getWindow().getDecorView();
        Screens.await(list, "Manual Handling");
        Screens.click(list, "Manual Handling");
        Screens.await(list, "Manual Handling Basics");
        Screens.click(list, "Manual Handling Basics");
        Intent[] opened = new Intent[1];
        Screens.until(() -> (opened[0] = shadowOf(toolkits).getNextStartedActivity()) != null);
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get();
        View screen = player.getWindow().getDecorView();

        Screens.until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 2);
        player.isRvQuestions.scrollToPosition(1); // the question below the section's title
        Screens.await(screen, "Close to the waist");
        assertTrue(TestSession.inView(Screens.withText(screen, "Close to the waist")));
        Screens.click(screen, "Close to the waist");
        next(player);
        Screens.await(screen, "Lift it quickly to save time");
        Screens.click(screen, "Lift it quickly to save time"); // the wrong answer
        next(player);

        Intent[] result = new Intent[1];
        Screens.until(() -> (result[0] = shadowOf(player).getNextStartedActivity()) != null);
        CompleteModuleActivity done = Robolectric.buildActivity(CompleteModuleActivity.class, result[0]).setup().get();
        assertEquals("2", text(done, R.id.tv_total_questions));
        assertEquals("1", text(done, R.id.tv_correct_questions));
        assertEquals("1", text(done, R.id.tv_incorrect_questions));
        // the module does not show its result: the notice that the result will be verified, and Finish training
        assertTrue(TestSession.inView(done.findViewById(R.id.tv_partial_score)) && TestSession.inView(Screens.withText(done.getWindow().getDecorView(), done.getString(R.string.finish_training))));
        assertFalse(done.findViewById(R.id.btnFinishTrainingManualAssessment).isShown()); // not a manual assessment
    }

    private static void next(ISQuestionBaseActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
    }

    private static String text(CompleteModuleActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
