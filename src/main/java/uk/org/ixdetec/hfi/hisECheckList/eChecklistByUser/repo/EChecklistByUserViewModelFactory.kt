package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.repo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserHomeScreenInterface
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserViewModel

@Suppress("UNCHECKED_CAST")
class EChecklistByUserViewModelFactory(
    private val eChecklistByUserHomeScreenInterface: EChecklistByUserHomeScreenInterface
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EChecklistByUserViewModel::class.java)) {
            return EChecklistByUserViewModel(eChecklistByUserHomeScreenInterface) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
