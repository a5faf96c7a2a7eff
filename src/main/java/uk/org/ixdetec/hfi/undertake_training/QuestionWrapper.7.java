package uk.org.ixdetec.hfi.undertake_training;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.io.IOException;
import uk.org.ixdetec.hfi.Beans.miniQuiz;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.EventDragShadowBuilder;
import uk.org.ixdetec.hfi.CustomClasses.HotspotTextMarker;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.ImageAdapter;
import uk.org.ixdetec.hfi.adapters.SingleImageAdapter;

/**
 * Base activity holding the current mini quiz question, its views and the shared wrong-answer
 * alerts used by the question screens.
 */
public class QuestionWrapper extends BaseActivity implements
        View.OnClickListener, View.OnTouchListener {

    public miniQuiz mQ;
    public ListView optionminiQuizList;
    public HotspotTextMarker hotspotView;

    public ImageAdapter imageAdapter;
    public SingleImageAdapter imageSingleAdapter;

    /**
     * Static, so one count is shared by every instance and by all three counted alerts. Wrong
     * attempts add up across question kinds until the count reaches maxCount and is reset.
     */
    public static int WrongCount;
    public LinearLayout ll_left_iv, ll_right_iv;
    public ImageView multichoice_left_iv, multichoice_right_iv, trueFalse_iv;
    public RelativeLayout trufalse_rl;
    public int QuestionType = -1;
    public int TypeQuestionHotSpot = -1;

    public boolean CheckSingleSelection = false;
    public boolean[] thumbnailsselection;


    public static boolean Bit_Test(int i, int bitNoFromZero) {
        if ((bitNoFromZero > 30) & (bitNoFromZero < 0)) {
            return false;
        }
        // Example: i = 5 (binary 101). For bit 2, 5 & 4 = 4, so the result is true. For bit 1, 5 &
        // 2 = 0, so it is false.
        return (i & (1 << bitNoFromZero)) > 0;
    }

    /**
     * Number of dismissed wrong-answer alerts before the correct options are revealed.
     */
    public int maxCount = 3;

    // Alert Wrong Single option selected
    public final void showWrongSingleOptionAlert() {

        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The count only rises when the learner presses OK, and the dialog is not
                        // cancelable. So on the third dismissal with maxCount 3, the correct
                        // options are filled in and the count returns to 0.
                        WrongCount++;
                        AttemptsSetTex(WrongCount);
                        if (WrongCount == maxCount) {

                            for (int i = 0; i < mQ.OptionsQuizArray.size(); i++) {


                                // An option counts as wrong when its qValue is "0" or "-1". Any
                                // other value counts as correct and is copied into optionChecked.
                                // A null qValue would throw here.
                                if (mQ.OptionsQuizArray.get(i).qValue.equals("0")
                                        || mQ.OptionsQuizArray.get(i).qValue.equals("-1")) {
                                    optionminiQuizList.setItemChecked(i, false);
                                    mQ.OptionsQuizArray.get(i).optionChecked = null;
                                } else {
                                    optionminiQuizList.setItemChecked(i, true);
                                    String Correct = mQ.OptionsQuizArray.get(i).qValue;
                                    mQ.OptionsQuizArray.get(i).optionChecked = Correct;
                                }
                            }
                            WrongCount = 0;
                            showMessageForListQuest();
                            // Set only after the answers have been revealed.
                            CheckSingleSelection = true;
                        }

                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();

    }


    // Alert Wrong Multi or Group option selected
    public final void multiSelctionshowWrongImageSelectedAlert() {

        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        WrongCount++;
                        AttemptsSetTex(WrongCount);
                        if (WrongCount == maxCount) {

                            for (int i = 0; i < mQ.OptionsQuizArray.size(); i++) {

                                if (mQ.OptionsQuizArray.get(i).qValue.equals("0")
                                        || mQ.OptionsQuizArray.get(i).qValue.equals("-1")) {
                                    // thumbnailsselection must be at least as long as
                                    // OptionsQuizArray, or this index throws.
                                    thumbnailsselection[i] = false;
                                    mQ.OptionsQuizArray.get(i).optionChecked = null;
                                } else {
                                    thumbnailsselection[i] = true;
                                    String Correct = mQ.OptionsQuizArray.get(i).qValue;
                                    mQ.OptionsQuizArray.get(i).optionChecked = Correct;
                                }
                            }
                            // Redraws the grid so the revealed selections show. A failure is only
                            // logged, so the reveal and reset still happen.
                            try {
                                imageAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            WrongCount = 0;
                            showMessageForListQuest();
                        }

                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();

    }


    // Alert Wrong Single Image selected
    public final void showWrongSingleImageSelectedAlert() {

        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        WrongCount++;
                        AttemptsSetTex(WrongCount);

                        if (WrongCount == maxCount) {

                            for (int i = 0; i < mQ.OptionsQuizArray.size(); i++) {

                                if (mQ.OptionsQuizArray.get(i).qValue.equals("0")
                                        || mQ.OptionsQuizArray.get(i).qValue.equals("-1")) {
                                    thumbnailsselection[i] = false;
                                    mQ.OptionsQuizArray.get(i).optionChecked = null;
                                } else {
                                    thumbnailsselection[i] = true;
                                    String Correct = mQ.OptionsQuizArray.get(i).qValue;
                                    mQ.OptionsQuizArray.get(i).optionChecked = Correct;
                                }
                            }

                            imageSingleAdapter.notifyDataSetChanged();
                            WrongCount = 0;
                            showMessageForListQuest();
                            // Shared static flag, set only once the correct images have been
                            // revealed.
                            Constants.ImageSingleSelection = true;
                        }

                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();

    }


    // Alert Wrong option selected
    public final void showWrongAlert() {

        // Not counted toward maxCount, and uses the wrong-answer message rather than the
        // incorrect-answer one.
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        alertDialogBuilder.dismiss();

                    }
                });

        alertDialogBuilder.setMessage(Messages.getWrongAnswer());

        alertDialogBuilder.show();

    }

    // Alert True False Yes No wrong answer selected
    public final void trueFalseAndYesNoWrongAnswerAlert(final String answer) {

        // Unlike the option alerts, this one does not count attempts or reveal answers.
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(
                QuestionWrapper.this);

        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(Dialogs.getBtnOk(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        alertDialogBuilder.dismiss();
                    }
                });

        alertDialogBuilder.setMessage(Messages.getInCorrectAnswer());

        alertDialogBuilder.show();

    }

    /**
     * QuestionType decides which option index is correct. Types 0 and 2 accept index 0, and types
     * 1 and 3 accept index 1. Any other type, including the initial -1, always takes the
     * wrong-answer path.
     */
    public void validateOption(int witchOption, String optionItself) {

        switch (QuestionType) {
            case 0:
                if (witchOption == 0) {
                    trueFalseAndYesNoCorrectAnswerAlert(optionItself);
                } else {
                    trueFalseAndYesNoWrongAnswerAlert(optionItself);
                }

                break;
            case 1:

                if (witchOption == 1) {
                    trueFalseAndYesNoCorrectAnswerAlert(optionItself);
                } else {
                    trueFalseAndYesNoWrongAnswerAlert(optionItself);
                }
                break;
            case 2:
                if (witchOption == 0) {
                    trueFalseAndYesNoCorrectAnswerAlert(optionItself);
                } else {
                    trueFalseAndYesNoWrongAnswerAlert(optionItself);
                }
                break;
            case 3:

                if (witchOption == 1) {
                    trueFalseAndYesNoCorrectAnswerAlert(optionItself);
                } else {
                    trueFalseAndYesNoWrongAnswerAlert(optionItself);
                }
                break;
            default:
                trueFalseAndYesNoWrongAnswerAlert(optionItself);
                break;
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so normal view handling still runs.
        return false;
    }

    public void CheckIfImageExist() {

        String imageURl = (mQ.contentPath + mQ.Image).toString();
        // If presigning throws, the plain joined path is used instead.
        try {
            imageURl = PreSignedURLClass.setupPreAssignedURL(QuestionWrapper.this, imageURl);
        } catch (IOException e) {
            e.printStackTrace();
        }
        trufalse_rl.setVisibility(View.VISIBLE);
        trueFalse_iv.setVisibility(View.VISIBLE);

        Ut.loadMiniQuizImages(QuestionWrapper.this, imageURl, trueFalse_iv);

    }

    public void CheckIfImageExistInMultiQuestionType() {
        //#### Getting Screen Width

        int Screenwidth = getResources().getDisplayMetrics().widthPixels;
        int ScreenHeight = getResources().getDisplayMetrics().heightPixels;

        String imageURl;
        // With no image name, the image views are left in whatever state they already had.
        if (!mQ.Image.equals("")) {

            imageURl = (mQ.contentPath + mQ.Image).toString();
            try {
                imageURl = PreSignedURLClass.setupPreAssignedURL(QuestionWrapper.this, imageURl);
            } catch (IOException e) {
                e.printStackTrace();
            }

                // ImagePos 0 places the image on the left, and any other value on the right. The
                // opposite side is set to GONE so it takes no layout space.
                if (mQ.ImagePos == 0) {
                    //If ImagePos zero then Image Placed on Left
                    ll_left_iv.setVisibility(View.VISIBLE);
                    multichoice_left_iv.setVisibility(View.VISIBLE);
                    ll_right_iv.setVisibility(View.GONE);
                    multichoice_right_iv.setVisibility(View.GONE);

                        try {
                            Glide.with(QuestionWrapper.this).load(imageURl).placeholder(R.drawable.internetconnectionimage).into(multichoice_left_iv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                } else {
                    ll_right_iv.setVisibility(View.VISIBLE);
                    multichoice_right_iv.setVisibility(View.VISIBLE);
                    ll_left_iv.setVisibility(View.GONE);
                    multichoice_left_iv.setVisibility(View.GONE);
                    try {
                        Glide.with(QuestionWrapper.this).load(imageURl).placeholder(R.drawable.internetconnectionimage).into(multichoice_right_iv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        }
    }


    public final class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only ACTION_DOWN starts a drag. Returning true there keeps the rest of the gesture
            // coming to this listener, and other actions are not consumed.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                ClipData dragData = ClipData.newPlainText("", "");

                if (TypeQuestionHotSpot == 0 ||
                        TypeQuestionHotSpot == 1 ||
                        TypeQuestionHotSpot == 2 ||
                        TypeQuestionHotSpot == 3 ||
                        TypeQuestionHotSpot == 4 ||
                        TypeQuestionHotSpot == 5
                        || TypeQuestionHotSpot == 6
                        || TypeQuestionHotSpot == 7
                        || TypeQuestionHotSpot == 8) {
                    // The hotspot type is stored in a shared static before the drag starts.
                    Constants.hotSpotQuestionType = TypeQuestionHotSpot;
                    // For hotspot types the touched view's parent must be a HotspotTextMarker, or
                    // this cast throws.
                    hotspotView = (HotspotTextMarker) view.getParent();
                    ClipData data = ClipData.newPlainText("Clip Data", "Plain Text");
                    EventDragShadowBuilder shadowBuilder = new EventDragShadowBuilder(hotspotView, 10, 10);
                    // The touched view is passed as local state, so the drop target can read it
                    // through DragEvent.getLocalState().
                    view.startDrag(data, shadowBuilder, view, 0);

                    // The marker is hidden while dragged unless it still sits in a LinearLayout.
                    if (!(hotspotView.getParent() instanceof LinearLayout)) {
                        hotspotView.setVisibility(View.GONE);
                    }


                } else {
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                    view.startDrag(dragData, shadowBuilder, view, 0);
                    // INVISIBLE rather than GONE keeps the view's space in the layout during the
                    // drag.
                    view.setVisibility(View.INVISIBLE);
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public void setDisableAllMarker() {

    }

}
