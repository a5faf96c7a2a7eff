/*
 * Self-rescheduling task that refreshes the seek bar and time labels through the question type. It
 * then posts itself again on videoProgressHandler, so it repeats every 500 ms until removed from
 * that handler.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.widget.SeekBar
import android.widget.TextView

internal class ProgressUpdateRunnable(
    private val questionType: ScoringMediaQuizQuestionType,
    private val mediacontrollerProgress: SeekBar?,
    private val timeCurrent: TextView?,
    private val tvTotalDuration: TextView?
) : Runnable {
    override fun run() {
        questionType.updateProgress(mediacontrollerProgress, timeCurrent, tvTotalDuration)
        questionType.videoProgressHandler.postDelayed(this, 500) // Update every 500ms
    }
}
