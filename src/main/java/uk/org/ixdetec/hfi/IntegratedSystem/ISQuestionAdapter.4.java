package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    /**
     * Static, so the flag is shared by every adapter instance; when set, checkboxes are not
     * clickable and hints are hidden.
     */
    public static boolean isResultSummary = false;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public boolean shouldAdapterResetForBranch;
    public boolean btnNextTriggered;

    public boolean isShowOffline;

    /**
     * Builds the multi-selection question with an optional picture. It can run again on the same
     * row for a Try Again, a Check Answers or a timed-out image load, so every step must be safe
     * to repeat.
     */
    public final void createMultiSelectionItemPicQuestionProgrammatically(final ViewHolder holder, final int position, final boolean isCheckAnswer, View convertView) {

        LinearLayout llMultiRow = convertView.findViewById(R.id.ll_multi_row);
        LinearLayout llMulti = convertView.findViewById(R.id.ll_multi);
        LinearLayout llParentTryAgainCheckAnswers = convertView.findViewById(R.id.llParentTryAgainCheckAnswersMultiSelection);
        LinearLayout llTryAgain = convertView.findViewById(R.id.llTryAgainMultiSelection);
        LinearLayout llCheckAnswers = convertView.findViewById(R.id.llCheckAnswersMultiSelection);
        RelativeLayout rlMultiItemPicBefore = convertView.findViewById(R.id.rl_multi_item_pic_before);
        RelativeLayout rlMultiItemPicAfter = convertView.findViewById(R.id.rl_multi_item_pic_after);
        ImageView ivMultiItemPicBefore = convertView.findViewById(R.id.iv_multi_item_pic_before);
        ImageView ivMultiItemPicAfter = convertView.findViewById(R.id.iv_multi_item_pic_after);
        ProgressBar progressBarMultiBefore = convertView.findViewById(R.id.progress_bar_multi_before);
        ProgressBar progressBarMultiAfter = convertView.findViewById(R.id.progress_bar_multi_after);
        // Kept for the checkbox listeners, which pass it to addBranchQuestions.
        final ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        boolean isTriggerBefore = false;
        String imgPath = "";
        View.OnClickListener btnNextListener;
        if (llMulti != null) {
            llMulti.setVisibility(View.VISIBLE);
            llMulti.setVisibility(View.VISIBLE);
            // Clears options from an earlier build so a rebuild does not add them twice.
            llMulti.removeAllViews();
        }
        llMultiRow.setVisibility(View.VISIBLE);
        setBackgroundAndMarginsForBranchesIfAny(holder, llMultiRow, holder.llDottedVerticalLineAllQuestions, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));

        // Only the first Picture attribute whose ItemResolutionID is "0" or the text "null" is
        // used. TriggerTime "Before" selects the upper slot and any other value selects the lower
        // one.
        for (ISItemSchemaAttributes string : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isItemSchemaAttributes()) {
            boolean isPicture = string.realmGet$Type().equalsIgnoreCase("Picture");
            if (isPicture && (string.realmGet$ItemResolutionID().equalsIgnoreCase("0") || string.realmGet$ItemResolutionID().equalsIgnoreCase("null"))) {
                imgPath = string.realmGet$Value();

                if (string.realmGet$TriggerTime().equalsIgnoreCase("Before")) {
                    rlMultiItemPicBefore.setVisibility(View.VISIBLE);
                    isTriggerBefore = true;
                    break;
                } else {
                    rlMultiItemPicAfter.setVisibility(View.VISIBLE);
                    isTriggerBefore = false;
                    break;
                }
            }
        }
        // Frees the bitmap from the previous load in the chosen slot. An empty slot or a
        // non-bitmap drawable throws, which is only logged.
        try {
            if (isTriggerBefore) {
                ((BitmapDrawable) (ivMultiItemPicBefore.getDrawable())).getBitmap().recycle();
            } else {
                ((BitmapDrawable) (ivMultiItemPicAfter.getDrawable())).getBitmap().recycle();
            }
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        // Offline, the downloaded file replaces the attribute's URL, even when no picture
        // attribute matched.
        if (isShowOffline)
            imgPath = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$downloadedFilePath();
        final String finalImgPath = imgPath;
        final boolean finalIstriggerBefore = isTriggerBefore;
        Glide.with(context).load(imgPath).fitCenter().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                // A socket timeout while still connected rebuilds the whole row, which also
                // reloads the image. Other failures just hide the spinner.
                if (e != null && Ut.isDeviceConnectedToInternet(context) && e.toString().contains("SocketTimeoutException")) {
                    createMultiSelectionItemPicQuestionProgrammatically(holder, position, isCheckAnswer, convertView);
                } else {
                    if (finalIstriggerBefore) {
                        progressBarMultiBefore.setVisibility(View.GONE);
                    } else {
                        progressBarMultiAfter.setVisibility(View.GONE);
                    }
                }
                // Returning false leaves Glide to finish updating the target itself.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                if (finalIstriggerBefore) {
                    progressBarMultiBefore.setVisibility(View.GONE);
                } else {
                    progressBarMultiAfter.setVisibility(View.GONE);
                }
                return false;
            }
        }).into(multiSelectionImage(isTriggerBefore, ivMultiItemPicBefore, ivMultiItemPicAfter));

        // Both picture slots open the same image path.
        rlMultiItemPicBefore.setOnClickListener(v -> showImageInAlertFromRemoteURL(finalImgPath));
        rlMultiItemPicAfter.setOnClickListener(v -> showImageInAlertFromRemoteURL(finalImgPath));
        for (final ISModuleItemOptionModel optionModels : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {

            final AppCompatCheckBox rdButton = new AppCompatCheckBox(context);
            View view = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.question_hint_layout, holder.allQuestionsParentView, false);
            TextView tvHint = view.findViewById(R.id.tvHint);
            tvHint.setText(optionModels.realmGet$hint());
            //Settings of the checkbox to add them on the UI
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rdButton.setLayoutParams(params);
            rdButton.setPadding(0, 35, 0, 35);

            rdButton.setText(optionModels.getTranslatedOptionText());
            rdButton.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape));

            // In check-answer mode the selected options (the correct ones after Check Answers) are
            // shown in green.
            if (isCheckAnswer) {
                if (optionModels.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    rdButton.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_green));
                    rdButton.setTextColor(context.getResources().getColor(R.color.green));
                    rdButton.setChecked(true);
                }
            }
            // With per-item feedback on, after Next has been pressed, a wrong answer shows the Try
            // Again / Check Answers bar.
            if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                if (!checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), false)) {
                    llParentTryAgainCheckAnswers.setVisibility(View.VISIBLE);
                }
            }
            if (rdButton.getParent() != null) {
                ((ViewGroup) rdButton.getParent()).removeView(rdButton);
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (isResultSummary)
                view.setVisibility(View.GONE);
            if (llMulti != null)
                llMulti.addView(rdButton);
            // The checked state is set before the listener is attached below, so binding does not
            // fire branch changes.
            if (optionModels.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                rdButton.setChecked(true);
                updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
            } else {
                rdButton.setChecked(false);
                updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
            }
            // The hint goes at the checkbox's own index, so the checkbox must already be in
            // llMulti.
            if (rdButton.isChecked())
                addHintToOptionMultiSelection(llMulti, optionModels, view, llMulti.indexOfChild(rdButton));

            final ISModuleItemModel finalItemModel = itemModel;
            final LinearLayout llMulti1 = llMulti;
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
                // Any change of selection ends the Try Again state.
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isTryAgainCalled(false);
                RealmList<ISModuleItemModel> temp = new RealmList<>();
                int index = llMulti1.indexOfChild(rdButton);
                if (isChecked) {
                    optionModels.realmSet$IsUserSelected("True");
                    optionModels.realmSet$viewed("true");
                    updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                    // On selection, branch questions for the not-selected case are removed first,
                    // and then this option's branches are collected. temp stays empty when
                    // unchecking.
                    removeBranchQuestionsIsNotSelected(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));
                    temp = addBranchQuestions(position, finalItemModel);
                    addHintToOptionMultiSelection(llMulti1, optionModels, view, index);
                } else {
                    optionModels.realmSet$IsUserSelected("False");
                    optionModels.realmSet$viewed("false");
                    removeBranchesIfAny(optionModels, position);//for checkbox only
                    updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                    // Unchecking adds the not-selected branches back only if the options no longer
                    // all have a response.
                    if (!allOptionsHaveResponse(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder)) {
                        addNotSelectedBranchQuestions(position);
                    }
                    removeHintMultiSelection(llMulti1, index);
                }
                checkIfIsNATypeOptionAndNotHaveBranches(optionModels, llMulti1, isChecked, shouldAdapterResetForBranch);

                if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                    if (checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), false))
                        llParentTryAgainCheckAnswers.setVisibility(View.GONE);
                    else
                        if (btnNextTriggered)
                        llParentTryAgainCheckAnswers.setVisibility(View.VISIBLE);
                }
                // This only runs when the flag is set by the time this point is reached. It then
                // inserts the collected branches and rebuilds the adapter. The flag is cleared so
                // the next toggle does not rebuild unless it is set again.
                if (shouldAdapterResetForBranch) {
                    addItemModelAndSortArrayList(temp, position);
                    checkForNATypeQuestion(llMulti1, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels(), false);
                    ((ISQuestionBaseActivity) context).setAdapter(false, true);
                    shouldAdapterResetForBranch = false;
                }
            };
            rdButton.setOnCheckedChangeListener(onCheckedChangeListener);
            // Box tint is grey when unchecked and blue when checked.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked

                    },
                    new int[]{
                            Color.rgb(207, 207, 207),
                            Color.rgb(25, 118, 210)
                    }
            );
            rdButton.setSupportButtonTintList(colorStateList);
            rdButton.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));

            if (isResultSummary) {
                rdButton.setClickable(false);
            }
        }
        // Runs once more after every option and hint is in place.
        checkForNATypeQuestion(llMulti, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels(), false);


        // Try Again clears every selection and the check-answers flag, then rebuilds the row
        // unhighlighted.
        btnNextListener = v -> {
            for (ISModuleItemOptionModel optionModels1 : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
                optionModels1.realmSet$IsUserSelected("false");
            }
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isCheckAnswersCalled(false);
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isTryAgainCalled(true);
            createMultiSelectionItemPicQuestionProgrammatically(holder, position, false, convertView);

        };

        // The first listener is attached here, before the variable is reassigned.
        llTryAgain.setOnClickListener(btnNextListener);
        // Check Answers selects exactly the options marked as answers and rebuilds in check-answer
        // mode so they show in green.
        btnNextListener = v -> {
            for (ISModuleItemOptionModel optionModels : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
                if (optionModels.realmGet$IsAnswer().equalsIgnoreCase("True"))
                    optionModels.realmSet$IsUserSelected("true");
                else
                    optionModels.realmSet$IsUserSelected("false");
            }
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isCheckAnswersCalled(true);
            createMultiSelectionItemPicQuestionProgrammatically(holder, position, true, convertView);
        };
        llCheckAnswers.setOnClickListener(btnNextListener);

    }
}
