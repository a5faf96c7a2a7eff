/*
 * Forwards GET and POST requests to ApiClient and relays each outcome to one registered
 * VolleyCallbacks listener. setVolleyResponseCallback must be called before a response arrives;
 * otherwise the result is only logged.
 */
package uk.org.ixdetec.hfi.my_dashboard

import android.content.Context
import android.util.Log
import org.json.JSONObject
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.api_client.ApiClient

class VolleyCalls {
    /**
     * Only one listener is held, so setting another replaces the first; while it is null, the ?.
     * calls below deliver nothing.
     */
    private var volleyCallbacks: VolleyCallbacks? = null
    fun setVolleyResponseCallback(listener: VolleyCallbacks) {
        volleyCallbacks = listener
    }



    /* ----------------------------Integrated System---------------------------------------------*/
    fun getApiRequest(context: Context, url: String, tag: String) {

        callGetApiRequest(context, url, tag)
    }
    /**
     * The JSON body is turned into a string here before it is passed to ApiClient.post.
     */
    fun postApiRequest(context: Context, url: String, tag: String, completeJSON: JSONObject) {
        val params = completeJSON.toString()
        callPostApiRequest(context, url, tag, params)
    }



    fun callPostApiRequest(context: Context, url: String, tag: String, params: String) {
        ApiClient.post(url, params, object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                Log.d("GET Response", response)
                // Both success and error are logged first and then forwarded unchanged, so the
                // listener receives the raw response text.
                volleyCallbacks?.onSuccess(response)
            }

            override fun onError(error: String) {
                Log.e("GET Error", error)
                volleyCallbacks?.onError(error)
            }

        }, context)


    }


    fun callGetApiRequest(context: Context, url: String, tag: String) {

        ApiClient.get(url, object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                Log.d("GET Response", response)
                volleyCallbacks?.onSuccess(response)
            }

            override fun onError(error: String) {
                Log.e("GET Error", error)
                volleyCallbacks?.onError(error)
            }

        }, context)
    }

}
