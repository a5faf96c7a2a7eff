/*
 * Describes a task-list query with paging, sorting, status and tab settings; every field has a
 * default, so callers set only what differs.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

/**
 * A bare GetTaskList() gives pageIndex 0, pagesize -1, the MyGeneral tab, the e-Label group,
 * Templates request status and To Do task status.
 */
data class GetTaskList(
    val ActionType: String="",
    val SortBy: String="",
    val Status: String="",
    val TabSelected: String="MyGeneral",
    val archive: Boolean=false,
    val dbForUserInfo: String="",
    val itemGroup: String="e-Label",
    val itemType: String="",
    val organID: String="",
    val pageIndex: Int=0,
    val pagesize: Int=-1,
    val requestStatus: String="Templates",
    val showAll: Boolean=false,
    val taskStatus: String="To Do",
    val userID: String=""
)
