/*
 * Home screen activity that gathers the create-training and evaluate-training entry points into
 * two expandable button groups and sends each tap to the matching screen. onCreate inflates the
 * layout and runs loadGUI, which caches the two sent-report buttons and their base labels.
 * onResume then calls changeTextOfButtonSentReport, which moves any sent-report JSON from a shared
 * preference key into a per-user key, caches it in fields and adds a red failed-upload count to
 * each sent-report button. A broadcast receiver registered in onResume and unregistered in onPause
 * repeats that refresh when a "createTrainingSent" broadcast arrives. onClick first blocks its
 * actions when under 100 MB of external storage is free. Otherwise it moves and decrypts stored
 * drafts, or checks the cached sent-report JSON, to choose between a list screen, a choice dialog,
 * a new report, or a no-drafts or no-sents message.
 */
package uk.org.ixdetec.hfi.Home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.CreateTrainingActivity;
import uk.org.ixdetec.hfi.CreateTraining.CreateTrainingDraftsActivity;
import uk.org.ixdetec.hfi.CreateTraining.EncryptionClass;
import uk.org.ixdetec.hfi.CreateTraining.EvaluateTrainingActivity;
import uk.org.ixdetec.hfi.CreateTraining.EvaluateTrainingDraftsActivity;
import uk.org.ixdetec.hfi.CreateTraining.SentReportsActivity;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.AllTraineeResults;
import uk.org.ixdetec.hfi.TraineeReinforcement.SelectActionBeaconManagerActivity;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.customviews.ButtonColorWhite;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;

public class ManagementActivity extends NavigationDrawerBaseActivity implements View.OnClickListener {
    /**
     * Shared by the navigation branches below; each branch assigns a fresh Intent before starting
     * it, so extras from one tap never carry over to the next.
     */
    Intent intent;
    /**
     * Holds the low-storage dialog so the OK button's lambda can dismiss it; the draft choice
     * dialogs use their own local instances instead.
     */
    AlertDialogIxdeTec alertDialog;

    /**
     * Cached by changeTextOfButtonSentReport and read by onClick's sent-report cases, so those
     * cases see the value from the last resume or broadcast, not a fresh preference read.
     */
    private String sentReportJsonCT;
    private String sentReportJsonET;
    /**
     * Per-user draft keys built in onCreate as a prefix plus getUS_TRID(), e.g. "CTDrafts_" + id;
     * onClick encrypts drafts found under the unscoped keys into these.
     */
    String trIDCTkey;
    String trIDETkey;
    /**
     * Base labels captured at the end of loadGUI; changeTextOfButtonSentReport rebuilds from them
     * each time, so the " (N not uploaded)" suffix never stacks on repeated refreshes.
     */
    private String btnTextSentReportCT;
    private String btnTextSentReportET;
    private Button btnSentReportCT;
    private Button btnSentReportET;
    /**
     * Recreated on every onResume and unregistered in onPause, so one registration is live while
     * the activity is in the foreground.
     */
    private BroadcastReceiver mReceiver;

