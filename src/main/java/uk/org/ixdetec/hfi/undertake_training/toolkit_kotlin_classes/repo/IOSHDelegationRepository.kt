/*
 * Registers a delegate for an IOSH refresher course and reports the result through
 * RegistrationApiCallBack. The caller fills the mutable fields first, because getJSONParams reads
 * them when the request starts. The body is POSTed through the shared Volley helper. If the token
 * has expired, the helper refreshes it and the same body is posted again. A success response is
 * read for Status and Message, and the outcome goes to the caller's onSuccess or onError.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repo

import android.content.Context

import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks

class IOSHDelegationRepository (val context: Context) {
    var ioshRefresherCertificate = false
    var firstName = ""
    var surname = ""
    var email = ""
    var startDate = ""
    var originalCertificateNo = ""
    var learningDifficulties = ""
    var userId = ""
    var organId = ""
    var cbtIdent = ""
    var certificatePath = ""
    val bucketName = "ftp-hfcms-docs"
    val subFolder = "CMS_Upload/IntUploads/"
    var certificatePathForJSON: String = ""

    // To prepare JSON Params
    fun getJSONParams(): String {
        val jsonObject = JSONObject()

        // refresherFlag is always sent as true, whatever ioshRefresherCertificate holds.
        jsonObject.put("refresherFlag", true)
        jsonObject.put("cbtident", cbtIdent)
        jsonObject.put("userId", userId)
        jsonObject.put("organId", organId)
        jsonObject.put("firstName", firstName)
        jsonObject.put("surname", surname)
        jsonObject.put("email", email)
        jsonObject.put("startDate", startDate)
        jsonObject.put("learningDifficulties", learningDifficulties)
        jsonObject.put("originalCertificateNo", originalCertificateNo)
        // The document path comes from certificatePathForJSON, not certificatePath, so that field
        // must be set before registering.
        jsonObject.put("CertificateDoc", certificatePathForJSON)
        jsonObject.put("requestFrom", "elearning")

        return jsonObject.toString()

    }

    // API Call To Register delegate for IOSH course
    fun ioshRegistrationAPICall(callbacks: RegistrationApiCallBack) {

        val APIUrl = ISHFWatchDogServices.URLeCheckList + "api/cbt/RegisterIOSHDelegate"

        val isvolleyRequests = ISVolleyRequests()
        // The body is built once and reused for the retry after a token refresh, so field changes
        // made after this call are not sent.
        val jsonStringParam = getJSONParams()
        isvolleyRequests.postRequestGeneral(context, APIUrl, jsonStringParam)
        isvolleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onTokenExpire(response: String) {
                // After the refresh finishes, onTokenRefreshed re-posts the original request.
                isvolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            override fun onTokenRefreshed(msg: String) =
                isvolleyRequests.postRequestGeneral(context, APIUrl, jsonStringParam)

            override fun onSuccess(response: String) {

                val jsonObject = JSONObject(response)
                // When Status is false, the server's Message is passed to onError instead of
                // onSuccess.
                val status = Ut.getBoolean("Status", jsonObject)
                val message = Ut.getString("Message", jsonObject)
                if (status)
                    callbacks.onSuccess(message!!)
                else
                    callbacks.onError(message!!)
            }

            override fun onError(error: String) {
                callbacks.onError(error)
                // Hides the shared progress indicator after a network error has been reported.
                Ut.hideProgressBarHandler()
            }

        })


    }
}
