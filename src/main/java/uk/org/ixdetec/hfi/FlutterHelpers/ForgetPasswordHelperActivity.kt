/*
 * Hosts the forget-password Flutter route and serves its native requests. Bindings are created
 * lazily and attached in onCreate. On each resume the activity re-registers broadcasts and pushes
 * the current connectivity and timezone to Flutter. QR scans (request code 400), photo picks
 * (1158) and document picks (1015) all come back through onActivityResult. The QR text is sent to
 * Flutter through the bindings, while photo and document results go to lambdas that Flutter
 * supplied earlier.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import dk.taltaren.filepicker.uriHelper.FilePickerUriHelper
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import uk.org.ixdetec.hfi.HelperClass.PermissionStatus
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.PathUtil
import uk.org.ixdetec.hfi.Utils.Ut

class ForgetPasswordHelperActivity : FlutterActivity(), EngineBindingsDelegate {

    val CHOOSE_DOCUMENT = 1155
    private val engineBindings: EngineBindings by lazy {
        EngineBindings(this, this, "/forgetPassword")
    }
    lateinit var flutterBroadcasts: FlutterBroadcasts
    /**
     * Both lambdas are lateinit, so a photo or document result arriving before Flutter has
     * supplied the matching callback throws.
     */
    lateinit var photoPickerCallback: (String) -> Unit
    lateinit var fileSelectionCallBack: (JSONArray) -> Unit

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
        flutterBroadcasts.setBroadcast(engineBindings)

        // The connectivity and timezone are re-read on every resume, so Flutter sees changes made
        // while the screen was in the background.
        val isDeviceConnectedToInternet =
            Ut.isDeviceConnectedToInternet(App.getContext())
        val timezone = Ut.getLocalTimezone()

        flutterBroadcasts
            .sendFlutterEngineBindingsBroadcast(
                context = this@ForgetPasswordHelperActivity,
                connectionStatus = isDeviceConnectedToInternet,
                timezoneId = timezone
            )
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.engine
    }

    override fun onExit() {
        finish()
    }

    override fun openQRCodeScanner() {
        Ut.captureIntent(this, 400)
    }

    override fun openDocument(documentPath: String) {
        Ut.showDocumentFromUrl(this, documentPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // For 1015, the document picker is relaunched with the same code, so its result lands in
        // the 1015 branch of onActivityResult.
        when (requestCode) {
            1158 -> {
                photoPickerCallback("Permission Allowed")
            }
            1015 -> { startActivityForResult(intent, 1015) }
        }
    }

    // Document picker intent; a plain field so it does not clash with Activity.getIntent()
    @JvmField
    var intent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Results are dispatched by request code: 400 is the QR scanner, 1158 is the photo picker and
     * 1015 is the document picker. Any other code goes straight to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 400) {
            if (data != null && data.extras != null) {
                val bundle = data.extras
                val tridFromQRCodeData = bundle!!.getString("SCAN_RESULT")
                if (tridFromQRCodeData != null) {
                    // Unlike a raw pass-through, the scan text is first reduced by
                    // getTRIDFromQRCodeData before it is sent to Flutter.
                    val qrCodeData = Ut.getTRIDFromQRCodeData(tridFromQRCodeData)
                    engineBindings.sendQRCodeDataToFlutter(qrCodeData)
                } else {
                    Ut.showErrorMessageOnSnackBar(
                        resources.getString(R.string.wrong_qr_code),
                        this
                    )
                }
            }
        } else if (requestCode == 1158) {
            if (data != null) {
                var selectedImagePath: String?
                selectedImagePath = data.extras?.getString("uri")
                // A null or empty uri extra shows an error. The FULL_ACCESS status string is
                // treated as a permission signal rather than a path. Any other value is parsed as
                // an image Uri.
                if (selectedImagePath == null || selectedImagePath.isEmpty()) {
                    Ut.showMessage(this, "Error choosing file.")
                } else if (selectedImagePath == PermissionStatus.FULL_ACCESS.toString()) {
                    photoPickerCallback("Permission Allowed")
                } else {
                    val selectedImageUri = Uri.parse(selectedImagePath)
                    setResultAfterChoosingPhotoFromUri(selectedImageUri)
                }
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
        else if (requestCode == 1015) {
            if (data != null) {
                val realPath: String?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                     realPath = PathUtil.getDocumentPathFromUri(this, data.data)
                }
                else {
                    val file = FilePickerUriHelper.getFile(this, data)
                     realPath = Uri.fromFile(file).path
                }

                // The pick is wrapped as a one-element JSON array. For example, a path of
                // /storage/x/report.pdf gives fileName report.pdf and filePath
                // /storage/x/report.pdf.
                val selectedFile = JSONObject()
                val fileName = File(realPath).name
                selectedFile.put("fileName", fileName)
                selectedFile.put("filePath", realPath)

                val list = JSONArray()
                list.put(selectedFile)
                fileSelectionCallBack.invoke(list)
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The callback is stored for later 1158 results and answered at once with "Permission
     * Allowed".
     */
    override fun choosePhoto(callBack: (String) -> Unit) {
        photoPickerCallback = callBack
        callBack("Permission Allowed")
    }

    /**
     * The image behind the Uri is decoded and re-saved through Ut, and the saved path is returned.
     * If any step throws, the stack trace is printed and the callback is never invoked.
     */
    private fun setResultAfterChoosingPhotoFromUri(imageUri: Uri) {
        try {
            val bitmap = Ut.getImageBitmapWithImagePath(imageUri, this)
            val imagePath = Ut.saveImage(bitmap, this)
            photoPickerCallback(imagePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
