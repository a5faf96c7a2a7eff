/*
 * Binds an outbox list that mixes action records (ModelCreateAction) and report records
 * (eReportSaveModel) held in one RealmList, and lets the user delete or resend records stuck in a
 * waiting-for-internet or failed state. A row's type and status decide what it allows: only those
 * two states can be selected, deleted or opened in the more-options popup, and only the failed
 * state offers resend. The selection lives in static lists shared by every instance. A long press
 * enters selection mode, taps then toggle rows, and each toggle broadcasts "SelectedItems" with
 * the current count. Bulk deletion runs either from a "DeleteItems" broadcast, caught by the
 * receiver registered on a long press, or from a direct call to the public floating-button method;
 * both delete inside Realm transactions, clear the selection and broadcast "RefreshList" so the
 * host reloads. Single deletion from the popup removes the row from the adapter's list and from
 * Realm together, then notifies the RecyclerView.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.michael.easydialog.EasyDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel;

/**
 * Outbox adapter that shows a mixed RealmList of ModelCreateAction and eReportSaveModel items.
 * Each item's type is decided by its model class (instanceof, which a Realm proxy passes too), and
 * every handler below repeats that check.
 */
public class eChecklistOutboxActivityRecyclerView extends RecyclerView.Adapter<eChecklistOutboxActivityRecyclerView.ViewHolder> {
    /**
     * Used to inflate views, show messages, build dialogs and register the receiver; the Snackbar
     * path casts it to Activity, so it must be an Activity there.
     */
    private Context context;
    /**
     * Raw list holding both record types; the constructor keeps the caller's reference, so
     * removals in RealmListItemDelete change the caller's list as well.
     */
    private RealmList results;
    /**
     * Holds the record being deleted so the anonymous Realm.Transaction can reach it, since an
     * anonymous class may capture only effectively final locals; executeTransaction runs the block
     * before it returns, so the field still holds the current item.
     */
    private ModelCreateAction item_action;
    /**
     * Same role as item_action, for report records.
     */
    private eReportSaveModel item_ereport;
    /**
     * Loop index of the bulk-delete loops, kept as a field rather than a local.
     */
    private int itemFromSelectedItem;
    /**
     * Also set to true inside each action-deleting transaction of the bulk deletes.
     */
    boolean flagForDialog=false;
    private AlertDialog mAlertDialog=null;
    private BroadcastReceiver mReceiver;
    /**
     * Static, so the selection outlives this adapter and is shared by any other instance; it holds
     * the records themselves, which contains and remove match against results.get(position).
     */
    public static RealmList selected_items = new RealmList();
    public static boolean showButton = false;
    /**
     * Adapter positions of the selected rows, kept in step with selected_items and stored as
     * Integer values.
     */
    public static ArrayList selectedItemPositions = new ArrayList();
    /**
     * Per instance, unlike the static lists; set by a long press on a deletable row and cleared
     * when a tap empties the selection.
     */
    private boolean isMultiSelected = false;
    /**
     * Last "action" extra read from a "DeleteItems" broadcast; if a later intent carries no
     * extras, the read throws, is caught, and the previous value is reused.
     */
    String actionForRealm = "";
    private int tabposition;


    public eChecklistOutboxActivityRecyclerView(Context context, RealmList results, int tabposition) {
        this.context = context;
        this.results = results;
        this.tabposition = tabposition;
    }

