/*
 * Declares the Retrofit endpoints for the risk-assessment screens. The POST methods send a
 * Gson-serialised body to paths resolved against the base URL set in
 * RetrofitInstanceForRiskAssessment. The other two take a full URL through @Url. Every method is a
 * suspend function returning Response<JsonElement>, so callers check the status code and parse the
 * JSON themselves.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.retrofit_call

import com.google.gson.JsonElement

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.ActionDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.EChecklistDataClassToPost
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.SingleActionDetailDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.UpdateRiskLevelDataClass

interface APIService {

    @POST("api/cbt/GetFilteredDataV2") //Get Risk Assessment Efolder List
    suspend fun getRiskAssessmentEFolderList(
        @Header("Authorization") authHeader: String,
        @Body eChecklistDataClassToPost: EChecklistDataClassToPost
    ): retrofit2.Response<JsonElement>

    /**
     * The repo posts its detailsDataClass here and accepts the result only on status 200.
     */
    @POST("api/cbt/GetTaskAssetsList") //Get Risk Assessment Efolder Details List
    suspend fun getRiskAssessmentEFolderDetailsList(
        @Header("Authorization") authHeader: String,
        @Body detailsDataClass: GetDetailsDataClass
    ): retrofit2.Response<JsonElement>


    @POST("api/cbt/GetActionsByModuleID") //Get Risk Assessment Action List
    suspend fun getActionsList(
        @Header("Authorization") authHeader: String,
        @Body actionDataClass: ActionDataClass
    ): retrofit2.Response<JsonElement>

    @POST("api/cbt/GetActionRequiredById") //Get Single Action Detail
    suspend fun getSingleActionData(
        @Header("Authorization") authHeader: String,
        @Body actionDataClass: SingleActionDetailDataClass
    ): retrofit2.Response<JsonElement>


   @POST("api/cbt/UpdateEFolderRiskLevelManually") //Update Current Risk Level
    suspend fun updateRiskLevel(
        @Header("Authorization") authHeader: String,
        @Body updateRiskLevelDataClass: UpdateRiskLevelDataClass
    ): retrofit2.Response<JsonElement>

    /**
     * Sends paramsMap as form fields to an absolute url. Unlike the other methods, it takes no
     * Authorization header.
     */
    @FormUrlEncoded
    @POST
    suspend fun refreshTokenForLocalBuild(
        @Url url: String, @FieldMap paramsMap: Map<String?, String?>?
    ): Response<JsonElement>


    /**
     * The GET has no body. The caller supplies the full URL with any ids in it, as
     * getViewStatusHistoryList does.
     */
    @GET
    suspend fun getViewStatusHistory(
        @Url url: String,
        @Header("Authorization") authHeader: String,
    ): retrofit2.Response<JsonElement>

}
