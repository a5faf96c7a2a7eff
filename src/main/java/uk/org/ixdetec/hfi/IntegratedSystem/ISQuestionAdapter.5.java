package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    /**
     * This is static, so the result-summary mode is shared by every adapter instance, not set per
     * adapter.
     */
    public static boolean isResultSummary;
    public boolean shouldAdapterResetForBranch;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public boolean isShowOffline;
    public boolean btnNextTriggered;


    // Method for single selection Picture questions
    public final void createSingleSelectionItemPicQuestionProgrammatically(final ViewHolder holder, final int position, final boolean isCheckAnswer, View rootView) {
        final LinearLayout parentLLForSingleSelectionQuestions = rootView.findViewById(R.id.ll_radio_group);
        final LinearLayout llTryAgainCheckAnswerSingleSelectionSingleItemPic = rootView.findViewById(R.id.llParentTryAgainCheckAnswersSingleSelection);
        final LinearLayout llTryAgain = rootView.findViewById(R.id.llTryAgainSingleSelection);
        final LinearLayout llCheckAnswers = rootView.findViewById(R.id.llCheckAnswersSingleSelection);
        final RelativeLayout rl_single_item_pic_before = rootView.findViewById(R.id.rl_single_item_pic_before);
        final RelativeLayout rl_single_item_pic_after = rootView.findViewById(R.id.rl_single_item_pic_after);
        final ImageView iv_single_item_pic_before = rootView.findViewById(R.id.iv_single_item_pic_before);
        final ImageView iv_single_item_pic_after = rootView.findViewById(R.id.iv_single_item_pic_after);
        final RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
        final ProgressBar progressBarSingleItemBefore = rootView.findViewById(R.id.progress_bar_before);
        final ProgressBar progressBarSingleItemAfter = rootView.findViewById(R.id.progress_bar_after);
        parentLLForSingleSelectionQuestions.setVisibility(View.VISIBLE);
        setBackgroundAndMarginsForBranchesIfAny(holder, parentLLForSingleSelectionQuestions, holder.llDottedVerticalLineAllQuestions, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));

        String triggerImageUrl = "";
        boolean istriggerBefore = false;
        // Only the first Picture attribute whose ItemResolutionID is "0" or the text "null" is
        // used. If none matches, the URL stays empty, neither image layout is shown, and loading
        // targets the "after" view.
        for (ISItemSchemaAttributes iSItemSchemaAttributes : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isItemSchemaAttributes()) {
            if (iSItemSchemaAttributes.realmGet$Type().equalsIgnoreCase("Picture")) {
                if (iSItemSchemaAttributes.realmGet$ItemResolutionID().equalsIgnoreCase("0") || iSItemSchemaAttributes.realmGet$ItemResolutionID().equalsIgnoreCase("null")) {
                    triggerImageUrl = iSItemSchemaAttributes.realmGet$Value();
                    if (iSItemSchemaAttributes.realmGet$TriggerTime().equalsIgnoreCase("Before")) {
                        istriggerBefore = true;
                        rl_single_item_pic_before.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        rl_single_item_pic_after.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }

        // The method runs again on Check Answers and after a timeout retry, so existing buttons
        // and hints are cleared first to avoid duplicates.
        radioGroup.removeAllViews();
        try {
            // Recycles the bitmap left from an earlier build before loading again. A null or
            // non-bitmap drawable throws here, and that exception is only logged.
            if (istriggerBefore) {
                ((BitmapDrawable) iv_single_item_pic_before.getDrawable()).getBitmap().recycle();
            } else {
                ((BitmapDrawable) iv_single_item_pic_after.getDrawable()).getBitmap().recycle();
            }
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }

        String imageUrlForLoadingMedia = triggerImageUrl;
        // Load Image
        if (isShowOffline) {
            // When offline, the item's downloaded file path replaces the attribute URL. The
            // enlarge-image click handlers below use this path too.
            imageUrlForLoadingMedia = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$downloadedFilePath();
        }
        // These effectively-final copies are needed so the anonymous listener and lambdas can
        // capture the values.
        final boolean finalIstriggerBefore = istriggerBefore;
        String finalImageUrlForLoadingMedia = imageUrlForLoadingMedia;
        Glide.with(context).load(imageUrlForLoadingMedia).fitCenter().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // A socket timeout while online rebuilds the whole question and reloads the image.
                // There is no retry limit, so this repeats for as long as timeouts continue.
                if (e != null && Ut.isDeviceConnectedToInternet(context) && e.toString().contains("SocketTimeoutException")) {
                    createSingleSelectionItemPicQuestionProgrammatically(holder, position, isCheckAnswer, rootView);
                } else {
                    if (finalIstriggerBefore)
                        progressBarSingleItemBefore.setVisibility(View.GONE);
                    else
                        progressBarSingleItemAfter.setVisibility(View.GONE);
                }
                // Returning false leaves error handling to Glide's normal path for the target.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (finalIstriggerBefore)
                    progressBarSingleItemBefore.setVisibility(View.GONE);
                else
                    progressBarSingleItemAfter.setVisibility(View.GONE);
                // Returning false lets Glide still place the loaded drawable into the target view.
                return false;
            }
        }).into(singleSelectionImage(istriggerBefore, rootView));

        rl_single_item_pic_before.setOnClickListener(view -> {
            showImageInAlertFromRemoteURL(finalImageUrlForLoadingMedia);
        });
        rl_single_item_pic_after.setOnClickListener(view -> {
            showImageInAlertFromRemoteURL(finalImageUrlForLoadingMedia);
        });

        for (final ISModuleItemOptionModel isModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
            final AppCompatRadioButton appCompatRadioButton = new AppCompatRadioButton(context);

            View parent = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.question_hint_layout, holder.allQuestionsParentView, false);

            TextView tvHint = parent.findViewById(R.id.tvHint);
            tvHint.setText(isModuleItemOptionModel.realmGet$hint());

            // The button id must equal the option's index in OptionModels, because the click
            // handler reads getId() back to index that list.
            int optionIndex = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().indexOf(isModuleItemOptionModel);
            appCompatRadioButton.setId(optionIndex);
            appCompatRadioButton.setPadding(0, 35, 0, 35);
            appCompatRadioButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            appCompatRadioButton.setText(isModuleItemOptionModel.getTranslatedOptionText());
            appCompatRadioButton.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape));
            appCompatRadioButton.setTextColor(context.getResources().getColor(R.color.black));
            // In check-answer mode, selected options are painted green. Check Answers selects
            // exactly the correct options before rebuilding.
            if (isCheckAnswer) {
                if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    appCompatRadioButton.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_green));
                    appCompatRadioButton.setTextColor(context.getResources().getColor(R.color.green));
                }
            }
            // Per-item feedback appears only after Next has been pressed and the module's
            // ISShowPerItem is "True". It sits inside the option loop, so it runs once per option
            // with the same result.
            if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                if (!checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), false)) {
                    llTryAgainCheckAnswerSingleSelectionSingleItemPic.setVisibility(View.VISIBLE);
                }
            }
            // The item model is refreshed whether or not this option is selected. Only the checked
            // state differs between the two branches.
            if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                appCompatRadioButton.setChecked(true);
            } else {
                updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                appCompatRadioButton.setChecked(false);

            }

            if (appCompatRadioButton.getParent() != null) {
                ((ViewGroup) appCompatRadioButton.getParent()).removeView(appCompatRadioButton);
            }
            // The button is not yet in the group here, so indexOfChild returns -1 for it.
            if (appCompatRadioButton.isChecked()) {
                addHintToOptionSingleSelection(radioGroup, isModuleItemOptionModel, parent, radioGroup.indexOfChild(appCompatRadioButton));
            }

            if (parent.getParent() != null) {
                ((ViewGroup) parent.getParent()).removeView(parent);
            }
            // The result summary never shows hints, adds no click handlers and makes buttons
            // non-clickable, so it is read-only.
            if (isResultSummary)
                parent.setVisibility(View.GONE);
            radioGroup.addView(appCompatRadioButton);
            // After addView the button has a real index, so the hint can be placed relative to it.
            if (appCompatRadioButton.isChecked()) {
                addHintToOptionSingleSelection(radioGroup, isModuleItemOptionModel, parent, radioGroup.indexOfChild(appCompatRadioButton));
            }
            if (!isResultSummary) {
                appCompatRadioButton.setOnClickListener(view -> {
                    final ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
                    int id;
                    LinearLayout linearLayout = null;
                    for (int iRemove = 0; iRemove < radioGroup.getChildCount(); iRemove++) {
                        if (appCompatRadioButton != radioGroup.getChildAt(iRemove)) {
                            if (radioGroup.getChildAt(iRemove) instanceof RadioButton) {
                                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(iRemove);
                                radioButton.setChecked(false);
                                id = radioButton.getId();
                                // This relies on each button id being its option index. A
                                // non-button child is skipped by the instanceof check above.
                                isModuleItemModel.realmGet$OptionModels().get(id).realmSet$IsUserSelected("False");
                                isModuleItemModel.realmGet$OptionModels().get(id).realmSet$viewed("false");
                                removeBranchesIfAny(isModuleItemModel.realmGet$OptionModels().get(id), position);
                                updateItemModelForMultipleOptions(isModuleItemModel, holder);
                            }
                            // Only the last hint layout found after another option is kept, so a
                            // single hint view is expected to be open at a time.
                            if (radioGroup.getChildCount() > (iRemove + 1) && !(radioGroup.getChildAt(iRemove + 1) instanceof AppCompatRadioButton) && radioGroup.getChildAt(iRemove + 1) instanceof LinearLayout) {
                                linearLayout = (LinearLayout) radioGroup.getChildAt(iRemove + 1);
                            }
                        }
                    }
                    if (linearLayout != null)
                        radioGroup.removeView(linearLayout);
                    // Choosing an option ends any try-again state for this item.
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isTryAgainCalled(false);
                    appCompatRadioButton.setChecked(true);
                    isModuleItemOptionModel.realmSet$IsUserSelected("True");
                    isModuleItemOptionModel.realmSet$viewed("true");
                    addHintToOptionSingleSelection(radioGroup, isModuleItemOptionModel, parent, radioGroup.indexOfChild(appCompatRadioButton));
                    // Unselected branches are removed before the new option's branches are added,
                    // so branches from the old choice do not stay in the list.
                    removeBranchQuestionsIsNotSelected(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));
                    RealmList iBranches = addBranchQuestions(position, isModuleItemModel);
                    updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                    if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                        if (checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), false)) {
                            llTryAgainCheckAnswerSingleSelectionSingleItemPic.setVisibility(View.GONE);
                        } else if (btnNextTriggered) {
                            llTryAgainCheckAnswerSingleSelectionSingleItemPic.setVisibility(View.VISIBLE);
                        }
                    }
                    enableResetButtonIfQuestionNonMandatory(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);

                    // Branch items are merged into the list and the adapter is rebuilt only when
                    // the flag is set. Resetting the flag stops later clicks from rebuilding
                    // again.
                    if (shouldAdapterResetForBranch) {
                        addItemModelAndSortArrayList(iBranches, position);
                        ((ISQuestionBaseActivity) context).setAdapter(false, true);
                        shouldAdapterResetForBranch = false;
                    }
                });
            }

            //change color of radioButton on clicked
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked},     // unchecked
                    new int[]{android.R.attr.state_checked}       // checked
            };

