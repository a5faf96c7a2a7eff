/*
 * When media finishes, marks the item's media as seen and shows the question text and answer
 * options. It then stops the video duration progress, releases the shared player, clears its
 * reference and closes the dialog. The data string is ignored.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import uk.org.ixdetec.hfi.IntegratedSystem.information.OnContentCompletedListener

class MediaSeenCompletionListener(
    private val questionType: ScoringMediaQuizQuestionType,
    private val llRadioGroup: LinearLayout,
    private val alertDialog: AlertDialog
) : OnContentCompletedListener {
    override fun onContentCompleted(data: String) {
        questionType.itemModel.isMediaSeen = true
        questionType.holder.llItemTextParent.visibility = View.VISIBLE
        llRadioGroup.visibility = View.VISIBLE
        questionType.stopVideoDurationProgress()
        if (questionType.videoExoPlayer != null) {
            questionType.videoExoPlayer?.release()
        }
        questionType.videoExoPlayer = null
        alertDialog.dismiss()
    }
}
