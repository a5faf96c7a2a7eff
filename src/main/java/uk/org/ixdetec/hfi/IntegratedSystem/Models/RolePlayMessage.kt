package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

/**
 * Role Play message model for chat functionality
 */
data class RolePlayMessage(
    @SerializedName("role")
    var role: String = "",

    @SerializedName("content")
    var content: String = "",

    @SerializedName("timestamp")
    var timestamp: String = "",

    // Typing indicator flag
    var isTyping: Boolean = false,

    // Scenario message flag
    var isScenario: Boolean = false
) {
    // The chat question builds its messages from their text.
    constructor(role: String = "", text: String, timestamp: String = "", isScenario: Boolean = false) :
            this(role, text, timestamp, false, isScenario)
}
