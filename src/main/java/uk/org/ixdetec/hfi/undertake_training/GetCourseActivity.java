/*
 * Runs the screen where a trainee starts or resumes one training programme. On creation it shows a
 * three-button selection dialog and posts a Select event to the training server; the reply fills
 * in section, part and date details, enables resume when the server allows continuing, and
 * triggers a second post that sends Start or Continue and reacts to anti-cheat, timeout or
 * error-table replies. Starting first posts a Start event to get a fresh initial date-time; both
 * start and resume then run GetDataTask, which downloads the movie wrapper and each chapter's clip
 * and quizzes into a Course held in Constants.mCourse. A declaration request then decides between
 * the declaration screen, the movie player and the knowledge test. Status, section number, section
 * title, date-time and the violation flag are shared through static Constants fields, and leaving
 * the app or turning the screen off finishes the activity.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.ArrayList;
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

import uk.org.ixdetec.hfi.Beans.Chapter;
import uk.org.ixdetec.hfi.Beans.Course;
import uk.org.ixdetec.hfi.Beans.QuestionOld;
import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.Beans.optionMiniQuiz;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.HeaderText;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;

/**
 * The activity coordinates four AsyncTasks that chain into one another: the select task starts
 * StartMyProgrammeTask, StartVideoCourse starts GetDataTask, and GetDataTask ends with the
 * declaration request whose reply picks the next screen.
 */
public class GetCourseActivity extends BaseActivity {

    /**
     * Session details shown on the activity itself; continueAlertShow fills them from the select
     * reply.
     */
    TextView txtSectionTitle, txtSectionState, txtProIdent, txtinitdate, txtProTitle;

    Button btnProgStart, btnProgContinue, btnProgCancel;
    TableLayout hideTitle, hideTitleInfo, hideTitleButton;

    Bundle extra;

    ProgressBar progressBarGetCourse;

    /**
     * Held so the selection dialog's cancel button can cancel it; it stays null until the select
     * reply has been processed.
     */
    StartMyProgrammeTask mTask;
    StartMyProgrammeTaskForSelect mTaskForSelect;

    /**
     * Cleared by getCourse when the movie wrapper JSON cannot be parsed, which sends
     * GetDataTask.onPostExecute straight to the knowledge test; it is reset to true there before
     * use.
     */
    boolean coursesAvalaible = true;
    /**
     * Set by getCourse when parsing fails, either globally or inside one chapter, and checked
     * after coursesAvalaible, so an unavailable course takes priority over a crashed one.
     */
    boolean crashed = false;
    /**
     * These defaults are replaced in initApp from the intent extras; status becomes the
     * CommandName sent with every Select post and decides between the Start and Continue events.
     */
    String courseID = "701", status = "Start", statusKey = "Status", startComArg = "";

    Course course;
    /**
     * Taken from the wrapper's Extra-Details ContentPath entry and copied into every quiz's
     * contentPath; Extra-Details is read before MovieChapters, so it is set before any quiz is
     * built.
     */
    String videosBase = null;
    private GetDataTask mGetDataTask;

    /**
     * Timestamp taken once in onCreate and used in the per-chapter video URLs, while the movie
     * wrapper URL uses Constants.DateTimeAfterSelectProgram instead.
     */
    String dateTime = null;


    Dialog selectedDialog;
    LinearLayout llMessage;
    TextView tvMessage;

    /**
     * True when the select reply carries Allow Continue as True; continueAlertShow copies it into
     * the dialog's resume button state.
     */
    boolean resumeBtn = false;
    /**
     * Decided in GetDataTask.onPostExecute before the declaration request and read in
     * onSuccesResponse, so it must be set before that request goes out.
     */
    boolean isMovieWrapper = false;
    /**
     * Filled by getCourse with the matching CBT_Attr entries and passed to MovieWrapperActivity as
     * a serializable extra.
     */
    ArrayList<VideoSeekModel> videoSeekModels = new ArrayList<>();
    VideoSeekModel videoSeekModel = new VideoSeekModel();
    /**
     * Set when the wrapper's Update Profile Required attribute is True; together with an invalid
     * email it diverts the trainee to the profile screen.
     */
    boolean isUpdateProfileRequired = false;
    /**
     * Name of the form field that carries the event (Select, Start or Continue) in each post to
     * the Select endpoint.
     */
    String postEvent = "PostEvent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_course);
        initApp();
        setHeaderText(HeaderText.getProgrammeIntroduction());

        txtProIdent = (TextView) findViewById(R.id.txtProIdent);

        txtinitdate = (TextView) findViewById(R.id.txtinitdate);
        txtSectionTitle = (TextView) findViewById(R.id.txtSectionTitle);
        txtSectionState = (TextView) findViewById(R.id.txtSectionState);

        txtProTitle = (TextView) findViewById(R.id.txtProTitle);

        btnProgStart = (Button) findViewById(R.id.btnProgStart);
        btnProgContinue = (Button) findViewById(R.id.btnProgContinue);
        btnProgContinue.setText(Dialogs.getContinueBtnText());
        btnProgCancel = (Button) findViewById(R.id.btnProgCancel);

        progressBarGetCourse = findViewById(R.id.progressBarOnActivities);


        hideTitle = (TableLayout) findViewById(R.id.hideTitle);
        hideTitleInfo = (TableLayout) findViewById(R.id.hideTitleInfo);
        hideTitleButton = (TableLayout) findViewById(R.id.hideTitleButton);

