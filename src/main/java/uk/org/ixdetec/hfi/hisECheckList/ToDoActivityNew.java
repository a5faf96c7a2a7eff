/*
 * Shows e-checklist lists one tab at a time: personal and team to-dos, own and team submissions,
 * all actions, and a general tab of eFolders kept in Realm for offline use. onCreate picks the tab
 * from intent extras. Requests are built by the FilterCheckListsViewModelNew in callFilter.
 * Replies come back through onSuccesResponse, PopulateRecyclerViewOnline turns them into
 * eFolderModel rows off the main thread, and setAdapter binds them. Paging and filter state are
 * split between fields here and static Constants flags such as isFromFilter and
 * eCheckListDefaultPageIndex, so each reload resets them in a set order. Filter chips, sorting,
 * bulk archive or restore and offline-download progress broadcasts all work on the same list.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomProgressDialog;
import uk.org.ixdetec.hfi.Dialogs.ProgressDialogCustom;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.IntegratedSystem.DownloadManagerKotlin.PdfResponseDownloadManager;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.ModuleRulesRemoteConfig.ModuleGuard;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmDatabaseHelper;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.customviews.DarkEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.eFolderTabController.RequestsEFolder;
import uk.org.ixdetec.hfi.eFolderTabController.SubmitHeaderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils;
import uk.org.ixdetec.hfi.eFolderTabController.onSelectedItemCallBack;
import uk.org.ixdetec.hfi.hisECheckList.draftsManager.DraftsManager;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

public class ToDoActivityNew extends NavigationDrawerBaseActivity implements onSelectedItemCallBack, ComponentCallbacks2, ISProgrammeCallBack {
    public static eFolderModel efolderAsset;
    public static String finalQRCode;
    public static int position = -1;
    public static View sheetView;
    public MaterialButton btnBulkArchive, btnCancel;
    public LinearLayout btnMore, btnSortBy;
    /**
     * Created near the end of onCreate, after the views are bound. Every list request, filter
     * search, export body and offline-download parameter set goes through it. Listeners registered
     * earlier in onCreate only read it when clicked, by which time it exists.
     */
    public FilterCheckListsViewModelNew callFilter;
    public AppCompatCheckBox cbSelectAll;
    public LinearLayout chipsContainer;
    public HorizontalScrollView chipsScrollView;
    public FrameLayout frameLayout;
    public SubmitHeaderModel headerSubmitList;
    public ProgressBar horizontalProgressBarNew;
    public ImageView ivRefresh;
    public LinearLayout layoutActionsCount, llActionClick, llActionStatus, llBulkArchiveBtn, llChips, llCountContainer,
            llDepUser, llEFilterUi, llEfodlerClick, llEfolderAssets, llEfolderMain, llGrpUser, llMainFilter, llProgress,
            llRefresh, llReset, llRootLayout, llSearchAssets, llSearchAssignBy, llSearchAssignTo, llSearchDep,
            llSearchDepUser, llSearchGrpUser, llSearchOrgTag2, llSearchPriority, llSearchRegionTag3, llSearchSiteLoc,
            llSearchSiteLocUser, llSearchSubmittedBy, llSearchTag1, llSearchTitle, llSearchTrainingSet, llSearchType,
            llSelectAll, llSiteLocUser, llStatusEfolder, llStatusUser, llTabBar, llTabLayout, llTagMainTag1,
            llTagMainTag3, llTaskStatus, llType;
    /**
     * Built again from scratch whenever the rows or the bulk-selection mode change, instead of
     * being updated in place. Only the archive success path calls notifyDataSetChanged on the
     * current instance.
     */
    public ToDoRecyclerViewEcheckList mAdapter;
    public TextView messageUser;
    public ImageView nextInteractive;
    public LinearLayout otherAction;
    public ImageView previousInteractive;
    public LinearLayout progressBadgesContainer;
    public ProgressBar progressBarOnActivities;
    public RecyclerView recyclerView;
    /**
     * Captured from the layout manager on every scroll. setAdapter restores it for paged lists, so
     * a newly created adapter keeps the reader's position after a further page is appended.
     */
    public Parcelable recyclerViewState;
    public BroadcastReceiver refreshListHISReceiver;
    public TabLayout tabLayout, tabLayoutActions, tabLayouteFolders;
    public TextViewThemeIxdeTec tvActionStatusValue, tvDep;
    public TextView tvDownloading;
    public TextViewThemeIxdeTec tvEarchAssignBy, tvEarchSubmittedBy, tvEfolderValue, tvOrgTag2, tvSearchAssets,
            tvSearchAssignTo, tvSearchDep, tvSearchDepUser, tvSearchGrpUser, tvSearchOrg, tvSearchPriority,
            tvSearchTag, tvSearchTagRegion;
    public TextView tvSelected;
    public TextViewThemeIxdeTec tvSite, tvSiteLoc, tvSiteLocUser, tvSubmittedBy, tvTaskStatus;
    public TextView tvTastTimeUpdate;
    public TextViewThemeIxdeTec tvTrainningSet, tvTypeTitle;
    public BroadcastReceiver upadteBroadCast, updateEfolderListBroadCastReciever;
    /**
     * Tab id read from the intent, or -1 when the extra is absent. The values handled here are 1
     * to 6 and 8. Tabs 3 and 5 are the own and team submission tabs that addTabListener switches
     * between, tab 6 is all actions and tab 2 is the unpaged general list.
     */
    public int nTabID = -1;
    /**
     * Compared case-insensitively with eFolderEnums names throughout to choose layouts, weights
     * and behaviour. Callers must pass the tabName extra, because equalsIgnoreCase is called on it
     * directly unless the screen was opened from a scan.
     */
    public String sTabName = "";
    /**
     * Set when loading the filter options fails. The next time the filter panel opens, the options
     * are requested again instead of only being redrawn.
     */
    public boolean isIssueWithTheFilteredList = false;
    /**
     * Kept across startActivityForResult so that the users picked in the trainee search are
     * applied to the same filter field that opened it.
     */
    public String assigneeType = "";
    /**
     * Response and request keys and fixed request values, shared by the parsing methods and
     * getJSONStringForEFolderItemListHavingTabs.
     */
    public String eLabelRID = "ELabel_RID";
    public String score = "Score";
    public String createdActions = "CreatedActions";
    public String itemType = "itemType";
    public String completed = "Completed";
    public String toDo = "To Do";
    public String tabSelected = "TabSelected";
    public String requestStatus = "requestStatus";
    public String filteredData = "FilteredData";
    public String questOption = "QuestOption";
    public String taskList = "TaskList";
    public String myTodo = "MYTODO";
    public String mySelf = "Myself";
    /**
     * hisECheckList switches parsing to asset rows and the request to the e-checklists tab.
     * showPagination makes replies append to the shown rows. loadmore tells the adapter whether a
     * further page can be requested.
     */
    public boolean hisECheckList = false, showPagination = false, loadmore = false;
    /**
     * Rows shown for server-backed tabs. Callers clear it and set the page index to 0 before a
     * fresh load. PopulateRecyclerViewOnline only replaces its contents on the main thread.
     */
    public RealmList folderLists = new RealmList<>();
    public String actionStatus = "";
    /**
     * Status filter kept for tabs 3 and 5 between reloads by fetchListTodo. onPause puts it back
     * to All unless a status filter is active.
     */
    public String filterStatus = "All";
    /**
     * Stored eFolders of the general tab. It supplies the order for reOrderListAccordingToRealm
     * and the candidates that deleteEfoldersFromRealm compares against the server reply.
     */
    public RealmList listFromRealm = new RealmList<>();
    public ArrayList selectedSortByList = new ArrayList<>();
    /**
     * Comma-separated "value Asc|Desc" pairs built by applySortByFilter and sent as SortBy. An
     * empty string means no sort is applied, and tab listeners read emptiness as "no sort chosen".
     */
    public String selectedSortByString = "";
    /**
     * Last flags handed to callFilter.onClickSearch, kept so that applying a sort while a filter
     * is active repeats the same kind of search.
     */
    public boolean reset = false,
            isSearchButtonClicked = false,
            isFromStatus = false;
    /**
     * Last non-null counts summary, kept so that the all-actions badges can be redrawn after a
     * sort without a new reply.
     */
    public JSONObject countsArrayGlobal = new JSONObject();
    /**
     * Sub-tab value sent as taskStatus: To Do, In Progress or Not Started on status tabs, Actions
     * by e-Checklist or Action Only on the all-actions tab, and the own-submissions name after a
     * scan.
     */
    public String tabName = "To Do";
    /**
     * Programme models read from Realm. Each stored-list load appends to it without clearing it
     * first.
     */
    public RealmList<ISProgrammeModel> isProgrammeModels = new RealmList<>();
    public String searchedTextMyDashboard = "";
    public boolean shouldRefreshOfflineDrafts = false, isFromScanning = false;
    public String elabelRID = "";
    public boolean isArchive = false;
    /**
     * TaskListIDs of the rows selected for bulk archive or restore, held as strings.
     * setArchiveSubmission parses each one as an int, so only numeric ids can be sent.
     */
    public ArrayList bulkArchiveList = new ArrayList<>();
    /**
     * refreshList is cleared after the trainee picker returns, so that onResume does not reload
     * the list and throw away the filter choices still being edited.
     */
    public boolean bulkArchive = false, refreshList = true;
    /**
     * Readable sort summary such as "Title: Asc". It becomes the text of the single Sort By chip.
     */
    public String chipsText = "";
    /**
     * Id returned by the action screen under request code 1012 and passed to each new adapter.
     */
    public String actionRequiredId = "";
    public Map mutableMap = new HashMap<>();
    /**
     * remainingSubmission stays -1 until a My To Do reply carries a RemainingSubmission object.
     * The remaining-submission bar is drawn only after it changes.
     */
    public int remainingSubmission = -1, remainingSubmissionPercentage = 0;
    public boolean isException = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);

        // Static filter flags can be left set by an earlier screen. Clearing them here lets
        // onResume take its unfiltered reload branch.
        Constants.isFromFilter = false;
        Constants.isFromStatusFilter = false;

        sTabName = getIntent().getStringExtra("tabName");
        nTabID = getIntent().getIntExtra("tabID", -1);

        // A scan supplies the label RID. The flag forces the own-submissions tab below, whatever
        // tab extras were sent.
        if (getIntent().hasExtra("isFromScanning")) {
            isFromScanning = getIntent().getBooleanExtra("isFromScanning", false);
            elabelRID = getIntent().getStringExtra("elabelRID");
        }
        if (isFromScanning) {
            tabName = eFolderEnums.sMySubmitted;
            sTabName = eFolderEnums.sMySubmitted;
            nTabID = 3; // My Submissions
        }

        // Tabs 3 and 5 use the submissions layout with archive tabs and bulk-archive controls. The
        // bulk-archive views are found only in this branch, so code that uses them must run only
        // on these tabs.
        if (nTabID == 5 || nTabID == 3) {
            setContentView(R.layout.layout_efolder_e_submitted_action_new);
            otherAction = findViewById(R.id.other_action);
            recyclerView = findViewById(R.id.recyclerView_e_submit);
            messageUser = findViewById(R.id.message_user_submit);

            llTabLayout = findViewById(R.id.llTabLayout);
            tabLayouteFolders = findViewById(R.id.tabLayouteFolders);

            llTabBar = findViewById(R.id.llTabBar);
            tabLayout = findViewById(R.id.tabLayoutElabelHome);

            llSearchSubmittedBy = findViewById(R.id.ll_submitted_by);
            tvOrgTag2 = findViewById(R.id.tv_org);
            llTagMainTag3 = findViewById(R.id.ll_tag_main_tag3);
            llTagMainTag1 = findViewById(R.id.ll_tag_main_tag1);
            tvTaskStatus = findViewById(R.id.tv_task_status);
            btnBulkArchive = findViewById(R.id.btn_bulk_archive);
            btnCancel = findViewById(R.id.btn_cancel);
            llBulkArchiveBtn = findViewById(R.id.llBulkArchiveBtn);
            llSelectAll = findViewById(R.id.llSelectAll);
            cbSelectAll = findViewById(R.id.cbSelectAll);
            tvSelected = findViewById(R.id.tvSelected);
            tvTaskStatus.setText("Status");

            // After a scan, an own/team submissions tab bar is shown instead of the archive tabs,
            // and that tab bar drives reloads instead.
            if (isFromScanning) {
                addTabListener();
            } else {
                setWeightAccordingToTabsLayout();
                setTabLayout();
            }

        } else {
            setContentView(R.layout.layout_efolder_e_action_new);
            otherAction = findViewById(R.id.other_action);
            tabLayoutActions = findViewById(R.id.tabLayoutActions);
            // Tab 8 uses the separate active/archive tab strip, while every other action tab uses
            // the status tabs.
            if (nTabID == 8) {
                tabLayouteFolders = findViewById(R.id.tabActiveArchiveLayouteFolders);
                llTabLayout = findViewById(R.id.llActiveArchiveTabLayout);
            } else {
                tabLayouteFolders = findViewById(R.id.tabLayouteFolders);
                llTabLayout = findViewById(R.id.llTabLayout);
            }
            setButtonExportToExcel();
            recyclerView = findViewById(R.id.recyclerView_e_todo);
            messageUser = findViewById(R.id.message_user_todo);
            FrameLayout progressView = findViewById(R.id.progress_view);
            llRefresh = findViewById(R.id.ll_refresh);
            LinearLayout llMainRefreshEFolder = findViewById(R.id.ll_main_refresh);
            // The all-actions tab swaps the status tabs for the actions tabs and starts on the
            // Actions by e-Checklist sub-tab.
            if (sTabName.equalsIgnoreCase(eFolderEnums.sAllActions))
                setTabLayoutActions();

            // Only the general tab shows the refresh strip. Weights split the column as 10 for the
            // strip and 90 for the list. Other tabs give the strip 0 and the list 100.
            if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                llMainRefreshEFolder.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMainRefreshEFolder.getLayoutParams();
                layoutParams.weight = 10;
                llMainRefreshEFolder.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParamsRecyler = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                layoutParamsRecyler.weight = 90;
                recyclerView.setLayoutParams(layoutParamsRecyler);
            } else {
                llMainRefreshEFolder.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMainRefreshEFolder.getLayoutParams();
                layoutParams.weight = 0;
                llMainRefreshEFolder.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParamsRecyler = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                layoutParamsRecyler.weight = 100;
                recyclerView.setLayoutParams(layoutParamsRecyler);
            }

            setWeightAccordingToTabsLayout();
            // A manual refresh marks the refresh service as running unless an offline refresh is
            // already pending. When no synced eFolder RID list is stored yet, it sets the
            // deleteUserDataRequired preference before the download starts.
            llRefresh.setOnClickListener(v -> {
                if (!Constants.isOfflineRefreshRequired)
                    Constants.serviceForRefreshRunning = true;
                if (PreferenceConnector.readString(this, PreferenceConnector.eFolderRid, "").equalsIgnoreCase(""))
                    PreferenceConnector.writeBoolean(this, "deleteUserDataRequired", true);

                startOfflineDownloadService();
            });

            horizontalProgressBarNew = findViewById(R.id.progress_bar_new);
            ivRefresh = findViewById(R.id.iv_refresh);
            tvDownloading = findViewById(R.id.tv_downloading);
            llProgress = findViewById(R.id.ll_progress);
            // If a download started earlier is still running on tab 2, the progress strip is shown
            // again with the last stored progress value.
            if (Constants.isIntentServiceRunning && nTabID == 2) {
                llProgress.setVisibility(View.VISIBLE);
                horizontalProgressBarNew.setProgress(Constants.Progress);
            }
            setTabLayout();
        }

        llMainFilter = findViewById(R.id.ll_main_filter);

        // Each scroll stores the layout manager state, so setAdapter can put the reader back at
        // the same offset after rebuilding the adapter for a new page.
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() != null)
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();

            }
        };
        recyclerView.addOnScrollListener(onScrollListener);


        // Read after the layout is chosen because the layout depends only on the tab extras. These
        // flags govern parsing and paging later on.
        hisECheckList = getIntent().getBooleanExtra("HisECheckList", false);
        showPagination = getIntent().getBooleanExtra("showPagination", false);
        if (getIntent().hasExtra("searchedTextMyDashboard"))
            searchedTextMyDashboard = getIntent().getStringExtra("searchedTextMyDashboard");

        llEFilterUi = findViewById(R.id.ll_e_filter_ui);
        llSearchType = findViewById(R.id.ll_search_type);
        tvTastTimeUpdate = findViewById(R.id.tv_last_update_date_time);

        llSearchSiteLoc = findViewById(R.id.ll_search_site_loc);
        llSearchSiteLocUser = findViewById(R.id.ll_search_site_loc_user);

        llSearchDep = findViewById(R.id.ll_search_dep);
        llDepUser = findViewById(R.id.ll_dep_user);
        llSearchDepUser = findViewById(R.id.ll_search_dep_user);

        llGrpUser = findViewById(R.id.ll_grp_user);
        llSearchGrpUser = findViewById(R.id.ll_search_grp_user);

        llStatusEfolder = findViewById(R.id.ll_status_efolder);
        llStatusUser = findViewById(R.id.ll_status_user);
        llSiteLocUser = findViewById(R.id.ll_site_loc_user);

        llSearchTrainingSet = findViewById(R.id.ll_search_trainning_set);
        llSearchOrgTag2 = findViewById(R.id.ll_search_org_tag2);
        llSearchAssignTo = findViewById(R.id.ll_search_assign_to);
        llSearchAssignBy = findViewById(R.id.ll_search_assign_by);
        llEfolderAssets = findViewById(R.id.llEfolderAssets);
        llEfolderMain = findViewById(R.id.llEfolderMain);
        llEfodlerClick = findViewById(R.id.llEfodlerClick);
        llSearchAssets = findViewById(R.id.llSearchAssets);
        // The asset filter rows apply only to tab 6 and are hidden elsewhere.
        if (nTabID != 6) {
            llEfolderAssets.setVisibility(View.GONE);
            llEfolderMain.setVisibility(View.GONE);
        }

        llSearchSubmittedBy = findViewById(R.id.ll_search_submitted_by);
        tvSubmittedBy = findViewById(R.id.tv_submitted_by);
        chipsScrollView = findViewById(R.id.chipsScrollView);
        previousInteractive = findViewById(R.id.previous_interactive);
        nextInteractive = findViewById(R.id.next_interactive);
        progressBarOnActivities = findViewById(R.id.progressBarOnActivities);
        LinearLayout btnFilter = findViewById(R.id.btnFilter);
        btnFilter.setVisibility(View.VISIBLE);
        llSearchTag1 = findViewById(R.id.ll_search_tag_1);

        llSearchPriority = findViewById(R.id.ll_search_Priority);
        llSearchRegionTag3 = findViewById(R.id.ll_search_region_tag3);
        llTaskStatus = findViewById(R.id.ll_task_status);
        llActionStatus = findViewById(R.id.llActionStatus);

        llActionClick = findViewById(R.id.llActionClick);
        llType = findViewById(R.id.ll_type);
        llSearchTitle = findViewById(R.id.llSearchTitle);
        // loadGUI reads sTabName and isFromScanning to choose the sort and more buttons, so it
        // must run after both are final.
        loadGUI();
        if (isFromScanning)
            setHeaderTextInToolbar(getResources().getString(R.string.submissions_history));
        else
            setHeaderTextInToolbar(setTabTranslatedText(sTabName, this));

        btnFilter.setOnClickListener(v -> openFiltereCheckList());

        callFilter = new FilterCheckListsViewModelNew(nTabID, this);
        callFilter.isFromScanning = isFromScanning;
        callFilter.elabelRID = elabelRID;
        // Tab 6 and scanned entries load here. onResume skips both cases, so each tab loads once
        // when the screen opens and every other tab loads from onResume.
        if (nTabID == 6 || isFromScanning) {
            Constants.eCheckListDefaultPageIndex = 0;
            folderLists.clear();
            initializeActivity(false, false, false);
        }
        // Runs after callFilter exists because a non-empty dashboard search starts a filtered
        // search straight away.
        searchWorkWhenNavigationFromMyDashboard();
    }

    /**
     * Export is offered only on tab 6. The body comes from callFilter with the current sort, tabs
     * and archive state, plus a final true flag. The file name depends on the sub-tab, and a
     * millisecond suffix keeps names unique, for example All_Actions_Data_Export_<millis>.xlsx on
     * Action Only. The download manager writes the file to a folder under public Downloads and
     * shows llDownload while it runs.
     */
    public final void setButtonExportToExcel() {
        if (nTabID == 6) {
            LinearLayout llBtnSend = findViewById(R.id.btnSend);
            RelativeLayout llDownload = findViewById(R.id.llDownload);
            llBtnSend.setVisibility(View.VISIBLE);
            llBtnSend.setOnClickListener(v -> {
                llDownload.setVisibility(View.VISIBLE);
                JSONObject jsonString = callFilter.getCompleteJSONObject(false, selectedSortByString,
                        tabName, sTabName, isArchive, true);
                String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/eChecklistExportDataV2";
                String fileName = tabName.equalsIgnoreCase("Action Only") ? "All_Actions_Data_Export_" + Calendar.getInstance().getTimeInMillis() + ".xlsx" :
                        "All_Actions_By_E-Checklist_Data_Export_" + Calendar.getInstance().getTimeInMillis() + ".xlsx";
                File downloadsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MyAppDownloads");
                // mkdirs also creates any missing parent folders. Its result is not checked before
                // the path is handed on.
                if (!downloadsFolder.exists()) {
                    downloadsFolder.mkdirs();
                }
                File file = new File(downloadsFolder, fileName);
                String savePath = file.getAbsolutePath();
                PdfResponseDownloadManager.downloadFileFromUrl(this, url, savePath, jsonString, fileName, llDownload);
            });
        }
    }

    /**
     * Copies the dashboard search text into the title box. When there is text, a filtered search
     * starts and Constants.isFromFilter is set, so the following onResume repeats the search
     * instead of loading unfiltered rows.
     */
    public final void searchWorkWhenNavigationFromMyDashboard() {
        DarkEditText edtByTitle = findViewById(R.id.edt_by_title);
        edtByTitle.setText(searchedTextMyDashboard);
        if (!searchedTextMyDashboard.equalsIgnoreCase("")) {
            clickSearchWork(false);
        }
    }

    /**
     * Sets list weights by tab. Filtered list tabs get 91 and show the tab strip, the general tab
     * gets 90, and other tabs get 100 with the strip hidden. For list tabs one LayoutParams
     * instance is set on both the list and otherAction.
     */
    public final void setWeightAccordingToTabsLayout() {
        if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            LinearLayout.LayoutParams layoutParamsRecyler = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 90);
            recyclerView.setLayoutParams(layoutParamsRecyler);
        } else if (sTabName.equalsIgnoreCase(eFolderEnums.sMyToDO) || sTabName.equalsIgnoreCase(eFolderEnums.sAllActions) || sTabName.equalsIgnoreCase(eFolderEnums.sMyTeamToDO) || sTabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) || sTabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted) || sTabName.equalsIgnoreCase("e-Checklist Reports")) {
            llTabLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParamsRecyler = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 91);
            recyclerView.setLayoutParams(layoutParamsRecyler);
            otherAction.setLayoutParams(layoutParamsRecyler);
        } else {
            llTabLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParamsRecyler = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 100);
            recyclerView.setLayoutParams(layoutParamsRecyler);
        }
    }

    /**
     * Rebuilds the status badges of the all-actions tab from scratch each call. A null argument
     * leaves the stored counts unchanged. Badge order follows getStatuses, and an unknown status
     * is only logged but still adds a blank card.
     */
    public final void settingUpProgressCountForAllActions(JSONObject countsArrayGlobal) {
        layoutActionsCount = findViewById(R.id.layoutActionsCount);
        progressBadgesContainer = findViewById(R.id.progressBadgesContainer);
        progressBadgesContainer.removeAllViews();
        layoutActionsCount.setVisibility(View.VISIBLE);

        if (countsArrayGlobal != null) {
            this.countsArrayGlobal = countsArrayGlobal;
        }

        ArrayList listOfStatuses = getStatuses();

        Iterator iterator = listOfStatuses.iterator();
        while (iterator.hasNext()) {
            String status = (String) iterator.next();
            // Inflated with attachToRoot false so that the card can be styled before being added,
            // and it is added once at the end of each pass.
            View inflate = this.getLayoutInflater().inflate(R.layout.all_status_count_card_view, this.progressBadgesContainer, false);
            LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.llBackground);
            LinearLayout llc = (LinearLayout) inflate.findViewById(R.id.llCount);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.icon);
            TextView statusCount = (TextView) inflate.findViewById(R.id.statusCount);
            TextView statusTitle = (TextView) inflate.findViewById(R.id.statusTitle);

            if (status.equalsIgnoreCase("Total Actions")) {
                ll.setBackground(getResources().getDrawable(R.drawable.round_corner_new_dark_grey));
                imageView.setImageResource(R.drawable.all_progress);
                statusTitle.setText(getString(R.string.total_actions));
                statusCount.setText(setCount(status, countsArrayGlobal));
            } else if (status.equalsIgnoreCase("To Do")) {
                ll.setBackground(getResources().getDrawable(R.drawable.round_corner_new_blue_grey));
                imageView.setImageResource(R.drawable.todo_progress);
                statusTitle.setText(Ut.getStatusToShowOnScreen(status, this));
                statusCount.setText(setCount(status, countsArrayGlobal));
            } else if (status.equalsIgnoreCase("In Progress")) {
                ll.setBackground(getResources().getDrawable(R.drawable.round_corner_new_blue));
                statusTitle.setText(Ut.getStatusToShowOnScreen(status, this));
                statusCount.setText(setCount(status, countsArrayGlobal));
                imageView.setImageResource(R.drawable.inprogress_progress);
            } else if (status.equalsIgnoreCase("Completed")) {
                ll.setBackground(getResources().getDrawable(R.drawable.round_corner_new_green));
                imageView.setImageResource(R.drawable.passed_progress);
                statusTitle.setText(Ut.getStatusToShowOnScreen(status, this));
                statusCount.setText(setCount(status, countsArrayGlobal));
            } else if (status.equalsIgnoreCase("Can't Do")) {
                ll.setBackground(getResources().getDrawable(R.drawable.round_corner_new_red));
                imageView.setImageResource(R.drawable.failed_progress);
                statusTitle.setText(Ut.getStatusToShowOnScreen(status, this));
                statusCount.setText(setCount(status, countsArrayGlobal));
            } else {
                Log.e("Statues", "Not in list");
            }
            progressBadgesContainer.addView(inflate);
        }

    }

    /**
     * Maps a badge status to its summary key. Total Actions reads TotalSubmitted, To Do reads
     * TotalToDo, In Progress reads TotalInProgress, Completed reads TotalSubmittedOnTime, and both
     * spellings of Can't Do read TotalSubmittedOverdue. Any other status, or an exception while
     * reading, gives "".
     */
    public final String setCount(String status, JSONObject SubmitCountArray) {
        try {
            if (status.equalsIgnoreCase("Total Actions")) {
                return Ut.getString("TotalSubmitted", SubmitCountArray);
            } else if (status.equalsIgnoreCase("To Do")) {
                return Ut.getString("TotalToDo", SubmitCountArray);
            } else if (status.equalsIgnoreCase("In Progress")) {
                return Ut.getString("TotalInProgress", SubmitCountArray);
            } else if (status.equalsIgnoreCase("Completed")) {
                return Ut.getString("TotalSubmittedOnTime", SubmitCountArray);
            } else if (status.equalsIgnoreCase("Cant Do") || status.equalsIgnoreCase("Can't Do")) {
                return Ut.getString("TotalSubmittedOverdue", SubmitCountArray);
            }
        } catch (Exception e) {
            Log.e("setCount: ", e.toString());
        }
        return "";
    }

    /**
     * The order of this list is the order in which badges appear, and every entry must match a
     * branch in settingUpProgressCountForAllActions and setCount.
     */
    public final ArrayList getStatuses() {
        ArrayList statusArray = new ArrayList();
        statusArray.add("Total Actions");
        statusArray.add("To Do");
        statusArray.add("In Progress");
        statusArray.add("Completed");
        statusArray.add("Can't Do");
        return statusArray;
    }

    /**
     * Loads the list of the current tab through the filter view model.
     */
    public void initializeActivity(boolean isSelectedSort, boolean isFromArchive, boolean isFormSubmitted) {
        // The tab name is saved to preferences before each load.
        PreferenceConnector.writeString(this, PreferenceConnector.eFolderTabName, sTabName);
        // Tabs 3 and 5 restart from the All status on a plain load, but keep the chosen status
        // when the load comes from applying a sort.
        if ((nTabID == 5 || nTabID == 3) && !isSelectedSort)
            actionStatus = "All";
        // The second argument is true here, while fetchListTodo passes false when it requests a
        // further page.
        callFilter.onClickActionFilter(actionStatus, true, selectedSortByString, tabName, sTabName, isFromArchive, isFormSubmitted);
    }

    public final void setAnimationToImageview() {
        //Set animation
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_image_anim);
        // setFillAfter keeps the icon at its rotated end state instead of snapping back when the
        // animation ends.
        animation.setFillAfter(true);
        ivRefresh.startAnimation(animation);
        tvDownloading.setText("Downloading...");
    }

    public final void removeAnimationToImageview() {
        ivRefresh.clearAnimation();
    }


    /**
     * Binds the filter views and resets their labels.
     */
    private void loadGUI() {
        tvSearchPriority = findViewById(R.id.tv_search_Priority);
        tvSearchTag = findViewById(R.id.tv_search_tag);
        tvTypeTitle = findViewById(R.id.tv_type_title);
        tvSiteLoc = findViewById(R.id.tv_site_loc);
        tvSearchAssets = findViewById(R.id.tvSearchAssets);
        tvSiteLocUser = findViewById(R.id.tv_site_loc_user);
        tvSearchDep = findViewById(R.id.tv_search_dep);
        tvSearchDepUser = findViewById(R.id.tv_search_dep_user);
        tvSearchGrpUser = findViewById(R.id.tv_search_grp_user);
        tvTrainningSet = findViewById(R.id.tv_trainning_set);
        tvSearchOrg = findViewById(R.id.tv_search_org);

        tvSearchAssignTo = findViewById(R.id.tv_search_assign_to);
        tvEarchAssignBy = findViewById(R.id.tv_earch_assign_by);
        tvEarchSubmittedBy = findViewById(R.id.tv_earch_submitted_by);

        tvSearchTagRegion = findViewById(R.id.tv_search_tag_region);
        tvActionStatusValue = findViewById(R.id.tvActionStatusValue);
        tvEfolderValue = findViewById(R.id.tvEfolderValue);

        tvSite = findViewById(R.id.tv_site);
        tvDep = findViewById(R.id.tv_dep);
        llChips = findViewById(R.id.llchips);
        chipsContainer = findViewById(R.id.chipsContainer);
        frameLayout = findViewById(R.id.frameLayout);
        llRootLayout = findViewById(R.id.llRootLayout);
        btnSortBy = findViewById(R.id.btn_sort_by);
        btnMore = findViewById(R.id.btnMore);
        llCountContainer = findViewById(R.id.ll_container);

        // Super-admin status comes from comparing the user-level type string with "9".
        boolean isUserLevelSuperAdmin =
                getSuperUserType(getUserLevel()).equalsIgnoreCase("9");

        // The general tab and scanned entries cannot be sorted, so the button is hidden and its
        // listener removed.
        if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) || isFromScanning) {
            btnSortBy.setVisibility(View.GONE);
            btnSortBy.setOnClickListener(null);
        } else {
            btnSortBy.setVisibility(View.VISIBLE);
            addSortListener();
        }

        // On the team-submissions tab, a super admin gets the more menu, which offers sort and
        // bulk archive, in place of the sort button.
        if (sTabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted) && isUserLevelSuperAdmin) {
            btnMore.setVisibility(View.VISIBLE);
            btnSortBy.setVisibility(View.GONE);
            btnMoreClickListener();
        } else
            btnMore.setVisibility(View.GONE);

        // Labels go back to All because onResetFilter calls loadGUI again to clear what the filter
        // panel shows.
        tvTypeTitle.setText(R.string.all_text_label);
        tvSiteLoc.setText(R.string.all_text_label);
        tvSearchAssets.setText(R.string.no_assets);
        tvSearchDep.setText(R.string.all_text_label);
        tvTrainningSet.setText(R.string.all_text_label);
        tvSearchOrg.setText(R.string.all_text_label);
        tvSearchAssignTo.setText(R.string.all_text_label);
        tvEarchAssignBy.setText(R.string.all_text_label);
        tvEarchSubmittedBy.setText(R.string.all_text_label);
    }


    /**
     * Requests the next page. With an active filter it repeats the search with all three flags
     * false. A HIS list without a filter posts the report request straight from the tab JSON.
     * Otherwise the action filter runs with its first-load flag false. isUpdateCalled is not read.
     */
    public void fetchListTodo(boolean isUpdateCalled) {
        RequestsEFolder onePostRequest = new RequestsEFolder(ToDoActivityNew.this);
        if (hisECheckList) {

            if (Constants.isFromFilter) {
                updateBooleanClickSearch(false, false, false);
                callFilter.onClickSearch(false, false,
                        false, selectedSortByString,
                        tabName, sTabName, isArchive);
            } else
                onePostRequest.getECheckListReport(ToDoActivityNew.this,
                        getJSONStringForEFolderItemListHavingTabs(nTabID));
        } else if (Constants.isFromFilter) {
            updateBooleanClickSearch(false, false, false);
            callFilter.onClickSearch(false, false,
                    false, selectedSortByString,
                    tabName, sTabName, isArchive);
        } else {
            // Tabs 3 and 5 send the kept status filter again, so a further page matches what is
            // already shown.
            if (nTabID == 5 || nTabID == 3)
                actionStatus = filterStatus;
            callFilter.onClickActionFilter(actionStatus, false, selectedSortByString, tabName, sTabName, isArchive, false);
        }
    }

    /**
     * Appends one row per TaskList entry to folderLists without clearing it, then binds the whole
     * list. loadmore is true while fewer rows are held than TotalRecord. For example, 20 held of
     * 45 keeps it true, and 45 of 45 ends paging. Titles are translated in one batch. A JSON error
     * is rethrown unchecked.
     */
    public void handleResponseEChecklistByActions(Context context, String response) {
        Map<String, String> titles = new HashMap<>();
        try {
            JSONObject root = new JSONObject(response);
            JSONArray messages = root.getJSONArray("TaskList");
            int totalRecord = root.getInt("TotalRecord");
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                eFolderModel folderModel = new eFolderModel();
                folderModel.realmSet$OrgLogo(Ut.getString("OrgLogo", message));
                // A pre-signed URL is requested only for a valid URL. If that fails, the field is
                // set to "" so the row still loads.
                if (URLUtil.isValidUrl(folderModel.realmGet$OrgLogo())) {
                    try {
                        folderModel.realmSet$preSignedUrlOrgLogo(PreSignedURLClass.setupPreAssignedURL(ToDoActivityNew.this, folderModel.realmGet$OrgLogo()));
                    } catch (Exception e) {
                        folderModel.realmSet$preSignedUrlOrgLogo("");
                    }
                }
                folderModel.realmSet$CreatedActions(Ut.getString("CreatedActions", message));
                folderModel.setTaskStatus(Ut.getString("TaskStatus", message));
                folderModel.setTaskTitle(Ut.getString("TaskTitle", message));
                folderModel.realmSet$ContentTitle(Ut.getString("ContentTitle", message));
                // Titles are keys, so rows with the same title share one translation entry.
                titles.put(folderModel.realmGet$ContentTitle(), Ut.getValueAccordingToLanguage(folderModel.realmGet$ContentTitle()));
                folderModel.realmSet$ContentID(Ut.getString("ContentID", message));
                folderModel.realmSet$ELabelID(Ut.getString("ELabelID", message));
                folderModel.realmSet$efolderTitle(Ut.getString("EfolderTitle", message));
                folderModel.realmSet$completedActions(Ut.getString("CompletedActions", message));
                folderModel.realmSet$calculatedActions(Ut.getString("CalculatedAction", message));
                folderLists.add(folderModel);

            }
            if (folderLists.size() < totalRecord)
                loadmore = true;
            else
                loadmore = false;

            ApiTranslation translation = new ApiTranslation(context);
            Map<String, String> map = translation.getTranslations(titles);
            for (eFolderModel model : (RealmList<eFolderModel>) folderLists) {
                model.realmSet$translationModel(new TranslationModel());
                model.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
                // A title with no entry in the returned map gets empty text.
                model.realmGet$translationModel().setTranslatedText(Objects.toString(map.get(model.realmGet$ContentTitle()), ""));
            }
            setAdapter(folderLists);
            progressBarOnActivities.setVisibility(View.GONE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Constants.loadResultSummary = false;
        // The e_checklists module guard finishes this screen through the second callback, and
        // allows the screen to stay through the first, which does nothing.
        ModuleGuard.openModule("e_checklists", this, () -> {
        }, () -> {
            finish();
        });

        PreferenceConnector.writeBoolean(this, PreferenceConnector.showCorrectInCorrectMarkers, true);
        // ivRefresh exists only in the actions layout. When no download is running, the refresh
        // strip goes back to idle with the last stored progress value.
        if (!Constants.isIntentServiceRunning && ivRefresh != null) {
            removeAnimationToImageview();
            horizontalProgressBarNew.setProgress(Constants.Progress);
            tvDownloading.setText(R.string.refresh_text);
        }

        // Tab 2 resumes the spinner and progress bar of a download that is still running, using
        // the stored maximum and progress.
        if (Constants.isIntentServiceRunning && nTabID == 2) {
            setAnimationToImageview();
            horizontalProgressBarNew.setMax(Constants.ProgressMax);
            horizontalProgressBarNew.setProgress(Constants.downloadProgress);
        }
        // Tab 2 reloads the stored eFolders on every resume and checks whether they are old enough
        // to refresh.
        if (nTabID == 2) {
            checkLastUpdated();
            loadOfflineEFolders();
        }
        // All three receivers are created and registered on each resume and unregistered in
        // onPause, so each resume has one registration of each.
        setReceiver();
        setReceiverForRefreshingAfterSubmission();
        updateEfolderListBroadCast();
        if (Constants.isOfflineRefreshRequired && llRefresh != null) {
            startOfflineDownloadService();
        }
        // A plain resume with no filter flags reloads from page 0, except on tab 6 and scanned
        // entries, which onCreate loaded. With an active filter, the search runs again and
        // refreshList is set again. When refreshList is false and no filter is active, neither
        // branch runs and the list is left as it is.
        if (refreshList && !Constants.isFromFilter && !Constants.isFromStatusFilter && nTabID != 6 && !isFromScanning) {
            Constants.eCheckListDefaultPageIndex = 0;
            folderLists.clear();
            initializeActivity(false, isArchive, false);
        } else if (Constants.isFromFilter) {
            refreshList = true;
            onClickSearch(llActionClick);
        }

    }

    /**
     * Observer to receive broadcast fom offline download service.
     */
    private void setReceiver() {
        IntentFilter filter = new IntentFilter("updateBroadCastService");
        upadteBroadCast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the general tab reacts. Every other tab ignores progress from the offline
                // download service.
                if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                    Boolean getReadyToResfreshList = intent.getBooleanExtra("resfreshlist", false);
                    Boolean setMax = intent.getBooleanExtra("setMax", false);
                    Boolean isErrorOccured = intent.getBooleanExtra("isErrorOccured", false);
                    int progress = intent.getIntExtra("progress", 0);
                    // An error resets the spinner and clears the running flag, but the progress
                    // strip stays visible.
                    if (isErrorOccured) {
                        resetViews();
                    }
                    llProgress.setVisibility(View.VISIBLE);
                    // With setMax, the progress extra carries the maximum. It is also stored in
                    // Constants.ProgressMax so that onResume can restore the bar.
                    if (setMax) {
                        horizontalProgressBarNew.setMax(progress);
                        Constants.ProgressMax = progress;
                    } else
                        horizontalProgressBarNew.setProgress(progress);
                    // The final broadcast sets resfreshlist. It refreshes the last-update label
                    // and loads the stored eFolders that were just downloaded.
                    if (getReadyToResfreshList) {
                        checkLastUpdated();
                        refreshListAfterOfflineDownload();
                    }

                }
            }
        };
        try {
            // From API level 33 a dynamically registered receiver must state whether it is
            // exported. These receivers are registered as not exported.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(upadteBroadCast, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(upadteBroadCast, filter);
            }
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }

    /**
     * Function to call after getting response from Offline service and load eFolders.
     */
    public final void refreshListAfterOfflineDownload() {
        progressBarOnActivities.setVisibility(View.GONE);
        loadOfflineEFolders();
        removeAnimationToImageview();
        // Both the bar and Constants.Progress go back to 0, so that onCreate does not later show a
        // finished download as still in progress.
        horizontalProgressBarNew.setProgress(0);
        Constants.Progress = 0;
        tvDownloading.setText(R.string.refresh_text);

    }


    /**
     * Opens the filter panel when the list is showing and closes it otherwise. On list tabs other
     * than scanned submissions, the panel takes weight 84. If the filter options failed to load
     * before, they are fetched again. Otherwise the panel is redrawn from the current filter
     * model.
     */
    public final void openFiltereCheckList() {
        if (otherAction.getVisibility() == View.VISIBLE) {
            if (sTabName.equalsIgnoreCase(eFolderEnums.sMyTeamToDO) ||
                    sTabName.equalsIgnoreCase(eFolderEnums.sMyToDO) ||
                    (sTabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) || sTabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) && !isFromScanning ||
                    sTabName.equalsIgnoreCase("e-Checklist Reports") ||
                    sTabName.equalsIgnoreCase(eFolderEnums.sAllActions)) {
                LinearLayout.LayoutParams layoutParamsRecyler = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 84);
                llEFilterUi.setLayoutParams(layoutParamsRecyler);
            }
            eFolderUtils.showMenu(llEFilterUi, otherAction);
            if (isIssueWithTheFilteredList) {
                isIssueWithTheFilteredList = false;
                callFilter.getFilteredUsingVolley();
            } else
                callFilter.updateViews();
        } else
            eFolderUtils.hideMenu(llEFilterUi, otherAction);

    }

    /**
     * Closes the panel without searching. Choices made in the panel remain in callFilter until the
     * next search or reset.
     */
    public void onCancelFilter(View view) {
        otherAction.setVisibility(View.VISIBLE);
        eFolderUtils.hideMenu(llEFilterUi, otherAction);
    }

    /**
     * Clears every filter and sort effect: the filter model and panel labels, the chips, the
     * status (All on tabs 3 and 5), both static filter flags and the page index. It then reloads
     * page 0 of the current tab. addTabListener also calls it to load a newly chosen tab.
     */
    public void onResetFilter(View view) {
        callFilter.clearAllFilter();
        callFilter.updateViews();
        loadGUI();
        goneChipsLayout();
        actionStatus = "";
        if (nTabID == 5 || nTabID == 3) {
            actionStatus = "All";
            filterStatus = "All";
        }
        otherAction.setVisibility(View.VISIBLE);
        eFolderUtils.hideMenu(llEFilterUi, otherAction);
        Constants.isFromFilter = false;
        Constants.isFromStatusFilter = false;
        Constants.eCheckListDefaultPageIndex = 0;
        initializeActivity(false, isArchive, false);
        folderLists.clear();
    }

    public void onClickStartDate(View view) {
        callFilter.onClickStartDate(view);
    }

    public void onClickEndDate(View view) {
        callFilter.onClickEndDate();
    }

    public void onClickSearch(View view) {
        clickSearchWork(false);
    }

    /**
     * With isFromApplySort set, it repeats an active filtered search, or reloads and redraws the
     * cached header counts. Otherwise it is the search button: it marks the filter active,
     * searches with isSearchButtonClicked set, clears actionStatus and redraws chips on the
     * all-actions tab.
     */
    public final void clickSearchWork(boolean isFromApplySort) {
        Constants.eCheckListDefaultPageIndex = 0;
        otherAction.setVisibility(View.VISIBLE);
        eFolderUtils.hideMenu(llEFilterUi, otherAction);
        // The all-actions tab drops its shown rows before searching, because its replies are added
        // to folderLists instead of replacing it.
        if (sTabName.equalsIgnoreCase(eFolderEnums.sAllActions))
            folderLists.clear();
        if (isFromApplySort) {
            if (Constants.isFromFilter)
                callFilter.onClickSearch(reset, isSearchButtonClicked,
                        isFromStatus, selectedSortByString,
                        tabName, sTabName, isArchive);
            else {
                initializeActivity(isFromApplySort, isArchive, false);

                if (sTabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) ||
                        sTabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) {
                    // The counts come from the last reply: headerSubmitList for submissions,
                    // countsArrayGlobal for the Action Only sub-tab. The sort itself travels with
                    // initializeActivity.
                    settingUpGUIForAllSubmitted(headerSubmitList);
                } else if (sTabName.equalsIgnoreCase(eFolderEnums.sAllActions) &&
                        tabName.equalsIgnoreCase("Action Only")) {
                    settingUpProgressCountForAllActions(countsArrayGlobal);
                }
            }
        } else {
            Constants.isFromFilter = true;
            updateBooleanClickSearch(false, true, false);
            callFilter.onClickSearch(false, true,
                    false, selectedSortByString,
                    tabName, sTabName, isArchive);
            actionStatus = "";
            if (sTabName.equalsIgnoreCase(eFolderEnums.sAllActions))
                setFilterChipsView();
        }

        // After a filtered search, tabs 3 and 5 go back to All so that a later page or reload does
        // not add a status on top of the filter.
        if ((nTabID == 5 || nTabID == 3) && Constants.isFromFilter)
            actionStatus = "All";
    }


    public void onSuccessGetFilterResponse(String response) {
        // callFilter.onSuccessResponse reports whether the filter options could not be used, so a
        // failure is retried when the panel next opens.
        isIssueWithTheFilteredList = callFilter.onSuccessResponse(response);
    }

    public void onFailureGetFilterResponse() {
        isIssueWithTheFilteredList = true;
    }


    /**
     * CallBack from RequestsEFolder class after getting the response from server.
     */
    public void onSuccesResponse(String responseString, boolean fromFilter, boolean isSearchButtonClicked, boolean shouldCleatItemsBeforeAdding) {
        Log.e("onSuccesResponse call", "Yes");
        // The filter mode of this reply replaces the static flag, so later paging and the chips
        // follow the mode that produced these rows.
        Constants.isFromFilter = fromFilter;
        // Runs on the thread-pool executor, so parsing does not wait behind other AsyncTasks on
        // the default serial executor.
        new PopulateRecyclerViewOnline(responseString, isSearchButtonClicked, fromFilter, shouldCleatItemsBeforeAdding).
                executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Log.e("Async task executed", "Yes");
    }

    /**
     * A non-empty result binds the rows, and an empty one shows the no-record message. Chips are
     * redrawn and both loaders hidden in either case.
     */
    public final void showResponses(JSONObject submitCountArray) {
        if (!folderLists.isEmpty()) {
            loadEfolderList(loadmore, submitCountArray);
        } else {
            showMessage(getString(R.string.no_record_translated));
            errorMessageShow();
        }
        setFilterChipsView();
        progressBarOnActivities.setVisibility(View.GONE);
        Ut.hideLoader();
    }

    /**
     * Returns the task list array of the response, whether it comes as a task list or as filtered data.
     */
    public final JSONArray checkIfTaskListArrayPresent(JSONObject submitCountArray, JSONArray listTaskArray) {

        try {
            // TaskList is preferred over FilteredData. When neither key exists, or reading fails,
            // the array passed in is returned unchanged, so callers pass an empty array.
            if (submitCountArray.has(taskList)) {
                listTaskArray = submitCountArray.getJSONArray(taskList);
            } else if (submitCountArray.has(filteredData)) {
                listTaskArray = submitCountArray.getJSONArray(filteredData);
                if (listTaskArray == null) {
                    showMessage(getString(R.string.no_record_translated));
                    errorMessageShow();
                    listTaskArray = new JSONArray();
                    return listTaskArray;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listTaskArray;

    }

    public final void loadEfolderList(boolean loadMore, JSONObject submitCountArray) {
        // Only tab 6 draws the action-count badges from this reply's summary before the rows are
        // bound.
        if (nTabID == 6)
            settingUpProgressCountForAllActions(submitCountArray);
        loadResponseInViews(loadMore);
    }

    /**
     * Builds one row per server item for non-HIS tabs. "null" due dates become "-". Created_By is
     * read both as an id and as a name. The drafts count is adjusted from local drafts. Each row
     * is marked as a new normal e-checklist, which are the values the stored-eFolder query filters
     * on. A JSON error stops the loop, and the rows built so far are returned.
     */
    public final RealmList populateEFolderModelFromJsonArray(JSONArray listTaskArray) {
        RealmList listItems = new RealmList();
        Map<String, String> titles = new HashMap<>();

        try {
            if (listTaskArray.length() > 0) {
                Log.e("listTaskArray", "" + listTaskArray.length());
                for (int i = 0; i < listTaskArray.length(); i++) {
                    JSONObject itemArray = listTaskArray.getJSONObject(i);
                    eFolderModel efolderObject = new eFolderModel();
                    efolderObject.setItemType(Ut.getString("ItemType", itemArray));
                    efolderObject.setItemTypeLogo(Ut.getString("ItemTypeLogo", itemArray));
                    efolderObject.setTaskTitle(Ut.getString("TaskTitle", itemArray));
                    titles.put(efolderObject.getTaskTitle(), Ut.getValueAccordingToLanguage(efolderObject.getTaskTitle()));
                    efolderObject.setOrganisation(Ut.getString("Organisation", itemArray));
                    efolderObject.setOrgLog(Ut.getString("OrgLogo", itemArray));
                    efolderObject.setTaskStatus(Ut.getString("TaskStatus", itemArray));

                    efolderObject.setActionStatus(Ut.getString("ActionStatus", itemArray));
                    efolderObject.setPriority(Ut.getString("Priority", itemArray));
                    efolderObject.setAssigned_By(Ut.getString("Assigned_By", itemArray));
                    efolderObject.setAssignee(Ut.getString("Assignee", itemArray));
                    efolderObject.setDue_Date(Ut.getString("Due_Date", itemArray));
                    // The text "null" is compared, so a missing due date shows as "-" and not as
                    // that text.
                    if (efolderObject.getDue_Date().equalsIgnoreCase("null"))
                        efolderObject.setDue_Date("-");
                    efolderObject.setSubmitted_Date(Ut.getString("Submitted_Date", itemArray));
                    efolderObject.setSource(Ut.getString("Source", itemArray));
                    efolderObject.setDate_Created(Ut.getString("Date_Created", itemArray));
                    efolderObject.setDate_Modified(Ut.getString("Date_Modified", itemArray));
                    efolderObject.setModified_By(Ut.getString("Modified_By", itemArray));
                    efolderObject.setELabel_RID(Ut.getString(eLabelRID, itemArray));

                    efolderObject.realmSet$Score(Ut.getString(score, itemArray));
                    efolderObject.realmSet$ScoreColor(Ut.getString("Colour", itemArray));

                    efolderObject.realmSet$CreatedActions(Ut.getString(createdActions, itemArray));
                    efolderObject.setItemID(Ut.getInt("ItemID", itemArray));
                    efolderObject.setSchedulerID(Ut.getInt("SchedulerID", itemArray));
                    efolderObject.setAssignedByUserID(Ut.getInt("AssignedByUserID", itemArray));
                    efolderObject.setAssigneeUserID(Ut.getInt("AssigneeUserID", itemArray));
                    efolderObject.setCreated_By(Ut.getInt("Created_By", itemArray));
                    efolderObject.setCreated_ByName(Ut.getString("Created_By", itemArray));
                    efolderObject.setTaskListID(Ut.getString("TaskListID", itemArray));
                    efolderObject.realmSet$ContentTitle(Ut.getString("ContentTitle", itemArray));

                    efolderObject.realmSet$Migrated(Ut.getString("Migrated", itemArray));
                    efolderObject.realmSet$OldSysTaskListID(Ut.getString("OldSysTaskListID", itemArray));
                    efolderObject.realmSet$completedActions(Ut.getString("CompletedActions", itemArray));
                    efolderObject.realmSet$OldSysItemID(Ut.getString("OldSysItemID", itemArray));
                    efolderObject.realmSet$RiskLevelComment(Ut.getString("RiskLevelComment", itemArray));
                    efolderObject.realmSet$OrgLogo(Ut.getString("OrgLogo", itemArray));
                    efolderObject.setIsAllowDrafts(Utility.Companion.getBooleanFromJsonObj(itemArray, "IsAllowDrafts"));
                    efolderObject.realmSet$isNewECheckList(true);
                    efolderObject.realmSet$draftsName("");
                    efolderObject.setDraftsCount(Utility.Companion.getIntFromJsonObj(itemArray, "DraftCount"));
                    setDraftCount(efolderObject);
                    efolderObject.realmSet$eFolderType("normal");
                    // As in the other parsers, a failure to pre-sign the logo leaves "" so that
                    // the row still shows.
                    if (URLUtil.isValidUrl(efolderObject.realmGet$OrgLogo())) {
                        try {
                            efolderObject.realmSet$preSignedUrlOrgLogo(PreSignedURLClass.setupPreAssignedURL(ToDoActivityNew.this, efolderObject.realmGet$OrgLogo()));
                        } catch (Exception e) {
                            efolderObject.realmSet$preSignedUrlOrgLogo("");
                        }
                    }
                    efolderObject.seteFolderUserTRID(getUS_TRID());
                    efolderObject.setsTabName(sTabName);

                    // Tabs 1 and 2 mark a row as a draft when local drafts exist for its RID.
                    // getString throws when the RID key is missing, which ends parsing at that
                    // item.
                    if (nTabID == 1 || nTabID == 2) {
                        String elabelRid = itemArray.getString(eLabelRID);
                        String draftResult = getDraftResult(elabelRid);
                        efolderObject.setIsDraft(draftResult);
                    }


                    listItems.add(efolderObject);
                    Log.e("Count itemArray: ", i + "");
                }
            } else {
                Log.e("List empty", "Yes");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Titles are translated in one batch. A title missing from the returned map gets "" as
            // its translated text.
            ApiTranslation translation = new ApiTranslation(this);
            Map<String, String> map = translation.getTranslations(titles);
            for (eFolderModel model : (RealmList<eFolderModel>) listItems) {
                model.realmSet$translationModel(new TranslationModel());
                model.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
                model.realmGet$translationModel().setTranslatedText(Objects.toString(map.get(model.getTaskTitle()), ""));
            }
        } catch (Exception e) {
            // Titles stay untranslated when the translation lookup fails.
        }
        return listItems;
    }

    /**
     * Builds asset rows for HIS lists from asset fields, score, response and submitter data. The
     * RID is read from the eLabelRID key and every row's item type is set to e-Checklist.
     * Translation and saving the TaskListIDs run only when the array is not empty.
     */
    public final RealmList populateHisEFolderModelFromJsonArray(JSONArray listTaskArray) {
        RealmList listItems = new RealmList();
        Map<String, String> titles = new HashMap<>();
        try {
            if (listTaskArray.length() > 0) {
                for (int i = 0; i < listTaskArray.length(); i++) {
                    JSONObject itemArray = listTaskArray.getJSONObject(i);
                    eFolderModel efolderObject = new eFolderModel();

                    efolderObject.realmSet$AssetCode(Ut.getString("AssetCode", itemArray));
                    efolderObject.realmSet$ELabelAssetID(Ut.getString("ELabelAssetID", itemArray));
                    efolderObject.realmSet$ELA_Title(Ut.getString("ELA_Title", itemArray));
                    titles.put(efolderObject.realmGet$ELA_Title(), Ut.getValueAccordingToLanguage(efolderObject.realmGet$ELA_Title()));
                    efolderObject.realmSet$ELabelID(Ut.getString("ELabelID", itemArray));
                    efolderObject.realmSet$ELabel_Title(Ut.getString("ELabel_Title", itemArray));
                    efolderObject.realmSet$ELabelAssetNo(Ut.getString("ELabelAssetNo", itemArray));
                    efolderObject.realmSet$AssetMediaNo(Ut.getString("AssetMediaNo", itemArray));
                    efolderObject.realmSet$ELA_Order(Ut.getString("ELA_Order", itemArray));
                    efolderObject.realmSet$ContentID(Ut.getString("ContentID", itemArray));
                    efolderObject.realmSet$ELabel_RID(Ut.getString("eLabelRID", itemArray));
                    efolderObject.realmSet$AssetMedia_Type(Ut.getString("AssetMedia_Type", itemArray));
                    efolderObject.realmSet$IconURL(Ut.getString("IconURL", itemArray));
                    efolderObject.realmSet$QuestionnaireTitle(Ut.getString("QuestionnaireTitle", itemArray));
                    efolderObject.realmSet$Mandatory(Ut.getBoolean("Mandatory", itemArray));

                    efolderObject.realmSet$Score(Ut.getString(score, itemArray));
                    efolderObject.realmSet$CreatedActions(Ut.getString(createdActions, itemArray));
                    efolderObject.realmSet$FailedQuestions(Ut.getString("FailedQuestions", itemArray));
                    efolderObject.realmSet$ResponseDate(Ut.getString("ResponseDate", itemArray));
                    efolderObject.realmSet$SubmittedBy_TraineeAKA(Ut.getString("SubmittedBy_TraineeAKA", itemArray));
                    efolderObject.realmSet$SubmittedBy_UserID(Ut.getString("SubmittedBy_UserID", itemArray));

                    efolderObject.realmSet$ScoringQuestions(Ut.getString("ScoringQuestions", itemArray));
                    efolderObject.realmSet$ResponseID(Ut.getString("ResponseID", itemArray));
                    efolderObject.realmSet$Dependency(Ut.getString("Dependency", itemArray));
                    efolderObject.realmSet$ScoreColor(Ut.getString("Colour", itemArray));
                    efolderObject.realmSet$OrgLogo(Ut.getString("OrgLogo", itemArray));
                    efolderObject.realmSet$customTitle(Ut.getString("CustomTitle", itemArray));
                    efolderObject.realmSet$ErgonomicsVideoStatus(Ut.getString("ErgonomicsVideoStatus", itemArray));
                    efolderObject.realmSet$HasErgonomicsQuestion(Ut.getBoolean("HasErgonomicsQuestion", itemArray));

                    if (URLUtil.isValidUrl(efolderObject.realmGet$OrgLogo())) {
                        try {
                            efolderObject.realmSet$preSignedUrlOrgLogo(PreSignedURLClass.setupPreAssignedURL(ToDoActivityNew.this, efolderObject.realmGet$OrgLogo()));
                        } catch (Exception e) {
                            efolderObject.realmSet$preSignedUrlOrgLogo("");
                        }
                    }

                    efolderObject.setItemType("e-Checklist");
                    efolderObject.seteFolderUserTRID(getUS_TRID());
                    efolderObject.setsTabName(sTabName);

                    setDraftCount(efolderObject);

                    listItems.add(efolderObject);
                    Log.e("Count itemArray: ", i + "");
                }
                // Only JSONException is caught in this method. A title missing from the
                // translation map gets empty text.
                ApiTranslation translation = new ApiTranslation(this);
                Map<String, String> map = translation.getTranslations(titles);
                for (eFolderModel model : (RealmList<eFolderModel>) listItems) {
                    model.realmSet$translationModel(new TranslationModel());
                    model.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
                    model.realmGet$translationModel().setTranslatedText(Objects.toString(map.get(model.realmGet$ELA_Title()), ""));
                }
                // On the general tab, the parsed rows are used right away to update the
                // TaskListIDs of the stored eFolders.
                saveIfGeneralTabIsSelected(listItems);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listItems;
    }

    public final void saveIfGeneralTabIsSelected(RealmList listItems) {
        if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            updateTaskListIDOfEFolder(listItems);
        }
    }

    /**
     * Rebuilds the submissions header from this reply's summary: a total plus on-time and overdue
     * counts. Tabs 3 and 5 redraw their status cards at once. Any exception is logged and leaves
     * the header as far as it was filled.
     */
    public final void setSubmitCountArray(JSONObject submitCountArray) {

        try {
            headerSubmitList = new SubmitHeaderModel();
            headerSubmitList.SummaryType = Ut.getString("SummaryType", submitCountArray);
            headerSubmitList.TotalSubmitted = Ut.getString("TotalSubmitted", submitCountArray);
            headerSubmitList.TotalSubmittedOnTime = Ut.getCountString("TotalSubmittedOnTime", submitCountArray);
            headerSubmitList.TotalSubmittedOverdue = Ut.getCountString("TotalSubmittedOverdue", submitCountArray);
            Log.e("SubmitCountArray size :", submitCountArray.length() + "");

            if (nTabID == 5 || nTabID == 3)
                settingUpGUIForAllSubmitted(headerSubmitList);
        } catch (Exception ex) {
            BaseActivity.printLog(ex.getMessage());
        }
    }

    /**
     * Copies the TaskListIDs of the server items onto the stored eFolders and saves them.
     *
     * @param listItems Item array from the server
     */
    public final void updateTaskListIDOfEFolder(RealmList listItems) {
        eFolderRealmHelper eFolderRealmHelper = new eFolderRealmHelper(this);
        RealmList listItemsFromDB = eFolderRealmHelper.retrieveEFolder(getUS_TRID());
        // For each stored eFolder, any server row with the same RID, compared case-insensitively,
        // supplies its TaskListID. Stored rows with a null RID keep their value. The stored list
        // is saved even when nothing matched, and the helper's database is closed afterwards.
        if (!listItemsFromDB.isEmpty()) {
            for (eFolderModel model1 : (RealmList<eFolderModel>) listItemsFromDB) {
                for (eFolderModel model2 : (RealmList<eFolderModel>) listItems) {
                    if (model1.getELabel_RID() != null && model1.getELabel_RID().equalsIgnoreCase(model2.getELabel_RID())) {
                        model1.realmSet$TaskListID(model2.realmGet$TaskListID());
                    }
                }

            }
        }
        eFolderRealmHelper.save(listItemsFromDB, this, getUS_TRID());
        eFolderRealmHelper.closeDB();

    }

    /**
     * Draws the All, Completed and Not Done cards from the header strings, clearing the old cards
     * first. Scanned entries hide the whole container and draw nothing.
     */
    public final void settingUpGUIForAllSubmitted(SubmitHeaderModel headerSubmitList) {
        LinearLayout llMainContainer = llCountContainer;
        if (isFromScanning) {
            llMainContainer.setVisibility(View.GONE);
            return;
        }
        llMainContainer.removeAllViews();


        ArrayList listOfStatuses = getSubmittedStatuses();

        Iterator iterator = listOfStatuses.iterator();
        while (iterator.hasNext()) {
            String status = (String) iterator.next();
            View inflate = this.getLayoutInflater().inflate(R.layout.all_status_count_card_view, llMainContainer, false);
            LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.llBackground);
            LinearLayout llc = (LinearLayout) inflate.findViewById(R.id.llCount);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.icon);
            TextView statusCount = (TextView) inflate.findViewById(R.id.statusCount);
            TextView statusTitle = (TextView) inflate.findViewById(R.id.statusTitle);

            if (status.equalsIgnoreCase("All")) {
                ll.setBackground(getResources().getDrawable(R.drawable.round_corner_new_dark_grey));
                imageView.setImageResource(R.drawable.all_progress);
                statusTitle.setText(Ut.getStatusToShowOnScreen(status, this));
                statusCount.setText(headerSubmitList.TotalSubmitted);
            } else if (status.equalsIgnoreCase("Completed")) {
                ll.setBackground(getResources().getDrawable(R.drawable.round_corner_new_green));
                imageView.setImageResource(R.drawable.passed_progress);
                statusTitle.setText(Ut.getStatusToShowOnScreen(status, this));
                statusCount.setText(headerSubmitList.TotalSubmittedOnTime);
            } else if (status.equalsIgnoreCase("Not Done")) {
                ll.setBackground(getResources().getDrawable(R.drawable.round_corner_new_red));
                statusTitle.setText(Ut.getStatusToShowOnScreen(status, this));
                statusCount.setText(headerSubmitList.TotalSubmittedOverdue);
                imageView.setImageResource(R.drawable.failed_progress);
            } else {
                Log.e("Statues", "Not in list");
            }
            llMainContainer.addView(inflate);
        }

    }

    /**
     * The order sets the card order, and each entry must match a branch in
     * settingUpGUIForAllSubmitted.
     */
    public final ArrayList getSubmittedStatuses() {
        ArrayList statusArray = new ArrayList();
        statusArray.add("All");
        statusArray.add("Completed");
        statusArray.add("Not Done");
        return statusArray;
    }

    /**
     * Starts downloading the eFolders of the current tab for offline use.
     */
    public void onSuccesResponseOffline() {
        DownloadEFolderServiceNew downloadEFolderService = new DownloadEFolderServiceNew();
        // Download parameters use the current status, sort and tab names. The username and
        // organisation id go with them to the download service.
        JSONObject jsonString = callFilter.getParamsForEFolderDownload(actionStatus, true, selectedSortByString, tabName, sTabName);
        downloadEFolderService.startDownloading(sTabName, jsonString.toString(), getUS_USERNAME(), getOrgID(), this);
    }

    public final void errorMessageShow() {
        recyclerView.setVisibility(View.GONE);
        messageUser.setVisibility(View.VISIBLE);
        messageUser.setText(R.string.no_record_translated);
        progressBarOnActivities.setVisibility(View.GONE);

        // Tab 5 also hides select-all once no rows remain, since there is nothing left to select
        // for bulk archive.
        if (nTabID == 5 && folderLists.isEmpty()) {
            llSelectAll.setVisibility(View.GONE);
        }
    }

    /**
     * Function to update UI , when error occurred from server
     */
    public void onErrorResponse(String e) {
        try {
            progressBarOnActivities.setVisibility(View.GONE);
            // The list stays visible with whatever rows it held before the error, and the
            // no-record text is only prepared.
            recyclerView.setVisibility(View.VISIBLE);
            messageUser.setVisibility(View.GONE);
            messageUser.setText(R.string.no_record_translated);
            BaseActivity.printLog(e);
        } catch (Exception ex) {
            BaseActivity.printLog(ex.getMessage());
        }
    }

    public final void loadResponseInViews(boolean loadMore) {

        // With no rows, only a message is shown and the current adapter is left in place.
        if (folderLists.isEmpty()) {
            showMessage(getString(R.string.no_record_translated));
            return;
        }
        setAdapter(folderLists);
    }

    public final void setFilterChipsView() {
        // When a filter is active on tabs 3 and 5, the status comes from the filter model's
        // selected status and the header cards are redrawn. If reading it fails, the previous
        // actionStatus is kept.
        if (headerSubmitList != null && Constants.isFromFilter) {
            if (nTabID == 5 || nTabID == 3) {
                try {
                    actionStatus = callFilter.oneFilterModel.selectedEFolderStatuses.fText;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                settingUpGUIForAllSubmitted(headerSubmitList);
            }
        }
        // Keeps at most one sort chip. Entries whose text without spaces contains "#SortBy" are
        // removed, then a single "chipsText#Sort By" entry is added.
        if (!chipsText.isEmpty() || !selectedSortByList.isEmpty()) {
            for (Iterator iterator = callFilter.filterValuesList.iterator(); iterator.hasNext(); ) {
                String value = (String) iterator.next();
                if (value.replace(" ", "").contains("#SortBy")) {
                    iterator.remove();
                }
            }
            callFilter.filterValuesList.add(chipsText + "#" + "Sort By");
        }
        if (callFilter.filterValuesList.isEmpty()) {
            goneChipsLayout();
            return;
        }
        visibleChipsLayout();
        chipsContainer.removeAllViews();

        // The reset chip always comes first. It clears the sort and runs onResetFilter, which also
        // removes every chip.
        LinearLayout llActound = this.getLayoutInflater().inflate(R.layout.layout_filter_chips_reset, llRootLayout, false).findViewById(R.id.llReset);

        //Reset button in chips
        llReset = llActound.findViewById(R.id.llReset);
        llReset.setOnClickListener(v -> {

            if (!selectedSortByList.isEmpty()) {
                selectedSortByList.clear();
                chipsText = "";
                selectedSortByString = "";
            }
            onResetFilter(llReset);
        });
        chipsContainer.addView(llActound);

        //Chips in filter and sort by
        for (String chipsValue : (List<String>) callFilter.filterValuesList) {
            Log.e("chipsValue", chipsValue);
            String[] valueArray;
            if (chipsValue.contains("#Sort By")) {
                valueArray = new String[]{chipsValue};
            } else {
                valueArray = chipsValue.split(",");
            }
            StringBuilder finalValue = new StringBuilder();
            String finalTitle = "";
            for (String s : valueArray) {
                if (s.contains("#")) {
                    String[] array = s.split("#");
                    String titleValue;
                    if (finalValue.toString().equalsIgnoreCase("")) {
                        finalValue = new StringBuilder(array[0]);
                    } else {
                        finalValue.append(" | ").append(array[0]);
                    }
                    // A known label is shown as its localized title, and any other label is shown
                    // as written. With several segments, the last segment's label becomes the chip
                    // title.
                    if (array.length > 1) {
                        if (array[1].equalsIgnoreCase("Title")) {
                            titleValue = getString(R.string.title);
                        } else if (array[1].equalsIgnoreCase("e-Folder Type")) {
                            titleValue = getString(R.string.eFolderType);
                        } else if (array[1].equalsIgnoreCase("UserStatus")) {
                            titleValue = getString(R.string.user_status);
                        } else if (array[1].equalsIgnoreCase("eFolderStatus")) {
                            titleValue = getString(R.string.efolder_status);
                        } else if (array[1].equalsIgnoreCase("TaskStatus")) {
                            titleValue = getString(R.string.status_without_colon);
                        } else if (array[1].equalsIgnoreCase("Sort By")) {
                            titleValue = getString(R.string.sort_by);
                        } else if (array[1].equalsIgnoreCase("e-Folder Site/Location")) {
                            titleValue = getString(R.string.eFolder_site_location);
                        } else if (array[1].equalsIgnoreCase("e-Folder Department")) {
                            titleValue = getString(R.string.eFolder_department);
                        } else if (array[1].equalsIgnoreCase("tag1")) {
                            titleValue = getString(R.string.tag1);
                        } else if (array[1].equalsIgnoreCase("tag2")) {
                            titleValue = getString(R.string.tag2);
                        } else if (array[1].equalsIgnoreCase("tag3")) {
                            titleValue = getString(R.string.tag3);
                        } else {
                            titleValue = array[1];
                        }
                        finalTitle = titleValue;
                    }
                } else {
                    // A segment without "#" replaces the value built so far. Its label comes from
                    // substring tests made in the order written, and the first match wins. A date
                    // segment has its start and end markers removed and is titled Date range. Text
                    // that matches nothing is titled Title.
                    if (s.contains("start") || s.contains("end")) {
                        s = s.replace("start", "").replace("end", "");
                        finalValue = new StringBuilder(s);
                        finalTitle = getString(R.string.date_range);
                    } else if (s.contains("TaskStatus")) {
                        s = s.replace("TaskStatus", "");
                        finalValue = new StringBuilder(s);
                        finalTitle = getString(R.string.task_status);
                    } else if (s.contains("Status")) {
                        s = s.replace("Status", "");
                        finalValue = new StringBuilder(s);
                        finalTitle = getString(R.string.status_without_colon);
                    } else if (s.contains("taskStatus")) {
                        s = s.replace("taskStatus", "");
                        finalValue = new StringBuilder(s);
                        finalTitle = getString(R.string.status_without_colon);
                    } else if (s.contains("UserStatus")) {
                        s = s.replace("UserStatus", "");
                        finalValue = new StringBuilder(s);
                        finalTitle = getString(R.string.user_status);
                    } else if (s.contains("eFolderStatus")) {
                        s = s.replace("eFolderStatus", "");
                        finalValue = new StringBuilder(s);
                        finalTitle = getString(R.string.efolder_status);
                    } else {
                        finalValue = new StringBuilder(s);
                        finalTitle = getString(R.string.title);
                    }
                }
            }
            View ll = this.getLayoutInflater().inflate(R.layout.layout_filter_chips, llRootLayout, false);
            TextView tvValue = ll.findViewById(R.id.tvChipsValue);
            TextView tvTitle = ll.findViewById(R.id.tvChipsLabel);
            tvValue.setText(finalValue.toString());
            tvTitle.setText(finalTitle + ": ");
            chipsContainer.addView(ll);

            // Each listener removes itself after the first layout. It then sets the reset chip's
            // height to the measured height of the container, so the chip lines up with the
            // others.
            chipsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Remove the observer to avoid multiple callbacks
                    chipsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Match the reset chip's height to the chips container
                    int containerHeight = chipsContainer.getMeasuredHeight();
                    llReset.getLayoutParams().height = containerHeight;
                }
            });
        }

        // The back arrow is hidden while the chips are scrolled to the far left.
        if (chipsScrollView.getScrollX() == 0) {
            previousInteractive.setVisibility(View.GONE);
        } else {
            previousInteractive.setVisibility(View.VISIBLE);
        }

        // After layout, the forward arrow is shown while content is wider than the scroll view and
        // its right edge is not yet reached. For example, chips 900 px wide in a 400 px view at
        // scroll 0 give 900 − 400 ≠ 0, so the arrow shows. This listener never hides it.
        chipsContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int childWidth = chipsContainer.getMeasuredWidth();
            int scrollViewWidth = chipsScrollView.getMeasuredWidth();
            boolean isContentScrollable = childWidth > scrollViewWidth;

            if (!isContentScrollable) {
                nextInteractive.setVisibility(View.GONE);
            } else {
                int lastViewRight = chipsContainer.getRight();
                int scrollViewRight = chipsScrollView.getWidth() + chipsScrollView.getScrollX();
                // checks if you have reached the end of the scroll view
                boolean endOfScroll = lastViewRight - scrollViewRight == 0;
                if (!endOfScroll) {
                    nextInteractive.setVisibility(View.VISIBLE);
                }
            }
        });

        settingUpTreeObserverForHorizontalScrollView();
    }

    /**
     * On every scroll, both arrows are updated. The forward arrow is hidden once the visible right
     * edge meets the container's right edge: at scroll 500 in a 400 px view, 900 − 900 = 0. The
     * back arrow is hidden at scroll 0.
     */
    public final void settingUpTreeObserverForHorizontalScrollView() {
        chipsScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int childWidth = chipsContainer.getMeasuredWidth();
            int scrollViewWidth = chipsScrollView.getMeasuredWidth();
            boolean isContentScrollable = childWidth > scrollViewWidth;
            if (!isContentScrollable) {
                nextInteractive.setVisibility(View.GONE);
            } else {
                int lastViewRight = chipsContainer.getRight();
                int scrollViewRight = chipsScrollView.getWidth() + chipsScrollView.getScrollX();
                // checks if you have reached the end of the scroll view
                boolean endOfScroll = lastViewRight - scrollViewRight == 0;
                if (!endOfScroll) {
                    nextInteractive.setVisibility(View.VISIBLE);
                } else {
                    nextInteractive.setVisibility(View.GONE);
                }
            }
            if (chipsScrollView.getScrollX() == 0) {
                previousInteractive.setVisibility(View.GONE);
            } else {
                previousInteractive.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Returns the draft status of an eLabel from the local database.
     *
     * @param TRid eLabel RID to look up drafts for
     * @return draft status, or an empty string when there are no drafts.
     */
    public final String getDraftResult(String TRid) {
        RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(this);
        ArrayList getAllDrafts = realmDatabaseHelper.getAllDraftsAgainstElabelRID(TRid);
        try {

            if (!getAllDrafts.isEmpty()) {
                return ReportStatus.DRAFT;
            }
        } catch (Exception ex) {
            BaseActivity.printLog(ex.getMessage());
        }
        realmDatabaseHelper.closeDB();
        return "";
    }

    /**
     * Builds the request JSON for the eFolder item list of a tab.
     *
     * @param nTabId Tab id to check with which tab is selected through this json will change.
     */
    public JSONObject getJSONStringForEFolderItemListHavingTabs(int nTabId) {
        Map<String, Object> json = new HashMap<>();
        json.put("userID", Ut.getUserID(this));
        json.put("organID", getUserOrgClass());
        json.put("itemGroup", "e-Label");
        json.put("taskStatus", tabName);
        // Tab 2 loads the full template list, so no SortBy is sent.
        if (nTabId != 2)
            json.put("SortBy", selectedSortByString);

        if (hisECheckList) {
            json.put("Status", "");
            json.put("TabSelected", "E-CHECKLISTS");
            json.put("archive", String.valueOf(isArchive));
            json.put("dbForUserInfo", "");
            json.put("itemType", "e-Label");
            json.put("pageIndex", "" + Constants.eCheckListDefaultPageIndex);
            json.put("pagesize", "" + Constants.eCheckListMaxPageSize);
            json.put("TaskStatus", toDo);
            json.put(requestStatus, "Team");
            // For tab 8 the index is advanced after it is written into the map. This affects the
            // next request: a request sent with pageIndex "1" leaves the index at 2.
            if (Constants.eCheckListDefaultPageIndex >= 1 && nTabId == 8) {
                Constants.eCheckListDefaultPageIndex += 1;
            }
        } else {
            // Each tab sends its own status, tab and request scope values. Tab 2 sends no paging
            // keys, and an id with no case sends only the common keys.
            switch (nTabId) {
                case 1: {
                    json.put(itemType, "");
                    json.put("TaskStatus", toDo);
                    json.put(tabSelected, myTodo);
                    json.put(requestStatus, mySelf);
                    json.put("pageIndex", "" + Constants.eCheckListDefaultPageIndex);
                    json.put("pagesize", "" + Constants.eCheckListMaxPageSize);

                    break;
                }
                case 2: {
                    json.put(itemType, "");
                    json.put("TaskStatus", toDo);
                    json.put(tabSelected, myTodo);
                    json.put(requestStatus, "templates");

                    break;
                }
                case 3: {
                    json.put(itemType, "");
                    json.put("TaskStatus", completed);
                    json.put(tabSelected, "MYCOMPLETED");
                    json.put(requestStatus, mySelf);
                    json.put("pageIndex", "" + Constants.eCheckListDefaultPageIndex);
                    json.put("pagesize", "" + Constants.eCheckListMaxPageSize);

                    break;
                }
                case 4: {
                    json.put(itemType, "");
                    json.put("TaskStatus", toDo);
                    json.put(tabSelected, "MYTEAMSTODO");
                    json.put(requestStatus, "Team");
                    json.put("pageIndex", "" + Constants.eCheckListDefaultPageIndex);
                    json.put("pagesize", "" + Constants.eCheckListMaxPageSize);

                    break;
                }
                case 5: {
                    json.put(itemType, "");
                    json.put("TaskStatus", completed);
                    json.put(tabSelected, "ALLSUBMITTED");
                    json.put(requestStatus, "Team");
                    json.put("pageIndex", "" + Constants.eCheckListDefaultPageIndex);
                    json.put("pagesize", "" + Constants.eCheckListMaxPageSize);

                    break;
                }
                case 6: {
                    json.put(itemType, "ActionRequired");
                    json.put("TaskStatus", toDo);
                    json.put(tabSelected, "AllActions");
                    json.put(requestStatus, "Team");
                    json.put("pageIndex", "" + Constants.eCheckListDefaultPageIndex);
                    json.put("pagesize", "" + Constants.eCheckListMaxPageSize);

                    break;
                }
            }
        }
        // Two separate JSONObjects are built from the same map, so changes to the returned body do
        // not reach the static copy.
        Constants.getJSONEFolder = new JSONObject(json);
        return new JSONObject(json);
    }

    @Override
    public void showSelectedItems(ArrayList statusFilterModels, LinearLayout llMainFilterUser) {
        Log.e("statusFilterModels_size", statusFilterModels.size() + "");
    }


    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unless a status filter is active, the status goes back to All. Tab 6 keeps its
            // action status when leaving the screen.
            if (!Constants.isFromStatusFilter) {
                filterStatus = "All";
                if (nTabID != 6)
                    actionStatus = "";
            }
            // Removes the three receivers that onResume registered. Any exception is logged and
            // not rethrown.
            unregisterReceiver(upadteBroadCast);
            unregisterReceiver(refreshListHISReceiver);
            unregisterReceiver(updateEfolderListBroadCastReciever);
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }

    public final void resetViews() {
        removeAnimationToImageview();
        horizontalProgressBarNew.setProgress(0);
        // The running flag is cleared, so that the next refresh request is not refused as already
        // in progress.
        Constants.isIntentServiceRunning = false;
        tvDownloading.setText(R.string.refresh_text);
    }

    /**
     * Reads the last-update text stored under the user id. " --", the default, means no download
     * has been recorded, so the label is shown and a download starts. Otherwise the age in whole
     * hours decides. For example, 23 h 59 min is 86,340 s, and 86,340 / 3600 gives 23, which
     * starts a refresh, while 22 h 59 min gives 22 and does not.
     */
    private void checkLastUpdated() {

        String lastUpdateDate = PreferenceConnector.readString(this, Ut.getUserID(this), " --");
        try {
            tvTastTimeUpdate.setText(lastUpdateDate);
            if (!lastUpdateDate.contains("--")) {
                Date lastUpdatedate = DateTimeHelper.setlastUpdateDate(lastUpdateDate);
                Date currentDate = DateTimeHelper.setlastUpdateTimeECheckList();

                long difference = currentDate.getTime() - lastUpdatedate.getTime();
                int hours = (int) ((difference / 1000) / 3600);

                if (hours >= 23) {
                    startOfflineDownloadService();
                    if (lastUpdateDate.equals(" --")) {
                        tvTastTimeUpdate.setVisibility(View.VISIBLE);
                    } else {
                        tvTastTimeUpdate.setVisibility(View.VISIBLE);
                        tvTastTimeUpdate.setText(lastUpdateDate);
                    }
                }
            } else {
                tvTastTimeUpdate.setVisibility(View.VISIBLE);
                startOfflineDownloadService();
            }
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }

    public void startOfflineDownloadService() {
        // Only the general tab downloads, and not while a submission is being sent. The offline
        // case and the already-running case each show a message and clear the refresh-running
        // flag.
        if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) && !PreferenceConnector.readBoolean(this, "IS_SUBMITTING", false)) {
            if (!isDeviceConnectedToInternet()) {
                showMessage(Messages.getNoInternet());
                Constants.serviceForRefreshRunning = false;
                return;
            }
            if (Constants.isIntentServiceRunning) {
                showMessage("Please wait while refreshing....");
                Constants.serviceForRefreshRunning = false;
                return;
            }
            // Stored organisation attributes are removed and the bar reset before the download
            // starts, and the progress strip is shown last.
            deleteTraineeListFromRealm();
            horizontalProgressBarNew.setProgress(0);
            setAnimationToImageview();
            onSuccesResponseOffline();
            llProgress.setVisibility(View.VISIBLE);
        }
    }


    public final void deleteTraineeListFromRealm() {

        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        // A transaction left open on this Realm is cancelled first, because beginTransaction fails
        // when one is already active.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // The matching ISOrganizationAttributes rows are deleted inside the transaction before it
        // is committed and the instance is closed.
        RealmResults<ISOrganizationAttributes> savedSearch = realm.where(ISOrganizationAttributes.class).equalTo("organID", "").findAll();
        if (savedSearch != null) {
            savedSearch.deleteAllFromRealm();
        }
        realm.commitTransaction();
        Ut.closeRealmInstance(realm);

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.d("onTrimMemory", "Called");
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Log.d("TRIM_MEMORY_UI_HIDDEN", "Called");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BaseActivity.printLog("onConfigurationChanged");
    }

    @Override
    public void onLowMemory() {
        BaseActivity.printLog("onLowMemory");
    }


    /**
     * Function to open search trainee activity from assign to and assign by.
     *
     * @param assigneeType
     * @param unSelectedAssignees
     */
    public void openSearchTraineeActivity(String assigneeType, List unSelectedAssignees) {

        Intent i = new Intent(this, SearchOrganizationTrainee.class);
        i.putExtra("traineesID", "");
        i.putExtra("isMultiSelection", true);
        i.putExtra("isFromAction", true);
        i.putExtra("isFromFilterActivity", true);
        i.putExtra("asigneeType", assigneeType);
        // The shared selection list is replaced before the picker opens, so selections from an
        // earlier picker do not carry over.
        Constants.selectedTraineeList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TraineesListSelected", (Serializable) unSelectedAssignees);
        i.putExtras(bundle);
        this.assigneeType = assigneeType;
        // Request code 206 is the one onActivityResult matches to apply the picked users to
        // assigneeType.
        startActivityForResult(i, 206);
    }

    /**
     * Handles the results of the trainee search and of the submitted action screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Ut.backPressedOreo(this);

        // A non-empty pick is passed to the filter model, and refreshList is cleared so that
        // onResume does not reload over the choices being edited. An empty pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == 206) {
            ArrayList traineeLists = (ArrayList) data.getExtras().getSerializable("TraineesList");
            if (!traineeLists.isEmpty()) {
                callFilter.setSelectedUsers(assigneeType, traineeLists);
                refreshList = false;
            }
        } else if (resultCode == RESULT_OK && requestCode == 1012) {
            // The returned id is kept and passed to each later adapter. The page index is moved
            // back before initializeActivity reloads.
            if (data.hasExtra("actionRequiredID")) {
                actionRequiredId = data.getStringExtra("actionRequiredID");
            }
            Constants.eCheckListDefaultPageIndex--; // step back one page so the current page is reloaded
            initializeActivity(false, isArchive, false);
        }
    }

    /**
     * Passes the picked start date to the filter view model.
     *
     * @param s
     */
    public void updateCalenderStartDate(String s) {
        callFilter.updateCalenderStartDate(s);
    }

    /**
     * Passes the picked end date to the filter view model.
     *
     * @param s
     */
    public void updateCalenderEndDate(String s) {
        callFilter.updateCalenderEndDate(s);
    }

    /**
     * Opens the result summary for the fetched programme when one was requested.
     *
     * @param programmeModel
     * @param isFromDrafts
     */
    @Override
    public void onProgrammeListFetched(ISProgrammeModel programmeModel, boolean isFromDrafts) {

        // Resets the status bar to a white, opaque background, because the programme screens may
        // have changed it.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // Hiding the progress bar is posted to the main looper, so it works whichever thread
        // delivers this callback.
        new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
        // The result summary opens only when Constants.loadResultSummary is set, and onResume
        // clears it. Both static programme fields are set before the question screen starts,
        // because it reads them from there.
        if (Constants.loadResultSummary) {
            Ut.hideLoader();
            Intent i = new Intent(this, ISQuestionBaseActivity.class);
            Constants.programmeModelOfflineV2 = programmeModel;
            Gson gson = new Gson();
            Constants.PROGRAM_MODEL = programmeModel;
            i.putExtra("isResultSummary", true);
            i.putExtra("activity", "ToDoActivityNew");
            i.putExtra("showAbundonTraining", false);
            i.putExtra("stabName", sTabName);
            startActivity(i);
        } else {
            Constants.loadResultSummary = false;
        }
    }

    @Override
    public void onError(String errorMessage) {
        showMessage(Messages.getSomeThingWentWrong());
    }

    public void visibleChipsLayout() {
        llChips.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void goneChipsLayout() {
        llChips.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
    }

    public final void updateEfolderListBroadCast() {
        IntentFilter filter = new IntentFilter("updateEfolderListBroadCast");
        updateEfolderListBroadCastReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // When the download recorded an error and the refresh strip exists, the download
                // runs again through the refresh click. Otherwise, on the general tab, only the
                // data age is checked, which may itself start a download.
                if (PreferenceConnector.readBoolean(ToDoActivityNew.this, "ErrorOccured", false) && llRefresh != null) {
                    llRefresh.performClick();
                } else if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                    checkLastUpdated();
                }
            }
        };
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(updateEfolderListBroadCastReciever, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(updateEfolderListBroadCastReciever, filter);
            }
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }


    public final void setReceiverForRefreshingAfterSubmission() {
        IntentFilter filter = new IntentFilter("RefreshListSubmission");
        refreshListHISReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                Boolean isFinished = intent.getBooleanExtra("isFinished", false);
                // Only the general tab reacts. A finished submission triggers the refresh click,
                // which downloads the stored eFolders again.
                if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                    if (isFinished) {
                        llRefresh.performClick();
                    }
                }
            }
        };
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(refreshListHISReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(refreshListHISReceiver, filter);
            }
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }

    /**
     * Puts server rows in the order of the stored eFolders, then appends server rows whose RID is
     * not stored. When nothing matches, listItems is left as it was.
     */
    public final void reOrderListAccordingToRealm(RealmList listItems) {
        RealmList newList = new RealmList();
        String elaberRids = "";

        // For example, stored [A, B, C] with server rows [C, X, A] gives [A, C] first. X is then
        // added because it is not in ",A,B,C", giving [A, C, X]. B has no server row and is
        // dropped.
        for (int i = 0; i < listFromRealm.size(); i++) {
            eFolderModel realmModel = (eFolderModel) listFromRealm.get(i);
            elaberRids += "," + realmModel.getELabel_RID();
            for (eFolderModel model2 : (RealmList<eFolderModel>) listItems) {
                if (realmModel.getELabel_RID().equalsIgnoreCase(model2.getELabel_RID())) {
                    newList.add(model2);
                    break;
                }
            }

        }
        for (eFolderModel model2 : (RealmList<eFolderModel>) listItems) {
            // Membership is tested with a substring search in the comma-joined RID string, not an
            // exact match.
            if (!elaberRids.contains(model2.getELabel_RID())) {
                newList.add(model2);
            }

        }
        if (!newList.isEmpty()) {
            listItems.clear();
            listItems.addAll(newList);
            newList.clear();
        }
    }

    public final void loadOfflineEFolders() {
        new GetEFoldersAndProgrammeModelsFromRealm().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Handles one list reply. onPreExecute copies folderLists into rows, doInBackground parses the
     * reply into rows and the summary, and onPostExecute copies rows back, fills the header and
     * binds the list on the main thread.
     */
    public class PopulateRecyclerViewOnline extends AsyncTask<String, Void, Exception> {


        public JSONObject submitCountArray;
        public RequestsEFolder onePostRequest;
        public String response;
        public boolean isSearchButtonClicked;
        public boolean isFromFilter;
        public boolean clearFoldersList;
        /**
         * folderLists as the response leaves it: copied from folderLists in onPreExecute, changed off
         * the main thread and copied back in onPostExecute, so the list the adapter shows changes
         * on the main thread only.
         */
        public RealmList rows = new RealmList();

        public PopulateRecyclerViewOnline(String response, boolean isSearchButtonClicked, boolean isFromFilter, boolean clearFoldersList) {
            this.response = response;
            this.isSearchButtonClicked = isSearchButtonClicked;
            this.isFromFilter = isFromFilter;
            this.clearFoldersList = clearFoldersList;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The request helper is created here only so that onPostExecute can hide its progress
            // dialog.
            onePostRequest = new RequestsEFolder(ToDoActivityNew.this);
            rows.addAll(folderLists);
        }

        @Override
        public Exception doInBackground(String... strings) {
            try {
                // Any exception is logged and leaves submitCountArray null, so setSubmitCountArray
                // and showResponses receive null.
                submitCountArray = populateRecyclerView(response, isSearchButtonClicked, clearFoldersList);
            } catch (Exception e) {
                Log.e("doInBackground: ", e.toString());
            }
            return null;
        }

        @Override
        public void onPostExecute(Exception result) {
            folderLists.clear();
            folderLists.addAll(rows);
            setSubmitCountArray(submitCountArray);
            showResponses(submitCountArray);
            boolean isAdminPermission = PreferenceConnector.readBoolean(ToDoActivityNew.this, "iseChecklistAdminPermission", false);
            // The remaining-submission bar is shown only on My To Do, for users with the
            // e-checklist admin permission preference, once a reply has supplied a count.
            if (sTabName.equalsIgnoreCase(eFolderEnums.sMyToDO) && isAdminPermission && remainingSubmission != -1)
                setRemainingSubmissionUI();
            onePostRequest.hideProgressDialog();
            Ut.hideLoader();
        }

        public final JSONObject populateRecyclerView(String response, boolean isSearchButtonClicked, boolean clearFoldersList) {

            JSONObject submitCountArray = new JSONObject();
            JSONArray listTaskArray = new JSONArray();
            try {
                JSONObject res = new JSONObject(response);
                Log.e("onPreExecute called : ", "Yes");

                try {
                    // A false Status ends parsing with the empty summary and the no-record
                    // message. A missing Status throws, and the parser then falls back to
                    // FilteredData.
                    boolean isStatus = res.getBoolean("Status");
                    if (sTabName.equalsIgnoreCase(eFolderEnums.sMyToDO)) {
                        // Only My To Do reads the remaining-submission object. Missing inner keys
                        // count as 0.
                        JSONObject object = res.optJSONObject("RemainingSubmission");
                        if (object != null) {
                            remainingSubmission = object.optInt("RemainingSubmission", 0);
                            remainingSubmissionPercentage = object.optInt("RemainingSubmissionPercentage", 0);
                        }
                    }

                    if (!isStatus) {
                        showMessage(getString(R.string.no_record_translated));
                        errorMessageShow();
                        return submitCountArray;
                    } else
                        listTaskArray = checkIfTaskListArrayPresent(res, listTaskArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (res.has(filteredData)) {
                        listTaskArray = res.getJSONArray(filteredData);
                    }
                }

                // A missing TaskSummary throws here and leaves the empty summary, but the task
                // array already read is still parsed below.
                submitCountArray = res.getJSONObject("TaskSummary");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("doInBackground called :", "Yes");

            // Lists that are neither paged nor HIS always replace their rows. Paged lists keep the
            // previous pages and append, unless the search button or the clear flag asks for a
            // fresh start.
            if (!rows.isEmpty() && !hisECheckList && !showPagination)
                rows.clear();
            if (isSearchButtonClicked)
                rows.clear();
            if (clearFoldersList)
                rows.clear();
            if (hisECheckList) {
                RealmList folderModelsList = populateHisEFolderModelFromJsonArray(listTaskArray);
                int count = folderModelsList.size();
                rows.addAll(folderModelsList);
                // More pages are offered only when both the page just parsed and the total reach
                // the page size. With a size of 20, a full page making 40 rows keeps paging, and a
                // page of 7 ends it.
                if (rows.size() >= Constants.eCheckListMaxPageSize && count >= Constants.eCheckListMaxPageSize)
                    loadmore = true;
                else
                    loadmore = false;
            } else if (showPagination) {
                RealmList folderModelsList = populateEFolderModelFromJsonArray(listTaskArray);
                int count = folderModelsList.size();
                rows.addAll(folderModelsList);
                if (rows.size() >= Constants.eCheckListMaxPageSize && count >= Constants.eCheckListMaxPageSize) {
                    loadmore = true;
                } else {
                    loadmore = false;
                }
            } else {
                rows.addAll(populateEFolderModelFromJsonArray(listTaskArray));
                if (!Constants.isFromFilter) {
                    // On the general tab without a filter, stored eFolders missing from the reply
                    // are deleted first, then the rows are put into stored order.
                    if (sTabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                        deleteEfoldersFromRealm(rows);
                        reOrderListAccordingToRealm(rows);
                    }
                }
            }
            Log.e("onPostExecute: ", "called");
            return submitCountArray;
        }
    }

    public final void setAdapter(RealmList listItems) {
        // A new layout manager and adapter are created for each call, so the adapter always gets
        // the current flags.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ToDoRecyclerViewEcheckList(this, listItems, nTabID, hisECheckList, loadmore, showPagination, sTabName, isFromScanning, isArchive, actionRequiredId);
        recyclerView.setAdapter(mAdapter);
        Log.e("recyclerView  loaded", "Yes");
        if (listItems.isEmpty()) {
            errorMessageShow();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            messageUser.setVisibility(View.GONE);
            // In bulk mode on tab 5, select-all is unchecked whenever the row count differs from
            // the number selected, and the select-all row stays visible.
            if (nTabID == 5 && !listItems.isEmpty() && bulkArchive) {
                if (listItems.size() > bulkArchiveList.size() || listItems.size() < bulkArchiveList.size())
                    cbSelectAll.setChecked(false);
                llSelectAll.setVisibility(View.VISIBLE);

            }
        }
        if (hisECheckList || showPagination) {
            // Paged lists restore the last saved scroll state, so appending a page does not jump
            // back to the top.
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }
        if (shouldRefreshOfflineDrafts) {
            shouldRefreshOfflineDrafts = false;
            llRefresh.performClick();
        }
        // If the drafts sheet is open, the new adapter refreshes its contents.
        if (mAdapter != null && ToDoRecyclerViewEcheckList.mBottomSheetDialogDrafts != null && ToDoRecyclerViewEcheckList.mBottomSheetDialogDrafts.isShowing())
            mAdapter.callAsyncTask();
    }

    public final void addSortListener() {
        btnSortBy.setOnClickListener(view -> {
            // The sort dialog gets the current selection. Its result comes back through
            // applySortByFilter.
            new ISEFolderSortBy(this, sTabName, selectedSortByList);
        });
    }

    /**
     * CallBack from Sort By dialog.
     *
     * @param selectedList
     */
    public void applySortByFilter(ArrayList selectedList) {
        // Old sort chip entries are removed before the new sort is built, so only one sort chip
        // can appear.
        for (Iterator iterator = callFilter.filterValuesList.iterator(); iterator.hasNext(); ) {
            String value = (String) iterator.next();
            if (value.contains("#Sort By")) {
                iterator.remove();
            }
        }
        chipsText = "";
        String selectedSortStr = "";
        // For example, Title descending then Date ascending gives "<titleValue> Desc,<dateValue>
        // Asc" for the request and "Title: Desc, Date: Asc" for the chip.
        for (Object obj : selectedList) {
            SortByModel sortByModel = (SortByModel) obj;
            if (selectedSortStr.equalsIgnoreCase(""))

                selectedSortStr = sortByModel.getValue() + " " + getStringAscDsc(sortByModel.isDsc());
            else
                selectedSortStr += "," + sortByModel.getValue() + " " + getStringAscDsc(sortByModel.isDsc());
            if (chipsText.equalsIgnoreCase(""))
                chipsText = sortByModel.getTitle() + ": " + getStringAscDsc(sortByModel.isDsc());
            else
                chipsText += ", " + sortByModel.getTitle() + ": " + getStringAscDsc(sortByModel.isDsc());
        }
        selectedSortByString = selectedSortStr;
        // Runs with isFromApplySort true, so an active filter is searched again and otherwise the
        // list reloads with the new sort.
        clickSearchWork(true);
    }

    private String getStringAscDsc(boolean isDsc) {
        if (isDsc)
            return "Desc";
        else return "Asc";
    }

    public void updateBooleanClickSearch(boolean reset, boolean isSearchButtonClicked, boolean isFromStatus) {
        this.reset = reset;
        this.isSearchButtonClicked = isSearchButtonClicked;
        this.isFromStatus = isFromStatus;
    }

    private void setTabLayout() {
        if (tabLayouteFolders == null)
            return;

        tabLayouteFolders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On tabs 3, 5 and 8 the tabs switch between archived and active rows. On other
                // tabs, All maps to To Do, In Progress maps to In Progress, and any other tab to
                // Not Started.
                if (nTabID == 5 || nTabID == 3 || nTabID == 8) {
                    if (tab.getText().toString().equalsIgnoreCase(getString(R.string.archive_submissions))) {
                        isArchive = true;
                    } else {
                        isArchive = false;
                    }
                } else {
                    if (tab.getText().toString().equalsIgnoreCase(getString(R.string.all))) {
                        tabName = "To Do";
                    } else if (tab.getText().toString().equalsIgnoreCase(getString(R.string.inprogress))) {
                        tabName = "In Progress";
                    } else {
                        tabName = "Not Started";
                    }
                }

                // With a filter active, the search is repeated, as a sort-apply when a sort is
                // set. Otherwise page 0 reloads.
                if (Constants.isFromFilter) {
                    clickSearchWork(!selectedSortByString.equalsIgnoreCase(""));
                } else {
                    Constants.eCheckListDefaultPageIndex = 0;
                    folderLists.clear();
                    initializeActivity(!selectedSortByString.equalsIgnoreCase("")
                            , isArchive, false);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void setTabLayoutActions() {
        layoutActionsCount = findViewById(R.id.layoutActionsCount);

        // The actions tabs replace the status tabs, and the default sub-tab is set before any
        // selection.
        tabLayoutActions.setVisibility(View.VISIBLE);
        tabLayouteFolders.setVisibility(View.GONE);

        tabName = "Actions by e-Checklist";
        tabLayoutActions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only Action Only shows the count badges. Every switch drops the sort and starts
                // again from page 0.
                if (tab.getText().toString().equalsIgnoreCase(getString(R.string.actions_by_echecklist))) {
                    tabName = "Actions by e-Checklist";
                    layoutActionsCount.setVisibility(View.GONE);
                    if (progressBadgesContainer != null)
                        progressBadgesContainer.setVisibility(View.GONE);
                } else {
                    tabName = "Action Only";
                    if (progressBadgesContainer != null)
                        progressBadgesContainer.setVisibility(View.VISIBLE);
                }
                Constants.eCheckListDefaultPageIndex = 0;
                folderLists.clear();
                selectedSortByString = "";
                initializeActivity(false, isArchive, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void disableEnableTabLayoutEFolders(boolean enableTab) {
        // The first child of the TabLayout is cast to the tab strip. Each tab gets a touch
        // listener that consumes touches while tabs are disabled.
        ViewGroup tabStrip = (LinearLayout) tabLayouteFolders.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return !enableTab;
                }
            });
        }
    }

    /**
     * Loads the stored eFolders in three steps. onPreExecute shows a please-wait dialog only when
     * offline and copies listFromRealm. doInBackground reads Realm into rows. onPostExecute copies
     * rows back, binds them, closes Realm and dismisses the dialog.
     */
    public class GetEFoldersAndProgrammeModelsFromRealm extends AsyncTask<Void, Integer, String> {
        public Realm realm;
        /**
         * listFromRealm as the stored eFolders leave it: copied in onPreExecute, refilled off the
         * main thread and copied back in onPostExecute, so the list the adapter shows changes on
         * the main thread only.
         */
        public RealmList rows = new RealmList();

        public ProgressDialogCustom progressDialogCustom;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!isDeviceConnectedToInternet())
                progressDialogCustom = CustomProgressDialog.showPleaseWaitProgressDialog(ToDoActivityNew.this);
            rows.addAll(listFromRealm);
        }

        @Override
        public String doInBackground(Void... params) {
            realm = RealmSaveRestoreHelper.initRealm(ToDoActivityNew.this);
            getEFoldersAndProgrammeModelsFromRealm(realm, rows);

            return "You are at PostExecute";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            listFromRealm.clear();
            listFromRealm.addAll(rows);
            setAdapter(listFromRealm);
            Ut.closeRealmInstance(realm);
            if (progressDialogCustom != null && progressDialogCustom.isShowing()) {
                progressDialogCustom.dismiss();
            }
        }
    }

    public int getEFoldersAndProgrammeModelsFromRealm(Realm realm1, RealmList listItems) {

        // The query keeps this user's new normal e-checklists, the values the online parser sets,
        // and copies them out of Realm as detached objects. The user's programme models are
        // appended to isProgrammeModels each time.
        realm1.executeTransaction(realm2 -> {
            RealmResults<eFolderModel> savedSearch = realm1.where(eFolderModel.class)
                    .equalTo("eFolderUserTRID", getUS_TRID())
                    .equalTo("isNewECheckList", true)
                    .equalTo("eFolderType", "normal")
                    .findAll();
            List<eFolderModel> rseList = new ArrayList<>();

            if (savedSearch != null) {
                rseList = realm1.copyFromRealm(savedSearch);
            }
            RealmResults<ISProgrammeModel> savedSearchForProgramModel = realm2.where(ISProgrammeModel.class)
                    .equalTo("userTRID", getUS_TRID())
                    .findAll();

            if (savedSearchForProgramModel != null) {
                isProgrammeModels.addAll(realm2.copyFromRealm(savedSearchForProgramModel));
            }

            // When nothing is stored, listItems keeps its previous content.
            if (!rseList.isEmpty()) {
                listItems.clear();
                listItems.addAll(rseList);
            }
        });

        // Drafts counts are adjusted after the transaction. The returned count is the number of
        // rows the list ends with.
        updateDraftsCount(listItems);
        return listItems.size();
    }

    public final void updateDraftsCount(RealmList listItems) {
        // Works on a copy of the list, so the list itself is not changed while each drafts count
        // is adjusted.
        RealmList clonedList = new RealmList();
        clonedList.addAll(listItems);
        for (eFolderModel model2 : (RealmList<eFolderModel>) clonedList) {
            setDraftCount(model2);
        }
    }


    public final void setDraftCount(eFolderModel model2) {
        try {
            RealmList allResponsesWithDrafts = DraftsManager.getEfolderDraftsList(this, model2.getELabel_RID(), model2.realmGet$draftsName());
            RealmList localOfflineDrafts = DraftsManager.getLocalOfflineDrafts(allResponsesWithDrafts);
            RealmList onlineDrafts = DraftsManager.getOnlineDrafts(allResponsesWithDrafts);
            if (allResponsesWithDrafts.size() > 0) {
                // When the server reports more drafts than are held online locally, the RID is
                // appended to the synced-RID preference list. The count then grows by the local
                // offline drafts. For example, 3 on the server with 1 online and 2 offline appends
                // the RID and shows 5. On an exception the count is left unchanged.
                if (model2.getDraftsCount() > onlineDrafts.size()) {
                    shouldRefreshOfflineDrafts = false;
                    String listOfSynchedrids = PreferenceConnector.readString(this, PreferenceConnector.eFolderRid, "");
                    if (!listOfSynchedrids.equalsIgnoreCase(""))
                        PreferenceConnector.writeString(this, PreferenceConnector.eFolderRid, listOfSynchedrids + "," + model2.getELabel_RID());
                    else
                        PreferenceConnector.writeString(this, PreferenceConnector.eFolderRid, model2.getELabel_RID());
                }

                model2.setDraftsCount(model2.getDraftsCount() + localOfflineDrafts.size());

            }
        } catch (
                Exception e) {
            e.printStackTrace();
            model2.setDraftsCount(model2.getDraftsCount());
        }
    }


    /**
     * Works only when stored eFolders exist. Stored RIDs that are absent from the reply's
     * comma-joined RIDs are deleted in one transaction, together with each label's asset rows and
     * the current user's programme models keyed by those asset codes. RIDs are matched by
     * substring.
     */
    public final void deleteEfoldersFromRealm(RealmList listItems) {
        if (!listFromRealm.isEmpty()) {
            String rids = "";
            for (eFolderModel model : (RealmList<eFolderModel>) listItems) {
                if (!rids.equalsIgnoreCase("")) {
                    rids += "," + model.getELabel_RID();
                } else
                    rids = model.getELabel_RID();
            }
            String idsToDelete = "";
            for (eFolderModel model : (RealmList<eFolderModel>) listFromRealm) {
                if (!rids.contains(model.getELabel_RID())) {
                    if (!idsToDelete.equalsIgnoreCase("")) {
                        idsToDelete += "," + model.getELabel_RID();
                    } else
                        idsToDelete = model.getELabel_RID();
                }
            }
            String finalElabelsToDelete = idsToDelete;
            RealmSaveRestoreHelper.initRealm(this).executeTransaction(realm -> {
                RealmResults<eFolderModel> results = realm.where(eFolderModel.class)
                        .equalTo("isNewECheckList", true).findAll();
                if (results != null && !results.isEmpty()) {
                    for (eFolderModel model : results) {
                        if (finalElabelsToDelete.contains(model.getELabel_RID())) {
                            RealmResults<RealmElabelHomeAssetModel> elabelassets = realm.where(RealmElabelHomeAssetModel.class)
                                    .equalTo("eFolderUserTRID", model.realmGet$eFolderUserTRID())
                                    .equalTo("ELabel_RID", model.getELabel_RID())
                                    .findAll();
                            if (elabelassets != null && !elabelassets.isEmpty()) {
                                for (RealmElabelHomeAssetModel assetModel : elabelassets) {
                                    RealmResults<ISProgrammeModel> programModels = realm.where(ISProgrammeModel.class)
                                            .equalTo("programId", assetModel.getAssetCode())
                                            .equalTo("userTRID", Ut.getTRID(App.getContext()))
                                            .findAll();
                                    if (programModels != null) {
                                        programModels.deleteAllFromRealm();
                                    }
                                }
                                elabelassets.deleteAllFromRealm();
                            }
                            model.deleteFromRealm();
                        }
                    }
                }
            });

        }
    }

    public final void showLoading() {
        // The list and message are hidden while a newly chosen submissions tab loads. The text is
        // set but the message stays hidden.
        recyclerView.setVisibility(View.GONE);
        messageUser.setVisibility(View.GONE);
        messageUser.setText(R.string.loading_wait);
        progressBarOnActivities.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Ut.hideLoader();
    }

    private void addTabListener() {
        llTabBar.setVisibility(View.VISIBLE);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs needs a connection. Each tab sets both tab names, the id, the
                // filter model's team flag and tab id, then onResetFilter reloads from page 0.
                if (isDeviceConnectedToInternet()) {
                    if (tab.getText().toString().equalsIgnoreCase(getResources().getString(R.string.my_submissions))) {
                        //My Submission
                        sTabName = tabName = eFolderEnums.sMySubmitted;
                        nTabID = 3;
                        callFilter.isTeamSubmission = false;
                        Constants.eCheckListDefaultPageIndex = 0;
                        callFilter.tabID = nTabID;
                        showLoading();
                        onResetFilter(llReset);
                    } else {
                        //All Submission
                        sTabName = tabName = eFolderEnums.sAllSubmitted;
                        nTabID = 5;
                        callFilter.isTeamSubmission = true;
                        Constants.eCheckListDefaultPageIndex = 0;
                        callFilter.tabID = nTabID;
                        showLoading();
                        onResetFilter(llReset);
                    }
                } else {
                    Ut.showErrorMessageSnackBar(Messages.getNoInternet(), ToDoActivityNew.this);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    public final void btnMoreClickListener() {
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenuForMoreOption();
            }
        });


        // Cancel leaves bulk mode. It clears every selection, rebuilds the adapter in normal mode,
        // restores the header and weights, and enables the tabs again.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llCountContainer.setVisibility(View.VISIBLE);
                llBulkArchiveBtn.setVisibility(View.GONE);
                llSelectAll.setVisibility(View.GONE);
                setWeightAccordingToTabsLayout();
                for (eFolderModel eFolderModel : (RealmList<eFolderModel>) folderLists) {
                    if (eFolderModel.realmGet$isSelected()) {

                        eFolderModel.realmSet$isSelected(false);
                    }
                }
                cbSelectAll.setChecked(false);
                bulkArchiveList.clear();
                mAdapter = new ToDoRecyclerViewEcheckList(ToDoActivityNew.this, folderLists, nTabID, hisECheckList, loadmore, showPagination, sTabName, isFromScanning, isArchive, actionRequiredId);
                recyclerView.setAdapter(mAdapter);
                bulkArchive = false;
                disableEnableTabLayoutEFolders(true);
                tabLayouteFolders.startAnimation(Ut.setAlpha(1, 1));
            }
        });

        // Confirm leaves bulk mode in the same way, then posts the selection. bulkArchiveList is
        // cleared only after the request succeeds.
        btnBulkArchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llCountContainer.setVisibility(View.VISIBLE);
                llBulkArchiveBtn.setVisibility(View.GONE);
                llSelectAll.setVisibility(View.GONE);
                setWeightAccordingToTabsLayout();
                mAdapter = new ToDoRecyclerViewEcheckList(ToDoActivityNew.this, folderLists, nTabID, hisECheckList, loadmore, showPagination, sTabName, isFromScanning, isArchive, actionRequiredId);
                recyclerView.setAdapter(mAdapter);
                setArchiveSubmission();
                Ut.showLoader(ToDoActivityNew.this);
                bulkArchive = false;
                disableEnableTabLayoutEFolders(true);
                tabLayouteFolders.startAnimation(Ut.setAlpha(1, 1));

            }
        });

        // The select-all box uses one tint when unchecked and another when checked.
        ColorStateList colorStates = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.rgb(207, 207, 207),
                        Color.rgb(25, 118, 210)
                }
        );

        cbSelectAll.setSupportButtonTintList(colorStates);
        cbSelectAll.setHighlightColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareListForBulkArchiveAndRestore();
            }
        });

        llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareListForBulkArchiveAndRestore();
            }
        });
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    /**
     * When fewer rows are selected than shown, every row is selected. When all are selected, the
     * selection is cleared. Larger selections follow the checkbox state. For example, 3 of 10
     * selected becomes all 10. The adapter is then rebuilt in bulk mode.
     */
    public final void prepareListForBulkArchiveAndRestore() {

        if (folderLists.size() > bulkArchiveList.size()) {
            cbSelectAll.setChecked(true);
            for (eFolderModel eFolderModel : (RealmList<eFolderModel>) folderLists) {
                if (!eFolderModel.realmGet$isSelected()) {
                    bulkArchiveList.add(eFolderModel.getTaskListID());
                    eFolderModel.realmSet$isSelected(true);
                }
            }
            if (!bulkArchiveList.isEmpty()) {
                btnBulkArchive.setEnabled(true);
                btnBulkArchive.startAnimation(Ut.setAlpha(1, 1));

            }
        } else if (folderLists.size() == bulkArchiveList.size()) {
            bulkArchiveList.clear();
            cbSelectAll.setChecked(false);
            for (eFolderModel eFolderModel : (RealmList<eFolderModel>) folderLists) {
                eFolderModel.realmSet$isSelected(false);
            }

            if (bulkArchiveList.isEmpty()) {
                btnBulkArchive.setEnabled(false);
                btnBulkArchive.startAnimation(Ut.setAlpha(0.8f, 0.4f));

            }
        } else if (cbSelectAll.isChecked()) {
            for (eFolderModel eFolderModel : (RealmList<eFolderModel>) folderLists) {
                if (!eFolderModel.realmGet$isSelected()) {
                    bulkArchiveList.add(eFolderModel.getTaskListID());
                    eFolderModel.realmSet$isSelected(true);
                }
            }
            cbSelectAll.setChecked(true);
        } else {
            for (eFolderModel eFolderModel : (RealmList<eFolderModel>) folderLists) {
                eFolderModel.realmSet$isSelected(false);
            }
            bulkArchiveList.clear();
            cbSelectAll.setChecked(false);
        }

        tvSelected.setText(getString(R.string.selected) + " (" + bulkArchiveList.size() + " )");

        bulkArchive = true;
        mAdapter = new ToDoRecyclerViewEcheckList(ToDoActivityNew.this, folderLists, nTabID, hisECheckList, loadmore, showPagination, sTabName, isFromScanning, isArchive, actionRequiredId);
        recyclerView.setAdapter(mAdapter);
    }

    public final void showPopupMenuForMoreOption() {
        PopupMenu popupMenu = new PopupMenu(this, btnMore);
        popupMenu.getMenuInflater()
                .inflate(R.menu.echecklist_all_submitted_bulk_archive__menu, popupMenu.getMenu());

        // Item 0 is sort and item 1 is archive, shown as restore on the archive tab. The click is
        // matched by title.
        Menu menu = popupMenu.getMenu();
        MenuItem sortByItem = menu.getItem(0);
        sortByItem.setTitle(getString(R.string.sort));

        if (isArchive) {
            MenuItem archiveItem = menu.getItem(1);
            archiveItem.setTitle(getString(R.string.restore));
        } else {
            MenuItem archiveItem = menu.getItem(1);
            archiveItem.setTitle(getString(R.string.archive));
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if (item.getTitle().equals(getString(R.string.sort))) {
                    new ISEFolderSortBy(ToDoActivityNew.this, sTabName, selectedSortByList);
                } else if (item.getTitle().equals(getString(R.string.restore)) || item.getTitle().equals(getString(R.string.archive))) {
                    // With no rows there is nothing to archive or restore, so only a message is
                    // shown.
                    if (folderLists.isEmpty()) {
                        if (isArchive) {
                            Ut.showErrorMessageSnackBar(getResources().getString(R.string.no_records_restore), ToDoActivityNew.this);
                        } else {
                            Ut.showErrorMessageSnackBar(getResources().getString(R.string.no_records_archive), ToDoActivityNew.this);
                        }
                        return true;
                    }
                    if (bulkArchiveList.isEmpty()) {
                        btnBulkArchive.setEnabled(false);
                        btnBulkArchive.startAnimation(Ut.setAlpha(0.8f, 0.4f));
                    }
                    // Bulk mode hides the header cards, shows the action bar and select-all, and
                    // shrinks the list to weight 84. It also disables and dims the tabs so that
                    // the row set cannot change mid-selection.
                    llCountContainer.setVisibility(View.GONE);
                    llBulkArchiveBtn.setVisibility(View.VISIBLE);
                    llSelectAll.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParamsRecyler = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 84);
                    otherAction.setLayoutParams(layoutParamsRecyler);

                    bulkArchive = true;
                    if (isArchive) {
                        btnBulkArchive.setText(getString(R.string.restore));
                    } else {
                        btnBulkArchive.setText(getString(R.string.archive));
                    }
                    mAdapter = new ToDoRecyclerViewEcheckList(ToDoActivityNew.this, folderLists, nTabID, hisECheckList, loadmore, showPagination, sTabName, isFromScanning, isArchive, actionRequiredId);
                    recyclerView.setAdapter(mAdapter);
                    disableEnableTabLayoutEFolders(false);
                    tabLayouteFolders.startAnimation(Ut.setAlpha(0.8f, 0.4f));
                }
                return true;
            }
        });
        popupMenu.show();
    }

    public final void setArchiveSubmission() {
        // On the archive tab the request restores, otherwise it archives. The flag is appended to
        // the URL path.
        Boolean finalRestore = isArchive;
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/ArchiveSelectedEchecklist/" + finalRestore;

        // For example, ids "12" and "40" become [{"TaskListID":12},{"TaskListID":40}].
        JsonArray array = new JsonArray();
        for (String rid : (ArrayList<String>) bulkArchiveList) {
            JsonObject object = new JsonObject();
            object.addProperty("TaskListID", Integer.parseInt(rid));
            array.add(object);
        }
        Gson gson = new Gson();
        String json = gson.toJson(array);

        volleyRequests.postRequestGeneral(this, url, json);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String response) {
                // An expired token is refreshed, and the same URL and body are posted again once
                // the refresh succeeds.
                volleyRequests.refreshHISTokenWithUpdatedURL(ToDoActivityNew.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                volleyRequests.postRequestGeneral(ToDoActivityNew.this, url, json);
            }

            @Override
            public void onSuccess(String response) {
                // Each sent id removes its first matching row. The loop stops after the removal,
                // so the iteration does not continue over the changed list.
                for (String rid : (ArrayList<String>) bulkArchiveList) {

                    for (eFolderModel eFolderModelPrevious : (RealmList<eFolderModel>) folderLists) {
                        if (rid.equalsIgnoreCase(eFolderModelPrevious.getTaskListID())) {
                            eFolderModelPrevious.realmSet$isSelected(false);
                            folderLists.remove(eFolderModelPrevious);
                            break;
                        }
                    }
                }

                mAdapter.notifyDataSetChanged();
                if (!finalRestore) {
                    Ut.showSuccessMessageOnSnackBar(ToDoActivityNew.this.getString(R.string.efolders_archive_successfully), ToDoActivityNew.this);
                } else {
                    Ut.showSuccessMessageOnSnackBar(ToDoActivityNew.this.getString(R.string.efolders_restore_successfully), ToDoActivityNew.this);
                }
                cbSelectAll.setChecked(false);
                bulkArchiveList.clear();
                // After success the list reloads: an active filter repeats its search, otherwise
                // initializeActivity runs with its submitted flag set.
                if (Constants.isFromFilter) {
                    updateBooleanClickSearch(false, false, false);
                    callFilter.onClickSearch(false, false,
                            false, selectedSortByString,
                            tabName, sTabName, isArchive);
                } else
                    initializeActivity(false, isArchive, true);

                Log.e("ArchiveResponse: ", response);
            }

            @Override
            public void onError(String errorMessage) {
                Ut.hideLoader();
                Ut.hideProgressBarHandler();
                Ut.showMessage(ToDoActivityNew.this, errorMessage);
            }
        });
    }

    public final void setRemainingSubmissionUI() {
        LinearLayout ll = findViewById(R.id.layoutRemainingSubmissionBar);
        LinearLayout llMain = findViewById(R.id.llMain);
        TextView tvSubmissionCount = findViewById(R.id.tvSubmissionCount);
        View topSeparator = findViewById(R.id.topSeparator);
        View bottomSeparator = findViewById(R.id.bottomSeparator);
        ImageView ivSubmissionIcon = findViewById(R.id.ivSubmissionIcon);

        ll.setVisibility(View.VISIBLE);
        tvSubmissionCount.setText(String.valueOf(remainingSubmission));

        // At 20 percent or less remaining, the bar switches to red styling. For example, 15 passes
        // and 25 does not.
        if (remainingSubmissionPercentage != -1 && remainingSubmissionPercentage <= 20) {

            topSeparator.setBackgroundColor(getResources().getColor(R.color.redF0C1C4));
            bottomSeparator.setBackgroundColor(getResources().getColor(R.color.redF0C1C4));

            tvSubmissionCount.setTextColor(getResources().getColor(R.color.redEF5350));
            llMain.setBackgroundColor(getResources().getColor(R.color.redF0E0E3));

            ivSubmissionIcon.setColorFilter(ContextCompat.getColor(this, R.color.redEF5350), PorterDuff.Mode.SRC_IN);
        } else if (remainingSubmission == -1) {
            tvSubmissionCount.setText(R.string.unlimited);
        }
    }
}
