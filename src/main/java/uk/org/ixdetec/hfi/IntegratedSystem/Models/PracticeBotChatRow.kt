package uk.org.ixdetec.hfi.IntegratedSystem.Models

/**
 * One row of the practice-bot chat: a message, a feedback entry, or a typing indicator.
 */
data class PracticeBotChatRow(
        var role: String = "",
        var content: String = "",
        var isTyping: Boolean = false,
        var isFeedback: Boolean = false,
        var feedbackText: String = "",
        var isCorrect: Boolean = false
)
