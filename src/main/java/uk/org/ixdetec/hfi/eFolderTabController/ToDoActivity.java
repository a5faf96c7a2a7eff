package uk.org.ixdetec.hfi.eFolderTabController;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmDatabaseHelper;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel;
import uk.org.ixdetec.hfi.customviews.AllSubmittedCounterTabCustomView;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.hisECheckList.ToDoRecyclerView;

/**
 * Which layout is inflated depends on nTabID, so the refresh-bar fields (ll_refresh, iv_refresh,
 * tv_downloading, ll_progress, horizontalProgressBar_new) stay null for tabs 3 and 5. Code that
 * touches them either checks for null or runs only for the general tab.
 */
public class ToDoActivity extends NavigationDrawerBaseActivity implements onSelectedItemCallBack, ComponentCallbacks2 {
    /**
     * Set to true while populateRecyclerView is building rows from a response, and back to false
     * once the views are updated.
     */
    public boolean isOnlineDownloading = false;
    public FrameLayout progressView;
    public LinearLayout btn_filter, ll_tag_main_tag1, ll_tag_main_tag2, ll_tag_main_tag3, ll_search_tag_1, ll_search_trainning_set, ll_search_Priority,
            ll_search_region_tag3, ll_search_org_tag2, ll_search_site_loc, ll_search_dep, ll_search_status, ll_status,
            ll_search_assign_to, ll_search_assign_by, ll_search_submitted_by, llStatusUser, ll_e_filter_ui
            , other_action, ll_search_type;
    public TextView lastTimeupdate;
    public TextViewThemeIxdeTec tv_site_loc, tv_search_dep, tv_trainning_set, tv_search_org, tv_type_title, tv_search_tag, tv_search_assign_to,
            tv_earch_assign_by, tv_earch_submitted_by, tv_search_Priority, tv_search_tag_region;
    /**
     * Static, so every instance sees the view found by whichever instance ran onCreate last.
     */
    public static ProgressBar progressBarOnActivities;
    public RecyclerView recyclerView;
    public eFilterCheckListsViewModel callFilter;
    public TextViewThemeIxdeTec message_user;
    /**
     * Stays -1 when the intent has no "tabID". Values 1 to 6 select request parameters, and 3 and
     * 5 also select the submitted-items layout.
     */
    public int nTabID = -1;
    public String sTabName = "";
    /**
     * Set by the filter response handlers. When true, the next opening of the filter panel
     * refetches filter data instead of only refreshing the views, then the flag clears itself.
     */
    public boolean isIssueWithTheFilteredList = false;
    public final RealmEReportModel eReport = new RealmEReportModel();
    /**
     * Remembers which assignee role the trainee picker was opened for, so onActivityResult gives
     * the returned users to the matching filter.
     */
    public String asigneeType = "";
    public boolean exception = false;
    public boolean isException = false;
    public BroadcastReceiver upadteBroadCast;
    public ProgressBar horizontalProgressBar_new;
    public ImageView iv_refresh;
    public TextView tv_downloading;
    public LinearLayout ll_progress;
    public LinearLayout ll_refresh, ll_main_refresh;
    /**
     * Holds the last list shown from a successful online response.
     */
    public RealmList folderListsCopy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Ut.changeTaskBarColorToHeaderTopColor(ToDoActivity.this);
        } catch (Exception eColor) {
            Log.e("error in header color", eColor.toString());
        }


        // The intent must carry "tabName": without it sTabName is null and the equalsIgnoreCase
        // calls below would throw.
        sTabName = getIntent().getStringExtra("tabName");
        nTabID = getIntent().getIntExtra("tabID", -1);
        // Tabs 3 and 5 list submitted items and use a layout without the refresh bar. Every other
        // id, including -1, uses the action layout.
        if (nTabID != 5 && nTabID != 3) {
            setContentView(R.layout.layout_efolder_e_action);
            other_action = findViewById(R.id.other_action);
            recyclerView = findViewById(R.id.recyclerView_e_todo);
            message_user = findViewById(R.id.message_user_todo);
            progressView = findViewById(R.id.progress_view);
            ll_refresh = findViewById(R.id.ll_refresh);
            ll_main_refresh = findViewById(R.id.ll_main_refresh);
            // Only the general tab shows the refresh strip, which takes 10 of 100 layout weight
            // while the list takes 90. Other tabs collapse the strip to weight 0 so the list fills
            // the space.
            if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                ll_main_refresh.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams paramsMain = (LinearLayout.LayoutParams) ll_main_refresh.getLayoutParams();
                paramsMain.weight = (float) 10.0;
                ll_main_refresh.setLayoutParams(paramsMain);
                LinearLayout.LayoutParams paramsRV = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                paramsRV.weight = (float) 90.0;
                recyclerView.setLayoutParams(paramsRV);
            } else {
                ll_main_refresh.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                LinearLayout.LayoutParams paramsMain = (LinearLayout.LayoutParams) ll_main_refresh.getLayoutParams();
                paramsMain.weight = (float) 0;
                ll_main_refresh.setLayoutParams(paramsMain);
                LinearLayout.LayoutParams paramsRV = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                paramsRV.weight = (float) 100;
                recyclerView.setLayoutParams(paramsRV);
            }
            // Manual refresh. startOfflineDownloadService ignores the tap outside the general tab
            // and, while a download is running, only shows a message.
            ll_refresh.setOnClickListener(v -> startOfflineDownloadService());

            horizontalProgressBar_new = findViewById(R.id.progress_bar_new);
            iv_refresh = findViewById(R.id.iv_refresh);
            tv_downloading = findViewById(R.id.tv_downloading);
            ll_progress = findViewById(R.id.ll_progress);

            // A download may still be running from an earlier visit, so the spinning icon and the
            // last reported percentage are restored from the shared static progress.
            if (Constants.isIntentServiceRunning) {
                setAnimationToImageview();
                ll_progress.setVisibility(View.VISIBLE);
                horizontalProgressBar_new.setProgress(Constants.Progress);
            }
        } else {
            setContentView(R.layout.layout_efolder_e_submitted_action_old);
            other_action = findViewById(R.id.other_action);
            recyclerView = findViewById(R.id.recyclerView_e_submit);
            message_user = findViewById(R.id.message_user_submit);
        }
        ll_e_filter_ui = findViewById(R.id.ll_e_filter_ui);

        ll_search_type = findViewById(R.id.ll_search_type);
        lastTimeupdate = findViewById(R.id.tv_last_update_date_time);

        ll_search_site_loc = findViewById(R.id.ll_search_site_loc);
        ll_search_dep = findViewById(R.id.ll_search_dep);

        ll_search_status = findViewById(R.id.ll_search_status);
        ll_status = findViewById(R.id.ll_status);
        llStatusUser = findViewById(R.id.ll_status_user);
        ll_search_trainning_set = findViewById(R.id.ll_search_trainning_set);
        ll_search_org_tag2 = findViewById(R.id.ll_search_org_tag2);
        ll_search_assign_to = findViewById(R.id.ll_search_assign_to);
        ll_search_assign_by = findViewById(R.id.ll_search_assign_by);
        ll_search_submitted_by = findViewById(R.id.ll_search_submitted_by);

        progressBarOnActivities = findViewById(R.id.progressBarOnActivities);
        btn_filter = findViewById(R.id.btn_filter);
        btn_filter.setVisibility(View.VISIBLE);
        ll_search_tag_1 = findViewById(R.id.ll_search_tag_1);
        ll_tag_main_tag1 = findViewById(R.id.ll_tag_main_tag1);
        ll_tag_main_tag2 = findViewById(R.id.ll_tag_main_tag2);
        ll_search_Priority = findViewById(R.id.ll_search_Priority);
        ll_search_region_tag3 = findViewById(R.id.ll_search_region_tag3);
        ll_tag_main_tag3 = findViewById(R.id.ll_tag_main_tag3);
        // The all-actions tab hides the first and third tag filter rows.
        if (sTabName.equalsIgnoreCase(eFolderEnums.sAllActions)) {
            ll_tag_main_tag1.setVisibility(View.GONE);
            ll_tag_main_tag3.setVisibility(View.GONE);
        }
        // loadGUI runs before callFilter is assigned a few lines below, so on this first call its
        // reset of the filter adapter's list ends in its catch.
        loadGUI();
        setHeaderText(sTabName);
        btn_filter.setOnClickListener(v -> openFIltereCheckList(sTabName));
        eFolderUtils.draftsExist(this);
        // The filter view model is built last, after every filter view has been found, and
        // receives this activity as its selection callback.
        callFilter = new eFilterCheckListsViewModel(nTabID, this);
        callFilter.setCalBack(this);
    }

    /**
     * Called from onResume, so each return to the screen stores the tab name in preferences and
     * requests the list again. On the general tab it also checks whether the stored data is old
     * enough to refresh.
     */
    public final void initializeActivity() {

        //To Do List
        PreferenceConnector.writeString(this, PreferenceConnector.eFolderTabName, sTabName);
        FetchListsTODO(getJSONStringForEFolderItemListHavingTabs(nTabID));
        if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            CheckLastUpdated();
        }
    }

    /**
     * Starts the rotating refresh icon. setFillAfter keeps the final frame after the animation
     * ends.
     */
    private void setAnimationToImageview() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_image_anim);
        anim.setFillAfter(true);
        iv_refresh.startAnimation(anim);
        tv_downloading.setText("Downloading...");
    }

    private void removeAnimationToImageview() {
        iv_refresh.clearAnimation();
    }

    /**
     * Requests the task list for offline storage. Callers pass the same parameters used for the
     * visible list.
     */
    public final void dowLoadOfflineTemplats(JSONObject json) {
        new RequestsEFolder(ToDoActivity.this).getTaskListOffline(ToDoActivity.this, json);
    }

    /**
     * Sets the filter labels to the "all" string so the panel shows no active filter; used at
     * start and after a filter reset. The priority and both tag labels are looked up here but keep
     * their text.
     */
    private void loadGUI() {
        tv_search_Priority = findViewById(R.id.tv_search_Priority);
        tv_search_tag = findViewById(R.id.tv_search_tag);
        tv_type_title = findViewById(R.id.tv_type_title);
        tv_site_loc = findViewById(R.id.tv_site_loc);
        tv_search_dep = findViewById(R.id.tv_search_dep);
        tv_trainning_set = findViewById(R.id.tv_trainning_set);
        tv_search_org = findViewById(R.id.tv_search_org);
        tv_search_assign_to = findViewById(R.id.tv_search_assign_to);
        tv_earch_assign_by = findViewById(R.id.tv_earch_assign_by);
        tv_earch_submitted_by = findViewById(R.id.tv_earch_submitted_by);
        tv_search_tag_region = findViewById(R.id.tv_search_tag_region);

        tv_type_title.setText(R.string.all_text_label);
        tv_site_loc.setText(R.string.all_text_label);
        tv_search_dep.setText(R.string.all_text_label);
        tv_trainning_set.setText(R.string.all_text_label);
        tv_search_org.setText(R.string.all_text_label);
        tv_search_assign_to.setText(R.string.all_text_label);
        tv_earch_assign_by.setText(R.string.all_text_label);
        tv_earch_submitted_by.setText(R.string.all_text_label);
        // Also empties the filter adapter's copy of selected models; if the view model or its
        // adapter is not ready, the exception is caught and only printed.
        try {
            callFilter.recyclerViewAdapter.selectedModelListCopy = new ArrayList<>();
        } catch (Exception eGetList) {
            eGetList.printStackTrace();
        }
    }

    /**
     * Hides the list and shows a waiting message first. On the general tab the stored list is read
     * on a pool thread, and GetFolderListsFromRealmAsync sends the network request after showing
     * it. Other tabs go straight to the network with the progress bar visible.
     */
    public final void FetchListsTODO(JSONObject json_todo) {
        recyclerView.setVisibility(View.GONE);
        message_user.setVisibility(View.VISIBLE);
        message_user.setText(Messages.getDownloadingWait());
        if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            new GetFolderListsFromRealmAsync(json_todo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            progressBarOnActivities.setVisibility(View.VISIBLE);
            new RequestsEFolder(ToDoActivity.this).getTaskList(this, json_todo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the action layout has iv_refresh. When no download is running, the spinner stops
        // and the refresh label and stored percentage are restored.
        if (!Constants.isIntentServiceRunning && iv_refresh != null) {
            removeAnimationToImageview();
            horizontalProgressBar_new.setProgress(Constants.Progress);
            tv_downloading.setText(R.string.refresh_text);
        }
        // The list is reloaded first, then stored actions are cleared and the receiver is
        // registered. The one-off refresh check runs last because it may click ll_refresh and
        // start a download.
        initializeActivity();
        deleteAssetsOfSubmittedEFolder();
        setReceiver();
        removeLastUpdateTime();
    }

    /**
     * Runs only when both preference keys hold a value. Every stored item whose TaskListID and
     * ELabel_RID match the stored pair, ignoring case, and whose item type is "e-Checklist" gets
     * its actions cleared.
     */
    public final void deleteAssetsOfSubmittedEFolder() {
        String elabelRId = PreferenceConnector.readString(this, PreferenceConnector.ElabelRIDForEFolderTypeEChecklist, "");
        String taskListId = PreferenceConnector.readString(this, PreferenceConnector.TaskListIDForEFolderTypeEChecklist, "");

        if (!elabelRId.equalsIgnoreCase("") && !taskListId.equalsIgnoreCase("")) {
            eFolderRealmHelper eFolderModelRealm = new eFolderRealmHelper(this);
            RealmList eFolderModels = eFolderModelRealm.retrieve(Ut.getTRID(this));
            boolean matched = false;
            for (int i = 0; i < eFolderModels.size(); i++) {
                if (taskListId.equalsIgnoreCase(((eFolderModel) eFolderModels.get(i)).realmGet$TaskListID()) &&
                        elabelRId.equalsIgnoreCase(((eFolderModel) eFolderModels.get(i)).getELabel_RID()) &&
                        ((eFolderModel) eFolderModels.get(i)).getItemType().equalsIgnoreCase("e-Checklist")) {
                    // Clears the action list of every question item under every label of the
                    // matched item. The items stay in place; only their actions are emptied.
                    for (int j = 0; j < ((eFolderModel) eFolderModels.get(i)).realmGet$elablesList().size(); j++) {
                        for (int k = 0; k < ((eFolderModel) eFolderModels.get(i)).realmGet$elablesList().get(j).realmGet$QuestItems().size(); k++) {
                            ((eFolderModel) eFolderModels.get(i)).realmGet$elablesList().get(j).realmGet$QuestItems().get(k).realmGet$actions().clear();
                        }
                    }
                    matched = true;
                }
            }
            // save closes the helper's realm itself.
            if (matched) {
                eFolderModelRealm.save(eFolderModels, ToDoActivity.this, Ut.getTRID(ToDoActivity.this));
            } else {
                eFolderModelRealm.closeDB();
            }
            // Both keys are blanked whether or not anything matched, so the cleanup runs once for
            // each stored pair.
            PreferenceConnector.writeString(ToDoActivity.this, PreferenceConnector.TaskListIDForEFolderTypeEChecklist, "");
            PreferenceConnector.writeString(ToDoActivity.this, PreferenceConnector.ElabelRIDForEFolderTypeEChecklist, "");
        }
    }

    /**
     * A new receiver is built on each call and paired with unregisterReceiver in onPause, so only
     * one is registered while the activity is resumed.
     */
    private void setReceiver() {
        final IntentFilter intentFilter = new IntentFilter("updateBroadCast");
        {

            upadteBroadCast = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only the general tab reacts. The extras are tested in a fixed order, so a
                    // broadcast with several flags set acts only on the first true one: header
                    // list, refresh, reset, error, then progress.
                    if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                        boolean isHeaderList = intent.getBooleanExtra("headerList", false);
                        boolean isResfreshListObj = intent.getBooleanExtra("resfreshlist", false);
                        boolean isResetView = intent.getBooleanExtra("resetViews", false);
                        boolean isShowErrorMessage = intent.getBooleanExtra("errorMessage", false);
                        boolean isShowProgress = intent.getBooleanExtra("progress", false);
                        if (isHeaderList) {
                            // Builds the summary counters from the list held in the static
                            // Constants.headerSubmitList.
                            dummyAddSubmitHeader(Constants.headerSubmitList);
                        } else if (isResfreshListObj) {
                            refreshListAfterOfflineDownload();
                            Constants.Progress = 0;
                        } else if (isResetView) {
                            resetViews();
                        } else if (isShowErrorMessage) {
                            errorMessageShow();
                        } else if (isShowProgress) {
                            // Progress defaults to 0 and is stored in Constants.Progress, so a
                            // recreated activity can restore the bar in onCreate.
                            int progressIs = intent.getIntExtra("progressUpdate", 0);
                            ll_progress.setVisibility(View.VISIBLE);
                            Constants.Progress = progressIs;
                            horizontalProgressBar_new.setProgress(progressIs);
                        }
                    }
                }
            };
            try
            {
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. A
                // registration failure is only printed, and onPause's catch then covers
                // unregistering a receiver that was never added.
                ContextCompat.registerReceiver(this, upadteBroadCast, intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs after a finished download. It shows the newly stored list with the offline adapter,
     * resets the shared progress to 0 and reloads the last-update label. CheckLastUpdated starts
     * another download only if the stored time is at least 23 hours old.
     */
    private void refreshListAfterOfflineDownload() {
        progressBarOnActivities.setVisibility(View.GONE);
        new GetFolderListsFromRealmAsyncOffline().execute();
        removeAnimationToImageview();
        horizontalProgressBar_new.setProgress(0);
        Constants.Progress = 0;
        tv_downloading.setText(R.string.refresh_text);
        CheckLastUpdated();
    }

    /**
     * Works as a toggle keyed on other_action's visibility: if it is visible the filter panel
     * opens, otherwise the panel closes. On opening, a flagged issue with the last filter response
     * triggers a fresh fetch and clears the flag; otherwise the views are only refreshed.
     */
    public final void openFIltereCheckList(String sTabName) {
        if (other_action.getVisibility() == View.VISIBLE) {
            eFolderUtils.showMenu(ll_e_filter_ui, other_action);
            if (isIssueWithTheFilteredList) {
                isIssueWithTheFilteredList = false;
                callFilter.getFilteredUsingVolley();
            } else {
                callFilter.updateViews();
            }
        } else {
            eFolderUtils.hideMenu(ll_e_filter_ui, other_action);
        }
    }

    public void onCancelFilter(View view) {
        other_action.setVisibility(View.VISIBLE);
        eFolderUtils.hideMenu(ll_e_filter_ui, other_action);
    }

    /**
     * Filter state is cleared before the views and labels are refreshed. The search runs last,
     * after the panel closes, with its second argument true, whereas onClickSearch passes false.
     */
    public void onResetFilter(View view) {
        callFilter.clearAllFilter();
        callFilter.updateViews();
        loadGUI();
        other_action.setVisibility(View.VISIBLE);
        eFolderUtils.hideMenu(ll_e_filter_ui, other_action);
        callFilter.onClickSearch(view, true);
    }

    public void onClickStartDate(View view) {
        callFilter.onClickStartDate(view);
    }

    public void onClickEndDate(View view) {
        callFilter.onClickEndDate(view);
    }

    public void onClickSearch(View view) {
        other_action.setVisibility(View.VISIBLE);
        eFolderUtils.hideMenu(ll_e_filter_ui, other_action);
        callFilter.onClickSearch(view, false);
    }

    public void onSuccessGetFilterResponse(String response) {
        // The view model's result decides whether the next opening of the filter panel refetches
        // filter data.
        isIssueWithTheFilteredList = callFilter.onSuccesResponse(response);
    }

    public void onFailureGetFilterResponse() {
        isIssueWithTheFilteredList = true;
    }

    public void updateCalenderStartDate(String startDate) {
        callFilter.updateCalenderStartDate(startDate);
    }

    public void updateCalenderEndDate(String endDate) {
        callFilter.updateCalenderEndDate(endDate);
    }

    /**
     * Passes the response text to populateRecyclerView on the calling thread. The log lines only
     * trace the call.
     */
    public void onSuccesResponse(final String response) {
        Log.e("onSuccesResponse call", "Yes");
        populateRecyclerView(response);
        Log.e("Async task executed", "Yes");
    }

    /**
     * Turns a task-list JSON response into eFolderModel rows and shows them. The no-record views
     * are shown and parsing stops for text that is not a JSON object, a false "Status", an empty
     * "TaskList", or a response with neither list key.
     */
    public final void populateRecyclerView(final String response) {
        RealmList eFolderModelsList = new RealmList<eFolderModel>();
        isOnlineDownloading = true;
        ArrayList<SubmitHeaderModel> SubmitCountArray = null;
        JSONArray itemArray = null;
        JSONArray jSON_Array = null;
        JSONObject templatesObj;
        try {
            templatesObj = new JSONObject(response);
            Log.e("Template JSON: ", templatesObj.toString());
            Log.e("onPreExecute called : ", "Yes");
        } catch (JSONException e) {
            e.printStackTrace();
            showMessage(Messages.getNoRecordFound());
            errorMessageShow();
            return;
        }

        try {
            boolean status = templatesObj.getBoolean("Status");
            // An explicit false status stops here, even if a list is present.
            if (!status) {
                showMessage(Messages.getNoRecordFound());
                errorMessageShow();
                return;
            }

            // "TaskList" takes precedence over "FilteredData" when both exist. An empty TaskList
            // is rejected here, but an empty FilteredData continues and ends in the empty-list
            // branch further down.
            if (templatesObj.has("TaskList")) {
                itemArray = templatesObj.getJSONArray("TaskList");
                if (itemArray == null || itemArray.length() < 1) {
                    showMessage(Messages.getNoRecordFound());
                    errorMessageShow();
                    return;
                }
            } else if (templatesObj.has("FilteredData")) {
                itemArray = templatesObj.getJSONArray("FilteredData");
                if (itemArray == null) {
                    showMessage(Messages.getNoRecordFound());
                    errorMessageShow();
                    return;
                }
            }
        } catch (JSONException eList) {
            // Reached when "Status" is missing or not a boolean, or a list key holds something
            // other than an array. For example, {"FilteredData":[...]} without "Status" still
            // loads through this branch.
            eList.printStackTrace();
            // fall back to the filtered list when the response could not be read as a task list
            try {
                if (templatesObj.has("FilteredData")) {
                    itemArray = templatesObj.getJSONArray("FilteredData");
                    if (itemArray == null) {
                        showMessage(Messages.getNoRecordFound());
                        errorMessageShow();
                        return;
                    }
                }
            } catch (JSONException eFiltered) {
                eFiltered.printStackTrace();
                showMessage(Messages.getNoRecordFound());
                errorMessageShow();
                return;
            }
        }

        // "TaskSummary" is optional. Without it jSON_Array stays null and no summary header is
        // built.
        try {
            jSON_Array = templatesObj.getJSONArray("TaskSummary");
        } catch (JSONException eSummary) {
            eSummary.printStackTrace();
        }
        // Catches a response whose status is true but which has neither list key, so itemArray was
        // never assigned.
        if (itemArray == null) {
            showMessage(Messages.getNoRecordFound());
            errorMessageShow();
            return;
        }

        try {
            Log.e("doInBackground called :", "Yes");
            if (itemArray.length() <= 0) {
                Log.e("List empty", "Yes");
            } else {
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject jsonObject = itemArray.getJSONObject(i);
                    eFolderModel eFolderModel = new eFolderModel();
                    eFolderModel.setItemType(Ut.getString("ItemType", jsonObject));
                    eFolderModel.setItemTypeLogo(Ut.getString("ItemTypeLogo", jsonObject));
                    eFolderModel.setTaskTitle(Ut.getString("TaskTitle", jsonObject));
                    eFolderModel.setOrganisation(Ut.getString("Organisation", jsonObject));
                    eFolderModel.setOrgLog(Ut.getString("OrgLog", jsonObject));
                    // Only values that URLUtil accepts as URLs get a pre-signed logo URL, and a
                    // signing failure stores an empty string. Values that are not URLs leave the
                    // field unset.
                    boolean isUrl = URLUtil.isValidUrl(eFolderModel.realmGet$OrgLogo());
                    if (isUrl) {
                        try {

                            String path = PreSignedURLClass.setupPreAssignedURL(this, eFolderModel.realmGet$OrgLogo());
                            eFolderModel.realmSet$preSignedUrlOrgLogo(path);

                        } catch (Exception eUrl) {
                            eFolderModel.realmSet$preSignedUrlOrgLogo("");
                        }
                    }
                    eFolderModel.setTaskStatus(Ut.getString("TaskStatus", jsonObject));
                    eFolderModel.setActionStatus(Ut.getString("ActionStatus", jsonObject));
                    eFolderModel.setPriority(Ut.getString("Priority", jsonObject));
                    eFolderModel.setAssigned_By(Ut.getString("Assigned_By", jsonObject));
                    eFolderModel.setAssignee(Ut.getString("Assignee", jsonObject));
                    eFolderModel.setDue_Date(Ut.getString("Due_Date", jsonObject));
                    // A due date equal to the text "null", in any letter case, is shown as "-".
                    if (eFolderModel.getDue_Date().equalsIgnoreCase("null")) {
                        eFolderModel.setDue_Date("-");
                    }
                    eFolderModel.setSubmitted_Date(Ut.getString("Submitted_Date", jsonObject));
                    eFolderModel.setSource(Ut.getString("Source", jsonObject));
                    eFolderModel.setDate_Created(Ut.getString("Date_Created", jsonObject));
                    eFolderModel.setDate_Modified(Ut.getString("Date_Modified", jsonObject));
                    eFolderModel.setModified_By(Ut.getString("Modified_By", jsonObject));
                    eFolderModel.setELabel_RID(Ut.getString("ELabel_RID", jsonObject));
                    eFolderModel.realmSet$Score(Ut.getString("Score", jsonObject));
                    eFolderModel.realmSet$ScoreColor(Ut.getString("Colour", jsonObject));
                    eFolderModel.realmSet$CreatedActions(Ut.getString("CreatedActions", jsonObject));
                    eFolderModel.setItemID(Ut.getInt("ItemID", jsonObject));
                    eFolderModel.setSchedulerID(Ut.getInt("SchedulerID", jsonObject));
                    eFolderModel.setAssignedByUserID(Ut.getInt("AssignedByUserID", jsonObject));
                    eFolderModel.setAssigneeUserID(Ut.getInt("AssigneeUserID", jsonObject));
                    eFolderModel.setCreated_By(Ut.getInt("Created_By", jsonObject));
                    eFolderModel.setTaskListID(Ut.getString("TaskListID", jsonObject));
                    // Each row is stamped with the current user's TRID and this tab's name.
                    eFolderModel.seteFolderUserTRID(getUS_TRID());
                    eFolderModel.setsTabName(sTabName);
                    // The draft lookup runs only for tabs 1 and 2. It reads "ELabel_RID" with
                    // getString, so a row without that key throws. The outer catch absorbs the
                    // exception, which ends the loop, and only the rows built so far are shown.
                    if (nTabID == 1 || nTabID == 2) {
                        eFolderModel.setIsDraft(getDraftResult(jsonObject.getString("ELabel_RID")));
                    }

                    eFolderModelsList.add(eFolderModel);
                    Log.e("Count itemArray: ", "" + i);
                }
                // On the general tab, stored items take the TaskListID of the fetched row with the
                // same ELabel_RID before anything is displayed.
                if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                    updateTaskListIDOfEFolder(eFolderModelsList);
                }
                // Summary entries are parsed separately, and their failures are caught here so the
                // task rows still show. SubmitCountArray stays null when "TaskSummary" is empty.
                if (jSON_Array != null) {
                    try {
                        final int jSON_ArrayItemCount = jSON_Array.length();
                        if (jSON_ArrayItemCount > 0) {
                            SubmitCountArray = new ArrayList<>();
                            for (int i = 0; i < jSON_Array.length(); i++) {
                                JSONObject jObject = jSON_Array.getJSONObject(i);
                                SubmitHeaderModel eHeaderModel = new SubmitHeaderModel();
                                eHeaderModel.SummaryType = Ut.getString("SummaryType", jObject);
                                eHeaderModel.TotalSubmitted = Ut.getString("TotalSubmitted", jObject);
                                eHeaderModel.TotalSubmittedOnTime = Ut.getString("TotalSubmittedOnTime", jObject);
                                eHeaderModel.TotalSubmittedOverdue = Ut.getString("TotalSubmittedOverdue", jObject);
                                SubmitCountArray.add(eHeaderModel);
                                Log.e("SubmitCountArray: ", "" + i);
                                Log.e("SubmitCountArray size :", "" + jSON_Array.length());
                            }
                        }
                    } catch (Exception eHeaderList) {
                        eHeaderList.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("onPostExecute: ", "called");
        if (itemArray.length() > 0) {

            //show header of items
            if (nTabID == 5 || nTabID == 3) {
                try {
                    dummyAddSubmitHeader(SubmitCountArray);
                } catch (Exception eHeader) {
                    eHeader.printStackTrace();
                }
            }
            if (nTabID == 2) {
                // Tab 2 rows are sorted by title ignoring case, for example "alpha", "Beta",
                // "gamma". Other tabs keep the response order.
                Collections.sort(eFolderModelsList, new Comparator<eFolderModel>() {
                    @Override
                    public int compare(eFolderModel lhs, eFolderModel rhs) {
                        return lhs.getTaskTitle().compareToIgnoreCase(rhs.getTaskTitle());
                    }
                });
            }
            // The rows are passed with isOffline false, unlike the stored list shown earlier by
            // GetFolderListsFromRealmAsync.
            loadResponseInViews(eFolderModelsList, false);
            folderListsCopy = eFolderModelsList;

        } else {
            showMessage(Messages.getNoRecordFound());
            errorMessageShow();
            loadResponseInViews(new RealmList<eFolderModel>(), false);
        }

        // Reached on every path that did not return early, and clears both the activity bar and
        // the shared loader.
        progressBarOnActivities.setVisibility(View.GONE);
        Ut.hideLoader();
        isOnlineDownloading = false;
    }

    /**
     * Each stored model is compared by ELabel_RID, ignoring case, against every fetched row and
     * takes that row's TaskListID. If several fetched rows share a label id, the last one in
     * response order wins. The stored list is saved even when nothing matched, and then the helper
     * is closed.
     */
    private void updateTaskListIDOfEFolder(RealmList eFolderModelsList) {
        eFolderRealmHelper eFolderModelRealm = new eFolderRealmHelper(ToDoActivity.this);
        RealmList eFolderModels = eFolderModelRealm.retrieve(getUS_TRID());
        if (eFolderModels.size() > 0) {
            for (eFolderModel model : (RealmList<eFolderModel>) eFolderModels) {
                for (eFolderModel eCheckListModel : (RealmList<eFolderModel>) eFolderModelsList) {
                    if (model.getELabel_RID().equalsIgnoreCase(eCheckListModel.getELabel_RID())) {
                        model.realmSet$TaskListID(eCheckListModel.realmGet$TaskListID());
                    }
                }
            }
        }
        eFolderModelRealm.save(eFolderModels, ToDoActivity.this, getUS_TRID());
        eFolderModelRealm.closeDB();
    }

    /**
     * Passes the raw response, the tab name and id, and the user TRID to DownloadEFolderService as
     * a foreground service. The "message" extra always carries the same fixed text.
     * startForegroundService exists from API level 26.
     */
    public void onSuccesResponseOffline(final String response) {
        Intent intent1 = new Intent(ToDoActivity.this, DownloadEFolderService.class);
        intent1.putExtra("message", "test");
        intent1.putExtra("response", response);
        intent1.putExtra("sTabName", sTabName);
        intent1.putExtra("nTabID", nTabID);
        intent1.putExtra("user_trid", getUS_TRID());
        startForegroundService(intent1);
    }

    /**
     * Hides the list, shows the no-record text and clears both the activity progress bar and the
     * shared loader.
     */
    private void errorMessageShow() {
        recyclerView.setVisibility(View.GONE);
        message_user.setVisibility(View.VISIBLE);
        message_user.setText(R.string.no_record);
        progressBarOnActivities.setVisibility(View.GONE);
        Ut.hideLoader();
    }

    /**
     * Unlike errorMessageShow, this keeps the list visible and hides the message, so rows already
     * on screen, such as the stored list, stay in view after a failed request.
     */
    public void onErrorResponse(String error) {
        try {
            progressBarOnActivities.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            message_user.setVisibility(View.GONE);
            message_user.setText(R.string.no_record);
        } catch (Exception eErrorResponse) {
            eErrorResponse.printStackTrace();
        }
    }

    /**
     * An empty list while offline only raises a message and leaves the views as they were, so
     * earlier content stays. Otherwise a new adapter replaces the old one, and an empty list then
     * switches to the no-record view.
     */
    public final void loadResponseInViews(RealmList eFolderModels, boolean isOffline) {
        if (eFolderModels.size() == 0 && !isDeviceConnectedToInternet()) {
            showMessage(Messages.getNoRecordFound());
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(ToDoActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            ToDoRecyclerView toDoRecyclerView = new ToDoRecyclerView(ToDoActivity.this, eFolderModels, nTabID, isOffline);
            recyclerView.setAdapter(toDoRecyclerView);
            Log.e("recyclerView  loaded", "Yes");
            if (eFolderModels.size() < 1) {
                errorMessageShow();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                message_user.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns ReportStatus.DRAFT when at least one local draft report exists for the given
     * ELabel_RID, and an empty string otherwise. The database helper is closed before returning.
     */
    private String getDraftResult(String qeID) {
        String isDraft = "";
        RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(this);
        ArrayList<RealmEReportModel> allDraftsAgainstElabelRID = realmDatabaseHelper.getAllDraftsAgainstElabelRID(qeID);
        try {
            if (allDraftsAgainstElabelRID.size() > 0) {
                isDraft = ReportStatus.DRAFT;
            }
        } catch (Exception eCheck) {
            eCheck.printStackTrace();
        }
        realmDatabaseHelper.closeDB();
        return isDraft;
    }

    /**
     * Maps the tab id to request parameters. For example, tab 4 asks for "To Do" tasks with
     * TabSelected "MYTEAMSTODO" and requestStatus "Team". Any id outside 1 to 6, including -1,
     * sends only userID, organID and itemGroup. Tab 6 is the only one with a non-empty itemType.
     */
    private JSONObject getJSONStringForEFolderItemListHavingTabs(int nTabID) {
        Map<String, String> params = new HashMap<>();
        params.put("userID", Ut.getUserID(this));
        params.put("organID", getUserOrgClass());
        params.put("itemGroup", "e-Label");
        switch (nTabID) {
            case 1:
                params.put("itemType", "");
                params.put("taskStatus", "To Do");
                params.put("TabSelected", "MYTODO");
                params.put("requestStatus", "Myself");
                break;
            case 2:
                params.put("itemType", "");
                params.put("taskStatus", "To Do");
                params.put("TabSelected", "MYTODO");
                params.put("requestStatus", "templates");
                break;

            case 3:
                params.put("itemType", "");
                params.put("taskStatus", "Completed");
                params.put("TabSelected", "MYCOMPLETED");
                params.put("requestStatus", "Myself");
                break;
            case 4:
                params.put("itemType", "");
                params.put("taskStatus", "To Do");
                params.put("TabSelected", "MYTEAMSTODO");
                params.put("requestStatus", "Team");
                break;
            case 5:
                params.put("itemType", "");
                params.put("taskStatus", "Completed");
                params.put("TabSelected", "ALLSUBMITTED");
                params.put("requestStatus", "Team");
                break;
            case 6:
                params.put("itemType", "ActionRequired");
                params.put("taskStatus", "To Do");
                params.put("TabSelected", "AllActions");
                params.put("requestStatus", "Team");
                break;

        }
        return new JSONObject(params);
    }

    /**
     * Callback from the filter view model; here it only logs how many items were selected.
     */
    @Override
    public void showSelectedItems(ArrayList statusFilterModels, LinearLayout llStatus) {
        Log.e("statusFilterModels_size", "" + statusFilterModels.size());
    }

    /**
     * Tab 5 reads the second summary entry and every other tab reads the first, so tab 5 needs at
     * least two entries. An empty list returns without touching the header.
     */
    public final void dummyAddSubmitHeader(ArrayList<SubmitHeaderModel> submitHeaderLits) {
        SubmitHeaderModel eHeaderModel;
        if (submitHeaderLits.size() > 0) {

            if (nTabID == 5) {
                eHeaderModel = submitHeaderLits.get(1);
            } else {
                eHeaderModel = submitHeaderLits.get(0);
            }

        } else {
            return;
        }

        // The container is cleared and refilled with three counters: the total, the on-time count
        // labelled "Completed" and the overdue count labelled "Not Done".
        LinearLayout ll_container = findViewById(R.id.ll_container);
        ll_container.setVisibility(View.VISIBLE);
        try {
            ll_container.removeAllViews();
        } catch (Exception removeHeaders) {
            removeHeaders.printStackTrace();
        }
        // One params object with weight 1 is shared by all three counters, so they split the width
        // equally.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);


        AllSubmittedCounterTabCustomView submittedCounterTabCustomView1 = new AllSubmittedCounterTabCustomView(this);
        submittedCounterTabCustomView1.setButtonBackGrounColor(getResources().getColor(R.color.white));
        submittedCounterTabCustomView1.setCountTextColor(ContextCompat.getColor(this, R.color.text_color_dark));
        submittedCounterTabCustomView1.setCount(eHeaderModel.TotalSubmitted);
        submittedCounterTabCustomView1.setStatus("");
        submittedCounterTabCustomView1.setStatusImage(R.drawable.ic_total_submit_icon);

        ll_container.addView(submittedCounterTabCustomView1);
        submittedCounterTabCustomView1.setLayoutParams(layoutparams);


        AllSubmittedCounterTabCustomView submittedCounterTabCustomView2 = new AllSubmittedCounterTabCustomView(this);
        submittedCounterTabCustomView2.setButtonBackGrounColor(getResources().getColor(R.color.green_light));
        submittedCounterTabCustomView2.setCountTextColor(ContextCompat.getColor(this, R.color.green));
        submittedCounterTabCustomView2.setStatus("Completed");
        submittedCounterTabCustomView2.setStatusImage(R.drawable.ic_total_on_time_icon);
        submittedCounterTabCustomView2.setCount(eHeaderModel.TotalSubmittedOnTime);

        ll_container.addView(submittedCounterTabCustomView2);
        submittedCounterTabCustomView2.setLayoutParams(layoutparams);


        AllSubmittedCounterTabCustomView submittedCounterTabCustomView3 = new AllSubmittedCounterTabCustomView(this);
        submittedCounterTabCustomView3.setButtonBackGrounColor(getResources().getColor(R.color.red_light));
        submittedCounterTabCustomView3.setCountTextColor(ContextCompat.getColor(this, R.color.red));
        submittedCounterTabCustomView3.setStatus("Not Done");
        submittedCounterTabCustomView3.setStatusImage(R.drawable.ic_not_done_icon);
        submittedCounterTabCustomView3.setCount(eHeaderModel.TotalSubmittedOverdue);
        ll_container.addView(submittedCounterTabCustomView3);
        submittedCounterTabCustomView3.setLayoutParams(layoutparams);


    }


    @Override
    public void onPause() {
        // Unregisters the receiver added in onResume. The catch also covers a receiver whose
        // registration failed.
        super.onPause();
        try {
            unregisterReceiver(upadteBroadCast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the shared running flag, so the next refresh tap starts a new download instead of
     * showing the wait message.
     */
    private void resetViews() {
        removeAnimationToImageview();
        horizontalProgressBar_new.setProgress(0);
        Constants.isIntentServiceRunning = false;
        tv_downloading.setText(R.string.refresh_text);

    }

    @SuppressLint("StaticFieldLeak")
    public class GetFolderListsFromRealmAsync extends AsyncTask<String, Void, Exception> {
        public RealmList eFolderModels;
        public final JSONObject json_todo;

        public GetFolderListsFromRealmAsync(JSONObject json_todo) {
            this.json_todo = json_todo;
        }

        @Override
        public Exception doInBackground(String... sUrl) {
            try {
                eFolderRealmHelper eFolderModelRealm = new eFolderRealmHelper(ToDoActivity.this);
                eFolderModels = eFolderModelRealm.retrieve(getUS_TRID());
                eFolderModelRealm.closeDB();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
        }

        @Override
        public void onPostExecute(Exception result) {
            if (eFolderModels.size() > 0) {
                loadResponseInViews(eFolderModels, true);
                progressBarOnActivities.setVisibility(View.VISIBLE);
                new RequestsEFolder(ToDoActivity.this).getTaskList(ToDoActivity.this, json_todo);
            } else {
                progressBarOnActivities.setVisibility(View.VISIBLE);
                new RequestsEFolder(ToDoActivity.this).getTaskList(ToDoActivity.this, json_todo);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class GetFolderListsFromRealmAsyncOffline extends AsyncTask<String, Void, Exception> {
        public RealmList eFolderModels;
        public final boolean isOffline = true;


        @Override
        public Exception doInBackground(String... sUrl) {
            try {
                eFolderRealmHelper eFolderModelRealm = new eFolderRealmHelper(ToDoActivity.this);
                eFolderModels = eFolderModelRealm.retrieve(getUS_TRID());
                eFolderModelRealm.closeDB();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
        }

        @Override
        public void onPostExecute(Exception result) {
            if (eFolderModels.size() == 0 && !isDeviceConnectedToInternet()) {
                showMessage(Messages.getNoRecordFound());
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ToDoActivity.this);
                recyclerView.setLayoutManager(layoutManager);
                ToDoRecyclerView toDoRecyclerView = new ToDoRecyclerView(ToDoActivity.this, eFolderModels, nTabID, isOffline);
                recyclerView.setAdapter(toDoRecyclerView);
                Log.e("recyclerView  loaded", "Yes");
                if (eFolderModels.size() < 1) {
                    errorMessageShow();
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    message_user.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * The default " --" means no refresh has been recorded, so the label shows it and ll_refresh
     * is clicked, which starts a download. Any stored value containing "--" is treated the same
     * way.
     */
    public final void CheckLastUpdated() {
        String dateUpdated = PreferenceConnector.readString(ToDoActivity.this, PreferenceConnector.lastDateTimeupdate, " --");
        try {
            lastTimeupdate.setText(dateUpdated);
            if (!dateUpdated.contains("--")) {
                Date updatedDate = DateTimeHelper.setlastUpdateDate(dateUpdated);
                Date currentDate = DateTimeHelper.setlastUpdateTimeECheckList();
                long difference = currentDate.getTime() - updatedDate.getTime();
                // The millisecond difference is divided by 3,600,000 as whole numbers before the
                // float conversion. So 23 h 59 min (86,340,000 ms) gives 23 and starts a download,
                // while 22 h 59 min (82,740,000 ms) gives 22 and does not.
                float hoursBetween = (difference / (1000 * 60 * 60));
                int nHour = (int) hoursBetween;
                if (nHour >= 23) {
                    startOfflineDownloadService();
                    if (dateUpdated.equals(" --")) {
                        lastTimeupdate.setVisibility(View.VISIBLE);
                    } else {
                        lastTimeupdate.setVisibility(View.VISIBLE);
                        lastTimeupdate.setText(dateUpdated);
                    }
                }
            } else {
                lastTimeupdate.setVisibility(View.VISIBLE);
                // performClick runs the same listener as a tap, which is
                // startOfflineDownloadService.
                ll_refresh.performClick();
            }

        } catch (Exception eDate) {
            eDate.printStackTrace();
        }

    }

    /**
     * Does nothing outside the general tab. Without a connection, or while
     * Constants.isIntentServiceRunning is set, it only shows a message. Otherwise it resets the
     * bar, requests the offline list and starts the spinner; it does not set the running flag
     * itself.
     */
    private void startOfflineDownloadService() {
        if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            if (!isDeviceConnectedToInternet()) {
                showMessage(Messages.getNoInternet());
            } else {
                if (Constants.isIntentServiceRunning) {
                    showMessage("Please wait while refreshing....");
                } else {
                    horizontalProgressBar_new.setProgress(0);
                    dowLoadOfflineTemplats(getJSONStringForEFolderItemListHavingTabs(nTabID));
                    setAnimationToImageview();
                    ll_progress.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {
        Log.d("onTrimMemory", "Called");
        switch (level) {
            case TRIM_MEMORY_COMPLETE:
                break;
            case TRIM_MEMORY_MODERATE:
                break;
            case TRIM_MEMORY_BACKGROUND:
                break;
            case TRIM_MEMORY_UI_HIDDEN:
                Log.d("TRIM_MEMORY_UI_HIDDEN", "Called");
                break;
            case TRIM_MEMORY_RUNNING_MODERATE:
                break;
            case TRIM_MEMORY_RUNNING_LOW:
                break;
            case TRIM_MEMORY_RUNNING_CRITICAL:
                break;
        }
    }

    /**
     * Opens the trainee search for multiple selection with request code 206, passing the current
     * selection under "TraineesListSelected". Constants.selectedTraineeList is reset first, and
     * the role is saved in asigneeType for onActivityResult.
     */
    public void openSearchTraineeActivity(String selectedType, ArrayList eFolderSelectedEmployee) {
        Intent myIntent = new Intent(this, SearchOrganizationTrainee.class);
        myIntent.putExtra("traineesID", "");
        myIntent.putExtra("isMultiSelection", true);
        myIntent.putExtra("isFromAction", true);
        myIntent.putExtra("isFromFilterActivity", true);
        myIntent.putExtra("asigneeType", selectedType);
        Constants.selectedTraineeList = new ArrayList<>();
        Bundle b1 = new Bundle();
        b1.putSerializable("TraineesListSelected", eFolderSelectedEmployee);
        myIntent.putExtras(b1);
        asigneeType = selectedType;
        startActivityForResult(myIntent, 206);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Ut.backPressedOreo(ToDoActivity.this);
        if (resultCode == RESULT_OK) {
            if (requestCode == 206) {
                Bundle bundle = data.getExtras();
                ArrayList eFolderEmployeeModelArrayList = (ArrayList) bundle.getSerializable("TraineesList");
                if (eFolderEmployeeModelArrayList != null && !eFolderEmployeeModelArrayList.isEmpty()) {
                    callFilter.setSelectedUsers(asigneeType, eFolderEmployeeModelArrayList);
                }
            }
        }
    }

    /**
     * Taps the refresh button when the preference "shouldOldEchecklistRefresh" is true (its
     * default when unset), the installed versionName equals the literal compared below ignoring
     * case, no download is running and the refresh view exists. A missing package is caught and
     * only printed.
     */
    public final void removeLastUpdateTime() {
        try {
            boolean shouldOldEchecklistRefresh = PreferenceConnector.readBoolean(this, "shouldOldEchecklistRefresh", true);
            PackageInfo pInfo = getPackageManager().getPackageInfo(Constants.packageName, 0);
            String version = pInfo.versionName;
            if (shouldOldEchecklistRefresh && version.equalsIgnoreCase("3.073") && !Constants.isIntentServiceRunning && ll_refresh != null) {
                ll_refresh.performClick();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
