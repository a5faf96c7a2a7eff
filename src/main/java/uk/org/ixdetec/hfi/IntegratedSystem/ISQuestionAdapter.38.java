package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

/**
 * The context is cast to ISQuestionBaseActivity and BaseActivity throughout, so this adapter must
 * be created with such an activity.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public String manualAssessment;
    public boolean isAssessmentViewAdded;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;


    /**
     * The method only acts for manual-assessment result modules. It returns whether it added an
     * assessment view to the holder.
     */
    public final boolean showAssessmentDetailsForManualAssessment(ViewHolder holder, boolean showAssessorData) {
        if (isProgrammeModel.getCurrentModule().getIsResultModule().getScoreType().equalsIgnoreCase(manualAssessment)) {
            if (!isAssessmentViewAdded) {
                //new displaying assessment view
                int heightOfRecyclerView = ((ISQuestionBaseActivity) context).isRvQuestions.computeVerticalScrollRange();
                holder.lineView.setVisibility(View.GONE);
                // The feedback is lowercased, so only letter case is ignored here. The text must
                // contain "pending" and "review" separated by exactly two spaces.
                if (isProgrammeModel.getCurrentModule().getIsResultModule().getFeedbackText().toLowerCase().contains("pending  review")) {
                    View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.assessmment_view, holder.allQuestionsParentView, false);
                    CardView cvAssessment = view.findViewById(R.id.cvAssessment);
                    Slider scoreAssessmentSlider = view.findViewById(R.id.scoreAssessmentSlider);
                    TextView assessmentDetail = view.findViewById(R.id.assessmentDetail);
                    TextView tvMinimumScore = view.findViewById(R.id.tvMinimumScore);
                    TextView tvRequestMessage = view.findViewById(R.id.tvRequestMessage);
                    TextView tvAssessorFeedback = view.findViewById(R.id.tvAssessorFeedback);
                    TextInputLayout textInputFeedBack = view.findViewById(R.id.textInputFeedBack);
                    TextInputEditText edtFeedBack = view.findViewById(R.id.edtFeedBack);
                    LinearLayout llButtonGroup = view.findViewById(R.id.llButtonGroup);
                    MaterialButton btnViewResponse = view.findViewById(R.id.btnViewResponse);
                    MaterialButton btnReset = view.findViewById(R.id.btnReset);
                    MaterialButton btnAnotherAttempt = view.findViewById(R.id.btnAnotherAttempt);
                    MaterialButton btnTrainingAssessment = view.findViewById(R.id.btn_Assess_Training);
                    MaterialButton btnRequestAmendments = view.findViewById(R.id.btn_Request_Amendments);

                    textInputFeedBack.setCounterEnabled(true);
                    textInputFeedBack.setCounterMaxLength(Constants.feedBackCounterLimit);
                    // The length filter is set before the remarks are loaded, so preloaded remarks
                    // longer than feedBackCounterLimit appear cut to that length in the field.
                    edtFeedBack.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(Constants.feedBackCounterLimit)

                    });

                    float passMark = Float.parseFloat(isProgrammeModel.getCurrentModule().getIsResultModule().getPassScore());

                    LinearLayout ll_ListView = view.findViewById(R.id.ll_listView);
                    LinearLayout ll_ScrollView = view.findViewById(R.id.ll_scrollView);
                    // The view opens on the assessment tab, which is marked checked and blue, with
                    // the retake button hidden.
                    btnTrainingAssessment.setChecked(true);
                    btnTrainingAssessment.setBackgroundTintList(context.getColorStateList(R.color.is_colorBlue_primary_1976D2));
                    btnTrainingAssessment.setStrokeColor((context.getColorStateList(R.color.is_colorBlue_primary_1976D2)));
                    btnRequestAmendments.setBackgroundTintList(context.getColorStateList(R.color.white));
                    btnAnotherAttempt.setVisibility(View.GONE);
                    String superUserType = ((ISQuestionBaseActivity) context).getSuperUserType(((BaseActivity) context).getUserLevel());
                    // Only super user type "9" sees the assess/request-amendments toggle. Everyone
                    // else gets the assessment card alone.
                    if (superUserType.equalsIgnoreCase("9")) {
                        llButtonGroup.setVisibility(View.VISIBLE);
                    } else {
                        llButtonGroup.setVisibility(View.GONE);
                    }

                    // The cast drops the fraction, so a pass mark of 69.5 is shown as "69%".
                    tvMinimumScore.setText(context.getString(R.string.minimum_passing_criteria_is) + (int) passMark + "%");
                    // passScore is what the slider listener and the submit button compare against.
                    // If parsing fails it becomes -1, so every score counts as passed.
                    float passScore;
                    try {
                        passScore = Float.parseFloat(isProgrammeModel.getCurrentModule().getIsResultModule().getPassScore());

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        passScore = -1;
                    }
                    edtFeedBack.setText(isProgrammeModel.getCurrentModule().getIsResultModule().getResultRemarks());
                    scoreAssessmentSlider.setValue(isProgrammeModel.getCurrentModule().getIsResultModule().getAssessmentsScore());
                    // The score is cast to int before comparing, but the listener and the submit
                    // button compare the raw float. With a pass score of 69.5 and a stored 69.8,
                    // this shows red (69 < 69.5), while moving the slider there would mark it
                    // Passed.
                    if ((int) isProgrammeModel.getCurrentModule().getIsResultModule().getAssessmentsScore() >= passScore) {
                        Utility.changeLabelShapeDrawable(context, "#00C475", assessmentDetail);
                    } else {
                        Utility.changeLabelShapeDrawable(context, "#EF5350", assessmentDetail);
                    }
                    assessmentDetail.setText((int)
                            isProgrammeModel.getCurrentModule().getIsResultModule().getAssessmentsScore() + "%");
                    // The lambdas need an effectively final copy because passScore is assigned in
                    // both the try and the catch.
                    float finalPassScore = passScore;
                    scoreAssessmentSlider.addOnChangeListener((slider, value, fromUser) -> {
                        if (value >= finalPassScore) {
                            isProgrammeModel.getCurrentModule().getIsResultModule().setStatus("Passed");
                            Utility.changeLabelShapeDrawable(context, "#00C475", assessmentDetail);
                            scoreAssessmentSlider.setTickActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorGreen_00C475)));
                            scoreAssessmentSlider.setTrackActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorGreen_00C475)));

                        } else {
                            isProgrammeModel.getCurrentModule().getIsResultModule().setStatus("Failed");
                            Utility.changeLabelShapeDrawable(context, "#EF5350", assessmentDetail);
                            scoreAssessmentSlider.setTickActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorRed_EF5350)));
                            scoreAssessmentSlider.setTrackActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorRed_EF5350)));
                        }
                        assessmentDetail.setText((int) +value + "%");
                        // Dragging the slider writes the score into the model at once, before
                        // anything is submitted.
                        isProgrammeModel.getCurrentModule().getIsResultModule().setAssessmentsScore(value);
                    });
                    btnViewResponse.setOnClickListener(v -> {
                        // Blank or whitespace-only feedback blocks submission and shows an error.
                        // Otherwise the untrimmed text is stored and the status is set again from
                        // the slider.
                        if (edtFeedBack.getText().toString().trim().length() > 0) {
                            isProgrammeModel.getCurrentModule().getIsResultModule().setResultRemarks(edtFeedBack.getText().toString());
                            if (scoreAssessmentSlider.getValue() >= finalPassScore) {
                                isProgrammeModel.getCurrentModule().getIsResultModule().setStatus("Passed");
                            } else {
                                isProgrammeModel.getCurrentModule().getIsResultModule().setStatus("Failed");
                            }
                            showAssessmentConfirmationAlert();
                            return;
                        }
                        textInputFeedBack.setError(((ISQuestionBaseActivity) context).getString(R.string.feed_back_required));
                    });
                    btnReset.setOnClickListener(v -> {
                        edtFeedBack.setText("");
                        isProgrammeModel.getCurrentModule().getIsResultModule().setResultRemarks("");
                        scoreAssessmentSlider.setValue(0.0f);
                    });
                    textInputFeedBack.setEndIconOnClickListener(v -> edtFeedBack.setText(""));

                    btnTrainingAssessment.setOnClickListener(v -> {
                        btnTrainingAssessment.setChecked(true);
                        cvAssessment.setVisibility(View.VISIBLE);
                        btnAnotherAttempt.setVisibility(View.GONE);
                        btnViewResponse.setVisibility(View.VISIBLE);
                        btnTrainingAssessment.setStrokeColor(context.getColorStateList(R.color.is_colorBlue_primary_1976D2));
                        btnRequestAmendments.setStrokeColor(context.getColorStateList(R.color.is_colorLightGrey_E0E0E0));
                        btnRequestAmendments.setBackgroundTintList(context.getColorStateList(R.color.white));
                        btnRequestAmendments.setTextColor(context.getColor(R.color.black));
                        btnTrainingAssessment.setBackgroundTintList(context.getColorStateList(R.color.is_colorBlue_primary_1976D2));
                        btnTrainingAssessment.setTextColor(context.getColor(R.color.white));
                        ((ISQuestionBaseActivity) context).isRvQuestions.smoothScrollBy(0, heightOfRecyclerView);
                        tvRequestMessage.setVisibility(View.GONE);
                    });
                    btnRequestAmendments.setOnClickListener(v -> {
                        btnRequestAmendments.setChecked(true);
                        btnRequestAmendments.setStrokeColor(context.getColorStateList(R.color.is_colorBlue_primary_1976D2));
                        btnTrainingAssessment.setStrokeColor(context.getColorStateList(R.color.is_colorLightGrey_E0E0E0));
                        btnRequestAmendments.setBackgroundTintList(context.getColorStateList(R.color.is_colorBlue_primary_1976D2));
                        btnRequestAmendments.setTextColor(context.getColor(R.color.white));
                        btnTrainingAssessment.setBackgroundTintList(context.getColorStateList(R.color.white));
                        btnTrainingAssessment.setTextColor(context.getColor(R.color.black));
                        cvAssessment.setVisibility(View.GONE);
                        btnAnotherAttempt.setVisibility(View.VISIBLE);
                        btnViewResponse.setVisibility(View.GONE);
                        ((ISQuestionBaseActivity) context).isRvQuestions.smoothScrollBy(0, heightOfRecyclerView);
                        tvRequestMessage.setVisibility(View.VISIBLE);
                    });
                    // A retake also needs non-blank feedback before its confirmation dialog is
                    // shown.
                    btnAnotherAttempt.setOnClickListener(v -> {
                        if (edtFeedBack.getText().toString().trim().length() > 0) {
                            retakeAssessmentConfirmationAlert();
                            return;
                        }
                        textInputFeedBack.setError("Please fill in the required information.");
                    });
                    edtFeedBack.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            textInputFeedBack.setError("");
                            isProgrammeModel.getCurrentModule().getIsResultModule().setResultRemarks(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                    });
                    // When assessor data is not wanted, the item's own title and text are hidden,
                    // leaving only the assessment view in this row.
                    if (!showAssessorData) {
                        holder.llItemTitle.setVisibility(View.GONE);
                        holder.llItemTextParent.setVisibility(View.GONE);
                    }
                    //Removing already added view to avoid errors
                    LinearLayout addedView = holder.allQuestionsParentView.findViewById(R.id.llAssessmentMain);
                    // The lookup by llAssessmentMain id means a repeat bind swaps out the previous
                    // assessment view instead of stacking a second one.
                    if (addedView != null) {
                        holder.allQuestionsParentView.removeView(addedView);
                    }
                    holder.allQuestionsParentView.addView(view);
                    // This recomputes status and colours on every bind, because the listener was
                    // attached after the initial value and never ran for it. It compares against
                    // passMark, not the guarded passScore, and uses the float slider value without
                    // an int cast.
                    if (scoreAssessmentSlider.getValue() >= passMark) {
                        isProgrammeModel.getCurrentModule().getIsResultModule().setStatus("Passed");
                        Utility.changeLabelShapeDrawable(context, "#00C475", assessmentDetail);
                        scoreAssessmentSlider.setTickActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorGreen_00C475)));
                        scoreAssessmentSlider.setTrackActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorGreen_00C475)));
                    } else {
                        isProgrammeModel.getCurrentModule().getIsResultModule().setStatus("Failed");
                        Utility.changeLabelShapeDrawable(context, "#EF5350", assessmentDetail);
                        scoreAssessmentSlider.setTickActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorRed_EF5350)));
                        scoreAssessmentSlider.setTrackActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorRed_EF5350)));

                    }

                    getManualAssessmentFeedback(context, ll_ListView, ll_ScrollView, tvAssessorFeedback);

                    ll_ListView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // This stops the enclosing scroller from taking the gesture, so the
                            // inner list can scroll. Returning false lets the list still handle
                            // the touch itself.
                            ll_ListView.getParent().requestDisallowInterceptTouchEvent(true);
                            return false;
                        }
                    });
                    // The parent is blocked from intercepting on down, and again after more than
                    // 5px of vertical travel, then released on up. This lets the multi-line field
                    // scroll its own text. Returning false keeps normal cursor and focus handling.
                    edtFeedBack.setOnTouchListener(new View.OnTouchListener() {
                        public float startY = 0f;
                        private static final float MOVEMENT_THRESHOLD = 5f;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    startY = event.getRawY();
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    float currentY = event.getRawY();
                                    float deltaY = Math.abs(currentY - startY);
                                    if (deltaY > MOVEMENT_THRESHOLD) {
                                        v.getParent().requestDisallowInterceptTouchEvent(true);
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                    break;
                            }
                            return false;
                        }
                    });
                } else {
                    View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.manual_assessment_view, holder.allQuestionsParentView, false);
                    LinearLayout llProgress = view.findViewById(R.id.llProgress);
                    TextView assessmentDetail = view.findViewById(R.id.assessmentDetail);
                    TextView managerFeedback = view.findViewById(R.id.managerFeedback);
                    LinearLayout llFeedBackParent = view.findViewById(R.id.llFeedBack);
                    TextView tvInfoForCourse = view.findViewById(R.id.tvWarningInfo);
                    LinearLayout layoutInfo = view.findViewById(R.id.layoutInfo);
                    LinearLayout llInfo = view.findViewById(R.id.llInfoForCourse);
                    LinearLayout ll_ListView = view.findViewById(R.id.ll_listView);
                    LinearLayout ll_ScrollView = view.findViewById(R.id.ll_scrollView);
                    TextView assessedBy = view.findViewById(R.id.assessedBy);
                    TextView assessedDate = view.findViewById(R.id.assessedDate);
                    View viewAfterTv = view.findViewById(R.id.viewAfterTv);
                    LinearLayout ll_AssessedDetails = view.findViewById(R.id.ll_AssessedDetails);

                    // post defers this until after layout, so the width is known. It left-aligns
                    // the 110dp circle to the centre of the text's width: a 300px text and a 220px
                    // circle (density 2) give a free space of 80 and a left margin of 40.
                    assessmentDetail.post(() -> {
                        int textViewWidth = assessmentDetail.getWidth();
                        int circleWidth = (int) Ut.getPixelFromDp(context, 110);
                        int freeSpace = textViewWidth - circleWidth;
                        int leftMargin = freeSpace / 2;
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llProgress.getLayoutParams();
                        layoutParams.setMargins(leftMargin, (int) Ut.getPixelFromDp(context, 10), 0, (int) Ut.getPixelFromDp(context, 10));
                    });
                    String feedBack = isProgrammeModel.getCurrentModule().getIsResultModule().getAttributedFeedback();

                    // The attributed feedback holds HTML and is rendered as styled text, not shown
                    // raw.
                    managerFeedback.setText(Html.fromHtml(feedBack, Html.FROM_HTML_MODE_LEGACY));
                    assessedBy.setText(isProgrammeModel.getCurrentModule().getIsResultModule().getAssessedBy());
                    assessedDate.setText(DateTimeHelper.setFormattedDate(isProgrammeModel.getCurrentModule().getIsResultModule().getAssessedDate()));

                    setProgressOfManualAssessment(view);
                    holder.allQuestionsParentView.addView(view);
                    // Only this branch sets the flag, so later binds skip this view. The
                    // pending-review branch never sets it and rebuilds on each bind, replacing its
                    // earlier copy.
                    isAssessmentViewAdded = true;
                    holder.allQuestionsParentView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.allQuestionsParentView.setPadding(0, 0, 0, (int) Ut.getPixelFromDp(context, 15));

                    String earlierFeedBack = isProgrammeModel.getCurrentModule().getIsResultModule().getFeedbackText();
                    // With no feedback yet, or a pending retake, the score circle, the feedback
                    // and the assessor details are hidden, and the reassign info banner is shown
                    // instead.
                    if (earlierFeedBack.equalsIgnoreCase("") || earlierFeedBack.equalsIgnoreCase(null) || earlierFeedBack.equalsIgnoreCase("pending Retake")) {
                        llProgress.setVisibility(View.GONE);
                        llFeedBackParent.setVisibility(View.GONE);
                        llInfo.setVisibility(View.VISIBLE);
                        layoutInfo.setVisibility(View.VISIBLE);
                        layoutInfo.setBackgroundColor(context.getResources().getColor(R.color.is_colorBlue_29B6F6));
                        tvInfoForCourse.setText(context.getString(R.string.reassign_manual_assessment_info_message));
                        ll_AssessedDetails.setVisibility(View.GONE);
                        viewAfterTv.setVisibility(View.GONE);
                    } else {
                        llProgress.setVisibility(View.VISIBLE);
                        llFeedBackParent.setVisibility(View.VISIBLE);
                        llInfo.setVisibility(View.GONE);
                        layoutInfo.setVisibility(View.GONE);
                        ll_AssessedDetails.setVisibility(View.VISIBLE);
                        viewAfterTv.setVisibility(View.VISIBLE);
                    }


                    getManualAssessmentFeedback(context, ll_ListView, ll_ScrollView, assessmentDetail);

                    ll_ListView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            ll_ListView.getParent().requestDisallowInterceptTouchEvent(true);
                            return false;
                        }
                    });

                    if (!showAssessorData) {
                        holder.llItemTitle.setVisibility(View.GONE);
                        holder.llItemTextParent.setVisibility(View.GONE);
                    }
                    holder.viewOnlyOnce.setVisibility(View.VISIBLE);
                    holder.lineView.setVisibility(View.GONE);

                }

                // It returns true whenever an assessment view was built. It returns false when the
                // score type is not manual or the view was already added.
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


}
