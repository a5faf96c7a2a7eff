/*
 * Shows a grid of training toolkits for the current user and a search box that narrows it.
 * onCreate builds the views and, if a deep-link "uriString" extra is present, hands it to
 * processUrlScheme and skips the rest of setup; onResume then skips loading too. Otherwise the
 * first onResume starts GetDataTask, which fills mArrayList from the encrypted copy in
 * ToolkitDatabaseHandler when it decrypts, else from the AppTrainee API. After a cached load it
 * refreshes from the API through GetDataTaskBackground. Each change to the search text runs
 * GetFilteredToolkits, which fills filterArrayList on a worker thread and rebinds the adapter to
 * the filtered or full list.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.Toolkit;
import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.HelperClass.ToolkitDatabaseHandler;
import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.ToolkitsAdapterNew;
import uk.org.ixdetec.hfi.customviews.BoxEditText;

/**
 * This activity is to show toolkits
 */
public class ToolkitsActivity extends NavigationDrawerBaseActivity {

    /**
     * The Progress bar tool kit.
     */
    public ProgressBar progressBarToolKit; //To show progress bar while downloading toolkits

    /**
     * The Recycler view toolkits.
     */
    public RecyclerView recyclerViewToolkits; // To load toolkits

    /**
     * The toolkits adapter.
     */
    public ToolkitsAdapterNew mAdapter;  // To fill toolkits to toolkits recycler view.

    /**
     * The On time animate.
     */
    public boolean onetimeAnimate = false;

    /**
     * The Array list.
     */
    public ArrayList mArrayList = new ArrayList<Toolkit>(); // A complete set of toolkits

    /**
     * The Filter array list.
     */
    public ArrayList filterArrayList = new ArrayList<Toolkit>(); //To show set of toolkits filtered from mArrayList

    /**
     * The Edit text toolkits.
     */
    public BoxEditText editTextToolkits;   // Edittext for search

    /**
     * The Search.
     */
    public ImageView search; //image view used on title bar, for on click, opens search bar

    /**
     * The Rl search.
     */
    public RelativeLayout rlSearch;  // A relative layout which hides by default but, when we click on "search" image view it toggles

    /**
     * The Builder 1.
     */
    public AlertDialogIxdeTec builder1;

    /**
     * The value of the "from scanning" extra.
     */
    public String isFromScaning = "";

    /**
     * To check if it is coming from scan elabel
     */
    public String isFromScanning = "isFromScaning", toolkitID = "ToolkitID";

    /**
     * The Uri string.
     */
    public String uriString = "";

