package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** J27: the trainee's to-do e-folders list only what is assigned and not yet passed, and one starts from there. */
@RunWith(RobolectricTestRunner.class)
public class AssignedTrainingTest {

    @Test
    public void assignedTrainingStartsFromTheToDoList() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolKitsUpdatedActivity.class)
                .putExtra("isFromMyTodoTraining", true); // as MyTrainingsActivity opens it
        ToolKitsUpdatedActivity activity = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(root, "Manual Handling");
        assertNull(withText(root, "Fire Safety")); // assigned but already passed

        click(root, "Manual Handling");
        View sheet = Screens.dialogShowing("Manual Handling Basics");
        click(sheet, "Manual Handling Basics");
        until(() -> StubServer.stored("trainingStarts").size() == 1);
        assertEquals("501", StubServer.stored("trainingStarts").get(0).getAsJsonObject().get("CBTIdent").getAsString());
    }
}
