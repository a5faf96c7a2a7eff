/*
 * Android screen that lists the signed-in user's unsent e-checklists and actions stored in Realm,
 * narrowed by a tab choice of All, e-Checklists or Actions. onCreate binds the views, attaches the
 * tab listener and loads "All". Tab changes and refresh broadcasts both call setAdapter, which
 * merges detached copies from getEChecklists and getActionListFromRealm into one list. setAdapter
 * then shows either the list or the no-reports message. A receiver for "RefreshListHIS" is
 * registered in onResume and removed in onPause, so refreshes arrive only while the screen is in
 * the foreground.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.eChecklistOutboxActivityRecyclerViewNew;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;

public class ISTabFragmentOutboxActivity extends BaseActivity{

    public RecyclerView recyclerViewOutbox;
    public eChecklistOutboxActivityRecyclerViewNew mAdapter;
    public TextView noReports;
    public TabLayout tabLayout;
    public BroadcastReceiver mReceiver;
    /**
     * Raw unmanaged list so both ISProgrammeModel and ISActionModel copies can share one adapter;
     * it is rebuilt on each setAdapter call.
     */
    public RealmList realmList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_is_tab_fragment_outbox);
        //Change Status Bar color to white
        Ut.changeTaskBarColorToWhite(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Outbox");
        recyclerViewOutbox = (RecyclerView) findViewById(R.id.recyclerViewOutbox);
        noReports = (TextView) findViewById(R.id.no_reports);
        tabLayout = findViewById(R.id.tab_layout);
        settingUpTabListener(); // setting up listener on tab item

        // Loaded directly rather than through a tab selection event, so the list is filled before
        // any tab is touched.
        setAdapter("All");
    }

    public final void settingUpTabListener() {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                try{

                    // Matched case-insensitively against the same labels setAdapter accepts; any
                    // other tab text leaves the current list as it is, and a null tab text throws
                    // inside the try and is only printed.
                    if(tab.getText().toString().equalsIgnoreCase("All")){
                        setAdapter(tab.getText().toString());
                    }
                    else if(tab.getText().toString().equalsIgnoreCase("e-Checklists")){
                        setAdapter(tab.getText().toString());
                    }
                    else if(tab.getText().toString().equalsIgnoreCase("Actions")){
                        setAdapter(tab.getText().toString());
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselect and reselect only log, so tapping the current tab again does not
                // reload.
                Log.e("onTabUnselected", "yes");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("onTabReselected", "tab");
            }
        });

    }


    /**
     * With "All", checklists come first and actions are appended, so 2 checklists and 3 actions
     * give 5 rows with checklists at positions 0–1. An unrecognised type leaves the list empty and
     * shows the no-reports text. A new adapter and layout manager are created on each call.
     */
    public final void setAdapter(String type){

        // Replaced by the returned list for "All" and "e-Checklists", but kept and filled for
        // "Actions".
        realmList = new RealmList();
        if (type.equalsIgnoreCase("All")){
            realmList = getEChecklists();
            realmList.addAll(getActionListFromRealm());
        }
        else if (type.equalsIgnoreCase("e-Checklists")){
            realmList = getEChecklists();
        }
        else if (type.equalsIgnoreCase("Actions")){
            realmList.addAll(getActionListFromRealm());
        }

        if (realmList.isEmpty()) {
            recyclerViewOutbox.setVisibility(View.GONE);
            noReports.setVisibility(View.VISIBLE);
        }
        else{
            recyclerViewOutbox.setVisibility(View.VISIBLE);
            noReports.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerViewOutbox.setLayoutManager(layoutManager);
            mAdapter = new eChecklistOutboxActivityRecyclerViewNew(this, realmList,0);
            recyclerViewOutbox.setAdapter(mAdapter);
        }

    }


    /**
     * Fetches the current user's unsent e-checklists from the HIS DB.
     * Returns: [List] of unmanaged ISProgrammeModel copies
     */
    public RealmList getEChecklists() {

        // The query runs inside a transaction, and copyFromRealm detaches the matches so they stay
        // readable after the instance is closed below. It keeps rows for the current user whose
        // status is not draft, "Sent", "OFFLINE" or empty.
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        final RealmList realmList = new RealmList();
        realm.executeTransaction(transactionRealm -> {

            RealmResults<ISProgrammeModel> realmResult = transactionRealm.where(ISProgrammeModel.class)
                    .equalTo("userTRID", Ut.getTRID(App.getContext()))
                    .notEqualTo("programStatus", ReportStatus.DRAFT)
                    .notEqualTo("programStatus", "Sent")
                    .notEqualTo("programStatus", "OFFLINE")
                    .notEqualTo("programStatus", "")
                    .findAll();


            if (realmResult != null && !realmResult.isEmpty()) {
                realmList.addAll(transactionRealm.copyFromRealm(realmResult));
            }

        });

        Ut.closeRealmInstance(realm);

        return realmList;
    }


    public RealmList getActionListFromRealm() {
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        final RealmList realmList = new RealmList();
        realm.executeTransaction(transactionRealm -> {

            // Keeps the current user's actions whose local_status is neither sent nor a question
            // action, ordered by ascending id so action rows keep a stable order.
            List<ISActionModel> realmResult = transactionRealm.where(ISActionModel.class)
                    .equalTo("TRID", Ut.getTRID(App.getContext()))
                    .notEqualTo("local_status", Constants.SENT)
                    .notEqualTo("local_status", Constants.questionAction)
                    .sort("id", Sort.ASCENDING)
                    .findAll();

            // Detached copies are needed because the Realm instance is closed before the list is
            // used.
            if (realmResult != null) realmResult = transactionRealm.copyFromRealm(realmResult);
            Timber.e("results of action: " + realmResult);

            // An empty query result adds nothing, and the caller then sees only the checklists or
            // an empty list.
            realmList.addAll(realmResult);

        });

        Ut.closeRealmInstance(realm);

        return realmList;

    }


    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter("RefreshListHIS");
        // A new receiver is built on each resume and stored in mReceiver so that onPause can
        // unregister that same instance.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadCastWorkForAdapter();
            }
        };

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Ensure to specify RECEIVER_NOT_EXPORTED flag for API level 33+
            registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            // For older API levels, no additional flags are needed
            registerReceiver(mReceiver, filter);
        }
    }


    public void broadCastWorkForAdapter(){
        try {
            // Reloads with the selected tab's label; with no selected tab getTabAt gives null, the
            // resulting exception is caught and the shown list stays unchanged.
            if (tabLayout!=null){
                setAdapter(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the registration in onResume; without it each resume would leave another live
        // receiver behind.
        unregisterReceiver(mReceiver);
    }



}
