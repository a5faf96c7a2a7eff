/*
 * Renders one question of a beacon questionnaire inside a LinearLayout and writes the user's
 * answer back into the bound QuestionModel. The host builds the view, which inflates and sizes its
 * containers, then calls bindQuestion. bindQuestion sets the question text and picks an answer
 * widget from the question's numeric type: ratings, radio or check boxes, free text, video capture
 * or commentary, fetched trip or activity summaries, or multi-criteria rows. Every listener
 * changes the shared question model and then calls answerChanged, which forwards the model to the
 * QuestionLayoutAnswerChanged callback. The context must be an ActionBeaconQuestionsActivity,
 * because several methods cast it. The video actions only start other activities or open dialogs;
 * this class reads back no activity results.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.EditVideoOpenGLActivity;
import uk.org.ixdetec.hfi.CreateTraining.OverlayOrReplaceVideo;
import uk.org.ixdetec.hfi.CreateTraining.VideoPlayerActivityPLUS;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.CustomClasses.SimpleTextWatcher;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.DriverBehavior.GetTripViolations;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Interfaces.QuestionLayoutAnswerChanged;
import uk.org.ixdetec.hfi.Interfaces.RatingViewSelectionCallbackListener;
import uk.org.ixdetec.hfi.MentorSearchTRE.MultipleCriteriaManagerView;
import uk.org.ixdetec.hfi.OpenGL.CameraCapturerActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconQuestionsActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.TRESettingsModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.GLOBALENUMS;
import uk.org.ixdetec.hfi.Utils.LollipopIntentClasses;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.voiceOverlay.VoiceOverlayActivity;

/**
 * Implements RatingViewSelectionCallbackListener so that the RatingQuestionView built in
 * createRatingTestView reports the user's pick to ratingSelectionCallback.
 */
public class CustomQuestionLayout extends LinearLayout implements RatingViewSelectionCallbackListener {

    public Context context;
    public QuestionModel question;
    public int position;
    public TextView tvQuestionText, tvQuestionNumber;
    public View rootView;
    public TextView tv_question_total, tv_trips_summary;
    public TextView tv_video_captured;
    public LinearLayout optionsContainer;
    public TextInputEditText editText;
    public View editTextContainer;
    public TextView tv_no_trips, tv_trips_distance, tv_trips_duration, tv_trips_score;
    /**
     * Full display height in pixels, read in loadGUI. The fetch and capture containers are sized
     * from it.
     */
    public int height = 0;
    /**
     * Last toast shown by captureVideoClicked. It is kept so repeated taps while a video is being
     * edited do not stack more toasts.
     */
    public Toast toast;
    /**
     * Total number of questions, set by bindQuestion. setQuestionNumber uses it for the "n of
     * total" label.
     */
    public int QuestlistSize;
    /**
     * Only the three-argument constructor sets this, so views built from XML attributes report no
     * answer changes. answerChanged checks it for null.
     */
    public QuestionLayoutAnswerChanged questionLayoutAnswerChanged = null;
    /**
     * Passed in by the host. The voice-overlay launches replace it with the result of
     * PreSignedURLClass.setupPreAssignedURL. If that call throws IOException, the previous value
     * stays and is still sent.
     */
    public String privateURL = "";
    /**
     * Set by bindQuestion. When true, tapping the captured video plays it at once instead of
     * opening the edit menu.
     */
    public boolean isChooseVideo = false;

    /**
     * The only constructor that takes the answer callback and the private URL. loadGUI runs first,
     * but it reports nothing, so the still-null callback is harmless there.
     */
    public CustomQuestionLayout(Context context, QuestionLayoutAnswerChanged questionLayoutAnswerChanged, String privateURL) {
        super(context);
        loadGUI(context);
        this.questionLayoutAnswerChanged = questionLayoutAnswerChanged;
        this.privateURL = privateURL;
    }

