/*
 * Declares four callback-based web calls for the eChecklist-by-user screen, each taking the same
 * home-screen interface as its input. By name they cover the main fetch, an Excel export, previous
 * exports and rescheduling an export.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces

import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserHomeScreenInterface

/**
 * Each call reports through callBack: a text payload and a flag that is true
 * on success.
 */
interface EChecklistByUserWebServicesInterface {

    fun callWebAPIForEChecklistByUser(echecklistbyuserHomeScreenInterface : EChecklistByUserHomeScreenInterface,
                                      callBack: (String, Boolean) -> Unit)
    fun callExportToExcelWebAPIForEChecklistByUser(echecklistbyuserHomeScreenInterface : EChecklistByUserHomeScreenInterface,
                                                   callBack: (String, Boolean) -> Unit)
    fun callPreviousExportsWebAPIForEChecklistByUser(echecklistbyuserHomeScreenInterface : EChecklistByUserHomeScreenInterface,
                                                    callBack: (String, Boolean) -> Unit)
    fun callRescheduleExportWebAPIForEChecklistByUser(echecklistbyuserHomeScreenInterface : EChecklistByUserHomeScreenInterface,
                                                      callBack: (String, Boolean) -> Unit)
}
