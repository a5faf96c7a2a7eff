package uk.org.ixdetec.hfi.IntegratedSystem.APIManger

/**
 * Receives the raw strings from VolleyCallbacks. Token refresh never reaches it.
 */
interface ResponseCallBack {
    /*This will provide us with response if api succeed*/
    fun onApiRequestSuccess(response: String)

    /*This will provide us with response if api failed*/
    fun onApiRequestError(response: String)

}
