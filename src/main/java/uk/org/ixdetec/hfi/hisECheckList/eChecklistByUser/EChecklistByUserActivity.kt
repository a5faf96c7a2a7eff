/*
 * Shows a paged, sortable and filterable list of users' eChecklist data, and lets the user export
 * a report to Excel by email or browse previous exports. onCreate binds the views, builds the
 * home-screen model and passes it through a factory into EChecklistByUserViewModel, then starts
 * the first download. Every reload (sort, filter, reset, paging) goes through
 * downloadEChecklistByUserData, which swaps in a new adapter and restores the scroll position
 * captured by the scroll listener. Sort and filter callbacks reach the activity through
 * SortByCallBack and RDSearchFilterCallBack. The export flow chains dialogs: confirmation, then an
 * email prompt if the stored email fails validation, then the export call and a success alert.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.hisECheckList.ISEFolderSortBy
import uk.org.ixdetec.hfi.hisECheckList.SortByModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces.EChecklistByUserWebServicesManager
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.CompletedScheduleModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.repo.EChecklistByUserViewModelFactory
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserHomeScreenModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserViewModel
import uk.org.ixdetec.hfi.reporting_dashboard.helper.RDFilters
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.RDSearchFilterCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.SortByCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel

class EChecklistByUserActivity : BaseActivity(), SortByCallBack, RDSearchFilterCallBack{
    /**
     * Bound in loadGUI from the view id progressBarTrainingHistory, as the list uses
     * rvTrainingHistory.
     */
    private lateinit var progressBarEChecklistByUser: ProgressBar
    lateinit var rvUsersList: RecyclerView
    private lateinit var tvNoRecords: TextView
    lateinit var viewModel: EChecklistByUserViewModel
    lateinit var eChecklistHomeScreenModel: EChecklistByUserHomeScreenModel
    /**
     * Passed by reference to ISEFolderSortBy on every tap, so selections persist between dialogs
     * until onResetFilter clears it.
     */
    val selectedSortByList = ArrayList<SortByModel>()
    /**
     * Holds the sort-chip text and sortBy string shown in the chip row; the filter values sent to
     * the view model come from the model given to onFilterApply instead.
     */
    private val rdFilterListModel = RDFilterListModel() // this variable is used for filters
    private lateinit var llChipsCollection: LinearLayout
    private lateinit var llChips: LinearLayout
    /**
     * Assigned afresh each time the filter button is tapped; onResetFilter reads it.
     */
    lateinit var rdFilter: RDFilters
    /**
     * Saved on every scroll event and restored after each adapter swap, so reloading a page keeps
     * the user's position instead of jumping to the top.
     */
    private var recyclerViewState: Parcelable? = null
    /**
     * Assigned only when previous exports load successfully; the email prompt uses it to re-run an
     * export for a chosen row.
     */
    lateinit var rdTrainingHistoryTabAdapter: PreviousExportsAdapter


    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with setLocalLanguage before the activity resolves any resources,
        // so strings load in the chosen language.
        super.attachBaseContext(setLocalLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_echecklist_by_user)
        Ut.changeTaskBarColorToWhite(this)

        // loadGUI must run before showProgress and addScrollListenerToRecyclerView, which touch
        // the lateinit views it binds.
        setHeader()
        loadGUI()
        // Starts with both numeric arguments at zero, an empty list, a fresh filter model, the
        // user's email and the ScheduleID of a new CompletedScheduleModel; the view model keeps
        // this object, so later email changes reach it through
        // eChecklistByUserHomeScreenInterface.
        eChecklistHomeScreenModel = EChecklistByUserHomeScreenModel(
            Ut.getUserID(
                this
            ), Ut.getOrgID(), EChecklistByUserWebServicesManager(),
            this, 0, 0, ArrayList<Any>(), RDFilterListModel(),getEmail(),CompletedScheduleModel().ScheduleID
        )
         // ViewModelProviders returns the existing view model across configuration changes, so the
         // factory's model is only used the first time.
         viewModel =
            ViewModelProviders.of(
                this, EChecklistByUserViewModelFactory(
                    eChecklistHomeScreenModel
                )
            ).get(
                EChecklistByUserViewModel::class.java
            )
        showProgress()
        downloadEChecklistByUserData()
        addScrollListenerToRecyclerView()
        sortBy()
        setMoreOptions()
        setFilterAttributeInHeader()

    }

    fun setMoreOptions(){
        val menuButtons = findViewById<LinearLayout>(R.id.btnMore)
        menuButtons.visibility= View.VISIBLE
        menuButtons.setOnClickListener(){
            showPopupMenuForMoreOption(menuButtons)
        }
    }

    fun sortBy() {
        val buttonSortBy: MaterialButton = findViewById(R.id.btnSortBy)
        buttonSortBy.setOnClickListener() {
            ISEFolderSortBy(this, eFolderEnums.ECHECKLIST_BY_USER, selectedSortByList)
        }
    }

    fun setFilterAttributeInHeader() {
        val rlFilter: LinearLayout = findViewById(R.id.btnFilter)
        rlFilter.visibility = View.VISIBLE
        rlFilter.setOnClickListener {
            rdFilter = RDFilters(
                this, eFolderEnums.ECHECKLIST_BY_USER, llChips,
                llChipsCollection
            )
            rdFilter.showBottomSheetDialog(rdFilterListModel)
        }
    }

    fun downloadEChecklistByUserData(){
        // The callback gets the raw response, a success flag and hasNoMoreRecords. On success an
        // empty list goes to handleError(hasNoMoreRecords), showing the empty state only when
        // hasNoMoreRecords is false; on failure the flag is negated, so the empty state appears
        // only when hasNoMoreRecords is true, and the response text is always shown in a snackbar.
        viewModel.downloadUsersList { response, success, hasNoMoreRecords ->
            if (success) {
                val mainUsersList =
                    response as ArrayList<*>
                if (mainUsersList.isEmpty()) {
                    handleError(hasNoMoreRecords)
                } else {
                    // The response is only cast to ArrayList<*>, so element types are left for
                    // EChecklistByUserAdapter to handle.
                    setAdapter(mainUsersList)
                }

            } else {
                handleError(!hasNoMoreRecords)
                Ut.showErrorMessageOnSnackBar(response.toString(), this)
            }
        }

    }
    fun updatePageIndexAndDownloadData(){
        // Asks the view model to update its page index, then reuses the normal download path,
        // which replaces the adapter with the list it returns.
        viewModel.updatePageIndex()
          downloadEChecklistByUserData()

    }

    fun getTotalRecords():Int{
        return viewModel.getTotalRecords()
    }



    private fun loadGUI() {
        progressBarEChecklistByUser = findViewById(R.id.progressBarTrainingHistory)
        tvNoRecords = findViewById(R.id.tvNoRecords)
        rvUsersList = findViewById(R.id.rvTrainingHistory)
        llChipsCollection = findViewById(R.id.llChipsCollection)
        llChips = findViewById(R.id.llChips)

    }

    private fun showProgress() {
        rvUsersList.visibility = View.GONE
        progressBarEChecklistByUser.visibility = View.VISIBLE
        tvNoRecords.visibility = View.GONE
    }

    /**
     * Creates a new adapter on each call rather than updating the old one, then restores
     * recyclerViewState; on the first load that state is null.
     */
    fun setAdapter(mainUsersList: java.util.ArrayList<*>) {
        rvUsersList.visibility = View.VISIBLE
        progressBarEChecklistByUser.visibility = View.GONE
        rvUsersList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val eChecklistByUserAdapter = EChecklistByUserAdapter(this, mainUsersList)
        rvUsersList.adapter = eChecklistByUserAdapter
        //To remember the recyclerview position
        if (rvUsersList.layoutManager != null) {
            rvUsersList.layoutManager?.onRestoreInstanceState(recyclerViewState)
        }
    }


    private fun addScrollListenerToRecyclerView() {
        // Only onScrolled does work; the state-change override just defers to the superclass.
        rvUsersList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.layoutManager != null) recyclerViewState =
                        recyclerView.layoutManager!!.onSaveInstanceState()
                }
            })
    }

    fun handleError(hasNoMoreRecords: Boolean) {
        // A true argument leaves every view unchanged, so the progress bar stays in whatever state
        // it was.
        if (!hasNoMoreRecords) {
            progressBarEChecklistByUser.visibility = View.GONE
            rvUsersList.visibility = View.GONE
            tvNoRecords.visibility = View.VISIBLE
        }
    }

    fun setHeader() {

        var textView: TextView = findViewById(R.id.toolbar_title)
        // Size is read from a dimension resource and applied in raw pixels, because getDimension
        // has already converted it to pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.programme_subTitle))
        textView.typeface = Constants.appTypefaceSemiBold
        textView.text = getString(R.string.echecklist_by_user_tab)
    }

    fun showConfirmationAlertExportToExcel(){
        // Dialog cannot be dismissed by tapping outside or by Back; only its buttons close it.
        val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        val inflater = this.layoutInflater
        alertDialog.setCancelable(false)
        val dialogView = inflater.inflate(R.layout.echecklist_by_user_confirmation_alert, null)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.show()
        dialog.setCancelable(false)

        val btnCancel = dialogView.findViewById<MaterialButton>(R.id.btn_cancel)
        val btnContinue = dialogView.findViewById<MaterialButton>(R.id.btnContinue)
        val tvText = dialogView.findViewById<TextView>(R.id.tvText)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        btnContinue.visibility = View.VISIBLE
        tvTitle.text = getString(R.string.confirmation_translated)
        btnCancel.text = getString(R.string.cancel_translated)
        tvText.text = getString(R.string.export_to_excel_report_message)
        btnCancel.setOnClickListener(){
            dialog.dismiss()
        }
        btnContinue.setOnClickListener(){

            dialog.dismiss()
            // The email stored in the home-screen model is used directly when valid; otherwise the
            // user is asked to type one, with null arguments meaning a fresh export rather than a
            // rerun.
            if (!isEmailValid(eChecklistHomeScreenModel.email)){
                showAlertForEmailInput(null,null)
            }else{
                callExportToExcelAPI(eChecklistHomeScreenModel.email)
            }

        }
    }

    /**
     * Serves two flows: with both arguments null it starts a new Excel export, and with both set
     * it stores the typed email in the view model and adapter, then re-runs the export for that
     * row.
     */
    fun showAlertForEmailInput(model: CompletedScheduleModel?, exportsHolder: PreviousExportsAdapter.ItemHolder?) {
        val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        val inflater = this.layoutInflater
        alertDialog.setCancelable(false)
        val dialogView = inflater.inflate(R.layout.email_alert_echecklistbyuser, null)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.show()

        val btnSubmit: MaterialButton = dialogView.findViewById(R.id.btnSubmit)
        val et: TextInputEditText = dialogView.findViewById(R.id.edtPin)
        val til: TextInputLayout = dialogView.findViewById(R.id.textinput_layout)
        val btnCancel = dialogView.findViewById<MaterialButton>(R.id.btn_cancel)
        dialogView.findViewById<TextView>(R.id.tvText).text = getString(R.string.email_required_message)
        var email = ""

        // An invalid email keeps the dialog open and shows the error on the input layout; only a
        // valid email dismisses it.
        btnSubmit.setOnClickListener(){
            email = et.text.toString()
            if (!isEmailValid(email)){
                til.isErrorEnabled = true
                til.error = getString(R.string.enter_valid_email)
            }else{
                dialog.dismiss()
                // If only one of model and exportsHolder is null, the code falls through to a
                // fresh export.
                if (model!=null && exportsHolder!=null){
                    viewModel.eChecklistByUserHomeScreenInterface.email = email
                    rdTrainingHistoryTabAdapter.email = email
                    rdTrainingHistoryTabAdapter.viewRescheduleExportsAPI(exportsHolder,model)
                }else{
                    callExportToExcelAPI(email)
                }

            }
        }
        btnCancel.setOnClickListener(){
            dialog.dismiss()
        }
    }

    fun showConfirmationAlertAfterExportToExcelSuccessfulCall(email: String) {
        val alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        val inflater = this.layoutInflater
        alertDialog.setCancelable(false)
        val dialogView = inflater.inflate(R.layout.echecklist_by_user_confirmation_alert, null)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.show()

        val btnCancel = dialogView.findViewById<MaterialButton>(R.id.btn_cancel)
        // Reuses the confirmation layout but only wires the cancel button, whose label stays as
        // the layout defines it, and fills in the recipient address.
        dialogView.findViewById<TextView>(R.id.tvText).text =
            getString(R.string.email_report_message, email)
        btnCancel.setOnClickListener() {
            dialog.dismiss()
        }
    }

    fun callExportToExcelAPI(email: String) {

        // The progress bar is hidden in the callback before checking the result, so it clears on
        // both success and failure.
        Ut.showISProgressBar(this)
        viewModel.callExportToExcelAPI(email){response, isSuccess ->
            Ut.hideProgressBarHandler()
            // Success needs both the flag and a response equal to "Success" in any case, such as
            // "SUCCESS"; any other text counts as a failure.
            if (isSuccess && response.equals("Success",ignoreCase = true)){
                showConfirmationAlertAfterExportToExcelSuccessfulCall(email)
            }else{
                Ut.showErrorMessageOnSnackBar(getString(R.string.unable_to_export),this)
            }
        }

    }

    fun callPreviousExportsAPI(llProgressbar: LinearLayout, rvPreviousResults: RecyclerView){
        // The bottom sheet's progress row is hidden in both outcomes; on failure the list stays
        // hidden and a snackbar explains.
        viewModel.callPreviousExportsAPI{response,isSuccess ->
            llProgressbar.visibility = View.GONE
            if (isSuccess){
                rvPreviousResults.visibility = View.VISIBLE
                // The cast is unchecked at runtime because of generic erasure, so a wrongly typed
                // element would fail only when the adapter reads it.
                val previousExportsList = response as ArrayList<CompletedScheduleModel>
                val email:String = getEmail()
                setPreviousExportsAdapter(rvPreviousResults,previousExportsList,email)
            }else{
                Ut.showErrorMessageOnSnackBar(getString(R.string.unable_to_export),this)
            }
        }
    }

    fun setPreviousExportsAdapter(
        rvPreviousResults: RecyclerView,
        previousExportsList: ArrayList<CompletedScheduleModel>,
        email: String
    ) {
        rvPreviousResults.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
        // Stored in the field so showAlertForEmailInput can pass a new email to this same adapter
        // instance.
        rdTrainingHistoryTabAdapter = PreviousExportsAdapter(this,previousExportsList,email)
        rvPreviousResults.adapter = rdTrainingHistoryTabAdapter
    }

    fun showPopupMenuForMoreOption(menuButtons: LinearLayout) {
        val popupMenu = PopupMenu(this, menuButtons)
        val inflater: MenuInflater = popupMenu.menuInflater
        inflater.inflate(R.menu.echecklist_by_user_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            if (item.title == this.getString(R.string.export_excel_translated))
                showConfirmationAlertExportToExcel()
            else
                showBottomsheetPreviousExports()
            true
        }
        popupMenu.show()
    }

    fun showBottomsheetPreviousExports(){
        val bottomSheetDialog = BottomSheetDialog(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.previous_exports, null)
        val rvPreviousResults: RecyclerView = view.findViewById(R.id.rvPreviousReports)
        val tvTitle: TextView = view.findViewById(R.id.toolbar_title)
        val llProgressbar = view.findViewById<LinearLayout>(R.id.llProgressBar)
        val typeface: Typeface = view.findViewById<TextView>(R.id.toolbar_title).typeface
        tvTitle.setTypeface(typeface, Typeface.BOLD)
        // This layout manager is replaced by setPreviousExportsAdapter when the list arrives.
        rvPreviousResults.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The request starts before the sheet is shown; its callback touches only views inside the
        // inflated layout, which exist already.
        callPreviousExportsAPI(llProgressbar,rvPreviousResults)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    override fun onSelectedSortBy(selectedSortByModelList: ArrayList<SortByModel>) {
        // Joins each selection as "value Asc/Desc" with commas, e.g. Name ascending then Date
        // descending gives "Name Asc,Date Desc".
        var staticSortByString = ""
        for (i in selectedSortByModelList) {
            if (staticSortByString.equals("")) {
                staticSortByString =
                    i.value + " " + getStringAscDsc(i.isDsc)
            } else
                staticSortByString += "," +
                        i.value + " " + getStringAscDsc(i.isDsc)

        }
        // Sorting restarts the download with the progress view shown, then rebuilds the chips from
        // selectedSortByList.
        viewModel.applySortByFilter(staticSortByString)
        showProgress()
        downloadEChecklistByUserData()
        showSortByChips(selectedSortByList)
    }

    /**
     * Builds two parallel strings: the server sort string as in onSelectedSortBy, and chip text
     * from titles, e.g. "Name: Asc, Date: Desc".
     */
    fun showSortByChips(selectedSortBy: ArrayList<SortByModel>) {
        var staticSortByString = ""
        var staticSortByChipsString = ""
        for (i in selectedSortBy) {
            if (staticSortByString.equals("")) {
                staticSortByString = i.value + " " + getStringAscDsc(i.isDsc)
                staticSortByChipsString = i.title + ": " + getStringAscDsc(i.isDsc)

            } else {
                staticSortByString += "," +
                        i.value + " " + getStringAscDsc(i.isDsc)
                staticSortByChipsString += ", " + i.title + ": " + getStringAscDsc(i.isDsc)
            }

        }
        rdFilterListModel.sortByChipsText = staticSortByChipsString
        rdFilterListModel.sortBy = staticSortByString
        // A new RDFilters is created just to draw the sort chips, separate from the instance kept
        // in rdFilter.
        RDFilters(
            this,
            eFolderEnums.ECHECKLIST_BY_USER,
            llChips,
            llChipsCollection
        ).setChipsUIForSortBy(rdFilterListModel)
    }
    private fun getStringAscDsc(isDsc: Boolean): String {
        return if (isDsc) "Desc" else "Asc"
    }


    override fun onFilterApply(jsonParams: JSONObject, rdFilterListModel: RDFilterListModel) {
        viewModel.applyFilter(rdFilterListModel)
        showProgress()
        downloadEChecklistByUserData()
    }

    /**
     * This overload ignores its input; filtering happens through the two-argument overload.
     */
    override fun onFilterApply(jsonParams: JSONObject) {
      // Nothing to do here
    }

    override fun onResetFilter() {
        // Clears only the locally held sort text before telling the view model to reset;
        // selectedSortByList is cleared last, so the next sort dialog opens with nothing selected.
        rdFilterListModel.sortByChipsText = ""
        rdFilterListModel.sortBy = ""
        // Uses a safe call, so a null lookup list model is skipped.
        rdFilter.rdLookUpListModel?.resetCheckedStatus()
        viewModel.resetFilter()
        showProgress()
        downloadEChecklistByUserData()
        selectedSortByList.clear()
    }

}
