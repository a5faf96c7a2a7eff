/*
 * Hosts the filter screen. The activity reads what to show from its launch intent, a
 * FilterViewModel holds the working selection in localSelectedFilters, and FilterUINew draws one
 * row per requested filter type. Tapping a row hands a FilterLaunchEvent to the view model.
 * FilterScreenNew collects launchEvent, opens the selection screen and, on RESULT_OK, writes the
 * picks back through the set helpers before calling handleActivityResult. Localised titles act as
 * keys throughout, so getChipsData, the set helpers and resetModelAccordingToFilterType must map
 * each title to the same fields. The buttons return the selection to the caller with setResult and
 * finish.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.BaseActivityComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.ArrayList
import java.util.Calendar
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposableGrey
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.FilterListModel
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models.SelectedFilters
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.FilterViewModel
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.FilterViewModelFactory
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.ShowNoRecords
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.getColorUpdateRiskLevel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FilterJsonPostModel
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

/**
 * Activity whose content is FilterScreenNew. ButtonRow casts its context to this class to return
 * results, so the screen must be hosted here.
 */
class FilterComposableNew :
    BaseActivityComposable() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is paired with the Scaffold's safeDrawing insets in
        // FilterScreenNew, which keep content clear of the system bars.
        enableEdgeToEdge()
        setContent {
            HFAndroidAppTheme {
                FilterScreenNew()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is swapped for the one Ut.setLocalLanguage returns before anything
        // runs, so every getString title compared on this screen comes from that context.
        super.attachBaseContext(Ut.setLocalLanguage(newBase))
    }
}

