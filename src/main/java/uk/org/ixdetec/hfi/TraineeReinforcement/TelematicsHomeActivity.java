/*
 * Screen that adds one driving behaviour button at runtime and decides what a tap on it does.
 * onCreate reads a required textColor extra, sets the header, binds the container in loadGUI and
 * then adds the button. loadGUI must come first because the button goes into the container it
 * looks up. A tap leads to a location permission request, a call to
 * refreshTenantIdAndFetchNewData, a web page, or a locked message, depending on the feature flag,
 * textColor and an app check in Ut. Every onResume opens ConfirmedTripsActivity while unconfirmed
 * trips exist.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.activityrecognition.ConfirmedTripsActivity;
import uk.org.ixdetec.hfi.activityrecognition.Utils;
import uk.org.ixdetec.hfi.customviews.TreCustomButton;

public class TelematicsHomeActivity extends BaseActivity {

    public LinearLayout llMainContainer;
    public String textColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telematics_home);
        // getExtras() is null when the intent carries no extras, which throws here. A missing key
        // leaves textColor null, and the equalsIgnoreCase call in the tap handler would then
        // throw, so the launcher must supply textColor.
        textColor = getIntent().getExtras().getString("textColor");
        setHeaderText(getString(R.string.telematics_text));
        loadGUI();
        createButtonsProgrammatically();
    }

    public final void createButtonsProgrammatically() {
        int buttonHeight = (int) getResources().getDimension(R.dimen.btn_min_height);

        String btnTitle = getResources().getString(R.string.driving_beh_text);
        TreCustomButton btnDrivingBehaviour = new TreCustomButton(this);
        btnDrivingBehaviour.setButtonText(this, btnTitle);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight);
        btnDrivingBehaviour.setLayoutParams(params);
        // Margins are set after setLayoutParams but still apply, because the button holds this
        // same params object, and it is added to the container only afterwards.
        int margin = (int) Ut.convertDpToPixel(9.0F, this);
        params.setMargins(margin, margin, margin, 0);
        llMainContainer.addView(btnDrivingBehaviour);
        // Passes the resource title through, so the switch in addClickListnerToButton chooses the
        // action by that text.
        btnDrivingBehaviour.setOnClickListener(v -> addClickListnerToButton(btnTitle));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so unconfirmed trips
        // redirect the user at once.
        if (Utils.checkForUnconfirmedTrips(this) > 0) {
            Intent intent = new Intent(this, ConfirmedTripsActivity.class);
            startActivity(intent);
        }
    }

    public final void addClickListnerToButton(String btnTitle) {

        MarshMallowPermission marshMallowPermission;
        marshMallowPermission = new MarshMallowPermission(this);

        // Matches the literal "Driving Behaviour", so if the string resource holds different text
        // (a translation, for instance) the tap falls to default and does nothing.
        switch (btnTitle) {

            case "Driving Behaviour":
                FirebaseSwitchClass.onClickEventButton(this, "Telematics", "");
                // The compare ignores case, so "#9F9F9F" also disables the feature path.
                if (isDriverBehaviourEnabled() && !textColor.equalsIgnoreCase("#9f9f9f")) {
                    // Asks for location permission before any data fetch; only a granted
                    // permission leads to refreshTenantIdAndFetchNewData.
                    if (!marshMallowPermission.checkLocationPermission()) {
                        makeLocationPermissionRequest(marshMallowPermission);
                    } else {
                        refreshTenantIdAndFetchNewData();
                    }
                } else if (!Ut.isAIGApp()) {
                    navigateToWebsite("https://www.training-vendor.example/sales/driving-behaviour.html");
                } else {
                    showMessage(Messages.getLockedIcon());
                }
                break;

            default:
                break;

        }

    }

    public final void navigateToWebsite(String url) {
        WebUtils.showChromeCustomTab(TelematicsHomeActivity.this, url, false);
    }

    /**
     * Must run before createButtonsProgrammatically, because that method adds its button to
     * llMainContainer.
     */
    private void loadGUI() {
        llMainContainer = (LinearLayout) findViewById(R.id.ll_main_container);
    }
}
