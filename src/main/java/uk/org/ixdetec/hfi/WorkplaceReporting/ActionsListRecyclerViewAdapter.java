/*
 * Binds each action from the Realm list to a row showing its creator comment, priority and
 * assignee. Tapping a row starts CreateActionActivity with that action's IDs and assignee, plus
 * the folder, item, questionnaire and tab context the adapter was built with. That context is the
 * same for every row and goes into the intent unchanged. Row count and content follow the actions
 * list as it stands at each bind.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.eFolderTabController.CreateActionActivity;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;

/**
 * Rows of the actions raised against one questionnaire item. A tap opens the action for update
 * (CreateActionActivity mode 4, "update from a question").
 */
public class ActionsListRecyclerViewAdapter extends RecyclerView.Adapter<ActionsListRecyclerViewAdapter.ViewHolder> {

    /**
     * The lists are held by reference, not copied, so getItemCount and onBindViewHolder see the
     * RealmList's current contents.
     */
    public final Context context;
    public final RealmList actions;
    public final RealmList questionsList;
    /**
     * These positions and strings are not read by the row itself. They are only forwarded as
     * extras when a row is tapped.
     */
    public final int assestsPosition, elabelPosition, questionPosition;
    public final String eFoldetTile, itemId, questioneerID, questItemNo, tabName;

    public ActionsListRecyclerViewAdapter(Context context, RealmList actions, RealmList questionsList,
                                          int assestsPosition, int elabelPosition, int questionPosition,
                                          String eFoldetTile, String itemId, String questioneerID,
                                          String questItemNo, String tabName) {
        this.context = context;
        this.actions = actions;
        this.questionsList = questionsList;
        this.assestsPosition = assestsPosition;
        this.elabelPosition = elabelPosition;
        this.questionPosition = questionPosition;
        this.eFoldetTile = eFoldetTile;
        this.itemId = itemId;
        this.questioneerID = questioneerID;
        this.questItemNo = questItemNo;
        this.tabName = tabName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.action_list_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is a raw RealmList, so each element is cast. An element of any other type would
        // throw ClassCastException here.
        ModelCreateAction action = (ModelCreateAction) actions.get(position);
        holder.actionCreaterComment.setText(action.realmGet$Creator_Comment());
        holder.tvPriority.setText(action.realmGet$Priority());
        // The server sends a missing assignee as the text "null".
        String assignee = action.realmGet$Assignee_UserName();
        // Example: an assignee of null, "null" or "NULL" shows the not_assigned string. Any other
        // value, an empty one included, is shown as it is.
        holder.assignee.setText(assignee == null || assignee.equalsIgnoreCase("null") ? context.getString(R.string.not_assigned) : assignee);
        // Actions are deleted on the web site, not from this list.
        holder.btnDeleteAction.setVisibility(View.GONE);

        // The lambda captures this bind's action. A recycled holder gets a new listener on each
        // bind, so a tap always opens the action now in that row.
        holder.llMainAction.setOnClickListener(v -> {
            Intent intent = new Intent(context, CreateActionActivity.class);
            // create false together with action 4 selects the update mode, and ActionRequiredID
            // names the action to update.
            intent.putExtra("create", false);
            intent.putExtra("action", 4);
            intent.putExtra("ActionRequiredID", action.realmGet$ActionRequiredID());
            intent.putExtra("Assignee_UserName", action.realmGet$Assignee_UserName());
            intent.putExtra("Assignee_UserID", action.realmGet$Assignee_UserID());
            intent.putExtra("Creator_Comment", action.realmGet$Creator_Comment());
            // The folder title goes out under two keys, eLabelTitle and eFoldetTile, with the same
            // value.
            intent.putExtra("eLabelTitle", eFoldetTile);
            intent.putExtra("eFoldetTile", eFoldetTile);
            intent.putExtra("itemId", itemId);
            intent.putExtra("QuestionairId", questioneerID);
            intent.putExtra("QuestItem", questItemNo);
            intent.putExtra("stabName", tabName);
            intent.putExtra("assestsPosition", assestsPosition);
            intent.putExtra("elabelPosition", elabelPosition);
            // questionPosition travels under the key "QuestPos", not under its own name.
            intent.putExtra("QuestPos", questionPosition);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView actionCreaterComment, tvPriority, assignee;
        public final View btnDeleteAction;
        public final LinearLayout llMainAction;

        public ViewHolder(View itemView) {
            super(itemView);
            // These IDs must exist in action_list_item_view. A missing one leaves its field null,
            // and onBindViewHolder would then throw NullPointerException.
            actionCreaterComment = itemView.findViewById(R.id.actionCreaterComment);
            tvPriority = itemView.findViewById(R.id.tvPriority);
            assignee = itemView.findViewById(R.id.assignee);
            btnDeleteAction = itemView.findViewById(R.id.btnDeleteAction);
            llMainAction = itemView.findViewById(R.id.llMainAction);
        }
    }
}