@Composable
fun FilterScreenNew() {
    val context = LocalContext.current
    // Assumes the composable runs inside a BaseActivityComposable. The cast throws
    // ClassCastException otherwise.
    val baseActivity = context as BaseActivityComposable
    // Missing extras fall back to empty values. No FilterType gives an empty filterType in the
    // post model, and no SelectedFilters starts with a blank selection.
    val filterTypeRaw = baseActivity.intent.getStringExtra("FilterType")
    val selectedFilters = baseActivity.intent.getParcelableExtra<SelectedFilters>("SelectedFilters") ?: SelectedFilters()
    // Supplies the option list each row passes to the selection screen. A missing extra gives an
    // empty model.
    val filterListModel = baseActivity.intent.getParcelableExtra<FilterListModel>("FilterListModel") ?: FilterListModel()
    // Holds the localised titles of the rows to show, in display order. When absent, the view
    // model keeps its current list.
    val filterTypes = baseActivity.intent.getStringArrayListExtra("FilterTypes")
    val tabName = baseActivity.intent.getStringExtra("TabName") ?: ""
    val filterType = filterTypeRaw ?: ""

    // Rebuilt on every recomposition, but only the first instance reaches the factory below.
    val jsonModel = FilterJsonPostModel(filterType, Ut.getOrgID(), Ut.getUserID(context))

    // The activity is the ViewModelStoreOwner, so get returns the same instance for the activity's
    // life. The factory, with jsonModel, selectedFilters and filterListModel, only runs on first
    // creation.
    val viewModel = ViewModelProvider(
        context as ViewModelStoreOwner,
        FilterViewModelFactory(jsonModel, selectedFilters, filterListModel)
    ).get(FilterViewModel::class.java)

    // Unlike the factory arguments, filterType and tabName are rewritten from the intent on each
    // composition.
    if (filterTypes != null) viewModel.filterType = filterTypes
    viewModel.tabName = tabName

    // Kept across recompositions. Only RESULT_OK is handled, so a cancelled pick leaves the
    // selection untouched.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The returned filterType is the localised title sent out by FilterLaunchCollector, so
            // it can be compared with getString values.
            val filterTypeResult = data?.getStringExtra("filterType") ?: ""
            // These seven titles are multi-select, and their picks come back as a resultList that
            // setTagsData joins into one comma-separated text. An empty or missing list changes
            // nothing, so clearing goes through the row's clear icon instead.
            if (filterTypeResult == context.getString(R.string.tag1) || filterTypeResult == context.getString(R.string.tag2) || filterTypeResult == context.getString(R.string.tag3) || filterTypeResult == context.getString(R.string.eFolder_site_location) || filterTypeResult == context.getString(R.string.eFolder_department) || filterTypeResult == context.getString(R.string.user_site_location) || filterTypeResult == context.getString(R.string.user_department)) {
                val list = data?.getParcelableArrayListExtra<FkeyValue>("resultList")
                if (!list.isNullOrEmpty()) {
                    setTagsData(filterTypeResult, baseActivity, list, viewModel)
                    // Toggled rather than set, so each applied result produces a new value.
                    viewModel.refreshData = !viewModel.refreshData
                }
            }
            // For a multi-select title this chain still reaches the final else. There,
            // setDataAccordingToFilter has no matching case and leaves the selection as it is.
            if (filterTypeResult == context.getString(R.string.eFolders_and_echecklists)) {
                val eName = data?.getStringExtra("eFolderNameText") ?: ""
                val eId = data?.getStringExtra("eFolderName") ?: ""
                val list = data?.getParcelableArrayListExtra<FkeyValue>("resultList")
                // A missing list becomes empty. That still sets eChecklistText to an empty string
                // as long as a folder name came back.
                setEFolderAndChecklistData(list ?: ArrayList(), viewModel, eName, eId)
            } else if (filterTypeResult == context.getString(R.string.organisation_and_submitted_by)) {
                val oName = data?.getStringExtra("organName") ?: ""
                val oId = data?.getStringExtra("organId") ?: ""
                val list = data?.getParcelableArrayListExtra<FkeyValue>("resultList")
                setOrganisationAndSubmittedByData(list ?: ArrayList(), viewModel, oName, oId)
            } else {
                // Single-choice titles return one resultItem. If it is missing,
                // setDataAccordingToFilter writes empty strings into that filter's fields.
                val item = data?.getParcelableExtra<FkeyValue>("resultItem")
                setDataAccordingToFilter(filterTypeResult, baseActivity, item, viewModel)
            }
            // Runs after the selection fields are written, for every RESULT_OK whatever the filter
            // type.
            viewModel.handleActivityResult()
        }
    }

    // Opens the selection screen for every launch request coming from the view model
    LaunchedEffect(Unit) {
        // A new collector is built per event from the current context and launcher. The Unit-keyed
        // effect starts collecting once and stops when this composable leaves the composition.
        viewModel.launchEvent.collect { event ->
            FilterLaunchCollector(context, launcher).emit(event)
        }
    }

    val refresh = viewModel.refreshTrigger

    // The safeDrawing insets arrive as contentPadding, which the column applies so nothing is
    // drawn under the system bars.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        contentWindowInsets = WindowInsets.safeDrawing
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .background(MyColors.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                ScreenHeader("Filters", false, false)
            }
            // A non-empty errorMessage replaces the whole filter list, including the search field
            // and buttons.
            if (viewModel.errorMessage.isNotEmpty()) {
                ShowNoRecords(viewModel.errorMessage)
            } else {
                // Rebuilds the filter list whenever the refresh trigger flips
                key(refresh) { FilterUINew(viewModel) }
            }
        }
    }
}

/**
 * Lays out the search field, a scrolling list of rows, then the buttons. Each filterType entry is
 * matched against localised titles, so entries that match none are skipped.
 */
