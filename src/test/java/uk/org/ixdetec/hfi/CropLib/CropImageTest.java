/*
 * Opens CropImage with an image path under "image-path" and checks how it finishes: a file that
 * exists comes straight back as RESULT_OK with the same path, while a path with no file is
 * cancelled. crop builds the activity through create() only, so the result must already be set,
 * and the activity finishing, by the end of onCreate.
 */
package uk.org.ixdetec.hfi.CropLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crop step of a photo attached to an action (request 3): the picked image comes back under "image-path". */
@RunWith(RobolectricTestRunner.class)
public class CropImageTest {

    private static Activity crop(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImage.class).putExtra("image-path", path);
        return Robolectric.buildActivity(CropImage.class, intent).create().get();
    }

    @Test
    public void returnsThePickedImage() throws Exception {
        // Writes a three-byte file into the cache directory so the path names a file that exists.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        }
        Activity activity = crop(photo.getPath());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(photo.getPath(), shadowOf(activity).getResultIntent().getStringExtra("image-path"));
    }

    @Test
    public void missingImageIsCancelled() {
        Activity activity = crop("/no/such/photo.jpg");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
