/*
 * Runs a night-shift sign-off programme through its person items in the question player. Most
 * tests open it with ItemTypesTest.openProgramme, while the signature test logs in itself so that
 * S3 credentials are stored before the upload. section polls until a given module is current, and
 * pick opens an item's picker, ticks an entry and adds it. next waits two seconds past the
 * double-click guard before tapping Next. answer reads a field of the answer StubServer stored
 * under an ItemResolutionID.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.JsonElement;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** Person items: the player's user, department and training-set pickers list the organisation's own, and the server keeps the picks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemTypesPeopleTest {

    @Test
    public void userDepartmentAndTrainingSetPicksReachTheServer() {
        // openProgramme logs in with these details and opens the named toolkit and programme,
        // returning the player.
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Night Shift", "Night Shift Sign-off");
        // The adapter and module load asynchronously, so rows are touched only once module 662 is
        // current.
        section(player, "662");
        // The three items are user, department and training set in row order, each picked by its
        // visible label.
        pick(player, 0, "Gareth Lloyd");
        pick(player, 1, "Ward C");
        pick(player, 2, "Night carers");
        next(player);
        // Sections 663 and 664 are moved through here without answers.
        section(player, "663");
        next(player);
        section(player, "664");
        next(player);
        Screens.until(() -> shadowOf(player).getNextStartedActivity() != null); // the end of the programme
        // Each stored UserValue joins the entry's id and its label with a colon.
        assertEquals("2002:Gareth Lloyd", answer("8610"));
        assertEquals("43:Ward C", answer("8611"));
        assertEquals("61:Night carers", answer("8612"));
    }

    /** A user from a partner organisation: the organisation comes first (asking for people before it is refused), then its people. */
    @Test
    public void userOfALinkedOrganisationIsPickedAfterItsOrganisation() throws Exception {
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Night Shift", "Night Shift Sign-off");
        section(player, "662");
        next(player);
        section(player, "663");
        // The two-second idle clears the double-click guard before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_get_user).performClick(); // no organisation yet
        View toast = ShadowToast.getLatestToast().getView(); // laid out as its window does (screen wide), it reads on its own fill
        toast.measure(View.MeasureSpec.makeMeasureSpec(player.getWindow().getDecorView().getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        toast.layout(0, 0, toast.getMeasuredWidth(), toast.getMeasuredHeight());
        TextView message = toast.findViewById(R.id.customToastText);
        assertEquals(player.getString(R.string.please_select_organ), message.getText().toString());
        // shot saves an image of the toast, and 4.5 is the WCAG AA minimum contrast ratio for
        // normal text.
        TestSession.shot(toast, "error-toast");
        assertTrue(TestSession.textContrastOnScreen(message, message, toast) >= 4.5);
        // The refused tap must leave no dialog showing.
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()).count());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The organisation picker lists the home organisation together with the linked ones.
        QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_get_organ).performClick();
        View organs = Screens.dialogShowing("Northern Care Services");
        Screens.click(organs, "Demo Logistics Ltd");
        // Adding the organisation lets the user picker on the same row list that organisation's
        // people.
        organs.findViewById(R.id.btn_add_enable).performClick();
        pick(player, 0, "Alice Walker"); // a user of the chosen organisation
        next(player);
        section(player, "664");
        next(player);
        Screens.until(() -> shadowOf(player).getNextStartedActivity() != null);
        assertEquals("1001:Alice Walker", answer("8613"));
        assertEquals("101:Demo Logistics Ltd", answer("8613", "Comments")); // the organisation goes with it
    }

    /** The senior carer signs on the pad: the signature image goes to S3 and the answer names it. */
    @Test
    public void signatureDrawnOnThePadIsUploadedAndNamedInTheAnswer() throws Exception {
        try { // what the manifest's startup provider does on a device
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyDone) {
            // one WorkManager a process
        }
        TestSession.startServer();
        Robolectric.buildActivity(MainActivity.class, TestSession.logIn("NORTH", "chloe.evans", "CareShift#5")).setup(); // stores the S3 settings
        // The signature upload needs the stored Cognito credentials, so the test waits for the
        // access key.
        TestSession.waitFor(() -> !Ut.getCredentialsCognito(RuntimeEnvironment.getApplication()).getAWSAccessKeyId().isEmpty());
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View list = toolkits.getWindow().getDecorView();
        Screens.await(list, "Night Shift");
        Screens.click(list, "Night Shift");
        Screens.await(list, "Night Shift Sign-off");
        Screens.click(list, "Night Shift Sign-off");
        // The one-element array lets the lambda pass the intent it found out to the test.
        Intent[] opened = new Intent[1];
        // Started intents are drained one by one until the player's own start appears. The
        // assignment in the condition is non-null there, so it both keeps the intent and ends the
        // wait.
        Screens.until(() -> { // the home started its own screens before
            Intent i = shadowOf(toolkits).getNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(ISQuestionBaseActivity.class.getName()) && (opened[0] = i) != null;
        });
        // The player is built from that intent, as the toolkit list would open it.
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get();
        section(player, "662");
        next(player);
        section(player, "663");
        next(player);
        section(player, "664");

        // The signature item is the first row of section 664.
        QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_get_signature).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle(); // laid out
        sign(pad.findViewById(R.id.signature_pad));
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.tapOn(pad.findViewById(R.id.clear_button_enable)); // a slip: cleared, nothing to save
        // With the pad cleared, the save button is hidden.
        assertEquals(View.GONE, pad.findViewById(R.id.save_button_enable).getVisibility());
        sign(pad.findViewById(R.id.signature_pad));
        shadowOf(Looper.getMainLooper()).idle();
        // Saving starts the upload, and the option turns "True" once it has been handled.
        TestSession.tapOn(pad.findViewById(R.id.save_button_enable));
        ISModuleItemOptionModel option = player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0).realmGet$OptionModels().get(0);
        Screens.until(() -> "True".equals(option.realmGet$IsUserSelected()));
        ISMediaUploadModel media = option.realmGet$isMediaUploadModel().get(0);
        // The media record must reach the uploaded status, not just be queued.
        assertEquals(IsStatuses.statusUploaded, media.realmGet$isMediaStatus());
        // The object is stored under content-dev/Photo/ plus the media file's name in the
        // ftp-hfcontents bucket.
        byte[] image = S3StandIn.object("ftp-hfcontents/content-dev/Photo/" + media.realmGet$isFileName());
        // The stored bytes equal the local file the pad wrote.
        assertArrayEquals(Files.readAllBytes(new File(media.realmGet$isMediaLocalPath()).toPath()), image);
        Bitmap drawn = BitmapFactory.decodeByteArray(image, 0, image.length);
        // Counts dark pixels, those with a red channel below 128. A blank white image gives zero,
        // so more than 20 shows the stroke was drawn into the saved image.
        int inked = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                inked += Color.red(drawn.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        assertTrue(inked > 20); // the stroke, on white
        next(player);
        Screens.until(() -> shadowOf(player).getNextStartedActivity() != null);
        // The answer names the object's path with a leading slash.
        assertEquals("/content-dev/Photo/" + media.realmGet$isFileName(), answer("8614"));
    }

    /** The user picker searches the server by name, the department picker filters its list; Cancel leaves the item unanswered. */
    @Test
    public void pickerSearchesNarrowTheListAndCancelKeepsNoAnswer() {
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Night Shift", "Night Shift Sign-off");
        section(player, "662");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_get_user).performClick();
        // The user picker opens on the organisation's users, including the logged-in user's own
        // entry.
        View users = Screens.dialogShowing("Chloe Evans");
        ((EditText) users.findViewById(R.id.search_trainee_editText)).setText("gar");
        Screens.until(() -> Screens.withText(users, "Chloe Evans") == null && Screens.withText(users, "Gareth Lloyd") != null);
        Screens.click(users, "Gareth Lloyd");
        // Cancel after ticking an entry must leave the option's UserValue empty.
        users.findViewById(R.id.btn_cancel).performClick();
        assertEquals("", player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0).realmGet$OptionModels().get(0).realmGet$UserValue());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The department item on row 1 opens its list through the same control.
        QuestionPlayerTest.row(player, 1).findViewById(R.id.ll_get_user).performClick();
        View wards = Screens.dialogShowing("Ward B");
        ((EditText) wards.findViewById(R.id.search_trainee_editText)).setText("night");
        // A filter that matches no department shows the no-records text, which is checked straight
        // after typing.
        assertEquals(View.VISIBLE, wards.findViewById(R.id.tv_no_records).getVisibility());
        ((EditText) wards.findViewById(R.id.search_trainee_editText)).setText("c");
        Screens.until(() -> Screens.withText(wards, "Ward B") == null && Screens.withText(wards, "Ward C") != null);
    }

    /** One stroke across the pad. */
    private static void sign(View pad) {
        // One gesture: the first point is ACTION_DOWN, the last ACTION_UP and the middle ones
        // ACTION_MOVE, all sharing the down time t. Event times are 30 ms apart, so i=2 sends a
        // MOVE at (100,60) at t+60.
        long t = SystemClock.uptimeMillis();
        float[][] stroke = {{20, 40}, {60, 20}, {100, 60}, {140, 30}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, action, stroke[i][0], stroke[i][1], 0));
        }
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
        // The wait also checks the adapter, since rows can only be read once it exists.
        Screens.until(() -> player.recyclerViewAdapter != null && player.isProgrammeModel.realmGet$CurrentModule() != null
                && moduleId.equals(player.isProgrammeModel.realmGet$CurrentModule().realmGet$ModuleID()));
    }

    private static void next(ISQuestionBaseActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
    }

    /** The answer the server stored for the option. */
    private static String answer(String resolutionId) {
        // The value is read from the UserValue field.
        return answer(resolutionId, "UserValue");
    }

    /** A field of the answer the server stored for the option. */
    private static String answer(String resolutionId, String field) {
        // Scans every stored response and returns the field of the first answer with this
        // resolution id, or null when no answer has it.
        for (JsonElement r : StubServer.stored("programmeResponses")) {
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("Answers")) {
                if (a.getAsJsonObject().get("ItemResolutionID").getAsString().equals(resolutionId)) {
                    return a.getAsJsonObject().get(field).getAsString();
                }
            }
        }
        return null;
    }
}
