/*
 * Turns role keys into display titles using two fixed maps, one for the AI persona and one for the
 * human participant. Both lookups trim and lowercase the key, give "" for null or blank input, and
 * hand back the caller's original string when no key matches.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.role_base_chat_question

object RolePlayConstants {

    val botRoles: Map<String, String> = mapOf(
        "reluctant_witness" to "Reluctant Witness",
        "distressed_patient" to "Distressed Patient",
        "aggressive_member" to "Aggressive Member",
        "angry_customer" to "Angry Customer",
        "injured_worker" to "Injured Worker",
        "difficult_manager" to "Difficult Manager",
        "safeguarding_concern" to "Safeguarding Concern",
        "confused_employee" to "Confused Employee"
    )

    val userRoles: Map<String, String> = mapOf(
        "line_manager" to "Line Manager",
        "supervisor" to "Supervisor",
        "first_aider" to "First Aider",
        "receptionist" to "Receptionist",
        "hr_officer" to "HR Officer",
        "health_safety" to "Health & Safety",
        "security_officer" to "Security Officer",
        "care_worker" to "Care Worker"
    )

    /**
     * For example, " Angry_Customer " becomes the key "angry_customer" and returns "Angry
     * Customer". An unknown role such as " pirate " comes back untrimmed.
     */
    fun getAiPersona(role: String?): String {
        if (role.isNullOrBlank()) {
            return ""
        }

        val key = role.trim().lowercase()
        return botRoles[key] ?: role
    }

    /**
     * Works the same way against userRoles: "HR_Officer" returns "HR Officer", and an unmatched
     * role is returned as given.
     */
    fun getParticipantProfile(role: String?): String {
        if (role.isNullOrBlank()) {
            return ""
        }

        val key = role.trim().lowercase()
        return userRoles[key] ?: role
    }
}
