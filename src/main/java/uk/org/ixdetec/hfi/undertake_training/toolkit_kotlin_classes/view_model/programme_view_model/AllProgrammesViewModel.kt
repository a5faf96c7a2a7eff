/*
 * Keeps the state of a paged, filterable list of training programmes and its status filters in one
 * AllProgrammesHomeModel, and asks ApiRequestManager for programme pages. Most methods only read
 * or write a field of that model, so the screen and this view model see the same values.
 * updateSearchText prepares a new query by resetting paging and flags. The answer comes back
 * through fetchToolKitProgrammesFromServer, which advances paging and then either appends the rows
 * or patches the one selected programme through updateProgrammeStatus. After that it notifies the
 * fragment. getAllStatuses builds the status filter entries for the current training type.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.callbacks.OnUpdateProgrammeListCallBack
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesHomeModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.StatusesModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.AllProgrammesFragment

/**
 * Holds no state of its own: every getter and setter goes straight to a field of homeModel, so
 * whoever else holds that object sees each change at once.
 */
class AllProgrammesViewModel(homeModel: AllProgrammesHomeModel) : ViewModel() {

    val model = homeModel


    fun getListType():String{
        return model.type
    }

    fun setListType(type:String){
        model.type = type
    }

    /**
     * Clears the model's own list object in place rather than swapping in a new one, so every
     * holder of that list sees it empty.
     */
    fun resetPageIndexAndList() {
        model.pageIndex = 0
        getAllProgrammesList().clear()
    }

    /**
     * Clears trainingStatus and both scroll offsets before refilling, so the rebuilt filters start
     * with "All" selected and no status chosen. The refill goes into the same list object.
     */
    fun resetStatusList() {
        getAllStatusesList().clear()
        model.trainingStatus = "";
        setScrollXPosition(0)
        setScrollYPosition(0)
        getAllStatusesList().addAll(getAllStatuses(model))
    }

    fun getAllProgrammesList(): ArrayList<AllProgrammesItemModel> {
        // Returns the model's list itself, not a copy. The model's list must be an ArrayList at
        // runtime, or this cast throws ClassCastException.
        return model.programmesList as ArrayList<AllProgrammesItemModel>
    }

    fun getAllStatusesList(): ArrayList<StatusesModel> {
        return model.statusesModelList as ArrayList<StatusesModel>
    }

    fun hasMoreDataToLoad(): Boolean {
        return model.hasMoreData
    }
    fun getIsErrorOccurred(): Boolean {
        return model.isErrorOccurred
    }

    fun setIsErrorOccurred(isError:Boolean) {
        model.isErrorOccurred = isError
    }
    fun getIsPerformClickRequired(): Boolean {
        return model.isFromScanning
    }

    fun setPerformClickedRequired(fromScanning:Boolean) {
        model.isFromScanning = fromScanning
    }
    fun isListLoadedOffline(): Boolean {
        return model.isListLoadedOffline
    }

    fun getToolKitId():String{
        return model.toolkitId
    }

    fun isDataDownloading():Boolean{
        return model.isDataDownloading
    }

    fun setDataDownloadingStatus(isDownloading:Boolean){
        model.isDataDownloading = isDownloading
    }

    /**
     * Appends to whatever is already in the list instead of replacing it, so call
     * resetPageIndexAndList first for a fresh list.
     */
    fun setProgrammesList(localList: ArrayList<AllProgrammesItemModel>){
        getAllProgrammesList().addAll(localList)
    }

    fun setOfflineListFlag(isLoaded:Boolean){
        model.isListLoadedOffline = isLoaded
    }

    fun getScrollXPosition(): Int {
        return model.scrollXPosition
    }

    fun setScrollXPosition(pos:Int){
        model.scrollXPosition = pos
    }

    fun getScrollYPosition(): Int {
        return model.scrollYPosition
    }

    fun setScrollYPosition(pos:Int){
        model.scrollYPosition = pos
    }

    fun getProgrammeItemViewModel(): AllProgrammesItemViewModel? {
        return model.selectedViewModel
    }

    fun setProgrammeItemViewModel(programmeItemViewModel:AllProgrammesItemViewModel?){
        model.selectedViewModel = programmeItemViewModel
    }


    /**
     * Prepares a new query from page 0 and marks a download as running. hasMoreData is set to true
     * so that paging can continue.
     */
    fun updateSearchText(newText: String) {
        model.searchedText = newText
        model.pageIndex = 0
        // Rows stay on screen during a swipe refresh, which clears them only once the answer
        // arrives. They also stay while a selected item is being refreshed, because that answer
        // patches one row instead of refilling the list.
        if (!model.isListSwipedToRefresh && getProgrammeItemViewModel() == null) {
            getAllProgrammesList().clear()
        }
        model.hasMoreData = true
        setDataDownloadingStatus(true)
    }

