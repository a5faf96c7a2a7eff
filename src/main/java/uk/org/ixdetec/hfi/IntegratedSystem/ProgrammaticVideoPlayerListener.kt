/*
 * Player listener for a video whose controller views it never touches. When ready, it hides the
 * spinner and start overlay and starts the video duration progress. When buffering, it shows both
 * again. When the video ends, it resets the saved seek position, stops progress, leaves full
 * screen and reports "video_ended" to the completion listener. Errors show a toast, plus a
 * no-internet snackbar for connection failures. They also hide both overlays, stop progress and
 * release the shared player.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

import uk.org.ixdetec.hfi.IntegratedSystem.information.OnContentCompletedListener
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut

/**
 * If contentCompletedListener is null, the end of the video is not reported to anyone.
 * fullScreenView must be non-null whenever a full-screen dialog exists.
 */
internal class ProgrammaticVideoPlayerListener(
    private val progressExoplayer: ProgressBar,
    private val startVideoExoPlayer: FrameLayout,
    private val exoPlayerView: PlayerView,
    private val questionType: ScoringMediaQuizQuestionType,
    private val view: View,
    private val fullScreenView: View?,
    private val contentCompletedListener: OnContentCompletedListener?
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Idle and any other states are ignored.
        when (playbackState) {
            Player.STATE_READY -> {
                progressExoplayer.visibility = View.GONE
                startVideoExoPlayer.visibility = View.GONE
                exoPlayerView.visibility = View.VISIBLE
                questionType.startVideoDurationProgress()
            }

            Player.STATE_ENDED -> {
                // Once the video has ended, the stored position goes back to 0 instead of keeping
                // the end position.
                questionType.itemModel.currentSeekPosition = 0L
                questionType.stopVideoDurationProgress()
                if (questionType.fulScreenDialog != null) {
                    questionType.removeFullScreenVideo(view, fullScreenView!!)
                }

                // The completion listener runs last, after full screen has been left. For
                // MediaSeenCompletionListener, this call also releases the player and dismisses
                // the dialog.
                contentCompletedListener?.onContentCompleted("video_ended")
            }

            Player.STATE_BUFFERING -> {
                startVideoExoPlayer.visibility = View.VISIBLE
                progressExoplayer.visibility = View.VISIBLE
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Toast.makeText(
            questionType.context, R.string.unable_play,
            Toast.LENGTH_LONG
        ).show()
        // Connection failures are found by matching text in the error description and its cause.
        // For these, the no-internet message is shown after the toast.
        val errorText = "$error ${error.cause}"
        if (errorText.contains("Unable to connect") || errorText
                .contains("HttpDataSourceException")
        ) {
            Ut.isShowErrorMessageOnSnackBar(Messages.getNoInternet(), questionType.context)
        }
        progressExoplayer.visibility = View.GONE
        startVideoExoPlayer.visibility = View.GONE
        questionType.stopVideoDurationProgress()
        // Clearing the reference after release means later null checks see no player.
        if (questionType.videoExoPlayer != null) {
            questionType.videoExoPlayer?.release()
        }
        questionType.videoExoPlayer = null
    }
}
