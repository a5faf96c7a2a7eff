package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.michael.easydialog.EasyDialog;

import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Adapter for the questions of the current module; each item's view is built in code from its
 * ISModuleItemModel, and this class also receives trainee load results through
 * ISTraineeLoadCallback.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback{

    public int pageIndex;

    public RealmList<ISOrganizationAttributes> isOrganizationAttributesList;

    public ViewHolder holderForLocation;
    /**
     * Index of the item the latest location or organisation picker was opened for, kept so later
     * results can be applied to the right item.
     */
    public int positionForScanTRID;
    public boolean btnNextTriggered;


    /**
     * One timestamp shared by every question, so a tap on any item within 1000 ms of a tap on
     * another item is ignored too.
     */
    public long mLastClickTime = 0;
    /**
     * Static, so every adapter instance sees the same value; when true, questions are drawn
     * read-only and no click listeners are attached.
     */
    public static boolean isResultSummary;


    public boolean isShowOffline = false;

    public EasyDialog objEasyDialog;


    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public final ISProgrammeViewModel isProgrammeViewModel;


    /**
     * Pops up a list of numbers for a numeric ordering option. The chosen number is removed from
     * the shared data list, so later popups for other options only offer the numbers still unused.
     */
    public final void showEasyDialog(final TextView tvScanView, final ISModuleItemOptionModel optionModel, final ArrayList data, final int checkedPosition,
                               LinearLayout llQuestionMainView, final ViewHolder holder, View view) {

        final LinearLayout llTryAgain = (LinearLayout) view.findViewById(R.id.llParentTryAgainCheckAnswersNumericOrdering);

        final NumericDialogAdapter objNumericDialog;

        LayoutInflater layoutInflater = ((ISQuestionBaseActivity) context).getLayoutInflater();
        View llMainDialog = layoutInflater.inflate(R.layout.numeric_order_easy_dialog_layout, null);
        final RecyclerView rv = (RecyclerView) llMainDialog.findViewById(R.id.rvNumbers);
        LinearLayout llNumericDialogParent = llMainDialog.findViewById(R.id.numeric_parent_dialog);


        //making the height of easy dialog dynamic
        int height = (int) Ut.getPixelFromDp(context,50);
        // Getting screen height
        Display display = ((ISQuestionBaseActivity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenHeight = size.y;

        // Each row is assumed to be 50dp high. If all rows together would take more than half the
        // screen, the list is capped at 40% of the screen height (screenHeight / 2.5). For
        // example, on a 1920 px screen at 3x density a row is 150 px, so 7 rows (1050 px) exceed
        // 960 and the list is capped at 768 px.
        if ((height*data.size())>(screenHeight/2)) {
            llNumericDialogParent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (screenHeight/2.5)));
        }
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        objNumericDialog = new NumericDialogAdapter(context, data);
        rv.setAdapter(objNumericDialog);
        rv.setPadding(10, 0, 10, 0);

        objNumericDialog.setClickListener(new NumericDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                optionModel.realmSet$IsUserSelected("True");
                // The value must be read before data.remove(position) below, because removal
                // shifts every later element down by one.
                optionModel.realmSet$UserValue( (data.get(position)).toString());
                tvScanView.setText(data.get(position) + "");
                data.remove(position);
                // objEasyDialog always holds the most recently shown popup, which is assigned in
                // setGravityAndShowEasyDialog.
                objEasyDialog.dismiss();
                // The "try again" hint is only updated after Next has been pressed and only when
                // per-item feedback is switched on for the module.
                if (ISQuestionAdapter.this.btnNextTriggered && isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
                    if (!checkForCorrectAnswer(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(checkedPosition), false)) {
                        llTryAgain.setVisibility(View.VISIBLE);
                    } else llTryAgain.setVisibility(View.GONE);
                }
                updateItemModelForMultipleOptionsWithAllSelection(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(checkedPosition), holder);
                enableResetButtonIfQuestionNonMandatory(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(checkedPosition), holder);
            }
        });
        // Called last, so the click listener is already attached when the popup appears.
        setGravityAndShowEasyDialog(tvScanView, llQuestionMainView, display, llNumericDialogParent);
    }


    /**
     * Builds one emoji view per rating option. A tap rebuilds the whole row, so this method is
     * called again with the same arguments.
     */
    public final void createRatingQuestionProgrammatically(ViewHolder holder, int checkedPosition, View view) {
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(checkedPosition);

        View llRatingMainView = view.findViewById(R.id.ll_rating_main);
        LinearLayout llRatingParent = (LinearLayout) view.findViewById(R.id.ll_rating_parent_view);
        LinearLayout llRatingHolder = (LinearLayout) view.findViewById(R.id.ll_rating);
        llRatingParent.setVisibility(View.VISIBLE);
        // Needed because a tap rebuilds the row; without clearing, every tap would append another
        // full set of emoji views.
        llRatingHolder.removeAllViews();
        //setting background and margin for branches if any in question title
        setBackgroundAndMarginsForBranchesIfAny(holder, llRatingParent, holder.llDottedVerticalLineAllQuestions, isModuleItemModel);
        llRatingMainView.setBackground(context.getResources().getDrawable(R.drawable.is_ll_border_user_question));
        // First pass: when nothing is chosen yet, every emoji stays at full opacity. Once one is
        // chosen, the others are dimmed.
        boolean isAnySelected = false;
        for (final ISModuleItemOptionModel objOption : isModuleItemModel.realmGet$OptionModels()) {
            if (objOption.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                isAnySelected = true;
            }
        }
        updateItemModelForMultipleOptions(isModuleItemModel, holder);
        for (final ISModuleItemOptionModel objOption : isModuleItemModel.realmGet$OptionModels()) {
            View oneOptionView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_rating_single_item, null);
            View llRatingOptionHolder = (LinearLayout) oneOptionView.findViewById(R.id.ll_rating_single_item);
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            parms.weight = 1;
            llRatingOptionHolder.setLayoutParams(parms);

            ImageView ivRateImageView = (ImageView) oneOptionView.findViewById(R.id.iv_rating_emoji);
            // Views are freshly inflated on each rebuild, so any option not dimmed here shows at
            // the layout's default opacity.
            if (objOption.realmGet$IsUserSelected().equalsIgnoreCase("True") && isAnySelected) {
                ivRateImageView.setSaveEnabled(true);
            } else if (!objOption.realmGet$IsUserSelected().equalsIgnoreCase("True") && isAnySelected) {
                ivRateImageView.setSaveEnabled(false);
                ivRateImageView.setAlpha(0.4f);
            }
            // Labels are matched case-insensitively against these five texts. Any other text keeps
            // the image from the layout.
            if (objOption.realmGet$ResolutionText().equalsIgnoreCase("Very Good")) {
                ivRateImageView.setImageResource(R.drawable.smile_1);
            } else if (objOption.realmGet$ResolutionText().equalsIgnoreCase("Good")) {
                ivRateImageView.setImageResource(R.drawable.smile_2);
            } else if (objOption.realmGet$ResolutionText().equalsIgnoreCase("Average")) {
                ivRateImageView.setImageResource(R.drawable.smile_3);
            } else if (objOption.realmGet$ResolutionText().equalsIgnoreCase("Bad")) {
                ivRateImageView.setImageResource(R.drawable.smile_4);
            } else if (objOption.realmGet$ResolutionText().equalsIgnoreCase("Very Bad")) {
                ivRateImageView.setImageResource(R.drawable.smile_5);
            }
            llRatingHolder.addView(oneOptionView);
            if (!isResultSummary) {
                ivRateImageView.setOnClickListener(v -> {

                    //updating the option model for the clicked item
                    final int singleClickedItemIndex = isModuleItemModel.realmGet$OptionModels().indexOf(objOption);
                    // Single choice: the tapped option becomes "True" and every other option that
                    // was "True" is set to "False".
                    isModuleItemModel.realmGet$OptionModels().get(singleClickedItemIndex).realmSet$IsUserSelected("True");
                    for (final ISModuleItemOptionModel otherItemModels : isModuleItemModel.realmGet$OptionModels()) {
                        int otherClickedItemIndex = isModuleItemModel.realmGet$OptionModels().indexOf(otherItemModels);
                        if (otherClickedItemIndex != singleClickedItemIndex) {
                            if (otherItemModels.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                                otherItemModels.realmSet$IsUserSelected("False");
                            }
                        }
                    }
                    // Redraws the row so the dimming reflects the new choice before the item model
                    // is updated.
                    createRatingQuestionProgrammatically(holder, checkedPosition, view);
                    updateItemModelForMultipleOptions(isModuleItemModel, holder);
                    enableResetButtonIfQuestionNonMandatory(isModuleItemModel,holder);

                });
            }
        }


        //setting question images before/after if any
        QuestionImageBeforeAfterHelperClass questionImageBeforeAfterHelperClass = new QuestionImageBeforeAfterHelperClass(context, llRatingParent, isModuleItemModel,
                holder.llItemTextParent, holder.llItemText);
        questionImageBeforeAfterHelperClass.setImageBeforeAfter();
    }

    /**
     * Opens the popup next to tvScanView. It goes above the question when the question starts in
     * the lower half of the screen, otherwise below it. For example, on a 2000 px screen a
     * question at y = 1200 gets GRAVITY_TOP.
     */
    public final void setGravityAndShowEasyDialog(TextView tvScanView, LinearLayout llQuestionMainView, Display display, LinearLayout llMainDialog) {
        //showing easy dialog
        Point size = new Point();
        display.getSize(size);
        int screenHeight = size.y;

        int[] loc = new int[2];
        // Screen coordinates, so they are comparable with the display size taken above.
        llQuestionMainView.getLocationOnScreen(loc);
        int yOfView = loc[1];
        objEasyDialog = new EasyDialog(context);
        objEasyDialog.setLayout(llMainDialog);
        objEasyDialog.setBackgroundColor(context.getResources().getColor(R.color
                .white));
        objEasyDialog.setLocationByAttachedView(tvScanView);

        //setting gravity according to view distance from bottom of the screen
        if (yOfView >= (screenHeight / 2)) {
            objEasyDialog.setGravity(EasyDialog.GRAVITY_TOP);
        } else {
            objEasyDialog.setGravity(EasyDialog.GRAVITY_BOTTOM);
        }
        objEasyDialog.setTouchOutsideDismiss(true);
        objEasyDialog.setMatchParent(false);
        objEasyDialog.setOutsideColor(context.getResources().getColor(R.color.outside_color_gray));
        objEasyDialog.show();
    }


    public final void createLocationEntryAttributeQuestionsProgrammatically(ViewHolder holder, int checkedPosition, String question_type) {
        View llMainView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_user_department_question_type, holder.allQuestionsParentView, false);
        holder.allQuestionsParentView.removeAllViews();
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(checkedPosition);
        // In the result summary an unanswered item shows only the "unanswered" placeholder instead
        // of the picker.
        if (isResultSummary && isModuleItemModel.realmGet$isUnanswered()) {
            View llRating = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false);
            LinearLayout llUnAnswered = llRating.findViewById(R.id.ll_unanswered);
            llUnAnswered.setVisibility(View.VISIBLE);
            holder.allQuestionsParentView.removeAllViews();
            holder.allQuestionsParentView.addView(llRating);
        } else {
            holder.allQuestionsParentView.addView(llMainView);

            LinearLayout llParent = llMainView.findViewById(R.id.ll_user_main);
            TextView tvUser = llMainView.findViewById(R.id.tv_user_department);
            ImageView ivUser = llMainView.findViewById(R.id.iv_user_department);

            LinearLayout llProgress = llMainView.findViewById(R.id.ll_get_user);

            LinearLayout llOrganizationAttributes = llMainView.findViewById(R.id.ll_user);

            this.positionForScanTRID = checkedPosition;

            llParent.setVisibility(View.VISIBLE);

            //setting background and margin for branches if any in question title
            setBackgroundAndMarginsForBranchesIfAny(holder, llParent, holder.llDottedVerticalLineAllQuestions, isModuleItemModel);

            if (question_type.equalsIgnoreCase("Select Location")) {
                tvUser.setText(context.getString(R.string.select_location_translated));
                ivUser.setImageResource(R.drawable.location);
            }

            if (question_type.equalsIgnoreCase("Select Location")) {
                // Only the first option holds the answer. An empty string means no location has
                // been chosen yet.
                String user = isModuleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue();
                if (!user.equalsIgnoreCase("")) {
                    isModuleItemModel.realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                    ((ISQuestionBaseActivity) context).llOrganizationAttributes = llOrganizationAttributes;
                    setAddressFromMap(user, holder, llProgress, llOrganizationAttributes);
                }
            }


            updateItemModelForItemsWithSingleOptionModel(isModuleItemModel, holder);
            if (!isResultSummary) {
                llProgress.setOnClickListener(v2 -> {

                    // Taps closer than 1000 ms apart are dropped. elapsedRealtime is monotonic, so
                    // changes to the wall clock do not affect this.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();


                    if (question_type.equalsIgnoreCase("Select Location")) {
                        // Stored so the activity's location result can be matched to this row.
                        ISQuestionAdapter.this.holderForLocation = holder;
                        ((ISQuestionBaseActivity) context).llOrganizationAttributes = llOrganizationAttributes;
                        ((ISQuestionBaseActivity) context).showPlacesAlert(llProgress);
                    }
                });
            }
            //setting question images before/after if any
            QuestionImageBeforeAfterHelperClass questionImageBeforeAfterHelperClass = new QuestionImageBeforeAfterHelperClass(context, llParent, isModuleItemModel,
                    holder.llItemTextParent, holder.llItemText);
            questionImageBeforeAfterHelperClass.setImageBeforeAfter();
        }
    }

    /**
     * Builds the picker for department, training set, user, hazard-area, site-location and
     * location questions. A "Select User(s)" item for which checkIfPersonHaveOrganisationAttribute
     * returns true is drawn as a person question instead.
     */
    public final void createOrganizationAttributeQuestionsProgrammatically(ViewHolder holder, int checkedPosition, String question_type) {

        if (checkIfPersonHaveOrganisationAttribute(checkedPosition) && question_type.equalsIgnoreCase("Select User(s)")) {
            createOrganizationPersonQuestionsProgrammatically(holder, checkedPosition, "Select User(s)");
        } else {


            ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(checkedPosition);

            View llMainView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.layout_user_department_question_type, holder.allQuestionsParentView, false);
            if (isResultSummary && isModuleItemModel.realmGet$isUnanswered()) {
                View llQuestionType = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false);
                LinearLayout llUnAnswered = (LinearLayout) llQuestionType.findViewById(R.id.ll_unanswered);
                llUnAnswered.setVisibility(View.VISIBLE);
                holder.allQuestionsParentView.removeAllViews();
                holder.allQuestionsParentView.addView(llQuestionType);
            } else {
                holder.allQuestionsParentView.removeAllViews();
                holder.allQuestionsParentView.addView(llMainView);
                LinearLayout llParent = (LinearLayout) llMainView.findViewById(R.id.ll_user_main);
                final LinearLayout llOrganizationAttributes = (LinearLayout) llMainView.findViewById(R.id.ll_user);
                TextView tvUser = (TextView) llMainView.findViewById(R.id.tv_user_department);
                ImageView ivUser = (ImageView) llMainView.findViewById(R.id.iv_user_department);
                View llProgress = (LinearLayout) llMainView.findViewById(R.id.ll_get_user);
                checkForManualEntryInPersonTypeQuestion(holder, checkedPosition, false, llOrganizationAttributes, question_type);
                this.positionForScanTRID =checkedPosition;
                llParent.setVisibility(View.VISIBLE);
                //setting background and margin for branches if any in question title
                setBackgroundAndMarginsForBranchesIfAny(holder, llParent, holder.llDottedVerticalLineAllQuestions, isModuleItemModel);

                //setting question images before/after if any
                QuestionImageBeforeAfterHelperClass questionImageBeforeAfterHelperClass = new QuestionImageBeforeAfterHelperClass(context, llParent, isModuleItemModel,
                        holder.llItemTextParent, holder.llItemText);
                questionImageBeforeAfterHelperClass.setImageBeforeAfter();
                if (question_type.equalsIgnoreCase("Select Department")) {
                    tvUser.setText(context.getString(R.string.department));
                    ivUser.setImageResource(R.drawable.department);
                } else if (question_type.equalsIgnoreCase("Training Set")) {
                    tvUser.setText(context.getString(R.string.training_set));
                    ivUser.setImageResource(R.drawable.training_set);
                } else if (question_type.equalsIgnoreCase("Select User(s)")) {
                    tvUser.setText(context.getString(R.string.select_user));
                    ivUser.setImageResource(R.drawable.person);
                } else if (question_type.equalsIgnoreCase("Select Hazard-Area")) {
                    tvUser.setText(context.getString(R.string.select_hazard_area));
                    ivUser.setImageResource(R.drawable.hazard);
                } else if (question_type.equalsIgnoreCase("Select\nSite-Location")) {
                    if (isProgrammeModel.isQuestionHasPrincipleSiteAttribute(isModuleItemModel)) {
                        tvUser.setText(context.getString(R.string.select_contractor_site));
                    } else {
                        tvUser.setText(context.getString(R.string.select_site_location_translated));
                    }
                    ivUser.setImageResource(R.drawable.site_location);
                } else if (question_type.equalsIgnoreCase("Select Location")) {
                    tvUser.setText(context.getString(R.string.select_location_translated));
                    ivUser.setImageResource(R.drawable.location);
                }

                if (!isModuleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue().equalsIgnoreCase("")) {
                    // The stored answer is a "|"-separated list of "id:title" entries, for example
                    // "12:North|0:Manual". Only the text up to a second colon is kept as the
                    // title.
                    String[] users = isModuleItemModel.realmGet$OptionModels().get(0).realmGet$UserValue().split("\\|");
                    boolean isUserFound = false;

                    final List<String> mList = new ArrayList<>(Arrays.asList(users));


                    for (int index = 0; index < mList.size(); index++) {


                        ISOrganizationAttributes objAttributes = new ISOrganizationAttributes();
                        String id = (mList.get(index).split(":"))[0];
                        String title = (mList.get(index).split(":"))[1];
                        objAttributes.realmSet$itemID(id);
                        objAttributes.realmSet$itemTitle(title);
                        objAttributes.realmSet$isChecked(true);


                        // Entries already present in isSelectedOrganizationAttributes are not
                        // added again, so rebinding the same view does not duplicate selections.
                        for (ISOrganizationAttributes object : isModuleItemModel.realmGet$isSelectedOrganizationAttributes()) {

                            String tempId = object.realmGet$itemID();

                            //check if manual entry done
                            if (tempId.equalsIgnoreCase("0")) {
                                for (ISOrganizationAttributes user : isModuleItemModel.realmGet$isSelectedOrganizationAttributes()) {
                                    if (user.realmGet$itemID().equals(objAttributes.realmGet$itemID())
                                            && user.realmGet$itemTitle().equals(objAttributes.realmGet$itemTitle())) {
                                        isUserFound = true;
                                        break;
                                    }
                                }
                            } else {

                                if (objAttributes.realmGet$itemID().equalsIgnoreCase(tempId)) {
                                    isUserFound = true;
                                    break;
                                } else {
                                    isUserFound = false;

                                }
                            }
                        }

                        if (!isUserFound) {
                            //adding user to the list
                            isModuleItemModel.realmGet$isSelectedOrganizationAttributes().add(objAttributes);
                        }
                    }
                    // Cleared before redrawing so the chips are not appended twice.
                    llOrganizationAttributes.removeAllViews();
                    getViewsForOrganizationAttributes(isModuleItemModel, holder, llOrganizationAttributes, null, null, isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$eFolderType());
                }

                if (!isResultSummary) {
                    updateItemModelForItemsWithSingleOptionModel(isModuleItemModel, holder);
                    llProgress.setOnClickListener(v -> {

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        isOrganizationAttributesList = isModuleItemModel.realmGet$isOrganizationAttributesList();
                        // When online, "Select User(s)" clears the cached list and reloads it on
                        // every tap, starting from pageIndex with an empty search. In other cases
                        // the cached list is reused.
                        if (question_type.equalsIgnoreCase("Select User(s)") && !isShowOffline) {
                            isOrganizationAttributesList.clear();
                            loadSingleTraineeData(setUpParams(pageIndex, "", ((ISQuestionBaseActivity) context).getOrgID()), holder, checkedPosition, isOrganizationAttributesList, question_type, llOrganizationAttributes, null, null, null);
                        } else {
                            if (isOrganizationAttributesList.isEmpty()) {
                                // Users and locations are loaded through loadSingleTraineeData.
                                // Other attribute types go through the view model, which is told
                                // whether the item has a principal site attribute.
                                if (question_type.equalsIgnoreCase("Select User(s)") || question_type.equalsIgnoreCase("Select Location")) {
                                    loadSingleTraineeData(setUpParams(pageIndex, "", ((ISQuestionBaseActivity) context).getOrgID()), holder, checkedPosition, isOrganizationAttributesList, question_type, llOrganizationAttributes, null, null, null);
                                } else {
                                    isProgrammeViewModel.fetchOrganizationAttributes((ISQuestionBaseActivity) context, ((ISQuestionBaseActivity) context).getOrgID(), holder, checkedPosition,
                                            question_type, llOrganizationAttributes, isProgrammeModel.isQuestionHasPrincipleSiteAttribute(
                                                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(checkedPosition)));
                                }
                            } else {
                                // A cached list is shown directly without another request.
                                showFullScreenAlertForOrganizationAttributes(holder, checkedPosition, isOrganizationAttributesList, question_type, llOrganizationAttributes, null, false, null, null, "");
                            }
                        }
                    });
                }
            }
        }

    }

}
