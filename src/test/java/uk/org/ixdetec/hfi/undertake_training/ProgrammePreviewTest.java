package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;
import static uk.org.ixdetec.hfi.undertake_training.Screens.await;
import static uk.org.ixdetec.hfi.undertake_training.Screens.click;
import static uk.org.ixdetec.hfi.undertake_training.Screens.withText;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** J21: a manager taps a programme, picks Preview and the player opens it in preview mode. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammePreviewTest {

    @Test
    public void managerPreviewsEverySectionOfAProgramme() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "erin.shaw", "Rota#Lead5"); // a manager
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View root = toolkits.getWindow().getDecorView();
        await(root, "Manual Handling");
        click(root, "Manual Handling");
        await(root, "Manual Handling Basics");
        click(root, "Manual Handling Basics");

        String preview = toolkits.getString(R.string.preview_training);
        click(Screens.dialogShowing(preview), preview);
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(toolkits).getNextStartedActivity()) != null);
        assertEquals(ISQuestionBaseActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getBooleanExtra("isPreviewMode", false));
        ISProgrammeModel programme = Constants.PROGRAM_MODEL;
        assertEquals(2, programme.realmGet$ISModuleModelsList().size());
        assertEquals("601", programme.realmGet$CurrentModule().getModuleID());
        assertEquals(2, programme.realmGet$CurrentModule().realmGet$allItemModels().size());

        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, started[0]).setup().get();
        assertEquals(View.VISIBLE, player.btnNextEnable.getVisibility()); // first of two sections
        until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 2); // the loaded section's items
        player.isRvQuestions.scrollToPosition(1); // the question below the section's title
        await(player.getWindow().getDecorView(), "Close to the waist");
    }
}
