package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.QuestionImageBeforeAfterHelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.information.InformationQuestionType;
import uk.org.ixdetec.hfi.IntegratedSystem.information.OnContentCompletedListener;
import uk.org.ixdetec.hfi.IntegratedSystem.vrQuestion.VRQuestionType;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;

/**
 * Binds one row per item of the programme's current module. Position 0 also carries the module or
 * programme header. Every method casts context to ISQuestionBaseActivity, so this adapter only
 * works inside that activity.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public ISModuleItemModel isModuleItemModel;
    public final ISProgrammeModel isProgrammeModel;
    public final Context context;

    public boolean isFromElearning;
    public boolean isShowOffline;
    /**
     * This flag is static, so every adapter instance shares it; setting it for one screen changes
     * how all of them bind.
     */
    public static boolean isResultSummary;
    public String manualAssessment;
    public ArrayList videoPositions;
    /**
     * A holder is appended on every bind, so a recycled holder can appear here more than once.
     */
    public ArrayList allViewHolders;
    public ArrayList viewHoldersForVideo;
    public ScoringMediaQuizQuestionType currentScoringMediaQuestion;
    public String stabName;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            allViewHolders.add(holder);
            if (isResultSummary) {
                // In result summary the list can be one row longer than itemModels. With 5 items,
                // positions 0 to 4 are items and position 5 is the trailing row. If
                // showAssessmentDetailsForManualAssessment returns true, binding stops here.
                // Otherwise the size check further down skips all item binding for this row.
                if ((isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() - 1) < position && !isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().isEmpty()) {
                    if (showAssessmentDetailsForManualAssessment(holder, false)) {
                        return;
                    }
                }
                if (position == 0) {
                    if (isProgrammeModel.realmGet$tabName().equalsIgnoreCase("isFromFeedback")) {
                        holder.llItemTitle.setVisibility(View.GONE);
                    }

                    // This branch is skipped once llMainQuestionLayout already contains
                    // llFeedbackDetails, so a rebound header holder does not get the summary data
                    // a second time.
                    if (isResultSummary && holder.llMainQuestionLayout.findViewById(R.id.llFeedbackDetails) == null) {
                        // The branches are tried in order: feedback tab, then reporting dashboard,
                        // then an empty stabName outside the two risk-assessment tabs, then the
                        // checklist. A null stabName or tab name throws, and the outer catch
                        // handles it.
                        if (stabName.isEmpty() && isProgrammeModel.realmGet$tabName().equalsIgnoreCase("isFromFeedback")) {
                            ((ISQuestionBaseActivity) context).setFeedbackData(isProgrammeModel, holder.llMainQuestionLayout);
                            holder.llItemTitle.setVisibility(View.GONE);
                        } else if (((ISQuestionBaseActivity) context).isFromReportingDashboard()) {
                            ((ISQuestionBaseActivity) context).seteLearningData(isProgrammeModel, holder.llMainQuestionLayout);
                            holder.llItemTitle.setVisibility(View.GONE);
                        } else if (stabName.isEmpty() && !isProgrammeModel.realmGet$tabName().equalsIgnoreCase("RiskAssessmentDetails") && !isProgrammeModel.realmGet$tabName().equalsIgnoreCase("Risk Assessment")) {
                            // When opened from RateAJobHelperActivity, nothing is added here and
                            // the item title stays visible.
                            if (!((ISQuestionBaseActivity) context).previousActivity.equalsIgnoreCase("RateAJobHelperActivity")) {
                                ((ISQuestionBaseActivity) context).seteLearningData(isProgrammeModel, holder.llMainQuestionLayout);
                                holder.llItemTitle.setVisibility(View.GONE);
                            }
                        } else {
                            ((ISQuestionBaseActivity) context).seteChecklistData(isProgrammeModel, holder.llMainQuestionLayout);
                            holder.llItemTitle.setVisibility(View.GONE);

                        }
                    }

                    ApiTranslation translate = new ApiTranslation(context);
                    String text = translate.getTranslationOfSingleWordFromDatabase(getProgramTitle(isProgrammeModel.realmGet$programTitle()));
                    // Prefixes the content ID unless the tab is the login-user history or the
                    // title already holds " - ". For example, ID 42 and "Fire Safety" give "42 -
                    // Fire Safety", while "42 - Fire Safety" is left unchanged.
                    if (!isProgrammeModel.realmGet$tabName().equalsIgnoreCase("isFromLoginUserHistory") && !text.contains(" - ")) {
                        text = isProgrammeModel.realmGet$ContentID() + " - " + text;
                    }
                    String moduleText = "";
                    // This path uses the untranslated title with an "e-Checklist: " prefix and no
                    // content ID.
                    if (((ISQuestionBaseActivity) context).previousActivity.equalsIgnoreCase("RateAJobHelperActivity")) {
                        moduleText = "e-Checklist: " + getProgramTitle(isProgrammeModel.realmGet$programTitle());
                    } else {
                        moduleText += "" + text;
                    }
                    holder.tvItemTitle.setText(moduleText);
                    holder.tvItemTitle.setVisibility(View.VISIBLE);

                    holder.llItemTitle.setMinimumHeight((int) Ut.getPixelFromDp(context, 25));

                    // A result summary for a module with no items replaces the question area with
                    // the "no response" panel. It shows the manual-assessment details, then
                    // returns, because there is no item to bind.
                    if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().isEmpty()) {
                        View llUnansweredParentView = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                                inflate(R.layout.unanswered_layout, holder.allQuestionsParentView, false);
                        holder.allQuestionsParentView.removeAllViews();
                        holder.allQuestionsParentView.addView(llUnansweredParentView);
                        LinearLayout llUnanswered = (LinearLayout) llUnansweredParentView.findViewById(R.id.ll_unanswered);
                        TextView tvUnanswered = (TextView) llUnansweredParentView.findViewById(R.id.tv_unanswered);
                        llUnanswered.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins((int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15)
                                , (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15));
                        llUnanswered.setLayoutParams(layoutParams);
                        llUnanswered.setVisibility(View.VISIBLE);
                        tvUnanswered.setText(context.getString(R.string.no_response_exist));
                        holder.llItemTextParent.setVisibility(View.GONE);
                        showAssessmentDetailsForManualAssessment(holder, true);
                        return;
                    }
                } else {
                    // Rows after the first hide the header and the result info.
                    holder.tvItemTitle.setVisibility(View.GONE);
                    holder.llItemTitle.setVisibility(View.GONE);
                    holder.llResultInfo.setVisibility(View.GONE);
                }
            } else {
                if (position == 0) {
                    // Only in preview from e-learning, and only when the module has attribute
                    // models, can hideSection() replace the whole first row.
                    if (((ISQuestionBaseActivity) context).isPreviewMode && isFromElearning) {
                        if (isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels() != null) {
                            if (isProgrammeModel.realmGet$CurrentModule().hideSection()) {
                                createHideSectionViewProgrammatically(holder);
                                return;
                            }
                        }
                    }
                    // The translated module title is used when it is non-empty; otherwise the raw
                    // title is used.
                    if (isProgrammeModel.realmGet$CurrentModule().getModuleTitleTranslated() != null &&
                            !isProgrammeModel.realmGet$CurrentModule().getModuleTitleTranslated().isEmpty()) {
                        holder.tvItemTitle.setText(isProgrammeModel.realmGet$CurrentModule().getModuleTitleTranslated());
                    } else {
                        holder.tvItemTitle.setText(isProgrammeModel.realmGet$CurrentModule().realmGet$ModuleTitle());
                    }

                    boolean isPracticeBotModule = isProgrammeModel.realmGet$CurrentModule().isPracticeBotModule();
                    // At position 0 this throws when itemModels is empty. The outer catch then
                    // logs it, leaving the title set but the row otherwise unbound.
                    ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
                    boolean isAiBotModule = false;
                    if (itemModel != null && itemModel.realmGet$AIBotType() != null && !itemModel.realmGet$AIBotType().trim().isEmpty()) {
                        isAiBotModule = true;
                    }

                    // Practice bot modules show the role-play bot instead of the question list
                    if (itemModel != null && !((ISQuestionBaseActivity) context).isPreviewMode && isPracticeBotModule && !isAiBotModule) {
                        // Only a video item in a module whose ISShowPerItem is "true" escapes the
                        // role-play bot. It falls through and renders as a normal video row.
                        if (!itemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeVideo) || !isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("true")) {
                            holder.llItemTextParent.setVisibility(View.GONE);
                            holder.lineView.setVisibility(View.GONE);
                            createRoleBaseBot(holder, position);
                            return;
                        }
                    }
                } else {
                    holder.tvItemTitle.setVisibility(View.GONE);
                    holder.llItemTitle.setVisibility(View.GONE);
                }
                ((ISQuestionBaseActivity) context).btnViewAssessorFeedBack.setOnClickListener((view -> {
                    assessorFeedBackDialog(isProgrammeModel);
                }));
            }

            // The last item shows viewOnlyOnce unless this is the result summary of a module whose
            // scoreType equals manualAssessment. In that case its line is hidden too.
            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() - 1 == position) {
                if (isResultSummary && isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$scoreType().equalsIgnoreCase(manualAssessment)) {
                    holder.viewOnlyOnce.setVisibility(View.GONE);
                    holder.lineView.setVisibility(View.GONE);
                } else {
                    holder.viewOnlyOnce.setVisibility(View.VISIBLE);
                }
                checkForBranchLevelToRemoveView(holder, position);
            } else {
                holder.viewOnlyOnce.setVisibility(View.GONE);
                checkForBranchLevelToRemoveView(holder, position);
            }
            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() > position) {

                // This field is overwritten on every bind, so it holds the most recently bound
                // item, not necessarily the item of any visible row. Code that reads it later sees
                // whichever row bound last.
                isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

                // When assessmentTodo is false, items flagged isDisplayToAssessor are hidden
                // completely and nothing else is bound for them.
                if (!((ISQuestionBaseActivity) context).assessmentTodo) {
                    if (isModuleItemModel.isDisplayToAssessor()) {
                        holder.allQuestionsParentView.setVisibility(View.GONE);
                        holder.llItemTextParent.setVisibility(View.GONE);
                        return;
                    }
                }

                boolean isAiBotModule = false;
                // Unlike the row-0 check, this AI bot flag is set only in result summary. Outside
                // it, AI bot items go through the normal type dispatch below.
                if (isResultSummary && isModuleItemModel != null && isModuleItemModel.realmGet$AIBotType() != null && !isModuleItemModel.realmGet$AIBotType().trim().isEmpty()) {
                    isAiBotModule = true;
                }
                holder.llAiBotCriteriaMarker.setVisibility(isAiBotModule ? View.VISIBLE : View.GONE);
                // Numbered text is used for items that are not titles and whose display number is
                // not "0". Level "0" gets the display number, levels "1" and "2" get a "»  "
                // marker, and any other level gets plain text.
                if (!isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTitle) && !isModuleItemModel.realmGet$ISModuleItemType().
                        equalsIgnoreCase(ISEnums.ISModuleItemTypeTitleItemPic) && !isModuleItemModel.realmGet$ItemDisplayNumber().
                        equalsIgnoreCase("0")) {

                    if (isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("0")) {
                        holder.tvItemText.setText(addStarForMandatoryQuestions(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), getItemDisplayNumber(isModuleItemModel) + isModuleItemModel.getTranslatedItemText()));
                    } else if (isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("1") || isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("2")) {

                        holder.tvItemText.setText(addStarForMandatoryQuestions(isModuleItemModel, "»  " + isModuleItemModel.getTranslatedItemText()));
                    } else {
                        holder.tvItemText.setText(addStarForMandatoryQuestions(isModuleItemModel, isModuleItemModel.getTranslatedItemText()));

                    }
                } else {
                    // Title items render through a web view unless they belong to an AI bot row.
                    if ((isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTitle) && !isAiBotModule)) {

                        setupWebViewForTitleSeparatorQuestion(holder,isModuleItemModel);
                    } else {
                        holder.tvItemText.setText(isModuleItemModel.getTranslatedItemText());
                    }
                    if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTitle) || isModuleItemModel.realmGet$ISModuleItemType().
                            equalsIgnoreCase(ISEnums.ISModuleItemTypeTitleItemPic)) {
                        setBackgroundAndMarginsForBranchesIfAny(holder, new View(context), holder.llDottedVerticalLineAllQuestions, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));
                        // Title rows are flagged as selected whenever they are bound, so checks on
                        // isUserHasSelection count them as answered.
                        isModuleItemModel.realmSet$isUserHasSelection(true);
                    }

                    ISModuleItemModel moduleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);

                    if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTitleItemPic)) {
                        QuestionImageBeforeAfterHelperClass imageBeforeAfterHelperClass =
                                new QuestionImageBeforeAfterHelperClass(context, holder.llItemTextParent, moduleItemModel,
                                        holder.llItemTextParent, holder.llItemText);
                        imageBeforeAfterHelperClass.setImageBeforeAfter();
                    }
                }

                // Before the first layout pass getLineCount() returns 0, so the direct check below
                // usually misses on a first bind. This one-shot listener re-checks once the text
                // has been laid out, then removes itself so it runs only once. Text over two lines
                // gets 15 dp side padding and 10 dp top and bottom padding.
                holder.tvItemText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.tvItemText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int lineCount = holder.tvItemText.getLineCount();
                        if (lineCount > 2) {
                            holder.tvItemText.setPadding((int) Ut.getPixelFromDp(context, 15),
                                    (int) Ut.getPixelFromDp(context, 10), (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 10));
                        }
                    }
                });
                // This only applies when the TextView already has a layout, for example on a
                // rebind. It uses 15 dp on all four sides, unlike the 10 dp top and bottom set by
                // the listener above.
                if (holder.tvItemText.getLineCount() > 2) {
                    holder.tvItemText.setPadding((int) Ut.getPixelFromDp(context, 15),
                            (int) Ut.getPixelFromDp(context, 15), (int) Ut.getPixelFromDp(context, 15),
                            (int) Ut.getPixelFromDp(context, 15));
                }
                // An AI bot row takes precedence over the item type, so its type-specific view is
                // never built.
                if (isAiBotModule) {
                    createAIBotResultSummaryRow(holder, position);
                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeVideo)) {
                    createVideoViewProgrammatically(holder, isModuleItemModel, position);
                    // These two lists are appended together on every video bind, so index i of one
                    // matches index i of the other, duplicates included.
                    videoPositions.add(position);
                    viewHoldersForVideo.add(holder);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDocument)) {
                    createDocumentViewProgrammatically(holder, position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDocumentMedia)) {
                    String fileExtension;
                    // Takes the extension from the CloudFront source: the text after the last '.',
                    // cut at any '?'. For example, "files/report.PDF?v=2" gives "PDF?v=2", then
                    // "PDF", then ".PDF". A source with no '.' keeps the whole string. A null
                    // source throws, and the outer catch stops the rest of this row.
                    if (!isModuleItemModel.realmGet$CloudFrontSrc().isBlank()) {
                        String cloudFrontSrc = isModuleItemModel.realmGet$CloudFrontSrc();
                        fileExtension = cloudFrontSrc.substring(cloudFrontSrc.lastIndexOf(".") + 1);
                        int index = fileExtension.indexOf("?");
                        if (index != -1) {
                            fileExtension = fileExtension.substring(0, index);
                        }
                        fileExtension = "." + fileExtension;
                    } else {
                        // The fallback keeps the dot: "guide.pdf" gives ".pdf". A statement with
                        // no '.' makes substring(-1) throw, and the outer catch stops the rest of
                        // this row.
                        String statement = isModuleItemModel.realmGet$Statement();
                        fileExtension = statement.substring(statement.lastIndexOf("."));
                    }
                    // Only ".pdf", in any case, goes to the document viewer; every other extension
                    // goes to the image gallery.
                    if (fileExtension.equalsIgnoreCase(".pdf")) {
                        createDocumentViewProgrammatically(holder, position);
                    } else {
                        createImageGalleryQuestionProgrammatically(holder, position);
                    }

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelection)) {

                    View singleSelectionLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.layout_single_selection, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(singleSelectionLayout);
                    createSingleSelectionViewProgrammatically(holder, false, position, singleSelectionLayout);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelection)) {

                    View multiSelectionLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.layout_multi_selection, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(multiSelectionLayout);
                    createMultiSelectionViewProgrammatically(holder, false, position, multiSelectionLayout);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeEntry)) {
                    createEntryTypeQuestionProgrammatically(holder, position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDateTimeEntry)) {
                    createDateTimeQuestionProgrammatically(holder, position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeImageGallery)) {
                    createImageGalleryQuestionProgrammatically(holder, position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSignature)) {
                    createSignatureViewProgrammatically(holder, isModuleItemModel.realmGet$Statement(), position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUploadMedia)) {
                    createUploadMediaViewProgrammatically(holder, position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUser)) {
                    createOrganizationAttributeQuestionsProgrammatically(holder, position, "Select User(s)");

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDepartment)) {
                    createOrganizationAttributeQuestionsProgrammatically(holder, position, "Select Department");

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTrainingSet)) {
                    createOrganizationAttributeQuestionsProgrammatically(holder, position, "Training Set");

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeHazardArea)) {
                    createOrganizationAttributeQuestionsProgrammatically(holder, position, "Select Hazard-Area");

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSiteLocation)) {
                    // The "\n" splits this label across two lines.
                    createOrganizationAttributeQuestionsProgrammatically(holder, position, "Select\nSite-Location");

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUserWithOrgan)) {
                    createOrganizationPersonQuestionsProgrammatically(holder, position, "Select User(s)");

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUserLocationEntry)) {
                    createLocationEntryAttributeQuestionsProgrammatically(holder, position, "Select Location");

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeRating)) {

                    View ratingQuestionLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.layout_rating_question_type, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(ratingQuestionLayout);
                    createRatingQuestionProgrammatically(holder, position, ratingQuestionLayout);
                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeOrderedList)) {

                    View orderedListQuestionLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.numeric_question_layout, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(orderedListQuestionLayout);
                    createNumericOrderQuestionProgrammatically(holder, position, false, orderedListQuestionLayout);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleGroupSelection)) {

                    View singleGroupSelectionLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.layout_single_group_selection, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(singleGroupSelectionLayout);
                    createSingleGroupSelectionQuestionProgrammatically(holder, position, false, singleGroupSelectionLayout);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeRatingGroup)) {

                    View ratingGroupLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.layout_rating_group, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(ratingGroupLayout);
                    createRatingGroupQuestionProgrammatically(holder, position, ratingGroupLayout);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelectionResolutionPic)) {

                    View singleSelectionLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.layout_single_selection_resolution_pic, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(singleSelectionLayout);
                    createSingleSelectionResolutionPicQuestionProgrammatically(holder, position, false, singleSelectionLayout);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionResolutionPic)) {

                    // This uses the same layout as the single-selection resolution-picture type.
                    View multiSelectionLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.layout_single_selection_resolution_pic, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(multiSelectionLayout);
                    createMultiSelectionResolutionPicQuestionProgrammatically(holder, position, false, multiSelectionLayout);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelectionItemPic)) {

                    View singleSelectionLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.layout_single_selection, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(singleSelectionLayout);
                    createSingleSelectionItemPicQuestionProgrammatically(holder, position, false, singleSelectionLayout);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionItemPic)) {

                    View multiSelectionLayout = (View) ((ISQuestionBaseActivity) context).getLayoutInflater().
                            inflate(R.layout.layout_multi_selection, holder.allQuestionsParentView, false);
                    holder.allQuestionsParentView.removeAllViews();
                    holder.allQuestionsParentView.addView(multiSelectionLayout);
                    createMultiSelectionItemPicQuestionProgrammatically(holder, position, false, multiSelectionLayout);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {
                    createInteractiveQuestionProgrammatically(holder, position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTelematics) ||
                        isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeErgonomics) ||
                        isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDisplayScreen)) {

                    createManualHandlingQuestionType(holder, position);
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeIndustryArea)) {
                    createIndustryAreaQuestionType(holder, position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractiveInformation)) {
                    createInteractiveInformationQuestion(holder, position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeRolePlayBot)) {
                    createRoleBaseBot(holder, position);

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInformation)) {

                    ISModuleItemModel moduleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
                    // Outside the result summary the information content replaces the question
                    // text. On completion the module becomes VIEWED and setCurrentItem is called
                    // with "true".
                    if (!isResultSummary) {
                        holder.tvItemText.setVisibility(View.GONE);
                    }
                    InformationQuestionType informationQuestionType = new InformationQuestionType(context, holder, moduleItemModel, isProgrammeModel,
                            isResultSummary, new OnContentCompletedListener() {
                        @Override
                        public void onContentCompleted(String completedContent) {
                            isProgrammeModel.realmGet$CurrentModule().realmSet$moduleStatus(ReportStatus.VIEWED);
                            isProgrammeModel.realmGet$CurrentModule().setCurrentItem(((ISQuestionBaseActivity) context), isProgrammeModel, "true", isShowOffline, ((ISQuestionBaseActivity) context).isFromeLearning);
                        }
                    });
                    informationQuestionType.createInformationQuestion();

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeScoringMediaQuiz)) {

                    ISModuleItemModel moduleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
                    // Only the most recently bound scoring quiz is kept in this field.
                    currentScoringMediaQuestion = new ScoringMediaQuizQuestionType(context, holder, moduleItemModel, isProgrammeModel, isResultSummary);
                    currentScoringMediaQuestion.createScoringMediaQuizQuestion();

                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeVRQuestion)) {

                    ISModuleItemModel moduleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
                    VRQuestionType vrQuestionType = new VRQuestionType(context, holder, moduleItemModel, isProgrammeModel, isResultSummary,
                            ((ISQuestionBaseActivity) context).isPreviewMode, new OnContentCompletedListener() {
                        @Override
                        public void onContentCompleted(String completedContent) {
                            // Finishing the VR content marks the item as selected and sets every
                            // option's IsUserSelected to "True".
                            moduleItemModel.realmSet$isUserHasSelection(true);
                            for (ISModuleItemOptionModel optionModel : moduleItemModel.realmGet$OptionModels()) {
                                optionModel.realmSet$IsUserSelected("True");
                            }
                        }
                    });
                    vrQuestionType.createVRQuestion();
                }

                //reset button for non mandatory selection type question
                enableResetButtonIfQuestionNonMandatory
                        (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);

                createCommentView(holder, position);
                // The progress bar is hidden only by rows that reach this point, not by rows that
                // returned early.
                Ut.hideISProgressBar();

                // Both "null" as text and an empty string mean no branch level. A deeper level (2
                // or more) hides viewOnlyOnce, overriding the last-item choice made above. A
                // non-numeric level makes parseInt throw, so the chips and reset steps below are
                // skipped for this row.
                if (!isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("null") && !isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("")) {
                    int branchLevel = Integer.parseInt(isModuleItemModel.realmGet$BranchLevel());
                    if (branchLevel > 1) {
                        holder.viewOnlyOnce.setVisibility(View.GONE);
                    }
                }

                if (isResultSummary && !isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTitle)
                        && !isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {
                    // Chips show in every case except e-learning opened outside the reporting
                    // dashboard. That case reaches the else branch, where isFromeLearning is
                    // already true, so only the three tabs listed get chips.
                    if (!(((ISQuestionBaseActivity) context).isFromeLearning && !((ISQuestionBaseActivity) context).isFromReportingDashboard)) {
                        showChips(holder, isModuleItemModel);
                    } else if (((ISQuestionBaseActivity) context).isFromeLearning) {
                        if (isProgrammeModel.realmGet$tabName().equalsIgnoreCase("isFromElearningTrainingHistory")
                                || isProgrammeModel.realmGet$tabName().equalsIgnoreCase("isFromMyResults")
                                || isProgrammeModel.realmGet$tabName().equalsIgnoreCase("e-Checklist Reports")) {

                            showChips(holder, isModuleItemModel);
                        }
                    }
                }

                //to remove selection if not mandatory
                resetSelectionNonMandatory(holder, isModuleItemModel, position);


                // AI bot title rows replace any chips with a single viewed or not-viewed chip. The
                // literal text "null" in AIBotType counts as no bot type.
                if (isAiBotModule && isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTitle) && !isModuleItemModel.realmGet$AIBotType().isEmpty() && !isModuleItemModel.realmGet$AIBotType().equalsIgnoreCase("null")) {
                    holder.llChipsView.removeAllViews();
                    holder.llChipsView.setVisibility(View.VISIBLE);
                    if (checkIfIsAnswered(isModuleItemModel)) {
                        addChipToView(holder.llChipsView, context.getString(R.string.viewed), R.color.is_colorGreen_00C475);
                    } else {
                        addChipToView(holder.llChipsView, context.getString(R.string.not_viewed), R.color.is_colorRed_EF5350);

                    }
                }
            }
        } catch (Exception exception) {
            // Any exception is logged and swallowed, leaving the row as far as it got.
            Log.e("onBindViewHolder: ", exception.toString());
        }
    }
}
