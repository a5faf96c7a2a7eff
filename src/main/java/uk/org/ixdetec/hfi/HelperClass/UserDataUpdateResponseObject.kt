/*
 * Callback that receives an update's status and message, or false with "Error".
 */
package uk.org.ixdetec.hfi.HelperClass

interface UserDataUpdateResponseObject {
    fun updateDataResult(status: Boolean,message: String)
}
