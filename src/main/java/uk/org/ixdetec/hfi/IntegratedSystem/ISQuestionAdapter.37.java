package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

/**
 * Adapter for question rows. Besides binding, it marks unanswered mandatory questions and adds
 * correct, incorrect, viewed or scored chips under each question.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final Context context;
    public String stabName;
    public boolean isShowOffline;
    public boolean btnNextTriggered;
    public final ISProgrammeModel isProgrammeModel;
    public ISModuleItemModel isModuleItemModel;
    public static boolean isResultSummary;
    public ArrayList allViewHolders;

    /**
     * True as soon as any option is marked "True" (case-insensitive), and false when there are no
     * options. The colour is driven by the stored isUserHasSelection flag, not by this result, and
     * is left alone once try-again has been called.
     */
    public boolean allOptionsHaveResponse(ISModuleItemModel isModuleItemModel, ViewHolder holder) {
        boolean hasResponse = false;
        if (!isModuleItemModel.realmGet$OptionModels().isEmpty()) {
            for (ISModuleItemOptionModel op : isModuleItemModel.realmGet$OptionModels()) {
                if (op.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    hasResponse = true;
                    break;
                }
            }
        }
        if (!isModuleItemModel.realmGet$isTryAgainCalled()) {
            updateQuestionColor(holder, isModuleItemModel.realmGet$isUserHasSelection());
        }
        return hasResponse;
    }

    /**
     * Every option must be selected. Only an IsMandatory of exactly "false" skips the check, so
     * "null" or any other value counts as mandatory. With no options, neither the flag nor the
     * colour changes.
     */
    public final void updateItemModelForMultipleOptionsWithAllSelection(ISModuleItemModel isModuleItemModel, ViewHolder holder) {
        if (!isModuleItemModel.realmGet$OptionModels().isEmpty()) {
            if (!isModuleItemModel.realmGet$IsMandatory().equalsIgnoreCase("false")) {
                boolean userHasAllResponse = true;
                for (ISModuleItemOptionModel option : isModuleItemModel.realmGet$OptionModels()) {
                    if (option.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                        // Set again on each selected option, then overwritten by false below if a
                        // later option is unselected.
                        isModuleItemModel.realmSet$isUserHasSelection(true);
                    } else {
                        userHasAllResponse = false;
                        break;
                    }
                }
                if (!userHasAllResponse) {
                    isModuleItemModel.realmSet$isUserHasSelection(false);
                }
            } else {
                isModuleItemModel.realmSet$isUserHasSelection(true);
            }

            if (!isModuleItemModel.realmGet$isTryAgainCalled()) {
                updateQuestionColor(holder, isModuleItemModel.realmGet$isUserHasSelection());
            }
        }
    }

    /**
     * ItemSchemaTypeValue lists groups separated by commas, with resolution IDs inside a group
     * separated by semicolons. For example, "a;b,c" gives the groups [a, b] and [c]. Each group
     * needs at least one selected option. Unlike the multi-option check, only an IsMandatory of
     * "true" makes this mandatory.
     */
    public final void updateItemModelForGroupSelection(ISModuleItemModel isModuleItemModel, ViewHolder holder) {
        if (!isModuleItemModel.realmGet$OptionModels().isEmpty()) {
            boolean isFound = false;
            String userHasSelectionArray = isModuleItemModel.realmGet$ItemSchemaTypeValue();
            if (isModuleItemModel.realmGet$IsMandatory().equalsIgnoreCase("true")) {
                try {
                    if (userHasSelectionArray.equalsIgnoreCase("null") || userHasSelectionArray.equalsIgnoreCase("")) {
                        isFound = false;
                    } else {
                        String[] groupItem = userHasSelectionArray.split(",");
                        ArrayList<String> groupItemList = new ArrayList<>(Arrays.asList(groupItem));
                        for (String s : groupItemList) {
                            String[] grpItems = s.split(";");
                            ArrayList<String> grpItemList = new ArrayList<>(Arrays.asList(grpItems));
                            for (String i : grpItemList) {
                                for (ISModuleItemOptionModel option : isModuleItemModel.realmGet$OptionModels()) {
                                    // IDs match case-insensitively, and the first option with that
                                    // ID decides the result for that ID.
                                    if (i.equalsIgnoreCase(option.realmGet$ItemResolutionID())) {
                                        isFound = option.realmGet$IsUserSelected().equalsIgnoreCase("True");
                                        break;
                                    }
                                }
                                if (isFound) {
                                    break;
                                }
                            }
                            if (!isFound) {
                                // A group without any selected option: the question is incomplete
                                isModuleItemModel.realmSet$isUserHasSelection(false);
                                updateQuestionColor(holder, isModuleItemModel.realmGet$isUserHasSelection());
                                return;
                            }
                        }
                    }
                } catch (Exception s) {
                    BaseActivity.printLog(s.getMessage());
                }
                // Besides an exception, isFound is false here only when the value is "null" or
                // empty. A split of a non-empty string always yields at least one group.
                isModuleItemModel.realmSet$isUserHasSelection(isFound);
                if (!isModuleItemModel.realmGet$isTryAgainCalled()) {
                    updateQuestionColor(holder, isModuleItemModel.realmGet$isUserHasSelection());
                }
            } else {
                // A non-mandatory group is always complete, and its colour is refreshed even after
                // try-again.
                isModuleItemModel.realmSet$isUserHasSelection(true);
                updateQuestionColor(holder, isModuleItemModel.realmGet$isUserHasSelection());
            }
        }
    }

    /**
     * Nothing changes until btnNextTriggered is set. After that, a missing answer shows red text
     * with the info icon, and an answered one shows black text with the icon hidden.
     */
    public void updateQuestionColor(ViewHolder holder, boolean isUserHasSelection) {

        if (btnNextTriggered) {
            if (isUserHasSelection) {
                holder.tvItemText.setTextColor(context.getResources().getColor(R.color.black));
                holder.ivRDInfo.setVisibility(View.GONE);
            } else {
                holder.tvItemText.setTextColor(context.getResources().getColor(R.color.dashboard_red));
                holder.ivRDInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Linear search by layout position, returning null when no stored holder has that position.
     * The raw list is cast unchecked, so a non-ViewHolder element would throw ClassCastException.
     */
    public final ViewHolder getViewHolder(int position) {
        for (ViewHolder viewHolder : (ArrayList<ViewHolder>) allViewHolders) {
            if (viewHolder.getLayoutPosition() == position) {
                return viewHolder;
            }
        }
        return null;
    }

    /**
     * Saves only for the General tab in offline mode, and never while a result summary is shown.
     */
    public void insertProgramModelToRealm(boolean isDoubleBackPressed) {
        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            if (isShowOffline) {
                if (isDoubleBackPressed) {
                    // The items are copied into a temporary list before clearing. This keeps them
                    // even if both getters return the same list, which clearing first would empty.
                    RealmList<ISModuleItemModel> modelItemTemp = new RealmList<>();
                    modelItemTemp.addAll(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels());
                    isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().clear();
                    isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().addAll(modelItemTemp);
                    modelItemTemp.clear();
                }
                if (!isResultSummary) {
                    // The programme is stored as "In Progress" with the continue option shown,
                    // together with its recalculated selection flag.
                    isProgrammeModel.realmSet$isUserHasSelection(Ut.userHasSelection(isProgrammeModel));
                    isProgrammeModel.realmSet$programStatus("In Progress");
                    isProgrammeModel.realmSet$showContinueOption(true);
                    Ut.insertProgramModelToRealm(isProgrammeModel, context);
                }
            }
        }
    }

    /**
     * Decodes at full size with 4 bytes per pixel, so a 1000×1000 image takes about 4 MB. Returns
     * null if the file is missing or cannot be decoded.
     */
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            File f = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeStream(new FileInputStream(f), null, options);

        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return bitmap;
    }

    public final boolean checkIfQuestionHasScoringOption(ISModuleItemModel isModuleItemModel) {

        // Rating types match with a case-sensitive contains rather than an equality check, so any
        // type string containing that value counts. An entry question counts only when it is
        // weighted.
        return isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelection) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleGroupSelection) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelectionResolutionPic) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelectionItemPic) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelection) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionItemPic) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionResolutionPic) ||
                isModuleItemModel.realmGet$ISModuleItemType().contains(ISEnums.ISModuleItemTypeRating) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeOrderedList) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeRatingGroup) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTelematics) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDisplayScreen) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive) ||
                checkIfTextEntryScoring(isModuleItemModel) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeScoringMediaQuiz) ||
                isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeVRQuestion);

    }

    /**
     * Weighted means ItemWeight is not "null", "0", "0.0" or empty. A value such as "0.00" would
     * still count as weighted.
     */
    public final boolean checkIfTextEntryScoring(ISModuleItemModel isModuleItemModel) {
        return isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeEntry)
                && !isModuleItemModel.realmGet$ItemWeight().equalsIgnoreCase("null")
                && !isModuleItemModel.realmGet$ItemWeight().equalsIgnoreCase("0.0")
                && !isModuleItemModel.realmGet$ItemWeight().equalsIgnoreCase("0")
                && !isModuleItemModel.realmGet$ItemWeight().equalsIgnoreCase("");
    }


    /**
     * Scoring, non-AI, answered, non-risk-assessment questions get a correct or incorrect chip.
     * Other questions get a Scored/Not scored chip for ergonomics or a Viewed/Not viewed chip, but
     * document questions get one only when IsMandatory is not "false".
     */
    public final void setCorrectInCorrectInCorrectChips(ISModuleItemModel itemModel, ViewHolder holder) {
        PreferenceConnector.readBoolean(context, PreferenceConnector.showCorrectInCorrectMarkers, false);
        if (checkIfToShowCorrectInCorrectIcons(itemModel) && showCorrectIncorrectChipForRatingQuestion(itemModel)) {
            if (checkIfQuestionHasScoringOption(isModuleItemModel)
                    && (isModuleItemModel.realmGet$AIBotType().isEmpty() || isModuleItemModel.realmGet$AIBotType().equalsIgnoreCase("null"))) {
                if (!isModuleItemModel.isRiskAssessmentType() && checkIfIsAnswered(isModuleItemModel)) {
                    // The super user type must parse as an integer, otherwise parseInt throws
                    // NumberFormatException. Telematics, display screen and entry questions never
                    // get a correct or incorrect chip.
                    if ((Integer.parseInt(((ISQuestionBaseActivity) context).getSuperUserType(((ISQuestionBaseActivity) context).getUserType())) >= 4
                            || !stabName.isEmpty() || isProgrammeModel.realmGet$tabName().equals("AssessmentToDo")
                            || isProgrammeModel.realmGet$tabName().equalsIgnoreCase("e-Checklist Reports") || isModuleItemModel.realmGet$isShowAllOptions())
                            && (isModuleItemModel.realmGet$isCorrectAnswerMandatory().equalsIgnoreCase("true") ||
                            !stabName.isEmpty() || isProgrammeModel.realmGet$tabName().equals("AssessmentToDo")
                            || isProgrammeModel.realmGet$tabName().equalsIgnoreCase("e-Checklist Reports")) &&
                            !isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTelematics) &&
                            !isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDisplayScreen) &&
                            !isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeEntry)) {
                        if (checkIfIsCorrectAnswer(itemModel)) {
                            addChipToView(holder.llChipsView, getChipTextForCorrect(), R.color.is_colorGreen_00C475);
                        } else {
                            addChipToView(holder.llChipsView, getChipTextForInCorrect(), R.color.is_colorRed_EF5350);
                        }
                    }

                }
            } else {
                if (!isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTelematics)
                        && !isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDisplayScreen)
                        && (!isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDocument)
                        || !isModuleItemModel.realmGet$IsMandatory().equalsIgnoreCase("false"))) {
                    if (itemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeErgonomics)) {
                        if (checkIsErgonomicsScoring(itemModel)) {
                            addChipToView(holder.llChipsView, context.getString(R.string.scored),
                                    R.color.is_colorBlueGrey_78909C);
                        } else {
                            addChipToView(holder.llChipsView, context.getString(R.string.not_scored_text),
                                    R.color.is_colorBlueGrey_78909C);
                        }
                    } else if (isModuleItemModel.realmGet$AIBotType().isEmpty() || isModuleItemModel.realmGet$AIBotType().equalsIgnoreCase("null")) {
                        if (checkIfIsAnswered(isModuleItemModel)) {
                            addChipToView(holder.llChipsView, context.getString(R.string.viewed),
                                    R.color.is_colorGreen_00C475);
                        } else {
                            addChipToView(holder.llChipsView, context.getString(R.string.not_viewed),
                                    R.color.is_colorRed_EF5350);
                        }
                    }
                }
            }
        }

    }

    /**
     * The context must be an ISQuestionBaseActivity, or the cast throws. Reporting dashboard and
     * e-learning show "correct", and other screens show "confirmed".
     */
    public final String getChipTextForCorrect() {
        String subString;

        if (((ISQuestionBaseActivity) context).isFromReportingDashboard || ((ISQuestionBaseActivity) context).isFromeLearning) {
            subString = context.getString(R.string.correct_text);
        } else {
            subString = context.getString(R.string.confirmed_text);
        }
        return subString;
    }

    /**
     * Same source rule as the correct chip: "incorrect" for reporting dashboard and e-learning,
     * "flagged" elsewhere.
     */
    public final String getChipTextForInCorrect() {
        String subString;

        if (((ISQuestionBaseActivity) context).isFromReportingDashboard || ((ISQuestionBaseActivity) context).isFromeLearning) {
            subString = context.getString(R.string.incorrect_text);
        } else {
            subString = context.getString(R.string.flagged_text);
        }
        return subString;
    }

}
