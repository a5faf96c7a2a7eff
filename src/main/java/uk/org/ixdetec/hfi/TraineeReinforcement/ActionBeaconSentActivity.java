/*
 * Lists the current user's queued action beacons from Realm and lets the user resend a failed one
 * or delete one or several. onCreate builds the views, resets selection state through initApp and
 * loads the list. onResume reloads and registers two receivers: one reloads on "ChangeStatus"
 * broadcasts and the other drives a progress view from "percentag" broadcasts. onPause unregisters
 * both. The field beacons is replaced on each fetch, and every list position used here indexes
 * into the latest one. An empty result closes the screen.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class ActionBeaconSentActivity extends BaseActivity {
    public ActionBeaconSentAdapter mAdapter;
    public ListView sentActionBeaconList = null;
    public Realm realm;
    /**
     * Results of the latest fetch; the adapter and the click handlers both index this same object
     * by list position.
     */
    public RealmResults beacons;
    /**
     * Holds Integer list positions picked in multi-select mode; initApp recreates it empty, and
     * the adapter reads it to tint rows.
     */
    public ArrayList listOfItemsToDelete;
    public boolean isMultiSelected = false;

    /**
     * Header button, shown only in multi-select mode; a click on it leads to the bulk-delete
     * confirmation.
     */
    public ButtonColorLight home;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_beacon_sent);
        // Opened here and closed in onDestroy, so it stays open for the activity's whole life.
        realm = RealmSaveRestoreHelper.initRealm(ActionBeaconSentActivity.this);
        // loadGUI must run first because initApp uses the header button and the list view it
        // finds.
        loadGUI();
        initApp();
        final ActionBeaconSentActivity self = this;

        sentActionBeaconList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    final View view, final int position, long id) {
               // In multi-select mode a tap toggles that position's selection instead of opening
               // the action dialog.
               if(isMultiSelected) {
                    if(listOfItemsToDelete.contains(position)){
                        // Integer.valueOf makes this remove by value: with a selection of [5, 3],
                        // tapping position 3 removes the 3, whereas remove(3) would treat 3 as an
                        // index.
                        listOfItemsToDelete.remove(Integer.valueOf(position));
                        view.setBackgroundColor(Color.WHITE);
                    }else {
                        view.setBackgroundColor(Color.parseColor("#d4effc"));
                        listOfItemsToDelete.add(position);
                    }
                    setHeaderText(listOfItemsToDelete.size() + " "+ Messages.getItemSelected());
                   // Deselecting the last row leaves multi-select mode, because initApp clears the
                   // flag, hides the button and reloads.
                   if(listOfItemsToDelete.isEmpty()){
                       initApp();
                   }else{
                       home.setBackgroundResource(R.drawable.delete_all);
                   }
                }else {
                   showClickDialog(position);
               }
            }
        });

        setHeaderButtonClickListener(v -> {
            // The header button only acts in multi-select mode with at least one row picked.
            if(isMultiSelected && !self.listOfItemsToDelete.isEmpty()) {
                deleteSelectedConfirmation();
            }
        });
        setHeaderButtonText("");
        home.setVisibility(View.GONE);
    }

    public final void showClickDialog(final int position) {
        AlertDialog.Builder alertbuilder = new AlertDialog.Builder(this);
        // Only rows whose status is "Failed" get the extra Resend entry, which shifts the indexes
        // that which takes in the two branches.
        if (((ActionBeaconModel) beacons.get(position)).realmGet$status().equals("Failed")) {
            alertbuilder.setItems(new CharSequence[]
                            {Messages.getBtnResend(), Dialogs.getBtnDelete(), Dialogs.getDeleteSeveral(), Dialogs.getBtnCancel()},
                    (dialog, which) -> {
                        // which is the index in the array above: 0 resend, 1 delete, 2 select
                        // several, 3 cancel.
                        switch (which) {
                            case 0:
                                //Resend
                                if (Ut.isNetworkConnected(ActionBeaconSentActivity.this)) {
                                    try {
                                        //change status to Pending
                                        realm.beginTransaction();
                                        // Marks the record Pending inside a transaction and reads
                                        // its uniqueDateTimeStamp, which is the id handed to
                                        // PostActionBeacon.
                                        ActionBeaconModel obj = (ActionBeaconModel) beacons.get(position);
                                        obj.realmSet$status("Pending");
                                        String uniqueId = obj.realmGet$uniqueDateTimeStamp();
                                        realm.commitTransaction();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", uniqueId);
                                        Intent i = new Intent(ActionBeaconSentActivity.this, PostActionBeacon.class);
                                        i.putExtra("id", uniqueId);
                                        startService(i);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // With no network the resend is deferred to WorkManager
                                    // instead of starting the service.
                                    sendBeaconWhenInternetAvailable((ActionBeaconModel) beacons.get(position), position);
                                }
                                break;
                            case 1:
                                //Delete
                                deleteConfirmation(position);
                                break;
                            case 2:
                                enableMultiSelection();
                                dialog.cancel();
                                break;
                            case 3:
                                dialog.cancel();
                                break;
                            default:
                                break;
                        }
                    });
        } else {
            // Rows that are not failed have no Resend entry: 0 delete, 1 select several, 2 cancel.
            alertbuilder.setItems(new CharSequence[]{Dialogs.getBtnDelete(), Dialogs.getDeleteSeveral(), Dialogs.getBtnCancel()}, (dialog, which) -> {
                switch (which) {
                    case 0:
                        deleteConfirmation(position);
                        break;
                    case 1:
                        // Enters multi-select mode in the same steps as enableMultiSelection.
                        isMultiSelected = true;
                        showMessage(Messages.getMultiSelection());
                        home.setVisibility(View.VISIBLE);
                        dialog.cancel();
                        break;
                    case 2:
                        dialog.cancel();
                        break;
                    default:
                        break;
                }
            });
        }
        final AlertDialog alertDialog = alertbuilder.create();
        alertDialog.show();
    }

    /**
     * Marks the beacon "Internet not available", queues a one-time PostBeaconWorker that runs once
     * a network is connected, then reloads the list so the new status shows.
     */
    public final void sendBeaconWhenInternetAvailable(ActionBeaconModel obj, int position) {
        //update status in realm
        realm.beginTransaction();
        obj.realmSet$status("Internet not available");
        // The caller passes beacons.get(position) as obj, so both names refer to the same record.
        ActionBeaconModel mbeaconObj = (ActionBeaconModel) beacons.get(position);
       String uniqueId = mbeaconObj.realmGet$uniqueDateTimeStamp();
        realm.commitTransaction();
        Data data = new Data.Builder().putString("id", uniqueId).build();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The unique id is both the worker's input "id" and its tag.
        OneTimeWorkRequest postRequest = new OneTimeWorkRequest.Builder(PostBeaconWorker.class)
                .setConstraints(constraints)
                .setInputData(data)
                .addTag(uniqueId)
                .build();

        WorkManager.getInstance(this).enqueue(postRequest);

        fetchSentActionBeaconList();
    }

    public final void enableMultiSelection() {
        isMultiSelected = true;
        showMessage(Messages.getMultiSelection());
        home.setVisibility(View.VISIBLE);
    }


    /**
     * Deletes only after the user confirms, then reloads so the list and the adapter drop the row.
     */
    private void deleteConfirmation(int position) {
        CustomDialogs.showDeleteYesNoDialog(this, () -> {
           try {
               deleteFromRealm(position);
               //Refresh from Realm after deletion
               fetchSentActionBeaconList();
           } catch (Exception e) {
               e.printStackTrace();
           }
        });
    }

    /**
     * position indexes the latest fetch. Realm only allows deletes inside a write transaction,
     * hence the begin/commit pair.
     */
    public final void deleteFromRealm(int position) {
        //Delete from Realm
        realm.beginTransaction();
        beacons.deleteFromRealm(position);
        realm.commitTransaction();
    }

    public BroadcastReceiver mReceiver;
    public BroadcastReceiver progressReceiver;
    @Override
    public void onResume() {
        super.onResume();
        //Refresh when get back
        fetchSentActionBeaconList();
        addRealmListChangeListener();
        //Handle Progressview broadcast for live percentage updates
        IntentFilter filter = new IntentFilter("percentag");
        progressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // isShow true carries a live percentage. False means the upload ended, so the
                    // view is reset and the receiver unregisters itself, which is why onPause
                    // guards its own unregister.
                    if(intent.getExtras().getBoolean("isShow")) {
                        //update percentage at specific view in list
                        int percent = intent.getExtras().getInt("percentage");
                        setProgressPercentage( percent);
                    }else {
                        resetProgressView();
                        unregisterReceiver(progressReceiver);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            // RECEIVER_NOT_EXPORTED, available from API 33, limits delivery to broadcasts from
            // this app; older versions use the flagless overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(progressReceiver, filter, RECEIVER_NOT_EXPORTED);
            }else {
                registerReceiver(progressReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a broadcast receiver, not a Realm listener, that reloads the list whenever a
     * "ChangeStatus" broadcast arrives.
     */
    public final void addRealmListChangeListener() {
        IntentFilter filter = new IntentFilter("ChangeStatus");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                fetchSentActionBeaconList();
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED);
        }else {
            registerReceiver(mReceiver, filter);
        }
    }

    public final void fetchSentActionBeaconList() {
        // Selects records whose udid field contains the current user id, a substring match rather
        // than equality.
        beacons = realm.where(ActionBeaconModel.class).contains("udid", getUS_USER_ID()).findAll();
        if(beacons.isEmpty()){
            Ut.showNotificationMessageOnSnackBar(Messages.getNoActionBeaconQueue(), this);
            // Nothing left to show, so the user is told and the activity closes.
            finish();
        }else {
            // A new adapter is built on every fetch so it wraps the freshly queried results.
            mAdapter = new ActionBeaconSentAdapter(this, beacons);
            sentActionBeaconList.setAdapter(mAdapter);
            if(beacons.isEmpty()){
                Ut.showNotificationMessageOnSnackBar(Messages.getNoActionBeaconQueue(), this);
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mReceiver is registered on every resume, so this unregister is not guarded; the progress
        // receiver may already be gone.
        unregisterReceiver(mReceiver);
        try {
            // May already have removed itself after an upload-ended broadcast.
            unregisterReceiver(progressReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing Realm here invalidates beacons, so nothing may read the results after this.
        realm.close();
        super.onDestroy();
    }

    /**
     * Sets the column headings, finds the list and the header button, and places the button as a
     * 100 by 100 pixel square at the right, hidden until multi-select starts.
     */
    private void loadGUI() {
        TextView actTitle = (TextView) findViewById(R.id.act_name);
        TextView actDate = (TextView) findViewById(R.id.act_date);
        TextView actStatus = (TextView) findViewById(R.id.act_status);
        actTitle.setText(Messages.getLabelTitle());
        actDate.setText(Messages.getSentDateTime());
        actStatus.setText(Messages.getStatusText());

        sentActionBeaconList = (ListView) findViewById(R.id.lv_action_beacon);
        home = (ButtonColorLight) findViewById(R.id.btn_header);
        home.setBackgroundResource(R.drawable.delete_all);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(100, 100);
        layoutParams.topMargin = 3;
        layoutParams.bottomMargin = 3;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        home.setLayoutParams(layoutParams);

        setHeaderButtonText("");
        home.setVisibility(View.GONE);
    }

    /**
     * Leaves multi-select mode and clears the selection. The reload builds a new adapter, so no
     * row keeps its tint.
     */
    private void initApp() {
        listOfItemsToDelete = new ArrayList<>();
        isMultiSelected = false;
        home.setVisibility(View.GONE);
        setHeaderText(Messages.getBeaconInQueue());
        fetchSentActionBeaconList();
    }

    /**
     * Yes deletes the selected rows and resets; No only resets, so either answer leaves
     * multi-select mode.
     */
    public final void deleteSelectedConfirmation() {
        CustomDialogs.showYesNoDialog(this, Dialogs.getDeleteAllSelectedMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                try {
                    deleteSelectedFromRealm();
                    initApp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoClicked() {
                initApp();
            }
        });
    }

    /**
     * Example: with positions [1, 3] selected, the sort gives [3, 1]. Deleting 3 first leaves row
     * 1 in place. In ascending order, deleting 1 would move the old row 3 to index 2.
     */
    public final void deleteSelectedFromRealm() {
        //Delete all selected positions from realm
        // Highest positions first, so earlier deletions do not shift the ones still to come.
        Collections.sort(listOfItemsToDelete, Collections.reverseOrder());
        // All deletions share one transaction. A failing index is logged and skipped, and the
        // commit still runs for the rest.
        realm.beginTransaction();
        for (int i = 0; i < listOfItemsToDelete.size(); i++) {
            // The list is raw, so each element is cast back from Integer.
            int position = (int) listOfItemsToDelete.get(i);
            try {
                beacons.deleteFromRealm(position);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        realm.commitTransaction();
    }
}
