package uk.org.ixdetec.hfi.IntegratedSystem.Models

import com.google.gson.annotations.SerializedName

/**
 * Practice-bot conversation response; the API uses "Status" and "Result" (capitalised).
 */
data class PracticeBotConversationResponse(
        @SerializedName("Status") var status: Boolean = false,
        @SerializedName("Result") var result: PracticeBotResult? = null
)
