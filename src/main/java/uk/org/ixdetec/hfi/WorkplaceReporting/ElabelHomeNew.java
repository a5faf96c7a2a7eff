/*
 * Shows the assets of one e-Folder together with its QR code, and lets the user open, preview,
 * resubmit or finish its e-checklists. When launched from a link, onCreate skips the layout and
 * only validates the folder, signing in an anonymous user first when asked, and then hands over to
 * another screen. Otherwise onResume registers broadcast receivers and calls onResumeWork, which
 * reads assets from Realm and/or downloads them; PopulateElabelListTask parses the answer and
 * updateDataInList fills the list. The submissions tab goes through getElabelListFromAPI instead.
 * Both paths share the asset lists, the selected row, the dialog button fields and several static
 * flags in Constants.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.amazonaws.auth.AWSCredentials;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.EncodeHintType;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import net.glxn.qrgen.android.QRCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.RealmConfigCognito;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.api_client.ApiClient;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.eFolderTabController.RequestsEFolder;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils;
import uk.org.ixdetec.hfi.hisECheckList.InformationLogs;
import uk.org.ixdetec.hfi.hisECheckList.draftsManager.DraftsManager;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.PreviewProgramManager;
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomEchecklistTitleModel;
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomTitleComposeView;

/**
 * Implements ISProgrammeCallBack so that the programme view model, started from openProgram or
 * GetIsProgrammeModel, reports back through onProgrammeListFetched and onError on this activity.
 */
public class ElabelHomeNew extends BaseActivity implements ISProgrammeCallBack {

    /**
     * Every receiver is created anew in onResume and unregistered in onPause, so each field holds
     * only the instance from the latest resume.
     */
    public BroadcastReceiver mReceiver, mReceiverRefreshList, mReceiverFailed, upadteBroadCast, refreshAssetsStatus;
    public ListView listViewElable;
    public TextViewThemeIxdeTec messageUser;
    public ProgressBar progressBarOnActivities;
    public MaterialButton createActionButton;
    public TextView eLabelHeading;
    public ImageView ivQrCode;
    public TextView eLabelQrCode;
    String uriString;
    /**
     * Set to true when getElabelData or the refresh receiver throws. Nothing in this class sets it
     * back to false, so from then on populateList and processEFolderAssetsAfterdownload show the
     * exception message instead of refreshing the list.
     */
    boolean exception = false;
    /**
     * tasklistId comes from the intent and falls back to the stored "TaskListID" preference. The
     * value "-1" hides the create-action button in onCreate.
     */
    String tasklistId = "", assigneeUserID = "";
    String myTodoType = "e-Folder";
    /**
     * elabelHomeAssetModels backs the assets view and elabelHomeAssetModelsSubmissions backs the
     * submissions view; updateDataInList picks one of them through its boolean argument.
     */
    RealmList<RealmElabelHomeAssetModel> elabelHomeAssetModels = new RealmList<>(),
        elabelHomeAssetModelsSubmissions = new RealmList<>();
    boolean comesFromLogin = false;
    /**
     * False on the My Submitted, All Submitted, All Actions and My Team To-Do tabs.
     * onClickMoveToDone then only shows a snack bar, and the flag is passed to the list adapter.
     */
    boolean clickedList = true;
    String stabName = "";
    String titleElabel, eFolderTitle = "";
    int assestsPosition = 0;
    String itemId = "", itemIdKey = "itemId", stabNameKey = "stabName";
    String scanIDcheck = "ScanIDcheck";
    TabLayout tabLayout;
    String questionnaireID = "QuestionnaireID";
    String txtLink = "txtLink";
    String strTaskListID = "TaskListID", eFolderOrgId = "eFolderOrgId";
    String elabelId;
    /**
     * The row last tapped, set by onCLickPostAssetLog. openProgram, onProgrammeListFetched and
     * showCustomTitleSheet read it, and openProgram needs it to be non-null.
     */
    RealmElabelHomeAssetModel singleRowData = null;
    /**
     * Written on a background thread by CheckForUserSelection and read later on the UI thread by
     * the continue button handler and by ResetSelectionAndStartNewProgram, which only resets
     * answers when it is true.
     */
    boolean isHasSelection = false;
    String preExecute = "pre execute";
    String isMigrated = "";
    RealmList<ISProgrammeModel> submittingProgramsList = new RealmList<>();
    private String elabelRID = "";
    String programStatus = "programStatus";
    /**
     * True when GetFolderAssetsListsFromRealmAsyncOffline finds a stored copy of the assets. It is
     * passed to the move-to-done request, whose offline branch clears the local data of the
     * folder.
     */
    boolean isOffline = false;
    boolean anonymousUser = false;
    boolean isFromUrlSchem = false;
    private String dependency = "";
    private String draftsName = "";/* if user is downloading offline assets then store name as sub table*/
    boolean isFromSubmissionInProgress = false;
    boolean isNavigateFromURL = false;
    /**
     * -1 means the server sent no RemainingSubmission object. Only the value 0 makes openProgram
     * show the submission-limit dialog instead of starting the programme.
     */
    int remainingSubmission = -1;
    boolean anonymous = false;
    LinearLayout progressbar;
    private View dialogView;
    /**
     * These fields point into whichever dialog view createProgramStartContinueDialog or
     * initiateProgramDialog inflated last. CheckForUserSelection and createTransparentDialog act
     * on those views, so the inflating method must run before either of them.
     */
    private MaterialButton continueBtn, btnContinueEnable, startBtn, cancelBtn;
    private TextView tvProgrammeTitle;
    private LinearLayout llRowContainer;
    private ISProgrammeViewModel isProgrammeViewModel;/*For Continue Btn*/
    /**
     * A copy of the assets as read from Realm. reOrderAssetModels uses it only as the order
     * reference for assets downloaded on the General tab.
     */
    private RealmList<RealmElabelHomeAssetModel> elabelHomeAssetModelsFromRealm = new RealmList<>();

