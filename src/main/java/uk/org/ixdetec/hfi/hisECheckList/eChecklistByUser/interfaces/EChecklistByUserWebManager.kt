/*
 * Downloads the eChecklist-by-user export as an .xlsx file into the user-details storage folder.
 * callWebAPIForEChecklistByUserDetails first makes sure the folder exists and builds a timestamped
 * file name. It then collects the person and filter fields through getParams and hands everything
 * to the download helper, returning that helper's String result. Any exception along the way is
 * logged and turned into the string "error".
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces

import android.util.Log
import java.io.File
import uk.org.ixdetec.hfi.Utils.FileStorage
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsExportToExcelInterface
import uk.org.ixdetec.hfi.reporting_dashboard.helper.HttpDownloadUtility

class EChecklistByUserWebManager :EChecklistByUserDetailsWebInterface
{
     // Maps the person fields and the raw filter values into request parameters. Dates go in as
     // stored in the filter model, without the formatting the details request applies, and the map
     // keeps null values.
     fun getParams(echecklistbyuserdetailsexporttoexcen : EChecklistByUserDetailsExportToExcelInterface): HashMap<String, Any?> {
        var filters = echecklistbyuserdetailsexporttoexcen.filterModel
        var sharedPreference =echecklistbyuserdetailsexporttoexcen.context

        val param = HashMap<String, Any?>(  )
        param["UserID"] = echecklistbyuserdetailsexporttoexcen.userId
         param["PersonIdentifier"] = echecklistbyuserdetailsexporttoexcen.personIdentifier
        param["PersonName"] =echecklistbyuserdetailsexporttoexcen.personName
        param["EMail"] = echecklistbyuserdetailsexporttoexcen.email
        param["SiteLocation"] = echecklistbyuserdetailsexporttoexcen.siteLocation
        param["Department"] = echecklistbyuserdetailsexporttoexcen.department
        param["SearchTitle"] = filters.title
        param["SearchSubmittedDateFrom"] = filters.submittedStart
        param["SearchSubmittedDateTo"] = filters.submittedEnd
        param["SearchDueDateFrom"] = filters.dueDateStart
        param["SearchDueDateTo"] = filters.dueDateEnd

        return param
    }

    override suspend fun callWebAPIForEChecklistByUserDetails(echecklistbyuserdetailsexporttoexcen : EChecklistByUserDetailsExportToExcelInterface)
    :String
    {
        val baseURL = HFWatchDogServices.URLeCheckList
        var webServiceMethod = "api/cbt/eChecklistByUserExportData"
        return try {
            val directory =   File(
                FileStorage.USER_DETAILS_DIR)
            //Create directory
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // The millisecond timestamp keeps names apart between exports. If getFilesFromDir
            // returns a count above zero, the count is added as a suffix: a count of 2 gives a
            // name ending in (2).xlsx instead of plain .xlsx.
            var  filename =echecklistbyuserdetailsexporttoexcen.personName + "_eChecklist by User Data_export_" + "${System.currentTimeMillis()}"
            val count: Int = Ut.getFilesFromDir(filename, directory)
            if (count > 0) {
                filename+="(${count}).xlsx"

            } else {
                filename+=".xlsx"
            }

            val params = getParams(echecklistbyuserdetailsexporttoexcen)
            val result = HttpDownloadUtility.downloadExcelFileGeneral(
                baseURL + webServiceMethod,
                directory.absolutePath,filename,
                echecklistbyuserdetailsexporttoexcen.context,
                params
            )

            result
        } catch (e: Exception) {
            // Callers must treat the literal "error" as the failure marker, because the download
            // result is otherwise returned unchanged.
            Log.e("callWebAPI: ", e.toString())
            "error"
        }
    }


}
