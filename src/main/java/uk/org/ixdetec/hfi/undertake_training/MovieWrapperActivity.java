/*
 * Plays a course's video chapters one at a time in an ExoPlayer and reports each step to a
 * training server. Once every chapter is marked played, it hands over to the knowledge test.
 * onCreate reads the seek setting from the intent and builds the views. It then either resumes a
 * restarted course locally or asks the server for the starting chapter through StartVideoCourse.
 * Chapter state lives in the shared Constants.mCourse and Constants.selectedChapter, and
 * currentChap is the 0-based index of the chapter on screen. Each finished chapter opens a quiz or
 * posts a "Next" event, and PostResponseTask uses recentPost to decide what the reply plays or
 * shows.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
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

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatus;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatusListener;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.ChaptersAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonHideSigns;
import uk.org.ixdetec.hfi.customviews.ButtonShowSigns;

public class MovieWrapperActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so the 0-based index of the chapter on screen outlives one instance of this
     * activity. Server URLs and replies use 1-based chapter numbers, so every conversion adds or
     * subtracts one.
     */
    public static int currentChap = 0;
    /**
     * callCheck is set by the top-task check in onPause and makes onResume replay the chapters in
     * Constants.selectedChapter. powerCheck records that the screen was off when the pause
     * happened.
     */
    public boolean callCheck = false, powerCheck = false;
    public AlertDialog alertDialog;
    public PostResponseTask mTaskPosting;
    public StartVideoCourse mTask;
    public String uid = null;
    public boolean crashCheck = false;
    public int position = 0;
    /**
     * One of these codes is stored in recentPost before each post so afterPostAction knows which
     * request a reply belongs to. Only the latest code is kept, so overlapping posts are all
     * handled as the last kind.
     */
    public int postVideoGoto = 1;
    public int postVideoNext = 2;
    public int postMovieConfirm = 6;
    public int postMovieSkip = 7;
    public int postMovieAccept = 8;
    public int postInitializeCourse = 9;
    public RelativeLayout rlChapers = null;
    public RelativeLayout rlShowChapters = null;
    public RelativeLayout rlMovieWrapper = null;
    public ListView lvChapters = null;
    public ButtonHideSigns btnHide = null;
    public Button btnKnowledgeTest = null;
    public ImageView pause;
    public ProgressBar pbLoading = null;
    public ImageView play;
    /**
     * Replaced by Constants.mCourse.getCourseID() in loadGUI and again in initApp, before any
     * request URL is built.
     */
    public String courseID = "701";
    /**
     * Set from Constants.DateTimeAfterSelectProgram in onCreate and appended to every server URL
     * after the course ID.
     */
    public String dateTime = null;
    public String postURL = null;
    public List postNameValuePairs = null;
    public List nameValuePairs = null;
    /**
     * postEvent is the form field name for every event. restart and antiCheat are matched against
     * the course status and the server messages, and exception is the log tag.
     */
    public String postEvent = "PostEvent", exception = "Error occured", restart = "restart", antiCheat = "Anti-Cheat";
    public int recentPost = 0;
    /**
     * Message text from the latest parsed server reply; playOrSkipVideoClip and playNextVideoClip
     * branch on substrings of it.
     */
    public String message = "";
    /**
     * dialogOnetimeOpen stops showTrainingConfirmation from opening a second dialog while one is
     * still waiting for an answer.
     */
    public boolean dialogOnetimeOpen = false, ifDisabledForwardSeek = true;
    /**
     * Holds the CBTA_Data of the "VideoSeek" model. Only the text "FALSE", in any case, disables
     * the seek bar, so an empty value leaves seeking on.
     */
    public String isAllowdSeeking = "";
    /**
     * Runs the once-a-second header timer started by setReceiver; onPause clears its callbacks.
     */
    public Handler h = new Handler();
    public int delay;
    public ArrayList videoSeekModels;
    public Button buttonSkip;
    public TextView timeCurrent, tvTotalDuration;
    public LinearLayout exoplayerController;
    public CountDownTimer countDownTimer;
    public SeekBar mediacontrollerProgress;
    public TextView bufferingText;
    public BroadcastReceiver upadteBroadCast;
    /**
     * playerPosition is saved in onPause and restored by resumeExoplayer. mLastClickTime is the
     * debounce clock shared by the skip and knowledge-test buttons.
     */
    public long playerPosition = 0, mLastClickTime = 0;
    public Player.Listener eventListener = null;
    /**
     * isVideoCompleted keeps the ended state from running afterCompleteVideo twice for one file.
     * isSeeking keeps the controller on screen while the user drags the seek bar.
     */
    public boolean isVideoCompleted = false, isSeeking = false;
    public ExoPlayer player;
    /**
     * The error dialog built in showErrorDialog; its three buttons dismiss it through this field.
     */
    public AlertDialog mAlertDialog = null;
    public ImageView fullscreenExoPlayer;

    /**
     * Order matters here. The seek setting must be read before loadGUI enables or disables the
     * seek bar. loadGUI must run before initApp and postInitializeCourse, which use the list,
     * buttons and play/pause views it looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.activity_movie_wrapper);
        try {
            // Any failure here, such as missing extras, sets seeking to "FALSE". An empty list or
            // no "VideoSeek" entry leaves isAllowdSeeking as "", which keeps seeking enabled.
            videoSeekModels = (ArrayList) getIntent().getExtras().getSerializable("videoSeekModels");
            if (!videoSeekModels.isEmpty()) {
                for (Object item : videoSeekModels) {
                    VideoSeekModel model = (VideoSeekModel) item;
                    // Only the first model named "VideoSeek" (case-insensitive) is used; the break
                    // skips any later ones.
                    if (model.CBTA_Name.equalsIgnoreCase("VideoSeek")) {
                        isAllowdSeeking = model.CBTA_Data;
                        break;
                    }
                }
            }
        } catch (Exception exe) {
            Log.e(exception, exe.getMessage());
            isAllowdSeeking = "FALSE";
        }

        setHeaderText("");
        // --------------findviews and initalize exoplayer-------------------------------------------------------------
        try {

            h = new Handler();
            delay = 1000; //milliseconds

            ifUIDIsNull();

            loadGUI();

            initApp();

            // Must be set before postInitializeCourse, because every URL that path builds ends
            // with this value.
            dateTime = Constants.DateTimeAfterSelectProgram;

            postInitializeCourse();

        } catch (Exception e) {
            Timber.e(exception, e.toString());
        }

        // Routes the system back action through onBackPress, so leaving always asks for
        // confirmation first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });

    }

    /***
     * this method load all gui views
     */
    private void loadGUI() {

        // Looks up the player controls and the chapter panel, then wires their listeners.
        try {
            courseID = Constants.mCourse.getCourseID();
            pause = (ImageView) findViewById(R.id.pause);
            play = (ImageView) findViewById(R.id.play);
            TextView tv_title = (TextView) findViewById(R.id.tv_title);

            fullscreenExoPlayer = (ImageView) findViewById(R.id.fullscreen_exoPlayer);
            fullscreenExoPlayer.setVisibility(View.GONE);
            timeCurrent = (TextView) findViewById(R.id.time_current);
            exoplayerController = findViewById(R.id.exoplayer_controller);
            tvTotalDuration = findViewById(R.id.tv_total_duration);
            mediacontrollerProgress = findViewById(R.id.mediacontroller_progress);

            //----------------------seeking is enabled unless it is set to FALSE ---------------------
            mediacontrollerProgress.setEnabled(!isAllowdSeeking.equalsIgnoreCase("FALSE"));
            //--------------------get course name from selected program-----------------------------------
            tv_title.setText(Constants.mCourse.getCourseTitle());

            bufferingText = (TextView) findViewById(R.id.buffering_text);

            pbLoading = (ProgressBar) findViewById(R.id.pb_loading);
            rlChapers = (RelativeLayout) findViewById(R.id.rl_chapers);
            rlShowChapters = (RelativeLayout) findViewById(R.id.rl_showChapters);
            rlMovieWrapper = (RelativeLayout) findViewById(R.id.rl_movieWrapper);

            btnHide = (ButtonHideSigns) findViewById(R.id.btn_hide);
            btnHide.setOnClickListener(this);

            buttonSkip = findViewById(R.id.btnSkip);
            buttonSkip.setOnClickListener(this);

            ButtonShowSigns showSigns = findViewById(R.id.btn_show);
            showSigns.setOnClickListener(this);
            // Clicking the show button here runs the btn_show branch of onClick, so the chapter
            // list starts open.
            showSigns.performClick();

            btnKnowledgeTest = (Button) findViewById(R.id.btn_Knowledge_Test);
            btnKnowledgeTest.setOnClickListener(this);

            lvChapters = (ListView) findViewById(R.id.lv_chapters);
            lvChapters.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    try {

                        // Tapping a chapter posts a "Go To" event instead of playing it directly.
                        // The reply is handled in afterPostAction, where recentPost is
                        // postVideoGoto, and plays the chapter the server names.
                        String url = DownloadBaseData.read_CBT_HF_URL()
                                + "AppTraining.ashx/Video/"
                                + getUS_USER_ID() + "/"
                                + courseID + "/" + dateTime;

                        nameValuePairs = null;
                        nameValuePairs = new ArrayList(1);
                        nameValuePairs.add(new BasicNameValuePair(postEvent, "Go To"));
                        // The list position is 0-based but the server takes the chapter number, so
                        // tapping the third row sends GotoChapter=3.
                        nameValuePairs.add(new BasicNameValuePair("GotoChapter", (position + 1) + ""));

                        recentPost = postVideoGoto;

                        postResponse(url, nameValuePairs);

                    } catch (Exception e) {
                        Timber.e(exception, e.toString());
                    }
                }
            });

            mediacontrollerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek. The timer in showPlayerControler also calls
                    // setProgress, and without this check each of its ticks would seek the player.
                    if (fromUser) {
                        // Progress is treated as a percentage of the duration: for a 120000 ms
                        // video, progress 25 seeks to 30000 ms.
                        final long newPosition = ((int) player.getDuration() * progress) / 100;
                        player.seekTo(newPosition);
                        seekBar.setProgress(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    Log.e("onStartTrackingTouch", "yes");
                    // While this is true, the controller's auto-hide in showPlayerControler is
                    // skipped, so the controller stays up during a drag.
                    isSeeking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.e("onStopTrackingTouch", "yes");
                    isSeeking = false;
                }
            });

        } catch (Exception e) {
            Timber.e(exception, e.toString());
        }


        //-------------------------- play button click event-----------------------------
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // set button other visibility
                pause.setVisibility(View.VISIBLE);
                play.setVisibility(View.GONE);

                // Guards clicks that come before any player exists; in that case the buttons only
                // swap visibility.
                if (player != null)
                    player.setPlayWhenReady(true);

            }
        });

        //-------------------------pause button click event---------------------------------------------

        pause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // set button visibility
                pause.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);

                if (player != null)
                    player.setPlayWhenReady(false);

            }
        });


    }

    /**
     * This method initialize user settings
     */
    private void initApp() {

        // Shows the skip button only for managers; everyone else has to watch each chapter to its
        // end.
        try {
            courseID = Constants.mCourse.getCourseID();

            updateChapterListView();

            if (isManager())
                buttonSkip.setVisibility(View.VISIBLE);


        } catch (Exception e) {
            Timber.e(exception, e.toString());
        }

    }

    /**
     * On a restart the course resumes locally from Constants.SectionNo with no server call.
     * Otherwise StartVideoCourse asks the server which chapter to start with.
     */
    public final void postInitializeCourse() {

        if (Constants.status.equalsIgnoreCase(restart)) {
            if (!Constants.mCourse.CompletedChapters.isEmpty()) {
                setPlayedTrueForAllCompletedChapters();
            }

            if (Constants.SectionNo > 0) {
                // SectionNo is 1-based, so section 3 plays list index 2; zero or below starts from
                // the first chapter.
                currentChap = Constants.SectionNo - 1;
                playVideoFile(Constants.mCourse.getChapters().get(currentChap).getVideoURL());
            } else {
                playVideoFile(Constants.mCourse.getChapters().get(0).getVideoURL());

            }
            updateChapterListView();

        } else {

            mTask = new StartVideoCourse();
            mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * CompletedChapters holds 1-based chapter numbers, so an entry of 2 marks index 1 as played.
     * An exception ends the loop but keeps the marks already made.
     */
    public final void setPlayedTrueForAllCompletedChapters() {
        try {
            for (int i = 0; i < Constants.mCourse.CompletedChapters.size(); i++) {
                int position = Constants.mCourse.CompletedChapters.get(i) - 1;
                Constants.mCourse.getChapters().get(position).setPlayed(true);
            }
        } catch (Exception e) {
            Log.e(exception, e.getMessage());
        }

    }

    /**
     * Skip and knowledge-test clicks share mLastClickTime. A click on either blocks the other for
     * its own window: 1000 ms for skip, 1500 ms for the test.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSkip:
                try {
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Once the knowledge-test button is showing every chapter is played, so skip
                    // goes to the final confirmation instead of ending a chapter.
                    if (btnKnowledgeTest.getVisibility() == View.VISIBLE) {
                        showTrainingConfirmation();
                    } else {
                        // finish the current chapter
                        resetPlayer();
                        afterCompleteVideo();
                    }
                } catch (Exception e) {
                    Timber.e(exception, e.toString());
                }

                break;
            case R.id.btn_show:
                // The show and hide branches swap which of the two panels is visible; the hide
                // button is only visible while the list is open.
                rlChapers.setVisibility(View.VISIBLE);
                rlShowChapters.setVisibility(View.GONE);
                btnHide.setVisibility(View.VISIBLE);

                break;
            case R.id.btn_hide:
                rlChapers.setVisibility(View.GONE);
                rlShowChapters.setVisibility(View.VISIBLE);
                btnHide.setVisibility(View.INVISIBLE);

                break;
            case R.id.btn_Knowledge_Test:

                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1500)
                    return;

                mLastClickTime = SystemClock.elapsedRealtime();

                try {

                    showTrainingConfirmation();

                } catch (Exception e) {
                    Timber.e(exception, e.toString());
                }

                break;

            default:
                break;
        }
    }

    /**
     * This method updates chaptered list item view
     */
    private void updateChapterListView() {
        // Builds a fresh adapter on each call and copies each chapter's played flag into the
        // list's checked state.
        try {
            ChaptersAdapter adapter = new ChaptersAdapter(this, Constants.mCourse.getChapters());
            lvChapters.setAdapter(adapter);
            lvChapters.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            for (int i = 0; i < Constants.mCourse.getChapters().size(); i++) {
                if (Constants.mCourse.getChapters().get(i).isPlayed()) {
                    lvChapters.setItemChecked(i, true);
                } else {
                    lvChapters.setItemChecked(i, false);
                }
            }
            // Scrolls the list so the current chapter is in view.
            lvChapters.setSelection(currentChap);

            // Returns at the first unplayed chapter, so the test button is shown only when all
            // chapters are played. Nothing here hides it again. With no chapters the loop is
            // skipped and the button shows at once.
            for (int i = 0; i < Constants.mCourse.getChapters().size(); i++) {

                if (!(Constants.mCourse.getChapters().get(i).isPlayed())) {
                    return;
                }
            }
            btnKnowledgeTest.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Timber.e(exception, e.toString());
        }
    }


    /**
     * Replaces any existing player with a new one for the given chapter file. PreSignedURLClass
     * turns the file into a playable URI, and playback starts as soon as the player is ready.
     */
    private void playVideoFile(String videoFile) {

        PlayerView playerView = this.findViewById(R.id.exoPlayerView);
        // The old player is released, with its listener removed, before the new one is built, so
        // two players never play at once.
        resetPlayer();

        player = new ExoPlayer.Builder(this).build();

        // set media pause/play visibility in onstart state
        playerView.setPlayer(player);
        play.setVisibility(View.GONE);
        pause.setVisibility(View.VISIBLE);

        // Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getPackageName()));
        try {
            // If building the URL throws IOException, the player gets no media item and
            // isVideoCompleted keeps its earlier value.
            String filePath = PreSignedURLClass.setupPreAssignedURL(this, videoFile);
            Uri videoURI = Uri.parse(filePath);

            MediaItem mediaItem = new MediaItem.Builder().setUri(videoURI).build();

            // Prepare the player with the source.
            player.setMediaItem(mediaItem);
            player.prepare();
            isVideoCompleted = false;
        } catch (IOException exception) {
            Log.e("io exception", exception.getMessage());
        }

        eventListener = new Player.Listener() {

            // The numbers are ExoPlayer's playback states: 4 is STATE_ENDED, 2 is STATE_BUFFERING
            // and 3 is STATE_READY.
            public void onPlayerStateChanged(boolean state, int playbackState) {

                if (playbackState == 4) {
                    // video completed and player go in end
                    Log.e("End", "");
                    // The ended state can be reported more than once. The flag makes
                    // afterCompleteVideo run once per file, until the next successful prepare
                    // clears it.
                    if (!isVideoCompleted) {
                        afterCompleteVideo();
                        isVideoCompleted = true;
                        pbLoading.setVisibility(View.GONE);
                    }
                } else if (playbackState == 2) {
                    //state buffering
                    Log.e("STATE_BUFFERING", "");
                    pbLoading.setVisibility(View.VISIBLE);

                } else if (playbackState == 3) {
                    //state ready
                    String totalDurationTimeInMinSec = Ut.getDurationStringAccordingToTime(player.getDuration());
                    tvTotalDuration.setText(totalDurationTimeInMinSec);
                    showPlayerControler();
                    pbLoading.setVisibility(View.GONE);
                    setReceiver();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Any playback error is shown as the connection dialog with its Retry, Cancel and
                // Exit choices.
                showErrorDialog();
            }

        };
        // Attach an eventlistener to the player
        player.addListener(eventListener);
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        // Tapping the video toggles the custom controller.
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoPlayerControls();
            }


        });

    }

    /**
     * Slides the controller in when it is hidden, restarting its auto-hide timer, and slides it
     * out when it is shown.
     */
    private void showVideoPlayerControls() {
        if (exoplayerController.getVisibility() == View.GONE) {
            Animation bottomUp = AnimationUtils.loadAnimation(this,
                    R.anim.bottom_up);
            exoplayerController.startAnimation(bottomUp);
            exoplayerController.setVisibility(View.VISIBLE);
            showPlayerControler();
        } else {
            Animation bottomDown = AnimationUtils.loadAnimation(this,
                    R.anim.bottom_down);
            exoplayerController.startAnimation(bottomDown);
            exoplayerController.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, so the user must pick one of the three actions.
     * Retry replays the current chapter from the start with a new player.
     */
    private void showErrorDialog() {
        pbLoading.setVisibility(View.GONE);
        Timber.d("video", "setOnErrorListener ");
        AlertDialog.Builder alert = new AlertDialog.Builder(MovieWrapperActivity.this);
        alert.setTitle("Error");
        alert.setMessage("Internet is unavailable, please check your internet connection");
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.setCancelable(false);
        // Set a positive button and its click listener on alert dialog
        alert.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showMessage(Messages.getVideoProcessingOrInternetProblem());
                mAlertDialog.dismiss();
                playVideoFile(Constants.mCourse.getChapters().get(currentChap).getVideoURL());
            }
        });


        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                pbLoading.setVisibility(View.GONE);
                bufferingText.setVisibility(View.GONE);
                mAlertDialog.dismiss();


            }
        });

        alert.setNeutralButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                mAlertDialog.dismiss();
                // Locks portrait before finishing, as the confirmed back exit also does.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                finish();
            }
        });

        // finally create and show the alert dialog
        mAlertDialog = alert.create();
        // finally showing it
        if (!(isFinishing()) && !isDestroyed()) {

            mAlertDialog.show();
        }



    }

    /**
     * Pauses the player, detaches the listener and releases it. The field still refers to the
     * released instance until playVideoFile assigns a new one.
     */
    private void resetPlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.removeListener(eventListener);
            player.release();
        }
    }

    /**
     * Records the current chapter as finished, then either opens its quiz or posts "Next" straight
     * away.
     */
    public final void afterCompleteVideo() {

        // change status to Re-start in local DB
        Timber.d("Local status saved in DB", "Restart ");
        // Set flag  on activity Restart
        Constants.isReload = true;

        // Stores restart as this course's status in the local database and sets
        // Constants.isReload. The chapter index also goes into Constants.selectedChapter, which
        // setPlayedTrueForSelectedVideos and the anti-cheat reply read back to choose what to
        // replay.
        updateStatusInLocalDB(restart, courseID);

        //---------------update current chapter status 'played'-----------
        Constants.mCourse.getChapters().get(currentChap).setPlayed(true);

        // set position for set call back true Anti-call
        Constants.selectedChapter.add(currentChap);


        // check current network status
        NetworkStatus nstatus = new NetworkStatus(getApplicationContext(), this);


        // Quiz chapters wait for the network check before opening QuestionWrapper with request
        // code 207; their "Next" post then happens in onActivityResult.
        if (Constants.mCourse.getChapters().get(currentChap).isQuiz()) {


            nstatus.setNetworkStatusListener(new NetworkStatusListener() {
                @Override
                public void onPreExecute() {
                    Log.e("onPreExecute", "call");
                }

                @Override
                public void onPostExecute() {
                    try {
                        // send data to questionTest if there is questions available
                        Intent questionWrapper = new Intent(MovieWrapperActivity.this, QuestionWrapper.class);
                        // pass current chapter
                        questionWrapper.putExtra("chaptertoplay", currentChap);
                        startActivityForResult(questionWrapper, 207);
                    } catch (Exception e) {
                        Timber.e(exception, e.toString());
                    }
                }

                @Override
                public void doInBackground() {
                    Log.e("exception", "yes");
                }
            });

            nstatus.checkStatus();
        } else {
            try {
                // The URL ends with the finished chapter's 1-based number, so finishing index 2
                // posts to ".../3".
                String url = DownloadBaseData.read_CBT_HF_URL() + "AppTraining.ashx/Video/"
                        + getUS_USER_ID()
                        + "/" + courseID + "/" + dateTime + "/" + (currentChap + 1);

                nameValuePairs = null;
                nameValuePairs = new ArrayList(1);
                nameValuePairs.add(new BasicNameValuePair(postEvent, "Next"));

                recentPost = postVideoNext;
                postResponse(url, nameValuePairs);

            } catch (Exception e) {
                Timber.e(exception, e.toString());
            }
        }

    }


    @Override
    public void onDestroy() {

        super.onDestroy();

        // The player and its listener are released with the activity.
        resetPlayer();

        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;

        }
    }

    /**
     * Stops the header timer and records whether the pause came from another task or from the
     * screen turning off. It also pauses the player and saves its position for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        try {
            // stop the header timer first, unregistering an unregistered receiver throws
            h.removeCallbacksAndMessages(null);
            // Uregister Broadcast while play pause the video
            unregisterReceiver(upadteBroadCast);
        } catch (Exception e) {
            Log.e(exception, e.getMessage());
        }
        Timber.i("On Pause", "Yes, On Pause is called");

        ActivityManager am = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);

        // The first in the list of RunningTasks is always the foreground task.
        List<RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);

        // If the top task's base package doesn't contain "ixdetec", callCheck is set so
        // onResume can restore the chapters recorded in selectedChapter.
        RunningTaskInfo topTaskInfo = taskInfo.get(0);
        String packageName;

        packageName = topTaskInfo.baseActivity.getPackageName();

        if (!packageName.contains("ixdetec")) {

            try {
                callCheck = true;
                Timber.i("Call Check", "Set call check = ture");
            } catch (Exception e) {
                Timber.i(exception, e.getMessage());
            }

        }

        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        //===========powerCheck==================================
        PowerManager myPM = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // powerCheck is only ever set to true here; nothing in this method clears it.
        if (!myPM.isScreenOn()) powerCheck = true;
        //=============================================================

        if (player != null) {
            player.setPlayWhenReady(false);
            // Saved after pausing, so resumeExoplayer can seek back to the same point.
            playerPosition = player.getCurrentPosition();
        }

    }


    /**
     * Replays the recorded chapters when callCheck is set and jumps to the knowledge test if the
     * list is empty. Otherwise the player is left paused at its saved position.
     */
    @Override
    public void onResume() {
        super.onResume();
        setHeaderText("");
        Timber.i("On Resume", "Yes, On Resume is called");
        if (callCheck) {

            Timber.e("Call Check", "Call check = ture, restart activity");

            callCheck = false;
            setPlayedTrueForSelectedVideos();

        }

        // go straight to the knowledge test when there are no chapters
        moveToKnowledgeTest();

        // restore the paused player at its last position
        resumeExoplayer();
    }

    /**
     * Marks every index in selectedChapter as played and replays the last one listed: with [0, 1],
     * chapters 0 and 1 are marked and index 1 plays. An empty list does nothing.
     */
    public final void setPlayedTrueForSelectedVideos() {
        if (Constants.mCourse != null) {
            int position = 0;
            if (!Constants.selectedChapter.isEmpty()) {
                for (int i = 0; i < Constants.selectedChapter.size(); i++) {
                    position = Constants.selectedChapter.get(i);
                    Constants.mCourse.getChapters().get(position).setPlayed(true);
                }
                if(!Constants.mCourse.getChapters().isEmpty())
                playVideoFile(Constants.mCourse.getChapters().get(position).getVideoURL());

            }

        }
    }

    /**
     * Leaves the player paused at the saved position with the play button visible, so playback
     * only resumes when the user taps play.
     */
    private void resumeExoplayer() {
        if (player != null) {
            player.setPlayWhenReady(false);

            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);

            player.seekTo(playerPosition);
        }
    }

    /**
     * An empty chapter list means there is nothing to watch, so the loading views are hidden and
     * the knowledge test opens.
     */
    public final void moveToKnowledgeTest() {
        try {
            if (lvChapters.getCount() == 0) {
                pbLoading.setVisibility(View.GONE);
                bufferingText.setVisibility(View.GONE);
                nagateToKnowedgeScreen();
            }

        } catch (Exception e) {
            Log.e(exception, e.getMessage());
        }

    }

    /**
     * Exit needs a Yes. Each task cancel is in its own try, so a task that was never started, such
     * as mTask on a restart, does not stop the other from being cancelled.
     */
    private void onBackPress() {

        CustomDialogs.showYesNoDialog(this, Dialogs.EXIT_ALERT_MESSAGE, new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                // reset player
                try {
                    resetPlayer();
                    mTask.cancel(true);
                } catch (Exception e) {
                    Timber.e(exception, e.toString());
                }
                try {
                    mTaskPosting.cancel(true);
                } catch (Exception e) {
                    Timber.e(exception, e.toString());
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                finish();
            }

            @Override
            public void onNoClicked() {
                Log.e("onNoClicked", "yes");
            }
        });
    }

    /**
     * Posts the "Next" event after returning from the chapter quiz
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for request 207 whatever the result code. The "Next" event is posted however the
        // quiz closes, with the same URL as a chapter without a quiz.
        super.onActivityResult(requestCode, resultCode, data);

        // returned from QuestionWrapper
        if (requestCode == 207) {
            try {
                String url = DownloadBaseData.read_CBT_HF_URL() + "AppTraining.ashx/Video/" +
                        getUS_USER_ID() + "/" +
                        courseID + "/" + dateTime + "/" + (currentChap + 1);

                nameValuePairs = null;
                nameValuePairs = new ArrayList(1);
                nameValuePairs.add(new BasicNameValuePair(postEvent, "Next"));

                recentPost = postVideoNext;

                postResponse(url, nameValuePairs);

            } catch (Exception e) {
                Timber.e(exception, e.toString());
            }
        }

    }

    /**
     * @Des this method open dialog for training confirmation, confirms training
     */
    private void showTrainingConfirmation() {
        //---------------------at last confirmation on the completion of training----------------------

        if (!dialogOnetimeOpen) {

            // Set before the dialog opens and cleared by either answer, so repeated clicks show
            // only one dialog.
            dialogOnetimeOpen = true;

            CustomDialogs.showYesNoDialog(this, Dialogs.TRAINING_CONFIRMATION_ALERT_MESSAGE, new CustomDialogs.OnDialogYesNoClicked() {
                @Override
                public void onYesClicked() {

                    dialogOnetimeOpen = false;

                    //----------intiazlize network status ----------------------
                    NetworkStatus nstatus = new NetworkStatus(getApplicationContext(), MovieWrapperActivity.this);

                    // post response to server that all chapters have been watched at the end of training
                    String url = DownloadBaseData.read_CBT_HF_URL() + "AppTraining.ashx/Movie/" + getUS_USER_ID() +
                            "/" + courseID + "/" + dateTime;

                    // Posts "confi" to the Movie endpoint, which has no chapter part. The
                    // knowledge test opens from the network check's onPostExecute, whatever the
                    // post's reply turns out to be.
                    nameValuePairs = null;
                    nameValuePairs = new ArrayList(1);
                    nameValuePairs.add(new BasicNameValuePair(postEvent, "confi"));

                    recentPost = postMovieConfirm;
                    try {
                        postResponse(url, nameValuePairs);
                    } catch (Exception e) {
                        Timber.e(exception, e.toString());
                    }

                    nstatus.setNetworkStatusListener(new NetworkStatusListener() {
                        @Override
                        public void onPreExecute() {

                            Log.e("preexecute", "Yes");

                        }

                        @Override
                        public void onPostExecute() {

                            nagateToKnowedgeScreen();
                        }

                        @Override
                        public void doInBackground() {
                            Log.e("Background", "Yes");

                        }
                    });

                    nstatus.checkStatus();
                }

                @Override
                public void onNoClicked() {

                    dialogOnetimeOpen = false;

                    try {
                        // Answering No replays the current chapter from the start and refreshes
                        // the list marks.
                        playVideoFile(Constants.mCourse.getChapters().get(currentChap).getVideoURL());
                    } catch (Exception e) {
                        Log.e(exception, e.getMessage());
                    }
                    try {
                        updateChapterListView();
                    } catch (Exception e) {
                        Log.e(exception, e.getMessage());
                    }

                }
            });
        }

    }

    /**
     * Finishes this activity and opens GetKnowledgeTestActivity with the same videoSeekModels and
     * the course ID as ProgramID, so the test screen gets the seek setting read here.
     */
    public final void nagateToKnowedgeScreen() {

        finish();
        // move to get knowledgetest screen
        Bundle gobundle = new Bundle();
        gobundle.putSerializable("videoSeekModels", videoSeekModels);
        Intent knowledgetest = new Intent(MovieWrapperActivity.this, GetKnowledgeTestActivity.class);
        knowledgetest.putExtras(gobundle);
        knowledgetest.putExtra("ProgramID", courseID);
        startActivity(knowledgetest);

    }

    /**
     * The URL and pairs are stored in fields and also handed to each task, so a later call
     * doesn't change what an earlier task sends. recentPost holds only the latest post kind.
     */
    public void postResponse(String postURL, List postNameValuePairs) {

        // Failures while starting the task are only logged; the reply is handled in
        // PostResponseTask.onPostExecute.
        try {
            this.postURL = postURL;
            this.postNameValuePairs = postNameValuePairs;
            mTaskPosting = new PostResponseTask();
            mTaskPosting.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, postURL, postNameValuePairs);

        } catch (Exception e) {
            Timber.e(exception, e.toString());
        }

    }

    /**
     * Handles replies to "Next" posts. "Next Video Clip" marks the current chapter and plays the
     * 1-based nextChapter, so 3 plays index 2. The confirm messages open the final dialog, and an
     * anti-cheat message is only logged.
     */
    public final void playOrSkipVideoClip(int nextChapter) {

        // paly video next clip
        if (message.contains("Next Video Clip")) {
            //---------------update current chapter status 'played'-----------
            Constants.mCourse.getChapters().get(currentChap).setPlayed(true);

            currentChap = nextChapter - 1;
            playVideoFile(Constants.mCourse.getChapters().get(currentChap).getVideoURL());

        } else if (message.contains("Confirm All Watched") || message.contains("Not watched All") || message.contains("Confirm all played")) {

            showTrainingConfirmation();
        }

        // Call Check
        else if (message.contains(antiCheat)) {
            Log.e(antiCheat, "yes");
        }
    }

    /**
     * Sends the "Start" event for the course and plays the chapter the reply names. In the shown
     * code it is only started when the status is not restart.
     */
    public class StartVideoCourse extends AsyncTask<Object, Void, String> {


        public boolean noInternet = false;

        @Override
        public void onPreExecute() {
            Log.e("onPreExecute", "called");
        }

        @Override
        public String doInBackground(Object... params) {
            try {
                HttpClient httpclient;
                HttpPost httppost;
                HttpResponse response;

                httpclient = new DefaultHttpClient();

                String finalUrl = DownloadBaseData.read_CBT_HF_URL() + "AppTraining.ashx/Video/"
                        + getUS_USER_ID()
                        + "/" + courseID + "/" + dateTime;

                postNameValuePairs = null;
                postNameValuePairs = new ArrayList(1);
                postNameValuePairs.add(new BasicNameValuePair(postEvent, "Start"));

                // Spaces in the URL are encoded as %20 so HttpPost accepts it; other characters
                // are left as they are.
                finalUrl = finalUrl.replace(" ", "%20");
                httppost = new HttpPost(finalUrl);

                if (postNameValuePairs == null) {
                    postNameValuePairs = new ArrayList(1);
                    postNameValuePairs.add(new BasicNameValuePair(postEvent, "Null"));
                }

                httppost.setEntity(new UrlEncodedFormEntity(postNameValuePairs));
                response = httpclient.execute(httppost);

                String responseString = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);

                Timber.d(Constants.TAG, "Post URL: " + postURL);
                Timber.d(Constants.TAG, "Response: " + responseString);

                return responseString;
            } catch (IOException exp) {

                // On IOException the task returns "" with noInternet set, and onPostExecute then
                // only shows the no-internet message.
                noInternet = true;
                return "";
            }
        }

        @Override
        public void onPostExecute(String response) {

            if (noInternet) {
                showMessage(Messages.getNoInternet());
                return;
            }
            try {

                // An empty body does nothing. A body that is not JSON, or has no integer
                // NextChapter, throws and is only logged.
                if (!response.equalsIgnoreCase("")) {
                    // get start nextchapter where it start
                    JSONObject jobj = new JSONObject(response);
                    int nextChap = jobj.getInt("NextChapter");

                    if (Constants.status.equalsIgnoreCase(restart)) {

                        Log.e("status", restart);

                    } else {

                        // Here NextChapter is the list index of the chapter to play, unlike the
                        // 1-based Next and Go To replies; currentChap follows the chapter played.
                        currentChap = nextChap;
                        playVideoFile(Constants.mCourse.getChapters().get(currentChap).getVideoURL());

                        //------mark beginning video as played----------------
                        Constants.mCourse.getChapters().get(currentChap).setPlayed(true);

                        // The chapter is marked played before this refresh, so its row appears
                        // checked straight away.
                        updateChapterListView();
                    }
                }

            } catch (Exception e) {
                Timber.e(exception, e.toString());
            }
        }

    }

    /**
     * This class  Post TASK Response to server through a back-thread task
     */
    public class PostResponseTask extends AsyncTask<Object, Void, String> {

        /**
         * Set on the background thread when the request fails with IOException, and read in
         * onPostExecute on the main thread afterwards.
         */
        public boolean noInternet = false;


        @Override
        public void onPreExecute() {
            Log.e("prexceute", "yes");
        }

        @Override
        public String doInBackground(Object... params) {
            try {
                HttpClient httpclient;
                HttpPost httppost;
                HttpResponse response;

                httpclient = new DefaultHttpClient();
                String postURL = ((String) params[0]).replace(" ", "%20");
                List postNameValuePairs = (List) params[1];
                httppost = new HttpPost(postURL);

                //--------if there's no value in post name value pair--------\
                if (postNameValuePairs == null) {
                    // A null pair list is replaced by a single event with the value "Null", so the
                    // request still carries a form body.
                    postNameValuePairs = new ArrayList(1);
                    postNameValuePairs.add(new BasicNameValuePair(postEvent, "Null"));
                    httppost.setEntity(new UrlEncodedFormEntity(postNameValuePairs));
                }
                //-----------------------------------------------------------------------
                else
                    httppost.setEntity(new UrlEncodedFormEntity(postNameValuePairs));

                response = httpclient.execute(httppost);
                String responseString = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);

                Timber.d(Constants.TAG, "Post URL: " + postURL);
                Timber.d(Constants.TAG, "Response: " + responseString);

                return responseString;
            } catch (IOException exp) {

                noInternet = true;
                return "";
            }
        }

        /**
         * An anti-cheat reply replays the last selected chapter and stops there. Every other
         * reply, including an empty one, goes through the zero-chapter check and then
         * afterPostAction.
         */
        @Override
        public void onPostExecute(String response) {

            if (noInternet) {
                showMessage(Messages.getNoInternet());
                return;
            }
            try {

                if (!response.equalsIgnoreCase("")) {
                    JSONObject jobj = new JSONObject(response);
                    message = jobj.getString("Message");

                    // Enter here for anti-Call event
                    if (message.contains(antiCheat)) {

                        if (!(Constants.mCourse.getChapters()).isEmpty()) {

                            // update all selected videos to true
                            int position = 0;
                            // Each index in selectedChapter is marked played, and position ends on
                            // the last one, which is the chapter replayed. With an empty
                            // selectedChapter, position stays 0 and the first chapter plays.
                            for (int i = 0; i < Constants.selectedChapter.size(); i++) {
                                position = Constants.selectedChapter.get(i);
                                Constants.mCourse.getChapters().get(position).setPlayed(true);

                            }
                            // select last position video to resume playback from last video
                            playVideoIfChaptersListNotEmpty(position);
                            return;
                        }
                    }

                }
                // navigate to knowledge test if there's zero chapters
                navigateToKnowledgeTestIfZeroChapters(response);

            } catch (Exception e) {
                Timber.e(exception, e.toString());
            }

        }

        /**
         * Plays the chapter at the given index only when the course has at least one chapter.
         */
        public final void playVideoIfChaptersListNotEmpty(int position) {
            // play video path from last position chapters
            if (!Constants.mCourse.getChapters().isEmpty())
                playVideoFile(Constants.mCourse.getChapters().get(position).getVideoURL());
        }


        /**
         * Opens the knowledge test when the list is empty, and still calls afterPostAction
         * afterwards.
         */
        public final void navigateToKnowledgeTestIfZeroChapters(String response) {
            if (lvChapters.getCount() == 0) {
                pbLoading.setVisibility(View.GONE);
                bufferingText.setVisibility(View.GONE);
                nagateToKnowedgeScreen();
            }
            afterPostAction(response);
        }

        /**
         * Acts on the reply according to recentPost, doing nothing for the course-start code. Go
         * To plays the named chapter, Next and skip go through playOrSkipVideoClip, and the accept
         * code opens the test after a network check. The list marks are refreshed in every case
         * except the start code.
         */
        public final void afterPostAction(String response) {
            // check current network status
            NetworkStatus nstatus = new NetworkStatus(getApplicationContext(), MovieWrapperActivity.this);
            if (recentPost != postInitializeCourse) {
                try {
                    // For an empty or unparsable body, setNextChapterIndex returns 0 and message
                    // keeps its earlier value, so the branches below follow the previous reply's
                    // text.
                    int nextChapter = setNextChapterIndex(response);
                    if (response != null) {

                        if (recentPost != postVideoNext && recentPost != postMovieSkip) {
                            if (recentPost == postVideoGoto) {
                                playNextVideoClip(nextChapter);
                            } else if (recentPost == postMovieAccept) {
                                nstatus.setNetworkStatusListener(new NetworkStatusListener() {
                                    @Override
                                    public void onPreExecute() {
                                        Log.e("pre execeute", "called");
                                    }

                                    @Override
                                    public void onPostExecute() {
                                        nagateToKnowedgeScreen();
                                    }

                                    @Override
                                    public void doInBackground() {
                                        Log.e("Background", "running");

                                    }
                                });
                                nstatus.checkStatus();
                            }
                        } else {
                            playOrSkipVideoClip(nextChapter);
                        }
                    }

                    updateChapterListView();
                } catch (Exception e) {
                    Log.e(exception, e.getMessage());
                    // Only an exception with exactly this message plays the chapter after
                    // currentChap; all others are only logged.
                    if (e.getMessage().equals("No value for NextChapter")) {
                        playVideoFile(Constants.mCourse.getChapters().get(currentChap + 1).getVideoURL());
                    }

                }
            }
        }


        /**
         * Parses Message into the shared field and NextChapter as a 1-based number; -1 becomes 1,
         * which selects the first chapter. A JSONException is printed and 0 is returned. If only
         * NextChapter is missing, message has already been updated.
         */
        public final int setNextChapterIndex(String response) {
            int nextChap = 0;
            if (response != null) {
                //get chapter from response
                try {
                    JSONObject jobj = new JSONObject(response);
                    message = jobj.getString("Message");
                    nextChap = jobj.getInt("NextChapter");

                    if (nextChap == -1) nextChap = 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return nextChap;
        }

        /**
         * For a Go To reply, plays chapter nextChapter-1 only when the message is "Next Video
         * Clip". Unlike playOrSkipVideoClip, it does not mark the current chapter played.
         */
        public final void playNextVideoClip(int nextChapter) {
            if (message.contains("Next Video Clip")) {

                currentChap = nextChapter - 1;
                playVideoFile(Constants.mCourse.getChapters().get(currentChap).getVideoURL());

            }
        }


    }

    //--------------show Exoplayer controller selected duration-----------------------------------------

    public final String convertSecondToHHMMString(long secondtTime) {
        // Formats a count of seconds as minutes and seconds in UTC, so the device time zone adds
        // no offset: 125 gives "02:05".
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat dateFormat = new SimpleDateFormat("mm:ss");
        dateFormat.setTimeZone(tz);
        // Only minutes up to 59 are shown, so 3725 seconds also formats as "02:05".
        String timeString = dateFormat.format(new Date(secondtTime * 1000L));
        return timeString;
    }

    /**
     * Posts a runnable that re-posts itself every delay ms (1000) and writes elapsed/total time
     * into the header, for example "00:30/02:00". It keeps running until onPause clears the
     * handler.
     */
    private void setReceiver() {

        try {

            h = new Handler();
            h.postDelayed(new Runnable() {

                public void run() {
                    // update the header with elapsed/total time every delay
                    h.postDelayed(this, delay);
                    // The runnable re-posts itself before this update, so the tick continues even
                    // if an update throws.
                    long currentSeconds = player.getCurrentPosition() / 1000;
                    long tottalDuration = player.getDuration() / 1000;
                    String totalDurationTime = convertSecondToHHMMString(tottalDuration);
                    String timeString = convertSecondToHHMMString(currentSeconds) + "/" + totalDurationTime;
                    setHeaderText(timeString);
                }
            }, delay);

        } catch (Exception e) {
            Log.e(exception, e.getMessage());
        }
    }

    /**
     * Shows the current position for 6 seconds, updating the seek bar and time label once a
     * second, then slides the controller away unless the user is dragging. Any earlier timer is
     * cancelled, so each call restarts the 6 seconds.
     */
    private void showPlayerControler() {


        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(6000, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.e("millisUntilFinished", millisUntilFinished + "");
                // Progress is the position as a percentage of the duration: 30000 ms of 120000 ms
                // gives 25.
                mediacontrollerProgress.setProgress((int) (player.getCurrentPosition() * 100 / player.getDuration()));
                String totalDurationTimeInMinSec = Ut.getDurationStringAccordingToTime(player.getCurrentPosition());
                timeCurrent.setText(totalDurationTimeInMinSec + "");
            }

            public void onFinish() {
                if (!isSeeking) {
                    Animation bottomDown = AnimationUtils.loadAnimation(MovieWrapperActivity.this,
                            R.anim.bottom_down);
                    exoplayerController.startAnimation(bottomDown);
                    exoplayerController.setVisibility(View.GONE);
                }
            }
        }.start();

    }

    /**
     * Consumes every touch that reaches the activity itself, so none is passed on to the default
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return true;
    }


}
