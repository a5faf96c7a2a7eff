/*
 * Runs a prompt that asks the signed-in user to confirm or update their job industry and job
 * title. On construction it asks the server whether the prompt is due. If so, it loads the user's
 * current profile and opens a bottom sheet with both values as chips. Tapping either row opens a
 * searchable picker, filled from a single job-list request, whose choice is kept in one of two
 * shared models and written back to the chip. Submitting posts both chip texts to the server. A
 * per-user preference flag, set when the prompt is due and cleared on cancel or successful submit,
 * lets the prompt come back until it is dealt with.
 */
package uk.org.ixdetec.hfi.HelperClass

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.CustomClasses.UserJobDetailsCallback
import uk.org.ixdetec.hfi.Home.GetJobDataModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.adapters.JobIndustryAdapter
import uk.org.ixdetec.hfi.adapters.OnIndustryClickListener

/**
 * The context must be an Activity, because the dialog code casts it to one to inflate layouts and
 * read display metrics. Constructing the class starts the network check straight away.
 */
class GetJobHomeHelperClass(val context: Context) {

    /**
     * Current picker selection for job titles. It is reset whenever the title list loads, updated
     * by the adapter callback, and read by the picker's submit button. The role model below works
     * the same way for the industry picker.
     */
    val jobTitleDataModelGlobal = GetJobDataModel("", "")
    val jobRoleDataModelGlobal = GetJobDataModel("", "")

    /**
     * Each new instance issues the permission request, so creating one is enough to trigger the
     * prompt.
     */
    init {
        checkForJobTitle()
    }

    /**
     * Opens the centred-style picker dialog for either industries (isJobRole true) or titles, with
     * job as the value to preselect. When submit is tapped with a named selection, the shared
     * model itself is passed to the listener, not a copy.
     */
    fun showBottomSheetDetailsJobIndustryAndTitle(
        isJobRole: Boolean,
        job: String?,
        listener: OnIndustryClickListener?
    ) {
        val dialog = Dialog(context, R.style.Dialog)
        val inflater = (context as Activity).layoutInflater
        val view = inflater.inflate(R.layout.dialog_job_title_details, null)
        dialog.setContentView(view)
        // Outside taps and the back key cannot close it, so only Cancel or a valid Submit
        // dismisses the picker.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        val tvHeader = view.findViewById<TextView>(R.id.tvHeader)
        if (isJobRole) {
            tvHeader.text =
                (context as Activity).resources.getString(R.string.job_industry)
        } else {
            tvHeader.text =
                (context as Activity).resources.getString(R.string.select_job_title)
        }
        val llProgress = view.findViewById<LinearLayout>(R.id.llProgress)
        val rvOptions = view.findViewById<RecyclerView>(R.id.rvOptions)


        // The list loads asynchronously. This trailing lambda is the callback handed to the
        // adapter, and each item it receives overwrites the shared model for the picker's kind.
        getJobDetailsList(isJobRole, job, view) { getJobDataModel ->

            if (isJobRole) {
                jobRoleDataModelGlobal.id = getJobDataModel.id
                jobRoleDataModelGlobal.itemName = getJobDataModel.itemName
            } else {
                jobTitleDataModelGlobal.id = getJobDataModel.id
                jobTitleDataModelGlobal.itemName = getJobDataModel.itemName
            }

            // "Other" sits at the end of the list, so bring it into view
            if (getJobDataModel.id.equals("Other", true)) {
                // The scroll is posted so it runs after the pending layout. The adapter must
                // already be set, which the list load does before any item can be reported.
                rvOptions.post {
                    rvOptions.smoothScrollToPosition(rvOptions.adapter!!.itemCount - 1)
                }
            }
        }


        val btnSubmit = view.findViewById<MaterialButton>(R.id.btnSaveJobIndustry)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)
        val llActionButtons = view.findViewById<LinearLayout>(R.id.llDonotShowAgainCancel)

