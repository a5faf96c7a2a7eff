/*
 * Holds the paging, search and sort state of a toolkit list inside a ToolkitHomeModel and loads
 * pages of toolkits from the server into it. Each fetch method stores the search text, raises the
 * downloading flag, builds JSON parameters from the model and sends a request. The all-toolkits
 * request is a POST with a JSON body, and the scheduled request is a GET with the parameters
 * encoded in the URL. On token expiry the token is refreshed and the request is sent again. A
 * successful response is parsed on a background AsyncTask, and the page is then appended to the
 * model's list on the main thread before the caller's callback runs; errors show a snackbar and
 * report a generic message.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models

import android.content.Context
import android.os.AsyncTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.realm.RealmList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.DriverBehavior.PostingHelper
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolkitHomeModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager

/**
 * Keeps no state of its own apart from the unbound LiveData; every getter and setter forwards to
 * model, which the fetch methods and PopulateListFromResponse also read and write.
 */
class MainViewModel constructor(val model: ToolkitHomeModel) : ViewModel() {
    var mutableList = MutableLiveData<Any>()

    /**
     * Only empties the shared list; the page index is reset separately through resetPageIndex.
     */
    fun resetPageIndexAndList() {
        getToolkitList().clear()
    }

    fun resetPageIndex() {
        model.pageIndex = 0
    }

    fun getToolkitList(): RealmList<ToolKitItemModel> {
        return model.toolKitList
    }

    fun getOrganId(): String {
        return model.organID
    }

    fun getPageIndex(): Int {
        return model.pageIndex
    }

    fun getPageSize(): Int {
        return model.pageSize
    }

    fun getUserId(): String {
        return model.userID
    }

    fun getSearchedText(): String {
        return model.searchedText
    }

    fun getToolKitsListType(): String {
        return model.type
    }

    fun setToolKitsListType(type: String) {
        model.type = type
    }

    fun hasMoreDataToLoad(): Boolean {
        return model.hasMoreData
    }

    fun setHasMoreDataToLoad(hasMoreData: Boolean) {
        model.hasMoreData = hasMoreData
    }

    fun isFooterView(): Boolean {
        return model.isFooter
    }

    fun setFooterView(isFooterView: Boolean) {
        model.isFooter = isFooterView
    }

    fun isListLoadedOffline(): Boolean {
        return model.isListLoadedOffline
    }

    fun isDataDownloading(): Boolean {
        return model.isDataDownloading;
    }

    fun setDataDownloading(isDataDownloading: Boolean) {
        model.isDataDownloading = isDataDownloading;
    }

    /**
     * Appends rather than replaces, so each loaded page is added after the earlier ones unless the
     * list was cleared first.
     */
    fun setToolKItsList(localList: RealmList<ToolKitItemModel>) {
        model.toolKitList.addAll(localList);
    }

    fun setOfflineListFlag(isLoadedOffline: Boolean) {
        model.isListLoadedOffline = isLoadedOffline
    }

    fun getRecyclerViewPullDownState(): Boolean {
        return model.isRecyclerViewPulledDown
    }

    fun setRecyclerViewPullDownState(stateState: Boolean) {
        model.isRecyclerViewPulledDown = stateState
    }

    fun getSortByValue(): String {
        return model.sortByValue
    }

    fun setSortByValue(filter: String) {
        model.sortByValue = filter;
    }

