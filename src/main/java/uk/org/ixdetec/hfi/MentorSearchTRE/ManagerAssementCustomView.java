/*
 * Custom LinearLayout that inflates the manager assessment layout, downloads one assessment on a
 * background task as soon as it is built, and fills the layout with the result. The task builds
 * the request from beaconId, adding beaconLogId only when it is non-empty. It parses the reply
 * into a list of at most one ManagerAssessmentsModel and, on the main thread, either shows an
 * error message or passes the list to addRatingViewsProgrammatically. That method stores the
 * content path in a shared preference, picks video, text-entry question or no-content panel, and
 * appends one rating view per criterion. pausePlayer and setUrlToPlayer read ll_no_content, which
 * is assigned only during that rendering, so they expect to run after it.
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
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.warnyul.android.widget.FastVideoView;

import io.realm.RealmList;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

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

public class ManagerAssementCustomView extends LinearLayout {

    /**
     * Spinner overlay shown while the video prepares and hidden once it is prepared or fails.
     */
    RelativeLayout ll_media_progress;
    String beaconId;
    /**
     * An empty string means no log id, which selects the shorter request URL.
     */
    String beaconLogId="";
    LinearLayout ll_no_content;
    Context context;
    /**
     * Filled by the parser on the background thread and read by the renderer; an empty title means
     * the assessment has no text-entry question.
     */
    String questionTitle="";
    String questionText="";
    /**
     * Set by the background task when the download throws and checked in onPostExecute.
     */
    boolean exception=false;

    public ManagerAssementCustomView(Context context, String beaconId, String beaconLogId) {
        super(context);
        View view= View.inflate(context, R.layout.manager_assessment_custom_view,this);
        this.context=context;
        this.beaconId=beaconId;
        this.beaconLogId=beaconLogId;
        this.setClickable(true);

        // The download starts before loadGUI runs; onPostExecute is posted to the main thread, so
        // when the view is built there ll_media_progress is already set by the time results
        // arrive.
        TaskHelper.execute(new DownLoadManagerAssessmentReview());
        loadGUI(view);

    }

    private void loadGUI(View view) {

        ll_media_progress= (RelativeLayout) view.findViewById(R.id.ll_media_progress);

    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }



    /**
     * The params argument is never read; the task returns the parsed list for onPostExecute.
     */
    private  class DownLoadManagerAssessmentReview extends AsyncTask<RealmList<ManagerAssessmentsModel>, Void, RealmList<ManagerAssessmentsModel>> {

        @Override
        protected void onPreExecute() {
            Ut.showLoader(context);
        }

        @Override
        protected RealmList<ManagerAssessmentsModel> doInBackground(RealmList<ManagerAssessmentsModel>... params) {
            String stringFromURL = "";
            try {
                // Example: beaconId "42" with no log id requests base + overview path + "42/1";
                // with log id "7" it requests the same URL followed by "/7".
                if (beaconLogId.equalsIgnoreCase("")) {
                    stringFromURL = BaseActivity.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.SELF_ASSESSMENT_OVERVIEW_URL + beaconId + "/1");
                } else {
                    stringFromURL = BaseActivity.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.SELF_ASSESSMENT_OVERVIEW_URL + beaconId + "/1" + "/" + beaconLogId);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                exception=true;
            }
            // Parsing runs here on the worker thread, so questionTitle and questionText are
            // written before onPostExecute reads them.
            return populateManagerAssessmentsModel(stringFromURL);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(RealmList<ManagerAssessmentsModel> result) {
            super.onPostExecute(result);
            // Download failures and parse failures (an empty result) both reach this message.
            if (exception || result.isEmpty()){
                Ut.showMessage(context,"Something went wrong");
            }else {
                addRatingViewsProgrammatically(result);

            }
            Ut.hideLoader();

        }
    }

    /**
     * Parses the reply into a list that holds exactly one model on success and nothing on any
     * JSON, decoding or number error. "ManagerAssessment" with its "ContentPath", and the
     * "Performance" array, are required. "TextEntryQuestion" and "Comment" are optional. Because
     * the model is added only after every criterion parses, one bad criterion drops the whole
     * assessment.
     */
    private RealmList populateManagerAssessmentsModel(String jsonString) {

        RealmList<ManagerAssessmentsModel> managerAssessmentsList = new RealmList<>();
        RealmList<MutipleCriteriaModel> mutipleCriteriaModelList   = new RealmList<MutipleCriteriaModel>();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject managerAssessmentObject = jsonObject.getJSONObject("ManagerAssessment");
            JSONArray performanceObject = jsonObject.getJSONArray("Performance");

            if(jsonObject.has("TextEntryQuestion")){
                JSONObject textEntryModel = jsonObject.getJSONObject("TextEntryQuestion");
                questionTitle = textEntryModel.getString("Text");
                questionText = textEntryModel.getString("Answer");
            }


            ManagerAssessmentsModel managerAssessmentsModel = new ManagerAssessmentsModel();
            managerAssessmentsModel.setContentPath(managerAssessmentObject.getString("ContentPath"));
            // The comment is URL-decoded as UTF-8, so "Good%20work+done" becomes "Good work done";
            // a missing comment becomes an empty string.
            managerAssessmentsModel.setManagerComment(URLDecoder.decode((managerAssessmentObject.has("Comment") ? managerAssessmentObject.getString("Comment") : ""), "UTF-8"));

            for (int i = 0; i < performanceObject.length(); i++) {
                MutipleCriteriaModel mutipleCriteriaModel = new MutipleCriteriaModel();
                JSONObject object = performanceObject.getJSONObject(i);
                mutipleCriteriaModel.setCriteriaTitle((object.has("CriteriaTitle") ? object.getString("CriteriaTitle") : ""));
                // A criterion without "CriteriaRating" makes Integer.parseInt("") throw
                // NumberFormatException, which the second catch turns into an empty result.
                mutipleCriteriaModel.setRating(Integer.parseInt((object.has("CriteriaRating") ? object.getString("CriteriaRating") : "")));
                mutipleCriteriaModelList.add(mutipleCriteriaModel);
            }

            managerAssessmentsModel.setMutipleCriteriaModelsList(mutipleCriteriaModelList);
            managerAssessmentsList.add(managerAssessmentsModel);
            return managerAssessmentsList;


        } catch (JSONException e) {
            e.printStackTrace();
            return managerAssessmentsList;

        } catch (UnsupportedEncodingException | NumberFormatException e) {
            e.printStackTrace();
            return managerAssessmentsList;

        }
    }

    /**
     * Acts only in video mode, meaning neither the text-entry layout nor the no-content panel is
     * visible. It clears the path before stopping playback.
     */
    public  void pausePlayer(){

        LinearLayout textEntryLayout = (LinearLayout)findViewById(R.id.textEntryLayout);
        if (textEntryLayout.getVisibility()!=View.VISIBLE && ll_no_content.getVisibility()!=View.VISIBLE) {
            FastVideoView videoView = (FastVideoView) findViewById(R.id.video);
            videoView.setVideoPath("");
            videoView.stopPlayback();
        }
    }


    /**
     * Uses the same video-mode check as pausePlayer. It shows the spinner, attaches a
     * MediaController and loads the URL saved in preferences. Playback starts only from
     * onPrepared, so the spinner covers the loading time.
     */
    public void setUrlToPlayer(){
        LinearLayout textEntryLayout = (LinearLayout)findViewById(R.id.textEntryLayout);
        if (textEntryLayout.getVisibility()!=View.VISIBLE && ll_no_content.getVisibility()!=View.VISIBLE) {
            ll_media_progress.setVisibility(View.VISIBLE);

            FastVideoView videoView = (FastVideoView) findViewById(R.id.video);
            MediaController mediaController = new MediaController(context);
            videoView.setMediaController(mediaController);
            videoView.setVideoPath(getVideUrl());

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    ll_media_progress.setVisibility(View.GONE);
                    mp.start();
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    Log.d("video", "setOnErrorListener ");
                    ll_media_progress.setVisibility(View.GONE);
                    // Returning true tells MediaPlayer the error is handled here; the only
                    // handling is hiding the spinner.
                    return true;
                }
            });
        }

    }

    /**
     * All three preference helpers share the key "VideoURL_Manager", so the player always reads
     * the path most recently stored by the renderer, or "" if none.
     */
    private void resetVideoURLSelf() {
        PreferenceConnector.writeString(context, "VideoURL_Manager", "");
    }

    private String getVideUrl() {
        return PreferenceConnector.readString(context, "VideoURL_Manager", "");
    }
    private void setVideUrl(String url) {
    PreferenceConnector.writeString(context, "VideoURL_Manager", url);
}

    /**
     * Renders the first, and only, model; onPostExecute calls it only with a non-empty list.
     * Example: ContentPath "" with questionTitle "Q1" hides the video and shows the text entry
     * filled with questionText. A non-empty ContentPath plays the video even when a question
     * exists. Both empty shows the no-content panel.
     */
    private void addRatingViewsProgrammatically(RealmList<ManagerAssessmentsModel> managerAssessmentsModels) {
        LinearLayout ll_muiltiple_criteria_main = (LinearLayout) findViewById(R.id.ll_muiltiple_criteria_main);
        // ll_no_content is first assigned here, and the player methods depend on it.
        ll_no_content =(LinearLayout) findViewById(R.id.ll_no_content);
        TextView tv_manager_comment = (TextView) findViewById(R.id.tv_manager_comment);
        ManagerAssessmentsModel managerAssessmentsModel = managerAssessmentsModels.get(0);
        resetVideoURLSelf();
        String ContentPath= managerAssessmentsModels.get(0).getContentPath();

        // The path is stored before setUrlToPlayer, which reads it back through getVideUrl.
        setVideUrl(ContentPath);

        tv_manager_comment.setText(managerAssessmentsModel.getManagerComment());
        if(ContentPath.equalsIgnoreCase("")&& questionTitle.equalsIgnoreCase("") ){
            ll_no_content.setVisibility(VISIBLE);
        }else {
            ll_no_content.setVisibility(View.GONE);
            if(!ContentPath.equalsIgnoreCase("")){
                setUrlToPlayer();
            }else  if(!questionTitle.equalsIgnoreCase("")){


                FastVideoView videoView = (FastVideoView) findViewById(R.id.video);
                TextViewThemeIxdeTec textEntryQuestionTitle = (TextViewThemeIxdeTec) findViewById(R.id.textEntryQuestionTitle);
                LinearLayout textEntryLayout = (LinearLayout)findViewById(R.id.textEntryLayout);
                videoView.setVisibility(View.GONE);
                textEntryLayout.setVisibility(View.VISIBLE);
                TextInputEditText textInputEditText  = (TextInputEditText)findViewById(R.id.textInputEditText);
                textInputEditText.setText(questionText);
                textEntryQuestionTitle.setText(questionTitle);


            }else{
                ll_no_content.setVisibility(VISIBLE);
            }


        }


        // Adds one MultipleCriteriaManagerView per criterion in the order of the Performance
        // array, showing each rating and title.
        for (int i = 0; i < managerAssessmentsModel.getMutipleCriteriaModelsList().size(); i++) {
            MutipleCriteriaModel mutipleCriteriaModel = managerAssessmentsModel.getMutipleCriteriaModelsList().get(i);

            MultipleCriteriaManagerView criteriaManagerView = new MultipleCriteriaManagerView(context, false);
            criteriaManagerView.setcriteriRating(mutipleCriteriaModel.getRating());
            criteriaManagerView.setCriteriaTitle(mutipleCriteriaModel.getCriteriaTitle());
            ll_muiltiple_criteria_main.addView(criteriaManagerView);
        }


    }


}
