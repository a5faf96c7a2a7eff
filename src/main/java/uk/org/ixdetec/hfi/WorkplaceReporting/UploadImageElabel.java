/*
 * Opens the system picker for any image type and passes the chosen image back through static
 * fields instead of a result intent. On success with request 1, it stores the URI in
 * Constants.ImageURI_Elabel and sets Constants.isUploadImage for other screens to read. Every
 * outcome, including cancel, finishes the activity.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import uk.org.ixdetec.hfi.Utils.Constants;

public class UploadImageElabel extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // open image chooser
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Uri selectedImageUri = data.getData();
                getRealPathFromURI(UploadImageElabel.this, selectedImageUri);
                Constants.ImageURI_Elabel = selectedImageUri;
                Constants.isUploadImage=true;
                UploadImageElabel.this.finish();
            }else
            {
                UploadImageElabel.this.finish();
            }
        } else {
            UploadImageElabel.this.finish();
        }
    }

    /**
     * Looks up the DATA column for the URI; the cursor is closed on every path, including a null
     * cursor or a provider without that column.
     */
    public final void getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return;
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()) {
                cursor.getString(column_index);
            }

        } catch (IllegalArgumentException e) {
            // Provider without a DATA column; the content URI is used as it is.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
