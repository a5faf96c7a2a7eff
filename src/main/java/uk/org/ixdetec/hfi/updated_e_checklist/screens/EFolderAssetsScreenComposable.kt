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
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.HelperClass.SubmissionCountAlertHelperClass
import uk.org.ixdetec.hfi.Interfaces.ButtonSubmit
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.EFolderQRInfo
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.ShowNoRecords
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme
import uk.org.ixdetec.hfi.hisECheckList.InformationLogs
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.PreviewProgramManager
import uk.org.ixdetec.hfi.updated_e_checklist.eFolder_action.EFolderSubmitAction

/**
 * Activity that hosts the Compose asset screen and also acts as the ISProgrammeCallBack target. It
 * keeps the views of the classic View-based start/continue dialog that the top-level functions
 * below drive through it.
 */
class EFolderAssetsScreenComposable : BaseActivityComposable(), ISProgrammeCallBack {

    /**
     * Read by onProgrammeListFetched. When it is null, the stored task list id preference is
     * cleared to "" and the dialog's custom title defaults to "".
     */
    var singleRowData: EFolderAsset? = null
    /**
     * Assigned inside setContent. ViewModelProvider hands back the instance already held for this
     * activity, so a repeated assignment keeps one view model. It is also used from
     * onActivityResult.
     */
    private lateinit var eFolderAssetsViewModelGlobel: EFolderAssetsViewModel
    /**
     * Built from the intent in onCreate before setContent runs. The same object is passed to every
     * composable and dialog flow, so writes such as previewMode and taskListId made in one place
     * are seen by all the others.
     */
    private lateinit var eFolderAssetsDataParams: GetDetailsDataClass
    /**
     * Time of the last accepted click on the dialog buttons, in elapsedRealtime milliseconds.
     * Starting at 0 lets the first click through once the device has been up for more than a
     * second.
     */
    private var mLastClickTime: Long = 0
    /**
     * These dialog views are rebound from a newly inflated dialog_isprogram_model layout by
     * onProgrammeListFetched or createProgramStartContinueDialog. setButtonsStatus, both fill
     * methods and createTransparentDialog read them, so they must be bound first or lateinit
     * access throws.
     */
    private lateinit var progressbar: LinearLayout
    lateinit var isProgrammeViewModel: ISProgrammeViewModel
    private lateinit var tvProgrammeTitle: TextView
    private lateinit var llRowContainer: LinearLayout
    private lateinit var continueBtn: MaterialButton
    private lateinit var btnContinueEnable: MaterialButton
    private lateinit var startBtn: MaterialButton
    private lateinit var cancelBtn: MaterialButton
    /**
     * Only createProgramStartContinueDialog assigns this field. setValuesInRecyclerViewOffline
     * passes it on to createTransparentDialog, so that offline path depends on the assignment
     * happening first.
     */
    lateinit var dialogView: View
    /**
     * Set by openProgram to true when the asset's multipleSubmission equals "1", ignoring case.
     */
    var isTitleMandatory = false
    /**
     * Exposed only through getDependency and setDependency; it is separate from
     * dependencyToOtherAsset.
     */
    private var dependencyOnOtherAsset: String = ""
    /**
     * Intent extra key; its value is "draft" when a saved draft is resumed and "offline" when a
     * new offline run is started.
     */
    private val programStatus = "programStatus"
    /**
     * Set by openProgram from the tapped asset. onProgrammeListFetched uses it as the custom title
     * model's itemId.
     */
    var elabelId: String = ""
    /**
     * openProgram sets this to "" for an actioned asset, otherwise to the asset's custom title.
     */
    var oldCustomTitle = ""
    /**
     * Holds the asset's responseID as text, so a null id becomes the string "null".
     */
    var responseId = ""

    /**
     * Comma-prefixed list of unfinished dependency asset codes, for example ",A1,C3". openProgram
     * writes it, and startProgramOffline shows it in a snackbar and then resets it to "".
     */
    var dependencyToOtherAsset = ""

    /**
     * Order matters here: the intent params must exist before setContent, because the repository
     * and every composable read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained from the activity's default ViewModelProvider. The dialog buttons call
        // startProgram and continueProgramme on it.
        isProgrammeViewModel = ViewModelProvider(this).get(ISProgrammeViewModel::class.java)



        // The result is also passed to the upload manager's task list id inside
        // getDataParamsFromIntent.
        eFolderAssetsDataParams = getDataParamsFromIntent()

        // Edge-to-edge drawing is balanced by the Scaffold's safeDrawing insets in the root
        // composable.
        enableEdgeToEdge()

        // The repository, translation helper and factory are recreated each time this block runs.
        // The view model itself is reused from the activity's store.
        setContent {
            // Obtain FolderAssetsViewModel instance using ViewModelProvider
            val repo = EFolderAssetsRepo(
                detailsDataClass = eFolderAssetsDataParams,
            )
            val apiTranslation = ApiTranslation(this)
            // Create a ViewModel factory and pass repo to the factory
            val factory = EFolderAssetsViewModelFactory(repo, apiTranslation)
            eFolderAssetsViewModelGlobel =
                ViewModelProvider(this, factory).get(EFolderAssetsViewModel::class.java)

            // With these named arguments, this call resolves to the top-level composable of the
            // same name, not to the activity's no-argument constructor.
            EFolderAssetsScreenComposable(
                eFolderAssetsDataParams = eFolderAssetsDataParams,
                eFolderAssetsViewModel = eFolderAssetsViewModelGlobel,
            )

        }
    }

    /**
     * Runs on every resume, including each return from ISQuestionBaseActivity. Cancelling the
     * module guard finishes this screen, while the allowed case leaves it as it is.
     */
    override fun onResume() {
        super.onResume()
        ModuleGuard.openModule(
            "e_checklists",
            this,
            onAllowed = {
            },
            onCancel = {
                finish()
            }
        )

    }

