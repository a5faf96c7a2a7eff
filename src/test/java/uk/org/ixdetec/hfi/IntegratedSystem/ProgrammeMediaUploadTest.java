package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.IsMediaUploadCustomView;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** A trainee photographs a hazard for an upload-media question; the photo goes to S3 and the submitted answer names it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the controls are tapped where they show
public class ProgrammeMediaUploadTest {

    @Test
    public void photoTakenForAnUploadQuestionIsStoredInS3AndNamedInTheAnswer() throws Exception {
        ISQuestionBaseActivity player = openPlayer();
        File photo = takePhoto(player);
        ISModuleItemOptionModel option = uploaded(player);
        assertEquals(IsStatuses.statusUploaded, option.realmGet$isMediaUploadModel().get(0).realmGet$isMediaStatus());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), S3StandIn.object("ftp-hfcontents/content-dev/Photo/" + photo.getName()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
        started(CompleteModuleActivity.class);
        JsonObject answer = null;
        for (JsonElement r : StubServer.stored("programmeResponses")) {
            for (JsonElement a : r.getAsJsonObject().getAsJsonArray("Answers")) {
                if (a.getAsJsonObject().get("ItemResolutionID").getAsString().equals("55112")) {
                    answer = a.getAsJsonObject();
                }
            }
        }
        assertEquals("1", answer.get("IsUserSelected").getAsString());
        assertEquals(JsonParser.parseString("[{'key':'Photo','value':'/content-dev/Photo/" + photo.getName() + "'}]"),
                JsonParser.parseString(answer.get("UserValue").getAsString()));
    }

    /** The server cannot be reached once the photo is sent: the upload counts as failed and Retry sends it again. */
    @Test
    public void uploadCutOffFromTheServerOffersRetry() throws Exception {
        ISQuestionBaseActivity player = openPlayer();
        StubServer.goOffline();
        takePhoto(player);
        ISModuleItemOptionModel option = uploaded(player);
        ISMediaUploadModel media = option.realmGet$isMediaUploadModel().get(0);
        assertEquals(IsStatuses.statusUploadingFailed, media.realmGet$isMediaStatus());
        IsMediaUploadCustomView view = (IsMediaUploadCustomView) player.pendingMediaContainer.getChildAt(player.pendingMediaContainer.getChildCount() - 1);
        assertEquals(View.VISIBLE, view.ll_retry.getVisibility());

        StubServer.goOnline();
        TestSession.tapOn(view.ll_retry); // where Retry shows on the tile, beside the upload button
        uploaded(player);
        assertEquals(IsStatuses.statusUploaded, media.realmGet$isMediaStatus());
        assertEquals(View.GONE, view.ll_retry.getVisibility());
        assertEquals(1, option.realmGet$isMediaUploadModel().size());
    }

    /** dan.price logs in, the home stores the organisation's S3 settings, and the player opens the programme with the upload question. */
    private static ISQuestionBaseActivity openPlayer() throws Exception {
        try { // what the manifest's startup provider does on a device
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyDone) {
            // one WorkManager a process
        }
        // each test has new folders, which a device's never change: the provider's cache of its roots starts empty, as in a new process
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        TestSession.startServer();
        Robolectric.buildActivity(MainActivity.class, TestSession.logIn("DEMO", "dan.price", "Pallet#31")).setup();
        TestSession.waitFor(() -> !Ut.getCredentialsCognito(RuntimeEnvironment.getApplication()).getAWSAccessKeyId().isEmpty());
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View list = toolkits.getWindow().getDecorView();
        Screens.await(list, "Site Inspections");
        Screens.click(list, "Site Inspections");
        Screens.await(list, "Hazard Photo Report");
        Screens.click(list, "Hazard Photo Report");
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, started(ISQuestionBaseActivity.class)).setup().get();
        Screens.await(player.getWindow().getDecorView(), "Take a photo of the hazard.*"); // the star: a mandatory question
        return player;
    }

    /** Upload button, "capture photo", and the camera writes its photo where the player asked. */
    private static File takePhoto(ISQuestionBaseActivity player) throws Exception {
        TestSession.tapOn(player.findViewById(R.id.tv_media_button)); // the upload button's label
        String capture = player.getString(R.string.capture_photo_translated);
        Screens.click(Screens.dialogShowing(capture), capture);
        Intent camera = started(null);
        Files.write(player.pendingCaptureFile.toPath(), "a photo of a spill".getBytes("UTF-8"));
        shadowOf(player).receiveResult(camera, Activity.RESULT_OK, null);
        return player.pendingCaptureFile;
    }

    /** The question's option once the upload has ended (the player marks it answered either way). */
    private static ISModuleItemOptionModel uploaded(ISQuestionBaseActivity player) {
        ISModuleItemOptionModel option = player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0).realmGet$OptionModels().get(0);
        Screens.until(() -> "True".equals(option.realmGet$IsUserSelected()));
        return option;
    }

    /** The next activity the app starts (any screen started it; the home started earlier ones) of the class, or of none for a picker. */
    static Intent started(Class<?> target) {
        Intent[] found = new Intent[1];
        Screens.until(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (target == null ? i.getComponent() == null : i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
