/*
 * Hosts the results screen: onCreate turns the JSON string extra "sessionModel" into a
 * SessionModel and adds a MyResultsFragment built from it to frameLayoutMain. The activity is also
 * the programme callback. A fetched programme model is stored in static Constants fields, and then
 * ISQuestionBaseActivity is started in result-summary mode. Fetch errors become snackbar messages,
 * and results from launched activities appear as a non-cancelable alert or a toast, depending on
 * the request code.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Dialogs
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.SessionModel

class UserMyResultsActivity : BaseActivity(), ISProgrammeCallBack {
    lateinit var fragmentGlobalResults: MyResultsFragment

    private val fragmentManager: FragmentManager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_user_my_results)


        val sessionModel = setUpSessionModel()

        // The fragment is tagged with the my_results string, so it can be looked up later by that
        // tag.
        fragmentGlobalResults = MyResultsFragment.newInstance(sessionModel)
        val fragmentTransaction =
            fragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.frameLayoutMain,
            fragmentGlobalResults,
            getString(R.string.my_results)
        )
        fragmentTransaction.commit()


    }


    /**
     * Returns an empty SessionModel instead of failing. A missing extra makes Gson return null,
     * which the !! turns into an exception, and malformed JSON also throws; both cases are logged
     * and caught.
     */
    private fun setUpSessionModel(): SessionModel {
        val dataIntent = intent
        val serialisedModel: String? = dataIntent.getStringExtra("sessionModel")
        val gson = Gson()
        try {
            return gson.fromJson(serialisedModel, SessionModel::class.java)!!

        } catch (e: java.lang.Exception) {
            Log.e("setUpSessionModel: ", "" + e.toString())
            return SessionModel()
        }
    }


    /**
     * Only RESULT_OK results are handled, so a cancel or any other result code is ignored. The
     * request code picks the handling: 1010 shows the "message" extra in an alert, 1156 shows the
     * "result" extra in a long toast, and other codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {

                if ((requestCode == 1010)) {
                    if (data != null && data.hasExtra("message")) {
                        val message = data.getStringExtra("message")
                        if (message != null) {
                            showAlertForDiskTopMachine(message)
                        }
                    }

                }
                if (requestCode == 1156) {

                    if (data != null && data.hasExtra("result")) {
                        Toast.makeText(this, data.getStringExtra("result"), Toast.LENGTH_LONG)
                            .show()
                    }

                }
            }
        }
    }

    /**
     * The back key and outside touches cannot dismiss the dialog, so the OK button, whose listener
     * cancels the dialog, is the only way to close it.
     */
    private fun showAlertForDiskTopMachine(message: String) {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, id -> dialog.cancel();}

        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton(
            Dialogs.getBtnOk(), dialogClickListener
        )
        builder.show()

    }


    /**
     * Hides the progress bar first. The model is not put into the intent; it is written to both
     * Constants.programmeModelOfflineV2 and Constants.PROGRAM_MODEL instead. The extras mark the
     * launch as a result summary that does not come from the reporting dashboard.
     */
    override fun onProgrammeListFetched(
        model: ISProgrammeModel?,
        isGeneratedFromOfflineV2: Boolean
    ) {
        Ut.hideProgressBar()
        val intent = Intent(this, ISQuestionBaseActivity::class.java)

        val gson = Gson()


        Constants.programmeModelOfflineV2 = model
        Constants.PROGRAM_MODEL = model

        intent.putExtra("isResultSummary", true)
        intent.putExtra("isFromReportingDashboard", false)
        intent.putExtra("activity", "CompleteModuleActivity")
        startActivity(intent)
    }

    /**
     * A null message shows nothing. Any message containing "NoConnectionError" shows the
     * no-internet text, and every other message shows the generic error text.
     */
    override fun onError(message: String?) {
        if (message != null) {
            if (message.contains("NoConnectionError")) {
                Ut.isShowErrorMessageOnSnackBar(Messages.getNoInternet(), this)
            } else {
                Ut.isShowErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), this)
            }
        }
    }


}