    /**
     * Gives the activity the context returned by setLocalLanguage, so resources and getString
     * calls use that configuration.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(setLocalLanguage(newBase))
    }

    /**
     * Reads each extra and falls back to "" or false when it is absent. If an extra is present but
     * holds null, the !! on itemId, eFolderTitle, stabName or draftsTitle throws a
     * NullPointerException. elabelRID falls back to "", and taskListId becomes the text "null"
     * through toString().
     */
    fun getDataParamsFromIntent(): GetDetailsDataClass {

        val taskListId =
            if (intent.hasExtra("TaskListID")) intent.getStringExtra("TaskListID") else ""

        val itemId = if (intent.hasExtra("itemId")) {
            intent.getStringExtra("itemId")
        } else ""

        // This local value shadows the elabelId field, which is left untouched here.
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

        // Written before the params are built. EFolderAssetsList later copies
        // ECheckListUploadManager.updatedTaskListId back into the params when a list refresh is
        // requested.
        ECheckListUploadManager.setUpdatedTaskListId(taskListId.toString())

        //creating the data params model class

        val getDataParams = GetDetailsDataClass(

            taskListId = taskListId.toString(),
            eLabelId = itemId!!,
            eLabelRid = elabelId ?: "",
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

        // -1 is the value of Activity.RESULT_OK, so both OK and cancelled results are handled, for
        // any request code. Other result codes are ignored.
        if (resultCode == -1 || resultCode == Activity.RESULT_CANCELED) {

            //getting data from the e-checklist activity intent
            val programmeId = data?.getStringExtra("programId")
            val status = data?.getStringExtra("status")
            val taskListId = data?.getStringExtra("taskListId")

            // Both programId and status must be present; a null result intent leaves the list
            // unchanged.
            if (programmeId != null && status != null) {
                // Realm is updated first and the upload manager status second. refreshDataList
                // runs last, after both stores hold the new status.
                RealmManager.updateSingleAssetInRealm(
                    programId = programmeId,
                    status = status
                )

                ECheckListUploadManager.setProgrammeCurrentStatus(programmeId, status)

                eFolderAssetsViewModelGlobel.refreshDataList()
            }


        }
    }

    /**
     * Handles a programme model delivered through ISProgrammeCallBack. A null model throws on the
     * !! below. Either it opens the result summary directly, or it builds the start/continue
     * dialog the same way the offline path does.
     */
    override fun onProgrammeListFetched(programmeModel: ISProgrammeModel?, isOffline: Boolean) {


        programmeModel!!.draftsName = eFolderAssetsDataParams.draftsTitle
        Ut.hideLoader()


        // Result summary path: the model is stored in two Constants fields for the next activity.
        // The return skips the reset at the end of the method, so on this path
        // Constants.loadResultSummary stays as it was.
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
            // Request code 1166 routes the outcome back through onActivityResult.
            startActivityForResult(intent, 1166)
            return
        } else {


            programmeModel.taskListTitle = eFolderAssetsDataParams.eFolderTitle

            // With a row selected, its taskListId is overwritten from the params and that id is
            // saved to preferences. Without one, the preference is cleared to "".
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

            // MobileComplexityLevel "5" or "7", compared ignoring case, only shows a snackbar and
            // no dialog is built.
            if (programmeModel.MobileComplexityLevel.equals("5", true)) {
                Ut.isShowInformationMessageOnSnackBar(
                    resources.getString(R.string.desktop_machines_only), this
                )
            } else if (programmeModel.MobileComplexityLevel.equals("7", true)) {
                Ut.isShowInformationMessageOnSnackBar(
                    resources.getString(R.string.web_and_ios_only), this
                )
            } else {

                // The custom title model combines the selected row's custom title, the elabelId
                // set by openProgram, and the response id from the model, with nulls replaced by
                // "".
                val customEchecklistTitleModel = CustomEchecklistTitleModel()
                customEchecklistTitleModel.defaultTitle = singleRowData?.customTitle ?: ""
                customEchecklistTitleModel.itemId = elabelId
                customEchecklistTitleModel.tasklistId = eFolderAssetsDataParams.taskListId ?: ""
                customEchecklistTitleModel.responseId = programmeModel.responseID ?: ""
                programmeModel.customEchecklistTitleModel = customEchecklistTitleModel

                // This local dialogView shadows the field and is passed to createTransparentDialog
                // directly, so the field keeps whatever the offline path last stored.
                val dialogView =
                    layoutInflater.inflate(R.layout.dialog_isprogram_model, null)
                PreferenceConnector.writeString(this, PreferenceConnector.userName, US_USERNAME)
                // Each run rebinds the lateinit view fields to this fresh inflation, so listeners
                // set later attach to the visible dialog.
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
                // Rows and button states are filled before the dialog is created. The online path
                // passes false for both the offline flag and preview mode.
                setValuesInRecyclerView(programmeModel)
                createTransparentDialog(dialogView, programmeModel, false, false)


            }
        }

        // Reached only on the dialog path, after the early return of the result summary branch.
        Constants.loadResultSummary = false

    }

    /**
     * Offline counterpart of the dialog part of onProgrammeListFetched. It applies the same
     * complexity-level checks and then hands over to setValuesInRecyclerViewOffline, which fills
     * the rows and opens the dialog.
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
            // The field is assigned, not a local, because setValuesInRecyclerViewOffline reads the
            // field when it creates the dialog.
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
        // The whole body is wrapped so that any exception is only printed. A failure partway
        // through leaves the rows added so far and skips setButtonsStatus.
        try {
            for (i in programmeModel.nameValuePair.indices) {
                val module = programmeModel.nameValuePair[i]
                val view =
                    LayoutInflater.from(this).inflate(R.layout.row_is_programms, null)

                val tvName = view.findViewById<TextView>(R.id.tv_program_code)
                val tvValue = view.findViewById<TextView>(R.id.tv_program_status)


                tvName.text = module.name
                // The literal text "null", in any case, is shown as "-" instead.
                if (module.value.equals("null", true)) {
                    tvValue.text = "-"
                } else tvValue.text = module.value
                // Set on every row; setButtonsStatus sets it again, so an empty name/value list
                // still gets the title.
                tvProgrammeTitle.text = programmeModel.translatedContentTitle


                // A divider from drawLine follows each row, including the last one.
                val view_row = drawLine()

                llRowContainer.addView(view)
                llRowContainer.addView(view_row)
            }

            // show hints in UI
            if (!programmeModel.showContinueOption) {
                // Margins are 10dp on the left, top and right, and 0 at the bottom, converted to
                // pixels.
                val param = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                param.setMargins(
                    Ut.getPixelFromDp(this, 10).toInt(),
                    Ut.getPixelFromDp(this, 10).toInt(),
                    Ut.getPixelFromDp(this, 10).toInt(), 0
                )
                // The restart hint shows hiddenContinueMessage with its icon tinted white. It is
                // appended below the rows only when the continue option is hidden.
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
     * Chooses the button layout from StateID and showContinueOption. StateID "2", or a hidden
     * continue option, gives a restart label with btnContinueEnable shown and continueBtn hidden.
     * StateID "1" with the option shown gives the reverse, with the start label. Any other StateID
     * with the option shown leaves the buttons as the layout inflated them.
     */
    private fun setButtonsStatus(programmeModel: ISProgrammeModel) {
        tvProgrammeTitle.text = programmeModel.translatedContentTitle
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD)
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
     * Fills the rows like the online variant, but without a try block or a restart hint.
     * ProgrammeUIManager sets the button states instead of setButtonsStatus, and the dialog is
     * then opened with the offline flag set to true.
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

