/*
 * Manages the photo, video and document attachments shown in a horizontal strip for a new action
 * or a comment. saveImage, saveDocument and saveVideo each start a background task: onPreExecute
 * builds an item with a loading asset path and UPLOAD status, doInBackground renames the file and
 * records the new LocalPath, and onPostExecute adds the item to the action model's media list and
 * inflates a tile into layout_photo. Tile taps open, play or offer edits for the item, and the
 * delete button removes the file, the model entry and the tile. All tasks share the outer
 * instance's activity, model, strip layout and item type.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.org.ixdetec.hfi.CreateTraining.EditVideoOpenGLActivity;
import uk.org.ixdetec.hfi.CreateTraining.OpenPhotoNew;
import uk.org.ixdetec.hfi.CreateTraining.OverlayOrReplaceVideo;
import uk.org.ixdetec.hfi.CreateTraining.VideoPlayerActivityPLUS;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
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
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionActivity;

/**
 * This Class will use to manage All Media (i.e. photo,video,document) Edit,Remove,Play video Task on Create New Action
 * and Comment Section
 **/
public class ISMediaManagerNew {

    /**
     * Holds the same object as mActivity; the constructor assigns both from one Activity argument.
     */
    public Context mContext;
    public Activity mActivity;
    /**
     * Action model whose media list each task appends to and which removeImageFromModel edits on
     * delete.
     */
    public ISActionModel modelCreateAction;
    /**
     * Strip that receives every inflated media tile.
     */
    public LinearLayout layout_photo;
    /**
     * Passed to the tile layout code as the media count that picks tile width and height (4 or 3;
     * other values keep 110dp).
     */
    public int attachMediaItemType;
    public LollipopIntentClasses lollipopIntentClasses = new LollipopIntentClasses();

    /**
     * Takes an Activity so both the Context and the Activity fields point at one object, which
     * later casts to BaseActivity and ISCreateActionActivity rely on.
     */
    public ISMediaManagerNew(Activity context, ISActionModel modelCreateAction, LinearLayout layout_photo, int attachMediaItemType) {
        mContext = context;
        mActivity = context;
        this.modelCreateAction = modelCreateAction;
        this.layout_photo = layout_photo;
        this.attachMediaItemType = attachMediaItemType;

    }

