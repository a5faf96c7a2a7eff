package uk.org.ixdetec.hfi.Interfaces

/*
*  Listener can be used to response success or failure encountered while
*  updating user setting to server
*/
interface UserAccountSettingCallback {
    fun onSuccess()
    /**
     * A failure carries a message string, while onSuccess carries nothing.
     */
    fun onError(error:String)
}
