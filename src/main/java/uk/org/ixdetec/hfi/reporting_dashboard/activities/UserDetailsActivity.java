/*
 * Shows either one person's training results or one training's results across people, depending on
 * the isUserView intent extra, and loads data only after a role-based permission check allows it.
 * Results come back through the callbacks that RDViewModel invokes on this activity. In user view
 * the first full and completed result lists are cached and then filtered locally by tab, by the
 * badge status held in status, and by the search word and date range from the filter screen.
 * Training view instead asks the server for pages of ten rows, appending pages while isLoadMore is
 * set, and re-queries on every search or badge tap. Export writes a CSV into the public Downloads
 * folder on a background task, and a bottom sheet offers person details, certificate, photo and
 * training-card downloads.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.downlaodManger.PhotoDownloadManager;
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters;
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.FilterComposableNew;
import uk.org.ixdetec.hfi.print_card.PrintCardManager;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserCertificatesDownloadCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserDetailsViewCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.CertificateModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDSingleSelectionTrainingViewModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserProgressModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.ResultSetModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.CheckRoleBasePermissionManager;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices;
import uk.org.ixdetec.hfi.reporting_dashboard.view_model.RDViewModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.RoleBasePermissionApiCallback;

/**
 * The activity is itself the callback target for the view model, the programme loader and the
 * certificate downloads, so all results land in the override methods below and mutate the shared
 * list and filter fields on this instance.
 */
public class UserDetailsActivity extends BaseActivity implements UserDetailsViewCallBack, ISProgrammeCallBack, UserCertificatesDownloadCallBack {

    public RecyclerView rvTrainings;
    public TabLayout tabLayout;
    public HorizontalScrollView userViewScrollview, trainingViewScrollview;
    public TextView tvTrainingTitle, tvToolbarTitle;
    public ProgressBar progressBarUTDetails;
    public RDViewModel rdViewModel;
    /**
     * Holds the rows behind the current tab, copied from the all or completed cache, and is the
     * source for badge filtering, certificate links, person details and the photo download.
     */
    public ArrayList userDetailsSystemTrainings = new ArrayList();
    /**
     * Filled only while a non-All badge is selected in user view; searchFilterUserView searches
     * this list instead of the full one whenever isFilterApplied is true.
     */
    public ArrayList userDetailsSystemFilteredTrainings = new ArrayList();
    /**
     * Accumulates training-view pages: a plain fetch replaces its contents and a load-more fetch
     * appends to them, and the adapter is always rebuilt from the whole list.
     */
    public ArrayList realmListForUserDetailsTrainingViewGlobal = new ArrayList();
    public ArrayList realmListForUserDetailsTrainingViewFiltered = new ArrayList();
    /**
     * Each of these three fields starts out holding the intent extra key it is read from, and
     * onCreate overwrites it with the extra's value; if an extra is absent the field keeps the key
     * text as its value.
     */
    public String trainingID = "userID";
    public String email = "email";
    public String personName = "personName";
    /**
     * isUserView selects between the per-person layout with tabs and the per-training layout; the
     * two tab flags record which tab branch last ran and are passed on to the adapters.
     */
    public boolean isUserView, isUploadedTabSelected = false, isCompletedTabSelected = false;
    public LinearLayout layoutProgress, isProgressbar, progressContainerTrainingView;
    /**
     * Total number of certificates requested in one batch, handed to every download task so each
     * one knows the size of the batch.
     */
    public int globelListCount = 0;
    public LinearLayout llChips, llChipsCollection;
    public TextViewThemeIxdeTec tvNoData;
    public TextInputEditText searchView;
    public TextInputLayout searchTextInputLayout;
    public LinearLayout btnSearch, btnSend, btnMore, progressBadgesContainer;
    public RelativeLayout rlDownloadTrainingCard;
    public AdCircleProgress circleProgress;
    public MaterialButton btnDownloadCertificate;
    public ProgressDialog dialog;
    public int downloadedCertificatesCount = 0;
    public BottomSheetDialog mBottomSheetDialog = null;
    /**
     * downloading drives the polling loop of the training-card download thread; the loop ends when
     * it turns false and the UI thread sets it back to true so the next download can loop again.
     */
    public boolean isFilterApplied = false, downloading = true; // variable for training card pdf download,
    public RDUserProgressModel progressModel;
    /**
     * The list the user is currently looking at before status and search filtering; export, the
     * archived check and the Send check all read it, and refreshResultSetModelList replaces its
     * contents.
     */
    public ArrayList resultSetModels = new ArrayList<>();
    /**
     * English status key chosen by a badge tap, with spaces removed (for example "InProgress"), or
     * "All" for no status filter; it is also sent to the server as TrainingStatus in training
     * view.
     */
    public String status = "All";
    public String downloadTrainingCard = "downloadTrainingCard: ";
    public boolean shouldShowTrainingHistory = false;
    /**
     * Zero-based page index for training-view requests; searches and badge taps reset it to 0 and
     * loadMoreItemsTrainingView raises it by one.
     */
    public int pageIndex = 0, trainingViewTotalRecords = 0;
    public boolean isLoadMore = false;
    /**
     * Last layout-manager state captured by the scroll listener, restored after each training-view
     * reload so an appended page does not jump the list back to the top.
     */
    public Parcelable recyclerViewState;
    /**
     * Training-view rows fetched for export with PageIndex -1; createCSVFileUserView writes from
     * this list rather than from the paged list.
     */
    public ArrayList userTrainingResultsListToExport = new ArrayList();
    public String archiveUser = "";
    public SelectedFilters selectedFilters = new SelectedFilters();
    /**
     * Holds exactly one string, the comma-separated training IDs of the list last shown, which is
     * sent as SelectedItems when certificates are requested.
     */
    public ArrayList selectedUserDetailsFilterList = new ArrayList();
    public StringBuilder commaSeparatedValues = new StringBuilder();
    public String trainingTitle;
    /**
     * Cache for the Completed tab; it is filled from the first completed response and reused by
     * later tab switches instead of fetching again.
     */
    public ArrayList userDetailsCompletedTrainings = new ArrayList();
    /**
     * Cache for the All, System and Uploaded tabs; it is filled once from the first non-completed
     * response, and each of those tabs filters it locally.
     */
    public ArrayList userDetailsAllTrainings = new ArrayList();

    /**
     * Empty strings mean no bound; when set, these values are parsed as dd-MM-yyyy in
     * checkFilterIsApplied and shown on the filter chips.
     */
    public String selectedDateFrom = "";
    public String selectedDateTo = "";
    public String searchWord = "";
    /**
     * Holds the progress list received while it is empty and isRdActivity is true; once it is
     * filled, later calls draw badges instead.
     */
    public ArrayList rdUserProgressModelsListCount = new ArrayList();

    /**
     * Reads the intent extras, binds views and sets up click handlers before anything else,
     * because the permission callback and the data callbacks all touch these views and fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);

        Ut.changeTaskBarColorToWhite(this);

        // The field is used as the key and then replaced by the value; for example trainingID
        // starts as "userID" and becomes whatever the caller stored under that key.
        if (getIntent().hasExtra(trainingID)) {
            trainingID = getIntent().getStringExtra(trainingID);
        }
        if (getIntent().hasExtra(email)) {
            email = getIntent().getStringExtra(email);
        }
        if (getIntent().hasExtra(personName)) {
            personName = getIntent().getStringExtra(personName);
        }
        // When the extra is missing, isUserView stays false and the screen falls back to training
        // view.
        if (getIntent().hasExtra("isUserView")) {
            isUserView = getIntent().getBooleanExtra("isUserView", false);
        }
        // Compared later against the localized archived string to block training-card downloads
        // for archived users.
        if (getIntent().hasExtra("isArchiveUser")) {
            archiveUser = getIntent().getStringExtra("isArchiveUser");
        }

        // Must run before setButtonsClickEvents and the visibility calls below, since both
        // dereference the bound view fields.
        setIdsToViewInXml();

        setButtonsClickEvents();

        // User view shows the tabs, the user scroll area and the More menu; training view swaps
        // these for the Send button and the training title row.
        if (isUserView) {
            tvToolbarTitle.setText(personName);
            tabLayout.setVisibility(View.VISIBLE);
            userViewScrollview.setVisibility(View.VISIBLE);
            trainingViewScrollview.setVisibility(View.GONE);
            tvTrainingTitle.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);
        } else {
            userViewScrollview.setVisibility(View.GONE);
            trainingViewScrollview.setVisibility(View.VISIBLE);
            tvToolbarTitle.setText(trainingID);
            tabLayout.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
            tvTrainingTitle.setVisibility(View.VISIBLE);
            if (getIntent().hasExtra("tvTrainingTitle")) { // setting title of the training
                trainingTitle = getIntent().getStringExtra("tvTrainingTitle");
                tvTrainingTitle.setText(trainingTitle);
            }
        }
        tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.programme_subTitle));
        tvToolbarTitle.setTypeface(Constants.appTypefaceSemiBold);

        // List, spinner and empty text all stay hidden until the first data callback decides which
        // of them to show.
        progressBarUTDetails.setVisibility(View.GONE); // This is Progress Bar of User Table
        rvTrainings.setVisibility(View.GONE); // This is RecyclerView for User Table & Training View
        tvNoData.setVisibility(View.GONE); // This is No Data TextView

        // A permission value of "false", compared case-insensitively, replaces the whole screen
        // with the info layout and hides the menu and search buttons; any other value starts
        // loading through getData. An API error is routed through the same denied path, with the
        // error text as the message.
        RoleBasePermissionApiCallback callback = new RoleBasePermissionApiCallback() {
            @Override
            public void onSuccess(String message, String permissionAllowed) {
                if (permissionAllowed.equalsIgnoreCase("false")) {
                    LinearLayout llParent = (LinearLayout) findViewById(R.id.llParentView);
                    LinearLayout btnMenu =  (LinearLayout) findViewById(R.id.btnMore);
                    LinearLayout btnSearch = (LinearLayout) findViewById(R.id.btnSearch);
                    LinearLayout llInfoRoleBasePermission = (LinearLayout) findViewById(R.id.llInfoLayoutRoleBasePermission);
                    llParent.setVisibility(View.GONE);
                    btnMenu.setVisibility(View.GONE);
                    btnSearch.setVisibility(View.GONE);
                    llInfoRoleBasePermission.setVisibility(View.VISIBLE);
                    // An empty message leaves whatever default text the info layout already holds.
                    if (!message.isEmpty()) {
                        TextView tvInfotext = (TextView) findViewById(R.id.tvInfoMessage);
                        tvInfotext.setText(message);
                    }
                } else {
                    getData();
                }
            }

            @Override
            public void onError(String errorMsg) {
                onSuccess(errorMsg, "false");
            }
        };

        // The permission is looked up for the "UserTraining" feature, using the organisation ID
        // and a super-user type derived from the current user level.
        CheckRoleBasePermissionManager rd = new CheckRoleBasePermissionManager(this, Ut.getOrgID(), "UserTraining", getSuperUserType(getUserLevel()));
        rd.checkPermissionFromApi(callback);

        // Back presses are intercepted so that onBackPress can keep the screen open while a
        // training-card download is showing its progress ring.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress(this);
            }
        });

    }

    /**
     * Runs only after permission is granted, so rdViewModel is null before then, and every later
     * rdViewModel call in this class relies on this having run first. It also attaches the tab and
     * scroll listeners, which happens once for each call.
     */
    public final void getData() {
        rdViewModel = ViewModelProviders.of(this).get(RDViewModel.class);
        if (isUserView) {
            // The first user-view request fills the All cache; the Completed tab later issues the
            // same request with a different set of flags, and its reply is routed into the
            // completed cache.
            rdViewModel.getUserDetailsList(this, trainingID, false, false, true);
        } else {
            // Training view starts at the current pageIndex, which is 0 on first load, and with
            // isLoadMore false so the response replaces the list.
            rdViewModel.getUserDetailsListTrainingView(this, getParamsTrainingViewResults(false), false, false);
        }
        tabLayoutListener();

        addScrollListenerToRecyclerView();
    }

