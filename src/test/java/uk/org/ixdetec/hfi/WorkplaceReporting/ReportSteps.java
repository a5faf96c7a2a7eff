package uk.org.ixdetec.hfi.WorkplaceReporting;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Ut;

/** Steps the reporting tests share: a signed-in user whose home has stored the S3 credentials, and a gallery picture. */
public final class ReportSteps {

    private ReportSteps() {
    }

    public static void signInWithS3Credentials() {
        try { // what the manifest's startup provider does on a device
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyDone) {
            // one WorkManager a process
        }
        TestSession.startServer();
        new File(FileStorage.TEMP_IMAGES_FOLDER).mkdirs(); // the app's folders, as an installed app has them
        Robolectric.buildActivity(MainActivity.class, TestSession.logIn()).setup(); // the home fetches the organisation's S3 credentials
        TestSession.waitFor(() -> !Ut.getCredentialsCognito(RuntimeEnvironment.getApplication()).getAWSAccessKeyId().isEmpty());
    }

    /** A JPEG picture in the gallery, as the picker hands it back: a content address its provider reads. */
    public static Uri gallery(String name) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://com.android.providers.media.photopicker/media/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        return picked;
    }
}
