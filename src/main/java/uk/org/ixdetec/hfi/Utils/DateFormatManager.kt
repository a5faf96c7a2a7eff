/*
 * Fetches the user's account settings from the server, saves the date and date-time patterns per
 * user in shared preferences, and returns those patterns for formatting and parsing. getTimeZone
 * sends the GET request, and handleTimeZoneResponse unpacks the JSON and writes preferences
 * through setValuesInPreferences. A false status or a failure falls back to initCachedValues
 * instead. The two cached fields are shared state, but both getters reload them from preferences
 * on every call, so the stored values decide what callers get. The server's "tt" token is changed
 * to Java's "a" am/pm marker so SimpleDateFormat can read the pattern.
 */
package uk.org.ixdetec.hfi.Utils

import android.app.Activity
import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import uk.org.ixdetec.hfi.Home.SettingNewActivity
import uk.org.ixdetec.hfi.Interfaces.UserAccountSettingCallback
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.api_client.ApiClient

object DateFormatManager {

    /**
     * Written by the response handler and by initCachedValues; they start empty, and the getters
     * replace them from preferences before reading.
     */
    private var cachedDateFormat: String? = ""
    private var cachedDateAndTimeFormat: String? = ""

    fun getTimeZone(context: Activity, showLoader: Boolean, callback: UserAccountSettingCallback? = null) {
        // The user ID and org ID are path segments, so the settings fetched are for the signed-in
        // user in the current organisation.
        val URL = DownloadBaseData.read_eChecklistApiBaseURL() +
                "api/cbt/GetUserAccountSetting/" + Ut.getUserID(context) + "/" + Ut.getOrgID() + "/userprofile"

        if (showLoader) {
            Ut.showLoader(context)
        }
        ApiClient.get(URL, object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                Log.d("GET Response", response)
                handleTimeZoneResponse(context,response)
                Ut.hideLoader()
                // The callback only runs when the context is SettingNewActivity; a callback passed
                // from any other screen is ignored, on success and on error alike.
                if (context is SettingNewActivity) {
                    callback?.onSuccess()
                }
            }

            override fun onError(error: String) {
                Ut.hideLoader()
                Log.e("GET Error", error)
                if (context is SettingNewActivity) {
                    callback?.onError(error)
                }
            }
        }, context)
    }


    fun handleTimeZoneResponse(activity: Activity, response: String?) {
        try {
            val jsonObject = JSONObject(response)
            val status = Ut.getBoolean("Status", jsonObject)

            if (status) {
                // A response without a Result object returns here, so the cache and preferences
                // keep their previous values.
                val result = jsonObject.optJSONObject("Result") ?: return
                // ignoreCase also converts "TT"; for example "dd/MM/yyyy hh:mm tt" becomes
                // "dd/MM/yyyy hh:mm a".
                val format = result.optString("DateTimeFormat", "")
                    .replace("tt", "a", ignoreCase = true)
                val dateFormat = result.optString("DateFormat", "")

                // If needed, store in shared prefs
                setValuesInPreferences(activity, result)

                // Cache locally
                cachedDateAndTimeFormat = format
                cachedDateFormat = dateFormat

            } else {
                // A false status discards the response and reloads the last saved patterns, or the
                // defaults if none were saved.
                initCachedValues(activity)
            }
        } catch (e: Exception) {
            // A null or malformed response throws in the JSONObject constructor and ends up here,
            // with the same fallback as a false status.
            initCachedValues(activity)
            e.printStackTrace()
        }
    }

    // Load values from shared preferences
    fun initCachedValues(context: Context) {
        // Keys end with the user ID, so each user on the device keeps separate patterns; the
        // defaults apply only when no key exists yet.
        cachedDateAndTimeFormat = PreferenceConnector.readString(context, "dateAndTimeFormat_" + Ut.getUserID(context), "dd-MM-yyyy h:mm a")

        cachedDateFormat = PreferenceConnector.readString(context, "dateFormat_" + Ut.getUserID(context), "dd-MM-yyyy")
    }

    // Save required values in SharedPreferences for later use
    fun setValuesInPreferences(activity: Activity, result: JSONObject) {
        // The same "tt" replacement as in handleTimeZoneResponse, so the stored pattern matches
        // the cached one.
        val format = result.optString("DateTimeFormat", "")
            .replace("tt", "a", ignoreCase = true)
        val timeZone = result.optString("Region", "")
        val locale = result.optString("locale", "")
        val language = result.optString("languageCode", "")
        val dateFormat = result.optString("DateFormat", "")

        PreferenceConnector.writeString(
            activity,
            "dateAndTimeFormat_" + Ut.getUserID(activity),
            format
        )

        PreferenceConnector.writeString(
            activity,
            "dateFormat_" + Ut.getUserID(activity),
            dateFormat
        )

        // The region is only stored here; this object never caches or reads it back.
        PreferenceConnector.writeString(
            activity,
            "TimeZoneRegion_" + Ut.getUserID(activity),
            timeZone
        )
    }
    /** Get Date & Time format (with fallback) */
    fun getDateAndTimeFormat(): String {
        val context = App.getContext()
        // Reloading on every call means a value saved by any path, including another user's login,
        // takes effect at once.
        initCachedValues(context)
        val format = cachedDateAndTimeFormat
        // This fallback applies only when an empty pattern was saved, for example when the server
        // sent no DateTimeFormat; a missing key already yields "dd-MM-yyyy h:mm a".
        return if (!format.isNullOrEmpty()) format
        else "dd-MM-yyyy HH:mm"
    }



    /** Get Date format (with fallback) */
    fun getDateFormat(): String {
        val context = App.getContext()
        initCachedValues(context)
        val format = cachedDateFormat
        return if (!format.isNullOrEmpty()) format
        else "dd-MM-yyyy"
    }


    /*Reason:Convert the date string into a Calendar object using the current date format
     Parameters: Date string in the current date format*/
    fun parseDateToCalendar(dateString: String): Calendar? {
        return try {
            // Text that fails to match the pattern throws a ParseException, which is caught below
            // and gives null; parse(String) may stop before the end of the text, so trailing
            // characters are not rejected.
            val dateFormat = SimpleDateFormat(getDateFormat(), Locale.getDefault())
            val date = dateFormat.parse(dateString)

            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
