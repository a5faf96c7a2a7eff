/*
 * Holds a role-play bot setup that Gson fills from PascalCase JSON keys and that Realm stores as a
 * RealmObject. Roles, goal and incident are public properties, while the descriptions, severity,
 * styles, scoring criteria and rehearsal flag sit behind explicit getter and setter pairs. Two
 * read-only values, the leading bot style and a bot-type label, are worked out from the stored
 * list and flag on each read.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class RoleBaseBotItemTipModel(): RealmObject() {
    @SerializedName("SelectedBotRole")
    var selectedBotRole: String = ""

    @SerializedName("BotRoleDescription")
    private var botRoleDescription: String = ""

    @SerializedName("SelectedUserRole")
    var selectedUserRole:String = ""

    @SerializedName("UserRoleDescription")
    private var userRoleDescription:String = ""

    @SerializedName("ScenarioGoal")
    var scenarioGoal: String=""

    @SerializedName("Incident")
    var incident:String=""

    @SerializedName("Severity")
    private var severity:String=""

    @SerializedName("BotStyles")
    private var botStyles: RealmList<String> = RealmList()

    @SerializedName("ScoringCriteria")
    private var scoringCriteria: RealmList<ScoringCriteria> = RealmList()

    @SerializedName("RehearsalMode")
    private var rehearsalMode: Boolean = false


    fun getBotRoleDescription(): String { return botRoleDescription }
    fun setBotRoleDescription(botRoleDescription: String) { this.botRoleDescription = botRoleDescription }


    fun getUserRoleDescription(): String { return userRoleDescription }
    fun setUserRoleDescription(userRoleDescription: String) { this.userRoleDescription = userRoleDescription }



    fun getSeverity(): String { return severity }
    fun setSeverity(severity: String) { this.severity = severity }

    fun getBotStyles(): RealmList<String> { return botStyles }
    fun setBotStyles(botStyles: RealmList<String>) { this.botStyles = botStyles }

    fun getScoringCriteria(): RealmList<ScoringCriteria> { return scoringCriteria }
    fun setScoringCriteria(scoringCriteria: RealmList<ScoringCriteria>) { this.scoringCriteria = scoringCriteria }

    fun getRehearsalMode(): Boolean { return rehearsalMode }
    fun setRehearsalMode(rehearsalMode: Boolean) { this.rehearsalMode = rehearsalMode }

    /**
     * Returns only the first entry of botStyles, or an empty string when the list is empty or that
     * entry is null; for ["calm", "firm"] it yields "calm".
     */
    val botStyle: String get() {
        return if (!botStyles.isEmpty() && botStyles[0] != null) {
            botStyles[0].toString()
        } else {
            ""
        }
    }

    /**
     * Neither derived value has a backing field, so neither is stored; a true rehearsalMode gives
     * "rehearsal" and false gives "roleplay".
     */
    val botType: String get() {
        return if (rehearsalMode) "rehearsal" else "roleplay"
    }
}
