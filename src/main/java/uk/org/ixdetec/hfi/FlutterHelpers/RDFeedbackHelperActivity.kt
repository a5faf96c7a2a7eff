/*
 * Hosts a Flutter screen on the "/rdFeedbackTab" route and carries out, in native code, the
 * actions the Flutter side asks for: leaving, opening documents or videos, opening the rating
 * module and viewing responses. The engine bindings are attached in onCreate and detached in
 * onDestroy. Flutter arguments arrive as maps, are copied into models, and are handed to
 * PreviewProgramManager or to the responses screen. When onProgrammeListFetched is called back,
 * the code either launches ISQuestionBaseActivity as a result summary or inflates a dialog. That
 * dialog is filled by setValuesInRecyclerView (which ends in setButtonsStatus) and is then wired
 * up by createTransparentDialog. The lateinit view fields and the global flags in Constants are
 * shared across these steps, so their order matters.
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

import java.util.HashMap

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.PreviewProgramManager

class RDFeedbackHelperActivity : FlutterActivity(), EngineBindingsDelegate , ISProgrammeCallBack{

    /**
     * Assigned only in openHisProgramme, so reading it before the rating module has been opened
     * throws UninitializedPropertyAccessException.
     */
    lateinit var singleRowData: RealmElabelHomeAssetModel
    /**
     * Lazy, so whichever comes first, provideFlutterEngine or the attach call in onCreate, creates
     * the single instance that attach, detach and the engine lookup all share.
     */
    private val engineBindings: EngineBindings by lazy { EngineBindings(this, this, "/rdFeedbackTab") }
    private lateinit var flutterBroadcasts: FlutterBroadcasts

    lateinit var isProgrammeViewModel: ISProgrammeViewModel
    /**
     * These views are bound only in onProgrammeListFetched from the freshly inflated dialog
     * layout. setValuesInRecyclerView, setButtonsStatus, createTransparentDialog and the button
     * listeners all read them, so none of those may run before that binding.
     */
    lateinit var cancelBtn: MaterialButton
    lateinit var btnContinueEnable: MaterialButton
    lateinit var startBtn: MaterialButton
    lateinit var continueBtn: MaterialButton
    lateinit var progressbar: LinearLayout
    lateinit var llRowContainer: LinearLayout
    lateinit var tvProgrammeTitle: TextView
    lateinit var dialogView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attach the Flutter engine bindings
        engineBindings.attach()

        flutterBroadcasts = FlutterBroadcasts(this)
        // One view model per activity instance; the start and continue calls below pass this
        // activity to it.
        isProgrammeViewModel = ISProgrammeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clean up the bindings
        engineBindings.detach()
    }

    override fun onResume() {
        super.onResume()

        // The flag lives globally in Constants and is cleared before the message is shown, so each
        // submission produces the message on one resume only.
        if (Constants.isRatingSubmitted) {
            Constants.isRatingSubmitted = false
            Ut.showSuccessMessageOnSnackBarLong("Thank you for submitting your rating. Please note that it will take some time to process", this)
        }

    }

    /**
     * Returning the engine held by the bindings makes FlutterActivity use it instead of building
     * its own.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.engine
    }

    override fun onExit() {
        finish()
    }

    override fun openDocument(docPath: String) {
        Ut.showDocumentFromUrl(this, docPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }

    /**
     * Flutter callbacks just forward their raw argument maps to the handlers below.
     */
    override fun openRateJobModule(arguments: HashMap<*, *>) {
        openHisProgramme(arguments)
    }

    override fun viewHISResponses(arguments: HashMap<*, *>) {
        openHISResponces(arguments)
    }

    /**
     * Only the keys taskListID, programmeTitle and programmeID are copied; other keys are ignored.
     * A missing or null value leaves an empty string, and every value goes through toString, so a
     * numeric id 42 becomes "42".
     */
    fun openHisProgramme(arguments: HashMap<*,*>){
        var taskListID = ""
        var programmeTitle = ""
        var programmeID = ""
        arguments.forEach { argument ->
            run {
                val key = argument.key
                val value = argument.value

                when (key) {
                    "taskListID" -> {
                        if (value != null) {
                            taskListID = value.toString()
                        }
                    }
                    "programmeTitle" -> {
                        if (value != null) {
                            programmeTitle = value.toString()
                        }
                    }
                    "programmeID" -> {
                        if (value != null) {
                            programmeID = value.toString()
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        // A new model is built on each call, replacing whatever an earlier call stored in
        // singleRowData.
        singleRowData = RealmElabelHomeAssetModel()
        singleRowData.tasklistId = taskListID
        singleRowData.ELA_Title = programmeTitle
        singleRowData.AssetCode =programmeID


        val previewProgramManager = PreviewProgramManager(this)

        // Apart from the "Rating" label and the model, every argument passed here is null.
        previewProgramManager.showBottomsheetPreviewProgram(null, "Rating", singleRowData, null, null, null)
    }
    override fun openQRCodeScanner() {
        // Nothing to do here
    }
    /**
     * Copies the same way as openHisProgramme, with toString and empty-string defaults, but reads
     * five keys; only ResponseID, userID and programmeTitle feed the call below.
     */
    private fun openHISResponces(arguments: HashMap<*,*>) {
        var userID = ""
        var programmeTitle = ""
        var programmeID = ""
        var taskListID = ""
        var ResponseID = ""
        arguments.forEach { argument ->
            run {
                val key = argument.key
                val value = argument.value

                when (key) {
                    "userID" -> {
                        if (value != null) {
                            userID = value.toString()
                        }
                    }
                    "ResponseID" -> {
                        if (value != null) {
                            ResponseID = value.toString()
                        }
                    }
                    "programmeTitle" -> {
                        if (value != null) {
                            programmeTitle = value.toString()
                        }
                    }
                    "programmeID" -> {
                        if (value != null) {
                            programmeID = value.toString()
                        }
                    }
                    "taskListID" -> {
                        if (value != null) {
                            taskListID = value.toString()
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        // Build the programme model passed on to the responses screen.
        val programmeModelOfflineV2 = ISProgrammeModel()
        programmeModelOfflineV2.`realmSet$ResponseID`(ResponseID)
        // The title is trimmed for the model, but the untrimmed string is the one passed to
        // showResponses, so " Survey " is stored as "Survey" yet passed with its spaces.
        programmeModelOfflineV2.`realmSet$programTitle`(programmeTitle.trim())
        Ut.showResponses(this,ResponseID,userID,"isFromFeedback",programmeTitle,programmeModelOfflineV2)

    }
    override fun onProgrammeListFetched(programmeModel: ISProgrammeModel?, fetchFromServer: Boolean) {
        // Any progress indicator is hidden first, whichever branch follows.
        Ut.hideProgressBar()

        // if Result summary value is true then redirect on Result Summary screen
        if (Constants.loadResultSummary) {
            val mIntent = Intent(this, ISQuestionBaseActivity::class.java)
            val mGson = Gson()
            Constants.loadResultSummary = false
            Constants.programmeModelOfflineV2 = programmeModel
            Constants.PROGRAM_MODEL= programmeModel

            mIntent.putExtra("isResultSummary", true)
            mIntent.putExtra("activity", "RateAJobHelperActivity")
            // Both branches dereference programmeModel with !!, so a null model throws here or at
            // the complexity check.
            mIntent.putExtra("eFolderEnums.sMyToDO", programmeModel!!.`realmGet$tabName`())
            mIntent.putExtra("taskListId", "")
            mIntent.putExtra("showAbundonTraining",true)
            startActivity(mIntent)
        } else {
            // A MobileComplexityLevel of "5" or "7" (case-insensitive) only shows a message; no
            // dialog is built.
            if(programmeModel!!.`realmGet$MobileComplexityLevel`().equals("5", ignoreCase = true))
            {
                Ut.isShowInformationMessageOnSnackBar(resources.getString(R.string.desktop_machines_only), this)
            }else if (programmeModel!!.`realmGet$MobileComplexityLevel`()
                    .equals("7", ignoreCase = true)
            ) {
                Ut.isShowInformationMessageOnSnackBar(resources.getString(R.string.web_and_ios_only), this)
            }
            else
            {
                // Each callback inflates a new dialog layout, and the lateinit fields are rebound
                // to that instance, so the listeners always act on the current dialog's buttons.
                val dialogView = layoutInflater.inflate(R.layout.dialog_isprogram_model, null)
                PreferenceConnector.writeString(this, PreferenceConnector.userName, getUserName())
                continueBtn = dialogView.findViewById(R.id.btn_continue)
                btnContinueEnable = dialogView.findViewById(R.id.btn_continue_enable)
                startBtn = dialogView.findViewById(R.id.btn_start)
                cancelBtn = dialogView.findViewById(R.id.btn_cancel)
                progressbar = dialogView.findViewById(R.id.is_progressbar)
                tvProgrammeTitle = dialogView.findViewById(R.id.tv_programme_title)
                llRowContainer = dialogView.findViewById(R.id.ll_row_container)

                startBtn.setBackgroundColor(resources.getColor(R.color.is_colorBlue_primary_1976D2))

                // This must run before createTransparentDialog, because it sets the button
                // visibility that createTransparentDialog checks to decide whether to show the
                // dialog at all.
                setValuesInRecyclerView(programmeModel)

                createTransparentDialog(dialogView, programmeModel, false)
            }

        }
        // Clearing the flag again also covers the branch that never touched it.
        Constants.loadResultSummary = false
    }
    /**
     * The error message is ignored; only the progress indicator is hidden.
     */
    override fun onError(msg: String?) {
        Ut.hideProgressBar()
    }
    /**
     * Returns an empty string when reading trainee_AKA throws. openDBForModel is called outside
     * the try, so its own exceptions reach the caller.
     */
    fun getUserName(): String {
        var username = ""
        val loingModel= LoginDetailsViewModel.openDBForModel(this )
        try {

            username = loingModel.trainee_AKA

        } catch (e: Exception) {
            BaseActivity.printLog(e.message)
        }
        return username
    }

    /**
     * Adds one row plus one divider for each name/value pair, so three pairs add six child views.
     * The title is set inside the loop, and setButtonsStatus sets it again, which covers an empty
     * list. Any exception is printed and skips setButtonsStatus, leaving the buttons as the layout
     * defines them.
     */
    fun setValuesInRecyclerView(model: ISProgrammeModel) {
        try {
            for (i in 0 until model.nameValuePair.size) {
                val domain = model.nameValuePair[i] as ISPRogrammeNameValueModel
                val row =
                    LayoutInflater.from(this@RDFeedbackHelperActivity).inflate(R.layout.row_is_programms, null)
                val tvName = row.findViewById<TextView>(R.id.tv_program_code)
                val tvStatus = row.findViewById<TextView>(R.id.tv_program_status)
                tvName.text = domain.name
                // The value is compared as text, so the string "null" in any case is shown as "-".
                if (domain.value.equals("null", ignoreCase = true)) {
                    tvStatus.text = "-"
                } else {
                    tvStatus.text = domain.value
                }
                tvProgrammeTitle.text = model.`realmGet$ContentTitle`()

                llRowContainer.addView(row)
                llRowContainer.addView(drawLine())
            }
            // When the model hides the continue option, an extra message row is appended. It has
            // 10dp margins on the left, top and right and none at the bottom.
            if (!model.`realmGet$showContinueOption`()) {
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(
                    Ut.getPixelFromDp(
                        this@RDFeedbackHelperActivity,
                        10
                    )
                        .toInt(),
                    Ut.getPixelFromDp(
                        this@RDFeedbackHelperActivity,
                        10
                    )
                        .toInt(),
                    Ut.getPixelFromDp(this, 10).toInt(),
                    0
                )
                val hiddenMsgRow =
                    LayoutInflater.from(this@RDFeedbackHelperActivity).inflate(R.layout.for_restart_layout, null)
                val parentLayout = hiddenMsgRow.findViewById<LinearLayout>(R.id.layoutInfo)
                val tvMessage = hiddenMsgRow.findViewById<TextView>(R.id.tvTitle)
                parentLayout.visibility = View.VISIBLE
                tvMessage.text = model.`realmGet$hiddenContinueMessage`()
                parentLayout.layoutParams = lp
                llRowContainer.addView(hiddenMsgRow)
            }
            setButtonsStatus(model)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a dialog that setCancelable(false) keeps open on back press or outside touch; it
     * closes only through the button handlers.
     */
    fun createTransparentDialog(
        dialogView: View,
        model: ISProgrammeModel,
        isOffline: Boolean
    ) {
        val llCancel = dialogView.findViewById<LinearLayout>(R.id.ll_cancel)
        val programmeId = model.`realmGet$programId`()
        val programmeTitle = model.`realmGet$ContentTitle`()
        val cd = AlertDialog.Builder(this@RDFeedbackHelperActivity)
        cd.setView(dialogView)
        cd.setCancelable(false)
        val alertDialog = cd.create()
        //Adjusting the dialog width for tablets
        if (resources.getBoolean(R.bool.isTablet)) {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val instaWidth = displayMetrics.widthPixels
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(alertDialog.window!!.attributes)
            val dialogWindowWidth = (instaWidth * 0.57f).toInt()
            lp.width = dialogWindowWidth
            alertDialog.window!!.attributes = lp
        }
        val temp = llCancel.layoutParams as LinearLayout.LayoutParams
        // Gives the cancel container a 15dp bottom margin.
        temp.setMargins(0, 0, 0, Ut.getPixelFromDp(this, 15).toInt())
        llCancel.layoutParams = temp
        cancelBtn.setOnClickListener { alertDialog.cancel() }
        // Start always calls startProgram with its eleventh argument set to false, then closes the
        // dialog if it is still showing.
        startBtn.setOnClickListener {
            isProgrammeViewModel.startProgram(
                Ut.getUserID(App.getContext()),
                "false",
                getUserName(),
                Ut.getOrgID(),
                "0",
                "0",
                programmeId,
                programmeTitle,
                this,
                progressbar,
                false,
                model,
                eFolderEnums.sMyToDO,
                model.`realmGet$taskListId`(),
                false,
                true
            )
            if (alertDialog.isShowing) alertDialog.cancel()
        }
        // The dialog is closed first. A label of "Continue" (any case) resumes through
        // continueProgramme; any other label restarts through startProgram with its eleventh
        // argument set to true.
        btnContinueEnable.setOnClickListener {
            alertDialog.cancel()
            if (btnContinueEnable.text.toString().equals("Continue", ignoreCase = true)) {
                isProgrammeViewModel.continueProgramme(
                    Ut.getUserID(App.getContext()),
                    getUserName(),
                    programmeId,
                    "0",
                    programmeTitle,
                    this,
                    model,
                    eFolderEnums.sMyToDO,
                    model.`realmGet$taskListId`(),
                    true,
                    false
                )
            } else {
                isProgrammeViewModel.startProgram(
                    Ut.getUserID(App.getContext()),
                    "false",
                    getUserName(),
                    Ut.getOrgID(),
                    "0",
                    "0",
                    programmeId,
                    programmeTitle,
                    this,
                    progressbar,
                    true,
                    model,
                    eFolderEnums.sMyToDO,
                    model.`realmGet$taskListId`(),
                    false,
                    true
                )
            }
        }
        // When the enabled continue button is hidden, the dialog is never shown and startProgram
        // runs at once. Through setButtonsStatus, this is what happens for StateID "1".
        if (btnContinueEnable.visibility == View.GONE) {
            isProgrammeViewModel.startProgram(
                Ut.getUserID(App.getContext()),
                "false",
                getUserName(),
                Ut.getOrgID(),
                "0",
                "0",
                programmeId,
                programmeTitle,
                this,
                progressbar,
                false,
                model,
                eFolderEnums.sMyToDO,
                model.`realmGet$taskListId`(),
                false,
                true
            )
        } else {
            // Posting the hide to the main looper makes it run after the current main-thread work
            // finishes.
            val handler = Handler(Looper.getMainLooper())
            handler.post { Ut.hideISProgressBar() }
            // If the label is not the retake text and the continue option is hidden, the plain
            // continue button replaces the enabled one and Start is relabelled as restart.
            if (btnContinueEnable.visibility == View.VISIBLE) {
                if (!btnContinueEnable.text.toString()
                        .equals(resources.getString(R.string.retake_test), ignoreCase = true) &&
                    !model.`realmGet$showContinueOption`()
                ) {
                    continueBtn.visibility = View.VISIBLE
                    btnContinueEnable.visibility = View.GONE
                    startBtn.setText(R.string.re_start)
                }
            }
            alertDialog.show()
        }
    }

    /**
     * Returns a new full-width, 1px dark grey divider on each call, because a single view can be
     * added to only one parent.
     */
    fun drawLine(): View {
        val lineView = View(this)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            1
        )
        lineView.layoutParams = lp
        lineView.setBackgroundColor(Color.DKGRAY)
        return lineView
    }
    /**
     * Set Buttons Status according to state ID
     * @param model
     */
    private fun setButtonsStatus(model: ISProgrammeModel?) {
        tvProgrammeTitle.text = model!!.`realmGet$ContentTitle`()
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD)

        // StateID "2" (any case) gives a restart label and shows the enabled continue button,
        // which makes createTransparentDialog show the dialog. StateID "1" shows the plain
        // continue button and hides the enabled one, which makes the programme start without a
        // dialog. Any other value leaves the buttons as the layout defines them.
        if (model.`realmGet$StateID`().equals("2", ignoreCase = true)) {
            startBtn.setText(R.string.re_start)
            continueBtn.visibility = View.GONE
            btnContinueEnable.visibility = View.VISIBLE
        } else if (model.`realmGet$StateID`()
                .equals("1", ignoreCase = true)
        ) {
            continueBtn.visibility = View.VISIBLE
            btnContinueEnable.visibility = View.GONE
            startBtn.setText(R.string.start)
        }
    }

}
