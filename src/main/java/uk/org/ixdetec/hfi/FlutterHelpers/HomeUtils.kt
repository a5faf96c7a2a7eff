/*
 * Stateless helpers: one launches the ergonomics video screen with its titles and user name as
 * extras and records the click, and the others decide whether a user is logged in from values
 * saved on the device.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.content.Intent

import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut

object HomeUtils {
    fun openErgonomicsModule(
        videoId: String?, questionTitle: String?, efolderTitle: String?, moduleTitle: String?,
        userName: String?, context: Context,
    ) {
        val intent =
            Intent(context, ErgonomicVideoDetailsHelperActivity::class.java)
        intent.putExtra("videoId", videoId)
        intent.putExtra("questionTitle", questionTitle)
        intent.putExtra("efolderTitle", efolderTitle)
        intent.putExtra("moduleTitle", moduleTitle)
        intent.putExtra("userName", userName)
        // No new-task flag is added, so the context passed in should be an Activity.
        context.startActivity(intent)
        FirebaseSwitchClass.onClickEventButton(
            context, "ErgonomicVideoDetailsHelperActivity", ""
        )
    }

    fun isUserLogin(context: Context): Boolean {
        val authToken = Ut.getUS_USER_ID(context)
        val userJSON: String? = getJSON(Constants.SP_USER_DETAILS_JSON, context)

        // Logged in only when both the stored user id and the saved user-details JSON are non-null
        // and non-empty; either one missing gives false.
        return !(authToken == null || authToken.isEmpty() || userJSON == null || userJSON.isEmpty())
    }

    fun getJSON(tag: String?, context: Context): String? {
        val pref = context.getSharedPreferences(Constants.SP_APP_JSON, Context.MODE_PRIVATE)
        return pref.getString(tag, null)
    }
}