    fun getTrainingType():String{
        return model.trainingType
    }

    fun setTrainingType(trainingType:String){
        model.trainingType = trainingType
    }


    fun getScanProgramId():String {
        return model.scanProgramId
    }



    fun getIsListSwipedToRefresh(): Boolean{
        return model.isListSwipedToRefresh
    }

    fun setIsListSwipedToRefresh(swiped:Boolean){
    model.isListSwipedToRefresh = swiped
    }

    fun getIsTodoTraining():Boolean{
        return model.isTodoTraining
    }

    fun getSortByValue(): String {
        return model.sortByValue
    }

    fun setSortByValue(filter:String) {
        model.sortByValue = filter
    }

    /**
     * Builds a new list on each call and reads the passed model, which shadows the property. For
     * "uploaded-training" the entries are All, To Do, Passed (only for Constants.SPECIAL),
     * Expiring and Expired, which is 4 or 5 entries. Any other type gets 7 entries, from All
     * through Failed. "All" always comes first, is preselected and has an empty
     * selectedStatusValue.
     */
    fun getAllStatuses(model: AllProgrammesHomeModel): ArrayList<StatusesModel> {
        val statusList: ArrayList<StatusesModel> = ArrayList()
        // Case-sensitive comparison: "Uploaded-Training" falls into the seven-entry branch.
        if (model.trainingType.equals("uploaded-training")) {
            val all = StatusesModel()
            all.statusTitle = "All"
            all.statusIconPath = R.drawable.all_progress
            all.selectedStatusValue = ""
            all.statusColor = "#5F5F5F"
            all.isSelected = true
            statusList.add(all)

            val todo = StatusesModel()
            todo.statusTitle = "To Do"
            todo.statusIconPath = R.drawable.todo_progress
            todo.selectedStatusValue = "Todo"
            todo.statusColor = "#78909C"
            statusList.add(todo)
            if(model.toolkitId == Constants.SPECIAL) {
                val passed = StatusesModel()
                passed.statusTitle = "Passed"
                passed.statusIconPath = R.drawable.outline_check_circle_outline_white_36
                passed.selectedStatusValue = "Passed"
                passed.statusColor = "#00C475"
                statusList.add(passed)
            }


            val expiring = StatusesModel()
            expiring.statusTitle = "Expiring"
            expiring.statusIconPath = R.drawable.expiring_progress
            expiring.selectedStatusValue = "Expiring"
            expiring.statusColor = "#FFB300"
            statusList.add(expiring)

            val expired = StatusesModel()
            expired.statusTitle = "Expired"
            expired.selectedStatusValue = "Expired"
            expired.statusIconPath = R.drawable.expired_progress
            expired.statusColor = "#FF9800"
            statusList.add(expired)

        } else {
            val all = StatusesModel()
            all.statusTitle = "All"
            all.statusIconPath = R.drawable.all_progress
            all.selectedStatusValue = ""
            all.statusColor = "#5F5F5F"
            all.isSelected = true
            statusList.add(all)

            val inProgress = StatusesModel()
            inProgress.statusTitle = "In Progress"
            inProgress.statusIconPath = R.drawable.inprogress_progress
            inProgress.statusColor = "#29B6F6"
            inProgress.selectedStatusValue = "InProgress"
            statusList.add(inProgress)

            val todo = StatusesModel()
            todo.statusTitle = "To Do"
            todo.statusIconPath = R.drawable.todo_progress
            todo.selectedStatusValue = "Todo"
            todo.statusColor = "#78909C"
            statusList.add(todo)

            val passed = StatusesModel()
            passed.statusTitle = "Passed"
            passed.statusIconPath = R.drawable.outline_check_circle_outline_white_36
            passed.selectedStatusValue = "Passed"
            passed.statusColor = "#00C475"
            statusList.add(passed)

            val expiring = StatusesModel()
            expiring.statusTitle = "Expiring"
            expiring.statusIconPath = R.drawable.expiring_progress
            expiring.selectedStatusValue = "Expiring"
            expiring.statusColor = "#FFB300"
            statusList.add(expiring)

            val expired = StatusesModel()
            expired.statusTitle = "Expired"
            expired.selectedStatusValue = "Expired"
            expired.statusIconPath = R.drawable.expired_progress
            expired.statusColor = "#FF9800"
            statusList.add(expired)

            val failed = StatusesModel()
            failed.statusTitle = "Failed"
            failed.selectedStatusValue = "Failed"
            failed.statusIconPath = R.drawable.failed_progress
            failed.statusColor = "#EF5350"
            statusList.add(failed)
        }

        return statusList
    }



