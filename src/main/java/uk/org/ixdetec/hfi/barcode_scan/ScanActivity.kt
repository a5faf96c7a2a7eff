/*
 * Scans a barcode with the back camera and either returns its values to the caller or, when the
 * launching intent asks for it, routes the scanned text to e-checklist or e-learning handling
 * here. onCreate restores the permission flags, registers the permission launcher, and then starts
 * the camera or requests the CAMERA permission. The launcher's callback then starts the camera,
 * offers the settings screen, or offers a retry. startCamera binds a preview and an analyzer whose
 * first detected barcode is passed to returnSuccess on the UI thread. returnSuccess either sets
 * RESULT_OK and finishes, or hands the result intent to handleQRCodeForeLearningAndeChecklist.
 */
package uk.org.ixdetec.hfi.barcode_scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.Locale
import java.util.concurrent.Executors
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Dialogs
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.stopTrainingUtility.StopTrainingPermissionCallBack
import uk.org.ixdetec.hfi.stopTrainingUtility.StopTrainingPermissionManager

class ScanActivity : BaseActivity() {
    lateinit var previewView: PreviewView
    /**
     * Single background thread on which the analyzer receives frames; it is shut down in
     * onDestroy.
     */
    val cameraExecutor = Executors.newSingleThreadExecutor()
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Read from the launching intent; when true the scanned value is processed in this activity
     * instead of being returned to the caller.
     */
    var shouldHandleResult = false
    /**
     * Records that a request was made at least once, so the callback can tell a "don't ask again"
     * denial from a first or ordinary one; kept across recreation.
     */
    var permissionRequested = false
    /**
     * True while the system permission dialog is pending; saved so a recreated activity, for
     * example after rotation, does not launch a second request.
     */
    var permissionRequestInFlight = false
    var isFromELearning = false

    /**
     * Set once a barcode has been accepted so later frames are ignored; volatile because it is
     * written from the analyzer callback rather than the UI thread.
     */
    @Volatile
    var isReturningResult = false

    /**
     * Both flags are set before launching so the result callback and any saved state see the
     * request.
     */
    fun requestCameraPermission() {
        permissionRequested = true
        permissionRequestInFlight = true
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing saved state, as on a fresh start, leaves both flags false.
        permissionRequested = savedInstanceState?.getBoolean("key_permission_requested") ?: false
        permissionRequestInFlight = savedInstanceState?.getBoolean("key_permission_in_flight") ?: false

        // Registered in onCreate, before the activity is started, as the Activity Result API
        // requires.
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            permissionRequestInFlight = false
            // Re-checking the actual permission also starts the camera when the callback reports
            // false but the permission is in fact held.
            if (granted || hasCameraPermission()) {
                startCamera()
            } else if (permissionRequested &&
                !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            ) {
                // No rationale after a request means the user chose not to be asked again, so only
                // the app settings screen can grant the permission.
                showGoToSettingsDialog()
            } else {
                // Ordinary denial, or no earlier request recorded: offer to ask again.
                showPermissionDeniedDialog()
            }
        }

        setContentView(R.layout.activity_scan)
        try {
            Ut.changeTaskBarColorToWhite(this)
        } catch (e: Exception) {
            Log.e("error in header color", e.toString())
        }
        setHeaderText(getString(R.string.scan_qr_code))
        previewView = findViewById(R.id.previewView)

        // Both extras are read only when shouldHandleResult is present; otherwise both stay false
        // and the scan is returned to the caller.
        if (intent.hasExtra("shouldHandleResult")) {
            shouldHandleResult = intent.getBooleanExtra("shouldHandleResult", false)
            isFromELearning = intent.getBooleanExtra("isFromELearning", false)
        }

        // If a request is still pending after recreation, neither branch runs and the
        // re-registered launcher delivers the pending result.
        if (hasCameraPermission()) {
            startCamera()
        } else if (!permissionRequestInFlight) {
            requestCameraPermission()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key_permission_requested", permissionRequested)
        outState.putBoolean("key_permission_in_flight", permissionRequestInFlight)
    }

    fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor after the provider future completes, so get()
        // returns without blocking.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)

            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so only the
            // newest frame is analysed.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // Only the first detected barcode is returned
            imageAnalysis.setAnalyzer(cameraExecutor, BarcodeAnalyzer { barcode ->
                if (!isReturningResult) {
                    isReturningResult = true
                    runOnUiThread {
                        returnSuccess(barcode)
                    }
                }
            })

