package uk.org.ixdetec.hfi.CropLib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

/**
 * Crop screen started for result (request 3) with the image file in the "image-path" extra.
 * This version does no cropping: the picked image is returned as it is, under the same
 * "image-path" extra (and as the file URI in the action) with RESULT_OK. A missing path or file gives RESULT_CANCELED.
 */
public class CropImage extends Activity {

    private static final String IMAGE_PATH = "image-path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imagePath = getIntent().getStringExtra(IMAGE_PATH);
        if (imagePath != null && new File(imagePath).isFile()) {
            // The file's URI is also the result's action, where CreateActionActivity reads it.
            Intent result = new Intent(android.net.Uri.fromFile(new File(imagePath)).toString());
            result.putExtra(IMAGE_PATH, imagePath);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
