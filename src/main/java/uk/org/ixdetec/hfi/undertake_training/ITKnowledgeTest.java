/*
 * Runs a short question-by-question quiz over the shared list Constants.mQuestions_YesNo, then
 * posts the first two answers to a server and routes on its JSON reply. onCreate reads the intent
 * extras, binds the views in loadGUI and then, through initApp, resets the static index
 * currentQues and shows the first question. The Next and Finish buttons move forward only once an
 * option is chosen, saving each comment into its Question. Past the last question, a confirmation
 * dialog either posts through PostResponseTask or abandons. The task's result goes to
 * afterMovieCompleteAction, which opens the follow-up test activity or closes this screen.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.Option;
import uk.org.ixdetec.hfi.Beans.Question;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.ITQuizOptionsAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;

public class ITKnowledgeTest extends BaseActivity implements View.OnClickListener{

    // Controls
    public LinearLayout llAfterTrainingPresentation = null;
    /**
     * Static index into Constants.mQuestions_YesNo, shared by every instance. It is set to 0 in
     * finalizeTrainingPresentation and equals the list size once every question has been answered.
     */
    public static int currentQues;
    public ButtonColorDark btnNext = null;
    public ButtonColorDark btnFinish = null;
    public TextView tvQuestionText = null;
    public TextView tvQuestionNumber = null;
    public EditText etComment = null;
    /**
     * Copied from Constants in onCreate. The values 1 and 4 choose the ITPresent URL and 2 chooses
     * ITEvaluate; any other value leaves the post URL null.
     */
    public static int byJobTitleSelectID=0;
    public ListView lvOptions = null;
    public static String ITSelectPOST_initialdts =null;
    public static String runNo=null;
    public static String obsRID=null;

    /**
     * Request data for PostResponseTask, which reads these outer fields instead of its own params,
     * so postResponse must assign them before starting the task.
     */
    public String postURL = null;
    public List postNameValuePairs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.itknowledgetest);
        setHeaderText(Messages.getTrainingConfirmation());
        ITSelectPOST_initialdts = getIntent().getStringExtra("ITSelectPOST_initialdts");
        runNo = getIntent().getStringExtra("RunNo");
        obsRID = getIntent().getStringExtra("obsRID");
        // The job-title choice is captured once here, so a later change to
        // Constants.byJobTitleSelectID does not affect this screen.
        byJobTitleSelectID = Constants.byJobTitleSelectID;
        loadGUI();
        // initApp uses the views bound in loadGUI, so it must run after it.
        initApp();


        // Back presses open an exit confirmation instead of closing the quiz at once.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });

    }

    private void loadGUI() {
        llAfterTrainingPresentation = (LinearLayout) findViewById(R.id.ll_after_training_presentation);
        etComment = (EditText) findViewById(R.id.et_comment);
        tvQuestionText = (TextView) findViewById(R.id.tv_question_text);
        tvQuestionNumber = (TextView) findViewById(R.id.tv_question_number);
        btnNext = (ButtonColorDark) findViewById(R.id.btn_next);
        btnFinish = (ButtonColorDark) findViewById(R.id.btn_finish);

        Button btnHeaderSubmit = (Button) findViewById(R.id.btn_header_submit);
        btnHeaderSubmit.setText(Messages.getSubmitText());

        lvOptions = (ListView) findViewById(R.id.lv_options);
        lvOptions.setDivider(null);

        // The answer is stored 1-based so that 0 can mean "nothing chosen". Tapping the second row
        // stores 2, which processNextTestQuiz accepts, and processTestQuiz later subtracts 1 to
        // get back option index 1.
        lvOptions.setOnItemClickListener((parent, view, position,
                                          id) -> {
            Constants.mQuestions_YesNo.get(currentQues).setAnswer(position + 1);
            if (Constants.mQuestions_YesNo.get(currentQues).getOptions().get(position).isSelected()) {
                etComment.setVisibility(View.VISIBLE);
            } else {
                etComment.setVisibility(View.VISIBLE);
            }
        });

        etComment.setOnFocusChangeListener((view, b) -> disableSpecialCharMediaFeed(etComment));

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i,
                                      int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the comment at 2000 characters: pasting 2500 keeps the first 2000. Calling
                // setText fires this watcher again, but the text is then exactly 2000 long, so it
                // does not loop. The cursor is moved to the end because setText resets it.
                String mediaFeedText = etComment.getText().toString();
                if (mediaFeedText.length() > 2000) {
                    mediaFeedText = mediaFeedText.substring(0, 2000);
                    etComment.setText(mediaFeedText);
                    etComment.setSelection(etComment.getText().length());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the loader so it does not stay on screen if the activity is destroyed while a post
        // is running.
        Ut.hideLoader();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same for pausing, because PostResponseTask may still be running in the background.
        Ut.hideLoader();
    }

    private void initApp() {
        finalizeTrainingPresentation();
        displayQuestion();
    }

    /**
     * Shows the question panel and restarts the quiz at the first question; displayQuestion relies
     * on currentQues being reset here first.
     */
    public final void finalizeTrainingPresentation() {

        llAfterTrainingPresentation.setVisibility(View.VISIBLE);
        currentQues=0;
    }

    /**
     * Binds the current question's options and clears any checked row left over from the previous
     * question, so no earlier choice shows as selected.
     */
    public final void loadOptionsWithSignleChoice(ArrayList<Option> options) {
        ITQuizOptionsAdapter listViewAdapter = new ITQuizOptionsAdapter(
                this, options);
        lvOptions.setAdapter(listViewAdapter);
        lvOptions.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvOptions.clearChoices();
    }

    /**
     * While the index is in range, shows a 1-based counter: index 0 of a two-item list reads as
     * question 1 of 2. Options are loaded only for question type 2. On the last index the Next
     * button is hidden and Finish is shown. Once the index passes the end, control goes to
     * processTestQuiz.
     */
    public final void displayQuestion() {
        if (currentQues < Constants.mQuestions_YesNo.size()) {
            tvQuestionNumber.setText(Messages.getQuestionText() + " " + Integer.toString(currentQues+1) + "  "
                    + Messages.getOfWord
                        ()   + "  " + Constants.mQuestions_YesNo.size());
            tvQuestionText.setText(Constants.mQuestions_YesNo.get(currentQues).getQuestText());
            if (Constants.mQuestions_YesNo.get(currentQues).getQuestionTpye() == 2) {
                loadOptionsWithSignleChoice(Constants.mQuestions_YesNo.get(currentQues).getOptions());
            }
            if (currentQues == Constants.mQuestions_YesNo.size() - 1) {
                btnNext.setVisibility(View.GONE);
                btnFinish.setVisibility(View.VISIBLE);
            }
        } else {
            processTestQuiz();
        }
    }

    /**
     * Acts as a gate: an answer of 0 means no option was tapped, so the alert is shown and the
     * index stays put. Otherwise the comment is saved, the field is cleared and the index
     * advances. Advancing from the last question makes displayQuestion fall through to
     * processTestQuiz.
     */
    public final void processNextTestQuiz() {
        if (Constants.mQuestions_YesNo.get(currentQues).getAnswer() != 0) {
            Constants.mQuestions_YesNo.get(currentQues).setUserInput(etComment.getText()
                    .toString());
            etComment.setText("");
            etComment.setVisibility(View.VISIBLE);
            currentQues++;
            displayQuestion();

        } else {
            showSelectOptionAlert();
        }
    }

    /**
     * The alert cannot be cancelled by tapping outside it; only its OK button closes it.
     */
    public final void showSelectOptionAlert() {
        AlertDialogIxdeTec alert = new AlertDialogIxdeTec(
                new ContextThemeWrapper(this, R.style.AppDialogTheme));
        alert.setTitle(Dialogs.getSelectOptionAlertTitle());
        alert.setMessage(Dialogs.getSelectOptionAlertMessage()).setCancelable(
                false);
        alert.setNeutralButton(Dialogs.getBtnOk(), view -> alert.dismiss());
        alert.show();
    }

    @Override
    public void onClick(View view) {
        int resId = view.getId();
        switch (resId) {

            case R.id.btn_next:
                processNextTestQuiz();
                break;

            case R.id.btn_finish:
                if (currentQues < Constants.mQuestions_YesNo.size()) {
                    processNextTestQuiz();
                } else {
                    processTestQuiz();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Yes closes the activity without posting anything; No leaves the quiz as it is.
     */
    private void onBackPress() {
        CustomDialogs.OnDialogYesNoClicked yesNoClicked = new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                ITKnowledgeTest.this.finish();
            }

            @Override
            public void onNoClicked() {

            }
        };
        CustomDialogs.showYesNoDialog(ITKnowledgeTest.this, Dialogs
                .getExitAlertMessage(), yesNoClicked);
    }

    /**
     * Redisplays the current question if one remains; otherwise it asks the user to continue or to
     * abandon the training.
     */
    public final void processTestQuiz() {
        if (currentQues < Constants.mQuestions_YesNo.size()) {
            displayQuestion();
        } else {
            final AlertDialogIxdeTec confirmation = new AlertDialogIxdeTec(
                    new ContextThemeWrapper(this, R.style.AppDialogTheme));
            confirmation.setTitle(Dialogs.getKnowledgeTestAlertTitle());
            confirmation.setMessage(Messages.getKnowledgeTestWarn()).setCancelable(
                    false);

            confirmation.setNegativeButton(Dialogs.getContinueBtnText(),
                    view -> {

                        String postURLGCSS = null;

                        // The URL path carries the user id, run number and initial timestamp. The
                        // evaluate variant also inserts obsRID before the timestamp.
                        if(byJobTitleSelectID == 1 || byJobTitleSelectID ==4)
                        {
                            postURLGCSS = DownloadBaseData.read_CBT_HF_URL() +"AppInternal.ashx/"+
                                    "ITPresent/"
                                    + getUS_USER_ID() +"/"+runNo +"/"+ITSelectPOST_initialdts;
                        }else if(byJobTitleSelectID == 2)
                        {
                            postURLGCSS = DownloadBaseData.read_CBT_HF_URL() + "AppInternal.ashx/"
                                    + "ITEvaluate/"
                                    + getUS_USER_ID() + "/" + runNo + "/" + obsRID + "/" + ITSelectPOST_initialdts;
                        }

                        // The initial capacity of 1 is only a hint; the list grows to hold all
                        // five pairs.
                        List<NameValuePair> postNameValuePairs =
                                new ArrayList<NameValuePair>(1);
                        // Create a Post Name Value Pair to POST server
                        postNameValuePairs.add(new BasicNameValuePair("PostEvent", "Complete"));

                        // Only questions 0 and 1 are sent, so the list must hold at least two
                        // questions. Subtracting 1 turns the stored 1-based answer back into the
                        // option index.
                        postNameValuePairs.add(new BasicNameValuePair("Q1Response", Constants.mQuestions_YesNo.get(0).getOptions()
                                .get(Constants.mQuestions_YesNo.get(0).getAnswer() - 1).getText()));
                        postNameValuePairs.add(new BasicNameValuePair("Q1Comment", Constants.mQuestions_YesNo.get(0).getUserInput()));

                        postNameValuePairs.add(new BasicNameValuePair("Q2Response", Constants.mQuestions_YesNo.get(1).getOptions()
                                .get(Constants.mQuestions_YesNo.get(1).getAnswer() - 1).getText()));
                        postNameValuePairs.add(new BasicNameValuePair("Q2Comment", Constants.mQuestions_YesNo.get(1).getUserInput()));

                        Timber.i("Movie Complete URL", "URL: " + postURLGCSS);
                        // The dialog is dismissed after the task starts. The reply is handled
                        // later in onPostExecute.
                        postResponse(postURLGCSS, postNameValuePairs);
                        confirmation.dismiss();
                    });

            // Abandoning closes the activity without sending any answers.
            confirmation.setPositiveButton(Dialogs.getAbandonTraining(),
                    view -> {
                        finish();
                        confirmation.dismiss();
                    });

            confirmation.show();
        }

    }

    /**
     * Stores the request in fields for the task. executeOnExecutor with the thread pool lets this
     * task run in parallel with other AsyncTasks instead of waiting in the serial queue.
     */
    public void postResponse(String postURL,
                                List postNameValuePairs) {
        this.postURL = postURL;
        this.postNameValuePairs = postNameValuePairs;
        PostResponseTask task = new PostResponseTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    public class PostResponseTask extends AsyncTask<Object, Void, Void> {
        public boolean noInternet = false;
        public String responseString = null;

        @Override
        public void onPreExecute() {
            Ut.showLoader(ITKnowledgeTest.this);
        }

        @Override
        public Void doInBackground(Object... params) {
            HttpClient client = new DefaultHttpClient();
            try {
                // Only spaces are percent-encoded, so that HttpPost can parse the URL as a URI.
                postURL = postURL.replace(" ", "%20");
                HttpPost httpPost = new HttpPost(postURL);
                // With no pairs supplied, the body falls back to a single PostEvent=Null field.
                if (postNameValuePairs == null) {
                    postNameValuePairs = new ArrayList<NameValuePair>(
                            1);
                    postNameValuePairs.add(new BasicNameValuePair(
                            "PostEvent", "Null"));
                }
                httpPost.setEntity(new UrlEncodedFormEntity(
                        postNameValuePairs));
                HttpResponse httpResponse = client
                        .execute(httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                // The response body is decoded as UTF-8.
                responseString = EntityUtils.toString(httpEntity, HTTP.UTF_8);
                Timber.tag(Constants.TAG).d("Post URL: %s", postURL);
                Timber.tag(Constants.TAG).d("postNameValuePairs: %s",
                        postNameValuePairs);
                Timber.tag(Constants.TAG).d("Response: %s", responseString);
            } catch (ClientProtocolException e) {
                Timber.e(e, "Post failed: %s", postURL);
            } catch (IOException e) {
                // Any other I/O failure is reported to the user as having no internet connection.
                noInternet = true;
            } finally {
                // Releases the client's connections whether the request succeeded or failed.
                client.getConnectionManager().shutdown();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            Ut.hideLoader();
            if (noInternet) {
                showMessage(Messages.getNoInternet());
            } else {
                afterMovieCompleteAction(responseString);
            }
        }
    }

    /**
     * After the training is finished, handles the server response: opens the
     * knowledge test or exits from the training
     */
    public final void afterMovieCompleteAction(String result) {
        Timber.i("Post Movie Complete", "" + result);
        JSONObject jsonMovieCompleteData;
        // Empty defaults mean a failed parse or a missing key leads to the posting-error branch
        // below.
        String status = "", CBTPart= "";
        try {
            // A null response becomes the text "null", which cannot be parsed as a JSON object.
            // The exception leaves status empty.
            jsonMovieCompleteData = new JSONObject(String.valueOf(result));
            status = jsonMovieCompleteData.getString("CBT Status");
            // If "CBT Status" was read but this key is missing, status keeps its value. A status
            // of "Finish" still reaches the completed branch.
            CBTPart = jsonMovieCompleteData.getString("CBT Part");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Init with Part Test hands the run number and timestamp to ITKnowledgeTestActivity.
        // Finish reports completion. Any other reply reports a posting error. The last two both
        // set refreshSelectProgramList before closing.
        if (status.equals("Init") && CBTPart.equals("Test")) {

            Intent intent = new Intent(ITKnowledgeTest.this, ITKnowledgeTestActivity.class);
            intent.putExtra("InitialDTS", ITSelectPOST_initialdts);
            intent.putExtra("RunNo", runNo);
            startActivity(intent);
            finish();

        } else if (status.equals("Finish")) {
            showMessage(Messages.getTrainingCompleted());
            Constants.refreshSelectProgramList = true;
            finish();
        } else {
            showMessage(Messages.getPostingError());
            Constants.refreshSelectProgramList = true;
            finish();
        }
    }

}
