package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.hisECheckList.FilteredModelForeFolderNew
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserString
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.UIHelper.EChecklistByUserFragmentUIHelperClass
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces.EChecklistByUserDetailsWebManager
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.EChecklistByUserDetailModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.EChecklistByUserDetailsDataModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.repo.EChecklistByUserDetailsFragmentViewModelFactory
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsFragmentHomeScreenModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsFragmentViewModel

class EChecklistByUserDetailsScheduledFragment(var userId: String,
                                               var filterModel: FilteredModelForeFolderNew) : Fragment() {

    // The system makes a restored fragment with this; the activity's onCreate then opens its
    // default fragment with the user's id in its place.
    constructor() : this("", FilteredModelForeFolderNew())

    lateinit var viewModel: EChecklistByUserDetailsFragmentViewModel
    lateinit var uiHelperClass: EChecklistByUserFragmentUIHelperClass

    /**
     * This Method is called when the fragment views are created
     * */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Steps run in this order: the view model must exist before the request fields are set,
        // and the UI helper must exist before the progress, tabs and load use it.
        val view = inflater.inflate(R.layout.echecklist_by_user_details_fragment_view, container, false)
        setViewModelFactory()
        setUpParamsToPostForList()
        setUpUIHelperClass(view)
        // show the progress
        uiHelperClass.showProgress()
        // now setup the tab layout
        setTabLayoutListener()
        // load the E folder list
        loadListForScheduledEFolders()

        return view
    }

    /**
     * This method is used to initialize the UI helper class here
     * */
    private fun setUpUIHelperClass(view: View) {
        uiHelperClass = EChecklistByUserFragmentUIHelperClass(view, context)
        uiHelperClass.loadGUI()
        uiHelperClass.addScrollListenerToRecyclerView()
    }

    /**
     * This Method is used to Set up the WebManager, ViewModel Factory instance here
     * */
    private fun setViewModelFactory() {
        // The view model is created with this fragment's userId and filterModel. context!! throws
        // if the fragment is not attached.
        viewModel = ViewModelProviders.of(this,
                EChecklistByUserDetailsFragmentViewModelFactory(
                        EChecklistByUserDetailsFragmentHomeScreenModel(
                                EChecklistByUserDetailsWebManager(),
                                context!!,
                                EChecklistByUserDetailsDataModel(),
                                EChecklistByUserDetailModel(),
                                filterModel
                        ))
        ).get(EChecklistByUserDetailsFragmentViewModel::class.java)
    }

    /**
     * This method is used to create the request params in order to get the data
     * */
    private fun setUpParamsToPostForList() {
        // The first request asks for "To Do", the same status the "All" tab selects.
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.tabSelected= "MyToDo"
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.requestStatus = "Myself"
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.taskStatus =
                "To Do"
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.userId = userId
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.organId = Ut.getOrgID()
    }

    /**
     * This method is used to Load the List of the E-Folders
     * */
    fun loadListForScheduledEFolders(){
        viewModel.downloadEFolderList { response, isSuccess, isOnline ->
            if(isSuccess){
                // On success the response is cast to the details data model. On failure it is only
                // shown as text.
                val dataModel = response as EChecklistByUserDetailsDataModel
                // set up the adapter with the downloaded list
                uiHelperClass.setAdapter(dataModel.efolderList, EChecklistByUserString.fragmentTypeScheduled)
            }else{
                // The flag passed is true when the failure happened offline.
                uiHelperClass.handleError(!isOnline)
                Ut.showErrorMessageOnSnackBar(response.toString(), context)
            }
        }
    }

    /**
     * New instance of this fragment
     * */
    fun newInstance(): EChecklistByUserDetailsScheduledFragment {
        // userId and filterModel go through the constructor; the arguments bundle is left empty.
        val fragmentScheduled = EChecklistByUserDetailsScheduledFragment(userId, filterModel)
        val args = Bundle()
        fragmentScheduled.arguments = args
        return fragmentScheduled
    }

    /**
     * If page index changed from the outside then,
     * we need to download the data as well
     * */
    fun updatePageIndexAndDownloadData() {
        // Moves to the next page before loading it. Callers use this to fetch more rows of the
        // current status.
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.pageIndex++
        loadListForScheduledEFolders()
    }

     // update the task status
     private fun updateTaskStatus(statusValue : String){
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.taskStatus = statusValue
    }

    /**
     * This method is used to setup the tab layout listener
     * */
    fun setTabLayoutListener() {
        val tabLayout = uiHelperClass.view.findViewById<TabLayout>(R.id.tab_layout)
        // Makes the tab row visible before the listener is attached.
        uiHelperClass.view.findViewById<LinearLayout>(R.id.llTabLayout).visibility = View.VISIBLE
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Cancels requests still pending under this tag before the new status is
                // requested.
                App.getInstance().cancelPendingRequests("echecklistByUserWebService")
               // Tab labels map to statuses as follows: "All" requests "To Do", "To Do" requests
               // "Not Started", and "In Progress" is passed through unchanged.
               if (getTabTextInEnglish(tab.text.toString()) == "All"){
                   updateTaskStatus("To Do")
               }
               else if (getTabTextInEnglish(tab.text.toString()) == "To Do"){
                   updateTaskStatus("Not Started")
               }
               else {
                   updateTaskStatus(getTabTextInEnglish(tab.text.toString()))
               }
                uiHelperClass.showProgress()
                // A new status starts again from page 0.
                viewModel.homeScreenInterface.echecklistbyuserdetailsModel.pageIndex = 0
                loadListForScheduledEFolders()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * This method is used to apply the filter to the list
     * */
    fun applyFilter() {
        // clear the current list
        viewModel.homeScreenInterface.mainUsersDetailsDataModel.efolderList.clear()
        // now grab the filter model which need to be applied
        this.viewModel.homeScreenInterface.filterModel = this.filterModel
        // a new filter starts again from page 0
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.pageIndex = 0
        // now show the loading data
        uiHelperClass.showProgress()
        // now refresh the list
        loadListForScheduledEFolders()
        // The chips show the filter just assigned, while the list is still loading.
        uiHelperClass.setupChips(viewModel.homeScreenInterface.filterModel)
    }

    /**
     * Compares with the localised tab strings, so the mapping works in any language. Any label
     * that is not "All" or "In Progress" becomes "To Do".
     */
    private fun getTabTextInEnglish(text: String) : String{

        if (text == getString(R.string.all)){
            return "All"
        }
        else if (text == getString(R.string.inprogress)){
            return "In Progress"
        }
        else {
            return "To Do"
        }
    }
}
