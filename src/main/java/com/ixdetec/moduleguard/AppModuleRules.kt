package com.ixdetec.moduleguard

import org.json.JSONException
import org.json.JSONObject

/**
 * The rules held in the remote config key "app_module_rules":
 * {"global": {"force_update": true, "minimum_supported_version": "5.1.0", "message": "..."},
 *  "modules": {"e_checklists": {"enabled": true, "action": "MAINTENANCE", "message": "...",
 *  "minimum_supported_version": "5.0.0"}}}
 * Both parts are optional.
 */
class AppModuleRules(val global: GlobalRule?, private val modules: Map<String, ModuleRule>) {

    class GlobalRule(val forceUpdate: Boolean, val minimumSupportedVersion: String?, val message: String?)

    class ModuleRule(
        val enabled: Boolean,
        val action: ModuleAction,
        val message: String?,
        val minimumSupportedVersion: String?
    )

    /** Null when the module has no rule of its own. */
    fun moduleRule(key: String): ModuleRule? = modules[key]

    companion object {
        /** Null when the payload is not a JSON object of that shape. */
        @JvmStatic
        fun parse(json: String): AppModuleRules? {
            return try {
                val root = JSONObject(json)
                val global = root.optJSONObject("global")?.let {
                    GlobalRule(
                        it.optBoolean("force_update", false),
                        it.optStringOrNull("minimum_supported_version"),
                        it.optStringOrNull("message")
                    )
                }
                val modules = HashMap<String, ModuleRule>()
                val modulesJson = root.optJSONObject("modules")
                modulesJson?.keys()?.forEach { key ->
                    val rule = modulesJson.getJSONObject(key)
                    modules[key] = ModuleRule(
                        rule.optBoolean("enabled", true),
                        ModuleAction.from(rule.optStringOrNull("action")),
                        rule.optStringOrNull("message"),
                        rule.optStringOrNull("minimum_supported_version")
                    )
                }
                AppModuleRules(global, modules)
            } catch (e: JSONException) {
                null
            }
        }

        private fun JSONObject.optStringOrNull(key: String): String? =
            if (isNull(key)) null else optString(key).takeIf { it.isNotBlank() }
    }
}
