/*
 * Gson target for a role-play conversation payload, with every parameter defaulted so that a
 * missing JSON key keeps its default. The module_item_id key fills botType, and report and scores
 * are typed Any?, so Gson builds generic maps, lists or primitives for them.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

data class RoleBaseChatModel(
    @SerializedName("conversation_id")
    var conversationId: String = "",

    @SerializedName("module_item_id")
    var botType: String = "",

    @SerializedName("response_id")
    var responseId: String = "",

    @SerializedName("messages")
    var messages: List<RolePlayMessage> = ArrayList(),

    @SerializedName("total_messages")
    var messageCount: Int = 0,

    @SerializedName("report")
    var report: Any? = null,

    @SerializedName("scores")
    var scores: Any? = null,

    @SerializedName("status")
    var status: String = "",

    @SerializedName("scenario_narrative")
    var scenarioNarrative: String = "",

    @SerializedName("initial_message")
    var initialMessage: String = "",

    @SerializedName("participant_should_start")
    var participantShouldStart: Boolean = false,
)
