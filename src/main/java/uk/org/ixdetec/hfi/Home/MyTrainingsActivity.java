/*
 * Builds the training home screen: a set of buttons whose visibility depends on stored preferences
 * and permission checks, each opening another screen or starting a scan. onCreate clears the
 * stored task list id and lays out the buttons; stopTrainingView may then hide two of them and
 * insert a stop-training view. On every resume, and on swipe-to-refresh, a server request runs;
 * its callback stores a flag or permission in preferences and calls loadGUI again, so loadGUI must
 * stay safe to repeat. onActivityResult handles the upload result (1156) and the QR scan result
 * (202), which uses cached or freshly fetched e-learning permission.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.NetworkStatus;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatusListener;
import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.TreCustomButton;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsTrainingHistoryInfoActivity;
import uk.org.ixdetec.hfi.stopTrainingUtility.StopTrainingPermissionManager;
import uk.org.ixdetec.hfi.undertake_training.ByJobCountsClass;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

public class MyTrainingsActivity extends NavigationDrawerBaseActivity implements View.OnClickListener {
    /**
     * Shared with the network callbacks, which stop its spinner whether or not the request
     * succeeded.
     */
    public SwipeRefreshLayout swipeContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_my_trainings);
        setLocalLanguage(this);
        // Blanks the saved task list id each time the screen is created, so no earlier selection
        // carries over.
        PreferenceConnector.writeString(this, PreferenceConnector.taskListId, "");
        loadGUI();
        stopTrainingView();
        // A global marker for the drawer, set after the layout is built.
        Constants.drawerItemSelected = "Undertake Training";
        setUpSwipeToRefreshListener();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context goes through setLocalLanguage before it is attached, so resources
        // resolve against the returned context.
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    /**
     * Only called from onCreate after loadGUI; it re-applies the undertake button's text and
     * listener, then, if checkStopTrainingPermission is true, hides the undertake and upload
     * buttons and puts the stop-training view first in the container.
     */
    public final void stopTrainingView(){
        TreCustomButton btnUndertakeTraining = findViewById(R.id.button_UdertakeTraining);
        btnUndertakeTraining.setButtonText(this,getString(R.string.under_take_training_text));
        TreCustomButton btnMyTodoTraining = findViewById(R.id.buttonUploadTraining);
        btnUndertakeTraining.setOnClickListener(this);
        ViewGroup parentLayout = findViewById(R.id.trainingButtonsContainer);
        if (checkStopTrainingPermission() ){
            btnUndertakeTraining.setVisibility(View.GONE);
            btnMyTodoTraining.setVisibility(View.GONE);
            View parent = getUIForStopTraining();
            // Set when the container already holds the stop-training view
            Boolean shouldAddView =false;
            // Scans every child and compares tags by reference, so the view is added at most once
            // even if this runs again.
            for (int j = 0; j < parentLayout.getChildCount(); j++) {
                if(parentLayout.getChildAt(j).getTag()==parent.getTag()){
                    shouldAddView = true;
                }
            }
            if(!shouldAddView) {
                // A view can have only one parent, and addView throws if it already has one, so it
                // is detached first.
                if(parent.getParent() != null)
                    ((ViewGroup) parent.getParent()).removeView(parent);
                parentLayout.addView(parent, 0);
                // The cast requires the container to be a LinearLayout; the params exist only
                // after addView, which is why the margin is set here. For example, 15 dp becomes
                // 30 px at density 2.
                LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) parent.getLayoutParams();
                llParams.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(this, 15));
            }

        }
    }

    /**
     * Runs from onCreate and again after each successful refresh or status check, so it sets text,
     * listeners and visibility outright instead of toggling them.
     */
    private void loadGUI(){
        swipeContainer = findViewById(R.id.swipeContainer);
        swipeContainer.setRefreshing(false);
        ImageView ivScan = findViewById(R.id.scan_elabel);
        ivScan.setVisibility(View.VISIBLE);
        TreCustomButton btnUndertakeTraining = findViewById(R.id.button_UdertakeTraining);
        btnUndertakeTraining.setButtonText(this,getString(R.string.under_take_training_text));
        btnUndertakeTraining.setOnClickListener(this);
        Button buttonHFResults = findViewById(R.id.button_HFResults);
        // The count badge lives inside the custom button's own layout, so it is found through the
        // button, not the activity.
        TextView tv_count =btnUndertakeTraining.findViewById(R.id.tv_count);
        setCountELearningButton(tv_count);
        if (Ut.isAIGApp()){
            buttonHFResults.setText(Messages.getMyResult());
        }else {
            buttonHFResults.setText(Messages.getHfResult());
        }

        buttonHFResults.setOnClickListener(this);

        Button buttonExternResults = findViewById(R.id.button_ExternResults);
        buttonExternResults.setOnClickListener(this);
        buttonExternResults.setText(Messages.getExternalResult());

        Button buttonShowMyCard = findViewById(R.id.button_ShowMyCard);
        buttonShowMyCard.setOnClickListener(this);

        TreCustomButton btnUploadCertificates = findViewById(R.id.button_UploadCertificates);
        // Given a label but then hidden on every call.
        btnUploadCertificates.setButtonText(this, "Upload Certificates (Beta)");
        btnUploadCertificates.setOnClickListener(this);
        btnUploadCertificates.setVisibility(View.GONE);
        TreCustomButton btnMyResult = findViewById(R.id.buttonMyResults);
        btnMyResult.setButtonText(this,getString(R.string.my_results));
        btnMyResult.setOnClickListener(this);

        TreCustomButton btnUploadTraining = findViewById(R.id.buttonUploadTraining);
        btnUploadTraining.setButtonText(this,getString(R.string.upload_single_certificate));
        btnUploadTraining.setOnClickListener(this);
        setTodoTrainingButtonView();

       TreCustomButton btnTrainingHistory = findViewById(R.id.buttonMyTrainingHistory);
        btnTrainingHistory.setButtonText(this,getString(R.string.training_history));
       btnTrainingHistory.setOnClickListener(this);

        // When e-learning is stopped, both undertake and upload are hidden. Otherwise upload is
        // hidden only if the stored value is literally "false" in any case; a missing or empty
        // value shows it.
        if (shouldStopElearning() ){
            btnUndertakeTraining.setVisibility(View.GONE);
            btnUploadTraining.setVisibility(View.GONE);
        }else {
            btnUndertakeTraining.setVisibility(View.VISIBLE);
            String allowedToUpload = PreferenceConnector.readString(this, "ISUPLOADEDTRAINING", "");
            if (allowedToUpload.equalsIgnoreCase("false"))
                btnUploadTraining.setVisibility(View.GONE);
            else
                btnUploadTraining.setVisibility(View.VISIBLE);
        }
        setHeaderText(getString(R.string.under_take_training_text));
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 202 is the one onActivityResult treats as a scan result.
                Ut.captureIntent(MyTrainingsActivity.this,202);
            }
        });
    }
    /**
     * The reinforcement button is hidden when checkStopTrainingPermission is true or when the
     * scheduled e-folder preference is empty, "false" or "No" in any case. The default is "false",
     * so an unset preference also hides it.
     */
    public final void setTodoTrainingButtonView(){
        TreCustomButton btnMyTodoTraining = findViewById(R.id.btnTrainingTodo);
        btnMyTodoTraining.setButtonText(this,getString(R.string.reinforcement));
        btnMyTodoTraining.setOnClickListener(this);
        TextView tv_count =btnMyTodoTraining.findViewById(R.id.tv_count);
        String shouldShow = PreferenceConnector.readString(this, PreferenceConnector.SCHEDULED_EFOLDER, "false");
        if (checkStopTrainingPermission() || shouldShow.equalsIgnoreCase("") || shouldShow.equalsIgnoreCase("false") || shouldShow.equalsIgnoreCase("No")) {
            btnMyTodoTraining.setVisibility(View.GONE);
        }else {
            btnMyTodoTraining.setVisibility(View.VISIBLE);
        }
        // The badge is driven by the completion flag that checkCompletedEFolderStatus writes: true
        // hides it, false shows the new marker.
        if (PreferenceConnector.readBoolean(this, PreferenceConnector.SCHEDULED_EFOLDER_COMPLETED, false)){
            tv_count.setVisibility(View.GONE);
        }else {
            setMarkerOnToDoTraining(tv_count);
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh status checker is built on every click; only the show-card case uses it.
        NetworkStatus networkStatus = new NetworkStatus(getApplicationContext(), this);
        switch (v.getId()) {
            case R.id.btnTrainingTodo:
                // Three buttons open ToolKitsUpdatedActivity; the boolean extra, or its absence
                // for the undertake button, tells that screen which mode to show.
                Intent i = new Intent(MyTrainingsActivity.this, ToolKitsUpdatedActivity.class);
                i.putExtra("isFromMyTodoTraining", true);
                startActivity(i);
                FirebaseSwitchClass.onClickEventButton(this, Messages.getUnderTakeTraingText(), "Reinforcement");
                break;
            case R.id.button_UdertakeTraining:
                startActivity(new Intent(this, ToolKitsUpdatedActivity.class));
                FirebaseSwitchClass.onClickEventButton(MyTrainingsActivity.this, Messages.getUnderTakeTraingText(), "My e-Folders");
                break;
            case R.id.button_ShowMyCard:

                networkStatus.setNetworkStatusListener(new NetworkStatusListener() {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void doInBackground() {

                    }

                    @Override
                    public void onPostExecute() {

                    }
                });
                networkStatus.checkStatus();
                break;
            case R.id.buttonMyResults:
                Intent myResultsIntent = new Intent(MyTrainingsActivity.this, ToolKitsUpdatedActivity.class);
                myResultsIntent.putExtra("isFromMyResultsActivity", true);
                startActivity(myResultsIntent);
                FirebaseSwitchClass.onClickEventButton(this, Messages.getUnderTakeTraingText(), "My Results");
                break;
            case R.id.buttonUploadTraining:
                Intent theIntent = new Intent(MyTrainingsActivity.this, UploadTrainingActivity.class);
                theIntent.putExtra("userId", Ut.getUserID(this));
                // 1156 is matched in onActivityResult to show the upload outcome; history uses
                // 1157, which this class does not handle.
                startActivityForResult(theIntent, 1156);
                FirebaseSwitchClass.onClickEventButton(this, Messages.getUnderTakeTraingText(), "Upload Training");
                break;
            case R.id.buttonMyTrainingHistory:
                Intent trainingHistory = new Intent(MyTrainingsActivity.this, UserDetailsTrainingHistoryInfoActivity.class);
                trainingHistory.putExtra("userId",Ut.getUserID(MyTrainingsActivity.this));
                trainingHistory.putExtra("personName", getUS_USERNAME());
                trainingHistory.putExtra("isFromELearning", true);
                startActivityForResult(trainingHistory, 1157);
                FirebaseSwitchClass.onClickEventButton(this, Messages.getUnderTakeTraingText(), "My Training History");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For the upload result, "status" picks a success or an error snackbar; nothing is shown
        // unless a "result" extra is present.
        if (requestCode == 1156 ) {
            if (data != null) {
                if (data.hasExtra("result")) {
                    if (data.getBooleanExtra("status", false)) {
                        Ut.showSuccessMessageOnSnackBar(data.getStringExtra("result"), this);
                    } else {
                        String errorResult = data.getStringExtra("result");
                        // Removes an "ERROR:" prefix and the whitespace after it, e.g. "ERROR:
                        // File too large " becomes "File too large".
                        errorResult = errorResult.replaceAll("ERROR:\\s*", "").trim();
                        Ut.showErrorMessageOnSnackBar(errorResult, this);
                    }
                }
            }
        }
        if (requestCode == 202) {
            // Connectivity is checked before the scan data is read, so offline scans only show the
            // no-internet message.
            if (isDeviceConnectedToInternet()) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        String tagResults = data.getExtras().getString("SCAN_RESULT");
                        // Matching is case-insensitive and "efolder" is tested first, so a code
                        // containing both words takes the e-checklist path.
                        if (tagResults.toLowerCase().contains("efolder")) {
                            LoginDatabaseHandler loginDatabaseHandler = new LoginDatabaseHandler(this);
                            if (loginDatabaseHandler.UserInfoByID(getUS_USER_ID()).isWorkplaceReportingAllowed) {
                                showAlertForOpeningEChecklist(tagResults);
                            } else {
                                showInfoAlert(this, "You don’t have permission to access e-Checklists. Please contact your Account Administrator for assistance.", "");
                            }
                        } else if (tagResults.toLowerCase().contains("toolkit")) {

                            // A permission saved for this user is reused without a request;
                            // otherwise it is fetched and the same scan is handled in the
                            // callback.
                            if (PreferenceConnector.checkIfValueIsSavedInPreferences(this, "shouldShowELearning_" + Ut.getUserID(this))) {
                                if (shouldStopElearning()) {
                                    Ut.showErrorMessageSnackBar(getString(R.string.no_permission_contact_admin), this);
                                } else {
                                    processUrlScheme(tagResults, true, true);
                                }
                            } else {
                                // The progress bar shown here is hidden in the callback of
                                // checkIfElearningAllowed.
                                Ut.showISProgressBar(this);
                                checkIfElearningAllowed(tagResults);
                            }

                        } else {
                            Ut.showErrorMessageSnackBar(getString(R.string.scan_valid_qr_e_learning), this);
                        }
                    }
                }
            } else {
                showMessage(Messages.getNoInternet());
            }
        }
    }

    /**
     * Shows the e-learning count on the badge, hiding it at zero; any exception is only logged,
     * leaving the badge as it was.
     */
    public final void setCountELearningButton(TextView ivElearningCount) {
        try {
            int countEelearning= 0;
            countEelearning = ByJobCountsClass.getAllELearningCOunt(Ut.getUS_USER_ID(App.getContext()),this);
            if (countEelearning == 0) {
                ivElearningCount.setVisibility(View.GONE);
            } else {

                ivElearningCount.setVisibility(View.VISIBLE);
                ivElearningCount.setText(countEelearning+"");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so the completion flag and the
        // buttons are refreshed each time.
        checkCompletedEFolderStatus();
    }

    private void setUpSwipeToRefreshListener(){
        swipeContainer =  findViewById(R.id.swipeContainer);
        // An empty scan string makes the callback rebuild the layout instead of processing a scan.
        swipeContainer.setOnRefreshListener(() -> checkIfElearningAllowed(""));
        // The same colour is given for every position, so the spinner does not change colour.
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_blue_dark);
    }
    /**
     * The URL is the e-checklist base plus "api/cbt/GetNavMenu/{userId}/{orgId}". On success the
     * response is saved first, so shouldStopElearning reads the new permission. A non-empty scan
     * string is then processed or refused, and an empty one reloads the buttons. On failure only
     * the spinner and progress bar are cleared.
     */
    public final void checkIfElearningAllowed(String scanResult) {
        String apiUrl = ISHFWatchDogServices.URLeCheckList+"api/cbt/GetNavMenu/" + Ut.getUserID(this) + "/"+Ut.getOrgID();
        StopTrainingPermissionManager.Companion.checkIfElearningAllowed(apiUrl, this, (success, result) -> {
            swipeContainer.setRefreshing(false);
            Ut.hideProgressBar();
            if(success) {
                saveElearningPermission(result);
                if (scanResult.length() > 0) {

                    if (shouldStopElearning()) {
                        Ut.showErrorMessageSnackBar("You are not allowed to under take training", this);
                    } else {
                        processUrlScheme(scanResult, true, true);
                    }
                }else {
                    loadGUI();
                }
            }
        });
    }

    public final void checkCompletedEFolderStatus(){
        // The path order here is organisation id then user id, the reverse of the GetNavMenu
        // request.
        String apiUrl = ISHFWatchDogServices.URLeCheckList+"api/cbt/AllScheduledEfoldersAreCompleted/" + Ut.getOrgID() + "/"+Ut.getUserID(this);
        StopTrainingPermissionManager.Companion.checkIfElearningAllowed(apiUrl, this, (success, result) -> {
            swipeContainer.setRefreshing(false);
            Ut.hideProgressBar();
            if(success) {
                updateResultAndRefreshView(result);
            }
        });
    }
    /**
     * Expects JSON with boolean "Status" and "Result". {"Status":true,"Result":true} stores true
     * and hides the reinforcement badge; any false Status stores false. A parse failure leaves the
     * stored flag unchanged and skips the reload.
     */
    public final void updateResultAndRefreshView(String result){
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean status = Utility.Companion.getBooleanFromJsonObj(jsonObject, "Status");
            boolean resultValue = Utility.Companion.getBooleanFromJsonObj(jsonObject, "Result");
            if (status){
                PreferenceConnector.writeBoolean(this,PreferenceConnector.SCHEDULED_EFOLDER_COMPLETED,resultValue);
            }else {
                PreferenceConnector.writeBoolean(this, PreferenceConnector.SCHEDULED_EFOLDER_COMPLETED, false);
            }
            loadGUI();
        }catch (JSONException e){
            e.printStackTrace();
        }

    }
    /**
     * Makes the badge visible with the new_translated string instead of a number; exceptions are
     * only logged.
     */
    public final void setMarkerOnToDoTraining(TextView marker ) {
        try {
            marker.setVisibility(View.VISIBLE);
            marker.setText(getString(R.string.new_translated));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
