/*
 * Confirms and deletes the outbox records the user has selected, or clears that selection, when a
 * "DeleteItems" broadcast arrives. It shares state with the
 * eChecklistOutboxActivityRecyclerViewNew adapter that registers it: it reads and writes that
 * adapter's flagForDialog, actionForRealm, loop index and current-item fields, and holds the
 * adapter's own selection lists. On "delete" it shows a Yes/No dialog, and Yes removes each
 * selected ModelCreateAction or eReportSaveModel from Realm, empties both lists and sends a
 * "RefreshList" broadcast. On "refresh" it only empties the lists.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel;

/**
 * Keeps references to the adapter's selection lists rather than copies, so clearing them here also
 * empties the adapter's selection.
 */
class DeleteItemsReceiver extends BroadcastReceiver {
    public final RealmList selectedItems;
    public final ArrayList selectedItemPositions;
    public final View view;
    public final eChecklistOutboxActivityRecyclerViewNew adapter;

    public DeleteItemsReceiver(eChecklistOutboxActivityRecyclerViewNew adapter, RealmList selectedItems, ArrayList selectedItemPositions, View view) {
        this.adapter=adapter;
        this.selectedItems = selectedItems;
        this.selectedItemPositions = selectedItemPositions;
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Works only while adapter.flagForDialog is false. The flag is true while a delete dialog
        // is open, so another "DeleteItems" broadcast opens no second one; Yes and No reset it.
        if (!(adapter.flagForDialog)) {
            try {
                Bundle extras = intent.getExtras();
                // If the intent has no extras, the exception is printed and actionForRealm keeps
                // its earlier value, which starts as "" and then matches neither branch below.
                adapter.actionForRealm = extras.getString("action");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("Selected list size", "" + selectedItems.size());
            // Only "delete" and "refresh" do anything; any other action value is ignored.
            if (adapter.actionForRealm.equals("delete")) {
                if (!selectedItems.isEmpty()) {
                    final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_delete_yesno);
                    final TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
                    tv_title.setText(Dialogs.getSureToDeleteMesg());
                    // Back and outside taps cannot close the dialog, so it closes only through Yes
                    // or No, which are the two places that reset flagForDialog.
                    dialog.setCancelable(false);
                    final Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
                    final Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
                    btn_yes.setText(Messages.getBtnYes());
                    btn_no.setText(Messages.getBtnNo());
                    btn_yes.setOnClickListener(v -> {
                        Realm realm= RealmSaveRestoreHelper.initRealm(App.getContext());
                        // The loop index is the adapter's field, so the adapter holds the position
                        // reached while the transactions below run.
                        for (adapter.itemFromSelectedItem = 0; adapter.itemFromSelectedItem < selectedItems.size(); adapter.itemFromSelectedItem++) {
                            // Items are told apart by runtime class name, so only Realm-managed
                            // proxies of the two model types match and any other element is
                            // skipped without deletion.
                            if (selectedItems.get(adapter.itemFromSelectedItem).getClass().getName().equals("io.realm.ModelCreateActionRealmProxy")) {
                                adapter.itemAction = (ModelCreateAction) selectedItems.get(adapter.itemFromSelectedItem);
                                realm.executeTransaction(realm1 -> {
                                    adapter.flagForDialog = true;
                                    adapter.itemAction.deleteFromRealm();
                                    Timber.e("number of items: " + adapter.getItemCount());
                                });


                            } else if (selectedItems.get(adapter.itemFromSelectedItem).getClass().getName().equals("io.realm.eReportSaveModelRealmProxy")) {
                                adapter.itemEreport = (eReportSaveModel) selectedItems.get(adapter.itemFromSelectedItem);
                                realm.executeTransaction(realm12 -> {
                                    adapter.itemEreport.deleteFromRealm();
                                    Timber.e("number of items: " + adapter.getItemCount());
                                });
                            }
                        }
                        // Realm is closed only after every transaction has run and before the
                        // lists are cleared.
                        realm.close();
                        selectedItems.clear();
                        selectedItemPositions.clear();

                        // The list is refreshed by broadcast rather than by notifying the adapter,
                        // so rows change only once a "RefreshList" listener reloads them.
                        Intent intent1 = new Intent("RefreshList");
                        intent1.putExtra("action", "refreshListView");
                        //send broadcast
                        App.getContext().sendBroadcast(intent1);
                        dialog.cancel();
                        adapter.flagForDialog = false;
                        Snackbar.make(view, "Successfully Deleted!", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    });

                    btn_no.setOnClickListener(v -> {
                        adapter.flagForDialog = false;
                        dialog.cancel();
                    });
                    dialog.show();
                    // Set after show() so that any further "DeleteItems" broadcasts are ignored
                    // until Yes or No is pressed.
                    adapter.flagForDialog = true;
                }else{
                    // With an empty selection no dialog opens and flagForDialog stays false.
                    Ut.showMessage(context, "No selected items to delete");
                }
            } else if (adapter.actionForRealm.equals("refresh")) {
                // Refresh only empties the two lists; Realm and row highlighting are left as they
                // are.
                selectedItems.clear();
                selectedItemPositions.clear();
            }
        }
    }
}
