/*
 * Completion listener that only hides its progress bar and ignores the data string that comes with
 * the event.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.view.View
import android.widget.ProgressBar

import uk.org.ixdetec.hfi.IntegratedSystem.information.OnContentCompletedListener

class ProgressHidingListener(private val progressBar: ProgressBar) : OnContentCompletedListener {
    override fun onContentCompleted(data: String) {
        progressBar.visibility = View.GONE
    }
}
