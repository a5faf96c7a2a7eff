package uk.org.ixdetec.hfi.createVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import uk.org.ixdetec.hfi.CreateTraining.EditorPhotoActivity;
import uk.org.ixdetec.hfi.CreateTraining.OpenPhotoNew;
import uk.org.ixdetec.hfi.CropLib.CropImage;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.OpenGL.SingleFrameVideo;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.training_passport.HomeTile;

/** A photo taken in Create Video is listed, opened, captioned in the editor, then given a voice as a new video row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoMediaTest {

    private ActivityController<CreateVideoActivity> controller;
    private CreateVideoActivity screen;

    /** Opens Create Video and takes a photo with the camera (through the crop screen), named "Loading bay". */
    private CreateTraininMediaModel takePhoto() throws Exception {
        controller = CaptureAndTagMediaTest.openCreateVideo();
        screen = controller.get();
        screen.onClickAddPhotoButton(null);
        option(0); // capture photo
        ShadowActivity.IntentForResult camera;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals((camera = shadowOf(screen).getNextStartedActivityForResult()).intent.getAction())) ;
        assertEquals("content", ((android.net.Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme()); // a file: URI would be refused on its way to the camera app
        Constants.mFileTemp.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(Constants.mFileTemp)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Intent crop = HomeTile.startedForResult(screen).intent;
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(Robolectric.buildActivity(CropImage.class, crop).setup().get()).getResultIntent());
        ((EditText) screen.renameDialog.findViewById(R.id.edtTitle)).setText("Loading bay");
        screen.renameDialog.findViewById(R.id.btnSaveTitleEnabled).performClick();
        return RealmSaveRestoreHelper.initRealm(screen).where(CreateTraininMediaModel.class).findFirst();
    }

    /** Taps the listed row and picks "View photo" in its sheet; returns the image viewer it opens. */
    private OpenPhotoNew viewPhoto() {
        RecyclerView list = screen.findViewById(R.id.recyclerViewMedia);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.main_frame).performClick();
        option(0);
        return Robolectric.buildActivity(OpenPhotoNew.class, HomeTile.started(screen, OpenPhotoNew.class)).setup().get();
    }

    private void option(int row) {
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.fragment_history_menu_bottom)).getChildAt(row).performClick();
    }

    /** Writes the caption "Keep clear" in the editor and saves, confirming the save. */
    private static void captionAndSave(EditorPhotoActivity editor) {
        editor.AddCaption.performClick();
        AlertDialogIxdeTec caption = (AlertDialogIxdeTec) ShadowDialog.getLatestDialog();
        ((EditText) caption.findViewById(R.id.edit_dialog)).setText("Keep clear");
        caption.getButtonPositive().performClick();
        editor.saveImg.performClick();
        ((AlertDialogIxdeTec) ShadowDialog.getLatestDialog()).getButtonPositive().performClick();
    }

    /** A save whose crop fails (tapped before the editor has measured the shown image) says so and keeps the editor and the photo. */
    @Test
    public void failedSaveKeepsTheEditorOpenAndThePhoto() throws Exception {
        File image = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "bay.png");
        try (OutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, out);
        }
        byte[] taken = Files.readAllBytes(image.toPath());
        EditorPhotoActivity editor = Robolectric.buildActivity(EditorPhotoActivity.class, new Intent().putExtra("VideoPath", image.getPath())).setup().get();
        captionAndSave(editor);
        TestSession.waitFor(() -> editor.isFinishing() || org.robolectric.shadows.ShadowToast.shownToastCount() > 0);
        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.unable_to_save), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Arrays.equals(taken, Files.readAllBytes(image.toPath())));
    }

    @Test
    public void takenPhotoIsCaptionedThenGetsAVoiceAsANewVideo() throws Exception {
        CreateTraininMediaModel photo = takePhoto();
        assertEquals("photo", photo.realmGet$mediaType());
        assertEquals(1, screen.recyclerViewAdapter.getItemCount());
        File image = new File(photo.realmGet$mediaLocalPath());
        byte[] taken = Files.readAllBytes(image.toPath());

        // opened and edited: a caption is written into the photo, saved over the same file
        OpenPhotoNew viewer = viewPhoto();
        TestSession.shot(viewer.getWindow().getDecorView(), "open-photo");
        assertEquals(View.VISIBLE, viewer.editPhotoLayout.getVisibility());
        assertTrue(TestSession.inView(viewer.btn_edit_photo)); // Edit photo and Add audio lay outside editPhotoLayout
        TestSession.tapOn(viewer.btn_edit_photo);
        ActivityController<EditorPhotoActivity> shown = Robolectric.buildActivity(EditorPhotoActivity.class, HomeTile.started(viewer, EditorPhotoActivity.class)).setup();
        ShadowLooper.idleMainLooper(); // laid out, then the window takes focus: the editor measures the shown image
        EditorPhotoActivity editor = shown.windowFocusChanged(true).get();
        captionAndSave(editor);
        TestSession.waitFor(editor::isFinishing);
        byte[] edited = Files.readAllBytes(image.toPath());
        assertFalse(Arrays.equals(taken, edited));
        assertEquals("PNG", new String(edited, 1, 3));

        // add audio: the viewer hands the photo back, Create Video opens the single-frame recorder
        TestSession.tapOn(viewPhoto().btn_add_audio);
        controller.pause().resume();
        ShadowActivity.IntentForResult start = HomeTile.startedForResult(screen);
        assertEquals(image.getPath(), start.intent.getStringExtra("ImagePath"));
        SingleFrameVideo recorder = Robolectric.buildActivity(SingleFrameVideo.class, start.intent).setup().get();
        recorder.findViewById(R.id.btn_record).performClick();
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS); // recording starts a second after the press
        Thread.sleep(2100); // the pause keeps a clip only after two seconds of the app's wall clock
        recorder.findViewById(R.id.pause_butn).performClick();
        assertEquals(1, recorder.PathNameArray.size()); // one clip of over two seconds kept
        assertEquals(View.VISIBLE, recorder.btn_Undo.getVisibility()); // the kept clip can be undone
        TestSession.tapOn(recorder.findViewById(R.id.btn_capture)); // Finish, tapped where it shows (its onClick, onClickFinish)
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit) != null);
        TestSession.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit)); // Save, tapped where it shows
        shadowOf(screen).receiveResult(start.intent, Activity.RESULT_OK, shadowOf(recorder).getResultIntent());

        Dialog tags = screen.renameDialog;
        ((EditText) tags.findViewById(R.id.edtDescription)).setText("Loading bay with a voice-over");
        EditText tag = tags.findViewById(R.id.tagsEditText);
        tag.setText("warehouse");
        tag.onEditorAction(EditorInfo.IME_ACTION_DONE);
        tags.findViewById(R.id.btnSaveTitleEnabled).performClick();

        List<CreateTraininMediaModel> rows = RealmSaveRestoreHelper.initRealm(screen).where(CreateTraininMediaModel.class).findAll();
        assertEquals(2, rows.size());
        assertEquals(2, screen.recyclerViewAdapter.getItemCount());
        CreateTraininMediaModel video = rows.get(1);
        assertEquals("video", video.realmGet$mediaType());
        File clip = new File(video.realmGet$mediaLocalPath()); // the recorded clip, named for the user
        assertTrue(clip.isFile());
        assertEquals(video.realmGet$fileName(), clip.getName());
        assertTrue(clip.getName().startsWith(screen.getUS_TRID() + "_") && clip.getName().endsWith(".mp4"));
        assertEquals("Loading bay with a voice-over", video.realmGet$description());
    }
}
