/*
 * Walks the user through a list of yes/no declarations, one at a time, and then posts the answers
 * to the server. onCreate reads a program ID, a JSON string and a movie-player flag from the
 * intent extras. It parses the JSON into question models and shows the first question. Next
 * records the current answer and shows the following question, while Finish records the last
 * answer and posts every saved answer. onPostSucccessResponse replaces this screen with the movie
 * wrapper or the knowledge test when the reply is "Accepted". questionNo is the shared cursor: it
 * points at the displayed question until an answer is saved, then it is raised before saveModel
 * reads the answered question at questionNo - 1.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;
import uk.org.ixdetec.hfi.customviews.RadioButtonCustom;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

/**
 * This is used to ask questions in declaration, each question is displayed one by one and will ask them to select YES or NO.
 * The responses are submitted to server and, if accepted, will navigate to the knowledge test (or the movie wrapper).
 */

public class UkataKnowledgeTestConfirmationActivity extends BaseActivity {
    public Button btn_next;
    public Button btn_finish;
    public EditText et_comment;
    /**
     * Holds the two answer buttons; the child index of the checked button, not its view ID,
     * decides whether the answer is yes or no.
     */
    public RadioGroup radioSexGroup;
    /**
     * Shows the first caption (Caption_Yes) of the current question, and as child index 0 it
     * counts as a yes answer.
     */
    public RadioButtonCustom radioMale;
    /**
     * Shows the second caption (Caption_No), and as child index 1 it counts as a no answer.
     */
    public RadioButtonCustom radioFemale;

    /**
     * Parsed questions in server order; the list is raw, so every read casts to
     * UkataKnowledgeTestConfirmationModel.
     */
    public ArrayList modelArrayList;
    /**
     * Answer being built for the displayed question; LoadResult swaps in a fresh instance after
     * each question, so entries already in saveModelList are separate objects.
     */
    public UkataKnowledgeTestConfirmationModel saveOneModel;
    /**
     * One entry per press of Next or Finish that passed the selection check, in answer order; this
     * is the list that gets posted.
     */
    public ArrayList saveModelList;

    public TextViewThemeIxdeTec tv_question_text;
    public int questionNo = 0;
    /**
     * Static, so navigateToKnowledgeTest reads it through the class name; each new instance
     * overwrites the value.
     */
    public static String courseID;

