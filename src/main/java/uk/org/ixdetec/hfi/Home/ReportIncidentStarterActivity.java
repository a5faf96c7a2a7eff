/*
 * Hub screen for workplace reporting: it wires buttons for rating contractors, remote check-ins,
 * sent reports and e-labels, sets their labels from the locale, and can trigger an e-label
 * refresh. The refresh runs on open when the auto-refresh preference is "5", or when the stored
 * last-update time is 23 or more hours old. A card scan returns through onActivityResult with
 * request code 202, which checks connectivity and pulls the code after the last '?'.
 * CheckValadityElabel then shares the result, validElabelURL and json fields with the activity,
 * validates the code off the main thread and opens either the e-label home or a landing page.
 */
package uk.org.ixdetec.hfi.Home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Rate_a_Job.RateAJobDraftsActivity;
import uk.org.ixdetec.hfi.Rate_a_Job.RateAJobSentActivty;
import uk.org.ixdetec.hfi.Rate_a_Job.RateJobMainActivity;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.HeaderText;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.WorkplaceReporting.LandingPageElabel;
import uk.org.ixdetec.hfi.customviews.ButtonColorWhite;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;
import uk.org.ixdetec.hfi.customviews.WorkPlaceScanButton;
import uk.org.ixdetec.hfi.training_passport.CheckInDatabaseHelper;
import uk.org.ixdetec.hfi.training_passport.CheckInReport;
import uk.org.ixdetec.hfi.training_passport.CheckInSentActivity;

