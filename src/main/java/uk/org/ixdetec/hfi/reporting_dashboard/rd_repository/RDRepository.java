/*
 * Reporting-dashboard repository, used as one shared instance, that sends network requests through
 * ISVolleyRequests built by RDHFWatchDogServices. It parses the JSON replies with the rd_models
 * classes and delivers the results to whichever activity made the call. Most request methods cast
 * the passed Context to a concrete activity or callback interface, store it in a shared field, and
 * register a VolleyCallbacks handler. On token expiry the handler asks the request object to
 * refresh the token; once it is refreshed, the handler rebuilds the same request from the captured
 * arguments. User and training list results are merged into lists on UserTrainingResultsActivity's
 * model. Detail, training-view, certificate and history results are pushed into MutableLiveData
 * fields and also handed to a callback.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_repository;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.EmailReminderActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserTrainingResultsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.FilterListCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserAndTraininigViewCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserCertificatesDownloadCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserDetailsViewCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserDetailsViewHistoryCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.CertificateModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDSingleSelectionTrainingViewModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDTrainingReportsModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserReportsModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserViewSystemTrainingModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserViewUploadedTrainingModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDViewHistoryModel;

/**
 * Holds no per-request state apart from the shared LiveData holders and the callback fields, which
 * are overwritten on every call.
 */
public class RDRepository {

    /**
     * Created lazily by getInstance on first use and reused afterwards, so every caller shares the
     * same LiveData and callback fields.
     */
    public static RDRepository instance;

    /**
     * Raw-typed holders that the success handlers fill with parsed lists. Each get/post method
     * returns the same holder on every call, so observers see whichever matching request finished
     * last.
     */
    public MutableLiveData realmListMutableLiveDataForUserDetailsViewHistory = new MutableLiveData<>();
    public MutableLiveData realmListMutableLiveDataForUserDetailsTrainingView = new MutableLiveData<>();
    public MutableLiveData realmListMutableLiveDataForUserDetails = new MutableLiveData<>();
    public MutableLiveData realmListMutableLiveDataForUserCertificates = new MutableLiveData<>();
    public MutableLiveData realmListMutableLiveDataForUserProgressDetails = new MutableLiveData<>();
    /**
     * Assigned by requestForList and read when the reply arrives, so a later request made from
     * another activity instance changes where earlier pending replies are delivered.
     */
    public UserAndTraininigViewCallBack userAndTraininigViewCallBack;
    public UserDetailsViewCallBack userDetailsViewCallBack;
    public FilterListCallBack filterListCallBack;
    public UserCertificatesDownloadCallBack userCertificatesDownloadCallBack;
    public UserDetailsViewHistoryCallBack userDetailsViewHistoryCallBack;

    /**
     * Lazily creates the shared instance on the first call and returns it on every call.
     */
    public static RDRepository getInstance() {
        if (instance == null) {
            instance = new RDRepository();
        }

        return instance;
    }

    /**
     * Same as getTrainingViewList; the isUserView flag, not the method name, decides which list
     * the reply fills.
     */
    public void getUserViewList(Context context, String orgID, int skipValue, boolean isUserView, JSONObject paramsForFilter, boolean isLoadMoreItem) {
        requestForList(context, orgID, skipValue, isUserView, paramsForFilter, isLoadMoreItem);
    }

    /**
     * Returns the holder at once, before any data arrives. It is filled later in
     * LoadData.onPostExecute.
     */
    public MutableLiveData getUserDetailsList(Context context, String userID, boolean isSystemTraining, boolean isShowCompletedTraining, boolean isFromTrainingAll) {
        requestForListForUserDetails(context, userID, isSystemTraining, isShowCompletedTraining, isFromTrainingAll);
        return realmListMutableLiveDataForUserDetails;
    }

    /**
     * Starts the request and returns the training-view holder, which is set in the success
     * handler.
     */
    public MutableLiveData getUserDetailsListTrainingView(Context context, String paramsTrainingViewResults, boolean isLoadMoreItem, boolean isExport) {
        requestForListForUserDetailsTrainingView(context, paramsTrainingViewResults, isLoadMoreItem, isExport);
        return realmListMutableLiveDataForUserDetailsTrainingView;
    }

