/*
 * Displays one image whose path arrives in the intent. The image is either loaded from a URL with
 * Glide while a progress bar shows, or decoded from a local file, scaled and turned upright from
 * its EXIF orientation. A missing local file shows a dialog instead, and any other failure during
 * setup shows the photo-deleted message. The activity finishes itself in onPause, so it does not
 * stay behind once left.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;

public class CertificateViewerActivity extends BaseActivity {
    public ProgressBar progressBar;
    public boolean crash = false;
    public boolean isRemoteFile = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_photo_ocr);

        setHeaderText(Messages.getImageViewer());

        try {
            ImageView imageView = findViewById(R.id.img);
            progressBar = findViewById(R.id.progress_bar);
            String mediaPath = getIntent().getStringExtra("path");
            isRemoteFile = getIntent().getBooleanExtra("isRemoteFile", false);
            // isRemoteFile defaults to false, so callers must set it for URLs. Otherwise the path
            // is opened as a local file.
            if (isRemoteFile) {

                progressBar.setVisibility(View.VISIBLE);
                Glide.with(this).load(mediaPath)
                        .load(mediaPath)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                try {
                                    progressBar.setVisibility(View.GONE);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Both listener methods only hide the progress bar and return
                                // false, so Glide still handles the failure or shows the loaded
                                // image itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).crossFade(1000).into(imageView);
            } else {

                File file = new File(mediaPath);

                if (!file.exists()) {

                    CustomDialogs.showTextDialogOK(CertificateViewerActivity.this,
                            Messages.getNoMediaTitle(),
                            Messages.getNoMedia(),
                            true, -1);
                    // Returns before any decoding, so for a missing file the dialog is all that is
                    // shown.
                    return;
                }
                Bitmap bitmap = new BitmapDrawable(getResources(), file.getAbsolutePath()).getBitmap();
                bitmap = scaleImage(bitmap);

                try {

                    ExifInterface exifInterface = new ExifInterface(mediaPath);
                    // A file without an orientation tag reads as ORIENTATION_NORMAL, which matches
                    // no case below and leaves the bitmap unchanged. Flipped orientations are also
                    // left unchanged.
                    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                    // Rotate the bitmap according to its EXIF orientation
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            bitmap = rotatebitmap(bitmap, 90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            bitmap = rotatebitmap(bitmap, 180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            bitmap = rotatebitmap(bitmap, 270);
                            break;
                    }
                    imageView.setImageBitmap(bitmap);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // If the EXIF data cannot be read, the scaled but unrotated bitmap is shown.
                    imageView.setImageBitmap(bitmap);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure above, such as an unreadable path, is reported once below with the
            // photo-deleted message, and the screen stays open.
            crash = true;
        }
        if (crash) {
            crash = false;

            showMessage(Messages.getPhotoDeleted());
        }
    }

    /**
     * Rotates by the given angle in degrees and copies the result into a new, filtered bitmap. At
     * 90 or 270 degrees the width and height swap, so a 400x300 image becomes 300x400.
     */
    public static Bitmap rotatebitmap(Bitmap bmp, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                bmp.getHeight(), matrix, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the viewer closes on pause, returning to the app shows the screen that opened
        // it.
        finish();
    }
}
