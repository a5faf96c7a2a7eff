/*
 * Fetches a programme's content overview from the eChecklist API, builds an ISProgrammeModel with
 * one module per entry of the response array, and opens ISQuestionBaseActivity in preview mode.
 * showBottomsheetPreviewProgram is the entry point from the screens: it chooses the button labels
 * from stabName and, on a click, routes start or preview by the type of the host context. The
 * route runs getProgramToPreview, then setUpProgrammeInPreviewMode from the network callback, then
 * openProgramme. openProgramme passes the built model through static fields on Constants rather
 * than the intent, so it sets them before startActivity.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import com.google.gson.Gson

import io.realm.RealmList

import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BottomsheetDialogCustom
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity
import uk.org.ixdetec.hfi.FlutterHelpers.RateAJobHelperActivity
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISProgrammeRepository
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity
import uk.org.ixdetec.hfi.my_dashboard.preview_callback.PreviewProgramCallback
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.adapter.AllProgrammesAdapter
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ProgrammeInitializer
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.StartTrainingViewModel

/**
 * The single context decides which branch the bottom sheet takes and is also used to send
 * requests, inflate the dialog and start activities.
 */
class PreviewProgramManager(val context: Context) {
    /**
     * Sends a GET to the base URL plus organId and programCode through ApiRequestManager, then
     * attaches the callbacks that handle the result.
     */
    fun getProgramToPreview(organId: String, programCode: String, programmeCbtTitle: String, iseChecklist: Boolean) {
        val url = DownloadBaseData.read_eChecklistApiBaseURL()+"api/cbt/GetContentBuilderOverview/$organId/$programCode"

        val volleyRequests = VolleyRequests()

        ApiRequestManager.getApiRequest(context, volleyRequests, url)

        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                setUpProgrammeInPreviewMode(response, context, programmeCbtTitle, iseChecklist)
            }

            override fun onError(error: String) {
                Ut.hideLoader()
                // Any error text containing NoConnectionError is replaced by the no-internet
                // message; any other error string is shown unchanged.
                val message = if (error.contains("NoConnectionError")) {
                    Messages.getNoInternet()
                } else {
                    error
                }
                Ut.showMessage(context, message)
            }

            override fun onTokenExpire(respose: String) {
                // refresh the expired token
                volleyRequests.refreshTokenWithUpdatedURL(
                    App.getContext(), "RefreshToken"
                )
            }

