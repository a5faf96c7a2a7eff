package uk.org.ixdetec.hfi.IntegratedSystem;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.material.chip.Chip;

import io.realm.RealmList;
import java.util.Collections;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

// Adapter for the question list: score and chip display, answer reset, and the landscape
// full-screen interactive dialog.
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder>
        implements ISTraineeLoadCallback
{
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public ISModuleItemModel isModuleItemModel;
    /**
     * This is static, so the result-summary mode is shared by every adapter instance. It turns off
     * the reset, the mandatory star and the marker alpha reset.
     */
    public static boolean isResultSummary;
    public String stabName, manualAssessment;
    public boolean btnNextTriggered;
    public LinearLayout llCheckAnswersFullScreen, llTryAgainFullScreen;
    public LinearLayout llScrollViewInteractive;

    // this is for manual assessment only
    public final void setProgressOfManualAssessment(View v) {
        try {
            // Both values are parsed as floats and then truncated, so "72.5%" becomes 72. Any
            // parse or lookup failure is caught and logged, and the progress views are left as
            // they were.
            int passScore = (int) Float.parseFloat(isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$passScore());
            int score = (int) Float.parseFloat(isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$score().replace("%", "").trim());

            AdCircleProgress pro_list3 = v.findViewById(R.id.progress);
            TextView status = v.findViewById(R.id.status);

            // The comparison is strict, so a score equal to the pass score counts as passed.
            if (score < passScore) {
                status.setText(context.getString(R.string.failed));
                pro_list3.setAdProgress(score);
                pro_list3.setText(score + "%");
                pro_list3.setTextColor(Color.rgb(239, 83, 80));
                status.setTextColor(Color.rgb(239, 83, 80));

                // With a zero score the ring has no red arc, so the unfinished part is tinted
                // light red instead of grey.
                if (score == 0) {
                    pro_list3.setUnfinishedStrokeColor(Color.rgb(255, 205, 210));
                } else {
                    pro_list3.setUnfinishedStrokeColor(Color.rgb(237, 237, 234));
                }

                pro_list3.setFinishedStrokeColor(Color.rgb(239, 83, 80));

            } else {
                status.setText(context.getString(R.string.passed));
                pro_list3.setAdProgress(score);
                pro_list3.setText(score + "%");
                pro_list3.setUnfinishedStrokeColor(Color.rgb(237, 237, 234));
                pro_list3.setFinishedStrokeColor(Color.rgb(0, 196, 117));
                pro_list3.setTextColor(Color.rgb(0, 196, 117));
                status.setTextColor(Color.rgb(0, 196, 117));
            }


        } catch (Exception ex) {
            Log.e("progressAssessment: ", ex.toString());
        }
    }

    //to hide chip incorrect if question is non scoring
    public final boolean checkIfToShowCorrectInCorrectIcons(ISModuleItemModel moduleItemModel)
    {
        for (ISModuleItemOptionModel isModuleOptionModel : moduleItemModel.realmGet$OptionModels())
        {
            // Returns false at the first selected option whose correctResolutionText is "0.010".
            // An item with no options returns true.
            if (isModuleOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("true") && isModuleOptionModel.realmGet$correctResolutionText().equalsIgnoreCase("0.010"))
            {
                return false;
            }

        }
        return true;
    }

    public final boolean showCorrectIncorrectChipForRatingQuestion(ISModuleItemModel moduleItemModel)
    {

        // Returns false only for rating or rating-group items that have partial score "true". The
        // type is read from the isModuleItemModel field, and the partial-score flag from the
        // argument.
        if ((!isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeRating) && !isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeRatingGroup)) || !moduleItemModel.realmGet$IsPartialScore().equalsIgnoreCase("true"))
            return true;
        else
            return false;
    }


    public final void addChipsView(final ViewHolder holder, final ISModuleItemModel moduleItemModel)
    {

        holder.llChipsView.setVisibility(View.VISIBLE);
        setBackgroundForChipsView(holder.llChipsView, holder.dottedVerticalLineViewForChip);
        setBackgroundforAssessor(holder, holder.allQuestionsParentView, moduleItemModel);
        String riskLevelText = Ut.getStatusToShowOnScreen(moduleItemModel.realmGet$RiskLevel(), context);
        if (moduleItemModel.isRiskAssessmentType())
        {
            if (moduleItemModel.realmGet$RiskLevel().equalsIgnoreCase("High Risk"))
            {
                addChipToView(holder.llChipsView, riskLevelText, R.color.is_colorRed_EF5350);
            } else if (moduleItemModel.realmGet$RiskLevel().equalsIgnoreCase("Medium Risk"))
            {
                addChipToView(holder.llChipsView, riskLevelText, R.color.is_colorOrange_FF9800);
            } else if (moduleItemModel.realmGet$RiskLevel().equalsIgnoreCase("Low Risk"))
            {
                addChipToView(holder.llChipsView, riskLevelText, R.color.is_colorBlue_29B6F6);
            } else
            {
                addChipToView(holder.llChipsView, riskLevelText, R.color.is_colorGreen_00C475);
            }

        }

        if (moduleItemModel.realmGet$IsMandatory().equalsIgnoreCase("false"))
        {
            addChipToView(holder.llChipsView, context.getString(R.string.non_mandatory_text), R.color.is_colorBlue_29B6F6);

        }



        if (checkIfQuestionHasScoringOption(moduleItemModel))
        {
            if (checkIfIsAnswered(moduleItemModel) && checkIfToShowCorrectInCorrectIcons(moduleItemModel) && !moduleItemModel.isRiskAssessmentType())
            {
                // A weight of "null", "0.0", "0" or "" counts as no weight. In that case the "not
                // scored" chip appears only in the listed contexts, and otherwise no score chip is
                // added at all.
                if (moduleItemModel.realmGet$ItemWeight().equalsIgnoreCase("null") || moduleItemModel.realmGet$ItemWeight().equalsIgnoreCase("0.0") || moduleItemModel.realmGet$ItemWeight().equalsIgnoreCase("0") || moduleItemModel.realmGet$ItemWeight().equalsIgnoreCase(""))
                {
                    // stabName is dereferenced here, so it must be set before chips are built.
                    if (((ISQuestionBaseActivity) context).isFromReportingDashboard() || ((ISQuestionBaseActivity) context).isFromeLearning() || !stabName.isEmpty() || isProgrammeModel.realmGet$tabName().equalsIgnoreCase("e-Checklist Reports") || isProgrammeModel.realmGet$tabName().equalsIgnoreCase("RiskAssessmentDetails"))
                        addChipToView(holder.llChipsView, context.getString(R.string.not_scored_text), R.color.is_colorBlueGrey_78909C);
                } else
                {

                    addChipToView(holder.llChipsView, getScoredText(moduleItemModel, isProgrammeModel), R.color.is_colorBlueGrey_78909C);
                }
            }
            // This and the "unanswered" chip below never both appear. A false result here needs a
            // selected option, and a selected option means the item counts as answered.
            if (!checkIfToShowCorrectInCorrectIcons(moduleItemModel))
            {
                addChipToView(holder.llChipsView, context.getString(R.string.not_applicable_text), R.color.is_colorGrey_5F5F5F);
            }
            if (!checkIfIsAnswered(moduleItemModel))
                addChipToView(holder.llChipsView, context.getString(R.string.unanswered_text), R.color.is_colorGrey_5F5F5F);

        }

    }


    public final String getScoredText(ISModuleItemModel moduleItemModel, ISProgrammeModel isProgrammeModel)
    {

        ISResultModule isResultModule = isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule();

        // && binds tighter than ||. The chip needs displayScoreChip "true" and then either a "Test
        // Assessment" score type, or all three of: the AssessmentToDo tab, an NVQ assessor, and a
        // score type equal to manualAssessment.
        if (isResultModule.realmGet$displayScoreChip().equalsIgnoreCase("true") && (isResultModule.realmGet$scoreType().equalsIgnoreCase("Test Assessment") || isProgrammeModel.realmGet$tabName().equalsIgnoreCase("AssessmentToDo") && ((ISQuestionBaseActivity) context).checkIfNVQAssessor() && isResultModule.realmGet$scoreType().equalsIgnoreCase(manualAssessment)))
        {
            // The numeric label needs every one of these: a scoring item, a non-empty score, an
            // empty stabName, a tab other than "e-Checklists Reports", an eLearning context and a
            // super user type of at least 4. Any other case falls through to the plain "scored"
            // text. Example: score "3.0" and weight "5.0" give "Score 3/5".
            if (moduleItemModel.realmGet$isScoringType() && !moduleItemModel.realmGet$ItemScore().equalsIgnoreCase("") && !moduleItemModel.realmGet$ItemScore().equalsIgnoreCase("null") && stabName.isEmpty() && !(isProgrammeModel.realmGet$tabName().equalsIgnoreCase("e-Checklists Reports")))
                if (((ISQuestionBaseActivity) this.context).isFromeLearning && Integer.parseInt(((ISQuestionBaseActivity) this.context).getSuperUserType(((ISQuestionBaseActivity) this.context).getUserType())) >= 4)
                    return context.getString(R.string.score) + " " + moduleItemModel.realmGet$ItemScore().replace(".0", "") + "/" + moduleItemModel.realmGet$ItemWeight().replace(".0", "");
        }
        return context.getString(R.string.scored);
    }


    public final void setBackgroundForChipsView(LinearLayout llChipsView, View dottedVerticalLineView)
    {
        // BranchLevel must be integer text, "null" or empty. Any other text throws
        // NumberFormatException, which nothing here catches. It is read from the isModuleItemModel
        // field.
        if (!isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("null") && !isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase(""))
        {
            int branchLevel = Integer.parseInt(isModuleItemModel.realmGet$BranchLevel());

            // Rows are recycled, so level 0 has to reset to white. A colour from an earlier branch
            // question would otherwise stay. Negative levels leave the background unchanged.
            if (branchLevel == 0)
            {

                llChipsView.setBackgroundColor(context.getResources().getColor(R.color.white)); // to set the white bg, in case it's got color because of other question
            }
            if (branchLevel == 1)
            {
                llChipsView.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));

            } else if (branchLevel > 1)
            {
                // The dotted line is only ever made visible here, never hidden.
                dottedVerticalLineView.setVisibility(View.VISIBLE);
                llChipsView.setBackgroundColor(context.getResources().getColor(R.color.is_colorGrey_F5F4F3));

            }
        }
    }

    public final boolean checkIfIsAnswered(ISModuleItemModel isModuleItemModel)
    {
        for (ISModuleItemOptionModel isModuleOptionModel : isModuleItemModel.realmGet$OptionModels())
        {
            if (isModuleOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("true"))
            {
                return true;
            }
        }
        return false;
    }

    public final void addChipToView(LinearLayout llChipsView, String text, int colorResource)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, (int) Ut.getPixelFromDp(context, 5), 0);

        Chip chip = new Chip(context);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 11);
        chip.setLayoutParams(params);
        chip.setText(text);
        chip.setChipCornerRadius(10);
        // Without this, a Material chip is padded out to the minimum touch-target height, which
        // would make the small chips tall.
        chip.setEnsureMinTouchTargetSize(false);
        chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        chip.setChipEndPadding(0);
        chip.setMinimumHeight(0);
        chip.setMinimumWidth(0);
        // Chips are capped at 100dp wide, and the right margin gives 5dp of space between them.
        chip.setMaxWidth((int) Ut.getPixelFromDp(context, 100));

        chip.setChipStartPadding(0);
        chip.setTextColor(context.getResources().getColor(R.color.white));
        chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorResource)));
        llChipsView.addView(chip);
    }


    public final Spanned addStarForMandatoryQuestions(ISModuleItemModel isModuleItemModel, String strQuestionText)
    {
        String html = strQuestionText;

        if (!isResultSummary)
            if (isModuleItemModel.realmGet$IsMandatory().equalsIgnoreCase("true"))
            {
                // The star is appended only outside the result summary.
                html = strQuestionText + "<font color=red>*";
            }

        return Html.fromHtml(html);

    }

    public final void resetSelectionNonMandatory(ViewHolder holder, final ISModuleItemModel isModuleItemModel, final int position)
    {
        if (!isResultSummary)
            holder.llReset.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Date/time entries keep their value in the first option, which has to exist.
                    // Clearing it is done before the selection reset.
                    if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDateTimeEntry))
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue("");

                    // Order: clear selections and remove their branches, restore the unselected
                    // branch questions, then rebuild the adapter with the reset flag set.
                    resetSelectionIfAny(isModuleItemModel, position);
                    addNotSelectedBranchQuestions(position);
                    ((ISQuestionBaseActivity) context).isButtonResetCalled = true;
                    ((ISQuestionBaseActivity) context).setAdapter(btnNextTriggered, true);

                }
            });

    }

    public final void resetSelectionIfAny(ISModuleItemModel isModuleItemModel, int position)
    {
        for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels())
        {
            // Each option is deselected before its branches are removed.
            isModuleItemOptionModel.realmSet$IsUserSelected("false");
            removeBranchesIfAny(isModuleItemOptionModel, position);
        }
    }

    public final void enableResetButtonIfQuestionNonMandatory(final ISModuleItemModel isModuleItemModel, ViewHolder holder)
    {
        // These item types never get a reset control, and their reset visibility is left
        // untouched.
        if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive) || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelection) || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionItemPic) || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionResolutionPic) || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeScoringMediaQuiz))
            return;

        // The reset is shown outside the result summary, for any mandatory value other than
        // "true", when something is selected, and when the item has a scoring option or is a
        // date/time entry.
        if (!isResultSummary && !isModuleItemModel.realmGet$IsMandatory().equalsIgnoreCase("true")
                && checkIfUserHasSelection(isModuleItemModel) && (checkIfQuestionHasScoringOption(isModuleItemModel) || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDateTimeEntry)))
            holder.llReset.setVisibility(View.VISIBLE);
        else if (!btnNextTriggered)
            holder.llReset.setVisibility(View.GONE);


    }

    public final boolean checkIfUserHasSelection(ISModuleItemModel isModuleItemModel)
    {
        for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels())
        {
            if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("true"))
                return true;
        }

        return false;
    }

    /**
     * Markers from all areas are flattened into one list and sorted by their numeric order, in
     * ascending order.
     */
    public final RealmList sortMarkersAccordingToOrder(ISModuleItemModel isModuleItemModel)
    {

        RealmList<ISMarkerModelInteractive> isMarkerModelInteractives = new RealmList<>();

        for (ISAreaModelInteractive areaModelInteractive : isModuleItemModel.realmGet$isAreaModelInteractiveArrayList())
        {
            for (ISMarkerModelInteractive isMarkerModelInteractive : areaModelInteractive.realmGet$isMarkerModelInteractivesArrayList())
            {
                isMarkerModelInteractives.add(isMarkerModelInteractive);
            }
        }

        // If any order value isn't an integer, the exception is printed and the list is returned
        // without the sort being applied.
        try
        {
            Collections.sort(isMarkerModelInteractives, (a, b) ->
            {
                return Integer.parseInt(a.realmGet$order()) - Integer.parseInt(b.realmGet$order());
            });
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return isMarkerModelInteractives;

    }

    /**
     * Null or non-numeric input gives 0, the same as "0".
     */
    public final Integer checkIfItIsValidInteger(String strUserValueInteractive)
    {
        int value = 0;
        try
        {
            value = Integer.parseInt(strUserValueInteractive);
        } catch (Exception ignored)
        {
        }
        return value;
    }

    public final void setAlphaInteractive(View markerImage)
    {
        if (!isResultSummary)
            markerImage.setAlpha(1.0f);
    }

    public final void showAlertForLandscapeInteractive(final ViewHolder holder, final int position, final ISModuleItemModel isModuleItemModel)
    {
        final Dialog fullScreenInteractive = new Dialog(context, R.style.MyDialog);
        // Landscape is forced before the dialog is built. Cancelling (back or outside tap) and the
        // rotate button both end in removeFullScreenInteractive.
        fullScreenInteractive.setCancelable(true);
        ((ISQuestionBaseActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        LayoutInflater inflater = LayoutInflater.from(context);
        final View dialogView = inflater.inflate(R.layout.ful_screen_layout_interactive, null);

        final LinearLayout llRotateInteractive = (LinearLayout) dialogView.findViewById(R.id.llRotateInteractive);
        final LinearLayout llParentImageAndMarkers = (LinearLayout) dialogView.findViewById(R.id.llParentImageAndMarkers);
        // The field is replaced for each dialog, and the rotate listener reads it when clicked,
        // not when attached.
        llScrollViewInteractive = (LinearLayout) dialogView.findViewById(R.id.llScrollViewInteractive);
        final ScrollView scrollViewFulLScreenInteractive = dialogView.findViewById(R.id.scrollViewFulLScreenInteractive);
        fullScreenInteractive.setContentView(dialogView);

        final Window window = fullScreenInteractive.getWindow();
        window.setGravity(Gravity.CENTER);
        fullScreenInteractive.show();

        TextView tvQuestionText = (TextView) dialogView.findViewById(R.id.questionText);
        // Asterisks are stripped from the row's text before the star is re-added, so the star
        // isn't doubled in the dialog title.
        tvQuestionText.setText(addStarForMandatoryQuestions(isModuleItemModel, holder.tvItemText.getText().toString().replace("*", "")));

        // Order matters here. Markers go into the scroll column first, and the sizing step that
        // follows only resizes the column while it still has no children.
        addMarkersInScrollViewLandscape(llScrollViewInteractive, holder);
        setScrollViewSizeLandscape(holder, position);
        addImageInLandscape(holder, llParentImageAndMarkers, position);
        setCheckAnswersListenerForFullScreen(holder, position, dialogView);
        setTryAgainListenerForFullScreen(holder, position, dialogView);
        setRotateListenerForFullScreen(holder, position, llRotateInteractive, fullScreenInteractive, llParentImageAndMarkers, isModuleItemModel);

        // The full-screen buttons copy the portrait row's visibility and enabled state.
        hideCheckAnswersAndTryAgainButtonsIfNeeded(holder);

        //Disabling and Enabling check answers and Try again buttons for Fullscreen interactive, based portrait layout interactive
        enableDisableCheckAnswersAndTryAgain(holder);

        //scroll listener event for multi marker

        scrollListenerDropEvent(holder, position, scrollViewFulLScreenInteractive);

        //handle fullscreen cancel(escaping or clicking on outside) event
        fullScreenInteractive.setOnCancelListener(dialog -> removeFullScreenInteractive(fullScreenInteractive, holder, llParentImageAndMarkers, position, llScrollViewInteractive, isModuleItemModel));

    }

    public final void setScrollViewSizeLandscape(ViewHolder holder, int position)
    {
        if (llScrollViewInteractive != null && llScrollViewInteractive.getChildCount() <= 0)
        {
            int maxWidth = 0;
            View markerImage = null;
            ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
            for (ISAreaModelInteractive areaModelInteractive : isModuleItemModel.realmGet$isAreaModelInteractiveArrayList())
            {

                for (ISMarkerModelInteractive markerModelInteractive : areaModelInteractive.realmGet$isMarkerModelInteractivesArrayList())
                {
                    for (int j = 0; j < holder.flImageView.getChildCount(); j++)
                    {
                        markerImage = holder.flImageView.getChildAt(j);
                        if (markerImage.getTag() != null && markerImage.getTag().equals(markerModelInteractive.realmGet$markerID()) && !markerImage.getTag().equals("retry"))
                        {
                            markerImage = ((ImageView) holder.flImageView.getChildAt(j));
                            if (markerImage.getLayoutParams().width > maxWidth)
                                maxWidth = markerImage.getLayoutParams().width;
                        }
                    }

                }
            }
            // The column is as wide as the widest marker whose tag matches a marker ID, plus 20dp.
            // Tags equal to "retry" are skipped. Example: a widest marker of 120px at density 2
            // gives 120 + 40 = 160px.
            llScrollViewInteractive.getLayoutParams().width = maxWidth + (int) Ut.getPixelFromDp(context, 20);
        }

    }

    public final void enableDisableCheckAnswersAndTryAgain(ViewHolder holder)
    {
        if (holder.llCheckAnswers.isEnabled())
            enableInteractiveFullScreenButton(llCheckAnswersFullScreen);
        else
            disableInteractiveFullScreenButton(llCheckAnswersFullScreen);

        if (holder.llTryAgain.isEnabled())
            enableInteractiveFullScreenButton(llTryAgainFullScreen);
        else
            disableInteractiveFullScreenButton(llTryAgainFullScreen);
    }

    public final void hideCheckAnswersAndTryAgainButtonsIfNeeded(ViewHolder holder)
    {
        // This only hides the buttons and never makes them visible again.
        if (holder.llParentTryAgainCheckAnswers.getVisibility() == View.GONE)
        {
            if (llCheckAnswersFullScreen != null)
                llCheckAnswersFullScreen.setVisibility(View.GONE);
            if (llTryAgainFullScreen != null)
                llTryAgainFullScreen.setVisibility(View.GONE);
        }
    }

    public final void setRotateListenerForFullScreen(final ViewHolder holder, final int position, LinearLayout llRotateInteractive, final Dialog fullScreenInteractive,
                                                final LinearLayout llParentImageAndMarkers, final ISModuleItemModel isModuleItemModel)
    {
        // The button is labelled "Portrait" because tapping it leaves the landscape full-screen
        // view.
        setIconAndTextInteractiveFullScreen(context.getResources().getDrawable(R.drawable.ic_phone_rotate), "Portrait", llRotateInteractive);
        llRotateInteractive.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                removeFullScreenInteractive(fullScreenInteractive, holder, llParentImageAndMarkers, position, llScrollViewInteractive, isModuleItemModel);
            }
        });

    }

}
