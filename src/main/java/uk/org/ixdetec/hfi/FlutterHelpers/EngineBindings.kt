package uk.org.ixdetec.hfi.FlutterHelpers

import android.app.Activity
import android.content.Context
import android.util.Log

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.File
import java.io.IOException
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining
import uk.org.ixdetec.hfi.HelperClass.PermissionsHelperClass
import uk.org.ixdetec.hfi.HelperClass.UserDataHelperClass
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel
import uk.org.ixdetec.hfi.Login.LoginModel
import uk.org.ixdetec.hfi.Login.UserDataModel
import uk.org.ixdetec.hfi.RealmObjects.CredentialsSettings
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.api_client.ApiClient

/**
 * One Flutter screen's engine, started from the app's FlutterEngineGroup on initialRoute, and the
 * method channel to it. Calls from Dart run the EngineBindingsDelegate method of the same name;
 * the other methods here send calls to Dart.
 */
class EngineBindings(var context: Context, var delegate: EngineBindingsDelegate, initialRoute: String) :
    DataModelObserver {

    // The hosts name the delegate and route arguments in three ways; all make the same bindings.
    constructor(context: Context, activity: HomeScreenHelperActivity, initialRoutes: String) :
            this(context, activity as EngineBindingsDelegate, initialRoutes)

    constructor(context: Activity, exitDelegate: EngineBindingsDelegate, channelName: String) :
            this(context as Context, exitDelegate, channelName)

    val engine: FlutterEngine
        @JvmName("engine") get

    private val channel: MethodChannel

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var detached = false

    /** Request code of the crop screen (StillCameraForTraining.cropThePhotoAfterResult). */
    val CROP_REQUEST_CODE = 3

    /** The pending "cropImage" call, answered by the host activity with the cropped image path. */
    var cropResultCallback: MethodChannel.Result? = null

    init {
        val app = context.applicationContext as App
        engine = app.engines.createAndRunEngine(context, DartExecutor.DartEntrypoint.createDefault(), initialRoute)
        channel = MethodChannel(engine.dartExecutor.binaryMessenger, Constants.flutterMainMethodChannel)
    }

    /** For the hosts that ask for the engine by its getter. */
    fun getEngine(): FlutterEngine = engine

    fun attach() {
        detached = false
        DataModel.instance.addObserver(this)
        channel.setMethodCallHandler { call, result -> onMethodCall(call, result) }
    }

    /** The engine is destroyed with its screen. */
    fun detach() {
        detached = true
        DataModel.instance.removeObserver(this)
        channel.setMethodCallHandler(null)
        engine.destroy()
    }

    fun isDetached(): Boolean = detached

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        try {
            when (call.method) {
                "onExit" -> delegate.onExit()
                "openTab" -> delegate.openTab(call.arguments())
                "openSystemTrainingsTab" -> delegate.openSystemTrainingsTab(call.arguments())
                "openEChecklistAssets" -> delegate.openEChecklistAssets(call.arguments())
                "openEChecklistMyeFoldersTab" -> delegate.openEChecklistMyeFoldersTab()
                "openEChecklistMyToDoTab" -> delegate.openEChecklistMyToDoTab()
                "openQRCodeScanner" -> delegate.openQRCodeScanner()
                "previewProgramme" -> delegate.previewProgramme(call.arguments())
                "openActionMyToDo" -> delegate.openActionMyToDo(call.arguments())
                "openProgramme" -> delegate.openProgramme(call.arguments())
                "openDetailsModuleReportingDashboard" -> delegate.openDetailsModuleReportingDashboard(call.arguments())
                "openNotifications" -> delegate.openNotifications(call.arguments())
                "openRateJobModule" -> delegate.openRateJobModule(call.arguments())
                "checkCriticalUpdate" -> delegate.checkCriticalUpdate()
                "exitApp" -> delegate.exitApp()
                "printCertificate" -> delegate.printCertificate(call.arguments())
                "openElearningModule" -> delegate.openElearningModule(call.arguments())
                "editTraining" -> delegate.editTraining(call.arguments())
                "editTrainingForHomeData" -> delegate.editTrainingForHomeData(call.arguments())
                "uploadTraining" -> delegate.uploadTraining(call.arguments())
                "processUserOTP" -> delegate.processUserOTP(call.arguments())
                "submitFeedBack" -> delegate.submitFeedBack()
                "openUploadedTrainingsTab" -> delegate.openUploadedTrainingsTab(call.arguments())
                "onVideoEdited" -> delegate.onVideoEdited(call.arguments())
                "openDocument" -> delegate.openDocument(call.arguments())
                "playVideo" -> delegate.playVideo(call.arguments())
                "viewHISResponses" -> delegate.viewHISResponses(call.arguments())
                // These answer later, through their callback or the host activity.
                "choosePhoto" -> {
                    delegate.choosePhoto { path -> result.success(path) }
                    return
                }
                "openFilePickerAdministration" -> {
                    delegate.openFilePickerAdministration(call.arguments()) { files -> result.success(files) }
                    return
                }
                "cropImage" -> {
                    cropResultCallback = result
                    StillCameraForTraining.cropThePhotoAfterResult(context as Activity, File(call.arguments<String>()))
                    return
                }
                "completeLogin" -> {
                    val loginResponse = JSONObject(call.argument<Map<*, *>>("loginResponse")!!)
                    val loginRequest = JSONObject(call.argument<Map<*, *>>("loginRequest")!!)
                    scope.launch(Dispatchers.IO) { completeLogin(loginResponse, loginRequest, result) }
                    return
                }
                "isPhotographDownloaded" -> {
                    scope.launch { result.success(isPhotographDownloaded()) }
                    return
                }
                else -> {
                    result.notImplemented()
                    return
                }
            }
            result.success(null)
        } catch (e: JSONException) {
            result.error("JSONException", e.message, null)
        }
    }

    fun navigateToLogin(arguments: Any) = channel.invokeMethod("navigateToLogin", arguments)

    fun showNotificationsInFlutter() = channel.invokeMethod("showNotificationsInFlutter", null)

    fun sendQRCodeDataToFlutter(qrCodeData: String) = channel.invokeMethod("sendQRCodeDataToFlutter", qrCodeData)

    fun sendResultBackInFlutter(result: Boolean) = channel.invokeMethod("sendResultBackInFlutter", result)

    fun refreshDataBackInFlutter(refresh: Boolean) = channel.invokeMethod("refreshDataBackInFlutter", refresh)

    fun triggerRateAJobRefresh() = channel.invokeMethod("triggerRateAJobRefresh", null)

    fun updateUploadedTrainingInFlutter(updated: Boolean) =
        channel.invokeMethod("updateUploadedTrainingInFlutter", updated)

    fun refreshErgonomicsScreen() = channel.invokeMethod("refreshErgonomicsScreen", null)

    fun loginAfterSuccessfulOtpVerification(isComplete: Boolean) =
        channel.invokeMethod("loginAfterSuccessfulOtpVerification", isComplete)

    /** Logs the user of a sign-in link in natively, as a completed login's user record is stored, then tells Dart. */
    fun loginUser(userObject: JSONObject) {
        UserDataCallback(this).userData(userObject)
        channel.invokeMethod("loginUser", userObject.toString())
    }

    /** Sent by FlutterBroadcasts when the connection changes or the screen returns. */
    fun sendConnectionStatusToFlutter(isInternetConnected: Boolean, timezoneId: String?) =
        channel.invokeMethod(
            "sendConnectionStatusToFlutter",
            hashMapOf("isInternetConnected" to isInternetConnected, "timezoneId" to timezoneId)
        )

    /** Opens the app's Realm (creating its key the first time) before the login is stored. */
    fun initializeDatabases(context: Context) {
        if (!RealmSaveRestoreHelper.ifRealmKeyExists(context)) {
            RealmSaveRestoreHelper.createRealmEncryptionKey(context)
            RealmSaveRestoreHelper.createRealmEncryptionKeyCreate(context)
        }
        RealmSaveRestoreHelper.initRealm(context).close()
    }

    /**
     * Stores the login that Dart completed: the user id ("uuid"), the login flag (SP_IS_USER_LOGIN,
     * which push messages check), the organisation and user name signed in with (posted by the token refresh) and
     * the user's details from the login ("userinfo": user id, login record, level), so the app counts
     * as logged in (HomeUtils.isUserLogin) and its caller reads them next. Then, as the native login
     * and MainActivity do, the organisation's settings and the S3 settings are fetched, and the
     * full user record (UserDataCallback).
     */
    fun onPostSuccessResponse(context: Context, response: String, loginJSON: JSONObject) {
        val responseJson = JSONObject(response)
        val userId = Ut.getString("uuid", responseJson).replace("\"", "")
        context.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE).edit()
            .putString(Constants.SP_UID, userId)
            .putBoolean(Constants.SP_IS_USER_LOGIN, true)
            .apply()
        PreferenceConnector.writeString(context, "ORG", loginJSON.optString("p_sOrganIdent"))
        PreferenceConnector.writeString(context, "PersonIdent", loginJSON.optString("p_sPersonIdent"))
        UserDataCallback(this).userData(responseJson.optJSONObject("userinfo") ?: JSONObject())
        ApiClient.get(ISHFWatchDogServices.URLeCheckList + "api/cbt/GetOrganLevelAllPermission/" + Ut.getOrgID() + "/Availability",
            object : ApiClient.ApiCallback {
                override fun onSuccess(response: String) = PermissionsHelperClass(context).storePermissionsInPreferences(response)
                override fun onError(error: String) { Log.e("EngineBindings", "organisation settings: $error") }
            }, context)
        CredentialsSettings(context).updateCognitoSettings(userId)
        UserDataHelperClass.getUserData(userId, context, UserDataCallback(this))
    }

    /** Keeps the user record from getUserDetailsByUUID: preferences, the login record and the Realm user. */
    fun saveUserDataAfterAPIRefresh(userData: JSONObject, userId: String) {
        saveUserDetailsJSON(userData)
        Ut.setUserID(context, Ut.getString("UserID", userData))
        LoginDetailsViewModel.storeFirstAndLastNameInPreferences(userData, context)

        val user = LoginModel()
        user.UID = userId
        user.TRID = Ut.getString("Trainee Remote ID", userData)
        user.trainee_AKA = Ut.getString("Trainee AKA", userData)
        user.super_User_Type = Ut.getString("Super User Type", userData)
        user.super_User_Name = Ut.getString("Super User Name", userData)
        user.photograph = photographURL(userData)
        user.organ_Name = Ut.getString("Organ Name", userData)
        user.organ_class = Ut.getString("Organ ID", userData)
        user.mobile_phone = Ut.getString("Mobile Phone", userData).takeIf { it != "-" } ?: ""
        user.org = PreferenceConnector.readString(context, "ORG", null)
        user.isCreateTrainingAllowed = isAllowed(userData, "Permission Create Training")
        user.isWorkplaceReportingAllowed = isAllowed(userData, "Permission Workplace Reporting")
        user.isTrainingPassportAllowed = isAllowed(userData, "Permission Training Passport")
        user.areMobileAppsAllowed = isAllowed(userData, "Permission Mobile-Apps")
        Ut.saveReportingDashboardPermission(isAllowed(userData, "Permission ReportingDashboard"), context, user.TRID)
        Ut.saveMyDashboardPermission(isAllowed(userData, "Permission MyDashboard"), context, user.TRID)
        Ut.saveAdministrationPermission(isAllowed(userData, "Permission Administration"), context, user.TRID)
        Ut.saveUserManagementPermission(isAllowed(userData, "Permission User Management"), context, user.TRID)
        Ut.saveGroupManagementPermission(isAllowed(userData, "Permission Group Management"), context, user.TRID)
        Ut.saveSecuritySettingsPermission(isAllowed(userData, "Permission Security Settings"), context, user.TRID)

        val loginDatabaseHandler = LoginDatabaseHandler(context)
        if (loginDatabaseHandler.Exists(userId)) {
            loginDatabaseHandler.updateLogin(user)
        } else {
            loginDatabaseHandler.inserLogin(user)
        }
        loginDatabaseHandler.closeDB()

        UserDataModel().parseUserProfileFromJson(userData.toString(), context)
    }

    /** The user's level, for role-based features. */
    fun saveUserLevelToPreferences() {
        PreferenceConnector.writeString(context, "USER_LEVEL", Ut.getSuperUserType(Ut.getUserLevel(context)))
    }

    private fun saveUserDetailsJSON(userDetails: JSONObject) {
        context.getSharedPreferences(Constants.SP_APP_JSON, Context.MODE_PRIVATE).edit()
            .putString(Constants.SP_USER_DETAILS_JSON, userDetails.toString())
            .apply()
    }

    private fun isAllowed(userData: JSONObject, permission: String): Boolean =
        Ut.getString(permission, userData).equals("Allow", ignoreCase = true)

    /** ftp users keep their photograph under "Photograph", the others under "PhotographS3". */
    private fun photographURL(userData: JSONObject): String =
        if (Ut.getString("Access_Mode", userData).equals("ftp", ignoreCase = true))
            Ut.getString("Photograph", userData)
        else Ut.getString("PhotographS3", userData).ifEmpty { Ut.getString("Photograph", userData) }

    /** Fetches the user's photograph in the background; the result is not waited for. */
    fun downloadPhotograph() {
        scope.launch { isPhotographDownloaded() }
    }

    /**
     * Saves the photograph named in the stored user details to photographFile(userId). False when
     * there is none or the download fails.
     */
    suspend fun savePhotographImageByUID(userId: String): Boolean = withContext(Dispatchers.IO) {
        val userJSON = HomeUtils.getJSON(Constants.SP_USER_DETAILS_JSON, context) ?: return@withContext false
        val photographURL = photographURL(JSONObject(userJSON))
        if (userId.isEmpty() || !photographURL.startsWith("http")) return@withContext false
        try {
            val file = photographFile(context, userId)
            file.parentFile?.mkdirs()
            URL(photographURL).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            true
        } catch (e: IOException) {
            Log.e("EngineBindings", "photograph download failed: $e")
            false
        }
    }

    companion object {
        /** Where the user's downloaded photograph is kept. */
        @JvmStatic
        fun photographFile(context: Context, userId: String): File =
            File(context.filesDir, "Photographs/$userId.jpg")
    }
}
