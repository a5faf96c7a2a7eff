/*
 * Runs the screen where an observer builds a training evaluation report and then saves it as an
 * encrypted draft or sends it. The observer identifies a trainee by typing, scanning or picking an
 * ID and checking it against the server. They enter a task name and optional job, department and
 * site, and attach photos, videos and text notes. They review the summary, then save or send. All
 * handlers read and change one model, mEvaluateTraining, whose saved flag decides whether
 * actualSave also rewrites the per-user drafts list. Sending runs in order: sendReportScoreDialog
 * asks for a score, UploadReport checks the connection, image_print_preveiw attaches a drawn
 * summary image, and uploadFilesThroughService hands the report to SendEvaluateTraining and closes
 * the screen.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.gson.Gson;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Beans.AttachedFile;
import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.Beans.Drafts;
import uk.org.ixdetec.hfi.Beans.EvaluateTraining;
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
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.OpenGL.SingleFrameVideo;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.LollipopIntentClasses;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.adapters.AttachedFilesAdapter;
import uk.org.ixdetec.hfi.adapters.CustomFontArrayAdapter;
import uk.org.ixdetec.hfi.adapters.DogsDropdownOnItemClickListener;
import uk.org.ixdetec.hfi.customviews.BoxButton;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;
import uk.org.ixdetec.hfi.customviews.LightEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;

/**
 * One onClick switch serves most buttons through View.OnClickListener.
 * CustomDialogs.SaveAndExitDialog lets the back-press prompt call onSaveAndExitClicked,
 * onExitClicked or onCancelClicked. Helpers such as getString, updateString, showMessage,
 * getUS_TRID and isInternetProblem are inherited rather than defined here.
 */
