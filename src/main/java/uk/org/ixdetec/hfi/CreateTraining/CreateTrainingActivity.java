/*
 * Builds a training report in one screen and keeps it in the single mCreateTraining bean that
 * every handler reads and writes. onCreate starts DownloadTask, and only its onPostExecute wires
 * the views (loadGUI) and then fills the lists or restores a named report (initApp, LoadReport,
 * updateGUI). The user's picks, task name and attached photos, videos and text go into the bean,
 * and updateButtons re-highlights the sections after most changes. The bean is stored as encrypted
 * JSON under its own name, and a per-user drafts index is kept under TrIDkey. Sending adds a
 * generated review image, validates with hasErrors and hands a ReportData to SendCreateTraining.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.google.gson.Gson;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import uk.org.ixdetec.hfi.Beans.AttachedFile;
import uk.org.ixdetec.hfi.Beans.CreateTraining;
import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.Beans.Drafts;
import uk.org.ixdetec.hfi.Beans.Job;
import uk.org.ixdetec.hfi.Beans.ReportData;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.Dialogs.CustomProgressDialog;
import uk.org.ixdetec.hfi.Dialogs.DialogDelegate;
import uk.org.ixdetec.hfi.Dialogs.ProgressDialogCustom;
import uk.org.ixdetec.hfi.Dialogs.YesNoDialogFragmnent;
import uk.org.ixdetec.hfi.OpenGL.SingleFrameVideo;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.LollipopIntentClasses;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.AttachedFilesAdapter;
import uk.org.ixdetec.hfi.adapters.CustomFontArrayAdapter;
import uk.org.ixdetec.hfi.adapters.ImageAdapterTest;
import uk.org.ixdetec.hfi.customviews.BoxButton;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;
import uk.org.ixdetec.hfi.customviews.LightEditText;

/**
 * The activity is its own click listener for the capture, risk and review buttons, and the
 * callback target for the save-and-exit dialog it shows on back press.
 */
public class CreateTrainingActivity extends BaseActivity implements View.OnClickListener, CustomDialogs.SaveAndExitDialog {

    /**
     * Mark counts that attachVideo passes to saveVideo for each newly attached video; nothing in
     * this class assigns them, so they keep whatever value they were given (0 by default).
     */
    public int goodPoints;
    public int badPoints;
    /**
     * Position of the last tapped attachment row, recorded before its action menu opens.
     */
    public int positionEditVdo;
    public static int RISK_WITHOUT_CONTROLS = 1;
    public static int RISK_WITH_CONTROLS = 2;
    public MarshMallowPermission marshMallowPermission;
    public ArrayList videoAddClipArray = new ArrayList();
    public LinearLayout dataLinear;
    public Dialog dialogGrid;
    /**
     * Dialog id that onCreateDialog answers with the grid dialog; any other id yields null.
     */
    public final int CATEGORY_ID = 0;
    public int ALERT_TYPE_NOT_SELECTED = 5;
    /**
     * Time of the last accepted tap, in elapsed-realtime milliseconds, shared by the attachment
     * list and the take-photograph button so that a second tap within 1000 ms on either is
     * ignored.
     */
    public long mLastClickTime = 0;
    //Boolean vars
    public boolean clickLoc = false;
    /**
     * Set once the user taps a department, with the same effect on onBackPress as clickLoc.
     */
    public boolean clickDept = false;
    //UI Element Variables
    //Lists
    public ListView lv_Jobs = null;
    public ListView lv_Department = null;
    public ListView lv_Site_Location = null;
    public DragSortListView lv_ReportDetailsItems = null;
    //String Variables
    public String error_sending = null;
    /**
     * Preference key of this user's drafts index, built in onCreate as "CTDrafts_" plus
     * getUS_TRID(); actualsave and discardReportDialog both read and rewrite the index under it.
     */
    public String TrIDkey;
    //Button
    public ExpandableButton btn_defineJob = null;
    public ExpandableButton btn_Department = null;
    public ExpandableButton btn_Site_Location = null;
    public ExpandableButton btn_Task_Details = null;

    public Button btn_Select_Risk_Without_Controls = null;
    public Button btn_Select_Risk_With_Controls = null;
    public ExpandableButton btn_Review = null;
    public Button btn_Review_Send = null;
    //Linear Layout
    public LinearLayout ll_Defile_Job = null;
    public LinearLayout ll_Task_Details = null;
    public LinearLayout ll_EvaluateRisk = null;
    public LinearLayout ll_Review = null;
    //Edit view
    public EditText et_Task_Name = null;
    //Text Views
    public TextView tv_Task_Name = null;
    public TextView tv_Job_Title = null;
    public TextView tv_Date_Created = null;
    public TextView tv_Risk_Without_Control = null;
    public TextView tv_Risk_With_Control = null;
    public TextView tv_Hazards = null;
    public TextView tv_Controls = null;
    //States
    public boolean activeFlag = false;
    public int lastActive = 0;
    /**
     * Set only by onSaveAndExitClicked; when true, actualsave finishes the activity after writing.
     */
    public boolean saveAndExit = false;
    //Custom Beans
    public CreateTraining mCreateTraining = null;
    //Data for lists
    public String[] Array_Jobs = { "All", "Big Boys", "Maintenance", "Manual Workers", "No Training",
            "Office Workers", "Security XXX", "Warehouse" };
    /**
     * Initial department list, replaced by DownloadTask; a stored department of "-" is matched to
     * the "All" entry when a report is restored.
     */
    public String[] Array_Departments = { "All" };
    public String[] Array_Site_Locations = { "All", "Front Passage", "Morden", "South Park",
            "Tooting Broadway", "Wimbledon", "Woking" };
    public ArrayList Xpos = new ArrayList();
    public ArrayList Ypos = new ArrayList();
    public ArrayList videoPathArray = new ArrayList();
    public ArrayList MarkerSelected = new ArrayList();
    public AttachedFilesAdapter attachedFilesAdapter;
    public final Handler handler = new Handler();
    /**
     * Progress dialog owned by DownloadTask. It is created only if none exists, and it is
     * dismissed on pause, on destroy and when the download finishes.
     */
    public ProgressDialogCustom dialog = null;
    /**
     * Path of the last video returned under request code 200; the grid dialog built by
     * onCreateDialog is handed this path.
     */
    public String CaptureVideoPath = "";

