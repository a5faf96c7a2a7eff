package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.BaseActivityComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentViewModel
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentViewModelFactory
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme
import uk.org.ixdetec.hfi.hisECheckList.SortByModel
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.SortByCallBack
import uk.org.ixdetec.hfi.translation.ApiTranslation

class RiskAssessmentActivity : BaseActivityComposable(), SortByCallBack {

    /**
     * Assigned during the first composition; the result and sort callbacks below read it, so they
     * rely on setContent having run.
     */
    lateinit var viewModel: RiskAssessmentViewModel

    var sortBy: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Clear sortBy selection
        SortByState.selectedSortByList.clear()

        setContent {

            HFAndroidAppTheme {
                val userId = Ut.getUserID(this)
                val orgId = Ut.getOrgID()
                // ViewModelProvider returns the same instance on every recomposition, so the
                // factory's sortBy and ids only take effect when the view model is first created.
                viewModel = ViewModelProvider(
                    this, RiskAssessmentViewModelFactory(
                        userId,orgId,sortBy, ApiTranslation(this)
                    )
                )[RiskAssessmentViewModel::class.java]

                RiskAssessmentScreen(riskAssessmentViewModel = viewModel)

            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrap the context before super so resources resolve in the chosen language.
        super.attachBaseContext(Ut.setLocalLanguage(newBase))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1168 returns a SelectedFilters extra, 1167 a refresh flag.
        if (requestCode == 1168) {
            var selectedFilter: SelectedFilters? = null
            if (data != null) {
                selectedFilter   = data.getParcelableExtra("SelectedFilter")
            }
            // When offline, the returned filter is dropped and nothing reloads.
            if (Ut.isDeviceConnectedToInternet(this)) {
                if (selectedFilter != null) {
                    viewModel.selectedFilter = selectedFilter
                    viewModel.errorMessage = ""
                    viewModel.initialLoading = false
                    viewModel.cancelFetch()
                    viewModel.getRiskAssessmentData()
                }
            }
            // Toggled even when offline or when no filter came back.
            viewModel.showFilters = !viewModel.showFilters
        } else if (requestCode == 1167) {
            var refresh = false
            if (data != null) {
                // Missing data or a missing extra means no refresh.
                refresh = if (data.hasExtra("refreshPreviousActivity")) {
                    data.getBooleanExtra("refreshPreviousActivity", false)
                } else {
                    false
                }
            }

            if (Ut.isDeviceConnectedToInternet(this)){
                if (refresh){
                    viewModel.cancelFetch()
                    viewModel.getRiskAssessmentData()
                }
            }
        }
    }

    override fun onSelectedSortBy(selectedSortByModelList: ArrayList<SortByModel>) {
        var result = ""
        for (item in selectedSortByModelList) {
            // Builds a comma-joined list, e.g. "name" descending then "date" ascending gives "name
            // Desc,date Asc"; an empty list gives "".
            result = if (result.equals("", ignoreCase = true)) {
                item.value + " " + getStringAscDsc(
                    item.isDsc
                )
            } else {
                result + "," + item.value + " " + getStringAscDsc(
                    item.isDsc
                )
            }
        }
        sortBy = result
        viewModel.sortBy = sortBy

        if (Ut.isDeviceConnectedToInternet(this)) {
            viewModel.errorMessage = ""
            viewModel.initialLoading = false
            viewModel.cancelFetch()
            viewModel.getRiskAssessmentData()
        }
        // Toggled whether or not the reload ran.
        viewModel.showFilters = !viewModel.showFilters
    }

    private fun getStringAscDsc(isDsc:Boolean):String{
        return if (isDsc) {
            "Desc"
        }else {
            "Asc"
        }
    }

}
