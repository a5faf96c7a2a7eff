package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** Issue 80 (6): what a programme asks for on starting (StartSystemTraining's flags from the programme's record), from the toolkit list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ProgrammeStartChecksTest {

    /** dan taps a programme of Site Access that asks for the invigilator's PIN: a wrong PIN is refused, the programme's PIN opens the player. */
    @Test
    public void invigilatedProgrammeOpensOnlyWithItsPin() throws Exception {
        ToolKitsUpdatedActivity toolkits = tap(new String[]{"DEMO", "dan.price", "Pallet#31"}, "Invigilated Lifting Exam");
        View pin = Screens.dialogShowing(toolkits.getString(R.string.submit_translated));
        TextInputEditText edit = pin.findViewById(R.id.edtPin);
        TextInputLayout layout = pin.findViewById(R.id.textinput_layout);
        edit.setText("1234");
        pin.findViewById(R.id.btnSubmit).performClick();
        Screens.until(layout::isErrorEnabled);
        TestSession.shot(pin, "invigilator-pin-refused");
        assertEquals(toolkits.getString(R.string.invalid_pin), String.valueOf(layout.getError()));
        assertNull(shadowOf(toolkits).getNextStartedActivity());
        assertTrue(StubServer.received().toString(), StubServer.received().stream().anyMatch(u -> u.contains("InvigilationPinVerify")));

        edit.setText("4821");
        pin.findViewById(R.id.btnSubmit).performClick();
        ISQuestionBaseActivity player = ProgrammeTakingTest.player(toolkits);
        Screens.until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 2);
        player.isRvQuestions.scrollToPosition(1);
        assertTrue(TestSession.inView(Screens.await(player.getWindow().getDecorView(), "Close to the waist"))); // the programme's first section
        assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().stream().noneMatch(u -> u.contains("InvigilationPinVerify")));
    }

    /** Logs in, opens the toolkit list and taps the programme in Site Access. */
    private static ToolKitsUpdatedActivity tap(String[] login, String programme) {
        ToolKitsUpdatedActivity toolkits = ProgrammeTakingTest.toolkits(login);
        View list = toolkits.getWindow().getDecorView();
        Screens.click(Screens.await(list, "Site Access"), "Site Access");
        Screens.click(Screens.await(list, programme), programme);
        return toolkits;
    }
}
