/*
 * Extension functions on IOSHDelegateRegistrationScreen for the two outcomes of a certificate
 * upload. Both hide the upload panel if it is shown, and only the success path goes on to call the
 * registration API.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.view.View
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

// Runs after the certificate file reached S3: stores its path and submits the registration.
internal fun IOSHDelegateRegistrationScreen.uploadFileSucceeded(fileName: String?) {
    // The stored path is a leading slash, then the sub-folder and the file name joined directly,
    // so any separator between folder and name must come from getSubFolder.
    this.viewModel.setCertificatePathForApi("/" + this.viewModel.getSubFolder() + fileName)
    this.viewModel.getSubFolder()
    if (llUploadTraining.visibility == View.VISIBLE) {
        llUploadTraining.visibility = View.GONE
    }
    ioshRegistrationApiCall()
}


internal fun IOSHDelegateRegistrationScreen.showUploadFailure() {
    Ut.showErrorCustomToast(this, this.getString(R.string.file_upload_fail))
    if (llUploadTraining.visibility == View.VISIBLE) {
        llUploadTraining.visibility = View.GONE
    }
}
