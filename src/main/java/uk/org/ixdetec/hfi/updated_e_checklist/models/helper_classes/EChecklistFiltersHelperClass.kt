/*
 * Loads the e-checklist filter settings from the server and exposes them as Compose state for the
 * UI. getFilterData builds a FiltersRepo from the post model and requests the filter list. On a
 * 401 it refreshes the token once and retries, then parses the JSON body with Gson into a Filter
 * and passes it to filterListModel. initialLoading and errorMessage tell the UI about progress and
 * failures.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.Filter
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.FilterListModel
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.repo.FiltersRepo
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FilterJsonPostModel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

class EChecklistFiltersHelperClass(private var filterJsonPostModel: FilterJsonPostModel) {

    lateinit var repo: FiltersRepo
    var filter by mutableStateOf(Filter())
    var initialLoading by mutableStateOf(false)
    var errorMessage by mutableStateOf("")

    var filterListModel = FilterListModel()

    /**
     * Returns true for any successful response, even when the body is null and filter stays
     * unchanged. Returns false with errorMessage set on an HTTP failure or on any thrown
     * exception, parse errors included.
     */
    suspend fun getFilterData(): Boolean {
        repo = FiltersRepo(filterJsonPostModel)
        initialLoading = true
        try {
            var response = repo.getFiltersList()
            // There is only one retry: a second response after the refresh is judged like any
            // other response.
            if (response.code() == 401) {
                val tokenHelperClass = TokenHelperClass()
                val refreshTokenResponse = TokenHelperClass().refreshToken()
                // The new token is stored only if the refresh returns 200 and a non-null body
                // whose text contains access_token. Otherwise the original 401 response falls
                // through to the error branch, and errorMessage begins with "HTTP 401".
                if (refreshTokenResponse.code() == 200 && refreshTokenResponse.body() != null && refreshTokenResponse.body().toString()
                        .contains("access_token")
                ) {
                    tokenHelperClass.storeTokenInPreferences(
                        refreshTokenResponse,
                        App.getContext()
                    )
                    response = repo.getFiltersList()
                }
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    val eChecklistFilterModelClass = object : TypeToken<Filter>() {}.type
                    val eChecklistFilterFkeyValuesModelClass =
                        object : TypeToken<ArrayList<FkeyValue>>() {}.type

                    val gson = Gson()
                    val jsonObject = gson.fromJson<JsonObject>(it, JsonObject::class.java)
                    // The body must be a JSON object holding a Filter object that has a fkeyValues
                    // array. If either key is missing, the access fails and the exception is
                    // caught below.
                    val jsonObjectFilter = jsonObject.getAsJsonObject("Filter")
                    val jsonObjecteChecklistFilterFkeyValuesModel =
                        jsonObjectFilter.getAsJsonArray("fkeyValues")

                    filter = gson.fromJson(jsonObjectFilter, eChecklistFilterModelClass)
                    val list = gson.fromJson<ArrayList<FkeyValue>>(
                        jsonObjecteChecklistFilterFkeyValuesModel,
                        eChecklistFilterFkeyValuesModelClass
                    )
                    // The separately parsed array replaces whatever fkeyValues the Filter parse
                    // produced, so filter holds exactly that array's items.
                    filter.fkeyValues.clear()
                    filter.fkeyValues.addAll(list)
                    filterListModel.setUpFilterAccordingToTabs(filter)
                }
                initialLoading = false
                return true
            }
            initialLoading = false
            errorMessage = "HTTP ${response.code()} ${response.message()}"
            return false
        } catch (e: Exception) {
            initialLoading = false
            errorMessage = e.toString()
            return false
        }
    }
}
