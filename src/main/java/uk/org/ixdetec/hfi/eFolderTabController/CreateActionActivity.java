/*
 * Creates, shows or updates one action, and picks its layout and behaviour from the integer
 * "action" intent extra: 1 creates, 2 views, 3 updates and 4 updates an action opened from a
 * question item. Every handler reads and writes the shared actionModel field. In modes 2 to 4 that
 * model is rebuilt from server data handed to onSuccesResponse, which then fills the views. Status
 * changes, comments and action updates go out through CreateActionWebManager or VolleyRequests; on
 * token expiry the token is refreshed and the same request is sent again. Camera, gallery, crop,
 * video, assignee and scan results come back through onActivityResult and go to the MediaManager
 * made by the most recent add-media or capture-media click.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.michael.easydialog.EasyDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PathUtil;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportQuestionModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.SendAllPendingActions;
import uk.org.ixdetec.hfi.customviews.ButtonBlueColorDark;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;
import uk.org.ixdetec.hfi.customviews.DarkEditText;
import uk.org.ixdetec.hfi.customviews.DarkEditTextDisabled;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;
import uk.org.ixdetec.hfi.training_passport.TraineeModelForCreateAction;

public class CreateActionActivity extends BaseActivity {

    /**
     * Shared form state for every mode. settingContentViews swaps in a fresh instance, so values
     * set on the old object before that call are lost; mode 4 therefore sets its IDs only after
     * calling it.
     */
    public ModelCreateAction actionModel;
    public NiceSpinner spinner_type;
    /**
     * Stays null until onClickAddMedia or onClickCaptureMedia runs. Each of those clicks builds a
     * new manager bound to its own photo container, so onActivityResult and onResume send media to
     * the container of the last click.
     */
    public MediaManager completeMediaProceess;
    /**
     * Set only by updateCalenderDate. onClickTime checks it before opening the time picker unless
     * the date label already holds a date.
     */
    public boolean isDateSelected = false;
    /**
     * onDestroy unregisters this receiver and only logs any exception the call throws.
     */
    public BroadcastReceiver mReceiver;
    public Realm realm;
    public DarkEditTextDisabled edt_by_title, edt_by_folder, edt_linked_quest;
    public String actionTitle = "";
    public CommentBoxRecyclerView mAdapter;
    /**
     * Static, so it is shared by all instances of this activity. refreshComments and
     * refreshCommentAdapter replace it whenever the comment list is rebuilt.
     */
    public static CommentBoxRecyclerView commentBoxRecyclerViewAdapter;
    /**
     * Mode from the "action" extra: 1 create, 2 view, 3 update, 4 update from a question. It is
     * static, so the last onCreate or settingContentViews to run sets it for every instance.
     * onBackPress, updateStatus, UpdateViews and onClickAddMedia all branch on it.
     */
    public static int isCreateOrView;
    /**
     * Index of the comment last opened in transitionPopFromBottom. It is passed to
     * CreateActionWebManager when a comment is sent or the action is updated.
     */
    public int position = 0;
    /**
     * Tab name from the intent. createActionStoreInRealm attaches the new action to a question
     * item only when this equals eFolderEnums.sGeneralTab.
     */
    public String stabName = "";
    /**
     * With assestsPosition, picks which eFolder entry and which eLabel in it
     * createActionStoreInRealm searches for the matching question item.
     */
    public int elabelPosition = 0;
    public int QuestPos = 0;
    public int assestsPosition = 0;
    /**
     * Bound to the model's history list by setUpHistoryAdapter once server data has arrived.
     */
    public ActionHistoryRecyclerViewAdapter actionHistoryRecyclerViewAdapter;
    public RecyclerView recyclerView_history_box, recyclerView_e_comment_box;
    /**
     * Filled only in mode 4 from intent extras, and also written to PreferenceConnector in
     * onCreate.
     */
    public String ActionRequiredID = "";
    public String QuestionairId = "";
    public String QuestItem = "";
    public boolean isChooseVideo = false; // true when the video was picked from storage rather than recorded

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run first because setHeaderText and the layouts below rely on the
        // activity being set up.
        super.onCreate(savedInstanceState);
        actionModel = new ModelCreateAction();
        // getExtras() must not be null here. A missing "action" key gives 0, which matches no case
        // below, so no layout is set at all.
        isCreateOrView = getIntent().getExtras().getInt("action");

        try {
            // Missing keys give 0, so an absent position points at the first eFolder, eLabel or
            // question item; the catch only logs.
            elabelPosition = getIntent().getExtras().getInt("elabelPosition");
            QuestPos = getIntent().getExtras().getInt("QuestPos");
            assestsPosition = getIntent().getExtras().getInt("assestsPosition");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The mode decides the layout and which setup path runs. The header text is set after
        // setContentView because it needs the inflated layout.
        switch (isCreateOrView) {
            // Create mode: the form is filled only from intent extras and nothing is fetched from
            // the server.
            case 1:
                setContentView(R.layout.layout_e_folder_create_action);
                setHeaderText("Create Action");
                CreateActionOnCreate();
                retrieveActionFromRealm();
                break;
            // View mode: edt_by_title must be assigned here, because UpdateViews writes to it
            // later in mode 2 and no other path for this mode assigns it.
            case 2:
                setContentView(R.layout.layout_e_folder_view_action);
                setHeaderText("Action");
                String qTitle = getIntent().getStringExtra("QuestionaireTitle");
                actionTitle = getIntent().getStringExtra("actionTitle");
                edt_by_title = (DarkEditTextDisabled) findViewById(R.id.edt_by_title);
                edt_by_folder = (DarkEditTextDisabled) findViewById(R.id.edt_by_folder);
                edt_by_title.setText(qTitle);

                // Starts the remote fetch; the fields shown depend on the response that
                // onSuccesResponse parses into actionModel.
                settingContentViews();
                setUpTabLayout();
                break;
            // Update mode also refreshes the cached user list so an assignee can be picked from
            // current data.
            case 3:
                setContentView(R.layout.layout_e_folder_update_action);
                setHeaderText("Action");
                settingContentViews();
                getUserListFromSever();
                setUpTabLayout();
                break;

            // Mode 4 is built from question data passed in the intent. It shows history straight
            // away instead of using the tab layout.
            case 4:
                setContentView(R.layout.layout_e_folder_update_action_question);
                setHeaderText("Action");
                String assigne = getIntent().getExtras().getString("Assignee_UserName");
                String assigneeID = getIntent().getExtras().getString("Assignee_UserID");
                String elabeltitle = getIntent().getExtras().getString("eLabelTitle");
                String Creater_Comment = getIntent().getExtras().getString("Creator_Comment");
                ActionRequiredID = getIntent().getExtras().getString("ActionRequiredID");
                QuestItem = getIntent().getExtras().getString("QuestItem");
                QuestionairId = getIntent().getExtras().getString("QuestionairId");
                // The IDs are also stored in preferences, so other screens can read which action
                // and question item this one belongs to.
                PreferenceConnector.writeString(CreateActionActivity.this,PreferenceConnector.ActionRequiredID, ActionRequiredID);
                edt_by_folder = (DarkEditTextDisabled) findViewById(R.id.edt_by_folder);
                edt_by_folder.setText(elabeltitle);
                // loadGUI runs before settingContentViews replaces actionModel. Its watcher reads
                // the field at each keystroke, so later edits still reach the new model.
                loadGUI(Creater_Comment);
                PreferenceConnector.writeString(CreateActionActivity.this, PreferenceConnector.QuestionairId, QuestionairId);
                PreferenceConnector.writeString(CreateActionActivity.this, PreferenceConnector.QuestItemNo, QuestItem);
                settingContentViews();
                // These three IDs are set after settingContentViews because that call creates a
                // new model; setting them earlier would discard them.
                actionModel.realmSet$ActionRequiredID(ActionRequiredID);
                actionModel.realmSet$QuestionnaireID(QuestionairId);
                actionModel.realmSet$QuestItemNo(QuestItem);
                getUserListFromSever();
                // Mode 4 has no tab layout, so the history section is made visible here directly.
                LinearLayout ll_history = (LinearLayout) findViewById(R.id.ll_history);
                ll_history.setVisibility(View.VISIBLE);
                break;
        }

        // Every back press, whether gesture or button, goes through onBackPress. A mode outside 1
        // to 4 matches no case there, so back does nothing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });

    }

    /**
     * The text is set before the watcher is added, so the initial value does not trigger a write.
     * Only user edits copy into Creator_Comment, and those are sent on update.
     */
    private void loadGUI(String creator_comment) {
        TextView tv = findViewById(R.id.edt_desc_issue);
        tv.setText(creator_comment);
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                actionModel.realmSet$Creator_Comment(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Fetches the organisation's action lookups and caches the user entries as JSON in
     * preferences. Any failure reported through onError shows the no-internet message, whatever
     * the actual cause.
     */
    private void getUserListFromSever() {
        Ut.showLoader(this);
        // The org ID comes from getUserOrgClass and is appended unencoded as the organID query
        // parameter.
        String url = HFWatchDogServices.URLeCheckList + "api/eLabel/GetActionLookups?organID=" + getUserOrgClass();
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getUserList(volleyRequests, this, url);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String requestName) {
                // Once the refresh succeeds, onTokenRefreshed sends the same user-list request
                // again with the same URL.
                volleyRequests.refreshTokenWithUpdatedURL(CreateActionActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String authToken) {
                HFWatchDogServices.getUserList(volleyRequests, CreateActionActivity.this, url);
            }

            @Override
            public void onSuccess(String response) {
                Ut.hideLoader();
                ArrayList<ActionSttausFilterModel> actionfilters = populateUserListFromResponse(response);
                saveToSharedPrefrences(actionfilters);
            }

            @Override
            public void onError(String response) {
                // The loader is hidden on both success and error so the screen is not left
                // blocked.
                Ut.hideLoader();
                showMessage(Messages.getNoInternet());
            }
        });
    }

    /**
     * Keeps only entries whose fType is "Users", ignoring case. Example:
     * [{fType:"Users",fValue:"12",fText:"X"},{fType:"Status",...}] gives a list with one model
     * whose fValue is "12". Entries are read in array order.
     */
    private ArrayList<ActionSttausFilterModel> populateUserListFromResponse(String response) {
        ArrayList<ActionSttausFilterModel> arrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("ActionLookups");
            // A missing key in any element throws JSONException, which stops the loop. Entries
            // parsed before it are still returned, and the user sees the generic error message.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject oneResult = jsonArray.getJSONObject(i);
                ActionSttausFilterModel filterUsers = new ActionSttausFilterModel();
                if (oneResult.getString("fType").equalsIgnoreCase("Users")) {
                    filterUsers.fType = (oneResult.getString("fType"));
                    filterUsers.fValue = (oneResult.getString("fValue"));
                    filterUsers.fText = (oneResult.getString("fText"));
                    arrayList.add(filterUsers);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showMessage(Messages.getSomeThingWentWrong());
        }
        // Logs the raw response at error level whether or not parsing succeeded.
        Log.e("User ", response);

        return arrayList;
    }

    /**
     * Stores the list as Gson JSON under "UserList" in the private "MyPREFERENCES" file; an empty
     * list is stored as "[]".
     */
    private void saveToSharedPrefrences(ArrayList arrayList) {
        SharedPreferences sp = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("UserList").apply();
        // putString replaces any earlier value for the key, so after commit the key holds only the
        // new JSON.
        editor.putString("UserList", json);
        editor.commit();
    }

    /**
     * Copies the question and eLabel details from the intent into the read-only fields and into
     * actionModel. It also sets up the priority radio group; nothing is fetched remotely.
     */
    private void CreateActionOnCreate() {
        String elabelTitle = getIntent().getExtras().getString("eLabelTitle");
        String qTitle = getIntent().getStringExtra("QuestionaireTitle");
        String elabelID = getIntent().getStringExtra("eLabelID");
        String qId = getIntent().getStringExtra("questioneerID");
        String questItemNo = getIntent().getStringExtra("QuestItemNo");
        String questItemText = getIntent().getStringExtra("QuestItemText");
        // The extra key is read exactly as "eFoldetTile"; the sender must use the same spelling.
        String fTitle = getIntent().getStringExtra("eFoldetTile");
        String TaskID = getIntent().getStringExtra("taskListId");
        stabName = getIntent().getStringExtra("stabName");
        edt_by_title = (DarkEditTextDisabled) findViewById(R.id.edt_by_title);
        edt_by_folder = (DarkEditTextDisabled) findViewById(R.id.edt_by_folder);
        edt_linked_quest = (DarkEditTextDisabled) findViewById(R.id.edt_linked_quest);
        DarkEditText edt_desc_issue = (DarkEditText) findViewById(R.id.edt_desc_issue);
        RadioGroup rg = (RadioGroup) findViewById(R.id.radio_group_priority);
        edt_by_title.setText(qTitle);
        edt_by_folder.setText(fTitle);
        edt_linked_quest.setText(questItemText);
        actionModel.realmSet$ELabelTitle(elabelTitle);
        actionModel.realmSet$QuestionnaireTitle(qTitle);
        actionModel.realmSet$ELabelID(elabelID);
        actionModel.realmSet$QuestionnaireID(qId);
        actionModel.realmSet$QuestItemNo(questItemNo);
        actionModel.realmSet$QuestItemText(questItemText);
        actionModel.realmSet$TaskListID(TaskID);
        // Due_Date starts empty. onClickCreateAction rebuilds it from the chosen date and time
        // before saving.
        actionModel.realmSet$Due_Date("");
        // The time row stays disabled until updateCalenderDate enables it after a date is chosen.
        LinearLayout llEndDate = (LinearLayout) findViewById(R.id.ll_end_date);
        llEndDate.setEnabled(false);
        llEndDate.setClickable(false);
        // Priority IDs run in reverse: none is "4", low "3", medium "2", high "1". Until a button
        // is checked PriorityID stays unset, and validateIFSomeChangeInCreateActionUI counts empty
        // or "4" as unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_none:
                        actionModel.realmSet$PriorityID("4");
                        break;
                    case R.id.btn_low:
                        actionModel.realmSet$PriorityID("3");
                        break;
                    case R.id.btn_medium:
                        actionModel.realmSet$PriorityID("2");
                        break;
                    case R.id.btn_high:
                        actionModel.realmSet$PriorityID("1");
                        break;
                }
            }
        });
    }

    /**
     * Resets actionModel and the mode, then asks RequestsEFolder for the action named by the
     * "ActionRequiredID" extra, passing in the progress bar and the message view.
     */
    public void settingContentViews() {
        // Replacing the model here discards anything set on the previous instance; in mode 4
        // onCreate sets the IDs again afterwards.
        actionModel = new ModelCreateAction();
        isCreateOrView = getIntent().getExtras().getInt("action");
        String itemId = getIntent().getExtras().getString("itemId");
        String actionRequiredID = getIntent().getExtras().getString("ActionRequiredID");

        RequestsEFolder eFolderRequests = new RequestsEFolder(this);
        eFolderRequests.putGetActionData(actionRequiredID,
                (ProgressBar) findViewById(R.id.progressBarOnActivities),
                ((TextView) findViewById(R.id.message_user_submit)));
    }

    /**
     * The static Constants flags tell a manual report edit apart from a video recorded for this
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // After a manual edit both flags are cleared and nothing is saved. Otherwise a pending
        // video at Constants.videoPath goes to the current MediaManager.
        if (!Constants.editReportManually) {
            if (Constants.editVideoOnEReport) {
                // The flag is cleared before saving, so a later resume does not save the same
                // video twice.
                Constants.editVideoOnEReport = false;
                String videoPath = Constants.videoPath;
                completeMediaProceess.saveVideo(videoPath, false, null);
            }
        } else {
            Constants.editReportManually = false;
            Constants.editVideoOnEReport = false;
        }
    }

    /**
     * Create mode asks for confirmation only when the form holds input. View mode asks when a
     * comment is typed or media is attached. Update modes close at once.
     */
    private void onBackPress() {
        switch (isCreateOrView) {
            case 1:
                if (validateIFSomeChangeInCreateActionUI()) {
                    confirmAndExit();
                } else {
                    finish();
                }
                break;
            // In view mode unsent work means non-blank comment text or media waiting in
            // mediaItemsForCreateAction.
            case 2:
                DarkEditText edt_write_comment = (DarkEditText) findViewById(R.id.edt_write_comment);
                if (edt_write_comment.getText().toString().trim().length() > 0
                        || actionModel.realmGet$mediaItemsForCreateAction().size() > 0) {
                    confirmAndExit();
                } else {
                    finish();
                }

                break;
            case 3:
            case 4:
                finish();
                break;
        }
    }

    private boolean validateIFSomeChangeInCreateActionUI() {

        TextViewThemeIxdeTec tv_trainee_name = (TextViewThemeIxdeTec) findViewById(R.id.tv_trainee_name);
        DarkEditText edt_desc_issue = (DarkEditText) findViewById(R.id.edt_desc_issue);
        // True when any input exists: an assignee name, description text, a date, a time, a
        // priority other than none, or any photo or video. Example: only "None" checked gives
        // false, so back closes without asking; choosing "Medium" ("2") gives true.
        return tv_trainee_name.getText().toString().trim().length() > 0 ||
                edt_desc_issue.getText().toString().trim().length() > 0 ||
                actionModel.realmGet$selectedDueDateOnly().length() > 0 ||
                actionModel.realmGet$selectedDueTimeOnly().length() > 0 ||
                (!TextUtils.isEmpty(actionModel.realmGet$PriorityID()) && !"4".equals(actionModel.realmGet$PriorityID())) ||
                actionModel.getNumberOfVideos() > 0 ||
                actionModel.getNumberOfPhotos() > 0;
    }

    /**
     * Yes closes the screen and drops the unsent input; No keeps the screen open unchanged.
     */
    private void confirmAndExit() {
        CustomDialogs.showYesNoDialog(CreateActionActivity.this, Dialogs.EXIT_ALERT_MESSAGE, new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                finish();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    /**
     * Only RESULT_OK results are handled; cancelled or failed results fall through silently. Each
     * request code names the screen that produced the data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera capture started through StillCameraForTraining; that class processes the
                // photo.
                case 6969:
                    StillCameraForTraining.takePhotoResultWithOutAlert(this);
                    break;
                // Gallery pick: the picked content is copied into a timestamped "tempImage_" JPEG
                // in TEMP_IMAGES_FOLDER, then sent on for cropping.
                case 1:
                    try {
                        String fileTitle = "tempImage_" + DateTimeHelper.getDateTimeStamp() + ".jpg";

                        File mFileTemp = new File(FileStorage.TEMP_IMAGES_FOLDER);
                        File fileNew = new File(mFileTemp, fileTitle);
                        // mkdir makes only the last folder level, so the folder's own parent must
                        // already exist or the copy below fails.
                        if (!fileNew.getParentFile().exists())
                            fileNew.getParentFile().mkdir();

                        try {
                            // Try-with-resources closes both streams even when the copy throws.
                            // Cropping starts only after a full copy, and any failure is logged.
                            try (InputStream in = getContentResolver()
                                    .openInputStream(data.getData());
                                 FileOutputStream out = new FileOutputStream(fileNew)) {
                                Ut.copyStream(in, out);
                            }
                            StillCameraForTraining.cropThePhotoAfterResult(this, fileNew);
                        } catch (Exception e) {
                            Timber.e("Error while creating temp file", e);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Camera photo written to Constants.mFileTemp; it goes straight to cropping.
                case 2:
                    try {
                        startCropImage(Constants.mFileTemp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Crop result: the cropped image's location is read from the result intent's
                // action string and its path passed to MediaManager.saveImage.
                case 3:
                    Uri uri = Uri.parse(data.getAction());
                    if (uri != null) {
                        File croppedImage = new File(uri.getPath());
                        completeMediaProceess.saveImage(croppedImage);
                    } else {
                        Ut.showMessage(this, "Error cropping image!");
                    }

                    break;
                // Codes 200 and 250 are both recorded videos, handled the same way with
                // isChooseVideo false; the "videoPath" extra holds the file.
                case 200:
                    isChooseVideo = false;
                    if (data != null && data.getExtras() != null) {
                        String path = data.getStringExtra("videoPath");
                        completeMediaProceess.saveVideo(path, isChooseVideo, data);
                    }
                    break;
                case 250:
                    isChooseVideo = false;
                    if (data != null && data.getExtras() != null) {
                        String path = data.getStringExtra("videoPath");
                        completeMediaProceess.saveVideo(path, isChooseVideo, data);
                    }

                    break;
                // Picked video: the URI is resolved to a file path. A URISyntaxException leaves
                // the path null, which shows "Error choosing video".
                case 906:
                    isChooseVideo = true;
                    if (data != null && data.getExtras() != null) {
                        String videoPath = "";
                        try {
                            videoPath = PathUtil.getPath(this, data.getData());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                            videoPath = null;
                        }
                        if (videoPath != null) {
                            completeMediaProceess.saveVideo(videoPath, isChooseVideo, data);
                        } else {
                            Ut.showMessage(this, "Error choosing video");
                        }
                    } else {
                        Ut.showMessage(this, "No video selected");
                    }
                    break;

                // Assignee pick. With "isCreateAction" set, the list holds
                // TraineeModelForCreateAction items; otherwise it holds TraineeModel items that
                // still need verifying.
                case 206:
                    String createActionAssigneeTrID = "";
                    String createActionAssigneeName = "";
                    String createActionAssigneeUserID = "";
                    Bundle bundle = data.getExtras();
                    if (data.hasExtra("isCreateAction")) {
                        ArrayList<TraineeModelForCreateAction> traineesList = (ArrayList<TraineeModelForCreateAction>) bundle.getSerializable("TraineesList");
                        // Only the last entry in the list survives the loop. With several trainees
                        // the last one becomes the assignee, and with none the name and user ID
                        // stay empty.
                        for (TraineeModelForCreateAction obj : traineesList) {
                            createActionAssigneeName = obj.trainneeModelForCreateAction_TraineeAKA;
                            createActionAssigneeUserID = obj.trainneeModelForCreateAction_UserId;

                        }
                        // The assignee trainee ID stored is the logged-in user's TRID from
                        // getUS_TRID, not one taken from the picked trainee.
                        String LoginTRID = getUS_TRID();
                        updateModelAndUI(LoginTRID, createActionAssigneeName, createActionAssigneeUserID);
                        return;
                    } else {
                        // Without "isCreateAction" the last trainee's ID is passed to
                        // eFolderUtils.verify_ID; an empty list passes "".
                        ArrayList<TraineeModel> traineesList = (ArrayList<TraineeModel>) bundle.getSerializable("TraineesList");
                        for (TraineeModel obj : traineesList) {
                            createActionAssigneeTrID = obj.getTraineeID();
                        }
                        eFolderUtils.verify_ID(createActionAssigneeTrID, this);
                    }
                    break;

                // QR scan result: a trainee ID is taken from the "SCAN_RESULT" text and verified.
                // Any exception is logged and the scan is dropped.
                case 202:
                    try {
                        if (data != null && data.getExtras() != null) {
                            String codeContent = data.getExtras().getString("SCAN_RESULT");
                            codeContent.replace(Constants.QR_CODE_URL, "");
                            String traineeID = Ut.getNameAfterLastSlashFromUrl(codeContent);
                            eFolderUtils.verify_ID(traineeID, this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * The dialog comes from eFolderUtils; a chosen assignee comes back through onActivityResult
     * code 206 or 202.
     */
    public void onCLickAddAssigneeButton(View view) {
        eFolderUtils.addAssigneeDialog(this);
    }

    /**
     * eFolderUtils shows the date picker; the chosen date comes back through updateCalenderDate.
     */
    public void onClickCalender(View view) {
        eFolderUtils.showCalenderForDate(this);
    }

    /**
     * Opens the time picker only when a date is known. Either a date was picked, or the label
     * holds a value without "Select", such as the due date UpdateAllActionViews puts in update
     * modes.
     */
    public void onClickTime(View view) {
        String startDate = ((NiceSpinner) findViewById(R.id.tv_start_date)).getText().toString();
        if (!isDateSelected && startDate.contains("Select")) {
            showMessage("Please select the date first.");
        } else {
            eFolderUtils.showTime(this, ((NiceSpinner) findViewById(R.id.tv_start_date)).getText().toString(),
                    ((NiceSpinner) findViewById(R.id.tv_time)).getText().toString());
        }
    }

    /**
     * Counts the media already attached and hands them to a new MediaManager bound to
     * layout_photo. The counts reach getPhoto along with the activity.
     */
    public void onClickAddMedia(View view) {
        //create action and update action open get photo intent
        int numberOfVideos = actionModel.getNumberOfVideos();
        int numberOfPhotos = actionModel.getNumberOfPhotos();
        // In mode 4 the counts come from mediaItems instead. The video count falls back only when
        // no create-action video exists, while the photo count is always replaced.
        if (isCreateOrView == 4) {
            if (numberOfVideos == 0) {
                numberOfVideos = actionModel.getNumberOfVideosForMediaItems();
            }
            numberOfPhotos = actionModel.getNumberOfPhotosForMediaItems();
        }
        LinearLayout parentLayoutContainer = (LinearLayout) findViewById(R.id.layout_photo);
        completeMediaProceess = new MediaManager(this, actionModel, parentLayoutContainer, 4);
        completeMediaProceess.getPhoto(numberOfVideos, numberOfPhotos, this);
    }

    /**
     * Works only with a connection. It joins the date and time into Due_Date, then asks for
     * confirmation before posting the whole model to CreateAction with the comment position.
     */
    public void updateAllActionOnClick(View view) {

        if (!isDeviceConnectedToInternet()) {
            showMessage(Messages.getNoInternet());
        } else {
            // Due_Date becomes "<date> <time>". Example: date D and time T give "D T"; with
            // neither chosen it is a single space.
            actionModel.realmSet$Due_Date(actionModel.realmGet$selectedDueDateOnly() + " " + actionModel.realmGet$selectedDueTimeOnly());
            CustomDialogs.showYesNoDialog(this, Messages.getSureUpdateAction(), new CustomDialogs.OnDialogYesNoClicked() {
                @Override
                public void onYesClicked() {
                    final String url = HFWatchDogServices.URLeCheckList + "api/eLabel/CreateAction";
                    new CreateActionWebManager(CreateActionActivity.this, url, "2", actionModel, true, position, true);
                }

                @Override
                public void onNoClicked() {
                }
            });
        }
    }

    /**
     * Status values match the spinner: "1" To Do, "2" In Progress, "3" Completed, "4" Cant Do.
     * Completed and Cant Do need confirmation outside mode 3. In mode 3 the status is only stored
     * in the model and goes out with the full update.
     */
    private void updateStatus(final String fValue) {
        // Example: picking Completed ("3") in mode 2 or 4 opens the confirm dialog, while picking
        // In Progress ("2") sends at once.
        if ((fValue.equalsIgnoreCase("3") || fValue.equalsIgnoreCase("4")) && isCreateOrView != 3) {
            CustomDialogs.showYesNoDialog(this, Messages.getSureUpdateActionStatus(), new CustomDialogs.OnDialogYesNoClicked() {
                @Override
                public void onYesClicked() {
                    actionModel.realmSet$status(fValue);
                    if (isCreateOrView != 3) {
                        final String url = HFWatchDogServices.URLeCheckList + "api/eLabel/updateActionStatus/" +
                                actionModel.realmGet$status() + "/" +
                                Ut.getUserID(CreateActionActivity.this) + "/" + actionModel.realmGet$ActionRequiredID();
                        new CreateActionWebManager(CreateActionActivity.this, url, actionModel.realmGet$status(), spinner_type);
                    }
                }

                @Override
                public void onNoClicked() {
                    // On No the model still holds the old status, so the spinner text is reset
                    // from it. Example: status "2", user picks Completed and answers No, and the
                    // spinner shows "In Progress" again.
                    if (actionModel.realmGet$status().equalsIgnoreCase("1")) {
                        spinner_type.setText("To Do");
                    } else if (actionModel.realmGet$status().equalsIgnoreCase("2")) {
                        spinner_type.setText("In Progress");
                    } else if (actionModel.realmGet$status().equalsIgnoreCase("3")) {
                        spinner_type.setText("Completed");
                    } else if (actionModel.realmGet$status().equalsIgnoreCase("4")) {
                        spinner_type.setText("Cant Do");
                    }
                }
            });
        } else {

            // URL shape: updateActionStatus/<status>/<userID>/<ActionRequiredID>; the model's
            // status is set first so the URL reads the new value.
            actionModel.realmSet$status(fValue);
            if (isCreateOrView != 3) {
                final String url = HFWatchDogServices.URLeCheckList + "api/eLabel/updateActionStatus/" +
                        actionModel.realmGet$status() + "/" +
                        Ut.getUserID(this) + "/" + actionModel.realmGet$ActionRequiredID();
                new CreateActionWebManager(this, url, actionModel.realmGet$status(), spinner_type);
            }
        }
    }

    /**
     * Builds Due_Date, requires a non-blank description, then on confirmation saves the action
     * locally and either queues it for later or starts sending pending actions.
     */
    public void onClickCreateAction(View view) {

        actionModel.realmSet$Due_Date(actionModel.realmGet$selectedDueDateOnly() + " " + actionModel.realmGet$selectedDueTimeOnly());
        DarkEditText edt_desc_issue = (DarkEditText) findViewById(R.id.edt_desc_issue);

        // Blank or all-space text is rejected: the stored actions are logged and the field shakes.
        if (edt_desc_issue.getText().toString().trim().length() < 1) {
            showMessage("Please provide details of issue");
            getActionStoredInRealm();
            edt_desc_issue.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        } else {
            // The trimmed description and the logged-in TRID are set before saving, so both the
            // question-linked copy and the queued record carry them.
            actionModel.realmSet$Creator_Comment(edt_desc_issue.getText().toString().trim());
            actionModel.realmSet$TRID(getUS_TRID());

            CustomDialogs.showYesNoDialog(CreateActionActivity.this, Messages.getSureCreateAction(), new CustomDialogs.OnDialogYesNoClicked() {
                @Override
                public void onYesClicked() {
                    //save action localy and generate id
                    createActionStoreInRealm(actionModel, false);
                    // The first save attaches the action to its question item in eFolder data. The
                    // flag then records that an action came from a question.
                    PreferenceConnector.writeBoolean(CreateActionActivity.this, PreferenceConnector.isFromQuestionAction, true);
                    // The local status picks the path: WAITING_FOR_INTERNET when offline, PENDING
                    // when online. Online, SendAllPendingActions starts straight after the insert
                    // so it can find the record.
                    if (!isDeviceConnectedToInternet()) {
                        actionModel.realmSet$local_status(Constants.WAITING_FOR_INTERNET);
                        // The id is set before the insert so the stored Realm record has it.
                        actionModel.realmSet$id(Ut.generateUniqueId(actionModel));
                        createActionStoreInRealm(actionModel, true);
                        showMessage("Internet not available, will be sent when connected");
                        finish();
                    } else {
                        actionModel.realmSet$local_status(Constants.PENDING);
                        actionModel.realmSet$id(Ut.generateUniqueId(actionModel));
                        createActionStoreInRealm(actionModel, true);
                        SendAllPendingActions.sendPendingActions(App.getContext(), true);
                        showMessage("Sending....");
                        finish();
                    }
                }

                @Override
                public void onNoClicked() {
                }
            });
        }
    }

    /**
     * After confirmation, hides the assignee row and clears the assignee user ID and name;
     * assignee_trID is left as it was. The dialog can be closed only with its buttons.
     */
    public void onClickDeletAddAssigneeField(View view) {
        final AlertDialogIxdeTec dialog = new AlertDialogIxdeTec(this);
        dialog.setMessage(Dialogs.getDeleteMessage());
        dialog.setCancelable(false);
        // Clearing the row's text matters because validateIFSomeChangeInCreateActionUI checks
        // tv_trainee_name when deciding whether to confirm on back.
        dialog.setPositiveButton(Dialogs.getBtnDelete(), v -> {
            ((LinearLayout) findViewById(R.id.ll_trainee_name)).setVisibility(View.GONE);
            ((TextViewThemeIxdeTec) findViewById(R.id.tv_trainee_name)).setText("");
            actionModel.realmSet$Assignee_UserID("");
            actionModel.realmSet$assignee_Name("");
            dialog.cancel();
        });
        dialog.setNegativeButton(Dialogs.getBtnCancel(), v -> dialog.cancel());
        dialog.show();
    }

    /**
     * Opens an empty comment area. Labelling the button "Send" makes onCLickCommentSent post a new
     * comment rather than an update.
     */
    public void onCLickAddCommentButton(View view) {
        addingComment("");
        ((ButtonBlueColorDark) findViewById(R.id.send_action_button)).setText("Send");
    }

    /**
     * Shows the comment area, hides the add button, preloads the text, puts the cursor after it
     * and raises the keyboard. An edit passes the old comment text; a new comment passes "".
     */
    private void addingComment(String value) {
        ((LinearLayout) findViewById(R.id.area_ll_comment)).setVisibility(View.VISIBLE);
        ((ButtonColorLight) findViewById(R.id.btn_add_comment)).setVisibility(View.GONE);
        DarkEditText edt_write_comment = (DarkEditText) findViewById(R.id.edt_write_comment);
        edt_write_comment.setText(value);
        // The cursor index is the trimmed length, never longer than the full text, so setSelection
        // stays in range even with leading or trailing spaces.
        edt_write_comment.setSelection(edt_write_comment.getText().toString().trim().length());
        edt_write_comment.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(edt_write_comment, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Closing the area also drops the pending media and commentToUpload, so the next send starts
     * as a fresh comment.
     */
    public void onCancelCommentArea(View view) {
        ((LinearLayout) findViewById(R.id.area_ll_comment)).setVisibility(View.GONE);
        ((ButtonColorLight) findViewById(R.id.btn_add_comment)).setVisibility(View.VISIBLE);
        hideSoftKeyboard();
        removeAllPhotoFromCommentArea();
        actionModel.realmGet$mediaItemsForCreateAction().clear();
        actionModel.realmSet$commentToUpload(null);
    }

    /**
     * Requires non-blank text, then posts to AddActionComment with action type "3". The "Update"
     * label, set when an existing comment is opened for editing, selects the update flag.
     */
    public void onCLickCommentSent(View view) {
        DarkEditText edt_write_comment = (DarkEditText) findViewById(R.id.edt_write_comment);
        if (edt_write_comment.getText().toString().trim().length() < 1) {
            showMessage("Please provide comments");
            edt_write_comment.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        } else {
            actionModel.realmSet$writeComment(edt_write_comment.getText().toString().trim());
            String url = HFWatchDogServices.URLeCheckList + "api/eLabel/AddActionComment";
            if (((ButtonBlueColorDark) view).getText().equals("Update")) {
                new CreateActionWebManager(CreateActionActivity.this, url, "3", actionModel, true, position, false);
            } else {
                new CreateActionWebManager(CreateActionActivity.this, url, "3", actionModel, false, position, false);
            }
        }
    }

    /**
     * Comment media counts come from the comment-specific getters. The new MediaManager is bound
     * to layout_photo_comment and passed 3, where onClickAddMedia passes 4.
     */
    public void onClickCaptureMedia(View view) {
        //add comments
        int numberOfVideos = actionModel.getNumberOfVideosForComments();
        int numberOfPhotos = actionModel.getNumberOfPhotosForComments();
        Timber.e("Photos and Videos: " + numberOfPhotos + " " + numberOfVideos);
        LinearLayout parentLayoutContainer = (LinearLayout) findViewById(R.id.layout_photo_comment);
        completeMediaProceess = new MediaManager(this, actionModel, parentLayoutContainer, 3);
        completeMediaProceess.getPhoto(numberOfVideos, numberOfPhotos, this);
    }

    public void onClickViewDisableStatus(View view) {
        showMessage(Messages.getStatusCantChanged());
    }

    /**
     * Stores the assignee in the model and shows the name row; the name shown also feeds the
     * unsaved-input check used on back.
     */
    public void updateModelAndUI(String LoginTRID, String createActionAssigneeName, String createActionAssigneeUserID) {
        actionModel.realmSet$Assignee_UserID(createActionAssigneeUserID);
        actionModel.realmSet$assignee_Name(createActionAssigneeName);
        actionModel.realmSet$assignee_trID(LoginTRID);
        ((LinearLayout) findViewById(R.id.ll_trainee_name)).setVisibility(View.VISIBLE);
        ((TextViewThemeIxdeTec) findViewById(R.id.tv_trainee_name)).setText(createActionAssigneeName);
    }

    /**
     * Besides storing the date, this unlocks the time row and sets isDateSelected, which
     * onClickTime checks.
     */
    public void updateCalenderDate(String startDate) {
        actionModel.realmSet$selectedDueDateOnly(startDate);
        ((NiceSpinner) findViewById(R.id.tv_start_date)).setText(startDate);
        ((NiceSpinner) findViewById(R.id.tv_start_date)).setTextColor(getResources().getColor(R.color.text_color_dark));
        LinearLayout llEndDate = (LinearLayout) findViewById(R.id.ll_end_date);
        llEndDate.setEnabled(true);
        llEndDate.setClickable(true);
        isDateSelected = true;
    }

    /**
     * Stores only the time; Due_Date is rebuilt from date and time when the action is created or
     * updated.
     */
    public void updateTime(String time) {
        actionModel.realmSet$selectedDueTimeOnly(time);
        ((NiceSpinner) findViewById(R.id.tv_time)).setText(time);
        ((NiceSpinner) findViewById(R.id.tv_time)).setTextColor(getResources().getColor(R.color.text_color_dark));
    }

    /**
     * The response must be parsed into actionModel before UpdateViews runs, because every field it
     * fills is read from the model.
     */
    public void onSuccesResponse(String response) {
        actionModel.remoteDictionaryForGetActionData(response);
        UpdateViews();
    }

    /**
     * Fills the fetched action into the layout of the current mode, builds the media list, status
     * spinner, comment list and history list.
     */
    private void UpdateViews() {
        try {
            // Mode 3 shows the creator comment as the title; other modes show the "actionTitle"
            // extra. A view missing from the current layout throws, which is caught here.
            if (isCreateOrView == 3) {
                ((TextViewThemeIxdeTec) findViewById(R.id.report_title)).setText(actionModel.realmGet$Creator_Comment());
            } else {
                ((TextViewThemeIxdeTec) findViewById(R.id.report_title)).setText(actionTitle);
            }
            ((DarkEditTextDisabled) findViewById(R.id.edt_by_title)).setText(actionModel.realmGet$QuestionnaireTitle());
            ((DarkEditTextDisabled) findViewById(R.id.edt_linked_quest)).setText(actionModel.realmGet$QuestItemText());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // View mode shows priority as one coloured read-only button. A PriorityID outside "1" to
        // "4" leaves the default text and background.
        if (isCreateOrView == 2) {
            Button btn_getpriority_btn = (Button) findViewById(R.id.btn_getpriority_btn);
            btn_getpriority_btn.setTextColor(getResources().getColor(R.color.white));

            if (actionModel.realmGet$PriorityID().equalsIgnoreCase("4")) {
                btn_getpriority_btn.setText("None");
                btn_getpriority_btn.setBackground(getResources().getDrawable(R.drawable.dark_black_btn_normal));
            } else if (actionModel.realmGet$PriorityID().equalsIgnoreCase("3")) {
                btn_getpriority_btn.setText("Low");
                btn_getpriority_btn.setBackground(getResources().getDrawable(R.drawable.dark_blue_btn_normal));
            } else if (actionModel.realmGet$PriorityID().equalsIgnoreCase("2")) {
                btn_getpriority_btn.setText("Medium");
                btn_getpriority_btn.setBackground(getResources().getDrawable(R.drawable.dark_orange_btn_normal));
            } else if (actionModel.realmGet$PriorityID().equalsIgnoreCase("1")) {
                btn_getpriority_btn.setText("High");
                btn_getpriority_btn.setBackground(getResources().getDrawable(R.drawable.dark_red_btn_normal));
            }
            ((DarkEditTextDisabled) findViewById(R.id.edt_duedate)).setText(actionModel.realmGet$Due_Date() + " " + actionModel.realmGet$Due_Time());

            // edt_by_title is used without a lookup here; it was assigned in onCreate for mode 2.
            edt_by_folder = (DarkEditTextDisabled) findViewById(R.id.edt_by_folder);
            edt_by_title.setText(actionModel.realmGet$QuestionnaireTitle());
            edt_by_folder.setText(actionModel.realmGet$ELabel_Title());
        } else {
            UpdateAllActionViews();
        }
        // With media, the list is shown and the placeholder hidden. Without it, mode 4 still shows
        // the add section so media can be attached, while other modes show the placeholder.
        LinearLayout parentLayoutContainer = (LinearLayout) findViewById(R.id.layout_photo_evidence);
        if (actionModel.realmGet$mediaItems().size() > 0) {
            LinearLayout ll_add_action = (LinearLayout) findViewById(R.id.ll_add_action);
            ll_add_action.setVisibility(View.VISIBLE);
            ImageView no_media_ava = (ImageView) findViewById(R.id.no_media_ava);
            no_media_ava.setVisibility(View.GONE);
            eFolderUtils.addImageViewprogrammatically(parentLayoutContainer, actionModel.realmGet$mediaItems(), 2, this);
        } else {
            if (isCreateOrView == 4) {
                LinearLayout ll_add_action = (LinearLayout) findViewById(R.id.ll_add_action);
                ll_add_action.setVisibility(View.VISIBLE);
                ImageView no_media_ava = (ImageView) findViewById(R.id.no_media_ava);
                no_media_ava.setVisibility(View.GONE);
            } else {
                LinearLayout ll_add_action = (LinearLayout) findViewById(R.id.ll_add_action);
                ll_add_action.setVisibility(View.GONE);
                ImageView no_media_ava = (ImageView) findViewById(R.id.no_media_ava);
                no_media_ava.setVisibility(View.VISIBLE);
            }
        }
        // Spinner rows are in status order, so row index = status ID - 1. Example: ActionStatusID
        // "3" selects index 2, "Completed".
        spinner_type = (NiceSpinner) findViewById(R.id.spinner_status);
        final List<StatusModel> statusSpinner = new ArrayList<>();
        statusSpinner.add(new StatusModel("To Do", "1"));
        statusSpinner.add(new StatusModel("In Progress", "2"));
        statusSpinner.add(new StatusModel("Completed", "3"));
        statusSpinner.add(new StatusModel("Cant Do", "4"));
        List<String> dataset = new ArrayList<>();

        for (int i = 0; i < statusSpinner.size(); i++) {
            dataset.add(statusSpinner.get(i).fText);
        }

        try {
            spinner_type.attachDataSource(dataset);
            // A non-numeric status ID throws NumberFormatException, which is caught, leaving the
            // spinner on its default row.
            spinner_type.setSelectedIndex((Integer.parseInt(actionModel.realmGet$ActionStatusID())) - 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Each selection goes to updateStatus with that row's fValue.
        spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateStatus(statusSpinner.get(position).fValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The comment list is bound to the model's commentItems, so later changes to that list
        // appear once the adapter is rebuilt.
        RecyclerView recyclerView_e_comment_box = (RecyclerView) findViewById(R.id.recyclerView_e_comment_box);
        recyclerView_e_comment_box.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentBoxRecyclerView(this, actionModel.realmGet$commentItems());
        recyclerView_e_comment_box.setAdapter(mAdapter);
        setUpHistoryAdapter();
    }

    /**
     * Nested scrolling is turned off so the history list scrolls with the page instead of inside
     * its own box.
     */
    private void setUpHistoryAdapter() {
        recyclerView_history_box = (RecyclerView) findViewById(R.id.recyclerView_history_box);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView_history_box.setLayoutManager(mLayoutManager);
        actionHistoryRecyclerViewAdapter = new ActionHistoryRecyclerViewAdapter(this, actionModel.realmGet$historyDataModels());
        recyclerView_history_box.setAdapter(actionHistoryRecyclerViewAdapter);
        recyclerView_history_box.setNestedScrollingEnabled(false);
    }

    /***
     * For Report Action Tabs
     */
    private void setUpTabLayout() {
        // The visible section is chosen by tab text: "Comments", ignoring case, shows comments,
        // and any other tab shows history. Comments show first.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        LinearLayout layoutComments = (LinearLayout) findViewById(R.id.ll_comments);
        LinearLayout layoutHistory = (LinearLayout) findViewById(R.id.ll_history);
        layoutComments.setVisibility(View.VISIBLE);
        layoutHistory.setVisibility(View.GONE);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText().toString().equalsIgnoreCase("Comments")) {
                    layoutComments.setVisibility(View.VISIBLE);
                    layoutHistory.setVisibility(View.GONE);
                } else {
                    layoutComments.setVisibility(View.GONE);
                    layoutHistory.setVisibility(View.VISIBLE);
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
     * Copies the fetched priority, assignee, due date and due time into the editable controls of
     * the update layouts.
     */
    private void UpdateAllActionViews() {
        RadioGroup rg = (RadioGroup) findViewById(R.id.radio_group_priority);
        // The listener is attached before check(), so checking the stored priority writes the same
        // PriorityID back. A value outside "1" to "4" leaves no button checked.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_none:
                        actionModel.realmSet$PriorityID("4");
                        break;
                    case R.id.btn_low:
                        actionModel.realmSet$PriorityID("3");
                        break;
                    case R.id.btn_medium:
                        actionModel.realmSet$PriorityID("2");
                        break;
                    case R.id.btn_high:
                        actionModel.realmSet$PriorityID("1");
                        break;
                }
            }
        });
        if (actionModel.realmGet$PriorityID().equalsIgnoreCase("4")) {
            rg.check(R.id.btn_none);
        } else if (actionModel.realmGet$PriorityID().equalsIgnoreCase("3")) {
            rg.check(R.id.btn_low);
        } else if (actionModel.realmGet$PriorityID().equalsIgnoreCase("2")) {
            rg.check(R.id.btn_medium);
        } else if (actionModel.realmGet$PriorityID().equalsIgnoreCase("1")) {
            rg.check(R.id.btn_high);
        }
        // The assignee row appears only when both the user ID and the name are non-empty.
        if (!(actionModel.realmGet$Assignee_UserID().equalsIgnoreCase("")) && !(actionModel.realmGet$assignee_Name().equalsIgnoreCase(""))) {
            ((LinearLayout) findViewById(R.id.ll_trainee_name)).setVisibility(View.VISIBLE);
            ((TextViewThemeIxdeTec) findViewById(R.id.tv_trainee_name)).setText(actionModel.realmGet$assignee_Name());
        }
        // The fetched date and time are copied into the selected fields, so updateAllActionOnClick
        // rebuilds the same Due_Date even when the user leaves them untouched.
        actionModel.realmSet$selectedDueDateOnly(actionModel.realmGet$Due_Date());
        actionModel.realmSet$selectedDueTimeOnly(actionModel.realmGet$Due_Time());
        ((NiceSpinner) findViewById(R.id.tv_start_date)).setText(actionModel.realmGet$Due_Date());
        ((NiceSpinner) findViewById(R.id.tv_start_date)).setTextColor(getResources().getColor(R.color.text_color_dark));
        ((NiceSpinner) findViewById(R.id.tv_time)).setText(actionModel.realmGet$Due_Time());
        ((NiceSpinner) findViewById(R.id.tv_time)).setTextColor(getResources().getColor(R.color.text_color_dark));
        edt_by_folder = (DarkEditTextDisabled) findViewById(R.id.edt_by_folder);
        // Only mode 3 fills the folder field here; mode 4 set it from the intent in onCreate.
        if (isCreateOrView == 3) {
            edt_by_folder.setText(actionModel.realmGet$ELabel_Title());
        }
    }

    /**
     * Clears the typed comment and its photos, then merges the "result" array into commentItems
     * and rebuilds the list. On a JSON error the input is already cleared but the list is left as
     * it was.
     */
    public void refreshComments(String response) {
        DarkEditText edt_write_comment = (DarkEditText) findViewById(R.id.edt_write_comment);
        edt_write_comment.setText("");
        removeAllPhotoFromCommentArea();
        try {
            JSONObject oneComment = new JSONObject(response);
            JSONArray result = oneComment.getJSONArray("result");
            // The pending media is cleared only when the server returned comments; an empty result
            // keeps it.
            if (result.length() > 0) {
                actionModel.updateCommentModelsFromRemoteDictionary(result, actionModel.realmGet$commentItems());
                actionModel.realmGet$mediaItemsForCreateAction().clear();
            }
            recyclerView_e_comment_box = (RecyclerView) findViewById(R.id.recyclerView_e_comment_box);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView_e_comment_box.setLayoutManager(mLayoutManager);
            // An empty adapter is set first, then replaced with one over commentItems; only the
            // second stays on the view.
            RealmList data = new RealmList<>();
            commentBoxRecyclerViewAdapter = new CommentBoxRecyclerView(this, data);
            recyclerView_e_comment_box.setAdapter(commentBoxRecyclerViewAdapter);
            recyclerView_e_comment_box.setNestedScrollingEnabled(false);
            commentBoxRecyclerViewAdapter = new CommentBoxRecyclerView(this, actionModel.realmGet$commentItems());
            recyclerView_e_comment_box.setAdapter(commentBoxRecyclerViewAdapter);
            recyclerView_e_comment_box.setNestedScrollingEnabled(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the comment list over the given list; called after a comment is removed on the
     * server.
     */
    private void refreshCommentAdapter(RealmList renewList) {
        RecyclerView recyclerView_e_comment_box = (RecyclerView) findViewById(R.id.recyclerView_e_comment_box);
        commentBoxRecyclerViewAdapter = new CommentBoxRecyclerView(this, renewList);
        recyclerView_e_comment_box.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_e_comment_box.setAdapter(commentBoxRecyclerViewAdapter);
        recyclerView_e_comment_box.setNestedScrollingEnabled(false);
    }

    /**
     * With isLocalSave true, the action is inserted into Realm inside a transaction, and the
     * Realm opened for it is closed afterwards.
     */
    public void createActionStoreInRealm(final ModelCreateAction actionModel, boolean isLocalSave) {
        if (isLocalSave) {
            realm = RealmSaveRestoreHelper.initRealm(this);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(actionModel);
                }
            });
            realm.close();
        } else {
            // Without isLocalSave nothing goes into the action table. The action is marked as a
            // question action and appended to the matching question item in the logged-in user's
            // eFolder data.
            actionModel.realmSet$local_status(Constants.questionAction);
            eFolderRealmHelper eFolderRealmHelper = new eFolderRealmHelper(this);
            RealmList eFolderList = eFolderRealmHelper.retrieve(getUS_TRID());

            // This happens only on the General tab and only when eFolder data exists; otherwise
            // the helper's database is just closed.
            if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) && eFolderList.size() > 0) {
                int pos = 0;
                // Finds the item whose QuestItemNo and questionnaire ID both match. Example: items
                // "1","2","3" and action item "2" give pos 1. With no match pos stays 0, so the
                // action goes on the first item.
                for (RealmEReportQuestionModel item : ((eFolderModel) eFolderList.get(assestsPosition)).realmGet$elablesList().get(elabelPosition).realmGet$QuestItems()) {
                    if (actionModel.realmGet$QuestItemNo().equalsIgnoreCase(item.realmGet$QuestItemNo()) &&
                            actionModel.realmGet$QuestionnaireID().equalsIgnoreCase(item.realmGet$QuestioneerID())) {
                        pos = (((eFolderModel) eFolderList.get(assestsPosition)).realmGet$elablesList().get(elabelPosition).realmGet$QuestItems().indexOf(item));
                        break;
                    }
                }
                ((eFolderModel) eFolderList.get(assestsPosition)).realmGet$elablesList().get(elabelPosition).realmGet$QuestItems().get(pos).realmGet$actions().add(actionModel);
                // Saving writes the changed eFolder list back for the same TRID it was loaded
                // with.
                eFolderRealmHelper.save(eFolderList, this, getUS_TRID());
            } else {
                // Without a save the helper's database is still closed.
                eFolderRealmHelper.closeDB();
            }
        }

    }

    public void retrieveActionFromRealm() {

    }

    /**
     * Loads every stored ModelCreateAction and logs the result; it changes nothing.
     */
    public void getActionStoredInRealm() {
        realm = RealmSaveRestoreHelper.initRealm(this);
        try {
            RealmResults<ModelCreateAction> actions = realm.where(ModelCreateAction.class).findAll();
            if (actions.equals("")) {
                Timber.e("Null: " + actions);
            } else {
                Timber.e("Get Results" + actions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the Realm even when the query throws.
            realm.close();
        }
    }

    /**
     * Empties the comment photo strip; the child check skips the call when it is already empty.
     */
    private void removeAllPhotoFromCommentArea() {
        LinearLayout llPhotosContainer = (LinearLayout) findViewById(R.id.layout_photo_comment);
        if (llPhotosContainer.getChildCount() > 0) {
            llPhotosContainer.removeAllViews();
        }
    }

    /**
     * Removes the media both from the shown comment items and from the comment being edited, so it
     * is neither displayed nor uploaded.
     */
    public void removeVideoCapturedView(final MediaModel capturedVideo) {
        actionModel.realmGet$commentItems().remove(capturedVideo);
        actionModel.realmGet$commentToUpload().deleteMediaItemUsingImageModel(capturedVideo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws; the catch lets the activity
        // finish being destroyed anyway.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers the comment index and opens a popup anchored on the tapped image, with a 600 ms
     * fade in and out. Tapping outside closes it.
     */
    public void transitionPopFromBottom(ImageView imageView, final CommentModelForActionRequired oneItem, final int commentPosition) {
        this.position = commentPosition;
        LayoutInflater inflater = getLayoutInflater();
        View layout;
        layout = inflater.inflate(R.layout.dialog_edit_comment, null);

        final EasyDialog objEasyDialog = new EasyDialog(this)
                .setLayout(layout)
                .setBackgroundColor(getResources().getColor(R.color.white))
                .setLocationByAttachedView(imageView)
                .setGravity(0)
                .setAnimationAlphaShow(600, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(600, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getResources().getColor(R.color.outside_color_gray))
                .show();

        TextView updateComment = (TextView) layout.findViewById(R.id.txt_it_doc);
        TextView deleteComment = (TextView) layout.findViewById(R.id.txt_template_doc);
        // Tapping the txt_it_doc view closes the popup and deletes this comment on the server.
        updateComment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                objEasyDialog.dismiss();
                deletUserComment(oneItem);
            }
        });
        // Tapping the txt_template_doc view loads the comment for editing. It fills the text,
        // labels the button "Update", sets commentToUpload and shows the comment's attached media.
        deleteComment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                objEasyDialog.dismiss();
                removeAllPhotoFromCommentArea();
                String oneItemText = oneItem.realmGet$commentText();
                addingComment(oneItemText);
                ((ButtonBlueColorDark) findViewById(R.id.send_action_button)).setText("Update");
                LinearLayout parentLayoutContainer = (LinearLayout) findViewById(R.id.layout_photo_comment);
                // commentToUpload marks which comment an "Update" send changes, and
                // removeVideoCapturedView removes media from it.
                actionModel.realmSet$commentToUpload(oneItem);
                eFolderUtils.addImageViewprogrammatically(parentLayoutContainer, oneItem.realmGet$attachedMediaItems(),
                        5, CreateActionActivity.this);

                final ScrollView scrollView = (ScrollView) findViewById(R.id.scroll_view_action);
                // The 500 ms delay lets the comment area, just made visible, be laid out before
                // scrolling to the bottom.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 500);
            }
        });
    }

    /**
     * Posts RemoveComment with the comment ID. On token expiry it refreshes and sends the same
     * request again.
     */
    private void deletUserComment(final CommentModelForActionRequired oneItem) {
        Ut.showLoader(CreateActionActivity.this);
        final String url = HFWatchDogServices.URLeCheckList + "api/eLabel/RemoveComment?commentId=" + oneItem.realmGet$commentID();
        VolleyRequests volleyRequests = new VolleyRequests();
        volleyRequests.postRequestUsingURL(this, url, "deleteComment");
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String requestName) {
                volleyRequests.refreshTokenWithUpdatedURL(CreateActionActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String authToken) {
                volleyRequests.postRequestUsingURL(CreateActionActivity.this, url, "deleteComment");
            }

            // The comment is removed locally only after the server confirms, then the list is
            // rebuilt over the changed items.
            @Override
            public void onSuccess(String response) {
                Ut.hideLoader();
                actionModel.realmGet$commentItems().remove(oneItem);
                refreshCommentAdapter(actionModel.realmGet$commentItems());
            }

            // On error the comment stays in the list and the no-internet message is shown,
            // whatever the actual cause.
            @Override
            public void onError(String response) {
                Ut.hideLoader();
                showMessage(Messages.getNoInternet());
            }
        });
    }
}
