/*
 * Holds the state the details fragment shares with its view model and web manager: the manager, a
 * Context, the data model that responses are parsed into, the request model whose pageIndex is
 * used when parsing, and the filter.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel

import android.content.Context
import uk.org.ixdetec.hfi.hisECheckList.FilteredModelForeFolderNew
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces.EChecklistByUserDetailsFragmentWebInterface
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.EChecklistByUserDetailModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.EChecklistByUserDetailsDataModel

interface EChecklistByUserDetailsFragmentHomeScreenInterface {
    val manager: EChecklistByUserDetailsFragmentWebInterface
    val context: Context
    /**
     * A var because the view model reassigns it after each successful response. Its efolderList
     * decides the callback's third flag.
     */
    var mainUsersDetailsDataModel: EChecklistByUserDetailsDataModel
    val echecklistbyuserdetailsModel: EChecklistByUserDetailModel
    var filterModel: FilteredModelForeFolderNew


}
