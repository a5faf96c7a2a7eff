package uk.org.ixdetec.hfi.HelperClass

import android.content.Context
import android.util.Log
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.api_client.ApiClient

/**
 * Stateless. Each call makes a fresh request.
 */
object OrganLevelFeaturePermissionManager {

    interface FeaturePermissionsCallback {
        fun onResult(permissions: Map<String, Boolean>)
        fun onError(error: String)
    }

    /**
     * Fetch organization-level feature permissions for specified features
     * @param context Application context
     * @param featureNames Variable number of feature names to check
     * @param callback Callback to handle result or error
     */
    fun checkFeaturePermissions(
        context: Context,
        callback: FeaturePermissionsCallback,
        vararg featureNames: String
    ) {
        // Names are comma-joined: ("A", "B") gives "features=A,B". No names gives "features=".
        val apiUrl = ISHFWatchDogServices.URLeCheckList +
                "api/cbt/GetOrganLevelPermissionList/" +
                Ut.getOrgID() +
                "/Availability?features=" +
                featureNames.joinToString(",")

        ApiClient.get(apiUrl, object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                try {
                    val jsonObject = JSONObject(response)
                    // A missing Status reads as false, so the caller gets an empty map rather than
                    // an error.
                    val isSuccess = jsonObject.optBoolean("Status")

                    if (isSuccess) {
                        val resultArray = jsonObject.getJSONArray("Result")
                        val resultMap = mutableMapOf<String, Boolean>()

                        for (i in 0 until resultArray.length()) {
                            val item = resultArray.getJSONObject(i)
                            val permissionName = Ut.getString("OxName", item)
                            val permissionValue = Ut.getString("OxData", item)

                            // Entries without a name are dropped. On a repeated name, the later
                            // value wins.
                            // Only "true" in any case counts as enabled.
                            if (permissionName.isNotEmpty()) {
                                resultMap[permissionName] = permissionValue.equals("true", ignoreCase = true)
                            }
                        }

                        callback.onResult(resultMap)
                    } else {
                        callback.onResult(emptyMap())
                    }
                } catch (e: Exception) {
                    Log.e("OrganLevelFeaturePermission", e.toString())
                    // Malformed JSON is reported through onError, never as an empty result.
                    callback.onError(e.toString())
                }
            }

            override fun onError(error: String) {
                Log.e("OrganLevelFeaturePermission", error)
                callback.onError(error)
            }
        }, context)
    }
    /**
     * Check if a specific feature is enabled
     * @param permissions Map of permissions
     * @param featureName Name of the feature to check
     * @return Boolean indicating if the feature is enabled
     */
    fun isFeatureEnabled(
        permissions: Map<String, Boolean>,
        featureName: String
    ): Boolean {
        // A missing key gives null, which compares false.
        return permissions[featureName] == true
    }
}
