/*
 * Handles the network response for opening an existing action: on success it launches the action
 * editor in update mode with the response and task details, and on token expiry it refreshes the
 * token and then repeats the "getActionData" request with the same JSON body. The task title,
 * action id and tab name are held as shared references, so their values are read when the response
 * arrives, not when the callback was built.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Intent
import android.util.Log

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionActivity

class OpenActionCallback(
    private val volleyRequests: ISVolleyRequests,
    private val activity: HomeScreenHelperActivity,
    private val jsonObject: JSONObject,
    private val taskTitle: Ref.ObjectRef<Any?>,
    private val actionRequiredId: Ref.ObjectRef<Any?>,
    private val tabName: Ref.ObjectRef<Any?>
) : VolleyCallbacks {
    override fun onSuccess(response: String) {
        Log.e("Response", response)
        if (Ut.isDeviceConnectedToInternet(activity)) {
            val intent = Intent(activity, ISCreateActionActivity::class.java)
            intent.putExtra("create", false)
            intent.putExtra("action", 2)
            intent.putExtra("actionData", response)
            intent.putExtra("actionTitle", taskTitle.element as String?)
            intent.putExtra("ActionRequiredID", actionRequiredId.element as String?)
            // Combines tab and title, e.g. tab "Open" and title "Fix door" give "Open,Fix door"; a
            // null tab yields the text "null".
            intent.putExtra(
                "stabName",
                (tabName.element).toString() + "," + taskTitle.element
            )
            intent.putExtra("canUpdateStatus", true)
            // The result comes back to the activity's onActivityResult under request code 1012.
            activity.startActivityForResult(
                intent,
                1012
            )
        } else {
            Ut.showMessage(activity, Messages.getNoInternet())
        }
        Ut.hideLoader()
    }

    override fun onError(error: String) {
        Ut.hideLoader()
        // Only a Volley no-connection error shows a message; any other error just hides the
        // loader.
        if (error.contains("com.android.volley.NoConnectionError")) {
            Ut.showMessage(activity, Messages.getNoInternet())
        }
    }

    override fun onTokenExpire(token: String?) {
        volleyRequests.refreshHISTokenWithUpdatedURL(
            activity,
            "RefreshToken"
        )
    }

    override fun onTokenRefreshed(token: String?) {
        ISHFWatchDogServices.requestURLAction(
            volleyRequests,
            activity,
            jsonObject.toString(),
            "getActionData"
        )
    }
}
