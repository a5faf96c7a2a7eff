/*
 * Callback contract through which the drafts list reports resume, new-draft, delete and cancel
 * taps to its host.
 */
package uk.org.ixdetec.hfi.hisECheckList.todoEFolderCallBacks;

import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;

public interface ResumeDraftsCallBack {
    void onClickResumeDraft(eFolderModel model);

    void onClickNewDraft();

    void onClickDeleteDraft(eFolderModel model);

    void onClickCancelBottomSheet();
}
