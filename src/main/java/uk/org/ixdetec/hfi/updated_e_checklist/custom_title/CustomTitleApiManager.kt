/*
 * Posts a user's custom checklist title to the e-checklist server and reports the outcome as a
 * Result instead of throwing. submitCustomTitle does the blocking HTTP work on the IO dispatcher
 * for coroutine callers. submitCustomTitleForJava launches that same call in GlobalScope and
 * delivers the Result to a callback on the main thread. Each request sends the stored token as
 * Authorization and a JSON body that mixes the stored user and organisation IDs with the passed
 * identifiers.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.custom_title

import android.util.Log

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences

/**
 * POST /api/cbt/SaveEChecklistCustomTitle
 *   2xx – saved
 *   otherwise – server error
 */
object CustomTitleApiManager {

    /**
     * Evaluated once, when the object first initialises, and only this object can reassign it.
     */
    var API_ENDPOINT: String =
        ISHFWatchDogServices.URLeCheckList + "api/cbt/SaveEChecklistCustomTitle"
        private set

        /** Surface handed back to Kotlin callers (coroutine)  */
        sealed class Result {
            object Success : Result()
            data class Error(val message: String) : Result()
        }

        /** Java-friendly entry point (fires on background, returns to main) */
        @JvmStatic
        fun submitCustomTitleForJava(
            responseId: String,
            taskListId: String,
            contentID: String,
            customTitle: String,
            itemId: String,
            onResult: (Result) -> Unit
        ) {
            GlobalScope.launch(Dispatchers.IO) {
                val r = submitCustomTitle(
                    responseId, taskListId, contentID, customTitle, itemId
                )
                // Switching to Main lets Java callers touch the UI inside onResult.
                withContext(Dispatchers.Main) { onResult(r) }
            }
        }

        /** Coroutine variant */
        suspend fun submitCustomTitle(
            responseId: String,
            tasklistId: String,
            contentId: String,
            customTitle: String,
            itemId: String
        ): Result = withContext(Dispatchers.IO) {

            try {
                // The token type and token are joined by a space, e.g. "Bearer" and "abc" give
                // "Bearer abc".
                val token = HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " +
                    HFKeyPreferences.getElabelAccessToken(App.getContext())
                val conn = (URL(API_ENDPOINT)
                    .openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    setRequestProperty("Accept", "application/json")
                    doOutput = true
                    // Both waits are capped at 15 seconds, and a timeout throws and lands in the
                    // catch below.
                    connectTimeout = 15_000
                    readTimeout = 15_000
                    setRequestProperty("Authorization", token)
                }

                val json = JSONObject().apply {
                    put("UserID", Ut.getUserID(App.getContext()))
                    put("OrganID", Ut.getOrgID())
                    put("ResponseID", responseId)
                    put("TaskListID", tasklistId)
                    put("ContentID", contentId)
                    put("CustomTitle", customTitle)
                    put("ItemID", itemId)
                }.toString()

                // use closes the writer after writing, and reading responseCode then completes the
                // request and blocks until the status arrives.
                OutputStreamWriter(conn.outputStream, "UTF-8").use { it.write(json) }

                val code = conn.responseCode
                Log.d("CustomTitleApiManager", "submitCustomTitle → HTTP $code")

                when (code) {
                    in 200..299 -> { conn.inputStream.close(); Result.Success }
                    else -> {
                        // The error body only goes to the log, so callers see just the status,
                        // e.g. 404 becomes "Server error (404).".
                        val err = conn.errorStream
                            ?.bufferedReader()?.use { it.readText() } ?: "Unknown error"
                        Log.e("CustomTitleApiManager", "Server error $code: $err")
                        Result.Error("Server error ($code).")
                    }
                }.also { conn.disconnect() }
            } catch (e: Exception) {
                Log.e("CustomTitleApiManager", "submitCustomTitle failed", e)
                // A null exception message falls back to "Unexpected error.".
                Result.Error(e.localizedMessage ?: "Unexpected error.")
            }
        }
    }
