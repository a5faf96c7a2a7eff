/*
 * Drives an ergonomics programme from start to finish in the question player, under Robolectric.
 * openPlayer logs in through the home screen and waits until S3 credentials are stored. It then
 * opens the programme from its toolkit list and returns the player on its first section. record
 * plays the camera's part: it writes bytes to the player's pendingCaptureFile, returns RESULT_OK
 * and waits until the row's option is marked selected. pick, field and labelled find form controls
 * by their TextInputLayout hint, and answer searches the responses StubServer stored by
 * ItemResolutionID.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** Video items: display screen, telematics and ergonomics (NIOSH, MAC, RAPP) answered with a recorded video and the assessment fields. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the controls are tapped where they show
public class ItemTypesAssessmentTest {

    @Test
    public void videosAndLiftingAssessmentsReachTheServerAndTheReviewMessageShows() throws Exception {
        // openPlayer must come first: it starts the server and resets the WorkManager and
        // FileProvider state that uploads use.
        ISQuestionBaseActivity player = openPlayer();
        // The file is kept so that its bytes can be compared with the uploaded object.
        File desk = record(player, 0); // display screen
        record(player, 1); // telematics
        // Both videos of the first section are recorded, so Next is expected to move on to the
        // lifting section.
        next(player);
        Screens.await(player.getWindow().getDecorView(), "Record yourself lifting a box of linen.*");
        // Each of the three lifting rows takes its own video before its form is filled.
        for (int i = 0; i < 3; i++) {
            record(player, i);
        }
        // Row 0 holds the NIOSH fields: the weight is typed, and frequency and duration are chosen
        // from dialogs that show the choice's label.
        View niosh = QuestionPlayerTest.row(player, 0);
        ((EditText) niosh.findViewById(R.id.etWeight)).setText("12");
        niosh.findViewById(R.id.freqDropdown).performClick();
        Screens.click(Screens.dialogShowing("Often"), "Often");
        niosh.findViewById(R.id.durationDropdown).performClick();
        Screens.click(Screens.dialogShowing("Short"), "Short");
        // The MAC and RAPP forms sit in their own layouts inside rows 1 and 2, and their fields
        // are found by hint.
        View mac = QuestionPlayerTest.row(player, 1).findViewById(R.id.llMacLayout);
        pick(mac, "Operation", "Carrying");
        field(mac, "Load weight (kg)").setText("8");
        pick(mac, "Grip", "Good");
        pick(mac, "Environment", "Poor");
        pick(mac, "Frequency", "Rarely");
        View rapp = QuestionPlayerTest.row(player, 2).findViewById(R.id.llRappLayout);
        pick(rapp, "Type", "Non-wheeled"); // the form is drawn again with Activity instead of Equipment
        pick(rapp, "Activity", "Sliding");
        field(rapp, "Load weight (kg)").setText("20");
        pick(rapp, "Hand grip", "Reasonable");
        pick(rapp, "Work pattern", "Regular");
        // Next on the last section finishes the programme, which leads to the completion screen
        // built below.
        next(player);

        // The completion screen is built from the intent the helper reports as started for that
        // class, so it opens with the extras the player gave it.
        CompleteModuleActivity done = Robolectric.buildActivity(CompleteModuleActivity.class, ProgrammeMediaUploadTest.started(CompleteModuleActivity.class)).setup().get();
        assertEquals(done.getString(R.string.orgonomics_message), ((TextView) done.findViewById(R.id.manualAssessmentMessage)).getText().toString());
        // The object key is the upload folder plus the capture's own file name, so a capture named
        // v1.mp4 would be stored as unprocessed/Standard/Video/v1.mp4 in the ftp-hfcontents
        // bucket.
        String key = "unprocessed/Standard/Video/" + desk.getName();
        // Comparing every byte shows the recorded file reached the store unchanged.
        assertArrayEquals(Files.readAllBytes(desk.toPath()), S3StandIn.object("ftp-hfcontents/" + key));
        // The video answer's UserValue is itself a JSON array string of key/value pairs, and its
        // first entry gives the kind and the object key.
        JSONArray video = new JSONArray(answer("8900").get("UserValue").getAsString());
        assertEquals("Video", video.getJSONObject(0).getString("key"));
        assertEquals(key, video.getJSONObject(0).getString("value"));
        assertEquals("1", answer("8901").get("IsUserSelected").getAsString()); // telematics video
        // NIOSH: weight, unit (lbs unless chosen), frequency, duration
        String[][] sent = {{"8912", "LoadWeight", "12"}, {"8913", "WeightUnit", "lbs"}, {"8914", "Frequency", "often"}, {"8915", "Duration", "short"},
                {"8922", "mac_operation_type", "carrying"}, {"8923", "LoadWeight", "8"}, {"8925", "mac_hand_grip", "good"},
                {"8926", "mac_environment", "poor"}, {"8927", "mac_frequency_choice", "rarely"}, {"8928", "", ""}, // team size: one person carries
                {"8942", "rapp_type", "non_wheeled"}, {"8943", "rapp_sub_type", "sliding"}, {"8944", "LoadWeight", "20"},
                {"8946", "rapp_hand_grip", "reasonable"}, {"8947", "rapp_work_pattern", "regular"}, {"8948", "", ""}}; // condition: wheeled only
        // Each row is {resolution id, expected UserRecomendation, expected UserValue}.
        for (String[] s : sent) {
            JsonObject a = answer(s[0]);
            // The resolution id is the assertion message, so a failure names the item.
            assertEquals(s[0], s[1], a.get("UserRecomendation").getAsString());
            // A missing UserValue reads as "", so an answer sent without a value matches a row
            // whose expected value is empty.
            assertEquals(s[0], s[2], a.has("UserValue") ? a.get("UserValue").getAsString() : "");
        }
    }

    /** The display screen guide can be closed without recording; Next with a mandatory video missing holds the section; a second video is refused. */
    @Test
    public void missingVideoHoldsTheSectionAndASecondVideoIsRefused() throws Exception {
        ISQuestionBaseActivity player = openPlayer();
        // Tapping the upload area opens the choice dialog, and choosing record video shows the
        // camera guide first.
        QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_upload_media).performClick();
        String recordVideo = player.getString(R.string.record_video_translated);
        Screens.click(Screens.dialogShowing(recordVideo), recordVideo);
        Dialog guide = ShadowDialog.getLatestDialog();
        // The guide's title carries the DSE prefix for the display-screen item.
        assertEquals("DSE " + player.getString(R.string.video_guid_line), ((TextView) guide.findViewById(R.id.tvTitle)).getText().toString());
        guide.findViewById(R.id.btnClose).performClick();
        // Closing the guide must start no activity, so no capture request goes out.
        assertNull(shadowOf(player).getNextStartedActivity()); // no camera
        // Only row 0 gets a video here and row 1 stays empty, so Next should flag the section
        // rather than submit it.
        record(player, 0);
        next(player);
        // The adapter's btnNextTriggered flag shows Next was handled; because the section is held,
        // nothing is stored, so answer returns null.
        assertTrue(player.recyclerViewAdapter.btnNextTriggered);
        assertNull(answer("8900")); // nothing sent

        // A second tap on a row that already has its video shows the custom toast with the
        // not-allowed text.
        QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_upload_media).performClick();
        assertEquals(player.getString(R.string.multiple_file_uploads_not_allowed), ((TextView) Ut.customToast.getView().findViewById(R.id.customToastText)).getText().toString());
    }

    /** Upload button, "record video", Continue on the camera guide, and the camera writes its video where the player asked. */
    private static File record(ISQuestionBaseActivity player, int row) throws Exception {
        TestSession.tapOn(QuestionPlayerTest.row(player, row).findViewById(R.id.tv_media_button)); // the upload button's label, where it shows
        String recordVideo = player.getString(R.string.record_video_translated);
        Screens.click(Screens.dialogShowing(recordVideo), recordVideo);
        Dialog guide = ShadowDialog.getLatestDialog();
        // Idling lets the guide lay out before its pager is checked for being on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSession.inView(guide.findViewById(R.id.viewPager))); // the guide's pictures above its buttons
        TestSession.tapOn(guide.findViewById(R.id.btnContinue));
        // The intent that Continue started, the camera request, is kept so the result can be
        // returned against it.
        Intent camera = ProgrammeMediaUploadTest.started(null);
        // The player chose pendingCaptureFile before starting the camera; writing known bytes
        // there gives each row distinct content.
        Files.write(player.pendingCaptureFile.toPath(), ("video of row " + row).getBytes("UTF-8"));
        // Returning RESULT_OK for that request makes the player take up the file and start its
        // upload.
        shadowOf(player).receiveResult(camera, Activity.RESULT_OK, null);
        // The row's item has its answer in the first OptionModels entry.
        ISModuleItemOptionModel option = player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(row).realmGet$OptionModels().get(0);
        TestSession.waitFor(() -> "True".equals(option.realmGet$IsUserSelected())); // the upload has ended
        // The same file is returned so the caller can compare it with the stored object.
        return player.pendingCaptureFile;
    }

    /** Opens the field's bottom sheet (its hint names it) and taps the choice. */
    private static void pick(View row, String hint, String choice) {
        ((TextInputLayout) labelled(row, hint)).getEditText().performClick();
        // Screens.dialogShowing waits for a dialog that shows the choice before it is clicked.
        Screens.click(Screens.dialogShowing(choice), choice);
    }

    private static EditText field(View row, String hint) {
        return ((TextInputLayout) labelled(row, hint)).getEditText();
    }

    /**
     * Depth-first search for the first TextInputLayout whose hint equals the text. It returns null
     * when none matches, so pick and field then fail when they call getEditText on it.
     */
    private static View labelled(View v, String hint) {
        if (v instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) v).getHint())) {
            return v;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = labelled(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the first stored answer with this ItemResolutionID across every stored response, or
     * null if there is none; the missing-video test relies on that null.
     */
    private static JsonObject answer(String resolutionId) {
        for (JsonElement r : StubServer.stored("programmeResponses")) {
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("Answers")) {
                if (a.getAsJsonObject().get("ItemResolutionID").getAsString().equals(resolutionId)) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static void next(ISQuestionBaseActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        // btnNextEnable is the player's Next control; tapping it validates the current section.
        player.btnNextEnable.performClick();
    }

    /** chloe.evans logs in, the home stores the organisation's S3 settings, and she opens the programme from its toolkit. */
    private static ISQuestionBaseActivity openPlayer() throws Exception {
        try { // what the manifest's startup provider does on a device
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyDone) {
            // one WorkManager a process
        }
        Field roots = FileProvider.class.getDeclaredField("sCache"); // new folders each test, as in a new process
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The server must be running before the home screen logs in against it.
        TestSession.startServer();
        Robolectric.buildActivity(MainActivity.class, TestSession.logIn("NORTH", "chloe.evans", "CareShift#5")).setup();
        // record needs the Cognito credentials the home stores, so this waits until the access key
        // is non-empty.
        TestSession.waitFor(() -> !Ut.getCredentialsCognito(RuntimeEnvironment.getApplication()).getAWSAccessKeyId().isEmpty());
        // The toolkit list loads asynchronously, so each label is awaited before it is clicked.
        View list = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get().getWindow().getDecorView();
        Screens.await(list, "Workplace Ergonomics");
        Screens.click(list, "Workplace Ergonomics");
        Screens.await(list, "Workstation and Lifting Check");
        Screens.click(list, "Workstation and Lifting Check");
        // The player is built from the intent the toolkit list started for it.
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, ProgrammeMediaUploadTest.started(ISQuestionBaseActivity.class)).setup().get();
        // Returning once the first question shows ensures the first section's rows exist.
        Screens.await(player.getWindow().getDecorView(), "Record yourself working at your desk.*");
        return player;
    }
}
