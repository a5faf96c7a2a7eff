/*
 * Renders eFolderModel rows in cell_e_folder cells, and the tab ID nTabID decides which extra
 * fields appear and where a tap leads. Each bind works in steps. First it restores the expand or
 * collapse state from the model's isViewExpanded flag. It then sets the icon and title from the
 * item type, shows a draft label on tabs 1 and 2, loads the organisation logo, fills a score and
 * status block on tabs 3 and 5, and shows the action details on tab 6. Tapping the date row
 * toggles the child section and saves the new state back into the model, so rebinding keeps it.
 * Tapping the title row stores the label ID and position, then opens the matching screen or shows
 * a snackbar.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;

import java.io.IOException;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.CreateActionActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils;

public class ToDoRecyclerView extends RecyclerView.Adapter<ToDoRecyclerView.ViewHolder> {
    /**
     * Untyped list whose elements are cast to eFolderModel when bound and clicked. An element of
     * another type throws ClassCastException outside any try block.
     */
    public final RealmList eLabels;
    public final Context context;
    public final int nTabID;
    /**
     * Read only when binding e-Checklist rows.
     */
    public final boolean inOffline;

    public ToDoRecyclerView(Context context, RealmList eLablesList, int nTabID, boolean inOffline) {
        this.context = context;
        this.eLabels = eLablesList;
        this.nTabID = nTabID;
        this.inOffline = inOffline;
    }

    /**
     * Holds one cell's views. llRemainingAllActionData, tvCreatedBy, tvCreatedDate and the two
     * MaterialButtons are filled only on tab 6.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public final View root;
        public final TextView score;
        public final TextView scoreValue;
        public final TextView createdActions;
        public final TextView tvTaskTitle;
        public final TextView tvDueDate;
        public final TextView tvAssignedBy;
        public LinearLayout llParentDate;
        public LinearLayout llParentTitle;
        public LinearLayout llChild;
        public ImageView ivExpand;
        public final TextView textDraftStatus;
        public final ImageView ivLogo;
        public final ImageView ivItemType;
        public final ImageView noMediaAva;
        public final ProgressBar progressbar;
        public LinearLayout llRemainingAllActionData;
        public RelativeLayout rlImage;
        public MaterialButton buttonStatus, buttonPriority;
        public TextView tvAssignee, tvSubmissionDueDate, tvSubmissionDate,
                tvCreatedBy, tvCreatedDate, tvContentTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            llChild = itemView.findViewById(R.id.ll_child);
            llParentDate = itemView.findViewById(R.id.ll_parent_date);
            llParentTitle = itemView.findViewById(R.id.ll_parent_title);
            textDraftStatus = itemView.findViewById(R.id.textDraft_status);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            tvTaskTitle = itemView.findViewById(R.id.tvTaskTitle);
            tvSubmissionDueDate = itemView.findViewById(R.id.tvSubmissionDueDate);
            tvSubmissionDate = itemView.findViewById(R.id.tvSubmissionDate);
            tvAssignee = itemView.findViewById(R.id.tvAssignee);
            tvDueDate = itemView.findViewById(R.id.tvDueDate);
            tvAssignedBy = itemView.findViewById(R.id.tvAssignedBy);
            score = itemView.findViewById(R.id.score);
            scoreValue = itemView.findViewById(R.id.scoreValue);
            createdActions = itemView.findViewById(R.id.createdActions);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            noMediaAva = itemView.findViewById(R.id.no_media_ava);
            ivItemType = itemView.findViewById(R.id.iv_itemType);
            progressbar = itemView.findViewById(R.id.progressbar);
            rlImage = itemView.findViewById(R.id.rl_image);

            llRemainingAllActionData = itemView.findViewById(R.id.llRemainingAllActionData);
            tvContentTitle = itemView.findViewById(R.id.tvContentTitle);
            tvCreatedBy = itemView.findViewById(R.id.tvCreatedBy);
            tvCreatedDate = itemView.findViewById(R.id.tvCreatedDate);
            buttonPriority = itemView.findViewById(R.id.buttonPriority);
            buttonStatus = itemView.findViewById(R.id.buttonStatus);
            this.root = itemView;



        }
    }

    @Override
    public ToDoRecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_e_folder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ToDoRecyclerView.ViewHolder holder, int position) {

        final int pos = position;
        // pos is captured here for the click listeners, so each listener uses the position from
        // the time of this bind.
        eFolderModel list = (eFolderModel) eLabels.get(pos);


        // Rules for expand and collapse childs
        if (!list.realmGet$isViewExpanded()) {
            // Recycled holders keep whatever visibility they had before, so the saved flag is
            // reapplied on every bind. The if and else-if together cover both values of the flag,
            // so the child layout and icon always match the model.
            holder.llChild.setVisibility(View.GONE);
            holder.ivExpand.setImageResource(R.drawable.ic_expand_right_black_24dp);
        } else if (list.realmGet$isViewExpanded()) {
            holder.llChild.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(R.drawable.ic_collapse_inner);
        }

        // If any getter returns null (for example getItemType), the exception stops the rest of
        // this block for that row. The click listeners below are still attached, because they sit
        // outside the try.
        try {

            // Item types are compared ignoring case. An unrecognised type sets neither the icon
            // nor the title, so the row keeps the values from its previously bound item.
            if (list.getItemType().equalsIgnoreCase("ActionRequired")) {
                holder.ivItemType.setImageResource(R.drawable.ic_action_required);
                holder.tvTaskTitle.setText(list.getTaskTitle());
            } else if (list.getItemType().equalsIgnoreCase("e-Folder")) {
                holder.ivItemType.setImageResource(R.drawable.ic_folderblue);
                holder.tvTaskTitle.setText(list.getTaskTitle());
            } else if (list.getItemType().equalsIgnoreCase("e-Checklist")) {
                holder.ivItemType.setImageResource(R.drawable.ic_checkbox_multiple_marked);

                if (inOffline) {
                    holder.tvTaskTitle.setText(list.getTaskTitle());
                } else {
                    holder.tvTaskTitle.setText(list.getTaskTitle());
                }


            }


            // These are the default texts. Tabs 3 and 5 later replace tvDueDate with a coloured
            // status line, and tab 6 replaces tvAssignedBy with the assignee.
            holder.tvDueDate.setText("Due Date: " + list.getDue_Date());
            holder.tvAssignedBy.setText("Assigned By: " + list.getAssigned_By());


            // On tabs 1 and 2, "Draft" and "Drafts" (in any case) are shown as "Draft", and any
            // other value appears unchanged, for example "Submitted".
            if (nTabID == 1 || nTabID == 2) {
                holder.textDraftStatus.setVisibility(View.VISIBLE);
                if (list.getIsDraft().equalsIgnoreCase("Draft") || list.getIsDraft().equalsIgnoreCase("Drafts")) {
                    holder.textDraftStatus.setText("Draft");
                } else {
                    holder.textDraftStatus.setText(list.getIsDraft());
                }

            } else {
                holder.textDraftStatus.setVisibility(View.GONE);
            }
            // The logo is loaded for every row, whichever tab is shown.
            setLogoImage(list.getOrgLog(), holder.ivLogo,
                    holder.progressbar, holder.noMediaAva);
            // The score, score value and created-actions views are made visible only here, on tabs
            // 3 and 5.
            if (nTabID == 5 || nTabID == 3) {
                holder.score.setVisibility(View.VISIBLE);
                holder.scoreValue.setVisibility(View.VISIBLE);
                holder.createdActions.setVisibility(View.VISIBLE);

                holder.scoreValue.setText(list.realmGet$Score());
                holder.scoreValue.setTextColor(Color.WHITE);
                holder.createdActions.setText("Created Actions: " + list.realmGet$CreatedActions());

                // The colour comes from getColorStatusText, so for example "Completed" gives green
                // and "Not Viewed" gives red.
                int statusColor = getColorStatusText(list.getTaskStatus());
                SpannableStringBuilder spanTxt = new SpannableStringBuilder();

                // Builds a two-colour line in which "Status: " is dark and the status itself uses
                // statusColor. For example, "Status: Not Done" shows "Not Done" in red.
                SpannableString text = new SpannableString("Status: ");
                text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_dark)), 0, text.length(), 0);
                spanTxt.append(text);
                SpannableString text1 = new SpannableString(list.getTaskStatus());
                text1.setSpan(new ForegroundColorSpan(statusColor), 0, text1.length(), 0);
                spanTxt.append(text1);
                holder.tvDueDate.setText(spanTxt, TextView.BufferType.SPANNABLE);

                // Colour names are matched ignoring case. Blue, green, amber and red each give a
                // round badge in that colour, and any other value gives a white background with
                // dark text instead.
                if (list.realmGet$ScoreColor().equalsIgnoreCase("blue")) {
                    Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.dark_blue));
                } else if (list.realmGet$ScoreColor().equalsIgnoreCase("green")) {
                    Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.dashboard_green));
                } else if (list.realmGet$ScoreColor().equalsIgnoreCase("amber")) {
                    Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.dashboard_orange));
                } else if (list.realmGet$ScoreColor().equalsIgnoreCase("red")) {
                    Ut.makeRoundTextView(holder.scoreValue, context.getResources().getColor(R.color.error_color_border));
                } else {
                    holder.scoreValue.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.scoreValue.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                }

            }

            // Tab 6 hides the submission and assignee views and shows the full action details
            // block.
            if (nTabID == 6) {

                holder.tvSubmissionDueDate.setVisibility(View.GONE);
                holder.tvSubmissionDate.setVisibility(View.GONE);
                holder.tvAssignee.setVisibility(View.GONE);

                //show all data
                holder.llRemainingAllActionData.setVisibility(View.VISIBLE);

                // Fills the "Created By" label from the Assigned_By field and puts the assignee
                // into tvAssignedBy, replacing the "Assigned By" text set earlier.
                holder.tvCreatedBy.setText("Created By:   " + list.realmGet$Assigned_By());
                holder.tvCreatedDate.setText("Created Date:   " + list.getDate_Created());
                holder.tvAssignedBy.setText("Assignee:   " + list.realmGet$Assignee());
                holder.tvContentTitle.setVisibility(View.GONE);


                    // A priority or status outside the listed values leaves that button unchanged,
                    // so it can keep the text and colour of a recycled row.
                    setPriorityColors(list.realmGet$Priority(), holder.buttonPriority);
                    setActionStatusColors(list.realmGet$ActionStatus(), holder.buttonStatus);



                holder.rlImage.setVisibility(
                        View.GONE
                );

            }
            else{
                // Every tab other than 6 hides the action details block.
                holder.llRemainingAllActionData.setVisibility(View.GONE);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // onClick Views
        holder.llParentDate.setOnClickListener(v -> onViewClicked(holder.llChild, holder.ivExpand, pos));


        // eLabelid keeps its initial value if getELabel_RID throws. It is reassigned inside the
        // try, so it is not effectively final.
        String eLabelid = "";
        try {
            eLabelid = list.getELabel_RID();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The lambda needs an effectively final variable, so the result is copied here before
        // being captured.
        String finalEid = eLabelid;
        holder.llParentTitle.setOnClickListener(view1 -> onItemTypeViewClicked(finalEid, list, pos));
    }

    /**
     * Sets both the text and the background tint for four statuses. "Can't Do" and "Cant Do" both
     * map to red. Any other value leaves the button unchanged, and a null status throws, which
     * onBindViewHolder's try catches.
     */
    public final void setActionStatusColors(String actionStatus, MaterialButton buttonStatus) {


        if (actionStatus.equalsIgnoreCase("To Do")) {
            buttonStatus.setText(actionStatus);
            buttonStatus.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.is_colorBlueGrey_78909C));

        }
        else if (actionStatus.equalsIgnoreCase("In Progress")) {
            buttonStatus.setText(actionStatus);
            buttonStatus.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.is_colorBlue_29B6F6));
        }
        else if (actionStatus.equalsIgnoreCase("Completed")) {
            buttonStatus.setText(actionStatus);
            buttonStatus.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.is_colorGreen_00C475));
        }
        else if (actionStatus.equalsIgnoreCase("Can't Do") || actionStatus.equalsIgnoreCase("Cant Do")) {
            buttonStatus.setText(actionStatus);
            buttonStatus.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.is_colorRed_EF5350));

        }



    }

    /**
     * Gives text and outline the same colour: "None" is grey, "Low" dark blue, "Medium" orange and
     * "High" red, all matched ignoring case. Any other value leaves the button unchanged.
     */
    public final void setPriorityColors(String priority, MaterialButton buttonPriority) {



        if (priority.equalsIgnoreCase("None")) {

            buttonPriority.setText(priority);
            buttonPriority.setTextColor(context.getResources().getColor(R.color.text_color_grey));
            buttonPriority.setStrokeColor(ColorStateList.valueOf(context.getResources().getColor(R.color.text_color_grey)));
        } else if (priority.equalsIgnoreCase("Low")) {

            buttonPriority.setText(priority);
            buttonPriority.setTextColor(context.getResources().getColor(R.color.dark_blue));
            buttonPriority.setStrokeColor(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_blue)));
        } else if (priority.equalsIgnoreCase("Medium")) {

            buttonPriority.setText(priority);
            buttonPriority.setTextColor(context.getResources().getColor(R.color.orange));
            buttonPriority.setStrokeColor(ColorStateList.valueOf(context.getResources().getColor(R.color.orange)));
        } else if (priority.equalsIgnoreCase("High")) {

            buttonPriority.setText(priority);
            buttonPriority.setTextColor(context.getResources().getColor(R.color.red));
            buttonPriority.setStrokeColor(ColorStateList.valueOf(context.getResources().getColor(R.color.red)));
        }
    }


    /**
     * Before navigating, stores the label RID in preferences and the position and title in static
     * Constants fields, where other code can read them. The target screen depends on both the item
     * type and the tab.
     */
    private void onItemTypeViewClicked(String elableRID, eFolderModel list, int pos) {

        String itemType = list.getItemType();
        String sTaskListID = list.getTaskListID();
        // The numeric item ID is turned into a string and sent both as the ActionRequiredID extra
        // and as the e-Folder ID.
        String eFolderID = String.valueOf(list.getItemID());
        String sTabName = list.getsTabName();
        String sTaskTitle = list.getTaskTitle();
        String ELabel_RID = list.getELabel_RID();

        PreferenceConnector.writeString(context, PreferenceConnector.elableRID, ELabel_RID);
        Constants.position = pos;

        // Re-reads the row at pos, which is the same object as list as long as the data has not
        // shifted since the bind.
        eFolderModel model = (eFolderModel) eLabels.get(pos);
        Constants.ElabelTitle = model.getTaskTitle();

        if (list.getItemType().equalsIgnoreCase("ActionRequired")) {

            // For actions, tabs 1 and 2 open CreateActionActivity in mode 2 with an "actionTitle"
            // extra. Tab 6 opens it in mode 3 with "eFoldetTile" and an empty "QuestionaireTitle".
            // Every other tab shows a snackbar message instead.
            if (nTabID == 1 ||
                    nTabID == 2) {
                Intent intent = new Intent(context, CreateActionActivity.class);
                intent.putExtra("create", false);
                intent.putExtra("action", 2);
                intent.putExtra("actionTitle", model.getTaskTitle());
                intent.putExtra("ActionRequiredID", eFolderID);
                context.startActivity(intent);
            } else if (nTabID == 6){
                Intent intent = new Intent(context, CreateActionActivity.class);
                intent.putExtra("create", false);
                intent.putExtra("action", 3);
                intent.putExtra("eFoldetTile", model.getTaskTitle());
                intent.putExtra("ActionRequiredID", eFolderID);
                intent.putExtra("QuestionaireTitle", "");
                context.startActivity(intent);
            }
            else {
                Ut.showErrorMessageOnSnackBar(Messages.getLoginToWebSite(), context);
            }

        } else if (itemType.equalsIgnoreCase("e-Folder")) {
            // The context must be an Activity because of this cast, and no exception is caught in
            // this path. The tab name and title are joined with a comma, so "Inbox" and "Fire
            // Safety" become "Inbox,Fire Safety".
            eFolderUtils.intentToMainScreen((Activity) context, itemType, elableRID, sTaskListID, sTabName + "," + sTaskTitle, eFolderID, pos);
        } else if (itemType.equalsIgnoreCase("e-Checklist")) {

            // e-Checklists open only on tabs 1 and 2. Other tabs show the same snackbar message
            // used for actions.
            if (nTabID == 1 || nTabID == 2) {
                eFolderUtils.intentToMainScreen((Activity) context, itemType, elableRID, sTaskListID, sTabName + "," + sTaskTitle, eFolderID, pos);
            } else {
                Ut.showErrorMessageOnSnackBar(Messages.getLoginToWebSite(), context);
            }
        }

    }

    /**
     * Turns the organisation logo key into a pre-signed URL and loads it, passing along the
     * progress and no-media views. An IOException from building the URL is printed, and these
     * views are left as they were.
     */
    public final void setLogoImage(String orgLog, ImageView ivLogo, ProgressBar progressBar,
                              ImageView ivNoMedia) {
        try {

            String URL_LINK = PreSignedURLClass.setupPreAssignedURL(context, orgLog);
            Ut.loadImageAndHideProgressForAction(context, URL_LINK, ivLogo
                    ,
                    progressBar, ivNoMedia);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return eLabels.size();
    }

    // onClick Listener View
    public final void onViewClicked(LinearLayout llChild, ImageView ivExpand, int pos) {


        // The toggle is based on the child layout's current visibility. The new state is written
        // into the model, so later binds of this row restore it.
        if (llChild.getVisibility() == View.VISIBLE) {
            llChild.setVisibility(View.GONE);
            ivExpand.setImageResource(R.drawable.ic_expand_right_black_24dp);
            eFolderModel itemModel = (eFolderModel) eLabels.get(pos);
            itemModel.realmSet$isViewExpanded(false);
        } else if (llChild.getVisibility() == View.GONE) {
            llChild.setVisibility(View.VISIBLE);
            ivExpand.setImageResource(R.drawable.ic_collapse_inner);
            eFolderModel itemModel = (eFolderModel) eLabels.get(pos);
            itemModel.realmSet$isViewExpanded(true);
        }
        // Rebinds every row. Each bind reads the flag just saved, so the view and the model stay
        // in agreement.
        notifyDataSetChanged();
    }

    /**
     * "Completed" and "Viewed" give green, and "Not Done" and "Not Viewed" give red, all matched
     * ignoring case. Every other value gives dark text, and a null value throws.
     */
    public final int getColorStatusText(String s) {
        if (s.equalsIgnoreCase("Completed") ||
                s.equalsIgnoreCase("Viewed")) {

            return context.getResources().getColor(R.color.green);
        } else if (s.equalsIgnoreCase("Not Done") ||
                s.equalsIgnoreCase("Not Viewed")) {

            return context.getResources().getColor(R.color.red);
        }
        return context.getResources().getColor(R.color.text_color_dark);
    }

}
