/*
 * Shows one user's training-history programmes in a list loaded from a server through JSON POST
 * requests, and lets the user sort, search, open a profile sheet or export the history to a
 * spreadsheet file. onCreate reads the intent extras, binds the views and starts the first load.
 * Each list load starts in getTrainingHistoryUserProgrammeInfo, which builds its request body from
 * the shared fields pageIndex, sortByValue and searchText, so callers set those fields first. A
 * successful response fills hfProgrammeInfo, which then drives the adapter, the profile button,
 * the search field and the export button. Sort choices come back through onSelectedSortBy, and
 * export runs in the nested DownLoadRemoteFile task, which saves the response body to a file and
 * then offers to share it.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.FileStorage
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.hisECheckList.ISEFolderSortBy
import uk.org.ixdetec.hfi.hisECheckList.SortByModel
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.SortByCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.HFHistoryUserProgramme
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.HFHistoryUserProgrammeInfo
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.TrainingHistoryUserInfo
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices

/**
 * Implements SortByCallBack so the ISEFolderSortBy sheet it opens can hand the chosen sort fields
 * back through onSelectedSortBy.
 */
class UserDetailsTrainingHistoryInfoActivity : BaseActivity(), SortByCallBack {

    /**
     * The same list object is handed to every ISEFolderSortBy created here, so the sort sheet and
     * the reset chip both work on one shared selection.
     */
    private var selectedSortByList = ArrayList<SortByModel>()
    /**
     * Set to true when a request starts, and back to false only in the success or error callback.
     */
    var isLoadingData = false

    /**
     * A single model instance is kept for the whole screen; each response is merged into it
     * together with the current pageIndex rather than replacing it.
     */
    val hfProgrammeInfo = HFHistoryUserProgrammeInfo()
    private lateinit var userId: String
    private lateinit var personName: String

    /**
     * Sent as PageIndex. Sorting and searching reset it to 0, and the saved scroll position is
     * restored only when it is above 0.
     */
    var pageIndex = 0
    private var sortByValue = ""
    var searchText = ""

    private var isFromELearning = false

    lateinit var rvTrainingHistoryUserDetailsInfo: RecyclerView
    lateinit var tvNoRecords: TextView
    private lateinit var progressBarTrainingHistoryInfo: ProgressBar

