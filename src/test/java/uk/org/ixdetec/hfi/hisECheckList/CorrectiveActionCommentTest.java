/*
 * Robolectric tests of the corrective-action screen, ISCreateActionActivity, run against the test
 * server that TestSession drives. They check that an empty comment is refused and a written one
 * reaches the server, and that a comment with two photos is listed with both photos drawn whole.
 * They also count the "Re-uploadImage" receivers across pause, resume and destroy. Every test
 * builds the screen from actionScreen(), which fetches action 60001 from the server and passes the
 * response in as the "actionData" extra. That helper needs a signed-in session, so each test signs
 * in first.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.CropLib.CropImage;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.WorkplaceReporting.ReportSteps;
import uk.org.ixdetec.hfi.training_passport.HomeTile;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** Tracking an action: an empty comment is refused on the screen; a written one is kept with the action. */
@RunWith(RobolectricTestRunner.class)
public class CorrectiveActionCommentTest {

    @Test
    public void emptyCommentIsRefusedAndAWrittenOneIsKept() {
        // The server has to be running and the user logged in before the screen is built, because
        // actionScreen() asks the server for the action.
        TestSession.startServer();
        TestSession.logIn();
        // setup() takes the screen through create, start and resume, so its views exist before the
        // clicks.
        ISCreateActionActivity action = Robolectric.buildActivity(ISCreateActionActivity.class, actionScreen()).setup().get();
        action.findViewById(R.id.btn_add_comment).performClick();
        // Sending straight after opening the comment box leaves the comment empty, which must
        // raise the "please provide comment" toast.
        action.findViewById(R.id.send_action_button).performClick();
        assertEquals(action.getString(R.string.please_provide_comment), ShadowToast.getTextOfLatestToast());

        ((EditText) action.findViewById(R.id.edt_write_comment)).setText("New fork ordered, truck tagged out");
        action.findViewById(R.id.send_action_button).performClick();
        // actionScreen() fetches the action again on every poll, so this waits until the server's
        // stored copy holds the new comment.
        TestSession.waitFor(() -> actionScreen().getStringExtra("actionData").contains("New fork ordered"));
        TestSession.waitFor(() -> ((EditText) action.findViewById(R.id.edt_write_comment)).length() == 0); // the post's answer shown
    }

