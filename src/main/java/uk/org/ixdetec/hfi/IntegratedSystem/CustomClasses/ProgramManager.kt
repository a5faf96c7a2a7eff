/*
 * Decides how a selected training programme opens, and opens it. loadProgramme runs a fixed chain
 * of gates: a lock on telematic programmes, opening documents, a pending-status check,
 * connectivity, and then a branch on the programme type. Uploaded trainings go to
 * ApiRequestManager. All other programmes go to a ProgrammeInitializer, for some managers after a
 * preview bottom sheet. getProgramDetail fetches one page of toolkit trainings, picks the one
 * whose cbtident matches, and feeds it back into loadProgramme on the UI thread. The shared
 * programmeInitializer is replaced by startProgramme and reused by startProgram.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.widget.TextView

import com.google.android.material.button.MaterialButton

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Utils.WebUtils
import uk.org.ixdetec.hfi.my_dashboard.preview_callback.PreviewProgramCallback
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.PreviewProgramManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ProgrammeInitializer
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel

/**
 * The context is an Activity because the class inflates dialogs, opens custom tabs and calls
 * runOnUiThread.
 */
class ProgramManager(val context: Activity) {
    /**
     * Assigned anew by each startProgramme call, or by startProgram with placeholder values;
     * reading it before either has run throws.
     */
    lateinit var programmeInitializer: ProgrammeInitializer


