/*
 * Lets a ViewModelProvider build EFolderAssetsViewModel with the repository and translation that
 * were given to the factory.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.updated_e_checklist.repo.EFolderAssetsRepo

@Suppress("UNCHECKED_CAST")
class EFolderAssetsViewModelFactory(
    val repository: EFolderAssetsRepo,
    var translation: ApiTranslation

) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of EFolderAssetsViewModel.
        // Unrelated classes reach the exception.
        if (modelClass.isAssignableFrom(EFolderAssetsViewModel::class.java)) {
            return EFolderAssetsViewModel(repository,translation) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
