/*
 * Wraps one e-folder list row as a composable function object that renders the task at the stored
 * index.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import androidx.compose.runtime.Composable
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

class EFolderItemContent(
    private val eFolders: MutableList<Task>,
    private val index: Int,
    private val eFolderViewModel: EFolderViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The list is indexed at composition time, so index must still be in range.
        EFolderSingleItemComposable(
            eFolder = eFolders[index],
            index = index,
            eFolderViewModel = eFolderViewModel
        )
    }
}