    /**
     * The order of the checks matters: documents open before the connectivity check, so they are
     * launched even when the device is offline.
     */
    fun loadProgramme(data: AllProgrammesItemViewModel) {

        // A telematic programme with responseStateID "3" and status "inprogress" (both compared
        // case-insensitively) only gets the pending alert.
        if (data.telematic && data.responseStateID.equals("3",true) && data.programmeStatus.equals("inprogress",true)) {
            showTelematicsAlert()
            return
        }
        if (data.programmeType.equals("Document", true)) {

            val urlIs = PreSignedURLClass.setupPreAssignedURL(App.getContext(), data.documentUrl.replace("\\", ""))
            WebUtils.showChromeCustomTab(context, urlIs, false)
            return

        }
        // The empty first branch lets the item through; only a non-telematic,
        // non-manual-assessment item whose untranslated status is "Pending" gets the alert and
        // stops.
        if (data.telematic || data.isManualAssessmentManager.equals("true", ignoreCase = true) || !data.programmeStatusNotTranslated.equals("Pending", ignoreCase = true)) {
        } else {
            customAlert(data.getProgrammeStatusForMentor(context))
            return
        }
        if (!Ut.isDeviceConnectedToInternet(context)) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context)
            return
        }
         if (data.programmeType.equals("Uploaded", ignoreCase = true)) {
            // A stored "false" stops the launch with no message; the empty default or any other
            // value lets it continue.
            if (PreferenceConnector.readString(context, "ISUPLOADEDTRAINING", "").equals("false", ignoreCase = true)) {
                return
            }
            startUploadedTraining(data)
        } else {
            // Copies the flag before either start path so the view model carries it into the
            // preview or the initializer.
            data.isNewSystem = data.isFromNewSystem

             // The preview sheet appears only when all four conditions hold; SCORM programmes and
             // users below manager always start directly.
             if (data.isFromNewSystem && !data.hideTrainingPreview && !data.programmeType.equals("scorm",true) && Ut.isManagerAndAbove()) {
                 PreviewProgramManager(context).showBottomsheetPreviewProgram(data,"",null,null, null,object : PreviewProgramCallback{
                     override fun onPreview() {
                         // Null ident or title values are sent as empty strings.
                         PreviewProgramManager(context).getProgramToPreview(Ut.getOrgID(), data.programmeCbtIdent ?: "", data.programmeCbtTitle  ?: "", false)
                     }

                     override fun onStartTraining() {
                         startProgramme(data)
                     }
                 })
            } else {
                 startProgramme(data)
            }
        }
    }

    /**
     * Shows a dialog with a fixed "already submitted" message and a caller-supplied header, such
     * as the mentor-facing status.
     */
    fun customAlert(headerText: String) {

        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val dialogView = inflater.inflate(R.layout.custom_dialog_manual_assessment, null)

        val tvHeaderText = dialogView.findViewById<TextView>(R.id.tvHeaderText)
        tvHeaderText.text = headerText

        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = context.getString(R.string.course_already_submitted_message)

        val btnClose = dialogView.findViewById<MaterialButton>(R.id.btnClose)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
        // The close button is configured after show(); tapping it cancels the dialog.
        btnClose.text = context.getString(R.string.close)
        btnClose.setOnClickListener {alertDialog.cancel() }

    }

    /**
     * Uses the AppCompat builder with AlertDialogTheme, unlike the framework builder in
     * customAlert.
     */
    fun showTelematicsAlert() {
        androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(context.getString(R.string.pending)).setMessage(context.getString(R.string.course_already_submitted))
            .setPositiveButton(context.getString(R.string.close)) { dialog: DialogInterface, which: Int -> dialog.cancel() }.show()
    }

    fun startUploadedTraining(data: AllProgrammesItemViewModel) {
        // This method does not hide the progress bar it shows.
        Ut.showISProgressBar(context)
        ApiRequestManager.setDataForInterNalTrainings(data.providerName, data, context)
    }

    fun startProgramme(data: AllProgrammesItemViewModel) {
        // Repeats the telematic lock so that direct callers and the preview sheet's start action
        // are blocked the same way as loadProgramme.
        if(data.telematic && data.responseStateID.equals("3",true) && data.programmeStatus.equals("inprogress",true)){
            showTelematicsAlert()
            return
        }

        if (data.isFromNewSystem) {
            Ut.showISProgressBar(context)
        }

        // Each call builds a fresh initializer, and it replaces the one startProgram would
        // otherwise reuse.
        programmeInitializer = ProgrammeInitializer(
            data.isFromNewSystem,
            context,
            data.programmeCbtIdent,
            data.programToolKitsId,
            data.programmeType,
            data.programmeCbtTitle,
            Ut.getUserID(context),
            data.isIATPCertificate
        )
        programmeInitializer.openProgram(data.isFromNewSystem)

    }
    /**
     * programContentId serves both as the toolkit filter and as the cbtident to match, and it is
     * not validated.
     */
    fun getProgramDetail(programOrganId: String, programUserId: String, programContentId: String) {
        // Shown before validation, so the empty-parameter path must hide it again.
        Ut.showISProgressBar(context)

        if (programOrganId.isEmpty() || programUserId.isEmpty()) {
            Log.e(
                "getProgramDetail",
                "Missing required parameters: organId=$programOrganId, userId=$programUserId"
            )
            Ut.hideISProgressBar()
            return
        }

        // Only the first page of 10 "sys-training" items is requested, with no search or status
        // filter, so the match must be among those 10.
        GetTrainingsByToolkitApiManager.fetchTrainingsByToolkit(
            context = context,
            organID = programOrganId,
            userID = programUserId,
            searchedText = "",
            pageIndex = 0,
            pageSize = 10,
            toolkitId = programContentId,
            trainingStatus = "",
            trainingType = "sys-training"
        ) { message, isSuccess, trainings, rawResponse ->

            if (isSuccess) {
                Log.d("getProgramDetail", "Successfully loaded ${trainings.size} trainings")

                // Log toolkit info
                rawResponse?.let { response ->
                    Log.d("getProgramDetail", "Toolkit Status: ${response.status}, Records: ${response.records}")
                    response.toolkit?.let { toolkit ->
                        Log.d("getProgramDetail", "Toolkit: ${toolkit.toolkitName}, ID: ${toolkit.toolkitId}")
                    }
                }

                // Log each training detail
                trainings.forEach { training ->
                    Log.d("getProgramDetail", "Training: ${training.cbtTitle}, Status: ${training.resultStatus}")
                }
                // An empty result shows nothing to the user; only the progress bar is hidden.
                if (trainings.isNotEmpty() )
                    context.runOnUiThread {

                       val singleProgram = getSingleProgram(trainings,programContentId)

                       
                       if(singleProgram!=null)
                           loadProgramme(AllProgrammesItemViewModel(singleProgram))
                       else
                           Ut.showErrorMessageOnSnackBar("Unable to load Program",context)
                          
                        
                    }
            } else {
                Log.e("getProgramDetail", "Error loading training details: $message")
            }

            // Runs on success and failure, right after the UI block is queued rather than after it
            // finishes.
            Ut.hideISProgressBar()
        }
    }

    /**
     * A linear scan that returns the first match, or null for an empty list or no match.
     */
    fun getSingleProgram(programmeList : ArrayList<AllProgrammesItemModel>,programmeID: String?) : AllProgrammesItemModel?{

        for (data in programmeList){
            if(data.cbtident == programmeID)
                return data
        }
        
        return null
    }

    /**
     * If startProgramme has already run, its initializer is reused. Otherwise a placeholder with
     * isNewProgram true and blank identifiers is built. The third argument is always false.
     */
    fun startProgram(data: ISProgrammeModel, isFromNewSystem: Boolean) {
        if (!::programmeInitializer.isInitialized) {
            programmeInitializer = ProgrammeInitializer(
                isNewProgram = true,
                context = context,
                cbtIdent = "",
                toolkitId = "",
                programmeType = "",
                cbtTitle = "",
                userId = Ut.getUserID(context),
                isIATPCertificate = false
            )
        }

        programmeInitializer.startProgram(data, isFromNewSystem, false)
    }




}
