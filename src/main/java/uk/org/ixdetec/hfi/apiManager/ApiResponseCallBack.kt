package uk.org.ixdetec.hfi.apiManager

/**
 * Both methods are called on the thread that made the request.
 */
interface ApiResponseCallBack {
    /**
     * Api Response for Success state.
     */
    fun onApiRequestSuccess(response: String?)

    /**
     * Api Response for failure state
     */
    fun onApiRequestError(responseMessage: String?)
}
