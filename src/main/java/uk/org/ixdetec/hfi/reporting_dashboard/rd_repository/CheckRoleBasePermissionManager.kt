/*
 * Asks the server whether a feature is permitted for an organisation by posting a JSON body with
 * the feature name, organisation id and super-user value, then relays the outcome to a
 * RoleBasePermissionApiCallback. checkPermissionFromApi builds the body once through getParams and
 * keeps that string and the URL, so the request resent after a token refresh is identical to the
 * first.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_repository

import android.content.Context
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.RoleBasePermissionApiCallback

class CheckRoleBasePermissionManager(
    val context: Context,
    private val organId: String,
    private val featureName: String,
    private val superUser: String
) {
    /**
     * The keys are sent as FeatureName, OrganId and SuperUser, and each value is passed through
     * unchanged from the constructor.
     */
    fun getParams(): String {
        val jsonObject = JSONObject()
        jsonObject.put("FeatureName", featureName)
        jsonObject.put("OrganId", organId)
        jsonObject.put("SuperUser", superUser)
        return jsonObject.toString()
    }

    fun checkPermissionFromApi(callbacks: RoleBasePermissionApiCallback) {
        val params = getParams()
        val url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetRoleBasePermission"
        val volleyRequests = ISVolleyRequests()
        volleyRequests.postRequestGeneral(context, url, params)

        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                val jsonObject = JSONObject(response)
                val status = Ut.getBoolean("Status", jsonObject)
                val message = Ut.getString("Message", jsonObject)
                val isFeatureAllowed = Ut.getString("isFeatureAllowed", jsonObject)
                // A false Status is reported through onError with the server's message; the !!
                // assertions throw if the message or flag read from the response is null.
                if (status)
                    callbacks.onSuccess(message!!, isFeatureAllowed!!)
                else
                    callbacks.onError(message!!)
            }

            override fun onError(error: String) {
                callbacks.onError(error)
            }

            // Expiry is not reported to the caller; the refresh outcome arrives at
            // onTokenRefreshed, which posts the saved request again.
            override fun onTokenExpire(response: String) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            override fun onTokenRefreshed(msg: String) {
                volleyRequests.postRequestGeneral(context, url, params)
            }
        })

    }
}
