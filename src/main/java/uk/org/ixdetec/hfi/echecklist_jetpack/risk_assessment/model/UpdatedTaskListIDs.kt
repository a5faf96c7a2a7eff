/*
 * Pairs a draft title with its old and new task list IDs.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

data class UpdatedTaskListIDs(
    var draftsTitle: String,
    var oldTaskListID: String,
    var newTaskListID: String
)