            // The retry reuses the same volleyRequests object, which still carries this callback,
            // so a successful retry still reaches onSuccess.
            override fun onTokenRefreshed(msg: String) {
                // retry the request with the refreshed token
                ApiRequestManager.getApiRequest(context, volleyRequests, url)
            }
        })
    }

    /**
     * Expects a JSON object holding the array GetContentBuilderOverview, and each element becomes
     * one ISModuleModel. A key missing from an element leaves the matching field as an empty
     * string rather than failing.
     */
    fun setUpProgrammeInPreviewMode(response: String, context: Context, programmeCbtTitle: String, iseChecklist: Boolean) {
        try {
            val programmeModelOfflineV2 = ISProgrammeModel()
            programmeModelOfflineV2.programTitle = programmeCbtTitle
            programmeModelOfflineV2.ContentTitle = programmeCbtTitle
            val jsonObject = JSONObject(response)
            val programmes = jsonObject.getJSONArray("GetContentBuilderOverview")

            for (i in 0 until programmes.length()) {
                val iSModuleModel = ISModuleModel()
                val obj = programmes.getJSONObject(i)
                iSModuleModel.ModuleID = if (obj.has("ModuleID")) obj.getString("ModuleID") else ""
                iSModuleModel.ModuleTitle =
                    if (obj.has("ModuleTitle")) obj.getString(
                        "ModuleTitle"
                    ) else ""
                // ContentID and totalRunningTime are programme-level fields written on every pass.
                // With three elements, the programme keeps the third element's values.
                programmeModelOfflineV2.ContentID =
                    if (obj.has("ContentID")) obj.getString(
                        "ContentID"
                    ) else ""
                iSModuleModel.EstimatedTime =
                    if (obj.has("EstimatedTime")) obj.getString(
                        "EstimatedTime"
                    ) else ""
                iSModuleModel.ModuleCallOrder =
                    if (obj.has("ModuleNumber")) obj.getString(
                        "ModuleNumber"
                    ) else ""
                // The IsMiniQuiz value is stored as a string in ISShowPerItem.
                iSModuleModel.ISShowPerItem =
                    if (obj.has("IsMiniQuiz")) obj.getString(
                        "IsMiniQuiz"
                    ) else ""
                programmeModelOfflineV2.totalRunningTime =
                    if (obj.has("TotalTimeRuning")) obj.getString(
                        "TotalTimeRuning"
                    ) else ""
                // Attribute models and item models are both parsed from the same element,
                // serialised back to a string. The item parse also receives the programme being
                // built and a fresh RealmList.
                val iSModuleAttributeModel = ISModuleAttributeModel()
                    .setAttributeModelsFromJsonArray(
                        obj.toString(),
                        true
                    )
                iSModuleModel.attributeModels = iSModuleAttributeModel
                val questions: RealmList<ISModuleItemModel> = ISModuleItemModel()
                    .setItemModelsFromJsonArray(
                        obj.toString(),
                        false, context, Ut.getOrgID(),
                        programmeModelOfflineV2, RealmList()
                    )
                iSModuleModel.allItemModels = questions

                // The module's item list goes to the repository singleton after it is assigned and
                // before the module joins the programme.
                ISProgrammeRepository.getInstance()
                    .addIsNotSelectedBranchQuestionsInsideItems(iSModuleModel.allItemModels)

                // The module whose ModuleNumber is "1" becomes CurrentModule. If no element has
                // it, CurrentModule is left unset; if several do, the last one wins.
                if (iSModuleModel.ModuleCallOrder.equals("1", ignoreCase = true)) {
                    programmeModelOfflineV2.CurrentModule = iSModuleModel
                }
                programmeModelOfflineV2.ISModuleModelsList.add(iSModuleModel)
            }
            // The activity opens only after every element has been parsed. An empty array still
            // opens a programme with no modules.
            openProgramme(programmeModelOfflineV2, iseChecklist)
        } catch (e: Exception) {
            Log.e("programmePreviewMode: ", e.toString())
            Ut.showMessage(context, e.toString())
            Ut.hideProgressBarHandler()
        }
    }

    fun openProgramme(programmeModelOfflineV2: ISProgrammeModel, iseChecklist: Boolean) {
        val intent = Intent(context, ISQuestionBaseActivity::class.java)
        val gson = Gson()
        // Both static fields point to the same instance, and the question activity reads the
        // programme from there.
        Constants.programmeModelOfflineV2 = programmeModelOfflineV2
        Constants.PROGRAM_MODEL = programmeModelOfflineV2
        intent.putExtra("isResultSummary", false)
        intent.putExtra("stabName", "")
        intent.putExtra("showAbundonTraining", true)
        intent.putExtra("taskListId", "")
        intent.putExtra("saveOnlineDrafts", false)
        // iseChecklist is true only when the ElabelHomeNew branch previews a tab other than the
        // general one.
        intent.putExtra("isPreviewMode", true)
        intent.putExtra("activity", "")
        intent.putExtra("iseChecklist", iseChecklist)
        Ut.hideProgressBarHandler()
        context.startActivity(intent)
    }

    /**
     * Shows the start/preview bottom sheet, unless the Rating tab is handled directly by the host
     * activity. The nullable arguments are used only by the branch that matches the context type.
     */
    fun showBottomsheetPreviewProgram(
        allProgrammesModel: AllProgrammesItemViewModel?,
        stabName: String,
        elabelHomeAssetModel: RealmElabelHomeAssetModel?,
        startTrainingViewModel: StartTrainingViewModel?,
        programmeInitializer: ProgrammeInitializer?,
        previewProgramCallback: PreviewProgramCallback?
    ) {
        // On the Rating tab inside these two helper activities no sheet appears, and the asset
        // model goes straight to the activity's openProgram.
        if (stabName == "Rating" && context is RateAJobHelperActivity) {
            (context as RateAJobHelperActivity).openProgram(elabelHomeAssetModel)
            return
        }
        if (stabName == "Rating" && context is HomeScreenHelperActivity) {
            (context as HomeScreenHelperActivity).openProgram(elabelHomeAssetModel)
            return
        }
        val dialog = BottomsheetDialogCustom(context, R.style.Dialog)

        val sheetView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_start_preview_program, null)
        dialog.setContentView(sheetView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setDialogAttributes(dialog)

        val tvStartProgramme = sheetView.findViewById<TextView>(R.id.tvStartProgram)
        val tvPreviewProgramme = sheetView.findViewById<TextView>(R.id.tvPreviewProgram)

        // An empty stabName means a training programme; any other tab name switches both buttons
        // to eChecklist labels. For training, the start button reads "send for assessment" when
        // isManualAssessmentManager is "true" in any case.
        if (stabName == "") {
            if (allProgrammesModel != null && allProgrammesModel.isManualAssessmentManager.equals(
                    "true",
                    ignoreCase = true
                )
            ) {
                tvStartProgramme.text = context.getString(R.string.send_for_assessment)
            } else {
                tvStartProgramme.text = context.getString(R.string.start_training)
            }
            tvPreviewProgramme.text = context.getString(R.string.preview_training)
        } else {
            tvStartProgramme.text = context.getString(R.string.start_echecklist)
            tvPreviewProgramme.text = context.getString(R.string.preview_echecklist)
        }

        // The branches are checked in order and the first matching context type wins. The dialog
        // is cancelled even when no branch matches.
        tvStartProgramme.setOnClickListener {
            if (context is ToolKitsUpdatedActivity && allProgrammesModel != null) {
                ((context as ToolKitsUpdatedActivity).fragmentGlobalAllProgrammes.rvAllProgrammes.adapter as AllProgrammesAdapter).startProgramme(
                    allProgrammesModel
                )
            } else if (context is HomeScreenHelperActivity && allProgrammesModel != null) {
                previewProgramCallback?.onStartTraining()
            } else if (context is ElabelHomeNew) {
                // In this branch elabelHomeAssetModel must be non-null. On the general tab with
                // data it opens offline; on other tabs with data it opens by tasklistId; without
                // data a snackbar reports the missing content.
                if (stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true) && elabelHomeAssetModel!!.eachSectionHasData) {
                    (context as ElabelHomeNew).openProgramOffline(elabelHomeAssetModel)
                } else if (elabelHomeAssetModel!!.eachSectionHasData) {
                    (context as ElabelHomeNew).openProgram(elabelHomeAssetModel.tasklistId)
                } else {
                    Ut.showErrorMessageOnSnackBar(
                        Messages.eChecklistContentMissingMessage(),
                        context
                    )
                }
            } else if(context is MyDashboardActivity) {
                previewProgramCallback?.onStartTraining()
            }
            dialog.cancel()
        }

        tvPreviewProgramme.setOnClickListener {
            // The progress bar is shown before routing. Only the final fallback hides it here;
            // otherwise openProgramme, the parse-failure path or the host is left to hide it.
            Ut.showISProgressBar(context)
            if (context is ToolKitsUpdatedActivity && allProgrammesModel != null) {
                // A new manager is built on the same context, so the request does not depend on
                // this sheet's lifetime.
                PreviewProgramManager(context).getProgramToPreview(
                    Ut.getOrgID(), allProgrammesModel.programmeCbtIdent, allProgrammesModel.programmeCbtTitle, false
                )
            } else if (context is ElabelHomeNew && elabelHomeAssetModel != null) {
                if (stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true)) {
                    (context as ElabelHomeNew).previewProgramOffline(
                        elabelHomeAssetModel
                    )
                } else {
                    // eChecklist assets are previewed online, with AssetCode as the programme code
                    // and ELA_Title as the title.
                    PreviewProgramManager(context).getProgramToPreview(
                        Ut.getOrgID(), elabelHomeAssetModel.AssetCode, elabelHomeAssetModel.ELA_Title, true
                    )
                }
            } else if(context is MyDashboardActivity || context is HomeScreenHelperActivity) {
                previewProgramCallback?.onPreview()
            } else if(startTrainingViewModel != null) {
                PreviewProgramManager(context).getProgramToPreview(
                    Ut.getOrgID(), startTrainingViewModel.getCbtIdent(), startTrainingViewModel.getCbtTitle(), false
                )
            } else {
                // No route matched, so the progress bar shown above is hidden before the generic
                // error appears.
                Ut.hideProgressBarHandler()
                Ut.showErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), context)
            }
            dialog.cancel()
        }

        // The click listeners are attached before the dialog is shown, so either button works as
        // soon as it appears.
        dialog.show()
    }
}