    @Override
    public eChecklistOutboxActivityRecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the layout's XML params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.echecklist_outbox_cell, parent, false);
        return new eChecklistOutboxActivityRecyclerView.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final eChecklistOutboxActivityRecyclerView.ViewHolder holder, final int position) {

        RealmSaveRestoreHelper.initRealm(context);

        RealmList<eReportSaveModel> EReportRealmList = new RealmList<>();
        RealmList<ModelCreateAction> ActionRealmList = new RealmList<>();

        // Each pass picks a branch by the type of item i but reads and casts the item at position,
        // so the holder ends up showing that row's data; when the two types differ the cast throws
        // ClassCastException, which the catch prints and moves past.
        for (int i = 0; i < results.size(); i++) {

            Timber.e("realmlist results:  " + results.get(i));
            Timber.e("Selected_ItemOfOnBind" + selected_items);
            if (results.get(i) instanceof ModelCreateAction) {
                try {
                    ModelCreateAction ac = (ModelCreateAction) results.get(position);
                    ActionRealmList.add(ac);
                    // Actions take their status icon from local_status; reports use status.
                    Ut.setStatusImageForAction(holder.animationStatusView, ac.realmGet$local_status());
                    holder.iv_itemType.setImageResource(R.drawable.ic_action_outbox);
                    holder.tvTaskTitle.setText(ac.realmGet$Creator_Comment());
                    holder.tvTaskSubtitle.setText(ac.realmGet$ELabelTitle());
                    holder.tvDueDate.setText(ac.realmGet$Due_Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    eReportSaveModel er = (eReportSaveModel) results.get(position);
                    EReportRealmList.add(er);
                    Ut.setStatusImageForAction(holder.animationStatusView, er.realmGet$status());
                    holder.iv_itemType.setImageResource(R.drawable.ic_report_outbox);
                    holder.tvTaskTitle.setText(er.realmGet$eReportTitle());
                    holder.tvTaskSubtitle.setText(er.realmGet$eLabelTitle());
                    holder.tvDueDate.setText(er.realmGet$date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A recycled holder shows this row's own pick: light blue when selected, white otherwise.
        holder.ll_parent_title.setBackgroundColor(selected_items.contains(results.get(position)) ? Color.parseColor("#d4effc") : Color.WHITE);

        holder.ll_parent_title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only acts when not already selecting. Returning false leaves the long press
                // unconsumed, so the release still fires the click listener, which adds this row
                // because isMultiSelected is now true.
                if (!isMultiSelected) {
                    if (results.get(position) instanceof ModelCreateAction) {
                        ModelCreateAction ac = (ModelCreateAction) results.get(position);
                        // Only these two action states count as deletable; any other status
                        // refuses selection.
                        if (ac.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || ac.realmGet$local_status().equals(Constants.FAILED)) {
                            isMultiSelected = true;
                            Ut.showMessage(context, Messages.getMultiSelection());
                        } else {
                            Ut.showMessage(context, "Can't delete.");
                        }
                    } else if (results.get(position) instanceof eReportSaveModel) {
                        eReportSaveModel er = (eReportSaveModel) results.get(position);

                        // Reports compare against literal status strings rather than the Constants
                        // used for actions.
                        if (er.realmGet$status().equals("Internet not available") || er.realmGet$status().equals("Failed")) {
                            isMultiSelected = true;
                            Ut.showMessage(context, Messages.getMultiSelection());
                        } else {
                            Ut.showMessage(context, "Can't delete.");
                        }

                    }
                    // The count sent here is the size before this row is added by the tap that
                    // follows.
                    Intent i = new Intent("SelectedItems");
                    i.putExtra("value", selected_items.size());
                    App.getContext().sendBroadcast(i);
                    // Runs on every long press outside selection mode, including refused ones,
                    // replacing any earlier receiver.
                    getSelectedrealmList(selected_items, selectedItemPositions, v);
                } return false;
            }

        });

        holder.ll_parent_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Outside selection mode a tap does nothing.
                if (isMultiSelected) {

                    if (results.get(position) instanceof ModelCreateAction) {

                        ModelCreateAction ac = (ModelCreateAction) results.get(position);
                        if (ac.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || ac.realmGet$local_status().equals(Constants.FAILED)) {
                            // Toggles the row: a selected row turns white and leaves both lists,
                            // an unselected one turns light blue and joins them.
                            if (selected_items.contains(results.get(position))) {

                                holder.ll_parent_title.setBackgroundColor(Color.WHITE);
                                selected_items.remove(results.get(position));
                                // The Integer cast picks remove(Object), which removes the value
                                // equal to position; with positions [3, 5] and position 3 this
                                // leaves [5], whereas remove(int) would try index 3 and throw.
                                selectedItemPositions.remove((Integer) position);
                                // Emptying the selection ends selection mode, so further taps do
                                // nothing until another long press.
                                if (selected_items.size() < 1) isMultiSelected = false;
                            } else {
                                if (!selected_items.contains(results.get(position))) {

                                    holder.ll_parent_title.setBackgroundColor(Color.parseColor("#d4effc"));
                                    selected_items.add(results.get(position));
                                    selectedItemPositions.add((Integer) position);
                                    Timber.e("selected_items: " + selected_items + " " + selectedItemPositions);

                                }
                            }
                        } else {
                            // A non-deletable row stays unselected while the mode continues.
                            Ut.showMessage(context, "Can't delete.");
                        }

                    } else if (results.get(position) instanceof eReportSaveModel) {

                        eReportSaveModel er = (eReportSaveModel) results.get(position);

                        if (er.realmGet$status().equals("Internet not available") || er.realmGet$status().equals("Failed")) {

                            if (selected_items.contains(results.get(position))) {

                                holder.ll_parent_title.setBackgroundColor(Color.WHITE);
                                selected_items.remove(results.get(position));
                                selectedItemPositions.remove((Integer) position);
                                if (selected_items.size() < 1) isMultiSelected = false;
                            } else {
                                if (!selected_items.contains(results.get(position))) {

                                    holder.ll_parent_title.setBackgroundColor(Color.parseColor("#d4effc"));
                                    selected_items.add(results.get(position));
                                    selectedItemPositions.add((Integer) position);
                                    Timber.e("selected_items: " + selected_items + " " + selectedItemPositions);
                                }

                            }
                        } else {
                            Ut.showMessage(context, "Can't delete.");
                        }
                    }
                    // Sent after every tap in selection mode, refused taps included, so the host
                    // always has the current count.
                    Intent i = new Intent("SelectedItems");
                    i.putExtra("value", selected_items.size());
                    App.getContext().sendBroadcast(i);
                }
            }
        });

        // The popup opens only for deletable rows and only outside selection mode; otherwise a
        // message explains why.
        holder.ll_more_opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (results.get(position) instanceof eReportSaveModel) {

                    eReportSaveModel er = (eReportSaveModel) results.get(position);
                    Timber.e("status:  " + er.realmGet$status());
                    if (er.realmGet$status().equals("Internet not available") || er.realmGet$status().equals("Failed")) {
                        if (isMultiSelected)
                            Ut.showMessage(context, Messages.getSelectionModeMessage());
                        else
                            showMoreOptionDialog(holder, position);
                    } else {
                        Ut.showMessage(context, "No Options for Sending or Pending Reports");
                    }
                } else if(results.get(position) instanceof ModelCreateAction) {
                        ModelCreateAction ac = (ModelCreateAction) results.get(position);
                        if (ac.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || ac.realmGet$local_status().equals(Constants.FAILED)) {
                            if (isMultiSelected)
                                Ut.showMessage(context, Messages.getSelectionModeMessage());
                            else
                                showMoreOptionDialog(holder, position);
                        }
                        else {
                            Ut.showMessage(context, "No Options for Sending or Pending Actions");
                        }
                }
            }
        });

    }

    /**
     * Shows an EasyDialog popup anchored to the row's more-options icon, fading in and out over
     * 600 ms and closing on an outside touch; its delete, resend and cancel entries act on the
     * record at position.
     */
    private void showMoreOptionDialog(final eChecklistOutboxActivityRecyclerView.ViewHolder holder, final int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_more_opt = mLayoutInflater.inflate(R.layout.more_opt_dialog_view, null);
        final EasyDialog objEasyDialog = new EasyDialog(context).setLayout(view_more_opt)
                .setBackgroundColor(context.getResources().getColor(R.color.white))
                .setLocationByAttachedView(holder.iv_more_opt)
                .setGravity(EasyDialog.GRAVITY_LEFT)
                .setAnimationAlphaShow(600, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(600, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(context.getResources().getColor(R.color.outside_color_gray))
                .show();
        TextView txtDelete = view_more_opt.findViewById(R.id.txt_delete);
        TextView txtResend = view_more_opt.findViewById(R.id.txt_resend);
        TextView txtCancel = view_more_opt.findViewById(R.id.txt_cancel);


        View bottom_line_resend = view_more_opt.findViewById(R.id.bottom_line_resend);

        // Resend and its divider show only for a failed record; for waiting-for-internet both are
        // hidden. Any other status leaves them as the layout defines, though the caller opens the
        // popup only for those two states.
        if (results.get(position) instanceof eReportSaveModel) {
            eReportSaveModel er = (eReportSaveModel) results.get(position);
            Timber.e("status:  " + er.realmGet$status());

            if (er.realmGet$status().equals("Internet not available") || er.realmGet$status().equals("Failed")) {

                if (er.realmGet$status().equals("Failed")) {
                    txtResend.setVisibility(View.VISIBLE);
                    bottom_line_resend.setVisibility(View.VISIBLE);

                } else {
                    txtResend.setVisibility(View.GONE);
                    bottom_line_resend.setVisibility(View.GONE);

                }
            }


        } else if(results.get(position) instanceof ModelCreateAction) {

            ModelCreateAction ac = (ModelCreateAction) results.get(position);
                if (ac.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || ac.realmGet$local_status().equals(Constants.FAILED) ) {
                    if (ac.realmGet$local_status().equals(Constants.FAILED)) {
                        txtResend.setVisibility(View.VISIBLE);
                        bottom_line_resend.setVisibility(View.VISIBLE);
                    } else {
                        txtResend.setVisibility(View.GONE);
                        bottom_line_resend.setVisibility(View.GONE);
                    }
                }
        }

        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is confirmed again in a separate dialog inside RealmListItemDelete; the
                // popup closes straight away.
                RealmListItemDelete(position);
                objEasyDialog.dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                objEasyDialog.dismiss();
            }
        });

        txtResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Closing again after the try keeps the popup from staying open when
                    // resendAction throws.
                    resendAction(position);
                    objEasyDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                objEasyDialog.dismiss();
            }
        });
    }

    /**
     * Checks connectivity first; with a connection it hands sending to SendAllPendingActions with
     * the application context and prints any exception, otherwise it shows the no-internet
     * message.
     */
    private void resendAction(int pos) {
        if (Ut.isDeviceConnectedToInternet(context)) {
            try {
                SendAllPendingActions.sendPendingActions(App.getContext(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Ut.showMessage(context, Messages.getNoInternet());
        }
        // Dismisses mAlertDialog only if one has been set.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        // One row per record in results, whatever its type.
        return results.size();
    }

    /**
     * Looks up the row's views once per inflated cell so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AnimationStatusView animationStatusView;
        final View root;
        final TextView tvTaskTitle;
        final TextView tvTaskSubtitle;
        final TextView tvDueDate;
        final TextView tvAssignedBy;
        final ImageView ivLogo;
        final ImageView no_media_ava;
        final ImageView iv_itemType;
        final TextView textDraft_status;
        LinearLayout ll_parent_date, ll_child, ll_parent_title, ll_more_opt;
        ImageView iv_expand, iv_more_opt;

        public ViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;

            iv_more_opt = itemView.findViewById(R.id.iv_more_opt);
            ll_more_opt = itemView.findViewById(R.id.ll_more_opt);

            ll_child = itemView.findViewById(R.id.ll_child);
            ll_parent_date = itemView.findViewById(R.id.ll_parent_date);
            ll_parent_title = itemView.findViewById(R.id.ll_parent_title);
            // setOnClickListener in onBindViewHolder makes the view clickable again, so this
            // setting does not last once a row is bound.
            ll_parent_title.setClickable(false);
            textDraft_status = itemView.findViewById(R.id.textDraft_status);
            // iv_expand and animationStatusView both look up img_status, so they refer to the same
            // view.
            iv_expand = itemView.findViewById(R.id.img_status);
            tvTaskTitle = itemView.findViewById(R.id.tvTaskTitle);
            tvTaskSubtitle = itemView.findViewById(R.id.tvTaskSubTitle);
            animationStatusView = itemView.findViewById(R.id.img_status);
            tvDueDate = itemView.findViewById(R.id.tvDueDate);
            tvAssignedBy = itemView.findViewById(R.id.tvAssignedBy);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            no_media_ava = itemView.findViewById(R.id.no_media_ava);
            iv_itemType = itemView.findViewById(R.id.iv_itemType);
        }
    }

    // Listens for "DeleteItems" broadcasts and deletes or clears the selected items accordingly
    private void getSelectedrealmList(final RealmList selected_items, final ArrayList selectedItemPositions, final View v) {
        // The parameters shadow the static fields of the same names; the long press passes those
        // fields in.
        Timber.e("selectedItemsOFdelete function" + selected_items);

        // The receiver reacts only to "DeleteItems" broadcasts; "delete" opens the confirmation
        // and "refresh" clears the selection.
        IntentFilter intentFilter = new IntentFilter("DeleteItems");
        // The receiver of an earlier long press goes, so only this one is registered.
        if (mReceiver != null) {
            context.unregisterReceiver(mReceiver);
        }

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {


                // flagForDialog is true while a delete dialog is open, so another "DeleteItems"
                // broadcast opens no second one; Yes and No reset it.
                if(!flagForDialog) {
                    try {
                        BaseBundle bundle = intent.getExtras();
                        // A null extras bundle throws here and is caught, leaving actionForRealm
                        // at its previous value.
                        actionForRealm = bundle.getString("action");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.e("Selected list size", "" + selected_items.size());
                    // With an empty selection only a message appears; otherwise a non-cancelable
                    // yes/no dialog opens.
                    if (actionForRealm.equals("delete")) {
                        if (selected_items.size() < 1) {
                            Ut.showMessage(context, "No selected items to delete");
                        } else {

                            final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_delete_yesno);
                            TextView tvTitle = dialog.findViewById(R.id.tv_title);
                            tvTitle.setText(Dialogs.getSureToDeleteMesg());
                            dialog.setCancelable(false);
                            Button yesBtn = (Button) dialog.findViewById(R.id.btn_yes);
                            Button noBtn = (Button) dialog.findViewById(R.id.btn_no);
                            yesBtn.setText(Messages.getBtnYes());
                            noBtn.setText(Messages.getBtnNo());

                            yesBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View yesView) {
                                    // Opened with the application context and closed once every
                                    // selected record has been deleted.
                                    Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());

                                    // Each selected record is deleted in its own transaction; the
                                    // type check decides which field carries it into the
                                    // transaction.
                                    for (itemFromSelectedItem = 0; itemFromSelectedItem < selected_items.size(); itemFromSelectedItem++) {

                                        if (selected_items.get(itemFromSelectedItem) instanceof ModelCreateAction) {

                                            item_action = (ModelCreateAction) selected_items.get(itemFromSelectedItem);
                                            realm.executeTransaction(new Realm.Transaction() {
                                                @Override
                                                public void execute(Realm r) {
                                                    flagForDialog = true;

                                                    item_action.deleteFromRealm();

                                                    Timber.e("number of items: " + getItemCount());

                                                }
                                            });
                                        } else if (selected_items.get(itemFromSelectedItem) instanceof eReportSaveModel) {
                                            item_ereport = (eReportSaveModel) selected_items.get(itemFromSelectedItem);

                                            realm.executeTransaction(new Realm.Transaction() {
                                                @Override
                                                public void execute(Realm r) {
                                                    item_ereport.deleteFromRealm();
                                                    Timber.e("number of items: " + getItemCount());

                                                }
                                            });
                                        }

                                    }
                                    realm.close();
                                    // Both selection lists are cleared after the deletes so later
                                    // rows start unselected.
                                    selected_items.clear();
                                    selectedItemPositions.clear();
                                    Intent i = new Intent("RefreshList");
                                    i.putExtra("action", "refreshListView");
                                    // setPackage limits delivery to receivers in this package, so
                                    // other apps never get the refresh request.
                                    i.setPackage("uk.org.ixdetec.hfi");
                                    App.getContext().sendBroadcast(i);
                                    dialog.cancel();
                                    flagForDialog = false;
                                    // The snackbar is anchored to the screen, since the view from
                                    // the long press may have been recycled or detached since.
                                    Snackbar.make(((Activity) eChecklistOutboxActivityRecyclerView.this.context).findViewById(android.R.id.content), "Successfully Deleted!", Snackbar.LENGTH_LONG)
                                            .setAction("Action", null).show();
                                }
                            });

                            noBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    flagForDialog = false;

                                    dialog.cancel();
                                }
                            });

                            dialog.show();
                            flagForDialog = true;

                        }
                    } else if (actionForRealm.equals("refresh")) {
                        // Clears both selection lists; isMultiSelected is left as it is.
                        selected_items.clear();
                        selectedItemPositions.clear();
                    }
                }
            }
        };
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps are not delivered to it; older levels use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
         }
         else {
            context.registerReceiver(mReceiver, intentFilter);
        }

    }

    /**
     * Runs the same confirm-and-delete flow as the receiver's "delete" branch, but is called
     * directly instead of through a broadcast. The Realm is opened when the method runs and is
     * final so the Yes handler can use it.
     */
    public void getSelectedrealmListForFloatingActionButton() {

        final Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());

        Log.e("Selected list size", "" + selected_items.size());
        if (selected_items.size() < 1) {
            Ut.showMessage(context, "No selected items to delete");
        } else {

            final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_delete_yesno);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            tvTitle.setText(Dialogs.getSureToDeleteMesg());
            dialog.setCancelable(false);
            Button yesBtn = (Button) dialog.findViewById(R.id.btn_yes);
            Button noBtn = (Button) dialog.findViewById(R.id.btn_no);
            yesBtn.setText(Messages.getBtnYes());
            noBtn.setText(Messages.getBtnNo());

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Same per-record transaction loop as in the receiver, using the Realm opened
                    // at the top of this method.
                    for (itemFromSelectedItem = 0; itemFromSelectedItem < selected_items.size(); itemFromSelectedItem++) {

                        if (selected_items.get(itemFromSelectedItem) instanceof ModelCreateAction) {

                            item_action = (ModelCreateAction) selected_items.get(itemFromSelectedItem);
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm r) {
                                    flagForDialog = true;

                                    item_action.deleteFromRealm();

                                    Timber.e("number of items: " + getItemCount());

                                }
                            });
                        } else if (selected_items.get(itemFromSelectedItem) instanceof eReportSaveModel) {
                            item_ereport = (eReportSaveModel) selected_items.get(itemFromSelectedItem);

                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm r) {
                                    item_ereport.deleteFromRealm();
                                    Timber.e("number of items: " + getItemCount());

                                }
                            });
                        }

                    }
                    selected_items.clear();
                    selectedItemPositions.clear();
                    Intent i = new Intent("RefreshList");
                    i.putExtra("action", "refreshListView");
                    i.setPackage("uk.org.ixdetec.hfi");
                    App.getContext().sendBroadcast(i);
                    dialog.cancel();
                    flagForDialog = false;
                    // Reports success through Ut instead of the Snackbar used by the broadcast
                    // path.
                    Ut.showErrorMessageOnSnackBar("Successfully Deleted!",context);
                }
            });

            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flagForDialog = false;
                    dialog.cancel();
                }
            });

            // Unlike the broadcast path, flagForDialog is not set when this dialog opens.
            dialog.show();

        }

    }

    /**
     * Unregisters the receiver stored in mReceiver, the one from the latest long press; each long
     * press unregisters the one before it.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mReceiver != null) {
            context.unregisterReceiver(mReceiver);
        }
    }

    /**
     * Asks for confirmation through CustomDialogs; the status is checked again when the user
     * confirms, so a record that has left the deletable states by then is refused.
     */
    private void RealmListItemDelete(final int position) {
        CustomDialogs.showDeleteYesNoDialog(context, () -> {
            if (results.get(position) instanceof ModelCreateAction) {
                item_action = (ModelCreateAction) results.get(position);
                Realm realm = RealmSaveRestoreHelper.initRealm(context);
                if (item_action.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || item_action.realmGet$local_status().equals(Constants.FAILED)) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            // The row leaves results before its Realm record is deleted.
                            // notifyItemRemoved animates it out, and notifyItemRangeChanged
                            // rebinds the following rows so their listeners capture fresh
                            // positions; deleting position 0 of 3 leaves 2 records, and
                            // notifyItemRangeChanged(0, 2) rebinds rows 0 and 1, so the record
                            // that was at 1 now captures 0.
                            results.remove(position);
                            item_action.deleteFromRealm();
                            Timber.e("number of items: " + getItemCount());

                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, getItemCount());

                        }
                    });

                } else {
                    Ut.showMessage(context, "Can't delete.");
                }
            } else if (results.get(position) instanceof eReportSaveModel) {
                item_ereport = (eReportSaveModel) results.get(position);
                Realm realm = RealmSaveRestoreHelper.initRealm(context);
                if (item_ereport.realmGet$status().equals("Internet not available") || item_ereport.realmGet$status().equals("Failed")) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            results.remove(position);
                            item_ereport.deleteFromRealm();

                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, getItemCount());

                        }
                    });
                    // Only the report branch also broadcasts "RefreshList" so the host reloads;
                    // the action branch relies on the notify calls alone.
                    Intent i = new Intent("RefreshList");
                    i.putExtra("action", "refreshListView");
                    i.setPackage("uk.org.ixdetec.hfi");
                    App.getContext().sendBroadcast(i);
                } else {
                    Ut.showMessage(context, "Can't delete.");
                }
            }
        });
    }

}
