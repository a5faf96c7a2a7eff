/*
 * Shows the actions attached to one asset or one submitted response and reloads them when a screen
 * opened from here returns. onCreate reads the intent extras and, depending on the tab name,
 * starts one of two network loads: an asset lookup by content id, or a POST built from the task
 * list, creator, content and response ids. Both loads feed the JSON through
 * populateActionModelFromResponse and then setAdapter, which rebuilds the list. A scroll listener
 * keeps recyclerViewState current, so each rebuild restores the last scroll position.
 * onActivityResult repeats the same load and can mark one action to be shown expanded.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.ToDoActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class ActionsListByAsset extends BaseActivity {

    /**
     * Assigned in findViewsByIds during onCreate; setAdapter and the scroll listener both depend
     * on it being set.
     */
    public RecyclerView rvActionsByAssets;
    /**
     * These start as empty strings but are overwritten with intent extras in onCreate, so any
     * extra that is absent leaves the field null.
     */
    public String tasklistId = "", taskTitle = "", stabName = "", sResult = "", itemId = "", assigneeUserID = "",
            elabelRID = "";
    public int assestsPosition = 0;
    public String migrated = "", draftsName = "";
    /**
     * responseID is set only on the submitted tab and is sent in the request body built by
     * getJSONForActionsList.
     */
    public String contentID = "", refreshTokenString = "RefreshToken", responseID="";

    //for saving the scroll state of recyclerView
    public Parcelable recyclerViewState;//variable to store previous view position

    /**
     * The tab name decides which load runs: the all-actions tab fetches by content id, and the
     * submitted tab posts a request body. Any other tab name starts no load, so the list stays
     * empty.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actions_list_by_assesst);
        Ut.changeTaskBarColorToWhite(this);


        taskTitle = getIntent().getStringExtra("TaskTitle");
        sResult = getIntent().getStringExtra("ScanIDcheck");
        tasklistId = getIntent().getStringExtra("TaskListID");
        stabName = getIntent().getStringExtra("stabName");
        itemId = getIntent().getStringExtra("itemId");
        assigneeUserID = getIntent().getStringExtra("assigneeUserID");
        elabelRID = getIntent().getStringExtra("elabelRID");
        assestsPosition = getIntent().getIntExtra("AssestsPosition", 0);
        migrated = getIntent().getStringExtra("Migrated");
        draftsName = getIntent().getStringExtra("draftsName");
        contentID = getIntent().getStringExtra("ContentID");

        //when from assets tab of efolders
        if (stabName.equalsIgnoreCase(eFolderEnums.sAllActions)) {
            geteFolderAssetsById(ActionsListByAsset.this, contentID, "");
        }
        else if (stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) {
            // The submitted tab reads its ids from differently named extras ("contentId",
            // "taskListId", "createdBy", "responseId"), replacing the values read just above.
            // These four fields form the request body.
            contentID = getIntent().getStringExtra("contentId");
            tasklistId = getIntent().getStringExtra("taskListId");
            assigneeUserID = getIntent().getStringExtra("createdBy");
            responseID = getIntent().getStringExtra("responseId");
            //on submitted tab click of efolder
            getActionsListFromService(ActionsListByAsset.this, "");
        }
        // The network callbacks call setAdapter, which uses rvActionsByAssets, and that field is
        // only assigned on this line.
        findViewsByIds();
        //add recyclerView onScrollListener
        addScrollListenerToRecyclerView();
        setHeaderText(taskTitle);
    }

    public final void findViewsByIds() {
        rvActionsByAssets = findViewById(R.id.recyclerView_Actions_By_Assessts);
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(setLocalLanguage(newBase));
    }


    /**
     * The request is sent before the callback is attached, and the same callback object handles
     * every retry. On token expiry it refreshes the token, and once the refresh succeeds it sends
     * the identical request again. actionRequiredId is passed through to the parser so that a
     * matching row opens expanded.
     */
    public void geteFolderAssetsById(Context context, String actionContentId, String actionRequiredId) {
        Ut.showLoader(context);
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getEfolderAssetsByID(volleyRequests, context, actionContentId);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String errorMsg) {
                volleyRequests.refreshTokenWithUpdatedURL(context, refreshTokenString);
            }

            @Override
            public void onTokenRefreshed(String responseStr) {
                HFWatchDogServices.getEfolderAssetsByID(volleyRequests, context, actionContentId);
            }

            @Override
            public void onSuccess(String response) {
                // Responses from this endpoint hold their actions under the "GetActionsList"
                // array.
                RealmList<ISActionModel> actionAssetsList =
                        populateActionModelFromResponse(response, "GetActionsList", actionRequiredId);
                setAdapter(response, actionAssetsList);
                Ut.hideLoader();
            }

            // Only a Volley NoConnectionError is reported to the user. Any other error just hides
            // the loader, so the list keeps whatever it showed before.
            @Override
            public void onError(String errorMsg) {
                Ut.hideLoader();
                if (errorMsg.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());

                    //load data on error
                    //for todo main actions in offline mode
                    if (context instanceof ToDoActivity) {
                        ((ToDoActivity) context).onErrorResponse(errorMsg);
                    } else if (context instanceof ToDoActivityNew) {
                        ((ToDoActivityNew) context).onErrorResponse(errorMsg);
                    } else if (context instanceof ElabelHomeNew) {
                        //for elabel offline mode
                        ((ElabelHomeNew) context).onErrorResponse(errorMsg);
                    }
                }
            }
        });
    }

    /**
     * Each element of the array stored under key becomes one ISActionModel. Any field missing from
     * an element is set to an empty string, and a missing IsResolved is set to false. Items are
     * added one at a time, so a JSONException partway through returns the items parsed up to that
     * point. A missing key or invalid JSON returns an empty list.
     */
    public final RealmList<ISActionModel> populateActionModelFromResponse(String response, String key, String actionRequiredId) {
        RealmList<ISActionModel> actionsList = new RealmList<>();
        try {
            JSONObject jObj = new JSONObject(response);
            JSONArray jArray = jObj.getJSONArray(key);
            for (int i = 0; i < jArray.length(); i++) {
                ISActionModel genericResponse = new ISActionModel();
                JSONObject js = jArray.getJSONObject(i);
                genericResponse.realmSet$ActionRequiredID(js.has("ActionRequiredID") ? js.getString("ActionRequiredID") : "");
                genericResponse.realmSet$contentID(js.has("ContentID") ? js.getString("ContentID") : "");
                genericResponse.realmSet$Priority(js.has("Priority") ? js.getString("Priority") : "");
                genericResponse.realmSet$moduleID(js.has("ModuleID") ? js.getString("ModuleID") : "");
                genericResponse.realmSet$moduleItemID(js.has("ModuleItemID") ? js.getString("ModuleItemID") : "");
                genericResponse.realmSet$moduleTitle(js.has("ModuleTitle") ? js.getString("ModuleTitle") : "");
                genericResponse.realmSet$itemText(js.has("ItemText") ? js.getString("ItemText") : "");

                genericResponse.realmSet$Creator_Comment(js.has("Creator_Comment") ? js.getString("Creator_Comment") : "");
                genericResponse.realmSet$Due_Date(js.has("Due_Date") ? js.getString("Due_Date") : "");
                genericResponse.realmSet$Date_Created(js.has("Date_Created") ? js.getString("Date_Created") : "");
                genericResponse.realmSet$Created_By(js.has("Created_By") ? js.getString("Created_By") : "");
                genericResponse.realmSet$Assignee_UserID(js.has("Assignee_UserID") ? js.getString("Assignee_UserID") : "");
                genericResponse.realmSet$Assignee_UserName(js.has("Assignee_UserName") ? js.getString("Assignee_UserName") : "");
                genericResponse.realmSet$assigneeUserOrganID(js.has("AssigneeUserOrganID") ? js.getString("AssigneeUserOrganID") : "");
                genericResponse.realmSet$ActionStatusID(js.has("ActionStatusID") ? js.getString("ActionStatusID") : "");

                genericResponse.realmSet$IsResolved(js.has("IsResolved") ? js.getBoolean("IsResolved") : false);
                genericResponse.realmSet$status(js.has("ActionStatus") ? js.getString("ActionStatus") : "");
                // Unlike the neighbouring fields, CustomTitle is read through a helper call rather
                // than the has/get pattern.
                genericResponse.realmSet$customTitle(Ut.getString("CustomTitle", js));

                // handle expand/collapse
                if (!actionRequiredId.isEmpty() && actionRequiredId.equalsIgnoreCase(genericResponse.realmGet$ActionRequiredID()))
                    genericResponse.realmSet$isViewExpanded(true);
                else
                    genericResponse.realmSet$isViewExpanded(false);

                //add action model to the list
                actionsList.add(genericResponse);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return actionsList;
    }

    /**
     * A new layout manager and adapter are created on every load, which would reset the scroll
     * position. Restoring recyclerViewState afterwards brings the list back to where the user last
     * scrolled. The response argument is not read here.
     */
    public final void setAdapter(String response, RealmList<ISActionModel> actionAssetsList) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ActionsListByAsset.this);
        rvActionsByAssets.setLayoutManager(mLayoutManager);
        final ActionsListAdapterByAssesstID mAdapter = new ActionsListAdapterByAssesstID(ActionsListByAsset.this, actionAssetsList, tasklistId, stabName, taskTitle);
        rvActionsByAssets.setAdapter(mAdapter);
        if (rvActionsByAssets.getLayoutManager() != null)
            rvActionsByAssets.getLayoutManager().onRestoreInstanceState(recyclerViewState);
    }

    // called on submitted tab
    public void getActionsListFromService(Context context, String actionRequiredId) {
        // The body is built before the loader is shown, so a failure to build it returns without
        // showing the loader or sending anything.
        final ISVolleyRequests volleyRequests = new ISVolleyRequests();
        final String jsonToPost = getJSONForActionsList();
        if (jsonToPost == null)
            return;

        Ut.showLoader(context);
        ISHFWatchDogServices.requestURLAction(volleyRequests, context, jsonToPost, "getActionsList");
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String errorMsg) {
                // This screen refreshes through the HIS token path, whereas the asset lookup above
                // uses refreshTokenWithUpdatedURL.
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String responseStr) {
                ISHFWatchDogServices.requestURLAction(volleyRequests, context, jsonToPost, "getActionsList");
            }

            @Override
            public void onSuccess(String response) {
                // This endpoint wraps its actions in a "Data" array instead of "GetActionsList".
                RealmList<ISActionModel> actionAssetsList =
                        populateActionModelFromResponse(response, "Data", actionRequiredId);

                setAdapter(response, actionAssetsList);
                Ut.hideLoader();
                Log.e("Response", response);
            }

            @Override
            public void onError(String errorMsg) {
                Ut.hideLoader();
                if (errorMsg.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * The body carries createdBy, taskListId, contentId and responseId from the fields set in
     * onCreate. moduleId is always sent as -1. On any exception the method returns null, and
     * getActionsListFromService treats null as a signal to skip the request.
     */
    public final String getJSONForActionsList() {
        try {
            JSONObject js = new JSONObject();
            js.put("createdBy", assigneeUserID);
            js.put("taskListId", tasklistId);
            js.put("contentId", contentID);
            js.put("moduleId", -1);
            js.put("responseId", responseID);

            return js.toString();
        } catch (Exception e) {
            Log.e("getJSONForActionsList: ", e.toString());
        }
        return null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1012 that come back with RESULT_OK trigger a reload. Other
        // results leave the list as it is.
        if (requestCode == 1012) {
            // When the returning screen supplies an actionRequiredID, the reloaded list expands
            // that action. Without it, an empty id is passed and every action stays collapsed.
            if (stabName.equalsIgnoreCase(eFolderEnums.sAllActions) && resultCode == RESULT_OK) {
                try {
                    String actionRequiredId = "";
                    if (data.hasExtra("actionRequiredID"))
                        actionRequiredId = data.getStringExtra("actionRequiredID");
                    geteFolderAssetsById(ActionsListByAsset.this, contentID, actionRequiredId);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
            else if (stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted) && resultCode == RESULT_OK) {
                try {
                    String actionRequiredId = "";
                    if (data.hasExtra("actionRequiredID"))
                        actionRequiredId = data.getStringExtra("actionRequiredID");
                    getActionsListFromService(ActionsListByAsset.this, actionRequiredId);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }
    }
    //method to attach onScrollListener to recyclerView to save its scroll position
    private void addScrollListenerToRecyclerView() {
        // onScrollStateChanged only defers to the superclass. The state capture that matters
        // happens in onScrolled.
        rvActionsByAssets.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager's state is saved after every scroll event, so
                // recyclerViewState always holds the latest position for setAdapter to restore. If
                // the list was never scrolled, it remains null.
                if (recyclerView.getLayoutManager() != null)
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
            }
        });
    }
}
