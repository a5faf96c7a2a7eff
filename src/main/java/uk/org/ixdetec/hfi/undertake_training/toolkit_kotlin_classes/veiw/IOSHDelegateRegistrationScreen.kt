/*
 * Collects a delegate registration in a form whose values live in
 * IOSHDelegationRegistrationViewModel, so they survive a rotation. onCreate seeds the view model
 * from the intent extras and the stored user, then copies its values into the fields. submit
 * writes the fields back, asks the view model whether the required values are set, and then takes
 * one of two branches. A refresher certificate is copied into the cache, uploaded to S3 on a
 * background thread, and the outcome goes to uploadFileSucceeded or showUploadFailure on the UI
 * thread. Otherwise ioshRegistrationApiCall posts at once and closes the screen on success.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.PutObjectRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repo.RegistrationApiCallBack
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.IOSHDelegationRegistrationViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.IOSHDelegationRegistrationViewModelFactory

/**
 * IOSH delegate registration form, opened by ProgrammeInitializer when the server asks for it
 * before a programme starts (extras "ioshRefresherCertificate" and "cbtIdent"). The form is
 * filled from the logged-in user. A refresher registration also needs the original certificate
 * number and a certificate file, which goes to S3 first; the registration is posted once the
 * upload has succeeded (see IOSHDelegateRegistrationScreenUploads.kt).
 */
class IOSHDelegateRegistrationScreen : BaseActivity() {
    /**
     * Set at the start of onCreate, before any listener can fire; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: IOSHDelegationRegistrationViewModel
    /**
     * Upload progress panel, made visible when the certificate upload starts.
     */
    lateinit var llUploadTraining: LinearLayout

