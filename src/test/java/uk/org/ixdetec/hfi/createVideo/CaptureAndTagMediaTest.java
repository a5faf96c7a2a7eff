/*
 * Drives Create Video from the home tile through recording, the name and tag dialog, the
 * Realm-stored media list, and upload to StubServer and S3StandIn. recordVideo opens the screen,
 * picks record from the options dialog, checks that the camera activity was asked for, then
 * returns a small file that starts with an MP4 "ftyp" header as the camera's result, leaving the
 * tag dialog in tags. save fills that dialog and saves it. upload ticks the first listed video and
 * presses upload. record and status read the stored rows back. Each test calls recordVideo first,
 * because screen and tags are only set there.
 */
package uk.org.ixdetec.hfi.createVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.robolectric.shadows.ShadowSystemClock;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.OpenGL.CameraCapturerActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.training_passport.HomeTile;

/** A video recorded from Create Video is named, described and tagged, kept in the user's media list, then uploaded. */
@RunWith(RobolectricTestRunner.class)
public class CaptureAndTagMediaTest {

    /**
     * Set by recordVideo and read by every helper below.
     */
    private CreateVideoActivity screen;
    /**
     * The dialog the activity shows after a recording comes back; save fills it in.
     */
    private Dialog tags;

    /** Logged in with camera and microphone allowed, opens Create Video from the native home's tile. */
    static ActivityController<CreateVideoActivity> openCreateVideo() {
        // Camera, microphone and Bluetooth connect are granted before the home starts, so Create
        // Video opens without permission prompts.
        shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.BLUETOOTH_CONNECT);
        TestSession.startServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, TestSession.logIn()).setup().get();
        // the native home keeps the user's S3 (Cognito) settings from the server, and has the Create Video tile
        TestSession.waitFor(() -> !Ut.getPoolCognito(home).getKey().isEmpty() && home.findViewById(R.id.cvCreateVideo) != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the tile's double-tap guard
        home.findViewById(R.id.cvCreateVideo).performClick();
        // Builds the activity from the intent the tile click started, so it gets whatever extras
        // the tile put on it.
        return Robolectric.buildActivity(CreateVideoActivity.class, HomeTile.started(home, CreateVideoActivity.class)).setup();
    }

    /** Opens Create Video, records a video (the camera hands back its file) and returns the tag dialog. */
    private void recordVideo() throws Exception {
        screen = openCreateVideo().get();
        // Calls the add-video handler directly; it shows an options dialog, which is read next.
        screen.onClickAddVideoButton(null);
        LinearLayout options = ShadowDialog.getLatestDialog().findViewById(R.id.fragment_history_menu_bottom);
        options.getChildAt(0).performClick(); // record video
        // The record option must have started CameraCapturerActivity for a result.
        Intent camera = HomeTile.startedForResult(screen).intent;
        assertEquals(CameraCapturerActivity.class.getName(), camera.getComponent().getClassName());

        File video = new File(screen.getFilesDir(), "clip_1.mp4");
        // Eight bytes: an MP4 box size of 24 followed by "ftyp". The share test reads these same
        // bytes back to prove the shared stream is this file.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Code 200 with a videoPath extra is what the activity reads as the camera's return.
        // Handling it sets renameDialog, which is kept in tags.
        screen.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("videoPath", video.getAbsolutePath()));
        tags = screen.renameDialog;
    }

    @Test
    public void recordedVideoIsNamedTaggedListedAndUploaded() throws Exception {
        recordVideo();
        ((EditText) tags.findViewById(R.id.edtTitle)).setText("Pallet wrapping");
        save("How to wrap a pallet safely", "warehouse", "safety");

        // The only recorded video, so the first row is it.
        CreateTraininMediaModel saved = RealmSaveRestoreHelper.initRealm(screen).where(CreateTraininMediaModel.class).findFirst();
        assertNotNull(saved);
        assertEquals("Pallet wrapping", saved.realmGet$displayFileName());
        assertEquals("How to wrap a pallet safely", saved.realmGet$description());
        // Tags are stored joined by Constants.tagsSplitter. Swapping that for commas gives
        // "warehouse,safety", in the order they were entered.
        assertEquals("warehouse,safety", saved.realmGet$collectionTags().replace(uk.org.ixdetec.hfi.Utils.Constants.tagsSplitter, ","));
        assertEquals(1, screen.recyclerViewAdapter.getItemCount());
        // Lays the list out so it has child views to tap.
        uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest.inView(screen.recyclerViewMedia); // the media list is on the screen
        View clip = ((RecyclerView) screen.findViewById(R.id.recyclerViewMedia)).getChildAt(0); // its Play video, tapped where it shows, offers its options
        TestSession.tapOn(clip.findViewById(R.id.playLayout));
        android.app.Dialog options = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertTrue(options != null && options.isShowing());
        options.dismiss();

        upload();
        // The upload is done when the server has stored one module item; the checks below read
        // that item.
        TestSession.waitFor(() -> StubServer.stored("moduleItems").size() == 1);
        // The S3 key is the bucket, then content-dev/Video/, then the recorded file's name. The
        // item's Statement below is the same path without the bucket.
        assertEquals("[ftp-hfcontents/content-dev/Video/clip_1.mp4]", S3StandIn.keys().toString());
        JsonObject item = StubServer.stored("moduleItems").get(0).getAsJsonObject();
        assertEquals("Pallet wrapping", item.get("ItemText").getAsString());
        assertEquals("content-dev/Video/clip_1.mp4", item.get("Statement").getAsString());
        assertEquals("warehouse,safety", item.get("Tag").getAsString());
        // The stored row turns to Sent once the upload finishes.
        TestSession.waitFor(() -> "Sent".equals(status()));
    }

    @Test
    public void uploadedVideoIsSharedThroughTheChooser() throws Exception {
        recordVideo();
        save("Pallet wrapping", "warehouse");
        upload();
        TestSession.waitFor(() -> "Sent".equals(status()));
        // Taps left started intents queued; draining them all makes the chooser the next one.
        screen.tabLayout.getTabAt(1).select(); // Uploaded
        while (shadowOf(screen).getNextStartedActivity() != null) ;
        upload(); // the bar's first item is now Share
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        java.util.List<android.net.Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        // Reads the first 8 bytes through the shared content URI. Bytes 4 to 7 spell "ftyp", the
        // header written in recordVideo.
        byte[] shared = new byte[8];
        assertEquals(8, screen.getContentResolver().openInputStream(streams.get(0)).read(shared));
        assertEquals("ftyp", new String(shared, 4, 4));
    }

    @Test
    public void uploadIsMarkedFailedWhenTheServerCannotBeReached() throws Exception {
        recordVideo();
        save("Forklift checks", "forklift");
        // With the server unreachable, the upload must end as Failed.
        StubServer.goOffline();
        try {
            upload();
            TestSession.waitFor(() -> "Failed".equals(status()));
            // No module item reaches the server.
            assertEquals(0, StubServer.stored("moduleItems").size());
        } finally {
            // In finally so later tests get the server back even when an assertion fails.
            StubServer.goOnline();
        }
    }

    /** Of two videos uploaded together, the first one failing (its file is gone) leaves the second one Sent. */
    @Test
    public void aFailedUploadDoesNotMarkTheNextOneFailed() throws Exception {
        recordVideo();
        save("Forklift checks", "forklift");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the second video gets its own timeCreated
        File second = new File(screen.getFilesDir(), "clip_2.mp4");
        Files.write(second.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        screen.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("videoPath", second.getAbsolutePath()));
        tags = screen.renameDialog;
        save("Pallet wrapping", "warehouse");
        // Removing the first video's file makes its upload fail, while the second video's file
        // stays in place.
        new File(record("Forklift checks").realmGet$mediaLocalPath()).delete();

        screen.findViewById(R.id.upload).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerViewMedia);
        // Measured and laid out at 1080 by 1920 so the RecyclerView creates its child views.
        // Without this, getChildAt has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.checkBox).performClick(); // the first video (listed last) uploads first
        list.getChildAt(0).findViewById(R.id.checkBox).performClick();
        screen.btnUploadEnabled.performClick();
        // Waits until the second video has reached an end state, so both statuses are final before
        // they are checked.
        TestSession.waitFor(() -> StubServer.stored("moduleItems").size() == 1
                && java.util.Arrays.asList("Sent", "Failed").contains(record("Pallet wrapping").realmGet$isMediaStatus()));
        assertEquals("Failed", record("Forklift checks").realmGet$isMediaStatus());
        assertEquals("Sent", record("Pallet wrapping").realmGet$isMediaStatus());
    }

    private CreateTraininMediaModel record(String description) {
        // Looks a row up by its description, which differs for each video in a test.
        return RealmSaveRestoreHelper.initRealm(screen).where(CreateTraininMediaModel.class).equalTo("description", description).findFirst();
    }

    /** Fills the description and tags of the recorded video and saves it. */
    private void save(String description, String... tagWords) {
        ((EditText) tags.findViewById(R.id.edtDescription)).setText(description);
        // Each tag is entered separately and confirmed with Done, which is how the dialog takes it
        // in.
        EditText tag = tags.findViewById(R.id.tagsEditText);
        for (String word : tagWords) {
            tag.setText(word);
            tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        // Saving stores the video as a row in Realm and adds it to the media list.
        tags.findViewById(R.id.btnSaveTitleEnabled).performClick();
    }

    /** Upload (Share on the Uploaded tab) in the bottom bar, ticks the listed video and taps the upload button. */
    private void upload() {
        // On the Pending tab this item is Upload; on the Uploaded tab it is Share.
        screen.findViewById(R.id.upload).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerViewMedia);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Ticks the first listed video; in tests with one video, that is the one just recorded.
        list.getChildAt(0).findViewById(R.id.checkBox).performClick();
        screen.btnUploadEnabled.performClick();
    }

    private String status() {
        // Reads the first stored row, so it tracks the only video in tests that record one.
        return RealmSaveRestoreHelper.initRealm(screen).where(CreateTraininMediaModel.class).findFirst().realmGet$isMediaStatus();
    }

    @Test
    public void videoWithoutDescriptionOrWithARepeatedTagIsNotSaved() throws Exception {
        recordVideo();
        EditText tag = tags.findViewById(R.id.tagsEditText);
        tag.setText("forklift");
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // "Forklift" differs from "forklift" only in case, and the error below shows the duplicate
        // check ignores case.
        tag.setText("Forklift");
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Duplicate tag not allowed",
                ((com.google.android.material.textfield.TextInputLayout) tags.findViewById(R.id.text_input_layout_tags)).getError().toString());
        tags.findViewById(R.id.btnSaveTitleEnabled).performClick();
        // No description was entered, so pressing save stores nothing.
        assertEquals(0, RealmSaveRestoreHelper.initRealm(screen).where(CreateTraininMediaModel.class).count());
    }
}
