/*
 * Shows a list of action records from a Realm list as expandable cards, each with a title,
 * assignee, creator, dates, and coloured priority and status badges. onCreateViewHolder inflates a
 * card and ViewHolder caches its child views. onBindViewHolder fills those views, writes a numeric
 * PriorityID back onto each model, and keeps each card's open or closed state in the model's
 * isViewExpanded flag, so a recycled view shows the same state again. Tapping the responses button
 * posts a Volley request for that action's full data, resending it after a token refresh. On
 * success it opens ISCreateActionActivity for a result from the hosting ActionsListByAsset,
 * passing along the checklist and asset values given to the constructor.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;

public class ActionsListAdapterByAssesstID extends RecyclerView.Adapter<ActionsListAdapterByAssesstID.ViewHolder> {
    /**
     * Items are cast to ISActionModel wherever they are read, and getItemCount reports this list's
     * size.
     */
    public RealmList actionArrayList;
    public Context context;
    public LayoutInflater mInflater;
    /**
     * One timestamp is shared by every row, so the one-second click guard spans the whole list
     * rather than each card.
     */
    public long mLastClickTime = 0;
    /**
     * These three values are only copied into the intent extras when the responses screen is
     * opened.
     */
    public String stabName = "";
    public String taskListId = "";
    public String taskTitle = "";

    /**
     * The arguments land in differently named fields: checklistId goes into taskListId, assetName
     * into stabName and itemName into taskTitle.
     */
    public ActionsListAdapterByAssesstID(Context context, RealmList actionData, String checklistId, String assetName, String itemName) {
        this.mInflater = LayoutInflater.from(context);
        this.actionArrayList = actionData;
        this.context = context;
        this.taskListId = checklistId;
        this.stabName = assetName;
        this.taskTitle = itemName;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        return new ViewHolder(this.mInflater.inflate(R.layout.action_list_item_by_assesst_id_view, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The final position is captured by both click lambdas below and by the network callback,
        // which use it to look the model up again later.
        final ISActionModel actionModel = (ISActionModel) this.actionArrayList.get(position);

        Ut.setStyledTitle(holder.tvActionTitle,actionModel.realmGet$Creator_Comment(),actionModel.realmGet$customTitle());

        // This value is overwritten further down, where "null" and empty names are replaced by a
        // dash.
        holder.tvAssignee.setText(actionModel.realmGet$Assignee_UserName());
        holder.tvCreatedBy.setText(actionModel.realmGet$Created_By());
        holder.tvCreatedDate.setText(DateTimeHelper.setFormattedDate(actionModel.realmGet$Date_Created()));

        // Despite its name, this variable holds the priority text, not the status.
        String actionStatus = actionModel.realmGet$Priority();

        setActionStatusColor(actionModel, holder);
        // Besides styling the badge, this call writes PriorityID onto the model for this position.
        setActionPriorityColor(actionStatus, position, holder);
        holder.tvPriority.setText(Ut.getStatusToShowOnScreen(actionModel.realmGet$Priority(),
                context));

        // A missing due date arrives as the literal text "null", compared case-insensitively, and
        // is shown as "N/A" rather than passed to the date formatter.
        if (actionModel.realmGet$Due_Date().equalsIgnoreCase("null")) {
            holder.tvDueDate.setText("N/A");
        } else {
            holder.tvDueDate.setText(DateTimeHelper.setFormattedDate(actionModel.realmGet$Due_Date()));
        }
        // Either the literal "null" or an empty name is shown as "-".
        if (actionModel.realmGet$Assignee_UserName().equalsIgnoreCase("null") || actionModel.realmGet$Assignee_UserName().equalsIgnoreCase("")) {
            holder.tvAssignee.setText("-");
        } else {
            holder.tvAssignee.setText(actionModel.realmGet$Assignee_UserName());
        }

        // Views are recycled, so visibility and icon are reset from the model on every bind; the
        // two resource ids are the closed and open icons.
        if (!actionModel.realmGet$isViewExpanded()) {
            holder.llChild.setVisibility(View.GONE);
            holder.ivExpand.setImageResource(2131230869);
        } else if (actionModel.realmGet$isViewExpanded()) {
            holder.llChild.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(2131230877);
        }

        // The toggle decides from the view's current visibility and then stores the new state in
        // the model, so a later bind of this row shows the card the same way.
        holder.rlMainAction.setOnClickListener(v -> {
            if (holder.llChild.getVisibility() == View.VISIBLE) {

                holder.llChild.setVisibility(View.GONE);
                holder.ivExpand.setImageResource(2131230869);
                actionModel.realmSet$isViewExpanded(false);
            } else if (holder.llChild.getVisibility() == View.GONE) {
                holder.llChild.setVisibility(View.VISIBLE);
                holder.ivExpand.setImageResource(2131230877);
                actionModel.realmSet$isViewExpanded(true);
            }
        });
        // Example: with the last accepted click at 5000 ms, a click at 5600 ms gives 600 < 1000
        // and is ignored, while one at 6200 ms passes and sets mLastClickTime to 6200.
        holder.llViewResponses.setOnClickListener(v -> {
            // Ignore repeated clicks within 1000ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            getActionsDataFromService(position);

        });
    }

    /**
     * Maps priority text, case-insensitively, to PriorityID "1" for High, "2" for Medium, "3" for
     * Low and "4" for None, with a matching badge drawable; any other text leaves both PriorityID
     * and the badge background as they were.
     */
    public final void setActionPriorityColor(String actionStatus, int position, ViewHolder holder) {
        if (actionStatus.equalsIgnoreCase("None")) {
            ((ISActionModel) this.actionArrayList.get(position)).realmSet$PriorityID("4");
            holder.tvPriority.setBackground(this.context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_none));
            // None and Low tint their drawable, so Medium and High must set the tint to null;
            // otherwise a recycled view would keep the tint from an earlier row.
            holder.tvPriority.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.is_colorGrey_9E9E9E)));
        } else if (actionStatus.equalsIgnoreCase("Low")) {
            ((ISActionModel) this.actionArrayList.get(position)).realmSet$PriorityID("3");
            holder.tvPriority.setBackground(this.context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_low));
            holder.tvPriority.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.is_colorBlue_29B6F6));
        } else if (actionStatus.equalsIgnoreCase("Medium")) {
            ((ISActionModel) this.actionArrayList.get(position)).realmSet$PriorityID("2");
            holder.tvPriority.setBackground(this.context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_medium));
            holder.tvPriority.setBackgroundTintList(null);
        } else if (actionStatus.equalsIgnoreCase("High")) {
            ((ISActionModel) this.actionArrayList.get(position)).realmSet$PriorityID("1");
            holder.tvPriority.setBackground(this.context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list));
            holder.tvPriority.setBackgroundTintList(null);
        }
    }

    /**
     * Sets the status label through Ut.getStatusToShowOnScreen, then tints one shared drawable:
     * blue for In Progress, green for Completed or Resolved, red for "Cant Do" or "Can't Do", and
     * grey for anything else. Every branch sets both background and tint, so a recycled view is
     * always fully restyled.
     */
    public final void setActionStatusColor(ISActionModel actionModel, ViewHolder holder) {
        holder.tvStatus.setText(Ut.getStatusToShowOnScreen(actionModel.realmGet$status(), context));
        if (actionModel.realmGet$status().equalsIgnoreCase("In Progress")) {
            holder.tvStatus.setBackground(this.context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_none));
            holder.tvStatus.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.is_colorBlue_29B6F6)));
            return;
        } else if (actionModel.realmGet$status().equalsIgnoreCase("Completed") || actionModel.realmGet$status().equalsIgnoreCase("Resolved")) {
            holder.tvStatus.setBackground(this.context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_none));
            holder.tvStatus.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.is_colorGreen_00C475)));
            return;
        } else if (actionModel.realmGet$status().equalsIgnoreCase("Cant Do") || actionModel.realmGet$status().equalsIgnoreCase("Can't Do")) {
            holder.tvStatus.setBackground(this.context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_none));
            holder.tvStatus.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.is_colorRed_EF5350)));
            return;
        } else {
            holder.tvStatus.setBackground(this.context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_none));
            holder.tvStatus.setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.is_colorGrey_9E9E9E)));
            return;
        }
    }

    /**
     * A non-static inner class whose constructor looks up each child view once, so binding avoids
     * repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cvActionTile;
        public ImageView ivExpand;
        public LinearLayout llAssignee;
        public MaterialButton llViewResponses;
        public TextView buttonText;
        public LinearLayout llChild;
        public LinearLayout llCreatedBy;
        public LinearLayout llCreationDate;
        public LinearLayout llParentDate;
        public LinearLayout llPriority;
        public LinearLayout llStatus;
        public RelativeLayout rlMainAction;
        public TextView tvActionTitle;
        public TextView tvAssignee;
        public TextView tvCreatedBy;
        public TextView tvCreatedDate;
        public TextView tvDueDate;
        public TextView tvPriority;
        public TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            this.cvActionTile = itemView.findViewById(R.id.cvActionTile);
            this.rlMainAction = itemView.findViewById(R.id.rlMainAction);
            this.tvActionTitle = itemView.findViewById(R.id.tvActionTitle);
            this.llPriority = itemView.findViewById(R.id.llPriority);
            this.tvPriority = itemView.findViewById(R.id.tvPriority);
            this.llStatus = itemView.findViewById(R.id.llStatus);
            this.tvStatus = itemView.findViewById(R.id.tvStatus);
            this.ivExpand = itemView.findViewById(R.id.iv_expand);
            this.llChild = itemView.findViewById(R.id.llChild);
            this.llAssignee = itemView.findViewById(R.id.llAssignee);
            this.tvAssignee = itemView.findViewById(R.id.tvAssignee);
            this.llCreatedBy = itemView.findViewById(R.id.llCreatedBy);
            this.tvCreatedBy = itemView.findViewById(R.id.tvCreatedBy);
            // The field named llCreationDate is bound to the llCreatedDate id.
            this.llCreationDate = itemView.findViewById(R.id.llCreatedDate);
            this.tvCreatedDate = itemView.findViewById(R.id.tvCreatedDate);
            this.llParentDate = itemView.findViewById(R.id.ll_parent_date);
            this.tvDueDate = itemView.findViewById(R.id.tvDueDate);
            this.llViewResponses = itemView.findViewById(R.id.llViewResponses);
            this.buttonText = itemView.findViewById(R.id.buttonText);
        }
    }

    /**
     * Sends a JSON body holding the action's ActionRequiredID under "Id" and the current user's id
     * under "ID" to the getActionData endpoint. A loader is shown first, and each callback path
     * that ends the flow hides it.
     */
    private void getActionsDataFromService(int position) {
        ISVolleyRequests isVolleyRequests = new ISVolleyRequests();
        final JSONObject params = new JSONObject();
        try {
            params.put("Id", ((ISActionModel) this.actionArrayList.get(position)).realmGet$ActionRequiredID());
            params.put("ID", Ut.getUserID(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Ut.showLoader(context);
        ISHFWatchDogServices.requestURLAction(isVolleyRequests, context, params.toString(), "getActionData");
        isVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String errorMsg) {
                // An expired token triggers a refresh; onTokenRefreshed then resends the same
                // params string to the same endpoint.
                isVolleyRequests.refreshHISTokenWithUpdatedURL(ActionsListAdapterByAssesstID.this.context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String tokenID) {
                ISHFWatchDogServices.requestURLAction(isVolleyRequests, ActionsListAdapterByAssesstID.this.context, params.toString(), "getActionData");
            }

            @Override
            public void onSuccess(String response) {
                Log.e("Response", response);
                // Connectivity is checked again once the response arrives; when offline, a message
                // is shown instead of opening the screen.
                if (Ut.isDeviceConnectedToInternet(context)) {
                    // The extras open the action in non-create mode with action code 3 and the raw
                    // response. The context must be an ActionsListByAsset for the cast that starts
                    // it with request code 1012.
                    Intent intent = new Intent(context, ISCreateActionActivity.class);
                    intent.putExtra("create", false);
                    intent.putExtra("action", 3);
                    intent.putExtra("actionData", response);
                    intent.putExtra("actionTitle", ((ISActionModel) ActionsListAdapterByAssesstID.this.actionArrayList.get(position)).realmGet$Creator_Comment());
                    intent.putExtra("ActionRequiredID", ((ISActionModel) ActionsListAdapterByAssesstID.this.actionArrayList.get(position)).realmGet$ActionRequiredID());
                    // Joins the asset name and the creator comment with a comma, so "Pump A" and
                    // "Fix leak" become "Pump A,Fix leak".
                    intent.putExtra("stabName", stabName + "," + ((ISActionModel) ActionsListAdapterByAssesstID.this.actionArrayList.get(position)).realmGet$Creator_Comment());
                    intent.putExtra("canUpdateStatus", true);
                    intent.putExtra("taskListId", taskListId);
                    intent.putExtra("contentTitle", taskTitle);
                    ((ActionsListByAsset) context).startActivityForResult(intent, 1012);
                } else {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
                // Reached on both the online and the offline branch, so the loader always closes
                // after a response.
                Ut.hideLoader();
            }

            @Override
            public void onError(String error) {
                // The loader closes on every error, but a message appears only when the error text
                // contains Volley's NoConnectionError; other errors just close the loader.
                Ut.hideLoader();
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Counts the Realm list given at construction, so items added to that list appear after
        // the adapter is notified.
        return this.actionArrayList.size();
    }
}
