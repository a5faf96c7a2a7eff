package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.HtmlRenderer;
import uk.org.ixdetec.hfi.Utils.Ut;

/*
 * Adapter for the integrated system question list. Builds the views for entry-type and
 * multi-selection questions and keeps the branch question lists in step with the user's answers.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder>  implements ISTraineeLoadCallback {

    /**
     * Static, so setting it affects every adapter instance, not just this one.
     */
    public static boolean isResultSummary = false;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public ISModuleItemModel isModuleItemModel;
    /**
     * Set by addBranchQuestions and consumed by the checkbox listener.
     */
    public boolean shouldAdapterResetForBranch = false;
    public String manualAssessment;
    public boolean btnNextTriggered = false;

    public final void createEntryTypeQuestionProgrammatically(final ViewHolder viewHolder, final int position) {

        final ISModuleItemModel entryItemModel
                = (ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

        View textEntryLayout =
                ((ISQuestionBaseActivity) context).getLayoutInflater().
                        inflate(R.layout.layout_entry_type,
                                viewHolder.allQuestionsParentView, false);

        LinearLayout ll_entry = textEntryLayout.findViewById(R.id.ll_entry);
        TextInputEditText etTextEntry = textEntryLayout.findViewById(R.id.tvTextEntry);
        TextInputLayout layoutComment = textEntryLayout.findViewById(R.id.layoutComment);
        TextView tvUserRecommendation = textEntryLayout.findViewById(R.id.tv_userRecommendation);
        LinearLayout ll_user_recommendation = textEntryLayout.findViewById(R.id.ll_user_recommendation);
        ll_entry.setVisibility(View.VISIBLE);

        // The holder may be recycled, so any earlier question view is cleared before the entry
        // layout is added.
        viewHolder.allQuestionsParentView.removeAllViews();
        viewHolder.allQuestionsParentView.addView(textEntryLayout);

        setBackgroundAndMarginsForBranchesIfAny(viewHolder,
                ll_entry,
                viewHolder.llDottedVerticalLineAllQuestions,
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));

        // Option 0 holds the typed answer, so an entry question needs at least one option model.
        etTextEntry.setText(entryItemModel.realmGet$OptionModels().get(0).realmGet$UserValue());
        updateItemModelForItemsWithSingleOptionModel(entryItemModel, viewHolder);

        //If a text Entry Attribute has been found then set filter to the edit text
        final ISItemSchemaAttributes textEntryAttribute = entryItemModel.getAttribute("TextEntryType");

        final QuestionImageBeforeAfterHelperClass imageBeforeAfterHelperClass =
                new QuestionImageBeforeAfterHelperClass(context, ll_entry, entryItemModel, viewHolder.llItemTextParent, viewHolder.llItemText);
        imageBeforeAfterHelperClass.setImageBeforeAfter();

        // The counter and length filter apply only when the attribute parses to a positive number
        // and this is not the result summary.
        if (textEntryAttribute != null && checkIfItIsValidInteger(textEntryAttribute.realmGet$Value()) > 0 && !isResultSummary) {
            //Get the value of the max length
            final int length = checkIfItIsValidInteger(textEntryAttribute.realmGet$Value());

            //Set the counter limit
            layoutComment.setCounterEnabled(true);
            layoutComment.setCounterMaxLength(length);

            //Set the filter to only allow the determined length of characters to be added to the edit text
            etTextEntry.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            if (textEntryAttribute.realmGet$Description().equalsIgnoreCase("Short Text") && !isResultSummary) {
                etTextEntry.setMinimumHeight((int) Ut.getPixelFromDp(context, 50));
                etTextEntry.setMaxEms(1);
                etTextEntry.setLines(1);
                etTextEntry.setSingleLine(false);
            }
        }

        if (((ISQuestionBaseActivity) context).isPreviewMode) {
            layoutComment.setEndIconVisible(false);
        }

        // The field is editable only outside the result summary and when the score type differs
        // from manualAssessment. With manualAssessment null the compare is false, so the field
        // stays editable.
        if (!isResultSummary &&
                !isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$scoreType().equalsIgnoreCase(manualAssessment)) {
            etTextEntry.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {

                    // The trimmed text is stored first. When it is not blank, the raw text
                    // overwrites it below. So "  " is stored as "" and marked not selected, while
                    // " ab " is stored as " ab " and marked selected.
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0)
                            .realmSet$UserValue(s.toString().trim());
                    if (etTextEntry.getText() != null) {
                        if (etTextEntry.getText().toString().trim().equalsIgnoreCase("")) {
                            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");
                            updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), viewHolder);
                        } else {
                            //Check if a limit is set for the length of characters
                            if (textEntryAttribute != null && checkIfItIsValidInteger(textEntryAttribute.realmGet$Value()) > 0) {
                                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(s.toString());
                            } else {
                                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(s.toString());
                            }

                            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                            updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), viewHolder);
                        }

                        //Here check if the length has been determined and the limit of the text is reached, if so hide the voice input icon
                        if (textEntryAttribute != null && etTextEntry.getText().length() >= checkIfItIsValidInteger(textEntryAttribute.realmGet$Value())) {
                            layoutComment.setEndIconVisible(false);
                        } else {
                            layoutComment.setEndIconVisible(true);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            etTextEntry.setHint("");
            etTextEntry.setEnabled(false);
            etTextEntry.setTextColor(context.getResources().getColor(R.color.black));
            layoutComment.setEndIconVisible(false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutComment.getLayoutParams();
            params.bottomMargin = (int) Ut.getPixelFromDp(context, 10);

            boolean isUserRecommendationFound = !isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position)
                    .realmGet$UserRecommendation().equalsIgnoreCase("null") &&
                    !isModuleItemModel.realmGet$UserRecommendation().equalsIgnoreCase("");

            boolean showAIFeedback = isModuleItemModel.realmGet$ShowAIFeedback();

            // The recommendation is shown only when it holds text other than "null" or empty and
            // AI feedback is enabled for the item.
            if (isUserRecommendationFound && showAIFeedback) {
                HtmlRenderer.renderHtml(tvUserRecommendation, isModuleItemModel.realmGet$UserRecommendation());
                ll_user_recommendation.setVisibility(View.VISIBLE);
            } else {
                ll_user_recommendation.setVisibility(View.GONE);
            }

        }

        // Set in both modes, but the icon is hidden in read-only mode, so it cannot be tapped
        // there.
        layoutComment.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startVoiceInput(etTextEntry);
            }
        });
    }

    public final void startVoiceInput(TextInputEditText textInput) {

        ((ISQuestionBaseActivity) context).textInput = textInput;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, "en-GB");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now...");
        // startActivityForResult throws ActivityNotFoundException when no speech recognizer is
        // installed. Every exception here ends in the toast.
        try {
            ((ISQuestionBaseActivity) context)
                    .startActivityForResult(intent, 1159);
        } catch (Exception e) {
            Toast.makeText(context,
                    "Speech not supported",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public final void createMultiSelectionViewProgrammatically(final ViewHolder viewHolder,
                                                          final boolean isCheckAnswerCalled,
                                                          final int position, View itemView) {

        final LinearLayout llMultiRow = itemView.findViewById(R.id.ll_multi_row);
        final LinearLayout llMultiOptions = itemView.findViewById(R.id.ll_multi);
        final LinearLayout llParentTryAgainCheckAnswersMultiSelection = itemView.findViewById(R.id.llParentTryAgainCheckAnswersMultiSelection);
        final LinearLayout llCheckAnswersMultiSelection = itemView.findViewById(R.id.llCheckAnswersMultiSelection);
        final LinearLayout llTryAgainMultiSelection = itemView.findViewById(R.id.llTryAgainMultiSelection);

        llMultiRow.setVisibility(View.VISIBLE);
        llMultiOptions.setVisibility(View.VISIBLE);
        llMultiOptions.removeAllViews();

        final ISModuleItemModel isModuleItemModel
                = (ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

        setBackgroundAndMarginsForBranchesIfAny(viewHolder,
                llMultiRow,
                viewHolder.llDottedVerticalLineAllQuestions,
                isModuleItemModel);

        for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
            final ISModuleItemOptionModel optionModel = isModuleItemOptionModel;
            final AppCompatCheckBox checkBox = new AppCompatCheckBox(context);
            View questionHintLayout = ((ISQuestionBaseActivity) context).getLayoutInflater().
                    inflate(R.layout.question_hint_layout,
                            viewHolder.allQuestionsParentView, false);

            TextView tvHint = questionHintLayout.findViewById(R.id.tvHint);

            tvHint.setText(optionModel.realmGet$hint());

            checkBox.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            checkBox.setPadding(0, 35, 0, 35);
            checkBox.setText(optionModel.getTranslatedOptionText());
            checkBox.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape));
            // The option weight travels with the checkbox as its tag. A weight of "0.01" marks the
            // N/A option.
            checkBox.setTag(optionModel.realmGet$Weight());

            // In check-answers mode the selections have been replaced by the answer key, so the
            // correct options show green and checked.
            if (isCheckAnswerCalled) {
                if (optionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                {
                    checkBox.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_green));
                    checkBox.setTextColor(context.getResources().getColor(R.color.green));
                    checkBox.setChecked(true);
                }
            }


            // After Next, when per-item feedback is on, a wrong answer shows the try-again panel.
            // The result is the same for every option in the loop.
            if (btnNextTriggered) {

                if (isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                    if (!checkForCorrectAnswer(isModuleItemModel, false)) {
                        llParentTryAgainCheckAnswersMultiSelection.setVisibility(View.VISIBLE);
                    }
                }

            }


            // addView throws IllegalStateException for a view that already has a parent.
            if (checkBox.getParent() != null) {
                ((ViewGroup) checkBox.getParent()).removeView(checkBox);
            }

            if (questionHintLayout.getParent() != null) {
                ((ViewGroup) questionHintLayout.getParent()).removeView(questionHintLayout);
            }

            if (isResultSummary) {
                questionHintLayout.setVisibility(View.GONE);
            }

            llMultiOptions.addView(checkBox);

            if ((optionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))) {
                updateItemModelForMultipleOptions(isModuleItemModel, viewHolder);
                checkBox.setChecked(true);
            } else {
                updateItemModelForMultipleOptions(isModuleItemModel, viewHolder);
                checkBox.setChecked(false);
            }

            if (checkBox.isChecked()) {
                // The index is read after addView, so the hint goes directly after its own
                // checkbox.
                addHintToOptionMultiSelection(llMultiOptions, optionModel, questionHintLayout, llMultiOptions.indexOfChild(checkBox));
            }

            // The listener is attached only after the initial setChecked calls above. This way,
            // rebuilding the view does not rerun branch insertion or removal.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                isModuleItemModel.realmSet$isTryAgainCalled(false);

                // Starts empty, and only a check fills it. After an uncheck,
                // addItemModelAndSortArrayList receives an empty list if the flag happens to be
                // set.
                RealmList<ISModuleItemModel> branchQuestions = new RealmList<>();
                // Read at click time, because hints inserted for other options shift the checkbox
                // indexes.
                int childIndexOfCheckBox = llMultiOptions.indexOfChild(checkBox);
                if (isChecked) {

                    optionModel.realmSet$IsUserSelected("True");
                    optionModel.realmSet$viewed("true");
                    updateItemModelForMultipleOptions(isModuleItemModel, viewHolder);

                    // Runs before addBranchQuestions, so the list is adjusted for the new
                    // selection before newly revealed branches are collected.
                    removeBranchQuestionsIsNotSelected(isModuleItemModel);

                    branchQuestions = addBranchQuestions(position, isModuleItemModel);
                    addHintToOptionMultiSelection(llMultiOptions, optionModel, questionHintLayout, childIndexOfCheckBox);

                } else {
                    optionModel.realmSet$IsUserSelected("False");
                    optionModel.realmSet$viewed("false");
                    removeBranchesIfAny(optionModel, position);

                    updateItemModelForMultipleOptions(isModuleItemModel, viewHolder);

                    // On an uncheck, the not-selected branch questions are added back only while
                    // some option still lacks a response.
                    if (!allOptionsHaveResponse(isModuleItemModel, viewHolder)) {
                        addNotSelectedBranchQuestions(position);
                    }

                    removeHintMultiSelection(llMultiOptions, childIndexOfCheckBox);
                }

                // While an adapter reset is pending, the N/A enabling step is skipped here.
                // checkForNATypeQuestion runs after the insert instead.
                checkIfIsNATypeOptionAndNotHaveBranches(optionModel, llMultiOptions, isChecked, shouldAdapterResetForBranch);

                checkIfOptionHasMandatoryActionsAndUpdateView(isModuleItemModel, viewHolder);
                // The try-again panel is re-evaluated after every toggle, so it hides as soon as
                // the answer becomes correct.
                if (btnNextTriggered) {
                    if (isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                        if (checkForCorrectAnswer(isModuleItemModel, false)) {
                            llParentTryAgainCheckAnswersMultiSelection.setVisibility(View.GONE);
                        } else if (btnNextTriggered) {
                            llParentTryAgainCheckAnswersMultiSelection.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The whole list is rebuilt through the activity because inserting items shifts
                // the positions of every later question.
                if (shouldAdapterResetForBranch) {
                    addItemModelAndSortArrayList(branchQuestions, position);
                    checkForNATypeQuestion(llMultiOptions, isModuleItemModel.realmGet$OptionModels(), false);

                    ((ISQuestionBaseActivity) context).setAdapter(btnNextTriggered, true);
                    // Cleared after the rebuild so the next toggle only resets the adapter if it
                    // reveals new branches itself.
                    shouldAdapterResetForBranch = false;
                }
            });

            if (isResultSummary) {
                // In the result summary the options only display answers and cannot be toggled.
                checkBox.setClickable(false);
            }

            checkBox.setSupportButtonTintList(new ColorStateList(
                    new int[][]
                            {
                                    new int[]{-android.R.attr.state_checked}, // unchecked
                                    new int[]{android.R.attr.state_checked}  // checked
                            },
                    new int[]
                            {

                                    Color.rgb(207, 207, 207), // unchecked
                                    Color.rgb(25, 118, 210)  // checked
                            }
            ));
            checkBox.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));

        } // End of the FOR LOOP

        // Runs once after all checkboxes exist, so the N/A state can act on every option.
        checkForNATypeQuestion(llMultiOptions, isModuleItemModel.realmGet$OptionModels(), false);

        //Try again btn with inner layout
        llTryAgainMultiSelection.setOnClickListener(v -> {

            //Here update ui (remove check answer)
            for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
                isModuleItemOptionModel.realmSet$IsUserSelected("false");
            }
            isModuleItemModel.realmSet$isCheckAnswersCalled(false);
            isModuleItemModel.realmSet$isTryAgainCalled(true);
            createMultiSelectionViewProgrammatically(viewHolder, false, position, itemView);
        });

        //Check answer btn with inner layout
        llCheckAnswersMultiSelection.setOnClickListener(v -> {

            //Here update ui (add check answer)

            for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
                if (isModuleItemOptionModel.realmGet$IsAnswer().equalsIgnoreCase("True")) {
                    isModuleItemOptionModel.realmSet$IsUserSelected("true");
                } else {
                    isModuleItemOptionModel.realmSet$IsUserSelected("false");
                }
            }

            isModuleItemModel.realmSet$isCheckAnswersCalled(true);
            createMultiSelectionViewProgrammatically(viewHolder, true, position, itemView);
        });

    }

    public final void removeHintMultiSelection(LinearLayout llMultiOptions, int checkboxIndex) {

        // A hint occupies the slot after its checkbox. Only a LinearLayout there is removed, so
        // the next option's checkbox is never taken.
        if (llMultiOptions.getChildCount() > (checkboxIndex + 1)) {
            View childAtIndex = llMultiOptions.getChildAt(checkboxIndex + 1);
            if (childAtIndex instanceof LinearLayout) {
                llMultiOptions.removeView(childAtIndex);
            }
        }
    }

    public final void checkIfIsNATypeOptionAndNotHaveBranches(ISModuleItemOptionModel isModuleItemOptionModel,
                                                         LinearLayout multipleOptionsLL,
                                                         boolean isChecked,
                                                         boolean shouldAdapterReset) {

        // AN OPTION WITH WEIGHT 0.01 IS THE N/A OPTION: TOGGLING IT ENABLES OR DISABLES ALL OTHER OPTIONS
        if (!isModuleItemOptionModel.realmGet$Weight().equalsIgnoreCase("0.01") || shouldAdapterReset) {
            return;
        }

        if (isChecked && isModuleItemOptionModel.realmGet$Weight().equalsIgnoreCase("0.01")) {
            enableDisableOtherCheckboxesAfterNASelection(multipleOptionsLL, isChecked, false);
        } else if (!isChecked && isModuleItemOptionModel.realmGet$Weight().equalsIgnoreCase("0.01")) {
            enableDisableOtherCheckboxesAfterNASelection(multipleOptionsLL, isChecked, false);
        }

    }

    /**
     * Returns only branch questions that are not yet in the main list, sorted by ID. It may be
     * empty.
     */
    public final RealmList<ISModuleItemModel> addBranchQuestions(int position, ISModuleItemModel isModuleItemModel) {

        RealmList<ISModuleItemModel> branchQuestions = new RealmList<>();
        RealmList<ISModuleItemModel> itemModelsCopyBranchIsNotSelected = new RealmList<>();

        for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
            if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                revealBranchQuestions(isModuleItemOptionModel, branchQuestions);
            }
        }

        if (!branchQuestions.isEmpty()) {

            // keep only the branch questions not yet in the main list
            for (ISModuleItemModel itemModel : branchQuestions) {

                // Branches already in the main list are left out, so checking a second option that
                // reveals the same question does not add it twice.
                if (!checkIfQuestionAlreadyInTheMainList
                        (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels(), itemModel, position)) {
                    // not exists, add it
                    itemModelsCopyBranchIsNotSelected.add(itemModel);
                }
            }

            Collections.sort(itemModelsCopyBranchIsNotSelected, new Comparator<ISModuleItemModel>() {
                @Override
                public int compare(ISModuleItemModel r1, ISModuleItemModel r2) {
                    // IDs are compared as numbers, so "7" and "12" give 7 - 12 = -5 and 7 sorts
                    // first, where a string compare would put "12" first. An ID that is not an
                    // integer throws NumberFormatException and stops the sort.
                    return Integer.parseInt(r1.realmGet$ModuleItemID()) - Integer.parseInt(r2.realmGet$ModuleItemID());
                }
            });


            // The flag is raised only when there is something new to insert. The checkbox listener
            // reads it, inserts the list, rebuilds the adapter and clears it.
            if (!itemModelsCopyBranchIsNotSelected.isEmpty()) shouldAdapterResetForBranch = true;
        }

        return itemModelsCopyBranchIsNotSelected;
    }

    public final void addItemModelAndSortArrayList(RealmList<ISModuleItemModel> isModuleItemModels, int position) {

        // Inserts after the question itself. When position is at or past the end, the items are
        // added at position instead.
        if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() > position) {
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().addAll(position + 1, isModuleItemModels);
        } else {
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().addAll(position, isModuleItemModels);
        }

        sortAllChildQuestions(position);
    }

    /**
     * Gathers the run of items after the parent whose BranchLevel is greater than the parent's. It
     * stops at the first level at or below the parent's, then moves that run up to sit directly
     * after the parent. Items whose level is "null" or empty are neither collected nor a stop, so
     * they drop behind the children. Example: parent at 3 with level 1, then levels "", 2, 0 at 4,
     * 5, 6 gives the order 3, 5, 4, 6. The parent's level must parse as an integer.
     */
    public final void sortAllChildQuestions(int position) {

        ArrayList<ISModuleItemModel> isModuleItemModelsTempArray = new ArrayList<>();
        ArrayList<ISModuleItemModel> isModuleItemModelsToBeRemovedArray = new ArrayList<>();
        ISModuleItemModel isModuleItemModelParent = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        int i;
        for (i = position + 1; i < isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size(); i++) {
            ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(i);
            if (!isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("null") &&
                    !isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("")) {
                if (Integer.parseInt(isModuleItemModel.realmGet$BranchLevel()) <= Integer.parseInt(isModuleItemModelParent.realmGet$BranchLevel())) {
                    break;
                } else {
                    isModuleItemModelsTempArray.add(isModuleItemModel);

                    isModuleItemModelsToBeRemovedArray.add(isModuleItemModel);
                }
            }
        }

        // Every removed item lies after position, so removing them does not shift the parent's
        // index and position + 1 is still right after it.
        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().removeAll(isModuleItemModelsToBeRemovedArray);

        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().addAll(position + 1,
                isModuleItemModelsTempArray);

        isModuleItemModelsTempArray.clear();
        isModuleItemModelsToBeRemovedArray.clear();
    }

    /**
     * Skips items marked branchIsNotSelected. Each revealed item is marked viewed and followed by
     * its own not-selected branches.
     */
    public final void revealBranchQuestions(final ISModuleItemOptionModel moduleItemOptionModel,
                                       final RealmList<ISModuleItemModel> branchQuestions) {

        for (final ISModuleItemModel itemModel : moduleItemOptionModel.realmGet$isModuleItemModelsForOptions()) {
            if (!itemModel.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                itemModel.realmSet$isViewedForBranchReveal(true);
                branchQuestions.add(itemModel);
                addNotSelectedQuestionsIfAny(itemModel, branchQuestions);
            }
        }
    }

    public final void addNotSelectedQuestionsIfAny(ISModuleItemModel isModuleItemModel,
                                              final RealmList<ISModuleItemModel> branchQuestions) {

        // Not-selected branches are revealed only while their owning item has no selection yet.
        if (!isModuleItemModel.realmGet$isUserHasSelection()) {
            for (ISModuleItemModel isModuleItemModelNotSelected : isModuleItemModel.realmGet$isBranchesInsideItem()) {
                if (isModuleItemModelNotSelected.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                    isModuleItemModelNotSelected.realmSet$isViewedForBranchReveal(true);
                    branchQuestions.add(isModuleItemModelNotSelected);
                }
            }
        }
    }
}
