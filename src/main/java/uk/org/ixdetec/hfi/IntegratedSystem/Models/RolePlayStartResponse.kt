package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

/**
 * Response from starting a new conversation
 */
data class RolePlayStartResponse(
    @SerializedName("conversation_id")
    var conversationId: String = "",

    @SerializedName("message")
    var message: String = "",

    @SerializedName("scenario_narrative")
    var scenarioNarrative: String = "",

    @SerializedName("initial_message")
    var initialMessage: String = "",

    @SerializedName("participant_should_start")
    var participantShouldStart: Boolean = false,

    @SerializedName("created_at")
    var createdAt: String = ""
)
