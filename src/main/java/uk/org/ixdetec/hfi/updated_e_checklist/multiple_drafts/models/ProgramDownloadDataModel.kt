/*
 * Groups the ContentID, OrganID, TaskListID, UserID and eLabelID values that describe one program
 * download.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.models

data class ProgramDownloadDataModel(
    val ContentID: String,
    val OrganID:String,
    val TaskListID: String,
    val UserID: String,
    val eLabelID: String,
)
