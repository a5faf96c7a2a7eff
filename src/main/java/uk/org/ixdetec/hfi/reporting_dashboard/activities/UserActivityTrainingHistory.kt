/*
 * Shows the detail screen for one training history programme chosen in
 * RDUserDetailsTrainingHistoryInfoAdapter. The programme arrives through the static
 * Constants.hfHistoryUserProgramme, read when the activity object is constructed, while its title
 * and e-learning flag arrive as intent extras. onCreate builds a toolbar title from a code prefix
 * and a translated title, fills an e-learning header with dates, then lists the programme's
 * details in a RecyclerView. Programme-fetch callbacks open a result summary in
 * ISQuestionBaseActivity.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.DateTimeHelper.setFormattedDate
import uk.org.ixdetec.hfi.Utils.DateTimeHelper.setFormattedDateWithDateOnly
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.HFHistoryUserProgramme
import uk.org.ixdetec.hfi.translation.ApiTranslation

class UserActivityTrainingHistory : BaseActivity(), ISProgrammeCallBack {
    var trainingTitle: String = ""
    var isFromELearning: Boolean = false
    var userProgrammeDetailList: ArrayList<Any> = ArrayList()
    /**
     * Read at construction, before onCreate, so it holds what the list adapter stored just before
     * starting this activity; it is null if nothing was stored.
     */
    var hfHistoryUserProgram = Constants.hfHistoryUserProgramme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_activity_training_history)
        Ut.changeTaskBarColorToWhite(this)
        // Missing extras leave the defaults, an empty title and non-e-learning mode; the string
        // template turns a null extra into the text "null".
        if (intent.hasExtra("trainingTitle")) {
            trainingTitle = "${intent.getStringExtra("trainingTitle")}"
        }
        if (intent.hasExtra("isFromELearning")) {
            isFromELearning = intent.getBooleanExtra("isFromELearning", false)
        }
        val toolbarTitle: TextView = findViewById(R.id.toolbar_title)
        val startDateAndTime: TextView = findViewById(R.id.tvStartDateAndTime)
        val resultDateAndTime: TextView = findViewById(R.id.tvResultDateAndTime)
        val expiryDate: TextView = findViewById(R.id.tvExpiryDate)
        val llTrainingTitle: LinearLayout = findViewById(R.id.llTrainingTitles)
        toolbarTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.programme_subTitle)
        )
        toolbarTitle.typeface = Constants.appTypefaceSemiBold
        val apiTranslation = ApiTranslation(this)
        // Only the title part is translated and the code prefix is kept, so "ABC - Fire Safety"
        // shows as "ABC - " followed by the translation of "Fire Safety".
        val trainingTitleStr = apiTranslation.getTranslationOfSingleWordFromDatabase(
            getTrainingTitle(
                trainingTitle
            )
        )
        toolbarTitle.text = getTrainingCode(trainingTitle) + trainingTitleStr
        // A null programme leaves the list empty, which setAdapter turns into the no-records
        // message.
        hfHistoryUserProgram?.let {
            userProgrammeDetailList.addAll(it.userProgrammeDetailList)
        }
        // The e-learning header dereferences the programme with !!, so this mode requires
        // Constants.hfHistoryUserProgramme to have been set.
        if (isFromELearning) {
            llTrainingTitle.visibility = View.VISIBLE
            val tvExpiryDate = getString(R.string.expiry_date)
            val tvStartDateTimeStr: String = getString(R.string.start_date_time)
            val tvResultDateTimeStr: String = getString(R.string.result_date_time)
            startDateAndTime.text = Html.fromHtml(
                "<b>" + tvStartDateTimeStr + ":</b> " + setStartDate(
                    hfHistoryUserProgram!!
                )
            )

            resultDateAndTime.text = Html.fromHtml(
                "<b>" + tvResultDateTimeStr + ": </b>" + setDateFormatAccordingToTrainingType(
                    hfHistoryUserProgram!!
                )
            )
            // The expiry is shown as the raw ExpiryDate text, with no date formatting, unless
            // checkForNoExpiry replaces it.
            expiryDate.text =
                Html.fromHtml("<b>" + tvExpiryDate + ": </b>" + checkForNoExpiry(hfHistoryUserProgram.ExpiryDate))
        } else {
            llTrainingTitle.visibility = View.GONE
        }
        setAdapter()
    }

    /**
     * Returns the part after the first " - ", or the whole string when there is none; for "A - B -
     * C" it returns "B" and drops "C".
     */
    fun getTrainingTitle(trainingTitle: String): String {
        var title = trainingTitle
        if (trainingTitle.contains(" - ")) {
            val trainingTitleAndCode = trainingTitle.split(" - ")
            title = trainingTitleAndCode[1]
        }
        return title
    }

    /**
     * Returns the part before the first " - " with the separator re-added, so "ABC - Fire Safety"
     * gives "ABC - ". Without a separator it returns an empty string and the toolbar shows the
     * title alone.
     */
    fun getTrainingCode(trainingTitle: String): String {
        var code = ""
        if (trainingTitle.contains(" - ")) {
            code = trainingTitle.split(" - ")[0] + " - "
        }
        return code
    }

    /**
     * Any text containing 3020 becomes the fixed English "No Expiry" rather than a string
     * resource; other text comes back unchanged.
     */
    fun checkForNoExpiry(str: String): String {
        return if (str.contains("3020")) {
            "No Expiry"
        } else {
            str
        }
    }

    /**
     * External programmes use the result date, date only, as their start, and others use IDTS in
     * full format, matching the adapter's row text.
     */
    fun setStartDate(hfHistoryUserProgramme: HFHistoryUserProgramme): String {
        if (hfHistoryUserProgramme.IsExternal.equals("true", true)) {
            return setFormattedDateWithDateOnly(hfHistoryUserProgramme.ResultDate)
        } else {
            return setFormattedDate(hfHistoryUserProgramme.IDTS)
        }
    }

    /**
     * Makes the same IsExternal choice for the result date: date only for external programmes,
     * full format otherwise.
     */
    fun setDateFormatAccordingToTrainingType(
        hfHistoryUserProgramme: HFHistoryUserProgramme
    ): String {
        if (hfHistoryUserProgramme.IsExternal.equals("true", true)) {
            return setFormattedDateWithDateOnly(hfHistoryUserProgramme.ResultDate)
        } else {
            return setFormattedDate(hfHistoryUserProgramme.ResultDate)
        }
    }


    /**
     * An empty detail list hides the RecyclerView, shows the no-records text and attaches no
     * adapter. Otherwise the adapter receives the programme itself, and the copied list serves
     * only to decide emptiness.
     */
    private fun setAdapter() {
        val rvTrainingHistoryDetails: RecyclerView = findViewById(R.id.rvTrainingHistoryUserActivity)
        val tvNoRecords: TextView = findViewById(R.id.tvNoRecords)
        if (userProgrammeDetailList.isEmpty()) {
            rvTrainingHistoryDetails.visibility = View.GONE
            tvNoRecords.visibility = View.VISIBLE
            return
        } else {
            rvTrainingHistoryDetails.visibility = View.VISIBLE
            tvNoRecords.visibility = View.GONE


        }

        rvTrainingHistoryDetails.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val trainingHistoryAdapter = UserDetailsActivityTrainingHistoryAdapter(
            this, hfHistoryUserProgram, isFromELearning
        )
        rvTrainingHistoryDetails.adapter = trainingHistoryAdapter



    }

    /**
     * When finishing, clears the static handover so the next opening does not pick up this programme.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            Constants.userProgrammeDetailArrayList = null
            Constants.hfHistoryUserProgramme = null
        }
    }


    /**
     * Runs when a programme fetch reports back. It hides the progress bar, hands the model to
     * ISQuestionBaseActivity through Constants.PROGRAM_MODEL and opens it as a result summary,
     * with isFromReportingDashboard set to the inverse of isFromELearning.
     */
    override fun onProgrammeListFetched(model: ISProgrammeModel, buttonClicked: Boolean) {
        Ut.hideProgressBar()
        val intent = Intent(this@UserActivityTrainingHistory, ISQuestionBaseActivity::class.java)
        Constants.PROGRAM_MODEL = model
        intent.putExtra("isResultSummary", true)
        intent.putExtra("isFromReportingDashboard", !isFromELearning)
        intent.putExtra("activity", "CompleteModuleActivity")
        startActivity(intent)
    }

    /**
     * A null message shows nothing; a message containing NoConnectionError gets the no-internet
     * text, and any other message gets the generic error.
     */
    override fun onError(message: String?) {
        if (message != null) {
            if (message.contains("NoConnectionError")){
                Ut.isShowErrorMessageOnSnackBar(Messages.getNoInternet(), this)
            }else{
                Ut.isShowErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), this)
            }
        }
    }
}
