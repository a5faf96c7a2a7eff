/*
 * Turns each FilterLaunchEvent into an explicit Intent for SingleFilerListComposable and starts it
 * through the result launcher, so the pick returns to the callback registered in FilterScreenNew.
 * The list, title, chip text and tab name are always sent. Folder and organisation extras are
 * added only for their two titles.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.flow.FlowCollector
import uk.org.ixdetec.hfi.R

class FilterLaunchCollector(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : FlowCollector<FilterLaunchEvent> {

    override suspend fun emit(event: FilterLaunchEvent) {
        val intent = Intent(context, SingleFilerListComposable::class.java).apply {

            putParcelableArrayListExtra("filterList", event.filterList)
            putExtra("FilterType", event.FilterType)
            putExtra("filterData", event.filterData)
            putExtra("TabName", event.TabName)

            // Matched against localised strings from this context, so event.FilterType must be the
            // same localised title the filter row used.
            when (event.FilterType) {
                context.getString(R.string.eFolders_and_echecklists) -> {
                    putExtra("eFolderNameText", event.eFolderNameText)
                    putExtra("selectedChecklist", event.selectedChecklist)
                }

                context.getString(R.string.organisation_and_submitted_by) -> {
                    putExtra("organName", event.organName)
                    putExtra("organId", event.organId)
                    putExtra("selectedUser", event.selectedUser)
                }
            }
        }

        // Hands off to the launcher and returns. The result arrives later in the launcher's
        // callback, not here.
        launcher.launch(intent)
    }
}
