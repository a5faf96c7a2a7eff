/*
 * Reacts to playback events of the adapter's shared video player for one video item and keeps the
 * overlay controls in step. When a video ends, it marks the item's first option selected, resets
 * the saved seek position and shows the play controls. If the current module holds exactly one
 * item and no result summary is showing, it then moves on through the adapter's next button. A
 * ready event starts a handler loop that updates the seek bar and time labels once a second. A
 * playback error shows a message, releases the video and audio players and sets both to null in
 * the adapter. The one-element arrays are shared with the code that creates the listener, so the
 * end flag and the progress Runnable can be read from outside.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Listener for ExoPlayer.Player playback state.
 */
class ISVideoPlayerListener implements Player.Listener {
    public final ISQuestionAdapter adapter;
    public final ISModuleItemModel itemModel;
    /**
     * One-element flag shared with the creator. It is set true only when the video auto-advances,
     * and after that later ended events skip the completion work.
     */
    public final boolean[] stateEndedCalled;
    public final ISQuestionAdapter.ViewHolder holder;
    public final FrameLayout startVideoExoPlayer;
    public final ImageView btnPlayExoplayer;
    public final ImageView ivPause;
    public final View exoplayerController;
    public final ProgressBar progressExoplayer;
    public final View view;
    public final View fullScreenView;
    /**
     * One-element slot holding the current progress Runnable; each ready event replaces its
     * contents.
     */
    public final Runnable[] runnableExoPlayer;
    public final SeekBar mediacontrollerProgress;
    public final TextView timeCurrent;
    public final TextView tvTotalDuration;
    public final Handler handler;
    public final PlayerView exoPlayerView;