@Composable
fun FilterUINew(viewModel: FilterViewModel) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val scrollState = rememberScrollState()
        // The search text is written straight into localSelectedFilters.title as the user types.
        SearchTextField(viewModel.localSelectedFilters.title, context.getString(R.string.search_title), { viewModel.localSelectedFilters.title = it }, viewModel.tabName)
        // weight(1f) gives the scrolling list the leftover height, so ButtonRow stays at the
        // bottom however many rows there are.
        Column(modifier = Modifier.weight(1f).verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(10.dp))
            // Rows follow the order of viewModel.filterType, and a title listed twice is drawn
            // twice.
            viewModel.filterType.forEach { value ->
                when (value) {
                    context.getString(R.string.result_date_from_to) -> {
                        // The result-date range appears only on the UserTrainingResultActivity
                        // tab. On other tabs the entry draws nothing, not even a divider.
                        if (viewModel.tabName == "UserTrainingResultActivity") {
                            Divider(); FilterResultDateToFrom(viewModel)
                        }
                    }
                    context.getString(R.string.eFolderType) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.eFolderType), viewModel.filterListModel.eFolderType, viewModel)
                    }
                    context.getString(R.string.eFolders_and_echecklists) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.eFolders_and_echecklists), viewModel.filterListModel.eLabel, viewModel)
                    }
                    context.getString(R.string.eFolder_site_location) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.eFolder_site_location), viewModel.filterListModel.sites, viewModel)
                    }
                    context.getString(R.string.eFolder_department) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.eFolder_department), viewModel.filterListModel.department, viewModel)
                    }
                    // The eFolder and user site and department rows share the same option lists
                    // but store their picks in separate fields.
                    context.getString(R.string.user_site_location) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.user_site_location), viewModel.filterListModel.sites, viewModel)
                    }
                    context.getString(R.string.user_department) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.user_department), viewModel.filterListModel.department, viewModel)
                    }
                    context.getString(R.string.organisation_and_submitted_by) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.organisation_and_submitted_by), viewModel.filterListModel.organisation, viewModel)
                    }
                    context.getString(R.string.risk_level_risk_assessment) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.risk_level_risk_assessment), viewModel.filterListModel.riskLevel, viewModel)
                    }
                    context.getString(R.string.tag1) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.tag1), viewModel.filterListModel.tag1, viewModel)
                    }
                    context.getString(R.string.tag2) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.tag2), viewModel.filterListModel.tag2, viewModel)
                    }
                    context.getString(R.string.tag3) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.tag3), viewModel.filterListModel.tag3, viewModel)
                    }
                    context.getString(R.string.user_status) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.user_status), viewModel.filterListModel.userStatus, viewModel)
                    }
                    context.getString(R.string.efolder_status) -> {
                        Divider(); FilterOptionNew(context.getString(R.string.efolder_status), viewModel.filterListModel.eFolderStatus, viewModel)
                    }
                    // Submitted dates use a pair of date pickers instead of an option list, so
                    // resetModelAccordingToFilterType has no case for them.
                    context.getString(R.string.submitted_date_to_from) -> {
                        Divider(); FilterDateToFrom(viewModel)
                    }
                }
            }
        }
        // Compares the filter type sent to the API, not a row title. Only RISKASSESSMENT drops the
        // closing divider.
        if (!viewModel.filterJsonPostModel.filterType.equals("RISKASSESSMENT")) Divider()
        ButtonRow(viewModel)
    }
}

/**
 * Packages one row's options and current chip text into a FilterLaunchEvent and hands it to the
 * view model instead of launching directly. The launch happens where FilterScreenNew collects
 * launchEvent. The list is copied into a new ArrayList for the event.
 */
fun openFiltersNew(title: String, viewModel: FilterViewModel, context: Context, list: ArrayList<FkeyValue>, chipsData: String) {
    val event = FilterLaunchEvent(ArrayList(list), title, chipsData, viewModel.tabName)
    // Only the two two-level filters carry their parent pick (folder or organisation) and the
    // current child picks. Other titles send just the list and chipsData.
    when (title) {
        context.getString(R.string.eFolders_and_echecklists) -> {
            event.eFolderNameText = viewModel.localSelectedFilters.eFolderNameText
            event.selectedChecklist = viewModel.localSelectedFilters.eChecklistText
        }
        context.getString(R.string.organisation_and_submitted_by) -> {
            event.organName = viewModel.localSelectedFilters.submittedByOrganName
            event.organId = viewModel.localSelectedFilters.submittedByOrgan
            event.selectedUser = viewModel.localSelectedFilters.assignedToName
        }
    }
    viewModel.requestLaunch(event)
}

/**
 * Draws one filter row: the title, chips for the current selection, and a trailing icon that
 * either clears the selection or opens the picker. chipsData is recomputed from
 * localSelectedFilters on each recomposition.
 */
