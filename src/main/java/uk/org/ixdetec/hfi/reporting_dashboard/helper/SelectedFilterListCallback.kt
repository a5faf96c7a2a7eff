/*
 * Volley callback for the filter-option requests started by RDFilters.getSelectedFilterList. A
 * success reply goes to RDFilters.onSelectedFilterListCallback and an error to RDFilters.onError,
 * both tagged with the filter type. Token expiry starts a refresh, and once it is refreshed the
 * request is sent again. The saved POST is resent for eFolders on the eChecklist-by-user tab, and
 * getFilteredList is called for everything else.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.content.Context

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel

/**
 * jsonToPost and url arrive wrapped in Ref holders and are unwrapped only for a replay. The IDs
 * and the applied eFolder list are what getFilteredList needs.
 */
class SelectedFilterListCallback(
    private val volleyRequests: ISVolleyRequests,
    private val context: Context,
    val filters: RDFilters,
    private val filterType: String,
    private val jsonToPost: Ref.ObjectRef<Any?>,
    private val url: Ref.ObjectRef<Any?>,
    private val orgID: String,
    private val userID: String,
    private val filterModelListForeFolder: ArrayList<RDLookUpModel>
) : VolleyCallbacks {
    override fun onTokenExpire(respose: String) {
        // Starts the token refresh; the replay happens in onTokenRefreshed.
        volleyRequests.refreshHISTokenWithUpdatedURL(
            context,
            "RefreshToken"
        )
    }

    override fun onTokenRefreshed(msg: String) {
        // Only on eChecklist-by-user and only for "eFolder(s)" is the saved JSON POSTed again to
        // the saved URL. Every other combination calls getFilteredList with the saved IDs and
        // applied eFolders.
        if (filters.tabName == eFolderEnums.ECHECKLIST_BY_USER && filterType == "eFolder(s)") {
            ISHFWatchDogServices.generalPostRequest(
                volleyRequests,
                context,
                jsonToPost.element as JSONObject?,
                url.element as String?,
                "echecklistByUserEFolderFilter"
            )
        } else {
            RDHFWatchDogServices.getFilteredList(
                volleyRequests,
                context,
                orgID,
                userID,
                filterType,
                filterModelListForeFolder
            )
        }
    }

    override fun onSuccess(response: String) {
        // RDFilters ignores the reply if a picker for another filter type has been opened since.
        filters.onSelectedFilterListCallback(response, filterType)
    }

    override fun onError(error: String) {
        // The error text is shown as a toast, and any options already held are displayed.
        filters.onError(error, filterType)
    }
}