        tvProgrammeTitle.text = programmeModelNameValuePairOffline.translatedContentTitle
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD)

        // ProgrammeUIManager receives the same button and container views that
        // createTransparentDialog wires, so its changes decide which branch
        // createTransparentDialog takes.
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


    /**
     * Shared by the start and continue buttons, so a click on one also blocks the other. Rejected
     * clicks do not move the stored time. For example, clicks at 5000, 5600 and 6100 ms are
     * accepted, ignored (600 < 1000) and accepted (1100 since the last accepted click).
     */
    fun isDoubleClicked(): Boolean {
        // Clicks within 1000ms of the last accepted click are ignored
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Builds a non-cancelable dialog around dialogView and wires its buttons. The final if decides
     * whether to start the programme at once, without ever showing the dialog, or to adjust the
     * buttons and show it.
     */
    fun createTransparentDialog(
        dialogView: View,
        programModel: ISProgrammeModel,
        isOfflineCaseValue: Boolean,
        isPreviewMode: Boolean
    ) {

        val llCancel = dialogView.findViewById<LinearLayout>(R.id.ll_cancel)
        // Code and title are captured once, and the click lambdas and the warning alert use these
        // values.
        val programCode: String = programModel.programmeId
        val title: String = programModel.ContentTitle

        //Creating Dialog
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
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
        // The cast expects ll_cancel to sit inside a LinearLayout; the bottom margin is set to
        // 15dp.
        val btnParams = llCancel.layoutParams as LinearLayout.LayoutParams
        btnParams.setMargins(0, 0, 0, Ut.getPixelFromDp(this, 15).toInt())
        llCancel.layoutParams = btnParams

        cancelBtn.setOnClickListener {
            dialog.cancel()
        }

        // With the continue option hidden, a restart label asks for confirmation, while any other
        // label resets all selections and starts offline. With the option shown, a visible
        // btnContinueEnable asks for confirmation, otherwise the programme starts through the view
        // model. Every accepted click then closes this dialog; the warning alert is a separate
        // dialog that gets this one as a parameter.
        startBtn.setOnClickListener {
            if (isDoubleClicked()) {
                // Ignore clicks that are too fast
            } else {
                if (!programModel.showContinueOption) {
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

                    if (btnContinueEnable.getVisibility() == View.VISIBLE) {
                        showWarningAlertForStart(
                            dialog, programCode, title,
                            programModel, isOfflineCaseValue, isPreviewMode
                        )
                    } else {
                        // This call passes eFolderEnums.sGeneralTab as the tab name, where the
                        // other startProgram calls in this class pass
                        // eFolderAssetsDataParams.stabName.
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
                            false,
                            true
                        )
                    }
                }
                if (dialog.isShowing) dialog.cancel()

            }
        }
        // The dialog closes before any action runs. A continue label resumes the saved draft
        // locally when Ut.userHasSelection returns true, or through continueProgramme otherwise.
        // Any other label starts the programme online, and in the offline case it only closes the
        // dialog.
        btnContinueEnable.setOnClickListener {
            if (isDoubleClicked()) {
                // Ignore clicks that are too fast
            } else {
                dialog.cancel()
                if (btnContinueEnable.text.toString().equals(
                        getString(R.string.continue_translated),
                        ignoreCase = true
                    )
                ) {
                    if (Ut.userHasSelection(programModel)) {
                        Ut.insertProgramModelToRealm(programModel, this@EFolderAssetsScreenComposable)

                        // The draft resume launches with programStatus "draft" and the combined
                        // programme id as assetCode.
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
                            false,
                            true
                        )
                }
            }
        }

        // Because && binds tighter than ||, this reads as: status "OFFLINE" in any case, or
        // (continue option shown and (btnContinueEnable gone or preview mode)). In that case the
        // dialog is built but never shown.
        if (programModel.programStatus.equals("OFFLINE", true)
            || programModel.showContinueOption
            && (btnContinueEnable.visibility == View.GONE || isPreviewMode)
        ) {
            // On the general tab the offline case starts directly without resetting selections.
            // Every other combination goes through startProgram.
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
                        false,
                        true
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
                    false,
                    programModel,
                    eFolderAssetsDataParams.stabName,
                    eFolderAssetsDataParams.taskListId,
                    false,
                    true
                )
            }
        } else {
            // The dialog is shown. A visible btnContinueEnable with the continue option hidden is
            // switched to continueBtn with the restart label, unless its text is the retake label,
            // which leaves the buttons as they are.
            if (btnContinueEnable.visibility == View.VISIBLE) {
                val textContinue =
                    btnContinueEnable.text.toString()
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
            // Posted to the main looper, so it runs after the current work on that thread.
            Handler(Looper.getMainLooper()).post {
                Ut.hideLoader()
            }
            dialog.show()
        }
    }

    /**
     * Starts a fresh offline run. When isResetAll is true, the selections are reset first. A
     * programme with NoOfModules "" or "0" shows the content-missing message and nothing is
     * launched.
     */
    fun deleteDraftsAndStartNewProgram(
        programModel: ISProgrammeModel, advancePreviewMode: Boolean, isResetAll: Boolean
    ) {
        if (isResetAll) Ut.resetAllSelection(
            programModel, this@EFolderAssetsScreenComposable,
            advancePreviewMode, false
        )
        if (!programModel.NoOfModules.equals(
                "",
                true
            ) && !programModel.NoOfModules.equals("0", true)
        ) {
            // The status is set to "To Do" under the combined programme id before launch.
            // onActivityResult later overwrites it with the status the question activity returns.
            ECheckListUploadManager.setProgrammeCurrentStatus(
                programModel.progammeIdWithConcatenation,
                "To Do"
            )
            // The question activity receives the model through this Constants field instead of
            // through the intent.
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
            Ut.insertProgramModelToRealm(programModel, this)
        } else {
            Ut.showErrorMessageSnackBar(
                Messages.eChecklistContentMissingMessage(),
                this@EFolderAssetsScreenComposable
            )
        }

    }

    /**
     * Confirmation before a restart. Yes closes the passed dialog (which must not be null because
     * of the !!), deletes the saved modules for the programme id, and then restarts offline with a
     * full reset or starts online. No only closes this alert.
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
            // A failure while deleting saved modules is printed and the restart still goes ahead.
            try {
                Ut.deleteSpecificSavedModules(this, programModel.programmeId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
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
                    false,
                    true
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

/**
 * A function to handle the opening of a program when a user clicks on an asset.
 *
 * @param context The context of the application.
 * @param singleAsset The EFolderAsset object representing the asset.
 * @param eFolderAssetsViewModel The EFolderAssetsViewModel object representing the view model.
 * @param eFolderAssetsDataParams The GetDetailsDataClass object representing the data class.
 * @param oldDialog A boolean flag indicating whether the program is opened in preview mode.
 * @param customEchecklistTitleModel The CustomEchecklistTitleModel containing the custom title model.
 */
