/*
 * Fetches the module rules JSON from Firebase Remote Config, parses it into AppModuleRules and
 * passes the result to a callback. It keeps the last successfully parsed rules in memory. A failed
 * fetch, a blank key or an unparseable payload hands back that cached copy instead. The cache
 * stays null until one parse has succeeded.
 */
package uk.org.ixdetec.hfi.ModuleRulesRemoteConfig

import android.util.Log

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ixdetec.moduleguard.AppModuleRules

object ModuleRulesRemoteConfigManager {

    val remoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings {
                // Allow instant fetches in debug, throttle in release
                minimumFetchIntervalInSeconds = if (isDebugBuild()) 0L else 30L
            })
        }
    }
    /**
     * Written only after a successful parse and read from completion listeners; volatile so each
     * read sees the latest write.
     */
    @Volatile private var cachedModuleRules: AppModuleRules? = null

    /**
     * Fetch the module rules from Firebase Remote Config and activate them.
     * Falls back to the last good in-memory cache if the fetch fails.
     */
    @JvmStatic
    fun fetchModuleRules(onResult: (AppModuleRules?) -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("ModuleRulesConfig", "fetch failed, falling back to cache", task.exception)
                onResult(cachedModuleRules)
                return@addOnCompleteListener
            }

            val json = remoteConfig.getString("app_module_rules")
            if (json.isBlank()) {
                Log.w("ModuleRulesConfig", "config key 'app_module_rules' missing or empty")
                onResult(cachedModuleRules)
                return@addOnCompleteListener
            }

            val rules = AppModuleRules.parse(json)
            if (rules == null) {
                Log.w("ModuleRulesConfig", "failed to parse 'app_module_rules' payload")
                onResult(cachedModuleRules)
                return@addOnCompleteListener
            }

            cachedModuleRules = rules
            onResult(rules)
        }
    }

    /**
     * Returns false unconditionally, so the 30-second minimum fetch interval is the one applied.
     */
    fun isDebugBuild() = false

}
