/*
 * Plays one video, taken from the launching intent's "videoLink" extra, in an ExoPlayer and shows
 * a spinner while it buffers. onCreate reads the extras, builds the player through playVideoFile
 * and installs a back handler that asks before closing. The player and its listener are shared
 * fields. releasePlayer detaches and frees them before every rebuild and on destroy. onPause saves
 * the position and onResume seeks back to it. A playback error opens a dialog that can rebuild the
 * player, dismiss the dialog or close the screen.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ExoplayerActivity extends BaseActivity {

    /**
     * Replaced on every playVideoFile call and null until the first one, which is why each
     * lifecycle method checks it before use.
     */
    public ExoPlayer player;
    public String signedURL;
    public boolean isFromReviewTechnique = false;
    public com.google.android.exoplayer2.Player.Listener eventListener = null;
    public ProgressBar pbLoading = null;
    public AlertDialog mAlertDialog = null;
    /**
     * Zero means no position has been saved yet, so onResume does not seek after the first
     * onCreate.
     */
    public long seekPosition = 0;
    public boolean showPopup = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ut.changeTaskBarColorToWhite(ExoplayerActivity.this);
        setContentView(R.layout.activity_exoplayer_updated);

        pbLoading = findViewById(R.id.pb_loading);
        signedURL = getIntent().getStringExtra("videoLink");
        // The extra is read only when present, so the field keeps its default of false otherwise.
        if (getIntent().hasExtra("isFromReviewTechnique")) {
            isFromReviewTechnique = getIntent().getBooleanExtra("isFromReviewTechnique", false);
        }
        playVideoFile();

        // The callback is enabled from the start, so it takes every back press. The beacon flag is
        // set before the dialog opens, which means it is set even when the user then answers No.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Constants.closeActionBeacon = isFromReviewTechnique;
                showBackPressedAlert();
            }
        });
    }

    private void playVideoFile() {

        PlayerView playerView = findViewById(R.id.exoPlayerView);

        // Frees the earlier instance so that a Retry does not leave it running beside the new
        // player.
        releasePlayer();
        player = new ExoPlayer.Builder(ExoplayerActivity.this).build();
        playerView.setPlayer(player);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getPackageName()));
        // A parse or prepare failure is only logged. The listener is still attached and autoplay
        // is still requested below.
        try {
            Uri uri = Uri.parse(signedURL);

            MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
            player.setMediaItem(mediaItem);
            player.prepare();

        } catch (Exception e) {
            Log.e("io exception", e.getMessage());
        }

        //add listener
        eventListener = new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

               if (playbackState == Player.STATE_ENDED) {
                    Log.e("End", "");
                    pbLoading.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_BUFFERING) {
                    Log.e("STATE_BUFFERING", "");
                    pbLoading.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    pbLoading.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_IDLE) {
                    Log.e("STATE_PLAYER", "STATE_IDLE");
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                showErrorDialog();
            }
        };

        player.addListener(eventListener);
        // Playback starts as soon as preparation finishes, and with repeat off it stops at the end
        // of the clip.
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Leaves the field pointing at the released player. playVideoFile overwrites it right after;
     * onDestroy does not.
     */
    public final void releasePlayer(){
        if (player != null){
            player.setPlayWhenReady(false);
            player.removeListener(eventListener);
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null){
            player.setPlayWhenReady(false);
            seekPosition = player.getCurrentPosition();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null){
            if (seekPosition > 0){
                player.setPlayWhenReady(false);
                player.seekTo(seekPosition);
            }
        }

    }

    /**
     * The dialog cannot be cancelled, so one of its three buttons must be chosen. Retry builds a
     * new player that starts from the beginning, because seekPosition is not applied to it.
     */
    private void showErrorDialog() {
        pbLoading.setVisibility(View.GONE);
        Timber.d("video", "setOnErrorListener ");
        AlertDialog.Builder builder = new AlertDialog.Builder(ExoplayerActivity.this);
        builder.setTitle("Error");
        builder.setMessage("Internet is unavailable, please check your internet connection");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setCancelable(false);

        builder.setPositiveButton("Retry", (arg0, arg1) -> {
            showMessage(Messages.getVideoProcessingOrInternetProblem());
            mAlertDialog.dismiss();
            playVideoFile();
        });

        builder.setNegativeButton("Cancel", (arg0, arg1) -> {
            pbLoading.setVisibility(View.GONE);
            mAlertDialog.dismiss();
        });

        builder.setNeutralButton("Exit", (arg0, arg1) -> {
            mAlertDialog.dismiss();
            finish();
        });

        mAlertDialog = builder.create();
        // The error can arrive while the activity is closing, and showing a dialog then would
        // fail.
        if (!isFinishing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Yes frees the player and closes the screen. No only dismisses the dialog, and playback state
     * is left untouched.
     */
    private void showBackPressedAlert() {

        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(Dialogs.BTN_EXIT);
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.confirm_exit));
        builder.setPositiveButton(Messages.getBtnYes(), (dialog, arg1) -> {
            try {
                releasePlayer();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.cancel();
            finish();
        });
        builder.setNegativeButton(Messages.getBtnNo(), (dialog, arg1) -> dialog.cancel());
        builder.show();
    }
}
