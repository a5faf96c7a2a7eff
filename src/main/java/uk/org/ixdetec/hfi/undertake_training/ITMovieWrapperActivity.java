/*
 * Runs an internal training course as a screen that plays its chapters one after another and then
 * hands off to a knowledge test. initApp reads the launching bundle and, when the shared course in
 * Constants.iCourse has no chapters, posts a select request through PostResponseTask. The first
 * reply fills in the title and status. A "Start" status runs GetDataTask, which downloads the
 * media and questions into shared Constants lists and then posts a Start event whose reply shows
 * chapter 0. After that, recentPost chooses what each reply or local step does, and currentChap
 * points at the chapter on screen. A finished video or a Next press marks the chapter played and
 * moves to the first unplayed one, and a confirmation dialog opens the test once none are left.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.Chapter;
import uk.org.ixdetec.hfi.Beans.Option;
import uk.org.ixdetec.hfi.Beans.Question;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatus;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatusListener;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.InternalTrainingChaptersAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonHideSigns;
import uk.org.ixdetec.hfi.customviews.ButtonShowSigns;

/**
 * Holds the view references, the server reply values and the progress state; several fields are
 * static, so they outlive a single instance of this screen.
 */
public class ITMovieWrapperActivity extends BaseActivity implements View.OnClickListener {
    //region declaration

    public RelativeLayout rl_chapters = null;
    public RelativeLayout rl_training_presentation = null;
    public RelativeLayout rl_showChapters = null;
    public RelativeLayout rl_video = null;
    public RelativeLayout rl_image = null;
    public ButtonHideSigns btn_hide = null;
    public ButtonShowSigns btn_show = null;
    public Button btn_Knowledge_Test = null;
    public TextView tv_title = null;
    public ListView lv_chapters = null;
    public VideoView vv_video = null;
    public ProgressBar pb_loading = null;
    public ProgressBar pb_loadingxx = null;
    public ImageView iv_image = null;
    public MediaController mController = null;
    public TextView buffering_txt;
    public TextView loadingimage;

    public Button btn_next_chptr;

    /**
     * URL of the last course download made by getCourse, kept for logging.
     */
    public String link;

    /**
     * Both task references are kept only so the exit dialog can cancel them; either may still be
     * null when it runs.
     */
    public PostResponseTask mTask;
    public GetDataTask mGetDataTask;

    /**
     * Chosen by callImageorVideo from a chapter's media number: 3 gives VIDEO, 4 gives IMAGE, and
     * 10 to 15 give the remaining six values in declaration order.
     */
    public enum MediaType {VIDEO, IMAGE, imageTrue, imageFalse, imageYes, imageNo, singleHotSpot, multipleHotSpot}

    public MediaType mediaType;

    /**
     * Comes from the intent bundle; 1 and 4 share the same URLs and reply keys, while 2 adds the
     * observer RID to every URL.
     */
    public static int byJobTitleSelectID;
    /**
     * Set only for ID 2; for the other IDs it keeps whatever an earlier instance left in this
     * static.
     */
    public static String obsRID;

    public static String CourseTiitle;
    /**
     * Stored already passed through DateTimeHelper.getFormattedDateTime, then appended to the
     * Start URL and sent to the test screens.
     */
    public static String ITSelectPOST_initialdts;
    public static String RunNo;
    public int ITSelectPOST_quizID;
    public String ITSelectPOST_message = null;
    public String ITSelectPOST_CBTStatus = null;
    public String ITSelectPOST_CBTPart = null;
    /**
     * Scratch slot written by getNextChapIndex on every call.
     */
    public int result;
    public String ITSelectPOST_partType = null;

    /**
     * The first server reply is parsed as the select reply; every later reply takes the other
     * branch of afterPostAction.
     */
    public boolean isFirstTime = true;

    public static boolean quizStarted;

    /**
     * Handed from postResponse to PostResponseTask, which reads these fields when it runs rather
     * than taking them as arguments.
     */
    public String postURL = null;
    public List postNameValuePairs = null;
    /**
     * Step code: 1 shows a chosen chapter, 2 advances past the current one, 6 opens the test, 7
     * only stops playback, and 9 is parsed as a completion reply.
     */
    public int recentPost = 0;