    /**
     * The QR scan button.
     */
    public ImageView isQrScan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.activity_toolkits);
        builder1 = new AlertDialogIxdeTec(new ContextThemeWrapper(ToolkitsActivity.this, R.style.AppDialogTheme));

        // To check if opened from scan elabel or not
        if (getIntent().hasExtra(isFromScanning)) {
            // Stores the extra's value only when the key exists, so the field stays "" for a
            // normal launch.
            isFromScaning = getIntent().getStringExtra(isFromScanning);
        }
        // loadGUI must run before the deep-link branch and before onResume, because
        // processUrlScheme, the tasks and the search listeners all use the views it assigns.
        loadGUI();

        try {
            // This is if coming from elabel deep linking
            if (getIntent().hasExtra("uriString")) {
                uriString = getIntent().getStringExtra("uriString");
                // Returning here leaves uriString non-empty, which makes onResume skip the toolkit
                // load and the permission check.
                processUrlScheme(uriString, false, false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ifUIDIsNull();

        if (isQrScan != null) {
            // Request code 202 is the one onActivityResult checks before it reads the scan result.
            isQrScan.setOnClickListener(view -> Ut.captureIntent(ToolkitsActivity.this, 202));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty uriString means this launch came from a deep link, so no toolkit list is
        // loaded or shown.
        if (!uriString.equalsIgnoreCase("")) {
            return;
        }
        // These static flags are set by another screen; they are cleared right after the dialog so
        // it appears only once per setting.
        if (SelectProgrammeActivity.isFromToolkit || SelectProgrammeActivity.isFromScanning) {
            showMessageDialogWithNoTitleFinish(getString(R.string.no_permission_contact_admin), false);
            SelectProgrammeActivity.isFromToolkit = false;
            SelectProgrammeActivity.isFromScanning = false;
        }

        // onetimeAnimate makes GetDataTask run only on the first resume; later resumes keep the
        // list already loaded.
        if (!onetimeAnimate) {
            GetDataTask readCVTask = new GetDataTask();
            TaskHelper.execute(readCVTask);
            onetimeAnimate = true;
        }
        try {
            // Dismisses any dialog builder1 is showing when the activity returns; failures are
            // only printed.
            builder1.cancel();
        } catch (Exception exceptionInCancel) {
            exceptionInCancel.printStackTrace();
        }
    }

    /**
     * Load gui.
     */
    private void loadGUI() {
        progressBarToolKit = (ProgressBar) findViewById(R.id.progressBarOnActivities);

        try {
            // The scan icon lookup is wrapped so a failed lookup only skips showing the icon.
            isQrScan = (ImageView) findViewById(R.id.scan_elabel);
            isQrScan.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setHeaderText("Select Subject");

        recyclerViewToolkits = (RecyclerView) findViewById(R.id.recyclerViewToolkits);
        editTextToolkits = (BoxEditText) findViewById(R.id.inputSearch);
        search = (ImageView) findViewById(R.id.search);
        rlSearch = (RelativeLayout) findViewById(R.id.rlSearch);
        try {
            search.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("loadGUI: ", e.toString());
        }
        // The search bar starts hidden and is shown or hidden by the search icon's click listener
        // in setListenersForSearch.
        rlSearch.setVisibility(View.GONE);
        // Must come after the findViewById calls above, since it attaches listeners to
        // editTextToolkits and search.
        setListenersForSearch();
    }

    /**
     * This is inner class for getting toolkits for current user, from the local DB if present, otherwise from the API.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetDataTask extends AsyncTask<String, Void, Void> {
        /**
         * Set only when the cached copy was used, so onPostExecute knows to start a network
         * refresh.
         */
        public boolean background = false;

        @Override
        public void onPreExecute() {
            progressBarToolKit.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(String... values) {

            /*
            checking whether json already exists in database
             */
            ToolkitDatabaseHandler tdb = new ToolkitDatabaseHandler(ToolkitsActivity.this);
            // The decrypted value is used only to test whether a usable cache exists;
            // getToolkitFromDB reads and decrypts the row again itself.
            String decrypted = tdb.gettoolkitbyID(getUS_USER_ID());
            String returnVal = EncryptionClassUndertake.decryptToolkitJSON(ToolkitsActivity.this, decrypted);
            if (returnVal != null) {
                getToolkitFromDB();
                background = true;
            } else {
                // No usable cache, so the list comes straight from the API; background stays false
                // and no second fetch follows.
                getToolkits();
            }

            tdb.closeDB();
            return null;

        }

        @Override
        public void onPostExecute(Void result) {
            progressBarToolKit.setVisibility(View.GONE);
            setAdapterToolkits();
            // The flag is cleared before the refresh starts. The cached list is on screen while
            // GetDataTaskBackground fetches the current one.
            if (background) {
                background = false;
                GetDataTaskBackground readCVTask = new GetDataTaskBackground();
                TaskHelper.execute(readCVTask);
            }
        }
    }

    /**
     * This is inner class for getting toolkits in background for current user using the API. And saves it to local DB.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetDataTaskBackground extends AsyncTask<String, Void, Void> {

        @Override
        public void onPreExecute() {
            progressBarToolKit.setVisibility(View.VISIBLE);

        }

        @Override
        public Void doInBackground(String... values) {

            // getToolkits replaces mArrayList and rewrites the cached row, so the next launch
            // starts from this newer copy.
            getToolkits();
            return null;

        }

        @Override
        public void onPostExecute(Void result) {
            progressBarToolKit.setVisibility(View.GONE);
            // Rebinds the grid to the list the API just returned, or to the cached one if the
            // request gave no usable data.
            setAdapterToolkits();
        }
    }

    /**
     * This function calls the AppTrainee API and if it succeeds it will add toolkits to the toolkit array list.
     */
    public final void getToolkits() {
        JSONObject JObject;
        try {
            // Counts are fetched first, and any failure is swallowed so the toolkit request still
            // runs. setAdapter later reads these counts for the adapter.
            ByJobCountsClass.getCountsApi(ToolkitsActivity.this, getUS_USER_ID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //Do API Call

            JSONObject json = JSONParser.getJsonObject(DownloadBaseData.read_CBT_HF_URL() + "AppTrainee.ashx/Toolkits/" + getUS_USER_ID());
            // A null response leaves mArrayList as it was. On a first launch with no cache that is
            // the empty field value, so setAdapterToolkits then finishes the activity.
            if (json == null) {
                return;
            } else {
                // A missing key throws JSONException, caught at the end. Nothing is saved and
                // mArrayList is unchanged.
                JObject = json.getJSONObject("AppTrainee_TrainingToolkits");
                /*
                Saves toolkit information in local database
                 */
                ToolkitDatabaseHandler tdb = new ToolkitDatabaseHandler(ToolkitsActivity.this);

                String returnVal;
                // The same encrypted payload is written either way. Only the choice of update
                // versus insert depends on whether the user already has a row.
                if (tdb.Exists(getUS_USER_ID())) {
                    returnVal = EncryptionClassUndertake.encryptToolkitJSON(ToolkitsActivity.this, JObject.toString());
                    tdb.updateToolkit(getUS_USER_ID(), returnVal);
                } else {
                    returnVal = EncryptionClassUndertake.encryptToolkitJSON(ToolkitsActivity.this, JObject.toString());
                    tdb.inserToolkit(getUS_USER_ID(), returnVal);
                }

                tdb.closeDB();
                JSONArray jsonArray = JObject.getJSONArray("Training Toolkits");
                // A fresh list starts with the built-in entries, so they always come before the
                // server toolkits, in the order they were added.
                mArrayList = new ArrayList<Toolkit>();
                addStaticToolkits();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);
                    Toolkit toolkit = new Toolkit();
                    toolkit.setToolkitID(Integer.parseInt(c.getString(toolkitID)));
                    toolkit.setToolkitName(c.getString("ToolkitName"));
                    toolkit.setDisplayOrder(Integer.parseInt(c.getString("DisplayOrder")));
                    toolkit.setButtonImage(c.getString("Tk_ButtonImage"));
                    // Each optional field is read in its own try, so a missing key skips only that
                    // field, not the whole toolkit.
                    try {
                        toolkit.imageURL = c.getString("tkURL");
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    try {
                        // Runs even when tkURL was missing, in which case it gets whatever
                        // imageURL held before.
                        toolkit.signedURL = PreSignedURLClass.setupPreAssignedURL(ToolkitsActivity.this, toolkit.imageURL);
                    } catch (IOException ioe) {
                        Log.e("getToolkits: ", ioe.toString());
                    }

                    try {
                        toolkit.Tk_IsNewButton = c.getString("Tk_IsNewButton");
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    try {
                        toolkit.TK_ButtonImageNew = c.getString("TK_ButtonImageNew");
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    /*
                    Adding each toolkit to array list
                     */
                    mArrayList.add(toolkit);
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * This function gets the toolkit information from local database
     */
    public final void getToolkitFromDB() {
        try {
            /*
            Getting toolkit information from local database
             */
            ToolkitDatabaseHandler tdb = new ToolkitDatabaseHandler(ToolkitsActivity.this);
            try {
                // The list is reset and seeded with the built-in entries before parsing. If the
                // cached JSON cannot be parsed, the list still holds those entries and is not
                // empty.
                mArrayList = new ArrayList<Toolkit>();
                addStaticToolkits();
                JSONObject jObject = null;
                String json = tdb.gettoolkitbyID(getUS_USER_ID());
                String returnVal = EncryptionClassUndertake.decryptToolkitJSON(ToolkitsActivity.this, json);
                try {
                    // Any parse failure is caught here and leaves jObject null, so the loop below
                    // is skipped rather than the whole method failing.
                    jObject = new JSONObject(returnVal);
                    Timber.d("My App", jObject.toString());
                } catch (Throwable t) {
                    Timber.e("My App", "Could not parse malformed JSON: \"" + returnVal + "\"");
                }

                if (jObject != null) {
                    JSONArray jsonArray = jObject.getJSONArray("Training Toolkits");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);
                        Toolkit toolkit = new Toolkit();
                        toolkit.setToolkitID(Integer.parseInt(c.getString(toolkitID)));
                        toolkit.setToolkitName(c.getString("ToolkitName"));
                        toolkit.setDisplayOrder(Integer.parseInt(c.getString("DisplayOrder")));
                        toolkit.setButtonImage(c.getString("Tk_ButtonImage"));
                        try {
                            toolkit.imageURL = c.getString("tkURL");
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                        try {
                            toolkit.signedURL = PreSignedURLClass.setupPreAssignedURL(ToolkitsActivity.this, toolkit.imageURL);
                        } catch (IOException ioe) {
                            Log.e("getToolkitFromDB: ", ioe.toString());
                        }

                        try {
                            toolkit.Tk_IsNewButton = c.getString("Tk_IsNewButton");
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                        try {
                            toolkit.TK_ButtonImageNew = c.getString("TK_ButtonImageNew");
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                        mArrayList.add(toolkit);
                    }
                }
                tdb.closeDB();

            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            tdb.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This sets the toolkit adapter.
     */
    public final void setAdapterToolkits() {
        // The filter task runs asynchronously. The emptiness check below sees mArrayList as it is
        // now, not the result of that task.
        new GetFilteredToolkits().execute();

        // If no toolkits, its make activity invisible and show up alert which tells you, You don't have permission
        if (mArrayList.isEmpty()) {
            showMessageDialogWithNoTitleFinish("You don’t have permission to access, please contact your account administrator", false);
            // Called right after the dialog is requested, so the activity closes instead of
            // showing an empty grid.
            finish();
        }

    }

    /**
     * Sets adapter to the list of toolkits.
     *
     * @param list the list of toolkits
     */
    private void setAdapter(ArrayList list) {
        // In this branch, mArrayList is reset. The built-in entries are re-added only when the
        // search box is empty, and the adapter is still given the null argument.
        if (list == null) {
            mArrayList = new ArrayList<Toolkit>();
            if (editTextToolkits.getText().toString().equalsIgnoreCase("")) {
                addStaticToolkits();
            }
            mAdapter = new ToolkitsAdapterNew(ToolkitsActivity.this, list, ToolkitsActivity.this, ByJobCountsClass.getHFCOunt(getUS_USER_ID(), ToolkitsActivity.this), ByJobCountsClass.getITCOunt(getUS_USER_ID(), ToolkitsActivity.this));
        } else {
            // Unlike the null branch, the fourth count argument here is the IT count plus the
            // evaluation count.
            mAdapter = new ToolkitsAdapterNew(ToolkitsActivity.this, list, ToolkitsActivity.this, ByJobCountsClass.getHFCOunt(getUS_USER_ID(), ToolkitsActivity.this), ByJobCountsClass.getITCOunt(getUS_USER_ID(), ToolkitsActivity.this) + ByJobCountsClass.getEvalCOunt(getUS_USER_ID(), ToolkitsActivity.this));
        }

        LinearLayoutManager llavertical;
        // Column count is 6 when the isTablet resource flag is true and 4 otherwise. The same
        // choice is repeated in checkLayoutParams.
        int span = 4;
        if (getResources().getBoolean(R.bool.isTablet)) {
            span = 6;
            llavertical = new GridLayoutManager(getApplicationContext(), 6);
        } else {
            span = 4;
            llavertical = new GridLayoutManager(getApplicationContext(), 4);
        }
        llavertical.setOrientation(RecyclerView.VERTICAL);

        recyclerViewToolkits.setLayoutManager(llavertical);
        // Clearing the adapter first makes the RecyclerView drop its current item views before the
        // new adapter is attached.
        recyclerViewToolkits.setAdapter(null);
        recyclerViewToolkits.invalidate();
        recyclerViewToolkits.setAdapter(mAdapter);

        int finalSpan = span;
        // This replaces the layout manager set above with one that sizes every item when the
        // RecyclerView checks that item's layout params.
        recyclerViewToolkits.setLayoutManager(new GridLayoutManager(getApplicationContext(), span) {
            // checkLayoutParams changes lp and always returns true, so each item gets this width
            // and margin without its params being rebuilt.
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {

                // Example: if this returns 1080 on a phone and getPixelFromDp(…, 40) returns 105,
                // then the item width is (1080 - 105) / 4 = 243.
                int width = Ut.getWidthOfScreen(ToolkitsActivity.this);
                int col = finalSpan;
                if (getResources().getBoolean(R.bool.isTablet)) {
                    col = 6;
                    width = (int) (width - Ut.getPixelFromDp(ToolkitsActivity.this, 60)) / col;
                } else {
                    col = 4;
                    width = (int) (width - Ut.getPixelFromDp(ToolkitsActivity.this, 40)) / col;
                }
                int itemMargin = (int) Ut.getPixelFromDp(ToolkitsActivity.this, 10);
                // Each item gets the same 10 dp value as a top and right margin, and no left or
                // bottom margin.
                lp.setMargins(0, itemMargin, (int) Ut.getPixelFromDp(ToolkitsActivity.this, 10), 0);
                lp.width = width;
                return true;
            }
        });
    }

    /**
     * Add static toolkits to the toolkit list.
     */
    public final void addStaticToolkits() {
        /*
        Adding show all tool kit
         */
        Toolkit toolkit = new Toolkit();
        // The built-in entries use IDs 0, -1 and -2 and display order 0, which set them apart from
        // the server toolkits that follow.
        toolkit.setToolkitID(0);
        toolkit.setDisplayOrder(0);
        toolkit.Tk_IsNewButton = "true";
        toolkit.setToolkitName(Messages.getShowAll());
        toolkit.setButtonImage("showall.png");
        mArrayList.add(toolkit);
        /*
        Adding special toolkit
         */
        Toolkit toolkit2 = new Toolkit();
        toolkit2.setToolkitID(-1);
        toolkit2.setDisplayOrder(0);
        toolkit2.Tk_IsNewButton = "true";
        toolkit2.setToolkitName(Messages.getSpecialToolkit());
        toolkit2.setButtonImage("specials.png");
        mArrayList.add(toolkit2);
        /*
        If creating training is allowed, we will add "ByJob" toolkit to toolkit list
         */
        if (ifCreateTrainigAllowed()) {
            /*
            Adding ByJob Toolkit
             */
            Toolkit toolkit3 = new Toolkit();
            toolkit3.setToolkitID(-2);
            toolkit3.setDisplayOrder(0);
            toolkit3.Tk_IsNewButton = "true";
            toolkit3.setToolkitName(Messages.getByJob());
            toolkit3.setButtonImage("by_job_title.png");
            mArrayList.add(toolkit3);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only results from the scan button's request code 202 that carry extras are handled. Any
        // other result is ignored.
        if (requestCode == 202 && intent != null) {
            if (intent.getExtras() != null) {
                if (isDeviceConnectedToInternet()) {
                    // The scanned text goes through the same processUrlScheme path as a deep link,
                    // but with the first flag set to true. It runs only when online; otherwise a
                    // snackbar is shown.
                    processUrlScheme(intent.getExtras().getString("SCAN_RESULT"), true, false);
                } else {
                    Ut.showErrorMessageSnackBar(Messages.getNoInternet(), this);
                }
            }
        }
    }

    /**
     * This function sets listeners for search edittext.
     */
    public final void setListenersForSearch() {
        editTextToolkits.setOnEditorActionListener((v, actionId, event) -> {
            // Pressing the keyboard's search action reruns the filter. Returning true marks the
            // action as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                new GetFilteredToolkits().execute();
                return true;
            } else {
                return false;
            }
        });
        editTextToolkits.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
                // Ignore input that consists only of whitespace
                if (s.toString().trim().equalsIgnoreCase("") && !s.toString().equalsIgnoreCase("")) {
                    return;
                }
                // AsyncTask.execute runs tasks one at a time in the order they were started, so
                // results follow the order of keystrokes.
                new GetFilteredToolkits().execute();
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start,
                                          final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
        // Toggles the search bar that loadGUI hid. Hiding it does not clear the text or the
        // filter.
        search.setOnClickListener(view -> {
            if (rlSearch.getVisibility() == View.VISIBLE) {
                rlSearch.setVisibility(View.GONE);
            } else {
                rlSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * This function is called whenever user is typing on search edittext.
     * It filters the toolkits which contain the letters entered on edittext.
     */
    public final void setUpFilter() {
        // Called from GetFilteredToolkits.doInBackground, so this reads the text field and
        // mArrayList off the main thread.
        String filter = editTextToolkits.getText().toString();
        ArrayList<Toolkit> filtered = new ArrayList<Toolkit>();
        // Only the emptiness test trims the text; matching uses it untrimmed. Example: "fire"
        // matches "Fire Safety", but " fire" with a leading space needs a space before "fire" in
        // the name.
        if (!filter.trim().equalsIgnoreCase("")) {
            for (Iterator<Toolkit> iterator = mArrayList.iterator(); iterator.hasNext(); ) {
                Toolkit students = iterator.next();
                if (students.getToolkitName().toLowerCase().contains(filter.toLowerCase())) {
                    // Built-in entries are excluded by comparing names to these literal strings.
                    // The By Job entry has no such check, so a matching search can return it.
                    if (!students.getToolkitName().equalsIgnoreCase("Show All")) {
                        if (!students.getToolkitName().equalsIgnoreCase("Specials")) {
                            filtered.add(students);
                        }
                    }
                }
            }
        } else {
            filtered.clear();
        }
        // A new list is assigned each time, so the previous filterArrayList is not changed after
        // it was handed to an adapter.
        filterArrayList = filtered;
    }


    /**
     * This is inner class for getting filtered list of toolkits.
     * This asynctask filters the toolkits when user enters letters to edittext inside search box
     */
    @SuppressLint("StaticFieldLeak")
    public class GetFilteredToolkits extends AsyncTask<String, Void, Void> {

        @Override
        public Void doInBackground(String... values) {
            setUpFilter();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Non-blank text shows the filtered list, even when it is empty. Blank or
            // whitespace-only text clears the filter and shows every toolkit, built-in entries
            // included.
            if (!editTextToolkits.getText().toString().trim().equalsIgnoreCase("")) {
                setAdapter(filterArrayList);
            } else {

                filterArrayList.clear();
                setAdapter(mArrayList);
            }
        }
    }
}
