/*
 * Checks whether the installed app is older than the version the server reports, and tells a
 * caller whether that update is critical. checkVersion runs on the main thread and stops if no
 * token is stored or the context is not a live Activity. It then runs fetchVersionData on the IO
 * dispatcher and hands the result to showUpdateDialogIfRequired back on the main thread. That
 * method compares the two versions and calls back with true or false only when an update is due.
 */
package uk.org.ixdetec.hfi.HelperClass

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.ContextThemeWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec
import uk.org.ixdetec.hfi.FlutterHelpers.FlutterDbHelper
import uk.org.ixdetec.hfi.Login.LoginActivity
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.JSONParser

class AppV2HelperClass (val context: Context) {

    /**
     * SupervisorJob keeps one failed check from cancelling the scope, so later calls to
     * checkVersion can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The callback runs at most once per check, and only when an update is due; its Boolean return
     * value is ignored.
     */
    fun checkVersion(callBack: (Boolean) -> Boolean) {

        scope.launch {

            //----- Get Token from Database
            val token = FlutterDbHelper.getToken(context = context)

            if (token.isNullOrEmpty()) {

                // Inside launch, cancel() targets this coroutine's own job, not the shared scope,
                // so later checks are unaffected.
                cancel()
                return@launch // Early exit if token is missing
            }

            //take reference to activity
             val activity = context as? Activity
             // A non-Activity context, or an Activity already finishing, ends the check without
             // any callback.
             if (activity == null || activity.isFinishing) {
                 // check activity and return
                 return@launch
             }

            // go to background thread
             val result : VersionResult? =
                 withContext(Dispatchers.IO){fetchVersionData(activity)}

             if (result == null) return@launch

             showUpdateDialogIfRequired(activity, result, callBack)

        }

    }

    data class VersionResult(

        val notifyUser : String ?,
        val mobAppVersion : String ?,
        val appStoreVersion : String ?,
        val checkVersionStatus : String ?,
        val criticalVersionCheck : String ?

    )

    /**
     * Makes a blocking network request, which is why checkVersion runs it on Dispatchers.IO.
     */
    fun fetchVersionData(activity: Activity) : VersionResult {

        // get app current version of the app
        val mobAppVersion = try {

            val pInfo = activity.packageManager.getPackageInfo(Constants.packageName, 0)
             pInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
             e.printStackTrace()
            null
        }

        var appStoreVersion: String? = null

        var checkVersionStatus: String? = null

        var notifyUser: String? = null

        var checkCrtVersion : String? = null

        try {

            // The installed version name is appended to the path; a null name becomes the text
            // "null".
            val url = DownloadBaseData.read_eChecklistApiBaseURL() + Constants.updateVersionNew + mobAppVersion

            val vJson = JSONParser.getStringFromURLTokenBased(url, activity)

            val versionJson = JSONObject(vJson)

            Timber.tag(Constants.TAG).d(versionJson.toString())

            try {

                val latestAppVersion = versionJson.getJSONArray("LatestAppVersion")

                // Each item overwrites all four fields, so with several entries the last one wins,
                // and an empty array leaves them null.
                for (i in 0 until latestAppVersion.length()) {

                    val item = latestAppVersion.getJSONObject(i)

                    checkVersionStatus = item.getString("Version_Type")
                     notifyUser = item.getString("NotifyUser")
                     appStoreVersion = item.getString("Version_Number")

                    checkCrtVersion = item.getString("CriticalVersionCheck")

                }

            } catch (e: Exception) {
                // A missing key stops the loop but keeps any fields already assigned, including
                // those read from the failing item.
                e.printStackTrace()
            }
        } catch (e: Exception) {

            // Reached only from the URL, fetch or parse steps, before any field was set, so every
            // field except mobAppVersion stays null.
            appStoreVersion = null
            checkVersionStatus = null
            e.printStackTrace()

        }

        return VersionResult(
            notifyUser = notifyUser,
            mobAppVersion = mobAppVersion,
            appStoreVersion = appStoreVersion,
            checkVersionStatus = checkVersionStatus,
            criticalVersionCheck = checkCrtVersion
        )

    }

    fun showUpdateDialogIfRequired(activity: Activity, result: VersionResult, function: (Boolean) -> Boolean) {

        try {

            if (result.mobAppVersion.isNullOrEmpty()) return
            if (result.appStoreVersion.isNullOrEmpty()) return

            // Numeric comparison, dot-separated part by part. "1.9.0" vs "1.10.0"
            // gives a negative result, meaning the installed app is older.
            val compare: Int = LoginActivity.compareVersions(result.mobAppVersion, result.appStoreVersion)

            Timber.e("curr Version", compare.toString())


            // A null or other notifyUser value fails this test, so no callback is made.
            if (result.notifyUser.equals("True", ignoreCase = true) && result.checkVersionStatus != null) {
                // Only an installed version older than the server's leads to a callback; equal or
                // newer versions end here.
                if (compare < 0) {

                    val ctw = ContextThemeWrapper(activity, R.style.AppDialogTheme)

                    val alertDialogIxdeTec =  AlertDialogIxdeTec(ctw)

                    // Version_Type must match "Critical" exactly, while CriticalVersionCheck may
                    // be "True" in any case; for example, type "Optional" with check "true" still
                    // passes true.
                    if (result.checkVersionStatus == "Critical" || result.criticalVersionCheck.equals("True", ignoreCase = true)) {

                        function.invoke(true)

                    } else {

                        function.invoke(false)

                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
