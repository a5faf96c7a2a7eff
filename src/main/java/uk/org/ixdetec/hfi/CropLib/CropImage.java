package uk.org.ixdetec.hfi.CropLib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

/**
 * Crop screen started for result (request 3) with the image file in the "image-path" extra.
 * This version does no cropping: the picked image is returned as it is, under the same
 * "image-path" extra with RESULT_OK. A missing path or file gives RESULT_CANCELED.
 */
public class CropImage extends Activity {

    private static final String IMAGE_PATH = "image-path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imagePath = getIntent().getStringExtra(IMAGE_PATH);
        if (imagePath != null && new File(imagePath).isFile()) {
            Intent result = new Intent();
            result.putExtra(IMAGE_PATH, imagePath);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
