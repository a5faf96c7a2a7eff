/*
 * Gson-mapped record of one practice-bot turn that ties snake_case JSON keys to a turn index and
 * to a nullable question, answer and scoring snapshot.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

data class PracticeBotTurn(
    @SerializedName("turn_index")
    var turnIndex: Int = 0,
    @SerializedName("question")
    var question: PracticeBotQuestionInfo? = null,
    @SerializedName("answer")
    val answer: PracticeBotAnswerInfo? = null,
    @SerializedName("scoring_snapshot")
    var scoringSnapshot: PracticeBotScoringSnapshot? = null
)