    /**
     * Returns the certificate holder straight away; the parsed list arrives asynchronously.
     */
    public MutableLiveData postUserCertificatesList(Context context, String paramsUserTrainingCertificate) {
        requestForListForCertificates(context, paramsUserTrainingCertificate);
        return realmListMutableLiveDataForUserCertificates;
    }

    /**
     * Returns the history holder at once; it is set when the reply is parsed.
     */
    public MutableLiveData getUserDetailsListViewHistory(Context context, String userID, String trainingID) {
        requestForListForUserDetailsViewHistory(context, userID, trainingID);
        return realmListMutableLiveDataForUserDetailsViewHistory;
    }

    /**
     * Shares requestForList with getUserViewList; passing isUserView true here would fill the user
     * list instead.
     */
    public void getTrainingViewList(Context context, String orgID, int skipValue, boolean isUserView, JSONObject paramsForFilter, boolean isLoadMoreItem) {
        requestForList(context, orgID, skipValue, isUserView, paramsForFilter, isLoadMoreItem);
    }

    /**
     * The context must be a UserTrainingResultsActivity, or the cast throws ClassCastException.
     * The error path passes all the flags back so the activity can tell which list and which page
     * failed.
     */
    public final void requestForList(Context context, String orgID, int skipValue, boolean isUserView, JSONObject paramsForFilter, boolean isLoadMoreItem) {

            userAndTraininigViewCallBack = ((UserTrainingResultsActivity) context);

            ISVolleyRequests rdVolleyRequests = new ISVolleyRequests();
            // Builds and sends the request first, then registers the handler that receives its
            // reply.
            RDHFWatchDogServices.getRequestForList(rdVolleyRequests, context, orgID, skipValue, isUserView, paramsForFilter);
            rdVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onSuccess(String response) {

                    handleRequestForList(paramsForFilter, response, isUserView, isLoadMoreItem, context);

                }

                @Override
                public void onTokenExpire(String data) {
                    // The literal "RefreshToken" is passed to the refresh call; a successful
                    // refresh ends in onTokenRefreshed below.
                    rdVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");

                }

                @Override
                public void onTokenRefreshed(String accessToken) {
                    // Resends with the original captured arguments, including skipValue, so a
                    // retried page asks for the same offset again.
                    RDHFWatchDogServices.getRequestForList(rdVolleyRequests, context, orgID, skipValue, isUserView, paramsForFilter);

                }

                @Override
                public void onError(String data) {
                    userAndTraininigViewCallBack.onError(data, isUserView, isLoadMoreItem, paramsForFilter);

                }
            });



    }
    /**
     * On a fresh fetch (isLoadMoreItem false), always empties the filter list of the chosen view,
     * and empties the unfiltered list only when paramsForFilter is null. A load-more fetch clears
     * nothing, so the new rows are appended. Example: user view, filter set, not load-more →
     * rdUserReportsFilterList is cleared and rdUserReportsModelArrayList is kept.
     */
    public final void clearPreviousFilterDataUserTrainingView(boolean isLoadMoreItem, Context context, boolean isUserView,JSONObject paramsForFilter){
        if (isUserView) {
            if (!isLoadMoreItem) {

                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsFilterList.clear();
                if (paramsForFilter == null) {
                    ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.clear();
                }
            }


        }

        else {
            if (!isLoadMoreItem) {

                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsFilterList.clear();
                if (paramsForFilter == null) {
                    ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList.clear();
                }
            }

        }

    }
    /**
     * Picks one of four targets from isUserView and whether a filter is set. Filtered results go
     * to the filter list and their own total field (totalResultsForFilter or
     * totalRecordsForFilter), so the unfiltered total is kept. Example: user view, filter set,
     * load-more → nothing cleared, parsed users appended to rdUserReportsFilterList,
     * totalResultsForFilter overwritten with the reply's total.
     */
    public final void handleRequestForList(JSONObject paramsForFilter, String response, boolean isUserView, boolean isLoadMoreItem, Context context){
        if (isUserView) {
            if (paramsForFilter == null) {
                RDUserReportsModel rdUserReportsModel = new RDUserReportsModel();
                // Clearing must come before addAll; the other order would wipe the rows just
                // parsed.
                clearPreviousFilterDataUserTrainingView(isLoadMoreItem,context,isUserView,paramsForFilter);
                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsModelArrayList.addAll(rdUserReportsModel.getRDUserViewModelFromJSONResponse(response));
                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdUserViewModel.totalResults = rdUserReportsModel.getTotalUserResults(response);
                // Passes the whole model plus the original flags, so the activity can decide
                // whether to replace or extend its display.
                userAndTraininigViewCallBack.onUserListFetched(((UserTrainingResultsActivity) context).rdUserTrainingResultsModel, isLoadMoreItem,paramsForFilter);
            }


            else {
                RDUserReportsModel rdUserReportsModel = new RDUserReportsModel();
                clearPreviousFilterDataUserTrainingView(isLoadMoreItem,context,isUserView,paramsForFilter);
                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdUserViewModel.rdUserReportsFilterList.addAll(rdUserReportsModel.getRDUserViewModelFromJSONResponse(response));
                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdUserViewModel.totalResultsForFilter = rdUserReportsModel.getTotalUserResults(response);
                userAndTraininigViewCallBack.onUserListFetched(((UserTrainingResultsActivity) context).rdUserTrainingResultsModel, isLoadMoreItem,paramsForFilter);

            }


        }

        else {
            if (paramsForFilter == null) {
                // The training parser also takes the context, unlike the user parser above.
                RDTrainingReportsModel rdTrainingReportsModel = new RDTrainingReportsModel();
                clearPreviousFilterDataUserTrainingView(isLoadMoreItem,context,isUserView,paramsForFilter);

                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsModelArrayList.addAll(rdTrainingReportsModel.getTrainingViewModelFromJSONResponse(context, response));
                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdTrainingViewModel.totalRecords = rdTrainingReportsModel.getTotalRecords(response);
                // The total from this reply replaces any earlier totalRecords value, even on a
                // load-more page.
                userAndTraininigViewCallBack.onTrainingListFetched(((UserTrainingResultsActivity) context).rdUserTrainingResultsModel, isLoadMoreItem,paramsForFilter);

            }


            else {
                RDTrainingReportsModel rdTrainingReportsModel = new RDTrainingReportsModel();
                clearPreviousFilterDataUserTrainingView(isLoadMoreItem,context,isUserView,paramsForFilter);
                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdTrainingViewModel.rdTrainingReportsFilterList.addAll(rdTrainingReportsModel.getTrainingViewModelFromJSONResponse(context, response));
                ((UserTrainingResultsActivity) context).rdUserTrainingResultsModel.rdTrainingViewModel.totalRecordsForFilter = rdTrainingReportsModel.getTotalRecords(response);

                // Same callback as the unfiltered branch; paramsForFilter being non-null is what
                // tells the activity this was a filtered result.
                userAndTraininigViewCallBack.onTrainingListFetched(((UserTrainingResultsActivity) context).rdUserTrainingResultsModel, isLoadMoreItem,paramsForFilter);

            }


        }
    }

    /**
     * Both reply paths cast the context to EmailReminderActivity, so it must be one. No callback
     * field is stored for this request.
     */
    public void requestForEmailAlert(Context context, String paramsForEmailAlert) {

        ISVolleyRequests rdVolleyRequests = new ISVolleyRequests();
        RDHFWatchDogServices.getRequestForEmailAlert(rdVolleyRequests, context, paramsForEmailAlert);
        rdVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                // After these success steps the EmailReminderActivity is finished.
                Ut.showMessage(context, context.getString(R.string.email_sent));
                Ut.hideProgressBarHandler();
                ((EmailReminderActivity) context).finish();

            }

            @Override
            public void onTokenExpire(String data) {
                rdVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");

            }

            @Override
            public void onTokenRefreshed(String accessToken) {

                RDHFWatchDogServices.getRequestForEmailAlert(rdVolleyRequests, context, paramsForEmailAlert);

            }

            @Override
            public void onError(String error) {
                // The error path keeps the activity open and hides its send-progress view.
                Ut.hideProgressBarHandler();
                Ut.showMessage(context, Messages.getSomeThingWentWrong());
                ((EmailReminderActivity) context).getSendEmailProgress().setVisibility(View.GONE);


            }
        });


    }

    /**
     * The context must be a UserDetailsActivity. Parsing is deferred to LoadData, and errors
     * report only the system and completed flags.
     */
    public final void requestForListForUserDetails(Context context, String userID, boolean isSystemTraining, boolean isShowCompletedTraining, boolean isFromTrainingAll) {
        userDetailsViewCallBack = ((UserDetailsActivity) context);

        ISVolleyRequests rdVolleyRequests =new ISVolleyRequests();
        RDHFWatchDogServices.getRequestForUserDetailsList(rdVolleyRequests, context, userID, isSystemTraining, isShowCompletedTraining, isFromTrainingAll);
        rdVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                // The three flags travel into LoadData, where they choose both the parser and the
                // callback method.
                LoadData loadData = new LoadData(context, response, isSystemTraining, isShowCompletedTraining, isFromTrainingAll);

                // The result is delivered through the shared userDetailsViewCallBack field, which
                // a later call may already have replaced.
                loadData.execute();

            }

            @Override
            public void onTokenExpire(String data) {
                rdVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");


            }

            @Override
            public void onTokenRefreshed(String accessToken) {
                RDHFWatchDogServices.getRequestForUserDetailsList(rdVolleyRequests, context, userID, isSystemTraining, isShowCompletedTraining, isFromTrainingAll);

            }

            @Override
            public void onError(String data) {
                userDetailsViewCallBack.onError(data, isSystemTraining, isShowCompletedTraining);

            }
        });


    }

    /**
     * The progress bar shows only for a first, non-export load. Example: isLoadMoreItem false and
     * isExport false shows it; load-more or export does not.
     */
    public final void requestForListForUserDetailsTrainingView(Context context, String paramsTrainingViewResults, boolean isLoadMoreItem, boolean isExport) {
        userDetailsViewCallBack = ((UserDetailsActivity) context);

        if (!isLoadMoreItem && !isExport)
            Ut.showISProgressBar(context);

        ISVolleyRequests rdVolleyRequests =new ISVolleyRequests();
        RDHFWatchDogServices.getRequestForUserDetailsListTrainingView(rdVolleyRequests, context, paramsTrainingViewResults);
        rdVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                RDSingleSelectionTrainingViewModel rdSingleSelectionTrainingViewModel = new RDSingleSelectionTrainingViewModel();
                // Observers are notified first, then the total is stored, then the callback runs,
                // so the activity sees the new trainingViewTotalRecords when the callback fires.
                realmListMutableLiveDataForUserDetailsTrainingView.setValue(rdSingleSelectionTrainingViewModel.getSingleSelectionTrainingViewModelList(response));
                setTotalRecords(response, context);
                userDetailsViewCallBack.onUserDetailsTrainingViewFetched(rdSingleSelectionTrainingViewModel.getSingleSelectionTrainingViewModelList(response), isExport);

            }

            // Reads GetTrainingUsersResultDetail.ResultSet3. Every entry overwrites
            // trainingViewTotalRecords, so the last one wins, and an entry without TotalRecords
            // sets 0. An empty array leaves the old value. Example: [{"TotalRecords":"12"}] gives
            // 12, while a non-numeric string throws, is caught, and leaves any value already set.
            public final void setTotalRecords(String response, Context context) {
                try {
                    JSONObject jsonObjectforListResponce = new JSONObject(response);

                    JSONArray jsonArrayResultSet3 = jsonObjectforListResponce.getJSONObject("GetTrainingUsersResultDetail").getJSONArray("ResultSet3");

                    for (int j = 0; j < jsonArrayResultSet3.length(); j++) {
                        JSONObject jsonObjectChild = jsonArrayResultSet3.getJSONObject(j);

                        ((UserDetailsActivity) context).trainingViewTotalRecords = jsonObjectChild.has("TotalRecords") ? Integer.parseInt(jsonObjectChild.getString("TotalRecords")) : 0;

                    }
                }

                catch (Exception e) {
                    // Malformed JSON or a bad number is only logged; the success flow above still
                    // goes on to the callback.
                    Log.e("setTotalRecords: ", e.toString());

                }


            }

            @Override
            public void onTokenExpire(String data) {
                rdVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");


            }

            @Override
            public void onTokenRefreshed(String accessToken) {
                RDHFWatchDogServices.getRequestForUserDetailsListTrainingView(rdVolleyRequests, context, paramsTrainingViewResults);
            }

            @Override
            public void onError(String data)   {
                // On a failed export the activity's dialog is dismissed before the error is
                // reported.
                if (isExport)
                    ((UserDetailsActivity) context).dialog.dismiss();
                userDetailsViewCallBack.onErrorTrainingView(data);

            }
        });



    }

    /**
     * Successful replies go to the certificate callback. Failures go through
     * UserDetailsViewCallBack.onError with both flags false, so the context must be a
     * UserDetailsActivity on both paths.
     */
    public final void requestForListForCertificates(Context context, String paramsUserTrainingCertificate) {
        userCertificatesDownloadCallBack = ((UserDetailsActivity) context);

        ISVolleyRequests rdVolleyRequests =new ISVolleyRequests();
        // Sent as a POST through postRequestForUserCertificatesList, unlike the GET-style builders
        // used elsewhere.
        RDHFWatchDogServices.postRequestForUserCertificatesList(rdVolleyRequests, context, paramsUserTrainingCertificate);
        rdVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                CertificateModel certificateModel = new CertificateModel();
                // The holder is set first, so observers run before the callback receives its list.
                realmListMutableLiveDataForUserCertificates.setValue(certificateModel.getViewHistoryListFromJsonResponse(response));
                userCertificatesDownloadCallBack.onUserCertificateModelsListFetched(certificateModel.getViewHistoryListFromJsonResponse(response));
            }

            @Override
            public void onTokenExpire(String data) {
                rdVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");


            }

            @Override
            public void onTokenRefreshed(String accessToken) {
                RDHFWatchDogServices.postRequestForUserCertificatesList(rdVolleyRequests, context, paramsUserTrainingCertificate);
            }

            @Override
            public void onError(String data) {
                // Uses a local cast rather than a shared field, so the error target is always this
                // call's context.
                UserDetailsViewCallBack detailsViewCallBack = ((UserDetailsActivity) context);
                detailsViewCallBack.onError(data, false, false);

            }
        });

    }

    /**
     * Casts to the interface rather than a concrete activity, so any context implementing
     * UserDetailsViewHistoryCallBack works.
     */
    public final void requestForListForUserDetailsViewHistory(Context context, String userID, String trainingID) {
        userDetailsViewHistoryCallBack = ((UserDetailsViewHistoryCallBack) context);


        ISVolleyRequests rdVolleyRequests =new ISVolleyRequests();

        RDHFWatchDogServices.getRequestForUserDetailsListViewHistory(rdVolleyRequests, context, userID, trainingID);
        rdVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                RDViewHistoryModel rdViewHistoryModel = new RDViewHistoryModel();
                // The holder is updated before the callback, so observers see the list first.
                realmListMutableLiveDataForUserDetailsViewHistory.setValue(rdViewHistoryModel.getViewHistoryListFromJsonResponse(response));
                userDetailsViewHistoryCallBack.onUserDetailsViewHistoryListFetched(rdViewHistoryModel.getViewHistoryListFromJsonResponse(response));
            }

            @Override
            public void onTokenExpire(String data) {
                rdVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");


            }

            @Override
            public void onTokenRefreshed(String accessToken) {
                RDHFWatchDogServices.getRequestForUserDetailsListViewHistory(rdVolleyRequests, context, userID, trainingID);
            }

            @Override
            public void onError(String data) {
                userDetailsViewHistoryCallBack.onError(data);

            }
        });

    }

    /**
     * The callback field is assigned only when a reply arrives, on both paths.
     * organizationStructureId is passed back so the activity can match the reply to the level it
     * asked for.
     */
    public void getSelectedFilterList(Context context, String orgId, String hfiOrganizationId, String organizationStructureId, ArrayList filterModelListForeFolder) {

            ISVolleyRequests rdVolleyRequests =new ISVolleyRequests();
            RDHFWatchDogServices.getFilteredList(rdVolleyRequests, context, orgId, hfiOrganizationId, organizationStructureId, filterModelListForeFolder);
            rdVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onTokenExpire(String data) {
                    rdVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");


                }

                @Override
                public void onTokenRefreshed(String accessToken) {
                    RDHFWatchDogServices.getFilteredList(rdVolleyRequests, context, orgId, hfiOrganizationId, organizationStructureId, filterModelListForeFolder);
                }

                @Override
                public void onSuccess(String response) {
                    // The context must be a UserTrainingResultsActivity, or the cast fails inside
                    // the response handler.
                    filterListCallBack = ((UserTrainingResultsActivity) context);

                    filterListCallBack.onSelectedFilterListCallback(response, organizationStructureId);
                    // Runs after the callback and logs the full reply body at error level.
                    Log.e("response", response);
                }

                @Override
                public void onError(String data) {
                    filterListCallBack = ((UserTrainingResultsActivity) context);

                    // Error data comes back with the same structure id as a success, so the
                    // activity can tell which filter level failed.
                    filterListCallBack.onError(data, organizationStructureId);

                }
            });

    }

    // Parses the user details response off the main thread, then hands the result to the callback
    public class LoadData extends AsyncTask<Integer, Integer, String> {


        /**
         * Set in doInBackground and read in onPostExecute; AsyncTask makes the background result
         * visible to the main-thread step.
         */
        public ArrayList resultSetModels;
        public RDUserViewSystemTrainingModel rdUserViewSystemTrainingModel;
        public RDUserViewUploadedTrainingModel rdUserViewUploadedTrainingModel;
        public String response;
        public boolean isSystem, isCompleted, isFromAll;
        public Context context;

        /**
         * Only stores its arguments; the parsing starts when execute is called.
         */
        public LoadData(Context context, String response, boolean isSystemTraining, boolean isShowCompletedTraining, boolean isFromTrainingAll) {
            this.response = response;
            this.isSystem = isSystemTraining;
            this.isCompleted = isShowCompletedTraining;
            this.isFromAll = isFromTrainingAll;
            this.context = context;
        }

        @Override
        public String doInBackground(Integer... params) {
            if (isSystem || isFromAll) {
                rdUserViewSystemTrainingModel = new RDUserViewSystemTrainingModel();
                resultSetModels = rdUserViewSystemTrainingModel.getUserTrainingResultDetailModel(context, response, isSystem);

            } else {
                if (isCompleted) {
                    rdUserViewSystemTrainingModel = new RDUserViewSystemTrainingModel();
                    resultSetModels = rdUserViewSystemTrainingModel.getUserTrainingResultDetailModelCompleted(context, response, isSystem);
                } else {
                    rdUserViewUploadedTrainingModel = new RDUserViewUploadedTrainingModel();
                    resultSetModels = rdUserViewUploadedTrainingModel.setResultSetsFromJsonResponse(context, response, true);

                }

            }
            return "Executed";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // This runs on the main thread, as LiveData.setValue requires, which is why it sits
            // here and not in doInBackground.
            realmListMutableLiveDataForUserDetails.setValue(resultSetModels);
            // Mirrors the branches in doInBackground: system or all reports flags false,false,
            // completed reports true,true, and the rest go to the uploaded-trainings callback.
            if (isSystem || isFromAll)
                userDetailsViewCallBack.onUserDetailsSystemTrainingsFetched(resultSetModels, false, false);
            else {
                if (isCompleted)
                    userDetailsViewCallBack.onUserDetailsSystemTrainingsFetched(resultSetModels, true, true);
                else
                    userDetailsViewCallBack.onUserDetailsUploadedTrainingsFetched(resultSetModels);

            }


        }
    }
}
