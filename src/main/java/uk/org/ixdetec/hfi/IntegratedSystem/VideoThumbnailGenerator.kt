/*
 * Takes one frame from a video with MediaMetadataRetriever. It either returns that frame as a
 * bitmap or writes it as a JPEG into the app cache and returns the file's Uri. Both
 * generateThumbnail overloads launch on the main dispatcher, do the extraction and file writing on
 * the IO dispatcher, and then call the callback on the main thread. getThumbnail blocks and
 * returns null when any exception is thrown.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Log

import java.util.HashMap

import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoThumbnailGenerator(private val context: Context) {
    interface ThumbnailCallback {
        fun onThumbnailGenerated(bitmap: Bitmap?)
    }

    /** Gets the thumbnail as a file Uri (a JPEG in the cache folder) instead of a bitmap. */
    interface VideoThumbnailCallback {
        fun onThumbnailReady(thumbnailUri: Uri)
        fun onError(errorMessage: String)
    }

    fun generateThumbnail(videoPath: String, callback: ThumbnailCallback) {
        CoroutineScope(Dispatchers.Main).launch {
            val bitmap = withContext(Dispatchers.IO) {
                getThumbnail(videoPath)
            }
            // A null frame goes to onThumbnailError only when the callback is also a
            // VideoThumbnailGeneratorListener; any other callback gets onThumbnailGenerated(null).
            if (bitmap == null && callback is VideoThumbnailGeneratorListener) {
                callback.onThumbnailError(IllegalStateException("No frame from $videoPath"))
            } else {
                callback.onThumbnailGenerated(bitmap)
            }
        }
    }

    fun generateThumbnail(videoPath: String, callback: VideoThumbnailCallback) {
        CoroutineScope(Dispatchers.Main).launch {
            val file = withContext(Dispatchers.IO) {
                // The file name depends only on the path's hashCode, so the same path overwrites
                // the same cache file. JPEG quality is 80 on the 0–100 scale.
                getThumbnail(videoPath)?.let { bitmap ->
                    File(context.cacheDir, "thumb_${videoPath.hashCode()}.jpg").also { file ->
                        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                    }
                }
            }
            // A missing frame ends up as onError with the path in the message, and the callback
            // receives no Uri.
            if (file != null) callback.onThumbnailReady(Uri.fromFile(file)) else callback.onError("No frame from $videoPath")
        }
    }

    fun getThumbnail(videoPath: String?): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            // An empty header map is passed with the path.
            retriever.setDataSource(videoPath, HashMap())
            val frame = retriever.frameAtTime
            frame
        } catch (e: Exception) {
            Log.e("ThumbnailError", "Error generating thumbnail: ${e.message}")
            null
        } finally {
            // The retriever is released in finally, so this happens both after a frame is returned
            // and after a failure.
            retriever.release()
        }
    }
}