    /**
     * Starts the photo task on the thread pool executor, so it can run in parallel with other
     * tasks; the File is passed as its path string.
     */
    public void saveImage(File outputMediaFile, boolean isChooseImage) {
        movePhotoToElabelFolder _movePhotoToElabelFolder = new movePhotoToElabelFolder(isChooseImage);
        _movePhotoToElabelFolder.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, outputMediaFile.toString());
    }

    /**
     * Runs the document task through TaskHelper with the source path as its only parameter.
     */
    public void saveDocument(String actualPath, boolean isChooseDocument) {
        TaskHelper.execute(new moveDocumentToElabelFolder(isChooseDocument), actualPath);

    }

    /**
     * The Uri and context are kept by the task for the format and size check that runs after the
     * move when the video was chosen.
     */
    public void saveVideo(String path, boolean isChooseVideo, Uri data, Context context) {
        TaskHelper.execute(new moveVideoToElabelFolder(isChooseVideo, data, context), path);
    }

    /**
     * Shows a bottom sheet with the actions available for a captured video
     * (play, add symbols, overlay/replace audio, add more clips)
     *
     * @param modelNew the video the chosen action applies to
     */
    public final void showBottomSheetForAddMedia(final ImageDataModelCreateAction modelNew, Context context) {
        // Four labels in display order: play, symbols, overlay or replace, add more clips.
        final List<String> arrayActivityValue = new ArrayList<>();
        arrayActivityValue.add(Messages.getPlayVideo());
        arrayActivityValue.add(Dialogs.getEditSymbol());
        arrayActivityValue.add(Dialogs.getOverlayOrReplace());
        arrayActivityValue.add(Dialogs.getAddMoreClip());
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        // The context must be an ISCreateActionActivity; any other Context type throws
        // ClassCastException here.
        ISCreateActionActivity addAction = (ISCreateActionActivity) context;
        View sheetLayout = addAction.getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout, null);
        final ViewGroup root = (LinearLayout) sheetLayout.findViewById(R.id.fragment_history_menu_bottom);
        TextView tv_title = sheetLayout.findViewById(R.id.tv_title);
        // The title is hidden, so the sheet shows only the action rows.
        tv_title.setVisibility(View.GONE);
        mBottomSheetDialog.setContentView(sheetLayout);
        mBottomSheetDialog.show();

        // One row per label; the icon is picked by matching the label, and the label becomes both
        // the row text and its tag.
        for (int i = 0; i < arrayActivityValue.size(); i++) {
            final View row = addAction.getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);
            ImageView icon = row.findViewById(R.id.iv_icon);
            TextView tv_text = row.findViewById(R.id.tv_text);
            final String imgUrl = arrayActivityValue.get(i);
            if (imgUrl.equalsIgnoreCase(Messages.getPlayVideo())) {
                icon.setImageResource(2131231743);
                row.setTag(imgUrl);
            } else if (imgUrl.equalsIgnoreCase(Dialogs.getOverlayOrReplace())) {
                icon.setImageResource(2131231160);
                row.setTag(imgUrl);
            } else if (imgUrl.equalsIgnoreCase(Dialogs.getAddMoreClip())) {
                icon.setImageResource(R.drawable.video_out_line);
                row.setTag(imgUrl);
            } else if (imgUrl.equalsIgnoreCase(Dialogs.getEditSymbol())) {
                icon.setImageResource(2131232069);
                row.setTag(imgUrl);
            } else if (imgUrl.equalsIgnoreCase(Dialogs.getAddAudio())) {
                icon.setImageResource(2131231160);
                icon.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                row.setTag(imgUrl);
            }
            tv_text.setText(imgUrl);
            root.addView(row);
            // On tap the row's tag goes to doneActionAccordingToTag and the sheet is then
            // cancelled, so only one action runs per opening.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tagActivityName = (String) row.getTag();
                    doneActionAccordingToTag(tagActivityName, modelNew);
                    mBottomSheetDialog.cancel();
                }
            });
        }
    }

    /**
     * This Method runs the action chosen in the bottom sheet
     * 1)Edit Audio:- Call Class which overlays or replaces a single Audio file on the Video
     * 2)Add Symbol:- Call Class in which dynamically add Symbol i.e watermark to Video
     * 3)Add More Clips:- Add more clips to the Video
     * 4)Play Video:- Play the Video
     *
     * @param activityTag set Tag when creation of View
     */
    public final void doneActionAccordingToTag(String activityTag, ImageDataModelCreateAction modelNew) {
        // The item's LocalPath at tap time is what every action receives.
        String path = modelNew.realmGet$LocalPath();
        // Matches fixed English strings; a tag equal to none of the four cases does nothing.
        switch (activityTag) {
            case "Add Symbols":
                // The global flag is set before the symbol editor starts so the edit is seen as a
                // manual report edit.
                Constants.editReportManually = true;
                editSymbols(path);
                break;

            case "Add More Clips":
                addMoreClips(path);
                break;
            case "Edit Audio":
                overlayReplaceAudio(path);
                break;
            case "Play Video":
                playVideo(path);
                break;
        }

    }

    /**
     * Opens the photo viewer only when the file at LocalPath exists; otherwise shows a no-media
     * dialog with an OK button.
     */
    public final void openPhoto(ImageDataModelCreateAction modelNew) {
        String filePath = modelNew.realmGet$LocalPath();
        File file = new File(filePath);
        if (file.exists()) {
            Intent viewPhoto = new Intent(mActivity, OpenPhotoNew.class);
            viewPhoto.putExtra("VideoPath", modelNew.realmGet$LocalPath());
            viewPhoto.putExtra("isFileChosen", modelNew.realmGet$isFileChosen());
            viewPhoto.putExtra("isFromAction", true);
            // The add-more flag is sent as false only when the action holds exactly one video; for
            // any other count the extra is left out.
            if (modelCreateAction.getNumberOfVideos() == 1) {
                viewPhoto.putExtra("finalIsAddMoreFacilityEnabled", false);
            }
            mActivity.startActivity(viewPhoto);
        } else {
            CustomDialogs.showTextDialogOK(mActivity, Messages.getNoMediaTitle(), Messages.getNoMedia(), false, -1);
        }
    }

    /**
     * Starts the player with the path under the key "pathVido".
     */
    public final void playVideo(String path) {
        Intent viewVideo = new Intent(mContext, VideoPlayerActivityPLUS.class);
        viewVideo.putExtra("pathVido", path);
        mActivity.startActivity(viewVideo);
    }

    /**
     * Deletion happens only after the user confirms in the yes/no dialog.
     */
    public final void showRemoveVideoDialog(final String localPath, final ImageDataModelCreateAction modelNew, final View mediaIV) {
        CustomDialogs.showDeleteYesNoDialog(mContext, () -> {
            deleteVideoFromView(localPath, modelNew, mediaIV);
        });
    }

    /**
     * Removes the file and model entry first, then the tile from the screen.
     */
    public final void deleteVideoFromView(String localPath, ImageDataModelCreateAction modelNew, View mediaIV) {
        removeVideo(localPath, modelNew);
        // mediaIV must sit two levels deep (image inside a tile inside the strip); the image is
        // removed from its tile, then the tile from the strip.
        ViewGroup layoutEviImage = (ViewGroup) mediaIV.getParent();
        ViewGroup linearLayoutFrame = (ViewGroup) layoutEviImage.getParent();
        layoutEviImage.removeView(mediaIV);
        linearLayoutFrame.removeView(layoutEviImage);
    }

    /**
     * File deletion comes before the model entry is removed; both use the same item.
     */
    public final void removeVideo(String path, ImageDataModelCreateAction model) {
        deleteVideoFile(path);
        removeVideoCapturedView(model);
    }

    public final void deleteVideoFile(String path) {
        FileUtils.deleteFile(path, mContext);
    }

    public final void removeVideoCapturedView(ImageDataModelCreateAction model) {
        modelCreateAction.removeImageFromModel(model);
    }

    /**
     * Opens the symbol editor with the path, report type 2 and a fixed video name.
     */
    public final void editSymbols(final String path) {
        Intent editVideoOpenGLActivity = new Intent(mContext, EditVideoOpenGLActivity.class);
        editVideoOpenGLActivity.putExtra("VideoPath", path);
        editVideoOpenGLActivity.putExtra("ReportType", 2);
        editVideoOpenGLActivity.putExtra("VideoName", "abcdefghijklmnopqrstuvwxyz");
        mActivity.startActivity(editVideoOpenGLActivity);
    }

    /**
     * This Method Use to open activity in which we Overlay or Replace Single Audio file to Video
     *
     * @param path Display Video file Path from model Captured
     */
    public final void overlayReplaceAudio(final String path) {
        // A themed, non-cancelable dialog, so the user must pick Overlay, Replace or Cancel.
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(mContext, R.style.AppDialogTheme));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder
                .setMessage(Dialogs.getSelectTypeAlertMessage()).
                setNeutralButton(Dialogs.getBtnOverlay(), new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        alertDialogBuilder.dismiss();
                        // Overlay and Replace start the same screen; only the TypeAudio extra
                        // ("OverLay" or "Replace") differs, and the dialog is dismissed first.
                        Intent intent = new Intent(mContext, OverlayOrReplaceVideo.class);
                        intent.putExtra("TypeAudio", "OverLay");
                        intent.putExtra("VideoPathOverlayReview", path);
                        mActivity.startActivity(intent);
                    }
                })
                .setPositiveButton(Dialogs.getBtnReplace(), new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        alertDialogBuilder.dismiss();
                        Intent intent = new Intent(mContext, OverlayOrReplaceVideo.class);
                        intent.putExtra("TypeAudio", "Replace");
                        intent.putExtra("VideoPathOverlayReview", path);
                        mActivity.startActivity(intent);

                    }
                }).
                setNegativeButton(Dialogs.getBtnCancel(), new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.show();
    }

    /**
     * This Method Use to open activity in which we Add More Clips(Video) to One Other Video File
     *
     * @param path Display Video file Path from model Captured
     */
    public final void addMoreClips(final String path) {
        // Hands the path and activity to LollipopIntentClasses with fixed type 2 and two flags.
        LollipopIntentClasses.addClipsInVideo(path, mActivity, 2, false, true);
    }

    /**
     * Inner class: it reads the manager's model, strip, item type and contexts on the UI thread in
     * onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    public class movePhotoToElabelFolder extends AsyncTask<String, Void, Boolean> {
        public ImageDataModelCreateAction imageDataModel;
        public boolean isFileChosen;

        public movePhotoToElabelFolder(boolean isChooseImage) {
            this.isFileChosen = isChooseImage;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Placeholder item with a loading asset path; doInBackground swaps in the real
            // LocalPath before the tile is built.
            imageDataModel = new ImageDataModelCreateAction("file:///android_asset/loading.jpg");
            imageDataModel.realmSet$uploadStatus(UploadStringStatus.UPLOAD);
            imageDataModel.realmSet$mediaType("1");//1 for Image
            imageDataModel.realmSet$isFileChosen(isFileChosen);
        }

        @Override
        public Boolean doInBackground(String... params) {
            // Splits the path at its last slash, e.g. "/a/b/img.jpg" gives "/a/b/" and "img.jpg";
            // with no slash the folder part is empty and the name is the whole string.
            String fileSrcPath = params[0].substring(0, params[0].lastIndexOf("/") + 1);
            String fullFile = params[0].substring(params[0].lastIndexOf("/") + 1);
            // New name is the BaseActivity's getUS_TRID value, an underscore and a time stamp;
            // mContext must be a BaseActivity.
            String newFileName = ((BaseActivity) mContext).getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp();

            String destinationPath = FileStorage.PRIVATE_ELABEL_IMAGES_FOLDER;
            // Whatever Ut.moveFile returns is stored as LocalPath, which the open and delete
            // actions later read.
            imageDataModel.realmSet$LocalPath(Ut.moveFile(fileSrcPath, fullFile, destinationPath, newFileName, mActivity));
            return null;
        }


        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Adds the item to the action's list on the UI thread, after the move has set its
            // path.
            modelCreateAction.realmGet$mediaItemsForCreateAction().add(imageDataModel);
            final View newView = mActivity.getLayoutInflater().inflate(R.layout.programmatically_evidance_action_imageview_new, layout_photo, false);

            // Shared helper sizes and fills the new tile and places it in the strip.
            ISeFolderUtilsNew.settingPhotoVideoOnCreateAndCommentSection(imageDataModel, layout_photo, attachMediaItemType, mContext, newView);

            final ImageView imgNew = (ImageView) newView.findViewById(R.id.iv_evidance_media);
            final TextViewThemeIxdeTec txtEvidanceMedia = (TextViewThemeIxdeTec) newView.findViewById(R.id.txt_evidance_media);
            LinearLayout btnDelete = (LinearLayout) newView.findViewById(R.id.btnDelete);

            // Listeners read imageDataModel through this task at tap time, so they see the path
            // set in the background.
            movePhotoToElabelFolder folderNew = this;
            // The tapped tile's text view and image are handed to the activity so it can update
            // that tile later.
            imgNew.setOnClickListener(v -> {
                //here we are keeping reference to textview to update message in specific textview.
                if (mContext instanceof ISCreateActionActivity) {
                    ((ISCreateActionActivity) mContext).txtEvidanceMedia = txtEvidanceMedia;
                }
                openPhoto(folderNew.imageDataModel);
                ((ISCreateActionActivity) mContext).ivEvidanceMedia = imgNew;
            });

            // Delete passes the tile image so deleteVideoFromView can remove its tile from the
            // strip.
            btnDelete.setOnClickListener(v -> showRemoveVideoDialog(folderNew.imageDataModel.realmGet$LocalPath(), folderNew.imageDataModel, imgNew));
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class moveDocumentToElabelFolder extends AsyncTask<String, Void, Boolean> {
        public ImageDataModelCreateAction imageDataModel;
        public boolean isFileChosen;

        public moveDocumentToElabelFolder(boolean isChooseImage) {
            this.isFileChosen = isChooseImage;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Loading placeholder; the type is set to "4" and the real path comes after the move.
            imageDataModel = new ImageDataModelCreateAction("file:///android_asset/loading.pdf");
            imageDataModel.realmSet$uploadStatus(UploadStringStatus.UPLOAD);
            imageDataModel.realmSet$mediaType("4");//4 for Document
            imageDataModel.realmSet$isFileChosen(isFileChosen);
        }

        @Override
        public Boolean doInBackground(String... params) {
            String filePath = params[0];
            // Name is getUS_TRID, an underscore, a time stamp and ".pdf", so every document gets
            // the pdf extension.
            String fileName = (((BaseActivity) mContext).getUS_TRID()) + "_" + DateTimeHelper.getDateTimeStamp() + ".pdf";

            // The private documents folder is created, with any missing parents, before the move
            // needs it.
            final String directoryPath = FileStorage.PRIVATE_DOCUMENTS;  // create directory if not present
            final File directory = new File(directoryPath);
            if (!directory.exists())
                directory.mkdirs();

            final String externalPath = directory.getAbsolutePath() + File.separator + fileName;
            // Passed as the flag to Ut.moveAndDeleteVideoFile, whose result becomes LocalPath.
            final boolean removeFromSrc = true;
            final String moveStatus = Ut.moveAndDeleteVideoFile(filePath, externalPath, mActivity, removeFromSrc);
            imageDataModel.realmSet$LocalPath(moveStatus);
            return null;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Adds the document to the action's list before its tile is inflated.
            modelCreateAction.realmGet$mediaItemsForCreateAction().add(imageDataModel);
            final View newView = mActivity.getLayoutInflater().inflate(R.layout.programmatically_evidance_action_imageview_new, layout_photo, false);

            ISeFolderUtilsNew.settingPhotoVideoOnCreateAndCommentSection(imageDataModel, layout_photo, attachMediaItemType, mContext, newView);

            final ImageView imgNew = (ImageView) newView.findViewById(R.id.iv_evidance_media);
            final TextViewThemeIxdeTec txtEvidanceMedia = (TextViewThemeIxdeTec) newView.findViewById(R.id.txt_evidance_media);
            LinearLayout btnDelete = (LinearLayout) newView.findViewById(R.id.btnDelete);
            // The document tile's delete button gets its own background colour; photo tiles keep
            // the layout default.
            btnDelete.setBackgroundResource(R.color.delBtn_bg);
            moveDocumentToElabelFolder folderNew = this;

            imgNew.setOnClickListener(v -> {
                //here we are keeping reference to textview to update message in specific textview.
                if (mContext instanceof ISCreateActionActivity) {
                    ((ISCreateActionActivity) mContext).txtEvidanceMedia = txtEvidanceMedia;
                }
                // While the status still equals UPLOAD, as set in onPreExecute, a tap only shows a
                // please-wait message and opens nothing.
                if (folderNew.imageDataModel.realmGet$uploadStatus().equalsIgnoreCase(UploadStringStatus.UPLOAD)) {
                    Ut.showMessage(mContext, Messages.getUploadingPleaseWait());
                    return;
                }
                // Opens the item's UploadPath, not its LocalPath, so the tap works only once an
                // upload path has been set.
                openPdfInWebView(folderNew.imageDataModel.realmGet$UploadPath(), mContext);
                ((ISCreateActionActivity) mContext).ivEvidanceMedia = imgNew;
            });

            btnDelete.setOnClickListener(v -> showRemoveVideoDialog(folderNew.imageDataModel.realmGet$LocalPath(), folderNew.imageDataModel, imgNew));
        }

        /**
         * Shows a no-internet message and stops when there is no connection; otherwise sends the
         * URL to any app that handles ACTION_VIEW.
         */
        public void openPdfInWebView(final String url, Context mContext) {
            if (!Ut.isDeviceConnectedToInternet(mContext)) {
                Ut.showMessage(mContext, Messages.getNoInternet());
                return;
            }
            // Uri.parse does not check the string; a URL with no handling app makes startActivity
            // throw ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);
        }

    }

    /**
     * Unlike the photo and document tasks, it also keeps the source path and Uri for the check
     * that follows the move.
     */
    public class moveVideoToElabelFolder extends AsyncTask<String, Void, Boolean> {
        public ImageDataModelCreateAction imageDataModel;
        public boolean isChooseVideo;
        /**
         * Context given to saveVideo, used for the loader; the outer mContext is used elsewhere.
         */
        public Context context;
        public Uri data;
        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask orders these calls, so the
         * value is there when needed.
         */
        public String inputPath;

        public moveVideoToElabelFolder(boolean isChooseVideo, Uri data, Context context) {
            this.data = data;

            this.isChooseVideo = isChooseVideo;
            this.context = context;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Type "2" marks a video; isFileChosen is not set on this item, unlike photos and
            // documents.
            imageDataModel = new ImageDataModelCreateAction("file:///android_asset/loading.mp4");
            imageDataModel.realmSet$uploadStatus(UploadStringStatus.UPLOAD);
            imageDataModel.realmSet$mediaType("2");//2 for VIDEO
        }

        @Override
        public Boolean doInBackground(String... params) {
            // The source path is saved in the task for the format and size check in onPostExecute.
            inputPath = params[0];
            String fileNameOutput = (((BaseActivity) mContext).getUS_TRID()) + "_" + DateTimeHelper.getDateTimeStamp() + ".mp4";
            final File directory = new File(FileStorage.PRIVATE_ELABEL_IMAGES_FOLDER);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            String outputPath = directory.getAbsolutePath() + File.separator + fileNameOutput;
            // isChooseVideo is passed as the fourth argument, so the flag given to this call
            // depends on whether the video was chosen or recorded.
            String finalPath = Ut.moveAndDeleteVideoFile(inputPath, outputPath, mContext, isChooseVideo);
            imageDataModel.realmSet$LocalPath(finalPath);
            // Resets the shared edit file name once the move is done.
            Constants.FileEditName = "";
            return null;
        }


        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Adds the video to the action's list before the tile is built.
            modelCreateAction.realmGet$mediaItemsForCreateAction().add(imageDataModel);
            View newView = mActivity.getLayoutInflater().inflate(R.layout.programmatically_evidance_action_imageview_new, layout_photo, false);

            ImageView imgNew = (ImageView) newView.findViewById(R.id.iv_evidance_media);
            // Places the tile in the strip and hides its status text, since the compression flag
            // is false.
            addVideoViewForMediaAttachment(imageDataModel, layout_photo, attachMediaItemType, mContext, newView, false);
            LinearLayout btnDelete = (LinearLayout) newView.findViewById(R.id.btnDelete);

            moveVideoToElabelFolder folderNew = this;
            // A chosen video only plays on tap; a recorded one opens the bottom sheet of edit
            // actions.
            imgNew.setOnClickListener(v -> {
                /* if user chose the video, just play it */
                if (folderNew.isChooseVideo) {
                    playVideo(folderNew.imageDataModel.realmGet$LocalPath());
                } else {
                    /* If video is captured apart from choose */
                    showBottomSheetForAddMedia(folderNew.imageDataModel, mContext);
                }

            });

            // Delete sends the tile image so the whole tile can be removed from the strip.
            btnDelete.setOnClickListener(v -> showRemoveVideoDialog(folderNew.imageDataModel.realmGet$LocalPath(), folderNew.imageDataModel, imgNew));

            // Only chosen videos go through the format and size check; recorded ones keep the tile
            // as built.
            if (isChooseVideo) {
                Ut.showLoader(context);
                compressVideoAndSave(this.imageDataModel, data, context, newView, inputPath, imgNew);
            }
        }

        /**
         * Checks a chosen video's format and size and keeps, or drops, the tile to match.
         */
        public final void compressVideoAndSave(ImageDataModelCreateAction model, Uri data, Context mContext, View viewNew, String inputPath, ImageView mediaIV) {
            // Returns at once without a Uri, skipping the checks and leaving the tile as it is.
            if (data == null) return;
            ProgressBar pbCircle = viewNew.findViewById(R.id.pbProcessing);
            pbCircle.setVisibility(View.VISIBLE);
            Ut.showLoader(mContext);
            // The format is read from the source path, not the moved file.
            String fileFormatSingle = Ut.getFileFormat(inputPath);

            // Only an mp4 source path goes on to the size check. Any other format hides the loader
            // and shows a toast, and the tile stays.
            if (fileFormatSingle.equalsIgnoreCase("mp4")) {
                pbCircle.setVisibility(View.GONE);
                Ut.hideLoader();
                // A video that passes the size check has its tile re-placed and re-filled by both
                // layout helpers.
                boolean isVideoSizeValidForActions = Ut.isVideoSizeValidForActions(inputPath);
                if (isVideoSizeValidForActions) {
                    addVideoViewForMediaAttachment(imageDataModel, layout_photo, attachMediaItemType, ISMediaManagerNew.this.mContext, viewNew, false);
                    ISeFolderUtilsNew.settingPhotoVideoOnCreateAndCommentSection(model, layout_photo, attachMediaItemType, ISMediaManagerNew.this.mContext, viewNew);
                } else {
                    // A video that fails the check loses its file, model entry and tile, then the
                    // list removal runs again and an error shows in a snackbar.
                    deleteVideoFromView(model.realmGet$LocalPath(), model, mediaIV);
                    modelCreateAction.realmGet$mediaItemsForCreateAction().remove(model);
                    Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.file_size_message), mContext);
                }
            } else {
                Ut.hideLoader();
                Toast.makeText(mContext, mContext.getString(R.string.invalid_video_format_message), Toast.LENGTH_LONG).show();
            }
        }

        /**
         * This Method Use to Show View for Selected Attached Media { i.e Video/Photo }
         *
         * @param modelNew      Captured PhotoVideoModel Contain localFileName,PhotoVideoURL,mediaType
         * @param layout_photo  LinearLayout that contain all View of Captured Media
         * @param numberOfMedia This arg is use to define Width of Attachment View
         * @param context       Context
         */
        public RelativeLayout addVideoViewForMediaAttachment(ImageDataModelCreateAction modelNew, LinearLayout layout_photo, int numberOfMedia, Context context, View newView, boolean isCompressionInProgress) {
            String localPath = modelNew.realmGet$LocalPath();
            String mediaType = modelNew.realmGet$mediaType();
            // Default tile is 110dp square; with 4 items it stays 110dp, with 3 it uses the
            // attach_media_linearlayout dimension, and any other count keeps the default.
            int width = (int) Ut.getPixelFromDp(context, 110);
            int height = (int) Ut.getPixelFromDp(context, 110);
            if (numberOfMedia == 4) {
                width = (int) Ut.getPixelFromDp(context, 110);//width for 4 row
                height = (int) Ut.getPixelFromDp(context, 110);//height for 4 row
            } else if (numberOfMedia == 3) {
                width = (int) context.getResources().getDimension(R.dimen.attach_media_linearlayout);
                height = (int) context.getResources().getDimension(R.dimen.attach_media_linearlayout);


            }
            // The tile is the frame_evidence_iv view inside the inflated layout, not the inflated
            // root.
            RelativeLayout layoutVideo = (RelativeLayout) newView.findViewById(R.id.frame_evidence_iv);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            // A 15dp right margin spaces each tile from the next in the strip.
            params.setMargins(0, 0, (int) Ut.getPixelFromDp(context, 15), 0);
            layoutVideo.setLayoutParams(params);
            ImageView imgNew = (ImageView) newView.findViewById(R.id.iv_evidance_media);
            LinearLayout btnDelete = (LinearLayout) newView.findViewById(R.id.btnDelete);
            TextViewThemeIxdeTec txtEvidanceMedia = (TextViewThemeIxdeTec) newView.findViewById(R.id.txt_evidance_media);

            // When the flag is true the status text shows "Compressing Video..."; when false it is
            // hidden.
            if (isCompressionInProgress) {
                txtEvidanceMedia.setVisibility(View.VISIBLE);
                txtEvidanceMedia.setText("Compressing Video...");
            } else {
                txtEvidanceMedia.setVisibility(View.GONE);
            }
            // A view can have only one parent; the tile is detached first so addView does not
            // throw when this runs again on the same tile.
            if (layoutVideo.getParent() != null)
                ((ViewGroup) layoutVideo.getParent()).removeView(layoutVideo);
            layout_photo.addView(layoutVideo);// Checking MediaType For MediaAttachment.
            // Glide loads a thumbnail, cropped to the tile size, only for type "1" items; other
            // types are left without one here.
            if (mediaType.equalsIgnoreCase("1")) {

                Glide.with(context).load(localPath).override(width, height).centerCrop().thumbnail(0.1f).into(imgNew);
            }
            return layoutVideo;
        }

    }

}
