/*
 * Shows saved drafts followed by one footer row in a RecyclerView, and passes user taps to a
 * ResumeDraftsCallBack. getItemCount reports one more row than the draft list, and getItemViewType
 * tags that last position with 1122. onCreateViewHolder inflates the footer layout for that tag
 * and the draft item layout for every other row. onBindViewHolder fills each draft row from its
 * eFolderModel and wires the expand, resume and delete taps, while the footer row gets start and
 * cancel taps. Expansion state lives in each model's isCollapsed flag, which setChildExpansion
 * flips before rebinding the row.
 */
package uk.org.ixdetec.hfi.hisECheckList.todoDraftsViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.hisECheckList.ToDoRecyclerViewEcheckList;
import uk.org.ixdetec.hfi.hisECheckList.todoEFolderCallBacks.ResumeDraftsCallBack;

public class MyEFolderDraftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the drafts in display order, and each element is cast to eFolderModel when bound; its
     * size also fixes the footer's position.
     */
    public RealmList draftsRealmList;
    public Context context;
    public ResumeDraftsCallBack resumeDraftsCallBack;
    /**
     * Supplies the organisation logo URL that is loaded into the icon of every draft row, so all
     * rows show the same image.
     */
    public eFolderModel efolderAsset;


    /**
     * Constructor
     */
    public MyEFolderDraftsAdapter(eFolderModel asset, RealmList draftsRealmList, Context context, ResumeDraftsCallBack resumeDraftsCallBack) {
        this.draftsRealmList = draftsRealmList;
        this.context = context;
        this.resumeDraftsCallBack = resumeDraftsCallBack;
        this.efolderAsset = asset;
    }

    /**
     * ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1122 is the tag that getItemViewType returns for the last position; any other type gets
        // a draft item row.
        if (viewType == 1122) {
            View view = LayoutInflater.from(context).inflate(R.layout.my_todo_footer_view, parent, false);
            return new MyEFolderDraftsAdapter.FooterViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draft_item_view, parent, false);
            return new MyEFolderDraftsAdapter.Holder(view);
        }
    }


    /**
     * OnBIndViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Positions below the list size are drafts and the footer position equals the size, so
            // with 3 drafts, positions 0 to 2 bind here and position 3 skips this block.
            if (draftsRealmList.size() > position) {
                //Normal Holder Config Here
                Holder holder2 = (Holder) holder;
                Holder finalHolder = holder2;
                eFolderModel eFolderModel = (eFolderModel) draftsRealmList.get(position);
                holder2.tvDraftsTitle.setText(eFolderModel.realmGet$draftsName());
                String draftsdate = eFolderModel.getDate_Created();
                holder2.tvDraftsDate.setText(draftsdate);

                holder2.tvDraftsStatus.setText(eFolderModel.getTaskStatus());
                // Replaces the stored task status: a draft whose program model has any selection
                // shows the in-progress label, otherwise the to-do label.
                if (Ut.checkIfDraftsHasSelection(Ut.getProgramModelFromRealm(eFolderModel.getTaskListID(), eFolderModel.realmGet$draftsName()))) {
                    holder2.tvDraftsStatus.setText(context.getString(R.string.inprogress));
                } else {
                    holder2.tvDraftsStatus.setText(context.getString(R.string.to_do_translated));
                }
                //Status Colour
                int color = holder2.tvDraftsStatus.getText().toString().equalsIgnoreCase(context.getString(R.string.inprogress)) ?
                        context.getResources().getColor(R.color.is_colorBlue_29B6F6) :
                        context.getResources().getColor(R.color.is_colorBlueGrey_78909C);
                // The colour comes from comparing the label just set with the in-progress string,
                // so in-progress gets the blue resource and to-do gets the blue-grey one.
                Ut.makeRoundTextViewHFResult(holder2.tvDraftsStatus, color);

                Ut.loadImageAndHideProgress(context, efolderAsset.realmGet$preSignedUrlOrgLogo(), holder2.ivIcon, holder2.progressBar);

                // The model flag, not the recycled view, decides whether the action bar shows, so
                // a reused holder cannot keep another draft's expansion.
                if (eFolderModel.realmGet$isCollapsed()) {
                    //collapsed: hide the actions
                    holder2.llDraftAction.setVisibility(View.GONE);
                    holder2.ivExpand.setImageResource(2131230869);
                } else {
                    //expanded: show the actions
                    holder2.ivExpand.setImageResource(2131230877);
                    holder2.llDraftAction.setVisibility(View.VISIBLE);
                }

                // The lambda captures the position from bind time, and setChildExpansion passes it
                // to notifyItemChanged.
                holder2.rlParentView.setOnClickListener(view -> {
                    // While the intent service flag is set, the tap is refused with a shake and a
                    // snackbar instead of toggling the row.
                    if (Constants.isIntentServiceRunning) {
                        Ut.shakeView(finalHolder.rlParentView);
                        Ut.showWarningMessageOnSnackBar(context.getString(R.string.wait_please_update), context);
                        return;
                    }
                    setChildExpansion(eFolderModel, position, finalHolder);
                });
                holder2.btnResume.setOnClickListener(view -> {
                    if (Constants.isIntentServiceRunning) {
                        try {
                            if (ToDoRecyclerViewEcheckList.mBottomSheetDialogDrafts != null && ToDoRecyclerViewEcheckList.mBottomSheetDialogDrafts.isShowing()) {
                                ToDoRecyclerViewEcheckList.mBottomSheetDialogDrafts.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        Ut.shakeView(finalHolder.btnResume);
                        Ut.showWarningMessageOnSnackBar(context.getString(R.string.wait_please_update), context);
                        return;
                    }
                    resumeDraftsCallBack.onClickResumeDraft(eFolderModel);

                });
                // Delete is forwarded at once without checking the intent service flag.
                holder2.btnDelete.setOnClickListener(view -> resumeDraftsCallBack.onClickDeleteDraft(eFolderModel));
            }


            // This check is separate from the draft branch and catches only the footer row;
            // because FooterViewHolder extends Holder, the type check is needed to tell them
            // apart.
            if (holder instanceof FooterViewHolder) {
                MyEFolderDraftsAdapter.FooterViewHolder holder2 = (MyEFolderDraftsAdapter.FooterViewHolder) holder;
                MyEFolderDraftsAdapter.FooterViewHolder finalHolder = holder2;
                holder2.btnStart.setOnClickListener(view -> {
                    if (Constants.isIntentServiceRunning) {
                        Ut.shakeView(finalHolder.btnStart);
                        Ut.showWarningMessageOnSnackBar(context.getString(R.string.wait_please_update), context);
                        return;
                    }
                    resumeDraftsCallBack.onClickNewDraft();
                });

                // Cancel is forwarded even while the intent service runs.
                holder2.btnCancel.setOnClickListener(view -> resumeDraftsCallBack.onClickCancelBottomSheet());
            }
        } catch (Exception ex) {
            // Any failure while binding is printed, and the row keeps whatever was set before the
            // failure.
            ex.printStackTrace();
        }
    }

    /**
     * Toggles the collapsed state of a draft item and refreshes it
     */
    public final void setChildExpansion(eFolderModel model, int position, Holder holder) {
        // The action bar's current visibility decides the new state: a visible bar makes the draft
        // collapsed and a hidden bar makes it expanded.
        if (holder.llDraftAction.getVisibility() == View.VISIBLE) {
            model.realmSet$isCollapsed(true);
        } else {
            model.realmSet$isCollapsed(false);
        }
        // Rebinding this position makes onBindViewHolder apply the new flag to the views.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty draft list still shows the footer alone.
        return draftsRealmList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position right after the last draft gets the footer tag; every other position
        // uses the default type from super.
        if (position == draftsRealmList.size()) {
            return 1122;
        }
        return super.getItemViewType(position);
    }


    /**
     * Footer View Holder
     */
    public class FooterViewHolder extends Holder {
        /**
         * These are the footer's start and cancel buttons; the inherited Holder constructor also
         * looks up the draft row views in this layout.
         */
        public MaterialButton btnStart, btnCancel;

        public FooterViewHolder(View view) {
            super(view);
            btnStart = view.findViewById(R.id.btnStart);
            btnCancel = view.findViewById(R.id.btnCancel);
        }
    }

    /**
     * ViewHolder
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public TextView tvDraftsTitle;
        public TextView tvDraftsDate;
        public ImageView ivExpand;
        public TextView tvDraftsStatus;
        public ProgressBar progressBar;
        public ImageView ivIcon;
        public RelativeLayout rlParentView;
        public LinearLayout llDraftAction;
        public MaterialButton btnResume, btnDelete;

        public Holder(View view) {
            super(view);
            tvDraftsTitle = view.findViewById(R.id.tvDraftsTitle);
            tvDraftsDate = view.findViewById(R.id.tvDraftsDate);
            ivExpand = view.findViewById(R.id.iv_expand);
            tvDraftsStatus = view.findViewById(R.id.tvDraftsStatus);
            ivIcon = view.findViewById(R.id.ivIcon);
            progressBar = view.findViewById(R.id.progressBar);
            rlParentView = view.findViewById(R.id.rlParentView);
            llDraftAction = view.findViewById(R.id.llDraftAction);
            btnResume = view.findViewById(R.id.btnResume);
            btnDelete = view.findViewById(R.id.btnDelete);
        }

        /**
         * OnClick Event
         */
        @Override
        public void onClick(View view) {

        }
    }

}
