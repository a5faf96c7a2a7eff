package com.ixdetec.moduleguard

/**
 * What a module rule asks for. An action the app does not know reads as UNKNOWN.
 */
enum class ModuleAction {
    ALLOW, DISABLED, MAINTENANCE, FORCE_UPDATE, SOFT_UPDATE, UNKNOWN;

    companion object {
        /** A missing action allows the module; any other unknown text is UNKNOWN. */
        fun from(value: String?): ModuleAction {
            if (value.isNullOrBlank()) return ALLOW
            return entries.firstOrNull { it.name.equals(value.trim(), ignoreCase = true) } ?: UNKNOWN
        }
    }
}