            try {
                val lifecycleOwner: LifecycleOwner = this
                // Clearing earlier use cases lets startCamera run again, for example from the
                // permission callback, without a binding conflict.
                cameraProvider.unbindAll()
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
            } catch (exc: Exception) {
                // A binding failure ends the activity without setting a result, so the caller
                // receives RESULT_CANCELED.
                finishWithCanceled("Failed to start camera: ${exc.message}")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    fun returnSuccess(barcode: Barcode) {
        val resultIntent = Intent().apply {
            // Null raw or display values become empty strings; SCAN_RESULT carries the display
            // value, which the handling path reads.
            putExtra("extra_raw_value", barcode.rawValue ?: "")
            putExtra("SCAN_RESULT", barcode.displayValue ?: "")
            putExtra("extra_format", barcode.format)
            putExtra("extra_value_type", barcode.valueType)
        }
        if (shouldHandleResult) {
            handleQRCodeForeLearningAndeChecklist(resultIntent)
        } else {
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * With isFromELearning set, internet access is required first. The text is then matched
     * case-insensitively: "efolder" leads to the e-checklist alert if the user allows workplace
     * reporting, "toolkit" leads to e-learning, and anything else shows an invalid-code snackbar.
     * Without that flag, the text goes to checkIfToolkitHasTraining. None of these branches
     * finishes the activity.
     */
    fun handleQRCodeForeLearningAndeChecklist(resultIntent: Intent?) {
        if (isFromELearning) {
            if (!isDeviceConnectedToInternet()) {
                showMessage(Messages.getNoInternet())
                return
            }
            if (resultIntent != null) {
                if (resultIntent.extras != null) {
                    val str = resultIntent.extras!!.getString("SCAN_RESULT")
                    // SCAN_RESULT is always put by returnSuccess, as an empty string at worst, and
                    // an empty string matches neither keyword.
                    val parsedURLFromQRCode: String = str!!
                    // For example, "MyEFolder123" lowercases to "myefolder123" and takes this
                    // branch.
                    if (str.lowercase(Locale.getDefault()).contains("efolder")) {
                        val user = LoginDatabaseHandler(this)
                        val userName = user.UserInfoByID(getUS_USER_ID())
                        if (userName.isWorkplaceReportingAllowed) {
                            showAlertForOpeningEChecklist(parsedURLFromQRCode)
                        } else {
                            showInfoAlert(
                                this,
                                "You don’t have permission to access e-Checklists. Please contact your Account Administrator for assistance.",
                                ""
                            )
                        }
                    } else {
                        if (str.lowercase(Locale.getDefault()).contains("toolkit")) {
                            // The preference key is per user; when an entry is saved, the stop
                            // check runs without a network call.
                            if (PreferenceConnector.checkIfValueIsSavedInPreferences(
                                    this,
                                    "shouldShowELearning_" + Ut.getUserID(this)
                                )
                            ) {
                                if (shouldStopElearning()) {
                                    Ut.showErrorMessageSnackBar(
                                        getString(R.string.no_permission_contact_admin),
                                        this
                                    )
                                    return
                                }
                                processUrlScheme(
                                    parsedURLFromQRCode,
                                    true,
                                    true
                                )
                            } else {
                                // checking CBT is allowed or not
                                Ut.showISProgressBar(this)
                                // The progress bar shown just above is hidden in the permission
                                // callback.
                                checkIfElearningAllowed(parsedURLFromQRCode)
                            }
                        } else {
                            Ut.showErrorMessageSnackBar(
                                getString(R.string.scan_valid_qr_e_learning),
                                this
                            )
                        }
                    }
                    return
                }
            }
        } else {
            if (resultIntent != null) {
                if (resultIntent.extras != null) {
                    try {
                        val qrString =
                            resultIntent.extras!!.getString("SCAN_RESULT")
                        // Any exception raised while reading or checking the value ends in the
                        // wrong-eFolder message.
                        val url = checkIfToolkitHasTraining(
                            qrString,
                            true
                        )
                        // An empty URL means no training was found for this code, and nothing is
                        // shown.
                        if (!"".equals(url, ignoreCase = true)) {
                            showAlertForOpeningTraining(qrString, url, this)
                        }
                        return
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                        showMessage(Dialogs.getWrongEFolder())
                    }
                }
            }
        }
    }

    /**
     * The URL is built as base + "api/cbt/GetNavMenu/" + user ID + "/" + org ID. With user 42 and
     * org 7 it ends in "api/cbt/GetNavMenu/42/7", so the base must already end with a slash.
     */
    private fun checkIfElearningAllowed(parsedURLFromQRCode: String) {
        var watchDogServiceUrl = ISHFWatchDogServices.URLeCheckList
        watchDogServiceUrl += "api/cbt/GetNavMenu/"
        watchDogServiceUrl += Ut.getUserID(this)
        watchDogServiceUrl += "/"
        watchDogServiceUrl += Ut.getOrgID()
        StopTrainingPermissionManager.checkIfElearningAllowed(
            watchDogServiceUrl,
            this, object : StopTrainingPermissionCallBack {
        // The progress bar is hidden first, whatever the outcome of the request.
        override fun stopTrainingPermissionFetched(isFetched: Boolean, json: String) {
            Ut.hideProgressBar()
            // The permission is saved only when it was fetched; when the request fails, nothing is
            // shown.
            if (isFetched) {
                saveElearningPermission(json)
                // With an empty URL the permission is still saved, but no navigation follows.
                if (parsedURLFromQRCode.isNotEmpty()) {
                    if (shouldStopElearning()) {
                        Ut.showErrorMessageSnackBar(
                            "You are not allowed to under take training",
                            this@ScanActivity
                        )
                    } else {
                        processUrlScheme(
                            parsedURLFromQRCode,
                            true,
                            true
                        )
                    }
                }
            }
        }})
    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    fun finishWithCanceled(message: String) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analyzer thread; the camera use cases are bound to this activity's lifecycle
        // and are released with it.
        cameraExecutor.shutdown()
    }


    fun showPermissionDeniedDialog() {
        // Not cancelable, so the user must either retry, which launches a new request, or cancel,
        // which finishes the activity.
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.camera_permission_required))
            .setMessage(getString(R.string.camera_permission_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.try_again)) { _, _ ->
                requestCameraPermission()
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                finishWithCanceled(getString(R.string.camera_permission_denied))
            }
            .show()
    }

    fun showGoToSettingsDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.camera_permission_required)
            .setMessage(getString(R.string.camera_permission_settings_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.open_settings)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A "package" URI with this app's package name opens this app's details screen
                    // in system settings.
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(intent)
                // The activity finishes right after opening settings, so the caller receives
                // RESULT_CANCELED and must launch the scanner again once the permission is
                // granted.
                finish()
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                finishWithCanceled(getString(R.string.camera_permission_denied_permanently))
            }
            .show()
    }
}
