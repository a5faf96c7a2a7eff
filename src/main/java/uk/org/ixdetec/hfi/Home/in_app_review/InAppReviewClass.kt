/*
 * Decides from the user's training history on the server whether to ask for an app review.
 * getProgramsList posts the JSON from createParams and reads the whole reply. It then records the
 * fetch time, parses the reply with TrainingModelForReview and passes the list to
 * checkForConditionsToShowReview. That method sets the showReview field, which getProgramsList
 * returns. The request is blocking network I/O, so callers must run off the main thread, and any
 * failure is rethrown as a plain Exception.
 */
package uk.org.ixdetec.hfi.Home.in_app_review

import android.content.Context
import org.json.JSONObject
import uk.org.ixdetec.hfi.Utils.DateFormatManager
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The constructor's showReview is only a starting value: each completed getProgramsList call
 * overwrites it, because every path through checkForConditionsToShowReview assigns it.
 */
class InAppReviewClass(var context: Context, var showReview: Boolean) {



    fun getProgramsList(): Boolean {
        val completeUrl =
            HFWatchDogServices.URLeCheckList + "api/cbt/GetTrainingsByToolkit"
        // The params are serialised once, so the Content-Length header and the body come from the
        // same string. Both byte conversions use UTF-8, since that is Kotlin's toByteArray
        // default.
        val params = createParams().toString()
        var urlConnection: HttpURLConnection? = null
        var `is`: InputStream? = null
        var rd: BufferedReader? = null
        try {
            val url = URL(completeUrl)
            urlConnection = url.openConnection() as HttpURLConnection
            // optional default is GET
            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Content-Type", "application/json")
            //Content-Length
            urlConnection.setRequestProperty(
                "Content-Length",
                "" + params.toByteArray().size
            )
            //AUTHORIZATION
            urlConnection.setRequestProperty(
                "Authorization",
                HFKeyPreferences.getElabelAccessTokenType(context) + " " + HFKeyPreferences.getElabelAccessToken(
                    context
                )
            )
            //Lang-CODE
            urlConnection.setRequestProperty("Content-Language", "en-US")
            urlConnection.useCaches = false
            urlConnection.doInput = true
            urlConnection.doOutput = true
            // Both timeouts are 500000 ms, about 8.3 minutes each.
            urlConnection.connectTimeout = 500000
            urlConnection.readTimeout = 500000
            //Send request
            val wr = DataOutputStream(urlConnection.outputStream)
            wr.write(params.toByteArray(StandardCharsets.UTF_8))
            wr.flush()
            wr.close()
            //Get Response
            `is` = urlConnection.inputStream
            rd = BufferedReader(InputStreamReader(`is`))
            var line: String?
            val response = StringBuffer()
            // Lines are joined with a carriage return in place of their original breaks, which
            // JSON parsing treats as whitespace.
            while (rd.readLine().also { line = it } != null) {
                response.append(line)
                response.append('\r')
            }
            // The fetch time is stored only after the reply was fully read and before parsing, so
            // it is recorded even when the reply holds no usable trainings. An HTTP error status
            // makes inputStream throw, so the time is not stored in that case.
            PreferenceConnector.writeString(context, "inAppReviewTime", System.currentTimeMillis().toString())
            val programResposneModel = TrainingModelForReview().getTrainingsList(response.toString())
            checkForConditionsToShowReview(programResposneModel)

            return showReview
        } catch (exp: SocketTimeoutException) {
            exp.printStackTrace()
            throw Exception(exp.message, Throwable(exp.message))
        } catch (exp: MalformedURLException) {
            throw Exception(exp.message, Throwable(exp.message))
        } catch (exp: UnknownHostException) {
            exp.printStackTrace()
            throw Exception(exp.message, Throwable(exp.message))
        } catch (exp: Exception) {
            exp.printStackTrace()
            throw Exception(exp.message, Throwable(exp.message))
        } finally {
            // The connection is always released; the reader and stream are closed only if both
            // were opened.
            if (urlConnection != null) {
                urlConnection.disconnect()
            }
            if (rd != null && `is` != null) {
                try {
                    rd.close()
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Throws(ParseException::class)
    fun checkForConditionsToShowReview(trainingsList: ArrayList<TrainingModelForReview>) {

        val passedTrainingsList = ArrayList<TrainingModelForReview>()
        for (trainingsModel in trainingsList) {
            if (checkIfUKATACourseAssigned(trainingsModel.cbtident) || trainingsModel.resultStatus.equals(
                    "Failed",
                    ignoreCase = true
                )
            ) {
                showReview = false
                return
            } else if (trainingsModel.resultStatus.equals("Passed", ignoreCase = true)) {
                passedTrainingsList.add(trainingsModel)
            }
        }
        // Show the review only after at least 10 passed trainings, no more than four of them in the last week
        showReview =
            minFiveCoursesNotPassedInOneWeek(passedTrainingsList) && passedTrainingsList.size >= 10
    }

    /**
     * Needs an exact, case-insensitive match with one of six fixed idents: "1114" matches, while
     * "11140" and " 1114" do not.
     */
    fun checkIfUKATACourseAssigned(cbtident: String): Boolean {

        //check if in list then return true
        if ("1114,1115,1116,1117,1118,1119".split(",").any { it.equals(cbtident, ignoreCase = true) }) {
            return true
        }
        return false
    }

    @Throws(ParseException::class)
    fun minFiveCoursesNotPassedInOneWeek(passedTrainingsList: ArrayList<TrainingModelForReview>): Boolean {
        // The cutoff is now minus seven days. It is turned into text by Date.toString and
        // DateTimeHelper.getDateForAppReview, then parsed back with the same pattern used for
        // result dates. Both sides are therefore compared at that pattern's precision, and an
        // unparseable string throws ParseException.
        val currentDate =  Calendar.getInstance();
        currentDate.time= Date()

        currentDate.add(Calendar.DAY_OF_YEAR, -7);// Date one week ago
        val toDateStamp =  DateTimeHelper.getDateForAppReview(
            currentDate.time.toString()
        )

        val conditionDate = SimpleDateFormat(DateFormatManager.getDateAndTimeFormat()).parse(toDateStamp)

        var coursesCount = 0
        for (passedTrainingModel in passedTrainingsList) {
            val resultDate =
                SimpleDateFormat(DateFormatManager.getDateAndTimeFormat()).parse(passedTrainingModel.resultDate)
            // Only results strictly after the cutoff count; a result exactly at the cutoff is
            // excluded.
            if (resultDate.compareTo(conditionDate) > 0) {
                coursesCount += 1
            }
        }


        // True when at most four passes fall in the past week: 4 recent passes give true, 5 give
        // false.
        return coursesCount<=4
    }

    /**
     * Builds the request body, sending PageIndex 0 and PageSize -1. If a put throws, the error is
     * swallowed and the fields added so far are returned.
     */
    fun createParams(): JSONObject {
        val dataObj = JSONObject()
        try {
            dataObj.put("OrganID", Ut.getOrgID())
            dataObj.put("UserID", Ut.getUserID(context))
            dataObj.put("SearchedText", "")
            dataObj.put("PageIndex", 0)
            dataObj.put("PageSize", -1)
            dataObj.put("TrainingStatus", "")
            dataObj.put("ToolkitId", "-2")
            dataObj.put("TrainingType", "sys-training")
        } catch (e: Exception) {
        }
        return dataObj
    }
}
