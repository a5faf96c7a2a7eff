/*
 * Looks up an e-label identifier on a remote service and, when it is valid, opens the main
 * e-Folder screen for it. The identifier comes from one of two places: the last path segment of a
 * VIEW intent whose URI contains "elabelRID", or the text field when the button is tapped. Both
 * paths check connectivity first and send no request when the identifier is empty. The response
 * holds a nested ElabelInfo record that decides between showing a dialog, showing a message or
 * navigating away and finishing.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils;

public class LandingPageElabel extends BaseActivity {
    public EditText edt_identifier;
    public Button btn_view;
    /**
     * Holds the last trimmed text submitted with the button.
     */
    public String result;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_page);
        final Intent intent = getIntent();
        final String actionOpenRangeViewUrl;
        // Must run before the intent handling below, because it assigns edt_identifier, which that
        // handling writes to.
        loadGUI();
        if(Intent.ACTION_VIEW.equals(intent.getAction())){
            final Uri uri = intent.getData();
            actionOpenRangeViewUrl = uri.toString();
            if(actionOpenRangeViewUrl.contains("elabelRID")){
                if(!isDeviceConnectedToInternet()){
                    showMessage(Messages.getNoInternet());
                }else {
                    // Takes everything after the last slash, so a URI whose path ends in
                    // /elabelRID/ABC123 yields "ABC123". A trailing slash yields an empty string,
                    // and then no request is made.
                    String identifier = actionOpenRangeViewUrl.substring((actionOpenRangeViewUrl.lastIndexOf("/") + 1));
                    edt_identifier.setText(identifier);
                    if (identifier.length() > 0) {
                        doApiCallForValidation(identifier);
                    }
                }
            }
        }
        btn_view.setOnClickListener((View v) -> {
            if(!isDeviceConnectedToInternet()){
                showMessage(Messages.getNoInternet());
            }else {
                // Trimming makes whitespace-only input count as empty, so no request is sent for
                // it.
                result = edt_identifier.getText().toString().trim();
                if (result.length() > 0) {
                    doApiCallForValidation(result);
                }
            }
        });
    }

    private void loadGUI() {
        setHeaderText(Messages.geteLabelHeader());
        edt_identifier = (EditText) findViewById(R.id.edt_identifier);
        btn_view = (Button) findViewById(R.id.btn_view);
    }

    /**
     * Each call builds its own VolleyRequests and callback, so repeated lookups share no request
     * state. The loader is hidden only in onSuccess and onError.
     */
    private void doApiCallForValidation(final String sResult) {
        VolleyRequests volleyRequests = new VolleyRequests();
        Ut.showLoader(this);
        HFWatchDogServices.geteFolderInfo(volleyRequests, this, sResult);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                Ut.hideLoader();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // ElabelInfo arrives as a JSON string rather than an object, so it is parsed a
                    // second time. A missing key makes getString or getInt throw, and the outer
                    // catch only logs it, leaving nothing on screen.
                    String eLabelList = jsonObject.getString("ElabelInfo");
                    JSONObject jsonObjElabel = new JSONObject(eLabelList);
                    int eFolderID = jsonObjElabel.getInt("eFolderID");
                    // optInt gives 0 when TaskListID is absent, and 0 is treated below as "no
                    // record found".
                    int taskListID = jsonObjElabel.optInt("TaskListID");
                    String validationStatus = jsonObjElabel.getString("ValidationStatus");
                    String sMessage = jsonObjElabel.optString("sMessage");
                    try {
                        if (validationStatus != null && validationStatus.equalsIgnoreCase("valid")) {
                            // A valid record that carries a message of more than one non-blank
                            // character shows that message instead of navigating.
                            if (sMessage != null && sMessage.trim().length() > 1) {
                                CustomDialogs.showTextDialogOk(LandingPageElabel.this, sMessage);
                            } else if (taskListID == 0) {
                                showMessage(getString(R.string.no_record_found));
                            } else {
                                Constants.isFromEmail = true;
                                // The numeric IDs are passed as strings. finish closes this page
                                // once the main screen is started.
                                eFolderUtils.intentToMainScreen(LandingPageElabel.this, "e-Folder", sResult, "" + taskListID, "", "" + eFolderID, 0);
                                finish();
                            }
                        } else {
                            showMessage("Please try again with a valid e-Folder ID");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {
                Ut.hideLoader();
                // Only no-connection errors produce a message. Any other error just hides the
                // loader.
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(LandingPageElabel.this, Messages.getNoInternet());
                }
            }

            @Override
            public void onTokenExpire(String error) {

            }

            @Override
            public void onTokenRefreshed(String error) {

            }
        });
    }
}
