/*
 * Starts a fresh DownloadFile task on each call, since one AsyncTask instance can run only once.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.eChecklistByUserUtility

import android.content.Context

class FileDownloader(
    private val filePath: String,
    private val fileUrl: String,
    private val context: Context
) {

    fun downLoadFile() {
        DownloadFile(filePath, fileUrl, context).execute()
    }
}
