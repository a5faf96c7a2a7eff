/*
 * Loads filter definitions from FiltersRepo, refreshing the token and retrying once if the first
 * request gets a 401. It parses the JSON body with Gson into a Filter, adds fixed local option
 * lists, and passes the result to filterListModel for tab setup. The loading flag, error message
 * and current filter are held in Compose mutable state. getFilterData is a suspend function, so it
 * must run in a coroutine.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes

import androidx.compose.runtime.mutableStateOf

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.Filter
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.FilterListModel
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.repo.FiltersRepo
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FilterJsonPostModel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

class EChecklistFiltersHelperClass(var filterJsonPostModel: FilterJsonPostModel) {

    private val filterState = mutableStateOf(Filter())
    private val initialLoadingState = mutableStateOf(false)
    private var errorMessageState = mutableStateOf("")
    /**
     * Assigned at the start of each getFilterData call, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repo: FiltersRepo
    val filterListModel = FilterListModel()

    /**
     * Backed by filterState, so assigning a new Filter updates Compose state. Changing its
     * fkeyValues list in place does not replace the state value.
     */
    var filter: Filter
        get() = filterState.value
        set(value) {
            filterState.value = value
        }

    fun setInitialLoading(boolean: Boolean) {
        initialLoadingState.value = boolean
    }

    fun setErrorMessage(errorMessage: String) {
        errorMessageState.value = errorMessage
    }

    /**
     * Returns true only when the final response, after any retry, is successful. Returns false
     * when the refresh fails, the response is not successful, or any exception is thrown, and an
     * exception's text goes to setErrorMessage. A successful response with a null body still
     * returns true and leaves filter unchanged.
     */
    suspend fun getFilterData() : Boolean {
        repo = FiltersRepo(filterJsonPostModel)
        setInitialLoading(true)
        return try {
            var filtersResource = repo.getFiltersList()
            // On 401 refresh the token and retry the request once
            val statusCode = filtersResource.code()
            if(statusCode == 401){
                val tokenHelperClass =  TokenHelperClass()
                val tokenResource = tokenHelperClass.refreshToken()
                val tokenResourceCode = tokenResource.code()
                // The refresh is used only with a 200 code, a non-null body, and body text
                // containing access_token, which storeTokenInPreferences then reads. The retry
                // runs once, so a second 401 reaches the isSuccessful check and yields false.
                if(tokenResourceCode == 200 && tokenResource.body() != null && "${tokenResource.body()}".contains("access_token")) {
                    tokenHelperClass.storeTokenInPreferences(tokenResource, App.getContext())
                    filtersResource = repo.getFiltersList()
                }else{
                    return false
                }
            }

            return if (filtersResource.isSuccessful){
                filtersResource.body()?.let { jsonElement ->
                    val gson = Gson()
                    val filt: Type = object : TypeToken<Filter>() {}.getType()
                    val filterObject = gson.fromJson(jsonElement, JsonObject::class.java)
                    // Expects a body object with a Filter object that holds a fkeyValues array. If
                    // either member is missing, the later calls fail, and the catch turns that
                    // into false.
                    val filterJson = filterObject.getAsJsonObject("Filter")
                    val fkeyValsJson = filterJson.getAsJsonArray("fkeyValues")
                    filter = gson.fromJson(filterJson, filt)
                    val filterList: Type = object : TypeToken<ArrayList<FkeyValue>>() {}.getType()
                    var fkeyValList = gson.fromJson<ArrayList<FkeyValue>>(fkeyValsJson, filterList)
                    // The list built by deserializing the whole Filter is replaced with the
                    // separately parsed array. Local options are then appended in a fixed order:
                    // risk level, user status, eFolder status.
                    filter.fkeyValues.clear()
                    filter.fkeyValues.addAll(fkeyValList)
                    filter.fkeyValues.addAll(riskLevel())
                    filter.fkeyValues.addAll(userStatus())
                    filter.fkeyValues.addAll(eFolderStatus())
                    // Runs only after fkeyValues is complete, so tab setup sees both server and
                    // local entries.
                    filterListModel.setUpFilterAccordingToTabs(filter)
                }
                setInitialLoading(false)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            setInitialLoading(false)
            setErrorMessage(e.toString())
            return false
        }
    }

    /**
     * Builds three UserStatus options. Each FkeyValue takes the same localized string as its first
     * and third argument, with the group key in between.
     */
    fun userStatus( ) : java.util.ArrayList<FkeyValue> {
        val statusList = java.util.ArrayList<FkeyValue>()
        val resources = App.getContext()
        val activeStatus = FkeyValue(resources.getString(R.string.active), "UserStatus", resources.getString(R.string.active))
        val archiveStatus = FkeyValue(resources.getString(R.string.archive), "UserStatus", resources.getString(R.string.archive))

        val anonymousStatus = FkeyValue(resources.getString(R.string.anonymous), "UserStatus", resources.getString(R.string.anonymous))

        statusList.add(activeStatus)
        statusList.add(archiveStatus)
        statusList.add(anonymousStatus)

        return statusList
    }
    /**
     * Same pattern with the eFolderStatus key, giving two entries.
     */
    fun eFolderStatus( ) : java.util.ArrayList<FkeyValue> {
        val statusList = java.util.ArrayList<FkeyValue>()
        val resources = App.getContext()
        val activeStatus = FkeyValue(resources.getString(R.string.active), "eFolderStatus", resources.getString(R.string.active))
        val archiveStatus = FkeyValue(resources.getString(R.string.archive), "eFolderStatus", resources.getString(R.string.archive))


        statusList.add(activeStatus)
        statusList.add(archiveStatus)
        return statusList
    }
    /**
     * Four RiskLevel entries ordered from high to no risk, and they keep this order in fkeyValues.
     */
    fun riskLevel( ) : java.util.ArrayList<FkeyValue> {
        val statusList = java.util.ArrayList<FkeyValue>()
        val resources = App.getContext()
        val highRiskStatus = FkeyValue(resources.getString(R.string.high_risk), "RiskLevel", resources.getString(R.string.high_risk))
        val mediumRiskStatus = FkeyValue(resources.getString(R.string.medium_risk), "RiskLevel", resources.getString(R.string.medium_risk))

        val lowRiskStatus = FkeyValue(resources.getString(R.string.low_risk), "RiskLevel", resources.getString(R.string.low_risk))

        val noRiskStatus = FkeyValue(resources.getString(R.string.no_risk), "RiskLevel", resources.getString(R.string.no_risk))

        statusList.add(highRiskStatus)
        statusList.add(mediumRiskStatus)
        statusList.add(lowRiskStatus)
        statusList.add(noRiskStatus)

        return statusList
    }
}
