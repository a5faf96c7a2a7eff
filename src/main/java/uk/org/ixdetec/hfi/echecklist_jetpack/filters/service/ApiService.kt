/*
 * Declares the Retrofit calls behind the filter screens. Each is a suspend function returning the
 * raw JsonElement response, so callers parse and check status themselves. getFilters posts to a
 * fixed path resolved against the base URL. The others take their address through @Url. Every call
 * except the token refresh sends its token as the Authorization header.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.service

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.OrganIdDataClass
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FilterJsonPostModel

interface ApiService {

    @POST("api/cbt/GetFilters")
    suspend fun getFilters(
        @Body filterJsonPostModel: FilterJsonPostModel,
        @Header("Authorization") authToken: String
    ): Response<JsonElement>

    @POST
    suspend fun getUsersAccordingToOrganId(
        @Url url: String,
        @Body organIdDataClass: OrganIdDataClass,
        @Header("Authorization") authToken: String
    ): Response<JsonElement>

    /**
     * Sends its parameters as form fields rather than a JSON body, and carries no Authorization
     * header.
     */
    @POST
    @FormUrlEncoded
    suspend fun refreshTokenForLocalBuild(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Response<JsonElement>

    @GET
    suspend fun getEChecklistAccordingToEFolder(
        @Url url: String,
        @Header("Authorization") authToken: String
    ): Response<JsonElement>
}
