/*
 * Shows the outcome of a finished training module from a JSON result string passed in the
 * launching intent. consumeResultResponse fills the status, score, certificate flag and response
 * id fields, and onCreate then sets up the views from them. From this screen the user can open a
 * certificate link, or fetch the recorded answers through ISProgrammeViewModel and open
 * ISQuestionBaseActivity when onProgrammeListFetched fires. Both the back action and the finish
 * button lead to one exit confirmation.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.material.button.MaterialButton;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ScormResultActivity extends BaseActivity implements ISProgrammeCallBack {

    public AdCircleProgress adCircleProgress;
    public TextView tvInfo;
    public TextView tvStatus;
    public MaterialButton btnFinishTraining;
    public MaterialButton btnViewResponse;
    public MaterialButton btnPrintCertificate;
    public LinearLayout llResponse;
    public LinearLayout llScoreLayout;
    public TextView tvReponse;

    /**
     * These default to empty strings so that a failed or partial JSON parse leaves usable values
     * and the equalsIgnoreCase checks in onCreate never hit null; an empty status selects the "not
     * completed" layout.
     */
    public String status = "";
    public String score = "";
    public String showCertificate = "";
    public String toolbarTitle = "";
    public TextView tvToolbarTitle;
    public String contentId = "";
    public String responseId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(ScormResultActivity.this);
        setContentView(R.layout.activity_scrom_result);
        toolbarTitle = getIntent().getStringExtra("toolbarTitle");
        contentId = getIntent().getStringExtra("contentId");
        String response = getIntent().getStringExtra("response");
        consumeResultResponse(response);
        initViews();
        buttonsClickEvents();
        tvStatus.setText(status);
        // An empty or "Not Taken" status hides the ring, status and info texts. Later code still
        // writes to tvInfo, but the text stays hidden.
        if (status.equalsIgnoreCase("") || status.equalsIgnoreCase("Not Taken")) {
            tvReponse.setTextColor(ContextCompat.getColor(this, R.color.is_colorRed_EF5350));
            tvReponse.setText("You have not completed the training programme.");
            adCircleProgress.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
        } else {
            setResultProgress();
        }
        tvToolbarTitle.setText(toolbarTitle);
        tvToolbarTitle.setTypeface(tvToolbarTitle.getTypeface(), Typeface.BOLD);
        // The flag is compared as the text "true", so any other value, including a missing one,
        // takes the no-certificate branch. Any status other than "pass" gets the fail message
        // here, overriding what setResultProgress wrote.
        if (showCertificate.equalsIgnoreCase("true")) {
            btnPrintCertificate.setVisibility(View.VISIBLE);
            llResponse.setVisibility(View.VISIBLE);
            if (status.equalsIgnoreCase("pass")) {
                tvInfo.setText(getResources().getString(R.string.congrates_mesg));
            } else {
                tvInfo.setText(getResources().getString(R.string.fail_mesg));
            }
        } else {
            if (status.equalsIgnoreCase("pass")) {
                tvInfo.setText(getResources().getString(R.string.congrates_mesg_only));
            } else {
                tvInfo.setText(getResources().getString(R.string.fail_mesg));
            }
            btnPrintCertificate.setVisibility(View.GONE);
            // With no response id there is nothing to fetch, so the view-response button is
            // hidden. The certificate branch leaves this button's visibility as the layout sets
            // it.
            if (responseId.isEmpty()) {
                btnViewResponse.setVisibility(View.GONE);
            } else {
                btnViewResponse.setVisibility(View.VISIBLE);
            }
        }
        updateViewsForNonScoringTraining();

        // An enabled callback takes over the system back action, so leaving always goes through
        // the confirmation dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showBackPressedAlert();
            }
        });
    }

    /**
     * Hides the score block only when the status is "pass" and the score text is exactly "0"; a
     * score of "0.0" still shows it.
     */
    public final void updateViewsForNonScoringTraining() {
        if (status.equalsIgnoreCase("pass") && score.equalsIgnoreCase("0")) {
            llScoreLayout.setVisibility(View.GONE);
            return;
        }
        llScoreLayout.setVisibility(View.VISIBLE);
    }

    public final void buttonsClickEvents() {
        btnPrintCertificate.setOnClickListener(view -> createCertificateLink());
        btnFinishTraining.setOnClickListener(view -> onClickExitTraining());
        btnViewResponse.setOnClickListener(view -> onClickViewResponse());
    }

    public final void createCertificateLink() {
        // The timestamp, content id and TR value are appended as query parameters to the base
        // address read from DownloadBaseData; the finished link is opened through
        // PreSignedURLClass.
        String timeDate = String.valueOf(DateTimeHelper.returnTimeStampWithDate(DateTimeHelper.returnDateTimeStampForNotches().getTime()));
        String url = DownloadBaseData.read_CBT_HF_URL() + "/Trans.aspx?Type=P0&RDTS=" + timeDate + "&CBT=" + contentId + "&MA=Y&TR=" + Ut.getTRID(ScormResultActivity.this);
        PreSignedURLClass.openPublicURLMedia(ScormResultActivity.this, url);
    }

    /**
     * The score is parsed as a float and floored. For example, "72.9" gives 72, which is drawn as
     * "72%". Only "fail" gets the red theme; every other status, such as "completed", gets the
     * second colour set.
     */
    public final void setResultProgress() {
        int progress;
        if (status.equalsIgnoreCase("fail")) {
            try {
                progress = (int) Math.floor(Float.parseFloat(score));
                adCircleProgress.setAdProgress(progress);
                adCircleProgress.setText(progress + "%");
            } catch (NumberFormatException e) {
                Log.e("NumberFormatException", e.getMessage());
            }
            adCircleProgress.setTextColor(Color.rgb(239, 83, 80));
            adCircleProgress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
            adCircleProgress.setFinishedStrokeColor(Color.rgb(239, 83, 80));
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.is_colorRed_EF5350));
            tvInfo.setText(getResources().getString(R.string.fail_mesg));
        } else {
            try {
                progress = (int) Math.floor(Float.parseFloat(score));
                adCircleProgress.setAdProgress(progress);
                adCircleProgress.setText(progress + "%");
            } catch (NumberFormatException e) {
                // For statuses other than fail, an unparseable score clears the ring text instead.
                adCircleProgress.setText("");
            }
            adCircleProgress.setTextColor(Color.rgb(0, 196, 117));
            adCircleProgress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
            adCircleProgress.setFinishedStrokeColor(Color.rgb(0, 196, 117));
        }
    }

    /**
     * Must run before any other method touches a view. tvInfo is forced visible here and may be
     * hidden again by onCreate.
     */
    public final void initViews() {
        btnViewResponse = findViewById(R.id.btnViewResponse);
        llScoreLayout = findViewById(R.id.ll_score);
        llResponse = findViewById(R.id.llResponse);
        tvInfo = findViewById(R.id.tv_info);
        tvInfo.setVisibility(View.VISIBLE);
        btnPrintCertificate = findViewById(R.id.btn_print_certificate);
        btnFinishTraining = findViewById(R.id.btn_finish_training);
        adCircleProgress = findViewById(R.id.progress);
        tvStatus = findViewById(R.id.tv_status);
        tvToolbarTitle = findViewById(R.id.toolbar_title);
        tvReponse = findViewById(R.id.tv_reponse);
    }

    public void onClickExitTraining() {
        showBackPressedAlert();
    }

    public final void showBackPressedAlert() {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(ScormResultActivity.this, R.style.AlertDialogTheme);
        alertDialog.setTitle("Exit");
        // Not cancelable, so only Yes or No can close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.setMessage(R.string.confirm_exit_translated);
        alertDialog.setPositiveButton(R.string.btn_yes, (dialog, which) -> {
            dialog.cancel();
            // Sets the shared static flag before finishing, so it is already set when the activity
            // closes.
            Constants.shouldCallOnResume = true;

            /* Close & Finish */
            ScormResultActivity.this.finish();
        });
        alertDialog.setNegativeButton(R.string.btn_no, (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    /**
     * Builds a model that carries the title, the programme flag, and the response and content ids.
     * The loader shown here is hidden in onProgrammeListFetched. The activity passes itself and
     * implements ISProgrammeCallBack.
     */
    public final void onClickViewResponse() {
        if (Ut.isDeviceConnectedToInternet(this)) {
            Ut.showLoader(this);
            ISProgrammeModel isProgrammeModel = new ISProgrammeModel();
            isProgrammeModel.realmSet$programTitle(toolbarTitle);
            isProgrammeModel.realmSet$isScormProgramme(true);
            isProgrammeModel.realmSet$ResponseID(responseId);
            isProgrammeModel.realmSet$ContentID(contentId);
            ISProgrammeViewModel mViewModel = ViewModelProviders.of(this).get(ISProgrammeViewModel.class);
            // Without a connection the fetch is skipped and only a snackbar message appears.
            mViewModel.getViewTestQuestions(ScormResultActivity.this, isProgrammeModel, Ut.getUserID(ScormResultActivity.this), "", null);
        } else {
            Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), this);
        }
    }

    /**
     * The fetched model goes to the next screen through the static Constants.PROGRAM_MODEL field,
     * not through the intent. isQuestionsFetched is not read.
     */
    @Override
    public void onProgrammeListFetched(ISProgrammeModel programmeModel, boolean isQuestionsFetched) {
        Ut.hideProgressBar();
        Intent iSQuiestionBasedActivity = new Intent(this, ISQuestionBaseActivity.class);
        Constants.PROGRAM_MODEL = programmeModel;
        iSQuiestionBasedActivity.putExtra("isResultSummary", true);
        iSQuiestionBasedActivity.putExtra("isFromReportingDashboard", true);
        iSQuiestionBasedActivity.putExtra("activity", "CompleteModuleActivity");
        startActivity(iSQuiestionBasedActivity);
    }

    @Override
    public void onError(String errorMsg) {

    }

    /**
     * The outer object's "Result" value is itself a JSON string and is parsed a second time, e.g.
     * {"Result":"{\"Result\":\"pass\",\"Score\":\"80\",\"ShowCertificate\":\"true\",\"ResponseID\":\"9\"}"}.
     * Fields are read in order, so a missing key keeps the values already set. If
     * "ShowCertificate" is absent, status and score are filled, while showCertificate and
     * responseId stay empty.
     */
    public final void consumeResultResponse(String response) {
        try {
            String result = new JSONObject(response).getString("Result");
            JSONObject data = new JSONObject(result);
            this.status = data.getString("Result");
            this.score = data.getString("Score");
            this.showCertificate = data.getString("ShowCertificate");
            this.responseId = data.getString("ResponseID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
