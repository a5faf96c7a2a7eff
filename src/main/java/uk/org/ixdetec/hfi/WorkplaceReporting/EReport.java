/*
 * Activity for filling in a questionnaire-based checklist report. It builds the in-memory eReport
 * from one of three sources: a saved draft, a locally cached eFolder item list, or a server JSON
 * response. Questions are then ordered so each option's branch questions follow their parent, and
 * the top-level ones are numbered. The report appears either as one flat answer list or, in
 * section-wise mode, as a question list that opens an answer list per question. Photos, videos and
 * signatures from activity results are moved, attached to the selected question and uploaded by
 * AsyncTasks. Save, exit, send and destroy paths write the report to Realm as a draft, first
 * calling changeUploadingStatusToFailed.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CreateTraining.EditVideoOpenGLActivity;
import uk.org.ixdetec.hfi.CreateTraining.EditorPhotoActivity;
import uk.org.ixdetec.hfi.CreateTraining.StillCameraForTraining;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.CustomClasses.SimpleTextWatcher;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.RealmString;
import uk.org.ixdetec.hfi.Utils.AWSUpload;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.LollipopIntentClasses;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PathUtil;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.customviews.ButtonBlueColorDark;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.LightEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;

/**
 * Implements OnScrollListener so that a touch drag on a list drops focus. Implements
 * SaveAndExitDialog so that the dialog opened by saveAndExitDialog calls back into
 * onSaveAndExitClicked, onExitClicked and onCancelClicked.
 */
public class EReport extends BaseActivity implements AbsListView.OnScrollListener, CustomDialogs.SaveAndExitDialog
{

    public MarshMallowPermission marshMallowPermissions;
    public EReportListAdapter listAdapter;
    public EReportQuestionsListAdapter questionsListAdapter;
    /**
     * Static, so it outlives the instance. saveReportToDrafts(String) stores the report's
     * questioneerID here, and onSaveInstanceState puts it in the bundle. From there onCreate
     * reopens that draft after the activity is recreated.
     */
    public static String DATABASE_ID_REPORT = "";
    /**
     * The single report that every list, adapter, validator and save path reads and mutates.
     * openReportFromDataBase and the online loader replace the whole object, and createListView
     * then builds new adapters around the new instance.
     */
    public RealmEReportModel eReport = new RealmEReportModel();
    public ProgressDialog progressBar;
    public boolean isActivityRecreated = false;
    public BroadcastReceiver mReceiver;
    public boolean isOpenFromDrafts = false;
    /**
     * Index into the eFolder list, read from the intent or restored from the title model. Together
     * with position it selects which eLabel's cached question items getQuestionItemFromRealm
     * returns.
     */
    public int assestsPosition;
    public String itemId;
    /**
     * Question that the next photo or signature result is attached to. When it is null, results go
     * to the question whose QuestItemNo equals questionNumber.
     */
    public RealmEReportQuestionModel selectedQuestionForImage = null;
    /**
     * Question that the next recorded or picked video is attached to; deleteImageFromQuestion also
     * removes rejected videos from this question.
     */
    public RealmEReportQuestionModel selectedQuestionForVideo = null;
    /**
     * Fallback QuestItemNo used by addImageToQuestionNumber and addSignatureToQuestionNumber when
     * no selected question is set. Its starting value "-1" matches a question only if some
     * QuestItemNo is "-1".
     */
    public String questionNumber = "-1";
    public ListView listView = null;
    public ListView questionsListView = null;
    /**
     * Scroll state saved in onPause: the first visible row and its pixel offset. createListView
     * restores it through setSelectionFromTop.
     */
    public int top = 0;
    public int index = 0;
    public Uri capturedImageURI = null;
    /**
     * Set by every path that ends the activity on purpose (discard, save, send, exit) so that
     * onDestroy skips autoSave. Without it, a report deleted by discardReport would be written
     * back as a draft on destroy.
     */
    public boolean userKilledActivity = false;
    public boolean downloadCompleted = false;
    /**
     * When true, the report opens on the question list and each question's answers appear in
     * listView. When false, only listView is shown. Saved with the draft as "sectionwiseereport"
     * or "flatereport".
     */
    public boolean isSectionWiseReport = false;
    /**
     * Passed to the list adapter and stored with the draft. onCreate also stores its text form,
     * "true" or "false", in the report's assetLogID.
     */
    public boolean isIDFieldVisible = true;
    public eFolderRealmHelper realmHelper;
    public boolean isDialogAppear = false;
    /**
     * Title and context values from the launching intent. saveTitlesToRealm persists them against
     * the questioneerID, so a draft reopened with a questionaireID extra gets them back in
     * getEReportTitleModelFromrealm.
     */
    public String TaskListID = "";
    public String ELA_TITLE = "";
    public String Title_elabel = "";
    public String eFoldetTile = "";
    public String isActioned = "";
    public String stabName = "";
    /**
     * eLabel index inside the eFolder entry. The value -1 means none was passed;
     * getQuestionItemFromRealm then returns null and the report is downloaded instead.
     */
    public int position = -1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ereport_activity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        realmHelper = new eFolderRealmHelper(this);
        listView = (ListView) findViewById(R.id.ereport_listview);
        questionsListView = (ListView) findViewById(R.id.ereport_question_listview);
        progressBar = new ProgressDialog(this);
        marshMallowPermissions = new MarshMallowPermission(this);
        if (getIntent().hasExtra("isActioned")) {
            isActioned = getIntent().getStringExtra("isActioned");
        }
        loadGUI();

        // A questionaireID extra marks a draft being reopened. Only TaskListID is read here,
        // because the other title fields are restored from Realm further down.
        if (getIntent().hasExtra("questionaireID")) {
          TaskListID = getIntent().getStringExtra("TaskListID");
            eReport.realmSet$TaskListID(TaskListID);
        } else {
            TaskListID = getIntent().getStringExtra("TaskListID");
            eFoldetTile = getIntent().getStringExtra("eFoldetTile");
            stabName = getIntent().getStringExtra("stabName");
            ELA_TITLE = getIntent().getStringExtra("ELA_TITLE");
            Title_elabel = getIntent().getStringExtra("Title_elabel");
            itemId = getIntent().getStringExtra("itemId");
            position = getIntent().getIntExtra("position", -1);
            assestsPosition = getIntent().getIntExtra("assestsPosition", -1);
            eReport.realmSet$TaskListID(TaskListID);
            // An empty eFolder title falls back to the eLabel title. This path needs the
            // eFoldetTile extra to be present, since the call is made on the value directly.
            if(eFoldetTile.equalsIgnoreCase(""))
            {
                eFoldetTile = Title_elabel;
            }
        }
        // After recreation, the draft saved in onSaveInstanceState is reopened by the
        // questioneerID kept in the bundle. The restored isOpenFromDrafts value then decides
        // whether the report is downloaded again below.
        if (savedInstanceState != null)
        {
            DATABASE_ID_REPORT = savedInstanceState.getString("StoreIDWhileOnSavedInstance");
            openReportFromDataBase(String.valueOf(DATABASE_ID_REPORT),false,null);
            isOpenFromDrafts = savedInstanceState.getBoolean("isOpenFromDrafts", false);
        } else
        {
            if (getIntent().hasExtra("reportDatabaseId"))
            {
                // nothing is loaded for this extra
            } else
            {
                // Report earlier stored by saveOnlineReportToDatabase. It is loaded by its integer
                // id, given the eLabel title from the intent and shown. If loading throws, the
                // freshly constructed eReport from the field initializer is kept.
                if (getIntent().hasExtra("OnlineFromDatabaseReportId"))//used when online ereport is stored in database

                {
                    isSectionWiseReport = getIntent().getBooleanExtra("isSectionWise", true);
                    isIDFieldVisible = getIntent().getBooleanExtra("isIDNumberVisible", true);
                    int databaseId = getIntent().getIntExtra("OnlineFromDatabaseReportId", -1);

                    RealmDatabaseHelper helper = new RealmDatabaseHelper(this);
                    try {
                        eReport = helper.getOnlineSavedReport(String.valueOf(databaseId));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    eReport.realmSet$eLabelTitle(getIntent().getStringExtra("eLabelTitle"));
                    createListView();
                    helper.closeDB();
                } else
                {
                    // New report for an eLabel: only identifiers are set here. The questions
                    // arrive from downLoadEReport below, because isOpenFromDrafts stays false on
                    // this path.
                    if (getIntent().hasExtra("QuestionIDD"))
                    {
                        isSectionWiseReport = getIntent().getBooleanExtra("isSectionWise", true);
                        isIDFieldVisible = getIntent().getBooleanExtra("isIDNumberVisible", true);
                        eReport.realmSet$questioneerID(getIntent().getStringExtra("QuestionIDD"));
                        eReport.realmSet$elabelServerId(getIntent().getStringExtra("ELabelServerID"));
                        eReport.realmSet$eLabelID(getIntent().getStringExtra("ElabelID"));
                        eReport.realmSet$assetNumber(getIntent().getStringExtra("assetNumber"));
                        eReport.realmSet$eLabelTitle(getIntent().getStringExtra("eLabelTitle"));
                    } else
                    {
                        // Draft path. The title fields are read from Realm before
                        // openReportFromDataBase so that createListView passes them to the
                        // adapter. Setting isOpenFromDrafts skips both the download and the title
                        // save below.
                        if (getIntent().hasExtra("questionaireID"))
                        {

                            String questionaireID = getIntent().getStringExtra("questionaireID");
                            eReport.realmSet$questioneerID(questionaireID);
                            getEReportTitleModelFromrealm(questionaireID);
                            openReportFromDataBase(questionaireID,false,null);
                            isOpenFromDrafts = true;
                        }
                    }
                }
            }
        }
        setTextAccordingToLocale();
        eReport.realmSet$assetLogID(String.valueOf(isIDFieldVisible));
        // Reports not opened from drafts are fetched from cache or server and get a new title
        // record. That record lets a later reopen of the draft restore the title fields.
        if (!isOpenFromDrafts)
        {
            downLoadEReport();
        }
        if(!isOpenFromDrafts)
        {
            saveTitlesToRealm();
        }

        // Back presses go through onBackPress. In section-wise mode it steps back from the answers
        // to the question list before offering save or exit.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    /**
     * Restores the title fields saved by saveTitlesToRealm. The lookup matches the first model
     * whose questionaireID equals this ID. When nothing matches, the fields keep
     * their current values.
     */
    public final void getEReportTitleModelFromrealm(String questionaireID)
    {
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        // A transaction left open on this Realm instance is cancelled first, because
        // beginTransaction fails when a transaction is already active.
        if (realm.isInTransaction())
            realm.cancelTransaction();
        realm.beginTransaction();
        final eChecklistTitleModel checklistTitleModel =   realm.where(eChecklistTitleModel.class)
                .equalTo("questionaireID",questionaireID).findFirst();
        try
        {
           ELA_TITLE = checklistTitleModel.realmGet$ELA_TITLE();
            Title_elabel = checklistTitleModel.realmGet$Title_elabel();
            eFoldetTile = checklistTitleModel.realmGet$eFoldetTile();
            stabName = checklistTitleModel.realmGet$stabName();
            position = checklistTitleModel.realmGet$position();
            assestsPosition = checklistTitleModel.realmGet$assestsPosition();
            itemId = checklistTitleModel.realmGet$itemId();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The commit also runs when the lookup threw, since the catch swallows the error, so the
        // transaction is not left open.
        realm.commitTransaction();


    }

    /**
     * Records the title fields against the report's current questioneerID.
     * getEReportTitleModelFromrealm can then find them when the draft is reopened with a
     * questionaireID extra.
     */
    public final void saveTitlesToRealm()
    {

        final eChecklistTitleModel checklistTitleModel = new eChecklistTitleModel();
        checklistTitleModel.realmSet$ELA_TITLE(ELA_TITLE);
        checklistTitleModel.realmSet$Title_elabel(Title_elabel);
        checklistTitleModel.realmSet$eFoldetTile(eFoldetTile);
        checklistTitleModel.realmSet$stabName(stabName);
        checklistTitleModel.realmSet$position(position);
        checklistTitleModel.realmSet$assestsPosition(assestsPosition);
        checklistTitleModel.realmSet$itemId(itemId);
        checklistTitleModel.realmSet$questionaireID(eReport.realmGet$questioneerID());
        Log.e("eReport.questioneerID",eReport.realmGet$questioneerID());
        Realm realm = RealmSaveRestoreHelper.initRealm(this);
        // Same open-transaction guard as in getEReportTitleModelFromrealm: executeTransaction
        // fails if a transaction is already active.
        if (realm.isInTransaction())
            realm.cancelTransaction();
        realm.executeTransaction(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.insert(checklistTitleModel);
            }
        });

    }

