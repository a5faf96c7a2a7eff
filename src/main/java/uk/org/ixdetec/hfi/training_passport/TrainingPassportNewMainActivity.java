/*
 * A menu screen for e-competency features: check a card, site log, trainee capability assessments,
 * check-in reports and rate a job. Simple buttons start other activities. Assessment drafts and
 * sent reports are first checked in CompetencyDatabaseHelper for the current user's TRID. Card and
 * site-log flows are handed to TrainingPassportNewViewModel. Scan, trainee-pick and location
 * results return through onActivityResult, which reads the siteLogQR flag set by the last button
 * pressed and stores the id in trID. The public onSuccesResponse and
 * onSuccesOrganPrincipalResponse parse a NewDataSet JSON payload and move the view model to its
 * next dialog.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.FlutterHelpers.RateAJobHelperActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Rate_a_Job.RateAJobDraftsActivity;
import uk.org.ixdetec.hfi.Rate_a_Job.RateAJobSentActivty;
import uk.org.ixdetec.hfi.Rate_a_Job.RateJobMainActivity;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorWhite;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;

public class TrainingPassportNewMainActivity extends BaseActivity {
    /**
     * Set to false by the check-a-card button and to true by the site-log button. Passed unchanged
     * to executeInOnActivity for request codes 202 and 206, so one result handler serves both
     * flows.
     */
    boolean siteLogQR = false;//checks if the site log code scan clicked or check a card

    /**
     * Starts empty, so the first check-a-card click passes an empty id to checkACard. It is
     * overwritten by each scan result (202) or trainee selection (206).
     */
    String trID = "";
    TrainingPassportNewViewModel passportViewModel;
    ButtonColorWhite btn_new_rate, btn_RateContaror_Draft,
            btn_RateContartor_Sent, btn_checkcard, btn_sitelog, newAssessmentBtn, draftsBtn, sentBtn;

    /**
     * These check-in controls are plain Buttons, unlike the ButtonColorWhite fields above. They
     * are toggled and wired in makeButtonListner.
     */
    Button checkInTab = null;
    Button newCheckInBtn = null, checkInSent = null;

    TextView tvBtnTitle;
    FrameLayout frameContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure to recolour the task bar is only logged and does not stop the screen from
        // being built.
        try {
            Ut.changeTaskBarColorToWhite(this);
        } catch (Exception e) {
            Log.e("error in header color", e.toString());
        }
        setContentView(R.layout.trainingpassport_new_mainactivity);
        setHeaderText(getString(R.string.e_competency_assessment));
        // initLayout must run before makeButtonListner and setTextAccordingToLocale, because both
        // dereference the button fields it assigns.
        initLayout();
        makeButtonListner();
        setTextAccordingToLocale();
        // The view model is created after the listeners are attached. This works because the
        // listeners only read passportViewModel when clicked, which is after onCreate returns.
        passportViewModel = new TrainingPassportNewViewModel(this);
        Constants.drawerItemSelected = "Training Passport";

        // Relies on frameContainer, which initLayout has already resolved.
        checkRateJobPermission();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through setLocalLanguage before it is attached, so getString
        // calls in this activity resolve against the wrapped context.
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    private void setTextAccordingToLocale() {
        final ExpandableButton eBtnNewMethodRate =  findViewById(R.id.btn_rate_contractr);
        final ExpandableButton btnScanPassport =  findViewById(R.id.scanpassport_btn);
        final ExpandableButton btnTraineeCapAssessment =  findViewById(R.id.traineeassessment_btn);

        //Hide this button
        btnScanPassport.setVisibility(View.GONE);

        ((TextView) eBtnNewMethodRate.findViewById(R.id.tv_btn_title)).setText(getString(R.string.rate_a_job));
        ((TextView) btnScanPassport.findViewById(R.id.tv_btn_title)).setText(getString(R.string.scan_passport_translated));
        ((TextView) btnTraineeCapAssessment.findViewById(R.id.tv_btn_title)).setText(getString(R.string.trainee_capability_assessment));
        // The ExpandableButton titles above and these sub-button labels are all set from string
        // resources at runtime, overriding whatever text the layout holds.
        btn_new_rate.setText(getString(R.string.rate_a_job));
        btn_RateContaror_Draft.setText(getString(R.string.draft_translated));
        btn_RateContartor_Sent.setText(getString(R.string.sent_reports_translated));
        btn_checkcard.setText(getString(R.string.check_a_card_not_logged));
        btn_sitelog.setText(getString(R.string.check_a_card_logged));
        newAssessmentBtn.setText(getString(R.string.new_assessment_translated));
        draftsBtn.setText(getString(R.string.draft_translated));
        sentBtn.setText(getString(R.string.sent_reports_translated));

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // This runs on every resume, so the sent label is refreshed after returning from a
            // sent or assessment screen.
            TextView btn_sent = findViewById(R.id.sent_btn);

            CompetencyDatabaseHelper competencyDatabaseHelper = new CompetencyDatabaseHelper(this);
            int failedcount = competencyDatabaseHelper.getFailedCount(getUS_TRID());
            if (failedcount > 0) {
                // When failed reports exist, the label shows the sent text followed by the count
                // and the failed text in red inside parentheses. For example, a failedcount of 2
                // renders the label, then " (", then "2" plus the failed string in red, then ")".
                btn_sent.setText(Html.fromHtml(getString(R.string.sent_reports_translated) + " (<font color=\"red\">" + failedcount + getString(R.string.failed_check_a_card) + "</font>)"));
            } else {
                btn_sent.setText(getString(R.string.sent_reports_translated));
            }
            competencyDatabaseHelper.closeDB();
        } catch (Exception ex) {
            // Any database or lookup error is only printed, and the label keeps its previous text.
            ex.printStackTrace();
        }
    }

    private void initLayout() {
        btn_new_rate = findViewById(R.id.btn_new_rate);
        btn_RateContaror_Draft = findViewById(R.id.btn_RateContaror_Draft);
        btn_RateContartor_Sent = findViewById(R.id.btn_RateContartor_Sent);
        btn_checkcard = findViewById(R.id.btn_checkcard);
        btn_sitelog = findViewById(R.id.btn_sitelog);
        newAssessmentBtn = findViewById(R.id.newassessment_btn);
        draftsBtn = findViewById(R.id.drafts_btn);
        sentBtn = findViewById(R.id.sent_btn);

        newCheckInBtn = findViewById(R.id.newcheckin_btn);
        checkInSent = findViewById(R.id.drafts_checkin_btn);
        checkInTab = findViewById(R.id.checkinreport_btn);

        tvBtnTitle = findViewById(R.id.tv_btn_title);
        frameContainer = findViewById(R.id.frameContainer);

    }

    private void makeButtonListner() {
        // Clearing siteLogQR means a later scan result is treated as a plain card check rather
        // than a site-log entry.
        btn_checkcard.setOnClickListener(view -> {
            siteLogQR = false;

            passportViewModel.checkACard(trID);
        });
        // Setting siteLogQR before validation makes scan results that arrive later in this flow go
        // down the site-log path.
        btn_sitelog.setOnClickListener(view -> {

            siteLogQR = true;

            //check if principal site exists on e-learning or not
            passportViewModel.ValidateIfPrincipalSiteExistOnElearning();
            hideSoftKeyboard();

        });

        newAssessmentBtn.setOnClickListener(view -> {

            startActivity(new Intent(TrainingPassportNewMainActivity.this, CompetencyAssessment.class));
            FirebaseSwitchClass.onClickEventButton(TrainingPassportNewMainActivity.this, getString(R.string.trainee_capability_assessment), getString(R.string.new_assessment_translated));

        });
        // The drafts screen opens only when the database reports drafts for the current TRID. Both
        // a false result and an exception show the same no-drafts message. The analytics event is
        // logged in every case.
        draftsBtn.setOnClickListener(v -> {
            CompetencyDatabaseHelper competencyDatabaseHelper = new CompetencyDatabaseHelper(this);
            try {
                boolean isExist = competencyDatabaseHelper.draftsExist(getUS_TRID());
                competencyDatabaseHelper.closeDB();
                if (isExist) {
                    startActivity(new Intent(TrainingPassportNewMainActivity.this, CompetencyDraftsActivity.class));
                } else {
                    showMessage(getString(R.string.no_drafts));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                competencyDatabaseHelper.closeDB();
                showMessage(getString(R.string.no_drafts));

            }
            FirebaseSwitchClass.onClickEventButton(TrainingPassportNewMainActivity.this, getString(R.string.trainee_capability_assessment), getString(R.string.draft_translated));
        });


        // This mirrors the drafts button but checks sentExist and shows the no-reports message
        // instead.
        sentBtn.setOnClickListener(v -> {
            CompetencyDatabaseHelper competencyDatabaseHelper = new CompetencyDatabaseHelper(this);
            try {
                boolean isExist = competencyDatabaseHelper.sentExist(getUS_TRID());
                competencyDatabaseHelper.closeDB();
                if (isExist) {
                    startActivity(new Intent(TrainingPassportNewMainActivity.this, CompetencySentActivity.class));
                } else {
                    showMessage(getString(R.string.no_reports));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                competencyDatabaseHelper.closeDB();
                showMessage(getString(R.string.no_reports));

            }
            FirebaseSwitchClass.onClickEventButton(TrainingPassportNewMainActivity.this, getString(R.string.trainee_capability_assessment),  getString(R.string.sent_reports_translated));
        });

        // The visibility of newReportBtn is the single source of state, and both sub-buttons are
        // always set together so they show and hide as a pair.
        checkInTab.setOnClickListener(view -> {
            Button newReportBtn = findViewById(R.id.newcheckin_btn);
            Button sentDraftsBtn = findViewById(R.id.drafts_checkin_btn);
            if (newReportBtn.getVisibility() == View.VISIBLE) {
                newReportBtn.setVisibility(View.GONE);
                sentDraftsBtn.setVisibility(View.GONE);
            } else {
                newReportBtn.setVisibility(View.VISIBLE);
                sentDraftsBtn.setVisibility(View.VISIBLE);
            }

        });
        newCheckInBtn.setOnClickListener(view -> {
            startActivity(new Intent(TrainingPassportNewMainActivity.this, CheckInReport.class));

        });
        checkInSent.setOnClickListener(view -> {
            startActivity(new Intent(TrainingPassportNewMainActivity.this, CheckInSentActivity.class));

        });
        // Rate a job requires connectivity; offline, only a message is shown.
        btn_new_rate.setOnClickListener(view -> {
            if (isDeviceConnectedToInternet()) {
                startActivity(new Intent(TrainingPassportNewMainActivity.this, RateJobMainActivity.class));
            } else {
                showMessage(getString(R.string.no_internet_translated));
            }
        });
        // Reads the same RATE_JOB preference as checkRateJobPermission (default false) to choose
        // the helper activity or RateJobMainActivity. The analytics event fires even when the
        // device is offline.
        frameContainer.setOnClickListener(view -> {
            if (isDeviceConnectedToInternet()) {
              boolean isRJVersionShow=  PreferenceConnector.readBoolean(this,PreferenceConnector.RATE_JOB,false);
              if(isRJVersionShow){
                  startActivity(new Intent(TrainingPassportNewMainActivity.this, RateAJobHelperActivity.class));
              }else {
                  startActivity(new Intent(TrainingPassportNewMainActivity.this, RateJobMainActivity.class));
              }
            } else {
                showMessage(getString(R.string.no_internet_translated));
            }
            FirebaseSwitchClass.onClickEventButton(TrainingPassportNewMainActivity.this, "e-Competency", getString(R.string.rate_a_job));
        });

        btn_RateContaror_Draft.setOnClickListener(view -> startActivity(new Intent(TrainingPassportNewMainActivity.this, RateAJobDraftsActivity.class)));
        btn_RateContartor_Sent.setOnClickListener(view -> startActivity(new Intent(TrainingPassportNewMainActivity.this, RateAJobSentActivty.class)));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ut.backPressedOreo is called for every result before the request code is examined.
        Ut.backPressedOreo(this);
        switch (requestCode) {

            // Every occurrence of Constants.QR_CODE_URL is removed from the scanned text. A scan
            // of that URL followed by an id therefore leaves only the id in trID.
            case 202: //QR Code or Bar code Scan Result
                if (intent != null && intent.getExtras() != null) {
                    trID = intent.getExtras().getString("SCAN_RESULT");
                    trID = trID.replace(Constants.QR_CODE_URL,"");
                    Timber.e("TRID on Activity Result %s",trID);
                    passportViewModel.executeInOnActivity(siteLogQR, trID);
                }
                break;
            // Only the first trainee in the returned list is used. An empty or missing list throws
            // an exception inside the try, which is printed, so nothing is executed.
            case 206:
                if (intent != null && intent.getExtras() != null) {
                    try {
                        ArrayList<TraineeModel> mTraineesList = (ArrayList<TraineeModel>) intent.getExtras().getSerializable("TraineesList");
                        trID = mTraineesList.get(0).getTraineeID();
                        passportViewModel.executeInOnActivity(siteLogQR, trID);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            // getBoolean defaults to false when "selectedLoc" is absent, so the site-log dialog
            // opens only when a location was explicitly selected.
            case 208:
                if (intent != null && intent.getExtras() != null) {

                    try {
                        boolean Is_Location_Selected = intent.getExtras().getBoolean("selectedLoc");
                        String LocID = intent.getExtras().getString("locationID");
                        String LocationName = intent.getExtras().getString("locationName");
                        if (Is_Location_Selected) {
                            openSecondDialogSiteLog(LocID, LocationName);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * The id and name must be saved on the view model before SiteLogThirdDialog is shown.
     */
    private void openSecondDialogSiteLog(String locID, String locationName) {
        passportViewModel.saveRemoteIdentifier(locID);
        passportViewModel.saveRemoteIdentifierName(locationName);
        passportViewModel.SiteLogThirdDialog();
    }

    /**
     * The "NewDataSet" value is itself a JSON string, so it is parsed a second time. The first
     * entry of objCardInfoLocation supplies the location name, paired with result as its id. An
     * empty array shows the wrong-site message and returns to the second dialog. Malformed JSON is
     * only printed.
     */
    public void onSuccesResponse(String results, String result) {
        try {
            JSONObject jObject = new JSONObject(results);
            String aJsonString = jObject.getString("NewDataSet");
            JSONObject jsonObject = new JSONObject(aJsonString);

            JSONArray jsonarray = jsonObject.getJSONArray("objCardInfoLocation");
            if (jsonarray.length() > 0) {
                String Location = jsonarray.getJSONObject(0).getString("Location");
                openSecondDialogSiteLog(result, Location);
            } else {
                showMessage(getString(R.string.wrong_site_reader));
                passportViewModel.SiteLogSecondDialog();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same double parse as onSuccesResponse. Any entry in objPrincipalOrgan opens the
     * first site-log dialog; an empty array shows the contact-admin dialog with a false flag.
     * Malformed JSON is only printed.
     */
    public void onSuccesOrganPrincipalResponse(String results) {
        try {
            JSONObject jObject = new JSONObject(results);
            String aJsonString = jObject.getString("NewDataSet");
            JSONObject jsonObject = new JSONObject(aJsonString);

            JSONArray jsonarray = jsonObject.getJSONArray("objPrincipalOrgan");
            if (jsonarray.length() > 0) {
                passportViewModel.ShowFirstDialog();
            } else {
                showMessageDialogWithNoTitleFinish(getString(R.string.contact_admin),false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Exactly one of the two rate-a-job entry points is visible. RATE_JOB true shows
     * frameContainer; otherwise, including when the preference is unset, the expandable button
     * shows.
     */
    private void checkRateJobPermission(){
        final ExpandableButton eBtnNewMethodRate =  findViewById(R.id.btn_rate_contractr);
        boolean isRJVersionShow=  PreferenceConnector.readBoolean(this,PreferenceConnector.RATE_JOB,false);

        if(isRJVersionShow){
            eBtnNewMethodRate.setVisibility(View.GONE);
            frameContainer.setVisibility(View.VISIBLE);
        }else{
            frameContainer.setVisibility(View.GONE);
            eBtnNewMethodRate.setVisibility(View.VISIBLE);
        }
    }
}
