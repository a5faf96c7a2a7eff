/*
 * Receives the user's certificate list and first clears certificates already stored. It then
 * records the list size in a shared IntRef and starts one download task per item, passing that
 * total to each task. An empty list or an error instead hides the progress indicator, and the
 * empty case also shows a not-available message.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.util.Log
import kotlin.jvm.internal.Ref
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserCertificatesDownloadCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.CertificateModel

class CertificateDownloadCallback(

    private val globelListCount: Ref.IntRef,
    private val fragment: MyResultsFragment

) : UserCertificatesDownloadCallBack {

    override fun onUserCertificateModelsListFetched(certificateModelsList: ArrayList<*>) {
        Ut.deleteExistingCertificates()
        if (!certificateModelsList.isEmpty()) {
            // Set before the loop so every task is given the full count.
            globelListCount.element = certificateModelsList.size
            for (certificateModel in certificateModelsList) {
                // Each element is cast to CertificateModel, so a list holding any other type
                // throws here.
                Ut.DownloadCertificateFileAsyncTask(certificateModel as CertificateModel
                    , fragment.context, globelListCount.element).execute()
            }
        } else {
            Ut.hideProgressBarHandler()
            Ut.showErrorMessageOnSnackBar(fragment.getString(R.string.certificate_not_available), fragment.context)
        }
    }

    override fun onError(error: String, isRetry: Boolean) {
        Log.e("error", error)
        Ut.hideProgressBarHandler()
    }



}
