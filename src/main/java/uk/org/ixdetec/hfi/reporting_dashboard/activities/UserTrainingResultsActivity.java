/*
 * Shows a paged report of training results in two tabs, a per-user view and a per-training view,
 * with filter dialogs, sort choices, removable chips and Excel exports. Each tab keeps its own
 * rows, totals, filter model and selections inside rdUserTrainingResultsModel. The shared fields
 * params and paramsTrainingView hold the JSON body of the active filter and stay null while a tab
 * is unfiltered. A filter dialog fills its list from lookup data parsed by LoadFilterDataList, and
 * Apply copies the ticked rows into rdFilterListModel, which is turned into an RDFilterModel and
 * JSON before page 0 is refetched. Fetched lists are handled by onUserListFetched,
 * onTrainingListFetched and onError, and scrolling to the end of a full 25-row page requests the
 * next one.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.hisECheckList.ISEFolderSortBy;
import uk.org.ixdetec.hfi.hisECheckList.SortByModel;
import uk.org.ixdetec.hfi.reporting_dashboard.helper.HttpDownloadUtility;
import uk.org.ixdetec.hfi.reporting_dashboard.helper.RdFilterSingleSelectionAdapter;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.FilterListCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.OnItemSelectedListener;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.SortByCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserAndTraininigViewCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpListModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDPermissionModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.CheckRoleBasePermissionManager;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices;
import uk.org.ixdetec.hfi.reporting_dashboard.view_model.RDViewModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.RoleBasePermissionApiCallback;

/**
 * The activity implements three callback interfaces: list results and list errors
 * (UserAndTraininigViewCallBack), lookup responses for the filter dialogs (FilterListCallBack) and
 * sort choices (SortByCallBack). All of them update the fields below, so the fields are shared
 * between the request paths, the dialogs and the callbacks.
 */
public class UserTrainingResultsActivity extends BaseActivity implements UserAndTraininigViewCallBack, FilterListCallBack, SortByCallBack {

    private LinearLayout btnSend;
    private LinearLayout llChipsCollection, llChips;
    /**
     * progressBarUTResults is the full-screen spinner shown while a first page loads and the list
     * is hidden; loadMoreViews is the smaller indicator shown only while a further page is being
     * fetched, and every list callback hides it again.
     */
    private ProgressBar progressBarUTResults, loadMoreViews;
    /**
     * Recreated by every setAdapter call. The paging methods read the last fully visible row from
     * it, so they rely on setAdapter having run at least once before the first scroll event.
     */
    private LinearLayoutManager linearLayoutManager;

    private View viewTrainingForSelection;
    /**
     * Layout-manager state saved on every scroll-state change and restored after a next-page load.
     * Because setAdapter installs a new layout manager each time, without this state an appended
     * page would send the list back to the top.
     */
    private Parcelable recyclerViewState;

    /**
     * Non-null means the user tab is filtered: the scroll listener then pages through
     * rdUserReportsFilterList and totalResultsForFilter instead of the unfiltered rows and
     * totalResults.
     */
    private JSONObject params; // contain only json for user, default value is null
    private JSONObject paramsTrainingView; // contain only json for training view, default value is null
    private TextView tvNoRecords;

    /**
     * Zero-based page to request next. Reset to 0 whenever a filter, sort or reset starts a fresh
     * list; otherwise derived from the loaded row count divided by the page size of 25.
     */
    private int pageIndex = 0;

    private RecyclerView rvUserTrainingResults;
    /**
     * Holds both tabs' cached rows, totals, filter models, stored selections and the shared lookup
     * lists; it is where each tab's state survives a tab switch.
     */
    public RDUserTrainingResultsModel rdUserTrainingResultsModel = new RDUserTrainingResultsModel();
    /**
     * True while the user tab is selected. Most methods branch on it to pick which half of
     * rdUserTrainingResultsModel and which params field they use.
     */
    private boolean isUserView = true;
    /**
     * Selections of the filter dialogs for the current tab. setUpParamsIfAnyForFilters swaps in
     * the tab's stored instance on each switch, and filterReset replaces it with a fresh one.
     */
    public RDFilterListModel rdFilterListModel = new RDFilterListModel();

    private Dialog mBottomSheetDialog, mBottomSheetDialogSortBy; // contain main filter screen list e.g. department , site location e.t.c
    /**
     * Dialog for one filter type (site, department, training, eFolder, user group, status, shift
     * or job), opened from a row of the main filter sheet and reused for every type.
     */
    private Dialog mBottomSheetDialogForSingleFilter;
    private NestedScrollView nestedScrollDialog;
    private NestedScrollView nestedScrollDialogSortBy;
    private RecyclerView radioRecyclerView, rvFilterDialog;
    private SwipeRefreshLayout swipeContainer, swipeToRefreshMultiSelection;
    private EditText rdSearch;
    private EditText searchUser;
    private RDViewModel rdViewModel;
    private LinearLayout llRadioGroup;
    private LinearLayout llCheckGroup;
    private MaterialButton btnApplyEnable, btnApply;
    /**
     * Set once lookup data is available: after a lookup parse, after a lookup error when cached
     * lookup data exists, or when the user-status options are built locally. The Apply and Cancel
     * handlers of the single-filter dialog do nothing while it is null.
     */
    private RDLookUpListModel rdLookUpListModel;
    private LinearLayout llProgressbarFilterDialog;

    /**
     * Pending selections of the open filter dialog, shared with FilterDialogAdapter. It is cleared
     * whenever a single-filter dialog opens or is cancelled and on reset, and it keeps rows ticked
     * while the search text narrows and widens the list.
     */
    private ArrayList<RDLookUpModel> rdLookUpModelArrayListForSearch = new ArrayList<>();
    /**
     * Set just before a next-page request and cleared by each list callback, so the many scroll
     * events at the end of a list start only one page request.
     */
    private boolean isServiceCalled = false;
    /**
     * Gates the initial fetch inside the permission callback. fetchUserTrainingResultsModel leaves
     * it false only when a delivered user list is non-empty and the load was a scroll restore;
     * every other delivery sets it true.
     */
    private boolean shouldCallService = true;
    /**
     * Used as the log tag for export and download failures.
     */
    private String error = "Error: ";
    /**
     * Substring searched for in error messages to decide whether to toast a connection failure.
     */
    private String noConnectionError = "NoConnectionError";
    private TabLayout tabLayout;

    private String desc = " Desc";
    /**
     * Permission rows parsed from the organisation data-permission response;
     * checkForDefaultFiltersFromPermissions reads them to apply forced site and department
     * filters.
     */
    private ArrayList<RDPermissionModel> rdPermissionModels = new ArrayList<>();

    /**
     * Site location forced by the user's data permissions, empty when none applies. A non-empty
     * value keeps the site row's bar green and keeps that site ticked in the site list.
     */
    private String siteLocationFromDefaultPermissions = "";
    /**
     * Department forced by the user's data permissions, empty when none applies; used the same way
     * as the forced site, for the department row and list.
     */
    private String departmentFromDefaultPermissions = "";
    /**
     * Filter type of the single-filter dialog opened last; onSelectedFilterListCallback ignores
     * lookup responses for any other type.
     */
    private String filterTypeGlobal = "";
    /**
     * Last sort choices. They are handed to the sort dialog when it opens and are reapplied by
     * filterReset when the reset comes from the filter sheet's Reset button.
     */
    private ArrayList<SortByModel> selectedSortByModel = new ArrayList<>();
    private MaterialButton btnSortBy;

