/*
 * Holds a user's training progress counts and fetches them from the server.
 * getUserProgressFromServer builds the progress URL for the current user and sends a GET request
 * through VolleyCalls. On success it parses the response into progressDataModel, saves it through
 * RealmMyDashboard, and then reports back through callBack. The total and count methods read
 * whatever progressDataModel holds at the time: the default model, a model set from Realm by
 * RealmMyDashboard, or a server result.
 */
package uk.org.ixdetec.hfi.my_dashboard.view_models

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.my_dashboard.VolleyCalls
import uk.org.ixdetec.hfi.my_dashboard.data_models.ProgressDataModel

class UserProgressViewModel : ViewModel() {

    /**
     * Starts as an empty model until a server response or a Realm load replaces it.
     */
    var progressDataModel = ProgressDataModel()

    fun getUserProgressFromServer(context: FragmentActivity, callBack: (String, Boolean) -> Unit) {


        val hfiURL = "api/cbt/GetUsersProgressByUserID/${Ut.getUserID(context)}/true"
        val apiUrl = DownloadBaseData.read_eChecklistApiBaseURL() + hfiURL


        try {

            var volleyRequests = VolleyRequests();
            var volleyCalls = VolleyCalls();

            volleyCalls.getApiRequest(
                context,
                apiUrl,
                "userProgress"
            )


            (volleyCalls).setVolleyResponseCallback(object : VolleyCallbacks {
                // After the token refresh, onTokenRefreshed sends the same progress request again.
                override fun onTokenExpire(response: String) {
                    volleyRequests.refreshTokenWithUpdatedURL(
                        context,
                        "RefreshToken"
                    )
                }

                override fun onTokenRefreshed(str: String) {
                    volleyCalls.getApiRequest(
                        context,
                        apiUrl,
                        "userProgress"
                    )
                }

                override fun onSuccess(response: String) {
                    var progressDataModel2 = ProgressDataModel()
                    // The model is replaced and saved in Realm before callBack runs. Success is
                    // reported with an empty message.
                    progressDataModel = progressDataModel2.setProgressModelFromResponse(response,context)
                    RealmMyDashboard(context).storeProgressDataModelInRealm(progressDataModel)
                    callBack("", true)
                    Log.e("onSuccess: ", response)
                }

                override fun onError(error: String) {
                    // The error text is passed to the caller together with false.
                    callBack(error, false)
                    Log.e("onError: ", error)
                }
            })

        }
        catch (ew : Exception){
            Log.e("UserProgress: ", ew.toString())
        }

    }

    /**
     * Sums all six HF status counts. For example, hfTodo 2 plus hfPassed 3 gives 5. A zero total
     * becomes 1 when isAPIRelease is true and stays 0 otherwise.
     */
    fun totalHFProgress(isAPIRelease: Boolean): Int {
        val total = progressDataModel.hfTodo + progressDataModel.hfInProgress + progressDataModel.hfFail + progressDataModel.hfPassed + progressDataModel.hfExpired + progressDataModel.hfExpiring
        return if (total == 0) {
            if (isAPIRelease) 1 else 0
        } else total
    }

    fun totalUTProgress(isAPIRelease: Boolean): Int {
        val total = progressDataModel.utTodo + progressDataModel.utPassed + progressDataModel.utExpiring + progressDataModel.utExpired
        return if (total == 0) {
            if (isAPIRelease) 1 else 0
        } else total
    }

    /**
     * This is the same sum without hfPassed. With hfTodo 2 and hfPassed 3 it returns 2, while
     * totalHFProgress returns 5.
     */
    fun getHFProgressCount(): Int {
        return progressDataModel.hfTodo + progressDataModel.hfInProgress + progressDataModel.hfFail + progressDataModel.hfExpired + progressDataModel.hfExpiring
    }

    /**
     * Leaves out utPassed, so it is totalUTProgress minus the passed count, without the zero
     * adjustment.
     */
    fun getUTProgressCount(): Int {
        return progressDataModel.utTodo + progressDataModel.utExpired + progressDataModel.utExpiring
    }


}
