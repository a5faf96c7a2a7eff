/*
 * Wraps one AllProgrammesItemModel for display in a programme list, mostly reading its fields
 * straight through, with two setters that write back into the shared model. Date properties pass
 * the model's raw dates through Utility.getFormattedDate, and status properties pick between the
 * manager-assessment status and the result status. getStatusColor maps a status name to a hex
 * colour string. fetchProviderNameAgainstProviderId sends a lookup request, reissues it after a
 * token refresh, and sends the reply or error to the top-level onPostSuccessResponse.
 */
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

    val programmeCbtTitle: String get() {
        return model.cbtTitle
    }

    val cbtTitleToShow: String get() {
        return model.getTitle()
    }

    val isFromNewSystem: Boolean get() {
        return model.isNewSystem
    }

    /**
     * Reads the same model flag as isFromNewSystem, so a write here is seen there too.
     */
    var isNewSystem: Boolean get() = model.isNewSystem
        set(isFromNewSystem) {
        model.isNewSystem = isFromNewSystem
    }

    val programToolKitsId: String get() {
        return model.toolKitId
    }

    val cbtGroup: String get() {
        return model.cbtGroup
    }

    val programmeCbtIdent: String get() {
        return model.cbtident
    }

    val trainingId: String get() {
        return model.trainingID
    }

    val programmeStatus: String get() {
        return model.resultStatus
    }

    val programmeType: String get() {
        return model.cbtType
    }

    val validDuration: String get() {
        return model.validDuration
    }

    val expiryDate: String? get() {
        return model.expiryDate
    }

    val programmeDateCreated: String get() {
        return Utility.getFormattedDate(model.dateAccessed, true)

    }

    /**
     * Depends on programmeStatusNotTranslated, so a telematic "InProgress" item with
     * responseStateID "3" counts as "Pending" and shows "-". "Pending" is matched ignoring case,
     * but "InProgress" must match exactly, so "inprogress" still gets a date. Any other status
     * formats dateAccessed the same way programmeDateCreated does.
     */
    val programmeResultDateCreated: String get() {
        return if((programmeStatusNotTranslated.equals("Pending", ignoreCase = true) || programmeStatusNotTranslated == "InProgress")){
            "-"
        }else{
            Utility.getFormattedDate(model.dateAccessed, true)
        }
    }

    val lastActivityDate: String get() {
        return Utility.getFormattedDate(model.lastActivityDate, false)
    }

    val documentUrl: String get() {
        return model.cbtDirectory
    }

    /**
     * The setter writes into the model, so the new name is visible to anything else holding the
     * same model.
     */
    var providerName: String get() {
        return model.providerName
    }
        set(providerName) {
        model.providerName = providerName
    }

    val providerID: String get() {
        return model.providerID
    }

    val certificateLink: String get() {
        return model.certificateLink
    }

    val responseId: String get() {
        return model.responseID
    }

    val showCertificatePermission: Boolean get() {
        return model.haveCertificate
    }

    val haveResponsePermission: Boolean get() {
        return model.haveResponse
    }

    val programmeLogo: String get() {
        return model.toolkitLogo
    }

    val telematic: Boolean get() {
        return model.isTelematic
    }

    val responseStateID: String get() {
        return model.responseStateID
    }

    val isManualAssessmentManager: String get() {
        return model.isManualAssessmentManager
    }

    val isIATPCertificate: Boolean get() {
        return model.isIATPCertificate
    }

     val hideTrainingPreview: Boolean get() {
        return model.hideTrainingPreview
    }

    val isMandatory: String? get() {
        return model.isMandatory
    }

    /**
     * Branch order matters: the manager-assessment check wins over the telematic rule.
     * isManualAssessmentManager must be exactly the string "true"; "True" falls through. A
     * telematic item that is in progress with responseStateID "3" is shown as Pending.
     */
    fun getProgrammeStatusForMentor(mContext: Context): String {
        return if (model.isManualAssessmentManager == "true") {
            Ut.getStatusToShowOnScreen(model.statusManagerAssess, mContext)
        } else {
            if (model.isTelematic && model.resultStatus.equals("InProgress", ignoreCase = true) && model.responseStateID.equals("3", ignoreCase = true)) {
                Ut.getStatusToShowOnScreen("Pending", mContext)
            } else {
                Ut.getStatusToShowOnScreen(model.resultStatus, mContext)
            }
        }
    }

    /**
     * Untranslated twin of getProgrammeStatusForMentor with the same branching, so changes to one
     * should be mirrored in the other.
     */
    val programmeStatusNotTranslated: String get() {
        return (if (model.isManualAssessmentManager == "true") {
            model.statusManagerAssess
        } else {
            if (model.isTelematic && model.resultStatus.equals("inprogress", ignoreCase = true) && model.responseStateID.equals("3", ignoreCase = true)) {
                "Pending"
            } else {
                model.resultStatus
            }
        })
    }

     fun getStatusColor(programmeStatus: String): String {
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

    /**
     * providerId must be a decimal integer string, since toInt() is applied before each request
     * and throws otherwise.
     */
    fun fetchProviderNameAgainstProviderId(
        context: Context,
        providerId: String,
        callBack: (providerName: String, isRefresh: Boolean) -> Unit
    ) {
        val volleyRequests = ISVolleyRequests()
        ISHFWatchDogServices.requestForUploadTrainingLookup(volleyRequests, context, Ut.getOrgID(), Ut.getUserID(context), providerId.toInt())

        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            // An expired token triggers a refresh instead of reporting an error; the callback
            // fires only after a later success or error.
            override fun onTokenExpire(response: String) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            // Reissues the identical lookup after each refresh, reusing the same request object
            // and this listener.
            override fun onTokenRefreshed(msg: String) {
                ISHFWatchDogServices.requestForUploadTrainingLookup(volleyRequests, context, Ut.getOrgID(), Ut.getUserID(context), providerId.toInt())
            }

            // Success and error share one handler and differ only by the isError flag.
            override fun onSuccess(response: String) {
                onPostSuccessResponse(response, false, callBack, providerId)
            }

            override fun onError(error: String) {
                onPostSuccessResponse(error, true, callBack, providerId)
            }
        })
    }
}

/**
 * On error the caller gets the literal "Error" with isRefresh false, and the error text is
 * discarded. On success the raw response, callback and providerId go to ServiceCallAsyncTask,
 * which is then executed.
 */
fun onPostSuccessResponse(
    string: String,
    isError: Boolean,
    callBack: (providerName: String, isRefresh: Boolean) -> Unit,
    providerId: String
) {
    if (isError) {
        callBack("Error", false)
    } else {
        ServiceCallAsyncTask(string, callBack, providerId).execute()
    }
}
