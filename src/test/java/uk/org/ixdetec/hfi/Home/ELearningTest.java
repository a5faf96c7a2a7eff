package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.openHome;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tap;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.WorkplaceReporting.ImageViewElabel;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** The e-Learning hub, uploading an external training record from it, printing its certificate, my results (uploaded tab). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class ELearningTest {

    /**
     * Opens the hub from the home's training-guides card. It returns only once the hub's
     * undertake-training button is visible, so callers click its other buttons after its content
     * has been shown.
     */
    private static MyTrainingsActivity openHub() throws Exception {
        MainActivity home = openHome();
        // tap moves the clock on two seconds before clicking, so the card's double-tap guard lets
        // the click through.
        tap(home.findViewById(R.id.cvTrainingGuides));
        // started waits for the activity the home starts and hands back its intent, and launch
        // builds that activity from the same intent, extras included.
        MyTrainingsActivity hub = launch(started(home, MyTrainingsActivity.class));
        TestSession.waitFor(() -> hub.findViewById(R.id.button_UdertakeTraining).getVisibility() == View.VISIBLE);
        return hub;
    }

    private static UploadTrainingActivity openUpload() throws Exception {
        MyTrainingsActivity hub = openHub();
        // The upload button must show, with a titled label on screen, before it is clicked.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.buttonUploadTraining).getVisibility());
        TextView label = hub.findViewById(R.id.buttonUploadTraining).findViewById(R.id.tv_btn_title);
        assertTrue(TestSession.inView(label) && label.getText().length() > 0);
        hub.findViewById(R.id.buttonUploadTraining).performClick();
        Intent upload = started(hub, UploadTrainingActivity.class);
        // The hub passes the logged-in user's ID, and 1001 is the default login's user.
        assertEquals("1001", upload.getStringExtra("userId"));
        return launch(upload);
    }

    /**
     * Opens the single-choice dialog behind a field, taps each radio button whose text equals the
     * wanted text exactly, and then taps the dialog's Select button. If no button matches, only
     * Select is tapped.
     */
    private static void choose(UploadTrainingActivity screen, int field, String text) {
        screen.findViewById(field).performClick();
        Dialog dialog = HomeSteps.latestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // laid out, to be tapped
        RadioGroup group = dialog.findViewById(R.id.radioGroupSingleSelection);
        // Every child is checked, so all rows with the same text are tapped.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).getText().toString().equals(text)) {
                TestSession.tapOn(group.getChildAt(i)); // the choice and Select, tapped where they show
            }
        }
        // Select confirms the choice and closes the dialog, so the field shows the chosen value.
        TestSession.tapOn(dialog.findViewById(R.id.btn_add_enable));
        TestSession.waitFor(() -> true);
    }

    /** Uploads RoSPA's Manual Handling without a certificate; the button shows only once a completion date is set. */
    private static void uploadManualHandling(UploadTrainingActivity screen) {
        // The certificate step here ticks the certificate checkbox, the box that cannot be ticked
        // once a photo is attached, so this path attaches no photo.
        uploadManualHandling(screen, () -> ((CheckBox) screen.findViewById(R.id.cbCertificateCheck)).setChecked(true));
    }

    /**
     * Fills the form in a fixed order: provider, then course, then the caller's certificate step,
     * then the completion date, then Upload. Each dialog opens only after the lookup that fills it
     * has arrived. The method returns once the screen is finishing, and callers read its result
     * intent after that.
     */
    public static void uploadManualHandling(UploadTrainingActivity screen, Runnable certificate) {
        // The providers' lookup must be in before the provider dialog is opened, or its radio
        // group would have no rows to match.
        TestSession.waitFor(() -> !screen.uploadTrainingModels.isEmpty());
        choose(screen, R.id.tvSelectTrainingCourse, "RoSPA");
        // Choosing the provider loads its courses, and the wait expects the two that the stub
        // lists for it.
        TestSession.waitFor(() -> screen.externalTrainingsModels.size() == 2);
        choose(screen, R.id.tvSelectedTraining, "Manual Handling");
        assertTrue(TestSession.inView(screen.findViewById(R.id.tvSelectTrainingCourse)) && TestSession.inView(screen.findViewById(R.id.tvSelectedTraining)));
        // The certificate step runs after the course is chosen and before the date, while the
        // upload button is still hidden.
        certificate.run();
        assertEquals(View.GONE, screen.findViewById(R.id.btnUploadEnable).getVisibility()); // no completion date yet

        screen.findViewById(R.id.textFieldCompletionDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) HomeSteps.latestDialog();
        // DatePicker months are zero-based, so month 10 is November and the picked date is 3
        // November 2026.
        picker.updateDate(2026, 10, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker's callback sets screen.date. The upload button's visibility is checked only
        // after that.
        TestSession.waitFor(() -> screen.date != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnUploadEnable).getVisibility());
        screen.findViewById(R.id.btnUploadEnable).performClick();

        // The screen finishes after the server answers, so its result code and intent are set by
        // then.
        TestSession.waitFor(screen::isFinishing);
    }

    @Test
    public void hubOpensTheUploadAndTheRecordIsSavedWithoutACertificate() throws Exception {
        UploadTrainingActivity screen = openUpload();
        uploadManualHandling(screen);
        // The screen hands its result back to the hub as RESULT_OK, with status true and a
        // message.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getBooleanExtra("status", false));
        assertEquals("Training uploaded successfully.", result.getStringExtra("result"));
        JsonArray stored = StubServer.stored("uploadedTrainings");
        // The last element is the record this upload just added.
        JsonObject record = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("11", record.get("CompletionDateMonth").getAsString()); // the picked 3 November 2026
        assertEquals("2026", record.get("CompletionDateYear").getAsString());
    }

    /** The certificate's photo: the camera the screen starts writes a red 40x30 JPEG where it is told to (none if cancelled). */
    public static byte[] takePhoto(UploadTrainingActivity screen) {
        // Defaults to a taken photo, the case the other tests need.
        return takePhoto(screen, true);
    }

    /**
     * Grants the camera permission up front, then picks the first row of the attachment sheet and
     * expects an image-capture intent. No camera runs: the test writes the file the screen named
     * and feeds the result back itself.
     */
    private static byte[] takePhoto(UploadTrainingActivity screen, boolean taken) {
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            screen.findViewById(R.id.llUploadCertificate).performClick();
            ((LinearLayout) HomeSteps.latestDialog().findViewById(R.id.fragment_history_menu_bottom)).getChildAt(0).performClick();
            // The for-result record carries the request code that receiveResult needs to route the
            // answer to the screen.
            Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            File photo = Constants.mFileTemp; // the file behind the content URI the camera app is handed
            // The parent folder is created and any earlier photo deleted, so a cancelled capture
            // finds no file left by an earlier call.
            photo.getParentFile().mkdirs();
            photo.delete();
            if (!taken) {
                // A cancelled capture returns null data and no file, and this method returns null.
                shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null);
                return null;
            }
            // The image is 40x30 solid red, the size the viewer test redraws and the colour it
            // checks.
            Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                red.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The result carries no data intent, because the photo is already in the file the
            // screen named.
            shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
            // The bytes are read back as written, so tests can compare them byte for byte with the
            // S3 object.
            return Files.readAllBytes(photo.toPath());
        } catch (IOException e) {
            // The IOException is wrapped as an unchecked exception because takePhoto is called
            // inside the Runnable certificate step, which cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The S3 key the upload is expected to use: the bucket, then a path and the temp photo's file
     * name. The stored URL repeats only the part after the bucket.
     */
    public static final String CERTIFICATE = "example-cert-bucket/CBTbyB_Cert/CertImage02/temp_photo.jpg";

    /** Uploads Manual Handling with a photographed certificate; returns the photo's bytes. */
    private static byte[] uploadWithCertificate() throws Exception {
        UploadTrainingActivity screen = openUpload();
        // A one-element array lets the Runnable lambda hand the photo bytes out, since a lambda
        // cannot assign a local variable.
        byte[][] photo = new byte[1][];
        uploadManualHandling(screen, () -> photo[0] = takePhoto(screen));
        assertEquals("Training uploaded successfully.", shadowOf(screen).getResultIntent().getStringExtra("result"));
        return photo[0];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCertificatePhotoGoesToS3AndTheStoredRecordNamesIt() throws Exception {
        byte[] photo = uploadWithCertificate();
        assertEquals(Collections.singleton(CERTIFICATE), S3StandIn.keys());
        // The stored object equals the photo's file bytes, so the upload sends the JPEG unchanged.
        assertArrayEquals(photo, S3StandIn.object(CERTIFICATE));
        JsonArray stored = StubServer.stored("uploadedTrainings");
        JsonObject record = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("Manual Handling", record.get("TrainingTitle").getAsString());
        assertTrue(record.get("IsCertificate").getAsBoolean());
        // The URL's host ends in the S3 domain and its path is the key without the bucket,
        // followed by a query string.
        assertTrue(record.get("CertImageURL").getAsString().contains(".amazonaws.com/CBTbyB_Cert/CertImage02/temp_photo.jpg?"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCancelledPhotoAttachesNothingAndATakenOneLocksNoCertificate() throws Exception {
        UploadTrainingActivity screen = openUpload();
        // A cancelled capture leaves no path, no attachment row and the certificate checkbox still
        // usable.
        takePhoto(screen, false);
        assertNull(screen.path);
        assertEquals(View.GONE, screen.llMediaAttachment.getVisibility());
        assertTrue(screen.cbCertificateCheck.isEnabled());
        // A photo taken afterwards on the same screen shows the attachment and disables the
        // checkbox.
        takePhoto(screen, true);
        assertEquals(View.VISIBLE, screen.llMediaAttachment.getVisibility());
        assertFalse(screen.cbCertificateCheck.isEnabled()); // "no certificate" cannot be ticked beside a photo
    }

    /** An uploaded record's edit as My Results (from the hub) opens it: the Uploaded tab, the record's sheet, its update button. */
    private static UploadTrainingActivity editFromMyResults(MyTrainingsActivity hub, String title) throws Exception {
        // My Results opens the toolkit results activity rather than a screen of the hub's own.
        tap(hub.findViewById(R.id.buttonMyResults));
        ToolKitsUpdatedActivity toolkits = launch(started(hub, ToolKitsUpdatedActivity.class));
        // requireView throws if the results fragment has no view yet, so the tab layout is read
        // from a fragment that is already built.
        View results = toolkits.fragmentGlobalResults.requireView();
        ((TabLayout) results.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // await waits for a row carrying the title, and click opens that row's sheet.
        Screens.click(Screens.await(results, title), title);
        // The sheet's view-response button starts the upload screen in edit mode for this record.
        Screens.dialogShowing(title).findViewById(R.id.viewResponse).performClick();
        // The edit screen is started by the toolkit activity, so its intent is looked for there.
        UploadTrainingActivity edit = launch(started(toolkits, UploadTrainingActivity.class));
        TestSession.waitFor(() -> !edit.uploadTrainingModels.isEmpty()); // the providers' lookup, under its loader
        return edit;
    }

    /** The edit form shows the stored dates as the user reads dates; a re-picked completion date is stored on the record. */
    @Test
    public void anUploadedRecordEditedFromMyResultsStoresItsNewCompletionDate() throws Exception {
        UploadTrainingActivity edit = editFromMyResults(openHub(), "First Aid at Work");
        TextView completion = edit.findViewById(R.id.tvCompletionDate);
        // Stored dates are shown day first: the stored expiry 2098-03-10 appears as 10-03-2098,
        // and the completion date reads the same way.
        assertEquals("10-03-2025", completion.getText().toString());
        assertEquals("10-03-2098", ((TextView) edit.findViewById(R.id.edtExpiryDate)).getText().toString());

        edit.findViewById(R.id.textFieldCompletionDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) HomeSteps.latestDialog();
        // The picker opens on the stored completion year, 2025.
        assertEquals(2025, picker.getDatePicker().getYear()); // it opens on the stored date
        // Month 10 is November, so 3 November 2025 shows as 03-11-2025 and is stored as
        // 2025-11-03T00:00:00.000Z.
        picker.updateDate(2025, 10, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> completion.getText().toString().equals("03-11-2025"));
        edit.findViewById(R.id.btnUploadEnable).performClick();
        TestSession.waitFor(edit::isFinishing);
        // An edit answers "updated" rather than "uploaded", which tells it apart from a new
        // record.
        assertEquals("Training updated successfully.", shadowOf(edit).getResultIntent().getStringExtra("result"));

        // Every stored record of user 1001 with this title is collected. A single entry means the
        // edit replaced the record instead of adding one.
        List<String> stored = new ArrayList<>();
        for (com.google.gson.JsonElement e : StubServer.stored("uploadedTrainings")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("UserID").getAsString().equals("1001") && r.get("TrainingTitle").getAsString().equals("First Aid at Work")) {
                stored.add(r.get("CompletionDate").getAsString() + " to " + r.get("ExpiryDate").getAsString());
            }
        }
        assertEquals(Collections.singletonList("2025-11-03T00:00:00.000Z to 2098-03-10T00:00:00.000Z"), stored); // its expiry kept
    }

    /** The edit of a record uploaded with a photo shows that certificate and keeps it on the record. */
    @Test
    public void anEditOfARecordWithACertificateKeepsIt() throws Exception {
        MyTrainingsActivity hub = openHub();
        hub.findViewById(R.id.buttonUploadTraining).performClick();
        UploadTrainingActivity upload = launch(started(hub, UploadTrainingActivity.class));
        // The photo's bytes are not needed here; only the stored URL is compared later.
        uploadManualHandling(upload, () -> takePhoto(upload));
        JsonArray stored = StubServer.stored("uploadedTrainings");
        // The certificate URL of the new record is kept to compare with the record after its edit.
        String certificate = stored.get(stored.size() - 1).getAsJsonObject().get("CertImageURL").getAsString();

        UploadTrainingActivity edit = editFromMyResults(hub, "Manual Handling");
        // The attachment row shows in the edit, so the record's certificate has been loaded into
        // the form.
        assertEquals(View.VISIBLE, edit.llMediaAttachment.getVisibility());
        // The record is saved again with nothing changed, so the stored URL must come through
        // untouched.
        edit.findViewById(R.id.btnUploadEnable).performClick();
        TestSession.waitFor(edit::isFinishing);
        stored = StubServer.stored("uploadedTrainings");
        JsonObject record = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("Manual Handling", record.get("TrainingTitle").getAsString());
        assertEquals(certificate, record.get("CertImageURL").getAsString());
    }

    /** The "print certificate" of an uploaded record, as the Flutter home's Dart screen asks; the viewer it opens. */
    private static ImageViewElabel printUploadedCertificate(String url) throws Exception {
        // The arguments mirror the Dart call: isSystemTabSelected false marks an uploaded record,
        // and url names its certificate.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("isSystemTabSelected", false);
        arguments.put("url", url);
        // A real Flutter host activity is built so that its engine's handler on the main channel
        // receives the call.
        HomeScreenHelperActivity flutterHome = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        // The call is fed into the engine as if Dart had sent it on that channel. An error or
        // notImplemented answer fails the test, while success is ignored.
        flutterHome.getFlutterEngine().getDartExecutor().callFromDart(Constants.flutterMainMethodChannel,
                new MethodCall("printCertificate", arguments), new MethodChannel.Result() {
                    public void success(Object value) { }
                    public void error(String code, String message, Object details) { throw new AssertionError(code); }
                    public void notImplemented() { throw new AssertionError(); }
                });
        // The handler is expected to start the image viewer, which is launched with the intent it
        // was given.
        return launch(started(flutterHome, ImageViewElabel.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUploadedCertificateOpensFromS3InTheImageViewer() throws Exception {
        uploadWithCertificate();
        JsonArray stored = StubServer.stored("uploadedTrainings");
        ImageViewElabel viewer = printUploadedCertificate(stored.get(stored.size() - 1).getAsJsonObject().get("CertImageURL").getAsString());
        ImageView image = viewer.findViewById(R.id.ImgElabel);
        // The viewer fetches the image asynchronously, so the drawable is awaited before it is
        // drawn.
        TestSession.waitFor(() -> image.getDrawable() != null);
        // The canvas matches the photo's 40x30 size, and the pixel read is its centre.
        Bitmap shown = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A drawable draws nothing useful until it has bounds, so they are set to the canvas size.
        image.getDrawable().setBounds(0, 0, 40, 30);
        image.getDrawable().draw(new Canvas(shown));
        int pixel = shown.getPixel(20, 15); // the photo's red, through S3 and the JPEG
        // JPEG is lossy, so the test checks for a strong red with low green and blue instead of
        // exact red. The hex value is the failure message.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);
    }

    @Test
    public void aCertificateWhoseFileIsGoneFromS3ClosesTheViewer() throws Exception {
        openHome(); // the home stores the organisation's S3 settings
        // No object was stored under this key, so the fetch fails and the viewer is expected to
        // close.
        ImageViewElabel viewer = printUploadedCertificate("https://s3-eu-west-1.amazonaws.com/example-cert-bucket/CBTbyB_Cert/CertImage02/gone.jpg");
        TestSession.waitFor(viewer::isFinishing);
    }

    /**
     * Reads only the rows the RecyclerView has laid out, as "title: status" strings in screen
     * order.
     */
    private static List<String> rows(MyResultsActivity results) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < results.rvMyResults.getChildCount(); i++) {
            TextView title = results.rvMyResults.getChildAt(i).findViewById(R.id.textView_CourseTitle_HFResuls);
            if (title != null && title.length() > 0) { // the load-more footer has an empty one
                TextView status = results.rvMyResults.getChildAt(i).findViewById(R.id.textView_Status_HFResuls);
                shown.add(title.getText() + ": " + status.getText());
            }
        }
        return shown;
    }

    @Test
    public void myResultsListsTheUploadedTrainingsWithTheirStatusAndSearchesThemOnTheServer() throws Exception {
        MainActivity home = openHome();
        // The extras open My Results as the upload gallery does, for user 1001.
        MyResultsActivity results = launch(new Intent(home, MyResultsActivity.class).putExtra("UserID", "1001")
                .putExtra("isFromGalleryAdapter", true)); // as the upload gallery opens it
        // The list has loaded once the spinner is gone or the no-records view shows.
        TestSession.waitFor(() -> results.llProgressBarMain.getVisibility() == View.GONE || results.noRecords.getVisibility() == View.VISIBLE);
        ((TabLayout) results.findViewById(R.id.tab_layout)).getTabAt(1).select();
        List<String> uploaded = Arrays.asList("First Aid at Work: Passed", "Managing Safely: Expired");
        TestSession.waitFor(() -> rows(results).equals(uploaded)); // the system tab's list also has two rows
        Thread.sleep(1000); // the tab loads twice (it and its cleared search field): both answers land before the search
        // Idling the main looper runs the posted answers, so the list is checked after both loads.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(uploaded, rows(results));

        results.editSearch.setText("safely");
        // The search runs on the IME search action. The wait expects only the "Managing Safely"
        // row for "safely", a match regardless of case.
        results.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSession.waitFor(() -> rows(results).size() == 1);
        assertEquals(Arrays.asList("Managing Safely: Expired"), rows(results));

        results.editSearch.setText(""); // the whole list again, then a record uploaded from here joins it
        TestSession.waitFor(() -> rows(results).size() == 2);
        // The upload button starts the upload screen for a result. Taking that intent lets the
        // test run the screen and answer with its result.
        results.findViewById(R.id.btnUploadTraining).performClick();
        Intent upload = shadowOf(results).getNextStartedActivityForResult().intent;
        UploadTrainingActivity screen = launch(upload);
        uploadManualHandling(screen);
        // Feeding the upload's OK result back makes My Results reload. Three rows means the new
        // record joined the two before it.
        shadowOf(results).receiveResult(upload, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        TestSession.waitFor(() -> rows(results).size() == 3);
        assertTrue(rows(results).contains("Manual Handling: Passed"));
    }
}
