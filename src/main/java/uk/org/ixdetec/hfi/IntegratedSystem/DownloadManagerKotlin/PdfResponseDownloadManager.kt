/*
 * Downloads remote files on background tasks and then offers them for sharing, or deletes them and
 * shows an error. The PDF path starts at showBottomSheet: its download option picks a unique file
 * name in the results folder, switches the activity into its preparing view and starts
 * FileDownloaderTask. That task POSTs form-encoded response details with the stored access token,
 * streams the reply into the file while pushing percentages to the activity, and on finishing
 * hides the progress and shares the file. DownLoadRemoteFile hands its work to HttpDownloadUtility
 * and clears Constants.isFileDownloading when done. The companion keeps the latest task of each
 * kind so the cancel methods can stop it.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.DownloadManagerKotlin

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.FileStorage
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.reporting_dashboard.helper.HttpDownloadUtility

abstract class PdfResponseDownloadManager {

    /**
     * General file download task that toggles the given download layout and the global downloading
     * flag around a call to HttpDownloadUtility.
     */
    class DownLoadRemoteFile(
        context: Context,
        url: String, saveFolder: String, hashMap: JSONObject, localFileName: String, llDownload: RelativeLayout?
    ) :
        AsyncTask<Void?, Void?, Void?>() {

        var isUrl: String = url
        /**
         * Starts as the folder passed in and is replaced by the path the download call returns,
         * which onPostExecute then treats as the saved file.
         */
        var saveDir: String = saveFolder
        var mContext: Context = context
        /**
         * Stays true unless the download call throws; read on the main thread once the background
         * work ends.
         */
        var isDownloadSuccessFul: Boolean = true
        var hashMapParams: JSONObject = hashMap
        var fileNameLocal: String = localFileName
        var llDownload: RelativeLayout? = llDownload

        /**
         * Any exception from the download is swallowed here and only recorded in the flag, so
         * failure handling happens in onPostExecute.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            try {
                saveDir = HttpDownloadUtility.downloadExcelFileSummary(
                    isUrl,
                    saveDir, mContext, hashMapParams, fileNameLocal
                )

            } catch (e: Exception) {
                isDownloadSuccessFul = false
            }
            return null
        }

        /**
         * Runs instead of onPostExecute after cancel(true), so it must do the same cleanup: remove
         * the file, hide the layout and clear the flag.
         */
        override fun onCancelled() {
            deleteFileOnError(saveDir, mContext.getString(R.string.download_cancelled))
            Log.i("TAG", "AsyncTask cancelled")
            llDownload?.visibility = View.GONE
            // Cleared in both the cancel and finish paths so another download can be started
            // afterwards.
            Constants.isFileDownloading = false
            super.onCancelled()
        }

        override fun onPostExecute(v: Void?) {
            super.onPostExecute(v)
            llDownload?.visibility = View.GONE
            Constants.isFileDownloading = false
            // On success the file is offered through the share sheet; on failure whatever file
            // exists at saveDir is removed and a no-data message is shown.
            if (isDownloadSuccessFul)
                Ut.showShareOptionForFile(File(saveDir), mContext)
            else
                deleteFileOnError(saveDir, mContext.getString(R.string.no_data_to_export))


        }

        /**
         * Deletes the file only if it exists, then always shows the message, so it also works when
         * nothing was written.
         */
        private fun deleteFileOnError(absolutePath: String, errorMessage: String) {
            if (File(absolutePath).exists())
                File(absolutePath).delete()
            Ut.showErrorMessageOnSnackBar(errorMessage, mContext)
        }

    }

    /**
     * PDF export task for one programme response; it writes the server's reply to isAbsolutePath
     * and reports progress and results through the given activity.
     */
    class FileDownloaderTask(
        programmeModel: ISProgrammeModel,
        absolutePath: String,
        url: String,
        context: ISQuestionBaseActivity
    ) :
        AsyncTask<Void?, Void?, Void?>() {
        var isProgrammeModel: ISProgrammeModel = programmeModel
        var isAbsolutePath: String = absolutePath
        var isUrl: String = url
        /**
         * Set to false when downloadFile throws for any reason: a network error, a non-200 status
         * or a write failure.
         */
        var isDownloadSuccessFul: Boolean = true
        var mContext: ISQuestionBaseActivity = context

        /**
         * Builds the request form from the programme model and the activity's state, POSTs it to
         * fileURL and copies the body into saveDir; any failure surfaces as a thrown Exception.
         */
        @Throws(Exception::class)
        fun downloadFile(
            programmeModel: ISProgrammeModel,
            saveDir: String,
            fileURL: String,
            context: ISQuestionBaseActivity
        ) {
            try {

                val parameters = HashMap<String, String>(8)
                // Storage key built from the signed-in user, content and response IDs, e.g. user
                // 12, content 34, response 56 gives content-dev/PdfResponses/12_34_56.
                parameters["Url"] = "content-dev/PdfResponses/" + Ut.getUserID(context) + "_" + isProgrammeModel.ContentID + "_" + isProgrammeModel.ResponseID
                parameters["ResponseID"] = programmeModel.ResponseID
                parameters["ContentID"] = programmeModel.ContentID
                // Chooses whose response is exported: the submitter for e-checklists, otherwise
                // the row's assignee when a row is present, else the model's own user.
                if (programmeModel.isFromEcheckList) {
                    parameters["userID"] = programmeModel.submittedByUserID
                } else {
                    if (programmeModel.singleRowData == null)
                        parameters["userID"] = programmeModel.getUserID()
                    else
                        parameters["userID"] = programmeModel.singleRowData.assigneeUserID
                }
                // The reporting dashboard overrides the choice made above and always uses the
                // model's user.
                if (context.isFromReportingDashboard) {
                    parameters["userID"] = programmeModel.getUserID()
                }

                parameters["AccessedUserID"] = Ut.getUserID(context)
                parameters["Tid"] = ""
                parameters["AccessedSuperUser"] = context.getSuperUserType(context.userType)
                // Exact, case-sensitive tab match; any other tab sends false.
                if (programmeModel.tabName.equals("AssessmentToDo"))
                    parameters["IsFromNVQAssessor"] = "true"
                else
                    parameters["IsFromNVQAssessor"] = "false"
                // eLearning and dashboard requests are never flagged as e-checklists; from
                // RateAJobHelperActivity, outside the e-Checklist Reports tab, the flag depends on
                // whether stabName is set; every other path sends true.
                if (context.isFromeLearning || context.isFromReportingDashboard) {
                    parameters["IsFromEChecklist"] = "false"

                } else if (context.previousActivity.equals("RateAJobHelperActivity") && !programmeModel.tabName.equals("e-Checklist Reports")) {
                    if (context.stabName.isNotEmpty())
                        parameters["IsFromEChecklist"] = "true"
                    else
                        parameters["IsFromEChecklist"] = "false"
                } else {
                    parameters["IsFromEChecklist"] = "true"
                }


                // Results are shown for the dashboard, the listed tabs (compared ignoring case) or
                // RateAJobHelperActivity, and also whenever stabName is non-empty; otherwise
                // false.
                if (context.isFromReportingDashboard || isProgrammeModel.tabName.equals("isFromElearningTrainingHistory", true) || context.previousActivity.equals("RateAJobHelperActivity") || isProgrammeModel.tabName.equals("isFromMyResults", true) || isProgrammeModel.tabName.equals("e-Checklist Reports", true)) {
                    parameters["ShowResult"] = "true"
                } else if (context.stabName.isNotEmpty()) {
                    parameters["ShowResult"] = "true"
                } else {
                    parameters["ShowResult"] = "false"
                }



                // environment is the last path segment after ".uk/" in the CBT base URL
                var enviroment = DownloadBaseData.read_CBT_HF_URL().split(".uk/").last().replace("/", "")
                parameters["Enviroment"] = enviroment;
                parameters["ScoreOnly"] = programmeModel.isScoreOnly
                parameters["isRetakeManualAssessment"] = if (programmeModel.isManualAssessmentRetake) "true" else "false"
                parameters["IsPendingRetakeState"] = programmeModel.getIsPendingRetake().toString()
                parameters["IsfromMyResult"] = if (isProgrammeModel.tabName.equals("isFromMyResults", true) || (isProgrammeModel.tabName.equals("isFromElearningTrainingHistory", true))) "true" else "false"
                // Replaces the ContentID entry put in earlier, so this contentID value is the one
                // sent.
                parameters["ContentID"] = isProgrammeModel.contentID


                val url = URL(fileURL)
                val httpURLConnection = url.openConnection() as HttpURLConnection
                // Both timeouts are in milliseconds: 1500000 ms is 25 minutes.
                httpURLConnection.readTimeout = 1500000
                httpURLConnection.connectTimeout = 1500000
                httpURLConnection.requestMethod = "POST"
                // Header is the stored token type, a space, then the token, e.g. a type of Bearer
                // gives "Bearer <token>".
                val authorization = HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext())
                httpURLConnection.setRequestProperty("Authorization", authorization)
                httpURLConnection.doInput = true
                httpURLConnection.doOutput = true
                val stringBuilder = StringBuilder()
                // Joins the pairs as key=value with '&' between them, each side URL-encoded as
                // UTF-8, in the map's iteration order.
                for ((key, value) in parameters) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append('&')
                    }
                    stringBuilder.append(URLEncoder.encode(key, "UTF-8"))
                    stringBuilder.append('=')
                    stringBuilder.append(URLEncoder.encode(value, "UTF-8"))
                }
                // Content-Length must count the encoded UTF-8 bytes, not characters, so the body
                // is converted before measuring.
                val bytes: ByteArray = stringBuilder.toString().toByteArray(charset = Charset.forName("UTF-8"))
                httpURLConnection.setRequestProperty("Content-Length", bytes.size.toString())

                httpURLConnection.outputStream.write(bytes)


                try {
                // Reading responseCode sends the request; only a 200 is saved, and any other
                // status throws, which marks the download as failed.
                if (httpURLConnection.responseCode == 200) {
                    val disposition = httpURLConnection.getHeaderField("Content-Disposition")
                    val contentType = httpURLConnection.contentType
                    val contentLength: Int = httpURLConnection.contentLength
                    println("Content-Type = $contentType")
                    println("Content-Disposition = $disposition")
                    println("Content-Length = $contentLength")
                    val inputStream = httpURLConnection.inputStream
                    val outputStream = FileOutputStream(saveDir)
                    var count: Int = 0
                    // Copies in 32-byte reads, so progress is updated once per read.
                    val buffer = ByteArray(32)
                    var totalcount: Long = 0
                    val totalSize: Int = httpURLConnection.contentLength

                    try {
                    // read returns -1 at end of stream; count keeps each read's length so only the
                    // filled part of the buffer is written.
                    while (inputStream.read(buffer).also { count = it } != -1) {
                        outputStream.write(buffer, 0, count)
                        totalcount += count
                        // Percentage of bytes received, e.g. 500 of 2000 gives 25; when the server
                        // sends no length (-1) it stays 0.
                        val percentage: Long = if (totalSize > 0) 100 * totalcount / totalSize else 0L
                        context.setProgressInCirCularProgress(percentage)
                        Log.d("File", "downloaded=$percentage %")

                    }
                    } finally {
                        outputStream.close()
                        inputStream.close()
                    }
                    println("File downloaded")


                } else {

                    throw Exception("No file to download")

                }
                } finally {
                    // Runs after both the success path and the thrown non-200 error, so the
                    // connection is always released.
                    httpURLConnection.disconnect()
                }
            } catch (e: Exception) {
                // The message is printed and a new bare Exception is thrown, which doInBackground
                // catches to set the failure flag.
                print(e.message)
                throw Exception()
            }


        }


        /**
         * Runs downloadFile off the main thread and turns any exception into isDownloadSuccessFul
         * = false for onPostExecute.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            try {
                downloadFile(isProgrammeModel, isAbsolutePath, isUrl, mContext)
            } catch (e: Exception) {
                isDownloadSuccessFul = false
            }
            return null
        }

        /**
         * After cancel(true) onPostExecute is skipped, so this hides the progress and removes any
         * partly written file.
         */
        override fun onCancelled() {
            mContext.goneProgress()
            val fileOnError = File(isAbsolutePath)
            if (fileOnError.exists())
                fileOnError.delete()
            super.onCancelled()
        }

        /**
         * Hides the progress first, then shares the finished file, or deletes it and shows a
         * generic error.
         */
        override fun onPostExecute(v: Void?) {
            super.onPostExecute(v)
            mContext.goneProgress()
            if (isDownloadSuccessFul) {
                Ut.showShareOptionForFile(File(isAbsolutePath), mContext)
            } else {
                val fileOnError = File(isAbsolutePath)
                if (fileOnError.exists())
                    fileOnError.delete()
                Ut.showErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), mContext)
            }
        }

    }

    companion object {

        /**
         * Hold the most recently started tasks; reading them before any download has started
         * throws, which the cancel methods catch.
         */
        lateinit var fileDownloaderTask: FileDownloaderTask
        lateinit var downloadFileAync: DownLoadRemoteFile

        @JvmStatic
        fun showBottomSheetForDownloadResponse(context: Context, isProgrammeModel: ISProgrammeModel) {

            showBottomSheet(context, isProgrammeModel)

        }


        /**
         * Starts a DownLoadRemoteFile on the thread pool executor so it can run alongside other
         * AsyncTasks.
         */
        @JvmStatic
        fun downloadFileFromUrl(
            context: Context, url: String, saveDir: String, jsonParams: JSONObject,
            fileNameLocal: String, llDownload: RelativeLayout?
        ) {
            downloadFileAync =
                DownLoadRemoteFile(context, url, saveDir, jsonParams, fileNameLocal, llDownload)

            downloadFileAync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }


        /**
         * Requires context to be an ISQuestionBaseActivity, since the inflater and the download
         * views are taken from that class; any other Context fails the cast.
         */
        fun showBottomSheet(
            context: Context,
            programmeModel: ISProgrammeModel
        ) {

            val url: String = ISHFWatchDogServices.URLeCheckList + "api/cbt/ExportResponseAsPdf"
            val mBottomSheetDialog = BottomSheetDialog(context)
            val sheetView =
                (context as ISQuestionBaseActivity).layoutInflater.inflate(
                    R.layout.media_bottom_sheet_layout_download,
                    null
                )
            val tvDownload = sheetView.findViewById<View>(R.id.tv_download) as TextView
            val tvSendAsEmail = sheetView.findViewById<View>(R.id.tv_send) as TextView
            val tvCancel = sheetView.findViewById<View>(R.id.tv_cancel) as TextView
            mBottomSheetDialog.setContentView(sheetView)
            mBottomSheetDialog.show()

            // Ensures the results folder exists before a file name is chosen inside it.
            tvDownload.setOnClickListener { view ->
                val folder = File(FileStorage.EXCEL_SHEET_DIR_RESULTS)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                // Name is contentID, title with '/' removed, result module user name and the
                // current date-time, joined by underscores.
                var excelFileName =
                    "" + programmeModel.ContentID + "_" + programmeModel.programTitle
                        .trim().replace("/", "") + "_" + programmeModel.CurrentModule.isResultModule.userName + "_" +
                            DateTimeHelper.getCurrentDateTimeForResponse()

                // Exact tab match; the content title is added after the content ID only when one
                // is present.
                if (programmeModel.tabName.equals("e-Checklist Reports") && programmeModel.getContentTitle() != null ) {
                    excelFileName =
                        programmeModel.ContentID + "_" + programmeModel.getContentTitle().replace("/", "") + "_" + programmeModel.programTitle
                            .trim().replace("/", "") + "_" + programmeModel.CurrentModule.isResultModule.userName + "_" +
                            DateTimeHelper.getCurrentDateTimeForResponse()
                }

                // Counts existing files whose names contain the base name, so a name that is part
                // of another file's name also counts.
                val length = getFilesFromDir(excelFileName, folder)

                // E.g. two matching files give "name(2)"; with none the name is unchanged.
                if (length > 0) {
                    excelFileName =
                        "$excelFileName($length)"
                }

                val fileStorgae =
                    File(folder, "$excelFileName.pdf")

                // Shows the download layout with the circular progress hidden and the preparing
                // view set before the task starts.
                val context1 = (context as ISQuestionBaseActivity)
                context.llDownload.visibility = View.VISIBLE
                context.adCircleProgress.visibility = View.GONE
                context.setPreparingView()
                fileDownloaderTask =
                    FileDownloaderTask(
                        programmeModel,
                        fileStorgae.absolutePath,
                        url,
                        context1
                    )

                // The sheet is closed right after the task starts; the task then reports to the
                // activity on its own.
                fileDownloaderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                mBottomSheetDialog.cancel()
            }

            // The send option only closes the sheet.
            tvSendAsEmail.setOnClickListener {
                mBottomSheetDialog.cancel()
            }

            tvCancel.setOnClickListener { view ->
                mBottomSheetDialog.cancel()
            }
        }


        /**
         * Returns how many regular files in folder have excelFileName in their names; folders are
         * skipped, and 0 comes back when listFiles is null or empty.
         */
        fun getFilesFromDir(excelFileName: String, folder: File): Int {
            val listOfFiles = folder.listFiles()
            var length = 0
            if (listOfFiles != null && listOfFiles.isNotEmpty()) {
                for (file in listOfFiles) {
                    if (file.isDirectory) {

                    } else {
                        if (file.name.contains(excelFileName)) {
                            length += 1
                        }
                    }
                }
            }

            return length

        }

        /**
         * Cancels the last PDF task; if none was ever started, the lateinit access throws and the
         * exception is printed.
         */
        @JvmStatic
        fun cancelDownloadingTask() {
            try {
                fileDownloaderTask.cancel(true)
            } catch (e: Exception) {
                System.out.print("Exception" + e.message)
            }
        }

        /**
         * Same as above for the last DownLoadRemoteFile, whose onCancelled then deletes the file
         * and resets the downloading flag.
         */
        fun cancelDownloadingExcelFile() {
            try {
                downloadFileAync.cancel(true)
            } catch (e: Exception) {
                System.out.print("Exception" + e.message)
            }
        }

    }
}
