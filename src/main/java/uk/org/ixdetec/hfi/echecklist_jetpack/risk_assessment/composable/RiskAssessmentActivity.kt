/*
 * Shows a risk assessment task list in a Compose screen, with risk-level summary counts, removable
 * filter and sort chips, and a bottom sheet for changing a task's risk level with an optional
 * comment. The activity builds one RiskAssessmentViewModel and passes it to every composable,
 * which read and write its fields directly. Filter results, sort selections and the Reset chip
 * each write new criteria into the view model, then call cancelFetch and getRiskAssessmentData.
 * SortByState.selectedSortByList is shared state: it is cleared on create and on reset, and the
 * chips read it. The four raw strings "High Risk", "Medium Risk", "Low Risk" and "No Risk" are the
 * keys that the helpers at the end map to colours, corner shapes, counts and server colour names.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposableEnabled
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposableGrey
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposableHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui.Chips
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Task
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.TaskSummary

/**
 * Implements SortByCallBack so the sort picker can return its choices here, alongside the filter
 * result that arrives through onActivityResult.
 */
class RiskAssessmentActivity : BaseActivityComposable(), SortByCallBack {

    /**
     * Assigned in onCreate before setContent; the result and sort callbacks below read it.
     */
    lateinit var viewModel: RiskAssessmentViewModel

    /**
     * Holds a comma-joined list of "value Asc|Desc" clauses and is written only by
     * onSelectedSortBy. It is still empty when the factory reads it in onCreate.
     */
    var sortBy: String = ""
        private set

