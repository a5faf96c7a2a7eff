/*
 * Fetches the organisation data permissions of the logged-in user and turns the JSON reply into
 * RDPermissionModel objects. getOrganDataPermissions issues a GET and registers a callback. On
 * token expiry the callback refreshes the token, once refreshed it repeats the GET, and a
 * successful body goes through setListForPermissions before the result is reported through
 * callBack.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.content.Context
import android.util.Log

import java.util.ArrayList

import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDPermissionModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices

/**
 * Abstract and holding only a companion object, so both functions are called on the class name, as
 * in RDHelperClass.getOrganDataPermissions.
 */
abstract class RDHelperClass {
    companion object {
        /**
         * callBack gets true with the parsed list on success and false with an empty list on
         * error. A success whose body cannot be parsed still reports true, with whatever entries
         * were read.
         */
        fun getOrganDataPermissions(
            context: Context,
            callBack: (Boolean, ArrayList<RDPermissionModel>) -> Unit
        ) {
            val volleyRequests = ISVolleyRequests()
            val tokenRefreshVolleyRequests = VolleyRequests()
            // context must be a BaseActivity. The URL is the permissions base, then orgID, "/" and
            // the value of Ut.getUserID(context).
            val url: String =RDHFWatchDogServices.getOrganDataPermissions() + (context as BaseActivity).orgID + "/" +
                    Ut.getUserID(context)
            volleyRequests.getRequestUsingURLGetRequestGeneral(context, url)

            volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onTokenExpire(response: String) {
                    // The refresh uses a separate VolleyRequests object; the GET itself is
                    // repeated from onTokenRefreshed with the same URL.
                    tokenRefreshVolleyRequests.refreshTokenWithUpdatedURL(
                        context, "RefreshToken"
                    )
                }

                override fun onTokenRefreshed(msg: String) {
                    volleyRequests.getRequestUsingURLGetRequestGeneral(context, url)
                }

                // The parsed list is handed over on the thread that delivered the reply.
                override fun onSuccess(response: String) {
                    val list = setListForPermissions(response)
                    callBack(true, list)
                }

                override fun onError(error: String) {
                    callBack(false, arrayListOf())
                }
            })
        }

        /**
         * Reads the "Result" array and fills eight string fields of each element through
         * Ut.getString. Any exception, such as null or non-JSON input or a missing "Result", is
         * logged, and the entries read so far are returned: a failure at the third element returns
         * the first two.
         */
        fun setListForPermissions(s: String?): ArrayList<RDPermissionModel> {
            val list: ArrayList<RDPermissionModel> = arrayListOf()
            try {
                val json = JSONObject(s)
                val jsonArray = json.getJSONArray("Result")
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val model = RDPermissionModel()
                    model.id = Ut.getString("ID", jsonObject)
                    model.organID = Ut.getString("OrganID", jsonObject)
                    model.superUser = Ut.getString("SuperUser", jsonObject)
                    model.moduleName = Ut.getString("ModuleName", jsonObject)
                    model.access = Ut.getString("Access", jsonObject)
                    model.sitePermission = Ut.getString("SitePermission", jsonObject)
                    model.departmentPermission = Ut.getString("DepartmentPermission", jsonObject)
                    model.superUserlevelPermission = Ut.getString("SuperUserlevelPermission", jsonObject)
                    list.add(model)

                }
                return list
            } catch (ex: Exception) {
                Log.e("setListForPermissions: ", "$ex")
                return list
            }
        }
    }
}