    /**
     * On every tab change it resets the status filter to All and clears the search, then
     * re-renders from the cached lists. All and System share one cache; the System and Uploaded
     * differences come from checkFilterIsApplied, which reads the selected tab name.
     */
    public final void tabLayoutListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Requests queued under these tags are cancelled so a reply meant for the previous
                // tab does not redraw the list after the switch.
                App.getInstance().cancelPendingRequests("userDetailResults");
                App.getInstance().cancelPendingRequests("progressDetails");
                status = "All";
                rvTrainings.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
                searchTextInputLayout.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged, which runs an empty search before the
                // tab branch below re-renders the list.
                searchView.setText("");
                if (Objects.equals(tab.getText(), getString(R.string.all))) {
                    layoutProgress.setVisibility(View.VISIBLE);
                    isUploadedTabSelected = false;
                    isCompletedTabSelected = false;
                    onUserDetailsSystemTrainingsFetched(userDetailsAllTrainings, false, false);
                } else if (Objects.equals(tab.getText(), getString(R.string.system))) {
                    layoutProgress.setVisibility(View.VISIBLE);
                    isUploadedTabSelected = false;
                    isCompletedTabSelected = false;
                    onUserDetailsSystemTrainingsFetched(userDetailsAllTrainings, false, false);
                } else if (Objects.equals(tab.getText(), getString(R.string.uploaded_text_translated))) {
                    layoutProgress.setVisibility(View.GONE);
                    isUploadedTabSelected = true;
                    isCompletedTabSelected = false;
                    onUserDetailsUploadedTrainingsFetched(userDetailsAllTrainings);
                } else {
                    layoutProgress.setVisibility(View.VISIBLE);
                    isUploadedTabSelected = false;
                    isCompletedTabSelected = true;
                    // The first visit fetches completed results, which come back through
                    // onUserDetailsSystemTrainingsFetched with isCompleted true and fill the
                    // cache; later visits render the cache directly.
                    if (userDetailsCompletedTrainings.isEmpty()) {
                        rdViewModel.getUserDetailsList(UserDetailsActivity.this, trainingID, false, true, false);
                    } else {
                        onUserDetailsSystemTrainingsFetched(userDetailsCompletedTrainings, true, true);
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
    }

    /**
     * Wires the download, menu, export and search buttons and the search box; called once from
     * onCreate, after the views are bound.
     */
    public final void setButtonsClickEvents() {
        btnDownloadCertificate.setOnClickListener(v -> {
            downloadCertificates();
        });

        btnMore.setOnClickListener(v -> {
            showBottomSheetForMoreOptions();
        });

        // Nothing is exported when no visible row matches the current status and search. In user
        // view the CSV is written from the local list straight away. In training view every page
        // is fetched first with PageIndex -1, and onUserDetailsTrainingViewFetched starts the CSV
        // task once the rows arrive.
        btnSend.setOnClickListener(v -> {
            if (checkListIfHasSomeDataToSend()) {
                dialog = new ProgressDialog(this);
                dialog.setMessage(getString(R.string.exporting_translated));
                dialog.show();
                if (isUserView) {
                    new ExportUserDetailsListCSVTask().execute();
                } else {
                    rdViewModel.getUserDetailsListTrainingView(UserDetailsActivity.this, getParamsTrainingViewResults(true), false, true);
                }
            }
        });

        // User view opens the full filter screen and reads its answer in onActivityResult;
        // training view only toggles the inline search field and the soft keyboard.
        btnSearch.setOnClickListener(v -> {
            // Filter Code
            if (isUserView) {
                Intent intent = new Intent(UserDetailsActivity.this, FilterComposableNew.class);
                intent.putExtra("FilterType", "UserTrainingResults");
                intent.putExtra("SelectedFilters", selectedFilters);
                intent.putExtra("FilterTypes", getFilterTypes(UserDetailsActivity.this));
                intent.putExtra("TabName", "UserTrainingResultActivity");
                startActivityForResult(intent, RESULT_SEARCH_FILTER_CODE);
            } else {
                // code for searching
                if (userDetailsSystemTrainings.isEmpty() && realmListForUserDetailsTrainingViewGlobal.isEmpty()) {
                    showMessage(Messages.getLoadingPleaseWait());
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (searchTextInputLayout.getVisibility() == View.VISIBLE) {
                    searchTextInputLayout.setVisibility(View.GONE);
                    searchView.setText("");
                    imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                } else {
                    searchTextInputLayout.setVisibility(View.VISIBLE);
                    searchView.requestFocus();
                    imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        // Pressing the keyboard action searches only for non-blank text; returning true consumes
        // the action so the keyboard does not perform its default step.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (!searchView.getText().toString().trim().equalsIgnoreCase("")) {
                doSearchInList(searchView.getText().toString().trim());
            }
            BaseActivity.hideKeyboard(UserDetailsActivity.this, searchView);
            return true;
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Only clearing the box triggers a search here, which restores the unsearched list;
            // typed text is searched only on the keyboard action above.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (searchView.getText().toString().trim().equalsIgnoreCase("")) {
                        searchTextInputLayout.setVisibility(View.GONE);
                        doSearchInList(s.toString());
                    }
                } catch (Exception e) {
                    Log.e("afterTextChanged: ", e.toString());
                }

            }
        });
    }

    /**
     * Stops at the first row that would be exported and returns true. In user view a row counts
     * when status is All or equals its reportStatus and it passes the search, tab and date checks.
     * Training view checks only the rows already loaded into the paged list. If nothing matches, a
     * message is shown and false is returned.
     */
    public final boolean checkListIfHasSomeDataToSend() {
        if (isUserView) {
            ArrayList filteredList = new ArrayList();
            for (ResultSetModel model : (ArrayList<ResultSetModel>) resultSetModels) {
                boolean isFilterApplied = checkFilterIsApplied(model, searchWord);
                if (status.equalsIgnoreCase("All") || status.equalsIgnoreCase(model.reportStatus)) {
                    if (isFilterApplied) {
                        filteredList.add(model);
                        return true;
                    }
                }
            }
            if (filteredList.isEmpty()) {
                Ut.showMessage(this, "No records to export.");
                return false;
            }
        } else {
            ArrayList filteredList = new ArrayList();
            for (RDSingleSelectionTrainingViewModel model : (ArrayList<RDSingleSelectionTrainingViewModel>) realmListForUserDetailsTrainingViewGlobal) {
                if (status.equalsIgnoreCase("All") || status.equalsIgnoreCase(model.reportStatus)) {
                    filteredList.add(model);
                    return true;
                }
            }
            if (filteredList.isEmpty()) {
                Ut.showMessage(this, "No records to export.");
            }
            return false;
        }
        return false;
    }

    /**
     * User view filters the cached rows locally. Training view ignores searchVal: it resets paging
     * and sends a new request, and getParamsTrainingViewResults reads the search box text directly
     * as UserName.
     */
    public final void doSearchInList(String searchVal) {
        if (isUserView) {
            searchFilterUserView(searchVal);
        } else {
            pageIndex = 0;
            isLoadMore = false;
            rdViewModel.getUserDetailsListTrainingView(this, getParamsTrainingViewResults(false), false, false);
        }
    }

    // FOR USER VIEW OUTER FILTER SEARCH

    public final void searchFilterUserView(String searchVal) {// search work here for user view search filter
        // With no badge selected the full cached list is searched; with a badge selected only the
        // badge-filtered rows are searched. Tab and date rules still apply through
        // checkFilterIsApplied.
        if (!isFilterApplied) {
            searchFilterForFilterAppliedUserView(searchVal);
        } else {
            ArrayList filteredList = new ArrayList();
            for (ResultSetModel model : (ArrayList<ResultSetModel>) userDetailsSystemFilteredTrainings) {
                if (checkFilterIsApplied(model, searchVal)) {
                    filteredList.add(model);
                }
            }
            setUserTrainingsAdapter(filteredList, isUploadedTabSelected);
        }
    }

    /**
     * Keeps each cached row whose title or ID contains searchVal and that passes the tab and date
     * checks; an empty searchVal keeps all of those rows.
     */
    public final void searchFilterForFilterAppliedUserView(String searchVal) {
        ArrayList filteredList = new ArrayList();
        for (ResultSetModel model : (ArrayList<ResultSetModel>) userDetailsSystemTrainings) {
            if (checkFilterIsApplied(model, searchVal)) {
                filteredList.add(model);
            }
        }
        setUserTrainingsAdapter(filteredList, isUploadedTabSelected);
    }

    /**
     * Stores the sheet in mBottomSheetDialog so that the onClick handlers further down can dismiss
     * it; those handlers expect this method to have run first.
     */
    public final void showBottomSheetForMoreOptions() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.user_details_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Shows a no-data message when the current tab has no rows, instead of looping over an empty
     * list.
     */
    public final void downloadCertificates() {
        if (userDetailsSystemTrainings.isEmpty()) {
            showMessage(Messages.getNoDataFound());
        } else {
            actualCertificateDownload();
        }
    }

    /**
     * Opens the certificate of every row whose status is exactly Passed, so several passed rows
     * open several custom tabs. A link that is empty or the literal text "null" is replaced by
     * certificateFileName. Any value that is not a valid URL shows an error snackbar for that row.
     */
    public final void actualCertificateDownload() {
        for (ResultSetModel model : (ArrayList<ResultSetModel>) userDetailsSystemTrainings) {

            String statusString = model.reportStatus;
            if (statusString.equalsIgnoreCase("Passed")) {

                String certLink = model.certificateLink;

                if (certLink.equalsIgnoreCase("") || certLink.equalsIgnoreCase("null")) {
                    certLink = model.certificateFileName;
                }

                final boolean isChecked = URLUtil.isValidUrl(certLink);

                if (certLink == null || !isChecked) {
                    Ut.showErrorMessageOnSnackBar("Not able to download Certificate", this);
                } else {
                    WebUtils.showChromeCustomTab(this, certLink, true);
                }

            }
        }
    }

    /**
     * Binds every view field used elsewhere; the search and More buttons are made visible here,
     * and onCreate or the permission callback may hide them again.
     */
    public final void setIdsToViewInXml() {
        userViewScrollview = findViewById(R.id.userViewScrollview);
        trainingViewScrollview = findViewById(R.id.trainingViewScrollview);
        tvTrainingTitle = findViewById(R.id.tvTrainingTitle);
        searchView = findViewById(R.id.search_view);
        searchTextInputLayout = findViewById(R.id.searchTextInputLayout);
        btnSearch = findViewById(R.id.btnSearch);
        btnSearch.setVisibility(View.VISIBLE);
        btnSend = findViewById(R.id.btnSend);
        layoutProgress = findViewById(R.id.layoutProgress);
        isProgressbar = findViewById(R.id.is_progressbar);
        progressContainerTrainingView = findViewById(R.id.progressContainerTrainingView);
        btnMore = findViewById(R.id.btnMore);
        btnMore.setVisibility(View.VISIBLE);
        progressBarUTDetails = findViewById(R.id.progressBarUTDetails);
        btnDownloadCertificate = findViewById(R.id.btnDownloadCertificate);
        progressBadgesContainer = findViewById(R.id.progressBadgesContainer);
        tvNoData = findViewById(R.id.tvNoData);
        rvTrainings = findViewById(R.id.rvTrainings);
        tabLayout = findViewById(R.id.tab_layout);
        tvToolbarTitle = findViewById(R.id.toolbar_title);
        circleProgress = findViewById(R.id.adCircleProgress);
        rlDownloadTrainingCard = findViewById(R.id.rlDownloadTrainingCard);

        llChipsCollection = findViewById(R.id.llChipsCollection);
        llChips = findViewById(R.id.llChips);
    }

