/*
 * Declares a callback that delivers one nullable string result or error message.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.callback

interface ResultCallback {
    fun onSuccess(result: String?)
    fun onError(error: String?)
}
