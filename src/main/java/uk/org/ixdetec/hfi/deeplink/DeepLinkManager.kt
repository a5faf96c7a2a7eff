/*
 * Builds DeepLinkData from an intent's data URI, but only when the host is exactly
 * "HF_SSORedirect". A null intent, null data or any other host returns null. Example: a URI with
 * host HF_SSORedirect, path /abc and query ?toolkit=t&Programme=p yields uuid "abc", toolkit "t"
 * and programme "p".
 */
package uk.org.ixdetec.hfi.deeplink

import android.content.Intent
import android.util.Log

object DeepLinkManager {

    data class DeepLinkData(
        val uuid: String?,
        val toolkit: String?,
        val programme: String?
    )

    fun parseDeepLink(intent: Intent?): DeepLinkData? {

        val deepLinkUri = intent?.data ?: return null

        var uuid = ""
        var toolkit = ""
        var programme = ""

        if (deepLinkUri.host == "HF_SSORedirect") {

            val pathSegments = deepLinkUri.pathSegments
            // Each missing piece becomes an empty string, never null. Both the host and the query
            // keys are matched case-sensitively.
            uuid = pathSegments.getOrNull(0) ?: ""
            toolkit = deepLinkUri.getQueryParameter("toolkit") ?: ""
            programme = deepLinkUri.getQueryParameter("Programme") ?: ""

            Log.d("DeepLinkManager", "UUID: $uuid")
            Log.d("DeepLinkManager", "Toolkit: $toolkit")
            Log.d("DeepLinkManager", "Programme: $programme")

            return DeepLinkData(
                uuid = uuid,
                toolkit = toolkit,
                programme = programme
            )

        } else {
            return null
        }
    }
}
