/*
 * Shows a list of action records as rows and lets the user open or delete each one. Rows come from
 * a RealmList whose elements are all cast to ISActionModel. Binding fills a row from its model and
 * sets up the click handlers. Tapping a row either opens the editor straight from the local model
 * or first fetches fresh data from the server. Deleting asks for confirmation, then removes the
 * action locally or through the server. The row click and the delete confirmation share one 1000
 * ms tap guard, and several steps change their behaviour when the host is ISActionsListActivity or
 * ISQuestionBaseActivity.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.realm.RealmList;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class ActionsListAdapter extends RecyclerView.Adapter<ActionsListAdapter.ViewHolder> {
    public LayoutInflater mInflater;
    public Context context;
    /**
     * Time in elapsedRealtime milliseconds of the last accepted tap. Row taps and the delete
     * dialog's Yes button both read and update it, so a tap on either within 1000 ms of the last
     * accepted one is ignored.
     */
    public long mLastClickTime = 0;
    /**
     * Raw RealmList; every read in this adapter casts its elements to ISActionModel.
     */
    public RealmList actionArrayList;
    /**
     * Flag given by the creator; hostResultSummary uses it only when the host is not
     * ISActionsListActivity, and onBindViewHolder always reads it.
     */
    public boolean isResultSummary;
    public String stabName = "";
    public String taskListId = "";
    public String responseId = "";
    public String contentTitle = "";

    // data is passed into the constructor
    public ActionsListAdapter(Context context, RealmList actionArrayList, String taskListId, String stabName,
                       String responseId, boolean isResultSummary, String contentTitle) {
        this.mInflater = LayoutInflater.from(context);
        this.actionArrayList = actionArrayList;
        this.context = context;
        this.taskListId = taskListId;
        this.stabName = stabName;
        this.responseId = responseId;
        this.isResultSummary = isResultSummary;
        this.contentTitle = contentTitle;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.action_list_item_view, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to view holder item in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Each lookup below reads the model at the bound position again instead of keeping it in a
        // local.
        holder.actionCreaterComment.setText(((ISActionModel) actionArrayList.get(position)).realmGet$Creator_Comment());
        String priority = ((ISActionModel) actionArrayList.get(position)).realmGet$Priority();

        // Besides colouring the row, binding writes a numeric PriorityID into the model: None
        // gives 4, Low 3, Medium 2 and High 1. The match ignores case, and any other value leaves
        // both the ID and the background untouched. Priority must not be null here.
        if (priority.equalsIgnoreCase("None")) {
            ((ISActionModel) actionArrayList.get(position)).realmSet$PriorityID("4");
            holder.llPriority.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_none));

        } else if (priority.equalsIgnoreCase("Low")) {
            ((ISActionModel) actionArrayList.get(position)).realmSet$PriorityID("3");
            holder.llPriority.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_low));

        } else if (priority.equalsIgnoreCase("Medium")) {
            ((ISActionModel) actionArrayList.get(position)).realmSet$PriorityID("2");
            holder.llPriority.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list_medium));

        } else if (priority.equalsIgnoreCase("High")) {
            ((ISActionModel) actionArrayList.get(position)).realmSet$PriorityID("1");
            holder.llPriority.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_layout_action_list));
        }

        // The label goes through Ut.getStatusToShowOnScreen, so the shown text may differ from the
        // stored priority value.
        holder.tvPriority.setText(Ut.getStatusToShowOnScreen(((ISActionModel) actionArrayList.get(position)).realmGet$Priority(), context));
        // A missing due date arrives as the literal text "null", and it is shown as an empty
        // field.
        if (((ISActionModel) actionArrayList.get(position)).realmGet$Due_Date().equalsIgnoreCase("null")) {
            holder.dueDate.setText("");
        } else {
            holder.dueDate.setText(((ISActionModel) actionArrayList.get(position)).realmGet$Due_Date());
        }
        // Both the text "null" and an empty name count as unassigned.
        if (((ISActionModel) actionArrayList.get(position)).realmGet$Assignee_UserName().equalsIgnoreCase("null") ||
                ((ISActionModel) actionArrayList.get(position)).realmGet$Assignee_UserName().equalsIgnoreCase("")) {
            holder.assignee.setText(context.getString(R.string.not_assigned));
        } else {
            holder.assignee.setText(((ISActionModel) actionArrayList.get(position)).realmGet$Assignee_UserName());
        }

        // Delete is hidden in result-summary mode and on the submitted, report and risk-assessment
        // tabs, where rows are read-only. The two tab names written as text are compared ignoring
        // case, like the enum ones.
        if (isResultSummary || stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) || stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)
                || stabName.equalsIgnoreCase("e-Checklist Reports") || stabName.equalsIgnoreCase("Risk Assessments")) {
            holder.btnDeleteAction.setVisibility(View.GONE);
        } else {
            holder.btnDeleteAction.setVisibility(View.VISIBLE);
        }

        // The position is captured when the row is bound and is passed on unchanged to the dialog
        // and to the delete calls.
        holder.btnDeleteAction.setOnClickListener(view -> {
            showActionDeleteAlert(position);
        });


        holder.llMainAction.setOnClickListener(v -> {

            // Taps within 1000 ms of the last accepted tap are dropped, so a quick double tap
            // opens only one screen or sends only one request.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (actionArrayList != null && !actionArrayList.isEmpty()) {
                // On the general tab, actions whose local status is sent, empty, waiting for
                // internet or pending open right away from the local copy with no network call.
                // Every other tab or status goes through getActionsDataFromService.
                if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) &&
                        (((ISActionModel) actionArrayList.get(position)).realmGet$local_status().equalsIgnoreCase(Constants.SENT)
                                || ((ISActionModel) actionArrayList.get(position)).realmGet$local_status().equalsIgnoreCase("")
                                || ((ISActionModel) actionArrayList.get(position)).realmGet$local_status().equalsIgnoreCase(Constants.WAITING_FOR_INTERNET)
                                || ((ISActionModel) actionArrayList.get(position)).realmGet$local_status().equalsIgnoreCase(Constants.PENDING))) {

                    // The chosen model is also kept in the shared Constants.actionModel before the
                    // editor starts.
                    Constants.actionModel = (ISActionModel) actionArrayList.get(position);

                    Intent intent = new Intent(context, ISCreateActionActivity.class);
                    intent.putExtra("create", false);
                    // Mode 2 when the host is in result-summary mode, otherwise 4.
                    intent.putExtra("action", getActionAccordingToResultSummary(hostResultSummary()));
                    // The local model is sent as Gson JSON under the same extra name that the
                    // server path fills with the raw response.
                    intent.putExtra("actionData", new Gson().toJson(actionArrayList.get(position)));
                    intent.putExtra("stabName", stabName);
                    intent.putExtra("taskListId", taskListId);
                    intent.putExtra("responseId", responseId);
                    intent.putExtra("contentTitle", contentTitle);
                    // The result-summary extra is added only when the host is the list activity.
                    if (context instanceof ISActionsListActivity) {
                        intent.putExtra("isResultSummary", ((ISActionsListActivity) context).isResultSummary);
                    }

                    context.startActivity(intent);

                } else {
                    getActionsDataFromService(position);
                }
            }

        });


    }

    /**
     * Shows the loader, then posts a deleteAction request whose body holds only the action's
     * ActionRequiredID.
     */
    public final void deleteActionFromService(final int position) {
        Ut.showLoader(context);
        final ISVolleyRequests volleyRequests = new ISVolleyRequests();
        ISHFWatchDogServices.requestURLAction(volleyRequests, context, getJSONToDelete(position), "deleteAction");
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                // An expired token triggers a refresh, and onTokenRefreshed then sends the same
                // delete again with a freshly built body.
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                ISHFWatchDogServices.requestURLAction(volleyRequests, context, getJSONToDelete(position), "deleteAction");
            }

            @Override
            public void onSuccess(String response) {
                Log.e("Response", response);
                // After the server confirms, the list host deletes the local record by position
                // and Realm id. Then whichever host type is present rebuilds its list.
                if (context instanceof ISActionsListActivity)
                    ((ISActionsListActivity) context).deleteAction(position, ((ISActionModel) actionArrayList.get(position)).realmGet$id());
                Ut.hideLoader();

                if (context instanceof ISQuestionBaseActivity)
                    ((ISQuestionBaseActivity) context).setAdapter(false, true);

                if (context instanceof ISActionsListActivity)
                    ((ISActionsListActivity) context).setAdapter(false, actionArrayList);
            }

            @Override
            public void onError(String error) {
                Ut.hideLoader();
                // Only a NoConnectionError shows a message; any other error just hides the loader
                // and leaves the row in place.
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * Returns the body {"Id": ActionRequiredID}, or an empty string if building the JSON throws.
     */
    public final String getJSONToDelete(int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id", ((ISActionModel) actionArrayList.get(position)).realmGet$ActionRequiredID());
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Fetches the current server copy of an action, then opens the editor with that response.
     */
    public final void getActionsDataFromService(int position) {
        final ISVolleyRequests volleyRequests = new ISVolleyRequests();
        final JSONObject jsonObject = new JSONObject();
        try {

            // If the position is outside the list, no fields are added and the request body is
            // "{}". Any exception while adding fields is only logged, and the request is still
            // sent with whatever fields were added.
            if (actionArrayList != null && actionArrayList.size() > position) {
                jsonObject.put("Id", ((ISActionModel) actionArrayList.get(position)).realmGet$ActionRequiredID());
                // Unlike the delete body, this one also carries the user's id under the key "ID".
                jsonObject.put("ID", Ut.getUserID(context));
            }

        } catch (Exception e) {
            Log.e("getActionsDataError: ", e.toString());
        }

        Ut.showLoader(context);
        ISHFWatchDogServices.requestURLAction(volleyRequests, context, jsonObject.toString(), "getActionData");
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                // After a token refresh the body built earlier is sent again unchanged.
                ISHFWatchDogServices.requestURLAction(volleyRequests, context, jsonObject.toString(), "getActionData");
            }

            @Override
            public void onSuccess(String response) {
                Log.e("Response", response);

                // Connectivity is checked again after the response arrives; if the device is
                // offline by then, the editor is not opened and a no-internet message is shown.
                if (Ut.isDeviceConnectedToInternet(context)) {
                    Intent intent = new Intent(context, ISCreateActionActivity.class);
                    intent.putExtra("create", false);

                    // Submitted tabs always open in mode 2 with status changes turned off,
                    // whatever the summary flag is.
                    if (stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) || stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) {
                        intent.putExtra("action", 2);
                        intent.putExtra("canUpdateStatus", false);

                    } else if (!hostResultSummary()) {
                        // This branch runs only when hostResultSummary is false, so
                        // getActionAccordingToResultSummary(false) always gives 4 here. For
                        // example, a host not in summary mode on the My To Do tab opens in mode 4
                        // with status changes left at the editor's default.
                        intent.putExtra("action", getActionAccordingToResultSummary(hostResultSummary()));

                    } else {
                        intent.putExtra("action", 2);
                        intent.putExtra("canUpdateStatus", false);
                    }

                    // Here actionData is the server's raw response text, not the local model.
                    intent.putExtra("actionData", response);
                    intent.putExtra("stabName", stabName);
                    intent.putExtra("taskListId", taskListId);
                    intent.putExtra("responseId", responseId);
                    if (context instanceof ISActionsListActivity) {
                        intent.putExtra("itemResolutionText", ((ISActionsListActivity) context).itemResolutionText);
                    }
                    intent.putExtra("contentTitle", contentTitle);

                    if (context instanceof ISActionsListActivity) {
                        intent.putExtra("isResultSummary", ((ISActionsListActivity) context).isResultSummary);
                    }

                    // On the My To Do tab the list host starts the editor for a result with
                    // request code 1012, so it can react when the editor closes. Other hosts or
                    // tabs just start the activity.
                    if (stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) && context instanceof ISActionsListActivity) {
                        ((ISActionsListActivity) context).startActivityForResult(intent, 1012);
                    } else {
                        context.startActivity(intent);
                    }

                    // Constants.actionModel is set after the start call is made, which still runs
                    // before the new screen appears.
                    Constants.actionModel = (ISActionModel) actionArrayList.get(position);
                } else {
                    Ut.showMessage(context, Messages.getNoInternet());
                }

                Ut.hideLoader();

            }

            @Override
            public void onError(String error) {
                Ut.hideLoader();
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }


    // total number of rows
    @Override
    public int getItemCount() {
        // Calls size on the list directly, so the list must not be null.
        return actionArrayList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView actionCreaterComment, dueDate, assignee, tvPriority;
        public LinearLayout llMainAction, llPriority;
        public ImageView btnDeleteAction;

        public ViewHolder(View itemView) {
            super(itemView);
            llPriority = itemView.findViewById(R.id.llPriority);
            actionCreaterComment = itemView.findViewById(R.id.actionCreaterComment);
            tvPriority = itemView.findViewById(R.id.tvPriority);
            dueDate = itemView.findViewById(R.id.dueDate);
            assignee = itemView.findViewById(R.id.assignee);
            btnDeleteAction = itemView.findViewById(R.id.btnDeleteAction);
            llMainAction = itemView.findViewById(R.id.llMainAction);

        }
    }

    // Delete Action Alert
    public final void showActionDeleteAlert(final int position) {
        // The dialog cannot be dismissed by tapping outside or Back; only Yes or No closes it.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setMessage(R.string.sure_delete);

        builder.setPositiveButton(R.string.btn_yes, (dialog, which) -> {
            // Yes shares the row tap guard: if it is tapped within 1000 ms of the last accepted
            // tap, nothing happens and the dialog stays open.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            dialog.cancel();
            // An action never synced to the server is removed only locally, and only when the host
            // is the list activity. A synced one goes through deleteActionFromService.
            if (!((ISActionModel) actionArrayList.get(position)).realmGet$isActionSynced()) {
                if (context instanceof ISActionsListActivity)
                    ((ISActionsListActivity) context).deleteAction(position, ((ISActionModel) actionArrayList.get(position)).realmGet$id());
            } else {
                deleteActionFromService(position);
            }
        });

        builder.setNegativeButton(R.string.btn_no, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Maps the result-summary flag to the editor's action mode: true gives 2, false gives 4.
     */
    public final int getActionAccordingToResultSummary(boolean isResultSummary) {
        return isResultSummary ? 2 : 4;
    }

    // Result-summary flag of the list activity host, or this adapter's own flag for other hosts.
    private boolean hostResultSummary() {
        // The list activity's current flag wins over the one passed to the constructor, so a
        // change to the host's flag after the adapter was built is still seen here.
        return context instanceof ISActionsListActivity ? ((ISActionsListActivity) context).isResultSummary : isResultSummary;
    }
}
