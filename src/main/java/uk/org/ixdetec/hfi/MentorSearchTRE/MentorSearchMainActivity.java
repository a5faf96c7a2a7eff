/*
 * Training-reinforcement home screen that shows a column of buttons built from the current user's
 * stored TRE settings: one per beacon tab, then a fixed button for queued beacons. onCreate loads
 * the settings and builds the buttons. onResume shows a progress bar, registers a receiver for the
 * "updateBeaconCount" broadcast, asks TRESettings to refresh the user's settings and deletes
 * downloaded TRE videos. When the broadcast arrives, the receiver clears the column, reloads the
 * settings, rebuilds the buttons and hides the progress bar. onPause unregisters the receiver.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;

import io.realm.RealmResults;

import java.io.File;

import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconListActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconSentActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.TRESettingsModel;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class MentorSearchMainActivity extends BaseActivity {

    private LinearLayout ll_main;
    /**
     * Cached user settings that createTabsProgrammatically reads, so
     * getMentorSearchTabsFromDataBase must run first.
     */
    private TRESettingsModel treSettings;
    BroadcastReceiver mReceiver;
    /**
     * Shown on every resume and hidden only by the broadcast receiver.
     */
    ProgressBar progressBarOnActivities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_mentor_search);
        loadGui();
        setHeaderText(Messages.getTrainingReinforcementText());
        // Loading comes before building because createTabsProgrammatically reads the treSettings
        // field.
        getMentorSearchTabsFromDataBase();
        createTabsProgrammatically();
    }

    private void loadGui() {
        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        progressBarOnActivities = (ProgressBar) findViewById(R.id.progressBarOnActivities);


    }

    @Override
    protected void onResume() {
        super.onResume();
        progressBarOnActivities.setVisibility(View.VISIBLE);

        // A new receiver is registered on each resume and the current one is unregistered on each
        // pause, so the pair stays balanced.
        registerBroadcastReciever();
        //Refresh the TRE settings for the current user
        TRESettings treSettings = new TRESettings(this);
         treSettings.updateTRESettings(getUS_USER_ID());

        //Delete already downloaded TRE videos
        File sourceLocation= new File(FileStorage.PRIVATE_TRE_VIDEOS);
        Ut.deleteAlreadyDownloadedTreVideos(sourceLocation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //unregister broadCastReciever if it is not null
        if (mReceiver != null) {
            // mReceiver is null only before the first onResume.
            unregisterReceiver(mReceiver);
        }
    }

    private void registerBroadcastReciever() {
        IntentFilter intentFilter = new IntentFilter("updateBeaconCount");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // createTabsProgrammatically only appends, so without this clear every broadcast
                // would duplicate the buttons.
                ll_main.removeAllViews();
                getMentorSearchTabsFromDataBase();
                createTabsProgrammatically();
                progressBarOnActivities.setVisibility(View.GONE);


            }
        };

        // On API 33 and above the receiver must declare whether it is exported
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED means only broadcasts sent from within this app reach the
            // receiver.
            registerReceiver(mReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
    }

    private void createTabsProgrammatically() {
        // getDimension returns pixels; the cast truncates them to set the fixed height of every
        // button.
        int convertDpToPixel = (int) getResources().getDimension(R.dimen.btn_min_height);
        ViewGroup.LayoutParams param = ll_main.getLayoutParams();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) param;

        for (int i = 0; i < treSettings.realmGet$beaconTabsModels().size(); i++) {
            final BeaconTabsModel beaconTabsModel = treSettings.realmGet$beaconTabsModels().get(i);

            TreCustomButton treCustomButton = new TreCustomButton(this);
            treCustomButton.setButtonText(this, beaconTabsModel.getName());
            treCustomButton.setTag(beaconTabsModel.getValue());
            // Only the tab with value 1 shows the beacon count badge; every other tab hides it.
            if(beaconTabsModel.getValue()==1){
                treCustomButton.setTextCountToButton(this,treSettings.realmGet$beaconCount());
            }else {
                treCustomButton.setHideCount(this);
            }

            ViewGroup.MarginLayoutParams tableRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel);
            treCustomButton.setLayoutParams(tableRowParams);

            //setting views margin
            tableRowParams.setMargins(0, 0, 0, (int) Ut.convertDpToPixel(10, MentorSearchMainActivity.this));

            ll_main.addView(treCustomButton);



            // The tab value serves both as the view tag and as the "tag" extra passed to the next
            // screen.
            treCustomButton.setOnClickListener(view->{
                intentToActionBeaconClass(beaconTabsModel.getValue());
            });
        }

        // A final button for queued beacons that always comes after the tab buttons and never
        // shows a count.
        TreCustomButton treCustomButton = new TreCustomButton(this);
        treCustomButton.setButtonText(this, Messages.getBeaconInQueue());
        treCustomButton.setHideCount(this);
        ViewGroup.MarginLayoutParams tableRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel);
        treCustomButton.setLayoutParams(tableRowParams);

        //setting views margin
        tableRowParams.setMargins(0, 0, 0, (int) Ut.convertDpToPixel(10, MentorSearchMainActivity.this));

        ll_main.addView(treCustomButton);
        treCustomButton.setOnClickListener(view->{
            FirebaseSwitchClass.onClickEventButton(MentorSearchMainActivity.this, "e-Training", Messages.getBeaconInQueue());


            // Reads every stored ActionBeaconModel row. With none it only shows a snackbar;
            // otherwise it opens ActionBeaconSentActivity.
            RealmResults<ActionBeaconModel> queuedActionBeaconList = RealmSaveRestoreHelper.initRealm(MentorSearchMainActivity.this).where(ActionBeaconModel.class).findAll();
            if(queuedActionBeaconList.size()<1){
                Ut.showNotificationMessageOnSnackBar(Messages.getNoActionBeaconQueue(), MentorSearchMainActivity.this);
            }else{

                Intent intent = new Intent(this, ActionBeaconSentActivity.class);
                startActivity(intent);
            }

        });

    }


    /**
     * create a intent and call th action beaconList activity
     *
     * @param tag tab index
     */
    private void intentToActionBeaconClass(int tag) {
        Intent intent = new Intent(this, ActionBeaconListActivity.class);
        intent.putExtra("tag", tag);
        startActivity(intent);
    }

    /**
     * Replaces the cached settings field with the current user's stored settings; the local
     * variable shadows the field only for the loader call.
     */
    private void getMentorSearchTabsFromDataBase() {
        TRESettings treSettings  = new TRESettings(this);
        this.treSettings = treSettings.getTRESettingsRealmObjectForAutoStartStop(getUS_USER_ID());

    }
}
