package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.repo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsExportToExcelInterface
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsViewModel

@Suppress("UNCHECKED_CAST")
class EChecklistByUserDetailsViewModelFactory(
    private val exportToExcelInterface: EChecklistByUserDetailsExportToExcelInterface
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EChecklistByUserDetailsViewModel::class.java)) {
            return EChecklistByUserDetailsViewModel(exportToExcelInterface) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
