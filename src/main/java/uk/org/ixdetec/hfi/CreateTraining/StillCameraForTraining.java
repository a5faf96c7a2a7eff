/*
 * Static helpers that let several activities take or pick a photo and receive the result.
 * openCamera and openCameraWithoutPortraitAlert each insert an empty MediaStore image row, keep
 * its URI in the static capturedImageURI, and start the camera with request code 6969, asking for
 * camera permission first if needed. openCamera also shows an orientation prompt before starting.
 * After the camera returns, takePhotoResult and takePhotoResultWithOutAlert read the file path for
 * capturedImageURI back from MediaStore, so they depend on an earlier open call having set it.
 * takePhotoResult rejects portrait shots and passes landscape paths to the training activity; the
 * other helper sends the file to CropImage. choosePhoto and afterTakingPhotoAlert cover gallery
 * picking and the save, audio and edit choices.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

import uk.org.ixdetec.hfi.CropLib.CropImage;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.Rate_a_Job.RateJobMainActivity;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.EReport;
import uk.org.ixdetec.hfi.createVideo.CreateVideoActivity;
import uk.org.ixdetec.hfi.eFolderTabController.CreateActionActivity;
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionActivity;

public abstract class StillCameraForTraining {
    /**
     * Shared by every caller, and each open call overwrites it, so only the latest capture can be
     * read back.
     */
    public static Uri capturedImageURI;

    /**
     * The dialog can't be cancelled, so the camera starts only after the user presses OK.
     */
    public static void orientationAlert(Activity activity, final Intent cameraIntent) {
        final AlertDialogIxdeTec alert = new AlertDialogIxdeTec(activity);
        alert.setTitle(Dialogs.ORIENTATION_ALERT_TITLE);
        alert.setCancelable(false);
        alert.setMessage(Dialogs.ORIENTATION_ALERT_MESSAGE);
        alert.setNeutralButton(Dialogs.BTN_OK, v -> {
            alert.dismiss();
            // Request code 6969 is the code the calling activity's onActivityResult must match for
            // a camera capture.
            activity.startActivityForResult(cameraIntent, 6969);
        });
        alert.show();
    }

    public static void warningOrientationAlert(final Activity active) {
        final AlertDialogIxdeTec alert = new AlertDialogIxdeTec(active);
        alert.setTitle(Dialogs.PORTRAIT_ALERT_TITLE);
        alert.setCancelable(false);
        alert.setMessage(Dialogs.PORTRAIT_ALERT_MESSAGE);
        alert.setNeutralButton(Dialogs.BTN_OK, v -> alert.dismiss());
        alert.show();
    }

    public static boolean takePhotoResult(Context context) {
        try {
            // The DATA column holds the file path of the MediaStore row the camera wrote to.
            String[] proj = {MediaStore.Images.Media.DATA};
            CursorLoader loader = new CursorLoader(context, capturedImageURI, proj, null, null, null);
            Cursor cursor = loader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();

            // Returns true when the photo is not handed on, either because the file is missing or
            // because it is portrait. Returns false after a landscape path is passed on, and also
            // when an exception is caught.
            if (!Ut.fileExists(path)) {
                return true;
            } else {
                if (!isPhotoInPortrait(path)) {
                    // Only CreateTrainingActivity and EvaluateTrainingActivity receive the path;
                    // any other landscape caller gets false with nothing done.
                    if (context instanceof CreateTrainingActivity) {
                        ((CreateTrainingActivity) context).setProgressAndMoveingImage(path);
                    } else if (context instanceof EvaluateTrainingActivity) {
                        ((EvaluateTrainingActivity) context).setProgressAndMoveingImage(path);
                    }
                } else {
                    // context must also be an Activity here, since the warning dialog is built
                    // from it.
                    warningOrientationAlert((Activity) context);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Always returns false; success is shown only by CropImage being started. Callers of other
     * types get nothing.
     */
    public static boolean takePhotoResultWithOutAlert(Context context) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            CursorLoader loader = new CursorLoader(context, capturedImageURI, proj, null, null, null);
            Cursor cursor = loader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();

            // Each branch passes the same activity to cropThePhotoAfterResult; the instanceof
            // chain limits which activity types are served.
            if (context instanceof RateJobMainActivity) {
                cropThePhotoAfterResult((RateJobMainActivity) context, new File(path));
            } else if (context instanceof EReport) {
                cropThePhotoAfterResult((EReport) context, new File(path));

            } else if (context instanceof CreateActionActivity) {
                cropThePhotoAfterResult((CreateActionActivity) context, new File(path));

            } else if (context instanceof ISQuestionBaseActivity) {
                cropThePhotoAfterResult((ISQuestionBaseActivity) context, new File(path));

            } else if (context instanceof CreateVideoActivity) {
                cropThePhotoAfterResult((CreateVideoActivity) context, new File(path));

            } else if (context instanceof ISCreateActionActivity) {
                cropThePhotoAfterResult((ISCreateActionActivity) context, new File(path));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isPhotoInPortrait(String imagePath) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // A missing orientation tag reads as ORIENTATION_NORMAL, so untagged files fall into
            // the size comparison below.
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Rotate 90 or 270 means portrait and rotate 180 means landscape. Other tags such as
            // flips, and any IOException, end in false at the bottom.
            switch (rotation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    // No rotation tag: compare the decoded bitmap's dimensions
                    File imgFile = new File(imagePath);
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

                    Bitmap bm = BitmapFactory.decodeFile(imgFile.toString(), bmOptions);
                    int width = bm.getWidth();
                    int height = bm.getHeight();

                    // Example: a 3000 by 4000 (width by height) image gives true, while 4000 by
                    // 3000 gives false.
                    return height > width;
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return true;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return false;
            }
        } catch (IOException ioException) {
        }
        return false;
    }

    public static void openCamera(final Activity context) {

        final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The MediaStore title is the user id plus "_" plus a timestamp. The activity must be a
        // BaseActivity or the cast throws.
        String fileName = ((BaseActivity) context).getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp();
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.TITLE, fileName);
        // insert returns the URI of a new empty image row, which the camera fills through
        // EXTRA_OUTPUT.
        capturedImageURI = context.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageURI);
        // This extra is separate from the result code passed to startActivityForResult.
        cameraIntent.putExtra("requestCode", 6969);

        MarshMallowPermission permission = new MarshMallowPermission(context);
        // When permission is missing, the intent and code go to requestPermissionForCamera, and
        // the orientation prompt is not shown on this path.
        if (!permission.checkPermissionForCamera()) {
            ((BaseActivity) context).requestPermissionForCamera(permission, cameraIntent, 6969);
        } else {
            // When permission already granted show the ORIENTATION_ALERT_MESSAGE prompt

            orientationAlert(context, cameraIntent);
        }
    }

    /**
     * Starts the IMAGE_CAPTURE intent, requesting the camera permission first if needed.
     * The activity must be a BaseActivity.
     */
    public static Uri openCameraWithoutPortraitAlert(Activity activity) {

        final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = ((BaseActivity) activity).getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp();
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.TITLE, fileName);
        capturedImageURI = activity.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageURI);

        MarshMallowPermission permission = new MarshMallowPermission(activity);
        if (!permission.checkPermissionForCamera()) {
            ((BaseActivity) activity).requestPermissionForCamera(permission, cameraIntent, 6969);
        } else {
            // When permission already granted start the camera directly

            activity.startActivityForResult(cameraIntent, 6969);
        }
        // Returned immediately, before the camera has written anything, and also while a
        // permission request is still pending.
        return capturedImageURI;
    }

    public static void afterTakingPhotoAlert(Activity activity, Bitmap bitmap) {
        // Here we can show the AfterTakingPhotoOptions

        final AlertDialogIxdeTec alert = new AlertDialogIxdeTec(activity);
        alert.setCancelable(false);

        // Three buttons: save, save then add audio, or save then edit. Activities other than the
        // two training ones only get the dialog dismissed.
        alert.setMessage(Dialogs.getBtnSaveAndExit());
        alert.setPositiveButton(Messages.getBtnSavePhoto(), v1 -> {
            if (activity instanceof CreateTrainingActivity) {
                ((CreateTrainingActivity) activity).savePhoto(bitmap);
            } else if (activity instanceof EvaluateTrainingActivity) {
                ((EvaluateTrainingActivity) activity).savePhoto(bitmap);
            }
            alert.dismiss();
        });

        alert.setNeutralButton(Dialogs.getAddAudio(), v1 -> {
            if (activity instanceof CreateTrainingActivity) {
                ((CreateTrainingActivity) activity).savePhoto(bitmap);
                ((CreateTrainingActivity) activity).addAudioOnPhoto();
            } else if (activity instanceof EvaluateTrainingActivity) {
                ((EvaluateTrainingActivity) activity).savePhoto(bitmap);
                ((EvaluateTrainingActivity) activity).addAudioOnPhoto();
            }
            alert.dismiss();
        });

        alert.setNegativeButton(Messages.getEditPhoto(), v1 -> {
            if (activity instanceof CreateTrainingActivity) {
                // The path returned by savePhoto is sent to the editor under the "VideoPath" extra
                // key, even though it points to a photo.
                String imagePath = ((CreateTrainingActivity) activity).savePhoto(bitmap);
                Intent mIntent = new Intent(activity, EditorPhotoActivity.class);
                mIntent.putExtra("VideoPath", imagePath);
                activity.startActivity(mIntent);
            } else if (activity instanceof EvaluateTrainingActivity) {
                String imagePath = ((EvaluateTrainingActivity) activity).savePhoto(bitmap);
                Intent mIntent = new Intent(activity, EditorPhotoActivity.class);
                mIntent.putExtra("VideoPath", imagePath);
                activity.startActivity(mIntent);
            }
            alert.dismiss();
        });
        alert.show();
    }

    public static void choosePhoto(Activity activitye) {

        final Intent mediaPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Only a single image may be chosen, and the pick result comes back with request code 1.
        mediaPickerIntent.setType("image/*");
        mediaPickerIntent.putExtra("requestCode", 1);
        mediaPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        activitye.startActivityForResult(mediaPickerIntent, 1);
    }

    public static void cropThePhotoAfterResult(Activity activity, File imageFile) {
        Intent mIntent = new Intent(activity, CropImage.class);
        // CropImage reads the file path from "image-path", and its result comes back with request
        // code 3.
        mIntent.putExtra("image-path", imageFile.getPath());
        activity.startActivityForResult(mIntent, 3);
    }
}
