/*
 * Loads the knowledge-test questions for one course, then decides what the user sees before the
 * test opens. GetDataTask fetches the questions off the main thread. The result either shows an
 * error from the server's ErrorTable, blocks the user with an attempts-used-up alert, shows an
 * introduction with a start button, or goes straight to posting a "Start" event. The decision
 * reads static values on MiniQuizViewModel and Constants. startKnowledgeToServer passes the
 * request to PostStartTask through the postURL and postNameValuePairs fields, and the task's
 * completion opens KnowledgeTestActivity and finishes this screen.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaredrummler.android.util.HtmlBuilder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

public class GetKnowledgeTestActivity extends BaseActivity {

    /**
     * Static, set from the "ProgramID" extra in initApp. Both tasks read it, it is part of the
     * start URL, and it is forwarded to KnowledgeTestActivity.
     */
    public static String courseID;
    /**
     * Written by postResponseStart and read on PostStartTask's background thread. The task also
     * overwrites postURL with its space-encoded form.
     */
    public String postURL = null;
    public List postNameValuePairs = null;

    public Button buttonStart, buttonAbondon;

    public ImageView imageViewProgram;
    /**
     * Not used on this screen; it is forwarded unchanged to KnowledgeTestActivity in the same
     * "videoSeekModels" key.
     */
    public ArrayList videoSeekModels;
    public ScrollView scrollView;
    public CheckBox checkBox;
    /**
     * Kept in a field so the error dialog's OK handler can dismiss the dialog it belongs to.
     */
    public AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.activity_get_knowledge_test);


        videoSeekModels = (ArrayList) getIntent().getExtras().getSerializable("videoSeekModels");
        // The start URL built in startKnowledgeToServer ends with this value, so without it the
        // screen closes before any view or task is set up.
        if (Constants.DateTimeAfterSelectProgram == null) {
            finish();
            return;
        }
        // initApp must run before GetDataTask starts, because the task reads courseID and its
        // completion touches the views found there.
        try {
            initApp();
            TaskHelper.execute(new GetDataTask());
        } catch (Exception e) {

            Timber.e("exception", e.toString());
        }
    }


    private void initApp() {
        // Set before GetDataTask starts; the background thread reads this static field.
        courseID = getIntent().getExtras().getString("ProgramID");
        setHeaderText(Dialogs.getKnowledgeTestAlertTitle());

        checkBox     = (CheckBox) findViewById(R.id.checkbox_id);
        checkBox.setText(Dialogs.getNoteTimeMesg());
        buttonStart  = (Button) findViewById(R.id.button_start);
        buttonAbondon  = (Button) findViewById(R.id.button_abondon);
        buttonAbondon.setText(Dialogs.getAbandonTraining());
        imageViewProgram = (ImageView) findViewById(R.id.imageViewProgram);
        scrollView       = (ScrollView) findViewById(R.id.scrollView);

    }

    /**
     * Runs the questionnaire fetch off the main thread and shows the shared loader around it. As
     * an inner class it keeps a reference to the activity.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetDataTask extends AsyncTask<String, Void, Void> {

        public JSONObject questionnaireSection = null;

        @Override
        public void onPreExecute() {
            Ut.showLoader(GetKnowledgeTestActivity.this);
        }

        @Override
        public Void doInBackground(final String... params) {

            MiniQuizViewModel miniQuizViewModel = new MiniQuizViewModel();
            // The returned object is kept only for the error path, where its ErrorTable supplies
            // the dialog text.
            questionnaireSection = miniQuizViewModel.getQuestions(getUS_USER_ID(), courseID);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            Ut.hideLoader();
            try {


                // The branch is chosen by Constants.mQuestions, not by questionnaireSection. The
                // returned JSON is only used when no questions are present.
                if (Constants.mQuestions.isEmpty()) {

                   showErrorIfNotRequested(questionnaireSection);

                } else {
                    showDialogAgainstResult();
                }


            } catch (Exception e) {
                Timber.e("exception", e.toString());
            }
        }
    }

    // Blocks the test when the allowed attempts are used up, otherwise starts it or shows the introduction
    public final void showDialogAgainstResult()
    {
        // Example: "Run1" with sectionRunNo "1" gives the once-only alert, and "Run2" with "2"
        // gives the twice alert. "Run2" with "1", or any other pairing, falls through to the start
        // logic. All comparisons ignore case.
        if (MiniQuizViewModel.numberOfAttempts.equalsIgnoreCase("Done") || MiniQuizViewModel.numberOfAttempts.equalsIgnoreCase("Run1"))
        {

            if (MiniQuizViewModel.sectionRunNo.equalsIgnoreCase("1"))
            {
                showAttemptsCompleteAlert(1);
                return;
            }
        }
        else if (MiniQuizViewModel.numberOfAttempts.equalsIgnoreCase("Run2"))
        {

            if (MiniQuizViewModel.sectionRunNo.equalsIgnoreCase("2"))
            {
                showAttemptsCompleteAlert(2);
                return;
            }

        }

        // An empty timeout skips the introduction and posts Start at once. Any non-empty value,
        // "0" included, shows the introduction first.
        if (MiniQuizViewModel.timeoutMin.equalsIgnoreCase(""))
        {
            startKnowledgeToServer();
        }
        else {

            imageViewProgram.setVisibility(android.view.View.GONE);
            showTextOnArea();
        }

    }

    /**
     * Expects ErrorTable's first element to hold "Key" as the title and "Value" as the message,
     * both read as HTML. A missing Key only falls back to the generic title. A null object, a
     * missing or empty ErrorTable, or a missing Value reaches the outer catch, which shows the
     * not-available message and closes the screen.
     */
    public final void showErrorIfNotRequested(JSONObject reqVal)
    {
        try {
            JSONArray errorArray = reqVal.getJSONArray("ErrorTable");
            JSONObject errorValue = errorArray.getJSONObject(0);
            final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogTheme));
            try {
                String title = errorValue.getString("Key");
                builder.setTitle(Html.fromHtml(title));
            } catch (JSONException ex) {
                ex.printStackTrace();
                builder.setTitle(Dialogs.getAlertTitle());
            }

            String message = errorValue.getString("Value");
            builder.setMessage(Html.fromHtml(message));

            // The dialog can't be cancelled, so the only way out is OK, which also finishes the
            // activity.
            builder.setCancelable(false)
                    .setNegativeButton(Dialogs.getBtnOk(),
                            (dialog, id) ->
                                    {
                                        alertDialog.dismiss();
                                        finish();

                                    });

            alertDialog = builder.create();
            alertDialog.show();
            // The button colour is set after show(), because AlertDialog only returns its buttons
            // once the dialog has been created.
            Button buttonN = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonN.setTextColor(ContextCompat.getColor(this, R.color.black));
        } catch (Exception e) {
            showMessage(Messages.getKnowledgeTestNotAvaiible());
            finish();
        }
    }

    /**
     * An index of 1 picks the once-only message; any other value picks the twice message.
     */
    public final void showAttemptsCompleteAlert(int index) {

        AlertDialogIxdeTec dialogMessage = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));

        if (index == 1)
            dialogMessage.setMessage(Dialogs.getLimitedAlertMessageOnce());
        else
            dialogMessage.setMessage(Dialogs.getLimitedAlertMessageTwice());

        dialogMessage.setTitle(Dialogs.getLimitedAlertTitle(), true);
        dialogMessage.setCancelable(false);
        dialogMessage.setNegativeButton(Dialogs.getBtnOk(),
                v -> {

                    dialogMessage.dismiss();
                    finish();

                }
        );
        dialogMessage.show();
    }

    /**
     * Fills the introduction as one HTML paragraph and the title from Constants.programTitleShow,
     * then wires both buttons. Any exception is only printed, which leaves the screen without
     * working listeners.
     */
    public final void showTextOnArea() {


        TextViewThemeIxdeTec ta = findViewById(R.id.textIntroduction);
        TextView tae = findViewById(R.id.textTitleKnowledge);
        try {
            HtmlBuilder builder = new HtmlBuilder();
            builder.p(MiniQuizViewModel.introductionText);

            ta.setText(builder.build());
            tae.setText(Html.fromHtml(Constants.programTitleShow));

            String testTxt;

            // A timeout of "0" means the test is untimed: the button shows the continue text and
            // the checkbox is hidden. Otherwise the label includes the minutes and the checkbox
            // must be ticked. Example: "15" gives the start text, " 15 ", then the minutes text.
            if (!MiniQuizViewModel.timeoutMin.equalsIgnoreCase("0")) {
                testTxt = Dialogs.getStratMy() + " " + MiniQuizViewModel.timeoutMin + " " + Dialogs.getMinutesNow();
                checkBox.setVisibility(View.VISIBLE);
            } else {
                testTxt = Dialogs.getContinueBtnText();
                checkBox.setVisibility(View.GONE);
            }

            buttonAbondon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            buttonStart.setText(testTxt);
            buttonStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!MiniQuizViewModel.timeoutMin.equalsIgnoreCase("0")) {
                        if (checkBox.isChecked()) {
                            startKnowledgeToServer();
                        } else {

                            // With the box unticked, the view scrolls to the bottom so the
                            // checkbox is visible and shakes it. It then re-runs showTextOnArea,
                            // which sets the same texts and listeners again.
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            Ut.shakeView(checkBox);
                            showTextOnArea();
                        }
                    } else {
                        startKnowledgeToServer();

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends a single form field, PostEvent=Start, to the base URL plus AppTraining.ashx/Knowledge/
     * followed by the user ID, course ID and DateTimeAfterSelectProgram as path segments.
     */
    public final void startKnowledgeToServer() {
        try {

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                    1);

            nameValuePairs.add(new BasicNameValuePair("PostEvent",
                    "Start"));

            final String url = DownloadBaseData.read_CBT_HF_URL() + "AppTraining.ashx/Knowledge/" + getUS_USER_ID() + "/" + courseID + "/" + Constants.DateTimeAfterSelectProgram;
            postResponseStart(url, nameValuePairs);
        } catch (Exception e) {

            Timber.e("exception", e.toString());
        }
    }

    /**
     * Despite its name, params is the full URL. Both values go into fields because PostStartTask
     * takes no arguments.
     */
    public final void postResponseStart(final String params, final List nameValuePairs)
    {
        try
        {
            postURL = params;
            postNameValuePairs = nameValuePairs;
            TaskHelper.execute(new PostStartTask());
        } catch (Exception e)
        {

            Timber.e("exception", e.toString());
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class PostStartTask extends AsyncTask<Object, Void, Void> {

        @Override
        public void onPreExecute() {

            Ut.showLoader(GetKnowledgeTestActivity.this);


        }

        @Override
        public Void doInBackground(Object... params) {

            try {


                HttpClient httpclient = new DefaultHttpClient();
                String tempURI = postURL;
                // Only spaces are percent-encoded; every other character in the path segments is
                // sent as it stands.
                String tmpUrl = tempURI.replace(" ", "%20");
                postURL = tmpUrl;
                HttpPost httppost = new HttpPost(postURL);
                try {

                    // Without a form, the body falls back to PostEvent=Null, so a POST body is
                    // always present.
                    if (postNameValuePairs == null) {
                        postNameValuePairs = new ArrayList(1);
                        postNameValuePairs.add(new BasicNameValuePair("PostEvent",
                                "Null"));
                    }

                    httppost.setEntity(new UrlEncodedFormEntity(postNameValuePairs));
                    // The response is only logged; neither its content nor a failed request
                    // changes what onPostExecute does. The finally block shuts down the client's
                    // connection manager whether the request succeeded or failed.
                    final HttpResponse response = httpclient.execute(httppost);
                    final String responseText = EntityUtils.toString(
                            response.getEntity(), "UTF-8");
                    Timber.d("name value: ", "" + postNameValuePairs);
                    Timber.d("Post URL: ", postURL);
                    Timber.d("Response: ", responseText);

                } catch (final ClientProtocolException e) {
                    e.printStackTrace();
                } catch (final IOException e) {
                    e.printStackTrace();
                } finally {
                    httpclient.getConnectionManager().shutdown();
                }
            } catch (Exception e) {

                Timber.e("exception", e.toString());
            }
            return null;

        }

        @Override
        public void onPostExecute(Void v) {
            Ut.hideLoader();

            // Checks Constants.mQuestions again after the post and closes with the not-available
            // message if it is empty.
            if (Constants.mQuestions.isEmpty()) {
                showMessage(Messages.getKnowledgeTestNotAvaiible());
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("videoSeekModels", videoSeekModels);
                Intent intent = new Intent(GetKnowledgeTestActivity.this, KnowledgeTestActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("ProgramID", courseID);
                intent.putExtra("timeoutMin", MiniQuizViewModel.timeoutMin);

                // An untimed test gets an empty expiry string and skips the clock calculation
                // below.
                if(MiniQuizViewModel.timeoutMin.equalsIgnoreCase("0"))
                {
                    intent.putExtra("expireTimeKnowledgeTest","");
                    startActivity(intent);
                    finish();
                    return;
                }

                // Expiry is the current time plus timeoutMin minutes as time of day only. Example:
                // 14:50:00 plus "15" gives "15:05:00", and 23:50:00 plus "15" gives "00:05:00"
                // with no date. An empty timeout leaves the expiry extra out entirely.
                if (!MiniQuizViewModel.timeoutMin.equalsIgnoreCase("")) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.MINUTE, Integer.valueOf(MiniQuizViewModel.timeoutMin));
                    String expire = new SimpleDateFormat("HH:mm:ss").format(calendar.getTime());
                    try {
                        intent.putExtra("expireTimeKnowledgeTest", expire);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                startActivity(intent);
                finish();
            }

        }
    }


    /**
     * Hides the shared loader so one shown by a still-running task does not outlive the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Ut.hideLoader();
    }

    /**
     * Also hides the loader on pause, so a loader started by a task is cleared when the screen
     * goes to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        Ut.hideLoader();
    }


}