    public ISVideoPlayerListener(ISQuestionAdapter adapter, ISModuleItemModel itemModel, boolean[] stateEndedCalled, ISQuestionAdapter.ViewHolder holder, FrameLayout startVideoExoPlayer, ImageView btnPlayExoplayer, ImageView ivPause, View exoplayerController, ProgressBar progressExoplayer, View view, View fullScreenView, Runnable[] runnableExoPlayer, SeekBar mediacontrollerProgress, TextView timeCurrent, TextView tvTotalDuration, Handler handler, PlayerView exoPlayerView) {
        this.adapter = adapter;
        this.itemModel = itemModel;
        this.stateEndedCalled = stateEndedCalled;
        this.holder = holder;
        this.startVideoExoPlayer = startVideoExoPlayer;
        this.btnPlayExoplayer = btnPlayExoplayer;
        this.ivPause = ivPause;
        this.exoplayerController = exoplayerController;
        this.progressExoplayer = progressExoplayer;
        this.view = view;
        this.fullScreenView = fullScreenView;
        this.runnableExoPlayer = runnableExoPlayer;
        this.mediacontrollerProgress = mediacontrollerProgress;
        this.timeCurrent = timeCurrent;
        this.tvTotalDuration = tvTotalDuration;
        this.handler = handler;
        this.exoPlayerView = exoPlayerView;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            // Only video-type items are completed here; other item types ignore the ended state.
            if (itemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeVideo)) {
                if (!stateEndedCalled[0]) {
                    if (!itemModel.realmGet$OptionModels().isEmpty()) {
                        // The selection flag is stored as the string "True".
                        itemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                    }
                    // Resetting the stored position to 0 makes a replay start from the beginning
                    // rather than the end.
                    itemModel.realmSet$currentSeekPosition(0);
                    // Passes the changed item to the adapter after the option and seek position
                    // are updated.
                    adapter.updateItemModelForItemsWithSingleOptionModel(itemModel, holder);
                    startVideoExoPlayer.setVisibility(View.VISIBLE);
                    btnPlayExoplayer.setVisibility(View.VISIBLE);
                    btnPlayExoplayer.setImageResource(R.drawable.is_play_button);
                    ivPause.setImageResource(R.drawable.baseline_play_arrow_black_24dp);
                    exoplayerController.setVisibility(View.VISIBLE);
                    progressExoplayer.setVisibility(View.GONE);
                    ivPause.setVisibility(View.VISIBLE);
                    // Auto-advance needs a module with exactly one item and no result summary. A
                    // module of 3 items, for example, leaves the flag false and stays on the item.
                    if (adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() == 1 && !ISQuestionAdapter.isResultSummary) {
                        if (adapter.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            adapter.triggerBtnNext();
                            stateEndedCalled[0] = true;
                        } else {
                            // In landscape the fullscreen player is removed before moving to the
                            // next item.
                            adapter.removeFullScreenVideoExoPlayer(view, fullScreenView);
                            adapter.triggerBtnNext();
                            stateEndedCalled[0] = true;
                        }
                    }
                }
            }
        } else if (playbackState == Player.STATE_BUFFERING) {
            // Both branches show the container and the loading spinner; the play button is hidden
            // only if it was showing.
            if (btnPlayExoplayer.getVisibility() == View.GONE) {
                startVideoExoPlayer.setVisibility(View.VISIBLE);
                progressExoplayer.setVisibility(View.VISIBLE);
            } else {
                startVideoExoPlayer.setVisibility(View.VISIBLE);
                progressExoplayer.setVisibility(View.VISIBLE);
                btnPlayExoplayer.setVisibility(View.GONE);
            }
        } else if (playbackState == Player.STATE_READY) {
            // Each tick reads the adapter's current player, stops if that player is null, and
            // otherwise posts itself again after 1000 ms.
            runnableExoPlayer[0] = () -> {
                Player exoplayer = adapter.singleExoPlayer;
                if (exoplayer == null)
                    return;
                // Progress is a whole percentage computed in long arithmetic: at 30,000 ms of
                // 120,000 ms the bar shows 30,000*100/120,000 = 25.
                mediacontrollerProgress.setProgress((int) (exoplayer.getCurrentPosition() * 100 / adapter.singleExoPlayer.getDuration()));
                timeCurrent.setText("" + Ut.getDurationStringAccordingToTime(adapter.singleExoPlayer.getCurrentPosition()));
                tvTotalDuration.setText(Ut.getDurationStringAccordingToTime(adapter.singleExoPlayer.getDuration()));
                handler.postDelayed(runnableExoPlayer[0], 1000);
            };
            // Each ready event stores a new Runnable in the shared slot before posting it.
            handler.postDelayed(runnableExoPlayer[0], 1000);
            String totalDuration = Ut.getDurationStringAccordingToTime(adapter.singleExoPlayer.getDuration());
            tvTotalDuration.setText(totalDuration);
            // playWhenReady chooses the playing layout (video shown, overlay hidden, pause icons)
            // or the paused layout (overlay and play icons).
            if (adapter.singleExoPlayer.getPlayWhenReady()) {
                exoPlayerView.setVisibility(View.VISIBLE);
                progressExoplayer.setVisibility(View.GONE);
                ivPause.setVisibility(View.VISIBLE);
                startVideoExoPlayer.setVisibility(View.GONE);
                exoplayerController.setVisibility(View.GONE);
                btnPlayExoplayer.setImageResource(R.drawable.is_pause_button);
                ivPause.setImageResource(R.drawable.outline_pause_black_24dp);
            } else {
                progressExoplayer.setVisibility(View.GONE);
                ivPause.setVisibility(View.VISIBLE);
                startVideoExoPlayer.setVisibility(View.VISIBLE);
                btnPlayExoplayer.setVisibility(View.VISIBLE);
                btnPlayExoplayer.setImageResource(R.drawable.is_play_button);
                ivPause.setImageResource(R.drawable.baseline_play_arrow_black_24dp);
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The error and its cause are joined into one string, so a network failure is detected
        // whether it appears in the error or in its cause.
        String errorText = error + " " + error.getCause();
        // Connection failures reset the controls and show a no-internet snackbar, but they do not
        // mark the item's option selected as other errors do.
        if (errorText.contains("Unable to connect") || errorText.contains("HttpDataSourceException")) {
            Toast.makeText(adapter.context, R.string.unable_play, Toast.LENGTH_LONG).show();
            Ut.isShowErrorMessageOnSnackBar(Messages.getNoInternet(), adapter.context);
            progressExoplayer.setVisibility(View.GONE);
            ivPause.setVisibility(View.VISIBLE);
            btnPlayExoplayer.setVisibility(View.VISIBLE);
            btnPlayExoplayer.setImageResource(R.drawable.is_play_button);
        } else {
            Toast.makeText(adapter.context, R.string.unable_play, Toast.LENGTH_LONG).show();
            // Any other error marks the first option selected and updates the adapter, as a normal
            // completion does.
            if (!itemModel.realmGet$OptionModels().isEmpty()) {
                itemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                adapter.updateItemModelForItemsWithSingleOptionModel(itemModel, holder);
            }
            progressExoplayer.setVisibility(View.GONE);
            ivPause.setVisibility(View.VISIBLE);
            btnPlayExoplayer.setVisibility(View.VISIBLE);
            btnPlayExoplayer.setImageResource(R.drawable.is_play_button);
        }
        // Both players are released and set to null after either branch, so the progress loop
        // finds null at its next tick and stops.
        adapter.stopSpeedController();
        adapter.singleExoPlayer.release();
        adapter.singleAudioExoPlayer.release();
        adapter.singleExoPlayer = null;
        adapter.singleAudioExoPlayer = null;
    }
}