    private void setTextAccordingToLocale()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.ereport_questions_list_header, null, false);
        EditText edt_title = (EditText) v.findViewById(R.id.edt_title);
        EditText edt_id = (EditText) v.findViewById(R.id.edt_id);
        edt_title.setHint(Messages.geteReportTitleHint());
        edt_id.setHint(Messages.geteReportIdHint());
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // The flag is set when the video editor is launched from videoSaveorEditDialog and cleared
        // when that dialog opens again. If it is still set here, the editor returned without a
        // RESULT_OK video, so the dialog is shown again for Constants.videoPath.
        if (Constants.editVideoOnEReport)
        {
            Constants.editVideoOnEReport = false;
            videoSaveorEditDialog(Constants.videoPath,false,null);
        }
        // Registered on every resume and unregistered in onPause, so action broadcasts are handled
        // only while the activity is in the foreground.
        setBroadCastReciever();

        // A preference flag asks for the report and its actions to be reloaded from the stored
        // draft. It is cleared after one refresh so the reload does not repeat on the next resume.
        if (PreferenceConnector.readBoolean(this, PreferenceConnector.isFromQuestionAction, false))
        {
            openReportFromDataBase(eReport.realmGet$questioneerID(),true,null);
            PreferenceConnector.writeBoolean(this, PreferenceConnector.isFromQuestionAction, false);
        }
    }

    /**
     * Replaces eReport with the stored report for the questionnaire ID and optionally refreshes
     * question actions. It then works out the report type and ID visibility and rebuilds both
     * lists. The lists are rebuilt and the helper closed even when loading fails; in that case the
     * previous eReport stays on screen.
     */
    public final void openReportFromDataBase(String questionaireId,boolean refreshActions,Intent intent)
    {
        RealmDatabaseHelper realmHelper = new RealmDatabaseHelper(this);

        try
        {
            eReport = realmHelper.getReport(questionaireId);
            RealmList<RealmEReportQuestionModel> questionsList = new RealmList<>();
            if(refreshActions)
            {
                // On a named tab other than MyToDo, actions come from the cached eFolder question
                // items. With no tab name, or on MyToDo, they are fetched from the server, and the
                // response handler updates the list itself.
                if(!stabName.equalsIgnoreCase("") && !stabName.equalsIgnoreCase(eFolderEnums.sMyToDO))
                {
                    questionsList = getQuestionActionsFromRealm();
                }
                else
                {
                    getOnlineActionCount(intent);
                }

                // Actions are copied onto each report question whose QuestItemNo and QuestioneerID
                // both match a cached question, ignoring case. The online path leaves
                // questionsList as an empty list, so nothing is copied here.
                if(questionsList != null)
                {
                    for(RealmEReportQuestionModel reportQuestionModel : eReport.realmGet$eReportQuestionsList())
                    {
                        for(RealmEReportQuestionModel ereportQuestion : questionsList)
                        {
                            if(reportQuestionModel.realmGet$QuestItemNo().equalsIgnoreCase(ereportQuestion.realmGet$QuestItemNo())
                                    && reportQuestionModel.realmGet$QuestioneerID().equalsIgnoreCase(ereportQuestion.realmGet$QuestioneerID()) )
                            {
                                reportQuestionModel.realmGet$actions().clear();
                                reportQuestionModel.realmGet$actions().addAll(ereportQuestion.realmGet$actions());
                            }
                        }
                    }
                }

            }


            try
            {
                // The type string written by saveReportToDrafts decides the display mode.
                isSectionWiseReport = realmHelper.getReportType(questionaireId).equalsIgnoreCase("sectionwiseereport");
            } catch (Exception e)
            {
                e.printStackTrace();
                // When the type lookup throws, a non-child report is treated as section-wise if
                // any non-branch question is hidden.
                if (!eReport.realmGet$isChildReport())
                    for (RealmEReportQuestionModel question : eReport.realmGet$eReportQuestionsList())
                    {
                        if (!question.realmGet$visibility() && !question.realmGet$BranchItemFlag().equalsIgnoreCase("True"))
                        {
                            isSectionWiseReport = true;
                            break;
                        }
                    }
            }
            try
            {
                isIDFieldVisible = realmHelper.getIDVisibility(questionaireId);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            Timber.e("isSectionWiseReport", isSectionWiseReport + "");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        realmHelper.closeDB();
        createListView();
    }

    /**
     * Identifiers of the question whose actions getOnlineActionCount refreshes. They are kept as
     * fields so the retry after a token refresh sends the same values.
     */
    public String QuestItemNumber = "";
    public String QuestionaireID = "";
    public String ELabelID = "";

    /**
     * Fetches the current actions for one question from the server. On success it puts them on the
     * first report question whose QuestItemNo matches. The IDs come from the broadcast intent when
     * there is one, otherwise from stored preferences.
     */
    public final void getOnlineActionCount(Intent intent)
    {


        if(intent != null)
        {
            QuestItemNumber = intent.getStringExtra("QuestItem");
            QuestionaireID = intent.getStringExtra("QuestionaireID");
            ELabelID = intent.getStringExtra("ELabelID");
        }
        else
        {
            QuestItemNumber = PreferenceConnector.readString(this,PreferenceConnector.QuestItem,"");
            QuestionaireID = PreferenceConnector.readString(this,PreferenceConnector.QuestionaireID,"");
            ELabelID = PreferenceConnector.readString(this,PreferenceConnector.ELabelID,"");
        }
        Ut.showLoader(this);
        // The eLabel ID is also stored as elableRID, which QuestItemsDownload sends with later
        // downloads.
        PreferenceConnector.writeString(this,PreferenceConnector.elableRID,ELabelID);
        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.refreshActionStatus(volleyRequests, this, QuestionaireID, QuestItemNumber, TaskListID);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks()
        {
            @Override
            public void onSuccess(String response)
            {
                Log.e("Response",response);
                populateActionModelFromResponse(response);
                if(actions != null)
                {
                    if(actions.size() > 0)
                    {
                        ModelCreateAction action = actions.get(0);
                        String QuestItemNo = action.realmGet$QuestItemNo();
                    }
                    for(RealmEReportQuestionModel question : eReport.realmGet$eReportQuestionsList())
                    {
                        int index = eReport.realmGet$eReportQuestionsList().indexOf(question);
                        // Only the first matching question is updated, and its existing actions
                        // are replaced rather than merged.
                        if(question.realmGet$QuestItemNo().equalsIgnoreCase(QuestItemNumber))
                        {
                            question.realmGet$actions().clear();
                            question.realmGet$actions().addAll(actions);
                            break;
                        }
                    }
                    // createListView builds new adapters so the replaced actions are shown.
                    createListView();
                }
                Ut.hideLoader();

            }

            // An expired token triggers a refresh. onTokenRefreshed then repeats the same request
            // with the IDs kept in the fields.
            @Override
            public void  onTokenExpire(String TAG)
            {
                volleyRequests.refreshTokenWithUpdatedURL(EReport.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message)
            {
                HFWatchDogServices.refreshActionStatus(volleyRequests, EReport.this, QuestionaireID, QuestItemNumber, TaskListID);
            }

            @Override
            public void onError(String message)
            {
                Ut.hideLoader();
                // Only a connection error produces a message; other errors are not reported to the
                // user.
                if (message.contains("com.android.volley.NoConnectionError"))
                    Ut.showMessage(EReport.this, Messages.getNoInternet());
            }
        });

    }

    /**
     * Actions parsed from the last refresh response. populateActionModelFromResponse replaces this
     * list on each call.
     */
    public RealmList<ModelCreateAction> actions  =  new RealmList<>();

    /**
     * Returns the cached eFolder question items, which carry their actions, only on the general
     * tab and only when that cache has at least one item. Every other case returns null, which
     * openReportFromDataBase treats as nothing to copy.
     */
    public final RealmList getQuestionActionsFromRealm()
    {
        if (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab))
        {
            RealmList<RealmEReportQuestionModel> questionArraylist = getQuestionItemFromRealm();
            if (questionArraylist != null && questionArraylist.size() > 0)
            {
                return questionArraylist;

            }
        }

        return null;
    }
    /**
     * Picks the question source for a new report. The cached eFolder items are used when the
     * report was not opened from email, the tab is general and the cache is non-empty. Every other
     * case, including a null cache when no position was given, downloads by questioneerID.
     */
    public final void downLoadEReport()
    {
        if (!Constants.isFromEmail && stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab))
        {
            RealmList<RealmEReportQuestionModel> questionArraylist = getQuestionItemFromRealm();
            if (questionArraylist != null)
            {
                if (questionArraylist.size() > 0)
                {
                    createListViewOffline(questionArraylist);
                }
                else
                {
                    QuestItemsDownload(eReport.realmGet$questioneerID());
                }
            }
            else
            {
                QuestItemsDownload(eReport.realmGet$questioneerID());
            }
        } else
        {
            QuestItemsDownload(eReport.realmGet$questioneerID());
        }
    }

    /**
     * Returns null when no eLabel position was passed (-1). An empty folder list gives an empty
     * list. An index that is out of range is caught, the empty list is returned and the helper is
     * closed.
     */
    public final RealmList<RealmEReportQuestionModel> getQuestionItemFromRealm()
    {
        if (position == -1)
            return null;
        RealmList<RealmEReportQuestionModel> questionArraylist = null;
        eFolderRealmHelper realmHelper = null;
        try
        {
            questionArraylist = new RealmList<>();
            realmHelper = new eFolderRealmHelper(this);
            // The folder list is read for the current user's TRID. The questions are then found by
            // indexing assestsPosition in that list and position in its eLabels.
            RealmList<eFolderModel> eFolderList = realmHelper.retrieve(getUS_TRID());
            if (eFolderList.size() > 0)
            {
                questionArraylist = eFolderList.get(assestsPosition).realmGet$elablesList().get(position).realmGet$QuestItems();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            if (realmHelper != null)
                realmHelper.closeDB();
        }
        return questionArraylist;
    }

    /**
     * A new receiver object is created on each call and replaces the one in mReceiver. Each call
     * must therefore be matched by the unregisterReceiver in onPause, or the older receiver can no
     * longer be unregistered.
     */
    public final void setBroadCastReciever()
    {
        IntentFilter intentFilter = new IntentFilter("InsertActionModelToRealm");
        mReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                try
                {
                    // The broadcast intent is passed on so getOnlineActionCount reads the question
                    // IDs from its extras instead of preferences.
                    openReportFromDataBase(eReport.realmGet$questioneerID(),true,intent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };

        // From Android 13, registration passes RECEIVER_NOT_EXPORTED, so broadcasts sent by other
        // apps do not reach this receiver. Older versions take no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            registerReceiver(mReceiver, intentFilter,Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            registerReceiver(mReceiver, intentFilter);
        }
    }

    private void loadGUI() {
        setHeaderText("e-Checklist");
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Saves the report as a draft before state is written, titling it with the untitled text
        // if the title is empty. This sets DATABASE_ID_REPORT, which goes into the bundle for
        // onCreate to reopen.
        saveReportToDrafts(Messages.getUntitledText());
        outState.putString("StoreIDWhileOnSavedInstance", DATABASE_ID_REPORT);
        outState.putBoolean("isOpenFromDrafts", isOpenFromDrafts);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        try
        {
            // Each cleanup step has its own try. A failure in one, such as unregisterReceiver
            // throwing for a receiver that is not registered, then does not skip the scroll
            // capture.
            dismissDialog();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            unregisterReceiver(mReceiver);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Example: first visible row 5 whose view top is 40 px, with 16 px list top padding,
            // gives index 5 and top 24. setSelectionFromTop later puts that row back at the same
            // offset.
            index = listView.getFirstVisiblePosition();
            View v = listView.getChildAt(0);
            top = (v == null) ? 0 : (v.getTop() - listView.getPaddingTop());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Every intentional exit sets userKilledActivity, so only destruction not caused by those
        // paths autosaves here. autoSave names an empty title with the untitled text.
        if (!userKilledActivity)
        {
            autoSave();
            showMessage(Messages.geteReportSaved());
        }

        // onPause has normally unregistered the receiver already, so this call throws in that case
        // and the exception is caught.
        try
        {
            unregisterReceiver(mReceiver);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void onBackPress()
    {
        // In section-wise mode with the answer list open, back returns to the question list and
        // refreshes it so its rows redraw with the new answers. Otherwise the save/exit dialog
        // opens.
        if (listView.getVisibility() == View.VISIBLE && isSectionWiseReport)
        {
            questionsListAdapter.notifyDataSetChanged();
            showQuestionsList();
        }
        else
        {
            saveAndExitDialog();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        switch (scrollState)
        {
            case OnScrollListener.SCROLL_STATE_FLING:
                break;
            case OnScrollListener.SCROLL_STATE_IDLE:
                break;
            // Starting a touch drag clears focus from the focused view, so a field inside a row
            // loses focus once the user scrolls.
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                View view2 = getCurrentFocus();
                if (view2 != null)
                {
                    view2.clearFocus();
                }
                break;
        }
    }

    /**
     * Stores the downloaded report keyed by its eLabel server ID and questioneerID. Failures are
     * only logged, and the helper is closed either way because the catch does not rethrow.
     */
    public final void saveOnlineReportToDatabase()
    {
        RealmDatabaseHelper realmHelper = new RealmDatabaseHelper(this);
        try
        {
            realmHelper.insertOnlineReport(eReport, eReport.realmGet$elabelServerId(), eReport.realmGet$questioneerID());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        realmHelper.closeDB();
    }

    /**
     * Same setup as createListView, but it first replaces the questions with the cached list, then
     * sorts and numbers them. It does not restore the saved scroll position.
     */
    public final void createListViewOffline(RealmList<RealmEReportQuestionModel> questionArraylist)
    {
        try
        {
            eReport.realmGet$eReportQuestionsList().clear();
            eReport.realmSet$eReportQuestionsList(questionArraylist);
            sortAndNumberQuestions();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        listView.setDivider(null);
        listView.setDividerHeight(0);
        questionsListView.setDivider(null);
        questionsListView.setDividerHeight(0);
        // The header and footer builders check existing counts, so calling this again does not
        // stack extra headers or footers on a list.
        try
        {
            addHeaderViewToQuestionsList();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            addFooterViewToQuestionsList();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            addFooterViewToEReport();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!isSectionWiseReport)
            {
                questionsListView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            } else
            {
                questionsListView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            listAdapter = new EReportListAdapter(this, eReport, isIDFieldVisible,eFoldetTile,itemId,position,assestsPosition,ELA_TITLE,stabName,
                    TaskListID, isActioned);
            listView.setAdapter(listAdapter);
            questionsListAdapter = new EReportQuestionsListAdapter(this, eReport.realmGet$eReportQuestionsList(), eReport.realmGet$isChildReport(),eFoldetTile);
            questionsListView.setAdapter(questionsListAdapter);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds both adapters from the current eReport and shows the list that matches the mode. It
     * runs after every load or action refresh, so any code that replaces eReport must call it
     * before the screen reflects the new object.
     */
    public final void createListView()
    {
        try
        {
            Ut.hideLoader();
        }catch(Exception e){      e.printStackTrace(); }

        listView.setDivider(null);
        listView.setDividerHeight(0);
        questionsListView.setDivider(null);
        questionsListView.setDividerHeight(0);
        try
        {
            addHeaderViewToQuestionsList();
        } catch (Exception e1)
        {
            e1.printStackTrace();
        }
        try
        {
            addFooterViewToQuestionsList();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            addFooterViewToEReport();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!isSectionWiseReport)
            {
                questionsListView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            } else
            {
                questionsListView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }


            listAdapter = new EReportListAdapter(this, eReport, isIDFieldVisible,eFoldetTile,itemId,position,assestsPosition,ELA_TITLE,stabName,TaskListID,isActioned);
            listView.setAdapter(listAdapter);
            questionsListAdapter = new EReportQuestionsListAdapter(this, eReport.realmGet$eReportQuestionsList(), eReport.realmGet$isChildReport(),eFoldetTile);
            questionsListView.setAdapter(questionsListAdapter);
            // Restores the position captured in onPause. On the first load index and top are 0, so
            // the list starts at the top.
            listView.setSelectionFromTop(index, top);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only section-wise reports get a Done footer on the answer list. It hides the keyboard and
     * dispatches a back press, which onBackPress turns into a return to the question list.
     */
    public final void addFooterViewToEReport()
    {
        if (isSectionWiseReport)
        {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.row_ereport_footer_done, null, false);

            ButtonBlueColorDark btn_done = (ButtonBlueColorDark) v.findViewById(R.id.btn_done);
            btn_done.setText(Dialogs.getBtnDone());
            btn_done.setOnClickListener(v1 -> {
                hideSoftKeyboard();
                getOnBackPressedDispatcher().onBackPressed();
            });
            if (listView.getFooterViewsCount() == 0)
            {
                listView.addFooterView(v);
            }
        }
    }

    /**
     * Adds the save, submit and discard footer once, to the question list in section-wise mode or
     * to the answer list in flat mode.
     */
    public final void addFooterViewToQuestionsList()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.row_ereport_footer, null, false);
        if (isSectionWiseReport)
        {
            if (questionsListView.getFooterViewsCount() == 0)
            {
                questionsListView.addFooterView(v);
            }
        } else
        {
            if (listView.getFooterViewsCount() == 0)
            {
                listView.addFooterView(v);
            }
        }
        ButtonColorDark bntDrafts = (ButtonColorDark) v.findViewById(R.id.btn_drafts);
        bntDrafts.setText(Dialogs.getBtnSaveReport());
        bntDrafts.setOnClickListener(v1 -> {
            // Saving needs a non-blank title unless this is a child report. Otherwise the answer
            // list scrolls to its top and a prompt is shown instead of the save dialog.
            if (!eReport.realmGet$userReportTitle().trim().equals("") || eReport.realmGet$isChildReport())
            {
                saveReportDialog();
            } else
            {
                listView.smoothScrollToPosition(0);
                showMessage(Messages.getEnterTitleBefore());
            }
        });

        Button btnSend = (Button) v.findViewById(R.id.btn_send);
        btnSend.setText(Messages.getBtnSubmitReport());
        btnSend.setOnClickListener(v12 -> {
            // The score is computed before validation, so it is stored on the report even when the
            // submission is refused.
            calculateScoring();
            if (answersValidated())
            {
                sendReportDialog();
            }
        });


        ButtonColorDark btnDiscard = (ButtonColorDark) v.findViewById(R.id.btn_discard);
        btnDiscard.setText(Dialogs.getDiscardBtn());
        btnDiscard.setOnClickListener(v13 -> {
            discardReport();
        });
    }

    /**
     * Child reports get no title header.
     */
    public final void addHeaderViewToQuestionsList()
    {
        if (eReport.realmGet$isChildReport())
        {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.ereport_questions_list_header, null, false);

        if (questionsListView.getHeaderViewsCount() == 0)
        {
            questionsListView.addHeaderView(v, null, false);
        }
        TextView txt_title = (TextView) v.findViewById(R.id.report_title);
        // The header caption is the first question's text. An empty question list throws here, and
        // the callers catch it.
        txt_title.setText(eReport.realmGet$eReportQuestionsList().get(0).realmGet$QuestItemText());
        EditText edt_title = (EditText) v.findViewById(R.id.edt_title);
        EditText edt_id = (EditText) v.findViewById(R.id.edt_id);
        edt_title.setHint(Messages.geteReportTitleHint());
        edt_id.setHint(Messages.geteReportIdHint());
        // The watchers are attached before setText, so filling the fields from eReport writes the
        // same values back. Every later keystroke updates the title and ID on eReport directly.
        edt_title.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(String newText) {
                    eReport.realmSet$userReportTitle(newText);

            }
        });
        edt_title.setText(eReport.realmGet$userReportTitle());
        disableSpecialCharMediaFeed(edt_title, 50);

        edt_id.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String newText) {
                eReport.realmSet$userReportID(newText);
            }
        });
        edt_id.setText(eReport.realmGet$userReportID());
        disableSpecialCharMediaFeed(edt_id, 50);
    }


    /**
     * Scores questions flagged Scoring "True" that have a display number. A question counts as
     * answered when its first selected option is index 0 or 1, and as correct when option 0 is
     * selected. Example: four scored questions with selections 0, 1, 0 and none give 3 answered
     * and 2 correct. Integer division gives 2*100/3 = 66, so the score is "66%". With no answered
     * question the score is "-".
     */
    public final void calculateScoring()
    {
        int amountAnsweredQuestions = 0, amountCorrectAnswers = 0;
        for (RealmEReportQuestionModel question : eReport.realmGet$eReportQuestionsList())
        {
            if (question.realmGet$Scoring().equalsIgnoreCase("True"))
            {
                if (!question.realmGet$displayNumber().equals(""))
                {
                    int selectedOption = -1;
                    for (int i = 0; i < question.realmGet$options().size(); i++)
                    {
                        if (question.realmGet$options().get(i).realmGet$isSelected())
                        {
                            selectedOption = i;
                            break;
                        }
                    }
                    if (selectedOption != -1 && selectedOption < 2)
                    {
                        amountAnsweredQuestions++;
                    }
                    if (question.realmGet$options().get(0).realmGet$isSelected())
                    {
                        amountCorrectAnswers++;
                    }
                }
            }
        }
        String score = amountAnsweredQuestions == 0 ? "-" : amountCorrectAnswers * 100 / amountAnsweredQuestions + "%";
        eReport.realmSet$score(score);
        Log.e("Score ", eReport.realmGet$score());
    }

    /**
     * The title check runs first and the mandatory check only if it passes, because &&
     * short-circuits, so at most one message appears.
     */
    public final boolean answersValidated()
    {
        if (isTitleEntered() && areMandatoryQuestionAnswered())
            return true;
        else
            return false;
    }

    /**
     * A title that is blank after trimming fails only for non-child reports, with a scroll to the
     * top and a prompt. Child reports pass without a title.
     */
    public final boolean isTitleEntered()
    {
        if (eReport.realmGet$userReportTitle().trim().equals(""))
        {
            if (!eReport.realmGet$isChildReport())
            {
                listView.smoothScrollToPosition(0);
                showMessage(Messages.getEnterTitleEReport());
                return false;
            } else
            {
                return true;
            }
        }
        return true;
    }

    /**
     * Collects display numbers of mandatory questions that isQuestionAnswered flags as missing,
     * plus mandatory branch questions of each such question's selected option. Returns true when
     * the list is empty, otherwise shows the numbers in a dialog. Only questions with a display
     * number are listed, so unnumbered ones do not block submission.
     */
    public final boolean areMandatoryQuestionAnswered()
    {
        ArrayList<String> listUNanswredQuestionsNo = new ArrayList<String>();
        for (RealmEReportQuestionModel question : eReport.realmGet$eReportQuestionsList())
        {
            if (question.realmGet$QuestMandatory().equalsIgnoreCase("true"))
            {
                if (isQuestionAnswered(question))
                {
                    if (!question.realmGet$displayNumber().equals(""))
                    {
                        // The last character, the "." added by sortAndNumberQuestions, is cut off,
                        // so "7." is listed as "7". Numbers already in the list are not added
                        // twice.
                        String obj = question.realmGet$displayNumber().substring(0, question.realmGet$displayNumber().length() - 1);
                        try
                        {
                            if (!listUNanswredQuestionsNo.contains(obj))
                            {
                                listUNanswredQuestionsNo.add(obj);
                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                RealmList<RealmString> realmBranchItemsNumbers = new RealmList<>();
                // If several options are selected, the branch list of the last one in list order
                // is the one checked.
                for (RealmEReportOptions option : question.realmGet$options())
                {
                    if (option.realmGet$isSelected())
                    {
                        realmBranchItemsNumbers = option.realmGet$branchQuestionsList();
                    }
                }
                ArrayList<String> arrayBranchItemNumbers = new ArrayList<>();
                for (int i = 0; i < realmBranchItemsNumbers.size(); i++)
                {
                    arrayBranchItemNumbers.add(realmBranchItemsNumbers.get(i).getValue());
                }
                for (RealmEReportQuestionModel nestedQuestion : eReport.realmGet$eReportQuestionsList())
                {
                    if (arrayBranchItemNumbers.contains(nestedQuestion.realmGet$QuestItemNo()))
                    {

                        if (nestedQuestion.realmGet$QuestMandatory().equalsIgnoreCase("true"))
                        {
                            // Branch questions are checked only while their parent question is
                            // visible.
                            if (question.realmGet$visibility())
                            {
                                if (isQuestionAnswered(nestedQuestion))
                                {
                                    if (!nestedQuestion.realmGet$displayNumber().equals(""))
                                    {
                                        String obj = nestedQuestion.realmGet$displayNumber().substring(0, nestedQuestion.realmGet$displayNumber().length() - 1);
                                        try
                                        {
                                            if (!listUNanswredQuestionsNo.contains(obj))
                                            {
                                                listUNanswredQuestionsNo.add(obj);
                                            }
                                        } catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (listUNanswredQuestionsNo.isEmpty())
        {
            return true;
        } else
        {
            // ArrayList.toString gives "[3, 7]"; removing the brackets shows "3, 7" in the dialog.
            showMessageDialog(Messages.getAnswerFollowingQuestion() + ":\n" + listUNanswredQuestionsNo.toString().replace("[", "").replace("]", ""));
            return false;
        }
    }

    /**
     * Returns false in three cases: the question itself is numbered and unanswered per
     * isQuestionAnswered; a mandatory, numbered branch question of its selected option is
     * unanswered; or a mandatory, numbered question one level further down, reached through
     * answered branch questions' selected options, is unanswered. Otherwise it returns true, and
     * deeper levels are not examined.
     */
    public boolean isQuestionCompleted(RealmEReportQuestionModel question)
    {
        ArrayList<String> listUNanswredQuestionsNo = new ArrayList<>();
        if (isQuestionAnswered(question))
        {
            if (!question.realmGet$displayNumber().equals(""))
            {
                return false;
            }
        }
        RealmList<RealmEReportOptions> optionRealmList = question.realmGet$options();
        RealmList<RealmString> realmBranchItemsNumbers = new RealmList<>();
        for (RealmEReportOptions option : optionRealmList)
        {
            if (option.realmGet$isSelected())
            {
                realmBranchItemsNumbers = option.realmGet$branchQuestionsList();
            }
        }
        ArrayList<String> arrayBranchItemNumbers = new ArrayList<>();
        for (int i = 0; i < realmBranchItemsNumbers.size(); i++)
        {
            arrayBranchItemNumbers.add(realmBranchItemsNumbers.get(i).getValue());
        }

        RealmList<RealmString> realmNestedBranchesItemsNumbers = new RealmList<>();
        for (RealmEReportQuestionModel nestedQuestionsList : eReport.realmGet$eReportQuestionsList())
        {
            if (arrayBranchItemNumbers.contains(nestedQuestionsList.realmGet$QuestItemNo()))
            {
                if (isQuestionAnswered(nestedQuestionsList))
                {
                    if (nestedQuestionsList.realmGet$QuestMandatory().equalsIgnoreCase("true"))
                    {
                        if (!nestedQuestionsList.realmGet$displayNumber().equals(""))
                        {
                            return false;
                        }
                    }
                } else
                {
                    RealmList<RealmEReportOptions> nestedOptionList = nestedQuestionsList.realmGet$options();
                    for (RealmEReportOptions option : nestedOptionList)
                    {
                        if (option.realmGet$isSelected())
                        {
                            realmNestedBranchesItemsNumbers.addAll(option.realmGet$branchQuestionsList());
                        }
                    }
                }
            }
        }


        ArrayList<String> arrayNestedBranchesItemsNumbers = new ArrayList<>();
        for (int i = 0; i < realmNestedBranchesItemsNumbers.size(); i++)
        {
            arrayNestedBranchesItemsNumbers.add(realmNestedBranchesItemsNumbers.get(i).getValue());
        }
        for (RealmEReportQuestionModel subNestedQuestionsList : eReport.realmGet$eReportQuestionsList())
        {
            if (arrayNestedBranchesItemsNumbers.contains(subNestedQuestionsList.realmGet$QuestItemNo()))
            {
                if (subNestedQuestionsList.realmGet$QuestMandatory().equalsIgnoreCase("true"))
                {
                    if (isQuestionAnswered(subNestedQuestionsList))
                    {
                        if (!subNestedQuestionsList.realmGet$displayNumber().equals(""))
                        {
                            return false;
                        }
                    }
                }

            }
        }
        return true;
    }

    /**
     * Returns true when the question has no answer: no option selected, blank entry text and blank
     * media URL. A question without options but with a stored signature path counts as answered
     * and returns false. Every caller in this class treats true as a missing answer. Example: no
     * options, no signature and entry "5" returns false.
     */
    public boolean isQuestionAnswered(RealmEReportQuestionModel question)
    {
        boolean isChoiceTaken = false;
        for (RealmEReportOptions option : question.realmGet$options())
        {
            if (option.realmGet$isSelected())
            {
                isChoiceTaken = true;
                break;
            }
        }

        if (question.realmGet$options().size() < 1 && question.realmGet$signatureData().realmGet$localPath().length() > 0)
        {
            return false;
        }

        if (!isChoiceTaken && question.realmGet$entryAnswer().trim().length() <= 0 &&
                question.realmGet$mediaFeedURL().trim().length() <= 0)
        {
            return true;
        }

        return false;
    }

    /**
     * Checks only the direct branch questions of the last selected option. Returns false if any
     * mandatory, numbered one has no answer.
     */
    public boolean areBranchesAnswered(RealmEReportQuestionModel question)
    {
        RealmList<RealmString> realmBranchItemsNumbers = new RealmList<>();
        for (RealmEReportOptions option : question.realmGet$options())
        {
            if (option.realmGet$isSelected())
            {
                realmBranchItemsNumbers = option.realmGet$branchQuestionsList();
            }
        }
        ArrayList<String> arrayBranchItemNumbers = new ArrayList<>();
        for (int i = 0; i < realmBranchItemsNumbers.size(); i++)
        {
            arrayBranchItemNumbers.add(realmBranchItemsNumbers.get(i).getValue());
        }
        for (RealmEReportQuestionModel nestedQuestion : eReport.realmGet$eReportQuestionsList())
        {
            if (arrayBranchItemNumbers.contains(nestedQuestion.realmGet$QuestItemNo()))
            {
                if (nestedQuestion.realmGet$QuestMandatory().equalsIgnoreCase("true"))
                {
                    if (isQuestionAnswered(nestedQuestion))
                    {
                        if (!nestedQuestion.realmGet$displayNumber().equals(""))
                            return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Checks one level below the selected option's branch questions. Unanswered direct branch
     * questions are skipped, and answered ones contribute their selected options' branch lists.
     * The result is false only if a mandatory, numbered question in those lists has no answer.
     */
    public boolean areSubBranchesAnswered(RealmEReportQuestionModel question)
    {
        RealmList<RealmString> realmBranchItemsNumbers = new RealmList<>();
        for (RealmEReportOptions option : question.realmGet$options())
        {
            if (option.realmGet$isSelected())
            {
                realmBranchItemsNumbers = option.realmGet$branchQuestionsList();
            }
        }
        ArrayList<String> arrayBranchItemNumbers = new ArrayList<>();
        for (int i = 0; i < realmBranchItemsNumbers.size(); i++)
        {
            arrayBranchItemNumbers.add(realmBranchItemsNumbers.get(i).getValue());
        }

        RealmList<RealmString> realmNestedBranchesItemsNumbers = new RealmList<>();
        for (RealmEReportQuestionModel nestedQuestion : eReport.realmGet$eReportQuestionsList())
        {
            if (arrayBranchItemNumbers.contains(nestedQuestion.realmGet$QuestItemNo()))
            {
                if (isQuestionAnswered(nestedQuestion))
                {
                    if (nestedQuestion.realmGet$QuestMandatory().equalsIgnoreCase("true"))
                    {
                        if (!nestedQuestion.realmGet$displayNumber().equals(""))
                        {
                            // continue moves to the next question, so an unanswered mandatory
                            // direct branch does not fail this check; that level is what
                            // areBranchesAnswered tests.
                            continue;
                        }
                    }
                } else
                {
                    RealmList<RealmEReportOptions> options = nestedQuestion.realmGet$options();
                    for (RealmEReportOptions option : options)
                    {
                        if (option.realmGet$isSelected())
                        {
                            realmNestedBranchesItemsNumbers.addAll(option.realmGet$branchQuestionsList());
                        }
                    }
                }
            }
        }


        ArrayList<String> arrayNestedBranchesItemsNumbers = new ArrayList<>();
        for (int i = 0; i < realmNestedBranchesItemsNumbers.size(); i++)
        {
            arrayNestedBranchesItemsNumbers.add(realmNestedBranchesItemsNumbers.get(i).getValue());
        }
        for (RealmEReportQuestionModel subNestedQuestion : eReport.realmGet$eReportQuestionsList())
        {
            if (arrayNestedBranchesItemsNumbers.contains(subNestedQuestion.realmGet$QuestItemNo()))
            {
                if (subNestedQuestion.realmGet$QuestMandatory().equalsIgnoreCase("true"))
                {
                    if (isQuestionAnswered(subNestedQuestion))
                    {
                        if (!subNestedQuestion.realmGet$displayNumber().equals(""))
                        {
                            return false;
                        }
                    }
                }

            }
        }
        return true;
    }

    /**
     * After confirmation, deletes the stored draft only when databaseID is above -1, meaning it
     * was saved before. It then finishes with userKilledActivity set, so onDestroy does not save
     * it again.
     */
    public final void discardReport()
    {
        CustomDialogs.showYesNoDialog(EReport.this, Messages.getSureToDiscard(), new CustomDialogs.OnDialogYesNoClicked()
        {

            @Override
            public void onNoClicked() { }

            @Override
            public void onYesClicked() {
                if (eReport.realmGet$databaseID() > -1) {
                    RealmDatabaseHelper realmHelper = new RealmDatabaseHelper(EReport.this);
                    realmHelper.deleteReportByQuestionaireID(eReport.realmGet$questioneerID());
                    realmHelper.closeDB();
                }
                userKilledActivity = true;
                finish();
            }
        });
    }

    /**
     * After confirmation, saves the draft and reports success or failure. It finishes in both
     * cases, so a failed save still closes the screen.
     */
    public final void saveReportDialog()
    {
        CustomDialogs.showYesNoDialog(EReport.this, Messages.getSaveReport(), new CustomDialogs.OnDialogYesNoClicked() {
            @Override
            public void onNoClicked() {

            }

            @Override
            public void onYesClicked() {
                if (saveReportToDrafts())
                {
                    showMessage(Messages.getEchecklistSaved());
                } else
                {
                    showMessage(Messages.getUnableToSave());
                }
                Ut.hideLoader();
                userKilledActivity = true;
                finish();
            }
        });
    }

    /**
     * On confirmation the report is first saved as a draft, with the result not checked.
     * TaskListID and eLabelID are stored in preferences, and SendEReport is created with the
     * report, the user's TRID and the offline flag before the activity finishes.
     */
    public final void sendReportDialog()
    {
        CustomDialogs.showYesNoDialog(EReport.this, Messages.getSureToSend(), new CustomDialogs.OnDialogYesNoClicked()
        {

            @Override
            public void onNoClicked()
            {

            }

            @Override
            public void onYesClicked()
            {
                saveReportToDrafts();
                PreferenceConnector.writeString(EReport.this,PreferenceConnector.TaskListIDForEFolderTypeEChecklist,eReport.realmGet$TaskListID());
                PreferenceConnector.writeString(EReport.this, PreferenceConnector.ElabelRIDForEFolderTypeEChecklist, eReport.realmGet$eLabelID());
                new SendEReport(EReport.this, eReport, getUS_TRID(), eReport.realmGet$isOffline());
                userKilledActivity = true;
                finish();
            }
        });
    }

    /**
     * Called before every draft save so that no signature or media item, videos included since
     * they share imageLocalPath, is stored as UPLOADING. After reopening, uploads that were
     * interrupted show as FAILED. Items that are UPLOADED or FAILED are left unchanged.
     */
    public final void changeUploadingStatusToFailed()
    {
        for (RealmEReportQuestionModel question : eReport.realmGet$eReportQuestionsList())
        {
            if (question.realmGet$signatureData().realmGet$uploadStatus() == UploadStringStatus.UPLOADING)
            {
                question.realmGet$signatureData().realmSet$uploadStatus(UploadStringStatus.FAILED);
            }
            for (RealmImageData imageData : question.realmGet$imageLocalPath())
            {
                if (imageData.realmGet$uploadStatus() == UploadStringStatus.UPLOADING)
                {
                    imageData.realmSet$uploadStatus(UploadStringStatus.FAILED);
                }
            }
        }
    }

    /**
     * Posts the questionnaire ID, user TRID, an empty value, the stored eLabel RID, the user ID
     * and TaskListID to the eReport endpoint. On success the JSON becomes eReport's questions, the
     * lists are rebuilt and the report is cached with saveOnlineReportToDatabase. A parse failure
     * skips the rebuild and the cache.
     */
    public final void QuestItemsDownload(final String qId)
    {
        try
        {
            Ut.showLoader(this);
            final String ELabelRID = PreferenceConnector.readString(this, PreferenceConnector.elableRID, "");
            final VolleyRequests volleyRequests = new VolleyRequests();
            final String SOAP_SERVER = HFWatchDogServices.URLeCheckList + "api/eLabel/eReport";

            volleyRequests.httpPOSTRequestWithParameters(SOAP_SERVER, qId, getUS_TRID(), "", ELabelRID,
                    Ut.getUserID(this),TaskListID, this);

            volleyRequests.setVolleyResponseCallback(new VolleyCallbacks()
            {
                @Override
                public void onSuccess(String response)
                {
                    try
                    {
                        CreateEReportUsingVolleyResponse(response);
                        createListView();
                        saveOnlineReportToDatabase();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTokenExpire(String tag) {
                    volleyRequests.refreshTokenWithUpdatedURL(EReport.this, "RefreshToken");
                }

                @Override
                public void onTokenRefreshed(String message) {
                    // The retry after a token refresh reuses the same VolleyRequests object and
                    // the same parameters.
                    volleyRequests.httpPOSTRequestWithParameters(SOAP_SERVER, qId, getUS_TRID(), "", ELabelRID, Ut.getUserID(EReport.this), TaskListID, EReport.this);
                }

                @Override
                public void onError(String message) {
                    Log.e("error", message);
                    Ut.hideLoader();
                    showMessage(Messages.getNoInternet());
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
            try
            {
                // If setting up the request throws, the report is built by createOLDReportFromJSON
                // from the same string, and any error there is only logged.
                createOLDReportFromJSON(qId);
            } catch (Exception e1)
            {
                e1.printStackTrace();
            }
            Ut.hideLoader();
        }
    }

    /**
     * Rebuilds the questions from the response's four arrays. Each Questionnaire entry becomes a
     * question and gets the Option entries with the same QuestItemNo. Each option gets the
     * BranchItemNo of Branch entries matching both QuestItemNo and QuestOption, and the question
     * gets its matching Actions. Missing keys throw JSONException to the caller, except Calendar,
     * which defaults to "false".
     */
    public final void CreateEReportUsingVolleyResponse(String response) throws JSONException
    {
            JSONObject jsonObj = new JSONObject(response);

            JSONArray QuestionnaireJsonArray = jsonObj.getJSONArray("Questionnaire");
            JSONArray OptionJSONArray = jsonObj.getJSONArray("Option");
            JSONArray BranchJSONArray = jsonObj.getJSONArray("Branch");
            JSONArray ActionJSONArray = jsonObj.getJSONArray("Actions");

                // The list is replaced rather than appended to, so a repeated download does not
                // duplicate questions.
                eReport.realmSet$eReportQuestionsList(new RealmList<RealmEReportQuestionModel>());

            int questionsAmount = QuestionnaireJsonArray.length();

            for (int i = 0; i < questionsAmount; i++)
            {
                JSONObject jsonObject = QuestionnaireJsonArray.getJSONObject(i);
                RealmEReportQuestionModel question = new RealmEReportQuestionModel();
                question.realmSet$QuestioneerID(jsonObject.getString("QuestionnaireID"));
                question.realmSet$QuestItemNo(jsonObject.getString("QuestItemNo"));
                question.realmSet$QuestItemMode(jsonObject.getString("QuestItemMode"));
                question.realmSet$QuestItemType(jsonObject.getString("QuestItemType"));
                question.realmSet$QuestItemPosIdent(jsonObject.getString("QuestItemPosIdent"));
                question.realmSet$QuestComment(jsonObject.getString("QuestComment"));
                question.realmSet$QuestItemText(jsonObject.getString("QuestItemText"));
                question.realmSet$QuestItemTagNo(jsonObject.getString("QuestItemTagNo"));
                question.realmSet$QuestPhotoVideo(jsonObject.getString("QuestPhotoVideo"));
                question.realmSet$QuestItemType1(jsonObject.getString("QuestItemType1"));
                question.realmSet$eFolderUserTRID(getUS_TRID());
                try
                {
                    // The "false" default is written first so the field keeps a value when the
                    // response has no Calendar key.
                    question.realmSet$mediaFeedComment("false");
                    question.realmSet$mediaFeedComment(jsonObject.getString("Calendar"));
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                question.realmSet$QuestItemType_Base(jsonObject.getString("QuestItemType_Base"));
                question.realmSet$QuestItemType_Order(jsonObject.getString("QuestItemType_Order"));
                question.realmSet$QuestItemType_Level(jsonObject.getString("QuestItemType_Level"));
                question.realmSet$QuestItemType_Desc(jsonObject.getString("QuestItemType_Desc"));
                question.realmSet$ActionRequired(jsonObject.getString("ActionRequired"));
                question.realmSet$Scoring(jsonObject.getString("Scoring"));

                question.realmSet$Signature(jsonObject.getString("Signature"));
                question.realmSet$ParentItemNo(jsonObject.getString("ParentItemNo"));
                question.realmSet$BranchOrder(jsonObject.getString("BranchOrder"));
                question.realmSet$BranchItemFlag(jsonObject.getString("BranchItemFlag"));
                question.realmSet$QuestMandatory(jsonObject.getString("QuestMandatory"));

                RealmList<RealmEReportOptions> allOptionsList = new RealmList<RealmEReportOptions>();
                for (int j = 0; j < OptionJSONArray.length(); j++)
                {
                    JSONObject optionObject = OptionJSONArray.getJSONObject(j);
                    RealmEReportOptions optionsObj = new RealmEReportOptions();
                    if (question.realmGet$QuestItemNo().equals(optionObject.getString("QuestItemNo")))
                    {
                        optionsObj.realmSet$QuestOption(optionObject.getString("QuestOption"));
                        optionsObj.realmSet$QuestOptionText(optionObject.getString("QuestOptionText"));
                        optionsObj.realmSet$QuestOptionWeight(optionObject.getString("QuestOptionWeight"));
                        optionsObj.realmSet$QuestOptionLink(optionObject.getString("QuestOptionLink"));
                        optionsObj.realmSet$BranchItemNo(optionObject.getString("BranchItemNo"));

                        for (int k = 0; k < BranchJSONArray.length(); k++)
                        {
                            JSONObject branchObject = BranchJSONArray.getJSONObject(k);
                            if (question.realmGet$QuestItemNo().equals(branchObject.getString("QuestItemNo")))
                            {
                                if (optionObject.getString("QuestOption").equals(branchObject.getString("QuestOption")))
                                {
                                    try
                                    {
                                        optionsObj.realmGet$branchQuestionsList().add(new RealmString(branchObject.getString("BranchItemNo")));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Branch item numbers end up in reverse of their Branch array order. Since
                        // getBranchQuestionsListFromOptions sorts stably by BranchOrder, this
                        // order matters only among equal BranchOrder values.
                        Collections.reverse(optionsObj.realmGet$branchQuestionsList());

                        allOptionsList.add(optionsObj);

                    }
                    // Options are sorted by QuestOption as strings, so "10" sorts before "2". The
                    // sort runs on every pass of the option loop, which gives the same final order
                    // as sorting once.
                    Collections.sort(allOptionsList, (lhs, rhs) -> lhs.realmGet$QuestOption().compareTo(rhs.realmGet$QuestOption()));
                }
                // A question with no matching options keeps the options list the new model starts
                // with.
                if (allOptionsList.size() > 0)
                {
                    question.realmSet$options(allOptionsList);
                }
                for(int K = 0; K < ActionJSONArray.length(); K++)
                {
                    JSONObject actionObject = ActionJSONArray.getJSONObject(K);
                    ModelCreateAction createAction = new ModelCreateAction();
                    if(question.realmGet$QuestItemNo().equals(actionObject.getString("QuestItemNo")))
                    {
                        createAction.realmSet$ActionRequiredID(actionObject.getString("ActionRequiredID"));
                        createAction.realmSet$ELabelID(actionObject.getString("ELabelID"));
                        createAction.realmSet$Priority(actionObject.getString("Priority"));
                        createAction.realmSet$QuestionnaireID(actionObject.getString("QuestionnaireID"));
                        createAction.realmSet$QuestItemNo(actionObject.getString("QuestItemNo"));
                        createAction.realmSet$QuestionnaireTitle(actionObject.getString("QuestionnaireTitle"));
                        createAction.realmSet$QuestItemText(actionObject.getString("QuestItemText"));
                        createAction.realmSet$Creator_Comment(actionObject.getString("Creator_Comment"));
                        createAction.realmSet$Created_By(actionObject.getString("Created_By"));
                        createAction.realmSet$Assignee_UserID(actionObject.getString("Assignee_UserID"));
                        createAction.realmSet$Assignee_UserName(actionObject.getString("Assignee_UserName"));
                        question.realmGet$actions().add(createAction);
                    }
                }

                eReport.realmGet$eReportQuestionsList().add(question);

                // add qID to report from first object
                try
                {
                    // The report's questioneerID follows the first question's QuestioneerID.
                    eReport.realmSet$questioneerID(eReport.realmGet$eReportQuestionsList().get(0).realmGet$QuestioneerID());
                } catch (IndexOutOfBoundsException e)
                {
                    e.printStackTrace();
                    Timber.e("No Questions", "Therefore No QuestioneerID Found :/");
                }
            }

            // Ordering and numbering run only after parsing, because branch lists refer to
            // questions anywhere in the whole list by QuestItemNo.
            sortAndNumberQuestions();
    }

    /**
     * Builds the questions from the older layout, where QuestItems, QuestItemOptions and
     * ItemOptionBranch sit under AppDisplay_Questionnaire. It parses its argument as that JSON
     * text. Unlike the current parser, it reads Calendar only for items of type Number, reads no
     * actions, and sets the options list even when it is empty.
     */
    public final void createOLDReportFromJSON(String questioneerId) throws JSONException
    {
            JSONObject jsonObj = new JSONObject(questioneerId);

            JSONObject jsonOBJQuestionnaire = jsonObj.getJSONObject("AppDisplay_Questionnaire");

            JSONArray QuestItemsJSONArray = jsonOBJQuestionnaire.getJSONArray("QuestItems");

            eReport.realmSet$eReportQuestionsList(new RealmList<RealmEReportQuestionModel>());

            int questionsAmount = QuestItemsJSONArray.length();

            for (int i = 0; i < questionsAmount; i++)
            {
                JSONObject jsonObject = QuestItemsJSONArray.getJSONObject(i);
                RealmEReportQuestionModel question = new RealmEReportQuestionModel();

                question.realmSet$QuestioneerID(jsonObject.getString("QuestionnaireID"));
                question.realmSet$QuestItemNo(jsonObject.getString("QuestItemNo"));
                question.realmSet$QuestItemMode(jsonObject.getString("QuestItemMode"));
                question.realmSet$QuestItemType(jsonObject.getString("QuestItemType"));
                question.realmSet$QuestItemPosIdent(jsonObject.getString("QuestItemPosIdent"));
                question.realmSet$QuestComment(jsonObject.getString("QuestComment"));
                question.realmSet$QuestItemText(jsonObject.getString("QuestItemText"));
                question.realmSet$QuestItemTagNo(jsonObject.getString("QuestItemTagNo"));
                question.realmSet$QuestPhotoVideo(jsonObject.getString("QuestPhotoVideo"));
                question.realmSet$QuestItemType1(jsonObject.getString("QuestItemType1"));
                try
                {
                    if (question.realmGet$QuestItemType1().equalsIgnoreCase("Number"))
                    {
                        question.realmSet$mediaFeedComment("false");
                        question.realmSet$mediaFeedComment(jsonObject.getString("Calendar"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                question.realmSet$QuestItemType_Base(jsonObject.getString("QuestItemType_Base"));
                question.realmSet$QuestItemType_Order(jsonObject.getString("QuestItemType_Order"));
                question.realmSet$QuestItemType_Level(jsonObject.getString("QuestItemType_Level"));
                question.realmSet$QuestItemType_Desc(jsonObject.getString("QuestItemType_Desc"));
                question.realmSet$ActionRequired(jsonObject.getString("ActionRequired"));
                question.realmSet$Scoring(jsonObject.getString("Scoring"));
                question.realmSet$Signature(jsonObject.getString("Signature"));
                question.realmSet$ParentItemNo(jsonObject.getString("ParentItemNo"));
                question.realmSet$BranchOrder(jsonObject.getString("BranchOrder"));
                question.realmSet$BranchItemFlag(jsonObject.getString("BranchItemFlag"));
                question.realmSet$QuestMandatory(jsonObject.getString("QuestMandatory"));

                //get Question options
                JSONArray questOptionJSONArray = jsonOBJQuestionnaire.getJSONArray("QuestItemOptions");
                JSONArray branchItemOptionsJSONArray = jsonOBJQuestionnaire.getJSONArray("ItemOptionBranch");
                RealmList<RealmEReportOptions> allOptionsList = new RealmList<>();
                for (int j = 0; j < questOptionJSONArray.length(); j++)
                {
                    JSONObject optionObject = questOptionJSONArray.getJSONObject(j);
                    RealmEReportOptions optionsObj = new RealmEReportOptions();
                    if (question.realmGet$QuestItemNo().equals(optionObject.getString("QuestItemNo")))
                    {
                        optionsObj.realmSet$QuestOption(optionObject.getString("QuestOption"));
                        optionsObj.realmSet$QuestOptionText(optionObject.getString("QuestOptionText"));
                        optionsObj.realmSet$QuestOptionWeight(optionObject.getString("QuestOptionWeight"));
                        optionsObj.realmSet$QuestOptionLink(optionObject.getString("QuestOptionLink"));
                        optionsObj.realmSet$BranchItemNo(optionObject.getString("BranchItemNo"));


                        for (int k = 0; k < branchItemOptionsJSONArray.length(); k++)
                        {
                            JSONObject branchItemOptionJsonArray = branchItemOptionsJSONArray.getJSONObject(k);
                            if (question.realmGet$QuestItemNo().equals(branchItemOptionJsonArray.getString("QuestItemNo")))
                            {
                                if (optionObject.getString("QuestOption").equals(branchItemOptionJsonArray.getString("QuestOption")))
                                {
                                    try
                                    {
                                        optionsObj.realmGet$branchQuestionsList().add(new RealmString(branchItemOptionJsonArray.getString("BranchItemNo")));
                                    } catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        Collections.reverse(optionsObj.realmGet$branchQuestionsList());
                        allOptionsList.add(optionsObj);
                    }
                }
                Collections.sort(allOptionsList, (lhs, rhs) -> lhs.realmGet$QuestOption().compareTo(rhs.realmGet$QuestOption()));
                question.realmSet$options(allOptionsList);
                eReport.realmGet$eReportQuestionsList().add(question);
            }

            // add qID to report from first object
            try
            {
                eReport.realmSet$questioneerID(eReport.realmGet$eReportQuestionsList().get(0).realmGet$QuestioneerID());
            } catch (IndexOutOfBoundsException e)
            {
                e.printStackTrace();
                Timber.e("No Questions", "Therefore No QuestioneerID Found :/");
            }

            sortAndNumberQuestions();
    }

    /**
     * Rebuilds the list in three steps. First comes each non-branch question, followed, per option
     * in option order, by that option's branch questions in BranchOrder, each followed by its own
     * options' branch questions. Questions below those two levels, or not linked from any option,
     * are left out. Finally the non-branch questions other than QuestItemNo "0" are numbered.
     * Example: items 0, 1 (option branching to 1a, 1b) and 2 give the order 0, 1, 1a, 1b, 2 and
     * the numbers "1." and "2.".
     */
    public final void sortAndNumberQuestions()
    {
        RealmList<RealmEReportQuestionModel> realmSortedList = new RealmList<>();
        for (RealmEReportQuestionModel question : eReport.realmGet$eReportQuestionsList())
        {
            if (!question.realmGet$BranchItemFlag().equalsIgnoreCase("True"))
            {
                realmSortedList.add(question);

                for (RealmEReportOptions options : question.realmGet$options())
                {
                    ArrayList<RealmEReportQuestionModel> listBranchedQuestions = getBranchQuestionsListFromOptions(options);

                    for (RealmEReportQuestionModel branchedQuestion : listBranchedQuestions)
                    {
                        realmSortedList.add(branchedQuestion);

                        for (RealmEReportOptions branchOptions : branchedQuestion.realmGet$options())
                        {
                            ArrayList<RealmEReportQuestionModel> listSubBranchedQuestions = getBranchQuestionsListFromOptions(branchOptions);
                            realmSortedList.addAll(listSubBranchedQuestions);
                        }
                    }
                }
            }
        }

        int questionNumber = 0;
        for (RealmEReportQuestionModel question : realmSortedList)
        {
            if (!question.realmGet$BranchItemFlag().equalsIgnoreCase("True"))
            {
                if (!question.realmGet$QuestItemNo().equalsIgnoreCase("0"))
                {
                    questionNumber++;
                    question.realmSet$displayNumber(questionNumber + ".");
                }
            }
        }
        eReport.realmSet$eReportQuestionsList(realmSortedList);
    }

    /**
     * Collects every question whose QuestItemNo matches, ignoring case, an entry in the option's
     * branch list, and marks each one hidden. The result is sorted by BranchOrder parsed as an
     * integer, and the sort is stable. A non-numeric BranchOrder throws NumberFormatException.
     */
    public final ArrayList<RealmEReportQuestionModel> getBranchQuestionsListFromOptions(RealmEReportOptions options) {
        ArrayList<RealmEReportQuestionModel> list = new ArrayList<>();
        for (RealmString branchItemNumbers : options.realmGet$branchQuestionsList())
        {
            for (RealmEReportQuestionModel subQuestion : eReport.realmGet$eReportQuestionsList())
            {
                if (subQuestion.realmGet$QuestItemNo().equalsIgnoreCase(branchItemNumbers.getValue()))
                {
                    subQuestion.realmSet$visibility(false);
                    list.add(subQuestion);
                }
            }
        }

        Collections.sort(list, (lhs, rhs) -> Integer.valueOf(lhs.realmGet$BranchOrder()).compareTo(Integer.valueOf(rhs.realmGet$BranchOrder())));
        return list;
    }

    public final void dismissDialog() {

            Ut.hideLoader();

    }

    /**
     * Opens the signature screen. The result comes back in onActivityResult under request code 205
     * and is attached to the question stored here.
     */
    public void getSignature(RealmEReportQuestionModel question) {
        startActivityForResult(new Intent(this, CaptureSignature.class), 205);
        selectedQuestionForImage = question;
    }

    /**
     * Shows a four-choice dialog built on the dialog_sitelog layout, with its buttons relabelled:
     * capture photo, choose photo, record video and choose video (request code 906). The photo
     * choices set selectedQuestionForImage and the video choices set selectedQuestionForVideo,
     * which the result handlers read.
     */
    public void getPhoto(RealmEReportQuestionModel question) {
        AlertDialogIxdeTec dialogIxdeTec = new AlertDialogIxdeTec(this);
        dialogIxdeTec.setCancelable(false);
        dialogIxdeTec.setMessage(Messages.getWhatYouLike());
        final Dialog dialog = new Dialog(this, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sitelog);
        dialog.setCancelable(false);
        final LightEditText et_TraineeID = (LightEditText) dialog.findViewById(R.id.et_TraineeID);
        et_TraineeID.setVisibility(View.GONE);
        final TextViewThemeIxdeTec headerText1 = (TextViewThemeIxdeTec) dialog.findViewById(R.id.tv_title);
        headerText1.setVisibility(View.GONE);
        final TextView headerText = (TextView) dialog.findViewById(R.id.header_title);
        headerText.setText(Messages.getWhatYouLike());
        final ButtonColorDark btn_manual_input = (ButtonColorDark) dialog.findViewById(R.id.btn_manual_input);
        btn_manual_input.setText(Messages.getCapturePhoto());
        final ButtonColorDark btn_scan_card = (ButtonColorDark) dialog.findViewById(R.id.btn_scan_card);
        btn_scan_card.setText(Messages.getChoosePhoto());
        final ButtonColorDark btn_search_trainee = (ButtonColorDark) dialog.findViewById(R.id.btn_search_trainee);
        btn_search_trainee.setText(Messages.getRecordVideo());
        final ButtonColorDark btn_choose_video = (ButtonColorDark) dialog.findViewById(R.id.btn_choose_video);
        btn_choose_video.setVisibility(View.VISIBLE);
        btn_manual_input.setOnClickListener(v -> {
            dialog.cancel();
            selectedQuestionForImage = question;
            StillCameraForTraining.openCameraWithoutPortraitAlert(EReport.this);
            takePhotoFromCamera();
        });
        btn_scan_card.setOnClickListener(v1 -> {
            dialog.cancel();
            selectedQuestionForImage = question;
            StillCameraForTraining.choosePhoto(EReport.this);
        });
        btn_search_trainee.setOnClickListener(v12 -> {
            dialog.cancel();
            LollipopIntentClasses classes = new LollipopIntentClasses();
            classes.setVideoRecorderFromeReport(EReport.this, false);
            selectedQuestionForVideo = question;
        });
        btn_choose_video.setOnClickListener(v13 -> {
            dialog.cancel();
            startActivityForResult(new Intent("android.intent.action.GET_CONTENT").setType("video/*"), 906);
            selectedQuestionForVideo = question;
        });
        (dialog.findViewById(R.id.btn_cancel)).setOnClickListener(v14 -> dialog.cancel());
        dialog.show();
    }

    /**
     * Handles only RESULT_OK, so cancelled results change nothing. Request codes 205 (signature),
     * 906 (picked video), 2 (photo editor) and 200 (video editor) are started in this class; the
     * other codes come from the camera and photo helpers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 205:
                    try
                    {
                        String filePath = intent.getExtras().getString("path");
                        RealmImageData localSignature = new RealmImageData(filePath);

                        //Add image local path
                        if (selectedQuestionForImage == null)
                        {

                            addSignatureToQuestionNumber(questionNumber, localSignature);
                        } else
                        {

                            selectedQuestionForImage.realmSet$signatureData(localSignature);
                        }
                        // The signature is marked UPLOADING before the upload task starts, so the
                        // adapter shows it as in progress from the first redraw.
                        localSignature.realmSet$uploadStatus(UploadStringStatus.UPLOADING);
                        new UploadImageElabel().execute(localSignature);
                        listAdapter.notifyDataSetChanged();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;

                case 1:
                    try
                    {
                        // A picked image is copied from its content URI into a timestamped temp
                        // file, because the crop helper takes a File. A copy failure is logged and
                        // nothing is attached.
                        String newpath = "tempImage_" + DateTimeHelper.getDateTimeStamp() + ".jpg";

                        File mFileTemp = null;
                        File folder = new File(FileStorage.TEMP_IMAGES_FOLDER);
                        mFileTemp = new File(folder, newpath);
                        // mkdir creates only the last folder level, so the temp folder's parent
                        // must already exist.
                        if (!mFileTemp.getParentFile().exists())
                        {
                            mFileTemp.getParentFile().mkdir();
                        }
                        try
                        {
                            try (InputStream inputStream = getContentResolver().openInputStream(intent.getData());
                                 FileOutputStream fileOutputStream = new FileOutputStream(mFileTemp))
                            {
                                Ut.copyStream(inputStream, fileOutputStream);
                            }

                            StillCameraForTraining.cropThePhotoAfterResult(EReport.this, mFileTemp);
                        } catch (Exception e)
                        {
                            Timber.e("Error while creating temp file", e);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;

                case 2:

                    try
                    {
                        // The photo editor's result is handled by cropping the shared
                        // Constants.mFileTemp file.
                        startCropImage(Constants.mFileTemp);
                    } catch (Exception e)
                    {
                        try
                        {
                            e.printStackTrace();
                        } catch (Exception e1)
                        {
                            e1.printStackTrace();
                        }
                    }
                    break;

                case 3:
                    // The cropped image path arrives as the "image-path" extra, and the save or
                    // edit choice is then offered.
                    String filePath = intent.getStringExtra("image-path");
                    if (filePath != null)
                    {
                        getPhotoAndSaveorEditDialog(new File(filePath));

                    }
                    break;
                case 6969:
                    StillCameraForTraining.takePhotoResultWithOutAlert(this);
                    break;
                case 906:
                    // Picked video: the content URI is resolved to a file path. isChooseVideo
                    // makes videoSaveorEditDialog skip the dialog and start the move straight
                    // away.
                    if (intent == null || intent.getExtras() == null)
                    {
                        return;
                    }

                    {
                        String videoPath = "";
                        try
                        {
                            videoPath = PathUtil.getPath(this, intent.getData());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                            videoPath = null;
                        }

                        if (videoPath != null)
                        {
                            isChooseVideo = true;
                            videoSaveorEditDialog(videoPath,true,intent);

                        } else
                        {
                            Ut.showMessage(this, "Error choosing video");
                        }
                    }
                    break;

                case 200:
                    // Recorded or edited video: the flag is reset so the save/edit dialog is shown
                    // instead of an immediate move.
                    isChooseVideo = false;
                    if (intent == null || intent.getExtras() == null) {
                        return;
                    }

                    String videoPath = intent.getStringExtra("videoPath");
                    if (videoPath != null) {
                        videoSaveorEditDialog(videoPath,isChooseVideo,intent);
                    } else {
                        Ut.showMessage(this, "Error choosing video");
                    }
                    break;
            }
        }
    }

    /**
     * True when the last video was picked rather than recorded. Each moveVideoToElabelFolder task
     * receives its own copy of the flag.
     */
    public boolean isChooseVideo = false;

    /**
     * Runs for a picked video after it has been moved. A source that is not mp4 is removed from
     * the question with a message. An mp4 source must still open through the content resolver; the
     * moved file is then uploaded if isVideoSizeValidForActions returns true, or removed with a
     * size message.
     */
    public final void compressVideoAndSave(Intent intent,RealmImageData localVideo,String questionId,String inputPath)
    {
        if (intent == null)
        {
            return;
        }
        Ut.showLoader(EReport.this);

        // The format is read from the chosen file, not from the moved copy, which is always named .mp4.
        String toFormat = Ut.getFileFormat(inputPath);
        if (toFormat.equalsIgnoreCase("mp4"))
        {
            ContentResolver contentResolver = getContentResolver();
            ParcelFileDescriptor parcelFileDescriptor;
            try
            {
                // If the URI can no longer be opened, the flow stops here with a message.
                parcelFileDescriptor = contentResolver.openFileDescriptor(intent.getData(), "r");
            } catch (FileNotFoundException e)
            {
                Ut.hideLoader();
                Toast.makeText(this, "File not found.", Toast.LENGTH_LONG).show();
                return;
            }
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            try
            {
                parcelFileDescriptor.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
            long start = SystemClock.uptimeMillis();
            Ut.hideLoader();
            if(Ut.isVideoSizeValidForActions(localVideo.realmGet$localPath()))
            {
                refreshAdapterAndUploadVideo(localVideo);

            }
            else {
                deleteImageFromQuestion(localVideo,questionId);
                Ut.showErrorMessageOnSnackBar(getString(R.string.file_size_message),EReport.this);
            }

        } else
        {
            Ut.hideLoader();
            deleteImageFromQuestion(localVideo,questionId);
            Toast.makeText(this, "Invalid video format, supported file type .mp4", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Removes the item from selectedQuestionForVideo's media list, so that field must be non-null.
     * The video buttons in getPhoto set it.
     */
    public final void deleteImageFromQuestion(RealmImageData localVideo, String questionId)
    {
        selectedQuestionForVideo.realmGet$imageLocalPath().remove(localVideo);
    }

    /**
     * Offers save, edit or discard for a cropped photo. Save moves and uploads it through
     * movePhotoToElabelFolder. Edit opens the photo editor under request code 2. Discard only
     * closes the dialog.
     */
    public void getPhotoAndSaveorEditDialog(final File file)
    {

        AlertDialogIxdeTec dialogIxdeTec = new AlertDialogIxdeTec(this);
        dialogIxdeTec.setCancelable(false);
        dialogIxdeTec.setMessage(Messages.getWhatYouLike());

        dialogIxdeTec.setPositiveButton(Messages.getBtnSavePhoto(),
                view -> {
                    // THREAD_POOL_EXECUTOR lets the move run alongside other AsyncTasks instead of
                    // queuing behind them on the default serial executor.
                    new movePhotoToElabelFolder().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, file.toString());
                    dialogIxdeTec.cancel();
                });
        dialogIxdeTec.setNeutralButton(Messages.getEditPhoto(),
                view -> {
                    Intent cameraPreviewIntent = new Intent(this, EditorPhotoActivity.class);
                    cameraPreviewIntent.putExtra("VideoPath", file.toString());
                    cameraPreviewIntent.putExtra("returnAllData", "return");
                    startActivityForResult(cameraPreviewIntent, 2);
                    dialogIxdeTec.cancel();
                });
        dialogIxdeTec.setNegativeButton(Messages.getBtnDiscardPhoto(),
                view -> dialogIxdeTec.cancel());
        dialogIxdeTec.show();
    }

    /**
     * Offers save, edit or discard for a video. For a picked video the dialog is skipped and the
     * move task starts at once. Clearing Constants.editVideoOnEReport first stops onResume from
     * reopening this dialog after an edit that returned a video.
     */
    public void videoSaveorEditDialog(String videoPath,boolean isChooseVideo,Intent intent)
    {
        Constants.editVideoOnEReport = false;
        AlertDialogIxdeTec dialogIxdeTec = new AlertDialogIxdeTec(this);
        dialogIxdeTec.setCancelable(false);
        dialogIxdeTec.setMessage(Messages.getWhatYouLike());
        dialogIxdeTec.setPositiveButton(Messages.getBtnSaveVideo(),
                view -> {
                    TaskHelper.execute(new moveVideoToElabelFolder(isChooseVideo,intent), videoPath);
                    dialogIxdeTec.cancel();
                });
        dialogIxdeTec.setNeutralButton(Messages.getEditVideo(),
                view -> {
                    // The flag and path let onResume reopen this dialog with the original video if
                    // the editor comes back without RESULT_OK.
                    Constants.editVideoOnEReport = true;
                    Constants.videoPath = videoPath;
                    Intent cameraPreviewIntent = new Intent(EReport.this, EditVideoOpenGLActivity.class);
                    cameraPreviewIntent.putExtra("ReportType", 2);
                    cameraPreviewIntent.putExtra("VideoPath", videoPath);
                    cameraPreviewIntent.putExtra("isFromBeacon", false);
                    cameraPreviewIntent.putExtra("VideoName", "abcdefghijklmnopqrstuvwxyz");
                    // The editor needs camera permission and then microphone permission. While one
                    // is missing, the permission request runs and this dialog stays open.
                    if (!this.marshMallowPermissions.checkPermissionForCamera())
                    {
                        requestPermissionForCamera(this.marshMallowPermissions, cameraPreviewIntent, 200);
                    } else if (!this.marshMallowPermissions.checkRecodAudioPermission())
                    {
                        requestPermissionForMicroPhone(this.marshMallowPermissions);
                    } else
                    {
                        startActivityForResult(cameraPreviewIntent, 200);
                        dialogIxdeTec.cancel();
                    }

                });
        dialogIxdeTec.setNegativeButton(Dialogs.getDiscardVideo(),
                view ->
                {
                    dialogIxdeTec.cancel();
                });
        if(isChooseVideo)
        {
            TaskHelper.execute(new moveVideoToElabelFolder(isChooseVideo,intent), videoPath);
            dialogIxdeTec.cancel();
        }

        else
        {
            dialogIxdeTec.show();
        }

    }

    /**
     * Redraws the list, marks the item UPLOADING and starts UploadVideoElabel. Adapter errors are
     * caught so that the upload still starts.
     */
    public final void refreshAdapterAndUploadVideo(RealmImageData ImageData)
    {
        try
        {
            listAdapter.notifyDataSetChanged();
        }catch(Exception e){e.printStackTrace();}

        ImageData.realmSet$uploadStatus(UploadStringStatus.UPLOADING);
        new UploadVideoElabel().execute(ImageData);
    }

    /**
     * Uploads one video item on a background thread with AWSUpload.uploadVideo, to
     * Constants.Base_URL_Elabel plus the file name. On success it records UPLOADED and that URL as
     * uploadPath; any exception marks the item FAILED. onPostExecute redraws the list on the UI
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class UploadVideoElabel extends AsyncTask<RealmImageData, Void, Void>
    {
        @Override
        public void onPreExecute() {
        }

        @Override
        public void onProgressUpdate(Void... values)
        {
            super.onProgressUpdate(values);
            listAdapter.notifyDataSetChanged();
        }

        @Override
        public Void doInBackground(RealmImageData... realmImageList)
        {
            RealmImageData localImageData = realmImageList[0];
            try
            {
                localImageData.realmSet$uploadStatus(UploadStringStatus.UPLOADING);
                String localPath = localImageData.realmGet$localPath();
                // The upload name is the part after the last "/". For example,
                // "/data/x/TR1_123.mp4" gives "TR1_123.mp4".
                String imageNameFromPath = localPath.substring(localPath.lastIndexOf("/") + 1);
                String url = Constants.Base_URL_Elabel + imageNameFromPath;
                AWSUpload.uploadVideo(localPath, url, EReport.this);

                Timber.e("eReport", "uploaded Image");
                localImageData.realmSet$uploadStatus(UploadStringStatus.UPLOADED);
                localImageData.realmSet$uploadPath(url);


            } catch (Exception e)
            {
                e.printStackTrace();
                localImageData.realmSet$uploadStatus(UploadStringStatus.FAILED);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result)
        {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts the item at the front of the media list of every question whose QuestItemNo equals
     * the given number, so the newest media appear first. When nothing matches, nothing is added.
     */
    public final void addImageToQuestionNumber(String questionNumber, RealmImageData localImageData)
    {
        for (RealmEReportQuestionModel question : eReport.realmGet$eReportQuestionsList())
        {
            if (question.realmGet$QuestItemNo().equals(questionNumber))
            {
                question.realmGet$imageLocalPath().add(0, localImageData);
            }
        }
    }

    /**
     * Moves a cropped photo into the private eLabel images folder and starts its upload.
     * onPreExecute puts a placeholder pointing at the bundled loading image at the front of the
     * target question's media, so the row updates immediately. The background step sets the moved
     * file's path on that same object, and onPostExecute uploads it.
     */
    @SuppressLint("StaticFieldLeak")
    public class movePhotoToElabelFolder extends AsyncTask<String, Void, Boolean> {
        public RealmImageData ImageData;
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            ImageData = new RealmImageData("file:///android_asset/loading.jpg");
            ImageData.realmSet$uploadStatus(UploadStringStatus.UPLOADING);
            if (selectedQuestionForImage == null)
            {
                addImageToQuestionNumber(questionNumber, ImageData);
            }
            else
            {
                selectedQuestionForImage.realmGet$imageLocalPath().add(0, ImageData);
            }
            listAdapter.notifyDataSetChanged();
        }

        @Override
        public Boolean doInBackground(String... path)
        {
            String fileFolder = path[0];
            // The path is split at its last "/". For example, "/sdcard/tmp/crop.jpg" gives the
            // folder "/sdcard/tmp/" and the name "crop.jpg".
            fileFolder = fileFolder.substring(0, fileFolder.lastIndexOf("/") + 1);
            String fileName = path[0];
            fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
            // The new name is the user's TRID, an underscore and a timestamp, which moveFile
            // receives as the target file name.
            String newFileName = getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp();
            ImageData.realmSet$localPath(Ut.moveFile(fileFolder, fileName, FileStorage.PRIVATE_ELABEL_IMAGES_FOLDER, newFileName, EReport.this));
            return null;
        }

        @Override
        public void onPostExecute(Boolean result)
        {
            super.onPostExecute(result);

                listAdapter.notifyDataSetChanged();
                ImageData.realmSet$uploadStatus(UploadStringStatus.UPLOADING);
                new UploadImageElabel().execute(ImageData);
        }
    }

    /**
     * Moves a recorded or picked video into the private folder as TRID_timestamp.mp4, behind a
     * loading placeholder added in onPreExecute. Picked videos then go through
     * compressVideoAndSave for the format and size checks. Recorded videos go straight to upload.
     */
    @SuppressLint("StaticFieldLeak")
    public class moveVideoToElabelFolder extends AsyncTask<String, Void, Boolean> {
        public RealmImageData ImageData;

        public boolean isChooseVideo = false;
        public Intent data;
        public String inputPath;

        public moveVideoToElabelFolder(boolean isChooseVideo,Intent data) {
            this.isChooseVideo = isChooseVideo;
            this.data = data;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ImageData = new RealmImageData("file:///android_asset/loading.mp4");
            ImageData.realmSet$uploadStatus(UploadStringStatus.UPLOADING);
            if (selectedQuestionForVideo == null) {
                addImageToQuestionNumber(questionNumber, ImageData);
            } else {
                selectedQuestionForVideo.realmGet$imageLocalPath().add(0, ImageData);
            }

        }

        @Override
        public Boolean doInBackground(String... videoUrl) {
            String filePath = videoUrl[0];
            // The source path is kept for compressVideoAndSave.
            inputPath = filePath;
            String newFileName = getUS_TRID() + "_" + DateTimeHelper.getDateTimeStamp() + ".mp4";

            String fileName = FileStorage.PRIVATE_ELABEL_IMAGES_FOLDER + newFileName;
            ImageData.realmSet$localPath(Ut.moveAndDeleteVideoFile(filePath, fileName, EReport.this, isChooseVideo));
            Constants.FileEditName = "";
            return null;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (isChooseVideo) {
                Ut.showLoader(EReport.this);
                compressVideoAndSave(data, ImageData, questionNumber, inputPath);
            } else {
                refreshAdapterAndUploadVideo(ImageData);
            }


        }
    }

    /**
     * The image is copied to a temp file, uploaded to S3 under its own file name, and the copy is
     * deleted. A failed copy or upload marks the item FAILED. Byte progress is added to uploadedSize as it
     * arrives.
     */
    @SuppressLint("StaticFieldLeak")
    public class UploadImageElabel extends AsyncTask<RealmImageData, Void, Void>
    {
        @Override
        public void onPreExecute() { }

        @Override
        public void onProgressUpdate(Void... values)
        {
            super.onProgressUpdate(values);
            listAdapter.notifyDataSetChanged();
        }

        @Override
        public Void doInBackground(RealmImageData... realmImageList)
        {
            RealmImageData localImageData = realmImageList[0];
            try
            {
                localImageData.realmSet$uploadStatus(UploadStringStatus.UPLOADING);
                String localPath = localImageData.realmGet$localPath();
                String imageNameFromPath = localPath.substring(localPath.lastIndexOf("/") + 1);
                String bucketName = "elabelandroidbucket".toLowerCase(Locale.US);

                //create a Temp file to upload image
                    Uri filepath = Uri.parse(localPath);
                File fileToUpload = new File(filepath.toString().trim());
                    String extension = "";
                try
                {
                    // The extension keeps its dot, as in ".jpg". A path without "." makes
                    // substring(-1) throw, and the temp file is then named just "tempImage".
                    extension = fileToUpload.toString().substring(fileToUpload.toString().lastIndexOf("."));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                File folder = new File(FileStorage.TEMP_IMAGES_FOLDER);
                File mFileTemp = new File(folder, "tempImage" + extension);
                if (!mFileTemp.getParentFile().exists())
                {
                    mFileTemp.getParentFile().mkdir();
                }
                Ut.copyFile(fileToUpload, mFileTemp);
                // The size of the temp copy is recorded before sending starts. The progress
                // listener below then adds each batch of transferred bytes to uploadedSize.
                localImageData.realmSet$fileSize(mFileTemp.length());
                AmazonS3Client s3Client = new AmazonS3Client(Ut.getCredentialsCognito(EReport.this));
                // The S3 object key is the file name alone, so a later upload with the same name
                // replaces the earlier object in the bucket.
                PutObjectRequest por = new PutObjectRequest(bucketName, imageNameFromPath, mFileTemp);
                por.setProgressListener(progressEvent -> {
                    localImageData.realmSet$uploadedSize(localImageData.realmGet$uploadedSize() + progressEvent.getBytesTransferred());
                });

                Ut.setRequestPublicOrPrivate(por);
                s3Client.putObject(por);
                mFileTemp.delete();
                // After the upload, a connection is attempted with a 3000 ms timeout. A failure is
                // only logged and does not change the upload result.
                try (Socket sock = new Socket())
                {
                    sock.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_eLabel_URL()), 3000); // the app's own server, from its base URL setting
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
                // A 1.5 s pause follows before the item is marked UPLOADED. An interruption during
                // the pause lands in the catch and marks it FAILED.
                Thread.sleep(1500);
                Timber.e("eReport", "uploaded Image");
                localImageData.realmSet$uploadStatus(UploadStringStatus.UPLOADED);
                // uploadPath is the base eLabel URL followed by the object key.
                localImageData.realmSet$uploadPath(Constants.Base_URL_Elabel + imageNameFromPath);
            } catch (Exception e)
            {
                e.printStackTrace();
                localImageData.realmSet$uploadStatus(UploadStringStatus.FAILED);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result)
        {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the signature on every question whose QuestItemNo equals the number, replacing any
     * earlier signature.
     */
    public final void addSignatureToQuestionNumber(String questionNumber, RealmImageData localSignature)
    {
        for (RealmEReportQuestionModel question : eReport.realmGet$eReportQuestionsList())
        {
            if (question.realmGet$QuestItemNo().equals(questionNumber))
            {
                question.realmSet$signatureData(localSignature);
            }
        }
    }

    /**
     * The dialog reports back through this activity's SaveAndExitDialog callbacks.
     */
    public final void saveAndExitDialog()
    {
        CustomDialogs.showSaveAndExitDialog(this, this);
    }

    /**
     * Gives a blank or whitespace-only title the untitled report text, then saves. Called from
     * onDestroy.
     */
    public final void autoSave()
    {
        if (eReport.realmGet$userReportTitle().trim().equals(""))
        {
            eReport.realmSet$userReportTitle(Messages.getUntitledReport());
        }
        saveReportToDrafts();
    }

    /**
     * Writes eReport as a DRAFT with the save time, report type string, ID visibility and user
     * identifiers. If no stored report has this questioneerID (-1), it inserts one and keeps the
     * returned ID in databaseID; otherwise it updates that row. Returns false only when the insert
     * or update throws, and the helper is closed in both cases.
     */
    public final boolean saveReportToDrafts()
    {
        changeUploadingStatusToFailed();
        RealmDatabaseHelper realmHelper = new RealmDatabaseHelper(this);
        int databaseId = realmHelper.getReportID(eReport.realmGet$questioneerID());
        boolean didWriteToDatabase = true;
        try
        {
            if (databaseId == -1)
            {
                eReport.realmSet$databaseID(realmHelper.insertReport(eReport, eReport.realmGet$userReportTitle(), DateTimeHelper.getDateTime(), eReport.realmGet$eLabelTitle(), ReportStatus.DRAFT,
                        getUS_TRID(), !isSectionWiseReport ? "flatereport" : "sectionwiseereport", isIDFieldVisible, eReport.realmGet$questioneerID(), getUS_USER_ID(), eReport.realmGet$trID(), eReport.realmGet$assetNumber(),Ut.getUserID(this),false, eReport.realmGet$eLabelID()));

            } else
            {
                realmHelper.updateReportONDatabaseID(databaseId, eReport, eReport.realmGet$userReportTitle(), DateTimeHelper.getDateTime(), eReport.realmGet$eLabelTitle(), ReportStatus.DRAFT,
                        getUS_TRID(), !isSectionWiseReport ? "flatereport" : "sectionwiseereport", isIDFieldVisible, eReport.realmGet$questioneerID(), getUS_USER_ID(), eReport.realmGet$trID(), eReport.realmGet$assetNumber(),Ut.getUserID(this),true, eReport.realmGet$eLabelID());
            }


        } catch (Exception e)
        {
            didWriteToDatabase = false;
            e.printStackTrace();
        }
        realmHelper.closeDB();
        return didWriteToDatabase;
    }

    /**
     * Variant used by onSaveInstanceState. It fills a title only when it is exactly empty, without
     * trimming, and saves like the no-argument version without returning a result. After a
     * successful write it stores the questioneerID in DATABASE_ID_REPORT so the draft can be
     * reopened after recreation.
     */
    public final void saveReportToDrafts(String untitled) {

        if (eReport.realmGet$userReportTitle().equals(""))
        {
            eReport.realmSet$userReportTitle(untitled);
        }
        changeUploadingStatusToFailed();

        RealmDatabaseHelper realmHelper = new RealmDatabaseHelper(this);
        int databaseId = realmHelper.getReportID(eReport.realmGet$questioneerID());

        try
        {
            if (databaseId == -1)
            {
                eReport.realmSet$databaseID(realmHelper.insertReport(eReport, eReport.realmGet$userReportTitle(),DateTimeHelper.getDateTime(), eReport.realmGet$eLabelTitle(), ReportStatus.DRAFT,
                        getUS_TRID(), !isSectionWiseReport ? "flatereport" : "sectionwiseereport", isIDFieldVisible, eReport.realmGet$questioneerID(), getUS_USER_ID(),eReport.realmGet$trID(), eReport.realmGet$assetNumber(),Ut.getUserID(this),false, eReport.realmGet$eLabelID()));

            } else
            {
                realmHelper.updateReportONDatabaseID(databaseId, eReport, eReport.realmGet$userReportTitle(), DateTimeHelper.getDateTime(), eReport.realmGet$eLabelTitle(), ReportStatus.DRAFT,
                        getUS_TRID(), !isSectionWiseReport ? "flatereport" : "sectionwiseereport", isIDFieldVisible, eReport.realmGet$questioneerID(), getUS_USER_ID(), eReport.realmGet$trID(), eReport.realmGet$assetNumber(),Ut.getUserID(this),true, eReport.realmGet$eLabelID());
            }
            DATABASE_ID_REPORT = eReport.realmGet$questioneerID();
        } catch (Exception e)
        {

            e.printStackTrace();
        }
        realmHelper.closeDB();

    }

    @Override
    public void onUserLeaveHint()
    {
        super.onUserLeaveHint();
    }

    /**
     * Switches to the answer list for one question in section-wise mode. The question and the
     * branch questions of its last selected option become visible, and every other question is
     * hidden. The answer list then replaces the question list.
     */
    public void showQuestioneer(RealmEReportQuestionModel question)
    {


        RealmList<RealmString> realmBranchItemsNumbers = new RealmList<>();
        RealmList<RealmString> realmNestedOptionBranchesItemsNumbers = new RealmList<>();
        // A selected option with a null branch list leaves the previous list in place.
        for (RealmEReportOptions option : question.realmGet$options()) {
            if (option.realmGet$isSelected()) {
                if (option.realmGet$branchQuestionsList() != null)
                    realmBranchItemsNumbers = option.realmGet$branchQuestionsList();
            }
        }
        ArrayList<String> arrayBranchItemNumbers = new ArrayList<>();
        for (int i = 0; i < realmBranchItemsNumbers.size(); i++) {
            arrayBranchItemNumbers.add(realmBranchItemsNumbers.get(i).getValue());
        }

        ArrayList<String> arrayNestedOptionBranchesItemsNumbers = new ArrayList<>();
        for (int i = 0; i < realmNestedOptionBranchesItemsNumbers.size(); i++) {
            arrayNestedOptionBranchesItemsNumbers.add(realmNestedOptionBranchesItemsNumbers.get(i).getValue());
        }
        for (RealmEReportQuestionModel nestedQuestion : eReport.realmGet$eReportQuestionsList())
        {
            if (arrayBranchItemNumbers.contains(nestedQuestion.realmGet$QuestItemNo())) {
                nestedQuestion.realmSet$visibility(true);





                RealmList<RealmEReportOptions> nestedOptionList = nestedQuestion.realmGet$options();

                for (RealmEReportOptions nestedOPtion : nestedOptionList) {
                    if (nestedOPtion.realmGet$isSelected()) {
                        if (nestedOPtion.realmGet$branchQuestionsList() != null) {
                            if (nestedOPtion.realmGet$branchQuestionsList().size() > 0)
                                realmNestedOptionBranchesItemsNumbers.addAll(nestedOPtion.realmGet$branchQuestionsList());
                        }
                    }
                }
            } else {
                nestedQuestion.realmSet$visibility(false);
            }
        }


        for (RealmEReportQuestionModel nestedSubQuestion : eReport.realmGet$eReportQuestionsList()) {
            if (arrayNestedOptionBranchesItemsNumbers.contains(nestedSubQuestion.realmGet$QuestItemNo())) {
                nestedSubQuestion.realmSet$visibility(true);

            }
        }
        // The question is made visible last, because the loop above hides it unless it is one of
        // its own branches.
        question.realmSet$visibility(true);
        questionsListView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        listAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the question list in place of the answer list; back uses this in section-wise mode.
     */
    public final void showQuestionsList()
    {
        questionsListView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    /**
     * Same title rule as the footer's save button: blank titles are refused unless this is a child
     * report. A failed save still finishes the activity, with an error message.
     */
    @Override
    public void onSaveAndExitClicked()
    {
        if (!eReport.realmGet$userReportTitle().trim().equals("") || eReport.realmGet$isChildReport())
        {
            if (saveReportToDrafts())
            {
                showMessage(Messages.getEchecklistSaved());
            } else
            {
                showMessage(Messages.getUnableToSave());
            }
            userKilledActivity = true;
            finish();

        } else
        {
            listView.smoothScrollToPosition(0);
            showMessage(Messages.getEnterTitleBefore());
        }
    }

    /**
     * Leaves without saving. userKilledActivity stops the onDestroy autosave, and the
     * ReportInProgress flag is cleared.
     */
    @Override
    public void onExitClicked()
    {
        userKilledActivity = true;
        finish();
        Constants.ReportInProgress = false;
    }

    /**
     * Cancelling the dialog keeps the report open and clears ReportInProgress.
     */
    @Override
    public void onCancelClicked()
    {
        Constants.ReportInProgress = false;
    }

    /**
     * Replaces actions with the entries of the response's Actions array. A parse error stops the
     * loop and keeps the entries read before it. If the response or its Actions key cannot be
     * read, actions stays an empty list.
     */
    public final void populateActionModelFromResponse(String response) {
        try {
            actions = new RealmList<>();
            JSONObject jsonOBJECT = new JSONObject(response);
            JSONArray actionJsonArray = jsonOBJECT.getJSONArray("Actions");
            for(int k = 0; k < actionJsonArray.length(); k++) {
                JSONObject actionObject = actionJsonArray.getJSONObject(k);
                ModelCreateAction createAction = new ModelCreateAction();
                createAction.realmSet$ActionRequiredID(actionObject.getString("ActionRequiredID"));
                createAction.realmSet$ELabelID(actionObject.getString("ELabelID"));
                createAction.realmSet$Priority(actionObject.getString("Priority"));
                createAction.realmSet$QuestionnaireID(actionObject.getString("QuestionnaireID"));
                createAction.realmSet$QuestItemNo(actionObject.getString("QuestItemNo"));
                createAction.realmSet$QuestionnaireTitle(actionObject.getString("QuestionnaireTitle"));
                createAction.realmSet$QuestItemText(actionObject.getString("QuestItemText"));
                createAction.realmSet$Creator_Comment(actionObject.getString("Creator_Comment"));
                createAction.realmSet$Created_By(actionObject.getString("Created_By"));
                createAction.realmSet$Assignee_UserID(actionObject.getString("Assignee_UserID"));
                createAction.realmSet$Assignee_UserName(actionObject.getString("Assignee_UserName"));

                actions.add(createAction);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
