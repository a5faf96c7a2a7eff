/*
 * Sends a GET to the given URL and reports to a StopTrainingPermissionCallBack whether the call
 * succeeded, passing along the raw response or error text. A token expiry starts a refresh, and
 * the refreshed callback repeats the same GET, so the caller hears back only after a success or an
 * error.
 */
package uk.org.ixdetec.hfi.stopTrainingUtility

import android.content.Context
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks

abstract class StopTrainingPermissionManager {

    companion object{
        fun checkIfElearningAllowed(url:String,  context: Context,stopTrainingPermissionCallBack: StopTrainingPermissionCallBack){
            val volleyRequests = ISVolleyRequests()

            volleyRequests.makeGetRequestForPrintCertificate(context, url)

            volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onSuccess(response: String) {
                    // The body is not parsed here; true means only that the request succeeded, and
                    // the callback must interpret the response.
                    stopTrainingPermissionCallBack.stopTrainingPermissionFetched(true, response)
                }

                override fun onError(error: String) {
                    stopTrainingPermissionCallBack.stopTrainingPermissionFetched(false, error)
                }

                override fun onTokenExpire(respose: String) {
                    volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
                }

                override fun onTokenRefreshed(respose: String) {
                    volleyRequests.makeGetRequestForPrintCertificate(context, url)
                }
            })
        }

    }
}
