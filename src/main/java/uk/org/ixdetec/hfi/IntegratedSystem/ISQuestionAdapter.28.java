package uk.org.ixdetec.hfi.IntegratedSystem;

import android.annotation.SuppressLint;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.michael.easydialog.EasyDialog;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    public final Context context;
    /**
     * Static, so the result-summary mode is shared by every adapter instance.
     */
    public  static boolean isResultSummary;
    public final ISProgrammeModel isProgrammeModel;
    public ISModuleItemModel isModuleItemModel;
    /**
     * Static vertical offset applied only to type "2" markers when they are dropped on the image.
     */
    public static int pointY;
    public EasyDialog objEasyDialog;
    public ISMarkerModelInteractive isMarkerModelInteractive;
    public float xAxisPosition, yAxisPosition;
    public LinearLayout llCheckAnswersFullScreen, llTryAgainFullScreen;
    public boolean isMarkerInTouch;
    public String stabName;

    /**
     * Binds an interactive question. Try Again and Check Answers always start grey and disabled.
     * Marker placement waits until the image is laid out.
     */
    public final void createInteractiveQuestionProgrammatically(ViewHolder holder, int pos) {
        holder.llInteractive.setVisibility(View.VISIBLE);
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.imageViewInteractive.getLayoutParams();
        // The "H," prefix makes the height follow the width. At 1000 px wide, a V2 image is 450 px
        // high and any other is about 562 px high.
        params.dimensionRatio = isModuleItemModel.realmGet$isInteractiveV2() ? "H,2:0.9" : "H,16:9"; // width:height
        holder.imageViewInteractive.setLayoutParams(params);
        boolean isScoringType = isModuleItemModel.realmGet$isScoringType();
        if (isScoringType) {
            holder.llParentTryAgainCheckAnswers.setVisibility(View.GONE);
        }
        this.updateItemModelForMultipleOptionsWithAllSelection(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos), holder);
        setBackgroundAndMarginsForBranchesIfAny(holder, holder.flInteractive, holder.llDottedVerticalLineAllQuestions, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos));
        setBackgroundforAssessor(holder, holder.allQuestionsParentView, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos));
        holder.flImageView.setOnDragListener((view, dragEvent) -> {
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED: {
                    // Returning false here means this view receives no further events for that
                    // drag, including the drop.
                    return dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                }
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_LOCATION:
                case DragEvent.ACTION_DRAG_EXITED: {
                    return true;
                }
                case DragEvent.ACTION_DROP: {
                    isMarkerInTouch = false;
                    View marker = (View) dragEvent.getLocalState();
                    float getX = dragEvent.getX();
                    float getY = dragEvent.getY();
                    // Type "2" markers are anchored 20 px left and pointY above the drop point;
                    // other markers are centred using their layout size. isMarkerModelInteractive
                    // must be set before a drop arrives.
                    if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                        xAxisPosition = getX - 20;
                        (yAxisPosition) = getY - pointY;
                    } else {
                        // Integer division: a marker 45 px wide is offset by 22, not 22.5.
                        xAxisPosition = getX - marker.getLayoutParams().width / 2;
                        yAxisPosition = getY - marker.getLayoutParams().height / 2;
                    }
                    handleActionDropForFrameLayout(marker, holder, pos);
                    return true;
                }
                case DragEvent.ACTION_DRAG_ENDED: {
                    isMarkerInTouch = false;
                    handledActionDragEnded(holder, dragEvent.getResult(), pos);
                    return true;
                }
            }
            return false;
        });
        holder.horizontalScrollViewInteractive.setOnDragListener((v, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                case DragEvent.ACTION_DRAG_LOCATION:
                // DRAG_ENDED is only acknowledged here; the image listener is the one that acts on
                // it.
                case DragEvent.ACTION_DRAG_ENDED:
                    return true;
                case DragEvent.ACTION_DROP:
                    float getX = event.getX();
                    float getY = event.getY();
                    View dragView = (View) event.getLocalState();
                    // Centred using the measured size with float division, unlike drops on the
                    // image.
                    xAxisPosition = getX - dragView.getWidth() / 2.0f;
                    yAxisPosition = getY - dragView.getHeight() / 2.0f;
                    handleActionDropForMarkersView(holder, pos);
                    return true;
            }
            return false;
        });
        loadMainImageUsingGlide(holder, pos);
        // In result summary the info and rotate buttons get no click listeners.
        if (!isResultSummary) {
            holder.infoInteractive.setOnClickListener(v -> {
                LayoutInflater inflater = ((ISQuestionBaseActivity) context).getLayoutInflater();
                @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.interactive_easy_dialog, null);
                objEasyDialog = new EasyDialog(context)
                        .setLayout(view)
                        .setBackgroundColor(context.getResources().getColor(R.color.white))
                        .setGravity(1)
                        .setLocationByAttachedView(holder.infoInteractive)
                        .setTouchOutsideDismiss(true)
                        .setMatchParent(false)
                        .setOutsideColor(context.getResources().getColor(R.color.outside_color_gray))
                        .show();
            });
            holder.rotateInteractive.setOnClickListener(view -> {
                isModuleItemModel.realmSet$isPortraitInteractive(false);
                showAlertForLandscapeInteractive(holder, pos, isModuleItemModel);
            });
        }
        // Rotate is always hidden, so the preview check below only affects its enabled state.
        holder.rotateInteractive.setVisibility(View.GONE);
        if (((ISQuestionBaseActivity) context).isPreviewMode) {
            holder.rotateInteractive.setEnabled(false);
        }
        holder.tvTryAgain.setTextColor(context.getResources().getColor(R.color.gray));
        ImageViewCompat.setImageTintList(holder.tryAgainIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));
        holder.llTryAgain.setEnabled(false);
        disableInteractiveFullScreenButton(llTryAgainFullScreen);
        holder.tvCheckAnswers.setTextColor(context.getResources().getColor(R.color.gray));
        ImageViewCompat.setImageTintList(holder.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));
        holder.llCheckAnswers.setEnabled(false);
        disableInteractiveFullScreenButton(llCheckAnswersFullScreen);
        // Deferred to the UI queue so that points and markers are placed against the laid-out
        // image size rather than zero.
        holder.imageViewInteractive.post(() -> {
            addCorrectPointsInsideView(holder, pos);
            setMarkersInteractive(holder, pos, false);
            setListenerForTryAgain(holder, pos);
            setListenerForCheckAnswers(holder, pos, isModuleItemModel);
            setArrowButtonsForMarkersHorizontalScroll(holder);
            setListenerForRetryInteractive(holder, pos);
            if (isResultSummary) {
                reOrderMarkers(holder.flImageView, pos);
            }
            // Markers stay disabled until the attempt button enables them.
            disableMarkers(holder);
            addTapToAttempt(holder);
            // In the summary, the marker strip is hidden once every marker already sits on the
            // image.
            if (isResultSummary && checkIfAllMarkersOnScreen(pos)) {
                holder.horizontalScrollViewInteractive.setVisibility(View.GONE);
            }
        });
        if (isResultSummary) {
            holder.llParentTryAgainCheckAnswers.setVisibility(View.GONE);
            holder.llInfoLayout.setVisibility(View.GONE);
        }
        // Chips appear only in the result summary for scoring questions. From eLearning they
        // appear only for the listed tabs.
        ISModuleItemModel isModuleItemModel1 = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(pos);
        if (isResultSummary && checkIfQuestionHasScoringOption(isModuleItemModel1)) {
            if (!((ISQuestionBaseActivity) context).isFromeLearning) {
                showChips(holder, isModuleItemModel1);
            } else if (((ISQuestionBaseActivity) context).isFromeLearning &&
                                (isProgrammeModel.realmGet$tabName().equalsIgnoreCase("isFromElearningTrainingHistory") || isProgrammeModel.realmGet$tabName().equals("AssessmentToDo") || isProgrammeModel.realmGet$tabName().equalsIgnoreCase("isFromMyResults") || isProgrammeModel.realmGet$tabName().equalsIgnoreCase("e-Checklist Reports"))) {
                showChips(holder, isModuleItemModel1);
            }

        }
        setListenerToAttemptMarkers(holder, pos, isModuleItemModel1);
    }

    /**
     * Correct and incorrect chips are added only from the reporting dashboard, from one of the
     * listed tabs, or when stabName is non-empty. Otherwise only the plain chips remain.
     */
    public final void showChips(ViewHolder holder, ISModuleItemModel isModuleItemModel) {
        holder.llChipsView.removeAllViews();
        this.addChipsView(holder, this.isModuleItemModel);
        if (!((ISQuestionBaseActivity) context).isFromReportingDashboard
                    && !isProgrammeModel.realmGet$tabName().equals("AssessmentToDo")
                    && !isProgrammeModel.realmGet$tabName().equalsIgnoreCase("isFromElearningTrainingHistory")
                    && !isProgrammeModel.realmGet$tabName().equalsIgnoreCase("isFromMyResults")
                    && !isProgrammeModel.realmGet$tabName().equalsIgnoreCase("e-Checklist Reports")
                    && !isProgrammeModel.realmGet$tabName().equalsIgnoreCase("RiskAssessmentDetails")
                    && this.stabName.isEmpty()) {
            return;
        }
        this.setCorrectInCorrectInCorrectChips(isModuleItemModel, holder);
    }

    /**
     * A view can have only one parent, so the overlay is detached before being re-added. Binding
     * again would otherwise throw. Adding it last keeps it on top of the image's other children.
     */
    public final void addTapToAttempt(@NonNull ViewHolder holder) {

        if (((ISQuestionBaseActivity) context).isPreviewMode) {
            holder.flTapToAttempt.setVisibility(View.GONE);
        } else {
            ViewGroup parent = (ViewGroup) holder.flTapToAttempt.getParent();
            if (parent != null) {
                parent.removeView(holder.flTapToAttempt);
            }
            holder.flImageView.addView(holder.flTapToAttempt);
            holder.tapToAttempt.setText(context.getString(R.string.tap_to_attempt));
        }
    }

    /**
     * Only direct children of llMarkers are affected.
     */
    public final void disableMarkers(ViewHolder holder) {
        // Iterate through all the children of the llMarkers view
        for (int i = 0; i < holder.llMarkers.getChildCount(); i++) {
            // Get the child view at the current index
            View childView = holder.llMarkers.getChildAt(i);

            // Disable the child view
            childView.setEnabled(false);
        }
    }

    public final void enableMarkers(ViewHolder holder) {
        // Iterate through all the children of the llMarkers view
        for (int i = 0; i < holder.llMarkers.getChildCount(); i++) {
            // Get the child view at the current index
            View childView = holder.llMarkers.getChildAt(i);

            // Enable the child view
            childView.setEnabled(true);
        }
    }

    /**
     * In the summary the tap overlay is hidden, but the attempt listener is still attached.
     */
    public final void setListenerToAttemptMarkers(ViewHolder holder, int pos, ISModuleItemModel isModuleItemModel) {
        if (isResultSummary) {
            holder.flTapToAttempt.setVisibility(View.GONE);
        }
        holder.attemptInteractive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps.
                if (((ISQuestionBaseActivity) context).isDoubleClicked()) {
                    return;
                }
                ((ISQuestionBaseActivity) context).setLocalLanguage(context);

                if (isModuleItemModel.realmGet$isScoringType()) {
                    holder.llParentTryAgainCheckAnswers.setVisibility(View.GONE);
                } else {
                    holder.llParentTryAgainCheckAnswers.setVisibility(View.VISIBLE);
                }
                resetMarkerScrollPositions(holder);
                Log.e("addAnimationType: ", "View Laid Out");
                // The hint animation runs only outside preview, when enabled, and while no marker
                // has been placed on the image yet.
                if (!((ISQuestionBaseActivity) context).isPreviewMode && ((ISQuestionBaseActivity) context).showAnimationInteractive && !checkIfScreenHasMarker(pos)) {
                    holder.llAnimated.setVisibility(View.VISIBLE);
                    if (checkIfTypeTwoMarker(isModuleItemModel)) {
                        // Waits for the next layout after llAnimated becomes visible. Any earlier
                        // animated child is cleared first so animations never stack, and the
                        // listener removes itself so it runs once.
                        holder.llInteractive.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (holder.llAnimated.getChildCount() > 0) {
                                    View animatedView = holder.llAnimated.getChildAt(0);
                                    animatedView.clearAnimation();
                                    holder.llAnimated.removeAllViews();
                                }
                                addAnimationTypeTwoMarkers(holder);
                                holder.llInteractive.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    } else {
                        holder.llInteractive.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (holder.llAnimated.getChildCount() > 0) {
                                    View animatedView = holder.llAnimated.getChildAt(0);
                                    animatedView.clearAnimation();
                                    holder.llAnimated.removeAllViews();
                                }
                                addAnimationOtherThanTypeTwoMarkers(holder);

                                holder.llInteractive.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                    }
                }
                // Colour doubles as state here: each button is re-enabled only if its text is
                // already the blue primary, so the grey set during binding keeps it disabled.
                if (holder.tvCheckAnswers.getCurrentTextColor() == context.getResources().getColor(R.color.is_colorBlue_primary_1976D2)) {
                    holder.llCheckAnswers.setEnabled(true);
                }
                if (holder.tvTryAgain.getCurrentTextColor() == context.getResources().getColor(R.color.is_colorBlue_primary_1976D2)) {
                    holder.llTryAgain.setEnabled(true);
                }


                // Pins the current height before the margins change so the question does not
                // shrink.
                setMarginsFrameLayout(holder, true);
                showAlertForInteractiveMarkerAttempt(holder, pos, isModuleItemModel);
                // Enabled last, after the alert is shown.
                enableMarkers(holder);
            }


        });

    }

    /**
     * Back at scroll start there is nothing to the left, so the previous arrow is hidden.
     */
    public final void resetMarkerScrollPositions(@NonNull ViewHolder holder) {
        holder.previousInteractive.setVisibility(View.GONE);
        holder.horizontalScrollViewInteractive.setScrollX(0);
    }

    public final boolean checkIfTypeTwoMarker(ISModuleItemModel isModuleItemModel) {
        // Only the first marker of the first area decides the type
        for (ISAreaModelInteractive isAreaModelInteractive : isModuleItemModel.realmGet$isAreaModelInteractiveArrayList()) {
            for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList()) {
                if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                    return true;
                } else {
                    return false;
                }
            }
            // If the first area has no markers, the answer is false even when a later area holds
            // type "2" markers.
            break;
        }
        return false;
    }

    /**
     * In interactive mode the parent keeps its measured height as a minimum and the bottom margin
     * is dropped. Otherwise the minimum is cleared and a 15 dp bottom margin (30 px at density 2)
     * is restored.
     */
    public final void setMarginsFrameLayout(@NonNull ViewHolder holder, boolean isInteractive) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.flInteractive.getLayoutParams();
        int margins = (int) Ut.getPixelFromDp(context, 15);
        if (isInteractive) {
            holder.allQuestionsParentView.setMinimumHeight(holder.allQuestionsParentView.getMeasuredHeight());
            layoutParams.setMargins(margins, 0, margins, 0);
        } else {
            holder.allQuestionsParentView.setMinimumHeight(0);
            layoutParams.setMargins(margins, 0, margins, margins);

        }
    }


}