    /**
     * The shared sort list is cleared before the view model and the UI exist, so the sort chip
     * starts empty on each new activity instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars; the bottom sheet adds navigation-bar and keyboard
        // padding itself.
        enableEdgeToEdge()

        // Clear sortBy selection
        SortByState.selectedSortByList.clear()

        // The factory's sortBy and ids only take effect when the view model is first created;
        // a recreated screen gets the same instance back.
        viewModel = ViewModelProvider(
            this, RiskAssessmentViewModelFactory(
                Ut.getUserID(this), Ut.getOrgID(), sortBy, ApiTranslation(this)
            )
        )[RiskAssessmentViewModel::class.java]

        // The screen reads view model fields during composition, so later writes from the
        // callbacks below are picked up by recomposition.
        setContent {

            HFAndroidAppTheme {
                RiskAssessmentScreen(viewModel = viewModel)

            }
        }
    }

    /**
     * Wraps the incoming context with Ut.setLocalLanguage before the base class attaches it, so
     * resources fetched through this activity use the context that call returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Ut.setLocalLanguage(newBase))
    }

    /**
     * Handles two request codes. 1168 carries a SelectedFilters parcelable under "SelectedFilter".
     * 1167 may carry a "refreshPreviousActivity" boolean.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1168) {
            var selectedFilter: SelectedFilters? = null
            if (data != null) {
                // A missing intent or extra leaves selectedFilter null, and a null filter skips
                // the reload below.
                selectedFilter   = data.getParcelableExtra("SelectedFilter")
            }
            // The filter is applied only when the device is online and a filter came back.
            // Otherwise the previous filter and the list stay as they are.
            if (Ut.isDeviceConnectedToInternet(this)) {
                if (selectedFilter != null) {
                    viewModel.selectedFilter = selectedFilter
                    viewModel.errorMessage = ""
                    viewModel.initialLoading = false
                    // Every reload path in this document calls cancelFetch first and then
                    // getRiskAssessmentData.
                    viewModel.cancelFetch()
                    viewModel.getRiskAssessmentData()
                }
            }
            // Runs for every 1168 result, whether or not anything was reloaded.
            viewModel.showFilters = !viewModel.showFilters
        } else if (requestCode == 1167) {
            // A missing intent or a missing extra both give false, so no reload happens. This path
            // leaves errorMessage, initialLoading and showFilters untouched.
            var refresh = false
            if (data != null) {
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

    /**
     * Builds the sort string from the selection order. For example, values "Title" (ascending) and
     * "Date" (descending) give "Title Asc,Date Desc". An empty list gives "", which clears the
     * sort.
     */
    override fun onSelectedSortBy(selectedSortByModelList: ArrayList<SortByModel>) {
        var result = ""
        for (item in selectedSortByModelList) {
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
        // The sort is stored on the view model even when offline, but only the fetch waits for a
        // connection. showFilters is toggled in both cases.
        sortBy = result
        viewModel.sortBy = sortBy

        if (Ut.isDeviceConnectedToInternet(this)) {
            viewModel.errorMessage = ""
            viewModel.initialLoading = false
            viewModel.cancelFetch()
            viewModel.getRiskAssessmentData()
        }
        viewModel.showFilters = !viewModel.showFilters
    }

    /**
     * Gives "Desc" for true and "Asc" otherwise. The sort chip uses the same two words.
     */
    private fun getStringAscDsc(isDsc:Boolean):String{
        return if (isDsc) {
            "Desc"
        }else {
            "Asc"
        }
    }

}

/**
 * The Text's own align(Center) overrides the Box's TopStart, so the message sits in the middle of
 * the area.
 */
@Composable
fun ShowNoRecords(errorMessage: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = errorMessage,
            modifier = Modifier.align(Alignment.Center),
            color = MyColors.black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Draws a four-segment picker with equal weights. IntrinsicSize.Min lets each fillMaxHeight
 * segment and divider match the tallest label. The chosen segment gets its level colour with white
 * bold text; the others stay white with black text. The choice lives in viewModel.updatedPriority.
 */
@Composable
fun RiskLevelOrPriorityWidget(score: String,  viewModel: RiskAssessmentViewModel) {
    val context = LocalContext.current
    // These raw strings are both compared and stored. Ut.getStatusToShowOnScreen turns each one
    // into its on-screen label. The list order also fixes the rounded ends: "High Risk" is
    // leftmost and "No Risk" is rightmost.
    val list = remember { listOf("High Risk", "Medium Risk", "Low Risk", "No Risk") }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(1.dp, MyColors.greyCFCFCF, RoundedCornerShape(5.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        list.forEachIndexed { index, s ->

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        getColorAccordingToOption(
                            viewModel.updatedPriority,
                            s
                        ), getRoundCornerShape(s, context)
                    )
                    .clickable {
                        // Stores the raw string. The sheet's Update button enables only while this
                        // value differs from the task's Score.
                        viewModel.updatedPriority = s
                    }
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                val statusToShowOnScreen = Ut.getStatusToShowOnScreen(s, context)
                Text(
                    statusToShowOnScreen,
                    color = if (s == viewModel.updatedPriority) Color.White else Color.Black,
                    fontSize = 11.sp,
                    fontWeight = if (s == viewModel.updatedPriority) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            // Dividers go only between segments, so four segments get three dividers.
            if (index < list.size - 1) {
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(),
                    thickness = 1.dp, color = MyColors.greyCFCFCF
                )
            }
        }


    }
}


/**
 * "-" is the placeholder score that getScoreColor and getActionColor also single out. It gets
 * black text, while every other value gets white text over its pill colour.
 */
@Composable
fun SetScoreWidget(score: String, backgroundColor: Color) {
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .background(
                backgroundColor, shape = RoundedCornerShape(5.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = score,
            modifier = Modifier.padding(start = 8.dp, top = 5.dp, end = 8.dp, bottom = 5.dp)
                .defaultMinSize(),
            style = TextStyle(
                color = if (score == "-") {
                    Color.Black
                } else {
                    Color.White
                }, fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Emits the Reset chip and then one chip for each non-empty filter field, in a fixed order, into
 * the caller's Row. Multi-valued fields stored with "|" are shown with ", ", and NestedChip then
 * turns each comma into " | ". For example, "A|B" becomes "A, B" here before NestedChip reformats
 * it.
 */
@Composable
fun AddScrollableChipsInsideRow(viewModel: RiskAssessmentViewModel) {
    val context = LocalContext.current
    val selectedFilter = viewModel.selectedFilter
    // Reset clears the sort string, the shared sort list and the filter (back to a default
    // SelectedFilters). It then reloads with no connectivity check and toggles showFilters.
    ResetChip(onClick = {
        viewModel.sortBy = ""
        SortByState.selectedSortByList.clear()
        viewModel.selectedFilter = SelectedFilters()
        viewModel.errorMessage = ""
        viewModel.initialLoading = false
        viewModel.cancelFetch()
        viewModel.getRiskAssessmentData()
        viewModel.showFilters = !viewModel.showFilters
    })
    if (selectedFilter.title.isNotEmpty()) {
        AddChips(context.getString(R.string.labl_title) + ":", selectedFilter.title)
    }
    // Built from the shared list's titles rather than viewModel.sortBy. For example, Title
    // ascending and Date descending give "Title: Asc, Date: Desc".
    if (SortByState.selectedSortByList.isNotEmpty()) {
        val selectedSortByList = SortByState.selectedSortByList
        val s = selectedSortByList.joinToString(", ") { sortByModel: SortByModel ->
            sortByModel.title + ": " + if (!sortByModel.isDsc) "Asc" else "Desc"
        }
        AddChips(context.getString(R.string.sort_by_with_colon), s)

    }
    // The checklist chip is nested, so it appears only when an eFolder name is set.
    if (selectedFilter.eFolderNameText.isNotEmpty()) {
        AddChips(context.getString(R.string.e_Folder_label) + ":", selectedFilter.eFolderNameText)
        if (selectedFilter.eChecklistText.isNotEmpty()) {
            AddChips(
                context.getString(R.string.e_check_list) + ":",
                selectedFilter.eChecklistText.replace("|", ", ")
            )
        }
    }
    if (selectedFilter.eFolderTypeName.isNotEmpty()) {
        AddChips(
            context.getString(R.string.eFolderType) + ":",
            selectedFilter.eFolderTypeName
        )
    }
    if (selectedFilter.siteLocation.isNotEmpty()) {
        AddChips(
            context.getString(R.string.eFolder_site_location) + ":",
            selectedFilter.siteLocation
        )
    }
    if (selectedFilter.department.isNotEmpty()) {
        AddChips(
            context.getString(R.string.eFolder_department) + ":",
            selectedFilter.department
        )
    }
    if (selectedFilter.eFolderSiteLocation.isNotEmpty()) {
        AddChips(
            context.getString(R.string.tag1) + ":",
            selectedFilter.eFolderSiteLocation.replace("|", ", ")
        )
    }
    if (selectedFilter.organisation.isNotEmpty()) {
        AddChips(
            context.getString(R.string.tag2) + ":",
            selectedFilter.organisation.replace("|", ", ")
        )
    }
    if (selectedFilter.region.isNotEmpty()) {
        AddChips(
            context.getString(R.string.tag3) + ":",
            selectedFilter.region.replace("|", ", ")
        )
    }
    // When both dates are set they form one range chip, with slashes turned into hyphens, so
    // "a/b/c" shows as "a-b-c". When only one date is set it gets its own from or to chip.
    if (selectedFilter.submittedStart.isNotEmpty() && selectedFilter.submittedEnd.isNotEmpty()) {
        AddChips(
            context.getString(R.string.date_range) + ":",
            selectedFilter.submittedStart.replace("/", "-") + " to " + selectedFilter.submittedEnd.replace(
                "/",
                "-"
            )
        )
    } else if (selectedFilter.submittedStart.isNotEmpty()) {
        AddChips(
            context.getString(R.string.submitted_date_from) + ":",
            selectedFilter.submittedStart.replace("/", "-")
        )
    } else if (selectedFilter.submittedEnd.isNotEmpty()) {
        AddChips(
            context.getString(R.string.submitted_date_to) + ":",
            selectedFilter.submittedEnd.replace("/", "-")
        )
    }
    if (selectedFilter.userSiteLocation.isNotEmpty()) {
        AddChips(
            context.getString(R.string.user_site_location) + ":",
            selectedFilter.userSiteLocation.replace("|", ", ")
        )
    }
    if (selectedFilter.userDepartment.isNotEmpty()) {
        AddChips(
            context.getString(R.string.user_department) + ":",
            selectedFilter.userDepartment.replace("|", ", ")
        )
    }

    // The submitted-by chip is nested, so it appears only when the organisation name is set.
    if (selectedFilter.submittedByOrganName.isNotEmpty()) {
        AddChips(
            context.getString(R.string.organisation) + ":",
            selectedFilter.submittedByOrganName
        )
        if (selectedFilter.assignedToName.isNotEmpty()) {
            AddChips(
                context.getString(R.string.submitted_by) + ":",
                selectedFilter.assignedToName.replace("|", ", ")
            )
        }
    }
    if (selectedFilter.riskLevelStatusText.isNotEmpty()) {

        AddChips(
            context.getString(R.string.risk_level_risk_assessment) + ":",
            selectedFilter.riskLevelStatusText.replace("|", ", ")
        )
    }
    if (selectedFilter.userStatus.isNotEmpty()) {

        AddChips(
            context.getString(R.string.user_status) + ":",
            selectedFilter.userStatus.replace("|", ", ")
        )
    }
    if (selectedFilter.eFolderStatus.isNotEmpty()) {

        AddChips(
            context.getString(R.string.efolder_status) + ":",
            selectedFilter.eFolderStatus.replace("|", ", ")
        )
    }
}

/**
 * Shows 15 rows while isLoading, otherwise one row per task, and always adds a footer item after
 * them. Each row gets its index plus the shared loading flags, the sheet state and the coroutine
 * scope.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun List(
    taskList: List<Task>,
    isLoading: Boolean,
    viewModel: RiskAssessmentViewModel,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
) {

    val isLoadingPaginated = viewModel.loadingPaginatedData
    val allDataFetched = viewModel.allDataFetched
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        items(count = getItemsCount(isLoading, viewModel.taskList)) { index ->
            TaskListItem(
                taskList = taskList,
                isLoadingPaginated = isLoadingPaginated,
                allDataFetched = allDataFetched,
                model = viewModel,
                isLoading = isLoading,
                context = context,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                index = index
            )
        }
        item {
            // The footer item is always present. LoadingFooter decides what to draw from the
            // paginated-loading flag.
            LoadingFooter(isLoadingPaginated = isLoadingPaginated) // Show loader at end
        }
    }
}

/**
 * Always shows four items, indexes 0 to 3. This is the range that getProgressType and getCount map
 * to the four risk levels.
 */
@Composable
fun ProgressLazyRow(
    isLoading: Boolean,
    taskSummary: TaskSummary,
) {
    val context = LocalContext.current
    LazyRow(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 10.dp, top = 10.dp, bottom = 5.dp)
    ) {
        items(count = 4) { index ->
            ProgressLazyRowItem(
                isLoading = isLoading,
                summary = taskSummary,
                context = context,
                index = index
            )
        }
    }
}

/**
 * Draws a rounded pill with a cancel icon and a label. Both the icon and the surrounding row call
 * onClick.
 */
@Composable
fun ResetChip(onClick: () -> Unit) {
    val context = LocalContext.current
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .border(2.dp, MyColors.e8e8e8, RoundedCornerShape(50)),
        shape = RoundedCornerShape(50),
        color = MyColors.f1f1f1
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 10.dp, top = 7.5.dp, end = 14.dp, bottom = 7.5.dp)
                .clickable {
                    onClick.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.Cancel,
                contentDescription = "Reset",
                modifier = Modifier
                    .size(25.dp)
                    .clickable {
                        onClick.invoke()
                    },
                tint = Color.Black
            )

            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = context.getString(R.string.reset_translated),
                color = Color.Black,
                fontSize = 12.sp
            )
        }
    }

}

/**
 * Reads the view model state and wraps the content in a modal bottom sheet. confirmValueChange
 * refuses any move to Hidden, so swipes and scrim taps cannot dismiss the sheet; only the Update
 * and Close callbacks close it. skipHalfExpanded means the sheet opens only fully expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RiskAssessmentScreen(
    viewModel: RiskAssessmentViewModel
) {
    val context = LocalContext.current
    val riskAssessmentTaskList = viewModel.riskAssessmentTaskList
    val riskAssessmentTaskSummary = viewModel.riskAssessmentTaskSummary
    val initialLoading = viewModel.initialLoading
    val errorMessage = viewModel.errorMessage

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.Hidden },
        skipHalfExpanded = true
    )

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetContent = {

            // Sheet content
            Box(
                modifier = Modifier
                    .navigationBarsPadding() // keeps padding above the navigation bar
                    .imePadding(),
                contentAlignment = Alignment.TopStart
            ) {
                // Each time this block composes, it seeds updatedPriority and riskLevel from the
                // task's stored Score, so the picker and badge start at the current level.
                val model = viewModel.updateRiskLevelModel
                viewModel.updatedPriority = model.Score
                viewModel.riskLevel = model.Score
                // On apply, the steps run in this order. Mark a single-cell update and record the
                // task id ("" when null). Copy the chosen level into riskLevel. Collapse runs of
                // newlines, carriage returns and backslashes into one space and trim, so
                // "Fix\r\nnow\\" becomes "Fix now"; an empty result is sent as null. Build the
                // request with the level's server colour name. Set model.Score before the API
                // call, which disables Update because Score now equals the choice.
                UpdateRiskLevelBottomSheet(
                    task = model,
                    onApply = { comment ->
                        viewModel.updateSpecificCell = true
                        viewModel.taskListIdForUpdateRiskLevel = model.TaskListID ?: ""
                        viewModel.riskLevel = viewModel.updatedPriority
                        val cleanComment = Regex("[\\n\\r\\\\]+")
                            .replace(comment, " ")
                            .trim()
                        val urldc = viewModel.setUpDataClassUpdateRiskLevel(
                            if (cleanComment.isEmpty()) null else cleanComment, model,
                            viewModel.updatedPriority, getColorUpdateRiskLevel(
                                viewModel.updatedPriority
                            )
                        )
                        model.Score = viewModel.updatedPriority
                        viewModel.updateRiskLevelFromApi(urldc, model.TaskListID)
                        coroutineScope.launch {
                            // Launched in the remembered scope because it runs from a click
                            // callback, outside composition.
                            hideBottomSheetAndKeyboard(sheetState, focusManager, keyboardController)
                        }
                    },
                    onCancel = {
                        coroutineScope.launch {
                            // The sheet has already cleared its comment before calling this. The
                            // picker is reseeded from Score the next time the sheet composes.
                            hideBottomSheetAndKeyboardAgain(sheetState, focusManager, keyboardController)
                        }
                    },
                    viewModel = viewModel
                )
            }
        },
        sheetState = sheetState
    ) {
        // Receives the state read above, together with the sheet state and the scope.
        RiskAssessmentContent(
            viewModel, context, errorMessage, initialLoading, riskAssessmentTaskSummary,
            riskAssessmentTaskList, sheetState, coroutineScope
        )
    }

}

/**
 * Lays out a header, the task title, a full-width badge for viewModel.riskLevel, the four-level
 * picker, a comment box limited to 1000 characters, and the Update and Close buttons. The comment
 * is held locally and passed to onApply; viewModel.comment mirrors each accepted edit.
 */
@Composable
fun UpdateRiskLevelBottomSheet(
    task: Task,
    onApply: (String) -> Unit,
    onCancel: () -> Unit,
    viewModel: RiskAssessmentViewModel
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier.padding(15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 15.dp)
                .background(
                    MyColors.white
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TextComposableHeader(text = context.getString(R.string.update_risk_level))
        }
        Divider()
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MyColors.white
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TextComposableHeader(text = task.translatedTaskTitle)
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The badge follows riskLevel, which holds the stored level until apply, not the pending
        // choice in the picker.
        val statusToShowOnScreen = Ut.getStatusToShowOnScreen(viewModel.riskLevel, context)
        ScoreFullWidget(
            statusToShowOnScreen,
            getScoreColor(viewModel.riskLevel, context)
        )
        Spacer(modifier = Modifier.height(10.dp))
        RiskLevelOrPriorityWidget(task.Score, viewModel)
        Spacer(modifier = Modifier.height(15.dp))
        // remember alone would keep the text while the sheet stays composed for another task. The
        // keyed effect below clears it whenever TaskListID changes.
        var comment by remember { mutableStateOf("") }

        // Reset comment when the task changes
        LaunchedEffect(task.TaskListID) {
            comment = ""
        }

        // Any edit that would take the text past 1000 characters is dropped whole, so a paste that
        // reaches 1001 leaves the old text unchanged. Because of this the counter turns red only
        // at exactly 1000.
        OutlinedTextField(
            value = comment,
            onValueChange = {
                if (it.length <= 1000) {
                    comment = it
                    viewModel.comment = comment
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp),
            readOnly = false,
            textStyle = TextStyle(color = Color.Black, fontSize = 14.sp),
            label = null,
            placeholder = {
                Text(
                    context.getString(R.string.add_comment),
                    color = Color.Gray,
                    fontSize = 14.sp,
                )
            },
            supportingText = {
                Text(
                    text = "${comment.length} / 1000",
                    modifier = Modifier.fillMaxWidth(),
                    color = if (comment.length >= 1000) Color.Red else Color.Gray,
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
            },
            isError = false,
            singleLine = false,
            maxLines = 5,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.Black,
                cursorColor = MyColors.primaryBlue,
                focusedBorderColor = MyColors.primaryBlue,
                unfocusedBorderColor = Color.LightGray,
                focusedLabelColor = MyColors.primaryBlue
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Enabled only while the chosen level differs from the task's current Score. The
            // comment is cleared after onApply has received it.
            ButtonComposableEnabled(
                enabled =task.Score != viewModel.updatedPriority,
                modifier = Modifier.weight(1f),
                text = context.getString(R.string.update),
                onClick = {
                    onApply(comment)
                    comment = ""
                }
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Clears the comment before handing control to onCancel.
            OutlineButtonComposableGrey(
                modifier = Modifier.weight(1f)
                ,
                text = context.getString(R.string.close),
                onClick = {
                    comment = ""
                    onCancel()
                }
            )
        }
    }
}

/**
 * Returns without drawing anything when every checked filter field and the shared sort list are
 * empty. Otherwise the chips sit in a horizontally scrolling row.
 */
@Composable
fun ShowChips(riskAssessmentViewModel: RiskAssessmentViewModel) {
    val selectedFilter = riskAssessmentViewModel.selectedFilter
    if (selectedFilter.title.isEmpty() &&
        selectedFilter.eFolderType.isEmpty() &&
        selectedFilter.eFolderNameText.isEmpty() &&
        selectedFilter.siteLocation.isEmpty() &&
        selectedFilter.department.isEmpty() &&
        selectedFilter.eFolderSiteLocation.isEmpty() &&
        selectedFilter.organisation.isEmpty() &&
        selectedFilter.riskLevelStatusText.isEmpty() &&
        selectedFilter.userStatus.isEmpty() &&
        selectedFilter.eFolderStatus.isEmpty() &&
        selectedFilter.submittedByOrganName.isEmpty() &&
        selectedFilter.userSiteLocation.isEmpty() &&
        selectedFilter.userDepartment.isEmpty() &&
        selectedFilter.submittedStart.isEmpty() &&
        selectedFilter.submittedEnd.isEmpty() &&
        selectedFilter.region.isEmpty() &&
        SortByState.selectedSortByList.isEmpty()
    ) {
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    10.dp,
                )
                .background(Color.White)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AddScrollableChipsInsideRow(riskAssessmentViewModel)
            Divider()
        }
    }
}

/**
 * The 10dp spacer separates each chip from the Reset chip or from the chip before it.
 */
@Composable
fun AddChips(title: String, value: String) {
    Spacer(modifier = Modifier.width(10.dp))
    NestedChip(title, value)
}

/**
 * Draws a grey pill holding the label and a value chip. Each comma in the value is shown as " | ".
 */
@Composable
fun NestedChip(title: String, value: String) {
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .border(2.dp, MyColors.e8e8e8, RoundedCornerShape(50)),
        shape = RoundedCornerShape(50),
        color = MyColors.f1f1f1
    ) {
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = Color.Black,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.width(10.dp))
            Chips(value.replace(",", " | "), Color.White)
        }
    }
}