@Composable
fun openProgram(
    context: Context,
    singleAsset: EFolderAsset,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
    eFolderAssetsDataParams: GetDetailsDataClass,
    oldDialog: Boolean,
    customEchecklistTitleModel: CustomEchecklistTitleModel? = null,
) {
    // Writes preview mode onto the shared params. onProgrammeListFetched later sends it as the
    // isPreviewMode extra.
    eFolderAssetsDataParams.previewMode = oldDialog

    // Initialize a string to hold the dependency information
    var dependency = ""

    // Split the asset dependency string into a list of individual dependencies
    val list = singleAsset.dependency?.split(",") ?: listOf()

    // Cast the context to the EFolderAssetsScreenComposable class
    val concreteActivity = context as EFolderAssetsScreenComposable

    // Set the e-label ID and response ID of the asset
    concreteActivity.elabelId = singleAsset.eLabelID
    // toString turns a null responseID into the text "null".
    concreteActivity.responseId = singleAsset.responseID.toString()

    // Check if the asset has been actioned
    val isActioned = singleAsset.actioned.equals("yes", ignoreCase = true)

    // If the asset has been actioned, set the old custom title to an empty string.
    // Otherwise, set it to the asset's custom title.
    concreteActivity.oldCustomTitle = if (isActioned) "" else singleAsset.customTitle ?: ""

    /**
     * Get the multiple submission flag and set the isTitleMandatory flag in the concrete activity.
     * If the flag is "1", set isTitleMandatory to true. Otherwise, set it to false.
     */
    concreteActivity.isTitleMandatory = "1".equals(singleAsset.multipleSubmission, ignoreCase = true)

     // Each comma-separated dependency entry is checked against every asset, and matches when that
     // asset's code equals the trimmed, non-empty entry. An asset counts as outstanding only if its
     // status is not exactly "Completed" and it has no stored programme status. For example, a
     // dependency "A1,B2" where A1 is "To Do" with no stored status and B2 is "Completed" gives
     // ",A1".
     list.forEach { assetName ->
        eFolderAssetsViewModel.eFolderAssetsList.forEach {
            if (assetName.trim().isNotEmpty() && assetName.trim() == it.assetCode) {
                if (!it.eChecklistStatus.equals("Completed", ignoreCase = false)) {
                    val programCurrentStatus = ECheckListUploadManager.getProgrammeCurrentStatus(
                        it.assetCode,
                        ""
                    )
                    if (programCurrentStatus.isEmpty()) {
                        dependency += "," + it.assetCode
                    }
                }
            }
        }
    }

    // Stored for startProgramOffline, which shows and clears it if the maintenance check does not
    // take over first.
    concreteActivity.dependencyToOtherAsset = dependency
    // General tab: dependencies block the start; a "Failed" asset gets the recovery dialog; a
    // cached model starts offline; no cached model falls back to initProgramme. Other tabs only
    // check dependencies and always use initProgramme.
    if (eFolderAssetsDataParams.stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true)) {
        if (!dependency.equals("", ignoreCase = true)) {
            Ut.showErrorMessageOnSnackBar(context.getString(R.string.asset_dependent_on) + dependency + "\n" + context.getString(R.string.please_submit_dependent_assets), context)
        } else {
            val programModel = Ut.getProgramModel(singleAsset.assetCode, eFolderAssetsDataParams.draftsTitle)
            // Exact, case-sensitive match on "Failed".
            if (singleAsset.eChecklistStatus == "Failed") {
                val builder = androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme)
                val customAlert = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog, null)
                builder.setView(customAlert)
                val alertDialog: androidx.appcompat.app.AlertDialog = builder.create()
                alertDialog.setCancelable(false)
                if (programModel != null) {
                    // The message is the incomplete-submission text followed by the model's
                    // information logs path, and it is set only when a cached model exists.
                    customAlert.findViewById<TextView>(R.id.tvMessage).text = stringResource(R.string.submission_incomplete_translated) + " " + programModel.informationLogsFilePath
                }
                // The report card sends an email, so it is hidden when there is no connection
                // or no cached programme model.
                if (!Ut.isDeviceConnectedToInternet(context) || programModel == null) {
                    customAlert.findViewById<CardView>(R.id.cardReportToIxdeTec).visibility = View.GONE
                }
                // The !! is reached only when the card is visible, and the card is hidden whenever
                // programModel is null.
                customAlert.findViewById<CardView>(R.id.cardReportToIxdeTec).setOnClickListener(View.OnClickListener {
                    val informationLogs = InformationLogs()
                    informationLogs.createAndSendEmail(
                        programModel!!,
                        context.getString(R.string.bug_report_translated),
                        context
                    )
                    alertDialog.dismiss()
                })
                // The delete confirmation is posted 300 ms later, so it opens after this dialog
                // has been dismissed on the next line.
                customAlert.findViewById<CardView>(R.id.cardDelete).setOnClickListener(View.OnClickListener {
                    showAlertForDeleteAndResetCurrentItem(singleAsset, eFolderAssetsDataParams, context)
                    alertDialog.dismiss()
                })
                // Resubmission runs in the background and this dialog closes at once, without
                // waiting for the upload.
                customAlert.findViewById<CardView>(R.id.cardResubmit).setOnClickListener(View.OnClickListener {
                    resendCurrentAsset(singleAsset)
                    alertDialog.dismiss()
                })
                customAlert.findViewById<CardView>(R.id.cardCancel).setOnClickListener(View.OnClickListener { alertDialog.dismiss() })
                alertDialog.show()
            } else {
                if (null == programModel) {
                    // viewModel() here uses the activity as its store owner with the default key,
                    // so it gets the same ISProgrammeViewModel instance as the activity's
                    // isProgrammeViewModel.
                    viewModel<ISProgrammeViewModel>().initProgramme(singleAsset.assetCode, singleAsset.translatedELATitle, context as Activity?, true, false, eFolderAssetsDataParams.taskListId, false, "null", singleAsset.maintenanceCustomMessage ?: "")
                } else {
                    if (customEchecklistTitleModel != null) {
                        programModel.customEchecklistTitleModel = customEchecklistTitleModel
                    }
                    // oldDialog is passed as the preview flag, matching the previewMode written at
                    // the top.
                    startProgramOffline(programModel, concreteActivity, singleAsset, oldDialog)
                }
            }
        }
    } else {
        if (!dependency.equals("", ignoreCase = true)) {
            Ut.showErrorMessageOnSnackBar(context.getString(R.string.asset_dependent_on) + dependency + "\n" + context.getString(R.string.please_submit_dependent_assets), context)
        } else {
            viewModel<ISProgrammeViewModel>().initProgramme(singleAsset.assetCode, singleAsset.translatedELATitle, context as Activity?, true, false, eFolderAssetsDataParams.taskListId, false, "null", singleAsset.maintenanceCustomMessage ?: "")
        }
    }
}

@Composable
fun AssetsSubmissionsListComposable(eFolderAssetsDataParams: GetDetailsDataClass, eFolderAssetsViewModel: EFolderAssetsViewModel) {
    // Reads the submissions list, its loading flag and its error message from the view model.
    val eFolderAssetsSubmissionsList = eFolderAssetsViewModel.eFolderAssetsSubmissionsList
    val initialLoading = eFolderAssetsViewModel.initialLoadingSubmissions
    val errorMessage = eFolderAssetsViewModel.errorMessageSubmissions
    val context = LocalContext.current

    // When the list is empty, the error text wins over "No records found". Neither is shown while
    // initialLoadingSubmissions is true.
    if (eFolderAssetsSubmissionsList.isEmpty()) {
        // Show the error message, or "No records found" if no error occurred, once loading has finished
        if (errorMessage.isNotEmpty() && !eFolderAssetsViewModel.initialLoadingSubmissions) {
            ShowNoRecords(errorMessage)
        } else if (!eFolderAssetsViewModel.initialLoadingSubmissions) {
            ShowNoRecords(stringResource(id = R.string.no_records_found_translated))
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list is composed even when the message above is shown. While loading it has 15 items
        // whatever the list size, and afterwards one item per submission.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = {
                items(getAssetsCount(eFolderAssetsSubmissionsList, initialLoading)) { index ->
                    AssetsSubmissionItem(index, initialLoading, eFolderAssetsSubmissionsList, context, eFolderAssetsDataParams)
                }
            },
        )
    }
}