@Composable
fun FilterOptionNew(title: String, list: ArrayList<FkeyValue>, viewModel: FilterViewModel) {
    val context = LocalContext.current
    // Toggled after a filter is cleared so the row recomposes
    val refreshTrigger = remember { mutableStateOf(false) }
    // Reading refreshTrigger.value here subscribes the row to that state. Toggling it after a
    // clear therefore recomposes the row with the now empty selection.
    LaunchedEffect(refreshTrigger.value) { }
    var chipsData = getChipsData(viewModel, title, context)
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp).clickable { openFiltersNew(title, viewModel, context, list, chipsData) }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(end = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = title, modifier = Modifier.padding(vertical = 10.dp), color = MyColors.black, fontSize = 14.sp)
            // Two-level filters show the parent name as the first chip followed by each child.
            // Nothing shows until a parent is picked. Example: folder F with chipsData "A,B" gives
            // chips F, A, B.
            if (title == context.getString(R.string.eFolders_and_echecklists)) {
                val chipsNames = mutableListOf<String>()
                if (viewModel.localSelectedFilters.eFolderNameText.isNotEmpty()) {
                    chipsNames.add(viewModel.localSelectedFilters.eFolderNameText)
                    if (chipsData.isNotEmpty()) chipsNames.addAll(chipsData.split(","))
                    ChipsRow(chipsNames, MyColors.f1f1f1)
                }
            } else if (title == context.getString(R.string.organisation_and_submitted_by)) {
                val chipsNames = mutableListOf<String>()
                if (viewModel.localSelectedFilters.submittedByOrganName.isNotEmpty()) {
                    chipsNames.add(viewModel.localSelectedFilters.submittedByOrganName)
                    if (chipsData.isNotEmpty()) chipsNames.addAll(chipsData.split(","))
                    ChipsRow(chipsNames, MyColors.f1f1f1)
                }
            } else if (chipsData.isNotEmpty()) {
                // checkboxFilters decides whether chipsData is split on commas into several chips
                // or shown whole as a single chip.
                if (checkboxFilters(context, title)) ChipsRow(chipsData.split(","), MyColors.white)
                else ChipsRow(listOf(chipsData), MyColors.white)
            }
        }
        // The icon and its click use the same test, so a Clear icon always clears and an arrow
        // always opens the picker. For organisation_and_submitted_by only assignedToName counts,
        // so an organisation picked with no users still shows the arrow.
        Icon(imageVector = getIconAccordingToFilterData(chipsData, title, context, viewModel), contentDescription = null, modifier = Modifier.align(Alignment.CenterVertically).clickable {
            if (checkIfFilterApplied(chipsData, title, context, viewModel)) {
                resetModelAccordingToFilterType(viewModel, title, context)
                // Affects only this click's copy. The next recomposition recomputes chipsData from
                // the cleared model anyway.
                chipsData = ""
                refreshTrigger.value = !refreshTrigger.value
            } else openFiltersNew(title, viewModel, context, list, chipsData)
        })
    }
}

/**
 * Returns Clear when something is selected: either non-empty chip text or, for
 * eFolders_and_echecklists, a chosen folder even with no checklists. Otherwise it returns an
 * arrow. Must stay in step with checkIfFilterApplied.
 */
fun getIconAccordingToFilterData(chipsData: String, title: String, context: Context, viewModel: FilterViewModel): ImageVector {
    return if (chipsData.isNotEmpty() || (title == context.getString(R.string.eFolders_and_echecklists) && viewModel.localSelectedFilters.eFolderNameText.isNotEmpty())) Icons.Default.Clear
    else Icons.Default.KeyboardArrowRight
}

/**
 * True means a click on the icon clears the filter instead of opening the picker.
 */
fun checkIfFilterApplied(chipsData: String, title: String, context: Context, viewModel: FilterViewModel): Boolean {
    return chipsData.isNotEmpty() || (title == context.getString(R.string.eFolders_and_echecklists) && viewModel.localSelectedFilters.eFolderNameText.isNotEmpty())
}

/**
 * Maps a row title to the localSelectedFilters field that holds its chip text. tag1, tag2 and tag3
 * read eFolderSiteLocation, organisation and region, matching setTagsData and the reset. Unknown
 * titles give an empty string, which counts as no selection.
 */
