package uk.org.ixdetec.hfi.IntegratedSystem

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import uk.org.ixdetec.hfi.IntegratedSystem.information.OnContentCompletedListener
import uk.org.ixdetec.hfi.R

/**
 * Plays a 3-2-1-0 countdown on an item view's overlay over a blurred picture, then unblurs it and
 * tells the listener. Main-thread Handler steps it once a second. startImageCountdown cancels any
 * running countdown, then posts the start. A generation counter drops posted starts that a newer
 * call has replaced.
 */
class CountdownHelperActivity{
    var countdownRunnable: Runnable? = null
    val countdownHandler = Handler(Looper.getMainLooper())
    /**
     * Raised on each startImageCountdown; a posted start runs only if its captured number is still
     * the latest.
     */
    private var startGeneration = 0

    fun startImageCountdown(itemView: View, listener: OnContentCompletedListener) {
        val countdownOverlay = itemView.findViewById<FrameLayout>(R.id.countdown_overlay)
        val tvCountdown = itemView.findViewById<TextView>(R.id.tv_countdown)
        val ivItemPic = itemView.findViewById<ImageView>(R.id.ivItem_pic)
        // Stops an earlier countdown so two runnables never update the same TextView together.
        cancelCountdown()
        val generation = ++startGeneration
        // Ends any running fade and resets alpha, so a previous animation cannot leave the overlay
        // transparent.
        countdownOverlay.clearAnimation()
        countdownOverlay.animate().cancel()
        countdownOverlay.alpha = 1f
        countdownOverlay.visibility = View.INVISIBLE
        // The blur exists only on API 31 and later; older devices show the picture unblurred
        // during the countdown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ivItemPic.setRenderEffect(
                RenderEffect.createBlurEffect(
                    12f, 12f, Shader.TileMode.CLAMP
                )
            )
        }
        // Deferred to the UI queue; if startImageCountdown is called again before this runs, the
        // generation check drops this start.
        countdownOverlay.post {
            if (generation != startGeneration) return@post
            countdownOverlay.alpha = 1f
            countdownOverlay.visibility = View.VISIBLE
            countdownOverlay.bringToFront()

            startCountdown(countdownOverlay, tvCountdown, ivItemPic, listener)



        }
    }
    fun startCountdown(
        countdownOverlay: FrameLayout,
        tvCountdown: TextView,
        ivItemPic: ImageView,
        onContentCompletedListener: OnContentCompletedListener
    ) {
        // Each value shows for one second: "3" at 0 s, "2" at 1 s, "1" at 2 s, "0" at 3 s, then
        // completion at 4 s.
        val values = listOf("3", "2", "1", "0")
        var index = 0

        countdownRunnable = object : Runnable {
            override fun run() {
                if (index < values.size) {
                    tvCountdown.text = values[index]
                    index++
                    countdownHandler.postDelayed(this, 1000L)
                } else {
                    // Final pass: hides the overlay, removes the blur and clears the runnable
                    // before notifying the listener.
                    countdownOverlay.visibility = View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        ivItemPic.setRenderEffect(null)
                    }
                    countdownRunnable = null

                    onContentCompletedListener.onContentCompleted("CountDownComplete")
                }
            }
        }

        // The first step runs without delay, so "3" appears at once.
        countdownHandler.post( countdownRunnable!!)

    }
    /**
     * Removes only the pending step; the overlay, the blur and the listener are left untouched.
     */
    fun cancelCountdown() {
        countdownRunnable?.let {
            countdownHandler.removeCallbacks(it)
        }
        countdownRunnable = null

    }
}