/**
 * Shows the asset rows with a fixed submit footer. Composing it with refreshAssetList set only
 * triggers a fetch and draws nothing in that pass. After composition it may also call
 * autoSubmitEFolder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EFolderAssetsList(
    eFolderAssetsDataParams: GetDetailsDataClass,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
) {
    val context = LocalContext.current

    // Observe the lists and initialLoading state from the view model
    val list = if (eFolderAssetsViewModel.isAssetsTabSelected) eFolderAssetsViewModel.eFolderAssetsList else eFolderAssetsViewModel.eFolderAssetsSubmissionsList
    val initialLoading = eFolderAssetsViewModel.initialLoading

    val sheetState = rememberModalBottomSheetState()
    // The task list id from the upload manager replaces the one in the shared params before
    // fetching. The flag is reset, so the next composition draws the list.
    if (ECheckListUploadManager.refreshAssetList) {
        eFolderAssetsDataParams.taskListId = ECheckListUploadManager.updatedTaskListId
        eFolderAssetsViewModel.fetchData()
        ECheckListUploadManager.refreshAssetList = false // Reset the flag
    } else {
        val isAssetTaskPreviouslySubmitted by remember { mutableStateOf(false) }
        var fixSubmissionError by remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all the height left by the footer, which keeps the footer
            // at the bottom.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                content = {
                    items(getAssetsCount(list, initialLoading)) { index ->
                        AssetItem(index, initialLoading, list, eFolderAssetsDataParams, eFolderAssetsViewModel, context, sheetState)
                    }
                },
            )
            // Footer
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MyColors.white),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                val context2 = LocalContext.current
                val submitTitle = if (isAssetTaskPreviouslySubmitted && fixSubmissionError) context.getString(
                        R.string.save_translated
                    )
                    else context.getString(
                        R.string.submit_translated
                    )
                    // Opens a yes/no confirmation before submitting the e-folder.
                    ButtonComposable(
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxWidth(), // Apply padding to ensure it's not fully sticked
                        text = submitTitle,
                    ) {
                        val shouldDeleteSubmittedTaskIdData = isAssetTaskPreviouslySubmitted && fixSubmissionError
                        if (shouldDeleteSubmittedTaskIdData) {
                            return@ButtonComposable
                        }
                        val builder = androidx.appcompat.app.AlertDialog.Builder(
                            context2,
                            R.style.AlertDialogTheme,
                        )
                        builder.setCancelable(false)
                        builder.setMessage(context.getString(R.string.sure_to_submit_translated))
                        builder.setTitle(context.getString(R.string.warning_translated_alert))
                        // Yes calls submitEFolder with a callback. On success it shows the
                        // message, saves the e-label RID for downloaded e-folders, returns
                        // RESULT_OK with the message and finishes. On failure it only shows the
                        // message.
                        builder.setPositiveButton(
                            context.getString(R.string.btn_yes_translated),
                        ) { dialog, _ ->
                            eFolderAssetsViewModel.submitEFolder(context2) { action ->
                                when (action) {
                                    EFolderSubmitAction.SUCCESS -> {
                                        // Handle success logic
                                        Ut.showSuccessMessageInHandler(action.message)
                                        if (eFolderAssetsDataParams.isDownloaded) {
                                            eFolderAssetsViewModel.saveElabelRID(
                                                eFolderAssetsDataParams.eLabelRid,
                                            )
                                        }
                                        // If the context is not an Activity, the result and finish
                                        // steps are skipped.
                                        val activity = context2 as? Activity
                                        val returnIntent = Intent()
                                        returnIntent.putExtra("message", action.message)
                                        activity?.setResult(Activity.RESULT_OK, returnIntent)
                                        activity?.finish()
                                    }
                                    EFolderSubmitAction.FAILURE -> {
                                        // Handle failure
                                        Ut.showErrorMessageInHandler(action.message)
                                    }
                                }
                            }
                            // This runs as soon as submitEFolder returns, without waiting for its
                            // callback.
                            dialog.cancel()
                        }
                        builder.setNegativeButton(
                            context.resources.getString(R.string.btn_no_translated),
                        ) { dialog, _ ->
                            dialog.cancel()
                        }
                        builder.show()
                    }
            }
        }
    }
    // This check runs on every composition of this composable. autoSubmitEFolder is called again
    // each time the device is online, loading has finished and the assets tab is selected, but
    // sends the move to done once.
    if (Ut.isDeviceConnectedToInternet(context) && !initialLoading && eFolderAssetsViewModel.isAssetsTabSelected) {
        // Passes false and the shared params on every qualifying composition.
        eFolderAssetsViewModel.autoSubmitEFolder(context, false, eFolderAssetsDataParams)
    }
}

@Composable
fun EFolderAssetsScreenComposable(
    eFolderAssetsDataParams: GetDetailsDataClass,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
) {
    val context = LocalContext.current
    HFAndroidAppTheme {
        // The Scaffold pads its content by the safeDrawing insets, which is needed because
        // onCreate enables edge-to-edge drawing.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            contentWindowInsets =
                WindowInsets.safeDrawing,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // Composes no UI; it only registers the back handler while this screen is
                // composed.
                OnBackPressComposable(eFolderAssetsViewModel, eFolderAssetsDataParams)
                QRCodeWithTabLayoutComposable(eFolderAssetsDataParams, eFolderAssetsViewModel)
            }
        }
    }
}

/**
 * The [OnBackPressComposable] function is a composable function that handles the back press
 * event when the user navigates back from the [EFolderAssetsScreenComposable].
 *
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data
 * for the eFolder assets.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object that contains
 * the API response data for the eFolder assets.
 */

@Composable
fun OnBackPressComposable(
    eFolderAssetsViewModel: EFolderAssetsViewModel,
    eFolderAssetsDataParams: GetDetailsDataClass,
) {
    val context = LocalContext.current
    // Always enabled, so system back never falls through to the default finish. For example, one
    // non-"To Do" asset with task list id 42 gives taskStatus "In Progress#42".
    BackHandler(true) {
        // Get the activity from the current context
        val activity = context as? Activity

        // Check if any of the assets are in progress
        val currentTaskStatus = checkIfAssetsHaveAtLeastOneInProgress(eFolderAssetsViewModel)

        // Create an intent to return the result to the previous screen
        val returnIntent = Intent()

        // Add extra data to the intent
        returnIntent.putExtra("taskStatus", currentTaskStatus)
        returnIntent.putExtra("taskListId", eFolderAssetsDataParams.taskListId)

        // Set the result of the activity to OK and add the intent as data
        activity?.setResult(Activity.RESULT_OK, returnIntent)

        // Finish the activity
        activity?.finish()
    }
}

/**
 * The [QRCodeWithTabLayoutComposable] function is a composable function that
 * renders the QR code and tab layout for an eFolder asset.
 *
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object that contains the API response data for the eFolder assets.
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data for the eFolder assets.
 */

