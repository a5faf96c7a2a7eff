/*
 * Finishes a successful login. Databases are initialised on the caller's coroutine context. After
 * that, the response handling, the logged-out flag reset and the reply to Flutter all run on the
 * main thread.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import uk.org.ixdetec.hfi.Utils.PreferenceConnector

internal suspend fun EngineBindings.completeLogin(payloadJson: JSONObject, loginjsonRequest: JSONObject, result: MethodChannel.Result) {
    initializeDatabases(context)

    withContext(Dispatchers.Main) {
        onPostSuccessResponse(context, payloadJson.toString(), loginjsonRequest)
        PreferenceConnector.writeBoolean(context, "userLoggedOut", false)

        if (context is HomeScreenHelperActivity) {
            (context as HomeScreenHelperActivity).getEChecklistAdminPermission()
        }
        // Flutter gets its reply before the photograph download starts, so the login call does not
        // wait on that download.
        result.success(true)

        downloadPhotograph()
    }
}
