/*
 * Holds the selection and search state for a filter screen. Its items come from a fixed list given
 * at construction, and separately it loads checklist or user entries from the server by eFolder or
 * by organ id. Preselections arrive as comma-separated text and are turned into checked items.
 * While search text is non-empty, the main-list getters return filtered copies. Checklist picks
 * are staged in selectedEChecklistBeforeApplyingFilter and only merged into selectedItems by
 * setSelectedItems, or dropped by setSelectedItemsForSkip. Both network loaders run in
 * viewModelScope, retry once after a 401 when the token refresh succeeds, and report through the
 * initialLoading and errorMessage Compose state.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.OrganIdDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.BaseActivityComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.TokenHelperClass
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue
import uk.org.ixdetec.hfi.updated_e_checklist.filters.repo.SubFiltersRepo

/**
 * The JvmName annotations rename the generated property getters so they do not clash on the JVM
 * with the getFilterData and getFilterType functions below. filterData may hold several
 * comma-separated texts for multi-selection or one text for single selection.
 */
class SingleFilterViewModel(
    @get:JvmName("filterDataField") val filterData: String?,
    @get:JvmName("filterTypeField") val filterType: String?,
    val singleFilterList: List<FkeyValue>
) : ViewModel() {

    fun getFilterData() = filterData ?: ""

    fun getFilterType() = filterType ?: ""

    var selectedEFolder: FkeyValue? = null
    /**
     * Staged eFolder choice, copied into selectedEFolder by both setSelectedItems and
     * setSelectedItemsForSkip.
     */
    var selectedEFolderBeforeApplyingFilter: FkeyValue? = null
    var selectedItem: FkeyValue? = null
    /**
     * Committed selection; addSelectedItems deduplicates it by fValue, but the setItemsChecked
     * methods and setSelectedItemsChecked append without checking.
     */
    val selectedItems = ArrayList<FkeyValue>()
    var items: List<FkeyValue> = ArrayList()
    var userItems: List<FkeyValue> = ArrayList()
    /**
     * Compose state that also stops getEchecklistList from starting a second load while one is
     * running.
     */
    var initialLoading by mutableStateOf(false)
    var errorMessage by mutableStateOf("")
    var searchedItems: MutableList<FkeyValue> = ArrayList()
    var searchText: String = ""
    var searchTextForEChecklist: String = ""
    var echecklistItems: MutableList<FkeyValue> = ArrayList()
    var echecklistSearchedItems: MutableList<FkeyValue> = ArrayList()
    var refreshListToShowChips by mutableStateOf(false)
    val selectedEChecklistBeforeApplyingFilter = ArrayList<FkeyValue>()
    var selectedChecklist: String = ""
    var selectedOrgan: String = ""
    var checkbox by mutableStateOf(false)
    /**
     * Only its change matters: refreshDataForCheckboxes flips it so observers recompose.
     */
    var refreshData by mutableStateOf(false)
    var refreshDataForCorrectionChecklist by mutableStateOf(false)
    // An entry with this value stays checked in the checkbox list.
    var valueToCheckSelected: String? = null
    var organId = ""
    var tabName = ""
    // Set once SubFilterScreen has applied the intent's list and checks to this view model.
    var screenSetUp = false

    init {
        // toMutableList copies the list but not its elements, so isChecked changes made through
        // items also show on the objects in singleFilterList.
        setFilterData()
    }

    fun setFilterData() {
        items = singleFilterList.toMutableList()
    }

    fun getEChecklistItems(): List<FkeyValue> = echecklistItems

    fun getFilterMainList(): List<FkeyValue> {
        return if (searchText.isEmpty()) items else searchedItems
    }

    fun getFilterMainEChecklistList(): List<FkeyValue> {
        return if (searchTextForEChecklist.isEmpty()) echecklistItems else echecklistSearchedItems
    }

    /**
     * The first item added to an empty list is then found by the loop, so it is stored only once.
     * Matching ignores case, so with "A1" selected, adding an item whose fValue is "a1" is
     * skipped.
     */
    fun addSelectedItems(item: FkeyValue) {
        if (selectedItems.isEmpty())
            selectedItems.add(item)
        var addItems = false

        for (data in selectedItems) {
            if (item.fValue.equals(data.fValue, true))
                addItems = true
        }

        if (!addItems)
            selectedItems.add(item)
    }

    /**
     * Checks every source item and refills the selection with copies whose isChecked is true, so
     * the selected entries are separate objects from the displayed ones; removal still finds them
     * because it matches by key, not identity.
     */
    fun selectAllList(isEChecklist: Boolean) {
        if (isEChecklist) {
            selectedEChecklistBeforeApplyingFilter.clear()
            echecklistItems.forEach { item ->
                item.isChecked = true
                selectedEChecklistBeforeApplyingFilter.add(
                    item.copy(
                        isChecked = true
                    )
                )
            }
        } else {
            selectedItems.clear()
            items.forEach { item ->
                item.isChecked = true
                selectedItems.add(item.copy(isChecked = true))
            }
        }
    }

    /**
     * The checklist branch clears only the staged list and leaves selectedItems as it is.
     */
    fun disselectAllList(isEChecklist: Boolean) {
        if (isEChecklist) {
            selectedEChecklistBeforeApplyingFilter.clear()
            echecklistItems.forEach { item ->
                item.isChecked = false
            }
        } else {
            selectedItems.clear()
            items.forEach { item ->
                item.isChecked = false
            }
        }
    }


    /**
     * Same deduplication as addSelectedItems but keyed on AssetCode, ignoring case; two items
     * whose AssetCode is null compare equal here, so the second one is not added.
     */
    fun addSelectedItemsForEChecklist(item: FkeyValue) {
        if (selectedEChecklistBeforeApplyingFilter.isEmpty())
            selectedEChecklistBeforeApplyingFilter.add(item)
        var addItems = false

        for (data in selectedEChecklistBeforeApplyingFilter) {

            if (item.AssetCode.equals(data.AssetCode, true))
                addItems = true
        }

        if (!addItems)
            selectedEChecklistBeforeApplyingFilter.add(item)

    }

    fun addSelectedItem(item: FkeyValue) {
        selectedItem = item
    }

    /**
     * Matches are collected first and removed afterwards, because removing from selectedItems
     * inside the for loop would throw ConcurrentModificationException. Only the passed item is
     * unchecked, not the stored copies.
     */
    fun removeSelectedItem(item: FkeyValue) {
        val tempItems = ArrayList<FkeyValue>()
        for (data in selectedItems) {
            if (item.fValue.equals(data.fValue, true)) {
                tempItems.add(data)
                item.isChecked = false
            }
        }

        selectedItems.removeAll(tempItems.toSet())
    }

    /**
     * Unlike removeSelectedItem, this leaves isChecked untouched; callers clear the checkbox
     * themselves.
     */
    fun removeSelectedItemForEChecklist(item: FkeyValue) {
        val tempItems = ArrayList<FkeyValue>()
        for (data in selectedEChecklistBeforeApplyingFilter) {
            if (item.AssetCode.equals(data.AssetCode, true)) {
                tempItems.add(data)
            }
        }

        selectedEChecklistBeforeApplyingFilter.removeAll(tempItems.toSet())
    }


    /**
     * Comparison is exact and case-sensitive with no trimming: "Open,Closed" checks items whose
     * fText is "Open" or "Closed", but " Closed" would match nothing. A null filterData checks
     * nothing, and each call appends the matches again.
     */
    fun setItemsCheckedAccordingToFiltersWithMultiSelection() {
        val checked = filterData?.split(",") ?: ArrayList()

        for (data in items) {
            for (inner in checked) {
                if (data.fText == inner) {
                    data.isChecked = true
                    selectedItems.add(data)
                }
            }
        }
    }

    /**
     * Every matching item is checked, but selectedItem ends as the last match in list order.
     */
    fun setItemsCheckedAccordingToFiltersWithSingleSelection() {
        for (data in items) {
            if (data.fText == filterData) {
                selectedItem = data
                data.isChecked = true
            }
        }
    }

    /**
     * Case-insensitive substring match on fText. Empty text leaves searchedItems empty, and
     * getFilterMainList then falls back to items.
     */
    fun manageSearchText(text: String) {
        searchedItems.clear()
        searchText = text
        if (searchText.isEmpty()) {

        } else {
            for (item in items) {
                if (item.fText.contains(searchText, true))
                    searchedItems.add(item)
            }
        }
    }

    fun manageSearchTextForEChecklistFilters(text: String) {
        echecklistSearchedItems.clear()
        searchTextForEChecklist = text
        if (searchTextForEChecklist.isEmpty()) {

        } else {
            for (item in echecklistItems) {
                if (item.fText.contains(searchTextForEChecklist, true))
                    echecklistSearchedItems.add(item)
            }
        }

    }

    /**
     * Resets the checklist search so the fresh list shows unfiltered. The body must be a JSON
     * object with a boolean "status" and an array "data"; when status is false the old list is
     * kept.
     */
    fun getEChecklistByElabelId(elabelId: String) {
        val repo = SubFiltersRepo(elabelId)
        searchTextForEChecklist = ""
        initialLoading = true
        viewModelScope.launch {
            try {
                errorMessage = ""
                var response = repo.getEChecklistByElabelID()

                // Refreshes the token at most once. The refresh must return 200 with a body whose
                // text contains "access_token"; the token is stored before the single retry. If
                // the retry still fails, no list is loaded and errorMessage stays empty.
                if (response.code() == 401) {
                    val tokenHelperClass = TokenHelperClass()
                    val refreshTokenResponse = TokenHelperClass().refreshToken()
                    if (refreshTokenResponse.code() == 200 && refreshTokenResponse.body() != null && refreshTokenResponse.body()
                            .toString().contains("access_token")
                    ) {
                        tokenHelperClass.storeTokenInPreferences(
                            refreshTokenResponse,
                            App.getContext()
                        )
                        response = repo.getEChecklistByElabelID()
                    }
                }
                if (response.isSuccessful) {
                    response.body()?.let { it ->
                        val listType = object : TypeToken<ArrayList<FkeyValue>?>() {}.type
                        val responses = Gson().fromJson(it, JsonObject::class.java)

                        // A missing "status" field makes get return null, and the resulting
                        // exception is caught below and shown as its text.
                        val status = responses.get("status").asBoolean
                        val data = responses.getAsJsonArray("data")
                        if (status) {
                            // Replaces the list wholesale, then checks are reapplied to the new
                            // objects, since isChecked does not survive the reload.
                            echecklistItems = Gson().fromJson(data, listType)
                            setSelectedItemsChecked()
                        }

                        initialLoading = false
                    }
                }
            } catch (e: Exception) {
                // An unknown-host failure means no network, so the shared no-internet text is
                // shown instead of the raw exception.
                errorMessage = if (e.toString().contains("unknownhost", true))
                    Messages.getNoInternet() else
                    e.toString()
            } finally {
                initialLoading = false
            }
        }
    }

    /**
     * Follows the same refresh, retry and error flow as getEChecklistByElabelId, but posts the
     * organ id in a request body.
     */
    fun getUsersByOrganId() {
        val repo = SubFiltersRepo(organId)
        searchTextForEChecklist = ""
        initialLoading = true
        viewModelScope.launch {
            try {
                errorMessage = ""
                val organ = OrganIdDataClass(organId)
                var response = repo.getUsersByOrganId(organ)
                if (response.code() == 401) {
                    val tokenHelperClass = TokenHelperClass()
                    val refreshTokenResponse = TokenHelperClass().refreshToken()
                    if (refreshTokenResponse.code() == 200 && refreshTokenResponse.body() != null && refreshTokenResponse.body()
                            .toString().contains("access_token")
                    ) {
                        tokenHelperClass.storeTokenInPreferences(
                            refreshTokenResponse,
                            App.getContext()
                        )
                        response = repo.getUsersByOrganId(organ)
                    }
                }
                if (response.isSuccessful) {
                    response.body()?.let { it ->
                        val listType = object : TypeToken<ArrayList<FkeyValue>?>() {}.type
                        val responses = Gson().fromJson(it, JsonObject::class.java)

                        val status = responses.get("status").asBoolean
                        val data = responses.getAsJsonArray("data")
                        if (status) {
                            // The list is cleared in place and refilled. Each user's TraineeAKA
                            // fills the first and third arguments, and UserID fills the second and
                            // AssetCode, so staging deduplicates users by UserID.
                            echecklistItems.clear()
                            for (model in data) {
                                val jsonObject = model.asJsonObject
                                echecklistItems.add(
                                    FkeyValue(
                                        Ut.getStringComposable("TraineeAKA", jsonObject),
                                        Ut.getStringComposable("UserID", jsonObject),
                                        Ut.getStringComposable("TraineeAKA", jsonObject),
                                        AssetCode = Ut.getStringComposable("UserID", jsonObject)
                                    )
                                )
                            }
                            setSelectedItemsChecked()
                        }

                        initialLoading = false
                    }
                }
            } catch (e: Exception) {
                errorMessage = if (e.toString().contains("unknownhost", true))
                    Messages.getNoInternet() else
                    e.toString()
            } finally {
                initialLoading = false
            }
        }
    }

    /**
     * Runs in one of two modes. When selectedChecklist holds comma-separated fText values,
     * matching entries are checked and added to both lists, and selectedChecklist is then emptied
     * so this happens only after the first load. Otherwise the committed selection is copied into
     * the staged list and loaded entries are checked by key.
     */
    fun setSelectedItemsChecked() {
        val items = selectedChecklist.split(",")
        // split on an empty string still yields one empty element, so the isNotEmpty test on
        // selectedChecklist is the one that decides the branch.
        if (items.isNotEmpty() && selectedChecklist.isNotEmpty()) { // Previously chosen checklists are marked as checked
            for (data in echecklistItems) {
                for (inner in items) {
                    if (data.fText == inner) {
                        data.isChecked = true
                        selectedItems.add(data)
                        selectedEChecklistBeforeApplyingFilter.add(data)
                    }
                }
            }
            selectedChecklist = ""
        } else {
            if (selectedItems.isNotEmpty()) {
                selectedEChecklistBeforeApplyingFilter.clear()
                selectedEChecklistBeforeApplyingFilter.addAll(selectedItems)
            } else
                selectedEChecklistBeforeApplyingFilter.clear()

            if (selectedItems.isNotEmpty()) {
                for (data in echecklistItems) {
                    for (inner in selectedItems) {
                        // AssetCode is preferred when both sides have one: a selected AssetCode
                        // "7" checks a loaded entry with AssetCode "7" even if their fText differ.
                        // The code falls back to fText only when either AssetCode is null.
                        if (data.AssetCode != null && inner.AssetCode != null) {
                            if (inner.AssetCode == data.AssetCode)
                                data.isChecked = true
                        } else {
                            if (inner.fText == data.fText)
                                data.isChecked = true
                        }
                    }
                }
            }
        }
    }

    fun setSelectedItems() {
        // Staged entries already present by equals are skipped, then the staged list is emptied
        // and the folder choice committed.
        selectedItems.addAll(selectedEChecklistBeforeApplyingFilter.filter { it !in selectedItems })
        selectedEChecklistBeforeApplyingFilter.clear()
        selectedEFolder = selectedEFolderBeforeApplyingFilter
    }

    /**
     * Discards the staged checklist picks but still commits the staged folder.
     */
    fun setSelectedItemsForSkip() {
        selectedEChecklistBeforeApplyingFilter.clear()
        selectedEFolder = selectedEFolderBeforeApplyingFilter
    }

    fun checkIfAllSelected(): Boolean {
        // Compares counts only; an empty items list always gives false.
        return selectedItems.size == items.size && items.isNotEmpty()
    }

    fun checkIfAllSelectedEChecklist(): Boolean {
        return selectedEChecklistBeforeApplyingFilter.size == echecklistItems.size && echecklistItems.isNotEmpty()
    }

    fun checkboxFullySelected(list: List<FkeyValue>): Boolean {
        // An empty list counts as not fully selected.
        return list.isNotEmpty() && list.all { it.isChecked }
    }

    fun updateFilterListMainForCheckBoxes(index: Int, checked: Boolean) {
        // The index refers to the displayed list, which is searchedItems while a search is active;
        // an index outside it throws IndexOutOfBoundsException.
        val item = filterMainList[index]
        item.isChecked = checked
        if (checked) addSelectedItems(item) else removeSelectedItem(item)
    }

    /**
     * Reloads the checklists of the preselected eFolder and opens the sheet that lists them. A
     * load already running is not repeated.
     */
    fun getEchecklistList(filterType: String?, activity: BaseActivityComposable, sheetState: ModalBottomSheetState) {
        // Without a chosen eFolder nothing loads and the sheet stays closed.
        val eFolder = selectedEFolder ?: return
        if (initialLoading) return
        // The folder's fValue serves as the elabel id for the request.
        getEChecklistByElabelId(eFolder.fValue)
        // show suspends, so it runs in the activity's lifecycleScope; the sheet opens straight
        // away while initialLoading is still true.
        activity.lifecycleScope.launch { sheetState.show() }
    }

    fun refreshDataForCheckboxes() {
        refreshData = !refreshData
    }

    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("eChecklistItemsProperty")
    val eChecklistItems: List<FkeyValue>
        get() = getEChecklistItems()
    @get:JvmName("filterMainListProperty")
    val filterMainList: List<FkeyValue>
        get() = getFilterMainList()
    @get:JvmName("filterMainEChecklistListProperty")
    val filterMainEChecklistList: List<FkeyValue>
        get() = getFilterMainEChecklistList()
}
