/*
 * Shows one user's submitted checklist folders in a paged list, with a tab row that switches
 * between archived and non-archived submissions. onCreateView must build the view model first,
 * because the request settings and every load go through its home screen model; the UI helper
 * comes next, because the tab setup looks up views through it. Each load passes a callback to the
 * view model, which hands the folder list and task summary to the UI helper on success. Paging
 * raises the shared page index, while a tab change or filter resets it to 0 and empties the stored
 * list.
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

class EChecklistByUserDetailsSubmittedFragment(
    var userId: String,
    var filterModel: FilteredModelForeFolderNew
) : Fragment() {
    // The system makes a restored fragment with this; the activity's onCreate then opens its
    // default fragment with the user's id in its place.
    constructor() : this("", FilteredModelForeFolderNew())

    /**
     * Set in onCreateView; calling applyFilter or either load method before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EChecklistByUserDetailsFragmentViewModel
    lateinit var uiHelperClass: EChecklistByUserFragmentUIHelperClass

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.echecklist_by_user_details_fragment_view,
            container, false)

        setViewModelFactory()
        setUpUIHelperClass(view)
        setUpParamsToPostForList()
        setTabLayoutListener()
        uiHelperClass.showProgress()
        loadListForSubmittedEFolders()

        return view
    }

    private fun setUpUIHelperClass(view: View) {
        uiHelperClass = EChecklistByUserFragmentUIHelperClass(view,context)
        uiHelperClass.loadGUI()
        uiHelperClass.addScrollListenerToRecyclerView()
    }

    private fun setViewModelFactory() {
        val manager = EChecklistByUserDetailsWebManager()
        // context!! throws if the fragment is not attached; onCreateView runs only while it is
        // attached.
        val model = EChecklistByUserDetailsFragmentHomeScreenModel(
            manager,
            context!!,
            EChecklistByUserDetailsDataModel(),
            EChecklistByUserDetailModel(),
            filterModel
        )

        // The provider gives back any view model already stored for this fragment, so the factory,
        // and the model built above, is only used when none exists yet.
        viewModel = ViewModelProviders.of(this, EChecklistByUserDetailsFragmentViewModelFactory(model))
            .get(EChecklistByUserDetailsFragmentViewModel::class.java)
    }

    private fun setUpParamsToPostForList() {
        // These fixed values go with every request from this fragment, so they must be set before
        // the first load below.
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.tabSelected = "MyCompleted"
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.requestStatus = "Myself"
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.taskStatus = "All"
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.userId = userId
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.organId = Ut.getOrgID()
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.isSubmittedFragment = true
    }

    /**
     * The user id and filter travel only through the constructor; the arguments bundle stays
     * empty.
     */
    fun newInstance(): EChecklistByUserDetailsSubmittedFragment {
        val fragment = EChecklistByUserDetailsSubmittedFragment(userId, filterModel)
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }


    /**
     * Asks for the next page, for example index 2 after pages 0 and 1, using the settings already
     * stored in the model.
     */
    fun updatePageIndexAndDownloadData() {
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.pageIndex += 1
        loadListForSubmittedEFolders()
    }

    fun loadListForSubmittedEFolders() {
        viewModel.downloadEFolderList { response, isDownloadSuccess, isOnline ->
            if (isDownloadSuccess)
            {
                // A success response is cast to the data model and throws ClassCastException if it
                // is of any other type.
                val model = response as EChecklistByUserDetailsDataModel
                uiHelperClass.setAdapter(
                    model.efolderList,
                    EChecklistByUserString.fragmentTypeSubmitted
                )

                uiHelperClass.loadEFoldersProgressForSubmittedTab(model.eChecklistByUserDetailsTaskSummaryModel)



            }else{
                // Passes true to the helper when the failure happened while offline.
                uiHelperClass.handleError(!isOnline)
                Ut.showErrorMessageOnSnackBar(response.toString(), context)
            }
        }

    }


    private fun setTabLayoutListener() {
        val llTabLayout = uiHelperClass.view.findViewById<LinearLayout>(R.id.llTabLayout)
        val tabLayoutActiveArchive = uiHelperClass.view.findViewById<TabLayout>(R.id.tabLayoutActiveArchive)
        val newTabLayout = uiHelperClass.view.findViewById<TabLayout>(R.id.tab_layout)
        // Only the active/archive tab row is used here, so the other tab layout is hidden.
        newTabLayout.visibility = View.GONE
        llTabLayout.visibility = View.VISIBLE
        tabLayoutActiveArchive.visibility = View.VISIBLE


        tabLayoutActiveArchive.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Matched against the archive string with case ignored; any other tab text clears
                // the archive flag.
                val ea = tab.text.toString().equals(getString(R.string.archive_submissions), true)
                if (ea) {
                    viewModel.homeScreenInterface.echecklistbyuserdetailsModel.archive = true
                } else {
                    viewModel.homeScreenInterface.echecklistbyuserdetailsModel.archive = false
                }
                // Every real tab change reloads from page 0; reselecting the current tab does
                // nothing, because onTabReselected is empty.
                applyFilter()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    fun applyFilter() {
        // Emptied first, so the reload does not mix results from the old filter or tab with the
        // new ones.
        viewModel.homeScreenInterface.mainUsersDetailsDataModel.efolderList.clear()
        viewModel.homeScreenInterface.filterModel = filterModel
        // A new filter or tab starts again from page 0.
        viewModel.homeScreenInterface.echecklistbyuserdetailsModel.pageIndex = 0
        uiHelperClass.showProgress()
        loadListForSubmittedEFolders()
        // The chips are drawn from the filter just assigned above, so they match the request that
        // was sent.
        uiHelperClass.setupChips(viewModel.homeScreenInterface.filterModel)
    }
}
