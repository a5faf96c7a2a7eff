package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel
import uk.org.ixdetec.hfi.ModuleRulesRemoteConfig.ModuleGuard
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomEchecklistTitleModel
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.managers.ProgrammeUIManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.repo.EFolderAssetsRepo
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderAssetsViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderAssetsViewModelFactory

class EFolderAssetsScreenComposable : BaseActivityComposable(), ISProgrammeCallBack {

    var singleRowData: EFolderAsset? = null
    private lateinit var eFolderAssetsViewModelGlobel: EFolderAssetsViewModel
    private lateinit var eFolderAssetsDataParams: GetDetailsDataClass
    private var mLastClickTime: Long = 0
    private lateinit var progressbar: LinearLayout
    lateinit var isProgrammeViewModel: ISProgrammeViewModel
    private lateinit var tvProgrammeTitle: TextView
    private lateinit var llRowContainer: LinearLayout
    private lateinit var continueBtn: MaterialButton
    private lateinit var btnContinueEnable: MaterialButton
    private lateinit var startBtn: MaterialButton
    private lateinit var cancelBtn: MaterialButton
    lateinit var dialogView: View
    var isTitleMandatory = false
    private var dependencyOnOtherAsset: String = ""
    private val programStatus = "programStatus"
    var elabelId: String = ""
    var oldCustomTitle = ""
    var responseId = ""

    var dependencyToOtherAsset = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isProgrammeViewModel = ViewModelProvider(this).get(ISProgrammeViewModel::class.java)



        // Read before setContent because the repo, the composable and the later callbacks all use
        // these params.
        eFolderAssetsDataParams = getDataParamsFromIntent()

        enableEdgeToEdge()

        // The repo and factory are rebuilt on each composition. ViewModelProvider returns the
        // existing EFolderAssetsViewModel after the first one, so the factory is used only once.
        setContent {
            // Obtain FolderAssetsViewModel instance using ViewModelProvider
            val repo = EFolderAssetsRepo(
                getDataParams = eFolderAssetsDataParams,
            )
            val apiTranslation = ApiTranslation(this)
            // Create a ViewModel factory and pass repo to the factory
            val factory = EFolderAssetsViewModelFactory(repo, apiTranslation)
            eFolderAssetsViewModelGlobel =
                ViewModelProvider(this, factory).get(EFolderAssetsViewModel::class.java)

            EFolderAssetsScreenComposable(
                getDataParams = eFolderAssetsDataParams,
                viewModel = eFolderAssetsViewModelGlobel,
            )

        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. If the "e_checklists" module is disabled, the screen closes.
        ModuleGuard.openModule(
            "e_checklists",
            this,
            onEnabled = {
            },
            onDisabled = {
                finish()
            }
        )

    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped with the chosen locale so resources resolve in that
        // language.
        super.attachBaseContext(setLocalLanguage(newBase))
    }

    /**
     * Extras that are missing become "", and a missing isDownloaded becomes false.
     */
    fun getDataParamsFromIntent(): GetDetailsDataClass {

        val taskListId =
            if (intent.hasExtra("TaskListID")) intent.getStringExtra("TaskListID") else ""

        val itemId = if (intent.hasExtra("itemId")) {
            intent.getStringExtra("itemId")
        } else ""

        val elabelId = if (intent.hasExtra("elabelRID")) {
            intent.getStringExtra("elabelRID")
        } else ""

        val eFoldertitle = if (intent.hasExtra("eFolderTitle")) {
            intent.getStringExtra("eFolderTitle")
        } else ""

        val stabName = if (intent.hasExtra("stabNameComposable")) {
            intent.getStringExtra("stabNameComposable")
        } else ""

        val draftsTitle = if (intent.hasExtra("draftsName")) {
            intent.getStringExtra("draftsName")
        } else ""

        val isDownloaded = if (intent.hasExtra("isDownloaded")) {
            intent.getBooleanExtra("isDownloaded", false)
        } else false

        // The upload manager receives the task list id before the params object is built.
        ECheckListUploadManager.setUpdatedTaskListId(taskListId.toString())

        //creating the data params model class

        val getDataParams = GetDetailsDataClass(

            taskListId = taskListId.toString(),
            itemId = itemId!!,
            elabelId = elabelId ?: "",
            eFolderTitle = eFoldertitle!!,
            stabName = stabName!!,
            draftsTitle = draftsTitle!!,
            isDownloaded = isDownloaded,

            )

        return getDataParams
    }