/**
 * Rounds only the outer corners so the end segments match the picker's 5dp rounded border: the
 * left side for "High Risk" and the right side for "No Risk". Every other string gets square
 * corners.
 */
fun getRoundCornerShape(option: String, context: Context): Shape {
    return if (option == "High Risk") {
        RoundedCornerShape(topStart = 5.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 5.dp)
    } else if (option == "No Risk") {
        RoundedCornerShape(topStart = 0.dp, topEnd = 5.dp, bottomEnd = 5.dp, bottomStart = 0.dp)
    } else {
        RectangleShape
    }
}

/**
 * Maps 0, 1 and 2 to High, Medium and Low Risk. Any other value, including negative ones, gives
 * "No Risk".
 */
fun getProgressType(i: Int, context: Context): String {
    return when (i) {
        0 -> "High Risk"
        1 -> "Medium Risk"
        2 -> "Low Risk"
        else -> "No Risk"
    }
}
/**
 * Uses the same index order as getProgressType, so index 1 reads MediumRiskCount and 3 or above
 * reads NoRiskCount.
 */
fun getCount(i: Int, taskSummary: TaskSummary): Int = when (i) {
    0 -> taskSummary.HighRiskCount
    1 -> taskSummary.MediumRiskCount
    2 -> taskSummary.LowRiskCount
    else -> taskSummary.NoRiskCount
}

