package uk.org.ixdetec.hfi.undertake_training;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import java.util.ArrayList;
import uk.org.ixdetec.hfi.Beans.MatrixMultiModel;
import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.HotspotTextMarker;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatus;
import uk.org.ixdetec.hfi.CustomClasses.NetworkStatusListener;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.adapters.ImageAdapter;
import uk.org.ixdetec.hfi.adapters.SingleImageAdapter;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class QuestionWrapper extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    public long mLastClickTime = 0;

    public ArrayList mmmList;
    public miniQuiz mQ;        // Shows one question at a time
    public boolean correctAnswer = false, correctImgSelected = false;
    public int QuestionType = -1, TypeQuestionHotSpot = -1, SelectedBox = 0, countForImageCheck = 0, trueAnswerCount = 0;
    public ArrayList textViewsNew;
    public ArrayList textViewsNewDuplicate;
    public boolean highLightMatrix = false;
    public boolean enableContunueNextQuest = false;
    public RelativeLayout rl_hotspot_iv;
    public ListView optionminiQuizList;
    public int maxHotSpotCount = 2, wrongSelectionCheck = 0, backupWrongCheckCount = 0;
    public boolean CheckSingleSelection = false;
    public ButtonColorLight btnReset;
    public float yRatio, xRatio;
    public Button btnSkip, btnPreviousQuest, btn_true, btn_false;
    public ImageAdapter imageAdapter;
    public SingleImageAdapter imageSingleAdapter;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.confirmMiniQuiz:
                // Clicks less than 1000 ms after the last accepted click are dropped.
                // elapsedRealtime is used because it counts up steadily even if the wall clock
                // changes. The timestamp moves only when a click is accepted, so clicks at 5000
                // and 5800 ms leave it at 5000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                SparseBooleanArray sparseBooleanArray;
                if (mQ.OptionsQuizArray.size() > 0) {
                    // When this flag is set, Confirm works as "next question": it moves the index
                    // on and clears backupWrongCheckCount, with no checking.
                    if(enableContunueNextQuest){
                        enableContunueNextQuest = false;
                        Constants.recentQuestion++;
                        backupWrongCheckCount = 0;
                        processQuestions();

                    }else if (QuestionType == 4) {
                        if (CheckSingleSelection) {
                            singleSelectionCorrectAnswerAlert();
                        } else {
                            showWrongSingleOptionAlert();
                        }
                    } else if (QuestionType == 5) {
                        if (Constants.ImageSingleSelection) {

                            singleImageSelectionCorrectAnswerAlert();
                        } else {
                            showWrongSingleImageSelectedAlert();
                        }
                    }else if(QuestionType==6){
                        sparseBooleanArray = optionminiQuizList.getCheckedItemPositions();
                        for (int i = 0; i < optionminiQuizList.getAdapter().getCount(); i++) {
                            if (sparseBooleanArray.get(i)) {
                                SelectedBox++;
                            }
                        }
                        for (int j = 0; j < mQ.OptionsQuizArray.size(); j++) {
                            // An option counts as true when qValue is non-null and is neither "0"
                            // nor "-1". For example, the qValues "1", "0", "-1", "2" give
                            // trueAnswerCount 2.
                            if (mQ.OptionsQuizArray.get(j).qValue != null && !mQ.OptionsQuizArray.get(j).qValue.equals("0") && !mQ.OptionsQuizArray.get(j).qValue.equals("-1")) {
                                trueAnswerCount++;
                            }
                        }
                        // The number of ticked rows must equal the number of true options before
                        // each option's optionChecked is examined.
                        if (SelectedBox == trueAnswerCount){
                            if (mQ.OptionsQuizArray.size() > 0) {
                                //answer will be true if all the selected answers are from true option checked
                                for (int i1 = 0; i1 < mQ.OptionsQuizArray.size(); i1++) {
                                    if (mQ.OptionsQuizArray.get(i1).optionChecked != null) {
                                        if (mQ.OptionsQuizArray.get(i1).optionChecked.equals("0") || mQ.OptionsQuizArray.get(i1).optionChecked.equals("-1")) {
                                            multiSelectionShowWrongOptionAlert();
                                            correctAnswer = false;
                                            break;
                                        } else {
                                            correctAnswer = true;
                                        }
                                    }
                                }
                                if (correctAnswer) {
                                    // Cleared straight away so the next Confirm does not start
                                    // from a true result.
                                    correctAnswer = false;
                                    multiSelectionShowCorrectAlert();
                                }
                            } else {
                                showWrongAlert();
                            }
                        }else{

                            // SelectedBox and trueAnswerCount are fields that only ever grow
                            // during counting. They are zeroed here so the next Confirm counts
                            // from scratch.
                            multiSelectionShowWrongOptionAlert();
                            correctAnswer=false;
                            SelectedBox=0;
                            trueAnswerCount=0;
                        }
                    } else if (QuestionType == 7) {
                        // Both counters are zeroed before counting so repeated Confirms on one
                        // question do not build up.
                        countForImageCheck = 0;
                        trueAnswerCount = 0;
                        for (int j = 0; j < mQ.OptionsQuizArray.size(); j++) {
                            if (mQ.OptionsQuizArray.get(j).qValue != null && !mQ.OptionsQuizArray.get(j).qValue.equals("0") && !mQ.OptionsQuizArray.get(j).qValue.equals("-1")) {
                                trueAnswerCount++;
                            }
                            if (mQ.OptionsQuizArray.get(j).optionChecked != null && !mQ.OptionsQuizArray.get(j).optionChecked.equals("0") && !mQ.OptionsQuizArray.get(j).qValue.equals("-1")) {
                                countForImageCheck++;
                            }
                        }
                        if (countForImageCheck == trueAnswerCount){
                            if (mQ.OptionsQuizArray.size() > 0) {
                                //answer will be true if all the selected answers are from true option checked
                                for (int i1 = 0; i1 < mQ.OptionsQuizArray.size(); i1++) {
                                    if (mQ.OptionsQuizArray.get(i1).optionChecked != null) {
                                        if (mQ.OptionsQuizArray.get(i1).optionChecked.equals("0") || mQ.OptionsQuizArray.get(i1).optionChecked.equals("-1")) {
                                            multiSelctionshowWrongImageSelectedAlert();
                                            correctImgSelected = false;
                                            break;
                                        } else {
                                            correctImgSelected = true;
                                        }
                                    }
                                }
                                if (correctImgSelected) {
                                    correctImgSelected = false;
                                    multiSelectionShowCorrectAlert();
                                }
                            } else {
                                showWrongAlert();
                            }
                        }else{

                            multiSelctionshowWrongImageSelectedAlert();
                            correctImgSelected=false;
                            countForImageCheck=0;
                            trueAnswerCount=0;
                        }
                    }else if (QuestionType == 8) {
                        // After maxHotSpotCount wrong attempts, Confirm shows the right positions
                        // instead of checking again. The counter then restarts at 0. The checkers
                        // raise wrongSelectionCheck on every wrong result.
                        if (wrongSelectionCheck == maxHotSpotCount) {
                            SetRightPosition();
                            spriteColourTextChangedIfSetAllCorrect();
                            wrongSelectionCheck = 0;

                        } else {
                            try {
                                // If textViewsNew has grown past the textViewsNewDuplicate
                                // snapshot, it is rebuilt from that snapshot before checking. Any
                                // exception, such as a null list, is printed and checking goes on.
                                if (textViewsNew.size() > textViewsNewDuplicate.size()) {

                                    textViewsNew.clear();
                                    textViewsNew.addAll(textViewsNewDuplicate);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Sub-types 4, 5, 7 and 8 run an area check followed by ConfirmCheck.
                            // The others use one position checker each. Any other value only
                            // resets the list colours.
                            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1) {
                                checkRightPositionSingleHotSpotTextMarker();
                            } else if (TypeQuestionHotSpot == 2) {

                                checkRightPositionOrderedHotSpotTypeThreeHotSpotTextMarker();
                            } else if (TypeQuestionHotSpot == 3) {
                                if (highLightMatrix) {
                                    GroupedHotSpotTypeMatrix();
                                } else {
                                    GroupedHotSpotTypeWithoutMatrix();
                                }
                            } else if (TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5 || TypeQuestionHotSpot == 7) {
                                AreaCheckForMultipleRandCHotspotText();
                                ConfirmCheck();
                            } else if (TypeQuestionHotSpot == 6) {
                                checkRightPositionGroupedHotSpotTextMarker();
                            } else if (TypeQuestionHotSpot == 8) {
                                AreaCheckForImageQuestion();
                                ConfirmCheck();
                            }
                            listDefaultColour();
                        }
                    }else if(QuestionType==9){

                        // Free text is judged only in onPostExecute, after the network status
                        // check finishes. Text that is empty after trimming gets the "nothing
                        // entered" message.
                        NetworkStatus networkStatus = new NetworkStatus(getApplicationContext(),this);
                        networkStatus.setNetworkStatusListener(new NetworkStatusListener() {
                            @Override
                            public void doInBackground() {

                            }


                            @Override
                            public void onPreExecute() {

                            }

                            @Override
                            public void onPostExecute() {
                                EditText editText = findViewById(R.id.et_text_entry);
                                if(editText.getText().toString().trim().length()>0) {
                                    showCorrectFreeText();
                                }
                                else{
                                    showMessage(Messages.getNothingEntered());
                                }
                            }
                        });
                        networkStatus.checkStatus();

                    }

                } else {
                    // A question with no options always shows the wrong alert, whatever its type.
                    showWrongAlert();
                }
                break;
            case R.id.btnReset:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Either adapter may be null when the current question does not use it. That is
                // why each one is checked before it is refreshed.
                if(imageAdapter!=null){
                    imageAdapter.notifyDataSetChanged();
                }
                if(imageSingleAdapter!=null){
                    imageSingleAdapter.notifyDataSetChanged();
                }

                processQuestions();


                break;
            case R.id.btnPreviousQuest:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The guard keeps the question index from going below 0. Skip below has no
                // matching upper check.
                if (Constants.recentQuestion > 0) {
                    if(imageAdapter!=null){
                        imageAdapter.notifyDataSetChanged();
                    }
                    if(imageSingleAdapter!=null){
                        imageSingleAdapter.notifyDataSetChanged();
                    }
                    Constants.recentQuestion--;
                    processQuestions();
                }
                break;
            case R.id.btnSkip:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if(imageAdapter!=null){
                    imageAdapter.notifyDataSetChanged();
                }
                if(imageSingleAdapter!=null){
                    imageSingleAdapter.notifyDataSetChanged();
                }

                Constants.recentQuestion++;
                backupWrongCheckCount=0;
                processQuestions();
                break;
            case R.id.button_true:
                // True and False pass index 0 and 1 with the button text. These two cases skip the
                // 1000 ms click filter.
                validateOption(0,btn_true.getText().toString());
                break;
            case R.id.button_false:
                validateOption(1,btn_false.getText().toString());
                break;
        }
    }

    //=================================== Hotspot type three starts here===================================

    public final void checkRightPositionOrderedHotSpotTypeThreeHotSpotTextMarker() {
        int correctMatrixPointsSize = 0;
        if (mmmList != null) {
            correctMatrixPointsSize = mmmList.size();
            try {

                // All isValid flags are cleared first so results from an earlier Confirm do not
                // carry over.
                if (TypeQuestionHotSpot == 2) {
                    for (int p = 0; p < mmmList.size(); p++) {
                        ((MatrixMultiModel) mmmList.get(p)).isValid = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            for (int i = 0; i < mmmList.size(); i++) {


                for (int j = 0; j < ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.size(); j++) {
                    // Once an entry is valid, its remaining points are skipped. One matching point
                    // is enough for an entry.
                    if (!((MatrixMultiModel) mmmList.get(i)).isValid) {
                        int x = ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(j).x;

                        int y = ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(j).y;

                        String title = ((MatrixMultiModel) mmmList.get(i)).title;

                        HotspotTextMarker view;
                        for (int k = 0; k < textViewsNew.size(); k++) {
                            HotspotTextMarker qv = (HotspotTextMarker) textViewsNew.get(k);
                            // Here a marker is tied to an entry by its tag, ignoring case. The
                            // grouped checks use the marker description instead.
                            if (qv.getTag().toString().equalsIgnoreCase(title)) {
                                view = qv;
                                // The marker centre in layout pixels is its left/top plus the
                                // circle offset. Dividing by the ratios turns it into image
                                // coordinates, and the int cast truncates. For example, left 100
                                // plus offset 20 is 120, and with xRatio 1.5 that gives x2 = 80.
                                // The match must be exact, with no tolerance.
                                int x1 = view.getLeft() + view.getCirclePoints().x;
                                int y1 = view.getTop() + view.getCirclePoints().y;
                                int x2 = (int) (x1 / xRatio);
                                int y2 = (int) (y1 / yRatio);

                                if ((x == x2) && (y == y2)) {                 //Corrrect Answer
                                    ((MatrixMultiModel) mmmList.get(i)).isValid = true;
                                    view.setCorrect();

                                } else {
                                    // A marker is recoloured on each comparison. A mismatch with
                                    // one point can be followed by setCorrect for a later point of
                                    // the same entry.
                                    view.setWrong();                                }
                            }

                        }

                    }
                }

            }
        }

        int selectedCorrenctMatrix = 0;


        for (int k = 0; k < mmmList.size(); k++) {
            if (((MatrixMultiModel) mmmList.get(k)).isValid) {
                selectedCorrenctMatrix++;


            }
        }
        // One child of rl_hotspot_iv is not counted as a placed marker. With 3 entries and 4
        // children, the 3 markers pass only if every entry is valid. Extra markers fail the
        // question even when every entry is matched.
        int countHotSpotAdded = rl_hotspot_iv.getChildCount() - 1;

        if ((selectedCorrenctMatrix == correctMatrixPointsSize) && (countHotSpotAdded == correctMatrixPointsSize)) {

            showCorrectHotspotAlert();
        } else {
            showWrongPosAlert();
            // Each wrong result counts towards maxHotSpotCount, which is checked on the next
            // Confirm.
            wrongSelectionCheck++;
        }


    }





    public final void GroupedHotSpotTypeMatrix() {
        int correctMatrixPointsSize = 0;
        if (mmmList != null) {
            correctMatrixPointsSize = mmmList.size();
            try {

                // The dispatcher calls this only for sub-type 3, so the reset always runs here.
                if (TypeQuestionHotSpot == 3) {
                    for (int p = 0; p < mmmList.size(); p++) {
                        ((MatrixMultiModel) mmmList.get(p)).isValid = false;


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            for (int i = 0; i < mmmList.size(); i++) {


                for (int j = 0; j < ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.size(); j++) {
                    if (!((MatrixMultiModel) mmmList.get(i)).isValid) {
                        int x = ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(j).x;

                        int y = ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(j).y;

                        String title = ((MatrixMultiModel) mmmList.get(i)).title;
                        int foundMatrixFlagCounter = 0;

                        HotspotTextMarker view;
                        for (int k = 0; k < textViewsNew.size(); k++) {

                            // After one marker with this description has matched the point, the
                            // other markers with the same description are not examined for it.
                            if (foundMatrixFlagCounter == 0) {  // only the first matching marker is marked correct
                                HotspotTextMarker qv = (HotspotTextMarker) textViewsNew.get(k);
                                if (qv.getDescription().toString().equalsIgnoreCase(title)) {
                                    view = qv;
                                    int x1 = view.getLeft() + view.getCirclePoints().x;
                                    int y1 = view.getTop() + view.getCirclePoints().y;
                                    int x2 = (int) (x1 / xRatio);
                                    int y2 = (int) (y1 / yRatio);

                                    if ((x == x2) && (y == y2)) {                 //Corrrect Answer
                                        ((MatrixMultiModel) mmmList.get(i)).isValid = true;
                                        foundMatrixFlagCounter = 1;
                                        view.setCorrect();

                                    } else {
                                        view.setWrong();

                                    }
                                }
                            }

                        }

                    }
                }

            }
        }

        int selectedCorrenctMatrix = 0;


        for (int k = 0; k < mmmList.size(); k++) {
            if (((MatrixMultiModel) mmmList.get(k)).isValid) {
                selectedCorrenctMatrix++;


            }
        }
        int countHotSpotAdded = rl_hotspot_iv.getChildCount() - 1;

        // Same pass rule as the ordered check: every entry valid and exactly as many markers as
        // entries.
        if ((selectedCorrenctMatrix == correctMatrixPointsSize) && (countHotSpotAdded == correctMatrixPointsSize)) {

            showCorrectHotspotAlert();
        } else {
            showWrongPosAlert();
            wrongSelectionCheck++;
        }


    }



    public final void GroupedHotSpotTypeWithoutMatrix() {
        int correctMatrixPointsSize = 0;
        if (mmmList != null) {
            correctMatrixPointsSize = mmmList.size();
            try {

                if (TypeQuestionHotSpot == 3) {
                    for (int p = 0; p < mmmList.size(); p++) {
                        ((MatrixMultiModel) mmmList.get(p)).isValid = false;


                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // This loop works marker by marker. Each marker can validate at most one entry.
            // Entries that are already valid are skipped, so two markers with the same description
            // can fill two entries that share a title.
            for (int i = 0; i < textViewsNew.size(); i++) {
                HotspotTextMarker view = (HotspotTextMarker) textViewsNew.get(i);
                int x1 = view.getLeft() + view.getCirclePoints().x;
                int y1 = view.getTop() + view.getCirclePoints().y;
                int x2 = (int) (x1 / xRatio);
                int y2 = (int) (y1 / yRatio);

                String title = ((HotspotTextMarker) textViewsNew.get(i)).getDescription().toString();
                int foundMatrixFlagCounter = 0;

                for (int m = 0; m < mmmList.size(); m++) {

                    // Titles are compared ignoring case. A marker whose description matches no
                    // entry is never coloured by this loop.
                    if (title.equalsIgnoreCase(((MatrixMultiModel) mmmList.get(m)).title)) {//	if title string of Text Marker is matched with correct matrix title
                        for (int n = 0; n < ((MatrixMultiModel) mmmList.get(m)).correctMatrixPoint.size(); n++) {
                            if (!((MatrixMultiModel) mmmList.get(m)).isValid) {
                                if (foundMatrixFlagCounter == 0) {
                                    int x = ((MatrixMultiModel) mmmList.get(m)).correctMatrixPoint.get(n).x;
                                    int y = ((MatrixMultiModel) mmmList.get(m)).correctMatrixPoint.get(n).y;
                                    if ((x == x2) && (y == y2)) {                 //Corrrect Answer
                                        ((MatrixMultiModel) mmmList.get(m)).isValid = true;
                                        foundMatrixFlagCounter = 1;
                                        view.setCorrect();

                                    } else {
                                        // setWrong follows every mismatched point. A later point
                                        // of the same entry that matches still turns the marker
                                        // correct.
                                        view.setWrong();
                                    }

                                }
                            }
                        }

                    }

                }
            }
        }

        int selectedCorrenctMatrix = 0;


        for (int k = 0; k < mmmList.size(); k++) {
            if (((MatrixMultiModel) mmmList.get(k)).isValid) {
                selectedCorrenctMatrix++;

            }
        }


        // One child is left out of the marker count here as well, so an extra marker fails the
        // question.
        int countHotSpotAdded = rl_hotspot_iv.getChildCount() - 1;

        if ((selectedCorrenctMatrix == correctMatrixPointsSize) && (countHotSpotAdded == correctMatrixPointsSize)) {

            showCorrectHotspotAlert();
        } else {
            showWrongPosAlert();
            wrongSelectionCheck++;
        }


    }




}
