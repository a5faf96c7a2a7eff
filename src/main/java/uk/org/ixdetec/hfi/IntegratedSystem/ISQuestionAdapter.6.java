package uk.org.ixdetec.hfi.IntegratedSystem;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Adapter that builds picture-based single and multi selection questions as rows of option tiles
 * and keeps the Realm option models in step with taps. Selection flags are stored as the strings
 * "True"/"False" and always compared ignoring case, so either casing counts as selected.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder>
        implements ISTraineeLoadCallback {

    /**
     * Static, so it applies to every instance at once; while true, option tiles get no click
     * listener and the question is read-only.
     */
    public static boolean isResultSummary = false;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public ISModuleItemModel isModuleItemModel;
    public boolean shouldAdapterResetForBranch;
    public boolean btnNextTriggered;
    public boolean isShowOffline;


    /**
     * Rebuilds the whole option grid for one item. The Try Again and Check Answers handlers call
     * this method again, so it must stay safe to run repeatedly on the same parent view.
     */
    public final void createMultiSelectionResolutionPicQuestionProgrammatically(ViewHolder viewHolder,
                                                                           int adapterPosition, boolean isCheckAnswersCalled,
                                                                           View vwSingleResolutionPicParent) {
        LinearLayout llVwSingleSelectionResolutionPic = vwSingleResolutionPicParent.findViewById(R.id.ll_main_single_selection_resolution_pic);
        LinearLayout llParentTableLayout = vwSingleResolutionPicParent.findViewById(R.id.llParentTableLayout);
        llVwSingleSelectionResolutionPic.setVisibility(View.VISIBLE);
        llVwSingleSelectionResolutionPic.setVisibility(View.VISIBLE);
        LinearLayout llParentTryAgainResetAllQuestions_mcq_single = vwSingleResolutionPicParent.findViewById(R.id.llParentTryAgainCheckAnswersSingleSelectionResolution);
        LinearLayout llTryAgain_single_mcq_single = vwSingleResolutionPicParent.findViewById(R.id.llTryAgainSingleSelectionResolution);
        LinearLayout llCheckAnswers_single_mcq_single = vwSingleResolutionPicParent.findViewById(R.id.llCheckAnswersSingleSelectionResolution);

        setBackgroundAndMarginsForBranchesIfAny(viewHolder, llVwSingleSelectionResolutionPic, viewHolder.llDottedVerticalLineAllQuestions, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition));

        // The old table must be dropped first, because setUpRowsForOptions always appends a new
        // TableLayout; without this each rebuild would stack another copy of the options.
        llParentTableLayout.removeAllViews();
        setUpRowsForOptions(viewHolder, adapterPosition, isCheckAnswersCalled, false, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition), llParentTableLayout);

        updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition), viewHolder);
        // Try Again / Check Answers only appear after Next has been pressed, per-item feedback is
        // on and the current answer is wrong.
        if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True"))
            if (!checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition), false))
                llParentTryAgainResetAllQuestions_mcq_single.setVisibility(View.VISIBLE);
        // Clears every selection and marks the item as retried, then redraws with answers hidden.
        // Reassigning the listener on each rebuild replaces the previous one rather than adding to
        // it.
        llTryAgain_single_mcq_single.setOnClickListener(view -> {
            for (ISModuleItemOptionModel isModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition).realmGet$OptionModels()) {
                isModuleItemOptionModel.realmSet$IsUserSelected("false");
            }
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition).realmSet$isCheckAnswersCalled(false);
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition).realmSet$isTryAgainCalled(true);
            createMultiSelectionResolutionPicQuestionProgrammatically(viewHolder, adapterPosition, false, vwSingleResolutionPicParent);
        });
        // Overwrites the user's choices with the correct ones (IsAnswer "True"), so after this the
        // item holds the answer key, not what the user picked.
        llCheckAnswers_single_mcq_single.setOnClickListener(view -> {
            for (ISModuleItemOptionModel isModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition).realmGet$OptionModels()) {
                if (isModuleItemOptionModel.realmGet$IsAnswer().equalsIgnoreCase("True")) {
                    isModuleItemOptionModel.realmSet$IsUserSelected("true");

                } else {
                    isModuleItemOptionModel.realmSet$IsUserSelected("false");

                }
            }
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition).realmSet$isCheckAnswersCalled(true);

            createMultiSelectionResolutionPicQuestionProgrammatically(viewHolder, adapterPosition, true, vwSingleResolutionPicParent);
        });

        QuestionImageBeforeAfterHelperClass questionImageHelperClass = new QuestionImageBeforeAfterHelperClass(
                context,
                llVwSingleSelectionResolutionPic,
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition),
                viewHolder.llItemTextParent,
                viewHolder.llItemText
        );
        questionImageHelperClass.setImageBeforeAfter();
    }


    /**
     * Lays options out in a fresh table, two per row on phones and four on tablets. Options must
     * be added in index order into an empty table, because addOptionsResolutionPic finds the row
     * for each option by its position.
     */
    public final void setUpRowsForOptions(ViewHolder holder, int adapterPosition, boolean isCheckAnswersCalled, boolean isSingleSelectionCalled, ISModuleItemModel isModuleItemModel, View vwSingleResolutionPicParent) {
        // counter - 2 always equals i, so option i is read at index i.
        int counter = 2;
        LinearLayout.LayoutParams lastLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TableLayout tableView = new TableLayout(context);
        tableView.setLayoutParams(lastLayoutParams);
        // Worked out once before the loop, so every tile sees the same N/A state as it stood when
        // the grid was built.
        boolean isNAEligible = checkForNAAndIsSelected(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition).realmGet$OptionModels());
        for (int i = 0; i < isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition).realmGet$OptionModels().size(); i++) {
            addOptionsResolutionPic(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(adapterPosition).realmGet$OptionModels().get(counter - 2), i, holder, tableView, isModuleItemModel, isSingleSelectionCalled, isCheckAnswersCalled, vwSingleResolutionPicParent, isNAEligible);
            counter++;
        }
        LinearLayout linearLayout = vwSingleResolutionPicParent.findViewById(R.id.llParentTableLayout);
        linearLayout.addView(tableView);
    }

    /**
     * True only when an option with weight "0.01", the N/A option, is currently selected. Returns
     * false for an empty list.
     */
    public final boolean checkForNAAndIsSelected(RealmList<ISModuleItemOptionModel> realmGet$optionModels) {
        for (ISModuleItemOptionModel isModuleItemOptionModel : realmGet$optionModels) {
            if (isModuleItemOptionModel.realmGet$Weight().equalsIgnoreCase("0.01"))
                if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                    return true;
        }
        return false;
    }

    /**
     * An index that divides evenly by the per-row count starts a new TableRow; any other index
     * joins the row at index / paramCounter. On a phone, option 3 goes into row 3 / 2 = 1, which
     * option 2 created. If the earlier option's row was never added, getChildAt returns null and
     * addView throws.
     */
    public final void addOptionsResolutionPic(ISModuleItemOptionModel isModuleItemOptionModel, int counter, ViewHolder viewHolder, TableLayout tableLayout, ISModuleItemModel isModuleItemModel, boolean isSingleSelectionCalled, boolean isCheckAnswersCalled, View vwSingleResolutionPicParent, boolean isNAEligible) {

        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(context, 15));
        TableRow tableRow = new TableRow(context);
        int paramCounter = 2;
        if (Ut.isTablet(context))
            paramCounter = 4;
        if (counter % paramCounter != 0) {
            TableRow temp = (TableRow) tableLayout.getChildAt(counter / paramCounter);

            @SuppressLint("InflateParams") View view = ((ISQuestionBaseActivity) context).getLayoutInflater()
                    .inflate(R.layout.resolution_pic_single_item, null);
            view.setTag(isModuleItemOptionModel.realmGet$ItemResolutionID());
            setupViewWidthAndListeners(view, isModuleItemOptionModel, isModuleItemModel, isSingleSelectionCalled, viewHolder, isCheckAnswersCalled, vwSingleResolutionPicParent, isNAEligible);
            temp.addView(view);
        } else {
            rowParams.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(context, 15));
            tableRow.setLayoutParams(rowParams);
            // The row id is the index of its first option, so rows are 0, 2, 4 on phones and 0, 4,
            // 8 on tablets.
            tableRow.setId(counter);
            View view = ((ISQuestionBaseActivity) context).getLayoutInflater()
                    .inflate(R.layout.resolution_pic_single_item, null);
            setupViewWidthAndListeners(view, isModuleItemOptionModel, isModuleItemModel, isSingleSelectionCalled, viewHolder, isCheckAnswersCalled, vwSingleResolutionPicParent, isNAEligible);
            view.setTag(isModuleItemOptionModel.realmGet$ItemResolutionID());
            tableRow.addView(view);
            tableLayout.addView(tableRow);
        }
    }

    public final void setupViewWidthAndListeners(View view, ISModuleItemOptionModel isModuleItemOptionModel, ISModuleItemModel isModuleItemModel, boolean isSingleSelectionCalled, ViewHolder viewHolder, boolean isCheckAnswersCalled, View vwSingleResolutionPicParent, boolean isNAEligible) {
        settingUpWidth(view, isModuleItemModel);
        setUpListeners(view, isModuleItemOptionModel, isModuleItemModel, isSingleSelectionCalled, viewHolder, isCheckAnswersCalled, vwSingleResolutionPicParent, isNAEligible);
    }

    public final void setUpListeners(View view, ISModuleItemOptionModel isModuleItemOptionModel, ISModuleItemModel isModuleItemModel, boolean isSingleSelectionCalled, ViewHolder viewHolder, boolean isCheckAnswersCalled, View vwSingleResolutionPicParent, boolean isNAEligible) {
        ImageView imageView = view.findViewById(R.id.iv_resolution_pic);
        AppCompatRadioButton radioButton = view.findViewById(R.id.radio_button_resolution_pic);
        AppCompatCheckBox checkBox = view.findViewById(R.id.checkbox_resolution_pic);
        LinearLayout linearLayout = view.findViewById(R.id.ll_single_item_resolution_pic);
        LinearLayout llRowToCheckBackground = view.findViewById(R.id.ll_row);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);

        // In offline mode a stored bitmap is used when one exists; if it is null the image is
        // loaded over the network as usual. Any exception from the offline lookup is rethrown
        // unchecked and is not caught here.
        if (isShowOffline) {
            progressBar.setVisibility(View.GONE);
            Bitmap bitmap = null;
            try {
                bitmap = getOfflineBitmap(isModuleItemOptionModel);


                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    loadGlideResolutionPic(setUpStatement(isModuleItemModel, isModuleItemOptionModel), progressBar, imageView);

                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        } else {
            loadGlideResolutionPic(setUpStatement(isModuleItemModel, isModuleItemOptionModel), progressBar, imageView);
        }

        settingUpCheckboxesAndRadioButtons(isModuleItemOptionModel, isCheckAnswersCalled, llRowToCheckBackground, radioButton, checkBox, isSingleSelectionCalled);

        if (isSingleSelectionCalled) {
            checkBox.setVisibility(View.GONE);
            radioButton.setText(isModuleItemOptionModel.getTranslatedOptionText());
        } else {
            radioButton.setVisibility(View.GONE);
            checkBox.setText(isModuleItemOptionModel.getTranslatedOptionText());
            // While N/A is selected, every other checkbox is disabled, so the only way out is to
            // deselect N/A.
            if (isNAEligible && !isModuleItemOptionModel.realmGet$Weight().equalsIgnoreCase("0.01")) {
                checkBox.setEnabled(false);
            }
        }
        // The first matching state set wins, so the unchecked grey and checked blue entries must
        // stay paired with their states in this order.
        ColorStateList colorStateList = new ColorStateList(new int[][]
                {
                        {-android.R.attr.state_checked}, // unchecked
                        {android.R.attr.state_checked} // checked
                },
                new int[]
                        {
                                Color.rgb(207, 207, 207), // unchecked
                                Color.rgb(25, 118, 210) // checked

                        }
        );
        /*Applying colors to Radio Buttons and check boxes*/
        radioButton.setSupportButtonTintList(colorStateList);
        checkBox.setSupportButtonTintList(colorStateList);
        checkBox.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        radioButton.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        if (!isResultSummary) {
            // Taps go to the whole tile, not just the button. A tap with a weight "0.01" option in
            // a multi selection item takes the N/A path, which also clears every other option.
            linearLayout.setOnClickListener(view1 -> {
                /*
                 * Set is Try Again Called to false
                 */
                isModuleItemModel.realmSet$isTryAgainCalled(false);
                if (isSingleSelectionCalled) {
                    singleSelectionUserSelectedUpdate(isModuleItemOptionModel, viewHolder, radioButton, isModuleItemModel, vwSingleResolutionPicParent, isSingleSelectionCalled);
                } else {
                    if (isModuleItemOptionModel.realmGet$Weight().equalsIgnoreCase("0.01")) {
                        multiSelectionUserSelectedUpdateForNA(isModuleItemOptionModel, viewHolder, checkBox, isModuleItemModel, vwSingleResolutionPicParent, isSingleSelectionCalled);
                    } else {
                        multiSelectionUserSelectedUpdate(isModuleItemOptionModel, viewHolder, checkBox, vwSingleResolutionPicParent, isModuleItemModel);
                    }
                }
                updateItemModelForMultipleOptions(isModuleItemModel, viewHolder);
                // Only single selection items get the reset button update for non-mandatory
                // questions.
                if (isSingleSelectionCalled)
                    enableResetButtonIfQuestionNonMandatory(isModuleItemModel, viewHolder);
            });
        }

    }


    public final void settingUpCheckboxesAndRadioButtons(ISModuleItemOptionModel isModuleItemOptionModel,
                                                    boolean isCheckAnswersCalled,
                                                    LinearLayout llRowToCheckBackground,
                                                    AppCompatRadioButton radioButton,
                                                    AppCompatCheckBox checkBox,
                                                    boolean isSingleSelectionCalled) {
        if (isSingleSelectionCalled) {
            if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                radioButton.setChecked(true);
            else
                radioButton.setChecked(false);
            // With answers checked, only selected options are highlighted green; unselected ones
            // keep their previous background.
            if (isCheckAnswersCalled)
                if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    llRowToCheckBackground.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_green));
                    radioButton.setTextColor(context.getResources().getColor(R.color.green));
                }
        } else {
            if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                checkBox.setChecked(true);
            else
                checkBox.setChecked(false);
            if (isCheckAnswersCalled)
                if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    llRowToCheckBackground.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_green));
                    checkBox.setTextColor(context.getResources().getColor(R.color.green));

                }
        }
    }

    /**
     * Toggles one multi selection option. A disabled checkbox, as when N/A is selected, makes the
     * tap do nothing.
     */
    public final void multiSelectionUserSelectedUpdate(ISModuleItemOptionModel isModuleItemOptionModel,
                                                  ViewHolder viewHolder,
                                                  AppCompatCheckBox checkBox,
                                                  View view,
                                                  ISModuleItemModel isModuleItemModel) {
        LinearLayout llParentTryAgainResetAllQuestions_mcq_single = view.findViewById(R.id.llParentTryAgainCheckAnswersSingleSelectionResolution);
        // Items are looked up by getLayoutPosition, which assumes the layout position equals the
        // index in itemModels; inserted branch items have to keep that true.
        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(viewHolder.getLayoutPosition()).realmSet$isTryAgainCalled(false);
        RealmList<ISModuleItemModel> isBranchItemModelList = new RealmList<>();
        if (checkBox.isEnabled()) {

            // Unchecking clears the selection and viewed flag and removes this option's branch
            // items. If the item then lacks a response on every option, the branches for
            // unselected options are added back.
            if (checkBox.isChecked()) {
                isModuleItemOptionModel.realmSet$IsUserSelected("False");
                checkBox.setChecked(false);
                isModuleItemOptionModel.realmSet$viewed("false");
                removeBranchesIfAny(isModuleItemOptionModel, viewHolder.getLayoutPosition());
                updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(viewHolder.getLayoutPosition()), viewHolder);
                if (!allOptionsHaveResponse(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(viewHolder.getLayoutPosition()), viewHolder)) {
                    addNotSelectedBranchQuestions(viewHolder.getLayoutPosition());
                }
            } else {
                // Checking marks the option selected and viewed, removes the branches for
                // unselected options, then collects the branch items this item adds.
                isModuleItemOptionModel.realmSet$IsUserSelected("True");
                isModuleItemOptionModel.realmSet$viewed("true");
                checkBox.setChecked(true);
                updateItemModelForMultipleOptions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(viewHolder.getLayoutPosition()), viewHolder);
                removeBranchQuestionsIsNotSelected(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(viewHolder.getLayoutPosition()));
                isBranchItemModelList = addBranchQuestions(viewHolder.getLayoutPosition(), isModuleItemModel);
            }
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(viewHolder.getLayoutPosition()).realmSet$isTryAgainCalled(false);
            if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                if (checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(viewHolder.getLayoutPosition()), btnNextTriggered))
                    llParentTryAgainResetAllQuestions_mcq_single.setVisibility(View.GONE);
                else if (btnNextTriggered)
                    llParentTryAgainResetAllQuestions_mcq_single.setVisibility(View.VISIBLE);
            }

            // When branches changed, the new branch items are merged into the list and the
            // activity rebuilds the adapter. The flag is cleared so the next tap does not rebuild
            // again.
            if (shouldAdapterResetForBranch) {
                addItemModelAndSortArrayList(isBranchItemModelList, viewHolder.getLayoutPosition());
                ((ISQuestionBaseActivity) context).setAdapter(btnNextTriggered, true);
                shouldAdapterResetForBranch = false;
            }
        }
    }

    public final void singleSelectionUserSelectedUpdate(ISModuleItemOptionModel isModuleItemOptionModel,
                                                   ViewHolder viewHolder,
                                                   AppCompatRadioButton radioButton,
                                                   ISModuleItemModel isModuleItemModel,
                                                   View view,
                                                   boolean isSingleSelectionCalled) {
        LinearLayout llParentTryAgainResetAllQuestions_mcq_single = view.findViewById(R.id.llParentTryAgainCheckAnswersSingleSelectionResolution);
        isModuleItemModel.realmSet$isTryAgainCalled(false);
        resetSelectionForSingleSelectionTypeQuestion(isModuleItemOptionModel, viewHolder, radioButton, llParentTryAgainResetAllQuestions_mcq_single, view, isSingleSelectionCalled, isModuleItemModel);
    }

    public final void multiSelectionUserSelectedUpdateForNA(ISModuleItemOptionModel isModuleItemOptionModel,
                                                       ViewHolder viewHolder,
                                                       AppCompatCheckBox checkBox,
                                                       ISModuleItemModel isModuleItemModel,
                                                       View view,
                                                       boolean isSingleSelectionCalled) {
        LinearLayout llParentTryAgainResetAllQuestions_mcq_single = view.findViewById(R.id.llParentTryAgainCheckAnswersSingleSelectionResolution);
        isModuleItemModel.realmSet$isTryAgainCalled(false);
        resetMultiSelectionForNATypeQuestion(isModuleItemOptionModel, viewHolder, checkBox, llParentTryAgainResetAllQuestions_mcq_single, view, isSingleSelectionCalled);

    }

    /**
     * Selects exactly the tapped option by matching ItemResolutionID; every other option is
     * cleared and its branches removed. Two options sharing an ID would both end up selected.
     */
    public final void resetSelectionForSingleSelectionTypeQuestion(ISModuleItemOptionModel isSelectedModuleItemOptionModel, ViewHolder viewHolder, AppCompatRadioButton radioButton, LinearLayout tryAgainResetAllQuestions, View vwSingleResolutionPicParent, boolean isSingleSelectionCalled, ISModuleItemModel selectedOptionModuleItemModel) {
        RealmList<ISModuleItemModel> isBranchItemModelRealmList = new RealmList<>();
        for (ISModuleItemOptionModel isModuleItemOptionModel : selectedOptionModuleItemModel.realmGet$OptionModels()) {
            if (!isSelectedModuleItemOptionModel.realmGet$ItemResolutionID().equalsIgnoreCase(isModuleItemOptionModel.realmGet$ItemResolutionID())) {
                isModuleItemOptionModel.realmSet$IsUserSelected("False");
                isModuleItemOptionModel.realmSet$viewed("false");
                removeBranchesIfAny(isModuleItemOptionModel, viewHolder.getLayoutPosition());
            } else {
                isModuleItemOptionModel.realmSet$IsUserSelected("True");
                radioButton.setChecked(true);
                isModuleItemOptionModel.realmSet$viewed("true");
                removeBranchQuestionsIsNotSelected(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(viewHolder.getLayoutPosition()));
                isBranchItemModelRealmList = addBranchQuestions(viewHolder.getLayoutPosition(), selectedOptionModuleItemModel);
                if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                    if (checkForCorrectAnswer(isModuleItemModel, btnNextTriggered))
                        tryAgainResetAllQuestions.setVisibility(View.GONE);
                    else
                        tryAgainResetAllQuestions.setVisibility(View.VISIBLE);

                }
            }
        }
        unCheckRadioButtonResolutionPic(isSelectedModuleItemOptionModel, vwSingleResolutionPicParent, isSingleSelectionCalled);
        if (shouldAdapterResetForBranch) {
            addItemModelAndSortArrayList(isBranchItemModelRealmList, viewHolder.getLayoutPosition());
            ((ISQuestionBaseActivity) context).setAdapter(btnNextTriggered, true);
            shouldAdapterResetForBranch = false;
        }
    }

    /**
     * Toggles the N/A checkbox: a checked box is cleared, otherwise it is selected and its
     * branches added. The correctness check here reads the adapter's isModuleItemModel field, not
     * the local item.
     */
    public final void resetMultiSelectionForNATypeQuestion(ISModuleItemOptionModel isSelectedModuleItemOptionModel, ViewHolder viewHolder, CheckBox checkBox, LinearLayout
            tryAgainResetAllQuestions_mcq_single, View view, boolean isSingleSelectionCalled) {
        RealmList<ISModuleItemModel> isBranchItemModelRealmList = new RealmList<>();
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(viewHolder.getLayoutPosition());
        if (checkBox.isChecked())
            unCheckResolutionPic(isSelectedModuleItemOptionModel, checkBox, viewHolder);
        else {
            isSelectedModuleItemOptionModel.realmSet$IsUserSelected("True");
            checkBox.setChecked(true);
            isSelectedModuleItemOptionModel.realmSet$viewed("true");
            removeBranchQuestionsIsNotSelected(isModuleItemModel);
            isBranchItemModelRealmList = addBranchQuestions(viewHolder.getLayoutPosition(), isModuleItemModel);
            if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                if (checkForCorrectAnswer(this.isModuleItemModel, btnNextTriggered))
                    tryAgainResetAllQuestions_mcq_single.setVisibility(View.GONE);
                else
                    tryAgainResetAllQuestions_mcq_single.setVisibility(View.VISIBLE);
            }
        }
        // Whenever the tapped option is N/A, every other option is cleared, whether N/A was just
        // checked or unchecked. No checkbox is passed, so only the model and branches change; the
        // screen catches up when it is rebuilt.
        if (isSelectedModuleItemOptionModel.realmGet$Weight().equalsIgnoreCase("0.01")) {
            for (ISModuleItemOptionModel isModuleItemOptionModelToBeUnChecked : isModuleItemModel.realmGet$OptionModels()) {
                if (!isModuleItemOptionModelToBeUnChecked.realmGet$ItemResolutionID().equalsIgnoreCase(isSelectedModuleItemOptionModel.realmGet$ItemResolutionID())) {
                    unCheckResolutionPic(isModuleItemOptionModelToBeUnChecked, null, viewHolder);
                }
            }
        }

        unCheckRadioButtonResolutionPic(isSelectedModuleItemOptionModel, view, isSingleSelectionCalled);
        if (shouldAdapterResetForBranch) {
            addItemModelAndSortArrayList(isBranchItemModelRealmList, viewHolder.getLayoutPosition());
            ((ISQuestionBaseActivity) context).setAdapter(btnNextTriggered, true);
            shouldAdapterResetForBranch = false;
        }
    }

    /**
     * Clears one option in the model and removes its branch items. checkBox may be null, in which
     * case no view is touched.
     */
    public final void unCheckResolutionPic(ISModuleItemOptionModel isMultiSelectionType, CheckBox checkBox, ViewHolder viewHolder) {
        isMultiSelectionType.realmSet$IsUserSelected("False");
        isMultiSelectionType.realmSet$viewed("false");
        if (checkBox != null)
            checkBox.setChecked(false);
        removeBranchesIfAny(isMultiSelectionType, viewHolder.getLayoutPosition());
    }

}