@Composable
fun QRCodeWithTabLayoutComposable(
    eFolderAssetsDataParams: GetDetailsDataClass,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
) {
    // Get the size of the QR code box in pixels
    val size = Ut.getPixelFromDp(LocalContext.current, 60).toInt()

    // Get the QR code bitmap of that size
    val bitmap = eFolderAssetsViewModel.getQRBitmap(size)

    // Render the QR code and eFolderInformation text
    EFolderQRInfo(eFolderAssetsDataParams.eLabelRid, eFolderAssetsDataParams.eFolderTitle, bitmap)

    // Render the tab layout
    TabLayoutComposable(eFolderAssetsDataParams, eFolderAssetsViewModel)
}

/**
 * The [TabLayoutComposable] function is a composable function that renders
 * the tab layout for an eFolder asset.
 *
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object that contains the API response data for the eFolder assets.
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data for the eFolder assets.
 */

@Composable
fun TabLayoutComposable(eFolderAssetsDataParams: GetDetailsDataClass, eFolderAssetsViewModel: EFolderAssetsViewModel) {
    // remember keeps the selected tab across recompositions only, so a configuration change resets
    // it to the Assets tab.
    var tabIndex by remember { mutableStateOf(0) }
    val context = LocalContext.current
    val tabs = listOf(context.getString(R.string.assets_translated), context.getString(R.string.submissions_in_progress))

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator is drawn only when the index is within the measured tab positions.
        TabRow(selectedTabIndex = tabIndex,
            backgroundColor = Color.White,
            indicator = { tabPositions ->
                if (tabIndex < tabPositions.size) {
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(currentTabPosition = tabPositions[tabIndex]),
                        color = MyColors.primaryBlue
                    )
                }
            }
        ) {
            tabs.forEachIndexed { index, title ->
                Tab(selected = tabIndex == index,
                    onClick = { tabIndex = index
                              },
                    modifier = Modifier.background(Color.White),
                    text = { androidx.compose.material.Text(title) } )
            }
        }
        // Each branch sets isAssetsTabSelected as it composes, which EFolderAssetsList and the
        // auto-submit check read.
        when (tabIndex) {
            0 -> {
                eFolderAssetsViewModel.isAssetsTabSelected = true
                AssetsListComposable(eFolderAssetsDataParams, eFolderAssetsViewModel)
            }
            1 -> {
                // Call an api to get submissions in progress
                eFolderAssetsViewModel.getSubmissionsInProgressFromApi()
                eFolderAssetsViewModel.isAssetsTabSelected = false
                AssetsSubmissionsListComposable(eFolderAssetsDataParams, eFolderAssetsViewModel)
            }
        }
    }
}

/**
 * The [AssetsListComposable] function is a composable function that renders
 * a list of eFolder assets.
 *
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object that contains the API response data for the eFolder assets.
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data for the eFolder assets.
 */
@Composable
fun AssetsListComposable(eFolderAssetsDataParams: GetDetailsDataClass, eFolderAssetsViewModel: EFolderAssetsViewModel) {
    // The list itself is shown while loading or when assets exist. For example, an empty list with
    // error "Timeout" after loading shows "Timeout".
    val errorMessage = eFolderAssetsViewModel.errorMessage
    if (errorMessage.isEmpty() && eFolderAssetsViewModel.eFolderAssetsList.isEmpty() && !eFolderAssetsViewModel.initialLoading) {
        // Show "No records found" if the list is empty and no error occurred
        ShowNoRecords(stringResource(id = R.string.no_records_found_translated))
    } else if (errorMessage.isNotEmpty() && eFolderAssetsViewModel.eFolderAssetsList.isEmpty() && !eFolderAssetsViewModel.initialLoading) {
        // Show error message if the list is empty and an error occurred
        ShowNoRecords(errorMessage)
    } else {
        // Show the list of assets
        EFolderAssetsList(eFolderAssetsDataParams, eFolderAssetsViewModel)
    }
}

/**
 * Extracts the asset code from a given string.
 * The asset code may contain an extra extension, hence only the part before '_' is considered.
 *
 * @param assetCode the full asset code
 * @return the base asset code before '_' if present, otherwise the full string
 */
fun getAssetCode(assetCode: String): String {
    // For example, "AB12_3" gives "AB12", "AB12" stays "AB12", and "_3" gives "".
    return assetCode.substringBefore("_")
}

/**
 * The [checkIfAssetsHaveAtLeastOneInProgress] function checks if any of the eFolder assets are in progress.
 *
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] that is used to fetch the data for the eFolder assets.
 * @return A string indicating the status of the eFolder assets.
 * If any of the assets are in progress, the string will be "In Progress" otherwise, it will be "To Do".
 * If there is a task list ID, the string will also include the task list ID.
 */
@Suppress("EmptyRange")
fun checkIfAssetsHaveAtLeastOneInProgress(eFolderAssetsViewModel: EFolderAssetsViewModel): String {
    // An empty list gives "To Do" with no task list id.
    var taskListId = ""
    var taskStatus = "To Do"

    // Iterate through the eFolder assets and check if any of them are in progress.
    for (index in eFolderAssetsViewModel.eFolderAssetsList.indices) {
        // Overwritten for each asset visited, so the id comes from the first non-"To Do" asset, or
        // from the last asset if all are "To Do".
        taskListId = eFolderAssetsViewModel.eFolderAssetsList[index].taskListId

        // For example, statuses [To Do, Completed] with task list ids "7" and "8" stop at the
        // second asset and give "In Progress#8".
        if (!eFolderAssetsViewModel.eFolderAssetsList[index].eChecklistStatus.equals("To Do", ignoreCase = true)) {
            taskStatus = "In Progress"
            break
        } else if (!eFolderAssetsViewModel.eFolderAssetsList[index].eChecklistStatus.equals(
                "To Do",
                ignoreCase = true,
            )
        ) {
            taskStatus = "In Progress"
            break
        }
    }

    // If there is a task list ID, append it to the string.
    return if (!taskListId.isEmpty()) {
        "$taskStatus#$taskListId"
    } else {
        taskStatus
    }
}

/**
 * The [submissionUsagePercentageConditions] function checks if the submission count alert is required.
 *
 * @param context The context of the application.
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsViewModel The [EFolderAssetsViewModel] object representing the view model.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 * @param callback A callback function to be called when the submit button is clicked.
 *
 * @return Boolean
 */

