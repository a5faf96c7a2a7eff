package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISStatementModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel;

/**
 * Adapter for the question items of the current module. Rows are rebuilt from the Realm models,
 * and user choices are written straight back into those models.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    /**
     * Static, so it is shared by every adapter instance. When true, hints are hidden, no click
     * listeners are attached and the radio buttons are not clickable.
     */
    public static boolean isResultSummary;
    public boolean btnNextTriggered = false;
    /**
     * Set by the branch-removal methods whenever they take items out of the module list. It is
     * consumed and cleared in the option click handler.
     */
    public boolean shouldAdapterResetForBranch = false;
    public boolean isFromElearning;

    /**
     * Builds the radio options for the single-selection item at position inside v. It starts by
     * clearing the group, so it can be called again on the same view, as check answers does.
     */
    public final void createSingleSelectionViewProgrammatically(final ViewHolder holder,
                                                           boolean checkAnswerCalled, int position, final View v) {
        LinearLayout radioGroupLayout = v.findViewById(R.id.ll_radio_group);
        LinearLayout llParentTryAgainCheckAnswers = v.findViewById(R.id.llParentTryAgainCheckAnswersSingleSelection);
        final LinearLayout llTryAgain = v.findViewById(R.id.llTryAgainSingleSelection);
        final LinearLayout llCheckAnswers = v.findViewById(R.id.llCheckAnswersSingleSelection);

        final RelativeLayout layoutBefore = v.findViewById(R.id.rl_single_item_pic_before);
        RelativeLayout layoutAfter = v.findViewById(R.id.rl_single_item_pic_after);
        RadioGroup radioGroup = v.findViewById(R.id.radio_group);
        radioGroupLayout.setVisibility(View.VISIBLE);
        layoutBefore.setVisibility(View.GONE);
        layoutAfter.setVisibility(View.GONE);
        // Without this, each rebuild of the same view would add a second copy of every option.
        radioGroup.removeAllViews();
        final ISModuleItemModel isModuleItemModels = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        setBackgroundAndMarginsForBranchesIfAny(holder, radioGroupLayout, holder.llDottedVerticalLineAllQuestions, isModuleItemModels);
        for (final ISModuleItemOptionModel model : isModuleItemModels.realmGet$OptionModels()) {
            final AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
            final View hintLine = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.question_hint_layout, holder.allQuestionsParentView, false);
            TextView tvHint = hintLine.findViewById(R.id.tvHint);
            tvHint.setText(model.realmGet$hint());
            // The id is the option's index in OptionModels. The click handler relies on this to
            // map a button back to its model through getId().
            radioButton.setId(isModuleItemModels.realmGet$OptionModels().indexOf(model));
            radioButton.setPadding(0, 35, 0, 35);
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            radioButton.setText(model.getTranslatedOptionText());
            radioButton.setBackground(context.getResources()
                    .getDrawable(R.drawable.rectangle_shape));
            radioButton.setTextColor(context.getResources()
                    .getColor(R.color.black));
            // After check answers, IsUserSelected has been overwritten to match IsAnswer, so green
            // marks the correct options.
            if (checkAnswerCalled && model.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                radioButton.setBackground(context.getResources()
                        .getDrawable(R.drawable.rectangle_shape_green));
                radioButton.setTextColor(context.getResources()
                        .getColor(R.color.green));
            }
            // The try-again and check-answers panel appears only after next was pressed, when the
            // module gives per-item feedback and this item is answered wrongly.
            if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                if (!checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), false)) {
                    llParentTryAgainCheckAnswers.setVisibility(View.VISIBLE);
                }
            }
            if (model.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                updateItemModelForMultipleOptions(isModuleItemModels, holder);
                radioButton.setChecked(true);
                if (isFromElearning) checkForConfirmationInQuestion(isModuleItemModels, model);
            } else {
                updateItemModelForMultipleOptions(isModuleItemModels, holder);
                radioButton.setChecked(false);
            }

            // addView throws if the child already has a parent, so both views are detached first.
            if (radioButton.getParent() != null) {
                ((ViewGroup) radioButton.getParent()).removeView(radioButton);
            }
            if (hintLine.getParent() != null) {
                ((ViewGroup) hintLine.getParent()).removeView(hintLine);
            }
            if (isResultSummary) {
                hintLine.setVisibility(View.GONE);
            }
            radioGroup.addView(radioButton);
            if (radioButton.isChecked()) {
                // The hint goes right after its button, so group children are buttons, each
                // optionally followed by its hint.
                addHintToOptionSingleSelection(radioGroup, model, hintLine, radioGroup.indexOfChild(radioButton));
            }
            if (!isResultSummary) {
                radioButton.setOnClickListener(view -> {
                    isModuleItemModels.realmSet$isTryAgainCalled(false);
                    LinearLayout localLL = null;
                    // Clears every other option in the group and in the model, and drops the
                    // branches those options revealed. The last LinearLayout found after a child
                    // is kept so the hint shown before can be removed.
                    for (int i = 0; i < radioGroup.getChildCount(); i++) {
                        if (radioButton == radioGroup.getChildAt(i)) continue;
                        if (radioGroup.getChildAt(i) instanceof RadioButton) {
                            RadioButton button = (RadioButton) radioGroup.getChildAt(i);
                            button.setChecked(false);
                            int id = button.getId();
                            // Valid only while the button id equals the option index, as set when
                            // the buttons are built.
                            isModuleItemModels.realmGet$OptionModels().get(id).realmSet$IsUserSelected("False");
                            isModuleItemModels.realmGet$OptionModels().get(id).realmSet$viewed("false");
                            // At this point the clicked option is not yet marked selected. A
                            // branch it shares with the old option is therefore still removed
                            // here, and it can only come back through addBranchQuestions below.
                            removeBranchesIfAny(isModuleItemModels.realmGet$OptionModels().get(id), position);
                            updateItemModelForMultipleOptions(isModuleItemModels, holder);
                        }
                        if (radioGroup.getChildCount() > i + 1 && radioGroup.getChildAt(i + 1) instanceof LinearLayout && !(radioGroup.getChildAt(i + 1) instanceof AppCompatRadioButton)) {
                            localLL = (LinearLayout) radioGroup.getChildAt(i + 1);

                        }

                    }
                    if (localLL != null)
                        radioGroup.removeView(localLL);
                    // Selection is set only after the others are cleared, so exactly one option is
                    // left true in the model.
                    radioButton.setChecked(true);
                    model.realmSet$IsUserSelected("True");
                    model.realmSet$viewed("true");
                    addHintToOptionSingleSelection(radioGroup, model, hintLine, radioGroup.indexOfChild(radioButton));
                    //TO CHECK FOR THE BRANCHES AND REMOVE ITEM MODELS THAT
                    // HAVE LOGIC IDS AS BRANCH ISNOTSELECTED
                    removeBranchQuestionsIsNotSelected(isModuleItemModels);
                    RealmList<ISModuleItemModel> branchQuestionsForItem = addBranchQuestions(position, isModuleItemModels);
                    updateItemModelForMultipleOptions(isModuleItemModels, holder);
                    if (btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                        if (checkForCorrectAnswer(isModuleItemModels, false)) {
                            llParentTryAgainCheckAnswers.setVisibility(View.GONE);
                        } else if (btnNextTriggered) {
                            llParentTryAgainCheckAnswers.setVisibility(View.VISIBLE);
                        }
                    }
                    enableResetButtonIfQuestionNonMandatory(isModuleItemModels, holder);
                    checkIfOptionHasMandatoryActionsAndUpdateView(isModuleItemModels, holder);
                    if (shouldAdapterResetForBranch) {
                        addItemModelAndSortArrayList(branchQuestionsForItem, position);
                        ((ISQuestionBaseActivity) context).setAdapter(false, true);
                        // Cleared so the next click only resets the adapter if it changes the item
                        // list again.
                        shouldAdapterResetForBranch = false;
                    }
                    if (isFromElearning)
                        checkForConfirmationInQuestion(isModuleItemModels, model);

                });
            }
            // The button tint is grey when unchecked and blue when checked.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked
                    },
                    new int[]{

                            Color.rgb(207, 207, 207), Color.rgb(25, 118, 210)
                    }
            );
            radioButton.setSupportButtonTintList(colorStateList); //This is us setting the tint list
            radioButton.setHighlightColor(context.getResources()
                    .getColor(R.color.is_colorBlue_primary_1976D2));
            if (isResultSummary)
                radioButton.setClickable(false);
        }
        // Try again deselects every option and clears the check-answers flag. The whole adapter is
        // then rebuilt. Lower-case "false" works because all reads compare ignoring case.
        llTryAgain.setOnClickListener(view -> {
            holder.llReset.setVisibility(View.GONE);
            for (ISModuleItemOptionModel model : isModuleItemModels.realmGet$OptionModels()) {
                model.realmSet$IsUserSelected("false");
            }
            isModuleItemModels.realmSet$isCheckAnswersCalled(false);
            isModuleItemModels.realmSet$isTryAgainCalled(true);
            ((ISQuestionBaseActivity) context).setAdapter(true, false);

        });
        // Replaces the user's choices with the correct answers. Only this item's view is then
        // rebuilt in check-answers mode.
        llCheckAnswers.setOnClickListener(view -> {
            holder.llReset.setVisibility(View.GONE);
            for (ISModuleItemOptionModel model : isModuleItemModels.realmGet$OptionModels()) {
                if (model.realmGet$IsAnswer().equalsIgnoreCase("True")) {
                    model.realmSet$IsUserSelected("true");
                } else {
                    model.realmSet$IsUserSelected("false");
                }
            }
            isModuleItemModels.realmSet$isCheckAnswersCalled(true);
            createSingleSelectionViewProgrammatically(holder, true, position, v);

        });
    }

    /**
     * Adds a hint only when it is non-empty and not the literal text "null". The hint is moved
     * from any previous parent to the slot after its button. index comes from indexOfChild, so
     * index + 1 never exceeds the child count.
     */
    public final void addHintToOptionSingleSelection(RadioGroup radioGroup, ISModuleItemOptionModel model,
                                                View hintRadioButton, int index) {
        if (!model.realmGet$hint().isEmpty() && !model.realmGet$hint().equalsIgnoreCase("null")) {
            if (hintRadioButton.getParent() != null) {
                ((ViewGroup) hintRadioButton.getParent()).removeView(hintRadioButton);

            }
            if (hintRadioButton.getParent() == null)
                radioGroup.addView(hintRadioButton, index + 1);
        }
    }

    public final void addHintToOptionMultiSelection(LinearLayout radioGroup, ISModuleItemOptionModel model,
                                               View hintRadioButton, int index) {
        if (!model.realmGet$hint().isEmpty() && !model.realmGet$hint().equalsIgnoreCase("null")) {
            if (hintRadioButton.getParent() != null) {
                ((ViewGroup) hintRadioButton.getParent()).removeView(hintRadioButton);

            }
            if (hintRadioButton.getParent() == null)
                radioGroup.addView(hintRadioButton, index + 1);
        }
    }

    /**
     * Collects each branch inside the item whose logicID is branchIsNotSelected, together with all
     * of its nested branches. Their answers are reset first, then they are removed from the module
     * list. The reset flag is set only if something was removed.
     */
    public void removeBranchQuestionsIsNotSelected(ISModuleItemModel isModuleItemModel) {
        ArrayList<ISModuleItemModel> branchesToRemove = new ArrayList<>();
        for (ISModuleItemModel model : isModuleItemModel.realmGet$isBranchesInsideItem()) {
            if (model.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                resettingBranchAttributes(model);
                branchesToRemove.add(model);
                recursiveRemovalOfBranchesForNotSelected(model, branchesToRemove);
            }
        }
        if (branchesToRemove.size() > 0) {
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().removeAll(branchesToRemove);
            shouldAdapterResetForBranch = true;
        }
    }

    /**
     * Depth-first walk that assumes branch nesting forms a tree. Every descendant is reset and
     * collected regardless of its logicID.
     */
    public final void recursiveRemovalOfBranchesForNotSelected(ISModuleItemModel isModuleItemModel, ArrayList<ISModuleItemModel> branchesToRemove) {
        for (ISModuleItemModel model : isModuleItemModel.realmGet$isBranchesInsideItem()) {
            resettingBranchAttributes(model);
            branchesToRemove.add(model);
            recursiveRemovalOfBranchesForNotSelected(model, branchesToRemove);
        }

    }

    /**
     * Drops the branches of a deselected option unless a currently selected option of the same
     * item also reveals them. Only one nested level is collected here.
     */
    public void removeBranchesIfAny(ISModuleItemOptionModel model, int iSItemModelPosition) {
        ArrayList<ISModuleItemModel> branchesToRemove = new ArrayList<>();
        for (ISModuleItemModel isModuleItemModelOption : model.realmGet$isModuleItemModelsForOptions()) {
            if (!checkIfBranchWithSomeOtherOption(isModuleItemModelOption, iSItemModelPosition)) {
                resettingBranchAttributes(isModuleItemModelOption);
                branchesToRemove.add(isModuleItemModelOption);
                for (ISModuleItemModel branchQuestion : isModuleItemModelOption.realmGet$isBranchesInsideItem()) {
                    if (!checkIfBranchWithSomeOtherOption(isModuleItemModelOption, iSItemModelPosition)) {
                        resettingBranchAttributes(branchQuestion);
                        branchesToRemove.add(branchQuestion);
                    }
                }
            }
        }
        if (branchesToRemove.size() > 0) {
            RealmList<ISModuleItemModel> isModuleItemModelRealmList = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels();
            for (ISModuleItemModel removeModel : branchesToRemove) {
                // Matches by ModuleItemID rather than by object, and removes one entry per
                // collected branch.
                ISModuleItemModel matchingModel = isModuleItemModelRealmList.stream()
                        .filter(model1 -> model1.realmGet$ModuleItemID().equals(removeModel.realmGet$ModuleItemID()))
                        .findAny()
                        .orElse(null);
                if (matchingModel != null)
                    isModuleItemModelRealmList.remove(matchingModel);
            }
            shouldAdapterResetForBranch = true;
        }


    }

    /**
     * Returns a branch item to unanswered. Comment text and attachments are cleared, options are
     * deselected, user values are blanked and the local media files are deleted from disk.
     */
    public void resettingBranchAttributes(ISModuleItemModel model) {
        for (ISModuleItemAttributesModel attributesModel : model.realmGet$isModuleItemAttributesModels()) {
            if (attributesModel.realmGet$Type().equalsIgnoreCase("Comments")) {
                model.realmGet$isMediaAttachments().clear();
                model.realmGet$isMediaAttachmentsToBeRemoved().clear();
                attributesModel.realmSet$Value("");
            }
        }
        for (ISModuleItemOptionModel optionModel : model.realmGet$OptionModels()) {
            optionModel.realmSet$IsUserSelected("false");
            optionModel.realmSet$viewed("false");
            optionModel.realmSet$UserValue("");
            if (!optionModel.realmGet$isMediaUploadModel().isEmpty()) {
                for (ISMediaUploadModel uploadModel : optionModel.realmGet$isMediaUploadModel()) {
                    File file = new File(uploadModel.realmGet$isMediaLocalPath());
                    // The delete result is ignored, and paths that no longer exist are skipped.
                    if (file.exists()) file.delete();
                }
                optionModel.realmSet$isMediaUploadModel(new RealmList<>());
                optionModel.realmSet$isMediaUploadModelToBeDeleted(new RealmList<>());
            }
        }
        resetItem(model);

    }

    /**
     * Clears all per-item user state: flags, interactive area and statement data, industry
     * selections, attributes, organisations, trainees and media. Local attachment files are
     * deleted.
     */
    public final void resetItem(ISModuleItemModel moduleItemModel) {
        moduleItemModel.realmSet$isUserHasSelection(false);
        moduleItemModel.realmSet$isViewedForBranchReveal(false);
        moduleItemModel.realmSet$isCheckAnswersCalled(false);
        moduleItemModel.realmSet$isTryAgainCalled(false);
        moduleItemModel.realmGet$isAreaModelInteractiveArrayList().clear();
        moduleItemModel.realmSet$isStatementModel(new ISStatementModelInteractive());
        moduleItemModel.realmSet$isCheckAnswersCalledInteractive(false);
        moduleItemModel.realmSet$isAdapterReset(false);

        for (IndustryCodeModel codeModel : moduleItemModel.realmGet$industryNames()) {
            codeModel.realmSet$isSelected(false);
        }
        moduleItemModel.realmGet$selectedItemAttributes().clear();
        new ISStatementModelInteractive().setStatementModelForInteractiveSingleModel(moduleItemModel, false);
        new ISAreaModelInteractive().setAreaModelForInteractiveSingleModel(moduleItemModel, false);
        moduleItemModel.realmSet$isSelectedOrganizationAttributes(new RealmList<>());
        moduleItemModel.realmSet$isSelectedTraineeArrayList(new RealmList<>());
        if (!moduleItemModel.realmGet$isMediaAttachments().isEmpty()) {
            for (ISMediaUploadModel uploadModel : moduleItemModel.realmGet$isMediaAttachments()) {
                File file = new File(uploadModel.realmGet$isMediaLocalPath());
                if (file.exists()) file.delete();
            }
            moduleItemModel.realmSet$isMediaAttachments(new RealmList<>());
            moduleItemModel.realmSet$isMediaAttachmentsToBeRemoved(new RealmList<>());
        }
    }

    /**
     * True when an option of the item at iSItemModelPosition is selected and also reveals a branch
     * with the same ModuleItemID (ignoring case). The branch's BranchLevel must not be
     * branchIsNotSelected.
     */
    public final boolean checkIfBranchWithSomeOtherOption(ISModuleItemModel branchItemModel, int iSItemModelPosition) {
        boolean branchItemModelExists = false;
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(iSItemModelPosition);
        for (ISModuleItemOptionModel optionModel : isModuleItemModel.realmGet$OptionModels()) {
            for (int i = 0; i < optionModel.realmGet$isModuleItemModelsForOptions().size(); i++) {
                if (optionModel.realmGet$IsUserSelected().equalsIgnoreCase("True") && branchItemModel.realmGet$ModuleItemID()
                        .equalsIgnoreCase(optionModel.realmGet$isModuleItemModelsForOptions().get(i).realmGet$ModuleItemID()) &&
                        !branchItemModel.realmGet$BranchLevel().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                    branchItemModelExists = true;
                    break;
                }
            }
            if (branchItemModelExists)
                break;
        }
        return branchItemModelExists;
    }

}
