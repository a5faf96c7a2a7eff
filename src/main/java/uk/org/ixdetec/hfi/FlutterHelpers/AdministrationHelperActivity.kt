/*
 * Shows the Flutter "/administration" screen with its own EngineBindings and turns Flutter
 * requests into native actions: result and detail screens, QR scanning, file and photo picking,
 * and image cropping. Requests arrive through the EngineBindingsDelegate overrides. Activities
 * launched for a result report back in onActivityResult, which routes by request code (400 QR,
 * 1015 file, 1158 photo, the bindings' crop code) to a stored callback or to engineBindings. The
 * bindings are attached in onCreate and detached in onDestroy. The broadcast is re-bound and sent
 * the connectivity state and time zone on every resume.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.google.gson.Gson

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

import java.io.File
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

import uk.org.ixdetec.hfi.HelperClass.PermissionStatus
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.PathUtil
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.SessionModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.UserMyResultsActivity

class AdministrationHelperActivity: FlutterActivity(), EngineBindingsDelegate {
    /**
     * Launched only when a 1015 permission result arrives. This class sets no MIME type or extras
     * on it.
     */
    private var getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
    lateinit var flutterBroadcasts: FlutterBroadcasts
    /**
     * Both callbacks are lateinit: if a matching result arrives before one is assigned, an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var fileSelectionCallBack: (JSONArray) -> Unit
    lateinit var photoPickerCallback: (String) -> Unit

    /**
     * Built on first access, which is provideFlutterEngine during super.onCreate, so the same
     * instance is used for attach, broadcasts and results.
     */
    private val engineBindings: EngineBindings by lazy {
        EngineBindings(
            this,
            delegate = this,
            "/administration"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engineBindings.attach()
        flutterBroadcasts = FlutterBroadcasts(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
        flutterBroadcasts.unregisterBroadcast()
    }

    override fun onResume() {
        super.onResume()
        // Re-bound on each resume, so the broadcast always targets these bindings after the
        // activity returns to the foreground.
        flutterBroadcasts.setBroadcast(engineBindings)
        val isDeviceConnectedToInternet = Ut.isDeviceConnectedToInternet(App.getContext())
        val timeZone = Ut.getLocalTimezone()
        flutterBroadcasts.sendFlutterEngineBindingsBroadcast(
            this, isDeviceConnectedToInternet,
            timeZone
        )
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return engineBindings.engine
    }

    override fun onExit() {
        finish()
    }

    override fun openQRCodeScanner() {
        // 400: QR code scan request
        Ut.captureIntent(this, 400)
    }

    override fun openDocument(documentPath: String) {
        Ut.showDocumentFromUrl(this, documentPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }

    override fun openElearningModule(arguments: HashMap<*, *>) {
        openUserMyResultsActivity(setSessionModel(arguments))
    }

    override fun openDetailsModuleReportingDashboard(arguments: HashMap<*, *>) {
        openRDUserUserDetailsActivity(setSessionModel(arguments))
    }

    /**
     * Copies only the recognised keys and ignores all others. A value of the wrong type for
     * organID, showSystemTrainings or isArchived throws a ClassCastException. The catch then ends
     * the loop, so later entries are skipped and keep their defaults. Both "userName" and
     * "personName" write userName, so whichever comes later in the map's iteration order wins.
     */
    fun setSessionModel(arguments: HashMap<*, *>): SessionModel {
        val sessionModel = SessionModel()
        try {
            arguments.forEach { argument ->
                val key = argument.key as String
                val value = argument.value
                when (key) {
                    "organID" -> sessionModel.organID = value as String
                    "userID" -> sessionModel.userID = value.toString()
                    "userName" -> sessionModel.userName = value.toString()
                    "email" -> sessionModel.email = value.toString()
                    "showSystemTrainings" -> sessionModel.showSystemTrainings =
                        value as Boolean

                    "personName" -> sessionModel.userName = value.toString()
                    "isArchived" -> sessionModel.isArchived = value as Boolean
                }
            }
        } catch (e: Exception) {
            Log.e("openElearningModule: ", e.toString())
        }
        // Set after the try, so it is true even when parsing stopped early.
        sessionModel.showUploadTrainings = true
        return sessionModel
    }

    private fun openUserMyResultsActivity(sessionModel: SessionModel) {
        val userMyResultsIntent = Intent(activity, UserMyResultsActivity::class.java)
        // The whole model travels as one Gson JSON string, which the receiving screen must read
        // under the "sessionModel" key.
        userMyResultsIntent.putExtra("sessionModel", Gson().toJson(sessionModel))
        startActivity(userMyResultsIntent)
    }

    private fun openRDUserUserDetailsActivity(sessionModel: SessionModel) {
        val userMyResultsIntent = Intent(activity, UserDetailsActivity::class.java)
        // Fields are passed one by one. The organisation key is spelled "OrganID" and userName is
        // sent as "personName".
        userMyResultsIntent.putExtra("OrganID", sessionModel.organID)
        userMyResultsIntent.putExtra("userID", sessionModel.userID)
        userMyResultsIntent.putExtra("email", sessionModel.email)
        userMyResultsIntent.putExtra("personName", sessionModel.userName)
        userMyResultsIntent.putExtra("isUserView", true)
        startActivity(userMyResultsIntent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Dispatches on the request code alone. 1015 opens the content picker, whose result
        // returns to onActivityResult under the same code. 1158 answers the stored photo callback
        // directly.
        when (requestCode) {
            // 1015: file selection
            1015 -> {
                startActivityForResult(
                    getContentIntent,
                    1015
                )
            }

            // 1158: photo selection
            1158 -> {
                photoPickerCallback.invoke("Permission Allowed")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null extras bundle ends handling silently. The !! throws if no TRID can be extracted
        // from the scanned text.
        if (requestCode == 400) {
            val extras = data?.extras
            if (extras != null) {
                val scanResult: String? = extras.getString("SCAN_RESULT")
                if (scanResult != null) {
                    val trid = Ut.getTRIDFromQRCodeData(scanResult)
                    engineBindings.sendQRCodeDataToFlutter(trid!!)
                } else {
                    Ut.showErrorMessageOnSnackBar(
                        resources.getString(R.string.wrong_qr_code),
                        this
                    )
                }
            }
        } else if (requestCode == 1015) {
            if (data != null) {
                // One picked file becomes a one-element array, e.g. path /x/report.pdf gives
                // {"fileName":"report.pdf","filePath":"/x/report.pdf"}. The super call is made
                // only inside this branch, when data is present.
                val filePath = PathUtil.getDocumentPathFromUri(this, data.data)
                val fileObject = JSONObject()
                fileObject.put("fileName", File(filePath).name)
                fileObject.put("filePath", filePath)
                val filesArray = JSONArray()
                filesArray.put(fileObject)
                fileSelectionCallBack.invoke(filesArray)
                super.onActivityResult(requestCode, resultCode, data)
            }

        } else if (requestCode == 1158) {
            if (data != null) {
                val photoUri = data.extras?.getString("uri")
                if (photoUri != null && photoUri.isNotEmpty()) {
                    // This sentinel value means access was granted rather than an image chosen, so
                    // Flutter is told "Permission Allowed". Any other value is treated as an image
                    // URI.
                    if (photoUri == PermissionStatus.FULL_ACCESS.toString()) {
                        photoPickerCallback.invoke("Permission Allowed")
                    } else {
                        setResultAfterChoosingPhotoFromUri(Uri.parse(photoUri)!!)
                    }
                } else {
                    Ut.showMessage(this, "Error choosing file.")
                }
            }
            super.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == engineBindings.CROP_REQUEST_CODE) {
            if (data != null) {
                // Flutter gets the cropped image path, or "" when cropping did not return
                // RESULT_OK. Clearing the callback prevents a second reply to the same call. When
                // data is null, the callback stays set.
                if (resultCode == RESULT_OK) {
                    val imagePath = data.getStringExtra("image-path")
                    engineBindings.cropResultCallback?.success(imagePath)
                } else {
                    engineBindings.cropResultCallback?.success("")
                }
                engineBindings.cropResultCallback = null
            }
            super.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The callback is stored for later photo results and is answered "Permission Allowed" at once,
     * with no permission check in this method.
     */
    override fun choosePhoto(callBack: (result: String) -> Unit) {
        photoPickerCallback = callBack
        photoPickerCallback.invoke("Permission Allowed")
    }

    /**
     * Decodes the URI into a bitmap, saves it, and hands the saved path to the callback. On any
     * exception, the stack trace is printed and the callback is not invoked.
     */
    private fun setResultAfterChoosingPhotoFromUri(uri: Uri) {
        try {
            val imageBitmap = Ut.getImageBitmapWithImagePath(uri, this)
            val imagePath = Ut.saveImage(imageBitmap, this)
            photoPickerCallback.invoke(imagePath!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