fun submissionUsagePercentageConditions(
    context: Context,
    singleAsset: EFolderAsset,
    eFolderAssetsViewModel: EFolderAssetsViewModel,
    eFolderAssetsDataParams: GetDetailsDataClass,
    callback: ButtonSubmit,
): Boolean {
    // Check if the submission count alert is required
    if (!singleAsset.multipleSubmission.equals("1", ignoreCase = false)) {
        // The usage check applies only when multipleSubmission is exactly "1" (case-sensitive);
        // otherwise no alert is shown.
        return false
    } else {
        // Check if the multiple submission is required and the e-checklist submission usage
        // percentage is -1
        if (singleAsset.multipleSubmission.equals("1", ignoreCase = false) &&
            singleAsset.eChecklistSubmissionUsagePercent == -1
        ) {
            // A usage value of -1 asks the view model to update the submission counts. The
            // thresholds below still read the value currently held by singleAsset.
            eFolderAssetsViewModel.updateSubmissionCountOnAppFirstUpdate()
        }
        // 100 or more gives the limit-reached alert without a continue option. 90 to 99 shows the
        // "90%" warning, and 80 to 89 the "80%" warning, both with continue allowed. For example,
        // 95 shows the 90% text and isContinue is true.
        if (singleAsset.eChecklistSubmissionUsagePercent >= 80) {
            var body = "Each e-Checklist has a maximum limit of " + singleAsset.totalAllowedSubmissions + " submissions." + " " + "You have now used " + singleAsset.eChecklistSubmissionUsagePercent + " of the limit. You may continue, or submit this e-folder and restart."
            var title = context.getString(R.string.warning_title)
            val isContinue: Boolean
            if (singleAsset.eChecklistSubmissionUsagePercent >= 100) {
                isContinue = false
                title = context.getString(R.string.limit_reached)
                body = context.getString(R.string.submission_reached_full, singleAsset.totalAllowedSubmissions.toString(), "100%")
            } else {
                isContinue = true
                if (singleAsset.eChecklistSubmissionUsagePercent >= 90) {
                    body = context.getString(R.string.submission_limit_about_to_reach, singleAsset.totalAllowedSubmissions.toString(), "90%")
                } else if (singleAsset.eChecklistSubmissionUsagePercent >= 80) {
                    body = context.getString(R.string.submission_limit_about_to_reach, singleAsset.totalAllowedSubmissions.toString(), "80%")
                }
            }
            // The first lambda submits the e-folder with the same success and failure handling as
            // the footer button. The second one forwards to callback.onSubmitButtonClicked.
            SubmissionCountAlertHelperClass(context).showAlertSubmissionCount(
                title,
                body,
                isContinue,
                {
                    eFolderAssetsViewModel.submitEFolder(context) { action ->
                        when (action) {
                            EFolderSubmitAction.SUCCESS -> {
                                // Handle success logic
                                Ut.showSuccessMessageInHandler(action.message)
                                if (eFolderAssetsDataParams.isDownloaded) {
                                    eFolderAssetsViewModel.saveElabelRID(
                                        eFolderAssetsDataParams.eLabelRid,
                                    )
                                }
                                val activity = context as? Activity
                                val returnIntent = Intent()
                                returnIntent.putExtra("message", action.message)
                                activity?.setResult(Activity.RESULT_OK, returnIntent)
                                activity?.finish()
                            }
                            EFolderSubmitAction.FAILURE -> {
                                // Handle failure
                                Ut.showErrorMessageInHandler(action.message)
                            }
                        }
                    }
                },
                {
                    // Call the callback function when the submit button is clicked
                    callback.onSubmitButtonClicked()
                },
            )
            // Returns true only when the alert was shown, that is, when usage is at least 80.
            return true
        }
    }
    return false
}

/**
 * The [getToolTipsMessage] function returns the tooltip message for the given e-checklist status.
 *
 * @param status The e-checklist status.
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 *
 * @return The tooltip message.
 */

fun getToolTipsMessage(
    status: String,
    singleAsset: EFolderAsset,
    eFolderAssetsDataParams: GetDetailsDataClass,
): String {
    // For example, "Completed" is returned as it is, and "Failed" with a cached model returns that
    // model's information logs path.
    var toolTipsMessage = status
    // If the e-checklist status is "Failed" and the program is present,
    // set the tooltip message to the program's information logs file path.
    if (status == "Failed") {
        Ut.getProgramModel(singleAsset.assetCode, eFolderAssetsDataParams.draftsTitle)
            ?.let {
                toolTipsMessage = it.informationLogsFilePath
            }
    } // Return the tooltip message
    return toolTipsMessage
}

/**
 * The [showAlertForDeleteAndResetCurrentItem] function shows an alert dialog for
 * deleting the current item.
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 */

fun showAlertForDeleteAndResetCurrentItem(
    singleAsset: EFolderAsset,
    eFolderAssetsDataParams: GetDetailsDataClass,
    context: Context,
) {
    // Built 300 ms later on the main looper, so the dialog the caller dismisses right after this
    // call has closed first.
    Handler(Looper.getMainLooper()).postDelayed({
        val builder = androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setCancelable(false)
        builder.setMessage(context.getString(R.string.sure_delete_item))
        builder.setTitle(context.getString(R.string.delete_translated))
        builder.setPositiveButton(
            context.getString(R.string.delete_translated),
        ) { dialog, _ ->
            resetPayloadAndAssetStatus(singleAsset, context, eFolderAssetsDataParams)
            RealmManager.updateSubmittedAsset(false)
            dialog.cancel()
        }
        builder.setNegativeButton(
            context.getString(R.string.cancel_translated),
        ) { dialog, _ -> dialog.cancel() }
        builder.show()
    }, 300)
}

/**
 * The [resetPayloadAndAssetStatus] function resets the payload and asset status for the current asset.
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 */
fun resetPayloadAndAssetStatus(
    singleAsset: EFolderAsset,
    context: Context,
    eFolderAssetsDataParams: GetDetailsDataClass,
) {
    // Deletes the stored payload, matched by its ContentID, only when one exists for the asset
    // code. The programme model passed to resetAllSelection may be null when none is cached.
    val payloadsFromRealm = RealmManager.getPayloadsFromRealm(singleAsset.assetCode)
    payloadsFromRealm?.let { payload ->
        RealmManager.deleteSinglePayloadFromRealm(payload.ContentID)
    }
    Ut.resetAllSelection(Ut.getProgramModel(singleAsset.assetCode, eFolderAssetsDataParams.draftsTitle), context, false, false)
    // The local status change is saved to Realm, and the upload manager status is set under
    // uniqueIdForSubmissionStatus rather than the asset code.
    singleAsset.eChecklistStatus = "To Do"
    // update asset in realm
    RealmManager.saveSingleEFolderAsset(singleAsset)
    // update program current status
    ECheckListUploadManager.setProgrammeCurrentStatus(
        singleAsset.uniqueIdForSubmissionStatus,
        "To Do",
    )
}

/**
 * The [resendCurrentAsset] function resends the current asset data to the server.
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 **/

fun resendCurrentAsset(singleAsset: EFolderAsset) {
    // The payload's ResponseID is cleared before it is resubmitted. A missing payload does
    // nothing.
    val currentAssetId = singleAsset.assetCode
    val payloadsFromRealm = RealmManager.getPayloadsFromRealm(currentAssetId)
    payloadsFromRealm?.let { payload ->
        payload.ResponseID = ""
    }
    payloadsFromRealm?.let {
        // A new CoroutineScope on Dispatchers.IO is not tied to any lifecycle, so the upload keeps
        // running after this screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            ECheckListUploadManager.submitProgramPayload(it)
        }
    }
}

/**
 * The [checkStatusIsFailed] function checks if the given e-checklist status is "Failed".
 *
 * @param status The e-checklist status.
 */