    // CallBack Methods
    @Override
    public void onUserDetailsSystemTrainingsFetched(ArrayList resultSetModels, boolean shouldShowTrainingHistory, boolean isCompleted) {

        // Called both by the view model and locally with cached lists. It replaces
        // resultSetModels, fills each cache only the first time, copies the cache for the current
        // kind into userDetailsSystemTrainings, filters by status and search, rebuilds the
        // adapter, and then draws badges counted from the unfiltered list.
        Log.e("System", resultSetModels.size() + "");

        ArrayList tempList = new ArrayList();
        boolean isFilterListValid = false;
        progressBarUTDetails.setVisibility(View.GONE);

        // Stored for later reads; this method only records it.
        this.shouldShowTrainingHistory = shouldShowTrainingHistory;

        // Replacing resultSetModels first means export and the archived check see the new list
        // even when no row survives filtering.
        refreshResultSetModelList(resultSetModels);

        if (resultSetModels.isEmpty()) {
            Ut.hideLoader();
            Ut.hideProgressBarHandler();
            rvTrainings.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            layoutProgress.setVisibility(View.GONE);
        } else {
            // Each cache is filled only while it is empty, so re-feeding the cached list from
            // setDataAccordingToTab adds nothing. For example, a first All response of 12 rows
            // fills userDetailsAllTrainings with 12, and later calls leave it at 12.
            if (userDetailsAllTrainings.isEmpty() && !isCompleted) {
                userDetailsAllTrainings.addAll(resultSetModels);
            } else {
                if (userDetailsCompletedTrainings.isEmpty() && isCompleted) {
                    userDetailsCompletedTrainings.addAll(resultSetModels);
                }
            }
            // userDetailsSystemTrainings is rebuilt from the cache rather than from the argument,
            // so it always holds the full set for the current kind.
            userDetailsSystemTrainings.clear();
            if (!isCompleted) {
                userDetailsSystemTrainings.addAll(userDetailsAllTrainings);
            } else {
                userDetailsSystemTrainings.addAll(userDetailsCompletedTrainings);
            }

            rvTrainings.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // A row is kept when status is All, or matches its reportStatus, or is Passed and the
            // row is Completed, or is InProgress and the row is Pending. For example, with status
            // InProgress a Pending row passes through checkStatusPending; it is kept only if the
            // search, tab and date checks then pass as well.
            for (ResultSetModel model : (ArrayList<ResultSetModel>) resultSetModels) {
                /* Filtering List from status */
                if ((status.equalsIgnoreCase("Passed") && (model.reportStatus.equalsIgnoreCase(status) || model.reportStatus.equalsIgnoreCase("Completed"))) || model.reportStatus.equalsIgnoreCase(status) || checkStatusPending(model.reportStatus, status) || status.equalsIgnoreCase("All")) {
                    /* Filtering List to search word */
                    boolean isFilterApplied = checkFilterIsApplied(model, searchWord);
                    if (isFilterApplied) {
                        tempList.add(model);
                        isFilterListValid = true;
                    }
                }
            }

            // Both outcomes rebuild the adapter, and an empty tempList ends with the no-data text
            // shown by setUserTrainingsAdapter.
            if (isFilterListValid)
                setUserTrainingsAdapter(tempList, false);
            else
                setUserTrainingsAdapter(tempList, false);

            // Badge counts come from the full incoming list, passed only through the search, tab
            // and date checks, so the counts do not change while a status badge narrows the list.
            ArrayList list = getStatusListForAllAndSystemAndCompletedTab(resultSetModels, selectedTabName());
            onProgressDetailsListFetched(list, false);
        }
    }

    /**
     * Clears first and then copies, so the argument must not be this.resultSetModels itself, or
     * both would end up empty.
     */
    public final void refreshResultSetModelList(ArrayList resultSetModels) {
        this.resultSetModels.clear();
        this.resultSetModels.addAll(resultSetModels);
    }

    /**
     * Handles the Uploaded tab, whose rows come from the shared All cache; checkFilterIsApplied
     * drops every non-external row because the Uploaded tab is selected. Unlike the system path,
     * the badge counts are taken from the filtered list.
     */
    @Override
    public void onUserDetailsUploadedTrainingsFetched(ArrayList result) {
        Log.e("Uploaded", result.size() + "");

        ArrayList tempList = new ArrayList();
        progressBarUTDetails.setVisibility(View.GONE);

        Ut.hideProgressBarHandler();

        refreshResultSetModelList(result);

        if (result.isEmpty()) {
            rvTrainings.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            layoutProgress.setVisibility(View.GONE);
        } else {
            layoutProgress.setVisibility(View.VISIBLE);
            rvTrainings.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            for (ResultSetModel model : (ArrayList<ResultSetModel>) result) {
                // Uses the same status rules as the system path: Passed also keeps Completed rows,
                // InProgress keeps Pending rows, and All keeps everything.
                if ((status.equalsIgnoreCase("Passed") && (model.reportStatus.equalsIgnoreCase(status) || model.reportStatus.equalsIgnoreCase("Completed"))) || model.reportStatus.equalsIgnoreCase(status) || checkStatusPending(model.reportStatus, status) || status.equalsIgnoreCase("All")) {
                    boolean isFilterApplied = checkFilterIsApplied(model, searchWord);
                    if (isFilterApplied) {
                        tempList.add(model);
                    }
                }
            }

            setUserTrainingsAdapter(tempList, true);
            ArrayList progressList = getStatusListForUploadedTab(tempList);
            onProgressDetailsListFetched(progressList, false);
        }
    }

    /**
     * An export reply is copied into userTrainingResultsListToExport and written as CSV; the
     * progress dialog is dismissed here and shown again by the task's onPreExecute. Any other
     * reply replaces the paged list, or is appended to it when isLoadMore is set, and then the
     * badges and adapter are rebuilt.
     */
    @Override
    public void onUserDetailsTrainingViewFetched(ArrayList realmList, boolean exportClicked) {
        Ut.hideProgressBarHandler();
        if (exportClicked) {
            dialog.dismiss();
            userTrainingResultsListToExport.clear();
            userTrainingResultsListToExport.addAll(realmList);
            if (checkListIfHasSomeDataToSend()) {
                new ExportUserDetailsListCSVTask().execute();
            }
        } else {
            // This clears the user-view badge container; the training-view badges are rebuilt
            // separately through setProgressBadges.
            progressBadgesContainer.removeAllViews();
            // isLoadMore is not cleared after an append, so it stays true until a search or a
            // badge tap resets it.
            if (!isLoadMore) {
                realmListForUserDetailsTrainingViewGlobal.clear();
                isLoadMore = false;
            }

            realmListForUserDetailsTrainingViewGlobal.addAll(realmList);

            // An empty result with no status filter and no search is treated as the training
            // having no results at all, and the progress area is hidden. An empty result with a
            // filter or search keeps the badges so the user can change them.
            if (realmListForUserDetailsTrainingViewGlobal.isEmpty() && status.equalsIgnoreCase("All") && searchView.getText().toString().trim().equalsIgnoreCase("")) {
                rvTrainings.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                userViewScrollview.setVisibility(View.GONE);
                layoutProgress.setVisibility(View.GONE);
            } else if (realmListForUserDetailsTrainingViewGlobal.isEmpty()) {
                rvTrainings.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                rvTrainings.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                layoutProgress.setVisibility(View.VISIBLE);
                progressBadgesContainer.setVisibility(View.VISIBLE);
                // Rebuilding the badges re-marks the badge that matches status, so the highlight
                // survives each reload.
                setProgressBadges(true);
                setUserTrainingsAdapterTrainingView(realmListForUserDetailsTrainingViewGlobal);
                // Restores the position saved by the scroll listener, so after an append the
                // rebuilt adapter does not reset the list to its top.
                if (rvTrainings.getLayoutManager() != null) {
                    rvTrainings.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                }
            }
        }
    }

    /**
     * Only the progress indicator is hidden; the list keeps whatever it showed before.
     */
    @Override
    public void onErrorTrainingView(String resultError) {
        Ut.hideProgressBarHandler();
    }

    public final ArrayList getStatusListForUploadedTab(ArrayList resultSetModel) {
        int countUTPassed = 0, countUTTodo = 0, countUTExpiring = 0, countTExpired = 0;
        RDUserProgressModel modelUserProgressCount = new RDUserProgressModel();
        ArrayList rdUserProgressModelsList = new ArrayList<>();
        Constants.allTrainingCount = resultSetModel.size();
        for (ResultSetModel model : (ArrayList<ResultSetModel>) resultSetModel) {
            String reportStatus = model.reportStatus;
            if (reportStatus.equalsIgnoreCase("Passed")) {
                countUTPassed++;
            } else if (reportStatus.equalsIgnoreCase("Todo")) {
                countUTTodo++;
            } else if (reportStatus.equalsIgnoreCase("Expiring")) {
                countUTExpiring++;
            } else if (reportStatus.equalsIgnoreCase("Expired")) {
                countTExpired++;
            }
        }
        modelUserProgressCount.utPassed = countUTPassed + "";
        modelUserProgressCount.utTodo = countUTTodo + "";
        modelUserProgressCount.utExpiring = countUTExpiring + "";
        modelUserProgressCount.utExpired = countTExpired + "";
        rdUserProgressModelsList.add(modelUserProgressCount);

        return rdUserProgressModelsList;
    }

    /**
     * An empty list clears the badges and shows an error. A first call with isRdActivity true only
     * stores the list. Otherwise the first model is taken as progressModel and a badge row is
     * drawn from the status array for the selected tab. Both calls in this class pass false, so
     * they always redraw.
     */
    public void onProgressDetailsListFetched(ArrayList RDUserProgressModels, boolean isRdActivity) {
        Ut.hideLoader();
        Ut.hideProgressBarHandler();

        if (RDUserProgressModels.isEmpty()) {
            progressBadgesContainer.removeAllViews();
            showMessage(Messages.getSomeThingWentWrong());
        } else {
            if (rdUserProgressModelsListCount.isEmpty() && isRdActivity) {
                rdUserProgressModelsListCount = RDUserProgressModels;
            } else {
                progressBadgesContainer.removeAllViews();
                progressModel = (RDUserProgressModel) RDUserProgressModels.get(0);

                String[] statusArray = getResources().getStringArray(R.array.status_list);

                // All and System share one label set, Uploaded has its own, and any other tab uses
                // the completed set; each label array must keep the same order as its English-only
                // twin, which the badge click handler reads by position.
                if (selectedTabName().equalsIgnoreCase(getString(R.string.system)) || selectedTabName().equalsIgnoreCase(getString(R.string.all))) {
                    statusArray = getResources().getStringArray(R.array.status_list);
                } else if (selectedTabName().equalsIgnoreCase(getString(R.string.uploaded_text_translated))) {
                    statusArray = getResources().getStringArray(R.array.status_list_uploaded);
                } else {
                    statusArray = getResources().getStringArray(R.array.status_list_completed);
                }
                setUIAndStatuses(statusArray);
            }
        }
    }

