/*
 * Volley callback for a results request made from MyResultsFragment. An expired token triggers a
 * token refresh, and once the token is refreshed the same URL and params are posted again. Both
 * success and error clear the fragment's in-progress flag, hide the progress indicators and close
 * the popup menu. Success hands the raw response on with the load-more flag. Error hides the
 * load-more row and, only when the device is offline, shows a toast and falls back to the list
 * stored in Realm.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks

class SystemUploadedResultsCallback(
    private val volleyRequests: ISVolleyRequests,
    private val fragment: MyResultsFragment,
    private val url: String,
    private val params: JSONObject,
    private val isLoadMore: Boolean,
    private val llLoadMore: LinearLayout?
) : VolleyCallbacks {

    override fun onTokenExpire(response: String) {
        // Refreshes the token; the request itself is repeated later in onTokenRefreshed with the
        // url and params held by this callback.
        volleyRequests.refreshHISTokenWithUpdatedURL(fragment.context, "RefreshToken")
    }

    override fun onTokenRefreshed(msg: String) {
        volleyRequests.postRequestGeneral(fragment.context, url, params)
    }

    override fun onSuccess(response: String) {
        fragment.setUploadedTrainingButtonInCaseOfArchivedUser()
        fragment.cancelPopupMenu()
        fragment.isApiCallInProgress = false
        Ut.hideProgressBar()
        fragment.showHideProgress(false)
        fragment.handleResponseApiSystemUploaded(response, isLoadMore)
    }

    override fun onError(error: String) {
        fragment.cancelPopupMenu()
        fragment.isApiCallInProgress = false
        Ut.hideProgressBar()
        fragment.showHideProgress(false)
        llLoadMore?.visibility = View.GONE
        // With a connection present, an error leaves the screen with no message and no cached
        // list.
        if (!Ut.isDeviceConnectedToInternet(fragment.context)) {
            Toast.makeText(fragment.context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
            fragment.showListFromRealm(isLoadMore)
        }
    }
}
