package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

/**
 * One question from the practice bot API.
 */
data class PracticeBotQuestionInfo(
        @SerializedName("text") var text: String = "",
        @SerializedName("asked_at") var askedAt: String = "",
        @SerializedName("module_item_id") var moduleItemId: Long? = null,
        @SerializedName("question_type") var questionType: String = ""
)
