/*
 * Holds the mutable state of a paged programme list. That state covers user, organisation and
 * toolkit ids, paging indexes and sizes, and search, status, type and sort strings. It also keeps
 * saved scroll positions and flags for scanning, refreshing, offline loading, downloading and
 * errors. The constructor arguments and the init defaults set the starting state, and properties
 * with private setters can be changed only from inside this class.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model

import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel

class AllProgrammesHomeModel(
    user: String,
    organ: String,
    pageIndex: Int,
    pageSize: Int,
    allProgrammesList: ArrayList<*>,
    type: String,
    toolkitID: String,
    isTodoTraining: Boolean) {
    var scanProgramId: String
        private set
    var isFromScanning = false
    var isListSwipedToRefresh = false
    var isListLoadedOffline = false
    var toolkitId: String
        private set
    var hasMoreData: Boolean
    var isDataDownloading = false
    var searchedText: String
    var statusesModelList: ArrayList<*>
        private set
    var trainingStatus: String
    var trainingType: String
    var userID: String
        private set
    var organID: String
        private set
    var scrollXPosition: Int
    var scrollYPosition: Int
    var isErrorOccurred = false
    var isTodoTraining: Boolean
        private set
    var selectedViewModel: AllProgrammesItemViewModel? = null
    var type: String
    var sortByValue: String
    var programmesList: ArrayList<*>
        private set
    var pageIndex: Int
    var pageIndexAll: Int
        private set
    var pageSize: Int
        private set
    private var pageSizeAll = -1
    //region constructor
    init {
        searchedText = ""
        trainingStatus = ""
        // The constructor's type argument is stored in trainingType, while the type property
        // itself is set to an empty string at the end of init.
        trainingType = type
        scanProgramId = ""
        this.pageIndex = pageIndex
        pageIndexAll = 0
        toolkitId = toolkitID
        this.pageSize = pageSize
        pageSizeAll = -1
        hasMoreData = true
        // The caller's list is kept by reference, so changes made through either reference appear
        // in both; statusesModelList, by contrast, always starts as a fresh empty list whatever is
        // passed in.
        programmesList = allProgrammesList
        this.statusesModelList = ArrayList<Any?>()
        userID = user
        organID = organ
        scrollXPosition = -1
        scrollYPosition = -1
        this.isTodoTraining = isTodoTraining
        this.type = ""
        sortByValue = ""
    }
}