    /**
     * Display text of the current sort, for example "User Name: Asc, Job Role: Desc";
     * setChipForSortBy splits it on commas into one chip per column.
     */
    private String chipsText = "";
    /**
     * Screen density and a 10dp padding in pixels, both set by setUpParamsIfAnyForFilters and used
     * to size the chips, so chips must not be built before that call.
     */
    private float density = 0;
    private int padding = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_training_results);
        // Set-up calls run before any view is touched or any request is made.
        Ut.initializeSSLContext(this);
        Ut.changeTaskBarColorToWhite(this);
        // Views must be bound before anything below shows or hides them; this step also shows the
        // spinner and hides the list until the first page arrives.
        findViewsByTheirXmlIds();

        // The three dialogs are created once and reused; each open only sets new content on them.
        mBottomSheetDialog = new Dialog(UserTrainingResultsActivity.this, R.style.Dialog);
        mBottomSheetDialogSortBy = new Dialog(UserTrainingResultsActivity.this, R.style.Dialog);
        mBottomSheetDialogForSingleFilter = new Dialog(UserTrainingResultsActivity.this, R.style.Dialog);

        // Only the main filter sheet is set to close on an outside touch.
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        tabLayout = findViewById(R.id.tab_layout);

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextSize(0, getResources().getDimension(R.dimen.programme_subTitle));
        toolbarTitle.setTypeface(Constants.appTypefaceSemiBold);

        // The filter button is shown here and hidden again by the permission callback when access
        // is denied.
        LinearLayout btnFilter=(LinearLayout) findViewById(R.id.btnFilter);
        btnFilter.setVisibility(View.VISIBLE);

        toolbarTitle.setText(getString(R.string.user_training_results));
        // For any language other than English the title is fixed at 100dp wide, so a longer
        // translated title is kept to that width inside the toolbar.
        if (!LanguagePreferences.INSTANCE.getLanguage(this).equalsIgnoreCase("English")) {
            int width = (int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 100);
            Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) toolbarTitle.getLayoutParams();
            layoutParams.width = width;
            toolbarTitle.setLayoutParams(layoutParams);
        }
        // ViewModel scoped to this activity, so the same instance is returned after a
        // configuration change.
        rdViewModel = ViewModelProviders.of(UserTrainingResultsActivity.this).get(RDViewModel.class);


        // Must run before any chip is built: it sets density and padding and rebuilds params from
        // a user-tab filter model already stored in the results model.
        setUpParamsIfAnyForFilters(true); // for initial case where activity get call first time , default is userview true

        // A stored user-tab filter shows its chips at once, before the permission answer arrives.
        if (params != null) {
            llChips.setVisibility(View.VISIBLE);
            settingChipsAccordingToSelection();
        }

        // A permission of "false" replaces the screen with the info message and hides the send and
        // filter buttons. Any other answer loads the list. A failed check takes the same path as
        // "false": without an answer from the permission service the list is not loaded.
        RoleBasePermissionApiCallback RoleBasePermissionApiCallback = new RoleBasePermissionApiCallback() {
            @Override
            public void onSuccess(String messages, String permission) {
                // The info layout replaces the whole list area and the send and filter buttons are
                // hidden, so nothing else on the screen needs resetting.
                if (permission.equalsIgnoreCase("false")) {
                    LinearLayout llParentView = findViewById(R.id.llParentView);
                    LinearLayout btnSend = findViewById(R.id.btnSend);
                    LinearLayout btnFilter = findViewById(R.id.btnFilter);

                    LinearLayout llInfoLayoutRoleBasePermission = findViewById(R.id.llInfoLayoutRoleBasePermission);
                    llParentView.setVisibility(View.GONE);
                    btnSend.setVisibility(View.GONE);
                    btnFilter.setVisibility(View.GONE);
                    llInfoLayoutRoleBasePermission.setVisibility(View.VISIBLE);
                    if (!messages.isEmpty()) {
                        TextView txt = findViewById(R.id.tvInfoMessage);
                        txt.setText(messages);
                    }
                } else {
                    // Only users whose level is not "Manager" fetch data permissions, and
                    // rdPermissionModels is filled nowhere else, so forced site and department
                    // filters never apply to managers.
                    if (!getUserLevel().equalsIgnoreCase("Manager")) {
                        getOrganDataPermissions();
                    }
                    // On a fresh start shouldCallService is true; the fetch uses page 0 and the
                    // stored params, which are null unless a user-tab filter was restored.
                    if (shouldCallService)
                        rdViewModel.getUserViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, true, params, false, getUS_USER_ID());
                }
            }

            @Override
            public void onError(String messages) {
                onSuccess(messages, "false");
            }
        };
        // Starts the role check for the "UserTraining" module; the list is requested only from
        // inside the callback above, after the answer arrives.
        new CheckRoleBasePermissionManager(UserTrainingResultsActivity.this, Ut.getOrgID(), "UserTraining", getSuperUserType(getUserLevel())).checkPermissionFromApi(RoleBasePermissionApiCallback);



        // Adds letter spacing to each tab's label by walking the TabLayout's children: child 0 is
        // the tab strip, and inside each tab view the label is expected at index 1. The instanceof
        // checks make the loop a no-op if the hierarchy differs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i); // Get TabLayout's child
                if (tab instanceof ViewGroup) {
                    // Get TabView's child (ViewGroup)
                    ViewGroup tabViewGroup = (ViewGroup) tab;
                    View tabTextView = tabViewGroup.getChildAt(1); // TextView is at index 1
                    if (tabTextView instanceof TextView) {
                        ((TextView) tabTextView).setLetterSpacing(0.05f);
                    }
                }
            }
        }



        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by comparing their text with the user_view string, so
                // changing that string changes which branch runs.
                if (tab.getText() != null) {
                    // Chips are cleared and in-flight list requests tagged
                    // "userTrainingViewListFetch" are cancelled first, so a late page for the
                    // previous tab does not replace this one.
                    resetViewForChips();
                    App.getInstance().cancelPendingRequests("userTrainingViewListFetch");

                    if (tab.getText().equals(getString(R.string.user_view))) {
                        isServiceCalled = false;
                        rdLookUpModelArrayListForSearch.clear();
                        isUserView = true;
                        // Swaps in the user tab's stored selections and rebuilds params from its
                        // filter model, when it has one.
                        setUpParamsIfAnyForFilters(true);


                        // A filter is active for this tab, so the list is refetched from page 0
                        // with that filter instead of reusing the cache.
                        if (params != null) {
                            llChips.setVisibility(View.VISIBLE);
                            settingChipsAccordingToSelection();
                            pageIndex = 0;
                            rvUserTrainingResults.setVisibility(View.GONE);
                            progressBarUTResults.setVisibility(View.VISIBLE);
                            applyFilterForUserView();
                        } else {

                            // Without a filter the cached unfiltered rows are reused when there
                            // are any; only an empty cache triggers a fetch of page 0.
                            if (rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.isEmpty()) {
                                pageIndex = 0;
                                rvUserTrainingResults.setVisibility(View.GONE);
                                progressBarUTResults.setVisibility(View.VISIBLE);
                                rdViewModel.getUserViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, params, false, getUS_USER_ID());
                            } else {
                                // Next page after the cached rows: 30 cached rows give 30 / 25 + 1
                                // = 2.
                                pageIndex = (rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.size() / Integer.parseInt("25")) + 1;
                                rvUserTrainingResults.setVisibility(View.VISIBLE);
                                progressBarUTResults.setVisibility(View.GONE);
                                // The cached rows are shown again without a request; both lists
                                // are passed and setAdapter picks by the tab flag.
                                setAdapter(rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList, rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList, isUserView);
                            }

                            // Reapplies forced site and department filters; fromTabLayout true
                            // makes them join the selections and rebuild the chips.
                            checkForDefaultFiltersFromPermissions(true, false);
                        }
                    } else {
                        isServiceCalled = false;
                        rdLookUpModelArrayListForSearch.clear();
                        isUserView = false;
                        // Swaps in the training tab's stored selections and rebuilds
                        // paramsTrainingView from its filter model, when it has one.
                        setUpParamsIfAnyForFilters(false);


                        if (paramsTrainingView != null) {
                            llChips.setVisibility(View.VISIBLE);
                            settingChipsAccordingToSelection();
                            pageIndex = 0;
                            rvUserTrainingResults.setVisibility(View.GONE);
                            progressBarUTResults.setVisibility(View.VISIBLE);
                            applyFilterForTrainingView();
                        } else {
                            // An unfiltered training tab shows no chip bar.
                            llChips.setVisibility(View.GONE);
                            if (rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList.isEmpty()) {
                                pageIndex = 0;
                                rvUserTrainingResults.setVisibility(View.GONE);
                                progressBarUTResults.setVisibility(View.VISIBLE);
                                rdViewModel.getTrainingViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, paramsTrainingView, false);
                            } else {

                                // Same page arithmetic as the user tab, applied to the cached
                                // training rows.
                                pageIndex = rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList.size() / Integer.parseInt("25") + 1;
                                rvUserTrainingResults.setVisibility(View.VISIBLE);
                                progressBarUTResults.setVisibility(View.GONE);
                                setAdapter(rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList, rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList, isUserView);
                            }
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Runs on every scroll-state change; the paging methods decide for themselves whether the
        // end of a full page has been reached.
        rvUserTrainingResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isUserView) {
                    // Null params means the user tab is unfiltered, so paging uses the unfiltered
                    // list and totalResults.
                    if (params == null) // for user
                        refreshUserOrTrainingViewList();
                    else {
                        refreshUserOrTrainingViewListForFilters();
                    }
                } else {
                    // Same choice for the training tab, keyed on paramsTrainingView.
                    if (paramsTrainingView == null) // for training
                        refreshUserOrTrainingViewList();
                    else {
                        refreshUserOrTrainingViewListForFilters();
                    }
                }

                // The position is saved so it can be restored after the next page is delivered on
                // a new layout manager.
                if (rvUserTrainingResults.getLayoutManager() != null)
                    recyclerViewState = rvUserTrainingResults.getLayoutManager().onSaveInstanceState();
            }
        });

        // Click handlers are attached last, after the dialogs and lists they use exist.
        setViewClickEvents(btnFilter);
        setSortByClickListener();

    }
    /**
     * Opens the sort dialog with a key that differs per tab and the current choices. The activity
     * implements SortByCallBack, whose onSelectedSortBy applies a chosen sort.
     */
    private void setSortByClickListener() {
        btnSortBy.setOnClickListener(view -> {
            if (isUserView) {
                new ISEFolderSortBy(UserTrainingResultsActivity.this, "reporting dashboard",selectedSortByModel);
            }else {
                new  ISEFolderSortBy(UserTrainingResultsActivity.this, "reporting dashboard Training View",selectedSortByModel);
            }
        });
    }

    /**
     * Pages the unfiltered list of the current tab. A request goes out only when online, when the
     * last fully visible row closes a 25-row page, when that row is the last loaded row and when
     * the server total is larger than the rows loaded. Example: 25 rows loaded, total 60, last
     * visible position 24: (24 + 1) % 25 == 0, 24 == 25 - 1 and 60 > 25, so page pageIndex is
     * requested.
     */
    private void refreshUserOrTrainingViewList() {
        if (isDeviceConnectedToInternet()){ // If device is not connected to internet do nothing
            // The +1 turns a zero-based position into a row count. Since the last row must also be
            // the last loaded row, a list whose length is not a multiple of 25 (for example 30
            // rows) never passes this test.
            if ((((linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1) % Integer.parseInt("25")) == 0)) {
                // totalResults is parsed as an integer, so it must hold a number by the time the
                // user scrolls.
                if (isUserView && (linearLayoutManager.findLastCompletelyVisibleItemPosition() == rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.size() - 1) && (Integer.parseInt(rdUserTrainingResultsModel.rdUserViewModel.totalResults)> rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.size())) {
                    // user, end of the list...
                    if (!isServiceCalled) {
                        isServiceCalled = true;
                        // With an active filter the JSON body is rebuilt and given the new page
                        // number.
                        if (params != null)
                            params = settingUpJSON(rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel, pageIndex, UserTrainingResultsActivity.this);
                        loadMoreViews.setVisibility(View.VISIBLE);
                        // This request passes true where the first-page and filter loads pass
                        // false.
                        rdViewModel.getUserViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, params, true,getUS_USER_ID());
                    }
                } else {

                    // training
                    if ((linearLayoutManager.findLastCompletelyVisibleItemPosition() == rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList.size() - 1) && (Integer.parseInt(rdUserTrainingResultsModel.rdTrainingViewModel.totalRecords) > rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList.size())) {
                        if (!isServiceCalled) {
                            isServiceCalled = true;
                            // Rebuilt the same way for the training filter, with the current page
                            // number.
                            if (paramsTrainingView != null)
                                paramsTrainingView = settingUpJSON(rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel, pageIndex, UserTrainingResultsActivity.this);
                            loadMoreViews.setVisibility(View.VISIBLE);
                            rdViewModel.getTrainingViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, paramsTrainingView, true);
                        }
                    }
                }
            }
        }
    }

    // Refresh list for filter
    private void refreshUserOrTrainingViewListForFilters() {
        // Same paging test as the unfiltered pager, but against rdUserReportsFilterList or
        // rdTrainingReportsFilterList and their totals totalResultsForFilter or
        // totalRecordsForFilter, which filterReset sets back to "0".
        if (isDeviceConnectedToInternet()){ // If device is not connected to internet do nothing
            if ((((linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1) % Integer.parseInt("25")) == 0)) {
                if (isUserView && (linearLayoutManager.findLastCompletelyVisibleItemPosition() == rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsFilterList.size() - 1) && (Integer.parseInt(rdUserTrainingResultsModel.rdUserViewModel.totalResultsForFilter) > rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsFilterList.size())) {
                    // user, end of the list...
                    if (!isServiceCalled) {
                        // Set before the request so further scroll events at the same row do not
                        // repeat it; the list callbacks clear it.
                        isServiceCalled = true;
                        if (params != null)
                            params = settingUpJSON(rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel, pageIndex, UserTrainingResultsActivity.this);
                        loadMoreViews.setVisibility(View.VISIBLE);
                        rdViewModel.getUserViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, params, true, getUS_USER_ID());

                    }
                } else {
                    // training
                    if ((linearLayoutManager.findLastCompletelyVisibleItemPosition() == rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsFilterList.size() - 1) && (Integer.parseInt(rdUserTrainingResultsModel.rdTrainingViewModel.totalRecordsForFilter) > rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsFilterList.size())) {
                        if (!isServiceCalled) {
                            isServiceCalled = true;
                            if (paramsTrainingView != null)
                                paramsTrainingView = settingUpJSON(rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel, pageIndex, UserTrainingResultsActivity.this);
                            loadMoreViews.setVisibility(View.VISIBLE);
                            rdViewModel.getTrainingViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, paramsTrainingView, true);
                        }
                    }
                }
            }
        }
    }



    // find all the views by their ids
    private void findViewsByTheirXmlIds() {
        // Besides binding views, this step makes the send button visible; the role-permission
        // callback hides it again when access is denied.
        llChipsCollection = findViewById(R.id.llChipsCollection);
        btnSend = findViewById(R.id.btnSend);
        btnSend.setVisibility(View.VISIBLE);
        llChips = findViewById(R.id.llChips);
        tvNoRecords = findViewById(R.id.tvNoRecords);
        progressBarUTResults = findViewById(R.id.progressBarUTResults);
        rvUserTrainingResults = findViewById(R.id.rv_user_training_results);
        loadMoreViews = findViewById(R.id.refresh);

        // The sort button is bound here and its click handler is set in setSortByClickListener.
        btnSortBy = findViewById(R.id.btnSortBy);

        /*for initial case recyclerview won't be visible as list won't have any elements and progressbar will be visible*/
        progressBarUTResults.setVisibility(View.VISIBLE);
        rvUserTrainingResults.setVisibility(View.GONE);

    }

    // set on click events
    private void setViewClickEvents(LinearLayout btnFilter) {
        // The filter button opens the main filter sheet and the send button opens the export
        // options.
        btnFilter.setOnClickListener(v -> showBottomSheetDialog());

        btnSend.setOnClickListener(v -> showEasyDialogueForMoreOptions());

    }




    // show the export options of the send button
    private void showEasyDialogueForMoreOptions() {
        // The export sheet is inflated fresh on every tap; each option dismisses the sheet and
        // starts its own background download.
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mView = layoutInflaterAndroid.inflate(R.layout.more_opt_dialog_view_share,null);

        final BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setContentView(mView);
        sheetDialog.show();

        LinearLayout btnSummary =  mView.findViewById(R.id.btnSummary);
        LinearLayout btnAllUserGroup =  mView.findViewById(R.id.btnAllUserGroup);
        LinearLayout btnCompleted =  mView.findViewById(R.id.btnCompleted);

        // The summary export follows the selected tab; the other two exports use the same URL on
        // both tabs.
        btnSummary.setOnClickListener(view -> {
            sheetDialog.dismiss();
            makeApiRequestForSummaryExcelSheet();
        });
        btnAllUserGroup.setOnClickListener(view -> {
            makeApiRequestForAllUserExcelSheet();
            sheetDialog.dismiss();
        });
        btnCompleted.setOnClickListener(view -> {
            makeApiRequestForCompletedExcelSheet();
            sheetDialog.dismiss();
        });
    }

    /*Run process to download file for all completed trainings*/
    private void makeApiRequestForCompletedExcelSheet() {
        try {
                // The true flag is passed to the download helper as
                // allCompletedUserProgressDetail; the all-user export passes false to the same
                // task class.
                String url = HFWatchDogServices.URLeCheckList + "api/cbt/GetAllCompletedTrainingByOrganIDV2";
                new DownloadExcelFileAsyncTask(url,true).execute();

        } catch (Exception e) {
            Log.e(error, e.getMessage());
        }
    }

    /*Run process to download file for All User Progress Detail*/
    private void makeApiRequestForAllUserExcelSheet() {
        try {
            // Same task class as the completed export, with allCompletedUserProgressDetail false.
            String url = HFWatchDogServices.URLeCheckList + "api/cbt/GetAllUsersProgressDetailByOrganIdExport";
            new DownloadExcelFileAsyncTask(url, false ).execute();
        } catch (Exception e) {
            Log.e(error, e.getMessage());
        }
    }


    /*Run process to download file for Summary */
    private void makeApiRequestForSummaryExcelSheet() {
        // The URL is chosen by the tab at tap time, and the task reads that tab's filter model
        // when it runs.
        try {
            String url ;
            if (isUserView)
                url = HFWatchDogServices.URLeCheckList + "api/cbt/GetAllUsersByOrganIDExport";
            else
                url = HFWatchDogServices.URLeCheckList + "api/cbt/GetAllTrainingExport";

            new DownloadExcelFileAsyncTaskSummery(url).execute();

        } catch (Exception e) {
            Log.e(error, e.getMessage());
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    private void resetViewForChips()
    {
        // Removes every chip, the reset chip included, and hides the bar;
        // settingChipsAccordingToSelection rebuilds them.
        llChipsCollection.removeAllViews();
        llChips.setVisibility(View.GONE);
    }




    /*Show the bottom sheet dialog*/
    private void showBottomSheetDialog() {
        // A new view is inflated on every open, so bar colours and listeners reflect the current
        // selections. loadGUIAndSetListeners must run before the height call because it assigns
        // nestedScrollDialog from this view.
        View view = getLayoutInflater().inflate(R.layout.rd_filter_tab_bottomsheet, null);
        loadGUIAndSetListeners(view, mBottomSheetDialog);
        checkScreenOrientationAndSetNestedScrollAttributes(nestedScrollDialogSortBy);
        mBottomSheetDialog.setContentView(view);
        setDialogAttributes(mBottomSheetDialog);

        mBottomSheetDialog.show();
    }

    /*Show the bottom sheet dialog*/
    private void showBottomSheetDialogForSingleFilter(String filterTypeGlobal, boolean listIsEmpty, View selectionBackGroundView) {
        // Pending selections from a previous dialog are dropped first, and filterTypeGlobal is
        // recorded so only lookup responses for this type are accepted.
        rdLookUpModelArrayListForSearch.clear();
        this.filterTypeGlobal = filterTypeGlobal;
        View view = getLayoutInflater().inflate(R.layout.rd_filter_tab_bottomsheet_adapter, null);
        // Listeners are bound before the height and placement calls and before the dialog is
        // shown.
        loadGUIAndSetListenersForAdapter(view, mBottomSheetDialogForSingleFilter, filterTypeGlobal, listIsEmpty, selectionBackGroundView);
        checkScreenOrientationForSingleFilter();
        mBottomSheetDialogForSingleFilter.setContentView(view);
        setDialogAttributesForSingleFilter();
        mBottomSheetDialogForSingleFilter.show();
    }

    /*Check for orientation and accordingly sets the height and weight*/
    private void checkScreenOrientationAndSetNestedScrollAttributes(NestedScrollView scrollView) {
        // Heights: on the user tab 220dp in portrait and 120dp in any other orientation; on the
        // training tab the sheet wraps its content, as that tab hides most filter rows. The same
        // params go to nestedScrollDialog and to the passed view, and either may be null.
        LinearLayout.LayoutParams layoutParams = null;
        int orientation = getResources().getConfiguration().orientation;

        switch (orientation) {
            default:
                if(isUserView) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 120));
                }
                else
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                if(isUserView) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 220));
                }
                else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
        }

        // nestedScrollDialog comes from the sheet inflated most recently.
        View nestedScroll = nestedScrollDialog;
        if (nestedScroll != null) {
                nestedScroll.setLayoutParams(layoutParams);
        }

        if(scrollView != null)
            scrollView.setLayoutParams(layoutParams);

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only orientation is examined. An open main sheet gets the height for the new
        // orientation, with the same values as checkScreenOrientationAndSetNestedScrollAttributes,
        // and its full-width bottom placement again; an open single-filter dialog is placed again
        // as well.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                if (mBottomSheetDialog.isShowing()) {
                    LinearLayout.LayoutParams layoutParams;
                    if(isUserView) {
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 120));
                    }
                    else {
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    View nestedScroll = nestedScrollDialog;
                    if (nestedScroll != null) {
                        nestedScroll.setLayoutParams(layoutParams);
                    }
                    // Window attributes are reapplied after the resize so the sheet stays full
                    // width at the bottom.
                    setDialogAttributes(mBottomSheetDialog);
                }

                if (mBottomSheetDialogForSingleFilter.isShowing()) {
                    setHeightForRecyclerViewSingleFilter();
                }
                break;
            default:
                if (mBottomSheetDialog.isShowing()) {
                    LinearLayout.LayoutParams layoutParams;
                    if(isUserView) {
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 220));
                    }
                    else {
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    View nestedScroll = nestedScrollDialog;
                    if (nestedScroll != null) {
                        nestedScroll.setLayoutParams(layoutParams);
                    }
                    setDialogAttributes(mBottomSheetDialog);
                }

                if (mBottomSheetDialogForSingleFilter.isShowing()) {
                    setHeightForRecyclerViewSingleFilter();
                }
                break;
        }
    }


    /*Change height for Recycler View for Single Filter*/
    private void setHeightForRecyclerViewSingleFilter() {
        setDialogAttributesForSingleFilter();
    }

    /**
     * Places the dialog at the bottom, as wide as the display in pixels, with the
     * dialog_animation_rd animation; it does nothing if the dialog or its window is null.
     */
    private void setDialogAttributes(Dialog filterDialog) {
        if(filterDialog != null)
        {
            Window window = filterDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                window.getAttributes().windowAnimations = R.style.dialog_animation_rd;
                // Factor 1.00 makes the width equal to the display width, e.g. 1080px on a
                // 1080px-wide screen.
                wlp.width = (int) (displayMetrics.widthPixels * 1.00f);
                wlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wlp);
            }
        }
    }


    /**
     * Same placement as setDialogAttributes, applied to the single-filter dialog.
     */
    private void setDialogAttributesForSingleFilter() {

        if(mBottomSheetDialogForSingleFilter != null)
        {
            Window window = mBottomSheetDialogForSingleFilter.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                window.getAttributes().windowAnimations = R.style.dialog_animation_rd;
                wlp.width = (int) (displayMetrics.widthPixels * 1.00f);
                wlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wlp);
            }
        }
    }


    /**
     * Portrait and every other orientation make the same call.
     */
    private void checkScreenOrientationForSingleFilter() {
        int orientation = getResources().getConfiguration().orientation;

        switch (orientation) {
            default:
                setHeightForRecyclerViewSingleFilter();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                setHeightForRecyclerViewSingleFilter();
                break;
        }
    }


    /*Load gui and add listeners on data*/
    @SuppressLint("NotifyDataSetChanged")
    private void loadGUIAndSetListeners(View view, Dialog filterDialog) {
        LinearLayout lleFolder = view.findViewById(R.id.lleFolder);
        LinearLayout llTraining = view.findViewById(R.id.llTraining);
        LinearLayout llSiteLocation = view.findViewById(R.id.llSiteLocation);
        LinearLayout llDepartment = view.findViewById(R.id.llDepartment);
        LinearLayout llUserGroup = view.findViewById(R.id.llUserGroup);
        LinearLayout llTrainingStatus = view.findViewById(R.id.llTrainingStatus);
        LinearLayout llFromToDate = view.findViewById(R.id.llFromToDate);
        LinearLayout llUserStatusTab = view.findViewById(R.id.llUserStatusTab);
        View viewUserStatus = view.findViewById(R.id.separatorUserStatusTab);
        // The user-status row is shown first and hidden again below for the training tab; the
        // training-status and date-range rows are hidden on both tabs.
        llUserStatusTab.setVisibility(View.VISIBLE);
        viewUserStatus.setVisibility(View.VISIBLE);
        llTrainingStatus.setVisibility(View.GONE);
        llFromToDate.setVisibility(View.GONE);
        // Kept in a field so orientation changes can resize it while this sheet is open.
        nestedScrollDialog = view.findViewById(R.id.nestedScrollDialog);

        LinearLayout llEditText = view.findViewById(R.id.ll_editText);
        searchUser = view.findViewById(R.id.searchUser);
        // Text typed in the search box is written into rdFilterListModel.userSearch.
        settingTextWatcherListenerForSearch();

        // The training tab filters only by training and user group, so the user-only rows are
        // hidden; shift and job rows are hidden for it just below.
        if (!isUserView) {
            lleFolder.setVisibility(View.GONE);
            llDepartment.setVisibility(View.GONE);
            llSiteLocation.setVisibility(View.GONE);
            llEditText.setVisibility(View.GONE);
            llUserStatusTab.setVisibility(View.GONE);
        }

        MaterialButton btnDoneEnable = view.findViewById(R.id.btnDoneEnable);
        MaterialButton btnCancel = view.findViewById(R.id.btnCancel);
        MaterialButton btnReset = view.findViewById(R.id.btnReset);

        View vieweFolderForSelection = view.findViewById(R.id.vieweFolderForSelection);
        // Kept in a field so an eFolder change can recolour the training bar through
        // setSelectionBackgroundTraining.
        viewTrainingForSelection = view.findViewById(R.id.viewTrainingForSelection);
        View viewSiteLocationForSelection = view.findViewById(R.id.viewSiteLocationForSelection);
        View viewDepartmentForSelection = view.findViewById(R.id.viewDepartmentForSelection);
        View viewUserGroupForSelection = view.findViewById(R.id.viewUserGroupForSelection);
        View viewUserStatusForSelection = view.findViewById(R.id.viewUserStatusTabForSelection);

        LinearLayout llShift = view.findViewById(R.id.llShift);
        LinearLayout llJobRole = view.findViewById(R.id.llJobRole);
        LinearLayout llJobTitle = view.findViewById(R.id.llJobTitle);

        View separatorShift = view.findViewById(R.id.separatorShift);
        View separatorJobRole = view.findViewById(R.id.separatorJobRole);
        View separatorJobTitle = view.findViewById(R.id.separatorJobTitle);

        View viewShiftForSelection = view.findViewById(R.id.viewShiftForSelection);
        View viewJobRoleForSelection = view.findViewById(R.id.viewJobRoleForSelection);
        View viewJobTitleForSelection = view.findViewById(R.id.viewJobTitleForSelection);

        // Shift, job role and job title rows, with their separators, are shown only on the user
        // tab; the null checks let the layout lack any of them.
        int visibility = isUserView ? View.VISIBLE : View.GONE;
        View[] viewsToToggle = {llShift, llJobRole, llJobTitle, separatorShift, separatorJobRole, separatorJobTitle};
        for (View v : viewsToToggle) {
            if (v != null) v.setVisibility(visibility);
        }

        // Each bar is green when that filter has a selection and blue when it has none.
        setSelectionBarColor(viewShiftForSelection, rdFilterListModel.filterModelListForShift);
        setSelectionBarColor(viewJobRoleForSelection, rdFilterListModel.filterModelListForJobRole);
        setSelectionBarColor(viewJobTitleForSelection, rdFilterListModel.filterModelListForJobTitle);

        if (llShift != null && viewShiftForSelection != null) {
            // Shift, job role and job title open single-select dialogs; the listIsEmpty flag
            // starts each dialog's Apply button disabled when nothing is saved yet.
            llShift.setOnClickListener(v -> showBottomSheetDialogForSingleFilter("Shift", rdFilterListModel.filterModelListForShift.isEmpty(), viewShiftForSelection));
        }

        if (llJobRole != null && viewJobRoleForSelection != null) {
            llJobRole.setOnClickListener(v -> showBottomSheetDialogForSingleFilter("Job Role", rdFilterListModel.filterModelListForJobRole.isEmpty(), viewJobRoleForSelection));
        }

        if (llJobTitle != null && viewJobTitleForSelection != null) {
            llJobTitle.setOnClickListener(v -> showBottomSheetDialogForSingleFilter("Job Title", rdFilterListModel.filterModelListForJobTitle.isEmpty(), viewJobTitleForSelection));
        }


        if (!rdFilterListModel.filterModelListForeFolder.isEmpty())
            vieweFolderForSelection.setBackgroundColor(getResources().getColor(R.color.green));
        else
            vieweFolderForSelection.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));

        setSelectionBackgroundTraining();

        // Site and department are also green when a permission-forced default exists, even with
        // nothing selected in the list.
        if (!rdFilterListModel.filterModelListForSiteLocation.isEmpty() || !siteLocationFromDefaultPermissions.equalsIgnoreCase("")) {
            viewSiteLocationForSelection.setBackgroundColor(getResources().getColor(R.color.green));
        } else {
            viewSiteLocationForSelection.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        }

        if (!rdFilterListModel.filterModelListForDepartment.isEmpty() || !departmentFromDefaultPermissions.equalsIgnoreCase("")) {
            viewDepartmentForSelection.setBackgroundColor(getResources().getColor(R.color.green));
        } else {
            viewDepartmentForSelection.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        }


        if (!rdFilterListModel.filterModelListForUserGroup.isEmpty())
            viewUserGroupForSelection.setBackgroundColor(getResources().getColor(R.color.green));
        else
            viewUserGroupForSelection.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));



        // With no status chosen, Active (value "Act") is inserted as the selected status, so after
        // this step the user tab always has a status and its status bar is green.
        if (rdFilterListModel.filterModelListForUserStatus.isEmpty()) {
            RDLookUpModel rdLookUpModel = new RDLookUpModel();
            rdLookUpModel.fType = "User Status";
            rdLookUpModel.fValue = "Act";
            rdLookUpModel.fText = "Active";
            rdLookUpModel.isChecked = true;
            rdFilterListModel.filterModelListForUserStatus.add(rdLookUpModel);
        }
        if (!rdFilterListModel.filterModelListForUserStatus.isEmpty())
            viewUserStatusForSelection.setBackgroundColor(getResources().getColor(R.color.green));
        else
            viewUserStatusForSelection.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));

        // The search box is filled from the model when a search is saved.
        if (!rdFilterListModel.userSearch.equalsIgnoreCase(""))
            searchUser.setText(rdFilterListModel.userSearch);


        // Each row opens the single-filter dialog for its type, with its own bar passed in so
        // Apply can recolour it.
        lleFolder.setOnClickListener(v -> showBottomSheetDialogForSingleFilter("eFolder(s)", rdFilterListModel.filterModelListForeFolder.isEmpty(), vieweFolderForSelection));
        llTraining.setOnClickListener(v -> showBottomSheetDialogForSingleFilter("Training(s)", rdFilterListModel.filterModelListForTraining.isEmpty(), viewTrainingForSelection));
        llSiteLocation.setOnClickListener(v -> showBottomSheetDialogForSingleFilter("Site Location", rdFilterListModel.filterModelListForSiteLocation.isEmpty(), viewSiteLocationForSelection));
        llDepartment.setOnClickListener(v -> showBottomSheetDialogForSingleFilter("Department", rdFilterListModel.filterModelListForDepartment.isEmpty(), viewDepartmentForSelection));
        llUserGroup.setOnClickListener(v -> showBottomSheetDialogForSingleFilter("User Group", rdFilterListModel.filterModelListForUserGroup.isEmpty(), viewUserGroupForSelection));
        llUserStatusTab.setOnClickListener(v -> showBottomSheetDialogForSingleFilter("User Status", rdFilterListModel.filterModelListForUserStatus.isEmpty(), viewUserStatusForSelection));


        // Reset forgets the saved scroll position and calls filterReset with doNotCallService
        // false, so a saved sort is reapplied after the reset.
        btnReset.setOnClickListener(v -> {
            recyclerViewState = null ;
            filterReset(filterDialog, false);
        });

        // Cancel discards pending selections of the dialogs; filters already applied stay as they
        // are.
        btnCancel.setOnClickListener(v -> {
            rdLookUpModelArrayListForSearch.clear();
            filterDialog.cancel();
        });

        btnDoneEnable.setOnClickListener(v -> applyFilterOnClick());


    }

    /**
     * Green when the list has any entry, blue when it is empty; a null bar is ignored.
     */
    private void setSelectionBarColor(View barView, ArrayList list) {
        if (barView == null) return;
        if (!list.isEmpty()) {
            barView.setBackgroundColor(getResources().getColor(R.color.green));
        } else {
            barView.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        }
    }


    /**
     * Separate from the other bars because a change of eFolder clears the training selection and
     * must recolour this bar; it uses the field assigned by loadGUIAndSetListeners.
     */
    private void setSelectionBackgroundTraining()
    {
        if (!rdFilterListModel.filterModelListForTraining.isEmpty())
            viewTrainingForSelection.setBackgroundColor(getResources().getColor(R.color.green));
        else
            viewTrainingForSelection.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));
    }




    /*Apply filter based on selected filtered list on click*/
    private void applyFilterOnClick() {
        // Closes the main sheet, rebuilds the chips from the current selections, hides the
        // no-records text and refetches page 0 for the current tab.
        mBottomSheetDialog.cancel();
        llChips.setVisibility(View.VISIBLE);
        settingChipsAccordingToSelection();
        tvNoRecords.setVisibility(View.GONE);
        if (isUserView) {
            applyFilterForUserView();
        } else {
            applyFilterForTrainingView();
        }
    }


    /*When filter applied then set chips*/
    @SuppressLint("NotifyDataSetChanged")
    private void settingChipsAccordingToSelection() {
        // Existing chips are removed before rebuilding, so calling this repeatedly never
        // duplicates chips.
        llChips.setVisibility(View.VISIBLE);
        llChipsCollection.removeAllViews();
        createChipsForFilters();
    }

    /**
     * Chip order: the reset chip first, then one chip for each non-empty lookup filter, the search
     * chip, the sort chips and, on the user tab, the status chip.
     */
    private void createChipsForFilters() {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // 10dp left margin in pixels for the chips.
        layoutParams.setMargins((int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 10),0,0,0);

        setChipForReset(layoutParams);
        setChipForLookUp(layoutParams, rdFilterListModel.filterModelListForDepartment, getString(R.string.department_with_colon)+" ");
        setChipForLookUp(layoutParams, rdFilterListModel.filterModelListForSiteLocation, getString(R.string.site_location_with_colon)+" ");
        setChipForLookUp(layoutParams, rdFilterListModel.filterModelListForeFolder, getString(R.string.e_folder_with_colon)+" ");
        setChipForLookUp(layoutParams, rdFilterListModel.filterModelListForTraining, getString(R.string.training_code_with_colon)+" ");
        setChipForLookUp(layoutParams, rdFilterListModel.filterModelListForUserGroup, getString(R.string.user_group_with_colon)+" ");
        setChipForLookUp(layoutParams, rdFilterListModel.filterModelListForJobRole, getString(R.string.job_role_with_colon)+" ");
        setChipForLookUp(layoutParams, rdFilterListModel.filterModelListForJobTitle, getString(R.string.job_title_colon)+" ");
        setChipForLookUp(layoutParams, rdFilterListModel.filterModelListForShift, getString(R.string.shift_with_colon)+" ");

        // userStatus mirrors the text of the chosen status, for example "Active", which
        // setUpFilterModelFromSelectedFilteredListsForUser maps to a server code.
        if (!rdFilterListModel.filterModelListForUserStatus.isEmpty()) {
            rdFilterListModel.userStatus=rdFilterListModel.filterModelListForUserStatus.get(0).fText;
        }

        setChipForSearch(layoutParams);


        if (isUserView) {
            // Sort chips are added only when the tab has a filter model; chipsText decides how
            // many.
            if (rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel != null) {
                setChipForSortBy(chipsText);
            }
            setChipForUserStatus(rdFilterListModel.filterModelListForUserStatus);
        } else {
            if (rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel != null) {
                setChipForSortBy(chipsText);
            }

            // Only the reset chip is left on the training tab, so there is nothing to show and the
            // bar is hidden.
            if (llChipsCollection.getChildCount() == 1) {
                llChipsCollection.removeAllViews();
                llChips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: "User Name: Asc, Job Role: Desc" gives two chips, "User Name: Asc" and "Job Role:
     * Desc"; text without a comma gives one chip, and empty text gives none.
     */
    private void setChipForSortBy(String chipsText) {
        if (!(chipsText.equalsIgnoreCase(""))) {
            if (!chipsText.contains(",")) {
               addChipView(chipsText.trim()); /// set chips
            } else {
                String[] values = chipsText.split(",");
                for (String value : values) {
                    value = value.trim();
                    if (!value.isEmpty()) {
                        addChipView(value);/// set chips
                    }
                }
            }
        }
    }

    /**
     * Clears the current tab's sort: sortBy and both column values become empty and both
     * directions ascending. It then reapplies the remaining filters through applyFilterOnClick,
     * which rebuilds the chips without sort chips. The tab's filter model must be non-null when
     * this runs.
     */
    private void resetSortByViewAndCallReset()
    {
        if (isUserView)
        {
            rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel.sortBy = "";
            rdUserTrainingResultsModel.rdUserViewModel.setSortByFirstColumnValue("");
            rdUserTrainingResultsModel.rdUserViewModel.setSortBySecondColumnValue("");
            rdUserTrainingResultsModel.rdUserViewModel.setAscFirstColumn(true);
            rdUserTrainingResultsModel.rdUserViewModel.setAscSecondColumn(true);
            chipsText = ""; // contain chips text for sort by e.g. User Name: Asc, Job Role: Asc , Job Title: Asc

        }
        else {
            rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel.sortBy = "";
            rdUserTrainingResultsModel.rdTrainingViewModel.setSortByFirstColumnValue("");
            rdUserTrainingResultsModel.rdTrainingViewModel.setSortBySecondColumnValue("");
            rdUserTrainingResultsModel.rdTrainingViewModel.setAscFirstColumn(true);
            rdUserTrainingResultsModel.rdTrainingViewModel.setAscSecondColumn(true);
            chipsText = ""; // contain chips text for sort by e.g. User Name: Asc, Job Role: Asc , Job Title: Asc
        }
        applyFilterOnClick();

    }



    /*Set chips for reset label*/
    @SuppressLint("InflateParams")
    private void setChipForReset(LinearLayout.LayoutParams layoutParams) {
        // The reset chip is always the first child of llChipsCollection; the child-count checks
        // elsewhere treat a count of 1 as "only the reset chip".
        View chipsView = getLayoutInflater().inflate(R.layout.layout_filter_chips_reset, null, false);
        final LinearLayout llReset = chipsView.findViewById(R.id.llReset);
        llChipsCollection.addView(llReset);

        // Online, a tap cancels list requests, resets filters without reapplying the sort and then
        // forgets the sort choices. Offline, it only shows a message. Forced permission filters
        // are checked again in both cases.
        llReset.setOnClickListener(view -> {
            if (isDeviceConnectedToInternet()) {
                loadMoreViews.setVisibility(View.GONE);
                App.getInstance().cancelPendingRequests("userTrainingViewListFetch");
                filterReset(mBottomSheetDialog, true);
                selectedSortByModel.clear();
            } else {
                Ut.showMessage(UserTrainingResultsActivity.this, Messages.getNoInternet());
            }
            checkForDefaultFiltersFromPermissions(false, false);
        });


    }

    /**
     * Builds one chip for a filter type: a title label and a value label listing all selected
     * entries joined by " | " with line breaks removed. Training entries show as value and text,
     * for example "T01 - Fire safety"; other types show only the text. Nothing is added for an
     * empty list, and callers must pass lists of RDLookUpModel.
     */
    private void setChipForLookUp(LinearLayout.LayoutParams layoutParams, ArrayList arrayList, String title) {

        if (!arrayList.isEmpty()) {
            // density * 40 converts 40dp to pixels, for example 120 at density 3.0.
            int height_40_dp = (int) (density * 40);

            StringBuilder concatenatedStringBuilder = new StringBuilder();
            for (int j = 0; j < arrayList.size(); j++) {
                RDLookUpModel rdLookUpModel= (RDLookUpModel) arrayList.get(j);
                if (title.equalsIgnoreCase(getString(R.string.training_code_with_colon)+" ")) {
                    // The training chip is recognised by its title string, so its title must match
                    // training_code_with_colon followed by a space.
                    concatenatedStringBuilder.append(rdLookUpModel.fValue+" - "+rdLookUpModel.fText.replaceAll("\n", ""));
                } else {
                    concatenatedStringBuilder.append(rdLookUpModel.fText.replaceAll("\n", ""));
                }
                // The separator goes between entries only: three entries give "A | B | C".
                if(j< arrayList.size()-1){
                    concatenatedStringBuilder.append(" | ");
                }

            }
            String concatenatedString = concatenatedStringBuilder.toString();

            // Split the concatenated string
            String[] textArray = concatenatedString.split(",");

            TextView llTrainingCodeTitleLabel = getFilterTitleLabel(title);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.HORIZONTAL);

                root.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_dark));

            root.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height_40_dp);
            rootParams.setMargins(0, 0, padding, 0);
            root.setLayoutParams(rootParams);

            llTrainingCodeTitleLabel.setTextColor(getResources().getColor(R.color.black));
            root.addView(llTrainingCodeTitleLabel);
            root.addView(getFilterValueLabel(concatenatedString.toString()));
            root.setPadding(0, 0, padding, 0);
            llChipsCollection.addView(root);
        }
    }
    /**
     * Adds a chip with the user search text when one is set; it uses a local 10dp value for margin
     * and padding instead of the padding field.
     */
    private void setChipForSearch(LinearLayout.LayoutParams layoutParams) {

        if (!rdFilterListModel.userSearch.equalsIgnoreCase("")) {
            int width_10_dp = (int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 10);

            TextView textView = getFilterTitleLabel(getString(R.string.user_with_colon)+" ");
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.HORIZONTAL);

                root.setBackground(getResources().getDrawable(R.drawable.round_corner_layout_dark));

            root.setGravity(Gravity.CENTER);
            int height_40_dp = (int) (density * 40);
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height_40_dp);
            rootParams.setMargins(0, 0, width_10_dp, 0);
            root.setLayoutParams(rootParams);

            textView.setTextColor(getResources().getColor(R.color.black));
            root.addView(textView);
            TextView textView1 = getFilterValueLabel(rdFilterListModel.userSearch);
            textView1.setPadding(width_10_dp, width_10_dp/2, width_10_dp, width_10_dp/2);
            textView.setTextColor(getResources().getColor(R.color.black));
            root.addView(textView1);
            root.setPadding(0, 0, width_10_dp, 0);
            llChipsCollection.addView(root);
        }
    }

    @SuppressLint("InflateParams")
    private void resettingFilterOnSingleChipClose() {
        // Rebuilds the chips from the current selections and refetches page 0 of the current tab
        // with them.
        settingChipsAccordingToSelection();
        tvNoRecords.setVisibility(View.GONE);
        if (isUserView)
            applyFilterForUserView();
        else
            applyFilterForTrainingView();
    }

    @SuppressLint("InflateParams")
    private void setChipForUserStatus(ArrayList<RDLookUpModel> filterModelListForUserStatus) {
        if (llChipsCollection.getChildCount() == 1 && (!rdFilterListModel.userStatus.equalsIgnoreCase("Archived")) && (!rdFilterListModel.userStatus.equalsIgnoreCase("All"))) {
            llChipsCollection.removeAllViews();
            llChips.setVisibility(View.GONE);
        }
        else {
            if(llChipsCollection.getChildCount() == 2 && (rdFilterListModel.userStatus.equalsIgnoreCase("Active")) && (!rdFilterListModel.sortBy.equalsIgnoreCase("")) ) {
                //donothing
                }
            else {

                View chipsView = getLayoutInflater().inflate(R.layout.layout_filter_chips, null, false);
                LinearLayout llRootLayout = chipsView.findViewById(R.id.llRootLayout);
                TextView tvChipsValue = chipsView.findViewById(R.id.tvChipsValue);
                TextView tvChipsLabel = chipsView.findViewById(R.id.tvChipsLabel);
                ImageView ivCloseChip = chipsView.findViewById(R.id.chipClose);
                ivCloseChip.setVisibility(View.GONE);
                tvChipsValue.setText(rdFilterListModel.userStatus);
                tvChipsLabel.setText(getString(R.string.user_status)+": ");
                llChipsCollection.addView(llRootLayout);
                // If the close icon is made visible, closing falls back to Active and either
                // reapplies the remaining filters or, when only the reset chip remains, resets
                // everything.
                ivCloseChip.setOnClickListener(v -> {
                    filterModelListForUserStatus.clear();
                    rdFilterListModel.userStatus = "Active";
                    llChipsCollection.removeView(llRootLayout);
                    if (llChipsCollection.getChildCount() > 1) {
                        resettingFilterOnSingleChipClose();
                    } else {

                        filterReset(mBottomSheetDialog, false);

                    }
                });
            }
        }
    }

    /*If list is empty that means no selection have been made then call all fresh list , first of all clear all previous search item and then clear all previous filters*/
    @SuppressLint("NotifyDataSetChanged")
    private void filterReset(Dialog dialog, boolean doNotCallService) {
        // Clears the selections and the current tab's filter state: pageIndex back to 0, only this
        // tab's params set to null, and the tab's filter model, filter totals, stored selections
        // and sort columns reset.
        rdLookUpModelArrayListForSearch.clear();
        rdFilterListModel = new RDFilterListModel();

        pageIndex = 0;
        if (isUserView)
            params = null;
        else
            paramsTrainingView = null;

        rdUserTrainingResultsModel.rdLookUpListModel.resetCheckedStatus();
        settingJSONForResettingFilter();

        if (isUserView)
        {
            rdUserTrainingResultsModel.rdUserViewModel.totalResultsForFilter = "0";
            rdUserTrainingResultsModel.rdUserViewModel.rdFilterListModel = new RDFilterListModel();
            rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel = null;
            rdUserTrainingResultsModel.rdUserViewModel.setAscFirstColumn(true);
            rdUserTrainingResultsModel.rdUserViewModel.setAscSecondColumn(true);
            rdUserTrainingResultsModel.rdUserViewModel.setSortByFirstColumnValue("");
            rdUserTrainingResultsModel.rdUserViewModel.setSortBySecondColumnValue("");
        }
        else
        {
            rdUserTrainingResultsModel.rdTrainingViewModel.totalRecordsForFilter = "0";
            rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterListModel = new RDFilterListModel();
            rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel = null;
            rdUserTrainingResultsModel.rdTrainingViewModel.setAscFirstColumn(true);
            rdUserTrainingResultsModel.rdTrainingViewModel.setAscSecondColumn(true);
            rdUserTrainingResultsModel.rdTrainingViewModel.setSortByFirstColumnValue("");
            rdUserTrainingResultsModel.rdTrainingViewModel.setSortBySecondColumnValue("");
        }

        // With chips on screen the list is cleared and refetched without a filter; with no chips
        // there is nothing to reset, so the filter sheet is shown again instead.
        if (llChipsCollection.getChildCount() > 0) {
            rvUserTrainingResults.stopScroll();
            rvUserTrainingResults.scrollToPosition(0);
            // Clearing the recycled view pool and jumping to the top keep old rows from being
            // reused or scrolled while the new list loads.
            rvUserTrainingResults.getRecycledViewPool().clear();
            rvUserTrainingResults.setVisibility(View.GONE);
            progressBarUTResults.setVisibility(View.VISIBLE);

            llChipsCollection.removeAllViews();
            llChips.setVisibility(View.GONE);
            // The sort survives a reset only when the caller allows a fetch: the sheet's Reset
            // button passes false, the reset chip passes true. onSelectedSortBy then makes the
            // request itself, so the plain fetch below is skipped and only one request is sent.
            boolean sortReapplied = !selectedSortByModel.isEmpty() && !doNotCallService;
            if(sortReapplied)
                onSelectedSortBy(selectedSortByModel);
            // hide only hides the window; the dialog object is reused on the next open.
            dialog.hide();
            if (isUserView) {
                if (!sortReapplied)
                    rdViewModel.getUserViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, null, false, getUS_USER_ID());
                // fromTabLayout true lets forced defaults rejoin the fresh selections and appear
                // as chips.
                checkForDefaultFiltersFromPermissions(true, false);

            } else if (!sortReapplied)
                rdViewModel.getTrainingViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, null, false);
        } else
            showBottomSheetDialog();


    }

    /**
     * Keeps rdFilterListModel.userSearch in step with the main sheet's search box.
     */
    private void settingTextWatcherListenerForSearch() {
        searchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank text is ignored, so userSearch keeps its last non-blank value until
                // rdFilterListModel is replaced, as filterReset does.
                if(!s.toString().trim().equalsIgnoreCase("") && searchUser.getText()!=null)
                    rdFilterListModel.userSearch = searchUser.getText().toString().trim();
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    /*Call at the time of reset*/
    private JSONObject settingJSONForResettingFilter() {
        // Builds a reset JSON for this organisation from a fresh RDFilterModel.
        RDFilterModel rdFilterModel = new RDFilterModel();
        return rdFilterModel.setJSONForResetFilter(getOrgID());
    }

    /*Apply Filter on list based on selected filtered list for user*/
    @SuppressLint("NotifyDataSetChanged")
    private void applyFilterForUserView() {
        // Rebuilds the filter model from the selections, resets to page 0, builds params and
        // stores the selections on the user view model, so setUpParamsIfAnyForFilters can restore
        // them after a tab switch.
        settingFilterModelForUser();
        pageIndex = 0;
        // Page 0 is passed literally, matching the reset of pageIndex just above.
        params = settingUpJSON(rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel, 0, UserTrainingResultsActivity.this);

        rdUserTrainingResultsModel.rdUserViewModel.rdFilterListModel=rdFilterListModel;
        rvUserTrainingResults.setVisibility(View.GONE);
        progressBarUTResults.setVisibility(View.VISIBLE);
        rdViewModel.getUserViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, params, false, getUS_USER_ID());
    }

    /*Apply Filter on list based on selected filtered list for training*/
    @SuppressLint("NotifyDataSetChanged")
    private void applyFilterForTrainingView() {
        // Same steps as applyFilterForUserView for the training tab, writing paramsTrainingView
        // and the training view model.
        settingFilterModelForTraining();
        pageIndex = 0;
        paramsTrainingView = settingUpJSON(rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel, 0, UserTrainingResultsActivity.this);
        rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterListModel=rdFilterListModel;
        rvUserTrainingResults.setVisibility(View.GONE);
        progressBarUTResults.setVisibility(View.VISIBLE);
        rdViewModel.getTrainingViewList(UserTrainingResultsActivity.this, getOrgID(), pageIndex, isUserView, paramsTrainingView, false);
    }

    /*Setting Filter model for user */
    private void settingFilterModelForUser() {
        // The model is rebuilt from scratch on every apply, so sortBy is read from the old model
        // first and copied across; without this, applying a filter would drop the sort.
        String sortBy = rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel != null ? rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel.sortBy : "";
        rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel = new RDFilterModel();
        rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel.sortBy = sortBy;
        setUpFilterModelFromSelectedFilteredListsForUser(rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel);
    }
    /*Setting Filter model for training */
    private void settingFilterModelForTraining() {
        String sortBy = rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel != null ? rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel.sortBy : "";
        rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel = new RDFilterModel();
        rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel.sortBy = sortBy;
        setUpFilterModelFromSelectedFilteredListsForTraining(rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel);
    }
    /*Based on selected filtered list fill object from FilterModel class*/
    private void setUpFilterModelFromSelectedFilteredListsForUser(RDFilterModel rdFilterModel) {
        // Sites, user groups, eFolders and trainings are sent as IDs (fValue); departments,
        // user-group names, shift, job role and job title are sent as display text (fText).
        rdFilterModel.organID = getOrgID();
        rdFilterModel.siteLocations = getCommaSeparatedIDs(rdFilterListModel.filterModelListForSiteLocation);
        rdFilterModel.departments = getCommaSeparatedValues(rdFilterListModel.filterModelListForDepartment);
        rdFilterModel.userGroups = getCommaSeparatedIDs(rdFilterListModel.filterModelListForUserGroup);
        rdFilterModel.userGroupNames = getCommaSeparatedValues(rdFilterListModel.filterModelListForUserGroup);
        rdFilterModel.eFolderIDs = getCommaSeparatedIDs(rdFilterListModel.filterModelListForeFolder);
        rdFilterModel.contentIDs = getCommaSeparatedIDs(rdFilterListModel.filterModelListForTraining);
        rdFilterModel.shift = getCommaSeparatedValues(rdFilterListModel.filterModelListForShift);
        rdFilterModel.jobRole = getCommaSeparatedValues(rdFilterListModel.filterModelListForJobRole);
        rdFilterModel.jobTitle = getCommaSeparatedValues(rdFilterListModel.filterModelListForJobTitle);
        rdFilterModel.userName = rdFilterListModel.userSearch;
        //active-Act, Archived- Arc
        if (rdFilterListModel.userStatus.equalsIgnoreCase("Active"))
            rdFilterModel.userStatus = "Act";
        else if(rdFilterListModel.userStatus.equalsIgnoreCase("All")) {
            // "All" is passed through unchanged; any other text, such as "Archived", falls to
            // "Arc".
            rdFilterModel.userStatus = "All";
        }else {
            rdFilterModel.userStatus = "Arc";
        }

        // for fresh page index will be 0
        rdFilterModel.pageIndex = "0";
    }
    /*Based on selected filtered list fill object from FilterModel class*/
    private void setUpFilterModelFromSelectedFilteredListsForTraining(RDFilterModel rdFilterModel) {
        // The training tab never filters by site or department, sends the literal text "null" as
        // eFolderIDs and always asks for active users, whatever was chosen on the user tab.
        rdFilterModel.organID = getOrgID();
        rdFilterModel.siteLocations = "";
        rdFilterModel.departments = "";
        rdFilterModel.userGroups = getCommaSeparatedIDs(rdFilterListModel.filterModelListForUserGroup);
        rdFilterModel.userGroupNames = getCommaSeparatedValues(rdFilterListModel.filterModelListForUserGroup);
        rdFilterModel.eFolderIDs = "null";
        rdFilterModel.contentIDs = getCommaSeparatedIDs(rdFilterListModel.filterModelListForTraining);
        rdFilterModel.userName = rdFilterListModel.userSearch;
        rdFilterModel.userStatus = "Act";
        // for fresh page index will be 0
        rdFilterModel.pageIndex = "0";
    }


    /*Return comma separated values based on selected filtered list*/
    private String getCommaSeparatedValues(ArrayList<RDLookUpModel> filterModelList) {

        // Joins the display texts with commas: entries with fText "Ward A" and "Ward B" give "Ward
        // A,Ward B"; an empty list gives an empty string.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int j = 0; j < filterModelList.size(); j++) {
            arrayList.add(filterModelList.get(j).fText);
        }

        if (!arrayList.isEmpty()) {
            return TextUtils.join(",", arrayList);
        }

        return "";
    }  /*Return comma separated ids based on selected filtered list that carry its id i.e containing fValue aka id*/
    private String getCommaSeparatedIDs(ArrayList<RDLookUpModel> filterModelList) {

        // Same joining over fValue, for example "12,15"; an empty list gives an empty string.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int j = 0; j < filterModelList.size(); j++) {
            arrayList.add(filterModelList.get(j).fValue);
        }

        if (!arrayList.isEmpty()) {
            return TextUtils.join(",", arrayList);
        }

        return "";
    }


    /*Set up json parameter based on object that are filled from selected filtered list*/
    private JSONObject settingUpJSON(RDFilterModel rdFilterModel, int pageNumber, Context mContext) {
        // A null filter model yields null params, which the rest of the class treats as the
        // unfiltered state.
        JSONObject params = null;
        if (rdFilterModel != null)
            params = rdFilterModel.getParamsForFilter(rdFilterModel, pageNumber, mContext);
        return params;
    }


    /*For Multiple and single selection case handled from here*/
    @SuppressLint("NotifyDataSetChanged")
    private void loadGUIAndSetListenersForAdapter(View view, Dialog filterDialog, String filterType, boolean listIsEmpty, View selectionBackGroundView) {
        radioRecyclerView = view.findViewById(R.id.radioRecyclerView);
        llRadioGroup = view.findViewById(R.id.llRadioGroup);
        llCheckGroup = view.findViewById(R.id.llCheckGroup);
        rvFilterDialog = view.findViewById(R.id.rvFilterDialog);
        llProgressbarFilterDialog = view.findViewById(R.id.llProgressbarFilterDialog);
        TextView filterTitle = view.findViewById(R.id.filterTitle);
        rdSearch = view.findViewById(R.id.rd_search);
        // The dialog title is the translated form of the filter type.
        filterTitle.setText(Ut.getTranslatedTitle(UserTrainingResultsActivity.this, filterType));
        btnApplyEnable = view.findViewById(R.id.btnDoneEnable);
        btnApply = view.findViewById(R.id.btnDone);

        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeToRefreshMultiSelection = view.findViewById(R.id.swipeToRefreshMultiSelection);

        // Both refresh spinners start stopped; LoadFilterDataList stops whichever one a pull
        // started.
        swipeContainer.setRefreshing(false);
        swipeToRefreshMultiSelection.setRefreshing(false);
        setUpSwipeToRefreshListener(filterType);

        // Apply starts disabled when the filter has no saved selection; ticking a row enables it.
        if (listIsEmpty) {
            Ut.setButtonEnableToDisable(UserTrainingResultsActivity.this, btnApply, btnApplyEnable);
        } else {
            Ut.setButtonEnableToEnable(UserTrainingResultsActivity.this, btnApply, btnApplyEnable);
        }

        MaterialButton btnCancel = view.findViewById(R.id.btnCancel);
        filterTypeGlobal = filterType;

        llRadioGroup.setVisibility(View.GONE);
        llProgressbarFilterDialog.setVisibility(View.VISIBLE);
        // Cancels any request tagged "requestGeneral" still running for an earlier dialog.
        App.getInstance().cancelPendingRequests("requestGeneral");

        // User-status options are built locally, so no request is made for them.
        if (filterType.equals("User Status")) {
            settingUpListForUserStatus();
            settingAdapterForMultipleFilterTypes(filterType);
        }
        else {

            // Training, shift and job lists are requested again each time their dialog opens; the
            // other types reuse lookup data once a LoadFilterDataList has run.
            boolean isLookUpNameList = filterType.equalsIgnoreCase("Training(s)") || filterType.equalsIgnoreCase("Shift") || filterType.equalsIgnoreCase("Job Role") || filterType.equalsIgnoreCase("Job Title");
            if (loadFilterDataList != null && !isLookUpNameList) {
                checkForDefaultFiltersFromPermissions(false, false);
                if (llRadioGroup!=null) {

                    // Text left in the search box filters the reused list straight away.
                    if (rdSearch != null && !rdSearch.getText().toString().equalsIgnoreCase("")) {

                        handleFilterList(filterType, rdSearch.getText().toString());
                    } else {
                        settingAdapterForMultipleFilterTypes(filterType);
                    }

                    llProgressbarFilterDialog.setVisibility(View.GONE);
                    // Site, user group and department are multi-select lists in the check group;
                    // the other types are single-select radio lists.
                    if (filterType.equalsIgnoreCase("User Group") || filterType.equalsIgnoreCase("Site Location") || filterType.equalsIgnoreCase("Department")) {
                        llRadioGroup.setVisibility(View.GONE);
                        llCheckGroup.setVisibility(View.VISIBLE);

                    } else {
                        llRadioGroup.setVisibility(View.VISIBLE);
                        llCheckGroup.setVisibility(View.GONE);
                    }
                }
            } else {
                // The eFolder selection is sent with the request; the activity's
                // onSelectedFilterListCallback handles lookup responses.
                rdViewModel.getListForSelectedFilter(UserTrainingResultsActivity.this, getOrgID(), Ut.getUserID(UserTrainingResultsActivity.this), filterType, rdFilterListModel.filterModelListForeFolder);
            }
        }
        /*Cancel bottom Sheet Dialog and handling button Cancel*/
        btnCancel.setOnClickListener(v -> {
            // Cancel unticks every row of this type's lookup list, discarding pending changes; the
            // saved selection is ticked again from rdFilterListModel next time the dialog opens.
            filterDialog.cancel();
            handleButtonCancelForSelectedFilter(filterType);
        });

        /*Apply the selected filter list*/
        btnApplyEnable.setOnClickListener(v -> {
            // Apply copies the ticked rows into the saved selection and recolours this filter's
            // bar in the main sheet.
            filterDialog.cancel();
            handlingButtonApplyForSelectedFilter(filterType, selectionBackGroundView);
        });

        /*Search in the filter list on the keyboard action*/
        rdSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An empty search on the keyboard action only shows a toast; searching needs lookup
            // data, and the keyboard is hidden either way.
            if (rdSearch.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.makeText(UserTrainingResultsActivity.this, "Please enter text", Toast.LENGTH_SHORT).show();
            } else if (rdLookUpListModel != null) {
                if (rdSearch.getText().toString().trim().equalsIgnoreCase("")) {
                    handleFilterList(filterType, rdSearch.getText().toString().trim());
                } else {
                    handleFilterList(filterType, rdSearch.getText().toString());
                }
            }
            hideKeyboard(UserTrainingResultsActivity.this, rdSearch);
            return true;
        });

        /*Search in the filter list as the text changes*/
        rdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the list; clearing the text shows the whole list again,
                // since an empty search matches every row.
                if (rdLookUpListModel != null) {
                    if (rdSearch.getText().toString().trim().equalsIgnoreCase("")) {
                        handleFilterList(filterType, rdSearch.getText().toString().trim());
                    } else {
                        handleFilterList(filterType, rdSearch.getText().toString());
                    }
                }
            }
        });
    }
    private void setUpSwipeToRefreshListener(String filterType) {
        // Pulling either list hides it and requests this type's lookup again; LoadFilterDataList
        // shows the list again and stops the spinner.
        swipeContainer.setOnRefreshListener(() -> {
            radioRecyclerView.setVisibility(View.GONE);
            rdViewModel.getListForSelectedFilter(UserTrainingResultsActivity.this, getOrgID(), Ut.getUserID(UserTrainingResultsActivity.this), filterType, rdFilterListModel.filterModelListForeFolder);
        });
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark);

        swipeToRefreshMultiSelection.setOnRefreshListener(() -> {
            rvFilterDialog.setVisibility(View.GONE);
            rdViewModel.getListForSelectedFilter(this, getOrgID(), Ut.getUserID(UserTrainingResultsActivity.this),filterType, rdFilterListModel.filterModelListForeFolder);
        });

        swipeToRefreshMultiSelection.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark);
    }
    /*Making search function and filter out that list from whole list*/
    private void handleFilterList(String filterType, CharSequence text) {
        // Routes the search to the full lookup list of the given type; an unknown type does
        // nothing.
        switch (filterType) {
            case "User Group":
                filterListAccordingToSearch(text.toString(), rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList, filterType);
                break;
            case "Training(s)":
                filterListAccordingToSearch(text.toString(), rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList, filterType);
                break;
            case "Site Location":
                filterListAccordingToSearch(text.toString(), rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList, filterType);
                break;
            case "Department":
                filterListAccordingToSearch(text.toString(), rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList, filterType);
                break;
            case "eFolder(s)":
                filterListAccordingToSearch(text.toString(), rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList, filterType);
                break;
            case "User Status":
                filterListAccordingToSearch(text.toString(), rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList, filterType);
                break;
            case "Shift":
                filterListAccordingToSearch(text.toString(), rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList, filterType);
                break;
            case "Job Role":
                filterListAccordingToSearch(text.toString(), rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList, filterType);
                break;
            case "Job Title":
                filterListAccordingToSearch(text.toString(), rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList, filterType);
                break;
            default:
                break;
        }
    }

    private void filterListAccordingToSearch(String search, ArrayList<RDLookUpModel> filterModelList, String filterType) {
        // Keeps rows whose text or value contains the search, compared by Ut.containsIgnoreCase;
        // an empty search keeps every row. When pending selections exist, each kept row's tick is
        // set to whether its fValue appears among them, so ticks survive narrowing and widening
        // the search.
        ArrayList<RDLookUpModel> arrayList = new ArrayList<>();
        for (RDLookUpModel rdLookUpModel : filterModelList) {
            if ((Ut.containsIgnoreCase(rdLookUpModel.fText, (search))) || (Ut.containsIgnoreCase(rdLookUpModel.fValue, (search))) || (search.equalsIgnoreCase(""))) {
                if (!rdLookUpModelArrayListForSearch.isEmpty()) {
                    boolean isChecked = false;
                    for (RDLookUpModel rdLookUpModel1 : rdLookUpModelArrayListForSearch) {
                        if (rdLookUpModel1.fValue.equalsIgnoreCase(rdLookUpModel.fValue)) {
                            isChecked = true;
                            break;
                        }
                    }
                    rdLookUpModel.isChecked = isChecked;
                    arrayList.add(rdLookUpModel);
                } else {
                    arrayList.add(rdLookUpModel);
                }
            }

        }



        // For Job Title, a search with no match offers the typed text as a selectable option with
        // value "-1", so a title missing from the lookup can still be chosen.
        if (filterType.equalsIgnoreCase("Job Title") && arrayList.isEmpty() && !search.trim().isEmpty()) {
            RDLookUpModel otherOption = getOrCreateNewJobTitleOption(filterModelList);
            otherOption.fText = search.trim();
            otherOption.isChecked = false;
            arrayList.add(otherOption);
        }

        // The multi-select adapter gets the filtered subset; the radio list gets it too, with
        // search true so rows keep the ticks they already have.
        if (filterType.equalsIgnoreCase("User Group") || filterType.equalsIgnoreCase("Site Location") || filterType.equalsIgnoreCase("Department")) {
            FilterDialogAdapter rvFilterDialogAdapter = new FilterDialogAdapter(this, arrayList, filterType, true, rdFilterListModel, rdLookUpModelArrayListForSearch, btnApply,btnApplyEnable);
            rvFilterDialog.setAdapter(rvFilterDialogAdapter);
        } else {
            addRadioButtonsAccordingToList(arrayList, filterType, true);
        }
    }

    /**
     * Returns the one "-1" entry of the list, adding it on first use. Because it lives in the full
     * lookup list, later searches reuse the same object and only its text changes.
     */
    private RDLookUpModel getOrCreateNewJobTitleOption(ArrayList<RDLookUpModel> jobList) {
        for (RDLookUpModel model : jobList) {
            if ("-1".equals(model.fValue)) {
                return model;
            }
        }
        RDLookUpModel newModel = new RDLookUpModel();
        newModel.fType = "Job Title";
        newModel.fValue = "-1";
        jobList.add(newModel);
        return newModel;
    }

    /*Call the list that has been selected for the filter*/
    @SuppressLint("NotifyDataSetChanged")
    private void handlingButtonApplyForSelectedFilter(String filterType, View selectionBackGroundView) {
        // Does nothing until lookup data exists. For each type the saved selection is rebuilt from
        // the ticked rows of the full lookup list, and the bar passed in is coloured.
        if (rdLookUpListModel != null) {
            if (filterType.equalsIgnoreCase("Site Location")) {
                settingFilterList(rdFilterListModel.filterModelListForSiteLocation, rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList);
                if (!rdFilterListModel.filterModelListForSiteLocation.isEmpty()) {
                    selectionBackGroundView.setBackgroundColor(getResources().getColor(R.color.green));
                } else
                    selectionBackGroundView.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));
            } else if (filterType.equalsIgnoreCase("Department")) {
                settingFilterList(rdFilterListModel.filterModelListForDepartment, rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList);
                if (!rdFilterListModel.filterModelListForDepartment.isEmpty()) {
                    selectionBackGroundView.setBackgroundColor(getResources().getColor(R.color.green));
                } else
                    selectionBackGroundView.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));
            } else if (filterType.equalsIgnoreCase("Training(s)")) {
                settingFilterList(rdFilterListModel.filterModelListForTraining, rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList);
                selectionBackGroundView.setBackgroundColor(getResources().getColor(R.color.green));

            } else if (filterType.equalsIgnoreCase("User Group")) {
                settingFilterList(rdFilterListModel.filterModelListForUserGroup, rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList);
                if (!rdFilterListModel.filterModelListForUserGroup.isEmpty()) {
                    selectionBackGroundView.setBackgroundColor(getResources().getColor(R.color.green));
                } else
                    selectionBackGroundView.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));
            } else if (filterType.equalsIgnoreCase("eFolder(s)")) {
                selectionBackGroundView.setBackgroundColor(getResources().getColor(R.color.green));
                ArrayList<RDLookUpModel> filterModelListForEFolder = rdFilterListModel.filterModelListForeFolder;
                // Runs before the eFolder selection is rebuilt, so it compares with the previously
                // saved eFolder. The training selection is kept only when a training was chosen
                // and the saved eFolder still matches a ticked row of the eFolder list; otherwise
                // it is cleared and its bar turned blue, as the training lookup is requested with
                // the eFolder selection.
                boolean clearTraining = false;
                if (!rdFilterListModel.filterModelListForTraining.isEmpty() && !filterModelListForEFolder.isEmpty()) {
                    for (RDLookUpModel rdLookUpModel : rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList) {
                        if ((filterModelListForEFolder.get(0).fValue.equalsIgnoreCase(rdLookUpModel.fValue)) && (filterModelListForEFolder.get(0).isChecked)) {
                            clearTraining = true;
                            break;
                        }
                    }
                }
                if (!clearTraining) {
                    rdFilterListModel.filterModelListForTraining.clear();
                    setSelectionBackgroundTraining();

                }


                // The eFolder selection is replaced only after the training check above.
                settingFilterList(rdFilterListModel.filterModelListForeFolder, rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList);
            } else if (filterType.equalsIgnoreCase("User Status")) {
                selectionBackGroundView.setBackgroundColor(getResources().getColor(R.color.green));
                settingFilterList(rdFilterListModel.filterModelListForUserStatus, rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList);
            } else if (filterType.equalsIgnoreCase("Shift")) {
                settingFilterList(rdFilterListModel.filterModelListForShift, rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList);
                setSelectionBarColor(selectionBackGroundView, rdFilterListModel.filterModelListForShift);
            } else if (filterType.equalsIgnoreCase("Job Role")) {
                settingFilterList(rdFilterListModel.filterModelListForJobRole, rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList);
                setSelectionBarColor(selectionBackGroundView, rdFilterListModel.filterModelListForJobRole);
            } else if (filterType.equalsIgnoreCase("Job Title")) {
                settingFilterList(rdFilterListModel.filterModelListForJobTitle, rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList);
                setSelectionBarColor(selectionBackGroundView, rdFilterListModel.filterModelListForJobTitle);
            }
        }
    }
    private void handleButtonCancelForSelectedFilter(String filterType) {
        // Pending selections are dropped and every row of the matching lookup list is unticked;
        // User Status has no branch here.
        if (rdLookUpListModel != null) {
            rdLookUpModelArrayListForSearch.clear();


            if (filterType.equalsIgnoreCase("Site Location")) {
                ArrayList<RDLookUpModel> filterModelList = rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList;
                setCheckedFalseForSelectedFilter(filterModelList);
            } else if (filterType.equalsIgnoreCase("Department")) {

                ArrayList<RDLookUpModel> filterModelList = rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList;
                setCheckedFalseForSelectedFilter(filterModelList);
            } else if (filterType.equalsIgnoreCase("Training(s)")) {
                ArrayList<RDLookUpModel> filterModelList = rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList;
                setCheckedFalseForSelectedFilter(filterModelList);
            } else if (filterType.equalsIgnoreCase("User Group")) {
                ArrayList<RDLookUpModel> filterModelList = rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList;
                setCheckedFalseForSelectedFilter(filterModelList);
            } else if (filterType.equalsIgnoreCase("eFolder(s)")) {
                ArrayList<RDLookUpModel> filterModelList = rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList;
                setCheckedFalseForSelectedFilter(filterModelList);
            } else if (filterType.equalsIgnoreCase("Shift")) {
                ArrayList<RDLookUpModel> filterModelList = rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList;
                setCheckedFalseForSelectedFilter(filterModelList);
            } else if (filterType.equalsIgnoreCase("Job Role")) {
                ArrayList<RDLookUpModel> filterModelList = rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList;
                setCheckedFalseForSelectedFilter(filterModelList);
            } else if (filterType.equalsIgnoreCase("Job Title")) {
                ArrayList<RDLookUpModel> filterModelList = rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList;
                setCheckedFalseForSelectedFilter(filterModelList);
            }
        }
    }
    private void setCheckedFalseForSelectedFilter(ArrayList<RDLookUpModel> filterModelList) {
        for (RDLookUpModel rdLookUpModel : filterModelList) {
            rdLookUpModel.isChecked = false;
        }
    }


    /*Find out particular list based on selected filtered list*/
    private void settingFilterList(ArrayList<RDLookUpModel> filterModelListForSelectedList, ArrayList<RDLookUpModel> filterModelListFromMainList) {
        // Clears the saved list and refills it, in lookup order, with the ticked rows; the same
        // RDLookUpModel objects are shared, not copied.
        filterModelListForSelectedList.clear();
        for (RDLookUpModel rdLookUpModel : filterModelListFromMainList) {
            if (rdLookUpModel.isChecked) {
                filterModelListForSelectedList.add(rdLookUpModel);
            }
        }
    }

    /*Setting up Adapter for filter dialog*/
    private void settingAdapterForMultipleFilterTypes(String filterType) {
        // The check list is hidden unless the type is site, department or user group, which get a
        // FilterDialogAdapter over the full list at a fixed height of 250dp; the remaining types
        // fill the radio list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(UserTrainingResultsActivity.this, LinearLayoutManager.VERTICAL, false);
        rvFilterDialog.setLayoutManager(layoutManager);
        rvFilterDialog.setVisibility(View.GONE);

        if (filterType.equalsIgnoreCase("User Group")) {
            rvFilterDialog.setVisibility(View.VISIBLE);
            rvFilterDialog.getLayoutParams().height = (int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 250);
            llRadioGroup.setVisibility(View.GONE);
            FilterDialogAdapter rvFilterDialogAdapter = new FilterDialogAdapter(this, rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList, filterType, false, rdFilterListModel, rdLookUpModelArrayListForSearch, btnApply,btnApplyEnable);
            rvFilterDialog.setAdapter(rvFilterDialogAdapter);
        } else if (filterType.equalsIgnoreCase("Training(s)")) {
            addRadioButtonsAccordingToList(rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList, filterType, false);
        } else if (filterType.equalsIgnoreCase("Site Location")) {
            rvFilterDialog.setVisibility(View.VISIBLE);
            rvFilterDialog.getLayoutParams().height = (int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 250);
            llRadioGroup.setVisibility(View.GONE);
            FilterDialogAdapter rvFilterDialogAdapter = new FilterDialogAdapter(this, rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList, filterType, false, rdFilterListModel, rdLookUpModelArrayListForSearch, btnApply,btnApplyEnable);
            rvFilterDialog.setAdapter(rvFilterDialogAdapter);
        } else if (filterType.equalsIgnoreCase("Department")) {
            rvFilterDialog.setVisibility(View.VISIBLE);

            rvFilterDialog.getLayoutParams().height = (int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 250);
            llRadioGroup.setVisibility(View.GONE);
            FilterDialogAdapter rvFilterDialogAdapter = new FilterDialogAdapter(this, rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList, filterType, false, rdFilterListModel, rdLookUpModelArrayListForSearch, btnApply,btnApplyEnable);
            rvFilterDialog.setAdapter(rvFilterDialogAdapter);
        } else if (filterType.equalsIgnoreCase("eFolder(s)")) {
            addRadioButtonsAccordingToList(rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList, filterType, false);
        } else if (filterType.equalsIgnoreCase("User Status")) {
            // User Status needs no request, so the progress row is hidden here directly.
            llProgressbarFilterDialog.setVisibility(View.GONE);
            llRadioGroup.setVisibility(View.VISIBLE);
            addRadioButtonsAccordingToList(rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList, filterType, false);
        } else if (filterType.equalsIgnoreCase("Shift")) {
            addRadioButtonsAccordingToList(rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList, filterType, false);
        } else if (filterType.equalsIgnoreCase("Job Role")) {
            addRadioButtonsAccordingToList(rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList, filterType, false);
        } else if (filterType.equalsIgnoreCase("Job Title")) {
            addRadioButtonsAccordingToList(rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList, filterType, false);
        }
    }

    /**
     * Returns true as soon as any row is ticked, which enables Apply. As a side effect, while a
     * status is saved, userStatus takes the text of the first ticked row of the list passed in.
     */
    private boolean checkForUserSelection(ArrayList<RDLookUpModel> rdLookUpModelArrayList) {
        for (RDLookUpModel rdLookUpModel : rdLookUpModelArrayList) {
            if (rdLookUpModel.isChecked) {
                if(!rdFilterListModel.filterModelListForUserStatus.isEmpty())
                {
                    rdFilterListModel.userStatus = rdLookUpModel.fText; // active  archived all
                }
                return true;
            }
        }
        return false;
    }
    /*Adding Radio buttons setting on/off selected filtered list*/
    @SuppressLint("NotifyDataSetChanged")
    private void addRadioButtonsAccordingToList(ArrayList<RDLookUpModel> rdLookUpModelArrayList, String filterType, boolean search) {
        // An empty list still opens an empty radio list after the toast.
        if (rdLookUpModelArrayList.isEmpty()) {
            Toast.makeText(this, getString(R.string.no_records_found_translated), Toast.LENGTH_LONG).show();
        }
        llProgressbarFilterDialog.setVisibility(View.GONE);
        llRadioGroup.setVisibility(View.VISIBLE);
        // Ticks are restored from the saved selection before the adapter is created, so it starts
        // with them.
        settingCheckboxStatusForFilteredList(filterType, rdLookUpModelArrayList, search);
        if (radioRecyclerView != null) {
            radioRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        RdFilterSingleSelectionAdapter adapter = new RdFilterSingleSelectionAdapter(filterType, rdLookUpModelArrayList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(RDLookUpModel selectedModel) {
                // Single-select types untick every other row of the full list, not just of the
                // filtered rows passed to this adapter, so a row hidden by the search cannot stay
                // ticked.
                clearOtherSelectionsInMainList(filterType, selectedModel);

                if (checkForUserSelection(rdLookUpModelArrayList)) {
                    Ut.setButtonEnableToEnable(UserTrainingResultsActivity.this, btnApply, btnApplyEnable);
                } else {
                    Ut.setButtonEnableToDisable(UserTrainingResultsActivity.this, btnApply, btnApplyEnable);
                }
            }
        });
        if (radioRecyclerView != null) {
            radioRecyclerView.setAdapter(adapter);
        }

        // Sets the Apply button for the ticks restored above, before any tap.
        if (checkForUserSelection(rdLookUpModelArrayList)) {
            Ut.setButtonEnableToEnable(UserTrainingResultsActivity.this, btnApply, btnApplyEnable);
        } else {
            Ut.setButtonEnableToDisable(UserTrainingResultsActivity.this, btnApply, btnApplyEnable);
        }
    }

    /**
     * Clears selection for all other items except selectedItem in the given filter type.
     */
    private void clearOtherSelectionsInMainList(String filterType, RDLookUpModel selectedModel) {
        ArrayList<RDLookUpModel> list = null;
        if (filterType.equalsIgnoreCase("Shift")) {
            list = rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList;
        } else if (filterType.equalsIgnoreCase("Job Role")) {
            list = rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList;
        } else if (filterType.equalsIgnoreCase("Job Title")) {
            list = rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList;
        }

        if (list != null) {
            for (RDLookUpModel item : list) {
                // Rows sharing the selected row's fValue are left as they are; for types other
                // than Shift, Job Role and Job Title nothing changes.
                if (item != selectedModel && !item.fValue.equalsIgnoreCase(selectedModel.fValue)) {
                    item.isChecked = false;
                }
            }
        }
    }


    /*when clicked on filter tab chips or bottom bar setting checked or unchecked state based on selected list if white then nothing selected*/
    private void settingCheckboxStatusForFilteredList(String filterType, ArrayList<RDLookUpModel> filterModelList, boolean search) {
        if (filterType.equalsIgnoreCase("Site Location")) {
            settingFilterSiteLocation(filterModelList, search);
        } else if (filterType.equalsIgnoreCase("Department")) {
            settingFilterDepartment(filterModelList, search);

        } else if (filterType.equalsIgnoreCase("User Group")) {
            settingFilterUserGroup(filterModelList, search);
        } else if (filterType.equalsIgnoreCase("Training(s)")) {
            settingFilterTraining(filterModelList, search);
        } else if (filterType.equalsIgnoreCase("eFolder(s)")) {
            settingFilterEFolder(filterModelList, search);
        } else if (filterType.equalsIgnoreCase("User Status")) {
            settingFilterUserStatus(filterModelList, search);
        } else if (filterType.equalsIgnoreCase("Shift")) {
            settingFilterSingleSelection(filterModelList, rdFilterListModel.filterModelListForShift, search, false);
        } else if (filterType.equalsIgnoreCase("Job Role")) {
            settingFilterSingleSelection(filterModelList, rdFilterListModel.filterModelListForJobRole, search, false);
        } else if (filterType.equalsIgnoreCase("Job Title")) {
            // Job Title alone also compares text, because every free-text title shares the value
            // "-1".
            settingFilterSingleSelection(filterModelList, rdFilterListModel.filterModelListForJobTitle, search, true);
        }
    }

    /**
     * Ticks the row whose fValue matches the first saved entry; with matchText a "-1" row must
     * also match the saved text. Other rows take their tick from the pending selections, except
     * during a search, when their tick is left unchanged.
     */
    private void settingFilterSingleSelection(ArrayList<RDLookUpModel> filterModelList, ArrayList<RDLookUpModel> selectedList, boolean search, boolean matchText) {
        for (RDLookUpModel rdLookUpModel : filterModelList) {
            if (!selectedList.isEmpty() && selectedList.get(0).fValue.equalsIgnoreCase(rdLookUpModel.fValue)
                    && (!matchText || !"-1".equals(rdLookUpModel.fValue) || selectedList.get(0).fText.equalsIgnoreCase(rdLookUpModel.fText))) {
                rdLookUpModel.isChecked = true;
            } else {
                if (!search) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch.contains(rdLookUpModel);
                }
            }
        }
    }
    /**
     * Same rule as settingFilterSingleSelection without text matching; only the first saved
     * eFolder is compared.
     */
    private void settingFilterEFolder(ArrayList<RDLookUpModel> filterModelList, boolean search) {
        for (RDLookUpModel rdLookUpModel : filterModelList) {
            if (!rdFilterListModel.filterModelListForeFolder.isEmpty() && rdFilterListModel.filterModelListForeFolder.get(0).fValue.equalsIgnoreCase(rdLookUpModel.fValue)) {
                rdLookUpModel.isChecked = true;
            } else {
                if (!search) {
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)) {
                        rdLookUpModel.isChecked = true;
                    } else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }
        }
    }
    /**
     * Same rule for trainings; only the first saved training is compared.
     */
    private void settingFilterTraining(ArrayList<RDLookUpModel> filterModelList, boolean search) {
        for (RDLookUpModel rdLookUpModel : filterModelList) {
            if (!rdFilterListModel.filterModelListForTraining.isEmpty() && rdFilterListModel.filterModelListForTraining.get(0).fValue.equalsIgnoreCase(rdLookUpModel.fValue)) {
                rdLookUpModel.isChecked = true;
            } else {
                if (!search) {
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)) {
                        rdLookUpModel.isChecked = true;
                    } else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }
        }
    }
    /**
     * Same rule for the status options; only the first saved status is compared.
     */
    private void settingFilterUserStatus(ArrayList<RDLookUpModel> rdLookUpModelArrayList, boolean search) {
        for (RDLookUpModel rdLookUpModel : rdLookUpModelArrayList) {
            if (!rdFilterListModel.filterModelListForUserStatus.isEmpty() && rdFilterListModel.filterModelListForUserStatus.get(0).fValue.equalsIgnoreCase(rdLookUpModel.fValue)) {
                rdLookUpModel.isChecked = true;
            } else {
                if (!search) {
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)) {
                        rdLookUpModel.isChecked = true;
                    } else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }
        }
    }

    /**
     * Same rule for user groups; only the first saved group is compared, and other rows follow the
     * pending selections.
     */
    private void settingFilterUserGroup(ArrayList<RDLookUpModel> filterModelList, boolean search) {
        for (RDLookUpModel rdLookUpModel : filterModelList) {
            if (!rdFilterListModel.filterModelListForUserGroup.isEmpty() && rdFilterListModel.filterModelListForUserGroup.get(0).fValue.equalsIgnoreCase(rdLookUpModel.fValue)) {
                rdLookUpModel.isChecked = true;
            } else {
                if (!search) {
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)) {
                        rdLookUpModel.isChecked = true;
                    } else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }
        }
    }

    private void settingFilterDepartment(ArrayList<RDLookUpModel> filterModelList, boolean search) {
        for (RDLookUpModel rdLookUpModel : filterModelList) {
            if (!rdFilterListModel.filterModelListForDepartment.isEmpty() && rdFilterListModel.filterModelListForDepartment.get(0).fValue.equalsIgnoreCase(rdLookUpModel.fValue)) {
                rdLookUpModel.isChecked = true;
            } else {
                if (!search) {
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)) {
                        rdLookUpModel.isChecked = true;
                    } else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }

            // After the normal rule, the permission-forced department is ticked in any case, so it
            // cannot end up unticked in this list.
            if (rdLookUpModel.fValue.equalsIgnoreCase(departmentFromDefaultPermissions)) {
                rdLookUpModel.isChecked = true;
            }
        }
    }

    private void settingFilterSiteLocation(ArrayList<RDLookUpModel> filterModelList, boolean search) {

        for (RDLookUpModel rdLookUpModel : filterModelList) {
            if (!rdFilterListModel.filterModelListForSiteLocation.isEmpty() && rdFilterListModel.filterModelListForSiteLocation.get(0).fValue.equalsIgnoreCase(rdLookUpModel.fValue)) {
                rdLookUpModel.isChecked = true;
            } else {
                if (!search) {
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)) {
                        rdLookUpModel.isChecked = true;
                    } else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }

            // After the normal rule, the permission-forced site is ticked in any case.
            if (rdLookUpModel.fValue.equalsIgnoreCase(siteLocationFromDefaultPermissions)) {
                rdLookUpModel.isChecked = true;
            }
        }
    }


    /**
     * Show the view according to adapter Content
     *
     * @param rdUserReportsModelArrayList     contains user data
     * @param rdTrainingReportsModelArrayList contains training data
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setAdapter(ArrayList rdUserReportsModelArrayList, ArrayList rdTrainingReportsModelArrayList, boolean isUserView) {

        // A new layout manager is installed on every call, which is why the scroll state is saved
        // and restored around next-page loads. The per-view helpers set a fresh adapter when there
        // are rows; an adapter present afterwards is notified, otherwise one is created.
        linearLayoutManager = new LinearLayoutManager(UserTrainingResultsActivity.this, LinearLayoutManager.VERTICAL, false);
        rvUserTrainingResults.setLayoutManager(linearLayoutManager);

        if (isUserView) {
            setFilterListForUserView(rdUserReportsModelArrayList, rdTrainingReportsModelArrayList);
        } else {
            setFilterListForTrainingView(rdUserReportsModelArrayList, rdTrainingReportsModelArrayList);
        }

        if (rvUserTrainingResults.getAdapter() != null) {
            rvUserTrainingResults.getAdapter().notifyDataSetChanged();
        } else {
            UserTrainingResultsAdapter utra = new UserTrainingResultsAdapter(UserTrainingResultsActivity.this, rdUserReportsModelArrayList, rdTrainingReportsModelArrayList, isUserView);
            rvUserTrainingResults.setAdapter(utra);
        }
    }

    private void setFilterListForUserView(ArrayList rdUserReportsModelArrayList, ArrayList rdTrainingReportsModelArrayList) {
        if (!rdUserReportsModelArrayList.isEmpty()) {
            // Page arithmetic: 50 loaded rows give pageIndex 50 / 25 = 2.
            pageIndex = rdUserReportsModelArrayList.size() / Integer.parseInt("25");

            UserTrainingResultsAdapter utra = new UserTrainingResultsAdapter(UserTrainingResultsActivity.this, rdUserReportsModelArrayList, rdTrainingReportsModelArrayList, isUserView);
            rvUserTrainingResults.setAdapter(utra);
        } else {
            // No rows: pageIndex 0, the list is hidden and the no-records text shown, with a toast
            // when offline.
            pageIndex = 0;
            rvUserTrainingResults.setVisibility(View.GONE);
            tvNoRecords.setVisibility(View.VISIBLE);
            if (!isDeviceConnectedToInternet()) {
                Toast.makeText(this, Messages.getNoInternet(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void setFilterListForTrainingView(ArrayList rdUserReportsModelArrayList, ArrayList rdTrainingReportsModelArrayList) {
        if (!rdTrainingReportsModelArrayList.isEmpty()) {

            // Same arithmetic on the training rows, for example 75 rows give 3.
            pageIndex = (rdTrainingReportsModelArrayList.size() / Integer.parseInt("25"));

            UserTrainingResultsAdapter utra = new UserTrainingResultsAdapter(UserTrainingResultsActivity.this, rdUserReportsModelArrayList, rdTrainingReportsModelArrayList, isUserView);
            rvUserTrainingResults.setAdapter(utra);
        } else {
            pageIndex = 0;
            rvUserTrainingResults.setVisibility(View.GONE);
            tvNoRecords.setVisibility(View.VISIBLE);
            if (!isDeviceConnectedToInternet()) {
                Toast.makeText(this, Messages.getNoInternet(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The lookup parse in progress or last run. Non-null also means lookup data was parsed at
     * least once, which lets the site, department, user group and eFolder dialogs skip their
     * request.
     */
    private LoadFilterDataList loadFilterDataList;

    @Override
    public void onSelectedFilterListCallback(String response, String filterType) {
        // A newer response cancels the parse still running for an older one. A response whose type
        // is not the dialog opened last is ignored, so a slow reply cannot fill the wrong dialog.
        if (loadFilterDataList != null) {
            loadFilterDataList.cancel(true);
        }
        if (filterTypeGlobal.equalsIgnoreCase(filterType)) {
            loadFilterDataList = new LoadFilterDataList(response, filterType);
            loadFilterDataList.execute();
        }
    }

    /**
     * Parses a lookup response on a background thread into
     * rdUserTrainingResultsModel.rdLookUpListModel, then fills the open dialog on the main thread
     * in onPostExecute.
     */
    class LoadFilterDataList extends AsyncTask<Integer, Integer, String> {
        String response;
        String filterType;

        LoadFilterDataList(String response, String filterType) {
            this.response = response;
            this.filterType = filterType;
        }

        @Override
        protected String doInBackground(Integer... integers) {
            if (rdUserTrainingResultsModel != null) {
                RDLookUpModel rdLookUpModel = new RDLookUpModel();
                setLookUpModelListForFiltersIfAny();
                rdLookUpModel.setLookUpModelFromJSON(response, rdUserTrainingResultsModel.rdLookUpListModel, rdFilterListModel);
                // Setting rdLookUpListModel here lets the Apply and Cancel handlers run.
                rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel;
            }
            return "Executed";
        }

        private void setLookUpModelListForFiltersIfAny() {

            ArrayList<RDLookUpModel> allRdLookUpModels = new ArrayList<>();
            allRdLookUpModels.addAll(rdFilterListModel.filterModelListForTraining);
            allRdLookUpModels.addAll(rdFilterListModel.filterModelListForUserGroup);
            allRdLookUpModels.addAll(rdFilterListModel.filterModelListForeFolder);
            allRdLookUpModels.addAll(rdFilterListModel.filterModelListForSiteLocation);
            allRdLookUpModels.addAll(rdFilterListModel.filterModelListForDepartment);
            allRdLookUpModels.addAll(rdFilterListModel.filterModelListForOrganisation);
        }

        @Override
        protected void onPostExecute(String s) {
            // Back on the main thread: forced defaults are applied again, the list is filled
            // (filtered when search text is present), progress is hidden, any pull-to-refresh
            // spinner stops, and the check or radio container is shown.
            super.onPostExecute(s);
            checkForDefaultFiltersFromPermissions(false, false);
            // llRadioGroup stays null until a single-filter dialog has been built, so a response
            // before that only updates the data.
            if (llRadioGroup != null) {
                if (rdSearch != null && !rdSearch.getText().toString().equalsIgnoreCase("")) {
                    handleFilterList(filterType, rdSearch.getText().toString());
                } else {
                    settingAdapterForMultipleFilterTypes(filterType);
                }

                llProgressbarFilterDialog.setVisibility(View.GONE);
                if (swipeContainer.isRefreshing()) {
                    swipeContainer.setRefreshing(false);
                    radioRecyclerView.setVisibility(View.VISIBLE);
                }

                if (swipeToRefreshMultiSelection.isRefreshing()) {
                    swipeToRefreshMultiSelection.setRefreshing(false);
                    rvFilterDialog.setVisibility(View.VISIBLE);
                }

                if (filterType.equalsIgnoreCase("User Group") || filterType.equalsIgnoreCase("Site Location") || filterType.equalsIgnoreCase("Department")) {
                    llRadioGroup.setVisibility(View.GONE);
                    llCheckGroup.setVisibility(View.VISIBLE);

                } else {
                    llRadioGroup.setVisibility(View.VISIBLE);
                    llCheckGroup.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onUserListFetched(RDUserTrainingResultsModel rdUserTrainingResultsModel, boolean isRestoreStateOfRecyclerViewNeeded, JSONObject params) {
        // A user-list result that arrives while the training tab is selected is dropped without
        // touching the screen.
        if (tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString().equalsIgnoreCase(getString(R.string.training_view)))
            return;

        progressBarUTResults.setVisibility(View.GONE);
        // The no-records text follows the unfiltered rows of the delivered model.
        if (rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.isEmpty()) {
            rvUserTrainingResults.setVisibility(View.GONE);
            tvNoRecords.setVisibility(View.VISIBLE);
        } else {
            rvUserTrainingResults.setVisibility(View.VISIBLE);
            tvNoRecords.setVisibility(View.GONE);
        }
        loadMoreViews.setVisibility(View.GONE);

        // set the view
        fetchUserTrainingResultsModel(true, "", isRestoreStateOfRecyclerViewNeeded, params,rdUserTrainingResultsModel);
        // Cleared after rendering so the next page can be requested.
        isServiceCalled = false;
    }
    @Override
    public void onTrainingListFetched(RDUserTrainingResultsModel rdUserTrainingResultsModel, boolean isRestoreStateOfRecyclerViewNeeded, JSONObject params) {
        // A training-list result that arrives while the user tab is selected is dropped.
        if (tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString().equalsIgnoreCase(getString(R.string.user_view)))
            return;

        progressBarUTResults.setVisibility(View.GONE);
        if (rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList.isEmpty()) {
            rvUserTrainingResults.setVisibility(View.GONE);
            tvNoRecords.setVisibility(View.VISIBLE);
        } else {
            rvUserTrainingResults.setVisibility(View.VISIBLE);
            tvNoRecords.setVisibility(View.GONE);
        }
        loadMoreViews.setVisibility(View.GONE);
        // set the view
        fetchUserTrainingResultsModel(false, "", isRestoreStateOfRecyclerViewNeeded, params,rdUserTrainingResultsModel);
        isServiceCalled = false;
    }

    @Override
    public void onError(String message, boolean isUserView, boolean isRestoreStateOfRecyclerViewNeeded, JSONObject params) {
        // A failed list load renders a new, empty model, which shows the no-records text; a
        // connection error is also toasted when no rows exist.
        isServiceCalled = false;
        rvUserTrainingResults.setVisibility(View.GONE);
        progressBarUTResults.setVisibility(View.GONE);
        loadMoreViews.setVisibility(View.GONE);
        RDUserTrainingResultsModel rdUserTrainingResultsModel = new RDUserTrainingResultsModel();
        fetchUserTrainingResultsModel(isUserView, message, isRestoreStateOfRecyclerViewNeeded, params, rdUserTrainingResultsModel);
    }


    @Override
    public void onError(String message, String filterType) {

        // On a lookup failure the dialog falls back to whatever lookup data is cached, hides its
        // progress, fills its list from that data and shows the message.
        if (alertDialog != null) {
            alertDialog.cancel();
        }
        if (rdUserTrainingResultsModel.rdLookUpListModel != null) {
            rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel;
        }

        if (llRadioGroup != null) {
            llRadioGroup.setVisibility(View.VISIBLE);
            llProgressbarFilterDialog.setVisibility(View.GONE);
            settingAdapterForMultipleFilterTypes(filterType);
        }


        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();


    }

    /**
     * Set the view according to model and token status
     *
     * @param isUserViewHere      to check whether user tab is selected or not
     * @param message             message that will show in Toast , in case of no connection
     * @param restoreScrollStatus boolean value that is required to check for restoring state of recyclerview
     * @param params              contains the parameter that are going to pass in rest call when filter is applied
     */
    private void fetchUserTrainingResultsModel(boolean isUserViewHere, String message, boolean restoreScrollStatus, JSONObject params, RDUserTrainingResultsModel rdUserTrainingResultsModel) {

        // Rows come from the model passed in, not from the field of the same name.
        if (isUserViewHere) {
            progressBarUTResults.setVisibility(View.GONE);

            if (rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.isEmpty()) {
                shouldCallService = true;
            } else {
                rvUserTrainingResults.setVisibility(View.VISIBLE);
                tvNoRecords.setVisibility(View.GONE);
            }

            loadMoreViews.setVisibility(View.GONE);
            // A connection error is toasted only when there are no rows to show.
            if (message.contains(noConnectionError)) {
                if (rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.isEmpty()) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }

            }


        } else {


            // Training rows only hide the spinner and the no-records text here; setAdapter below
            // shows the list.
            if (!rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList.isEmpty()) {
                progressBarUTResults.setVisibility(View.GONE);
                tvNoRecords.setVisibility(View.GONE);
            }

            loadMoreViews.setVisibility(View.GONE);
            if (message.contains(noConnectionError)) {
                if (rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList.isEmpty()) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }

            }

        }
        // params decides which rows are shown: null shows the unfiltered rows, otherwise the
        // filtered rows.
        if (params == null) {
            setAdapter(rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList, rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList,isUserViewHere);
        } else
        {
            setAdapter(rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsFilterList, rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsFilterList,isUserViewHere);
        }


        // A non-empty user list switches off the initial fetch in the permission callback.
        if (!rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.isEmpty()) {
            shouldCallService = false;
        }


        // A next-page load restores the saved position on the new layout manager; any other load
        // starts at the top and allows the initial fetch again.
        if (restoreScrollStatus) {
            if (rvUserTrainingResults.getLayoutManager() != null) {
                rvUserTrainingResults.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            }
        } else {
            shouldCallService = true;
            if (message.contains(noConnectionError)) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }

    }



    /**
     * Called on start and on every tab switch. It sets the chip sizing fields, swaps
     * rdFilterListModel to the tab's stored selections and, when the tab has a filter model,
     * rebuilds that tab's params for the current pageIndex; without a filter model the params
     * field keeps its value.
     */
    private void setUpParamsIfAnyForFilters(boolean isUserView) {
        density = getResources().getDisplayMetrics().density;
        padding = (int) Ut.getPixelFromDp(UserTrainingResultsActivity.this, 10);

        if (rdUserTrainingResultsModel != null) {
            if (isUserView) {
                RDFilterModel rdFilterModel = rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel;
                rdFilterListModel = rdUserTrainingResultsModel.rdUserViewModel.rdFilterListModel;
                if (rdFilterModel != null) {
                    params = settingUpJSON(rdFilterModel, pageIndex, UserTrainingResultsActivity.this);
                }
            } else {
                RDFilterModel rdTrainingFilterModel = rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel;
                rdFilterListModel = rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterListModel;
                if (rdTrainingFilterModel != null) {
                    paramsTrainingView = settingUpJSON(rdTrainingFilterModel, pageIndex, UserTrainingResultsActivity.this);
                }
            }
        }
    }

    /**
     * Requests the data permissions for this organisation and user. An expired token triggers a
     * refresh and the same URL is requested again once the token is refreshed. On success the rows
     * are parsed and forced filters applied with isActivityRecreated true, so they join the
     * selections; errors are ignored.
     */
    private void getOrganDataPermissions() {
        String url;
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        VolleyRequests mVolleyRequests=new VolleyRequests();
        url = RDHFWatchDogServices.getOrganDataPermissions() + getOrgID() + "/" + Ut.getUserID(UserTrainingResultsActivity.this);

        volleyRequests.getRequestUsingURLGetRequestGeneral(UserTrainingResultsActivity.this, url);

        // Kept in a final local so the retry after a token refresh requests the same URL.
        String finalUrl = url;
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                mVolleyRequests.refreshTokenWithUpdatedURL(UserTrainingResultsActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                volleyRequests.getRequestUsingURLGetRequestGeneral(UserTrainingResultsActivity.this, finalUrl);
            }

            @Override
            public void onSuccess(String response) {
                setListForPermissions(response);
                checkForDefaultFiltersFromPermissions(false, true);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Appends one RDPermissionModel for each entry of the "Result" array without clearing the list
     * first. A parse error is logged and any rows read before it are kept.
     */
    private void setListForPermissions(String response) {
        try {

            JSONObject obj = new JSONObject(response);
            JSONArray array = obj.getJSONArray("Result");
            for (int i = 0; i < array.length(); i++) {
                JSONObject listObject = array.getJSONObject(i);
                RDPermissionModel rdPermissionModel = new RDPermissionModel();
                rdPermissionModel.setId(Ut.getString("ID", listObject));
                rdPermissionModel.setOrganID(Ut.getString("OrganID", listObject));
                rdPermissionModel.setSuperUser(Ut.getString("SuperUser", listObject));
                rdPermissionModel.setModuleName(Ut.getString("ModuleName", listObject));
                rdPermissionModel.setAccess(Ut.getString("Access", listObject));
                rdPermissionModel.setSitePermission(Ut.getString("SitePermission", listObject));
                rdPermissionModel.setDepartmentPermission(Ut.getString("DepartmentPermission", listObject));
                rdPermissionModel.setSuperUserlevelPermission(Ut.getString("SuperUserlevelPermission", listObject));
                rdPermissionModels.add(rdPermissionModel);
            }
        } catch (Exception e) {
            Log.e("setListForPermissions: ", e.toString());
        }
    }

    /**
     * Uses the first permission row whose ModuleName is "1" and whose SuperUser matches the user's
     * type; later rows are ignored. Forced department and site filters apply only when that row's
     * Access is "false". The flags decide whether forced values join the selections: fromTabLayout
     * (tab switch, reset) or isActivityRecreated (permissions just loaded).
     */
    private void checkForDefaultFiltersFromPermissions(boolean fromTabLayout, boolean isActivityRecreated) {
        for (RDPermissionModel permissionModel : rdPermissionModels) {
            if (permissionModel.getModuleName().equalsIgnoreCase("1") && permissionModel.getSuperUser().equalsIgnoreCase(getSuperUserType(getUserLevel()))) {
                if (permissionModel.getAccess().equalsIgnoreCase("false")) {
                    setChipForDepartment(permissionModel, fromTabLayout, isActivityRecreated);
                    setChipForSiteLocation(permissionModel, fromTabLayout, isActivityRecreated);
                }

                break;
            }
        }
    }

    /**
     * Applies only when SitePermission is "1". With lookup data loaded it ticks the lookup row
     * whose value equals the user's group site and records it; the loop returns at once while no
     * forced site has been recorded yet. Without lookup data it takes the group site directly,
     * where "-" means none.
     */
    private void setChipForSiteLocation(RDPermissionModel permissionModel, boolean fromTabLayout, boolean isActivityRecreated) {
        if (permissionModel.getSitePermission().equalsIgnoreCase("1")) {
            if (rdLookUpListModel != null) {
                for (RDLookUpModel rdLookUpModel : rdLookUpListModel.siteLocationArrayList) {
                    if(siteLocationFromDefaultPermissions.equalsIgnoreCase("") )return;
                    if (Ut.getGroupSiteLocation(UserTrainingResultsActivity.this).equalsIgnoreCase(rdLookUpModel.fValue)) {
                        rdLookUpModel.isChecked = true;
                        if (isActivityRecreated || fromTabLayout) {
                            rdFilterListModel.filterModelListForSiteLocation.add(rdLookUpModel);
                        }
                        siteLocationFromDefaultPermissions = rdLookUpModel.fValue;
                        if (fromTabLayout)
                            settingChipsAccordingToSelection();
                        break;
                    }
                }
            } else {
                siteLocationFromDefaultPermissions = Ut.getGroupSiteLocation(UserTrainingResultsActivity.this);
                if(siteLocationFromDefaultPermissions.equalsIgnoreCase("-"))
                    siteLocationFromDefaultPermissions ="";
                else {
                    // Avoids adding the same forced site twice when this runs again, matching on
                    // text.
                    boolean siteLocationAlreadyAdded = false;
                    for (RDLookUpModel model : rdFilterListModel.filterModelListForSiteLocation) {
                        if (siteLocationFromDefaultPermissions.equalsIgnoreCase(model.fText)) {
                            siteLocationAlreadyAdded = true;
                            break;
                        }
                    }
                    if ((isActivityRecreated || fromTabLayout) && !siteLocationAlreadyAdded) {
                        RDLookUpModel rdLookUpModel = new RDLookUpModel();
                        // Without a lookup row, the site text serves as both text and value.
                        rdLookUpModel.fText = siteLocationFromDefaultPermissions;
                        rdLookUpModel.fValue = siteLocationFromDefaultPermissions;
                        rdLookUpModel.isChecked = true;
                        rdFilterListModel.filterModelListForSiteLocation.add(rdLookUpModel);
                    }
                    // Chips are rebuilt even when nothing was added, so a forced site already in
                    // the selections still shows.
                    settingChipsAccordingToSelection();
                }
            }
        }
    }

    /**
     * Same procedure as setChipForSiteLocation for the department: DepartmentPermission "1"
     * enables it, the user's group department is matched against rdUserTrainingResultsModel's
     * department list, and "-" means none.
     */
    private void setChipForDepartment(RDPermissionModel permissionModel, boolean fromTabLayout, boolean isActivityRecreated) {
        if (permissionModel.getDepartmentPermission().equalsIgnoreCase("1")) {
           if (rdLookUpListModel != null)
           {
               for (RDLookUpModel rdLookUpModel : rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList)
               {
                   if (departmentFromDefaultPermissions.equalsIgnoreCase(""))  return;
                   if (Ut.getGroupDepartment(UserTrainingResultsActivity.this).equalsIgnoreCase(rdLookUpModel.fValue))
                   {
                       rdLookUpModel.isChecked = true;
                       if (isActivityRecreated || fromTabLayout)
                       {
                           rdFilterListModel.filterModelListForDepartment.add(rdLookUpModel);
                       }
                       departmentFromDefaultPermissions = rdLookUpModel.fValue;
                       if (fromTabLayout)
                           settingChipsAccordingToSelection();
                       break;
                   }
               }
           }
           else {
               departmentFromDefaultPermissions = Ut.getGroupDepartment(UserTrainingResultsActivity.this);
               if(departmentFromDefaultPermissions.equalsIgnoreCase("-"))
                   departmentFromDefaultPermissions ="";
               else {
                   // Avoids adding the same forced department twice, matching on text.
                   boolean departmentAlreadyAdded = false;
                   for (RDLookUpModel model : rdFilterListModel.filterModelListForDepartment) {
                       if (departmentFromDefaultPermissions.equalsIgnoreCase(model.fText)) {
                           departmentAlreadyAdded = true;
                           break;
                       }
                   }
                   if ((isActivityRecreated || fromTabLayout) && !departmentAlreadyAdded) {
                       RDLookUpModel rdLookUpModel = new RDLookUpModel();
                       rdLookUpModel.fText = departmentFromDefaultPermissions;
                       rdLookUpModel.isChecked = true;
                       rdFilterListModel.filterModelListForDepartment.add(rdLookUpModel);
                   }
                   settingChipsAccordingToSelection();
               }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When the first requested permission is granted, the export matching the request code
        // starts again: 1020 summary, 1021 all-user, 1022 completed; a denial does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (REQUEST_CODE_USERVIEW == requestCode) {
                makeApiRequestForSummaryExcelSheet();
            } else if (REQUEST_CODE_TRAININGVIEW == requestCode) {
                makeApiRequestForAllUserExcelSheet();
            } else if (REQUEST_CODE_TRAININGVIEWCOMPLETED == requestCode) {
                makeApiRequestForCompletedExcelSheet();
            }
        }
    }

    /**
     * Request codes that choose which export restarts after a permission grant.
     */
    private static final int REQUEST_CODE_USERVIEW = 1020;
    private static final int REQUEST_CODE_TRAININGVIEW = 1021;
    private static final int REQUEST_CODE_TRAININGVIEWCOMPLETED = 1022;

    /**
     * Replaces the status options with the fixed three, Act/Active, Arc/Archived and All/All, and
     * sets rdLookUpListModel, which the Apply and Cancel handlers need.
     */
    private void settingUpListForUserStatus() {
        rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel;
        rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.clear();
        rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.add(addSingleStatusModel("Act", "Active"));
        rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.add(addSingleStatusModel("Arc", "Archived"));
        rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.add(addSingleStatusModel("All", "All"));
    }
    private RDLookUpModel addSingleStatusModel(String fValue, String fText) {
        RDLookUpModel status = new RDLookUpModel();
        status.fType = "User Status";
        status.fValue = fValue;
        status.fText = fText;

        return status;
    }




    /**
     * Downloads an export into FileStorage.EXCEL_SHEET_DIR on a background thread and offers the
     * file for sharing. doInBackground returns either a file path or one of the markers handled in
     * onPostExecute.
     */
    class DownloadExcelFileAsyncTask extends AsyncTask<String, String, String> {
        String filePath;
        boolean allCompletedUserProgressDetail;
        DownloadExcelFileAsyncTask(String filePath, boolean allCompletedUserProgressDetail) {
            this.filePath = filePath;
            this.allCompletedUserProgressDetail = allCompletedUserProgressDetail;

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                File fileDirectory = new File(FileStorage.EXCEL_SHEET_DIR);
                if (!fileDirectory.exists()) {
                    fileDirectory.mkdirs();
                }
                // isUserView is read when the task runs, and the current tab's filter model is
                // sent; it is null after a reset.
                if (isUserView) {
                    return HttpDownloadUtility.downloadExcelFile(filePath, fileDirectory.getAbsolutePath(), allCompletedUserProgressDetail, getOrgID(), rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel, UserTrainingResultsActivity.this);
                }
                else {
                    return HttpDownloadUtility.downloadExcelFile(filePath, fileDirectory.getAbsolutePath(), allCompletedUserProgressDetail, getOrgID(), rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel, UserTrainingResultsActivity.this);
                }
            } catch (Exception e) {
                Log.e(error, String.valueOf(e.getMessage()));
                // A "timeout" message maps to "timeout", any other IOException to "no internet",
                // and everything else to an empty string.
                if ("timeout".equalsIgnoreCase(e.getMessage())) {
                    return "timeout";
                }
                if (e instanceof IOException)
                    return "no internet";
                else
                    return "";
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
        }

        @Override
        protected void onPostExecute(String fileUri) {
            Ut.hideProgressBarHandler();
            // The markers "timeout", "no internet", "" and "No data to export." each become a
            // message; any other string is taken as the saved file's path.
            if (fileUri.equalsIgnoreCase("timeout")) {
                showMessage(UserTrainingResultsActivity.this.getString(R.string.time_out));
            } else if (fileUri.equalsIgnoreCase("no internet")) {
                showMessage(Messages.getNoInternet());
            } else if (fileUri.equalsIgnoreCase("")) {
                showMessage(Messages.getSomeThingWentWrong());
            } else if (fileUri.equalsIgnoreCase("No data to export.")) {
                showMessage(fileUri);
            } else {
                try {
                    Ut.showShareOptionForExcelFile(new File(fileUri), UserTrainingResultsActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            // The loader is shown before the download starts and hidden in onPostExecute.
            Ut.showLoader(UserTrainingResultsActivity.this);
        }

    }

    /**
     * Summary export of the current tab; unlike the other task it passes isUserView to the
     * download helper.
     */
    class DownloadExcelFileAsyncTaskSummery extends AsyncTask<String, String, String> {
        String filePath;
        DownloadExcelFileAsyncTaskSummery(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                File fileDirectory = new File(FileStorage.EXCEL_SHEET_DIR);
                if (!fileDirectory.exists()) {
                    fileDirectory.mkdirs();
                }
                if (isUserView) {
                    return HttpDownloadUtility.downloadExcelFileSummary(filePath, fileDirectory.getAbsolutePath(), isUserView, getOrgID(), rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel, UserTrainingResultsActivity.this);
                } else {
                    return HttpDownloadUtility.downloadExcelFileSummary(filePath, fileDirectory.getAbsolutePath(), isUserView, getOrgID(), rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel, UserTrainingResultsActivity.this);
                }
            } catch (Exception e) {
                Log.e(error, String.valueOf(e.getMessage()));
                // On failure the exception message, or an empty string when it has none, is
                // returned instead of a marker.
                return e.getMessage() != null ? e.getMessage() : "";
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.e("Progress", progress[0]);
        }

        @Override
        protected void onPostExecute(String fileUri) {
            Ut.hideLoader();
            // Only "" and "No data to export." are treated as messages here; anything else goes to
            // the share sheet as a file path.
            if (fileUri.equalsIgnoreCase("")) {
                showMessage(Messages.getSomeThingWentWrong());
            } else if (fileUri.equalsIgnoreCase("No data to export.")) {
                showMessage(fileUri);
            } else {
                try {
                    Ut.showShareOptionForExcelFile(new File(fileUri), UserTrainingResultsActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            Ut.showLoader(UserTrainingResultsActivity.this);
        }

    }



    @Override
    public void onSelectedSortBy(ArrayList<SortByModel> sortList) {
        // Builds two strings from the chosen columns in order. Example: User Name descending then
        // Job Role ascending gives sortBy "<value1> Desc,<value2> Asc" for the request and
        // chipsText "User Name: Desc, Job Role: Asc" for the chips.
        chipsText = "";
        String sortByText = "";

        for (SortByModel model : sortList) {
            if (sortByText.equalsIgnoreCase("")) {
                sortByText = model.getValue()+" "+getStringAscDsc(model.isDsc());
                chipsText = model.getTitle()+": "+getStringAscDsc(model.isDsc());
            } else {
                sortByText =  sortByText + "," + model.getValue()+" "+getStringAscDsc(model.isDsc());
                chipsText = chipsText + ", " + model.getTitle()+": "+getStringAscDsc(model.isDsc());
            }
        }

        // Both strings are kept on the current selections so the status-chip rule and later
        // rebuilds can see them.
        rdFilterListModel.sortByChipsText=chipsText;
        rdFilterListModel.sortBy=sortByText;

        if(isUserView) {
            settingFilterModelForUser();
            // The list restarts at page 0 with the new sort and the current filters.
            pageIndex=0;
            rdUserTrainingResultsModel.rdUserViewModel.rdFilterModel.sortBy=sortByText;
            applyFilterForUserView();
        }else {
            settingFilterModelForTraining();
            pageIndex=0;
            // For either view sortBy is written into the new model here.
            // applyFilterForTrainingView rebuilds the model again and carries sortBy over.
            rdUserTrainingResultsModel.rdTrainingViewModel.rdFilterModel.sortBy=sortByText;
            applyFilterForTrainingView();
        }
        // Chips are rebuilt after the fetch is started, so the sort chips appear at once.
        settingChipsAccordingToSelection();
    }
    private String getStringAscDsc(boolean isDsc)
    {
        if (isDsc)return "Desc";
        else return  "Asc";
    }


    /**
     * Adds a sort chip labelled with the sort_by string; its close icon is hidden, so the chip is
     * display-only.
     */
    private void addChipView(String value) {

        View chipsView = getLayoutInflater().inflate(R.layout.layout_filter_chips, null, false);
        LinearLayout llRootLayout = chipsView.findViewById(R.id.llRootLayout);
        TextView tvChipsValue = chipsView.findViewById(R.id.tvChipsValue);
        TextView tvChipsLabel = chipsView.findViewById(R.id.tvChipsLabel);
        ImageView ivCloseChip = chipsView.findViewById(R.id.chipClose);
        ivCloseChip.setVisibility(View.GONE);
        tvChipsValue.setText(value);
        tvChipsLabel.setText(getString(R.string.sort_by)+": ");
        tvChipsLabel.setVisibility(View.VISIBLE);
        llChipsCollection.addView(llRootLayout);
        // If the icon is made visible, closing jumps the list to the top and, when online, clears
        // the sort.
        ivCloseChip.setOnClickListener(v -> {
            if(rvUserTrainingResults!=null)
            {
                rvUserTrainingResults.stopScroll();
                rvUserTrainingResults.scrollToPosition(0);
            }
            if (isDeviceConnectedToInternet()) {
                resetSortByViewAndCallReset();
            } else {
                Toast.makeText(UserTrainingResultsActivity.this, Messages.getNoInternet(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Value part of a chip: 14sp black text on a rounded background, padded by the padding field
     * sideways and half of it vertically.
     */
    private TextView getFilterValueLabel(String value) {
        TextView textView = new TextView(this);
        textView.setText(value);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setBackground(getResources().getDrawable(R.drawable.round_corner_tv));
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        return textView;
    }

    /**
     * Title part of a chip, with the same text size and padding as the value; callers set its
     * colour.
     */
    private TextView getFilterTitleLabel(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(padding, padding/2, padding, padding/2);
        return textView;
    }

}
