/*
 * Sends the e-folder, task-list, filter and action requests through HFWatchDogServices and hands
 * each reply back to the screen that asked for it. Each method builds a fresh VolleyRequests and
 * registers an anonymous VolleyCallbacks on it. Success and error are routed mostly by casting the
 * Context to the expected activity type. Six methods answer token expiry with
 * refreshTokenWithUpdatedURL and then resend the identical request from onTokenRefreshed; the rest
 * only log expiry or ignore it. Every method except geteFolderAssetsListNew issues the request
 * before registering the callback. The ProgressDialog in pd is shared between showProgressDialog
 * and hideProgressDialog.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.emailLogs.EmailLogsActivity;
import uk.org.ixdetec.hfi.hisECheckList.DownloadEFolderServiceNew;
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew;

public class RequestsEFolder {

    /**
     * Set by the constructor. putGetActionData, getFilterData, getFilterDataNew and the progress
     * dialog use this field, while methods that take their own context parameter shadow it.
     */
    public Context context;
    public ProgressDialog pd;
    /**
     * Passed to refreshTokenWithUpdatedURL by every method that retries after token expiry.
     */
    public String refreshTokenString = "RefreshToken";

    public RequestsEFolder(Context _context) {
        context = _context;
    }

    public void getTaskList(final Context context, final JSONObject jsonTodo) {

        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getTaskList(volleyRequests, context, jsonTodo);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {
                // Expiry is only logged here; this callback neither refreshes the token nor
                // resends the request.
                Log.e("respose", onTokenExpireResponse);
            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {
                Log.e("mesg", onTokenRefreshResponse);
            }

            @Override
            public void onSuccess(String onSuccessResponse) {
                if (context instanceof ToDoActivity) {
                    ((ToDoActivity) context).onSuccesResponse(onSuccessResponse);
                } else {
                    ((ToDoActivityNew) context).onSuccesResponse(onSuccessResponse, false, false, false);
                }
            }

            @Override
            public void onError(String onErrorResponse) {
                // Only connection failures reach the screen; an error without that text is dropped
                // after it is received.
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                    if (context instanceof ToDoActivity) {
                        ((ToDoActivity) context).onErrorResponse(onErrorResponse);
                    } else {
                        ((ToDoActivityNew) context).onErrorResponse(onErrorResponse);
                    }
                }
            }
        });
    }

    /**
     * Fetches the HIS task list and feeds the reply to DownloadEFolderServiceNew rather than to an
     * activity, so the context is used only for the request, the refresh and the message.
     */
    public void getTaskListNew(final Context context, final JSONObject jsonTodo) {

        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getTaskListHIS(volleyRequests, context, jsonTodo);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {
                // Refresh, then resend: once onTokenRefreshed fires, the same JSON goes out again
                // on the same VolleyRequests, which keeps this callback registered for the retried
                // reply.
                volleyRequests.refreshTokenWithUpdatedURL(context, refreshTokenString);
            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {
                HFWatchDogServices.getTaskListHIS(volleyRequests, context, jsonTodo);
            }

            @Override
            public void onSuccess(String onSuccessResponse) {
                // Each reply goes to a new DownloadEFolderServiceNew instance, while the error
                // path goes to its static onErrorResponse.
                new DownloadEFolderServiceNew().onSuccesResponse(onSuccessResponse);
            }

            @Override
            public void onError(String onErrorResponse) {
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                    DownloadEFolderServiceNew.onErrorResponse(onErrorResponse);
                }
            }
        });
    }
    public void getECheckListReport(final Context context, final JSONObject json_TODO){
        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getTaskListHisEcheckListReport(volleyRequests, context,json_TODO);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {
                volleyRequests.refreshTokenWithUpdatedURL(context, refreshTokenString);
            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {
                HFWatchDogServices.getTaskListHisEcheckListReport(volleyRequests, context,json_TODO);
            }

            @Override
            public void onSuccess(String onSuccessResponse) {
               ((ToDoActivityNew) context).onSuccesResponse(onSuccessResponse, false, false, false);
            }

            @Override
            public void onError(String onErrorResponse) {
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                    ((ToDoActivityNew) context).onErrorResponse(onErrorResponse);
                }
            }
        });

    }


    public void getTaskListOffline(final Context context, final JSONObject jsonTodo) {

        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getTaskList(volleyRequests, context, jsonTodo);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {
            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {

            }

            @Override
            public void onSuccess(String onSuccessResponse) {
                if (context instanceof ToDoActivity) {
                    ((ToDoActivity) context).onSuccesResponseOffline(onSuccessResponse);
                }
                // The update flag is cleared on success and again, unconditionally, on any error,
                // so a finished request of either outcome resets it.
                Constants.isUPdateEfolderRquired = false;
            }

            @Override
            public void onError(String onErrorResponse) {
                // Connection errors also reach the screen; any other error only resets the flag
                // below.
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                    if (context instanceof ToDoActivity) {
                        ((ToDoActivity) context).onErrorResponse(onErrorResponse);
                    } else {
                        ((ToDoActivityNew) context).onErrorResponse(onErrorResponse);
                    }
                }
                Constants.isUPdateEfolderRquired = false;
            }
        });
    }

    public void GetFilteredData(final Context context, final JSONObject json_TODO) {
        // The dialog is built on the constructor's context, not on the context parameter. It stays
        // up across a token refresh until onSuccess or onError hides it.
        showProgressDialog();
        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getFilteredData(volleyRequests, context, json_TODO);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {
                volleyRequests.refreshTokenWithUpdatedURL(context, refreshTokenString);
            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {
                HFWatchDogServices.getFilteredData(volleyRequests, context, json_TODO);
            }

            @Override
            public void onSuccess(String onSuccessResponse) {
                hideProgressDialog();
                if (context instanceof ToDoActivity) {
                    ((ToDoActivity) context).onSuccesResponse(onSuccessResponse);
                } else if (context instanceof EmailLogsActivity) {
                    ((EmailLogsActivity) context).onSuccesResponse(onSuccessResponse);
                } else {
                    ((ToDoActivityNew) context).onSuccesResponse(onSuccessResponse, false, false, false);
                }
            }

            @Override
            public void onError(String onErrorResponse) {
                // Hidden before the error check, so the non-cancelable dialog is dismissed for
                // every error, not only for lost connections.
                hideProgressDialog();
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());

                }
            }
        });
    }

    /**
     * Loads one more page of filtered data for the named tab, with the Ut loader shown while the
     * request runs; the tab name also picks the response handler.
     */
    public void getFilteredDataNew(final Context context, final JSONObject jsonTODO, final boolean isSearchButtonClicked, final boolean clearFoldersList, final String tabName) {
        Ut.showLoader(context);
        // The page index advances once per call, before sending, for example from 2 to 3. The
        // resend after a token refresh calls the service directly and does not advance it again.
        Constants.eCheckListDefaultPageIndex++;
        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getFilteredDataNew(volleyRequests, context, jsonTODO, tabName);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {
                volleyRequests.refreshTokenWithUpdatedURL(context, refreshTokenString);
            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {
                HFWatchDogServices.getFilteredDataNew(volleyRequests, context, jsonTODO, tabName);
            }

            @Override
            public void onSuccess(String onSuccessResponse) {
                // The "Actions by e-Checklist" tab has its own handler, checked before the
                // activity type. hideProgressDialog is harmless here because it checks pd for
                // null.
                if (tabName.equalsIgnoreCase("Actions by e-Checklist")) {
                    Ut.hideLoader();
                    ((ToDoActivityNew) context).handleResponseEChecklistByActions(context, onSuccessResponse);
                    hideProgressDialog();
                } else if (context instanceof ToDoActivity) {
                    Ut.hideLoader();
                    ((ToDoActivity) context).onSuccesResponse(onSuccessResponse);
                } else {
                    ((ToDoActivityNew) context).onSuccesResponse(onSuccessResponse, Constants.isFromFilter, isSearchButtonClicked, clearFoldersList);
                }


            }

            @Override
            public void onError(String onErrorResponse) {

                Ut.hideLoader();
                if (context instanceof ToDoActivityNew) {
                    ((ToDoActivityNew) context).onErrorResponse(onErrorResponse);
                }
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());


                } else {
                    Ut.showMessage(context, Messages.getSomeThingWentWrong());
                }
            }
        });

    }

    /**
     * Sends an action payload with the caller's progress bar and message shown, hides them on
     * either outcome, and forwards a success only to a CreateActionActivity.
     */
    public void putGetActionData(String jsonBody, final ProgressBar pb, final TextView messageView) {

        // Wrapped so that a null ProgressBar or TextView only prints a stack trace, and the
        // request below is still sent.
        try {
            pb.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.putGetActionData(volleyRequests, context, jsonBody);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {

            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {

            }

            @Override
            public void onSuccess(String onSuccessResponse) {
                try {
                    // The views are hidden before routing, so they disappear even when the context
                    // is not a CreateActionActivity.
                    pb.setVisibility(View.GONE);
                    messageView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (context instanceof CreateActionActivity) {
                    ((CreateActionActivity) context).onSuccesResponse(onSuccessResponse);
                }
            }

            @Override
            public void onError(String onErrorResponse) {
                try {
                    pb.setVisibility(View.GONE);
                    messageView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });

    }

    /**
     * Fetches the filter options for a user and an organisation. Both the request and the routing
     * use the constructor's context, and token expiry is ignored.
     */
    public void getFilterData(final Activity activity, String userID, String organID) {
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getFilterData(volleyRequests, context, userID, organID);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {

            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {

            }

            @Override
            public void onSuccess(String onSuccessResponse) {
                if (context instanceof ToDoActivity) {
                    ((ToDoActivity) context).onSuccessGetFilterResponse(onSuccessResponse);
                } else {
                    ((ToDoActivityNew) context).onSuccessGetFilterResponse(onSuccessResponse);
                }
            }

            @Override
            public void onError(String onErrorResponse) {
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
                // The failure callback runs on every error, not just on lost connections, so the
                // screen always learns that the filter load ended.
                if (context instanceof ToDoActivity) {
                    ((ToDoActivity) context).onFailureGetFilterResponse();
                } else {
                    ((ToDoActivityNew) context).onFailureGetFilterResponse();
                }
            }
        });
    }

    /**
     * Routes replies the same way as getFilterData but adds a token refresh. The refresh uses the
     * activity parameter, and the resend reuses the same user and organisation IDs.
     */
    public void getFilterDataNew(final Activity activity, final String userID, final String organID) {
        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getFilterDataNew(volleyRequests, context, userID, organID);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {
                volleyRequests.refreshTokenWithUpdatedURL(activity, refreshTokenString);
            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {
                // Resends through the constructor's context, even though the refresh used the
                // activity.
                HFWatchDogServices.getFilterDataNew(volleyRequests, context, userID, organID);
            }

            @Override
            public void onSuccess(String onSuccessResponse) {
                if (context instanceof ToDoActivity) {
                    ((ToDoActivity) context).onSuccessGetFilterResponse(onSuccessResponse);
                } else {
                    ((ToDoActivityNew) context).onSuccessGetFilterResponse(onSuccessResponse);
                }
            }

            @Override
            public void onError(String onErrorResponse) {
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
                if (context instanceof ToDoActivity) {
                    ((ToDoActivity) context).onFailureGetFilterResponse();
                } else {
                    ((ToDoActivityNew) context).onFailureGetFilterResponse();
                }
            }
        });
    }

    /**
     * Fetches the assets of an e-folder. A success reaches only an ElabelHomeNew, while a
     * connection error reaches whichever of three screen types the context is; any other context
     * is left alone.
     */
    public void geteFolderAssetsListNew(final Context context, final JSONObject json_eFolder) {
        final VolleyRequests volleyRequests = new VolleyRequests();
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String onTokenExpireResponse) {
                volleyRequests.refreshTokenWithUpdatedURL(context, refreshTokenString);
            }

            @Override
            public void onTokenRefreshed(String onTokenRefreshResponse) {
                HFWatchDogServices.getEfolderAssetsList(volleyRequests, context, json_eFolder);
            }

            @Override
            public void onSuccess(String onSuccessResponse) {
                if (context instanceof ElabelHomeNew) {
                    ((ElabelHomeNew) context).onSuccesEfolderAssestsResponse(context, onSuccessResponse);
                }
            }

            @Override
            public void onError(String onErrorResponse) {
                if (onErrorResponse.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                    if (context instanceof ToDoActivity) {
                        ((ToDoActivity) context).onErrorResponse(onErrorResponse);
                    } else if (context instanceof ToDoActivityNew) {
                        ((ToDoActivityNew) context).onErrorResponse(onErrorResponse);
                    } else if (context instanceof ElabelHomeNew) {
                        ((ElabelHomeNew) context).onErrorResponse(onErrorResponse);
                    }
                }
            }

        });
        // Sent once its callback is set: ElabelHomeNew calls this from a background thread.
        HFWatchDogServices.getEfolderAssetsList(volleyRequests, context, json_eFolder);
    }

    /**
     * Each call replaces pd with a new non-cancelable dialog, so only the most recent dialog can
     * be dismissed through hideProgressDialog.
     */
    public void showProgressDialog() {
        pd = new ProgressDialog(context);
        pd.setMessage(Messages.getDownloadingWait());
        pd.setCancelable(false);
        pd.show();
    }

    public void hideProgressDialog() {
        // The null check covers callers that never showed a dialog, such as getFilteredDataNew,
        // and isShowing avoids dismissing a dialog twice.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }
}
