/*
 * Uploads one media file to S3 and rewrites its value to the stored bucket path. If the value is
 * already a URL or an uploaded path, it only normalises that value. A file's subdirectory is
 * chosen from its media type. Transfer progress is added to ECheckListUploadManager's shared
 * counters. The function returns false only when putObject throws, and then the value is left
 * unchanged.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ProgressListener
import com.amazonaws.services.s3.model.PutObjectRequest
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import timber.log.Timber
import uk.org.ixdetec.hfi.IntegratedSystem.IsBucket
import uk.org.ixdetec.hfi.IntegratedSystem.IsMediaType
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue

internal suspend fun uploadMediaItem(
    mediaModelUserValue: MediaModelUserValue,
    contentId: String
): Boolean {

    // For a remote URL, the query string is dropped and only the path after "amazonaws.com" is
    // kept, starting with its slash. This counts as success without any upload. A URL without that
    // host is left unchanged.
    if (URLUtil.isValidUrl(mediaModelUserValue.value)) {
        try {
            val link = mediaModelUserValue.value.split("?")[0].split("amazonaws.com")
            if (link.size > 1) {
                mediaModelUserValue.value = link[1]
            }
        } catch (e: Exception) {
            Log.e("uploadMediaItemsAsync: ", e.toString())
        }
        return true
    }

    // Value already points to uploaded content
    if (mediaModelUserValue.value.contains("content-dev/")) {
        return true
    }

    val existingBucketName = IsBucket.S3BucketNameForIntegratedSystem.lowercase()
    // The object name is the text after the last "/", so ".../DCIM/a.jpg" gives "a.jpg". A value
    // with no slash is used whole.
    val key =
        mediaModelUserValue.value.substring(mediaModelUserValue.value.lastIndexOf("/") + 1)
    val file = File(Uri.parse(mediaModelUserValue.value).toString().trim { it <= ' ' })

    val s3Client = AmazonS3Client(Ut.getCredentialsCognito(App.getContext()))

    val bucketKey: String

    // Signature, photo and any unrecognised type all go to the photo subdirectory.
    if (mediaModelUserValue.key.equals(IsMediaType.signature, ignoreCase = true)) {
        bucketKey = IsBucket.S3BucketSubDirectoryPhoto + key
    } else if (mediaModelUserValue.key.equals(IsMediaType.photo, ignoreCase = true)) {
        bucketKey = IsBucket.S3BucketSubDirectoryPhoto + key
    } else if (mediaModelUserValue.key.equals(IsMediaType.video, ignoreCase = true)) {
        bucketKey = IsBucket.S3BucketSubDirectoryVideo + key
    } else if (mediaModelUserValue.key.equals(IsMediaType.document, ignoreCase = true)) {
        bucketKey = IsBucket.S3BucketSubDirectoryDocuments + key
    } else if (mediaModelUserValue.key.equals(IsMediaType.Files, ignoreCase = true)) {
        bucketKey = IsBucket.S3BucketSubDirectoryFiles + key
    } else {
        bucketKey = IsBucket.S3BucketSubDirectoryPhoto + key
    }

    val length = file.length()
    var amountTransferred: Long = 0

    //    start uploading in AWS Bucket
    val putObjectRequest = PutObjectRequest(existingBucketName, bucketKey, file)



    // Bytes are counted twice: per file for the logged percentage, and in the shared uploadSize
    // for the overall progress reported against contentId.
    putObjectRequest.setProgressListener(ProgressListener { progressEvent ->
        amountTransferred += progressEvent.bytesTransferred

        val percentage = (amountTransferred * 100 / length).toInt()
        ECheckListUploadManager.uploadSize += progressEvent.bytesTransferred.toInt()
        val progress =
            (ECheckListUploadManager.uploadSize / ECheckListUploadManager.totalSize).toFloat()

        ECheckListUploadManager.updateUploadProgress(
            contentId, progress
        )
        Log.e("Transferred percentage", percentage.toString() + "")
    })
    try {
        Ut.setRequestPublicOrPrivate(putObjectRequest)
        // Blocks until the transfer ends. Any exception means false, and the value still holds the
        // local path.
        s3Client.putObject(putObjectRequest)
    } catch (ex: Exception) {
        ex.printStackTrace()
        return false
    }
    // Only runs after a successful upload and blocks for up to 3 seconds. A failure here is logged
    // and the uploaded key is still stored.
    val sock = Socket()
    try {
        sock.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_eChecklistApiBaseURL()), 3000)
    } catch (ex: Exception) {
        ex.printStackTrace()
    } finally {
        sock.close()
    }
    Timber.e("AWS", "uploaded Video")
    // After upload file update mediaModelUserValue url value
    var uploadedStringfromAmazonS3 = bucketKey
    // The stored value always starts with "/", so a key "p/a.jpg" is saved as "/p/a.jpg".
    if (!uploadedStringfromAmazonS3.startsWith("/")) uploadedStringfromAmazonS3 =
        "/$uploadedStringfromAmazonS3"
    mediaModelUserValue.value = uploadedStringfromAmazonS3

    return true
}
