/*
 * Sends the app's HTTP requests through ApiClient.INSTANCE using GET, POST, PUT and DELETE, and
 * passes each result on to one listener. Each public method takes a URL and sometimes builds a
 * JSON body from its arguments or from stored preferences. It then calls ApiClient, logs the
 * response or error to Logcat, and forwards the same string to the shared volleyCallbacks field.
 * Every callback reads that field when the reply arrives, so setVolleyResponseCallback must be
 * called before any request. The tag arguments never reach ApiClient; only some POST variants copy
 * them into the WriteLog message.
 */
package uk.org.ixdetec.hfi.Volley;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.api_client.ApiClient;

public class VolleyRequests {

    /**
     * Single listener shared by every request on this instance; the anonymous ApiClient callbacks
     * look it up when a response arrives, not when the request is made, so it must be non-null by
     * then or the callback throws NullPointerException.
     */
    public VolleyCallbacks volleyCallbacks;

    public int retiresIfServerError = 3;
    public String passString = "YOUR_PASS_STRING";

    public String textStringPass = "password";

    /**
     * 5 * 60 * 1000 evaluates to 300000, which is five minutes when read as milliseconds.
     */
    public int socketTimeout = 5 * 60 * 1000;

    /**
     * Call this before any request method; calling it again redirects the replies of requests
     * still pending, because the callbacks read the field on arrival.
     */
    public void setVolleyResponseCallback(VolleyCallbacks mVolleyCallbacks) {
        this.volleyCallbacks = mVolleyCallbacks;
    }

    /*----------------------------------------------
     * GeneralPurpose (GET)
     * The tag is not used.
     * -------------------------------------------*/

    public void getRequestWithoutSomeHttpHeaders(Context context, String uRl, String volleyTAg) {

        // Drops the caller's tag and forwards to getApiRequest, so this behaves exactly like a
        // plain GET of uRl.
        getApiRequest(context, uRl, "");

    }