    // Refreshes the asset list with the status returned by the opened e-checklist
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // -1 is Activity.RESULT_OK. A cancelled result also refreshes, because the opened
        // e-checklist may still return a status.
        if (resultCode == -1 || resultCode == Activity.RESULT_CANCELED) {

            //getting data from the e-checklist activity intent
            val programmeId = data?.getStringExtra("programId")
            val status = data?.getStringExtra("status")
            val taskListId = data?.getStringExtra("taskListId")

            // Nothing is updated unless both programId and status came back. The Realm row and the
            // upload manager status are set before the list refresh, so the refresh follows both.
            if (programmeId != null && status != null) {
                RealmManager.updateSingleAssetInRealm(
                    assetCode = programmeId,
                    newStatus = status
                )

                ECheckListUploadManager.setProgrammeCurrentStatus(programmeId, status)

                eFolderAssetsViewModelGlobel.refreshDataList()
            }


        }
    }

    override fun onProgrammeListFetched(programmeModel: ISProgrammeModel?, isOffline: Boolean) {


        // draftsName is copied onto the model before either branch, so both the result summary and
        // the dialog receive it.
        programmeModel!!.draftsName = eFolderAssetsDataParams.draftsTitle
        Ut.hideLoader()


        // This returns before the reset at the end of the method, so loadResultSummary is left as
        // it is on this path. Every launch here uses request code 1166. onActivityResult does not
        // check the request code.
        if (Constants.loadResultSummary) {
            val intent = Intent(this, ISQuestionBaseActivity::class.java)
            Constants.PROGRAM_MODEL = programmeModel
            Constants.programmeModelOfflineV2 = programmeModel
            intent.putExtra("isResultSummary", true)
            intent.putExtra("activity", "ElabelHomeNew")
            intent.putExtra("stabName", programmeModel.tabName)
            intent.putExtra("isPreviewMode", eFolderAssetsDataParams.previewMode)
            intent.putExtra("taskListId", eFolderAssetsDataParams.taskListId)
            intent.putExtra("showAbundonTraining", false)
            startActivityForResult(intent, 1166)
            return
        } else {


            programmeModel.taskListTitle = eFolderAssetsDataParams.eFolderTitle

            // With a selected row its taskListId is stored. Without one the preference is written
            // as "", so an earlier row's id is not left behind.
            singleRowData?.let {
                it.taskListId = eFolderAssetsDataParams.taskListId
                PreferenceConnector.writeString(
                    this,
                    PreferenceConnector.taskListId,
                    eFolderAssetsDataParams.taskListId
                )
            } ?: kotlin.run {
                PreferenceConnector.writeString(
                    this,
                    PreferenceConnector.taskListId,
                    ""
                )
            }

            // Complexity levels "5" and "7" only show a snackbar and open no dialog.
            if (programmeModel.MobileComplexityLevel.equals("5", true)) {
                Ut.isShowInformationMessageOnSnackBar(
                    resources.getString(R.string.desktop_machines_only), this
                )
            } else if (programmeModel.MobileComplexityLevel.equals("7", true)) {
                Ut.isShowInformationMessageOnSnackBar(
                    resources.getString(R.string.web_and_ios_only), this
                )
            } else {

                val customEchecklistTitleModel = CustomEchecklistTitleModel()
                customEchecklistTitleModel.defaultTitle = singleRowData?.customTitle ?: ""
                customEchecklistTitleModel.itemId = elabelId
                customEchecklistTitleModel.tasklistId = eFolderAssetsDataParams.taskListId ?: ""
                customEchecklistTitleModel.responseId = programmeModel.responseID ?: ""
                programmeModel.customEchecklistTitleModel = customEchecklistTitleModel

                // This local view shadows the dialogView property and is passed to
                // createTransparentDialog directly.
                val dialogView =
                    layoutInflater.inflate(R.layout.dialog_isprogram_model, null)
                PreferenceConnector.writeString(this, PreferenceConnector.userName, US_USERNAME)
                continueBtn = dialogView.findViewById(R.id.btn_continue)
                btnContinueEnable = dialogView.findViewById(R.id.btn_continue_enable)
                startBtn = dialogView.findViewById(R.id.btn_start)
                cancelBtn = dialogView.findViewById(R.id.btn_cancel)
                progressbar = dialogView.findViewById(R.id.is_progressbar)
                tvProgrammeTitle = dialogView.findViewById(R.id.tv_programme_title)
                llRowContainer = dialogView.findViewById(R.id.ll_row_container)

                val btnColorId: Int =
                    resources.getColor(R.color.is_colorBlue_primary_1976D2)
                startBtn.setBackgroundColor(btnColorId)
                // Rows and button states are filled in before the dialog is built. The dialog is
                // built with the offline flag false.
                setValuesInRecyclerView(programmeModel)
                createTransparentDialog(dialogView, programmeModel, false, false)


            }
        }

        Constants.loadResultSummary = false

    }

    /**
     * Offline entry point. It uses the same level 5/7 checks as the online callback, then builds
     * the dialog and hands off to setValuesInRecyclerViewOffline.
     */
    fun createProgramStartContinueDialog(
        programmeModel: ISProgrammeModel,
        isPreviewMode: Boolean
    ) {

        if (programmeModel.MobileComplexityLevel.equals("5", true)) {
            Ut.isShowInformationMessageOnSnackBar(
                resources.getString(R.string.desktop_machines_only),
                this
            )
        } else if (programmeModel.MobileComplexityLevel.equals("7", true)) {
            Ut.isShowInformationMessageOnSnackBar(
                resources.getString(R.string.web_and_ios_only),
                this
            )
        } else {
            // This assigns the property, not a local. setValuesInRecyclerViewOffline reads it when
            // it calls createTransparentDialog, so it must be set before that call.
            dialogView =
                layoutInflater.inflate(R.layout.dialog_isprogram_model, null)
            PreferenceConnector.writeString(this, PreferenceConnector.userName, US_USERNAME)
            continueBtn = dialogView.findViewById(R.id.btn_continue)
            btnContinueEnable = dialogView.findViewById(R.id.btn_continue_enable)
            startBtn = dialogView.findViewById(R.id.btn_start)
            cancelBtn = dialogView.findViewById(R.id.btn_cancel)
            progressbar = dialogView.findViewById(R.id.is_progressbar)
            tvProgrammeTitle = dialogView.findViewById(R.id.tv_programme_title)
            llRowContainer = dialogView.findViewById(R.id.ll_row_container)

            val btnColorId: Int =
                resources.getColor(R.color.is_colorBlue_primary_1976D2)
            startBtn.setBackgroundColor(btnColorId)
            setValuesInRecyclerViewOffline(programmeModel, isPreviewMode)

        }
    }

    // Fills the dialog with the programme's name/value rows
    private fun setValuesInRecyclerView(programmeModel: ISProgrammeModel) {
        // An exception here is only logged. The dialog keeps whatever rows were already added, and
        // setButtonsStatus is skipped.
        try {
            // Each name/value pair adds one row and one divider. A value of "null" (any case) is
            // shown as "-". With no pairs, the title still gets set in setButtonsStatus.
            for (i in programmeModel.nameValuePair.indices) {
                val module = programmeModel.nameValuePair[i]
                val view =
                    LayoutInflater.from(this).inflate(R.layout.row_is_programms, null)

                val tvName = view.findViewById<TextView>(R.id.tv_program_code)
                val tvValue = view.findViewById<TextView>(R.id.tv_program_status)


                tvName.text = module.name
                if (module.value.equals("null", true)) {
                    tvValue.text = "-"
                } else tvValue.text = module.value
                tvProgrammeTitle.text = programmeModel.translatedContentTitle


                val view_row = drawLine()

                llRowContainer.addView(view)
                llRowContainer.addView(view_row)
            }

            // show hints in UI
            if (!programmeModel.showContinueOption) {
                val param = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                param.setMargins(
                    Ut.getPixelFromDp(this, 10).toInt(),
                    Ut.getPixelFromDp(this, 10).toInt(),
                    Ut.getPixelFromDp(this, 10).toInt(), 0
                )
                val row_restart =
                    LayoutInflater.from(this).inflate(R.layout.for_restart_layout, null)

                val layoutInfo = row_restart.findViewById<LinearLayout>(R.id.layoutInfo)
                val tvTitle = row_restart.findViewById<TextView>(R.id.tvTitle)
                val ivInfo = row_restart.findViewById<ImageView>(R.id.iv_info)
                ivInfo.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                layoutInfo.visibility = View.VISIBLE
                tvTitle.text = programmeModel.hiddenContinueMessage
                layoutInfo.layoutParams = param
                llRowContainer.addView(row_restart)
            }

            setButtonsStatus(programmeModel)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the online button state and makes the title bold.
     */
    private fun setButtonsStatus(programmeModel: ISProgrammeModel) {
        tvProgrammeTitle.text = programmeModel.translatedContentTitle
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD)
        // StateID "2", or a hidden continue option, gives the restart label with continueBtn gone
        // and the continue-enable button visible. StateID "1" gives the reverse with the start
        // label. Any other StateID leaves the buttons as the layout defines them.
        if (programmeModel.StateID.equals(
                "2",
                true
            ) || !programmeModel.showContinueOption
        ) {

            startBtn.setText(R.string.re_start)
            continueBtn.visibility = View.GONE
            btnContinueEnable.visibility = View.VISIBLE

        } else if (programmeModel.StateID.equals("1", true)) {
            continueBtn.visibility = View.VISIBLE
            btnContinueEnable.visibility = View.GONE
            startBtn.setText(R.string.start_translated)
        }
    }

    /**
     * Offline counterpart of setValuesInRecyclerView. It does not catch exceptions, and it builds
     * the dialog itself with the offline flag true.
     */
    fun setValuesInRecyclerViewOffline(
        programmeModelNameValuePairOffline: ISProgrammeModel,
        isPreviewMode: Boolean
    ) {

        for (i in programmeModelNameValuePairOffline.nameValuePair.indices) {
            val module = programmeModelNameValuePairOffline.nameValuePair[i]
            val view =
                LayoutInflater.from(this).inflate(R.layout.row_is_programms, null)

            val tvName = view.findViewById<TextView>(R.id.tv_program_code)
            val tvValue = view.findViewById<TextView>(R.id.tv_program_status)

            tvName.text = module.name
            if (module.value.equals("null", true)) {
                tvValue.text = "-"
            } else tvValue.text = module.value
            tvProgrammeTitle.text = programmeModelNameValuePairOffline.translatedContentTitle

            llRowContainer.addView(view)
            llRowContainer.addView(drawLine())

        }

        // The title is set again after the loop so it appears even with no pairs.
        tvProgrammeTitle.text = programmeModelNameValuePairOffline.translatedContentTitle
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD)

        // Offline button visibility and labels come from ProgrammeUIManager, not setButtonsStatus.
        ProgrammeUIManager(
            this,
            startBtn,
            continueBtn,
            btnContinueEnable,
            llRowContainer
        ).updateUI(programmeModelNameValuePairOffline)
        createTransparentDialog(
            dialogView, programmeModelNameValuePairOffline, true, isPreviewMode
        )
    }


    fun isDoubleClicked(): Boolean {
        // Clicks within 1000ms of the last accepted click are ignored
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Wires the start, continue and cancel buttons. It then either launches immediately or shows
     * the dialog, depending on status and button state.
     */
    fun createTransparentDialog(
        dialogView: View,
        programModel: ISProgrammeModel,
        isOfflineCaseValue: Boolean,
        isPreviewMode: Boolean
    ) {

        val llCancel = dialogView.findViewById<LinearLayout>(R.id.ll_cancel)
        val programCode: String = programModel.programmeId
        val title: String = programModel.ContentTitle

        //Creating Dialog
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        // Back and outside taps cannot close the dialog. Only the cancel button or a launch path
        // closes it.
        builder.setCancelable(false)
        val dialog = builder.create()

        //Set dialog width
        if (resources.getBoolean(R.bool.isTablet)) {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val width = dm.widthPixels
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.window!!.attributes)
            params.width = (width * .57f).toInt()
            dialog.window!!.attributes = params
        }
        val btnParams = llCancel.layoutParams as LinearLayout.LayoutParams
        // Adds a 15dp bottom margin under the cancel row.
        btnParams.setMargins(0, 0, 0, Ut.getPixelFromDp(this, 15).toInt())
        llCancel.layoutParams = btnParams

        cancelBtn.setOnClickListener {
            dialog.cancel()
        }

        startBtn.setOnClickListener {
            if (isDoubleClicked()) {
                // Ignore clicks that are too fast
            } else {
                if (!programModel.showContinueOption) {
                    // The start button's label is the state here. If setButtonsStatus or
                    // ProgrammeUIManager labelled it re_start, the user is warned before drafts
                    // are wiped. Otherwise selections are reset and a fresh run opens.
                    if (startBtn.text == getString(R.string.re_start)) {
                        showWarningAlertForStart(
                            dialog, programCode, title,
                            programModel, isOfflineCaseValue, isPreviewMode
                        )
                    } else {
                        deleteDraftsAndStartNewProgram(
                            programModel,
                            isPreviewMode,
                            true
                        )
                    }
                } else {

                    // The continue-enable button is visible only when an earlier attempt exists,
                    // so starting again needs the wipe warning first.
                    if (btnContinueEnable.getVisibility() == View.VISIBLE) {
                        showWarningAlertForStart(
                            dialog, programCode, title,
                            programModel, isOfflineCaseValue, isPreviewMode
                        )
                    } else {
                        isProgrammeViewModel.startProgram(
                            Ut.getUserID(App.getContext()),
                            "false",
                            US_USERNAME,
                            Ut.getOrgID(),
                            "0",
                            "0",
                            programCode,
                            title,
                            this@EFolderAssetsScreenComposable,
                            progressbar,
                            false,
                            programModel,
                            eFolderEnums.sGeneralTab,
                            eFolderAssetsDataParams.taskListId,
                            isSelectedForDownload = false,
                            isUpdatedEchecklist = true
                        )
                    }
                }
                // Every start path closes the asset dialog. The isShowing check covers the warning
                // path, where the Yes handler may already have cancelled it.
                if (dialog.isShowing) dialog.cancel()

            }
        }
        btnContinueEnable.setOnClickListener {
            if (isDoubleClicked()) {
                // Ignore clicks that are too fast
            } else {
                dialog.cancel()
                // The button's translated text chooses continue or start. Any text other than
                // continue_translated falls through to a fresh start.
                if (btnContinueEnable.text.toString().equals(
                        getString(R.string.continue_translated),
                        ignoreCase = true
                    )
                ) {
                    // With saved selections the draft is stored in Realm and reopened locally.
                    // Without them continueProgramme is asked to resume it.
                    if (Ut.userHasSelection(programModel)) {
                        Ut.insertProgramModelToRealm(programModel, this@EFolderAssetsScreenComposable)

                        val i = Intent(this, ISQuestionBaseActivity::class.java)
                        i.putExtra("showOffline", true)
                        i.putExtra("showAbundonTraining", false)
                        i.putExtra("draftsName", eFolderAssetsDataParams.draftsTitle)
                        i.putExtra("isFromEchecklist", true)
                        i.putExtra(programStatus, "draft")
                        i.putExtra("activity", "ElabelHomeNew")
                        i.putExtra("stabName", eFolderAssetsDataParams.stabName)
                        i.putExtra("taskListId", eFolderAssetsDataParams.taskListId)
                        i.putExtra("isPreviewMode", isPreviewMode)
                        i.putExtra("assetCode", programModel.progammeIdWithConcatenation)
                        i.putExtra("isFromFeedback", "false")
                        startActivityForResult(i, 1166)
                    } else {
                        isProgrammeViewModel.continueProgramme(
                            Ut.getUserID(App.getContext()),
                            US_USERNAME,
                            programCode,
                            "0",
                            title,
                            this@EFolderAssetsScreenComposable,
                            programModel,
                            eFolderAssetsDataParams.stabName,
                            eFolderAssetsDataParams.taskListId,
                            true,
                            false
                        )
                    }
                } else {
                    // In the offline case, with any text other than continue, the click only
                    // closes the dialog.
                    if (!isOfflineCaseValue)
                        isProgrammeViewModel.startProgram(
                            Ut.getUserID(App.getContext()),
                            "false",
                            US_USERNAME,
                            Ut.getOrgID(),
                            "0",
                            "0",
                            programCode,
                            title,
                            this@EFolderAssetsScreenComposable,
                            progressbar,
                            true,
                            programModel,
                            eFolderAssetsDataParams.stabName,
                            eFolderAssetsDataParams.taskListId,
                            isSelectedForDownload = false,
                            isUpdatedEchecklist = true
                        )
                }
            }
        }

        // Kotlin's && binds tighter than ||, so this reads as: status "OFFLINE" (any case), or
        // continue allowed and (the continue-enable button is gone or preview mode is on). In that
        // case the dialog is never shown and the programme is launched straight away. Otherwise
        // the else branch shows the dialog.
        if (programModel.programStatus.equals("OFFLINE", true)
            || programModel.showContinueOption
            && (btnContinueEnable.visibility == View.GONE || isPreviewMode)
        ) {
            // On the General tab an offline case opens locally without resetting selections. Every
            // other case goes through startProgram.
            if (eFolderAssetsDataParams.stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true)) {
                if (isOfflineCaseValue) {
                    deleteDraftsAndStartNewProgram(programModel, isPreviewMode, false)
                } else {
                    isProgrammeViewModel.startProgram(
                        Ut.getUserID(App.getContext()),
                        "false",
                        US_USERNAME,
                        Ut.getOrgID(),
                        "0",
                        "0",
                        programCode,
                        title,
                        this@EFolderAssetsScreenComposable,
                        progressbar,
                        false,
                        programModel,
                        eFolderAssetsDataParams.stabName,
                        eFolderAssetsDataParams.taskListId,
                        isSelectedForDownload = false,
                        isUpdatedEchecklist = true
                    )
                }
            } else {
                isProgrammeViewModel.startProgram(
                    Ut.getUserID(App.getContext()),
                    "false",
                    US_USERNAME,
                    Ut.getOrgID(),
                    "0",
                    "0",
                    programCode,
                    title,
                    this@EFolderAssetsScreenComposable,
                    progressbar,
                    isOfflineCase = false,
                    programModel,
                    eFolderAssetsDataParams.stabName,
                    eFolderAssetsDataParams.taskListId,
                    isSelectedForDownload = false,
                    isUpdatedEchecklist = true
                )
            }
        } else {
            if (btnContinueEnable.visibility == View.VISIBLE) {
                val textContinue =
                    btnContinueEnable.text.toString()
                // A retake label leaves the buttons as they are. Otherwise, with continue hidden,
                // continueBtn is shown, the continue-enable button is hidden and start reads
                // restart.
                if (textContinue.equals(
                        resources.getString(R.string.retake_test_translated),
                        ignoreCase = true
                    )
                ) {
                } else {
                    if (!programModel.showContinueOption) {
                        continueBtn.visibility = View.VISIBLE
                        btnContinueEnable.visibility = View.GONE
                        startBtn.setText(R.string.re_start)
                    }
                }
            }
            // Posted to the main looper so the loader is hidden after the current main-thread
            // work, just before the dialog shows.
            Handler(Looper.getMainLooper()).post {
                Ut.hideLoader()
            }
            dialog.show()
        }
    }

    /**
     * Opens the programme locally for a new run. isResetAll first clears the saved selections.
     */
    fun deleteDraftsAndStartNewProgram(
        programModel: ISProgrammeModel, advancePreviewMode: Boolean, isResetAll: Boolean
    ) {
        if (isResetAll) Ut.resetAllSelection(
            programModel, this@EFolderAssetsScreenComposable,
            advancePreviewMode, false
        )
        // An empty or "0" module count opens nothing and shows the content-missing message.
        if (!programModel.NoOfModules.equals(
                "",
                true
            ) && !programModel.NoOfModules.equals("0", true)
        ) {
            // The asset is marked "To Do" before launch, so the upload manager sees the new run
            // from the start.
            ECheckListUploadManager.setProgrammeCurrentStatus(
                programModel.progammeIdWithConcatenation,
                "To Do"
            )
            Constants.programmeModelOfflineV2 = programModel
            val i = Intent(this@EFolderAssetsScreenComposable, ISQuestionBaseActivity::class.java)
            i.putExtra("showOffline", true)
            i.putExtra("showAbundonTraining", false)
            i.putExtra("activity", "EFolderAssetsScreen")
            i.putExtra("stabName", eFolderAssetsDataParams.stabName)
            i.putExtra("taskListId", eFolderAssetsDataParams.taskListId)
            i.putExtra("draftsName", eFolderAssetsDataParams.draftsTitle)
            i.putExtra("isFromEchecklist", true)
            i.putExtra("isPreviewMode", advancePreviewMode)
            i.putExtra(programStatus, "offline")
            i.putExtra("assetCode", programModel.progammeIdWithConcatenation)
            startActivityForResult(i, 1166)
            // startActivityForResult returns before the new activity is created, so this Realm
            // insert still runs first on this thread.
            Ut.insertProgramModelToRealm(programModel, this)
        } else {
            Ut.showErrorMessageSnackBar(
                Messages.eChecklistContentMissingMessage(),
                this@EFolderAssetsScreenComposable
            )
        }

    }

    /**
     * Confirms before a restart wipes saved answers. Yes and No both close only this alert. Yes
     * also cancels the asset dialog it was given.
     */
    fun showWarningAlertForStart(
        dialog: AlertDialog?,
        programCode: String,
        title: String,
        programModel: ISProgrammeModel,
        isOfflineCaseValue: Boolean,
        isPreviewMode: Boolean
    ) {
        val dialogBuilder: androidx.appcompat.app.AlertDialog.Builder
        dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage(getString(R.string.echecklist_wipe_message_on_restart))
        dialogBuilder.setTitle(getString(R.string.warning_translated_alert))

        dialogBuilder.setPositiveButton(
            getString(R.string.btn_yes_translated)
        ) { dialog1, which ->
            dialog!!.cancel()
            try {
                // A failed delete is only logged, and the restart still goes ahead.
                Ut.deleteSpecificSavedModules(this, programModel.programmeId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An offline restart resets all selections before opening locally. An online restart
            // asks startProgram for a fresh run.
            if (isOfflineCaseValue) {
                deleteDraftsAndStartNewProgram(
                    programModel, isPreviewMode,
                    true
                )
            } else {
                isProgrammeViewModel.startProgram(
                    Ut.getUserID(App.getContext()),
                    "false",
                    US_USERNAME,
                    Ut.getOrgID(),
                    "0",
                    "0",
                    programCode,
                    title,
                    this@EFolderAssetsScreenComposable,
                    progressbar,
                    false,
                    programModel,
                    eFolderAssetsDataParams.stabName,
                    eFolderAssetsDataParams.taskListId,
                    isSelectedForDownload = false,
                    isUpdatedEchecklist = true
                )
            }

            dialog1.cancel()
        }
        dialogBuilder.setNegativeButton(
            getString(R.string.btn_no_translated)
        ) { dialog1, which -> dialog1.cancel() }
        dialogBuilder.show()
    }

    override fun onError(message: String) {
        TODO("Not yet implemented")
    }

    fun getDependency(): String {
        return dependencyOnOtherAsset
    }

    fun setDependency(dependency: String) {
        dependencyOnOtherAsset = dependency
    }
}