    /**
     * Must stay paired with the registration in onResume: unregistering a receiver that is not
     * registered throws IllegalArgumentException, and skipping this would leak the receiver
     * created on each resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Unregister the sent-report receiver
        ManagementActivity.this.unregisterReceiver(mReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runs before the layout is set; any exception is printed and ignored, so a cleanup
            // failure does not stop the screen from opening.
            removeGarbage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The layout must be inflated before loadGUI and the findViewById calls below, which would
        // otherwise return null.
        setContentView(R.layout.activity_management);
        trIDETkey = "ETDrafts_" + getUS_TRID();
        trIDCTkey = "CTDrafts_" + getUS_TRID();
        // Resets a global audio flag and the "EDItVdoBool" preference to false each time this
        // screen is created.
        Constants.isAddAudio = false;

        setHeaderText(Messages.getCreateTrainingText());
        PreferenceConnector.writeString(ManagementActivity.this, "EDItVdoBool", "false");
        // Must run here, before onResume, because changeTextOfButtonSentReport dereferences the
        // button fields and base labels that loadGUI sets.
        loadGUI();

        // The action beacon group is shown only when isActionbeaconEnabled() is true; GONE also
        // removes its space from the layout.
        if (isActionbeaconEnabled()) {
            findViewById(R.id.action_beacon_manager).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.action_beacon_manager).setVisibility(View.GONE);
        }
        Constants.drawerItemSelected = "Create Training";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes counts from the preferences on every return to the screen, covering reports
        // sent while this activity was paused and its receiver unregistered.
        changeTextOfButtonSentReport();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("createTrainingSent");

        // Refresh the failed-upload counts on the sent-report buttons
        // whenever a training report has been sent.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Exceptions are printed and swallowed so a failed refresh cannot crash the
                    // receiver callback.
                    changeTextOfButtonSentReport();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // On API 33 and above the flag overload is used; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app. Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ManagementActivity.this.registerReceiver(mReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            ManagementActivity.this.registerReceiver(mReceiver, intentFilter);
        }
    }

    /**
     * Moves sent-report JSON from the shared keys into per-user keys, caches the result in
     * sentReportJsonCT/ET, and relabels both sent-report buttons with their failed-upload count.
     */
    private void changeTextOfButtonSentReport() {
        // Per-user keys are the shared key plus "_" plus getUS_TRID(), so each user's sent reports
        // are stored under a separate key.
        String SPKey = Constants.SP_SENT_REPORT_CT + "_" + getUS_TRID();
        String SPKeyET = Constants.SP_SENT_REPORT_ET + "_" + getUS_TRID();

        sentReportJsonCT = getString(Constants.SP_SENT_REPORT_CT);
        sentReportJsonET = getString(Constants.SP_SENT_REPORT_ET);

        // A non-empty value under the shared key is written to the per-user key, the shared key is
        // emptied, and the per-user value is read back; with a null or empty shared value only the
        // per-user key is read.
        if (sentReportJsonCT != null && !sentReportJsonCT.equalsIgnoreCase("")) {
            updateString(SPKey, sentReportJsonCT);
            updateString(Constants.SP_SENT_REPORT_CT, "");
            sentReportJsonCT = getString(SPKey);
        } else {
            sentReportJsonCT = getString(SPKey);
        }

        if (sentReportJsonET != null && !sentReportJsonET.equalsIgnoreCase("")) {
            updateString(SPKeyET, sentReportJsonET);
            updateString(Constants.SP_SENT_REPORT_ET, "");
            sentReportJsonET = getString(SPKeyET);
        } else {
            sentReportJsonET = getString(SPKeyET);
        }

        // Counts come from getNumberOfFailedReports on the cached JSON; a count of zero restores
        // the plain base label.
        int failedReportCountCT = getNumberOfFailedReports(sentReportJsonCT);
        int failedReportCountET = getNumberOfFailedReports(sentReportJsonET);

        if (failedReportCountCT != 0) {
            // Example: base label "Sent" and 3 failures give "Sent (3 not uploaded)"; with '(' at
            // index 5 the red span runs from 6 to length-1 = 20, covering "3 not uploaded" and
            // leaving both brackets uncoloured.
            SpannableString spannableString = new SpannableString(btnTextSentReportCT + " (" + failedReportCountCT + " not uploaded)");
            int startIndex = BaseActivity.getIndexOfChar(spannableString.toString(), '(');
            Timber.i("Index", startIndex + "");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red));
            spannableString.setSpan(foregroundColorSpan, startIndex + 1, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            btnSentReportCT.setText(spannableString);
        } else {
            btnSentReportCT.setText(btnTextSentReportCT);
        }

