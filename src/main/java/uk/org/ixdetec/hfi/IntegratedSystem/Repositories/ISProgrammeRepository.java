/*
 * Fetches, starts, continues and submits training and e-checklist programmes against the server,
 * then routes each result to the screen that asked for it. One shared instance holds the programme
 * LiveData that getProgramme fills, and the start and continue handlers read the programme back
 * from it, so a programme fetch has to succeed first. Volley-style requests go through
 * ISVolleyRequests callbacks, which re-issue the same request after a token refresh; JSON parsing
 * runs in AsyncTasks, and offline submission uses blocking HttpURLConnection calls. Module items
 * load one module at a time: after a module's answers are accepted, the server's
 * NextContentModuleId drives the next requestForItems, and a "null" next ID ends the programme.
 * Most handlers reassign isProgrammeCallBack from the calling context's type, and screens often
 * receive the programme model through static Constants fields rather than the Intent.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Repositories;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;

import lombok.SneakyThrows;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.RDFeedbackHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.RateAJobHelperActivity;
import uk.org.ixdetec.hfi.Home.MyResultsActivity;
import uk.org.ixdetec.hfi.Home.ScormResultActivity;
import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.CompleteModuleActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums;
import uk.org.ixdetec.hfi.IntegratedSystem.ISMessages;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionAdapter;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISSearchUserActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity;
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentDetailsActivity;
import uk.org.ixdetec.hfi.hisECheckList.InformationLogs;
import uk.org.ixdetec.hfi.hisECheckList.ProgramSubmissionForGroundService;
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew;
import uk.org.ixdetec.hfi.hisECheckList.TransparentActivityAlert;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.ELearningFragment;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserActivityTrainingHistory;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.MyResultsFragment;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.UserMyResultsActivity;
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomEchecklistTitleModel;
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomTitleApiManager;
import uk.org.ixdetec.hfi.updated_e_checklist.screens.BaseActivityComposable;
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable;

public class ISProgrammeRepository {

    /**
     * JSON key for the remaining attempt time in start and continue responses. Unlike the other
     * keys here it is static.
     */
    public static String attemptRemainingTime = "AttemptRemainingTime";
    /**
     * The single shared repository, so every screen that uses getInstance sees the same LiveData
     * and callback fields.
     */
    public static ISProgrammeRepository instance;
    /**
     * getProgramNameValuePair sets this to each row it builds, so afterwards it points at the last
     * row added.
     */
    public ISPRogrammeNameValueModel model;
    /**
     * Argument passed to refreshHISTokenWithUpdatedURL in every onTokenExpire handler of this
     * class.
     */
    public final String refreshToken = "RefreshToken";
    public final String response = "Response";
    public final String addContentResponseCompleteModule = "AddContentResponseCompleteModule";
    /**
     * Snackbar text that several error handlers show for network failures.
     */
    public final String noInternet = "Internet not available!";
    /**
     * Sentinel body, compared case-insensitively, that marks a failed request in onPostExecute and
     * getContinueOnPostExecute.
     */
    public final String error = "error";
    public final String errorC = "Error";
    /**
     * Matched as a substring of Volley error text to detect a missing connection.
     */
    public final String noConnectionError = "com.android.volley.NoConnectionError";
    public final String traineeResponse = "traineeResponse";
    /**
     * Receiver for programme results and errors. Many handlers reassign it from the calling
     * context's type; where no branch matches, the value left by an earlier request is used.
     */
    public ISProgrammeCallBack isProgrammeCallBack;
    /**
     * Receiver for organisation and industry lookups. The attribute lookups set it from the
     * question screen's adapter, while requestForOrganizationList relies on the caller having set
     * it.
     */
    public ISTraineeLoadCallback isTraineeLoadCallback;
    /**
     * Creates the repository on the first call and returns that same object on every later call.
     */
    public static ISProgrammeRepository getInstance() {
        if (instance == null) {
            instance = new ISProgrammeRepository();
        }
        return instance;
    }

    /**
     * Holds the programme summary set in processISProgrammeResponse. Start, continue and
     * getProgramNameValuePair read it back.
     */
    public MutableLiveData programmeMutableLiveData = new MutableLiveData();
    /**
     * Returned by getItemsList, getOrganizationList and getViewQuestionsList.
     */
    public MutableLiveData itemsMutableLiveData = new MutableLiveData();

    /**
     * Sends the programme-summary request and returns the shared LiveData at once. The value
     * arrives later, only after the per-screen checks in processISProgrammeResponse pass. An empty
     * or null name from Ut.getUS_USERNAME becomes "Anonymous" before being passed on, but
     * processISProgrammeResponse uses that name only when fromManualAssessment is true, which this
     * path never sets.
     */
    public MutableLiveData getProgramme(String programID, String programTitle, Activity mContext, boolean isfromElabelHome, boolean isScormProgramme, String taskListId, boolean isFromFeedback, String cbtIdent, String CustomMessage) {

        Ut.showLoader(mContext);
        String USername = Ut.getUS_USERNAME();
        if (USername == null || USername.equalsIgnoreCase("")) {
            USername = "Anonymous";
        }
        requestForISProgramme(Ut.getUserID(mContext), programID, Ut.getTimeZoneOffset(), programTitle, mContext, isfromElabelHome, isScormProgramme, taskListId, false, Ut.getOrgID(), USername, isFromFeedback, cbtIdent, CustomMessage);
        return programmeMutableLiveData;
    }


    /**
     * Loads items for the next module, or for the one before the current module when loadPrevious
     * is true.
     */
    public MutableLiveData getItemsList(ISProgrammeModel ISProgrammeModel, Context mContext, boolean loadPrevious) {
        requestForItems(ISProgrammeModel, mContext, loadPrevious);
        return itemsMutableLiveData;
    }

    /**
     * Organisation lookup for a trainee. Results arrive through isTraineeLoadCallback, not through
     * the returned LiveData.
     */
    public MutableLiveData getOrganizationList(ISSearchUserActivity mContext, String traineeID) {
        Ut.showLoader(mContext);
        requestForOrganizationList(mContext, traineeID);
        return itemsMutableLiveData;
    }
    /**
     * The userid argument is forwarded as the response ID of requestForViewTestQuestions. When
     * myResultsFragment is given, some results screens make it the receiver instead of the
     * activity.
     */
    public MutableLiveData getViewQuestionsList(Context mContext, ISProgrammeModel programmeModel, String userid, String taName, MyResultsFragment myResultsFragment) {
        requestForViewTestQuestions(mContext, programmeModel, userid, taName, myResultsFragment);
        return itemsMutableLiveData;
    }

    /**
     * One OkHttpClient shared by every call, so its connection pool and threads are reused across
     * isEFolderSectionContentComplete calls.
     */
    public static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Entry point for starting or retaking a programme; the POST and the response handling live in
     * GetStartProgramAsync and onPostExecute. programmeModel goes to the request builder, becomes
     * the result model on retakes, and supplies the custom title on the My To Do and general tabs.
     */
    public void getStartProgramme(String UserId, String fromObj, String us_USERNAME, String orgID_today, String ManagerUserId, String tid, String programID, String programTitle, Context mContext,
                                  LinearLayout linearLayoutTab, boolean isRetake, ISProgrammeModel programmeModel, String stabName, String taskListId, boolean showAbundonTraining, boolean saveOnlineDrafts) {
        Ut.showLoader(mContext);
        GetStartProgramAsync(UserId, fromObj, us_USERNAME, orgID_today, ManagerUserId, tid, programID, programTitle, mContext,
                linearLayoutTab, isRetake, programmeModel, stabName, taskListId, showAbundonTraining, saveOnlineDrafts);
    }

    /**
     * Resumes a response already in progress. The third argument travels on as contentID and ends
     * up in the payload's ContentID field. isOfflineDrafts is forwarded into the saveOnlineDrafts
     * slot, so it reaches the question screen as the "saveOnlineDrafts" extra.
     */
    public void getContinueProgramme(String userid, String us_username, String responseID, String tid, String tabDasboardName, Activity mContext, ISProgrammeModel programmeModel, String stabName, String taskListId, boolean isOfflineDrafts, boolean showAbundonTraining) {
        Ut.showLoader(mContext);
        getContinueProgramAsync(userid, us_username, responseID, tid, tabDasboardName, mContext, programmeModel, stabName, taskListId, isOfflineDrafts, showAbundonTraining);
    }


    /**
     * Issues the programme-summary GET through a fresh ISVolleyRequests and wires its callbacks.
     * Most requests in this class follow the same pattern: onTokenExpire asks the same request
     * object to refresh the token, and onTokenRefreshed rebuilds the identical request from the
     * arguments captured here.
     */
    private void requestForISProgramme(String userID, String programID, int timeZoneOffset, String programTitle, Activity mContext, boolean isfromElabelHome, boolean isScormProgramme, String taskListId, boolean fromManualAssessment, String orgID, String USername, boolean isFromFeedback, String cbtIdent, String CustomMessage) {
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        ISHFWatchDogServices.getRequestForISProgramme(volleyRequests, mContext, userID, programID, timeZoneOffset, taskListId, fromManualAssessment);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(mContext, refreshToken);
            }

            @Override
            public void onTokenRefreshed(String string) {
                ISHFWatchDogServices.getRequestForISProgramme(volleyRequests, mContext, userID, programID, timeZoneOffset, taskListId, fromManualAssessment);
            }

            @Override
            public void onSuccess(String string) {
                processISProgrammeResponse(string, programID, programTitle, mContext, isfromElabelHome, isScormProgramme, fromManualAssessment, orgID, USername, isFromFeedback, cbtIdent, taskListId, CustomMessage);
            }

            // Error text containing "NoConnectionError" gets the no-internet message; any other
            // failure gets the generic cannot-complete message. The LiveData is left untouched, so
            // observers receive no new value.
            @Override
            public void onError(String string) {
                Ut.hideProgressBar();
                if (string.contains("NoConnectionError")) {
                    Ut.showErrorMessageSnackBar(Messages.getNoInternet(), mContext);
                } else {
                    Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), mContext);
                }
            }
        });
    }
    /**
     * Loads the items of one module of a response that has already started (ResponseID). Forward
     * navigation asks for NextContentModuleId. Going back first works out the module before the
     * current one and stores it in PreviousContentModuleId. A successful body goes to
     * processISItemsResponse unless checkIfResponseValid reports a server-side failure.
     */
    private void requestForItems(ISProgrammeModel ISProgrammeModel, Context mContext, boolean isPreviousClicked) {
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        // Worked example: with modules [A, B, C] and current module B, the previous ID is A. With
        // current module A (index 0) the result is A itself, so going back from the first module
        // reloads it. A current module ID not found in the list leaves the empty string. IDs are
        // compared case-insensitively.
        if (isPreviousClicked) {
            String loadPreviousModuleId = ISProgrammeModel.realmGet$CurrentModule().getModuleID();
            String previousModuleID = "";
            for (ISModuleModel currentModel : ISProgrammeModel.getISModuleModelsList()) {
                if (currentModel.getModuleID().equalsIgnoreCase(loadPreviousModuleId)) {
                    int index = ISProgrammeModel.getISModuleModelsList().indexOf(currentModel);
                    if (index > 0) {
                        previousModuleID = ISProgrammeModel.getISModuleModelsList().get(index - 1).getModuleID();
                    }
                    if (index == 0) {
                        previousModuleID = ISProgrammeModel.realmGet$CurrentModule().getModuleID();
                    }
                }
            }
            ISProgrammeModel.realmSet$PreviousContentModuleId(previousModuleID);
            ISHFWatchDogServices.getRequestForItems(volleyRequests, mContext, ISProgrammeModel.realmGet$PreviousContentModuleId(), ISProgrammeModel.realmGet$ResponseID(),ISProgrammeModel);
        } else {
            ISHFWatchDogServices.getRequestForItems(volleyRequests, mContext, ISProgrammeModel.realmGet$NextContentModuleId(), ISProgrammeModel.realmGet$ResponseID(),ISProgrammeModel);
        }
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(mContext, refreshToken);
            }

            // The previous-module ID is worked out again on retry rather than reused. It comes
            // from the same CurrentModule, so the retry targets the module the first attempt asked
            // for as long as CurrentModule has not changed in between.
            @Override
            public void onTokenRefreshed(String string) {
                if (isPreviousClicked) {
                    String loadPreviousModuleId = ISProgrammeModel.realmGet$CurrentModule().getModuleID();
                    String previousModuleID = "";
                    for (ISModuleModel currentModel : ISProgrammeModel.getISModuleModelsList()) {
                        if (currentModel.getModuleID().equalsIgnoreCase(loadPreviousModuleId)) {
                            int index = ISProgrammeModel.getISModuleModelsList().indexOf(currentModel);
                            if (index > 0) previousModuleID = ISProgrammeModel.getISModuleModelsList().get(index - 1).getModuleID();
                            if (index == 0) previousModuleID = ISProgrammeModel.realmGet$CurrentModule().getModuleID();
                        }
                    }
                    ISProgrammeModel.realmSet$PreviousContentModuleId(previousModuleID);
                    ISHFWatchDogServices.getRequestForItems(volleyRequests, mContext, ISProgrammeModel.realmGet$PreviousContentModuleId(), ISProgrammeModel.realmGet$ResponseID(),ISProgrammeModel);
                } else {
                    ISHFWatchDogServices.getRequestForItems(volleyRequests, mContext, ISProgrammeModel.realmGet$NextContentModuleId(), ISProgrammeModel.realmGet$ResponseID(),ISProgrammeModel);
                }
            }

            // checkIfResponseValid returns true for a failed body, so items are parsed only when
            // it returns false.
            @Override
            public void onSuccess(String string) {
                boolean error = checkIfResponseValid(string, mContext);
                if (!error) processISItemsResponse(ISProgrammeModel, string, mContext, isPreviousClicked);
            }

            @Override
            public void onError(String string) {
                // Rolls NextContentModuleId back to storedModuleID after a failed load. If the
                // context is the question screen it becomes isProgrammeCallBack; otherwise the
                // callback left on this shared instance receives the error.
                ISProgrammeModel.realmSet$NextContentModuleId(ISProgrammeModel.realmGet$storedModuleID());
                Ut.hideLoader();
                if (mContext instanceof ISQuestionBaseActivity)
                    isProgrammeCallBack = ((ISQuestionBaseActivity) mContext);
                isProgrammeCallBack.onError(string);
                // The progress-bar and no-internet snackbar calls are posted to the main looper,
                // so this UI work runs on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    Ut.hideISProgressBar();
                    if (string.contains(noConnectionError))
                        Ut.showErrorMessageSnackBar(Messages.getNoInternet(), mContext);
                });
            }
        });
    }
    /**
     * Returns true when the server reported a failure, meaning the JSON has Status equal to
     * "false" in any case; if an ErrorMessage is present it is toasted. Traces:
     * {"Status":"false","ErrorMessage":"Locked"} toasts Locked and returns true. {"Status":"true"}
     * or a body with no Status key returns false. A body that is not a JSON object is printed and
     * also returns false, so the caller still goes on to process it.
     */
    private boolean checkIfResponseValid(String Response, Context mContext) {
        try {
            JSONObject jsonObject = new JSONObject(Response);
            if (jsonObject.has("Status")) {
                if (jsonObject.getString("Status").equalsIgnoreCase("false")) {
                    if (jsonObject.has("ErrorMessage")) {
                        Toast.makeText(mContext, jsonObject.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
                    }
                    Ut.hideLoader();
                    return true;
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Fetches the organisations for a trainee. Unlike the attribute lookups below, it does not
     * assign isTraineeLoadCallback, so the caller must set that field before calling
     * getOrganizationList; both success and error are reported through it.
     */
    private void requestForOrganizationList(ISSearchUserActivity mContext, String traineeId) {
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        ISHFWatchDogServices.getOrganizationList(volleyRequests, traineeId, mContext);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(mContext, refreshToken);
            }

            @Override
            public void onTokenRefreshed(String string) {
                ISHFWatchDogServices.getOrganizationList(volleyRequests, traineeId, mContext);
            }

            @Override
            public void onSuccess(String string) {
                Log.d(string,string);
                Ut.hideLoader();
                isTraineeLoadCallback.onOrganizationListFetched(string);
            }

            @Override
            public void onError(String string) {
                Ut.hideISProgressBar();
                isTraineeLoadCallback.onError(string, "Organization Error");
            }
        });
    }

    /**
     * Loads the organisation attributes of one attributeType for one question row. At success time
     * the question screen's recyclerViewAdapter is stored into the shared isTraineeLoadCallback.
     * It then receives the body together with the view holder, position and container, so it can
     * fill that exact row. On error no callback is made; only the progress bar is handled and, for
     * connection errors, the no-internet snackbar is shown.
     */
    public void getOrganizationAttributes(ISQuestionBaseActivity mContext, String organID, ISQuestionAdapter.ViewHolder questionViewHolder, int position, String attributeType, LinearLayout linearLayout,boolean isPrinciple) {
        Ut.showISProgressBar(mContext);
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        ISHFWatchDogServices.getRequestOrganizationAttributes(volleyRequests, mContext, organID, attributeType,isPrinciple);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(mContext, refreshToken);
            }

            @Override
            public void onTokenRefreshed(String string) {
                ISHFWatchDogServices.getRequestOrganizationAttributes(volleyRequests, mContext, organID, attributeType,isPrinciple);
            }

            @Override
            public void onSuccess(String string) {
                isTraineeLoadCallback = mContext.recyclerViewAdapter;
                isTraineeLoadCallback.onOrganizationAttributesFetched(string, questionViewHolder, position, attributeType,linearLayout);
                Ut.hideLoader();
            }

            @Override
            public void onError(String string) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    Ut.hideISProgressBar();
                    if (string.contains(noConnectionError))
                        Ut.showErrorMessageSnackBar(Messages.getNoInternet(), mContext);
                });
            }

        });
    }
    /**
     * Same flow as getOrganizationAttributes, but it always sends isPrinciple as false and reports
     * through onIndustryAttributesFetched.
     */
    public void getIndustryAttributes(ISQuestionBaseActivity mContext, String organID, ISQuestionAdapter.ViewHolder questionViewHolder, int position, String attributeType, LinearLayout linearLayout) {
        Ut.showISProgressBar(mContext);
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        ISHFWatchDogServices.getRequestOrganizationAttributes(volleyRequests, mContext, organID, attributeType,false);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(mContext, refreshToken);
            }

            @Override
            public void onTokenRefreshed(String string) {
                ISHFWatchDogServices.getRequestOrganizationAttributes(volleyRequests, mContext, organID, attributeType,false);
            }

            @Override
            public void onSuccess(String string) {
                isTraineeLoadCallback = mContext.recyclerViewAdapter;
                isTraineeLoadCallback.onIndustryAttributesFetched(string, questionViewHolder, position, attributeType,linearLayout);
                Ut.hideLoader();
            }

            @Override
            public void onError(String string) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    Ut.hideISProgressBar();
                    if (string.contains(noConnectionError))
                        Ut.showErrorMessageSnackBar(Messages.getNoInternet(), mContext);
                });
            }

        });
    }

    /**
     * Fetches the detailed answers of a finished response for the results screens;
     * processISResultSummary validates and parses the body. On failure the message depends on the
     * screen: a toast on MyResultsActivity, a snackbar elsewhere. isProgrammeCallBack.onError is
     * then called. The whole handler sits in a try, so a failure inside it is only logged.
     */
    private void requestForViewTestQuestions(Context mContext, ISProgrammeModel programmeModel, String responseID, String tabName, MyResultsFragment myResultsFragment) {
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        ISHFWatchDogServices.getRequestForDetailViewTestQuestions(volleyRequests, mContext, programmeModel, responseID, tabName);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(mContext, refreshToken);
            }

            @Override
            public void onTokenRefreshed(String string) {
                ISHFWatchDogServices.getRequestForDetailViewTestQuestions(volleyRequests, mContext, programmeModel, responseID, tabName);
            }

            @Override
            public void onSuccess(String string) {
                processISResultSummary(programmeModel, string, mContext, tabName, myResultsFragment);
            }

            @Override
            public void onError(String string) {
                try {
                    Ut.hideProgressBarHandler();
                    if (string.contains("NoConnectionError")) {
                        if (mContext instanceof MyResultsActivity) {
                            Toast.makeText(mContext, Messages.getNoInternet(), Toast.LENGTH_SHORT).show();
                        } else {
                            Ut.isShowErrorMessageOnSnackBar(Messages.getNoInternet(), mContext);
                        }
                    } else {
                        Ut.isShowErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), mContext);
                    }
                    // As in requestForItems, NextContentModuleId is restored from storedModuleID
                    // before the callback is told about the error.
                    programmeModel.realmSet$NextContentModuleId(programmeModel.realmGet$storedModuleID());
                    isProgrammeCallBack.onError(string);
                } catch (Exception e) {
                    Log.e("onError: ", e.toString());
                }
            }
        });
    }

    /**
     * A Status of "true", "null" or the empty string counts as success, and the raw body goes to
     * ProcessISResultSummaryAsync. Any other Status text is shown to the user as the error. A body
     * without a Status key makes getString throw; the catch then only hides the loader and logs.
     */
    private void processISResultSummary(ISProgrammeModel programmeModel, String string, Context mContext, String tabName, MyResultsFragment myResultsFragment) {
        try {
            JSONObject responseObject = new JSONObject(string);
            String Status = responseObject.getString("Status");
            if (Status.equalsIgnoreCase("true") || Status.equalsIgnoreCase("null") || Status.equalsIgnoreCase("")) {

                new ProcessISResultSummaryAsync(programmeModel, tabName, mContext, string, myResultsFragment).execute();

            } else {
                Ut.hideLoader();
                Ut.showErrorCustomToast(mContext, Status);
            }
        } catch (Exception e) {
            Ut.hideLoader();
            Log.e("showViewResponses: ", e.toString());
        }
    }

    /**
     * Parses a result summary off the main thread into the given programme model, then picks on
     * the main thread which screen receives it. The model is changed in place, so the caller's
     * instance is the one that ends up in isProgrammeCallBack or in Constants.PROGRAM_MODEL.
     */
    @SuppressLint("StaticFieldLeak")
    public class ProcessISResultSummaryAsync extends AsyncTask<Void, Integer, String> {
        public ISProgrammeModel isProgrammeModel;
        public String tabName;
        public Context context;
        public String response;
        public MyResultsFragment resultsFragment;

        public ProcessISResultSummaryAsync(ISProgrammeModel isProgrammeModel, String tabName, Context mContext, String string, MyResultsFragment myResultsFragment) {
            this.isProgrammeModel = isProgrammeModel;
            this.tabName = tabName;
            this.context = mContext;
            this.response = string;
            this.resultsFragment = myResultsFragment;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // Title and task list ID are captured before parsing. The task list ID is written
                // straight back, and the title is restored as the last step after the JSON-driven
                // setters have run, so the model keeps the values it came in with.
                String programmeTitle = "";
                String taskListId = "";
                if (isProgrammeModel != null) {
                    programmeTitle = isProgrammeModel.realmGet$programTitle();
                    taskListId = isProgrammeModel.realmGet$taskListId();
                }
                ISModuleItemModel itemModel = new ISModuleItemModel();
                isProgrammeModel.realmSet$tabName(tabName);
                isProgrammeModel.realmSet$taskListId(taskListId);
                ISResultModule ipResultModule = new ISResultModule();
                // The parsed result module becomes the current module's isResultModule. It is the
                // source of the ContentID, ResponseID, manual-assessment retake flag and UserID
                // copied onto the programme below.
                isProgrammeModel.realmGet$CurrentModule().realmSet$isResultModule(ipResultModule.setAttibuteModelsFromJsonArrayForResultSummary(context, response));
                isProgrammeModel.realmSet$ContentID(isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ContentID());
                // An existing ResponseID is kept; only an empty or "null" one is filled from the
                // result module.
                if (isProgrammeModel.realmGet$ResponseID().isEmpty() || isProgrammeModel.realmGet$ResponseID().equalsIgnoreCase("null")) {
                    isProgrammeModel.realmSet$ResponseID(isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ResponseID());
                }
                isProgrammeModel.realmSet$isManualAssessmentRetake(isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$isManualAssessmentRetake());
                String userid = isProgrammeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$UserID();
                isProgrammeModel.realmSet$UserID(userid);
                // Items are built from the same body, branch items are attached, and
                // checkForUnAnsweredToShow filters the list before it reaches the module.
                RealmList<ISModuleItemModel> modulelist = itemModel.setItemModelsFromJsonArrayForResultSummary(response, false, context, Ut.getOrgID(), isProgrammeModel, tabName);
                itemModel.addBranchesToItemModelsList(modulelist, new RealmList<>());
                modulelist = ipResultModule.checkForUnAnsweredToShow(modulelist);
                // Mentor assessments replace the current module's items, so repeated loads do not
                // pile up. Other flows append to whatever items the module already holds.
                if (isProgrammeModel.realmGet$isMentorAssessment()) {
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().clear();
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().addAll(modulelist);
                } else {
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().addAll(modulelist);
                }
                isProgrammeModel.realmSet$programTitle(programmeTitle);
            } catch (Exception e) {
                Log.e("processResultSummary: ", e.toString());
                return "error";

            }
            return "";
        }

        /**
         * Runs on the main thread. An "error" result only hides the loader. The risk-assessment
         * screens skip the callback: they open the question screen in result-summary mode and pass
         * the model through static Constants fields.
         */
        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);

            if (string.equalsIgnoreCase("error")) {
                Ut.hideLoader();
                return;
            }

            if (context instanceof RiskAssessmentActivity) {
                new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                Intent intent = new Intent(context, ISQuestionBaseActivity.class);
                Constants.PROGRAM_MODEL = isProgrammeModel;
                Constants.programmeModelOfflineV2 = isProgrammeModel;
                intent.putExtra("isResultSummary", true);
                intent.putExtra("showAbundonTraining", false);
                intent.putExtra("activity", "CompleteModuleActivity");
                context.startActivity(intent);
                return;
            }

            if (context instanceof RiskAssessmentDetailsActivity) {
                new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                Intent intent = new Intent(context, ISQuestionBaseActivity.class);
                Constants.PROGRAM_MODEL = isProgrammeModel;
                intent.putExtra("isResultSummary",true);
                intent.putExtra("stabName", "Risk Assessments");
                intent.putExtra("showAbundonTraining", false);
                intent.putExtra("activity", "CompleteModuleActivity");
                context.startActivity(intent);
                return;
            }

            // Decides whether correct and incorrect markers are shown; it is saved to preferences
            // just before delivery.
            boolean showCorrectMarkers = false;

            // The checks below are independent ifs, not an else-if chain, so when a context
            // matches several types, the last matching block sets both the callback and the marker
            // flag. A context that matches none keeps whatever isProgrammeCallBack was last stored
            // on this shared instance.
            if (context instanceof CompleteModuleActivity) {
                isProgrammeCallBack = ((CompleteModuleActivity) context);
            }
            if (context instanceof ElabelHomeNew) {
                isProgrammeCallBack = ((ElabelHomeNew) context);
                showCorrectMarkers = true;
            }
            if (context instanceof ToDoActivityNew) {
                isProgrammeCallBack = ((ToDoActivityNew) context);
                showCorrectMarkers = true;
            }
            if (context instanceof MyResultsActivity) {
                isProgrammeCallBack = ((MyResultsActivity) context);
                showCorrectMarkers = false;
            }
            // For the toolkit and user-results activities, the results fragment receives the
            // result when one was passed in. The later ToolKitsUpdatedActivity block covers the
            // case without a fragment.
            if (context instanceof ToolKitsUpdatedActivity) {
                if (resultsFragment != null) {
                    isProgrammeCallBack = resultsFragment;
                    showCorrectMarkers = false;
                }
            }
            if (context instanceof UserMyResultsActivity) {
                if (resultsFragment != null) {
                    isProgrammeCallBack = resultsFragment;
                    showCorrectMarkers = false;
                }
            }

            if (context instanceof ToolKitsUpdatedActivity) {
                if (resultsFragment == null) {
                    isProgrammeCallBack = ((ToolKitsUpdatedActivity) context);
                    showCorrectMarkers = false;
                }

            }

            if (context instanceof UserDetailsActivity) {
                isProgrammeCallBack = ((UserDetailsActivity) context);
                showCorrectMarkers = true;
            }
            // The e-learning fragment is looked up by the tag "eLearningFragment" and used only
            // when visible. If no fragment is found, the call on it throws inside the try and the
            // exception is only logged.
            if (context instanceof MyDashboardActivity) {
                try {
                    ELearningFragment fragment = (ELearningFragment) ((MyDashboardActivity) context).getSupportFragmentManager().findFragmentByTag("eLearningFragment");
                    if (fragment.isVisible()) {
                        isProgrammeCallBack = fragment;
                        showCorrectMarkers = true;
                    }
                } catch (Exception e) {
                    Log.e("onPostExecute: ", e.toString());
                }

            }
            // Training history shows markers only when tabName is empty.
            if (context instanceof UserActivityTrainingHistory) {
                isProgrammeCallBack = ((UserActivityTrainingHistory) context);
                showCorrectMarkers = tabName.equalsIgnoreCase("");
            }
            if (context instanceof AssessmentToDoActivity) {
                isProgrammeCallBack = ((AssessmentToDoActivity) context);
                showCorrectMarkers = true;
            }
            if (context instanceof ScormResultActivity) {
                isProgrammeCallBack = ((ScormResultActivity) context);
                showCorrectMarkers = true;
            }
            if (context instanceof RateAJobHelperActivity) {
                isProgrammeCallBack = ((RateAJobHelperActivity) context);
                showCorrectMarkers = true;
            }
            if (context instanceof HomeScreenHelperActivity) {
                isProgrammeCallBack = ((HomeScreenHelperActivity) context);
                showCorrectMarkers = true;
            }

            if (context instanceof RDFeedbackHelperActivity) {
                isProgrammeCallBack = ((RDFeedbackHelperActivity) context);
                showCorrectMarkers = true;
            }

            if (context instanceof EFolderAssetsScreenComposable) {
                isProgrammeCallBack = ((EFolderAssetsScreenComposable) context);
                showCorrectMarkers = true;
            }

            // A mentor assessment viewed from the question screen opens a new result-summary
            // question screen. It returns before the marker preference is written and before any
            // callback runs.
            if (context instanceof ISQuestionBaseActivity && isProgrammeModel.realmGet$isMentorAssessment()) {
                Intent intent = new Intent(context, ISQuestionBaseActivity.class);
                Constants.PROGRAM_MODEL = isProgrammeModel;
                Constants.programmeModelOfflineV2 = isProgrammeModel;
                intent.putExtra("isResultSummary", true);
                intent.putExtra("isFromReportingDashboard", true);
                intent.putExtra("activity", "CompleteModuleActivity");
                intent.putExtra("assessmentToDo", true);
                context.startActivity(intent);
                return;
            }

            // The marker flag is written before onProgrammeListFetched runs, so it is already in
            // preferences when the receiver is called.
            PreferenceConnector.writeBoolean(context, PreferenceConnector.showCorrectInCorrectMarkers, showCorrectMarkers);
            isProgrammeCallBack.onProgrammeListFetched(isProgrammeModel, false);
            // Ut.showResponses' flag, left set, turned the next programme start into a result summary
            Constants.loadResultSummary = false;
        }
    }

    /**
     * Parses a module's items in ProcessItemResponseAsync. If creating or starting the task
     * throws, the progress bar is hidden and a question-screen caller is finished.
     */
    private void processISItemsResponse(ISProgrammeModel ISProgrammeModel, String response, Context mContext, boolean loadPrevious) {
        try {
            new ProcessItemResponseAsync(mContext, ISProgrammeModel, loadPrevious, response).execute();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Ut.hideISProgressBar());
            if (mContext instanceof ISQuestionBaseActivity)
                ((ISQuestionBaseActivity) mContext).finish();
        }
    }

    /**
     * Turns one module's items response into the programme's current module. Parsing, branch
     * expansion and the blocking industry-list download run in doInBackground. The empty-content
     * check, prerequisite alert, draft restore and delivery run in onPostExecute on the main
     * thread. The activity must be an ISQuestionBaseActivity because both halves cast it.
     */
    @SuppressLint("StaticFieldLeak")
    public class ProcessItemResponseAsync extends AsyncTask<Void, Integer, String> {
        public Context activity;
        public ISProgrammeModel isProgrammeModel;
        public boolean isLoadingPreviousModule;
        public String response;
        /**
         * Prerequisite attributes parsed in the background and checked again in onPostExecute. The
         * list starts empty, so if parsing fails before it is filled, the second check finds no
         * prerequisite.
         */
        public RealmList moduleAttributes = new RealmList();

        public ProcessItemResponseAsync(Context activity, ISProgrammeModel isProgrammeModel, boolean isLoadingPreviousModule, String response) {
            this.activity = activity;
            this.isProgrammeModel = isProgrammeModel;
            this.isLoadingPreviousModule = isLoadingPreviousModule;
            this.response = response;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                ISModuleItemModel itemModel = new ISModuleItemModel();
                ISModuleAttributeModel attributeModel = new ISModuleAttributeModel();
                ISActionModel actionModel = new ISActionModel();
                RealmList actionsList = actionModel.getActionsListFromJson(response);
                // Actions are parsed first because they are passed into item parsing. The
                // organisation ID comes from the question screen.
                RealmList<ISModuleItemModel> itemModelRealmList = itemModel.setItemModelsFromJsonArray(response, false, activity, ((ISQuestionBaseActivity) activity).getOrgID(), isProgrammeModel, actionsList);
                moduleAttributes = attributeModel.setAttributeModelsFromJsonArray(response, false);

                // This first prerequisite check passes showAlert as true, which suppresses the
                // alert, because a dialog cannot be shown from this background thread. The same
                // check runs again in onPostExecute with false, and that one shows the alert. When
                // a prerequisite exists, the current module is left untouched.
                if (!checkForPreRequestModule(moduleAttributes, activity, isProgrammeModel.realmGet$ISModuleModelsList(), true)) {
                    // setCurrentModule selects the module for this load, previous or next. Both
                    // item lists are then cleared so the new response replaces the old items
                    // instead of adding to them. allItemModels receives the parsed items, and
                    // branch expansion works on that list.
                    isProgrammeModel.setCurrentModule(isProgrammeModel, isLoadingPreviousModule, activity);
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().clear();
                    isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().clear();
                    isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().addAll(itemModelRealmList);
                    addIsNotSelectedBranchQuestionsInsideItems(isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels());
                    // setIndustryListInItemModel may make a synchronous HTTP call, which is
                    // possible here because this runs on the background thread.
                    setIndustryListInItemModel(isProgrammeModel);
                    isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels().addAll(moduleAttributes);
                    isProgrammeModel.realmGet$CurrentModule().updateISShowPerItemOfCurrentModule(isProgrammeModel);
                    // Writes the rebuilt current module back into the programme's module list.
                    isProgrammeModel.updateCurrentModuleInList(isProgrammeModel, isLoadingPreviousModule);
                }
                return "";
            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            }
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            try {

                // A module with no items at all ends the screen. The message defaults to the
                // e-learning one; the first name-value pair's Name, which getProgramNameValuePair
                // fills with the programme kind, switches it. "Rate a Job Code", or a
                // feedback-from-result-screen flag of "true", gives the rating message, and the
                // e-checklist code string gives the e-checklist message. Any exception in this
                // block is only printed, and the code continues to the block below.
                if (isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().isEmpty()) {
                    Ut.hideLoader();
                    String message = Messages.eLearningContentMissingMessage();
                    if (isProgrammeModel != null && isProgrammeModel.getNameValuePair() != null && !isProgrammeModel.getNameValuePair().isEmpty()) {
                        String title = isProgrammeModel.getNameValuePair().get(0).realmGet$Name();
                        if(title.equalsIgnoreCase("Rate a Job Code") || isProgrammeModel.realmGet$isFeedbackFromResultScreen().equalsIgnoreCase("true")){
                            message = Messages.ratingContentMissingMessage();
                        } else {
                            if(title.equalsIgnoreCase(activity.getString(R.string.echecklist_code))) {
                                message = Messages.eChecklistContentMissingMessage();
                            } else {
                                message = Messages.eLearningContentMissingMessage();
                            }
                        }
                    }
                    Ut.showErrorCustomToast(activity, message);
                    ((ISQuestionBaseActivity) activity).finish();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // An "error" result from the background half is turned into an exception, so the
                // catch below hides the loader and finishes the question screen.
                if (string.equalsIgnoreCase("error")) throw new Exception();

                // Second prerequisite check, now on the main thread with showAlert false. It shows
                // the alert that lists the required modules and skips delivery.
                if (!checkForPreRequestModule(moduleAttributes, activity, isProgrammeModel.realmGet$ISModuleModelsList(), false)) {
                    resetExoPlayer(((ISQuestionBaseActivity) activity));
                    isProgrammeCallBack = ((ISQuestionBaseActivity) activity);
                    // Draft restore. The module ID saved under PreferenceConnector.ModuleId is
                    // matched case-insensitively against the module list. When
                    // Ut.getProgramModelOnNextContentModuleId returns a saved module, that module
                    // replaces the freshly loaded current one: its interactive items are flagged
                    // isAdapterReset, isFromDrafts becomes true, and the search stops. If the
                    // helper returns null for the match, isFromDrafts is set to false. If no
                    // module matches, isFromDrafts is not touched.
                    String savedModuleId = PreferenceConnector.readString(activity, PreferenceConnector.ModuleId, "");
                    for (ISModuleModel currentModel : isProgrammeModel.getISModuleModelsList()) {
                        if (currentModel.getModuleID().equalsIgnoreCase(savedModuleId)) {
                            ISModuleModel savedModuleModel = Ut.getProgramModelOnNextContentModuleId(currentModel, isProgrammeModel.realmGet$taskListId(), activity);
                            if (savedModuleModel != null) {
                                for (ISModuleItemModel itemModels : savedModuleModel.realmGet$itemModels()) {
                                    if(itemModels.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) itemModels.realmSet$isAdapterReset(true);
                                }
                                isProgrammeModel.realmSet$isFromDrafts(true);
                                isProgrammeModel.realmSet$CurrentModule(savedModuleModel);
                                break;
                            } else {
                                isProgrammeModel.realmSet$isFromDrafts(false);
                            }
                        }
                    }
                    // The question screen receives the model first; Ut.deleteDocumentFiles is
                    // called only after this hand-off.
                    isProgrammeCallBack.onProgrammeListFetched(isProgrammeModel, isLoadingPreviousModule);
                    Ut.deleteDocumentFiles();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("itemsResponse: ", e.toString());
                Ut.hideLoader();
                ((ISQuestionBaseActivity) activity).finish();
            }
        }
    }
    /**
     * Rebuilds the list so each item is followed by its branch questions. The loop reads
     * items.size() on every pass, so branch items that addBranchQuestions inserts after their
     * parent are visited in turn and copied into tempList. Items without a user selection instead
     * get their not-selected branches appended right after them, recursively. Example: Q1 is
     * answered with branch B1 (which has no branches of its own) and Q2 is unanswered with
     * not-selected branch N1. Items grows to Q1, B1, Q2 during the loop, and the final list is Q1,
     * B1, Q2, N1.
     */
    public void addIsNotSelectedBranchQuestionsInsideItems(RealmList<ISModuleItemModel> items) {
        ArrayList<ISModuleItemModel> tempList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ISModuleItemModel model = items.get(i);
            tempList.add(model);
            Ut.updateItemModelForMultipleOptions(model);
            if (model.realmGet$isUserHasSelection())
                addBranchQuestions(model, items);
            else
                recursiveAdditionOfNotSelected(0, model, tempList);
        }
        // The rebuilt list replaces the original in one step, after the loop has finished reading
        // it.
        items.clear();
        items.addAll(tempList);
    }
    /**
     * For every option the user selected (IsUserSelected equal to "True" in any case), this
     * collects the option's branch items except those marked branchIsNotSelected. When a branch
     * item has no selection, its own not-selected branches follow it. The collected items are
     * inserted after the parent.
     */
    private void addBranchQuestions(ISModuleItemModel model, RealmList<ISModuleItemModel> items) {
        RealmList<ISModuleItemModel> tempArray = new RealmList<>();
        for (ISModuleItemOptionModel optionmodel : model.realmGet$OptionModels()) {
            if (optionmodel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                for (ISModuleItemModel moduleItemModels : optionmodel.realmGet$isModuleItemModelsForOptions()) {
                    if (!moduleItemModels.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                        tempArray.add(moduleItemModels);
                        Ut.updateItemModelForMultipleOptions(moduleItemModels);
                        addNotSelectedQuestionsIfAny(moduleItemModels, tempArray);
                    }
                }
            }
        }
        addItemListInMainList(tempArray, items, model);
    }
    /**
     * Inserts itemsArray directly after model, in the same order, skipping items that already
     * appear after it. All inserts happen together at the end, so the parent's index does not
     * shift while items are being checked. An empty itemsArray leaves the list unchanged.
     */
    private void addItemListInMainList(RealmList<ISModuleItemModel> itemsArray, RealmList<ISModuleItemModel> moduleArray, ISModuleItemModel model) {
        if (!itemsArray.isEmpty()) {
            ArrayList<ISModuleItemModel> newList = new ArrayList<>();
            for (ISModuleItemModel move : itemsArray) {
                boolean isInTheList = checkIfQuestionAlreadyInTheMainList(moduleArray, move, moduleArray.indexOf(model));
                if (!isInTheList) {
                    newList.add(move);
                }
            }
            moduleArray.addAll((moduleArray.indexOf(model) + 1), newList);
        }
    }
    private void addNotSelectedQuestionsIfAny(ISModuleItemModel model, RealmList<ISModuleItemModel> tempArray) {
        if (!model.realmGet$isUserHasSelection()) {
            for (ISModuleItemModel branches : model.realmGet$isBranchesInsideItem()) {
                if (branches.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                    tempArray.add(branches);
                }
            }
        }
    }
    /**
     * Reports whether model already appears after position index, among items whose branch level
     * is deeper than the level of the item at index. A candidate matches when its module item ID
     * (in any case) and its BranchLevel both equal model's. A model whose BranchLevel is "null" or
     * empty never counts as present. Levels go through Integer.parseInt, so the compared items
     * need numeric levels. Example: parent at index 3 with level "1" and model X at level "2"; if
     * items[5] is X at level "2", the result is true and X is not inserted twice.
     */
    private boolean checkIfQuestionAlreadyInTheMainList(RealmList<ISModuleItemModel> items, ISModuleItemModel model, int index) {
        ISModuleItemModel modelMain = items.get(index);
        if (items.size() > index + 1) {
            for (int i = index + 1; i < items.size(); i++) {
                if (!model.realmGet$BranchLevel().equalsIgnoreCase("null") && !model.realmGet$BranchLevel().equalsIgnoreCase("") && Integer.parseInt(modelMain.realmGet$BranchLevel()) < Integer.parseInt(items.get(i).realmGet$BranchLevel())) {
                    if (model.getModuleItemID().equalsIgnoreCase(items.get(i).getModuleItemID()) && model.realmGet$BranchLevel().equalsIgnoreCase(items.get(i).realmGet$BranchLevel()))
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Depth-first walk over not-selected branches. Each branch is passed through
     * Ut.resetSingleItem(branch, false) and appended, and its own not-selected branches follow it
     * before the next sibling, so a chain N1 then N1a yields N1, N1a in that order.
     */
    private void recursiveAdditionOfNotSelected(int index, ISModuleItemModel model, ArrayList<ISModuleItemModel> tempList) {
        for (ISModuleItemModel branches : model.realmGet$isBranchesInsideItem()) {
            if (branches.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                Ut.resetSingleItem(branches, false);
                tempList.add(branches);
                index++;
                recursiveAdditionOfNotSelected(index, branches, tempList);
            }
        }
    }

    /**
     * Returns true when the first attribute of type PreReqModule (compared in any case) has a
     * non-empty value. That value is a comma-separated list of module IDs; it goes through
     * Ut.removeSpacesFromCommas and is split, so "M1,M2" gives M1 and M2. The alert is built only
     * when showAlert is false. With no attributes, or no such attribute, the result is false.
     */
    public boolean checkForPreRequestModule(RealmList<ISModuleAttributeModel> attributeModels, Context activity, RealmList<ISModuleModel> moduleModels, boolean showAlert) {
        boolean isPreRequisiteModules = false;
        for (ISModuleAttributeModel currentModel : attributeModels) {
            if (currentModel.realmGet$type().equalsIgnoreCase("PreReqModule")) {
                if (!currentModel.realmGet$value().equalsIgnoreCase("")) {
                    isPreRequisiteModules = true;
                    String stringPutTogether = Ut.removeSpacesFromCommas(currentModel.realmGet$value());
                    String ar[] = stringPutTogether.split(",");
                    if (!showAlert) {
                        settingUpModuleTitleArrayListForAlert(new ArrayList<>(Arrays.asList(ar)), moduleModels, activity);
                    }
                }
                // only the first prerequisite attribute is considered
                break;
            }
        }
        return isPreRequisiteModules;
    }

    /**
     * Stops and releases the question adapter's video player and its audio player before a new
     * module is delivered. Nothing happens when the adapter or its video player is null.
     */
    private void resetExoPlayer(ISQuestionBaseActivity isQuestionBaseActivity) {
        if (isQuestionBaseActivity.recyclerViewAdapter != null && isQuestionBaseActivity.recyclerViewAdapter.singleExoPlayer != null) {
            isQuestionBaseActivity.recyclerViewAdapter.singleExoPlayer.setPlayWhenReady(false);
            isQuestionBaseActivity.recyclerViewAdapter.singleExoPlayer.release();
            isQuestionBaseActivity.recyclerViewAdapter.singleAudioExoPlayer.release();
        }
    }

    /**
     * Maps prerequisite IDs, in their listed order, to translated module titles prefixed with "➤
     * ", taking the first module whose ID matches in any case. IDs with no matching module are
     * dropped. After the alert, the question screen's section count is set again to its own
     * current value.
     */
    private void settingUpModuleTitleArrayListForAlert(ArrayList<String> ar, RealmList<ISModuleModel> moduleModels, Context activity) {
        ArrayList<String> moduleTitles = new ArrayList<>();
        for (String i : ar) {
            for (ISModuleModel currentModule : moduleModels) {
                if (currentModule.getModuleID().equalsIgnoreCase(i)) {
                    moduleTitles.add("➤" + " " + currentModule.getModuleTitleTranslated());
                    break;
                }
            }
        }
        showAlertForPreRequisiteModule(activity, moduleTitles);
        if (activity instanceof ISQuestionBaseActivity) {
            ISQuestionBaseActivity isQuestionBaseActivity = (ISQuestionBaseActivity) activity;
            isQuestionBaseActivity.setSectionCount(isQuestionBaseActivity.getSectionCount());
        }
    }

    /**
     * Shows a warning that cannot be cancelled by tapping outside. Its text is the
     * complete-section string followed by one title per line, and OK only dismisses it. Hiding the
     * progress bar is posted to the main looper.
     */
    private void showAlertForPreRequisiteModule(Context activity, ArrayList<String> moduleTitles) {
        StringBuilder sectionTexts = new StringBuilder(activity.getString(R.string.complete_section_warning));
        for (String s : moduleTitles) {
            sectionTexts.append("\n").append(s);
        }
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        alert.setTitle(activity.getString(R.string.warning_translated_alert));
        alert.setCancelable(false);
        alert.setMessage(sectionTexts.toString());
        alert.setPositiveButton(activity.getString(R.string.ok_translated), (dialog, which) -> dialog.cancel());
        alert.show();
        new Handler(Looper.getMainLooper()).post(() -> Ut.hideISProgressBar());
    }


    /**
     * Handles the programme-summary body for getProgramme and getProgrammeManualAssessment. It
     * builds the model and fills the user name from the calling screen. It then runs that screen's
     * gate checks (maintenance, prerequisites, dependencies, server content checks, SCORM launch),
     * any of which can end the flow. Finally it publishes the model to the LiveData and either
     * starts the programme, shows the SCORM alert or hands the model to the screen's callback. Any
     * exception is logged and only hides the progress bar.
     */
    private void processISProgrammeResponse(String string, String programID, String programTitle, Activity mContext, boolean isfromElabelHome, boolean isScormProgramme, boolean fromManualAssessment, String orgID, String USername, boolean isFromFeedback, String cbtIdent, String taskListId, String CustomMessage) {
        try {
            ISProgrammeModel ISProgrammeModel = new ISProgrammeModel();
            // The instance created on the line above is only used to call the parser; the parsed
            // model that comes back replaces it.
            ISProgrammeModel = ISProgrammeModel.setSummaryModelsInArrayListFromJsonArray(mContext, string, programID, programTitle);
            ISProgrammeModel.realmSet$programIdForFeedback(cbtIdent);
            // The source of the user name depends on the screen. Contexts not listed must extend
            // BaseActivity; any other type fails the cast and ends in the outer catch.
            if (mContext instanceof RateAJobHelperActivity) {
                ISProgrammeModel.realmSet$UserName(((RateAJobHelperActivity) mContext).getUserName());
                ISProgrammeModel.realmSet$singleRowData(((RateAJobHelperActivity) mContext).singleRowData);
            } else if (mContext instanceof HomeScreenHelperActivity) {
                ISProgrammeModel.realmSet$UserName(Ut.getUS_USERNAME());
                ISProgrammeModel.realmSet$singleRowData(((HomeScreenHelperActivity) mContext).getSingleRowDataRateAJob());
            } else if (mContext instanceof EFolderAssetsScreenComposable) {
                    ISProgrammeModel.realmSet$UserName(((BaseActivityComposable) mContext).getUS_USERNAME());
            } else {
                ISProgrammeModel.realmSet$UserName(((BaseActivity) mContext).getUS_USERNAME());
            }
            ISProgrammeModel.realmSet$OrganID(orgID);

            // For a manual assessment, the name passed to getProgrammeManualAssessment replaces
            // the one taken from the screen.
            if (fromManualAssessment) {
                ISProgrammeModel.realmSet$UserName(USername);
            }


            // Module models are parsed from the same body before any gate check looks at the
            // model.
            ISProgrammeModel.setModuleModelsInArrayListFromJsonArray(string);
            // SelectProgrammeActivity gates in this order: maintenance state, then a non-empty
            // getStartComArg (which shows prerequisiteAlert), then a SCORM programme (which shows
            // the SCORM start alert). Each one clears its value or hides the progress bar and
            // returns before the LiveData is set.
            if (mContext instanceof SelectProgrammeActivity) {
                if (((SelectProgrammeActivity) mContext).checkMaintenanceState(ISProgrammeModel, mContext, isfromElabelHome, false,CustomMessage)) {
                    ((SelectProgrammeActivity) mContext).setGetStartComArg("");
                    Ut.hideProgressBarHandler();

                    return;
                } else {
                    if (!((SelectProgrammeActivity) mContext).getGetStartComArg().equalsIgnoreCase("")) {
                        Ut.hideProgressBarHandler();
                        ((SelectProgrammeActivity) mContext).prerequisiteAlert();
                        ((SelectProgrammeActivity) mContext).setGetStartComArg("");

                        return;
                    }
                    if (isScormProgramme) {
                        ((SelectProgrammeActivity) mContext).showAlertForStartScormProgramme(ISProgrammeModel.realmGet$launchType());
                        Ut.hideProgressBarHandler();

                        return;
                    }
                }
            } else if (mContext instanceof ElabelHomeNew) {
                // ElabelHomeNew: in maintenance state the dependency is cleared. A non-empty
                // dependency is listed in a snackbar and then cleared, so it is not reported again
                // on the next attempt.
                if (((ElabelHomeNew) mContext).checkMaintenanceState(ISProgrammeModel, mContext, isfromElabelHome, false,CustomMessage)) {
                    ((ElabelHomeNew) mContext).setDependency("");
                    Ut.hideProgressBarHandler();
                    return;
                } else {
                    if (!((ElabelHomeNew) mContext).getDependency().equalsIgnoreCase("")) {
                        Ut.hideProgressBarHandler();
                        Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.asset_dependent_on) + "\n" + ((ElabelHomeNew) mContext).getDependency() + "\n" +
                                mContext.getString(R.string.please_submit_dependent_assets), mContext);
                        ((ElabelHomeNew) mContext).setDependency("");
                        return;
                    }
                }
            }else if (mContext instanceof EFolderAssetsScreenComposable) {
                // The e-folder screen adds a server check after maintenance and dependency.
                // isEFolderSectionContentComplete blocks this thread until its worker thread
                // answers, and a false answer shows the e-checklist content-missing message.
                if (((EFolderAssetsScreenComposable) mContext).checkMaintenanceState(ISProgrammeModel, mContext, isfromElabelHome, false, false,CustomMessage)) {
                    ((EFolderAssetsScreenComposable) mContext).setDependency("");
                    Ut.hideProgressBarHandler();
                    return;
                } else {
                    if (!((EFolderAssetsScreenComposable) mContext).getDependency().equalsIgnoreCase("")) {
                        Ut.hideProgressBarHandler();
                        Ut.showErrorMessageOnSnackBar("This asset is dependent on\n" + ((EFolderAssetsScreenComposable) mContext).getDependency() + "\nplease submit the dependent asset(s) first.", mContext);
                        ((EFolderAssetsScreenComposable) mContext).setDependency("");
                        return;
                    } else {
                        if (!isEFolderSectionContentComplete(mContext, programID)) {
                            Ut.hideProgressBarHandler();
                            Ut.showErrorMessageOnSnackBar(Messages.eChecklistContentMissingMessage(), mContext);
                            return;
                        }
                    }
                }
            } else if (mContext instanceof CompleteModuleActivity) {
                // Feedback opened from the result screen marks the model with
                // isFeedbackFromResultScreen "true" and the task list ID. ProcessItemResponseAsync
                // and handleResponseAfterItemSubmission later read that flag.
                if (((CompleteModuleActivity) mContext).isFromFeedback) {
                    ISProgrammeModel.realmSet$isFeedbackFromResultScreen("true");
                    ISProgrammeModel.realmSet$taskListId(taskListId);
                }

                if (((CompleteModuleActivity) mContext).checkMaintenanceState(ISProgrammeModel, mContext, isfromElabelHome, false,CustomMessage)) {
                    Ut.hideProgressBarHandler();
                    return;
                }
            } else if (mContext instanceof RateAJobHelperActivity) {
                // Rate-a-job content goes through the same blocking e-folder check and shows the
                // rating content-missing message when it returns false.
                if (!isEFolderSectionContentComplete(mContext, programID)) {
                    Ut.showErrorMessageOnSnackBar(Messages.ratingContentMissingMessage(), mContext);
                    Ut.hideProgressBarHandler();
                    return;
                }
            }

            // LiveData.setValue has to be called on the main thread. It must also come before
            // getProgramNameValuePair, which reads the model back from this LiveData. The same
            // value is read later by updateResponseIdForStart and updateResponseIdForContinue.
            programmeMutableLiveData.setValue(ISProgrammeModel);
            ISProgrammeModel.setNameValuePair(getProgramNameValuePair(mContext,isfromElabelHome));

            // Picks the screen that receives onProgrammeListFetched. Screens not listed here,
            // CompleteModuleActivity among them, keep the callback previously stored on this
            // shared instance; CompleteModuleActivity starts the programme directly below instead.
            if (mContext instanceof SelectProgrammeActivity) {
                isProgrammeCallBack = ((SelectProgrammeActivity) mContext);
            } else if (mContext instanceof ElabelHomeNew) {
                isProgrammeCallBack = ((ElabelHomeNew) mContext);
            } else if (mContext instanceof ToolKitsUpdatedActivity) {
                isProgrammeCallBack = ((ToolKitsUpdatedActivity) mContext);
            } else if (mContext instanceof RateAJobHelperActivity) {
                isProgrammeCallBack = ((RateAJobHelperActivity) mContext);
            } else if (mContext instanceof AssessmentToDoActivity) {
                isProgrammeCallBack = ((AssessmentToDoActivity) mContext);
            } else if (mContext instanceof EFolderAssetsScreenComposable) {
                isProgrammeCallBack = ((EFolderAssetsScreenComposable) mContext);
            } else if (mContext instanceof HomeScreenHelperActivity) {
                isProgrammeCallBack = ((HomeScreenHelperActivity) mContext);
            }
            else if (mContext instanceof MyDashboardActivity) {
                // From the dashboard, a SCORM programme goes straight to the SCORM start alert.
                // Otherwise the visible e-learning fragment becomes the receiver; a missing
                // fragment is only logged.
                try {

                    if (isScormProgramme) {
                        showAlertForStartScormProgramme(mContext, programID, programTitle, ISProgrammeModel.realmGet$launchType());
                        Ut.hideProgressBarHandler();

                        return;
                    }

                    ELearningFragment fragment = (ELearningFragment) ((MyDashboardActivity) mContext).getSupportFragmentManager().findFragmentByTag("eLearningFragment");
                    if (fragment.isVisible()) {
                        isProgrammeCallBack = fragment;
                    }
                } catch (Exception e) {
                    Log.e("onPostExecute: ", e.toString());
                }

            }

            // Evaluates as (NoOfModules is non-empty and not "0") or SCORM. So "3" modules, or any
            // SCORM programme, continues, while "" or "0" for a non-SCORM programme shows the
            // content-missing message instead.
            if (!ISProgrammeModel.realmGet$NoOfModules().equalsIgnoreCase("") && !ISProgrammeModel.realmGet$NoOfModules().equalsIgnoreCase("0") || isScormProgramme) {
                if (mContext instanceof CompleteModuleActivity) {
                    ISProgrammeViewModel isProgrammeViewModel = new ISProgrammeViewModel();
                    // From CompleteModuleActivity no callback runs. The programme is started
                    // directly through a new ISProgrammeViewModel, with isFromFeedback passed as
                    // the string "true" or "false".
                    isProgrammeViewModel.startProgram(Ut.getUserID(mContext), isFromFeedback + "", Ut.getUS_USERNAME(), Ut.getOrgID(), "0", "0", ISProgrammeModel.realmGet$programId(), ISProgrammeModel.realmGet$programTitle(), mContext, null, false, null, "", "", true, false);

                } else if (isScormProgramme && mContext instanceof ToolKitsUpdatedActivity) {
                    Ut.hideProgressBarHandler();
                    showAlertForStartScormProgramme(mContext, programID, programTitle, ISProgrammeModel.realmGet$launchType());
                } else if (isScormProgramme && mContext instanceof HomeScreenHelperActivity) {
                    Ut.hideProgressBarHandler();
                    showAlertForStartScormProgramme(mContext, programID, programTitle, ISProgrammeModel.realmGet$launchType());
                } else {
                    // These screens run their maintenance check only here, once the module count
                    // is known. AssessmentToDoActivity first records on the model whether this is
                    // a manual assessment.
                    if (mContext instanceof ToolKitsUpdatedActivity) {
                        if (((ToolKitsUpdatedActivity) mContext).checkMaintenanceState(ISProgrammeModel, mContext, isfromElabelHome, false,CustomMessage)) {
                            Ut.hideProgressBarHandler();
                            return;
                        }
                    } else if (mContext instanceof MyDashboardActivity) {
                        if (((MyDashboardActivity) mContext).checkMaintenanceState(ISProgrammeModel, mContext, isfromElabelHome, false,CustomMessage)) {
                            Ut.hideProgressBarHandler();
                            return;
                        }
                    } else if (mContext instanceof AssessmentToDoActivity) {
                        ISProgrammeModel.realmSet$isMentorAssessment(fromManualAssessment);
                        if (((AssessmentToDoActivity) mContext).checkMaintenanceState(ISProgrammeModel, mContext, isfromElabelHome, false,CustomMessage)) {
                            Ut.hideProgressBarHandler();
                            return;
                        }
                    }

                    // An e-checklist opened from the toolkit screen is flagged as such and put on
                    // the My To Do tab with its task list ID before delivery.
                    if (isfromElabelHome && mContext instanceof ToolKitsUpdatedActivity) {
                        ISProgrammeModel.realmSet$isFromEcheckList(true);
                        ISProgrammeModel.realmSet$tabName(eFolderEnums.sMyToDO);
                        ISProgrammeModel.realmSet$taskListId(taskListId);
                    }
                    isProgrammeCallBack.onProgrammeListFetched(ISProgrammeModel, false);
                }
            } else {
                // No modules: e-checklists get a toast and other programmes get a snackbar.
                Ut.hideProgressBarHandler();
                if (isfromElabelHome) {
                    Ut.showErrorCustomToast(mContext, mContext.getString(R.string.echecklist_Content_Missing_Message));
                } else {
                    Ut.showErrorMessageSnackBar(mContext.getString(R.string.eLearning_Content_Missing_Message), mContext);
                }
            }

        } catch (Exception e) {

            Log.e("processProgrammeRes: ", e.toString());
            Ut.hideProgressBarHandler();

        }
    }

    /**
     * Builds the label and value rows shown for a programme, reading the model from
     * programmeMutableLiveData, so it must run after setValue. The first row's Name is the
     * programme kind (e-checklist code, "Rate a Job Code" or training code) and its Value is the
     * programme ID. The previous-initial-date and last-section rows appear only when StateID is 2
     * or more, and total running time appears only for training. Example: training with StateID
     * "2" gives five rows, and an e-checklist with StateID "0" gives two. StateID must be numeric,
     * or parseInt throws.
     */
    public RealmList getProgramNameValuePair(Activity mContext,boolean isEchecklsit) {
        RealmList nameValuePairList = new RealmList();
        String name;
        boolean hasTotalRunningTime = false;

        if (mContext instanceof ElabelHomeNew || mContext instanceof EFolderAssetsScreenComposable ||
                (isEchecklsit && mContext instanceof ToolKitsUpdatedActivity)) {
            name = (mContext.getString(R.string.echecklist_code));
        } else if (mContext instanceof RateAJobHelperActivity){
            name ="Rate a Job Code";
        }
        else {
            name = (mContext.getString(R.string.training_code));
            hasTotalRunningTime = true;
        }
        ISProgrammeModel isProgrammeModel = (ISProgrammeModel) programmeMutableLiveData.getValue();
        // The title of the module that NextContentModuleId points at, used for the last-section
        // row.
        String moduleTitle = isProgrammeModel.getModuleTitleGivenNextContentModuleID(isProgrammeModel.realmGet$NextContentModuleId());
        String value = isProgrammeModel.getProgrammeId();
        model = new ISPRogrammeNameValueModel();
        model.setName(name);
        model.setValue(value);
        nameValuePairList.add(model);

        if (Integer.parseInt(isProgrammeModel.realmGet$StateID()) >= 2) {
            model = new ISPRogrammeNameValueModel();
            model.setName(mContext.getString(R.string.previous_initial_date_time));
            model.setValue(DateTimeHelper.setFormattedDate(isProgrammeModel.realmGet$ResponseDate()));
            nameValuePairList.add(model);
        }

        model = new ISPRogrammeNameValueModel();
        model.setName(mContext.getString(R.string.total_sections));
        model.setValue(isProgrammeModel.realmGet$NoOfModules());
        nameValuePairList.add(model);

        if (Integer.parseInt(isProgrammeModel.realmGet$StateID()) >= 2) {
            model = new ISPRogrammeNameValueModel();
            model.setName(mContext.getString(R.string.last_section));
            model.setValue(moduleTitle);
            nameValuePairList.add(model);
        }

        if (hasTotalRunningTime) {
            model = new ISPRogrammeNameValueModel();
            model.setName(mContext.getString(R.string.total_running_time));
            model.setValue(isProgrammeModel.realmGet$TotalRunningTime());
            nameValuePairList.add(model);
        }
        return nameValuePairList;
    }

    /**
     * POSTs to retakeContentResponseState when isRetake is true and to StartContentResponseState
     * otherwise. A successful body goes to onPostExecute.
     */
    private void GetStartProgramAsync(String userId, String isFeedback, String userName, String organID, String managerUserId, String tid, String programId, String programTitle, Context mContext,
                                      LinearLayout linearLayoutTab, boolean isRetake, ISProgrammeModel programmeModel, String stabName, String taskListId, boolean showAbundonTraining, boolean saveOnlineDrafts) {
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        String url_ISProgramme = isRetake ? ISHFWatchDogServices.URLeCheckList + "/api/cbt/retakeContentResponseState"
                : ISHFWatchDogServices.URLeCheckList + "/api/cbt/StartContentResponseState";
        volleyRequests.postRequestForISStartProgramme(mContext, url_ISProgramme, userId, isFeedback, userName, organID, managerUserId, tid, programId, programTitle, volleyRequests, programmeModel);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(mContext, refreshToken);
            }

            @Override
            public void onTokenRefreshed(String string) {
                volleyRequests.postRequestForISStartProgramme(mContext, url_ISProgramme, userId, isFeedback, userName, organID, managerUserId, tid, programId, programTitle, volleyRequests, programmeModel);
            }

            @Override
            public void onSuccess(String string) {
                // showConfirmationMessage is set to false in preferences on every successful
                // start, before the body is examined.
                PreferenceConnector.writeBoolean(mContext, "showConfirmationMessage", false);
                ISProgrammeRepository.this.onPostExecute(string, mContext, isRetake, stabName, taskListId, showAbundonTraining, saveOnlineDrafts, isFeedback, programmeModel);
            }

            // isProgrammeCallBack is null-checked here. Only the select-programme and
            // complete-module screens get the no-internet snackbar.
            @Override
            public void onError(String string) {
                if (isProgrammeCallBack != null) {
                    isProgrammeCallBack.onError(string);
                }
                Ut.hideISProgressBar();
                if (mContext instanceof SelectProgrammeActivity || mContext instanceof CompleteModuleActivity) {
                    Ut.isShowErrorMessageOnSnackBar(noInternet, mContext);
                }
            }
        });
    }

    /**
     * Opens the question screen after a start or retake. A null body gives the cannot-complete
     * message, and the literal "error" gives the no-internet message, in both cases only on the
     * select-programme and complete-module screens. Tabs other than My To Do and the general tab
     * open directly. Those two tabs first attach and submit the custom e-checklist title, then
     * open through the same steps. The started model reaches the question screen through
     * Constants.PROGRAM_MODEL and programmeModelOfflineV2, not through the Intent.
     */
    public void onPostExecute(String string, Context context, boolean isRetake, String stabName, String taskListId, boolean showAbundonTraining, boolean saveOnlineDrafts, String isFromFeedback, ISProgrammeModel programmeModel) {
        if (string == null) {
            if (context instanceof SelectProgrammeActivity || context instanceof CompleteModuleActivity) {
                Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), context);
            }
            Ut.hideLoader();
            return;
        }
        if (string.equalsIgnoreCase(error)) {
            if (context instanceof SelectProgrammeActivity || context instanceof CompleteModuleActivity) {
                Ut.isShowErrorMessageOnSnackBar(noInternet, context);
            }
            Ut.hideLoader();
            return;
        }
        if (!stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) && !stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
            ISProgrammeModel startedModel = updateResponseIdForStart(string, isRetake, programmeModel);
            if (startedModel != null) {
                // A ClientSideError from the server (anything other than "" or "null") is shown
                // instead of opening the screen. The error text is the key of a one-entry map,
                // with the value from Ut.getValueAccordingToLanguage; ApiTranslation returns the
                // translations, and the dialog shows the entry looked up by that text.
                if (!startedModel.realmGet$ClientSideError().equalsIgnoreCase("null") && !startedModel.realmGet$ClientSideError().equalsIgnoreCase("")) {
                    Map translationMap = new HashMap<>();
                    translationMap.put(startedModel.realmGet$ClientSideError(), Ut.getValueAccordingToLanguage(startedModel.realmGet$ClientSideError()));
                    Map translations = new ApiTranslation(context).getTranslations(translationMap);
                    AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    alert.setTitle("Error");
                    alert.setCancelable(false);
                    alert.setMessage((CharSequence) translations.get(startedModel.realmGet$ClientSideError()));
                    alert.setPositiveButton(context.getString(R.string.ok_translated), (dialog, which) -> dialog.cancel());
                    alert.show();
                    new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                    return;
                }
                Ut.hideLoader();
                Intent intent = new Intent(context, ISQuestionBaseActivity.class);
                Constants.programmeModelOfflineV2 = startedModel;
                Constants.PROGRAM_MODEL = startedModel;
                intent.putExtra("isResultSummary", false);
                intent.putExtra("stabName", stabName);
                intent.putExtra("showAbundonTraining", showAbundonTraining);
                intent.putExtra("taskListId", taskListId);
                intent.putExtra("isFromFeedback", isFromFeedback);
                intent.putExtra("saveOnlineDrafts", saveOnlineDrafts);
                if (context instanceof SelectProgrammeActivity) {
                    intent.putExtra("activity", "SelectProgrammeActivity");
                } else if (context instanceof CompleteModuleActivity) {
                    // When isFromFeedback is "false", CompleteModuleActivity finishes itself and
                    // sets no "activity" extra, and the question screen is still started from it
                    // below. With "true" it is started for a result further down.
                    if (isFromFeedback.equalsIgnoreCase("false")) {
                        ((CompleteModuleActivity) context).finish();
                    } else {
                        intent.putExtra("activity", "CompleteModuleActivity");
                    }
                } else if (context instanceof RateAJobHelperActivity) {
                    intent.putExtra("activity", "RateAJobHelperActivity");
                } else {
                    intent.putExtra("activity", "");
                }
                // Each caller kind uses its own request code, so its onActivityResult can tell
                // this result apart; other screens use a plain startActivity.
                if (context instanceof MyDashboardActivity) {
                    ((MyDashboardActivity) context).startActivityForResult(intent, 1014);
                    return;
                }
                if (context instanceof EFolderAssetsScreenComposable) {
                    ((EFolderAssetsScreenComposable) context).startActivityForResult(intent, 1166);
                    return;
                }
                if (context instanceof CompleteModuleActivity && isFromFeedback.equalsIgnoreCase("true")) {
                    ((CompleteModuleActivity) context).startActivityForResult(intent, 1017);
                    return;
                }
                context.startActivity(intent);
                return;
            }
            // No started model (missing state object or empty ResponseID): the question screen is
            // still opened, with null stored in the Constants fields and without the abandon,
            // feedback or draft extras. The select-programme and complete-module screens also get
            // the cannot-complete snackbar.
            Ut.hideLoader();
            Intent intent = new Intent(context, ISQuestionBaseActivity.class);
            Constants.programmeModelOfflineV2 = startedModel;
            Constants.PROGRAM_MODEL = startedModel;
            intent.putExtra("isResultSummary", false);
            intent.putExtra("stabName", stabName);
            intent.putExtra("taskListId", taskListId);
            if (context instanceof SelectProgrammeActivity) {
                intent.putExtra("activity", "SelectProgrammeActivity");
                Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), context);
                Ut.hideLoader();
            } else if (context instanceof CompleteModuleActivity) {
                intent.putExtra("activity", "CompleteModuleActivity");
                Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), context);
                Ut.hideLoader();
            }
            if (context instanceof MyDashboardActivity) {
                ((MyDashboardActivity) context).startActivityForResult(intent, 1014);
            } else if (context instanceof EFolderAssetsScreenComposable) {
                ((EFolderAssetsScreenComposable) context).startActivityForResult(intent, 1166);
            } else if (context instanceof CompleteModuleActivity && isFromFeedback.equalsIgnoreCase("true")) {
                ((CompleteModuleActivity) context).startActivityForResult(intent, 1017);
            } else if (context instanceof HomeScreenHelperActivity) {
                ((HomeScreenHelperActivity) context).startActivityForResult(intent, 1160);
            } else {
                if (context instanceof RateAJobHelperActivity) {
                    intent.putExtra("activity", "RateAJobHelperActivity");
                    intent.putExtra("stabName", "Rate a Job");
                } else {
                    intent.putExtra("activity", "");
                }
                Ut.hideLoader();
            }
            context.startActivity(intent);
            return;
        }
        // My To Do and general-tab path: the new ResponseID is copied into the caller's custom
        // title model, which is then attached to the started model, so the title submission below
        // uses this response.
        ISProgrammeModel startedModel = updateResponseIdForStart(string, isRetake, programmeModel);
        if (programmeModel != null && startedModel != null) {
            programmeModel.getCustomEchecklistTitleModel().setResponseId(startedModel.realmGet$ResponseID());
            startedModel.setCustomEchecklistTitleModel(programmeModel.getCustomEchecklistTitleModel());
        }
        // openProgramme holds the same opening steps as the branch above, so it can run either at
        // once or from the custom-title callback. Apart from the select-programme and
        // complete-module cases, its "activity" extra is "RateAJobHelperActivity" for the
        // rate-a-job screen and for the home screen on the My To Do tab, and empty otherwise.
        Runnable openProgramme = () -> {
            if (startedModel != null) {
                if (!startedModel.realmGet$ClientSideError().equalsIgnoreCase("null") && !startedModel.realmGet$ClientSideError().equalsIgnoreCase("")) {
                    Map translationMap = new HashMap<>();
                    translationMap.put(startedModel.realmGet$ClientSideError(), Ut.getValueAccordingToLanguage(startedModel.realmGet$ClientSideError()));
                    Map translations = new ApiTranslation(context).getTranslations(translationMap);
                    AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    alert.setTitle("Error");
                    alert.setCancelable(false);
                    alert.setMessage((CharSequence) translations.get(startedModel.realmGet$ClientSideError()));
                    alert.setPositiveButton(context.getString(R.string.ok_translated), (dialog, which) -> dialog.cancel());
                    alert.show();
                    new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                    return;
                }
                Ut.hideLoader();
                Intent intent = new Intent(context, ISQuestionBaseActivity.class);
                Constants.programmeModelOfflineV2 = startedModel;
                Constants.PROGRAM_MODEL = startedModel;
                intent.putExtra("isResultSummary", false);
                intent.putExtra("stabName", stabName);
                intent.putExtra("showAbundonTraining", showAbundonTraining);
                intent.putExtra("taskListId", taskListId);
                intent.putExtra("isFromFeedback", isFromFeedback);
                intent.putExtra("saveOnlineDrafts", saveOnlineDrafts);
                if (context instanceof SelectProgrammeActivity) {
                    intent.putExtra("activity", "SelectProgrammeActivity");
                } else if (context instanceof CompleteModuleActivity) {
                    if (isFromFeedback.equalsIgnoreCase("false")) {
                        ((CompleteModuleActivity) context).finish();
                    } else {
                        intent.putExtra("activity", "CompleteModuleActivity");
                    }
                } else if (!(context instanceof RateAJobHelperActivity)
                        && (!(context instanceof HomeScreenHelperActivity) || !stabName.equalsIgnoreCase(eFolderEnums.sMyToDO))) {
                    intent.putExtra("activity", "");
                } else {
                    intent.putExtra("activity", "RateAJobHelperActivity");
                }
                if (context instanceof MyDashboardActivity) {
                    ((MyDashboardActivity) context).startActivityForResult(intent, 1014);
                    return;
                }
                if (context instanceof EFolderAssetsScreenComposable) {
                    ((EFolderAssetsScreenComposable) context).startActivityForResult(intent, 1166);
                    return;
                }
                if (context instanceof CompleteModuleActivity && isFromFeedback.equalsIgnoreCase("true")) {
                    ((CompleteModuleActivity) context).startActivityForResult(intent, 1017);
                    return;
                }
                if (context instanceof HomeScreenHelperActivity) {
                    ((HomeScreenHelperActivity) context).startActivityForResult(intent, 1160);
                    return;
                }
                context.startActivity(intent);
                return;
            }
            Ut.hideLoader();
            Intent intent = new Intent(context, ISQuestionBaseActivity.class);
            Constants.programmeModelOfflineV2 = startedModel;
            Constants.PROGRAM_MODEL = startedModel;
            intent.putExtra("isResultSummary", false);
            intent.putExtra("stabName", stabName);
            intent.putExtra("taskListId", taskListId);
            if (context instanceof SelectProgrammeActivity) {
                intent.putExtra("activity", "SelectProgrammeActivity");
                Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), context);
            } else if (context instanceof CompleteModuleActivity) {
                intent.putExtra("activity", "CompleteModuleActivity");
                Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), context);
            } else {
                boolean isRateAJob = context instanceof RateAJobHelperActivity;
                intent.putExtra("activity", isRateAJob ? "RateAJobHelperActivity" : "");
                if (isRateAJob) {
                    intent.putExtra("stabName", "Rate a Job");
                }
            }
            context.startActivity(intent);
        };
        // Without a started model there is nothing to give a title to, so the screen opens at
        // once.
        if (startedModel == null) {
            openProgramme.run();
            return;
        }
        // If there is a started model but no custom title model, neither the title submission nor
        // openProgramme runs.
        CustomEchecklistTitleModel customEchecklistTitleModel = startedModel.getCustomEchecklistTitleModel();
        if (customEchecklistTitleModel != null) {
            // the custom title is stored on the server before the e-checklist is opened
            CustomTitleApiManager.submitCustomTitleForJava(customEchecklistTitleModel.getResponseId(),
                    customEchecklistTitleModel.getTasklistId(), startedModel.getContentID(),
                    customEchecklistTitleModel.getDefaultTitle(), customEchecklistTitleModel.getItemId(),
                    result -> {
                        // Only a Success result opens the programme. An Error result shows its
                        // message, and any other result shows "Sync failed".
                        if (result instanceof CustomTitleApiManager.Result.Success) {
                            openProgramme.run();
                        } else {
                            Ut.hideLoader();
                            Ut.isShowErrorMessageOnSnackBar(result instanceof CustomTitleApiManager.Result.Error
                                    ? ((CustomTitleApiManager.Result.Error) result).getMessage() : "Sync failed", context);
                        }
                        // The callback is a Kotlin function that returns Unit, so the Java lambda
                        // has to return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * Reads the start or retake state object and copies it into a programme model. It returns null
     * when the object is missing, the body is not JSON, or ResponseID is empty. Non-retakes update
     * the model stored in the LiveData; retakes update the caller's programmeModel after replacing
     * its modules with the response's "Modules". Example:
     * {"StartContentResponseState":{"ResponseID":"42","StateID":"1","NoOfModules":"3"}} returns
     * the LiveData model with ResponseID 42, StateID 1, three modules and localState "Start".
     */
    private ISProgrammeModel updateResponseIdForStart(String string, boolean isRetake, ISProgrammeModel programmeModel) {
        try {
            JSONObject responseObject = new JSONObject(string);
            JSONObject jsonObject;
            if (isRetake) {
                jsonObject = responseObject.getJSONObject("RetakeContentResponseState");
            } else {
                jsonObject = responseObject.getJSONObject("StartContentResponseState");
            }
            // Each optional field defaults to the empty string when its key is absent.
            String responseID = jsonObject.has("ResponseID") ? jsonObject.getString("ResponseID") : "";
            String state = jsonObject.has("State") ? jsonObject.getString("State") : "";
            String attemptTime = jsonObject.has(attemptRemainingTime) ? jsonObject.getString(attemptRemainingTime) : "";
            String stateID = jsonObject.has("StateID") ? jsonObject.getString("StateID") : "";
            String nextContentModuleId = jsonObject.has("NextContentModuleId") ? jsonObject.getString("NextContentModuleId") : "";
            String viewedContentModuleIDs = jsonObject.has("ViewedContentModuleIDs") ? jsonObject.getString("ViewedContentModuleIDs") : "";
            String trainingRefDocument = jsonObject.has("TrainingRefDocument") ? jsonObject.getString("TrainingRefDocument") : "";
            String noOfModules = jsonObject.has("NoOfModules") ? jsonObject.getString("NoOfModules") : "";
            // trainingRefDocument is written to the LiveData model even on a retake, before the
            // retake switches to programmeModel. If the LiveData value is null, this line throws
            // and the method returns null.
            ISProgrammeModel isProgrammeModel = (ISProgrammeModel) programmeMutableLiveData.getValue();
            isProgrammeModel.realmSet$trainingRefDocument(trainingRefDocument);
            if (isRetake) {
                getModulesIfAny(responseObject, programmeModel);
                isProgrammeModel = programmeModel;
            }
            if (isProgrammeModel != null) {
                if (isRetake) {
                    isProgrammeModel.realmSet$localState("Retake");
                } else {
                    isProgrammeModel.realmSet$localState("Start");
                }
                // localState and ClientSideError are set before the ResponseID test, so they
                // change even when the method returns null.
                isProgrammeModel.realmSet$ClientSideError(jsonObject.has("ClientSideError") ? jsonObject.getString("ClientSideError") : "");
                if (!responseID.equalsIgnoreCase("") && !responseID.equalsIgnoreCase(null)) {
                    isProgrammeModel.setState(state);
                    isProgrammeModel.setStateID(stateID);
                    isProgrammeModel.setNextContentModuleId(nextContentModuleId);
                    isProgrammeModel.setAttemptRemainingTime(attemptTime);
                    isProgrammeModel.setResponseID(responseID);
                    isProgrammeModel.setNoOfModules(noOfModules);
                    isProgrammeModel.realmSet$isRetake(isRetake);
                    isProgrammeModel.setViewedContentModuleIDs(viewedContentModuleIDs);
                    return isProgrammeModel;
                }
            }
        } catch (Exception e) {
            Log.e("responseIdForStart: ", e.toString());
        }
        return null;
    }

    /**
     * Applies the continue state to the model held in the LiveData and returns that model in every
     * outcome, so a caller cannot tell a failure from a null result. A missing or null
     * ContinueContentResponseState shows the cannot-complete snackbar and returns the model
     * unchanged. ResponseID, State, StateID and NextContentModuleId are required; they are all
     * read before any setter runs, so if one is missing the exception returns the model unchanged.
     */
    private ISProgrammeModel updateResponseIdForContinue(String string, Activity activity) {
        ISProgrammeModel isProgrammeModel = null;
        try {
            isProgrammeModel = (ISProgrammeModel) programmeMutableLiveData.getValue();
            JSONObject responseObject = new JSONObject(string);
            if (responseObject.isNull("ContinueContentResponseState")) {
                Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), activity);
                Ut.hideLoader();
                return isProgrammeModel;
            }
            JSONObject jsonObject = responseObject.getJSONObject("ContinueContentResponseState");
            String responseID = jsonObject.getString("ResponseID");
            String state = jsonObject.getString("State");
            String stateID = jsonObject.getString("StateID");
            String attemptTime = jsonObject.has(attemptRemainingTime) ? jsonObject.getString(attemptRemainingTime) : "";
            String nextContentModuleId = jsonObject.getString("NextContentModuleId");
            // localState takes the server's State text exactly as sent.
            isProgrammeModel.realmSet$localState(state);
            isProgrammeModel.realmSet$ClientSideError(jsonObject.has("ClientSideError") ? jsonObject.getString("ClientSideError") : "");
            if (!responseID.equalsIgnoreCase("") && !responseID.equalsIgnoreCase(null)) {
                isProgrammeModel.setState(state);
                isProgrammeModel.setStateID(stateID);
                isProgrammeModel.setAttemptRemainingTime(attemptTime);
                isProgrammeModel.setNextContentModuleId(nextContentModuleId);
                isProgrammeModel.setResponseID(responseID);
            }
            return isProgrammeModel;
        } catch (Exception e) {
            Log.e("responseIdForContinue: ", e.toString());
            return isProgrammeModel;
        }
    }

    /**
     * POSTs to ContinueContentResponseState. taskListId is stored on the model first because the
     * payload reads it from there. The payload is built once, and the same object is sent again
     * after a token refresh.
     */
    private void getContinueProgramAsync(String userID, String userName, String contentID, String tid, String tabDashboardName, Activity mContext, ISProgrammeModel programmeModel, String stabName, String taskListId, boolean saveOnlineDrafts, boolean showAbundonTraining) {
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        String url_ISProgramme = ISHFWatchDogServices.URLeCheckList + "/api/cbt/ContinueContentResponseState";
        programmeModel.realmSet$taskListId(taskListId);
        JSONObject payLoad = getPayloadForContinueProgramme(mContext, url_ISProgramme, userID, userName, contentID, tid, tabDashboardName, programmeModel.realmGet$ResponseID(), programmeModel);
        volleyRequests.postRequestForISContinueProgramme(mContext, payLoad, url_ISProgramme);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(mContext, refreshToken);
            }

            @Override
            public void onTokenRefreshed(String string) {
                volleyRequests.postRequestForISContinueProgramme(mContext, payLoad, url_ISProgramme);
            }

            @Override
            public void onSuccess(String string) {
                PreferenceConnector.writeBoolean(mContext, "showConfirmationMessage", false);
                getContinueOnPostExecute(string, mContext, stabName, taskListId, saveOnlineDrafts, showAbundonTraining);
            }

            // Errors go to isProgrammeCallBack and always show the no-internet snackbar, whatever
            // the failure was.
            @Override
            public void onError(String string) {
                isProgrammeCallBack.onError(string);
                Ut.hideLoader();
                Ut.isShowErrorMessageOnSnackBar(noInternet, mContext);
            }
        });
    }

    /**
     * Opens the question screen for a continued response. The static
     * SelectProgrammeActivity.progressbar is hidden inside a try, and any exception from that is
     * only printed. A ClientSideError is shown untranslated in a dialog. Otherwise the custom
     * title is always submitted first, and the screen opens only on Success, with request code
     * 1160 from the home screen and 1166 from any other screen.
     */
    public void getContinueOnPostExecute(String string, Activity activity, String stabName, String taskListId, boolean saveOnlineDrafts, boolean showAbundonTraining) {
        try {
            SelectProgrammeActivity.progressbar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (string.equalsIgnoreCase(error)) {
            if (activity != null) {
                Ut.isShowErrorMessageOnSnackBar(noInternet, activity);
            }
        } else {
            ISProgrammeModel isProgrammeModel = updateResponseIdForContinue(string, activity);
            if (isProgrammeModel != null) {
                if (!isProgrammeModel.realmGet$ClientSideError().equalsIgnoreCase("null") && !isProgrammeModel.realmGet$ClientSideError().equalsIgnoreCase("")) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    alert.setTitle("Error");
                    alert.setCancelable(false);
                    alert.setMessage(isProgrammeModel.realmGet$ClientSideError());
                    alert.setPositiveButton("Ok", (dialog, which) -> dialog.cancel());
                    alert.show();
                    new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                } else {
                    CustomEchecklistTitleModel customEchecklistTitleModel = isProgrammeModel.getCustomEchecklistTitleModel();
                    CustomTitleApiManager.submitCustomTitleForJava(customEchecklistTitleModel.getResponseId(),
                            customEchecklistTitleModel.getTasklistId(), isProgrammeModel.getContentID(),
                            customEchecklistTitleModel.getDefaultTitle(), customEchecklistTitleModel.getItemId(),
                            result -> {
                                if (result instanceof CustomTitleApiManager.Result.Success) {
                                    Ut.hideLoader();
                                    // The model is read again from the LiveData, which
                                    // updateResponseIdForContinue changed in place.
                                    Constants.programmeModelOfflineV2 = (ISProgrammeModel) programmeMutableLiveData.getValue();
                                    Constants.PROGRAM_MODEL = (ISProgrammeModel) programmeMutableLiveData.getValue();
                                    Intent intent = new Intent(activity, ISQuestionBaseActivity.class);
                                    intent.putExtra("isResultSummary", false);
                                    intent.putExtra("stabName", stabName);
                                    intent.putExtra("taskListId", taskListId);
                                    intent.putExtra("showAbundonTraining", showAbundonTraining);
                                    intent.putExtra("saveOnlineDrafts", saveOnlineDrafts);
                                    if (activity instanceof SelectProgrammeActivity) {
                                        intent.putExtra("activity", "SelectProgrammeActivity");
                                    } else if (!(activity instanceof RateAJobHelperActivity)
                                            && (!(activity instanceof HomeScreenHelperActivity) || !stabName.equalsIgnoreCase(eFolderEnums.sMyToDO))) {
                                        intent.putExtra("activity", "");
                                    } else {
                                        intent.putExtra("activity", "RateAJobHelperActivity");
                                    }
                                    if (activity instanceof HomeScreenHelperActivity) {
                                        activity.startActivityForResult(intent, 1160);
                                    } else {
                                        activity.startActivityForResult(intent, 1166);
                                    }
                                    try {
                                        SelectProgrammeActivity.progressbar.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Ut.hideLoader();
                                    Ut.isShowErrorMessageOnSnackBar(result instanceof CustomTitleApiManager.Result.Error
                                            ? ((CustomTitleApiManager.Result.Error) result).getMessage() : "Sync failed", activity);
                                }
                                return Unit.INSTANCE;
                            });
                }
            } else {
                Ut.hideLoader();
            }
        }
    }

    /** ------------------Module Items sending request---------------- */
    @SneakyThrows
    public void getSubmitModuleItems(Context mContext, ISProgrammeModel ISProgrammeModel, String userID, String action, boolean isOffLineRequest, boolean showAbundonTraining) {
        // Online submission builds and sends the module items asynchronously in SubmitModuleItems.
        // The offline branch does everything on the calling thread: it builds the JSON, sends a
        // PUT through postRequestForSubmitItemsAttributes, logs through InformationLogs and
        // handles the reply. It therefore must not run on the main thread, where Android forbids
        // network I/O.
        if (!isOffLineRequest) {
            new SubmitModuleItems(mContext, ISProgrammeModel, userID, action,showAbundonTraining).execute();
        } else {
            String parsedResponse = "";
            try {
                InformationLogs informationLogs = new InformationLogs();
                ISVolleyRequests volleyRequests = new ISVolleyRequests();

                parsedResponse = volleyRequests.submitModuleItemsOffline(mContext, ISProgrammeModel, userID, action);
                String response = postRequestForSubmitItemsAttributes(parsedResponse, (ISHFWatchDogServices.URLeCheckList + "/api/cbt/AddContentResponseCompleteModule"), mContext, "PUT");
                informationLogs.createLogTextFile(ISProgrammeModel, "Program Id: " + ISProgrammeModel.realmGet$programId() + " Items JSON: \n" + response + " \n\n");
                handleMuleItemResponce(response, mContext, ISProgrammeModel, true,showAbundonTraining,action);
            } catch (Exception e) {
                Log.e("getSubmitModuleItems: ", e.toString());
                InformationLogs informationLogs = new InformationLogs();
                informationLogs.createLogTextFile(ISProgrammeModel, "Program Id: " + ISProgrammeModel.getProgrammeId() + " Items JSON: \n" + parsedResponse + " \n\n");
                informationLogs.createLogTextFile(ISProgrammeModel, "Attributes JSON: \nResponse \n\n");
                // Failures are logged with the request JSON and rethrown as a plain Exception.
                // @SneakyThrows lets this checked exception leave a method that declares none, so
                // the caller sees the failure.
                throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
            }
        }
    }

    /**
     * Interprets the AddContentResponseCompleteModule reply for both online and offline
     * submission. A null response is ignored, and "error" means no internet. A Status longer than
     * two characters other than "null" or "true" is an error; "false", for example, is reported as
     * the cannot-complete message and thrown. Otherwise an empty result array ends a draft save or
     * reports failure, and a non-empty one goes to handleResponseAfterItemSubmission.
     */
    @SneakyThrows
    private void handleMuleItemResponce(String response, Context context, ISProgrammeModel ISProgrammeModel, boolean isOfffLineRequest, boolean showAbundonTraining,String userAction) {
        if (response != null) {
            if (response.equalsIgnoreCase("error")) {
                Ut.isShowErrorMessageOnSnackBar("Internet not available!", context);
                Ut.hideLoader();
            } else {
                try {
                    Ut.hideLoader();

                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("Status")) {
                        String status = jsonObject.getString("Status");
                        if (status != null && !status.equalsIgnoreCase("null") && status.length() > 2 && !status.equalsIgnoreCase("true")) {

                            new Handler(Looper.getMainLooper()).post(() -> {
                                Ut.hideISProgressBar();
                            });

                            if (context == null) return;

                            // Two statuses get their own handling. Online, the message is shown,
                            // with "Resolution Text is empty" replaced by the generic text.
                            // Offline, the saved draft is deleted from Realm and the list is told
                            // to refresh. The model is then stored again with isOpenedOnWeb true
                            // and handed to the background programme submission.
                            if (status.contains("This e-Checklist has already been started") || status.contains("Resolution Text is empty")) {

                                if (!isOfffLineRequest) {
                                    Ut.isShowErrorMessageOnSnackBar(status.contains("Resolution Text is empty") ? ISMessages.getRequestCantComplete() : status, context);
                                    return;
                                } else {
                                    try {
                                        eFolderRealmHelper.deleteSubmittedProgramModel(ISProgrammeModel.getProgrammeId(), ISProgrammeModel.realmGet$draftsName());
                                        context.sendBroadcast(new Intent("RefreshListHIS"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ISProgrammeModel.realmSet$isOpenedOnWeb(true);
                                    Ut.insertProgramModelToRealm(ISProgrammeModel, context);
                                    startOfflineSubmissionOfProgram(ISProgrammeModel, context);
                                    return;
                                }
                            } else {
                                // Other statuses are shown and thrown. In the online path,
                                // SubmitModuleItems catches the exception and forwards its message
                                // to isProgrammeCallBack.onError.
                                if (status.equalsIgnoreCase("false")) status = ISMessages.getRequestCantComplete();
                                Ut.isShowErrorMessageOnSnackBar(status, context);
                                throw new Exception(status, new Throwable(status));
                            }

                        }
                    }
                    // isNull is true both for a missing key and for a JSON null, so either one
                    // gives the something-went-wrong message.
                    if (jsonObject.isNull(addContentResponseCompleteModule)) {
                        Ut.isShowErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), context);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Ut.hideISProgressBar();
                        });
                        return;
                    }
                    JSONArray completeModuleArray = jsonObject.getJSONArray(addContentResponseCompleteModule);
                    if (completeModuleArray != null && completeModuleArray.length() == 0) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Ut.hideISProgressBar();
                        });
                        // An empty array after a DRAFT action closes the question screen with
                        // RESULT_OK and the extras RefreshStatus, programId and status. status is
                        // "In Progress" when Ut.userHasSelection(model) is true and "To Do"
                        // otherwise.
                        if (userAction.equalsIgnoreCase("DRAFT") && context instanceof ISQuestionBaseActivity) {
                            Intent intent = new Intent();

                            boolean userHasSelection = Ut.userHasSelection(ISProgrammeModel);
                            String programState = userHasSelection ? "In Progress" : "To Do";
                            intent.putExtra("RefreshStatus", userHasSelection);
                            intent.putExtra("programId", ISProgrammeModel.realmGet$programId());
                            intent.putExtra("status", programState);
                            ((ISQuestionBaseActivity) context).setResult(android.app.Activity.RESULT_OK, intent);
                            ((ISQuestionBaseActivity) context).finish();
                            return;
                        }
                        if (context != null) Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), context);
                        return;
                    }
                    // Only a reply with a non-empty result array reaches the next-module or
                    // end-of-programme handling.
                    handleResponseAfterItemSubmission(context, response, ISProgrammeModel, isOfffLineRequest, showAbundonTraining);
                } catch (JSONException e) {
                    Log.e("handleMuleItemResponse:", e.toString());
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Ut.hideISProgressBar();
                    });
                    if (context != null) {
                        Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), context);
                    }
                }
            }
        }
    }

    /** ------------------items Attributes sending request---------------- */
    public void getSubmitItemsAttributes(ISProgrammeViewModel programViewModel, ISProgrammeModel ISProgrammeModel, String userName, String userId, Context context, String action, boolean showAbundonTraining, boolean isFromConfirmation) {
        // Runs SubmitItemsAttributes on AsyncTask's thread pool instead of the default serial
        // executor, so it does not queue behind AsyncTasks started with execute(), such as
        // SubmitModuleItems.
        new SubmitItemsAttributes(programViewModel, context, ISProgrammeModel, userName, userId, action, showAbundonTraining, isFromConfirmation).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * First half of online submission. It builds the attribute and action JSON in the background,
     * then POSTs it to InsertContentResponseAction from the main thread. On success it passes the
     * reply to handleItemsAttributesResponce, which continues with module-item submission through
     * the view model.
     */
    @SuppressLint("StaticFieldLeak")
    public class SubmitItemsAttributes extends AsyncTask<Void, Integer, String> {
        public ISProgrammeModel isProgrammeModel;
        public String userName;
        public String userID;
        public Context activity;
        public ISVolleyRequests volleyRequests;
        public ISProgrammeViewModel isProgrammeViewModel;
        public boolean showAbundonTraining, isFromConfirmation;
        public String userAction;

        public SubmitItemsAttributes(ISProgrammeViewModel programViewModel, Context mContext, ISProgrammeModel ISProgrammeModel, String userName, String userID, String action, boolean showAbundonTraining, boolean isFromConfirmation) {
            this.isProgrammeModel = ISProgrammeModel;
            this.userName = userName;
            this.userID = userID;
            this.activity = mContext;
            this.isProgrammeViewModel = programViewModel;
            this.userAction = action;
            this.showAbundonTraining = showAbundonTraining;
            this.isFromConfirmation = isFromConfirmation;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // volleyRequests is assigned here and reused in onPostExecute. AsyncTask runs
            // onPostExecute only after doInBackground returns, so the field is set by then.
            volleyRequests = new ISVolleyRequests();
            return volleyRequests.submitItemAttributes(activity, isProgrammeModel, userName, userID);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            String finalUrl_ISSubmitItemAttributes = ISHFWatchDogServices.URLeCheckList + "/api/cbt/InsertContentResponseAction";
            try {
                // A body that is not JSON is only logged; nothing is sent and no callback runs.
                JSONObject jsonObject = new JSONObject(string);
                volleyRequests.postRequestForSubmitItemsAttributes(activity, finalUrl_ISSubmitItemAttributes, jsonObject);
                volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                    @Override
                    public void onTokenExpire(String string) {
                        volleyRequests.refreshHISTokenWithUpdatedURL(activity, refreshToken);
                    }

                    @Override
                    public void onTokenRefreshed(String string) {
                        volleyRequests.postRequestForSubmitItemsAttributes(activity, finalUrl_ISSubmitItemAttributes, jsonObject);
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            handleItemsAttributesResponce(string, activity, isProgrammeModel, isProgrammeViewModel, userAction, showAbundonTraining, isFromConfirmation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String string) {
                        isProgrammeCallBack.onError(string);
                        Ut.hideLoader();
                        Ut.isShowErrorMessageOnSnackBar(noInternet, activity);
                    }
                });
            } catch (JSONException e) {
                Log.e("onPostExecute: ", e.toString());
            }
        }

    }

    /**
     * Offline submission of a whole programme, one module at a time on the calling thread. Each
     * module becomes CurrentModule, its attributes are POSTed synchronously, and
     * handleItemsAttributesResponseOffline then submits its items; progress goes to the log file
     * and a notification. The first failure marks the programme "Failed", stores it in Realm,
     * broadcasts progress 0 and rethrows, which ends the loop. The notification is cancelled only
     * after every module has gone through. Example with three modules: "1 of 3" is shown before
     * the first module and again after it, then "2 of 3" and "3 of 3".
     */
    @SneakyThrows
    public void getSubmitItemsAttributesOffline(ISProgrammeViewModel programViewModel, ISProgrammeModel updatedISProgrammeModel, String userName, Context context, String userAction) {
        {
            String parsedResponse = "";
            updatedISProgrammeModel.realmSet$progress(0);
            // The first broadcast carries the module count with isMax true; the failure broadcast
            // later carries 0 with isMax false.
            sendProgressBraodCast(context, updatedISProgrammeModel.realmGet$ISModuleModelsList().size(), true);
            String sectionCount = 1 + " of " + updatedISProgrammeModel.realmGet$ISModuleModelsList().size();
            Ut.startNotification(context, "Submitted Section(s): " + sectionCount);
            InformationLogs informationLogs = new InformationLogs();

            for (ISModuleModel temp : updatedISProgrammeModel.realmGet$ISModuleModelsList()) {


                try {
                    updatedISProgrammeModel.realmSet$CurrentModule(temp);
                    informationLogs.insertTextInTextFile(updatedISProgrammeModel, temp.getModuleID() + " has started submission.\n");
                    ISVolleyRequests volleyRequests = new ISVolleyRequests();

                    parsedResponse = volleyRequests.submitItemAttributesOffline(context, updatedISProgrammeModel, userName);
                    String url_ISSubmitItemAttributes = ISHFWatchDogServices.URLeCheckList + "/api/cbt/InsertContentResponseAction";
                    informationLogs.insertTextInTextFile(updatedISProgrammeModel, temp.getModuleID() + " attributes started submission.\n");
                    String response = postRequestForSubmitItemsAttributes(parsedResponse, url_ISSubmitItemAttributes, context, "POST");
                    informationLogs.insertTextInTextFile(updatedISProgrammeModel, temp.realmGet$ModuleID() + " attributes successfully submitted.\n");
                    informationLogs.insertTextInTextFile(updatedISProgrammeModel, temp.realmGet$ModuleID() + " items started submission.\n");
                    // The attributes reply decides whether this module's items are submitted, and
                    // the items are submitted from inside this call.
                    handleItemsAttributesResponseOffline(response, context, updatedISProgrammeModel, programViewModel, userAction);
                    informationLogs.insertTextInTextFile(updatedISProgrammeModel, temp.getModuleID() + " items successfully submitted.\n");

                    sectionCount = (updatedISProgrammeModel.realmGet$ISModuleModelsList().indexOf(temp) + 1) + " of " + updatedISProgrammeModel.realmGet$ISModuleModelsList().size();
                    informationLogs.insertTextInTextFile(updatedISProgrammeModel, temp.realmGet$ModuleID() + " is successfully submitted.\n\n");
                    Ut.startNotification(context, "Submitted Section(s): " + sectionCount);
                } catch (Exception e) {
                    // The request JSON of the failing module is written to the log before the
                    // failure is recorded.
                    informationLogs.insertTextInTextFile(updatedISProgrammeModel, temp.getModuleID() + " attributes json:  " + parsedResponse + ".\n\n");
                    informationLogs.insertTextInTextFile(updatedISProgrammeModel, temp.getModuleID() + " submission failed with exception: " + e.toString() + ".\n");
                    updatedISProgrammeModel.realmSet$programStatus("Failed");
                    Ut.insertProgramModelToRealm(updatedISProgrammeModel, context);
                    updatedISProgrammeModel.realmSet$progress(0);
                    sendProgressBraodCast(context, updatedISProgrammeModel.realmGet$progress(), false);
                    throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
                }

            }
            Ut.cancelProgramNotification(context);
        }

    }
    /**
     * Broadcasts "RefreshListHIS" with the progress and isMax extras, limited to this app's
     * package through setPackage. If the package name cannot be read, the broadcast is still sent,
     * without that limit.
     */
    private void sendProgressBraodCast(Context mContext, int progres, boolean isMax) {
        Intent updatePref = new Intent("RefreshListHIS");
        updatePref.putExtra("progress", progres);
        updatePref.putExtra("isMax", isMax);
        try {
            updatePref.setPackage(App.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mContext.sendBroadcast(updatePref);
    }

    /**
     * Offline counterpart of handleItemsAttributesResponce; its failures are thrown so the section
     * loop above records them. "error" and any JSON problem, including a missing
     * InsertContentResponseAction key, throw. "-1" shows "Error Submitting actions!" without
     * throwing. Any other value submits the module's items with the offline flag set.
     */
    @SneakyThrows
    private void handleItemsAttributesResponseOffline(String response, Context context, ISProgrammeModel updatedISProgrammeModel, ISProgrammeViewModel programViewModel, String userAction) {
        if (response != null) {
            if (response.equalsIgnoreCase("error")) {
                throw new Exception("Error", new Throwable("Error"));
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String InsertContentResponseAction = jsonObject.getString("InsertContentResponseAction");
                    if (!InsertContentResponseAction.equalsIgnoreCase("-1")) {
                        programViewModel.submitModuleItems(context, updatedISProgrammeModel, Ut.getUserID(context), userAction, true,false);
                    } else {
                        if (InsertContentResponseAction.equalsIgnoreCase("-1")) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Ut.hideISProgressBar();
                                }
                            });
                            if (context != null)
                                Ut.isShowErrorMessageOnSnackBar("Error Submitting actions!", context);
                        } else {
                            new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                            if (context != null)
                                Ut.isShowErrorMessageOnSnackBar(noInternet, context);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
                }
            }
        }
    }

    /**
     * Online handling of the InsertContentResponseAction reply. Both the
     * InsertContentResponseAction and Status keys must be present, or a JSONException is rethrown.
     * From the confirmation flow, only the progress bar is hidden and no items are sent. Otherwise
     * any value except "-1" continues with submitModuleItems for the model's UserID, and "-1"
     * shows the server's Status text.
     */
    @SneakyThrows
    private void handleItemsAttributesResponce(String responce, Context contex, ISProgrammeModel ISProgrammeModel, ISProgrammeViewModel programViewModel, String action, boolean showAbundonTraining, boolean isFromConfirmation) {
        if (responce != null) {
            if (responce.equalsIgnoreCase("error")) {
                Ut.isShowErrorMessageOnSnackBar("Error Submitting actions!", contex);
                new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(responce);
                    String InsertContentResponseAction = jsonObject.getString("InsertContentResponseAction");
                    String Status = jsonObject.getString("Status");
                    if (isFromConfirmation) {
                        Ut.hideProgressBar();
                    } else {
                        if (!InsertContentResponseAction.equalsIgnoreCase("-1")) {
                            programViewModel.submitModuleItems(contex, ISProgrammeModel, ISProgrammeModel.realmGet$UserID(), action,false,showAbundonTraining);
                        } else {
                            new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                            if (contex != null)
                                Ut.isShowErrorMessageOnSnackBar(Status, contex);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
                }
            }
        }
    }

    /**
     * Runs after a module's items have been accepted. Offline, only the drafts case does anything:
     * the model's elabelRID is appended to the comma-separated eFolderRid preference, so "" plus
     * R1 gives "R1", and then R2 gives "R1,R2". Online, the first entry of
     * AddContentResponseCompleteModule decides. A NextContentModuleId other than "null" loads the
     * next module's items. "null" ends the programme, choosing between the feedback thank-you, the
     * result alert, the responses view and CompleteModuleActivity. JSON errors are only logged.
     */
    private void handleResponseAfterItemSubmission(Context activity, String string, ISProgrammeModel ISProgrammeModel, boolean isOfflineSubmission, boolean showAbundonTraining) {
        try {

            if (isOfflineSubmission) {
                if(ISProgrammeModel.realmGet$isFromDrafts()) {
                    String temp = PreferenceConnector.readString(App.getContext(), PreferenceConnector.eFolderRid, "");
                    if (temp == null || temp.equalsIgnoreCase("")) {
                        PreferenceConnector.writeString(App.getContext(), PreferenceConnector.eFolderRid, ISProgrammeModel.realmGet$elabelRID());
                    } else {
                        PreferenceConnector.writeString(App.getContext(), PreferenceConnector.eFolderRid, temp + "," + ISProgrammeModel.realmGet$elabelRID());
                    }
                }
            } else {
                JSONObject responseObject = new JSONObject(string);
                JSONArray responseObjectArray = responseObject.getJSONArray(addContentResponseCompleteModule);
                JSONObject jsonObject = responseObjectArray.getJSONObject(0);
                String nextContentModuleID = "";
                String viewedContentModuleIDs;
                String scoreType;

                if (jsonObject.has("NextContentModuleId")) {
                    nextContentModuleID = jsonObject.getString("NextContentModuleId");
                }

                // When the programme timer has finished, the next module is treated as "null" to
                // force the end-of-programme path, and the timer dialog is closed first.
                if (Constants.isProgramTimeFinished) {
                    if (ISQuestionBaseActivity.dialogTimer != null && ISQuestionBaseActivity.dialogTimer.isShowing()) {
                        ISQuestionBaseActivity.dialogTimer.dismiss();
                        ISQuestionBaseActivity.dialogTimer.cancel();
                    }
                    nextContentModuleID = "null";
                }

                if (!nextContentModuleID.equalsIgnoreCase("null")) {
                    ISProgrammeModel.realmSet$NextContentModuleId(nextContentModuleID);
                    viewedContentModuleIDs = "";
                    if (jsonObject.has("ViewedContentModuleIDs")) {
                        viewedContentModuleIDs = jsonObject.getString("ViewedContentModuleIDs");
                    }
                    ISProgrammeModel.realmSet$ViewedContentModuleIDs(viewedContentModuleIDs);
                    // Loads the next module through the same requestForItems path that ends in
                    // onProgrammeListFetched on the question screen, so submitting and loading
                    // alternate until the server returns "null".
                    requestForItems(ISProgrammeModel, activity, false);

                } else {
                    boolean checkForAllViewed = true;
                    viewedContentModuleIDs = "";
                    // Unless the flow allows abandoning training, Constants.deleteModulesRequired
                    // is set and the locally saved modules for this programme are deleted.
                    if(!showAbundonTraining) {

                        if (!Constants.isSubmisionFromUrlScheme){
                            if(!PreferenceConnector.readString(activity, PreferenceConnector.eFolderRid, "").equalsIgnoreCase("")){

                            }
                        }
                        Constants.deleteModulesRequired = true;
                        try {
                            Ut.deleteSpecificSavedModules(activity, ISProgrammeModel.getProgrammeId());
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    if (jsonObject.has("ViewedContentModuleIDs")) {
                        viewedContentModuleIDs = jsonObject.getString("ViewedContentModuleIDs");
                    }
                    scoreType = "";
                    if (jsonObject.has("ScoreType")) {
                        scoreType = jsonObject.getString("ScoreType");
                    }

                    // checkForAllViewed stays true when the time has run out, so a timed-out
                    // programme counts as fully viewed.
                    if (!Constants.isProgramTimeFinished) {
                        checkForAllViewed = ISProgrammeModel.checkForAllViewed(ISProgrammeModel, viewedContentModuleIDs.trim());
                    }
                    // The pass/fail check is evaluated only when all modules are viewed; otherwise
                    // it stays false.
                    boolean checkForPassFailTypeTest = false;
                    if (checkForAllViewed) {
                        checkForPassFailTypeTest = ISProgrammeModel.checkForPassFail(string);
                    }

                    boolean isProgramHadTestTypeModule = ISProgrammeModel.checkIfProgramHaveTestTypeModule(ISProgrammeModel);

                    // Feedback from the result screen ends with the thank-you toast and returns
                    // before Constants.isProgramTimeFinished is reset at the end of this branch.
                    if (ISProgrammeModel.realmGet$isFeedbackFromResultScreen().equalsIgnoreCase("true")) {
                        Ut.hideProgressBarHandler();
                        showAlertForResult(activity, ISProgrammeModel, false, false,"true");
                        return;
                    }

                    else if (checkForAllViewed && !isProgramHadTestTypeModule && nextContentModuleID.equalsIgnoreCase("null")) {
                        // All modules viewed and no test-type module. When showResult is false for
                        // the current module's attributes, abandon-allowed flows go to
                        // CompleteModuleActivity with scoring hidden, and others get the result
                        // alert. That alert counts as a rating submission when the question screen
                        // was opened from RateAJobHelperActivity. When results are to be shown,
                        // mentor assessments go to the responses view and the rest go to
                        // CompleteModuleActivity with scoring visible.
                        ISModuleAttributeModel attributeModel = new ISModuleAttributeModel();
                        if (!attributeModel.showResult(ISProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels())) {
                            new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                            if (showAbundonTraining) {
                                intentToCompleteModuleActivity(activity, ISProgrammeModel, string, checkForAllViewed, false, true);
                            } else {
                                showAlertForResult(activity, ISProgrammeModel, isOfflineSubmission, ((ISQuestionBaseActivity) activity).previousActivity.equalsIgnoreCase("RateAJobHelperActivity"),"false");
                            }
                        } else {
                            if (ISProgrammeModel.realmGet$isMentorAssessment()) {
                                navigateToViewResponseScreen(activity, ISProgrammeModel);
                                if (activity instanceof ISQuestionBaseActivity) {
                                    ((ISQuestionBaseActivity) activity).finish();
                                }

                                Ut.showResponses(activity, ISProgrammeModel.realmGet$ResponseID(), ISProgrammeModel.realmGet$UserID(), "", activity.getString(R.string.response_details), ISProgrammeModel);
                                return;

                            } else {
                                Intent intent = new Intent(activity, CompleteModuleActivity.class);
                                Constants.programmeModel = ISProgrammeModel;
                                intent.putExtra("CompleteModuleResponse", string);
                                intent.putExtra("hideScoring", false);
                                intent.putExtra("isProgramHadTestTypeModule", isProgramHadTestTypeModule);
                                intent.putExtra("areAllModulesViewed", checkForAllViewed);
                                intent.putExtra("activity", "ISQuestionBaseActivity");
                                ((ISQuestionBaseActivity) activity).startActivityForResult(intent, 1011);
                                ((ISQuestionBaseActivity) activity).finish();
                            }
                        }
                    }

                    else if (checkForAllViewed && isProgramHadTestTypeModule && checkForPassFailTypeTest) {
                        // All modules viewed, a test-type module present and checkForPassFail
                        // true: the same choice as above, except that abandon-allowed e-checklists
                        // get the alert rather than CompleteModuleActivity, and a shown result
                        // always goes to CompleteModuleActivity with isProgramHadTestTypeModule
                        // true.
                        ISModuleAttributeModel attributeModel = new ISModuleAttributeModel();
                        if (!attributeModel.showResult(ISProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels())) {
                            new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                            if (showAbundonTraining && !ISProgrammeModel.realmGet$isFromEcheckList()) {
                                intentToCompleteModuleActivity(activity, ISProgrammeModel, string, checkForAllViewed, false, true);
                            } else {
                                showAlertForResult(activity, ISProgrammeModel, isOfflineSubmission, ((ISQuestionBaseActivity) activity).previousActivity.equalsIgnoreCase("RateAJobHelperActivity"),"false");
                            }
                        } else {
                            intentToCompleteModuleActivity(activity, ISProgrammeModel, string, checkForAllViewed, isProgramHadTestTypeModule, false);
                        }

                    } else {
                        // Any other case only hides the progress bar and leaves the question
                        // screen open.
                        new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
                    }

                    // Cleared so the next programme does not inherit the timed-out state. The
                    // early returns above skip this line.
                    Constants.isProgramTimeFinished = false;

                }
            }
        } catch (JSONException e) {
            Log.e("responseAfterItemSubmit", e.toString());
        }
    }

    /**
     * Ends a finished submission without a result screen. A rating submission sets
     * Constants.isRatingSubmitted and closes. Feedback from the result screen shows a thank-you
     * toast and closes. Otherwise TransparentActivityAlert is opened for a result with the content
     * title, content ID and offline flag, and the question screen closes only when its stabName is
     * empty.
     */
    private void showAlertForResult(Context activity, ISProgrammeModel ISProgrammeModel, boolean isOfflineSubmission, boolean isRatingSubmission, String  isFeedBackFromResultScreen) {
        if(isRatingSubmission) {
            Constants.isRatingSubmitted = true;
            ((ISQuestionBaseActivity) activity).finish();
        } else {
            if(isFeedBackFromResultScreen.equalsIgnoreCase("true")){
                Ut.showSuccessCustomToast(activity, "Thank you for submitting your feedback");
                ((ISQuestionBaseActivity) activity).finish();
            }
            else {
                Intent intent = new Intent(activity, TransparentActivityAlert.class);
            intent.putExtra("ContentTitle", ISProgrammeModel.realmGet$ContentTitle());
            intent.putExtra("ContentID", ISProgrammeModel.realmGet$ContentID());
            intent.putExtra("isOffline", isOfflineSubmission );
            intent.putExtra("isFeedbackFromResultScreen", isFeedBackFromResultScreen);
            ((ISQuestionBaseActivity) activity).startActivityForResult(intent, 1169);
            if (!((ISQuestionBaseActivity) activity).stabName.isEmpty()) {

            } else {
                ((ISQuestionBaseActivity) activity).finish();
            }
            }
        }
    }

    /**
     * Mentor assessments close the question screen and open the responses view. Others open
     * CompleteModuleActivity, with the raw completion JSON in the Intent and the programme model
     * in Constants.programmeModel, then close the question screen. Exceptions, such as a context
     * that is not the question screen, are only logged.
     */
    private void intentToCompleteModuleActivity(Context context, ISProgrammeModel programModel, String string, boolean checkForAllViewed, boolean isProgramHadTestTypeModule, boolean hideScoring) {
        try {
            if (programModel.realmGet$isMentorAssessment()) {
                if (context instanceof ISQuestionBaseActivity) {
                    ((ISQuestionBaseActivity) context).finish();
                }

                Ut.showResponses(context, programModel.realmGet$ResponseID(), programModel.realmGet$UserID(), "", context.getString(R.string.response_details), programModel);

            } else {
                Intent intent = new Intent(context, CompleteModuleActivity.class);
                Constants.programmeModel = programModel;
                intent.putExtra("CompleteModuleResponse", string);
                intent.putExtra("isProgramHadTestTypeModule", isProgramHadTestTypeModule);
                intent.putExtra("areAllModulesViewed", checkForAllViewed);
                intent.putExtra("activity", "ISQuestionBaseActivity");
                intent.putExtra("hideScoring", hideScoring);
                ((ISQuestionBaseActivity) context).startActivityForResult(intent, 1011);
                ((ISQuestionBaseActivity) context).finish();

            }

        } catch (Exception e) {
            Log.e("responseAfterItemSubmit", e.toString());
        }
    }

    /**
     * Synchronous HTTP send used by offline submission. It writes parsedResponse as UTF-8 JSON
     * with the access token from HFKeyPreferences (type, a space, then the token), using the given
     * method ("PUT" or "POST"), and returns the whole reply. Every failure is rethrown as a plain
     * Exception carrying the message; that includes a non-2xx status, which makes getInputStream
     * throw. The connection and reader are released in finally.
     */
    @SneakyThrows
    private String postRequestForSubmitItemsAttributes(String parsedResponse, String url_ISSubmitItemAttributes, Context context, String action) {
        String out = "";

        HttpURLConnection conn = null;
        InputStream is = null;
        BufferedReader br = null;

        try {
            URL url1 = new URL(url_ISSubmitItemAttributes);
            conn = (HttpURLConnection) url1.openConnection();
            conn.setRequestMethod(action);
            conn.setRequestProperty("Content-Type", "application/json");
            // Content-Length uses getBytes() in the platform default charset, which on Android is
            // UTF-8, so it matches the UTF-8 body written below.
            conn.setRequestProperty("Content-Length", "" + parsedResponse.getBytes().length);
            conn.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(context) + " " + HFKeyPreferences.getElabelAccessToken(context));
            conn.setRequestProperty("Content-Language", "en-US");
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // Both timeouts are 500000 ms, which is 500 seconds, so a slow server can hold the
            // calling thread for minutes.
            conn.setConnectTimeout(500000);
            conn.setReadTimeout(500000);

            //Send request
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            dos.write(parsedResponse.getBytes(StandardCharsets.UTF_8));
            dos.flush();
            dos.close();

            //Get Response
            is = conn.getInputStream();

            br = new BufferedReader(new InputStreamReader(is));
            StringBuffer buff = new StringBuffer();

            String line;
            // readLine strips line breaks, so lines are joined back with '\r', and a one-line
            // reply comes back with one trailing '\r'.
            while ((line = br.readLine()) != null) {
                buff.append(line).append('\r');
            }
            out = buff.toString();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (MalformedURLException ex) {
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
        } catch (UnknownHostException ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
        } catch (IOException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            throw new Exception(ex.getMessage(), new Throwable(ex.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (br != null && is != null) {
                try {
                    br.close();
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return out;
    }
    /**
     * Online module-item submission. It builds the items JSON in the background and sends it with
     * a PUT to AddContentResponseCompleteModule from the main thread. It is started with
     * execute(), so it runs on AsyncTask's serial executor.
     */
    @SuppressLint("StaticFieldLeak")
    public class SubmitModuleItems extends AsyncTask<Void, Integer, String> {
        public ISProgrammeModel isProgrammeModel;
        public String userID;
        public String userAction;
        public Context activity;
        public ISVolleyRequests volleyRequests;
        public boolean showAbundonTraining;

        public SubmitModuleItems(Context mContext, ISProgrammeModel ISProgrammeModel, String userID, String action, boolean showAbundonTraining) {
            this.isProgrammeModel = ISProgrammeModel;
            this.userID = userID;
            this.userAction = action;
            this.activity = mContext;
            this.showAbundonTraining = showAbundonTraining;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // volleyRequests is created here and reused by onPostExecute, which AsyncTask runs
            // after this method returns.
            volleyRequests = new ISVolleyRequests();
            return volleyRequests.submitModuleItems(activity, isProgrammeModel, userID, userAction);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            try {
                String finalUrl_ISSubmitModuleItem = ISHFWatchDogServices.URLeCheckList + "/api/cbt/AddContentResponseCompleteModule";
                JSONObject jsonObject = new JSONObject(string);
                Log.e("onPostExecute ", jsonObject.toString());
                volleyRequests.putRequestForSubmitModuleItems(activity, finalUrl_ISSubmitModuleItem, jsonObject);
                volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                    @Override
                    public void onTokenExpire(String string) {
                        volleyRequests.refreshHISTokenWithUpdatedURL(activity, refreshToken);

                    }

                    @Override
                    public void onTokenRefreshed(String string) {
                        volleyRequests.putRequestForSubmitModuleItems(activity, finalUrl_ISSubmitModuleItem, jsonObject);
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            // handleMuleItemResponce throws for unexpected statuses; the message
                            // is forwarded to isProgrammeCallBack.onError.
                            handleMuleItemResponce(string, activity, isProgrammeModel, false,showAbundonTraining, userAction);
                        } catch (Exception e) {
                            isProgrammeCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(String string) {
                        isProgrammeCallBack.onError(string);
                        try {
                            Ut.hideLoader();
                        } catch (Exception e) {
                            Log.e("onError: ", e.toString());
                        }
                        Ut.isShowErrorMessageOnSnackBar(noInternet, activity);
                    }
                });

            } catch (JSONException e) {
                Log.e("onPostExecute: ", e.toString());
            }

        }
    }

    /**
     * Replaces the programme's module list with the response's "Modules" when that array is
     * present and parses to a non-empty list. A missing key, an empty result or a null model
     * leaves the list as it is, and parse errors are only logged.
     */
    private void getModulesIfAny(JSONObject responseObject, ISProgrammeModel programmeModel) {
        try {
            if (responseObject.has("Modules")) {
                JSONArray modulesArray = responseObject.getJSONArray("Modules");
                AbstractCollection modulesList = new ISModuleModel().getPopulatedModulesListFromResponse(modulesArray);
                if (!modulesList.isEmpty() && programmeModel != null) {
                    programmeModel.realmGet$ISModuleModelsList().clear();
                    programmeModel.realmGet$ISModuleModelsList().addAll(modulesList);
                }
            }
        } catch (Exception e) {
            Log.e("getModulesIfAny: ", e.toString());
        }
    }

    /**
     * Hands the programme ID, its ResponseID and its draft name to
     * ProgramSubmissionForGroundService for background submission.
     */
    private void startOfflineSubmissionOfProgram(ISProgrammeModel programmeModel, Context context) {
        new ProgramSubmissionForGroundService().submitPogram(programmeModel.getProgrammeId(), programmeModel.realmGet$ResponseID(), false, context, programmeModel.realmGet$draftsName());
    }

    /**
     * Marks every item of the current module as viewed for branch reveal. For a continued
     * programme only (State "Continue"), it fills industry-area items with the industry code list.
     * The list is downloaded at most once per call, by the first industry item whose download
     * succeeds; a failed download (result containing "Error: ") leaves the flag false, so the next
     * industry item tries again. The download is synchronous, which is why this is called from
     * ProcessItemResponseAsync.doInBackground.
     */
    private void setIndustryListInItemModel(ISProgrammeModel ISProgrammeModel) {
        boolean isFirstTimeIndustryListLoaded = false;
        RealmList industryList = new RealmList<>();
        for (ISModuleItemModel model : ISProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels()) {
            model.realmSet$isViewedForBranchReveal(true);
            if (model.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeIndustryArea) && ISProgrammeModel.realmGet$State().equalsIgnoreCase("Continue")) {
                if (!isFirstTimeIndustryListLoaded) {
                    String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetIndustryCode";
                    String industryListString = getIndustryList(url);
                    if (industryListString != null && !industryListString.contains("Error: ")) {
                        ISOrganizationAttributes model1 = new ISOrganizationAttributes();
                        model1.handleResponse(industryListString.toString(), "Select Industry(ies)");
                        industryList = model1.realmGet$industryCodeArray();
                        model.realmSet$industryNames(industryList);
                        isFirstTimeIndustryListLoaded = true;
                    }
                } else {
                    model.realmSet$industryNames(industryList);
                }
            }
        }
    }
    /**
     * Blocking GET that returns the body as text with '\n' after each line. Failures do not throw.
     * A non-200 status returns the error body followed by "Error: " and the status, for example
     * "Error: 404". Exceptions append "Error: " plus the exception kind, so callers test for the
     * "Error: " marker. A null error stream ends in the generic catch as "Error: Exception".
     */
    public String getIndustryList(String path) {

        StringBuilder result = new StringBuilder();
        BufferedReader br = null;
        HttpURLConnection client = null;

        try {
            URL url = new URL(path);
            client = (HttpURLConnection) url.openConnection();
            client.setRequestMethod("GET");
            client.setRequestProperty("Content-Type", "application/json");
            client.setRequestProperty("Content-Language", "en-US");
            client.setUseCaches(false);
            client.setDoInput(true);
            // Both timeouts are 5000 ms, five seconds each.
            client.setConnectTimeout(5000);
            client.setReadTimeout(5000);

            int HttpResult = client.getResponseCode();

            if (HttpResult == HttpURLConnection.HTTP_OK) {
                br = new BufferedReader(new InputStreamReader(client.getInputStream()));

                String line;
                while ((line = br.readLine()) != null) {
                    result.append(line);
                    result.append('\n');
                }

            } else {
                br = new BufferedReader(new InputStreamReader(client.getErrorStream()));

                String line;
                while ((line = br.readLine()) != null) {
                    result.append(line);
                    result.append('\n');
                }
                result.append("Error: ").append(HttpResult);
            }

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            result.append("Error: SocketTimeoutException");

        } catch (MalformedURLException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
            result.append("Error: MalformedURLException");
        } catch (UnknownHostException e) {
            e.printStackTrace();
            result.append("Error: UnknownHostException");
        } catch (IOException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
            result.append("Error: IOException");
        } catch (Exception e) {
            e.printStackTrace();
            result.append("Error: Exception");

        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (client != null) {
                client.disconnect();
            }
        }
        return result.toString();
    }

    /**
     * Asks before launching a SCORM programme. Start calls doApiCallFormScormProgramme and closes
     * the dialog; Cancel only closes it. launchType is passed through to the web-view opener.
     */
    public void showAlertForStartScormProgramme(Activity context, String programID, String programTitle, String launchType) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        alert.setCancelable(false);
        alert.setMessage(context.getString(R.string.scorm_programme_message));
        alert.setTitle(context.getString(R.string.start_translated));

        alert.setPositiveButton(context.getString(R.string.start_translated), (dialog, id) -> {
            doApiCallFormScormProgramme(context, programID, programTitle, launchType);
            dialog.cancel();
        });
        alert.setNegativeButton(context.getString(R.string.cancel_translated), (dialog, id) -> dialog.cancel());

        AlertDialog dialog = alert.create();
        dialog.show();
    }

    /**
     * Requests the SCORM launch URL with UserID, ContentID, UserName and ReturnURL, and stores the
     * content ID and title in preferences under "CONTENT_ID" and "programTitle". This URL is built
     * on HFWatchDogServices.URLeCheckList, whereas the other requests here use
     * ISHFWatchDogServices.URLeCheckList.
     */
    private void doApiCallFormScormProgramme(Activity context, String programID, String programTitle, String launchType) {
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        JSONObject postDataParams = new JSONObject();

        try {
            postDataParams.put("UserID", Ut.getUserID(context));
            postDataParams.put("ContentID", programID);
            postDataParams.put("UserName", Ut.getUS_USERNAME());
            postDataParams.put("ReturnURL", ISHFWatchDogServices.RETURN_URL);
            PreferenceConnector.writeString(context, "CONTENT_ID", programID);
            PreferenceConnector.writeString(context, "programTitle", programTitle);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = HFWatchDogServices.URLeCheckList + "api/cbt/SCORMGetLaunchURL";
        ISHFWatchDogServices.requestForScormProgrammeUrl(url, volleyRequests, context, postDataParams.toString());

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, refreshToken);
            }

            @Override
            public void onTokenRefreshed(String string) {

                ISHFWatchDogServices.requestForScormProgrammeUrl(url, volleyRequests, context, postDataParams.toString());
            }

            @Override
            public void onSuccess(String response) {
                // Every double quote is removed from the reply before it is opened, so a body that
                // is a quoted string such as "abc" becomes abc.
                String url = response.replaceAll("\"", "");

                Ut.openUrlInWebView(context, url, launchType);

            }

            @Override
            public void onError(String string) {

                // With no connection the no-internet message is shown; otherwise the raw error
                // text is toasted.
                if (!Ut.isDeviceConnectedToInternet(context)) {
                    Ut.showMessage(context, Messages.getNoInternet());
                } else {
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reports the user's confirmation-popup choice, sent as the last URL path segment, for this
     * content and response. When Status is "true" and PopupConfirmation is "abandoned", the
     * question screen closes. Otherwise, for a programme whose localState is not "Continue" and
     * whose current module has ModuleCallOrder "1", the screen starts its countdown timer. JSON
     * errors are ignored, and the progress bar is hidden after every successful reply.
     */
    public void callApiForConfirmation(Context context, ISProgrammeModel programModel, String status){
        Ut.showISProgressBar(context);
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        String url = ISHFWatchDogServices.URLeCheckList+"api/cbt/GetTrainingStatusOnPopupConfirmation/"+programModel.getContentID()+"/"+programModel.getResponseID()+"/"+status;
        volleyRequests.getRequestUsingURLGetRequestGeneral(context, url);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String string) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, refreshToken);

            }

            @Override
            public void onTokenRefreshed(String string) {
                volleyRequests.getRequestUsingURLGetRequestGeneral(context, url);
            }
            @Override
            public void onSuccess(String string) {
                Log.e("onSuccess: ", string);
                try {
                    JSONObject responseObject = new JSONObject(string);
                    if(responseObject.getString("Status").equalsIgnoreCase("true")){
                        if(responseObject.getString("PopupConfirmation").equalsIgnoreCase("abandoned")){
                            if(context instanceof ISQuestionBaseActivity) {
                                ((ISQuestionBaseActivity) context).finish();
                            }
                        }else if(!programModel.realmGet$localState().equalsIgnoreCase("Continue") && programModel.realmGet$CurrentModule().realmGet$ModuleCallOrder().equalsIgnoreCase("1")){
                            if(context instanceof ISQuestionBaseActivity) {
                                ((ISQuestionBaseActivity) context).startCountDownTimer();
                            }
                        }
                    }
                } catch (JSONException jsonException) {
                }
                Ut.hideProgressBarHandler();
            }
            @Override
            public void onError(String string) {
                Ut.hideProgressBarHandler();
                if (string.contains("NoConnectionError")) {
                    Ut.showErrorMessageSnackBar(Messages.getNoInternet(), context);
                } else {
                    Ut.isShowErrorMessageOnSnackBar(ISMessages.getRequestCantComplete(), context);
                }
            }
        });
    }

    /**
     * Manual-assessment version of getProgramme. The user, organisation and name are passed in
     * rather than read through Ut. fromManualAssessment is true, so the passed name replaces the
     * screen's. The feedback flag is false and cbtIdent and the custom message are empty.
     */
    public MutableLiveData getProgrammeManualAssessment(String programID, String programTitle, Activity mContext, boolean isfromElabelHome, boolean isScormProgramme, String taskListId, String userId, String organID, String USername) {

        Ut.showLoader(mContext);
        requestForISProgramme(userId, programID, Ut.getTimeZoneOffset(), programTitle, mContext, isfromElabelHome, isScormProgramme, taskListId, true, organID, USername, false, "", "");
        return programmeMutableLiveData;
    }


    /**
     * Opens the responses view for a reduced copy of the model that holds only ResponseID, the
     * SCORM flag, ContentID, title and UserID, after closing the question screen.
     */
    private void navigateToViewResponseScreen(Context context, ISProgrammeModel ISProgrammeModel) {
        ISProgrammeModel ISProgrammeModel2 = new ISProgrammeModel();
        ISProgrammeModel2.realmSet$ResponseID(ISProgrammeModel.realmGet$ResponseID());
        ISProgrammeModel2.realmSet$isScormProgramme(ISProgrammeModel.realmGet$isScormProgramme());
        ISProgrammeModel2.realmSet$ContentID(ISProgrammeModel.realmGet$ContentID());
        ISProgrammeModel2.realmSet$programTitle(ISProgrammeModel.realmGet$programTitle());
        ISProgrammeModel2.realmSet$UserID(ISProgrammeModel.realmGet$UserID());

        if (context instanceof ISQuestionBaseActivity) {
            ((ISQuestionBaseActivity) context).finish();
        }

        Ut.showResponses(context, ISProgrammeModel.realmGet$ResponseID(), ISProgrammeModel.realmGet$UserID(), "", context.getString(R.string.response_details), ISProgrammeModel2);
    }

    /**
     * Payload for ContinueContentResponseState. UserID is also sent as AccessedUserID; IsFeedback
     * is always "false" and ManagerUserId is "0". TaskListID is put twice: first the model's
     * taskListId, then the single-row data's tasklistId when that row exists, and put replaces the
     * existing key. JSON errors are printed and the partly built payload is returned.
     */
    private JSONObject getPayloadForContinueProgramme(Context context, String url, String userID, String userName, String contentID, String tid, String tabDashboardName, String responseID, ISProgrammeModel programmeModel) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("UserID", userID);
            payload.put("AccessedUserName", userName);
            payload.put("AccessedUserID", userID);
            payload.put("ContentID", contentID);
            payload.put("TID", tid);
            payload.put("AccessedPoint", "Training & guides Continue Programme Mobile-Android");
            payload.put("IsFeedback", "false");
            payload.put("ManagerUserId", "0");
            payload.put("OrganID", Ut.getOrgID());
            payload.put("TaskListID", programmeModel.realmGet$taskListId());
            payload.put("UserName", userName);
            PreferenceConnector.readString(context, PreferenceConnector.taskListId, "");
            if (programmeModel.realmGet$singleRowData() != null) {
                payload.put("TaskListID", programmeModel.realmGet$singleRowData().realmGet$tasklistId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return payload;
    }

    // Blocks the calling thread until the server says whether the content may be opened.
    public static boolean isEFolderSectionContentComplete(Context nContext, String contentId) {

        // The URL path carries the user ID, organisation ID and content ID between fixed segments.
        String userId = Ut.getUserID(nContext);
        String orgId = Ut.getOrgID();
        String url = DownloadBaseData.read_eChecklistApiBaseURL()
                + "api/cbt/CheckNextStepeFolder/0/"
                + userId + "/"
                + orgId + "/3/"
                + contentId + "/false";

        // Defaults to allowed. A failed call, a non-2xx reply, a missing or false Status, or a
        // missing or empty NextStepeFolder array all return true. Example:
        // {"Status":true,"NextStepeFolder":[{"Allowed":false}]} returns false, and a missing
        // Allowed field counts as true.
        final AtomicBoolean isAllowed = new AtomicBoolean(true);
        final CountDownLatch latch = new CountDownLatch(1);

        // The OkHttp call runs on a new thread because Android forbids network I/O on the main
        // thread. The caller still waits on the latch, so the result is returned synchronously.
        new Thread(() -> {
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext()))
                    .build();

            // try-with-resources closes the Response and its body once the JSON has been read.
            try (Response response = httpClient.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    String responseBody = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseBody);
                    boolean status = jsonObject.optBoolean("Status", false);

                    if (status) {
                        JSONArray nextStepFolderArray = jsonObject.optJSONArray("NextStepeFolder");
                        if (nextStepFolderArray != null && nextStepFolderArray.length() > 0) {
                            JSONObject folderObject = nextStepFolderArray.getJSONObject(0);
                            // Only the first NextStepeFolder entry is consulted.
                            isAllowed.set(folderObject.optBoolean("Allowed", true));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // countDown sits in finally, so await returns even when the request or parsing
                // throws.
                latch.countDown();
            }
        }).start();

        // If the waiting thread is interrupted, await returns early and the current value is
        // returned, which is still the default true if the worker has not finished.
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return isAllowed.get();
    }
}
