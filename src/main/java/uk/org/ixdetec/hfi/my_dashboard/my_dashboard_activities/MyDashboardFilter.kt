/*
 * Gives the My Dashboard screen a search bar whose search action opens a different activity
 * depending on the hosting fragment and tab. setUpUI looks up the views, toggles the bar's
 * visibility and installs the listeners, and its search action routes to intentToEChecklist or
 * intentToELearning. Both pass the typed text on as an intent extra. hideUI looks the views up
 * again itself, so it can run whether or not setUpUI ran first. The casts to MyDashboardActivity
 * require the given context to be that activity.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity
import uk.org.ixdetec.hfi.updated_e_checklist.screens.MyEFoldersListHomeScreen

class MyDashboardFilter(
    private var parentView: View, private var context: Context, private var fragment: Fragment,
    private var tabType: Int
) {

    /**
     * These lateinit views are assigned in setUpUI or hideUI; reading one before either call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var llSearch: LinearLayout
    lateinit var searchField: TextInputEditText
    lateinit var textInputLayout: TextInputLayout

    fun setUpUI() {
        llSearch = parentView.findViewById(R.id.llSearch)
        textInputLayout = parentView.findViewById(R.id.textInputLayout)
        searchField = parentView.findViewById(R.id.inputSearch)
        // Each call flips the bar, so calling setUpUI twice hides a bar the first call showed.
        if (llSearch.visibility == View.VISIBLE) {
            llSearch.visibility = View.GONE
        } else {
            llSearch.visibility = View.VISIBLE
        }

        textInputLayout.setEndIconOnClickListener {
            searchField.setText("")
        }
        // The listener returns true, consuming the event, only for the search action; any other
        // IME action returns false so default handling still runs.
        searchField.setOnEditorActionListener { view: TextView, searchViewType: Int, event: KeyEvent? ->
            if (searchViewType == EditorInfo.IME_ACTION_SEARCH) {
                // When offline, no search runs, and a blank or whitespace-only query opens
                // nothing; the keyboard is hidden in every one of these cases.
                if (!Ut.isDeviceConnectedToInternet(context)) {
                    (context as MyDashboardActivity).showMessage(Messages.getNoInternet())
                } else if (searchField.text.toString().trim() != "") {
                    if (fragment is EChecklistFragment)
                        // Any fragment other than EChecklistFragment goes to the e-learning route,
                        // which expects an ELearningFragment or UploadedTrainingFragment.
                        intentToEChecklist(searchField.text.toString())
                    else
                        intentToELearning()
                }
                Ut.hideKeyboard(context as MyDashboardActivity)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Only tab 1 starts its activity for a result, using request code 1014; every other tab opens
     * the e-folder list with a plain startActivity and gets no result back.
     */
    fun intentToEChecklist(searchText : String) {
        // tab 1 is the To-Do tab
        if (tabType == 1) {
            val intent = Intent(context, ToDoActivityNew::class.java)
            intent.putExtra("tabName", eFolderEnums.sMyToDO)
            intent.putExtra("tabID", tabType)
            intent.putExtra("HisECheckList", false)
            intent.putExtra("showPagination", false)
            // This extra reads the field's current text instead of searchText, and the two are
            // equal when called from the search action.
            intent.putExtra("searchedTextMyDashboard",searchField.text.toString())
            (context as MyDashboardActivity).startActivityForResult(
                intent,
                1014
            )
        }
        else{
            val intent = Intent(context, MyEFoldersListHomeScreen::class.java)
            intent.putExtra("searchText", searchText)
            context.startActivity(intent)
        }
    }

    /**
     * isFromSystem is true for an ELearningFragment and false otherwise, and isFromMyResults is
     * added only when the fragment's training type is MyResults, so the receiver sees it absent in
     * other cases.
     */
    fun intentToELearning() {
        val intent = Intent(context, ToolKitsUpdatedActivity::class.java)
        intent.putExtra("isFromMyDashboard", true)
        if (fragment is ELearningFragment) {
            if ((fragment as ELearningFragment).eLearningViewModel.getELearningTrainingType() == MyDashboardELearningTrainingType.MyResults)
                intent.putExtra("isFromMyResults", true)
            intent.putExtra("isFromSystem", true)
        } else {
            // A fragment that is neither ELearningFragment nor UploadedTrainingFragment makes this
            // cast throw ClassCastException.
            if ((fragment as UploadedTrainingFragment).uploadedTrainingViewModel.getELearningTrainingType() == MyDashboardELearningTrainingType.MyResults)
                intent.putExtra("isFromMyResults", true)
            intent.putExtra("isFromSystem", false)
        }
        intent.putExtra("searchedText", searchField.text.toString())
        (context as MyDashboardActivity).startActivityForResult(
            intent,
            1014
        )
    }

    /**
     * Unlike setUpUI, this always hides the bar and also clears the query, so the next setUpUI
     * shows an empty field.
     */
    fun hideUI(){
        llSearch = parentView.findViewById(R.id.llSearch)
        searchField = parentView.findViewById(R.id.inputSearch)
        llSearch.visibility = View.GONE
        searchField.setText("")
        Ut.hideKeyboard(context as MyDashboardActivity)
    }
}