    /**
     * Counts statuses across all rows that pass the search, tab and date checks, dropping external
     * rows on the System tab. Completed counts as Passed, and In Progress, InProgress and Pending
     * all count as in progress. The tab name decides which fields are filled, and the sum of the
     * filled buckets becomes Constants.allTrainingCount.
     */
    public final ArrayList getStatusListForAllAndSystemAndCompletedTab(ArrayList resultSetModels, String selectedTabName) {
        int countPassed = 0, countTodo = 0, countExpiring = 0, countExpired = 0, countInProgress = 0, countFailed = 0;
        RDUserProgressModel modelUserProgressCount = new RDUserProgressModel();
        ArrayList rdUserProgressModelsList = new ArrayList<>();
        for (ResultSetModel model : (ArrayList<ResultSetModel>) resultSetModels) {
            String reportStatus = model.reportStatus;
            boolean isFilterApplied = checkFilterIsApplied(model , searchWord);
            // Repeats the System-tab exclusion of external rows, so they are left out of the
            // counts whatever checkFilterIsApplied returns.
            if (!selectedTabName.equalsIgnoreCase(getString(R.string.system)) || !model.trainingType.equalsIgnoreCase("external")) {
                if (isFilterApplied) {
                    if (reportStatus.equalsIgnoreCase("Passed") || reportStatus.equalsIgnoreCase("Completed")) {
                        countPassed++;
                    } else if (reportStatus.equalsIgnoreCase("Todo")) {
                        countTodo++;

                    } else if (reportStatus.equalsIgnoreCase("Expiring")) {
                        countExpiring++;

                    } else if (reportStatus.equalsIgnoreCase("Expired")) {
                        countExpired++;

                    } else if (reportStatus.equalsIgnoreCase("In Progress") || reportStatus.equalsIgnoreCase("InProgress") || reportStatus.equalsIgnoreCase("Pending")) {
                        countInProgress++;

                    } else if (reportStatus.equalsIgnoreCase("Failed")) {
                        countFailed++;
                    }
                }
            }
        }
        int totalCount = 0;

        if (selectedTabName.equalsIgnoreCase(getString(R.string.all))) {
            modelUserProgressCount.allPassed = countPassed + "";
            modelUserProgressCount.allTodo = countTodo + "";
            modelUserProgressCount.allExpiring = countExpiring + "";
            modelUserProgressCount.allExpired = countExpired + "";
            modelUserProgressCount.allInProgress = countInProgress + "";
            modelUserProgressCount.allFailed = countFailed + "";
            totalCount = countPassed+countTodo+countExpiring+countExpired+countInProgress+countFailed;
        } else if (!selectedTabName.equalsIgnoreCase(getString(R.string.system))) {
            modelUserProgressCount.completedPassed = countPassed + "";
            modelUserProgressCount.completedExpired = countExpired + "";
            modelUserProgressCount.completedExpiring = countExpiring + "";
            totalCount = countPassed+countExpiring+countExpired;
        } else {
            modelUserProgressCount.hfPassed = countPassed + "";
            modelUserProgressCount.hfTodo = countTodo + "";
            modelUserProgressCount.hfExpiring = countExpiring + "";
            modelUserProgressCount.hfExpired = countExpired + "";
            modelUserProgressCount.hfInProgress = countInProgress + "";
            modelUserProgressCount.hfFail = countFailed + "";
            totalCount = countPassed+countTodo+countExpiring+countExpired+countInProgress+countFailed;
        }
        Constants.allTrainingCount = totalCount;
        rdUserProgressModelsList.add(modelUserProgressCount);
        return rdUserProgressModelsList;
    }

