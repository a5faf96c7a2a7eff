/*
 * Hosts the Flutter rate-a-job screen and turns its requests into native actions: opening
 * documents and videos, previewing a programme, showing submitted responses, and starting or
 * continuing a programme. The Flutter engine comes from a lazily built EngineBindings on the
 * "/rateAJob" route, which is attached in onCreate and detached in onDestroy, with this activity
 * as its delegate. The activity also implements ISProgrammeCallBack. Its onProgrammeListFetched
 * either opens a result summary or builds a programme dialog, whose lateinit views must be bound
 * before the helper methods fill the rows and wire the buttons. Shared flags in Constants carry
 * state between this screen and others, and onResume consumes them to refresh the Flutter side.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.PreviewProgramManager

class RateAJobHelperActivity : FlutterActivity(), EngineBindingsDelegate, ISProgrammeCallBack {
    /**
     * Built on first access, whether that comes from attach in onCreate or from the engine lookup
     * in provideFlutterEngine, so both see the same bindings and engine.
     */
    private val engineBindings: EngineBindings by lazy {
        EngineBindings(this, this, "/rateAJob")
    }

    /**
     * Assigned only by openProgram. The dialog's button listeners and the immediate-start path
     * call it, so openProgram must have run before a programme dialog is built, or the lateinit
     * access throws.
     */
    lateinit var isProgrammeViewModel: ISProgrammeViewModel
    /**
     * These views belong to the programme dialog. They are reassigned each time
     * onProgrammeListFetched inflates a new dialog, so they always point at the newest one.
     */
    lateinit var llRowContainer: LinearLayout
    lateinit var tvProgrammeTitle: TextView
    lateinit var cancelBtn: MaterialButton
    lateinit var startBtn: MaterialButton
    lateinit var continueBtn: MaterialButton
    lateinit var progressbar: LinearLayout
    lateinit var btnContinueEnable: MaterialButton
    lateinit var dialogView: View
    /**
     * Created in onCreate with this activity and stays null before that.
     */
    var flutterBroadcasts: FlutterBroadcasts? = null

    /**
     * Holds the last programme handed to the preview sheet and is assigned only in
     * openHisProgramme.
     */
    lateinit var singleRowData: RealmElabelHomeAssetModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engineBindings.attach()
        flutterBroadcasts = FlutterBroadcasts(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
    }

    override fun onResume() {
        super.onResume()
        // The order matters here. A submitted rating clears its own flag and raises
        // refreshRateJobScreen, so the second check fires in the same pass and the Flutter list
        // reloads alongside the thank-you message. Each flag is cleared before acting, so a later
        // resume does not repeat the work.
        if (Constants.isRatingSubmitted == true) {
            Constants.isRatingSubmitted = false
            Constants.refreshRateJobScreen = true
            Ut.showSuccessMessageOnSnackBarLong("Thank you for submitting your rating. Please note that it will take some time to process",this)
        }
        if (Constants.refreshRateJobScreen) {
            Constants.refreshRateJobScreen = false
            engineBindings.triggerRateAJobRefresh()
        }
    }

    /**
     * Gives FlutterActivity the engine held by the bindings instead of letting it create its own.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? = engineBindings.engine

    override fun onExit() = finish()
    override fun openDocument(docPath: String) =
        Ut.showDocumentFromUrl(this@RateAJobHelperActivity, docPath)

    override fun playVideo(videoPath: String) =
        Ut.playVideo(this@RateAJobHelperActivity, videoPath, "")

    override fun openRateJobModule(arguments: HashMap<*, *>) = openHisProgramme(arguments)

    override fun viewHISResponses(arguments: HashMap<*, *>) = openHISResponces(arguments)

    /**
     * Reads the arguments sent from Flutter. Keys must be Strings, since any other key type fails
     * the cast. Unknown keys are ignored, and a missing or null value leaves the field as an empty
     * string. For example, {"programmeID": 42, "programmeTitle": null} gives programmeId "42",
     * programmeTitle "" and taskListId "".
     */
    private fun openHisProgramme(map: HashMap<*, *>) {
        var programmeId = ""
        var taskListId = ""
        var programmeTitle = ""

        for ((key, value) in map) {
            when (key as String) {
                "programmeID" -> {
                    value?.let {
                        programmeId = value.toString()
                    }
                }
                "taskListID" -> {
                    value?.let {
                        taskListId = value.toString()
                    }
                }
                "programmeTitle" -> {
                    value?.let {
                        programmeTitle = value.toString()
                    }
                }
            }
        }
        // The programme id goes into AssetCode, the field that openProgram passes first to
        // initProgramme, alongside ELA_Title and tasklistId.
        singleRowData = RealmElabelHomeAssetModel().apply {
            tasklistId = taskListId
            ELA_Title = programmeTitle
            AssetCode = programmeId
        }
        // Opens the preview sheet in "Rating" mode with only this model; the other arguments are
        // left null.
        PreviewProgramManager(this).showBottomsheetPreviewProgram(
            null, "Rating", singleRowData, null, null, null
        )
    }

    /**
     * Uses the same key scan as openHisProgramme but also collects the response and user ids.
     * Matching is case-sensitive, so the response id must arrive under "ResponseID" with a capital
     * R, unlike the other keys.
     */
    private fun openHISResponces(map : HashMap<*, *>){
        var programmeId = ""
        var responseId = ""
        var taskListId = ""
        var programmeTitle = ""
        var userId: String = ""

        for ((key, value) in map) {
            when (key as String) {
                "programmeID" -> {
                    value?.let {
                        programmeId = value.toString()
                    }
                }
                "ResponseID" -> {
                    value?.let {
                        responseId = value.toString()
                    }
                }
                "taskListID" -> {
                    value?.let {
                        taskListId = value.toString()
                    }
                }
                "programmeTitle" -> {
                    value?.let {
                        programmeTitle = value.toString()
                    }
                }
                "userID" -> {
                    value?.let {
                        userId = value.toString()
                    }
                }
            }
        }

        // A minimal model carrying just the response id and the trimmed title is built for
        // showResponses. The untrimmed title is passed separately as its own argument.
        val programmeModelOfflineV2 = ISProgrammeModel();
        programmeModelOfflineV2.ResponseID = responseId;
        programmeModelOfflineV2.programTitle = programmeTitle.trim()
        Ut.showResponses(
            this,
            responseId,
            userId,
            "",
            programmeTitle,
            programmeModelOfflineV2
        );
    }

    override fun onProgrammeListFetched(
        programmeModel: ISProgrammeModel?,
        showContinue: Boolean
    ) {
        // Runs on both paths, so the spinner shown while the programme loaded is always cleared.
        Ut.hideProgressBar()
        // In result-summary mode the model is published through Constants for
        // ISQuestionBaseActivity. The flag is cleared before launching, so a later fetch takes the
        // dialog path unless the flag is raised again. A null programmeModel throws at the tabName
        // read.
        if (Constants.loadResultSummary) {
            val resultIntent = Intent(
                this,
                ISQuestionBaseActivity::class.java
            )
            Gson()
            Constants.loadResultSummary = false
            Constants.programmeModelOfflineV2 = programmeModel
            Constants.PROGRAM_MODEL = programmeModel

            resultIntent.putExtra("isResultSummary", true)
            resultIntent.putExtra("activity", "RateAJobHelperActivity")
            resultIntent.putExtra("eFolderEnums.sMyToDO", programmeModel!!.tabName)
            resultIntent.putExtra("taskListId", "")
            resultIntent.putExtra("showAbundonTraining", true)
            startActivity(resultIntent)

        } else {

            // Complexity levels "5" and "7" only show an informational snackbar from the matching
            // string resource, and no dialog is built or started. A null programmeModel throws at
            // this check.
            if (programmeModel!!.MobileComplexityLevel.equals("5", ignoreCase = true)) {
                Ut.isShowInformationMessageOnSnackBar(
                    getResources().getString(R.string.desktop_machines_only),
                    this
                )
            } else if (programmeModel.MobileComplexityLevel.equals("7", ignoreCase = true)) {
                Ut.isShowInformationMessageOnSnackBar(
                    getResources().getString(R.string.web_and_ios_only),
                    this
                )
            } else {
                // Every lateinit view below must be assigned before setValuesInRecyclerView and
                // createTransparentDialog run, because both read them.
                val view = layoutInflater.inflate(R.layout.dialog_isprogram_model, null)

                // Stores the display name read from the login database under the userName
                // preference key.
                PreferenceConnector.writeString(this, PreferenceConnector.userName, userName)
                continueBtn =
                    view.findViewById<MaterialButton>(R.id.btn_continue)
                btnContinueEnable =
                    view.findViewById<MaterialButton>(R.id.btn_continue_enable)
                startBtn = view.findViewById<MaterialButton>(R.id.btn_start)
                cancelBtn = view.findViewById<MaterialButton>(R.id.btn_cancel)
                progressbar = view.findViewById<LinearLayout>(R.id.is_progressbar)
                tvProgrammeTitle = view.findViewById<TextView>(R.id.tv_programme_title)
                llRowContainer = view.findViewById<LinearLayout>(R.id.ll_row_container)
                startBtn.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2))
                setValuesInRecyclerView(programmeModel)
                createTransparentDialog(view, programmeModel, showContinue)
            }
            Constants.loadResultSummary = false
        }
    }

    /**
     * The message is ignored; a failed load only removes the progress spinner.
     */
    override fun onError(message: String?) {
        Ut.hideProgressBar()
    }

    /**
     * Re-reads the login database on each access and returns trainee_AKA. If reading it throws,
     * the exception is only logged and an empty string is returned. The start calls below read
     * this several times.
     */
    val userName: String
        get() {
            val userName = ""
            val loginModel = LoginDetailsViewModel.openDBForModel(
                this
            )
            try {
                return loginModel.trainee_AKA
            } catch (e: Exception) {
                BaseActivity.printLog(e.message)
            }
            return userName
        }

    /**
     * Creates a fresh view model on every call and passes this activity along with the model's
     * code, title and task list id. A null model passes nulls for all three.
     */
    fun openProgram(model: RealmElabelHomeAssetModel?) {
        isProgrammeViewModel = ISProgrammeViewModel()
        isProgrammeViewModel.initProgramme(
            model?.AssetCode, model?.ELA_Title, this, true,
            false, model?.tasklistId, false, "null", ""
        )
    }

    /**
     * Adds one row plus a divider per name-value pair to llRowContainer, so running it twice on
     * the same dialog would add the rows twice.
     */
    private fun setValuesInRecyclerView(model: ISProgrammeModel) {
        try {

            for (i in model.nameValuePair.indices) {
                val nameValueModel = model.nameValuePair[i]

                val rowView: View =
                    LayoutInflater.from(
                        this
                    ).inflate(R.layout.row_is_programms, null)
                val tvKey = rowView.findViewById<TextView>(R.id.tv_program_code)
                val tvValue = rowView.findViewById<TextView>(R.id.tv_program_status)
                tvKey.setText(
                    nameValueModel?.name ?: ""
                )
                // A value that is the text "null", in any case, shows as "-". A real null value
                // fails this check, because equals on a null String? is false, and it shows as an
                // empty string.
                if (nameValueModel?.value.equals("null", ignoreCase = true)) {
                    tvValue.setText("-")
                } else {
                    tvValue.setText(nameValueModel?.value ?: "")
                }
                tvProgrammeTitle.setText(model.ContentTitle)
                llRowContainer.addView(rowView)
                llRowContainer.addView(drawLine())
            }

            // When continuing is not offered, an information block holding hiddenContinueMessage
            // is appended under the rows. It has 10dp margins on the left, top and right and none
            // at the bottom.
            if (!model.showContinueOption) {
                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(
                    Ut.getPixelFromDp(this, 10).toInt(),
                    Ut.getPixelFromDp(this, 10).toInt(),
                    Ut.getPixelFromDp(this, 10).toInt(),
                    0
                )
                val hiddenContinueView: View =
                    LayoutInflater.from(
                        this
                    ).inflate(R.layout.for_restart_layout, null)
                val linearLayInformation =
                    hiddenContinueView.findViewById<LinearLayout>(R.id.layoutInfo)
                val tvTitle = hiddenContinueView.findViewById<TextView>(R.id.tvTitle)
                linearLayInformation.visibility = View.VISIBLE
                tvTitle.text = model.hiddenContinueMessage
                linearLayInformation.layoutParams = params
                llRowContainer.addView(hiddenContinueView)
            }

            // Button states are set last, so if anything above throws, the catch skips this call
            // and the buttons keep their layout defaults.
            setButtonsStatus(model)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the programme dialog and wires its buttons, then either starts at once or shows the
     * dialog, depending on btnContinueEnable's visibility after setButtonsStatus. For StateID "1"
     * that button is GONE, so the dialog is never shown and the programme starts at once. For "2"
     * it is visible, and the dialog appears with restart and continue choices.
     */
    private fun createTransparentDialog(
        view: View,
        model: ISProgrammeModel,
        showContinue: Boolean
    ) {
        val llCancel = view.findViewById<LinearLayout>(R.id.ll_cancel)
        val finalProgramId = model.programId
        val finalProgramTitle = model.ContentTitle
        val dialogBuilder =
            AlertDialog.Builder(this)
        dialogBuilder.setView(view)
        // Back presses and outside taps cannot close it; only its buttons can.
        dialogBuilder.setCancelable(false)
        val alert = dialogBuilder.create()

        // On tablets the dialog is narrowed to 57% of the screen width. For example, a screen 1600
        // px wide gives (1600 × 0.57).toInt() = 912 px. The window exists after create(), so its
        // attributes can be copied and changed before the dialog is shown.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = (displayMetrics.widthPixels)
            val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
            lp.copyFrom(alert.window!!.getAttributes())
            lp.width = (width * 0.57f).toInt()
            alert.window!!.attributes = lp
        }

        val params = llCancel.layoutParams as LinearLayout.LayoutParams
        // Gives the cancel row a 15dp bottom margin.
        params.setMargins(0, 0, 0, Ut.getPixelFromDp(this, 15).toInt())
        llCancel.layoutParams = params

        cancelBtn.setOnClickListener { view1 -> alert.cancel() }
        // When the continue button is visible, Start means restart, so it asks for confirmation
        // first; otherwise it starts directly. In both cases this dialog is closed afterwards, so
        // declining the warning leaves neither dialog open.
        startBtn.setOnClickListener { view1 ->
            if (btnContinueEnable.visibility == View.VISIBLE) {
                showWarningAlertForStart(
                    alert,
                    finalProgramId,
                    finalProgramTitle,
                    model,
                    showContinue
                )
            } else {
                isProgrammeViewModel.startProgram(
                    Ut.getUserID(App.getContext()),
                    "false", userName, Ut.getOrgID(), "0", "0",
                    finalProgramId, finalProgramTitle, this,
                    progressbar, false, model, eFolderEnums.sMyToDO, model.taskListId, false, true
                )
            }
            if (alert.isShowing) {
                alert.cancel()
            }
        }
        // The button's label decides the action. Exactly "Continue", in any case, resumes through
        // continueProgramme. Any other label starts the programme again, passing true where the
        // Start button passes false.
        btnContinueEnable.setOnClickListener { view1 ->
            alert.cancel()
            if (btnContinueEnable.text.toString().equals("Continue", ignoreCase = true)) {
                isProgrammeViewModel.continueProgramme(
                    Ut.getUserID(App.getContext()), userName, finalProgramId,
                    "0", finalProgramTitle, this, model, eFolderEnums.sMyToDO,
                    model.taskListId, true, false
                )
            } else {
                isProgrammeViewModel.startProgram(
                    Ut.getUserID(App.getContext()),
                    "false",
                    userName,
                    Ut.getOrgID(),
                    "0",
                    "0",
                    finalProgramId,
                    finalProgramTitle,
                    this,
                    progressbar,
                    true,
                    model,
                    eFolderEnums.sMyToDO,
                    model.taskListId,
                    false,
                    true
                )
            }
        }

        // Nothing to continue: start the programme straight away without showing the dialog
        if (btnContinueEnable.visibility == View.GONE) {
            isProgrammeViewModel.startProgram(
                Ut.getUserID(App.getContext()),
                "false", userName, Ut.getOrgID(), "0", "0", finalProgramId,
                finalProgramTitle, this, progressbar, false, model, eFolderEnums.sMyToDO, model.taskListId, false, true
            )
        } else {
            // Posted to the main looper, so the IS progress bar is hidden once the current work on
            // that thread finishes.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post({ Ut.hideISProgressBar() })

            // Unless the button reads the retake text, a model that does not offer continuing
            // switches to the plain continueBtn, hides the active one and relabels Start as
            // restart before the dialog is shown.
            if (btnContinueEnable.visibility == View.VISIBLE) {
                if (!btnContinueEnable.text.toString()
                        .equals(resources.getString(R.string.retake_test), ignoreCase = true)
                ) {
                    if (!model.showContinueOption) {
                        continueBtn.visibility = View.VISIBLE
                        btnContinueEnable.visibility = View.GONE
                        startBtn.setText(R.string.re_start)
                    }
                }
            }
            alert.show()
        }
    }

    /**
     * Confirms a restart in a separate warning dialog that cannot be dismissed without choosing
     * Yes or No.
     */
    fun showWarningAlertForStart(
        alertDialog: AlertDialog,
        finalProgramId: String,
        finalProgramTitle: String,
        programmeModel: ISProgrammeModel,
        showContinue: Boolean
    ) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle("Warning!")
        builder.setCancelable(false)
        builder.setMessage(
            "Restarting the Rate a Job form will wipe your progress. Do you want to restart this Rate a Job form?"
        )
        builder.setPositiveButton(
            Messages.getBtnYes()
        ) { dialog, which ->
            alertDialog.cancel()
            // Yes closes both dialogs and deletes the saved module data for this programme before
            // starting. A failed delete is only printed, so the start still goes ahead.
            dialog.cancel()
            try {
                Ut.deleteSpecificSavedModules(this, programmeModel.programId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            isProgrammeViewModel.startProgram(
                Ut.getUserID(App.getContext()),
                "false", userName, Ut.getOrgID(), "0", "0",
                finalProgramId, finalProgramTitle, this,
                progressbar, false, programmeModel, eFolderEnums.sMyToDO, programmeModel.taskListId, false, true
            )
        }

        // No only closes this warning; the programme dialog was already closed by the Start
        // listener.
        builder.setNegativeButton(
            Messages.getBtnNo()
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * Builds the full-width, 1 px high dark grey divider placed after each row.
     */
    fun drawLine(): View {
        val lineView = View(this)
        lineView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            1
        )
        lineView.setBackgroundColor(Color.DKGRAY)
        return lineView
    }

    /**
     * Only StateID "2" and "1" change the buttons. "2" labels Start as restart and shows
     * btnContinueEnable. "1" shows continueBtn, hides btnContinueEnable and labels Start as start.
     * Any other state keeps the layout's visibility, which decides whether createTransparentDialog
     * shows the dialog.
     */
    private fun setButtonsStatus(model: ISProgrammeModel) {
        tvProgrammeTitle.setText(model.ContentTitle)
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD)
        if (model.StateID.equals("2", ignoreCase = true)) {
            startBtn.setText(R.string.re_start)
            continueBtn.setVisibility(View.GONE)
            btnContinueEnable.setVisibility(View.VISIBLE)
        } else if (model.StateID.equals("1", ignoreCase = true)) {
            continueBtn.setVisibility(View.VISIBLE)
            btnContinueEnable.setVisibility(View.GONE)
            startBtn.setText(R.string.start)
        }
    }

    override fun openQRCodeScanner() {}
}