    /**
     * On success the callback receives an empty message and true; on a request or parse error it
     * receives a message and false.
     */
    fun fetchToolKitsFromServer(
        searchText: String,
        context: Context,
        callBack: (error: String, fromLocal: Boolean) -> Unit,
    ) {
        try {
            val volleyRequests = VolleyRequests()
            // Must be stored before getParamsForToolKit runs, because that method reads the search
            // text back from the model.
            model.searchedText = searchText
            // Cleared again in the error branch of onPostSuccessResponse and in
            // PopulateListFromResponse.onPostExecute.
            setDataDownloading(true)

            val requestUrl = HFWatchDogServices.URLeCheckList + "api/CBT/GetToolkits"
            ApiRequestManager.postApiRequest(
                context,
                volleyRequests,
                getParamsForToolKit(),
                requestUrl,
                VolleyTags.TOOLKITS_TAG
            )
            // An expired token starts a refresh, and once it is refreshed the request is posted
            // again with parameters rebuilt from the model's current state.
            volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onTokenExpire(msg: String) {
                    volleyRequests.refreshTokenWithUpdatedURL(
                        context, "RefreshToken"
                    )
                }

                override fun onTokenRefreshed(msg: String) {
                    ApiRequestManager.postApiRequest(
                        context,
                        volleyRequests,
                        getParamsForToolKit(),
                        requestUrl,
                        VolleyTags.TRAINING_TAG
                    )
                }

                // Success and error both go through onPostSuccessResponse; only the isError flag
                // tells them apart.
                override fun onSuccess(response: String) {
                    onPostSuccessResponse(
                        response,
                        false,
                        context,
                        callBack
                    )
                }

                override fun onError(error: String) {
                    onPostSuccessResponse(
                        error,
                        true,
                        context,
                        callBack
                    )
                }
            })
        } catch (ex: Exception) {

        }
    }

    /**
     * PageIndex is zero-based and is advanced only after a page is parsed successfully, so after
     * two loaded pages this sends 2.
     */
    fun getParamsForToolKit(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("OrganID", getOrganId())
        jsonObject.put("UserID", getUserId())
        jsonObject.put("SearchedText", getSearchedText())
        jsonObject.put("PageIndex", getPageIndex())
        jsonObject.put("PageSize", getPageSize())
        jsonObject.put("SortBy", getSortByValue())
        return jsonObject
    }

    /**
     * Unlike the POST body, this carries Type and leaves out PageSize and SortBy; a JSONException
     * thrown here is caught by the caller's try block.
     */
    @Throws(JSONException::class)
    fun getParamsForScheduledToolKit(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("OrganID", getOrganId())
        jsonObject.put("UserID", getUserId())
        jsonObject.put("SearchedText", getSearchedText())
        jsonObject.put("PageIndex", getPageIndex())
        jsonObject.put("Type", getToolKitsListType())
        return jsonObject
    }

    /**
     * Despite its name, this method handles both outcomes: errors finish immediately on the
     * calling thread, and successes are handed to the background parser.
     */
    fun onPostSuccessResponse(
        response: String,
        isError: Boolean,
        context: Context,
        callBack: (errorMsg: String, fromLocal: Boolean) -> Unit,
    ) {
        if (isError) {
            Ut.hideProgressBar()
            model.isDataDownloading = (false);
            Ut.showErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), context)
            // The caller gets the generic message rather than the server's error text.
            callBack(Messages.getSomeThingWentWrong(), false)
            setOfflineListFlag(false)
            return
        } else {
            // JSON parsing runs off the main thread; the list itself is only changed later in
            // onPostExecute.
            PopulateListFromResponse(response, context, callBack).execute()
        }
    }

    fun fetchScheduledToolKitsFromServer(
        searchText: String,
        context: Context,
        callBack: (error: String, fromLocal: Boolean) -> Unit,
    ) {
        try {
            val volleyRequests = VolleyRequests()
            model.searchedText = searchText
            setDataDownloading(true)

            // Request parameters travel base64-encoded in the URL path
            val requsetParams = PostingHelper.base64Encode(getParamsForScheduledToolKit().toString())
            // The URL is built once, so a retry after a token refresh resends the same encoded
            // parameters.
            val requestUrl = HFWatchDogServices.URLeCheckList + "api/CBT/GetScheduledToolkits/" + requsetParams

            volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onTokenExpire(msg: String) {
                    volleyRequests.refreshTokenWithUpdatedURL(
                        context, "RefreshToken"
                    )
                }

                override fun onTokenRefreshed(msg: String) {
                    ApiRequestManager.getApiRequest(
                        context, volleyRequests, requestUrl
                    )
                }

                override fun onSuccess(response: String) {
                    onPostSuccessResponse(
                        response,
                        false,
                        context,
                        callBack
                    )
                }

                override fun onError(error: String) {
                    onPostSuccessResponse(
                        error,
                        true,
                        context,
                        callBack
                    )
                }
            })
            // The response callback is registered above, before this request is sent.
            ApiRequestManager.getApiRequest(
                context, volleyRequests, requestUrl
            )

        } catch (ex: Exception) {

        }
    }

    /**
     * An inner class, so it can update the outer view model's model once parsing finishes.
     */
    inner class PopulateListFromResponse constructor(
        response: String,
        context: Context,
        callBackParam: (errorMsg: String, fromLocal: Boolean) -> Unit,
    ) : AsyncTask<Void, Void, String>() {
        var toolKitsResponse = ""
        var callBack: (errorMsg: String, fromLocal: Boolean) -> Unit
        var mContext: Context
        var parsedList: RealmList<ToolKitItemModel>? = null

        init {
            toolKitsResponse = response
            callBack = callBackParam
            mContext = (context)
        }

        /**
         * Returns an empty string on success and the exception message on failure; onPostExecute
         * uses empty versus non-empty to choose its path.
         */
        override fun doInBackground(vararg params: Void?): String? {
            try {
                val jsonResponseObject = JSONObject(toolKitsResponse)
                var toolKitsArray = JSONArray()
                // Two response shapes are accepted: an object whose Result holds a Toolkits array,
                // or a top-level LstToolkits array. If neither is present, getJSONArray throws and
                // the message is returned.
                toolKitsArray = if (jsonResponseObject.has("Result")) {
                    jsonResponseObject.getJSONObject("Result").getJSONArray("Toolkits")
                } else {
                    jsonResponseObject.getJSONArray("LstToolkits")
                }

                val toolKitItemModel = ToolKitItemModel()
                val list = toolKitItemModel.populateModelsListFromJsonArray(
                    toolKitsArray, mContext, model
                )
                // A full page means more may follow; a page with fewer items than
                // TOOL_KITS_PAGE_SIZE marks the end of paging.
                setHasMoreDataToLoad(list.size >= Constants.TOOL_KITS_PAGE_SIZE)
                // The shared list is updated on the main thread in onPostExecute.
                parsedList = list
                return ""
            } catch (ex: Exception) {
                return ex.message
            }
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // A non-empty result means parsing failed, so the list and page index stay unchanged.
            if (result != null) {
                if (result.isNotEmpty()) {
                    callBack(result, false)
                    Ut.showErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), mContext)
                } else {
                    // After a pull-to-refresh the old items are cleared first, so the new page
                    // takes their place instead of being added after them.
                    if (getRecyclerViewPullDownState()) {
                        resetPageIndexAndList()
                    }
                    parsedList?.let { setToolKItsList(it) }
                    // Advanced only here, so the next getParamsForToolKit call asks for the
                    // following page.
                    model.pageIndex += 1;
                    callBack("", true)
                }
                // These resets run after both a successful parse and a parse failure.
                setRecyclerViewPullDownState(false)
                model.isDataDownloading = (false)
                setOfflineListFlag(false)
            }
        }
    }
}
