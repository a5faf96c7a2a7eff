/*
 * Starts a training programme from an Activity and walks the user through the checks that must
 * pass before the programme opens. openProgram is the main entry point: it either calls a legacy
 * start endpoint and opens GetCourseActivity, or it calls the start API through
 * StartTrainingViewModel. In the second case, showErrorAlertOrStartProgramme reads the result
 * flags and routes to one of several places: registration, an invigilator PIN dialog, an attached
 * e-checklist, a blocking message, or startProgramme. startProgramme checks the next e-folder step
 * before calling ISProgrammeViewModel. startProgram is a separate entry point that builds a dialog
 * showing the programme's state, whose buttons start, restart or continue the programme through
 * the view model. Results arrive through callbacks, so each follow-up step runs inside the lambda
 * of the call before it.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity
import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity
import uk.org.ixdetec.hfi.Home.UserProfileActivity
import uk.org.ixdetec.hfi.IntegratedSystem.APIManger.ApiManager
import uk.org.ixdetec.hfi.IntegratedSystem.APIManger.ResponseCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.undertake_training.GetCourseActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.StartTrainingModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.StartTrainingViewModel

/**
 * Every dialog, Intent and view model lookup uses context. The view model lookups cast it to
 * HomeScreenHelperActivity or BaseActivity, so it must be one of those types wherever a view model
 * is needed. userId is the constructor value, and starteLearningAndeChecklistProgram reads it
 * directly.
 */
