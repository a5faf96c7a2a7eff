// Stand-in for com.scanlibrary.ScanActivity (the document scanner module, not in the tree): takes
// a photo (selectContent 4) or picks an image (selectContent 5), without the scanner's cropping,
// saves it as a JPEG in the cache and returns its path as the "scannedResult" Uri.
package com.scanlibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts the camera when the selectContent extra is 4 and an image picker otherwise. It saves the
 * returned bitmap as a JPEG in the cache directory and returns that path as the scannedResult
 * extra. It gives RESULT_CANCELED when no activity can handle the request or no image comes back.
 */
public class ScanActivity extends Activity {
    private static final int OPEN_CAMERA = 4;
    private static final int OPEN_MEDIA = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int content = getIntent().getIntExtra("selectContent", OPEN_MEDIA);
        Intent source = content == OPEN_CAMERA
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            startActivityForResult(source, content);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK && data != null) {
            bitmap = requestCode == OPEN_CAMERA ? data.getParcelableExtra("data") : decode(data.getData());
        }
        File file = new File(getCacheDir(), "scanned_" + System.currentTimeMillis() + ".jpg");
        if (bitmap != null && save(bitmap, file)) {
            setResult(RESULT_OK, new Intent().putExtra("scannedResult", Uri.parse(file.getAbsolutePath())));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static boolean save(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
