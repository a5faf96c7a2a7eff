/*
 * Wraps a call that opens the adapter's audio settings bottom sheet for one item, so the call can
 * be posted and run later.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;

class ShowAudioSettingsRunnable implements Runnable {
    public final ISQuestionAdapter adapter;
    public final ISModuleItemModel itemModel;

    public ShowAudioSettingsRunnable(ISQuestionAdapter adapter, ISModuleItemModel itemModel) {
        this.adapter = adapter;
        this.itemModel = itemModel;
    }

    @Override
    public void run() {
        adapter.showBottomSheetAudioSettings(itemModel);
    }
}
