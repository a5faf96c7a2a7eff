/*
 * Asks the server what an item would cost in credits and whether the organisation can cover it,
 * then reports the answer through a callback. validateCreditsForItem shows a loader and posts a
 * JSON body built from the organisation ID, a fixed type and subtype, and any optional counts that
 * are non-null. It parses the reply's Credits object into a CreditValidationResult, and each path
 * hides the loader before calling back.
 */
package uk.org.ixdetec.hfi.ergonomics

import android.content.Context

import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.api_client.ApiClient
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility

object CreditsManager {

    fun validateCreditsForItem(
        context: Context,
        numberOfTrainings: Int?,
        secondsConsumed: Int?,
        documentPages: Int?,
        callback: (CreditValidationResult) -> Unit
    ) {
        val url = ISHFWatchDogServices.URLeCheckList + "api/cbt/ComputeCreditsConsumption"
        val loaderContext = context
        Ut.showLoader(loaderContext)

        val orgId = Ut.getOrgID()
        val creditType = "VideoAnalysis"
        val creditSubtype = "VideoAnalysis"

        val json = JSONObject().apply {
            put("OrganID", orgId)
            put("CreditType", creditType)
            put("CreditSubtype", creditSubtype)

            // Null counts are left out of the body, not sent as null. For example, passing only
            // secondsConsumed = 90 adds just SecondsConsumed to the three fixed fields.
            numberOfTrainings?.let { put("NumberOfTrainings", it) }
            secondsConsumed?.let { put("SecondsConsumed", it) }
            documentPages?.let { put("DocumentPages", it) }
        }

        ApiClient.post(url, json.toString(), object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                try {
                    val responseJson = JSONObject(response)
                    // A reply without a Credits object is read as an empty one instead of failing
                    // here.
                    val creditsJson = responseJson.optJSONObject("Credits") ?: JSONObject()

                    val isAvailable = Utility.getBooleanFromJsonObj(creditsJson,"IsCreditAvailable")
                    val required = Utility.getIntFromJsonObj(creditsJson,"RequiredCredits")
                    val message = Utility.getStringFromJsonObj(creditsJson,"Message")

                    Ut.hideLoader()

                    // The server's Message becomes the error only when credits are unavailable.
                    // When they are available, error stays null, so isSuccess is true.
                    val result = CreditValidationResult(
                        error = if (isAvailable) null else message,
                        requiredCredits = required,
                        isCreditAvailable = isAvailable
                    )
                    callback(result)
                } catch (e: Exception) {
                    Ut.hideLoader()
                    // Malformed JSON ends up here and is reported as an error with zero required
                    // credits.
                    callback(CreditValidationResult(error = e.message ?: "Unknown error"))
                }
            }

            override fun onError(error: String) {
                Ut.hideLoader()
                callback(CreditValidationResult(error = error))
            }
        },context)
    }
}
