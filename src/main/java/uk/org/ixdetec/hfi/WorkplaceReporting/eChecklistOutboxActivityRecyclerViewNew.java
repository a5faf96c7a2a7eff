/*
 * Binds a mixed RealmList of outbox entries (programme submissions and actions) to RecyclerView
 * rows, and handles selection, deletion and resending for them. Each row shows a status image,
 * titles and a date, and its listeners use the position they were bound with. A long press enters
 * multi-select for entries whose status is waiting-for-internet or failed; taps then toggle
 * entries in selectedItems and selectedItemPositions, and every change broadcasts "SelectedItems"
 * with the count. The long press also registers a DeleteItemsReceiver that shares these lists and
 * this adapter's fields, and getSelectedrealmListForFloatingActionButton deletes the same
 * selection directly. A per-row popup offers delete, resend, force resend and log reporting; force
 * resend fetches a new ResponseID off the main thread and then submits on it.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.michael.easydialog.EasyDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel;
import uk.org.ixdetec.hfi.hisECheckList.DownloadEFolderServiceNew;
import uk.org.ixdetec.hfi.hisECheckList.ISTabFragmentOutboxActivity;
import uk.org.ixdetec.hfi.hisECheckList.InformationLogs;
import uk.org.ixdetec.hfi.hisECheckList.ProgramSubmissionForGroundService;

public class eChecklistOutboxActivityRecyclerViewNew extends RecyclerView.Adapter<eChecklistOutboxActivityRecyclerViewNew.ViewHolder> {
    public Context context;
    /**
     * Holds elements of different model types, and every branch in this class picks a type by
     * checking the element's runtime class name.
     */
    public RealmList results;
    public int tabposition;
    public ModelCreateAction itemAction;
    public eReportSaveModel itemEreport;
    /**
     * Loop index used by both this adapter and DeleteItemsReceiver when deleting the selection.
     */
    public int itemFromSelectedItem;
    /**
     * True while a bulk-delete confirmation is open or a bulk delete is running;
     * DeleteItemsReceiver ignores broadcasts while it is set.
     */
    public boolean flagForDialog = false;
    /**
     * Made with the no-argument constructor, so it is an unmanaged list that only collects
     * references to the selected records; the same object is handed to DeleteItemsReceiver.
     */
    public RealmList selectedItems = new RealmList();
    /**
     * Static, so one list of selected positions is shared by every adapter instance; it holds
     * Integer boxes and entries are removed by value.
     */
    public static ArrayList selectedItemPositions = new ArrayList();
    public final AlertDialog mAlertDialog = null;
    public boolean isMultiSelected = false;
    /**
     * Compared with contains() against the runtime class name, so it matches any class whose full
     * name includes it, such as uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel.
     */
    public String programModelKey = "Models.ISProgrammeModel";
    public InformationLogs informationLogs = new InformationLogs();
    /**
     * Set by DeleteItemsReceiver from the broadcast's "action" extra.
     */
    public String actionForRealm = "";
    /**
     * Last registered receiver, kept so that it can be unregistered before a new one replaces it.
     */
    private DeleteItemsReceiver deleteItemsReceiver;

    public eChecklistOutboxActivityRecyclerViewNew(Context context, RealmList results, int tabposition) {
        this.context = context;
        this.results = results;
        this.tabposition = tabposition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.echecklist_outbox_cell_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RealmList realmList = new RealmList();
        // The background is set on every bind because holders are recycled; without this, a
        // recycled row could keep the highlight of an earlier selected entry.
        holder.llParentTitle.setBackgroundColor(selectedItems.contains(results.get(position)) ? Color.parseColor("#d4effc") : Color.WHITE);
        // Any element that is not a programme is cast to ISActionModel, so an element of another
        // type would throw ClassCastException here.
        if (results.get(position).getClass().getName().contains(programModelKey)) {
            try {
                ISProgrammeModel taskRealmObj = (ISProgrammeModel) results.get(position);
                // The bar's maximum is the module count and its value is the stored progress; with
                // 4 modules and progress 2 the bar shows half. Any exception is printed and the
                // row keeps whatever was set before it.
                holder.pbProcessing.setMax(taskRealmObj.realmGet$ISModuleModelsList().size());
                Log.e("setMax:", "" + taskRealmObj.realmGet$ISModuleModelsList().size());
                Ut.setStatusImageForNewCheckList(holder.animationStatusView, taskRealmObj.realmGet$programStatus());
                holder.ivItemType.setImageResource(R.drawable.chapter);
                holder.tvTaskTitle.setText(taskRealmObj.realmGet$draftsName());
                holder.tvTaskSubtitle.setText(taskRealmObj.realmGet$ContentTitle());
                holder.tvDueDate.setText(DateTimeHelper.setFormattedDate(taskRealmObj.realmGet$ResponseDate()));
                holder.pbProcessing.setProgress(taskRealmObj.realmGet$progress());
                Log.e("Progressss", "" + taskRealmObj.realmGet$progress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ISActionModel actionModel = (ISActionModel) results.get(position);
            realmList.add(actionModel);
            Ut.setStatusImageForAction(holder.animationStatusView, actionModel.realmGet$local_status());
            holder.ivItemType.setImageResource(R.drawable.check_list_action);
            holder.tvTaskTitle.setText(actionModel.realmGet$Creator_Comment());
            holder.tvTaskSubtitle.setText(actionModel.realmGet$QuestionnaireTitle());
            holder.tvDueDate.setText(actionModel.realmGet$Due_Date());
        }
        // A long press acts only outside multi-select. It enters multi-select only for a
        // ModelCreateAction in WAITING_FOR_INTERNET or FAILED, or an eReportSaveModel in "Internet
        // not available" or "Failed"; the pressed entry itself is not added here.
        holder.llParentTitle.setOnLongClickListener(v -> {
            if (!(isMultiSelected)) {
                if (results.get(position).getClass().getName().equals("io.realm.ModelCreateActionRealmProxy")) {
                    ModelCreateAction modelCreateAction = (ModelCreateAction) results.get(position);
                    if (modelCreateAction.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || modelCreateAction.realmGet$local_status().equals(Constants.FAILED)) {
                        isMultiSelected = true;
                        Ut.showMessage(context, Messages.getMultiSelection());
                    } else {
                        Ut.showMessage(context, "Can't delete.");
                    }
                } else if (results.get(position).getClass().getName().equals("io.realm.eReportSaveModelRealmProxy")) {
                    eReportSaveModel eReportSaveModels = (eReportSaveModel) results.get(position);
                    if (eReportSaveModels.realmGet$status().equals("Internet not available") || eReportSaveModels.realmGet$status().equals("Failed")) {
                        isMultiSelected = true;
                        Ut.showMessage(context, Messages.getMultiSelection());
                    } else {
                        Ut.showMessage(context, "Can't delete.");
                    }
                }

                // Sent on every long press outside multi-select, even when multi-select was
                // refused; on entry the count is usually 0.
                Intent intent = new Intent("SelectedItems");
                intent.putExtra("value", selectedItems.size());
                //send broadcast
                App.getContext().sendBroadcast(intent);

                // Registers a fresh DeleteItemsReceiver with the current selection lists and this
                // row view, which receives the success Snackbar.
                getSelectedrealmList(selectedItems, selectedItemPositions, v);


            }
            // Returning false leaves the long press unconsumed, so Android's click handling still
            // runs when the finger lifts; once isMultiSelected is set, that tap selects this row.
            return false;
        });

        // In multi-select a tap toggles an eligible entry. Removal restores white and leaves
        // multi-select when nothing is left; adding turns the row light blue. Ineligible entries
        // only show "Can't delete.", and taps outside multi-select do nothing.
        holder.llParentTitle.setOnClickListener(View -> {
            if (isMultiSelected) {
                if (results.get(position).getClass().getName().equals("io.realm.ModelCreateActionRealmProxy")) {
                    ModelCreateAction modelCreateAction = (ModelCreateAction) results.get(position);
                    if (modelCreateAction.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || modelCreateAction.realmGet$local_status().equals(Constants.FAILED)) {
                        if (selectedItems.contains(results.get(position))) {
                            holder.llParentTitle.setBackgroundColor(Color.WHITE);
                            selectedItems.remove(results.get(position));
                            // Integer.valueOf makes this remove(Object): for position 3 it removes
                            // the stored value 3, not the element at index 3.
                            selectedItemPositions.remove(Integer.valueOf(position));
                            if (selectedItems.isEmpty()) {
                                isMultiSelected = false;
                            }
                        } else if (!(selectedItems.contains(results.get(position)))) {
                            holder.llParentTitle.setBackgroundColor(Color.parseColor("#d4effc"));
                            selectedItems.add(results.get(position));
                            selectedItemPositions.add(Integer.valueOf(position));
                            Timber.e("selected_items: " + selectedItems + " " + selectedItemPositions);
                        }
                    } else {
                        Ut.showMessage(context, "Can't delete.");
                    }
                } else if (results.get(position).getClass().getName().equals("io.realm.eReportSaveModelRealmProxy")) {
                    eReportSaveModel eReportSaveModels = (eReportSaveModel) results.get(position);
                    if (eReportSaveModels.realmGet$status().equals("Internet not available") || eReportSaveModels.realmGet$status().equals("Failed")) {
                        if (selectedItems.contains(results.get(position))) {
                            holder.llParentTitle.setBackgroundColor(Color.WHITE);
                            selectedItems.remove(results.get(position));
                            selectedItemPositions.remove(Integer.valueOf(position));
                            if (selectedItems.isEmpty()) {
                                isMultiSelected = false;
                            }
                        } else if (!(selectedItems.contains(results.get(position)))) {
                            holder.llParentTitle.setBackgroundColor(Color.parseColor("#d4effc"));
                            selectedItems.add(results.get(position));
                            selectedItemPositions.add(Integer.valueOf(position));
                            Timber.e("selected_items: " + selectedItems + " " + selectedItemPositions);
                        }
                    } else {
                        Ut.showMessage(context, "Can't delete.");
                    }
                }
                // Sent after every tap in multi-select, including refused ones, so listeners
                // always receive the current selection size.
                Intent intent = new Intent("SelectedItems");
                intent.putExtra("value", selectedItems.size());
                //send broadcast
                App.getContext().sendBroadcast(intent);
            }
        });

        // The popup is blocked during multi-select. Programmes get it whatever their status, while
        // actions get it only in WAITING_FOR_INTERNET or FAILED.
        holder.llMoreOpt.setOnClickListener(v -> {
            if (results.get(position).getClass().getName().contains(programModelKey)) {
                if (isMultiSelected) {
                    Ut.showMessage(context, Messages.getSelectionModeMessage());
                } else {
                    showMoreOptionDialog(holder, position);
                }
            } else if (results.get(position).getClass().getName().equals("io.realm.ModelCreateActionRealmProxy") || results.get(position).getClass().getName().equals("uk.org.ixdetec.hfi.eFolderTabController.ISActionModel")) {
                ISActionModel modelCreateAction = (ISActionModel) results.get(position);
                if (modelCreateAction.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || modelCreateAction.realmGet$local_status().equals(Constants.FAILED)) {
                    if (isMultiSelected) {
                        Ut.showMessage(context, Messages.getSelectionModeMessage());
                    } else {
                        showMoreOptionDialog(holder, position);
                    }
                } else {
                    Ut.showMessage(context, "No Options for Sending or Pending Actions");
                }
            } else if (results.get(position).getClass().getName().equals("uk.org.ixdetec.hfi.eFolderTabController.ISActionModel")) {
                ISActionModel modelCreateAction = (ISActionModel) results.get(position);
                if (modelCreateAction.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || modelCreateAction.realmGet$local_status().equals(Constants.FAILED)) {
                    if (isMultiSelected) {
                        Ut.showMessage(context, Messages.getSelectionModeMessage());
                    } else {
                        showMoreOptionDialog(holder, position);
                    }
                } else {
                    Ut.showMessage(context, "No Options for Sending or Pending Actions");
                }
            }
        });

    }

    public final void showMoreOptionDialog(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LayoutInflater inflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View layout = inflater.inflate(R.layout.more_opt_dialog_view, null);
        // The popup is anchored to the row's more-options icon, fades in and out over 600 ms, and
        // closes on an outside touch.
        EasyDialog easyDialog = new EasyDialog(context)
                .setLayout(layout)
                .setBackgroundColor(context.getResources().getColor(R.color.white))
                .setLocationByAttachedView(holder.ivMoreOpt)
                .setGravity(2)
                .setAnimationAlphaShow(600, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(600, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(context.getResources().getColor(R.color.outside_color_gray))
                .show();
        TextView txtDelete = (TextView) layout.findViewById(R.id.txt_delete);
        TextView txtResend = (TextView) layout.findViewById(R.id.txt_resend);
        TextView txtReport = (TextView) layout.findViewById(R.id.txtReport);
        TextView txtCancel = (TextView) layout.findViewById(R.id.txt_cancel);
        TextView txtForceResend = layout.findViewById(R.id.txt_force_resend);
        View view_line_resend = layout.findViewById(R.id.bottom_line_resend);
        View view_line_force_resend = layout.findViewById(R.id.bottom_line_force_resend);
        View view_line_report = layout.findViewById(R.id.bottomlineReport);

        // For a programme, status "Failed" shows Resend, and also Report and Force resend when the
        // activity finds its log file; "Waiting" hides Resend. For a ModelCreateAction, FAILED
        // shows Resend and WAITING_FOR_INTERNET hides it. Other cases keep the layout's default
        // visibility.
        if (results.get(position).getClass().getName().contains(programModelKey)) {
            ISProgrammeModel taskRealmObj = (ISProgrammeModel) results.get(position);
            Timber.e("status:  " + taskRealmObj.realmGet$programStatus());
            if (taskRealmObj.realmGet$programStatus().equals("Waiting") || taskRealmObj.realmGet$programStatus().equals("Failed")) {
                if (taskRealmObj.realmGet$programStatus().equals("Failed")) {
                    txtResend.setVisibility(View.VISIBLE);
                    // Casts the adapter's context, so this adapter must be created with a
                    // BaseActivity.
                    if (((BaseActivity) context).checkIfFilePresent(taskRealmObj)) {
                        txtReport.setVisibility(View.VISIBLE);
                        view_line_report.setVisibility(View.VISIBLE);
                        txtForceResend.setVisibility(View.VISIBLE);
                        view_line_force_resend.setVisibility(View.VISIBLE);
                    }
                    view_line_resend.setVisibility(View.VISIBLE);
                } else {
                    txtResend.setVisibility(View.GONE);
                    view_line_resend.setVisibility(View.GONE);
                }
            }
        } else if (results.get(position).getClass().getName().equals("io.realm.ModelCreateActionRealmProxy")) {
            ModelCreateAction modelCreateAction = (ModelCreateAction) results.get(position);
            if (modelCreateAction.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || modelCreateAction.realmGet$local_status().equals(Constants.FAILED)) {
                if (modelCreateAction.realmGet$local_status().equals(Constants.FAILED)) {
                    txtResend.setVisibility(View.VISIBLE);
                    view_line_resend.setVisibility(View.VISIBLE);
                } else {
                    txtResend.setVisibility(View.GONE);
                    view_line_resend.setVisibility(View.GONE);
                }
            }
        }
        txtDelete.setOnClickListener(v -> {
            // Delete asks for its own confirmation through realmListItemDelete, and the popup is
            // dismissed straight away.
            realmListItemDelete(position);
            easyDialog.dismiss();
        });
        txtCancel.setOnClickListener(v -> {
            easyDialog.dismiss();
        });
        txtReport.setOnClickListener(v -> {
            // Report is made visible only for programmes, so this cast relies on that. An empty
            // log path shows "File not found."; otherwise the log is emailed.
            ISProgrammeModel isProgrammeModel = (ISProgrammeModel) results.get(position);
            if (isProgrammeModel.realmGet$informationLogsFilePath().equalsIgnoreCase("")) {
                Ut.showErrorMessageOnSnackBar("File not found.", context);
            } else {
                informationLogs.createAndSendEmail(isProgrammeModel, context.getString(R.string.bug_report), context);
            }

        });
        txtResend.setOnClickListener(v -> {
            try {
                // Any exception from resending is printed, and the popup is dismissed either way.
                resendAction(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

            easyDialog.dismiss();
        });
        txtForceResend.setOnClickListener(v -> {
            try {
                forceResendeChecklist(position);
            } catch (Exception e) {
                e.printStackTrace();

            }
            easyDialog.dismiss();
        });

    }

    private void resendAction(int position) {
        // Needs a connection. A programme is submitted again with its stored ResponseID, while an
        // action is sent only once isReadyForSubmission is true.
        if (Ut.isDeviceConnectedToInternet(context)) {
            if (results.get(position).getClass().getName().contains(programModelKey)) {
                ISProgrammeModel model = (ISProgrammeModel) results.get(position);
                startOfflineSubmissionOfProgram(model, context);
            } else {
                ISActionModel modelCreateAction = (ISActionModel) results.get(position);
                if (modelCreateAction != null && modelCreateAction.realmGet$isReadyForSubmission()) {
                    SendAllPendingActionsForHIS.sendPendingActions(App.getContext(), "", null, (ISActionModel) results.get(position));
                } else {
                    Ut.showErrorMessageSnackBar("Please submit relevant e-Checklist First", context);
                }
            }
        } else {
            Ut.showMessage(context, Messages.getNoInternet());
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Unlike resendAction, this first asks the server for a new ResponseID. A background
     * thread waits until that request and all module downloads finish. The ID is stored, the
     * update flag cleared, and the model saved before submission starts, so the submission uses
     * the new ID. A null or empty ID stops the process with no message.
     */
    public final void forceResendeChecklist(final int position) {
        if (Ut.isDeviceConnectedToInternet(context)) {
            if (results.get(position).getClass().getName().contains(programModelKey)) {
                final ISProgrammeModel model = (ISProgrammeModel) results.get(position);
                // getUpdatedResponseIdInBackground blocks until its work completes, so it runs on
                // a new thread. The result is posted back to the main looper, where the model
                // update, save and submission start run.
                new Thread(() -> {
                    String responseid = ForceResendAsync.getUpdatedResponseIdInBackground(model);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (responseid != null && responseid.length() > 0) {
                            model.realmSet$ResponseID(responseid);
                            model.realmSet$isResponseIdIdNeedToBeUpdated(false);
                            Ut.insertProgramModelToRealm(model, context);
                            startOfflineSubmissionOfProgram(model, context);
                        }
                    });
                }).start();
            } else {
                // Actions get no new ID; this branch does the same as resendAction.
                ISActionModel modelCreateAction = (ISActionModel) results.get(position);
                if (modelCreateAction != null && modelCreateAction.realmGet$isReadyForSubmission()) {
                    SendAllPendingActionsForHIS.sendPendingActions(App.getContext(), "", null, (ISActionModel) results.get(position));
                    // repeat action submission
                } else {
                    Ut.showErrorMessageSnackBar("Please submit relevant e-Checklist First", context);
                }
            }
        } else {
            Ut.showMessage(context, Messages.getNoInternet());
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvDueDate;
        public final TextView tvTaskTitle;
        public final TextView tvTaskSubtitle;
        public final ImageView ivItemType;
        public final TextView tvAssignedBy;
        public final TextView textDraftStatus;
        public final ProgressBar pbProcessing;
        public final ImageView ivMoreOpt;
        public final ImageView ivLogo;
        public final ImageView noMediaAva;
        public final View root;
        public LinearLayout llMoreOpt;
        public LinearLayout llChild;
        public LinearLayout llParentDate;
        public LinearLayout llParentTitle;
        public ImageView ivExpand;
        public AnimationStatusView animationStatusView;

        public ViewHolder(View itemView) {
            super(itemView);
            pbProcessing = itemView.findViewById(R.id.pbProcessing);
            ivMoreOpt = itemView.findViewById(R.id.iv_more_opt);
            llMoreOpt = itemView.findViewById(R.id.ll_more_opt);
            llChild = itemView.findViewById(R.id.ll_child);
            llParentDate = itemView.findViewById(R.id.ll_parent_date);
            llParentTitle = itemView.findViewById(R.id.ll_parent_title);
            // Binding later attaches click and long-click listeners, which make the view clickable
            // again.
            llParentTitle.setClickable(false);
            textDraftStatus = itemView.findViewById(R.id.textDraft_status);
            // Looks up the same id as animationStatusView below, so both fields refer to one view
            // with different types.
            ivExpand = itemView.findViewById(R.id.img_status);
            tvTaskTitle = itemView.findViewById(R.id.tvTaskTitle);
            tvTaskSubtitle = itemView.findViewById(R.id.tvTaskSubTitle);
            animationStatusView = itemView.findViewById(R.id.img_status);
            tvDueDate = itemView.findViewById(R.id.tvDueDate);
            tvAssignedBy = itemView.findViewById(R.id.tvAssignedBy);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            noMediaAva = itemView.findViewById(R.id.no_media_ava);
            ivItemType = itemView.findViewById(R.id.iv_itemType);
            root = itemView;
        }
    }

    /**
     * Only one receiver listens at a time: the previous one is unregistered first, and an
     * IllegalArgumentException from an already-unregistered receiver is printed and ignored.
     */
    private void getSelectedrealmList(RealmList selectedItems, ArrayList selectedItemPositions, View view) {
        Timber.e("selectedItemsOFdelete function" + selectedItems);
        IntentFilter filter = new IntentFilter("DeleteItems");
        if (deleteItemsReceiver != null) {
            try {
                context.unregisterReceiver(deleteItemsReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        DeleteItemsReceiver receiver = new DeleteItemsReceiver(this, selectedItems, selectedItemPositions, view);
        deleteItemsReceiver = receiver;
        // From API 33 (TIRAMISU) the receiver is registered as not exported, so only this app's
        // "DeleteItems" broadcasts reach it; earlier versions register it without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            return;
        }
        context.registerReceiver(receiver, filter);
    }

    /**
     * Performs the same confirmed bulk delete as DeleteItemsReceiver, but is called directly and
     * needs no broadcast. The Realm instance is opened first and closed on each path: after Yes,
     * on No, or when the selection is empty.
     */
    public void getSelectedrealmListForFloatingActionButton() {

        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        Log.e("Selected list size", "" + selectedItems.size());

        if (!selectedItems.isEmpty()) {
            final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_delete_yesno);
            final TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
            tv_title.setText(Dialogs.getSureToDeleteMesg());
            dialog.setCancelable(false);
            final Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
            final Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
            btn_yes.setText(Messages.getBtnYes());
            btn_no.setText(Messages.getBtnNo());
            btn_yes.setOnClickListener(v -> {
                for (itemFromSelectedItem = 0; itemFromSelectedItem < selectedItems.size(); itemFromSelectedItem++) {

                    if (selectedItems.get(itemFromSelectedItem).getClass().getName().equals("io.realm.ModelCreateActionRealmProxy")) {
                        itemAction = (ModelCreateAction) selectedItems.get(itemFromSelectedItem);
                        realm.executeTransaction(realm1 -> {
                            // Only deleting an action sets this here; it is reset once the
                            // items are deleted.
                            flagForDialog = true;
                            itemAction.deleteFromRealm();
                            Timber.e("number of items: " + getItemCount());
                        });

                    } else if (selectedItems.get(itemFromSelectedItem).getClass().getName().equals("io.realm.eReportSaveModelRealmProxy")) {
                        itemEreport = (eReportSaveModel) selectedItems.get(itemFromSelectedItem);
                        realm.executeTransaction(realm12 -> {
                            itemEreport.deleteFromRealm();
                            Timber.e("number of items: " + getItemCount());
                        });
                    }
                }
                // Both lists are cleared after deletion, so the selection count is 0 before the
                // "RefreshList" broadcast goes out.
                selectedItems.clear();
                selectedItemPositions.clear();

                Intent intent = new Intent("RefreshList");
                intent.putExtra("action", "refreshListView");
                //send broadcast
                App.getContext().sendBroadcast(intent);
                Ut.closeRealmInstance(realm);
                dialog.cancel();
                flagForDialog = false;
                Ut.showErrorMessageOnSnackBar("Successfully Deleted!", context);

            });

            btn_no.setOnClickListener(v -> {
                flagForDialog = false;
                Ut.closeRealmInstance(realm);
                dialog.cancel();
            });
            dialog.show();
        } else {
            Ut.closeRealmInstance(realm);
            Ut.showMessage(context, "No selected items to delete");
        }

    }

    /**
     * Runs after the user confirms. A ModelCreateAction is deleted only in WAITING_FOR_INTERNET or
     * FAILED. A programme's record is kept, but its answers are reset and its log file is removed.
     * Any other type does nothing.
     */
    public final void realmListItemDelete(final int position) {
        CustomDialogs.showDeleteYesNoDialog(context, () -> {
            if (results.get(position).getClass().getName().equals("io.realm.ModelCreateActionRealmProxy")) {
                itemAction = (ModelCreateAction) results.get(position);
                Realm realm = RealmSaveRestoreHelper.initRealm(context);

                if (itemAction.realmGet$local_status().equals(Constants.WAITING_FOR_INTERNET) || itemAction.realmGet$local_status().equals(Constants.FAILED)) {
                    realm.executeTransaction(realm1 -> {
                        // Removes the element from the list before deleting the record, then
                        // notifies from that position on so rows behind it rebind with new
                        // positions. Deleting position 2 of 5 leaves 4 items and rebinds the range
                        // starting at 2.
                        results.remove(position);
                        itemAction.deleteFromRealm();
                        Timber.e("number of items: " + getItemCount());
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount());

                    });
                } else {
                    Ut.showMessage(context, "Can't delete.");
                }
                Ut.closeRealmInstance(realm);

            } else if (results.get(position).getClass().getName().contains(programModelKey)) {
                final ISProgrammeModel model = (ISProgrammeModel) results.get(position);
                final ISProgrammeModel[] model1 = {null};
                Realm myRealm1 = RealmSaveRestoreHelper.initRealm(context);
                myRealm1.executeTransaction(mRealm -> {
                    // programId is matched by equality, together with the draft
                    // name and the current user's TRID. The first match is used.
                    model1[0] = mRealm.where(ISProgrammeModel.class).equalTo("programId", model.realmGet$programId())
                            .equalTo("draftsName", model.realmGet$draftsName())
                            .equalTo("userTRID", Ut.getTRID(App.getContext())).findFirst();
                    if (model1[0] != null) {
                        // resetSelection changes managed fields, so it runs inside this write
                        // transaction.
                        resetSelection(model1[0], Ut.getTRID(context));
                    }
                    informationLogs.deleteTextFile(model1[0]);
                    // Clears the stored submitting flag so a later submission is not held back by
                    // this one.
                    PreferenceConnector.writeBoolean(context, "IS_SUBMITTING", false);
                });
                Ut.closeRealmInstance(myRealm1);
                ((ISTabFragmentOutboxActivity) context).broadCastWorkForAdapter();
            }
        });
    }


    /**
     * Resets every module item, its branch questions and their branch questions (deepest first),
     * and marks each module NOT_VIEWED. It then clears ViewedContentModuleIDs, sets the programme
     * to "OFFLINE" and empties the preference keyed by employeeID. It must be called inside a
     * Realm write transaction.
     */
    public final void resetSelection(ISProgrammeModel model, String employeeID) {

        for (ISModuleModel dModuleModel : model.realmGet$ISModuleModelsList()) {
            for (ISModuleItemModel dModuleItemModel : dModuleModel.realmGet$allItemModels()) {
                for (ISModuleItemModel dBranchModel : Ut.getBranchQuestions(dModuleItemModel)) {
                    for (ISModuleItemModel dBranchOfBranchModel : Ut.getBranchQuestions(dBranchModel)) {
                        Ut.resetSingleItem(dBranchOfBranchModel, false);
                    }
                    Ut.resetSingleItem(dBranchModel, false);
                }
                Ut.resetSingleItem(dModuleItemModel, false);
            }
            dModuleModel.realmSet$moduleStatus(ReportStatus.NOT_VIEWED);
        }
        model.realmSet$ViewedContentModuleIDs("");
        model.realmSet$programStatus("OFFLINE");
        PreferenceConnector.writeString(context, employeeID, "");
    }

    /**
     * Starts a submission with the programme's id, its current ResponseID and its draft name, so
     * callers must store any new ResponseID first.
     */
    public final void startOfflineSubmissionOfProgram(ISProgrammeModel model, Context context) {
        final ProgramSubmissionForGroundService serviceSubmitProgramForGound = new ProgramSubmissionForGroundService();
        serviceSubmitProgramForGound.submitPogram(model.getProgrammeId(), model.realmGet$ResponseID(), false, context, model.realmGet$draftsName());
    }

    /**
     * A static holder; only its static members are used.
     */
    public abstract static class ForceResendAsync {

        public static ExecutorService executor = Executors.newSingleThreadExecutor();

        public static String getUpdatedResponseIdInBackground(final ISProgrammeModel model) {

            // supplyAsync is given no executor here, so the task runs on the common fork-join pool
            // while the calling thread waits in future.get().
            CompletableFuture<String> future = CompletableFuture.supplyAsync(() -> {
                String initResponse = null;

                try {
                    String url = ISHFWatchDogServices.URLeCheckList + "/api/cbt/StartContentResponseState";
                    JSONObject responseJSON = new JSONObject();

                    // Builds the request that starts a new content response state for this
                    // programme and user. The payload and the raw response are both written to the
                    // programme's log file.
                    responseJSON.put("TaskListID", model.realmGet$taskListId());
                    responseJSON.put("UserID", model.getUserID());
                    responseJSON.put("IsFeedback", "true");
                    responseJSON.put("AccessedUserName", model.realmGet$UserName());
                    responseJSON.put("AccessedUserID", model.getUserID());
                    responseJSON.put("AccessedPoint", "Training & guides Start Programme Mobile-Android");
                    responseJSON.put("ContentID", model.getProgrammeId());
                    responseJSON.put("UserName", model.realmGet$UserName());
                    responseJSON.put("OrganID", Ut.getOrgID());
                    responseJSON.put("ManagerUserId", model.getManagerUserID());
                    responseJSON.put("TID", "0");
                    InformationLogs mInformationLogs = new InformationLogs();
                    mInformationLogs.createLogTextFile(model, "\ngetUpdatedResponseId-Payload: " + responseJSON.toString());
                    String jsonresponse = Ut.getResponseFromAssetFolderApi(responseJSON.toString(), url);
                    JSONObject jsonObject = new JSONObject(jsonresponse);
                    mInformationLogs.createLogTextFile(model, "\ngetUpdatedResponseId-Response: " + jsonresponse);
                    // ResponseID is read only when "StartContentResponseState" is present and not
                    // null; otherwise the result stays null and the caller submits nothing.
                    if (!jsonObject.isNull("StartContentResponseState")) {
                        JSONObject jsonStartContentResponse = jsonObject.getJSONObject("StartContentResponseState");
                        initResponse = Ut.getString("ResponseID", jsonStartContentResponse);
                    }

                    // Every module's items are downloaded again. A failure in one module is
                    // printed and the loop goes on, but an exception before this loop skips all
                    // downloads.
                    for (int i = 0; i < model.realmGet$ISModuleModelsList().size(); i++) {
                        ISModuleModel dModuleModelDL = model.realmGet$ISModuleModelsList().get(i);
                        try {
                            DownloadEFolderServiceNew.downloadModuleItems(dModuleModelDL, model, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                return initResponse;
            });

            try {
                // Waits for the request and downloads to finish; if waiting fails, the exception
                // is printed and null is returned.
                return future.get();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                executor.shutdown();
            }
            return null;
        }
    }

}
