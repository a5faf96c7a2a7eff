package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a practice bot turn result, including the conversation history.
 */
data class PracticeBotResult(
    @SerializedName("action")
    var action: String = "",

    @SerializedName("sub_action")
    var subAction: String = "",

    @SerializedName("session_id")
    var sessionId: String = "",

    @SerializedName("training_id")
    var trainingId: String = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("question")
    var question: String = "",

    @SerializedName("phase")
    var phase: String = "",

    @SerializedName("asked_at")
    var askedAt: String = "",

    @SerializedName("practice_complete")
    var practiceComplete: Boolean = false,

    @SerializedName("completed")
    var completed: Boolean = false,

    @SerializedName("resumed")
    var resumed: Boolean = false,

    @SerializedName("previous_feedback")
    var previousFeedback: String? = null,

    @SerializedName("answer_status")
    var answerStatus: String? = null,

    @SerializedName("combined_question")
    var combinedQuestion: String = "",

    @SerializedName("session_limit_reached")
    var sessionLimitReached: Boolean = false,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("conversation_history")
    var conversationHistory: List<PracticeBotTurn> = arrayListOf()
)