    /**
     * Inflates one badge card for each label, matching labels against localized strings to choose
     * icon, colours and count. Counts are shown only in user view, and the All card shows
     * Constants.allTrainingCount. The card whose status equals the current status gets the visible
     * marker. A tap turns the card's position into an English status key and filters.
     */
    public final void setUIAndStatuses(String[] statuesArray) {
        for (int i = 0; i < statuesArray.length; i++) {
            View allStatusView = getLayoutInflater().inflate(R.layout.all_status_count_card_view_reporting_dashboard, null);
            ImageView icon = allStatusView.findViewById(R.id.icon);
            TextView tvCount = allStatusView.findViewById(R.id.tvCount);
            TextView statusTitle = allStatusView.findViewById(R.id.statusTitle);
            LinearLayout layoutCardView = allStatusView.findViewById(R.id.layoutCardView);
            LinearLayout llCount = allStatusView.findViewById(R.id.llCount);
            View completedStatusView = allStatusView.findViewById(R.id.completedStatusView);
            int bgColor = 0;
            int color = 0;

            // Training view hides the count bubble, because progressModel counts are only filled
            // for user view.
            if (!isUserView) {
                llCount.setVisibility(View.GONE);
            }

            if (statuesArray[i].equalsIgnoreCase(getString(R.string.all))) {
                icon.setImageResource(R.drawable.all_progress);
                statusTitle.setText(statuesArray[i]);
                tvCount.setText(Constants.allTrainingCount + "");
                layoutCardView.setBackgroundResource(R.drawable.round_corner_new_dark_grey);
                bgColor = getResources().getColor(R.color.is_colorLightGrey_E0E0E0);
                color = getResources().getColor(R.color.is_colorGrey_5F5F5F);
                // The count background must be a GradientDrawable; mutate gives this card its own
                // drawable state, so recolouring does not change other cards that share the same
                // drawable.
                GradientDrawable shape = (GradientDrawable) llCount.getBackground();
                shape.mutate();
                shape.setColor(bgColor);

                // Accepts both the English key and the localized label, since status is "All"
                // after a reset.
                if (status.equalsIgnoreCase("All") || status.equalsIgnoreCase(getString(R.string.all))) {
                    completedStatusView.setVisibility(View.VISIBLE);
                    setViewBackground(completedStatusView, color);
                }

            } else if (statuesArray[i].equalsIgnoreCase(getString(R.string.passed))) {
                icon.setImageResource(R.drawable.passed_progress);
                statusTitle.setText(statuesArray[i]);
                bgColor = getResources().getColor(R.color.is_colorLightGreen_B9F6CA);
                color = getResources().getColor(R.color.is_colorGreen_00C475);
                if (isUserView) {
                    if (selectedTabName().equalsIgnoreCase(getString(R.string.all))) {
                        tvCount.setText(progressModel.allPassed);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.system))) {
                        tvCount.setText(progressModel.hfPassed);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.uploaded_text_translated))) {
                        tvCount.setText(progressModel.utPassed);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.status_completed))) {
                        tvCount.setText(progressModel.completedPassed);
                    } else {
                        setViewBackground(completedStatusView, R.color.is_colorGreen_00C475);
                    }
                }
                layoutCardView.setBackgroundResource(R.drawable.round_corner_new_green);

                if (status.equalsIgnoreCase("Passed")) {
                    completedStatusView.setVisibility(View.VISIBLE);
                    setViewBackground(completedStatusView, color);
                }

            } else if (statuesArray[i].equalsIgnoreCase(getString(R.string.inprogress)) || statuesArray[i].equalsIgnoreCase(getString(R.string.in_progress_translated_without_space))) {
                icon.setImageResource(R.drawable.inprogress_progress);
                statusTitle.setText(statuesArray[i]);
                bgColor = getResources().getColor(R.color.is_colorLightBlue_B3E5Fc);
                color = getResources().getColor(R.color.is_colorBlue_29B6F6);
                if (isUserView) {
                    if (selectedTabName().equalsIgnoreCase(getString(R.string.all))) {
                        tvCount.setText(progressModel.allInProgress);
                    } else {
                        tvCount.setText(progressModel.hfInProgress);
                    }
                }
                layoutCardView.setBackgroundResource(R.drawable.round_corner_new_blue);
                setViewBackground(completedStatusView, R.color.is_colorBlue_29B6F6);

                if (status.equalsIgnoreCase("InProgress") || status.equalsIgnoreCase("In Progress")) {
                    completedStatusView.setVisibility(View.VISIBLE);
                    setViewBackground(completedStatusView, color);
                }
            } else if (statuesArray[i].equalsIgnoreCase(getString(R.string.to_do_translated))) {
                icon.setImageResource(R.drawable.todo_progress);
                statusTitle.setText(getString(R.string.to_do_translated));

                if (isUserView) {
                    tvCount.setText(progressModel.hfTodo);
                    if (selectedTabName().equalsIgnoreCase(getString(R.string.all))) {
                        tvCount.setText(progressModel.allTodo);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.system))) {
                        tvCount.setText(progressModel.hfTodo);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.uploaded_text_translated))) {
                        tvCount.setText(progressModel.utTodo);
                    }
                }
                setViewBackground(completedStatusView, R.color.is_colorBlueGrey_78909C);
                bgColor = getResources().getColor(R.color.is_colorLightblueGrey_CFD8DC);
                color = getResources().getColor(R.color.is_colorBlueGrey_78909C);
                layoutCardView.setBackgroundResource(R.drawable.round_corner_new_blue_grey);

                if (status.equalsIgnoreCase("Todo")) {
                    completedStatusView.setVisibility(View.VISIBLE);
                    setViewBackground(completedStatusView, color);
                }

            } else if (statuesArray[i].equalsIgnoreCase(getString(R.string.expiring))) {
                icon.setImageResource(R.drawable.expiring_progress);
                statusTitle.setText(statuesArray[i]);
                bgColor = getResources().getColor(R.color.is_colorLightAmber_FFECB3);
                color = getResources().getColor(R.color.rd_color_yellow);
                if (isUserView) {
                    if (selectedTabName().equalsIgnoreCase(getString(R.string.all))) {
                        tvCount.setText(progressModel.allExpiring);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.system))) {
                        tvCount.setText(progressModel.hfExpiring);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.uploaded_text_translated))) {
                        tvCount.setText(progressModel.utExpiring);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.status_completed))) {
                        tvCount.setText(progressModel.completedExpiring);
                    } else {
                        setViewBackground(completedStatusView, R.color.rd_color_yellow);
                    }
                }
                layoutCardView.setBackgroundResource(R.drawable.round_corner_new_amber);

                if (status.equalsIgnoreCase("Expiring")) {
                    completedStatusView.setVisibility(View.VISIBLE);
                    setViewBackground(completedStatusView, color);
                }

            } else if (statuesArray[i].equalsIgnoreCase(getString(R.string.expired))) {
                icon.setImageResource(R.drawable.expired_progress);
                statusTitle.setText(statuesArray[i]);
                bgColor = getResources().getColor(R.color.is_colorLightOrange_FFE0B3);
                color = getResources().getColor(R.color.is_colorOrange_FF9800);
                if (isUserView) {
                    if (selectedTabName().equalsIgnoreCase(getString(R.string.all))) {
                        tvCount.setText(progressModel.allExpired);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.system))) {
                        tvCount.setText(progressModel.hfExpired);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.uploaded_text_translated))) {
                        tvCount.setText(progressModel.utExpired);
                    } else if (selectedTabName().equalsIgnoreCase(getString(R.string.status_completed))) {
                        tvCount.setText(progressModel.completedExpired);
                    } else {
                        setViewBackground(completedStatusView, R.color.is_colorOrange_FF9800);
                    }
                }
                layoutCardView.setBackgroundResource(R.drawable.round_corner_new_orange);
                if (status.equalsIgnoreCase("Expired")) {
                    completedStatusView.setVisibility(View.VISIBLE);
                    setViewBackground(completedStatusView, color);
                }

            } else if (statuesArray[i].equalsIgnoreCase(getString(R.string.failed))) {
                icon.setImageResource(R.drawable.failed_progress);
                statusTitle.setText(statuesArray[i]);
                if (isUserView) {
                    if (selectedTabName().equalsIgnoreCase(getString(R.string.all))) {
                        tvCount.setText(progressModel.allFailed);
                    } else {
                        tvCount.setText(progressModel.hfFail);
                    }
                }
                bgColor = getResources().getColor(R.color.is_colorLightRed_FFCDD2);
                color = getResources().getColor(R.color.is_colorRed_EF5350);
                setViewBackground(completedStatusView, R.color.is_colorRed_EF5350);
                layoutCardView.setBackgroundResource(R.drawable.round_corner_new_red);
                if (status.equalsIgnoreCase("Failed")) {
                    completedStatusView.setVisibility(View.VISIBLE);
                    setViewBackground(completedStatusView, color);
                }

            } else {
                // A label that matches no known status is logged and its card is still added, with
                // no icon and with -1 passed as both colours to the click handler.
                Log.e("Statues", "Not in list");
                bgColor = -1;
                color = -1;
            }

            // User view and training view keep their badges in separate containers, and
            // setFilterAccordingToBadge and setFilterAccordingToBadgeTrainingView each walk their
            // own container.
            if (isUserView) {
                progressBadgesContainer.addView(allStatusView);
            } else {
                progressContainerTrainingView.addView(allStatusView);
            }

            // Copies of the loop values so the click lambda captures effectively final variables.
            int finalBgColor = bgColor;
            int finalColor = color;
            int finalI = i;
            allStatusView.setOnClickListener(v -> {
                String[] statuesArray1 = getResources().getStringArray(R.array.status_list_english_only);

                if (selectedTabName().equalsIgnoreCase(getString(R.string.system)) || selectedTabName().equalsIgnoreCase(getString(R.string.all))) {
                    statuesArray1 = getResources().getStringArray(R.array.status_list_english_only);
                } else if (selectedTabName().equalsIgnoreCase(getString(R.string.uploaded_text_translated))) {
                    statuesArray1 = getResources().getStringArray(R.array.status_list_uploaded_english_only);
                } else {
                    statuesArray1 = getResources().getStringArray(R.array.status_list_completed_english_only);
                }

                // The English label at the same position, with spaces removed, becomes the status
                // key. For example, "In Progress" becomes "InProgress", which checkStatusPending
                // then matches against Pending rows.
                status = statuesArray1[finalI].replace(" ", "");
                if (isUserView) {
                    // User view filters locally. Training view highlights the card, resets to page
                    // 0 and asks the server again with the new TrainingStatus.
                    setFilterAccordingToBadge(finalI, status, finalBgColor, finalColor);
                } else {
                    setFilterAccordingToBadgeTrainingView(finalI, status, finalBgColor, finalColor);
                    pageIndex = 0;
                    isLoadMore = false;
                    rdViewModel.getUserDetailsListTrainingView(UserDetailsActivity.this, getParamsTrainingViewResults(false), isLoadMore, false);
                }
            });
        }
    }

    /**
     * The view's background must be a GradientDrawable; it is mutated before recolouring so that a
     * drawable shared with other views keeps its colour.
     */
    public final void setViewBackground(View view, int color) {
        GradientDrawable shape = (GradientDrawable) view.getBackground();
        shape.mutate();
        shape.setColor(color);
    }

    /**
     * Old files in the Certificates folder are deleted first, so the batch that follows leaves
     * only the new downloads there. One async task starts per certificate and each is told the
     * batch size. An empty list hides the progress and shows a not-available snackbar.
     */
    @Override
    public void onUserCertificateModelsListFetched(ArrayList certificateModels) {
        deleteExistingCertificates();
        if (!certificateModels.isEmpty()) {
            globelListCount = certificateModels.size();
            for (CertificateModel model : (ArrayList<CertificateModel>) certificateModels) {
                new Ut.DownloadCertificateFileAsyncTask(model, this, globelListCount).execute();
            }
        } else {
            Ut.hideProgressBarHandler();
            Ut.showErrorMessageOnSnackBar(getString(R.string.certificate_not_available), this);
        }
    }

    /**
     * Network errors from the view model only clear the loading indicators and are logged; the
     * list keeps its previous contents.
     */
    @Override
    public void onError(String resultError, boolean isVisible) {
        Log.e("error", resultError);
        progressBarUTDetails.setVisibility(View.GONE);
        Ut.hideLoader();
        Ut.hideProgressBarHandler();
    }

    /**
     * Deletes only plain files directly inside Downloads/Certificates, leaving subfolders alone.
     * Any failure, including a folder listing that comes back null, is logged and otherwise
     * ignored.
     */
    public final void deleteExistingCertificates() {
        try {
            // Get the public Downloads directory.
            File downloadCertificatesFolder = Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS);
            File file = new File(downloadCertificatesFolder, "/Certificates/");
            if (file.isDirectory()) {
                String[] children = file.list();
                for (int i = 0; i < children.length; i++) {
                    File fileDelete = new File(file, children[i]);
                    if (fileDelete.isFile()) { // This is for files
                        fileDelete.delete();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("deleteCertificates: ", e.toString());
        }
    }

    /**
     * Clears the spinner and progress handler and logs the message; the token-expiry flag is not
     * acted on here.
     */
    @Override
    public void onError(String errorMsg, boolean isTokenExpire, boolean visibility) {
        Log.e("error", errorMsg);
        progressBarUTDetails.setVisibility(View.GONE);
        Ut.hideProgressBarHandler();
    }

    public final void setUserTrainingsAdapter(ArrayList resultSetModels, boolean isUploadedTabSelected) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvTrainings.setLayoutManager(layoutManager);
        selectedUserDetailsFilterList.clear();
        commaSeparatedValues.setLength(0);

        //######################## Creating a string for filtered list of trainingIDs
        for (ResultSetModel model : (ArrayList<ResultSetModel>) resultSetModels) {
            if (!model.reportStatus.equalsIgnoreCase("Todo") && !model.reportStatus.equalsIgnoreCase("To do")) {
                if (commaSeparatedValues.length() > 0) {
                    commaSeparatedValues.append(", ");
                }
                if (model.trainingType.equalsIgnoreCase("External")) {
                    commaSeparatedValues.append(model.extTrainID);
                } else {
                    commaSeparatedValues.append(model.trainingID);
                }
            }
        }

        selectedUserDetailsFilterList.add(commaSeparatedValues.toString());
        //######################## Creating a string for filtered list of trainingIDs

        UserSystemTrainingsRecyclerViewAdapter adapter = new UserSystemTrainingsRecyclerViewAdapter(this, resultSetModels, personName, isUserView, isUploadedTabSelected);

        if (resultSetModels.size()>0) {
            tvNoData.setVisibility(View.GONE);
            rvTrainings.setVisibility(View.VISIBLE);
            rvTrainings.setAdapter(adapter);
        } else {
            rvTrainings.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Highlights the tapped user-view badge and resets the others to white. "All" restores the
     * full list filtered only by search and clears the badge filter. Any other status fills
     * userDetailsSystemFilteredTrainings with the matching rows and shows them, handing off to the
     * search path when a search word is set.
     */
    public final void setFilterAccordingToBadge(int index, String status, int color, int viewColor) {
        for (int i = 0; i < progressBadgesContainer.getChildCount(); i++) {
            View view = progressBadgesContainer.getChildAt(i);
            LinearLayout llCount = view.findViewById(R.id.llCount);
            View completedStatusView = view.findViewById(R.id.completedStatusView);
            GradientDrawable shape = (GradientDrawable) llCount.getBackground();
            shape.mutate();
            if (i == index) {
                shape.setColor(color);
                completedStatusView.setVisibility(View.VISIBLE);
                setViewBackground(completedStatusView, viewColor);
            } else {
                shape.setColor(Color.WHITE);
                completedStatusView.setVisibility(View.GONE);
            }
        }

        // Compared case-sensitively, because the key comes from the English-only array with spaces
        // removed.
        if (status.equals("All")) {
            if (userDetailsSystemTrainings.isEmpty()) {
                rvTrainings.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                refreshResultSetModelList(userDetailsSystemTrainings);
                rvTrainings.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                ArrayList tempList = new ArrayList();
                for (ResultSetModel model : (ArrayList<ResultSetModel>) userDetailsSystemTrainings) {
                    boolean isFilterApplied = checkFilterIsApplied(model, searchWord);
                    if (isFilterApplied) {
                        tempList.add(model);
                    }
                }
                setUserTrainingsAdapter(tempList, isUploadedTabSelected);
            }
            // Clearing the filtered list and the flag makes the next search run over the full
            // cached list.
            userDetailsSystemFilteredTrainings = new ArrayList();
            isFilterApplied = false;
            if (!searchWord.isEmpty()) {
                doSearchInList(searchWord);
            }
        } else {
            isFilterApplied = true;
            userDetailsSystemFilteredTrainings = new ArrayList();
            for (ResultSetModel model : (ArrayList<ResultSetModel>) userDetailsSystemTrainings) {
                // Every row has isChiledVisible set to false before it is filtered.
                model.isChiledVisible = false;

                // Uses the same status rules as the list callbacks, without the All case because
                // that case is handled above.
                if ((status.equalsIgnoreCase("Passed") && (model.reportStatus.equalsIgnoreCase(status) || model.reportStatus.equalsIgnoreCase("Completed"))) || model.reportStatus.equalsIgnoreCase(status) || checkStatusPending(model.reportStatus, status)) {
                    /* Filtering List to search word */
                    boolean isFilterApplied = checkFilterIsApplied(model, searchWord);
                    if (isFilterApplied) {
                        userDetailsSystemFilteredTrainings.add(model);
                    }
                }
            }

            // With a search word set, doSearchInList takes over and, because isFilterApplied is
            // now true, searches the filtered list.
            if (!searchWord.isEmpty()) {
                doSearchInList(searchWord);
            } else {
                refreshResultSetModelList(userDetailsSystemFilteredTrainings);
                if (userDetailsSystemFilteredTrainings.isEmpty()) {
                    rvTrainings.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                } else {

                    rvTrainings.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    ArrayList tempList = new ArrayList();
                    for (ResultSetModel model : (ArrayList<ResultSetModel>) userDetailsSystemFilteredTrainings) {
                        boolean isFilterApplied = checkFilterIsApplied(model, searchWord);
                        if (isFilterApplied) {
                            tempList.add(model);
                        }
                    }
                    setUserTrainingsAdapter(tempList, isUploadedTabSelected);
                }
            }
        }
    }

    /**
     * True only for a Pending row while the InProgress badge is selected. For example, ("pending",
     * "InProgress") gives true, while ("Pending", "In Progress") gives false because of the space.
     */
    public final boolean checkStatusPending(String reportStatus, String status) {
        return reportStatus.equalsIgnoreCase("Pending") && status.equalsIgnoreCase("InProgress");
    }

    /**
     * A row passes when its title or ID contains the search text, or the text is empty, and the
     * tab rules hold: System drops external rows, Uploaded keeps only external rows, and Completed
     * keeps only Passed, Expired, Expiring or Completed rows. When either date bound is set, the
     * row's result date must also fall inside the range.
     */
    public final boolean checkFilterIsApplied( ResultSetModel model, String searchVal) {
        //This method is to check the list to search Word
        if (Ut.containsIgnoreCase(model.trainingTitle, searchVal) || Ut.containsIgnoreCase(model.trainingID, searchVal) || searchVal.equalsIgnoreCase("")) {

            if (selectedTabName().equalsIgnoreCase(getString(R.string.system)) && model.trainingType.equalsIgnoreCase("external")) {
                return false;
            }

            if (selectedTabName().equalsIgnoreCase(getString(R.string.uploaded_text_translated)) && !model.trainingType.equalsIgnoreCase("external")) {
                return false;
            }

            if (selectedTabName().equalsIgnoreCase(getString(R.string.status_completed_translated)) && !(model.reportStatus.equalsIgnoreCase("Passed") || model.reportStatus.equalsIgnoreCase("Expired") || model.reportStatus.equalsIgnoreCase("Expiring") || model.reportStatus.equalsIgnoreCase("Completed"))) {
                return false;
            }
            // A missing To bound becomes the current time, and a missing From bound becomes the
            // row's own date, which removes the lower limit. Both comparisons include their
            // bounds, so a row on the To day itself still passes.
            if (!selectedDateFrom.equalsIgnoreCase("") || !selectedDateTo.equalsIgnoreCase("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    // When a date filter is set, a row whose result date is "-", empty or the
                    // literal "null" is excluded.
                    if (!model.programmeResultDate.equalsIgnoreCase("-") && !model.programmeResultDate.equalsIgnoreCase("") && !model.programmeResultDate.equalsIgnoreCase("null")) {
                        Date programStartDate = sdf.parse(DateTimeHelper.setFormattedDate(model.programmeResultDate));
                        Date selectedEndDate;
                        if (!selectedDateTo.equalsIgnoreCase("")) {
                            selectedEndDate = sdf.parse(selectedDateTo);
                        } else {
                            selectedEndDate = new Date();
                        }
                        Date selectedStartDate;
                        if (!selectedDateFrom.equalsIgnoreCase("")) { // use the 'from' date of the filter if set
                            selectedStartDate = sdf.parse(selectedDateFrom);
                        } else { // otherwise no lower bound: use the result date itself
                            selectedStartDate = programStartDate;
                        }

                        if (programStartDate.compareTo(selectedStartDate) >= 0 && programStartDate.compareTo(selectedEndDate) <= 0) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    // When a date fails to parse, the exception is printed and control falls to
                    // the final return, so the row is kept.
                    e.printStackTrace();
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only moves the highlight to the tapped training-view badge; the caller then fetches page 0
     * for the new status.
     */
    public final void setFilterAccordingToBadgeTrainingView(int index, String status, int color, int viewColor) {
        for (int i = 0; i < progressContainerTrainingView.getChildCount(); i++) {
            View view = progressContainerTrainingView.getChildAt(i);
            LinearLayout llCount = view.findViewById(R.id.llCount);
            View completedStatusView = view.findViewById(R.id.completedStatusView);
            GradientDrawable shape = (GradientDrawable) llCount.getBackground();
            shape.mutate();
            if (i == index) {
                shape.setColor(color);
                completedStatusView.setVisibility(View.VISIBLE);
                setViewBackground(completedStatusView, viewColor);
            } else {
                shape.setColor(Color.WHITE);
                completedStatusView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The model travels to the next screen through the static Constants.PROGRAM_MODEL rather than
     * in the intent, so the next screen reads whatever was stored last.
     */
    @Override
    public void onProgrammeListFetched(ISProgrammeModel programmeModel, boolean isResultSummary) {
        // Posted to the main looper so the progress bar is hidden on the UI thread whichever
        // thread delivers this callback.
        new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);

        Intent goToQuestions = new Intent(this, ISQuestionBaseActivity.class);
        Gson gson = new Gson();
        Constants.PROGRAM_MODEL = programmeModel;
        goToQuestions.putExtra("isResultSummary", true);
        goToQuestions.putExtra("isFromReportingDashboard", true);
        goToQuestions.putExtra("activity", "CompleteModuleActivity");
        goToQuestions.putExtra("stabName", "UserDetailsActivity");
        startActivity(goToQuestions);
    }

    /**
     * An error text containing NoConnectionError shows the no-internet message; any other error
     * shows a generic message.
     */
    @Override
    public void onError(String errorMsg) {
        if (errorMsg.contains("NoConnectionError")) {
            Ut.isShowErrorMessageOnSnackBar(Messages.getNoInternet(), this);
        } else {
            Ut.isShowErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), this);
        }
    }

    /**
     * Writes the CSV off the main thread and then offers to share it. doInBackground returns an
     * empty string on success and the exception text on failure, and onPostExecute uses that to
     * choose between the success toast with the share sheet and the failure toast.
     */
    public class ExportUserDetailsListCSVTask extends AsyncTask<String, String, String> {

        public File file;

        @Override
        public void onPreExecute() {
            // Shows the dialog again if the training-view export path has already dismissed it.
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dialog.setMessage(getString(R.string.exporting_translated));
                    dialog.show();
                }
            }
        }

        /**
         * The file name is built from personName in user view, or from trainingID and
         * trainingTitle in training view, plus a date stamp.
         */
        @Override
        public String doInBackground(String... strings) {

            // Get the public Downloads directory.
            File downloadCertificatesFolder = Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS);
            if (!downloadCertificatesFolder.exists()) {
                downloadCertificatesFolder.mkdirs();
            }

            String fileName = null;
            if (isUserView) {
                fileName = personName + "_export_" + DateTimeHelper.rdGetDisplayNameDateStampNew() + ".csv";
            } else {
                fileName = trainingID + "-" + trainingTitle + "_export_" + DateTimeHelper.rdGetDisplayNameDateStampNew() + ".csv";
            }

            // Newlines are removed because the name is built from names and titles that may
            // contain line breaks.
            fileName = fileName.replaceAll("\n", "");
            file = new File(downloadCertificatesFolder, fileName);
            try {
                // createCSVFileUserView wraps IOException in a RuntimeException, which is caught
                // here and turned into the failure string.
                createCSVFileUserView(file);
            } catch (Exception ex) {
                Log.e("MainActivity", ex.getMessage(), ex);
                return String.valueOf(ex);
            }
            return "";
        }

        @Override
        public void onPostExecute(String s) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            if (s.isEmpty()) {
                Toast.makeText(UserDetailsActivity.this, getString(R.string.export_successful), Toast.LENGTH_SHORT).show();
                Ut.showShareOptionForFile(file, UserDetailsActivity.this);
            } else {
                Toast.makeText(UserDetailsActivity.this, getString(R.string.export_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Menu Options for user details

    public void onClickUserDetails(View v) {

        // Redirect to user Details
        mBottomSheetDialog.dismiss();
        // The More sheet is dismissed before the person sheet opens, so only one sheet is visible
        // at a time.
        showPersonDetailsBottomSheet();
    }

    /**
     * Uses a local dialog that shadows the field, so mBottomSheetDialog still refers to the More
     * menu.
     */
    public final void showPersonDetailsBottomSheet() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.person_details_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        setValuesInSheetView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Person details are taken from the first row of userDetailsSystemTrainings; if that list is
     * empty the sheet stays blank and no photo is requested.
     */
    public final void setValuesInSheetView(View sheetView) {
        TextView tvUserName = sheetView.findViewById(R.id.tvUserName);
        TextView tvUserId = sheetView.findViewById(R.id.tvUserId);
        TextView tvEmail = sheetView.findViewById(R.id.tvEmail);
        TextView tvSiteLocations = sheetView.findViewById(R.id.tvSiteLocations);
        TextView tvDepartment = sheetView.findViewById(R.id.tvDepartment);
        TextView tvGroups = sheetView.findViewById(R.id.tvGroups);
        ImageView ivUserProfile = sheetView.findViewById(R.id.ivUserProfile);
        ProgressBar progressBar = sheetView.findViewById(R.id.progress);

        if (isUserView) {
            if (!userDetailsSystemTrainings.isEmpty()) {
                ResultSetModel model = (ResultSetModel) userDetailsSystemTrainings.get(0);
                getURLFromService(model, ivUserProfile, progressBar);
                tvUserName.setText(model.personDetailsModel.getUsername());
                tvUserId.setText(model.personDetailsModel.geteMail());
                tvEmail.setText(model.personDetailsModel.geteMail());
                tvSiteLocations.setText(model.personDetailsModel.getSiteLocations());
                tvDepartment.setText(model.personDetailsModel.getDepartments());
                tvGroups.setText(model.personDetailsModel.getUserGroups());
            }
        }
    }

    /**
     * Requests the photo list for the person's user ID. An expired token triggers a refresh, after
     * which the same URL is requested again. Errors are ignored, so the photo spinner keeps
     * spinning.
     */
    public final void getURLFromService(ResultSetModel resultSetModel, ImageView imageView, ProgressBar progressBar) {
        ISVolleyRequests volleyRequestsISModels = new ISVolleyRequests();
        VolleyRequests volleyRequests = new VolleyRequests();
        String url = RDHFWatchDogServices.getProfilePhoto() + getOrgID() + "/" + resultSetModel.personDetailsModel.getUserID();
        volleyRequestsISModels.getRequestUsingURLGetRequestGeneral(UserDetailsActivity.this, url);
        volleyRequestsISModels.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String result) {
                handleResponseFromJSON(result, imageView, progressBar);
            }

            @Override
            public void onTokenExpire(String url) {
                volleyRequests.refreshTokenWithUpdatedURL(UserDetailsActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String data) {
                volleyRequestsISModels.getRequestUsingURLGetRequestGeneral(UserDetailsActivity.this, url);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Loads only the first entry that has an ImgURL. An empty photo list shows the default picture
     * and hides the spinner. A JSON error is printed and leaves the spinner running.
     */
    public final void handleResponseFromJSON(String responseString, ImageView imageView, ProgressBar profilePhotoProgressbar) {
        try {
            JSONObject jsonObject_mainSet = new JSONObject(responseString);
            JSONArray jsonArray = jsonObject_mainSet.getJSONArray("UserPhotoList");
            if (jsonArray.length() > 0) {
                for (int k = 0; k < jsonArray.length(); k++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(k);
                    if (jsonObject.has("ImgURL")) {
                        String url = jsonObject.getString("ImgURL");
                        loadProfileInGlide(url, imageView, profilePhotoProgressbar);
                        break;
                    }
                }
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic));
                profilePhotoProgressbar.setVisibility(View.GONE);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * A valid URL is first turned into a presigned URL. An invalid one shows the default picture,
     * but Glide is still started with the empty string, and that request ends in onException.
     */
    public final void loadProfileInGlide(String urlPhoto, ImageView imageView, ProgressBar profilePhotoProgressbar) {
        String preSignedUrl = "";
        if (URLUtil.isValidUrl(urlPhoto)) {
            try {
                preSignedUrl = PreSignedURLClass.setupPreAssignedURL(this, urlPhoto);

            } catch (IOException e) {
                Log.e("loadProfileInGlide: ", e.toString());
            }
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic));
        }

        Glide.with(this)
                .load(preSignedUrl) // image url
                .fitCenter()
                .listener(new RequestListener<String, GlideDrawable>() {
                    // A socket timeout while the device is online restarts the whole load,
                    // including a new presigned URL; other errors show a toast and hide the
                    // spinner. Returning false lets Glide go on with its own failure handling.
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (e != null) {
                            if (Ut.isDeviceConnectedToInternet(UserDetailsActivity.this) && e.toString().contains("SocketTimeoutException")) {
                                loadProfileInGlide(urlPhoto, imageView, profilePhotoProgressbar);
                            } else {
                                try {
                                    Toast.makeText(UserDetailsActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                                    profilePhotoProgressbar.setVisibility(View.GONE);
                                } catch (Exception e1) {
                                    Toast.makeText(UserDetailsActivity.this, e1.toString(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        return false;
                    }

                    // Returning false lets Glide place the image into the view as usual once the
                    // spinner has been hidden.
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        profilePhotoProgressbar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Dismisses the More sheet and starts the certificate request; the result arrives in
     * onUserCertificateModelsListFetched.
     */
    public void onClickDownloadCertificates(View v) {
        mBottomSheetDialog.dismiss();
        downloadCertificatesPdf();
    }

    /**
     * The loader stays up until the certificate callback or an error callback hides it.
     */
    public final void downloadCertificatesPdf() {
        Ut.showLoader(this);
        rdViewModel.postCertificatesList(this, getParamsUserDetailTrainingCertificate());
    }

    /**
     * Dismisses the menu, then exports only when at least one visible row would be written.
     */
    public void onClickShareCertificateButton(View v) {
        mBottomSheetDialog.dismiss();
        if (checkListIfHasSomeDataToSend()) {
            exportUserDetails();
        }

    }

    /**
     * Writes the local rows directly; unlike the Send button in training view, it fetches nothing
     * first.
     */
    public final void exportUserDetails() {
        new ExportUserDetailsListCSVTask().execute();
    }

    /**
     * Archived users get a snackbar and the sheet closes without any request being sent.
     */
    public void onClickDownloadTrainingCard(View view) {

        if (checkIfUserArchived()) {
            // if user is Archived then show alert dialog.
            Ut.showErrorMessageOnSnackBar(getString(R.string.training_card_archive_message), this);
            mBottomSheetDialog.cancel();
            return;
        }

        trainingCardDownloadPdf();
    }

    /**
     * Asks the server whether this user may print a card. If allowed, the card PDF is saved in
     * Downloads as TrainingCard_U, trainingID, personName, _D and a date stamp, and the loader
     * stays up until the download thread hides it. If refused, a no-internet message or the
     * returned status text is shown.
     */
    public final void trainingCardDownloadPdf() {
        Ut.showLoader(UserDetailsActivity.this);
        PrintCardManager.Companion.checkPrintACardPermission(this, Ut.getUserID(this), Ut.getOrgID(), (issuccess, statuscode, orgtype) -> {
            try {
                if (issuccess) {

                    File downloadFolder = Environment.getExternalStoragePublicDirectory
                            (Environment.DIRECTORY_DOWNLOADS);
                    String fileName = "TrainingCard_U" + trainingID + "_" + personName + "_D" + DateTimeHelper.rdGetDisplayNameDateStampNew() + ".pdf";
                    File file = new File(downloadFolder, fileName);
                    mBottomSheetDialog.cancel();
                    downloadTrainingCard(file);
                } else {
                    Ut.hideLoader();
                    mBottomSheetDialog.cancel();
                    String errorText;
                    if (statuscode.contains("NoConnectionError")) {
                        errorText = Messages.getNoInternet();
                    } else {
                        errorText = statuscode;
                    }
                    Ut.showErrorMessageOnSnackBar(errorText, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Ut.hideLoader();
            }
        });
    }

    /**
     * A user counts as archived when the intent value equals the localized archived text, or when
     * the first loaded row's person record has an active value of "0". An empty list with no
     * archived extra gives false.
     */
    public final boolean checkIfUserArchived() {
        if (archiveUser.equalsIgnoreCase(getString(R.string.archived))) { // If user is Archived then the archiveUser value will come from previous intent.
            return true;
        } else if (!resultSetModels.isEmpty() && ((ResultSetModel) resultSetModels.get(0)).personDetailsModel != null){ // If user is Archived then the active value will be 0;
            String activeValue = ((ResultSetModel) resultSetModels.get(0)).personDetailsModel.getActive();
            return activeValue.equalsIgnoreCase("0");
        }
        return false;
    }

    /**
     * Starts a system download of the card with a bearer header and polls its status on a
     * background thread. Success opens a share chooser through a FileProvider URI. Failure deletes
     * the partial file. A pending download while offline is abandoned.
     */
    public final void downloadTrainingCard(File file) {

        if (!isDeviceConnectedToInternet()) {
            Ut.showMessage(this, Messages.getNoInternet());
            return;
        }

        Thread fileDownloadForShare = new Thread(() -> {
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(RDHFWatchDogServices.getGetTrainingCardCARD() + trainingID + "&source=reportingdashboard");
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                    .setDestinationUri(Uri.fromFile(file));

            // The header sends the stored token type and token after the word "Bearer", with
            // spaces between the three parts.
            String tokenType = HFKeyPreferences.getElabelAccessTokenType(this.getApplicationContext());
            String token = HFKeyPreferences.getElabelAccessToken(this.getApplicationContext());
            request.addRequestHeader("Authorization", "Bearer " + tokenType + " " + token);
            long reqId = downloadManager.enqueue(request);
            // Each pass opens a new query cursor for this request ID and closes it before the next
            // pass.
            while (downloading) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(reqId);
                Cursor cursor = downloadManager.query(query);
                cursor.moveToFirst();
                int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // On success the loop is stopped at once, and the UI thread sets downloading back
                // to true so a later download can loop again.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    downloading = false;
                    runOnUiThread(() -> {
                        downloading = true;
                        Ut.hideLoader();
                        Log.e(downloadTrainingCard, "completed");
                        Intent intentShare = new Intent(Intent.ACTION_SEND);
                        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
                        intentShare.setType(mimeType);
                        intentShare.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(this,
                                        "uk.org.ixdetec.hfi",
                                        file));
                        startActivity(Intent.createChooser(intentShare, "Share File"));
                    });
                    cursor.close();
                    break;

                } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {

                    runOnUiThread(() -> {
                        Ut.hideLoader();
                        downloading = true;
                        rlDownloadTrainingCard.setVisibility(View.GONE);
                        try {
                            file.delete();
                        } catch (Exception e) {
                            Log.e(downloadTrainingCard, e.toString());
                        }
                    });
                    Log.e(downloadTrainingCard, "failed");
                    cursor.close();
                    return;

                } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_PENDING) {

                    // Pending alone does not stop the loop; the loop stops only when the device is
                    // also offline, in which case the progress views are hidden and the file
                    // deleted.
                    runOnUiThread(() -> {
                        Ut.hideLoader();
                        if (!isDeviceConnectedToInternet()) {
                            downloading = true;
                            rlDownloadTrainingCard.setVisibility(View.GONE);
                            circleProgress.setVisibility(View.GONE);
                            Toast makeText = Toast.makeText(UserDetailsActivity.this, "Downloading failed.", Toast.LENGTH_SHORT);
                            makeText.show();
                            try {
                                file.delete();
                            } catch (Exception e) {
                                Log.e(downloadTrainingCard, e.toString());
                            }
                        }
                    });
                    Log.e(downloadTrainingCard, "failed");
                    if (!isDeviceConnectedToInternet()) {
                        cursor.close();
                        break;
                    }
                }
                // Computed in long to avoid int overflow. For example, 30,000,000 bytes of
                // 60,000,000 gives 3,000,000,000 before the division, which exceeds the int range,
                // and the result is 50.
                int progress = (int) ((long) bytesDownloaded * 100L / (long) bytesTotal);
                runOnUiThread(() -> {
                    Log.e(downloadTrainingCard, "progress" + progress);
                    circleProgress.setProgress(progress);
                    circleProgress.setAdProgress(progress);
                    circleProgress.setText(progress + "%");
                });
                cursor.close();
            }

        });

        fileDownloadForShare.start();
    }

    /**
     * User view writes eight columns from resultSetModels, keeping rows that pass the search, tab,
     * date and status checks, where Passed includes Completed and InProgress includes Pending.
     * Training view writes twelve columns from the export list, keeping All or an exact status
     * match. An IOException is rethrown unchecked so the export task reports a failure.
     */
    public final void createCSVFileUserView(File file) {
        try {
            if (isUserView) {
                file.createNewFile();
                CSVWriter csvWriter = new CSVWriter(new FileWriter(file));
                String[] headerRecord = {"Training ID", "Training Title", "Provider", "Last Activity Date", "Report Status", "Expiry Date", "Score", "Assigned Date"};
                csvWriter.writeNext(headerRecord);
                for (ResultSetModel resultSetModel : (ArrayList<ResultSetModel>) resultSetModels) {
                    boolean isFilterApplied = checkFilterIsApplied(resultSetModel, searchWord);
                    if (isFilterApplied) {
                        if (status.equalsIgnoreCase("All") || status.equalsIgnoreCase(resultSetModel.reportStatus) || (status.equalsIgnoreCase("Passed") && resultSetModel.reportStatus.equalsIgnoreCase("Completed")) || checkStatusPending(resultSetModel.reportStatus, status)) {
                            writeInCSVFile(resultSetModel, csvWriter);
                        }
                    }
                }
                csvWriter.close();
            } else {
                file.createNewFile();
                CSVWriter csvWriter = new CSVWriter(new FileWriter(file));
                String[] headerRecord = {"Person Identifier", "Person Name", "Site Location", "Department", "Training ID", "Training Title", "Provider", "Last Activity Date", "Report Status", "Expiry Date", "Score", "Assigned Date"};
                csvWriter.writeNext(headerRecord);
                for (RDSingleSelectionTrainingViewModel model : (ArrayList<RDSingleSelectionTrainingViewModel>) userTrainingResultsListToExport) {

                    if (status.equalsIgnoreCase("All") || status.equalsIgnoreCase(model.reportStatus)) {
                        String reportStatus = model.reportStatus;
                        if (reportStatus.equalsIgnoreCase("todo")) {
                            reportStatus = "To Do";
                        }
                        String[] data = {
                                model.personIdentifier,
                                model.personName,
                                model.siteLocation,
                                model.department,
                                model.trainingID,
                                model.trainingTitle,
                                model.courseFounderTitle,
                                setDate(model.lastActivityDate),
                                reportStatus,
                                setDate(model.expiryDate),
                                model.lastResponsePercentageRating,
                                DateTimeHelper.setFormattedDate(model.assignmentDate)
                        };

                        csvWriter.writeNext(data);
                    }
                }
                csvWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Columns follow the user-view header order. Last activity and assignment dates are written as
     * received, while the expiry date passes through setDate.
     */
    public final void writeInCSVFile(ResultSetModel resultSetModel, CSVWriter csvWriter) {
        String reportStatus = resultSetModel.reportStatus;
        if (reportStatus.equalsIgnoreCase("todo")) {
            reportStatus = "To Do";
        }
        String[] data = {
                resultSetModel.trainingID,
                resultSetModel.trainingTitle,
                resultSetModel.founder,
                resultSetModel.lastActivityDate,
                reportStatus,
                setDate(resultSetModel.expiryDate),
                resultSetModel.lastResponsePercentageRating,
                resultSetModel.assignmentDate
        };
        csvWriter.writeNext(data);

    }

    /**
     * The literal "null" becomes an empty cell. Any other date is formatted and wrapped as ="...",
     * so spreadsheet programs keep it as text instead of converting it. For example, a formatted
     * date d is written as ="d".
     */
    public final String setDate(String date) {
        if (date.equalsIgnoreCase("null")) {
            return "";
        } else {
            return "=\"" + DateTimeHelper.setFormattedDate(date) + "\"";
        }
    }

    /**
     * Both branches draw from the same status list. The flag only picks which container is
     * cleared, while setUIAndStatuses picks the target container from isUserView.
     */
    public final void setProgressBadges(boolean isSupervisorView) {
        if (isSupervisorView) {
            progressContainerTrainingView.removeAllViews();
            setUIAndStatuses(getResources().getStringArray(R.array.status_list));
        } else {
            progressBadgesContainer.removeAllViews();
            setUIAndStatuses(getResources().getStringArray(R.array.status_list));
        }
    }

    /**
     * A new layout manager is set each time, so the caller restores the saved scroll state after
     * this returns.
     */
    public final void setUserTrainingsAdapterTrainingView(ArrayList realmList) {
        rvTrainings.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvTrainings.setLayoutManager(layoutManager);
        UserDetailsTrainingViewRecyclerViewAdapter adapter = new UserDetailsTrainingViewRecyclerViewAdapter(this, realmList, personName, isUserView);
        rvTrainings.setAdapter(adapter);
    }

    /**
     * Builds the training-view request body. PageIndex is -1 for export and pageIndex otherwise,
     * PageSize is fixed at 10, TrainingStatus carries the status key, and UserName carries the
     * trimmed search box text. If building fails, an empty string is returned.
     */
    public final String getParamsTrainingViewResults(boolean isExportCalled) {
        String params = "";
        try {
            JSONObject js = new JSONObject();
            js.put("ContentId", trainingID);
            js.put("OrganID", getOrgID());
            if (isExportCalled) {
                js.put("PageIndex", -1);
            } else {
                js.put("PageIndex", pageIndex);
            }
            js.put("PageSize", 10);
            js.put("TrainingStatus", status);
            js.put("UserID", Ut.getUserID(this));
            js.put("UserName", searchView.getText().toString().trim());
            js.put("UserStatus", "Act");

            params = js.toString();
        } catch (Exception e) {
            Log.e("trainingViewResults: ", e.toString());
        }
        return params;
    }

    /**
     * With isLoadMore set, the reply is appended to the paged list. For example, after pages 0 and
     * 1, the next call requests page 2.
     */
    public void loadMoreItemsTrainingView() {
        isLoadMore = true;
        pageIndex = pageIndex + 1;
        rdViewModel.getUserDetailsListTrainingView(this, getParamsTrainingViewResults(false), isLoadMore, false);
    }

    /**
     * Saves the layout-manager state on every scroll event, so the training-view reload can put
     * the list back at the same place.
     */
    private void addScrollListenerToRecyclerView() {
        rvTrainings.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() != null) {
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                }
            }
        });
    }

    /**
     * While the progress ring is hidden, the callback disables itself and dispatches back again,
     * so the default handling closes the screen. While it is visible, a toast asks the user to
     * wait.
     */
    private void onBackPress(OnBackPressedCallback callback) {
        if (circleProgress.getVisibility() == View.GONE) {
            callback.setEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            Toast.makeText(this, "Please wait while downloading...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works only in user view with loaded rows, because the user ID comes from the first row's
     * person record.
     */
    public void onClickDownloadPhotoButton(View view) {
        mBottomSheetDialog.dismiss();
        if (isUserView) {
            if (!userDetailsSystemTrainings.isEmpty()) {
                getUserPhotoFromApi((ResultSetModel) userDetailsSystemTrainings.get(0));
            }
        }
    }

    /**
     * Uses the same photo endpoint and token-refresh retry as the profile picture. Failure hides
     * the loader and shows a snackbar.
     */
    public final void getUserPhotoFromApi(ResultSetModel model) {
        Ut.showLoader(this);
        ISVolleyRequests volleyRequestsISModels = new ISVolleyRequests();
        VolleyRequests volleyRequests = new VolleyRequests();
        String url = RDHFWatchDogServices.getProfilePhoto() + getOrgID() + "/" + model.personDetailsModel.getUserID();
        volleyRequestsISModels.getRequestUsingURLGetRequestGeneral(UserDetailsActivity.this, url);
        volleyRequestsISModels.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String result) {
                handleResponseFromDownloadPhotoAPI(result, model);
            }

            @Override
            public void onTokenExpire(String url) {
                volleyRequests.refreshTokenWithUpdatedURL(UserDetailsActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String data) {
                volleyRequestsISModels.getRequestUsingURLGetRequestGeneral(UserDetailsActivity.this, url);
            }

            @Override
            public void onError(String error) {
                Ut.hideLoader();
                Ut.showErrorMessageOnSnackBar("Failed to Download Profile Photo", UserDetailsActivity.this);
            }
        });
    }

    /**
     * Downloads the first entry that has an ImgURL, saving it under personName and offering a
     * share. An invalid URL just hides the loader, and an empty photo list shows a no-photo
     * message.
     */
    public final void handleResponseFromDownloadPhotoAPI(String responseString, ResultSetModel model) {
        try {
            JSONObject jsonObject_mainSet = new JSONObject(responseString);
            JSONArray jsonArray = jsonObject_mainSet.getJSONArray("UserPhotoList");
            if (jsonArray.length() != 0) {
                for (int k = 0; k < jsonArray.length(); k++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(k);
                    if (jsonObject.has("ImgURL")) {
                        String url = jsonObject.getString("ImgURL");
                        if (URLUtil.isValidUrl(url)) {
                            PhotoDownloadManager.download(url,personName,new PhotoDownloadManager.DownloadListener() {
                                @Override
                                public void onDownloadComplete(File file) {
                                    Ut.hideLoader();
                                    Ut.showShareOptionForFile(file,UserDetailsActivity.this);
                                }

                                @Override
                                public void onDownloadFailed(String error) {
                                    Ut.hideLoader();
                                    Ut.showErrorMessageOnSnackBar(error,UserDetailsActivity.this);
                                }
                            });
                        } else {
                            Ut.hideLoader();
                        }
                        break;
                    }
                }
            } else {
                Ut.hideLoader();
                Ut.isShowInformationMessageOnSnackBar(getString(R.string.no_photo), this);
            }
        } catch (JSONException exception) {
            Ut.hideLoader();
            exception.printStackTrace();
        }
    }

    /**
     * Each request code, when its first permission is granted, re-runs the matching action:
     * training card, certificates or CSV export. A denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1023:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // call download function.
                    trainingCardDownloadPdf();
                }
                break;
            case 1024:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // call download function.
                    downloadCertificatesPdf();
                }
                break;
            case 1025:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    exportUserDetails();
                }
                break;
        }
    }

    /**
     * Request code for the filter screen started from the search button, matched in
     * onActivityResult.
     */
    private static final int RESULT_SEARCH_FILTER_CODE = 1168;

    /**
     * A result without data resets the filters to a new empty set. Otherwise the title becomes the
     * search word and the two dates become the date bounds. The current tab is then redrawn from
     * its cache and the chips are rebuilt. Any exception is logged.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == RESULT_SEARCH_FILTER_CODE) {

                if (data != null) {
                    selectedFilters = data.getParcelableExtra("SelectedFilter");
                } else {
                    selectedFilters = new SelectedFilters();
                }
                searchWord = selectedFilters.getTitle(); // getting search String from filter
                selectedDateFrom = selectedFilters.getResultDateFrom();
                selectedDateTo = selectedFilters.getResultDateTo();

                setDataAccordingToTab();
                settingChipsAccordingToSelection();
            }
        } catch (Exception e) {
            Log.e("videoModelError:", e.toString());
        }
    }

    /**
     * The filter screen is offered a single filter type, the result date range.
     */
    public ArrayList getFilterTypes(Context context) {
        ArrayList filterTypesLstGlobal = new ArrayList();
        filterTypesLstGlobal.add(context.getString(R.string.result_date_from_to));
        return filterTypesLstGlobal;
    }

    /**
     * In user view trainingID holds the user ID passed in the intent, so it is sent as UserId.
     * SelectedItems comes from the last adapter build; if no adapter has been built yet, get(0)
     * throws and an empty string is returned.
     */
    public final String getParamsUserDetailTrainingCertificate() {
        String params = "";
        try {
            JSONObject js = new JSONObject();
            js.put("UserId", trainingID);
            js.put("OrganID", getOrgID());
            js.put("DateFrom", selectedDateFrom);
            js.put("DateTo", selectedDateTo);
            js.put("StepTab", 1);
            js.put("SelectedItems", selectedUserDetailsFilterList.get(0));

            params = js.toString();
        } catch (Exception e) {
            Log.e("trainingViewResults: ", e.toString());
        }
        return params;
    }

    /**
     * Clears the old chips and shows the bar before rebuilding it; createChipsForFilters hides the
     * bar again when there are no filters.
     */
    public final void settingChipsAccordingToSelection() {
        llChips.setVisibility(View.VISIBLE);
        llChipsCollection.removeAllViews();
        createChipsForFilters();
    }

    /**
     * The reset chip is always added first, followed by the search chip and one date chip. For
     * example, with only a To date the date chip reads "Earliest available to" followed by that
     * date. With only the reset chip present, the whole bar is hidden.
     */
    private void createChipsForFilters() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) Ut.getPixelFromDp(this, 10), 0, 0, 0);

        setChipForReset(layoutParams);

        if (!searchWord.isEmpty()) {
            setChipForFilter("Search: ", searchWord);
        }

        if (!selectedDateFrom.isEmpty() && !selectedDateTo.isEmpty()) {     //Both FROM and TO Dates
            setChipForFilter("Date Range From: ", selectedDateFrom + " to " + selectedDateTo);
        } else if (selectedDateFrom.isEmpty() && !selectedDateTo.isEmpty()) {   //Only TO Date
            setChipForFilter("Date Range From: ", "Earliest available to " + selectedDateTo);
        } else if (!selectedDateFrom.isEmpty() && selectedDateTo.isEmpty()) {   //Only FROM Date
            setChipForFilter("Date Range From: ", selectedDateFrom + " to Present");
        }

        if (llChipsCollection.getChildCount() == 1) {
            // if only reset view is visible, then reset the whole sets of views.
            resetViewForChips();
        }

    }

    /**
     * Tapping reset clears every filter and then redraws the current tab from its cache.
     */
    public final void setChipForReset(LinearLayout.LayoutParams layoutParams) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View viewReset = layoutInflater.inflate(R.layout.layout_filter_chips_reset, null, false);
        LinearLayout llReset = viewReset.findViewById(R.id.llReset);
        llChipsCollection.addView(llReset);

        llReset.setOnClickListener(v -> {
            selectedFilterClear();
            setDataAccordingToTab(); // Calling This Method to remove the filters when reset in Clicked
        });
    }

    /**
     * The close icon is hidden, so a chip cannot be removed on its own; only the reset chip clears
     * filters. The chip is tagged with its value.
     */
    public final void setChipForFilter(String filterTitle, String filterData) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View chipView = layoutInflater.inflate(R.layout.layout_filter_chips, null, false);
        LinearLayout filterLayout = chipView.findViewById(R.id.llRootLayout);
        TextView tvValue = chipView.findViewById(R.id.tvChipsValue);
        TextView tvLabel = chipView.findViewById(R.id.tvChipsLabel);
        ImageView ivChipsClose = chipView.findViewById(R.id.chipClose);

        ivChipsClose.setVisibility(View.GONE);

        tvValue.setText(filterData);
        tvValue.setTextColor(getResources().getColor(R.color.is_colorBlack));
        tvLabel.setText(filterTitle);

        filterLayout.setTag("" + filterData);

        llChipsCollection.addView(filterLayout);
    }

    /**
     * Removes every chip, including reset, and hides the bar.
     */
    public final void resetViewForChips() {
        llChipsCollection.removeAllViews();
        llChips.setVisibility(View.GONE);
    }

    /**
     * Clears the stored SelectedFilters as well as the local fields, so the filter screen reopens
     * with no filters set.
     */
    public void selectedFilterClear() {
        //resetting all filters
        selectedFilters.setResultDateTo("");
        selectedFilters.setResultDateFrom("");
        selectedFilters.setTitle("");
        searchWord = "";
        selectedDateFrom = "";
        selectedDateTo = "";
        resetViewForChips();
    }

    /**
     * Redraws the current tab by feeding a cached list back through the fetch callbacks. All,
     * System and Uploaded all use the All cache, and the Completed tab uses its own cache, which
     * shows the no-data text if it is still empty.
     */
    public final void setDataAccordingToTab() {

        if (selectedTabName().equalsIgnoreCase(getString(R.string.all)) || selectedTabName().equalsIgnoreCase(getString(R.string.system))) {
            onUserDetailsSystemTrainingsFetched(userDetailsAllTrainings, false, false);
        } else if (selectedTabName().equalsIgnoreCase(getString(R.string.uploaded_text_translated))) {
            onUserDetailsUploadedTrainingsFetched(userDetailsAllTrainings);
        } else {
            onUserDetailsSystemTrainingsFetched(userDetailsCompletedTrainings, true, true);
        }
    }

    /**
     * Returns the localized text of the selected tab, which every tab comparison in this class
     * relies on; a tab must be selected or getTabAt returns null.
     */
    public final String selectedTabName() {
        return tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
    }
}
