/*
 * Concrete holder for the fragment's shared state. It is passed whole to
 * EChecklistByUserDetailsFragmentViewModel, and from there to the manager's web call.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel

import android.content.Context
import uk.org.ixdetec.hfi.hisECheckList.FilteredModelForeFolderNew
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces.EChecklistByUserDetailsFragmentWebInterface
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.EChecklistByUserDetailModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.EChecklistByUserDetailsDataModel

/**
 * mainUsersDetailsDataModel and filterModel are var, so the view model can update them on this
 * same instance. The other three properties are fixed at construction.
 */
class EChecklistByUserDetailsFragmentHomeScreenModel(
    override val manager: EChecklistByUserDetailsFragmentWebInterface,
    override val context: Context,
    override var mainUsersDetailsDataModel: EChecklistByUserDetailsDataModel,
    override val echecklistbyuserdetailsModel: EChecklistByUserDetailModel,
    override var filterModel: FilteredModelForeFolderNew
) : EChecklistByUserDetailsFragmentHomeScreenInterface {
}
