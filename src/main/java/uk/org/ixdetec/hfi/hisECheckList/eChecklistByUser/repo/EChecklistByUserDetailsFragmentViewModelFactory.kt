package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.repo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsFragmentHomeScreenInterface
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsFragmentViewModel

@Suppress("UNCHECKED_CAST")
class EChecklistByUserDetailsFragmentViewModelFactory(
    private val homeScreenInterface: EChecklistByUserDetailsFragmentHomeScreenInterface
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EChecklistByUserDetailsFragmentViewModel::class.java)) {
            return EChecklistByUserDetailsFragmentViewModel(homeScreenInterface) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