class ProgrammeInitializer(
    val isNewProgram: Boolean,
    val context: Activity,
    private val cbtIdent: String,
    private val toolkitId: String,
    val programmeType: String,
    private val cbtTitle: String,
    private val userId: String,
    private val isIATPCertificate: Boolean
) {
    private lateinit var cancelBtn: MaterialButton
    private lateinit var startBtn: MaterialButton
    private lateinit var continueBtn: MaterialButton
    private lateinit var btnContinueEnable: MaterialButton
    private lateinit var llRowContainer: LinearLayout
    private lateinit var llListViewFeedBack: LinearLayout
    private lateinit var tvProgrammeTitle: TextView
    private lateinit var llScrollView: LinearLayout
    /**
     * This is assigned only by startEChecklist, startProgramme or startProgrammeManualAssessment.
     * The buttons built in createTransparentDialog call it, so one of those three must have run
     * earlier on this instance, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var isProgrammeViewModel: ISProgrammeViewModel
    /**
     * This is readable from outside but written only by openProgram. It keeps the to-do flag from
     * the latest call.
     */
    var isToDoTraining = false
        private set

    fun openProgram(isToDoTraining: Boolean) {
        this.isToDoTraining = isToDoTraining
        // The legacy path runs only when all three hold: the programme is not new, its type is not
        // "scorm" in any case, and it is not a to-do. Anything else, such as a new programme or a
        // SCORM one, goes to the start API below.
        if (!isNewProgram && programmeType.lowercase(Locale.getDefault()).equals("scorm", true).not() && !isToDoTraining) {
            // Passing false makes getUpdateProfile return false. Only the single-word-name check
            // in getIATCertificate can stop the legacy start here.
            if (!checkValidityForUpdateProfile(false)) return
            callOldProgram()
            return
        }

        // The model carries the ident, title and IATP flag from the constructor. The user and
        // organisation ids come from Ut at call time, not from the constructor's userId.
        val startTrainingModel = StartTrainingModel().apply {
            this.cbtIdent = this@ProgrammeInitializer.cbtIdent
            this.userID = Ut.getUserID(context)
            this.organID = Ut.getOrgID()
            this.cbtTitle = this@ProgrammeInitializer.cbtTitle
            this.isIATPCertificate = this@ProgrammeInitializer.isIATPCertificate
        }
        val startTrainingViewModel = StartTrainingViewModel(startTrainingModel)
        // The catch covers only exceptions thrown while the request is being issued. It hides the
        // progress bar that callStartProgram has just shown and shows a generic snackbar.
        try {
            callStartProgram(startTrainingViewModel)
        } catch (e: Exception) {
            Ut.hideProgressBar()
            Ut.showErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), context)
        }
    }

    // Old program start
    fun callOldProgram() {
        Ut.showISProgressBar(context)
        // "-2" and an empty toolkit id both become "0". For example, toolkitId "17" with cbtIdent
        // "ABC" gives ".../AppTrainee.ashx/SelectA/<uuid>/17/ABC", while toolkitId "-2" gives
        // ".../SelectA/<uuid>/0/ABC".
        val origanId = if (toolkitId == "-2" || toolkitId.isEmpty()) "0" else toolkitId
        val programmeCode = "/$cbtIdent"
        val startUrl = "${DownloadBaseData.read_CBT_HF_URL()}AppTrainee.ashx/SelectA/" + Ut.getUUID(context) + "/" + origanId + programmeCode
        ApiRequestManager.callOldProgramStartService(startUrl) { response, isError ->
            Ut.hideProgressBar()
            if (isError) {
                Ut.showErrorMessageOnSnackBar("Unable To Load Training", context)
            } else {
                try {
                    // Only the first element of AppTrainee_TrainingSelect is used. An empty or
                    // missing array throws into the catch below, which shows the generic message
                    // instead of opening the course.
                    val dataJson = response.getJSONArray("AppTrainee_TrainingSelect").getJSONObject(0)
                    val intent = Intent(context, GetCourseActivity::class.java)
                    intent.putExtra("ProgramID", Utility.getStringFromJsonObj(dataJson, "CBTIdent"))
                    intent.putExtra("Status", Utility.getStringFromJsonObj(dataJson, "Start_Status"))
                    intent.putExtra("DateTime", Utility.getStringFromJsonObj(dataJson, "Date_Status"))
                    intent.putExtra("Start_ComArg", Utility.getStringFromJsonObj(dataJson, "Start_ComArg"))
                    // This is a shared static rather than an Intent extra, so any screen can read
                    // the title after the course opens.
                    Constants.programTitleShow = Utility.getStringFromJsonObj(dataJson, "CBTTitle")
                    // The result comes back to the host Activity's onActivityResult under request
                    // code 1010, not to this class.
                    context.startActivityForResult(intent, 1010.toInt())
                    // This is set after the launch so that the host screen refreshes when it
                    // resumes.
                    Constants.shouldCallOnResume = true
                } catch (e: Exception) {
                    Ut.showMessage(context, Messages.getSomeThingWentWrong())
                }
            }
        }
    }
    // Old program end

    fun callStartProgram(startTrainingViewModel: StartTrainingViewModel) {
        Ut.showISProgressBar(context)
        // The lambda receives the raw response string and a success flag. Every outcome inside it
        // hides the progress bar first.
        startTrainingViewModel.calStartProgrammeApi(context) { response, isSuccess ->
            Ut.hideProgressBar()
            if (!isSuccess) {
                val showError = "Unable To Load Training"
                Ut.showErrorMessageOnSnackBar(showError, context)
            } else {
                // A missing Status key is read through Utility, and only a true value lets any
                // branch start the programme.
                val status = Utility.getBooleanFromJsonObj(JSONObject(response), "Status")
                val jsonObject = JSONObject(response)
                // If Result is missing or JSON null, a snackbar is shown and the labelled return
                // exits only this callback, not callStartProgram.
                val result = if (jsonObject.has("Result") && !jsonObject.isNull("Result")) {
                    jsonObject.getJSONObject("Result")
                } else {
                    Ut.showErrorMessageOnSnackBar("Unable To Load Training", context)
                    return@calStartProgrammeApi
                }

                val trainingStatusDetail = if (result.has("TrainingStatusDetail") && !result.isNull("TrainingStatusDetail")) {
                    result.getJSONObject("TrainingStatusDetail")
                } else {
                    null
                }

                // With no TrainingStatusDetail the programme counts as not passed, so a successful
                // status goes straight to showErrorAlertOrStartProgramme without the confirmation
                // dialog.
                val isPassed = trainingStatusDetail?.optBoolean("IsPassed") ?: false

                // An already-passed programme first shows the server's header and body, falling
                // back to "No Header" and "No Message". The start flow continues only if the user
                // presses continue, and closing the dialog ends the flow.
                if (status && isPassed && trainingStatusDetail != null) {
                    val messageHeader = trainingStatusDetail.optString("MessageHeader", "No Header")
                    val messageBody = trainingStatusDetail.optString("MessageBody", "No Message")

                    showCustomDialog(messageBody, messageHeader) {
                        showErrorAlertOrStartProgramme(result, startTrainingViewModel.getCbtIdent())
                    }
                } else if (status) {
                    showErrorAlertOrStartProgramme(result, startTrainingViewModel.getCbtIdent())
                } else {
                    Ut.showErrorMessageOnSnackBar("Unable To Load Training", context)
                    println("Message Body: $status")
                }
            }
        }
    }

    /**
     * Reads five boolean flags from the start result. IOSHRegistrationRequired takes priority in
     * both branches. When StartStatus is true, the invigilator PIN comes next, then an attached
     * e-checklist, and only then a plain start. When StartStatus is false and registration is not
     * required, the user sees the server's blocking message.
     */
    private fun showErrorAlertOrStartProgramme(json: JSONObject, programmeId: String) {
        val isStartProgramme = Utility.getBooleanFromJsonObj(json, "StartStatus")
        val invigilatorPIN = Utility.getBooleanFromJsonObj(json, "InvigilatorPIN")
        val isUpdateProfile = Utility.getBooleanFromJsonObj(json, "UpdateProfile")
        val isIOSHDelegateRegistion = Utility.getBooleanFromJsonObj(json, "IOSHRegistrationRequired")
        val isIOSHRefresherCertificateNo = Utility.getBooleanFromJsonObj(json, "IOSHRefresherCerticateNoRequired")
        if (isStartProgramme) {
            if (isIOSHDelegateRegistion) {
                navigateToIOSHDelegateRegistionScreen(isIOSHRefresherCertificateNo, programmeId)
            } else if (invigilatorPIN) {
                showAlertForInvigilatorPIN(isUpdateProfile)
            } else {
                // An attached e-checklist replaces the plain start even when the organisation
                // lacks permission for it.
                val isShowEchecklist = manageAttachedEChecklist(json)
                if (!isShowEchecklist) startProgramme(isUpdateProfile)
            }
        } else {
            if (isIOSHDelegateRegistion) {
                navigateToIOSHDelegateRegistionScreen(isIOSHRefresherCertificateNo, programmeId)
            } else showAlertForPreReqProgrammes(json)
        }
    }

    /**
     * Returns true whenever the attached checklist reports IsEChecklistAttached, whether or not
     * the organisation has permission. AttachedChecklist must be present in the result, because
     * org.json's getJSONObject throws JSONException for a missing key.
     */
    private fun manageAttachedEChecklist(json: JSONObject): Boolean {
        val jsonObject: JSONObject?
        var isShowAttachedEChecklist = false
        json.apply {
            jsonObject = getJSONObject("AttachedChecklist")
        }
        jsonObject?.let{
            val isEChecklistAttched = Ut.getBoolean("IsEChecklistAttached",it)
            val isOrganPermission = Ut.getBoolean("IsOrganPermission",it)
            val isEChecklistAssigned = Ut.getBoolean("IsEChecklistAssigned",it)
            val assetCode = Ut.getString("AssetCode",it)
            val eLabelTitle = Ut.getString("ELabelTitle",it)
            val tasklist = Ut.getString("TasklistID",it)
            val message = Ut.getString("Message",it)
            // With permission, the e-checklist opens. Without it, the server's Message is shown
            // unless it is empty or the literal text "null". In both cases the normal programme
            // start is skipped.
            if(isEChecklistAttched) {
                isShowAttachedEChecklist = true
                if(isOrganPermission) {
                   startEChecklist(assetCode, eLabelTitle, tasklist)
                } else {
                    if(message.isNotEmpty() && message.equals("null", true).not()) {
                        Ut.showErrorMessageOnSnackBar(message, context)
                    }
                }
            }
        }
        return isShowAttachedEChecklist
    }

    // AssetCode --> ProgrammeId
    private fun startEChecklist(assetCode: String, title: String, taskListId: String) {
        // The view model is scoped to the host Activity, so repeated lookups from the same
        // Activity return the same instance.
        isProgrammeViewModel = if (context is HomeScreenHelperActivity) {
            ViewModelProviders.of(context as HomeScreenHelperActivity).get(ISProgrammeViewModel::class.java)
        } else {
            ViewModelProviders.of(context as BaseActivity).get(ISProgrammeViewModel::class.java)
        }
        // This is the same initProgramme call that startProgramme makes, except that the fourth
        // argument is true and the task list id is passed. The SCORM flag is always false here.
        isProgrammeViewModel.initProgramme(assetCode, title, context, true, false, taskListId, false, "null", "")
    }

    /**
     * The refresher flag and the programme id go to the registration screen as extras. It is
     * started without a request code, so no result comes back to the host.
     */
    private fun navigateToIOSHDelegateRegistionScreen(ioshRefresherCertificate: Boolean, programmeId: String) {
        val ioshDeletegateRegisterIntent = Intent(context, IOSHDelegateRegistrationScreen::class.java).apply {
            putExtra("ioshRefresherCertificate", ioshRefresherCertificate)
            putExtra("cbtIdent", programmeId)
        }
        context.startActivity(ioshDeletegateRegisterIntent)
    }

    /**
     * Runs three steps in order: the profile check (which may open the profile screen and stop),
     * the server's next-step check, and finally initProgramme. If the server replies with Status
     * false, the callback is never invoked and nothing further happens.
     */
    fun startProgramme(isUpdateProfile: Boolean) {
        if (!checkValidityForUpdateProfile(isUpdateProfile)) return
        val organId = Ut.getOrgID()
        getCheckNextStepeFolder(organId, cbtIdent) { message, status ->
            if (status) {
                // Start program Here
                val isScorm = programmeType.lowercase(Locale.getDefault()).equals("scorm", true)
                isProgrammeViewModel = if(context is HomeScreenHelperActivity) {
                    ViewModelProviders.of(context as HomeScreenHelperActivity).get(ISProgrammeViewModel::class.java)
                } else {
                    ViewModelProviders.of(context as BaseActivity).get(ISProgrammeViewModel::class.java)
                }
                isProgrammeViewModel.initProgramme(cbtIdent, cbtTitle, context, false, isScorm, "", false, "null", "")
            } else {
                // This covers Allowed false from the next-step check. The server's message is
                // ignored, and a fixed missing-content toast is shown instead.
                Ut.showErrorCustomToast(context, Messages.eLearningContentMissingMessage())
            }
        }
    }

    /**
     * Returns true when the user may go on. Otherwise it opens UserProfileActivity in edit mode
     * with request code 1019 and returns false, so callers stop and the flow continues only from
     * the host's activity result.
     */
    private fun checkValidityForUpdateProfile(isUpdateProfile: Boolean): Boolean {
        val getUserEmail = Ut.getEmail()
        val getIsUpdateProfile = getUpdateProfile(isUpdateProfile, getUserEmail)
        val getIsIATPCertificate =  getIATCertificate()
        if (getIsIATPCertificate || getIsUpdateProfile){
            // start update profile screen
            context.apply {
                val moveNext = Intent(this, UserProfileActivity::class.java)
                // The edit-mode preference is written before the profile screen starts, so that
                // screen can read it when it opens.
                PreferenceConnector.writeBoolean(this, "isInEditMood", true)
                // Both validation extras carry the caller's flag, not the computed email result.
                // isIATPCertificate carries the name-check result.
                moveNext.putExtra("updateEmailHIS", isUpdateProfile)
                moveNext.putExtra("isValidationRequired", isUpdateProfile)
                moveNext.putExtra("isIATPCertificate", getIsIATPCertificate)
                startActivityForResult(moveNext, 1019)
            }
            return false
        } else {
            // start program
            return true
        }
    }

    /**
     * Returns true when the programme issues an IATP certificate and the stored user name has
     * fewer than two space-separated parts. For example, "Sam" splits into one part and needs an
     * update, while "Sam Lee" splits into two and passes. An empty name splits into one empty part
     * and also needs an update.
     */
    private fun getIATCertificate(): Boolean {
        if (!isIATPCertificate) return false
        val getUserName = Ut.getUS_USERNAME()
        val getOneNameOrTwo = getUserName.split(" ").size
        return getOneNameOrTwo < 2
    }

    /**
     * Requires both the server's UpdateProfile flag and a bad email. The email is bad if it is
     * empty, equals "none" in any case, or fails Ut.isEmailValid. With the flag false, the result
     * is always false.
     */
    private fun getUpdateProfile(isUpdateProfile: Boolean, getUserEmail: String): Boolean {
         return (isUpdateProfile && (getUserEmail.isEmpty() || getUserEmail.equals("none", true) || !Ut.isEmailValid(getUserEmail)))
    }

    /**
     * Shows a PIN dialog that only its Cancel button or a correct PIN can close. Submitting shows
     * a spinner as the field's end icon while ApiRequestManager verifies the PIN against cbtIdent.
     * A correct PIN closes the dialog and calls startProgramme with the same update-profile flag.
     */
    private fun showAlertForInvigilatorPIN(isUpdateProfile: Boolean) {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        builder.setCancelable(false)
        val inflater = context.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.pin_alert_view, null)
        builder.setView(dialogLayout)
        val alertDialog = builder.show()

        val btnSuccess = dialogLayout.findViewById<MaterialButton>(R.id.btnSubmit)
        val edtPIN = dialogLayout.findViewById<TextInputEditText>(R.id.edtPin)
        val textInputLayout = dialogLayout.findViewById<TextInputLayout>(R.id.textinput_layout)
        val btnCancel = dialogLayout.findViewById<MaterialButton>(R.id.btn_cancel)
        edtPIN.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                print("beforeTextChanged:$s")

            }

            // Typing after a failed attempt clears the error text and icon, but only when an error
            // is currently shown.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(textInputLayout.isErrorEnabled) {
                    textInputLayout.endIconDrawable = null
                    textInputLayout.error = ""
                    textInputLayout.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        btnSuccess.setOnClickListener {
            // A new spinner is built on each tap and placed as the field's end icon in place of
            // any earlier icon or error.
            val progressDrawable = CircularProgressDrawable(context)
            progressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
            progressDrawable.setColorSchemeColors(context.getColor(R.color.is_colorBlue_primary_1976D2))
            textInputLayout.endIconDrawable = progressDrawable
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
            progressDrawable.start()

            ApiRequestManager.pinVerificationRequest(context, edtPIN.text.toString(), cbtIdent) { status ->
                Ut.hideProgressBar()
                if (status) {
                    alertDialog.dismiss()
                    startProgramme(isUpdateProfile)
                } else {
                    // Removing the end icon stops the spinner from showing. The dialog stays open
                    // so the user can retry.
                    textInputLayout.endIconDrawable = null
                    textInputLayout.error = context.getString(R.string.invalid_pin)
                    textInputLayout.isErrorEnabled = true
                }
            }
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    // alert for missing prerequisites and other messages that block a programme start
    private fun showAlertForPreReqProgrammes(json: JSONObject) {
        // The header and body come from the same result that carried StartStatus false.
        val messageHeader = Utility.getStringFromJsonObj(json, "MessageHeader")
        var messageBody = Utility.getStringFromJsonObj(json, "MessageBody")
        // Maps each original text to its language-specific value. Lookups below use the original
        // text as the key and keep the original whenever no translation comes back.
        val destinations = HashMap<String, String>()
        destinations[Utility.getStringFromJsonObj(json, "MessageBody")] = Ut.getValueAccordingToLanguage(Utility.getStringFromJsonObj(json, "MessageBody"))
        destinations[Utility.getStringFromJsonObj(json, "MessageHeader")] = Ut.getValueAccordingToLanguage(Utility.getStringFromJsonObj(json, "MessageHeader"))
        val apiTranslation = ApiTranslation(context)
        val allTranslations = apiTranslation.getTranslations(destinations)
        // The "Assessment Sent" and "Pending" headers use the custom manual-assessment dialog.
        // Only the body is translated, and the header stays as sent.
        if(messageHeader.equals("Assessment Sent").or(messageHeader.equals("Pending"))) {
            // replace header body
            if(allTranslations[messageBody]  != null) {
                messageBody =  allTranslations[messageBody].toString()
            }
            customAlert(messageHeader, messageBody)
            return
        }
        // Compares the raw header with a localised string resource to pick the
        // registration-pending dialog.
        if (messageHeader == (context.getString(R.string.registration_in_process_message))) {
            if (allTranslations[messageBody]  != null){
                messageBody =  allTranslations[messageBody].toString()
            }
            showIOSHRegistrationAlert(messageHeader, messageBody)
            return
        } else if (messageHeader == ("Maintenance")) {
            if (allTranslations[messageBody]  != null) {
                messageBody =  allTranslations[messageBody].toString()
            }
            // For maintenance messages the body is turned from HTML into plain text before it goes
            // into the standard dialog below.
            messageBody = HtmlCompat.fromHtml(messageBody,HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        } else {
            if (allTranslations[messageBody]  != null) {
                messageBody =  allTranslations[messageBody].toString()
            }
        }

        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        // Every remaining header is translated for the title when a translation exists. The
        // comparisons below still use the untranslated header.
        var title = messageHeader
        if (allTranslations[messageHeader]  != null) {
            title =  allTranslations[messageHeader].toString()
        }
        builder.setTitle(title)
        // The body is treated as list items and wrapped inside a ul element of a styled HTML page.
        // The font size is 14px on tablets and 12px elsewhere.
        if (messageHeader.equals("Missing Prerequisite Programmes",true)) {
            val tableCellTextSize = if(Ut.isTablet(context)) "14px" else "12px"
            val html = "<html><head><style>body { font-family: Arial, sans-serif; padding: 10px; font-size: " + tableCellTextSize +
                    "; }.data-tbl { border-collapse: collapse; width: 100%; }.data-tbl td { border: 1px solid #ededea; padding: 8px; font-size: " + tableCellTextSize +
                    "; }.data-tbl tr:nth-child(odd) { background-color: #ffffff;}.data-tbl tr:nth-child(even) { background-color: #f5f4f3;}ul { list-style: none; padding:0;}li { padding: 8px;  }</style></head><body><ul>" +
                    messageBody + "</ul></body></html>"

            val webView = WebView(context)
            webView.settings.apply {
                // JavaScript is turned off for the page built from the server's body.
                javaScriptEnabled = false
                defaultTextEncodingName = "utf-8"
            }
            webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "")
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val container = FrameLayout(context)
            container.addView(webView)
            builder.setView(container)
        } else {
            // Every other header gets a plain-text message, with HTML tags and bullet characters
            // removed.
            builder.setMessage(Html.fromHtml(messageBody).toString().replace("•", ""))
        }

        // In the button handler, "Assessment Sent" refreshes the programmes list on
        // ToolKitsUpdatedActivity or the e-learning fragment on MyDashboardActivity. Other host
        // Activities get no refresh.
        builder.setPositiveButton(setButtonText(messageHeader)) { dialog, which ->
            val activity = context
            when {
                messageHeader == "Assessment Sent" && activity is ToolKitsUpdatedActivity -> {
                    Constants.shouldCallOnResume = true
                    activity.fragmentGlobalAllProgrammes.onResume()
                }

                messageHeader == "Assessment Sent" && activity is MyDashboardActivity -> {
                    Constants.shouldCallOnResume = true
                    activity.refreshELearniningFragment()
                }
            }

            // This check is exact and case-sensitive. Setting the flag tells the list screen to
            // clear its selected programme.
            if(messageHeader == "Missing Prerequisite Programmes"){
                Constants.shouldClearSelectedProgrammeItem = true
            }
            dialog.cancel()
        }

        builder.show()
    }

    /**
     * The three status headers get the Close label. Any other header gets the translated Okay
     * label.
     */
    private fun setButtonText(status: String): String {
        return when (status) {
            "Assessment Sent", "Missing Prerequisite Programmes", "Pending" -> {
                context.getString(R.string.close)
            }
            else -> {
                context.getString(R.string.okay_translated)
            }
        }
    }

    // for new integrated system which containe echecklist and elearning
    fun startProgram(
        isProgramModel: ISProgrammeModel?,
        isFromEChecklist: Boolean,
        isFromHome: Boolean
    ) {
        Ut.hideProgressBar()
        if (isProgramModel!!.MobileComplexityLevel.equals("5", true)) {
            Ut.isShowInformationMessageOnSnackBar(
                context.resources.getString(R.string.desktop_machines_only),
                context
            )
        } else if (isProgramModel.MobileComplexityLevel.equals("7", true)) {
            Ut.isShowInformationMessageOnSnackBar(
                context.resources.getString(R.string.web_and_ios_only),
                context
            )
        } else {
            // show diaolg
            val layoutInflater = context.layoutInflater
            val dialogView = layoutInflater.inflate(R.layout.dialog_isprogram_model, null)
            // Saves the current user name to preferences before the dialog is built.
            PreferenceConnector.writeString(context,PreferenceConnector.userName, Ut.getUS_USERNAME())
            // Every lateinit view is assigned here from a new inflation, so each call works on its
            // own dialog views.
            continueBtn = dialogView.findViewById(R.id.btn_continue)
            btnContinueEnable = dialogView.findViewById(R.id.btn_continue_enable)
            startBtn = dialogView.findViewById(R.id.btn_start)
            cancelBtn = dialogView.findViewById(R.id.btn_cancel)
            tvProgrammeTitle = dialogView.findViewById(R.id.tv_programme_title)
            llRowContainer = dialogView.findViewById(R.id.ll_row_container)
            llListViewFeedBack = dialogView.findViewById(R.id.ll_listView)
            llScrollView = dialogView.findViewById(R.id.ll_scrollView)
            // setBackgroundColor receives the colour value taken from the resource.
            startBtn.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
            setValuesInRecyclerView(isProgramModel)
            createTransparentDialog(dialogView, isProgramModel, isFromHome)
        }
    }

    /**
     * Adds one row per name-value pair, with a divider under each, and an optional notice box. It
     * then sets the buttons according to whether the model comes from an e-checklist. Any
     * exception, including number parsing in setButtonsStatus, is printed, and the dialog is still
     * built with the views added so far.
     */
    private fun setValuesInRecyclerView(model: ISProgrammeModel) {
        try {
            val list = model.nameValuePair
            for (i in list.indices) {
                // A null entry shows an empty name and an empty status, because the null-safe
                // equals call is false and the value falls back to "".
                val nameValueModel = list[i] as ISPRogrammeNameValueModel?
                val inflater = LayoutInflater.from(context)
                val inflatedLayout = inflater.inflate(R.layout.row_is_programms, null)
                val tvProgramCode = inflatedLayout.findViewById<TextView>(R.id.tv_program_code)
                val tvProgramStatus = inflatedLayout.findViewById<TextView>(R.id.tv_program_status)
                tvProgramCode.text = nameValueModel?.name ?: ""
                if (nameValueModel?.value.equals("null", ignoreCase = true)) {
                    tvProgramStatus.text = "-"
                } else {
                    tvProgramStatus.text = nameValueModel?.value ?: ""
                }
                // The title is set on each pass, but with no pairs it is set only by the
                // button-status methods.
                tvProgrammeTitle.text = model.programTitle
                llRowContainer.addView(inflatedLayout)
                llRowContainer.addView(drawLine())
            }
            // When continuing is not offered, the server's hiddenContinueMessage appears below the
            // rows. It has 10dp margins on the left, top and right and none below.
            if (!model.showContinueOption) {
                val layoutInfoParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutInfoParams.setMargins(
                    Ut.getPixelFromDp(context, 10).toInt(),
                    Ut.getPixelFromDp(context, 10).toInt(),
                    Ut.getPixelFromDp(context, 10).toInt(),
                    0
                )
                val inflater = LayoutInflater.from(context)
                val inflatedLayout = inflater.inflate(R.layout.for_restart_layout, null)
                val layoutInfo =
                    inflatedLayout.findViewById<LinearLayout>(R.id.layoutInfo)
                val tvMessage = inflatedLayout.findViewById<TextView>(R.id.tvTitle)
                layoutInfo.visibility = View.VISIBLE
                tvMessage.text = model.hiddenContinueMessage
                layoutInfo.layoutParams = layoutInfoParams
                llRowContainer.addView(inflatedLayout)
            }
            if (model.isFromEcheckList) {
                setButtonsStatuseChecklist(model)
            } else {
                setButtonsStatus(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the non-cancelable programme dialog and wires its Cancel, Start and Continue buttons.
     * A visible btnContinueEnable at the end means the user has a choice, so the dialog is shown.
     * Otherwise the programme starts at once without any dialog.
     */
    private fun createTransparentDialog(
        dialogView: View,
        isProgramModel: ISProgrammeModel,
        isFromHome: Boolean
    ) {
        val cancelLyt = dialogView.findViewById<LinearLayout>(R.id.ll_cancel)
        var programTitle = ""
        var programId = ""
        // A programme reached by scanning takes its title and id from the model. Otherwise they
        // come from the constructor.
        if (SelectProgrammeActivity.isFromScanning) {
            programTitle = isProgramModel.programTitle
            programId = isProgramModel.programmeId
        } else {
            programTitle = cbtTitle
            programId = cbtIdent
        }
        val msgBuilder = AlertDialog.Builder(context)

        msgBuilder.setView(dialogView)
        msgBuilder.setCancelable(false)

        val alertDialog: AlertDialog = msgBuilder.create()
        // This local userId shadows the constructor property only within this method.
        // starteLearningAndeChecklistProgram still uses the constructor value.
        val userId: String
        var organId: String = ""
        var strUserName: String = ""
        // From home, the user, name and organisation come from the model. Otherwise they come from
        // the current session.
        if (!isFromHome) {
            userId = Ut.getUserID(context)
            strUserName = Ut.getUS_USERNAME()
            organId = Ut.getOrgID()
        } else {
            userId = isProgramModel.UserID
            strUserName = isProgramModel.UserName
            organId = isProgramModel.OrganID
        }
        val isManualAssessment = isProgramModel.isManualAssessmentRetake

        // On tablets the dialog is 57% of the screen width, so a 1600px-wide screen gives a 912px
        // dialog.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            val params = WindowManager.LayoutParams()
            params.copyFrom(alertDialog.window!!.attributes)
            params.width = (screenWidth * 0.57f).toInt()
            alertDialog.window!!.attributes = params
        }
        val progressDialog = LayoutInflater.from(context)
            .inflate(R.layout.custom_progress_dialog, null)

        // A manual-assessment retake shows a feedback panel with a loading view while the assessor
        // feedback is posted for. The Start button is hidden in this case.
        if (isManualAssessment) {
            llScrollView.visibility = View.VISIBLE
            llListViewFeedBack.addView(progressDialog)
            val url =
                HFWatchDogServices.URLeCheckList + "api/cbt/GetManualAssessmentFeedback"
            val robj = ApiManager.createParams(isProgramModel)
            ApiManager.apiGeneralPost(url, context, robj, object : ResponseCallBack {
                override fun onApiRequestSuccess(response: String) {
                    try {
                        // The row container is given a minimum height of 230dp once feedback
                        // arrives.
                        llRowContainer.minimumHeight =
                            Ut.getPixelFromDp(context, 230).toInt()
                        llListViewFeedBack.removeAllViews()
                        val array = JSONObject(response).getJSONArray("Feedback")
                        val destinations = HashMap<String, String>()
                        // The first pass gathers every remark for one translation request. The
                        // second pass builds one view per feedback entry. getString throws if an
                        // entry lacks a field, and the catch then only logs, leaving the panel
                        // empty.
                        for (i in 0 until array.length()) {
                            val object1 = array.getJSONObject(i)
                            val feedbackRemarks = object1.getString("FeedbackRemarks")
                            val valueAccordingToLanguage =
                                Ut.getValueAccordingToLanguage(feedbackRemarks)
                            destinations[feedbackRemarks] = (valueAccordingToLanguage)
                        }
                        val apiTranslation = ApiTranslation(context)
                        val allTranslations = apiTranslation.getTranslations(destinations)
                        for (i in 0 until array.length()) {
                            val obj = array.getJSONObject(i)
                            var feedbackRemarks = obj.getString("FeedbackRemarks")
                            val feedbackDate = obj.getString("FeedbackDate")
                            val assessorName = obj.getString("AssessorName")
                            val layout =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.assessor_feed_back_list_view, null) as LinearLayout
                            val tv_feedBack = layout.findViewById<TextView>(R.id.tv_feedBack)
                            val date_time = layout.findViewById<TextView>(R.id.tv_date_time)
                            val nameAssesser =
                                layout.findViewById<TextView>(R.id.tv_AssessorName)
                            // A translation is used only when it is neither missing nor empty.
                            if(!allTranslations[feedbackRemarks]?.toString().isNullOrEmpty()) {
                                feedbackRemarks =  allTranslations[feedbackRemarks].toString()
                            }
                            tv_feedBack.text = Html.fromHtml(feedbackRemarks, Html.FROM_HTML_MODE_COMPACT)
                            date_time.text = DateTimeHelper.setFormattedDate(feedbackDate)
                            // An empty assessor name or the literal text "null" shows as "-".
                            if (assessorName.equals("", ignoreCase = true) || assessorName.equals(
                                    "null",
                                    ignoreCase = true
                                )
                            ) {
                                nameAssesser.text = "-"
                            } else {
                                nameAssesser.text = assessorName
                            }
                            val layoutInfoParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // setMargins takes pixels, so these 10s are not scaled like the dp
                            // values used elsewhere in this method.
                            layoutInfoParams.setMargins(0, 10, 0, 10)
                            layout.layoutParams = layoutInfoParams
                            llListViewFeedBack.addView(layout)
                        }
                        Log.e("response", response)
                        Ut.hideProgressBar()
                    } catch (e: java.lang.Exception) {
                        Log.e("e", e.toString())
                    }
                }

                // When the feedback request fails, the panel is removed from view. The rest of the
                // dialog stays usable.
                override fun onApiRequestError(error: String) {
                    Log.e("responseError", error)
                    Ut.hideProgressBar()
                    llListViewFeedBack.removeAllViews()
                    llScrollView.visibility = View.GONE
                }
            })
            // hide edit/start button
            startBtn.visibility = View.GONE
            // With Start hidden, the enabled Continue button gets 10dp side margins.
            val layoutParams = btnContinueEnable.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = Ut.getPixelFromDp(context, 10).toInt()
            layoutParams.rightMargin = Ut.getPixelFromDp(context, 10).toInt()
            btnContinueEnable.layoutParams = layoutParams
        } else {
            startBtn.visibility = View.VISIBLE
        }
        val layoutCancelParams = cancelLyt.layoutParams as LinearLayout.LayoutParams
        layoutCancelParams.setMargins(
            0,
            0,
            0,
            Ut.getPixelFromDp(context, 15).toInt()
        )
        cancelLyt.layoutParams = layoutCancelParams
        // Cancelling a scanned programme also finishes the host Activity and resets both static
        // scan flags, so the next programme is not treated as scanned.
        cancelBtn.setOnClickListener {
            alertDialog.cancel()
            if (SelectProgrammeActivity.isFromScanning) {
                context.finish()
                SelectProgrammeActivity.isFromScanning = false
                SelectProgrammeActivity.isFromToolkit = false
            }
        }
        val strUserId = userId
        val strProgramId = programId
        val strProgrammeCode = programId
        val strOrganId = organId
        val strProgramTitle = programTitle

        val finalUserName = strUserName
        startBtn.setOnClickListener {
            // A visible btnContinueEnable means a session already exists, so the user must confirm
            // in a warning before a fresh start. Otherwise Start closes the dialog and starts with
            // forceRestart false.
            if (btnContinueEnable.visibility == View.VISIBLE) {
                showWarningAlertForStart(
                    alertDialog, strProgramId, strProgramTitle, isProgramModel,
                    finalUserName, strProgramTitle, strOrganId, strProgramId
                )
            } else {
                alertDialog.cancel()
                starteLearningAndeChecklistProgram(
                    isProgramModel, finalUserName,
                    strProgramTitle, strOrganId, strProgramId, false
                )
            }
        }
        btnContinueEnable.setOnClickListener {
            alertDialog.cancel()
            // The Continue action is chosen by comparing the button's text with the translated
            // Continue label. E-checklists continue by content id under the to-do tab. Other
            // programmes continue by programme code under "e-learning". Any other label, such as
            // Retake Test, restarts with forceRestart true.
            if (btnContinueEnable.text.toString()
                    .equals(context.getString(R.string.continue_translated), true)
            ) {
                if (isProgramModel.isFromEcheckList) {
                    isProgrammeViewModel.continueProgramme(userId, finalUserName, isProgramModel.ContentID, "0", strProgramTitle, this.context, isProgramModel,
                        eFolderEnums.sMyToDO, isProgramModel.taskListId, false, true)
                } else {
                    isProgrammeViewModel.continueProgramme(strUserId, finalUserName, strProgrammeCode, "0", strProgramTitle, this.context, isProgramModel, "e-learning", "", false, true)
                }
            } else {
                starteLearningAndeChecklistProgram(
                    isProgramModel, finalUserName,
                    strProgramTitle, strOrganId, strProgramId, true
                )
            }
        }
        // A manual assessment whose button reads Retake Test loses that button, which also sends
        // control to the direct start below.
        if (isProgramModel.isManualAssessment) {
            if (btnContinueEnable.text.toString()
                    .equals(context.getString(R.string.retake_test_translated), true)
            ) {
                btnContinueEnable.visibility = View.GONE
            }
        }
        if (btnContinueEnable.visibility == View.VISIBLE) {
            // show the dialog so the user can choose
            Handler(Looper.getMainLooper()).post { Ut.hideISProgressBar() }
            // Without a continue option, the enabled Continue button is swapped for continueBtn
            // and Start becomes Restart.
            if (!isProgramModel.showContinueOption) {
                continueBtn.visibility = View.VISIBLE
                btnContinueEnable.visibility = View.GONE
                startBtn.setText(R.string.restart)
            }
            alertDialog.show()
        } else {
            // start directly without showing the dialog
            starteLearningAndeChecklistProgram(
                isProgramModel, finalUserName,
                strProgramTitle, strOrganId, strProgramId, false
            )
        }
    }

    /**
     * E-checklist programmes use the model's own id, title and task list under the to-do tab, and
     * never force a restart. Other programmes use the id and title passed in, and forward
     * forceRestart.
     */
    private fun starteLearningAndeChecklistProgram(
        isProgramModel: ISProgrammeModel, strUserName: String, strProgramTitle: String,
        strOrganId: String, strProgramId: String, forceRestart: Boolean
    ) {
        if (isProgramModel.isFromEcheckList) {
            isProgrammeViewModel.startProgram(
                userId,
                "false",
                strUserName,
                strOrganId,
                "0",
                "0",
                isProgramModel.programmeId, isProgramModel.programTitle,
                context, SelectProgrammeActivity.progressbar, false,
                isProgramModel, eFolderEnums.sMyToDO, isProgramModel.taskListId, false, true
            )
        } else {
            isProgrammeViewModel.startProgram(
                userId, "false",
                strUserName,
                strOrganId,
                "0",
                "0", strProgramId, strProgramTitle,
                context, SelectProgrammeActivity.progressbar, forceRestart, isProgramModel, "", "", true, false
            )
        }
    }

    /**
     * Asks for confirmation before a start that replaces an existing session. The message differs
     * for e-checklists. Yes closes both dialogs and starts with forceRestart false. No closes only
     * this warning and leaves the programme dialog open.
     */
    private fun showWarningAlertForStart(
        alertDialog: AlertDialog, strProgramId: String, strProgramTitle: String,
        isProgramModel: ISProgrammeModel?, finalUserName: String, programTitleStart: String,
        strOrganId: String, strProgrammeCode: String
    ) {
        val myAlertBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        myAlertBuilder.apply {
            setTitle(context.getString(R.string.warning_translated_alert))
            setCancelable(false)
            if (isProgramModel != null &&isProgramModel.isFromEcheckList) {
               setMessage(context.getString(R.string.echecklist_wipe_message_on_restart))
            } else {
                setMessage(context.getString(R.string.old_session_warning))
            }

            setPositiveButton(context.getString(R.string.btn_yes_translated)) { dialog, which ->
                alertDialog.cancel()
                dialog.cancel()
                // isProgramModel is nullable here but must not be null, because of the !!.
                starteLearningAndeChecklistProgram(
                    isProgramModel!!, finalUserName, strProgramTitle, strOrganId,
                    strProgramId, false
                )
            }
            setNegativeButton(context.getString(R.string.btn_no_translated)) { dialog, which ->
                dialog.cancel()
            }
            show()
        }
    }

    // draw a one-pixel divider line
    private fun drawLine(): View {
        // The divider is one pixel high, so it does not scale with screen density.
        val lineView = View(context)
        val importantTextViewParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            1
        )
        lineView.layoutParams = importantTextViewParams
        lineView.setBackgroundColor(Color.DKGRAY)
        return lineView
    }

    /**
     * Sets the Start and Continue controls from StateID. For example, StateID "4" with "Fail" and
     * RemainingAttempts "2" shows Re-start and Retake Test. StateID "4" with "Pass" and attempts
     * other than "0" shows Start. StateID values other than "1" or "2" must parse as integers, and
     * RemainingAttempts must parse in the Fail case.
     */
    private fun setButtonsStatus(model: ISProgrammeModel) {
        tvProgrammeTitle.text = model.programTitle
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD)
        if (model.StateID.equals("2", true)) { // Restart
            startBtn.setText(R.string.restart)
            continueBtn.visibility = View.GONE
            btnContinueEnable.visibility = View.VISIBLE
        } else if (model.StateID.equals("1", true)) { // Start
                 continueBtn.visibility = View.VISIBLE
                btnContinueEnable.visibility = View.GONE // disable Continue
                startBtn.setText(R.string.start_translated)
        } else if (model.StateID.toInt() > 2 && model.ModuleResponseStateTitle.equals("Fail", true) &&
            !model.RemainingAttempts.equals("", true) && !model.RemainingAttempts.equals("null", true) &&
            model.RemainingAttempts.toInt() != 0
        ) {
            startBtn.setText(R.string.re_start)
            continueBtn.visibility = View.GONE
            btnContinueEnable.visibility = View.VISIBLE
            btnContinueEnable.setText(R.string.retake_test_translated)
        } else if (model.StateID.toInt() > 2 && model.ModuleResponseStateTitle.equals("Pass", true) &&
            !model.RemainingAttempts.equals("0", true)
        ) {
            continueBtn.visibility = View.VISIBLE
            btnContinueEnable.visibility = View.GONE // disable Continue
            startBtn.setText(R.string.start_translated)
        }
    }

    /**
     * The e-checklist variant titles the dialog with ContentTitle and handles only StateID "2" and
     * "1". Any other state leaves the buttons as inflated.
     */
    private fun setButtonsStatuseChecklist(model: ISProgrammeModel) {
        tvProgrammeTitle.text = model.ContentTitle
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD)
        if (model.StateID.equals("2", true)) { // Restart
            startBtn.setText(R.string.re_start)
            continueBtn.visibility = View.GONE
            btnContinueEnable.visibility = View.VISIBLE
        } else if (model.StateID.equals("1", true)) { // Start
            continueBtn.visibility = View.VISIBLE
            btnContinueEnable.visibility = View.GONE // disable Continue
            startBtn.setText(R.string.start)
        }
    }

    // start a manual assessment programme
    fun startProgrammeManualAssessment(
        isUpdateProfileSecond: Boolean,
        userId: String, organID: String,
        userName: String
    ) {
        if (!checkValidityForUpdateProfile(isUpdateProfileSecond)) return
        val isScorm = programmeType.lowercase(Locale.getDefault()).equals("scorm", true)
        isProgrammeViewModel = if(context is HomeScreenHelperActivity) {
            ViewModelProviders.of(context as HomeScreenHelperActivity).get(ISProgrammeViewModel::class.java)
        } else {
            ViewModelProviders.of(context as BaseActivity).get(ISProgrammeViewModel::class.java)
        }
        isProgrammeViewModel.initProgrammeManualAssessment(cbtIdent, cbtTitle, context, false, isScorm, "", userId, organID, userName)
    }

    // custom alert for manual assessment and other messages
    private fun customAlert(header: String, message: String) {
        val builder = android.app.AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val dialogView = inflater.inflate(R.layout.custom_dialog_manual_assessment, null)
        val tvHeaderText = dialogView.findViewById<TextView>(R.id.tvHeaderText)
        tvHeaderText.text = header
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)

        tvMessage.text = Html.fromHtml(message).toString().replace("•", "").trim()
        val btnClose = dialogView.findViewById<MaterialButton>(R.id.btnClose)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()
        btnClose.text = setButtonText(header)
        // Close runs the same host refresh as the positive button in showAlertForPreReqProgrammes,
        // then cancels the dialog.
        btnClose.setOnClickListener {
            val activity = context
            when {
                header == "Assessment Sent" && activity is ToolKitsUpdatedActivity -> {
                    Constants.shouldCallOnResume = true
                    activity.fragmentGlobalAllProgrammes.onResume()
                }

                header == "Assessment Sent" && activity is MyDashboardActivity -> {
                    Constants.shouldCallOnResume = true
                    activity.refreshELearniningFragment()
                }
            }
            alertDialog.cancel()
        }
    }

    /**
     * Asks the e-checklist API whether the next step may start. For example, organId "12",
     * programCode "ABC" and user "u1" give base +
     * "api/cbt/CheckNextStepeFolder/0/u1/12/3/ABC/true". callBack runs only when Status is true,
     * with the first NextStepeFolder entry's Message and Allowed values.
     */
    fun getCheckNextStepeFolder(organId: String, programCode: String, callBack: (String, Boolean) -> Unit) {
        val checListMyToDoUrl = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/CheckNextStepeFolder/0/" + Ut.getUserID(context) + "/" + organId +
                "/3/" + programCode + "/true"
        val volleyRequest = VolleyRequests()
        ApiRequestManager.getApiRequest(context, volleyRequest, checListMyToDoUrl)
        volleyRequest.setVolleyResponseCallback(object :
            VolleyCallbacks {
            // An expired token is refreshed through the shared refresh call, and onTokenRefreshed
            // sends the same GET again on the same request object.
            override fun onTokenExpire(message: String) {
                volleyRequest.refreshTokenWithUpdatedURL(App.getContext(), "RefreshToken")
            }

            override fun onTokenRefreshed(message: String) {
                ApiRequestManager.getApiRequest(context, volleyRequest, checListMyToDoUrl)
            }

             override fun onSuccess(response: String) {
                 if (Utility.getBooleanFromJsonObj(JSONObject(response), "Status")) {
                     // Only the first entry counts. An empty array throws from this callback.
                     val statusResponse = JSONObject(response).getJSONArray("NextStepeFolder").getJSONObject(0)
                     val status = statusResponse.getBoolean("Allowed")
                     val message = statusResponse.getString("Message")
                     callBack(message, status)
                 }
             }

            override fun onError(error: String) {
                var strMess = error
                // A connection failure shows the no-internet message. Any other error text is
                // shown as received.
                if (error.contains("NoConnectionError")) {
                    strMess = Messages.getNoInternet()
                }
                Ut.hideProgressBar()
                Ut.showErrorMessageOnSnackBar(strMess, context)
            }
        })
    }

    /**
     * Shows a non-cancelable, full-width dialog with a waiting icon and the message as plain text
     * taken from HTML. Only its Close button dismisses it.
     */
    private fun showIOSHRegistrationAlert(header: String, message: String) {
        val inflate: View
        val builder = AlertDialog.Builder(context)
        inflate = context.layoutInflater.inflate(R.layout.iosh_registration_dialog, null)
        val btnClose = inflate.findViewById<MaterialButton>(R.id.btnClose)
        val tvContent = inflate.findViewById<TextView>(R.id.tvContent)
        val headerTitle = inflate.findViewById<TextView>(R.id.headerTitle)
        val headerIcon = inflate.findViewById<ImageView>(R.id.headerIcon)
        headerTitle.text = header
        val htmlText: Spanned
        htmlText = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
        tvContent.text = htmlText.toString()
        headerIcon.setImageResource(R.drawable.waiting)
        builder.setView(inflate)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
        val window = alertDialog.window

        // The width is set after show(), once the window exists.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        btnClose.setOnClickListener { view: View? -> alertDialog.dismiss() }
    }

    /**
     * Shows a non-cancelable confirmation. onContinue runs before the dialog is dismissed, and
     * Cancel only dismisses without calling it.
     */
    fun showCustomDialog(
        message: String,
        title: String,
        onContinue: () -> Unit
    ) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_warning, null)
        val dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_message)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val btnContinue = dialogView.findViewById<MaterialButton>(R.id.btn_continue)
        val btnCancel = dialogView.findViewById<MaterialButton>(R.id.btn_close)

        tvMessage.text = message
        tvTitle.text = title

        btnContinue.setOnClickListener {
            onContinue()
            dialog.dismiss()
        }

        btnCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

}
