/*
 * Wraps a call that opens the adapter's subtitle settings bottom sheet for one item and its
 * subtitle icon, so the call can run later.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.widget.ImageView;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;

class ShowSubtitleSettingsRunnable implements Runnable {
    public final ISQuestionAdapter adapter;
    public final ImageView ivSubtitles;
    public final ISModuleItemModel itemModel;

    public ShowSubtitleSettingsRunnable(ISQuestionAdapter adapter, ImageView ivSubtitles, ISModuleItemModel itemModel) {
        this.adapter = adapter;
        this.ivSubtitles = ivSubtitles;
        this.itemModel = itemModel;
    }

    @Override
    public void run() {
        // The player is read from the adapter at run time, so it is null if it was released and
        // cleared after this Runnable was created.
        adapter.showBottomsheetSubtitleSettings(null, adapter.singleExoPlayer, ivSubtitles, itemModel);
    }
}