        // Same labelling for the evaluation button, using its own count and base label.
        if (failedReportCountET != 0) {
            SpannableString spannableString = new SpannableString(btnTextSentReportET + " (" + failedReportCountET + " not uploaded)");
            int startIndex = BaseActivity.getIndexOfChar(spannableString.toString(), '(');
            Timber.i("Index", startIndex + "");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red));
            spannableString.setSpan(foregroundColorSpan, startIndex + 1, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            btnSentReportET.setText(spannableString);
        } else {
            btnSentReportET.setText(btnTextSentReportET);
        }
    }

    /**
     * Looks up the views, wires the two group-toggle listeners and sets the labels from the
     * Messages and Dialogs text providers; the base sent-report labels are captured last, after
     * their text is set.
     */
    private void loadGUI() {
        btnSentReportCT = (Button) findViewById(R.id.btn_Create_Training_Open_Sent_Reports);
        btnSentReportET = (Button) findViewById(R.id.btn_Evaluate_Training_Open_Sent_Reports);

        // Toggles the three create-training sub-buttons, using the visibility of
        // btn_Create_New_Training to stand for the whole group. Opening the group also hides the
        // evaluation group; closing hides only its own buttons.
        findViewById(R.id.btn_Create_Training).setOnClickListener(v -> {
            final Button btnCreateNewTraining = (Button) findViewById(R.id.btn_Create_New_Training);
            final Button btnCreateTrainingDraft = (Button) findViewById(R.id.btn_Create_Training_Open_Draft);
            final Button btnCreateTrainingSentReports = (Button) findViewById(R.id.btn_Create_Training_Open_Sent_Reports);

            final Button btnEvaluateNewTraining = (Button) findViewById(R.id.btn_Create_New_Evaluation);
            final Button btnEvaluateTrainingDraft = (Button) findViewById(R.id.btn_Evaluate_Training_Open_Draft);
            final Button btnEvaluateTrainingSentReports = (Button) findViewById(R.id.btn_Evaluate_Training_Open_Sent_Reports);

            if (btnCreateNewTraining.getVisibility() == View.VISIBLE) {
                btnCreateNewTraining.setVisibility(View.GONE);
                btnCreateTrainingDraft.setVisibility(View.GONE);
                btnCreateTrainingSentReports.setVisibility(View.GONE);
            } else {
                btnCreateNewTraining.setVisibility(View.VISIBLE);
                btnCreateTrainingDraft.setVisibility(View.VISIBLE);
                btnCreateTrainingSentReports.setVisibility(View.VISIBLE);

                btnEvaluateNewTraining.setVisibility(View.GONE);
                btnEvaluateTrainingDraft.setVisibility(View.GONE);
                btnEvaluateTrainingSentReports.setVisibility(View.GONE);
            }
        });
        // Mirror of the toggle above for the evaluation group, keyed on the visibility of
        // btn_Create_New_Evaluation.
        findViewById(R.id.btn_Evaluate_Training).setOnClickListener(v -> {
            final Button btnEvaluateNewTraining = (Button) findViewById(R.id.btn_Create_New_Evaluation);
            final Button btnEvaluateTrainingDraft = (Button) findViewById(R.id.btn_Evaluate_Training_Open_Draft);
            final Button btnEvaluateTrainingSentReports = (Button) findViewById(R.id.btn_Evaluate_Training_Open_Sent_Reports);

            final Button btnCreateNewTraining = (Button) findViewById(R.id.btn_Create_New_Training);
            final Button btnCreateTrainingDraft = (Button) findViewById(R.id.btn_Create_Training_Open_Draft);
            final Button btnCreateTrainingSentReports = (Button) findViewById(R.id.btn_Create_Training_Open_Sent_Reports);

            if (btnEvaluateNewTraining.getVisibility() == View.VISIBLE) {
                btnEvaluateNewTraining.setVisibility(View.GONE);
                btnEvaluateTrainingDraft.setVisibility(View.GONE);
                btnEvaluateTrainingSentReports.setVisibility(View.GONE);
            } else {
                btnEvaluateNewTraining.setVisibility(View.VISIBLE);
                btnEvaluateTrainingDraft.setVisibility(View.VISIBLE);
                btnEvaluateTrainingSentReports.setVisibility(View.VISIBLE);

                btnCreateNewTraining.setVisibility(View.GONE);
                btnCreateTrainingDraft.setVisibility(View.GONE);
                btnCreateTrainingSentReports.setVisibility(View.GONE);
            }
        });


        /***************** set titles of the expandable buttons ******************/

        TextView btnCreateTraining = ((ExpandableButton) findViewById(R.id.btn_create_training)).findViewById(R.id.tv_btn_title);
        TextView btnCreateEvaluation = ((ExpandableButton) findViewById(R.id.btn_evaluate_training)).findViewById(R.id.tv_btn_title);
        TextView btnActionBeaconManager = ((ExpandableButton) findViewById(R.id.action_beacon_manager)).findViewById(R.id.tv_btn_title);

        // Titles are set on the tv_btn_title child inside each ExpandableButton, not on the
        // ExpandableButton itself.
        btnCreateTraining.setText(Messages.getCreateTrainingText());
        btnCreateEvaluation.setText(Dialogs.getBtnEvaluateTraining());
        btnActionBeaconManager.setText(Dialogs.getBtnActionBeacon());
        /**************set Text Of Buttons********************/
        ButtonColorWhite btnCTNew = findViewById(R.id.btn_Create_New_Training);
        ButtonColorWhite btnCTDrafts = findViewById(R.id.btn_Create_Training_Open_Draft);

        btnCTNew.setText(Dialogs.getBtnNewTraining());
        btnCTDrafts.setText(Messages.getDRAFTS());
        // This label is replaced by changeTextOfButtonSentReport on resume whenever reports failed
        // to upload.
        btnSentReportCT.setText(Dialogs.getBtnSentReport());

        ButtonColorWhite btnETNew = findViewById(R.id.btn_Create_New_Evaluation);
        ButtonColorWhite btnETDrafts = findViewById(R.id.btn_Evaluate_Training_Open_Draft);

        btnETNew.setText(Messages.getNewEvaluation());
        btnETDrafts.setText(Messages.getDRAFTS());
        btnSentReportET.setText(Dialogs.getBtnSentReport());

        Button newOB = findViewById(R.id.btn_new_observation);
        Button tvResults = findViewById(R.id.btn_technical_result);
        newOB.setText(Messages.getNewObservation());
        tvResults.setText(Messages.getTechnicalResult());

        // Captured here, after the setText calls above, so the stored base label is the plain text
        // without any count suffix.
        btnTextSentReportCT = btnSentReportCT.getText().toString();
        btnTextSentReportET = btnSentReportET.getText().toString();
    }

    /**
     * The storage guard runs before the id switch, so every case below is blocked when space is
     * low.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {

        // StatFs reads the external storage root; casting to long before multiplying avoids int
        // overflow, e.g. 1,000,000 blocks × 4096 bytes is about 4.1e9, past Integer.MAX_VALUE.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long sdAvailSize = ((long) stat.getAvailableBlocks() * stat.getBlockSize()) / 1024 / 1024;// in MB

        // Example: 20,000 free blocks of 4096 bytes is 81,920,000 bytes, which divides down to 78
        // MB, below 100, so the dialog shows and the method returns without navigating.
        if (sdAvailSize < 100) {
            alertDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(ManagementActivity.this, R.style.AppDialogTheme));
            alertDialog.setTitle(Dialogs.getAlertTitle());
            // Not cancelable, so only the OK button closes it.
            alertDialog.setCancelable(false);
            alertDialog.setMessage(Dialogs.getLowMemeoryAlertMessage());
            alertDialog.setNeutralButton(Dialogs.getBtnOk(), v -> alertDialog.dismiss());

            alertDialog.show();
            return;
        }

        switch (view.getId()) {
            case R.id.btn_Create_New_Evaluation:
                intent = new Intent(ManagementActivity.this, EvaluateTrainingActivity.class);
                // ReportName "new" is passed here but not on the no-drafts path of
                // btn_Evaluate_Training, so EvaluateTrainingActivity receives different extras
                // depending on the route.
                intent.putExtra("ReportName", "new");
                startActivity(intent);
                break;
            case R.id.btn_Evaluate_Training:
                // Drafts found under the unscoped "ETDrafts" key are encrypted into the per-user
                // key and the unscoped key is emptied; the per-user value is then read back still
                // encrypted.
                String tempDraft = getString("ETDrafts");

                if (!tempDraft.equalsIgnoreCase("")) {
                    EncryptionClass.encryptDraftEvalJSON(ManagementActivity.this, trIDETkey, tempDraft);
                    updateString("ETDrafts", "");
                    tempDraft = getString(trIDETkey);
                } else {
                    tempDraft = getString(trIDETkey);
                }
                // If decryption returns null the stored string is kept as is, so a non-empty
                // stored value still counts as drafts.
                if (tempDraft != null && !tempDraft.equalsIgnoreCase("")) {
                    String decrypted = EncryptionClass.decryptDraftEvalJSON(ManagementActivity.this, tempDraft);
                    tempDraft = decrypted != null ? decrypted : tempDraft;
                }
                // Drafts exist when the text is non-empty and is not the empty list
                // {"mDrafts":[]}. In that case the user chooses between a new report and the
                // drafts list; otherwise EvaluateTrainingActivity opens directly.
                if (tempDraft != null && !tempDraft.equalsIgnoreCase("") && !tempDraft.equalsIgnoreCase("{\"mDrafts\":[]}")) {
                    showReportIncidentActionDialog();
                } else {
                    intent = new Intent(ManagementActivity.this, EvaluateTrainingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_Evaluate_Training_Open_Draft:
                // Same move as in btn_Evaluate_Training, but the unscoped key is emptied before
                // encryption. On this path the decrypted result has no fallback, so a null shows
                // the no-drafts message.
                String readingsString = getString("ETDrafts");

                if (readingsString != null && !readingsString.equalsIgnoreCase("")) {
                    updateString("ETDrafts", "");
                    EncryptionClass.encryptDraftEvalJSON(ManagementActivity.this, trIDETkey, readingsString);
                    readingsString = EncryptionClass.decryptDraftEvalJSON(ManagementActivity.this, getString(trIDETkey));
                } else {
                    readingsString = getString(trIDETkey);
                    if (readingsString != null && !readingsString.equalsIgnoreCase("")) {
                        String decrypted = EncryptionClass.decryptDraftEvalJSON(ManagementActivity.this, readingsString);
                        readingsString = decrypted != null ? decrypted : readingsString;
                    }
                }

                if (readingsString == null || readingsString.equalsIgnoreCase("") || readingsString.equalsIgnoreCase("{\"mDrafts\":[]}")) {
                    showMessage(Messages.getNoDrafts());
                } else {
					intent = new Intent(ManagementActivity.this,EvaluateTrainingDraftsActivity.class);
					startActivity(intent);
                }
                break;
            case R.id.btn_Evaluate_Training_Open_Sent_Reports:
                // Relies on sentReportJsonET as cached by the last changeTextOfButtonSentReport
                // call; an empty string or {"mSentReports":[]} means there is nothing to show.
                if (sentReportJsonET == null || sentReportJsonET.equalsIgnoreCase("") ||
                        sentReportJsonET.equalsIgnoreCase("{\"mSentReports\":[]}")) {
                    showMessage(Messages.getNoSents());
                } else {
                    intent = new Intent(ManagementActivity.this, SentReportsActivity.class);
                    // The shared key constant, not the per-user key, is passed as the report type.
                    intent.putExtra("reportType_SP", Constants.SP_SENT_REPORT_ET);
                    startActivity(intent);
                }
                break;

            case R.id.btn_Create_New_Training:
                // Deletes the temporary video before a new training starts; failures are printed
                // and ignored so the new training still opens.
                try {
                    deleteMyFile(FileStorage.TEMP_VIDEO_FILE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent = new Intent(ManagementActivity.this, CreateTrainingActivity.class);
                intent.putExtra("ReportName", "new");
                // ReportID -1 together with ReportName "new" is passed for a fresh training;
                // showCreateTrainingActionDialog sends the same extras.
                intent.putExtra("ReportID", -1);
                startActivity(intent);
                break;
            case R.id.btn_Create_Training:
                // Create-training drafts follow the evaluation flow above, but with the "CTDrafts"
                // keys and encryptDraftJSON/decryptDraftJSON.
                String tempTraningDraft = getString("CTDrafts");
                if (!tempTraningDraft.equalsIgnoreCase("")) {
                    EncryptionClass.encryptDraftJSON(ManagementActivity.this, trIDCTkey, tempTraningDraft);
                    updateString("CTDrafts", "");
                    tempTraningDraft = getString(trIDCTkey);
                } else {
                    tempTraningDraft = getString(trIDCTkey);
                }
                if (tempTraningDraft != null && !tempTraningDraft.equalsIgnoreCase("")) {
                    // Unlike the evaluation case, a null from decryptDraftJSON replaces the stored
                    // string, so this path falls through to opening CreateTrainingActivity
                    // directly.
                    tempTraningDraft = EncryptionClass.decryptDraftJSON(ManagementActivity.this, tempTraningDraft);
                }
                if (tempTraningDraft != null && !tempTraningDraft.equalsIgnoreCase("") && !tempTraningDraft.equalsIgnoreCase("{\"mDrafts\":[]}")) {
                    showCreateTrainingActionDialog();
                } else {
                    intent = new Intent(ManagementActivity.this, CreateTrainingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_Create_Training_Open_Draft:
                // Same move as in btn_Create_Training; null, empty or {"mDrafts":[]} after
                // decryption shows the no-drafts message instead of the drafts list.
                String draftJson = getString("CTDrafts");
                if (draftJson != null && !draftJson.equalsIgnoreCase("")) {
                    updateString("CTDrafts", "");
                    EncryptionClass.encryptDraftJSON(ManagementActivity.this, trIDCTkey, draftJson);
                    draftJson = EncryptionClass.decryptDraftJSON(ManagementActivity.this, getString(trIDCTkey));
                } else {
                    draftJson = getString(trIDCTkey);
                    if (draftJson != null && !draftJson.equalsIgnoreCase("")) {
                        draftJson = EncryptionClass.decryptDraftJSON(ManagementActivity.this, draftJson);
                    }
                }
                if (draftJson == null || draftJson.equalsIgnoreCase("") || draftJson.equalsIgnoreCase("{\"mDrafts\":[]}")) {
                    showMessage(Messages.getNoDrafts());
                } else {
                    intent = new Intent(ManagementActivity.this, CreateTrainingDraftsActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.btn_Create_Training_Open_Sent_Reports:
                // Reads the cached create-training JSON, with the same empty checks as the
                // evaluation case.
                if (sentReportJsonCT == null || sentReportJsonCT.equalsIgnoreCase("") ||
                        sentReportJsonCT.equalsIgnoreCase("{\"mSentReports\":[]}")) {
                    showMessage(Messages.getNoSents());
                } else {
                    intent = new Intent(ManagementActivity.this, SentReportsActivity.class);
                    intent.putExtra("reportType_SP", Constants.SP_SENT_REPORT_CT);
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Shown when evaluation drafts exist. The positive button starts a new evaluation with
     * ReportName "new" and the negative button opens the drafts list. Each dismisses the dialog
     * after starting its activity, and the dialog is cancelable, so it can also close without
     * either choice.
     */
    @SuppressLint("NewApi")
    private void showReportIncidentActionDialog() {
        final AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(ManagementActivity.this, R.style.AppDialogTheme));
        alertDialog.setMessage(Dialogs.getNewReportAlertMessage()).setCancelable(true);
        alertDialog.setPositiveButton(
                Messages.getCreateNewReport(), v -> {
                    intent = new Intent(ManagementActivity.this, EvaluateTrainingActivity.class);
                    intent.putExtra("ReportName", "new");
                    startActivity(intent);
                    alertDialog.dismiss();
                }).setNegativeButton(Dialogs.getOpenReport(),
                v -> {
                    intent = new Intent(ManagementActivity.this,
                            EvaluateTrainingDraftsActivity.class);
                    startActivity(intent);
                    alertDialog.dismiss();
                });
        alertDialog.show();

    }

    /**
     * Same choice for create-training drafts; the new-report path also deletes the temporary video
     * and passes ReportID -1, matching the btn_Create_New_Training case.
     */
    @SuppressLint("NewApi")
    private void showCreateTrainingActionDialog() {
        final AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(ManagementActivity.this, R.style.AppDialogTheme));
        alertDialog.setMessage(Dialogs.getNewReportAlertMessage()).setCancelable(true);
        alertDialog.setPositiveButton(
                Messages.getCreateNewReport(), v -> {
                    try {
                        deleteMyFile(FileStorage.TEMP_VIDEO_FILE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    intent = new Intent(ManagementActivity.this, CreateTrainingActivity.class);
                    intent.putExtra("ReportName", "new");
                    intent.putExtra("ReportID", -1);
                    startActivity(intent);
                    alertDialog.dismiss();
                }).setNegativeButton(Dialogs.getOpenReport(),
                v -> {
                    intent = new Intent(ManagementActivity.this, CreateTrainingDraftsActivity.class);
                    startActivity(intent);
                    alertDialog.dismiss();
                });
        alertDialog.show();
    }

    /**
     * Public with a single View parameter, the form a layout onClick attribute needs; opens
     * SelectActionBeaconManagerActivity with no extras.
     */
    public void onNewObservationClicked(View view) {
        Intent intent = new Intent(ManagementActivity.this, SelectActionBeaconManagerActivity.class);
        startActivity(intent);
    }

    /**
     * Same form; opens AllTraineeResults with no extras.
     */
    public void trainingReinforcementResults(View view) {
        Intent intent = new Intent(ManagementActivity.this, AllTraineeResults.class);
        startActivity(intent);
    }
}
