package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model

import io.realm.RealmList

class ToolkitHomeModel(
    user: String,
    organ: String,
    pageIndex: Int,
    pageSize: Int,
    toolKits: RealmList<ToolKitItemModel>
) {

    var isRecyclerViewPulledDown: Boolean
    var pageIndex: Int
    var pageSize: Int
    var searchedText: String
    var hasMoreData: Boolean
    var toolKitList: RealmList<ToolKitItemModel>
    var userID: String
    var organID: String
    var isFooter: Boolean
    /**
     * Parsing gives each toolkit record this value plus one.
     */
    var index = 0
    var isDataDownloading: Boolean
    var isListLoadedOffline: Boolean
    var type: String
    var sortByValue: String

    init {
        isRecyclerViewPulledDown = false
        searchedText = ""
        this.pageIndex = pageIndex
        this.pageSize = pageSize
        hasMoreData = true
        toolKitList = toolKits
        userID = user
        organID = organ
        isFooter = false
        isDataDownloading = false
        isListLoadedOffline = false
        type = "Todo"
        sortByValue = ""
    }
}
