/*
 * Runs a knowledge test screen: it downloads the quiz for the user and run number, shows the
 * questions one at a time, posts the answers and shows the score the server returns. GetDataTask
 * fills mQuestions off the main thread and then posts a Start event. Every server post goes
 * through postResponse and PostResponseTask, and afterPostAction routes the result by
 * recentPostEvent, which each caller sets just before posting. Start shows the first question,
 * Done shows the result panel, and Abort and Finish close the screen. Answers live in each
 * ITQuestion's Option objects and user input: the list and text listeners write them for
 * currentQuesIndex, and getJson reads them back when it serialises the answers.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.ITQuestion;
import uk.org.ixdetec.hfi.Beans.Option;
import uk.org.ixdetec.hfi.Beans.Question;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.Interfaces.ButtonNextPrevious;
import uk.org.ixdetec.hfi.Interfaces.ButtonSubmit;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.OptionsAdapter;

/**
 * Listens for clicks on the result panel's Retake and Finish buttons, and gets next, previous and
 * submit callbacks through the interfaces registered in onCreate.
 */
public class ITKnowledgeTestActivity extends BaseActivity implements View.OnClickListener, ButtonNextPrevious, ButtonSubmit {

    public ITKnowledgeTestActivity() {
    }

    /**
     * Names the kind of the last post, so afterPostAction can choose what to do with its response.
     */
    public enum ITPostEvent {
        START, ABORT, DONE, FINISH, SCORE
    }

    ArrayList choices = new ArrayList();
    ArrayList choicesNumber = new ArrayList();
    ScrollView rlQuestion = null;
    LinearLayout rlResult = null;
    LinearLayout llTextBox = null;
    LinearLayout llListView = null;
    EditText etEnteredValue = null;
    ListView lvOptions = null;
    TextView tvQuestionNumber = null;
    TextView tvQuestionText = null;
    TextView tvOutcome = null;
    TextView tvOverallScore = null;
    TextView tvPassMarks = null;
    Button btnNext = null;
    Button btnPrevious = null;
    Button btnRetake = null;
    Button btnFinish = null;
    String initialDTS = null;
    String runNo = null;
    /**
     * Index into mQuestions of the question on screen. The option and text listeners write answers
     * to this question, so it changes only together with a processQuestions redraw.
     */
    private int currentQuesIndex = 0;

    /**
     * Builds options from a semicolon-separated string, reading only the even-indexed parts, and
     * gives each kept part its split index as the option number. Parts equal to 2, 3, 4, 5 or 8,
     * or containing Unsel, are dropped. For example "A;x;4;y;B;z" visits indices 0, 2 and 4, drops
     * "4", and returns Option(0,"A") and Option(4,"B"). An option's list position can therefore
     * differ from its number, and getJson sends list positions.
     */
    public static ArrayList getOptions(String params) {
        ArrayList<Option> options = new ArrayList<Option>();
        String[] result = params.split(";");

        for (int x = 0; x < result.length; x = x + 2) {
            String section = result[x];
            if (!section.equalsIgnoreCase("4") && !section.equalsIgnoreCase("3") && !section.equalsIgnoreCase("2") && !section.equalsIgnoreCase("8") && !section.equalsIgnoreCase("5") && !section.contains("Unsel")) {
                options.add(new Option(x, result[x]));
            }
        }

        Timber.i("params", params);

        return options;
    }

    /**
     * Comma-separated 1-based numbers of unanswered questions, rebuilt by each call of
     * areAllAnswered.
     */
    private String remainingAnswers = "";

    /**
     * Null until getQuestions runs. The listeners and navigation methods assume it holds at least
     * one question, and GetDataTask's onPostExecute checks this before any question is shown.
     */
    private ArrayList mQuestions = null;
    private GetDataTask mGetDataTask = null;
    /**
     * Set just before each postResponse call and read when that post completes.
     */
    private ITPostEvent recentPostEvent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        Ut.changeTaskBarColorToWhite(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_test);

