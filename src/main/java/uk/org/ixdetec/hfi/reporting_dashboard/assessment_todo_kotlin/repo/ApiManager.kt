/*
 * Builds a request body from the assessment to-do view model's filters and posts a request body to
 * the manual-assessment submissions endpoint, writing the outcome back into that same view model.
 * createParams reads the view model's filter, paging and user values into a JSONObject.
 * fetchAssessmentTodo marks the view model as downloading, posts the given params and listens for
 * the response. An expired token triggers a refresh, after which the same params are posted again.
 * A success appends the parsed items and updates the paging flags, a failure sets the error flag,
 * and in both cases the caller's callback is told which happened.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.repo

import android.content.Context
import android.util.Log

import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.models.AssessmentTodoItemModel
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoMainViewModel
import uk.org.ixdetec.hfi.undertake_training.ByJobCountsClass
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager

internal abstract class ApiManager {
    companion object {

        /**
         * Api Call To Get the Assessments Todo
         * @param context Context passed to ApiRequestManager.postApiRequest()
         * @param params Parameters to pass to the post api call
         * @param viewModel AssessmentTodoMainViewModel
         * @param callBack Callback called when received success/error
         */
        fun fetchAssessmentTodo(
                context: Context,
                params: JSONObject,
                viewModel: AssessmentTodoMainViewModel,
                callBack: (Boolean) -> Unit
        ) {

            try {
                val volleyRequests = VolleyRequests()


                // Set before posting; onSuccess and onError both clear it, so screens can read it
                // as "a request is in flight".
                viewModel.dataDownloading = true
                val currentApi = HFWatchDogServices.URLeCheckList + "api/cbt/GetManualAssessmentSubmissions"
                ApiRequestManager.postApiRequest(context, volleyRequests, params, currentApi, VolleyTags.TRAINING_TAG)


                // The listener is attached after postApiRequest returns, so it sees only responses
                // delivered after that point.
                volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                    override fun onTokenExpire(respose: String) {
                        // Token expiry does not reach the caller's callback; it starts a refresh,
                        // and the retry happens in onTokenRefreshed.
                        volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken")
                    }

                    override fun onTokenRefreshed(msg: String) {
                        // Re-posts the exact params and URL captured by this call, so the retried
                        // request carries the same filters as the first attempt.
                        ApiRequestManager.postApiRequest(context, volleyRequests, params, currentApi, VolleyTags.TRAINING_TAG)
                    }

                    override fun onSuccess(response: String) {
                        // Badge counts are taken from the same raw response before the list is
                        // parsed.
                        ByJobCountsClass.getCountManualAssessmentBadges(response, context)
                        val list = AssessmentTodoItemModel().populateAssessmentTodoListFromResponse(response, context)
                        // The assessmentTodoList setter appends to the existing list, or replaces
                        // it when shouldClearData is true, so shouldClearData must be reset only
                        // after this assignment; from then on, later pages append.
                        viewModel.assessmentTodoList = list
                        viewModel.shouldClearData = false
                        viewModel.dataDownloading = false

                        // For example, with a page size of 20, a 20-item response moves pageIndex
                        // from 0 to 1 and keeps hasMoreData true, while a 7-item response leaves
                        // pageIndex as it is and marks the end of the data.
                        if (list.size >= Constants.genericPagSize) {
                            //A full page was received, so move on to the next page index
                            viewModel.incrementPageIndex(viewModel.pageIndex)
                            viewModel.hasMoreData = true
                        } else {
                            viewModel.hasMoreData = false
                        }

                        callBack(true)
                    }

                    override fun onError(error: String) {
                        Log.e("", "")
                        // On failure the list, the page index and shouldClearData are left
                        // untouched; only the downloading and error flags change before the
                        // callback receives false.
                        viewModel.dataDownloading = false
                        viewModel.setIsErrorOccured(true)
                        callBack(false)
                    }

                })
            } catch (ex: Exception) {

            }
        }


        /**
         * Every key is taken from the view model's current state or from Ut, so the body reflects
         * whatever filters were set before the call; empty-string entries are sent as empty
         * strings.
         */
        fun createParams(viewModel: AssessmentTodoMainViewModel, context: Context): JSONObject {
            val params = JSONObject()
            try {
                params.put("pageSize", viewModel.pageSize)
                params.put("ResultStatus", viewModel.resultStatus)
                params.put("ContentId", "")
                params.put("ResponseId", viewModel.responseId)
                params.put("UserIDs", "")
                // The cast runs only when the NVQ-accessor flag is true and the org ID is not "2",
                // because && and || short-circuit; in that case the context must be a
                // BaseActivity, or the cast throws and the catch below returns only the keys put
                // so far.
                if (viewModel.getIsFromNVQAccessor() && (Ut.getOrgID() == "2" || (context as BaseActivity).currentOrganIdentifier=="humfoc")) {
                    params.put("OrganID", "")
                } else {
                    params.put("OrganID", Ut.getOrgID())
                }
                params.put("UserName", viewModel.username)
                params.put("AssessorUserIDs", "")
                params.put("AssessorName", "")
                params.put("SiteLocations", viewModel.searchedSiteLocation)
                params.put("Departments", viewModel.searchedDepartment)
                params.put("ResponseDateStart", viewModel.responseDateStart)
                params.put("ResponseDateEnd", viewModel.responseDateEnd)
                params.put("AssessedDateStart", viewModel.assessedDateStart)
                params.put("AssessedDateEnd", viewModel.assessedDateEnd)
                params.put("AssessedDateEnd", viewModel.assessedDateEnd)
                params.put("LoggedInUser", Ut.getUserID(context))
                params.put("isFromNVQAccessor", viewModel.getIsFromNVQAccessor())
            } catch(e:Exception) {

            }
            // Returned even after an exception, so a caller may receive a partly filled object.
            return params
        }
    }
}
