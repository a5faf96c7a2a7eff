package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.graphics.Bitmap;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;

/** Steps the P10 tests share: a signed-in user whose home has stored the S3 credentials, and a gallery picture. */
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
        Robolectric.buildActivity(MainActivity.class, TestSession.logIn()).setup(); // the home fetches the organisation's S3 credentials
        TestSession.waitFor(() -> !Ut.getCredentialsCognito(RuntimeEnvironment.getApplication()).getAWSAccessKeyId().isEmpty());
    }

    public static File picture(String name) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }
}
