/*
 * Shows two buttons that each open SelectProgrammeActivity for the current toolkit, with
 * ByJobTitleSelectID 1 or 2, and marks each label with a red "(n new)" count. Labels are first
 * drawn from counts already in the database. Each onResume starts GetNewCoursesTask, which fetches
 * fresh counts through ByJobCountsClass.getCountsApi off the main thread and then redraws the
 * labels from the database.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;

import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;

public class ByJobTitleActivity extends NavigationDrawerBaseActivity implements View.OnClickListener {

    public ProgressBar progressBarByJob;
    public Button btnITCourses, btnITEvaluations;
    public int toolkitID;
    public String btnTextITCourses, btnTextITEvaluations;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_by_job_title);
        loadGUI();


        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    private void loadGUI() {
        setHeaderText(Messages.getByJob());
        progressBarByJob = findViewById(R.id.progressBarOnActivities); // progressbar id is same as onActivities, no issues
        btnITCourses = findViewById(R.id.btn_by_job_title_create);
        btnITEvaluations = findViewById(R.id.btn_by_job_title_evaluate);
        // the toolkit list passes "ToolkitID" as a number, the home's toolkit link "toolkitID" as text
        toolkitID = getIntent().hasExtra("toolkitID") ? Integer.parseInt(getIntent().getStringExtra("toolkitID")) : getIntent().getIntExtra("ToolkitID", 0);
        // The plain label texts are captured before offlineButtonText changes them, so each redraw
        // rebuilds from the original text instead of appending a second count.
        btnTextITCourses = btnITCourses.getText().toString();
        btnTextITEvaluations = btnITEvaluations.getText().toString();
        offlineButtonText();
    }

    @Override
    public void onResume() {
        super.onResume();
        TaskHelper.execute(new ByJobTitleActivity.GetNewCoursesTask());
    }

    private void offlineButtonText() {
        int evalCount = 0, itcCount = 0;
        evalCount = ByJobCountsClass.getEvalCOunt(getUS_USER_ID(), ByJobTitleActivity.this);
        itcCount = ByJobCountsClass.getITCOunt(getUS_USER_ID(), ByJobTitleActivity.this);
        // A zero count leaves the label unchanged. For itcCount 3, the label becomes the original
        // text, four non-breaking spaces and a red "(3 new)".
        if (itcCount != 0) {
            String itc_count = "<font color=\"red\">(" + itcCount + " new)</font>";
            btnITCourses.setText(Html.fromHtml(btnTextITCourses + "&nbsp;" + "&nbsp;" + "&nbsp;" + "&nbsp;" + itc_count));
        }
        if (evalCount != 0) {
            String itc_evalCount = "<font color=\"red\">(" + evalCount + " new)</font>";
            btnITEvaluations.setText(Html.fromHtml(btnTextITEvaluations + "&nbsp;" + "&nbsp;" + "&nbsp;" + "&nbsp;" + itc_evalCount));
        }
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_by_job_title_create:

                Intent createIntent = new Intent(this, SelectProgrammeActivity.class);
                // Both buttons pass the same toolkit ID and differ only in ByJobTitleSelectID: 1
                // for courses, 2 for evaluations.
                createIntent.putExtra("ToolkitID", toolkitID);
                createIntent.putExtra("ByJobTitleSelectID", 1);
                startActivity(createIntent);

                break;
            case R.id.btn_by_job_title_evaluate:

                Intent evaluateIntent = new Intent(this, SelectProgrammeActivity.class);
                evaluateIntent.putExtra("ToolkitID", toolkitID);
                evaluateIntent.putExtra("ByJobTitleSelectID", 2);
                startActivity(evaluateIntent);

                break;
        }
    }

    /**
     * The task is an inner, non-static class that holds a reference to the activity, which is why
     * the leak warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetNewCoursesTask extends AsyncTask<String, Void, Void> {

        public boolean noInternet = false;

        @Override
        public void onPreExecute() {
            progressBarByJob.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(String... strings) {
            try {
                // The network request and the database write both run here, on the background
                // thread.
                ByJobCountsClass.getCountsApi(ByJobTitleActivity.this, getUS_USER_ID());
            } catch (Exception ex) {
                ex.printStackTrace();
                noInternet = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            progressBarByJob.setVisibility(View.GONE);
            // When noInternet is set, the flag is reset and the labels are left as they were.
            if (noInternet) {
                noInternet = false;
                return;
            }
            offlineButtonText();
        }
    }
}