        // Constants.mCourse may be null on first entry, in which case the assignment throws and
        // the catch keeps onCreate going.
        try {
            Constants.mCourse.CompletedChapters = new ArrayList<Integer>();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starting from the activity button replaces the shared course and runs StartVideoCourse,
        // which gets a new initial date-time before GetDataTask loads the course.
        btnProgStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Constants.status = "Start";
                Constants.mCourse = new Course();
                TaskHelper.execute(new StartVideoCourse());
            }
        });

        // Continuing skips the Start post and loads the course directly with the date-time the
        // select reply stored.
        btnProgContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Constants.status = "Restart";
                Constants.mCourse = new Course();
                mGetDataTask = new GetDataTask();
                mGetDataTask.execute();
            }
        });


        btnProgCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must be set before any GetDataTask runs, since getCourse builds the chapter URLs from
        // it.
        dateTime = DateTimeHelper.getDateTimeStamp();


        // The dialog has to exist before the select task finishes, because its reply handlers
        // reach into selectedDialog for the resume button and progress bar.
        showPopupslectedProgramme();
        Ut.showLoader(this);
        mTaskForSelect = new StartMyProgrammeTaskForSelect();
        mTaskForSelect.execute();


    }

    @Override
    public void onDestroy() {
        // Hides the shared loader so it does not stay on screen after the activity is gone.
        super.onDestroy();
        Ut.hideLoader();
    }

    /**
     * Leaving the screen counts as a violation. If the screen is off, or the base activity of the
     * first running task is not in a "ixdetec" package, Constants.Violate is set and the
     * activity finishes. A running course load is cancelled, and a cancelled AsyncTask does not
     * get onPostExecute.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onPause() {

        super.onPause();

        boolean isScreenOn;

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        ActivityManager am = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The base activity of the first entry in the running task list is compared with the app
        // package below to tell whether the user has switched away.
        List<ActivityManager.RunningTaskInfo> RunningTask = am.getRunningTasks(Integer.MAX_VALUE);
        ActivityManager.RunningTaskInfo ar = RunningTask.get(0);
        String activityOnTop = ar.baseActivity.getPackageName();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            isScreenOn = pm.isScreenOn();
        } else {
            isScreenOn = pm.isScreenOn();
        }

        // With the screen off the session counts as a violation; the flag is checked again in
        // GetDataTask.onPostExecute.
        if (!isScreenOn) {
            Timber.e("On Destroy", "Called");
            try {
                Constants.Violate = true;
                finish();
                if (mGetDataTask != null && mGetDataTask.getStatus() == AsyncTask.Status.RUNNING) {
                    mGetDataTask.cancel(true);
                    Timber.e("Select program", "Stop Async ");
                }
            } catch (Exception e) {
                Log.e("onPause: ", e.toString());
            }
        } else if (!activityOnTop.contains("ixdetec")) {
            try {
                Constants.Violate = true;
                finish();
                if (mGetDataTask != null && mGetDataTask.getStatus() == AsyncTask.Status.RUNNING) {
                    mGetDataTask.cancel(true);
                    Constants.Violate = true;
                    Timber.e("Select program", "Stop Async ");
                }

            } catch (Exception e) {
                Log.e("onPause: ", e.toString());
            }
        }
    }

    private void initApp() {
        // The launching intent must carry extras, since the bundle is used without a null check; a
        // missing key leaves the field null.
        extra = getIntent().getExtras();
        courseID = extra.getString("ProgramID");
        status = extra.getString(statusKey);
        startComArg = extra.getString("Start_ComArg");

        extra.getString("DateTime");

        Timber.d(Constants.TAG, "check Status : " + status);
    }

    /**
     * Runs on GetDataTask's background thread and returns a Course that always carries dateTime
     * and courseID; chapters are added one by one from separate requests. Failures do not throw
     * out of the method but set crashed or coursesAvalaible for onPostExecute to act on.
     */
    private Course getCourse() {

        course = new Course();
        course.setDateTime(dateTime);
        course.setCourseID(courseID);

        String url;
        // The movie wrapper request is keyed by user, course and the initial date-time stored from
        // the select or start reply.
        url = DownloadBaseData.read_CBT_HF_URL() + "AppTraining.ashx/Movie/" + getUS_USER_ID() + "/" + courseID + "/" + Constants.DateTimeAfterSelectProgram;
        Timber.d(Constants.TAG, "URL: " + url);
        try {
            Timber.d("DOWNLO link", "DOWNLO: " + url);

            JSONObject json = JSONParser.getJsonObject(url);

            // A null reply returns a course with no chapters and leaves both flags untouched, so
            // onPostExecute still goes on to the declaration request.
            if (json == null)
                return course;

            ArrayList<QuestionOld> questions;

            // A missing AppTraining_MovieWrapper object or CBT_Attr array throws JSONException,
            // which the outer catch turns into coursesAvalaible false.
            JSONObject obs = json.getJSONObject("AppTraining_MovieWrapper");

            JSONArray CBT_AttrArray = obs.getJSONArray("CBT_Attr");
            // Each attribute whose name matches one of the two seek-related names, ignoring case,
            // is copied into a new VideoSeekModel with its five fields; other names are only
            // checked for the profile flag below.
            for (int i = 0; i < CBT_AttrArray.length(); i++) {
                JSONObject jsonObject = CBT_AttrArray.getJSONObject(i);
                if (jsonObject.getString("CBTA_Name").equalsIgnoreCase("VideoSeek")) {
                    videoSeekModel = new VideoSeekModel();
                    videoSeekModel.CBTIdent = jsonObject.getString("CBTIdent");
                    videoSeekModel.CBTA_Data = jsonObject.getString("CBTA_Data");
                    videoSeekModel.CBTA_Type = jsonObject.getString("CBTA_Type");
                    videoSeekModel.CBTA_Flags = jsonObject.getString("CBTA_Flags");
                    videoSeekModel.CBTA_Name = jsonObject.getString("CBTA_Name");
                    videoSeekModels.add(videoSeekModel);
                } else if (jsonObject.getString("CBTA_Name").equalsIgnoreCase("SurveyMonkey URL")) {
                    videoSeekModel = new VideoSeekModel();
                    videoSeekModel.CBTIdent = jsonObject.getString("CBTIdent");
                    videoSeekModel.CBTA_Data = jsonObject.getString("CBTA_Data");
                    videoSeekModel.CBTA_Type = jsonObject.getString("CBTA_Type");
                    videoSeekModel.CBTA_Flags = jsonObject.getString("CBTA_Flags");
                    videoSeekModel.CBTA_Name = jsonObject.getString("CBTA_Name");
                    videoSeekModels.add(videoSeekModel);
                }
                // The profile flag is raised only when the data is the text True, ignoring case;
                // any other value leaves it as it was.
                if (jsonObject.getString("CBTA_Name").equalsIgnoreCase("Update Profile Required")) {
                    if (jsonObject.getString("CBTA_Data").equalsIgnoreCase("True")) {
                        isUpdateProfileRequired = true;
                    }
                }
            }


            /*Check For completed Chapters*/

            if (obs.has("CompletedChapters")) {
                // Chapter numbers arrive as strings and are parsed to int before being added to
                // the course's completed list.
                JSONArray CompletedChapters = obs.getJSONArray("CompletedChapters");
                Timber.d("ompleted Chap", "CompletedChapters: " + CompletedChapters);
                for (int j = 0; j < CompletedChapters.length(); j++) {
                    JSONObject c = (JSONObject) CompletedChapters.get(j);
                    course.CompletedChapters.add(Integer.parseInt(c.getString("ChapterNo")));
                }
            }


            // Only the ContentPath and MovieTitle keys are used; any other key is ignored.
            if (obs.has("Extra-Details")) {
                JSONArray movie = obs.getJSONArray("Extra-Details");

                for (int y = 0; y < movie.length(); y++) {
                    JSONObject obj = (JSONObject) movie.get(y);
                    if (obj.getString("Key").equalsIgnoreCase("ContentPath")) {
                        videosBase = obj.getString("Value");
                    } else if (obj.getString("Key").equalsIgnoreCase("MovieTitle")) {
                        course.setCourseTitle(obj.getString("Value"));
                    }
                }


            }

            // Per-chapter clip URL ending in a slash, so the chapter number is appended directly;
            // for chapter 3 it ends in the date stamp followed by /3.
            String curl = DownloadBaseData.read_CBT_HF_URL() + "AppTraining.ashx/Video/" + getUS_USER_ID() + "/" + courseID + "/" + dateTime + "/";

            Timber.d("vid_link", "DOWNLO: " + curl);


            if (obs.has("MovieChapters")) {
                JSONArray c = obs.getJSONArray("MovieChapters");

                for (int y = 0; y < c.length(); y++) {
                    try {
                        questions = new ArrayList<QuestionOld>();
                        JSONObject obs2 = c.getJSONObject(y);

                        // One extra request per chapter, made one after another on this background
                        // thread.
                        String url2 = curl + obs2.getString("ChapterNo");

                        JSONObject json2 = JSONParser.getJsonObject(url2);
                        // A reply mentioning ErrorTable skips that chapter only; a null reply
                        // makes toString throw, which the inner catch treats as a crash.
                        if (json2.toString().contains("ErrorTable")) {
                            continue;
                        }

                        JSONObject obs3 = json2.getJSONObject("AppTraining:VideoClip");

                        miniQuiz quiz;

                        //read quiz from this json
                        JSONArray mqArray = obs3.getJSONArray("MiniQuiz");

                        // The first FlashVideoFile entry gives the chapter's video name; without
                        // one the chapter is built with a null file name.
                        JSONArray extraDetails = obs3.getJSONArray("Extra-Details");
                        String videoFileName = null;
                        for (int y2 = 0; y2 < extraDetails.length(); y2++) {
                            JSONObject obsED = (JSONObject) extraDetails.getJSONObject(y2);
                            if (obsED.getString("Key").equalsIgnoreCase("FlashVideoFile")) {
                                videoFileName = obsED.getString("Value");
                                break;
                            }
                        }

                        // Chapters without quizzes use the three-argument Chapter constructor and
                        // never read MiniQuizOptions, so that array may be absent for them.
                        if (mqArray.length() == 0) {
                            // add without MiniQuiz
                            Chapter ch = new Chapter(Integer.parseInt(obs2.getString("ChapterNo")),
                                    obs2.getString("ChapterTitle"), videoFileName);
                            course.addChapter(ch);
                            continue;
                        }

                        JSONArray optionsArray = obs3.getJSONArray("MiniQuizOptions");

                        JSONObject obj;
                        // Options are matched to quizzes by their Run value: a quiz with Run 2
                        // collects every option whose Run is 2, and the whole options array is
                        // scanned again for each quiz.
                        for (int x = 0; x < mqArray.length(); x++) {
                            obj = (JSONObject) mqArray.get(x);
                            int run = Integer.parseInt(obj.getString("Run"));

                            obj.getString("Text");
                            quiz = new miniQuiz();

                            try {
                                // A missing ItemMode falls back to 420, which leads to Type being
                                // read from the JSON below.
                                quiz.ItemMode = obj.getString("ItemMode");
                            } catch (JSONException e) {
                                quiz.ItemMode = "420";
                            }
                            // ItemMode 176 fixes Type at 4 without reading the Type field; every
                            // other mode requires a numeric Type.
                            if (quiz.ItemMode.equals("176")) {
                                quiz.Type = 4;
                            } else {
                                quiz.Type = Integer.parseInt(obj.getString("Type"));
                            }
                            quiz.Run = Integer.parseInt(obj.getString("Run"));
                            quiz.Cols = Integer.parseInt(obj.getString("Cols"));
                            quiz.Image = obj.getString("Image");
                            // ImgPos is optional: a missing or non-numeric value is logged and
                            // ImagePos keeps its default.
                            try {
                                quiz.ImagePos = Integer.parseInt(obj.getString("ImgPos"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            quiz.questionText = obj.getString("Text");
                            // The question text has the #nl# marker and several escaped forms of a
                            // break tag turned into newlines; the same replacements are applied to
                            // option text below.
                            quiz.questionText = obj.getString("Text").replace("#nl#", "\n").replace("\\u003cbr\\u003e", "\n").replace("\\u003cbr \\u003e", "\n").replace("\\\\u003cbr \\\\u003e", "\n").replace("\"\\\\u003cbr\\\\u003e\"", "\n");
                            quiz.quizClass = obj.getString("Class");
                            quiz.contentPath = videosBase;

                            // obj is reused for the option rows, which is fine because the quiz
                            // row is not read again in this pass.
                            for (int xx = 0; xx < optionsArray.length(); xx++) {
                                obj = (JSONObject) optionsArray.get(xx);
                                optionMiniQuiz q = new optionMiniQuiz();
                                int r = Integer.parseInt(obj.getString("Run"));
                                if (r == run) {
                                    q.Run = Integer.parseInt(obj.getString("Run"));
                                    q.qOption = obj.getString("Option");
                                    q.qText = obj.getString("Text").replace("#nl#", "\n").replace("\\u003cbr\\u003e", "\n").replace("\\u003cbr \\u003e", "\n").replace("\\\\u003cbr \\\\u003e", "\n").replace("\"\\\\u003cbr\\\\u003e\"", "\n");
                                    q.qValue = obj.getString("Value");
                                    q.qClass = obj.getString("Class");
                                    quiz.OptionsQuizArray.add(q);
                                }
                            }
                            //add this quiz
                            questions.add(new QuestionOld(quiz));
                        }
                        // Chapters with quizzes are flagged true and carry the QuestionOld list
                        // built above.
                        Chapter ch = new Chapter(Integer.parseInt(obs2.getString("ChapterNo")),
                                obs2.getString("ChapterTitle"), videoFileName, true, questions);
                        course.addChapter(ch);
                        continue;

                    } catch (Exception e) {
                        // Any failure inside one chapter stops the whole load: the course is
                        // returned with the chapters added so far and crashed set.
                        e.printStackTrace();
                        crashed = true;
                        return course;
                    }
                }
            }
             Timber.d(Constants.TAG, "Done: "+course.getCourseTitle() +" : " + course.getChapters().size());

        } catch (JSONException e) {
            // Both the activity flag and the shared Constants flag are cleared, sending
            // onPostExecute to the knowledge test.
            coursesAvalaible = false;
            Constants.coursesAvalaible = false;
            crashed = true;
            e.printStackTrace();
        }

        return course;

    }


    //Navigate to GetKnowledgeTestActivity.
    private void navigateToKnowledgeTest() {
        // The activity finishes before the next one starts, so it is not left behind in the back
        // stack.
        finish();
        Intent i = new Intent(GetCourseActivity.this, GetKnowledgeTestActivity.class);
        i.putExtra("ProgramID", courseID);
        startActivity(i);
    }

    //Declarataion is Not accepted so navigate to the declaration screen.
    private void navigateToDeclarataion(String jsonResult, boolean isMovieWrapper) {
        // The raw declaration reply and the player flag are handed on so the declaration screen
        // can continue to the right place.
        finish();
        Intent i = new Intent(GetCourseActivity.this, UkataKnowledgeTestConfirmationActivity.class);
        i.putExtra("ProgramID", courseID);
        i.putExtra("jsonResult", jsonResult);
        i.putExtra("isMoviePlayer", isMovieWrapper);
        startActivity(i);
    }

    //Navigate to MovieWrapperActivity with the video seek settings.
    private void navigateToMovieWrapper() {
        // Only the seek models travel in the intent; the course itself is already in
        // Constants.mCourse.
        finish();
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoSeekModels", videoSeekModels);
        Intent i = new Intent(GetCourseActivity.this, MovieWrapperActivity.class);
        i.putExtras(bundle);
        startActivity(i);
    }

    //Declaration request failed.
    public void onFailureResponse(String response) {
        // On failure the activity just closes, without navigating anywhere.
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Declaration request succeeded.
    //Here we check Declaration status that to navigate next screen.
    public void onSuccesResponse(String response) {
        // The model list is rebuilt on each reply, holding one empty model per entry read before
        // an Already Submitted entry.
        modelArrayList = new ArrayList<>();
        try {
            String responseObject = response;
            boolean alreadySubmitted = false;
            JSONObject jsonObject = new JSONObject(responseObject);
            // The reply must hold NewDataSet.objGetDeclaration; if either is missing the outer
            // catch only logs, and no screen is opened.
            JSONArray jsonArray = jsonObject.getJSONObject("NewDataSet").getJSONArray("objGetDeclaration");
            //No declaration to show, go straight on.
            if (jsonArray.length() == 0) {
                if (isMovieWrapper) {
                    navigateToMovieWrapper();
                } else {
                    navigateToKnowledgeTest();
                }
                return;
            }
            // The loop stops at the first Already Submitted entry; for Pending followed by Already
            // Submitted one model is added and the declaration screen is skipped. Entries lacking
            // the Status key are skipped by the inner catch.
            for (int j = 0; j < jsonArray.length(); j++) {
                try {
                    JSONObject obj = jsonArray.getJSONObject(j);
                    UkataKnowledgeTestConfirmationModel ukataKnowledgeTestConfirmationModel = new UkataKnowledgeTestConfirmationModel();
                    if (obj.getString(statusKey).equalsIgnoreCase("Already Submitted")) {
                        alreadySubmitted = true;
                        break;
                    }
                    modelArrayList.add(ukataKnowledgeTestConfirmationModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            //Declarataion is already accepted so skip the declaration screen.
            if (alreadySubmitted) {
                if (isMovieWrapper) {
                    navigateToMovieWrapper();
                } else {
                    navigateToKnowledgeTest();
                }
                return;
            }
            // Any entries without an Already Submitted status send the trainee to the declaration
            // screen.
            navigateToDeclarataion(response, isMovieWrapper);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the course in the background, stores it in Constants.mCourse and chooses the next
     * step: profile update, knowledge test, error message or the declaration request.
     */
    private class GetDataTask extends AsyncTask<String, Void, Void> {

        Course myCourse = new Course();

        @Override
        protected void onPreExecute() {
            Ut.showLoader(GetCourseActivity.this);
        }

        @Override
        protected Void doInBackground(String... params) {
            // The shared course is reset on the worker thread before loading, so readers see an
            // empty course until onPostExecute stores the result.
            Constants.mCourse = new Course();
            Constants.mCourse.CompletedChapters = new ArrayList<Integer>();
            myCourse = getCourse();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            Ut.hideLoader();
            // The profile path is taken only when the server asked for it and the stored email
            // fails isEmailValide; the loaded course is still stored first.
            if (isUpdateProfileRequired && !isEmailValide(getEmail())) {
                Intent i = new Intent(GetCourseActivity.this, UpdateProfileRequiredActivity.class);
                i.putExtra("ProgramID", courseID);
                startActivity(i);
                Constants.mCourse = myCourse;
                finish();
            } else {
                try {
                    Constants.mCourse = myCourse;
                    Constants.mCourse.CompletedChapters = myCourse.CompletedChapters;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Constants.Violate, which onPause sets when the user leaves, stops navigation
                // here even if the task was not cancelled.
                if (Constants.Violate) {
                    finish();
                    return;
                }

                // The foreground check from onPause is repeated at completion, since the user may
                // have left while the download ran.
                ActivityManager am = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> RunningTask = am.getRunningTasks(Integer.MAX_VALUE);
                ActivityManager.RunningTaskInfo ar = RunningTask.get(0);
                String activityOnTop = ar.baseActivity.getPackageName();
                boolean isScreenOn;
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    isScreenOn = pm.isScreenOn();
                } else {
                    isScreenOn = pm.isScreenOn();
                }
                if (!isScreenOn) {
                    Timber.e("On Destroy", "Called");
                    try {
                        finish();
                        return;
                    } catch (Exception e) {
                        Log.e("onPostExecute: ", e.toString());
                    }
                } else if (!activityOnTop.contains("ixdetec")) {
                    try {
                        finish();
                        return;
                    } catch (Exception e) {
                        Log.e("onPostExecute: ", e.toString());
                        return;
                    }
                }
                // Both flags are reset so a later load starts clean, and the trainee goes to the
                // knowledge test with the same ProgramID.
                if (!coursesAvalaible) {
                    coursesAvalaible = true;
                    Constants.coursesAvalaible = true;
                    finish();
                    Intent i = new Intent(GetCourseActivity.this, GetKnowledgeTestActivity.class);
                    i.putExtra("ProgramID", courseID);
                    startActivity(i);

                } else if (crashed) {
                    // crashed is cleared before the message so the next attempt is not treated as
                    // crashed.
                    crashed = false;
                    showMessage(Messages.getCourseNotAvailbe());
                    finish();
                } else {
                    // A restart whose saved part is Test goes to the knowledge test after the
                    // declaration; every other case plays the movie.
                    if (Constants.SectionTitle.equalsIgnoreCase("Test") && Constants.status.equalsIgnoreCase("restart")) {
                        isMovieWrapper = false;
                    } else {
                        isMovieWrapper = true;
                        //On restart resume from the saved section, otherwise play from the first chapter
                        if (Constants.status.equalsIgnoreCase("restart")) {
                            // Section numbers are 1-based and chapters 0-based: SectionNo 3
                            // resumes at chapter 2, while -1 or 0 start at chapter 0; values below
                            // -1 leave currentChap unchanged.
                            if (Constants.SectionNo == -1 || Constants.SectionNo == 0) {
                                MovieWrapperActivity.currentChap = 0;
                            } else {
                                if (Constants.SectionNo > 0) {
                                    MovieWrapperActivity.currentChap = Constants.SectionNo - 1;
                                }
                            }
                        } else {
                            MovieWrapperActivity.currentChap = 0;
                        }
                    }
                    // The declaration reply is handled in onSuccesResponse or onFailureResponse,
                    // which read isMovieWrapper set just above.
                    RequestWebAPIServices.downloadUKATAdeclaration(GetCourseActivity.this, courseID);
                }


            }

        }
    }

    /**
     * Declaration entries collected by onSuccesResponse.
     */
    ArrayList<UkataKnowledgeTestConfirmationModel> modelArrayList;

    /**
     * Posts the Start event so the server opens a new attempt, then stores the returned initial
     * date-time and starts GetDataTask.
     */
    private class StartVideoCourse extends AsyncTask<Object, Void, Void> {
        HttpPost postRequest;
        String recentResponse = null;
        List<NameValuePair> postNameValuePairs = null;
        boolean noInternet = false;

        @Override
        protected void onPreExecute() {
            Ut.showLoader(GetCourseActivity.this);

        }

        @Override
        protected Void doInBackground(Object... params) {
            // A fresh client per request; its connection manager is shut down in the finally block
            // whatever happens.
            HttpClient httpClient = new DefaultHttpClient();
            try {
                recentResponse = null;

                String url;
                HttpResponse response;

                // Same Select endpoint as the other two tasks, differing only in the posted event.
                url = DownloadBaseData.read_CBT_HF_URL()
                        + "AppTrainee.ashx/Select/" + getUS_USER_ID()
                        + "/" + courseID;

                postNameValuePairs = null;
                postNameValuePairs = new ArrayList<NameValuePair>(1);
                postNameValuePairs.add(new BasicNameValuePair(postEvent, "Start"));
                // Spaces in the URL, for example in the user id or course id, are encoded as %20
                // so HttpPost accepts it.
                url = url.replace(" ", "%20");

                postRequest = new HttpPost(url);

                if (postNameValuePairs == null) {
                    postNameValuePairs = new ArrayList<NameValuePair>(1);
                    postNameValuePairs.add(new BasicNameValuePair(postEvent, "Null"));
                }
                postRequest.setEntity(new UrlEncodedFormEntity(postNameValuePairs));

                response = httpClient.execute(postRequest);

                recentResponse = EntityUtils.toString(response.getEntity(), "UTF-8");


                Timber.d(Constants.TAG,"Post URL: " + url);
                Timber.d(Constants.TAG, "Response: " + recentResponse);
            } catch (ClientProtocolException e) {
                // ClientProtocolException is a subclass of IOException caught first, so noInternet
                // stays false and the null response leads to the loading error message.
                Log.e("doInBackground: ", e.toString());
            } catch (IOException e) {
                // Any other I/O failure is reported as no internet connection.
                noInternet = true;
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {

            // Every branch hides the loader before showing a message or starting the next task.
            if (noInternet) {
                Ut.hideLoader();
                showMessage(Messages.getNoInternet());
            } else {
                try {

                    if (recentResponse != null) {
                        try {
                            JSONObject json = new JSONObject(recentResponse);

                            // The date-time must be stored before GetDataTask runs, because
                            // getCourse puts DateTimeAfterSelectProgram into the movie wrapper
                            // URL.
                            String dt = json.getString("Initial Date-Time");
                            Constants.DateTimeAfterSelectProgram= DateTimeHelper.changeFormatOfdateForJson(dt);

                            Ut.hideLoader();
                            // GetDataTask is started here rather than from the click handler, so
                            // it always runs after the new date-time is known.
                            TaskHelper.execute(new GetDataTask());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Ut.hideLoader();
                            showMessage(Messages.getProgramLoadingError());
                        }
                    } else {
                        // A null body means the request never produced a response string.
                        Ut.hideLoader();
                        showMessage(Messages.getProgramLoadingError());
                    }

                } catch (Exception ex) {

                    Timber.e("exception",ex.toString());
                }

            }
        }

    }


    /**
     * Runs first, from onCreate: posts Select with the status and command argument from the
     * intent, fills in the dialog and activity from the reply, then starts StartMyProgrammeTask.
     */
    private class StartMyProgrammeTaskForSelect extends AsyncTask<Object, Void, Void> {
        String postURL = null, recentResponse = null, allowContinue = null;
        List<NameValuePair> postNameValuePairs = null;
        boolean noInternet = false;

        @Override
        protected void onPreExecute() {
            // Both buttons stay hidden and disabled until the reply says whether continuing is
            // allowed.
            btnProgContinue.setEnabled(false);
            btnProgStart.setEnabled(false);
            btnProgStart.setVisibility(View.INVISIBLE);
            btnProgContinue.setVisibility(View.INVISIBLE);
            resumeBtn = false;

            progressBarGetCourse.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Object... params) {
            try {
                HttpClient httpClient;
                HttpResponse response;
                HttpPost postRequest;
                postURL = DownloadBaseData.read_CBT_HF_URL()
                        + "AppTrainee.ashx/Select/" + getUS_USER_ID()
                        + "/" + courseID;

                postNameValuePairs = null;
                postNameValuePairs = new ArrayList<NameValuePair>(1);
                postNameValuePairs.add(new BasicNameValuePair(postEvent, "Select"));
                // CommandName and CommandArg come straight from the Status and Start_ComArg
                // extras.
                postNameValuePairs.add(new BasicNameValuePair("CommandName", status));
                postNameValuePairs.add(new BasicNameValuePair("CommandArg", startComArg));

                recentResponse = null;

                httpClient = new DefaultHttpClient();
                postURL = postURL.replace(" ", "%20");

                postRequest = new HttpPost(postURL);

                if (postNameValuePairs == null) {
                    postNameValuePairs = new ArrayList<NameValuePair>(1);
                    postNameValuePairs.add(new BasicNameValuePair(postEvent, "Null"));
                }
                postRequest.setEntity(new UrlEncodedFormEntity(postNameValuePairs));

                response = httpClient.execute(postRequest);

                recentResponse = EntityUtils.toString(response.getEntity(), "UTF-8");
                httpClient.getConnectionManager().shutdown();

                Timber.d(Constants.TAG,"Post URL: " + postURL);
                Timber.d(Constants.TAG, "Response Start my Programme: " + recentResponse);
            } catch (IOException e) {
                // Only IOException is caught, which also covers ClientProtocolException;
                // recentResponse then stays null.
                noInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Without a connection the screen closes, since nothing can be shown.
            if (noInternet) {
                showMessage(Messages.getNoInternet());
                Ut.hideLoader();
                finish();

            } else {
                try {
                    if (recentResponse != null) {
                        JSONObject json = new JSONObject(recentResponse);

                        // A non-empty ErrorTable value ends the screen and is handed back to the
                        // caller instead of being shown here.
                        String alertMessage = checkForAlertMessage(json);
                        if (!alertMessage.equalsIgnoreCase("")) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());

                            // Posting to the main looper hides the progress bar after the current
                            // callback has finished.
                            mainHandler.post(Ut::hideISProgressBar);
                            if (selectedDialog != null && selectedDialog.isShowing()) {
                                selectedDialog.cancel();
                            }
                            sendMessageToPreviousActivity(alertMessage);
                            return;
                        }

                        // A Problem status shows the server's header and text in a dialog and
                        // leaves the screen open, without starting StartMyProgrammeTask.
                        if (json.getString(statusKey).equalsIgnoreCase("Problem")) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());

                            mainHandler.post(Ut::hideISProgressBar);

                            if (selectedDialog != null && selectedDialog.isShowing()) {
                                selectedDialog.cancel();
                            }

                            // The dialog body is RunText and RunExtra on separate lines; any of
                            // the three keys missing throws to the outer catch, which closes the
                            // screen.
                            String problemTitle = json.getString("RunHeader");
                            String problemText = json.getString("RunText") + "\n" + json.getString("RunExtra");

                            CustomDialogs.showTextDialogWithTitleAndMessage(GetCourseActivity.this, problemTitle, problemText);

                        } else {
                            // The date-time is formatted twice: once for display and once in the
                            // form later used in request URLs.
                            String dt = json.getString("Initial Date-Time");

                            // A non-numeric Section Number makes parseInt throw, which the outer
                            // catch turns into the loading error and finish.
                            dt = DateTimeHelper.getFormattedDateTimes(dt);
                            String secion = json.getString("Section Number");
                            String part = json.getString("CBT Part");

                            allowContinue = "";
                            // A missing Allow Continue key is treated as not allowed.
                            allowContinue = json.has("Allow Continue") ? json.getString("Allow Continue") : "";
                            Constants.DateTimeAfterSelectProgram = DateTimeHelper.getFormattedDateTime(json.getString("Initial Date-Time"));
                            // These shared values are read later by GetDataTask to choose the
                            // movie or the test and the chapter to resume from.
                            Constants.SectionNo = Integer.parseInt(secion);
                            Constants.SectionTitle = part;
                            Constants.status = status;


                            // Both branches fill in the details; they differ only in resumeBtn and
                            // whether the activity's Continue button is shown.
                            if (allowContinue != null && allowContinue.equalsIgnoreCase("True")) {
                                resumeBtn = true;

                                continueAlertShow(secion, part, dt);
                                txtProTitle.setText(Messages.getRestartProgramm());
                                btnProgContinue.setEnabled(true);
                                btnProgContinue.setVisibility(View.VISIBLE);
                            } else {
                                resumeBtn = false;
                                continueAlertShow(secion, part, dt);
                                txtProTitle.setText(Messages.getRestartProgramm());
                                btnProgContinue.setVisibility(View.GONE);
                            }


                            btnProgStart.setVisibility(View.VISIBLE);
                            btnProgStart.setEnabled(true);

                            progressBarGetCourse.setVisibility(View.GONE);

                            // continueAlertShow has already applied resumeBtn to the dialog before
                            // this call, which matters because StartMyProgrammeTask.onPreExecute
                            // resets resumeBtn to false as part of execute.
                            mTask = new StartMyProgrammeTask();
                            mTask.execute();
                        }
                    } else {
                        Handler mainHandler = new Handler(Looper.getMainLooper());

                        mainHandler.post(Ut::hideISProgressBar);
                        finish();
                        showMessage(Messages.getProgramLoadingError());
                    }
                } catch (Exception e) {
                    Timber.e("exception",e.toString());
                    Log.e("onPostExecute: ", e.toString());
                    Ut.hideLoader();
                    finish();
                    showMessage(Messages.getProgramLoadingError());
                }
            }
        }

        /**
         * Returns the Value of the first ErrorTable entry, or an empty string when there is no
         * ErrorTable, when it is empty, or when the entry lacks Value; an empty Value is therefore
         * treated as no alert.
         */
        private String checkForAlertMessage(JSONObject json) {
            try {
                if (json.has("ErrorTable")) {
                    JSONArray errorArray = json.getJSONArray("ErrorTable");
                    JSONObject errorObj = errorArray.getJSONObject(0);
                    errorObj.getString("Key");
                    String valueValue = errorObj.getString("Value");
                    return valueValue;
                } else {
                    return "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        }

    }

    /**
     * Second post after a successful select reply: sends Continue for a Restart status and Start
     * otherwise, then handles anti-cheat, timeout and error-table replies or refreshes the session
     * details.
     */
    private class StartMyProgrammeTask extends AsyncTask<Object, Void, Void> {
        String postURL = null, recentResponse = null;
        List<NameValuePair> postNameValuePairs = null;
        boolean noInternet = false;
        String message = null;

        @Override
        protected void onPreExecute() {
            resumeBtn = false;
            progressBarGetCourse.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Object... params) {
            try {
                HttpClient httpClient;
                HttpResponse response;
                HttpPost postRequest;
                postURL = DownloadBaseData.read_CBT_HF_URL()
                        + "AppTrainee.ashx/Select/" + getUS_USER_ID()
                        + "/" + courseID;

                postNameValuePairs = null;
                postNameValuePairs = new ArrayList<NameValuePair>(1);

                // The comparison ignores case, so restart and Restart both send Continue.
                if (status.equalsIgnoreCase("Restart")) {
                    postNameValuePairs.add(new BasicNameValuePair(postEvent, "Continue"));
                } else {
                    postNameValuePairs.add(new BasicNameValuePair(postEvent, "Start"));
                }

                postNameValuePairs.add(new BasicNameValuePair("CommandName", status));
                postNameValuePairs.add(new BasicNameValuePair("CommandArg", startComArg));

                recentResponse = null;

                httpClient = new DefaultHttpClient();
                postURL = postURL.replace(" ", "%20");

                postRequest = new HttpPost(postURL);
                postRequest.setEntity(new UrlEncodedFormEntity(postNameValuePairs));

                response = httpClient.execute(postRequest);

                recentResponse = EntityUtils.toString(response.getEntity(), "UTF-8");
                httpClient.getConnectionManager().shutdown();

                Timber.d(Constants.TAG,"PostURL: " + postURL);
                Timber.d(Constants.TAG,"Response Start my Programme: " + recentResponse);
            } catch (ClientProtocolException e) {
                Log.e("doInBackground: ", e.toString());
            } catch (IOException e) {
                noInternet = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The progress bar is hidden before any branch, including the error and no-internet
            // ones.
            Handler mainHandler = new Handler(Looper.getMainLooper());

            mainHandler.post(Ut::hideISProgressBar);
            if (noInternet) {
                showMessage(Messages.getNoInternet());
                finish();
            } else {
                try {
                    if (recentResponse != null) {

                        JSONObject json = new JSONObject(recentResponse);
                        try {
                            // Message is optional; when it is missing, the JSONException is only
                            // logged and handling goes on to the ErrorTable check.
                            message = json.getString("Message");
                            // The checks are substring matches, tried in this order, and either
                            // one ends handling.
                            if (message.contains("Anti-Cheat")) {

                                showMessage(Messages.getAntiCheat());
                                finish();
                                return;
                            } else if (message.contains("Timeout expired")) {
                                // The timeout message comes from the server and the dialog closes
                                // the screen itself.
                                showMessageDialogWithFinish(message, Dialogs.getAlertTitle());
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                        try {
                            JSONObject obj = new JSONObject(recentResponse);
                            Timber.d("My App",obj.toString());
                        } catch (Throwable t) {

                        }

                        JSONObject jObj;
                        try {
                            // A missing ErrorTable throws here, and the catch below is the normal
                            // path that reads the session data; a present one shows a blocking
                            // dialog instead.
                            JSONArray jArray = json.getJSONArray("ErrorTable");
                            jObj = jArray.getJSONObject(0);
                            // The title is rendered from the entry's Key as HTML, falling back to
                            // the standard alert title when Key is missing; OK dismisses and
                            // finishes.
                            final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(GetCourseActivity.this, R.style.AppDialogTheme));
                            try {
                                alertDialogBuilder.setTitle(Html.fromHtml(jObj.getString("Key")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                alertDialogBuilder.setTitle(Dialogs.getAlertTitle());
                            }
                            alertDialogBuilder.setMessage(jObj.getString("Value"));
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setNegativeButton(Dialogs.getBtnOk(), new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    alertDialogBuilder.dismiss();
                                    finish();

                                }
                            });

                            alertDialogBuilder.show();
                            // The programme details are hidden behind the error dialog so only the
                            // dialog remains meaningful.
                            hideTitle.setVisibility(View.GONE);
                            hideTitleInfo.setVisibility(View.GONE);
                            hideTitleButton.setVisibility(View.GONE);

                            progressBarGetCourse.setVisibility(View.GONE);


                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                                // Same fields and shared Constants as the select reply, stored
                                // again from this reply.
                                JSONObject jsonObject = new JSONObject(recentResponse);
                                String dt = jsonObject.getString("Initial Date-Time");

                                dt = DateTimeHelper.getFormattedDateTimes(dt);
                                String secion = jsonObject.getString("Section Number");
                                String part = jsonObject.getString("CBT Part");


                                Constants.DateTimeAfterSelectProgram = DateTimeHelper.getFormattedDateTime(jsonObject.getString("Initial Date-Time"));
                                Constants.SectionNo = Integer.parseInt(secion);
                                Constants.SectionTitle = part;
                                Constants.status = status;

                                btnProgStart.setVisibility(View.VISIBLE);
                                btnProgStart.setEnabled(true);

                                progressBarGetCourse.setVisibility(View.GONE);

                                // When resume is disabled there is nothing to continue, so the
                                // dialog is closed and the start button is clicked in code, which
                                // posts Start and loads the course without waiting for the
                                // trainee.
                                if (!selectedDialog.findViewById(R.id.btn_resume).isEnabled()) {
                                    selectedDialog.cancel();
                                    btnProgStart.performClick();
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                finish();
                                showMessage(Messages.getProgramLoadingError());
                            }


                        }

                    } else {
                        // An empty reply closes the screen with the loading error.
                        finish();
                        showMessage(Messages.getProgramLoadingError());
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                        finish();
                        showMessage(Messages.getProgramLoadingError());
                    } catch (Exception e1) {
                        Timber.e("exception ",e1.toString());
                    }
                }
            }
        }

    }

    /**
     * Hands the message back to the caller as RESULT_OK under the key message; it only arrives if
     * the caller started this activity for a result.
     */
    private void sendMessageToPreviousActivity(String message) {
        Intent intent = new Intent();
        intent.putExtra("message", message);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressWarnings("deprecation")
    private void showPopupslectedProgramme() {

        // Selection dialog built in onCreate; the select and programme replies later update its
        // buttons and progress bar through selectedDialog.
        selectedDialog = new Dialog(GetCourseActivity.this, R.style.dialog_style_ixdetec);
        selectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Display the custom alert dialog on interface
        selectedDialog.setContentView(R.layout.dialog_three_button_get_course);
        // Not cancellable, so the trainee must pick Start, Resume or Cancel.
        selectedDialog.setCancelable(false);

        //Header
        final TextView tvHeaderTitle = selectedDialog.findViewById(R.id.header_title);

        //Buttons
        final Button btnStart = selectedDialog.findViewById(R.id.btn_start);
        final Button btnResume = selectedDialog.findViewById(R.id.btn_resume);
        final Button btnCancel = selectedDialog.findViewById(R.id.btn_cancel);

        //Message row, hidden by default
        llMessage = selectedDialog.findViewById(R.id.llMessage);
        llMessage.setVisibility(View.GONE);
        tvMessage = selectedDialog.findViewById(R.id.tvMessage);

        //Title
        ((TextView) selectedDialog.findViewById(R.id.tv_title)).setText(courseID + " - " + Constants.programTitleShow);

        tvHeaderTitle.setText(Messages.getSelectedProgram());
        btnStart.setText(Messages.getBtnStart());
        btnResume.setText(Messages.getBtnResume());
        btnCancel.setText(Messages.getCancelButton());

        // With resume enabled, starting would discard a resumable attempt, so a confirmation is
        // asked first; otherwise Start is posted at once.
        selectedDialog.findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume starts out in whatever state the layout gives it until continueAlertShow
                // sets it from the select reply.
                if (btnResume.isEnabled()) {
                    showWarningAlertForStart(selectedDialog);
                } else {
                    Constants.status = "Start";
                    TaskHelper.execute(new StartVideoCourse());
                    selectedDialog.cancel();
                }


            }
        });

        // Resume skips the Start post and loads the course with the date-time already stored from
        // the select reply.
        btnResume.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Constants.status = "Restart";
                mGetDataTask = new GetDataTask();
                // On HONEYCOMB and later the load runs on the thread pool, so it does not queue
                // behind other AsyncTasks on the serial executor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    mGetDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    mGetDataTask.execute();
                }
                selectedDialog.cancel();
            }
        });


        // Closes both the activity and the dialog.
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // mTask is still null if the select reply has not arrived, and the resulting
                    // exception is caught.
                    mTask.cancel(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
                selectedDialog.cancel();
            }
        });


        // Show the dialog at 90% of the screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The dialog width is derived from the screen: a 1080 px wide display gives 972 px.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(selectedDialog.getWindow().getAttributes());
        int dialogWindowWidth = (int) (displayWidth * 0.9f);
        layoutParams.width = dialogWindowWidth;
        selectedDialog.getWindow().setAttributes(layoutParams);

        selectedDialog.show();


    }

    /**
     * Fills the activity's detail views from a Select or programme reply and makes the dialog
     * usable: hides its progress bar, enables Start and sets Resume from resumeBtn, so resumeBtn
     * must be set before this is called.
     */
    private void continueAlertShow(String secion, String part, String dt) {


        txtProIdent.setText(courseID + " : " + Constants.programTitleShow);
        txtinitdate.setText(dt);
        txtSectionTitle.setText(part);
        // The section number is appended after a space and a dot: section 4 shows the
        // start-section text followed by .4.
        txtSectionState.setText(Messages.getStartSection() + " ." + secion);
        selectedDialog.findViewById(R.id.progressBar_threebtn).setVisibility(View.GONE);
        if (resumeBtn) {
            selectedDialog.findViewById(R.id.btn_resume).setEnabled(true);
        } else {
            selectedDialog.findViewById(R.id.btn_resume).setEnabled(false);
        }
        selectedDialog.findViewById(R.id.btn_start).setEnabled(true);

    }

    /**
     * Asks for confirmation before starting again over an attempt that could be resumed.
     */
    private void showWarningAlertForStart(final Dialog dialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(GetCourseActivity.this, R.style.AlertDialogTheme);
        builder.setTitle("Warning!");
        builder.setCancelable(false);
        builder.setMessage("By restarting this course it will wipe all of your progress. Please confirm if you would like to do this.");
        // Yes posts the Start event and closes the warning and the selection dialog; in the only
        // caller the dialog argument is the selection dialog itself.
        builder.setPositiveButton(Messages.getBtnYes(), (dialog1, which) -> {
            Constants.status = "Start";
            TaskHelper.execute(new StartVideoCourse());
            dialog.cancel();
            selectedDialog.cancel();
            dialog1.cancel();
        });

        // No closes only the warning, leaving the selection dialog open for another choice.
        builder.setNegativeButton(Messages.getBtnNo(), (dialog1, which) -> dialog1.cancel());
        builder.show();

    }
}
