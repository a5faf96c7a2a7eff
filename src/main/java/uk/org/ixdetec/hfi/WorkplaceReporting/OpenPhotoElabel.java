/*
 * Displays a photo, from the file path passed as the "path" extra, in a TouchImageView. The bitmap
 * is scaled and then rotated to match the file's EXIF orientation. A missing file shows a no-media
 * dialog and stops. Any other failure while loading sets crash, which leads to a photo-deleted
 * message. The activity finishes whenever it is paused, so leaving it closes it.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Bundle;

import java.io.File;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;

public class OpenPhotoElabel extends BaseActivity {
    public boolean crash = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_photo_elabel);
        setHeaderText( Messages.getImageViewer());

        try{
            TouchImageView touchImageView = (TouchImageView) findViewById(R.id.img);
            Intent mintent = getIntent();
            String path = mintent.getStringExtra("path");
            File f = new File(path);
            if(!f.exists()){
                CustomDialogs.showTextDialogOK(OpenPhotoElabel.this, Messages.getNoMediaTitle(),Messages.getNoMedia(), true,-1 );
                return;
            }
            BitmapDrawable d = new BitmapDrawable(getResources(), f.getAbsolutePath());
            Bitmap bitmap = d.getBitmap();
            bitmap = scaleImage(bitmap);
            /////////////Tilt Photo/////////////
            try {
                ExifInterface exif = new ExifInterface(path);
                // When the tag is absent it defaults to ORIENTATION_NORMAL, so no rotation is
                // applied. Only the 90, 180 and 270 cases rotate; any other value leaves the image
                // as it is.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = RotateBitmap(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = RotateBitmap(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = RotateBitmap(bitmap, 270);
                    break;
                }
                touchImageView.setImageBitmap(bitmap);
            }catch (Exception ex){
                ex.printStackTrace();
                touchImageView.setImageBitmap(bitmap);
            }
            /////////////Tilt Photo/////////////
        }catch (Exception ex){
            ex.printStackTrace();
            crash =true;
        }
        if(crash){
            // Reset so the flag does not carry over if it is checked again.
            crash =false;
            showMessage(Messages.getPhotoDeleted());
        }
    }
    /**
     * Rotates the whole bitmap clockwise by angle degrees with filtering and returns a new bitmap.
     * For 90 or 270 degrees, width and height swap, so a 4000×3000 image becomes 3000×4000.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing on pause means returning to the app never shows a stale viewer.
        finish();
    }
}