    /**
     * Chooses where an accepted submission goes: the movie wrapper when true, the knowledge test
     * otherwise.
     */
    public boolean isMoviePlayer = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itknowledgetest_new);
        setHeaderText("Training Confirmation");
        loadGUI();
        viewsClickListners();
        saveModelList = new ArrayList();
        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // this line throws.
        courseID = getIntent().getExtras().getString("ProgramID");
        String jsonResults = getIntent().getExtras().getString("jsonResult");
        // getBoolean yields false when the key is absent, which sends an accepted submission to
        // the knowledge test.
        isMoviePlayer = getIntent().getExtras().getBoolean("isMoviePlayer");
        loadArrayListJson(jsonResults);
        // With a single question, questionNo 0 equals size - 1 = 0, so Finish replaces Next at
        // once; with an empty list size - 1 is -1 and Next stays.
        if (questionNo == modelArrayList.size() - 1) {
            btn_finish.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.GONE);
        }
        hideSoftKeyboard();

        // Register the global back handler
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    /**
     * Show alert for Quit this test
     */
    private void onBackPress() {
        // Yes closes the screen without posting anything, and No leaves the user on the current
        // question with the answers kept.
        CustomDialogs.showYesNoDialog(UkataKnowledgeTestConfirmationActivity.this, Dialogs.getExitAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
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
     * Expects {"NewDataSet":{"objGetDeclaration":[...]}}, where each element has Caption_Yes,
     * Caption_No, DeclarationRowID, Declaration_Text and CommentText. If the outer structure
     * fails, the list stays empty; if one element fails, only that element is skipped.
     */
    public final void loadArrayListJson(String jsonResults) {
        modelArrayList = new ArrayList();
        try {
            JSONObject jsonObject = new JSONObject(jsonResults);
            JSONObject jsonObjectofData = jsonObject.getJSONObject("NewDataSet");
            JSONArray jArray = jsonObjectofData.getJSONArray("objGetDeclaration");
            // Extract data from json and store into ArrayList as class objects
            for (int i = 0; i < jArray.length(); i++) {
                try {
                    JSONObject json_data = jArray.getJSONObject(i);
                    UkataKnowledgeTestConfirmationModel model = new UkataKnowledgeTestConfirmationModel();
                    // Order matters: LoadResult reads index 0 as the yes caption and index 1 as
                    // the no caption.
                    model.optionStringList.add(json_data.getString("Caption_Yes"));
                    model.optionStringList.add(json_data.getString("Caption_No"));
                    model.setDeclarationID(Integer.parseInt(json_data.getString("DeclarationRowID")));
                    // The shown text joins the declaration and its comment text with a newline,
                    // and this combined string is later posted back as Declaration_Text.
                    model.setDeclarationText(json_data.getString("Declaration_Text") + "\n" + json_data.getString("CommentText"));
                    modelArrayList.add(model);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed; on an empty list the catch in LoadResult leaves the
        // screen as it was.
        LoadResult();
    }

    private void loadGUI() {
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_finish = (Button) findViewById(R.id.btn_finish);
        et_comment = (EditText) findViewById(R.id.et_comment);
        tv_question_text = (TextViewThemeIxdeTec) findViewById(R.id.tv_question_text);
        radioSexGroup = (RadioGroup) findViewById(R.id.radioSex);
        radioMale = (RadioButtonCustom) findViewById(R.id.radioMale);
        radioFemale = (RadioButtonCustom) findViewById(R.id.radioFemale);
        saveOneModel = new UkataKnowledgeTestConfirmationModel();
    }

    public final void viewsClickListners() {
        btn_next.setOnClickListener(v -> {
            getRadioButtonresult();
            // -1 means no button is checked, so nothing is saved and the cursor does not move.
            if (saveOneModel.selectedIndexYES == -1) {
                showMessage(Messages.getSelectOne());
            } else {
                // Raised before saveModel, which reads index questionNo - 1. For the first answer
                // questionNo goes from 0 to 1, saveModel stores question 0, and LoadResult shows
                // question 1.
                questionNo++;
                saveModel();
                LoadResult();
                // With 3 questions, after the second answer questionNo is 2, which equals size -
                // 1, so only Finish remains for the last question.
                if (questionNo == modelArrayList.size() - 1) {
                    btn_finish.setVisibility(View.VISIBLE);
                    btn_next.setVisibility(View.GONE);
                }
            }
        });

        btn_finish.setOnClickListener(v -> {
            getRadioButtonresult();
            if (saveOneModel.selectedIndexYES == -1) {
                showMessage(Messages.getSelectOne());
            } else {
                // Raising the cursor here keeps saveModel reading the last question; LoadResult is
                // not called, so the final question stays on screen while the post runs.
                questionNo++;
                saveModel();
                postDataToServer(saveModelList);
            }
        });
    }


    /**
     * Store result into the list of answers as each question is answered
     */
    public final void saveModel() {

        // Copies the comment, ID and combined text of the answered question into the pending
        // answer; the yes/no values were already set by getRadioButtonresult.
        saveOneModel.setQuestionComment(et_comment.getText().toString());
        saveOneModel.setDeclarationID(((UkataKnowledgeTestConfirmationModel) (modelArrayList.get(questionNo - 1))).getDeclarationID());
        saveOneModel.setDeclarationText(((UkataKnowledgeTestConfirmationModel) (modelArrayList.get(questionNo - 1))).getDeclarationText());

        saveModelList.add(saveOneModel);
        et_comment.setText("");
        // Clearing the check makes the next getRadioButtonresult return -1 until the user picks
        // again, so an answer cannot carry over to the next question.
        radioSexGroup.clearCheck();
    }

    /**
     * Get selected index of raido button of selected list
     */
    public final void getRadioButtonresult() {
        // With nothing checked the ID is -1, findViewById finds no view, and indexOfChild(null)
        // returns -1, which reaches the default case.
        int selectedID = radioSexGroup.getCheckedRadioButtonId();
        View rb = radioSexGroup.findViewById(selectedID);
        int idx = radioSexGroup.indexOfChild(rb);
        // Encodes yes as YES=1/NO=0, no as 0/1, and no selection as -1/-1; this relies on the two
        // answer buttons being the first two children of the group.
        switch (idx) {
            case 0://yes
                saveOneModel.selectedIndexYES = 1;
                saveOneModel.selectedIndexNO = 0;
                break;
            case 1://no
                saveOneModel.selectedIndexYES = 0;
                saveOneModel.selectedIndexNO = 1;
                break;
            default:
                saveOneModel.selectedIndexYES = -1;
                saveOneModel.selectedIndexNO = -1;
                break;
        }
    }

    /**
     * Post the results to server side using API call
     */
    public final void postDataToServer(ArrayList modelArrayList) {

        // Builds one object per saved answer, each carrying the same CBTIdent and UID; an entry
        // whose put fails is left out of the array. The parameter shadows the field of the same
        // name.
        JSONArray mainArray = new JSONArray();
        for (int i = 0; i < modelArrayList.size(); i++) {
            JSONObject jsonParam = new JSONObject();
            try {
                UkataKnowledgeTestConfirmationModel model = (UkataKnowledgeTestConfirmationModel) modelArrayList.get(i);
                jsonParam.put("CBTIdent", courseID);
                jsonParam.put("UID", getUS_USER_ID());
                jsonParam.put("DeclarationRowID", model.getDeclarationID());
                jsonParam.put("Declaration_Text", model.getDeclarationText());
                jsonParam.put("Response_Yes", model.selectedIndexYES);
                jsonParam.put("Response_No", model.selectedIndexNO);
                jsonParam.put("Comment", model.getQuestionComment());
                mainArray.put(jsonParam);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RequestWebAPIServices.postUKATAdeclaration(this, mainArray);
    }



    /**
     * Display question and 2 options YES and NO one by one and updates screen with next question each time when your clicks next button
     */
    public final void LoadResult() {
        try {
            // Reads the model at questionNo; an out-of-range index is caught below, which leaves
            // the text, the captions and saveOneModel unchanged.
            tv_question_text.setText(((UkataKnowledgeTestConfirmationModel) (modelArrayList.get(questionNo))).getDeclarationText());
            // Lets long declaration text scroll inside the view instead of being cut off.
            tv_question_text.setMovementMethod(new ScrollingMovementMethod());

            radioMale.setText((CharSequence) (((UkataKnowledgeTestConfirmationModel) modelArrayList.get(questionNo)).optionStringList.get(0)));
            radioFemale.setText((CharSequence) (((UkataKnowledgeTestConfirmationModel) modelArrayList.get(questionNo)).optionStringList.get(1)));

            // A fresh instance, so the answer for this question does not share an object with
            // entries already saved.
            saveOneModel = new UkataKnowledgeTestConfirmationModel();
            hideSoftKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPostSucccessResponse(String response) {
        try {
            // Stripping double quotes lets a JSON-quoted reply such as "\"Accepted\"" match, and
            // the match ignores case. Any other reply, or an exception such as one from a null
            // response, closes the screen without navigating.
            if (response.replace("\"", "").equalsIgnoreCase("Accepted")) {
                if (isMoviePlayer) navigateToMovieWrapper();
                else navigateToKnowledgeTest();
            } else finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void navigateToMovieWrapper() {
        // finish() only schedules this activity's destruction, so the startActivity that follows
        // still runs; the movie wrapper is started without extras.
        finish();
        startActivity(new Intent(UkataKnowledgeTestConfirmationActivity.this, MovieWrapperActivity.class));
    }

    private void navigateToKnowledgeTest() {
        finish();
        Intent intent = new Intent(UkataKnowledgeTestConfirmationActivity.this, GetKnowledgeTestActivity.class);
        // Passes the program ID on through the static field under the same "ProgramID" key that
        // onCreate reads.
        intent.putExtra("ProgramID", UkataKnowledgeTestConfirmationActivity.courseID);
        startActivity(intent);
    }

}
