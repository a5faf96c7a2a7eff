/*
 * Hosts a Flutter screen in an Android activity and carries out the native work that screen asks
 * for: EngineBindings supplies the engine, and the EngineBindingsDelegate overrides turn their
 * HashMap arguments into intent extras and start native screens. On creation it prepares the Realm
 * key, push handling, the notification permission and the per-user e-Folder migration, attaches
 * the engine, and then routes any link in the launching intent; onNewIntent routes later intents
 * by URI host. Screens started for a result report back through onActivityResult, which matches
 * request codes and forwards each outcome to Flutter or to a stored callback.
 * onProgrammeListFetched branches on singleRowDataRateAJob between the normal programme path and
 * the Rate a Job dialog, and much of the shared state lives in static fields on Constants.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass
import uk.org.ixdetec.hfi.HelperClass.AppV2HelperClass
import uk.org.ixdetec.hfi.HelperClass.LocaleHelper
import uk.org.ixdetec.hfi.HelperClass.MultiFactorAuthenticationHelperClass
import uk.org.ixdetec.hfi.HelperClass.PermissionStatus
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass
import uk.org.ixdetec.hfi.HelperClass.UserDataHelperClass
import uk.org.ixdetec.hfi.HelperClass.UserDataObject
import uk.org.ixdetec.hfi.Home.HomeFragment
import uk.org.ixdetec.hfi.Home.MyTrainingsActivity
import uk.org.ixdetec.hfi.Home.NotificationActivity
import uk.org.ixdetec.hfi.Home.OrganUserDetails
import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity
import uk.org.ixdetec.hfi.Home.UploadTrainingActivity
import uk.org.ixdetec.hfi.Home.UploadedTrainingModel
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.KeyboardEditText
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.ProgramManager
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel
import uk.org.ixdetec.hfi.Interfaces.OnOtpProcessedListener
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel
import uk.org.ixdetec.hfi.MentorSearchTRE.MentorSearchMainActivity
import uk.org.ixdetec.hfi.ModuleRulesRemoteConfig.ModuleGuard
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.PushNotificationPanel.NotificationRegIDRegistering
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PathUtil
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Utils.WebUtils
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel
import uk.org.ixdetec.hfi.api_client.ApiClient
import uk.org.ixdetec.hfi.api_client.TokenRefresher
import uk.org.ixdetec.hfi.createVideo.CreateVideoActivity
import uk.org.ixdetec.hfi.deeplink.DeepLinkManager
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.hisECheckList.EFolderHomePageNew
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew
import uk.org.ixdetec.hfi.print_card.PrintCardManager
import uk.org.ixdetec.hfi.print_card.PrintCardResponseCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.activities.ReportingDashboardMainActivity
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity
import uk.org.ixdetec.hfi.training_passport.TrainingPassportNewMainActivity
import uk.org.ixdetec.hfi.undertake_training.ByJobTitleActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.SessionModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.PreviewProgramManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.UserMyResultsActivity
import uk.org.ixdetec.hfi.updated_e_checklist.migartion_manager.EFolderHelper
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable
import uk.org.ixdetec.hfi.updated_e_checklist.screens.MyEFoldersListHomeScreen
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Besides the Flutter delegate calls, it receives programme results through onProgrammeListFetched
 * as an ISProgrammeCallBack, and the outcome of the one-time-password step through onOtpProcessed
 * as an OnOtpProcessedListener.
 */
