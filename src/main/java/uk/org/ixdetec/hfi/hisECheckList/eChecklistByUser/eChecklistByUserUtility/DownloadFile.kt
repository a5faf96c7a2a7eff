/*
 * Downloads a URL into a local file on a background thread while a progress dialog that cannot be
 * cancelled stays on screen, then either offers to share the file or shows a failure message.
 * AsyncTask runs onPreExecute, doInBackground and onPostExecute in that order. The outcome passes
 * between them as the string "true" or "false" returned by downloadFile.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.eChecklistByUserUtility

import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut

class DownloadFile(
    private val filePath: String,
    private val fileUrl: String,
    private val context: Context
) : AsyncTask<String, String, String>() {

    val dialog: ProgressDialog

    init {
        this.dialog = ProgressDialog(context)
    }

    override fun doInBackground(vararg params: String): String {
        return downloadFile(fileUrl, File(filePath))
    }

    override fun onPreExecute() {
        this.dialog.setMessage("Downloading ...")
        this.dialog.setCancelable(false)
        this.dialog.show()
    }

    override fun onPostExecute(result: String?) {
        this.dialog.dismiss()
        // Only the exact string "true" counts as success, and any other result shows the failure
        // message.
        if (result == "true") {
            Ut.showShareOptionForFile(File(filePath),  context)

        } else {
            Ut.showMessage(
                context,
                Messages.getDownloadingFailed()
            )
        }
    }

    fun downloadFile(fileURL: String, file: File): String {
        try {
            val url = URL(fileURL)
            val urlConnection: URLConnection = url.openConnection()
            val fileSize = urlConnection.contentLength

            DataInputStream(urlConnection.getInputStream()).use { stream ->
                // Output stream
                DataOutputStream(FileOutputStream(file)).use { fos ->
                    val copied = stream.copyTo(fos)
                    fos.flush()
                    // contentLength is -1 when the server sends no length, so the size check runs
                    // only for a known length; for example, a header of 1000 with 800 bytes copied
                    // returns "false".
                    if (fileSize >= 0 && copied != fileSize.toLong()) {
                        return "false"
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, such as a malformed URL or an I/O error, is turned into "false"
            // instead of being thrown.
            return "false"
        }

        return "true"
    }


}
