/*
 * Processes the server reply to a survey submission: it reads Status and Message, shows a success
 * or error toast unless the survey was cancelled, and offers the public-review prompt for a 5-star
 * rating. It then closes the survey dialog and reloads the user's details. Failures close the
 * dialog with an error toast, and an expired token triggers a refresh followed by a GET request
 * for the stored url.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.util.Log

import androidx.appcompat.app.AlertDialog

import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks

internal class SubmitSurveyCallback(
    private val isCancelled: Boolean,
    private val activity: HomeScreenHelperActivity,
    private val rating: Int,
    private val alertDialog: AlertDialog,
    private val volleyRequests: ISVolleyRequests,
    private val url: String
) : VolleyCallbacks {
    override fun onSuccess(response: String) {
        Ut.hideProgressBar()
        try {
            val jsonObject = JSONObject(response)
            val status = Ut.getBoolean("Status", jsonObject)
            val message = Ut.getString("Message", jsonObject)
            if (!isCancelled) {
                if (status) {
                    // A true status still counts as failure when the message contains "error",
                    // "fail" or "Fail" (case-sensitive), e.g. "Upload failed" shows the error
                    // toast.
                    if (message!!.contains("error") || message.contains("fail") || message.contains("Fail")
                    ) {
                        Ut.showErrorCustomToast(activity, message)
                    } else {
                        Ut.showSuccessCustomToast(activity, message)
                        if (rating == 5) {
                            activity.showPublicReviewFeedBackAlert()
                        }
                    }
                } else {
                    Ut.showErrorCustomToast(activity, message)
                }
            }
        } catch (e: JSONException) {
            // A reply that is not a JSON object is rethrown unchecked, so the dialog dismissal and
            // details reload below are skipped.
            throw RuntimeException(e)
        }
        alertDialog.dismiss()
        //CALL GET USER DETAILS SERVICE
        activity.getOrganUserDetails()
    }

    override fun onError(error: String?) {
        Log.e("response", "" + error)
        Ut.showErrorCustomToast(activity, error)
        Ut.hideProgressBar()
        alertDialog.dismiss()
    }

    override fun onTokenExpire(token: String?) {
        volleyRequests.refreshHISTokenWithUpdatedURL(
            activity,
            "RefreshToken"
        )
    }

    override fun onTokenRefreshed(token: String?) {
        volleyRequests.makeGetRequestForPrintCertificate(
            activity,
            url
        )
    }
}
