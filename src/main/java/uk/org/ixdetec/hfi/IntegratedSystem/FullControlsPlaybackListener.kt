/*
 * Reacts to ExoPlayer state changes and errors for a video shown with full on-screen controls. It
 * switches the spinner, the player view, the controller and the play/pause icons, and it fills the
 * seek bar and time labels. The player, the repeating progress updates and the full-screen dialog
 * all belong to the shared ScoringMediaQuizQuestionType, so this listener only changes visibility
 * and calls into it. Progress updates start when the player is ready and set to play. They stop
 * when playback ends or fails, and both cases show the paused icons. An error also releases the
 * shared player.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut

/**
 * The seek bar, the time labels and fullScreenView may each be null, and any that are null are
 * skipped. The one exception is fullScreenView, which must be non-null whenever
 * questionType.fulScreenDialog is set, because the ended branch dereferences it then.
 */
internal class FullControlsPlaybackListener(
    private val progressExoplayer: ProgressBar,
    private val exoPlayerView: PlayerView,
    private val exoplayerController: View,
    private val tvTotalDuration: TextView?,
    private val questionType: ScoringMediaQuizQuestionType,
    private val startVideoExoPlayer: FrameLayout,
    private val mediacontrollerProgress: SeekBar?,
    private val timeCurrent: TextView?,
    private val view: View,
    private val fullScreenView: View?,
    private val btnPlayExoplayer: ImageView,
    private val ivPause: ImageView
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                progressExoplayer.visibility = View.GONE
                exoPlayerView.visibility = View.VISIBLE
                exoplayerController.visibility = View.VISIBLE

                if (tvTotalDuration != null) {
                    // The total length comes from the player, and 0 is used if there is no player.
                    tvTotalDuration.text = Ut.getDurationStringAccordingToTime(
                        questionType.videoExoPlayer
                            ?.getDuration() ?: 0L
                    )
                }

                // A ready state reached while the player is paused keeps the paused icons and
                // starts no progress loop.
                if (questionType.videoExoPlayer != null && questionType.videoExoPlayer!!
                        .getPlayWhenReady()
                ) {
                    questionType.showPlaying(startVideoExoPlayer, btnPlayExoplayer, ivPause)
                    questionType.startProgressUpdates(
                        mediacontrollerProgress,
                        timeCurrent,
                        tvTotalDuration
                    )
                }
            }

            Player.STATE_ENDED -> {
                // Periodic updates are stopped before the bar and the current time are pinned to
                // their end values.
                questionType.stopProgressUpdates()
                if (mediacontrollerProgress != null) {
                    mediacontrollerProgress.progress = 100
                }
                if (timeCurrent != null) {
                    // The current-time label is set to the full duration, so it reads the same as
                    // the total when playback finishes.
                    timeCurrent.text = Ut.getDurationStringAccordingToTime(
                        questionType.videoExoPlayer
                            ?.getDuration() ?: 0L
                    )
                }
                questionType.showPaused(startVideoExoPlayer, btnPlayExoplayer, ivPause)

                if (questionType.fulScreenDialog != null) {
                    questionType.removeFullScreenVideo(view, fullScreenView!!)
                }
            }

            // Only the overlay and the spinner are shown here; the ready branch hides the spinner
            // again.
            Player.STATE_BUFFERING -> {
                startVideoExoPlayer.visibility = View.VISIBLE
                progressExoplayer.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Toast.makeText(
            questionType.context, R.string.unable_play,
            Toast.LENGTH_LONG
        ).show()
        // A string template uses toString on both objects, and a missing cause prints as "null",
        // so both descriptions can be searched at once.
        val errorText = "$error ${error.cause}"
        if (errorText.contains("Unable to connect") || errorText
                .contains("HttpDataSourceException")
        ) {
            Ut.isShowErrorMessageOnSnackBar(Messages.getNoInternet(), questionType.context)
        }
        progressExoplayer.visibility = View.GONE
        questionType.stopProgressUpdates()
        questionType.showPaused(startVideoExoPlayer, btnPlayExoplayer, ivPause)

        // The player is released and the shared reference is cleared, which makes the null checks
        // elsewhere (such as the ready branch above) treat the player as gone.
        if (questionType.videoExoPlayer != null) {
            questionType.videoExoPlayer?.release()
        }
        questionType.videoExoPlayer = null
    }
}