fun getChipsData(viewModel: FilterViewModel, title: String, context: Context): String {
    return when (title) {
        context.getString(R.string.eFolderType) -> viewModel.localSelectedFilters.eFolderTypeName
        context.getString(R.string.eFolders_and_echecklists) -> viewModel.localSelectedFilters.eChecklistText
        context.getString(R.string.eFolder_site_location) -> viewModel.localSelectedFilters.siteLocation
        context.getString(R.string.eFolder_department) -> viewModel.localSelectedFilters.department
        context.getString(R.string.tag1) -> viewModel.localSelectedFilters.eFolderSiteLocation
        context.getString(R.string.tag2) -> viewModel.localSelectedFilters.organisation
        context.getString(R.string.tag3) -> viewModel.localSelectedFilters.region
        context.getString(R.string.user_department) -> viewModel.localSelectedFilters.userDepartment
        context.getString(R.string.user_site_location) -> viewModel.localSelectedFilters.userSiteLocation
        context.getString(R.string.risk_level_risk_assessment) -> viewModel.localSelectedFilters.riskLevelStatusText
        context.getString(R.string.organisation_and_submitted_by) -> viewModel.localSelectedFilters.assignedToName
        context.getString(R.string.user_status) -> viewModel.localSelectedFilters.userStatus
        context.getString(R.string.efolder_status) -> viewModel.localSelectedFilters.eFolderStatus
        else -> ""
    }
}

/**
 * Lays the chips in a horizontally scrolling row with 8dp after each. Example: [F, A, B] with
 * f1f1f1 shades F only, while [F] alone, or any list given white, is all white. indexOf finds the
 * first match, so a later chip whose text equals the first is shaded too.
 */