/**
 * Gives the colour name sent with a risk-level update. The match is exact and case-sensitive, and
 * anything unmatched, including "", gives "bg-green".
 */
fun getColorUpdateRiskLevel(updatedPriority: String): String {
    return when (updatedPriority) {
        "High Risk" -> "bg-red"
        "Medium Risk" -> "bg-amber"
        "Low Risk" -> "bg-blue"
        else -> "bg-green"
    }
}

/**
 * Returns true when no actions were created, or when the resolved count is all digits and equals
 * CreatedActions. For example, with 3 created, "3" gives true, while "2", "3 " or null give false.
 */
fun checkIfAllActionsResolved(task: Task): Boolean {
    if (task.CreatedActions <= 0) {
        return true
    }
    val allActionsResolvedCount = task.AllActionsResolvedCount
    if (allActionsResolvedCount != null && isNumeric(allActionsResolvedCount)) {
        if (allActionsResolvedCount.toInt() == task.CreatedActions) {
            return true
        }
    }
    return false
}

/**
 * Char.isDigit also accepts non-ASCII Unicode digits. An empty string returns true because the
 * loop never runs.
 */
fun isNumeric(toCheck: String): Boolean {
    for (c in toCheck) {
        if (!c.isDigit()) return false
    }
    return true
}

