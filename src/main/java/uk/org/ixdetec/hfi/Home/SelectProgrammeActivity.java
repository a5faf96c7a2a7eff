/*
 * Lists the training items a user can open for one toolkit and switches between programmes,
 * internal courses and two kinds of documents, with a search box and sortable columns.
 * Constants.byJobTitleSelectProgrammeType and toolkitID together select the mode, and each tab
 * change resets them and runs GetDataTask. That task loads the cached rows on the UI thread, then
 * either fetches from the server in the background or, for modes 4 and 5, sends a Volley request
 * answered through onSuccesResponse. A row tap goes through openProgram and startProgram to a
 * course screen, a document, the integrated-system view model or a SCORM launch.
 */
package uk.org.ixdetec.hfi.Home;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;
import com.michael.easydialog.EasyDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.Course;
import uk.org.ixdetec.hfi.Beans.Select;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.ToolkitDatabaseHandler;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.HeaderText;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyTags;
import uk.org.ixdetec.hfi.adapters.SelectAdapter;
import uk.org.ixdetec.hfi.undertake_training.GetCourseActivity;
import uk.org.ixdetec.hfi.undertake_training.ITMovieWrapperActivity;

/**
 * Implements ISProgrammeCallBack, and the activity passes itself as that callback to
 * initProgramme, so the view model's answers come back through onProgrammeListFetched and onError
 * below.
 */
public class SelectProgrammeActivity extends BaseActivity implements ISProgrammeCallBack {
    /**
     * The first visible list position, saved before a row opens and restored with
     * setSelectionFromTop in onResume and showSelects; top is the pixel offset of that first
     * child. Both are static, so they outlive this instance and are shared with any later one.
     */
    public static int index = 0;
    public static int top = 0;
    /**
     * Set from the isFromScaning extra, spelled that way. While true, an empty list raises the
     * no-permission alert instead of a message, and createTransparentDialog takes the ID and title
     * from the model rather than from program. It is cleared on back, on Cancel in the start
     * dialog and on the alert's Ok.
     */
    public static boolean isFromScanning = false;
    public static boolean isFromToolkit = false;
    /**
     * Static, so the instance that GetProgrammesList, openProgram or loadProgram obtains is the
     * one that createTransparentDialog and showWarningAlertForStart later call startProgram and
     * continueProgramme on. It is assigned only when a row or a scanned programme is opened.
     */
    public static ISProgrammeViewModel isProgrammeViewModel;
    /**
     * Elapsed-realtime of the last accepted Start or Continue tap in the start dialog; both
     * buttons share it for their one-second guard.
     */
    public long mLastClickTime = 0;
    public View v;
    /**
     * The row last tapped, or the scanned SCORM programme. loadProgram, createTransparentDialog,
     * doApiCallFormScormProgramme and processScormProgrammeResponse read this field rather than a
     * list position.
     */
    public Select program;
    /**
     * Hits of the current search, held as a raw ArrayList of Select. While isFilteredList is true,
     * taps, startProgram and updateStatus index this list instead of mArrayList.
     */
    public ArrayList filteredList = null;
    public boolean isFilteredList = false;
    public EditText editSearch;
    public ListView mListView;
    public SelectAdapter mAdapter;
    public TextView txtItDoc, txtTemplateDoc;
    /**
     * mArrayList is what the adapter shows and what the header sorts reorder. mBackupArrayList is
     * a separate copy of the cached rows, used wherever mArrayList is empty, such as after a tab
     * click clears it.
     */
    public ArrayList<Select> mArrayList;
    public ArrayList<Select> mBackupArrayList;
    public AlertDialogIxdeTec builder1;
    public ProgressDialog dialog;
    public TextView tvOutcome = null;
    public TextView tvDate = null;
    public ProgressBar progressBarSelectProgram;
    public TextView messageUser;
    public ImageView clearTxt;
    /**
     * The two load tasks are kept in fields so cancelTask can stop whichever one is running.
     */
    public GetDataInBackground mGetDataBackGround;
    public GetDataTask mGetData;
    /**
     * Makes AnimateListView run only once per instance, on the first unfiltered showSelects.
     */
    public boolean onetimeAnimate = false;
    public LinearLayout btnProgrammes, btnInternalCourses, btnDocuments;
    public ImageView ivProgramme, ivItCourse, ivDocuments;
    public TextView tvProgramme, tvItCourse, tvDocuments;
    /**
     * The three footer tabs, walked by changeClickedBackground, which highlights one tab and
     * resets the other two.
     */
    public ArrayList llFooterButton;
    /**
     * Row position of the last GetCourseActivity launch; updateStatus writes the returned start
     * status into this row.
     */
    public int selectedPosition = 0;
    /**
     * The value -2 selects job-title or internal-course mode, which has its own endpoint and cache
     * keys. Any other value is the toolkit whose programmes and documents are listed.
     */
    public int toolkitID = 0;
    /**
     * Toggle states for the two column sorts: 0 means the next tap sorts ascending, and 1 means it
     * sorts descending.
     */
    public int checkDate = 0, checkOutcome = 0;
    public AlertDialog alertDialogNoPermission;
    public TextView tvProgrammeTitle;
    public LinearLayout llRowContainer;
    public MaterialButton btnContinueEnable, continueBtn, startBtn, cancelBtn;
    /**
     * Keys into each JSON row from the trainee list endpoint. startComArg is also the name of the
     * extra passed to GetCourseActivity.
     */
    public String startComArg = "Start_ComArg";
    public String appTraineeTrainingSelect = "AppTrainee_TrainingSelect";
    public String cbtType = "CBTType";
    public String cbtIdent = "CBTIdent";
    public String cbtTitle = "CBTTitle";
    public String dateStatus = "Date_Status";
    public String resultClassNo = "Result_ClassNo";
    public String startStatus = "Start_Status";
    public String checkListPage = "CheckListPage";
    public String cbtDirectory = "CBTDirectory";
    /**
     * Prerequisite text that prerequisiteAlert appends to its message. It stays empty until a row
     * with status Missing stores its Start_ComArg through setGetStartComArg.
     */
    public String getStartComArg = "";

