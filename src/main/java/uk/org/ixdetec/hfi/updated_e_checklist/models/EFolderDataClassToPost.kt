/*
 * Bundles a GetTaskList request and the SelectedFilters into one immutable value.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters

data class EFolderDataClassToPost(
    val getTaskList: GetTaskList,
    val selectedFilters: SelectedFilters
)
