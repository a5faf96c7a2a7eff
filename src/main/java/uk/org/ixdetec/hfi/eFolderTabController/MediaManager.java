/*
 * Attaches photos and videos to the action held in modelCreateAction. getPhoto shows a chooser,
 * and the host activity later passes the captured or picked file to saveImage or saveVideo. Those
 * start AsyncTasks that move the file into FileStorage.PRIVATE_ELABEL_IMAGES_FOLDER, add an
 * ImageDataModelCreateAction to the model's media list and insert a thumbnail into layout_photo
 * through eFolderUtils. Each task creates its model item in onPreExecute, sets the real local path
 * in doInBackground and touches the model and views only in onPostExecute on the UI thread.
 * Tapping a thumbnail opens a menu whose entries start other activities or delete the file, its
 * model entry and its views.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import uk.org.ixdetec.hfi.CreateTraining.EditVideoOpenGLActivity;
import uk.org.ixdetec.hfi.CreateTraining.OpenPhotoNew;
import uk.org.ixdetec.hfi.CreateTraining.OverlayOrReplaceVideo;
import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining;
import uk.org.ixdetec.hfi.CreateTraining.VideoPlayerActivityPLUS;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.OpenGL.SingleFrameVideo;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.LollipopIntentClasses;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.UploadStringStatus;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.LightEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

public class MediaManager {
    /**
     * Holds the same object as mActivity. It is cast to BaseActivity for getUS_TRID and the
     * microphone permission request, so the constructor argument must be a BaseActivity.
     */
    public Context mContext;
    public Activity mActivity;
    public ModelCreateAction modelCreateAction;
    /**
     * Container that receives every thumbnail; showRemoveVideoDialog later detaches the views
     * added under it.
     */
    public LinearLayout layout_photo;
    public int attachMediaItemType;


    public MediaManager(Activity context, ModelCreateAction modelCreateAction, LinearLayout layout_photo, int attachType) {
        this.mContext = context;
        this.mActivity = context;
        this.modelCreateAction = modelCreateAction;
        this.layout_photo = layout_photo;
        this.attachMediaItemType = attachType;
    }

    /**
     * Builds the chooser on the dialog_sitelog layout and relabels its buttons. The limits are
     * hard-coded: with numberOfPhotos at 10 both photo buttons are disabled, and with
     * numberOfVideos at 1 both video buttons are disabled. Callers must pass the counts already
     * attached.
     */
    public void getPhoto(final int numberOfVideos, final int numberOfPhotos, final CreateActionActivity createActionActivity) {
        // This builder is never shown; only dialog1 below is displayed.
        AlertDialogIxdeTec dialog = new AlertDialogIxdeTec(mContext);
        dialog.setCancelable(false);
        dialog.setMessage(Messages.getWhatYouLike());
        final Dialog dialog1 = new Dialog(mContext, R.style.dialog_style_ixdetec);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dialog_sitelog);
        // With the dialog not cancelable, only its buttons close it, and each one cancels the
        // dialog before starting its flow.
        dialog1.setCancelable(false);
        LightEditText et_traineeId = (LightEditText) dialog1.findViewById(R.id.et_TraineeID);
        et_traineeId.setVisibility(View.GONE);
        TextViewThemeIxdeTec tv_title = (TextViewThemeIxdeTec) dialog1.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(Messages.getTitleForPhotosCount());
        TextView header_title = (TextView) dialog1.findViewById(R.id.header_title);
        header_title.setText(Messages.getWhatYouLike());

        final ButtonColorDark btn_capturePhoto = (ButtonColorDark) dialog1.findViewById(R.id.btn_manual_input);
        btn_capturePhoto.setText(Messages.getCapturePhoto());
        ButtonColorDark btn_ChoosePhotos = (ButtonColorDark) dialog1.findViewById(R.id.btn_scan_card);
        btn_ChoosePhotos.setText(Messages.getChoosePhoto());
        if (numberOfPhotos >= 10) {
            btn_capturePhoto.setEnabled(false);
            btn_ChoosePhotos.setEnabled(false);
        }
        ButtonColorDark btn_Video = (ButtonColorDark) dialog1.findViewById(R.id.btn_search_trainee);
        btn_Video.setText(Messages.getRecordVideo());
        ButtonColorDark btn_chooseVideo = (ButtonColorDark) dialog1.findViewById(R.id.btn_choose_video);
        btn_chooseVideo.setVisibility(View.VISIBLE);
        if (numberOfVideos >= 1) {
            btn_Video.setEnabled(false);
            btn_chooseVideo.setEnabled(false);
        }
        btn_capturePhoto.setOnClickListener((View v) -> {
            dialog1.cancel();
            createActionActivity.takePhotoFromCamera();
        });

        btn_ChoosePhotos.setOnClickListener((View v) -> {
            dialog1.cancel();
            StillCameraForTraining.choosePhoto(mActivity);
        });


        btn_Video.setOnClickListener((View v) -> {
            dialog1.cancel();
            new LollipopIntentClasses().setVideoRecorderFromeReport(mActivity, false);
        });

        btn_chooseVideo.setOnClickListener(v -> {
            dialog1.cancel();
            // The picker result goes to createActionActivity's onActivityResult under request code
            // 906, not to mActivity.
            Intent chooseVideoIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
            createActionActivity.startActivityForResult(chooseVideoIntent, 906);
        });

        View btn_cancel = dialog1.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> dialog1.cancel());

        dialog1.show();

    }

    /**
     * Runs on the shared thread pool, so several photo moves can run in parallel. Only the path
     * string is passed to the task.
     */
    public void saveImage(File imgFile) {
        new movePhotoToElabelFolder().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imgFile.toString());
    }

    /**
     * isChooseVideo and data travel into the task. A picked video needs data to check its content
     * URI before the item is kept.
     */
    public void saveVideo(String videoPath, boolean isChooseVideo, Intent data) {

        TaskHelper.execute(new moveVideoToElabelFolder(isChooseVideo, data), videoPath);
    }

    /**
     * Moves a recorded or picked video into the private folder and shows it. For a picked video,
     * compressVideoAndSave validates it after it has already been added to the model.
     */
    public class moveVideoToElabelFolder extends AsyncTask<String, Void, Boolean> {
        public ImageDataModelCreateAction imageDataModel;
        public boolean isChooseVideo;
        public Intent data;
        /**
         * Set in doInBackground to the path before the move; the mp4 check reads this path.
         */
        public String inputPath;

        public moveVideoToElabelFolder(boolean isChooseVideo, Intent data) {
            this.isChooseVideo = isChooseVideo;
            this.data = data;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Until doInBackground replaces the path, the item points at a bundled placeholder
            // clip. Video items use media type "2" and photos use "1".
            imageDataModel = new ImageDataModelCreateAction("file:///android_asset/loading.mp4");
            imageDataModel.realmSet$uploadStatus(UploadStringStatus.UPLOAD);
            imageDataModel.realmSet$mediaType("2");
        }

        @Override
        public Boolean doInBackground(String... imgPath) {
            String videoPath = imgPath[0];
            inputPath = videoPath;
            // The new name joins the user's getUS_TRID value and a timestamp with "_" and always
            // ends in ".mp4", whatever the source format.
            String fileName = ((BaseActivity) mContext).getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp() + ".mp4";
            String destPath = FileStorage.PRIVATE_ELABEL_IMAGES_FOLDER + fileName;
            new File(FileStorage.PRIVATE_ELABEL_IMAGES_FOLDER).mkdirs(); // the move needs its folder
            String newPath = Ut.moveAndDeleteVideoFile(videoPath, destPath, mContext, isChooseVideo);
            imageDataModel.realmSet$LocalPath(newPath);
            Constants.FileEditName = "";
            // Returns null. onPostExecute ignores its argument.
            return null;
        }

        @Override
        public void onPostExecute(Boolean aVoid) {
            super.onPostExecute(aVoid);
            // The item joins the model before validation, so every rejection path in
            // compressVideoAndSave must remove it again.
            modelCreateAction.realmGet$mediaItemsForCreateAction().add(imageDataModel);
            View viewForVideo = mActivity.getLayoutInflater().inflate(R.layout.programmatically_evidance_action_imageview, null);
            if (isChooseVideo) {
                Ut.showLoader(mContext);
                compressVideoAndSave(imageDataModel, mContext, viewForVideo, data);
            } else {
                setVideoView(viewForVideo);
            }

        }

        // Only mp4 videos within the allowed size are kept; others are dropped from the model.
        public final void compressVideoAndSave(ImageDataModelCreateAction imageDataModel, Context context, View viewForVideo, Intent data) {
            // A picked video without result data returns here. The item stays in the model, and no
            // thumbnail is added.
            if (data == null) return;
            Ut.showLoader(context);
            // The extension is read from the chosen file's path, not from the path returned by the move.
            if (Ut.getFileFormat(inputPath).equalsIgnoreCase("mp4")) {
                ContentResolver resolver = context.getContentResolver();
                ParcelFileDescriptor parcelFileDescriptor = null;
                try {
                    // Opening the picked content URI read-only confirms it is still reachable. If
                    // it is not, the item is removed and a toast is shown.
                    parcelFileDescriptor =
                            resolver.openFileDescriptor(data.getData(), "r");
                } catch (FileNotFoundException e) {
                    Ut.hideLoader();
                    modelCreateAction.realmGet$mediaItemsForCreateAction().remove(imageDataModel);
                    Toast.makeText(context, "File not found.", Toast.LENGTH_LONG).show();
                    return;
                }
                parcelFileDescriptor.getFileDescriptor();
                try {
                    parcelFileDescriptor.close();
                } catch (IOException ignored) {
                }
                SystemClock.uptimeMillis();
                Ut.hideLoader();
                // The size check runs on the moved file, not on the source. Valid videos get a
                // thumbnail; oversized ones are removed from the model and reported on a snackbar.
                if (Ut.isVideoSizeValidForActions(imageDataModel.realmGet$LocalPath())) {
                    setVideoView(viewForVideo);
                } else {
                    modelCreateAction.realmGet$mediaItemsForCreateAction().remove(imageDataModel);
                    Ut.showErrorMessageOnSnackBar(context.getString(R.string.file_size_message), context);
                }
            } else {
                Ut.hideLoader();
                modelCreateAction.realmGet$mediaItemsForCreateAction().remove(imageDataModel);
                Toast.makeText(context, "Invalid video format, supported file type .mp4", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Adds the thumbnail through eFolderUtils. The click handler reads LocalPath at tap time,
         * so it sees the moved path.
         */
        public final void setVideoView(View viewForVideo) {
            ImageView imageView = eFolderUtils.settingPhotoVideoOnCreateAndCommentSection(imageDataModel, layout_photo, attachMediaItemType, mContext, viewForVideo);
            imageView.setOnClickListener(v -> {
                showOnVideoClickDialog(imageDataModel.realmGet$LocalPath(), imageDataModel, imageView, isChooseVideo);
            });
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class movePhotoToElabelFolder extends AsyncTask<String, Void, Boolean> {
        public ImageDataModelCreateAction imageDataModel;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            imageDataModel = new ImageDataModelCreateAction("file:///android_asset/loading.jpg");
            imageDataModel.realmSet$uploadStatus(UploadStringStatus.UPLOAD);
            imageDataModel.realmSet$mediaType("1");
        }

        @Override
        public Boolean doInBackground(String... imgPath) {
            // Splits the path at its last "/": "/a/b/img.jpg" gives folder "/a/b/" and name
            // "img.jpg". A path without "/" yields an empty folder and the whole string as name.
            String cameraFolder = imgPath[0].substring(0, imgPath[0].lastIndexOf("/") + 1);
            String fileName = imgPath[0].substring(imgPath[0].lastIndexOf("/") + 1);
            // No extension is appended here; Ut.moveFile receives the folder, the old name and
            // this base name separately.
            String file_name = ((BaseActivity) mContext).getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp();
            String newPath = Ut.moveFile(cameraFolder, fileName,
                    FileStorage.PRIVATE_ELABEL_IMAGES_FOLDER, file_name, mActivity);
            imageDataModel.realmSet$LocalPath(newPath);
            return null;
        }

        @Override
        public void onPostExecute(Boolean aVoid) {
            super.onPostExecute(aVoid);
            modelCreateAction.realmGet$mediaItemsForCreateAction().add(imageDataModel);
            View viewForVideo = mActivity.getLayoutInflater().inflate(R.layout.programmatically_evidance_action_imageview, null);
            ImageView imageView = eFolderUtils.settingPhotoVideoOnCreateAndCommentSection(imageDataModel, layout_photo, attachMediaItemType, mContext, viewForVideo);
            imageView.setOnClickListener(v -> {
                showOnPhotoClickDialog(imageDataModel.realmGet$LocalPath(), imageDataModel, imageView);
            });
        }
    }


    /**
     * Picked videos get a three-item menu and recorded ones a six-item menu. The switch cases map
     * list positions, so both arrays and the cases must change together. Cancel falls to default,
     * and the item list closes the dialog on any tap.
     */
    public final void showOnVideoClickDialog(final String path, final ImageDataModelCreateAction imageDataModel,
                                        final ImageView imageView, boolean isChooseVideo) {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppDialogTheme));

        builder.setTitle("");

        if (isChooseVideo) {
            String[] listItems = {Messages.getPlayVideo(), Dialogs.getBtnDelete(), Dialogs.getBtnCancel()};
            builder.setItems(listItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            playVideo(path);
                            break;
                        case 1:
                            showRemoveVideoDialog(path, imageDataModel, imageView);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            String[] listItems = {Messages.getPlayVideo(), Dialogs.getBtnDelete(), Dialogs.getEditSymbol(), Dialogs.getOverlayOrReplace(), Dialogs.getAddMoreClip(), Dialogs.getBtnCancel()};

            builder.setItems(listItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            playVideo(path);
                            break;
                        case 1:
                            showRemoveVideoDialog(path, imageDataModel, imageView);
                            break;
                        case 2:
                            // The flag is set before the editor starts, so the editor can read it
                            // on launch.
                            Constants.editReportManually = true;
                            editSymbols(path);

                            break;
                        // In the six-item list, position 3 is the overlay-or-replace entry.
                        case 3:
                            overlayReplaceAudio(path);
                            break;
                        case 4:
                            addMoreClips(path);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        builder.show();

    }


    /**
     * The add-audio entry is offered only when getNumberOfVideos() is not exactly 1. Delete reuses
     * showRemoveVideoDialog, which works for photos as well.
     */
    public final void showOnPhotoClickDialog(final String path, final ImageDataModelCreateAction imageDataModel, final ImageView imageView) {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppDialogTheme));
        builder.setTitle("");
        if (modelCreateAction.getNumberOfVideos() == 1) {
            String[] listItems = {Dialogs.getVeiwPhoto(), Dialogs.getBtnDelete(), Dialogs.getBtnCancel()};
            builder.setItems(listItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            openPhoto(path);
                            break;
                        case 1:
                            showRemoveVideoDialog(path, imageDataModel, imageView);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            String[] listItems = {Dialogs.getVeiwPhoto(), Dialogs.getBtnDelete(), Dialogs.getAddAudio(), Dialogs.getBtnCancel()};

            builder.setItems(listItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            openPhoto(path);
                            break;
                        case 1:
                            showRemoveVideoDialog(path, imageDataModel, imageView);
                            break;
                        case 2:
                            addAudio(path);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        builder.show();

    }

    /**
     * Without microphone permission this only asks for it. The user must pick the entry again
     * after granting. Otherwise SingleFrameVideo starts for a result with request code 250.
     */
    public final void addAudio(String path) {
        MarshMallowPermission permission = new MarshMallowPermission(mActivity);
        if (!permission.checkRecodAudioPermission()) {
            ((BaseActivity) mContext).requestPermissionForMicroPhone(permission);
        } else{
            Intent intent = new Intent(mActivity, SingleFrameVideo.class);
            intent.putExtra("ImagePath", path);
            intent.putExtra("ReportType", 2);
            mActivity.startActivityForResult(intent, 250);
        }

    }

    /**
     * A missing file shows a no-media dialog instead of opening the viewer.
     */
    public final void openPhoto(String path) {
        File imgFile = new File(path);
        if (!imgFile.exists()) {
            CustomDialogs.showTextDialogOK(mActivity, Messages.getNoMediaTitle(), Messages.getNoMedia(), false, -1);
        } else {
            Intent intent = new Intent(mActivity, OpenPhotoNew.class);
            intent.putExtra("VideoPath", path);
            // The extra is put only when exactly one video exists; in every other case the viewer
            // gets no value for it.
            if (modelCreateAction.getNumberOfVideos() == 1) {
                intent.putExtra("finalIsAddMoreFacilityEnabled", false);
            }
            mActivity.startActivityForResult(intent, 2);
        }

    }

    /**
     * Started without a result. The player gets the path under the extra key "pathVido", spelled
     * as written.
     */
    public final void playVideo(String path) {
        Intent intentVideo = new Intent(mContext, VideoPlayerActivityPLUS.class);
        intentVideo.putExtra("pathVido", path);
        mActivity.startActivity(intentVideo);
    }


    /**
     * On confirmation, the file and model entry go first. Then v is detached from its parent, and
     * that parent is detached from its own parent. v must sit two ViewGroup levels deep, as
     * thumbnails built by eFolderUtils are expected to, or these casts and calls fail.
     */
    public final void showRemoveVideoDialog(final String path, final ImageDataModelCreateAction
            imageDataModel, final View v) {
        CustomDialogs.showDeleteYesNoDialog(mContext, new CustomDialogs.OnDialogYesClicked() {
            @Override
            public void onYesClicked() {
                removeVideo(path, imageDataModel);
                ViewGroup rootView = (ViewGroup) v.getParent();
                ViewGroup root = ((ViewGroup) rootView.getParent());
                rootView.removeView(v);
                root.removeView(rootView);
            }
        });
    }

    /**
     * Deletes the file before dropping the model entry. If deletion does not remove the file, the
     * entry is still dropped.
     */
    public final void removeVideo(String path, ImageDataModelCreateAction imageDataModel) {
        deleteVideoFile(path);
        removeVideoCapturedView(imageDataModel);

    }


    public final void deleteVideoFile(String path) {
        FileUtils.deleteFile(path, mContext);

    }


    /**
     * Goes through removeImageFromModel rather than editing the media list directly, as the
     * rejection paths in compressVideoAndSave do.
     */
    public final void removeVideoCapturedView(ImageDataModelCreateAction imageDataModel) {
        modelCreateAction.removeImageFromModel(imageDataModel);

    }

    /**
     * Starts the editor without a result, with ReportType 2 and a fixed VideoName extra.
     */
    public final void editSymbols(String videoPath) {
        Intent intent = new Intent(mContext, EditVideoOpenGLActivity.class);
        intent.putExtra("VideoPath", videoPath);
        intent.putExtra("ReportType", 2);
        intent.putExtra("VideoName", ""+"abcdefghijklmnopqrstuvwxyz");
        mActivity.startActivity(intent);
    }

    /**
     * The dialog is not cancelable, so its three buttons are the only way out, and each dismisses
     * it first. Overlay sits on the neutral button and Replace on the positive one. They differ
     * only in the TypeAudio extra, "OverLay" or "Replace".
     */
    public final void overlayReplaceAudio(final String path) {

        AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(mContext, R.style.AppDialogTheme));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(Dialogs.getSelectTypeAlertMessage())
                .setNeutralButton(Dialogs.getBtnOverlay(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogBuilder.dismiss();
                        Intent intent = new Intent(mContext, OverlayOrReplaceVideo.class);
                        intent.putExtra("TypeAudio", "OverLay");
                        intent.putExtra("VideoPathOverlayReview", path);
                        mActivity.startActivity(intent);
                    }
                })
                .setPositiveButton(Dialogs.getBtnReplace(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogBuilder.dismiss();
                        Intent intent = new Intent(mContext, OverlayOrReplaceVideo.class);
                        intent.putExtra("TypeAudio", "Replace");
                        intent.putExtra("VideoPathOverlayReview", path);
                        mActivity.startActivity(intent);
                    }

                })
                .setNegativeButton(Dialogs.getBtnCancel(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogBuilder.dismiss();
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Delegates to LollipopIntentClasses with fixed arguments 2, false and true. The result
     * handling lives in the activity that receives it.
     */
    public final void addMoreClips(String pathFile) {
        LollipopIntentClasses.addClipsInVideo(pathFile, mActivity, 2, false, true);
    }

}
