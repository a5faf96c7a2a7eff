/*
 * Sends a JSON POST through VolleyRequests and relays the outcome to a ResponseCallBack.
 * apiGeneralPost issues the request, then registers a callback: on token expiry it asks for a
 * refresh, and once the refresh completes it posts the same url and params again. Success and
 * error strings are logged and passed to the listener. createParams builds a request body holding
 * only the ResponseID taken from an ISProgrammeModel.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.APIManger

import android.content.Context
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Volley.VolleyRequests

abstract class ApiManager {


    companion object {
        @JvmStatic
        fun apiGeneralPost(
            url: String,
            context: Context,
            params: JSONObject,
            listener: ResponseCallBack
        ) {
            try {
                val volleyRequest: VolleyRequests = VolleyRequests()

                // The params are turned into a string here and again on the repost, so changes
                // made to the JSONObject in between would change the resent body.
                volleyRequest.postApiRequest(
                    context,
                    url,
                    params.toString(),
                    "AssessorFeedBackList"
                )
                volleyRequest.setVolleyResponseCallback(object :
                        uk.org.ixdetec.hfi.Volley.VolleyCallbacks {
                        override fun onTokenExpire(respose: String) {
                            // Token expiry is not reported to the listener. It only triggers a
                            // refresh, and the request is resent from onTokenRefreshed.
                            volleyRequest.refreshTokenWithUpdatedURL(
                                context,
                                "RefreshToken"
                            )
                        }

                        override fun onTokenRefreshed(msg: String) {
                            volleyRequest.postApiRequest(
                                context,
                                url,
                                params.toString(),
                                "AssessorFeedBackList"
                            )
                        }

                        override fun onSuccess(response: String) {
                            Log.e("Success", response)
                            listener.onApiRequestSuccess(response)
                        }

                        override fun onError(error: String) {
                            Log.e("error", error)
                            listener.onApiRequestError(error)
                        }

                    })
            } catch (e: Exception) {
            }


        }


        /**
         * If put throws, the error is printed and an empty object is returned instead of failing.
         */
        fun createParams(isProgrammeModel : ISProgrammeModel): JSONObject {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("ResponseID", isProgrammeModel.ResponseID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return jsonObject
        }


    }

}
