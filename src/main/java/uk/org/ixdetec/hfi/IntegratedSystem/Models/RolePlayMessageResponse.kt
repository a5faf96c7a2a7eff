package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

/**
 * Response after sending a message
 */
data class RolePlayMessageResponse(
    @SerializedName("conversation_id")
    var conversationId: String = "",

    @SerializedName("user_message")
    var userMessage: String = "",

    @SerializedName("bot_response")
    var botResponse: String = "",

    @SerializedName("timestamp")
    var timestamp: String = "",

    @SerializedName("conversation_ended")
    var conversationEnded: Boolean = false,

    @SerializedName("report_pending")
    var reportPending: Boolean = false
)