        // A view can have only one parent, so the submit button is detached from its layout before
        // being inserted as the first child of the action row.
        btnSubmit.visibility = View.VISIBLE
        (btnSubmit.parent as LinearLayout).removeView(btnSubmit)
        llActionButtons.addView(btnSubmit, 0)

        var index = llActionButtons.childCount
        btnCancel.setOnClickListener { dialog.dismiss() }

        // Validation reads the shared model, which may hold the preselected value from the list
        // load rather than a tapped row.
        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isJobRole) {
                    jobRoleClick()
                } else {
                    jobTitleClick()
                }
            }

            fun jobRoleClick() {
                // An empty name means nothing usable is chosen. An id of "Other" with no name
                // means the free-text option was picked but not filled in, so a more specific
                // message is shown. Any other empty case gets the generic "select something"
                // message.
                if (jobRoleDataModelGlobal.itemName.isEmpty()) {
                    if (jobRoleDataModelGlobal.id.equals("Other", true)) {
                        Ut.showMessage(
                            context,
                            context.getString(R.string.please_provide_job_role)
                        )
                    } else {
                        Ut.showMessage(
                            context,
                            context.getString(R.string.please_select_something)
                        )
                    }
                    return
                } else {
                    // The dialog is dismissed before the listener runs, so a listener that opens
                    // another dialog is not stacked under this one.
                    dialog.dismiss()
                    listener?.onJobClick(jobRoleDataModelGlobal)
                }
            }

            fun jobTitleClick() {
                if (jobTitleDataModelGlobal.itemName.isEmpty()) {
                    if (jobTitleDataModelGlobal.id.equals("Other", true)) {
                        Ut.showMessage(
                            context,
                            context.getString(R.string.please_provide_job_title)
                        )
                    } else {
                        Ut.showMessage(
                            context,
                            context.getString(R.string.please_select_something)
                        )
                    }
                    return
                } else {
                    dialog.dismiss()
                    listener?.onJobClick(jobTitleDataModelGlobal)
                }
            }
        })
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            val metrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
            window.attributes.windowAnimations = R.style.dialog_animation_rd
            // Multiplying by 1.0 keeps the full display width. Together with bottom gravity and
            // the animation style, this makes the dialog behave like a full-width sheet anchored
            // to the bottom.
            layoutParams.width = (metrics.widthPixels * 1.0f).toInt()
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
    }


    /**
     * Asks the server whether this user should see the job prompt. It does nothing when no user id
     * is stored.
     */
    fun checkForJobTitle() {
        val userId= Ut.getUserID(context)
        if (userId.isNullOrEmpty()||userId.equals("",true)) {
            return
        }
        val url =
            ISHFWatchDogServices.URLeCheckList + "api/cbt/CheckJobTitlePopupPermission/" + Ut.getUserID(
                context
            )
        val volleyRequests = ISVolleyRequests()
        volleyRequests.makeGetRequestForPrintCertificate(context, url)
        // A token-expiry response triggers a refresh, and onTokenRefreshed then re-issues the same
        // URL, so the check is retried once a new token exists.
        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                try {
                    val jsonObject = JSONObject(response)
                    val resultiStrings = "Result"
                    val result = Ut.getBoolean(resultiStrings, jsonObject)
                    // The prompt is skipped only when the server says no and no earlier prompt is
                    // still pending. For example, Result false with the stored flag true still
                    // shows the sheet.
                    if (!result && !PreferenceConnector.readBoolean(
                            context,
                            Ut.getUserID(context) + "_CheckJobRole",
                            false
                        )
                    ) {
                        return
                    }
                    // The flag is keyed by user id, so each account on the device keeps its own
                    // pending state. It stays true until Cancel or a successful submit clears it.
                    PreferenceConnector.writeBoolean(
                        context,
                        Ut.getUserID(context) + "_CheckJobRole",
                        true
                    )
                    getUserJobDetails(object : UserJobDetailsCallback {
                        override fun onJobDetailsReceived(
                            jobDepartment: String,
                            jobTitle: String,
                            shift: String
                        ) {
                            showBottomSheetJobTitle(jobDepartment, jobTitle)
                        }
                    })
                } catch (e: JSONException) {
                    // A response that is not valid JSON, or lacks the fields read here, is
                    // rethrown as an unchecked exception from the success callback.
                    throw RuntimeException(e)
                }
            }

            // Both token callbacks share the volleyRequests instance that made the original
            // request.
            override fun onTokenExpire(response: String) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            override fun onTokenRefreshed(response: String) {
                volleyRequests.makeGetRequestForPrintCertificate(context, url)
            }

            override fun onError(response: String) {
                Log.e("response", "" + response)
            }
        })
    }


    /**
     * Fetches the user's profile and reports job role, job title and shift from the first
     * ResultSet1 row. It returns without a callback when no user id is stored.
     */
    fun getUserJobDetails(callback: UserJobDetailsCallback) {
        val userId= Ut.getUserID(context)
        if (userId.isNullOrEmpty()||userId.equals("",true)) {
            return
        }
        val url =
            ISHFWatchDogServices.URLeCheckList + "api/cbt/GetUserProfileUM/" + Ut.getUserID(
                context
            )
        val volleyRequests = ISVolleyRequests()
        volleyRequests.makeGetRequestForPrintCertificate(context, url)
        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                try {
                    val jsonObject = JSONObject(response)
                    // The UserProfile object and the ResultSet1 array are both required. If either
                    // is missing, getJSONObject/getJSONArray throws and the exception is rethrown
                    // below.
                    val userProfile = jsonObject.getJSONObject("UserProfile")
                    val resultSet1 = userProfile.getJSONArray("ResultSet1")
                    // An empty result set means the callback is never invoked, so the prompt does
                    // not open.
                    if (resultSet1.length() > 0) {
                        val obj = resultSet1.getJSONObject(0)
                        var jobTitle = Ut.getString("JobTitle", obj)
                        var jobDepartment = Ut.getString("JobRole", obj)
                        val shift = Ut.getString("Shift", obj)

                        // "Others" (any case) and empty values are both normalised to "-", which
                        // the sheet treats as "no value" and hides the chip. For example, JobRole
                        // "others" becomes "-".
                        if (jobDepartment.equals("Others", true)) {
                            jobDepartment = "-"
                        } else if (jobDepartment.isEmpty()) {
                            jobDepartment = "-"
                        }

                        if (jobTitle.equals("Others", true)) {
                            jobTitle = "-"
                        } else if (jobTitle.isEmpty()) {
                            jobTitle = "-"
                        }
                        callback.onJobDetailsReceived(jobDepartment, jobTitle, shift)
                    }
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }

            override fun onTokenExpire(response: String) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            override fun onTokenRefreshed(response: String) {
                volleyRequests.makeGetRequestForPrintCertificate(context, url)
            }

            override fun onError(response: String) {
                Log.e("response", "" + response)
            }
        })
    }


    /**
     * Shows the confirmation sheet seeded with the profile's industry and title. The chip
     * TextViews then act as the working state: pickers write into them and Submit reads them back.
     */
    fun showBottomSheetJobTitle(
        industryFromApi:String ,
        titleFromApi: String
    ) {
        var jobIndustruy = industryFromApi
        var jobTitle = titleFromApi
        val dialog = BottomSheetDialog(context)
        val inflater = (context as Activity).layoutInflater
        val view = inflater.inflate(R.layout.dialog_job_title, null)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()

        val tvChipsJobRole = view.findViewById<TextView>(R.id.tvChipsJobRole)
        // A real value fills the chip. "-" or empty hides it, leaving the row for the user to tap.
        if (jobIndustruy.isNotEmpty() && !jobIndustruy.equals("-", true)) {
            tvChipsJobRole.text = jobIndustruy
        } else {
            tvChipsJobRole.visibility = View.GONE
        }
        val tvChipsJobTitle = view.findViewById<TextView>(R.id.tvChipsJobTitle)
        if (jobTitle.isNotEmpty()&&!jobTitle.equals("-",true)) {
            tvChipsJobTitle.text = jobTitle
        } else {
            tvChipsJobTitle.visibility = View.GONE
        }

        val btnSubmit = view.findViewById<MaterialButton>(R.id.btn_survey_submit)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)

        val llJobIndustry = view.findViewById<LinearLayout>(R.id.llJobIndustry)
        val llJobTitle = view.findViewById<LinearLayout>(R.id.llJobTitle)


        btnSubmit.visibility = View.VISIBLE

        // The values are taken from the chips at tap time, so picker choices made after the sheet
        // opened are included.
        btnSubmit.setOnClickListener {
            jobIndustruy = tvChipsJobRole.text.toString()
            jobTitle = tvChipsJobTitle.text.toString()
            // Both values must be non-empty before anything is sent. Otherwise a message is shown
            // and the sheet stays open.
            if (jobIndustruy.isEmpty() || jobTitle.isEmpty()) {
                Ut.showMessage(
                    context,
                    context.getString(R.string.provide_missing_information)
                )
                return@setOnClickListener
            }
            submitResponse(jobIndustruy, jobTitle)
            dialog.dismiss()
        }

        // Cancelling clears the pending flag, so the prompt returns only when the server's check
        // reports true again.
        btnCancel.setOnClickListener {
            PreferenceConnector.writeBoolean(
                context,
                Ut.getUserID(context) + "_CheckJobRole",
                false
            )
            dialog.dismiss()
        }

        // The industry picker is preselected with the chip's current text, and a non-empty choice
        // makes the chip visible with the new name.
        llJobIndustry.setOnClickListener {
            val jobRole = tvChipsJobRole.text.toString()
            showBottomSheetDetailsJobIndustryAndTitle(
                true,
                jobRole,
                object : OnIndustryClickListener {
                    override fun onJobClick(jobDataModel: GetJobDataModel?) {
                        // The non-null assertion assumes the picker always passes a model. An
                        // empty name leaves the chip unchanged.
                        if (jobDataModel!!.itemName.isEmpty()) {
                            return
                        }
                        tvChipsJobRole.visibility = View.VISIBLE
                        tvChipsJobRole.text = jobDataModel.itemName
                    }
                })
        }

        llJobTitle.setOnClickListener {
            val jobTitle = tvChipsJobTitle.text.toString()
            showBottomSheetDetailsJobIndustryAndTitle(
                false,
                jobTitle,
                object : OnIndustryClickListener {
                    override fun onJobClick(jobDataModel: GetJobDataModel?) {
                        if (jobDataModel!!.itemName.isEmpty()) {
                            return
                        }
                        tvChipsJobTitle.visibility = View.VISIBLE
                        tvChipsJobTitle.text = jobDataModel.itemName
                    }
                })
        }

    }

    /**
     * Loads the industry and title lists from one endpoint, builds the rows for the requested
     * kind, and works out which row matches jobTitle. It then stores that match in the shared
     * model and hands everything to the list view.
     */
    fun getJobDetailsList(
        isJobRole: Boolean,
        jobTitle: String?,
        view: View,
        listener: OnIndustryClickListener
    ) {
        val llProgress = view.findViewById<LinearLayout>(R.id.llProgress)
        val rvOptions = view.findViewById<RecyclerView>(R.id.rvOptions)
        val editTextSearch = view.findViewById<TextInputEditText>(R.id.editTextSearch)
        // The progress row stays visible until a success response arrives. On error it is only
        // logged, so the spinner remains.
        llProgress.visibility = View.VISIBLE

        val url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetJobTitles"
        val volleyRequests = ISVolleyRequests()
        volleyRequests.makeGetRequestForPrintCertificate(context, url)
        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onSuccess(response: String) {
                llProgress.visibility = View.GONE
                rvOptions.visibility = View.VISIBLE

                try {
                    val dataModelsList = ArrayList<GetJobDataModel>()
                    val jsonObject = JSONObject(response)
                    // Both arrays are read whatever the kind, so a response missing either one
                    // fails parsing even when only the other is used.
                    val dataObject = jsonObject.getJSONObject("Data")
                    val selecteJobTitle = GetJobDataModel("", "")
                    var selectedPosition = 0
                    val jobTitlesArray = dataObject.getJSONArray("JobTitles")
                    val jobRolesArray = dataObject.getJSONArray("JobRoles")

                    if (isJobRole) {
                        for (index in 0 until jobRolesArray.length()) {
                            val obj = jobRolesArray.getJSONObject(index)
                            val key = Ut.getString("id", obj)
                            val value = Ut.getString("itemName", obj)
                            val jobDataModel = GetJobDataModel(key, value)
                            dataModelsList.add(jobDataModel)
                            // Matching is an exact, case-sensitive comparison with itemName. If
                            // several rows match, the last one wins.
                            if (jobTitle == value) {
                                selecteJobTitle.id = key
                                selecteJobTitle.itemName = value
                                selectedPosition = dataModelsList.indexOf(jobDataModel)
                            }
                        }

                        // Without a match the selection stays empty, so the shared model is
                        // cleared and Submit asks the user to select something. The role list has
                        // no "Other" row and no free-text fallback.
                        jobRoleDataModelGlobal.id = selecteJobTitle.id
                        jobRoleDataModelGlobal.itemName = selecteJobTitle.itemName
                    } else {
                        for (index in 0 until jobTitlesArray.length()) {
                            val obj = jobTitlesArray[index] as JSONObject
                            val key = Ut.getString("id", obj)
                            val value = Ut.getString("itemName", obj)
                            val jobDataModel = GetJobDataModel(key, value)
                            dataModelsList.add(jobDataModel)
                            if (jobTitle == value) {
                                selecteJobTitle.id = key
                                selecteJobTitle.itemName = value
                                selectedPosition = dataModelsList.indexOf(jobDataModel)
                            }
                        }

                        // Only the title list gets this trailing free-text entry, with id "-1".
                        val jobDataModel = GetJobDataModel("-1", "Other")
                        dataModelsList.add(jobDataModel)

                        // a title not in the list is treated as a custom "Other" entry
                        if (!jobTitle.isNullOrEmpty() && selecteJobTitle.itemName.isEmpty()) {
                            // For example, "Night Porter" missing from a five-item list gives id
                            // "Other", that name, and position 5, which is the appended entry's
                            // index.
                            selecteJobTitle.id = "Other"
                            selecteJobTitle.itemName = jobTitle
                            selectedPosition = dataModelsList.indexOf(jobDataModel)
                        }
                        jobTitleDataModelGlobal.id = selecteJobTitle.id
                        jobTitleDataModelGlobal.itemName = selecteJobTitle.itemName
                    }

                    // The matched model is passed as the adapter's current selection, so the
                    // preselected row is the one that gets highlighted.
                    showListInsideBottomSheet(
                        rvOptions,
                        selecteJobTitle,
                        dataModelsList,
                        listener,
                        isJobRole,
                        editTextSearch
                    )

                    // The scroll is posted so it runs after the new adapter has been laid out.
                    // Position 0 is used when nothing matched.
                    rvOptions.post { rvOptions.scrollToPosition(selectedPosition) }
                    rvOptions.visibility = View.VISIBLE
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            }

            override fun onTokenExpire(response: String) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            override fun onTokenRefreshed(response: String) {
                volleyRequests.makeGetRequestForPrintCertificate(context, url)
            }

            override fun onError(response: String) {
                Log.e("response", "" + response)
            }
        })
    }


    /**
     * Attaches the full list, then rebuilds the adapter on each search edit and on the keyboard's
     * Done/Enter key. Both filter by case-insensitive substring on itemName.
     */
    fun showListInsideBottomSheet(
        rvJobTitle: RecyclerView,
        jobTitle: GetJobDataModel,
        list: List<GetJobDataModel>,
        listener: OnIndustryClickListener,
        isJobRole: Boolean,
        editTextSearch: TextInputEditText
    ) {
        // This buffer is shared by both listeners and cleared before each filter. That is harmless
        // because setAdapter gives the adapter its own copy.
        val filteredList = ArrayList<GetJobDataModel>()
        setAdapter(list, jobTitle, isJobRole, listener, rvJobTitle)

        // Returning true consumes the action and the keyboard is hidden. Other editor actions
        // return false and fall through to default handling.
        editTextSearch.setOnEditorActionListener { v: TextView?, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                val query = v?.text?.toString()?.trim() ?: ""
                filteredList.clear()
                if (query.isEmpty()) {
                    filteredList.addAll(list)
                } else {
                    for (programs in list) {
                        if (programs.itemName.contains(query, true)) {
                            filteredList.add(programs)
                        }
                    }
                }
                setAdapter(filteredList, jobTitle, isJobRole, listener, rvJobTitle)
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v?.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }
        // Filtering happens live as the text changes, so the Done handler only repeats the current
        // filter and closes the keyboard.
        editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text keeps the current list, and only fully empty text restores
                // the full list. For example, typing "  " after "chef" still shows the "chef"
                // results.
                if (charSequence.toString().trim().isEmpty()) {
                    if ((charSequence?.toString() ?: "").isEmpty()) {
                        setAdapter(list, jobTitle, isJobRole, listener, rvJobTitle)
                    }
                } else {
                    val query = charSequence?.toString()?.trim() ?: ""
                    filteredList.clear()
                    if (query.isEmpty()) {
                        filteredList.addAll(list)
                    } else {
                        for (programs in list) {
                            if (programs.itemName.contains(query, true)) {
                                filteredList.add(programs)
                            }
                        }
                    }
                    setAdapter(filteredList, jobTitle, isJobRole, listener, rvJobTitle)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Each call creates a new adapter and layout manager, so any filter change resets the scroll
     * position to the top.
     */
    fun setAdapter(
        list: List<GetJobDataModel>,
        jobTitle: GetJobDataModel,
        isJobRole: Boolean,
        listener: OnIndustryClickListener,
        rvJobTitle: RecyclerView
    ) {
        // toMutableList gives the adapter a separate list, so later clears of the shared filter
        // buffer do not change the rows it shows.
        val jobIndustryAdapter = JobIndustryAdapter(context, list.toMutableList(), jobTitle, isJobRole, listener)
        rvJobTitle.adapter = jobIndustryAdapter
        rvJobTitle.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Posts the chosen industry and title for the current user. A successful response clears the
     * pending flag so the prompt stops reappearing.
     */
    fun submitResponse(jobRole: String, jobTitle: String) {
        val url = ISHFWatchDogServices.URLeCheckList + "/api/cbt/UpdateUserJobTitle"
        val volleyRequests = ISVolleyRequests()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("UserID", Ut.getUserID(context))
            jsonObject.put("JobTitle", jobTitle)
            jsonObject.put("JobRole", jobRole)
        } catch (e: Exception) {
            BaseActivity.printLog(e.toString())
        }
        volleyRequests.postRequest(context, url, jsonObject.toString())
        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
            // Only the success path clears the flag. An error response is just logged and leaves
            // the prompt pending for the next check.
            override fun onSuccess(response: String) {
                PreferenceConnector.writeBoolean(
                    context,
                    Ut.getUserID(context) + "_CheckJobRole",
                    false
                )
                Log.e("onSuccess: ", response)
                Ut.showSuccessCustomToast(
                    context,
                    context.getString(R.string.user_profile_updated_successfully)
                )
            }

            override fun onTokenExpire(response: String) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            // After a token refresh the same body string is posted again, so the retry sends
            // exactly the values the user submitted.
            override fun onTokenRefreshed(response: String) {
                volleyRequests.postRequest(context, url, jsonObject.toString())
            }

            override fun onError(response: String) {
                Log.e("response", "" + response)
            }
        })
    }
}