    /**
     * Shared GET path for most get-style methods here: it sends urL through ApiClient, logs the
     * body or error, then hands the same string to volleyCallbacks; volleyTag is accepted but
     * never read.
     */
    public void getApiRequest(Context context, String urL, String volleyTag) {

        ApiClient.INSTANCE.get(urL, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("Get Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);
    }

    /*----------------------------------------------
     * GeneralPurpose (GET)
     * @param context
     * @param uRl
     * @param volleyTAg
     * -------------------------------------------*/
    public void getRequestWithSomeHttpHeadersForUpdatedURL(Context context, String uRl, String volleyTAg) {

        // The tag is passed through, but getApiRequest ignores it, so this sends the same request
        // as the other GET wrappers.
        getApiRequest(context, uRl, volleyTAg);
    }


    public void postRequestActionsWithParamsAction(Context context, String uRl, String createdBY, String questionariID, String questItemNo, String taskListID) {

        // Read from stored preferences with an empty-string default, so if no eLabel RID has been
        // saved the request still goes out with "eLabelRID":"".
        String elbleRID = PreferenceConnector.readString(context, PreferenceConnector.elableRID, "");

        // Step 1: Create Map for parameters
        Map<String, Object> params = new HashMap<>();
        params.put("CreatedBy", createdBY);
        params.put("QuestionnaireID", questionariID);
        params.put("QuestItemNo", questItemNo);
        params.put("eLabelRID", elbleRID);
        // eLabelId is always sent as the string "0" here; httpPOSTRequestWithParameters is the
        // variant that takes it from the caller.
        params.put("eLabelId", "0");
        params.put("TaskListID", taskListID);

        // Step 2: Convert Map to JSON
        JSONObject jsonObject = new JSONObject(params);
        String jsonRequestBody = jsonObject.toString();

        // Perform POST request
        ApiClient.INSTANCE.post(uRl, jsonRequestBody, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);
    }

    public void postRequestUsingURL(Context context, String uRl, String volleyTag) {

        // Posts an empty string as the body, so everything the server needs must already be
        // encoded in uRl.
        ApiClient.INSTANCE.post(uRl, "", new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);


    }


    /**
     * Plain GET through getApiRequest; the count request is defined by uRl alone.
     */
    public void getRequestUsingURLForNotificationCount(Context context, String uRl) {

        getApiRequest(context, uRl, "");
    }

    /**
     * Plain GET through getApiRequest with no body.
     */
    public void getRequestUsingURLForTaskNotifications(Context context, String uRl) {
        getApiRequest(context, uRl, "");
    }

    /*
     * @param context
     * @param uRl
     * Sent as a PUT request without a body.
     */
    public void getRequestUsingURLForOrganizationsForCreateAction(Context context, String uRl) { // this method is used for organisation for create action
        // Passes null rather than "" as the body, unlike postRequestUsingURL; what goes on the
        // wire for null is left to ApiClient.
        ApiClient.INSTANCE.put(uRl, null, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);
    }

    /**
     * Marking as seen is done with a GET; the action is chosen entirely by uRl.
     */
    public void getRequestUsingURLForMarkNotificationsAsSeen(Context context, String uRl) {
        getApiRequest(context, uRl, "");
    }

    /**
     * Deletion is requested with a GET here, not through requestDeleteActionApi; uRl alone selects
     * the action.
     */
    public void getRequestUsingURLForDeleteNotification(Context context, String uRl) {
        getApiRequest(context, uRl, "");
    }

    public void getRequestForAllAndMySubmitted(Context context, String uRl) {

        // Plain GET through getApiRequest with no body.
        getApiRequest(context, uRl, "");

    }

    public void getRequestForAllAndMySubmittedHIS(Context context, String uRl, String TaskListID, String eLabelRid, String migrateSTatus) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The eLabelRid argument goes out under the key elabelId, while the key eLabelRid is
            // always sent as an empty string; the server matches these names exactly, including
            // case.
            jsonObject.put("elabelId", eLabelRid);
            jsonObject.put("taskListId", TaskListID);
            jsonObject.put("eLabelRid", "");
            // Migrated carries the caller's string as given; it is not converted to a boolean or
            // number.
            jsonObject.put("Migrated", migrateSTatus);


            String parameterss = jsonObject.toString();


            ApiClient.INSTANCE.post(uRl, parameterss, new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d("GET Response", response);
                    volleyCallbacks.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    Log.e("POST Error", error);
                    volleyCallbacks.onError(error);
                }
            }, context);

        } catch (
                JSONException e) {
            // On a JSONException the stack trace is printed and the method returns without
            // posting, so neither volleyCallbacks method is called.
            e.printStackTrace();
        }
    }

    public void getRequestUsingURLForTraineesOfSpecificOrganization(Context context, String uRl, String organID) {

        // Build the JSON request body by string concatenation
        String requestBody = "{\"OrganID\":" + organID + ", \"TraineeSearchKeyword\":\"allusers\",\"Module\":\"e-Checklists\"}";

        // Perform POST request
        ApiClient.INSTANCE.post(uRl, requestBody, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);
    }

    /*----------------------------------------------
     * GeneralPurpose (POST)
     * (JSON Method)
     * -------------------------------------------*/
    public void postRequestStringAfterPostJSON(Context context, String url, String postJsonBody, String volleyTAG) {


        // Perform POST request
        ApiClient.INSTANCE.post(url, postJsonBody, new ApiClient.ApiCallback() {
            // postJsonBody is sent unchanged and volleyTAG is never read, so the body must already
            // be a complete JSON string.
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);
    }

    /*----------------------------------------------
     * GeneralPurpose (POST)
     * (JSON Method)
     * the tag is only written to the log.
     * -------------------------------------------*/
    public void postRequestStringAfterPostJSONElabelToken(Context context, String url, String postJsonBody, String volleyTAG) {


        // Tag and body are joined with no separator: tag eFolder and body {"a":1} give
        // VolleyRequest-PostJSON:eFolder{"a":1}.
        WriteLog.writelog("VolleyRequest-PostJSON:" + volleyTAG + postJsonBody);

        // After the log line this sends the same POST as postRequestStringAfterPostJSON.
        ApiClient.INSTANCE.post(url, postJsonBody, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);
    }

    /*----------------------------------------------
     * GeneralPurpose (POST)
     * (JSON Method)
     * -------------------------------------------*/
    public void postApiRequest(Context context, String url, String postJsonBody, String volleyTAG) {


        // Sends the same request as postRequestStringAfterPostJSON; choosing one over the other
        // changes nothing on the wire.
        ApiClient.INSTANCE.post(url, postJsonBody, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);

    }


    /*----------------------------------------------
     * GeneralPurpose (POST)
     * the tag is only written to the log.
     * -------------------------------------------*/
    public void postRequestJSONForEFolder(Context mContext, String url, String postJsonBody, String volleyTAG) {


        // Uses the same log format as postRequestStringAfterPostJSONElabelToken; the tag appears
        // only in this message, not in the request.
        WriteLog.writelog("VolleyRequest-PostJSON:" + volleyTAG + postJsonBody);

        ApiClient.INSTANCE.post(url, postJsonBody, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                volleyCallbacks.onError(error);
            }
        }, mContext);
    }

    /*----------------------------------------------
     * GeneralPurpose (POST)
     * the tag is only written to the log.
     * -------------------------------------------*/
    public void postRequestJSONForEFolderElabelToken(Context mContext, String url, String postJsonBody, String volleyTAG) {


        WriteLog.writelog("VolleyRequest-PostJSON:" + volleyTAG + postJsonBody);


        // The POST itself is delegated with an empty tag, so the reply reaches the same
        // volleyCallbacks listener as every other method.
        postApiRequestStartProgramme(mContext, url, postJsonBody, "");

    }

    public void putRequestWithoutSomeHttpHeaders(Context context, String uRl, String volleyTAG) {

        // Issues a GET through getApiRequest; no PUT is made here.
        getApiRequest(context, uRl, "");

    }

    /*----------------------------------------------
     * GeneralPurpose (POST)
     * -------------------------------------------*/
    public void putRequestWithoutSomeHttpHeadersNew(Context mContext, String url, String volleyTAG, JSONObject params) {

        // Serialises params and sends it as a POST, not a PUT; a null params throws
        // NullPointerException here before any request starts.
        postApiRequestStartProgramme(mContext, url, params.toString(), "");

    }


    public void getRequestForEfolderInfo(Context context, String uRl, String volleyTAG) {


        // Perform GET request
        ApiClient.INSTANCE.get(uRl, new ApiClient.ApiCallback() {
            // Same GET handling as getApiRequest, written inline; volleyTAG is ignored.
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);
    }


    /*----------------------------------------------
     * GeneralPurpose (POST)
     * with Parameters
     * -------------------------------------------*/
    public void httpPOSTRequestWithParameters(String uRl, String questionariID, String traineeRID, String eLabelID, String eLabelRID, String createdBY, String taskListID, Context mContext) {

        // Unlike postRequestActionsWithParamsAction, every field here, including TRID and both
        // eLabel values, comes from the arguments rather than from preferences or fixed values.
        Map<String, Object> params = new HashMap<>();
        params.put("CreatedBy", createdBY);
        params.put("QuestionnaireID", questionariID);
        params.put("TRID", traineeRID);
        params.put("eLabelId", eLabelID);
        params.put("eLabelRID", eLabelRID);
        params.put("TaskListID", taskListID);

        ApiClient.INSTANCE.post(uRl, new JSONObject(params).toString(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                volleyCallbacks.onError(error);
            }
        }, mContext);
    }

    public void requestDeleteActionApi(Context context, String uRl) {

        // Sends a DELETE with no body; the target is identified by uRl only.
        ApiClient.INSTANCE.delete(uRl, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);
    }


    /*----------------------------------------------
     * GeneralPurpose (GET)
     * pass URL of any Get request
     * -------------------------------------------*/
    public void getRequestUsingURLGetRequestGeneral(Context context, String uRl) {

        getApiRequest(context, uRl, "");

    }

    /* Upload history of the user's certificates (GET) */
    public void getUserCertificatesData(Context context, String uRl) {
        // Fetched with a plain GET through getApiRequest.
        getApiRequest(context, uRl, "");
    }

    /**
     * Common POST path used by postRequestJSONForEFolderElabelToken and
     * putRequestWithoutSomeHttpHeadersNew; parameters must be non-null because toString() is
     * called on it first, and for a String that returns the same text.
     */
    public void postApiRequestStartProgramme(Context context, String uRl, String parameters, String volleyTag) {

        ApiClient.INSTANCE.post(uRl, parameters.toString(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                volleyCallbacks.onError(error);
            }
        }, context);

    }


    public void refreshTokenWithUpdatedURL(Context context, String uRl) {

    }
}
