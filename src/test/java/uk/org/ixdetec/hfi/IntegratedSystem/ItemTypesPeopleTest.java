package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** J20 person items: the player's user, department and training-set pickers list the organisation's own, and the server keeps the picks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemTypesPeopleTest {

    @Test
    public void userDepartmentAndTrainingSetPicksReachTheServer() {
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Care Essentials", "Night Shift Sign-off");
        section(player, "662");
        pick(player, 0, "Gareth Lloyd");
        pick(player, 1, "Ward C");
        pick(player, 2, "Night carers");
        next(player);
        section(player, "663");
        next(player);
        section(player, "664");
        next(player);
        Screens.until(() -> shadowOf(player).getNextStartedActivity() != null); // the end of the programme
        assertEquals("2002:Gareth Lloyd", answer("8610"));
        assertEquals("43:Ward C", answer("8611"));
        assertEquals("61:Night carers", answer("8612"));
    }

    /** Opens the item's picker, ticks the entry and adds it. */
    private static void pick(ISQuestionBaseActivity player, int item, String entry) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        QuestionPlayerTest.row(player, item).findViewById(R.id.ll_get_user).performClick();
        View dialog = Screens.dialogShowing(entry);
        Screens.click(dialog, entry);
        dialog.findViewById(R.id.btn_add_enable).performClick();
    }

    private static void section(ISQuestionBaseActivity player, String moduleId) {
        Screens.until(() -> player.recyclerViewAdapter != null && player.isProgrammeModel.realmGet$CurrentModule() != null
                && moduleId.equals(player.isProgrammeModel.realmGet$CurrentModule().realmGet$ModuleID()));
    }

    private static void next(ISQuestionBaseActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
    }

    /** The answer the server stored for the option. */
    private static String answer(String resolutionId) {
        for (JsonElement r : StubServer.stored("programmeResponses")) {
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("Answers")) {
                if (a.getAsJsonObject().get("ItemResolutionID").getAsString().equals(resolutionId)) {
                    return a.getAsJsonObject().get("UserValue").getAsString();
                }
            }
        }
        return null;
    }
}