class HomeScreenHelperActivity : FlutterFragmentActivity(), EngineBindingsDelegate,
    ISProgrammeCallBack, OnOtpProcessedListener {

    /**
     * Built on first access; onCreate first touches it when it calls attach, and
     * provideFlutterEngine hands the same instance to the Flutter fragment, so the whole activity
     * shares one engine whose first route is "/loginScreen".
     */
    val engineBindings: EngineBindings by lazy {
        EngineBindings(this, activity = this, initialRoutes = "/loginScreen")
    }

    /**
     * Assigned in onCreate after the engine is attached; onResume registers it against
     * engineBindings and onPause and onDestroy unregister it, so every use relies on onCreate
     * having reached that assignment.
     */
    private lateinit var flutterBroadcasts: FlutterBroadcasts

    /**
     * Assigned only in the first branch of onProgrammeListFetched and in openProgram, while the
     * Rate a Job dialog buttons and the warning dialog call it, so one of those two assignments
     * must have run before that dialog is used.
     */
    lateinit var isProgrammeViewModel: ISProgrammeViewModel

    /**
     * These four values are copied from the Flutter arguments in openProgrammeNewSystem and passed
     * to ProgramManager.getProgramDetail; each stays empty until that method runs.
     */
    private var programContentId: String = ""
    private var programCbtTitle: String = ""
    private var programUserId: String = ""
    private var programOrganId: String = ""

    /**
     * Replaced with a new instance by openProgrammeNewSystem and openHisProgrammeRateAJob;
     * onProgrammeListFetched creates one only if neither has run yet.
     */
    private lateinit var programManager: ProgramManager

    /**
     * Created in onCreate and then driven through callOnCreate, callOnResume and callOnPause in
     * step with this activity's lifecycle.
     */
    private var pushtoClients: NotificationRegIDRegistering? = null

    /**
     * Set by openHisProgrammeRateAJob and cleared by openProgrammeNewSystem; while it is non-null
     * onProgrammeListFetched takes the Rate a Job branch, and nothing else in this class resets
     * it.
     */
    var singleRowDataRateAJob: RealmElabelHomeAssetModel? = null
        private set

    /**
     * Stored by openFilePickerAdministration and invoked from onActivityResult on request code
     * 1015 with a one-element JSONArray that describes the picked file.
     */
    private lateinit var fileSelectionCallBack: (Any?) -> Unit
    /**
     * Invoked from the request code 1158 result, either with the text "Permission Allowed" or with
     * the path of the image saved from the returned URI.
     */
    private lateinit var photoPickerCallback: (Any?) -> Unit

    /**
     * The order of steps matters: the key check runs before anything else, the engine is attached
     * before FlutterBroadcasts is built and before any navigation call on engineBindings, and the
     * launching intent is routed only once the engine is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Create the Realm encryption key if it does not exist yet
        if (!RealmSaveRestoreHelper.ifRealmKeyExists(this)) {
            RealmSaveRestoreHelper.createRealmEncryptionKey(this)
            RealmSaveRestoreHelper.createRealmEncryptionKeyCreate(this)
        }

        // The token is fetched asynchronously and only logged when the fetch succeeds; a failure
        // is ignored.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Log.d("FCM: ", it)
        }

        // Both shared programme models are replaced with fresh instances each time this activity
        // is created, so no earlier programme state survives into the new screen.
        Constants.programmeModel = ISProgrammeModel()
        Constants.isProgrammeModel = ISProgrammeModel()

        pushtoClients = NotificationRegIDRegistering(this)
        pushtoClients!!.callOnCreate()

        askNotificationPermission()

        // Runs at most once per user, because success stores a flag under the current user id; a
        // failed run leaves the flag unset and is tried again the next time the activity is
        // created.
        doMigrationOfOldEFolderToNew()
        /**
         * Download Base Url on APP Start
         * */
        DownloadBaseData.downloadBaseURL(
            this,
            "Application Environment has been updated",
            "Ok"
        )

        // Must come before FlutterBroadcasts is created and before the logout and link handling
        // below, all of which talk to the attached engine.
        engineBindings.attach()

        flutterBroadcasts = FlutterBroadcasts(this)

        // Only the presence of the extra is checked; its value is ignored.
        if (intent.hasExtra("logoutApp")) {
            engineBindings.navigateToLogin(true)
        }

        // Deep links, e-Folder links and toolkit links are all checked against the same launching
        // intent; each handler looks for its own marker, so at most the matching ones act.
        homeLinks()

        handleNotificationIntent(intent)

    }

    /**
     * Reads the openNotifications flag and, when it is set, asks Flutter to show its notification
     * list.
     */
    private fun handleNotificationIntent(intent: Intent) {
        val shouldOpenNotification = intent.getBooleanExtra("openNotifications", false)

        if (shouldOpenNotification) {
            // The intent stays the activity's intent, so removing the flag keeps a later pass over
            // the same intent from opening the list a second time.
            intent.removeExtra("openNotifications") // remove to avoid reopening
            engineBindings.showNotificationsInFlutter()
        }
    }

    /**
     * The preference key is the user id itself with a default of false, so each user id keeps its
     * own migration flag; for user id 42 the flag is stored under the key "42".
     */
    private fun checkIfMigrationDone() : Boolean{
        val userId = Ut.getUS_USER_ID(this)
       return PreferenceConnector.readBoolean(this, userId, false)
    }

    /**
     * Skips the work when the flag for this user is already set; otherwise starts
     * EFolderHelper.migrateData and stores the flag only when the callback reports true.
     */
    private fun doMigrationOfOldEFolderToNew() {
        val isAlreadyDone = checkIfMigrationDone()
        if(isAlreadyDone) {
            // Migration already done for this user.
            Log.d("Migration->","Already done for this user.")
            return
        }
        // isMigrated is compared with true, so a null result is treated the same as a failure and
        // the flag stays unset.
        EFolderHelper.migrateData(this) { isMigrated ->
            if (isMigrated == true) {
                // Migration completed successfully.
                //Save In Prefrence that Migration Done for this User
                saveFlagForUserWiseMigrationDone()
                Log.d("Migration->","Migration completed successfully.")
            } else {
                // Migration failed.
                Log.d("Migration->","Migration failed.")

            }
        }
    }

    /**
     * Writes true under the current user id so that checkIfMigrationDone returns true for this
     * user from now on.
     */
    private fun saveFlagForUserWiseMigrationDone(){
        val userId = Ut.getUS_USER_ID(this)
       return PreferenceConnector.writeBoolean(this, userId, true)
    }

    /**
     * A request is made only when the notification permission is not yet granted.
     */
    private fun askNotificationPermission() {
        // enable notifications
        val mPermission = MarshMallowPermission(this)

        if (!mPermission.checkPermissionForNotification()) {
            mPermission.requestPermissionFoNotification()
        }

    }

    /**
     * Runs the three link handlers in this order on the activity's current intent; handleDeepLink
     * also calls setIntent and checks for a pending video id even when the intent carries no link.
     */
    private fun homeLinks() {
        // Get data from Intent
        val intent = intent
        handleDeepLink(intent)
        handleEFolderLink(intent)
        handleToolkitLink(intent)
    }

    /**
     * Notification intents are served first, then link intents are matched by URI host; the link
     * branches skip super.onNewIntent and setIntent, so getIntent() still returns the older intent
     * unless handleDeepLink replaces it.
     */
    override fun onNewIntent(intent: Intent) {
        if (intent.getBooleanExtra("openNotifications", false)) {
            super.onNewIntent(intent)
            setIntent(intent)
            handleNotificationIntent(intent)
            return
        }
        // Host matching uses plain equality on the exact host text, so a link whose host is
        // spelled with different letter case falls through to the later branches.
        if (intent.data?.host == "HIS_Toolkit") {
            handleToolkitLink(intent)
        } else if (intent.data?.host == "HIS_eFolderRID") {
            handleEFolderLink(intent)
        } else if (intent.data?.host == "HF_SSORedirect") {
            handleSSODeepLink(intent)
        } else if ((intent.data?.getQueryParameter("VID")) != null) {
            handleDeepLink(intent)
        } else {
            // Intents that match nothing become the activity's intent without being acted on.
            super.onNewIntent(intent)
            setIntent(intent)
        }
    }

    /**
     * Acts only when the full link text contains HIS_Toolkit. A user who is not logged in has the
     * link kept in Constants.loginFromUrlSchemeToolKit and is sent to the Flutter login; otherwise
     * the link goes through checkForStopTraining, which as written always reports false, so
     * processUrlScheme runs as an outside link that opens the new toolkit screen.
     */
    private fun handleToolkitLink(intent: Intent) {
        if (intent.data != null) {
            val urlString = intent.data.toString()
            if (urlString.contains("HIS_Toolkit")) {
                if (!HomeUtils.isUserLogin(this)) {
                    Constants.loginFromUrlSchemeToolKit = urlString
                    engineBindings.navigateToLogin("")
                    return
                }

                Ut.showISProgressBar(this)
                this.checkForStopTraining { isStop ->
                    Ut.hideProgressBar()
                    if (isStop) {
                        Ut.showErrorMessageSnackBar(
                            getString(R.string.no_permission_contact_admin),
                            this
                        )
                    } else {
                        /**
                         * Process URL to retrieve Toolkit Well and Programme Well and display
                         * programmes based on toolkit well
                         * */
                        processUrlScheme(urlString, false, true)
                    }
                }
            }
        }
    }

    /**
     * Extracts a toolkit id and an optional programme id from a link or a scanned QR code, then
     * opens the new toolkit screen or the older programme selection. JSON input is read the same
     * way for scanned and outside sources; only plain text differs, where a scan is split on
     * "toolKit=" and "&Programme=" and an outside link is split on "/".
     */
    fun processUrlScheme(
        uriString: String, fromScanning: Boolean,
        isNewToolkitScreen: Boolean
    ) {
        var toolkitId = ""
        var programmeId = ""
        if (fromScanning) {
            // case for urls getting from QR code SCANNING
            var jsonObject: JSONObject
            // A string that Gson accepts but that is not a JSON object, such as 12, passes this
            // check and then makes JSONObject throw, which ends in the "Unable To Load" message.
            if (isJSONValid(uriString)) {
                try {
                    jsonObject = JSONObject(uriString)
                    // Without a toolkit key the data is not in the expected format
                    if (!jsonObject.has("toolkit")) {
                        Ut.isShowInformationMessageOnSnackBar(
                            getString(
                                R.string.qr_code_invalid_msg
                            ), this
                        )
                        return
                    }

                    // getString also returns numeric values as text, so {"toolkit":12} gives "12".
                    toolkitId = jsonObject.getString("toolkit")
                    if (jsonObject.has("program")) {
                        programmeId = jsonObject.getString("program")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Ut.showMessage(this, "Unable To Load")
                    return
                }
            } else {
                // For example "...toolKit=12&Programme=34" leaves "12&Programme=34" after the
                // first split, which then yields programme id "34" and toolkit id "12".
                if (uriString.contains("toolKit=")) {
                    toolkitId = uriString.split("toolKit=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1]
                }

                if (toolkitId.contains("&Programme=")) {
                    programmeId = toolkitId.split("&Programme=".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1]
                    toolkitId =
                        toolkitId.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[0]
                }
            }
        } else {
            // case for urls coming from OUTSIDE
            var jsonObject: JSONObject
            if (isJSONValid(uriString)) {
                try {
                    jsonObject = JSONObject(uriString)
                    // Without a toolkit key the data is not in the expected format
                    if (!jsonObject.has("toolkit")) {
                        Ut.isShowInformationMessageOnSnackBar(
                            getString(
                                R.string.qr_code_invalid_msg
                            ), this
                        )
                        return
                    }

                    toolkitId = jsonObject.getString("toolkit")
                    if (jsonObject.has("program")) {
                        programmeId = jsonObject.getString("program")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Ut.showMessage(this, "Unable To Load")
                    return
                }
            } else {
                val components = uriString.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()


                // The segment after HIS_Toolkit becomes the toolkit id and the segment after
                // Programme becomes the programme id, both matched ignoring case; if a marker
                // appears more than once, the later match wins, and a marker in the last segment
                // is skipped by the size check.
                for (i in components.indices) {
                    if (components[i].equals("HIS_Toolkit", ignoreCase = true)
                        && components.size > i + 1
                    ) {
                        toolkitId = components[i + 1]
                    }

                    if (components[i].equals("Programme", ignoreCase = true)
                        && components.size > i + 1
                    ) {
                        programmeId = components[i + 1]
                    }
                }
            }
        }
        // Both targets receive the same two ids and the fromScanning flag.
        if (isNewToolkitScreen) {
            this.openNewToolKitsScreen(toolkitId, programmeId, fromScanning)
        } else {
            this.openToolkitProgramme(toolkitId, programmeId, fromScanning)
        }
    }

    /**
     * A toolkit without a programme opens either ByJobTitleActivity for toolkit -2 or
     * SelectProgrammeActivity with the toolkit as an Int. Any other combination, including both
     * ids empty, opens SelectProgrammeActivity with the raw ids and, when a toolkit is present,
     * its Int form. Wherever toInt is used, the toolkit id must be numeric or
     * NumberFormatException is thrown.
     */
    private fun openToolkitProgramme(toolkitId: String, programID: String, iScanning: Boolean) {
        if (!toolkitId.equals(
                "",
                ignoreCase = true
            ) && programID.equals("", ignoreCase = true)
        ) {
            if (toolkitId.toInt() == -2) {
                // Toolkit ID -2 opens the job title selection
                val intent = Intent(this, ByJobTitleActivity::class.java)
                // This branch uses the key "toolkitID" with the id as a String, while the branch
                // below uses "ToolkitID" with an Int, and receivers read these keys exactly as
                // written.
                intent.putExtra("toolkitID", toolkitId)
                startActivity(intent)
            } else {
                val intent = Intent(this, SelectProgrammeActivity::class.java)
                val id: Int = toolkitId.toInt()
                intent.putExtra("ToolkitID", id)
                intent.putExtra("isFromToolkit", true)
                startActivity(intent)
            }
        } else {
            val intent = Intent(this, SelectProgrammeActivity::class.java)
            intent.putExtra("isFromScaning", iScanning)
            intent.putExtra("program_id", programID)
            intent.putExtra("toolkit_id", toolkitId)
            if (!toolkitId.equals("", ignoreCase = true)) {
                val tData: Int = toolkitId.toInt()
                intent.putExtra("toolkitID", tData)
            }
            startActivity(intent)
        }
    }

    /**
     * Only a JsonSyntaxException from Gson counts as invalid; any other exception from the parse
     * propagates to the caller.
     */
    private fun isJSONValid(test: String): Boolean {
        val gson = Gson()
        try {
            gson.fromJson<Any>(test, Any::class.java)
        } catch (ex: JsonSyntaxException) {
            return false
        }
        return true
    }

    /**
     * Acts only when the link text contains HIS_eFolderRID or HF_SSORedirect. A logged-in user who
     * has not set the userLoggedOut flag goes straight to ElabelHomeNew and this activity
     * finishes; anyone else has the link passed to the Flutter login and is shown the choice
     * dialog.
     */
    private fun handleEFolderLink(intent: Intent) {
        if (intent.data != null) {
            val urlString = intent.data.toString()
            if (urlString.contains("HIS_eFolderRID")) {
                val isUserLoggedOut: Boolean =
                    PreferenceConnector.readBoolean(this, "userLoggedOut", false)
                if (HomeUtils.isUserLogin(this) && !isUserLoggedOut) {
                    navigateToElabelScreen(urlString, true)
                } else {
                    engineBindings.navigateToLogin(urlString)
                    showAlertDialogForNotLoggedInUser(urlString)
                }
            } else if (urlString.contains("HF_SSORedirect")) {
               // Reads getIntent() instead of the parameter; when called from homeLinks the two
               // are the same intent.
               handleSSODeepLink(getIntent())
                Log.d("HF_SSORedirect:", "oncreeate")
            }
        }
    }

    fun showAlertDialogForNotLoggedInUser(uriString: String) {
        val docId =
            uriString.substring(uriString.lastIndexOf("/") + 1)
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle("You are not logged in")
        builder.setCancelable(false)
        builder.setMessage("e-Checklist identifier:\n$docId\n \nProceed as:")
        // Opens the e-Folder link without a login: this activity finishes and ElabelHomeNew starts
        // in a new, cleared task with anonymousUser set to true.
        builder.setPositiveButton("Anonymous User") { dialog: DialogInterface?, _: Int ->
            val eLabelHomeIntent = Intent(this, ElabelHomeNew::class.java)
            eLabelHomeIntent.putExtra("anonymousUser", true)
            eLabelHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            eLabelHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            eLabelHomeIntent.putExtra("uriString", uriString)
            finish()
            startActivity(eLabelHomeIntent)
            dialog!!.cancel()
        }
        // Flutter has already been sent to the login screen before this dialog opens, so this
        // button only keeps the link in Constants.loginFromUrlScheme for use after login.
        builder.setNegativeButton("Login") { dialog: DialogInterface?, _: Int ->
            Constants.loginFromUrlScheme = uriString
            dialog!!.cancel()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Does nothing when DeepLinkManager cannot parse the intent. The isFromDeepLinkSSO preference
     * is written before the token refresh, so it stays set even when the refresh fails; on success
     * a non-empty uuid leads to getUserDataUsingDeepLink, and uuid, programme and toolkit must be
     * non-null because of the !! operators.
     */
    private fun handleSSODeepLink(intent: Intent) {
        val data = DeepLinkManager.parseDeepLink(intent)
        data?.let {
            PreferenceConnector.writeBoolean(
                this,
                "isFromDeepLinkSSO",
                true
            )
            Ut.showLoader(this)
            TokenRefresher.refreshToken(
                this,
                onSuccess = { _ ->
                    Ut.hideLoader()
                    Log.d("Tokennn old", "token refreshed")
                    val uuid = data.uuid
                    val toolkitId = data.toolkit
                    val program = data.programme
                    if (uuid!!.isNotEmpty()) {
                        // With a programme both ids are passed; with neither, empty ids are
                        // passed; with only a toolkit, for example toolkit 5 and programme "", the
                        // result is getUserDataUsingDeepLink(true, "5", "", uuid).
                        if (program!!.isNotEmpty()) {
                            getUserDataUsingDeepLink(true, toolkitId, program, uuid)
                        } else {
                            if (toolkitId!!.isEmpty())
                                getUserDataUsingDeepLink(true, "", "", uuid)
                            else
                                getUserDataUsingDeepLink(true, toolkitId, program, uuid)
                        }
                    }
                },
                onError = {
                    Ut.hideLoader()
                    it!!.printStackTrace()
                }
            )
        }
    }



    /**
     * Null ids become empty strings before DeepLinkUserDataCallback is built, and
     * UserDataHelperClass is asked for the record of the given uuid.
     */
    private fun getUserDataUsingDeepLink(
        isFromDeepLinkSSO: Boolean,
        toolkitId: String?,
        programId: String?,
        uuid: String
    ){
        val callback = DeepLinkUserDataCallback(isFromDeepLinkSSO, this, toolkitId ?: "", programId ?: "")
        UserDataHelperClass.getUserData(uuid, this, object : UserDataObject {
            override fun userData(jsonObject: JSONObject?) {
                // the link's user, once found, is logged in under this id (loginUser stores the record), as MainActivity's SSO login does
                if (jsonObject != null) getSharedPreferences(Constants.SP_APP, MODE_PRIVATE).edit()
                    .putString(Constants.SP_UID, uuid).putBoolean(Constants.SP_IS_USER_LOGIN, true).apply()
                // The callback receives the result even when it is null, so handling a missing
                // user is left to DeepLinkUserDataCallback.
                callback.userData(jsonObject)
            }
        })
    }



    /**
     * Because checkForStopTraining calls back at once with false, STOP_TRAINING is written as
     * false and ToolKitsUpdatedActivity starts within this same call.
     */
    fun openNewToolKitsScreen(
        toolkitId: String,
        programId: String,
        isFromScanning: Boolean
    ) {
        Ut.showLoader(this)
        checkForStopTraining { stopTraining ->
            saveNewStopTrainingPermission(stopTraining)
            Ut.hideProgressBar()
            if (!stopTraining) {
                val intent = Intent(this, ToolKitsUpdatedActivity::class.java)
                intent.putExtra("isFromScanning", isFromScanning)
                intent.putExtra("programmeId", programId)
                intent.putExtra("toolkitId", toolkitId)
                startActivity(intent)
            } else {
                Ut.showErrorMessageSnackBar(
                    getString(R.string.no_permission_contact_admin),
                    this
                )
            }
        }
    }

    /**
     * Stores the flag under the STOP_TRAINING preference key; openNewToolKitsScreen writes it on
     * every call.
     */
    private fun saveNewStopTrainingPermission(
        shouldStopTraining: Boolean
    ) {
        PreferenceConnector.writeBoolean(
            this,
            "STOP_TRAINING", shouldStopTraining
        )
    }

    /**
     * Calls the callback synchronously on the caller's thread with false, so every caller
     * continues on the allow path before this method returns.
     */
    fun checkForStopTraining(callback: (Boolean) -> Unit) {
        callback(false)
    }

    /**
     * Starts ElabelHomeNew as a logged-in user with the link, in a cleared new task; clearTop also
     * finishes this activity.
     */
    fun navigateToElabelScreen(uriString: String, clearTop: Boolean) {
        val eLabelHomeIntent = Intent(this, ElabelHomeNew::class.java)
        eLabelHomeIntent.putExtra("anonymousUser", false)
        eLabelHomeIntent.putExtra("uriString", uriString)
        eLabelHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        eLabelHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(eLabelHomeIntent)
        if (clearTop) {
            finish()
        }
    }

    /**
     * setIntent comes first because getVideoIdFromDeeplink reads the activity's intent, not this
     * parameter. A VID opens the ergonomics module at once for a logged-in user and is held in
     * Constants.VIDEO_ID_ERGONOMICS otherwise; with no VID, a held id is opened and cleared once
     * the user is logged in.
     */
    private fun handleDeepLink(intent: Intent) {
        setIntent(intent)
        intent.data

        val videoId = getVideoIdFromDeeplink()
        if (videoId != null && videoId.isNotEmpty()) {
            if (HomeUtils.isUserLogin(this)) {
                HomeUtils.openErgonomicsModule(videoId, "", "", "", "", this)
            } else {
                savePendingVideoId(videoId)
            }
        } else {          //Check if user logged in and have pending videoID to open
            val pendingItemId = getPendingVideoId()
            // A held id is therefore picked up on the next pass through this method after login,
            // for example when the activity is created again or receives another VID intent.
            if (pendingItemId != null && pendingItemId.isNotEmpty() && HomeUtils.isUserLogin(this)) {
                HomeUtils.openErgonomicsModule(pendingItemId, "", "", "", "", this)
                clearPendingVideoId()
            }
        }
    }

    /**
     * The pending id lives in a static field of Constants, so it lasts only as long as the process
     * does.
     */
    private fun getPendingVideoId(): String? {
        return Constants.VIDEO_ID_ERGONOMICS
    }

    private fun clearPendingVideoId() {
        Constants.VIDEO_ID_ERGONOMICS = ""
    }


    /**
     * Returns the VID parameter of the activity's intent data, null when the link has no VID, and
     * an empty string when there is no data. getQueryParameter throws on opaque URIs such as a
     * mailto link, and the catch then returns the initial empty value.
     */
    private fun getVideoIdFromDeeplink(): String?  {
        var paramValue: String? = ""
        try {
            val data = intent.data

            if (data != null) {
                val fullUrl = data.toString()  // returns the full deep link
                paramValue = data.getQueryParameter("VID") // reads the VID query parameter

                Log.d("DeepLink:::", "Full URL: $fullUrl")
                return paramValue
            }
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return paramValue
        }
    }

    private fun savePendingVideoId(videoId: String) {
        Constants.VIDEO_ID_ERGONOMICS = videoId
    }

    /**
     * Both steps sit in one try so that a failure, such as flutterBroadcasts never having been
     * set, cannot stop super.onDestroy from running; the engine is detached only if it is still
     * attached.
     */
    override fun onDestroy() {
        try {
            flutterBroadcasts.unregisterBroadcast()
            if (!engineBindings.isDetached()) {
                engineBindings.detach()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * A submitted rating sets refreshRateJobScreen, so the next block sends the refresh to Flutter
     * in this same pass; both flags are cleared before they are acted on, so each event is handled
     * once.
     */
    override fun onResume() {
        super.onResume()

        try {
            pushtoClients!!.callOnResume()
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
        if (Constants.isRatingSubmitted) {
            Constants.isRatingSubmitted = false
            Constants.refreshRateJobScreen = true
            Ut.showSuccessMessageOnSnackBarLong(getString(R.string.rating_submitted), this)
        }
        if (Constants.refreshRateJobScreen) {
            Constants.refreshRateJobScreen = false
            engineBindings.triggerRateAJobRefresh()
        }

        // Registered on every resume and unregistered in onPause, so broadcasts reach Flutter only
        // while the activity is in the foreground.
        flutterBroadcasts.setBroadcast(engineBindings)


    }

    override fun onPause() {
        super.onPause()

        try {
            pushtoClients!!.callOnPause()
        } catch (e: Exception) {
            TODO("Not yet implemented")
        }
        try {
            flutterBroadcasts.unregisterBroadcast()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the lazily built engine to FlutterFragmentActivity, so the Flutter fragment uses it
     * instead of creating its own engine.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? = engineBindings.engine


    override fun onExit(){
        finish()
    }
    override fun openQRCodeScanner() {
        // Request code 400 is the one onActivityResult treats as a QR scan result.
        Ut.captureIntent(this, 400)
    }

    override fun openDocument(docPath: String) {
        Ut.showDocumentFromUrl(this, docPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }

    /**
     * Passing false for isAutoPrompt always shows the feedback dialog, and cancelling it then
     * posts nothing.
     */
    override fun submitFeedBack() {
        showSurveyFeedbackAvailabilityAlert(false, false)
        FirebaseSwitchClass.onClickEventButton(this, "My Account", Messages.getTvSetting())
    }

    lateinit var dialogView: View
    /**
     * These views belong to the Rate a Job dialog; onProgrammeListFetched binds them before
     * setValuesInRecyclerViewRateAJob, setButtonsStatus and createTransparentDialogRateAJob read
     * them.
     */
    private lateinit var continueBtn: MaterialButton
    private lateinit var btnContinueEnable: MaterialButton
    private lateinit var startBtn: MaterialButton
    private lateinit var cancelBtn: MaterialButton
    /**
     * Passed to every ISProgrammeViewModel.startProgram call made from the Rate a Job dialogs.
     */
    lateinit var progressbar: LinearLayout
    private lateinit var tvProgrammeTitle: TextView
    private lateinit var llRowContainer: LinearLayout

    /**
     * Dispatches on the request code that started each screen: 400 QR scan, 1156 training edit,
     * 1160 assets screen, 1015 file picker, 1158 photo result and the crop code of engineBindings.
     * Only the crop branch reads resultCode, and super.onActivityResult runs last except after the
     * early returns in the 1160 branch.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        if (requestCode == 400) {
            // QR code scan result
            val b: Bundle? = intent?.extras
            if (b != null) {
                val resultData = b.getString("SCAN_RESULT")
                if (resultData != null) {
                    // A scan containing "=" is first passed through Ut.getTRIDFromQRCodeData,
                    // whose result must be non-null for the !!; any other text goes to Flutter
                    // unchanged. Missing extras do nothing, while extras without SCAN_RESULT show
                    // the wrong-code message.
                    if (resultData.contains("=")) {
                        engineBindings.sendQRCodeDataToFlutter(
                            Ut.getTRIDFromQRCodeData(
                                resultData
                            )!!
                        )
                    } else {
                        engineBindings.sendQRCodeDataToFlutter(resultData)
                    }
                } else {
                    Ut.showErrorMessageOnSnackBar(
                        resources.getString(R.string.wrong_qr_code),
                        this
                    )
                }
            }
        } else if (requestCode == 1156) {
            // Code 1156 comes from editTraining and editTrainingForHomeData, and Flutter is told
            // to update uploaded trainings whatever the result code is.
            engineBindings.updateUploadedTrainingInFlutter(true)
        } else if (requestCode == 1160) {
            // Code 1160 comes from openAssets. An explicit refreshFlutterScreen extra is sent back
            // as given; with no intent or no extras, a pending language change sends true; every
            // other case, including extras without that key, asks Flutter to refresh its data.
            if (intent != null && intent.extras != null) {

                if (intent.hasExtra("refreshFlutterScreen")) {
                    val bundle = intent.extras
                    val refreshScreen = bundle!!.getBoolean("refreshFlutterScreen")
                    engineBindings.sendResultBackInFlutter(refreshScreen)
                    Constants.languageUpdated = false
                    return
                }
            } else if (Constants.languageUpdated) {
                Constants.languageUpdated = false
                engineBindings.sendResultBackInFlutter(true)
                return
            }
            engineBindings.refreshDataBackInFlutter(true)
        } else if (requestCode == 1012) {
            engineBindings.refreshDataBackInFlutter(true)
        } else if (requestCode == 1010) {
            engineBindings.refreshDataBackInFlutter(true)
        } else if (requestCode == 1015) {
            // file picked for the administration module
            if (intent != null) {
                // The picked document becomes a one-element array such as
                // [{"fileName":"a.xlsx","filePath":"/x/a.xlsx"}], passed to the callback stored by
                // openFilePickerAdministration.
                val filePath = PathUtil.getDocumentPathFromUri(this, intent.data)
                val fileObject = JSONObject()
                fileObject.put("fileName", File(filePath).name)
                fileObject.put("filePath", filePath)

                val resultArray = JSONArray()
                resultArray.put(fileObject)


                fileSelectionCallBack(

                    resultArray
                )
            }

        } else if (requestCode == 1158) {
            // photo picker result
            if (intent != null) {
                val bundle = intent.extras
                // The "uri" extra carries either the FULL_ACCESS status name, meaning the
                // permission was granted and no photo was picked, or a URI string of the chosen
                // image.
                val available = PermissionStatus.FULL_ACCESS.toString()
                val result = bundle?.getString("uri")
                if (!result.isNullOrEmpty()) {
                    if (result == available || result.equals(available)) {
                        photoPickerCallback(
                            "Permission Allowed"
                        )
                    } else {
                        val imageUri = result.toUri()
                        setResultAfterChoosingPhotoFromUri(imageUri)
                    }

                }

                else Ut.showMessage(this, "Error choosing file.")


            }
        } else if (requestCode == engineBindings.CROP_REQUEST_CODE) {
            // The crop path, which may be null, is returned on success and an empty string
            // otherwise; the stored Flutter result is then cleared, since a Flutter method result
            // may be answered only once.
            if (intent != null) {

                if (resultCode == RESULT_OK) {
                    val path: String? = intent.getStringExtra("image-path")

                    engineBindings.cropResultCallback?.success(
                        path
                    )

                } else {
                    engineBindings.cropResultCallback?.success("")
                }

                engineBindings.cropResultCallback = null
            }
        }

        super.onActivityResult(requestCode, resultCode, intent)
    }


    override fun viewHISResponses(arguments: HashMap<*, *>) {
        openHISResponces(arguments)
    }

    override fun openProgramme(arguments: HashMap<*, *>) {
        openProgrammeNewSystem(arguments)
    }

    override fun previewProgramme(arguments: HashMap<*, *>) {
        previewProgrammeNewSystem(arguments)
    }

    override fun openSystemTrainingsTab(arguments: HashMap<*, *>) {
        openSystemTrainings(arguments)
    }

    override fun openUploadedTrainingsTab(arguments: HashMap<*, *>) {
        openUploadedTrainings(arguments)

    }

    override fun openEChecklistMyToDoTab() {
        openEChecklistMyToDo()
    }

    override fun openEChecklistMyeFoldersTab() {
        openEChecklistMyeFolders()

    }

    override fun openEChecklistAssets(arguments: HashMap<*, *>) {
        openAssets(arguments)
    }

    override fun openActionMyToDo(arguments: HashMap<*, *>) {
        openAction(arguments)
    }

    override fun uploadTraining(arguments: HashMap<*, *>) {
        addUploadedTraining(arguments)
    }


    /**
     * The arguments are not read; UploadTrainingActivity always receives the current user's id.
     */
    private fun addUploadedTraining(arguments: HashMap<*, *>) {
        val intent = Intent(this, UploadTrainingActivity::class.java)
        intent.putExtra("userId", Ut.getUserID(this))
        startActivity(intent)
    }

    /**
     * Collects actionRequiredId, taskTitle and tabName, each empty when absent, then requests
     * getActionData with the body {"Id": actionId, "ID": userId}. The response callback is
     * attached after the request call and gets the request, the input JSON and the three values in
     * Ref.ObjectRef holders.
     */
    private fun openAction(arguments: HashMap<*, *>) {
        var actionId = ""
        var actionTitle = ""
        var actionCode = ""
        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "actionRequiredId" -> {
                    if (value != null) {
                        actionId = value.toString()
                    }
                }

                "taskTitle" -> {
                    if (value != null) {
                        actionTitle = value.toString()
                    }
                }

                "tabName" -> {
                    if (value != null) {
                        actionCode = value.toString()
                    }
                }
            }
        }

            // Fetch the action details
            val volleyRequest = ISVolleyRequests()
            val jsonInput = JSONObject()
            try {
                jsonInput.put("Id", actionId)
                jsonInput.put("ID", Ut.getUserID(this))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Ut.showLoader(this)
            ISHFWatchDogServices.requestURLAction(
                volleyRequest,
                this,
                jsonInput.toString(),
                "getActionData"
            )

            volleyRequest.setVolleyResponseCallback(
                OpenActionCallback(volleyRequest, this, jsonInput, Ref.ObjectRef<Any?>().apply { element = actionTitle },
                    Ref.ObjectRef<Any?>().apply { element = actionId }, Ref.ObjectRef<Any?>().apply { element = actionCode })
            )




    }


    /**
     * Collects the e-Folder fields sent by Flutter; ScanIDcheck, stabNameComposable and
     * AssetsPosition are read but not kept, and the intent uses "", eFolderEnums.sMyToDO and -1
     * for those extras instead. isDownloaded must arrive as a Boolean or the cast throws.
     */
    private fun openAssets(arguments: HashMap<*, *>) {
        var isDownloaded = false
        var tasklistId = ""
        var folderTitle = ""
        var folderID = ""
        var assigneeUserId = ""
        var elabelRid: String? = ""
        var draftsName = ""
        var migrated = ""
        var clonedTime = ""

        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "ScanIDcheck" -> {
                    value?.toString()
                }

                "TaskListID" -> {
                    if (value != null) {
                        tasklistId = value.toString()
                    }
                }

                "eFolderTitle" -> {
                    if (value != null) {
                        folderTitle = value.toString()
                    }
                }

                "stabNameComposable" -> {
                    value?.toString()
                }

                "itemId" -> {
                    if (value != null) {
                        folderID = value.toString()
                    }
                }

                "assigneeUserID" -> {
                    if (value != null) {
                        assigneeUserId = value.toString()
                    }
                }

                "elabelRID" -> {
                    if (value != null) {
                        elabelRid = value.toString()
                    }
                }

                "AssetsPosition" -> {
                    value?.toString()
                }

                "clonedTime" -> {
                    if (value != null) {
                        clonedTime = value.toString()
                    }
                }

                "Migrated" -> {
                    if (value != null) {
                        migrated = value.toString()
                    }
                }
                "isDownloaded" -> {
                    if (value != null) {
                        isDownloaded = value as Boolean
                    }
                }

                "draftsName" -> {
                    if (value != null) {
                        draftsName = value.toString()
                    }
                }
            }
        }
        val intent = Intent(this, EFolderAssetsScreenComposable::class.java)
        intent.putExtra("ScanIDcheck", "")
        intent.putExtra("TaskListID", tasklistId)
        intent.putExtra("eFolderTitle", folderTitle)
        intent.putExtra("stabNameComposable", eFolderEnums.sMyToDO)
        intent.putExtra("itemId", folderID)
        intent.putExtra("assigneeUserID", "" + assigneeUserId)
        // elabelRid starts as an empty string and is only ever given non-null text, so this extra
        // is always added.
        elabelRid?.let {
            intent.putExtra("elabelRID", it)
        }
        // The extra key is spelled "AssestsPosition", unlike the "AssetsPosition" argument key,
        // and the receiver reads it under this spelling.
        intent.putExtra("AssestsPosition", -1)
        intent.putExtra("clonedTime", clonedTime)
        intent.putExtra("Migrated", migrated)
        intent.putExtra("isDownloaded", isDownloaded)
        intent.putExtra("draftsName", draftsName)
        // Request code 1160 sends the result through the refresh branch of onActivityResult.
        startActivityForResult(intent, 1160)
    }

    private fun openEChecklistMyeFolders() {
        val intent = Intent(this, MyEFoldersListHomeScreen::class.java)
        startActivity(intent)
    }

    /**
     * The tab extras are fixed: the My To Do tab, tab id 1, with HisECheckList and pagination off.
     */
    private fun openEChecklistMyToDo() {
        val intent = Intent(this, ToDoActivityNew::class.java)
        intent.putExtra("tabName", eFolderEnums.sMyToDO)
        intent.putExtra("tabID", 1)
        intent.putExtra("HisECheckList", false)
        intent.putExtra(
            "showPagination", false
        )
        startActivity(intent)
    }


    override fun openNotifications(arguments: HashMap<*, *>) {
        openNotificationsToActivity(arguments)
    }


    private fun openNotificationsToActivity(arguments: HashMap<*, *>) {
        // No arguments are required
        val intent = Intent(this, NotificationActivity::class.java)
        startActivity(intent)
    }

    /**
     * Only trainingStatus is read from the arguments; this opens ToolKitsUpdatedActivity for
     * system trainings and differs from openUploadedTrainings only by that method's
     * openUploadedTrainings extra.
     */
    private fun openSystemTrainings(arguments: HashMap<*, *>) {
        var trainingStatus:String = ""
        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "trainingStatus" -> {
                    if (value != null)
                        trainingStatus = value.toString()
                }
            }
        }
        val intent = Intent(this, ToolKitsUpdatedActivity::class.java)
        intent.putExtra("isFromMyDashboard", true)
        intent.putExtra("isFromSystem", true)
        intent.putExtra("isFromMyResults", false)
        intent.putExtra("trainingStatus", trainingStatus)
        startActivityForResult(intent, 1014)
    }


    /**
     * Same launch as openSystemTrainings, with openUploadedTrainings set to true so the receiver
     * can pick the uploaded list.
     */
    private fun openUploadedTrainings(arguments: HashMap<*, *>) {
        var trainingStatus:String = ""
        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "trainingStatus" -> {
                    if (value != null)
                        trainingStatus = value.toString()
                }
            }
        }
        val intent = Intent(this, ToolKitsUpdatedActivity::class.java)
        intent.putExtra("isFromMyDashboard", true)
        intent.putExtra("isFromSystem", true)
        intent.putExtra("isFromMyResults", false)
        intent.putExtra("openUploadedTrainings", true)
        intent.putExtra("trainingStatus", trainingStatus)
        startActivityForResult(intent, 1014)
    }


    /**
     * Clears singleRowDataRateAJob first so that a later onProgrammeListFetched takes the normal
     * programme path, not the Rate a Job one. The four ids are stored in fields, and a new
     * ProgramManager replaces any earlier one before getProgramDetail is called in the order
     * organ, user, content.
     */
    private fun openProgrammeNewSystem(arguments: HashMap<*, *>) {
        singleRowDataRateAJob = null
        var contentId = ""
        var cbtTitle = ""
        var userId = ""
        var organID = ""
        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "contentId" -> {
                    if (value != null) {
                        contentId = value.toString()
                    }

                }

                "cbtTitle" -> {
                    if (value != null) {
                        cbtTitle = value.toString()
                    }
                }

                "userID" -> {
                    if (value != null) {
                        userId = value.toString()
                    }
                }

                "organID" -> {
                    if (value != null) {
                        organID = value.toString()
                    }
                }
            }
        }
        programContentId = contentId
        programCbtTitle = cbtTitle
        programUserId = userId
        programOrganId = organID

        programManager = ProgramManager(this)
        programManager.getProgramDetail(programOrganId, programUserId, programContentId)
    }

    /**
     * Only contentId and cbtTitle come from Flutter; the organ id is read through Ut.getOrgID
     * instead of the arguments.
     */
    private fun previewProgrammeNewSystem(arguments: HashMap<*, *>) {
        var contentId = ""
        var cbtTitle = ""

        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "contentId" -> {
                    if (value != null) {
                        contentId = value.toString()
                    }

                }

                "cbtTitle" -> {
                    if (value != null) {
                        cbtTitle = value.toString()
                    }
                }
            }
        }
        Ut.showISProgressBar(this)
        val previewProgramManager = PreviewProgramManager(this@HomeScreenHelperActivity)
        val organIID = Ut.getOrgID()
        previewProgramManager.getProgramToPreview(organIID, contentId, cbtTitle, false)
    }

    override fun printCertificate(arguments: HashMap<*, *>) {
        printCertificateLocal(arguments)
    }


    /**
     * The uploadTrainingModel argument must be a String of JSON in the keys read by
     * parseUploadedTraining; the parsed model is sent back as Gson JSON, and request code 1156
     * makes Flutter update its uploaded trainings afterwards.
     */
    override fun editTraining(arguments: HashMap<*, *>) {
        var strUploadedTrainingModel = ""
        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "uploadTrainingModel" -> {
                    strUploadedTrainingModel = value as String
                }
            }
        }
        val model = parseUploadedTraining(strUploadedTrainingModel)
        val intent = Intent(this, UploadTrainingActivity::class.java)
        intent.putExtra("editTraining", true)
        intent.putExtra("userId", model.userId)
        intent.putExtra("itemJSON", Gson().toJson(model))
        intent.putExtra("ProgrammeStatus", model.status)
        startActivityForResult(intent, 1156)
    }

    /**
     * Same as editTraining, but the JSON comes from the home data and is read with the key names
     * of parseUploadedTrainingFromHome.
     */
    override fun editTrainingForHomeData(arguments: HashMap<*, *>) {
        var strUploadedTrainingModel = ""
        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "uploadTrainingModel" -> {
                    strUploadedTrainingModel = value as String
                }
            }

        }
        val model = parseUploadedTrainingFromHome(strUploadedTrainingModel)
        val intent = Intent(this, UploadTrainingActivity::class.java)
        intent.putExtra("editTraining", true)
        intent.putExtra("userId", model.userId)
        intent.putExtra("itemJSON", Gson().toJson(model))
        intent.putExtra("ProgrammeStatus", model.status)
        startActivityForResult(intent, 1156)
    }

    /**
     * moduleTitle must be a String; when it is absent the title stays empty and no module matches.
     */
    override fun openTab(arguments: HashMap<*, *>) {
        var title = ""
        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "moduleTitle" -> {
                    title = value as String
                }
            }
        }
        openTabsAccordingToModule(title)
    }


    /**
     * Passes the given context through unchanged.
     */
    override fun attachBaseContext(baseContext: Context?) {
        val context: Context? = baseContext
        super.attachBaseContext(context)
    }

    /**
     * finish is called only when the activity is not already finishing; if that check throws,
     * finish is still tried from the catch.
     */
    override fun exitApp() {
        try {
            // First check if activity is still available
            if (!isFinishing) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback - try finishing anyway
            finish()
        }
    }

    /**
     * Matches the module title ignoring case; a title with no branch, like Check In/Out and
     * Telematics, does nothing. e-Checklist opens only when ModuleGuard allows the "e_checklists"
     * module, and Check a Card opens only after PrintCardManager reports success.
     */
    private fun openTabsAccordingToModule(key: String) {
        // Check for the Right Tab and Open the corrent Activity
        if (key.equals("e-Learning", ignoreCase = true)) {
            val intent = Intent(this, MyTrainingsActivity::class.java)
            startActivity(intent)
        } else if (key.equals("Manual Assessments", ignoreCase = true)) {
            val intent = Intent(this, AssessmentToDoActivity::class.java)
            intent.putExtra("isFromNVQAccessor", true)
            startActivity(intent)
            FirebaseSwitchClass.onClickEventButton(
                this,
                Messages.getManualAssessmentsText(),
                ""
            )
        } else if (key.equals("Create Video", ignoreCase = true)) {
            FirebaseSwitchClass.onClickEventButton(this, "Create Video", "")
            val intent = Intent(this, CreateVideoActivity::class.java)
            startActivity(intent)
        } else if (key.equals("Reporting Dashboard", ignoreCase = true)) {
            FirebaseSwitchClass.onClickEventButton(this, Messages.getReportingDashboardText(), "")
            val intent = Intent(this, ReportingDashboardMainActivity::class.java)
            startActivity(intent)
        } else if (key.equals("Administration", ignoreCase = true)) {
            FirebaseSwitchClass.onClickEventButton(this, "Administration", "")
            val intent = Intent(this, AdministrationHelperActivity::class.java)
            startActivity(intent)
        } else if (key.equals("e-Checklist", ignoreCase = true)) {
            FirebaseSwitchClass.onClickEventButton(this, "e-Checklist", "")
            ModuleGuard.openModule("e_checklists",this,  {
                val intent = Intent(this, EFolderHomePageNew::class.java)
                startActivity(intent)
            }, {
                // Condition not met
            })
        } else if (key.equals("e-Competency", ignoreCase = true)) {
            FirebaseSwitchClass.onClickEventButton(this, "e-Competency", "")
            val intent = Intent(this, TrainingPassportNewMainActivity::class.java)
            startActivity(intent)
        } else if (key.equals("e-Training", ignoreCase = true)) {
            FirebaseSwitchClass.onClickEventButton(this, "e-Training", "")
            val intent = Intent(this, MentorSearchMainActivity::class.java)
            startActivity(intent)
        } else if (key.equals("Check In/Out", ignoreCase = true)) {
            // Nothing to open for this module
        } else if (key.equals("Check a Card", ignoreCase = true)) {
            val userId = Ut.getUserID(this)
            val organId = Ut.getOrgID()
            PrintCardManager.checkPrintACardPermission(
                this, userId,
                organId, object : PrintCardResponseCallBack {
            override fun onCompleted(isSuccess: Boolean, error: String?, isOrganPermission: Boolean) {
                try {
                    Ut.hideProgressBar()
                    if (isSuccess) {
                        val intent = Intent(this@HomeScreenHelperActivity, CheckCardHelperActivity::class.java)
                        startActivity(intent)
                    } else {
                        // Shows the error text from the check when it is non-empty, and a fixed
                        // message about missing card and results otherwise.
                        Ut.showAlertMessageWithTitle(
                            if (!error!!.isEmpty()) error else "Training Card and Users " +
                                    "Training Results are not available.", this@HomeScreenHelperActivity,
                            "Card Permission", "Close"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Ut.hideProgressBar()
                }
            }})
        } else if (key.equals("Telematics", ignoreCase = true)) {
            // Nothing to open for this module
        }
    }

    /**
     * Maps the uploaded-training JSON onto UploadedTrainingModel; optString gives an empty string
     * for a missing key, and on Android an explicit JSON null comes back as the text "null".
     * Malformed JSON makes the JSONObject constructor throw JSONException.
     */
    fun parseUploadedTraining(jsonStr: String): UploadedTrainingModel {
        val obj = JSONObject(jsonStr)
        val model = UploadedTrainingModel()

        model.userId = obj.optString("UserID", "")
        model.organId = obj.optString("OrganID", "")
        model.providerID = obj.optString("ProviderID", "")
        model.trainingID = obj.optString("TrainingID", "")
        model.trainingTitle = obj.optString("TrainingTitle", "")
        model.providerName = obj.optString("ProviderName", "")
        model.certImageURL = obj.optString("CertImageURL", "")
        model.completionDate = obj.optString("CompletionDate", "")
        model.validityDuration = obj.optString("ValidityDuration", "")
        model.competencyGroupId = obj.optString("CompetencyGroupId", "")
        model.setRunNo(obj.optString("RunNo", ""))
        model.expiry = obj.optString("Expiry", "")
        model.status = obj.optString("Status", "")
        model.cssClass = obj.optString("CssClass", "")
        model.certficateUploaded = obj.optString("CertficateUploaded", "")
        model.assignmentDate = obj.optString("AssignmentDate", "")
        model.customExpireDate = obj.optString("CustomExpirDate", "")

        return model
    }

    /**
     * Same mapping as parseUploadedTraining with the home-data key names: CBTTitle for the title,
     * Logo for the image URL, ValidDuration, ReportStatus for the status, DATE for the assignment
     * date and date for the custom expiry. JSON keys are case-sensitive, so DATE and date are read
     * as two separate fields.
     */
    fun parseUploadedTrainingFromHome(jsonStr: String): UploadedTrainingModel {
        val obj = JSONObject(jsonStr)
        val model = UploadedTrainingModel()

        model.userId = obj.optString("UserID", "")
        model.organId = obj.optString("OrganID", "")
        model.providerID = obj.optString("ProviderID", "")
        model.trainingID = obj.optString("TrainingID", "")
        model.trainingTitle = obj.optString("CBTTitle", "") // Mapped from "CBTTitle"
        model.providerName = obj.optString("ProviderName", "")
        model.certImageURL = obj.optString("Logo", "") // Mapped from "Logo"
        model.completionDate = obj.optString("CompletionDate", "")
        model.validityDuration = obj.optString("ValidDuration", "")
        model.competencyGroupId = obj.optString("CompetencyGroupId", "")
        model.setRunNo(obj.optString("RunNo", ""))
        model.expiry = obj.optString("Expiry", "")
        model.status = obj.optString("ReportStatus", "")
        model.cssClass = obj.optString("CssClass", "")
        model.certficateUploaded = obj.optString("CertficateUploaded", "")
        model.assignmentDate = obj.optString("DATE", "")
        model.customExpireDate = obj.optString("date", "")

        return model
    }

    /**
     * System trainings, which is also the default when the flag is absent, open the URL as public
     * media; other trainings first get a pre-signed URL and open it as private media, and an
     * IOException from that step is only logged.
     */
    fun printCertificateLocal(arguments: HashMap<*, *>) {
        var isSystemTrainingSelected: Boolean = true
        var url: String = ""
        arguments.forEach {
            val key = it.key
            val value = it.value
            when (key) {
                "isSystemTabSelected" -> {
                    isSystemTrainingSelected = value as Boolean
                }

                "url" -> {
                    url = value.toString()
                }
            }
        }
        if (isSystemTrainingSelected) {
            PreSignedURLClass.openPublicURLMedia(this, url)
        } else {
            try {
                val getURLFromAWS = PreSignedURLClass.setupPreAssignedURL(this, url)
                PreSignedURLClass.openPrivateURLMedia(this, getURLFromAWS)
            } catch (e: IOException) {
                Log.e("exception", e.message!!)
            }
        }
    }

    /**
     * Shows the dialog when the feedback setting equals "false" ignoring case, or when
     * isAutoPrompt is false, or when forceShow is true. So the automatic prompt from
     * getOrganUserDetails, with (true, false), appears only when the setting is "false", while
     * submitFeedBack with (false, false) always shows it.
     */
    fun showSurveyFeedbackAvailabilityAlert(isAutoPrompt: Boolean, forceShow: Boolean) {
        if (Ut.getAllowFeedbackSurvey(this).equals("false", ignoreCase = true) || !isAutoPrompt || forceShow) {
            val builder = AlertDialog.Builder(this)
            val view = layoutInflater.inflate(R.layout.dialog_survey_feedback, null)
            val btnSubmit = view.findViewById<MaterialButton>(R.id.btn_survey_submit)
            val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)
            val llButtons = view.findViewById<LinearLayout>(R.id.llDonotShowAgainCancel)
            val ratingBar = view.findViewById<RatingBar>(R.id.ratingBarSurveyFeedback)
            val tvRating = view.findViewById<TextView>(R.id.tvRating)
            val tvCounter = view.findViewById<TextView>(R.id.tvCounter)
            val tvRatingMessage: TextView? = view.findViewById(R.id.tvRatingMessage)
            val etFeedback = view.findViewById<KeyboardEditText>(R.id.surveyFeedbackEditText)
            etFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows the current length of the feedback text after every change.
                    tvCounter.text = (s?.length ?: 0).toString()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Move the submit button into the bottom button row
            btnSubmit.visibility = View.VISIBLE
            // The submit button is moved into the bottom row at position 0, and weight 1 with
            // width 0 lets it share the row width with the buttons already there.
            val params = btnSubmit.layoutParams as LinearLayout.LayoutParams
            params.weight = 1.0f
            params.width = 0
            (btnSubmit.parent as LinearLayout).removeView(btnSubmit)
            llButtons.addView(btnSubmit, 0)
            llButtons.childCount
            builder.setView(view)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()

            // Holds the chosen rating so the click and rating listeners can update it; 0 means
            // none has been chosen, and submit refuses to post in that case.
            val selectedRating = intArrayOf(0)
            val stars = arrayOf<ImageView?>(
                view.findViewById(R.id.star1),
                view.findViewById(R.id.star2),
                view.findViewById(R.id.star3),
                view.findViewById(R.id.star4),
                view.findViewById(R.id.star5)
            )
            btnSubmit.setOnClickListener {
                if (selectedRating[0] > 0) {
                    submitSurvey(etFeedback.text.toString(), selectedRating[0], dialog, false)
                } else {
                    Ut.showErrorCustomToast(this, "Please provide a rating to submit the Feedback")
                }
            }
            // Closes the dialog; for an automatic prompt that is not forced it still posts the
            // survey with IsCancelled true and whatever rating was chosen, possibly 0.
            btnCancel.setOnClickListener {
                dialog.dismiss()
                if (isAutoPrompt && !forceShow) {
                    submitSurvey(etFeedback.text.toString(), selectedRating[0], dialog, true)
                }
            }
            // Rating changes from the bar set the rating and the labels but do not redraw the star
            // images; tvRatingMessage must exist in the layout because of the !!.
            ratingBar.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
                override fun onRatingChanged(bar: RatingBar?, rating: Float, fromUser: Boolean) {
                    selectedRating[0] = rating.toInt()
                    tvRating.text = "${rating.toInt()}/5"
                    setRatingText(rating, tvRatingMessage!!)
                }
            })
            // Each star captures its own value, so tapping the third star, index 2, selects 3 and
            // fills the first three images.
            for (i in 0 until 5) {
                val rating = i + 1
                stars[i]!!.setOnClickListener {
                    selectedRating[0] = rating
                    Log.d("DEBUGStar", "Selected rating: $rating")
                    updateStars(rating, stars)
                    tvRating.text = "$rating/5"
                    setRatingText(rating.toFloat(), tvRatingMessage!!)
                }
            }
        }
    }

    /**
     * Stars whose index is below the rating are filled and the rest are empty; a rating of 3 fills
     * indices 0 to 2 and empties 3 and 4.
     */
    private fun updateStars(rating: Int, stars: Array<ImageView?>) {
        for (index in stars.indices) {
            stars[index]!!.setImageResource(if (index < rating) R.drawable.star_filled else R.drawable.star_empty)
        }
    }

    /**
     * The rating is rounded to the nearest whole star: 0 hides the message, 1 or 2 shows the
     * two-star text in red, 3 the three-star text in green, and 4 or more the higher text in
     * green; for example 2.5 rounds to 3.
     */
    fun setRatingText(rating: Float, textView: TextView) {
        val round = Math.round(rating)
        if (round == 0) {
            textView.visibility = View.GONE
            return
        }
        if (round <= 2) {
            textView.text = getString(R.string.message_for_two_star)
            textView.setTextColor(resources.getColor(R.color.is_colorRed_EF5350))
            textView.visibility = View.VISIBLE
            return
        }
        if (round == 3) {
            textView.text = getString(R.string.message_for_three_star)
            textView.setTextColor(resources.getColor(R.color.is_colorGreen_00C475))
            textView.visibility = View.VISIBLE
            return
        }
        if (round >= 4) {
            textView.text = getString(R.string.message_for_above_three_star)
            textView.setTextColor(resources.getColor(R.color.is_colorGreen_00C475))
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Posts the feedback to PostFeedbackSurveyData with the rating sent as text. On success the
     * dialog closes if still open, and a submitted rating of 4 or more leads to the public review
     * prompt; on an expired token the token is refreshed and the same body is posted again; an
     * error is only logged and leaves the dialog open.
     */
    private fun submitSurvey(comment: String, rating: Int, dialog: AlertDialog, isCancelled: Boolean) {
        Ut.hideKeyboard(this)
        Ut.showISProgressBar(this)
        val url = ISHFWatchDogServices.URLeCheckList + "api/cbt/PostFeedbackSurveyData"
        val volleyRequests = ISVolleyRequests()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("Comment", comment)
            jsonObject.put("OrganID", Ut.getOrgID())
            jsonObject.put("ScaleValue", "" + rating)
            jsonObject.put("IsCancelled", isCancelled)
            jsonObject.put("UserID", Ut.getUserID(this))
        } catch (e: Exception) {
            // A failure while building the JSON body is rethrown as a RuntimeException.
            throw RuntimeException(e)
        }
        volleyRequests.postRequestGeneral(this, url, jsonObject)
        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(s: String?) {
                Ut.hideISProgressBar()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                if (!isCancelled && rating >= 4) {
                    showPublicReviewFeedBackAlert()
                }
            }

            override fun onTokenExpire(s: String?) {
                volleyRequests.refreshHISTokenWithUpdatedURL(this@HomeScreenHelperActivity, "RefreshToken")
            }

            override fun onTokenRefreshed(s: String?) {
                volleyRequests.postRequestGeneral(this@HomeScreenHelperActivity, url, jsonObject)
            }

            override fun onError(s: String?) {
                Ut.hideISProgressBar()
                Log.e("response", "$url: $s")
            }
        })
    }

    /**
     * Offers a public review after a high rating; the submit button opens a review page in a
     * Chrome custom tab with the user's UUID, user id and URL-encoded email.
     */
    fun showPublicReviewFeedBackAlert() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_public_review_feedback, null)
        val btnSubmit = view.findViewById<MaterialButton>(R.id.btn_review_submit)
        val llCancel = view.findViewById<LinearLayout>(R.id.ll_btnCancel)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        // On tablets the width is set to half the screen after show(), since the dialog window
        // sizes itself when it is shown; for example a 1600 px wide screen gives 800 px.
        if (Ut.isTablet(this)) {
            dialog.window!!.setLayout(
                (resources.displayMetrics.widthPixels * 0.5).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        btnSubmit.setOnClickListener {
            dialog.dismiss()
            WebUtils.showChromeCustomTab(
                this,
                "https://www.reviews.io/store/landing_new_review?store=store.example&user=" + Ut.getUUID(this) +
                        "&order_id=" + Ut.getUserID(this) + "&email=" + Uri.encode(Ut.getEmail()) +
                        "&products=&l=&type=company",
                false
            )
        }
        llCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Runs only when an organ id is set, and fetches GetOrganUserDetails for the current user and
     * organ. On success the details are stored through OrganUserDetails, then the automatic survey
     * prompt is checked and the home fragment is updated, in that order; an expired token is
     * refreshed and the same GET is repeated.
     */
    fun getOrganUserDetails() {
        if (Ut.getOrgID() != null && !Ut.getOrgID().equals("", ignoreCase = true)) {
            val url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetOrganUserDetails/" +
                    Ut.getUserID(this) + "/" + Ut.getOrgID()
            val volleyRequests = ISVolleyRequests()
            volleyRequests.makeGetRequestForPrintCertificate(this, url)
            supportFragmentManager.findFragmentById(R.id.frameLayoutMain)
            volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onSuccess(s: String?) {
                    OrganUserDetails().setOrganUserDetailsModel(s, this@HomeScreenHelperActivity)
                    showSurveyFeedbackAvailabilityAlert(true, false)
                    updateAssessmentToDoButton()
                }

                override fun onTokenExpire(s: String?) {
                    volleyRequests.refreshHISTokenWithUpdatedURL(this@HomeScreenHelperActivity, "RefreshToken")
                }

                override fun onTokenRefreshed(s: String?) {
                    volleyRequests.makeGetRequestForPrintCertificate(this@HomeScreenHelperActivity, url)
                }

                override fun onError(s: String?) {
                    Log.e("response", "" + s)
                }
            })
        }
    }

    /**
     * Has an effect only when the fragment in frameLayoutMain is a HomeFragment; any other
     * fragment, or none, is left alone.
     */
    fun updateAssessmentToDoButton() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.frameLayoutMain)
        if (fragment is HomeFragment) {
            fragment.setUIForAssessmentTodoTab()
            fragment.setSurveyFeedbackCard()
        }
    }

    /**
     * Collects the response id, user id and title; programmeID is read but not kept. The model
     * gets the trimmed title while Ut.showResponses receives the untrimmed one.
     */
    private fun openHISResponces(arguments: HashMap<*, *>) {
        var responseID = ""
        var userID = ""
        var programmeTitle = ""

        arguments.forEach {
            val key = it.key as String
            val value = it.value
            when (key) {
                "programmeTitle" -> {
                    if (value != null) {
                        programmeTitle = value.toString()
                    }

                }

                "userID" -> {
                    if (value != null) {
                        userID = value.toString()
                    }
                }

                "programmeID" -> {
                    if (value != null) {
                        value.toString()
                    }
                }

                "ResponseID" -> {
                    if (value != null) {
                        responseID = value.toString()
                    }
                }
            }
        }

        // Initialize the ISProgramme Model with
        // Response ID
        val programme = ISProgrammeModel()
        programme.ResponseID = responseID
        programme.programTitle = programmeTitle.trim()

        Ut.showResponses(
            this,
            responseID, userID, "eLearning",
            programmeTitle, programme
        )
    }


    /**
     * Handles the ISProgrammeCallBack result. With no Rate a Job row it creates a new
     * ISProgrammeViewModel and either opens the result summary or starts the programme through
     * ProgramManager; with a row it opens the summary, shows a message for MobileComplexityLevel 5
     * or 7, or builds the Rate a Job dialog. programmeModelOfflineV2 must be non-null on every
     * path that reads it.
     */
    override fun onProgrammeListFetched(
        programmeModelOfflineV2: ISProgrammeModel?,
        isError: Boolean)
    {

        if (singleRowDataRateAJob == null) {
            // only for rate a job, If modal is null then executed further else will be executed below.

            isProgrammeViewModel = ISProgrammeViewModel()
            Ut.hideProgressBar()
            // loadResultSummary is cleared before the summary screen opens, and the model is
            // stored in both static fields on Constants for that screen to read.
            if (Constants.loadResultSummary) {
                val mIntent = Intent(this, ISQuestionBaseActivity::class.java)
                Constants.loadResultSummary = false
                Constants.programmeModelOfflineV2 = programmeModelOfflineV2
                Constants.PROGRAM_MODEL = programmeModelOfflineV2
                mIntent.putExtra("isResultSummary", true)
                mIntent.putExtra("activity", "CompleteModuleActivity")
                mIntent.putExtra("eFolderEnums.sMyToDO", programmeModelOfflineV2!!.tabName)
                mIntent.putExtra("taskListId", "")
                mIntent.putExtra("showAbundonTraining", true)
                startActivity(mIntent)
            } else {
                // Builds a ProgramManager only when neither openProgrammeNewSystem nor
                // openHisProgrammeRateAJob has created one yet.
                if (!::programManager.isInitialized) {
                    programManager = ProgramManager(this)
                }
                programManager.startProgram(programmeModelOfflineV2!!, isError)
            }
        } else {
            // single Row Data for Rate a Job.

            Ut.hideProgressBar()
            // Same summary launch as above, except that the activity extra names
            // RateAJobHelperActivity.
            if (Constants.loadResultSummary) {
                val mIntent = Intent(this, ISQuestionBaseActivity::class.java)
                val gson = Gson()
                Constants.loadResultSummary = false
                Constants.programmeModelOfflineV2 = programmeModelOfflineV2
                Constants.PROGRAM_MODEL = programmeModelOfflineV2
                mIntent.putExtra("isResultSummary", true)
                mIntent.putExtra("activity", "RateAJobHelperActivity")
                mIntent.putExtra("eFolderEnums.sMyToDO", programmeModelOfflineV2!!.tabName)
                mIntent.putExtra("taskListId", "")
                mIntent.putExtra("showAbundonTraining", true)
                startActivity(mIntent)
            } else if (programmeModelOfflineV2!!.MobileComplexityLevel.equals(
                    "5",
                    ignoreCase = true
                )
            ) {
                Ut.isShowInformationMessageOnSnackBar(
                    resources.getString(
                        R.string.desktop_machines_only
                    ), this
                )
            } else if (programmeModelOfflineV2.MobileComplexityLevel.equals(
                    "7",
                    ignoreCase = true
                )
            ) {
                Ut.isShowInformationMessageOnSnackBar(
                    resources.getString(
                        R.string.web_and_ios_only
                    ), this
                )
            } else {
                val layoutInflaterAndroid = layoutInflater
                val view = layoutInflaterAndroid.inflate(R.layout.dialog_isprogram_model, null)
                // The user name is saved to preferences before the dialog is built.
                PreferenceConnector.writeString(
                    this,
                    PreferenceConnector.userName, getUserName()
                )

                // The views are bound to fields before setValuesInRecyclerViewRateAJob and
                // createTransparentDialogRateAJob, which both read them.
                continueBtn = view.findViewById(R.id.btn_continue)
                btnContinueEnable = view.findViewById(R.id.btn_continue_enable)
                startBtn = view.findViewById(R.id.btn_start)
                cancelBtn = view.findViewById(R.id.btn_cancel)
                progressbar = view.findViewById(R.id.is_progressbar)
                tvProgrammeTitle = view.findViewById(R.id.tv_programme_title)
                llRowContainer = view.findViewById(R.id.ll_row_container)
                startBtn.setBackgroundColor(resources.getColor(R.color.is_colorBlue_primary_1976D2))
                setValuesInRecyclerViewRateAJob(programmeModelOfflineV2)
                createTransparentDialogRateAJob(view, programmeModelOfflineV2, false)
            }

            //Reset the Boolean Value
            Constants.loadResultSummary = false
        }
    }

    /**
     * Builds the Rate a Job dialog but shows it only when the continue button is visible. When
     * setButtonsStatus hid that button, as it does for StateID 1, the programme starts at once
     * through ISProgrammeViewModel.startProgram and the dialog is never shown.
     */
    private fun createTransparentDialogRateAJob(
        dialogView: View,
        model: ISProgrammeModel,
        isContinue: Boolean
    ) {
        val llCancel = dialogView.findViewById<LinearLayout>(R.id.ll_cancel)
        val programId = model.programId
        val programmeTitle = model.ContentTitle
        val mBuilder = AlertDialog.Builder(
            this)
        mBuilder.setView(dialogView)
        mBuilder.setCancelable(false)
        val mAlertDialog = mBuilder.create()

        // On tablets the dialog width is 57 percent of the screen; a 1600 px wide screen gives 912
        // px.
        if (resources.getBoolean(R.bool.isTablet)) {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels

            val lp = WindowManager.LayoutParams()
            lp.copyFrom(mAlertDialog.window!!.attributes)
            lp.width = (width * 0.57f).toInt()
            mAlertDialog.window!!.attributes = lp
        }

        val params = llCancel.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 0, 0, Ut.getPixelFromDp(this, 15).toInt())
        llCancel.layoutParams = params
        cancelBtn.setOnClickListener { mAlertDialog.cancel() }
        // If the continue button is visible, starting again needs the warning dialog's
        // confirmation; otherwise the programme starts with the same arguments as the automatic
        // start below. In both cases the Rate a Job dialog then closes.
        startBtn.setOnClickListener {
            if (btnContinueEnable.visibility == View.VISIBLE) {
                // Show Warning Alert
                showWarningAlertForStartRateAJob(
                    mAlertDialog, programId, programmeTitle,
                    model, isContinue
                )
            } else {
                isProgrammeViewModel.startProgram(
                    Ut.getUserID(App.getContext()),
                    "false",
                    getUserName(), Ut.getOrgID(), "0", "0",
                    programId, programmeTitle, this, progressbar, false, model,
                    eFolderEnums.sMyToDO, model.taskListId, false, true
                )
            }

            if (mAlertDialog.isShowing) {
                mAlertDialog.cancel()
            }
        }

        // The text "Continue" resumes the saved progress through continueProgramme; any other text
        // starts the programme again with the eleventh argument set to true instead of false.
        btnContinueEnable.setOnClickListener {
            mAlertDialog.cancel()

            if (btnContinueEnable.text.toString().equals("Continue", ignoreCase = true)) {
                isProgrammeViewModel.continueProgramme(
                    Ut.getUserID(App.getContext()), getUserName(), programId, "0", programmeTitle,
                    this, model, eFolderEnums.sMyToDO, model.taskListId, true, false
                )
            } else {
                isProgrammeViewModel.startProgram(
                    Ut.getUserID(App.getContext()), "false", getUserName(), Ut.getOrgID(), "0", "0",
                    programId, programmeTitle, this, progressbar, true, model, eFolderEnums.sMyToDO,
                    model.taskListId, false, true
                )
            }
        }

        if (btnContinueEnable.visibility == View.GONE) {
            isProgrammeViewModel.startProgram(
                Ut.getUserID(App.getContext()),
                "false",
                getUserName(), Ut.getOrgID(), "0", "0",
                programId, programmeTitle, this, progressbar, false, model,
                eFolderEnums.sMyToDO, model.taskListId, false, true
            )
        } else {
            Handler(Looper.getMainLooper())
                .post { Ut.hideISProgressBar() }
            // When the visible button does not read as retake_test and the model hides the
            // continue option, the plain continue button is shown instead and the start button
            // reads re_start.
            if (btnContinueEnable.visibility == View.VISIBLE && (!btnContinueEnable.text.toString()
                    .equals(
                        getResources().getString(R.string.retake_test),
                        ignoreCase = true
                    ) && !model.showContinueOption)
            ) {
                continueBtn.visibility = View.VISIBLE
                btnContinueEnable.visibility = View.GONE
                startBtn.setText(R.string.re_start)
            }

            mAlertDialog.show()
        }
    }

    /**
     * Confirming closes both dialogs, deletes the saved modules of this programme (a failure there
     * is only printed) and starts the same programme again; declining closes only the warning.
     */
    fun showWarningAlertForStartRateAJob(
        alertDialog: AlertDialog, finalProgramId: String, finalProgramTitle: String,
        programmeModel: ISProgrammeModel, isFromContinue: Boolean
    ) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle("Warning!")
        builder.setCancelable(false)
        builder.setMessage(
            "Restarting the Rate a Job form will wipe your progress. " +
                    "Do you want to restart this Rate a Job form?"
        )

        builder.setPositiveButton(Messages.getBtnYes()) { dialog: DialogInterface, _: Int ->
            alertDialog.cancel()
            dialog.cancel()
            try {
                Ut.deleteSpecificSavedModules(
                    this,
                    programmeModel.programId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Re-Restart the same Programme
            isProgrammeViewModel.startProgram(
                Ut.getUserID(
                    App.getContext()
                ),
                "false",
                getUserName(),
                Ut.getOrgID(),
                "0",
                "0",
                finalProgramId,
                finalProgramTitle,
                this,
                progressbar,
                false,
                programmeModel,
                eFolderEnums.sMyToDO,
                programmeModel.taskListId,
                false,
                true
            )
        }
        builder.setNegativeButton(Messages.getBtnNo()) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Adds one row per name/value pair with a divider after each; a null pair gives empty text,
     * and a value equal to "null" ignoring case shows "-". When the model hides the continue
     * option, an info block with hiddenContinueMessage is appended, and setButtonsStatus runs
     * last. An exception is only printed, so rows added before it remain and setButtonsStatus may
     * not run.
     */
    private fun setValuesInRecyclerViewRateAJob(model: ISProgrammeModel) {
        try {
            val itemCount = model.nameValuePair.size
            for (i in 0 until itemCount) {
                val modelNVP = model.nameValuePair[i] as ISPRogrammeNameValueModel?

                val view = LayoutInflater.from(this).inflate(R.layout.row_is_programms, null)
                val tvCode = view.findViewById<TextView>(R.id.tv_program_code)
                val tvCodeValue = view.findViewById<TextView>(R.id.tv_program_status)

                tvCode.text = if (modelNVP == null) "" else modelNVP.name
                if (modelNVP != null && modelNVP.value.equals("null", ignoreCase = true)) {
                    tvCodeValue.text = "-"
                } else {
                    tvCodeValue.text = modelNVP?.value ?: ""
                }
                // set data in textviews
                tvProgrammeTitle.text = model.ContentTitle

                llRowContainer.addView(view)
                llRowContainer.addView(drawLine())
            }


            if (!model.showContinueOption) {
                val li = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The info block gets 10 dp margins on the left, top and right and none at the
                // bottom.
                li.setMargins(
                    Ut.getPixelFromDp(this, 10).toInt(),
                    Ut.getPixelFromDp(this, 10).toInt(),
                    Ut.getPixelFromDp(this, 10).toInt(), 0
                )

                val mView = LayoutInflater.from(this).inflate(R.layout.for_restart_layout, null)
                val layoutInfo = mView.findViewById<LinearLayout>(R.id.layoutInfo)
                val tvTitle = mView.findViewById<TextView>(R.id.tvTitle)

                layoutInfo.visibility = View.VISIBLE
                tvTitle.text = model.hiddenContinueMessage

                layoutInfo.layoutParams = li
                llRowContainer.addView(mView)
            }
            setButtonsStatus(model)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(error: String?) {
        TODO("Not yet implemented")
    }


    /**
     * Returns a full-width divider 1 pixel high in dark gray.
     */
    private fun drawLine(): View {
        val line = View(this)
        line.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 1
        )
        line.setBackgroundColor(Color.DKGRAY)
        return line
    }

    /**
     * StateID 2 shows the re-start text and the continue button; StateID 1 shows the plain
     * continue view, hides the continue button and shows the start text; any other state leaves
     * the buttons as the layout defines them.
     */
    private fun setButtonsStatus(model: ISProgrammeModel) {
        tvProgrammeTitle.text = model.ContentTitle
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD)
        if (model.StateID.equals("2", ignoreCase = true)) {
            startBtn.setText(R.string.re_start)
            continueBtn.visibility = View.GONE
            btnContinueEnable.visibility = View.VISIBLE
        } else if (model.StateID.equals("1", ignoreCase = true)) {
            continueBtn.visibility = View.VISIBLE
            btnContinueEnable.visibility = View.GONE
            startBtn.setText(R.string.start)
        }
    }


    /**
     * Reads trainee_AKA from the login model opened through LoginDetailsViewModel; an exception is
     * logged and gives an empty name.
     */
    private fun getUserName(): String {
        val realmInstance = LoginDetailsViewModel.openDBForModel(this)
        return try {
            val loginModel = realmInstance.trainee_AKA

            loginModel
        } catch (e: Exception) {
            BaseActivity.printLog(e.message)
            ""
        }
    }


    /**
     * Passes the session's organ, user id, email and name, with isUserView set to true.
     */
    private fun openRDUserUserDetailsActivity(sessionModel: SessionModel) {
        val intent = Intent(this, UserDetailsActivity::class.java)
        intent.putExtra("OrganID", sessionModel.organID)
        intent.putExtra("userID", sessionModel.userID)
        intent.putExtra("email", sessionModel.email)
        intent.putExtra("personName", sessionModel.userName)
        intent.putExtra("isUserView", true)
        startActivity(intent)
    }

    /**
     * Builds a SessionModel from the Flutter arguments. value?.toString().toString() turns a
     * missing value into the text "null", while organID, showSystemTrainings and isArchived are
     * cast and throw on a wrong type; an exception stops the loop and is logged. userName and
     * personName both set userName, so the later key in the map's order wins, and
     * showUploadTrainings is always true.
     */
    fun setSessionModel(arguments: HashMap<*, *>): SessionModel {
        val sessionModel = SessionModel()
        try {
            arguments.forEach {
                val key = it.key as String
                val value = it.value
                when (key) {
                    "organID" -> {
                        sessionModel.organID = value as String
                    }

                    "userID" -> {
                        sessionModel.userID = value?.toString().toString()
                    }

                    "userName" -> {
                        sessionModel.userName = value?.toString().toString()
                    }

                    "email" -> {
                        sessionModel.email = value?.toString().toString()
                    }

                    "showSystemTrainings" -> {
                        sessionModel.showSystemTrainings = value as Boolean
                    }

                    "personName" -> {
                        sessionModel.userName = value?.toString().toString()
                    }

                    "isArchived" -> {
                        sessionModel.isArchived = value as Boolean
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("openElearningModule: ", e.toString())
        }
        sessionModel.showUploadTrainings = true
        return sessionModel
    }

    override fun openElearningModule(arguments: HashMap<*, *>) {
        val sessionModel = setSessionModel(arguments)
        openUserMyResultsActivity(sessionModel)
    }


    private fun openUserMyResultsActivity(sessionModel: SessionModel) {
        val intent = Intent(this, UserMyResultsActivity::class.java)
        intent.putExtra("sessionModel", Gson().toJson(sessionModel))
        startActivity(intent)
    }

    override fun openDetailsModuleReportingDashboard(arguments: HashMap<*, *>) {
        val sessionModel = setSessionModel(arguments)
        openRDUserUserDetailsActivity(sessionModel)
    }

    /**
     * Compares the code with the language of the first application locale, or with an empty string
     * when no application locale is set. Only a different code, for example "fr" when the app is
     * on "en", updates the locale through LocaleHelper and stores it under LastSetLocale.
     */
    fun setTranslatedLanguageInLocale(languageCode: String) {
        val mLastSetLocale = if (!AppCompatDelegate.getApplicationLocales().isEmpty) {
            AppCompatDelegate.getApplicationLocales().get(0)!!.language
        } else {
            ""
        }
        if (languageCode != mLastSetLocale) {
            LocaleHelper().setLocale(
                this.applicationContext,
                languageCode
            )
            PreferenceConnector.writeString(
                this@HomeScreenHelperActivity,
                "LastSetLocale", languageCode
            )
            Log.e("SettingNewLocale:", "$languageCode was: $mLastSetLocale")
        }
    }

    /**
     * Maps the stored language name to its two-letter code, ignoring case; any other name,
     * including an empty one, gives "en".
     */
    fun getLocalSelectedLanguage(context: Context): String {
        val locale = LanguagePreferences.getLanguage(context)
        val languageCode: String = when {
            locale.equals("Dutch", ignoreCase = true) -> "nl"
            locale.equals("French", ignoreCase = true) -> "fr"
            locale.equals("German", ignoreCase = true) -> "de"
            locale.equals("Hungarian", ignoreCase = true) -> "hu"
            locale.equals("Italian", ignoreCase = true) -> "it"
            locale.equals("Latvian", ignoreCase = true) -> "lv"
            locale.equals("Polish", ignoreCase = true) -> "pl"
            locale.equals("Portuguese", ignoreCase = true) -> "pt"
            locale.equals("Romanian", ignoreCase = true) -> "ro"
            locale.equals("Russian", ignoreCase = true) -> "ru"
            locale.equals("Spanish", ignoreCase = true) -> "es"
            locale.equals("Ukrainian", ignoreCase = true) -> "uk"
            else -> "en"
        }
        return languageCode
    }


    /**
     * The response map is cast unchecked, and the helper is given this activity as its
     * OnOtpProcessedListener, so the outcome returns through onOtpProcessed.
     */
    override fun processUserOTP(response: HashMap<*, *>) {
        MultiFactorAuthenticationHelperClass(this, response as HashMap<Any?, Any?>, this)
    }

    /**
     * Sends the OTP result to Flutter so the login can finish there.
     */
    override fun onOtpProcessed(isComplete: Boolean) {
        engineBindings.loginAfterSuccessfulOtpVerification(isComplete)
    }


    /**
     * The update check result goes back to Flutter through sendResultBackInFlutter; the lambda
     * returns true to checkVersion.
     */
    override fun checkCriticalUpdate() {
        val appVersionHelperClass = AppV2HelperClass(this)
        appVersionHelperClass.checkVersion { isUpdateAvailable ->
            engineBindings.sendResultBackInFlutter(isUpdateAvailable)
            true
        }
    }

    override fun openRateJobModule(arguments: HashMap<*, *>) {
        openHisProgrammeRateAJob(arguments)
    }

    /**
     * Builds the Rate a Job row from the task list id, title and programme id, with the id stored
     * as AssetCode. Because this leaves singleRowDataRateAJob non-null, a later
     * onProgrammeListFetched takes the Rate a Job branch, and a new ProgramManager is created
     * before the preview sheet is shown with the "Rating" label.
     */
    private fun openHisProgrammeRateAJob(arguments: HashMap<*, *>) {
        var taskListId = ""
        var title = ""
        var programmeId = ""
        arguments.forEach {
            val key = it.key as String
            val value = it.value
            when (key) {
                "programmeTitle" -> {
                    value?.toString()?.let {
                        title = it
                    }
                }
                "taskListID" -> {
                    value?.toString()?.let {
                        taskListId = it
                    }
                }
                "programmeID" -> {
                    value?.toString()?.let {
                        programmeId = it
                    }
                }
            }
        }
        singleRowDataRateAJob = RealmElabelHomeAssetModel().also { it.tasklistId = taskListId }
        singleRowDataRateAJob?.ELA_Title = title
        singleRowDataRateAJob?.AssetCode = programmeId
        programManager = ProgramManager(this)
        val previewProgramManager = PreviewProgramManager(this)
        previewProgramManager.showBottomsheetPreviewProgram(
            null,
            "Rating",
            singleRowDataRateAJob, null, null, null
        )
    }


    /**
     * Creates a new ISProgrammeViewModel, which the Rate a Job dialogs later use, and starts it
     * with the row's AssetCode, title and task list id; a null row passes null for all three.
     */
    fun openProgram(hisToDo: RealmElabelHomeAssetModel?) {
        isProgrammeViewModel = ISProgrammeViewModel()
        isProgrammeViewModel.initProgramme(
            hisToDo?.AssetCode,
            hisToDo?.ELA_Title,
            this@HomeScreenHelperActivity,
            true,
            false, hisToDo?.tasklistId, false,
            "null", ""
        )
    }

    /**
     * Saves the image behind the URI and passes the saved path to the photo callback; a null path
     * fails at the !! and is caught, so the callback is not called.
     */
    private fun setResultAfterChoosingPhotoFromUri(uri: Uri) {
        try {
            val bitmap = Ut.getImageBitmapWithImagePath(uri, this)
            val profilePath = Ut.saveImage(bitmap, this)
            photoPickerCallback(
                profilePath!!
            )
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Stores the callback, then opens a document picker limited to the two Excel MIME types;
     * allowedExtensions is not read. Assigning intent here goes through setIntent, so later
     * getIntent() calls in this activity return this picker intent.
     */
    override fun openFilePickerAdministration(
        allowedExtensions: ArrayList<*>,
        callBack: (Any?) -> Unit,
    ) {
        try {
            fileSelectionCallBack = callBack

            intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/vnd.ms-excel"
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                )
            )
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 1015)

        } catch (e: Exception) {
            Log.e("openFilePicker: ", e.toString())

        }
    }


    /**
     * Asks for the current user's e-Checklist administration permission in the current organ and
     * stores the CheckeFolderPermissions value under iseChecklistAdminPermission; a parse error or
     * a failed request leaves the stored value as it was.
     */
    fun getEChecklistAdminPermission() {
        // Construct the URL
        val url = ISHFWatchDogServices.URLeCheckList +
                "api/cbt/CheckeFolderPermissions/" +
                Ut.getOrgID() + "/Users/" +
                Ut.getUserID(this) +
                "/e-Checklists/Administration"

        // Call the ApiClient GET method
        ApiClient.get(url, object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                Log.d("GET Response", response)
                try {
                    val jsonObject = JSONObject(response)
                    val isAdminPermissionSet = Utility.getBooleanFromJsonObj(
                        jsonObject,
                        "CheckeFolderPermissions"
                    )
                    PreferenceConnector.writeBoolean(
                        this@HomeScreenHelperActivity,
                        "iseChecklistAdminPermission", isAdminPermissionSet
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onError(error: String) {
                Log.e("GET Error", error)
            }
        }, this)
    }

    companion object
}