    static {
        // Lifts all thread policy restrictions for the whole app
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    /**
     * Sets up drag-and-drop for the attachment list: dragging starts on touch-down on the
     * drag-handle view, a fling removes a row, and the click-remove id points at the row icon. The
     * same controller is installed as the list's float view manager and its touch listener.
     */
    private DragSortController buildController(DragSortListView dslv) {
        DragSortController controller = new DragSortController(dslv);
        controller.setDragHandleId(R.id.iv_icon_drag);
        controller.setClickRemoveId(R.id.iv_icon);
        controller.setSortEnabled(true);
        controller.setDragInitMode(DragSortController.ON_DOWN);
        controller.setRemoveMode(DragSortController.FLING_REMOVE);
        return controller;
    }
    /**
     * Moves a dragged attachment in the adapter by removing it and inserting it at the drop index;
     * a drop on the same row does nothing. For example, dragging from 0 to 2 in [A, B, C] gives
     * [B, C, A].
     */
    public DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            if (from != to) {
                AttachedFile item = (AttachedFile) attachedFilesAdapter.getItem(from);
                attachedFilesAdapter.remove(item);
                attachedFilesAdapter.insert(item, to);
                attachedFilesAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Runs whenever any section button collapses. It hides the keyboard, recomputes the section
     * highlights and clears the saved flag so that the next actualsave also rewrites the drafts
     * index.
     */
    public ExpandableButton.OnCollapseListener onCollapseListener = () -> {
        hideSoftKeyboard();
        updateButtons();
        mCreateTraining.setSaved(false);
    };

    /**
     * The order matters. The bean exists before anything can touch it, and it is marked saved so
     * that a fresh, untouched report does not write a drafts entry. Button titles are set at once,
     * but the lists, the edit text and the other views stay unset until DownloadTask's
     * onPostExecute runs loadGUI and initApp.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_training);
        marshMallowPermission = new MarshMallowPermission(CreateTrainingActivity.this);
        setHeaderText(Messages.getCreateTrainingText());
        TrIDkey = "CTDrafts_" + getUS_TRID();
        //Initializing mCreateTraining Object
        mCreateTraining = new CreateTraining();
        mCreateTraining.setDateCreated(DateTimeHelper.getDateTime());
        mCreateTraining.setSaved(true);
        try {
            // The timestamp name becomes the report's storage key; if building it throws, the
            // error is only printed and the bean keeps its default name.
            mCreateTraining.setName(DateTimeHelper.getDateTimeStamp());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTextToButtons();
        DownloadTask downTask = new DownloadTask();
        // Runs on the shared thread pool so the three list downloads happen off the UI thread,
        // while onPostExecute still builds the screen on the UI thread.
        downTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Back presses, both the key and gestures, go through onBackPress so that unsaved input
        // can trigger the save-or-exit prompt.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
               onBackPress();
            }
        });
    }
    /**
     * Looks up the five expandable section buttons, attaches the shared collapse listener and sets
     * their localized titles, plus the job-list label. loadGUI repeats the same lookups and
     * listener setup after the download.
     */
    public final void setTextToButtons() {
        btn_defineJob = (ExpandableButton) findViewById(R.id.btn_defineJob);
        btn_defineJob.setOnCollapseListener(onCollapseListener);

        btn_Department = (ExpandableButton) findViewById(R.id.btn_Department);
        btn_Department.setOnCollapseListener(onCollapseListener);

        btn_Site_Location = (ExpandableButton) findViewById(R.id.btn_Site_Location);
        btn_Site_Location.setOnCollapseListener(onCollapseListener);

        btn_Task_Details = (ExpandableButton) findViewById(R.id.btn_Task_Details);
        btn_Task_Details.setOnCollapseListener(onCollapseListener);

        btn_Review = (ExpandableButton) findViewById(R.id.btn_Review);
        btn_Review.setOnCollapseListener(onCollapseListener);

        TextView tv;
        tv = (TextView) btn_defineJob.findViewById(R.id.tv_btn_title);
        tv.setText(Dialogs.getBtnDefineJob());

        tv = (TextView) btn_Department.findViewById(R.id.tv_btn_title);
        tv.setText(Dialogs.getBtnDepartment());

        tv = (TextView) btn_Site_Location.findViewById(R.id.tv_btn_title);
        tv.setText(Dialogs.getBtnDefineLocation());

        tv = (TextView) btn_Task_Details.findViewById(R.id.tv_btn_title);
        tv.setText(Dialogs.getBtnTaskDetail());

        tv = (TextView) findViewById(R.id.tv_lbl_slect);
        tv.setText(Messages.getSelectJobTitle());


        tv = (TextView) btn_Review.findViewById(R.id.tv_btn_title);
        tv.setText(Dialogs.getBtnReviewReport());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (BaseActivity.alertDialog != null && BaseActivity.alertDialog.isShowing()) {
            BaseActivity.alertDialog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (BaseActivity.alertDialog != null && BaseActivity.alertDialog.isShowing()) {
            BaseActivity.alertDialog.dismiss();
        }
        // Dismiss progress dialog if it's currently showing
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Drops attachments whose files no longer exist on disk, then handles a pending add-audio
     * request. Constants.isAddAudio is cleared first so that the request runs only once. The
     * request either asks for microphone permission or opens SingleFrameVideo on
     * Constants.addAudioPath with request code 250, whose result onActivityResult turns into a new
     * video attachment.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshAttachFileIfDeleted();

        if (Constants.isAddAudio) {
            Constants.isAddAudio = false;
                           /*check if micrphone permission is not granted then ask for permission*/
            MarshMallowPermission mashmallowPermission = new MarshMallowPermission(CreateTrainingActivity.this);
            if (!mashmallowPermission.checkRecodAudioPermission()) {
                requestPermissionForMicroPhone(mashmallowPermission);
            } else {
                Intent intent = new Intent(CreateTrainingActivity.this, SingleFrameVideo.class);
                intent.putExtra("ImagePath", Constants.addAudioPath);
                intent.putExtra("ReportType", Constants.ReportType);
                startActivityForResult(intent, 250);
            }
        }
    }
    /**
     * An empty task name is replaced by the untitled text first; setText fires the task-name
     * watcher, which copies the name into the bean. actualsave is called directly, so the write
     * happens whatever the name is. If the views are not built yet, the resulting exception is
     * only printed.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            if (et_Task_Name.getText().toString().equals("")) {
                et_Task_Name.setText(Messages.getUntitledText());
            }
            actualsave();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Walks the attachments and removes any whose path no longer exists. The index is stepped back
     * after each removal so that the entry that moves into the same slot is checked next. For
     * example, with [A missing, B], A is removed at index 0, i returns to 0 and B is checked.
     */
    public final void refreshAttachFileIfDeleted() {
        for (int i = 0; i < mCreateTraining.getAttachedFiles().size(); i++) {
            File fileExist = new File(mCreateTraining.getAttachedFiles().get(i).getPath());
            if (fileExist.exists()) {
            } else deleteImageAndVideoFile(i--);
        }
    }
    /**
     * Empties both frame folders, then finds the highest caption number already in use and
     * attaches the processed video through saveVideo with report type 2. A caption number is the
     * first two characters of a display name, with spaces removed, when those are all digits and
     * the name is longer than 2 characters. For example, "03 Clip", "12 Shot" and "Review" give 3,
     * 12 and nothing, so caption is 12.
     */
    public final void attachVideo(String videoPath) {
        File markerFolder = new File(FileStorage.FRAMES_WITH_MARKER_FOLDER);
        File noMarkerFolder = new File(FileStorage.FRAMES_WITHOUT_MARKET_FOLDER);
        // Only the files directly inside each folder are deleted; a directory that still has
        // entries will not be removed by File.delete.
        if (markerFolder.isDirectory()) {
            for (String child : markerFolder.list()) {
                new File(markerFolder, child).delete();
            }
        }
        if (noMarkerFolder.isDirectory()) {
            for (String child : noMarkerFolder.list()) {
                new File(noMarkerFolder, child).delete();
            }
        }
        int caption = 0;
        for (int i = 0; i < mCreateTraining.getAttachedFiles().size(); i++) {
            if (mCreateTraining.getAttachedFiles().get(i).getDisplayName().length() > 2) {
                String str = mCreateTraining.getAttachedFiles().get(i).getDisplayName()
                        .substring(0, 2).replace(" ", "");
                if (isNumeric(str)){
                    if (Integer.parseInt(str) > caption) {
                        caption = Integer.parseInt(str);
                    }
                }
            }
        }
        mCreateTraining.attachFile(saveVideo(videoPath, 2, goodPoints, badPoints, caption, videoPath));
        updateReportItemsList();
        showMessage(Messages.getVideoProcessingCompleted());
        // Clears the shared one-time flag so that the next add-video flow elsewhere starts fresh.
        Constants.onTimeAddVide = false;
    }
    /**
     * Replaces the whole bean with the report stored under ReportName, so later saves write back
     * under that report's name. An empty stored string leaves the current bean alone. If
     * decryption returns null, the stored text is parsed as plain JSON instead. updateGUI then
     * pushes the loaded values into the views, so loadGUI must already have run.
     */
    public final void LoadReport(String ReportName) {
        String json = "";
        Gson gson = new Gson();
        json = getString(ReportName);
        if (json.equals("")) {
            return;
        }
        String decriptedJson = EncryptionClass
                .decryptCreateTrainingJSON(CreateTrainingActivity.this, json);
        if (decriptedJson != null) {
            mCreateTraining = gson.fromJson(decriptedJson, CreateTraining.class);
        } else {
            mCreateTraining = gson.fromJson(json, CreateTraining.class);
        }
        updateGUI();
    }

    /**
     * Restores the screen from the bean. Job IDs are used directly as row positions in lv_Jobs,
     * matching how the job listener builds them. Department and site are matched
     * case-insensitively after trimming; a stored "-" maps to "All", and only the first matching
     * row is checked. The risk buttons show the stored numbers, and the section highlights are
     * recomputed at the end.
     */
    public final void updateGUI() {
        updateReportItemsList();
        if (mCreateTraining.getTaskName() != null) {
            et_Task_Name.setText(mCreateTraining.getTaskName());
        }
        lv_Jobs.clearChoices();
        if (mCreateTraining.getJobs() !=null) {
            for (int i = 0; i < mCreateTraining.getJobs().size(); i++) {
                lv_Jobs.setItemChecked(mCreateTraining.getJobs().get(i).getID(), true);
            }
        }

        lv_Department.clearChoices();
        if (mCreateTraining.getDepartment() != null) {
            for (int i = 0; i < Array_Departments.length; i++) {
                String department = mCreateTraining.getDepartment().trim();
                if (department.equalsIgnoreCase("-"))
                    department = "All";
                if (department.equalsIgnoreCase((Array_Departments[i]))) {
                    lv_Department.setItemChecked(i, true);
                    break;
                }
            }
        }

        lv_Site_Location.clearChoices();
        if (mCreateTraining.getSiteLocation() != null) {
            for (int i = 0; i < Array_Site_Locations.length; i++) {
                String site = mCreateTraining.getSiteLocation().trim();
                if (site.equalsIgnoreCase("-"))
                    site = "All";
                if (site.equalsIgnoreCase((Array_Site_Locations[i].trim()))) {
                    lv_Site_Location.setItemChecked(i, true);
                    break;
                }
            }
        }
        btn_Select_Risk_With_Controls.setText(Messages.getRiskWithControl() + ": "
                + mCreateTraining.getRisk_With_Controls());
        btn_Select_Risk_Without_Controls.setText(Messages.getRiskWithoutControl() + ": " +
                mCreateTraining.getRisk_Without_Controls());

        updateButtons();
    }

    /**
     * Wires every view once the download has finished. All lists, edit fields and panels used by
     * updateView, updateGUI and the send path are only non-null after this runs, which is why
     * initApp must follow it.
     */
    private void loadGUI() {
        //Buttons
        btn_defineJob = (ExpandableButton) findViewById(R.id.btn_defineJob);
        btn_defineJob.setOnCollapseListener(onCollapseListener);
        btn_Department = (ExpandableButton) findViewById(R.id.btn_Department);
        btn_Department.setOnCollapseListener(onCollapseListener);
        btn_Site_Location = (ExpandableButton) findViewById(R.id.btn_Site_Location);
        btn_Site_Location.setOnCollapseListener(onCollapseListener);
        btn_Task_Details = (ExpandableButton) findViewById(R.id.btn_Task_Details);
        btn_Task_Details.setOnCollapseListener(onCollapseListener);
        btn_Review = (ExpandableButton) findViewById(R.id.btn_Review);
        btn_Review.setOnCollapseListener(onCollapseListener);
        // Expanding Review refreshes its summary and enables Send only when checkReportIsCompleted
        // returns false, meaning no required field is missing. Send starts disabled below, and
        // this listener never disables it again.
        btn_Review.setOnExpandListener(() -> {
            updateReviewItems();
            if (!checkReportIsCompleted()) {
                btn_Review_Send.setEnabled(true);
            }
        });
        BoxButton btn_Capture_Video = (BoxButton) findViewById(R.id.btn_CaptureVideo);
        btn_Capture_Video.setOnClickListener(this);
        BoxButton btn_Take_Photograph = ((BoxButton) findViewById(R.id.btn_TakePhotograph));
        btn_Take_Photograph.setOnClickListener(this);
        Button btn_Add_Text = ((Button) findViewById(R.id.btn_AddText));
        btn_Add_Text.setOnClickListener(this);
        //Lists
        lv_ReportDetailsItems = (DragSortListView) findViewById(R.id.lv_ReportDetailsItems);
        //Buttons
        btn_Select_Risk_Without_Controls = (Button) findViewById(R.id.btn_Select_Risk_Without_Controls);
        btn_Select_Risk_Without_Controls.setOnClickListener(this);
        btn_Select_Risk_With_Controls = (Button) findViewById(R.id.btn_Select_Risk_With_Controls);
        btn_Select_Risk_With_Controls.setOnClickListener(this);
        btn_Review_Send = (Button) findViewById(R.id.btn_Review_Send);
        btn_Review_Send.setOnClickListener(this);
        btn_Review_Send.setEnabled(false);
        btn_Review_Send.setText(Messages.getBtnSendReport());
        Button btn_Review_Save = (Button) findViewById(R.id.btn_Review_Save);
        btn_Review_Save.setOnClickListener(this);
        btn_Review_Save.setText(Dialogs.getBtnSaveReport());
        Button btn_Review_Discard = (Button) findViewById(R.id.btn_Review_Discard);
        btn_Review_Discard.setOnClickListener(this);
        btn_Review_Discard.setText(Dialogs.getBtnDiscardReport());
        //Linear Layout
        ll_Defile_Job = (LinearLayout) findViewById(R.id.ll_Defile_Job);
        ll_Task_Details = (LinearLayout) findViewById(R.id.ll_Task_Details);
        ll_EvaluateRisk = (LinearLayout) findViewById(R.id.ll_EvaluateRisk);
        ll_Review = (LinearLayout) findViewById(R.id.ll_Review);
        //Text Views
        tv_Task_Name = (TextView) findViewById(R.id.tv_Task_Name);
        tv_Job_Title = (TextView) findViewById(R.id.tv_Job_Title);
        tv_Date_Created = (TextView) findViewById(R.id.tv_Date_Created);
        tv_Risk_Without_Control = (TextView) findViewById(R.id.tv_Risk_Without_Control);
        tv_Risk_With_Control = (TextView) findViewById(R.id.tv_Risk_With_Control);
        tv_Hazards = (TextView) findViewById(R.id.tv_Hazards);
        tv_Controls = (TextView) findViewById(R.id.tv_Controls);
        //Edit text
        TextView tv;
        tv = (TextView) findViewById(R.id.tv_filesAttached);
        tv.setText(Messages.getCapturedFiles());
        et_Task_Name = (EditText) findViewById(R.id.et_Task_Name);
        dataLinear = (LinearLayout) findViewById(R.id.linearDataLayout);
        TextView btnTextView = btn_Capture_Video.findViewById(R.id.tv_button_text);
        // Each box button holds its own inner text view with the same id, so the lookup is made on
        // the specific button before each label is set.
        btnTextView = btn_Take_Photograph.findViewById(R.id.tv_button_text);
        btnTextView.setText(Messages.getCapturePhoto());
        btnTextView = btn_Capture_Video.findViewById(R.id.tv_button_text);
        btnTextView.setText(Messages.getCaptureVideo());
        //Task Name field
        et_Task_Name.setHint(Messages.getTaskNameHint());
        // Mirrors the field into the bean on every change. If the trimmed text is empty, the bean
        // gets "" and the caret goes to the start; otherwise the untrimmed text is stored. For
        // example, "   " stores "", while " Fire drill" is stored with its leading space. Any
        // error set by hasErrors is cleared as the user types.
        et_Task_Name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = et_Task_Name.getText().toString().trim();
                if (text.length() == 0 || text.startsWith(" ")) {
                    mCreateTraining.setTaskName("");
                    et_Task_Name.setSelection(0);
                } else {
                    mCreateTraining.setTaskName(et_Task_Name.getText().toString());
                }
                et_Task_Name.setError(null);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Each focus change runs disableSpecialCharMediaFeed and then installs a one-element
        // filter array. Because setFilters replaces the field's filter array, the field ends up
        // with only the length limit from Constants.editTextChracterLimit.
        et_Task_Name.setOnFocusChangeListener((View.OnFocusChangeListener) (v, hasFocus) -> {
            disableSpecialCharMediaFeed(et_Task_Name);
            try {
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(Constants.editTextChracterLimit);
                et_Task_Name.setFilters(FilterArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //Jobs list
        lv_Jobs = (ListView) findViewById(R.id.lv_Jobs);
        // Rebuilds the job selection from the list's checked positions. With no checked rows the
        // bean's jobs become null. Otherwise each checked row becomes a Job whose ID is its
        // position and whose title comes from Array_Jobs, and Selected_Job ends up as the title of
        // the last checked row. In the single-choice mode set in initApp there is at most one.
        lv_Jobs.setOnItemClickListener((parent, view, position, id) -> {
            SparseBooleanArray checked = lv_Jobs.getCheckedItemPositions();
            final ArrayList<Job> selectedJobs = new ArrayList<Job>();
            if (checked.size() == 0) {
                mCreateTraining.setJobs(null);
                return;
            } else {
                Selected_Job = "";
                for (int i = 0; i < checked.size(); i++) {
                    int key = checked.keyAt(i);
                    boolean value = checked.valueAt(i);
                    if (value) {
                        Selected_Job = Array_Jobs[key];
                        selectedJobs.add(new Job(key, Selected_Job));

                    }
                }
            }
            mCreateTraining.setJobs(selectedJobs);
        });
        //Department List
        lv_Department = (ListView) findViewById(R.id.lv_Department);
        // Stores the tapped department text in the bean and records the tap for onBackPress.
        lv_Department.setOnItemClickListener((parent, view, position, id) -> {
            mCreateTraining.setDepartment(Array_Departments[position]);
            clickDept = true;
        });
        //Site Location List
        lv_Site_Location = (ListView) findViewById(R.id.lv_Site_Location);
        lv_Site_Location.setOnItemClickListener((parent, view, position, id) -> {
            mCreateTraining.setSiteLocation(Array_Site_Locations[position]);
            clickLoc = true;
        });
        // The controller is both the float view manager and the touch listener, so drag handling
        // and the row view that follows the finger come from the same object.
        DragSortController controller = buildController(lv_ReportDetailsItems);
        lv_ReportDetailsItems.setDropListener(onDrop);
        lv_ReportDetailsItems.setFloatViewManager(controller);
        lv_ReportDetailsItems.setOnTouchListener(controller);
        lv_ReportDetailsItems.setDragEnabled(true);
        // Opens an action menu for the tapped attachment. Taps within 1000 ms of the last accepted
        // tap are ignored; for example, a second tap 400 ms later does nothing. Type 3 items get
        // the video menu and all other types get the photo/text menu, and each menu's which index
        // follows the order of its label array.
        lv_ReportDetailsItems.setOnItemClickListener((parent, vies, position, l) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            positionEditVdo = position;
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
                    CreateTrainingActivity.this, R.style.AppDialogTheme));
            builder.setTitle("");
            if ((mCreateTraining.getAttachedFiles()).get(position).getType() == 3) {
                builder.setItems(new CharSequence[]{
                        Messages.getPlayVideo(), Dialogs.getBtnDelete(), Dialogs.getEditSymbol(),
                        Dialogs.getOverlayOrReplace(), Dialogs.getAddMoreClip(),
                        Dialogs.getBtnRename(), Dialogs.getBtnCancel()
                }, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            // Plays the video only if its file still exists; otherwise it shows
                            // the no-media dialog for this position.
                            File fileVdExit = new File((mCreateTraining.getAttachedFiles()).get(position).getPath());
                            if (fileVdExit.exists()) {
                                playVideo((mCreateTraining.getAttachedFiles()).get(position).getPath());
                            } else {
                                CustomDialogs.showTextDialogOK(CreateTrainingActivity.this, Messages.getNoMediaTitle(),
                                        Messages.getNoMedia(), false, position);
                            }
                            break;
                        case 1:
                            deleteVideoAlert(position);
                            break;
                        case 2:
                                LollipopIntentClasses.intentEditVideo(CreateTrainingActivity.this, mCreateTraining, position);
                            break;
                        case 3:
                                // Captures the path now so that both audio buttons send the same
                                // video to OverlayOrReplaceVideo; only the TypeAudio extra
                                // differs, "OverLay" or "Replace".
                                String playVideoPath = (mCreateTraining.getAttachedFiles()).get(position).getPath();
                                final AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(CreateTrainingActivity.this, R.style.AppDialogTheme));
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage(Dialogs.getSelectTypeAlertMessage())
                                        .setNeutralButton(Dialogs.getBtnOverlayAudio(), v -> {
                                            alertDialog.dismiss();
                                            Intent intent = new Intent(CreateTrainingActivity.this, OverlayOrReplaceVideo.class);
                                            intent.putExtra("TypeAudio", "OverLay");
                                            intent.putExtra("VideoPathOverlayReview", playVideoPath);
                                            startActivity(intent);
                                        })
                                        .setPositiveButton(Dialogs.getBtnReplaceAudio(), v -> {
                                            alertDialog.dismiss();
                                            Intent intent = new Intent(CreateTrainingActivity.this, OverlayOrReplaceVideo.class);
                                            intent.putExtra("TypeAudio", "Replace");
                                            intent.putExtra("VideoPathOverlayReview", playVideoPath);
                                            startActivity(intent);
                                        })
                                        .setNegativeButton(Dialogs.getBtnCancel(), v -> {
                                            alertDialog.dismiss();
                                        });
                                alertDialog.show();
                            break;
                        case 4:
                            // Clears Constants.donotShow before opening the add-clip flow for this
                            // video with report type 2.
                            Constants.donotShow = false;
                                LollipopIntentClasses.addClipsInVideo((mCreateTraining.getAttachedFiles()).get(position).getPath(), CreateTrainingActivity.this, 2, false, false);

                            break;
                        case 5:
                            // Asks for a new name. Names made only of spaces are rejected with a
                            // message. Otherwise RenmeFile builds a replacement video entry with
                            // the same path and marks, and it takes the old entry's slot through
                            // ReplaceFile, so the list order is kept.
                            final AlertDialogIxdeTec builderRename = new AlertDialogIxdeTec(new ContextThemeWrapper(CreateTrainingActivity.this, R.style.AppDialogTheme));
                            builderRename.setTitle(Dialogs.getBtnRename());
                            builderRename.setMessage(Messages.getNewName());
                            LayoutInflater inflater = getLayoutInflater();
                            View dialogView = inflater.inflate(R.layout.edittext_dialog, null);
                            builderRename.setView(dialogView);
                            LightEditText edit = (LightEditText) dialogView.findViewById(R.id.edit_dialog);
                            disableSpecialCharMediaFeed(edit, Constants.editTextChracterLimit);
                            Ut.addTextWatcherToET(edit, builderRename.getButtonPositive());
                            builderRename.setPositiveButton(Dialogs.getBtnRename(), v -> {
                                builderRename.dismiss();
                                String value = edit.getText().toString();
                                if (value.replace(" ", "").length() == 0) {
                                    showMessage(Messages.getInvalidName());
                                } else {
                                    String path = (mCreateTraining.getAttachedFiles()).get(position).getPath();
                                    String displayName = (mCreateTraining.getAttachedFiles()).get(position).getName();
                                    int badMarks = (mCreateTraining.getAttachedFiles()).get(position).getBadMarks();
                                    int goodMarks = (mCreateTraining.getAttachedFiles()).get(position).getGoodMarks();
                                    AttachedFile videoFile =    RenmeFile(value, displayName, path, 2, "Video", goodMarks, badMarks);
                                    mCreateTraining.ReplaceFile(videoFile, position);
                                    updateReportItemsList();
                                    builderRename.dismiss();
                                }
                            });
                            builderRename.setNegativeButton(Dialogs.getBtnCancel(), v -> builderRename.dismiss());
                            builderRename.show();
                            // Refreshes the list as soon as the dialog opens; the rename handler
                            // refreshes again after the entry is replaced.
                            updateReportItemsList();
                            break;
                        case 6:
                            updateReportItemsList();
                            break;
                    }
                });
            } else {
                builder.setItems(new CharSequence[]{
                        Dialogs.getVeiwPhoto(), Dialogs.getBtnDelete(), Dialogs.getBtnRename(),
                        Dialogs.getAddAudio(), Dialogs.getBtnCancel()
                }, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            // Opens the photo viewer under request code 2. A RESULT_OK reply
                            // carrying "dataImg" is handled in onActivityResult, where it is saved
                            // as a new photo attachment and the returned temporary file is
                            // deleted.
                            String path = (mCreateTraining.getAttachedFiles()).get(position).getPath();
                            File fileExist = new File((mCreateTraining.getAttachedFiles()).get(position).getPath());
                            if (fileExist.exists()) {
                                Intent intent = new Intent(CreateTrainingActivity.this,
                                        OpenPhotoNew.class);
                                intent.putExtra("VideoPath", path);
                                startActivityForResult(intent, 2);
                            } else {
                                CustomDialogs.showTextDialogOK(CreateTrainingActivity.this,
                                        Messages.getNoMediaTitle(),
                                        Messages.getNoMedia(), false, position);
                            }
                            break;
                        case 1:
                            // Removes the photo and its file only after the user confirms.
                            CustomDialogs.showDeleteYesNoDialog(CreateTrainingActivity.this, () -> {
                                deleteImageAndVideoFile(position);
                            });
                            break;
                        case 2:
                            // Same rename flow as for videos, but the replacement entry is labeled
                            // "Photo" and its good and bad marks are reset to 0.
                            final AlertDialogIxdeTec builderRename1 = new AlertDialogIxdeTec(new ContextThemeWrapper(CreateTrainingActivity.this, R.style.AppDialogTheme));
                            builderRename1.setTitle(Dialogs.getRenameAlertTitle());
                            builderRename1.setMessage(Messages.getNewName());
                            LayoutInflater inflater1 = getLayoutInflater();
                            View dialogView1 = inflater1.inflate(R.layout.edittext_dialog, null);
                            builderRename1.setView(dialogView1);
                            LightEditText edit1 = (LightEditText) dialogView1.findViewById(R.id.edit_dialog);
                            Ut.addTextWatcherToET(edit1, builderRename1.getButtonPositive());
                            disableSpecialCharMediaFeed(edit1, Constants.editTextChracterLimit);
                            builderRename1.setPositiveButton(Dialogs.getBtnRename(), v -> {
                                builderRename1.dismiss();
                                String value1 = edit1.getText().toString();
                                if (value1.replace(" ", "").length() == 0) {
                                    showMessage(Messages.getInvalidName());
                                } else {
                                    String path1 = (mCreateTraining.getAttachedFiles()).get(position).getPath();
                                    String displayName1 = (mCreateTraining.getAttachedFiles()).get(position).getName();
                                    AttachedFile videoFile = RenmeFile(value1, displayName1, path1, 2, "Photo", 0, 0);
                                    mCreateTraining.ReplaceFile(videoFile, position);
                                    updateReportItemsList();
                                    builderRename1.dismiss();
                                }
                            });
                            builderRename1.setNegativeButton(Dialogs.getBtnCancel(), v -> builderRename1.dismiss());
                            builderRename1.show();
                            updateReportItemsList();
                            break;
                        case 3:
                            // Starts SingleFrameVideo on this photo with report type 2 and request
                            // code 250, so a result arrives as a new video through attachVideo;
                            // without microphone permission it only asks for it.
                            if (marshMallowPermission.checkRecodAudioPermission()) {
                                String imagePath = (mCreateTraining.getAttachedFiles()).get(position).getPath();
                                Intent intent = new Intent(CreateTrainingActivity.this, SingleFrameVideo.class);
                                intent.putExtra("ImagePath", imagePath);
                                intent.putExtra("ReportType", 2);
                                startActivityForResult(intent, 250);
                                updateReportItemsList();
                            } else {
                                requestPermissionForMicroPhone(marshMallowPermission);
                            }
                            break;
                        case 4:
                            updateReportItemsList();
                            break;
                    }
                });
            }
            builder.show();
        });
    }
    /**
     * Must run after loadGUI. It hides every panel and binds single-choice adapters to the arrays
     * as DownloadTask left them, so the rows match the downloaded data. It then reads the
     * "ReportName" extra: absent or null does nothing, "new" or "" only sets the header, and any
     * other value loads that stored report.
     */
    private void initApp() {
        // Set all inactive form to view.GONE
        setAllInvisibal();
        // Declare and initialize adaaplter
        CustomFontArrayAdapter jobsAdapter = new CustomFontArrayAdapter(this,
                R.layout.radiobutton_rightside_simple_list_item_single_choice, Array_Jobs);
        lv_Jobs.setAdapter(jobsAdapter);
        lv_Jobs.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        CustomFontArrayAdapter dptAdapter = new CustomFontArrayAdapter(this,
                R.layout.radiobutton_rightside_simple_list_item_single_choice, Array_Departments);
        lv_Department.setAdapter(dptAdapter);
        lv_Department.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        CustomFontArrayAdapter siteAdapter = new CustomFontArrayAdapter(this,
                R.layout.radiobutton_rightside_simple_list_item_single_choice, Array_Site_Locations);
        lv_Site_Location.setAdapter(siteAdapter);
        lv_Site_Location.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String reportName = bundle.getString("ReportName");
            if (reportName != null) {
                if (reportName.equalsIgnoreCase("new") || reportName.equalsIgnoreCase("")) {
                    setHeaderText(Messages.getCreateNewTraining());
                } else {
                    setHeaderText(Messages.getCreateTrainingText());
                    LoadReport(reportName);
                }
            }
        }
    }
    /**
     * Reads "prefShowAlert", defaulting to false. When it is off, the review image is attached and
     * the upload starts at once. When it is on, a Yes/No dialog asks first, and only Continue
     * proceeds; cancelling leaves the report as it is.
     */
    @Override
    public void showMobileConnectionAlert() {
        boolean isMobileAlertEnable = PreferenceManager.getDefaultSharedPreferences(CreateTrainingActivity.this)
                .getBoolean("prefShowAlert", false);
        if (!isMobileAlertEnable) {
            Constants.Resend = 0;
            image_print_preveiw(2);
            uploadFilesThroughService();
        } else {
            YesNoDialogFragmnent dialog = new YesNoDialogFragmnent();
            dialog.setTitle(Messages.getMobileInternet());
            dialog.setMessage(Messages.getMobileInternetMesg());
            dialog.setPositveindicator(Dialogs.getContinueBtnText());
            dialog.setNegativeindicator(Messages.getBtnNo());
            dialog.setListener(new DialogDelegate() {
                @Override
                public void onDone() {
                    proceedwithMobileData();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "0");
        }
    }
    /**
     * The Continue path of the mobile-data dialog: it resets Constants.Resend, attaches the review
     * image and tries the upload, which still runs hasErrors before anything is sent.
     */
    public void proceedwithMobileData() {
        Constants.Resend = 0;
        image_print_preveiw(2);
        uploadFilesThroughService();
    }
    /**
     * Handles the capture, text, risk and review buttons and then recomputes the section
     * highlights. The early returns in the capture cases skip that final updateButtons call.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_defineJob:
                updateView(R.id.btn_defineJob);
                break;
            case R.id.btn_Department:
                updateView(R.id.btn_Department);
                break;
            case R.id.btn_Site_Location:
                updateView(R.id.btn_Site_Location);
                break;
            case R.id.btn_Task_Details:
                btn_Review.setVisibility(View.VISIBLE);
                updateView(R.id.btn_Task_Details);
                break;
            case R.id.btn_Review:
                updateView(R.id.btn_Review);
                break;
            case R.id.btn_CaptureVideo:
                if (Ut.getLowMemoryAlert(CreateTrainingActivity.this)) {
                    return;
                }
                new LollipopIntentClasses().openIsVideoRecorder(CreateTrainingActivity.this, 2);
                break;
            case R.id.btn_TakePhotograph:
                if (Ut.getLowMemoryAlert(CreateTrainingActivity.this)) {
                    return;
                }
                // Uses the same 1000 ms debounce as the attachment list through the shared
                // mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                StillCameraForTraining.openCamera(CreateTrainingActivity.this);
                break;
            case R.id.btn_AddText:
                AddText();
                break;
            // Send first warns when the device language is not English, then refreshes the list
            // and saves a draft, since SaveReport writes only when a task name exists. On mobile
            // or with no connection it defers to showMobileConnectionAlert. Otherwise it shows the
            // first validation error, or attaches the review image and uploads. On the mobile
            // path, validation happens later inside uploadFilesThroughService, after the review
            // image has been attached.
            case R.id.btn_Review_Send:
                if (!Locale.getDefault().getLanguage().equals("en")) {
                    showMessage(Messages.getLanguageWarning());
                }
                updateReportItemsList();
                SaveReport();
                setConnectionType();
                if (Constants.US_CONNECTION_TYPE == Constants.CONNECTION_MOBILE) {
                    showMobileConnectionAlert();
                } else if (Constants.US_CONNECTION_TYPE == Constants.CONNECTION_NOT_AVAILABLE) {
                    showMobileConnectionAlert();
                } else if (hasErrors()) {
                    showMessage(error_sending);
                    error_sending = null;
                } else {
                    Constants.Resend = 0;
                    image_print_preveiw(2);
                    uploadFilesThroughService();
                }
                break;
            case R.id.btn_Review_Save:
                SaveReport();
                showMessage(Messages.getSavedDrafts());
                break;
            case R.id.btn_Review_Discard:
                discardReportDialog();
                break;
        }
        updateButtons();
    }
    /**
     * Draws the report summary onto a copy of the rvw drawable, saves it under the caption
     * "Review" with report type 2 and caption number 0, and attaches it as the review file. It
     * runs on each send attempt that gets past the connection checks.
     */
    public final void image_print_preveiw(int ReportType) {
        String PHOTO_FILE = "Review";
        Bitmap mainBitmap = ((BitmapDrawable) Ut.getDrawable(CreateTrainingActivity.this, R.drawable.rvw)).getBitmap();
        Bitmap replacedWithText = create_review_image(mainBitmap, ReportType);
        AttachedFile photoFile = saveBitmap(replacedWithText, false, PHOTO_FILE, 2, 0);
        mCreateTraining.attachReviewFile(photoFile);
        updateButtons();
        updateReportItemsList();
    }
    /**
     * Lays out a heading, a task-name line and a date line on a mutable copy of the bitmap.
     * Html.fromHtml(...).toString() drops the markup, so the bold look comes from the bold
     * Typeface, not the tags. A missing task name or date is drawn as the not-selected text.
     */
    public final Bitmap create_review_image(Bitmap bitmap, int ReportType) {
        String text;
        String text2;
        if ((mCreateTraining.getTaskName() == null || mCreateTraining.getTaskName().length() < 1)) {
            text = Html.fromHtml("<b>" + Messages.getTaskName() + ":</b> ").toString();
            text2 = Messages.getNotSelected();
        } else {
            text = Html.fromHtml("<b>" + Messages.getTaskName() + ":</b> ").toString();
            text2 = mCreateTraining.getTaskName();
        }
        String text11;
        String text22;
        if (mCreateTraining.getDateCreated() == null || mCreateTraining.getDateCreated().equalsIgnoreCase("")) {
            text11 = Html.fromHtml("<b>" + Messages.getDateText() + ":</b> ").toString();
            text22 = Messages.getNotSelected();
        } else {
            text11 = Html.fromHtml("<b>" + Messages.getDateText() + ":</b> ").toString();
            text22 = mCreateTraining.getDateCreated();

        }
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Paint ReviewPaint = new Paint();
        ReviewPaint.setTextSize(60);
        int mLine_DIFFERENCE = getResources().getDimensionPixelSize(R.dimen.line_difference);
        int mReviewPos = getResources().getDimensionPixelSize(R.dimen.review_heading);
        int mNextLine = getResources().getDimensionPixelSize(R.dimen.next_line);
        // text size in pixels
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.canvas_size));
        paint.setTypeface(Typeface.create("Helvetica", Typeface.BOLD));
        ReviewPaint.setTypeface(Typeface.create("Helvetica", Typeface.BOLD));
        // draw text to the Canvas center
        Rect bounds = new Rect();
        // The second getTextBounds call overwrites the first, so the vertical centre is computed
        // from the date label's height.
        paint.getTextBounds(text, 0, text.length(), bounds);
        paint.getTextBounds(text11, 0, text11.length(), bounds);
        int y = (bitmap.getHeight() + bounds.height()) / 2;
        float mTextWidth;
        // The heading's measured width includes a 10 px margin. If it is wider than the canvas,
        // setTextSizeForWidth is asked to fit it into the canvas width minus 50. The variable is
        // reused for the task-label width further down.
        mTextWidth = ReviewPaint.measureText(Html.fromHtml("<b>" + Messages.getInternalTrainingProg() + "</b>").toString()) + 10;
        if (mTextWidth > canvas.getWidth()) {
            setTextSizeForWidth(ReviewPaint, canvas.getWidth() - 50, Html.fromHtml("<b>" + Messages.getInternalTrainingProg() + "</b>").toString());
        }
        Log.e("Text Width", "" + mTextWidth);
        Log.e("Canvas Width", "" + canvas.getWidth());
        canvas.drawText(Html.fromHtml("<b>" + Messages.getInternalTrainingProg() + "</b>").toString(), 10, y - mReviewPos, ReviewPaint);
        canvas.drawText(text, 10, y, paint);
        mTextWidth = paint.measureText(text);
        int mTempY = y;
        // Long task names are cut into 45-character pieces on up to three lines, each line
        // mNextLine lower; the third line takes the whole remainder. For example, a 100-character
        // name is drawn as characters 0–44, 45–89 and 90–99.
        if (text2.length() < 45) {
            canvas.drawText("   " + text2, mTextWidth + 10, y, paint);
        } else if (text2.length() < 90) {
            String temp1 = text2.substring(0, 45);
            String temp2 = "   " + text2.substring(45, text2.length());
            mTempY = y;
            canvas.drawText("   " + temp1, mTextWidth + 10, mTempY, paint);
            mTempY = mTempY + mNextLine;
            canvas.drawText(temp2, mTextWidth + 10, mTempY, paint);
        } else {
            String temp1 = text2.substring(0, 45);
            String temp2 = text2.substring(45, 90);
            String temp3 = "   " + text2.substring(90, text2.length());
            mTempY = y;
            canvas.drawText("   " + temp1, mTextWidth + 10, mTempY, paint);
            mTempY = mTempY + mNextLine;
            canvas.drawText("   " + temp2, mTextWidth + 10, mTempY, paint);
            mTempY = mTempY + mNextLine;
            canvas.drawText(temp3, mTextWidth + 10, mTempY, paint);

        }
        // The date line sits one line plus the extra line_difference gap below the last task line.
        // Its value starts at the same x as the task value because it reuses the task label's
        // width.
        mTempY += mNextLine + mLine_DIFFERENCE;
        canvas.drawText(text11, 10, mTempY, paint);
        canvas.drawText("   " + text22, mTextWidth + 10, mTempY, paint);
        return bitmap;
    }
    /**
     * Works as an accordion. Every call hides all panels and clears the saved flag. Tapping the id
     * that is already open leaves everything closed; any other id opens its panel and makes Review
     * visible. For example, A, then A again, then B leaves only B open. The Review case refreshes
     * the summary text before showing it.
     */
    public final void updateView(int id) {
        setAllInvisibal();
        mCreateTraining.setSaved(false);
        if (activeFlag && lastActive == id) {
            activeFlag = false;
            lastActive = 0;
        } else {
            activeFlag = true;
            lastActive = id;
            switch (id) {
                case R.id.btn_defineJob:
                    if (btn_Review.getVisibility() != View.VISIBLE) {
                        btn_Review.setVisibility(View.VISIBLE);
                    }
                    ll_Defile_Job.setVisibility(View.VISIBLE);
                    et_Task_Name.requestFocus();
                    break;
                case R.id.btn_Department:
                    if (btn_Review.getVisibility() != View.VISIBLE) {
                        btn_Review.setVisibility(View.VISIBLE);
                    }
                    lv_Department.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_Site_Location:
                    if (btn_Review.getVisibility() != View.VISIBLE) {
                        btn_Review.setVisibility(View.VISIBLE);
                    }
                    lv_Site_Location.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_Task_Details:
                    ll_Task_Details.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_EvaluateRisk:
                    if (btn_Review.getVisibility() != View.VISIBLE) {
                        btn_Review.setVisibility(View.VISIBLE);
                    }
                    ll_EvaluateRisk.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_Review:
                    updateReviewItems();//updating the review tab
                    ll_Review.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
    /**
     * Hides the keyboard and every section panel. It needs the panel fields set by loadGUI.
     */
    public final void setAllInvisibal() {
        hideSoftKeyboard();
        ll_Defile_Job.setVisibility(View.GONE);
        lv_Department.setVisibility(View.GONE);
        lv_Site_Location.setVisibility(View.GONE);
        ll_Task_Details.setVisibility(View.GONE);
        ll_EvaluateRisk.setVisibility(View.GONE);
        ll_Review.setVisibility(View.GONE);
    }
    /**
     * Request codes 200 and 250 both attach the "videoPath" extra as a new video, without checking
     * resultCode. Code 6969 is handed to StillCameraForTraining.takePhotoResult. Code 2 is
     * processed only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                if (data != null && data.getExtras() != null) {
                    CaptureVideoPath = data.getExtras().getString("videoPath");
                    attachVideo(CaptureVideoPath);
                }
                break;
            case 250:
                if (data != null && data.getExtras() != null) {
                    String videoPath = data.getExtras().getString("videoPath");
                    attachVideo(videoPath);
                }
                break;
            case 6969:
                StillCameraForTraining.takePhotoResult(CreateTrainingActivity.this);
                break;
            case 2:
                if (data != null && data.getExtras() != null) {
                    if (resultCode == RESULT_OK) {
                        String imagePath = data.getExtras().getString("dataImg");
                        File file = new File(imagePath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap bitmap = BitmapFactory.decodeFile(file.toString(), options);
                        // Uses the same caption-number rule as attachVideo: the largest numeric
                        // two-character prefix among display names longer than 2 characters, or 0
                        // if there is none.
                        int caption = 0;
                        for (int i = 0; i < mCreateTraining.getAttachedFiles().size(); i++) {
                            if (mCreateTraining.getAttachedFiles().get(i).getDisplayName().length() > 2) {
                                String str = mCreateTraining.getAttachedFiles().get(i)
                                        .getDisplayName().substring(0, 2).replace(" ", "");
                                if (isNumeric(str)){
                                    if (Integer.parseInt(str) > caption) {
                                        caption = Integer.parseInt(str);
                                    }
                                }
                            }
                        }
                        String PHOTO_CAPTION = "No caption";
                        AttachedFile photoFile = saveBitmap(bitmap, false, PHOTO_CAPTION, 2, caption);
                        mCreateTraining.attachFile(photoFile);
                        updateReportItemsList();
                        try {
                            // The returned image is removed once it has been saved as a new
                            // attachment; a failure to delete is only printed.
                            FileUtils.deleteFile(imagePath, CreateTrainingActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }
    /**
     * Adds audio to the most recently attached item, the last entry in the list, so at least one
     * attachment must exist. The result comes back under request code 250 and becomes a new video.
     */
    public void addAudioOnPhoto() {
        if (!marshMallowPermission.checkRecodAudioPermission()) {
            requestPermissionForMicroPhone(marshMallowPermission);
        } else {
            String imagePath = mCreateTraining.getAttachedFiles().get((mCreateTraining.getAttachedFiles().size() - 1)).getPath();
            Intent intent = new Intent(CreateTrainingActivity.this, SingleFrameVideo.class);
            intent.putExtra("ImagePath", imagePath);
            intent.putExtra("ReportType", 2);
            startActivityForResult(intent, 250);
        }
    }
    /**
     * Accepts digits only, so a name starting "1." or "-1" is not taken as a caption number.
     */
    public static boolean isNumeric(String text) {
        // Example: "12" matches, while "1a", "1." and "" do not, so a name without a two-digit
        // numeric prefix never raises the caption number.
        return text.matches("\\d+");
    }
    public void setProgressAndMoveingImage(String path) {
        movedFile(path);
    }
    /**
     * Ignores a null path. Portrait images, where height is greater than width, only trigger the
     * orientation warning. Landscape images are scaled to a third when wider than 2500 px and to a
     * half otherwise, then passed to the after-photo alert. For example, 4000×3000 becomes
     * 1333×1000 and 1920×1080 becomes 960×540.
     */
    public void movedFile(String path) {
        if (path != null) {
            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap myBitmap = BitmapFactory.decodeFile(file.toString(), options);
            int imageHeight = myBitmap.getHeight();
            int imageWidth = myBitmap.getWidth();
            Bitmap resizedBitmap;
            if (imageHeight > imageWidth) {
                StillCameraForTraining.warningOrientationAlert(CreateTrainingActivity.this);
            } else {
                if (imageWidth > 2500) {
                    resizedBitmap = Bitmap.createScaledBitmap(myBitmap, imageWidth / 3, imageHeight / 3,
                            false);
                } else {
                    resizedBitmap = Bitmap.createScaledBitmap(myBitmap, imageWidth / 2, imageHeight / 2,
                            false);
                }
                StillCameraForTraining.afterTakingPhotoAlert(CreateTrainingActivity.this, resizedBitmap);
            }
        }
    }
    /**
     * Saves the bitmap as a "No caption" photo numbered with the same caption rule as attachVideo,
     * attaches it and refreshes the list. It returns the path of the last entry in the attachment
     * list.
     */
    public String savePhoto(Bitmap photo) {
        String PHOTO_CAPTION;
        int caption = 0;
        for (int i = 0; i < mCreateTraining.getAttachedFiles().size(); i++) {
            if (mCreateTraining.getAttachedFiles().get(i).getDisplayName().length() > 2) {
                String str = mCreateTraining.getAttachedFiles().get(i).getDisplayName()
                        .substring(0, 2).replace(" ", "");
                if (isNumeric(str)) {
                    if (Integer.parseInt(str) > caption) {
                        caption = Integer.parseInt(str);
                    }
                }
            }
        }
        PHOTO_CAPTION = "No caption";
        AttachedFile photoFile = saveBitmap(photo, false, PHOTO_CAPTION, 2, caption);
        mCreateTraining.attachFile(photoFile);
        updateReportItemsList();
        return mCreateTraining.getAttachedFiles().get(mCreateTraining.getAttachedFiles().size() - 1).getPath();
    }
    /**
     * Shows a text-entry dialog. On Done it hides the keyboard, turns any non-empty text into an
     * attachment through StringToFile with report type 2 and refreshes the list. Empty input adds
     * nothing, but text made only of spaces is still attached. Discard just closes the dialog.
     */
    public final void AddText() {
        final AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(this, R.style.AppDialogTheme));
        View textDialogView = getLayoutInflater().inflate(R.layout.dialog_get_text, null);
        alertDialog.setView(textDialogView)
                .setPositiveButton(Dialogs.getBtnDone(),
                        view -> {
                            alertDialog.dismiss();
                            EditText et = (EditText) textDialogView.findViewById(R.id.et_TextField);
                            et.setHint(Messages.getEnterTextHint());
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                            String text = et.getText().toString();
                            if (!text.equalsIgnoreCase("") && text.length() != 0) {
                                mCreateTraining.attachFile(StringToFile(text, 2));
                                updateReportItemsList();
                            }
                            alertDialog.dismiss();
                        })
                .setNegativeButton(Dialogs.getDiscardBtn(), view -> alertDialog.dismiss());
        alertDialog.show();
    }
    /**
     * Builds a new adapter over the bean's attachment list on every call, so the
     * attachedFilesAdapter used by onDrop is always the latest one. A null or empty list hides the
     * list view. Exceptions, such as being called before loadGUI has set the list view, are only
     * printed.
     */
    public final void updateReportItemsList() {
        try {
            if (mCreateTraining.getAttachedFiles() != null) {
                if (mCreateTraining.getAttachedFiles().size() > 0) {
                    attachedFilesAdapter = new AttachedFilesAdapter(CreateTrainingActivity.this, mCreateTraining.getAttachedFiles());
                    lv_ReportDetailsItems.setVisibility(View.VISIBLE);
                    lv_ReportDetailsItems.setAdapter(attachedFilesAdapter);
                } else lv_ReportDetailsItems.setVisibility(View.GONE);
            } else lv_ReportDetailsItems.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sums the good and bad marks of all attachments into the bean. For example, attachments with
     * (2 good, 1 bad) and (0 good, 3 bad) give 2 good and 4 bad.
     */
    public final void updateGoodBadMarks() {
        int goodMarks = 0;
        int badMarks = 0;
        if (mCreateTraining.getAttachedFiles() != null) {
            for (int i = 0; i < mCreateTraining.getAttachedFiles().size(); i++) {
                goodMarks += mCreateTraining.getAttachedFiles().get(i).getGoodMarks();
                badMarks += mCreateTraining.getAttachedFiles().get(i).getBadMarks();
            }
        }
        mCreateTraining.setGoodMarks(goodMarks);
        mCreateTraining.setBadMarks(badMarks);
    }
    /**
     * Fills the Review panel from the bean. Only the first job is shown, and a job title of "-" is
     * shown as the all text. A risk value of 0 is shown as not selected. The marks are recomputed
     * just before the counts are drawn, with bad marks shown as hazards and good marks as
     * controls.
     */
    public final void updateReviewItems() {
        //Updating the Task Name
        if (mCreateTraining.getTaskName() != null && !mCreateTraining.getTaskName().equalsIgnoreCase("")) {
            tv_Task_Name.setText(Html.fromHtml("<b>" + Messages.getTaskName() + ":</b> " + mCreateTraining.getTaskName()));
        } else
            tv_Task_Name.setText(Html.fromHtml("<b>" + Messages.getTaskName() + ":</b> " + Messages.getNotEntered()));
        //Updating the Job
        if (mCreateTraining.getJobs() == null || !(mCreateTraining.getJobs().size() >= 1)) {
            tv_Job_Title.setText(Html.fromHtml("<b>" + Messages.getJobTitle() + " :</b> "
                    + Messages.getNotSelected()));
        } else {
            if (mCreateTraining.getJobs().get(0).getTitle().equals("-")) {
                tv_Job_Title.setText(Html.fromHtml("<b>" + Messages.getJobTitle() + " :</b> "
                        + Messages.getAllText()));
            } else {
                tv_Job_Title.setText(Html.fromHtml("<b>" + Messages.getJobTitle() + " :</b> "
                        + mCreateTraining.getJobs().get(0).getTitle()));
            }
        }
        //Updating Date Created
        if (mCreateTraining.getDateCreated() == null) {
            tv_Date_Created.setText(Html.fromHtml("<b>" + Messages.getDateCreated() + ":</b> " +
                    Messages.getNotSelected()));
        } else {
            tv_Date_Created.setText(Html.fromHtml("<b>" + Messages.getDateCreated() + ":</b> " +
                    mCreateTraining.getDateCreated()));
        }
        //Updating the Risk With Control
        if (mCreateTraining.getRisk_With_Controls() == 0) {
            tv_Risk_With_Control.setText(Html.fromHtml("<b>" + Messages.getRiskLevel() + " :</b> " +
                    Messages.getNotSelected()));
        } else {
            tv_Risk_With_Control.setText(Html.fromHtml("<b>" + Messages.getRiskLevel()
                    + " :</b> " + mCreateTraining.getRisk_With_Controls()));
        }
        //Updating the Risk Without Control
        if (mCreateTraining.getRisk_Without_Controls() == 0) {
            tv_Risk_Without_Control.setText(Html.fromHtml("<b>" + Messages.getRiskLevel() +
                    " :</b>  " + Messages.getNotSelected()));
        } else {
            tv_Risk_Without_Control.setText(Html.fromHtml("<b>" + Messages.getRiskLevel() +
                    " :</b> " + mCreateTraining.getRisk_Without_Controls()));
        }
        updateGoodBadMarks();
        //Updating the Hazards and Controls
        tv_Hazards.setText(Html.fromHtml("<b><font color=\"red\">" +
                mCreateTraining.getBadMarks() + " Hazards</font></b>"));
        tv_Controls.setText(Html.fromHtml("<b><font color=\"green\">" +
                mCreateTraining.getGoodMarks() + " Controls</font></b>"));
    }
    /**
     * Highlights each section whose required data is present. The define-job section needs both a
     * job and a non-empty task name. Review is highlighted only when the job, department,
     * attachment and site checks all pass; the risk values are not part of this check.
     */
    public final void updateButtons() {
        boolean canSend = true;
        //Jobs
        if (mCreateTraining.getJobs() == null || mCreateTraining.getTaskName() == null ||
                !(mCreateTraining.getJobs().size() >= 1) || mCreateTraining.getTaskName().equalsIgnoreCase("")) {
            setEvaluateButtonNormal(btn_defineJob);
            canSend = false;
        } else {
            setEvaluateTrainingButtonHighlighted(btn_defineJob);
        }
        //Departments
        if (mCreateTraining.getDepartment() == null || mCreateTraining.getDepartment().equalsIgnoreCase("")) {
            setEvaluateButtonNormal(btn_Department);
            canSend = false;
        } else {
            setEvaluateTrainingButtonHighlighted(btn_Department);
        }
        //Task Details
        if (mCreateTraining.getAttachedFiles() == null || !(mCreateTraining.getAttachedFiles().size() >= 1)) {
            setEvaluateButtonNormal(btn_Task_Details);
            canSend = false;
        } else {
            setEvaluateTrainingButtonHighlighted(btn_Task_Details);
        }
        //Site Location
        if (mCreateTraining.getSiteLocation() == null || mCreateTraining.getSiteLocation().equalsIgnoreCase("")) {
            setEvaluateButtonNormal(btn_Site_Location);
            canSend = false;
        } else {
            setEvaluateTrainingButtonHighlighted(btn_Site_Location);
        }
        //Review
        if (canSend) {
            setEvaluateTrainingButtonHighlighted(btn_Review);
        } else {
            setEvaluateButtonNormal(btn_Review);
        }
    }
    /**
     * Saves only when the task name is non-empty; callers that must save regardless call
     * actualsave directly.
     */
    public final void SaveReport() {
        if (!(mCreateTraining.getTaskName() == null || mCreateTraining.getTaskName().equals(""))) {
            actualsave();
        }
    }
    /**
     * When the bean is unsaved, the drafts index stored under TrIDkey is loaded, decrypted or else
     * parsed as plain JSON. It is searched case-insensitively for this report's name, where the
     * last match wins, and the index is re-encrypted after either appending a new DraftReport or
     * renaming the existing entry from the task field. The report itself is then always encrypted
     * under its name, and the activity finishes if saveAndExit is set.
     */
    public final void actualsave() {
        String json;
        Gson gson = new Gson();
        if (!mCreateTraining.isSaved()) {
            Drafts draftsObj = new Drafts();
            json = getString(TrIDkey);
            boolean New = true;
            int pos = 0;
            if (json != null) {
                String decryptedJson = EncryptionClass.decryptDraftJSON(CreateTrainingActivity.this, json);
                if (decryptedJson != null) {
                    draftsObj = gson.fromJson(decryptedJson, Drafts.class);
                } else {
                    draftsObj = gson.fromJson(json, Drafts.class);
                }
                for (int i = 0; i < draftsObj.getmDrafts().size(); i++) {
                    if ((draftsObj.getmDrafts().get(i)).getReportName().equalsIgnoreCase(mCreateTraining.getName())) {
                        New = false;
                        pos = i;
                    }
                }
                if (New) {
                    draftsObj.getmDrafts().add(new DraftReport(0, mCreateTraining.getName(),
                            DateTimeHelper.getDateTime(), mCreateTraining.getTaskName(),
                            DateTimeHelper.getDate(), DateTimeHelper.getCurrentTime()));
                }
            } else {
                draftsObj.getmDrafts().add(new DraftReport(0, mCreateTraining.getName(),
                        DateTimeHelper.getDateTime(), mCreateTraining.getTaskName(),
                        DateTimeHelper.getDate(), DateTimeHelper.getCurrentTime()));
            }
            if (!New) {
                (draftsObj.getmDrafts().get(pos)).setReportDisplayName(et_Task_Name.getText().toString());
            }
            String draftsObjJSON = gson.toJson(draftsObj);
            EncryptionClass.encryptDraftJSON(CreateTrainingActivity.this, TrIDkey, draftsObjJSON);
        }
        mCreateTraining.setSaved(true);
        json = gson.toJson(mCreateTraining);
        EncryptionClass.encryptCreateTrainingJSON(CreateTrainingActivity.this, mCreateTraining.getName(), json);
        if (saveAndExit) {
            Log.e("Finish", "3");
            CreateTrainingActivity.this.finish();
        }
    }
    /**
     * After confirmation, deletes the attachment files, removes the first drafts entry with this
     * report's name, clears the stored report under that name and rewrites the index before
     * finishing. If no index was stored, an empty Drafts object is written. Answering no changes
     * nothing.
     */
    public final void discardReportDialog() {
        CustomDialogs.showYesNoDialog(CreateTrainingActivity.this, Dialogs.getDiscardAlertMessage(),
                new CustomDialogs.OnDialogYesNoClicked() {
                    @Override
                    public void onYesClicked() {
                        //delete all files related to report
                        deleteFiles(mCreateTraining.getAttachedFiles());
                        Gson gson = new Gson();
                        Drafts draftsObj = new Drafts();
                        String json = getString(TrIDkey);
                        if (json != null) {
                            String decryptedJson = EncryptionClass.decryptDraftJSON(CreateTrainingActivity.this, json);
                            if (decryptedJson != null) {
                                draftsObj = gson.fromJson(decryptedJson, Drafts.class);
                            } else {
                                draftsObj = gson.fromJson(json, Drafts.class);
                            }
                            for (int i = 0; i < draftsObj.getmDrafts().size(); i++) {
                                if (draftsObj.getmDrafts().get(i).getReportName().equalsIgnoreCase(mCreateTraining.getName())) {
                                    draftsObj.getmDrafts().remove(i);
                                    updateString(mCreateTraining.getName(), null);
                                    break;
                                }
                            }
                        }
                        json = gson.toJson(draftsObj);
                        EncryptionClass.encryptDraftJSON(CreateTrainingActivity.this, TrIDkey, json);
                        Log.e("Finish", "4");
                        CreateTrainingActivity.this.finish();
                    }
                    @Override
                    public void onNoClicked() {

                    }
                });
    }

    /**
     * Wraps deletion of the video at this position in a yes/no confirmation.
     */
    private void deleteVideoAlert(int vPathPosition) {
        CustomDialogs.showDeleteYesNoDialog(CreateTrainingActivity.this, () -> {
            deleteImageAndVideoFile(vPathPosition);
        });
    }

    /**
     * The list entry is removed even when deleting the file fails, and the failure is only
     * printed. Callers in loops must account for the following entries moving down one index.
     */
    public void deleteImageAndVideoFile(int vPathPosition) {
        try {
            FileUtils.deleteFile(mCreateTraining.getAttachedFiles().get(vPathPosition).getPath(),
                    CreateTrainingActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCreateTraining.getAttachedFiles().remove(vPathPosition);
        updateReportItemsList();
    }

    /**
     * Offers save-or-exit when there is any input: a department or location tap, text in the name
     * field, at least one job or at least one attachment. With none it finishes at once. An
     * exception inside the try block also just finishes the activity.
     */
    public final void onBackPress() {
        int mJobSize = mCreateTraining.getJobs().size();
        try {
            String text = et_Task_Name.getText().toString();
            int AttachedFileSize = mCreateTraining.getAttachedFiles().size();
            if (clickLoc || clickDept || !text.equals("") || mJobSize != 0 || AttachedFileSize != 0) {
                showNotSavedAlert();
            } else {
               Log.e("Finish", "5");
               finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CreateTrainingActivity.this.finish();
        }
    }
    /**
     * This activity is the dialog's callback, so its choices land in onSaveAndExitClicked or
     * onExitClicked.
     */
    public final void showNotSavedAlert() {
        CustomDialogs.showSaveAndExitDialog(CreateTrainingActivity.this, this);
    }
    /**
     * Packs the bean into the upload payload. The observation type is fixed to "Create", the
     * location to "unknown", the target TRID to "" and the report type to 2. Only the first job's
     * title is sent, so at least one job must exist, which hasErrors checks before
     * uploadFilesThroughService calls this. The endpoint is the base URL from read_CBT_HF_URL()
     * plus "AppObserve.ashx/Create/" and the user id.
     */
    public final ReportData getReportData() {
        ReportData mReportData = new ReportData();
        mReportData.setTargetTRID("");
        mReportData.setObsTRID(getUS_TRID());
        mReportData.setObsType("Create");
        mReportData.setObsDate(DateTimeHelper.getDate());
        mReportData.setObsTime(DateTimeHelper.getTime());
        mReportData.setObsLocation("unknown");
        mReportData.setObsTitle(mCreateTraining.getTaskName());
        mReportData.setObsTSet(mCreateTraining.getJobs().get(0).getTitle());
        mReportData.setObsDepartment(mCreateTraining.getDepartment());
        mReportData.setObsSite(mCreateTraining.getSiteLocation());
        mReportData.setOverlayText(getOverlayText());
        mReportData.setMediaData(mCreateTraining.getAttachedFiles());
        mReportData.setName(mCreateTraining.getName());
        mReportData.setDisplayName(mCreateTraining.getTaskName());
        mReportData.setReportType(2);
        mReportData.setURLToSendReport(DownloadBaseData.read_CBT_HF_URL() + "AppObserve.ashx/Create/" + getUS_USER_ID());
        mReportData.setSourceDevice(getSourceDevice());
        return mReportData;
    }
    /**
     * Checks the fields in a fixed order: task name, job, department, site, attachments. It stops
     * at the first failure, stores its message in error_sending and returns true; only the
     * task-name failure also marks the edit field. When everything passes, error_sending is
     * cleared and it returns false.
     */
    public final boolean hasErrors() {
        boolean errors = false;
        //Check for task name entered in EditText
        if (mCreateTraining.getTaskName() == null || mCreateTraining.getTaskName().equalsIgnoreCase("")) {
            error_sending = Messages.getEnterTaskName();
            errors = true;
            et_Task_Name.setError(Messages.getEnterTaskName());
            return errors;
        }
        //Check for a Job selected in the list
        if (mCreateTraining.getJobs() == null || !(mCreateTraining.getJobs().size() >= 1)) {
            error_sending = Messages.getPleaseDefineJob();
            errors = true;
            return errors;
        }
        //Check for Department
        if (mCreateTraining.getDepartment() == null || mCreateTraining.getDepartment().equalsIgnoreCase("")) {
            error_sending = Messages.getSelectDepartment();
            errors = true;
            return errors;
        }
        //Check for Site Location
        if (mCreateTraining.getSiteLocation() == null || mCreateTraining.getSiteLocation().equalsIgnoreCase("")) {
            error_sending = Messages.getSelectLocation();
            errors = true;
            return errors;
        }
        //Check for files
        if (mCreateTraining.getAttachedFiles() == null || !(mCreateTraining.getAttachedFiles().size() >= 1)) {
            error_sending = Messages.getAttacheFile();
            errors = true;
            return errors;
        } else {
            error_sending = null;
        }
        return errors;
    }
    /**
     * On a validation error it shows and clears the message and stays on the screen. Otherwise it
     * hands the ReportData to SendCreateTraining and finishes straight away, without waiting for
     * the send to complete.
     */
    public final void uploadFilesThroughService() {
        if (hasErrors()) {
            showMessage(error_sending);
            error_sending = null;
        } else {
            new SendCreateTraining().sendReport(CreateTrainingActivity.this, getReportData(), false);
            CreateTrainingActivity.this.finish();
        }
    }
    /**
     * This entry point uploads without attaching a new review image first.
     */
    @Override
    public void proceedwithMobileConnectionDialog() {
        uploadFilesThroughService();
    }
    /**
     * Fetches the department, job and site lists for the current user behind a progress dialog.
     * They are fetched one after another, so if the job fetch throws, departments are already
     * replaced while jobs and sites keep their initial values.
     */
    public class DownloadTask extends AsyncTask<String, Void, Void> {
        @Override
        public void onPreExecute() {
            if (dialog == null) {
                dialog = CustomProgressDialog.showProgressDialog(CreateTrainingActivity.this, Messages.getDownloadData());
                // Registers this task with the dialog's cancel handling, passing true.
                dialog.onCancelClicked(this,true);
            }
        }
        @Override
        public Void doInBackground(String... params) {
            try {
                Array_Departments = getDepartments(getUS_USER_ID());
                Array_Jobs = getJobs(getUS_USER_ID());
                Array_Site_Locations = getSiteLocations(getUS_USER_ID());
            } catch (Exception e) {
                Log.e("Exception loading create training data",e.toString());
                e.printStackTrace();
            }
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            if (dialog.isShowing() || dialog != null ){
                dialog.dismiss();
                dialog = null;
            }
            // The screen is only built here, loadGUI before initApp, and the data layout is made
            // visible last, so the form never appears before the lists are ready.
            loadGUI();
            initApp();
            dataLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Setting saveAndExit first makes actualsave finish the activity after writing. An empty name
     * becomes the untitled text, which reaches the bean through the text watcher, so SaveReport's
     * name check passes and the draft is written.
     */
    @Override
    public void onSaveAndExitClicked() {
        saveAndExit = true;
        if (et_Task_Name.getText().toString().equals("")) {
            et_Task_Name.setText(Messages.getUntitledText());
        }
        SaveReport();
        Log.e("Finish", "7");
        CreateTrainingActivity.this.finish();
        showMessage(Messages.getSavedDrafts());
    }
    /**
     * Leaves without saving; the stored report and the drafts index are left as they were.
     */
    @Override
    public void onExitClicked() {
        Log.e("Finish", "6");
        CreateTrainingActivity.this.finish();
    }
    /**
     * Returns true when any required field (task name, job, department, site or attachments) is
     * missing, and false only when all are present; the Review expand listener enables Send on
     * false.
     */
    public final boolean checkReportIsCompleted() {
        return mCreateTraining.getTaskName() == null || mCreateTraining.getTaskName().equalsIgnoreCase("") ||
                mCreateTraining.getJobs() == null || !(mCreateTraining.getJobs().size() >= 1) ||
                mCreateTraining.getDepartment() == null || mCreateTraining.getDepartment().equalsIgnoreCase("") ||
                mCreateTraining.getSiteLocation() == null || mCreateTraining.getSiteLocation().equalsIgnoreCase("") ||
                mCreateTraining.getAttachedFiles() == null || !(mCreateTraining.getAttachedFiles().size() >= 1);
    }

    @Override
    public void onCancelClicked() {

    }

    /**
     * For CATEGORY_ID it inflates the category grid, backed by an ImageAdapterTest for
     * CaptureVideoPath, and keeps the dialog in dialogGrid so that the close icon can dismiss it.
     * A grid tap only shows a toast with its position. Any other id stores and returns null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case CATEGORY_ID:
                LayoutInflater inflater = (LayoutInflater)
                        getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.category_dialog, (ViewGroup) findViewById(R.id.layout_root));

                final GridView gridView = (GridView) layout.findViewById(R.id.gridview);
                gridView.setAdapter(new ImageAdapterTest(this, CaptureVideoPath));

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView parent, View v, int position, long id) {
                        Toast.makeText(v.getContext(), "Position is " + position, 3000).show();
                    }
                });
                ImageView iv = (ImageView) layout.findViewById(R.id.close);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogGrid.dismiss();
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(layout);
                dialogGrid = builder.create();
                return dialogGrid;
            default:
                dialogGrid = null;
        }
        return dialogGrid;
    }
}
