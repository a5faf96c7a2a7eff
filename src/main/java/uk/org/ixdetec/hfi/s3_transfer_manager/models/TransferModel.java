package uk.org.ixdetec.hfi.s3_transfer_manager.models;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;

import uk.org.ixdetec.hfi.s3_transfer_manager.Util;

/**
 * Base of one S3 transfer: the file it moves, the transfer manager that runs it and its state.
 * Subclasses do the transfer and react to abort, pause and resume.
 */
public abstract class TransferModel {

    public enum Status {
        IN_PROGRESS, PAUSED, CANCELED, COMPLETED
    }

    private final Context mContext;
    private final Uri mUri;
    private final TransferManager mTransferManager;

    public TransferModel(Context context, Uri uri, TransferManager transferManager) {
        this.mContext = context;
        this.mUri = uri;
        this.mTransferManager = transferManager;
    }

    public Context getContext() {
        return mContext;
    }

    public TransferManager getTransferManager() {
        return mTransferManager;
    }

    /**
     * The last path segment of the transfer's URI, e.g. "clip.mp4".
     */
    public String getFileName() {
        return Util.getFileName(mUri.toString());
    }

    public abstract void abort();

    public abstract void pause();

    public abstract void resume();
}
