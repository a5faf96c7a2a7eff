/*
 * Asks the server which of the named features the current user may use. getUserPermissions
 * serialises a FeatureRequest with Gson, posts it, and reports through PermissionCallback either
 * the reply's Result object or an error message. Each outcome is posted to a main-looper Handler,
 * so completion runs on the main thread whichever thread ApiClient calls back on.
 */
package uk.org.ixdetec.hfi.ergonomics

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson

import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.api_client.ApiClient

object UserBasePermissionManager {

    fun getUserPermissions(
        context: Context,
        featureNames: List<String>,
        completion: PermissionCallback
    ) {
        val userId = Ut.getUserID(context)
        val organID = Ut.getOrgID()

        val request = FeatureRequest(
            FeatureNames = featureNames,
            UserId = userId,
            OrganId = organID
        )

        // Build JSON using Gson
        val json = Gson().toJson(request)

        val url =  ISHFWatchDogServices.URLeCheckList+"api/cbt/CheckUserPermissions"

        ApiClient.post(url,json,object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                try {
                    val jsonResponse = JSONObject(response)
                    // optBoolean gives false when Status is missing, so such replies count as
                    // failures.
                    if (jsonResponse.optBoolean("Status")) {
                        // getJSONObject throws if Result is absent, and that case is reported
                        // through the catch below.
                        val resultJson = jsonResponse.getJSONObject("Result")
                        Handler(Looper.getMainLooper()).post {
                            completion.onComplete(resultJson, null)
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            completion.onComplete(null, "Status is false in response")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("PermissionManager", "Error parsing response", e)
                    Handler(Looper.getMainLooper()).post {
                        completion.onComplete(null, e.message)
                    }
                }
            }

            override fun onError(error: String) {
                Log.e("PermissionManager", error)
                Handler(Looper.getMainLooper()).post {
                    completion.onComplete(null, error)
                }
            }
        },context)



    }

    /**
     * Result is non-null only on success. On failure it is null, and error carries the message,
     * which can itself be null when the exception had none.
     */
    interface PermissionCallback {
        fun onComplete(result: JSONObject?, error: String?)
    }
}
