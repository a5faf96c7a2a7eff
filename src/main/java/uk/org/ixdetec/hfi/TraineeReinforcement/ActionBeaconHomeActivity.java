/*
 * Shows the action-beacon home screen with three buttons: one opens the beacon list, one opens the
 * sent-beacons screen only if stored beacons exist, and one opens the technique results. A Realm
 * instance opened in onCreate serves the sent button's query and is closed in onDestroy.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Intent;
import android.os.Bundle;

import io.realm.Realm;
import io.realm.RealmResults;

import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorWhite;

public class ActionBeaconHomeActivity extends NavigationDrawerBaseActivity {
    public ButtonColorWhite btnBeacon, btnBeaconSent, btnTechniqueResult;
    public RealmResults<ActionBeaconModel> beacons;
    public Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_beacon_home);
        setHeaderText(Messages.getActionBeaconHeaderText());
        btnBeacon = findViewById(R.id.btn_beacon);
        btnBeaconSent = findViewById(R.id.btn_beacon_sent);
        btnTechniqueResult = findViewById(R.id.btn_technique_result);
        realm = RealmSaveRestoreHelper.initRealm(this);
        btnBeacon.setOnClickListener(view -> {
            startActivity(new Intent(ActionBeaconHomeActivity.this, ActionBeaconListActivity.class));
        });
        btnBeaconSent.setOnClickListener(view -> {
            // The query runs on each click, so beacons stored after the screen opened are counted;
            // an empty result shows a snackbar instead of navigating.
            beacons = realm.where(ActionBeaconModel.class).findAll();

            if (beacons.isEmpty()) {
                Ut.showNotificationMessageOnSnackBar(Messages.getNoActionBeaconQueue(), this);
            } else {
                startActivity(new Intent(ActionBeaconHomeActivity.this, ActionBeaconSentActivity.class));
            }
        });
        btnTechniqueResult.setOnClickListener(view -> {
            startActivity(new Intent(ActionBeaconHomeActivity.this, TrainingReinforcementResults.class));
        });
        setTextAccordingToLocale();
        // Shared static marker of the current drawer entry, set each time this screen is created.
        Constants.drawerItemSelected = "action beacon";
    }

    /**
     * Labels come from Messages at runtime and replace any text set in the layout.
     */
    private void setTextAccordingToLocale() {
        btnBeacon.setText(Messages.getBtnBeacon());
        btnBeaconSent.setText(Messages.getBeaconInQueue());
        btnTechniqueResult.setText(Messages.getResultTechnique());
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before initRealm ran, and the closed check avoids a
        // second close.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
