package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.Home.UserProfileActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.IOSHDelegateRegistrationScreen;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** What a programme asks for on starting (StartSystemTraining's flags from the programme's record), from the toolkit list. */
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

    /** dan taps Forklift Practical, which starts with its attached e-checklist: the player opens the forklift's pre-use check, not the programme. */
    @Test
    public void attachedEChecklistStartsFirst() {
        ToolKitsUpdatedActivity toolkits = tap(new String[]{"DEMO", "dan.price", "Pallet#31"}, "Forklift Practical");
        ISQuestionBaseActivity player = ProgrammeTakingTest.player(toolkits);
        assertTrue(TestSession.inView(Screens.await(player.getWindow().getDecorView(), "Are the forks free of cracks?*"))); // e-checklist 7001's first question
    }

    /** fay, whose profile has no valid e-mail, taps Site Induction, which needs one: her profile opens in edit mode to take it first. */
    @Test
    public void programmeNeedingAnEmailOpensTheProfileFirst() {
        UserProfileActivity profile = opened(tap(new String[]{"DEMO", "fay.morgan", "Pallet&9"}, "Site Induction"), UserProfileActivity.class);
        Screens.await(profile.getWindow().getDecorView(), profile.getString(R.string.update_profile_to_start));
        assertTrue(TestSession.inView(profile.findViewById(R.id.textFieldEmail)));
    }

    /** dan taps IOSH Working Safely: the delegate registration opens with his e-mail; with his name, start date and answer sent, he is a registered delegate. */
    @Test
    public void ioshProgrammeRegistersTheDelegateFirst() {
        IOSHDelegateRegistrationScreen form = opened(tap(new String[]{"DEMO", "dan.price", "Pallet#31"}, "IOSH Working Safely"), IOSHDelegateRegistrationScreen.class);
        assertEquals("dan.price@demo-logistics.test", ((EditText) form.findViewById(R.id.edt_email)).getText().toString());
        ((EditText) form.findViewById(R.id.edtFirstName)).setText("Dan"); // the form splits his user name (dan.price) at a space
        ((EditText) form.findViewById(R.id.edtSurname)).setText("Price");
        EditText start = form.findViewById(R.id.edtStartDate);
        start.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.until(() -> start.length() > 0); // today, picked
        form.findViewById(R.id.rbLearningNo).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        Screens.until(form::isFinishing);
        JsonObject kept = StubServer.stored("ioshDelegates").get(0).getAsJsonObject();
        assertEquals("5931", kept.get("cbtident").getAsString());
        assertEquals("No", kept.get("learningDifficulties").getAsString());
    }

    /** Logs in, opens the toolkit list and taps the programme in Site Access. */
    private static ToolKitsUpdatedActivity tap(String[] login, String programme) {
        ToolKitsUpdatedActivity toolkits = ProgrammeTakingTest.toolkits(login);
        View list = toolkits.getWindow().getDecorView();
        Screens.click(Screens.await(list, "Site Access"), "Site Access");
        RecyclerView programmes = toolkits.findViewById(R.id.rvAllProgrammes);
        Screens.until(() -> {
            if (Screens.withText(list, programme) == null)
                programmes.scrollBy(0, 100); // a swipe down to the programme
            return Screens.withText(list, programme) != null;
        });
        Screens.click(Screens.await(list, programme), programme);
        return toolkits;
    }

    /** The screen the toolkit list opened last, set up. */
    private static <T extends android.app.Activity> T opened(ToolKitsUpdatedActivity toolkits, Class<T> screen) {
        Intent[] opened = new Intent[1];
        Screens.until(() -> (opened[0] = shadowOf(toolkits).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(screen, opened[0]).setup().get();
    }
}
