package uk.org.ixdetec.hfi.undertake_training;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.AreaHotspotAccaptablePointModel;
import uk.org.ixdetec.hfi.Beans.MatrixMultiModel;
import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.HotspotTextMarker;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

/**
 * Activity base holding the shared answer checks and result dialogs for quiz questions; subclasses
 * provide processQuestions, showMessageForListQuest and the marker colouring methods.
 */
public class QuestionWrapper extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    public RelativeLayout rl_hotspot_iv;
    public ArrayList pointsCoordinates;
    public ArrayList textViewsNew;
    public ArrayList mmmList;
    public ArrayList mQuestion;
    public ButtonColorLight btnReset;
    public ListView optionminiQuizList;
    public int TypeQuestionHotSpot = -1, maxCount = 3;
    public TextView lblattempts;
    public float xRatio, yRatio;
    public Button Confirm;
    public ArrayList areaHotspotModel;
    public int actualBaseHotspotWidth = 0, actualBaseHotspotheight = 0;
    public miniQuiz mQ;

    public int wrongSelectionCheck = 0, backupWrongCheckCount = 0, QuestionType = -1;
    /**
     * Static, so the count is shared by every instance and survives the activity being recreated;
     * the shown code resets it only when it reaches maxCount.
     */
    public static int WrongCount;


    /**
     * Converts each marker's centre to a percentage of the hotspot base size, then tests it
     * against the acceptable areas. Example: width 400, left 100, description width 40 gives
     * centre 120 and 120 * 100 / 400 = 30. Both base sizes must be non-zero before this runs,
     * because the integer divisions throw ArithmeticException on zero.
     */
    public void AreaCheckForMultipleRandCHotspotText() {
        int yy = actualBaseHotspotWidth;
        int x = actualBaseHotspotheight;

        // For types 7 and 8 every area is cleared first; areas whose isValid is set are skipped by
        // the checks below.
        if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {
            for (int i = 0; i < areaHotspotModel.size(); i++) {
                AreaHotspotAccaptablePointModel model = (AreaHotspotAccaptablePointModel) areaHotspotModel.get(i);
                model.isValid = false;
            }
        }
        for (int i = 0; i < textViewsNew.size(); i++) {

            HotspotTextMarker marker = (HotspotTextMarker) textViewsNew.get(i);
            int confirmedYLeft;
            int confirmedTop;
            if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {

                // Types 7 and 8 use the centre of the description label, other types use the
                // centre of the circle.
                int descriptionWidth = marker.getLeft() + (marker.getDescriptionWidth() / 2);
                int descriptionHeight = marker.getTop() + (marker.getDescriptionHeight() / 2);
                confirmedYLeft = (descriptionWidth * 100) / yy;
                confirmedTop = (descriptionHeight * 100) / x;
            } else {

                int circleWidth = marker.getLeft() + (marker.getCircleWidth() / 2);
                int circleHeight = marker.getTop() + (marker.getCircleHeight() / 2);
                confirmedYLeft = (circleWidth * 100) / yy;
                confirmedTop = (circleHeight * 100) / x;
            }

            try {
                marker.getDescription();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Point p = new Point(confirmedYLeft, confirmedTop);

            if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {
                int intersectableWidth = (int) getResources().getDimension(R.dimen.intersectableWidth);
                int intersectableHeight = (int) getResources().getDimension(R.dimen.intersectableHeight);

                // This box is also in percent units: its left/top are the marker position and its
                // size is the intersectable dimension scaled and rounded by +.5. Example: width 60
                // on a 400 base gives 15.5, cast to 15.
                Rect text = new Rect((int) ((marker.getLeft() * 100) / (float) yy),
                        (int) ((marker.getTop() * 100) / (float) x),
                        (int) ((intersectableWidth * 100) / (float) yy + .5) + (int) ((marker.getLeft() * 100) / (float) yy),
                        (int) ((intersectableHeight * 100) / (float) x + .5) + (int) ((marker.getTop() * 100) / (float) x));
                // Once any area accepts the marker, counter stops all later areas from recolouring
                // it. Before that, each rejecting area sets the wrong colour, so the final colour
                // comes from the first accepting area or the last rejecting one. Areas whose
                // spriteName differs from the description are ignored, so with no match the colour
                // is left unchanged.
                int counter = 0;
                for (int j = 0; j < areaHotspotModel.size(); j++) {
                    if (counter == 0) {
                        // sFill selects the test: "R" uses isPointInsideRectForArea, "C"
                        // isPointInsideCircleForArea, "E" PointInTriangle. Any other code is
                        // ignored.
                        if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("R")) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).spriteName.equalsIgnoreCase(marker.getDescription().toString())) {
                                if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                                    if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isPointInsideRectForArea(text)) {

                                        setColorCorrectColor(marker);
                                        counter = 1;
                                    } else {
                                        setColorWrongColor(marker);
                                    }
                                }
                            }
                        } else if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("C")) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).spriteName.equalsIgnoreCase(marker.getDescription().toString())) {
                                if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                                    if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isPointInsideCircleForArea(p, text)) {

                                        setColorCorrectColor(marker);
                                        counter = 1;
                                    } else {
                                        setColorWrongColor(marker);
                                    }
                                }
                            }
                        } else if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("E")) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).spriteName.equalsIgnoreCase(marker.getDescription().toString())) {
                                if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                                    if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).PointInTriangle(p, text)) {

                                        setColorCorrectColor(marker);
                                        counter = 1;
                                    } else {
                                        setColorWrongColor(marker);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Other types have no early stop and no spriteName match. Every unvalidated "R" or
                // "C" area recolours the number, so the last one tested decides the result.
                for (int j = 0; j < areaHotspotModel.size(); j++) {
                    if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("R")) {
                        if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isPointInsideRect(p)) {
                                marker.setNumberCorrect();
                            } else {
                                marker.setNumberWrong();
                            }
                        }

                    } else if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).sFill.equalsIgnoreCase("C")) {
                        if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isValid) {
                            if (((AreaHotspotAccaptablePointModel) areaHotspotModel.get(j)).isPointInsideCircle(p)) {
                                marker.setNumberCorrect();
                            } else {
                                marker.setNumberWrong();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Correct only if every area is valid and the layout has more than one child. An empty area
     * list leaves isAllCorrectsel false, so it counts as wrong.
     */
    public void ConfirmCheck() {
        int childcount1 = 0;
        boolean isAllCorrectsel = false;

        try {
            // One child of the layout is left out of the count. If the call throws, childcount1
            // stays 0 and the answer is wrong.
            childcount1 = rl_hotspot_iv.getChildCount() - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < areaHotspotModel.size(); i++) {
            if (!((AreaHotspotAccaptablePointModel) areaHotspotModel.get(i)).isValid) {
                isAllCorrectsel = false;
                break;
            } else {
                isAllCorrectsel = true;
            }
        }
        if (isAllCorrectsel && childcount1 > 0) {
            showCorrectHotspotAlert();
        } else {
            wrongSelectionCheck++;
            showWrongPosAlert();
        }
    }


    /**
     * Each marker's tag Point holds its expected position in grid units, and xRatio/yRatio give
     * pixels per unit. All markers must be correct, and the counted children must equal the
     * hotspot count.
     */
    public final void checkRightPositionGroupedHotSpotTextMarker() {
        int correctCount = 0;
        int totalHotSpots = 0;
        int imageChildCount = 0;
        if (pointsCoordinates != null) {
            totalHotSpots = pointsCoordinates.size();
            for (int i = 0; i < textViewsNew.size(); i++) {
                String x, y;
                int newX = 0;
                int newY = 0;

                // If the tag is missing or not a Point, the exception is swallowed and the marker
                // is compared against (0, 0).
                try {
                    Object xnew = ((HotspotTextMarker) textViewsNew.get(i)).getTag();
                    Point p = (Point) xnew;
                    x = String.valueOf(p.x);
                    y = String.valueOf(p.y);
                    newX = Integer.valueOf(x);
                    newY = Integer.valueOf(y);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int left = ((HotspotTextMarker) textViewsNew.get(i)).getLeft();
                int top = ((HotspotTextMarker) textViewsNew.get(i)).getTop();
                int descriptionWidth = ((HotspotTextMarker) textViewsNew.get(i)).getDescriptionWidth();
                int descriptionHeight = ((HotspotTextMarker) textViewsNew.get(i)).getDescriptionHeight();
                int totalX = left + (descriptionWidth / 2);
                int totalY = top + (descriptionHeight / 2);
                if (TypeQuestionHotSpot == 6) {
                    // here considered the measurement of hotspot as rectangle
                    // instead of circle for more clear understanding

                    int l = (int) (newX * xRatio);
                    int yt = (int) (newY * yRatio);
                    // b is the right edge and r the bottom, matching Rect(left, top, right,
                    // bottom). The cell spans one ratio unit; for example newX 3 with xRatio 20
                    // gives 60 to 80.
                    int b = (int) (l + xRatio);
                    int r = (int) (yt + yRatio);
                    Rect readTagText = new Rect(l, yt, b, r);
                    int intersectableWidth = (int) getResources().getDimension(R.dimen.intersectableWidth);
                    int intersectableHeight = (int) getResources().getDimension(R.dimen.intersectableHeight);
                    // Box of intersectable size centred on the label centre.
                    Rect readlabelFieldText = new Rect(totalX - intersectableWidth / 2, totalY - intersectableHeight / 2, totalX + (intersectableWidth / 2), totalY + (intersectableHeight / 2));
                    // Rect.intersect shrinks readTagText to the overlap when it returns true.
                    // contains then only matters when intersect was false, and in that case the
                    // rect is unchanged.
                    boolean isIntersecting = readTagText.intersect(readlabelFieldText);
                    boolean isContains = readTagText.contains(totalX, totalY);
                    if (isIntersecting || isContains) {

                        correctCount++;
                        ((HotspotTextMarker) textViewsNew.get(i)).setDescriptionCorrect();

                    } else {
                        ((HotspotTextMarker) textViewsNew.get(i)).setDescriptionWrong();
                    }
                } else {

                    // Truncating division. Example: totalX 130 with xRatio 20 gives 6, so only an
                    // exact tag x of 6 matches.
                    int valueX = (int) (totalX / xRatio);
                    int valueY = (int) (totalY / yRatio);

                    if (newX == valueX && newY == valueY) {
                        correctCount++;
                        ((HotspotTextMarker) textViewsNew.get(i)).setDescriptionCorrect();
                    } else {
                        ((HotspotTextMarker) textViewsNew.get(i)).setDescriptionWrong();
                    }
                }

            }
        }

        // If pointsCoordinates is null, totalHotSpots is 0, so this passes only when the layout
        // has no counted children.
        imageChildCount = rl_hotspot_iv.getChildCount() - 1;
        if (correctCount == totalHotSpots && imageChildCount == totalHotSpots) {
            showCorrectHotspotAlert();
        } else {
            wrongSelectionCheck++;
            showWrongPosAlert();
        }

    }

    /**
     * Each marker claims the first unclaimed cell whose first correctMatrixPoint equals its grid
     * position. Claimed cells are skipped, so two markers on one cell score once.
     */
    public final void checkRightPositionSingleHotSpotTextMarker() {
        int correctCount = 0;
        int totalHotSpots = 0;
        int imageChildCount = 0;
        if (mmmList != null) {
            totalHotSpots = mmmList.size();
            try {
                // Clears the claims left by an earlier check so every attempt starts fresh.
                for (int i = 0; i < mmmList.size(); i++) {
                    ((MatrixMultiModel) mmmList.get(i)).isValid = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int i = 0; i < textViewsNew.size(); i++) {
                int left = ((HotspotTextMarker) textViewsNew.get(i)).getLeft();
                int top = ((HotspotTextMarker) textViewsNew.get(i)).getTop();
                int descriptionWidth = ((HotspotTextMarker) textViewsNew.get(i)).getCircleWidth();
                int descriptionHeight = ((HotspotTextMarker) textViewsNew.get(i)).getCircleHeight();
                int totalX = left + (descriptionWidth / 2);
                int totalY = top + (descriptionHeight / 2);

                int valueX = (int) (totalX / xRatio);
                int valueY = (int) (totalY / yRatio);
                boolean isAlreadyChecked = false;

                for (int j = 0; j < mmmList.size(); j++) {

                    if (!((MatrixMultiModel) mmmList.get(j)).isValid) {
                        if (!isAlreadyChecked) {
                            int verticalPointX = ((MatrixMultiModel) mmmList.get(j)).correctMatrixPoint.get(0).x;
                            int verticalPointY = ((MatrixMultiModel) mmmList.get(j)).correctMatrixPoint.get(0).y;

                            // A marker first marked wrong by earlier cells is recoloured correct
                            // when a later cell matches. isAlreadyChecked then stops further cells
                            // from overwriting it.
                            if (verticalPointX == valueX && verticalPointY == valueY) {
                                ((MatrixMultiModel) mmmList.get(j)).isValid = true;
                                ((HotspotTextMarker) textViewsNew.get(i)).setNumberCorrect();
                                isAlreadyChecked = true;
                            } else {
                                ((HotspotTextMarker) textViewsNew.get(i)).setNumberWrong();
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < mmmList.size(); i++) {
            if (((MatrixMultiModel) mmmList.get(i)).isValid) {
                correctCount++;
            }
        }

        imageChildCount = rl_hotspot_iv.getChildCount() - 1;
        if (TypeQuestionHotSpot == 0) {
            if (correctCount == totalHotSpots && imageChildCount == totalHotSpots) {
                showCorrectHotspotAlert();
            } else {
                wrongSelectionCheck++;
                showWrongPosAlert();
            }
        } else {
            int count1 = 0;
            for (int i = 0; i < mmmList.size(); i++) {
                if (((MatrixMultiModel) mmmList.get(i)).isValid) {
                    count1++;
                }
            }

            if (count1 == totalHotSpots && imageChildCount == totalHotSpots) {
                showCorrectHotspotAlert();
            } else {
                wrongSelectionCheck++;
                showWrongPosAlert();
            }
        }


    }

    public final void multiSelectionShowCorrectAlert() {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(QuestionWrapper.this);

        builder.setCancelable(false);
        // The label is computed when the dialog is built, before recentQuestion is incremented.
        // The dialog cannot be cancelled, so this button is the only way on.
        builder.setPositiveButton(matchQuestNoWithTotal(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.recentQuestion++;
                backupWrongCheckCount = 0;
                processQuestions();
                builder.cancel();
            }
        });
        builder.setMessage(Messages.getCorrectAnswerQuestion());


        builder.show();
    }

    public final void singleSelectionCorrectAnswerAlert() {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(QuestionWrapper.this);

        builder.setCancelable(false);
        builder.setPositiveButton(matchQuestNoWithTotal(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.recentQuestion++;
                backupWrongCheckCount = 0;
                processQuestions();

                builder.cancel();
            }
        });
        builder.setMessage(Messages.getCorrectAnswerQuestion());


        builder.show();
    }

    public final void singleImageSelectionCorrectAnswerAlert() {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(QuestionWrapper.this);

        builder.setCancelable(false);
        builder.setPositiveButton(matchQuestNoWithTotal(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.recentQuestion++;
                backupWrongCheckCount = 0;
                processQuestions();
                builder.cancel();
            }
        });
        builder.setMessage(Messages.getCorrectAnswerQuestion());


        builder.show();
    }

    public final void trueFalseAndYesNoCorrectAnswerAlert(String strmessage) {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(QuestionWrapper.this);

        builder.setCancelable(false);
        builder.setPositiveButton(matchQuestNoWithTotal(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.recentQuestion++;
                backupWrongCheckCount = 0;
                processQuestions();
                builder.cancel();
            }
        });
        builder.setMessage(Messages.getCorrectAnswerQuestion());


        builder.show();
    }

    /**
     * Example: with 5 questions and recentQuestion 4, 4 + 1 == 5 gives the next-chapter label.
     */
    public final String matchQuestNoWithTotal() {
        String OK_Next = Messages.getNextQuestion();
        if ((Constants.recentQuestion + 1) == mQuestion.size()) {
            OK_Next = Messages.getNextChapter();
        }
        return OK_Next;
    }

    public final void showCorrectFreeText() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                this);
        alertDialogBuilder
                .setPositiveButton(Messages.getNextBtnText(),
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                // A failed dismiss is only logged, so the question still advances.
                                try {
                                    alertDialogBuilder.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Constants.recentQuestion++;
                                backupWrongCheckCount = 0;
                                processQuestions();
                            }
                        });
        alertDialogBuilder.setCancelable(false);
        // The message shown is the first option's qText.
        alertDialogBuilder.setMessage(mQ.OptionsQuizArray.get(0).qText);

        alertDialogBuilder.show();

    }

    public final void showCorrectHotspotAlert() {
        // Recolours before the dialog opens, so the markers show green behind it.
        allColorGreenAfterCorrectingPosition();
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                this);
        alertDialogBuilder
                .setPositiveButton(matchQuestNoWithTotal(),
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                alertDialogBuilder.dismiss();
                                Constants.recentQuestion++;
                                backupWrongCheckCount = 0;
                                processQuestions();
                            }
                        });
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(Messages.getCorrectAnswerQuestion());

        alertDialogBuilder.show();

    }


    public final void multiSelectionShowWrongOptionAlert() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
               this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),new View.OnClickListener() {
                    public void onClick(View v) {
                          WrongCount++;
                        AttemptsSetTex(WrongCount);
                        // Only the exact value maxCount triggers the reveal. Options whose qValue
                        // is neither "0" nor "-1" are checked and store qValue; all others are
                        // unchecked and cleared. The counter resets before showMessageForListQuest
                        // runs.
                        if (WrongCount == maxCount) {
                            for (int j = 0; j < mQ.OptionsQuizArray
                                    .size(); j++) {
                                if (!mQ.OptionsQuizArray.get(j).qValue
                                        .equals("0")
                                        && !mQ.OptionsQuizArray.get(j).qValue
                                        .equals("-1")) {
                                    optionminiQuizList.setItemChecked(j,
                                            true);

                                    String qValue = mQ.OptionsQuizArray
                                            .get(j).qValue;
                                    mQ.OptionsQuizArray.get(j).optionChecked = qValue;
                                } else {
                                    optionminiQuizList.setItemChecked(j,
                                            false);
                                    mQ.OptionsQuizArray.get(j).optionChecked = null;
                                }
                            }
                            WrongCount=0;
                            showMessageForListQuest();
                        }
                        alertDialogBuilder.dismiss();
                    }
                });
        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());
        alertDialogBuilder.show();
    }
    public final void showWrongPosAlert() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
               this);
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {
                    public void onClick(View v) {

                        // Callers increment wrongSelectionCheck before showing this dialog, so the
                        // attempt label updates only after OK.
                        backupWrongCheckCount = wrongSelectionCheck;
                        AttemptsSetTex(backupWrongCheckCount);
                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();
    }


    /**
     * QuestionType 8 allows two attempts: the second switches Confirm to the show label and
     * disables reset. Other types label up to three attempts, and counts outside these ranges
     * leave the label unchanged.
     */
    public void AttemptsSetTex(int count) {
        if (QuestionType == 8) {

            if (count == 1) {
                lblattempts.setText(Messages.getFristOfTwo());
            } else if (count == 2) {
                lblattempts.setText(Messages.getSecOfTwoAttempts());
                Confirm.setText(Messages.getBtnShow());
                btnReset.setEnabled(false);
            }

        } else {
            if (count == 1)
                lblattempts.setText(Messages.getFristOfThree());
            else if (count == 2)
                lblattempts.setText(Messages.getSecOfThree());
            else if (count == 3)
                lblattempts.setText(Messages.getThirdOfThree());

        }

    }
}
