/*
 * Asks the server whether a user may print a card and reports the outcome through
 * PrintCardResponseCallBack. checkPrintACardPermission shows a loader, posts the OrganID and
 * UserID body to GetOrganUserCardPermissions and registers a VolleyCallbacks listener on the same
 * VolleyRequests object. An expired token triggers a refresh, and a successful refresh posts the
 * same request again. A successful response goes to checkIfPrintCardAllowed, which turns the
 * response flags into a single allowed decision.
 */
package uk.org.ixdetec.hfi.print_card

import android.content.Context
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.ISMessages
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility

abstract class PrintCardManager {

    companion object {
        fun checkPrintACardPermission(
            context: Context,
            userId: String,
            orgId: String,
            printCardResponseCallBack: PrintCardResponseCallBack
        ) {
            // Any exception while building or sending the request is swallowed, and the callback
            // is then never invoked.
            try {
                Ut.showLoader(context)

                val volleyRequests = VolleyRequests()
                val url: String = HFWatchDogServices.URLeCheckList + "api/cbt/GetOrganUserCardPermissions"

                ApiRequestManager.postApiRequest(
                    App.getContext(),
                    volleyRequests,
                    createParams(userId, orgId),
                    url,
                    VolleyTags.TRAINING_TAG
                )

                volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                    override fun onTokenExpire(respose: String) {
                        volleyRequests.refreshTokenWithUpdatedURL(App.getContext(), "RefreshToken")
                    }

                    // Rebuilds the parameters and reposts to the same URL, so the retried request
                    // matches the original one.
                    override fun onTokenRefreshed(msg: String) {
                        ApiRequestManager.postApiRequest(
                            App.getContext(), volleyRequests,
                            createParams(userId, orgId), url, VolleyTags.TRAINING_TAG
                        )
                    }

                    override fun onSuccess(response: String) {
                        checkIfPrintCardAllowed(response, printCardResponseCallBack)
                    }

                    // Network or server errors always report allowed and isOrganPermission as
                    // false, with the error text as the message.
                    override fun onError(error: String) {
                        printCardResponseCallBack.onCompleted(
                            false,
                            error,
                            false
                        )
                    }
                })
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * The response must be a JSON object, or the JSONObject constructor throws; this method
         * does not catch that exception.
         */
        fun checkIfPrintCardAllowed(
            response: String?,
            back: PrintCardResponseCallBack
        ) {
            val json = JSONObject(response)

            val status = Utility.getBooleanFromJsonObj(json, "Status")
            val sysTraining = Utility.getBooleanFromJsonObj(json, "SysTraining")
            val uploadedTraining = Utility.getBooleanFromJsonObj(json, "UploadedTraining")
            val userPic = Utility.getBooleanFromJsonObj(json, "UserPic")
            val isOrganPermission = Utility.getBooleanFromJsonObj(json, "IsOrganPermission")
            var message = Utility.getStringFromJsonObj(json, "Message")

            // A missing or empty Message falls back to the generic minimum-requirement text, which
            // is used only when some flag is false.
            if (message.isEmpty()) {
                message = ISMessages.minimumRequirementNotMet()
            }

            // Printing is allowed only when Status and all four requirement flags are true; for
            // example Status true with UserPic false gives (false, message, isOrganPermission).
            // Status false ignores the other flags and sends the generic cannot-complete text.
            if (status) {
                if (sysTraining && uploadedTraining && userPic && isOrganPermission) {
                    back.onCompleted(
                        true,
                        "",
                        isOrganPermission
                    )
                } else {
                    back.onCompleted(
                        false,
                        message,
                        isOrganPermission
                    )
                }
            } else {
                val requestCantComplete: String = ISMessages.getRequestCantComplete()
                back.onCompleted(
                    false,
                    requestCantComplete,
                    isOrganPermission
                )
            }
        }

        /**
         * A null id is passed to put as a null value, which removes that key, so the body then
         * omits OrganID or UserID.
         */
        fun createParams(userId: String?, orgId: String?): JSONObject {
            val params = JSONObject()

            try {
                params.put("OrganID", orgId)
                params.put("UserID", userId)
            } catch (e: Exception) {

            }
            return params
        }
    }
}
