/*
 * Callback contract for reporting a registration's success or error message.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repo

interface RegistrationApiCallBack {
    fun onSuccess(message: String?)
    fun onError(error: String?)
}
