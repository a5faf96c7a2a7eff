package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model

import android.content.Context
import androidx.lifecycle.ViewModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility
import java.util.Locale

class AllProgrammesItemViewModel(singleProgramme: AllProgrammesItemModel) : ViewModel() {
    @JvmField
    val model = singleProgramme

    fun getProgrammeCbtTitle(): String {
        return model.cbtTitle
    }

    fun getCbtTitleToShow(): String {
        return model.title
    }

    fun getIsFromNewSystem(): Boolean {
        return model.isNewSystem
    }

    fun setIsNewSystem(isFromNewSystem: Boolean) {
        model.isNewSystem = isFromNewSystem
    }

    fun getProgramToolKitsId(): String {
        return model.toolKitId
    }

    fun getCbtGroup(): String {
        return model.cbtGroup
    }

    fun getProgrammeCbtIdent(): String {
        return model.cbtident
    }

    fun getTrainingId(): String {
        return model.trainingID
    }

    fun getProgrammeStatus(): String {
        return model.resultStatus
    }

    fun getProgrammeType(): String {
        return model.cbtType
    }

    fun getValidDuration(): String {
        return model.validDuration
    }

    fun getExpiryDate(): String? {
        return model.expiryDate
    }

    fun getProgrammeDateCreated(): String {
        return Utility.getFormattedDate(model.dateAccessed, true)

    }

    fun getProgrammeResultDateCreated() : String{
        // This uses the untranslated status, so it compares raw status values and not on-screen
        // text. "Pending" matches in any case, but "InProgress" must match exactly.
        return if((getProgrammeStatusNotTranslated().equals("Pending", ignoreCase = true) || getProgrammeStatusNotTranslated() == "InProgress")){
            "-"
        }else{
            Utility.getFormattedDate(model.dateAccessed, true)
        }
    }

    fun getLastActivityDate(): String {
        return Utility.getFormattedDate(model.lastActivityDate, false)
    }

    fun getDocumentUrl(): String {
        return model.cbtDirectory
    }

    fun getProviderName(): String {
        return model.providerName
    }

    fun setProviderName(providerName: String) {
        model.providerName = providerName
    }

    fun getProviderID(): String {
        return model.providerID
    }

    fun getCertificateLink(): String? {
        return model.certificateLink
    }

    fun getResponseId(): String {
        return model.responseID
    }

    fun getShowCertificatePermission(): Boolean {
        return model.haveCertificate
    }

    fun getHaveResponsePermission(): Boolean {
        return model.haveResponse
    }

    fun getProgrammeLogo(): String {
        return model.toolkitLogo
    }

    fun getTelematic(): Boolean {
        return model.isTelematic
    }

    fun getResponseStateID(): String {
        return model.responseStateID
    }

    fun getIsManualAssessmentManager(): String {
        return model.isManualAssessmentManager
    }

    fun getIsIATPCertificate(): Boolean {
        return model.isIATPCertificate
    }

     fun getHideTrainingPreview(): Boolean {
        return model.hideTrainingPreview
    }

    fun getIsMandatory(): String? {
        return model.isMandatory
    }

    fun getProgrammeStatusForMentor(mContext: Context): String {
        // The flag is a string and must equal "true" exactly. Any other value, such as "True",
        // uses the result status instead.
        return if (model.isManualAssessmentManager == "true") {
            Ut.getStatusToShowOnScreen(model.statusManagerAssess, mContext)
        } else {
            // A telematic programme that is in progress with response state "3" is shown as
            // Pending. getProgrammeStatusNotTranslated repeats this rule, so change both together.
            if (model.isTelematic && model.resultStatus.equals("InProgress", ignoreCase = true) && model.responseStateID.equals("3", ignoreCase = true)) {
                Ut.getStatusToShowOnScreen("Pending", mContext)
            } else {
                Ut.getStatusToShowOnScreen(model.resultStatus, mContext)
            }
        }
    }

    fun getProgrammeStatusNotTranslated(): String? {
        return (if (model.isManualAssessmentManager == "true") {
            model.statusManagerAssess
        } else {
            // The match ignores case, so it agrees with the "InProgress" check in
            // getProgrammeStatusForMentor.
            if (model.isTelematic && model.resultStatus.equals("inprogress", ignoreCase = true) && model.responseStateID.equals("3", ignoreCase = true)) {
                "Pending"
            } else {
                model.resultStatus
            }
        })
    }

     fun getStatusColor(programmeStatus: String): String {
        // Locale.ROOT keeps the lowercasing the same on every device locale, so keys like
        // "inprogress" still match.
        return when (programmeStatus.lowercase(Locale.ROOT)) {
            "inprogress" -> {
                "#29B6F6"
            }

            "pending" -> {
                "#29B6F6"
            }

            "passed" -> {
                "#00C475"
            }

            "failed" -> {
                "#EF5350"
            }

            "all" -> {
                "#5F5F5F"
            }

            "current" -> {
                "#00C475"
            }

            "completed" -> {
                "#00C475"
            }

            "expiring" -> {
                "#FFB300"
            }

            "expired" -> {
                "#FF9800"
            }

            "", "-" -> {
                "#FFFFFF"
            }

            "todo", "to do" -> {
                "#78909C"
            }

            else -> {
                "#78909C"
            }
        }
    }

    fun fetchProviderNameAgainstProviderId(
        context: Context,
        providerId: String,
        callBack: (providerName: String, isRefresh: Boolean) -> Unit
    ) {
        val volleyRequests = ISVolleyRequests()
        // toInt() throws NumberFormatException if providerId is not a whole number. The call then
        // fails before any request is made.
        ISHFWatchDogServices.requestForUploadTrainingLookup(volleyRequests, context, Ut.getOrgID(), Ut.getUserID(context), providerId.toInt())

        volleyRequests.volleyResponseCallback = object : VolleyCallbacks {
            override fun onTokenExpire(response: String) {
                // Only the token is refreshed here. The lookup is sent again from
                // onTokenRefreshed.
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            override fun onTokenRefreshed(msg: String) {
                // This repeats the same lookup with the same arguments once the token is valid
                // again.
                ISHFWatchDogServices.requestForUploadTrainingLookup(volleyRequests, context, Ut.getOrgID(), Ut.getUserID(context), providerId.toInt())
            }

            override fun onSuccess(response: String) {
                onPostSuccessResponse(response, false, callBack, providerId)
            }

            override fun onError(error: String) {
                // Errors go through the same handler as successes, with isError set to true.
                onPostSuccessResponse(error, true, callBack, providerId)
            }
        }
    }
}

fun onPostSuccessResponse(
    string: String,
    isError: Boolean,
    callBack: (providerName: String, isRefresh: Boolean) -> Unit,
    providerId: String
) {
    if (isError) {
        // On error the callback receives the literal "Error" as the provider name, with isRefresh
        // false.
        callBack("Error", false)
    } else {
        ServiceCallAsyncTask(string, callBack, providerId).execute()
    }
}
