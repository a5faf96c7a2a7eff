/*
 * Pairs a task list with the selected filters in one immutable value.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters

data class EChecklistDataClassToPost(
    val getTaskList: GetTaskList,
    val selectedFilters: SelectedFilters
)
