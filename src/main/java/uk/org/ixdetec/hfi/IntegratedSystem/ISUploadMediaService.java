/*
 * Uploads one media item (photo, video, document, signature or file) to an S3 bucket on a
 * background AsyncTask, and updates the Realm-backed questionnaire models and on-screen views
 * before and after the upload. startUploading stores the caller's models and views in instance
 * fields, clears the failure flags and runs MediaUploadTask. The task's onPreExecute calls
 * onPreExecuteWork to register the model and pick its bucket key. Its doInBackground calls
 * actualUploadingOfMediaItem, and its onPostExecute calls onPostExecuteWork to set the final
 * status, show retry or success, and possibly submit. Static Constants fields (isMediaUploading,
 * uploadingItems, totalSentFilesSize) and the static exeption flag are shared with the rest of the
 * app, and a retry click calls startUploading again on the same instance with isRetry true.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.ProgressListener;
import com.amazonaws.services.s3.model.PutObjectRequest;

import io.realm.RealmList;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Locale;

import timber.log.Timber;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.IsMediaUploadCustomView;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.AWSUpload;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.hisECheckList.InformationLogs;

public class ISUploadMediaService {
    /**
     * True routes the model into the item's isMediaAttachments list. False routes it into the
     * first option's isMediaUploadModel list and also drives the IsUserSelected changes before and
     * after the upload.
     */
    public boolean isFromAttachment = false;
    /**
     * Static, so every instance shares it. Each startUploading resets it, the upload path sets it
     * on any exception. onPostExecuteWork reads uploadFailed, the per-instance copy, to choose
     * between the success and failed branches.
     */
    public static boolean exeption = false;
    /**
     * Unlike exeption, an upload running on another instance cannot change this flag, so the
     * branch chosen in onPostExecuteWork reflects only this instance's last run.
     */
    private boolean uploadFailed = false;
    /**
     * Index into isProgrammeModel's current module itemModels; every method that reads the item
     * list depends on startUploading having set it, since the default of -1 is not a valid index.
     */
    public int position = -1;
    /**
     * Raw RealmList whose element 0 is cast to ISModuleItemOptionModel in onPreExecuteWork, so it
     * must be non-empty for non-attachment uploads.
     */
    public RealmList optionModels;
    public Context context;
    public IsMediaUploadCustomView isMediaMediaUploadVeiw;
    public ISQuestionAdapter.ViewHolder holder;
    public ISModuleItemModel isModuleItemModel;
    public ISProgrammeModel isProgrammeModel;
    public String stabName;
    /**
     * Only the first startUploading overload assigns these views. The retry overload keeps
     * whatever an earlier call left here, which is null on a fresh instance. A null llRetry makes
     * onPostExecuteWork use the custom view's own progress and retry views.
     */
    public ProgressBar pbProcessing;
    public LinearLayout llRetry;
    public ImageView imageView;
    public TextView tvDocumentName;
    public boolean isShowOffline;
    /**
     * Set true only by the retry listeners; in attachment mode it stops the model from being added
     * to isMediaAttachments a second time.
     */
    public boolean isRetry = false;

    /**
     * Overload for callers that supply their own progress bar, retry layout, icon and name views.
     * It dereferences llRetry directly, so llRetry must be non-null. It leaves isShowOffline and
     * isRetry untouched, so they keep earlier values (false on a fresh instance).
     */
    public void startUploading(ISMediaUploadModel model, Context paramContext, RealmList optionModels,
                               ISModuleItemModel isModuleItemModel,
                               ISProgrammeModel isProgrammeModel,
                               IsMediaUploadCustomView isMediaMediaUploadVeiw, int position,
                               boolean isFromAttachment, ISQuestionAdapter.ViewHolder holder, String stabName, ProgressBar pbProcessing, LinearLayout llRetry, ImageView imageView, TextView tvDocumentName) {
        this.context = paramContext;
        this.isFromAttachment = isFromAttachment;
        this.optionModels = optionModels;
        this.pbProcessing = pbProcessing;
        this.tvDocumentName = tvDocumentName;
        this.imageView = imageView;
        this.llRetry = llRetry;
        this.llRetry.setVisibility(View.GONE);
        this.isModuleItemModel = isModuleItemModel;
        this.isMediaMediaUploadVeiw = isMediaMediaUploadVeiw;
        isMediaMediaUploadVeiw.hideRetryView();
        this.isProgrammeModel = isProgrammeModel;
        this.stabName = stabName;
        this.position = position;
        this.holder = holder;
        // Both flags are cleared before the task starts so that a failure from an earlier run on
        // this instance cannot send this run into the failed branch.
        exeption = false;
        uploadFailed = false;
        // AsyncTask.execute() queues the task on the default serial executor, so uploads started
        // this way run one after another rather than in parallel.
        new MediaUploadTask(model, pbProcessing).execute();
    }

    /**
     * Overload used by the retry click listeners, which pass isRetry true. It passes the
     * pbProcessing field, so on an instance never started through the first overload the task
     * receives null and asks the custom view for a progress bar.
     */
    public void startUploading(ISMediaUploadModel model, Context paramContext, RealmList optionModels,
                               ISModuleItemModel isModuleItemModel,
                               ISProgrammeModel isProgrammeModel,
                               IsMediaUploadCustomView isMediaMediaUploadVeiw, int position,
                               boolean isFromAttachment, ISQuestionAdapter.ViewHolder holder, String stabName, boolean isShowOffline, boolean isRetry) {
        this.context = paramContext;
        this.isFromAttachment = isFromAttachment;
        this.optionModels = optionModels;
        this.isModuleItemModel = isModuleItemModel;
        this.isMediaMediaUploadVeiw = isMediaMediaUploadVeiw;
        this.isMediaMediaUploadVeiw.hideRetryView();
        this.isProgrammeModel = isProgrammeModel;
        this.stabName = stabName;
        this.position = position;
        this.isShowOffline = isShowOffline;
        this.holder = holder;
        exeption = false;
        uploadFailed = false;
        this.isRetry = isRetry;
        new MediaUploadTask(model, pbProcessing).execute();
    }

    public class MediaUploadTask extends AsyncTask<Void, Void, Void> {

        public ISMediaUploadModel isMediaUploadModel;
        public ProgressBar seekBar;

        /**
         * Runs on the thread that calls startUploading, before execute. It picks the progress bar
         * that the upload listener will update.
         */
        public MediaUploadTask(ISMediaUploadModel isMediaUploadModel, ProgressBar seekBar) {
            this.isMediaUploadModel = isMediaUploadModel;
            if (seekBar == null) {
                this.seekBar = isMediaMediaUploadVeiw.showProgressBar();
            } else {
                seekBar.setVisibility(View.VISIBLE);
                // Points the custom view's ll_retry at the caller's layout, because
                // onPostExecuteWork always attaches its retry listener to
                // isMediaMediaUploadVeiw.ll_retry.
                isMediaMediaUploadVeiw.ll_retry = llRetry;
                this.seekBar = seekBar;
            }
        }

        @Override
        public void onPreExecute() {
            onPreExecuteWork(isMediaUploadModel);
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Runs off the main thread. The callback adds each progress event's byte count to
                // the app-wide Constants.totalSentFilesSize. For example, events of 8192 and 4096
                // bytes raise it by 12288.
                actualUploadingOfMediaItem(context, isMediaUploadModel, new AWSUpload.ProgressUpdate() {
                    @Override
                    public void progressStatus(String bytesTransferred) {
                        Constants.totalSentFilesSize = Constants.totalSentFilesSize + Long.valueOf(bytesTransferred);
                    }
                }, seekBar);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("upload exception-> ", e.toString());
                exeption = true;
                uploadFailed = true;
                // Writes a failure line to the programme's information log and clears the global
                // uploading flag, then marks the item's first option as not selected.
                new InformationLogs().insertTextInTextFile(isProgrammeModel, "Item id: " + isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).getModuleItemID() + " Media Upload URL: \"" + isMediaUploadModel.realmGet$SignedUrl() + "\" uploading failed with exception: " + e.toString() + "\n");
                Constants.isMediaUploading = false;
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");

            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            onPostExecuteWork(isMediaUploadModel);

        }
    }

    /**
     * Runs on the main thread before doInBackground. It sets the global uploading flag and the
     * uploading status. For non-attachment items it clears IsUserSelected, which the success path
     * later sets back to "True".
     */
    public final void onPreExecuteWork(ISMediaUploadModel model) {
        Constants.isMediaUploading = true;
        model.realmSet$isMediaStatus(IsStatuses.statusUploading);
        if (!isFromAttachment) {
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");
        }
        // Keeps the text after the last "/", so "/a/b/IMG 1.jpg" gives "IMG 1.jpg". Spaces are
        // kept here, but actualUploadingOfMediaItem overwrites isFileName with an underscored
        // version.
        String name = model.realmGet$isMediaLocalPath().substring(model.realmGet$isMediaLocalPath().lastIndexOf("/") + 1);
        model.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem.toLowerCase(Locale.US));

        String questionType = isModuleItemModel.realmGet$ISModuleItemType();
        Log.e("question typee#", questionType);
        // Telematics, display-screen and ergonomics item types go to an ergonomics folder: the
        // premium one when the "PrioritiseErgonomics" preference reads "true" in any case,
        // otherwise the standard one. Other items go by media type: signature and photo use the
        // photo folder, and video, document and Files use their own folders. Any other type falls
        // back to photo. The same chain is repeated in actualUploadingOfMediaItem, whose result
        // overwrites this one, so the two must stay in step.
        String key = (questionType.equalsIgnoreCase(ISEnums.ISModuleItemTypeTelematics)
                || questionType.equalsIgnoreCase(ISEnums.ISModuleItemTypeDisplayScreen)
                || questionType.equalsIgnoreCase(ISEnums.ISModuleItemTypeErgonomics)) ? (PreferenceConnector.readString(context, "PrioritiseErgonomics", "false").equalsIgnoreCase("true") ? IsBucket.ERGONOMICS_PREMIUM_VIDEO_SUB_DIR : IsBucket.ERGONOMICS_STANDARD_VIDE_SUB_DIR) : (model.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.signature) ? IsBucket.S3BucketSubDirectoryPhoto : (model.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.photo) ? IsBucket.S3BucketSubDirectoryPhoto : (model.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video) ? IsBucket.S3BucketSubDirectoryVideo : (model.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document) ? IsBucket.S3BucketSubDirectoryDocuments : model.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.Files) ? IsBucket.S3BucketSubDirectoryFiles : IsBucket.S3BucketSubDirectoryPhoto))));
        model.realmSet$isFileSubDirectoryToUpload(key);
        model.realmSet$isFileName(name);

        if (isFromAttachment) {
            if (!isRetry) {
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isMediaAttachments().add(model);
            }
        } else {
            // filenotContaindInList returns true when the name is already present, so this adds
            // the model only when no entry shares its file name. mediaIndex is 1-based: a list of
            // 2 gives the new model index 3.
            if (!filenotContaindInList(model, position)) {
                model.realmSet$mediaIndex(((ISModuleItemOptionModel) optionModels.get(0)).realmGet$isMediaUploadModel().size() + 1);
                ((ISModuleItemOptionModel) optionModels.get(0)).realmGet$isMediaUploadModel().add(model);
            }
        }
        // Only for the general tab in offline mode: logs the start and saves the programme to
        // Realm so the uploading state is stored.
        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) && isShowOffline) {
            new InformationLogs().insertTextInTextFile(isProgrammeModel, "Item id: " + isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).getModuleItemID() + "Media Upload URL: \"" + model.realmGet$SignedUrl() + "\"" + "has started uploading.\n");
            Ut.insertProgramModelToRealm(isProgrammeModel, context);
        }
    }

    /**
     * Runs on the background thread. A missing local file is marked uploaded and returns without
     * error, so onPostExecuteWork takes the success branch. Otherwise it puts the file at bucket
     * key subDirectory + fileName, checks that the app server is reachable, then stores the upload
     * path and presigned URL and deletes uploaded documents. Every exception is caught here and
     * sets both failure flags, so none reaches the caller.
     */
    public void actualUploadingOfMediaItem(Context context, ISMediaUploadModel isMediaUploadModel, AWSUpload.ProgressUpdate progressUpdate, final ProgressBar seekBar) {
        try {
            isMediaUploadModel.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem.toLowerCase(Locale.US));
            File file = null;
            try {
                // Same last-segment rule as onPreExecuteWork, with spaces turned to underscores:
                // "/a/b/My File.pdf" becomes "My_File.pdf".
                String fileName = isMediaUploadModel.realmGet$isMediaLocalPath().substring(isMediaUploadModel.realmGet$isMediaLocalPath().lastIndexOf("/") + 1).replace(" ", "_");
                Uri fileUri = Uri.parse(isMediaUploadModel.realmGet$isMediaLocalPath());
                // The File is built from the Uri's string form, so the stored local path has to be
                // a plain filesystem path for exists() to find it.
                file = new File(fileUri.toString().trim());
                if (!file.exists()) {
                    isMediaUploadModel.realmSet$isMediaStatus(IsStatuses.statusUploaded);
                    return;
                }
                AmazonS3Client s3 = new AmazonS3Client(Ut.getCredentialsCognito(context));
                final String subDirectory;
                final AmazonS3Client amazonS3Client = s3;
                // Single-element arrays let the anonymous progress listener add to a running total
                // while the captured variables stay effectively final.
                final long[] totalUploded = {0L};
                isMediaUploadModel.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem.toLowerCase(Locale.US));


                String questionType = isModuleItemModel.realmGet$ISModuleItemType();
                Log.e("question typee#", questionType);
                subDirectory = (questionType.equalsIgnoreCase(ISEnums.ISModuleItemTypeTelematics)
                        || questionType.equalsIgnoreCase(ISEnums.ISModuleItemTypeDisplayScreen)
                        || questionType.equalsIgnoreCase(ISEnums.ISModuleItemTypeErgonomics)) ? (PreferenceConnector.readString(context, "PrioritiseErgonomics", "false").equalsIgnoreCase("true") ? IsBucket.ERGONOMICS_PREMIUM_VIDEO_SUB_DIR : IsBucket.ERGONOMICS_STANDARD_VIDE_SUB_DIR) : (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.signature) ? IsBucket.S3BucketSubDirectoryPhoto : (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.photo) ? IsBucket.S3BucketSubDirectoryPhoto : (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video) ? IsBucket.S3BucketSubDirectoryVideo : (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document) ? IsBucket.S3BucketSubDirectoryDocuments : isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.Files) ? IsBucket.S3BucketSubDirectoryFiles : IsBucket.S3BucketSubDirectoryPhoto))));

                isMediaUploadModel.realmSet$isFileSubDirectoryToUpload(subDirectory);
                isMediaUploadModel.realmSet$isFileName(fileName);

                final long[] totalFileSize = {file.length()};
                PutObjectRequest por = new PutObjectRequest(isMediaUploadModel.realmGet$isFileBucket(), subDirectory + fileName, file);
                PutObjectRequest putInGlacier = por;
                putInGlacier.setProgressListener(new ProgressListener() {
                    @Override
                    public void progressChanged(ProgressEvent progressEvent) {
                        // Progress is tracked only when a ProgressUpdate is supplied;
                        // MediaUploadTask always supplies one.
                        if (progressUpdate != null) {
                            final String s = String.valueOf(progressEvent.getBytesTransferred());
                            progressUpdate.progressStatus(s);
                            Log.e("BytesTransferred:", s);
                            totalUploded[0] += progressEvent.getBytesTransferred();
                            // Multiplies by 100 in long arithmetic before dividing, so partial
                            // progress is not truncated to 0. For example, 250000 + 250000 bytes
                            // sent of a 1000000-byte file gives 50000000 / 1000000 = 50.
                            int progress = (int) ((totalUploded[0] * 100L) / totalFileSize[0]);
                            Log.e("Transferreddddd " + isMediaUploadModel.realmGet$isFileName(), "" + progress);
                            // Progress events are not delivered on the main thread, so the bar is
                            // updated through setProgressInSeekBar's main-looper post.
                            setProgressInSeekBar(progress, seekBar);
                        }
                    }
                });

                // Lets Ut set the request's access before the put. Any put failure is rethrown as
                // a plain Exception("Failed"), which the enclosing catch turns into a failed
                // upload; the original error is only printed and logged.
                try {
                    Ut.setRequestPublicOrPrivate(putInGlacier);
                    amazonS3Client.putObject(putInGlacier);
                } catch (Exception e) {
                    e.printStackTrace();
                    exeption = true;
                    Log.e("upload exception-> ", e.toString());
                    throw new Exception("Failed", new Throwable("Failed"));
                }
                // Connectivity check against the app's own server (its base URL setting); an unreachable host throws and marks the upload as failed
                SocketAddress sockaddr = Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_eChecklistApiBaseURL());
                // The connect uses a 3000 ms timeout and the socket is closed in finally whether
                // or not it connects. A failure here throws after putObject has already returned,
                // so the item is still marked failed.
                Socket sock = new Socket();
                int timeoutMs = 3000;
                try {
                    sock.connect(sockaddr, timeoutMs);
                } finally {
                    sock.close();
                }
                Timber.e("AWS", "uploaded Video");
                // Appends subdirectory and file name to whatever prefix isMediaUploadPath already
                // holds.
                isMediaUploadModel.realmSet$isMediaUploadPath(isMediaUploadModel.realmGet$isMediaUploadPath() + isMediaUploadModel.realmGet$isFileSubDirectoryToUpload() + isMediaUploadModel.realmGet$isFileName());
                // The presigned URL is built from the eu-west-1 S3 endpoint, then the bucket,
                // subdirectory and underscored file name.
                isMediaUploadModel.realmSet$SignedUrl(PreSignedURLClass.
                        setupPreAssignedURL(context, "https://s3-eu-west-1.amazonaws.com/" + isMediaUploadModel.realmGet$isFileBucket() + "/" + subDirectory + isMediaUploadModel.realmGet$isFileName()
                        ));
                // Only document-type files are removed locally; photos and videos stay, which lets
                // onPostExecuteWork read a video duration from the file afterwards.
                deleteLocalDocument(file, isMediaUploadModel);
                new InformationLogs().insertTextInTextFile(isProgrammeModel, "Item id: " + isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).getModuleItemID() + "Media Upload URL: \"" + isMediaUploadModel.realmGet$SignedUrl() + "\"" + "has started uploading.\n");
            } catch (Exception e) {
                e.printStackTrace();
                exeption = true;
                uploadFailed = true;
                Log.e("upload exception-> ", e.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            exeption = true;
            uploadFailed = true;
            Log.e("upload exception-> ", e.toString());
        }
    }

    /**
     * Deletes the file only for document media that still exists; the boolean result of delete()
     * is ignored.
     */
    public final void deleteLocalDocument(File file, ISMediaUploadModel isMediaUploadModel) {
        if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document)
                && file.exists()) {
            file.delete();
        }
    }

    /**
     * Creates a Handler on the main looper for each call and posts the update to it; seekBar must
     * be non-null.
     */
    public final void setProgressInSeekBar(final int progress, final ProgressBar seekBar) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                seekBar.setProgress(progress);
            }
        });
    }

    /**
     * Runs on the main thread after doInBackground. It clears the global uploading flag, hides the
     * progress UI and removes this file from Constants.uploadingItems. It then takes the failed
     * branch (retry UI) or the success branch (status, toast, row refresh), and may finally submit
     * the programme or save it to Realm.
     */
    public final void onPostExecuteWork(ISMediaUploadModel isMediaUploadModel) {
        Constants.isMediaUploading = false;
        // A null llRetry means no caller views were supplied, so the custom view hides its own
        // bar. Otherwise, for documents, the caller's name view gets the file name but stays
        // hidden, and the icon shows the document drawable.
        if (llRetry == null) {
            isMediaMediaUploadVeiw.hideProgressBar();
        } else {
            try {
                pbProcessing.setVisibility(View.GONE);
                if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document)) {
                    tvDocumentName.setVisibility(View.GONE);
                    tvDocumentName.setText(isMediaUploadModel.realmGet$isFileName());
                    imageView.setImageResource(R.drawable.is_document);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Compares each entry case-insensitively, with spaces turned to underscores, against the
        // underscored isFileName. Only the first match is removed, and the break keeps removal
        // from shifting the loop. For example, ["A b.jpg", "c.jpg"] with "a_b.jpg" removes index
        // 0.
        for (int i = 0; i < Constants.uploadingItems.size(); i++) {
            if (((String) Constants.uploadingItems.get(i)).replace(" ", "_").equalsIgnoreCase(isMediaUploadModel.realmGet$isFileName())) {
                Constants.uploadingItems.remove(i);
                break;
            }
        }
        if (uploadFailed) {
            // Finishes the activity when program time is over, nothing is still uploading and the
            // gallery is closed. The cast assumes context is an ISQuestionBaseActivity.
            if (Constants.isProgramTimeFinished && Constants.uploadingItems.size() == 0 && !Constants.isGalleryIsOpened) {
                ((ISQuestionBaseActivity) context).finish();
            }
            // Attachment failure: sets the failed status and shows a retry control. A retry click
            // re-queues the file name and restarts through the retry overload with isRetry true,
            // so the model is not added to the attachments again.
            if (isFromAttachment) {
                isMediaUploadModel.realmSet$isMediaStatus(IsStatuses.statusUploadingFailed);
                if (llRetry == null) {
                    isMediaMediaUploadVeiw.showRetryView();
                } else {
                    this.llRetry.setVisibility(View.VISIBLE);

                }
                isMediaMediaUploadVeiw.ll_retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without internet the click only shows a message; nothing is queued or
                        // restarted.
                        if (!Ut.isDeviceConnectedToInternet(context)) {
                            Ut.showMessage(context, Messages.getNoInternet());
                            return;
                        }
                        Constants.uploadingItems.add(isMediaUploadModel.realmGet$isFileName());
                        startUploading(isMediaUploadModel, context, optionModels, isModuleItemModel,
                                isProgrammeModel, isMediaMediaUploadVeiw, position, isFromAttachment, holder, stabName, isShowOffline, true);

                    }
                });
            } else {
                // Non-attachment failure sets the first option's IsUserSelected to "True", marks
                // the media failed and shows the same retry control. It then refreshes the row
                // only when context is the activity and its adapter exists.
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                isMediaUploadModel.realmSet$isMediaStatus(IsStatuses.statusUploadingFailed);
                if (llRetry == null) {
                    isMediaMediaUploadVeiw.showRetryView();
                } else {
                    this.llRetry.setVisibility(View.VISIBLE);
                }
                isMediaMediaUploadVeiw.ll_retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Ut.isDeviceConnectedToInternet(context)) {
                            Ut.showMessage(context, Messages.getNoInternet());
                            return;
                        }
                        Constants.uploadingItems.add(isMediaUploadModel.realmGet$isFileName());
                        startUploading(isMediaUploadModel, context, optionModels, isModuleItemModel,
                                isProgrammeModel, isMediaMediaUploadVeiw, position, isFromAttachment, holder, stabName, isShowOffline, true);

                    }
                });
                if (context instanceof ISQuestionBaseActivity) {
                    if (((ISQuestionBaseActivity) context).recyclerViewAdapter != null) {
                        ((ISQuestionBaseActivity) context).recyclerViewAdapter.updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                    }
                }
            }
        } else {
            // Success sets the uploaded status and shows a toast made of the media type and the
            // success string. Non-attachment items also set IsUserSelected to "True" and refresh
            // their row; that cast assumes context is an ISQuestionBaseActivity.
            if (isFromAttachment) {
                isMediaUploadModel.realmSet$isMediaStatus(IsStatuses.statusUploaded);
                Ut.showMessage(context, isMediaUploadModel.realmGet$isMediaType() + " " + context.getString(R.string.successfully_uploaded));
            } else {
                isMediaUploadModel.realmSet$isMediaStatus(IsStatuses.statusUploaded);

                Ut.showMessage(context, isMediaUploadModel.realmGet$isMediaType() + " " + context.getString(R.string.successfully_uploaded));
                ISModuleItemModel moduleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
                moduleItemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                Log.e("question typee#", moduleItemModel.realmGet$ISModuleItemType());
                if (((ISQuestionBaseActivity) context).recyclerViewAdapter != null) {
                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                }
            }
            // When not offline, stores the duration Ut reads from the local file into
            // fileTotaleSize. It is 0 when the file is gone, such as a document deleted after
            // upload, and any error is only logged.
            if (!isShowOffline) {
                try {
                    Uri fileUri = Uri.parse(isMediaUploadModel.realmGet$isMediaLocalPath());
                    File file = new File(fileUri.toString().trim());
                    int duration = 0;
                    if (file.exists()) {
                        duration = Ut.getVideoDuration(context, file.getAbsolutePath());
                        Log.d("VIDEO_DURATION", "Duration: " + duration + " ms");
                    }
                    isMediaUploadModel.realmSet$fileTotaleSize(duration);
                } catch (Exception e) {
                    Log.e("error in deleting::", e.getMessage() != null ? e.getMessage() : "error in deleting media");
                }
            }
        }
        // Checked after either branch. Once program time is over, the upload queue is empty and
        // the gallery is closed, the activity's submit runs, so a failed last upload can both
        // finish the activity and submit.
        if (Constants.isProgramTimeFinished && Constants.uploadingItems.isEmpty() && !Constants.isGalleryIsOpened) {
            sendBroadCast();
        }
        // Saves the programme again so the final media status persists for the general tab in
        // offline mode.
        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) && isShowOffline) {
            Ut.insertProgramModelToRealm(isProgrammeModel, context);
        }
    }

    /**
     * No Android broadcast is sent; it only calls the activity's submitAfterMediaUpload, and only
     * when context is that activity.
     */
    public final void sendBroadCast() {
        if (context instanceof ISQuestionBaseActivity) {
            ((ISQuestionBaseActivity) context).submitAfterMediaUpload();
        }
    }

    /**
     * Returns true when any media model in the item's first option list has the same file name,
     * compared case-insensitively after turning the literal "\/" into "/". It reads the list from
     * isProgrammeModel rather than the optionModels field, and returns false for an empty list.
     */
    public boolean filenotContaindInList(ISMediaUploadModel model, int position) {
        boolean isExists = false;
        String name = model.realmGet$isFileName().replace("\\/", "/");
        for (ISMediaUploadModel mediaUploadModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmGet$isMediaUploadModel()) {
            if (mediaUploadModel.realmGet$isFileName().replace("\\/", "/").equalsIgnoreCase(name)) {
                return true;
            }
        }
        return isExists;
    }
}
