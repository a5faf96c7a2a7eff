package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ExoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.AudioSubtitlesHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.IsMediaUploadCustomView;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISVideoModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final ISProgrammeModel isProgrammeModel;
    public final Context context;
    public static boolean isResultSummary = false;
    public ISModuleItemModel isModuleItemModel;
    public boolean isShowOffline = false;
    public ExoPlayer singleExoPlayer = null;
    public String stabName = "";


    public final void checkIfSubtitlesFileExist(String urlSubtitles, ImageView ivSubtitles, ImageView subtitleSettings, boolean isDownloadingVideo, String subtitlesFile, ISVideoModel isVideoModel, ISModuleItemModel itemModel) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // This setting is static, so it turns off redirect following for every
                    // HttpURLConnection in the process. A 3xx reply is therefore not HTTP_OK and
                    // hides the subtitles icon.
                    HttpURLConnection.setFollowRedirects(false);
                    HttpURLConnection con = (HttpURLConnection) new URL(urlSubtitles).openConnection();
                    con.setRequestMethod("GET");

                    if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // File exists
                        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) && isDownloadingVideo) {
                            saveSubtitlesToLocalFile(subtitlesFile, con, isVideoModel);
                        }
                        showHideSubtitlesIcon(ivSubtitles, true, subtitleSettings);
                    } else {
                        // File not found
                        showHideSubtitlesIcon(ivSubtitles, false, subtitleSettings);
                    }

                    checkForAudioAndSubtitleAttributes(itemModel, subtitleSettings, ivSubtitles);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("FILE_EXISTS", "false");
                }
            }
        }.start();
    }

    public final void saveSubtitlesToLocalFile(String path, HttpURLConnection con, ISVideoModel isVideoModel) {
        // An empty path means no local copy is wanted, so nothing is read from the connection.
        if(path.equalsIgnoreCase("")){
            return;
        }
        InputStream input = null;
        OutputStream output = null;
        try {
            int fileLength = con.getContentLength();
            input = con.getInputStream();
            output = new FileOutputStream(path);
            byte[] data = new byte[4096];
            int count;

            while ((count = input.read(data)) != -1) {
                // Bytes are written only when the server reports a positive Content-Length. The
                // stream is still read to the end in every case.
                if (fileLength > 0) {
                    output.write(data, 0, count);
                }
            }

            // This is reached only when the copy loop finishes without throwing. A failure earlier
            // leaves the model's stored subtitle path unchanged.
            isVideoModel.realmSet$downloadedVideoSubtitlePath(path);
        } catch (Exception e) {

        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (con != null)
                con.disconnect();
        }
    }

    public final void showHideSubtitlesIcon(ImageView ivSubtitles, boolean isShow, ImageView subtitleSettings) {
        ((ISQuestionBaseActivity) context).runOnUiThread(() -> {
            if(isShow && !isResultSummary){
                ivSubtitles.setVisibility(View.VISIBLE);
                subtitleSettings.setVisibility(View.VISIBLE);
            } else {
                ivSubtitles.setVisibility(View.GONE);
                subtitleSettings.setVisibility(View.GONE);
            }
        });
    }

    public final void addListenerSubtitles(final ImageView ivSubtitles, final CountDownTimer timer, ImageView ivSubtitleSettings, ISModuleItemModel itemModel) {
        // Offline or on the result summary, the icons are hidden at bind time. The listeners below
        // are still attached, and each one checks connectivity again when tapped.
        if (!Ut.isDeviceConnectedToInternet(context) || isResultSummary) {
            ivSubtitles.setVisibility(View.GONE);
            ivSubtitleSettings.setVisibility(View.GONE);
        }

        ivSubtitles.setOnClickListener(view -> {
            if (((ISQuestionBaseActivity) context).isDoubleClicked()) return;

            if (!Ut.isDeviceConnectedToInternet(context)) {
                Ut.showMessage(context, Messages.getNoInternet());
                return;
            }

            timer.start();
            // If the chosen subtitle language is not offered for this item, or subtitles are
            // "Off", tapping the icon opens the settings sheet instead of toggling.
            if (turnOffSubtitlesIfCurrentSetLanguageNotPresent(itemModel, false) || ((ISQuestionBaseActivity) context).videoSubtitles.equalsIgnoreCase("Off")) {
                showBottomsheetSubtitleSettings(null, singleExoPlayer, ivSubtitles, itemModel);
                return;
            }
            subtitlesOnOff(ivSubtitles);
        });

        ivSubtitleSettings.setOnClickListener(view -> {
            if (((ISQuestionBaseActivity) context).isDoubleClicked()) return;

            if (!Ut.isDeviceConnectedToInternet(context)) {
                Ut.showMessage(context, Messages.getNoInternet());
                return;
            }

            timer.start();
            boolean isAudiosAvailable = checkIfAudioLanguagesAvailable(itemModel.realmGet$isModuleItemAttributesModels());
            boolean isSubtitlesAvailable = checkIfSubtitleLanguagesAvailable(itemModel.realmGet$isModuleItemAttributesModels());

            // When both audio and subtitle languages exist, the helper lets the user pick which
            // sheet to open. When neither exists, the tap only restarts the timer.
            if (isAudiosAvailable && isSubtitlesAvailable) {
                new AudioSubtitlesHelperClass(context, () -> showBottomsheetSubtitleSettings(null, singleExoPlayer, ivSubtitles, itemModel), () -> showBottomSheetAudioSettings(itemModel));
            } else if (isSubtitlesAvailable) {
                showBottomsheetSubtitleSettings(null, singleExoPlayer, ivSubtitles, itemModel);
            } else if (isAudiosAvailable) {
                showBottomSheetAudioSettings(itemModel);
            }
        });
    }

    public void subtitlesOnOff(ImageView ivSubtitles) {
        // The on/off state is read from the view tag, so the tag must be set before the first tap.
        // A null tag throws here.
        if (ivSubtitles.getTag().toString().equalsIgnoreCase("subtitles_on")) {
            ivSubtitles.setImageDrawable(context.getResources().getDrawable(R.drawable.caption_icon_off));
            ivSubtitles.setTag("subtitles_off");
            subtitlesSwitchOnOff(true);
        } else {
            ivSubtitles.setImageDrawable(context.getResources().getDrawable(R.drawable.caption_icon_on));
            ivSubtitles.setTag("subtitles_on");
            subtitlesSwitchOnOff(false);

            Ut.showInfoCustomToast(context, "These are auto-generated subtitles and they may not be accurate.");
        }
    }

    public final void triggerBtnNext() {
        // Preview mode never advances automatically.
        if (!((ISQuestionBaseActivity) context).isPreviewMode) {
            // The flag is stored as text and compared with "True" ignoring case.
            if (isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                if (!checkIfIsMiniQuizLastQuestion()) {
                    ((ISQuestionBaseActivity) context).btnNextClickFunction();
                }
            } else {
                if (!isLastModule(isProgrammeModel)) {
                    ((ISQuestionBaseActivity) context).btnNextClickFunction();
                }
            }
        }
    }

    /**
     * Returns true when the module has no items or the current item is not in allItemModels. If
     * the current item is last, returns true unless it is a video. Any other position returns
     * false.
     */
    public final boolean checkIfIsMiniQuizLastQuestion() {
        if (isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().size() > 0) {
            for (int i = 0; i < isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().size(); i++) {
                if (isProgrammeModel.realmGet$CurrentModule().realmGet$CurrentItem().realmGet$ModuleItemID().equalsIgnoreCase(isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().get(i).realmGet$ModuleItemID())) {
                    if (isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().size() == i + 1) {
                        if (!isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().get(i).realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeVideo)) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public final boolean isLastModule(ISProgrammeModel isProgrammeModel) {
        // Separators are normalised so that "a, b ,c" splits into a, b and c. An empty string or
        // the text "null" gives an empty list.
        String moduleIds = isProgrammeModel.realmGet$ViewedContentModuleIDs().replace(", ", ",").replace(" ,", ",");
        String[] arrayFullDataList = moduleIds.equalsIgnoreCase("") || moduleIds.equalsIgnoreCase("null") ? new String[0] : moduleIds.split(",");
        ArrayList<String> list = new ArrayList<>(Arrays.asList(arrayFullDataList));

        for (String s : list) {
            // If the next module is already among the viewed ones, this is not treated as the last
            // module.
            if (isProgrammeModel.realmGet$NextContentModuleId().equalsIgnoreCase(s)) {
                return false;
            }
        }

        // This is last when every module but one has been viewed. For example, with 5 modules and
        // 4 viewed IDs, 4 == 5 - 1 gives true.
        return list.size() == isProgrammeModel.realmGet$ISModuleModelsList().size() - 1;
    }

    public final void createSignatureViewProgrammatically(final ViewHolder itemViewHolder, String userValue, int position) {
        View view = ((ISQuestionBaseActivity) context).getLayoutInflater().
                inflate(R.layout.layout_signature_type, itemViewHolder.allQuestionsParentView, false);

        ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

        // For an unanswered signature on the result summary, only the placeholder is shown and no
        // listeners are attached.
        if (isResultSummary && itemModel.realmGet$isUnanswered()) {
            View view1 = ((ISQuestionBaseActivity) context).getLayoutInflater().
                    inflate(R.layout.unanswered_layout, itemViewHolder.allQuestionsParentView, false);
            LinearLayout ll = view1.findViewById(R.id.ll_unanswered);
            ll.setVisibility(View.VISIBLE);
            // The holder is recycled, so earlier question views are cleared before the new layout
            // is added.
            itemViewHolder.allQuestionsParentView.removeAllViews();
            itemViewHolder.allQuestionsParentView.addView(view1);
            return;
        } else {
            itemViewHolder.allQuestionsParentView.removeAllViews();
            itemViewHolder.allQuestionsParentView.addView(view);
        }

        final LinearLayout llSignatureRow = view.findViewById(R.id.ll_signature_row);
        final ImageView ivUserSignature = view.findViewById(R.id.iv_user_signature);
        final LinearLayout llCamera = view.findViewById(R.id.ll_get_signature);
        final LinearLayout llMediaContainer = view.findViewById(R.id.ll_signature_container);
        llSignatureRow.setVisibility(View.VISIBLE);

        setBackgroundAndMarginsForBranchesIfAny(itemViewHolder, llSignatureRow, itemViewHolder.llDottedVerticalLineAllQuestions, itemModel);

        new QuestionImageBeforeAfterHelperClass(context, llSignatureRow, itemModel, itemViewHolder.llItemTextParent, itemViewHolder.llItemText).setImageBeforeAfter();

        ivUserSignature.setImageResource(R.drawable.img_doodle_signature);
        // This assumes the item has at least one option. An empty list throws before the null
        // check below.
        ISModuleItemOptionModel itemOptionModel = itemModel.realmGet$OptionModels().get(0);

        updateItemModelForItemsWithSingleOptionModel(itemModel, itemViewHolder);

        if (itemOptionModel != null) {

            String userValueEmpty = itemOptionModel.realmGet$UserValue();

            // A non-empty UserValue is a stored S3 key, so it is shown through a pre-signed URL
            // rather than a local file.
            if (!userValueEmpty.equalsIgnoreCase("")) {
                String url = "https://s3-eu-west-1.amazonaws.com/" + IsBucket.S3BucketNameForIntegratedSystem + userValueEmpty;
                try {
                    String strPreSignedUrl = PreSignedURLClass.setupPreAssignedURL(context, url);

                    // With no pre-signed URL, no preview is added and only capture stays
                    // available.
                    if (strPreSignedUrl.equalsIgnoreCase("")) {
                        llCamera.setOnClickListener(view12 -> {
                            // Index 0 of the container is kept. A count of 2 means a signature
                            // preview is already shown, so capture is blocked.
                            if (llMediaContainer.getChildCount() != 2) {
                                openAlertForSignature(itemViewHolder, position, view);
                            }
                        });
                    } else {
                        try {
                            // At most one preview is kept, so any earlier preview at index 1 is
                            // removed before adding.
                            if (llMediaContainer.getChildCount() > 1)
                                llMediaContainer.removeViewAt(1);
                            setButtonDisabled(llCamera);
                            ISMediaUploadModel isMediaUploadModel = new ISMediaUploadModel();
                            isMediaUploadModel.realmSet$isMediaStatus(IsStatuses.statusUploaded);
                            isMediaUploadModel.realmSet$SignedUrl(strPreSignedUrl);
                            isMediaUploadModel.realmSet$isMediaType(IsMediaType.signature);

                            // Keys without the photo subdirectory get it prefixed. For example,
                            // "x.jpg" becomes "/" + subdirectory + "x.jpg".
                            if (!userValueEmpty.contains(IsBucket.S3BucketSubDirectoryPhoto))
                                isMediaUploadModel.realmSet$isFileName("/" + IsBucket.S3BucketSubDirectoryPhoto + userValueEmpty);
                            else
                                isMediaUploadModel.realmSet$isFileName(userValueEmpty);

                            itemOptionModel.realmGet$isMediaUploadModel().add(isMediaUploadModel);
                            IsMediaUploadCustomView customView = new IsMediaUploadCustomView(context, itemOptionModel,
                                    llMediaContainer, llCamera, isMediaUploadModel, isProgrammeModel, itemViewHolder);
                            customView.setImageResourceUsingGlide(strPreSignedUrl);
                            llMediaContainer.addView(customView);
                        } catch (Exception e) {
                            Log.e("createSignature", e.toString());
                        }
                    }
                } catch (IOException e) {
                    BaseActivity.printLog(e.getMessage());
                }
            } else if (itemOptionModel.realmGet$isMediaUploadModel().size() > 0) {
                String url;

                // A media model that was never uploaded has no signed URL, so its local path is
                // shown instead.
                if (itemOptionModel.realmGet$isMediaUploadModel().get(0).realmGet$SignedUrl().equalsIgnoreCase(""))
                    url = itemOptionModel.realmGet$isMediaUploadModel().get(0).realmGet$isMediaLocalPath();
                else
                    url = itemOptionModel.realmGet$isMediaUploadModel().get(0).realmGet$SignedUrl();


                try {
                    if (llMediaContainer.getChildCount() > 1)
                        llMediaContainer.removeViewAt(1);
                    ISMediaUploadModel isMediaUploadModel = itemOptionModel.realmGet$isMediaUploadModel().get(0);

                    // A new upload starts only when the device is online and the last upload
                    // failed. Otherwise the existing media is only displayed.
                    if (!Ut.isDeviceConnectedToInternet(context) || !isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed)) {
                        setButtonDisabled(llCamera);
                        IsMediaUploadCustomView customView = new IsMediaUploadCustomView(context, itemOptionModel,
                                llMediaContainer, llCamera, itemOptionModel.realmGet$isMediaUploadModel().get(0), isProgrammeModel, itemViewHolder);
                        customView.setImageResourceUsingGlide(url);
                        llMediaContainer.addView(customView);
                    } else {
                        try {
                            String path = isMediaUploadModel.realmGet$isMediaLocalPath();
                            File file = new File(path);
                            IsMediaUploadCustomView customView = addJpgSignatureToGallery(itemViewHolder, isMediaUploadModel,
                                    llMediaContainer, llCamera);
                            llMediaContainer.addView(customView);
                            ISUploadMediaService isUploadMediaService = new ISUploadMediaService();
                            // The file name is marked as uploading before the upload starts.
                            Constants.uploadingItems.add(isMediaUploadModel.realmGet$isFileName());
                            isUploadMediaService.startUploading(isMediaUploadModel, context, itemModel.realmGet$OptionModels(), isModuleItemModel, isProgrammeModel, customView, position, false, itemViewHolder, stabName, isShowOffline, false);
                        } catch (Exception e) {
                            BaseActivity.printLog(e.getMessage());
                        }
                    }
                } catch (Exception ex) {
                    Log.e("createSignature", ex.toString());
                }
            }
        }

        // Outside the result summary, this replaces any listener set above with the same capture
        // rule.
        if (!isResultSummary) {
            llCamera.setOnClickListener(view1 -> {
                if (llMediaContainer.getChildCount() != 2) {
                    openAlertForSignature(itemViewHolder, position, view);
                }
            });
        }
    }
}