/**
 * "-" gives grey. Any other score takes the assessment colour, which is transparent for unknown
 * strings.
 */
fun getActionColor(score: String, context: Context): Color {
    return if (score == "-") MyColors.grey9E9E9E else getBackgroundColorAccordingToAssessment(
        score,
        context
    )
}

/**
 * Like getActionColor, except that "-" gives a transparent colour so the badge shows no fill.
 */
fun getScoreColor(score: String, context: Context): Color {
    return if (score == "-") Color.Transparent else getBackgroundColorAccordingToAssessment(
        score,
        context
    )
}

/**
 * Matches ignoring case, so "high risk" also gives red. Any unknown string gives transparent.
 */
fun getBackgroundColorAccordingToAssessment(score: String, context: Context): Color {
    return when {
        score.equals("High Risk", ignoreCase = true) -> {
            MyColors.normalRed
        }

        score.equals("No Risk", ignoreCase = true) -> {
            MyColors.normalGreen
        }

        score.equals("Low Risk", ignoreCase = true) -> {
            MyColors.lightBlue29B6F6
        }

        score.equals("Medium Risk", ignoreCase = true) -> {
            MyColors.orangeFF9800
        }

        else -> Color.Transparent
    }
}

/**
 * Only "Completed" or "Viewed", in any case, give green; everything else, including "", gives red.
 */