    /** A comment sent with two chosen photos is listed with both, each tile whole in the comment's row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCommentSentWithTwoPhotosIsListedWithBoth() throws Exception {
        ReportSteps.signInWithS3Credentials();
        ISCreateActionActivity action = Robolectric.buildActivity(ISCreateActionActivity.class, actionScreen()).setup().get();
        // Opens the comment box, which holds the camera control and the row of attached photos.
        TestSession.tapOn(ActionsOfAChecklistTest.shown(action.findViewById(R.id.btn_add_comment)));
        // The tile row that the loop watches: its child count grows by one for each photo that has
        // been picked and cropped.
        ViewGroup attached = action.findViewById(R.id.layout_photo_comment);
        // Each photo gets its own colour, so the listed tiles can later be matched to their photos
        // by the centre pixel.
        int[] colours = {Color.BLUE, Color.RED};
        for (int i = 0; i < colours.length; i++) { // the comment box's camera, Choose photo, a photo picked and cropped
            // Each pass writes a 60x60 solid-colour JPEG into the cache directory, and the picker
            // result hands back that file.
            File picked = new File(action.getCacheDir(), "fork" + i + ".jpg");
            Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            photo.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(picked)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Thread.sleep(1000); // a second apart, as a user's picks are: the photo's file name carries the second
            TestSession.tapOn(ActionsOfAChecklistTest.shown(((ViewGroup) action.findViewById(R.id.area_ll_comment)).getChildAt(0)));
            Dialog media = ShadowDialog.getLatestDialog();
            // Lets the media dialog lay out before its Choose photo item is looked up and tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            TestSession.tapOn(Screens.withText(media.findViewById(R.id.fragment_history_menu_bottom), action.getString(R.string.choose_photo_translated)));
            ShadowActivity.IntentForResult picker;
            while (!MediaStore.ACTION_PICK_IMAGES.equals((picker = shadowOf(action).getNextStartedActivityForResult()).intent.getAction())) ;
            // Answers the picker with the file's Uri, as if the user had chosen it.
            shadowOf(action).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            Intent crop = HomeTile.startedForResult(action).intent;
            // Runs CropImage itself on the crop intent and returns its real result intent, so the
            // cropped file is the one CropImage writes.
            shadowOf(action).receiveResult(crop, Activity.RESULT_OK, shadowOf(Robolectric.buildActivity(CropImage.class, crop).setup().get()).getResultIntent());
            // Copied into a final local so the lambda can read it; on the second pass i is 1, so
            // the wait is for two tiles.
            int shown = i + 1;
            TestSession.waitFor(() -> attached.getChildCount() == shown);
        }
        ((EditText) action.findViewById(R.id.edt_write_comment)).setText("Both forks photographed");
        TestSession.tapOn(ActionsOfAChecklistTest.shown(action.findViewById(R.id.send_action_button)));

        RecyclerView comments = action.findViewById(R.id.recyclerView_e_comment_box);
        // The adapter is set only once the list arrives, so both checks are needed before exactly
        // one comment row counts as shown.
        TestSession.waitFor(() -> comments.getAdapter() != null && comments.getChildCount() == 1);
        View row = comments.getChildAt(0);
        assertTrue(EChecklistTabsTest.texts(row).toString(), EChecklistTabsTest.texts(row).contains("Both forks photographed"));
        ViewGroup tiles = row.findViewById(R.id.layout_photo_comment_each_user);
        assertEquals(2, tiles.getChildCount());
        for (int i = 0; i < 2; i++) { // each tile whole in the row, showing its photo as uploaded
            View photo = ActionsOfAChecklistTest.shown(tiles.getChildAt(i).findViewById(R.id.iv_comment_media));
            Rect inRow = new Rect(), whole = new Rect();
            row.getGlobalVisibleRect(inRow);
            // The visible rect must equal the photo's full size and lie inside the row's rect, so
            // a clipped or partly hidden tile fails.
            assertTrue(photo.getGlobalVisibleRect(whole) && whole.width() == photo.getWidth() && whole.height() == photo.getHeight() && inRow.contains(whole));
            Bitmap drawn = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
            int colour = colours[i];
            // Redraws until the uploaded image has loaded, because the first frames may still show
            // an empty view.
            TestSession.waitFor(() -> {
                // Clearing before each draw stops an earlier frame's pixels from satisfying a
                // later check.
                drawn.eraseColor(Color.TRANSPARENT);
                photo.draw(new Canvas(drawn));
                int pixel = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
                // JPEG and scaling shift the colours, so each channel gets a tolerance of 60. For
                // the blue photo, red must stay under 60 and blue must exceed 195.
                return Math.abs(Color.red(pixel) - Color.red(colour)) < 60 && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 60;
            });
        }
        TestSession.shot(row, "comment-with-two-photos");
        // the server keeps the comment with both: the action, fetched again, lists it with two assets
        JsonArray kept = JsonParser.parseString(actionScreen().getStringExtra("actionData")).getAsJsonObject()
                .getAsJsonObject("Data").getAsJsonArray("CommentData").get(0).getAsJsonObject().getAsJsonArray("commentAssetModel");
        // The array itself is the failure message, so a wrong count shows what the server stored.
        assertEquals(kept.toString(), 2, kept.size());
    }

    /** The action screen, back from a screen on top of it (camera, picker), listens once for a photo to upload again; closed, not at all. */
    @Test
    public void actionScreenResumedAgainListensOnceForAPhotoToUploadAgain() {
        TestSession.startServer();
        TestSession.logIn();
        org.robolectric.android.controller.ActivityController<ISCreateActionActivity> screen =
                Robolectric.buildActivity(ISCreateActionActivity.class, actionScreen()).setup().pause().resume();
        Intent reUpload = new Intent("Re-uploadImage");
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(reUpload).size());
        screen.pause().stop().destroy();
        // After destroy the application must hold no receiver for that action.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(reUpload).size());
    }

    /** What the action list passes to the action screen: the action as GetActionRequiredById returns it. */
    private static Intent actionScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous callback hand the answer back to this method.
        String[] response = new String[1];
        ISVolleyRequests request = new ISVolleyRequests();
        ISHFWatchDogServices.requestURLAction(request, app, "{\"Id\":\"60001\"}", "getActionData");
        request.setVolleyResponseCallback(new VolleyCallbacks() {
            // Success, error and token expiry all fill the slot, so the wait ends whichever way
            // the request goes.
            @Override public void onSuccess(String r) { response[0] = r; }
            @Override public void onError(String e) { response[0] = e; }
            @Override public void onTokenExpire(String e) { response[0] = e; }
            @Override public void onTokenRefreshed(String e) { }
        });
        TestSession.waitFor(() -> response[0] != null);
        // The response is the assertion's message, so an error body is shown in full when it lacks
        // "ActionData".
        assertTrue(response[0], response[0].contains("ActionData"));
        // The extras match what the action list passes; CorrectiveActionTest checks the same
        // "action" value of 3.
        return new Intent(app, ISCreateActionActivity.class).putExtra("create", false).putExtra("action", 3)
                .putExtra("actionData", response[0]).putExtra("ActionRequiredID", "60001").putExtra("canUpdateStatus", true);
    }
}
