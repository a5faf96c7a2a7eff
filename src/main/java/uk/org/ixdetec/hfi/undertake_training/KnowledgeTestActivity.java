/*
 * Runs a knowledge test over the shared question list in Constants.mQuestions, showing one
 * question at a time at currentIndex and drawing its answer views by question type. Taps, radio
 * groups, text edits and the ordered-list adapter write answers back onto the Question and Option
 * objects, and SelectedRadioItems holds one 1-based tap string per question. Next and Previous
 * refuse to move until the current question is answered. On the last question a confirmation and
 * an expiry check lead to getJson, a background POST and afterPostAction, which shows the result
 * and posts a finish event; both network tasks share the postURL, postNameValuePairs and
 * recentResponse fields.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Beans.Option;
import uk.org.ixdetec.hfi.Beans.Question;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatus;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatusListener;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Interfaces.ButtonNextPrevious;
import uk.org.ixdetec.hfi.Interfaces.ButtonSubmit;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.adapters.NumberInCheckBoxAdapter;
import uk.org.ixdetec.hfi.adapters.OptionsTrueFalseAdapter;
import uk.org.ixdetec.hfi.customviews.RadioButtonCustom;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

/**
 * Implements the view click listener for the Retake and Finish buttons and the two button
 * interfaces, whose callbacks route to NextButton and PreviousButton. onClick handles only Retake
 * and Finish, so clicks from the other views registered with it fall through its switch.
 */
public class KnowledgeTestActivity extends BaseActivity implements View.OnClickListener, ButtonNextPrevious, ButtonSubmit {


    public String UID = null;
    /**
     * Course identifier read from the ProgramID extra in initApp; it becomes a path segment of
     * both the TestInfo and Knowledge URLs.
     */
    public String courseID = null;
    public ProgressBar pb_loading_img, pb_loading_right;
    /**
     * Time limit in minutes as passed in the timeoutMin extra; null, empty or "0" means no timer
     * is started and no expiry alert is shown.
     */
    public String timeoutMin = null;
    /**
     * Stays null when no time limit is set, which is why every cancel call on it is wrapped in a
     * try block.
     */
    public MyCountDownTimer myCountDownTimer;
    public TextView title, header_timer_text;
    /**
     * Row position and the stringified checked state of the last checked row, written by the list
     * click listener; the TrueFalse pair is used by the types that fall into the final else branch
     * there.
     */
    public int PositionGlobal, PositionGlobalTrueFalse;
    public String ValueGlobal, ValueGlobalTrueFalse;
    /**
     * Index into Constants.mQuestions of the question on screen; every handler reads the question
     * through it, so it must be changed before processQuestions is called.
     */
    public int currentIndex = 0;
    public String remainingAnswers = "";
    /**
     * Set to 1 when the finish confirmation is declined.
     */
    public int ValidationFinishButton = 0;

    public ScrollView rl_Question = null;
    public LinearLayout rl_Result = null,
            layoutInfo = null;
    public TextView tvWhatNew = null;
    public ImageView ivCloseInfo = null;
    public LinearLayout ll_TextBox = null,
            ll_ListView = null;
    public TextView tv_Question_Section = null,
            tv_Section_text = null,
            tv_Question_Number = null,
            tv_Question_Text = null,

    tv_Outcome = null,
            tv_OverallScore = null,
            tv_PassMarks = null;

    public Button btn_next = null,
            btn_previous = null,
            btn_Retake = null,
            btn_Finish = null;

    public EditText et_EnteredValue = null;
    /**
     * SelectedRadioItems is filled in onCreate with one empty string per question, and the list
     * click listener replaces the entry at currentIndex with the tapped 1-based row number, so an
     * empty entry means no row has been tapped for that question.
     */
    public ArrayList Selectedchoices, SelectedCheckM, SelectedCheckMIndex, QuesionNumberAnswered, SelectedRadioItems;

    public ListView lv_Options = null;
    public ArrayList choices, choicesNumber, SelectedchoicesIndex;

    public ImageView knowledgetest_iv, knowledgetest_iv_right;


    public LinearLayout knowledgetest_iv_linear, knowledgetest_ll_right;

    /**
     * Serializable list from the launching intent, scanned after submission for the entry that
     * carries the info link.
     */
    public ArrayList videoSeekModels;

    /**
     * Starts at 1 and is raised on every forward move.
     */
    public int QuestionQuantity = 1;
    /**
     * Countdown used inside getJson to decide whether a multi-choice entry is the last one written
     * for its question.
     */
    public int countofSelectedOption = 0;
    /**
     * network request
     */
    public String postURL = null;
    /**
     * Request URL and form body set just before a network task starts and read by that task on its
     * background thread; postResponse and postFinishToKnowledgeTest both overwrite them.
     */
    public List postNameValuePairs = null;
    /**
     * Raw body of the latest response, cleared at the start of each background request, so a
     * failed request leaves it null.
     */
    public String recentResponse = null;

    /**
     * Adapter of the most recently drawn ordered-list question; Next and Previous ask it whether
     * every row has a number and for the chosen order.
     */
    public NumberInCheckBoxAdapter numberAdapter;

    /**
     * Dismissed on pause and on destroy when set, so no dialog outlives the visible window.
     */
    public AlertDialog alertDialog;

    /**
     * Expiry time of day in HH:mm:ss, read from the expireTimeKnowledgeTest extra and compared in
     * showFinishDialog.
     */
    public String expireDate = "";

    /**
     * Link read from videoSeekModels after submission; while it is empty the info banner stays
     * hidden.
     */
    public String surveyMonkeyInfoURL = "";


