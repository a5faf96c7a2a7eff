/*
 * Runs the user details download for the fragment. It asks the manager for data, parses a
 * successful response into the shared data model using the current page index, then reports the
 * outcome through a callback. All state lives in the injected holder, not in the view model.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel

import androidx.lifecycle.ViewModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.EChecklistByUserDetailsDataModel

class EChecklistByUserDetailsFragmentViewModel(
    val homeScreenInterface: EChecklistByUserDetailsFragmentHomeScreenInterface
):ViewModel() {
    /**
     * The callback receives the payload, whether the call succeeded, and whether efolderList holds
     * any rows. On success the payload is the data model; on failure it is the raw response.
     */
    fun downloadEFolderList(callBack: (Any, Boolean,Boolean) -> Unit) {
        homeScreenInterface.manager.callWebAPIForEChecklistByUserDetails(homeScreenInterface) { response, result ->
            if (result) {
                homeScreenInterface.mainUsersDetailsDataModel = handleUserDetailsAPIResponse(
                    response,
                    homeScreenInterface.mainUsersDetailsDataModel,
                    homeScreenInterface.echecklistbyuserdetailsModel.pageIndex)
                callBack(homeScreenInterface.mainUsersDetailsDataModel, true,
                    !homeScreenInterface.mainUsersDetailsDataModel.efolderList.isEmpty())
            } else {
                // On failure the data model is left untouched, so the third flag reflects rows
                // already held from earlier loads.
                callBack(response, false,
                    !homeScreenInterface.mainUsersDetailsDataModel.efolderList.isEmpty())
            }
        }
    }
    /**
     * Parses the response into the given model in place via populateModelFromResponse and returns
     * that same instance.
     */
    fun handleUserDetailsAPIResponse(
        response: String,
        mainUsersDetailsDataModel: EChecklistByUserDetailsDataModel,
        pageIndex: Int
    ): EChecklistByUserDetailsDataModel {
        mainUsersDetailsDataModel.populateModelFromResponse(
            response,
            mainUsersDetailsDataModel,
            pageIndex)
        return mainUsersDetailsDataModel
    }
}