    /**
     * Progress view inside the integrated-system dialog, handed to the view model's startProgram.
     * It is static and is assigned in onProgrammeListFetched.
     */
    public static LinearLayout progressbar;
    /**
     * Screen-bright wake lock tagged Select, held while the activity is in the foreground:
     * acquired in onCreate and onResume, released in onPause.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Order matters here. loadGUI must bind the list, message and progress views before initApp,
     * because executeOnExecutor runs GetDataTask.onPreExecute at once on this thread and that code
     * uses them. The search and footer views are bound only later, by makeRefresncesToXmlViews, so
     * nothing reached from initApp may use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure in the first two calls is only logged and setup continues. Later
            // findViewById results may then be null and end in the catch blocks below.
            Ut.changeTaskBarColorToWhite(this);
            setContentView(R.layout.activity_select_programme);
        } catch (Exception e) {
            Log.e("error in header color", e.toString());
        }
        // Scanning entry: GetProgrammesList fetches the scanned toolkit's list and opens the
        // programme whose ID matches. It runs alongside the normal load that initApp starts.
        if (getIntent().hasExtra("isFromScaning")) {
            isFromScanning = getIntent().getBooleanExtra("isFromScaning", false);
            String toolkitId = getIntent().getStringExtra("toolkit_id");
            String programId = getIntent().getStringExtra("program_id");
            new GetProgrammesList(toolkitId, programId).execute();
        } else if (getIntent().hasExtra("isFromToolkit")) {
            isFromToolkit = true;
        }
        // Clears any SCORM content ID left from earlier, so checkForScormProgrammeResult in
        // onResume polls only after doApiCallFormScormProgramme has stored a new one.
        PreferenceConnector.writeString(this, "CONTENT_ID", "");

        builder1 = new AlertDialogIxdeTec((new ContextThemeWrapper(this, R.style.AppDialogTheme)));
        dialog = new ProgressDialog(this);
        Constants.internetIssueOnSelectProg = true;
        mBackupArrayList = new ArrayList<>();

        try {
            Constants.refreshSelectProgramList = false;

            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Select");
            wakeLock.acquire();

            loadGUI();
            initApp();
            setHeaderLabelsText();
        } catch (Exception e) {
            Timber.e("exception1", e.toString());
        }
        ifUIDIsNull();

        try {
            makeRefresncesToXmlViews();
            setTextAccordingToLocale();
            // Highlights the Programmes tab before any load finishes; onResume then re-runs the
            // tab that matches the saved mode.
            changeClickedBackground(btnProgrammes);
            changeTextInHeader();

            btnProgrammes.setOnClickListener(view -> {
                // if click on programms
                downloadProgrammes();
            });
            btnDocuments.setOnClickListener(view -> {
                // document click
                editSearch.setText("");
                // Only opens the popup. The mode changes when one of its two entries is chosen.
                transitionPopFromBottom();
            });
            btnInternalCourses.setOnClickListener(view -> {
                // internal courses click
                editSearch.setText("");
                setHeaderText(Messages.getSelectInternalTraining());
                changeClickedBackground(btnInternalCourses);
                // Internal courses use the job-title endpoint and cache keys, so toolkitID becomes
                // -2. downloadProgrammes and the two document choices restore the real toolkit
                // from the saved preference.
                toolkitID = -2;
                Constants.byJobTitleSelectProgrammeType = 4;
                callMethodAfterSeconds();
                // for clean list view
                try {
                    // Clears the current rows before changeFooterTab reloads. Any exception, such
                    // as one from an adapter not yet set, is only printed.
                    mArrayList.clear();
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                changeFooterTab();
            });

            // setText fires onTextChanged first, and while isFilteredList is still set that puts
            // the full list back. The assignment after it only confirms the cleared state.
            clearTxt.setOnClickListener(view -> {
                // clear text
                editSearch.setText("");
                isFilteredList = false;
            });

            editSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A whitespace-only query does not filter and keeps the attached adapter. An
                    // empty one puts the full list back in place of the search hits, since taps
                    // then index the full list.
                    if (charSequence.toString().trim().length() > 0) {
                        filterDataOnSearch(charSequence);
                    } else if (charSequence.length() == 0 && isFilteredList) {
                        isFilteredList = false;
                        setValuesInArrayList();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Hides the keyboard on Next but returns false, so the default editor action still
            // runs.
            editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideSoftKeyboard();
                }
                return false;
            });

            // The search box starts unfocusable with a hidden cursor (see makeRefresncesToXmlViews
            // and onResume); a tap makes it editable.
            editSearch.setOnClickListener(view -> {
                editSearch.setCursorVisible(true);
                editSearch.setFocusable(true);
                editSearch.setFocusableInTouchMode(true);
            });
            mListView = (ListView) findViewById(R.id.listView_select);
            // Picks the row from the list the user sees. That is the search hits when the box has
            // text and the position fits, the backup list when mArrayList is empty, and otherwise
            // mArrayList. If the position is outside mArrayList, program keeps the value from the
            // previous tap.
            mListView.setOnItemClickListener((adapterView, view, i, l) -> {
                if (isDoubleClicked()) {
                    return;
                } else {
                    // Saves the first visible position and its child's pixel offset so onResume
                    // can scroll back after the opened screen returns; a list with no children
                    // gives offset 0.
                    SelectProgrammeActivity.index = mListView.getFirstVisiblePosition();
                    v = mListView.getChildAt(0);
                    SelectProgrammeActivity.top = (v == null) ? 0 : (v.getTop());
                    // Only assigns mAdapter without attaching it to the list; onResume attaches
                    // whatever mAdapter holds when this screen comes back.
                    if (mArrayList.isEmpty()) {
                        mAdapter = new SelectAdapter(getApplicationContext(), mBackupArrayList, toolkitID, Constants.byJobTitleSelectProgrammeType);
                    } else {
                        mAdapter = new SelectAdapter(getApplicationContext(), mArrayList, toolkitID, Constants.byJobTitleSelectProgrammeType);
                    }
                    // While the refresh spinner is visible, taps are refused: the wait text goes
                    // to Ut.showErrorMessageSnackBar and nothing opens.
                    if (progressBarSelectProgram.getVisibility() == View.VISIBLE) {
                        Ut.showErrorMessageSnackBar("Please wait while the data download is in progress", SelectProgrammeActivity.this);
                        return;
                    } else {
                        hideSoftKeyboard();
                        if (!editSearch.getText().toString().equalsIgnoreCase("") && filteredList != null && !filteredList.isEmpty() && filteredList.size() > i) {
                            program = ((Select) filteredList.get(i));
                            // IsIntegratedSystem is compared with Yes ignoring case; any other
                            // value opens the row the non-integrated way.
                            if (program.getIsIntegratedSystem().equalsIgnoreCase("Yes")) {
                                openProgram(i, true, program);
                            } else {
                                openProgram(i, false, program);
                            }
                        } else if (mArrayList.isEmpty() && mBackupArrayList.size() > i) {
                            program = ((Select) mBackupArrayList.get(i));
                            if (program.getIsIntegratedSystem().equalsIgnoreCase("Yes")) {
                                openProgram(i, true, program);
                            } else {
                                openProgram(i, false, program);
                            }
                        } else {
                            if (mArrayList.size() > i) {
                                program = ((Select) mArrayList.get(i));
                            }
                            if (program != null && program.getIsIntegratedSystem().equalsIgnoreCase("Yes")) {
                                openProgram(i, true, program);
                            } else {
                                openProgram(i, false, program);
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // onBackPress receives this callback so it can disable it before re-dispatching the back
        // press.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress(this);
            }
        });


    }

    /**
     * Matches the query as a case-insensitive substring of each row's title or ID; for example,
     * saf matches the title Fire Safety and the ID SAF01. It searches mBackupArrayList when
     * mArrayList is empty. The hits become filteredList with a new adapter, and the no-record
     * message shows when nothing matches. In the -2 branch the message and adapter update even if
     * mArrayList is null, while the other branch then does nothing.
     */
    public final void filterDataOnSearch(CharSequence charSequence) {
        String title;
        String id;
        if (toolkitID == -2) {
            filteredList = new ArrayList();
            if (mArrayList != null) {
                if (mArrayList.isEmpty()) {
                    for (int i = 0; i < mBackupArrayList.size(); i++) {
                        if (mBackupArrayList.get(i).getTitle().toLowerCase().contains(charSequence.toString().toLowerCase()) || mBackupArrayList.get(i).getID().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(mBackupArrayList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < mArrayList.size(); i++) {
                        if (mArrayList.get(i).getTitle().toLowerCase().contains(charSequence.toString().toLowerCase()) || mArrayList.get(i).getID().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(mArrayList.get(i));
                        }
                    }
                }
            }
            if (filteredList.isEmpty()) {
                messageUser.setVisibility(View.VISIBLE);
                messageUser.setText(R.string.no_record_found);
            } else {
                messageUser.setVisibility(View.GONE);
            }
            setValuesInArrayFilteredList();
        } else {
            filteredList = new ArrayList();
            if (mArrayList != null) {
                if (mArrayList.isEmpty()) {
                    for (int i = 0; i < mBackupArrayList.size(); i++) {
                        if (mBackupArrayList.get(i).getTitle().toLowerCase().contains(charSequence.toString().toLowerCase()) || mBackupArrayList.get(i).getID().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(mBackupArrayList.get(i));
                        }
                    }
                    if (filteredList.isEmpty()) {
                        messageUser.setVisibility(View.VISIBLE);
                        messageUser.setText(R.string.no_record_found);
                    } else {
                        messageUser.setVisibility(View.GONE);
                    }
                    setValuesInArrayFilteredList();
                } else {
                    try {
                        for (int i = 0; i < mArrayList.size(); i++) {
                            title = mArrayList.get(i).getTitle().toLowerCase();
                            id = mArrayList.get(i).getID().toLowerCase();

                            if (title.contains(charSequence.toString().toLowerCase()) || id.contains(charSequence.toString().toLowerCase())) {
                                filteredList.add(mArrayList.get(i));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (filteredList.isEmpty()) {
                        messageUser.setVisibility(View.VISIBLE);
                        messageUser.setText(R.string.no_record_found);
                    } else {
                        messageUser.setVisibility(View.GONE);
                    }
                    setValuesInArrayFilteredList();
                }
            }
        }
    }

    /**
     * Requests a SCORM launch URL for program and opens it. The content ID is written to
     * CONTENT_ID first, so the next onResume polls for this launch's result. After onTokenExpire
     * the token is refreshed, and onTokenRefreshed re-sends the same URL and body.
     */
    public final void doApiCallFormScormProgramme(Select program, String launchType) {
        ISVolleyRequests isVolleyRequests = new ISVolleyRequests();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserID", Ut.getUserID(this));
            jsonObject.put("ContentID", program.getID());
            jsonObject.put("UserName", getUS_USERNAME());
            jsonObject.put("ReturnURL", ISHFWatchDogServices.RETURN_URL);
            // This runs inside the try after the puts, so a JSONException on an earlier put skips
            // it and no result is polled later.
            PreferenceConnector.writeString(this, "CONTENT_ID", program.getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = HFWatchDogServices.URLeCheckList + "api/cbt/SCORMGetLaunchURL";
        ISHFWatchDogServices.requestForScormProgrammeUrl(url, isVolleyRequests, SelectProgrammeActivity.this, jsonObject.toString());
        isVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String error) {
                isVolleyRequests.refreshHISTokenWithUpdatedURL(SelectProgrammeActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                ISHFWatchDogServices.requestForScormProgrammeUrl(url, isVolleyRequests, SelectProgrammeActivity.this, jsonObject.toString());
            }

            @Override
            public void onSuccess(String successResponse) {
                // Strips every double quote, so a JSON string body such as "abc" becomes abc
                // before it goes to Ut.openUrlInWebView with launchType.
                successResponse = successResponse.replaceAll("\"", "");
                Ut.openUrlInWebView(SelectProgrammeActivity.this, successResponse, launchType);
            }

            @Override
            public void onError(String errorResponse) {
                // A failure while the device is offline reports the no-internet text; otherwise
                // the raw error body is shown in a Toast.
                if (!Ut.isDeviceConnectedToInternet(SelectProgrammeActivity.this)) {
                    Ut.showMessage(SelectProgrammeActivity.this, Messages.getNoInternet());
                } else {
                    Toast.makeText(SelectProgrammeActivity.this, errorResponse, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Binds the search and footer views. The search box stays focusable in touch mode but is not
     * focusable and has no cursor, so the keyboard stays down until the user taps it.
     * IME_FLAG_NO_EXTRACT_UI stops a landscape keyboard from replacing the screen with a
     * full-screen editor.
     */
    public final void makeRefresncesToXmlViews() {
        // for search
        editSearch = findViewById(R.id.inputSearch);
        editSearch.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        editSearch.setFocusableInTouchMode(true);
        editSearch.setFocusable(false);
        editSearch.setCursorVisible(false);
        hideSoftKeyboard();
        clearTxt = (ImageView) findViewById(R.id.calc_clear_txt_Prise);
        // for footer
        btnProgrammes = (LinearLayout) findViewById(R.id.btn_programmes);
        btnInternalCourses = (LinearLayout) findViewById(R.id.btn_it_courses);
        btnDocuments = (LinearLayout) findViewById(R.id.btn_documents);

        ivProgramme = (ImageView) findViewById(R.id.iv_programmes);
        ivItCourse = (ImageView) findViewById(R.id.iv_itcourse);
        ivDocuments = (ImageView) findViewById(R.id.iv_documents);
        tvProgramme = (TextView) findViewById(R.id.tv_programmes);
        tvItCourse = (TextView) findViewById(R.id.tv_itcourse);
        tvDocuments = (TextView) findViewById(R.id.tv_documents);
        // The order of the tabs does not matter, because changeClickedBackground compares each
        // entry by identity.
        llFooterButton = new ArrayList();
        llFooterButton.add(btnProgrammes);
        llFooterButton.add(btnInternalCourses);
        llFooterButton.add(btnDocuments);
    }

    public final void setTextAccordingToLocale() {
        tvProgramme.setText(Messages.getProgrammeToolkits());
        tvItCourse.setText(Messages.getInternalCources());
        tvDocuments.setText(Messages.getgetDocumentText());
    }

    /**
     * Shows the documents popup above the Documents tab. It fades in and out over 600 ms and
     * closes on a tap outside. The entry for the document mode already on screen, judged by
     * comparing the header text with the two document headers, is tinted blue. Choosing an entry
     * closes the popup, tints that entry and switches mode through chooseInternalDocData or
     * chooseDocData.
     */
    public final void transitionPopFromBottom() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.tooltop_menu, null); // Here int resource identifies the XML file, Used for creation of view.
        final EasyDialog dialog = new EasyDialog(this)
                .setLayout(layout)
                .setBackgroundColor(getResources().getColor(R.color.white))
                .setLocationByAttachedView(btnDocuments)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setAnimationAlphaShow(600, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(600, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getResources().getColor(R.color.outside_color_gray));
        dialog.show();

        // txtItDoc and txtTemplateDoc are assigned only here. onResume's performClick on them for
        // modes 5 and 3 therefore needs the popup to have been shown once in this instance; before
        // that, the null ends in onResume's catch.
        txtItDoc = (TextView) layout.findViewById(R.id.txt_it_doc);
        txtTemplateDoc = (TextView) layout.findViewById(R.id.txt_template_doc);
        txtItDoc.setText(Messages.getInteralDocument());
        txtTemplateDoc.setText(Messages.getTemplateDocument());
        if (((TextView) findViewById(R.id.header_title)).getText().equals(Messages.getSelectTemplateDoc())) {
            changeDocBackgroundColor(txtTemplateDoc, txtItDoc);
        } else if (((TextView) findViewById(R.id.header_title)).getText().equals(Messages.getSelectinternalDoc())) {
            changeDocBackgroundColor(txtItDoc, txtTemplateDoc);
        }
        txtItDoc.setOnClickListener(v -> {
            dialog.dismiss();
            changeDocBackgroundColor(txtItDoc, txtTemplateDoc);
            chooseInternalDocData();
        });
        txtTemplateDoc.setOnClickListener(v -> {
            dialog.dismiss();
            changeDocBackgroundColor(txtTemplateDoc, txtItDoc);
            chooseDocData();
        });

    }

    public final void changeDocBackgroundColor(TextView textView1, TextView textView2) {
        textView1.setTextColor(getResources().getColor(R.color.blue));
        textView2.setTextColor(getResources().getColor(R.color.text_color_dark));
    }

    /**
     * Switches to template documents (mode 3) for the toolkit that initApp saved. It sets the
     * outcome column, which then holds the description, to weight 8 and reloads through
     * changeFooterTab. Unlike the internal-documents choice, it does not clear the rows first.
     */
    public final void chooseDocData() {
        setHeaderText(Messages.getSelectTemplateDoc());
        changeClickedBackground(btnDocuments);
        // The toolkit ID is read back from the preference because the internal-courses tab
        // overwrites toolkitID with -2.
        toolkitID = Integer.parseInt(HFKeyPreferences.getHFToolkitID(this));
        Constants.byJobTitleSelectProgrammeType = 3; // for documents
        callMethodAfterSeconds();
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.outcome_name_ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        params.weight = (float) 8;
        linearLayout.setLayoutParams(params);
        changeFooterTab();
    }

    /**
     * Internal documents (mode 5) are handled like chooseDocData, except that the rows are loaded
     * by the Doc_Internal web request and the current rows are emptied first.
     */
    public final void chooseInternalDocData() {
        setHeaderText(Messages.getSelectinternalDoc());
        changeClickedBackground(btnDocuments);
        toolkitID = Integer.parseInt(HFKeyPreferences.getHFToolkitID(this));
        Constants.byJobTitleSelectProgrammeType = 5;
        callMethodAfterSeconds();
        // for clean list view
        try {
            mArrayList.clear();
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.outcome_name_ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        params.weight = (float) 8;
        linearLayout.setLayoutParams(params);
        changeFooterTab();
    }

    /**
     * Walks each footer tab: the given tab gets the selected icon and blue text, and the others
     * get the unselected icon and dark text. The icon is chosen by which tab layout is being
     * walked, not by the child view, so any ImageView child sets that tab's icon field.
     */
    public final void changeClickedBackground(LinearLayout selectedLinearLayout) {
        for (int i = 0; i < llFooterButton.size(); i++) {
            if (llFooterButton.get(i) == selectedLinearLayout) {
                int k = selectedLinearLayout.getChildCount();
                for (int j = 0; j < k; j++) {
                    View selectedChild = selectedLinearLayout.getChildAt(j);
                    if (selectedChild instanceof ImageView) {
                        if (selectedLinearLayout == btnProgrammes) {
                            ivProgramme.setImageDrawable(getResources().getDrawable(R.drawable.icon_programme_selected));
                        } else if (selectedLinearLayout == btnInternalCourses) {
                            ivItCourse.setImageDrawable(getResources().getDrawable(R.drawable.icon_internal_course_selected));
                        } else {
                            ivDocuments.setImageDrawable(getResources().getDrawable(R.drawable.icon_documents_selected));
                        }
                    } else if (selectedChild instanceof TextView) {
                        ((TextView) selectedChild).setTextColor(getResources().getColor(R.color.blue));
                    }
                }
            } else {
                LinearLayout linearLayout = (LinearLayout) llFooterButton.get(i);
                int k = linearLayout.getChildCount();
                for (int j = 0; j < k; j++) {
                    View selectedChild = linearLayout.getChildAt(j);
                    if (selectedChild instanceof ImageView) {
                        if (linearLayout == btnProgrammes) {
                            ivProgramme.setImageDrawable(getResources().getDrawable(R.drawable.icon_programme_unselected));
                        } else if (linearLayout == btnInternalCourses) {
                            ivItCourse.setImageDrawable(getResources().getDrawable(R.drawable.icon_internal_course_unselected));
                        } else {
                            ivDocuments.setImageDrawable(getResources().getDrawable(R.drawable.icon_documents_unselected));
                        }
                    } else if (selectedChild instanceof TextView) {
                        ((TextView) selectedChild).setTextColor(getResources().getColor(R.color.text_color_dark));
                    }
                }
            }
        }
    }

    /**
     * The locals here shadow the tvOutcome and messageUser fields; this method only sets their
     * text, and loadGUI has already bound the fields.
     */
    public final void setHeaderLabelsText() {
        TextView tvCode = (TextView) findViewById(R.id.tv_code);
        TextView tvProgramTitle = (TextView) findViewById(R.id.tv_program_title);
        TextView tvLastView = (TextView) findViewById(R.id.tv_last_view);
        TextView tvOutcome = (TextView) findViewById(R.id.tv_out_come);
        TextView messageUser = (TextView) findViewById(R.id.message_user);

        tvCode.setText(Messages.getTvCode());
        tvProgramTitle.setText(Messages.getProgramTitle());
        tvLastView.setText(Messages.getLastViewed());
        tvOutcome.setText(Messages.getTvOutCome());
        messageUser.setText(Messages.getDownloadingWait());
    }

    /**
     * Stops loading, resets the mode to 0 and clears the static entry flags, so the next time this
     * screen opens it starts on programmes. The callback is disabled before onBackPressed is
     * re-dispatched. If it were left enabled, the dispatcher would call it again instead of
     * running the default handling that closes the activity.
     */
    private void onBackPress(OnBackPressedCallback callback) {
        cancelTask();
        Constants.byJobTitleSelectProgrammeType = 0;
        isFromScanning = false;
        isFromToolkit = false;
        callback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Each task is cancelled only while its status is RUNNING. cancel(true) also interrupts the
     * worker thread, and a cancelled AsyncTask gets onCancelled instead of onPostExecute.
     * cancelPendingRequests is then called for the two Volley tags that modes 4 and 5 use.
     */
    public final void cancelTask() {
        if (mGetDataBackGround != null) {
            if (mGetDataBackGround.getStatus() == AsyncTask.Status.RUNNING) {
                mGetDataBackGround.cancel(true);
                Timber.e("Select program", "Stop Async ");
            }
        }

        if (mGetData != null) {
            if (mGetData.getStatus() == AsyncTask.Status.RUNNING) {
                mGetData.cancel(true);
                Timber.e("Select program", "Stop Async ");
            }
        }

        // Cancel current Web Request
        App.getInstance().cancelPendingRequests(VolleyTags.SelectProgramme_ITC);
        App.getInstance().cancelPendingRequests(VolleyTags.Doc_Internal);


    }

    /**
     * Every tab change goes through here. The previous load is cancelled before a new GetDataTask
     * starts; a cancelled task skips onPostExecute, so its rows never reach mArrayList.
     */
    public final void changeFooterTab() {
        cancelTask();
        (mGetData = new GetDataTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The first matching case wins. An outcome of Pending only passes the submitted notice to Ut.
     * A SCORM row goes to the view model with its SCORM argument true, and its prerequisite text
     * is stored when its status is Missing. Any other row runs startProgram, behind a yes/no
     * question when the CheckAlert preference is ON; No does nothing.
     */
    public final void openProgram(int position, boolean isIntegratedSystem, Select program) {
        if (program.getOutcome().equalsIgnoreCase("Pending")) {
            Ut.isShowInformationMessageOnSnackBar("This course is already submitted and will be available after assessor’s review.", this);
        } else if (program.getCbtType().toLowerCase().equalsIgnoreCase("scorm")) {
            if (program.getStart_Status().equalsIgnoreCase("Missing")) {
                setGetStartComArg(program.getStart_ComArg());
            }
            isProgrammeViewModel = ViewModelProviders.of(this).get(ISProgrammeViewModel.class);
            isProgrammeViewModel.initProgramme(program.getID(), program.getTitle(), this, false, true, "", false, "null", "");
        } else {
            // CheckAlert is the same preference that makes both load tasks call
            // showMobileConnectionAlert; here it asks before a row opens.
            if (PreferenceConnector.readString(this, "CheckAlert", "OFF").equals("ON")) {
                CustomDialogs.showYesNoDialog(this, Dialogs.getCellularAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
                    @Override
                    public void onYesClicked() {
                        startProgram(position, isIntegratedSystem);
                    }

                    @Override
                    public void onNoClicked() {

                    }
                });
            } else {
                startProgram(position, isIntegratedSystem);
            }
        }
    }

    /**
     * Cancelable alert for a row whose Start_Status is Expired; Ok only closes it.
     */
    public final void expireAlert() {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));
        builder.setTitle(Dialogs.getLimitedAlertTitle());
        builder.setMessage(Dialogs.getLimitedProgAlertMessage());
        builder.setCancelable(true);

        builder.setPositiveButton(Dialogs.getBtnOk(),
                view -> builder.dismiss());
        builder.show();
    }

    /**
     * Cancelable alert for a row whose Start_Status is Ineligible; Ok only closes it.
     */
    public final void ineligibleAlert() {
        final AlertDialogIxdeTec builder = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));
        builder.setTitle(Dialogs.getInEligibleAlertTitle());
        builder.setMessage(Dialogs.getInEligibleAlertMessage());
        builder.setCancelable(true);

        builder.setPositiveButton(Dialogs.getBtnOk(),
                view -> builder.dismiss());
        builder.show();
    }

    /**
     * Appends a space, getStartComArg and a full stop to the missing-prerequisite message; for
     * example, a stored value of ABC ends the message with ABC. and an empty one leaves only the
     * full stop. Ok only closes the alert.
     */
    public void prerequisiteAlert() {
        android.app.AlertDialog alert = new android.app.AlertDialog.Builder(this).setPositiveButton(Dialogs.getBtnOk(),
                (dialog, which) -> {
                }).create();
        alert.setTitle(Dialogs.getMissingProgAlertTitle());
        alert.setMessage(Dialogs.getMissingProgAlertMessage() + " " + getStartComArg + ".");
        // The button is styled in the OnShowListener because getButton returns null until the
        // dialog has been shown.
        alert.setOnShowListener(dialog -> {
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
            alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setBackgroundColor(getResources().getColor(R.color.transparent));
            alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        });
        alert.show();
    }

    /**
     * Releases the wake lock so the screen may dim while the user is away, and closes the progress
     * dialog; onResume takes the lock again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Dismisses a progress dialog that is still showing, so its window does not outlive the
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // for destroy progress dialog
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Runs after onCreate and after every return from a launched screen. It applies a returned
     * status when Constants.isReload is set and re-attaches mAdapter at the saved scroll position.
     * It then re-runs the load for the current mode: mode 0 through downloadProgrammes, and modes
     * 4, 5 and 3 by clicking the matching tab or popup entry; modes 1 and 2 are not reloaded. It
     * ends by polling for a SCORM result.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        try {
            // Cancels builder1, the dialog that startProgram passes to
            // showInternetConnectionAlert, in case it is still open.
            builder1.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag is cleared before updateStatus, so each setting of it leads to one status
        // update.
        if (Constants.isReload) {
            Constants.isReload = false;
            updateStatus();
        }
        try {
            // for reset list
            isFilteredList = false;
            mListView = findViewById(R.id.listView_select);
            mListView.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mListView.setAdapter(mAdapter);
            mListView.setSelectionFromTop(index, top);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Constants.Violate) {
            Constants.Violate = false;
        }
        try {
            // On first start mode 0 calls downloadProgrammes, and its changeFooterTab cancels the
            // GetDataTask from initApp if that task is still running before starting another.
            int type = Constants.byJobTitleSelectProgrammeType;
            if (type == 0) {
                isFilteredList = false;
                downloadProgrammes();
            } else if (type == 4) {
                btnInternalCourses.performClick();
            } else if (type == 5) {
                txtItDoc.performClick();
            } else if (type == 3) {
                txtTemplateDoc.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editSearch.setFocusableInTouchMode(true);
        editSearch.setFocusable(false);
        checkForScormProgrammeResult();
    }

    /**
     * Copies Constants.Start_Status into the row at selectedPosition and redraws. The row comes
     * from filteredList while a search is active, and that flag is cleared; otherwise it comes
     * from mArrayList, or from mBackupArrayList when mArrayList is empty. The title No results
     * found ! leaves the row unchanged and keeps the filtered state. An out-of-range position or a
     * null list ends in the catch.
     */
    public final void updateStatus() {
        Select value2 = null;
        try {
            if (isFilteredList) {
                if (filteredList != null) {
                    isFilteredList = false;
                    value2 = ((Select) filteredList.get(selectedPosition));
                    if (value2 != null) {
                        if (value2.getTitle().equals("No results found !")) {
                            Constants.internetIssueOnSelectProg = true;
                            isFilteredList = true;
                            return;
                        }
                    }
                }
            } else {
                if (mArrayList.isEmpty()) {
                    value2 = ((Select) mBackupArrayList.get(selectedPosition));
                } else {
                    value2 = ((Select) mArrayList.get(selectedPosition));
                }
            }
            value2.setStart_Status(Constants.Start_Status);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the column headers, message, spinner and list, and makes the date and outcome headers
     * sort mArrayList. Each tap flips the order; for example, the first outcome tap puts Pass
     * before Pending, because a comes before e, and the next tap reverses that. Only mArrayList is
     * sorted, not filteredList or mBackupArrayList.
     */
    private void loadGUI() {
        try {
            tvOutcome = (TextView) findViewById(R.id.tv_out_come);
            tvDate = (TextView) findViewById(R.id.tv_last_view);
            messageUser = (TextView) findViewById(R.id.message_user);
            setHeaderText(HeaderText.getSelectProgramme());
            progressBarSelectProgram = (ProgressBar) findViewById(R.id.progressBarOnActivities);
            mListView = (ListView) findViewById(R.id.listView_select);
            tvDate.setOnClickListener(v -> {
                try {
                    if (checkDate == 0) {
                        Collections.sort(mArrayList, new DateAscComparator());
                        checkDate = 1;
                    } else {
                        Collections.sort(mArrayList, new DateDescComparator());
                        checkDate = 0;
                    }
                    // The sort reorders the list in place, so invalidateViews is called to redraw
                    // the rows already on screen.
                    mListView.invalidateViews();
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            tvOutcome.setOnClickListener(v -> {
                try {
                    if (checkOutcome == 0) {
                        Collections.sort(mArrayList, new OutcomeAscComparator());
                        checkOutcome = 1;
                    } else {
                        Collections.sort(mArrayList, new OutcomeDescComparator());
                        checkOutcome = 0;
                    }
                    mListView.invalidateViews();
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            Timber.e("exception2", e.toString());
        }
    }

    /**
     * Reads ToolkitID from the intent, 0 if absent, and saves it so later tab switches can restore
     * it after the internal-courses tab has set -2. In job-title mode (-2) the mode comes from
     * ByJobTitleSelectID, the footer is hidden and the main area takes weight 90. The first
     * GetDataTask starts here directly, without changeFooterTab's cancel step.
     */
    public final void initApp() {
        try {
            toolkitID = getIntent().getIntExtra("ToolkitID", 0);
            HFKeyPreferences.saveHFToolkitID(SelectProgrammeActivity.this, String.valueOf(toolkitID));
            if (toolkitID == -2) {
                Constants.byJobTitleSelectProgrammeType = getIntent().getIntExtra("ByJobTitleSelectID", 0);
                // for hide footer
                findViewById(R.id.footer_select_programme).setVisibility(View.GONE);
                LinearLayout layout = (LinearLayout) findViewById(R.id.ll_main_select);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                params.weight = (float) 90;
                layout.setLayoutParams(params);

            } else {
                findViewById(R.id.footer_select_programme).setVisibility(View.VISIBLE);
            }

            (mGetData = new GetDataTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } catch (Exception e) {
            Timber.e("exception3", e.toString());
        }
    }

    /**
     * Runs on a background thread. It builds a list of its own from the server, writes it to the
     * local cache per user and returns it; the task puts it on screen in onPostExecute. Parse
     * errors leave whatever rows were already added.
     */
    public final ArrayList<Select> getSelects() {
        JSONObject jsonObj = null;
        JSONArray programmesArray = null;
        // This local list, not the shown field of the same name, is filled off the main thread.
        ArrayList<Select> mArrayList = new ArrayList<>();
        // Job-title endpoint: one response holds both datasets under AppInternal_ITSelect, and the
        // mode picks dstITCourse (1) or dstITEvaluate (2); any other mode returns the empty list.
        // A null response leaves jsonObj01 null, so getJSONArray throws a NullPointerException.
        // That exception is not a JSONException, so it passes this catch and reaches the calling
        // task.
        if (toolkitID == -2) {
            String url = DownloadBaseData.read_CBT_HF_URL() + "AppInternal.ashx/ITSelect/" + getUS_USER_ID();
            jsonObj = JSONParser.getJsonObject(url);
            Timber.i("User ID: All Courses", url);

            try {
                JSONObject jsonObj01 = null;
                if (jsonObj != null) {
                    jsonObj01 = jsonObj.getJSONObject("AppInternal_ITSelect");
                }
                if (Constants.byJobTitleSelectProgrammeType == 1) {
                    mArrayList = new ArrayList<>();
                    JSONArray jsonArray = jsonObj01.getJSONArray("dstITCourse");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Select select = new Select();
                        select.setID(object.getString("IntTrainRunNo"));
                        select.setTitle(object.getString("IntTrain_TaskTitle"));
                        select.setDate(object.getString("RT_Date"));
                        select.setOutcome(object.getString("RT_OutcomePart"));
                        mArrayList.add(select);
                    }
                    // The rows are cached per user under the job key IC. They are updated only
                    // when toolkitIDExists holds for the user ID and programExistsByJob finds IC;
                    // otherwise they are inserted. The TE rows below follow the same pattern.
                    ToolkitDatabaseHandler databaseHandler = new ToolkitDatabaseHandler(this);
                    if (databaseHandler.toolkitIDExists(getUS_USER_ID())) {

                        if (databaseHandler.programExistsByJob(getUS_USER_ID(), "IC")) {
                            databaseHandler.updateProgramListbyJOB("IC", getUS_USER_ID(), mArrayList);
                        } else {
                            databaseHandler.inserProgramListByJOB("IC", getUS_USER_ID(), mArrayList);
                        }

                    } else {
                        databaseHandler.inserProgramListByJOB("IC", getUS_USER_ID(), mArrayList);
                    }
                    databaseHandler.closeDB();
                } else if (Constants.byJobTitleSelectProgrammeType == 2) {
                    mArrayList = new ArrayList<>();
                    JSONArray jsonArray = jsonObj01.getJSONArray("dstITEvaluate");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Select select = new Select();
                        select.setID(object.getString("ObserverRunNo"));
                        select.setTitle(object.getString("ObserveLog_Title"));
                        select.setDate(object.getString("InitialDTS"));
                        select.setOutcome(object.getString("Observe_Status"));
                        select.setObsRID(object.getString("ObserverRID"));
                        mArrayList.add(select);
                    }
                    ToolkitDatabaseHandler databaseHandler = new ToolkitDatabaseHandler(this);
                    if (databaseHandler.toolkitIDExists(getUS_USER_ID())) {

                        if (databaseHandler.programExistsByJob(getUS_USER_ID(), "TE")) {
                            databaseHandler.updateProgramListbyJOB("TE", getUS_USER_ID(), mArrayList);
                        } else {
                            databaseHandler.inserProgramListByJOB("TE", getUS_USER_ID(), mArrayList);
                        }

                    } else {
                        databaseHandler.inserProgramListByJOB("TE", getUS_USER_ID(), mArrayList);
                    }
                    databaseHandler.closeDB();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Trainee endpoint for this user and toolkit. Mode 3 reads its Document rows through
            // getDocumentData, and every other mode reads course rows in the branch below.
            String url = DownloadBaseData.read_CBT_HF_URL() + "AppTrainee.ashx/SelectA/" + getUS_USER_ID() + "/" + toolkitID;
            Timber.d(Constants.TAG, "URL: " + url);
            jsonObj = JSONParser.getJsonObject(url);
            if (Constants.byJobTitleSelectProgrammeType != 3) {
                try {
                    if (jsonObj != null) {
                        programmesArray = jsonObj.getJSONArray(appTraineeTrainingSelect);
                    }
                    // A null response leaves programmesArray null, so the loop throws a
                    // NullPointerException, which goes up to the task instead of into the
                    // JSONException catch. Result_ClassNo must parse as an integer, or a
                    // NumberFormatException takes the same route.
                    mArrayList = new ArrayList<>();
                    for (int i = 0; i < programmesArray.length(); i++) {
                        JSONObject smallJobj = programmesArray.getJSONObject(i);
                        if (smallJobj.getString(cbtType).equalsIgnoreCase("Normal") || smallJobj.getString(cbtType).equalsIgnoreCase("Special")
                                || smallJobj.getString(cbtType).toLowerCase().equalsIgnoreCase("scorm")) {
                            Select select = new Select();
                            select.setID(smallJobj.getString(cbtIdent));
                            select.setCbtType(smallJobj.getString(cbtType));
                            select.setTitle(smallJobj.getString(cbtTitle));
                            select.setOutcome(smallJobj.getString("Result_Status"));
                            select.setDate(smallJobj.getString(dateStatus));
                            select.setClassNo(Integer.parseInt(smallJobj.getString(resultClassNo)));
                            select.setStart_Status(smallJobj.getString(startStatus));
                            select.setStart_ComArg(Ut.getString(startComArg, smallJobj));
                            select.setIsIntegratedSystem(smallJobj.getString("IsIntegratedSystem"));
                            // Modes 5 and 4 return an empty list at the first matching course row,
                            // before anything is cached; in those modes the rows come from the
                            // Volley requests instead.
                            if (Constants.byJobTitleSelectProgrammeType == 5) {
                                return new ArrayList<>();
                            } else if (Constants.byJobTitleSelectProgrammeType == 4) {
                                return new ArrayList<>();
                            } else {
                                mArrayList.add(select);
                            }
                        }
                    }
                    // The list replaces the cached one under this toolkitID, which is where
                    // checkIfDataAvailableInDb looks on the next load.
                    ToolkitDatabaseHandler databaseHandler = new ToolkitDatabaseHandler(this);
                    if (databaseHandler.toolkitIDExists(getUS_USER_ID())) {

                        if (databaseHandler.programExists(getUS_USER_ID(), this.toolkitID)) {
                            databaseHandler.updateProgramListbytoolkitID(this.toolkitID, getUS_USER_ID(), mArrayList);
                        } else {
                            databaseHandler.inserProgramList(this.toolkitID, getUS_USER_ID(), mArrayList);
                        }

                    } else {
                        databaseHandler.inserProgramList(this.toolkitID, getUS_USER_ID(), mArrayList);
                    }
                    databaseHandler.closeDB();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // for document
            else {
                if (jsonObj != null) {
                    mArrayList = getDocumentData(jsonObj);
                }
            }
        }
        return mArrayList;
    }

    /**
     * Keeps rows whose CBTType is Document, ignoring case. The description goes into the outcome
     * field, which the documents header labels as content description, and Start_ComArg holds the
     * URL that openDocument opens. The list is cached under toolkitID with the digits 9999
     * appended; for example, toolkit 12 gives key 129999. From toolkit 214748 upwards, the joined
     * digits exceed the int range and Integer.parseInt throws.
     */
    public final ArrayList<Select> getDocumentData(JSONObject jsonObj) {
        // As in getSelects, a list of its own, returned to the caller.
        ArrayList<Select> mArrayList = new ArrayList<>();
        try {
            JSONArray programmesArray = jsonObj.getJSONArray(appTraineeTrainingSelect);
            for (int i = 0; i < programmesArray.length(); i++) {
                JSONObject smallJobj = programmesArray.getJSONObject(i);
                if (smallJobj.getString(cbtType).equalsIgnoreCase("Document")) {
                    Select select = new Select();
                    select.setID(smallJobj.getString(cbtIdent));
                    select.setTitle(smallJobj.getString(cbtTitle));
                    select.setOutcome(smallJobj.getString("CBTDescription"));
                    select.setDate(smallJobj.getString(dateStatus));
                    select.setClassNo(Integer.parseInt(smallJobj.getString(resultClassNo)));
                    select.setStart_Status(smallJobj.getString(startStatus));
                    String checkListUrl;
                    // An empty CheckListPage gives the marker -, and openDocument answers that
                    // with the document-not-found message. Otherwise the URL is CBTDirectory
                    // followed by CheckListPage, with a fixed site prefix in front unless the
                    // directory already contains the storage host tested for.
                    if (smallJobj.getString(checkListPage).equalsIgnoreCase("")) {
                        checkListUrl = "-";
                        select.setStart_ComArg(checkListUrl);
                    } else {
                        if (smallJobj.getString(cbtDirectory).contains("s3.amazonaws.com")) {
                            checkListUrl = smallJobj.getString(cbtDirectory) + smallJobj.getString(checkListPage);
                        } else {
                            checkListUrl = "https://www.learning-portal.example/" + smallJobj.getString(cbtDirectory) + smallJobj.getString(checkListPage);
                        }
                        select.setStart_ComArg(checkListUrl);
                    }
                    mArrayList.add(select);
                }
            }
            ToolkitDatabaseHandler databaseHandler = new ToolkitDatabaseHandler(this);
            if (databaseHandler.toolkitIDExists(getUS_USER_ID())) {

                if (databaseHandler.programExists(getUS_USER_ID(), Integer.parseInt(Integer.toString(toolkitID) + "9999"))) {
                    databaseHandler.updateProgramListbytoolkitID(Integer.parseInt(Integer.toString(toolkitID) + "9999"), getUS_USER_ID(), mArrayList);
                } else {
                    databaseHandler.inserProgramList(Integer.parseInt(Integer.toString(toolkitID) + "9999"), getUS_USER_ID(), mArrayList);
                }

            } else {
                databaseHandler.inserProgramList(Integer.parseInt(Integer.toString(toolkitID) + "9999"), getUS_USER_ID(), mArrayList);
            }
            databaseHandler.closeDB();
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        return mArrayList;
    }

    /**
     * Reads the row at position i again, from filteredList while a search is active, otherwise
     * from mArrayList or mBackupArrayList, and clears the search flag. The title No results found
     * ! restores the flag and stops. A row with status Start is refused while the refresh spinner
     * shows. After that, job-title mode opens ITMovieWrapperActivity, document modes 3 and 5 open
     * the URL, and the other modes check connectivity and start status before calling loadProgram.
     * Any exception is only logged.
     */
    public final void startProgram(int i, boolean isIntegratedSystem) {
        Select value2 = null;
        try {
            if (isFilteredList) {
                if (filteredList != null) {
                    isFilteredList = false;
                    value2 = ((Select) filteredList.get(i));
                    if (value2.getStart_Status().equalsIgnoreCase("Start")) {
                        if (progressBarSelectProgram.getVisibility() == View.VISIBLE) {
                            Ut.showErrorMessageSnackBar("Please wait while the data download is in progress", this);
                            return;
                        }
                    }

                    if (value2 != null) {
                        if (value2.getTitle().equals("No results found !")) {
                            Constants.internetIssueOnSelectProg = true;
                            isFilteredList = true;
                            return;
                        }
                    }
                }
            } else {
                if (mArrayList.isEmpty()) {
                    value2 = ((Select) mBackupArrayList.get(i));
                } else {
                    value2 = ((Select) mArrayList.get(i));
                }
            }
            if (value2.getStart_Status().equalsIgnoreCase("Start")) {
                if (progressBarSelectProgram.getVisibility() == View.VISIBLE) {
                    Ut.showErrorMessageSnackBar("Please wait while the data download is in progress", this);
                    return;
                }
            }
            // An outcome of Start sets Constants.isSomeNewCourseWatched before the row opens.
            if (value2.getOutcome().equalsIgnoreCase("Start")) {
                Constants.isSomeNewCourseWatched = true;
            }
            if (toolkitID == -2) {
                if (!isDeviceConnectedToInternet()) {
                    showInternetConnectionAlert(builder1);
                    return;
                } else {
                    // The bundle carries the run number and the current mode. Only mode 2 rows,
                    // which come from dstITEvaluate, add ObserverRID.
                    Bundle bundle = new Bundle();
                    bundle.putString("RunNo", value2.getID());
                    bundle.putInt("ByJobTitleSelectID", Constants.byJobTitleSelectProgrammeType);
                    if (Constants.byJobTitleSelectProgrammeType == 2) {
                        bundle.putString("ObserverRID", value2.getObsRID());
                    }
                    Constants.iCourse = new Course();
                    Constants.mQuestions_YesNo = new ArrayList<>();
                    Intent intent = new Intent(this, ITMovieWrapperActivity.class);
                    intent.putExtra("BundleExtra", bundle);
                    startActivity(intent);
                    isFilteredList = false;
                    editSearch.setText("");
                }
            } else if ((Constants.byJobTitleSelectProgrammeType == 3) || (Constants.byJobTitleSelectProgrammeType == 5)) {
                openDocument(value2);
            } else {
                // Constants.mCourse and selectedChapter are reset before the connectivity check,
                // so they are cleared even when no course opens.
                Constants.mCourse = new Course();
                Constants.selectedChapter = new ArrayList<>();
                if (!isDeviceConnectedToInternet()) {
                    showInternetConnectionAlert(builder1);
                } else {
                    // Missing blocks only non-integrated rows. An integrated row with status
                    // Missing falls through to the last branch, stores its Start_ComArg and is
                    // loaded.
                    if (value2.getStart_Status().equalsIgnoreCase("Missing") && !isIntegratedSystem) {
                        prerequisiteAlert();
                    } else if (value2.getStart_Status().equalsIgnoreCase("Expired")) {
                        expireAlert();
                    } else if (value2.getStart_Status().equalsIgnoreCase("Ineligible")) {
                        ineligibleAlert();
                    } else {
                        if (value2.getStart_Status().equalsIgnoreCase("Missing")) {
                            setGetStartComArg(value2.getStart_ComArg());
                        }
                        loadProgram(isIntegratedSystem, i);
                    }
                }
            }
        } catch (Exception e) {
            Timber.e("exception5", e.toString());
        }
    }

    /**
     * Uses the field program, not the row at selectedPosition. Integrated rows go to the view
     * model, whose answer comes back through onProgrammeListFetched. Other rows start
     * GetCourseActivity for result 1010 with the programme's ID, status, date and prerequisite
     * text, and the search is cleared. selectedPosition is stored only on that path, for
     * updateStatus.
     */
    public final void loadProgram(boolean isIntegratedSystem, int selectedPosition) {
        if (isIntegratedSystem) {
            isProgrammeViewModel = ViewModelProviders.of(SelectProgrammeActivity.this).get(ISProgrammeViewModel.class);
            isProgrammeViewModel.initProgramme(program.getID(), program.getTitle(), SelectProgrammeActivity.this, false, false, "", false, "null", "");
        } else {
            Intent intent = new Intent(this, GetCourseActivity.class);
            intent.putExtra("ProgramID", program.getID());
            intent.putExtra("Status", program.getStart_Status());
            intent.putExtra("DateTime", program.getDate());
            // String.valueOf passes the Select's toString text, not the object.
            intent.putExtra("SelectprogramModel", String.valueOf(program));
            intent.putExtra(startComArg, program.getStart_ComArg());
            Constants.programTitleShow = program.getTitle();
            startActivityForResult(intent, 1010);
            isFilteredList = false;
            editSearch.setText("");
            this.selectedPosition = selectedPosition;
        }
    }

    /**
     * The marker - from the parsers means no URL was given. Any other value goes to
     * WebUtils.showChromeCustomTab with false.
     */
    public final void openDocument(Select value2) {
        String url = value2.getStart_ComArg();
        if (url.equalsIgnoreCase("-")) {
            showMessage(Ut.getResourse(this).getString(R.string.document_not_found));
        } else {
            WebUtils.showChromeCustomTab(this, url, false);
        }
    }

    /**
     * When there is search text, it only re-filters, so fresh rows show up through
     * filterDataOnSearch. Otherwise it animates the list on the first call and rebuilds the
     * adapter over mArrayList while keeping the scroll position. It then either runs the
     * empty-list handling or closes a no-permission alert that is still showing, and refreshes the
     * column labels.
     */
    public final void showSelects() {
        try {
            if (!editSearch.getText().toString().trim().equalsIgnoreCase("")) {
                filterDataOnSearch(editSearch.getText().toString());
            } else {

                if (!onetimeAnimate) {
                    onetimeAnimate = true;
                    AnimateListView(mListView);
                }

                // The scroll position is read before the new adapter is set and applied again
                // after it, because setAdapter puts the list back at the top.
                SelectProgrammeActivity.index = mListView.getFirstVisiblePosition();
                v = mListView.getChildAt(0);
                SelectProgrammeActivity.top = (v == null) ? 0 : (v.getTop());

                setValuesInArrayList();

                mListView.setSelectionFromTop(index, top);
                if (mListView.getCount() == 0) {
                    showErrorMessageIfNoDataAvailable();
                } else {
                    if (alertDialogNoPermission != null) {
                        if (alertDialogNoPermission.isShowing()) {
                            alertDialogNoPermission.cancel();
                        }
                    }
                }
                changeTextInHeader();
            }
        } catch (Exception e) {
            Timber.e("exception6", e.toString());
        }
    }

    /**
     * Sets the column labels and which columns are visible. In job-title mode, mode 1 shows date
     * and outcome, mode 2 relabels them as initial date and status, and mode 4 hides both. For
     * other toolkits, modes 3 and 5 hide the date and show a content-description column, and any
     * other mode shows last viewed and outcome. Job-title modes other than 1, 2 and 4 change
     * nothing.
     */
    public final void changeTextInHeader() {
        if (toolkitID == -2) {
            if (Constants.byJobTitleSelectProgrammeType == 1) {
                tvDate.setText(Messages.getDateLabel());
                tvOutcome.setText(Messages.getTvOutCome());
                findViewById(R.id.date_name_ll).setVisibility(View.VISIBLE);
                findViewById(R.id.outcome_name_ll).setVisibility(View.VISIBLE);
            } else if (Constants.byJobTitleSelectProgrammeType == 2) {
                tvDate.setText(Messages.getInitailDate());
                tvOutcome.setText(Messages.getStatusText());
                findViewById(R.id.date_name_ll).setVisibility(View.VISIBLE);
                findViewById(R.id.outcome_name_ll).setVisibility(View.VISIBLE);
            } else if (Constants.byJobTitleSelectProgrammeType == 4) {
                tvDate.setText(Messages.getInitailDate());
                tvOutcome.setText(Messages.getStatusText());
                findViewById(R.id.date_name_ll).setVisibility(View.GONE);
                findViewById(R.id.outcome_name_ll).setVisibility(View.GONE);
            }
        } else {
            if (Constants.byJobTitleSelectProgrammeType == 3) {
                findViewById(R.id.date_name_ll).setVisibility(View.GONE);
                findViewById(R.id.outcome_name_ll).setVisibility(View.VISIBLE);
                tvDate.setText(Messages.getLastViewed());
                tvOutcome.setText(Messages.getContentDescription());
            } else if (Constants.byJobTitleSelectProgrammeType == 5) {
                findViewById(R.id.date_name_ll).setVisibility(View.GONE);
                findViewById(R.id.outcome_name_ll).setVisibility(View.VISIBLE);
                tvDate.setText(Messages.getLastViewed());
                tvOutcome.setText(Messages.getContentDescription());
            } else {
                findViewById(R.id.date_name_ll).setVisibility(View.VISIBLE);
                findViewById(R.id.outcome_name_ll).setVisibility(View.VISIBLE);
                tvDate.setText(Messages.getLastViewed());
                tvOutcome.setText(Messages.getTvOutCome());
            }
        }
    }

    /**
     * Rebuilds the list only when either list holds rows. The empty check then uses the list
     * view's count, which, if no rows were found, comes from whatever adapter is already attached.
     */
    public final void showList() {
        if (!mArrayList.isEmpty() || !mBackupArrayList.isEmpty()) {
            showSelects();
            visibleListAndGoneMessage();
        }
        if (mListView.getCount() == 0) {
            showErrorMessageIfNoDataAvailable();
        } else {
            if (alertDialogNoPermission != null) {
                if (alertDialogNoPermission.isShowing()) {
                    alertDialogNoPermission.cancel();
                }
            }
        }
    }

    /**
     * State after a load: the list is visible and the spinner and message are hidden. The message
     * text is reset to the downloading text, ready for the next load.
     */
    public void visibleListAndGoneMessage() {
        progressBarSelectProgram.setVisibility(View.GONE);
        messageUser.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        messageUser.setText(Messages.getDownloadingWait());
    }

    /**
     * Loading state set by GetDataTask.onPreExecute: the list is hidden and the spinner and
     * downloading message are visible. Row taps and Start rows are refused while the spinner is
     * visible.
     */
    public void goneListAndVisibleMessage() {
        mListView.setVisibility(View.GONE);
        messageUser.setVisibility(View.VISIBLE);
        progressBarSelectProgram.setVisibility(View.VISIBLE);
        messageUser.setText(Messages.getDownloadingWait());
    }

    /**
     * Entries from a toolkit or a scan raise the blocking no-permission alert. Other entries show
     * a mode-specific no-data-or-no-connection text in place of the list, with mode 0 and any
     * unlisted mode using the programmes text.
     */
    public final void showErrorMessageIfNoDataAvailable() {
        if (isFromToolkit || isFromScanning) {
            showNotAssignedPermissionAlert();
        } else {
            String message = Dialogs.getNoProgOrInternetAlertMessage();
            if (Constants.byJobTitleSelectProgrammeType == 3) {
                message = Dialogs.getNoDocOrInternetAlertMessage();
            } else if (Constants.byJobTitleSelectProgrammeType == 4) {
                message = Dialogs.getNoItcOrInternetAlertMessage();
            } else if (Constants.byJobTitleSelectProgrammeType == 5) {
                message = Dialogs.getNoInternalDocOrInternetAlertMessage();
            }
            mListView.setVisibility(View.GONE);
            messageUser.setVisibility(View.VISIBLE);
            progressBarSelectProgram.setVisibility(View.GONE);
            messageUser.setText(message);
        }

    }

    /**
     * For mode 4, parses NewDataSet.objToolkitITCList into a new mArrayList, using ITRunNo as both
     * ID and outcome and a fixed date string. It then caches the list under ITCList followed by
     * toolkitID, which gives ITCList-2 after the tab has set -2. In any other mode mArrayList is
     * left as it was. A JSONException keeps the rows already added and skips the cache write.
     */
    public final void getITCList(String response) {
        JSONArray programmesArray = null;
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(response);
            jsonObj = jsonObj.getJSONObject("NewDataSet");
            if (Constants.byJobTitleSelectProgrammeType == 4) {
                programmesArray = jsonObj.getJSONArray("objToolkitITCList");
                mArrayList = new ArrayList<>();
                for (int i = 0; i < programmesArray.length(); i++) {
                    JSONObject smallJobj = programmesArray.getJSONObject(i);
                    Select select = new Select();
                    select.setID(smallJobj.getString("ITRunNo"));
                    select.setTitle(smallJobj.getString("TaskTitle"));
                    select.setDate("Mon 16 Oct 2017");
                    select.setOutcome(smallJobj.getString("ITRunNo"));
                    mArrayList.add(select);
                }
                ToolkitDatabaseHandler databaseHandler = new ToolkitDatabaseHandler(this);
                if (databaseHandler.toolkitIDExists(getUS_USER_ID())) {

                    if (databaseHandler.programExistsByJob(getUS_USER_ID(), "ITCList" + toolkitID)) {
                        databaseHandler.updateProgramListbyJOB("ITCList" + toolkitID, getUS_USER_ID(), mArrayList);
                    } else {
                        databaseHandler.inserProgramListByJOB("ITCList" + toolkitID, getUS_USER_ID(), mArrayList);
                    }
                } else {
                    databaseHandler.inserProgramListByJOB("ITCList" + toolkitID, getUS_USER_ID(), mArrayList);

                }
                databaseHandler.closeDB();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * For mode 5, reads objToolkitITDocList. Each row gets class number 1, a fixed status and
     * date, and a URL built as in getDocumentData. The list is cached under toolkitID with 999
     * appended; for example, 12 gives 12999, which keeps it apart from the 9999 template key.
     * onSuccesResponse calls this method only in mode 5.
     */
    public final void getInternalDocument(String response) {
        JSONArray programmesArray = null;
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(response);
            jsonObj = jsonObj.getJSONObject("NewDataSet");
            if (Constants.byJobTitleSelectProgrammeType == 5) {
                programmesArray = jsonObj.getJSONArray("objToolkitITDocList");
                mArrayList = new ArrayList<>();
                for (int i = 0; i < programmesArray.length(); i++) {
                    JSONObject smallJobj = programmesArray.getJSONObject(i);
                    Select select = new Select();
                    select.setID(smallJobj.getString(cbtIdent));
                    select.setTitle(smallJobj.getString(cbtTitle));
                    select.setOutcome(smallJobj.getString("CBTDescription"));
                    select.setDate("Mon 16 Oct 2017");
                    select.setClassNo(1);
                    select.setStart_Status("Start Status");
                    String checkListUrl;
                    if (smallJobj.getString(checkListPage).equalsIgnoreCase("")) {
                        checkListUrl = "-";
                        select.setStart_ComArg(checkListUrl);
                    } else {
                        if (smallJobj.getString(cbtDirectory).contains("s3.amazonaws.com")) {
                            checkListUrl = smallJobj.getString(cbtDirectory) + smallJobj.getString(checkListPage);
                        } else {
                            checkListUrl = "https://www.learning-portal.example/" + smallJobj.getString(cbtDirectory) + smallJobj.getString(checkListPage);
                        }
                        select.setStart_ComArg(checkListUrl);
                    }
                    mArrayList.add(select);
                }
            }
            ToolkitDatabaseHandler databaseHandler = new ToolkitDatabaseHandler(this);
            if (databaseHandler.toolkitIDExists(getUS_USER_ID())) {

                if (databaseHandler.programExists(getUS_USER_ID(), Integer.parseInt(Integer.toString(toolkitID) + "999"))) {
                    databaseHandler.updateProgramListbytoolkitID(Integer.parseInt(Integer.toString(toolkitID) + "999"), getUS_USER_ID(), mArrayList);
                } else {
                    databaseHandler.inserProgramList(Integer.parseInt(Integer.toString(toolkitID) + "999"), getUS_USER_ID(), mArrayList);
                }

            } else {
                databaseHandler.inserProgramList(Integer.parseInt(Integer.toString(toolkitID) + "999"), getUS_USER_ID(), mArrayList);
            }
            databaseHandler.closeDB();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls changeTextInHeader at once, on the calling thread.
     */
    public final void callMethodAfterSeconds() {
        changeTextInHeader();
    }

    /**
     * Runs on the UI thread from GetDataTask.onPreExecute. It loads the cached rows for the
     * current mode into both lists and returns true only when the cache is non-empty. When it is
     * empty, both lists are left empty.
     */
    public final boolean checkIfDataAvailableInDb() {
        boolean fromDb = false;
        ToolkitDatabaseHandler databaseHandler = new ToolkitDatabaseHandler(this);
        mArrayList = new ArrayList();
        mBackupArrayList = new ArrayList<>();
        if (toolkitID == -2) {
            fromDb = byJobToolkitId(fromDb, databaseHandler);
        } else {
            if (Constants.byJobTitleSelectProgrammeType == 3) {
                // Each query runs three times, once for the emptiness test and once for each list,
                // so the two lists are separate ArrayLists; clearing or sorting mArrayList leaves
                // mBackupArrayList unchanged.
                if (!new ArrayList<>(databaseHandler.getProgramListbytoolkitID(getUS_USER_ID(), Integer.parseInt(Integer.toString(toolkitID) + "9999"))).isEmpty()) {
                    mArrayList = new ArrayList<>(databaseHandler.getProgramListbytoolkitID(getUS_USER_ID(), Integer.parseInt(Integer.toString(toolkitID) + "9999")));
                    mBackupArrayList = new ArrayList<>(databaseHandler.getProgramListbytoolkitID(getUS_USER_ID(), Integer.parseInt(Integer.toString(toolkitID) + "9999")));
                    fromDb = true;
                }
            } else if (Constants.byJobTitleSelectProgrammeType == 5) {
                if (!new ArrayList<>(databaseHandler.getProgramListbytoolkitID(getUS_USER_ID(), Integer.parseInt(Integer.toString(toolkitID) + "999"))).isEmpty()) {
                    mArrayList = new ArrayList<>(databaseHandler.getProgramListbytoolkitID(getUS_USER_ID(), Integer.parseInt(Integer.toString(toolkitID) + "999")));
                    mBackupArrayList = new ArrayList<>(databaseHandler.getProgramListbytoolkitID(getUS_USER_ID(), Integer.parseInt(Integer.toString(toolkitID) + "999")));
                    fromDb = true;
                }
            } else {
                if (!new ArrayList<>(databaseHandler.getProgramListbytoolkitID(getUS_USER_ID(), toolkitID)).isEmpty()) {
                    mArrayList = new ArrayList<>(databaseHandler.getProgramListbytoolkitID(getUS_USER_ID(), toolkitID));
                    mBackupArrayList = new ArrayList<>(databaseHandler.getProgramListbytoolkitID(getUS_USER_ID(), toolkitID));
                    fromDb = true;
                }
            }
        }
        databaseHandler.closeDB();
        return fromDb;
    }

    /**
     * Job-title cache lookup: mode 1 reads IC, mode 2 reads TE and mode 4 reads ITCList plus
     * toolkitID. Any other mode returns fromDb unchanged and leaves both lists empty.
     */
    public final boolean byJobToolkitId(boolean fromDb, ToolkitDatabaseHandler databaseHandler) {
        if (Constants.byJobTitleSelectProgrammeType == 1) {
            if (!new ArrayList<>(databaseHandler.getProgramListbyJOB(getUS_USER_ID(), "IC")).isEmpty()) {
                mArrayList = new ArrayList<>(databaseHandler.getProgramListbyJOB(getUS_USER_ID(), "IC"));
                mBackupArrayList = new ArrayList<>(databaseHandler.getProgramListbyJOB(getUS_USER_ID(), "IC"));
                fromDb = true;
            }
        } else if (Constants.byJobTitleSelectProgrammeType == 2) {
            if (!new ArrayList<>(databaseHandler.getProgramListbyJOB(getUS_USER_ID(), "TE")).isEmpty()) {
                mArrayList = new ArrayList<>(databaseHandler.getProgramListbyJOB(getUS_USER_ID(), "TE"));
                mBackupArrayList = new ArrayList<>(databaseHandler.getProgramListbyJOB(getUS_USER_ID(), "TE"));
                fromDb = true;
            }

        } else if (Constants.byJobTitleSelectProgrammeType == 4) {
            if (!new ArrayList<>(databaseHandler.getProgramListbyJOB(getUS_USER_ID(), "ITCList" + toolkitID)).isEmpty()) {
                mArrayList = new ArrayList<>(databaseHandler.getProgramListbyJOB(getUS_USER_ID(), "ITCList" + toolkitID));
                mBackupArrayList = new ArrayList<>(databaseHandler.getProgramListbyJOB(getUS_USER_ID(), "ITCList" + toolkitID));
                fromDb = true;
            }
        }
        return fromDb;
    }

    /**
     * A new adapter is built each time instead of only notifying the old one, so SelectAdapter
     * always receives the current toolkitID and mode along with the list.
     */
    public final void setValuesInArrayList() {
        mAdapter = new SelectAdapter(getApplicationContext(), mArrayList, toolkitID, Constants.byJobTitleSelectProgrammeType);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mListView.invalidateViews();
    }

    /**
     * Puts filteredList on screen and sets isFilteredList, which makes taps, startProgram and
     * updateStatus index the hits; onTextChanged and the clear button undo it.
     */
    public final void setValuesInArrayFilteredList() {

        mAdapter = new SelectAdapter(getApplicationContext(), filteredList, toolkitID, Constants.byJobTitleSelectProgrammeType);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        isFilteredList = true;
    }

    /**
     * Handles Volley responses by tag. A response is parsed only while the mode still matches its
     * tag, so an ITC reply that arrives after the user has left mode 4 is ignored; internal
     * documents and mode 5 work the same way.
     */
    public void onSuccesResponse(String responseToParse, String tag) {
        if (tag.equalsIgnoreCase(VolleyTags.SelectProgramme_ITC)) {
            if (Constants.byJobTitleSelectProgrammeType == 4) {
                getITCList(responseToParse);
                showList();
            }
        } else if (tag.equalsIgnoreCase(VolleyTags.Doc_Internal)) {
            if (Constants.byJobTitleSelectProgrammeType == 5) {
                getInternalDocument(responseToParse);
                showList();
            }
        }
    }

    /**
     * Builds the non-cancelable start/continue dialog from alertLayout, whose buttons
     * onProgrammeListFetched has already bound to the fields used here. On tablets the window is
     * 57% of the screen width; for example, 1600 px gives 912 px. The dialog is shown only when
     * btnContinueEnable is visible without the retake text; in every other case startProgram runs
     * at once and no dialog appears.
     */
    @SuppressLint("SetTextI18n")
    public final void createTransparentDialog(View alertLayout, ISProgrammeModel model) {
        LinearLayout llCancel = alertLayout.findViewById(R.id.ll_cancel);


        AlertDialog alert;
        String programid;
        String programTitle;

        // A scan has no tapped row, so the ID and title come from the model; otherwise they come
        // from program.
        if (isFromScanning) {
            programid = model.getProgrammeId();
            programTitle = model.realmGet$programTitle();
        } else {
            programid = program.getID();
            programTitle = program.getTitle();
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(alertLayout);
        alertDialogBuilder.setCancelable(false);
        alert = alertDialogBuilder.create();

        if (getResources().getBoolean(R.bool.isTablet)) {

            //getting the with of the device
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            // getting the layout params of the dialog created
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alert.getWindow().getAttributes());

            // setting the width to 57% of the device width on the layout construct
            layoutParams.width = (int) (((float) width) * 0.57f);

            //passing the layoutParams to dialog
            alert.getWindow().setAttributes(layoutParams);

        }

        //margin the button container by 15dp itself
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llCancel.getLayoutParams();
        // The value Ut.getPixelFromDp returns for 15 becomes the bottom margin of the cancel
        // container.
        params.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(this, 15));
        llCancel.setLayoutParams(params);

        String finalProgramid = programid;
        String finalProgramTitle = programTitle;
        AlertDialog finalAlert = alert;
        // After a scan, this screen was opened for that one programme, so Cancel also finishes the
        // activity and clears both entry flags.
        cancelBtn.setOnClickListener(v -> {
            finalAlert.cancel();
            if (isFromScanning) {
                finish();
                isFromScanning = false;
                isFromToolkit = false;
            }
        });
        startBtn.setOnClickListener(v -> {
            // One-second guard shared with btnContinueEnable: if a tap was accepted at 5000 ms,
            // one at 5600 ms is ignored and one at 6100 ms is taken.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            this.mLastClickTime = SystemClock.elapsedRealtime();

            // When btnContinueEnable offers another path, Start asks for confirmation first,
            // because the warning says restarting wipes progress; otherwise it starts straight
            // away.
            if (btnContinueEnable.getVisibility() == View.VISIBLE) {
                showWarningAlertForStart(finalAlert, finalProgramid, finalProgramTitle, model);
            } else {
                finalAlert.cancel();
                isProgrammeViewModel.startProgram(Ut.getUserID(this), "false", getUS_USERNAME(), getOrgID(), "0", "0", finalProgramid, finalProgramTitle, this,
                        progressbar, false, null, "", "", true, false);
            }
        });

        btnContinueEnable.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            this.mLastClickTime = SystemClock.elapsedRealtime();

            finalAlert.cancel();
            // The button text picks the path. Continue resumes through continueProgramme; any
            // other text, such as the retake label, starts again with true in the argument where
            // Start passes false.
            if (btnContinueEnable.getText().toString().equalsIgnoreCase("Continue")) {
                isProgrammeViewModel.continueProgramme(Ut.getUserID(this), getUS_USERNAME(), finalProgramid, "0", finalProgramTitle,
                        this, null, "", "", false, true);
            } else {
                isProgrammeViewModel.startProgram(Ut.getUserID(this), "false", getUS_USERNAME(), getOrgID(), "0", "0", finalProgramid, finalProgramTitle, this,
                        progressbar, true, null, "", "", true, false);
            }
        });

        // Ut::hideISProgressBar is posted to the main looper, so it runs after this method has
        // returned and the dialog has been shown.
        if (btnContinueEnable.getVisibility() == View.VISIBLE && !btnContinueEnable.getText().toString().equalsIgnoreCase(getResources().getString(R.string.retake_test))) {
            new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
            alert.show();
        } else {
            isProgrammeViewModel.startProgram(Ut.getUserID(this), "false", getUS_USERNAME(), getOrgID(), "0", "0", programid, programTitle, this,
                    progressbar, false, null, "", "", true, false);
        }

    }

    /**
     * Adds one inflated row and one divider to llRowContainer for each name/value pair, showing -
     * when the value is the text null, then sets the buttons. Any exception is printed and leaves
     * the dialog partly filled; that includes a NumberFormatException from a non-numeric StateID
     * in setButtonsStatus.
     */
    private void setValuesInRecyclerView(ISProgrammeModel model) {
        try {
            for (int i = 0; i < model.getNameValuePair().size(); i++) {
                ISPRogrammeNameValueModel isPRogrammeNameValueModel = model.getNameValuePair().get(i);
                @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.row_is_programms, null);
                TextView tvProgramCode = view.findViewById(R.id.tv_program_code);
                TextView tvProgramCodeStatus = view.findViewById(R.id.tv_program_status);
                tvProgramCode.setText(isPRogrammeNameValueModel.getName());
                if (isPRogrammeNameValueModel.getValue().equalsIgnoreCase("null")) {
                    tvProgramCodeStatus.setText("-");
                } else {
                    tvProgramCodeStatus.setText(isPRogrammeNameValueModel.getValue());
                }
                tvProgrammeTitle.setText(model.realmGet$programTitle());
                llRowContainer.addView(view);
                llRowContainer.addView(drawLine());
            }
            setButtonsStatus(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps StateID to buttons. With 2, Start reads restart and btnContinueEnable shows. With 1,
     * continueBtn shows. Above 2 after Fail, with remaining attempts not empty, not the text null
     * and not 0, btnContinueEnable shows the retake text. Above 2 after Pass, with remaining
     * attempts other than 0, continueBtn shows. For example, StateID 3 with Fail and 2 attempts
     * gives retake, while 0 attempts matches no case and the layout defaults stay.
     */
    private void setButtonsStatus(ISProgrammeModel model) {
        tvProgrammeTitle.setText(model.realmGet$programTitle());
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD);

        if (model.realmGet$StateID().equalsIgnoreCase("2")) {
            startBtn.setText(R.string.re_start);
            continueBtn.setVisibility(View.GONE);
            btnContinueEnable.setVisibility(View.VISIBLE);
        } else if (model.realmGet$StateID().equalsIgnoreCase("1")) {
            continueBtn.setVisibility(View.VISIBLE);
            btnContinueEnable.setVisibility(View.GONE);
            startBtn.setText(R.string.start);
        } else if (Integer.parseInt(model.realmGet$StateID()) > 2 && model.realmGet$ModuleResponseStateTitle().equalsIgnoreCase("Fail") && !model.realmGet$RemainingAttempts().equalsIgnoreCase("") && !model.realmGet$RemainingAttempts().equalsIgnoreCase("null") && Integer.parseInt(model.realmGet$RemainingAttempts()) != 0) {
            startBtn.setText(R.string.start);
            continueBtn.setVisibility(View.GONE);
            btnContinueEnable.setVisibility(View.VISIBLE);
            btnContinueEnable.setText(R.string.retake_test);
        } else if (Integer.parseInt(model.realmGet$StateID()) > 2 && model.realmGet$ModuleResponseStateTitle().equalsIgnoreCase("Pass") && !model.realmGet$RemainingAttempts().equalsIgnoreCase("0")) {
            continueBtn.setVisibility(View.VISIBLE);
            btnContinueEnable.setVisibility(View.GONE);
            startBtn.setText(R.string.start);
        }
    }

    /**
     * The view model's error is only logged; nothing on screen changes.
     */
    @Override
    public void onError(String error) {
        Log.e("onErrror", error);
    }

    /**
     * Complexity level 5 or 7 only passes the desktop-only or web-and-iOS-only notice to Ut, and
     * no dialog is built. Otherwise the dialog layout is inflated and its views are bound to
     * fields before setValuesInRecyclerView and createTransparentDialog run, because both use
     * those fields.
     */
    @Override
    public void onProgrammeListFetched(ISProgrammeModel model, boolean programIsCompetent) {
        if (model.realmGet$MobileComplexityLevel().equalsIgnoreCase("5")) {
            Ut.isShowInformationMessageOnSnackBar(getResources().getString(R.string.desktop_machines_only), this);
        } else if (model.realmGet$MobileComplexityLevel().equalsIgnoreCase("7")) {
            Ut.isShowInformationMessageOnSnackBar(getResources().getString(R.string.web_and_ios_only), this);
        } else {

            @SuppressLint("InflateParams") View alertLayout = getLayoutInflater().inflate(R.layout.dialog_isprogram_model, null);
            PreferenceConnector.writeString(this, PreferenceConnector.userName, getUS_USERNAME());
            continueBtn = alertLayout.findViewById(R.id.btn_continue);
            btnContinueEnable = alertLayout.findViewById(R.id.btn_continue_enable);
            startBtn = alertLayout.findViewById(R.id.btn_start);
            cancelBtn = alertLayout.findViewById(R.id.btn_cancel);
            progressbar = alertLayout.findViewById(R.id.is_progressbar);
            tvProgrammeTitle = alertLayout.findViewById(R.id.tv_programme_title);
            llRowContainer = alertLayout.findViewById(R.id.ll_row_container);
            startBtn.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));


            setValuesInRecyclerView(model);
            createTransparentDialog(alertLayout, model);
        }
    }


    /**
     * Restart confirmation: Yes cancels both dialogs and calls startProgram with the model passed
     * through, while No closes only this one and leaves the start dialog open.
     */
    public final void showWarningAlertForStart(AlertDialog alertDialog, String finalProgramid, String finalProgramTitle, ISProgrammeModel model) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle("Warning!");
        builder.setCancelable(false);
        builder.setMessage("Restarting the course will wipe your progress. Do you want to restart this course?");
        builder.setPositiveButton(Messages.getBtnYes(), (dialog, inID) -> {
            alertDialog.cancel();
            dialog.cancel();
            isProgrammeViewModel.startProgram(Ut.getUserID(this), "false", getUS_USERNAME(), getOrgID(), "0", "0", finalProgramid, finalProgramTitle, this,
                    progressbar, false, model, "", "", true, false);
        });
        builder.setNegativeButton(Messages.getBtnNo(), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Request code 1010 is the GetCourseActivity launch from loadProgram. A RESULT_OK reply with a
     * message extra shows that text in a non-cancelable alert.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1010 && data != null && data.hasExtra("message")) {
            String message = data.getStringExtra("message");
            showAlertForDiskTopMachine(message);
        }
    }

    private void showAlertForDiskTopMachine(String message) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(Dialogs.getBtnOk(), (dialog, inID) -> dialog.cancel());
        builder.show();
    }

    /**
     * Runs on every onResume. When CONTENT_ID holds an ID from a SCORM launch,
     * Ut.showISProgressBar is called, and after 10 seconds callWebScormApi runs on the Timer's
     * thread; the Timer is cancelled after that single run. The ID is cleared only once a result
     * screen opens, so a failed parse leaves it to be polled on the next resume.
     */
    public final void checkForScormProgrammeResult() {
        String contentId = PreferenceConnector.readString(this, "CONTENT_ID", "");
        if (!contentId.equalsIgnoreCase("")) {
            Ut.showISProgressBar(this);
            ISVolleyRequests isVolleyRequests = new ISVolleyRequests();

            Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    callWebScormApi(isVolleyRequests, contentId);
                    timer.cancel();
                }
            };
            timer.schedule(timerTask, 10000);
        }
    }

    /**
     * The Result field holds JSON as text and is parsed a second time for its own Result, Score
     * and ShowCertificate. These values, the content ID, the raw response and program's title are
     * sent to ScormResultActivity. org.json's getString throws on a missing key instead of
     * returning null, so the check below is passed whenever it is reached.
     */
    public final void processScormProgrammeResponse(String response, String contentId) {
        try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("Result");
            if (result != null) {
                JSONObject jsonObject = new JSONObject(result);
                String programStatus = jsonObject.getString("Result");
                String programScore = jsonObject.getString("Score");
                String showCertificate = jsonObject.getString("ShowCertificate");
                Intent intent = new Intent(this, ScormResultActivity.class);
                intent.putExtra("status", programStatus);
                intent.putExtra("score", programScore);
                intent.putExtra("showCertificate", showCertificate);
                intent.putExtra("contentId", contentId);
                intent.putExtra("response", response);
                intent.putExtra("toolbarTitle", program.getTitle());
                startActivity(intent);
                PreferenceConnector.writeString(this, "CONTENT_ID", "");
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Confirmation before a SCORM launch: Start calls doApiCallFormScormProgramme for program with
     * the given launchType, and Cancel only closes. The buttons are styled in the OnShowListener
     * because they exist only after show.
     */
    public void showAlertForStartScormProgramme(String launchType) {
        android.app.AlertDialog alert = new android.app.AlertDialog.Builder(this).setPositiveButton(getString(R.string.start_translated), (dialog, which) -> {
            dialog.cancel();
            doApiCallFormScormProgramme(program, launchType);

        }).setNegativeButton(getString(R.string.cancel_translated), (dialog, which) -> dialog.cancel()).create();
        alert.setTitle(getString(R.string.start_translated));
        alert.setMessage(getString(R.string.scorm_programme_message));
        alert.setOnShowListener(dialog -> {
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(getResources().getColor(R.color.transparent));
            alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
            alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(getResources().getColor(R.color.transparent));
            alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
        });
        alert.show();
    }

    /**
     * The finish URL contains the user ID, the content ID, and then the content ID and user ID
     * joined together; for example, user 7 and content 42 give SCORMFinishTest/7/42/427. A token
     * expiry refreshes the token and re-sends the same URL. Any error calls Ut.hideISProgressBar
     * and shows the no-internet text, whatever the cause.
     */
    public final void callWebScormApi(ISVolleyRequests isVolleyRequests, String contentId) {
        String userId = Ut.getUserID(this);
        String url = HFWatchDogServices.URLeCheckList + "api/cbt/SCORMFinishTest/" + userId + "/" + contentId + "/" + contentId + userId;
        ISHFWatchDogServices.requestForScormProgrammeResult(url, isVolleyRequests, SelectProgrammeActivity.this);
        isVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String error) {
                isVolleyRequests.refreshHISTokenWithUpdatedURL(SelectProgrammeActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                ISHFWatchDogServices.requestForScormProgrammeResult(url, isVolleyRequests, SelectProgrammeActivity.this);
            }

            @Override
            public void onSuccess(String successResponse) {
                Ut.hideISProgressBar();
                processScormProgrammeResponse(successResponse, contentId);
            }

            @Override
            public void onError(String errorResponse) {
                Ut.hideISProgressBar();
                Ut.showMessage(SelectProgrammeActivity.this, Messages.getNoInternet());
            }
        });
    }

    /**
     * Non-cancelable alert. Ok clears the entry flags and ends the whole task with
     * finishAndRemoveTask. The dialog is kept in a field so that a later load that finds rows can
     * close it.
     */
    public final void showNotAssignedPermissionAlert() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.no_permission_contact_admin));
        builder.setPositiveButton("Ok", (dialog, inID) -> {
            isFromToolkit = false;
            isFromScanning = false;
            dialog.cancel();
            finishAndRemoveTask();
        });
        alertDialogNoPermission = builder.show();
    }


    /**
     * Switches to mode 0 for the saved toolkit. It clears the flag and the search text, highlights
     * the tab, sets the date and outcome columns to weights 5 and 3, and reloads through
     * changeFooterTab. The flag is cleared before the text, so onTextChanged does not rebuild the
     * list on the way.
     */
    public final void downloadProgrammes() {
        isFilteredList = false;
        editSearch.setText("");
        setHeaderText(HeaderText.getSelectProgramme());
        changeClickedBackground(btnProgrammes);
        toolkitID = Integer.parseInt(HFKeyPreferences.getHFToolkitID(this));
        Constants.byJobTitleSelectProgrammeType = 0; // for programs
        callMethodAfterSeconds();
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.date_name_ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        params.weight = (float) 5;
        linearLayout.setLayoutParams(params);
        linearLayout = (LinearLayout) findViewById(R.id.outcome_name_ll);
        params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        params.weight = (float) 3;
        linearLayout.setLayoutParams(params);
        changeFooterTab();
    }

    public String getGetStartComArg() {
        return getStartComArg;
    }

    public void setGetStartComArg(String getStartComArg) {
        this.getStartComArg = getStartComArg;
    }

    /**
     * Dates are compared as plain strings, character by character, so the order follows the text
     * rather than the calendar. A null date throws a NullPointerException, which the header's
     * click handler catches.
     */
    public static class DateAscComparator implements Comparator<Select> {

        @Override
        public int compare(Select lhs, Select rhs) {
            String currentName = lhs.getDate();
            String newId = rhs.getDate();
            return currentName.compareTo(newId);
        }
    }

    /**
     * Same comparison with the operands swapped, which gives descending order.
     */
    public static class DateDescComparator implements Comparator<Select> {

        @Override
        public int compare(Select lhs, Select rhs) {
            String currentName = lhs.getDate();
            String newId = rhs.getDate();
            return newId.compareTo(currentName);
        }
    }

    /**
     * Outcome text is compared with String.compareTo, which is case-sensitive: every upper-case
     * letter sorts before any lower-case one, so Z comes before a.
     */
    public static class OutcomeAscComparator implements Comparator<Select> {

        @Override
        public int compare(Select lhs, Select rhs) {
            String currentName = lhs.getOutcome();
            String newId = rhs.getOutcome();
            return currentName.compareTo(newId);
        }
    }

    /**
     * Operands swapped for descending order.
     */
    public static class OutcomeDescComparator implements Comparator<Select> {

        @Override
        public int compare(Select lhs, Select rhs) {
            String currentName = lhs.getOutcome();
            String newId = rhs.getOutcome();
            return newId.compareTo(currentName);
        }
    }

    // for set toolkit data in arraylist and start from isScan for perform action
    @SuppressLint("StaticFieldLeak")
    public class GetProgrammesList extends AsyncTask<Void, String, ArrayList<Select>> {

        public String toolkitId;
        public String programId;

        /**
         * toolkitId and programId come as strings from the scan extras and are used as given, in
         * the URL and in the ID match.
         */
        public GetProgrammesList(String toolkitId, String programId) {
            this.toolkitId = toolkitId;
            this.programId = programId;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(SelectProgrammeActivity.this);
        }

        /**
         * Applies the same row filter and fields as the course branch of getSelects, but for the
         * scanned toolkit ID and without writing to the cache. A null response gives an empty list
         * instead of an exception.
         */
        @Override
        public ArrayList doInBackground(Void... voids) {
            JSONObject jsonObj;
            JSONArray programmesArray = null;
            ArrayList<Select> data = new ArrayList<>();
            String url = DownloadBaseData.read_CBT_HF_URL() + "AppTrainee.ashx/SelectA/" + getUS_USER_ID() + "/" + toolkitId;
            Timber.d(Constants.TAG, "URL: " + url);
            jsonObj = JSONParser.getJsonObject(url);
            try {
                if (jsonObj != null) {
                    programmesArray = jsonObj.getJSONArray(appTraineeTrainingSelect);
                }
                if (programmesArray != null) {
                    for (int i = 0; i < programmesArray.length(); i++) {
                        JSONObject smallJobj = programmesArray.getJSONObject(i);
                        if (smallJobj.getString(cbtType).equalsIgnoreCase("Normal") || smallJobj.getString(cbtType).equalsIgnoreCase("Special")
                                || smallJobj.getString(cbtType).toLowerCase().equalsIgnoreCase("scorm")) {
                            Select select = new Select();
                            select.setID(smallJobj.getString(cbtIdent));
                            select.setTitle(smallJobj.getString(cbtTitle));
                            select.setCbtType(smallJobj.getString(cbtType));
                            select.setOutcome(smallJobj.getString("Result_Status"));
                            select.setDate(smallJobj.getString(dateStatus));
                            select.setClassNo(Integer.parseInt(smallJobj.getString(resultClassNo)));
                            select.setStart_Status(smallJobj.getString(startStatus));
                            select.setStart_ComArg(Ut.getString(startComArg, smallJobj));
                            select.setIsIntegratedSystem(smallJobj.getString("IsIntegratedSystem"));
                            data.add(select);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return data;
        }

        /**
         * Opens the first row whose ID equals programId, ignoring case, through the view model,
         * with the SCORM argument true for SCORM rows. Only that branch stores the row in program,
         * which processScormProgrammeResponse later reads for its title. If no row matches,
         * nothing opens.
         */
        @Override
        public void onPostExecute(ArrayList data) {
            super.onPostExecute(data);
            Ut.hideLoader();
            if (!data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    if (((Select) data.get(i)).getID().equalsIgnoreCase(programId)) {
                        isProgrammeViewModel = ViewModelProviders.of(SelectProgrammeActivity.this).get(ISProgrammeViewModel.class);
                        if (((Select) data.get(i)).getCbtType().toLowerCase().equalsIgnoreCase("scorm")) {
                            program = ((Select) data.get(i));
                            isProgrammeViewModel.initProgramme(((Select) data.get(i)).getID(), ((Select) data.get(i)).getTitle(), SelectProgrammeActivity.this, false, true, "", false, "null", "");
                        } else {
                            isProgrammeViewModel.initProgramme(((Select) data.get(i)).getID(), ((Select) data.get(i)).getTitle(), SelectProgrammeActivity.this, false, false, "", false, "null", "");
                        }
                        return;
                    }
                }
            }
        }
    }

    // for local db
    public class GetDataTask extends AsyncTask<String, Void, Void> {
        /**
         * isInternetProblem is set when getSelects throws any exception and leads to the generic
         * error message; backgroundTask records that the cache had rows.
         */
        public boolean isInternetProblem = false;
        public boolean backgroundTask = false;
        // The rows getSelects builds off the main thread; onPostExecute puts them on screen.
        public ArrayList<Select> loadedList;

        /**
         * Runs on the thread that called executeOnExecutor, before doInBackground. It shows the
         * loading state and loads the cache, so when the background step starts both lists hold
         * the cached rows or are empty.
         */
        @Override
        public void onPreExecute() {

            if ((PreferenceConnector.readString(SelectProgrammeActivity.this, "CheckAlert",
                    "OFF")).equalsIgnoreCase("ON")) {
                showMobileConnectionAlert();
            }
            goneListAndVisibleMessage();
            backgroundTask = checkIfDataAvailableInDb();
        }

        /**
         * Modes 4 and 5 do nothing here, because their data comes from Volley in onPostExecute.
         * Otherwise the server is read only when the cache was empty; when cached rows exist, the
         * refresh is left to GetDataInBackground.
         */
        @Override
        public Void doInBackground(String... params) {
            Timber.i("called", "DoInBack");
            try {
                if ((Constants.byJobTitleSelectProgrammeType == 4) || (Constants.byJobTitleSelectProgrammeType == 5)) {

                } else if (!backgroundTask) {
                    loadedList = getSelects();
                }

            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                isInternetProblem = true;
            }
            return null;
        }

        /**
         * A failed fetch shows the generic error. On a cache hit, modes 4 and 5 send their Volley
         * request and the other modes start a GetDataInBackground refresh, so the list stays
         * hidden until that refresh finishes. On a cache miss, modes 4 and 5 send the same request
         * and the other modes show the rows just fetched.
         */
        @Override
        public void onPostExecute(Void result) {

            try {

                if (isInternetProblem) {
                    isInternetProblem = false;
                    showMessage(Messages.getSomeThingWentWrong());
                } else if (backgroundTask) {
                    backgroundTask = false;
                    if (Constants.byJobTitleSelectProgrammeType == 4) {
                        RequestWebAPIServices.callWebService(VolleyTags.SelectProgramme_ITC, SelectProgrammeActivity.this);
                    } else if (Constants.byJobTitleSelectProgrammeType == 5) {
                        RequestWebAPIServices.callWebService(VolleyTags.Doc_Internal, SelectProgrammeActivity.this);
                    } else {
                        mGetDataBackGround = new GetDataInBackground();
                        mGetDataBackGround.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                } else {
                    if (Constants.byJobTitleSelectProgrammeType == 4) {
                        RequestWebAPIServices.callWebService(VolleyTags.SelectProgramme_ITC, SelectProgrammeActivity.this);
                    } else if (Constants.byJobTitleSelectProgrammeType == 5) {
                        RequestWebAPIServices.callWebService(VolleyTags.Doc_Internal, SelectProgrammeActivity.this);
                    } else {
                        // loadedList can be null only if getSelects threw, and that case took the
                        // first branch above.
                        mArrayList = loadedList;
                        showList();
                    }
                }
            } catch (IllegalArgumentException e) {
                Timber.e("IllegalArgumentException", e.toString());
            } catch (Exception e) {
                Timber.e("exception7", e.toString());
            }
        }
    }

    public class GetDataInBackground extends AsyncTask<String, Void, Void> {
        /**
         * Flags for a Volley request to send after the background step.
         */
        public boolean isCallITC = false;
        public boolean isCallInternalDoc = false;
        // As in GetDataTask: built off the main thread, shown in onPostExecute.
        public ArrayList<Select> loadedList;

        /**
         * Shows only the spinner. The list stays hidden from GetDataTask's onPreExecute, and taps
         * are refused while the spinner is visible.
         */
        @Override
        public void onPreExecute() {

            if ((PreferenceConnector.readString(SelectProgrammeActivity.this, "CheckAlert",
                    "OFF")).equalsIgnoreCase("ON")) {
                showMobileConnectionAlert();
            }

            progressBarSelectProgram.setVisibility(View.VISIBLE);


        }

        /**
         * In mode 5 only the Doc_Internal flag is set. In any other mode both flags are cleared
         * and getSelects fetches the list.
         */
        @Override
        public Void doInBackground(String... params) {
            Timber.i("called", "DoInBack");
            try {
                if (Constants.byJobTitleSelectProgrammeType == 4) {
                    isCallITC = true;

                }
                if (Constants.byJobTitleSelectProgrammeType == 5) {
                    isCallInternalDoc = true;
                } else {
                    isCallITC = false;
                    isCallInternalDoc = false;
                    loadedList = getSelects();
                }
            } catch (Exception e) {
                e.printStackTrace();
                isInternetProblem = true;
            }


            return null;
        }

        /**
         * A fetched list replaces mArrayList; if getSelects threw, loadedList stays null and the
         * cached rows remain. The rows are shown through showSelects, and then the list is made
         * visible.
         */
        @Override
        public void onPostExecute(Void result) {
            if (isCallITC) {
                isCallITC = false;
                RequestWebAPIServices.callWebService(VolleyTags.SelectProgramme_ITC, SelectProgrammeActivity.this);
            } else if (isCallInternalDoc) {
                isCallInternalDoc = false;
                RequestWebAPIServices.callWebService(VolleyTags.Doc_Internal, SelectProgrammeActivity.this);
            }
            if (loadedList != null) {
                mArrayList = loadedList;
            }
            try {
                if (!mArrayList.isEmpty()) {
                    showSelects();
                }
                // An empty list here shows the programmes-not-available message and closes the
                // screen, instead of the in-place message used by
                // showErrorMessageIfNoDataAvailable.
                if (mListView.getCount() == 0) {
                    showMessage(Messages.getProgrammesNotAvailible());
                    finish();
                }
                visibleListAndGoneMessage();
            } catch (IllegalArgumentException e) {
                Timber.e("IllegalArgumentException", e.toString());
            } catch (Exception e) {
                Timber.e("exception8", e.toString());
            }

        }
    }
}
