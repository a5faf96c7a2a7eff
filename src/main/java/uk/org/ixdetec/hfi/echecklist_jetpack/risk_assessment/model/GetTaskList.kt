/*
 * Bundles the parameters of a task-list request; organID and userID have no defaults and must be
 * supplied, while every other field falls back to a fixed value.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

data class GetTaskList(
    val ActionType: String = "",
    val SortBy: String = "",
    val Status: String = "",
    val TabSelected: String = "RiskAssessment",
    val archive: Boolean = false,
    val dbForUserInfo: String = "",
    val itemGroup: String = "e-Label",
    val itemType: String = "",
    val organID: String,
    val pageIndex: Int = 0,
    val pagesize: Int = 25,
    val requestStatus: String = "Team",
    val showAll: Boolean = false,
    val taskStatus: String = "All",
    val userID: String
)
