/*
 * Sends one asset's local file to an S3 bucket and reports whether the send succeeded. An asset
 * whose link is already a valid URL is not uploaded and only gets a pre-signed link if it has
 * none. Otherwise the S3 key is a subdirectory, chosen from the asset type and the attachment
 * flag, followed by the file name. Progress is added to byte totals shared in
 * ECheckListUploadManager. After a successful upload, an attachment's link is replaced by its S3
 * URL and signed again.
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

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass
import uk.org.ixdetec.hfi.IntegratedSystem.IsBucket
import uk.org.ixdetec.hfi.IntegratedSystem.IsMediaType
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.models.AssetModel

suspend fun AssetModel.uploadImageFile(isActionAttachment: Boolean, contentID: String): Boolean {
    // A link that is already a valid URL counts as uploaded, and the function returns true without
    // sending anything.
    if (URLUtil.isValidUrl(ActionAssetLink)) {
        if (ActionSignedLink.isEmpty()) {
            ActionSignedLink = PreSignedURLClass.setupPreAssignedURL(App.getContext(), ActionAssetLink)
        }
    } else {
        // code for upload

        var file: File
        val videoUploadBucket = IsBucket.S3BucketNameForIntegratedSystem.lowercase()


        // Takes the text after the last slash, so "/storage/x/img.jpg" gives "img.jpg"; with no
        // slash, lastIndexOf returns -1 and the whole link is kept.
        val strAssetFileName = ActionAssetLink
            .substring(ActionAssetLink.lastIndexOf("/") + 1)
        val photoUri: Uri = Uri.parse(ActionAssetLink)
        // The local path is the parsed link's string with leading and trailing characters up to
        // the space character removed.
        val filePath = photoUri.toString().trim { it <= ' ' }


        file = File(filePath)


        val credentialsProvider = Ut.getCredentialsCognito(App.getContext())
        val s3Client = AmazonS3Client(credentialsProvider)

        if (file.exists()) {
            Log.e("file exist", " yes")
        }

        var mylink = ""
        // Type "1" or "2" counts as photo or video only for attachments; any non-attachment type
        // not matched below goes to the photo subdirectory.
        val computedAssetType = when {
            isActionAttachment && ActionAssetType.equals(
                "1",
                ignoreCase = true
            ) || isActionAttachment && ActionAssetType.equals(
                IsMediaType.photo,
                ignoreCase = true
            ) -> IsBucket.S3BucketSubDirectoryPhoto


            isActionAttachment && ActionAssetType.equals(
                "2",
                ignoreCase = true
            ) || isActionAttachment && ActionAssetType.equals(
                IsMediaType.video,
                ignoreCase = true
            ) -> IsBucket.S3BucketSubDirectoryVideo


            // attachments of any other type go to the bucket root
            isActionAttachment -> ""


            !isActionAttachment && ActionAssetType.equals(
                IsMediaType.signature,
                ignoreCase = true
            ) -> IsBucket.S3BucketSubDirectoryPhoto


            !isActionAttachment && ActionAssetType.equals(
                IsMediaType.photo,
                ignoreCase = true
            ) -> IsBucket.S3BucketSubDirectoryPhoto


            !isActionAttachment && ActionAssetType.equals(
                IsMediaType.video,
                ignoreCase = true
            ) -> IsBucket.S3BucketSubDirectoryVideo


            !isActionAttachment && ActionAssetType.equals(
                IsMediaType.document,
                ignoreCase = true
            ) -> IsBucket.S3BucketSubDirectoryDocuments


            !isActionAttachment && ActionAssetType.equals(
                IsMediaType.Files,
                ignoreCase = true
            ) -> IsBucket.S3BucketSubDirectoryFiles

            else -> IsBucket.S3BucketSubDirectoryPhoto

        }


        val key = "${computedAssetType}${strAssetFileName}"
        val por = PutObjectRequest(videoUploadBucket, key, file)

        // uploadSize accumulates bytes across every upload, so the percentage is a fraction of
        // totalSize for the whole job: 500 bytes against a total of 2000 gives 0.25.
        por.progressListener = ProgressListener { progressEvent ->
            ECheckListUploadManager.uploadSize += progressEvent.bytesTransferred.toInt()
            val percentage: Float = (ECheckListUploadManager.uploadSize) / ECheckListUploadManager.totalSize.toFloat()

            ECheckListUploadManager.updateUploadProgress(contentID, percentage)

        }


        try {
            Ut.setRequestPublicOrPrivate(por)
            s3Client.putObject(por)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the put fails, the links stay unchanged and the caller receives false for this
            // asset.
            return false
        }

        val sock = Socket()
        val timeoutms = 3000

        // Tries to open a connection to the API base server with a 3-second timeout; a failure is
        // only printed and does not change the result.
        try {
            sock.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_eChecklistApiBaseURL()), timeoutms);
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            sock.close()
        }




        Timber.e("AWS", "uploaded Video")

        mylink =
            "https://s3-eu-west-1.amazonaws.com/" + videoUploadBucket + "/" + computedAssetType + strAssetFileName

        // Only attachments have their link rewritten to the public S3 URL; other assets keep their
        // local path.
        if (isActionAttachment) {
            ActionAssetLink = mylink
            ActionSignedLink =
                PreSignedURLClass.setupPreAssignedURL(App.getContext(), ActionAssetLink)
        }

    }
    return true
}
