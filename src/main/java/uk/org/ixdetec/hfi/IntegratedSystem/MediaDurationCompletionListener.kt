/*
 * Handles completion of media that is shown for a fixed time. It hides the loading spinner and
 * starts the duration bar for mediaDisplayDuration milliseconds. After that same delay, on the
 * main thread, it marks the media seen, shows the question text and answer options, cancels and
 * clears the duration animator, and closes the dialog. The data argument is ignored.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import uk.org.ixdetec.hfi.IntegratedSystem.information.OnContentCompletedListener

class MediaDurationCompletionListener(
    private val progressBar: ProgressBar,
    private val questionType: ScoringMediaQuizQuestionType,
    private val progressMediaDuration: ProgressBar,
    private val llRadioGroup: LinearLayout,
    private val alertDialog: AlertDialog
) : OnContentCompletedListener {
    override fun onContentCompleted(data: String) {
        progressBar.visibility = View.GONE
        questionType.startImageDurationProgress(
            progressMediaDuration,
            questionType.mediaDisplayDuration
        )
        // The delay matches the bar's duration; with 5000, for example, the answers appear and the
        // dialog closes 5 seconds after completion.
        Handler(Looper.getMainLooper()).postDelayed({
            questionType.itemModel.isMediaSeen = true
            questionType.holder.llItemTextParent.visibility = View.VISIBLE
            llRadioGroup.visibility = View.VISIBLE
            if (questionType.mediaDurationAnimator != null) {
                questionType.mediaDurationAnimator?.cancel()
            }
            questionType.mediaDurationAnimator = null
            alertDialog.dismiss()
        }, questionType.mediaDisplayDuration)
    }
}
