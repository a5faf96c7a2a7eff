package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;

import io.realm.RealmList;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISSimpleExoPlayerModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISVideoModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.SubtitleModel;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    public static boolean isResultSummary = false;
    public final ISProgrammeModel isProgrammeModel;
    public final Context context;
    public ExoPlayer singleExoPlayer;
    public String stabName;
    public int exoPlayerPosition;
    public Player.Listener eventListener;
    public ISQuestionAdapter.ViewHolder viewHolderFirst;
    public ArrayList viewHoldersForVideo, videoPositions;
    public ExoPlayer singleAudioExoPlayer;

    public static void handleVideoClick(ISQuestionAdapter adapter, int position, ISModuleItemModel isModuleItemModel, ViewHolder holder,
                                        FrameLayout thumbnailOverlay, ImageView play, ImageView thumbnail, View muteState,
                                        ProgressBar progressBar, View mainLayout, View controls, Runnable[] touchEvent,
                                        SeekBar seekbar, TextView currentTime, TextView totalTime, Handler handler, PlayerView playerView,
                                        ISVideoModel isVideoModel, String[] urls, String thumbnailUrl, CountDownTimer countDownTimer,
                                        ImageView subtitle, ImageView audio, View centerLayout) {
        // A one-element array so the anonymous listener can change it. It lets the end-of-video
        // block run once per completion and is re-armed whenever playback is requested again.
        final boolean[] apiCallCheck = {false};
        Log.e("position: ", "" + position);
        try {
            // This must be assigned before setDataSourceAndUrlVideo runs, because that method
            // attaches whatever eventListener holds at that moment.
            adapter.eventListener = new Player.Listener() {
                @Override
                public void onEvents(Player player, Player.Events events) {
                    if (player.getPlaybackState() == Player.STATE_BUFFERING) {
                        mainLayout.setVisibility(View.GONE);
                        touchEvent[0].run();
                        play.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);

                    } else if (player.getPlaybackState() == Player.STATE_READY) {
                        int totalduration = (int) player.getDuration();
                        totalTime.setText(Ut.getDurationStringAccordingToTime(totalduration));
                        // The seek bar counts whole seconds, so a duration of 95,400 ms gives a
                        // maximum of 95.
                        seekbar.setMax((int) (totalduration / 1000));
                        if (player.getPlayWhenReady()) {
                            progressBar.setVisibility(View.GONE);
                            play.setVisibility(View.VISIBLE);
                            play.setImageResource(R.drawable.is_pause_button);
                            mainLayout.setVisibility(View.VISIBLE);
                            touchEvent[0].run();

                            ISSimpleExoPlayerModel simpleExoPlayerModel = isModuleItemModel.realmGet$isSimpleExoPlayerModel();
                            if (simpleExoPlayerModel == null) {
                                simpleExoPlayerModel = new ISSimpleExoPlayerModel();
                                // A currentTime of -1 marks an item that has never stored a
                                // position. When switching to this item from another row, the seek
                                // is skipped for -1.
                                simpleExoPlayerModel.realmSet$currentTime(-1);
                                isModuleItemModel.realmSet$isSimpleExoPlayerModel(simpleExoPlayerModel);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            play.setVisibility(View.VISIBLE);
                            play.setImageResource(R.drawable.is_play_button);
                            mainLayout.setVisibility(View.VISIBLE);
                            touchEvent[0].run();
                        }
                    } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                        // Makes sure a player model exists after the video ends. The flag stops
                        // this from repeating on every later event while the player stays ended.
                        if (!apiCallCheck[0]) {
                            ISSimpleExoPlayerModel simpleExoPlayerModel = isModuleItemModel.realmGet$isSimpleExoPlayerModel();
                            if (simpleExoPlayerModel == null) {
                                simpleExoPlayerModel = new ISSimpleExoPlayerModel();
                                simpleExoPlayerModel.realmSet$currentTime(0);
                            }
                            isModuleItemModel.realmSet$isSimpleExoPlayerModel(simpleExoPlayerModel);
                            apiCallCheck[0] = true;
                        }

                        controls.setVisibility(View.VISIBLE);
                        mainLayout.setVisibility(View.VISIBLE);
                        touchEvent[0].run();
                        play.setVisibility(View.VISIBLE);
                        play.setImageResource(R.drawable.is_replay_button);
                        progressBar.setVisibility(View.GONE);

                        seekbar.setProgress(0);
                        currentTime.setText("" + Ut.getDurationStringAccordingToTime(0L));
                        totalTime.setText(Ut.getDurationStringAccordingToTime(player.getDuration()));
                    }

                    // Any event with playback requested re-arms the end handling, so the next
                    // completion runs it again.
                    if (player.getPlayWhenReady()) {
                        apiCallCheck[0] = false;
                    }

                    // The delayed save below dereferences this model, so it must never be null by
                    // the time the task runs.
                    ISSimpleExoPlayerModel exoPlayerModel = isModuleItemModel.realmGet$isSimpleExoPlayerModel();

                    if (exoPlayerModel == null) {
                        ISSimpleExoPlayerModel simpleExoPlayerModel = new ISSimpleExoPlayerModel();
                        simpleExoPlayerModel.realmSet$currentTime(0);
                        isModuleItemModel.realmSet$isSimpleExoPlayerModel(simpleExoPlayerModel);
                    }

                    // store the playback position shortly after the event
                    handler.postDelayed(() -> {
                        // The task reads the player when it runs, not when the event fired. An
                        // ended video stores 0 so it starts again from the beginning. Any
                        // exception here only prints its stack trace.
                        try {
                            ISSimpleExoPlayerModel playerModel = isModuleItemModel.realmGet$isSimpleExoPlayerModel();
                            if (player.getPlaybackState() == Player.STATE_ENDED) {
                                playerModel.realmSet$currentTime(0);
                            } else {
                                long seek = player.getCurrentPosition();
                                long total = player.getDuration();
                                playerModel.realmSet$currentTime(seek);
                                playerModel.realmSet$totalDuration(total);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 200);
                }
            };
        } catch (Exception e) {
            Log.e("EventListenerException ", e.toString());
        }

        // first click by user
        ISSimpleExoPlayerModel exoPlayerModel = isModuleItemModel.realmGet$isSimpleExoPlayerModel();
        // All rows share one video player. Null means no row has started playback yet.
        if (adapter.singleExoPlayer == null) {
            adapter.exoPlayerPosition = position;
            // current exo player not running
            adapter.singleExoPlayer = new ExoPlayer.Builder(adapter.context).build();

            // add audio player
            adapter.initAudioExoplayer();
            playerView.setPlayer(adapter.singleExoPlayer);

            new File(isVideoModel.realmGet$downloadedVideoSubtitlePath());
            adapter.setDataSourceAndUrlVideo(urls[0], thumbnailUrl, countDownTimer, subtitle, audio, isModuleItemModel);
            adapter.setAudioExoPlayerIfAlreadyNeeded(isModuleItemModel);
            adapter.setDefaultTrackSelectorOnOff(subtitle);

            adapter.viewHolderFirst = holder;
            adapter.singleExoPlayer.setPlayWhenReady(true);

            seekbar.setProgress(0);
            // Text tracks are disabled when the chosen subtitle language is "Off" or is not
            // offered for this item. Otherwise the chosen language becomes the preferred text
            // language.
            adapter.subtitlesSwitchOnOff(((ISQuestionBaseActivity) adapter.context).videoSubtitles.equalsIgnoreCase("Off") || adapter.turnOffSubtitlesIfCurrentSetLanguageNotPresent(isModuleItemModel, false));
            if (!((ISQuestionBaseActivity) adapter.context).videoSubtitles.equalsIgnoreCase("Off") && !adapter.turnOffSubtitlesIfCurrentSetLanguageNotPresent(isModuleItemModel, false)) {
                adapter.singleExoPlayer.setTrackSelectionParameters(adapter.singleExoPlayer.getTrackSelectionParameters()
                        .buildUpon().setPreferredTextLanguage(((ISQuestionBaseActivity) adapter.context).videoSubtitles).build());
                adapter.subtitlesSwitchOnOff(false);
            } else {
                // set default subtitle off
                adapter.subtitlesSwitchOnOff(true);
            }
            currentTime.setText("" + Ut.getDurationStringAccordingToTime(0L));
            totalTime.setText(Ut.getDurationStringAccordingToTime(0L));
            play.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // After an adapter reset, playback resumes from the position stored on the item
            // instead of from zero.
            if (isModuleItemModel.realmGet$isAdapterReset()) {
                adapter.singleExoPlayer.seekTo(isModuleItemModel.realmGet$currentSeekPosition());
                currentTime.setText("" + Ut.getDurationStringAccordingToTime(isModuleItemModel.realmGet$currentSeekPosition()));
            }
        } else {
            // Tapping the row that is already playing pauses it.
            if (adapter.singleExoPlayer.getPlayWhenReady() && adapter.exoPlayerPosition == position) {
                adapter.singleExoPlayer.setPlayWhenReady(false);
                thumbnailOverlay.setVisibility(View.VISIBLE);
                muteState.setVisibility(View.VISIBLE);
                play.setImageResource(R.drawable.is_play_button);
                adapter.setDefaultTrackSelectorOnOff(subtitle);
            } else if (adapter.singleExoPlayer != null && !adapter.singleExoPlayer.getPlayWhenReady() && adapter.exoPlayerPosition == position) {
                try {
                    // Positions are compared in whole seconds, so 59,800 ms against a duration of
                    // 59,999 ms counts as finished and playback restarts from 0.
                    if ((int) (adapter.singleExoPlayer.getCurrentPosition() / 1000) == (int) (adapter.singleExoPlayer.getDuration() / 1000)) {
                        adapter.singleExoPlayer.seekTo(0);
                        play.setVisibility(View.GONE);
                        adapter.singleExoPlayer.setPlayWhenReady(true);
                    } else {
                        adapter.singleExoPlayer.setPlayWhenReady(true);
                    }
                    adapter.setDefaultTrackSelectorOnOff(subtitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (adapter.exoPlayerPosition != position) {
                for (int i = 0; i < adapter.videoPositions.size(); i++) {
                    seekbar.setProgress(0);
                    currentTime.setText("" + Ut.getDurationStringAccordingToTime(0L));
                    totalTime.setText(Ut.getDurationStringAccordingToTime(0L));
                    // videoPositions and viewHoldersForVideo are read with the same index, so
                    // entry i of one belongs to entry i of the other. The first child of
                    // allQuestionsParentView must contain the player views.
                    if ((int) adapter.videoPositions.get(i) != position) {
                        FrameLayout thumbnail2 = ((ViewHolder) adapter.viewHoldersForVideo.get(i)).allQuestionsParentView.getChildAt(0).findViewById(R.id.start_video_exoPlayer);
                        ImageView btnplay = ((ViewHolder) adapter.viewHoldersForVideo.get(i)).allQuestionsParentView.getChildAt(0).findViewById(R.id.btn_play_exoplayer);
                        View overlay = ((ViewHolder) adapter.viewHoldersForVideo.get(i)).allQuestionsParentView.getChildAt(0).findViewById(R.id.exoplayer_controller);
                        View progressBar2 = ((ViewHolder) adapter.viewHoldersForVideo.get(i)).allQuestionsParentView.getChildAt(0).findViewById(R.id.progress_exoplayer);

                        thumbnail2.setVisibility(View.VISIBLE);
                        btnplay.setVisibility(View.VISIBLE);
                        btnplay.setImageResource(R.drawable.is_play_button);
                        progressBar2.setVisibility(View.GONE);
                        overlay.setVisibility(View.GONE);
                    }
                }

                try {
                    // This saves state for the item that was playing. It must run before
                    // exoPlayerPosition is overwritten with the new row.
                    ISSimpleExoPlayerModel isSimpleExoPlayerModel = ((ISModuleItemModel) adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapter.exoPlayerPosition)).realmGet$isSimpleExoPlayerModel();
                    isSimpleExoPlayerModel.realmSet$position(position);
                    isSimpleExoPlayerModel.realmSet$totalDuration(adapter.singleExoPlayer.getDuration());
                    isSimpleExoPlayerModel.realmSet$currentTime(adapter.singleExoPlayer.getCurrentPosition());

                    thumbnailOverlay.setVisibility(View.VISIBLE);
                    play.setImageResource(R.drawable.is_play_button);
                    muteState.setVisibility(View.GONE);
                    // Pending position saves are cleared before the player they read is released.
                    handler.removeCallbacksAndMessages(null);
                    // Calls onFinish directly so its work happens now rather than when the timer
                    // runs out.
                    countDownTimer.onFinish();
                    adapter.singleExoPlayer.removeListener(adapter.eventListener);
                    adapter.singleExoPlayer.release();
                    adapter.singleAudioExoPlayer.release();
                    adapter.singleExoPlayer = null;
                    adapter.singleAudioExoPlayer = null;

                    adapter.exoPlayerPosition = position;

                    adapter.singleExoPlayer = new ExoPlayer.Builder(adapter.context).build();
                    // add audio player
                    adapter.initAudioExoplayer();

                    playerView.setPlayer(adapter.singleExoPlayer);

                    adapter.setDataSourceAndUrlVideo(urls[0], thumbnailUrl, countDownTimer, subtitle, audio, isModuleItemModel);
                    adapter.setAudioExoPlayerIfAlreadyNeeded(isModuleItemModel);
                    adapter.setDefaultTrackSelectorOnOff(subtitle);

                    // exoPlayerModel was read before the players were swapped. A saved position in
                    // the same whole second as the duration restarts from 0.
                    if (exoPlayerModel.realmGet$currentTime() != -1) {

                        if ((int) (exoPlayerModel.realmGet$currentTime() / 1000) == (int) (exoPlayerModel.realmGet$totalDuration() / 1000)) {
                            adapter.singleExoPlayer.seekTo(0);
                            play.setVisibility(View.GONE);
                        } else {
                            adapter.singleExoPlayer.seekTo(exoPlayerModel.realmGet$currentTime());
                            play.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                        }

                    }
                    adapter.singleExoPlayer.setPlayWhenReady(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles a tap on the video area. Only the row that owns the player reacts, and an idle
     * player is ignored. While buffering or showing the spinner, a tap pauses. Otherwise a tap
     * toggles the controls, and the auto-hide timer starts only when the player is not buffering.
     */
    public static void handlePlaybackState(ISQuestionAdapter adapter, int position, ProgressBar progressBar, View thumbnail, ImageView play,
                                           ImageView thumbnailOverlay, FrameLayout exoPlayerControllerView, CountDownTimer controlTimer,
                                           View centerLayout) {
        if (adapter.exoPlayerPosition == position) {
            if (adapter.singleExoPlayer.getPlaybackState() != Player.STATE_IDLE) {
                if (adapter.singleExoPlayer.getPlaybackState() == Player.STATE_BUFFERING || progressBar.getVisibility() == View.VISIBLE) {
                    adapter.singleExoPlayer.setPlayWhenReady(false);
                    thumbnail.setVisibility(View.VISIBLE);
                    play.setVisibility(View.VISIBLE);
                    play.setImageResource(R.drawable.is_play_button);
                    progressBar.setVisibility(View.GONE);
                    thumbnailOverlay.setVisibility(View.VISIBLE);
                    thumbnailOverlay.setVisibility(View.VISIBLE);
                } else {
                    if (thumbnail.getVisibility() == View.VISIBLE && adapter.singleExoPlayer.getPlaybackState() != Player.STATE_ENDED) {
                        thumbnail.setVisibility(View.GONE);
                        exoPlayerControllerView.setVisibility(View.GONE);
                        controlTimer.onFinish();
                    } else {
                        // timer
                        thumbnail.setVisibility(View.VISIBLE);
                        exoPlayerControllerView.setVisibility(View.VISIBLE);
                        if (progressBar.getVisibility() != View.VISIBLE)
                            play.setVisibility(View.VISIBLE);

                        if (adapter.singleExoPlayer.getPlaybackState() != Player.STATE_BUFFERING) {
                            controlTimer.start();
                        }
                    }
                }
            }
        } else {
            exoPlayerControllerView.setVisibility(View.VISIBLE);
            play.setImageResource(R.drawable.is_play_button);
            thumbnail.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to "Default" when the preferred audio language is not offered for this item, and
     * writes the result back to the activity. "Default" mutes the separate audio player and plays
     * the video's own sound at full volume. Any other language switches only when both its json
     * and mp3 URLs are non-empty. If either is empty, the model keeps its previous language.
     */
    public final void setAudioExoPlayerIfAlreadyNeeded(ISModuleItemModel model) {
        String userAudioPreference = ((ISQuestionBaseActivity) context).currentAudioLanguage;

        String[] allAvailableAudioLanguages = getAudioLanguagesForParticularVideo(model.realmGet$isModuleItemAttributesModels());

        boolean isAudioPresnet = false;
        for (String availableLanguages : allAvailableAudioLanguages) {
            if (userAudioPreference.equalsIgnoreCase(availableLanguages)) {
                isAudioPresnet = true;
                break;
            }
        }
        if (!isAudioPresnet) {
            userAudioPreference = "Default";
            ((ISQuestionBaseActivity) context).currentAudioLanguage = userAudioPreference;
        }

        if (userAudioPreference.equals("Default")) {
            model.realmSet$currentAudioLanguage(userAudioPreference);
            ((ISQuestionBaseActivity) context).currentAudioLanguage = userAudioPreference;
            singleAudioExoPlayer.setPlayWhenReady(false);
            singleAudioExoPlayer.setVolume(0);
            singleExoPlayer.setVolume(1);
            setupSpeedController(userAudioPreference, new ArrayList<>());

            return;
        }

        String configPath = getUrlByLanguage(userAudioPreference, model, "json");
        String audioPath = getUrlByLanguage(userAudioPreference, model, "mp3");

        if (!configPath.isEmpty() && !audioPath.isEmpty()) {
            onAudioChanged(configPath, userAudioPreference, audioPath);
            model.realmSet$currentAudioLanguage(userAudioPreference);
            ((ISQuestionBaseActivity) context).currentAudioLanguage = userAudioPreference;
        }

    }

    /**
     * The audio button is only ever made visible here, never hidden, and stays hidden on the
     * result summary.
     */
    public final void checkForAudioAndSubtitleAttributes(ISModuleItemModel model, ImageView audio, ImageView subtitle) {
        if (checkIfAudioLanguagesAvailable(model.realmGet$isModuleItemAttributesModels())) {
            if (!isResultSummary)
                audio.setVisibility(View.VISIBLE);
        }

    }

    public final void initAudioExoplayer() {
        // Buffers are in milliseconds: at least 1,500, at most 5,000, with 500 needed to start and
        // 1,000 to resume after rebuffering.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(1500, 5000, 500, 1000)
                .build();

        singleAudioExoPlayer = new ExoPlayer.Builder(context)
                .setLoadControl(loadControl)
                .build();
    }

    /**
     * Runs on a background thread. setFollowRedirects is static, so it affects every
     * HttpURLConnection in the process. A file is saved only on HTTP 200 while stabName matches
     * the general tab. A failure, including a null stabName, skips only that subtitle.
     */
    public final void downloadSubtitlesFromURl(ISModuleItemModel itemModel) {
        new Thread() {
            @Override
            public void run() {
                RealmList<SubtitleModel> subTitlesList = itemModel.realmGet$isVideoModel().realmGet$subtitleModels();
                for (SubtitleModel subtitleModel : subTitlesList) {

                    try {
                        HttpURLConnection.setFollowRedirects(false);
                        String url = PreSignedURLClass.setupPreAssignedURL(context, subtitleModel.realmGet$subtitleUrl());
                        HttpURLConnection sourceUrl = (HttpURLConnection) new URL(url).openConnection();
                        sourceUrl.setRequestMethod("GET");

                        if (sourceUrl.getResponseCode() == HttpURLConnection.HTTP_OK && stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {

                            saveSubtitlesToLocalFile(subtitleModel.realmGet$subtitlePath(), sourceUrl, itemModel.realmGet$isVideoModel());
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        Log.d("FILE_EXISTS", "false");
                    }
                }

            }
        }.start();

    }

    /**
     * Adds one SubtitleModel per language and removes nothing, so a second call adds the same
     * languages again.
     */
    public final void setSubtitlesInVideoModel(ISModuleItemModel itemModel) {

        String[] languages = getLanguagesParticularVideo(itemModel.realmGet$isModuleItemAttributesModels());
        for (int i = 0; i < languages.length; i++) {
            SubtitleModel subtitleModel = new SubtitleModel();
            subtitleModel.realmSet$language(languages[i]);
            subtitleModel.realmSet$subtitleUrl(setSubtitlesUrl(itemModel.realmGet$isVideoModel().realmGet$Statement(), languages[i]));
            File fileoutput = Ut.getOutPutDirectoryPath(subtitleModel.realmGet$subtitleUrl(), context);
            subtitleModel.realmSet$subtitlePath(fileoutput.getAbsolutePath());
            itemModel.realmGet$isVideoModel().realmGet$subtitleModels().add(subtitleModel);
        }
    }

    /**
     * The tag string is the only record of the subtitle state. It must already be set, which
     * checkForSubtitlesDefaultSettings does during setDataSourceAndUrlVideo.
     */
    public final void setDefaultTrackSelectorOnOff(ImageView subtitle) {
        if (subtitle.getTag().toString().equalsIgnoreCase("subtitles_off")) {
            subtitlesSwitchOnOff(true);
        } else {
            subtitlesSwitchOnOff(false);
        }
    }

    /**
     * Passing true disables text tracks, so true means subtitles off.
     */
    public final void subtitlesSwitchOnOff(boolean onOFF) {
        singleExoPlayer.setTrackSelectionParameters(singleExoPlayer.getTrackSelectionParameters()
                .buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, onOFF).build());

    }

    public final void setDataSourceAndUrlVideo(String url, String urlThumbnail, CountDownTimer timer, ImageView subtitle, ImageView audio, ISModuleItemModel isModuleItemModel) {
        // Called here for its message only. The return value is ignored.
        turnOffSubtitlesIfCurrentSetLanguageNotPresent(isModuleItemModel, true);
        // Subtitle configurations have to be part of the media item before prepare, or the player
        // will not offer them.
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(url)
                .setSubtitleConfigurations(generateSubtitlesOnlineOffline(isModuleItemModel, subtitle, audio))
                .build();

        singleExoPlayer.setMediaItem(mediaItem);
        singleExoPlayer.prepare();
        singleExoPlayer.addListener(eventListener);
        addListenerSubtitles(subtitle, timer, audio, isModuleItemModel);

        // set the default subtitle track states
        checkForSubtitlesDefaultSettings(subtitle, isModuleItemModel);
        checkForAudioAndSubtitleAttributes(isModuleItemModel, audio, subtitle);
    }

    /**
     * Returns false when the selected language occurs in a TranslateCaptions value (a substring
     * match on the whole string). Otherwise it returns true for every selection except English.
     * The message is shown only when isEnglishNeeded is set and the selection is neither Off nor
     * English.
     */
    public final boolean turnOffSubtitlesIfCurrentSetLanguageNotPresent(ISModuleItemModel isModuleItemModel, boolean isEnglishNeeded) {
        RealmList<ISModuleItemAttributesModel> models = isModuleItemModel.realmGet$isModuleItemAttributesModels();
        for (ISModuleItemAttributesModel attributesModel : models) {
            if (attributesModel.realmGet$Type().equalsIgnoreCase("TranslateCaptions")) {
                String languages = addOffAndEnglishSubtitlesByDefault(attributesModel.realmGet$Value());
                if (languages.contains(((ISQuestionBaseActivity) context).videoSubtitles)) {
                    return false;
                }
            }
        }
        if (!((ISQuestionBaseActivity) context).videoSubtitles.equalsIgnoreCase("Off") && !((ISQuestionBaseActivity) context).videoSubtitles.equalsIgnoreCase("English") && isEnglishNeeded)
            Ut.showMessage(context, ((ISQuestionBaseActivity) context).videoSubtitles + context.getString(R.string.subtitles_not_available));
        return !(((ISQuestionBaseActivity) context).videoSubtitles.equalsIgnoreCase("English"));
    }

    public final List generateSubtitlesOnlineOffline(ISModuleItemModel isModuleItemModel, ImageView subtitle, ImageView audio) {
        return generateOnlineSubtitles(isModuleItemModel, subtitle, audio);

    }

    /**
     * The tag set here is what setDefaultTrackSelectorOnOff later reads.
     */
    public final void checkForSubtitlesDefaultSettings(ImageView subtitle, ISModuleItemModel itemModel) {
        if (((ISQuestionBaseActivity) context).videoSubtitles.equalsIgnoreCase("off") || turnOffSubtitlesIfCurrentSetLanguageNotPresent(itemModel, false)) {
            subtitle.setTag("subtitles_off");
            subtitle.setImageDrawable(context.getResources().getDrawable(R.drawable.is_subtitle_off));
        } else {
            subtitle.setImageDrawable(context.getResources().getDrawable(2131231988));
            subtitle.setTag("subtitles_on");
        }

    }

    /**
     * A language whose pre-signed URL cannot be built is dropped from the list without any
     * message.
     */
    public final List generateOnlineSubtitles(ISModuleItemModel itemModel, ImageView subtitle, ImageView audio) {
        List list = new ArrayList<>();
        String[] languages = getLanguagesParticularVideo(itemModel.realmGet$isModuleItemAttributesModels());

        for (int i = 0; i < languages.length; i++) {
            String subtitleUrl = setSubtitlesUrl(itemModel.realmGet$isVideoModel().realmGet$Statement(), languages[i]);
            try {
                String url = PreSignedURLClass.setupPreAssignedURL(context, subtitleUrl);
                MediaItem.SubtitleConfiguration subtitles = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(url)).setMimeType
                        (MimeTypes.TEXT_VTT).setLanguage(languages[i])
                        .setSelectionFlags(checkDefaultSelectionOfSubtitle(languages[i])).build();
                list.add(subtitles);
            } catch (Exception e) {

            }

        }
        return list;

    }

    /**
     * Off, English and the user's selected language are marked default. Every other language is
     * only auto-selectable.
     */
    public final int checkDefaultSelectionOfSubtitle(String lang) {
        if (lang.equalsIgnoreCase("Off") || lang.equalsIgnoreCase("English"))
            return C.SELECTION_FLAG_DEFAULT;
        else if (lang.equalsIgnoreCase(((ISQuestionBaseActivity) context).videoSubtitles)) {
            return C.SELECTION_FLAG_DEFAULT;

        } else
            return C.SELECTION_FLAG_AUTOSELECT;
    }

    /**
     * For English, "clip.mp4" becomes "clip.vtt". For French it becomes "clip_French.vtt".
     * String.replace changes every occurrence of the extension text in the URL, not just the last
     * one. With no dot in the URL, English turns the whole URL into "vtt" and any other language
     * throws.
     */
    public final String setSubtitlesUrl(String videoUrl, String language) {

        if (language.equalsIgnoreCase("English")) {
            videoUrl = videoUrl.replace(videoUrl.substring(videoUrl.lastIndexOf(".") + 1), "vtt");
        } else {
            videoUrl = videoUrl.replace(videoUrl.substring(videoUrl.lastIndexOf(".")), "_" + language + ".vtt");
        }

        return videoUrl;
    }
}
