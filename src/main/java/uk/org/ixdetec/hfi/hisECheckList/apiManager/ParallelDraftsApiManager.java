/*
 * Builds the request body for a server-side checklist draft and sends its delete call. getParams
 * packs a draft title and task list ID into a JSON object. deleteDraftApiRequest sends a GET to
 * the DeleteDraftByID endpoint and passes the result or error to a DeleteTaskCallBack. When the
 * token has expired, it refreshes the token and resends the same URL.
 */
package uk.org.ixdetec.hfi.hisECheckList.apiManager;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.Volley.VolleyTags;
import uk.org.ixdetec.hfi.hisECheckList.todoEFolderCallBacks.DeleteTaskCallBack;

public abstract class ParallelDraftsApiManager {

    public static JSONObject getParams(String draftName, String taskListID) {
        JSONObject object = new JSONObject();
        try {
            object.put("TaskTitle", draftName);
            object.put("TaskListID", taskListID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static void deleteDraftApiRequest(final Context context, String ISSchedulingID, DeleteTaskCallBack deleteTaskCallBack) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/DeleteDraftByID/" + ISSchedulingID;
        final VolleyRequests volleyRequests = new VolleyRequests();
        volleyRequests.getRequestWithoutSomeHttpHeaders(context, url, VolleyTags.E_FOLDER_POST);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                // The request is not resent here; onTokenRefreshed below resends the same URL once
                // the refresh succeeds.
                volleyRequests.refreshTokenWithUpdatedURL(context, url);
            }

            @Override
            public void onTokenRefreshed(String message) {
                volleyRequests.getRequestWithoutSomeHttpHeaders(context, url, VolleyTags.E_FOLDER_POST);
            }

            @Override
            public void onSuccess(String result) {
                deleteTaskCallBack.onTaskDeleted(result);
            }

            @Override
            public void onError(String message) {
                deleteTaskCallBack.onErrorOccurred(message);
            }
        });
    }

}
