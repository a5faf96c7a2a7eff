package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the scoring of a practice bot answer: the rubric used,
 * the matched keywords, the score and the feedback.
 */
data class PracticeBotScoringSnapshot(
    @SerializedName("rubric")
    var rubric: Any? = null,

    @SerializedName("matched_keywords")
    var matchedKeywords: List<String> = arrayListOf(),

    @SerializedName("score")
    var score: Double = 0.0,

    @SerializedName("feedback")
    var feedback: String? = null,

    @SerializedName("answer_status")
    var answerStatus: String? = null
)
