/*
 * Pairs a task list's identifier with its title for one draft entry.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.models

data class EFolderDraftsDataModel(
    val TaskListID: String,
    val TaskTitle: String,
)
