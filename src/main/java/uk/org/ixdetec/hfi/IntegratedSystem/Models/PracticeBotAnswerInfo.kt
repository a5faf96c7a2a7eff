/*
 * Holds one answer's text and answered_at time, mapped from JSON by Gson.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

data class PracticeBotAnswerInfo(
        @SerializedName("text") var text: String = "",
        @SerializedName("answered_at") var answeredAt: String = ""
)