public class EvaluateTrainingActivity extends BaseActivity
		implements View.OnClickListener, CustomDialogs.SaveAndExitDialog {

	/**
	 * Passed as the last argument to saveVideo in attachVideo, next to the path that comes back in
	 * the result intent.
	 */
	public String videoPath = "";
	public boolean showDropDown = false;
	public double screenInches;

	/**
	 * Holds the index of the row last tapped in the attachments list, set before its action menu
	 * is built.
	 */
	public int positionEditVdo;
	public ArrayList videoAddClipArray = new ArrayList();
	/**
	 * Shared by the attachment list taps and the photo button: a tap less than 1000 ms after the
	 * last accepted one is ignored, so a double tap cannot open two menus or two cameras.
	 */
	public long mLastClickTime = 0;
	/**
	 * attachVideo passes these values to saveVideo as the new video's good and bad marks; the
	 * rename handler declares locals with the same names, which hide these fields there.
	 */
	public int goodPoints, badPoints;

	public ListView lv_Jobs = null;
	public ListView lv_Department = null;
	public ListView lv_Site_Location = null;
	public DragSortListView lv_ReportDetailsItems = null;

	public ExpandableButton btn_Identify_Trainee = null;
	public ButtonColorDark btn_Scan_Card = null;
	public LinearLayout btn_Search_trainees = null;
	public ButtonColorDark btn_Verify_ID = null;
	public ExpandableButton btn_Define_Job = null;
	public ExpandableButton btn_Training_Observation = null;
	public ExpandableButton btn_Review = null;
	public Button btn_Review_Send = null;
	public Button btn_Review_Save = null;
	public Button btn_Review_Discard = null;
	public LinearLayout ll_Identify_Trainee = null;
	public LinearLayout ll_Define_Job = null;
	public LinearLayout ll_Department = null;
	public LinearLayout ll_Site_Location = null;
	public LinearLayout ll_Training_Observation = null;
	public LinearLayout ll_Review = null;
	/**
	 * Set to the attachment row count each time the observation section is opened in updateView.
	 */
	public int countt;
	public int progress = 0;
	public EditText et_TraineeID = null;
	public EditText et_Task_Name = null;
	public TextView tv_Task_Name = null;
	public TextView tv_Job_Title = null;
	public TextView tv_Review_DateTime = null;
	public TextView tv_Trainee_Name = null;
	public TextView tv_Trainee_ID = null;
	public TextView tv_Evaluation_Marks = null;
	public TextView tv_Evaluation_Score = null;
	public TextView tv_traineeName = null;
	public DragSortController mController;

	public int ALERT_TYPE_NOT_SELECTED = 5;
	public boolean checkRename = false;

	/**
	 * Check if the SEND button was clicked but errors have been detected, if so,
	 * this string will be set to indicate that the user should be displayed some
	 * information about the errors.
	 */
	public String error_sending = null;

	/**
	 * When true, actualSave finishes the activity after writing; only onSaveAndExitClicked sets
	 * it.
	 */
	public boolean saveAndExit = false;

	/**
	 * The report being edited. onCreate creates it before the views are wired, and LoadReport may
	 * replace it with a stored copy. Gson writes it out whole, so its fields are exactly what a
	 * draft keeps.
	 */
	public EvaluateTraining mEvaluateTraining = null;

	/**
	 * activeViewFlag and lastActiveView record which section is open, by its button id, so tapping
	 * the same title again closes it; lastActiveView is 0 when nothing is open.
	 */
	public boolean activeViewFlag = false;
	public int lastActiveView = 0;

	/**
	 * One progress dialog slot shared by DownloadTask and VerifyIDTask; onPause and onDestroy
	 * dismiss it so it does not outlive the window.
	 */
	public ProgressDialogCustom dialog;
	public AlertDialog mAlertDialog = null;
	public AlertDialogIxdeTec alertDialog = null;
	/**
	 * Trainee list from the latest download. DownloadTask also copies it into
	 * mEvaluateTraining.etModel, which is the fallback when a later download returns nothing.
	 */
	public ArrayList<EvaluateTrainingModel> etModelActivity;

	/**
	 * Fixed choice lists. A list row position indexes these arrays, and a Job keeps that position
	 * as its ID, which updateGUI uses to re-check rows; reordering the arrays changes what stored
	 * drafts select.
	 */
	public String[] Array_Jobs = {"Office Administrator", "Warehouse Operative", "Distribution Manager"};
	public String[] Array_Departments = {"Dept 1", "Dept 2", "Dept 3"};
	public String[] Array_Site_Locations = {"Site 1", "Site 2", "Site 3"};
	public AttachedFilesAdapter attachedFilesAdapter;
	public ArrayList Xpos = new ArrayList();
	public ArrayList Ypos = new ArrayList();
	public ArrayList MarkerSelected = new ArrayList();
	/**
	 * Entries of the form "name::TRID" built in DownloadTask.onPostExecute; dogsAdapter splits
	 * them on "::".
	 */
	public String[] popUpContents;
	/**
	 * Holds the trainee picker built by the popupWindowDogs() method; it is null until a download
	 * has finished, which is why showing it is wrapped in a try.
	 */
	public PopupWindow popupWindowDogs;

	public MarshMallowPermission marshMallowPermission;
	public Handler handler = new Handler();
	public ArrayList<String> videoPathArray = new ArrayList<String>();
	public int createVideoQSize = 0;
	public int checkRunnable = 0;
	public int countProcessVideo = 1;
	/**
	 * "ETDrafts_" plus the user's TRID: the storage key of this user's drafts list, and the suffix
	 * of the trainee list cache key, so each user has their own drafts and cache.
	 */
	public String TrIDkey;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Diagonal size in inches is sqrt((widthPx/xdpi)^2 + (heightPx/ydpi)^2). For 1080x1920 at
		// 480 dpi the sides are 2.25 and 4.0 inches, giving sqrt(5.0625 + 16) ≈ 4.59.
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Dividing the int pixel count by the float dpi yields a float, so no integer truncation
		// happens here.
		double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		screenInches = Math.sqrt(x + y);
		Log.i("Screen inches : ", "" + screenInches);

		etModelActivity = new ArrayList<EvaluateTrainingModel>();
		setContentView(R.layout.activity_evaluate_training);

		marshMallowPermission = new MarshMallowPermission(this);

		// Built before anything can save, because actualSave, discardReportDialog and the trainee
		// cache key all depend on it.
		TrIDkey = "ETDrafts_" + getUS_TRID();
		// Rounds to one decimal: 4.59 becomes Math.round(45.9) = 46, then 46 / 10.0 = 4.6.
		screenInches = Math.round(screenInches * 10.0) / 10.0;

		// A fresh model is created before loadGUI because the listeners wired there write into it.
		mEvaluateTraining = new EvaluateTraining();
		// The start time becomes the program date shown in the review and drawn on the summary
		// image.
		mEvaluateTraining.setDateTime(DateTimeHelper.getDateTime());
		// Starts as saved so that a save with no section touched writes the report but leaves the
		// drafts list alone.
		mEvaluateTraining.setSaved(true);
		try {
			// The timestamp is the report's storage key and its draft entry's report name. If
			// building it throws, the name keeps whatever value EvaluateTraining gives it by
			// default.
			mEvaluateTraining.setName(DateTimeHelper.getDateTimeStamp());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Order matters: initApp and setTextAccordingToLocale use the fields that loadGUI assigns.
		loadGUI();
		initApp();
		setTextAccordingToLocale();

		try {

			// The "ReportName" extra chooses the mode. "new" or an empty string starts a new
			// evaluation. Any other value is loaded as a stored report name. A missing extra
			// leaves the default header and the fresh report.
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				String ReportNameFromTraining = extras.getString("ReportName");
				if (ReportNameFromTraining != null) {
					if (ReportNameFromTraining.equalsIgnoreCase("new")) {
						setHeaderText(Messages.getCreateNewEvaluation());
					} else if (ReportNameFromTraining.equalsIgnoreCase("")) {
						setHeaderText(Messages.getCreateNewEvaluation());
					} else {
						setHeaderText(Messages.getEvaluateTrainig());
						LoadReport(ReportNameFromTraining);
					}
				}
			}

		} catch (Exception e) {
			Log.e("error", e.toString());
		}
		// Routes the system back gesture to onBackPress, which may ask whether to save.
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				onBackPress();
			}
		});

	}

	/**
	 * Applies the localized strings from Messages and Dialogs to titles, hints and buttons. It
	 * depends on loadGUI having run, since it reads its fields and looks up views inside the
	 * expandable buttons.
	 */
	private void setTextAccordingToLocale() {
		((TextView) btn_Identify_Trainee.findViewById(R.id.tv_btn_title)).setText(Messages.getBtnIdentifyTrainee());
		((TextView) btn_Define_Job.findViewById(R.id.tv_btn_title)).setText(Dialogs.getBtnDefineJob());
		((TextView) btn_Training_Observation.findViewById(R.id.tv_btn_title)).setText(Messages.getBtnTraineeObservation());
		((TextView) btn_Review.findViewById(R.id.tv_btn_title)).setText(Dialogs.getBtnReviewReport());
		btn_Verify_ID.setText(Messages.getVerifyId());
		btn_Scan_Card.setText(Messages.getScanCard());

		((TextView) findViewById(R.id.tv_select_trainee)).setText(Messages.getSelectTrainee());
		tv_traineeName.setText(Messages.getSelectedTrainee());
		et_TraineeID.setHint(Messages.getTraineeIdHint());
		et_Task_Name.setHint(Messages.getTaskNameHint());

		// The capture, photo and text buttons are looked up again here and given this activity as
		// their click listener, as loadGUI also does.
		BoxButton btnCaptureVideo = findViewById(R.id.btn_CaptureVideo);
		btnCaptureVideo.setOnClickListener(this);
		BoxButton btnTakePhotograph = findViewById(R.id.btn_TakePhotograph);
		btnTakePhotograph.setOnClickListener(this);
		Button btnAddText = findViewById(R.id.btn_AddText);
		btnAddText.setOnClickListener(this);

		TextView btnCaptureVideoTV = btnCaptureVideo.findViewById(R.id.tv_button_text);
		TextView btnTakePhotographTV = btnTakePhotograph.findViewById(R.id.tv_button_text);
		btnTakePhotographTV.setText(Messages.getCapturePhoto());
		btnCaptureVideoTV.setText(Messages.getCaptureVideo());

		((TextView) findViewById(R.id.tv_filesAttached)).setText(Messages.getCapturedFiles());

		btn_Review_Send.setText(Messages.getBtnSendReport());
		btn_Review_Save.setText(Dialogs.getBtnSaveReport());
		btn_Review_Discard.setText(Dialogs.getBtnDiscardReport());


	}
	@Override
	public void onResume() {
		super.onResume();

		// Refresh Audio, Image or Video file if it is deleted from file system
		refreshAttachFileIfDeleted();



		// Constants.isAddAudio is static state set elsewhere; it is cleared before acting so that
		// a later resume does not start the audio flow again.
		if (Constants.isAddAudio) {
			Constants.isAddAudio = false;
			MarshMallowPermission marshMallowPermission = new MarshMallowPermission(EvaluateTrainingActivity.this);
			if (!marshMallowPermission.checkRecodAudioPermission()) {
				requestPermissionForMicroPhone(marshMallowPermission);
			} else {
				Intent intent = new Intent(EvaluateTrainingActivity.this, SingleFrameVideo.class);
				intent.putExtra("ImagePath", Constants.addAudioPath);
				intent.putExtra("ReportType", Constants.ReportType);
				// Request code 250 comes back to onActivityResult, which attaches the "videoPath"
				// extra as a new video entry.
				startActivityForResult(intent, 250);
			}
		}
	}



	/**
	 * Dismissing the shared dialogs here keeps them from being left attached to a destroyed
	 * window.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}


	/**
	 * Walks the list backwards because deleteImageAndVideoFile removes by index. With entries 0..3
	 * and files 1 and 2 gone, it removes 2 and then 1 correctly, while a forward walk would skip
	 * the entry after each removal.
	 */
	private void refreshAttachFileIfDeleted() {
		for (int i = mEvaluateTraining.getAttachedFiles().size() - 1; i >= 0; i--) {

			File file = new File(mEvaluateTraining.getAttachedFiles().get(i).getPath());

			if (!file.exists()) {
				// Remove this entry because its file no longer exists
				deleteImageAndVideoFile(i);
			}
		}
	}

	/**
	 * Here all GUI components are loaded (findViewById's).
	 */
	private void loadGUI() {

		// The four section titles are ExpandableButtons sharing onCollapseListener, which
		// refreshes the highlights and marks the report as changed.
		btn_Identify_Trainee = (ExpandableButton)findViewById(R.id.btn_Identify_Trainee);
		btn_Identify_Trainee.setOnCollapseListener(onCollapseListener);

		btn_Define_Job = (ExpandableButton) findViewById(R.id.btn_Define_Job);
		btn_Define_Job.setOnCollapseListener(onCollapseListener);

		btn_Review = (ExpandableButton) findViewById(R.id.btn_Review);
		btn_Review.setOnCollapseListener(onCollapseListener);
		// Expanding the review refreshes its text and is where Send gets enabled.
		// checkReportIsCompleted also sets error hints on the trainee and task fields when
		// something is missing.
		btn_Review.setOnExpandListener(() -> {
			updateReview();

			// enable send button if all required fields are filled
			if (checkReportIsCompleted()) {
				btn_Review_Send.setEnabled(true);
			}
		});

		btn_Training_Observation = (ExpandableButton) findViewById(R.id.btn_Training_Observation);
		btn_Training_Observation.setOnCollapseListener(onCollapseListener);

		btn_Search_trainees = (LinearLayout) findViewById(R.id.btn_Search_Trainee);
		btn_Search_trainees.setOnClickListener(this);

		btn_Scan_Card = (ButtonColorDark) findViewById(R.id.btn_Scan_Card);
		btn_Scan_Card.setOnClickListener(this);

		btn_Verify_ID = (ButtonColorDark) findViewById(R.id.btn_Verify_ID);
		btn_Verify_ID.setOnClickListener(this);

		Button btnDepartment = (Button) findViewById(R.id.btn_Department);
		btnDepartment.setOnClickListener(this);

		Button btnSubs = (Button) findViewById(R.id.btn_Site_Location);
		btnSubs.setOnClickListener(this);

		BoxButton btnCaptureVideo = (BoxButton) findViewById(R.id.btn_CaptureVideo);
		btnCaptureVideo.setOnClickListener(this);

		BoxButton btnTakePhotograph = (BoxButton) findViewById(R.id.btn_TakePhotograph);
		btnTakePhotograph.setOnClickListener(this);

		Button btnAddText = (Button) findViewById(R.id.btn_AddText);
		btnAddText.setOnClickListener(this);

		btn_Review_Send = (Button) findViewById(R.id.btn_Review_Send);
		btn_Review_Send.setOnClickListener(this);
		// Send starts disabled and becomes usable only after the review section has been expanded
		// with a complete report.
		btn_Review_Send.setEnabled(false);

		btn_Review_Save = (Button) findViewById(R.id.btn_Review_Save);
		btn_Review_Save.setOnClickListener(this);

		btn_Review_Discard = (Button) findViewById(R.id.btn_Review_Discard);
		btn_Review_Discard.setOnClickListener(this);

		ll_Identify_Trainee = (LinearLayout) findViewById(R.id.ll_Identify_Trainee);

		ll_Define_Job = (LinearLayout) findViewById(R.id.ll_Define_Job);

		ll_Department = (LinearLayout) findViewById(R.id.ll_Department);

		ll_Site_Location = (LinearLayout) findViewById(R.id.ll_Site_Location);

		ll_Training_Observation = (LinearLayout) findViewById(R.id.ll_Training_Observation);
		ll_Review = (LinearLayout) findViewById(R.id.ll_Review);

		LinearLayout ll_Evaluate_Training = (LinearLayout) findViewById(R.id.ll_Evaluate_Training);
		// Giving the outer layout focus keeps either text field from taking focus, and the
		// keyboard, when the screen opens.
		ll_Evaluate_Training.requestFocus();

		tv_Task_Name = (TextView) findViewById(R.id.tv_Task_Name);

		tv_Job_Title = (TextView) findViewById(R.id.tv_Job_Title);

		tv_Review_DateTime = (TextView) findViewById(R.id.tv_Review_DateTime);

		tv_Trainee_Name = (TextView) findViewById(R.id.tv_Trainee_Name);

		tv_Trainee_ID = (TextView) findViewById(R.id.tv_Trainee_ID);

		tv_Evaluation_Marks = (TextView) findViewById(R.id.tv_Evaluation_Marks);

		tv_Evaluation_Score = (TextView) findViewById(R.id.tv_Evaluation_Score);

		tv_traineeName = (TextView) findViewById(R.id.tv_traineeName);

		et_TraineeID = (EditText) findViewById(R.id.et_TraineeID);
		// Any edit of the trainee ID clears the error and the red colour left by a failed verify;
		// afterTextChanged refreshes the section highlights.
		et_TraineeID.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				et_TraineeID.setError(null);
				et_TraineeID.setTextColor(getResources().getColor(R.color.text_color_dark));

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				updateButtons();

			}
		});

		et_Task_Name = (EditText) findViewById(R.id.et_Task_Name);
		et_Task_Name.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A blank task name is stored as "", so the Define Job section stays unhighlighted
				// and the save and send checks still treat it as missing. Otherwise the untrimmed
				// text is stored.
				String text = et_Task_Name.getText().toString().trim();
				if (text.length() == 0 || text.startsWith(" ")) {
					mEvaluateTraining.setTaskName("");
					// Moves the cursor to the start when the field has no real content.
					et_Task_Name.setSelection(0);
				} else {
					mEvaluateTraining.setTaskName(et_Task_Name.getText().toString());
				}
				et_Task_Name.setError(null);
				et_Task_Name.setError(null);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Each focus change reapplies the inherited input filter: to the task name with
		// Constants.editTextChracterLimit, to the trainee ID without a limit.
		et_Task_Name.setOnFocusChangeListener((v, hasFocus) -> disableSpecialCharMediaFeed(et_Task_Name, Constants.editTextChracterLimit));
		et_TraineeID.setOnFocusChangeListener((v, hasFocus) -> disableSpecialCharMediaFeed(et_TraineeID));

		lv_Jobs = (ListView) findViewById(R.id.lv_Jobs);
		lv_Jobs.setOnItemClickListener((parent, view, position, id) -> {

            // Rebuilds the job list from the checked rows. initApp sets single-choice mode, so at
            // most one Job is stored, with its array index as ID.
            SparseBooleanArray checkedItemPosition = lv_Jobs.getCheckedItemPositions();
            ArrayList<Job> jobs = new ArrayList<Job>();

            // With nothing checked, the model's jobs become null, which updateReview shows as not
            // entered.
            if(checkedItemPosition.size()  == 0){
                mEvaluateTraining.setJobs(null);
                return;
            }

            Selected_Job = "";

            for (int i = 0; i < checkedItemPosition.size(); i++) {
                int itemPosition = checkedItemPosition.keyAt(i);
                if (checkedItemPosition.valueAt(i) == true) {
                    Selected_Job = Array_Jobs[itemPosition];
                    jobs.add(new Job(itemPosition,Selected_Job));
                }
            }

            mEvaluateTraining.setJobs(jobs);
        });

		lv_Department = (ListView) findViewById(R.id.lv_Department);
		// The department and site are stored as the array text at the tapped position, and
		// updateGUI later matches them back by that text.
		lv_Department.setOnItemClickListener((parent, view, position, id) -> mEvaluateTraining.setDepartment(Array_Departments[position]));

		lv_Site_Location = (ListView) findViewById(R.id.lv_Site_Location);
		lv_Site_Location.setOnItemClickListener((parent, view, position, id) -> mEvaluateTraining.setSiteLocation(Array_Site_Locations[position]));

		lv_ReportDetailsItems = (DragSortListView) findViewById(R.id.lv_ReportDetailsItems);
        // Drag starts on the row's iv_icon_drag handle. A drop is handled by onDrop, which moves
        // the entry inside attachedFilesAdapter.
        mController = buildController(lv_ReportDetailsItems);
		lv_ReportDetailsItems.setDropListener(onDrop);
		lv_ReportDetailsItems.setFloatViewManager(mController);
		lv_ReportDetailsItems.setOnTouchListener(mController);
		lv_ReportDetailsItems.setDragEnabled(true);

		// Shows an action menu for the tapped attachment. Entries of type 3 get the video menu,
		// and every other type, the summary image included, gets the photo menu.
		lv_ReportDetailsItems.setOnItemClickListener((parent, view, position, id) -> {

            // Debounce: a second tap within 1000 ms of the last accepted one is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            positionEditVdo = position;

            // Building Alert Dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(EvaluateTrainingActivity.this);
            builder.setTitle(Messages.getWhatYouLike());

            // Below code is for Video selection from List View
            if (mEvaluateTraining.getAttachedFiles().get(position).getType() == 3) {

                // The order of these labels must match the case numbers in the switch below, since
                // which is the label's index.
                builder.setItems(
                        new CharSequence[]{Messages.getPlayVideo(), Dialogs.getBtnDelete(),
                                Dialogs.getEditSymbol(), Dialogs.getOverlayOrReplace(),
                                Dialogs.getAddMoreClip(), Dialogs.getBtnRename(),
                                Dialogs.getBtnCancel()},
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    // This for Play video from the selected video
                                    // from List View
                                    File video = new File(mEvaluateTraining.getAttachedFiles()
                                            .get(position).getPath());

                                    // A file missing on disk shows a notice instead of trying to
                                    // play it.
                                    if (!video.exists()){
                                        CustomDialogs.showTextDialogOK(EvaluateTrainingActivity.this, Messages.getNoMediaTitle(), Messages.getNoMedia(), false, position);
                                    }else{
                                        playVideo(mEvaluateTraining.getAttachedFiles()
                                                .get(position).getPath());
                                    }

                                    // mAlertDialog is the menu being handled; it is assigned at
                                    // the end of the click handler, before the menu can be used.
                                    mAlertDialog.dismiss();
                                    break;
                                case 1:
                                    // When delete option is selected
                                    // from List View
                                    deleteVideoAlert(position);
                                    break;

                                case 2:
                                    // Open the video editor

                                    LollipopIntentClasses.onEvaluateToEdit(EvaluateTrainingActivity.this, mEvaluateTraining, position);
                                    mAlertDialog.dismiss();

                                    break;
                                case 3:
                                    mAlertDialog.dismiss();

                                    // The path is copied into a final local so the button lambdas
                                    // below can capture it.
                                    final String videoPath = mEvaluateTraining.getAttachedFiles().get(position).getPath();
                                    final AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(
                                            new ContextThemeWrapper(EvaluateTrainingActivity.this,
                                                    R.style.AppDialogTheme));
                                    alertDialog.setTitle(Dialogs.getOverlayAlertTitle());
                                    alertDialog.setCancelable(false);
                                    alertDialog.setMessage(Dialogs.getSelectTypeAlertMessage())
                                            .setNeutralButton(Dialogs.getBtnOverlayAudio(),
                                                    button -> {

                                                        alertDialog.dismiss();
                                                        Intent intent = new Intent(
                                                                EvaluateTrainingActivity.this,
                                                                OverlayOrReplaceVideo.class);
                                                        // OverlayOrReplaceVideo gets the same video path in
                                                        // both cases; only the "TypeAudio" extra differs,
                                                        // "OverLay" or "Replace".
                                                        intent.putExtra("TypeAudio", "OverLay");
                                                        intent.putExtra("VideoPathOverlayReview",
                                                                videoPath);
                                                        startActivity(intent);
                                                    })
                                            .setPositiveButton(Dialogs.getBtnReplaceAudio(),
                                                    button -> {
                                                        alertDialog.dismiss();
                                                        Intent intent = new Intent(
                                                                EvaluateTrainingActivity.this,
                                                                OverlayOrReplaceVideo.class);
                                                        intent.putExtra("TypeAudio", "Replace");
                                                        intent.putExtra("VideoPathOverlayReview",
                                                                videoPath);
                                                        startActivity(intent);

                                                    })
                                            .setNegativeButton(Dialogs.getBtnCancel(),
                                                    button -> alertDialog.dismiss());
                                    alertDialog.show();
                                    break;
                                case 4:

                                    // Constants.donotShow is reset before
                                    // LollipopIntentClasses.addClipsInVideo is called for this
                                    // video's path.
                                    Constants.donotShow = false;
                                    final String path = mEvaluateTraining.getAttachedFiles()
                                            .get(position).getPath();

                                    LollipopIntentClasses.addClipsInVideo(path,
                                            EvaluateTrainingActivity.this,
                                            3, false, false);
                                    break;

                                case 5:
                                    mAlertDialog.dismiss();
                                    final AlertDialogIxdeTec alertDialog2 = new AlertDialogIxdeTec(
                                            new ContextThemeWrapper(EvaluateTrainingActivity.this, R.style.AppDialogTheme));

                                    alertDialog2.setTitle(Dialogs.getRenameAlertTitle());
                                    alertDialog2.setMessage(Dialogs.getRenameAlertMessage());
                                    LayoutInflater inflater = getLayoutInflater();
                                    View dialoglayout = inflater.inflate(R.layout.edittext_dialog, null);
                                    alertDialog2.setView(dialoglayout);
                                    final LightEditText edit_dialog = (LightEditText) dialoglayout
                                            .findViewById(R.id.edit_dialog);
                                    Ut.addTextWatcherToET(edit_dialog, alertDialog2.getButtonPositive());
                                    disableSpecialCharMediaFeed(edit_dialog, Constants.editTextChracterLimit);
                                    alertDialog2.setPositiveButton(Dialogs.getBtnRename(), button -> {
                                        alertDialog2.dismiss();

                                        // Spaces are removed only to test for emptiness, so a name
                                        // of spaces alone is rejected, while the text passed to
                                        // RenmeFile keeps its spaces.
                                        String name = edit_dialog.getText().toString().replace(" ", "");
                                        if (name.length() == 0) {
                                            showMessage(Messages.getInvalidName());
                                            return;
                                        }

                                        String path2 = mEvaluateTraining.getAttachedFiles().get(position)
                                                .getPath();
                                        String name2 = mEvaluateTraining.getAttachedFiles()
                                                .get(position).getName();
                                        // The existing bad and good marks are read and passed on,
                                        // so renaming a video keeps its score.
                                        int badPoints = mEvaluateTraining.getAttachedFiles()
                                                .get(position).getBadMarks();
                                        int goodPoints = mEvaluateTraining.getAttachedFiles()
                                                .get(position).getGoodMarks();
                                        AttachedFile imageFile = RenmeFile(edit_dialog.getText().toString(), name2,
                                                path2, 3, "Video", goodPoints,
                                                badPoints);
                                        // RenmeFile builds the renamed entry and ReplaceFile puts
                                        // it back at the same index, so the list order is kept.
                                        mEvaluateTraining.ReplaceFile(imageFile, position);
                                        updateReportItemsList();
                                    });
                                    alertDialog2.setNegativeButton(Dialogs.getBtnCancel(),
                                            button -> alertDialog2.dismiss());
                                    alertDialog2.show();
                                    // The list is refreshed as soon as the rename dialog opens,
                                    // and again after a confirmed rename.
                                    updateReportItemsList();
                                    break;
                                case 6:
                                    // Cancel the dialog
                                    mAlertDialog.dismiss();
                                    updateReportItemsList();
                                    break;
                            }
                        });
            } else {
                // IF BELOW CODE CALLED THIS IS FOR PHOTO
                // SELECTION FROM LIST VIEW
                builder.setItems(
                        new CharSequence[]{Dialogs.getVeiwPhoto(), Dialogs.getBtnDelete(),
                                Dialogs.getBtnRename(), Dialogs.getAddAudio(),
                                Dialogs.getBtnCancel()},
                        (dialog, which) -> {
                            switch (which) {
                                // When to view the photo
                                // from the List View

                                case 0:
                                    // From List View Reference Image Selection

                                    final String imagePath = mEvaluateTraining.getAttachedFiles()
                                            .get(position).getPath();

                                    // OpenPhotoNew is started for a result with request code 2;
                                    // onActivityResult saves the returned image as a new
                                    // attachment.
                                    File imgFile = new File(mEvaluateTraining.getAttachedFiles().get(position).getPath());
                                    if (!imgFile.exists()) {
                                        CustomDialogs.showTextDialogOK(EvaluateTrainingActivity.this, Messages.getNoMediaTitle(), Messages.getNoMedia(), false, position);

                                    }else{
                                        Intent i = new Intent(EvaluateTrainingActivity.this,
                                                OpenPhotoNew.class);
                                        i.putExtra("VideoPath", imagePath);
                                        startActivityForResult(i, 2);
                                    }

                                    mAlertDialog.dismiss();

                                    break;

                                case 1:
                                    // Deletion of the file and the entry happens only after the
                                    // user confirms.
                                    CustomDialogs.showDeleteYesNoDialog(EvaluateTrainingActivity.this, () -> deleteImageAndVideoFile(position));
                                    break;
                                case 2:
                                    mAlertDialog.dismiss();
                                    final AlertDialogIxdeTec alertDialog2 = new AlertDialogIxdeTec(new ContextThemeWrapper(EvaluateTrainingActivity.this, R.style.AppDialogTheme));
                                    alertDialog2.setTitle(Dialogs.getRenameAlertTitle());
                                    alertDialog2.setMessage(Dialogs.getRenameAlertMessage());
                                    LayoutInflater inflater = getLayoutInflater();
                                    View dialoglayout = inflater.inflate(R.layout.edittext_dialog, null);
                                    alertDialog2.setView(dialoglayout);
                                    final LightEditText edit_dialog = (LightEditText) dialoglayout.findViewById(R.id.edit_dialog);
                                    Ut.addTextWatcherToET(edit_dialog, alertDialog2.getButtonPositive());
                                    disableSpecialCharMediaFeed(edit_dialog, Constants.editTextChracterLimit);
                                    alertDialog2.setPositiveButton(Dialogs.getBtnRename(), button -> {
                                        alertDialog2.dismiss();
                                        String name = edit_dialog.getText().toString().replace(" ", "");
                                        if (name.length() == 0) {
                                            showMessage(Messages.getInvalidName());
                                            return;
                                        }
                                        String path = mEvaluateTraining.getAttachedFiles().get(position).getPath();
                                        String name2 = mEvaluateTraining.getAttachedFiles().get(position).getName();
                                        // A photo rename passes zero good and bad marks for the
                                        // new entry.
                                        AttachedFile imageFile = RenmeFile(edit_dialog.getText().toString(), name2, path,
                                                3, "Photo", 0, 0);
                                        mEvaluateTraining.ReplaceFile(imageFile, position);
                                        updateReportItemsList();
                                    });
                                    alertDialog2.setNegativeButton(Dialogs.getBtnCancel(), button -> alertDialog2.dismiss());
                                    alertDialog2.show();
                                    updateReportItemsList();
                                    break;
                                case 3:
                                    mAlertDialog.dismiss();

                                    // Recording audio over a photo needs microphone permission.
                                    // Without it, permission is requested and the user has to
                                    // choose the option again.
                                    if (marshMallowPermission.checkRecodAudioPermission()) {

                                        String imagePathAddAudio = mEvaluateTraining.getAttachedFiles().get(position).getPath();
                                        Intent intent = new Intent(EvaluateTrainingActivity.this, SingleFrameVideo.class);
                                        intent.putExtra("ImagePath", imagePathAddAudio);
                                        intent.putExtra("ReportType", 3);
                                        // The result under request code 250 is attached by
                                        // onActivityResult as a new video entry.
                                        startActivityForResult(intent, 250);
                                        updateReportItemsList();
                                        break;

                                    } else {
                                        requestPermissionForMicroPhone(marshMallowPermission);
                                    }

                                    mAlertDialog.dismiss();
                                    updateReportItemsList();
                                    break;
                                case 4:
                                    mAlertDialog.dismiss();
                                    updateReportItemsList();
                                    break;
                            }
                        });
            }

            // Alert Dialog creation
            mAlertDialog = builder.create();
            // Kept in a field so the menu's case handlers can dismiss it.
            mAlertDialog.show();

			});

			// Downloads the trainee list at start-up with the dropdown flag off, so the picker is
			// built but not shown.
			dowmloadTraineeData(false);
	}

	/**
	 * A failure to delete the file is only logged and the entry is removed anyway. The position
	 * must be a valid index in the attachment list.
	 */
	public void deleteImageAndVideoFile(int position) {
		try {
			FileUtils.deleteFile(mEvaluateTraining.getAttachedFiles().get(position).getPath(), EvaluateTrainingActivity.this);

		} catch (Exception e) {
			e.printStackTrace();
		}
		mEvaluateTraining.getAttachedFiles().remove(position);
		updateReportItemsList();

	}

	/*
	 * Download trainees data
	 */
	public final void dowmloadTraineeData(boolean openDropDown) {
		// THREAD_POOL_EXECUTOR lets this run at the same time as a VerifyIDTask rather than
		// queueing behind it on AsyncTask's serial executor.
		DownloadTask dt = new DownloadTask(openDropDown);
		dt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Show alert of mobile internet if enable in settings
	 */
	@Override
	public void showMobileConnectionAlert() {
		// With the "prefShowAlert" preference off, the upload proceeds at once. With it on, a
		// Yes/No dialog appears whose continue button calls proceedwithMobileData, and cancel does
		// nothing.
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(EvaluateTrainingActivity.this);
		boolean isalertMessage = prefs.getBoolean("prefShowAlert", false);

		if (!isalertMessage) {
			Constants.Resend = 0;
			// The summary image is drawn and attached before uploading, so it travels with the
			// report's media data.
			image_print_preveiw(3);
			uploadFilesThroughService();

		} else {
			YesNoDialogFragmnent fragment = new YesNoDialogFragmnent();
			fragment.setTitle(Messages.getMobileInternet());
			fragment.setMessage(Messages.getMobileInternetMesg());
			fragment.setPositveindicator(Dialogs.getContinueBtnText());
			fragment.setNegativeindicator(Messages.getBtnNo());

			fragment.setListener(new DialogDelegate() {

				@Override
				public void onDone() {
					proceedwithMobileData();
				}

				@Override
				public void onCancel() {
				}

			});

			// The fragment manager shows the dialog under the tag "0".
			fragment.show(getSupportFragmentManager(), "0");
		}
	}

	/**
	 * The same steps as the direct branch of showMobileConnectionAlert, run after the user agrees
	 * to continue.
	 */
	public void proceedwithMobileData() {
		Constants.Resend = 0;
		image_print_preveiw(3);
		uploadFilesThroughService();

	}

	/**
	 * Central click handler. Each case either acts or returns early, and updateButtons runs at the
	 * end only for cases that break out of the switch.
	 */
	@Override
	public void onClick(View v) {

		File file = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(file.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();

		switch (v.getId()) {

			case R.id.btn_TakePhotograph:

				// The photo flow stops when the low-memory check reports true.
				if (Ut.getLowMemoryAlert(this)) {
					return;
				}

				// The debounce time is shared with the attachment list, so a photo tap right after
				// a list tap is also ignored.
				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
					return;
				}
				mLastClickTime = SystemClock.elapsedRealtime();

				// A result with request code 6969 is passed back to
				// StillCameraForTraining.takePhotoResult in onActivityResult.
				StillCameraForTraining.openCamera(EvaluateTrainingActivity.this);
				break;

            case R.id.btn_CaptureVideo:

                if (Ut.getLowMemoryAlert(this)) {
                    return;
                }

                break;

            case R.id.btn_Verify_ID:

				// An empty ID is rejected before any server call.
				String traineeId = et_TraineeID.getText().toString();

                if (traineeId.equals("")) {
                    showMessage(Messages.getWrongTraineeId());
                    return;
				}

				// The model gets the ID before verifying because VerifyIDTask reads it from
				// mEvaluateTraining.
				mEvaluateTraining.setTraineeId(traineeId);
                verify_ID();
                break;
            case R.id.btn_Scan_Card:

                // The result under request code 202 has Constants.QR_CODE_URL stripped and is then
                // verified like a typed ID.
                Ut.captureIntent(EvaluateTrainingActivity.this, 202);

                break;

            case R.id.btn_Search_Trainee:

                // With no trainees from this session or from the model, the list is downloaded and
                // the picker is shown when it arrives. Otherwise the picker built earlier is shown
                // below the button.
                if(etModelActivity.size() == 0 && mEvaluateTraining.etModel.size() == 0){
                    dowmloadTraineeData(true);

				}else{
					try {
						popupWindowDogs.showAsDropDown(v, -5, 0);
					}catch (Exception e){e.printStackTrace();}
				}

                break;

            case R.id.btn_AddText:
                AddText();
                break;
            case R.id.btn_Identify_Trainee:
                // Open the report review
                // button
					if (btn_Review.getVisibility() != View.VISIBLE) {

						// Touching any section title makes the review title visible if it is not
						// already.
						btn_Review.setVisibility(View.VISIBLE);

					}

					// updateView toggles the section for this title and closes all others.
					updateView(R.id.btn_Identify_Trainee);

					break;
            case R.id.btn_Define_Job:
                // Open the report review
				// button

					if (btn_Review.getVisibility() != View.VISIBLE) {

						btn_Review.setVisibility(View.VISIBLE);
					}
                updateView(R.id.btn_Define_Job);
                break;
            case R.id.btn_Department:
                updateView(R.id.btn_Department);
                break;
            case R.id.btn_Site_Location:
                updateView(R.id.btn_Site_Location);
                break;

				case R.id.btn_Training_Observation:

					if (btn_Review.getVisibility() != View.VISIBLE) {

						btn_Review.setVisibility(View.VISIBLE);

					}

					btn_Review.setVisibility(View.VISIBLE);

					updateView(R.id.btn_Training_Observation);
					break;
            case R.id.btn_Review:
                updateView(R.id.btn_Review);
                break;
            case R.id.btn_Review_Send:

            	// if user language is not english, show warning
				if (!Locale.getDefault().getLanguage().equals("en")) {
					// A non-English locale only shows a warning; the score dialog still opens.
					showMessage(Messages.getLanguageWarning());
				}

                sendReportScoreDialog();
                break;

            case R.id.btn_Review_Save:
                // SaveReport writes only when a task name is set.
                SaveReport();
                showMessage(Messages.getSavedDrafts());
                break;
            case R.id.btn_Review_Discard:
                // Asks first; on yes, the report's files and its draft entry are deleted.
                discardReportDialog();
                break;
        }

        // Refreshes which section titles are highlighted after the click's effect.
        updateButtons();
    }

    public final void UploadReport() {
        // Before uploading check if the user has internet connection

        setConnectionType();

        // Both a mobile connection and no connection at all go through showMobileConnectionAlert;
        // a mobile-data prompt can appear before any error check.
        if (Constants.US_CONNECTION_TYPE == Constants.CONNECTION_MOBILE) {
            showMobileConnectionAlert();
        }else if (Constants.US_CONNECTION_TYPE == Constants.CONNECTION_NOT_AVAILABLE) {
            showMobileConnectionAlert();
        } else if (hasErrors()) {
            showMessage(error_sending);
            error_sending = null;
        } else {
            // Constants.Resend is reset before the summary image is attached and the report is
            // sent.
            Constants.Resend = 0;
            image_print_preveiw(3);
            uploadFilesThroughService();
        }
    }

	/**
	 * Asks for an evaluation score before sending: Submit accepts 1 to 100, N/A sends without a
	 * number, and Cancel stops.
	 */
	public final void sendReportScoreDialog() {
		final AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(
				new ContextThemeWrapper(EvaluateTrainingActivity.this, R.style.AppDialogTheme));

		alertDialog.setTitle(Dialogs.getScoreErrorAlertTitle());
		alertDialog.setMessage(Dialogs.getScoreErrorAlertMessage());
		LayoutInflater inflater = getLayoutInflater();
		View dialoglayout = inflater.inflate(R.layout.edittext_dialog, null);
		alertDialog.setView(dialoglayout);
		final LightEditText edit_dialog = (LightEditText) dialoglayout.findViewById(R.id.edit_dialog);
		Ut.addTextWatcherToET(edit_dialog, alertDialog.getButtonPositive());
		disableSpecialCharMediaFeed(edit_dialog, Constants.editTextChracterLimit);

		edit_dialog.setRawInputType(3);
		alertDialog.setPositiveButton(Messages.getSubmitText(), button -> {
			try {
				alertDialog.dismiss();
				// Both bounds are inclusive. "85" and "100" pass, while "0", "101" and text that
				// is not a number all end in the catch and show the wrong-input message without
				// uploading.
				if (!(Double.valueOf(edit_dialog.getText().toString()) > 100 || Double.valueOf(edit_dialog.getText().toString()) < 1)) {
					// The score is kept exactly as typed, so "85.5" stays "85.5" and is later
					// drawn as "85.5%".
					EvaluateScore = edit_dialog.getText().toString();
				} else {

					throw new Exception("Value Grater than 100");

				}
			} catch (Exception e) {
				showMessage(Messages.getWrongInput());
				return;
			}

			UploadReport();

		});
		alertDialog.setNegativeButton(Dialogs.getBtnCancel(), button -> alertDialog.dismiss());
		// The N/A choice stores Messages.getnA() as the score and sends straight away.
		alertDialog.setNeutralButton(Messages.getnA(), button -> {
			alertDialog.dismiss();
			EvaluateScore = Messages.getnA();
			UploadReport();
		});
		alertDialog.show();

	}

	/**
	 * Score text used by create_review_image: it is drawn as is when it equals "N/A" and with a
	 * "%" added otherwise.
	 */
	public String EvaluateScore;

	/**
	 * Builds the summary image from the R.drawable.rvw background and, when saving it works,
	 * attaches it through attachReviewFile; the list is refreshed either way.
	 */
	private void image_print_preveiw(int reportType) {

		Drawable myDrawable = Ut.getDrawable(this, R.drawable.rvw);
		// The cast requires the resource to load as a BitmapDrawable.
		Bitmap myLogo = ((BitmapDrawable) myDrawable).getBitmap();

		// Draw the report summary text onto the review background
		Bitmap myBitmap = create_review_image(myLogo, reportType);

		AttachedFile printPreveiwImage = saveReviewImage(myBitmap, 3, mEvaluateTraining.getAttachedFiles().size());
		if (printPreveiwImage != null) {
			mEvaluateTraining.attachReviewFile(printPreveiwImage);
		}
		updateReportItemsList();

	}

	private Bitmap create_review_image(Bitmap mLogo, int reportType) {

		String taskName, taskNameValue, programDate, programDateValue, traineeName, traineeNameValue, traineeID,
				evaluationMarks, evaluationScore, evaluationScoreValue;

		if (mEvaluateTraining.getTaskName() != null && mEvaluateTraining.getTaskName().length() >= 1) {
			// Html.fromHtml(...).toString() drops the markup, so the labels are plain text and
			// their bold look comes from the bold typeface set on the paints.
			taskName = Html.fromHtml("<b>" + Messages.getTaskName() + ":</b>").toString();
			taskNameValue = mEvaluateTraining.getTaskName();
		} else {
			taskName = Html.fromHtml("<b>" + Messages.getTaskName() + ":</b>").toString();
			taskNameValue = Messages.getNotEntered();
		}

		if (mEvaluateTraining.getDateTime() != null && !mEvaluateTraining.getDateTime().equalsIgnoreCase("")) {
			programDate = Html.fromHtml("<b>" + Messages.getProgramDate() + ":</b>").toString();
			programDateValue = mEvaluateTraining.getDateTime();
		} else {
			programDate = Html.fromHtml("<b>" + Messages.getProgramDate() + ":</b>").toString();
			programDateValue = Messages.getNotSelected();
		}

		if (mEvaluateTraining.getTraineeName() != null && !mEvaluateTraining.getTraineeName().equalsIgnoreCase("")) {
			traineeName = Html.fromHtml("<b>" + Messages.getTraineeName() + ":</b>").toString();
			traineeNameValue = mEvaluateTraining.getTraineeName();
		} else {
			traineeName = Html.fromHtml("<b>" + Messages.getTraineeName() + ":</b>").toString();
			traineeNameValue = Messages.getNotSelected();
		}

		if (mEvaluateTraining.getTraineeId() != null && !mEvaluateTraining.getTraineeId().equalsIgnoreCase("")) {
			traineeID = Html.fromHtml("<b>" + Messages.getTraineeId() + ":</b>").toString();
			mEvaluateTraining.getTraineeId();
		} else {
			traineeID = Html.fromHtml("<b>" + Messages.getTraineeId() + ":</b>").toString();
			Messages.getNotSelected();
		}

		// Recomputes the model's total marks from the attachments before the marks text is built.
		updateGoodBadMarks();
		// Bad Marks : Good Marks
		evaluationMarks = Html.fromHtml("<b>" + "Evaluation Marks: " + "<font color=\"red\">"
				+ mEvaluateTraining.getBadMarks() + " Poor" + "</font>  " + "<font color=\"green\">"
				+ mEvaluateTraining.getGoodMarks() + " Good</font></b>").toString();

		// Evaluation Score
		if (EvaluateScore.equals("N/A")) {
			// When the score equals "N/A" it is drawn as it is; otherwise a percent sign is added,
			// so "85" becomes "85%".
			evaluationScore = Html.fromHtml("<b>" + Messages.getEvaluationScore() + " </b>").toString();
			evaluationScoreValue = EvaluateScore;
		} else {
			evaluationScore = Html.fromHtml("<b>" + Messages.getEvaluationScore() + " </b>").toString();
			evaluationScoreValue = EvaluateScore + "%";
		}

		// A bitmap with no known config falls back to ARGB_8888 for the copy.
		Bitmap.Config bitmapConfig = mLogo.getConfig();
		// set default bitmap config if none
		if (bitmapConfig == null) {
			bitmapConfig = Bitmap.Config.ARGB_8888;

		}

		// The background is copied as mutable because a Canvas can draw only into a mutable
		// bitmap.
		Bitmap myBitmap = mLogo.copy(bitmapConfig, true);

		Canvas canvas = new Canvas(myBitmap);

		Paint paint = new Paint();
		Paint paint1 = new Paint();

		// Dimension resources set the row spacing: next_line between wrapped lines, next_line plus
		// line_difference between fields, and review_heading for the title's height above the
		// first row.
		int line_difference = getResources().getDimensionPixelSize(R.dimen.line_difference);
		int review_heading = getResources().getDimensionPixelSize(R.dimen.review_heading);
		int next_line = getResources().getDimensionPixelSize(R.dimen.next_line);

		paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.canvas_size));
		// The heading paint uses a fixed 60 px size, which may shrink below if the heading is too
		// wide.
		paint1.setTextSize(60);
		Typeface typeface = Typeface.create("Helvetica", Typeface.BOLD);
		paint.setTypeface(typeface);
		paint1.setTypeface(typeface);

		// The same Rect is reused, so only the last call, for the score label, decides
		// bounds.height() in the line below.
		Rect bounds = new Rect();
		paint.getTextBounds(taskName, 0, taskName.length(), bounds);
		paint.getTextBounds(programDate, 0, programDate.length(), bounds);
		paint.getTextBounds(traineeName, 0, traineeName.length(), bounds);
		paint.getTextBounds(traineeID, 0, traineeID.length(), bounds);
		paint.getTextBounds(evaluationScore, 0, evaluationScore.length(), bounds);

		// The first row sits just below the vertical middle: a 1000 px tall image with a 40 px
		// label height gives y = (1000 + 40) / 2 = 520.
		int y = (myBitmap.getHeight() + bounds.height()) / 2;

		String msg = Html.fromHtml("<b>" + Messages.getTrainingEvaluation() + "</b>").toString();
		// The heading's width plus a 10 px margin is compared with the canvas width.
		float wi = paint1.measureText(msg);
		int wid = 10;
		float x = wi + wid;
		if(x > canvas.getWidth()){
			int width = canvas.getWidth() - 50;  // Constrain width with a minimum margin
			// When the heading is too wide, setTextSizeForWidth resizes paint1 to fit the canvas
			// width minus 50 px.
			setTextSizeForWidth(paint1, width, Html.fromHtml("<b>" + Messages.getTrainingEvaluation() + "</b>").toString());
		}

		Log.e("Text Width", "" + x);
		Log.e("Canvas Width", "" + canvas.getWidth());

		// The heading is drawn review_heading pixels above the first row, starting at x = 10.
		canvas.drawText(Html.fromHtml("<b>" + Messages.getMyTrainingEvaluation() + "</b>").toString(), 10, y - review_heading, paint1);

		// Every value column starts at x + the score label's width, so all values line up in one
		// column.
		float taskNameWidth = paint.measureText(evaluationScore);
		
		x = 10;
        canvas.drawText(taskName, x, y, paint);

		// The task name wraps every 45 characters, up to three lines. A 100-character name is
		// drawn as 0–45, 45–90 and 90–100; anything past 135 characters stays on the third line.
		if (taskNameValue.length() < 45) {
			// Single Line Text
			canvas.drawText("   " + taskNameValue, x + taskNameWidth, y, paint);
 		} else if (taskNameValue.length() < 90) {
			// Two Line Text
			canvas.drawText("   " + taskNameValue.substring(0, 45), x + taskNameWidth, y, paint);
			y = y + next_line;
			canvas.drawText("   " + taskNameValue.substring(45, taskNameValue.length()), x + taskNameWidth, y, paint);
		} else {
			// Three Line Text
			canvas.drawText("   " + taskNameValue.substring(0, 45), x + taskNameWidth, y, paint);
			y = y + next_line;
			canvas.drawText("   " + taskNameValue.substring(45, 90), x + taskNameWidth, y, paint);
			y = y + next_line;
			canvas.drawText("   " + taskNameValue.substring(90, taskNameValue.length()), x + taskNameWidth, y, paint);
		}

		/* TRAINEE NAME */

		y = y + next_line + line_difference;
		// Each later field moves down next_line plus line_difference from the row above it.
		canvas.drawText(traineeName, x, y, paint);
        canvas.drawText("   " + traineeNameValue, x + taskNameWidth, y, paint);

		/* EVALUATION SCORE */
		y =  y + line_difference + next_line;
		canvas.drawText(evaluationScore, x, y, paint);
		canvas.drawText("   " + evaluationScoreValue, x + taskNameWidth, y, paint);

        /* PROGRAM DATE */
		y = y + line_difference + next_line;
		canvas.drawText(programDate, x, y, paint);
		canvas.drawText("   " + programDateValue, x + taskNameWidth, y, paint);

		return myBitmap;
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100 into the media photo folder, under
	 * getFileName(reportType) plus ".jpg". It returns null, and deletes the partial file, if
	 * opening, compressing or closing the stream fails.
	 */
	public final AttachedFile saveReviewImage(Bitmap myBitmap, int reportType, int attachedSize) {

		File dir = new File(getFolderForMediaPhoto());
		String fileName = getFileName(reportType);
		File file = new File(dir.getAbsolutePath(), fileName + ".jpg");
		String path = file.getAbsolutePath();
		FileOutputStream fos = null;
		boolean written = false;
		try {
			fos = new FileOutputStream(file);

			// compress returns false when encoding fails, which also leads to the delete-and-null
			// path below.
			written = myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			fos.flush();
		} catch (FileNotFoundException e) {
			// A file that cannot be opened leaves written false, so the method returns null.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			written = false;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
					// A failed close also counts as a failed write, because the JPEG may not be
					// complete on disk.
					written = false;
				}
			}
		}

		if (!written) {
			file.delete();
			return null;
		}

		String displayName = Messages.getReviewText();
		// The summary entry gets type value 4 and zero marks. Not being type 3, it opens the photo
		// menu in the list, and it adds nothing to the mark totals.
		AttachedFile attachedFile = new AttachedFile(fileName, displayName, path, 4, 0, 0);

		return attachedFile;

	}

	/**
	 * This method is called when user clicks any of the sections title buttons, by
	 * detecting which section options are being shown.
	 *
	 * @param currentView - id of the button clicked.
	 *
	 */
	private void updateView(int currentView) {
		// Opening or closing a section refreshes the highlights, marks the report as changed and
		// hides every section before showing at most one.
		updateButtons();

        // Mark as changed so the next save updates the drafts list
        mEvaluateTraining.setSaved(false);

        setAllInvisibal();

		// Tapping the open section's title again closes it. Tapping Define Job while Identify
		// Trainee is open closes Identify and opens Define Job; tapping Define Job once more
		// leaves everything closed.
		if (activeViewFlag && lastActiveView == currentView) {
			// Means there is something open and we just have to close it
			activeViewFlag = false;
			lastActiveView = 0;

		} else {
			// Means we have to show the section for the current button
			// clicked.
			activeViewFlag = true;
			lastActiveView = currentView;

			// The cases are the ids of buttons that call updateView; any other id just leaves all
			// sections hidden.
			switch (currentView) {

			case R.id.btn_Identify_Trainee:
				ll_Identify_Trainee.setVisibility(View.VISIBLE);
				// Set focus on user ID
				et_TraineeID.requestFocus();
				break;

			case R.id.btn_Define_Job:
				ll_Define_Job.setVisibility(View.VISIBLE);

				et_Task_Name.requestFocus();

				break;

			case R.id.btn_Department:
				ll_Department.setVisibility(View.VISIBLE);
				break;

			case R.id.btn_Site_Location:
				ll_Site_Location.setVisibility(View.VISIBLE);
				break;

            case R.id.btn_Training_Observation:
                // Records the current row count when the observation section opens.
                countt = lv_ReportDetailsItems.getCount();

                ll_Training_Observation.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_Review:
                // The review text is refreshed before the section becomes visible, so it shows the
                // latest model.
                updateReview();
                ll_Review.setVisibility(View.VISIBLE);
                break;
			}
		}
	}

	/**
	 * The keyboard is hidden first, since the field that owns it may be in a section about to be
	 * hidden.
	 */
	private void setAllInvisibal() {
		hideKeyboard();

		// Setting all sub view to invisible
		ll_Identify_Trainee.setVisibility(View.GONE);
		ll_Define_Job.setVisibility(View.GONE);
		ll_Department.setVisibility(View.GONE);
		ll_Site_Location.setVisibility(View.GONE);
		ll_Training_Observation.setVisibility(View.GONE);
		ll_Review.setVisibility(View.GONE);
	}

	/**
	 * Hides the soft keyboard using the window tokens of the two text fields.
	 */
	public final void hideKeyboard() {

		// Hiding keyboard if any
		InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(et_Task_Name.getWindowToken(), 0);
		inputManager.hideSoftInputFromWindow(et_TraineeID.getWindowToken(), 0);
	}

	/**
	 * Highlights each finished section. Identify needs a verified trainee, Define needs a task
	 * name, and Observation needs at least one attachment. Review is highlighted only when all
	 * three are done, matching what hasErrors requires. Job, department and site do not affect it.
	 */
	private void updateButtons() {

		boolean flag = true;

		if (mEvaluateTraining.isUserValid()) {
			setEvaluateTrainingButtonHighlighted(btn_Identify_Trainee);

		} else {
			setEvaluateButtonNormal(btn_Identify_Trainee);
			flag = false;
		}

		if (mEvaluateTraining.getTaskName() != null && !mEvaluateTraining.getTaskName().equalsIgnoreCase("")) {
			setEvaluateTrainingButtonHighlighted(btn_Define_Job);
		} else {
			setEvaluateButtonNormal(btn_Define_Job);
			flag = false;
		}

		if (mEvaluateTraining.getAttachedFiles() != null && mEvaluateTraining.getAttachedFiles().size() >= 1) {
			setEvaluateTrainingButtonHighlighted(btn_Training_Observation);
		} else {
			setEvaluateButtonNormal(btn_Training_Observation);
			flag = false;
		}

		if (flag) {
			setEvaluateTrainingButtonHighlighted(btn_Review);
		} else {
			setEvaluateButtonNormal(btn_Review);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		switch (requestCode) {
			// Request 2 is the photo viewer. The returned image is saved as a new attachment
			// numbered after the existing ones, and the temporary file is deleted.
			case 2: {

				// Only this branch checks resultCode; a cancelled viewer adds nothing.
				if (resultCode == RESULT_OK) {

					if (intent != null && intent.getExtras() != null) {
						String pathImage = intent.getExtras().getString("dataImg");
						File imgFile = new File(pathImage);

						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inPreferredConfig = Bitmap.Config.ARGB_8888;
						Bitmap bitmap = BitmapFactory.decodeFile(imgFile.toString(), options);

						// below code logic to find last saved file number iterate with open photo number file name to save file
						int count = 0;
						// Finds the highest number in the first two characters of the display
						// names. "03 Photo" and "12 Video" give 12, and "7 Photo" reads "7 " as 7
						// once the space is removed. Names of two characters or fewer are skipped.
						for(int i=0; i< mEvaluateTraining.getAttachedFiles().size(); i++){

							if(mEvaluateTraining.getAttachedFiles().get(i).getDisplayName().length() > 2){
								String in = mEvaluateTraining.getAttachedFiles().get(i).getDisplayName().substring(0,2).replace(" ", "");
								if(isNumeric(in)){
									if(Integer.parseInt(in) > count){
										count = Integer.parseInt(in);
									}
								}
							}
						}

						// saveBitmap receives the highest number found, with "No caption" as the
						// caption.
						AttachedFile imageFile = saveBitmap(bitmap, false, "No caption", 3, count);

						mEvaluateTraining.attachFile(imageFile);
						updateReportItemsList();
						try {
							// The viewer's output file is removed once its bitmap has been saved
							// as a new attachment.
							FileUtils.deleteFile(pathImage, this);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}

			}
			break;
			case 202:
				if (intent != null && intent.getExtras() != null) {

					Bundle b = intent.getExtras();

					// The scan result is stored, stripped of Constants.QR_CODE_URL, put in the
					// field, copied back into the model and verified. A scan of QR_CODE_URL +
					// "ABC123" verifies "ABC123".
					mEvaluateTraining.setTraineeId(b.getString("SCAN_RESULT"));

					String str = mEvaluateTraining.getTraineeId();

					Log.e("sd", str);

					str = str.replace(Constants.QR_CODE_URL, "");

					et_TraineeID.setText(str);
					mEvaluateTraining.setTraineeId(et_TraineeID.getText().toString());
					verify_ID();
				}

				break;
			// Requests 200 and 250 are handled the same way: the intent's "videoPath" extra is
			// attached as a video. Only the presence of extras is checked.
			case 200:

				if (intent != null && intent.getExtras() != null) {
					attachVideo(intent.getExtras().getString("videoPath"));
				}
				break;
			case 250:

				if (intent != null && intent.getExtras() != null) {
					attachVideo(intent.getExtras().getString("videoPath"));
				}
				break;
			// Request 6969 hands the camera result to StillCameraForTraining.takePhotoResult.
			case 6969:
				StillCameraForTraining.takePhotoResult(EvaluateTrainingActivity.this);
				break;

		}
	}

	/**
	 * Adds audio to the last entry in the attachment list, so it must be called right after a
	 * photo is attached and never on an empty list.
	 */
	public void addAudioOnPhoto() {
		if ( !marshMallowPermission.checkRecodAudioPermission() ) {
			requestPermissionForMicroPhone( marshMallowPermission );
		} else {
			Intent intent = new Intent(EvaluateTrainingActivity.this, SingleFrameVideo.class);
			intent.putExtra("ImagePath", mEvaluateTraining.getAttachedFiles().get(mEvaluateTraining.getAttachedFiles().size() - 1).getPath() );
			intent.putExtra("ReportType", 3);
			startActivityForResult(intent, 250);
		}
	}

	// Clears the temporary frame folders and attaches the processed video
	private void attachVideo(String videoPath) {

		// Empties both temporary frame folders before attaching; the folders themselves are kept.
		File frameWithMarkerFolder = new File(FileStorage.FRAMES_WITH_MARKER_FOLDER);
		File frameWithOutMarkerFolder = new File(FileStorage.FRAMES_WITHOUT_MARKET_FOLDER);
		if (frameWithMarkerFolder.isDirectory()) {
			String[] children = frameWithMarkerFolder.list();
			for (int i = 0; i < children.length; i++) {
				new File(frameWithMarkerFolder, children[i]).delete();
			}
		}

		if (frameWithOutMarkerFolder.isDirectory()) {
			String[] children = frameWithOutMarkerFolder.list();
			for (int i = 0; i < children.length; i++) {
				new File(frameWithOutMarkerFolder, children[i]).delete();
			}
		}


		// Same numbering rule as for photos: the highest number in the first two characters of any
		// display name is passed to saveVideo.
		int count = 0;
		for (int i = 0; i < mEvaluateTraining.getAttachedFiles().size(); i++) {

			if (mEvaluateTraining.getAttachedFiles().get(i).getDisplayName().length() > 2) {
				String in = mEvaluateTraining.getAttachedFiles().get(i).getDisplayName().substring(0, 2).replace(
						" ", "");
				if (isNumeric(in)) {
					if (Integer.parseInt(in) > count) {
						count = Integer.parseInt(in);
					}
				}
			}
		}

		// The new entry's marks come from the goodPoints and badPoints fields, and its extra path
		// from the videoPath field.
		AttachedFile videoAttachedFile = saveVideo(videoPath,
				3,
				goodPoints,
				badPoints,
				count,
				EvaluateTrainingActivity.this.videoPath);

		mEvaluateTraining.attachFile(videoAttachedFile);
		showMessage(Messages.getVideoProcessingCompleted());
		updateReportItemsList();
		// Constants.onTimeAddVide is cleared once the video has been attached.
		Constants.onTimeAddVide = false;
	}

	/**
	 * True only when Integer.parseInt accepts the whole string: "12" and "-1" pass, "" and "a1" do
	 * not.
	 */
	private static boolean isNumeric(String str) {
		try {
			Integer.parseInt(str);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}




	/**
	 * First initialisation of the stuff to be loaded when the application starts.
	 */
	private void initApp() {
		// Every section starts closed.
		setAllInvisibal();

        // Each list uses the multiple-choice row layout but single-choice mode, so tapping a row
        // replaces the previous selection.
        CustomFontArrayAdapter adapter = new CustomFontArrayAdapter(this, R.layout.my_simple_list_item_multiple_choice, Array_Jobs);
        lv_Jobs.setAdapter(adapter);
        lv_Jobs.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

		CustomFontArrayAdapter adapter2 = new CustomFontArrayAdapter(this, R.layout.my_simple_list_item_multiple_choice, Array_Departments);
		lv_Department.setAdapter(adapter2);
        lv_Department.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

        CustomFontArrayAdapter adapter3 = new CustomFontArrayAdapter(this, R.layout.my_simple_list_item_multiple_choice, Array_Site_Locations);
        lv_Site_Location.setAdapter(adapter3);
        lv_Site_Location.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
    }

    /**
     * Verifies the entered trainee id with the server and updates the user
     * interface with the result.
     */
    public final void verify_ID() {
        // Runs on the thread pool so it can overlap a trainee list download; the result is applied
        // in VerifyIDTask.onPostExecute.
        VerifyIDTask jc = new VerifyIDTask();
        jc.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Updates all the information displayed in the review section with the proper
     * data that should be present.
     *
     */
    public final void updateReview() {

        // Each review row shows its value or a not-entered or not-selected text.
        if (mEvaluateTraining.getTaskName() != null && mEvaluateTraining.getTaskName().length() >= 1) {
            tv_Task_Name.setText(Html.fromHtml("<b>" + Messages.getTaskName() + ":</b> " + mEvaluateTraining.getTaskName()));
        } else {
            tv_Task_Name.setText(Html.fromHtml("<b>" + Messages.getTaskName() + ":</b> " + Messages.getNotEntered()));
        }

        if (mEvaluateTraining.getJobs()!= null && mEvaluateTraining.getJobs().size() >= 1) {

            // Job titles are joined with commas and no spaces: jobs "A" and "B" give "A,B".
            StringBuilder jobBuilderString = new StringBuilder();

            for(int i=0; i<mEvaluateTraining.getJobs().size(); i++){
                jobBuilderString.append(mEvaluateTraining.getJobs().get(i).getTitle());

                if(i < mEvaluateTraining.getJobs().size() - 1){
                    jobBuilderString.append(",");
                }
            }

            tv_Job_Title.setText(Html.fromHtml("<b>" + Messages.getJobTitle() + ":</b> " + jobBuilderString));

        } else {
            tv_Job_Title.setText(Html.fromHtml("<b>" + Messages.getJobTitle() + ":</b> " + Messages.getNotEntered()));
        }

        if (mEvaluateTraining.getDateTime() != null && !mEvaluateTraining.getDateTime().equalsIgnoreCase("")) {
            tv_Review_DateTime.setText(Html.fromHtml("<b>" + Messages.getProgramDate() + ":</b> " + mEvaluateTraining.getDateTime()));
        } else {
            tv_Review_DateTime.setText(Html.fromHtml("<b>" + Messages.getProgramDate() + ":</b> " + Messages.getNotSelected()));
        }

        if (mEvaluateTraining.getTraineeName() != null && !mEvaluateTraining.getTraineeName().equalsIgnoreCase("")) {
            tv_Trainee_Name.setText(Html.fromHtml("<b>" + Messages.getTraineeName() + ":</b> " + mEvaluateTraining.getTraineeName()));
        } else {
            tv_Trainee_Name.setText(Html.fromHtml("<b>" + Messages.getTraineeName() + ":</b> " + Messages.getNotSelected()));
        }

        if (mEvaluateTraining.getTraineeId() != null && !mEvaluateTraining.getTraineeId().equalsIgnoreCase("")) {
            tv_Trainee_ID.setText(Html.fromHtml("<b>" + Messages.getTraineeId() + ":</b> " + mEvaluateTraining.getTraineeId()));
        } else {
            tv_Trainee_ID.setText(Html.fromHtml("<b>" + Messages.getTraineeId() + ":</b> " + Messages.getNotSelected()));
        }

        // Totals are recomputed before the marks row is set.
        updateGoodBadMarks();

        // Bad Marks : Good Marks
        tv_Evaluation_Marks.setText(Html.fromHtml("<b>" + Messages.getEvaluationMarks() + ": " + "<font color=\"red\">"+ mEvaluateTraining.getBadMarks() + " Poor"+"</font>  " + "<font color=\"green\">" + mEvaluateTraining.getGoodMarks() + " Good"+"</font></b>"));

        // The score row always shows the no-observation text; the score typed in the send dialog
        // does not appear here.
        tv_Evaluation_Score.setText(Html.fromHtml("<b>" + Messages.getEvaluationScore() + " </b>" + Messages.getNoObservation() ));
    }

    /**
     * Adds a free-text note: Done turns non-empty text into an attachment through StringToFile,
     * and Discard just closes.
     */
    private void AddText() {

        AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(
                EvaluateTrainingActivity.this, R.style.AppDialogTheme));
        View textDialogLayout = getLayoutInflater().inflate(R.layout.dialog_get_text, null);
        // The keyboard is hidden before the dialog closes so it does not stay open over the
        // screen.
        alertDialog.setView(textDialogLayout)
                .setPositiveButton(Dialogs.getBtnDone(), button -> {
                    EditText et_TextField = (EditText) textDialogLayout.findViewById(R.id.et_TextField);
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(et_TextField.getWindowToken(), 0);

                    // Only an empty string is rejected, so text made only of spaces is still
                    // attached.
                    String text = et_TextField.getText().toString();

                    if (!text.equalsIgnoreCase("") && text.length() != 0) {

                        mEvaluateTraining.attachFile(StringToFile(text, 3));
                        updateReportItemsList();
                    }
                    alertDialog.dismiss();

                })

                .setNegativeButton(Dialogs.getDiscardBtn(), button -> alertDialog.dismiss());
        alertDialog.show();

    }

    /**
     * A new adapter is built over the model's attachment list on each call, and the list is hidden
     * when there are no entries.
     */
    private void updateReportItemsList() {

        if (mEvaluateTraining.getAttachedFiles() != null) {
            if (mEvaluateTraining.getAttachedFiles().size() > 0) {

                // onDrop works through this field, so it refers to the adapter from the most
                // recent refresh.
                attachedFilesAdapter = new AttachedFilesAdapter(this, mEvaluateTraining.getAttachedFiles());
                lv_ReportDetailsItems.setVisibility(View.VISIBLE);
                lv_ReportDetailsItems.setAdapter(attachedFilesAdapter);

            } else {

                lv_ReportDetailsItems.setVisibility(View.GONE);
            }
        } else {

            lv_ReportDetailsItems.setVisibility(View.GONE);
        }
    }

	/**
	 * Adds up the good and bad marks over all attachments into the model. Files with 2 good and 1
	 * bad plus 3 good and 0 bad give 5 good and 1 bad.
	 */
	private void updateGoodBadMarks() {

		int goodMarks = 0;
		int badMarks = 0;

		if (mEvaluateTraining.getAttachedFiles() != null) {
			for(int i=0; i < mEvaluateTraining.getAttachedFiles().size(); i++){
				goodMarks += mEvaluateTraining.getAttachedFiles().get(i).getGoodMarks();
				badMarks += mEvaluateTraining.getAttachedFiles().get(i).getBadMarks();
			}
		}

		// When the "EDItVdoBool" preference is "true", the positive marker counts from Constants
		// are added. Markers of 4 good and 2 bad turn 5/1 into 9/3.
		boolean EDItVdoBool = PreferenceConnector.readString(this, "EDItVdoBool", "false").equals("true");
		if (EDItVdoBool){
			try{

				int getMarkedPoints = Constants.markerGoodPoint;
				int nonMarkedPoints = Constants.markerBadPoint;

				if(getMarkedPoints >0){
					goodMarks += getMarkedPoints;
				}

				if(nonMarkedPoints > 0){
					badMarks += nonMarkedPoints;
				}

				// The flag is reset right away, so later calls count only the attachments' own
				// marks.
				PreferenceConnector.writeString(this, "EDItVdoBool", "false");

				updateReportItemsList();

			}catch(Exception exc){

			}
		}

		// The totals are written to the model, where the review text and the summary image read
		// them.
		mEvaluateTraining.setGoodMarks(goodMarks);
		mEvaluateTraining.setBadMarks(badMarks);
	}

	/**
	 * Saves the report as a draft if a task name has been entered.
	 *
	 */
	private void SaveReport() {

		// Without a task name nothing is written, neither the report nor a draft entry.
		if ((mEvaluateTraining.getTaskName() == null) || (mEvaluateTraining.getTaskName().equalsIgnoreCase(""))) {
			return;
		}

		actualSave();

	}

	/**
	 * Passes straight through to movedFile.
	 */
	public void setProgressAndMoveingImage(String imagePath) {
		movedFile(imagePath);

	}

	/**
	 * Decodes a captured photo, rejects portrait shots with a warning and scales landscape ones
	 * down before StillCameraForTraining.afterTakingPhotoAlert. A null path does nothing.
	 */
	public void movedFile(final String imagePath) {
		if (imagePath != null) {
			File imgFile = new File(imagePath);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Bitmap bitmap = BitmapFactory.decodeFile(imgFile.toString(), options);
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();

			// A portrait photo is not scaled or passed on; only the orientation warning is shown.
			if (height > width) {
				StillCameraForTraining.warningOrientationAlert(EvaluateTrainingActivity.this);
			} else {

				// scale down the bitmap
				if (width > 2500) {
					// Photos wider than 2500 px shrink to a third and others to a half: 4000x3000
					// becomes 1333x1000, and 1920x1080 becomes 960x540.
					bitmap = Bitmap.createScaledBitmap(bitmap, width / 3, height / 3,
							false);
				} else {
					bitmap = Bitmap.createScaledBitmap(bitmap, width / 2, height / 2,
							false);
				}

				StillCameraForTraining.afterTakingPhotoAlert(
						EvaluateTrainingActivity.this, bitmap);
			}
		}

	}

	/**
	 * Method to save the bitmap in the application folder and return its path.
	 *
	 * @param bitmap
	 * @return
	 */
	public String savePhoto(Bitmap bitmap) {

		// Uses the same numbering rule as the other attach paths, so new photos follow the highest
		// existing number.
		int count = 0;
		for (int i = 0; i < mEvaluateTraining.getAttachedFiles().size(); i++) {

			if (mEvaluateTraining.getAttachedFiles().get(i).getDisplayName().length() > 2) {
				String in = mEvaluateTraining.getAttachedFiles().get(i).getDisplayName().substring(0, 2).replace(" ", "");
				if (isNumeric(in)) {
					if (Integer.parseInt(in) > count) {
						count = Integer.parseInt(in);
					}
				}
			}
		}

		AttachedFile imageFile = saveBitmap(bitmap, false, "No caption", 3, count);

		mEvaluateTraining.attachFile(imageFile);
		updateReportItemsList();

		// Get path of new file attached
		AttachedFile attachedImageFile = mEvaluateTraining.getAttachedFiles().get(mEvaluateTraining.getAttachedFiles().size() - 1);
		// The path returned is that of the last entry in the list after attaching.
		String path = attachedImageFile.getPath();

		return path;

	}

	// ************************** SAVING AND LOADING REPORT *************************** //

	/**
	 * Stores the report as encrypted JSON and, if it has changed, updates the
	 * drafts list.
	 *
	 */
	public final void actualSave() {

		// Get Drafts list
		Gson gson = new Gson();
		// The drafts list is read and rewritten only when the report has changed since the last
		// save; the report itself is written on every call.
		String json;

		// The drafts list is only updated when the report has changed since the last save.

		if (!mEvaluateTraining.isSaved()) {

			Drafts drafts = new Drafts();

			// The drafts list is stored under TrIDkey, so each user keeps their own.
			String jsonTrainingDrafts = getString(TrIDkey);

			boolean createNewDraft = false;
			int index = 0;
			// When a list is stored, createNewDraft starts true and is cleared if a draft with
			// this report's name is found.
			if (jsonTrainingDrafts != null) {
				createNewDraft = true;

				// Stored text that cannot be decrypted is parsed as plain JSON instead.
				String jsonDecryptedDrafts = EncryptionClass.decryptDraftEvalJSON(
						EvaluateTrainingActivity.this,
						jsonTrainingDrafts);

				if (jsonDecryptedDrafts != null) {
					drafts = gson.fromJson(jsonDecryptedDrafts, Drafts.class);
				} else {
					drafts = gson.fromJson(jsonTrainingDrafts, Drafts.class);
				}

				// Names are compared ignoring case, and if several match, the last one found
				// becomes index.
				for (int i = 0; i < drafts.getmDrafts().size(); i++) {

					if (drafts.getmDrafts().get(i).getReportName().equalsIgnoreCase(mEvaluateTraining.getName())) {
						createNewDraft = false;
						index = i;
					}
				}

				// A missing report gets a new entry named after it, with its task name and the
				// current date and time.
				if (createNewDraft) {
					drafts.getmDrafts().add(new DraftReport(0, mEvaluateTraining.getName(),
							DateTimeHelper.getDateTime(), mEvaluateTraining.getTaskName(), DateTimeHelper.getDate(),
							DateTimeHelper.getCurrentTime()));
				}
			} else {

				// With no stored list, the new list starts with this report's entry.
				createNewDraft = true;
				drafts.getmDrafts().add(new DraftReport(0, mEvaluateTraining.getName(), DateTimeHelper.getDateTime(),
						mEvaluateTraining.getTaskName(), DateTimeHelper.getDate(), DateTimeHelper.getCurrentTime()));
			}

			// update the draft with display name

			if (!createNewDraft) {
				// An existing entry takes its display name from the task field as it is now, so
				// renaming the task renames the draft.
				drafts.getmDrafts().get(index).setReportDisplayName(et_Task_Name.getText().toString());
			}

			// The whole drafts list is serialized again and stored encrypted under TrIDkey.
			json = gson.toJson(drafts);

			EncryptionClass.encryptDraftEvalJSON(EvaluateTrainingActivity.this,
					TrIDkey, json);

		}

		// The flag is set before serializing, so the stored copy loads as saved and reopening it
		// does not touch the drafts list until something changes.
		mEvaluateTraining.setSaved(true);
		json = gson.toJson(mEvaluateTraining);

		// The report is stored encrypted under its own name, the key that LoadReport and
		// discardReportDialog use.
		EncryptionClass.encryptCreateTrainingEvalJSON(EvaluateTrainingActivity.this,
				mEvaluateTraining.getName(), json);

		// Only the save-and-exit path closes the screen from here.
		if (saveAndExit) {
			finish();
		}

	}

	/**
	 * Asks for confirmation, then deletes the report's files and its draft entry
	 * and finishes the current activity.
	 *
	 */
	private void discardReportDialog() {

		// On yes, the report's files are deleted, its first matching draft entry and stored report
		// are removed, the drafts list is rewritten and the screen closes. On no, nothing changes.
		CustomDialogs.showYesNoDialog(EvaluateTrainingActivity.this, Dialogs.getDiscardAlertMessage(), new CustomDialogs.OnDialogYesNoClicked() {
			@Override
			public void onYesClicked() {

				// Removes the attachment files of the report being discarded.
				deleteFiles(mEvaluateTraining.getAttachedFiles());

                Gson gson = new Gson();
                String jsonTrainingDrafts;
                Drafts drafts = new Drafts();
                // When no drafts list exists, an empty one is written in its place.
                jsonTrainingDrafts = getString(TrIDkey);
                if (jsonTrainingDrafts != null) {
                    String json = EncryptionClass.decryptDraftEvalJSON(EvaluateTrainingActivity.this, jsonTrainingDrafts);

                    if (json != null) {
                        drafts = gson.fromJson(json, Drafts.class);
                    } else {
                        drafts = gson.fromJson(jsonTrainingDrafts, Drafts.class);
                    }

                    // Only the first entry whose name matches, ignoring case, is removed, and the
                    // stored report under that name is cleared with updateString(name, null).
                    for (int i = 0; i < drafts.getmDrafts().size(); i++) {
                        if (drafts.getmDrafts().get(i).getReportName().equalsIgnoreCase(mEvaluateTraining.getName())) {
                            drafts.getmDrafts().remove(i);
                            updateString(mEvaluateTraining.getName(), null);
                            break;
                        }
                    }

                }

                // The drafts list is written back encrypted under TrIDkey.
                String json = gson.toJson(drafts);
                EncryptionClass.encryptDraftEvalJSON(EvaluateTrainingActivity.this, TrIDkey, json);
                finish();
            }

			@Override
			public void onNoClicked() {
				// do nothing
			}
		});
	}

	/**
	 * Load a report previously saved.
	 *
	 * @param reportName - String containing the name of the report to retrieve from
	 *                   storage.
	 */
	private void LoadReport(String reportName) {
		// Reads the stored report under its name. An empty value keeps the fresh report built in
		// onCreate.
		Gson gson = new Gson();
		String json = getString(reportName);

		if (json.equals("")) {
			return;
		}

		// Stored text that cannot be decrypted is parsed as plain JSON instead.
		String jsonPath = EncryptionClass.decryptCreateTrainingEvalJSON(this, json);

		if (jsonPath != null) {
			mEvaluateTraining = gson.fromJson(jsonPath, EvaluateTraining.class);
		} else {
			mEvaluateTraining = gson.fromJson(json, EvaluateTraining.class);
		}

		// The views are filled in from the loaded model once it has replaced the fresh one.
		updateGUI();
	}

	/**
	 * Updates all the graphical elements displayed, this should be called
	 * exclusively when a report is loaded.
	 *
	 */
	private void updateGUI() {

		// The attachments list is rebuilt first, then the fields and choices, and the highlights
		// last.
		updateReportItemsList();

		// The trainee label is shown whenever a trainee ID was stored, with the stored name after
		// it.
		if (mEvaluateTraining.getTraineeId() != null) {
			tv_traineeName.setText(Messages.getTraineeLabel() + " " + mEvaluateTraining.getTraineeName());
		}

		if (mEvaluateTraining.getTaskName() != null) {
			// Setting the text runs the task watcher, which writes the same value back into the
			// model.
			et_Task_Name.setText(mEvaluateTraining.getTaskName());
		}

		// Old choices are cleared before the stored ones are applied, in each of the three lists.
		lv_Jobs.clearChoices();

		if(mEvaluateTraining.getJobs() != null){

			for(int i=0; i<mEvaluateTraining.getJobs().size(); i++){

				// A Job's ID is its row position in Array_Jobs, so the stored index checks the
				// same row.
				lv_Jobs.setItemChecked(mEvaluateTraining.getJobs().get(i).getID(), true);
			}

		}

		lv_Department.clearChoices();

		if (mEvaluateTraining.getDepartment() != null) {
			for (int i = 0; i < Array_Departments.length; i++) {
				// The department and site are matched by text, ignoring case; a value not in the
				// arrays leaves no row checked.
				if (mEvaluateTraining.getDepartment().equalsIgnoreCase(Array_Departments[i])) {
					lv_Department.setItemChecked(i, true);
					break;
				}
			}
		}

		lv_Site_Location.clearChoices();

		if (mEvaluateTraining.getSiteLocation() != null) {
			for (int i = 0; i < Array_Site_Locations.length; i++) {
				if (mEvaluateTraining.getSiteLocation().equalsIgnoreCase(Array_Site_Locations[i])) {
					lv_Site_Location.setItemChecked(i, true);
					break;
				}
			}
		}

		updateButtons();
	}

	/**
	 * If the user has entered anything and is trying to go back to the previous
	 * screen, ask whether it should be saved or not.
	 *
	 */
	private void onBackPress() {

		// A successful verify empties the trainee ID field, so a verified trainee alone does not
		// count as unsaved work here.
		String traineeId = et_TraineeID.getText().toString();
		String evaluationTask = et_Task_Name.getText().toString();
		int filesAttachedCount = mEvaluateTraining.getAttachedFiles().size();

		// Leaves at once only when both fields are empty and nothing is attached; otherwise the
		// save-and-exit prompt is shown.
		if (traineeId.equals("") && evaluationTask.equals("") && filesAttachedCount == 0) {
			// Nothing has been changed, just exit
			finish();

		} else {
			// There is something, so ask to user if it should be saved or not
			showNotSavedAlert();
		}
	}

	/**
	 * This activity is passed as the dialog's listener, which receives the save, exit and cancel
	 * choices.
	 */
	private void showNotSavedAlert() {
		CustomDialogs.showSaveAndExitDialog(EvaluateTrainingActivity.this, EvaluateTrainingActivity.this);
	}

	/**
	 * Dismisses the shared dialogs when the screen is paused.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}

	}

	/**
	 * Returns common report data for current training
	 */
	private ReportData getReportData() {
		// Packs the report for SendEvaluateTraining. The target is the trainee, the observer is
		// the current user, the type is "Evaluate", and the date and time are those at sending.
		ReportData reportData = new ReportData();
		reportData.setTargetTRID(mEvaluateTraining.getTraineeId());
		reportData.setObsTRID(getUS_TRID());
		reportData.setObsType("Evaluate");
		reportData.setObsDate(DateTimeHelper.getDate());
		reportData.setObsTime(DateTimeHelper.getTime());
		// The location is always sent as "unknown".
		reportData.setObsLocation("unknown");
		reportData.setObsTitle(mEvaluateTraining.getTaskName());
		reportData.setObsDepartment(mEvaluateTraining.getDepartment());
		reportData.setObsSite(mEvaluateTraining.getSiteLocation());
		reportData.setOverlayText(getOverlayText());
		// Media data is the model's attachment list, which includes the summary image added by
		// image_print_preveiw.
		reportData.setMediaData(mEvaluateTraining.getAttachedFiles());
		reportData.setName(mEvaluateTraining.getName());
		reportData.setDisplayName(mEvaluateTraining.getTaskName());
		reportData.setReportType(3);
		// The send address is the stored base URL followed by "AppObserve.ashx/Evaluate/" and the
		// user ID.
		reportData.setURLToSendReport(DownloadBaseData.read_CBT_HF_URL() + "AppObserve.ashx/Evaluate/" + getUS_USER_ID());
		reportData.setSourceDevice(this.getSourceDevice());

		return reportData;
	}

	/**
	 * Checks all the requirements for the REPORT to be COMPLETED and inform the
	 * user. PRE: To be executed before trying to do an automatic upload.
	 *
	 * @return - True if there are errors for completing the report, false if it is
	 * complete and can be sent. Also sets the error string to be displayed.
	 */
	private boolean hasErrors() {

		// Checks run in order (trainee, task, attachments), and the first failure sets
		// error_sending and returns true. A missing task name also puts an error hint on its
		// field.
		if (!mEvaluateTraining.isUserValid()) {
			error_sending = Messages.getInvalidTraineeId();
			et_TraineeID.setError(Messages.getEnterValidTraineeId());
			return true;
		}

		if (mEvaluateTraining.getTaskName() == null || mEvaluateTraining.getTaskName().equalsIgnoreCase("")) {
			error_sending = Messages.getEnterJobTaskName();
			et_Task_Name.setError(Messages.getEnterTaskName());
			return true;
		}

		// Null or empty attachments fail the check; the message asks the user to attach a file.
		if (mEvaluateTraining.getAttachedFiles() == null || mEvaluateTraining.getAttachedFiles().size() < 1) {
			error_sending = Messages.getAttacheFile();
			return true;
		}

		// A complete report clears any earlier message.
		error_sending = null;
		return false;
	}

	/**
	 * Sends the report through SendEvaluateTraining and closes this screen.
	 *
	 */
	private void uploadFilesThroughService() {

		// Checks again before sending, because callers such as proceedwithMobileConnectionDialog
		// reach here without checking first.
		if (hasErrors()) {
			showMessage(error_sending);
			error_sending = null;
			return;
		}


		// The report is handed over and the screen closes at once; the false argument is passed
		// unchanged to sendReport.
		new SendEvaluateTraining().sendReport(this, getReportData(), false);

		finish();
	}

	/**
	 * Goes straight to the checked upload when the base class's mobile-connection dialog is
	 * confirmed.
	 */
	@Override
	public void proceedwithMobileConnectionDialog() {
		uploadFilesThroughService();
	}
	/**
	 * Builds the drag controller: iv_icon_drag is the drag handle, iv_icon is the click-remove
	 * view, dragging starts on touch down and a fling removes a row.
	 */
	public DragSortController buildController(DragSortListView dslv) {
		DragSortController controller = new DragSortController(dslv);
		controller.setDragHandleId(R.id.iv_icon_drag);
		controller.setClickRemoveId(R.id.iv_icon);
		controller.setSortEnabled(true);
		controller.setDragInitMode(DragSortController.ON_DOWN);
		controller.setRemoveMode(DragSortController.FLING_REMOVE);
		return controller;

	}

	/**
	 * Moves the dropped entry within the adapter. Moving 0 to 2 in [A, B, C, D] removes A to give
	 * [B, C, D], then inserts it at 2 to give [B, C, A, D].
	 */
	public DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
		@Override
		public void drop(int from, int to) {
			// Dropping a row where it started changes nothing.
			if (from != to) {

				AttachedFile item = (AttachedFile) attachedFilesAdapter.getItem(from);
				attachedFilesAdapter.remove(item);
				attachedFilesAdapter.insert(item, to);
				attachedFilesAdapter.notifyDataSetChanged();
			}
		}
	};

	/**
	 * The positive button returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, closes this
	 * screen, moves the task back and ends the process with System.exit(0). The negative button
	 * only closes this screen.
	 */
	public DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
        switch (which) {

            case DialogInterface.BUTTON_POSITIVE:

                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                moveTaskToBack(true);
                System.exit(0);

                break;

            case DialogInterface.BUTTON_NEGATIVE:

                finish();

                break;
        }
    };

	/**
	 * Builds the trainee picker: a ListView over popUpContents inside a focusable, 450 px wide
	 * PopupWindow, with taps handled by DogsDropdownOnItemClickListener.
	 */
	public PopupWindow popupWindowDogs() {

		// initialize a pop up window type
		PopupWindow popupWindow = new PopupWindow(this);

		// the drop down list is a list view
		ListView listViewDogs = new ListView(this);

		// set our adapter and pass our pop up window contents
		listViewDogs.setAdapter(dogsAdapter(popUpContents));

		// set the item click listener
		listViewDogs.setOnItemClickListener(new DogsDropdownOnItemClickListener());

		popupWindow.setFocusable(true);
		popupWindow.setWidth(450);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setContentView(listViewDogs);

		return popupWindow;
	}

	/**
	 * Custom array adapter for the pop up window list.
	 */
	public final ArrayAdapter dogsAdapter(String dogsArray[]) {
		// Each entry must contain "::", since the row reads item[1]: "Ann::T42" shows "Ann" with
		// tag "T42". An entry without "::" throws here.
		ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.my_simple_list_item_single_choice, dogsArray) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				// setting the ID and text for every items in the list
				String[] item = getItem(position).split("::");
				String text = item[0];
				String id = item[1];

				TextViewThemeIxdeTec listItem = new TextViewThemeIxdeTec(EvaluateTrainingActivity.this);
				listItem.setTextPosition(1);
				// An empty name gives a blank row with no TRID tag.
				if (!text.equalsIgnoreCase("")) {

					// visual settings for the list item
					listItem.setText(text);
					listItem.setTag(id);
				}
				listItem.setPadding(10, 10, 10, 10);
				listItem.setBackgroundResource(R.drawable.light_to_dark_corners);

				return listItem;
			}
		};

		return adapter;
	}

    @SneakyThrows
    public ArrayList<EvaluateTrainingModel> getAllTraineesByOrganID() {

        final ArrayList<EvaluateTrainingModel> etModelList = new ArrayList<EvaluateTrainingModel>();
        // Making HTTP Request
        try {

            // The server address is the stored base URL followed by
            // "Applogin.ashx/GetTraineeListByTRID/" and the user's TRID.
            String url = DownloadBaseData.read_CBT_HF_URL() + "Applogin.ashx/GetTraineeListByTRID/"
                    + getUS_TRID();

            String jsonStr = "";

            String urlTemp = getString(Constants.SP_TRAINEE_LIST + "_"
                    + TrIDkey);

            // When the inherited isInternetProblem flag is set, the cached copy is used without
            // any network call.
            if (isInternetProblem) {
                jsonStr = getString(Constants.SP_TRAINEE_LIST + "_"
                        + TrIDkey);
            }else {
                // A null or empty reply falls back to the cache; a good reply replaces the cache,
                // so the last successful list is kept for offline use.
                jsonStr = JSONParser.getStringFromURL(url);
                if (jsonStr == null || jsonStr.equals("")) {
                    jsonStr = getString(Constants.SP_TRAINEE_LIST + "_"
                            + TrIDkey);
                }else{
                    updateString(Constants.SP_TRAINEE_LIST + "_"
                            + TrIDkey, jsonStr);
                }
            }

            // Text that is not JSON, or has no "TraineeList" array, throws here and ends the whole
            // load.
            JSONObject jsonObject = new JSONObject(jsonStr);

            JSONArray jsonArray = jsonObject.getJSONArray("TraineeList");
            for (int i = 0; i < jsonArray.length(); ++i) {
                EvaluateTrainingModel etModel = new EvaluateTrainingModel();
                JSONObject c = jsonArray.getJSONObject(i);
                // An entry missing a field is still added, with whatever fields were read before
                // the error.
                try {
                    etModel.TRID = c.getString("TRID");
                    etModel.Trainee_Name = c.getString("Trainee_Name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                etModelList.add(etModel);

            }
            return etModelList;
        } catch (JSONException e) {
            e.printStackTrace();
            throw e;
        }
    }

	public void deleteVideoAlert(final int position) {

		CustomDialogs.showDeleteYesNoDialog(EvaluateTrainingActivity.this, () -> deleteImageAndVideoFile(position));
	}

	/*
	 * Async task definition for getting trainees data
	 */
	public class DownloadTask extends AsyncTask<String, Void, Void> {

		/**
		 * When true, the picker is shown as soon as the list arrives, which the search button asks
		 * for.
		 */
		public boolean showDropDownAfterClick;

		public DownloadTask(boolean showDropDownAfterClick) {
			this.showDropDownAfterClick = showDropDownAfterClick;
		}

		@Override
		public void onPreExecute() {
			dialog = CustomProgressDialog
					.showProgressDialog(EvaluateTrainingActivity.this, Messages.getLoadingPleaseWait());
			// The progress dialog is given this task with cancel enabled.
			dialog.onCancelClicked(this, true);
		}

		@Override
		public Void doInBackground(String... args) {

			try {

				// The list is emptied before the fetch, so a failed fetch leaves it empty and
				// onPostExecute falls back to the model's copy.
				etModelActivity = new ArrayList<EvaluateTrainingModel>();
				etModelActivity = getAllTraineesByOrganID();
				// Keeping a copy in the model lets it travel with saved drafts and serve as the
				// fallback list.
				mEvaluateTraining.etModel = etModelActivity;

			} catch (Exception e) {
				Log.e("Exception loading create training data", e.toString());
				e.printStackTrace();
				return null;
			}

			return null;

		}

		@Override
		public void onPostExecute(Void g) {


			// The dialog slot is cleared after dismissing it.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}

			try {
				List<String> etModel2 = new ArrayList<String>();
				// With no fresh list, the copy in the model, from a loaded draft or an earlier
				// download, is used.
				if(etModelActivity.size() == 0){
					etModelActivity = mEvaluateTraining.etModel;
				}

				for (EvaluateTrainingModel model : etModelActivity) {
					// Each trainee becomes "name::TRID", the form dogsAdapter splits.
					etModel2.add(model.Trainee_Name + "::" + model.TRID);
				}

				popUpContents = new String[etModel2.size()];
				etModel2.toArray(popUpContents);
				// The picker is rebuilt on each download so it shows the newest list.
				popupWindowDogs = popupWindowDogs();

				// An empty list shows a no-trainee message and the picker stays closed even when
				// the user asked for it.
				if (etModelActivity.size() == 0) {
					EvaluateTrainingActivity.this.showMessage(Messages.getNoTraineeFound());
				} else if (showDropDownAfterClick) {
					try {
						popupWindowDogs.showAsDropDown(btn_Search_trainees, -5, 0);
					}catch (Exception e){e.printStackTrace();}
				}

			} catch (Exception e) {

				e.printStackTrace();
			}

		}
	}

	/*
	 * Async task definition for verifying trainee id
	 */
	public class VerifyIDTask extends AsyncTask<String, Void, Void> {

		/**
		 * Set in doInBackground and read in onPostExecute to choose between the success and
		 * failure branches.
		 */
		public boolean flag = false;

		@Override
		public void onPreExecute() {
			dialog = CustomProgressDialog
					.showProgressDialog(EvaluateTrainingActivity.this, Messages.getPleaseWait());
		}

		@Override
		public Void doInBackground(String... args) {

			try {

				// The check address is the stored base URL followed by "AppLogin.ashx/Check/" and
				// the trainee ID from the model.
				String BASE_URL = DownloadBaseData.read_CBT_HF_URL();
				String ext = "AppLogin.ashx/Check/" + mEvaluateTraining.getTraineeId();

				JSONObject jsonObj = JSONParser.getJsonObject(BASE_URL + ext);

				// No reply counts as a failed check.
				if (jsonObj == null) {
					flag = false;
					return null;
				}

				// A reply with an "Organ Name" value marks the trainee as valid and takes the name
				// from JSONParser.getNamefromJson.
				if (jsonObj.getString("Organ Name") != null) {
					mEvaluateTraining.setTraineeName(JSONParser.getNamefromJson(jsonObj));
					mEvaluateTraining.setUserValid(true);
					flag = true;
				} else {
					flag = false;
					mEvaluateTraining.setUserValid(false);
				}

			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			return null;
		}

		@Override
		public void onPostExecute(Void g) {


			// The progress dialog is dismissed before either branch updates the screen.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}


			try {

				// On success the field goes back to normal colour, the trainee's name is shown and
				// the ID field is emptied, which also runs its watcher and refreshes the
				// highlights.
				if (flag) {
					et_TraineeID.setTextColor(getResources().getColor(R.color.text_color_dark));
					tv_traineeName.setText(Messages.getTraineeLabel() + " " + mEvaluateTraining.getTraineeName());
					et_TraineeID.setText("");
					EvaluateTrainingActivity.this.showMessage(Messages.getCorrectTraineeId());
					mEvaluateTraining.setUserValid(true);
				} else {
					// Keep a previously verified trainee valid
					if (mEvaluateTraining.getTraineeName() == null || mEvaluateTraining.getTraineeName().equalsIgnoreCase("")) {
						// The failure branch marks the trainee invalid only when no trainee name
						// is already stored.
						mEvaluateTraining.setUserValid(false);
					} else {
						mEvaluateTraining.setUserValid(true);

					}

					try {
						InputMethodManager inputManager = (InputMethodManager) EvaluateTrainingActivity.this
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(
								EvaluateTrainingActivity.this.getCurrentFocus()
										.getWindowToken(), 0);
					} catch (Exception e) {
					}
					// The failure is shown in red with a shake; the next edit of the field clears
					// the red through its watcher.
					et_TraineeID.setTextColor(getResources().getColor(R.color.red));
					Animation shake = AnimationUtils
							.loadAnimation(EvaluateTrainingActivity.this,
									R.anim.shake);
					EvaluateTrainingActivity.this.findViewById(R.id.et_TraineeID).startAnimation(shake);

					EvaluateTrainingActivity.this
							.showMessage(Messages.getWrongIdOrNoInternet());
					// Ends here so the success-only keyboard hiding below is skipped.
					return;
				}

				// Hiding the keyboard is best effort; a null focused view throws and is ignored.
				try {
					InputMethodManager inputManager = (InputMethodManager) EvaluateTrainingActivity.this
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(
							EvaluateTrainingActivity.this.getCurrentFocus()
									.getWindowToken(), 0);
				} catch (Exception e) {
				}

			} catch (Exception k) {
				k.printStackTrace();
			}


		}
	}

	/**
	 * Saves whenever Android stores the state of the screen. An empty task name is first set to
	 * the untitled text, which the watcher copies into the model, so the save's task check passes.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {

			if(et_Task_Name.getText().toString().equals("")){
				et_Task_Name.setText(Messages.getUntitledText());
			}
            // Failures are only logged so that saving the state of the screen goes on.
            actualSave();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Collapsing any section hides the keyboard through the inherited hideSoftKeyboard and
	 * refreshes the highlights.
	 */
	public ExpandableButton.OnCollapseListener onCollapseListener = () -> {
        hideSoftKeyboard();
        updateButtons();

		// Mark as changed so the next save updates the drafts list
		mEvaluateTraining.setSaved(false);
	};

    @Override
    public void onSaveAndExitClicked() {
        // Set before saving so actualSave closes the screen once it has written.
        saveAndExit = true;
		// An empty task name becomes the untitled text so SaveReport does not skip the save.
		if(et_Task_Name.getText().toString().equals("")){
			et_Task_Name.setText(Messages.getUntitledText());
		}
        SaveReport();
        // Closes the screen even if SaveReport wrote nothing; the saved message is shown
        // afterwards.
        finish();
        showMessage(Messages.getSavedDrafts());
    }

    /**
     * Leaves without saving, so attached files and stored drafts stay as they were.
     */
    @Override
    public void onExitClicked() {
        finish();
    }

    /**
     * Dismissing the prompt keeps the user on this screen with nothing changed.
     */
    @Override
    public void onCancelClicked() {

    }

    /**
     * Same checks and order as hasErrors but returns true when the report is complete, and shows
     * getEnterTaskNameEv on the task field. It is used to enable Send when the review opens.
     */
    private boolean checkReportIsCompleted() {
        if (!mEvaluateTraining.isUserValid()) {
            error_sending = Messages.getInvalidTraineeId();
            et_TraineeID.setError(Messages.getEnterValidTraineeId());
            return false;
        }

        if (mEvaluateTraining.getTaskName() == null || mEvaluateTraining.getTaskName().equalsIgnoreCase("")) {
            error_sending = Messages.getEnterJobTaskName();
            et_Task_Name.setError(Messages.getEnterTaskNameEv());
            return false;
        }

        // The attachment check also counts a summary image added by an earlier send attempt.
        if (mEvaluateTraining.getAttachedFiles() == null || mEvaluateTraining.getAttachedFiles().size() < 1) {
            error_sending = Messages.getAttacheFile();
            return false;
        }

        // A complete report clears any earlier message.
        error_sending = null;
        return true;
    }

}
