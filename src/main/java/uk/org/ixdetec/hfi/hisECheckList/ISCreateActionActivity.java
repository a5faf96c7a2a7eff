/*
 * Lets a user create, view or update an action raised against a checklist question, and attach
 * media and comments to it. The integer intent extra "action" picks one of four setups in
 * onCreate: 1 builds a new action, 2 shows an action whose status taps are sent at once, 3 edits
 * an existing action, and 4 edits an action opened from a question. Every handler reads and writes
 * the single actionModel field, so the layout set for the current mode must contain the views that
 * a handler looks up. Media picked from the bottom sheet comes back through onActivityResult or
 * the pickMedia and launcher callbacks and goes to the ISMediaManagerNew that onClickAddMedia or
 * onClickCaptureMedia created just before, so that manager must exist before a media result
 * arrives. Saving either stores the action in Realm with a local status and hands it to
 * SendAllPendingActionsForHIS, or posts it straight to the InsertUpdateActionV2 endpoint,
 * depending on the tab name, the offline flag and connectivity.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.michael.easydialog.EasyDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.angmarch.views.NiceSpinner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining;
import uk.org.ixdetec.hfi.CropLib.CropImage;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PermissionStatus;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.KeyboardEditText;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.OpenGL.SingleFrameVideo;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.LollipopIntentClasses;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PathUtil;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.WorkplaceReporting.SendAllPendingActionsForHIS;
import uk.org.ixdetec.hfi.customviews.DarkEditText;
import uk.org.ixdetec.hfi.customviews.LightEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.eFolderTabController.ActionHistoryRecyclerViewAdapter;
import uk.org.ixdetec.hfi.eFolderTabController.CommentBoxRecyclerViewNew;
import uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.ISMediaManagerNew;
import uk.org.ixdetec.hfi.eFolderTabController.ISeFolderUtilsNew;
import uk.org.ixdetec.hfi.eFolderTabController.ImageDataModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.MediaModel;
import uk.org.ixdetec.hfi.eFolderTabController.StatusModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;
import uk.org.ixdetec.hfi.training_passport.TraineeModelForCreateAction;
import uk.org.ixdetec.hfi.translation.ApiTranslation;

public class ISCreateActionActivity extends BaseActivity{
    /**
     * Taken from the static Constants.isProgrammeModel when the intent carries a "programId"
     * extra, and null otherwise. When it is set, its ResponseID replaces the action's responseId
     * before sending, and createActionStoreInRealm writes to Realm only while it is non-null.
     */
    public ISProgrammeModel isProgrammeModel;
    /**
     * The one model that every screen handler mutates. onCreate creates an empty one, then mode 2
     * and 3 fill it from the response JSON, while mode 4 on the general tab replaces the object
     * with Constants.actionModel or a Gson copy.
     */
    public ISActionModel actionModel;
    public String actionTitle = "";
    /**
     * Passed to each ISCreateActionWebManager call; transitionPopFromBottom sets it to the index
     * of the comment being edited or deleted.
     */
    public int position = 0;
    /**
     * Mode of the screen, 1 create, 2 view, 3 update, 4 update from a question. Being static, it
     * is shared by every instance of this activity, so opening a second instance changes the value
     * the first instance sees.
     */
    public static int isCreateOrView;
    /**
     * Tab name that decides which save path runs; it is compared with the eFolderEnums tab
     * constants and with the literal "Risk Assessments" in the create, update and media-drawing
     * code.
     */
    public String stabName = "";
    public int elabelPosition = 0;
    /**
     * Index into the current module's item models; it supplies the module ids on create and picks
     * the question item whose actionsList receives the stored action.
     */
    public int questPos = 0;
    public int assestsPosition = 0;
    public LinearLayout llDateTime, llDateTimeClick, llOrganization, llAssignee;
    public MaterialButton btnCancel, btnAddEnable, btnAdd, btnMarkAsResolved;

    public TextView tvDateTime, eChecklistTitle, eFolderTitle, actionQuestionText, tvLinkedResponsetext;
    public String taskListIdKey = "taskListId";
    public String stabNameKey = "stabName";
    /**
     * Passed to saveVideo: set true for videos picked from the gallery or photo picker, false for
     * recorded or returned videos.
     */
    public boolean isChooseVideo = false;
    /**
     * Passed to saveImage after cropping: true after a gallery photo was copied to the temp
     * folder, false after a camera capture.
     */
    public boolean isFileChosen = false;
    /**
     * Read from the intent; only when it is true does onClickCreateAction take the Realm store
     * path instead of a direct post.
     */
    public boolean isShowOffline = false;
    /**
     * Created afresh by onClickAddMedia, targeting the action's attachment area, or by
     * onClickCaptureMedia, targeting the comment's photo area; whichever ran last receives the
     * next media result.
     */
    public ISMediaManagerNew completeMediaProceess;
    /**
     * Time of the last accepted confirm tap in elapsedRealtime milliseconds, used by the
     * one-second guard in the create and update dialogs.
     */
    public long lastClickedTime = 0;
    public String taskListId = "";
    /**
     * Row currently picked in the organisation or trainee picker dialog; the Add button reads it,
     * and Cancel and the delete handlers reset it to null.
     */
    public ISOrganizationAttributes attribute;
    /**
     * The re-upload broadcast is acted on only while both this text view and the image view below
     * are non-null.
     */
    public TextViewThemeIxdeTec txtEvidanceMedia;
    public ImageView ivEvidanceMedia;
    public RecyclerView recyclerViewECommentBox;
    public RecyclerView recyclerViewHistoryBox;
    public String responseId = "";
    public boolean isResultSummary = false;
    /**
     * Static, so one adapter reference is shared across instances; settingUpComment,
     * refreshComments and refreshCommentAdapter each replace it.
     */
    public static CommentBoxRecyclerViewNew commentBoxRecyclerViewAdapter;
    /**
     * A non-empty drafts name sends a new action down the waiting-for-internet branch even when
     * the device is online.
     */
    public String draftsName = "";
    /**
     * Set after a status tap, an update or a resolve; in mode 3 backPressActionWork then returns
     * RESULT_OK with the action id so the caller can reload.
     */
    public boolean refreshPreviousActivity = false;
    /**
     * Registered in setPickMedia; its callback reacts only to result code 1158.
     */
    public ActivityResultLauncher launcher;
    public ActivityResultLauncher pickMedia;
    /**
     * Chooses between the image-only and video-only picker types, both for direct picker launches
     * and for the FULL_ACCESS branch of the launcher callback.
     */
    public boolean isSelectPhoto=true;
    public String contentTitle="";
    /**
     * Held so that setRecieverForReUploadMediaAttachment registers at most once and onDestroy can
     * unregister it.
     */
    public BroadcastReceiver broadcastReceiverReUploadClicked;

    /**
     * Reads the intent extras, sets the layout and fills the views for the chosen mode, then
     * registers the picker launchers and the back handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ut.changeTaskBarColorToWhite(this);
        actionModel = new ISActionModel();
        // Read outside the try block, so the mode is fixed before the optional extras are read.
        isCreateOrView = getIntent().getExtras().getInt("action");
        // The optional extras share one try block; an exception on any of them skips the ones
        // after it and leaves their defaults in place.
        try {
            elabelPosition = getIntent().getExtras().getInt("elabelPosition");
            questPos = getIntent().getExtras().getInt("QuestPos");
            isShowOffline = getIntent().getExtras().getBoolean("isShowOffline");
            assestsPosition = getIntent().getExtras().getInt("assestsPosition");
            // Only the presence of "programId" is checked; the programme itself comes from the
            // static Constants.isProgrammeModel, not from the extra's value.
            if (getIntent().hasExtra("programId")) {
                isProgrammeModel = Constants.isProgrammeModel;
            }
            if (getIntent().hasExtra("draftsName")) {
                draftsName = getIntent().getExtras().getString("draftsName");
            }
            if (getIntent().hasExtra("responseId")) {
                responseId = getIntent().getExtras().getString("responseId");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (getIntent().hasExtra(stabNameKey)) {
            String tabName = getIntent().getStringExtra(stabNameKey);
            // Only the part before the first comma is kept, so "A,B" gives "A". A value of just
            // "," splits into an empty array, and the index error is caught, leaving stabName as
            // "".
            String[] arrOfStr = tabName.split(",");
            try {
                stabName = arrOfStr[0];
            } catch (Exception e) {
                printLog(e.getMessage());
            }
        }
        if (getIntent().hasExtra(taskListIdKey)) {
            taskListId = getIntent().getStringExtra(taskListIdKey);
        }

        if (getIntent().hasExtra("contentTitle")){
            contentTitle= getIntent().getStringExtra("contentTitle");
        }

        // Each case loads its own layout, so the views found later exist only in that mode's
        // layout.
        switch (isCreateOrView) {
            case 1:
                setContentView(R.layout.activity_is_create_action_new);
                TextView tvCreateAction = (TextView)findViewById(R.id.tvHeader);
                tvCreateAction.setText(getString(R.string.create_action));
                createActionOnCreate();
                break;
            case 2:
                setContentView(R.layout.layout_is_view_action_new);
                TextView tvViewHeader = (TextView) findViewById(R.id.tvHeader);
                tvViewHeader.setText(getString(R.string.action_details));
                // Defaults to true, so a caller that does not pass the flag lets the user change
                // the status.
                boolean canUpdateStatus=getIntent().getBooleanExtra("canUpdateStatus",true);
                actionTitle = getIntent().getStringExtra("actionTitle");
                String actionViewData = getIntent().getStringExtra("actionData");
                // isCallFilter is false here, so view mode does not fetch the organisation name.
                populateActionDataModelFromResponse(actionViewData,false);
                eChecklistTitle = (TextView) findViewById(R.id.eChecklistTitle);
                eFolderTitle = (TextView) findViewById(R.id.eFolderTitle);
                TextView actionQuestionText = (TextView) findViewById(R.id.actionQuestion);
                TextView dateTImeText = (TextView) findViewById(R.id.tv_dateTime);

                TextView tvLinkedResponse = (TextView) findViewById(R.id.tv_linked_response_text);
                // Both the literal text "null" and an empty string show "-" instead of the linked
                // response.
                if (!actionModel.realmGet$itemResolutionText().equalsIgnoreCase("null") && !actionModel.realmGet$itemResolutionText()
                        .isEmpty()){
                            tvLinkedResponse.setText(actionModel.realmGet$itemResolutionText());
                }else {
                    tvLinkedResponse.setText("-");
                }
                // The intent's content title is used only when the response gave none.
                if (!contentTitle.isEmpty() && actionModel.realmGet$contentTitle().isEmpty()){
                    actionModel.realmSet$contentTitle(contentTitle);
                }
                eFolderTitle.setText(actionModel.realmGet$elabelTitleHIS());
                TextView tvViewCreatorComments = (TextViewThemeIxdeTec) findViewById(R.id.report_title);
                TextView createdBy = (TextView) findViewById(R.id.createdBy);
                tvViewCreatorComments.setText(actionModel.realmGet$Creator_Comment());
                createdBy.setText(actionModel.realmGet$Created_By());
                updateSubmissionView(actionModel.realmGet$customTitle());
                eChecklistTitle.setText(actionModel.realmGet$contentTitle());
                actionQuestionText.setText(actionModel.realmGet$itemText());
                if (!actionModel.realmGet$Due_Date().equalsIgnoreCase("") && !actionModel.realmGet$Due_Date().equalsIgnoreCase("null")){
                    dateTImeText.setText(actionModel.realmGet$Due_Date());
                }else {
                    dateTImeText.setText("-");
                }
                // setUpPriorityAttribute fills the Priority text from PriorityID before
                // settingUpViewForPriority checks the matching radio button.
                settingUpAssignedToAttribute(actionModel.realmGet$Assignee_UserName());
                setUpPriorityAttribute();
                settingUpViewForPriority();
                actionModel.realmSet$type("TODO");
                // Mode 2 never looks up btnMarkAsResolved, which is why settingUpStatus skips the
                // button whenever isCreateOrView is 2.
                settingUpStatus(canUpdateStatus);
                settingUpComment();
                LinearLayout llMediaAttachemnts = (LinearLayout) findViewById(R.id.llMediaAttachments);
                // The attachment views are cleared and redrawn only when the response carried
                // media items.
                if (!actionModel.realmGet$mediaItems().isEmpty()) {
                    llMediaAttachemnts.removeAllViews();
                    ISeFolderUtilsNew.addImageViewprogrammatically(llMediaAttachemnts, actionModel.realmGet$mediaItems(), 2, this, stabName, isCreateOrView, actionModel.realmGet$mediaItemsForCreateAction());
                }
                break;
            case 3:
                setContentView(R.layout.layout_is_update_action_new);
                TextView tvUpdateAction = (TextView)findViewById(R.id.tvHeader);
                tvUpdateAction.setText(getString(R.string.action_details));
                String actionUpdateData = getIntent().getExtras().getString("actionData");
                boolean canUpdateStatus_=getIntent().getBooleanExtra("canUpdateStatus",true);
                // isCallFilter is true, so an action with an organisation id triggers an
                // asynchronous lookup that fills in the organisation name.
                populateActionDataModelFromResponse(actionUpdateData, true);
                TextView tvUpdateCreatorComments = (TextViewThemeIxdeTec) findViewById(R.id.report_title);
                TextView createdByUpdate = (TextView) findViewById(R.id.createdBy);
                tvUpdateCreatorComments.setText(actionModel.realmGet$Creator_Comment());

                createdByUpdate.setText(actionModel.realmGet$Created_By());
                eFolderTitle = (TextView) findViewById(R.id.eFolderTitle);
                // Looked up only in this mode; btnISResolvedEnable and btnISResolvedDisable depend
                // on it.
                btnMarkAsResolved = (MaterialButton) findViewById(R.id.btnMarkAsResolved);
                tvLinkedResponsetext = (TextView) findViewById(R.id.tv_linked_response_text);
                if (!contentTitle.isEmpty() && actionModel.realmGet$contentTitle().isEmpty()){
                    actionModel.realmSet$contentTitle(contentTitle);
                }

                // Unlike mode 2, a null resolution text is checked for here before showing it or
                // "-".
                if (actionModel.realmGet$itemResolutionText() != null && !actionModel.realmGet$itemResolutionText().isEmpty()){
                    tvLinkedResponsetext.setText(actionModel.realmGet$itemResolutionText());
                }else {
                    tvLinkedResponsetext.setText("-");
                }
                eFolderTitle.setText(actionModel.realmGet$elabelTitleHIS());
                // Any type other than "CREATE" keeps the assignee, due-date and organisation rows
                // visible in loadGUI.
                actionModel.realmSet$type("ACTION");
                loadGUI(actionModel.realmGet$Creator_Comment());
                settingUpStatus(canUpdateStatus_);
                settingUpComment();
                break;
            case 4:
                setContentView(R.layout.layout_is_update_action_question_new);
                TextView tvUpdateActionQuestion = (TextView)findViewById(R.id.tvHeader);
                tvUpdateActionQuestion.setText(getString(R.string.action_details));
                String actionUpdateQuestions = getIntent().getExtras().getString("actionData");

                String itemResolutionText="";

                // Set on the model first; for tabs other than the general tab,
                // populateActionDataModelFromResponse skips the resolution text in mode 4, so this
                // value survives the parse.
                itemResolutionText = getIntent().getExtras().getString("itemResolutionText");
                if (itemResolutionText!=null && !itemResolutionText.isEmpty()){
                    actionModel.realmSet$itemResolutionText(itemResolutionText);
                }
                if (!contentTitle.isBlank() && actionModel.realmGet$contentTitle().isBlank()){
                    actionModel.realmSet$contentTitle(contentTitle);
                }
                // On the general tab the model arrives whole instead of in the Data/ActionData
                // envelope: preferably handed over through the static Constants.actionModel, which
                // is cleared so it is taken only once, or else parsed with Gson from the
                // actionData extra.
                if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                    if (Constants.actionModel != null) {
                        actionModel = Constants.actionModel;
                        Constants.actionModel=null;
                    } else {
                        Gson gson = new Gson();
                        actionModel = gson.fromJson(actionUpdateQuestions, ISActionModel.class);
                    }
                    // The question text kept in QuestItemText becomes the displayed item text.
                    actionModel.realmSet$itemText(actionModel.realmGet$QuestItemText());
                } else {
                    populateActionDataModelFromResponse(actionUpdateQuestions, true);
                }

                eFolderTitle = (TextView) findViewById(R.id.eFolderTitle);
                eFolderTitle.setText(actionModel.realmGet$elabelTitleHIS());
                // Type "CREATE" makes loadGUI hide the assignee, due-date and organisation rows.
                actionModel.realmSet$type("CREATE");
                loadGUI(actionModel.realmGet$Creator_Comment());
                // settingUpComment, called next, sets the history adapter again.
                setUpHistoryAdapter();
                settingUpComment();
                break;
        }


        // Activity result launchers have to be registered before the activity is started, which
        // calling this from onCreate satisfies.
        setPickMedia();

        // System back presses go through the same per-mode exit logic as the Cancel button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override

            public void handleOnBackPressed() {

                backPressActionWork();

            }

        });
    }

    /**
     * The base context is wrapped with the chosen language before the superclass gets it, so
     * resources load in that language.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        Context context = setLocalLanguage(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Maps a localised priority label back to the English key stored in the model, for example the
     * label of R.string.medium to "Medium"; a label matching none of the four gives "".
     */
    public final String getPriorityText(String myText) {
        String text = "";
        if (myText.equals(getString(R.string.high))) {
            text = "High";
        } else if (myText.equals(getString(R.string.medium))) {
            text = "Medium";
        } else if (myText.equals(getString(R.string.low))) {
            text = "Low";
        } else if (myText.equals(getString(R.string.none))) {
            text = "None";
        }
        return text;
    }

    /**
     * Sets the Priority text and the radio button's coloured background from PriorityID, where "1"
     * is High, "2" Medium, "3" Low and "4" None; any other id changes neither.
     */
    public final void setRadioButtonBackground(RadioButton radioButton_) {
        if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("4")) {
            actionModel.realmSet$Priority("None");
            radioButton_.setBackground(getResources().getDrawable(R.drawable.btn_background_none));
        } else if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("3")) {
            actionModel.realmSet$Priority("Low");
            radioButton_.setBackground(getResources().getDrawable(R.drawable.btn_background_low));
        } else if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("2")) {
            actionModel.realmSet$Priority("Medium");
            radioButton_.setBackground(getResources().getDrawable(R.drawable.btn_background_medium));
        } else if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("1")) {
            actionModel.realmSet$Priority("High");
            radioButton_.setBackground(getResources().getDrawable(R.drawable.btn_background_high));
        }
    }

    /**
     * Same PriorityID to Priority mapping as setRadioButtonBackground, without touching a view.
     */
    public final void setUpPriorityAttribute() {
        if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("4")) {
            actionModel.realmSet$Priority("None");
        } else if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("3")) {
            actionModel.realmSet$Priority("Low");
        } else if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("2")) {
            actionModel.realmSet$Priority("Medium");
        } else if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("1")) {
            actionModel.realmSet$Priority("High");
        }
    }

    /**
     * Mode 1 setup: wires the date and cancel clicks, hides the assignee, due-date and
     * organisation rows, copies the question and folder details from the intent into the views and
     * the model, and starts the priority at High. Any exception is only printed, so a missing
     * extra leaves the rest of the setup undone.
     */
    public final void createActionOnCreate() {
        try {
            llDateTime = (LinearLayout) findViewById(R.id.ll_dateTime);
            llDateTimeClick = (LinearLayout) findViewById(R.id.ll_dateTimeClick);
            btnCancel = (MaterialButton) findViewById(R.id.btnCancel);
            tvDateTime = (TextView) findViewById(R.id.tv_dateTime);
            llDateTimeClick.setOnClickListener(view -> {
                addDateAndTime(tvDateTime);
            });
            btnCancel.setOnClickListener(v -> {
                backPressActionWork();
            });

            llAssignee = (LinearLayout) findViewById(R.id.llAssignee);
            llOrganization = (LinearLayout) findViewById(R.id.llOrganization);
            llAssignee.setVisibility(View.GONE);
            llDateTime.setVisibility(View.GONE);
            llOrganization.setVisibility(View.GONE);
            String elabelTitle = getIntent().getExtras().getString("eLabelTitle");
            String questionaireTitle = getIntent().getStringExtra("QuestionaireTitle");
            String elabelID = getIntent().getStringExtra("eLabelID");
            String questionaireID = getIntent().getStringExtra("questioneerID");
            String questItemNo = getIntent().getStringExtra("QuestItemNo");
            String questItemText = getIntent().getStringExtra("QuestItemText");
            String eFolderTitleText = getIntent().getStringExtra("eFoldetTile");
            String contentTitleFromMyEfolder = getIntent().getStringExtra("contentTitle");
            String itemResolutionText = getIntent().getStringExtra("itemResolutionText");
            // Reassigned to the whole extra, without the comma split done in onCreate.
            stabName = getIntent().getStringExtra(stabNameKey);
            tvLinkedResponsetext = (TextView) findViewById(R.id.tv_linked_response_text);
            // The resolution text is shown here but not stored on the model.
            if (itemResolutionText == null) {
                tvLinkedResponsetext.setText("-");
            } else {
                tvLinkedResponsetext.setText(itemResolutionText);
            }
            eChecklistTitle = (TextView) findViewById(R.id.eChecklistTitle);
            eFolderTitle = (TextView) findViewById(R.id.eFolderTitle);
            actionQuestionText = (TextView) findViewById(R.id.actions_question_text);
            RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group_priority);

            eChecklistTitle.setText(contentTitleFromMyEfolder);
            updateSubmissionView(actionModel.realmGet$customTitle());
            eFolderTitle.setText(eFolderTitleText);
            actionQuestionText.setText(questItemText);
            actionModel.realmSet$ELabelTitle(elabelTitle);
            actionModel.realmSet$QuestionnaireTitle(questionaireTitle);
            actionModel.realmSet$ELabelID(elabelID);
            actionModel.realmSet$QuestionnaireID(questionaireID);
            actionModel.realmSet$QuestItemNo(questItemNo);
            actionModel.realmSet$QuestItemText(questItemText);
            actionModel.realmSet$TaskListID(getIntent().getStringExtra(taskListIdKey));
            // An empty due date is what the later checks for "" or "null" treat as no date set.
            actionModel.realmSet$Due_Date("");
            actionModel.realmSet$contentTitle(contentTitleFromMyEfolder);
            actionModel.realmSet$elabelTitleHIS(eFolderTitleText);
            ((LinearLayout) findViewById(R.id.llAssignee)).setBackground(getResources().getDrawable(R.drawable.is_ll_border_round_status));
            // The default priority is 1, High; validateIFSomeChangeInCreateActionUI counts any id
            // other than "4" as a change.
            actionModel.realmSet$PriorityID("1");
            actionModel.realmSet$Priority("High");
            actionModel.realmSet$type("CREATE");

            // The radio ids map to priority ids 1 High, 2 Medium, 3 Low, 4 None, and getChildAt
            // assumes the buttons sit in that order at indexes 0 to 3. Only the newly checked
            // button's background is set; the previously checked one keeps the background it had.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.btn_none:
                        actionModel.realmSet$PriorityID("4");
                        actionModel.realmSet$Priority("None");
                        radioGroup.getChildAt(3).setBackground(getResources().getDrawable(R.drawable.btn_background_none));
                        break;
                    case R.id.btn_low:
                        actionModel.realmSet$PriorityID("3");
                        actionModel.realmSet$Priority("Low");
                        radioGroup.getChildAt(2).setBackground(getResources().getDrawable(R.drawable.btn_background_low));
                        break;
                    case R.id.btn_medium:
                        actionModel.realmSet$PriorityID("2");
                        actionModel.realmSet$Priority("Medium");
                        radioGroup.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.btn_background_medium));
                        break;
                    case R.id.btn_high:
                        actionModel.realmSet$PriorityID("1");
                        actionModel.realmSet$Priority("High");
                        radioGroup.getChildAt(0).setBackground(getResources().getDrawable(R.drawable.btn_background_high));
                        break;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addDateAndTime(TextView tvDateTime) {
          isShowCalenderAndDate(tvDateTime);
    }

    /**
     * Opens a date picker at today's date; DatePicker months start at 0, hence the +1. The date is
     * not zero-padded, so 5 March 2024 becomes "5-3-2024", and it is then passed to the time
     * picker.
     */
    public final void isShowCalenderAndDate(TextView tvDateTime){
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(ISCreateActionActivity.this, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String valueOfCalenderDate = dayOfMonth + "-" + (month + 1) + "-" + year;
                isShowTimeWithDate(valueOfCalenderDate,tvDateTime);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    public final void isShowTimeWithDate(String valueOfDate,TextView tvDateTime) {
        // Captured when the time picker opens, so the seconds in the stored time are those of that
        // moment, not of the tap.
        Date curentDate = Calendar.getInstance().getTime();
        new TimePickerDialog(ISCreateActionActivity.this, R.style.DatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                try {
                    // Not padded either: 9:05 with 42 seconds gives "9:5:42"; DateTimeHelper then
                    // combines date and time into the due-date text, and a failure is logged and
                    // leaves Due_Date unchanged.
                    String curintTime = hourOfDay + ":" + minute + ":" + curentDate.getSeconds();

                    String selectedTimeStamp = DateTimeHelper.getISDateTimeForAction(valueOfDate, curintTime);
                    actionModel.realmSet$Due_Date(selectedTimeStamp);
                    tvDateTime.setText(selectedTimeStamp);
                } catch (Exception e) {
                    Log.e("onTimeSet: ", e.toString());
                }
            }
        }, curentDate.getHours(), curentDate.getMinutes(), true).show();// 24 hour time
    }


    /**
     * Acts on flags that other screens leave in Constants. A pending edited video is saved at
     * Constants.videoPath only if a media manager exists, a manual edit clears both video flags
     * instead, and a pending audio addition opens SingleFrameVideo with request 250 once
     * microphone permission is held.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!Constants.editReportManually) {
            if (Constants.editVideoOnEReport) {
                Constants.editVideoOnEReport = false;
                String videoPath = Constants.videoPath;
                if (completeMediaProceess != null)
                    completeMediaProceess.saveVideo(videoPath, false, null, this);

            }
        } else {
            Constants.editReportManually = false;
            Constants.editVideoOnEReport = false;
        }
        if (Constants.isAddAudio) {
            Constants.isAddAudio = false;

            MarshMallowPermission marshMallowPermission_ = new MarshMallowPermission(ISCreateActionActivity.this);
            // Without permission only the request is made, and isAddAudio is already cleared, so
            // the audio screen does not open on this resume.
            if (!marshMallowPermission_.checkRecodAudioPermission()) {
                requestPermissionForMicroPhone(marshMallowPermission_);
            } else {
                Intent i = new Intent(ISCreateActionActivity.this, SingleFrameVideo.class);
                i.putExtra("ImagePath", Constants.addAudioPath);
                i.putExtra("ReportType", Constants.ReportType);
                i.putExtra("TimeCreate", Constants.TimeCreate);
                i.putExtra("isFileChosen", Constants.isFileChoosen);
                startActivityForResult(i, 250);
            }
        }
        // The receiver is registered at the first resume only. It stays while paused, since the
        // photo editor on top sends the broadcast, and is unregistered in onDestroy.
        setRecieverForReUploadMediaAttachment();
    }

    /**
     * The receiver registered in onResume is removed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiverReUploadClicked != null)
            unregisterReceiver(broadcastReceiverReUploadClicked);
    }

    // listens for re-upload requests of a media attachment
    public final void setRecieverForReUploadMediaAttachment() {
        // onResume calls this on every resume, so the null check stops a second registration.
        if (broadcastReceiverReUploadClicked != null)
            return;
        IntentFilter filter = new IntentFilter(
                "Re-uploadImage");

        broadcastReceiverReUploadClicked = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    if (intent.hasExtra("path")) {
                        String path_ = intent.getStringExtra("path");
                        handleActionModelAndResubmitPhoto(path_);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // From API 33 the not-exported flag is passed so the receiver gets only broadcasts from
        // within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiverReUploadClicked, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiverReUploadClicked, filter);
        }
    }

    /**
     * Finds the pending attachments whose local path equals the broadcast path, ignoring case; for
     * each match it shows the image in a 110 dp centre-cropped thumbnail, with a 10 percent
     * preview loaded first, and starts a new ISCreateActionWebManager for that attachment.
     */
    public final void handleActionModelAndResubmitPhoto(String path_) {
        if (actionModel != null) {
            for (ImageDataModelCreateAction imageDataModelPostAction : actionModel.realmGet$mediaItemsForCreateAction()) {
                if (imageDataModelPostAction.realmGet$LocalPath().equalsIgnoreCase(path_)) {
                    if (txtEvidanceMedia != null && ivEvidanceMedia != null) {
                        int image_width = (int) Ut.getPixelFromDp(this, 110);
                        int image_height = (int) Ut.getPixelFromDp(this, 110);
                        Glide.with(this)
                                .load(path_)
                                .override(image_width, image_height)
                                .centerCrop()
                                .thumbnail(0.1f)
                                .into(ivEvidanceMedia);

                        new ISCreateActionWebManager(this, true, imageDataModelPostAction, txtEvidanceMedia);
                    }
                }
            }
        }
    }

    /**
     * Exit rules per mode: create asks before leaving once anything was entered; view asks when a
     * comment is typed or comment attachments are pending and otherwise returns RESULT_OK; update
     * returns the action id only after a change was sent; mode 4 just closes.
     */
    public final void backPressActionWork() {
        switch (isCreateOrView) {
            case 1:
                try {
                    // An exception while checking for changes closes the screen without asking.
                    if (validateIFSomeChangeInCreateActionUI()) {
                        confirmAndExit();
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
                break;
            case 2:
                KeyboardEditText edtComment = (KeyboardEditText) findViewById(R.id.edt_write_comment);
                String comment = edtComment.getText().toString().trim();
                // The trimmed comment text and the pending attachment list are the only things
                // checked here.
                if (comment.length() > 0 || !actionModel.realmGet$mediaItemsForCreateAction().isEmpty()) {
                    confirmAndExit();
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            case 3:
                if (refreshPreviousActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("actionRequiredID", actionModel.realmGet$ActionRequiredID());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case 4:
                finish();
                break;
        }

    }

    /**
     * Deletes the local files of every pending attachment; confirmAndExit calls it when the user
     * agrees to leave.
     */
    public final void removeMediaAttachments(ISActionModel actionModel) {
        for (ImageDataModelCreateAction imageDataModel : actionModel.realmGet$mediaItemsForCreateAction()) {
            FileUtils.deleteFile(imageDataModel.realmGet$LocalPath(), this);
        }
    }

    /**
     * Returns true at the first sign of input: an assignee name, issue text, a due date or time, a
     * priority other than None, or any attached video or photo.
     */
    private boolean validateIFSomeChangeInCreateActionUI() {
        boolean returnvalue = false;
        TextViewThemeIxdeTec tvTraineName = (TextViewThemeIxdeTec) findViewById(R.id.tv_trainee_name);
        DarkEditText edtDescIssue = (DarkEditText) findViewById(R.id.edt_desc_issue);


        if (tvTraineName.getText().toString().trim().length() > 0) {
            returnvalue = true;
        } else if (edtDescIssue.getText().toString().trim().length() > 0) {
            returnvalue = true;
        } else if (actionModel.realmGet$selectedDueDateOnly() .length() > 0) {
            returnvalue = true;
        } else if (actionModel.realmGet$selectedDueTimeOnly() .length() > 0) {
            returnvalue = true;
        } else if (!actionModel.realmGet$PriorityID() .equals("4")) {
            returnvalue = true;
        } else if (actionModel.getNumberOfVideos() > 0) {
            returnvalue = true;

        } else if (actionModel.getNumberOfPhotos() > 0) {
            returnvalue = true;

        }
        return returnvalue;
    }

    /**
     * Yes deletes the pending media files and closes; No leaves the screen as it was.
     */
    private void confirmAndExit() {
        CustomDialogs.showYesNoDialog(ISCreateActionActivity.this, Dialogs.EXIT_ALERT_MESSAGE, new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                removeMediaAttachments(actionModel);
                finish();
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    /**
     * Dispatches returned results by request code. Request 2 passes even without RESULT_OK, so its
     * file check below runs in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK || requestCode == 2) {
            if (requestCode == 1) {
                choosePhotoResult(data);
            } else if (requestCode == 2) {
                isFileChosen = false;
                // The captured file at Constants.mFileTemp goes to cropping only if it decodes to
                // a bitmap; otherwise it is deleted.
                if (BaseActivity.getBitmapFromPath(Constants.mFileTemp.getAbsolutePath()) != null) {
                    startCropImage(Constants.mFileTemp);
                } else {
                    try {
                        Constants.mFileTemp.delete();
                    } catch (Exception ex) {
                        Log.e("onActivityResult: ", ex.toString());
                    }
                }
            } else if (requestCode == 3) {
                // CropImage returns the cropped file path in "image-path"; a missing path reports
                // an error instead of saving.
                String filePath = data.getStringExtra("image-path");
                if (filePath != null) {
                    completeMediaProceess.saveImage(new File(filePath), isFileChosen);
                } else {
                    Ut.showMessage(this, "Error cropping image!");
                }
            } else if (requestCode == 200) {
                isChooseVideo = false;
                if (data != null && data.getExtras() != null) {
                    String videoPath = data.getStringExtra("videoPath");
                    completeMediaProceess.saveVideo(videoPath, isChooseVideo, null, this);
                }
            } else if (requestCode == 202) { // QR code scanner result
                try {
                    if (data != null && data.getExtras() != null) {
                        // Only the text after the last slash of the scanned value is used as the
                        // trainee id, so "a/b/ABC123" gives "ABC123".
                        String trneeId = Ut.getNameAfterLastSlashFromUrl(data.getExtras().getString("SCAN_RESULT"));
                        ISeFolderUtilsNew.verify_ID(trneeId, this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 206) {
                Bundle extras = data.getExtras();
                String trneeId = "";
                // With "isCreateAction", the loop keeps the values of the last trainee in the
                // list, and the logged-in user's TRID is stored alongside as assignee_trID.
                if (data.hasExtra("isCreateAction")) {
                    ArrayList<TraineeModelForCreateAction> traineeList = (ArrayList<TraineeModelForCreateAction>) extras
                            .getSerializable("TraineesList");
                    String traineeUserId = "";
                    for (TraineeModelForCreateAction traineeModelForCreateAction : traineeList) {
                        trneeId = traineeModelForCreateAction.trainneeModelForCreateAction_TraineeAKA;
                        traineeUserId = traineeModelForCreateAction.trainneeModelForCreateAction_UserId;
                    }
                    updateModelAndUI(getUS_TRID(), trneeId, traineeUserId);
                } else {
                    ArrayList<TraineeModel> traineeList = (ArrayList<TraineeModel>) extras
                            .getSerializable("TraineesList");
                    // A null list leaves the id as "" before verify_ID runs.
                    if (traineeList != null) {
                        for (TraineeModel traineeModel : traineeList) {
                            trneeId = traineeModel.getTraineeID();
                        }
                    }
                    ISeFolderUtilsNew.verify_ID(trneeId, this);
                }
            } else if (requestCode == 250) {
                isChooseVideo = false;
                if (data != null && data.getExtras() != null) {
                    String videoPath = data.getStringExtra("videoPath");
                    completeMediaProceess.saveVideo(videoPath, isChooseVideo, null, this);
                }
            } else if (requestCode == 906) {
                chooseVideoResult(data);
            } else if (requestCode == 1013) {
                isChooseVideo = false;
                if (data != null && data.getExtras() != null) {
                    String dataImg = data.getStringExtra("dataImg");
                    completeMediaProceess.saveVideo(dataImg, isChooseVideo, null, this);
                }
            } else if (requestCode == 1155 && data != null) {
                // The document's size is checked before it is saved; a file over
                // Constants.fileSizeLimit stops here with a snackbar.
                String docPath = PathUtil.getDocumentPathFromUri(this, data.getData());
                boolean isFileSizeValid = Ut.isFileSizeValid(docPath, Constants.fileSizeLimit);
                if (!isFileSizeValid) {
                    Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), this);
                    return;
                }
                // Encoded spaces in the resolved path become real spaces before saving.
                docPath = docPath.replaceAll("%20", " ");
                completeMediaProceess.saveDocument(docPath, true);
            }
        }
    }

    /**
     * Marks the result as a gallery video, saves it through the file returned by
     * outputPathAfterVideoSelection for "temp_file.mp4", and passes the original URI as well.
     */
    public final void chooseVideoResult(Intent data) {
        isChooseVideo = true;
        if (data != null && data.getData() != null) {
            File file = new File("");
            try {
                String mPath = PathUtil.getPath(this, data.getData());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            file = outputPathAfterVideoSelection(data, this,
                    "temp_file.mp4");
            completeMediaProceess.saveVideo(file.getAbsolutePath(), isChooseVideo, data.getData(), this);
        } else {
            Ut.showMessage(this, "No video selected");
        }
    }

    /**
     * Copies the URI's content to outputFile in 4096-byte blocks until read returns -1, then
     * closes both streams and returns the same File object.
     */
    public File uriToFile(Context context, Uri uri, File outputFile) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        OutputStream outputStream = new FileOutputStream(outputFile);
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.close();
        inputStream.close();
        return outputFile;
    }

    /**
     * Saves a picker video by its resolved path; a URISyntaxException leaves the path as "", and
     * the URI is passed to saveVideo as well.
     */
    public final void chooseVideoResultFromUri(Uri uri) {
        isChooseVideo = true;
        String mPath;
        if (uri != null) {
            try {
                mPath = PathUtil.getPath(this, uri);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                mPath = "";
            }
            completeMediaProceess.saveVideo(mPath, isChooseVideo, uri, this);

        } else {
            Ut.showMessage(this, "No video selected");
        }
    }

    // choose photo from gallery
    public final void choosePhotoResult(Intent data) {
        // Copies the picked image to a time-stamped "tempImage_" JPEG in the temp images folder
        // and hands that copy to cropping, so the later crop and save work on a local file.
        final File file;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            isFileChosen = true;
            String mPhotoname = "tempImage" + "_" + DateTimeHelper.getDateTimeStamp() + ".jpg";

            File mFileTemp = new File(FileStorage.TEMP_IMAGES_FOLDER);

            file = new File(mFileTemp, mPhotoname);
            // mkdir creates only the last folder level, so the folder's parent has to exist
            // already.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            inputStream = getContentResolver().openInputStream(data.getData());
            fileOutputStream = new FileOutputStream(file);
            Ut.copyStream(inputStream, fileOutputStream);
            StillCameraForTraining.cropThePhotoAfterResult(this, file);
        } catch (IOException e) {
            e.printStackTrace();

        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            // The input stream is closed only when the output stream was opened.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * Same copy-then-crop steps as choosePhotoResult, taking the URI straight from a picker
     * callback.
     */
    public final void choosePhotoResultFromUri(Uri uri) {
        final File file;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            isFileChosen = true;
            String mPhotoname = "tempImage" + "_" + DateTimeHelper.getDateTimeStamp() + ".jpg";
            File mFileTemp = new File(FileStorage.TEMP_IMAGES_FOLDER);
            file = new File(mFileTemp, mPhotoname);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            inputStream = getContentResolver().openInputStream(uri);
            fileOutputStream = new FileOutputStream(file);
            Ut.copyStream(inputStream, fileOutputStream);
            StillCameraForTraining.cropThePhotoAfterResult(this, file);
        } catch (IOException e) {
            e.printStackTrace();

        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * The cropped result comes back to onActivityResult under request 3.
     */
    @Override
    public void startCropImage(File fileForCrop) {

        Intent crop = new Intent(ISCreateActionActivity.this, CropImage.class);
        crop.putExtra("image-path", fileForCrop.getPath());
        startActivityForResult(crop, 3);
    }

    /**
     * An organisation has to be picked first, because the trainee list is fetched per
     * organisation; "", "null" and "0" all count as none.
     */
    public void onCLickAddAssigneeButton(View view) {
        if (actionModel.realmGet$assigneeUserOrganID() .equalsIgnoreCase("") || actionModel.realmGet$assigneeUserOrganID()
                .equalsIgnoreCase("null") || actionModel.realmGet$assigneeUserOrganID()
                .equalsIgnoreCase("0")) {
            Toast.makeText(this, getString(R.string.please_select_organisation_first), Toast.LENGTH_SHORT).show();
        } else {
            getTraineeOfOrganization();
        }
    }

    /**
     * With isADDNameOfPageFromWC false, the fetched organisations open in the picker dialog.
     */
    public void onCLickAddOrganizationButton(View view) {
        getFilterDataNew(this, getUS_USER_ID(), getOrgID(), false);

    }

    /**
     * Fetches the trainees of the chosen organisation and opens them in the picker as a trainee
     * list. An expired token triggers a refresh, and onTokenRefreshed repeats the same request.
     */
    public final void getTraineeOfOrganization() {
        Ut.showISProgressBar(this);

        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        ISHFWatchDogServices.getTraineeListOfSpecificOrganization(volleyRequests, this, actionModel.realmGet$assigneeUserOrganID());


        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String errorMessage) {
                volleyRequests.refreshHISTokenWithUpdatedURL(ISCreateActionActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String accessToken) {
                ISHFWatchDogServices.getTraineeListOfSpecificOrganization(volleyRequests, ISCreateActionActivity.this, actionModel.realmGet$assigneeUserOrganID());
            }

            @Override
            public void onSuccess(String result) {
                RealmList<ISOrganizationAttributes> modelArrayList = handleResponseForTrainees(result);
                showFullScreenAlertForOrganizationAttributes(modelArrayList, true);
                Ut.hideProgressBar();
            }

            @Override
            public void onError(String result) {
                // Only a no-connection error shows a message; other errors just hide the progress
                // bar.
                if (result.contains("com.android.volley.NoConnectionError")) {

                    Ut.showMessage(ISCreateActionActivity.this, Messages.getNoInternet());
                }
                Ut.hideProgressBar();
            }
        });

    }

    /**
     * Reads Filter.fkeyValues and keeps entries whose fType is "Organisation", ignoring case, with
     * fText as title and fValue as id. When isADDnameOfOrgan is true and an entry's id equals the
     * action's organisation id, that name is shown and the method returns at once with the entries
     * gathered before it. Bad JSON gives an empty list.
     */
    public RealmList getOrganizationsFromResponse(String response, boolean isADDnameOfOrgan) {
        RealmList<ISOrganizationAttributes> organization = new RealmList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject filterObject = jsonObject.getJSONObject("Filter");
            JSONArray fkeyValues = filterObject.getJSONArray("fkeyValues");
            if (fkeyValues.length() > 0) {
                for (int i = 0; i < fkeyValues.length(); i++) {
                    JSONObject jObject = fkeyValues.getJSONObject(i);
                    String fType = Ut.getString("fType", jObject);
                    if (fType.equalsIgnoreCase("Organisation")) {
                        ISOrganizationAttributes organizationAttributes = new ISOrganizationAttributes();
                        organizationAttributes.realmSet$itemTitle(Ut.getString("fText", jObject));
                        organizationAttributes.realmSet$itemID(Ut.getString("fValue", jObject));
                        if (isADDnameOfOrgan && actionModel.realmGet$assigneeUserOrganID()
                                .equalsIgnoreCase(organizationAttributes.realmGet$itemID())) {
                            if (((LinearLayout) findViewById(R.id.ll_organization_name)) != null) {
                                ((LinearLayout) findViewById(R.id.ll_organization_name)).setVisibility(View.VISIBLE);
                                ((TextView) findViewById(R.id.tv_organization_name)).setText(organizationAttributes.realmGet$itemTitle());
                                return organization;
                            }
                            return organization;
                        } else {
                            organization.add(organizationAttributes);
                        }
                    }
                }
                return organization;
            } else {
                return organization;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new RealmList<>();
        }
    }

    /**
     * Loads the filter data that supplies organisations. When isADDNameOfPageFromWC is true the
     * result only fills in the organisation name of an existing action; otherwise it opens the
     * picker.
     */
    public void getFilterDataNew(Activity activity, String trneeId, String organId, boolean isADDNameOfPageFromWC) {
        VolleyRequests volleyRequests = new VolleyRequests();
        Ut.showISProgressBar(this);
        HFWatchDogServices.getFilterDataNew(volleyRequests, activity, trneeId, organId);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String errorMessage) {
                volleyRequests.refreshTokenWithUpdatedURL(activity, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String accessToken) {
                HFWatchDogServices.getFilterDataNew(volleyRequests, activity, trneeId, organId);
            }

            @Override
            public void onSuccess(String result) {
                RealmList organizationArray = getOrganizationsFromResponse(result, isADDNameOfPageFromWC);
                if (organizationArray != null) {
                    if (!isADDNameOfPageFromWC) {
                        showFullScreenAlertForOrganizationAttributes(organizationArray, false);
                    }

                }
                Ut.hideProgressBar();

            }

            @Override
            public void onError(String result) {
                Ut.hideProgressBar();
                if (result.contains("com.android.volley.NoConnectionError")) {

                    Ut.showMessage(ISCreateActionActivity.this, Messages.getNoInternet());
                }

            }
        });

    }

    /**
     * Opens a single-choice picker for organisations or trainees. An empty list shows a no-record
     * message instead. Add copies the picked row into the model and the screen; for an
     * organisation it also switches the assignee row's border.
     */
    public final void showFullScreenAlertForOrganizationAttributes(RealmList<ISOrganizationAttributes> modelArrayList, boolean isTraineeList) {
        if (modelArrayList.isEmpty()) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFoundTranslated(), this);
            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_issearch_user_new, null);

        LinearLayout llEditText = (LinearLayout) dialogView.findViewById(R.id.ll_editText);
        LightEditText edtSearch = (LightEditText) dialogView.findViewById(R.id.search_trainee_editText);
        ImageView ivSearch = (ImageView) dialogView.findViewById(R.id.search_trainee);
        RadioGroup radioGroupSingleSelection = (RadioGroup) dialogView.findViewById(R.id.radioGroupSingleSelection);


        TextView tvName = (TextView) dialogView.findViewById(R.id.tv_name);

        if (isTraineeList) {
            tvName.setText(getString(R.string.add_trainee_translated));
        } else {
            tvName.setText(getString(R.string.add_organisation));
        }
        // Both buttons must be assigned before setRadioGroup runs, because its click handlers
        // enable them.
        btnAdd = (MaterialButton) dialogView.findViewById(R.id.btn_add);
        btnAddEnable = (MaterialButton) dialogView.findViewById(R.id.btn_add_enable);
        MaterialButton btnCancel = (MaterialButton) dialogView.findViewById(R.id.btn_cancel);
        setRadioGroup(modelArrayList, radioGroupSingleSelection);
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Phones get 97 by 90 percent of the screen and tablets 60 by 50 percent; the attributes
        // are applied after show.
        if (!isTablet) {
            lp.width = (int) ((width * 0.97f));
            lp.height = (int) ((height * 0.90f));
        } else {
            lp.width = (int) ((width * 0.60f));
            lp.height = (int) ((height * 0.50f));
        }

        dialog.getWindow().setAttributes(lp);
        btnCancel.setOnClickListener(view -> {
            dialog.cancel();
            if (attribute != null) {
                attribute = null;
            }
        });

        // With nothing picked, Add just closes the dialog.
        btnAddEnable.setOnClickListener(view -> {
            if (attribute != null) {
                if (isTraineeList) {
                    actionModel.realmSet$Assignee_UserID(attribute.realmGet$itemID());
                    actionModel.realmSet$Assignee_UserName(attribute.realmGet$itemTitle());
                    ((LinearLayout) findViewById(R.id.ll_trainee_name)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_trainee_name)).setText(actionModel.realmGet$Assignee_UserName());
                } else {
                    actionModel.realmSet$assigneeUserOrganID(attribute.realmGet$itemID());
                    actionModel.realmSet$assigneeUserOrganTitle(attribute.realmGet$itemTitle());
                    ((LinearLayout) findViewById(R.id.ll_organization_name)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_organization_name)).setText(attribute.realmGet$itemTitle());
                    ((LinearLayout) findViewById(R.id.llAssignee)).setBackground(getResources().getDrawable(R.drawable.is_ll_border_round));
                }
            }
            dialog.cancel();
        });

        ivSearch.setOnClickListener(view -> {
            llEditText.setVisibility(View.VISIBLE);
            llEditText.setFocusable(true);
            llEditText.requestFocus();
            Ut.showSoftKeyboard(this);
        });
        // filter the list by the search text
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty search restores the full list. Otherwise only titles containing the
                // text are kept, for example "nor" keeps "North Clinic". In both cases isChecked
                // is set from the current pick, so setRadioGroup can select it again after
                // rebuilding.
                if (charSequence.toString().trim().equalsIgnoreCase("")) {
                    for (ISOrganizationAttributes organizationAttributes : modelArrayList) {
                        if (attribute != null && attribute.realmGet$itemID().equalsIgnoreCase(organizationAttributes.realmGet$itemID())) {
                            organizationAttributes.realmSet$isChecked(true);
                        } else {
                            organizationAttributes.realmSet$isChecked(false);
                        }
                    }
                    setRadioGroup(modelArrayList, radioGroupSingleSelection);
                } else {
                    RealmList<ISOrganizationAttributes> accessaryModelArrayList = new RealmList<ISOrganizationAttributes>();
                    for (ISOrganizationAttributes organizationAttributes : modelArrayList) {
                        if (Ut.containsIgnoreCase(organizationAttributes.realmGet$itemTitle().toLowerCase(), charSequence.toString().trim())) {
                            if (attribute != null && attribute.realmGet$itemID().equalsIgnoreCase(organizationAttributes.realmGet$itemID())) {
                                organizationAttributes.realmSet$isChecked(true);
                            } else {
                                organizationAttributes.realmSet$isChecked(false);
                            }
                            accessaryModelArrayList.add(organizationAttributes);
                        }
                    }
                    setRadioGroup(accessaryModelArrayList, radioGroupSingleSelection);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Rebuilds the radio buttons for the given list. A single row gets a border on all sides;
     * otherwise each row but the last gets top, left and right borders and the last gets all
     * sides, so neighbouring rows share one line. Unchecked buttons are tinted grey and checked
     * ones blue.
     */
    public final void setRadioGroup(RealmList<ISOrganizationAttributes> modelArrayList, RadioGroup radioGroupSingleSelection) {
        radioGroupSingleSelection.removeAllViews();
        for (ISOrganizationAttributes organizationAttributes : modelArrayList) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(this);
            if (modelArrayList.size() == 1) {
                radioButton.setBackground(getResources().getDrawable(R.drawable.is_border_all_sides));
            } else if (modelArrayList.indexOf(organizationAttributes) < (modelArrayList.size() - 1)) {
                radioButton.setBackground(getResources().getDrawable(R.drawable.is_border_top_left_right));
            } else {
                radioButton.setBackground(getResources().getDrawable(R.drawable.is_border_all_sides));
            }
            radioButton.setMinimumHeight((int) Ut.getPixelFromDp(this, 45));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setText(organizationAttributes.realmGet$itemTitle());
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            new int[]{android.R.attr.state_checked}  // checked
                    },
                    new int[]{
                            Color.rgb(207, 207, 207)
                            , Color.rgb(25, 118, 210)
                    }
            );

            radioButton.setSupportButtonTintList(colorStateList);
            radioButton.setLayoutParams(layoutParams);

            radioGroupSingleSelection.addView(radioButton);
            // A tap stores the row as the current pick and passes both Add buttons to
            // Ut.setButtonEnableToEnable.
            radioButton.setOnClickListener(v -> {
                attribute = organizationAttributes;
                Ut.setButtonEnableToEnable(this, btnAdd, btnAddEnable);

            });
            // A row flagged as checked is tapped in code, so its pick and the Add button state are
            // restored after a rebuild.
            if (organizationAttributes.realmGet$isChecked()) {
                radioButton.performClick();
            }

        }

    }

    /**
     * Turns the "data" array into picker rows, using UserID as id and TraineeAKA as title, with ""
     * where a key is missing. A parse error returns the rows parsed so far.
     */
    public final RealmList<ISOrganizationAttributes> handleResponseForTrainees(String response) {
        RealmList<ISOrganizationAttributes> organization = new RealmList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray fkeyValuesArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < fkeyValuesArray.length(); i++) {
                ISOrganizationAttributes organizationAttributes = new ISOrganizationAttributes();
                JSONObject objectInsideForValues = fkeyValuesArray.getJSONObject(i);
                organizationAttributes.realmSet$itemID(objectInsideForValues.has("UserID") ? objectInsideForValues.getString("UserID") : "");
                organizationAttributes.realmSet$itemTitle(objectInsideForValues.has("TraineeAKA") ? objectInsideForValues.getString("TraineeAKA") : "");
                organization.add(organizationAttributes);
            }
            return organization;
        } catch (JSONException e) {
            e.printStackTrace();
            return organization;
        }
    }

    /**
     * Set by updateCalenderDate; once true, onClickTime no longer looks at the date spinner's
     * text.
     */
    public boolean isDateSelected = false;

    public void onClickCalender(View view) {
        ISeFolderUtilsNew.showCalenderForDate(this);
    }

    public void onClickTime(View view) {
        NiceSpinner tvStartDate = (NiceSpinner) findViewById(R.id.tv_start_date);
        String date = tvStartDate.getText().toString();

        // Without a picked date, a spinner still showing text containing "Select" blocks the time
        // picker.
        if (!isDateSelected) {
            if (date.contains("Select")) {
                showMessage("Please select the date first.");
                return;
            }
        }
        ISeFolderUtilsNew.showTime(this, ((NiceSpinner) findViewById(R.id.tv_start_date)).getText().toString(), ((NiceSpinner) findViewById(R.id.tv_time)).getText().toString());

    }

    /**
     * Blocks an eleventh attachment: photos, videos and documents are counted together. A new
     * manager is made for the action's own attachment area with 4 before the media menu opens.
     */
    public void onClickAddMedia(View view) {
        int uploadedAttachments = getUploadedMediaCount(false);

        if (uploadedAttachments >= 10) {
            Ut.showErrorCustomToast(this, getString(R.string.limit_exceed));
            return;
        }
        LinearLayout llMediaAttachemnts = (LinearLayout) findViewById(R.id.llMediaAttachments);
        completeMediaProceess = new ISMediaManagerNew(this, actionModel, llMediaAttachemnts, 4);
        showBottomSheetAddMedia();
    }


    /**
     * Shows five media options. Each row's tag is its label, and tapping a row dispatches on that
     * tag and closes the sheet. The photo rows and the video and document rows are set by two
     * separate if chains, and each label matches one branch.
     */
    public final void showBottomSheetAddMedia() {

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(ISCreateActionActivity.this);
        View sheetView = this.getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout_new, null);
        LinearLayout linearLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_history_menu_bottom);
        mBottomSheetDialog.setContentView(sheetView);
        List<String> menuList = new ArrayList<>();

        menuList.add(getString(R.string.capture_photo_translated));
        menuList.add(getString(R.string.choose_photo_translated));
        menuList.add(getString(R.string.choose_video_translated));
        menuList.add(getString(R.string.record_video_translated));
        menuList.add(getString(R.string.document));

        mBottomSheetDialog.show();
        for (int i = 0; i < menuList.size(); i++) {
            View view = this.getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);

            ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_text);
            TextView tvTextInfo = (TextView) view.findViewById(R.id.tv_text_info);
            String text = menuList.get(i);

            if (text.equalsIgnoreCase(getString(R.string.choose_photo_translated))) {
                imageView.setImageResource(R.drawable.gallery_out_line);
                tvTextInfo.setText(R.string.choose_photo_file_support_message);
                tvTextInfo.setVisibility(View.VISIBLE);
                view.setTag(text);

            } else if (text.equalsIgnoreCase(getString(R.string.capture_photo_translated))) {
                imageView.setImageResource(R.drawable.ic_baseline_photo_camera_24);
                tvTextInfo.setText("");
                tvTextInfo.setVisibility(View.VISIBLE);
                view.setTag(text);
            }
            if (text.equalsIgnoreCase(getString(R.string.choose_video_translated))) {
                imageView.setImageResource(R.drawable.ic_baseline_video_library_24);
                tvTextInfo.setText(R.string.choose_video_file_support_message);
                tvTextInfo.setVisibility(View.VISIBLE);
                view.setTag(text);
            } else if (text.equalsIgnoreCase(getString(R.string.record_video_translated))) {
                imageView.setImageResource(R.drawable.video_out_line);
                tvTextInfo.setText("");
                tvTextInfo.setVisibility(View.VISIBLE);
                view.setTag(text);

            } else if (text.equalsIgnoreCase(getString(R.string.document))) {
                imageView.setImageResource(R.drawable.document_ou_line);
                tvTextInfo.setText(R.string.pdf_file_support_message);
                tvTextInfo.setVisibility(View.VISIBLE);
                view.setTag(text);
            }
            tvTitle.setText(text);
            linearLayout.addView(view);
            view.setOnClickListener(v -> {
                doneActionAccordingToTag((String) view.getTag());
                mBottomSheetDialog.cancel();
            });
        }
    }

    /**
     * Chooses the picker for the tapped option. From API 33 the system photo picker is used, with
     * results in the pickMedia callback; older versions use ACTION_PICK with requests 1 or 906.
     * Documents go through pickDocument.
     */
    private void doneActionAccordingToTag(String tag) {
        if (getString(R.string.choose_photo_translated).equals(tag)) {
            ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType;
            mediaType = getVisualMediaType(isSelectPhoto);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Launch the photo picker.
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(mediaType)
                        .build());
            } else {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, 1);
            }
            // Reset after launching, so a later FULL_ACCESS result from the launcher asks for
            // images.
            isSelectPhoto=true;
        } else if (getString(R.string.capture_photo_translated).equals(tag)) {
            takePhotoFromCamera();
        } else if (getString(R.string.choose_video_translated).equals(tag)) {
            isSelectPhoto = false;
            ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = getVisualMediaType(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Launch the photo picker for videos.
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(mediaType)
                        .build());
            } else {
                Intent video = new Intent(Intent.ACTION_PICK);
                video.setType("video/*");
                startActivityForResult(video, 906);
            }
        } else if (getString(R.string.record_video_translated).equals(tag)) {
            LollipopIntentClasses intentClasses = new LollipopIntentClasses();
            intentClasses.setVideoRecorderFromeReport(ISCreateActionActivity.this, false);
        } else if (getString(R.string.document).equals(tag)) {
            pickDocument();
        }

    }

    /**
     * Lists the statuses the user can move to, leaving out the one currently shown. Example:
     * status 3 and resolved shows "Resolved", so Completed is left out but Can't Do is offered;
     * status 4 and resolved leaves out Can't Do and offers Completed.
     */
    public final void showBottomSheetStatus(LinearLayout llStatus, TextView textViewText) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(ISCreateActionActivity.this);
        View sheetView = this.getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout_status, null);
        LinearLayout linearLayout = (LinearLayout) sheetView.findViewById(R.id.fragment_history_menu_bottom);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        List<StatusModel> menuList = new ArrayList<>();
        StatusModel toDo = new StatusModel("To Do", "1");
        if (!textViewText.getText().toString()
                .equalsIgnoreCase("To Do")) {
            menuList.add(toDo);
        }

        StatusModel inProgress = new StatusModel("In Progress", "2");
        if (!textViewText.getText().toString()
                .equalsIgnoreCase("In Progress")) {
            menuList.add(inProgress);
        }
        StatusModel completedModel = new StatusModel("Completed", "3");
        if (!textViewText.getText().toString()
                .equalsIgnoreCase("Completed") && !textViewText.getText().toString()
                .equalsIgnoreCase("Resolved")) {
            menuList.add(completedModel);
        } else {
            if (!actionModel.realmGet$status() .equalsIgnoreCase("3") || !actionModel.realmGet$IsResolved()) {
                menuList.add(completedModel);
            }
        }
        StatusModel cantDo = new StatusModel("Can't Do", "4");
        if (!textViewText.getText().toString()
                .equalsIgnoreCase("Cant Do") && !textViewText.getText().toString()
                .equalsIgnoreCase("Can't Do") && !textViewText.getText().toString()
                .equalsIgnoreCase("Resolved")) {
            menuList.add(cantDo);
        } else {
            if (!actionModel.realmGet$status() .equalsIgnoreCase("4") || !actionModel.realmGet$IsResolved()) {
                menuList.add(cantDo);
            }
        }
        for (int i = 0; i < menuList.size(); i++) {
            View view = this.getLayoutInflater().inflate(R.layout.media_sheet_bottom_row_status, null);
            TextView tvText = (TextView) view.findViewById(R.id.tv_text);
            ImageView imageViewStatusColor = (ImageView) view.findViewById(R.id.ivStatusColor);
            String actionStatusID = menuList.get(i).fText;

            if (actionStatusID.equalsIgnoreCase("To Do")) {
                imageViewStatusColor.setColorFilter(getResources().getColor(R.color.info_color));
                view.setTag(actionStatusID);
            } else if (actionStatusID.equalsIgnoreCase("In Progress")) {
                imageViewStatusColor.setColorFilter(getResources().getColor(R.color.is_colorBlue_29B6F6));
                view.setTag(actionStatusID);
            }
            // Completed and Can't Do rows read "Resolved" when the action is resolved with the
            // matching server status. A row tagged "Resolved" matches no case in
            // doneActionAccordingToTagForStatus, so tapping it only sets the refresh flag and
            // closes the sheet.
            if (actionStatusID.equalsIgnoreCase("Completed")) {
                if (actionModel.realmGet$IsResolved() && actionModel.realmGet$ActionStatusID() .equalsIgnoreCase("3"))
                    actionStatusID = "Resolved";
                imageViewStatusColor.setColorFilter(getResources().getColor(R.color.is_colorGreen_00C475));
                view.setTag(actionStatusID);
            } else if (actionStatusID.equalsIgnoreCase("Can't Do")) {
                if (actionModel.realmGet$IsResolved() && actionModel.realmGet$ActionStatusID() .equalsIgnoreCase("4"))
                    actionStatusID = "Resolved";
                imageViewStatusColor.setColorFilter(getResources().getColor(R.color.is_colorRed_EF5350));
                view.setTag(actionStatusID);
            }

            tvText.setText(Ut.getStatusToShowOnScreen(actionStatusID, this));
            linearLayout.addView(view);
            // Copied to a local so the click lambda captures this row's index.
            int index = i;
            view.setOnClickListener(v -> {
                doneActionAccordingToTagForStatus((String) view.getTag(), menuList.get(index), textViewText);
                refreshPreviousActivity = true;
                mBottomSheetDialog.cancel();
            });
        }
    }

    /**
     * Stores the picked status id. Mode 2 sends the change at once through updateAction. Other
     * modes only adjust the resolve button: hidden and disabled for To Do and In Progress, shown
     * for Completed and Can't Do and enabled unless already resolved, with the change sent later
     * by Update or Mark as resolved.
     */
    public final void doneActionAccordingToTagForStatus(String tag, StatusModel statusModel, TextView textViewText) {

        switch (tag) {
            case "To Do":
                actionModel.realmSet$status(statusModel.fValue);
                textViewText.setText(Ut.getStatusToShowOnScreen("To Do", this));
                if (isCreateOrView != 2) {
                    btnISResolvedDisable();
                    btnMarkAsResolved.setVisibility(View.GONE);
                } else {
                    updateAction();
                }
                break;
            case "In Progress":
                actionModel.realmSet$status(statusModel.fValue);
                textViewText.setText(Ut.getStatusToShowOnScreen("In Progress", this));
                if (isCreateOrView != 2) {
                    btnISResolvedDisable();
                    btnMarkAsResolved.setVisibility(View.GONE);
                } else {
                    updateAction();
                }
                break;
            case "Completed":
                actionModel.realmSet$status(statusModel.fValue);
                textViewText.setText(Ut.getStatusToShowOnScreen("Completed", this));
                if (isCreateOrView != 2) {
                    if (!actionModel.realmGet$IsResolved()) {// an already resolved action keeps the resolve button disabled
                        btnISResolvedEnable();
                    }
                    btnMarkAsResolved.setVisibility(View.VISIBLE);
                } else {
                    updateAction();
                }
                break;
            case "Can't Do":
                actionModel.realmSet$status(statusModel.fValue);
                textViewText.setText(Ut.getStatusToShowOnScreen("Can't Do", this));
                if (isCreateOrView != 2) {
                    if (!actionModel.realmGet$IsResolved()) {
                        btnISResolvedEnable();
                    }
                    btnMarkAsResolved.setVisibility(View.VISIBLE);
                } else {
                    updateAction();
                }
                break;
        }
    }

    /**
     * Requires a non-blank creator comment, kept in step with the text field by loadGUI's watcher.
     * On the general tab the confirmed model is handed back through the static
     * Constants.actionModel without any network call. Elsewhere an internet connection is needed
     * before the dialog opens.
     */
    public void updateAllActionOnClick(View view) {
        if (actionModel.realmGet$Creator_Comment().trim().isEmpty()) {
            Ut.shakeView(findViewById(R.id.editTextAddComment));
            return;
        }
        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            CustomDialogs.showYesNoDialog(this, getString(R.string.sure_to_update_action_translated), new CustomDialogs.OnDialogYesNoClicked() {
                @Override
                public void onYesClicked() {
                    refreshPreviousActivity = true;
                    actionModel.realmSet$actionType("UPDATE");
                    Constants.actionModel = actionModel;
                    Intent intent = new Intent();
                    intent.putExtra("actionRequiredID", actionModel.realmGet$ActionRequiredID());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onNoClicked() {

                }
            });
            return;
        }
        if (!isDeviceConnectedToInternet()) {
            showMessage(Messages.getNoInternet());
            return;
        }
        CustomDialogs.showYesNoDialog(this, getString(R.string.sure_to_update_action_translated), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                // Set before the one-second check, so a tap ignored there still marks the caller
                // for refresh.
                refreshPreviousActivity = true;
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickedTime < 1000) {
                    return;
                }
                lastClickedTime = SystemClock.elapsedRealtime();
                actionModel.realmSet$TRID(getUS_TRID());
                actionModel.realmSet$isFromNewSystem(true);
                actionModel.realmSet$organId(getOrgID());
                actionModel.realmSet$accessedUserName(getUS_USERNAME());
                actionModel.realmSet$accessedUserId(Ut.getUserID(ISCreateActionActivity.this));
                Date c = Calendar.getInstance().getTime();
                actionModel.realmSet$IsResolved(false);
                Log.e("onYesClicked: ", "Current time => " + c);
                // The two spaces in the pattern are part of the text passed to DateTimeHelper.
                String modifiedDate = new SimpleDateFormat("dd-MM-yyyy  HH:mm:ss", Locale.getDefault()).format(c);
                actionModel.realmSet$Modified_By(Ut.getUserID(ISCreateActionActivity.this));
                actionModel.realmSet$Date_Modified(DateTimeHelper.getISDateTimeWithOneFullDate(modifiedDate));
                actionModel.realmSet$actionType("UPDATE");
                if (!stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) && !stabName.equalsIgnoreCase("Risk Assessments")) {
                    PreferenceConnector.writeBoolean(ISCreateActionActivity.this, PreferenceConnector.isFromQuestionAction, true);
                    // Connectivity is checked again because it may have dropped while the dialog
                    // was open.
                    if (!isDeviceConnectedToInternet()) {
                        actionModel.realmSet$local_status(Constants.WAITING_FOR_INTERNET);
                        actionModel.realmSet$id(Ut.generateUniqueId(actionModel));
                        updateActionStoreInRealm(actionModel);
                        showMessage("Internet not available, will be sent when connected");
                    } else {
                        actionModel.realmSet$local_status(Constants.PENDING);
                        actionModel.realmSet$id(Ut.generateUniqueId(actionModel));
                        updateActionStoreInRealm(actionModel);
                        SendAllPendingActionsForHIS.sendPendingActions(App.getContext(), "Updated", null, actionModel);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("actionRequiredID", actionModel.realmGet$ActionRequiredID());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    return;
                }
                actionModel.realmSet$TaskListID(taskListId);
                if (isProgrammeModel != null) {
                    actionModel.realmSet$responseId(isProgrammeModel.realmGet$ResponseID());
                }
                String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/InsertUpdateActionV2";
                new ISCreateActionWebManager(ISCreateActionActivity.this, url, "1", actionModel, false, position, false, isProgrammeModel, true);
            }

            @Override
            public void onNoClicked() {
                Log.e("onNoClicked", "yes");
            }
        });
    }

    /**
     * Marks the action resolved and posts its JSON plus OrganID directly. An expired token is
     * refreshed and the same parameters are posted again. On success the button is disabled, the
     * status is redrawn as "Resolved", and backPressActionWork closes the screen with the action
     * id.
     */
    public void updateMarkAsResolvedOnClick(View view) {
        actionModel.realmSet$accessedUserName(getUS_USERNAME());
        actionModel.realmSet$accessedUserId(Ut.getUserID(this));
        actionModel.realmSet$actionType("UPDATE");
        actionModel.realmSet$IsResolved(true);
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/InsertUpdateActionV2";
        JSONObject params = actionModel.getJSONForCreateActionForHIS(actionModel);
        try {
            params.put("OrganID", getOrgID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Ut.showLoader(this);
        volleyRequests.postRequestGeneral(this, url, params);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String errorMessage) {
                volleyRequests.refreshHISTokenWithUpdatedURL(ISCreateActionActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String accessToken) {
                volleyRequests.postRequestGeneral(ISCreateActionActivity.this, url, params);
            }

            @Override
            public void onSuccess(String result) {
                Log.e("feedbackResponse: ", result);
                btnISResolvedDisable();
                Ut.hideLoader();
                settingUpStatus(true);
                refreshPreviousActivity = true;
                Ut.showSuccessMessageOnSnackBar(getString(R.string.action_updated_successfully), ISCreateActionActivity.this);
                backPressActionWork();
            }

            @Override
            public void onError(String result) {
                Ut.hideProgressBarHandler();
                Ut.showMessage(ISCreateActionActivity.this, result);
            }
        });
    }

    public void onClickCreateAction(View view) {
        TextInputEditText edtAddComment = (TextInputEditText) findViewById(R.id.editTextAddComment);
        if (edtAddComment.getText().toString().trim().length() < 1) {
            showMessage("Please provide details of issue");
            // This lookup only logs the stored actions.
            getActionStoredInRealm();
            edtAddComment.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return;
        }
        actionModel.realmSet$Creator_Comment(edtAddComment.getText().toString().trim());
        actionModel.realmSet$TRID(getUS_TRID());
        CustomDialogs.showYesNoDialog(this, getString(R.string.sure_to_create_action_translated), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickedTime < 1000) {
                    return;
                }
                lastClickedTime = SystemClock.elapsedRealtime();
                actionModel.realmSet$isFromNewSystem(true);
                actionModel.realmSet$organId(getOrgID());
                actionModel.realmSet$accessedUserName(getUS_USERNAME());
                actionModel.realmSet$accessedUserId(Ut.getUserID(ISCreateActionActivity.this));
                actionModel.realmSet$contentID(isProgrammeModel.realmGet$ContentID());
                actionModel.realmSet$moduleID(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(questPos).realmGet$ModuleID());
                actionModel.realmSet$moduleItemID(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(questPos).getModuleItemID());
                actionModel.realmSet$moduleTitle(isProgrammeModel.realmGet$CurrentModule().realmGet$ModuleTitle());
                actionModel.realmSet$programId(isProgrammeModel.getProgrammeId());
                if (isProgrammeModel != null) {
                    actionModel.realmSet$responseId(isProgrammeModel.realmGet$ResponseID());
                }
                actionModel.realmSet$actionType("INSERT");
                if (!stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) && isShowOffline && !stabName.equalsIgnoreCase("Risk Assessments")) {
                    PreferenceConnector.writeBoolean(ISCreateActionActivity.this, PreferenceConnector.isFromQuestionAction, true);
                    // Sent at once only when online, not a draft and not on the general tab; any
                    // other combination waits for internet.
                    if (isDeviceConnectedToInternet() && draftsName.length() <= 0 && !stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                        actionModel.realmSet$local_status(Constants.PENDING);
                        actionModel.realmSet$id(Ut.generateUniqueId(actionModel));
                        createActionStoreInRealm(actionModel);
                        SendAllPendingActionsForHIS.sendPendingActions(App.getContext(), "Added", isProgrammeModel, null);
                        Intent intent = new Intent();
                        intent.putExtra("ModuleId", actionModel.realmGet$moduleID());
                        intent.putExtra("ModuleItemId", actionModel.realmGet$moduleItemID());
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        actionModel.realmSet$local_status(Constants.WAITING_FOR_INTERNET);
                        // On the general tab a generated id stands in for the server's
                        // ActionRequiredID until the action is sent.
                        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                            actionModel.realmSet$ActionRequiredID(String.valueOf(Ut.generateUniqueId(actionModel)));
                        }
                        actionModel.realmSet$id(Ut.generateUniqueId(actionModel));
                        createActionStoreInRealm(actionModel);
                        showMessage(Messages.actionAddedSuccessfully());
                        Intent intent = new Intent();
                        intent.putExtra("ModuleId", actionModel.realmGet$moduleID());
                        intent.putExtra("ModuleItemId", actionModel.realmGet$moduleItemID());
                        setResult(Activity.RESULT_OK, intent);
                    }
                    finish();
                    return;
                }
                actionModel.realmSet$TaskListID(taskListId);
                String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/InsertUpdateActionV2";
                new ISCreateActionWebManager(ISCreateActionActivity.this, url, "1", actionModel, false, position, false, isProgrammeModel, false);
            }

            @Override
            public void onNoClicked() {

            }
        });
    }

    /**
     * Used by mode 2 status taps: stamps the user, organisation and modified time, clears
     * IsResolved, marks the action as an update and posts it in the background through
     * GetAllPendingActionsAsync.
     */
    public final void updateAction() {
        actionModel.realmSet$TRID(getUS_TRID());
        actionModel.realmSet$isFromNewSystem(true);
        actionModel.realmSet$organId(getOrgID());
        actionModel.realmSet$accessedUserName(getUS_USERNAME());
        actionModel.realmSet$accessedUserId(Ut.getUserID(this));
        Date c = Calendar.getInstance().getTime();
        String modifiedDate = new SimpleDateFormat("dd-MM-yyyy  HH:mm:ss", Locale.getDefault()).format(c);
        actionModel.realmSet$Modified_By((Ut.getUserID(this)));
        actionModel.realmSet$Date_Modified(DateTimeHelper.getISDateTimeWithOneFullDate(modifiedDate));
        actionModel.realmSet$IsResolved(false);
        actionModel.realmSet$actionType("UPDATE");
        if (isProgrammeModel != null) {
            actionModel.realmSet$responseId(isProgrammeModel.realmGet$ResponseID());
        }

        String urlHIS = ISHFWatchDogServices.URLeCheckList + "api/cbt/InsertUpdateActionV2";
        GetAllPendingActionsAsync getAllPendingActionsAsync = new GetAllPendingActionsAsync(urlHIS, actionModel, this);
        getAllPendingActionsAsync.execute();
    }

    /**
     * Expects the keys Data.ActionData, plus Data.ImageData, Data.CommentData and Data.HistoryData
     * as arrays. A missing key ends parsing at that point, keeping the fields set so far.
     * ActionStatusID fills both status, which the screen changes, and ActionStatusID, which keeps
     * the server value used for the "Resolved" label.
     */
    public final void populateActionDataModelFromResponse(String result_, boolean isCallFilter) {
        try {

            JSONObject jsonObjectConvert = new JSONObject(result_);
            JSONObject jsonObjectData = jsonObjectConvert.getJSONObject("Data");
            JSONObject actionData = jsonObjectData.getJSONObject("ActionData");
            JSONArray imageData = jsonObjectData.getJSONArray("ImageData");
            JSONArray commentData = jsonObjectData.getJSONArray("CommentData");
            JSONArray historyData = jsonObjectData.getJSONArray("HistoryData");
            // Keyed by the original text, so when the item text equals the creator comment both
            // share one entry and get one translation.
            Map<String, String> toTranslatedList2 = new HashMap<>();
            actionModel.realmSet$ActionRequiredID(Ut.getString("ActionRequiredID", actionData));
            actionModel.realmSet$contentID(Ut.getString("ContentID", actionData));
            actionModel.realmSet$contentTypeID(Ut.getString("ContentTypeID", actionData));
            actionModel.realmSet$PriorityID(Ut.getString("PriorityID", actionData)); // high medium low
            actionModel.realmSet$ActionStatusID(Ut.getString("ActionStatusID", actionData));
            actionModel.realmSet$status(Ut.getString("ActionStatusID", actionData));
            actionModel.realmSet$Assignee_UserID(Ut.getString("Assignee_UserID", actionData));
            actionModel.realmSet$Due_Date(Ut.getString("Due_Date", actionData));
            actionModel.realmSet$Due_Time(Ut.getString("Due_Time", actionData));
            actionModel.realmSet$moduleID(Ut.getString("ModuleID", actionData));
            actionModel.realmSet$moduleItemID(Ut.getString("ModuleItemID", actionData));
            actionModel.realmSet$moduleTitle(Ut.getString("ModuleTitle", actionData));
            actionModel.realmSet$itemText(Ut.getString("ItemText", actionData));
            toTranslatedList2.put(actionModel.realmGet$itemText(), Ut.getValueAccordingToLanguage(actionModel.realmGet$itemText()));
            actionModel.realmSet$Creator_Comment(Ut.getString("Creator_Comment", actionData));
            toTranslatedList2.put(actionModel.realmGet$Creator_Comment(), Ut.getValueAccordingToLanguage(actionModel.realmGet$Creator_Comment()));
            actionModel.realmSet$Assignee_Comment(Ut.getString("Assignee_Comment", actionData));
            actionModel.realmSet$Source(Ut.getString("Source", actionData));
            actionModel.realmSet$Date_Created(Ut.getString("Date_Created", actionData));
            actionModel.realmSet$Date_Modified(Ut.getString("Date_Modified", actionData));
            actionModel.realmSet$Modified_By(Ut.getString("Modified_By", actionData));
            actionModel.realmSet$Created_By(Ut.getString("Created_By", actionData));
            actionModel.realmSet$elabelTitleHIS(Ut.getString("ELabel_Title", actionData));
            actionModel.realmSet$Assignee_UserName(Ut.getString("Assignee_UserName", actionData));
            actionModel.realmSet$assigneeUserOrganID(Ut.getString("AssigneeUserOrganID", actionData));
            actionModel.realmSet$IsResolved(Ut.getBoolean("IsResolved", actionData));
            actionModel.realmSet$customTitle(Ut.getString("CustomTitle", actionData));
            // In mode 4 the resolution text passed in the intent is kept.
            if (isCreateOrView != 4) {
                actionModel.realmSet$itemResolutionText(Ut.getString("ItemresolutionTextData", actionData));
            }
            // The organisation name is looked up asynchronously and shown when the response
            // arrives.
            if (isCallFilter && !actionModel.realmGet$assigneeUserOrganID().equalsIgnoreCase("null") && !actionModel.realmGet$assigneeUserOrganID()
                    .equalsIgnoreCase("")) {
                getFilterDataNew(ISCreateActionActivity.this, getUS_USER_ID(), getOrgID(), isCallFilter);
            }
            for (int i = 0; i < imageData.length(); i++) {
                JSONObject jsonObject_Inside = imageData.getJSONObject(i);
                MediaModel imageDataModelPostAction = new MediaModel();
                imageDataModelPostAction.realmSet$assetID(jsonObject_Inside.has("ActionAssetID") ? jsonObject_Inside.getString("ActionAssetID") : "");
                imageDataModelPostAction.realmSet$assetName(jsonObject_Inside.has("ActionAssetName") ? jsonObject_Inside.getString("ActionAssetName") : "");
                imageDataModelPostAction.realmSet$assetDateCreated(jsonObject_Inside.has("Date_Created") ? jsonObject_Inside.getString("Date_Created") : "");
                imageDataModelPostAction.realmSet$assetLinkSigned(jsonObject_Inside.has("ActionAssetLink") ? jsonObject_Inside.getString("ActionAssetLink") : "");
                imageDataModelPostAction.realmSet$assetType(jsonObject_Inside.has("ActionAssetType") ? jsonObject_Inside.getString("ActionAssetType") : "");
                actionModel.realmGet$mediaItems().add(imageDataModelPostAction);
            }
            actionModel.createCommentModelsFromRemoteDictionary(commentData);
            actionModel.createHistoryModels(historyData);
            // A translation replaces the text only when it is non-empty, so a failed lookup keeps
            // the original.
            toTranslatedList2 = new ApiTranslation(this).getTranslations(toTranslatedList2);
            String itemText = toTranslatedList2.get(actionModel.realmGet$itemText());
            if (itemText != null && !itemText.isEmpty()) {
                actionModel.realmSet$itemText(itemText);
            }
            String creatorComment = toTranslatedList2.get(actionModel.realmGet$Creator_Comment());
            if (creatorComment != null && !creatorComment.isEmpty()) {
                actionModel.realmSet$Creator_Comment(creatorComment);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the edit layouts of modes 3 and 4. It shows the organisation and trainee rows when
     * set, keeps Creator_Comment in step with each keystroke, checks the stored priority, shows
     * the due date, and draws attachments or a no-media notice depending on the tab.
     */
    private void loadGUI(String comment) {
        TextInputEditText edtAddComment = (TextInputEditText) findViewById(R.id.editTextAddComment);
        if (edtAddComment != null) {
            edtAddComment.setText(comment);
        }

        // The literal "null", "0" and "" all mean no organisation, which leaves the assignee row
        // with the status-style border.
        if (!actionModel.realmGet$assigneeUserOrganID()
                .equalsIgnoreCase("null") && !actionModel.realmGet$assigneeUserOrganID()
                .equalsIgnoreCase("0") && !actionModel.realmGet$assigneeUserOrganID()
                .equalsIgnoreCase("")) {
            ((LinearLayout) findViewById(R.id.ll_organization_name)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_organization_name)).setText(actionModel.realmGet$assigneeUserOrganTitle());
            ((LinearLayout) findViewById(R.id.llAssignee)).setBackground(getResources().getDrawable(R.drawable.is_ll_border_round));
        } else {
            ((LinearLayout) findViewById(R.id.llAssignee)).setBackground(getResources().getDrawable(R.drawable.is_ll_border_round_status));
        }
        if (!actionModel.realmGet$Assignee_UserName ().equalsIgnoreCase("null") && !actionModel.realmGet$Assignee_UserName ()
                .equalsIgnoreCase("")) {
            ((LinearLayout) findViewById(R.id.ll_trainee_name)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_trainee_name)).setText(actionModel.realmGet$Assignee_UserName ());
            ((LinearLayout) findViewById(R.id.llAssignee)).setBackground(getResources().getDrawable(R.drawable.is_ll_border_round));
        }
        if (edtAddComment != null) {
            edtAddComment.addTextChangedListener(new TextWatcher() {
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
            // let the comment field scroll inside the parent scroll view
            edtAddComment.setOnTouchListener((view, motionEvent) -> {
                view.getParent()
                        .requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        view.getParent()
                                .requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            });
        }

        llDateTime = (LinearLayout) findViewById(R.id.ll_dateTime);
        llDateTimeClick = (LinearLayout) findViewById(R.id.ll_dateTimeClick);
        btnCancel = (MaterialButton) findViewById(R.id.btnCancel);
        tvDateTime = (TextView) findViewById(R.id.tv_dateTime);
        llDateTimeClick.setOnClickListener(view -> {
            addDateAndTime(tvDateTime);
        });
        btnCancel.setOnClickListener(v -> {
            backPressActionWork();
        });

        llAssignee = (LinearLayout) findViewById(R.id.llAssignee);
        llOrganization = (LinearLayout) findViewById(R.id.llOrganization);
        // Only the "CREATE" type of mode 4 hides the assignee, due-date and organisation rows.
        if (actionModel.realmGet$type() .equalsIgnoreCase("CREATE")) {
            llAssignee.setVisibility(View.GONE);
            llDateTime.setVisibility(View.GONE);
            llOrganization.setVisibility(View.GONE);
        }
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group_priority);

        eChecklistTitle = (TextView) findViewById(R.id.eChecklistTitle);
        eFolderTitle = (TextView) findViewById(R.id.eFolderTitle);
        actionQuestionText = (TextView) findViewById(R.id.actions_question_text);
        tvLinkedResponsetext = (TextView) findViewById(R.id.tv_linked_response_text);
        eChecklistTitle.setText(actionModel.realmGet$contentTitle());
        updateSubmissionView(actionModel.realmGet$customTitle());
        eFolderTitle.setText(actionModel.realmGet$elabelTitleHIS());
        actionQuestionText.setText(actionModel.realmGet$itemText());
        if (actionModel.realmGet$itemResolutionText() != null && !actionModel.realmGet$itemResolutionText().isBlank()) {
            tvLinkedResponsetext.setText(actionModel.realmGet$itemResolutionText());
        } else {
            tvLinkedResponsetext.setText("-");
        }
        setUpPriorityAttribute();
        int priorityID = Integer.parseInt(actionModel.realmGet$PriorityID());
        radioGroup.check(priorityID);
        //first child is 0
        for (int i = 1; i <= radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i - 1);

            // Matches a button by turning its label back into the English priority key; the first
            // match is checked and coloured, and the loop stops.
            if (getPriorityText(radioButton.getText().toString()).equalsIgnoreCase(actionModel.realmGet$Priority())) {
                radioButton.setSelected(true);
                radioButton.setChecked(true);
                setRadioButtonBackground(radioButton);
                break;
            }
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.btn_none:
                    actionModel.realmSet$PriorityID("4");
                    actionModel.realmSet$Priority("None");
                    radioGroup.getChildAt(3).setBackground(getResources().getDrawable(R.drawable.btn_background_none));
                    break;
                case R.id.btn_low:
                    actionModel.realmSet$PriorityID("3");
                    actionModel.realmSet$Priority("Low");
                    radioGroup.getChildAt(2).setBackground(getResources().getDrawable(R.drawable.btn_background_low));
                    break;
                case R.id.btn_medium:
                    actionModel.realmSet$PriorityID("2");
                    actionModel.realmSet$Priority("Medium");
                    radioGroup.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.btn_background_medium));
                    break;
                case R.id.btn_high:
                    actionModel.realmSet$PriorityID("1");
                    actionModel.realmSet$Priority("High");
                    radioGroup.getChildAt(0).setBackground(getResources().getDrawable(R.drawable.btn_background_high));
                    break;

            }
        });
        // The literal "null" or an empty due date shows the placeholder label instead of a date.
        if (!actionModel.realmGet$Due_Date().equalsIgnoreCase("null") && !actionModel.realmGet$Due_Date().equalsIgnoreCase("")) {
            tvDateTime.setText(DateTimeHelper.setFormattedDate(actionModel.realmGet$Due_Date()));
        } else {
            tvDateTime.setText(getString(R.string.due_date_without_colon));
        }

        LinearLayout llMediaAttachemnts = (LinearLayout) findViewById(R.id.llMediaAttachments);
        // The general tab draws attachments even when the list is empty; other tabs draw only when
        // media exists and clear the area first only on All Actions.
        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            ISeFolderUtilsNew.addImageViewprogrammatically(llMediaAttachemnts, actionModel.realmGet$mediaItems(), 2, this, stabName, isCreateOrView, actionModel.realmGet$mediaItemsForCreateAction());
        } else {
            if (!actionModel.realmGet$mediaItems().isEmpty()) {
                if (stabName.equalsIgnoreCase(eFolderEnums.sAllActions)) {
                    llMediaAttachemnts.removeAllViews();
                }
                ISeFolderUtilsNew.addImageViewprogrammatically(llMediaAttachemnts, actionModel.realmGet$mediaItems(), 2, this, stabName, isCreateOrView, actionModel.realmGet$mediaItemsForCreateAction());
            } else {
                // With no media on All Actions, All Submitted or Risk Assessments, the no-media
                // notice is shown and adding media is hidden.
                if (stabName.equalsIgnoreCase(eFolderEnums.sAllActions) || stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted) || stabName.equalsIgnoreCase("Risk Assessments")) {
                    LinearLayout llNoMedia = (LinearLayout) findViewById(R.id.llNoMedia);
                    LinearLayout addMedia = (LinearLayout) findViewById(R.id.addMedia);
                    if (llNoMedia != null)
                        llNoMedia.setVisibility(View.VISIBLE);
                    if (addMedia != null)
                        addMedia.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * After confirming, clears the assignee's id and names from the model and the screen, and
     * drops the picker's current pick.
     */
    public void onClickDeletAddAssigneeField(View view) {
        AlertDialogIxdeTec builder = new AlertDialogIxdeTec(this);
        builder.setMessage(Dialogs.getDeleteMessage());
        builder.setCancelable(false);

        builder.setPositiveButton(Dialogs.getBtnDelete(), view1 -> {
            ((LinearLayout) findViewById(R.id.ll_trainee_name)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_trainee_name)).setText("");
            actionModel.realmSet$Assignee_UserID ("");
            actionModel.realmSet$Assignee_UserName ("");
            actionModel.realmSet$assignee_Name ("");
            attribute = null;
            builder.cancel();
        });

        builder.setNegativeButton(Dialogs.getBtnCancel(), view1 -> builder.cancel());
        builder.show();

    }

    /**
     * Clears the trainee along with the organisation, since a trainee is picked within an
     * organisation; onCLickAddAssigneeButton then refuses until an organisation is picked again.
     */
    public void onClickDeleteOrganizationField(View view) {
        AlertDialogIxdeTec builder = new AlertDialogIxdeTec(this);
        builder.setMessage(Dialogs.getDeleteMessage());
        builder.setCancelable(false);

        builder.setPositiveButton(Dialogs.getBtnDelete(), view12 -> {
            ((LinearLayout) findViewById(R.id.ll_organization_name)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_organization_name)).setText("");
            ((LinearLayout) findViewById(R.id.ll_trainee_name)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_trainee_name)).setText("");
            ((LinearLayout) findViewById(R.id.llAssignee)).setBackground(getResources().getDrawable(R.drawable.is_ll_border_round_status));
            actionModel.realmSet$Assignee_UserID ("");
            actionModel.realmSet$Assignee_UserName ("");
            actionModel.realmSet$assignee_Name ("");

            actionModel.realmSet$organId("");
            actionModel.realmSet$assigneeUserOrganTitle("");
            actionModel.realmSet$assigneeUserOrganID("");
            attribute = null;
            builder.cancel();
        });

        builder.setNegativeButton(Dialogs.getBtnCancel(), view12 -> builder.cancel());
        builder.show();
    }

    /**
     * Opens an empty editor for a new comment; the button text goes back to send, which
     * onCLickCommentSent reads to tell a new comment from an edit.
     */
    public void onCLickAddCommentButton(View view) {
        addingComment("");
        MaterialButton btnSendAction = (MaterialButton) findViewById(R.id.send_action_button);
        btnSendAction.setText(getString(R.string.btn_send));
    }

    private void addingComment(String commentText) {
        ((LinearLayout) findViewById(R.id.area_ll_comment)).setVisibility(View.VISIBLE);
        ((MaterialButton) findViewById(R.id.btn_add_comment)).setVisibility(View.GONE);
        KeyboardEditText edtComment = (KeyboardEditText) findViewById(R.id.edt_write_comment);
        edtComment.setText(commentText);
        // The cursor goes to the length of the trimmed text, which never exceeds the full length.
        edtComment.setSelection(edtComment.getText().toString().trim().length());
        edtComment.requestFocus();
        InputMethodManager methodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag value 1 is SHOW_IMPLICIT.
        methodManager.showSoftInput(edtComment, 1);
    }

    /**
     * Closing the editor drops its thumbnails, the pending attachments and any comment being
     * edited.
     */
    public void onCancelCommentArea(View view) {
        ((LinearLayout) findViewById(R.id.area_ll_comment)).setVisibility(View.GONE);
        ((MaterialButton) findViewById(R.id.btn_add_comment)).setVisibility(View.VISIBLE);
        hideSoftKeyboard();
        // remove all images from the comment area
        removeAllPhotoFromCommentArea();
        actionModel.realmGet$mediaItemsForCreateAction().clear();
        actionModel.realmSet$commentToUpload(new CommentModelForActionRequired());
    }

    /**
     * Needs non-empty text. The programme's ResponseID, when present, replaces the one from the
     * intent. A button reading "update" sends an edit of the chosen comment; any other text sends
     * a new one.
     */
    public void onCLickCommentSent(View view) {
        KeyboardEditText edtComment = (KeyboardEditText) findViewById(R.id.edt_write_comment);
        String writeTheComment = edtComment.getText().toString().trim();
        if (writeTheComment.length() < 1) {
            showMessage(getString(R.string.please_provide_comment));
            edtComment.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return;
        }
        actionModel.realmSet$writeComment(writeTheComment);
        actionModel.realmSet$responseId(responseId);

        if (isProgrammeModel != null) {
            actionModel.realmSet$responseId(isProgrammeModel.realmGet$ResponseID());
        }

        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/insertUpdateComments";
        MaterialButton btnSendAction = (MaterialButton) view;
        if (btnSendAction.getText().equals(getString(R.string.update))) {
            new ISCreateActionWebManager(this, url, "3", actionModel, true, position, false, isProgrammeModel, false);
        } else {
            new ISCreateActionWebManager(this, url, "3", actionModel, false, position, false, isProgrammeModel, false);
        }
    }

    /**
     * Counts comment attachments against the limit of ten and targets the comment photo area with
     * 3.
     */
    public void onClickCaptureMedia(View view) {
        int uploadedAttachments = getUploadedMediaCount(true);
        if (uploadedAttachments >= 10) {
            Ut.showErrorCustomToast(this, getString(R.string.limit_exceed));
            return;
        }
        LinearLayout llCaptureMedia = (LinearLayout) findViewById(R.id.layout_photo_comment);
        completeMediaProceess = new ISMediaManagerNew(this, actionModel, llCaptureMedia, 3);
        showBottomSheetAddMedia();
    }

    //Get uploaded media
    public final int getUploadedMediaCount(boolean commentMedia) {
        int noOfVideos = 0, noOfPhotos = 0, noOfDocuments = 0;
        if (commentMedia) {
            noOfVideos = actionModel.getNumberOfVideosForComments();
            noOfPhotos = actionModel.getNumberOfPhotosForComments();
            noOfDocuments=actionModel.getNumberOfDocumentsForComments();
        } else {
            noOfVideos = actionModel.getNumberOfVideos();
            noOfPhotos = actionModel.getNumberOfPhotos();
            noOfDocuments=actionModel.getNumberOfDocuments();
        }

        if (isCreateOrView == 4) {
            noOfVideos = actionModel.getNumberOfVideosForMediaItems();
            noOfPhotos = actionModel.getNumberOfPhotosForMediaItems();
            noOfDocuments=actionModel.getNumberOfDocumentsForMediaItems();
        }
        return noOfVideos + noOfPhotos+noOfDocuments;
    }

    public void onClickViewDisableStatus(View view) {
        showMessage(Messages.getStatusCantChanged());
    }

    /**
     * Called with the logged-in user's TRID after the trainee list returns for a create action,
     * and shows the trainee name.
     */
    public void updateModelAndUI(String trID, String trname, String userId) {
        actionModel.realmSet$Assignee_UserID(userId);
        actionModel.realmSet$assignee_Name (trname);
        actionModel.realmSet$assignee_trID(trID);
        ((LinearLayout) findViewById(R.id.ll_trainee_name)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_trainee_name)).setText(trname);
    }


    /**
     * Stores the picked date, shows it in dark text, enables the end-date row, and lets
     * onClickTime open without checking the spinner text.
     */
    public void updateCalenderDate(String valueOfCalenderDate_) {
        actionModel.realmSet$selectedDueDateOnly(valueOfCalenderDate_);
        ((NiceSpinner) findViewById(R.id.tv_start_date)).setText(valueOfCalenderDate_);
        ((NiceSpinner) findViewById(R.id.tv_start_date)).setTextColor(getResources().getColor(R.color.text_color_dark));
        ((LinearLayout) findViewById(R.id.ll_end_date)).setEnabled(true);
        ((LinearLayout) findViewById(R.id.ll_end_date)).setClickable(true);
        isDateSelected = true;
    }

    public void updateTime(String time_) {
        actionModel.realmSet$selectedDueTimeOnly(time_);
        ((NiceSpinner) findViewById(R.id.tv_time)).setText(time_);
        ((NiceSpinner) findViewById(R.id.tv_time)).setTextColor(getResources().getColor(R.color.text_color_dark));

    }

    /**
     * Handles the comment web response: clears the editor and its thumbnails, merges a non-empty
     * "data" array into the comment list and clears pending attachments, then rebuilds the list
     * and closes the editor. Bad JSON is only logged, leaving the editor cleared.
     */
    public void refreshComments(String webResponse) {
        ((KeyboardEditText) findViewById(R.id.edt_write_comment)).setText("");
        removeAllPhotoFromCommentArea();
        try {
            JSONObject jsonObject_ = new JSONObject(webResponse);
            JSONArray jsonArray_ = jsonObject_.getJSONArray("data");
            if (jsonArray_.length() > 0) {
                actionModel.updateCommentModelsFromRemoteDictionary(jsonArray_, actionModel.realmGet$commentItems());
                actionModel.realmGet$mediaItemsForCreateAction().clear();
            }
            recyclerViewECommentBox = (RecyclerView) findViewById(R.id.recyclerView_e_comment_box);
            View lLinfoofCommentBox = findViewById(R.id.layoutInfo);
            TextView tvWarningOfCommentBox = (TextView) findViewById(R.id.tvWarningInfo);

            // feed data in the comment box
            LinearLayoutManager linearLayoutManagerTimeSched = new LinearLayoutManager(this);
            recyclerViewECommentBox.setLayoutManager(linearLayoutManagerTimeSched);
            RealmList commentModelList = new RealmList();
            // An adapter over an empty list is set first and replaced two lines later by one over
            // the real comments.
            commentBoxRecyclerViewAdapter = new CommentBoxRecyclerViewNew(this,
                    commentModelList);
            recyclerViewECommentBox.setAdapter(commentBoxRecyclerViewAdapter);
            recyclerViewECommentBox.setNestedScrollingEnabled(false);

            commentBoxRecyclerViewAdapter = new CommentBoxRecyclerViewNew(this,
                    actionModel.realmGet$commentItems());
            recyclerViewECommentBox.setAdapter(commentBoxRecyclerViewAdapter);
            recyclerViewECommentBox.setNestedScrollingEnabled(false);
            ((LinearLayout) findViewById(R.id.area_ll_comment)).setVisibility(View.GONE);
            ((MaterialButton) findViewById(R.id.btn_add_comment)).setVisibility(View.VISIBLE);
            if (actionModel.realmGet$commentItems().isEmpty()) {
                recyclerViewECommentBox.setVisibility(View.GONE);
                lLinfoofCommentBox.setVisibility(View.VISIBLE);
                tvWarningOfCommentBox.setText(getString(R.string.no_comments_found));
                tvWarningOfCommentBox.setTextColor(getResources().getColor(R.color.white));
            } else {
                recyclerViewECommentBox.setVisibility(View.VISIBLE);
                lLinfoofCommentBox.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            Log.e("refreshComments: ", e.toString());
        }
    }

    /**
     * Rebuilds the comment list after a deletion. The visibility switch acts on the
     * recyclerViewECommentBox field, which settingUpComment set to the same view id.
     */
    private void refreshCommentAdapter(RealmList<CommentModelForActionRequired> commentModelArrayList) {
        RecyclerView recyclerViewComments = (RecyclerView) findViewById(R.id.recyclerView_e_comment_box);
        View lLinfoofCommentBox = findViewById(R.id.layoutInfo);
        TextView tvWarningOfCommentBox = (TextView) findViewById(R.id.tvWarningInfo);

        commentBoxRecyclerViewAdapter = new CommentBoxRecyclerViewNew(this,
                commentModelArrayList);
        LinearLayoutManager linearLayoutManagerTimeSched = new LinearLayoutManager(this);
        recyclerViewComments.setLayoutManager(linearLayoutManagerTimeSched);
        recyclerViewComments.setAdapter(commentBoxRecyclerViewAdapter);
        recyclerViewComments.setNestedScrollingEnabled(false);
        if (actionModel.realmGet$commentItems().isEmpty()) {
            recyclerViewECommentBox.setVisibility(View.GONE);
            lLinfoofCommentBox.setVisibility(View.VISIBLE);
            tvWarningOfCommentBox.setText(getString(R.string.no_comments_found));
            tvWarningOfCommentBox.setTextColor(getResources().getColor(R.color.white));
        } else {
            recyclerViewECommentBox.setVisibility(View.VISIBLE);
            lLinfoofCommentBox.setVisibility(View.GONE);
        }
    }

    // Store the ActionModel in realm
    public void createActionStoreInRealm(ISActionModel actionModel_) {
        if (isProgrammeModel != null) {
            Realm mRealm = RealmSaveRestoreHelper.initRealm(this);
            mRealm.executeTransaction(realm -> {
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(questPos).realmGet$actionsList().add(actionModel_);
                realm.insertOrUpdate(isProgrammeModel);
            });
            Ut.closeRealmInstance(mRealm);
        }
    }

    // Store the updated ActionModel in realm
    public void updateActionStoreInRealm(ISActionModel actionModel_) {
        Realm mRealm = RealmSaveRestoreHelper.initRealm(this);
        mRealm.executeTransaction(realm -> {
            realm.insertOrUpdate(actionModel_);

        });
        Ut.closeRealmInstance(mRealm);
    }

    //Get action from realm

    public void getActionStoredInRealm() {
        Realm mRealm = RealmSaveRestoreHelper.initRealm(this);

        try {
            RealmResults<ISActionModel> realmResults = mRealm.where(ISActionModel.class).findAll();
            if (realmResults.equals("")) {
                Timber.e("Null: " + realmResults);
            } else {
                Timber.e("Get Results" + realmResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Ut.closeRealmInstance(mRealm);

    }

    // remove all photo from comment photo
    private void removeAllPhotoFromCommentArea() {
        // Only the comment editor's photo strip is cleared; the action's own attachment area is
        // left alone.
        LinearLayout layoutPhotoComment = (LinearLayout) findViewById(R.id.layout_photo_comment);
        if (layoutPhotoComment.getChildCount() > 0) {
            layoutPhotoComment.removeAllViews();
        }
    }

    /**
     * Removes the item from the comment list and from the comment being uploaded.
     */
    public void removeVideoCapturedView(MediaModel imageDataModel_) {
        actionModel.realmGet$commentItems().remove(imageDataModel_);
        actionModel.realmGet$commentToUpload().deleteMediaItemUsingImageModel(imageDataModel_);
    }

    /**
     * Pops a delete or edit menu anchored to the tapped image and remembers the comment's
     * position. Edit loads the comment's text and attachments into the editor, sets the button to
     * "update", makes it the comment to upload, and scrolls to the bottom after 500 ms so the
     * editor is in view once laid out.
     */
    public void transitionPopFromBottom(ImageView image, CommentModelForActionRequired commentModelForActionRequired, int position_) {
        position = position_;
        View viewPopUpDocument = getLayoutInflater().inflate(R.layout.dialog_edit_comment, null);
        EasyDialog easyDialog = new EasyDialog(this)
                .setLayout(viewPopUpDocument)
                .setBackgroundColor(getResources().getColor(R.color.white))
                .setLocationByAttachedView(image)
                .setGravity(0)
                .setAnimationAlphaShow(600, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(600, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getResources().getColor(R.color.outside_color_gray))
                .show();
        TextView txtDelete = (TextView) viewPopUpDocument.findViewById(R.id.txt_it_doc);
        TextView txtTemp = (TextView) viewPopUpDocument.findViewById(R.id.txt_template_doc);
        txtDelete.setOnClickListener(v -> {
            easyDialog.dismiss();
            deleteComment(commentModelForActionRequired);
        });
        txtTemp.setOnClickListener(v -> {
            easyDialog.dismiss();
            // fill out data in the editText field
            removeAllPhotoFromCommentArea();
            addingComment(commentModelForActionRequired.realmGet$commentText());
            MaterialButton sendActionButton = (MaterialButton) findViewById(R.id.send_action_button);
            sendActionButton.setText(getString(R.string.update));
            LinearLayout llMediaAttachemnts = (LinearLayout) findViewById(R.id.layout_photo_comment);
            actionModel.realmSet$commentToUpload(commentModelForActionRequired);
            ISeFolderUtilsNew.addImageViewprogrammatically(llMediaAttachemnts, commentModelForActionRequired.realmGet$attachedMediaItems(), 5, this, "", isCreateOrView, actionModel.realmGet$mediaItemsForCreateAction());
            ((ScrollView) findViewById(R.id.scroll_view_action)).postDelayed(() -> ((ScrollView) findViewById(R.id.scroll_view_action)).fullScroll(View.FOCUS_DOWN), 500);
        });

    }

    // delete comment from comment box
    public final void deleteComment(CommentModelForActionRequired commentModelForActionRequired_) {
        Ut.showLoader(this);
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id", commentModelForActionRequired_.realmGet$commentID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ISHFWatchDogServices.requestURLAction(volleyRequests, this, jsonObject.toString(), "deleteComment");
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String errorMessage) {
                volleyRequests.refreshHISTokenWithUpdatedURL(ISCreateActionActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String accessToken) {
                ISHFWatchDogServices.requestURLAction(volleyRequests, ISCreateActionActivity.this, jsonObject.toString(), "deleteComment");
            }

            @Override
            public void onSuccess(String result) {
                Log.e("Response", result);
                actionModel.realmGet$commentItems().remove(commentModelForActionRequired_);
                refreshCommentAdapter(actionModel.realmGet$commentItems());
                Toast.makeText(ISCreateActionActivity.this, getString(R.string.comment_deleted), Toast.LENGTH_SHORT).show();
                Ut.hideLoader();
            }

            @Override
            public void onError(String result) {
                Ut.hideLoader();
                if (result.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(ISCreateActionActivity.this, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * Registers two launchers. pickMedia handles the system picker's single URI, and launcher
     * handles result code 1158 from a screen that returns either a media URI or the FULL_ACCESS
     * marker.
     */
    private void setPickMedia() {
        // Registers a photo picker activity launcher in single-select mode.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
            if (uri != null) {
                // Videos go straight to saving; photos need a file path first, for the size check
                // against Constants.fileSizeLimit before copying and cropping.
                boolean isVideo = isVideo(uri, getContentResolver());

                if (isVideo) {
                    chooseVideoResultFromUri(uri);
                } else {
                    String mPath = "";
                    try {
                        mPath = PathUtil.getPath(this, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mPath = "";
                    }

                    if (mPath == null || mPath.isEmpty()) {
                        Log.e("PhotoPicker", "Failed to get file path");
                        return;
                    } else {
                        boolean isFileSizeValid = Ut.isFileSizeValid(mPath, Constants.fileSizeLimit);
                        if (!isFileSizeValid) {
                            Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), this);
                            return;
                        } else {
                            choosePhotoResultFromUri(uri);
                        }
                    }
                }

            }
        });

        // result code 1158 carries the chosen media uri or a full-access marker
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Other result codes, or a result without data, are ignored.
                    if (result.getResultCode() == 1158 && result.getData() != null) {
                        Intent data = result.getData();
                        Bundle extras = data.getExtras();
                        Objects.requireNonNull(extras);
                        String uriString = extras.getString("uri");
                        if (uriString != null && !uriString.isEmpty()) {
                            // The FULL_ACCESS marker opens the system picker with the current
                            // photo or video type instead of carrying a file.
                            if (uriString.equals(PermissionStatus.FULL_ACCESS.toString())) {
                                ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType;
                                mediaType = getVisualMediaType(isSelectPhoto);
                                pickMedia.launch(new PickVisualMediaRequest.Builder()
                                        .setMediaType(mediaType)
                                        .build());
                            } else {
                                Uri uri = Uri.parse(uriString);
                                boolean isVideo = isVideo(uri, getContentResolver());

                                if (isVideo) {
                                    chooseVideoResultFromUri(uri);
                                } else {
                                    String path = "";
                                    try {
                                        path = PathUtil.getPath(this, uri);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        path = "";
                                    }

                                    if (path == null || path.isEmpty()) {
                                        Log.e("PhotoPicker", "Failed to get file path");
                                    } else {
                                        boolean isFileSizeValid = Ut.isFileSizeValid(path, Constants.fileSizeLimit);
                                        if (!isFileSizeValid) {
                                            Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message), this);
                                        } else {
                                            choosePhotoResultFromUri(uri);
                                        }
                                    }

                                }
                            }
                        } else {
                            Ut.showMessage(this, "Error choosing file.");
                        }
                    }
                }
        );
    }

    /**
     * true gives image-only and false video-only picker requests.
     */
    private ActivityResultContracts.PickVisualMedia.VisualMediaType getVisualMediaType(boolean isSelectPhoto) {
        if (isSelectPhoto) {
            return ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        } else {
            return ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
        }
    }

    /**
     * Offers only openable PDF files; the result returns under request 1155.
     */
    private void pickDocument(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1155);

    }

    /**
     * Inner class, so it can call the activity's getString. It posts one action through
     * ISCreateActionWebManager.postingActionsWithMedia on a background thread, treating a true
     * result or any exception as failure, and the progress bar is shown before and hidden after.
     */
    public class GetAllPendingActionsAsync extends AsyncTask<String, Void, String> {
        public boolean exception = false;
        public String url;
        public ISActionModel action;

        public Context context;

        public GetAllPendingActionsAsync(String url, ISActionModel action, Context context) {
            this.url = url;
            this.action = action;
            this.context = context;
        }

        @Override
        public String doInBackground(String... strings) {

            try {
                exception = ISCreateActionWebManager.postingActionsWithMedia(action, "", "1", url);
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
            }

            try {
                if (!exception) {
                    Ut.showToast(getString(R.string.status_updated_successfully));

                } else {
                    Ut.showToast(getString(R.string.error_updating_status));
                }
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
                Ut.hideProgressBar();
            }

            return "Executed";
        }

        @Override
        public void onPostExecute(String result) {
            Ut.hideProgressBar();
        }

        @Override
        public void onPreExecute() {
            Ut.showISProgressBar(ISCreateActionActivity.this);
        }
    }
    /**
     * Enables the resolve button at full opacity; only mode 3 looks the button up.
     */
    public final void btnISResolvedEnable(){
        btnMarkAsResolved.setEnabled(true);
        btnMarkAsResolved.setAlpha(1.0f);
    }
    /**
     * Disables the resolve button and dims it to half opacity.
     */
    public final void btnISResolvedDisable(){
        btnMarkAsResolved.setEnabled(false);
        btnMarkAsResolved.setAlpha(0.5f);
    }
    /**
     * A null or blank custom title hides the submission row. Any exception, such as the row
     * missing from the current layout, is only printed.
     */
    public void updateSubmissionView(String customTitle){
        try{
            LinearLayout llSubmissionTitle = (LinearLayout) findViewById(R.id.llSubmissionTitle);
            TextView tvSubMssionTitle = (TextView) findViewById(R.id.tvSubMssionTitle);
            if (customTitle!=null && !customTitle.trim().isEmpty()){
                tvSubMssionTitle.setText(customTitle);
                llSubmissionTitle.setVisibility(View.VISIBLE);
            }else{
                llSubmissionTitle.setVisibility(View.GONE);
            }
        }catch (Exception err){
            err.printStackTrace();
        }

    }
    /**
     * The row is hidden only when the screen was opened from a result summary. Either way "" or
     * "null" as the assignee shows "none".
     */
    public final void settingUpAssignedToAttribute(String value){
       // The summary flag is read here rather than in onCreate, so it is set only on the view path
       // that calls this.
       if (getIntent().hasExtra("isResultSummary")){
           isResultSummary = getIntent().getExtras().getBoolean("isResultSummary");
        }
        LinearLayout llAssignedTo=(LinearLayout) findViewById(R.id.llAssignedTo);
        TextView tvAssignedTo = (TextView) findViewById(R.id.tvAssignedTo);
        if (isResultSummary){
            llAssignedTo.setVisibility(View.GONE);
        }
        if (!value.equalsIgnoreCase("") && !value.equalsIgnoreCase("null"))
            tvAssignedTo.setText(value);
        else
            tvAssignedTo.setText("none");

    }
    /**
     * Shows the status text for ids "1" to "4", replacing Completed and Can't Do with "Resolved"
     * when the action is resolved. Outside mode 2 it also hides or disables the resolve button.
     * Any other id leaves the layout's text. When changes are not allowed the row gets a grey
     * border and a tap shows a message instead of the sheet.
     */
    public final void settingUpStatus(boolean canUpdateOfStatus){
        LinearLayout llStatus = (LinearLayout) findViewById(R.id.llStatus);
        TextView tvStatus = (TextView) findViewById(R.id.tvStatus);
        List<StatusModel> menuList = new ArrayList<>();
        StatusModel toDo = new StatusModel("To Do", "1");
        menuList.add(toDo);

        StatusModel inProgress = new StatusModel("In Progress", "2");
        menuList.add(inProgress);

        StatusModel completedModel = new StatusModel("Completed", "3");
        menuList.add(completedModel);

        StatusModel cantDo = new StatusModel("Cant Do", "4");
        menuList.add(cantDo);
        List<String> myStatuses = new ArrayList<>();
        for (int i = 0; i < menuList.size(); i++) {
            myStatuses.add(menuList.get(i).fText);
        }

        if (actionModel.realmGet$status() .equalsIgnoreCase("1")) {
            tvStatus.setText(Ut.getStatusToShowOnScreen("To Do", ISCreateActionActivity.this));
            if (isCreateOrView!=2) {
                btnISResolvedDisable();
                btnMarkAsResolved.setVisibility(View.GONE);
            }
        } else if (actionModel.realmGet$status() .equalsIgnoreCase("2")) {
            tvStatus.setText(Ut.getStatusToShowOnScreen("In Progress", ISCreateActionActivity.this));
            if (isCreateOrView!=2){
                btnISResolvedDisable();
                btnMarkAsResolved.setVisibility(View.GONE);
            }

        } else if (actionModel.realmGet$status() .equalsIgnoreCase("3")) {
            tvStatus.setText(Ut.getStatusToShowOnScreen("Completed", ISCreateActionActivity.this));
            if (actionModel.realmGet$IsResolved()) {
                tvStatus.setText("Resolved");
                if (isCreateOrView!=2){
                    btnISResolvedDisable();
                }

            }
        } else if (actionModel.realmGet$status() .equalsIgnoreCase("4")) {
            tvStatus.setText(Ut.getStatusToShowOnScreen("Can't Do", ISCreateActionActivity.this));
            if (actionModel.realmGet$IsResolved()) {
                tvStatus.setText("Resolved");
                if (isCreateOrView!=2){
                    btnISResolvedDisable();
                }
            }
        }
        if (!canUpdateOfStatus) {
            llStatus.setBackground(getResources().getDrawable(R.drawable.is_ll_border_round_status));
        }
        llStatus.setOnClickListener(v -> {
            if (canUpdateOfStatus) {
                showBottomSheetStatus(llStatus, tvStatus);
            } else {
                Toast.makeText(ISCreateActionActivity.this, getString(R.string.this_status_cant_be_changed), Toast.LENGTH_SHORT).show();
            }

        });
    }
    /**
     * Sets up the comment and history tabs, fills the comment list, and shows a no-comments notice
     * when it is empty. Any exception is only printed, leaving the rest undone.
     */
    public final void settingUpComment(){
        try {
            setUpTabLayout();
            recyclerViewECommentBox = (RecyclerView) findViewById(R.id.recyclerView_e_comment_box);
            View lLinfoofCommentBox = findViewById(R.id.layoutInfo);
            TextView tvWarningOfCommentBox = (TextView) findViewById(R.id.tvWarningInfo);

            // feed data in the comment box
            LinearLayoutManager linearLayoutManagerTimeSched = new LinearLayoutManager(this);
            recyclerViewECommentBox.setLayoutManager(linearLayoutManagerTimeSched);
            RealmList commentModelList = new RealmList();
            commentBoxRecyclerViewAdapter = new CommentBoxRecyclerViewNew(this,
                    commentModelList);
            recyclerViewECommentBox.setAdapter(commentBoxRecyclerViewAdapter);
            recyclerViewECommentBox.setNestedScrollingEnabled(false);

            commentBoxRecyclerViewAdapter = new CommentBoxRecyclerViewNew(this,
                    actionModel.realmGet$commentItems());
            recyclerViewECommentBox.setAdapter(commentBoxRecyclerViewAdapter);
            recyclerViewECommentBox.setNestedScrollingEnabled(false);

            if (actionModel.realmGet$commentItems().isEmpty()) {
                recyclerViewECommentBox.setVisibility(View.GONE);

                lLinfoofCommentBox.setVisibility(View.VISIBLE);
                tvWarningOfCommentBox.setText(getString(R.string.no_comments_found));
                tvWarningOfCommentBox.setTextColor(getResources().getColor(R.color.white));
            } else {
                recyclerViewECommentBox.setVisibility(View.VISIBLE);
                lLinfoofCommentBox.setVisibility(View.GONE);
            }
            setUpHistoryAdapter();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Lists the action's history entries vertically.
     */
    private void setUpHistoryAdapter() {
        recyclerViewHistoryBox = (RecyclerView) findViewById(R.id.recyclerView_history_box);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewHistoryBox.setLayoutManager(linearLayoutManager);
        ActionHistoryRecyclerViewAdapter myadapter = new ActionHistoryRecyclerViewAdapter(this,
                actionModel.realmGet$historyDataModels());
        recyclerViewHistoryBox.setAdapter(myadapter);

    }

    /**
     * Starts on the comments tab. A tab whose text equals the translated comments title shows
     * comments; any other tab shows history. The keyboard is hidden on each switch.
     */
    private void setUpTabLayout() {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        LinearLayout llComments = (LinearLayout) findViewById(R.id.ll_comments);
        LinearLayout llHistory = (LinearLayout) findViewById(R.id.ll_history);
        llComments.setVisibility(View.VISIBLE);
        llHistory.setVisibility(View.GONE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (tab.getText().toString().equalsIgnoreCase(getString(R.string.comments_title))) {
                    llComments.setVisibility(View.VISIBLE);
                    llHistory.setVisibility(View.GONE);
                } else {
                    llComments.setVisibility(View.GONE);
                    llHistory.setVisibility(View.VISIBLE);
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
     * For the view mode, disables every priority button and then checks the one for PriorityID; an
     * unknown id leaves none checked.
     */
    public final void settingUpViewForPriority(){
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group_priority);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            radioButton.setEnabled(false);
        }
        if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("4")) {
            radioGroup.check(R.id.btn_none);
        } else if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("3")) {
            radioGroup.check(R.id.btn_low);
        } else if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("2")) {
            radioGroup.check(R.id.btn_medium);
        } else if (actionModel.realmGet$PriorityID() .equalsIgnoreCase("1")) {
            radioGroup.check(R.id.btn_high);
        }
    }
}
