/*
 * Shows one image in a zoomable view, taking a path and an "isLocalPath" flag from the launching
 * intent. A file found on disk is decoded, passed through scaleImage, turned upright from its EXIF
 * orientation tag, and shown at once. A path not flagged local and absent from disk is read as a
 * URL by DownloadImageTask off the main thread, and the bitmap is shown in onPostExecute. Setup
 * failures raise crash, which ends in a photo-deleted message, while download failures raise
 * isCrash, which onPostExecute turns into an error message and finish(). The activity also
 * finishes in onPause, so leaving the screen ends it.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.TouchImageView;

public class ISImageViewerActivity extends BaseActivity
{
    public String path;
    public TouchImageView image;
    public android.widget.ProgressBar progressbar;
    public boolean crash = false;
    /**
     * Read from the intent with a default of false, so a caller that omits it gets the remote-URL
     * fallback for any missing file.
     */
    public boolean isLocalPath = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.is_image_viewer_activity);
        setHeaderText(Messages.getImageViewer());
        try
        {
            progressbar = (android.widget.ProgressBar) findViewById(R.id.progressbar);
            image = (TouchImageView) findViewById(R.id.img);
            path = getIntent().getStringExtra("path");
            isLocalPath = getIntent().getBooleanExtra("isLocalPath",false);
            // A null "path" extra makes new File throw NullPointerException, which the outer catch
            // turns into the photo-deleted message.
            File file = new File(path);
            // Only a path not flagged local and not found on disk is fetched as a URL. A local
            // path that is missing shows the no-media dialog and nothing else.
            if (!isLocalPath && !file.exists()) {
                showImageFromRemoteUrl();
            }
            else {
                if (!file.exists()) {
                    uk.org.ixdetec.hfi.Dialogs.CustomDialogs.showTextDialogOK(ISImageViewerActivity.this, Messages.getNoMediaTitle(), Messages.getNoMedia(), true, -1);
                    return;
                }

                Bitmap in = new BitmapDrawable(getResources(), file.getAbsolutePath()).getBitmap();
                Bitmap roatatedPic = null;

                // Only the scaled bitmap is rotated or shown, so the unscaled decode is never
                // displayed.
                Bitmap out = scaleImage(in);

                try {
                    // A missing orientation tag defaults to normal, so the bitmap is shown
                    // unrotated. EXIF read errors are logged, and the unrotated bitmap is shown.
                    ExifInterface ei = new ExifInterface(path);
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            // Rotate the bitmapImage by 90 degrees
                             roatatedPic = RotateBitmap(out, 90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            // Rotate the bitmapImage by 180 degrees
                             roatatedPic = RotateBitmap(out, 180);
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_270:
                            // Rotate the bitmapImage by 270 degrees
                             roatatedPic = RotateBitmap(out, 270);
                            break;
                        default:
                            // Orientations other than the three rotations, such as flipped ones,
                            // fall here and are shown as stored.
                            roatatedPic = out;
                            break;
                    }
                    image.setImageBitmap(roatatedPic);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    image.setImageBitmap(out);
                }

            }
        } catch (Exception e)
        {
            e.printStackTrace();
            crash = true;
        }
        // Cleared before the message so the flag holds no stale state on this instance.
        if (crash)
        {
            crash = false;
            showMessage(Messages.getPhotoDeleted());
        }
    }
    /**
     * Runs the task with this.path, so path must be assigned before the call, as onCreate does.
     */
    public final void showImageFromRemoteUrl(){
        new DownloadImageTask()
                .execute(path);
    }
    /**
     * postRotate turns about the origin, and createBitmap recomputes the bounds, so a 400x300
     * source at 90 or 270 degrees yields a 300x400 bitmap; passing true filters the resampled
     * pixels.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
    @Override
    public void onPause()
    {
        super.onPause();
        // Calling finish here means the viewer never survives being backgrounded; reopening it
        // goes through onCreate and reloads the image.
        finish();
    }

    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the main thread;
     * it is never reset.
     */
    public boolean isCrash = false;
    public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        public Bitmap doInBackground(String... urls) {
            // Only the first argument is fetched; any extras passed to execute are ignored.
            String imageURL = urls[0];
            Bitmap bitmap = null;
            InputStream input = null;
            try {
                // Download Image from URL
                input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
                isCrash= true;
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // Null both after an exception and when decodeStream cannot make a bitmap from the
            // bytes.
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (isCrash){
                showMessage(Messages.getSomeThingWentWrong());
                finish();
                return;
            }
            // Set the bitmap into ImageView
            if(result!= null){
                image.setImageBitmap(result);
                progressbar.setVisibility(View.GONE);
            }

        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            // Shown before the download starts and hidden only after a successful decode.
            progressbar.setVisibility(View.VISIBLE);
        }
    }
}