    /**
     * Besides dismissing the dialog, cancels the timer; the cancel sits in a try block because the
     * timer is null when the test has no time limit.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alertDialog != null)
            alertDialog.dismiss();
        Ut.hideLoader();
        try {
            myCountDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        // Dismisses any open dialog when the screen leaves the foreground; the timer is not
        // cancelled here, so time keeps counting while the activity is paused.
        super.onPause();
        if (alertDialog != null)
            alertDialog.dismiss();
        Ut.hideLoader();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(KnowledgeTestActivity.this);
        this.setContentView(R.layout.activity_knowledge_test);
        // The launching intent must carry extras, since this line, loadGUI and initApp all read
        // values from them.
        videoSeekModels = (ArrayList) getIntent().getExtras().getSerializable("videoSeekModels");
        initButtonNextPrevious(this);
        initButtonSubmit(this);
        // The submit button starts hidden; processQuestions shows it only on the last question.
        hideSubmitButton();

        try {
            // Only reserves capacity; the list stays empty until the loop in the next block adds
            // one entry per question.
            SelectedRadioItems = new ArrayList(Constants.mQuestions.size());
        } catch (Exception e) {
            Log.e("exception 1", e.toString());
        }
        try {
            choices = new ArrayList();
            choicesNumber = new ArrayList();
            Selectedchoices = new ArrayList();
            SelectedchoicesIndex = new ArrayList();
            SelectedCheckM = new ArrayList();
            SelectedCheckMIndex = new ArrayList();
            QuesionNumberAnswered = new ArrayList();
            // loadGUI must run before initApp, because initApp hides layouts that loadGUI looks
            // up.
            loadGUI();
            initApp();
            currentIndex = 0;
            rl_Question.setVisibility(View.VISIBLE);
            // Prefills the per-question lists with empty strings so that get and remove at any
            // currentIndex work; the list click listener relies on this to replace an entry in
            // place instead of growing the list.
            for (int i = 0; i < Constants.mQuestions.size(); i++) {
                SelectedRadioItems.add("");
                SelectedchoicesIndex.add("");
                Selectedchoices.add("");

            }
            // Draws question 0, which is also why currentIndex is reset just above.
            processQuestions();
        } catch (Exception e) {
            Log.e("exception 2", e.toString());
        }

        ifUIDIsNull();

        // Routes the system back gesture to a yes/no exit confirmation instead of closing at once.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    /**
     * Closes the activity only on Yes; No leaves the test and its timer untouched.
     */
    private void onBackPress()
    {
        CustomDialogs.showYesNoDialog(KnowledgeTestActivity.this, Dialogs.getExitAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                finish();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    /**
     * Looks up every view, starts the countdown when a time limit was passed, and installs the
     * list and text listeners that copy answers into the current Question.
     */
    private void loadGUI() {
        pb_loading_img = findViewById(R.id.pb_loading_img);
        pb_loading_right = findViewById(R.id.pb_loading_right);
        title = findViewById(R.id.header_title);
        header_timer_text = findViewById(R.id.header_timer_text);
        timeoutMin = getIntent().getExtras().getString("timeoutMin");
        expireDate = getIntent().getExtras().getString("expireTimeKnowledgeTest");
        title.setText(Dialogs.getKnowledgeTestAlertTitle());
        // Worked case: timeoutMin "30" gives 30 × 60 × 1000 = 1,800,000 ms, ticking once per
        // second; "" or "0" shows the plain title instead. A non-numeric value makes parseLong
        // throw, and onCreate's catch then skips the remaining setup.
        if (timeoutMin != null) {
            if (timeoutMin.equals("") || timeoutMin.equals("0")) {
                title.setVisibility(View.VISIBLE);
                title.setText(Dialogs.getKnowledgeTestAlertTitle());

            } else {
                header_timer_text.setVisibility(View.VISIBLE);
                long millisecond = Long.parseLong(timeoutMin);
                myCountDownTimer = new MyCountDownTimer(millisecond * 60 * 1000, 1000);
                myCountDownTimer.start();
            }
        } else {
            title.setVisibility(View.VISIBLE);
            header_timer_text.setVisibility(View.GONE);
            title.setText(Dialogs.getKnowledgeTestAlertTitle());
        }
        rl_Question = (ScrollView) findViewById(R.id.rl_Question);
        rl_Result = (LinearLayout) findViewById(R.id.rl_Result);

        layoutInfo = findViewById(R.id.layoutInfo);
        tvWhatNew = findViewById(R.id.tvWhatNew);
        ivCloseInfo = findViewById(R.id.ivCloseInfo);

        ll_ListView = (LinearLayout) findViewById(R.id.ll_ListView);
        ll_TextBox = (LinearLayout) findViewById(R.id.ll_TextBox);

        tv_Question_Number = (TextView) findViewById(R.id.tv_Question_Number);
        tv_Question_Section = (TextView) findViewById(R.id.tv_Question_Section);
        tv_Section_text = (TextView) findViewById(R.id.tv_Section_text);

        tv_Question_Text = (TextView) findViewById(R.id.tv_Question_Text);

        tv_Outcome = (TextView) findViewById(R.id.tv_Outcome);
        tv_OverallScore = (TextView) findViewById(R.id.tv_OverallScore);
        tv_PassMarks = (TextView) findViewById(R.id.tv_PassMarks);

        knowledgetest_iv = (ImageView) findViewById(R.id.knowledgetest_iv);


        knowledgetest_iv_linear = (LinearLayout) findViewById(R.id.knowledgetest_iv_linear);


        knowledgetest_iv_right = (ImageView) findViewById(R.id.knowledgetest_iv_right);

        knowledgetest_ll_right = (LinearLayout) findViewById(R.id.knowledgetest_ll_right);


        // The three result labels use the app-wide typeface kept in Constants.
        tv_Outcome.setTypeface(Constants.appTypeface);
        tv_OverallScore.setTypeface(Constants.appTypeface);
        tv_PassMarks.setTypeface(Constants.appTypeface);


        lv_Options = (ListView) findViewById(R.id.lv_Options);
        lv_Options.setDivider(null);
        // Runs after ListView has updated its checked positions, so getCheckedItemPositions here
        // already reflects the tap being handled.
        lv_Options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Radio types record the 1-based row in SelectedRadioItems, clear every
                    // option's flag, then mark the checked row. In single-choice mode at most one
                    // position is checked, so only the tapped option ends up selected and its
                    // radio answer is set to the string "true".
                    if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 3 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 14 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 13 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 15) {
                        // Because onCreate prefilled the list, this size check holds and remove
                        // plus add at currentIndex replaces the entry without changing the list
                        // length. Example: tapping the third row while currentIndex is 4 stores
                        // "3" at index 4.
                        if (SelectedRadioItems.size() > 0) {


                            SelectedRadioItems.remove(currentIndex);
                            SelectedRadioItems.add(currentIndex, String.valueOf(position + 1));
                        } else {
                            SelectedRadioItems.add(currentIndex, String.valueOf(position + 1));
                        }

                        for (int i = 0; i < Constants.mQuestions.get(currentIndex).getOptions().size(); i++) {
                            Constants.mQuestions.get(currentIndex).getOptions().get(i).setSelected(false);
                        }

                        SparseBooleanArray checked = lv_Options.getCheckedItemPositions();

                        for (int i = 0; i < checked.size(); i++) {
                            int KeyID = checked.keyAt(i);

                            if (checked.valueAt(i)) {
                                PositionGlobal = KeyID;
                                boolean DrawableChecker = checked.get(PositionGlobal);
                                ValueGlobal = String.valueOf(DrawableChecker);


                                Constants.mQuestions.get(currentIndex).getOptions().get(PositionGlobal).setSelected(true);
                                Constants.mQuestions.get(currentIndex).setRadioAnswer(ValueGlobal);
                            }
                        }
                    } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 11 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 16) {
                        if (SelectedRadioItems.size() > 0) {

                            SelectedRadioItems.remove(currentIndex);
                            SelectedRadioItems.add(currentIndex, String.valueOf(position + 1));
                        } else {
                            SelectedRadioItems.add(currentIndex, String.valueOf(position + 1));
                        }
                        SparseBooleanArray checked = lv_Options.getCheckedItemPositions(); // getting all selected
                        final int itemCount = Constants.mQuestions.get(currentIndex).getOptions().size();

                        for (int i = 0; i < itemCount; i++)
                            Constants.mQuestions.get(currentIndex).getOptions().get(i).setSelected(false);

                        for (int i = 0; i < checked.size(); i++) {
                            int KeyID = checked.keyAt(i);
                            if (checked.valueAt(i)) {
                                Constants.mQuestions.get(currentIndex).getOptions().get(KeyID).setSelected(true);

                            }

                        }

                    } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 12) {
                        if (SelectedRadioItems.size() > 0) {


                            SelectedRadioItems.remove(currentIndex);
                            SelectedRadioItems.add(currentIndex, String.valueOf(position + 1));
                        } else {
                            SelectedRadioItems.add(currentIndex, String.valueOf(position + 1));
                        }

                        SparseBooleanArray checked = lv_Options.getCheckedItemPositions();

                        for (int i = 0; i < checked.size(); i++) {
                            int KeyID = checked.keyAt(i);
                            if (checked.valueAt(i)) {
                                final Option option = Constants.mQuestions.get(currentIndex).getOptions().get(KeyID);
                                option.setSelected(true);
                            }
                        }

                    } else {

                        if (SelectedRadioItems.size() > 0) {


                            SelectedRadioItems.remove(currentIndex);
                            SelectedRadioItems.add(currentIndex, String.valueOf(position + 1));
                        } else {
                            SelectedRadioItems.add(currentIndex, String.valueOf(position + 1));
                        }

                        for (int i = 0; i < Constants.mQuestions.get(currentIndex).getOptions().size(); i++) {
                            Constants.mQuestions.get(currentIndex).getOptions().get(i).setSelected(false);
                        }

                        SparseBooleanArray checked = lv_Options.getCheckedItemPositions();

                        for (int i = 0; i < checked.size(); i++) {
                            int KeyID = checked.keyAt(i);

                            if (checked.valueAt(i)) {
                                PositionGlobalTrueFalse = KeyID;
                                boolean DrawableChecker = checked.get(PositionGlobalTrueFalse);
                                ValueGlobalTrueFalse = String.valueOf(DrawableChecker);


                                Constants.mQuestions.get(currentIndex).getOptions().get(PositionGlobalTrueFalse).setSelected(true);
                                Constants.mQuestions.get(currentIndex).setRadioAnswer(ValueGlobalTrueFalse);
                            }


                        }
                    }
                } catch (Exception e) {
                    Log.e("exception 3", e.toString());
                }

            }
        });


        et_EnteredValue = (EditText) findViewById(R.id.et_EnteredValue);
        // Every edit copies the whole field text into the current question's user input.
        // processQuestions also calls setText when a number or text question is drawn, which fires
        // this listener and writes the stored value back unchanged.
        et_EnteredValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String value = et_EnteredValue.getText().toString();
                    Constants.mQuestions.get(currentIndex).setUserInput(value);
                } catch (Exception e) {
                    Log.e("exception 4", e.toString());
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        // Next, Previous and Finish are registered with this activity as listener, but onClick
        // acts only on Retake and Finish.
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);

        btn_previous = (Button) findViewById(R.id.btn_previous);
        btn_previous.setOnClickListener(this);

        btn_Finish = (Button) findViewById(R.id.btn_Finish);
        btn_Finish.setOnClickListener(this);

        btn_Finish.setText(Dialogs.getFinishBtn());

        btn_Retake = (Button) findViewById(R.id.btn_Retake);
        btn_Retake.setOnClickListener(this);

    }

    /**
     * Called once the result is shown. Takes the data of the first model whose name matches the
     * fixed label, ignoring case, and stops searching; the banner appears only if that data is not
     * empty. Listeners are attached whether or not a match was found.
     */
    public final void setUrlAndShowInfoView() {

        if (videoSeekModels != null && !videoSeekModels.isEmpty()) {
            for (VideoSeekModel videoSeekModel : (ArrayList<VideoSeekModel>) videoSeekModels) {
                if (videoSeekModel.CBTA_Name.equalsIgnoreCase("SurveyMonkey URL")) {
                    surveyMonkeyInfoURL = videoSeekModel.CBTA_Data;
                    if(!surveyMonkeyInfoURL.equalsIgnoreCase("")){
                        layoutInfo.setVisibility(View.VISIBLE);
                    }
                    break;

                }
            }
        }
        setListenersForInfo();

    }

    /**
     * Tapping the banner opens the link in a custom tab and posts the finish event without closing
     * this activity, because finishKnowledge gets false; the close icon only hides the banner.
     */
    public final void setListenersForInfo() {
        layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebUtils.showChromeCustomTab(KnowledgeTestActivity.this, surveyMonkeyInfoURL, false);
                finishKnowledge(false);
            }
        });
        ivCloseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutInfo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads the course identifier and hides both answer containers; an exception such as missing
     * extras is logged and leaves courseID null.
     */
    private void initApp() {
        try {
            courseID = getIntent().getExtras().getString("ProgramID");
            setLayoutsToInvisibale();
        } catch (Exception e) {
            Log.e("exception 5", e.toString());
        }

    }


    /**
     * Hides the list and text answer containers; processQuestions calls this first so that only
     * the container for the current type becomes visible again.
     */
    private void setLayoutsToInvisibale() {
        ll_ListView.setVisibility(View.GONE);
        ll_TextBox.setVisibility(View.GONE);
    }

    /**
     * Redraws the screen for currentIndex: navigation buttons, question and section headings, the
     * optional image and the answer views for the question type. Callers change currentIndex first
     * and then call this.
     */
    private void processQuestions() {
        try {
            setLayoutsToInvisibale();

            // Previous is hidden on the first question; on the last one Next is replaced by the
            // submit button.
            if (currentIndex == 0)
                hidePreviousButton();
            else
                showPreviousButton();
            if (currentIndex == Constants.mQuestions.size() - 1) {
                btn_next.setText(Messages.getBtnFinish());
                hideNextButton();
                showSubmitButton();
            } else {
                btn_next.setText(Messages.getBtnNextArrow());
                showNextButton();
                hideSubmitButton();
            }


            if (currentIndex < Constants.mQuestions.size()) {
                // Builds a counter such as Question 3 of 10 from the localised words, for index 2
                // in a list of 10.
                tv_Question_Number.setText(Messages.getQuestionText() + " " + (currentIndex + 1) + "  " + Messages.getOfWord() + " " + Constants.mQuestions.size());

                // Save the Section Numbers  and find maximum section number
                ArrayList<Integer> numbers = new ArrayList<Integer>();
                // Highest section number across all questions, used as the total in a heading like
                // Section 2 of 4. Collections.max throws on an empty list, and any exception here
                // falls back to 1.
                int maxSectionNumber;
                try {
                    for (int i = 0; i < Constants.mQuestions.size(); i++) {
                        numbers.add(Constants.mQuestions.get(i).getSectionNo());
                    }
                    int max1 = Collections.max(numbers);
                    System.out.println(max1);
                    maxSectionNumber = Collections.max(numbers);
                } catch (Exception e) {
                    e.printStackTrace();
                    maxSectionNumber = 1;
                }

                String sectionText, sectionHeading;

                if (Constants.mQuestions.get(currentIndex).getSectionText().equalsIgnoreCase(""))
                    sectionText = "";
                else
                    sectionText = Constants.mQuestions.get(currentIndex).getSectionText();

                // A random_kt_section value of 1 shows the section's own title; any other value
                // builds a numbered heading from the section number and the maximum.
                if (Constants.mQuestions.get(currentIndex).getRandom_kt_section() == 1)
                    sectionHeading = Constants.mQuestions.get(currentIndex).getSectionTitle();
                else
                    sectionHeading = Messages.getSectionText() + " " + Constants.mQuestions.get(currentIndex).getSectionNo() + " " + Messages.getOfWord() + " " + maxSectionNumber;

                // Rewrites inline colour styles into font elements, which Html.fromHtml renders.
                // Traced: an opening span with style color:#ff0000; becomes an opening font
                // element with color='#ff0000', and each closing span becomes a closing font. The
                // middle replace changes every semicolon followed by a double quote in the text,
                // not only those inside styles.
                sectionHeading = sectionHeading.replace("span style=\"color:", "font color='");
                sectionHeading = sectionHeading.replace(";\"", "'");
                sectionHeading = sectionHeading.replace("</span>", "</font>");


                try {
                    sectionText = sectionText.replace("span style=\"color:", "font color='");
                    sectionText = sectionText.replace(";\"", "'");
                    sectionText = sectionText.replace("</span>", "</font>");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_Question_Section.setText(Html.fromHtml(sectionHeading));

                try {
                    // Wrapped on its own so a failure on the section text does not stop the rest
                    // of the redraw.
                    tv_Section_text.setText(Html.fromHtml(sectionText));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The question text gets the same span-to-font rewrite and is trimmed before
                // parsing.
                String questionText = Constants.mQuestions.get(currentIndex).getQuestText();
                questionText = questionText.replace("span style=\"color:", "font color='");
                questionText = questionText.replace(";\"", "'");
                questionText = questionText.replace("</span>", "</font>");


                // Links in the question text are tappable and selectable, and web, email, phone
                // and map patterns are detected automatically.
                tv_Question_Text.setLinksClickable(true);
                tv_Question_Text.setMovementMethod(LinkMovementMethod.getInstance());
                tv_Question_Text.setTextIsSelectable(true);
                tv_Question_Text.setClickable(true);
                tv_Question_Text.setAutoLinkMask(Linkify.ALL);
                // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines.
                tv_Question_Text.setText(Html.fromHtml(questionText.trim(), Html.FROM_HTML_MODE_LEGACY));
                // Both image slots are hidden first so a previous question's image never carries
                // over; lv_Options is shown by default and hidden again only by the grouped radio
                // loader.
                knowledgetest_iv.setVisibility(View.GONE);
                knowledgetest_iv_linear.setVisibility(View.GONE);
                knowledgetest_ll_right.setVisibility(View.GONE);
                knowledgetest_iv_right.setVisibility(View.GONE);

                lv_Options.setVisibility(View.VISIBLE);
                // Hides the cached grouped-radio blocks built for any question;
                // loadListViewWithSignleChoiceRadioItemTypeBlank shows the current question's
                // block again if it exists.
                LinearLayout listParentLayout = findViewById(R.id.ll_listParent);
                for (int j = 0; j < listParentLayout.getChildCount(); j++)
                    if (listParentLayout.getChildAt(j) instanceof LinearLayout)
                        listParentLayout.getChildAt(j).setVisibility(View.GONE);

                // When quiz item run is 0 the question shows only its text, with no image and no
                // answer view.
                if (Constants.mQuestions.get(currentIndex).getQuizItemRun() != 0) {
                    try {
                        // An image is shown only if the item parameter contains .png, .jpg or
                        // .jpeg; image position 0 uses the main slot and any other value the
                        // right-hand slot. A null parameter throws here, is caught, and both slots
                        // stay hidden.
                        if (!Constants.mQuestions.get(currentIndex).getItemParam().contains(".png") && !Constants.mQuestions.get(currentIndex).getItemParam().contains(".jpg") && !Constants.mQuestions.get(currentIndex).getItemParam().contains(".jpeg")) {
                            knowledgetest_iv.setVisibility(View.GONE);
                            knowledgetest_iv_linear.setVisibility(View.GONE);
                            knowledgetest_ll_right.setVisibility(View.GONE);
                            knowledgetest_iv_right.setVisibility(View.GONE);
                        } else {
                            // Turns the stored item parameter into the URL handed to Glide.
                            String preAssignedURL = PreSignedURLClass.setupPreAssignedURL(KnowledgeTestActivity.this, Constants.mQuestions.get(currentIndex).getItemParam());

                            if (Constants.mQuestions.get(currentIndex).getImagePos() == 0) {

                                knowledgetest_iv.setVisibility(View.VISIBLE);
                                knowledgetest_iv_linear.setVisibility(View.VISIBLE);
                                pb_loading_img.setVisibility(View.VISIBLE);
                                knowledgetest_ll_right.setVisibility(View.GONE);
                                knowledgetest_iv_right.setVisibility(View.GONE);
                                pb_loading_right.setVisibility(View.GONE);

                                loadPhotoInImageView(preAssignedURL);
                            } else
                            {

                                knowledgetest_iv.setVisibility(View.GONE);
                                knowledgetest_iv_linear.setVisibility(View.GONE);
                                pb_loading_img.setVisibility(View.GONE);
                                knowledgetest_ll_right.setVisibility(View.VISIBLE);
                                knowledgetest_iv_right.setVisibility(View.VISIBLE);
                                pb_loading_right.setVisibility(View.VISIBLE);
                                loadPhotoInImageViewRight(preAssignedURL);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Each type code gets its own answer view; the same codes select the checks in
                    // NextButton and PreviousButton and the encoding in getJson, so a new type has
                    // to be added in all four places.
                    if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 1) //Single Choice
                    {

                        ll_ListView.setVisibility(View.VISIBLE);
                        // Single choice keeps its selection in the question's options through the
                        // final branch of the list click listener.
                        loadListViewWithSignleChoice(Constants.mQuestions.get(currentIndex).getOptions());

                    } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 3 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 14 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 13 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 15) //Single Choice Radio
                    {

                        ll_ListView.setVisibility(View.VISIBLE);
                        // Item blank mode 1 replaces the list with rows of radio buttons built
                        // once per question.
                        if (Constants.mQuestions.get(currentIndex).getItemBlankMode() == 1) {
                            loadListViewWithSignleChoiceRadioItemTypeBlank(currentIndex);
                        } else
                            loadListViewWithSignleChoiceRadio(Constants.mQuestions.get(currentIndex).getOptions());

                    } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 11 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 16) //Multiple Choice
                    {

                        ll_ListView.setVisibility(View.VISIBLE);

                        loadListViewWithMultiChoice(Constants.mQuestions.get(currentIndex).getOptions());

                    } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 12) //list Order B
                    {

                        ll_ListView.setVisibility(View.VISIBLE);
                        loadListViewWithOrderlistB(Constants.mQuestions.get(currentIndex).getOptions());

                    } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 4) //Numbers Only *
                    {

                        // Number and text questions share one EditText; the input type changes per
                        // question and the stored answer is restored, or the field is cleared when
                        // none exists.
                        et_EnteredValue.setInputType(InputType.TYPE_CLASS_NUMBER);

                        ll_TextBox.setVisibility(View.VISIBLE);
                        if (Constants.mQuestions.get(currentIndex).getUserInput() != null)
                            et_EnteredValue.setText(Constants.mQuestions.get(currentIndex).getUserInput());
                        else
                            et_EnteredValue.setText("");


                    } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 5) //Text Only*
                    {
                        et_EnteredValue.setInputType(InputType.TYPE_CLASS_TEXT);
                        ll_TextBox.setVisibility(View.VISIBLE);

                        if (Constants.mQuestions.get(currentIndex).getUserInput() != null)
                            et_EnteredValue.setText(Constants.mQuestions.get(currentIndex).getUserInput());
                        else
                            et_EnteredValue.setText("");
                    }
                }

            } else {
                Log.d(Constants.TAG, "Done");
            }

        } catch (Exception e) {
            Log.e("exception 7", e.toString());
        }
    }

    /**
     * Loads the image into the main slot with a one-second cross-fade, keeping the spinner up
     * until Glide reports success or failure. On failure the fallback drawable is loaded into the
     * same view and a no-photo message is shown; returning false from both callbacks leaves
     * Glide's normal handling in place.
     */
    public final void loadPhotoInImageView(String url) {
        pb_loading_img.setVisibility(View.VISIBLE);
        Glide.with(KnowledgeTestActivity.this).load(url).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                pb_loading_img.setVisibility(View.GONE);
                try {
                    Glide.with(KnowledgeTestActivity.this).load(R.drawable.internetconnectionimage).into(knowledgetest_iv);
                    showMessage(Messages.getNoPhoto());
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                pb_loading_img.setVisibility(View.GONE);
                return false;
            }
        }).crossFade(1000).into(knowledgetest_iv);
    }


    /**
     * Same flow as loadPhotoInImageView, but for the right-hand slot and its own spinner.
     */
    public final void loadPhotoInImageViewRight(String url) {
        pb_loading_right.setVisibility(View.VISIBLE);
        Glide.with(KnowledgeTestActivity.this).load(url).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                pb_loading_right.setVisibility(View.GONE);
                try {
                    Glide.with(KnowledgeTestActivity.this).load(R.drawable.internetconnectionimage).into(knowledgetest_iv_right);
                    showMessage(Messages.getNoPhoto());
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                pb_loading_right.setVisibility(View.GONE);
                return false;
            }
        }).crossFade(1000).into(knowledgetest_iv_right);
    }

    /**
     * Binds the question's own Option list in single-choice mode. clearChoices removes checks left
     * by the previous question, and the loop then re-checks options whose selected flag is set, so
     * returning to an answered question shows the earlier choice.
     */
    private void loadListViewWithSignleChoice(ArrayList optionsList) {
        try {
            ArrayList choices = new ArrayList();
            for (int i = 0; i < optionsList.size(); i++) {
                choices.add(((Option) optionsList.get(i)).getText());
            }
            // The adapter receives the Option objects themselves, not the text list built just
            // above.
            OptionsTrueFalseAdapter adapter = new OptionsTrueFalseAdapter(KnowledgeTestActivity.this, optionsList);
            lv_Options.setAdapter(adapter);
            lv_Options.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lv_Options.clearChoices();
            Ut.setListViewHeightBasedOnChildren(lv_Options);
            if (true) {
                for (int i = 0; i < optionsList.size(); i++) {
                    if (((Option) optionsList.get(i)).isSelected()) {
                        lv_Options.setItemChecked(i, true);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("exception 8", e.toString());
        }

    }

    /**
     * Same as single choice, except that an empty option list first gets one placeholder option
     * with text "none". The placeholder is added to the question's own list, so it is still there
     * on later visits.
     */
    public final void loadListViewWithSignleChoiceRadio(ArrayList optionsList) {
        try {
            ArrayList choices = new ArrayList();
            for (int i = 0; i < optionsList.size(); i++) {
                choices.add(((Option) optionsList.get(i)).getText());
            }
            if (optionsList.size() == 0) {
                optionsList.add(new Option(0, "none"));
            }
            OptionsTrueFalseAdapter adapter = new OptionsTrueFalseAdapter(KnowledgeTestActivity.this, optionsList);
            lv_Options.setAdapter(adapter);
            lv_Options.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lv_Options.clearChoices();
            Ut.setListViewHeightBasedOnChildren(lv_Options);
            if (true) {
                for (int i = 0; i < optionsList.size(); i++) {
                    if (((Option) optionsList.get(i)).isSelected()) {
                        lv_Options.setItemChecked(i, true);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("exception 9", e.toString());
        }

    }

    /**
     * Draws item-blank questions as lettered rows of radio buttons. The first option's text lists
     * row sizes separated by colons, so "2:3" gives row A with the next two options and row B with
     * the three after them. Each question's block is a LinearLayout tagged with its index and kept
     * in ll_listParent, so returning shows the same buttons with their checks instead of
     * rebuilding them.
     */
    public final void loadListViewWithSignleChoiceRadioItemTypeBlank(int currentIndex) {
        try {
            lv_Options.setVisibility(View.GONE);
            LinearLayout listParentLayout = findViewById(R.id.ll_listParent);
            boolean created = false;
            LinearLayout lv;
            // Shows this question's block if one exists and hides the others; the cast expects
            // every LinearLayout child of the parent to carry an Integer tag.
            for (int j = 0; j < listParentLayout.getChildCount(); j++) {
                View view = listParentLayout.getChildAt(j);
                if (view instanceof LinearLayout) {
                    lv = (LinearLayout) view;
                    if ((int) lv.getTag() == currentIndex) {
                        created = true;
                        lv.setVisibility(View.VISIBLE);
                    } else lv.setVisibility(View.GONE);
                }
            }
            if (!created) {
                lv = new LinearLayout(KnowledgeTestActivity.this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lv.setLayoutParams(params);
                lv.setTag(currentIndex);
                lv.setOrientation(LinearLayout.VERTICAL);
                listParentLayout.addView(lv);
                // allOptions is a working copy: after each row is built, that row's options are
                // removed from its front, so get(k) always starts at the next row's first option.
                ArrayList<Option> allOptions = new ArrayList<>(), selectedOption = new ArrayList<>();
                for (Option option : Constants.mQuestions.get(currentIndex).getOptions())
                    allOptions.add(option);
                // the first option holds the group sizes separated by ':'
                String[] items = String.valueOf(allOptions.get(0).getText()).split(":");
                for (int i = 0; i < items.length; i++) {
                    items[i] = items[i].trim();
                }
                // Drops the size-string entry, so the working copy now begins with the first real
                // option.
                allOptions.remove(0);
                for (int i = 0; i < items.length; i++) {
                    LinearLayout llgroup = new LinearLayout(KnowledgeTestActivity.this);
                    llgroup.setOrientation(LinearLayout.HORIZONTAL);
                    // Even rows (A, C, ...) get the light background, which stripes the rows.
                    if(i%2 ==0)
                        llgroup.setBackgroundColor(getResources().getColor(R.color.background_color_light));
                    llgroup.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    final RadioGroup rg = new RadioGroup(KnowledgeTestActivity.this);
                    rg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    rg.setOrientation(LinearLayout.HORIZONTAL);
                    int padding = getResources().getDimensionPixelOffset(R.dimen.setting_drawable_padding);
                    rg.setPadding(padding, padding, padding, padding);
                    TextViewThemeIxdeTec tv = new TextViewThemeIxdeTec(KnowledgeTestActivity.this);
                    tv.setText(getAlphabetFromInt(i) + " -");
                    tv.setPadding(padding / 2, 0, 0, 0);
                    tv.setTextPosition(3);
                    tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    llgroup.addView(tv);
                    llgroup.addView(rg);
                    // Integer.valueOf throws on a non-numeric size, which ends drawing at that row
                    // through the outer catch.
                    for (int k = 0; k < Integer.valueOf(items[i]); k++) {
                        RadioButtonCustom rb = new RadioButtonCustom(KnowledgeTestActivity.this);
                        rb.setLayoutParams(new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                        rb.setText(allOptions.get(k).getText());
                        rb.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.setting_drawable_padding), 0);
                        // Index of this button's option in the full option list, where index 0 is
                        // the size string. For "2:3", row A gives 1 and 2, and row B gives 2 + 1 +
                        // 0 = 3 up to 5.
                        final int optionPosition = getItemsInGroup(items, i) + 1 + k;
                        // The RadioGroup unchecks the previous button when another is chosen, and
                        // this listener fires for both buttons, so at most one option flag per row
                        // stays set.
                        rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if (b) {
                                    Constants.mQuestions.get(currentIndex).getOptions().get(optionPosition).setSelected(true);
                                } else {
                                    Constants.mQuestions.get(currentIndex).getOptions().get(optionPosition).setSelected(false);
                                }
                            }
                        });
                        rg.addView(rb);
                        selectedOption.add(allOptions.get(k));
                    }

                    // Removes this row's options from the front of the working copy, walking
                    // backwards so the lower indexes stay valid while removing.
                    for (int k = Integer.valueOf(items[i]) - 1; k >= 0; k--) {
                        allOptions.remove(k);
                    }

                    lv.addView(llgroup);

                }
            }

        } catch (Exception e) {
            Log.e("exception 10", e.toString());
        }
    }

    /**
     * Returns the number of options in all rows before index, the sum of the first index sizes.
     * Example: sizes "2", "3", "1" and index 2 give 5; index 0 gives 0.
     */
    public final int getItemsInGroup(String[] items, int index) {
        if (index == 0) return 0;
        int count = 0;
        for (int i = 0; i < index; i++)
            count += Integer.valueOf(items[i]);
        return count;
    }

    /**
     * Maps row numbers 0 to 6 to the letters A to G; any other number, including 7 and above,
     * yields "A".
     */
    public final String getAlphabetFromInt(int num) {
        String str = "A";
        switch (num) {
            case 1:
                str = "B";
                break;
            case 2:
                str = "C";
                break;
            case 3:
                str = "D";
                break;
            case 4:
                str = "E";
                break;
            case 5:
                str = "F";
                break;
            case 6:
                str = "G";
                break;
        }
        return str;
    }

    /**
     * Multi-choice questions use a plain ArrayAdapter of option texts in multiple-choice mode,
     * restoring every previously selected option as a checked row.
     */
    private void loadListViewWithMultiChoice(ArrayList optionsList) {
        try {
            ArrayList choices = new ArrayList();
            for (int i = 0; i < optionsList.size(); i++) {
                choices.add(((Option) optionsList.get(i)).getText().toString());
            }
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.my_simple_list_item_multiple_choice, choices);
            lv_Options.setAdapter(adapter);
            lv_Options.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lv_Options.clearChoices();
            Ut.setListViewHeightBasedOnChildren(lv_Options);
            if (true) {
                for (int i = 0; i < optionsList.size(); i++) {
                    if (((Option) optionsList.get(i)).isSelected()) {
                        lv_Options.setItemChecked(i, true);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("exception 11", e.toString());
        }

    }

    /**
     * Shows an ordered-list question through NumberInCheckBoxAdapter. Option texts equal to any of
     * the listed literals are left out of the displayed choices. A saved order such as "[2, 1, 3]"
     * is stripped of brackets and spaces and split into "2", "1", "3" for the adapter to restore;
     * an empty saved order starts a fresh adapter.
     */
    public final void loadListViewWithOrderlistB(ArrayList optionsList) {
        try {
            ArrayList choices = new ArrayList();
            for (int i = 0; i < optionsList.size(); i++) {
                String str = ((Option) optionsList.get(i)).getText().toString();
                if (!str.equalsIgnoreCase("4") && !str.equalsIgnoreCase(String.valueOf(4)) && !str.equalsIgnoreCase("2") && !str.equalsIgnoreCase(String.valueOf(2)) && !str.equalsIgnoreCase(String.valueOf(7)) && !str.equalsIgnoreCase("Unsel") && !str.equalsIgnoreCase("3") && !str.equalsIgnoreCase("7") && !str.equalsIgnoreCase("6") && !str.equalsIgnoreCase("5")) {
                    choices.add(str);
                }
            }
            if (!Constants.mQuestions.get(currentIndex).orderListAnswers.equalsIgnoreCase("")) {
                ArrayList<String> list = new ArrayList();
                String[] ary = Constants.mQuestions.get(currentIndex).orderListAnswers.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "").split(",");
                try {
                    for (int j = 0; j < ary.length; j++) {
                        list.add(ary[j]);
                    }
                } catch (Exception e) {
                    Log.e("exception 12", e.toString());
                }
                numberAdapter = new NumberInCheckBoxAdapter(this, choices, list);
            } else {
                numberAdapter = new NumberInCheckBoxAdapter(this, choices);
            }

            lv_Options.setAdapter(numberAdapter);
            lv_Options.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lv_Options.clearChoices();
            Ut.setListViewHeightBasedOnChildren(lv_Options);
            if (true) {
                for (int i = 0; i < optionsList.size(); i++) {
                    if (((Option) optionsList.get(i)).isSelected()) {
                        lv_Options.setItemChecked(i, true);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("exception 13", e.toString());
        }

    }

    /**
     * Builds the "Section Data" JSON by string concatenation, with one or more entries per
     * answered question.
     */
    private String getJson() {
        // Separators are added as each entry is written: an entry gets a trailing comma unless its
        // question is the last in the list, and a comma still left at the end is removed before
        // the closing brackets. Only questions with a non-zero quiz item run contribute.
        String finalJson = "{\"Section Data\":[";

        for (int i = 0; i < Constants.mQuestions.size(); i++) {
            if (Constants.mQuestions.get(i).getQuizItemRun() != 0) {
                // Type 2 encodes OptionNo 0 when the first option is selected and 1 otherwise.
                if (Constants.mQuestions.get(i).getQuestionTpye() == 2) {
                    // TrueFalse
                    finalJson += "{";
                    finalJson += "\"" + "ItemNo" + "\":" + Constants.mQuestions.get(i).getQuestionID() + ",";
                    if (Constants.mQuestions.get(i).getOptions().get(0).isSelected())
                        finalJson += "\"" + "OptionNo" + "\":" + "0" + ",";
                    else
                        finalJson += "\"" + "OptionNo" + "\":" + "1" + ",";
                    finalJson += "\"" + "Section" + "\":" + "\"" + Constants.mQuestions.get(i).getSectionNo() + "\"";
                    finalJson += "}";
                    if (i < Constants.mQuestions.size() - 1)
                        finalJson += ",";

                } else if (Constants.mQuestions.get(i).getQuestionTpye() == 3 || Constants.mQuestions.get(i).getQuestionTpye() == 14 || Constants.mQuestions.get(i).getQuestionTpye() == 13 || Constants.mQuestions.get(i).getQuestionTpye() == 15) {
                    // Item blank mode writes one entry per selected real option, where OptionNo is
                    // its position inside its row and Answer is the 1-based row number.
                    if (Constants.mQuestions.get(i).getItemBlankMode() == 1) {
                        String[] items = String.valueOf(Constants.mQuestions.get(i).getOptions().get(0).getText()).split(":");
                        for (int j = 0; j < items.length; j++) {
                            items[j] = items[j].trim();
                        }
                        // This removes the size-string entry from a copy of the question's option
                        // list, so in the copy position 0 is the first real option. The count below
                        // relies on this shift, because it counts from 1 over real options only.
                        ArrayList<Option> blankOptions = new ArrayList<>(Constants.mQuestions.get(i).getOptions());
                        blankOptions.remove(0);
                        // count is the 1-based position among real options and index the row
                        // number, raised after each selected option, so each row is expected to
                        // hold one selection, in row order. Traced for "2:3" with a2 and b1
                        // chosen: a2 has count 2, index 1, OptionNo 2 - 0 = 2, Answer 1; b1 has
                        // count 3, index 2, OptionNo 3 - 2 = 1, Answer 2.
                        int count = 0, index = 1;
                        for (Option option : blankOptions) {
                            count++;
                            if (option.isSelected()) {
                                finalJson += "{";
                                finalJson += "\"" + "ItemNo" + "\":" + Constants.mQuestions.get(i).getQuestionID() + ",";
                                finalJson += "\"" + "OptionNo" + "\":" + (count - getItemsInGroup(items, index - 1)) + ",";
                                finalJson += "\"" + "Answer" + "\":" + index + ",";
                                finalJson += "\"" + "Section" + "\":" + "\"" + Constants.mQuestions.get(i).getSectionNo() + "\"";
                                finalJson += "},";
                                index++;
                            }
                        }
                        // Removes the last character, which is the comma after the final entry
                        // when at least one option was selected.
                        finalJson = finalJson.substring(0, finalJson.length() - 1);
                    } else {
                        // Ordinary radio questions send the 1-based selected option, or 0 if none,
                        // and the stored radio answer as a string.
                        finalJson += "{";
                        finalJson += "\"" + "ItemNo" + "\":" + Constants.mQuestions.get(i).getQuestionID() + ",";
                        finalJson += "\"" + "OptionNo" + "\":" + getSelectedRadioChoice(Constants.mQuestions.get(i).getOptions()) + ",";
                        finalJson += "\"" + "Answer" + "\":" + "\"" + Constants.mQuestions.get(i).getRadioAnswer() + "\",";
                        finalJson += "\"" + "Section" + "\":" + "\"" + Constants.mQuestions.get(i).getSectionNo() + "\"";
                        finalJson += "}";
                    }
                    if (i < Constants.mQuestions.size() - 1)
                        finalJson += ",";
                } else if (Constants.mQuestions.get(i).getQuestionTpye() == 1) {
                    //SingleChoice
                    finalJson += "{";
                    finalJson += "\"" + "ItemNo" + "\":" + Constants.mQuestions.get(i).getQuestionID() + ",";
                    finalJson += "\"" + "OptionNo" + "\":" + getSelectedRadioChoice(Constants.mQuestions.get(i).getOptions()) + ",";
                    finalJson += "\"" + "Answer" + "\":" + "\"" + Constants.mQuestions.get(i).getRadioAnswer() + "\",";
                    finalJson += "\"" + "Section" + "\":" + "\"" + Constants.mQuestions.get(i).getSectionNo() + "\"";
                    finalJson += "}";
                    if (i < Constants.mQuestions.size() - 1)
                        finalJson += ",";
                } else if (Constants.mQuestions.get(i).getQuestionTpye() == 11 || Constants.mQuestions.get(i).getQuestionTpye() == 16) {
                    //Multi Choice
                    countofSelectedOption = 0;
                    // Multi-choice sends a header entry with SubItemNo 0 and an empty answer,
                    // followed by one Checked entry per selected option with SubItemNo 1, 2, ...
                    // and its 1-based OptionNo.
                    finalJson += "{";
                    finalJson += "\"" + "ItemNo" + "\":" + Constants.mQuestions.get(i).getQuestionID() + ",";
                    finalJson += "\"" + "SubItemNo" + "\":" + 0 + ",";
                    finalJson += "\"" + "OptionNo" + "\":" + 0 + ",";
                    finalJson += "\"" + "Answer" + "\":" + "\"" + "\",";
                    finalJson += "\"" + "Section" + "\":" + "\"" + Constants.mQuestions.get(i).getSectionNo() + "\"";
                    finalJson += "},";
                    for (int j = 0; j < Constants.mQuestions.get(i).getOptions().size(); j++)
                        if (Constants.mQuestions.get(i).getOptions().get(j).isSelected())
                            countofSelectedOption++;
                    int count = 1;

                    for (int j = 0; j < Constants.mQuestions.get(i).getOptions().size(); j++) {
                        if (Constants.mQuestions.get(i).getOptions().get(j).isSelected()) {
                            finalJson += "{";
                            finalJson += "\"" + "ItemNo" + "\":" + Constants.mQuestions.get(i).getQuestionID() + ",";
                            finalJson += "\"" + "SubItemNo" + "\":" + count + ",";
                            finalJson += "\"" + "OptionNo" + "\":" + (j + 1) + ",";
                            finalJson += "\"" + "Answer" + "\":" + "\"" + "Checked" + "\",";
                            finalJson += "\"" + "Section" + "\":" + "\"" + Constants.mQuestions.get(i).getSectionNo() + "\"";

                            // countofSelectedOption counts down the selected options still to
                            // write; the last one closes without a comma and adds the
                            // between-question separator instead. Example: options 2 and 4 of four
                            // selected give SubItemNo 1 with OptionNo 2 and SubItemNo 2 with
                            // OptionNo 4.
                            countofSelectedOption--;
                            if (countofSelectedOption != 0)
                                finalJson += "},";
                            else {
                                finalJson += "}";
                                if (i < Constants.mQuestions.size() - 1)
                                    finalJson += ",";
                            }
                            count++;
                        }
                    }
                } else if (Constants.mQuestions.get(i).getQuestionTpye() == 12) {
                    //List Order B
                    finalJson += "{";
                    // The ordered list sends a header entry, then one entry per position in the
                    // saved order string, with OptionNo the position and Answer the unquoted value
                    // there; "[2, 1, 3]" gives OptionNo 1, 2, 3 with Answer 2, 1, 3.
                    finalJson += "\"" + "ItemNo" + "\":" + Constants.mQuestions.get(i).getQuestionID() + ",";
                    finalJson += "\"" + "SubItemNo" + "\":" + 0 + ",";
                    finalJson += "\"" + "OptionNo" + "\":" + 0 + ",";
                    finalJson += "\"" + "Answer" + "\":" + "\"" + "\",";
                    finalJson += "\"" + "Section" + "\":" + "\"" + Constants.mQuestions.get(i).getSectionNo() + "\"";
                    finalJson += "},";
                    ArrayList list = new ArrayList();
                    String[] ary = Constants.mQuestions.get(i).orderListAnswers.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "").split(",");
                    try {
                        for (int j = 0; j < ary.length; j++) {
                            list.add(ary[j]);
                        }
                    } catch (Exception e) {
                        Log.e("exception 14", e.toString());
                    }

                    int count = 1;

                    for (int j = 0; j < list.size(); j++) {
                        finalJson += "{";
                        finalJson += "\"" + "ItemNo" + "\":" + Constants.mQuestions.get(i).getQuestionID() + ",";
                        finalJson += "\"" + "SubItemNo" + "\":" + count + ",";
                        finalJson += "\"" + "OptionNo" + "\":" + (j + 1) + ",";
                        finalJson += "\"" + "Answer" + "\":" + list.get(j) + ",";
                        finalJson += "\"" + "Section" + "\":" + "\"" + Constants.mQuestions.get(i).getSectionNo() + "\"";

                        finalJson += "},";
                        count++;

                    }
                    list.clear();
                    // Every ordered-list entry ends with a comma, which serves as the separator to
                    // the next question; only on the last question is it cut.
                    if (i == Constants.mQuestions.size() - 1)
                        finalJson = finalJson.substring(0, finalJson.length() - 1);
                } else if (Constants.mQuestions.get(i).getQuestionTpye() == 5) //Text Only*
                {
                    finalJson += "{";
                    finalJson += "\"" + "ItemNo" + "\":" + Constants.mQuestions.get(i).getQuestionID() + ",";
                    // JSONObject.quote escapes quotes, backslashes and control characters in the
                    // free text; a null input is sent as the string "null" because of
                    // String.valueOf.
                    finalJson += "\"" + "Answer" + "\":" + JSONObject.quote(String.valueOf(Constants.mQuestions.get(i).getUserInput())) + ",";
                    finalJson += "\"" + "Section" + "\":" + "\"" + Constants.mQuestions.get(i).getSectionNo() + "\"";
                    finalJson += "}";
                    if (i < Constants.mQuestions.size() - 1)
                        finalJson += ",";
                }
            }

        }

        // Catches a dangling separator, for example when the last question has quiz item run 0 and
        // the entry before it already ended with a comma.
        if (finalJson.endsWith(","))
            finalJson = finalJson.substring(0, finalJson.length() - 1);
        finalJson += "]}";
        Log.d(Constants.TAG + ": IT Json", finalJson);

        return finalJson;

    }

    /**
     * Returns the 1-based position of the first selected option, or 0 if none is selected.
     * Example: only index 2 selected gives 3.
     */
    private int getSelectedRadioChoice(ArrayList optionList) {
        int index = 0;
        for (int i = 0; i < optionList.size(); i++) {
            if (((Option) optionList.get(i)).isSelected()) {
                index = i + 1;
                break;
            }
        }
        return index;
    }

    /**
     * Posts the encoded answers as the form field SectionData to the TestInfo endpoint, whose path
     * carries the user ID, the course ID and the program selection timestamp. The reply is handled
     * in PostResponseTask.onPostExecute.
     */
    public final void postToServer() {

        try {
            String URL;
            URL = DownloadBaseData.read_CBT_HF_URL() + "AppTraining.ashx/" + "TestInfo" + "/" + getUS_USER_ID() + "/" + courseID + "/" + Constants.DateTimeAfterSelectProgram;

            String SectionData = getJson();
            // A one-pair form body, URL-encoded later by the task.
            List nameValuePairs = new ArrayList(1);
            nameValuePairs.add(new BasicNameValuePair("SectionData", SectionData));
            postResponse(URL, nameValuePairs);
        } catch (Exception e) {
            Log.e("exception 16", e.toString());
        }
    }

    /**
     * Retake returns to the first question without clearing stored answers, so every earlier
     * selection is shown again. Finish posts the finish event and closes.
     */
    @Override
    public void onClick(View clicked) {
        switch (clicked.getId()) {
            case R.id.btn_Retake:
                try {
                    currentIndex = 0;
                    rl_Result.setVisibility(View.GONE);
                    rl_Question.setVisibility(View.VISIBLE);
                    processQuestions();
                } catch (Exception e) {
                    Log.e("exception 17", e.toString());
                }

                break;
            case R.id.btn_Finish:
                finishKnowledge(true);
                break;
        }

    }

    /**
     * Raises the refresh flag for the program list, posts the finish event in the background and,
     * when finish is true, closes without waiting for the request. Exceptions from posting are
     * printed so closing still happens.
     */
    public final void finishKnowledge(boolean finish) {
        Constants.refreshSelectProgramList = true;
        try {
            EndKnowledgeToServer();
        } catch (Exception e) {
            e.printStackTrace();

        }
        if(finish)
            finish();
    }

    /**
     * On Yes, a network check runs and its onPostExecute callback decides between the timeout
     * dialog and submission; No only records the choice.
     */
    private void showFinishDialog() {
        CustomDialogs.showYesNoDialog(KnowledgeTestActivity.this, Dialogs.getFinishKnowledgeTestAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                // NetworkStatus receives both the application context and this activity; of its
                // callbacks only onPostExecute does work.
                NetworkStatus networkStatus = new NetworkStatus(getApplicationContext(), KnowledgeTestActivity.this);
                networkStatus.setNetworkStatusListener(new NetworkStatusListener() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void doInBackground() {

                    }

                    @Override
                    public void onPostExecute() {
                        // Both times are parsed with the same HH:mm:ss format, so each lands on
                        // the same base date and the comparison is by time of day only. Example:
                        // expiry 14:30:00 and now 14:31:05 is after, so the timeout dialog closes
                        // the test on OK and nothing is submitted. An unparseable expiry leaves
                        // expireDateKT null and skips the check.
                        Date expireDateKT = null;
                        try {
                            expireDateKT = new SimpleDateFormat("HH:mm:ss").parse(expireDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        if (expireDateKT != null) {
                            Calendar now = Calendar.getInstance();
                            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                            String timeString = format.format(now.getTime());

                            Date currentTime = null;
                            try {
                                currentTime = format.parse(timeString);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (currentTime.after(expireDateKT)) {
                                AlertDialogIxdeTec timeoutDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(KnowledgeTestActivity.this,
                                        R.style.AppDialogTheme));
                                timeoutDialog.setCancelable(false);
                                timeoutDialog.setTitle(Dialogs.getTimeOutAlertTitle());
                                timeoutDialog.setMessage(Dialogs.getTimeOutAlertMessage());
                                timeoutDialog.setPositiveButton(Dialogs.getBtnOk(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        timeoutDialog.dismiss();
                                        finish();
                                    }
                                });
                                timeoutDialog.show();
                                return;
                            }
                        }

                        //Submit Request
                        rl_Question.setVisibility(View.INVISIBLE);
                        // The question panel was just set INVISIBLE, which hides it while the
                        // request runs but keeps its space in the layout.
                        postToServer();
                    }
                });
                networkStatus.checkStatus();
            }

            @Override
            public void onNoClicked() {
                ValidationFinishButton = 1;
            }
        });
    }

    /**
     * network request
     **/
    public void postResponse(String url, List valuePairs) {
        // Stores the request in the shared fields and runs PostResponseTask on the thread-pool
        // executor, so it does not queue behind other AsyncTasks on the serial executor.
        try {
            postURL = url;
            postNameValuePairs = valuePairs;
            PostResponseTask irt = new PostResponseTask();
            irt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Sends the answer POST on a background thread and hands the raw reply to afterPostAction on
     * the main thread, or shows the submit error dialog when no reply arrived.
     */
    public class PostResponseTask extends AsyncTask<Object, Void, Void> {
        @Override
        public void onPreExecute() {
            Ut.showLoader(KnowledgeTestActivity.this);
        }

        @Override
        public Void doInBackground(Object... params) {
            try {
                // Cleared first so that any exception below leaves null, which onPostExecute
                // treats as failure.
                recentResponse = null;
                HttpClient httpClient = new DefaultHttpClient();
                // Only spaces are percent-encoded; other characters in the path segments are sent
                // as they are.
                postURL = postURL.replace(" ", "%20");
                HttpPost httppost = new HttpPost(postURL);
                try {
                    // A missing body is replaced by PostEvent=Null, so the POST always carries a
                    // form entity.
                    if (postNameValuePairs == null) {
                        postNameValuePairs = new ArrayList(1);
                        postNameValuePairs.add(new BasicNameValuePair("PostEvent", "Null"));
                    }
                    // UrlEncodedFormEntity encodes the pairs as an
                    // application/x-www-form-urlencoded body using the library's default charset.
                    httppost.setEntity(new UrlEncodedFormEntity(postNameValuePairs));

                    // Execute HTTP Post Request
                    HttpResponse response = httpClient.execute(httppost);
                    // getting response
                    recentResponse = EntityUtils.toString(response.getEntity(), "UTF-8");
                    Log.d(Constants.TAG, "name value: " + postNameValuePairs);

                    Log.d(Constants.TAG, "Post URL: " + postURL);

                    Log.d(Constants.TAG, "Response: " + recentResponse);

                } catch (ClientProtocolException e) {
                    Log.e("exception", e.toString());
                } catch (IOException e) {
                    Log.e("exception", e.toString());
                } finally {
                    // Runs whether or not the request failed, releasing the client's connections.
                    httpClient.getConnectionManager().shutdown();
                }
            } catch (Exception e) {
                Log.e("exception", e.toString());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            Ut.hideLoader();
            // A null reply covers network errors and exceptions in the background step; the error
            // dialog closes the activity on OK.
            if (recentResponse == null) {
                knowledgeTestResponseErrorDialog();
                return;
            }
            try {
                // Exceptions while showing the result are logged so the main thread keeps running.
                afterPostAction(recentResponse);
            } catch (Exception e) {
                Log.e("exception", e.toString());
            }
        }
    }


    /**
     * Counts down the test time limit, rewriting the header text on every tick.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into hours, minutes and seconds. Example: 3,725,000 ms
            // gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, shown as 01:02:05.
            String hms = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            header_timer_text.setText(hms);
        }


        @Override
        public void onFinish() {
            // Shows the expiry alert only while timeoutMin still denotes a limit.
            if (timeoutMin != null) {
                if (!timeoutMin.equals("") && !timeoutMin.equals("0"))
                    ShowTimeExpiredAlert();
            }
        }

    }

    /**
     * Posts PostEvent=Finish to the Knowledge endpoint with the same user, course and timestamp
     * segments as the TestInfo request.
     */
    public final void EndKnowledgeToServer() {
        try {
            String URL = DownloadBaseData.read_CBT_HF_URL() + "AppTraining.ashx/" + "Knowledge" + "/" + getUS_USER_ID() + "/" + courseID + "/" + Constants.DateTimeAfterSelectProgram;

            List nameValuePairs = new ArrayList(1);
            nameValuePairs.add(new BasicNameValuePair("PostEvent", "Finish"));
            postFinishToKnowledgeTest(URL, nameValuePairs);
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

    }

    /**
     * Overwrites the shared request fields before PostEndTask starts, so it reads this URL and
     * body.
     */
    public void postFinishToKnowledgeTest(String url, List valuePairs) {
        try {
            postURL = url;
            postNameValuePairs = valuePairs;
            TaskHelper.execute(new PostEndTask());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Same request flow as PostResponseTask, but onPreExecute and onPostExecute are empty; the
     * reply is only logged, and protocol and IO errors are dropped silently.
     */
    public class PostEndTask extends AsyncTask<Object, Void, Void> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Object... params) {
            try {
                recentResponse = null;
                HttpClient httpClient = new DefaultHttpClient();
                postURL = postURL.replace(" ", "%20");
                HttpPost httppost = new HttpPost(postURL);
                try {
                    if (postNameValuePairs == null) {
                        postNameValuePairs = new ArrayList(1);
                        postNameValuePairs.add(new BasicNameValuePair("PostEvent", "Null"));
                    }
                    httppost.setEntity(new UrlEncodedFormEntity(postNameValuePairs));

                    // Execute HTTP Post Request
                    HttpResponse response = httpClient.execute(httppost);
                    // getting response
                    recentResponse = EntityUtils.toString(response.getEntity(), "UTF-8");
                    Log.d("name value: ", "" + postNameValuePairs);

                    Log.d("Post URL: ", postURL);

                    Log.d("Response: ", recentResponse);

                } catch (ClientProtocolException e) {
                } catch (IOException e) {

                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            } catch (Exception e) {
                Log.e("exception", e.toString());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
        }
    }

    /**
     * Switches to the result panel, offers the info link, hides navigation and stops the timer,
     * then reads the result JSON. PassPercent false shows raw marks and true shows percentages.
     * After either display the finish event is posted; a missing key or malformed body raises
     * JSONException and shows the error dialog instead, without posting the finish event.
     */
    private void afterPostAction(String response) {
        try {
            //Verify response
            rl_Question.setVisibility(View.GONE);
            rl_Result.setVisibility(View.VISIBLE);
            setUrlAndShowInfoView();
            hideNextButton();
            hidePreviousButton();
            hideSubmitButton();
            // The timer is null when no limit was set, hence the try block.
            try {
                header_timer_text.setText("");
                myCountDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean PassPercent;
            try {
                JSONObject mJsonObject = new JSONObject(response);
                PassPercent = mJsonObject.getBoolean("PassPercent");
                Log.e("Pass Percent", "" + PassPercent);
                // Raw-mark display. Example: OverallScore 7 and MaximumMark 10 give Test Score:
                // 7/10, and the pass line shows the PassScore string as received.
                if (!PassPercent) {
                    String Outcome, OverallScore, passscore;
                    int ktitemsyes;

                    int PassMark = mJsonObject.getInt("PassMark");
                    int MaximumMark = mJsonObject.getInt("MaximumMark");
                    ktitemsyes = mJsonObject.getInt("OverallScore");
                    passscore = mJsonObject.getString("PassScore");

                    // Outcome text equal to Pass, ignoring case, is coloured green and gets the
                    // pass image; any other outcome is red with the fail image.
                    if ((mJsonObject.getString("KnowledgeTestOutcome")).equalsIgnoreCase("Pass")) {
                        Outcome = "<font color=\"#00b16a\">" + (mJsonObject.getString("KnowledgeTestOutcome")) + "</font>";
                        OverallScore = "Test Score: " + ktitemsyes + "/" + MaximumMark;
                        ((ImageView) findViewById(R.id.result_iv_pass_fail)).setImageResource(2131231761);
                    } else {
                        Outcome = "<font color=\"#f35a5a\">" + (mJsonObject.getString("KnowledgeTestOutcome")) + "</font>";
                        OverallScore = "Test Score: " + ktitemsyes + "/" + MaximumMark;
                        ((ImageView) findViewById(R.id.result_iv_pass_fail)).setImageResource(2131231282);
                    }
                    String Passs_Marks = Dialogs.getPassMarks() + " :" + passscore;
                    tv_Outcome.setText(Html.fromHtml(Outcome));
                    tv_OverallScore.setText(Html.fromHtml(OverallScore));
                    tv_PassMarks.setText(Html.fromHtml(Passs_Marks));
                } else {
                    // Percentage display: for example OverallScore 80 and PassMark 70 appear as
                    // the localised labels followed by :80% and :70%.
                    String Outcome;
                    if ((mJsonObject.getString("KnowledgeTestOutcome")).equalsIgnoreCase("Pass")) {
                        Outcome = "<font color=\"#00b16a\">" + (mJsonObject.getString("KnowledgeTestOutcome")) + "</font>";
                        ((ImageView) findViewById(R.id.result_iv_pass_fail)).setImageResource(2131231761);
                    } else {
                        Outcome = "<font color=\"#f35a5a\">" + (mJsonObject.getString("KnowledgeTestOutcome")) + "</font>";
                        ((ImageView) findViewById(R.id.result_iv_pass_fail)).setImageResource(2131231282);
                    }
                    String OverallScore = Dialogs.getTestScore() + " :" + mJsonObject.getInt("OverallScore");
                    String PassMarks = Dialogs.getPassMarks() + " :" + mJsonObject.getInt("PassMark");
                    tv_Outcome.setText(Html.fromHtml(Outcome));
                    if (OverallScore.equals("0")) {
                        tv_OverallScore.setText(Html.fromHtml(OverallScore));
                    } else {
                        tv_OverallScore.setText(Html.fromHtml(OverallScore) + "%");
                    }
                    tv_PassMarks.setText(Html.fromHtml(PassMarks) + "%");

                }
                // Sent only after the result parsed, so a malformed reply never reports the test
                // as finished.
                try {
                    EndKnowledgeToServer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                knowledgeTestResponseErrorDialog();
            }
            try {
                header_timer_text.setText("");
                myCountDownTimer.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Non-cancelable error dialog whose only button closes the activity, so the user cannot stay
     * on a half-filled result panel.
     */
    public final void knowledgeTestResponseErrorDialog() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));
        alertDialogBuilder.setTitle(Dialogs.getSubmitErrorAlertTitle());
        alertDialogBuilder.setMessage(Dialogs.getSubmitErrorAlertMessage());
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                alertDialogBuilder.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Because this dialog is cancelable, dismissing it without the button keeps the activity open
     * after the time limit ran out; the button closes the activity.
     */
    public void ShowTimeExpiredAlert() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(KnowledgeTestActivity.this, R.style.AppDialogTheme));
        alertDialogBuilder.setTitle(Dialogs.getTimeExpiredAlertTitle());
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setMessage(Dialogs.getTimeExpiredAlertMessage())
                .setNegativeButton(Messages.getBtnTryLater(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        alertDialogBuilder.dismiss();
                    }
                });
        alertDialogBuilder.show();

    }

    @Override
    public void onNextButtonClicked() {
        NextButton();
    }

    @Override
    public void onPreviousButtonClicked() {
        PreviousButton();
    }

    /**
     * Submit goes through NextButton, so the last question's answer is checked like any other
     * before the finish dialog opens.
     */
    @Override
    public void onSubmitButtonClicked() {
        NextButton();
    }


    /**
     * Checks that the current question is answered, then moves forward or, on the last question,
     * asks for confirmation. Questions with quiz item run 0 skip all checks. Number and text
     * questions have no check, so an empty field does not block moving on.
     */
    public final void NextButton() {
        try {
            if (Constants.mQuestions.get(currentIndex).getQuizItemRun() != 0) {
                if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 3 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 14 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 13 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 15) {
                    if (Constants.mQuestions.get(currentIndex).getItemBlankMode() == 1) {
                        // Grouped radio questions need a selection in every row; see
                        // isGroupedRadioAnswered.
                        if (!isGroupedRadioAnswered(Constants.mQuestions.get(currentIndex).getOptions())) {
                            showMessage(Messages.getSelectOne());
                            return;
                        }
                    } else {
                        // Ungrouped radio and single choice count as answered once a row was
                        // tapped, that is, once the SelectedRadioItems entry for this index is not
                        // empty.
                        if (SelectedRadioItems.isEmpty()) {

                            showMessage(Messages.getSelectOne());
                            return;

                        } else {

                            if (((String) SelectedRadioItems.get(currentIndex)).equalsIgnoreCase("")) {
                                showMessage(Messages.getSelectOne());
                                return;
                            }
                        }
                    }
                } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 11 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 16) {
                    boolean isChecked = false;
                    for (int j = 0; j < Constants.mQuestions.get(currentIndex).getOptions().size(); j++) {
                        isChecked = Constants.mQuestions.get(currentIndex).getOptions().get(j).isSelected();
                        if (isChecked) break;
                    }


                    if (!isChecked) {
                        showMessage(Messages.getSelectOne());
                        return;

                    }
                } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 12) {
                    // Ordered lists require every row numbered; the order is then saved through
                    // changedOrderedList before moving, so the answer survives leaving the
                    // question.
                    if (!numberAdapter.allFilled()) {

                        showMessage(Messages.getSelectOne());
                        return;
                    } else {
                        changedOrderedList();
                    }

                } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 1) {

                    if (SelectedRadioItems.isEmpty()) {

                        showMessage(Messages.getSelectOne());
                        return;

                    } else {

                        if (((String) SelectedRadioItems.get(currentIndex)).equalsIgnoreCase("")) {
                            showMessage(Messages.getSelectOne());
                            return;
                        }
                    }

                }
                // Advancing raises currentIndex before redrawing, as processQuestions requires.
                if (currentIndex + 1 < Constants.mQuestions.size()) {
                    currentIndex++;
                    QuestionQuantity++;
                    processQuestions();

                } else {
                    if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 3 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 14 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 13 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 15) {
                        // On the last question, radio and single-choice types open the finish
                        // dialog directly; other types reach it through the list checks below.
                        showFinishDialog();
                    } else {
                        if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 1) {
                            showFinishDialog();
                        } else {
                            // Selectedchoices gets one entry per question in onCreate, so it is
                            // non-empty here whenever questions exist.
                            if (!Selectedchoices.isEmpty()) {
                                showFinishDialog();

                            } else if (!SelectedCheckM.isEmpty()) {
                                showFinishDialog();
                            } else {
                                showRemainingNotAnsweredDialog(KnowledgeTestActivity.this, remainingAnswers);
                            }

                        }
                    }


                }
            } else {
                // Questions without answer views move on freely, and the last one goes straight to
                // the finish dialog.
                if (currentIndex + 1 < Constants.mQuestions.size()) {
                    currentIndex++;
                    QuestionQuantity++;
                    processQuestions();

                } else {
                    showFinishDialog();
                }
            }

        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Saves the adapter's order as a list string such as [2, 1, 3], the form that getJson and
     * loadListViewWithOrderlistB parse. Setting the first option's flag makes the list loader
     * check row 0 on a later visit.
     */
    public final void changedOrderedList() {
        if (!Constants.mQuestions.get(currentIndex).orderListAnswers.equalsIgnoreCase(""))
            Constants.mQuestions.get(currentIndex).orderListAnswers = "";
        ArrayList<String> list = numberAdapter.returnOrder();
        Constants.mQuestions.get(currentIndex).orderListAnswers = list.toString();
        Constants.mQuestions.get(currentIndex).getOptions().get(0).setSelected(true);
    }

    /**
     * Applies the same answer checks as NextButton before going back, so an unanswered question
     * blocks both directions; on the first question nothing moves.
     */
    public final void PreviousButton() {
        if (Constants.mQuestions.get(currentIndex).getQuizItemRun() == 0) {
            // No answer views are shown for this question, so there is nothing to check.
        } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 3 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 14 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 13 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 15) {
            if (Constants.mQuestions.get(currentIndex).getItemBlankMode() == 1) {
                if (!isGroupedRadioAnswered(Constants.mQuestions.get(currentIndex).getOptions())) {
                    showMessage(Messages.getSelectOne());
                    return;
                }
            } else {

                if (SelectedRadioItems.isEmpty()) {

                    showMessage(Messages.getSelectOne());
                    return;

                } else {

                    if (((String) SelectedRadioItems.get(currentIndex)).equalsIgnoreCase("")) {
                        showMessage(Messages.getSelectOne());
                        return;
                    }
                }
            }
        } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 11 || Constants.mQuestions.get(currentIndex).getQuestionTpye() == 16) {
            boolean isChecked = false;
            for (int j = 0; j < Constants.mQuestions.get(currentIndex).getOptions().size(); j++) {
                isChecked = Constants.mQuestions.get(currentIndex).getOptions().get(j).isSelected();
                if (isChecked) break;
            }


            if (!isChecked) {
                showMessage(Messages.getSelectOne());
                return;

            }

        } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 12) {
            if (!numberAdapter.allFilled()) {

                showMessage(Messages.getSelectOne());
                return;
            } else {
                changedOrderedList();
            }

        } else if (Constants.mQuestions.get(currentIndex).getQuestionTpye() == 1) {
            if (SelectedRadioItems.isEmpty()) {

                showMessage(Messages.getSelectOne());
                return;

            } else {

                if (((String) SelectedRadioItems.get(currentIndex)).equalsIgnoreCase("")) {
                    // This case shows a toast with the select-any message instead of calling
                    // showMessage.
                    Toast.makeText(KnowledgeTestActivity.this, Messages.getSelectAnyone(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        try {
            if (currentIndex > 0) {
                currentIndex--;
                processQuestions();
            }
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }

    /**
     * Counts the rows from the colon-separated size string in the first option and compares that
     * with the number of selected options. Example: "2:3" has 2 rows, so one choice in each gives
     * 2 and passes. The size-string option itself is never marked by the radio listeners, whose
     * positions start at 1.
     */
    public final boolean isGroupedRadioAnswered(ArrayList<Option> optionList)
    {
        int optionGivenFor = ( optionList.get(0).getText().split(":")).length ;
        int count  = 0;
        for(Option option : optionList)
        {
            if(option.isSelected())
                count++;
        }
        return count >= optionGivenFor;
    }
}
