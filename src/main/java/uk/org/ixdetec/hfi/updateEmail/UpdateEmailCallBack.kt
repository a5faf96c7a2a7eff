/*
 * Receives the outcome of an OTP request: success text or error message.
 */
package uk.org.ixdetec.hfi.updateEmail

interface UpdateEmailCallBack {

    fun onUpdateSuccess(result: String)
    fun onError(error: String)
}
