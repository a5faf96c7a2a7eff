/*
 * Receives refreshed user data, stores it under the current user id, then saves the user level to
 * preferences.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.util.Log

import org.json.JSONObject

import uk.org.ixdetec.hfi.HelperClass.UserDataObject
import uk.org.ixdetec.hfi.Utils.Ut

class UserDataCallback(private val bindings: EngineBindings)
    : UserDataObject {

    override fun userData(userData: JSONObject?) {
        // Null data is dropped; any exception while saving is logged, not rethrown.
        if (userData == null) return

        try {
            val userId = Ut.getUS_USER_ID(bindings.context)
            bindings.saveUserDataAfterAPIRefresh(userData, userId)
            bindings.saveUserLevelToPreferences()
        } catch (e: Exception) {
            Log.e("userData: ", e.toString())
        }
    }
}