    /**
     * Reset to 0 when the test screen is opened.
     */
    public static int currentQues;

    /**
     * Static index into Constants.iCourse chapters; callImageorVideo ignores it when it is past
     * the end of the list.
     */
    public static int currentChap;

    //endregion

    //region LifeCycle Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the bar colour is set before the base activity builds its
        // window.
        Ut.changeTaskBarColorToWhite(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_training_movie_wrapper);

        setHeaderText("");

        // The views must be bound first, because the chapter list refresh and the later server
        // replies write to them.
        loadGUI();
        initApp();

        // Shows any chapters already loaded in Constants.iCourse by an earlier visit; with none
        // loaded it draws nothing.
        try {
            updateChapterListView();
        } catch (Exception ex) {
            Timber.e("exception", ex.toString());
        }

        lv_chapters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap jumps straight to the tapped row, whether or not that chapter was played.
                recentPost = 1;
                postResponseLocal(i);
            }
        });

        btn_next_chptr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a single chapter there is nothing to advance to, so Next goes straight to
                // the test confirmation.
                if (lv_chapters.getCount() == 1) {
                    showTrainingConfirmation();
                } else {
                    // For example, with chapters 0 played and 1 and 2 unplayed, the index is 1,
                    // and postResponseLocal with code 2 marks chapter currentChap played and shows
                    // the next unplayed one.
                    int index = getNextChapIndex();
                    if (index != -1) {
                        recentPost = 2;
                        postResponseLocal(-1);
                    } else {
                        showTrainingConfirmation();
                    }
                }
            }
        });

        // Routes back presses to the exit dialog instead of closing the screen directly.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    private void loadGUI() {
        rl_training_presentation = (RelativeLayout) findViewById(R.id.rl_training_presentation);
        rl_video = (RelativeLayout) findViewById(R.id.rl_video);
        vv_video = (VideoView) findViewById(R.id.surface_view);
        pb_loading = (ProgressBar) findViewById(R.id.pb_loading);
        pb_loadingxx = (ProgressBar) findViewById(R.id.pb_loadingxx);
        rl_image = (RelativeLayout) findViewById(R.id.rl_image);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        rl_chapters = (RelativeLayout) findViewById(R.id.rl_chapters);
        btn_hide = (ButtonHideSigns) findViewById(R.id.btn_hide);
        btn_hide.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_Knowledge_Test = (Button) findViewById(R.id.btn_Knowledge_Test);
        btn_Knowledge_Test.setOnClickListener(this);
        rl_showChapters = (RelativeLayout) findViewById(R.id.rl_showChapters);
        btn_show = (ButtonShowSigns) findViewById(R.id.btn_show);
        btn_show.setOnClickListener(this);
        lv_chapters = (ListView) findViewById(R.id.lv_chapters);
        btn_next_chptr = (Button) findViewById(R.id.btnSkip);
        // The layout's skip button is relabelled and reused as the Next control.
        btn_next_chptr.setText("Next");
        buffering_txt = (TextView) findViewById(R.id.buffering_ittext);
        loadingimage = (TextView) findViewById(R.id.buffering_ittextxx);
    }

    /**
     * Also runs right after onCreate; when chapters are loaded, it ticks the played rows in order
     * and opens the first unplayed chapter. With every chapter played it opens nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Constants.iCourse.getChapters().size() > 0) {
            for (int i = 0; i < Constants.iCourse.getChapters().size(); i++) {
                if (!Constants.iCourse.getChapters().get(i).isPlayed()) {
                    lv_chapters.setItemChecked(i, false);
                    recentPost = 1;
                    postResponseLocal(i);
                    break;
                } else
                    lv_chapters.setItemChecked(i, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the GetDataTask loader so it does not stay up after this screen goes away.
        Ut.hideLoader();
    }

    @Override
    public void onPause() {
        super.onPause();
        Ut.hideLoader();
    }

    /**
     * Builds the select request; the intent must carry a "BundleExtra" bundle with "RunNo" and
     * "ByJobTitleSelectID", or reading it fails. Any ID other than 1, 2 or 4 leaves the URL empty
     * and the form list empty.
     */
    private void initApp() {
        String url = "";
        List nameValuePairs = new ArrayList<NameValuePair>(1);

        Bundle bundle = getIntent().getBundleExtra("BundleExtra");
        RunNo = bundle.getString("RunNo");
        byJobTitleSelectID = bundle.getInt("ByJobTitleSelectID");
        Constants.byJobTitleSelectID = byJobTitleSelectID;

        switch (byJobTitleSelectID) {
            case 1:
            case 4:
                url = DownloadBaseData.read_CBT_HF_URL() + "AppInternal.ashx/ITSelect/" + getUS_USER_ID() + "/" + RunNo;
                nameValuePairs.add(new BasicNameValuePair("PostEvent", "ITC"));
                break;
            case 2:
                obsRID = bundle.getString("ObserverRID", "");
                url = DownloadBaseData.read_CBT_HF_URL() + "AppInternal.ashx/ITSelect/" + getUS_USER_ID() + "/" + RunNo + "/" + obsRID;
                nameValuePairs.add(new BasicNameValuePair("PostEvent", "ITE"));
                break;
        }

        // The server is contacted only when no course is loaded; otherwise the loaded chapters are
        // reused and isFirstTime stays true.
        if (Constants.iCourse.getChapters().size() < 1)
            postResponse(url, nameValuePairs);
    }
    //endregion

    //region POST Task
    public void postResponse(String postURL, List postNameValuePairs) {
        // A second call before the first task runs would replace these shared fields.
        this.postURL = postURL;
        this.postNameValuePairs = postNameValuePairs;

        mTask = new PostResponseTask();
        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public class PostResponseTask extends AsyncTask<Object, Void, Void> {
        public boolean noInternet = false;
        public String responseString = null;

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Object... paramos) {

            // Only spaces are escaped, which matters for URLs that carry a formatted date-time.
            postURL = postURL.replace(" ", "%20");
            HttpPost httpPost = new HttpPost(postURL);

            // Creating HTTP client
            HttpClient httpClient = new DefaultHttpClient();

            try {
                // Callers that pass no form data still send one pair, PostEvent=Null.
                if (postNameValuePairs == null) {
                    postNameValuePairs = new ArrayList<NameValuePair>(1);
                    postNameValuePairs.add(new BasicNameValuePair("PostEvent", "Null"));
                }

                httpPost.setEntity(new UrlEncodedFormEntity(postNameValuePairs));
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity httpEntity = response.getEntity();
                responseString = EntityUtils.toString(httpEntity, HTTP.UTF_8);
                Timber.d(Constants.TAG, "Post URL: " + postURL);
                Timber.d(Constants.TAG, "Response: " + responseString);
            } catch (ClientProtocolException e) {
            } catch (IOException e) {
                // Only an IOException is reported as a connection problem; onPostExecute then
                // shows the message and skips all reply handling.
                noInternet = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (noInternet) {
                showMessage(Messages.getNoInternet());
                return;
            }

            // The response is dropped when the screen is off or the package of the front task's
            // base activity lacks "ixdetec". In both cases the activity finishes instead of
            // acting on the reply.
            ActivityManager am = (ActivityManager) getBaseContext().getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
            ComponentName componentInfo = taskInfo.get(0).baseActivity;
            String currentActivity = componentInfo.getPackageName();

            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (powerManager.isScreenOn() == false) {
                Timber.e("On Destroy", "Called");
                try {
                    finish();
                    return; // we dont call afterPost action when the screen is off
                } catch (Exception ex) {
                }
            } else if (currentActivity.contains("ixdetec") == false) {
                try {
                    finish();
                } catch (Exception ex) {
                }
                return; // we dont call afterPost action when this activity is in the backstack
            }
            // Reached only while the screen is on and the front task belongs to this app.
            afterPostAction(responseString);
        }
    }
    //endregion

    //region afterPost
    private void afterPostAction(String response) {
        // The select reply supplies the title, message, status and initial date-time; any missing
        // key throws, skipping every later assignment in this block.
        if (isFirstTime) {
            Timber.i("First Time", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                tv_title.setText(jsonObject.getString("CBT Title"));
                CourseTiitle = jsonObject.getString("CBT Title");
                ITSelectPOST_message = jsonObject.getString("Message");
                ITSelectPOST_CBTStatus = jsonObject.getString("CBT Status");
                ITSelectPOST_initialdts = jsonObject.getString("Initial Date-Time");
                ITSelectPOST_initialdts = DateTimeHelper.getFormattedDateTime(ITSelectPOST_initialdts);

                // The quiz ID and part are read only for IDs 1 and 4, and the part type only for
                // ID 2, matching the keys each URL returns.
                switch (byJobTitleSelectID) {
                    case 1:
                    case 4:
                        ITSelectPOST_quizID = jsonObject.getInt("CBT QuizID");
                        ITSelectPOST_CBTPart = jsonObject.getString("CBT Part");
                        break;
                    case 2:
                        ITSelectPOST_partType = jsonObject.getString("Part Type");
                        break;
                }

                // Any status other than "Start", compared without regard to case, leaves the
                // screen showing only the title.
                if (ITSelectPOST_CBTStatus.equalsIgnoreCase("Start")) {
                    mGetDataTask = new GetDataTask();
                    mGetDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Cleared even when parsing failed, so the next reply is always handled as a step
            // reply.
            isFirstTime = false;
        } else {
            vv_video.stopPlayback();
            // Code 1 comes from postStartMovie, which also set currentChap to 0, so the Start
            // reply opens the first chapter.
            if (recentPost == 1) {
                callImageorVideo();
            } else if (recentPost == 9) {
                Timber.i("Post Movie Complete", response + "");
                String CBTStatus = "";
                String CBTPart = "";
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    CBTStatus = jsonObject.getString("CBT Status");
                    CBTPart = jsonObject.getString("CBT Part");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only "Init" with part "Test" opens ITKnowledgeTestActivity, and only after the
                // NetworkStatus check calls back, passing the initial date-time and RunNo.
                if (CBTStatus.equals("Init") && CBTPart.equals("Test")) {
                    NetworkStatus networkStatus = new NetworkStatus(getApplicationContext(), this);
                    networkStatus.setNetworkStatusListener(new NetworkStatusListener() {
                        @Override
                        public void doInBackground() {

                        }

                        @Override
                        public void onPostExecute() {
                            Intent intent = new Intent(ITMovieWrapperActivity.this, ITKnowledgeTestActivity.class);
                            intent.putExtra("InitialDTS", ITSelectPOST_initialdts);
                            intent.putExtra("RunNo", RunNo);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onPreExecute() {

                        }
                    });
                    networkStatus.checkStatus();
                } else if (CBTStatus.equals("Finish")) {
                    showMessage(Messages.getTrainingCompleted());
                    Constants.refreshSelectProgramList = true;
                    finish();
                } else {
                    showMessage(Messages.getPostingError());
                    Constants.refreshSelectProgramList = true;
                    finish();
                }
            }
            // Every non-first reply refreshes the ticks, the scroll position and the test button.
            updateChapterListView();
        }
    }

    /**
     * Handles steps without any network call. Code 2 acts only for position -1, code 1 shows the
     * given row, and code 6 opens the test; any other code, such as 7 from Cancel, just stops
     * playback and refreshes the list.
     */
    public void postResponseLocal(int position) {
        vv_video.stopPlayback();
        if (recentPost == 2) {
            if (position == -1) {
                // The current chapter is marked before the search, so the search cannot return it
                // again.
                Constants.iCourse.getChapters().get(currentChap).setPlayed(true);
                int index = getNextChapIndex();
                if (index != -1) {
                    currentChap = index;
                    callImageorVideo();
                } else {
                    // Reached when every chapter is played, for example after the last video ends.
                    showTrainingConfirmation();
                }
            }
        } else if (recentPost == 1) {
            currentChap = position;
            callImageorVideo();
        } else if (recentPost == 6) {
            finalizeTrainingPresentation();
        }
        updateChapterListView();
    }

    /**
     * Chooses the player from the media number of chapter currentChap. For example, number 12 sets
     * imageYes, hides the video panel and loads the image. Numbers outside 3, 4 and 10 to 15
     * change nothing and leave mediaType as it was.
     */
    public final void callImageorVideo() {
        if (Constants.iCourse.getChapters().size() > currentChap) {
            if (Constants.iCourse.getChapters().get(currentChap).getMediaNo() == 3) {
                mediaType = MediaType.VIDEO;
                rl_image.setVisibility(View.GONE);
                rl_video.setVisibility(View.VISIBLE);
                // Both video and image chapters take their source from getVideoURL.
                playVideoFile(Constants.iCourse.getChapters().get(currentChap).getVideoURL());
            } else if (Constants.iCourse.getChapters().get(currentChap).getMediaNo() == 4) {
                mediaType = MediaType.IMAGE;
                rl_video.setVisibility(View.GONE);
                rl_image.setVisibility(View.VISIBLE);
                displayImageFile(Constants.iCourse.getChapters().get(currentChap).getVideoURL());
            } else if (Constants.iCourse.getChapters().get(currentChap).getMediaNo() == 10) {
                mediaType = MediaType.imageTrue;
                rl_video.setVisibility(View.GONE);
                rl_image.setVisibility(View.VISIBLE);
                displayImageFile(Constants.iCourse.getChapters().get(currentChap).getVideoURL());
            } else if (Constants.iCourse.getChapters().get(currentChap).getMediaNo() == 11) {
                mediaType = MediaType.imageFalse;
                rl_video.setVisibility(View.GONE);
                rl_image.setVisibility(View.VISIBLE);
                displayImageFile(Constants.iCourse.getChapters().get(currentChap).getVideoURL());
            } else if (Constants.iCourse.getChapters().get(currentChap).getMediaNo() == 12) {
                mediaType = MediaType.imageYes;
                rl_video.setVisibility(View.GONE);
                rl_image.setVisibility(View.VISIBLE);
                displayImageFile(Constants.iCourse.getChapters().get(currentChap).getVideoURL());
            } else if (Constants.iCourse.getChapters().get(currentChap).getMediaNo() == 13) {
                mediaType = MediaType.imageNo;
                rl_video.setVisibility(View.GONE);
                rl_image.setVisibility(View.VISIBLE);
                displayImageFile(Constants.iCourse.getChapters().get(currentChap).getVideoURL());
            } else if (Constants.iCourse.getChapters().get(currentChap).getMediaNo() == 14) {
                mediaType = MediaType.singleHotSpot;
                rl_video.setVisibility(View.GONE);
                rl_image.setVisibility(View.VISIBLE);
                displayImageFile(Constants.iCourse.getChapters().get(currentChap).getVideoURL());
            } else if (Constants.iCourse.getChapters().get(currentChap).getMediaNo() == 15) {
                mediaType = MediaType.multipleHotSpot;
                rl_video.setVisibility(View.GONE);
                rl_image.setVisibility(View.VISIBLE);
                displayImageFile(Constants.iCourse.getChapters().get(currentChap).getVideoURL());
            }
        }
    }

    /**
     * Passes the course title, date-time, ID, RunNo and observer RID to ITKnowledgeTest, then
     * closes this screen.
     */
    private void finalizeTrainingPresentation() {
        Intent intent = new Intent(this, ITKnowledgeTest.class);
        intent.putExtra("CourseTiitle", CourseTiitle);
        intent.putExtra("ITSelectPOST_initialdts", ITSelectPOST_initialdts);
        intent.putExtra("byJobTitleSelectID", byJobTitleSelectID);
        intent.putExtra("RunNo", RunNo);
        intent.putExtra("obsRID", obsRID);
        startActivity(intent);
        finish();
        currentQues = 0;
    }
    //endregion

    //region Updating Methods

    public final void getCourse() throws JSONException {
        try {
            JSONObject jsonObject = null;

            switch (byJobTitleSelectID) {

                case 1:
                case 4:
                    link = DownloadBaseData.read_CBT_HF_URL() + "AppInternal.ashx/ITPresent/" + getUS_USER_ID() + "/" + RunNo;
                    jsonObject = JSONParser.getJsonObject(link);
                    Timber.i("JSON object: ", jsonObject + "");
                    jsonObject = jsonObject.getJSONObject("AppInternal_ITPresent");
                    break;
                case 2:
                    link = DownloadBaseData.read_CBT_HF_URL() + "AppInternal.ashx/ITEvaluate/" + getUS_USER_ID() + "/" + RunNo + "/" + obsRID;
                    jsonObject = JSONParser.getJsonObject(link);
                    Timber.i("JSON object: ", jsonObject + "");
                    jsonObject = jsonObject.getJSONObject("AppInternal_ITEvaluate");
                    break;
            }

            // Both arrays must be present; a missing key throws JSONException, which is rethrown
            // below.
            JSONArray dstMedia = jsonObject.getJSONArray("Media");

            JSONArray dstQuestions = jsonObject.getJSONArray("Questions");
            Timber.i("dstQuestions", dstQuestions + "");

            for (int i = 0; i < dstQuestions.length(); i++) {
                JSONObject jsonObject_question = dstQuestions.getJSONObject(i);

                int iQuestionTpye = 0;

                Question objMQuestionL = new Question();
                // Every question gets the same pair of options, Yes with ID 1 and No with ID 2.
                Option mOption_yes = new Option(1, "Yes");
                Option mOption_No = new Option(2, "No");

                // "Run" must be an integer string; a NumberFormatException escapes this method and
                // GetDataTask treats it as a failed download.
                objMQuestionL.setQuestionID(Integer.parseInt(jsonObject_question.getString("Run")));

                objMQuestionL.setQuestText(jsonObject_question.getString("Text"));

                String strType = jsonObject_question.getString("Type");

                // type 2 marks a yes/no question
                if (strType.equals("Yes/No"))
                    iQuestionTpye = 2;

                objMQuestionL.setQuestionTpye(iQuestionTpye);

                // "Active" preselects the matching option; any other value leaves both unselected.
                if (jsonObject_question.getString("Active").equals("Yes"))
                    mOption_yes.setSelected(true);
                else if (jsonObject_question.getString("Active").equals("No"))
                    mOption_No.setSelected(true);

                objMQuestionL.getOptions().add(mOption_yes);
                objMQuestionL.getOptions().add(mOption_No);
                Constants.mQuestions_YesNo.add(objMQuestionL);
            }

            for (int i = 0; i < dstMedia.length(); i++) {
                JSONObject jobj_Question = dstMedia.getJSONObject(i);

                String str_ObserveLogMediaRunNo = jobj_Question.getString("ObserveLogMediaRunNo");
                String str_ObserveLM_MediaNo = jobj_Question.getString("ObserveMediaNo");
                String str_ObserveLM_Filename = jobj_Question.getString("ObserveLM_Filename");
                String str_ObserveLM_Desc = jobj_Question.getString("ObserveLM_Desc");
                String str_ObserveLM_ChapterNo = jobj_Question.getString("ChapterNo");
                String str_ObserveLM_OptionALetter = jobj_Question.getString("ObserveLM_Extra");

                Timber.i("filename", str_ObserveLM_Filename + "");

                // Chapters are added in the order of the Media array, and that order is the list
                // order and the play order.
                Chapter mChapter = new Chapter(Integer.parseInt(str_ObserveLM_ChapterNo), Integer.parseInt(str_ObserveLM_MediaNo), str_ObserveLM_Desc, str_ObserveLM_Filename, str_ObserveLM_OptionALetter);
                Constants.iCourse.getChapters().add(mChapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Rethrown so that GetDataTask marks the download as failed.
            throw e;
        }
    }

    /**
     * Shows the loader on the UI thread, downloads the course off it, then either posts the Start
     * event or reports the failure and closes.
     */
    public class GetDataTask extends AsyncTask<String, Void, Void> {
        public boolean isCrashed = false;

        @Override
        public void onPreExecute() {
            Ut.showLoader(ITMovieWrapperActivity.this);
        }

        @Override
        public Void doInBackground(String... params) {

            try {
                getCourse();
            } catch (Exception ex) {
                ex.printStackTrace();
                isCrashed = true;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (!isCrashed) {
                // The Start post is queued before the loader is hidden; its reply arrives later
                // through PostResponseTask.
                postStartMovie();
            }
            Ut.hideLoader();

            if (isCrashed) {
                showMessage(Messages.getDownloadingCourcesError());
                finish();
                return;
            }

        }


    }
    //endregion

    //region Update ListView
    public final void updateChapterListView() {
        if (Constants.iCourse.getChapters() != null && Constants.iCourse.getChapters().size() > 0) {
            BaseAdapter chaptersAdapter = new InternalTrainingChaptersAdapter(ITMovieWrapperActivity.this, Constants.iCourse.getChapters());
            lv_chapters.setAdapter(chaptersAdapter);
            lv_chapters.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

            // Stays true only when every chapter is played; this local hides the field of the same
            // name.
            boolean result = true;
            for (int i = 0; i < Constants.iCourse.getChapters().size(); i++) {
                if (Constants.iCourse.getChapters().get(i).isPlayed()) {
                    lv_chapters.setItemChecked(i, true);
                } else {
                    lv_chapters.setItemChecked(i, false);
                    result = false;
                }
            }
            // Scrolls the list so the current chapter's row is in view.
            lv_chapters.setSelection(currentChap);
            chaptersAdapter.notifyDataSetChanged();

            if (result)
                btn_Knowledge_Test.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region Video Playing and Displaying
    public final void postStartMovie() {
        String url = null;
        switch (byJobTitleSelectID) {
            case 1:
            case 4:
                url = DownloadBaseData.read_CBT_HF_URL() + "AppInternal.ashx/ITPresent/" + getUS_USER_ID() + "/" + RunNo + "/" + ITSelectPOST_initialdts;
                break;
            case 2:
                url = DownloadBaseData.read_CBT_HF_URL() + "AppInternal.ashx/ITEvaluate/" + getUS_USER_ID() + "/" + RunNo + "/" + obsRID + "/" + DateTimeHelper.getFormattedDateTime(ITSelectPOST_initialdts);
                break;
        }

        Timber.i("URL", url);
        List nameValuePairs = new ArrayList<NameValuePair>(1);
        nameValuePairs.add(new BasicNameValuePair("PostEvent", "Start"));
        recentPost = 1;
        currentChap = 0;

        postResponse(url, nameValuePairs);
    }

    /**
     * Returns the first unplayed index, or -1 when all are played or the list is empty. For
     * example, played, unplayed, unplayed gives 1.
     */
    public final int getNextChapIndex() {
        result = -1;
        for (int i = 0; i < Constants.iCourse.getChapters().size(); i++) {
            if (!Constants.iCourse.getChapters().get(i).isPlayed()) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Signs the file URL first; if signing throws, nothing on screen changes. Next becomes visible
     * only once signing succeeds, because images have no completion event to advance the course.
     */
    private void displayImageFile(String fileURL) {
        String videoLink = null;
        try {
            videoLink = PreSignedURLClass.setupPreAssignedURL(this, fileURL);
            btn_next_chptr.setVisibility(View.VISIBLE);

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            pb_loadingxx.setVisibility(View.VISIBLE);
            loadingimage.setVisibility(View.VISIBLE);
            // Clears the previous chapter's picture while the new one loads.
            iv_image.setImageResource(android.R.color.transparent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        setImageInGlide(videoLink);
    }

    /**
     * Next is hidden for videos, because only completion advances them.
     */
    private void playVideoFile(String fileURL) {
        String videoLink = null;
        try {
            videoLink = PreSignedURLClass.setupPreAssignedURL(this, fileURL);
            btn_next_chptr.setVisibility(View.GONE);
            mController = new MediaController(this);
            vv_video.setMediaController(mController);
            vv_video.setVideoURI(Uri.parse(videoLink));
            vv_video.requestFocus();
            pb_loading.setVisibility(View.VISIBLE);
            buffering_txt.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
        }

        vv_video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Timber.e("Error Playing Movie", "What : " + what + " Extra " + extra);
                return false;
            }
        });


        // A prepared video starts only while this app's task is in front, the screen is on and the
        // keyguard is not restricting input. Otherwise it stays prepared with the buffering
        // indicator showing.
        vv_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {

                ActivityManager am = (ActivityManager) getBaseContext().getSystemService(ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
                ComponentName componentInfo = taskInfo.get(0).baseActivity;
                String currentActivity = componentInfo.getPackageName();
                if (currentActivity.contains("ixdetec") == false) {
                    return; // playback only starts while the app is in front
                }

                try {
                    PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                    if (powerManager.isScreenOn() == true) {

                        KeyguardManager myKM = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
                        if (myKM.inKeyguardRestrictedInputMode()) {
                            //it is locked
                        } else {
                            //it is not locked
                            mp.start();
                            pb_loading.setVisibility(View.GONE);
                            buffering_txt.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    //not Active
                }

            }
        });

        vv_video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                switch (byJobTitleSelectID) {
                    case 1:
                    case 4:
                        DownloadBaseData.read_CBT_HF_URL();
                        getUS_USER_ID();
                        break;
                    case 2:
                        DownloadBaseData.read_CBT_HF_URL();
                        getUS_USER_ID();
                        DateTimeHelper.getFormattedDateTime(ITSelectPOST_initialdts);
                        break;
                }

                // Marks the chapter played before advancing, so the next-chapter search skips it.
                Constants.iCourse.getChapters().get(currentChap).setPlayed(true);
                updateChapterListView();
                recentPost = 2;
                postResponseLocal(-1);
            }
        });

    }
    //endregion

    //region OnClick
    @Override
    public void onClick(View view) {
        // Hide and show swap the chapter panel with its collapsed bar.
        switch (view.getId()) {
            case R.id.btn_hide:
                rl_chapters.setVisibility(View.GONE);
                rl_showChapters.setVisibility(View.VISIBLE);
                btn_hide.setVisibility(View.GONE);
                break;
            case R.id.btn_show:
                rl_chapters.setVisibility(View.VISIBLE);
                rl_showChapters.setVisibility(View.GONE);
                btn_hide.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_Knowledge_Test:
                showTrainingConfirmation();
                break;
        }
    }

    /**
     * A dialog that cannot be dismissed by touching outside. Cancel sends code 7, which only stops
     * playback and refreshes the list. Confirm sets quizStarted and sends code 6, which opens the
     * test screen.
     */
    public final void showTrainingConfirmation() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));

        alertDialogBuilder.setTitle(Dialogs.CONFIRMATION_ALERT_TITLE, true);
        alertDialogBuilder.setMessage(Dialogs.TRAINING_CONFIRMATION_ALERT_MESSAGE).setCancelable(false);
        alertDialogBuilder.setNegativeButton("Cancel", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recentPost = 7;
                postResponseLocal(-1);
                alertDialogBuilder.dismiss();
            }
        }).setPositiveButton("Confirm", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quizStarted = true;
                recentPost = 6;
                postResponseLocal(-1);
                alertDialogBuilder.dismiss();
            }
        });
        alertDialogBuilder.show();
    }
    //endregion

    //region onBackPress
    private void onBackPress() {
        // On yes, both tasks are cancelled inside their own try blocks, because either field may
        // still be null when no request of that kind was started.
        CustomDialogs.showYesNoDialog(this, Dialogs.EXIT_ALERT_MESSAGE, new CustomDialogs.OnDialogYesNoClicked() {

            @Override
            public void onYesClicked() {
                try {
                    mTask.cancel(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    mGetDataTask.cancel(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                finish();
            }

            @Override
            public void onNoClicked() {
            }
        });
    }
    //endregion

    private void setImageInGlide(String videoLink) {
        // Uses Glide's listener with String models. Both callbacks hide the loading indicator and
        // return false, so Glide still updates the ImageView itself.
        Glide.with(this).load(videoLink).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                showMessage("Network problem! Image loading failed");
                pb_loadingxx.setVisibility(View.GONE);
                loadingimage.setVisibility(View.GONE);

                // A failed image still counts as played, so the course can move past it.
                Constants.iCourse.getChapters().get(currentChap).setPlayed(true);
                updateChapterListView();

                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                pb_loadingxx.setVisibility(View.GONE);
                loadingimage.setVisibility(View.GONE);

                iv_image.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(iv_image);
    }
}