// variable for holding colors of state list
            int[] colors = new int[]{
                    Color.rgb(207, 207, 207), // not selected color
                    Color.rgb(25, 118, 210)   // selected color
            };
            appCompatRadioButton.setSupportButtonTintList(new ColorStateList(states, colors));
            appCompatRadioButton.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
            if (isResultSummary)
                appCompatRadioButton.setClickable(false);

            // This and the Check Answers listener are reassigned on every loop pass with the same
            // behaviour, so the last assignment wins. Lowercase "false" works because every read
            // uses equalsIgnoreCase.
            llTryAgain.setOnClickListener((View view) -> {
                holder.llReset.setVisibility(View.GONE);
                for (ISModuleItemOptionModel optionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
                    optionModel.realmSet$IsUserSelected("false");
                }
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isCheckAnswersCalled(false);
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isTryAgainCalled(true);
                ((ISQuestionBaseActivity) context).setAdapter(true, false);
            });

            llCheckAnswers.setOnClickListener((View view) -> {
                holder.llReset.setVisibility(View.GONE);
                for (ISModuleItemOptionModel optionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
                    if (optionModel.realmGet$IsAnswer().equalsIgnoreCase("True")) {
                        optionModel.realmSet$IsUserSelected("true");
                    } else {
                        optionModel.realmSet$IsUserSelected("false");
                    }
                }
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isCheckAnswersCalled(true);
                // Rebuilds this question in place with isCheckAnswer true, so the correct options
                // show as selected and green.
                createSingleSelectionItemPicQuestionProgrammatically(holder, position, true, rootView);

            });
        }
    }

    /**
     * Looks up the action views inside this holder and hands them to checkIfIsActionMandatory,
     * which updates them for the given item.
     */
    public final void checkIfOptionHasMandatoryActionsAndUpdateView(ISModuleItemModel isModuleItemModel, ViewHolder holder) {
        View llActions = holder.allQuestionsParentView.findViewById(R.id.llActions);
        TextView tvActions = holder.allQuestionsParentView.findViewById(R.id.tvActions);
        ImageView ivAction = holder.allQuestionsParentView.findViewById(R.id.iv_action);
        checkIfIsActionMandatory(isModuleItemModel, tvActions, ivAction, llActions);
    }

    /**
     * Returns the same before or after ImageView that the caller found by id, chosen by the
     * trigger time.
     */
    public final ImageView singleSelectionImage(boolean isBefore, View rootView) {
        return isBefore ? rootView.findViewById(R.id.iv_single_item_pic_before) : rootView.findViewById(R.id.iv_single_item_pic_after);
    }

    // Method for single selection resolution Picture questions
    public final void createSingleSelectionResolutionPicQuestionProgrammatically(final ViewHolder holder, final int position, final boolean isCheckAnswer, View rootView) {
        final LinearLayout parentSingleSelectionLayout = rootView.findViewById(R.id.ll_main_single_selection_resolution_pic);
        final LinearLayout linearLayout = rootView.findViewById(R.id.llParentTableLayout);
        final LinearLayout llTryAgainCheckAnswerTryAgainCheckAnswerSingleSelectionResolution = rootView.findViewById(R.id.llParentTryAgainCheckAnswersSingleSelectionResolution);
        final LinearLayout llTryAgain = rootView.findViewById(R.id.llTryAgainSingleSelectionResolution);
        final LinearLayout llCheckAnswers = rootView.findViewById(R.id.llCheckAnswersSingleSelectionResolution);
        parentSingleSelectionLayout.setVisibility(View.VISIBLE);
        setBackgroundAndMarginsForBranchesIfAny(holder, parentSingleSelectionLayout, holder.llDottedVerticalLineAllQuestions, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));

        // The rows container is cleared before rows are set up, because this method runs again on
        // Check Answers.
        linearLayout.removeAllViews();
        setUpRowsForOptions(holder, position, isCheckAnswer, true, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), rootView);
        updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
        // Try Again and Check Answers appear only after Next when per-item feedback is on and the
        // current answer is not correct.
        if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
            if (!checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), false)) {
                llTryAgainCheckAnswerTryAgainCheckAnswerSingleSelectionResolution.setVisibility(View.VISIBLE);
            }
        }
        llTryAgain.setOnClickListener((View view) -> {
            holder.llReset.setVisibility(View.GONE);
            for (ISModuleItemOptionModel isModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
                isModuleItemOptionModel.realmSet$IsUserSelected("false");
            }
            // Clears the check-answer state and marks try-again, then rebuilds the adapter so the
            // item shows with no selection.
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isCheckAnswersCalled(false);
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isTryAgainCalled(true);
            ((ISQuestionBaseActivity) context).setAdapter(true, false);
        });

        llCheckAnswers.setOnClickListener((View view) -> {
            holder.llReset.setVisibility(View.GONE);
            for (ISModuleItemOptionModel isModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
                if (isModuleItemOptionModel.realmGet$IsAnswer().equalsIgnoreCase("True")) {
                    isModuleItemOptionModel.realmSet$IsUserSelected("true");
                } else {
                    isModuleItemOptionModel.realmSet$IsUserSelected("false");
                }
            }
            // Marks the item as checked, then rebuilds with isCheckAnswer true so
            // setUpRowsForOptions receives check-answer mode.
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isCheckAnswersCalled(true);
            createSingleSelectionResolutionPicQuestionProgrammatically(holder, position, true, rootView);

        });

        // Handle Item Text Layout and BeforeAfter Visibility
        QuestionImageBeforeAfterHelperClass questionImageBeforeAfterHelperClass = new QuestionImageBeforeAfterHelperClass(context, parentSingleSelectionLayout,
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder.llItemTextParent, holder.llItemText);
        // The before/after image and item text layout are handled by the helper after the option
        // rows and listeners are set up.
        questionImageBeforeAfterHelperClass.setImageBeforeAfter();
    }
}
