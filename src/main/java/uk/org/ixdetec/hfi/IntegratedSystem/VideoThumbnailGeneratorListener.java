package uk.org.ixdetec.hfi.IntegratedSystem;

/**
 * A thumbnail callback that also hears about failures: VideoThumbnailGenerator calls
 * onThumbnailError instead of handing it a null bitmap.
 */
public interface VideoThumbnailGeneratorListener extends VideoThumbnailGenerator.ThumbnailCallback {
    void onThumbnailError(Throwable e);
}
