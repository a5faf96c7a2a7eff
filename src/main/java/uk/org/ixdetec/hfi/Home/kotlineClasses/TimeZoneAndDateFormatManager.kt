/*
 * Lets a user pick a date-time display format and a time zone from lists the server provides,
 * saves the choice to the server, and caches each list per user in preferences. Each picker flow
 * starts with getDateTimeFormats or getTimeZoneList. These fetch a list, refill the in-memory
 * list, cache it, then open showRadioDialog through showAlertForDateAndTime or
 * showAlertForTimeZone. The confirmed dialog text is mapped back to a list entry and passed to
 * updateSelectTimeZone, which posts the setting and reports the chosen value through
 * SelectionCallBack only when the server answers Status true. The getUser readers resolve stored
 * preference values against the cached lists. When a cache is empty they start a background fetch
 * that only refills the cache.
 */
package uk.org.ixdetec.hfi.Home.kotlineClasses

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray
import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.Interfaces.SelectionCallBack
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.DateFormatManager
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.api_client.ApiClient
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility

/**
 * Several paths cast context to Activity (keyboard hiding, snackbars, the update response), so it
 * must be an Activity instance or those paths throw ClassCastException. All network work finishes
 * later, inside ApiClient callbacks.
 */
class TimeZoneAndDateFormatManager(var context: Context) {

    // Create a list to store DateTimeFormat objects
    val dateTimeList: MutableList<DateTimeFormat> = ArrayList()
    /**
     * Both lists start empty and are refilled only by getDateTimeFormats and getTimeZoneList. The
     * dialog callbacks and getParamsToPost search them, so the update path relies on the matching
     * fetch having run first on this instance.
     */
    val timeZoneList: MutableList<TimeZoneInfo> = ArrayList()