@Composable
fun ChipsRow(chips: List<String>, defaultColor: Color) {
    Row(modifier = Modifier.horizontalScroll(rememberScrollState(0)).padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        chips.forEach { word ->
            // Only the leading chip of a multi-chip group keeps the highlight colour
            Chips(word, if (chips.indexOf(word) == 0 && defaultColor == MyColors.f1f1f1 && chips.size > 1) defaultColor else Color.White)
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * Pill-shaped chip, with a 50 percent corner radius and a thin grey border around small black
 * text.
 */
@Composable
fun Chips(text: String, defaultColor: Color) {
    Surface(modifier = Modifier.wrapContentWidth().wrapContentHeight(), shape = RoundedCornerShape(50), color = defaultColor, border = BorderStroke(1.dp, MyColors.greyEDEDEA)) {
        Text(text = text, modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = MyColors.black, fontSize = 10.sp, style = MaterialTheme.typography.body2)
    }
}

/**
 * Two boxes for the submitted range, each opening a DatePickerDialog and writing the pick into
 * submittedStart or submittedEnd. The states are overwritten from localSelectedFilters on every
 * recomposition, so the view model holds the real value and the states only redraw after a pick.
 */
@Composable
fun FilterDateToFrom(viewModel: FilterViewModel) {
    val context = LocalContext.current
    val submittedFromDate = remember { mutableStateOf("") }
    val submittedToDate = remember { mutableStateOf("") }
    submittedFromDate.value = viewModel.localSelectedFilters.submittedStart ?: ""
    submittedToDate.value = viewModel.localSelectedFilters.submittedEnd ?: ""
    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Row(modifier = Modifier.weight(1f).clickable {
            val calendar = Calendar.getInstance()
            // An existing date reopens the picker on that day. For example, "5/3/2024" sets year
            // 2024, month index 2, day 5. Fewer than three parts leave the calendar on today, and
            // each part must be numeric for toInt.
            if (submittedFromDate.value.isNotEmpty()) {
                val date = submittedFromDate.value.split("/")
                if (date.size > 2) calendar.set(date[2].toInt(), date[1].toInt() - 1, date[0].toInt())
            }
            DatePickerDialog(context, R.style.DatePickerDialogThemeCompose, { _, year, month, day ->
                val m = Integer.parseInt(Ut.addZeroInFront(month)) + 1
                calendar.set(year, m, day)
                // Stored as day/m/year without padding, where m adds one to the dialog's
                // zero-based month after it passes through Ut.addZeroInFront. The parse above
                // subtracts that one again.
                submittedFromDate.value = "$day/$m/$year"
                viewModel.localSelectedFilters.submittedStart = submittedFromDate.value
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }.border(1.dp, MyColors.f1f1f1, RoundedCornerShape(5.dp)).clip(RoundedCornerShape(10.dp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = if (submittedFromDate.value.isEmpty()) context.getString(R.string.submitted_date_from) else submittedFromDate.value, modifier = Modifier.padding(10.dp), color = MyColors.black, fontSize = 14.sp)
        }
        Spacer(modifier = Modifier.width(10.dp))
        Row(modifier = Modifier.weight(1f).clickable {
            val calendar = Calendar.getInstance()
            // Same parsing as the from box. Nothing here compares the two dates with each other.
            if (submittedToDate.value.isNotEmpty()) {
                val date = submittedToDate.value.split("/")
                if (date.size > 2) calendar.set(date[2].toInt(), date[1].toInt() - 1, date[0].toInt())
            }
            DatePickerDialog(context, R.style.DatePickerDialogThemeCompose, { _, year, month, day ->
                val m = Integer.parseInt(Ut.addZeroInFront(month)) + 1
                calendar.set(year, m, day)
                submittedToDate.value = "$day/$m/$year"
                viewModel.localSelectedFilters.submittedEnd = submittedToDate.value
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }.border(1.dp, MyColors.f1f1f1, RoundedCornerShape(5.dp)).clip(RoundedCornerShape(10.dp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = if (submittedToDate.value.isEmpty()) context.getString(R.string.submitted_date_to) else submittedToDate.value, modifier = Modifier.padding(10.dp), color = MyColors.black, fontSize = 14.sp)
        }
    }
}

/**
 * Same pattern as FilterDateToFrom, but for resultDateFrom and resultDateTo. Dates are
 * dash-separated and zero-padded, the text is smaller, and maxDate is now, so no future day can be
 * picked.
 */
@Composable
fun FilterResultDateToFrom(viewModel: FilterViewModel) {
    val context = LocalContext.current
    val from = remember { mutableStateOf("") }
    val to = remember { mutableStateOf("") }
    from.value = viewModel.localSelectedFilters.resultDateFrom ?: ""
    to.value = viewModel.localSelectedFilters.resultDateTo ?: ""
    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Row(modifier = Modifier.weight(1f).clickable {
            val calendar = Calendar.getInstance()
            if (from.value.isNotEmpty()) {
                // Expects dd-MM-yyyy text. For example, "05-03-2024" reopens the picker on 5 March
                // 2024 (month index 2).
                val date = from.value.split("-")
                if (date.size > 2) calendar.set(date[2].toInt(), date[1].toInt() - 1, date[0].toInt())
            }
            DatePickerDialog(context, R.style.DatePickerDialogThemeCompose, { _, year, month, day ->
                val m = Integer.parseInt(Ut.addZeroInFront(month)) + 1
                calendar.set(year, m, day)
                // %02d pads day and month: day 5 with m 3 in 2024 gives 05-03-2024.
                from.value = String.format("%02d-%02d-%d", day, m, year)
                viewModel.localSelectedFilters.resultDateFrom = from.value
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
        }.border(1.dp, MyColors.f1f1f1, RoundedCornerShape(5.dp)).clip(RoundedCornerShape(10.dp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = if (from.value.isEmpty()) context.getString(R.string.result_date_from) else from.value, modifier = Modifier.padding(10.dp), color = Color.Black, fontSize = 12.sp)
        }
        Spacer(modifier = Modifier.width(10.dp))
        Row(modifier = Modifier.weight(1f).clickable {
            val calendar = Calendar.getInstance()
            if (to.value.isNotEmpty()) {
                val date = to.value.split("-")
                if (date.size > 2) calendar.set(date[2].toInt(), date[1].toInt() - 1, date[0].toInt())
            }
            DatePickerDialog(context, R.style.DatePickerDialogThemeCompose, { _, year, month, day ->
                val m = Integer.parseInt(Ut.addZeroInFront(month)) + 1
                calendar.set(year, m, day)
                to.value = String.format("%02d-%02d-%d", day, m, year)
                viewModel.localSelectedFilters.resultDateTo = to.value
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
        }.border(1.dp, MyColors.f1f1f1, RoundedCornerShape(5.dp)).clip(RoundedCornerShape(10.dp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = if (to.value.isEmpty()) context.getString(R.string.result_date_to) else to.value, modifier = Modifier.padding(10.dp), color = Color.Black, fontSize = 12.sp)
        }
    }
}

/**
 * Confirm returns the working selection, reset clears it, and cancel closes without a result.
 * Confirm and reset cast the context to FilterComposableNew, so this row only works inside that
 * activity.
 */
@Composable
fun ButtonRow(viewModel: FilterViewModel) {
    val context = LocalContext.current
    Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The label reads apply on the UserTrainingResultActivity tab and search on every other
        // tab. Both return the same result.
        val buttonName = if (viewModel.tabName.equals("UserTrainingResultActivity")) context.getString(R.string.apply_translated) else context.getString(R.string.search_translated)
        // The whole localSelectedFilters goes back under SelectedFilter with RESULT_OK, then the
        // activity finishes.
        ButtonComposable(text = buttonName, modifier = Modifier.weight(1f), onClick = {
            val intent = Intent().apply { putExtra("SelectedFilter", viewModel.localSelectedFilters) }
            (context as FilterComposableNew).apply { setResult(Activity.RESULT_OK, intent); finish() }
        })
        OutlineButtonComposable(Modifier.weight(1f).padding(start = 8.dp), context.getString(R.string.reset_translated), onClick = {
            if (viewModel.checkIFFilterAlreadyApplied()) {
                val intent = Intent().apply { putExtra("SelectedFilter", SelectedFilters()) }
                (context as FilterComposableNew).apply { setResult(Activity.RESULT_OK, intent); finish() }
            } else { viewModel.localSelectedFilters = SelectedFilters(); viewModel.handleActivityResult() }
        })
        Spacer(modifier = Modifier.width(10.dp))
        // finish without setResult leaves the caller with RESULT_CANCELED.
        OutlineButtonComposableGrey(Modifier.weight(1f), context.getString(R.string.cancel_translated), onClick = {
            (context as BaseActivityComposable).finish()
        })
    }
}

/**
 * Stores a folder pick and its checklists. The folder id and name go to eFolderName and
 * eFolderNameText, and the checklists' fText values are joined with commas, so A and B give "A,B".
 * With an empty folder name nothing is written, and the previous selection stays.
 */
fun setEFolderAndChecklistData(selectedList: ArrayList<FkeyValue>, viewModel: FilterViewModel, eFolderNameText: String, eFolderName: String) {
    val dataText = selectedList.joinToString(",") { it.fText }
    if (eFolderNameText.isNotEmpty()) {
        viewModel.localSelectedFilters.apply {
            this.eFolderName = eFolderName; this.eFolderNameText = eFolderNameText; eChecklistText = dataText
        }
    }
}

/**
 * Stores an organisation and its chosen users. Names and fType values are joined in the same
 * order, so position n of assignedToName matches position n of assignedTo. Example: (Ann, u1) and
 * (Bob, u2) give "Ann,Bob" and "u1,u2". An empty organName leaves everything unchanged.
 */
fun setOrganisationAndSubmittedByData(selectedList: ArrayList<FkeyValue>, viewModel: FilterViewModel, organName: String, organId: String) {
    val dataText = selectedList.joinToString(",") { it.fText }
    val dataType = selectedList.joinToString(",") { it.fType }
    if (organName.isNotEmpty()) {
        viewModel.localSelectedFilters.apply {
            submittedByOrgan = organId; submittedByOrganName = organName; assignedToName = dataText; assignedTo = dataType
        }
    }
}

/**
 * Applies a single-choice result for the given localised title. A null selection writes empty
 * strings, and titles without a case here, such as the tag titles, change nothing.
 */
fun setDataAccordingToFilter(filterType: String, context: BaseActivityComposable, selectedValue: FkeyValue?, viewModel: FilterViewModel) {
    when (filterType) {
        context.getString(R.string.eFolderType) -> { viewModel.localSelectedFilters.eFolderType = selectedValue?.fValue ?: ""; viewModel.localSelectedFilters.eFolderTypeName = selectedValue?.fText ?: "" }
        context.getString(R.string.eFolders_and_echecklists) -> { viewModel.localSelectedFilters.eFolderName = selectedValue?.fValue ?: ""; viewModel.localSelectedFilters.eFolderNameText = selectedValue?.fText ?: "" }
        // Keeps the picked fValue as the text and stores getColorUpdateRiskLevel of that value as
        // riskLevelStatus.
        context.getString(R.string.risk_level_risk_assessment) -> { viewModel.localSelectedFilters.riskLevelStatusText = selectedValue?.fValue ?: ""; viewModel.localSelectedFilters.riskLevelStatus = getColorUpdateRiskLevel(selectedValue?.fValue ?: "") }
        context.getString(R.string.user_status) -> { viewModel.localSelectedFilters.userStatus = selectedValue?.fValue ?: "" }
        context.getString(R.string.efolder_status) -> { viewModel.localSelectedFilters.eFolderStatus = selectedValue?.fValue ?: "" }
        // This single-item form takes the organisation name from fValue and the id from
        // Ut.getOrgID, not from the item.
        context.getString(R.string.organisation_and_submitted_by) -> { viewModel.localSelectedFilters.apply { submittedByOrganName = selectedValue?.fValue ?: ""; submittedByOrgan = Ut.getOrgID() } }
    }
}

/**
 * Joins the fText of every picked item with commas and stores the result in that title's field.
 * The launcher callback only calls this with a non-empty list.
 */
fun setTagsData(filterType: String, context: BaseActivityComposable, selectedList: ArrayList<FkeyValue>, viewModel: FilterViewModel) {
    val dataText = selectedList.joinToString(",") { it.fText }
    when (filterType) {
        context.getString(R.string.tag1) -> viewModel.localSelectedFilters.eFolderSiteLocation = dataText
        context.getString(R.string.tag2) -> viewModel.localSelectedFilters.organisation = dataText
        context.getString(R.string.tag3) -> viewModel.localSelectedFilters.region = dataText
        context.getString(R.string.eFolder_site_location) -> viewModel.localSelectedFilters.siteLocation = dataText
        context.getString(R.string.eFolder_department) -> viewModel.localSelectedFilters.department = dataText
        context.getString(R.string.user_site_location) -> viewModel.localSelectedFilters.userSiteLocation = dataText
        context.getString(R.string.user_department) -> viewModel.localSelectedFilters.userDepartment = dataText
    }
}

/**
 * Clears the fields the set helpers write for each title, so the row's chips and icon return to
 * empty. Two-level and risk filters clear both their display text and their id or value. Date
 * ranges and the search title are untouched, and an unknown title changes nothing.
 */
fun resetModelAccordingToFilterType(viewModel: FilterViewModel, title: String, context: Context) {
    when (title) {
        context.getString(R.string.eFolderType) -> viewModel.localSelectedFilters.apply { eFolderType = ""; eFolderTypeName = "" }
        context.getString(R.string.eFolders_and_echecklists) -> viewModel.localSelectedFilters.apply { eFolderName = ""; eFolderNameText = ""; eChecklistText = "" }
        context.getString(R.string.eFolder_site_location) -> viewModel.localSelectedFilters.siteLocation = ""
        context.getString(R.string.eFolder_department) -> viewModel.localSelectedFilters.department = ""
        context.getString(R.string.tag1) -> viewModel.localSelectedFilters.eFolderSiteLocation = ""
        context.getString(R.string.tag2) -> viewModel.localSelectedFilters.organisation = ""
        context.getString(R.string.tag3) -> viewModel.localSelectedFilters.region = ""
        context.getString(R.string.organisation_and_submitted_by) -> viewModel.localSelectedFilters.apply { submittedByOrganName = ""; submittedByOrgan = ""; assignedToName = ""; assignedTo = "" }
        context.getString(R.string.efolder_status) -> viewModel.localSelectedFilters.eFolderStatus = ""
        context.getString(R.string.user_status) -> viewModel.localSelectedFilters.userStatus = ""
        context.getString(R.string.user_department) -> viewModel.localSelectedFilters.userDepartment = ""
        context.getString(R.string.user_site_location) -> viewModel.localSelectedFilters.userSiteLocation = ""
        context.getString(R.string.risk_level_risk_assessment) -> viewModel.localSelectedFilters.apply { riskLevelStatusText = ""; riskLevelStatus = "" }
    }
}
