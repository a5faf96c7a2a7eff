/*
 * Loads the department and site-location option lists for the first selected organisation in a
 * background task, and writes them into the shared look-up model. doInBackground sends two
 * authenticated GET requests, each ending in that organisation's fValue. It then clears the
 * applied department and site-location filters and passes each reply body to the top-level
 * handleResponse, which rebuilds departmentArrayList and siteLocationArrayList. A 401 reply goes
 * through APITokenClass, and once the token is refreshed the same URL is requested again.
 * onPreExecute and onPostExecute bracket the work with Ut.showLoader and Ut.hideLoader, and the
 * status string from doInBackground is not read.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.content.Context
import android.os.AsyncTask

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.APITokenClass
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel

/**
 * The task reads and changes both models passed in from its worker thread, so the same objects
 * held by RDFilters change under it. rdFilterListModel.filterModelListForOrganisation must hold at
 * least one entry, and its first element is cast to RDLookUpModel. An empty list makes the index
 * read fail inside doInBackground, where the exception is caught and its message returned.
 */
class GetDepartmentAndSiteLocation(
    private val context: Context,
    private val rdTrainingResultModel: RDUserTrainingResultsModel,
    private val rdFilterListModel: RDFilterListModel
) : AsyncTask<Void?, Void?, String>() {
    override fun onPreExecute() {
        super.onPreExecute()
        // Runs on the main thread before doInBackground starts and is paired with Ut.hideLoader in
        // onPostExecute.
        Ut.showLoader(context)
    }

    /**
     * Both requests run one after the other on the worker thread; the second starts only after the
     * first has returned or failed. The type strings passed here must match, ignoring case, the
     * ones tested in getRequestOrganizationAttributes and handleResponse, including the newline
     * inside "Select\nSite-Location". With any other text no URL is chosen and nothing is parsed.
     */
    override fun doInBackground(vararg params: Void?): String {
        try {
            val organResponse =
                getRequestOrganizationAttributes(
                    context,
                    (rdFilterListModel.filterModelListForOrganisation[0] as RDLookUpModel).fValue,
                    "Select Department"
                )

            val siteLocationResponse =
                getRequestOrganizationAttributes(
                    context,
                    (rdFilterListModel.filterModelListForOrganisation[0] as RDLookUpModel).fValue,
                    "Select\nSite-Location"
                )

            // The applied selections are cleared before the new lists are parsed, so no department
            // or site location chosen for an earlier organisation stays in the filter.
            rdFilterListModel.filterModelListForSiteLocation.clear()
            rdFilterListModel.filterModelListForDepartment.clear()
            handleResponse(organResponse, "Select Department", rdTrainingResultModel)
            handleResponse(siteLocationResponse, "Select\nSite-Location", rdTrainingResultModel)
            // "all done" needs both bodies to be non-empty. The request helper returns "" for any
            // reply other than 200 or a refreshed 401, and for any exception, which gives "error".
            // Example: departments answer 200 with a body and site locations answer 500, giving
            // "error", yet the department list has already been rebuilt.
            return if (organResponse.length > 0 && siteLocationResponse.length > 0) {
                "all done"
            } else {
                "error"
            }
        } catch (e: java.lang.Exception) {
            // A failure such as an empty organisation list ends here; e.message may be null, and
            // toString then gives the text "null".
            return e.message.toString()
        }
    }

    override fun onPostExecute(result: String) {
        // Called on the main thread whatever doInBackground returned; the result string is
        // ignored.
        Ut.hideLoader()
    }

    /**
     * Picks the endpoint from question_type and appends token as the final path segment;
     * doInBackground passes the organisation fValue as token. Example: type "Select Department"
     * with value "12" gives URLeCheckList + "api/cbt/GetDepartment/12".
     */
    fun getRequestOrganizationAttributes(
        mContext: Context,
        token: String,
        question_type: String
    ): String {
        var url = ""
        if (question_type.equals("Select Department", ignoreCase = true)) {
            url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetDepartment/" + token

        } else {
            // When neither type matches, url stays "". The URL constructor in the helper then
            // throws MalformedURLException, which that helper catches and turns into an empty
            // result.
            if (question_type.equals("Select\nSite-Location", ignoreCase = true)) {
                url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSiteLocation/" + token

            }
        }
        return getRequestUsingURLForOrganizationAttributes(
            url!!, mContext
        )
    }

    /**
     * Performs one GET and returns the body, or "" when the reply is neither 200 nor a 401
     * followed by a successful refresh, or when anything throws. LoginUrl is the full request URL,
     * and mContext supplies the stored token type and token.
     */
    fun getRequestUsingURLForOrganizationAttributes(
        LoginUrl: String, mContext: Context
    ): String {
        var `is`: InputStream?
        var result = ""
        var urlConnection: HttpURLConnection? = null
        try {
            val url = URL(LoginUrl)
            urlConnection = url.openConnection() as HttpURLConnection
            // Both timeouts are in milliseconds, so 500000 allows about 8 minutes 20 seconds for
            // connecting and for each read.
            urlConnection.connectTimeout = 500000
            urlConnection.readTimeout = 500000
            urlConnection.setRequestProperty("Accept", "application/json")
            // The header value is the stored token type, one space, then the stored token; e.g.
            // type "T" and token "abc" give "T abc".
            val elAPIToken =
                HFKeyPreferences.getElabelAccessTokenType(mContext) + " " + HFKeyPreferences.getElabelAccessToken(
                    mContext
                )
            urlConnection.setRequestProperty("Authorization", elAPIToken)
            urlConnection.disconnect()
            // For a 401, APITokenClass.checkIfTokenExpired decides the next step. "exception"
            // raises an error that the catch below turns into "". "token refreshed" runs this
            // whole method again with the same URL and context and returns its result. Any other
            // answer leaves result empty. Each successful refresh adds one more nested call.
            if (urlConnection.responseCode == 401) {
                val resp = APITokenClass().checkIfTokenExpired("No authentication", App.getContext())
                if (resp.equals("exception", ignoreCase = true)) {
                    throw Exception("token error", Throwable("token error"))
                } else if (resp.equals("token refreshed", ignoreCase = true)) {
                    result = getRequestUsingURLForOrganizationAttributes(LoginUrl, mContext)

                }
            } else if (urlConnection.responseCode == 200) {
                // Only a 200 reply is read; codes such as 404 or 500 fall through with result
                // still "".
                `is` = urlConnection.inputStream
                val reader = BufferedReader(InputStreamReader(`is`))
                val strBuff = java.lang.StringBuffer()
                var temp: String? = ""
                // readLine drops line terminators, so a '\r' is appended after every line,
                // including the last: a body "a\nb" becomes "a\rb\r". The JSON parser in
                // handleResponse treats '\r' as whitespace.
                while ((reader.readLine().also { temp = it }) != null) {
                    strBuff.append(temp)
                    strBuff.append('\r')
                }
                result = strBuff.toString()
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed; callers see only the empty string.
            e.printStackTrace()
            return result
        } finally {
            // The connection is released on every path, including the early return from the catch
            // block.
            if (urlConnection != null) {
                urlConnection.disconnect()
            }
        }
        return result
    }

}
