/*
 * Holds the filter screen's state as Compose state, so composables that read it recompose when it
 * changes. The constructor's selectedFilters is copied twice: an editable working set and a fixed
 * snapshot of what was applied when the model was built. UI code asks for launches through
 * requestLaunch, which sends them on launchEvent to whoever collects it. Activity results flip
 * refreshTrigger, and the repository is built once in init from the post model.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.Filter
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.FilterListModel
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.repo.FiltersRepo
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.FilterLaunchEvent
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FilterJsonPostModel

class FilterViewModel(
    val filterJsonPostModel: FilterJsonPostModel,
     selectedFilters: SelectedFilters,
    val filterListModel: FilterListModel,
) : ViewModel() {
    /**
     * Reading filterTypes, or the filterType property that wraps it, before anything assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var filterTypes: ArrayList<String>


    private val filterState: MutableState<Filter> = mutableStateOf(Filter())

    private val initialLoadingState: MutableState<Boolean> = mutableStateOf(false)
    private val errorMessageState: MutableState<String> = mutableStateOf("")
    /**
     * Read-only view backed by Compose state, starting as an empty string.
     */
    val errorMessage get() = errorMessageState.value

    private var eFolderType: ArrayList<Any> = ArrayList()
    private var eLabel: ArrayList<Any> = ArrayList()
    private var sites: ArrayList<Any> = ArrayList()
    private var department: ArrayList<Any> = ArrayList()

    private var tag1: ArrayList<Any> = ArrayList()
    private var tag2: ArrayList<Any> = ArrayList()
    private var tag3: ArrayList<Any> = ArrayList()

    /**
     * Callers may replace this working set wholesale, while alreadyAppliedFilter keeps the values
     * from construction.
     */
    var localSelectedFilters: SelectedFilters = selectedFilters.copy()
    private val alreadyAppliedFilter: SelectedFilters = selectedFilters.copy()


    var tabName = ""

    private val refreshDataState = mutableStateOf(false)
    /**
     * Reads and writes go through Compose state, so an assignment recomposes any composable that
     * reads refreshData.
     */
    var refreshData: Boolean
        get() = refreshDataState.value
        set(value) {
            refreshDataState.value = value
        }

    private val refreshTriggerState = mutableStateOf(false)
    var refreshTrigger: Boolean
        get() = refreshTriggerState.value
        set(value) {
            refreshTriggerState.value = value
        }
    /**
     * With the default settings there is no replay or extra buffer: emit waits until every
     * subscriber takes the event, and an event sent while nobody collects is dropped.
     */
    private val _launchEvent = MutableSharedFlow<FilterLaunchEvent>()
    val launchEvent: SharedFlow<FilterLaunchEvent> = _launchEvent.asSharedFlow()

    private var repo: FiltersRepo

    init {
        repo = FiltersRepo(filterJsonPostModel)
    }

    // Emits the event to collectors of launchEvent
    fun requestLaunch(event: FilterLaunchEvent) {
        // Launching in viewModelScope lets ordinary UI callbacks call this without being suspend
        // functions; the coroutine is cancelled if the model is cleared first.
        viewModelScope.launch {
            _launchEvent.emit(event)
        }
    }

     fun handleActivityResult(){
        // Toggling makes every result change the value, for example false to true and then true to
        // false, so observers always see a new state.
        refreshTrigger = !refreshTrigger
    }



    var filterType: ArrayList<String>
        get() = filterTypes
        set(value) {
            filterTypes = value
        }

    /**
     * Checks only the snapshot taken at construction, so edits to localSelectedFilters do not
     * change the answer; any one of the 18 fields being non-empty returns true.
     */
    fun checkIFFilterAlreadyApplied(): Boolean {
        return if (alreadyAppliedFilter.title.isNotEmpty() ||
            alreadyAppliedFilter.eFolderType.isNotEmpty() ||
            alreadyAppliedFilter.eFolderNameText.isNotEmpty() ||
            alreadyAppliedFilter.siteLocation.isNotEmpty() ||
            alreadyAppliedFilter.department.isNotEmpty() ||
            alreadyAppliedFilter.eFolderSiteLocation.isNotEmpty() ||
            alreadyAppliedFilter.organisation.isNotEmpty() ||
            alreadyAppliedFilter.region.isNotEmpty() ||
            alreadyAppliedFilter.userStatus.isNotEmpty() ||
            alreadyAppliedFilter.userDepartment.isNotEmpty() ||
            alreadyAppliedFilter.userSiteLocation.isNotEmpty() ||
            alreadyAppliedFilter.eFolderStatus.isNotEmpty() ||
            alreadyAppliedFilter.submittedByOrganName.isNotEmpty() ||
            alreadyAppliedFilter.submittedStart.isNotEmpty() ||
            alreadyAppliedFilter.riskLevelStatusText.isNotEmpty() ||
            alreadyAppliedFilter.submittedEnd.isNotEmpty() ||
            alreadyAppliedFilter.resultDateFrom.isNotEmpty() ||
            alreadyAppliedFilter.resultDateTo.isNotEmpty()
        ) {
            true
        } else {
            false
        }
    }

}