        // Registers for the shared next, previous and submit callbacks. Submit starts hidden, and
        // processQuestions shows it on the last question.
        initButtonNextPrevious(this);
        initButtonSubmit(this);

        hideSubmitButton();

        // Views are bound before initApp so that setLayoutsToInvisibale and the loading task find
        // them.
        loadGUI();
        initApp();


        // Back presses go through the abort confirmation and its server post, so the screen does
        // not close directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();

            }
        });
    }

    /**
     * On Yes, posts an Abort event. The screen closes in afterPostAction, which finishes on Abort
     * whether or not the server answered.
     */
    private void onBackPress() {
        CustomDialogs.showYesNoDialog(ITKnowledgeTestActivity.this, "Are you sure you want to abort knowledge test?", new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {

                // Post URLs are the question URL from getQuestions with initialDTS added as a last
                // path segment.
                String postURL = DownloadBaseData.read_CBT_HF_URL()
                        + "AppInternal.ashx/ITTestQuiz/" + getUS_USER_ID() + "/"
                        + runNo + "/" + initialDTS;
                List postValuePairs = new ArrayList(1);
                postValuePairs.add(new BasicNameValuePair(
                        "PostEvent", "Abort"));
                recentPostEvent = ITPostEvent.ABORT;
                postResponse(postURL, postValuePairs);

            }

            @Override
            public void onNoClicked() {
            }
        });
    }

    /**
     * Binds the views, sets button labels and attaches the listeners that copy the user's choices
     * and typed text into the current question.
     */
    private void loadGUI() {
        setHeaderText(Dialogs.getKnowledgeTestAlertTitle());

        rlQuestion = (ScrollView) findViewById(R.id.rl_Question);
        rlResult = (LinearLayout) findViewById(R.id.rl_Result);

        llListView = (LinearLayout) findViewById(R.id.ll_ListView);
        llTextBox = (LinearLayout) findViewById(R.id.ll_TextBox);
        tvQuestionNumber = (TextView) findViewById(R.id.tv_Question_Number);
        tvQuestionText = (TextView) findViewById(R.id.tv_Question_Text);

        tvOutcome = (TextView) findViewById(R.id.tv_Outcome);
        tvOverallScore = (TextView) findViewById(R.id.tv_OverallScore);
        tvPassMarks = (TextView) findViewById(R.id.tv_PassMarks);

        findViewById(R.id.tv_Question_Section).setVisibility(View.GONE);
        lvOptions = (ListView) findViewById(R.id.lv_Options);
        lvOptions.setDivider(null);
        lvOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Clears the current question's options, then copies every checked position into
                // them. Positions index that list directly because the adapter is built from the
                // same list.
                for (int y = 0; y < ((ITQuestion) mQuestions.get(currentQuesIndex)).getOptions().size(); y++) {
                    ((Option) ((ITQuestion) mQuestions.get(currentQuesIndex)).getOptions().get(y)).setSelected(false);
                }
                // In multiple choice mode this array can keep entries that are now false for
                // unchecked rows, so each value is tested rather than just each key.
                SparseBooleanArray checkedArray = lvOptions.getCheckedItemPositions();
                for (int x = 0; x < checkedArray.size(); x++) {
                    int key = checkedArray.keyAt(x);
                    boolean value = checkedArray.valueAt(x);
                    if (value) {
                        ((Option) ((ITQuestion) mQuestions.get(currentQuesIndex)).getOptions().get(key)).setSelected(true);
                    }
                }
            }
        });

        etEnteredValue = (EditText) findViewById(R.id.et_EnteredValue);
        // Each text change stores the whole field text as the current question's user input.
        // areAllAnswered accepts that input as an answer when no option is selected.
        etEnteredValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ((ITQuestion) mQuestions.get(currentQuesIndex)).setUserInput(etEnteredValue.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        btnNext = ((Button) findViewById(R.id.btn_next));
        btnNext.setOnClickListener(this);
        btnNext.setText(Messages.getNextBtnText());

        btnPrevious = ((Button) findViewById(R.id.btn_previous));
        btnPrevious.setOnClickListener(this);
        btnPrevious.setText(Messages.getBtnPrivious());

        btnFinish = (Button) findViewById(R.id.btn_Finish);
        btnFinish.setOnClickListener(this);
        btnFinish.setText(Messages.getBtnFinish());

        btnRetake = (Button) findViewById(R.id.btn_Retake);
        btnRetake.setOnClickListener(this);
        btnRetake.setText(Messages.getBtnRetake());
    }

    /**
     * Reads InitialDTS and RunNo from the intent extras. runNo selects the quiz in getQuestions,
     * and both go into every post URL. Both answer areas stay hidden until the Start post
     * succeeds.
     */
    private void initApp() {
        initialDTS = getIntent().getExtras().getString("InitialDTS");
        runNo = getIntent().getExtras().getString("RunNo");
        rlQuestion.setVisibility(View.VISIBLE);
        setLayoutsToInvisibale();
        mGetDataTask = new GetDataTask();
        mGetDataTask.execute();
    }


    /**
     * Removes the loader that the tasks show, since a task may still be running when the screen
     * pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Ut.hideLoader();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ut.hideLoader();
    }

    /**
     * Runs on the GetDataTask background thread. It fetches the quiz JSON and turns each item of
     * AppInternal_TestQuizGet.Display into an ITQuestion. YesNo items get fixed Yes and No
     * options. CheckM and Radio items take their options from ItemParam through getOptions, and
     * items of any other type are skipped. A JSONException is logged and stops parsing, keeping
     * the questions read before it.
     */
    private void getQuestions() {
        // A new list is made before the download, so a response with no usable items leaves it
        // empty, which onPostExecute treats as no test available.
        mQuestions = new ArrayList<Question>();
        String msgUrl = DownloadBaseData.read_CBT_HF_URL() + "AppInternal.ashx/ITTestQuiz/" + getUS_USER_ID() + "/" + runNo;
        JSONObject result = JSONParser.getJsonObject(msgUrl);
        Timber.d(Constants.TAG, "Knowledge Test URL: " + msgUrl);
        Timber.d(Constants.TAG, "JSON: " + result);

        JSONArray jsonnewSectionsArray;
        try {
            jsonnewSectionsArray = result.getJSONObject("AppInternal_TestQuizGet").getJSONArray("Display");
            for (int i = 0; i < jsonnewSectionsArray.length(); i++) {
                JSONObject c = jsonnewSectionsArray.getJSONObject(i);
                Question mQuestion = new ITQuestion();
                // Question types: 2 = yes/no, 11 = multiple choice, 3 = single choice
                if (c.getString("QuestType").equalsIgnoreCase("YesNo")) {
                    // QuizItemNo becomes the question ID that getJson sends as ItemNo; QuestID is
                    // stored apart from it.
                    mQuestion.setQuestionID(Integer.parseInt(c.getString("QuizItemNo")));
                    mQuestion.setQuestId(Integer.parseInt(c.getString("QuestID")));
                    mQuestion.setQuestionTpye(2);
                    mQuestion.setQuestText(c.getString("QuestText"));
                    mQuestion.getOptions().add(new Option(1, "Yes"));
                    mQuestion.getOptions().add(new Option(2, "No"));
                    mQuestions.add(mQuestion);
                } else if (c.getString("QuestType").equalsIgnoreCase("CheckM")) {
                    mQuestion.setQuestionID(Integer.parseInt(c.getString("QuizItemNo")));
                    mQuestion.setQuestId(Integer.parseInt(c.getString("QuestID")));
                    mQuestion.setQuestionTpye(11);
                    mQuestion.setQuestText(c.getString("QuestText"));
                    mQuestion.setOptions(getOptions(c.getString("ItemParam")));
                    mQuestions.add(mQuestion);
                } else if (c.getString("QuestType").equalsIgnoreCase("Radio")) {

                    mQuestion.setQuestionID(Integer.parseInt(c.getString("QuizItemNo")));
                    mQuestion.setQuestId(Integer.parseInt(c.getString("QuestID")));
                    mQuestion.setQuestionTpye(3);
                    mQuestion.setQuestText(c.getString("QuestText"));
                    mQuestion.setOptions(getOptions(c.getString("ItemParam")));
                    mQuestions.add(mQuestion);
                }
            }
        } catch (JSONException e) {
            Log.e("getQuestions: ", e.toString());
        }

    }

    /**
     * Hides both answer areas; processQuestions reopens only the list area, for the list-based
     * types.
     */
    private void setLayoutsToInvisibale() {
        llListView.setVisibility(View.GONE);
        llTextBox.setVisibility(View.GONE);
    }

    /**
     * Redraws the screen for currentQuesIndex. Previous is hidden on the first question, and on
     * the last question next gives way to submit, so a one-question test shows only submit. Types
     * 2 and 3 use a single choice list and 11 a multiple choice list; any other type leaves both
     * answer areas hidden.
     */
    private void processQuestions() {
        setLayoutsToInvisibale();

        if (currentQuesIndex == 0) {
            hidePreviousButton();
        } else {
            showPreviousButton();
        }

        if (currentQuesIndex == mQuestions.size() - 1) {
            btnNext.setText(Messages.getBtnFinish());
            hideNextButton();
            showSubmitButton();
        } else {
            btnNext.setText(Messages.getBtnNextArrow());
            showNextButton();
            hideSubmitButton();
        }


        // nextButton only advances while a further question exists, so this branch normally holds.
        if (currentQuesIndex < mQuestions.size()) {
            tvQuestionNumber.setText(Messages.getQuestionText() + " " + (currentQuesIndex + 1) + " " + Messages.getOfWord() + " " + mQuestions.size());
            tvQuestionText.setText(((ITQuestion) mQuestions.get(currentQuesIndex)).getQuestText());
            if (((ITQuestion) mQuestions.get(currentQuesIndex)).getQuestionTpye() == 2) {
                llListView.setVisibility(View.VISIBLE);
                loadListViewWithSignleChoice(((ITQuestion) mQuestions.get(currentQuesIndex)).getOptions());
            } else if (((ITQuestion) mQuestions.get(currentQuesIndex)).getQuestionTpye() == 3) {
                llListView.setVisibility(View.VISIBLE);
                loadListViewWithSignleChoice(((ITQuestion) mQuestions.get(currentQuesIndex)).getOptions());
            } else if (((ITQuestion) mQuestions.get(currentQuesIndex)).getQuestionTpye() == 11) {
                llListView.setVisibility(View.VISIBLE);
                loadListViewWithMultiChoice(((ITQuestion) mQuestions.get(currentQuesIndex)).getOptions());
            }
        } else {
            Timber.d(Constants.TAG, "Done");
        }
    }

    /**
     * The choice mode is set and old choices are cleared after the new adapter is attached. Then
     * the first option marked selected is checked again, so a revisited question shows its earlier
     * answer.
     */
    private void loadListViewWithSignleChoice(ArrayList<Option> options) {
        OptionsAdapter mOptionsAdapter = new OptionsAdapter(this, options);
        lvOptions.setAdapter(mOptionsAdapter);
        lvOptions.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        lvOptions.clearChoices();
        lvOptions.setDivider(null);
        Ut.setListViewHeightBasedOnChildren(lvOptions);
        for (int x = 0; x < options.size(); x++) {
            if (options.get(x).isSelected()) {
                lvOptions.setItemChecked(x, true);
                break;
            }
        }
    }

    /**
     * Works like the single choice loader, but checks every option marked selected.
     */
    private void loadListViewWithMultiChoice(ArrayList<Option> options) {
        OptionsAdapter mOptionsAdapter = new OptionsAdapter(this, options);
        lvOptions.setAdapter(mOptionsAdapter);
        lvOptions.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        lvOptions.clearChoices();
        Ut.setListViewHeightBasedOnChildren(lvOptions);

        for (int x = 0; x < options.size(); x++) {
            if (options.get(x).isSelected()) {
                lvOptions.setItemChecked(x, true);
            }
        }
    }

    /**
     * Only the index and the panel visibility are reset. The Option selections and typed input
     * stay in mQuestions, so the retaken test starts with the previous answers still checked.
     */
    private void retakeTest() {
        currentQuesIndex = 0;
        rlResult.setVisibility(View.GONE);
        rlQuestion.setVisibility(View.VISIBLE);
        processQuestions();
    }

    /**
     * A question counts as unanswered only when no option is selected and its user input is null
     * or empty. For example, with questions 2 and 5 unanswered, remainingAnswers becomes "2, 5"
     * and the result is false.
     */
    private boolean areAllAnswered() {
        remainingAnswers = "";
        boolean allAnswered = true;
        for (int x = 0; x < mQuestions.size(); x++) {
            boolean isAnswered = isAnswered(x);
            if (!isAnswered) {

                if (((ITQuestion) mQuestions.get(x)).getUserInput() == null || ((ITQuestion) mQuestions.get(x)).getUserInput().equals("")) {
                    if (remainingAnswers.equals("")) {
                        remainingAnswers = String.valueOf(x + 1);
                    } else {
                        remainingAnswers = remainingAnswers + ", " + String.valueOf(x + 1);
                    }
                    allAnswered = false;
                }
            }
        }
        return allAnswered;
    }

    /**
     * Returns true once any option of the question at index is selected; a question with no
     * options is never answered this way.
     */
    private boolean isAnswered(int index) {
        boolean isAnswered = false;
        for (int y = 0; y < ((ITQuestion) mQuestions.get(index)).getOptions().size(); y++) {
            if (((Option) ((ITQuestion) mQuestions.get(index)).getOptions().get(y)).isSelected()) {
                isAnswered = true;
                break;
            }
        }
        return isAnswered;
    }

    /**
     * Loads the questions in the background while the loader shows. It then either reports that no
     * test is available and closes, or posts the Start event whose response shows the first
     * question.
     */
    private class GetDataTask extends AsyncTask<String, Void, Void> {

        boolean isInternetProblem = false;

        @Override
        protected void onPreExecute() {
            Ut.showLoader(ITKnowledgeTestActivity.this);
        }

        @Override
        protected Void doInBackground(String... params) {
            getQuestions();
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            Ut.hideLoader();
            if (mQuestions.size() == 0) {
                showMessage(Messages.getKnowledgeTestNotAvaiible());
                finish();
            } else {
                // Post First Post Event to server
                String postURL = DownloadBaseData.read_CBT_HF_URL()
                        + "AppInternal.ashx/ITTestQuiz/" + getUS_USER_ID() + "/"
                        + runNo + "/" + initialDTS;
                List postValuePairs = new ArrayList(1);
                postValuePairs.add(new BasicNameValuePair(
                        "PostEvent", "Start"));
                recentPostEvent = ITPostEvent.START;
                postResponse(postURL, postValuePairs);
            }

        }

    }

    /**
     * On Yes, hides the question area and posts the answers; the result panel appears only when
     * the Done response arrives.
     */
    private void showFinishDialog() {
        CustomDialogs.showYesNoDialog(ITKnowledgeTestActivity.this, Dialogs.getFinishTestAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                rlQuestion.setVisibility(View.GONE);
                postDataToServer();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    /**
     * Posts a Done event with the answers from getJson as the SectionData form field, to the same
     * URL as the other events.
     */
    private void postDataToServer() {
        String postURL = DownloadBaseData.read_CBT_HF_URL()
                + "AppInternal.ashx/ITTestQuiz/" + getUS_USER_ID() + "/"
                + runNo + "/" + initialDTS;
        String data = getJson();
        List postValuePairs = new ArrayList(1);
        postValuePairs.add(new BasicNameValuePair("PostEvent", "Done"));
        postValuePairs.add(new BasicNameValuePair("SectionData", data));

        recentPostEvent = ITPostEvent.DONE;
        postResponse(postURL, postValuePairs);
    }

    /**
     * Builds the answers JSON by string concatenation under the key Section Data. Type 2 sends
     * OptionNo 0 when the first option (Yes) is selected and 1 otherwise. Type 3 sends the list
     * position of the selected option. Type 11 sends one object per selected option, numbered by
     * SubItemNo from 0, with the list position as OptionNo.
     */
    private String getJson() {
        String data = "{\"Section Data\":[";
        for (int i = 0; i < mQuestions.size(); i++) {
            if (((ITQuestion) mQuestions.get(i)).getQuestionTpye() == 2) {
                data = data + "{";
                data = data + "\"ItemNo\":" + ((ITQuestion) mQuestions.get(i)).getQuestionID() + ",";
                if (((Option) ((ITQuestion) mQuestions.get(i)).getOptions().get(0)).isSelected()) {
                    data = data + "\"OptionNo\":0";
                } else {
                    data = data + "\"OptionNo\":1";
                }
                data = data + "}";
                if (i < mQuestions.size() - 1) {
                    data = data + ",";
                }
            } else if (((ITQuestion) mQuestions.get(i)).getQuestionTpye() == 3) {
                data = data + "{";
                data = data + "\"ItemNo\":" + ((ITQuestion) mQuestions.get(i)).getQuestionID() + ",";
                data = data + "\"OptionNo\":" + getSelectedRadioChoice(((ITQuestion) mQuestions.get(i)).getOptions());
                data = data + "}";
                if (i < mQuestions.size() - 1) {
                    data = data + ",";
                }
            } else if (((ITQuestion) mQuestions.get(i)).getQuestionTpye() == 11) {
                int subQuestion = 0;
                for (int z = 0; z < ((ITQuestion) mQuestions.get(i)).getOptions().size(); z++) {
                    if (((Option) ((ITQuestion) mQuestions.get(i)).getOptions().get(z)).isSelected()) {
                        data = data + "{";
                        data = data + "\"ItemNo\":" + ((ITQuestion) mQuestions.get(i)).getQuestionID() + ",";
                        data = data + "\"SubItemNo\":" + subQuestion + ",";
                        data = data + "\"OptionNo\":" + z + ",";
                        data = data + "\"Answer\":\"\"";
                        data = data + "},";
                        subQuestion++;
                    }
                }
            } else if (((ITQuestion) mQuestions.get(i)).getQuestionTpye() == 5) {
                // Free-text answer
                data = data + "{";
                data = data + "\"ItemNo\":" + ((ITQuestion) mQuestions.get(i)).getQuestionID() + ",";
                data = data + "\"Answer\":\"" + ((ITQuestion) mQuestions.get(i)).getUserInput() + "\"";
                data = data + "}";
                if (i < mQuestions.size() - 1) {
                    data = data + ",";
                }
            }
        }
        // Multiple choice entries always end with a comma, as does any entry followed by another
        // question, so a trailing comma is removed before the array is closed. For example, yes/no
        // item 7 answered Yes, then item 9 with positions 0 and 2 checked, gives {"Section
        // Data":[{"ItemNo":7,"OptionNo":0},{"ItemNo":9,"SubItemNo":0,"OptionNo":0,"Answer":""},{"ItemNo":9,"SubItemNo":1,"OptionNo":2,"Answer":""}]}.
        if (data.endsWith(",")) {
            data = data.substring(0, data.length() - 1);
        }
        data = data + "]}";
        Timber.d(Constants.TAG + ": IT Json", data);
        return data;
    }

    /**
     * Returns the list position of the first selected option, or 0 when none is selected, so an
     * unanswered radio question is sent as position 0.
     */
    private int getSelectedRadioChoice(ArrayList<Option> options) {
        int selectedOption = 0;
        for (int x = 0; x < options.size(); x++) {
            if (options.get(x).isSelected()) {
                selectedOption = x;
                break;
            }
        }
        return selectedOption;
    }

    /**
     * Advances while a further question exists. On the last question it checks the answers
     * instead: it opens the finish dialog only when every question is answered, and otherwise
     * lists the missing question numbers.
     */
    private void nextButton() {
        if ((currentQuesIndex + 1) < mQuestions.size()) {
            currentQuesIndex++;
            processQuestions();
        } else {
            if (areAllAnswered() && remainingAnswers.equals("")) {
                showFinishDialog();
            } else {
                showRemainingNotAnsweredDialog(ITKnowledgeTestActivity.this, remainingAnswers);
            }
        }
    }

    private void prevButton() {
        if (currentQuesIndex > 0) {
            currentQuesIndex = currentQuesIndex - 1;
            processQuestions();
        }
    }

    /**
     * Raises the shared refreshSelectProgramList flag before posting Finish; the screen closes
     * when that post completes.
     */
    private void finishButton() {
        Constants.refreshSelectProgramList = true;
        postToServerAndFinish();
    }

    /**
     * Handles only the Retake and Finish buttons; next, previous and submit arrive through the
     * interface callbacks below.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_Retake) {
            retakeTest();
        } else if (id == R.id.btn_Finish) {
            finishButton();
        }
    }

    @Override
    public void onNextButtonClicked() {

        nextButton();
    }

    @Override
    public void onPreviousButtonClicked() {

        prevButton();
    }

    /**
     * Sends one form-encoded POST off the main thread. It hands the response body, or null when
     * the request threw, to afterPostAction on the main thread.
     */
    public class PostResponseTask extends AsyncTask<Object, Void, Void> {

        private String postURL = null;
        private List postNameValuePairs = null;
        String recentResponse = null;

        public PostResponseTask(String postURL, List postNameValuePairs) {
            this.postURL = postURL;
            this.postNameValuePairs = postNameValuePairs;
        }

        @Override
        protected void onPreExecute() {
            Ut.showLoader(ITKnowledgeTestActivity.this);
        }

        @Override
        protected Void doInBackground(Object... params) {
            // HttpPost builds a java.net.URI from the string, which rejects raw spaces, so spaces
            // are escaped first; other characters are left as they are.
            postURL = postURL.replace(" ", "%20");
            HttpClient mHttpClient = new DefaultHttpClient();
            HttpPost mHttpPost = new HttpPost(postURL);
            try {
                // A null list is replaced by a single PostEvent of Null, so a form body is always
                // sent.
                if (postNameValuePairs == null) {
                    postNameValuePairs = new ArrayList(1);
                    postNameValuePairs.add(new BasicNameValuePair("PostEvent", "Null"));
                }
                mHttpPost.setEntity(new UrlEncodedFormEntity(postNameValuePairs));
                HttpResponse mWebResponse = mHttpClient.execute(mHttpPost);
                // The body is decoded as UTF-8. On a ClientProtocolException or IOException,
                // recentResponse stays null.
                recentResponse = EntityUtils.toString(mWebResponse.getEntity(), HTTP.UTF_8);
                Timber.d(Constants.TAG, "Post URL: " + postURL);
                Timber.d(Constants.TAG, "Response: " + recentResponse);
            } catch (ClientProtocolException e) {
                Log.e("doInBackground: ", e.toString());
            } catch (IOException e) {
                Log.e("doInBackground: ", e.toString());

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Ut.hideLoader();
            afterPostAction(recentResponse);
        }
    }

    /**
     * executeOnExecutor runs the post on the shared thread pool rather than the serial executor,
     * so it is not queued behind another AsyncTask.
     */
    public void postResponse(String postURL, List postNameValuePairs) {
        PostResponseTask mPostResponseTask = new PostResponseTask(postURL, postNameValuePairs);
        mPostResponseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void postToServerAndFinish() {
        String postURL = DownloadBaseData.read_CBT_HF_URL()
                + "AppInternal.ashx/ITTestQuiz/" + getUS_USER_ID() + "/"
                + runNo + "/" + initialDTS;
        List postValuePairs = new ArrayList(1);
        postValuePairs.add(new BasicNameValuePair("PostEvent", "Finish"));
        recentPostEvent = ITPostEvent.FINISH;
        postResponse(postURL, postValuePairs);

    }

    /**
     * Hides the whole navigation bar, then acts on recentPostEvent. Start redraws the current
     * question, which shows the right buttons again; Done opens the results; Abort and Finish
     * close the screen. A null response ends the test with a message only for Start and Done;
     * Abort and Finish close the screen even when the post failed.
     */
    private void afterPostAction(String responceJson) {
        hideNextButton();
        hidePreviousButton();
        hideSubmitButton();

        if (responceJson == null && (recentPostEvent.equals(ITPostEvent.START) || recentPostEvent.equals(ITPostEvent.DONE))) {
            showMessageDialogWithFinish(Dialogs.getPostResponseMessage(), Dialogs.getIxdeTec());
            return;
        }

        if (recentPostEvent.equals(ITPostEvent.START)) {
            processQuestions();
        } else if (recentPostEvent.equals(ITPostEvent.ABORT)) {
            finish();
        } else if (recentPostEvent.equals(ITPostEvent.DONE)) {
            rlResult.setVisibility(View.VISIBLE);
            Timber.i("Results Json:DONE", responceJson);
            showScores(responceJson);
        } else if (recentPostEvent.equals(ITPostEvent.FINISH)) {
            Timber.i("Json:FINISH", responceJson);
            finish();
        }
    }

    /**
     * Reads Knowledge Test Outcome, Overall Score and Pass Mark from the Done response. An outcome
     * of Pass, in any letter case, gets the pass colour and icon, and anything else gets the fail
     * ones. A missing key or a body that is not a JSON object raises JSONException and shows the
     * same message as a failed post.
     */
    private void showScores(String responceJson) {
        try {
            JSONObject jsonObject = new JSONObject(responceJson);
            String Outcome, OverallScore, PassMarks;
            if (jsonObject.getString("Knowledge Test Outcome").equalsIgnoreCase("Pass")) {
                Outcome = "<b>Outcome : </b><font color=\"#00b16a\">" + jsonObject.getString("Knowledge Test Outcome") + "</font>";


                ImageView ivResult = findViewById(R.id.result_iv_pass_fail);
                ivResult.setImageResource(R.drawable.ic_pass);
            } else {
                Outcome = "<b>Outcome : </b><font color=\"#f35a5a\">" + jsonObject.getString("Knowledge Test Outcome") + "</font>";
                ImageView ivResult = findViewById(R.id.result_iv_pass_fail);
                ivResult.setImageResource(R.drawable.ic_failed);
            }

            OverallScore = "<b>Overall Score : </b>" + jsonObject.getInt("Overall Score");
            PassMarks = "<b>Pass Marks : </b>" + jsonObject.getInt("Pass Mark");
            tvOutcome.setText(Html.fromHtml(Outcome));
            tvOverallScore.setText(Html.fromHtml(OverallScore));
            tvPassMarks.setText(Html.fromHtml(PassMarks));
        } catch (JSONException e) {
            e.printStackTrace();
            showMessageDialogWithFinish(Dialogs.getPostResponseMessage(), Dialogs.getIxdeTec());
        }
    }


    /**
     * Submit is shown only on the last question, where nextButton checks the answers and opens the
     * finish dialog.
     */
    @Override
    public void onSubmitButtonClicked() {


        nextButton();
    }
}