    /**
     * Reads the launch extras and sets up the screen. A launch from a link returns early without a
     * layout, so every later callback that touches views first checks isFromUrlSchem.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Only the status bar colour is at stake here, so a failure is logged and setup
            // continues.
            Ut.changeTaskBarColorToWhite(this);
        } catch (Exception ex) {
            Log.e("error in header color", ex.toString());
        }
        // This extra marks a launch from a link. The folder id is the text after the last "/": for
        // "a/b/42" it is "42", and a string with no slash is taken whole because lastIndexOf
        // returns -1.
        if (getIntent().hasExtra("anonymousUser")) {
            anonymousUser = getIntent().getBooleanExtra("anonymousUser", false);
            Constants.anonymousUser = anonymousUser;
            Constants.anonymousSubmission = anonymousUser;
            uriString = getIntent().getStringExtra("uriString");
            int index = uriString.lastIndexOf("/");
            String uiList = uriString.substring(index + 1);
            // An anonymous user first needs an identity, so getAnonymousUserInfo runs before the
            // validation. A signed-in user fetches the time zone and validates the folder straight
            // away.
            if (anonymousUser) {
                getAnonymousUserInfo(uiList, uriString, true);
            } else {
                DateFormatManager.INSTANCE.getTimeZone(this, true, null);
                doUrlSchemeApiValidation(uriString);
            }
            isFromUrlSchem = true;
            Constants.isSubmisionFromUrlScheme = true;
            return;
        }
        if (getIntent().hasExtra("draftsName"))
            draftsName = getIntent().getStringExtra("draftsName");
        if (getIntent().hasExtra("navigateFromURL"))
            isNavigateFromURL = getIntent().getBooleanExtra("navigateFromURL", false);
        setContentView(R.layout.layout_efolder_media_items_new);

        setHeaderText(getString(R.string.efolder_assets));
        // Clears the stored task list id for the new screen. onProgrammeListFetched writes it
        // again once a row with a task list has been picked.
        PreferenceConnector.writeString(this, PreferenceConnector.taskListId, "");


        findViewsByTheirIds();
        assigneeUserID = getIntent().getStringExtra("assigneeUserID");
        itemId = getIntent().getStringExtra(itemIdKey);
        tasklistId = getIntent().getStringExtra(strTaskListID);
        assestsPosition = getIntent().getIntExtra("AssestsPosition", 0);
        if (getIntent().hasExtra("Migrated")) {
            isMigrated = getIntent().getStringExtra("Migrated");
        }
        if (getIntent().hasExtra("elabelRID")) {
            elabelRID = getIntent().getStringExtra("elabelRID");
        }
        if (getIntent().hasExtra("eFolderOrgId")) {
            eFolderOrgId = getIntent().getStringExtra("eFolderOrgId");
        }
        if (getIntent().hasExtra("anonymous")) {
            anonymous = getIntent().getBooleanExtra("anonymous", false);
        }

        String stabIDname = getIntent().getStringExtra(stabNameKey);
        // The extra has the form "tabName,title", e.g. "My To-Do,Site A" gives stabName "My To-Do"
        // and eFolderTitle "Site A". Without a comma parts[1] throws, the catch swallows it and
        // eFolderTitle stays "". A scanned e-label (login, report hub) comes without the extra.
        if (stabIDname == null) stabIDname = "";
        String[] parts = stabIDname.split(",");
        try {
            stabName = parts[0];
            eFolderTitle = parts[1];
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        myTodoType = getIntent().getStringExtra("myTodoType");
        // Runs before the preference fallback below, so a null tasklistId makes the check inside
        // throw. The catch in that method then leaves the button as the layout defines it.
        setSubmitButtonVisibility();

        tasklistId = getIntent().getStringExtra(strTaskListID);
        // A non-empty id from the intent is saved, and a missing or empty one is replaced by the
        // last saved id. When nothing was ever saved, tasklistId ends up as "".
        if (tasklistId != null && !tasklistId.equalsIgnoreCase("")) {
            PreferenceConnector.writeString(ElabelHomeNew.this, "TaskListID", tasklistId);
        }
        if (tasklistId == null || tasklistId.equalsIgnoreCase("")) {
            tasklistId = PreferenceConnector.readString(ElabelHomeNew.this, "TaskListID", "");
        }
        if (tasklistId.equalsIgnoreCase("-1")) {
            createActionButton.setVisibility(View.GONE);
        }
        elabelId = getIntent().getStringExtra(scanIDcheck);
        if (getIntent().hasExtra("header")) {
            setHeaderText(getIntent().getStringExtra("header"));
        } else {
            setHeaderText(getString(R.string.efolder_assets));
        }
        comesFromLogin = getIntent().getBooleanExtra("LoginActivity", false);

        // No stored TRID and no pending split launch means nobody is signed in, so the login
        // screen is started with the scanned id. This method does not return there and carries on
        // with the setup below.
        if ((getUS_TRID() == null) && !Constants.shouldCallSplitFunction) {
            Intent intent = new Intent(ElabelHomeNew.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Ut.saveTimeOutApplication(ElabelHomeNew.this, false);
            intent.putExtra(scanIDcheck, elabelId);
            startActivity(intent);
        }
        // The literal text "null" is shown as an empty label and also yields an empty id in the QR
        // link.
        if (elabelId.equalsIgnoreCase("null")) {
            elabelId = "";
        }
        eLabelQrCode.setText(elabelId);


        // Renders the QR bitmap off the UI thread. The image view is only filled if encoding
        // succeeds.
        new CreateQRCodeTask().execute();

        try {
            // Any tab name other than the four listed leaves the list clickable. The try guards
            // the comparisons, and on failure clickedList keeps its default of true.
            clickedList = !stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted)
                && !stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)
                && !stabName.equalsIgnoreCase(eFolderEnums.sAllActions) &&
                !stabName.equalsIgnoreCase(eFolderEnums.sMyTeamToDO);
        } catch (Exception ex) {
            Log.e("Exception", ex.getMessage());
        }

        // Only these three tabs get the assets/submissions tabs. On every other tab tabLayout
        // stays null, and the code that checks it treats the screen as showing assets.
        if (stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) || stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) ||
            stabName.equalsIgnoreCase(eFolderEnums.ECHECKLIST_BY_USER)) {
            addTabListener();
        }
        setEFolderHeaderTitle();
        // Back presses go through onBackPress, which may hold the user on the screen with a
        // warning about unsubmitted assets.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress(this);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * Selecting the tab labelled like R.string.assets reloads the assets. Any other tab shows the
     * cached submissions at once, then downloads them again with isFromMyToDoOrGeneralTab set to
     * true.
     */
    private void addTabListener() {
        tabLayout = findViewById(R.id.tabLayoutElabelHome);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if ((tab.getText()).toString().equalsIgnoreCase(getString(R.string.assets))) {
                    isFromSubmissionInProgress = false;
                    getElabelData();
                    createActionButton.setVisibility(View.VISIBLE);
                } else {
                    createActionButton.setVisibility(View.GONE);
                    isFromSubmissionInProgress = true;
                    updateDataInList(false);
                    getElabelListFromAPI(ElabelHomeNew.this, tasklistId, itemId, true);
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
     * This fn sets the visiblity of create a new selection according to row data
     */
    private void setSubmitButtonVisibility() {
        // The "-1" check runs first, but on My To-Do and General the next check shows the button
        // again, so on those tabs the task list id does not decide its visibility.
        try {
            if (tasklistId.equalsIgnoreCase("-1")) {
                createActionButton.setVisibility(View.GONE);
            }
            if (stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) ||
                stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                createActionButton.setVisibility(View.VISIBLE);
            } else
                createActionButton.setVisibility(View.GONE);
        } catch (Exception ex) {
            printLog(ex.getMessage());
        }
    }

    /**
     * All child views are bound in this fn
     */
    private void findViewsByTheirIds() {
        // Must run before anything touches these fields; onCreate calls it right after setting the
        // layout.
        listViewElable = findViewById(R.id.listViewElable);
        messageUser = findViewById(R.id.message_user);
        progressBarOnActivities = findViewById(R.id.progressBarOnActivities);
        createActionButton = findViewById(R.id.create_action_button);
        eLabelHeading = findViewById(R.id.e_Label_heading);
        eLabelQrCode = findViewById(R.id.e_Label_qr_code);
        ivQrCode = findViewById(R.id.iv_qr_code);
    }

    /**
     * Moving a folder to done needs a clickable tab and a connection, and the user must confirm.
     * The view model then sends the request with the current task list, folder RID and offline
     * flag.
     */
    public void onClickMoveToDone(View view) {
        if (!clickedList) {
            Ut.showErrorMessageOnSnackBar(Messages.getLoginToWebSite(), this);
            return;
        }
        if (!isDeviceConnectedToInternet()) {
            showMessage(Messages.getNoInternet());
            return;
        }
        CustomDialogs.showYesNoDialog(this, Messages.getSureMoveToDone(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onYesClicked() {
                ELabelHomeViewModelNew elabelViewModel = new ELabelHomeViewModelNew(ElabelHomeNew.this);
                elabelViewModel.clickOnMoveToDone(tasklistId, elabelRID, isOffline);
            }

            @Override
            public void onNoClicked() {
                printLog("no");
            }
        });
    }

    /**
     * Loads assets and submission after execution
     */
    private void getElabelData() {
        // The General tab first shows the copy stored in Realm and downloads afterwards, through
        // GetFolderAssetsListsFromRealmAsyncOffline. Other tabs can only download and show a
        // no-internet message when offline.
        try {
            /*Here i have to fetch data from realm and show*/
            if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                new GetFolderAssetsListsFromRealmAsyncOffline(false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                if (isDeviceConnectedToInternet()) {
                    TaskHelper.execute(new DownLoadData());
                } else {
                    showMessage(Messages.getNoInternet());
                }
            }
        } catch (Exception ex) {
            exception = true;
            printLog(ex.getMessage());
        }
    }

    /**
     * This method is called in on resume to get the download the elabel assets such as headers, media items etc
     */
    private void setRefreshListReceiver() {
        // The receiver is only created here; onResume registers it for the "RefreshList" action.
        // On receipt it switches to the assets tab and starts a new download.
        mReceiverRefreshList = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                selectAssetsTab();
                try {
                    if (isDeviceConnectedToInternet()) {
                        TaskHelper.execute(new DownLoadData());
                    } else {
                        showMessage(Messages.getNoInternet());
                    }
                } catch (Exception ex) {
                    exception = true;
                    printLog(ex.getMessage());
                }


            }
        };
    }

    /**
     * Unregisters the broadcast receivers registered in onResume
     */
    @Override
    protected void onPause() {
        // Each resume registers new receivers, so pausing must unregister them to avoid leaking
        // them. Exceptions, such as a receiver that was never registered, are printed.
        super.onPause();
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(upadteBroadCast);
            unregisterReceiver(mReceiverRefreshList);
            unregisterReceiver(mReceiverFailed);
            unregisterReceiver(refreshAssetsStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The e-folder requests call this when the server cannot be reached: the offline copy of the
     * assets, if there is one, is shown instead.
     */
    public void onErrorResponse(String error) {
        // A URL-scheme instance has no layout (see onResume).
        if (isFromUrlSchem) {
            return;
        }
        // Falls back to the assets saved in Realm for this folder RID and drafts name. When there
        // are none, the list is left as it was and only the progress bar is hidden.
        progressBarOnActivities.setVisibility(View.GONE);
        RealmList<RealmElabelHomeAssetModel> offlineAssets = eFolderRealmHelper.retrieveAssets(elabelRID, draftsName, this);
        if (!offlineAssets.isEmpty()) {
            elabelHomeAssetModels.clear();
            elabelHomeAssetModels.addAll(offlineAssets);
            updateDataInList(true);
        }
    }

    /**
     * Clears the drafts of this folder and sets Constants.closeActcity before finishing. A screen
     * opened from a link also opens MainActivity, since there may be no screen below it.
     */
    public void finishActivityManually() {
        if (alertDialogOffline != null) {
            alertDialogOffline.dismiss();
        }

        DraftsManager.deleteSpecificEFolderDrafts(this, draftsName, elabelRID);

        Constants.closeActcity = true;
        if (isNavigateFromURL)
            startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Opens the result summary or the fetched programme
     */
    @Override
    public void onProgrammeListFetched(ISProgrammeModel programmeModelOfflineV2, boolean isListFetched) {
        // Called by the programme view model once the programme is loaded. The status bar is set
        // to white before the next screen is shown.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // The drafts name is copied onto the programme so that answers are saved under the same
        // drafts entry as the assets of this folder.
        programmeModelOfflineV2.realmSet$draftsName(draftsName);
        // Result-summary mode opens the summary and returns at once. That path skips the reset at
        // the end, so Constants.loadResultSummary stays true there.
        if (Constants.loadResultSummary) {
            Intent intent = new Intent(this, ISQuestionBaseActivity.class);
            Constants.programmeModelOfflineV2 = programmeModelOfflineV2;
            Constants.PROGRAM_MODEL = programmeModelOfflineV2;
            intent.putExtra("isResultSummary", true);
            intent.putExtra("activity", "ElabelHomeNew");
            intent.putExtra("stabName", programmeModelOfflineV2.realmGet$tabName());
            intent.putExtra("taskListId", tasklistId);
            intent.putExtra("showAbundonTraining", false);
            startActivity(intent);
            return;
        }
        programmeModelOfflineV2.realmSet$taskListTitle(eFolderTitle);
        // Attaching the tapped row and storing its task list id links the submission to this
        // folder. Without a row, the stored id is cleared.
        if (singleRowData != null) {
            singleRowData.realmSet$tasklistId(tasklistId);
            PreferenceConnector.writeString(this, PreferenceConnector.taskListId, tasklistId);
            programmeModelOfflineV2.realmSet$singleRowData(singleRowData);
        } else {
            PreferenceConnector.writeString(this, PreferenceConnector.taskListId, "");
        }
        // Complexity level "5" shows the desktop-only message and "7" the web-and-iOS-only
        // message. Only the other levels reach the custom-title sheet and then the start dialog.
        if (programmeModelOfflineV2.realmGet$MobileComplexityLevel().equalsIgnoreCase("5")) {
            Ut.isShowInformationMessageOnSnackBar(getResources().getString(R.string.desktop_machines_only), this);
        } else if (programmeModelOfflineV2.realmGet$MobileComplexityLevel().equalsIgnoreCase("7")) {
            Ut.isShowInformationMessageOnSnackBar(getResources().getString(R.string.web_and_ios_only), this);
        } else {
            Ut.hideLoader();
            showCustomTitleSheet(programmeModelOfflineV2);
        }
        Constants.loadResultSummary = false;
    }

    /**
     * Registers the broadcast receivers and refreshes the assets
     */
    @Override
    protected void onResume() {
        // A screen opened from a link has no views, so it does nothing on resume.
        super.onResume();
        if (isFromUrlSchem) {
            return;
        }
        try {
            Ut.changeTaskBarColorToWhite(this);
        } catch (Exception ex) {
            Log.e("error in header color", ex.toString());
        }
        // Turns the correct/incorrect markers back on each time the screen comes into view.
        PreferenceConnector.writeBoolean(this, PreferenceConnector.showCorrectInCorrectMarkers, true);
        /*whenever a child is added changes needs to be done here, adapters and populate list*/
        Constants.isUploadImage = false;
        // A "RefreshChildCount" broadcast only redraws the current assets list from memory, after
        // switching to the assets tab; nothing is downloaded.
        IntentFilter filter = new IntentFilter("RefreshChildCount");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                selectAssetsTab();
                updateDataInList(true);
            }
        };
        // From API 33 on, a receiver that is not for system broadcasts must state whether it is
        // exported; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mReceiver, filter);
        }


        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mReceiver, filter);
        }

        IntentFilter filterRefreshList = new IntentFilter("RefreshList");
        setRefreshListReceiver();


        ContextCompat.registerReceiver(this, mReceiverRefreshList, filterRefreshList, ContextCompat.RECEIVER_NOT_EXPORTED);

        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(mReceiverRefreshList, filterRefreshList, RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mReceiverRefreshList, filterRefreshList);
        }

        // "RefreshListt" is the action for the failed-refresh case. Like RefreshChildCount, it
        // only redraws the assets already in memory.
        IntentFilter filterRefreshFailed = new IntentFilter("RefreshListt");
        mReceiverFailed = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                selectAssetsTab();
                updateDataInList(true);

            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(mReceiverFailed, filterRefreshFailed, RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mReceiverFailed, filterRefreshFailed);
        }
        // Loads the data only after the list receivers are registered. The two receivers
        // registered afterwards react only to later broadcasts.
        onResumeWork();

        setReceiver();
        setRefreshAssetsStatusReciever();
    }

    /**
     * Listens for "RefreshAssetsStatus", which setUpStatuses sends after marking a programme as
     * Waiting. Without tabs, or with the submissions tab selected, the broadcast is ignored.
     */
    private void setRefreshAssetsStatusReciever() {
        IntentFilter refreshAssetStatusFilter = new IntentFilter("RefreshAssetsStatus");
        refreshAssetsStatus = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (tabLayout != null) {
                    if ((tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText()).toString().equalsIgnoreCase(getString(R.string.assets))) {
                        submittingProgramsList.clear();
                        getSubmittingProgramList();
                        getElabelData();
                    }
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(refreshAssetsStatus, refreshAssetStatusFilter, RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(refreshAssetsStatus, refreshAssetStatusFilter);
        }

    }

    /**
     * Collects the programmes of the user that are still being submitted.
     */
    private void getSubmittingProgramList() {
        // Realm forbids nested transactions, so an open one is cancelled before
        // executeTransaction. Programmes of the current user whose status is neither draft, "Sent"
        // nor "OFFLINE" are copied out of Realm, so they stay usable after the instance is closed.
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        if (realm.isInTransaction())
            realm.cancelTransaction();
        realm.executeTransaction(realm1 -> {
            RealmResults<ISProgrammeModel> list = realm1.where(ISProgrammeModel.class)
                .equalTo("userTRID", Ut.getTRID(App.getContext()))
                .notEqualTo(programStatus, ReportStatus.DRAFT)
                .notEqualTo(programStatus, "Sent")
                .notEqualTo(programStatus, "OFFLINE")
                .findAll();
            if (list != null && !list.isEmpty()) {
                submittingProgramsList.addAll(realm1.copyFromRealm(list));
            }
        });
        Ut.closeRealmInstance(realm);
    }

    /**
     * If there is any kind of occurrence of refresh of the adapter then this fn is called.
     */
    private void onResumeWork() {
        // After an offline move to done, the task list id may have changed. The saved
        // UPDATED_TASKLIST_ID, when not empty, replaces the current one; the download in
        // DownLoadData clears that preference again.
        if (Constants.isOfflineRefreshRequired) {
            String updatedTaskListID = PreferenceConnector.readString(this, "UPDATED_TASKLIST_ID", "");
            if (updatedTaskListID.length() > 0)
                tasklistId = updatedTaskListID;
        }

        // With tabs present, only the assets tab reloads here, and the submitting programme list
        // is rebuilt first. The submissions tab keeps its current contents.
        if (tabLayout != null) {
            if ((tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText()).toString().equalsIgnoreCase(getString(R.string.assets))) {
                submittingProgramsList.clear();
                getSubmittingProgramList();
                getElabelData();
            }
        } else {
            getElabelData();
        }

    }

    /**
     * Refreshes the assets of the general tab when its task list is updated
     */
    private void setReceiver() {

        // Only the General tab reacts to "updateBroadCastService". It adopts a new task list id if
        // one is sent, and reloads only when "resfreshlist" is true.
        IntentFilter filter = new IntentFilter("updateBroadCastService");
        upadteBroadCast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                    boolean refreshList = intent.getBooleanExtra("resfreshlist", false);
                    if (intent.hasExtra("taskListId")) {
                        tasklistId = intent.getStringExtra("taskListId");
                    }
                    if (refreshList) {
                        onResumeWork();
                    }
                }

            }
        };

        try {
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(upadteBroadCast, filter, RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(upadteBroadCast, filter);
            }
        } catch (Exception ex) {
            printLog(ex.getMessage());
        }
    }

    /**
     * Here we are selecting asset tab
     */
    private void selectAssetsTab() {
        // Tab 0 is taken to be the assets tab. Selecting it fires the tab listener, which reloads
        // the assets.
        if (tabLayout != null) {
            TabLayout.Tab assetTab = tabLayout.getTabAt(0);
            if (assetTab != null) {
                assetTab.select();
            }
        }
    }

    /**
     * Handles a click on an asset row.
     */
    public void onCLickPostAssetLog(int position, RealmElabelHomeAssetModel row, RelativeLayout eLabelCellHeader) {
        // Keeps the tapped row in singleRowData first, because the programme callbacks later read
        // it from that field.
        singleRowData = row;
        mediaAssetClickMethod(row, eLabelCellHeader);
    }

    /**
     * Wraps the context with the app language so that resources load in the chosen language.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(setLocalLanguage(context));
    }

    /**
     * Resets the result summary flag
     */
    @Override
    public void onError(String message) {
        // Clears the result-summary flag so that the next programme fetched opens normally.
        Constants.loadResultSummary = false;
    }

    /**
     * Downloads the submitted assets of the e-Folder
     */
    private void getElabelListFromAPI(Context context, String objectId, String eLabelId, boolean isFromMyToDoOrGeneralTab) {
        // objectId is the task list id and eLabelId the item id of the folder. A successful answer
        // is turned into submission rows, saved to Realm and shown; a failed one shows a no-record
        // state.
        VolleyRequests request = new VolleyRequests();
        // DownLoadData calls this from its background thread too, so the views change on the UI thread.
        runOnUiThread(() -> {
            progressBarOnActivities.setVisibility(View.VISIBLE);
            messageUser.setText(getString(R.string.please_wait_while_downloading));
        });
        request.setVolleyResponseCallback(new VolleyCallbacks() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray eFolderAssets = jsonObject.getJSONArray("eFolderAssets");
                    populateModelFromResponse(context, eFolderAssets, isFromMyToDoOrGeneralTab);

                    // With tabs, the parsed submissions are shown only if the submissions tab is
                    // still selected, so a late answer does not replace the assets view. Without
                    // tabs they are always shown.
                    if (tabLayout != null) {
                        String str = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
                        if (!str.equalsIgnoreCase(getString(R.string.assets))) {
                            populateList();
                        }
                    } else {
                        populateList();
                    }
                } catch (JSONException e) {
                    printLog(e.getMessage());
                    // org.json reports a null eFolderAssets with this message text, and that case
                    // is shown as "no record". Any other parse error is shown as no internet.
                    if (e.getMessage().contains("Value null at eFolderAssets"))
                        Ut.showMessage(context, Messages.getNoRecordFoundTranslated());
                    else
                        Ut.showMessage(context, Messages.getNoInternet());
                    progressBarOnActivities.setVisibility(View.GONE);
                    listViewElable.setVisibility(View.GONE);
                    messageUser.setVisibility(View.VISIBLE);
                    messageUser.setText(R.string.no_record);
                    Constants.isRefreshed = false;
                    Constants.isAssetsDownloading = false;
                }
            }

            @Override
            public void onTokenExpire(String message) {
                // Refreshing the token comes back through onTokenRefreshed, which sends the same
                // request again.
                request.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                HFWatchDogServices.getElabelForMyAndAllSubmittedHIS(request, context, objectId, eLabelId, isMigrated);
            }

            @Override
            public void onError(String message) {
                Ut.showMessage(context, Messages.getNoInternet());
                progressBarOnActivities.setVisibility(View.GONE);
                progressBarOnActivities.setVisibility(View.GONE);
                // Rows already on screen stay visible; only an empty asset list is swapped for the
                // message.
                if (elabelHomeAssetModels.isEmpty()) {
                    listViewElable.setVisibility(View.GONE);
                    messageUser.setVisibility(View.VISIBLE);
                }
                messageUser.setText(R.string.no_record);
                Constants.isRefreshed = false;
                Constants.isAssetsDownloading = false;

            }
        });
        // Sent once its callback is set: this runs on DownLoadData's background thread, and the
        // answer, delivered on the main thread, could otherwise find no callback yet.
        HFWatchDogServices.getElabelForMyAndAllSubmittedHIS(request, context, objectId, eLabelId, isMigrated);
    }

    /**
     * Builds one row per submitted asset, keeps only the rows the current tab wants, adds
     * translated titles, and saves the result to Realm.
     */
    private void populateModelFromResponse(Context context, JSONArray eFolderAssets, boolean isFromMyToDoOrGeneralTab) {
        try {
            ArrayList<RealmElabelHomeAssetModel> modelArrayList = new ArrayList<>();
            Map<String, String> titlesMap = new HashMap<>();

            for (int i = 0; i < eFolderAssets.length(); i++) {
                JSONObject _obj = eFolderAssets.getJSONObject(i);
                RealmElabelHomeAssetModel assetModel = new RealmElabelHomeAssetModel();
                assetModel.realmSet$ELabelID(_obj.getString("ELabelID"));
                assetModel.realmSet$ELabelAssetNo(_obj.getString("ELabelAssetNo"));
                assetModel.realmSet$AssetMediaNo(_obj.getString("AssetMediaNo"));
                assetModel.realmSet$ELA_Order(_obj.getString("ELA_Order"));
                assetModel.realmSet$AssetCode(Ut.getString("AssetCode", _obj));
                // Adds the array index to the asset code: code "A1" at index 2 becomes
                // "A1,submissions2". Two submissions of the same asset therefore get different
                // codes.
                assetModel.realmSet$AssetCode(assetModel.getAssetCode() + ",submissions" + i);
                assetModel.realmSet$ELA_Title(_obj.getString("ELA_Title"));
                // The regex "\\n" matches the newline character, so titles sent over several lines
                // become one line before they are used as keys of titlesMap.
                assetModel.realmSet$ELA_Title(assetModel.realmGet$ELA_Title().replaceAll("\\n", ""));
                titlesMap.put(assetModel.realmGet$ELA_Title(), Ut.getValueAccordingToLanguage(assetModel.realmGet$ELA_Title()));
                assetModel.realmSet$QuestionnaireID(Ut.getString(questionnaireID, _obj));
                assetModel.realmSet$ELabel_RID(_obj.getString("ELabel_RID"));
                assetModel.realmSet$AssetMedia_Type(_obj.getString("AssetMedia_Type"));
                // A media type that is missing, empty or the text "null" is treated as "e-Report".
                if (assetModel.realmGet$AssetMedia_Type().equalsIgnoreCase("null") || assetModel.realmGet$AssetMedia_Type().equalsIgnoreCase("")) {
                    assetModel.realmSet$AssetMedia_Type("e-Report");
                }
                assetModel.realmSet$QuestionnaireTitle(_obj.getString("QuestionnaireTitle"));
                assetModel.realmSet$ELA_DTS(DateTimeHelper.converDateToMilliSeconds(_obj.getString("ELA_DTS")));
                assetModel.realmSet$isMandatory(Ut.getBoolean("Mandatory", _obj));
                assetModel.realmSet$isActioned(Ut.getString("Actioned", _obj));
                assetModel.realmSet$Title_elabel(titleElabel);
                assetModel.realmSet$score(_obj.getString("Score"));
                assetModel.realmSet$created_actions(_obj.getString("CreatedActions"));
                assetModel.realmSet$failed_questions(_obj.getString("FailedQuestions"));
                assetModel.realmSet$score_color(_obj.getString("Colour"));
                assetModel.realmSet$ResponseID(Ut.getString("ResponseID", _obj));
                assetModel.realmSet$Dependency(Ut.getString("Dependency", _obj));
                assetModel.realmSet$completedActions(Ut.getString("CompletedActions", _obj));
                assetModel.realmSet$customTitle(Ut.getString("CustomTitle", _obj));
                assetModel.realmSet$ErgonomicsVideoStatus(Ut.getString("ErgonomicsVideoStatus", _obj));
                assetModel.realmSet$HasErgonomicsQuestion(Ut.getBoolean("HasErgonomicsQuestion", _obj));
                assetModel.realmSet$assigneeUserID(assigneeUserID);
                assetModel.realmSet$isAssetsForGeneralAndToDoTab(true);


                // For the My To-Do and General submissions view, only rows with Actioned "yes" are
                // kept. Otherwise rows are kept only on the My Submitted and All Submitted tabs,
                // and any other tab drops them all.
                if (isFromMyToDoOrGeneralTab && assetModel.realmGet$isActioned().equalsIgnoreCase("yes"))
                    modelArrayList.add(assetModel);
                else {
                    if (stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) ||
                        stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted))
                        modelArrayList.add(assetModel);
                }

                // Set after the row was added to the list, which is fine because the list holds
                // the same object.
                assetModel.realmSet$NoOfActReq("0");

            }
            elabelHomeAssetModelsSubmissions = new RealmList<>();
            elabelHomeAssetModelsSubmissions.addAll(modelArrayList);
            Map<String, String> translatedTitlesMap;


            // One translation call covers all distinct titles; titlesMap holds each title once, so
            // duplicates are translated only once.
            ApiTranslation apiTranslation = new ApiTranslation(context);
            translatedTitlesMap = apiTranslation.getTranslations(titlesMap);


            for (RealmElabelHomeAssetModel model : elabelHomeAssetModelsSubmissions) {/*ApiTranslation Code Here*/

                model.realmSet$translationModel(new TranslationModel());
                model.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
                // A title with no entry from getTranslations gets empty text, so it shows untranslated.
                model.realmGet$translationModel().setTranslatedText(Objects.toString(translatedTitlesMap.get(model.realmGet$ELA_Title()), ""));
            }

            storeSubmissionsInRealm(elabelHomeAssetModelsSubmissions);


        } catch (JSONException e) {
            printLog(e.getMessage());
        }
    }


    /**
     * If the caller already has a transaction open, the rows are added to it and this method does
     * not commit. Otherwise it opens and commits its own transaction.
     */
    private void storeSubmissionsInRealm(RealmList<RealmElabelHomeAssetModel> elabelHomeAssetModelsSubmissions) {
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        if (realm.isInTransaction())
            realm.insertOrUpdate(elabelHomeAssetModelsSubmissions);
        else {
            realm.beginTransaction();
            realm.insertOrUpdate(elabelHomeAssetModelsSubmissions);
            realm.commitTransaction();
        }
        realm.close();
    }


    /**
     * Shows the downloaded submissions in the list.
     */
    private void populateList() {
        // Resets the download flags and shows the list before the checks below. Without a
        // connection, or after an earlier exception, the submissions are not redrawn.
        Constants.isAssetsDownloading = false;
        progressBarOnActivities.setVisibility(View.GONE);
        listViewElable.setVisibility(View.VISIBLE);
        messageUser.setVisibility(View.GONE);
        Constants.isRefreshed = false;
        setEFolderHeaderTitle();
        if (!isDeviceConnectedToInternet()) {
            showMessage(Messages.getNoInternet());
            return;
        }
        if (exception) {
            showMessage(Messages.getExceptionOccurred());
        } else {
            updateDataInList(false);
        }
    }

    /**
     * Fills the list with the assets or the submissions and keeps the scroll position
     */
    private void updateDataInList(boolean needToUpdateAssetsList) {
        // true shows the assets and false the submissions. The scroll position is kept: if row 5
        // is first on screen with its top at -30 pixels, it is put back at -30 after the adapter
        // is replaced.
        if (!needToUpdateAssetsList) {
            if (!elabelHomeAssetModelsSubmissions.isEmpty())
                progressBarOnActivities.setVisibility(View.GONE);
        }
        int index = listViewElable.getFirstVisiblePosition();
        View firstListRowView = listViewElable.getChildAt(0); // This is the item that is at top of List
        int firstListTopPixel = firstListRowView == null ? 0 : firstListRowView.getTop();

        /*Drafts stored against this e-Folder*/
        RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(this);
        // Drafts are looked up by the folder id shown under the QR code, so the adapter can mark
        // the assets that have a draft.
        ArrayList draftsNames = realmDatabaseHelper.getAllDraftsAgainstElabelRID(eLabelQrCode.getText().toString());
        realmDatabaseHelper.closeDB();
        ElabelListAdapterNew adapter;
        if (needToUpdateAssetsList) {

            adapter = new ElabelListAdapterNew(this, elabelHomeAssetModels, draftsNames, myTodoType,
                clickedList, eFolderTitle, itemId, assestsPosition, stabName, true, tasklistId, draftsName, isFromSubmissionInProgress);
        } else {
            adapter = new ElabelListAdapterNew(this, elabelHomeAssetModelsSubmissions, draftsNames, myTodoType,
                clickedList, eFolderTitle, itemId, assestsPosition, stabName, true, tasklistId, draftsName, isFromSubmissionInProgress);
        }
        listViewElable.setAdapter(adapter);
        listViewElable.invalidateViews();
        listViewElable.setSelectionFromTop(index, firstListTopPixel);
        Ut.hideProgressBarHandler();
        listViewElable.setVisibility(View.VISIBLE);
        messageUser.setVisibility(View.GONE);


        // On My To-Do, General, or with no tab name (a scanned folder), each redraw checks whether
        // the folder can be moved to done automatically.
        if (stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) ||
            stabName.equalsIgnoreCase("") ||
            stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            submitEFolderIfAllSubmitted();
        }


        if (needToUpdateAssetsList) {
            if (elabelHomeAssetModels.isEmpty()) {
                removeViewsForEmptyList();
            }
        } else {
            if (elabelHomeAssetModelsSubmissions.isEmpty()) {
                removeViewsForEmptyList();
            }
        }
    }

    /**
     * Hides the list and shows the no record message
     */
    private void removeViewsForEmptyList() {
        // Also clears the downloading flag, because an empty list ends the download for this
        // screen.
        listViewElable.setVisibility(View.GONE);
        messageUser.setVisibility(View.VISIBLE);
        messageUser.setText(R.string.no_record_translated);
        Constants.isAssetsDownloading = false;
    }

    /**
     * Moves the e-Folder to done when every asset has been actioned
     * and none of them allows multiple submissions
     */
    private void submitEFolderIfAllSubmitted() {
        // Gives up when any asset has no MultipleSubmission value, with a toast asking for a
        // refresh; when any asset allows several submissions ("1"); or when any asset is not
        // actioned. For example, three assets all with "0" and Actioned "yes" are moved to done
        // when online.
        if (elabelHomeAssetModels.isEmpty()) {
            return;
        }
        for (RealmElabelHomeAssetModel modal : elabelHomeAssetModels) {
            if (modal.realmGet$MultipleSubmission() == null) {
                Toast.makeText(this, getString(R.string.please_refresh_efolders_to_proceed), Toast.LENGTH_LONG).show();
                return;
            }
            if (modal.realmGet$MultipleSubmission().equalsIgnoreCase("1")) {
                return;
            }
        }

        for (RealmElabelHomeAssetModel modal : elabelHomeAssetModels) {
            if (modal.realmGet$isActioned().equalsIgnoreCase("no") ||
                modal.realmGet$isActioned().equalsIgnoreCase("")) {
                return;
            }
        }
        // Online, an open offline dialog is dismissed before the move-to-done request. Offline,
        // the user is told to refresh and the screen closes.
        if (isDeviceConnectedToInternet()) {
            if (alertDialogOffline != null) {
                if (alertDialogOffline.isShowing()) {
                    if (!isFinishing()) {
                        alertDialogOffline.dismiss();
                    }
                }
            }
            ELabelHomeViewModelNew elabelViewModel = new ELabelHomeViewModelNew(this);
            elabelViewModel.clickOnMoveToDone(tasklistId, elabelRID, isOffline);
        } else {
            showRefreshAssetsAlert();
        }
    }

    /**
     * Asks the user to refresh the e-Folder and closes the screen
     */
    public void showRefreshAssetsAlert() {
        // The dialog cannot be cancelled, so the only way out is the exit button, which closes the
        // screen.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        // set message
        String message = getString(R.string.refresh_efolder_message_after_echecklist_submit);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        // set positive button
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_exit_translated), (dialog, id) -> {
            dialog.cancel();
            finish();
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * This is a Async task to download the assets from the server, an json API call is made to
     * the server and JSON is serialized into model array
     */
    @SuppressLint("StaticFieldLeak")
    class DownLoadData extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on the UI thread before the download. On the first load the list has no adapter
         * yet, so getCount throws, the catch logs it, and the message stays visible.
         */
        @Override
        protected void onPreExecute() {
            Constants.isAssetsDownloading = true;
            messageUser.setText(getString(R.string.please_wait_while_downloading));
            progressBarOnActivities.setVisibility(View.VISIBLE);
            try {
                if (listViewElable.getAdapter().getCount() > 0) {
                    listViewElable.setVisibility(View.VISIBLE);
                    messageUser.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                printLog(e.getMessage());
            }

        }

        /**
         * Submitted tabs download submissions through getElabelListFromAPI on this background
         * thread; every other tab requests the folder with its assets.
         */
        @Override
        protected Void doInBackground(Void... voids) {

            if (stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) ||
                stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)
            ) {
                getElabelListFromAPI(ElabelHomeNew.this, tasklistId, itemId, false);
            } else {
                elabelDataDownload();
            }

            return null;
        }

        /**
         * Sends the asset request with this activity as context and the body built below.
         */
        private void elabelDataDownload() {
            RequestsEFolder requests = new RequestsEFolder(ElabelHomeNew.this);
            requests.geteFolderAssetsListNew(ElabelHomeNew.this, getJSONForAssetsDownload());
        }

        /**
         * This fn returns the json to downloads the assets from server
         */
        private JSONObject getJSONForAssetsDownload() {
            // The request names the folder by item id and task list; eLabelRid is sent empty. An
            // anonymous launch sends the organisation id from its intent instead of the signed-in
            // user's.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("eLabelRid", "");
                jsonObject.put("eLabelId", itemId);
                jsonObject.put(strTaskListID, tasklistId);
                if (anonymous) {
                    jsonObject.put("organId", eFolderOrgId);
                } else {
                    jsonObject.put("organId", getOrgID());
                }
                // Clears the task list id left by an offline move to done, so onResumeWork does
                // not apply it to later loads.
                PreferenceConnector.writeString(ElabelHomeNew.this, "UPDATED_TASKLIST_ID", "");
            } catch (JSONException e) {
                printLog(e.getMessage());
            }
            return jsonObject;
        }
    }


    /**
     * Parses the folder-with-assets answer on a background thread and hands the rows to the UI
     * thread in onPostExecute. It also sets remainingSubmission and Constants.ElabelTitle.
     */
    public class PopulateElabelListTask extends AsyncTask<Void, Void, ArrayList<RealmElabelHomeAssetModel>> {
        String response;
        Context context;

        public PopulateElabelListTask(Context context, String response) {
            this.response = response;
            this.context = context;
        }

        @Override
        protected ArrayList<RealmElabelHomeAssetModel> doInBackground(Void... voids) {
            Map<String, String> titlesMap = new HashMap<>();
            ArrayList<RealmElabelHomeAssetModel> modelArrayList = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray eFolderAssets = jsonObject.getJSONArray("GeteFolderwithAssets");
                String eLabelTitle = jsonObject.getJSONObject("eFolder").getString("eLabel_Title");
                // RemainingSubmission is optional. Without it, remainingSubmission keeps its
                // previous value, which starts at -1.
                JSONObject remainingSubmissionobject = jsonObject.optJSONObject("RemainingSubmission");
                if (remainingSubmissionobject != null) {
                    remainingSubmission = remainingSubmissionobject.getInt("RemainingSubmission");
                }
                // Any failure while translating the folder title, including no entry in the
                // translations (requireNonNull throws), leaves the raw title in
                // Constants.ElabelTitle.
                try {
                    Map<String, String> hMap = new HashMap<>();
                    hMap.put(eLabelTitle, Ut.getValueAccordingToLanguage(eLabelTitle));
                    ApiTranslation apiTranslation = new ApiTranslation(context);
                    Map<String, String> translatedTitlesMap = apiTranslation.getTranslations(hMap);
                    Constants.ElabelTitle = Objects.requireNonNull(translatedTitlesMap.get(eLabelTitle));
                } catch (Exception exception) {
                    Constants.ElabelTitle = eLabelTitle;
                }
                for (int i = 0; i < eFolderAssets.length(); i++) {

                    JSONObject _obj = eFolderAssets.getJSONObject(i);
                    RealmElabelHomeAssetModel assetModel = new RealmElabelHomeAssetModel();

                    // These flags arrive as strings; only "true", in any letter case, sets them.
                    assetModel.realmSet$isSectionWiseReport(_obj.getString("Section").equalsIgnoreCase("true"));
                    assetModel.realmSet$isIDNumberVisible(_obj.getString("IdNumber").equalsIgnoreCase("true"));
                    assetModel.realmSet$ELabelID(_obj.getString("ELabelID"));
                    assetModel.realmSet$AssetCode(_obj.getString("AssetCode"));
                    // A drafts name is added to each asset code: "A1" with drafts "Site B" becomes
                    // "A1_Site B". This keeps assets stored under one drafts name apart from the
                    // same assets stored under another.
                    if (draftsName.length() > 0) {
                        assetModel.realmSet$AssetCode(assetModel.realmGet$AssetCode() + "_" + draftsName);
                    }
                    assetModel.realmSet$ELabelAssetID(_obj.getString("ELabelAssetID"));
                    assetModel.realmSet$ChildReport(_obj.getString("ChildReport"));
                    assetModel.realmSet$Status(_obj.getString("Status"));
                    assetModel.realmSet$Matrix(_obj.getString("Matrix"));
                    assetModel.realmSet$ELabelAssetNo(_obj.getString("ELabelAssetNo"));
                    assetModel.realmSet$AssetMediaNo(_obj.getString("AssetMediaNo"));
                    assetModel.realmSet$ELA_Order(_obj.getString("ELA_Order"));
                    assetModel.realmSet$ELA_Visibility(_obj.getString("ELA_Visibility"));
                    assetModel.realmSet$ELA_Title(_obj.getString("ELA_Title"));
                    assetModel.realmSet$ELA_Title(assetModel.realmGet$ELA_Title().replaceAll("\\n", ""));

                    titlesMap.put(assetModel.realmGet$ELA_Title(), Ut.getValueAccordingToLanguage(assetModel.realmGet$ELA_Title()));
                    assetModel.realmSet$ELA_Link(_obj.getString("ELA_Link"));
                    assetModel.realmSet$ELA_Text(_obj.getString("ELA_Text"));
                    assetModel.realmSet$QuestionnaireID(_obj.getString(questionnaireID));
                    assetModel.realmSet$ELA_Text100(_obj.getString("ELA_Text100"));
                    assetModel.realmSet$ELabel_RID(_obj.getString("ELabel_RID"));
                    assetModel.realmSet$eFolderUserTRID(getUS_TRID());
                    assetModel.realmSet$AssetMedia_Type(_obj.getString("AssetMedia_Type"));
                    if (assetModel.realmGet$AssetMedia_Type().equalsIgnoreCase("null") || assetModel.realmGet$AssetMedia_Type().equalsIgnoreCase("")) {
                        assetModel.realmSet$AssetMedia_Type("e-Report");
                    }
                    // Only the General tab stamps each asset with the current task list id.
                    if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                        assetModel.realmSet$tasklistId(tasklistId);
                    }
                    assetModel.realmSet$QuestionnaireTitle(_obj.getString("QuestionnaireTitle"));
                    assetModel.realmSet$ELA_DTS(_obj.getString("ELA_DTS"));
                    assetModel.realmSet$isMandatory(Ut.getBoolean("Mandatory", _obj));
                    assetModel.realmSet$isActioned(Ut.getString("Actioned", _obj));
                    assetModel.realmSet$Dependency(Ut.getString("Dependency", _obj));
                    assetModel.realmSet$MultipleSubmission(Ut.getString("MultipleSubmission", _obj));
                    assetModel.realmSet$eChecklistStatus(Ut.getString("eChecklistStatus", _obj));
                    assetModel.realmSet$customTitle(Ut.getString("CustomTitle", _obj));

                    assetModel.realmSet$Title_elabel(titleElabel);
                    assetModel.realmSet$assigneeUserID(assigneeUserID);
                    modelArrayList.add(assetModel);
                    assetModel.realmSet$NoOfActReq("0");
                    // Runs for every asset on this background thread, before the titles are
                    // translated.
                    Ut.checkIfContentSectionHasData(ElabelHomeNew.this, assetModel); /*Call from Asychronous Thread*/
                }

                Map<String, String> translatedTitlesMap;

                ApiTranslation apiTranslation = new ApiTranslation(context);
                translatedTitlesMap = apiTranslation.getTranslations(titlesMap);

                for (RealmElabelHomeAssetModel model : modelArrayList) {/*ApiTranslation Code Here*/

                    model.realmSet$translationModel(new TranslationModel());
                    model.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
                    // A title with no entry from getTranslations gets empty text.
                    model.realmGet$translationModel().setTranslatedText(Objects.toString(translatedTitlesMap.get(model.realmGet$ELA_Title()), ""));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            return modelArrayList;
        }

        /**
         * Other tabs take the downloaded order as is. The General tab keeps the order of the
         * stored copy, then the list is shown.
         */
        @Override
        protected void onPostExecute(ArrayList<RealmElabelHomeAssetModel> results) {
            super.onPostExecute(results);
            if (results != null) {

                if (!stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                    elabelHomeAssetModels = new RealmList<>();
                    elabelHomeAssetModels.addAll(results);
                } else {
                    reOrderAssetModels(results);
                }
                processEFolderAssetsAfterdownload();
            }
            showHideActionButton();
        }

        /**
         * Keeps the downloaded assets in the order of the assets stored in Realm
         */
        private void reOrderAssetModels(ArrayList<RealmElabelHomeAssetModel> results) {
            // Keeps Realm's order and matches codes ignoring case. With stored order [B, A] and
            // downloaded [A, B, C], the list becomes [B, A] and C is left out. When nothing
            // matches, the current list is kept unchanged.
            RealmList<RealmElabelHomeAssetModel> arrangedListModels = new RealmList<>();
            for (int i = 0; i < elabelHomeAssetModelsFromRealm.size(); i++) {
                for (RealmElabelHomeAssetModel model : results) {
                    if (elabelHomeAssetModelsFromRealm.get(i).getAssetCode().equalsIgnoreCase(model.getAssetCode())) {
                        arrangedListModels.add(model);
                        break;
                    }
                }
            }
            if (!arrangedListModels.isEmpty()) {
                elabelHomeAssetModels.clear();
                elabelHomeAssetModels.addAll(arrangedListModels);
                arrangedListModels.clear();
            }
        }

        /**
         * Submitted tabs show their data through getElabelListFromAPI, so here they only log the
         * tab name. Other tabs update flags, button and header, then redraw the assets if the
         * assets view is showing.
         */
        private void processEFolderAssetsAfterdownload() {
            try {
                if (!stabName.equalsIgnoreCase(eFolderEnums.sMySubmitted) &&
                    !stabName.equalsIgnoreCase(eFolderEnums.sAllSubmitted)) {

                    progressBarOnActivities.setVisibility(View.GONE);
                    listViewElable.setVisibility(View.VISIBLE);
                    setSubmitButtonVisibility();
                    messageUser.setVisibility(View.GONE);
                    Constants.isRefreshed = false;
                    Constants.isAssetsDownloading = false;
                    setEFolderHeaderTitle();
                    if (!isDeviceConnectedToInternet()) {
                        showMessage(Messages.getNoInternet());
                        return;
                    }
                    if (exception) {
                        showMessage(Messages.getExceptionOccurred());
                        return;
                    }

                    if (tabLayout != null) {
                        String str = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
                        if (str.equalsIgnoreCase(getString(R.string.assets))) {
                            updateDataInList(true);
                        }
                    } else {
                        updateDataInList(true);
                    }
                } else {
                    printLog(stabName);
                }

            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }
        }

    }

    /**
     * this receiver is used to get the success response of the e-Folder/ get Folder Assets
     *
     * @param response gets modules /assets data from the server
     */
    public void onSuccesEfolderAssestsResponse(Context context, String response) {
        // Parsing moves to PopulateElabelListTask, so the answer is not handled on the thread that
        // called this method.
        new PopulateElabelListTask(context, response).execute();
    }

    /**
     * Shows an alert when there are assets that are not submitted, otherwise goes back
     */
    private void onBackPress(OnBackPressedCallback onBackPressedCallback) {
        // On General and My To-Do, the warning shown by isShowAlertForEFolderSubmit keeps the
        // screen open. A screen opened from login goes to MainActivity in a cleared task.
        // Otherwise the callback disables itself and dispatches back again, so the default back
        // action runs.
        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) || stabName.equalsIgnoreCase(eFolderEnums.sMyToDO))
            if (isShowAlertForEFolderSubmit())
                return;
        if (comesFromLogin) {
            Intent intent = new Intent(ElabelHomeNew.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(scanIDcheck, elabelId);
            startActivity(intent);
        } else {
            onBackPressedCallback.setEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * this fn checks if the all assets in the list are submitted or not
     */
    private boolean isShowAlertForEFolderSubmit() {
        // Returns true, after showing the warning, as soon as one asset has Actioned "yes" or
        // empty, or an e-checklist status of "In Progress". An empty list returns false.
        for (RealmElabelHomeAssetModel model : elabelHomeAssetModels) {
            if (model.realmGet$isActioned().equalsIgnoreCase("yes") ||
                model.realmGet$isActioned().equalsIgnoreCase("") ||
                model.realmGet$eChecklistStatus().equalsIgnoreCase("In Progress")) {
                showAlertEFolderSubmit();
                return true;
            }
        }
        return false;
    }

    /**
     * alert is created when back button pressed and all assets in the list are not submitted
     */
    private void showAlertEFolderSubmit() {
        // The dialog cannot be cancelled. Yes closes the screen and No leaves the user on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.warning_translated_alert));
        String message = getString(R.string.efolder_not_submitted_on_exit_message);
        builder.setMessage(message);
        String positiveButton = getString(R.string.btn_yes_translated);
        String negativeButton = getString(R.string.btn_no_translated);
        builder.setPositiveButton(positiveButton, (dialog, which) -> {
            dialog.cancel();
            finish();
        });

        builder.setNegativeButton(negativeButton, (dialog, which) -> {
            dialog.cancel();
        });
        builder.show();
    }

    /**
     * Managers and above only preview. On the e-checklist-by-user tab the programme is fetched by
     * asset code with a progress bar; on other tabs a preview bottom sheet is shown. Staff on the
     * General tab open the stored programme; elsewhere they also get the preview sheet.
     */
    public void mediaAssetClickMethod(RealmElabelHomeAssetModel singleRowData, RelativeLayout rowModelBinding) {
        // The anonymous-submission flag is copied from the anonymous-user flag for each tapped
        // row.
        Constants.anonymousSubmission = Constants.anonymousUser;
        if (checkIfIsManagerAndAbove()) {
            /*if its not ECHECKLIST_BY_USER Tab Then MyToDo Should Sending QA ID and Title list;
             * if its ECHECKLIST_BY_USER Tab , then we need a programme ID*/
            if (stabName.equalsIgnoreCase(eFolderEnums.ECHECKLIST_BY_USER)) {
                Ut.showISProgressBar(this);
                new PreviewProgramManager(this).getProgramToPreview(Ut.getOrgID(), singleRowData.getAssetCode(), singleRowData.realmGet$ELA_Title(),
                    true);
            } else {
                new PreviewProgramManager(this).showBottomsheetPreviewProgram(null,
                    stabName, singleRowData,
                    null, null, null);
            }
        } else {/*for staff nothing is to be changed here*/
            if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                openProgramOffline(singleRowData);
            } else {
                new PreviewProgramManager(this).showBottomsheetPreviewProgram(null,
                    stabName, singleRowData,
                    null, null, null);
            }

        }
    }


    /**
     * The stored programme is read off the UI thread; GetIsProgrammeModel decides what to show.
     */
    public void openProgramOffline(RealmElabelHomeAssetModel singleRowData) {
        new GetIsProgrammeModel(singleRowData).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Only programmes stored with an empty drafts name are found. If one is found it opens in
     * preview mode without resetting answers; otherwise nothing happens.
     */
    public void previewProgramOffline(RealmElabelHomeAssetModel singleRowData) {
        eFolderRealmHelper realmHelper = new eFolderRealmHelper(this);
        ISProgrammeModel programmeModel =
            realmHelper.retrieveProgramModel(singleRowData.getAssetCode(), "");
        if (programmeModel != null) {
            deleteDraftsAndStartNewProgram(programmeModel, true);
        }
    }

    /**
     * A remaining-submission count of 0 stops here with a dialog. Any other value, including -1
     * when the server sent none, starts loading the programme for the tapped row.
     */
    public void openProgram(String showContinueTab) {
        if (remainingSubmission == 0) {
            Ut.showEChecklistSubmissionDialog(this);
        } else {
            isProgrammeViewModel = ViewModelProviders.of(this).get(ISProgrammeViewModel.class);
            isProgrammeViewModel.initProgramme(singleRowData.getAssetCode(), singleRowData.realmGet$ELA_Title(), this, true,
                false, showContinueTab,
                false, "null", "");
        }

    }


    /**
     * Offline version of the start/continue dialog. It stops early for complexity levels "5" and
     * "7", binds the shared button fields, and fills the rows. The dialog itself is shown later by
     * CheckForUserSelection.
     */
    private void createProgramStartContinueDialog(ISProgrammeModel programmeModel) {
        if (programmeModel.realmGet$MobileComplexityLevel().equalsIgnoreCase("5")) {
            Ut.isShowInformationMessageOnSnackBar(getResources().getString(R.string.desktop_machines_only), this);
            return;
        } else if (programmeModel.realmGet$MobileComplexityLevel().equalsIgnoreCase("7")) {
            Ut.isShowInformationMessageOnSnackBar(getResources().getString(R.string.web_and_ios_only), this);
            return;
        }

        dialogView = getLayoutInflater().inflate(R.layout.dialog_isprogram_model, null);
        PreferenceConnector.writeString(this, PreferenceConnector.userName, getUS_USERNAME());

        continueBtn = dialogView.findViewById(R.id.btn_continue);
        btnContinueEnable = dialogView.findViewById(R.id.btn_continue_enable);
        startBtn = dialogView.findViewById(R.id.btn_start);
        cancelBtn = dialogView.findViewById(R.id.btn_cancel);
        progressbar = dialogView.findViewById(R.id.is_progressbar);

        tvProgrammeTitle = dialogView.findViewById(R.id.tv_programme_title);
        llRowContainer = dialogView.findViewById(R.id.ll_row_container);


        startBtn.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));


        setValuesInRecyclerViewOffline(programmeModel);

        /*Here w have to go to CheckForUserSelection*/
    }

    /**
     * The folder id is the text after the last "/". The folder is validated as a signed-in user
     * with the credential check on.
     */
    private void doUrlSchemeApiValidation(String uriString) {
        int index = uriString.lastIndexOf("/");
        String efolderId = uriString.substring(index + 1);
        doneHisEFolderValidation(efolderId, false, true, true);
    }

    /**
     * Signs in an anonymous user before the folder is validated. A missing connection shows a
     * message; other errors only hide the loader.
     */
    private void getAnonymousUserInfo(String eFolderId, String uriString, boolean anonymousUser) {
        VolleyRequests volleyRequests = new VolleyRequests();
        Ut.showLoader(this);
        HFWatchDogServices.getAnonymousUserInfo(volleyRequests, this);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                Log.e("onTokenExpire", message);
            }

            @Override
            public void onTokenRefreshed(String message) {
                Log.e("onTokenExpire", message);
                HFWatchDogServices.getAnonymousUserInfo(volleyRequests, ElabelHomeNew.this);
            }

            @Override
            public void onSuccess(String response) {
                processSuccessAnonymousUserRespons(response, eFolderId);
            }

            @Override
            public void onError(String message) {
                Ut.hideLoader();
                if (message.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(ElabelHomeNew.this, Messages.getNoInternet());
                }
            }
        });
    }


    /**
     * A valid folder with a message and access flag "ASSIGNED" asks the user; with any other flag
     * the message goes to a snack bar. A valid folder without a message and with no task list
     * (optInt gives 0 when the key is missing) closes with no record. Otherwise this screen hands
     * over to the main screen. An invalid folder closes with a wrong-folder message.
     */
    private void processSuccessResponsOfEFolderValidation(String response, String elabelId, boolean anonymous) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(response);
            String elabelsInfo = jsonObject.getString("ElabelInfo");
            org.json.JSONObject elabelObject = new org.json.JSONObject(elabelsInfo);
            int efolderID = elabelObject.getInt("eFolderID");
            int tasklistID = elabelObject.optInt("TaskListID");
            String message = elabelObject.optString("sMessage");
            String validationStatus = elabelObject.getString("ValidationStatus");
            String accessflag = Ut.getString("Accessflag", elabelObject);
            String organID = Ut.getString("organ_ID", elabelObject);
            if (validationStatus.equalsIgnoreCase("valid")) {
                if (message.trim().length() > 0) {
                    if (accessflag.equalsIgnoreCase("ASSIGNED")) {
                        showYesNoAlert(ElabelHomeNew.this, message, elabelId, tasklistID, efolderID + "", organID, anonymous);
                    } else {
                        Ut.showErrorMessageOnSnackBar(message, this);
                    }
                } else {
                    if (tasklistID == 0) {
                        showMessage(getString(R.string.no_record_found));
                        finish();
                    } else {
                        // The launch intent is emptied before finishing, so it no longer holds the
                        // link data.
                        getIntent().replaceExtras(new Bundle());
                        getIntent().setAction("");
                        getIntent().setData(null);
                        getIntent().setFlags(0);
                        Constants.isFromEmail = true;
                        finish();
                        eFolderUtils.intentToMainScreenHISFromScan(this, "e-Folder", elabelId, tasklistID + "", eFolderEnums.sMyToDO, efolderID + "", 0, organID, anonymous);
                        // Set after the hand-over, so the login check in onCreate is skipped from
                        // then on.
                        Constants.shouldCallSplitFunction = true;
                    }
                }
            } else {
                showMessage(Dialogs.getWrongEFolder());
                finish();
            }
        } catch (JSONException ex) {
            Log.e("JSONException", ex.getMessage());
        }
    }

    /**
     * Stores the anonymous identity in the login database, inserting or updating by user id. A
     * JSON error is only logged, and the credential check below still runs.
     */
    private void processSuccessAnonymousUserRespons(String response, String eFolderId) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject userInfo = jsonObject.getJSONObject("AnonymousUserInfo");
            LoginModel model = new LoginModel();
            model.trainee_AKA = userInfo.getString("TraineeAKA");
            model.organ_Name = userInfo.getString("OrganName");
            model.organ_class = userInfo.getString("OrganID");
            Constants.anonymousOrgan = userInfo.getString("OrganID");
            model.TRID = userInfo.getString("TRID");
            model.super_User_Type = "Anonymous";
            model.UID = userInfo.getString("UUID");
            updateString(Constants.SP_UID, userInfo.getString("UUID"));
            Ut.setUserID(this, Ut.getString("UserID", userInfo));
            /*Adding User Data To DB*/
            LoginDatabaseHandler dbHandler = new LoginDatabaseHandler(this);

            if (dbHandler.Exists(getUS_USER_ID())) {
                dbHandler.updateLogin(model);
                dbHandler.closeDB();
            } else {
                dbHandler.inserLogin(model);
                dbHandler.closeDB();
            }
            DateFormatManager.INSTANCE.getTimeZone(ElabelHomeNew.this, true, null);
        } catch (JSONException error) {
            Log.e("JSONException", error.getMessage());
        }

        AWSCredentials credentials = Ut.getCredentialsCognito(this);
        String AccessKey = credentials.getAWSAccessKeyId();
        String SecretKey = credentials.getAWSSecretKey();

        // With no stored access or secret key, the settings are fetched first, and
        // updateDataToRealm starts the validation afterwards. Otherwise validation starts at once
        // as an anonymous user.
        if (AccessKey.length() < 1 || SecretKey.length() < 1) {
            updateCognitoSettings(getUS_USER_ID(), eFolderId);
            return;
        }
        doneHisEFolderValidation(eFolderId, true, true, false);
    }


    /**
     * Runs the QR folder validation, repeating it after a token refresh.
     */
    public void doneHisEFolderValidation(String elabelId, boolean anonymousUser, boolean checkCongnito, boolean checkAnonymous) {
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.geteFolderInfoHISScanQR(volleyRequests, this, elabelId, anonymousUser, checkCongnito);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                Log.e("onTokenExpire", message);
                volleyRequests.refreshTokenWithUpdatedURL(ElabelHomeNew.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                Log.e("onTokenExpire", message);
                HFWatchDogServices.geteFolderInfoHISScanQR(volleyRequests, ElabelHomeNew.this, elabelId, anonymousUser, checkCongnito);
            }

            @Override
            public void onSuccess(String response) {
                Ut.hideLoader();
                // The choice reads the activity's anonymousUser field, not the parameter of the
                // same name, so the launch mode decides which handler parses the answer.
                if (ElabelHomeNew.this.anonymousUser) {
                    processSuccessResponsOfEFolderValidation(response, elabelId, ElabelHomeNew.this.anonymousUser);
                } else {
                    processSuccessRespons(response, elabelId, checkAnonymous);
                }

            }

            @Override
            public void onError(String message) {
                Ut.hideLoader();
                if (message.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(ElabelHomeNew.this, Messages.getNoInternet());
                }
            }
        });
    }


    /**
     * @param scannedID e-Folder id that is validated once the settings are stored
     */
    public void updateCognitoSettings(String userId, String scannedID) {
        // The settings URL is the base address followed by Constants.CONFIG_KEY and the user id.
        // When the request fails, the error is only logged and no validation follows.
        String appendExtraToOurURL = Constants.CONFIG_KEY + userId;
        String url = DownloadBaseData.read_CBT_HF_URL() + appendExtraToOurURL;
        ApiClient.INSTANCE.get(url, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String jsonStringResponse) {
                /*We just need to update those 6 keys and values*/
                /*Access Key and Secret Key ,Identity Pool ID , Account ID etc */
                updateDataToRealm(jsonStringResponse, scannedID);
            }

            @Override
            public void onError(String errorMessage) {
                Log.e("GET Error", errorMessage);
            }
        }, this);
    }


    /**
     * The config object is changed inside a transaction because it is a managed Realm object. Any
     * exception is logged and skips the validation.
     */
    void updateDataToRealm(String jsonResponse, String scannedID) {
        try {
            RealmConfigCognito configData = getCognitoRealmObject();
            JSONObject objectJson = new JSONObject(jsonResponse);
            Realm realm = RealmSaveRestoreHelper.initRealm(this);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            configData.setKey(objectJson.getString("Key"));
            configData.setPass(objectJson.getString("Pass"));
            configData.setAWS_ACCOUNT_ID(objectJson.getString("AndroidAWSAccountID"));
            configData.setCOGNITO_POOL_ID(objectJson.getString("AndroidCognitoPoolID"));
            configData.setCOGNITO_ROLE_AUTH(objectJson.getString("AndroidCognitoRoleAuth"));
            configData.setCOGNITO_ROLE_UNAUTH(objectJson.getString("AndroidCognitoRoleUnauth"));
            realm.commitTransaction();
            doneHisEFolderValidation(scannedID, true, true, false);
        } catch (Exception ex) {
            printLog(ex.getMessage());
        }
    }


    /**
     * Returns the first stored config, or creates an empty one. The Realm stays open, since the
     * object returned is live and is changed in updateDataToRealm's transaction.
     */
    public RealmConfigCognito getCognitoRealmObject() {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        RealmConfigCognito configObject = realm.where(RealmConfigCognito.class)
            .findFirst();
        if (configObject != null) {
            return configObject;
        } else {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            configObject = realm.createObject(RealmConfigCognito.class);
            realm.commitTransaction();
            return configObject;
        }
    }

    /**
     * A non-empty value stops GetIsProgrammeModel from opening the programme and is shown as the
     * asset this one depends on.
     */
    public String getDependency() {
        return dependency;
    }

    public void setDependency(String dependency) {
        this.dependency = dependency;
    }


    /**
     * Sends a GET request to MoveElabelToDone with the task list id, and repeats it after a token
     * refresh. On success the screen shows a snack bar and finishes; on failure it shows the
     * server's message or a request error.
     */
    private void volleyOnClickMoveToDone(String tasklitsID, String elabelRID, boolean isOffline) {
        VolleyRequests volleyRequests = new VolleyRequests();
        String postURL = ISHFWatchDogServices.URLeCheckList + "api/cbt/MoveElabelToDone/" + tasklitsID;
        Ut.showLoader(this);
        volleyRequests.getApiRequest(this, postURL, "clickMoveToDone");
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                volleyRequests.refreshTokenWithUpdatedURL(ElabelHomeNew.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                volleyRequests.getApiRequest(ElabelHomeNew.this, postURL, "clickMoveToDone");
            }

            @Override
            public void onSuccess(String response) {
                Ut.hideLoader();
                // An empty answer only hides the loader and leaves the screen as it is.
                if (!response.equalsIgnoreCase("")) {
                    try {
                        JSONObject responseObj = new JSONObject(response);
                        String message = Ut.getString("MoveElabelToDone", responseObj);
                        boolean status = Ut.getBoolean("Status", responseObj);
                        boolean aBoolean = false;
                        if (status) {
                            if (message.length() < 1) {
                                message = "The task is moved to done successfully";
                                Constants.isUPdateEfolderRquired = true;
                            }
                            // After a successful offline move, the local actions, drafts, assets
                            // and programmes of this folder are removed, and both refresh flags
                            // are set.
                            if (isOffline) {
                                Constants.isUPdateEfolderRquired = true;
                                Constants.isOfflineRefreshRequired = true;
                                eFolderRealmHelper helper = new eFolderRealmHelper(App.getContext());
                                helper.deletActionsOfSubmittedEFolder();
                                deleteElabelDrafts();
                                new DeleteProgrammeModelTask(elabelRID).execute();
                            }
                        } else {
                            message = Ut.getString("MoveElabelToDone", responseObj);
                            if (message.length() < 1) {
                                message = Messages.getRequestError();
                            }
                        }
                        // Snack bar code
                        if (message.contains("successfully") && isOffline) {
                            String previousEFoldersID = PreferenceConnector.readString(ElabelHomeNew.this, PreferenceConnector.eFolderRidDuringSubmission, "");
                            if (!previousEFoldersID.equalsIgnoreCase("")) {
                                previousEFoldersID = previousEFoldersID + "," + elabelRID;
                            } else {
                                previousEFoldersID = elabelRID;
                            }
                            PreferenceConnector.writeString(ElabelHomeNew.this, PreferenceConnector.eFolderRidDuringSubmission, previousEFoldersID);
                        } else {
                            // the error is shown only when the request did not succeed
                            aBoolean = !status;
                        }
                        if (aBoolean) {
                            Ut.showErrorMessageOnSnackBar(message, ElabelHomeNew.this);
                        } else {
                            ElabelHomeNew.this.checkIfUserAnonymouslyLoggedIn();
                            Ut.showSuccessMessageOnSnackBar(message, ElabelHomeNew.this);
                            finishActivityManually();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String message) {
                Ut.hideLoader();
                Ut.showMessage(ElabelHomeNew.this, Messages.getNoInternet());
            }
        });

    }

    /**
     * A draft that fails to delete is printed, and the loop goes on with the next asset.
     */
    private void deleteElabelDrafts() {
        for (RealmElabelHomeAssetModel assetModels : elabelHomeAssetModels) {
            try {
                Ut.deleteSpecificSavedModules(this, assetModels.getAssetCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Encodes the base address, "efolder.aspx?" and the folder id into a QR bitmap sized from the
     * dimension resources, with no margin. Any failure returns null and leaves the image view
     * unchanged.
     */
    private class CreateQRCodeTask extends AsyncTask<String, Void, Bitmap> {


        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                int imageViewWidth = (int) getResources().getDimension(R.dimen.rateajob_imageview_width);
                int imageViewHeight = (int) getResources().getDimension(R.dimen.rateajob_imageview_height);
                Bitmap myBitmap = QRCode.from(DownloadBaseData.read_CBT_HF_URL() + "efolder.aspx?" + elabelId)
                    .withSize(imageViewWidth, imageViewHeight)
                    .withHint(EncodeHintType.MARGIN, 0)
                    .bitmap();
                return myBitmap;
            } catch (Exception exception) {
                printLog(exception.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                ivQrCode.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Deletes the assets and the programmes of a submitted e-Folder from Realm
     */
    public class DeleteProgrammeModelTask extends AsyncTask<Void, Void, Void> {
        /**
         * The folder RID is captured when the task is created, so the task deletes that folder's
         * data whatever the activity holds later.
         */
        private String eFolderRID;

        DeleteProgrammeModelTask(String eRID) {
            eFolderRID = eRID;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            deleteSubmittedEfolderData(eFolderRID);
            return null;
        }


        /**
         * Everything happens in one transaction. For the user's new-style folder with this RID,
         * each non-General asset of its task list loses its matching programme, then the assets
         * are deleted and the folder is marked as having no assets.
         */
        private void deleteSubmittedEfolderData(String eFolderRID) {
            /*We need to Remove All assets and Programme from user against this efolder*/
            Realm realm = RealmSaveRestoreHelper.initRealm(getActivity());
            realm.executeTransaction(realm1 -> {
                eFolderModel modelObject =
                    realm1.where(eFolderModel.class)
                        .equalTo("eFolderUserTRID", Ut.getTRID(getActivity()))
                        .equalTo("isNewECheckList", true)
                        .equalTo("ELabel_RID", eFolderRID)
                        .findFirst();
                if (modelObject != null) {
                    RealmResults<RealmElabelHomeAssetModel> record = realm1.where(RealmElabelHomeAssetModel.class)
                        .equalTo("tasklistId", modelObject.realmGet$TaskListID())
                        .equalTo("isAssetsForGeneralAndToDoTab", false)
                        .sort("sortIndex", Sort.ASCENDING)
                        .findAll();
                    if (record != null) {
                        for (RealmElabelHomeAssetModel assetModel : record) {
                            /*Checks if there is any program(assets) are in sub table or not
                             * if found we can delete that one also */
                            ISProgrammeModel programmeModel = realm1.where(ISProgrammeModel.class)
                                .equalTo("programId", assetModel.getAssetCode())
                                .equalTo("userTRID", Ut.getTRID(App.getContext()))
                                .findFirst();
                            if (programmeModel != null) {
                                programmeModel.deleteFromRealm();
                            }
                        }
                        record.deleteAllFromRealm();
                        modelObject.setAreAssetsDeleted(true);
                        realm1.insertOrUpdate(modelObject);
                    }
                }
            });
            realm.close();
        }

        /*Returns the enclosing activity*/
        private ElabelHomeNew getActivity() {
            return ElabelHomeNew.this;
        }
    }

    /**
     * Loads the offline assets from the sub table, shows them and then downloads the assets again
     */
    public class GetFolderAssetsListsFromRealmAsyncOffline extends AsyncTask<String, Void, RealmList<RealmElabelHomeAssetModel>> {
        /**
         * Reads the stored assets in the background. Either way, it then starts a download when
         * online.
         */
        private boolean areElabelsDownloaded = false;

        GetFolderAssetsListsFromRealmAsyncOffline(boolean areEfoldersDownloaded) {
            areElabelsDownloaded = areEfoldersDownloaded;
        }

        @Override
        protected RealmList<RealmElabelHomeAssetModel> doInBackground(String... strings) {
            try {
                return eFolderRealmHelper.retrieveAssets(elabelRID, draftsName, ElabelHomeNew.this);
            } catch (Exception exp) {
                printLog(exp.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(RealmList<RealmElabelHomeAssetModel> elabelHomeAssetModels) {
            // An empty result means nothing is stored offline. A non-empty one fills the list and
            // the order reference used by reOrderAssetModels, and is shown at once.
            if (elabelHomeAssetModels.isEmpty()) {
                isOffline = false;
            } else {
                isOffline = true;
                ElabelHomeNew.this.elabelHomeAssetModels.clear();
                ElabelHomeNew.this.elabelHomeAssetModels.addAll(elabelHomeAssetModels);
                elabelHomeAssetModelsFromRealm.clear();
                elabelHomeAssetModelsFromRealm.addAll(elabelHomeAssetModels);
                updateDataInList(true);
            }
            if (isDeviceConnectedToInternet()) {
                TaskHelper.execute(new DownLoadData());
            } else {
                showMessage(Messages.getNoInternet());
            }
        }
    }

    /**
     * Checks in the background whether the user has answers in the stored programme, then sets the
     * buttons and opens the offline dialog.
     */
    private class CheckForUserSelection extends AsyncTask<Void, Void, Void> {
        ISProgrammeModel programmeModel;

        CheckForUserSelection(ISProgrammeModel model) {
            programmeModel = model;
        }

        @Override
        protected void onPreExecute() {
            printLog(preExecute);
        }

        @Override
        final protected Void doInBackground(Void... arg0) {
            isHasSelection = Ut.checkIfUserHasSelection(programmeModel, ElabelHomeNew.this);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            tvProgrammeTitle.setText(programmeModel.realmGet$ContentTitle());
            tvProgrammeTitle.setTypeface(null, Typeface.BOLD);

            // With saved answers, Start reads "re start" and the enabled Continue is shown.
            // Without answers, StateID "1" shows the plain Continue. StateID above 2 with "Fail"
            // and attempts left, for example "3", "Fail" and "2", shows Start with the enabled
            // Continue. StateID above 2 with "Pass" and attempts not "0" shows the plain Continue.
            // Any other case keeps the inflated layout.
            if (isHasSelection) {
                startBtn.setText(R.string.re_start);
                continueBtn.setVisibility(View.GONE);
                btnContinueEnable.setVisibility(View.VISIBLE);
            } else {
                if (programmeModel.realmGet$StateID().equalsIgnoreCase("1")) {
                    continueBtn.setVisibility(View.VISIBLE);
                    btnContinueEnable.setVisibility(View.GONE);
                    startBtn.setText(R.string.start);

                } else if (!programmeModel.realmGet$StateID().equalsIgnoreCase("")
                    && !programmeModel.realmGet$StateID().equalsIgnoreCase("null")
                    && Integer.parseInt(programmeModel.realmGet$StateID()) > 2
                    && programmeModel.realmGet$ModuleResponseStateTitle().equalsIgnoreCase("Fail")
                    && !programmeModel.realmGet$RemainingAttempts().equalsIgnoreCase("")
                    && !programmeModel.realmGet$RemainingAttempts().equalsIgnoreCase("null")
                    && Integer.parseInt(programmeModel.realmGet$RemainingAttempts()) != 0) {
                    /**
                     * If State, Result And Remaining Attemp Fullfill Above Condition, Then
                     * Show Only "Start"
                     */
                    startBtn.setText(R.string.start);
                    continueBtn.setVisibility(View.GONE);
                    btnContinueEnable.setVisibility(View.VISIBLE);
                } else if (!programmeModel.realmGet$StateID().equalsIgnoreCase("")
                    && !programmeModel.realmGet$StateID().equalsIgnoreCase("null")
                    && Integer.parseInt(programmeModel.realmGet$StateID()) > 2
                    && programmeModel.realmGet$ModuleResponseStateTitle().equalsIgnoreCase("Pass")
                    && !programmeModel.realmGet$RemainingAttempts().equalsIgnoreCase("0")) {
                    /**
                     * If State, Result And Remaining Attemp Fullfill Above Condition, Then
                     * Show Only "Continue"
                     */
                    continueBtn.setVisibility(View.VISIBLE);
                    btnContinueEnable.setVisibility(View.GONE);
                    startBtn.setText(R.string.start);
                }
            }

            createTransparentDialog(dialogView, programmeModel, true);
        }
    }

    /**
     * Loads the stored programme for the tapped row and decides what to open. doInBackground also
     * replaces both asset lists with the stored copies for the current task list.
     */
    public class GetIsProgrammeModel extends AsyncTask<Void, Void, ISProgrammeModel> {
        RealmElabelHomeAssetModel singleRowData;

        GetIsProgrammeModel(RealmElabelHomeAssetModel assMod) {
            singleRowData = assMod;
        }

        @Override
        protected ISProgrammeModel doInBackground(Void... voids) {
            try {
                /*Get Program Model and Assign it to ISProgramsmeModel*/
                eFolderRealmHelper realmHelper = new eFolderRealmHelper(ElabelHomeNew.this);
                ISProgrammeModel mModel = realmHelper.retrieveProgramModel(singleRowData.getAssetCode(),singleRowData.realmGet$draftsName());
                elabelHomeAssetModels = new RealmList<>();
                elabelHomeAssetModels = eFolderRealmHelper.retrieveAssets(tasklistId, ElabelHomeNew.this,singleRowData.realmGet$draftsName(),elabelRID);
                elabelHomeAssetModelsSubmissions = new RealmList<>();
                elabelHomeAssetModelsSubmissions = realmHelper.retrieveAssetSubmissions(tasklistId);

                realmHelper.closeDB();
                return mModel;
            } catch (Exception ex) {
                Log.e("Error", ex.getMessage());
                Ut.hideLoader();
            }
            return null;
        }

        @Override
        protected void onPostExecute(ISProgrammeModel program) {
            super.onPostExecute(program);
            // A failed submission offers to resend; one still sending or waiting blocks access.
            // When checkMaintenanceState returns true, only the dependency is cleared here. A
            // pending dependency blocks with a snack bar and is then cleared. Otherwise the
            // offline dialog opens. With no stored programme, a fresh one is loaded online.
            if (program != null && program.realmGet$programStatus().equalsIgnoreCase("Failed")) {
                showBottomSheetForResend(program);
            } else if (program != null && (program.realmGet$programStatus().equalsIgnoreCase("Sending")
                || program.realmGet$programStatus().equalsIgnoreCase("Waiting"))) {
                String msg = "This e-Folder cannot be accessed whilst a previous submission is in progress. Please wait for it to be completed and then try again. You can check the progress in the \"e-Checklists > Outbox\".";
                Ut.showAlertMessage(msg, ElabelHomeNew.this);
            }else if(program != null && checkMaintenanceState(program, ElabelHomeNew.this,true,true, "")){
                dependency ="";
            }else if (program != null){
                if(!dependency .equalsIgnoreCase("")) {
                    Ut.showErrorMessageOnSnackBar(getString(R.string.asset_dependent_on) + "\n" +
                            dependency + "\n" +
                            getString(R.string.please_submit_dependent_assets), ElabelHomeNew.this);
                    dependency ="";
                    return;
                }
                // An empty programme title takes the content title, so the dialog has text to
                // show.
                if (program.realmGet$programTitle().isEmpty() && !program.realmGet$ContentTitle().isEmpty()) {
                    program.realmSet$programTitle(program.realmGet$ContentTitle());
                }
                createProgramStartContinueDialog(program);
            }else{
                /*If program model is null then start fresh program , i am not deleting singleRowData as we need a reference later on*/
                isProgrammeViewModel = ViewModelProviders.of(ElabelHomeNew.this).get(ISProgrammeViewModel.class);
                isProgrammeViewModel.initProgramme(singleRowData.getAssetCode(), singleRowData.realmGet$ELA_Title(), ElabelHomeNew.this,
                        true, false, singleRowData.realmGet$tasklistId(), false , "null" ,"");
            }

        }

        private void showBottomSheetForResend(ISProgrammeModel model) {
            showBottomSheetForAddMedia(model);
        }

        /**
         * Lists the options Re-submit, Report to Support Team (only when a log file exists),
         * Delete and Cancel. Each row is tagged with its label, and the click handler matches on
         * that label.
         */
        private void showBottomSheetForAddMedia(ISProgrammeModel model) {
            ArrayList<String> list = new ArrayList<>();
            list.add("Re-submit");
            if (checkIfFilePresent(model)) {/*A bug report can be sent only when the log file is present*/
                list.add("Report to Support Team");
            }
            list.add("Delete");
            list.add(getString(R.string.button_cancel));

            BottomSheetDialog bottomSheet = new BottomSheetDialog(ElabelHomeNew.this);
            View view = getLayoutInflater().inflate(R.layout.media_bottom_sheet_layout, null);
            LinearLayout group = view.findViewById(R.id.fragment_history_menu_bottom);

            TextView headingTextView = view.findViewById(R.id.tv_title);
            headingTextView.setText("Re-submit e-Folder");

            TextView messageTextView = view.findViewById(R.id.tv_message);
            messageTextView.setVisibility(View.VISIBLE);
            String messageToDisplay = "There is a previous submission for this e-Folder in your Outbox. Would you like to Re-Submit it or Delete it?";
            messageTextView.setText(messageToDisplay);

            bottomSheet.setContentView(view);
            bottomSheet.show();
            for (String s : list) {
                View histroyRow = getLayoutInflater().inflate(R.layout.media_sheet_bottom_row, null);
                TextView item = histroyRow.findViewById(R.id.tv_text);
                ImageView icon = histroyRow.findViewById(R.id.iv_icon);
                icon.setVisibility(View.GONE);
                histroyRow.setTag(s);
                item.setText(s);
                group.addView(histroyRow);
                histroyRow.setOnClickListener(view1 -> {
                    String thisstring = (String) histroyRow.getTag();


                    {
                        if (thisstring.equals("Re-submit")) {
                            // Re-submit marks the programme as Waiting either way. Only a
                            // connected device starts the offline submission; otherwise a
                            // no-internet message is shown.
                            if (Ut.isDeviceConnectedToInternet(getActivity())) {
                                setUpStatuses(model);
                                Ut.startOfflineSubmissionOfProgram(model, getActivity());
                            } else {
                                setUpStatuses(model);
                                Ut.showMessage(getActivity(), Messages.getNoInternet());
                            }
                            bottomSheet.cancel();
                        } else if (thisstring.equals("Report to Support Team")) {
                            // An empty log file path means there is nothing to attach, so the user
                            // sees "File not found." instead of an email.
                            if (model.realmGet$informationLogsFilePath().equalsIgnoreCase("")) {/*File not found*/
                                Ut.showErrorMessageOnSnackBar("File not found.", getActivity());
                            } else {
                                new InformationLogs().createAndSendEmail(model, getActivity().getString(R.string.bug_report), getActivity());
                            }
                            bottomSheet.cancel();

                        } else if (thisstring.equals("Delete")) {
                            ISProgrammeModel[] programmeModel = new ISProgrammeModel[]{null}; /*it doesnt let change insnatnces in that case we need this */
                            Realm realm = RealmSaveRestoreHelper.initRealm(getActivity());
                            // Delete resets the stored answers of this user's programme for the
                            // same drafts name, reloads the screen and removes the log file.
                            realm.executeTransaction(realm1 -> {
                                // programId is matched by equality, together with the user and
                                // drafts name. The first match has its answers reset.
                                programmeModel[0] = realm1.where(ISProgrammeModel.class).equalTo("programId", model.realmGet$programId()).equalTo("userTRID", Ut.getTRID(App.getContext())).equalTo("draftsName", model.realmGet$draftsName()).findFirst();
                                if (programmeModel[0] != null) {
                                    Ut.resetSelection(programmeModel[0], Ut.getTRID(getActivity()));
                                }
                            });
                            Ut.closeRealmInstance(realm);
                            getActivity().onResumeWork();
                            new InformationLogs().deleteTextFile(model);
                            bottomSheet.cancel();
                        } else {
                            bottomSheet.cancel();
                        }
                        bottomSheet.cancel();
                    }
                });
            }
        }

        /**
         * The Waiting status is saved before the broadcast, so the receiver that reloads the
         * assets reads the new status.
         */
        private void setUpStatuses(ISProgrammeModel model) {
            /*First set program Status Waiting*/
            model.realmSet$programStatus("Waiting");
            Ut.insertProgramModelToRealm(model, ElabelHomeNew.this);
            /* And Launch Notify assets about its new status*/
            Intent refreshIntent = new Intent("RefreshAssetsStatus");
            sendBroadcast(refreshIntent);
        }

        private ElabelHomeNew getActivity() {
            return ElabelHomeNew.this;
        }
    }

    /**
     * On the General tab, a drafts name replaces the folder title that PopulateElabelListTask
     * stored. Scrolling is turned on so long titles can be read.
     */
    private void setEFolderHeaderTitle() {
        String title = Constants.ElabelTitle;
        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) && draftsName.length() > 0) {
            title = draftsName;
        }
        eLabelHeading.setText(title);
        eLabelHeading.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Only My To-Do and General change the button here; it is hidden while they have no assets.
     */
    private void showHideActionButton() {
        if (stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) ||
            stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            if (elabelHomeAssetModels.isEmpty()) {
                createActionButton.setVisibility(View.GONE);
            } else {
                createActionButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lets the user enter a custom title before the programme dialog is opened
     */
    private void showCustomTitleSheet(ISProgrammeModel programmeModel) {
        // A row already actioned "yes" gets no default title, and MultipleSubmission "1" turns on
        // the multiple-submission mode. The sheet is added to the content view with a tag.
        // Confirming removes it, stores the chosen title, item, task list and response id on the
        // programme, and opens the dialog; dismissing only removes it.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        String defaultCustomTitle = "";
        String eLabelItemId = "";
        boolean isMultipleSubmission = false;
        if (singleRowData != null) {
            String customTitle = singleRowData.realmGet$customTitle() != null ? singleRowData.realmGet$customTitle() : "";
            if (!"yes".equalsIgnoreCase(singleRowData.realmGet$isActioned())) {
                defaultCustomTitle = customTitle;
            }
            isMultipleSubmission = "1".equalsIgnoreCase(singleRowData.realmGet$MultipleSubmission());
            eLabelItemId = singleRowData.realmGet$ELabelID();
        }
        String selectedItemId = eLabelItemId;
        View composeView = new CustomTitleComposeView(isMultipleSubmission, this, programmeModel.realmGet$programTitle(), defaultCustomTitle,
            (Consumer<String>) title -> {
                contentView.removeView(contentView.findViewWithTag("COMPOSE_SHEET"));
                CustomEchecklistTitleModel titleModel = new CustomEchecklistTitleModel();
                titleModel.setDefaultTitle(title);
                titleModel.setItemId(selectedItemId);
                titleModel.setTasklistId(tasklistId == null ? "" : tasklistId);
                titleModel.setResponseId(programmeModel.realmGet$ResponseID() != null ? programmeModel.realmGet$ResponseID() : "");
                programmeModel.setCustomEchecklistTitleModel(titleModel);
                initiateProgramDialog(programmeModel);
            }, () -> contentView.removeView(contentView.findViewWithTag("COMPOSE_SHEET")));
        composeView.setTag("COMPOSE_SHEET");
        contentView.addView(composeView);
    }

    /**
     * Builds the start / continue dialog of an online programme
     */
    private void initiateProgramDialog(ISProgrammeModel programmeModel) {
        // Online version of the start/continue dialog. It binds the shared button fields to a new
        // view, fills the rows and builds the dialog at once.
        View programDialogView = getLayoutInflater().inflate(R.layout.dialog_isprogram_model, null);
        PreferenceConnector.writeString(this, PreferenceConnector.userName, getUS_USERNAME());

        continueBtn = programDialogView.findViewById(R.id.btn_continue);
        btnContinueEnable = programDialogView.findViewById(R.id.btn_continue_enable);
        startBtn = programDialogView.findViewById(R.id.btn_start);
        cancelBtn = programDialogView.findViewById(R.id.btn_cancel);
        progressbar = programDialogView.findViewById(R.id.is_progressbar);

        tvProgrammeTitle = programDialogView.findViewById(R.id.tv_programme_title);
        llRowContainer = programDialogView.findViewById(R.id.ll_row_container);

        startBtn.setBackgroundColor(getResources().getColor(R.color.is_colorBlue_primary_1976D2));

        setValuesInRecyclerView(programmeModel);
        createTransparentDialog(programDialogView, programmeModel, false);
    }

    /**
     * Adds one row and a divider per name/value pair, showing "-" for the value "null". When the
     * programme hides the continue option, its message is added under the rows with 10 dp margins.
     * Exceptions are printed, and the caller still builds the dialog.
     */
    private void setValuesInRecyclerView(ISProgrammeModel programmeModel) {
        try {
            for (int i = 0; i < programmeModel.getNameValuePair().size(); i++) {
                ISPRogrammeNameValueModel pairs = programmeModel.getNameValuePair().get(i);
                View child = LayoutInflater.from(this).inflate(R.layout.row_is_programms, null);

                TextView programCode = (TextView) child.findViewById(R.id.tv_program_code);
                TextView programStatus = (TextView) child.findViewById(R.id.tv_program_status);

                programCode.setText(pairs.getName());
                if (pairs.getValue().equalsIgnoreCase("null")) {
                    programStatus.setText("-");
                } else {
                    programStatus.setText(pairs.getValue());
                }
                tvProgrammeTitle.setText(programmeModel.realmGet$ContentTitle());
                llRowContainer.addView(child);
                llRowContainer.addView(drawLine());
            }
            if (!programmeModel.realmGet$showContinueOption()) {
                int pixels = (int) Ut.getPixelFromDp(ElabelHomeNew.this, 10);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(pixels, pixels, pixels, 0);
                View child1 = LayoutInflater.from(this).inflate(R.layout.for_restart_layout, null);
                LinearLayout layoutInfo = (LinearLayout) child1.findViewById(R.id.layoutInfo);
                TextView tvTitle = (TextView) child1.findViewById(R.id.tvTitle);
                layoutInfo.setVisibility(View.VISIBLE);
                tvTitle.setText(programmeModel.realmGet$hiddenContinueMessage());
                layoutInfo.setLayoutParams(layoutParams);
                llRowContainer.addView(child1);
            }
            setButtonsStatus(programmeModel);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rows as the online version but without the hidden-continue message. Button states are
     * left to CheckForUserSelection, which also opens the dialog.
     */
    private void setValuesInRecyclerViewOffline(ISProgrammeModel programmeModel) {
        for (int i = 0; i < programmeModel.getNameValuePair().size(); i++) {
            ISPRogrammeNameValueModel pairs = programmeModel.getNameValuePair().get(i);
            View child = LayoutInflater.from(this).inflate(R.layout.row_is_programms, null);

            TextView programCode = (TextView) child.findViewById(R.id.tv_program_code);
            TextView programStatus = (TextView) child.findViewById(R.id.tv_program_status);

            programCode.setText(pairs.getName());
            if (pairs.getValue().equalsIgnoreCase("null")) {
                programStatus.setText("-");
            } else {
                programStatus.setText(pairs.getValue());
            }
            tvProgrammeTitle.setText(programmeModel.realmGet$ContentTitle());
            llRowContainer.addView(child);
            llRowContainer.addView(drawLine());
        }
        setButtonsStatusOffline(programmeModel);
    }

    /**
     * Wires the buttons. When no enabled Continue is visible, the programme starts at once and the
     * dialog is never shown. Otherwise the loader is hidden and the dialog is shown.
     */
    private void createTransparentDialog(View dialogView, ISProgrammeModel programmeModel, boolean isOffline) {
        LinearLayout llCancel = (LinearLayout) dialogView.findViewById(R.id.ll_cancel);

        String programmeID = programmeModel.getProgrammeId();
        String programmeTitle = programmeModel.realmGet$ContentTitle();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();

        // On tablets the dialog takes 57% of the screen width: a display 1200 pixels wide gives a
        // dialog of 684 pixels.
        if (getResources().getBoolean(R.bool.isTablet)) {
            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int displayWidth = metrics.widthPixels;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
            int dialogWindowWidth = (int) (displayWidth * 0.57f); /*Here we set 57% of our screen*/
            layoutParams.width = dialogWindowWidth;
            alertDialog.getWindow().setAttributes(layoutParams);
        }

        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) llCancel.getLayoutParams());
        layoutParams.setMargins(0, 0, 0, (int) Ut.getPixelFromDp(ElabelHomeNew.this, 15));
        llCancel.setLayoutParams(layoutParams);

        cancelBtn.setOnClickListener(v -> alertDialog.cancel());

        startBtn.setOnClickListener(v -> {
            if (isDoubleClicked()) return;
            // A visible enabled Continue means there is progress to lose, so Start first asks for
            // confirmation. Otherwise the programme starts straight away.
            if (btnContinueEnable.getVisibility() == View.VISIBLE) {
                showWarningAlertForStart(alertDialog, programmeID, programmeTitle, programmeModel, isOffline);
            } else {
                isProgrammeViewModel = ViewModelProviders.of(ElabelHomeNew.this).get(ISProgrammeViewModel.class);
                isProgrammeViewModel.startProgram(Ut.getUserID(App.getContext()), "false", getUS_USERNAME(), getOrgID(), "0", "0", programmeID,
                    programmeTitle, ElabelHomeNew.this, progressbar, false, programmeModel, stabName,
                    tasklistId, false, true);
            }
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
        });

        btnContinueEnable.setOnClickListener(v -> {
            if (isDoubleClicked()) return;
            alertDialog.cancel();
            // Compared with the literal "Continue". Saved offline answers open the question screen
            // as a draft; without them the view model continues the programme. Any other label
            // restarts it, offline or online.
            if (btnContinueEnable.getText().toString().equalsIgnoreCase("Continue")) {
                ISModuleItemModel selModel = new ISModuleItemModel();
                if (isHasSelection) {
                    Ut.insertProgramModelToRealm(programmeModel, this);
                    Intent intent = new Intent(ElabelHomeNew.this, ISQuestionBaseActivity.class);
                    intent.putExtra("showOffline", true);
                    intent.putExtra("showAbundonTraining", false);
                    intent.putExtra("draftsName", draftsName);
                    intent.putExtra("isFromEchecklist", true);

                    intent.putExtra(programStatus, "draft");
                    intent.putExtra("activity", "ElabelHomeNew");
                    intent.putExtra("stabName", stabName);
                    intent.putExtra("taskListId", tasklistId);
                    intent.putExtra("assetCode", programmeModel.getProgrammeId());
                    startActivity(intent);
                } else {
                    isProgrammeViewModel.continueProgramme(Ut.getUserID(App.getContext()), getUS_USERNAME(), programmeID, "0", programmeTitle, ElabelHomeNew.this,
                        programmeModel, stabName, tasklistId, true, false);
                }
            } else {
                if (isOffline) {
                    deleteDraftsAndStartNewProgram(programmeModel, false);
                } else {
                    isProgrammeViewModel.startProgram(Ut.getUserID(App.getContext()), "false", getUS_USERNAME(), getOrgID(), "0", "0", programmeID, programmeTitle, ElabelHomeNew.this, progressbar,
                        true, programmeModel, stabName, tasklistId, false, true);
                }
            }
        });

        if (btnContinueEnable.getVisibility() == View.GONE) {
            // A General-tab programme opened offline starts from the stored copy; any other starts
            // through the view model.
            if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab) && isOffline) {
                deleteDraftsAndStartNewProgram(programmeModel, false);
            } else
                isProgrammeViewModel.startProgram(Ut.getUserID(App.getContext()), "false", getUS_USERNAME(), getOrgID(), "0", "0", programmeID, programmeTitle, ElabelHomeNew.this, progressbar,
                    false, programmeModel, stabName, tasklistId, false, true);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(Ut::hideLoader);
            // When the programme hides the continue option, the enabled Continue is swapped for
            // the plain one and Start becomes "re start", unless the button reads as a retake.
            if (btnContinueEnable.getVisibility() == View.VISIBLE && !btnContinueEnable.getText().toString().equalsIgnoreCase(getResources().getString(
                R.string.retake_test)) && !programmeModel.realmGet$showContinueOption()) {
                continueBtn.setVisibility(View.VISIBLE);
                btnContinueEnable.setVisibility(View.GONE);
                startBtn.setText(R.string.re_start);
            }
            alertDialog.show();
        }
    }

    /**
     * Yes closes both dialogs, deletes the saved modules of the programme (errors printed), and
     * restarts it offline or online. No only closes the warning.
     */
    private void showWarningAlertForStart(AlertDialog alertDialog, String programmeID, String programmeTitle, ISProgrammeModel
        programmeModel, boolean isOffline) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        String YES = Messages.getBtnYes();
        String NO = Messages.getBtnNo();
        builder.setTitle("Warning!");
        builder.setCancelable(false);
        String alertTitle = "Restarting the e-Checklist will wipe your progress. Do you want to restart this e-Checklist?";
        builder.setMessage(alertTitle);
        builder.setPositiveButton(YES, (dialog, which) -> {
            alertDialog.cancel();
            dialog.cancel();

            try {
                Ut.deleteSpecificSavedModules(this, programmeModel.getProgrammeId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isOffline) {
                deleteDraftsAndStartNewProgram(programmeModel, false);
            } else {
                isProgrammeViewModel.startProgram(Ut.getUserID(App.getContext()), "false", getUS_USERNAME(), getOrgID(), "0", "0", programmeID, programmeTitle,
                    ElabelHomeNew.this, progressbar, false, programmeModel, stabName, tasklistId, false, true);
            }
        });
        builder.setNegativeButton(NO, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Resets all answers in the background, but only when the user has answers and this is not a
     * preview. It then opens the question screen in offline mode.
     */
    class ResetSelectionAndStartNewProgram extends AsyncTask<Void, Void, Void> {
        ISProgrammeModel programmeModel;
        boolean isPreviewMode = false;

        ResetSelectionAndStartNewProgram(ISProgrammeModel programmeModel, boolean isPreviewMode) {
            this.programmeModel = programmeModel;
            this.isPreviewMode = isPreviewMode;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (isHasSelection && !isPreviewMode) {
                Ut.resetAllSelection(this.programmeModel, ElabelHomeNew.this, isPreviewMode, false);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Clears the preference whose key is the user's TRID before the new run starts.
            PreferenceConnector.writeString(ElabelHomeNew.this, ElabelHomeNew.this.getUS_TRID(), "");
            Intent intent = new Intent(ElabelHomeNew.this, ISQuestionBaseActivity.class);
            intent.putExtra("showOffline", true);
            intent.putExtra("showAbundonTraining", false);
            intent.putExtra("activity", "ElabelHomeNew");
            intent.putExtra("stabName", stabName);
            intent.putExtra("taskListId", tasklistId);
            intent.putExtra("draftsName", draftsName);
            intent.putExtra("isFromEchecklist", true);
            intent.putExtra("isPreviewMode", isPreviewMode);

            intent.putExtra(programStatus, "offline");
            intent.putExtra("assetCode", programmeModel.getProgrammeId());
            ElabelHomeNew.this.startActivity(intent);
        }
    }


    /**
     * Runs on the thread pool so the reset does not wait behind other AsyncTasks.
     */
    private void deleteDraftsAndStartNewProgram(ISProgrammeModel programmeModel, boolean isPreviewMode) {
        new ResetSelectionAndStartNewProgram(programmeModel, isPreviewMode).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * StateID "2" gives "re start" with the enabled Continue, and "1" the plain Continue with
     * Start. Other states keep the buttons as inflated.
     */
    private void setButtonsStatus(ISProgrammeModel programmeModel) {
        tvProgrammeTitle.setText(programmeModel.realmGet$ContentTitle());
        tvProgrammeTitle.setTypeface(null, Typeface.BOLD);

        if (programmeModel.realmGet$StateID().equalsIgnoreCase("2")) {
            startBtn.setText(R.string.re_start);
            continueBtn.setVisibility(View.GONE);
            btnContinueEnable.setVisibility(View.VISIBLE);
        } else if (programmeModel.realmGet$StateID().equalsIgnoreCase("1")) {
            continueBtn.setVisibility(View.VISIBLE);
            btnContinueEnable.setVisibility(View.GONE);
            startBtn.setText(R.string.start);
        }
    }

    /*
    * Basically this fn checks whether user has done some work offline
    */
    private void setButtonsStatusOffline(ISProgrammeModel programmeModel) {
        // The check needs a Realm read, so it runs in the background, and the dialog opens when it
        // finishes.
        new CheckForUserSelection(programmeModel).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
