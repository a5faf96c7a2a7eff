package uk.org.ixdetec.hfi.hisECheckList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.BottomsheetDialogCustom;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils;
import uk.org.ixdetec.hfi.hisECheckList.draftsManager.DraftsManager;
import uk.org.ixdetec.hfi.hisECheckList.todoDraftsViews.MyEFolderDraftsAdapter;

public class ToDoRecyclerViewEcheckList extends RecyclerView.Adapter<ToDoRecyclerViewEcheckList.ViewHolder> {

    @NonNull
    @Override
    public ToDoRecyclerViewEcheckList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (hisECheckList) {
            if (viewType == 1122) {
                View footerView = LayoutInflater.from(context).inflate(R.layout.load_more_view, parent, false);
                return new ToDoRecyclerViewEcheckList.FooterViewHolder(footerView);
            } else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_e_checklist_reports_with_new_views, parent, false);
            }
        } else {
            // Outside hisECheckList mode, the tab-specific layouts are only used while paginating.
            // Without pagination every tab gets the generic cell.
            if (showPagination) {
                if (viewType == 1122) {
                    View footerView = LayoutInflater.from(context).inflate(R.layout.load_more_view, parent, false);
                    return new ToDoRecyclerViewEcheckList.FooterViewHolder(footerView);
                } else {
                    if (nTabID == 6) {
                        // The tab name is matched case-insensitively against the literal "Actions
                        // by e-Checklist". The same literal is checked in onBindViewHolder,
                        // setDraftsCount, setTaskStatus and the tile click routing, so all of them
                        // must change together.
                        if (((ToDoActivityNew) context).tabName.equalsIgnoreCase("Actions by e-Checklist")) {
                            view = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.cell_e_checklist_actions_by_e_checklist_with_new_views, parent, false);
                        } else {
                            view = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.cell_e_checklist_all_actions_with_new_views, parent, false);
                        }
                    } else if (nTabID == 1) {
                        view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.cell_e_checklist_todo_new, parent, false);
                    } else if (nTabID == 5 || nTabID == 3) {
                        view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.cell_e_checklist_my_submitted_and_all_submitted_with_new_views, parent, false);
                    } else if (nTabID == 4) {
                        view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.cell_e_my_team_todo_with_new_view, parent, false);
                    } else {
                        view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.cell_e_checklist_with_new_views, parent, false);
                    }
                }
            } else {
                // ViewHolder looks up every id whatever layout was inflated. Any id missing from
                // the chosen layout leaves the matching holder field null.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_e_checklist_with_new_views, parent, false);
            }
        }
        return new ToDoRecyclerViewEcheckList.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A blank model stands in for the footer slot, where position equals eLabels.size(), so
        // eLabels.get is never called out of range.
        eFolderModel model = new eFolderModel();
        if (eLabels.size() > position) {
            model = (eFolderModel) eLabels.get(position);
        }
        final eFolderModel itemList = model;
        // FooterViewHolder extends ViewHolder, so this check must come before any use of the
        // regular row fields, most of which are null in the footer layout.
        if (holder instanceof ToDoRecyclerViewEcheckList.FooterViewHolder) {
            ToDoRecyclerViewEcheckList.FooterViewHolder footerViewHolder = (ToDoRecyclerViewEcheckList.FooterViewHolder) holder;
            // loadmore is final and set by the constructor, so changing the footer's visibility
            // needs a new adapter. The same flag is passed to fetchListTodo on tap.
            if (loadmore) {
                footerViewHolder.llLoadMore.setVisibility(View.VISIBLE);
            } else {
                footerViewHolder.llLoadMore.setVisibility(View.GONE);
            }
            footerViewHolder.loadMore.setOnClickListener(view -> ((ToDoActivityNew) context).fetchListTodo(loadmore));

        } else {

            // The constructor's actionRequiredId is kept for the adapter's lifetime, so the row
            // whose item id matches it is set expanded again on every bind.
            if (this.actionRequiredId != null && !actionRequiredId.equalsIgnoreCase("") && actionRequiredId.equalsIgnoreCase(String.valueOf(model.getItemID()))) {
                model.realmSet$isViewExpanded(true);
            }

            // The expanded state lives on the model (isViewExpanded) rather than on the holder.
            // This lets a recycled holder show the right state for whichever row it now binds.
            if (!model.realmGet$isViewExpanded()) {
                holder.llChild.setVisibility(View.GONE);
                holder.ivExpand.setImageResource(R.drawable.arrow_down_black);
            } else if (model.realmGet$isViewExpanded()) {
                holder.llChild.setVisibility(View.VISIBLE);
                holder.ivExpand.setImageResource(R.drawable.arrow_up_black);
            }


            // Starts empty and is filled after the main try, so the click listeners still get a
            // value when binding fails part way.
            String ELabel_RID = "";
            // Any exception in this block, such as a null field from an absent view or a
            // non-numeric string parsed in setActionsView, is printed and skips the rest of the
            // block. The click wiring after it still runs.
            try {
                if (model.getItemType().equalsIgnoreCase("ActionRequired")) {
                    holder.ivItemType.setImageResource(R.drawable.ic_warning_black_24dp);
                    holder.tvTaskTitle.setText(model.getTranslatedTaskTitle());

                } else if (model.getItemType().equalsIgnoreCase("e-Folder")) {
                    // A valid logo URL is loaded through Glide. Otherwise a fixed icon is chosen
                    // for the item type, and loadURLFromGlide repeats the same type-to-icon
                    // mapping when a load fails.
                    if (URLUtil.isValidUrl(model.realmGet$preSignedUrlOrgLogo()))
                        loadURLFromGlide(model.realmGet$preSignedUrlOrgLogo(), holder, model);
                    else
                        holder.ivItemType.setImageResource(R.drawable.ic_card_membership_black_24dp);

                    holder.tvTaskTitle.setText(model.getTranslatedTaskTitle());

                } else if (model.getItemType().equalsIgnoreCase("e-Checklist")
                ) {
                    if (URLUtil.isValidUrl(model.realmGet$preSignedUrlOrgLogo()))
                        loadURLFromGlide(model.realmGet$preSignedUrlOrgLogo(), holder, model);
                    else
                        holder.ivItemType.setImageResource(R.drawable.ic_assignment_black_24dp);

                    // hisECheckList rows take the ELA title instead of the task title. The
                    // hisECheckList branch below sets it again.
                    if (hisECheckList) {
                        holder.tvTaskTitle.setText(model.getTranslatedELATitle());

                    } else {
                        holder.tvTaskTitle.setText(model.getTranslatedTaskTitle());

                    }

                }

                // Layouts without a status view skip the status chip, the draft-progress scan and
                // the drafts badge.
                if (holder.tvTaskStatus != null) {
                    setTaskStatus(model, holder);
                    // The draft-progress scan only runs on the general tab, and only for rows not
                    // already named as a draft.
                    if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) && model.realmGet$draftsName().isEmpty()) {
                        setStatusIfDraftAvailable(model, holder);
                    }

                    setDraftsCount(model, holder);
                }

                // Submitted-report mode: status and view button start hidden, and the e-Folder
                // title, submission date, created actions and submitter rows are shown instead.
                if (hisECheckList) {
                    holder.btnViewResponses.setVisibility(View.GONE);
                    holder.tvTaskStatus.setVisibility(View.GONE);


                    // The label string and the e-Label title are joined without a separator, so
                    // any spacing has to come from the string resource.
                    String lAbelTitle = context.getString(R.string.efolder_with_colon) + model.realmGet$ELabel_Title();

                    holder.lleFolderTitle.setVisibility(View.VISIBLE);
                    holder.tvDateSubmitted.setVisibility(View.VISIBLE);
                    holder.llCreatedActions.setVisibility(View.VISIBLE);

                    holder.llActionsAndProgress.setVisibility(View.GONE);

                    holder.llSubmittedBy.setVisibility(View.VISIBLE);
                    holder.llAssignee.setVisibility(View.GONE);
                    holder.llAssignedBy.setVisibility(View.GONE);

                    holder.tvEfolder.setText(lAbelTitle);
                    holder.tvTaskTitle.setText(model.getTranslatedELATitle());
                    holder.tvSubmittedBy.setText(model.realmGet$SubmittedBy_TraineeAKA());
                    holder.tvSubmissionDate.setText(DateTimeHelper.setFormattedDate(model.realmGet$ResponseDate()));
                    holder.createdActions.setText(model.realmGet$CreatedActions());

                    // The server's null comes through as the text "null". Otherwise setScore
                    // colours the badge, and a whole number is shown with a percent sign, for
                    // example "85" shows as "85%". A value such as "85.5" throws
                    // NumberFormatException and is shown unchanged.
                    if (model.realmGet$Score().equalsIgnoreCase("null")) {
                        holder.scoreValue.setText("-");
                    } else {
                        setScore(holder, model);
                        try {
                            String adjustItem = model.realmGet$Score();
                            int numValue = Integer.parseInt(adjustItem);

                            holder.scoreValue.setText(numValue + "%");

                        } catch (NumberFormatException ex) {
                            holder.scoreValue.setText(model.realmGet$Score());

                        }

                        // 5 dp is converted to pixels and applied as padding on all four sides,
                        // with the text set to 14 sp.
                        int pixel = 5;
                        int paddingInPixels = (int) Ut.getPixelFromDp(context, pixel);
                        holder.scoreValue.setPadding(paddingInPixels, paddingInPixels, paddingInPixels, paddingInPixels);
                        holder.scoreValue.setTextSize(14);

                    }

                    holder.llFailedItems.setVisibility(View.VISIBLE);
                    // Failed questions use the same "null" text convention as the score, shown as
                    // "-".
                    if (model.realmGet$FailedQuestions().equalsIgnoreCase("null")) {
                        holder.tvFailedItems.setText("-");
                    } else {
                        holder.tvFailedItems.setText(model.realmGet$FailedQuestions());
                    }


                    // The questionnaire title wins, and the custom title is the fallback. Newlines
                    // become spaces so the title fits the single line that onViewClicked otherwise
                    // keeps ellipsized.
                    if (!model.realmGet$QuestionnaireTitle().equalsIgnoreCase("null") && !model.realmGet$QuestionnaireTitle().equalsIgnoreCase("")) {
                        holder.llSubmissionStatus.setVisibility(View.VISIBLE);
                        String subTitle = model.realmGet$QuestionnaireTitle().replace("\n", " ").trim();

                        String questionnaireTitle = context.getString(R.string.submission_title_with_colon) + " " + subTitle;

                        holder.tvSubmissionValue.setText(questionnaireTitle);
                    } else if (!model.realmGet$customTitle().equalsIgnoreCase("null") && !model.realmGet$customTitle().equalsIgnoreCase("")) {
                        holder.llSubmissionStatus.setVisibility(View.VISIBLE);
                        String subTitle = model.realmGet$customTitle().replace("\n", " ").trim();
                        String questionnaireTitle = context.getString(R.string.submission_title_with_colon) + " " + subTitle;
                        holder.tvSubmissionValue.setText(questionnaireTitle);

                    }

                    // The view-responses button appears only when a response id is present,
                    // meaning neither empty nor the text "null".
                    if (!model.realmGet$ResponseID().equalsIgnoreCase("") && !model.realmGet$ResponseID().equalsIgnoreCase("null")) {
                        holder.btnViewResponses.setVisibility(View.VISIBLE);
                        holder.btnViewResponses.setText(context.getString(R.string.view_response));

                    } else {
                        holder.btnViewResponses.setVisibility(View.GONE);

                    }

                    // An ergonomics question overrides the choice above and always shows the
                    // button. It is enabled with the view label only when the video status is
                    // "Ready", and otherwise disabled with the in-progress label.
                    if (model.realmGet$HasErgonomicsQuestion()) {
                        holder.btnViewResponses.setVisibility(View.VISIBLE);

                        if (model.realmGet$ErgonomicsVideoStatus().equalsIgnoreCase("Ready")) {
                            holder.btnViewResponses.setEnabled(true);
                            holder.btnViewResponses.setText(context.getString(R.string.view_response));

                        } else {
                            holder.btnViewResponses.setEnabled(false);
                            holder.btnViewResponses.setText(context.getString(R.string.inprogress));

                        }
                    }
                    // The tap builds a throwaway ISProgrammeModel carrying the response id,
                    // submitter id and e-Label title, then asks the activity-scoped
                    // ISProgrammeViewModel to load the questions. The user path joins the
                    // submitter id and the current user id with "/", for example 123 and 456 give
                    // "123/456".
                    holder.btnViewResponses.setOnClickListener(view -> {
                        Ut.showLoader(context);
                        ISProgrammeModel item = new ISProgrammeModel();
                        item.realmSet$ResponseID(itemList.realmGet$ResponseID());
                        item.realmSet$isFromEcheckList(true);
                        item.realmSet$submittedByUserID(itemList.realmGet$SubmittedBy_UserID());
                        item.realmSet$programTitle(itemList.realmGet$ELabel_Title());


                        // Here the questionnaire title has newlines replaced by underscores, not
                        // by the spaces used for display.
                        if (hisECheckList)
                            if (!itemList.realmGet$QuestionnaireTitle().equalsIgnoreCase("null") && !itemList.realmGet$QuestionnaireTitle().equalsIgnoreCase("")) {
                                item.realmSet$ContentTitle(itemList.realmGet$QuestionnaireTitle().replace("\n", "_").trim());
                            }

                        // Set before the view-model call so that whatever reads
                        // Constants.loadResultSummary later sees it already true.
                        Constants.loadResultSummary = true;

                        String userTrid = itemList.realmGet$SubmittedBy_UserID() + "/" + Ut.getUserID(App.getContext());

                        // ViewModelProviders.of with the activity returns the same
                        // ISProgrammeViewModel instance for the whole activity, not one per row.
                        ISProgrammeViewModel isProgrammeViewModel = ViewModelProviders.of((ToDoActivityNew) context).get(ISProgrammeViewModel.class);
                        isProgrammeViewModel.getViewTestQuestions(context, item, userTrid, sTabName, null);

                    });

                } else {

                    holder.tvDueDate.setText(model.getDue_Date());

                    holder.tvAssignedBy.setText(model.getAssigned_By());


                    // Tabs 1 and 2 show a draft label: "Draft" or "Drafts" maps to the localised
                    // draft string, any other non-empty value is shown as it is, and an empty
                    // value hides the label. checkForDraftsAndAddStatus may then overwrite it.
                    if (nTabID == 1 || nTabID == 2) {
                        if (nTabID == 2) {
                            holder.llAssignedBy.setVisibility(View.GONE);
                        }
                        holder.textDraftStatus.setVisibility(View.VISIBLE);

                        if (model.getIsDraft().equalsIgnoreCase("Draft") || model.getIsDraft().equalsIgnoreCase("Drafts")) {
                            holder.textDraftStatus.setText(context.getString(R.string.draft));
                        } else if (!model.getIsDraft().equalsIgnoreCase("")) {
                            holder.textDraftStatus.setText(model.getIsDraft());
                        } else {
                            holder.textDraftStatus.setVisibility(View.GONE);
                        }
                        checkForDraftsAndAddStatus(holder.textDraftStatus, model);

                        // Tab 2 puts the assigned-by caption in the score slot and adds a 10 dp
                        // end margin to both the status chip and the title. The casts assume their
                        // parents are a RelativeLayout and a LinearLayout, and any other parent
                        // throws ClassCastException, which the outer catch absorbs.
                        if (nTabID == 2) {
                            setScoreAsDateOrName(holder, model, context.getString(R.string.assigned_by));
                            holder.tvDateSubmitted.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvTaskStatus.getLayoutParams();
                            int pixel = 10;
                            layoutParams.setMarginEnd((int) Ut.getPixelFromDp(context, pixel));
                            holder.tvTaskStatus.setLayoutParams(layoutParams);

                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.tvTaskTitle.getLayoutParams();
                            layoutParams1.setMarginEnd((int) Ut.getPixelFromDp(context, pixel));
                            holder.tvTaskTitle.setLayoutParams(layoutParams1);
                        } else {

                            // Tab 1 labels the button by item type: action details for
                            // ActionRequired rows, the e-Checklist label for everything else.
                            if (model.getItemType().equalsIgnoreCase("ActionRequired")) {
                                holder.btnViewResponses.setText(context.getString(R.string.view_action_details));
                            } else {
                                holder.btnViewResponses.setText(context.getString(R.string.view_echecklist_with_braces));
                            }

                            setScoreAsDateOrName(holder, model, context.getString(R.string.due_date));
                            holder.tvDateSubmitted.setVisibility(View.GONE);
                        }
                    } else {
                        // All tabs other than 1 and 2 show the assigned-by row and hide the draft
                        // label.
                        holder.llAssignedBy.setVisibility(View.VISIBLE);
                        holder.textDraftStatus.setVisibility(View.GONE);

                    }


                    // The assignee row is shown only for tab 4, which is the team to-do layout.
                    if (nTabID == 4) {
                        holder.llAssignee.setVisibility(View.VISIBLE);
                        holder.tvAssignee.setText(model.realmGet$Assignee());
                    } else {
                        holder.llAssignee.setVisibility(View.GONE);
                    }


                    if (nTabID == 4) {
                        setScoreAsDateOrName(holder, model, context.getString(R.string.due_date));
                        holder.tvDateSubmitted.setVisibility(View.GONE);

                        // Tab 4 shows a star in place of the expand arrow and keeps the child
                        // panel open. Taps there go to getDetailsOfListTile rather than
                        // onViewClicked, so the panel is never collapsed.
                        holder.ivExpand.setImageResource(R.drawable.ic_star_24dp);
                        holder.llChild.setVisibility(View.VISIBLE);
                        holder.btnViewResponses.setVisibility(View.GONE);
                    }


                    // Tabs 3 and 5 are the submitted lists, and they share the date, score,
                    // actions and status set-up that follows the tab-5-only part.
                    if (nTabID == 5 || nTabID == 3) {

                        // A missing comment throws here. The exception is swallowed and the
                        // comment container is hidden.
                        try {
                            if (model.realmGet$RiskLevelComment().length() > 0) {
                                holder.cvCommentContainer.setVisibility(View.VISIBLE);

                                holder.cvCommentContainer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The bottom-sheet message is an HTML-style string with a
                                        // bold grey heading, a line break and then the risk-level
                                        // comment.
                                        String message = "<font color='#444444'><b>Comment:</b></font>" + "<br>" + itemList.realmGet$RiskLevelComment();
                                        Ut.showGenericBottomSheet(context, itemList.realmGet$TaskTitle(), message);
                                    }
                                });

                            } else {
                                holder.cvCommentContainer.setVisibility(View.GONE);

                            }
                        } catch (Exception ex) {
                            if (holder.cvCommentContainer != null) {
                                holder.cvCommentContainer.setVisibility(View.GONE);
                            }
                        }

                        // Tab 5 only: the submitter appears under the assigned-by row, with dates,
                        // the archive button and bulk-selection support.
                        if (nTabID == 5) {
                            holder.score.setVisibility(View.VISIBLE);
                            holder.scoreValue.setVisibility(View.VISIBLE);

                            holder.llAssignedBy.setVisibility(View.VISIBLE);

                            holder.textAssignedBy.setText(context.getString(R.string.submitted_by_with_colon));

                            holder.tvAssignedBy.setText(model.realmGet$Assignee());
                            holder.scoreValue.setText(Ut.getStatusToShowOnScreen(model.realmGet$Score(), context));

                            holder.scoreValue.setTextColor(Color.WHITE);


                            holder.tvSubmissionDueDate.setText(context.getString(R.string.due_date));

                            holder.tvDueDate.setText(model.getDue_Date());

                            holder.tvDateSubmitted.setText(context.getString(R.string.submission_date_with_colon));
                            holder.tvSubmissionDate.setText(model.getSubmitted_Date());

                            // The per-row archive button is made visible only while bulk-archive
                            // mode is off.
                            if (!((ToDoActivityNew) context).bulkArchive) {
                                holder.btnArchive.setVisibility(View.VISIBLE);
                            }

                            // The field isArchive decides the button text, and
                            // showArchiveOrRestoreConfirmationDialog later reads that text back to
                            // decide between archive and restore, so the label and the action stay
                            // tied together.
                            if (isArchive) {
                                holder.btnArchive.setText(context.getString(R.string.restore));
                            } else {
                                holder.btnArchive.setText(context.getString(R.string.archive));

                            }

                            holder.tvAssignedBy.setVisibility(View.VISIBLE);
                            holder.tvAssignedBy.setText(model.realmGet$Assignee());
                            holder.submittedActions.setVisibility(View.VISIBLE);
                            holder.submittedActions.setText(context.getString(R.string.completed_actions) + "   " + model.realmGet$completedActions());

                            // The checkbox tint is grey (207, 207, 207) when unchecked and blue
                            // (25, 118, 210) when checked.
                            ColorStateList states = new ColorStateList(
                                    new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
                                    new int[]{
                                            Color.rgb(207, 207, 207), Color.rgb(25, 118, 210)
                                    }
                            );

                            holder.multiCB.setSupportButtonTintList(states);
                            holder.multiCB.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));


                            if (((ToDoActivityNew) context).bulkArchive) {
                                holder.multiCB.setVisibility(View.VISIBLE);
                            } else {
                                holder.multiCB.setVisibility(View.GONE);
                            }


                            // Selection is restored from the activity's bulkArchiveList by task
                            // list id, so rebinding keeps the tick. This line only sets the flag.
                            // Clearing it is left to addAndRemoveValueInList.
                            if (((ToDoActivityNew) context).bulkArchiveList.contains(model.getTaskListID())) {
                                model.realmSet$isSelected(true);
                            }


                            if (model.realmGet$isSelected()) {
                                holder.multiCB.setChecked(true);
                            } else {
                                holder.multiCB.setChecked(false);
                            }

                            ((ToDoActivityNew) context).tvSelected.setText(context.getString(R.string.selected) + " (" + ((ToDoActivityNew) context).bulkArchiveList.size() + ")");

                            // Ticking the box and tapping the tile in bulk mode both go through
                            // addAndRemoveValueInList, so the list, the model flag and the counter
                            // stay in step.
                            holder.multiCB.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    addAndRemoveValueInList(itemList, holder);
                                }
                            });
                        } else {
                            // In tab 3 the assigned-by and submitted-by rows are hidden.
                            holder.llAssignedBy.setVisibility(View.GONE);
                            holder.llSubmittedBy.setVisibility(View.GONE);
                        }

                        // Both tabs then show the due and submission dates, again for tab 5, which
                        // has already set them above.
                        holder.llParentDate.setVisibility(View.VISIBLE);
                        holder.tvSubmissionDueDate.setText(context.getString(R.string.due_date));

                        holder.tvDueDate.setText(model.getDue_Date());

                        holder.tvDateSubmitted.setText(context.getString(R.string.submission_date_with_colon));
                        holder.tvSubmissionDate.setText(model.getSubmitted_Date());


                        holder.score.setVisibility(View.VISIBLE);
                        holder.score.setText(context.getString(R.string.score));
                        holder.scoreValue.setVisibility(View.VISIBLE);

                        holder.llCreatedActions.setVisibility(View.VISIBLE);
                        holder.llActionsAndProgress.setVisibility(View.VISIBLE);

                        holder.createdActions.setTextColor(Color.WHITE);
                        // In both tabs the score value text comes from the status-display helper
                        // applied to the score, replacing anything set earlier.
                        holder.scoreValue.setText(Ut.getStatusToShowOnScreen(model.realmGet$Score(), context));

                        holder.scoreValue.setTextColor(Color.WHITE);

                        holder.createdActions.setText(model.realmGet$CreatedActions());

                        if (model.getItemType().equalsIgnoreCase("ActionRequired")) {
                            holder.btnViewResponses.setText(context.getString(R.string.view_action_details));
                        } else {
                            holder.btnViewResponses.setText(context.getString(R.string.view_echecklist_with_braces));
                        }


                        int color = getColorStatusText(model.getTaskStatus());
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        String methodPreExpTitle = context.getString(R.string.status) + "   ";
                        SpannableString methodPreExpTitleSS = new SpannableString(methodPreExpTitle);
                        methodPreExpTitleSS.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_dark)), 0, methodPreExpTitleSS.length(), 0);
                        builder.append(methodPreExpTitleSS);
                        String methodPreExpSS1 = Ut.getStatusToShowOnScreen(model.getTaskStatus(), context);
                        SpannableString methodPreExpSS11 = new SpannableString(methodPreExpSS1);
                        methodPreExpSS11.setSpan(new ForegroundColorSpan(color), 0, methodPreExpSS11.length(), 0);
                        builder.append(methodPreExpSS11);


                        // The status chip shows the task status in white text. Its colour was
                        // already set by setTaskStatus.
                        holder.tvTaskStatus.setText(Ut.getStatusToShowOnScreen(model.getTaskStatus(), context));
                        holder.tvTaskStatus.setTextColor(Color.WHITE);

                        // The created-actions badge is grey when there is no score ("null" or "-")
                        // and green otherwise. The score-colour checks below may recolour it.
                        if (model.realmGet$Score().equalsIgnoreCase("null") || model.realmGet$Score().equalsIgnoreCase("-")) {
                            Ut.makeRoundTextViewHFResult(holder.createdActions, context.getResources().getColor(R.color.is_colorGrey_9E9E9E));
                        } else {
                            Ut.makeRoundTextViewHFResult(holder.createdActions, context.getResources().getColor(R.color.is_colorGreen_00C475));
                        }


                        // Each check uses contains, so values such as "bg-blue" match, and the
                        // first match wins in the order blue, green, amber, red. Any other value
                        // gets light grey, then a white background and dark text on the score
                        // value only.
                        if (model.realmGet$ScoreColor().contains("blue")) {
                            Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.is_colorBlue_29B6F6));
                            Ut.makeRoundTextView(holder.createdActions, context.getResources().getColor(R.color.is_colorBlue_29B6F6));
                        } else if (model.realmGet$ScoreColor().contains("green")) {
                            Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.is_colorGreen_00C475));
                            Ut.makeRoundTextView(holder.createdActions, context.getResources().getColor(R.color.is_colorGreen_00C475));
                        } else if (model.realmGet$ScoreColor().contains("amber")) {
                            Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.is_colorOrange_FF9800));
                            Ut.makeRoundTextView(holder.createdActions, context.getResources().getColor(R.color.is_colorOrange_FF9800));
                        } else if (model.realmGet$ScoreColor().contains("red")) {
                            Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.is_colorRed_EF5350));
                            Ut.makeRoundTextView(holder.createdActions, context.getResources().getColor(R.color.is_colorRed_EF5350));
                        } else {
                            Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.is_colorLightGrey_E0E0E0));
                            holder.scoreValue.setBackgroundColor(context.getResources().getColor(R.color.white));
                            holder.scoreValue.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                        }
                    } else {
                        // Tabs other than 3 and 5 hide the submitted-date row. Only tab 1 keeps
                        // the due-date caption visible.
                        holder.llAssignedBy.setVisibility(View.VISIBLE);
                        holder.llDateSubmitted.setVisibility(View.GONE);
                        if (nTabID == 1) {
                            holder.tvSubmissionDueDate.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvSubmissionDueDate.setVisibility(View.GONE);
                        }
                    }

                    /**
                     *
                     * When the Actions By e-chekclist
                     *
                     */
                    if (nTabID == 6) {
                        // Tab 6 has two layouts, chosen by the activity's tab name: the
                        // actions-by-e-Checklist view with the progress bar, or the all-actions
                        // view with creator, created date and priority.
                        if (((ToDoActivityNew) context).tabName.equalsIgnoreCase("Actions by e-Checklist")) {
                            holder.llCreatedActions.setVisibility(View.VISIBLE);
                            holder.llAssignedBy.setVisibility(View.GONE);
                            holder.llCreatedBy.setVisibility(View.GONE);
                            holder.tvCreatedDate.setVisibility(View.GONE);
                            holder.tvSubmissionDueDate.setVisibility(View.GONE);
                            // INVISIBLE, unlike GONE, keeps the due date's space in the layout.
                            holder.tvDueDate.setVisibility(View.INVISIBLE);
                            holder.scoreValue.setVisibility(View.GONE);
                            holder.tvContentTitle.setVisibility(View.VISIBLE);
                            holder.tvTaskTitle.setText(model.getTranslatedContentTitle());
                            setActionsView(holder, model);

                        } else {
                            // In the all-actions view the assigned-by row is relabelled to show
                            // the assignee.
                            holder.textAssignedBy.setText(context.getString(R.string.assignee) + " ");
                            holder.tvAssignedBy.setText(model.realmGet$Assignee());
                            holder.llCreatedBy.setVisibility(View.VISIBLE);
                            holder.llCreatedDate.setVisibility(View.VISIBLE);
                            holder.llDateSubmitted.setVisibility(View.GONE);

                            holder.lleFolderTitle.setVisibility(View.VISIBLE);

                            holder.tvEfolder.setText(context.getString(R.string.echecklist) + " " + model.realmGet$ContentTitle());

                            holder.tvCreatedBy.setText(model.realmGet$Created_ByName());
                            holder.tvCreatedDate.setText(model.getDate_Created());

                            holder.scoreValue.setVisibility(View.VISIBLE);
                            // The score slot is reused for the priority badge.
                            setPriorityColors(model.realmGet$Priority(), holder.scoreValue);
                            holder.llActionsByEChecklist.setVisibility(View.GONE);
                            holder.tvSubmissionDueDate.setVisibility(View.VISIBLE);
                            holder.tvTaskTitle.setText(model.getTranslatedTaskTitle());

                        }


                        // Both tab 6 layouts set the content title to the e-Folder label plus the
                        // task title. Only the actions-by-e-Checklist layout makes it visible
                        // here.
                        String eFolderTitle = context.getString(R.string.e_Folder_label_translated) + ": " + model.realmGet$TaskTitle();
                        holder.tvContentTitle.setText(eFolderTitle);


                    }
                }

            } catch (Exception ex) {
                // Only printed. The row stays partly bound, and the listeners below are still
                // attached.
                ex.printStackTrace();
            }


            // Read in its own try so that a failure in the binding above cannot stop the tile from
            // getting its click target.
            try {
                ELabel_RID = model.getELabel_RID();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            final String finalELabel_RID = ELabel_RID;
            // In bulk mode a tap toggles selection. Otherwise tabs 2 and 4, and tab 6 in the
            // actions-by-e-Checklist view, open the item through getDetailsOfListTile, and every
            // other tab expands or collapses the row in place.
            holder.cvChecklistTile.setOnClickListener(view -> {
                ToDoActivityNew activityNew = (ToDoActivityNew) context;
                if (activityNew.bulkArchive) {
                    addAndRemoveValueInList(itemList, holder);

                } else {
                    if (nTabID == 2
                            || (nTabID == 6 && activityNew.tabName.equalsIgnoreCase("Actions by e-Checklist"))
                            || nTabID == 4
                    )
                        getDetailsOfListTile(itemList, finalELabel_RID, position);
                    else
                        onViewClicked(holder, holder.llChild, holder.ivExpand, position);
                }

            });

            // Outside hisECheckList mode the button opens the item. In hisECheckList mode the
            // listener set in the branch above stays in place.
            if (!hisECheckList)
                holder.btnViewResponses.setOnClickListener(view -> {
                    if (hisECheckList) {

                    } else {
                        getDetailsOfListTile(itemList, finalELabel_RID, position);

                    }
                });

            // The archive listener is wired only for tab 5, the only tab that shows the archive
            // button.
            if (nTabID == 5) {
                holder.btnArchive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showArchiveOrRestoreConfirmationDialog(holder, itemList, position);
                    }
                });
            }
        }
    }

    /**
     * Tab 1 puts the due date in tvDueDate. Other tabs reuse the score caption and value as a
     * label and due date: the value is set to wrap content with a 5 dp left margin, no padding and
     * 12 sp text. The cast assumes a LinearLayout parent.
     */
    public final void setScoreAsDateOrName(@NonNull ViewHolder holder, eFolderModel model, String string) {
        if (nTabID == 1) {
            holder.tvDueDate.setText(model.getDue_Date());
        } else {
            holder.score.setText(string);
            holder.scoreValue.setText(model.getDue_Date());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.scoreValue.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            int pixel = 5;
            layoutParams.leftMargin = (int) Ut.getPixelFromDp(context, pixel);
            holder.scoreValue.setLayoutParams(layoutParams);
            holder.scoreValue.setPadding(0, 0, 0, 0);
            holder.scoreValue.setTextSize(12);
        }
    }

    /**
     * The drafts flow runs only when the item allows drafts, the tab is 2 and the PARALELL_EFOLDER
     * preference reads "true" (it defaults to "false"). While Constants.isIntentServiceRunning is
     * set, a warning is shown and nothing opens. Every other case goes straight to
     * onItemTypeViewClicked.
     */
    public final void getDetailsOfListTile(eFolderModel itemList, String finalELabel_RID, int position) {
        String isParallelAuditingAllowed = PreferenceConnector.readString(context, PreferenceConnector.PARALELL_EFOLDER, "false");

        if (itemList.getIsAllowDrafts() && nTabID == 2 && isParallelAuditingAllowed.equalsIgnoreCase("true")) {
            if (Constants.isIntentServiceRunning) {
                Ut.showWarningMessageOnSnackBar(context.getString(R.string.wait_please_update), context);
                return;
            } else {
                // With no sheet view, the task's onPostExecute takes the first-open path and shows
                // either the drafts list or the new-draft sheet.
                new GetDraftsListAyncTask(context, itemList.getELabel_RID(), itemList, position, null).execute();
            }

        } else {
            onItemTypeViewClicked(finalELabel_RID, itemList, position);
        }
    }

    /**
     * Fills the actions-by-e-Checklist progress row: a green bar drawable when the task is
     * Completed and the default drawable otherwise, plus a percentage label and a created-actions
     * count badge. Values that do not parse as floats throw NumberFormatException into
     * onBindViewHolder's catch.
     */
    public final void setActionsView(@NonNull ToDoRecyclerViewEcheckList.ViewHolder holder, eFolderModel model) {
        holder.llActionsByEChecklist.setVisibility(View.VISIBLE);
        if (!model.getTaskStatus().equalsIgnoreCase("Completed")) {
            holder.customProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.custom_progress_actions_by_echecklist));

        } else {
            holder.customProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.custom_progress_actions_by_echecklist_green));

        }

        holder.customProgressBar.setMinimumHeight((int) context.getResources().getDimension(R.dimen.custom_progress_bar_height));

        // The fraction is dropped, so "45.7" gives a progress of 45.
        int progress = (int) Float.parseFloat(model.realmGet$calculatedActions());

        int calculatedProgress = holder.customProgressBar.getMax();
        holder.customProgressBar.setProgress(progress);
        // The cast applies to the parsed value before the multiply. With a bar maximum of 100,
        // "45.7" gives 45 * 100 / 100 = 45, shown as "45%". A maximum of 0 would throw
        // ArithmeticException.
        int percentage = (int) Float.parseFloat(model.realmGet$calculatedActions()) * 100 / calculatedProgress;

        String progressString = String.format("%d%%", percentage);
        holder.progressText.setText(progressString);

        // Badge order: zero created actions is grey, then full progress (100) is green, then any
        // positive count is orange. Counts above 9 are shown as "9+", so 12 shows "9+".
        if ((int) Float.parseFloat(model.realmGet$CreatedActions()) == 0) {
            Ut.makeRoundTextViewHFResult(holder.actionsByEChecklist, context.getResources().getColor(R.color.is_colorGrey_9E9E9E));
            holder.actionsByEChecklist.setText((model.realmGet$CreatedActions()));
            holder.actionsByEChecklist.setTextColor(context.getResources().getColor(android.R.color.white));
        } else if ((int) Float.parseFloat(model.realmGet$calculatedActions()) == 100) {
            Ut.makeRoundTextViewHFResult(holder.actionsByEChecklist, context.getResources().getColor(R.color.is_colorGreen_00C475));
            holder.actionsByEChecklist.setText((model.realmGet$CreatedActions()));
            holder.actionsByEChecklist.setTextColor(context.getResources().getColor(android.R.color.white));

        } else if ((int) Float.parseFloat(model.realmGet$CreatedActions()) > 0) {
            if ((int) Float.parseFloat(model.realmGet$CreatedActions()) > 9) {
                holder.actionsByEChecklist.setText("9+");
            } else {
                holder.actionsByEChecklist.setText((model.realmGet$CreatedActions()));
            }
            holder.actionsByEChecklist.setTextColor(context.getResources().getColor(android.R.color.white));
            Ut.makeRoundTextViewHFResult(holder.actionsByEChecklist, context.getResources().getColor(R.color.is_colorOrange_FF9800));
        }
        // The percentage text turns white once progress reaches 60.
        if (progress >= 60) {
            holder.progressText.setTextColor(context.getResources().getColor(android.R.color.white));
        }
    }

    /**
     * Shows the drafts count badge on the general tab, for example 3 drafts gives " (3) Draft(s)
     * ", and clears and hides it otherwise. It also hides the expand arrow for tab 2 and shows the
     * star for the actions-by-e-Checklist view.
     */
    public final void setDraftsCount(eFolderModel model, @NonNull ViewHolder holder) {
        int draftsCount = model.getDraftsCount();
        if (draftsCount > 0 && sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            holder.tvDraftsCount.setVisibility(View.VISIBLE);
            holder.tvDraftsCount.setText(" (" + draftsCount + ") " + "Draft(s) ");
            Ut.makeRoundTextViewHFResult(holder.tvDraftsCount, context.getResources().getColor(R.color.is_colorAmber_FFB300));
        } else {
            holder.tvDraftsCount.setText("");
            holder.tvDraftsCount.setVisibility(View.GONE);
        }
        if (nTabID == 2) {
            holder.ivExpand.setVisibility(View.GONE);

            // Written into tvDueDate here. onBindViewHolder sets tvDueDate to the due date after
            // this call, so that later text is what remains.
            holder.tvDueDate.setText(context.getString(R.string.assigned_by) + "   " + model.getAssigned_By());

        }

        if (nTabID == 6 && ((ToDoActivityNew) context).tabName.equalsIgnoreCase("Actions by e-Checklist")) {
            holder.ivExpand.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(R.drawable.ic_star_24dp);
        }
    }

    public final void setStatusProgressForDrafts(@NonNull ViewHolder holder, eFolderModel model) {
    }

    /**
     * Finds the program in the activity's isProgrammeModels whose task list id and e-Label RID
     * both match the row, then looks for any sign of progress: a viewed module, media attachments,
     * actions, a comment or a selected option. Each module in the list leads to a scan of the
     * program's current module's items.
     */
    public final void setStatusIfDraftAvailable(eFolderModel model, @NonNull ViewHolder holder) {

        for (ISProgrammeModel programModel : ((ToDoActivityNew) context).isProgrammeModels) {
            if (programModel.realmGet$taskListId().equalsIgnoreCase(model.getTaskListID()) && programModel.realmGet$elabelRID().equalsIgnoreCase(model.getELabel_RID())) {

                for (ISModuleModel module : programModel.realmGet$ISModuleModelsList()) {

                    // A viewed module counts as progress straight away, without checking any
                    // items.
                    if (module.realmGet$moduleStatus().equalsIgnoreCase(ReportStatus.VIEWED)) {
                        setStatusProgressForDrafts(holder, model);
                        return;
                    }
                    for (ISModuleItemModel item : programModel.realmGet$CurrentModule().realmGet$itemModels()) {

                        if (!item.realmGet$isMediaAttachments().isEmpty()) {
                            setStatusProgressForDrafts(holder, model);
                            return;
                        }

                        if (!item.realmGet$actionsList().isEmpty()) {
                            setStatusProgressForDrafts(holder, model);
                            return;
                        }
                        if (((ToDoActivityNew) context).hasComment(item)) {
                            setStatusProgressForDrafts(holder, model);
                        }


                        for (ISModuleItemOptionModel options : item.realmGet$OptionModels()) {
                            // Option selection is stored as the text "true" and compared
                            // case-insensitively.
                            if (options.realmGet$IsUserSelected().equalsIgnoreCase("true")) {
                                setStatusProgressForDrafts(holder, model);
                                return;
                            }
                        }
                    }
                }


            }
        }
    }

    /**
     * Here we set status based on model
     */
    public final void setTaskStatus(eFolderModel model, @NonNull ViewHolder holder) {

        // For Completed or Not Done tasks outside the actions-by-e-Checklist view, a Resolved
        // action status takes over the label and is written back into the model's task status. For
        // example Not Done with a Resolved action shows Resolved and is coloured green, and later
        // reads of getTaskStatus on that model return Resolved.
        holder.tvTaskStatus.setVisibility(View.VISIBLE);

        if ((model.getTaskStatus().equalsIgnoreCase("Completed") || model.getTaskStatus().equalsIgnoreCase("Not Done")) && !((ToDoActivityNew) context).tabName.equalsIgnoreCase("Actions by e-Checklist")) {

            if (model.getActionStatus().equalsIgnoreCase("Resolved")) {
                holder.tvTaskStatus.setText(Ut.getStatusToShowOnScreen(model.getActionStatus(), context));
                model.setTaskStatus(model.getActionStatus());
            } else {
                holder.tvTaskStatus.setText(Ut.getStatusToShowOnScreen(model.getTaskStatus(), context));

            }

        } else {
            holder.tvTaskStatus.setText(Ut.getStatusToShowOnScreen(model.getTaskStatus(), context));

        }

        holder.tvTaskStatus.setTextColor(Color.WHITE);

        // Colour by final status: In Progress is blue, Completed or Resolved is green, Not Done is
        // red, and anything else is blue-grey.
        if (model.getTaskStatus().equalsIgnoreCase("In Progress")) {
            Ut.makeRoundTextView(holder.tvTaskStatus, context.getResources().getColor(R.color.is_colorBlue_29B6F6));
        } else if (model.getTaskStatus().equalsIgnoreCase("Completed") || model.getTaskStatus().equalsIgnoreCase("Resolved")) {
            Ut.makeRoundTextView(holder.tvTaskStatus, context.getResources().getColor(R.color.is_colorGreen_00C475));
        } else if (model.getTaskStatus().equalsIgnoreCase("Not Done")) {
            Ut.makeRoundTextView(holder.tvTaskStatus, context.getResources().getColor(R.color.is_colorRed_EF5350));
        } else {
            Ut.makeRoundTextView(holder.tvTaskStatus, context.getResources().getColor(R.color.is_colorBlueGrey_78909C));

        }
    }

    /**
     * Uses Glide's RequestListener<String, GlideDrawable> form to load the organisation logo into
     * the type icon. When a load fails, the fixed icon for the item type is set as the view
     * background.
     */
    public final void loadURLFromGlide(String url, final ViewHolder holder, final eFolderModel oneItem) {

        Glide.with(context).load(url).fitCenter().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                if (oneItem.getItemType().equalsIgnoreCase("ActionRequired"))
                    holder.ivItemType.setBackground(context.getResources().getDrawable(R.drawable.ic_warning_black_24dp));
                else if (oneItem.getItemType().equalsIgnoreCase("e-Folder"))
                    holder.ivItemType.setBackground(context.getResources().getDrawable(R.drawable.ic_card_membership_black_24dp));
                else if (oneItem.getItemType().equalsIgnoreCase("e-Checklist"))
                    holder.ivItemType.setBackground(context.getResources().getDrawable(R.drawable.ic_assignment_black_24dp));
                // Returning false leaves Glide's own failure handling to run after this listener,
                // rather than marking the failure as handled.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Returning false lets Glide put the loaded drawable into the view as usual.
                return false;
            }
        }).into(holder.ivItemType);
    }

    /**
     * Maps None, Low, Medium and High, case-insensitively, to a localised label and a colour. Any
     * other value only sets the text white and leaves the earlier text in place.
     */
    public final void setPriorityColors(String Priority, TextView scoreValue) {

        scoreValue.setTextColor(Color.WHITE);

        if (Priority.equalsIgnoreCase("None")) {
            scoreValue.setText(context.getString(R.string.none));
            Ut.makeRoundTextView(scoreValue, context.getResources().getColor(R.color.text_color_grey));
        } else if (Priority.equalsIgnoreCase("Low")) {
            scoreValue.setText(context.getString(R.string.low));
            Ut.makeRoundTextView(scoreValue, context.getResources().getColor(R.color.is_colorBlue_29B6F6));

        } else if (Priority.equalsIgnoreCase("Medium")) {
            scoreValue.setText(context.getString(R.string.medium));
            Ut.makeRoundTextView(scoreValue, context.getResources().getColor(R.color.orange));

        } else if (Priority.equalsIgnoreCase("High")) {
            scoreValue.setText(context.getString(R.string.high));
            Ut.makeRoundTextView(scoreValue, context.getResources().getColor(R.color.red));

        }
    }

    /**
     * One extra slot for the footer whenever hisECheckList or pagination is on, so getItemViewType
     * reports 1122 for position eLabels.size().
     */
    @Override
    public int getItemCount() {
        if (!hisECheckList && !showPagination)
            return eLabels.size();
        else
            return eLabels.size() + 1;
    }

    public final Context context;
    /**
     * Untyped RealmList. Every read casts its elements to eFolderModel.
     */
    public final RealmList eLabels;
    public final boolean loadmore;
    public final int nTabID;
    public final boolean hisECheckList;
    public final boolean showPagination;
    public boolean isFromScanning = false;
    public boolean isArchive = false;
    /**
     * previousArrowIcon, previousChild and previousSubmissionTitle hold the views of the one row
     * onViewClicked last expanded, so it can collapse that row when another opens.
     */
    public ImageView previousArrowIcon;
    public LinearLayout previousChild;
    public TextView previousSubmissionTitle;
    /**
     * Static, so the open drafts sheet, its adapter and its swipe layout are shared by all
     * instances of this adapter. closeDraftsBottomSheet checks the dialog for null before
     * dismissing it.
     */
    public static BottomsheetDialogCustom mBottomSheetDialogDrafts;
    public static MyEFolderDraftsAdapter draftsAdapter;
    public static SwipeRefreshLayout swipeContainer;
    /**
     * Compared with the eFolderEnums tab names to choose general-tab and submitted-tab behaviour,
     * and passed on as the first part of the "tab,title" strings given to later screens.
     */
    public String sTabName = "";
    public String actionRequiredId;
    /**
     * Starts empty. checkForDraftsAndAddStatus only changes a label when a module in this list
     * matches the row's e-Label RID and task list id.
     */
    public RealmList<ISModuleModel> allModule = new RealmList<>();

    /**
     * Only stores the arguments. The list is kept by reference, so later additions or removals
     * made by the activity show up after a notify call.
     */
    public ToDoRecyclerViewEcheckList(Context context, RealmList eLabels, int nTabID, boolean hisECheckList, boolean loadmore, boolean showPagination, String stabName, boolean isFromScanning, boolean isArchive, String actionRequiredId) {
        this.context = context;
        this.eLabels = eLabels;
        this.nTabID = nTabID;
        this.loadmore = loadmore;
        this.hisECheckList = hisECheckList;
        this.showPagination = showPagination;
        this.sTabName = stabName;
        this.isFromScanning = isFromScanning;
        this.isArchive = isArchive;
        this.actionRequiredId = actionRequiredId;
    }

    /**
     * -1 means no row is expanded. onViewClicked sets it to the expanded position and back to -1
     * on collapse.
     */
    public int previousExpandedPosition = -1;

    /**
     * 1122 marks the footer slot and is read in onCreateViewHolder. Every other position uses the
     * default view type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == eLabels.size()) {
            return 1122;
        }
        return super.getItemViewType(position);

    }

    /**
     * Red for Not Done or Not Viewed, green for Completed or Viewed, and dark text for anything
     * else, all matched case-insensitively.
     */
    private int getColorStatusText(String TaskStatus) {

        int color = 0;
        if (TaskStatus.equalsIgnoreCase("Not Done") || TaskStatus.equalsIgnoreCase("Not Viewed")) {
            color = context.getResources().getColor(R.color.red);
        } else if (TaskStatus.equalsIgnoreCase("Completed") || TaskStatus.equalsIgnoreCase("Viewed")) {
            color = context.getResources().getColor(R.color.green);
        } else {
            color = context.getResources().getColor(R.color.text_color_dark);
        }
        return color;
    }

    /**
     * A single holder class serves every cell layout. Fields whose ids a layout lacks stay null,
     * which is why onBindViewHolder null-checks some of them and relies on its catch for others.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public ImageView ivItemType;
        public final TextView tvTaskTitle;
        public TextView tvTaskStatus;
        public TextView tvDraftsCount;
        public TextView tvDueDate;
        public final TextView score;
        public final TextView scoreValue;
        public TextView tvDateSubmitted;
        public final TextView tvSubmissionDueDate;
        public TextView tvSubmissionDate;
        public TextView tvAssignedBy;
        public ImageView ivExpand;
        public LinearLayout llChild;
        public LinearLayout llParentDate;
        public TextView tvCreatedBy;
        public TextView tvCreatedDate;
        public final TextView createdActions;
        public TextView submittedActions;
        public ProgressBar customProgressBar;
        public LinearLayout llActionsByEChecklist;
        public TextView progressText;
        public TextView actionsByEChecklist;
        public TextView tvAssignee;
        public TextView tvPriority;
        public TextView tvContentTitle;
        public CardView cvChecklistTile;
        public MaterialButton buttonPriority, buttonStatus;
        public LinearLayout llRemainingAllActionData;
        public LinearLayout llParentTitle;
        public LinearLayout llAssignedBy;
        public AppCompatCheckBox multiCB;
        public MaterialButton btnArchive;
        public MaterialButton btnViewResponses;
        public LinearLayout llAssignee;
        public LinearLayout llSubmittedBy;
        public LinearLayout llCreatedBy;
        public LinearLayout llCreatedDate;
        public LinearLayout llSubmittedActions;
        public LinearLayout llDateSubmitted;
        public LinearLayout llFailedItems;
        public LinearLayout llCreatedActions;
        public LinearLayout llActionsAndProgress;
        public LinearLayout lleFolderTitle;
        public ImageView ivCommentIcon;
        public MaterialCardView cvCommentContainer;
        public TextView tvScore;
        public TextView tvFailedItems;
        public TextView tvSubmittedBy;
        public LinearLayout llSubmissionStatus;
        public TextView tvActions;
        public TextView tvSubmissionValue;
        public TextView textSubmittedActions;
        public TextView textAssignedBy;
        public TextView textDraftStatus;
        public TextView tvEfolder;

        public ViewHolder(View v) {
            super(v);

            ivItemType = v.findViewById(R.id.iv_itemType);
            tvTaskTitle = v.findViewById(R.id.tvTaskTitle);
            tvTaskStatus = v.findViewById(R.id.tvTaskStatus);
            tvDraftsCount = v.findViewById(R.id.tvDraftsCount);
            tvDueDate = v.findViewById(R.id.tvDueDate);
            score = v.findViewById(R.id.score);
            scoreValue = v.findViewById(R.id.scoreValue);
            tvDateSubmitted = v.findViewById(R.id.tvDateSubmitted);
            tvSubmissionDueDate = v.findViewById(R.id.tvSubmissionDueDate);
            tvSubmissionDate = v.findViewById(R.id.tvSubmissionDate);
            tvAssignedBy = v.findViewById(R.id.tvAssignedBy);
            ivExpand = v.findViewById(R.id.iv_expand);
            llChild = v.findViewById(R.id.ll_child);
            llParentDate = v.findViewById(R.id.ll_parent_date);
            tvCreatedBy = v.findViewById(R.id.tvCreatedBy);
            tvCreatedDate = v.findViewById(R.id.tvCreatedDate);
            createdActions = v.findViewById(R.id.createdActions);
            submittedActions = v.findViewById(R.id.submittedActions);
            customProgressBar = v.findViewById(R.id.customProgressBar);
            llActionsByEChecklist = v.findViewById(R.id.llActionsByEChecklist);
            progressText = v.findViewById(R.id.progressText);
            actionsByEChecklist = v.findViewById(R.id.actionsByEChecklist);
            tvAssignee = v.findViewById(R.id.tvAssignee);
            tvPriority = v.findViewById(R.id.tvPriority);
            tvContentTitle = v.findViewById(R.id.tvContentTitle);
            cvChecklistTile = v.findViewById(R.id.cvChecklistTile);
            buttonPriority = v.findViewById(R.id.buttonPriority);
            buttonStatus = v.findViewById(R.id.buttonStatus);
            llRemainingAllActionData = v.findViewById(R.id.llRemainingAllActionData);
            llParentTitle = v.findViewById(R.id.ll_parent_title);
            llAssignedBy = v.findViewById(R.id.llAssignedBy);
            multiCB = v.findViewById(R.id.cb_multi);
            btnArchive = v.findViewById(R.id.btn_archive);
            btnViewResponses = v.findViewById(R.id.btnViewResponses);
            llAssignee = v.findViewById(R.id.llAssignee);
            llSubmittedBy = v.findViewById(R.id.llSubmittedBy);
            llCreatedBy = v.findViewById(R.id.llCreatedBy);
            llCreatedDate = v.findViewById(R.id.llCreatedDate);
            llSubmittedActions = v.findViewById(R.id.llSubmittedActions);
            llDateSubmitted = v.findViewById(R.id.llDateSubmitted);
            llFailedItems = v.findViewById(R.id.llFailedItems);
            llCreatedActions = v.findViewById(R.id.llCreatedActions);
            llActionsAndProgress = v.findViewById(R.id.llActionsAndProgress);
            lleFolderTitle = v.findViewById(R.id.lleFolderTitle);
            tvEfolder = v.findViewById(R.id.tvEfolder);
            ivCommentIcon = v.findViewById(R.id.ivCommentIcon);
            cvCommentContainer = v.findViewById(R.id.cvCommentContainer);
            textAssignedBy = v.findViewById(R.id.textAssignedBy);
            textSubmittedActions = v.findViewById(R.id.textSubmittedActions);
            textDraftStatus = v.findViewById(R.id.textDraft_status);
            this.root = v;

            // hisECheckList cells have extra submission views. tvDateSubmitted is looked up a
            // second time here with the same id.
            if (hisECheckList) {
                tvSubmittedBy = v.findViewById(R.id.tvSubmittedBy);
                tvDateSubmitted = v.findViewById(R.id.tvDateSubmitted);
                tvActions = v.findViewById(R.id.tvActions);
                tvScore = v.findViewById(R.id.tvScore);
                llSubmissionStatus = v.findViewById(R.id.llSubmissionStatus);
                tvSubmissionValue = v.findViewById(R.id.tvSubmissionValue);
                tvFailedItems = v.findViewById(R.id.tvFailedItems);

            }
        }
    }

    /**
     * Bottom sheet for naming and starting a new draft. The name is built as the translated title,
     * a hyphen and the typed text, so "Fire Check" with "Morning" becomes "Fire Check-Morning".
     * Start rejects duplicate or empty names and requires the e-Label's assets in Realm before it
     * dismisses and clones.
     */
    public final void showBottomSheetForStartingEfolder(String qrcodestring, final eFolderModel efolderAsset, final int position, final RealmList<eFolderModel> efolderDraftsList) {

        final BottomsheetDialogCustom dialog = new BottomsheetDialogCustom(context, R.style.Dialog);
        @SuppressLint("InflateParams") View sheetView = ((BaseActivity) context).getLayoutInflater().inflate(R.layout.bottomsheet_start_duplicat_efolder, null);

        MaterialButton btnStart = sheetView.findViewById(R.id.btnStart);
        MaterialButton btnCancel = sheetView.findViewById(R.id.btnCancel);
        TextView tvTitle = sheetView.findViewById(R.id.tvTitle);
        TextView tvDraftTitle = sheetView.findViewById(R.id.tvDraftTitle);
        ImageView ivIcon = sheetView.findViewById(R.id.ivIcon);
        ImageView ivClose = sheetView.findViewById(R.id.ivClose);
        ProgressBar progressBar = sheetView.findViewById(R.id.progressBar);
        TextInputEditText edtDraftsName = sheetView.findViewById(R.id.edtDraftsName);
        TextInputLayout textInputDraftsName = sheetView.findViewById(R.id.textInputDraftsName);

        Ut.loadImageAndHideProgress(context, efolderAsset.getOrgLog(), ivIcon, progressBar);
        dialog.setContentView(sheetView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogAttributes(dialog);
        dialog.show();


        tvTitle.setText(efolderAsset.getTranslatedTaskTitle());


        btnStart.setOnClickListener(v -> {
            // The duplicate check runs before the empty check, and both test the full built name
            // stored on the model.
            if (DraftsManager.checkIfUserAlreadySameDraft(efolderAsset.realmGet$draftsName(), efolderDraftsList)) {
                textInputDraftsName.setError("Draft name already exists, consider using a different name");
                textInputDraftsName.setErrorEnabled(true);
                Ut.shakeView(btnStart);
            } else if (efolderAsset.realmGet$draftsName().trim().isEmpty()) {
                textInputDraftsName.setError("Title must not be empty");
                textInputDraftsName.setErrorEnabled(true);
                Ut.shakeView(btnStart);

            } else {
                RealmList<RealmElabelHomeAssetModel> assets = eFolderRealmHelper.retrieveAssets(efolderAsset.getELabel_RID(), "", context);

                // Cloning needs locally stored assets for the e-Label RID. With none, the sheet
                // stays open and shows an error.
                if (assets.isEmpty()) {
                    Ut.showErrorMessageOnSnackBar("EFolder asset(s) seems to be not downloaded properly", context);
                } else {
                    // Records the e-Label RID, not the draft name, in Constants.draftsName. The
                    // drafts sheet's close button resets it to empty.
                    Constants.draftsName = efolderAsset.getELabel_RID();
                    dialog.dismiss();
                    cloneTaskAndStartNewDraft(efolderAsset, qrcodestring, position);
                }
            }
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        ivClose.setOnClickListener(v -> dialog.dismiss());

        tvDraftTitle.setText(efolderAsset.getTranslatedTaskTitle());
        edtDraftsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only non-blank input rebuilds the name. Text that trims to nothing clears
                // neither the error nor the name built earlier.
                if (charSequence.toString().trim().length() > 0) {
                    textInputDraftsName.setError("");
                    textInputDraftsName.setErrorEnabled(false);
                    efolderAsset.realmSet$draftsName(efolderAsset.getTranslatedTaskTitle() + "-" + charSequence.toString().trim());
                    tvDraftTitle.setText(efolderAsset.realmGet$draftsName());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


    }

    /**
     * Stamps the creation time, marks the model as a draft and appends "_" plus the draft name to
     * its RID, so "R1" becomes "R1_Fire Check-Morning". It then saves the model and opens it. It
     * must run after updateEfolderAssetsInRealm, which looks up assets by the unsuffixed RID.
     */
    public final void startNewDraft(eFolderModel efolderAsset, int position, String qrCode) {
        efolderAsset.setDate_Created(DateTimeHelper.getCurrentTimeForDrafts());
        efolderAsset.realmSet$eFolderType("draft");
        efolderAsset.realmSet$ELabel_RID(efolderAsset.getELabel_RID() + "_" + efolderAsset.realmGet$draftsName());
        insertEfolderDraftsToRealm(efolderAsset);
        onItemTypeViewClicked(qrCode, efolderAsset, position);
    }

    /**
     * Clones the locally downloaded assets and their backup programs into a separate draft copy.
     * Every ID gets "_" plus the draft name appended, so the draft is stored beside the original
     * instead of overwriting it. For example, asset code "A1" with draft name "Audit-Morning"
     * becomes "A1_Audit-Morning". Returns false when no assets are stored for the e-Label
     * RID, or when an exception inside the loop is logged.
     */
    public final boolean updateEfolderAssetsInRealm(eFolderModel efolderAsset, String TaskListId, boolean isTaskListIdNeedToBeUpdated) {
        RealmList<RealmElabelHomeAssetModel> assets = eFolderRealmHelper.retrieveAssets(efolderAsset.getELabel_RID(), "", context);
        if (assets.isEmpty()) {
            return false;
        }
        RealmList<RealmElabelHomeAssetModel> listOfAssets = new RealmList<>();
        // The task list id is set on the model before cloning, so the assets and programs below
        // carry the same id.
        efolderAsset.setTaskListID(TaskListId);
        // A single Realm instance serves every write in this method and is closed in the finally
        // block, including after an exception or an early return.
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        try {
            for (RealmElabelHomeAssetModel asset : assets) {
                asset.realmSet$isAssetsForGeneralAndToDoTab(false);
                asset.realmSet$tasklistId(TaskListId);
                asset.realmSet$draftsName(efolderAsset.realmGet$draftsName());
                // The asset code gets its suffix before the lookup below, so the backup program is
                // requested under the suffixed code.
                asset.realmSet$AssetCode(asset.realmGet$AssetCode() + "_" + efolderAsset.realmGet$draftsName());

                // A fresh helper is created for each asset, and the local variable hides the
                // eFolderRealmHelper class name for the rest of the loop body.
                eFolderRealmHelper eFolderRealmHelper = new eFolderRealmHelper(context);
                ISProgrammeModel programModel = eFolderRealmHelper.retrieveBackupProgramModel(asset.getAssetCode(), "");
                if (programModel != null) {
                    // Selections are reset before the program is marked as this user's draft copy
                    // with a suffixed program id.
                    Ut.resetAllSelection(programModel, context, false, false);
                    programModel.realmSet$draftsName(asset.realmGet$draftsName());
                    programModel.realmSet$taskListId(TaskListId);
                    programModel.realmSet$userTRID(Ut.getTRID(App.getContext()));
                    programModel.realmSet$programId(programModel.realmGet$programId() + "_" + efolderAsset.realmGet$draftsName());
                    programModel.realmSet$isTaskListIdNeedToBeUpdated(isTaskListIdNeedToBeUpdated);
                    for (ISModuleModel moduleModel : programModel.realmGet$ISModuleModelsList()) {
                        // The module at index 0 becomes the current module, so the draft opens at
                        // its first module. indexOf is run for every module in the loop.
                        if (programModel.realmGet$ISModuleModelsList().indexOf(moduleModel) == 0) {
                            programModel.realmSet$CurrentModule(moduleModel);
                        }
                        moduleModel.realmSet$ModuleID(moduleModel.realmGet$ModuleID() + "_" + efolderAsset.realmGet$draftsName());
                        for (ISModuleItemModel moduleItemModel : moduleModel.realmGet$allItemModels()) {
                            // Branch items nested up to two levels deep get the suffix before
                            // their parent item, so the whole item tree of the draft has distinct
                            // ids.
                            for (ISModuleItemModel subModuleItemModel : moduleItemModel.realmGet$isBranchesInsideItem()) {
                                subModuleItemModel.realmSet$ModuleItemID(subModuleItemModel.realmGet$ModuleItemID() + "_" + efolderAsset.realmGet$draftsName());
                                for (ISModuleItemModel checkBranchInsideSubModule : subModuleItemModel.realmGet$isBranchesInsideItem()) {
                                    checkBranchInsideSubModule.realmSet$ModuleItemID(checkBranchInsideSubModule.realmGet$ModuleItemID() + "_" + efolderAsset.realmGet$draftsName());
                                }
                            }
                            moduleItemModel.realmSet$ModuleItemID(moduleItemModel.realmGet$ModuleItemID() + "_" + efolderAsset.realmGet$draftsName());

                        }
                    }
                    // Each program is written in its own transaction as soon as it is cloned,
                    // before the next asset is handled.
                    realm.executeTransaction(r -> r.insertOrUpdate(programModel));

                }
                listOfAssets.add(asset);

            }

            // The cloned assets are written together in one transaction after the loop. An
            // exception before this point leaves any programs already written but no assets.
            realm.executeTransaction(r -> r.insertOrUpdate(listOfAssets));
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            realm.close();
        }
        return true;

    }

    /**
     * Writes the draft model in a single transaction. A failure is only printed, and the caller
     * still opens the draft.
     */
    public final void insertEfolderDraftsToRealm(eFolderModel efolderDrafts) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(efolderDrafts));
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            realm.close();
        }

    }

    /**
     * Shows the list of existing drafts for an e-Label. The sheet view, code, asset and position
     * are stored on the activity so that callAsyncTask can refresh this sheet later. The sheet is
     * shown only while the activity is not finishing.
     */
    public final void showBottomSheetForEfolderDrafts(final RealmList<eFolderModel> efolderDraftsList, final String qrcodestring, final eFolderModel assetModel, final int position) {
        mBottomSheetDialogDrafts = new BottomsheetDialogCustom(context, R.style.Dialog);
        @SuppressLint("InflateParams") View sheetView = ((BaseActivity) context).getLayoutInflater().inflate(R.layout.bottomsheet_start_efolder_drafts, null);
        ((ToDoActivityNew) context).sheetView = sheetView;
        ((ToDoActivityNew) context).finalQRCode = qrcodestring;
        ((ToDoActivityNew) context).efolderAsset = assetModel;
        ((ToDoActivityNew) context).position = position;

        TextView tvTitle = sheetView.findViewById(R.id.tvTitle);


        ImageView ivIcon = sheetView.findViewById(R.id.ivIcon);
        ImageView ivClose = sheetView.findViewById(R.id.ivClose);
        ProgressBar progressBar = sheetView.findViewById(R.id.progressBar);
        Ut.loadImageAndHideProgress(context, assetModel.getOrgLog(), ivIcon, progressBar); // loads image


        mBottomSheetDialogDrafts.setContentView(sheetView);
        mBottomSheetDialogDrafts.setCanceledOnTouchOutside(false);
        mBottomSheetDialogDrafts.setDialogAttributes(mBottomSheetDialogDrafts);
        if (!((ToDoActivityNew) context).isFinishing()) {
            mBottomSheetDialogDrafts.show();
        }
        tvTitle.setText(assetModel.getTranslatedTaskTitle());


        // Closing also resets Constants.draftsName, which the new-draft sheet set to the e-Label
        // RID.
        ivClose.setOnClickListener(v -> {
            Constants.draftsName = "";
            closeDraftsBottomSheet();
        });

        setDraftsAdapter(sheetView, efolderDraftsList, qrcodestring, position, assetModel);


    }

    /**
     * Binds the drafts list into the sheet and hooks up swipe-to-refresh. An empty list closes the
     * sheet and calls the activity's onResume, and the adapter is still built. The static
     * draftsAdapter is replaced on every call.
     */
    public final void setDraftsAdapter(View sheetView, RealmList<eFolderModel> efolderDraftsList, String qrcodeString, int position, eFolderModel assetModel) {
        swipeContainer = sheetView.findViewById(R.id.swipeContainer);
        RecyclerView rvDrafts = sheetView.findViewById(R.id.rvDrafts);
        RelativeLayout llProgress = sheetView.findViewById(R.id.llProgress);
        LinearLayout llNoRecord = sheetView.findViewById(R.id.llNoRecord);
        setUpSwipeToRefreshListener(swipeContainer, qrcodeString, assetModel, position, sheetView);
        rvDrafts.setLayoutManager(new LinearLayoutManager(context));
        if (efolderDraftsList.isEmpty()) {
            closeDraftsBottomSheet();
            ((ToDoActivityNew) context).onResume();
        }
        // The row's drafts callbacks (resume, new, delete, cancel); a delete swaps the empty-state
        // view in or out.
        draftsAdapter = new MyEFolderDraftsAdapter(assetModel, efolderDraftsList, context,
                new ToDoRecyclerViewEcheckList$7(this, llProgress, qrcodeString, assetModel, position, efolderDraftsList, llNoRecord, rvDrafts));
        rvDrafts.setAdapter(draftsAdapter);
        // The progress overlay is sized only once the RecyclerView has been measured.
        setProgressViewHeight(rvDrafts, llProgress);
    }

    public final void setProgressViewHeight(RecyclerView rvDrafts, RelativeLayout llProgress) {
        rvDrafts.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove layout listener to avoid multiple calls
                rvDrafts.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Set the height of the progress view to match the height of the RecyclerView
                llProgress.getLayoutParams().width = rvDrafts.getMeasuredWidth();
                llProgress.getLayoutParams().height = rvDrafts.getMeasuredHeight();
                // The overlay gets the hint colour as its background once it matches the list's
                // size.
                llProgress.setBackgroundColor(context.getColor(R.color.hint_color));

            }
        });

    }

    /**
     * Marks the draft as created on mobile, clones the assets and programs with the current task
     * list id (flagging that the id needs updating), and only on success saves and opens the
     * draft.
     */
    public final void cloneTaskAndStartNewDraft(eFolderModel efolderAsset, String qrcodestring, int position) {
        efolderAsset.realmSet$draftsSource("mobile");
        boolean result = updateEfolderAssetsInRealm(efolderAsset, efolderAsset.getTaskListID(), true);
        if (result) {
            startNewDraft(efolderAsset, position, qrcodestring);
        } else {
            Ut.showErrorMessageOnSnackBar("EFolder asset(s) seems to be not downloaded properly", context);

        }
    }

    /**
     * Static helper that sends the "updateBroadCastService" broadcast with refresh, progress, max
     * and error extras. setPackage limits delivery to this app's own package. If setting the
     * package throws, the error is printed and the broadcast is still sent.
     */
    public static void sendBroadcast(boolean result, int progress, boolean isMax, boolean isError) {
        Intent intent = new Intent("updateBroadCastService");
        intent.putExtra("resfreshlist", result);
        intent.putExtra("progress", progress);
        intent.putExtra("setMax", isMax);
        intent.putExtra("isErrorOccured", isError);
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.getContext().sendBroadcast(intent);
    }

    /**
     * The first-open path from GetDraftsListAyncTask: existing drafts get the list sheet, and none
     * gets the new-draft sheet with an empty list for the duplicate check.
     */
    public final void showDraftsOrCreateNewBottomSheet(RealmList<eFolderModel> eFolderModelRealmList, String finalELabel_RID, eFolderModel itemList, int position) {
        if (eFolderModelRealmList.size() > 0) {
            showBottomSheetForEfolderDrafts(eFolderModelRealmList, finalELabel_RID, itemList, position);

        } else {
            showBottomSheetForStartingEfolder(finalELabel_RID, itemList, position, new RealmList<>());
        }
    }

    /**
     * The activity's pending-sheet fields are cleared only when the dialog was actually showing,
     * so a sheet already dismissed some other way leaves them set for callAsyncTask.
     */
    public final void closeDraftsBottomSheet() {
        try {
            if (mBottomSheetDialogDrafts != null) {
                if (mBottomSheetDialogDrafts.isShowing()) {
                    mBottomSheetDialogDrafts.dismiss();
                    ((ToDoActivityNew) context).finalQRCode = null;
                    ((ToDoActivityNew) context).efolderAsset = null;
                    ((ToDoActivityNew) context).position = -1;
                    ((ToDoActivityNew) context).sheetView = null;
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A refresh reloads the drafts with this sheet view, so onPostExecute rebinds the existing
     * sheet instead of opening a new one. The spinner is stopped straight after the task starts,
     * not when it finishes.
     */
    public final void setUpSwipeToRefreshListener(SwipeRefreshLayout swipeContainer, String qrcodestring, eFolderModel assetModel, int position, View sheetView) {
        swipeContainer.setOnRefreshListener(() -> {
            try {

                new GetDraftsListAyncTask(context, qrcodestring, assetModel, position, sheetView).execute();
                swipeContainer.setRefreshing(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark);
    }

    /**
     * Runs only when all four pending-sheet fields on the activity are set.
     * showBottomSheetForEfolderDrafts sets them and closeDraftsBottomSheet clears them.
     */
    public void callAsyncTask() {
        if (((ToDoActivityNew) context).finalQRCode != null && ((ToDoActivityNew) context).efolderAsset != null && ((ToDoActivityNew) context).position != -1 && ((ToDoActivityNew) context).sheetView != null) {
            new GetDraftsListAyncTask(context, ((ToDoActivityNew) context).finalQRCode, ((ToDoActivityNew) context).efolderAsset, ((ToDoActivityNew) context).position, ((ToDoActivityNew) context).sheetView).execute();
        }
    }


    /**
     * Inner class, so each task holds a reference to this adapter. doInBackground loads the drafts
     * for elabelRID off the main thread. onPostExecute runs on the main thread and chooses between
     * the first-open path and refreshing an existing sheet.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetDraftsListAyncTask extends AsyncTask<Object, Void, RealmList<eFolderModel>> {

        /**
         * Hides the adapter's own context field inside the task. The constructor fills it from its
         * argument.
         */
        public Context context;
        public String elabelRID;
        public eFolderModel finalOneItem1;
        public int position;
        public View sheetView;

        public GetDraftsListAyncTask(Context context, String qrcode, eFolderModel itemList, int position, View sheetView) {
            this.context = context;
            this.elabelRID = qrcode;
            this.finalOneItem1 = itemList;
            this.position = position;
            this.sheetView = sheetView;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(context);
        }

        @Override
        public RealmList<eFolderModel> doInBackground(Object... objects) {
            try {
                // Any exception becomes an empty list. On the first-open path that leads to the
                // new-draft sheet, and on the refresh path setDraftsAdapter closes the sheet.
                return DraftsManager.getEfolderDraftsList(context, elabelRID, "");
            } catch (Exception ex) {
                Log.e("Error", String.valueOf(ex.getMessage()));
                return new RealmList<>();
            }
        }

        @Override
        public void onPostExecute(RealmList<eFolderModel> eFolderModelRealmList) {
            Ut.hideLoader();
            // A null sheet view means there is no open sheet yet, as when called from
            // getDetailsOfListTile. A non-null one comes from swipe-to-refresh or callAsyncTask.
            if (sheetView == null) {
                showDraftsOrCreateNewBottomSheet(eFolderModelRealmList, elabelRID, finalOneItem1, position);
            } else {
                setDraftsAdapter(sheetView, eFolderModelRealmList, elabelRID, position, finalOneItem1);
            }
        }
    }


    /**
     * Opens an item by type. Migrated items use their old-system task list and item ids. The RID
     * is saved to preferences and the position to Constants before dispatch, and nothing opens
     * when the position is outside eLabels.
     */
    public void onItemTypeViewClicked(String qrcodestring, eFolderModel itemList, int position) {
        String ItemType = itemList.getItemType();
        String TaskListID;
        String ItemID;

        if (itemList.realmGet$Migrated().equalsIgnoreCase("true")) {
            TaskListID = itemList.realmGet$OldSysTaskListID();
            ItemID = itemList.realmGet$OldSysItemID();
        } else {
            TaskListID = itemList.getTaskListID();
            ItemID = String.valueOf(itemList.getItemID());
        }
        String TaskTitle = itemList.getTranslatedTaskTitle();
        String ELabel_RID = itemList.getELabel_RID();
        PreferenceConnector.writeString(context, PreferenceConnector.elableRID, ELabel_RID);
        Constants.position = position;

        if (eLabels.size() > position) {
            final eFolderModel itemList1 = (eFolderModel) eLabels.get(position);
            Constants.ElabelTitle = TaskTitle;

            // ActionRequired rows load action data with a mode and an update flag per tab: tabs 1
            // and 2 use mode 2 and may update status, tab 6 uses mode 3 and may update, tab 3 uses
            // mode 2 read-only, and other tabs get the log-in-to-website message.
            if (itemList.getItemType().equalsIgnoreCase("ActionRequired")) {

                if (nTabID == 1 || nTabID == 2) {
                    getActionsDataFromService(ItemID, itemList1, 2, sTabName, TaskTitle, true);

                } else if (nTabID == 6) {

                    getActionsDataFromService(ItemID, itemList1, 3, sTabName, TaskTitle, true);

                } else if (nTabID == 3) {
                    getActionsDataFromService(ItemID, itemList1, 2, sTabName, TaskTitle, false);
                } else {
                    Ut.showErrorMessageOnSnackBar(Messages.getLoginToWebSite(), context);
                }

            } else if (ItemType.equalsIgnoreCase("e-Folder")) {
                // Stores the activity's JSON for the current tab in Constants.getJSONEFolder
                // before opening.
                Constants.getJSONEFolder = ((ToDoActivityNew) context).getJSONStringForEFolderItemListHavingTabs(nTabID);

                // A Not Done e-Folder in either submitted tab first checks on the server that it
                // has assets. Other e-Folders open directly, with the tab and title joined by a
                // comma.
                if ((itemList.getTaskStatus().equalsIgnoreCase("Not Done")) && (sTabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted) || sTabName.equalsIgnoreCase(eFolderEnums.sMySubmitted))) {

                    getElabelAssetsListFromAPI(context, ItemType, qrcodestring, TaskListID, TaskTitle, ItemID, position, itemList);

                } else {
                    eFolderUtils.intentToMainScreenHIS(context, ItemType, qrcodestring, TaskListID, sTabName + "," + TaskTitle, ItemID, position, itemList);

                }

            } else if (ItemType.equalsIgnoreCase("e-Checklist")) {

                Constants.getJSONEFolder = ((ToDoActivityNew) context).getJSONStringForEFolderItemListHavingTabs(nTabID);

                // Only migrated e-Checklists open here. The rest get the log-in-to-website
                // message.
                if (itemList.realmGet$Migrated() != null && itemList.realmGet$Migrated().equalsIgnoreCase("true")) {
                    eFolderUtils.intentToMainScreenHIS(context, ItemType, qrcodestring, TaskListID, sTabName + "," + TaskTitle, ItemID, position, itemList);

                } else {
                    Ut.showErrorMessageOnSnackBar(Messages.getLoginToWebSite(), context);

                }

            }

        }


    }


    /**
     * Requests the action's data and opens ISCreateActionActivity with it, expecting a result
     * under request code 1012. The body has both "Id" (the action id) and "ID" (the user id);
     * JSONObject keys are case-sensitive, so both are kept.
     */
    public final void getActionsDataFromService(String actionRequiredId, eFolderModel model, int action, String sTabName, String TaskTitle, boolean canUpdateStatus) {
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id", actionRequiredId);
            jsonObject.put("ID", Ut.getUserID(context));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Ut.showLoader(context);
        ISHFWatchDogServices.requestURLAction(volleyRequests, context, jsonObject.toString(), "getActionData");
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                Log.e("Response", response);
                // Connectivity is checked only after a successful response. When offline, a
                // no-internet message is shown instead of opening the screen.
                if (Ut.isDeviceConnectedToInternet(context)) {
                    Intent intent = new Intent(context, ISCreateActionActivity.class);
                    intent.putExtra("create", false);
                    intent.putExtra("action", action);
                    intent.putExtra("actionData", response);
                    intent.putExtra("actionTitle", model.getTranslatedTaskTitle());
                    intent.putExtra("ActionRequiredID", actionRequiredId);
                    intent.putExtra("stabName", sTabName + "," + TaskTitle);
                    intent.putExtra("canUpdateStatus", canUpdateStatus);
                    intent.putExtra( "contentTitle", model.realmGet$ContentTitle());
                    ((ToDoActivityNew) context).startActivityForResult(intent, 1012);
                } else {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
                Ut.hideLoader();
            }

            @Override
            public void onError(String s) {
                Ut.hideLoader();
                // Only a Volley NoConnectionError produces a message. Other errors just hide the
                // loader.
                if (s.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }

            @Override
            public void onTokenExpire(String error) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");

            }

            @Override
            public void onTokenRefreshed(String success) {
                // After a token refresh, the same JSON body is sent again.
                ISHFWatchDogServices.requestURLAction(volleyRequests, context, jsonObject.toString(), "getActionData");
            }
        });
    }

    /**
     * Accordion behaviour: opening a row collapses the one opened before it and clears its model
     * flag. For example, with row 3 open, tapping row 5 closes 3 and opens 5, and tapping 5 again
     * closes it and resets the tracked position to -1. Tab 2 ignores taps.
     */
    public final void onViewClicked(ViewHolder holder, LinearLayout llChild, ImageView ivExpand, int position) {
        if (nTabID != 2) {

            if (previousExpandedPosition != -1 && previousExpandedPosition != position) {
                previousChild.setVisibility(View.GONE);
                previousArrowIcon.setImageResource(R.drawable.arrow_down_black);
                ((eFolderModel) eLabels.get(previousExpandedPosition)).realmSet$isViewExpanded(false);

                if (hisECheckList) {
                    previousSubmissionTitle.setSingleLine(true);
                    previousSubmissionTitle.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
            // The current visibility, not the model flag, decides whether this tap collapses or
            // expands.
            if (llChild.getVisibility() == View.VISIBLE) {     //collapse the card view if already expanded.
                llChild.setVisibility(View.GONE);
                ivExpand.setImageResource(R.drawable.arrow_down_black);
                ((eFolderModel) eLabels.get(position)).realmSet$isViewExpanded(false);
                previousExpandedPosition = -1;

                if (hisECheckList) {
                    holder.tvSubmissionValue.setSingleLine(true);
                    holder.tvSubmissionValue.setEllipsize(TextUtils.TruncateAt.END);
                }
            } else if (llChild.getVisibility() == View.GONE) {    //expands the card view if already collapsed.
                llChild.setVisibility(View.VISIBLE);
                ivExpand.setImageResource(R.drawable.arrow_up_black);
                ((eFolderModel) eLabels.get(position)).realmSet$isViewExpanded(true);
                previousExpandedPosition = position;
                previousChild = llChild;
                previousArrowIcon = ivExpand;

                // In hisECheckList mode the expanded row's submission title shows in full across
                // lines. Collapsing puts it back to one ellipsized line.
                if (hisECheckList) {
                    previousSubmissionTitle = holder.tvSubmissionValue;
                    previousSubmissionTitle.setSingleLine(false);
                    previousSubmissionTitle.setEllipsize(null);
                }
            }
        }
    }

    /**
     * The first module whose e-Label RID and task list id match the row makes the label visible
     * with "Drafts" and ends the loop. Non-matching modules before it blank the text without
     * hiding the label, and an empty allModule leaves the label untouched.
     */
    public final void checkForDraftsAndAddStatus(TextView draftStatus, eFolderModel model) {
        for (ISModuleModel moduleModel : allModule) {
            if (moduleModel.realmGet$ELabel_RID().equalsIgnoreCase(model.getELabel_RID()) && moduleModel.realmGet$taskListId().equalsIgnoreCase(model.realmGet$TaskListID())) {
                draftStatus.setVisibility(View.VISIBLE);
                draftStatus.setText("Drafts");
                break;
            } else {
                draftStatus.setText("");
            }
        }


    }

    /**
     * Matches exact values "bg-blue", "bg-green", "bg-amber" and "bg-red", ignoring case, unlike
     * the contains checks used for tabs 3 and 5. The created-actions badge is coloured only in
     * hisECheckList mode, and gets grey for an unknown value. An unknown value leaves the score
     * badge as it was.
     */
    public final void setScore(ViewHolder holder, eFolderModel itemList) {
        if (itemList.realmGet$ScoreColor().equalsIgnoreCase("bg-blue")) {
            holder.scoreValue.setTextColor(Color.WHITE);
            Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.is_colorBlue_29B6F6));
            if (hisECheckList) {
                holder.createdActions.setTextColor(Color.WHITE);
                Ut.makeRoundTextView(holder.createdActions, context.getResources().getColor(R.color.is_colorBlue_29B6F6));
            }
        } else if (itemList.realmGet$ScoreColor().equalsIgnoreCase("bg-green")) {
            holder.scoreValue.setTextColor(Color.WHITE);
            Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.is_colorGreen_00C475));
            if (hisECheckList) {
                holder.createdActions.setTextColor(Color.WHITE);
                Ut.makeRoundTextView(holder.createdActions, context.getResources().getColor(R.color.is_colorGreen_00C475));
            }
        } else if (itemList.realmGet$ScoreColor().equalsIgnoreCase("bg-amber")) {
            holder.scoreValue.setTextColor(Color.WHITE);
            Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.is_colorOrange_FF9800));
            if (hisECheckList) {
                holder.createdActions.setTextColor(Color.WHITE);
                Ut.makeRoundTextView(holder.createdActions, context.getResources().getColor(R.color.is_colorOrange_FF9800));
            }
        } else if (itemList.realmGet$ScoreColor().equalsIgnoreCase("bg-red")) {
            holder.scoreValue.setTextColor(Color.WHITE);
            Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.is_colorRed_EF5350));
            if (hisECheckList) {
                holder.createdActions.setTextColor(Color.WHITE);
                Ut.makeRoundTextView(holder.createdActions, context.getResources().getColor(R.color.is_colorRed_EF5350));
            }
        } else {
            if (hisECheckList) {
                holder.createdActions.setTextColor(Color.WHITE);
                Ut.makeRoundTextView(holder.createdActions, context.getResources().getColor(R.color.is_colorGrey_9E9E9E));
            }
        }
    }

    /**
     * Posts the archive or restore request. On success the row at the position captured at bind
     * time is removed from the shared list and announced through the activity's adapter, a success
     * message is shown, and the list reloads through the active filter or a full re-initialise.
     */
    public final void setArchiveSubmission(eFolderModel efolderAsset, boolean archive, int position) {
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        String URLarchiveSubmission = ISHFWatchDogServices.URLeCheckList + "api/cbt/SetArchiveSubmission";
        JSONObject jsonObject = getParamsForArchive(efolderAsset, archive);
        volleyRequests.postRequestGeneral(context, URLarchiveSubmission, jsonObject);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                eLabels.remove(position);
                ((ToDoActivityNew) context).mAdapter.notifyItemRemoved(position);
                // Positions after the removed row shift down by one, so they are rebound to keep
                // each row's captured position correct.
                notifyItemRangeChanged(position, getItemCount());

                if (archive) {
                    Ut.showSuccessMessageOnSnackBar(context.getString(R.string.efolder_archived_successfully), (ToDoActivityNew) context);
                } else {
                    Ut.showSuccessMessageOnSnackBar(context.getString(R.string.efolder_restored_successfully), (ToDoActivityNew) context);
                }

                if (Constants.isFromFilter) {
                    ((ToDoActivityNew) context).updateBooleanClickSearch(false, false, false);
                    ((ToDoActivityNew) context).callFilter.onClickSearch(false, false, false, ((ToDoActivityNew) context).selectedSortByString, ((ToDoActivityNew) context).tabName, sTabName, isArchive);
                } else {
                    ((ToDoActivityNew) context).initializeActivity(false, isArchive, true);
                }
                Log.e("ArchiveResponse: ", response);
            }

            @Override
            public void onError(String s) {
                Ut.hideLoader();
                Ut.hideProgressBarHandler();
                Ut.showMessage(context, s);
            }

            @Override
            public void onTokenExpire(String error) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");

            }

            @Override
            public void onTokenRefreshed(String success) {
                // After a token refresh, the same JSON body is posted again.
                volleyRequests.postRequestGeneral(context, URLarchiveSubmission, jsonObject);
            }
        });
    }

    /**
     * Builds the archive request body. The "itemType" key carries the task list id, the tab comes
     * from the model, and paging is fixed at page "0" with Constants.eCheckListMaxPageSize. A
     * JSONException is printed and whatever was added so far is returned.
     */
    public final JSONObject getParamsForArchive(eFolderModel efolderAsset, boolean archive) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("itemGroup", "e-Label");
            jsonObject.put("taskStatus", efolderAsset.getTaskStatus());
            jsonObject.put("itemType", efolderAsset.getTaskListID());
            jsonObject.put("TabSelected", efolderAsset.realmGet$sTabName());
            jsonObject.put("requestStatus", "Team");
            jsonObject.put("userID", Ut.getUserID(context));
            jsonObject.put("OrganID", Ut.getOrgID());
            jsonObject.put("archive", archive);
            jsonObject.put("Status", "");
            jsonObject.put("SortBy", "");
            jsonObject.put("pagesize", Constants.eCheckListMaxPageSize);
            jsonObject.put("pageIndex", "0");
            jsonObject.put("selectedFilters", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Toggles the row's task list id in the activity's bulkArchiveList, keeping the checkbox and
     * the model flag in step. It then refreshes the selected count, ticks select-all when every
     * loaded row is selected, and disables the bulk-archive button while the list is empty.
     */
    public final void addAndRemoveValueInList(eFolderModel itemList, ViewHolder holder) {

        if (itemList.realmGet$isSelected()) {
            ((ToDoActivityNew) context).bulkArchiveList.remove(itemList.getTaskListID());
            holder.multiCB.setChecked(false);
            itemList.realmSet$isSelected(false);

        } else {
            ((ToDoActivityNew) context).bulkArchiveList.add(itemList.getTaskListID());
            holder.multiCB.setChecked(true);
            itemList.realmSet$isSelected(true);
        }
        ((ToDoActivityNew) context).tvSelected.setText(context.getString(R.string.selected) + " (" + ((ToDoActivityNew) context).bulkArchiveList.size() + ")");


        // Select-all compares list sizes only. Five loaded rows with five selected ids ticks it,
        // and removing one unticks it.
        if (eLabels.size() == ((ToDoActivityNew) context).bulkArchiveList.size()) {
            (((ToDoActivityNew) context).cbSelectAll).setChecked(true);
        } else {
            (((ToDoActivityNew) context).cbSelectAll).setChecked(false);

        }
        if (((ToDoActivityNew) context).bulkArchiveList.isEmpty()) {
            ((ToDoActivityNew) context).btnBulkArchive.setEnabled(false);
            ((ToDoActivityNew) context).btnBulkArchive.startAnimation(Ut.setAlpha(0.8f, 0.4f));
        } else {
            ((ToDoActivityNew) context).btnBulkArchive.setEnabled(true);
            ((ToDoActivityNew) context).btnBulkArchive.startAnimation(Ut.setAlpha(1, 1));
        }
    }


    /**
     * The base ViewHolder constructor still runs every lookup against the load-more layout, so
     * most inherited fields are null. onBindViewHolder handles this holder before touching them.
     */
    public class FooterViewHolder extends ViewHolder {
        public MaterialButton loadMore;
        public LinearLayout llLoadMore;

        public FooterViewHolder(View v) {
            super(v);
            loadMore = v.findViewById(R.id.btnLoadMore);
            llLoadMore = v.findViewById(R.id.llLoadMore);
        }
    }


    /**
     * Used for Not Done e-Folders in the submitted tabs: it opens the item only if the server's
     * eFolderAssets array is non-empty, and otherwise reports that no assets were found.
     */
    public final void getElabelAssetsListFromAPI(Context context, String ItemType, String qrcodestring, String TaskListID, String TaskTitle, String ItemID, int position, final eFolderModel itemList1) {
        VolleyRequests volleyRequests = new VolleyRequests();
        Ut.showLoader(context);
        HFWatchDogServices.getElabelForMyAndAllSubmittedHIS(volleyRequests, context, TaskListID, ItemID, itemList1.getIsMigrated());
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String successData) {
                try {

                    Ut.hideLoader();
                    JSONObject jsonObject = new JSONObject(successData);
                    JSONArray taskAssetsList = jsonObject.getJSONArray("eFolderAssets");
                    if (taskAssetsList.length() > 0) {
                        eFolderUtils.intentToMainScreenHIS(context, ItemType, qrcodestring, TaskListID, sTabName + "," + TaskTitle, ItemID, position, itemList1);

                    } else {
                        Ut.isShowInformationMessageOnSnackBar(context.getString(R.string.no_assets_found), context);

                    }

                } catch (JSONException e) {
                    Ut.hideLoader();
                    BaseActivity.printLog(e.getMessage());
                    // org.json reports a null eFolderAssets value with a message containing this
                    // text, which maps to the no-record message. Any other parse failure shows the
                    // no-internet message.
                    if (e.getMessage().contains("Value null at eFolderAssets")) {
                        Ut.showMessage(context, Messages.getNoRecordFound());
                    } else {
                        Ut.showMessage(context, Messages.getNoInternet());
                    }

                }
            }

            @Override
            public void onError(String errorData) {
                Ut.showMessage(context, Messages.getNoInternet());
                Ut.hideLoader();
            }

            @Override
            public void onTokenExpire(String error) {
                // This path refreshes the token through refreshTokenWithUpdatedURL, unlike the HIS
                // requests above, and then repeats the same request.
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String success) {
                HFWatchDogServices.getElabelForMyAndAllSubmittedHIS(volleyRequests, context, TaskListID, ItemID, itemList1.getIsMigrated());
            }
        });
    }

    /**
     * Asks for confirmation before archiving or restoring. The choice is read from the button's
     * current text: a match with the archive string means archive, anything else means restore.
     * The local isArchive hides the field of the same name.
     */
    public final void showArchiveOrRestoreConfirmationDialog(final ViewHolder holder, final eFolderModel efolderAsset, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        String system_yes = context.getString(R.string.yes);
        String system_no = context.getString(R.string.no);
        builder.setTitle(context.getString(R.string.confirmation_title));

        boolean isArchive = holder.btnArchive.getText().equals(context.getString(R.string.archive));
        String markAsArchiveOrRestore;
        if (isArchive) {
            markAsArchiveOrRestore = context.getString(R.string.archive_msg_translated);

        } else {
            markAsArchiveOrRestore = context.getString(R.string.restore_msg_translated);
        }
        builder.setMessage(markAsArchiveOrRestore);
        builder.setPositiveButton(system_yes,
                (dialog, which) -> {
                    // Yes leads to setArchiveSubmission with the captured position. The dialog is
                    // cancelled without waiting for the server.
                    Ut.showLoader(context);
                    setArchiveSubmission(efolderAsset, isArchive, position);
                    dialog.cancel();
                });
        builder.setNegativeButton(system_no,
                (dialog, which) -> dialog.cancel());

        builder.show();
    }


}
