/*
 * Shows the signed-in user's training results in two tabs, system training and uploaded training,
 * loaded page by page from the server with a POST request. The isSystemTabSelected flag picks the
 * URL, the search parameter name, the list that is filled, the Realm class that is cached and the
 * adapter mode, so every path reads it. An online load goes
 * getSystemUploadedTrainingResultsFromApi, then handleResponseApiSystemUploaded, which replaces or
 * appends the list, rewrites the Realm cache and rebuilds the adapter. Offline, the first page is
 * read back from Realm by userId instead. Online search runs on the keyboard action; offline
 * search filters the list in memory as the user types.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.adapters.MyResultsAdapter;

public class MyResultsActivity extends BaseActivity implements ISProgrammeCallBack {

    public RecyclerView rvMyResults;
    /**
     * Starts true, so onCreate loads the system training tab; tab selection and refreshList change
     * it.
     */
    public boolean isSystemTabSelected = true;
    public ProgressBar loadMore;
    public LinearLayoutManager mLayoutManager;
    /**
     * Layout manager state saved on every scroll, so setAdapter can put the user back at the same
     * position after it rebuilds the list; null when a tab is switched.
     */
    public Parcelable recyclerViewState;
    public EditText editSearch;
    public LinearLayout llUploadTraining;
    public FrameLayout rlInputSearch;
    public int totalRecordsSystem = 0;
    public int totalRecordsUploaded = 0;
    /**
     * Zero-based page numbers kept apart for each tab; a fresh load, a search or a tab switch
     * resets both to 0, and loadMore raises the active one by one.
     */
    public int pageIndexSystem = 0;
    public int pageIndexUploaded = 0;
    /**
     * Rows of the system tab: replaced on a first-page load, extended on load more, and refilled
     * from Realm when offline.
     */
    public RealmList<SystemTrainingModel> systemTrainingModels = new RealmList<>();
    public RealmList<UploadedTrainingModel> uploadedTrainingModels = new RealmList<>();

    /**
     * The activity's own Realm instance, opened in setUpUIElements and closed in onDestroy;
     * background reads and writes open separate instances.
     */
    public Realm realm;
    public TextView noRecords;
    public RelativeLayout rlRecyclerview;
    public LinearLayout llProgressBarMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_results);

        Ut.changeTaskBarColorToWhite(this);

        // The order matters: the progress and list views used by showHideProgress are found in
        // setUpUIElements, and the fetch reads editSearch, which loadSearchGUI finds.
        setTabLayout();

        setUpUIForUploadedTrainingResults();

        setUpUIElements();

        loadSearchGUI();

        // Hides the list behind the main spinner until the first response or cache read swaps them
        // back.
        showHideProgress(true);

        // fetch system training results
        getSystemUploadedTrainingResultsFromApi(pageIndexSystem, false, null);

    }

    @Override
    public void onDestroy() {
        // Closed only if still open, because the tab listener also checks isClosed before touching
        // the instance.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Toggles between the main spinner and the list so only one of them is visible.
     */
    private void showHideProgress(boolean showProgress) {
        if (showProgress) {
            llProgressBarMain.setVisibility(View.VISIBLE);
            rvMyResults.setVisibility(View.GONE);
        } else {
            rvMyResults.setVisibility(View.VISIBLE);
            llProgressBarMain.setVisibility(View.GONE);
        }
    }

    public final void setUpUIElements() {

        realm = RealmSaveRestoreHelper.initRealm(this);

        rvMyResults = findViewById(R.id.rvMyResults);

        loadMore = findViewById(R.id.loadMore);

        llProgressBarMain = findViewById(R.id.llProgressBarMain);

        noRecords = findViewById(R.id.noRecords);

        rlRecyclerview = findViewById(R.id.rl_recyclerview);

        mLayoutManager = new LinearLayoutManager(this);
        rvMyResults.setLayoutManager(mLayoutManager);

        addScrollListenerToRecyclerView();
    }

    /**
     * Keeps recyclerViewState current as the user scrolls, which is what lets a load-more rebuild
     * keep the position.
     */
    private void addScrollListenerToRecyclerView() {
        rvMyResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
        });
    }

    /**
     * Adds a 40 dp bottom margin, converted to pixels, or clears it; appended pages call it with
     * false.
     */
    public final void setMarginsRecyclerView(boolean setMargins) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvMyResults.getLayoutParams();

        if (setMargins) {
            layoutParams.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(this, 40));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }


    /**
     * Finds the list and upload views and wires the upload button before the rest of the UI is set
     * up.
     */
    public final void setUpUIForUploadedTrainingResults() {
        loadGUI();
        ifUIDIsNull();
    }

    /**
     * The search bar starts hidden and the search icon toggles it, opening the keyboard when it is
     * shown.
     */
    public final void loadSearchGUI() {
        editSearch = findViewById(R.id.inputSearch);
        rlInputSearch = findViewById(R.id.fmInputSearch);
        rlInputSearch.setVisibility(View.GONE);

        ImageView search = findViewById(R.id.search);
        search.setOnClickListener(v -> {

            if (rlInputSearch.getVisibility() == View.GONE) {
                rlInputSearch.setVisibility(View.VISIBLE);
                editSearch.requestFocus();
                showSoftKeyboard();
            } else {
                rlInputSearch.setVisibility(View.GONE);
            }
        });

        editSearch.setOnEditorActionListener((v, actionId, event) -> {

            // A blank query only shows a hint; the keyboard is hidden either way and returning
            // true consumes the action.
            if (editSearch.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.makeText(this, "Please enter text", Toast.LENGTH_SHORT).show();
            } else {
                // Online search restarts both tabs at page 0 so the server returns the first page
                // of matches; offline, the text watcher filters instead.
                if (isDeviceConnectedToInternet()) {
                    showHideNoRecords(false);
                    showHideProgress(true);
                    pageIndexSystem = 0;
                    pageIndexUploaded = 0;
                    getSystemUploadedTrainingResultsFromApi(pageIndexSystem, false, null);
                }
            }

            BaseActivity.hideKeyboard(MyResultsActivity.this, editSearch);

            return true;
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters in memory only when offline, on every keystroke; online, text changes do
                // not hit the server until the editor action.
                if (!isDeviceConnectedToInternet()) {
                    handleSearchForLocalList(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    // Clearing the field reloads page 0 without a filter, so the full list comes
                    // back after a search.
                    if (editSearch.getText().toString().trim().equalsIgnoreCase("")) {

                        showHideProgress(true);
                        pageIndexSystem = 0;
                        pageIndexUploaded = 0;
                        getSystemUploadedTrainingResultsFromApi(pageIndexSystem, false, null);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * Builds a new list of matches and hands it to setAdapterFilter; the stored lists stay whole,
     * so clearing the filter needs no reload. Matching is case-insensitive: the query "fire" keeps
     * a title "Fire Safety".
     */
    public final void handleSearchForLocalList(String searchText) {

        if (isSystemTabSelected) {
            RealmList<SystemTrainingModel> tempList = new RealmList<>();
            for (SystemTrainingModel systemTrainingModel : systemTrainingModels) {

                // A system row matches on its title or its ident.
                if (systemTrainingModel.getCbtTitle().toLowerCase().contains(searchText.toLowerCase())
                        || systemTrainingModel.getCbtIdent().toLowerCase().contains(searchText.toLowerCase())
                ) {
                    tempList.add(systemTrainingModel);
                }
            }

            setAdapterFilter(tempList, null);

        } else {
            RealmList<UploadedTrainingModel> tempList = new RealmList<>();
            for (UploadedTrainingModel trainingModel : uploadedTrainingModels) {

                // An uploaded row matches on its title.
                if (trainingModel.getTrainingTitle().toLowerCase().contains(searchText.toLowerCase())
                        || trainingModel.getTrainingTitle().toLowerCase().contains(searchText.toLowerCase())
                ) {
                    tempList.add(trainingModel);
                }
            }

            setAdapterFilter(null, tempList);
        }
    }

    /**
     * Switching tabs resets paging, scroll state and the search bar, then loads page 0 of the new
     * tab.
     */
    public final void setTabLayout() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Any open transaction on the activity's Realm is cancelled before the new tab's
                // data flows in.
                if (!realm.isClosed()) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                }

                rlInputSearch.setVisibility(View.GONE);
                pageIndexSystem = 0;
                pageIndexUploaded = 0;
                recyclerViewState = null;
                // call api according to selected tab
                showHideProgress(true);

                // The tab is picked by its visible text, so renaming the tab label changes which
                // branch runs.
                if (tab.getText().toString().equalsIgnoreCase("System Training")) {
                    isSystemTabSelected = true;
                    getSystemUploadedTrainingResultsFromApi(pageIndexSystem, false, null);
                    llUploadTraining.setVisibility(View.GONE);
                } else {
                    isSystemTabSelected = false;
                    getSystemUploadedTrainingResultsFromApi(pageIndexUploaded, false, null);
                    llUploadTraining.setVisibility(View.VISIBLE);
                }

                // Clearing the text fires afterTextChanged, which with a blank field asks for page
                // 0 of the current tab again.
                editSearch.setText("");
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
     * The upload button opens UploadTrainingActivity with the user id under request code 1156,
     * which onActivityResult answers.
     */
    private void loadGUI() {

        rvMyResults = findViewById(R.id.rvMyResults);
        loadMore = findViewById(R.id.loadMore);
        mLayoutManager = new LinearLayoutManager(this);
        rvMyResults.setLayoutManager(mLayoutManager);

        MaterialButton btnUploadTraining = findViewById(R.id.btnUploadTraining);
        llUploadTraining = findViewById(R.id.llUploadTraining);

        btnUploadTraining.setOnClickListener(v -> {
            Intent intent = new Intent(MyResultsActivity.this, UploadTrainingActivity.class);
            intent.putExtra("userId", Ut.getUserID(MyResultsActivity.this));
            startActivityForResult(intent, 1156);
        });

    }

    @Override
    public void onProgrammeListFetched(ISProgrammeModel programme, boolean isFromResults) {
        // Hides the progress bar by posting to the main looper, so this callback can be reached
        // from another thread.
        new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
        Intent intent = new Intent(this, ISQuestionBaseActivity.class);
        Gson gson = new Gson();
        // The programme goes to the next screen through a static field rather than the intent, so
        // ISQuestionBaseActivity must read Constants.PROGRAM_MODEL.
        Constants.PROGRAM_MODEL = programme;

        intent.putExtra("isResultSummary", true);
        intent.putExtra("activity", "CompleteModuleActivity");

        startActivity(intent);
    }

    @Override
    public void onError(String message) {
        // Chooses the message by looking for the Volley error class name "NoConnectionError" in
        // the text; anything else shows the generic error.
        if (message.contains("NoConnectionError")) {
            Ut.isShowErrorMessageOnSnackBar(Messages.getNoInternet(), this);
        } else {
            Ut.isShowErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), this);
        }
    }

    /**
     * Forces the uploaded-training state and reloads its first page.
     */
    public void refreshList() {
        isSystemTabSelected = false;
        pageIndexUploaded = 0;
        showHideProgress(true);
        getSystemUploadedTrainingResultsFromApi(pageIndexUploaded, false, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on request 1156 whatever the result code, then shows the returned "result" text,
        // if any, as a toast.
        if (requestCode == 1156) {
            refreshList();
            if (data != null) {
                if (data.hasExtra("result")) {
                    String result = data.getStringExtra("result");
                    Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                }

            }

        }
    }

    /**
     * Sends one page request for the active tab, or falls back to the Realm cache when offline on
     * a first-page load.
     */
    public void getSystemUploadedTrainingResultsFromApi(int page, boolean isLoadMore, LinearLayout llLoadMore) {

        // A load-more call goes to the network even when the device reports offline; its failure
        // then lands in onError below.
        if (isDeviceConnectedToInternet() || isLoadMore) {

            String url = getResultUrl();
            ISVolleyRequests volleyRequests = new ISVolleyRequests();
            // URL and params are fixed here, so a retry after a token refresh sends the same tab,
            // search text and page.
            JSONObject params = getParams(page);

            volleyRequests.postRequestGeneral(MyResultsActivity.this, url, params);
            volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onTokenExpire(String error) {
                    // An expired token triggers a refresh; onTokenRefreshed then posts the same
                    // request again.
                    volleyRequests.refreshHISTokenWithUpdatedURL(MyResultsActivity.this, "RefreshToken");
                }

                @Override
                public void onTokenRefreshed(String refreshedToken) {
                    volleyRequests.postRequestGeneral(MyResultsActivity.this, url, params);
                }

                @Override
                public void onSuccess(String response) {
                    handleResponseApiSystemUploaded(response, isLoadMore);
                }

                @Override
                public void onError(String error) {
                    Ut.hideProgressBar();
                    if (llLoadMore != null)
                        llLoadMore.setVisibility(View.GONE);
                    // Offline failures show the cache, which does nothing for load more because
                    // showListFromRealm only acts on a first page.
                    if (!isDeviceConnectedToInternet()) {
                        Toast.makeText(MyResultsActivity.this, Messages.getNoInternet(), Toast.LENGTH_SHORT).show();
                        showListFromRealm(isLoadMore);
                    } else {
                        showHideProgress(false);
                    }
                }
            });


        } else {
            showListFromRealm(false);
        }
    }

    /**
     * Turns one server page into rows for the active tab, then rewrites the cache and rebuilds the
     * list.
     */
    public final void handleResponseApiSystemUploaded(String response, boolean isLoadMore) {
        loadMore.setVisibility(View.GONE);

        if (isSystemTabSelected) {

            SystemTrainingModel systemTrainingModel = new SystemTrainingModel();

            // Load more appends, for example page 1 after page 0, so the list holds every page
            // fetched so far.
            if (isLoadMore) {
                setMarginsRecyclerView(false);
                systemTrainingModels.addAll(systemTrainingModel.handleResponseSystemTraining(response, MyResultsActivity.this));
            } else {
                systemTrainingModels = systemTrainingModel.handleResponseSystemTraining(response, MyResultsActivity.this);
            }

        } else {

            UploadedTrainingModel uploadedTrainingModel = new UploadedTrainingModel();

            if (isLoadMore) {
                setMarginsRecyclerView(false);
                uploadedTrainingModels.addAll(uploadedTrainingModel.handleResponseUploadedTraining(response, MyResultsActivity.this));
            } else {
                uploadedTrainingModels = uploadedTrainingModel.handleResponseUploadedTraining(response, MyResultsActivity.this);
            }
        }

        // Caching runs after the list is updated, so the stored rows are the full list including
        // the new page.
        storeSystemUploadedTrainingModelInRealm(isLoadMore);

        setAdapter();

        Log.e("Sys training response", response);
    }


    /**
     * Reads the active tab's cached rows for this user only on a background thread, then swaps
     * them into the list on the main thread.
     */
    public final void showListFromRealm(boolean isLoadMore) {
        if (!isLoadMore) {
            showHideProgress(true);
            MyResultsActivity myResultsActivity = this;
            // Tab state is captured now so a tab switch during the read cannot route rows into the
            // wrong list.
            boolean systemTab = isSystemTabSelected;
            RealmList<SystemTrainingModel> loadedSystem = new RealmList<>();
            RealmList<UploadedTrainingModel> loadedUploaded = new RealmList<>();
            // Its own instance, which both callbacks close; the activity's realm is closed in onDestroy.
            Realm realmForRead = RealmSaveRestoreHelper.initRealm(this);
            realmForRead.executeTransactionAsync(realm1 -> {

                if (systemTab) {
                    RealmResults<SystemTrainingModel> systemTrainingModels1 = realm1.where(SystemTrainingModel.class).equalTo("userId", Ut.getUserID(myResultsActivity)).findAll();

                    if (systemTrainingModels1 != null) {
                        // copyFromRealm gives unmanaged objects, which stay usable after
                        // realmForRead is closed and on another thread.
                        loadedSystem.addAll(realm1.copyFromRealm(systemTrainingModels1));
                    }

                } else {
                    RealmResults<UploadedTrainingModel> uploadedTrainingModels1 = realm1.where(UploadedTrainingModel.class).equalTo("userId", Ut.getUserID(myResultsActivity)).findAll();

                    if (uploadedTrainingModels1 != null) {
                        loadedUploaded.addAll(realm1.copyFromRealm(uploadedTrainingModels1));
                    }
                }


            }, () -> {
                // The success callback runs on the thread that started the transaction, so the
                // fields and views are updated there.
                if (systemTab) {
                    systemTrainingModels.clear();
                    systemTrainingModels.addAll(loadedSystem);
                } else {
                    uploadedTrainingModels.clear();
                    uploadedTrainingModels.addAll(loadedUploaded);
                }
                showHideProgress(false);
                setAdapter();
                // Closed in both callbacks, success and error, so the read instance is released
                // either way.
                realmForRead.close();
            }, error -> {
                showHideProgress(false);
                realmForRead.close();
            });
        }
    }


    /**
     * Rewrites the Realm cache for the active tab from the list now shown.
     */
    public final void storeSystemUploadedTrainingModelInRealm(boolean isLoadMore) {

        // Read on the main thread; the transaction below runs on a background thread.
        boolean systemTab = isSystemTabSelected;
        boolean searchBlank = editSearch.getText().toString().trim().equalsIgnoreCase("");
        // Copies taken so the background transaction reads a fixed snapshot, not fields that a
        // later response may replace.
        List<SystemTrainingModel> systemRows = new ArrayList<>(systemTrainingModels);
        List<UploadedTrainingModel> uploadedRows = new ArrayList<>(uploadedTrainingModels);

        Realm realmForBG = RealmSaveRestoreHelper.initRealm(this);

        realmForBG.executeTransactionAsync(realm -> {
            handleTransaction(isLoadMore, realm, systemTab, searchBlank, systemRows, uploadedRows);

        });
        realmForBG.close();
    }

    /**
     * With a blank search field, this deletes every row of the active class, not only this
     * user's, then inserts the current list. A searched page leaves the cache as it is.
     */
    public final void handleTransaction(boolean isLoadMore, Realm realm, boolean systemTab, boolean searchBlank,
                                        List<SystemTrainingModel> systemRows, List<UploadedTrainingModel> uploadedRows) {

        if (searchBlank) {
            if (systemTab) {
                realm.where(SystemTrainingModel.class).findAll().deleteAllFromRealm();
            } else {
                realm.where(UploadedTrainingModel.class).findAll().deleteAllFromRealm();
            }
        }

        if (systemTab) {

            if (!systemRows.isEmpty() && searchBlank) {
                realm.insert(systemRows);
            }

        } else {

            if (!uploadedRows.isEmpty() && searchBlank) {
                realm.insert(uploadedRows);
            }
        }
    }

    /**
     * Rebuilds the layout manager and adapter for the active tab's full list, or shows the empty
     * message instead.
     */
    public final void setAdapter() {

        if (isSystemTabSelected) {
            // An empty list shows "no records" and leaves the old adapter in place.
            if (showHideNoRecords(systemTrainingModels.isEmpty())) return;
        } else {
            if (showHideNoRecords(uploadedTrainingModels.isEmpty())) return;
        }

        showHideProgress(false);

        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvMyResults.setLayoutManager(mLayoutManager);

        MyResultsAdapter adapter = new MyResultsAdapter(this, systemTrainingModels, uploadedTrainingModels, isSystemTabSelected, false, null, false);
        rvMyResults.setAdapter(adapter);

        // Restores the saved scroll position onto the new layout manager, so appended pages do not
        // jump back to the top.
        if (rvMyResults.getLayoutManager() != null) {
            rvMyResults.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }

    }

    /**
     * Like setAdapter but for a filtered list; the inactive tab's list is passed as null and only
     * the active one is checked. The scroll position is not restored.
     */
    public final void setAdapterFilter(RealmList<SystemTrainingModel> systemTrainingModels,
                                       RealmList<UploadedTrainingModel> uploadedTrainingModels) {

        if (isSystemTabSelected) {
            if (showHideNoRecords(systemTrainingModels.isEmpty())) return;
        } else {
            if (showHideNoRecords(uploadedTrainingModels.isEmpty())) return;
        }

        showHideProgress(false);

        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvMyResults.setLayoutManager(mLayoutManager);

        MyResultsAdapter adapter = new MyResultsAdapter(this, systemTrainingModels, uploadedTrainingModels, isSystemTabSelected, false, null, false);
        rvMyResults.setAdapter(adapter);
    }

    /**
     * Shows either the empty message or the list container; returns true for empty so callers can
     * stop early.
     */
    public final boolean showHideNoRecords(boolean isEmptyList) {
        if (isEmptyList) {
            noRecords.setVisibility(View.VISIBLE);
            rlRecyclerview.setVisibility(View.GONE);
            return true;
        } else {
            noRecords.setVisibility(View.GONE);
            rlRecyclerview.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Both endpoints share the base URL and differ only by path for each tab.
     */
    public final String getResultUrl() {
        if (isSystemTabSelected) {
            return ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSystemTrainingResults";
        } else {
            return ISHFWatchDogServices.URLeCheckList + "api/cbt/GetUploadedTrainingsByUser";
        }
    }

    /**
     * Request body for one page: user, search text, page index, page size 25 and organisation id.
     */
    public final JSONObject getParams(int page) {

        JSONObject params = new JSONObject();
        try {

            params.put("UserID", Ut.getUserID(this));

            if (isSystemTabSelected) {
                // The search key differs by tab: "SearchedText" for system training, "SearchText"
                // for uploaded training.
                params.put("SearchedText", editSearch.getText().toString().trim());
            } else {
                params.put("SearchText", editSearch.getText().toString().trim());
            }
            params.put("PageIndex", page);
            params.put("PageSize", "25");
            params.put("OrganID", getOrgID());

        } catch (JSONException e) {
            // A JSON failure is only logged, and the params built up to that point are still
            // returned.
            e.printStackTrace();
        }

        return params;
    }


    /**
     * Raises the active tab's page index before the request, so the first call after page 0 asks
     * for page 1.
     */
    public void loadMore(LinearLayout llLoadMore) {

        if (isSystemTabSelected) {
            Log.e("onScrollStateChanged: ", +mLayoutManager.findLastCompletelyVisibleItemPosition() + "");
            pageIndexSystem++;
            getSystemUploadedTrainingResultsFromApi(pageIndexSystem, true, llLoadMore);
        } else {
            pageIndexUploaded++;
            getSystemUploadedTrainingResultsFromApi(pageIndexUploaded, true, llLoadMore);
        }
    }

    public int getTotalRecordsSystem() {
        return totalRecordsSystem;
    }

    public void setTotalRecordsSystem(int totalRecordsSystem) {
        this.totalRecordsSystem = totalRecordsSystem;
    }

    public int getTotalRecordsUploaded() {
        return totalRecordsUploaded;
    }

    public void setTotalRecordsUploaded(int totalRecordsUploaded) {
        this.totalRecordsUploaded = totalRecordsUploaded;
    }
}