    // Function to show radio dialogue
    fun showAlertForDateAndTime(callBack: SelectionCallBack) {
        // Returns the label of the stored format, or "" when the cache is empty or nothing
        // matches. In that case selectedOption is null and the fallback label below is
        // preselected.
        val dateAndTimeFormat = getUserDateTimeFormat()
        val selectedOption = dateTimeList.firstOrNull {
            it.tvLabel.equals(dateAndTimeFormat,true)
        }
        val searchLabel  = selectedOption?.tvLabel

        // Convert item values to their corresponding labels
        val tvLabels = dateTimeList.map { formatDateAndTimeLabel(it.tvLabel) }
        showRadioDialog(context.resources.getString(R.string.select_date_and_time_format),
            tvLabels,
            formatDateAndTimeLabel(searchLabel?:"DD-MM-YYYY HH:MM (e.g. 15-01-2025 14:30)").toString()){
            searchText ->
            val selectValue = dateTimeList.firstOrNull { data ->
                formatDateAndTimeLabel(data.tvLabel).toString().equals(searchText, true)
            }
            if (selectValue != null) {
                // An empty time zone marks this as a date-format update. getParamsToPost then
                // finds no time zone entry, unless one has an empty key.
                updateSelectTimeZone(selectValue.value,"",callBack)
            }
        }
    }
   /**
    * Builds a modal dialog with a filterable radio list and returns at once. Only the OK button
    * delivers a value to onItemSelected, as the plain text of the chosen row, and only when that
    * text is non-empty. Cancel just dismisses.
    */
   fun showRadioDialog(header : String, items: List<CharSequence>, selectedOption: String,onItemSelected: (String) -> Unit) {
         // Inflate the custom layout
        val dialogView =  LayoutInflater.from(context).inflate(R.layout.account_date_time_view, null)
        val tvMainHeader = dialogView.findViewById<TextView>(R.id.tvHeaderTitle)
         val searchView = dialogView.findViewById<EditText>(R.id.search_view)
        val llSearch = dialogView.findViewById<LinearLayout>(R.id.ll_search)
        val tvCancelButton = dialogView.findViewById<MaterialButton>(R.id.btn_cancel)
        val tvAddEnableButton = dialogView.findViewById<MaterialButton>(R.id.btn_add_enable)


         tvMainHeader.text = header
         // The search bar appears only when the header equals the time-zone title, ignoring case,
         // so the header string alone decides which dialog gets filtering.
         llSearch.visibility = if( header.equals(context.getString(R.string.select_time_zone),true)) View.VISIBLE else View.GONE

         // Setup RecyclerView
         var dialogSelectedOption = selectedOption
        val radioAdapter = RadioButtonsAdapter(dialogView,items,selectedOption) {
            dialogSelectedOption = it
        }



        val recyclerView: RecyclerView = dialogView.findViewById(R.id.radioRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = radioAdapter


         // Filter the options as the search text changes
         searchView.addTextChangedListener(afterTextChanged = { radioAdapter.filter(it.toString()) })

         // Set an IME options listener for the search button
         searchView.setOnEditorActionListener { v, actionId, event ->
             if ( searchView.getText().isNullOrEmpty()) { // Check if the input is empty
                 // Show a toast message if the input is empty
                 Toast.makeText(context, "Please enter text", Toast.LENGTH_SHORT).show()
             }
             // The cast requires an Activity context. The action counts as handled even when the
             // field is empty, after the toast.
             BaseActivity.hideKeyboard(context as Activity, searchView)
             // Return true to indicate that the event has been handled
             true
         }


         val dialog = AlertDialog.Builder(context)
             .setView(dialogView)
             .setCancelable(false)
             .create()

        // Set up OK and Cancel button listeners
        tvCancelButton.setOnClickListener { dialog.dismiss() }
        tvAddEnableButton.setOnClickListener {
            // Pass the selected option to the callback
            if (dialogSelectedOption.isNotEmpty()){
                onItemSelected(dialogSelectedOption)
            }
            dialog.dismiss()
        }
        // Show the dialog
        dialog.show()
    }

    // Function to show radio dialogue
    fun showAlertForTimeZone(callBack: SelectionCallBack) {
        val dateAndTimeFormat = getUserTimeZoneFormat()
        // Convert item values to their corresponding labels
        val tvLabels = timeZoneList.map { it.displayName }
        // The preselection is the display name resolved from the stored zone key, and the items
        // are display names, so the pick is matched back by displayName ignoring case.
        showRadioDialog(context.resources.getString(R.string.select_time_zone),tvLabels,dateAndTimeFormat){ searchText ->
            val selectValue = timeZoneList.firstOrNull { data ->
                data.displayName.equals(searchText, true)
            }
            if (selectValue != null) {
                // Empty format text marks this as a time-zone update, and the callback later
                // receives the zone key.
                updateSelectTimeZone("",selectValue.key,callBack)
            }
        }
    }

    //update selected Date and Time at API
    fun updateSelectTimeZone(selectedDateAndTimeText: String,timeZone : String, callBack: SelectionCallBack) {
        // Keeps the part before the first " h" or " H". For example, "dd-MM-yyyy HH:mm" gives
        // "dd-MM-yyyy". Text without that pair is kept whole, and the empty text of a time-zone
        // update gives "".
        val dateFormat = selectedDateAndTimeText.split(" h", ignoreCase = true,limit = 2).getOrNull(0)?:""
        val parameters = getParamsToPost(dateFormat,selectedDateAndTimeText,timeZone)
        val serverURL  = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/UpdateAccountSetting"
        // The loader is hidden first in both callbacks, before any other handling.
        Ut.showLoader(context)
        ApiClient.post(serverURL,parameters.toString(), object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                Ut.hideLoader()
                try {
                    val jsonObject =  JSONObject(response)
                    // A response without "Status" does nothing visible: no message and no
                    // callback.
                    if (jsonObject.has("Status")){
                        val status = jsonObject.getBoolean("Status")
                        if (status){
                            val mess = context.getString(R.string.setting_updated_successfully)
                            Ut.showSuccessMessageOnSnackBar(mess, context as Activity)
                            DateFormatManager.getTimeZone(context as Activity,true,null)
                        }else{
                            Ut.showErrorMessageSnackBar(context.getString(R.string.request_error), context)
                            // On false the callback is skipped, so the caller's shown value stays
                            // as it was.
                            return
                        }

                        // Runs only when Status is true, not when "Status" is absent or
                        // parsing throws. The value is the date-time text if present, otherwise
                        // the zone key.
                        if (selectedDateAndTimeText.isNotEmpty()){
                            callBack.onSelection(selectedDateAndTimeText)
                        }else{
                            if (timeZone.isNotEmpty()){
                                callBack.onSelection(timeZone)
                            }else{
                                callBack.onSelection(selectedDateAndTimeText)
                            }
                        }
                    }
                }catch (e: java.lang.Exception){
                    // Parse failures and exceptions thrown by the callback are only logged, with
                    // nothing shown to the user.
                    Log.e("updateDateAndTime ",e.toString())
                }
            }
            override fun onError(error: String) {
                Ut.hideLoader()
                // This cast also requires an Activity context.
                Ut.showErrorMessageOnSnackBar(error, context as Activity)
            }
        },context)
    }

    /**
     * SqlTimezone and locale come from the timeZoneList entry whose key matches, ignoring case.
     * When none matches, both are null, and org.json's put with a null value drops the key, so
     * those fields are left out. Example: a date-format update sends CustomDateFormat "dd-MM-yyyy"
     * and DateTimeFormat "dd-MM-yyyy HH:mm" with no zone fields. A time-zone update sends both
     * format fields as "".
     */
    fun getParamsToPost(dateFormat : String, selectedDateAndTimeText: String, selectedTimeZone: String) : JSONObject{
        val obj = timeZoneList.firstOrNull { it.key.equals(selectedTimeZone, ignoreCase = true) }

        // Extract key and locale if found
        val key = obj?.key
        val locale = obj?.locale
        val params = JSONObject()
        params.put("CustomDateFormat", dateFormat)
        params.put("DateTimeFormat", selectedDateAndTimeText)
        params.put("Module", "profile")
        params.put("OrganID", Ut.getOrgID())
        params.put("SqlTimezone", key)
        params.put("UserID", Ut.getUserID(context))
        params.put("locale", locale)
        return params
    }

    /**
     * Splits at the first "(" into a black first line and a grey second line holding the bracket
     * text with every ")" removed. Example: "DD-MM-YYYY HH:MM (e.g. 15-01-2025 14:30)" gives
     * "DD-MM-YYYY HH:MM" and "e.g. 15-01-2025 14:30". Text with no "(" or nothing inside the
     * brackets is returned unchanged as a plain String.
     */
    fun formatDateAndTimeLabel(text: String): CharSequence {
        // Split the text into parts before and within the parentheses
        val parts = text.split("(", limit = 2)
        var format = parts[0].trim()
        var inParentheses = parts.getOrNull(1)?.replace(")", "")?.trim()?:""

        // Apply formatting
        if (inParentheses.isEmpty()){
            return text
        }
        val spannableString = SpannableStringBuilder().apply {
            // The newline sits inside the black span, so the result's toString is first part,
            // newline, second part. The dialog's text matching relies on that exact form.
            append(format+"\n", ForegroundColorSpan(context.getColor(R.color.black)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(inParentheses, ForegroundColorSpan(context.getColor(R.color.is_colorGrey_9A9A95)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }


    /**
     * Refreshes dateTimeList from the server, caches it, then opens the date-format dialog that
     * reports through callBack.
     */
    fun getDateTimeFormats(callBack: SelectionCallBack) {
        // The result is not used. The call matters only because an empty cache starts
        // setDateAndTimeFormat, a second request for the same list that runs alongside this one.
        getUserDateTimeFormat()
        val url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetDateTimeFormats"
        // Fetch data using the common function
        fetchDataFromApi(url) { resultArray ->

            dateTimeList.clear() // Clear the list before adding new items
            // A missing field throws inside fetchDataFromApi's try and is shown as a snackbar.
            for (i in 0 until resultArray.length()) {
                val jsonObject = resultArray.getJSONObject(i)
                val value = jsonObject.getString("DateTimeFormat")
                val text = jsonObject.getString("Label")
                val dateTimeFormat = DateTimeFormat(value, text)
                dateTimeList.add(dateTimeFormat)
            }
            // Save the List to SharedPreferences after fetching from API
            saveDateTimeFormatToPreferences(dateTimeList)
            // The dialog opens only after the list is refilled and saved, so its own
            // getUserDateTimeFormat call reads the fresh cache and starts no further fetch unless
            // the server list was empty.
            showAlertForDateAndTime(callBack)
        }
    }


    fun saveDateTimeFormatToPreferences(dateTimeList: List<DateTimeFormat>){
        // Cached under "DateTimeFormatList" plus the user ID, and read back by
        // getDateTimeListFromPreferences.
        saveListToSharedPreferences(dateTimeList,"DateTimeFormatList")
    }

    fun saveTimeZoneListToPreferences(timeZoneList: List<TimeZoneInfo>){
        saveListToSharedPreferences(timeZoneList,"TimeZoneList")
    }

    /**
     * General function to save a list to SharedPreferences.
     * @param list The list to be saved.
     * @param key The SharedPreferences key.
     */
    fun <T> saveListToSharedPreferences(list: List<T>, key: String) {
        val gson = Gson()
        val json = gson.toJson(list) // Convert list to JSON string
        PreferenceConnector.writeString(context, "${key}_${Ut.getUserID(context)}", json)
    }

    /**
     * Same flow as getDateTimeFormats, for time zones. The first getUserTimeZoneFormat call
     * matters only for starting setTimeZone when the cache is empty.
     */
    fun getTimeZoneList(callBack: SelectionCallBack) {
        getUserTimeZoneFormat()
        val url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetTimeZoneLst"
        // Fetch data using the common function
        fetchDataFromApi(url) { resultArray ->
            timeZoneList.clear()
            for (i in 0 until resultArray.length()) {
                val jsonObject = resultArray.getJSONObject(i)
                // Each field is required. A missing one throws, is caught in fetchDataFromApi, and
                // leaves timeZoneList partly filled because it was cleared first.
                val timeZoneId = jsonObject.getString("TimeZoneId")
                val displayName = jsonObject.getString("DisplayName")
                val locale = jsonObject.getString("Locale")
                // Create TimeZoneInfo object and add to the list
                val timeZoneInfo = TimeZoneInfo(timeZoneId, displayName, locale)
                timeZoneList.add(timeZoneInfo)
            }
            // Save the List to SharedPreferences
            saveTimeZoneListToPreferences(timeZoneList)
            // Runs after the cache save, so the preselection lookup reads the new list.
            showAlertForTimeZone(callBack)
        }
    }

    /**
     * Shared GET helper that hides the loader, expects an object with a "Result" array and hands
     * it to onSuccess. It does not read "Status", so a Status-false response that still has a
     * Result array is treated as data. Exceptions from parsing or from onSuccess itself end up in
     * the same snackbar with the exception text.
     */
    fun fetchDataFromApi(url: String, onSuccess: (JSONArray) -> Unit) {
        // Show loader
        Ut.showLoader(context)
        // Make API call
        ApiClient.get(url,object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                Ut.hideLoader()
                // Directly handle the success response here
                try {
                    val resultObj = JSONObject(response).getJSONArray("Result")
                    onSuccess(resultObj)
                } catch (e: Exception) {
                    Ut.showErrorMessageOnSnackBar(e.toString(),context)
                }
            }
            override fun onError(error: String) {
                // Hide loader and display error message
                Ut.hideLoader()
                Ut.showErrorMessageOnSnackBar(error,context)
            }
        },context)
    }


    fun getUserDateTimeFormat() : String{
        // The stored format defaults to "dd-MM-yyyy HH:mm" and is kept per user.
        var dateAndTime = PreferenceConnector.readString(context, "dateAndTimeFormat" + "_" + Ut.getUserID(context), "dd-MM-yyyy HH:mm")
        // Every lowercase "a" becomes "tt" before the lookup. For example, "dd-MM-yyyy hh:mm a" is
        // looked up as "dd-MM-yyyy hh:mm tt", so cached values must use that form to match.
        dateAndTime  = dateAndTime.replace("a","tt")
         // Deserialize the List<DateTimeFormat> from SharedPreferences
        val dateTimeFormatList = getDateTimeListFromPreferences()
        // Check if the list is empty
        if (dateTimeFormatList.isEmpty()) {
            // Starts an asynchronous refill and falls through to return "" at once. Nothing waits
            // for the refill, so only a later call can return a label.
            setDateAndTimeFormat()
        }else{
            // Get the DateTimeFormat based on the key
           return  getDateTimeWithFullName(dateAndTime, dateTimeFormatList)
        }
        return ""
    }
    fun getUserTimeZoneFormat() : String{
        // The stored zone key defaults to "GMT Standard Time". The method returns its cached
        // display name, or "".
        val dateAndTime = PreferenceConnector.readString(context, "TimeZoneRegion" + "_" + Ut.getUserID(context), "GMT Standard Time")
         // Deserialize the List<TimeZoneInfo> from SharedPreferences
        val timeZoneInfoList = getTimeZoneListFromPreferences()
        // Check if the list is empty
        if (timeZoneInfoList.isEmpty()){
            // Same as the date-format reader: the refill runs in the background and "" is returned
            // now.
            setTimeZone()
        }else{
            // Get the time zone display name based on the key
          return   getRegionWithFullName(dateAndTime, timeZoneInfoList)
        }
        return ""
    }
    // Function to get the DateTimeFormat label based on the key
    fun getDateTimeWithFullName(key: String, list: List<DateTimeFormat>): String {
        var fullName = ""
        for (item in list) {
            if (item.value.equals(key,true)) {
                return  item.tvLabel
            }
        }
        return fullName  // Return an empty string if no match is found
    }

    // Function to get the TimeZoneRegion based on the key
    fun getRegionWithFullName(key: String, list: List<TimeZoneInfo>): String {
        var fullName = ""
        for (item in list) {
            if (item.key.equals(key,true)) {
                return  item.displayName
            }
        }
        return fullName  // Return an empty string if no match is found
    }

    fun getDateTimeListFromPreferences(): MutableList<DateTimeFormat> {
        // filterNotNull removes null elements a stored array may hold, and toMutableList gives the
        // caller its own list.
        return getListFromSharedPreferences("DateTimeFormatList", DateTimeFormat::class.java).filterNotNull().toMutableList()
    }

    fun getTimeZoneListFromPreferences(): MutableList<TimeZoneInfo> {
        return getListFromSharedPreferences("TimeZoneList", TimeZoneInfo::class.java).filterNotNull().toMutableList()
    }

    /**
     * Reads the per-user key written by saveListToSharedPreferences, and missing or empty text
     * gives an empty list. TypeToken builds List of clazz so Gson creates real instances rather
     * than maps. Malformed JSON makes fromJson throw, and nothing here catches it.
     */
    fun <T> getListFromSharedPreferences(key: String, clazz: Class<T>): List<T> {
        val prefs = PreferenceConnector.readString(context, "${key}_${Ut.getUserID(context)}", "")
        return if (prefs.isNullOrEmpty()) {
            emptyList()
        } else {
            val gson = Gson()
            val listType = TypeToken.getParameterized(List::class.java, clazz).type
            gson.fromJson(prefs, listType)
        }
    }




    /**
     * Expects an object with "Status" and "Result", like getTimeZoneList. It only refreshes the
     * cache and does not touch the timeZoneList property.
     */
    fun setTimeZone() {
        // Same endpoint as getTimeZoneList.
        val url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetTimeZoneLst"
        // Show loader
        Ut.showLoader(context)
        // Make API call
        ApiClient.get(url,object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                Log.d("GET Response", response)
                // Directly handle the success response here
                try {
                    val jsonObject = org.json.JSONObject(response)
                    val status = Utility.getBooleanFromJsonObj(jsonObject,"Status")
                    // On false only an error snackbar is shown, and the old cache stays.
                    if (status){
                        val resultObj = jsonObject.getJSONArray("Result")
                        val timeZoneList = ArrayList<TimeZoneInfo>()
                        for (i in 0 until resultObj.length()) {
                            val jsonObject = resultObj.getJSONObject(i)
                            val timeZoneId = jsonObject.getString("TimeZoneId")
                            val displayName = jsonObject.getString("DisplayName")
                            val locale = jsonObject.getString("Locale")
                            val timeZoneInfo = TimeZoneInfo(timeZoneId, displayName, locale)
                            timeZoneList.add(timeZoneInfo)
                        }
                        // Save the List to SharedPreferences after fetching from API
                        saveTimeZoneListToPreferences(timeZoneList)
                      val   dateAndTime = PreferenceConnector.readString(context, "TimeZoneRegion" + "_" + Ut.getUserID(context), "GMT Standard Time")
                    }else{
                        // Display error message
                        Ut.showErrorMessageSnackBar(context.resources.getString(R.string.request_error),context)
                    }
                } catch (e: Exception) {
                    Log.e("setTimeZone ",e.toString())
                    Ut.showErrorMessageOnSnackBar(e.toString(),context)
                }
                // Reached after both success and a caught failure, so the loader is hidden in
                // every onSuccess outcome, after any snackbar.
                Ut.hideLoader()
            }
            override fun onError(error: String) {
                // Hide loader and display error message
                Ut.hideLoader()
                Log.e("GET Error", error)
                Ut.showErrorMessageOnSnackBar(error,context)
            }
        },context)
    }
    /**
     * key holds the server's TimeZoneId and is sent as SqlTimezone, displayName is shown in the
     * dialog, and locale is sent as "locale". Gson caches these property names, so renaming one
     * changes the stored shape.
     */
    data class TimeZoneInfo(val key: String, val displayName: String, val locale: String)

    /**
     * Mirror of setTimeZone for formats. On Status true it rewrites the "DateTimeFormatList" cache
     * from a local list and leaves dateTimeList unchanged. On false or a parse error it shows a
     * snackbar and keeps the old cache.
     */
    fun setDateAndTimeFormat() {
        val url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetDateTimeFormats"
        // Show loader
        Ut.showLoader(context)
        // Make API call
        ApiClient.get(url,object : ApiClient.ApiCallback {
            override fun onSuccess(response: String) {
                Log.d("GET Response", response)
                // Directly handle the success response here
                try {
                    val jsonObject =  JSONObject(response)
                    val status = Utility.getBooleanFromJsonObj(jsonObject,"Status")
                    if (status){
                        val resultObj = jsonObject.getJSONArray("Result")
                        val dateTimeFormatList = ArrayList<DateTimeFormat>()
                        // Iterate through the JSON array and populate the list
                        for (i in 0 until resultObj.length()) {
                            val jsonObject = resultObj.getJSONObject(i)
                            val value = jsonObject.getString("DateTimeFormat")
                            val text = jsonObject.getString("Label")
                            val dateTimeFormat = DateTimeFormat(value, text)
                            dateTimeFormatList.add(dateTimeFormat)
                        }
                        // Save the List to SharedPreferences after fetching from API
                        saveDateTimeFormatToPreferences(dateTimeFormatList)
                     var   dateAndTime = PreferenceConnector.readString(context, "dateAndTimeFormat" + "_" + Ut.getUserID(context), "")
                        dateAndTime  = dateAndTime.replace("a","tt")
                    }else{
                        Ut.showErrorMessageSnackBar(context.resources.getString(R.string.request_error),context)
                    }
                } catch (e: Exception) {
                    Log.e("setDateAndTime ",e.toString())
                    Ut.showErrorMessageOnSnackBar(e.toString(),context)
                }
                Ut.hideLoader()
            }
            override fun onError(error: String) {
                // Hide loader and display error message
                Ut.hideLoader()
                Log.e("GET Error", error)
                Ut.showErrorMessageOnSnackBar(error,context)
            }
        },context)
    }
    /**
     * value is the format string sent to the server and matched against the stored preference, and
     * tvLabel is the display text. Both names are the cached JSON keys.
     */
    data class DateTimeFormat(val value: String, val tvLabel: String)


    /**
     * Keeps the full itemsList and a filtered copy, and tracks the choice as text compared
     * ignoring case. view is the dialog root, used to find the empty-state text and the list.
     */
    class RadioButtonsAdapter(view: View, val itemsList: List<CharSequence>,var selectedOption : String,val onItemSelected: (String) -> Unit) : RecyclerView.Adapter<RadioButtonsAdapter.RadioViewHolder>() {

        /**
         * A separate copy, so filter can clear and refill it without touching itemsList.
         */
        var filteredOptions = itemsList.toMutableList()
        val tvRecord = view.findViewById<TextView>(R.id.tvNoRecords)
        val recyclerView = view.findViewById<RecyclerView>(R.id.radioRecyclerView)

        inner class RadioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val radioButton: MaterialRadioButton = itemView.findViewById(R.id.radioButton)
        }

        // Function to filter the list based on search text
        fun filter(searchText: String) {
            filteredOptions.clear()
            // An empty search restores every row. Otherwise the match is a case-insensitive
            // substring; for example, "lon" keeps any row containing "London".
            if (searchText.isEmpty()) {
                filteredOptions.addAll(itemsList)
            } else {
                filteredOptions.addAll(itemsList.filter { it.contains(searchText, ignoreCase = true) })
            }
            notifyDataSetChanged()
            // When no row matches, the list is hidden and the no-records text is shown instead.
            recyclerView.visibility = if (filteredOptions.isEmpty()) View.GONE else View.VISIBLE
            tvRecord.visibility = if (filteredOptions.isEmpty()) View.VISIBLE else View.GONE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_item, parent, false)
            return RadioViewHolder(view)
        }

        override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
            val item = filteredOptions[position]
            holder.radioButton.text = item

            holder.radioButton.apply {
                text = item
                setPadding(0, Ut.getPixelFromDp(context, 10).toInt(), 0, Ut.getPixelFromDp(context, 10).toInt())
                // Set on every bind because rows are recycled; without it a reused row could keep
                // a stale check.
                isChecked =  item.toString().equals(selectedOption,true)
            }


            // Define colors for states
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked), // Not Checked
                intArrayOf(android.R.attr.state_checked)   // Checked
            )
            // The first color goes with the unchecked state and the second with checked, in the
            // same order as states.
            val colors = intArrayOf(
                Color.rgb(207, 207, 207),
                Color.rgb(25, 118, 210)
            )
            // Create a ColorStateList
            val colorStateList = ColorStateList(states, colors)
            // Apply the ColorStateList to the MaterialRadioButton
            holder.radioButton.supportButtonTintList = colorStateList
            // Replaced on every bind so it captures this row's item. notifyDataSetChanged rebinds
            // all rows, so only the row with matching text stays checked.
            holder.radioButton.setOnClickListener {
                selectedOption = item.toString()
                notifyDataSetChanged() // Refresh to reflect the selected option
                onItemSelected(item.toString())
            }
            holder.itemView.setOnClickListener {
                // A tap anywhere in the row counts as a tap on its radio button.
                holder.radioButton.performClick()
            }
        }

        override fun getItemCount(): Int {
            // Counts only the filtered rows.
            return filteredOptions.size
        }
    }

}
