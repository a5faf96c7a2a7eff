/*
 * Looks up the current user id and returns whether savePhotographImageByUID succeeds for it.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import uk.org.ixdetec.hfi.Utils.Ut

internal suspend fun EngineBindings.isPhotographDownloaded(): Boolean {
    val userId = Ut.getUS_USER_ID(context)
    return savePhotographImageByUID(userId)
}