    /**
     * Does nothing when the fragment has no activity, and then the callback is never invoked. The
     * fragment itself serves as the OnUpdateProgrammeListCallBack.
     */
    fun fetchToolKitProgrammesFromServer(context: AllProgrammesFragment) {
        val callback:OnUpdateProgrammeListCallBack = context
        val activity: FragmentActivity? = context.getActivity()
        if (activity != null) {
            // A tab switch after a sort sends the left tab's list again (its sort reset) before the new tab's, and
            // ApiClient cannot cancel that first request: an answer for a list type no longer shown is dropped.
            val trainingType = getTrainingType()
            ApiRequestManager.fetchToolKitProgrammesFromServer(this, activity) {
                    _, isSuccess, received ->
                if (trainingType != getTrainingType()) return@fetchToolKitProgrammesFromServer
                if(isSuccess) {
                    Log.e("getTrainingResultsApi: ", """${received.size}""")
                    // A selected programme means this answer refreshes only that programme's row.
                    // The append further down is skipped for the same reason.
                    if(getProgrammeItemViewModel() != null) {
                        updateProgrammeStatus(received);
                    }
                    Constants.shouldCallOnResume = false
                    // A full page, meaning at least TOOL_KITS_PAGE_SIZE rows, means more may
                    // follow, so pageIndex moves on by one. A shorter page ends paging and leaves
                    // pageIndex where it is.
                    model.hasMoreData = received.size >= Constants.TOOL_KITS_PAGE_SIZE
                    if(model.hasMoreData){
                        model.pageIndex = model.pageIndex+1
                    }
                }else{
                   // On failure pageIndex is left unchanged and hasMoreData stays true, so a later
                   // load can retry the same page.
                   model.hasMoreData = true;

                }
                setDataDownloadingStatus(false)
                // During a swipe refresh the old rows are cleared only here, just before the new
                // rows are added, so the list never shows empty while waiting.
                if (model.isListSwipedToRefresh){
                        getAllProgrammesList().clear()
                }
                if(getProgrammeItemViewModel() == null) {
                    setProgrammesList(received)
                }
                // The scanning flag is cleared only when more than one row arrives. An answer with
                // zero or one row leaves it set.
                if(received.size>1){
                   setPerformClickedRequired(false)
                }
                // The selection is cleared after every answer, so the next answer appends
                // normally.
                setProgrammeItemViewModel(null)
                setIsErrorOccurred(!isSuccess)
                // The error flag is set before the fragment is notified so it can read it. The
                // offline and swipe flags are reset only afterwards, so the callback still sees
                // their old values.
                callback.onSuccess()
                setOfflineListFlag(false)
                setIsListSwipedToRefresh(false)
            }
        }

    }

    fun updateProgrammeStatus(newProgramList:  ArrayList<AllProgrammesItemModel>){
        var newProgramme: AllProgrammesItemModel? = null
        val tempList:  ArrayList<AllProgrammesItemModel> = ArrayList()
        for (item : AllProgrammesItemModel? in newProgramList){
            if (item?.cbtident == getProgrammeItemViewModel()?.programmeCbtIdent){
                tempList.add(item!!)
            }
        }
        if (tempList.isNotEmpty()){
            newProgramme = tempList.first()
            for (i in 0 until getAllProgrammesList().size){
                val item = getAllProgrammesList().get(i)
                if (item.cbtident == newProgramme.cbtident){
                    if (model.trainingStatus.isNotEmpty() && model.trainingStatus != newProgramme.resultStatus){
                        // The loop stops right after removing, so it never reads past the
                        // shortened list.
                        getAllProgrammesList().remove(item)
                        break
                    }else{
                        item.resultStatus = newProgramme.resultStatus
                        item.dateAccessed = newProgramme.dateAccessed
                        item.dateCreated = newProgramme.dateCreated
                        item.statusManagerAssess = newProgramme.statusManagerAssess
                        item.responseStateID = newProgramme.responseStateID
                        break
                    }
                }
            }
        }else{
            if (getProgrammeItemViewModel() != null){
                for (i in 0 until getAllProgrammesList().size){
                    val item = getAllProgrammesList().get(i)
                    if (item.cbtident == getProgrammeItemViewModel()?.programmeCbtIdent){
                        getAllProgrammesList().remove(item)
                        break
                    }
                }
            }
        }
    }

}
