/*
 * Shows a bottom sheet offering subtitles or audio captions and runs the matching Runnable when
 * one is tapped. The sheet opens as soon as the object is constructed, because init calls
 * showBottomSheet. The context must be a BaseActivity for the layout-inflation cast to succeed.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses

import android.content.Context
import android.view.View
import android.widget.TextView
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.CustomClasses.BottomsheetDialogCustom
import uk.org.ixdetec.hfi.R

class AudioSubtitlesHelperClass(
    val context: Context,
    val onSubtitlesClick: Runnable,
    val onAudioCaptionsClick: Runnable
) {

    init {
        showBottomSheet()
    }

    fun showBottomSheet() {
        val dialog = BottomsheetDialogCustom(context, R.style.Dialog)
        val view: View = (context as BaseActivity).layoutInflater
            .inflate(R.layout.bottomsheet_subtitle_audio_captions, null)
        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(true)

        //this will set style of bottomsheet
        dialog.setDialogAttributes(dialog)

        var tvSubtitles: TextView = view.findViewById(R.id.tvSubtitles)
        var tvAudioCaptions: TextView = view.findViewById(R.id.tvAudioCaptions)

        // Each option runs its action before cancelling the dialog, so the sheet closes after
        // either choice.
        tvSubtitles.setOnClickListener {
            onSubtitlesClick.run()
            dialog.cancel()
        }

        tvAudioCaptions.setOnClickListener {
            onAudioCaptionsClick.run()
            dialog.cancel()
        }

        dialog.show()

    }

}