    /**
     * Captured from the layout manager each time the scroll state changes, then restored after a
     * later page loads so the list does not jump back to the top.
     */
    private lateinit var recyclerViewState: Parcelable
    private lateinit var llChipsCollection: LinearLayout
    private lateinit var llChips: LinearLayout
    /**
     * Holds comma-separated "title: Asc" or "title: Desc" pairs built by onSelectedSortBy;
     * setChipsUI splits it to make one chip per pair.
     */
    var chipsText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_details_training_history_info)

        Ut.changeTaskBarColorToWhite(this)

        // userId and personName are lateinit, so they are only usable when these extras are
        // present; personName is later read for the title and for the profile sheet.
        if (intent.hasExtra("userId")) {
            userId = "${intent.getStringExtra("userId")}"
        }

        if (intent.hasExtra("personName")) {
            personName = "${intent.getStringExtra("personName")}"
        }

        // When true, the title becomes the training-history string, the export button is shown and
        // the profile button stays hidden; otherwise the person's name is the title and the
        // profile button is shown.
        if (intent.hasExtra("isFromELearning")) {
            isFromELearning = intent.getBooleanExtra("isFromELearning", false)
        }


        llChipsCollection = findViewById(R.id.llChipsCollection)
        llChips = findViewById(R.id.llChips)


        val tvTitle = findViewById<TextView>(R.id.toolbar_title)

        tvNoRecords = findViewById(R.id.tvNoRecords)
        progressBarTrainingHistoryInfo = findViewById(R.id.progressBarTrainingHistoryInfo)

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.programme_subTitle))
        tvTitle.typeface = Constants.appTypefaceSemiBold

        if (isFromELearning) {
            tvTitle.text = getString(R.string.training_history)

        } else {

            tvTitle.text =  personName
        }

        

        // The spinner is shown before the first request, and setAdapter hides it again on both
        // success and error.
        progressBarTrainingHistoryInfo.visibility = View.VISIBLE

        // The RecyclerView is bound here, before the request starts, because the response
        // callbacks read it.
        setRecyclerViewStateListener()

        sortBy()

        getTrainingHistoryUserProgrammeInfo()



    }

    private fun sortBy() {
        val btnSortBy = findViewById<MaterialButton>(R.id.btnSortBy)

        btnSortBy.setOnClickListener(View.OnClickListener {
            ISEFolderSortBy(this, "TrainingHistoryInfo", selectedSortByList)
        })
    }

    fun setRecyclerViewStateListener() {
        rvTrainingHistoryUserDetailsInfo = findViewById(R.id.rvTrainingHistoryUserDetailsInfo)

        rvTrainingHistoryUserDetailsInfo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (rvTrainingHistoryUserDetailsInfo.layoutManager != null) {
                    // Stores the scroll position so onSuccess can put it back once the next page
                    // has been bound.
                    recyclerViewState = rvTrainingHistoryUserDetailsInfo.layoutManager!!.onSaveInstanceState()!!
                }
            }
        })


    }

    fun getTrainingHistoryUserProgrammeInfo() {

        isLoadingData = true
        tvNoRecords.visibility = View.GONE



        // ISVolleyRequests sends the data request, while VolleyRequests is used only to refresh an
        // expired token.
        val volleyRequest = ISVolleyRequests()
        val volleyRequests = VolleyRequests()

        val url =  RDHFWatchDogServices.getUserProgrammeInfo()
        volleyRequest.postRequestGeneral(this, url, getParamsToPost())




        volleyRequest.setVolleyResponseCallback(object : VolleyCallbacks {
            override fun onTokenExpire(response: String) {
                // An expired token starts a refresh; onTokenRefreshed then sends the same request
                // again.
                volleyRequests.refreshTokenWithUpdatedURL(
                    this@UserDetailsTrainingHistoryInfoActivity,
                    "RefreshToken"
                )
            }

            override fun onTokenRefreshed(msg: String) {
                // Parameters are rebuilt on retry, so the retry carries the current page, sort and
                // search values.
                volleyRequest.postRequestGeneral(
                    this@UserDetailsTrainingHistoryInfoActivity, url, getParamsToPost()
                )
            }

            override fun onSuccess(response: String) {
                Log.e("onSuccess: ", response)

                handleResponseAndShowInList(response)

                // The restore runs inside try, so an exception here (for example reading
                // recyclerViewState before any scroll has assigned it) is ignored and
                // isLoadingData is still cleared.
                try {
                    if (rvTrainingHistoryUserDetailsInfo.layoutManager != null) {
                        if (pageIndex > 0) {
                            rvTrainingHistoryUserDetailsInfo.layoutManager!!.onRestoreInstanceState(
                                recyclerViewState
                            )
                        }
                    }
                } catch (e: Exception) {

                }

                isLoadingData = false

            }

            override fun onError(error: String) {

                // On failure the list already held in the model is shown again, or the no-records
                // text if that list is empty, and the error text is shown as a toast.
                setAdapter(hfProgrammeInfo.hfHistoryUserProgrammeList)
                Toast.makeText(
                    this@UserDetailsTrainingHistoryInfoActivity,
                    error,
                    Toast.LENGTH_SHORT
                ).show()

                isLoadingData = false
            }

        })


    }

    /**
     * Example body: SortBy "Name Asc,Date Desc", PageIndex 0, PageSize the fixed string "25", and
     * ContentID carrying whatever was last typed into the search field.
     */
    fun getParamsToPost(): JSONObject? {
        val jsonObject = JSONObject()
        jsonObject.put("UserID", userId)
        jsonObject.put("LogInUserID", Ut.getUserID(this))
        jsonObject.put("SortBy", sortByValue)
        jsonObject.put("PageIndex", pageIndex)
        jsonObject.put("PageSize", "25")
        jsonObject.put("ContentID", searchText)
        return jsonObject
    }

    fun handleResponseAndShowInList(response: String) {
        // The model parses the response itself; it is given pageIndex and this activity as
        // context.
        hfProgrammeInfo.setUpCompleteModelForUserProgrammeDetails(response, pageIndex, this)
        showDataInList(hfProgrammeInfo)
    }

    fun showDataInList(hfProgrammeInfo: HFHistoryUserProgrammeInfo) {
        setAdapter(hfProgrammeInfo.hfHistoryUserProgrammeList)
        setProfileAndListener(hfProgrammeInfo.userInfoModel)

        setSearchAndListener(hfProgrammeInfo.hfHistoryUserProgrammeList)

        setExportToExcelListener()
    }

    /**
     * Hides the spinner and picks between the list and the no-records message; for a non-empty
     * list a new layout manager and a new adapter are created on every call, and the adapter also
     * receives the total record count and isFromELearning.
     */
    fun setAdapter(hfHistoryUserProgrammeList: ArrayList<HFHistoryUserProgramme>) {

        progressBarTrainingHistoryInfo.visibility = View.GONE

        if (hfHistoryUserProgrammeList.isEmpty()) {
            rvTrainingHistoryUserDetailsInfo.visibility = View.GONE
            tvNoRecords.visibility = View.VISIBLE
        } else {
            rvTrainingHistoryUserDetailsInfo.visibility = View.VISIBLE
            tvNoRecords.visibility = View.GONE


            rvTrainingHistoryUserDetailsInfo.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )


            val adapter = RDUserDetailsTrainingHistoryInfoAdapter(
                this,
                hfHistoryUserProgrammeList,
                hfProgrammeInfo.totalRecords,
                isFromELearning
            )

            rvTrainingHistoryUserDetailsInfo.adapter = adapter
        }
    }

    fun setProfileAndListener(userInfoModel: TrainingHistoryUserInfo) {
        // The profile button is only offered when the screen was not opened from e-learning.
        if (!isFromELearning) {
            val btnProfile = findViewById<LinearLayout>(R.id.btnProfile)
            btnProfile.visibility = View.VISIBLE
            btnProfile.setOnClickListener(View.OnClickListener {
                showProfileBottomsheet(userInfoModel)
            })
        }

    }

    /**
     * The sheet is shown first and filled afterwards. Each detail line joins a label string and
     * its value with one space, e.g. the department label followed by userInfoModel.Departments.
     */
    fun showProfileBottomsheet(userInfoModel: TrainingHistoryUserInfo) {
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.user_info_bottomsheet, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.show()

        val title = view.findViewById<TextView>(R.id.title)
        val email = view.findViewById<TextView>(R.id.email)
        val siteLocation = view.findViewById<TextView>(R.id.siteLocation)
        val department = view.findViewById<TextView>(R.id.department)
        val userGroup = view.findViewById<TextView>(R.id.userGroup)

        title.setText(personName)
        email.setText(userInfoModel.EMail)

        val siteLocationValue = String.format("%s %s", getString(R.string.site_location_with_colon), userInfoModel.SiteLocations)
        val departmentValue = String.format("%s %s", getString(R.string.department_with_colon), userInfoModel.Departments)
        val userGroupValue = String.format("%s %s", getString(R.string.user_group_with_colon), userInfoModel.UserGroups)

        siteLocation.setText(siteLocationValue)
        department.setText(departmentValue)
        userGroup.setText(userGroupValue)
    }


    /**
     * Runs after every successful load, making the filter button visible and rebinding its click
     * handler to the latest list.
     */
    fun setSearchAndListener(hfHistoryUserProgrammeList: ArrayList<HFHistoryUserProgramme>) {
        val btnFilter = findViewById<LinearLayout>(R.id.btnFilter)

        btnFilter.visibility = View.VISIBLE

        searchWork(hfHistoryUserProgrammeList, btnFilter)

    }


    /**
     * The filter button toggles the search field. Each time the field is opened, the keyboard is
     * shown and the text and editor-action listeners are attached to edtSearch.
     */
    fun searchWork(
        hfHistoryUserProgrammeList: ArrayList<HFHistoryUserProgramme>,
        btnFilter: LinearLayout
    ) {
        val searchTextInputLayout = findViewById<TextInputLayout>(R.id.searchTextInputLayout)
        val edtSearch = findViewById<TextInputEditText>(R.id.search_view)

        btnFilter.setOnClickListener(View.OnClickListener {

            if (searchTextInputLayout.visibility == View.GONE) {
                searchTextInputLayout.requestFocus()
                Ut.showSoftKeyboard(this)
                searchTextInputLayout.visibility = View.VISIBLE

                setTextChangeListener(edtSearch, hfHistoryUserProgrammeList)

            } else {
                searchTextInputLayout.visibility = View.GONE


            }
        })
    }

    fun setTextChangeListener(
        edtSearch: TextInputEditText,
        hfHistoryUserProgrammeList: ArrayList<HFHistoryUserProgramme>
    ) {
        // Pressing the keyboard search key hides the keyboard, cancels pending requests tagged
        // "requestGeneral" and reloads page 0 with the current searchText.
        edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                Ut.hideKeyboard(this)
                App.getInstance().cancelPendingRequests("requestGeneral")


                loadListFromFilter(hfHistoryUserProgrammeList)

                true
            } else {
                false
            }
        }

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // searchText is updated on every keystroke, but a reload happens here only when the
            // trimmed text becomes empty, which brings back the unfiltered list; other text waits
            // for the search key.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    searchText = s.toString().trim()
                    if (s.toString().trim() == "") {
                        App.getInstance().cancelPendingRequests("requestGeneral")


                        loadListFromFilter(hfHistoryUserProgrammeList)


                    }

                } catch (e: Exception) {
                    Log.e("afterTextChanged: ", e.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Clears the list captured when the listener was set, hides the RecyclerView behind the
     * spinner and reloads from page 0, so the next response starts a fresh list.
     */
    fun loadListFromFilter(hfHistoryUserProgrammeList: ArrayList<HFHistoryUserProgramme>) {
        hfHistoryUserProgrammeList.clear()

        rvTrainingHistoryUserDetailsInfo.visibility = View.GONE
        progressBarTrainingHistoryInfo.visibility = View.VISIBLE

        pageIndex = 0

        getTrainingHistoryUserProgrammeInfo()
    }


    private fun callExportToExcelApi() {

        // Without a connection, a snackbar message is shown and no download starts.
        if (!Ut.isDeviceConnectedToInternet(this@UserDetailsTrainingHistoryInfoActivity)) {
            Ut.showErrorMessageOnSnackBar(
                Messages.getNoInternet(),
                this@UserDetailsTrainingHistoryInfoActivity
            )
            return
        }


        Ut.showISProgressBar(this@UserDetailsTrainingHistoryInfoActivity)
        // The flag stays true until DownLoadRemoteFile finishes or is cancelled.
        Constants.isFileDownloading = true

        val basePath = ISHFWatchDogServices.URLeCheckList
        val url =
            basePath + "api/cbt/GetHistoryUserProgramExport/" + Ut.getUserID(this@UserDetailsTrainingHistoryInfoActivity) + "/" + orgID

        // The base name adds the current date with the month in letters; getSaveFileLocation may
        // add a copy number to it.
        val FILE_NAME = "HFHistoryExport_" + DateTimeHelper.getCurrentDateOnlyWithMonthInAlphabet()
        val saveFile: File = getSaveFileLocation(FILE_NAME)


        val jsonParam = JSONObject()
        jsonParam.put("userID", Ut.getUserID(this@UserDetailsTrainingHistoryInfoActivity))

        DownLoadRemoteFile(
            this@UserDetailsTrainingHistoryInfoActivity,
            url,
            saveFile.absolutePath,
            jsonParam,
            FILE_NAME
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)


    }

    fun setExportToExcelListener(){

        if(isFromELearning){
            // The export button is only offered when the screen was opened from e-learning.
            val btnSend = findViewById<LinearLayout>(R.id.btnSend)
            btnSend.visibility = View.VISIBLE

            btnSend.setOnClickListener(View.OnClickListener {

                callExportToExcelApi()
            })
        }

    }

    /**
     * Creates the training-history directory if needed and avoids clashing names using the count
     * Ut.getCountOfFilesInDirectory returns for the base name: with a count of 2 the file is
     * "<base> (2).xlsx", and with 0 it is "<base>.xlsx".
     */
    private fun getSaveFileLocation(FILE_NAME: String): File {
        val dir = File(FileStorage.TRAINING_HISTORY_DIR)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val count = Ut.getCountOfFilesInDirectory(
            FILE_NAME,
            dir
        )

        val FILE_NAME_NEW =
            if (count > 0) "$FILE_NAME ($count)" else FILE_NAME

        return File(dir, "$FILE_NAME_NEW.xlsx")


    }



    /**
     * Example: picking Name ascending and then Date descending gives sortByValue "Name Asc,Date
     * Desc" and chipsText "Name: Asc, Date: Desc", assuming each model's value and title are those
     * words. The list reloads from page 0 before the chips are redrawn.
     */
    override fun onSelectedSortBy(selectedSortByModelList: ArrayList<SortByModel>) {

        //Create Parameter String

        chipsText = ""
        var str = ""
        for (selectedSortByModel in selectedSortByModelList) {
            // An empty str means this is the first selection, so no leading separator is added.
            if (str.equals("", ignoreCase = true)) {
                str = selectedSortByModel.value + " " + getStringAscDsc(selectedSortByModel.isDsc)
                chipsText =
                    selectedSortByModel.title + ": " + getStringAscDsc(selectedSortByModel.isDsc)
            } else {
                str += "," + selectedSortByModel.value + " " + getStringAscDsc(
                    selectedSortByModel.isDsc
                )
                chipsText += ", " + selectedSortByModel.title + ": " + getStringAscDsc(
                    selectedSortByModel.isDsc
                )
            }
        }

        sortByValue = str
        pageIndex = 0

        progressBarTrainingHistoryInfo.visibility = View.VISIBLE
        rvTrainingHistoryUserDetailsInfo.visibility = View.GONE

        getTrainingHistoryUserProgrammeInfo()

        setChipsUI()

    }


    private fun setChipsUI() {
        // chipsText is a non-null String, so the null comparison is always false and only a
        // non-empty chipsText shows chips; empty text hides the chip row.
        if (!chipsText.equals(null, ignoreCase = true) && !chipsText.equals(
                "",
                ignoreCase = true
            )
        ) {
            llChips.setVisibility(View.VISIBLE)
            llChipsCollection.removeAllViews()
            // The reset chip is added before the sort chips, so it always comes first in the row.
            setChipForReset()
            if (chipsText.contains(",")) {
                // "Name: Asc, Date: Desc" splits into "Name: Asc" and " Date: Desc"; the trim
                // below removes the leading space, and empty pieces are skipped.
                val groups_data = chipsText.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (s in groups_data) {
                    if (s.isNotEmpty()) {
                        addChipView(this, s.trim(), llChipsCollection)
                    }
                }
            } else {
                addChipView(this, chipsText.trim { it <= ' ' }, llChipsCollection)
            }
        } else {
            resetChips()
        }
    }

    private fun getStringAscDsc(isDesc: Boolean): String {
        if (isDesc) return "Desc"
        return "Asc"
    }

    fun addChipView(
        context: Context?,
        chipText: String,
        llChipsCollection: LinearLayout
    ) {
        // context must be a BaseActivity, or this cast throws.
        val view = (context as BaseActivity).layoutInflater.inflate(
            R.layout.layout_filter_chips,
            null,
            false
        )
        val llRootLayout = view.findViewById<LinearLayout>(R.id.llRootLayout)
        val tvChipsValue = view.findViewById<TextView>(R.id.tvChipsValue)
        val tvChipsLabel = view.findViewById<TextView>(R.id.tvChipsLabel)
        val chipClose = view.findViewById<ImageView>(R.id.chipClose)

        // Sort chips cannot be closed one at a time; only the reset chip clears them.
        chipClose.visibility = View.GONE

        tvChipsValue.text = chipText
        tvChipsLabel.text = "Sort By: "
        tvChipsLabel.visibility = View.VISIBLE




        llChipsCollection.addView(llRootLayout)
    }

    fun setChipForReset() {

        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.layout_filter_chips_reset, null, false)
        val llReset = view.findViewById<LinearLayout>(R.id.llReset)
        llChipsCollection.addView(llReset)
        // Reset needs a connection: it removes the chips and asks a new ISEFolderSortBy, which
        // shares selectedSortByList, to restore its default.
        llReset.setOnClickListener {
            if (Ut.isDeviceConnectedToInternet(this)) {
                resetChips()
                ISEFolderSortBy(this, "TrainingHistoryInfo", selectedSortByList).resetDefault()
            } else Ut.showMessage(this, Messages.getNoInternet())
        }
    }

    private fun resetChips() {
        llChipsCollection.removeAllViews()
        llChips.setVisibility(View.GONE)
    }

    fun isRequireLoadingMoreItems(
        totalItemCount: Int,
        lastVisibleItem: Int
    ): Boolean {
        return totalItemCount > lastVisibleItem
    }

    /**
     * Downloads the export on a background thread and writes it to saveFolder. Afterwards it hides
     * the shared progress bar, clears Constants.isFileDownloading, and then either offers the file
     * for sharing or deletes it and shows an error.
     */
    @SuppressLint("StaticFieldLeak")
    class DownLoadRemoteFile(
        context: Context, url: String, saveFolder: String,
        hashMap: JSONObject, localFileName: String
    ) :
        AsyncTask<Void?, Void?, Void?>() {

        private lateinit var fileNameLocal: String
        var isUrl: String
        var saveDir: String
        /**
         * Starts as true and becomes false only if downloadExcelFileSummary throws.
         */
        private var isDownloadSuccessFul: Boolean = true
        private var mContext: Context
        private lateinit var hashMapParams: JSONObject


        init {
            isUrl = url
            saveDir = saveFolder
            mContext = context
            hashMapParams = hashMap
            fileNameLocal = localFileName
        }

        override//File download process.
        /**
         * On success saveDir is replaced with the returned path, which is the same path that was
         * passed in.
         */
        fun doInBackground(vararg voids: Void?): Void? {
            try {
                saveDir =
                    downloadExcelFileSummary(isUrl, saveDir, mContext, hashMapParams, fileNameLocal)
            } catch (e: Exception) {
                isDownloadSuccessFul = false
            }
            return null
        }

        /**
         * Cancellation removes any partial file and clears the progress and download flags, as a
         * failure does.
         */
        override fun onCancelled() {
            deleteFileOnError(saveDir)
            Log.i("TAG", "AsyncTask cancelled")
            Ut.hideProgressBarHandler()
            Constants.isFileDownloading = false
            super.onCancelled()
        }


        override fun onPostExecute(str: Void?) {
            super.onPostExecute(str)
            //Progress Bar Handling
            Ut.hideProgressBarHandler()
            Constants.isFileDownloading = false

            if (isDownloadSuccessFul) {

                val file = File(saveDir)
                Ut.showShareOptionForFile(file, mContext)
            } else {
                deleteFileOnError(saveDir)
            }
        }

        /**
         * Deletes the file only if it exists, and shows the generic error snackbar every time it
         * is called.
         */
        fun deleteFileOnError(saveFilePath: String) {
            //Delete the partial file
            val file = File(saveFilePath)
            if (file.exists()) {
                file.delete()
            }

            Ut.showErrorMessageOnSnackBar(
                Messages.getSomeThingWentWrong(),
                mContext
            )
        }


        /**
         * Sends an authorised request, treats any status of 400 or above as having nothing to
         * export, and streams the body into saveFilePath in 4096-byte chunks. It returns
         * saveFilePath and throws on any failure.
         */
        fun downloadExcelFileSummary(
            remoteFile: String?,
            saveFilePath: String,
            context: Context,
            hashMap: JSONObject,
            fileNameLocal: String
        ): String {
            val myFileUrl = URL(remoteFile)
            val conn = myFileUrl.openConnection() as HttpURLConnection
            return try {

                conn.setRequestProperty("Accept", "application/json")
                // The header value is the stored token type, one space, then the access token.
                conn.setRequestProperty(
                    "Authorization",
                    HFKeyPreferences.getElabelAccessTokenType(context)
                            + " " +
                            HFKeyPreferences.getElabelAccessToken(context)
                )

                // To get the Error Code and Error Message

                val msg = conn.responseCode.toString() + " " + conn.responseMessage
                println(msg)
                // The exception message contains "export", and the outer catch passes that message
                // on.
                if (conn.responseCode >= 400) {
                    throw Exception("No data to export.")
                }

                // To Download File
                val inputStream = conn.inputStream

                try {
                    // use closes the output stream even when a write fails, and the finally below
                    // closes the input stream.
                    FileOutputStream(File(saveFilePath)).use { fileOutputStream ->
                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        var total = 0
                        val fileLength = conn.contentLength
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            fileOutputStream.write(buffer, 0, bytesRead)
                            total += bytesRead
                            // Logs progress as a whole percent, e.g. 2048 of 8192 bytes gives 25.
                            Log.d("File downloaded = ", (total * 100 / fileLength).toString() + "%")
                        }

                        fileOutputStream.flush()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e.message)
                } finally {
                    inputStream.close()
                }


                // To Close the Connection
                conn.disconnect()
                inputStream.close()
                saveFilePath
            } catch (e: Exception) {
                // Both branches rethrow with the same message, so every failure reaches
                // doInBackground, which marks the download as failed.
                try {
                    if (e.message != null) {
                        if (e.message!!.contains("export")) {
                            throw Exception(e.message)
                        }
                    }
                    throw Exception(e.message)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw Exception(e1.message)
                }
            } finally {
                // The connection is disconnected whether the download succeeds or fails.
                conn.disconnect()
            }
        }
    }

}