    private lateinit var edtFirstName: EditText
    private lateinit var edtSurname: EditText
    private lateinit var edtEmail: EditText
    private lateinit var edtStartDate: EditText
    private lateinit var edtOriginalCertificateNo: EditText
    private lateinit var rgLearningDifficulties: RadioGroup
    private lateinit var tvCertificateName: TextView

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. A cancelled pick delivers null and leaves any earlier file in
     * place.
     */
    private val pickCertificate = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) copyCertificate(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iosh_delegate_registration)
        // A missing extra defaults to false, which means a plain registration without the
        // certificate section.
        val ioshRefresherCertificate = intent.getBooleanExtra("ioshRefresherCertificate", false)
        // The factory carries the refresher flag into the view model. After a configuration
        // change, ViewModelProvider returns the existing instance, so the factory only matters on
        // first creation.
        viewModel = ViewModelProvider(this, IOSHDelegationRegistrationViewModelFactory(this, ioshRefresherCertificate))
            .get(IOSHDelegationRegistrationViewModel::class.java)
        // A missing cbtIdent is stored as an empty string rather than null.
        viewModel.setCbtIdent(intent.getStringExtra("cbtIdent") ?: "")
        viewModel.setUserId(Ut.getUserID(this))
        viewModel.setOrganId(Ut.getOrgID())

        edtFirstName = findViewById(R.id.edtFirstName)
        edtSurname = findViewById(R.id.edtSurname)
        edtEmail = findViewById(R.id.edt_email)
        edtStartDate = findViewById(R.id.edtStartDate)
        edtOriginalCertificateNo = findViewById(R.id.edtOriginalCertificateNo)
        rgLearningDifficulties = findViewById(R.id.rgLearningDifficulties)
        tvCertificateName = findViewById(R.id.tvCertificateName)
        llUploadTraining = findViewById(R.id.llUploadTraining)

        // A rotation keeps the view model, so the user's own entries are not overwritten.
        if (viewModel.getFirstName().isEmpty() && viewModel.getSurname().isEmpty()) {
            viewModel.setUserName(Ut.getUS_USERNAME() ?: "")
            // "---" is what Ut.getEmail gives when no address is stored.
            viewModel.setEmail((Ut.getEmail() ?: "").replace("---", ""))
        }
        // The names are trimmed for display only. submit trims and stores whatever the user leaves
        // in the fields.
        edtFirstName.setText(viewModel.getFirstName().trim())
        edtSurname.setText(viewModel.getSurname().trim())
        edtEmail.setText(viewModel.getEmail())
        edtStartDate.setText(viewModel.getStartDate())
        // Tapping the field opens the date picker, which writes the chosen date back into it.
        edtStartDate.setOnClickListener { showStartDatePicker() }

        // The certificate section and its chooser are only wired up for a refresher; otherwise the
        // section keeps the visibility the layout gives it.
        if (viewModel.getIOSHRefresherCertificate()) {
            findViewById<View>(R.id.llRefresherCertificate).visibility = View.VISIBLE
            findViewById<View>(R.id.btnChooseCertificate).setOnClickListener { pickCertificate.launch("*/*") }
        }
        findViewById<View>(R.id.btnSubmit).setOnClickListener { submit() }
    }

    private fun showStartDatePicker() {
        // The picker opens on today's date. The same Calendar is then set to the chosen day so it
        // can be formatted.
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale. The result is a
            // four-digit year, then a two-digit month and day, joined by hyphens.
            edtStartDate.setText(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Copies the chosen document into the cache, so the upload can read it as a file. */
    private fun copyCertificate(uri: Uri) {
        // This fallback is kept when the provider has no display-name column or returns no row.
        var name = "certificate"
        contentResolver.query(uri, null, null, null, null)?.use {
            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // getColumnIndex returns -1 for a missing column, hence the check before reading.
            if (index >= 0 && it.moveToFirst()) name = it.getString(index)
        }
        // The millisecond prefix keeps two picks of the same document from overwriting each other.
        // Spaces become underscores: "my cert.pdf" picked at time 12345 becomes 12345_my_cert.pdf.
        val file = File(cacheDir, System.currentTimeMillis().toString() + "_" + name.replace(" ", "_"))
        // Streams the document's bytes into the cache file; use closes both streams afterwards.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        // This stored path is what submit later hands to uploadCertificate.
        viewModel.setFilePath(file.absolutePath)
        // Shows the display name, not the prefixed cache name.
        tvCertificateName.text = name
    }

    /**
     * Copies the form into the view model first, so both the check and the API call see the
     * current entries.
     */
    private fun submit() {
        viewModel.setFirstName(edtFirstName.text.toString().trim())
        viewModel.setSurname(edtSurname.text.toString().trim())
        viewModel.setEmail(edtEmail.text.toString().trim())
        viewModel.setStartDate(edtStartDate.text.toString())
        viewModel.setLearningDifficulties(
            when (rgLearningDifficulties.checkedRadioButtonId) {
                R.id.rbLearningYes -> "Yes"
                R.id.rbLearningNo -> "No"
                else -> ""
            }
        )
        viewModel.setOriginalCertificateNo(edtOriginalCertificateNo.text.toString().trim())
        // checkAllAttributesSetInRepo decides which values are required. On false, a fill-in toast
        // is shown and nothing is sent.
        if (!viewModel.checkAllAttributesSetInRepo()) {
            Ut.showErrorCustomToast(this, Messages.getFillInformation())
            return
        }
        if (viewModel.getIOSHRefresherCertificate()) {
            // Reads back the path that copyCertificate stored.
            uploadCertificate(File(viewModel.getFilePath()))
        } else {
            ioshRegistrationApiCall()
        }
    }

    /** Puts the certificate into the bucket's sub folder off the main thread. */
    private fun uploadCertificate(file: File) {
        // Shown on the UI thread before the network work starts.
        llUploadTraining.visibility = View.VISIBLE
        // putObject blocks on the network, so it runs on a plain thread; on the main thread
        // Android would throw NetworkOnMainThreadException.
        Thread {
            val uploaded = try {
                // The key is the sub folder followed by the cache file name: sub folder "a/" and
                // file "12345_cert.pdf" give "a/12345_cert.pdf".
                val request = PutObjectRequest(viewModel.getBucketName(), viewModel.getSubFolder() + file.name, file)
                Ut.setRequestPublicOrPrivate(request)
                AmazonS3Client(Ut.getCredentialsCognito(this)).putObject(request)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Views may only be touched on the UI thread, so the outcome is posted back with
            // runOnUiThread. On success the file name, the last part of the key, is passed on.
            runOnUiThread { if (uploaded) uploadFileSucceeded(file.name) else showUploadFailure() }
        }.start()
    }

    /**
     * Shows the progress bar, then lets the view model post the registration. Both callbacks hide
     * the bar again.
     */
    internal fun ioshRegistrationApiCall() {
        Ut.showISProgressBar(this)
        viewModel.callIOSHRegistrationAPI(object : RegistrationApiCallBack {
            override fun onSuccess(message: String?) {
                Ut.hideISProgressBar()
                Ut.showSuccessCustomToast(this@IOSHDelegateRegistrationScreen, message ?: "")
                // The form only closes on success. On error it stays open with the entries kept,
                // so the user can send again.
                finish()
            }

            override fun onError(error: String?) {
                Ut.hideISProgressBar()
                // A null error message is shown as an empty toast.
                Ut.showErrorCustomToast(this@IOSHDelegateRegistrationScreen, error ?: "")
            }
        })
    }
}