    /**
     * Used when the view is inflated from XML. The answer callback stays null and privateURL stays
     * "".
     */
    public CustomQuestionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadGUI(context);
    }

    public CustomQuestionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadGUI(context);
    }

    /**
     * Binds the inflated child views and sizes the large containers. Because attachToRoot is true,
     * rootView is this layout itself with the children added. The ActionBeaconQuestionsActivity
     * cast throws ClassCastException for any other context.
     */
    public final void loadGUI(Context context) {
        this.context = context;
        WindowManager wm = ((ActionBeaconQuestionsActivity) context).getWindowManager();
        height = wm.getDefaultDisplay().getHeight();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        rootView = layoutInflater.inflate(R.layout.custom_question_layout, this, true);
        tvQuestionText = rootView.findViewById(R.id.tv_question_text);
        tv_question_total = rootView.findViewById(R.id.tv_question_total);
        tv_trips_summary = rootView.findViewById(R.id.tv_trips_summary);
        tv_video_captured = rootView.findViewById(R.id.tv_video_captured);
        tvQuestionNumber = rootView.findViewById(R.id.tv_question_number);
        tv_no_trips = rootView.findViewById(R.id.tv_no_trips);
        tv_trips_distance = rootView.findViewById(R.id.tv_trips_distance);
        tv_trips_duration = rootView.findViewById(R.id.tv_trips_duration);
        tv_trips_score = rootView.findViewById(R.id.tv_trips_score);

        optionsContainer = rootView.findViewById(R.id.options_container);
        editText = rootView.findViewById(R.id.et_answer);
        editTextContainer = rootView.findViewById(R.id.ll_editText_container);
        TextInputLayout textInputLayout = rootView.findViewById(R.id.textInputLayout);
        textInputLayout.setCounterEnabled(true);
        // 1000 matches the LengthFilter in createEntryTestView, so the counter's limit and the
        // real limit agree.
        textInputLayout.setCounterMaxLength(1000);
        tv_trips_summary.setText(Messages.getTripsSummary());
        tv_video_captured.setText(Messages.getVideoCaptured());
        // Width 0 with weight 50 lets the supporting-info block take its share of the row by
        // weight rather than by measured width.
        LinearLayout.LayoutParams viewBttommLayout = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 50f);
        rootView.findViewById(R.id.rl_show_supporting_info).setLayoutParams(viewBttommLayout);
        // Multiplying before dividing keeps integer precision. For example, a 999 px display gives
        // 999 * 70 / 100 = 699, while dividing first would give 630. All three fetch and capture
        // containers get this same height.
        LinearLayout.LayoutParams viewBttommLayoutFetch = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (height * 70) / 100, 100f);
        rootView.findViewById(R.id.ll_fetch_training_container).setLayoutParams(viewBttommLayoutFetch);
        rootView.findViewById(R.id.ll_capture_video_container).setLayoutParams(viewBttommLayoutFetch);
        rootView.findViewById(R.id.ll_fetch_trips_container).setLayoutParams(viewBttommLayoutFetch);
    }

    /**
     * Must be called once after construction and before the user interacts. It stores the
     * position, list size and choose-video flag, then builds the view in order: text, answer
     * widget, supporting info. createOptionsView appends to optionsContainer without clearing it,
     * so a rebuild has to go through setAlphaToSelectedSmiley.
     */
    public void bindQuestion(QuestionModel question, boolean hasSupportingInfoLayout, int position, int list_size, String url, boolean isChooseVideo) {
        this.question = question;
        this.position = position;
        this.QuestlistSize = list_size;
        this.isChooseVideo = isChooseVideo;
        setQuestion();
        createOptionsView();
        // The supporting-comment box is offered only for type 0, the rating questions, and only
        // when the caller asks for it.
        if (hasSupportingInfoLayout && question.getActionBeaconQuestionType() == 0) {
            showSupportingInfoLayout();
        } else {
            hideSupportingInfoLayout();
        }
    }

    /**
     * The number is shown with a trailing dot, so question number 3 displays as "3.".
     */
    public final void setQuestion() {
        tvQuestionText.setText(question.getQuestionText());
        tvQuestionNumber.setText(question.getQuestionNumber() + ".");
    }

    /**
     * Each text change stores the whole text as the question comment and reports it. The listener
     * is added before the saved comment is put back into the field.
     */
    public final void showSupportingInfoLayout() {
        rootView.findViewById(R.id.view_division).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.rl_show_supporting_info).setVisibility(View.VISIBLE);
        EditText editText = rootView.findViewById(R.id.et_supporting_information);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                question.setComment(s);
                answerChanged();
            }
        });
        editText.setText(question.getComment());
    }

    public final void hideSupportingInfoLayout() {
        rootView.findViewById(R.id.view_division).setVisibility(View.GONE);
        rootView.findViewById(R.id.rl_show_supporting_info).setVisibility(View.GONE);
    }

    /**
     * Chooses the answer widget from the question type. Types 1 to 3 share the radio view. Types 8
     * and 9 hide the question text because each criterion row shows its own title. Types 10 and 11
     * pass 2 and 3 on, which choose the button icon and the GetTripViolations request type. Any
     * other type adds no widget and leaves the question text's visibility unchanged.
     */
    public final void createOptionsView() {
        switch (question.getActionBeaconQuestionType()) {
            case 0:
                tvQuestionText.setVisibility(VISIBLE);
                createRatingTestView();
                break;
            case 1:
            case 2:
            case 3:
                tvQuestionText.setVisibility(VISIBLE);
                createRadioTestView();
                break;
            case 4: //Checkbox selection Beacon
                tvQuestionText.setVisibility(VISIBLE);
                createCheckBoxTestView();
                break;
            case 5: //Text Entry Question Type
                tvQuestionText.setVisibility(VISIBLE);
                createEntryTestView();
                break;
            case 6://Video response Question Type
                tvQuestionText.setVisibility(VISIBLE);
                createVideoView();
                break;
            case 7:
                tvQuestionText.setVisibility(VISIBLE);
                createFetchTripsView();
                break;
            case 8:
            case 9:
                tvQuestionText.setText("Multi Criteria");
                tvQuestionText.setVisibility(GONE);
                createMultiAssessmentView();
                break;
            case 10:
                tvQuestionText.setVisibility(VISIBLE);
                createFetchActivityView(2);
                break;
            case 11:
                tvQuestionText.setVisibility(VISIBLE);
                createFetchActivityView(3);
                break;
            case 12:
                tvQuestionText.setVisibility(VISIBLE);
                createVideoCommentaryView();
                break;
        }
    }


    /**
     * Shows the capture button and hides the commentary button. getVideoPath() must not be null,
     * because length() is called on it. A non-empty path from an earlier answer is shown again and
     * reported, so a restored video counts as an answer.
     */
    public final void createVideoView() {
        rootView.findViewById(R.id.ll_capture_video_container).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.btn_capture_video_commentary).setVisibility(GONE);
        addVideoViewEventListeners();
        if (question.getVideoPath().length() > 0) {
            addVideoToQuestion();
            answerChanged();
        }
    }

    /**
     * The reverse of createVideoView: only the commentary button is visible, and the same
     * restored-path handling applies.
     */
    public final void createVideoCommentaryView() {
        rootView.findViewById(R.id.ll_capture_video_container).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.btn_capture_video_commentary).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.btn_capture_video).setVisibility(GONE);

        addVideoComentaryViewEventListeners();
        if (question.getVideoPath().length() > 0) {
            addVideoToQuestion();
            answerChanged();
        }
    }

    /**
     * For an already answered question, passing null shows the summary area with blank lines. The
     * trip figures are not reread from the model here.
     */
    public final void createFetchTripsView() {
        rootView.findViewById(R.id.ll_fetch_trips_container).setVisibility(View.VISIBLE);
        addFetchTripsEventListeners();
        if (question.isAnswered()) {
            try {
                showFetchTripsInTextView(null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            answerChanged();
        }
    }

    /**
     * Unlike the trips variant, a null summary hides the summary area, so an answered question
     * shows only the button until the user fetches again.
     */
    public final void createFetchActivityView(int i) {
        rootView.findViewById(R.id.ll_fetch_trips_container).setVisibility(View.VISIBLE);
        addFetchActivitiesEventListeners(i);
        if (question.isAnswered()) {
            try {
                showFetchActivitiesInTextView(null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            answerChanged();
        }
    }

    /**
     * A tap starts the remote trip request in getTripsList.
     */
    public final void addFetchTripsEventListeners() {
        BoxButtonBeacons buttonFetchTrips = rootView.findViewById(R.id.btn_fetch_trips);
        buttonFetchTrips.setText(Messages.getFitchTrips());
        buttonFetchTrips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getTripsList();
            }
        });
    }

    /**
     * Refreshes the navigation buttons before wiring the button. Type 3 gets the display-screen
     * icon, and every other value gets the manual-handling icon.
     */
    public final void addFetchActivitiesEventListeners(int type) {
        BoxButtonBeacons buttonFetchTrips = rootView.findViewById(R.id.btn_fetch_trips);
        ((ActionBeaconQuestionsActivity) context).viewModel.enableDisableNavigationButtons(question);
        if (type == 3) {
            buttonFetchTrips.setImageResource(R.drawable.display_screen_icon);
        } else {
            buttonFetchTrips.setImageResource(R.drawable.manual_handling_icon);
        }
        buttonFetchTrips.setText(Messages.getFetchActivities());
        buttonFetchTrips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivitiesList(type);
            }
        });
    }

    /**
     * Shows a loader and asks GetTripViolations for the trips. On success the loader is hidden and
     * the summary drawn. The JSON is stored as the answer, saved to the temporary Realm copy and
     * reported only when TripsNumber is above zero. A result of "0" trips is displayed but leaves
     * the question unanswered. On error only the loader is hidden.
     */
    private void getTripsList() {
        Ut.showLoader(context);
        GetTripViolations getTripViolations = new GetTripViolations(context);
        getTripViolations.getTripsByTrid(new GetTripViolations.GetTripsByTrid() {
            @Override
            public void onGetTripsByTrid(JSONObject jsonObject) {
                Ut.hideLoader();
                try {
                    showFetchTripsInTextView(jsonObject);
                    // A missing key throws JSONException, which is caught below after the summary
                    // may already be partly drawn. In that case the question is not marked
                    // answered.
                    if (jsonObject.getInt("TripsNumber") > 0) {
                        question.setAnswerJsonObject(jsonObject);
                        RealmSaveRestoreHelper.saveTempRealm(context, question);
                        answerChanged();
                        ((ActionBeaconQuestionsActivity) context).setQuestionAnswered(true);
                    }
                } catch (JSONException | IllegalAccessException | InstantiationException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGetTripsByTridError() {
                Ut.hideLoader();
            }
        });
    }

    /**
     * Same flow as getTripsList, except the type (2 or 3) is passed to GetTripViolations to choose
     * which activities are fetched.
     */
    public final void getActivitiesList(int type) {
        Ut.showLoader(context);
        GetTripViolations getTripViolations = new GetTripViolations(context, type);
        getTripViolations.getTripsByTrid(new GetTripViolations.GetTripsByTrid() {
            @Override
            public void onGetTripsByTrid(JSONObject jsonObject) {
                Ut.hideLoader();
                try {
                    showFetchActivitiesInTextView(jsonObject);
                    if (jsonObject.getInt("TripsNumber") > 0) {
                        question.setAnswerJsonObject(jsonObject);
                        RealmSaveRestoreHelper.saveTempRealm(context, question);
                        answerChanged();
                        ((ActionBeaconQuestionsActivity) context).setQuestionAnswered(true);
                    }
                } catch (JSONException | IllegalAccessException | InstantiationException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGetTripsByTridError() {
                Ut.hideLoader();
            }
        });
    }


    /**
     * Null clears the four lines but keeps the area visible. Otherwise each line is the label, a
     * space and the raw JSON string; for example, AverageScore "82" becomes the label followed by
     * " 82%". A missing key throws JSONException to the caller.
     */
    public final void showFetchTripsInTextView(JSONObject jsonObject) throws JSONException {
        rootView.findViewById(R.id.fl_trips_divider).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ll_trips_container).setVisibility(View.VISIBLE);
        if (jsonObject == null) {
            tv_no_trips.setText("");
            tv_trips_distance.setText("");
            tv_trips_duration.setText("");
            tv_trips_score.setText("");
            return;
        }
        tv_no_trips.setText(Messages.getNumberOfTrips() + " " + jsonObject.getString("TripsNumber"));
        tv_trips_distance.setText(Messages.getDistanceMiles() + " " + jsonObject.getString("TotalDistanceMiles"));
        tv_trips_duration.setText(Messages.getDurationText() + " " + jsonObject.getString("Duration"));
        tv_trips_score.setText(Messages.getOverallScpre() + " " + jsonObject.getString("AverageScore") + "%");
    }

    /**
     * Hides the distance line, which nothing in this class makes visible again. The score line
     * prefers "Result", shown as-is with no percent sign, and falls back to AverageScore with "%"
     * appended.
     */
    public final void showFetchActivitiesInTextView(JSONObject jsonObject) throws JSONException {
        rootView.findViewById(R.id.fl_trips_divider).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ll_trips_container).setVisibility(View.VISIBLE);
        if (jsonObject == null) {
            tv_no_trips.setText("");
            tv_trips_distance.setText("");
            tv_trips_duration.setText("");
            tv_trips_score.setText("");
            rootView.findViewById(R.id.fl_trips_divider).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_trips_container).setVisibility(View.GONE);
            return;
        }
        tv_trips_summary.setText("Activities Summary:");
        tv_no_trips.setText("Number of Activities: " + jsonObject.getString("TripsNumber"));
        tv_trips_distance.setVisibility(GONE);
        tv_trips_duration.setText(Messages.getDurationText() + " " + jsonObject.getString("Duration"));
        if (jsonObject.has("Result")) {
            tv_trips_score.setText(Messages.getOverallScpre() + " " + jsonObject.getString("Result"));
        } else {
            tv_trips_score.setText(Messages.getOverallScpre() + " " + jsonObject.getString("AverageScore") + "%");
        }
    }

    /**
     * The remove icon asks for confirmation before deleting. The capture button opens the
     * capture-or-choose bottom sheet.
     */
    public final void addVideoViewEventListeners() {
        rootView.findViewById(R.id.iv_remove_video).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemoveVideoDialog();
            }
        });
        rootView.findViewById(R.id.btn_capture_video).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomSheetForBeacons();
            }
        });
    }

    /**
     * With no video yet, the commentary button fetches a presigned URL and opens the voice overlay
     * on that remote video (isFileLocal false). If a video already exists, the user is first asked
     * whether to replace it.
     */
    public final void addVideoComentaryViewEventListeners() {
        rootView.findViewById(R.id.iv_remove_video).setOnClickListener(v -> showRemoveVideoDialog());
        rootView.findViewById(R.id.btn_capture_video_commentary).setOnClickListener(v -> {
            if (question.getVideoPath().equalsIgnoreCase("")) {
                try {
                    privateURL = PreSignedURLClass.setupPreAssignedURL(context, privateURL);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(context, VoiceOverlayActivity.class);
                intent.putExtra("TypeAudio", "OverLay");
                intent.putExtra("isFileLocal", false);
                intent.putExtra("videoUrl", privateURL);
                context.startActivity(intent);
            } else {
                showAlertForAlreadyPresentVideo(false, true);
            }
        });
    }

    /**
     * Confirms replacing the single allowed clip. Yes removes the current video (file, path and
     * view) and then runs the requested action: gallery when alertForAddVideo is set, otherwise
     * voice overlay when alertForVoiceOverlay is set, otherwise camera capture. If both flags are
     * true, gallery wins. The dialog cannot be cancelled, so the user must press Yes or No.
     */
    public final void showAlertForAlreadyPresentVideo(boolean alertForAddVideo, boolean alertForVoiceOverlay) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_yesno);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(Dialogs.onlyOneVideoClip());
        dialog.setCancelable(false);
        final Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);
        final Button btnNo = (Button) dialog.findViewById(R.id.btn_no);
        btnYes.setText(Messages.getBtnYes());
        btnNo.setText(Messages.getBtnNo());

        btnYes.setOnClickListener(v -> {
            removeVideo();
            if (alertForAddVideo) {
                chooseVideoFromGallery();
            } else if (alertForVoiceOverlay) {
                try {
                    privateURL = PreSignedURLClass.setupPreAssignedURL(context, privateURL);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(context, VoiceOverlayActivity.class);
                intent.putExtra("TypeAudio", "OverLay");
                intent.putExtra("isFileLocal", false);
                intent.putExtra("videoUrl", privateURL);
                context.startActivity(intent);
            } else {
                captureVideoClicked();
            }
            dialog.cancel();
        });

        btnNo.setOnClickListener(v -> {
            dialog.cancel();
        });
        dialog.show();
    }

    /**
     * Opens a full-width bottom sheet with capture and choose rows. The audio row is hidden, so
     * its listener cannot be reached from this sheet. Each row dismisses the sheet first and then
     * checks for an existing video, asking to replace it if there is one.
     */
    public final void setBottomSheetForBeacons() {
        final Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = ((ActionBeaconQuestionsActivity) context).getLayoutInflater().inflate(R.layout.bottomsheet_for_beacons, null);
        dialog.setContentView(view);
        setDialogAttributes(dialog);
        dialog.show();
        LinearLayout llCaptureVideo = view.findViewById(R.id.llCaptureVideo);
        LinearLayout llChooseVideo = view.findViewById(R.id.llChooseVideo);
        LinearLayout llAddAudio = view.findViewById(R.id.llAddAudio);
        llAddAudio.setVisibility(View.GONE);
        dialog.show();
        llCaptureVideo.setOnClickListener(view1 -> {
            dialog.dismiss();
            if (question.getVideoPath().equalsIgnoreCase("")) {
                captureVideoClicked();
            } else {
                showAlertForAlreadyPresentVideo(false, false);
            }
        });
        llAddAudio.setOnClickListener(view12 -> {
            dialog.dismiss();
            if (question.getVideoPath().equalsIgnoreCase("")) {
                try {
                    privateURL = PreSignedURLClass.setupPreAssignedURL(context, privateURL);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(context, VoiceOverlayActivity.class);
                intent.putExtra("TypeAudio", "OverLay");
                intent.putExtra("isFileLocal", false);
                intent.putExtra("videoUrl", privateURL);
                context.startActivity(intent);
            } else {
                showAlertForAlreadyPresentVideo(false, true);
            }
        });
        llChooseVideo.setOnClickListener(view13 -> {
            dialog.dismiss();
            if (question.getVideoPath().equalsIgnoreCase("")) {
                chooseVideoFromGallery();
            } else {
                showAlertForAlreadyPresentVideo(true, false);
            }
        });
    }

    /**
     * Stretches the dialog to the screen width and anchors it at the bottom. A width factor of 1.0
     * on a 1080 px wide screen gives 1080 px. Nothing happens if the dialog or its window is null.
     */
    private void setDialogAttributes(Dialog dialog) {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                window.getAttributes().windowAnimations = R.style.dialog_animation_rd;
                float width = 1.0f;
                params.width = (int) (displayMetrics.widthPixels * width);
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
            }
        }
    }

    /**
     * Lets the user pick any video type. The pick is delivered to the host activity's
     * onActivityResult under request code 906; the extra carries the same number inside the
     * intent.
     */
    public final void chooseVideoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.putExtra("requestCode", 906);
        ((Activity) context).startActivityForResult(intent, 906);
    }

    /**
     * While Constants.isVideoEditing is true, only a "being processed" message is shown, once per
     * visible toast. Otherwise a rear camera is required. The microphone permission is checked
     * before the camera permission. A missing microphone permission only triggers a request and
     * returns, so the user must tap again. A missing camera permission hands the intent and
     * request code 200 to requestPermissionForCamera.
     */
    public final void captureVideoClicked() {
        if (Constants.isVideoEditing) {
            if (!Ut.isToastShowing(toast)) {
                toast = Ut.showMessage(context, Messages.getVideoProcessed());
            }
        } else {
            if (((BaseActivity) context).hasRearCamera()) {
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
                Intent intent = new Intent(context, CameraCapturerActivity.class);
                intent.putExtra("isFromActionBeacon", true);
                // Sets a process-wide static before the recorder starts, so the capture is set up
                // as landscape.
                Constants.FFMPEGlOrientation = GLOBALENUMS.LANDSCAPE;
                intent.putExtra("ReportType", 2);
                if (!marshMallowPermission.checkRecodAudioPermission()) {
                    ((BaseActivity) context).requestPermissionForMicroPhone(marshMallowPermission);
                    return;
                } else if (!marshMallowPermission.checkPermissionForCamera()) {
                    ((BaseActivity) context).requestPermissionForCamera(marshMallowPermission, intent, 200);
                    return;
                } else {
                    ((Activity) context).startActivityForResult(intent, 200);
                    return;
                }
            } else {
                Ut.showMessage(context, Dialogs.getNoCameraMessage());
            }
        }
    }

    /**
     * Only the Yes button removes the video; dismissing the dialog keeps it.
     */
    public final void showRemoveVideoDialog() {
        CustomDialogs.showDeleteYesNoDialog(context, new CustomDialogs.OnDialogYesClicked() {
            @Override
            public void onYesClicked() {
                removeVideo();
            }
        });
    }

    /**
     * The file must be deleted before the view is cleared, because removeVideoCapturedView resets
     * the path to "" and the file location would be lost.
     */
    public final void removeVideo() {
        deleteVideoFile();
        removeVideoCapturedView();
        answerChanged();
    }

    /**
     * Uses the model's own choose-video flag, not the isChooseVideo field. A clip picked from the
     * gallery keeps its file; only recorded clips are deleted.
     */
    public final void deleteVideoFile() {
        if (!question.isChooseVideo()) {//delete video only incase of recording via app
            FileUtils.deleteFile(question.getVideoPath(), context);
        }
    }

    /**
     * Clearing the path is what marks the question as having no video for every later
     * getVideoPath() check.
     */
    public final void removeVideoCapturedView() {
        question.setVideoPath("");
        rootView.findViewById(R.id.fl_button_divider).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_video_captured_container).setVisibility(View.GONE);
    }

    public final void addVideoToQuestion() {
        showVideoCapturedView();
    }

    /**
     * Both the clip name and its icon open the same play and edit menu.
     */
    public final void showVideoCapturedView() {
        rootView.findViewById(R.id.fl_button_divider).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ll_video_captured_container).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.tv_video_name).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showOnVideoClickDialog();
            }
        });
        rootView.findViewById(R.id.icon_video_captured).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showOnVideoClickDialog();
            }
        });
    }

    /**
     * The extra key "pathVido" is spelled as the player expects it, so it must not be corrected on
     * one side only.
     */
    public final void playVideo() {
        Intent i = new Intent(context, VideoPlayerActivityPLUS.class);
        i.putExtra("pathVido", question.getVideoPath());
        context.startActivity(i);
    }

    /**
     * Video editing in progress blocks all actions. A gallery-chosen clip can only be played. A
     * recorded clip gets a six-item menu.
     */
    public final void showOnVideoClickDialog() {
        if (Constants.isVideoEditing) {
            Ut.showMessage(context, Messages.getGoBackRestricted());
        } else if (isChooseVideo) {
            playVideo();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppDialogTheme));
            builder.setTitle("");
            builder.setItems(new CharSequence[]
                            {Messages.getPlayVideo(), Dialogs.getBtnDelete(), Dialogs.getEditSymbol(),
                                    Dialogs.getOverlayOrReplace(), Dialogs.getAddMoreClip(),Dialogs.getBtnCancel()},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Indices follow the item array above. Index 5, Cancel, has no case,
                            // and the list dialog closes on any pick. Reordering the items
                            // requires reordering these cases.
                            switch (which) {
                                case 0:
                                    playVideo();
                                    break;
                                case 1:
                                    showRemoveVideoDialog();
                                    break;
                                case 2:
                                    editSymbols();
                                    break;
                                case 3:
                                    overlayReplaceAudio();
                                    break;

                                case 4:
                                    addMoreClips();
                                    break;

                            }
                        }
                    });
            builder.show();
        }
    }

    /**
     * Hands the current clip path and the host activity to the shared add-clips helper with fixed
     * arguments 2, true and false.
     */
    public final void addMoreClips() {
        LollipopIntentClasses.addClipsInVideo(question.getVideoPath(), (Activity) context, 2, true,false);
    }

    /**
     * Opens the symbol editor on the current clip with ReportType 2, the same value used for
     * capture, and marks it as coming from a beacon.
     */
    public final void editSymbols() {
        Intent intent = new Intent(context, EditVideoOpenGLActivity.class);
        intent.putExtra("VideoPath", question.getVideoPath());
        intent.putExtra("ReportType", 2);
        intent.putExtra("VideoName", "abcdefghijklmnopqrstuvwxyz");
        intent.putExtra("isFromBeacon", true);
        context.startActivity(intent);

    }

    /**
     * Offers overlay, replace or cancel. Overlay and replace open the same activity and differ
     * only in the TypeAudio extra. Each button dismisses the dialog before starting it.
     */
    public final void overlayReplaceAudio() {
        final AlertDialogIxdeTec alertDialogBuilder = new AlertDialogIxdeTec(new ContextThemeWrapper(context, R.style.AppDialogTheme));

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder
                .setMessage(Dialogs.getSelectTypeAlertMessage())
                .setNeutralButton(Dialogs.getBtnOverlay(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogBuilder.dismiss();
                        Intent intent = new Intent(context, OverlayOrReplaceVideo.class);
                        intent.putExtra("TypeAudio", "OverLay");
                        intent.putExtra("VideoPathOverlayReview", question.getVideoPath());
                        context.startActivity(intent);
                    }
                })
                .setPositiveButton(Dialogs.getBtnReplace(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogBuilder.dismiss();
                        Intent intent = new Intent(context, OverlayOrReplaceVideo.class);
                        intent.putExtra("TypeAudio", "Replace");
                        intent.putExtra("VideoPathOverlayReview", question.getVideoPath());
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(Dialogs.getBtnCancel(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialogBuilder.dismiss();
                    }
                });


        alertDialogBuilder.show();
    }

    /**
     * Shows the free-text box and limits it to 1000 characters to match the counter. The watcher
     * remembers the text before each change. After a change, non-blank text must match the whole
     * configured pattern, because String.matches anchors at both ends, or it is reverted. For
     * example, with pattern "[0-9]*", typing "12a" reverts to "12". That revert fires the watcher
     * again with "12", which matches and is then stored and reported. Blank text and an empty
     * pattern skip the check and store the trimmed text.
     */
    public final void createEntryTestView() {
        editTextContainer.setVisibility(View.VISIBLE);
        editText.setHighlightColor(Color.parseColor("#808080"));
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(1000);
        editText.setFilters(FilterArray);
        enableDisableNextButton(editText);
        String strregex = getRegexFromTreSettingModel();
        // The stored pattern is decoded as HTML first, so entities become literal characters, for
        // example "&lt;" becomes "<".
        String finalRegex = Html.fromHtml(strregex).toString();
        editText.addTextChangedListener(new SimpleTextWatcher() {
            String textBefore = "";

            @Override
            public void onTextChanged(String s) {
                // This is only a notice; the LengthFilter already stops input past 1000
                // characters.
                if (s.trim().length() >= 1000) {
                    Toast.makeText(context, "text limit reached", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textBefore = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0 && !finalRegex.equalsIgnoreCase("")) {
                    if (!s.toString().matches(finalRegex)) {
                        // Input does not match the configured pattern: restore the previous text
                        question.setAnswerText(textBefore.trim());
                        enableDisableNextButton(editText);
                        editText.setText(textBefore);
                        // After the revert the cursor is placed at the end of the restored text.
                        editText.setSelection(editText.getText().toString().length());
                    } else {
                        question.setAnswerText(s.toString().trim());
                        answerChanged();
                        enableDisableNextButton(editText);
                    }
                } else {
                    question.setAnswerText(s.toString().trim());
                    answerChanged();
                    enableDisableNextButton(editText);
                }
            }
        });

        // Set after the watcher is attached, so a restored answer goes through the same check,
        // storing and reporting as typed input.
        editText.setText(question.getAnswerText());
    }

    /**
     * Reads the text-entry pattern from the first TRESettingsModel row for the current user, or
     * returns "" if there is none. Any open transaction is cancelled first, because Realm rejects
     * a nested executeTransaction. The one-element array lets the lambda hand its value back. The
     * Realm instance is closed before returning.
     */
    private String getRegexFromTreSettingModel() {
        final String[] RegexFromRealm = {""};
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(realm1 -> {
            TRESettingsModel allUser = realm1.where(TRESettingsModel.class).equalTo("userId", ((ActionBeaconQuestionsActivity) context).getUS_USER_ID()).findFirst();
            if (allUser != null) {
                RegexFromRealm[0] = allUser.realmGet$textEntryRegex();
            }
        });

        realm.close();
        return RegexFromRealm[0];
    }

    /**
     * Refreshes the navigation buttons from the current model, and does so only when hosted by
     * ActionBeaconQuestionsActivity.
     */
    public final void enableDisableNextButton(TextInputEditText editText) {
        if (context instanceof ActionBeaconQuestionsActivity) {
            ((ActionBeaconQuestionsActivity) context).viewModel.enableDisableNavigationButtons(question);
        }
    }

    /**
     * Adds one check box per option. The listener is attached before the saved state is applied,
     * so a restored selection fires it, sets the option selected again and reports the answer.
     */
    public final void createCheckBoxTestView() {
        for (final OptionModel option : question.getOptionModelsList()) {
            final CheckBoxCustom checkBoxCustom = new CheckBoxCustom(context);
            checkBoxCustom.setText(option.getOptionText());
            checkBoxCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    option.setSelected(isChecked);
                    Timber.e("Checkbox Checked", option.getOptionID() + " " + option.getOptionText());
                    answerChanged();
                }
            });
            if (option.isSelected()) {
                checkBoxCustom.setChecked(true);
            }
            optionsContainer.addView(checkBoxCustom);

        }
    }

    /**
     * Each button is added to the group before it is checked, so RadioGroup keeps a single choice.
     * Switching choices fires the listener with false for the old button and true for the new one,
     * so the model ends with one selected option.
     */
    public final void createRadioTestView() {
        final RadioGroup radioGroup = new RadioGroup(context);
        for (final OptionModel option : question.getOptionModelsList()) {
            final RadioButtonCustom radioButton = new RadioButtonCustom(context);
            radioButton.setText(option.getOptionText());
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    option.setSelected(isChecked);
                    Timber.e("Radio Checked", option.getOptionID() + " " + option.getOptionText());
                    answerChanged();
                }
            });
            radioGroup.addView(radioButton);
            if (option.isSelected()) {
                radioButton.setChecked(true);
            }
        }
        optionsContainer.addView(radioGroup);
    }

    /**
     * Builds one criteria row per sub-question and sets each option's rating image by its index.
     * The row also receives the whole criteria list and the option model.
     */
    public final void createMultiAssessmentView() {
        for (final QuestionModel questionModel : question.getMultiCriteriaList()) {
            MultipleCriteriaManagerView criteriaManagerView = new MultipleCriteriaManagerView(context, true);
            criteriaManagerView.setCriteriaTitle(questionModel.getQuestionText());
            criteriaManagerView.removeAlpha();
            for (int i = 0; i < questionModel.getOptionModelsList().size(); i++) {
                criteriaManagerView.setRatingImage(questionModel.getOptionModelsList().get(i).getOptionImagePath(), i, questionModel, question.getMultiCriteriaList(),
                        questionModel.getOptionModelsList().get(i));
            }
            optionsContainer.addView(criteriaManagerView);
        }
    }

    /**
     * The rating view reports selections back through ratingSelectionCallback on this layout.
     */
    public final void createRatingTestView() {
        final RatingQuestionView ratingQuestionView = new RatingQuestionView(context);
        ratingQuestionView.setRating(question.getOptionModelsList());
        ratingQuestionView.setCallbackListener(this);
        optionsContainer.addView(ratingQuestionView);
    }

    /**
     * A no-op when no callback was supplied, as with the XML constructors.
     */
    public final void answerChanged() {
        if (questionLayoutAnswerChanged != null) {
            questionLayoutAnswerChanged.afterAnswerChanged(question);
        }
    }


    /**
     * Marks every option whose ID equals the picked option's ID as selected, then reports. This
     * method only sets options to true; it does not clear earlier picks.
     */
    @Override
    public void ratingSelectionCallback(OptionModel option) {
        Timber.e("Rating selected", option.getOptionText());
        for (final OptionModel model : question.getOptionModelsList()) {
            if (option.getOptionID().equals(model.getOptionID())) {
                model.setSelected(true);
            }
        }
        answerChanged();
    }

    /**
     * Converts the zero-based position to a one-based label; position 0 with 5 questions gives "1
     * of 5".
     */
    @SuppressLint("SetTextI18n")
    public void setQuestionNumber(int position) {
        ((ActionBeaconQuestionsActivity) context).viewModel.setBeaconCount(position + 1 + " of " + QuestlistSize);
    }

    /**
     * Clears the answer widgets and rebuilds them from the model so the current selection is
     * drawn. The supporting-info block is not rebuilt here.
     */
    public void setAlphaToSelectedSmiley() {
        optionsContainer.removeAllViews();
        setQuestion();
        createOptionsView();
    }
}
