/*
 * Adapts a lazy-list item slot into a function object. For each index it wraps the row in an
 * EFolderItemContent and passes that, with the loading flag, to LoaderEFolderSingleItem.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

class EFolderLoadingItem(
    private val isLoading: Boolean,
    private val eFolders: MutableList<Task>,
    private val eFolderViewModel: EFolderViewModel
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A new wrapper is built on every invocation, and the LazyItemScope receiver is not used.
        val content = EFolderItemContent(eFolders = eFolders, index = index, eFolderViewModel = eFolderViewModel)
        LoaderEFolderSingleItem(isLoading = isLoading, content = content)
    }
}
