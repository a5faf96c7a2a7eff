package uk.org.ixdetec.hfi.IntegratedSystem

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Log

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoThumbnailGenerator(private val context: Context) {
    interface ThumbnailCallback {
        fun onThumbnailGenerated(bitmap: Bitmap?)
    }

    /**
     * Frame extraction runs on the IO dispatcher. The callback always runs on the main thread and
     * gets null on failure.
     */
    fun generateThumbnail(videoPath: String, callback: ThumbnailCallback) {
        CoroutineScope(Dispatchers.Main).launch {
            val bitmap = withContext(Dispatchers.IO) {
                getThumbnail(videoPath)
            }
            callback.onThumbnailGenerated(bitmap)
        }
    }

    fun getThumbnail(videoPath: String?): Bitmap? {
        return try {
            val retriever = MediaMetadataRetriever()
            // This overload takes request headers, here none, and accepts network URLs as well as
            // paths.
            retriever.setDataSource(videoPath, HashMap())
            // With no time given, the retriever picks a representative frame.
            val frame = retriever.frameAtTime
            retriever.release()
            frame
        } catch (e: Exception) {
            Log.e("ThumbnailError", "Error generating thumbnail: ${e.message}")
            null
        }
    }
}
