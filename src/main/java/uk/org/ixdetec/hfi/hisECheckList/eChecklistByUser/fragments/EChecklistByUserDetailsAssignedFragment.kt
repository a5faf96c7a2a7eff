/*
 * Shows a paged list of the e-folders assigned to a user, with tabs for task status and a filter.
 * All of its requests share one state object, the view model's
 * homeScreenInterface.echecklistbyuserdetailsModel, which holds the tab, the status, the user and
 * org ids and pageIndex. Tab selection, paging and filtering each change that state and then call
 * loadListForAssignedEFolders. That method passes the result to the UI helper's adapter, or to its
 * error handling if the request fails. onCreateView fixes the setup order: the view model, then
 * the request fields, then the UI helper, then the first load.
 */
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

class EChecklistByUserDetailsAssignedFragment(
    val userId: String,
    var filterModel: FilteredModelForeFolderNew
) : Fragment() {

    // The system makes a restored fragment with this; the activity's onCreate then opens its
    // default fragment with the user's id in its place.
    constructor() : this("", FilteredModelForeFolderNew())

    /**
     * Both lateinit fields are set in onCreateView, so calling any method that uses them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var uiHelperClass: EChecklistByUserFragmentUIHelperClass
    lateinit var viewModel: EChecklistByUserDetailsFragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater.inflate(R.layout.echecklist_by_user_details_fragment_view, container, false)
        // setViewModelFactory must run before setUpParamsToPostForList, which writes into the view
        // model. setUpUIHelperClass must run before setTabLayoutListener, which finds its views
        // through uiHelperClass.view.
        setViewModelFactory()
        setUpParamsToPostForList()
        setUpUIHelperClass(rootView)
        uiHelperClass.showProgress()
        setTabLayoutListener()
        loadListForAssignedEFolders()
        return rootView
    }

    fun setUpUIHelperClass(rootView: View) {
        uiHelperClass = EChecklistByUserFragmentUIHelperClass(rootView, context)
        uiHelperClass.loadGUI()
        uiHelperClass.addScrollListenerToRecyclerView()
    }

    private fun setViewModelFactory() {
        // ViewModelProviders returns the existing view model for this fragment if there is one, so
        // the factory and its filterModel are used only on first creation. context!! throws if the
        // fragment is not attached.
        viewModel = ViewModelProviders.of(
            this,
            EChecklistByUserDetailsFragmentViewModelFactory(
                EChecklistByUserDetailsFragmentHomeScreenModel(
                    EChecklistByUserDetailsWebManager(),
                    context!!,
                    EChecklistByUserDetailsDataModel(),
                    EChecklistByUserDetailModel(),
                    filterModel
                )
            )
        ).get(
            EChecklistByUserDetailsFragmentViewModel::class.java
        )
    }

    fun setUpParamsToPostForList() {
        // These are the fixed starting values for the first request; pageIndex is left as the
        // model holds it.
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.tabSelected =
            "MyGeneral"
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.requestStatus =
            "Templates"
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.taskStatus =
            "To Do"
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.userId = userId
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.organId =
            Ut.getOrgID()

    }

    fun loadListForAssignedEFolders() {
        // On success, obj is cast to the data model, which throws if another type arrives. On
        // failure, handleError receives the inverse of isServerError, and obj's text is shown in a
        // snackbar.
        viewModel.downloadEFolderList { obj, isSucess, isServerError ->
            if (isSucess) {
                val model = obj as EChecklistByUserDetailsDataModel
                uiHelperClass.setAdapter(
                    model.efolderList,
                    EChecklistByUserString.fragmentTypeAssigned
                )
            } else {
                uiHelperClass.handleError(!isServerError)
                Ut.showErrorMessageOnSnackBar(obj.toString(), context)
            }
        }
    }

    /**
     * userId and filterModel reach the new fragment through its constructor, so the arguments
     * bundle holds none of them.
     */
    fun newInstance(): EChecklistByUserDetailsAssignedFragment {
        val fragment = EChecklistByUserDetailsAssignedFragment(userId, filterModel)
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    fun updatePageIndexAndDownloadData() {
        // Asks for the next page of the current query; for example, pageIndex 2 becomes 3 before
        // the request.
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.pageIndex += 1
        loadListForAssignedEFolders()
    }

    /**
     * Only records the status; the caller has to trigger a load afterwards.
     */
    fun updateTaskStatus(taskStatus: String) {
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.taskStatus = taskStatus
    }

    fun setTabLayoutListener() {
        val tabLayout = uiHelperClass.view.findViewById<TabLayout>(R.id.tab_layout)
        uiHelperClass.view.findViewById<LinearLayout>(R.id.llTabLayout).visibility = View.VISIBLE
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Cancels requests still queued under this tag before a new one is issued for the
                // selected tab.
                App.getInstance()
                    .cancelPendingRequests("echecklistByUserWebService")
                // The "All" tab loads "To Do" tasks and the "To Do" tab loads "Not Started" ones
                if (getTabTextInEnglish(tab.text.toString()) == "All") {
                    updateTaskStatus("To Do")

                } else if (getTabTextInEnglish(tab.text.toString()) == "To Do") {
                    updateTaskStatus("Not Started")

                } else {
                    // getTabTextInEnglish only returns "All", "In Progress" or "To Do", so only
                    // "In Progress" reaches this branch and is sent unchanged.
                    updateTaskStatus(getTabTextInEnglish(tab.text.toString()))
                }
                uiHelperClass.showProgress()
                // The new status starts again from the first page.
                viewModel.homeScreenInterface.echecklistbyuserdetailsModel.pageIndex = 0
                loadListForAssignedEFolders()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }


    /**
     * Maps a localised tab label back to English by comparing it with string resources. Any label
     * that matches neither R.string.all nor R.string.inprogress yields "To Do".
     */
    fun getTabTextInEnglish(tabTextInYourLanguage: String): String {
        if (tabTextInYourLanguage == getString(R.string.all)) {
            return "All"
        } else if (tabTextInYourLanguage == getString(R.string.inprogress)) {
            return "In Progress"
        } else {
            return "To Do"
        }
    }

    fun applyFilter() {
        // The held e-folder list is emptied, so page 0 of the filtered query starts from an empty
        // list.
        viewModel.homeScreenInterface.mainUsersDetailsDataModel.efolderList.clear()
        // filterModel is a var that can be replaced from outside, and this copies its current
        // value into the home screen model used by the request.
        viewModel.homeScreenInterface.filterModel = filterModel
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.pageIndex = 0
        uiHelperClass.showProgress()
        loadListForAssignedEFolders()
        // This is the same object assigned above, so the chips show the filter that was just
        // applied.
        val chipsModel = viewModel.homeScreenInterface.filterModel
        uiHelperClass.setupChips(chipsModel)
    }


}
