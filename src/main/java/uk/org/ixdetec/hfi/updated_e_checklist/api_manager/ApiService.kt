/*
 * Declares the Retrofit calls for e-folders: listing, drafts, cloning, assets, content status,
 * submission, deletion and token refresh. Every call is a suspend function returning
 * Response<JsonElement>. HTTP error codes therefore arrive as a Response for the caller to check
 * rather than as exceptions, and the JSON body is left for the caller to parse.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.api_manager

import com.google.gson.JsonElement

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import uk.org.ixdetec.hfi.updated_e_checklist.models.EFolderDataClassToPost
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsDataParams
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.models.EFolderDraftsDataModel
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.models.ProgramDownloadDataModel

interface ApiService {


    @POST("api/cbt/GetFilteredDataV2")
    suspend fun getEFolders(
        @Body programmePayload: EFolderDataClassToPost,
        @Header("Authorization") userAuth: String
    ): Response<JsonElement>


    @POST
    suspend fun requestForProgramSubmission(
        @Body programmePayload: ProgrammePayload,
        @Header("Authorization") userAuth: String,
        @Url url: String
    ): Response<JsonElement>

    /**
     * Submission is a GET whose target, including any query, comes entirely from the url argument.
     */
    @GET
    suspend fun submitEFolder(
        @Header("Authorization") userAuth: String,
        @Url url: String
    ): Response<JsonElement>

    @GET
    suspend fun deleteDraftEFolder(
        @Header("Authorization") userAuth: String,
        @Url url: String
    ): Response<JsonElement>


    @GET
    suspend fun getEFolderContentStatus(
        @Url url: String,
        @Header("Authorization") userAuth: String
    ): Response<JsonElement>

    @POST("api/cbt/GetContentDetail")
    suspend fun getProgramModel(
        @Header("Authorization") userAuth: String,
        @Body body: ProgramDownloadDataModel
    ): Response<JsonElement>


    @POST("api/cbt/CloneTasklistByID")
    suspend fun requestForEFolderClone(
        @Body body: EFolderDraftsDataModel,
        @Header("Authorization") userAuth: String
    ): Response<JsonElement>


    @GET
    suspend fun getDraftsList(
        @Header("Authorization") userAuth: String,
        @Url url: String
    ): Response<JsonElement>

    /**
     * Uses the same EFolderAssetsDataParams body as getEFoldersAssets but posts to
     * GetTaskAssetsList.
     */
    @POST("api/cbt/GetTaskAssetsList")
    suspend fun getSubmissionsInProgress(
        @Body requestData: EFolderAssetsDataParams,
        @Header("Authorization") userAuth: String
    ): Response<JsonElement>

    @POST("api/cbt/GeteFolderAssetsDisplay")
    suspend fun getEFoldersAssets(
        @Body requestData: EFolderAssetsDataParams,
        @Header("Authorization") userAuth: String
    ): Response<JsonElement>

    /**
     * This is the only call without an Authorization header; the fieldMap entries are sent as a
     * form-encoded body.
     */
    @POST
    @FormUrlEncoded
    suspend fun refreshTokenForLocalBuild(
        @Url url: String,
        @FieldMap fieldMap: Map<String, String>,
    ): Response<JsonElement>
}
