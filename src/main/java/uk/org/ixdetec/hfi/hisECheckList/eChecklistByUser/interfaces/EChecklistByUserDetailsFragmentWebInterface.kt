/*
 * Declares the contract for fetching eChecklist-by-user details. The caller passes its home-screen
 * interface and gets back a text payload and a success flag.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces

import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsFragmentHomeScreenInterface

interface EChecklistByUserDetailsFragmentWebInterface {
    fun callWebAPIForEChecklistByUserDetails(echecklistbyuserHomeScreenInterface : EChecklistByUserDetailsFragmentHomeScreenInterface,
                                             callBack: (String, Boolean) -> Unit)

}
