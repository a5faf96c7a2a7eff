/*
 * Callback receiving the JSON text of a completed-content message.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.information

interface OnContentCompletedListener {
    fun onContentCompleted(data: String)
}