/**
 * Implements View.OnClickListener so onClick can route by view ID; only the scan-card ID is acted
 * on there.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ReportIncidentStarterActivity extends NavigationDrawerBaseActivity implements View.OnClickListener {
    public NetworkInfo mWifi = null;
    public WorkPlaceScanButton btnScanCard;
    public ButtonColorWhite newCheckInBtn = null;
    public ButtonColorWhite checkInSent = null;
    public Button btnSentReport;
    public String btnTextSentReport;
    public String dataBasePath = "";
    public String newDataBaseName = "";
    public BroadcastReceiver mReceiver;
    public ExpandableButton btnEReports;
    public ExpandableButton btnELabels;
    public ListView lvELabels;
    /**
     * Kept as the label when the package lookup in onCreate fails; otherwise it is replaced by "
     * App v" plus the installed version name.
     */
    public String appVersion = "v2.029";
    public LinearLayout refreshText;
    public ProgressBar progressBar;
    public TextView refreshingText;
    /**
     * Taken from the "fromDashBoard" intent extra; when true, the e-labels section starts
     * expanded.
     */
    public boolean fromDashBoard = false;
    public TextView lastTimeupdate;
    public LinearLayout linearRateContrator, linearEReports;
    /**
     * scanIDcheck holds the raw scan text and result the part after its last '?'. validElabelURL
     * is the check URL built from result, and json is the server reply with quotes removed.
     * onActivityResult fills the first three on the main thread before the task starts; the task
     * reads validElabelURL and writes json in the background.
     */
    public String scanIDcheck = "";
    public String json = "";
    public String validElabelURL = "";
    public String result = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_incedent_starter_new);
        Button btn_rate_new=(Button)findViewById(R.id.btn_new_rate);
        Button btn_rate_Contractor_drafts = (Button)findViewById(R.id.btn_RateContaror_Draft);
        Button btn_rate_contractor_sent = (Button)findViewById(R.id.btn_RateContartor_Sent);
        linearRateContrator = findViewById(R.id.linear_rate_contrator);
        linearEReports = findViewById(R.id.linear_e_reports);
        btnEReports = findViewById(R.id.btn_e_Reports);
        btnELabels = findViewById(R.id.btn_e_labels);
        lvELabels = findViewById(R.id.lv_e_labels);
        refreshText = findViewById(R.id.refreshText);
        refreshingText = findViewById(R.id.refreshingText);
        Button btnRateContractor = findViewById(R.id.btn_rate_contractr);
        progressBar = findViewById(R.id.progressBarRefresh);
        lastTimeupdate = findViewById(R.id.lastTimeupdate);

        setHeaderText(HeaderText.getWorkplaceReporting());



        /*Expand e-labels by default when opened from the dashboard*/
        try {
            // getBooleanExtra defaults to false, so a launch without the extra leaves the e-labels
            // section collapsed.
            fromDashBoard = getIntent().getBooleanExtra("fromDashBoard", false);
            if (fromDashBoard) {
                btnELabels.expandView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*To get App Version*/
        try {
            appVersion = " App v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Must run before setTextAccordingToLocale, which dereferences btnSentReport and
        // btnScanCard, the fields bound here.
        loadGUI();

        refreshText.setOnClickListener(v -> {
            // While the shared offline e-label download flag is set, a refresh request only shows
            // a message and leaves the labels and spinner untouched.
            if (Constants.isdownloadingOfflineElabel) {
                showMessage(Messages.getUpdatingMessage());
                return;
            }
            // This listener is also reached from code through performClick in onCreate and
            // checkLastUpdated, not only by a tap.
            refreshingText.setText(Messages.getBtnRefreshing());
            progressBar.setVisibility(View.VISIBLE);
        });
        btn_rate_new.setOnClickListener(view -> {
           // Rating a new job needs a connection; when offline, only a message is shown.
           if(isDeviceConnectedToInternet())
           {
               startActivity(new Intent(ReportIncidentStarterActivity.this,RateJobMainActivity.class));

           }
           else showMessage(Messages.getNoInternet());
        });
        btnRateContractor.setOnClickListener(v -> {

            // Tapping this button always hides the e-reports panel, so it never leaves both panels
            // open together.
            if (linearEReports.getVisibility() == View.VISIBLE) {
                linearEReports.setVisibility(View.GONE);
            }

            // The contractor panel toggles between GONE and VISIBLE; a panel that is INVISIBLE
            // matches neither branch and stays as it is.
            if (linearRateContrator.getVisibility() == View.GONE) {
                linearRateContrator.setVisibility(View.VISIBLE);
            } else if (linearRateContrator.getVisibility() == View.VISIBLE) {
                linearRateContrator.setVisibility(View.GONE);
            }

        });
      btn_rate_Contractor_drafts.setOnClickListener(view -> startActivity(new Intent(ReportIncidentStarterActivity.this, RateAJobDraftsActivity.class)));

        btn_rate_contractor_sent.setOnClickListener(view -> startActivity(new Intent(ReportIncidentStarterActivity.this, RateAJobSentActivty.class)));



        // Tapping an e-label only clears the shared ReportInProgress flag and, when auto-refresh
        // is "5", shows the update message; no screen is opened.
        lvELabels.setOnItemClickListener((parent, v, position, id) -> {
            Constants.ReportInProgress = false;
            // "5" is both the default and the value tested, so a user who never changed this
            // preference gets the message.
            String autoRefresh = PreferenceConnector.readString(ReportIncidentStarterActivity.this, PreferenceConnector.autorefresh, "5");
            try {
                if (autoRefresh.equalsIgnoreCase("5")){
                    showMessage(Messages.getUpdateElabel());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        newCheckInBtn = findViewById(R.id.newcheckin_btn);
        newCheckInBtn.setOnClickListener(v -> {
            startActivity(new Intent(ReportIncidentStarterActivity.this, CheckInReport.class));

        });

        checkInSent = findViewById(R.id.drafts_checkin_btn);
        checkInSent.setOnClickListener(v -> {
            ArrayList checkInDraftsList;
            CheckInDatabaseHelper checkInDraftsReportsDatabaseHelper = new CheckInDatabaseHelper(ReportIncidentStarterActivity.this);
            checkInDraftsList = checkInDraftsReportsDatabaseHelper.getAllSent(getUS_TRID());
            checkInDraftsReportsDatabaseHelper.closeDB();
            // The sent screen opens only when at least one sent check-in exists for this TRID.
            if (checkInDraftsList.size() > 0)
                startActivity(new Intent(ReportIncidentStarterActivity.this, CheckInSentActivity.class));
            else
                showMessage(Messages.getNoSents());
        });

        // With the preference at its default "5", performClick runs the refresh listener above,
        // which must already be attached by this point.
        String autoRefresh = PreferenceConnector.readString(this, PreferenceConnector.autorefresh, "5");
        try {
            if (autoRefresh.equalsIgnoreCase("5")) {
                refreshText.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // checkLastUpdated may also call performClick. setTextAccordingToLocale runs after it, so
        // its refreshingText label replaces any refreshing text the clicks set, while the progress
        // bar stays as they left it.
        checkLastUpdated();
        setTextAccordingToLocale();
        // Records this screen's drawer entry in the shared static Constants.
        Constants.drawerItemSelected = "Workplace Reporting";
    }

    /*Set button text according to app selected locale*/
    private void setTextAccordingToLocale() {
        // Each ExpandableButton has its own child with ID tv_btn_title, so the lookup is scoped to
        // each button view to reach that button's label.
        TextView tvBtnTitleScanElabel = btnScanCard.findViewById(R.id.tv_btn_title);
        TextView tvBtnTitleELabel = btnELabels.findViewById(R.id.tv_btn_title);
        TextView tvBtnTitleEReport = btnEReports.findViewById(R.id.tv_btn_title);
        ExpandableButton btnCheckIn = findViewById(R.id.checkinreport_btn);
        TextView tvBtnTitleCheckIn = btnCheckIn.findViewById(R.id.tv_btn_title);
        Button btnOpenDraft = findViewById(R.id.btn_Report_Incident_Open_Draft);
        checkInSent.setText(Dialogs.getBtnSentReport());
        newCheckInBtn.setText(Messages.getBtnNewRemoteCheck());
        btnOpenDraft.setText(Messages.getDRAFTS());
        btnSentReport.setText(Dialogs.getBtnSentReport());
        tvBtnTitleScanElabel.setText(Messages.getBtnSacnElabel());
        tvBtnTitleELabel.setText(Messages.getBtnELabel());
        tvBtnTitleEReport.setText(Messages.getBtnEReport());
        tvBtnTitleCheckIn.setText(Messages.getBtnCheckIn());
        refreshingText.setText(Messages.getBtnRefresh());
        // Read again after the labels are set, so btnTextSentReport ends up holding the localized
        // text rather than the layout text captured in loadGUI.
        btnTextSentReport = btnSentReport.getText().toString();

    }

    /*Display latest update date of ElabelsList*/
    public void checkLastUpdated() {
        // " --" is the default when nothing is stored and is treated as never updated: the label
        // is hidden and no refresh is forced.
        String lastUpdate = PreferenceConnector.readString(this, PreferenceConnector.lastDateTimeupdate, " --");
        try {
            Date date;
            if (lastUpdate.equals(" --")) {
                lastTimeupdate.setVisibility(View.GONE);
            } else {
                lastTimeupdate.setText(Messages.getLastUpdate() + " " + lastUpdate);
                date = DateTimeHelper.setlastUpdateDate(lastUpdate);
                Date updatedDate = DateTimeHelper.setlastUpdateTime();
                long difference = updatedDate.getTime() - date.getTime();
                // The millisecond difference is divided by 3,600,000 in long arithmetic, giving
                // whole hours truncated before the float conversion. For example, 90,000,000 ms
                // gives 25 and forces a refresh, while 82,000,000 ms gives 22 and does not.
                float daysBetween = (difference / (1000 * 60 * 60));
                int hours = (int) daysBetween;
                if (hours >= 23) {
                    refreshText.performClick();
                    if (lastUpdate.equals(" --")) {
                        lastTimeupdate.setVisibility(View.GONE);
                    } else {
                        lastTimeupdate.setVisibility(View.VISIBLE);
                        lastTimeupdate.setText(Messages.getLastUpdate() + " " + lastUpdate);
                    }
                }
            }
        } catch (Exception e1) {
            // Any exception in the date handling is only logged; the label keeps whatever state
            // was set before it.
            e1.printStackTrace();
        }
    }



    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Ut.hideLoader();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the loader on pause and on destroy keeps a loader shown by CheckValadityElabel
        // from outliving the screen. The receiver is unregistered only when one has been assigned.
        Ut.hideLoader();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    //Loading widgets from layout file
    private void loadGUI() {
        btnSentReport = findViewById(R.id.btn_Report_Incident_Open_Sent_Reports);
        btnScanCard = findViewById(R.id.btn_Scan_Card_);
        btnTextSentReport = btnSentReport.getText().toString();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_Scan_Card_) {
            // Request code 202 must match the check in onActivityResult, which handles the scan
            // result.
            Ut.captureIntent(this, 202);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Ut.backPressedOreo(this);
        // Any other request code is ignored here after the superclass call.
        if (requestCode == 202) {
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either Wi-Fi or mobile data counts as connected; a null NetworkInfo for a type
            // counts as not connected.
            if ((mWifi != null && mWifi.isConnected()) || (mobile != null && mobile.isConnected())) {
                // A scan that returns no data or no extras falls through without any message.
                if (data != null && data.getExtras() != null) {
                    scanIDcheck = data.getExtras().getString("SCAN_RESULT");
                    if (scanIDcheck.contains("?")) {
                        // Only text after the last '?' is kept, trimmed; for example, "a/b?c?XY9 "
                        // yields "XY9".
                        result = scanIDcheck.substring(scanIDcheck.lastIndexOf('?') + 1).trim();
                        validElabelURL = DownloadBaseData.read_eLabel_URL() + "AppElabelDisplay.ashx/ValidateElabel/" + result;
                        // validElabelURL and result are set first because the task reads them from
                        // the fields. THREAD_POOL_EXECUTOR lets the task run alongside other
                        // AsyncTasks instead of queuing on the serial executor.
                        new CheckValadityElabel().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    } else {
                        // Scan text without '?' gets a warning dialog whose positive button starts
                        // a new scan with the same request code 202.
                        AlertDialogIxdeTec alertNotConnectToWifi = new AlertDialogIxdeTec(new android.view.ContextThemeWrapper(ReportIncidentStarterActivity.this, R.style.AppDialogTheme));
                        alertNotConnectToWifi.setTitle(Messages.getWarningTitle());
                        alertNotConnectToWifi.setMessage(Dialogs.getWrongQrCodeAlertMessage());
                        alertNotConnectToWifi.setCancelable(true);
                        alertNotConnectToWifi.setPositiveButton(Dialogs.getBtnScanCard(), v -> {
                            Ut.captureIntent(ReportIncidentStarterActivity.this, 202);
                            alertNotConnectToWifi.dismiss();
                        });

                        alertNotConnectToWifi.setNegativeButton(Dialogs.getBtnCancel(), v -> alertNotConnectToWifi.dismiss());
                        alertNotConnectToWifi.show();
                    }
                }
            } else {
                // When offline, a non-cancelable dialog offers the system Wi-Fi settings screen,
                // opened by explicit component in a new task.
                AlertDialogIxdeTec AlertWifiSettings = new AlertDialogIxdeTec(new android.view.ContextThemeWrapper(ReportIncidentStarterActivity.this, R.style.AppDialogTheme));
                AlertWifiSettings.setMessage(Dialogs.getNoInternetAlertTitle());
                AlertWifiSettings.setCancelable(false);
                AlertWifiSettings.setPositiveButton(Messages.getOpenWifiSettings(), v -> {
                    Intent prefsIntent = new Intent("android.intent.action.MAIN", null);
                    prefsIntent.addCategory("android.intent.category.LAUNCHER");
                    prefsIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings"));
                    prefsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(prefsIntent);
                    AlertWifiSettings.dismiss();
                });
                AlertWifiSettings.setNegativeButton(Dialogs.getBtnCancel(), v -> AlertWifiSettings.dismiss());
                AlertWifiSettings.show();
            }
        }
    }

    /*This api check the Validity of scanCode*/
    @SuppressLint("StaticFieldLeak")
    public class CheckValadityElabel extends AsyncTask<String, Void, Void> {

        @Override
        public void onPreExecute() {
            Ut.showLoader(ReportIncidentStarterActivity.this);
        }

        @Override
        public Void doInBackground(String... params) {
            try {
                // Double quotes are stripped so that a quoted "valid" reply compares equal to
                // valid. Any exception sets json to null, which onPostExecute treats as not valid.
                json = JSONParser.validatingElabelIFInValid(validElabelURL);
                if (json != null) {
                    json = json.replace("\"", "");
                }

            } catch (Exception e) {
                json = null;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            Ut.hideLoader();
            try {
                // Only an exact "valid" opens the e-label home; null or any other reply goes to
                // LandingPageElabel.
                if (json != null && json.equals("valid")) {
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ReportIncidentStarterActivity.this);
                    SharedPreferences.Editor edi = pref.edit();
                    // Before the e-label home opens, isFirstTime is set to true in the default
                    // shared preferences; apply writes it asynchronously.
                    edi.putBoolean("isFirstTime", true);
                    edi.apply();
                    final Intent i = new Intent(ReportIncidentStarterActivity.this, ElabelHomeNew.class);
                    // The extracted code, not the whole scan text, is passed as the ScanIDcheck
                    // extra.
                    i.putExtra("ScanIDcheck", result);
                    startActivity(i);
                } else {
                    Intent intent = new Intent(ReportIncidentStarterActivity.this, LandingPageElabel.class);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
