package uk.org.ixdetec.hfi.IntegratedSystem;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.michael.easydialog.EasyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
     * This flag is static, so it applies to every adapter instance at once.
     */
    public static boolean isResultSummary;
    public boolean btnNextTriggered;

    public final ISProgrammeModel isProgrammeModel;
    public final Context context;
    public EasyDialog objEasyDialog;

    /**
     * Method to disable the button
     *
     * @param llTryAgainSingleSelectionGroup The button to be disabled
     */
    public static void setButtonDisabled(LinearLayout llTryAgainSingleSelectionGroup) {
        // Only the background changes; the layout stays clickable.
        llTryAgainSingleSelectionGroup.setBackgroundResource(R.drawable.layout_selectors_disabled);
    }

    /**
     * Method to enable the button
     *
     * @param llTryAgainSingleSelectionGroup The button to be enabled
     */
    public static void setButtonEnabled(LinearLayout llTryAgainSingleSelectionGroup) {
        llTryAgainSingleSelectionGroup.setBackgroundResource(R.drawable.is_border_user_question);
    }

    /**
     * Builds the views of a single group selection question.
     *
     * @param holder    The holder of the view.
     * @param position  The position in the list.
     * @param isExpand  Whether the selected options are highlighted.
     * @param itemView  The view to intialise.
     */
    public final void createSingleGroupSelectionQuestionProgrammatically(final ViewHolder holder, final int position, boolean isExpand, final View itemView) {

        ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((position));
        LinearLayout radioGroupLayout = itemView.findViewById(R.id.ll_radio_single_group_selection);
        LinearLayout llParentTryAgainCheckAnswersSingleSelectionGroup = itemView.findViewById(R.id.llParentTryAgainCheckAnswersSingleSelectionGroup);
        LinearLayout llTryAgainSingleSelectionGroup = itemView.findViewById(R.id.llTryAgainSingleSelectionGroup);
        LinearLayout llCheckAnswersSingleSelectionGroup = itemView.findViewById(R.id.llCheckAnswersSingleSelectionGroup);
        LinearLayout llSingleGroupParent = itemView.findViewById(R.id.llSingleGroupParent);


        radioGroupLayout.setVisibility(View.VISIBLE);
        // The method runs again on the same itemView after Check Answers, so the old groups must
        // be cleared or they would be added twice.
        radioGroupLayout.removeAllViews();
        setBackgroundAndMarginsForBranchesIfAny(holder, radioGroupLayout, holder.llDottedVerticalLineAllQuestions, itemModel);

        new QuestionImageBeforeAfterHelperClass(context, llSingleGroupParent, itemModel, holder.llItemTextParent, holder.llItemText).setImageBeforeAfter();

        /*
        Method to update the individual itemModels for the group selection
         */
        updateItemModelForGroupSelection(itemModel, holder);

        String singleGroups = itemModel.realmGet$ItemSchemaTypeValue();
        try {
            // ItemSchemaTypeValue holds groups separated by "," and, inside each group, option IDs
            // separated by ";". For example "1;2,3;4" builds group A with options 1 and 2 and
            // group B with options 3 and 4. When it is empty or the text "null", no groups are
            // built, but the two buttons below are still wired.
            if (!singleGroups.equalsIgnoreCase("null") && !singleGroups.equalsIgnoreCase("")) {

                List<String> groupList = Arrays.asList(singleGroups.split(","));
                ArrayList<String> listPeople = new ArrayList<String>(groupList);

                for (String singleGroup : listPeople) {
                    // indexOf returns the first match, so a repeated group text takes the letter
                    // and margin of its first occurrence.
                    int radioGroupPosition = listPeople.indexOf(singleGroup);

                    LayoutInflater inflaterRadioGroup = ((ISQuestionBaseActivity)context).getLayoutInflater();

                    @SuppressLint("InflateParams") View rootViewRadioGroup = inflaterRadioGroup.inflate(R.layout.layout_radio_group_for_single_group_selection, null);
                    ViewGroup.MarginLayoutParams marginParamsRadioGroup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Every group except the last gets 10dp of space below it.
                    if (listPeople.indexOf(singleGroup) != listPeople.size() - 1) {
                        marginParamsRadioGroup.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(context, 10));
                    }

                    LinearLayout singleRadioGroupLayout = rootViewRadioGroup.findViewById(R.id.ll_radio_group_child);
                    LinearLayout singleGroupParentLayout = rootViewRadioGroup.findViewById(R.id.singleGroupParentLayout);
                    singleRadioGroupLayout.setLayoutParams(marginParamsRadioGroup);

                    TextView tvSingleGroupSelection = rootViewRadioGroup.findViewById(R.id.tv_single_group_selection);
                    // Index 0 becomes 65, which is 'A', so the groups are labelled A, B, C in
                    // order. Past the 26th group the labels run on into the characters after 'Z'.
                    radioGroupPosition = radioGroupPosition + 65;
                    tvSingleGroupSelection.setText(Character.toString((char) (radioGroupPosition)));

                    LinearLayout llSingleGroup = rootViewRadioGroup.findViewById(R.id.llSingleGroup);
                    // The RadioGroup must stay the second child of llSingleGroup. Otherwise the
                    // cast throws and the catch below skips the rest of the build.
                    RadioGroup rgGroup = (RadioGroup) llSingleGroup.getChildAt(1);

                    List<String> singleOptionSelection = Arrays.asList(singleGroup.split(";"));
                    final ArrayList<String> listPeopleSelectionOption = new ArrayList<String>(singleOptionSelection);

                    for (String option : listPeopleSelectionOption) {

                        for (final ISModuleItemOptionModel optionModel : itemModel.realmGet$OptionModels()) {

                            // Option IDs match ignoring case. A token with no matching option adds
                            // no button.
                            if (option.equalsIgnoreCase(optionModel.realmGet$ItemResolutionID())) {
                                LinearLayout.LayoutParams radioButtonParamsSingleSelection = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                AppCompatRadioButton objRadioButton = new AppCompatRadioButton(context);
                                objRadioButton.setLayoutParams(radioButtonParamsSingleSelection);
                                objRadioButton.setText(optionModel.getTranslatedOptionText());
                                // Inside one RadioGroup, checking a button unchecks the others.
                                // Their listeners then fire with isChecked false and clear
                                // IsUserSelected, so only one option per group stays selected.
                                rgGroup.addView(objRadioButton);

                                // The stored state is restored here, before the listener is
                                // attached at the next step, so restoring does not write back to
                                // the model or clear the try-again flag.
                                if(optionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")){
                                    objRadioButton.setChecked(true);
                                    addHintToSingleGroupSelection(optionModel,singleGroupParentLayout);
                                }
                                else {
                                    objRadioButton.setChecked(false);
                                }

                                if (isExpand) {
                                    // Selection flags are stored as "True", "true", "false" or
                                    // "False", so every comparison must stay case-insensitive.
                                    if (optionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                                        objRadioButton.setBackground(context.getResources().getDrawable(R.drawable.rectangle_shape_green));
                                        objRadioButton.setTextColor(context.getResources().getColor(R.color.green));
                                    }
                                }

                                // The Try Again / Check Answers panel is only shown after Next was
                                // pressed and the module shows feedback per item.
                                if(btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                                    if(!checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((position)),false))
                                        llParentTryAgainCheckAnswersSingleSelectionGroup.setVisibility(View.VISIBLE);
                                }

                                // The first state set that matches wins, and a negated attribute
                                // means unchecked. Index 0 of the colours pairs with the unchecked
                                // state and index 1 with the checked state.
                                int[][] enabled = {{- android.R.attr.state_checked }, { android.R.attr.state_checked }};
                                int[] colors= {Color.rgb(207,207,207), Color.rgb(25, 118, 210)};
                                // Grey when unchecked, blue when checked
                                objRadioButton.setSupportButtonTintList(new ColorStateList(enabled, colors));

                                // In the result summary every question is read-only: buttons are
                                // not clickable and no listener is attached.
                                if (isResultSummary) {
                                    objRadioButton.setClickable(false);
                                }

                                /*
                                Click listener for RadioButton
                                 */
                                if (!isResultSummary) {
                                    objRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                        // Any change to the answer clears the try-again flag.
                                        itemModel.realmSet$isTryAgainCalled(false);
                                        if (isChecked) {
                                            optionModel.realmSet$IsUserSelected("True");
                                            addHintToSingleGroupSelection(optionModel,singleGroupParentLayout);
                                        } else {
                                            optionModel.realmSet$IsUserSelected("false");
                                        }
                                        if(btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                                            // A correct answer hides the panel again and a wrong
                                            // one shows it.
                                            if(checkForCorrectAnswer(itemModel,false))
                                                llParentTryAgainCheckAnswersSingleSelectionGroup.setVisibility(View.GONE);
                                            else {
                                                if(btnNextTriggered)
                                                    llParentTryAgainCheckAnswersSingleSelectionGroup.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        updateItemModelForGroupSelection(itemModel, holder);
                                        enableResetButtonIfQuestionNonMandatory(itemModel, holder);
                                    });
                                }
                                // Each token adds at most one button, for the first option whose
                                // ID matches.
                                break;
                            }
                        }
                    }
                    // ll_radio_group_child must be the root of its layout. addView throws for a
                    // view that already has a parent, and the catch below would then skip every
                    // later group and both button listeners.
                    radioGroupLayout.addView(singleRadioGroupLayout);
                }
            }

            /*
            Click Listener for Button Try Again
             */
            llTryAgainSingleSelectionGroup.setOnClickListener(v -> {
                holder.llReset.setVisibility(View.GONE);

                // Try Again clears every selection and resets both flags, then asks the activity
                // to rebuild the list.
                for (ISModuleItemOptionModel objISModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((holder.getLayoutPosition())).realmGet$OptionModels())
                {
                    objISModuleItemOptionModel.realmSet$IsUserSelected("false");
                }

                itemModel.realmSet$isCheckAnswersCalled(false);
                itemModel.realmSet$isTryAgainCalled(true);

                ((ISQuestionBaseActivity) context).setAdapter(true, false);
            });

            /*
            Click Listener for Button Check Answers
             */
            llCheckAnswersSingleSelectionGroup.setOnClickListener(v -> {
                holder.llReset.setVisibility(View.GONE);
                // Check Answers selects exactly the options marked as answers. It then rebuilds
                // with isExpand true, which shows them in green.
                for (ISModuleItemOptionModel objISModuleItemOptionModel : itemModel.realmGet$OptionModels())
                {
                    if(objISModuleItemOptionModel.realmGet$IsAnswer().equalsIgnoreCase("True"))
                        objISModuleItemOptionModel.realmSet$IsUserSelected("true");
                    else
                        objISModuleItemOptionModel.realmSet$IsUserSelected("false");
                }

                itemModel.realmSet$isCheckAnswersCalled(true);

                createSingleGroupSelectionQuestionProgrammatically(holder, position, true, itemView);
            });

        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }

    }

    /**
     * Add hint after the question.
     *
     * @param objISModuleItemOptionModel    The question model.
     * @param singleGroupParentLayout   The view to apend.
     */
    public final void addHintToSingleGroupSelection(ISModuleItemOptionModel objISModuleItemOptionModel, LinearLayout singleGroupParentLayout) {

        // Hints are not shown in the result summary.
        if(!isResultSummary) {

            @SuppressLint("InflateParams") View questionHintLayout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.question_hint_layout, null);

            LinearLayout llHintParentView = questionHintLayout.findViewById(R.id.llHintParentView);
            llHintParentView.setPadding((int) Ut.getPixelFromDp(context, 1), 0, (int) Ut.getPixelFromDp(context, 1), (int) Ut.getPixelFromDp(context, 1));
            llHintParentView.setBackground(null);

            TextView tvHint = questionHintLayout.findViewById(R.id.tvHint);
            tvHint.setText(objISModuleItemOptionModel.realmGet$hint());

            /*
            Removing the existing hint view if it is already inflated
            */
            View rootInflateView = singleGroupParentLayout.findViewById(uk.org.ixdetec.hfi.R.id.llHintParentView);
            if (rootInflateView != null)
                singleGroupParentLayout.removeView(rootInflateView);

            // Only show the hint when there is one.
           if (!objISModuleItemOptionModel.realmGet$hint().isEmpty())
                singleGroupParentLayout.addView(llHintParentView);


        }
    }

    /**
     * Builds the views of a numeric ordering question.
     *
     * @param holder    The holder of the view.
     * @param position  The position in the list.
     * @param isExpand  Whether the selected options are highlighted.
     * @param itemView  The view to initialize.
     */
    public final void createNumericOrderQuestionProgrammatically(final ViewHolder holder, final int position, boolean isExpand, final View itemView) {

        LinearLayout ll_numeric_question_main = itemView.findViewById(R.id.ll_numeric_question_main);
        LinearLayout ll_numeric_question = itemView.findViewById(R.id.ll_numeric_question);
        LinearLayout llParentTryAgainCheckAnswersNumericOrdering = itemView.findViewById(R.id.llParentTryAgainCheckAnswersNumericOrdering);
        LinearLayout llCheckAnswersNumericOrdering = itemView.findViewById(R.id.llCheckAnswersNumericOrdering);
        LinearLayout llTryAgainNumericOrdering = itemView.findViewById(R.id.llTryAgainNumericOrdering);
        LinearLayout llParentNumericList = itemView.findViewById(R.id.llParentNumericList);
        final ArrayList<Integer> listValue = new ArrayList<>();

        LayoutInflater numericItemPicInflate = ((ISQuestionBaseActivity)context).getLayoutInflater();
        // Only one picture view is inflated. The break at the end of the loop makes sure only the
        // first picture attribute with ItemResolutionID "0" or "null" is added.
        @SuppressLint("InflateParams") View rootViewNumericItemPic = numericItemPicInflate.inflate(R.layout.numeric_question_item_pic_view, null);
        RelativeLayout rl_numeric_item_pic = rootViewNumericItemPic.findViewById(R.id.rl_numeric_item_pic);

        for (ISItemSchemaAttributes objItemSchemaAttributeModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((position)).realmGet$isItemSchemaAttributes()) {
            if (objItemSchemaAttributeModel.realmGet$Type().equalsIgnoreCase("Picture")) {
                if(objItemSchemaAttributeModel.realmGet$ItemResolutionID().equalsIgnoreCase("0") || objItemSchemaAttributeModel.realmGet$ItemResolutionID().equalsIgnoreCase("null")){
                    String imageURL = objItemSchemaAttributeModel.realmGet$Value();
                    // rl_numeric_item_pic must be the root of its layout, or addView throws
                    // because the view already has a parent.
                    llParentNumericList.addView(rl_numeric_item_pic);

                    // With "Before" the picture stays above the list. Any other trigger time moves
                    // the list to index 1 of the main layout and borders the picture at the
                    // bottom.
                    if(objItemSchemaAttributeModel.realmGet$TriggerTime().equalsIgnoreCase("Before")){
                        rl_numeric_item_pic.setBackground(context.getResources().getDrawable(R.drawable.is_border_top_left_right));
                    }else {
                        ll_numeric_question_main.removeView(llParentNumericList);
                        ll_numeric_question_main.addView(llParentNumericList, 1);
                        rl_numeric_item_pic.setBackground(context.getResources().getDrawable(R.drawable.is_border_left_right_bottom));
                    }

                    rl_numeric_item_pic.setPadding((int) Ut.getPixelFromDp(context, 10), (int) Ut.getPixelFromDp(context, 10), (int) Ut.getPixelFromDp(context, 10), (int) Ut.getPixelFromDp(context, 10));
                    showImageInNumericOrder(rootViewNumericItemPic,imageURL);
                    break;
                }
            }
        }

        ll_numeric_question_main.setVisibility(View.VISIBLE);
        setBackgroundAndMarginsForBranchesIfAny(holder, ll_numeric_question_main, holder.llDottedVerticalLineAllQuestions, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((position)));

        ll_numeric_question.removeAllViews();
        // The row count doubles as the candidate order number. Row n offers the number n unless a
        // selected option already holds it. For example, with three options and one selected with
        // UserValue "2", listValue becomes [1, 3].
        int numberOfOptions = 0;

        for (final ISModuleItemOptionModel objISModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((holder.getLayoutPosition())).realmGet$OptionModels()) {

            LayoutInflater numericOrderInflater = ((ISQuestionBaseActivity)context).getLayoutInflater();
            @SuppressLint("InflateParams") View rootViewNumericOrder = numericOrderInflater.inflate(R.layout.numeric_question_single_row, null);
            LinearLayout ll_single_item = rootViewNumericOrder.findViewById(R.id.ll_single_item);
            LinearLayout llNumericOption = rootViewNumericOrder.findViewById(R.id.llNumericOption);
            TextView tv_numeric_order = rootViewNumericOrder.findViewById(R.id.tv_numeric_order);
            TextView tv_numeric_order_text = rootViewNumericOrder.findViewById(R.id.tv_numeric_order_text);
            tv_numeric_order_text.setText(objISModuleItemOptionModel.getTranslatedOptionText());

            ll_numeric_question.addView(rootViewNumericOrder);

            numberOfOptions++;
            if (objISModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                tv_numeric_order.setText(objISModuleItemOptionModel.realmGet$UserValue());
            }

            if (isExpand) {
                if (objISModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    llNumericOption.setBackground(context.getResources().getDrawable(R.drawable.is_border_specific_sides_green));
                    tv_numeric_order.setTextColor(context.getResources().getColor(R.color.green));
                }
            }

            // Only numbers not yet taken by a selected option stay available
            boolean isValueTaken = false;
            for (ISModuleItemOptionModel optionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((holder.getLayoutPosition())).realmGet$OptionModels()) {
                if (optionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {

                    // Every selected option must hold a whole number in UserValue, or parseInt
                    // throws here with no catch.
                    if (numberOfOptions == Integer.parseInt(optionModel.realmGet$UserValue())) {
                        isValueTaken = true;
                        break;
                    }
                }
            }

            if (!isValueTaken) {
                listValue.add(numberOfOptions);
            }

            if(btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                if(!checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((holder.getLayoutPosition())),false))
                    llParentTryAgainCheckAnswersNumericOrdering.setVisibility(View.VISIBLE);
                else
                    llParentTryAgainCheckAnswersNumericOrdering.setVisibility(View.VISIBLE);
            }

            if (!isResultSummary) {
                ll_single_item.setOnClickListener(view -> {
                    // Tapping a selected row frees its number and clears the shown value. Sorting
                    // keeps the free numbers ascending, and any open dialog is closed.
                    if (objISModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                        objISModuleItemOptionModel.realmSet$IsUserSelected("False");
                        listValue.add((Integer.parseInt(objISModuleItemOptionModel.realmGet$UserValue())));
                        tv_numeric_order.setText("");
                        Collections.sort(listValue);

                        if (objEasyDialog != null) {
                            objEasyDialog.dismiss();
                        }
                    } else {
                        showEasyDialog(tv_numeric_order, objISModuleItemOptionModel, listValue, position, ll_single_item, holder, itemView);
                    }

                    updateItemModelForMultipleOptionsWithAllSelection(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((position)), holder);
                });
            }
        }

            /*
            Click Listener for Button Try Again
             */
        llTryAgainNumericOrdering.setOnClickListener(v -> {
            holder.llReset.setVisibility(View.GONE);

            // Try Again clears every option's selection and number, then rebuilds without
            // highlighting.
            for (ISModuleItemOptionModel objISModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((holder.getLayoutPosition())).realmGet$OptionModels()) {
                objISModuleItemOptionModel.realmSet$IsUserSelected("false");
                objISModuleItemOptionModel.realmSet$UserValue("");
            }

            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isCheckAnswersCalled(false);
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isTryAgainCalled(true);

            createNumericOrderQuestionProgrammatically(holder, position, false, itemView);
        });

         /*
            Click Listener for Button Check Answers
             */
        llCheckAnswersNumericOrdering.setOnClickListener(v -> {
            holder.llReset.setVisibility(View.GONE);

            for (ISModuleItemOptionModel objISModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((holder.getLayoutPosition())).realmGet$OptionModels()) {
                objISModuleItemOptionModel.realmSet$IsUserSelected("true");
                // Check Answers marks every option selected and takes its number from
                // OptionDescription, so OptionDescription must parse as a whole number for the
                // rebuild below.
                objISModuleItemOptionModel.realmSet$UserValue(objISModuleItemOptionModel.realmGet$OptionDescription());

            }
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isCheckAnswersCalled(true);
            createNumericOrderQuestionProgrammatically(holder, position, true, itemView);
        });

        updateItemModelForMultipleOptionsWithAllSelection(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get((position)), holder);
    }

    /**
     * Loads the picture into the numeric ordering view and shows it in a dialog when tapped.
     *
     * @param rootViewNumericItemPic The view holding the picture.
     * @param rawURL the url of the image to be shown.
     *
     */
    public final void showImageInNumericOrder(View rootViewNumericItemPic,String rawURL) {

        ProgressBar progress_bar_numeric_item_pic = rootViewNumericItemPic.findViewById(R.id.progress_bar_numeric_item_pic);
        ImageView iv_numeric_item_pic = rootViewNumericItemPic.findViewById(R.id.iv_numeric_item_pic);
        RelativeLayout rl_numeric_item_pic = rootViewNumericItemPic.findViewById(R.id.rl_numeric_item_pic);

        String imageURL = rawURL;
        loadImageInGlide(imageURL, progress_bar_numeric_item_pic, iv_numeric_item_pic);

        // A tap passes the same URL to the full-size viewer.
        rl_numeric_item_pic.setOnClickListener(view -> showImageInAlertFromRemoteURL(imageURL));
    }

    /**
     * Load image using Glide.
     *
     * @param imageURL                      The image URL.
     * @param progressBarNumericItemPic     The progress bar to show while the image loads.
     * @param ivNumericItemPic              The image to show the image in.
     *
     */
    public final void loadImageInGlide(final String imageURL, final ProgressBar progressBarNumericItemPic, final ImageView ivNumericItemPic) {
        Glide.with(context).load(imageURL).fitCenter().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                boolean returnValue = false;
                // Retry on a socket timeout while the device is online
                if (e != null && Ut.isDeviceConnectedToInternet(context) && e.toString().contains("SocketTimeoutException")) {
                    loadImageInGlide(imageURL, progressBarNumericItemPic, ivNumericItemPic);
                } else {
                    progressBarNumericItemPic.setVisibility(View.GONE);
                }
                // Returning false leaves Glide's default handling of the failure and of the loaded
                // image in place.
                return returnValue;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                progressBarNumericItemPic.setVisibility(View.GONE);
                return false;
            }
        }).into(ivNumericItemPic);

    }
}