fun getBackgroundColorAccordingToStatus(status: String): Color {
    return when {
        status.equals("Completed", ignoreCase = true) ||
                status.equals("Viewed", ignoreCase = true) -> MyColors.normalGreen

        else -> MyColors.normalRed
    }
}

/**
 * "Yes" in any case gives green; any other value gives red.
 */
fun getBackgroundColorAccordingToAction(actioned: String): Color {
    return if (actioned.equals("Yes", ignoreCase = true)) {
        MyColors.normalGreen
    } else {
        MyColors.normalRed
    }
}

fun getIcon(isExpanded: Boolean): ImageVector {
    // Return the icon based on the expanded state
    return if (isExpanded) {
        Icons.Filled.KeyboardArrowUp
    } else {
        Icons.Filled.KeyboardArrowDown
    }
}

/**
 * While loading, it returns 15 placeholder rows whatever the list size; after loading, it returns
 * exactly the list size.
 */
fun getItemsCount(isLoading: Boolean, taskList: List<Task>): Int {
    return if (isLoading) {
        15
    } else {
        taskList.size
    }
}

/**
 * Returns 14 translated labels in a fixed order, and the list shows them in that order.
 */
fun getFilterTypes(context: Context): ArrayList<String> {
    val list = ArrayList<String>()
    list.add(context.getString(R.string.search_title))
    list.add(context.getString(R.string.eFolders_and_echecklists))
    list.add(context.getString(R.string.eFolder_site_location))
    list.add(context.getString(R.string.eFolder_department))
    list.add(context.getString(R.string.user_site_location))
    list.add(context.getString(R.string.user_department))
    list.add(context.getString(R.string.organisation_and_submitted_by))
    list.add(context.getString(R.string.risk_level_risk_assessment))
    list.add(context.getString(R.string.tag1))
    list.add(context.getString(R.string.tag2))
    list.add(context.getString(R.string.tag3))
    list.add(context.getString(R.string.user_status))
    list.add(context.getString(R.string.efolder_status))
    list.add(context.getString(R.string.submitted_date_to_from))
    return list
}

/**
 * Colours a segment only when it is the selected one, using exact case-sensitive matches. For
 * example, ("Low Risk", "Low Risk") gives light blue, while ("Low Risk", "High Risk") gives white.
 */
fun getColorAccordingToOption(selectedOption: String, option: String): Color {
    return if (selectedOption == option && option == "High Risk") {
        MyColors.normalRed
    } else if (selectedOption == option && option == "Medium Risk") {
        MyColors.orangeFF9800
    } else if (selectedOption == option && option == "Low Risk") {
        MyColors.lightBlue29B6F6
    } else if (selectedOption == option && option == "No Risk") {
        MyColors.normalGreen
    } else {
        MyColors.white
    }
}
