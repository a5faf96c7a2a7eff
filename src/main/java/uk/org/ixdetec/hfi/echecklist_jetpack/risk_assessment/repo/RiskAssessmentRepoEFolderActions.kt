/*
 * Fetches the risk assessment actions list for a request fixed at construction, and the details of
 * a single action. Both calls send the same "<token type> <token>" Authorization header built from
 * stored eLabel credentials. The list call returns only a 200 response. The single-action call
 * also returns a 401. Every other code throws, and isLoading is set to false only when a response
 * is returned.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.repo

import com.google.gson.JsonElement
import retrofit2.Response

import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.ActionDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.SingleActionDetailDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.retrofit_call.APIService
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.retrofit_call.RetrofitInstanceForRiskAssessment

/**
 * The posted list request is fixed for the life of the instance, so different list criteria need a
 * new instance.
 */
class RiskAssessmentRepoEFolderActions(private val dataClassToPost: ActionDataClass) {
    private val apiService: APIService = RetrofitInstanceForRiskAssessment.api
    var isLoading = false

    /**
     * This method calls the API to get the list of actions from server using coroutines.
     */
    suspend fun getRiskAssessmentActionList(): Response<JsonElement> {

        val authHeader = "${
            HFKeyPreferences.getElabelAccessTokenType(App.getContext())
        } ${HFKeyPreferences.getElabelAccessToken(App.getContext())}"

        val response = apiService.getActionsList(
            authHeader, dataClassToPost
        )
        // Unlike the single-action call, a 401 here throws together with every other code that is
        // not 200.
        when (response.code()) {
            200 -> {
                isLoading = false
                return response
            }

            else -> {
                throw Exception("Api error")
            }
        }
    }

    /**
     * This method calls the API to get the details of a single action from server using coroutines.
     */
    suspend fun getRiskAssessmentSingleActionData(
        requestAction: Int,
        titemId: String?
    ): Response<JsonElement> {

        // A null item id is sent as "", and the numeric requestAction becomes the id field.
        val singleActionDetailDataClass = SingleActionDetailDataClass(
            id = requestAction,
            ID = titemId ?: ""
        )

        val authHeader = "${
            HFKeyPreferences.getElabelAccessTokenType(App.getContext())
        } ${HFKeyPreferences.getElabelAccessToken(App.getContext())}"

        val response = apiService.getSingleActionData(
            authHeader, singleActionDetailDataClass
        )
        // Both 200 and 401 clear isLoading and return the response, so callers must check the code
        // before reading the body.
        when (response.code()) {
            200 -> {
                isLoading = false
                return response
            }

            401 -> {
                isLoading = false
                return response
            }

            else -> {
                throw Exception("Api error")
            }
        }
    }
}