fun checkStatusIsFailed(status: String): Boolean {
    // Exact, case-sensitive match, the same test openProgram and getToolTipsMessage use.
    if (status == "Failed") {
        return true
    }
    return false
}

/**
 * The [previewProgram] function previews a program.
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param eFolderAssetsDataParams The [GetDetailsDataClass] object representing the data class.
 **/

fun previewProgram(
    context: Context,
    singleAsset: EFolderAsset,
    eFolderAssetsDataParams: GetDetailsDataClass,
) {
    // The drafts title is used when it is not empty; otherwise the translated title is used, with
    // null becoming "".
    val assetTitle: String = if (singleAsset.draftsTitle.isNotEmpty()) {
        singleAsset.draftsTitle
    } else {
        singleAsset.translatedELATitle ?: ""
    }

    // On the general tab a cached model is previewed offline; that path casts the context to the
    // activity, and any other context throws. Without a cached model, or on other tabs, the
    // preview is fetched online and needs internet.
    if (eFolderAssetsDataParams.stabName.equals(eFolderEnums.sGeneralTab, ignoreCase = true)) {
        val programModel = Ut.getProgramModel(singleAsset.assetCode, eFolderAssetsDataParams.draftsTitle)
        if (null == programModel) {
            if (Ut.isDeviceConnectedToInternet(context)) {
                Ut.showISProgressBar(context)
                val previewManager = PreviewProgramManager(context)
                val orgID = Ut.getOrgID()
                previewManager.getProgramToPreview(
                    orgID,
                    singleAsset.assetCode,
                    assetTitle,
                    true,
                )
            } else {
                Ut.showErrorMessageSnackBar(Messages.getNoInternet(), context)
            }
        } else {
            startProgramOffline(
                programModel,
                context as EFolderAssetsScreenComposable,
                singleAsset,
                true,
            )
        }
    } else {
        if (Ut.isDeviceConnectedToInternet(context)) {
            Ut.showISProgressBar(context)
            val previewManager = PreviewProgramManager(context)
            val orgID = Ut.getOrgID()
            previewManager.getProgramToPreview(
                orgID,
                singleAsset.assetCode,
                assetTitle,
                true,
            )
        } else {
            Ut.showErrorMessageSnackBar(Messages.getNoInternet(), context)
        }
    }
}

@DrawableRes
fun getIconAccordingToStatus(status: String): Int {
    // Exact, case-sensitive status match. "To Do" gives 0, which is no drawable id, and any other
    // status not listed, such as "Failed", gives error_icon.
    return if (status == "Sending") {
        R.drawable.upload_animation
    } else if (status == "Waiting For Internet") {
        R.drawable.internet_not_available
    } else if (status == "Completed") {
        R.drawable.sent
    } else if (status == "To Do") {
        0
    } else {
        R.drawable.error_icon
    }
}

/**
 * The [startProgramOffline] function starts an offline program.
 *
 * @param isProgrammeModel The [ISProgrammeModel] object representing the program.
 * @param activity The [EFolderAssetsScreenComposable] object representing the activity.
 * @param singleAsset The [EFolderAsset] object representing the asset.
 * @param isPreviewProgram A boolean flag indicating whether the program is opened in preview mode.
 **/

fun startProgramOffline(
    isProgrammeModel: ISProgrammeModel,
    activity: EFolderAssetsScreenComposable,
    singleAsset: EFolderAsset,
    isPreviewProgram: Boolean,
) {
    // The checks run in a fixed order: maintenance state, then pending dependencies, then
    // incomplete sections, which block only when not in preview. Only when all of them pass is the
    // model prepared and the dialog opened. Both of the first two branches clear
    // dependencyToOtherAsset.
    val singleAssetMaintenanceCustomMessage = singleAsset.maintenanceCustomMessage
    if (activity.checkMaintenanceState(
            isProgrammeModel,
            activity,
            true,
            true,
            isPreviewProgram,
            singleAssetMaintenanceCustomMessage ?: "",
        )
    ) {
        activity.dependencyToOtherAsset = ""
    } else if (!activity.dependencyToOtherAsset.equals(
            "",
            ignoreCase = true,
        )
    ) {
        Ut.showErrorMessageOnSnackBar(
            activity.getString(R.string.asset_dependency_start) + activity.dependencyToOtherAsset + "\n" + activity.getString(R.string.asset_dependency_end),
            activity,
        )
        activity.dependencyToOtherAsset = ""
    } else if (!singleAsset.isEachSectionComplete && !isPreviewProgram) {
        Ut.showErrorMessageOnSnackBar(
            Messages.eChecklistContentMissingMessage(),
            activity,
        )
    } else {
        // True only for a multiple-submission asset that is already waiting for internet or
        // completed.
        isProgrammeModel.isMultipleTimeSubmitted = checkIfMultipleTimes(singleAsset)
        Ut.userHasSelection(isProgrammeModel)
        isProgrammeModel.MultipleSubmission = singleAsset.multipleSubmission
        // StateID must parse as an integer here; a non-numeric value throws NumberFormatException.
        val stateID = isProgrammeModel.StateID
        if (stateID.toInt() <= 2) {
            val oldSubmission = isProgrammeModel.isMultipleTimeSubmitted
        }
        val customEchecklistTitleModel = CustomEchecklistTitleModel()
        customEchecklistTitleModel.defaultTitle =
            singleAsset?.customTitle ?: ""
        customEchecklistTitleModel.itemId = singleAsset?.eLabelID ?: ""
        customEchecklistTitleModel.tasklistId = isProgrammeModel.taskListId
        // The asset's response id takes priority, and the model's ResponseID is used only when it
        // is null.
        customEchecklistTitleModel.responseId = singleAsset.responseID ?: isProgrammeModel.ResponseID
        isProgrammeModel.customEchecklistTitleModel = customEchecklistTitleModel
        // Leads to setValuesInRecyclerViewOffline and then createTransparentDialog with the
        // offline flag set to true.
        activity.createProgramStartContinueDialog(
            isProgrammeModel,
            isPreviewProgram,
        )
    }
}

/**
 * The [checkIfMultipleTimes] function checks if the e-checklist status is "Waiting For Internet" or "Completed".
 *
 * @param singleAsset The [EFolderAsset] object representing the asset.
 */

fun checkIfMultipleTimes(singleAsset: EFolderAsset): Boolean {
      // For example, status "Completed" with multipleSubmission "1" gives true, while "completed",
      // or multipleSubmission "0", gives false, because the comparisons are case-sensitive.
      return (singleAsset.eChecklistStatus.equals("Waiting For Internet", ignoreCase = false) ||
              singleAsset.eChecklistStatus.equals("Completed", ignoreCase = false)) &&
              singleAsset.multipleSubmission.equals("1", ignoreCase = false)
}

/**
 * While syncing it returns 15 items whatever the list size, so a list of 3 still yields 15.
 * Otherwise it returns the real size, including 0 for an empty list.
 */
fun getAssetsCount(eFolderAssets: List<Any>, animateSyncing: Boolean): Int =
    if (animateSyncing) 15 else eFolderAssets.size
