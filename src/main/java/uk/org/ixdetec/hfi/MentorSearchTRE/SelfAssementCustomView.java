/*
 * Shows one self-assessment review for a beacon. A background task downloads the review JSON and
 * parses it into a single SelfAssessmentsModel. Back on the main thread, the view either plays the
 * content video, shows a text-entry question with its answer, or shows a no-content panel, and
 * then adds one rating row per criterion. The parser also fills questionTitle and questionText,
 * which the display step reads, so parsing must finish first. The video URL is stored in the
 * "VideoURL_Self" preference before setUrlToPlayer reads it back.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.warnyul.android.widget.FastVideoView;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

public class SelfAssementCustomView extends LinearLayout {
    public Context context;

    /**
     * Set by doInBackground on any download or parse failure, and read by onPostExecute to choose
     * between an error message and building the content.
     */
    public boolean exception = false;

    public String beaconId = "";
    public String beaconLogId = "";
    public int tag = -1;
    public RelativeLayout ll_media_progress;
    public LinearLayout ll_no_content;
    /**
     * Filled from TextEntryQuestion by the parser; an empty title means there is no text-entry
     * question, which lets addRatingViewsProgrammatically fall back to the no-content panel when
     * there is also no video.
     */
    public String questionTitle = "";
    public String questionText = "";

    /**
     * The download starts before loadGUI runs, but AsyncTask delivers onPostExecute on the main
     * thread after this constructor returns, so ll_media_progress is already assigned when the
     * result is shown. An empty beaconLog selects the shorter URL.
     */
    public SelfAssementCustomView(Context context, String ActionBeacon, int Tag, String beaconLog) {
        super(context);
        View view = inflate(context, R.layout.self_assessment_custom_view, this);


        this.context = context;
        beaconId = ActionBeacon;
        beaconLogId = beaconLog;
        tag = Tag;


        setClickable(true);

        TaskHelper.execute(new DownLoadSelfAssessmentReview());

        loadGUI(view);

    }

    /**
     * Failures are reported through the shared exception flag and a null result. The loader shown
     * in onPreExecute is hidden at the end of onPostExecute on both the success and the error
     * path.
     */
    public class DownLoadSelfAssessmentReview extends AsyncTask<RealmList<SelfAssessmentsModel>, Void, RealmList<SelfAssessmentsModel>> {

        @Override
        public void onPreExecute() {
            Ut.showLoader(context);
        }

        @Override
        public RealmList<SelfAssessmentsModel> doInBackground(RealmList<SelfAssessmentsModel>... params) {


            String result = "";
            try {

                // With no log id the URL ends in beaconId/0, e.g. beaconId "17" gives .../17/0,
                // while log id "5" gives .../17/0/5.
                if (beaconLogId.equalsIgnoreCase("")) {
                    result = BaseActivity.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.SELF_ASSESSMENT_OVERVIEW_URL + beaconId + "/" + 0);
                } else {
                    result = BaseActivity.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.SELF_ASSESSMENT_OVERVIEW_URL + beaconId + "/" + 0 + "/" + beaconLogId);
                }

                // Parsing failures (e.g. a missing rating) are reported like download failures
                RealmList<SelfAssessmentsModel> models = populateManagerAssessmentsModel(result);
                // The parser returns an empty list only after a JSONException, because a
                // successful parse always adds one model.
                if (models.isEmpty()) {
                    exception = true;
                    return null;
                }
                return models;
            } catch (Exception e) {
                exception = true;
                return null;
            }
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }

        @Override
        public void onPostExecute(RealmList<SelfAssessmentsModel> result) {
            super.onPostExecute(result);

            // exception is true whenever result is null, so the else branch always receives a list
            // holding one model.
            if (exception) {
                Ut.showMessage(context, "Something went wrong with downloading");
            } else {
                addRatingViewsProgrammatically(result);
            }
            Ut.hideLoader();
        }

    }


    /**
     * SelfAssessment.ContentPath and the Performance array are required, while TextEntryQuestion
     * is optional. The result is one SelfAssessmentsModel whose criteria keep the array order. A
     * missing CriteriaTitle becomes an empty title, and a JSONException is logged and yields an
     * empty list.
     */
    public final RealmList populateManagerAssessmentsModel(String strviewlog) {

        MutipleCriteriaModel mutipleCriteriaModel;
        SelfAssessmentsModel selfAssessmentsModel;
        RealmList<SelfAssessmentsModel> selfAssessmentsModels = new RealmList<>();
        RealmList<MutipleCriteriaModel> mutipleCriteriaModelsList = new RealmList<>();
        try {
            JSONObject selfObject = new JSONObject(strviewlog);

            JSONObject jsonObject = selfObject.getJSONObject("SelfAssessment");
            JSONArray jsonArray = selfObject.getJSONArray("Performance");

            if (selfObject.has("TextEntryQuestion")) {
                JSONObject textEntryObj = selfObject.getJSONObject("TextEntryQuestion");
                String tileMsg = textEntryObj.getString("Text");
                String answerMsg = textEntryObj.getString("Answer");

                questionTitle = tileMsg;
                questionText = answerMsg;
            }

            selfAssessmentsModel = new SelfAssessmentsModel();
            String ContentPath = jsonObject.getString("ContentPath");
            selfAssessmentsModel.setContentPath(ContentPath);

            for (int index = 0; index < jsonArray.length(); index++) {
                mutipleCriteriaModel = new MutipleCriteriaModel();
                JSONObject jsonObject1 = jsonArray.getJSONObject(index);

                String criteriaName = jsonObject1.has("CriteriaTitle") ? jsonObject1.getString("CriteriaTitle") : "";
                mutipleCriteriaModel.setCriteriaTitle(criteriaName);
                // A missing CriteriaRating passes an empty string to parseInt, which throws
                // NumberFormatException rather than JSONException, so it escapes the catch below.
                int criteriaRatingInt = Integer.parseInt(jsonObject1.has("CriteriaRating") ? jsonObject1.getString("CriteriaRating") : "");

                mutipleCriteriaModel.setRating(criteriaRatingInt);


                mutipleCriteriaModelsList.add(mutipleCriteriaModel);

            }


            selfAssessmentsModel.setMutipleCriteriaModelsList(mutipleCriteriaModelsList);
            selfAssessmentsModels.add(selfAssessmentsModel);

            return selfAssessmentsModels;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return selfAssessmentsModels;
    }


    /**
     * Runs only when neither the text-entry layout nor the no-content panel is visible.
     * ll_no_content is assigned in addRatingViewsProgrammatically, so this method must be called
     * after that one. The progress overlay stays up until the player is prepared, when playback
     * starts by itself, or until an error occurs.
     */
    public void setUrlToPlayer() {
        LinearLayout textEntryLayout = findViewById(R.id.textEntryLayout);

        if (textEntryLayout.getVisibility() != View.VISIBLE && ll_no_content.getVisibility() != View.VISIBLE) {
            ll_media_progress.setVisibility(VISIBLE);

            FastVideoView mVideoView = (FastVideoView) findViewById(R.id.video);
            MediaController mediaController = new MediaController(context);
            mVideoView.setMediaController(mediaController);
            String path = getVideUrl();

            mVideoView.setVideoPath(path);

            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    ll_media_progress.setVisibility(GONE);
                    mp.start();

                }
            });

            mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ll_media_progress.setVisibility(GONE);
                    Log.d("video", "setOnErrorListener ");
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    return true;
                }
            });
        }

    }

    /**
     * Uses the same visibility guard as setUrlToPlayer, so it touches the video view only when a
     * video was set up. It detaches the controller and clears the path before stopping playback.
     */
    public void pausePlayer() {
        LinearLayout textEntryLayout = findViewById(R.id.textEntryLayout);

        if (textEntryLayout.getVisibility() != View.VISIBLE && ll_no_content.getVisibility() != View.VISIBLE) {

            FastVideoView mVideoView = (FastVideoView) findViewById(R.id.video);
            mVideoView.setMediaController(null);
            mVideoView.setVideoPath("");
            mVideoView.stopPlayback();
        }

    }

    public final void loadGUI(View view) {

        ll_media_progress = (RelativeLayout) view.findViewById(R.id.ll_media_progress);

    }

    private String getVideUrl() {
        return PreferenceConnector.readString(context, "VideoURL_Self", "");
    }

    private void setVideUrl(String videoURL) {
        PreferenceConnector.writeString(context, "VideoURL_Self", videoURL);
    }

    public final void resetVideoURLSelf() {
        PreferenceConnector.writeString(context, "VideoURL_Self", "");
    }

    /**
     * Reads only the first model. A non-empty ContentPath plays the video; otherwise a non-empty
     * question title shows the text entry; otherwise the no-content panel appears. For example,
     * ContentPath "" with title "Reflect" shows the text entry. The criterion rows are added after
     * that choice in every case.
     */
    public final void addRatingViewsProgrammatically(RealmList<SelfAssessmentsModel> selfAssessments) {
        LinearLayout ll_muiltiple_criteria_main;
        ll_muiltiple_criteria_main = (LinearLayout) findViewById(R.id.ll_muiltiple_criteria_main);

        ll_no_content = findViewById(R.id.ll_no_content);


        if (selfAssessments.size() != 0) {

            SelfAssessmentsModel selfAssessmentsModel = selfAssessments.get(0);
            // The URL is reset and then stored before setUrlToPlayer, which reads it from
            // preferences rather than from vidURL.
            resetVideoURLSelf();
            String vidURL = selfAssessments.get(0).getContentPath();
            setVideUrl(vidURL);

            if (vidURL.equalsIgnoreCase("") && questionTitle.equalsIgnoreCase("")) {
                ll_no_content.setVisibility(VISIBLE);
            } else {
                ll_no_content.setVisibility(GONE);
                if (!vidURL.equalsIgnoreCase("")) {
                    setUrlToPlayer();
                } else {
                    if (!questionTitle.equalsIgnoreCase("")) {

                        setTextMsgToTextEntry();

                    } else {
                        ll_no_content.setVisibility(VISIBLE);
                    }
                }
            }
            for (int k = 0; k < selfAssessmentsModel.getMutipleCriteriaModelsList().size(); k++) {


                MutipleCriteriaModel mutipleCriteriaModel = (MutipleCriteriaModel) selfAssessmentsModel.getMutipleCriteriaModelsList().get(k);

                MultipleCriteriaManagerView multipleCriteriaManagerView = new MultipleCriteriaManagerView(context,
                        false);

                multipleCriteriaManagerView.setcriteriRating(mutipleCriteriaModel.getRating());
                multipleCriteriaManagerView.setCriteriaTitle(mutipleCriteriaModel.getCriteriaTitle());

                ll_muiltiple_criteria_main.addView(multipleCriteriaManagerView);
            }
        }
    }

    /**
     * Hiding the video and showing the text-entry layout also makes the guard in setUrlToPlayer
     * and pausePlayer skip the player from then on.
     */
    private void setTextMsgToTextEntry() {
        TextViewThemeIxdeTec textEntryQuestionTitle;
        TextInputEditText textInputEditText;
        FastVideoView videoView = findViewById(R.id.video);
        textEntryQuestionTitle = findViewById(R.id.textEntryQuestionTitle);
        LinearLayout textEntryLayout = findViewById(R.id.textEntryLayout);

        videoView.setVisibility(GONE);
        textEntryLayout.setVisibility(VISIBLE);
        textInputEditText = findViewById(R.id.textInputEditText);
        textInputEditText.setText(questionText);

        textEntryQuestionTitle.setText(questionTitle);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

}
