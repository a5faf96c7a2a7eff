/*
 * Builds a view that downloads a knowledge assessment review and shows it as one highlighted face
 * plus a list of answered questions. The constructor inflates the layout and at once starts
 * DownLoadKnowledgeAssessmentReview. Its doInBackground fetches the JSON text and passes it to
 * populateModelWithData. That parser makes one face in ll_assesssment opaque through
 * setKnowledgeAssessment and returns one KnowledgeAssessmentQuestionModel per question, each
 * holding its options. onPostExecute then shows an error message or hands the list to
 * setKnowledgeAssessmentAdapter, and it hides the loader from onPreExecute in both cases.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class KnowledgeAssementCustomView extends LinearLayout {
    public Context context;
    public String beaconId = "";
    public String beaconLogId;
    /**
     * Written on the background thread by doInBackground and read in onPostExecute. Nothing resets
     * it to false once set, so a single failure anywhere in the task stops the adapter from being
     * set.
     */
    public boolean exception = false;

    public KnowledgeAssementCustomView(Context context, String beaconId, String beaconLogId) {
        super(context);
        setClickable(true);

        this.context = context;
        this.beaconId = beaconId;
        this.beaconLogId = beaconLogId;

        // Inflation must come before the task starts, because populateModelWithData and
        // setKnowledgeAssessmentAdapter look up ll_assesssment and rv_knowledge_assessment inside
        // this view.
        inflate(context, R.layout.knowledge_assessment_custom_view, this);

        TaskHelper.execute(new DownLoadKnowledgeAssessmentReview());

    }

    /**
     * Its parameter array is never read. The request is built only from the enclosing view's
     * beaconId and beaconLogId.
     */
    public class DownLoadKnowledgeAssessmentReview extends AsyncTask<RealmList<KnowledgeAssessmentQuestionModel>, Void, RealmList<KnowledgeAssessmentQuestionModel>> {

        @Override
        public RealmList<KnowledgeAssessmentQuestionModel> doInBackground(RealmList<KnowledgeAssessmentQuestionModel>... voids) {
            // Starts as "" so populateModelWithData still runs if the download throws. new
            // JSONObject("") then fails inside the parser, which returns an empty list, and
            // exception is already true.
            String dataString = "";
            try {
                // A non-empty beaconLogId adds one more path segment. For example, beaconId "12"
                // with beaconLogId "7" ends the URL in "12/3/7", while an empty beaconLogId ends
                // it in "12/3". A null beaconLogId makes equalsIgnoreCase throw, and the catch
                // below turns that into exception = true.
                if (beaconLogId.equalsIgnoreCase("")) {
                    dataString = BaseActivity.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.SELF_ASSESSMENT_OVERVIEW_URL + beaconId + "/3");
                } else {
                    dataString = BaseActivity.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.SELF_ASSESSMENT_OVERVIEW_URL + beaconId + "/3" + "/" + beaconLogId);


                }
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;

            }
            // A second try makes parse failures that populateModelWithData does not catch itself
            // also set exception instead of ending the task. Examples are a NumberFormatException
            // from an absent KnowledgeAssessment and a NullPointerException when the face index is
            // out of range.
            try {
                return populateModelWithData(dataString);
            } catch (Exception e) {
                e.printStackTrace();

                exception = true;

            }


            // Reached only when populateModelWithData threw. onPostExecute then sees exception as
            // true, so this null never reaches the adapter.
            return null;
        }


        @Override
        public void onProgressUpdate(Void... values) {

        }

        @Override
        public void onPostExecute(RealmList knowledgeAssessmentQuestionModelRealmList) {
            super.onPostExecute(knowledgeAssessmentQuestionModelRealmList);
            if (exception) {

                Ut.showMessage(context, "Something went wrong");
            } else {
                setKnowledgeAssessmentAdapter(knowledgeAssessmentQuestionModelRealmList);
            }
            Ut.hideLoader();
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(context);
        }
    }

    /**
     * Parses
     * {"KnowledgeAssessment":n,"Questionare":[{"QuestionText","QuestionFeedback","ResponseColor","OptionList":[{"OptionText","OptionID","IsSelected","OptionColor"}]}]}.
     * Each question and option key is required. A missing key throws a JSONException, which is
     * caught here and ends parsing, so only the questions completed before it are returned. For
     * example, if the third question lacks OptionList, two questions come back. The method runs on
     * the background thread but also touches the view through setKnowledgeAssessment.
     */
    public final RealmList<KnowledgeAssessmentQuestionModel> populateModelWithData(String dataString) {
        RealmList<KnowledgeAssessmentQuestionModel> knowledgeAssessmentQuestionModelRealmList = new RealmList<>();
        // Carries only the KnowledgeAssessment value to setKnowledgeAssessment and is not added to
        // the returned list.
        KnowledgeAssessmentQuestionModel knowledgeAssessmentQuestionModel = new KnowledgeAssessmentQuestionModel();

        try {

            JSONObject jsonResponseObject = new JSONObject(dataString);

            // An int such as 3 becomes "3". If the key is absent the value is "", and parseInt in
            // setKnowledgeAssessment throws a NumberFormatException, which this method does not
            // catch.
            knowledgeAssessmentQuestionModel.setKnowledgeAssessment(jsonResponseObject.has("KnowledgeAssessment") ? String.valueOf(jsonResponseObject.getInt("KnowledgeAssessment")) : "");
            setKnowledgeAssessment(knowledgeAssessmentQuestionModel.getKnowledgeAssessment());

            JSONArray questionareJSONArray = jsonResponseObject.getJSONArray("Questionare");
            for (int i = 0; i < questionareJSONArray.length(); i++) {

                KnowledgeAssessmentQuestionModel knowledgeAssessmentQuestionModelMain = new KnowledgeAssessmentQuestionModel();

                RealmList<KnowledgeAssessmentOptionsModelModel> knowledgeAssessmentOptionsModelModelRealmList = new RealmList<>();

                JSONObject mainJSONObject = questionareJSONArray.getJSONObject(i);
                knowledgeAssessmentQuestionModelMain.setQuestionText(mainJSONObject.getString("QuestionText"));
                knowledgeAssessmentQuestionModelMain.setQuestionFeedback(mainJSONObject.getString("QuestionFeedback"));
                knowledgeAssessmentQuestionModelMain.setResponseColor(mainJSONObject.getString("ResponseColor"));

                JSONArray optionListJSONArray = mainJSONObject.getJSONArray("OptionList");

                for (int j = 0; j < optionListJSONArray.length(); j++) {
                    KnowledgeAssessmentOptionsModelModel knowledgeAssessmentOptionsModelModel = new KnowledgeAssessmentOptionsModelModel();

                    JSONObject optionListJSONObject = optionListJSONArray.getJSONObject(j);
                    knowledgeAssessmentOptionsModelModel.setOptionText(optionListJSONObject.getString("OptionText"));
                    knowledgeAssessmentOptionsModelModel.setOptionID(optionListJSONObject.getInt("OptionID"));
                    // The option's IsCorrect field is filled from the server's IsSelected key. The
                    // adapter shows the checked image when this string trims to "True", ignoring
                    // case.
                    knowledgeAssessmentOptionsModelModel.setIsCorrect(optionListJSONObject.getString("IsSelected"));
                    knowledgeAssessmentOptionsModelModel.setOptionColor(optionListJSONObject.getString("OptionColor"));

                    knowledgeAssessmentOptionsModelModelRealmList.add(knowledgeAssessmentOptionsModelModel);
                }
                knowledgeAssessmentQuestionModelMain.setAssessmentOptionsModelModelsList(knowledgeAssessmentOptionsModelModelRealmList);

                // A question is added only after all its options parse, so a failure partway
                // through a question leaves no half-built entry in the list.
                knowledgeAssessmentQuestionModelRealmList.add(knowledgeAssessmentQuestionModelMain);
            }


            return knowledgeAssessmentQuestionModelRealmList;


        } catch (JSONException e) {
            e.printStackTrace();
        }


        return knowledgeAssessmentQuestionModelRealmList;
    }

    /**
     * count is 1-based: a value of 3 makes child index 2 of ll_assesssment fully opaque.
     * getChildAt returns null outside the range of children, so count must be between 1 and the
     * number of children. Called from doInBackground, so the face is changed on the UI thread.
     */
    private void setKnowledgeAssessment(String knowledgeAssessment) {
        // An absent KnowledgeAssessment arrives here as "", and parseInt throws. That exception
        // goes up through populateModelWithData to the second catch in doInBackground.
        int count = Integer.parseInt(knowledgeAssessment);
        LinearLayout ll_assesssment = findViewById(R.id.ll_assesssment);
        ImageView face = (ImageView) ll_assesssment.getChildAt(count - 1);
        face.post(() -> face.setAlpha(1f));
    }

    /**
     * Runs on the UI thread from onPostExecute. The adapter's getItemCount would throw on a null
     * list, and onPostExecute never calls this method while exception is true.
     */
    private void setKnowledgeAssessmentAdapter(RealmList<KnowledgeAssessmentQuestionModel> knowledgeAssessmentQuestionModelRealmList) {

        LinearLayoutManager mLayoutManger = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        RecyclerView rv_knowledge_assessment = findViewById(R.id.rv_knowledge_assessment);
        KnowledgeAssessmentQuestionAdapter questionAdapter = new KnowledgeAssessmentQuestionAdapter(context, knowledgeAssessmentQuestionModelRealmList);
        rv_knowledge_assessment.setAdapter(questionAdapter);
        rv_knowledge_assessment.setLayoutManager(mLayoutManger);
    }

}
