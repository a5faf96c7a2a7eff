package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static uk.org.ixdetec.hfi.TestSession.waitFor;
import static uk.org.ixdetec.hfi.undertake_training.Screens.click;
import static uk.org.ixdetec.hfi.undertake_training.Screens.withText;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.P06p07Paths;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** J19: a trainee browses the toolkits of the organisation, opens one and starts a programme. */
@RunWith(RobolectricTestRunner.class)
public class SystemTrainingTest {

    private ToolKitsUpdatedActivity toolkits;

    @Before
    public void openToolkitsAsDan() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View root = toolkits.getWindow().getDecorView();
        waitFor(() -> withText(root, "Warehouse Vehicles") != null);
    }

    @Test
    public void toolkitShowsItsProgrammesAndOneStarts() {
        View root = toolkits.getWindow().getDecorView();
        assertTrue(withText(root, "Care Essentials") == null); // another organisation's toolkit
        click(root, "Manual Handling");
        waitFor(() -> withText(root, "Manual Handling Basics") != null);

        click(root, "Manual Handling Basics");
        waitFor(() -> P06p07Paths.stored("trainingStarts").size() == 1);
        JsonObject start = P06p07Paths.stored("trainingStarts").get(0).getAsJsonObject();
        assertEquals("1003", start.get("UserID").getAsString());
        assertEquals("501", start.get("CBTIdent").getAsString());
    }

    @Test
    public void programmeWithUnpassedPrerequisiteDoesNotStart() {
        View root = toolkits.getWindow().getDecorView();
        click(root, "Warehouse Vehicles");
        waitFor(() -> withText(root, "Forklift Refresher") != null);
        click(root, "Forklift Refresher");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Complete Manual Handling Basics before starting this training."));
        assertEquals(0, P06p07Paths.stored("trainingStarts").size());
    }
}
