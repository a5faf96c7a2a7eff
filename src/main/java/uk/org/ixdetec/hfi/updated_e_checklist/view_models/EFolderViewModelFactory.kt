/*
 * Lets a ViewModelProvider build EFolderViewModel with a repository, tab type, task list id and
 * translation that are fixed when the factory is created.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.updated_e_checklist.repo.Repo

@Suppress("UNCHECKED_CAST")
class EFolderViewModelFactory(
    val repository: Repo,
    val tabType: EFolderTabType,
    val taskListId: String = "",
    val apiTranslation: ApiTranslation

) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments go in constructor order. The cast to T is unchecked, which is why the warning
        // is suppressed above.
        if (modelClass.isAssignableFrom(EFolderViewModel::class.java)) {
            return EFolderViewModel(repository, tabType, taskListId,apiTranslation) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
