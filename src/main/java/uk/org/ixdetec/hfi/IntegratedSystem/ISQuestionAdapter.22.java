package uk.org.ixdetec.hfi.IntegratedSystem;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.Context;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISVideoModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final ISProgrammeModel isProgrammeModel;
    public final Context context;
    public ExoPlayer singleExoPlayer;
    public ExoPlayer singleAudioExoPlayer;
    public String stabName;
    public static boolean isResultSummary;
    public boolean isShowOffline = false;



    /**
     * Only the string "true", in any case, counts as passed. Every other value fails.
     */
    public boolean checkIfIsCorrectAnswer(ISModuleItemModel isModuleItemModel) {
        return isModuleItemModel.realmGet$isPass().equalsIgnoreCase("true");
    }

    /**
     * When a correct answer is not mandatory, this always returns true. The success snackbar is
     * shown only while isCheckAnswersCalled is false.
     */
    public boolean checkForCorrectAnswer(ISModuleItemModel isModuleItemModel, boolean isShowSnackBar) {

        if (!isModuleItemModel.realmGet$isCorrectAnswerMandatory().equalsIgnoreCase("true")) {
            return true;
        }

        if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelection) || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelectionItemPic) || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelectionResolutionPic)) {

            // This passes as soon as one option is both the answer and selected. Other selected
            // options are not inspected. No such option means fail.
            for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
                if (isModuleItemOptionModel.realmGet$IsAnswer().equalsIgnoreCase("true") && isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("true")) {
                    if (isShowSnackBar && !isModuleItemModel.realmGet$isCheckAnswersCalled())
                        Ut.showSuccessMessageOnSnackBar(context.getString(R.string.correct_option_message), (ISQuestionBaseActivity) context);
                    return true;
                }
            }

            return false;


        } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleGroupSelection)) {

            try {
                String ISModuleItemSchemaStringValue = isModuleItemModel.realmGet$ItemSchemaTypeValue();
                // The value is split before the "null" or empty check. For example, "12;13,14"
                // gives the groups "12;13" and "14", which yield the ids 12, 13 and 14.
                ArrayList<String> stringArrayList = new ArrayList(Arrays.asList(ISModuleItemSchemaStringValue.split(",")));
                // A literal "null" or empty schema means there are no groups to check, so the
                // answer passes.
                if (isModuleItemModel.realmGet$ItemSchemaTypeValue().equalsIgnoreCase("null") || isModuleItemModel.realmGet$ItemSchemaTypeValue().equalsIgnoreCase("")) {
                    return true;
                }

                for (String findItemType : stringArrayList) {
                    ArrayList<String> stringArrayList2 = new ArrayList(Arrays.asList(findItemType.split(";")));

                    for (String findItemTypeId : stringArrayList2) {
                        for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
                            if (findItemTypeId.equalsIgnoreCase(isModuleItemOptionModel.realmGet$ItemResolutionID())) {

                                if (isModuleItemOptionModel.realmGet$IsAnswer().equalsIgnoreCase("false") && isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("true")) {
                                    return false;
                                }

                                // Only a literal "false" counts as a missed answer here. Unlike
                                // the multi-selection branch, "null" does not fail.
                                if (isModuleItemOptionModel.realmGet$IsAnswer().equalsIgnoreCase("true") && isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("false")) {
                                    return false;
                                }

                                // Only the first option whose ItemResolutionID matches is checked
                                // for each id. Ids with no matching option are ignored.
                                break;
                            }
                        }
                    }


                }
                if (isShowSnackBar && !isModuleItemModel.realmGet$isCheckAnswersCalled())
                    Ut.showSuccessMessageOnSnackBar(context.getString(R.string.correct_option_message), (ISQuestionBaseActivity) context);
                return true;
            } catch (Exception e) {
                BaseActivity.printLog(e.getMessage());
            }

        } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelection) || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionItemPic) || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionResolutionPic)) {

            for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
                if (isModuleItemOptionModel.realmGet$IsAnswer().equalsIgnoreCase("false") && isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("true")) {
                    return false;
                }

                // A missed answer is either "false" or "null" for IsUserSelected.
                if (isModuleItemOptionModel.realmGet$IsAnswer().equalsIgnoreCase("true") && (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("false") || isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("null"))) {
                    return false;
                }

            }

            if (isShowSnackBar && !isModuleItemModel.realmGet$isCheckAnswersCalled())
                Ut.showSuccessMessageOnSnackBar(context.getString(R.string.correct_option_message), (ISQuestionBaseActivity) context);
            return true;

        } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeOrderedList)) {

            for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
                // Each option's description must equal the user's value, ignoring case, so the
                // order is judged option by option.
                if (!isModuleItemOptionModel.realmGet$OptionDescription().equalsIgnoreCase(isModuleItemOptionModel.realmGet$UserValue())) {
                    return false;
                }
            }

            if (isShowSnackBar && !isModuleItemModel.realmGet$isCheckAnswersCalled())
                Ut.showSuccessMessageOnSnackBar(context.getString(R.string.correct_option_message), (ISQuestionBaseActivity) context);
            return true;

        } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {

            for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
                // Every marker must be on its correct position. An empty option list passes.
                if (!isModuleItemOptionModel.realmGet$isMarkerOnCorrectPosition()) {
                    return false;
                }
            }

            if (isShowSnackBar && !isModuleItemModel.realmGet$isCheckAnswersCalled())
                Ut.showSuccessMessageOnSnackBar(context.getString(R.string.correct_option_message), (ISQuestionBaseActivity) context);
            return true;
        }

        // Item types not listed above always count as correct.
        return true;
    }

    public final void createVideoViewProgrammatically(ViewHolder holder, ISModuleItemModel isModuleItemModel, int currentItemModelPosition) {

        // One-element arrays let lambdas and inner classes read values assigned after they are
        // created.
        final String[] signedURL = {""};
        View rowItemAllQuestions = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_video_question, holder.allQuestionsParentView, false);
        final View fullScreenLayout = LayoutInflater.from(context).inflate(R.layout.ful_screen_layout_exoplayer, null);

        // Each bind replaces the holder's contents with a fresh video layout.
        holder.allQuestionsParentView.removeAllViews();
        holder.allQuestionsParentView.addView(rowItemAllQuestions);


        LinearLayout videoLayout = (LinearLayout) rowItemAllQuestions.findViewById(R.id.video_layout);
        FrameLayout startVideoExoPlayer = (FrameLayout) rowItemAllQuestions.findViewById(R.id.start_video_exoPlayer);
        ImageView playVideoExoPlayerIcon = (ImageView) rowItemAllQuestions.findViewById(R.id.btn_play_exoplayer);
        ImageView pauseVideoExoPlayer = (ImageView) rowItemAllQuestions.findViewById(R.id.pause);
        PlayerView exoPlayerView = (PlayerView) rowItemAllQuestions.findViewById(R.id.exoPlayerView);
        View exoplayerController = (View) rowItemAllQuestions.findViewById(R.id.exoplayer_controller);

        SeekBar mediacontroller_progress = (SeekBar) exoplayerController.findViewById(R.id.mediacontroller_progress);
        TextView time_current = (TextView) exoplayerController.findViewById(R.id.time_current);
        TextView tv_total_duration = (TextView) exoplayerController.findViewById(R.id.tv_total_duration);
        ImageView fullScreen = (ImageView) exoplayerController.findViewById(R.id.fullscreen_exoPlayer);
        ImageView ivSubtitles = (ImageView) exoplayerController.findViewById(R.id.ivSubtitles);
        ImageView btnSubSettings = (ImageView) exoplayerController.findViewById(R.id.subtitleSettings);

        ProgressBar progress_exoplayer = (ProgressBar) rowItemAllQuestions.findViewById(R.id.progress_exoplayer);

        pauseVideoExoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the buffering indicator shows, a tap on pause only shakes the button.
                // Otherwise the tap goes to the play icon's listener, which toggles playback.
                if (progress_exoplayer.getVisibility() == View.VISIBLE) {
                    Ut.shakeView(pauseVideoExoPlayer);
                } else {
                    playVideoExoPlayerIcon.performClick();
                }
            }
        });

        ISModuleItemModel currentItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(currentItemModelPosition);
        Handler mHandler = new Handler();
        // This holder is passed to the play listener, which can fill it in after setup.
        Runnable[] runnable = new Runnable[1];

        LinearLayout llDownload = (LinearLayout) rowItemAllQuestions.findViewById(R.id.llDownload);
        ImageView btnDownload = (ImageView) rowItemAllQuestions.findViewById(R.id.btnDownload);
        AdCircleProgress adCircleProgress = (AdCircleProgress) rowItemAllQuestions.findViewById(R.id.progress);

        ISVideoModel isVideoModel = isModuleItemModel.realmGet$isVideoModel();
        final String[] video_url = {isVideoModel.realmGet$Statement()};

        String videoUrl;

        String subtitleUrl = "";
        String subtitleUrlDownloadPath = "";
        String subtitlePreSignedFileUrl = "";

        // A local file that exists is played directly. Signing, the subtitle check and the
        // download button are then skipped.
        boolean isDownloaded = new File(isVideoModel.realmGet$downloadedVideoPath()).exists();

        if (isDownloaded) {

            videoUrl = isVideoModel.realmGet$downloadedVideoPath();
            video_url[0] = videoUrl;
            llDownload.setVisibility(View.GONE);
            btnDownload.setVisibility(View.GONE);
            adCircleProgress.setVisibility(View.GONE);

        } else {
            videoUrl = isVideoModel.realmGet$Statement();

            // The download row is never shown in preview mode.
            if (!((ISQuestionBaseActivity) context).isPreviewMode) {
                llDownload.setVisibility(View.VISIBLE);
            }

            video_url[0] = videoUrl;

            btnDownload.setVisibility(View.VISIBLE);
            adCircleProgress.setVisibility(View.GONE);


            try {
                // If signing throws, video_url keeps the unsigned statement URL. Subtitles are
                // then never checked.
                signedURL[0] = PreSignedURLClass.setupPreAssignedURL(context, video_url[0]);
                String type = videoUrl.substring(videoUrl.lastIndexOf(".") + 1);
                // The subtitle URL is the video URL with its extension text swapped for "vtt", for
                // example ".../clip.mp4" becomes ".../clip.vtt". String.replace swaps every
                // occurrence of that text, not only the suffix.
                subtitleUrl = videoUrl.replace(type, "vtt");
                subtitlePreSignedFileUrl = PreSignedURLClass.setupPreAssignedURL(context, subtitleUrl);
                checkIfSubtitlesFileExist(subtitlePreSignedFileUrl, ivSubtitles, btnSubSettings, false, subtitleUrlDownloadPath, isModuleItemModel.realmGet$isVideoModel(), currentItemModel);
                video_url[0] = signedURL[0];
            } catch (IOException e) {
                BaseActivity.printLog(e.getMessage());
            }

            // Downloads are offered only on the general tab and never in the result summary.
            if (isResultSummary || !stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                llDownload.setVisibility(View.GONE);
                btnDownload.setVisibility(View.GONE);
                adCircleProgress.setVisibility(View.GONE);

            }

            String finalSubtitlePreSignedFileUrl = subtitlePreSignedFileUrl;
            String finalSubtitleUrl = subtitleUrl;
            btnDownload.setOnClickListener(view -> {

                if (Ut.isDeviceConnectedToInternet(context)) {
                    btnDownload.setVisibility(View.GONE);
                    adCircleProgress.setVisibility(View.VISIBLE);

                    File subtitleDownloadPath = Ut.getOutPutDirectoryPath(finalSubtitleUrl, context);
                    File outPutFilePath = Ut.getOutPutDirectoryPath(isVideoModel.realmGet$Statement(), context);

                    // The subtitle model is set up before the subtitle check and download, which
                    // come right after it.
                    setSubtitlesInVideoModel(currentItemModel);

                    checkIfSubtitlesFileExist(finalSubtitlePreSignedFileUrl, ivSubtitles, btnSubSettings, true, subtitleDownloadPath.getAbsolutePath(), isModuleItemModel.realmGet$isVideoModel(), isModuleItemModel);
                    downloadSubtitlesFromURl(currentItemModel);
                    // The download reads from preSignedStatement, while the output file name is
                    // derived from the raw statement URL.
                    new DownloadTask(isVideoModel.realmGet$preSignedStatement(), holder, outPutFilePath, isModuleItemModel, true, btnDownload, adCircleProgress, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                } else {

                    Ut.showMessage(context, Messages.getNoInternet());
                    Ut.shakeView(btnDownload);
                }
            });
        }

        // This runs after the download branch and overrides its URL, including a local downloaded
        // path. A statement that is not a full URL is prefixed with the base address before
        // signing.
        if (isResultSummary) {

            btnSubSettings.setVisibility(View.GONE);
            ivSubtitles.setVisibility(View.GONE);

            if (URLUtil.isValidUrl(isModuleItemModel.realmGet$Statement())) {
                video_url[0] = isModuleItemModel.realmGet$Statement();
            } else {
                video_url[0] = "https://content-bucket.example/" + isModuleItemModel.realmGet$Statement();
            }

            try {
                video_url[0] = PreSignedURLClass.setupPreAssignedURL(context, video_url[0]);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // This comes after every branch that may show the download controls, so turning offline
        // display off always hides them.
        if (!isShowOffline) {
            llDownload.setVisibility(View.GONE);
            btnDownload.setVisibility(View.GONE);
            adCircleProgress.setVisibility(View.GONE);
        }

        updateItemModelForItemsWithSingleOptionModel(currentItemModel, holder);
        videoLayout.setVisibility(View.VISIBLE);
        // The final URL is copied into an array handed to the play listener. Later changes to
        // video_url do not reach it.
        String[] newVideoURl = {video_url[0]};
        ISModuleItemModel finalCurrentItemModel = currentItemModel;
        String finalSubtitlePreSignedFileUrl1 = subtitlePreSignedFileUrl;

        setBackgroundAndMarginsForBranchesIfAny(holder, videoLayout, holder.llDottedVerticalLineAllQuestions, isModuleItemModel);
        exoplayerController.setVisibility(View.VISIBLE);

        // The timer runs for 3 s with a tick every 500 ms. Ticks do nothing, and the work happens
        // only on finish.
        CountDownTimer autoHideControllerTimer = new CountDownTimer(3000, 500) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // This checks singleExoPlayer, so it relies on the player having been set up
                // before the timer ends.
                if (exoplayerController.getVisibility() == View.VISIBLE && singleExoPlayer.getPlaybackState() != Player.STATE_ENDED && singleExoPlayer.getPlaybackState() != Player.STATE_BUFFERING) {
                    exoplayerController.setVisibility(View.VISIBLE);
                    startVideoExoPlayer.setVisibility(View.GONE);
                }
            }
        };

        VideoSetupClickListener videoSetupClickListener = new VideoSetupClickListener(ISQuestionAdapter.this, currentItemModelPosition, finalCurrentItemModel, holder,
                startVideoExoPlayer, playVideoExoPlayerIcon, pauseVideoExoPlayer, exoplayerController, progress_exoplayer,
                rowItemAllQuestions, fullScreenLayout, runnable, mediacontroller_progress, time_current, tv_total_duration, mHandler,
                exoPlayerView, isVideoModel, newVideoURl, finalSubtitlePreSignedFileUrl1, autoHideControllerTimer,ivSubtitles,btnSubSettings);

        playVideoExoPlayerIcon.setOnClickListener(videoSetupClickListener);



        fullScreen.setOnClickListener(view -> {

            // From portrait, this enters full screen, hides the bottom sheet and forces landscape.
            // In any other orientation, it leaves full screen.
            if (context.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {

                showAlertForFullScreenVideoExoPlayer(holder,rowItemAllQuestions,fullScreenLayout);
                ((ISQuestionBaseActivity) context).bottomSheet.setVisibility(View.GONE);
                ((ISQuestionBaseActivity) context).setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);

            } else {
                removeFullScreenVideoExoPlayer(rowItemAllQuestions, fullScreenLayout);

            }

        });

        exoPlayerView.setOnClickListener(view ->{
            handleVideoClick(ISQuestionAdapter.this, currentItemModelPosition, progress_exoplayer,exoplayerController,  playVideoExoPlayerIcon, pauseVideoExoPlayer, startVideoExoPlayer, autoHideControllerTimer, view);
        });

        mediacontroller_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // Progress is a percentage of the duration. For example, a 120000 ms video at
                // progress 25 gives 30000 ms. This runs for programmatic changes too, so the
                // stored position follows playback as well as user drags.
                long seekPosition = (int) singleExoPlayer.getDuration() * progress / 100;
                if (fromUser) {
                    singleExoPlayer.seekTo(seekPosition);

                    // The separate audio player is kept in step only when a non-default audio
                    // language is selected.
                    if (!((ISQuestionBaseActivity) context).currentAudioLanguage.equalsIgnoreCase("Default")) {
                        singleAudioExoPlayer.seekTo(seekPosition);
                    }


                    seekBar.setProgress(progress);
                }

                // The position is stored only while this index still exists in the current
                // module's item list.
                if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() > currentItemModelPosition) {
                    finalCurrentItemModel.realmSet$currentSeekPosition(seekPosition);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Consuming every touch stops the user from dragging the thumb, while progress set from
        // code still moves the bar.
        if (!isProgrammeModel.realmGet$CurrentModule().fastForward() && !isResultSummary) {
            // Seeking is blocked when the module does not allow fast-forwarding
            mediacontroller_progress.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        if (!isResultSummary) {
            // Playback starts by itself only when the module has exactly one item, and never in
            // the result summary.
            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() == 1) {
                playVideoExoPlayerIcon.performClick();
            }
        }


    }
}
