/*
 * Builds a filter-picker screen that lets the user choose filter values and returns the choice to
 * the activity that launched it. SubFilterScreen reads the filter type, current filter data and
 * item list from the launching intent and seeds SingleFilterViewModel once. It then routes to a
 * list UI chosen by comparing the filter type with string resources: checkboxes for multi-select
 * types, radio buttons for single-select types, and a folder or organisation list whose row tap
 * opens a modal bottom sheet of checklists or users. All selection state lives in the view model,
 * and flipping its refreshData flag changes a key() so the lists are rebuilt. BottomRowButtons
 * packs the selection into a result Intent, calls setResult and finishes the activity.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposableGrey
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposableHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.SingleFilterViewModel
import uk.org.ixdetec.hfi.echecklist_jetpack.filters.view_model.SingleFilterViewModelFactory
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.BaseActivityComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.ShowNoRecords
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

/**
 * Text field that keeps its own editing state and reports text through onDone. It reports when the
 * IME action fires, at once when the field is cleared, and on every keystroke when the placeholder
 * equals the search_title resource. The initial text is read only once, because the remembered
 * state has no key, so later changes to text are ignored.
 */
@Composable
fun SearchTextField(text: String?, placeHolderText: String, onDone: (String) -> Unit, tabName: String) {
    // A null text starts the field empty. The remembered value is not reset when the caller passes
    // a different text later.
    val state = remember { mutableStateOf(TextFieldValue(text ?: "")) }
    val softKeyBoardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // tabName only changes the placeholder: "UserTrainingResultActivity" shows R.string.search and
    // every other tab shows placeHolderText.
    val textPlaceHolder =
        if (tabName == "UserTrainingResultActivity") context.getString(R.string.search) else placeHolderText

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 5.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val textStyle = LocalTextStyle.current.copy(color = Color.Black)
        val keyboardOptions = KeyboardOptions.Default.let {
            // The IME action is chosen by comparing the placeholder with the search_title
            // resource: Done when they match, Search otherwise. Callers in this file pass
            // search_here_translated as the placeholder.
            it.copy(imeAction = if (placeHolderText == context.getString(R.string.search_title)) ImeAction.Done else ImeAction.Search)
        }
        // onDone hides the keyboard itself before reporting, while onSearch only reports. The
        // onDone callbacks passed in by this file hide the keyboard on their own, so both paths
        // end with it hidden there.
        val keboardActions = KeyboardActions(onDone = {
            softKeyBoardController?.hide()
            onDone.invoke(state.value.text)
        }, onSearch = {
            onDone.invoke(state.value.text)
        })

        OutlinedTextField(value = state.value, onValueChange = {
            state.value = it
            if (it.text.isEmpty()) {
                // Clearing the field reports the empty string straight away, so the list can
                // return to its unfiltered state without pressing the action key.
                onDone.invoke(it.text)
            }
            if (placeHolderText == context.getString(R.string.search_title)) {
                // For the search_title placeholder every edit is reported, which gives live
                // search. When that field is cleared, both checks pass, so onDone receives the
                // empty string twice.
                onDone.invoke(it.text)
            }
        }, modifier = Modifier.fillMaxWidth(), textStyle = textStyle, placeholder = {
            Text(
                text = textPlaceHolder,
                fontSize = 12.sp,
                color = MyColors.grey_8f8f8f
            )
        }, leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.magnifyingglass),
                contentDescription = "",
                modifier = Modifier.size(15.dp),
                tint = MyColors.primaryBlue
            )
        }, keyboardOptions = keyboardOptions, keyboardActions = keboardActions, singleLine = true, shape = RoundedCornerShape(8.dp), colors = TextFieldDefaults.textFieldColors(
            textColor = Color.Black,
            backgroundColor = Color.Transparent,
            cursorColor = Color.Black,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            placeholderColor = Color.Gray

        )
        )
        // The indicator colours are transparent, so the visible outline comes from this overlay.
        // It is sized with matchParentSize and declared after the text field, so it is drawn over
        // it with the same 8dp corner radius.
        Box(
            modifier = Modifier
                .matchParentSize()
                .border(
                    BorderStroke(
                        1.dp, MyColors.f1f1f1
                    ),
                    RoundedCornerShape(8.dp)
                )
        )
    }
}

/**
 * Content of the modal bottom sheet that lists filterMainEChecklistList from the view model. It
 * shows three placeholder loader rows while initialLoading is true, and ShowNoRecords when
 * errorMessage is not empty. Otherwise it shows a header, a select-all checkbox, a search field,
 * the rows and the bottom buttons. Those buttons are built in sheet mode, so Cancel hides the
 * sheet instead of finishing the activity.
 */
@Composable
fun ShowBottomSheetForEChecklist(
    viewModel: SingleFilterViewModel,
    sheetState: ModalBottomSheetState,
    headerText: String
) {
    val isInitialLoading = viewModel.initialLoading
    val eChecklistErrorMessage = viewModel.errorMessage
    val context = LocalContext.current
    // Each branch has its own remember slot. The checked flags are copied once when the
    // not-loading branch is first composed, and are not copied again while loading stays false.
    val isSelected = if (!isInitialLoading) {
        remember { mutableStateOf(viewModel.filterMainEChecklistList.map { it.isChecked }) }
    } else {
        remember { mutableStateOf(emptyList<Boolean>()) }
    }
    val searchText = remember {
        mutableStateOf("")
    }
    viewModel.checkbox
    // Runs the checklist search again whenever searchText changes, starting with the empty string
    // on first composition. The search field's onDone also calls the same method directly before
    // it updates searchText.
    LaunchedEffect(searchText.value) {
        viewModel.manageSearchTextForEChecklistFilters(searchText.value)
    }
    val softKeyBoardController = LocalSoftwareKeyboardController.current

    Box(
        modifier = Modifier
            .background(MyColors.white)
            .fillMaxWidth()
            .height(400.dp)
            .navigationBarsPadding(), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(MyColors.white)
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val refreshData = viewModel.refreshData
            // Keyed on refreshData; the effect itself does nothing
            LaunchedEffect(refreshData) {
            }

            if (isInitialLoading) {
                LazyColumn(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Three loader rows stand in for content while the first load is in progress,
                    // followed by placeholder buttons.
                    items(3) {
                        LoaderEChecklistFilters(true) {}
                    }
                }

                LoaderBottomButtons()
            } else {
                if (eChecklistErrorMessage.isNotEmpty()) {
                    ShowNoRecords(eChecklistErrorMessage)
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(15.dp)
                            .background(MyColors.white),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        TextComposableHeader(headerText)
                    }
                    Divider()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp, 5.dp, 5.dp, 5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The select-all state is read from the view model on every recomposition
                        // rather than kept locally. Both selectAllList and disselectAllList get
                        // true here, and SingleFilterContent passes false to the same methods.
                        val checkedState = viewModel.checkIfAllSelectedEChecklist()
                        Checkbox(checkedState, { checkedState ->
                            if (checkedState) {
                                viewModel.selectAllList(true)
                            } else {
                                viewModel.disselectAllList(true)
                            }
                            // Called after either selecting or clearing all, so the rows that read
                            // checkbox state pick up the change.
                            viewModel.refreshDataForCheckboxes()
                        }, modifier = Modifier
                            .wrapContentSize()
                            .padding(0.dp), colors = CheckboxDefaults.colors(
                            checkedColor = if (checkedState) MyColors.primaryBlue else MyColors.f1f1f1,
                            uncheckedColor = Color.LightGray, checkmarkColor = Color.White
                        )
                        )
                        val placeholderText = context.getString(R.string.search_here_translated)
                        // onDone stores the text, applies the checklist search, then flips
                        // refreshData. The flip changes the key below, so the LazyColumn is thrown
                        // away and rebuilt from the filtered list.
                        SearchTextField(text = "", placeHolderText = placeholderText, onDone = {
                            softKeyBoardController?.hide()
                            searchText.value = it
                            viewModel.manageSearchTextForEChecklistFilters(it)
                            viewModel.refreshData = !viewModel.refreshData
                        }, tabName = "")

                    }
                    // Any change to refreshData disposes this subtree and creates it again, which
                    // resets every remember inside the rows.
                    key(viewModel.refreshData) {
                        LazyColumn(
                            modifier = Modifier
                                .background(MyColors.white)
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            // The list is read inside the keyed block, so a rebuild picks up
                            // whatever the last search or select-all left in
                            // filterMainEChecklistList.
                            val list = viewModel.filterMainEChecklistList
                            items(
                                list.size
                            ) { currentIndex ->
                                with(SingleFilterItemContent(
                                    list,
                                    isInitialLoading,
                                    viewModel,
                                    searchText
                                )) { invoke(currentIndex) }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(5.dp))
                    Box(
                        modifier = Modifier.padding(10.dp), contentAlignment = Alignment.TopStart
                    ) {
                        // true puts the buttons in sheet mode: Apply sets the result directly,
                        // Skip can appear, and Cancel only hides the sheet.
                        BottomRowButtons(viewModel, sheetState, true)
                    }
                }
            }
        }
    }
}

/**
 * Main screen body for filter types that SubFilterScreen does not route to a dedicated composable.
 * It has a header row with an optional select-all checkbox and a search field, then a list chosen
 * by filter type, then the bottom buttons in screen mode (eFolderBottomSheet false). The list sits
 * inside key(refreshData), so a search rebuilds it from the view model.
 */
@Composable
fun SingleFilterContent(
    paddingValues: PaddingValues,
    singleFilterViewModel: SingleFilterViewModel,
    searchText: MutableState<String>,
    sheetState: ModalBottomSheetState
) {
    val context = LocalContext.current
    val softKeyBoardController = LocalSoftwareKeyboardController.current

    val refreshData = singleFilterViewModel.refreshData
    // Keyed on refreshData; the effect itself does nothing
    LaunchedEffect(refreshData) {
    }
    key(singleFilterViewModel.refreshData) {
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, end = 10.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Only multi-select types get the select-all checkbox. Other types get a 5dp spacer in
            // its place in front of the search field.
            if (checkboxFilters(context, singleFilterViewModel.filterType)) {
                val checkedState = singleFilterViewModel.checkIfAllSelected()
                val checkBoxColors = CheckboxDefaults.colors(
                    checkedColor = if (checkedState) MyColors.primaryBlue else MyColors.f1f1f1,
                    uncheckedColor = Color.LightGray,
                    checkmarkColor = Color.White
                )
                Checkbox(
                    checked = checkedState,
                    onCheckedChange = {
                        if (it) {
                            // false is passed here, and the checklist sheet passes true to the
                            // same select-all and clear-all methods.
                            singleFilterViewModel.selectAllList(false)
                        } else {
                            singleFilterViewModel.disselectAllList(false)
                        }
                        singleFilterViewModel.refreshDataForCheckboxes()
                    },
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(0.dp),
                    colors = checkBoxColors
                )
            } else {
                Spacer(modifier = Modifier.width(5.dp))

            }
            // onDone stores the search text, filters through manageSearchText and flips
            // refreshData. The flip changes the key at the list below, which rebuilds it.
            SearchTextField(text = "", placeHolderText = context.getString(R.string.search_here_translated), onDone = {
                softKeyBoardController?.hide()
                searchText.value = it
                singleFilterViewModel.manageSearchText(it)
                singleFilterViewModel.refreshData = !singleFilterViewModel.refreshData
            }, tabName = "")

        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the key changes, the list's remembered state is rebuilt. For example,
            // RadioButtonListItems seeds its shown choice again from selectedItem or filterData.
            key(singleFilterViewModel.refreshData) {
                Spacer(modifier = Modifier.height(10.dp))
                Divider()
                // Multi-select types are checked first. eFolders_and_echecklists and
                // organisation_and_submitted_by both use EFolderFilterUI, and every other type
                // falls back to the single-choice radio list.
                if (checkboxFilters(context, singleFilterViewModel.filterType)) {
                    CheckBoxListItems(singleFilterViewModel)
                } else if (singleFilterViewModel.filterType == context.getString(R.string.eFolders_and_echecklists)) {
                    EFolderFilterUI(singleFilterViewModel, sheetState)
                } else if (singleFilterViewModel.filterType == context.getString(R.string.organisation_and_submitted_by)) {
                    EFolderFilterUI(singleFilterViewModel, sheetState)
                } else {
                    RadioButtonListItems(singleFilterViewModel)
                }
            }
        }
        Box(
            modifier = Modifier.padding(10.dp, 10.dp, 0.dp, 0.dp), contentAlignment = Alignment.TopStart
        ) {
            // false marks screen mode: Apply checks that something is chosen before returning, and
            // Cancel finishes the activity.
            BottomRowButtons(singleFilterViewModel, sheetState, false)
        }
    }
}

/**
 * Row with the Apply/Update button, an optional Skip button and Cancel. eFolderBottomSheet tells
 * whether the row sits inside the checklist bottom sheet or on the main screen. Apply builds the
 * result Intent according to the filter type. For the folder and organisation types it delegates
 * to the two setResult helpers below.
 */
@Composable
fun BottomRowButtons(
    singleFilterViewModel: SingleFilterViewModel,
    sheetState: ModalBottomSheetState,
    eFolderBottomSheet: Boolean
) {
    val context = LocalContext.current
    // hide() on the sheet state is a suspend call, so Cancel needs a scope tied to this
    // composition to run it.
    val corutineScope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null filter type is passed as "", which gives the Apply label.
        val text = getButtonText(context, singleFilterViewModel.filterType ?: "")
        ButtonComposable(
            modifier = Modifier.weight(1f), text, onClick = {
                if (checkboxFilters(context, singleFilterViewModel.filterType)) {
                    // Multi-select needs at least one chosen item. With none, a message is shown
                    // and the click returns without setting a result.
                    if (singleFilterViewModel.selectedItems.isEmpty()) {
                        Ut.showMessage(context, "Please select option")
                        return@ButtonComposable
                    }
                    // The multi-select result carries the whole selectedItems list under
                    // "resultList" together with the filter type.
                    val resultIntent = Intent().apply {
                        putExtra(
                            "resultList", singleFilterViewModel.selectedItems
                        )
                        putExtra("filterType", singleFilterViewModel.filterType)
                    }
                    (context as SingleFilerListComposable).apply {
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }

                } else if (singleFilterViewModel.filterType == context.getString(R.string.eFolders_and_echecklists)) {
                    // This is in case of eFolder and echecklist
                    if (eFolderBottomSheet) {
                        // In sheet mode no check is made: whatever is currently chosen in the
                        // sheet is rebuilt into selectedItems and returned.
                        singleFilterViewModel.selectedItems.clear()
                        singleFilterViewModel.setSelectedItems()
                        setResultForEFolderAndEChecklistFilterType(singleFilterViewModel, context)
                    } else {
                        // On the main screen a folder must have come either from the intent
                        // (selectedEFolder) or from a tap (selectedItem), otherwise nothing is
                        // returned.
                        if (singleFilterViewModel.selectedEFolder == null && singleFilterViewModel.selectedItem == null) {
                            Ut.showMessage(
                                context,
                                context.getString(R.string.please_select_efolder)
                            )
                        } else {
                            // A tap in EFolderFilterUI sets selectedItem and clears
                            // selectedEFolder, so this copy runs after any tap. It ensures the
                            // result helper reads the tapped folder's text and value.
                            if (singleFilterViewModel.selectedItem != null && singleFilterViewModel.selectedEFolder == null) {
                                //this is to make selectedEfolder the item that user selected and
                                // store at selected.eFolder so that it can be used while setting
                                // result in function below
                                singleFilterViewModel.selectedEFolder = singleFilterViewModel.selectedItem
                            }
                            // Clearing first means setSelectedItems rebuilds selectedItems from
                            // scratch instead of adding to earlier entries.
                            singleFilterViewModel.selectedItems.clear()
                            singleFilterViewModel.setSelectedItems()
                            setResultForEFolderAndEChecklistFilterType(singleFilterViewModel, context)
                        }
                    }
                }
                else if (singleFilterViewModel.filterType == context.getString(R.string.organisation_and_submitted_by)) {
                    // This is in case of organisation and submitted by
                    if (eFolderBottomSheet) {
                        // Same flow as the folder case, but the result carries the organisation
                        // name and id instead of the folder text and value.
                        singleFilterViewModel.selectedItems.clear()
                        singleFilterViewModel.setSelectedItems()
                        setResultForOrganisationAndSubmittedBy(singleFilterViewModel, context)
                    } else {
                        // The organisation choice is held in the same selectedEFolder and
                        // selectedItem fields that the folder filter uses.
                        if (singleFilterViewModel.selectedEFolder == null && singleFilterViewModel.selectedItem == null) {
                            Ut.showMessage(
                                context,
                                context.getString(R.string.please_select_organisation)
                            )
                        } else {
                            if (singleFilterViewModel.selectedItem != null && singleFilterViewModel.selectedEFolder == null) {
                                //this is to make selectedEfolder the item that user selected and
                                // store at selected.eFolder so that it can be used while setting
                                // result in function below
                                singleFilterViewModel.selectedEFolder = singleFilterViewModel.selectedItem
                            }
                            singleFilterViewModel.selectedItems.clear()
                            singleFilterViewModel.setSelectedItems()
                            setResultForOrganisationAndSubmittedBy(singleFilterViewModel, context)
                        }
                    }
                } else if (singleFilterViewModel.selectedItem != null) {
                    // Single-choice result: the chosen item, the filter type, and selectedEFolder
                    // under "eFolderNameText". Radio taps set selectedEFolder to null, so after
                    // any tap that extra holds null.
                    val resultIntent = Intent().apply {
                        putExtra(
                            "resultItem", singleFilterViewModel.selectedItem
                        )
                        putExtra("filterType", singleFilterViewModel.filterType)
                        putExtra(
                            "eFolderNameText", singleFilterViewModel.selectedEFolder
                        )
                    }
                    (context as SingleFilerListComposable).apply {
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                } else {
                    // Reached only for single-choice types when selectedItem is null.
                    Ut.showMessage(
                        context, "Please select some option"
                    )
                }
            })
        Spacer(modifier = Modifier.width(10.dp))
        // Skip is offered only inside the sheet, only for the folder and organisation types, and
        // only when selectedEChecklistBeforeApplyingFilter is empty.
        if ((singleFilterViewModel.filterType == context.getString(R.string.eFolders_and_echecklists) || singleFilterViewModel.filterType == context.getString(
                R.string.organisation_and_submitted_by
            )) && eFolderBottomSheet && singleFilterViewModel.selectedEChecklistBeforeApplyingFilter.isEmpty()) {
            OutlineButtonComposable(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                text = context.getString(R.string.skip_translated),
                onClick = {
                    if (singleFilterViewModel.filterType == context.getString(R.string.eFolders_and_echecklists)) {
                        singleFilterViewModel.selectedItems.clear()
                        // Skip fills selectedItems through setSelectedItemsForSkip instead of
                        // setSelectedItems, then returns the same extras as Apply.
                        singleFilterViewModel.setSelectedItemsForSkip()
                        setResultForEFolderAndEChecklistFilterType(singleFilterViewModel, context)
                    }
                    if (singleFilterViewModel.filterType == context.getString(R.string.organisation_and_submitted_by)) {
                        singleFilterViewModel.selectedItems.clear()
                        singleFilterViewModel.setSelectedItemsForSkip()
                        setResultForOrganisationAndSubmittedBy(singleFilterViewModel, context)
                    }

                })
            Spacer(modifier = Modifier.width(10.dp))
        }
        // Cancel never calls setResult. On the main screen the activity finishes with the platform
        // default result, RESULT_CANCELED, and in sheet mode only the sheet closes.
        OutlineButtonComposableGrey(
            modifier = Modifier.weight(1f),
            text = context.getString(R.string.cancel_translated),
            onClick = {
                if (eFolderBottomSheet) {
                    corutineScope.launch {
                        sheetState.hide()
                    }
                } else {
                    (context as BaseActivityComposable).finish()
                }

            })
    }
}

/**
 * Lists folders, or organisations for organisation_and_submitted_by, one per row. A tap on a row
 * selects it and opens the bottom sheet so a checklist or user can be picked. The radio button
 * only selects, without opening the sheet. The highlight is worked out from the view model, so it
 * follows selectedItem and filterData rather than any local state.
 */
@Composable
fun EFolderFilterUI(viewModel: SingleFilterViewModel, sheetState: ModalBottomSheetState) {
    val context = LocalContext.current
    val list = viewModel.filterMainList
    // Seeded once from the current selection or filterData and written on every pick. The
    // highlight below does not read it.
    val text = remember {
        val text = viewModel.selectedItem?.fText ?: viewModel.filterData
        mutableStateOf(text)
    }
    // A folder restored from the intent in SubFilterScreen is copied into selectedItem so its row
    // shows as selected. This check runs on every recomposition.
    if (viewModel.selectedEFolder != null && viewModel.selectedItem == null) {
        viewModel.selectedItem = viewModel.selectedEFolder
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        items(list.size) {
            val eFolder = list[it].eFolder
            // Uses the chosen item's text, or filterData when nothing is chosen. For example, with
            // filterData "Hangar" and no selection, the row whose fText is "Hangar" is shown as
            // selected. Rows are matched by text, so two rows with the same fText would both show
            // as selected.
            val isSelected = (viewModel.selectedItem?.fText ?: viewModel.filterData) == list[it].fText
            val coroutineScope = rememberCoroutineScope()
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        viewModel.selectedItem = list[it]
                        text.value = viewModel.selectedItem?.fText ?: list[it].fText ?: ""
                        // Clearing selectedEFolder makes BottomRowButtons copy this tapped item
                        // into selectedEFolder before building the result.
                        viewModel.selectedEFolder = null
                        coroutineScope.launch {
                            // show() is a suspend call, so it runs in the row's coroutine scope,
                            // and the sheet opens only after the selection fields are updated.
                            sheetState.show()
                        }
                    }) {
                Column(
                    modifier = Modifier
                        .background(MyColors.white)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The bold label reads "Organization" for the organisation filter type and
                    // "E-Folder" for every other type. The row text is passed through HTML
                    // parsing.
                    val filterText = if (viewModel.filterType == context.getString(R.string.organisation_and_submitted_by)) "Organization" else "E-Folder"
                    Text(
                        text = AnnotatedString.fromHtml("<b>" + filterText + ":</b> " + list[it].fText),
                        fontSize = 12.sp,
                        color = Color.Black,
                        modifier = Modifier
                            .padding(10.dp, 5.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    // This compares with the literal "Organisation" rather than a string resource.
                    // The checklist heading appears whenever the row has eFolder text and the type
                    // differs from that literal.
                    if (!eFolder.isNullOrEmpty() && viewModel.filterType != "Organisation") {
                        Text(
                            text = AnnotatedString.fromHtml("<b>CheckList</b>"),
                            fontSize = 12.sp,
                            color = Color.Black,
                            modifier = Modifier
                                .padding(10.dp, 5.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Start
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Same selection update as a row tap, but the sheet is not opened.
                        RadioButton(
                            selected = isSelected,
                            onClick = {
                                viewModel.selectedItem = list[it]
                                text.value = viewModel.selectedItem?.fText ?: list[it].fText ?: ""
                                viewModel.selectedEFolder = null
                            },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = if (isSelected) MyColors.primaryBlue else Color.LightGray,
                                unselectedColor = Color.LightGray, disabledColor = Color.Gray
                            )
                        )
                        // The organisation filter shows no hint next to its radio button.
                        val filterText = if (viewModel.filterType == context.getString(R.string.organisation_and_submitted_by)) "" else "Tap to select a checklist under this folder"
                        Text(
                            text = AnnotatedString.fromHtml(" $filterText"),
                            fontSize = 10.sp,
                            color = Color.Black,
                            modifier = Modifier
                                .padding(0.dp, 5.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Start
                        )
                    }

                    Icon(
                        painter = painterResource(
                            id = R.drawable.plus
                        ),
                        tint = MyColors.primaryBlue,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(14.dp, 5.dp)
                            .size(10.dp)
                    )
                    // Shows the row's eFolder text, parsed as HTML, under the plus icon, using the
                    // same condition as the checklist heading.
                    if (!eFolder.isNullOrEmpty() && viewModel.filterType != "Organisation"
                    ) {
                        Text(
                            text = AnnotatedString.fromHtml(eFolder),
                            fontSize = 12.sp,
                            color = Color.Black,
                            modifier = Modifier
                                .padding(10.dp, 5.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Start
                        )
                    }
                    Spacer(
                        modifier = Modifier.height(5.dp)
                    )
                    Divider()
                }
            }
        }
    }
}

/**
 * Entry composable of the filter activity. It reads the filter type, tab name, current filter data
 * and the parcelable item list from the intent, gets the activity-scoped SingleFilterViewModel,
 * and seeds it once. It then wraps the UI in a modal bottom sheet of checklists or users. The
 * filter type picks which list composable fills the scaffold, and unmatched types go to
 * ScreenContent. The eFolders type may also start a checklist fetch.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SubFilterScreen() {
    val context = LocalContext.current
    // The composable must run inside a BaseActivityComposable, since the context is cast to it to
    // read the intent extras.
    val filterType = (context as BaseActivityComposable).intent.getStringExtra("FilterType")
    val tabName = (context as BaseActivityComposable).intent.getStringExtra("TabName")
    val filterData = (context as BaseActivityComposable).intent.getStringExtra("filterData")

    val extras = (context as? Activity)?.intent?.extras
    // Uses BundleCompat to read the typed parcelable list. A missing bundle or missing key gives
    // an empty list.
    val receivedList: List<FkeyValue> =
        extras?.let { BundleCompat.getParcelableArrayList(it, "filterList", FkeyValue::class.java) }
            ?: emptyList()

    // ViewModelProvider returns the same instance for this activity across recompositions and
    // configuration changes. The factory arguments are only used the first time the view model is
    // created.
    val singleFilterViewModel = ViewModelProvider(
        context as ViewModelStoreOwner,
        SingleFilterViewModelFactory(filterData, filterType, receivedList)
    ).get(SingleFilterViewModel::class.java)
    // This block runs once for the screen's view model, so recomposition and configuration changes
    // skip it. It replaces items from receivedList and applies the checks from filterData.
    if (!singleFilterViewModel.screenSetUp) {
    singleFilterViewModel.screenSetUp = true
    singleFilterViewModel.apply {
        if (receivedList.isNotEmpty()) {
            // items gets a new list holding the same FkeyValue objects as receivedList. Marking
            // those objects checked in the loops below therefore shows through items as well.
            items =  (receivedList.toMutableList())
            singleFilterViewModel.tabName = tabName.toString()
            // Existing filter data is applied as checks only when both the list and filterData are
            // present. Multi-select types go through the multi-selection method and all others
            // through the single-selection method.
            if (!filterData.isNullOrEmpty()) {
                if (checkboxFilters(context, filterType)) {
                    singleFilterViewModel.setItemsCheckedAccordingToFiltersWithMultiSelection()
                } else {
                    singleFilterViewModel.setItemsCheckedAccordingToFiltersWithSingleSelection()
                }
            }
        }
        if (filterType == context.getString(R.string.eFolders_and_echecklists)) {
            val eFolderName =
                (context as BaseActivityComposable).intent.getStringExtra("eFolderNameText")

            selectedChecklist =
                (context as BaseActivityComposable).intent.getStringExtra("selectedChecklist")
                    ?: ""
            if (receivedList.isNotEmpty()) {
                // Every item whose text equals the folder name from the intent is marked checked
                // and becomes selectedEFolder. When several match, the last one stays selected.
                for (eFolder in receivedList) {
                    if (eFolder.fText == eFolderName) {
                        selectedEFolder = eFolder
                        eFolder.isChecked = true
                    }

                }
            }
        } else if (filterType == context.getString(R.string.organisation_and_submitted_by)) {
            val organName =
                (context as BaseActivityComposable).intent.getStringExtra("organName")

            // For the organisation type the preselected user is read from "selectedUser" into
            // selectedChecklist, the same field the folder type fills from "selectedChecklist".
            selectedChecklist =
                (context as BaseActivityComposable).intent.getStringExtra("selectedUser")
                    ?: ""
            selectedOrgan = organName ?: ""
            // organId comes from Ut.getOrgID(), or is empty when that returns null.
            // setResultForOrganisationAndSubmittedBy returns this value unchanged.
            organId = Ut.getOrgID() ?: ""
            if (receivedList.isNotEmpty()) {
                for (eFolder in receivedList) {
                    if (eFolder.fText == organName) {
                        selectedEFolder = eFolder
                        eFolder.isChecked = true
                    }
                }
            }
        }
    }
    }
    // skipHalfExpanded means the sheet is either hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true
    )
    // Takes the view model flag's value at first composition. The chip-based list composables
    // receive this state and can write to it.
    val refreshListForChips = remember {
        mutableStateOf(singleFilterViewModel.refreshListToShowChips)
    }
    ModalBottomSheetLayout(
        sheetContent = {
            ShowBottomSheetForEChecklist(
                singleFilterViewModel, sheetState, if(filterType == context.getString(R.string.organisation_and_submitted_by)) context.getString(
                    R.string.select_user_optional)
                else context.getString(R.string.select_echecklist_optional)
            )
        }, sheetState = sheetState
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(), contentWindowInsets = WindowInsets.safeDrawing
        ) { values ->
            val screenContext = LocalContext.current
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(values)
            ) {
                val refreshDataForCorrectionChecklist = singleFilterViewModel.refreshDataForCorrectionChecklist
                // This sets refreshData to true, it does not toggle it. While either flag is set,
                // every recomposition forces it back to true.
                if (refreshListForChips.value || refreshDataForCorrectionChecklist) {
                    singleFilterViewModel.refreshData = true
                }

                // Each filter type is routed by exact string match against a resource. Several
                // types share one composable, and any type not listed falls through to the generic
                // ScreenContent.
                if (filterType == screenContext.getString(R.string.user_and_submitted_by)
                    || filterType == screenContext.getString(R.string.user_certified)
                ) {
                    UsersListComposable(refreshListForChips, singleFilterViewModel, sheetState)
                } else if (filterType == screenContext.getString(R.string.user_organisation)) {
                    OrganisationListComposable(singleFilterViewModel, sheetState)
                } else if (filterType == screenContext.getString(R.string.users_tab_user_role)) {
                    UserRole(singleFilterViewModel)
                } else if (
                    filterType == screenContext.getString(R.string.roster_team_leader)
                    || filterType == screenContext.getString(R.string.roster_airline)
                    || filterType == screenContext.getString(R.string.roster_area)
                    || filterType == screenContext.getString(R.string.user_airline)
                    || filterType == screenContext.getString(R.string.add_user_reporting_to)
                    || filterType == screenContext.getString(R.string.email_alerts_dashboard_airline)
                    || filterType == screenContext.getString(R.string.echecklist_organisation)
                    || filterType == screenContext.getString(R.string.risk_level_airline_code)
                    || filterType == screenContext.getString(R.string.airline)
                ) {
                    AirlineCodeListComposable(singleFilterViewModel, sheetState, refreshListForChips)
                } else if (filterType == screenContext.getString(R.string.risk_level_airline_fleet)) {
                    AirlineCodeListComposable(singleFilterViewModel, sheetState, refreshListForChips)
                } else if (filterType == screenContext.getString(R.string.report_by) || filterType == screenContext.getString(
                        R.string.report_recipients
                    )
                ) {
                    ReportByUiCompose(singleFilterViewModel, sheetState, refreshListForChips)
                } else if (filterType == screenContext.getString(R.string.audit_airline_code) || filterType == screenContext.getString(
                        R.string.user_training_assigne2user
                    )) {
                    OrganisationListComposable(singleFilterViewModel, sheetState)
                } else if (filterType == screenContext.getString(R.string.audit_sent_by)) {
                    UsersListComposable(refreshListForChips, singleFilterViewModel, sheetState)
                } else if (filterType == screenContext.getString(R.string.audit_airline)) {
                    OrganisationListComposable(singleFilterViewModel, sheetState)
                } else {
                    // This check runs once when the branch enters composition. If an error message
                    // is present or both lists are empty, getEchecklistList is called.
                    if (filterType == screenContext.getString(R.string.eFolders_and_echecklists)) {
                        // Keyed on Unit, so the check runs once when this branch enters
                        // composition. A fetch happens when the last attempt left an error
                        // message, or when neither a folder list nor a preselected checklist
                        // exists yet.
                        LaunchedEffect(Unit) {
                        if (singleFilterViewModel.errorMessage.isNotEmpty() || (singleFilterViewModel.filterMainList.isEmpty() && singleFilterViewModel.selectedChecklist.isEmpty()))
                            singleFilterViewModel.getEchecklistList(
                                filterType,
                                screenContext as BaseActivityComposable,
                                sheetState
                            )
                        }
                    }
                    // The eFolders type also reaches this generic content, which sends it to
                    // EFolderFilterUI through SingleFilterContent.
                    ScreenContent(singleFilterViewModel, values, sheetState)
                }
            }
        }
    }
}

/**
 * The whole row is toggleable with checkbox semantics. The inner Checkbox gets a null
 * onCheckedChange, so the row handles the single click target and accessibility role. A tap
 * anywhere on the row calls onCheckedChange with the inverted value.
 */
@Composable
fun CheckboxItem(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    color: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 0.dp)
            .toggleable(
                value = checked,
                onValueChange = onCheckedChange,
                role = Role.Checkbox
            )
            , verticalAlignment = Alignment.CenterVertically
        , horizontalArrangement = Arrangement.Start
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = color,
                uncheckedColor = Color.LightGray, checkmarkColor = Color.White
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, fontSize = 12.sp, color = Color.Black)
    }
}

/**
 * The whole row is selectable with radio-button semantics, and the inner RadioButton has a null
 * onClick so clicks are handled only once, by the row. onClick is called on every tap, even when
 * the row is already selected.
 */
@Composable
fun RadioButtonItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    color: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 0.dp)
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.RadioButton
            )
        ,
        verticalAlignment = Alignment.CenterVertically
        , horizontalArrangement = Arrangement.Start
    ) {
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = color,
                unselectedColor = Color.LightGray, disabledColor = Color.Gray
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, fontSize = 12.sp, color = Color.Black)
    }
}

/**
 * Returns true for the seven multi-select filter types, matched without regard to case against
 * string resources. For a null filterType the equals call returns false for each resource, so the
 * result is false.
 */
fun checkboxFilters(context: Context, filterType: String?):Boolean {
    return filterType.equals(context.getString(R.string.tag1), ignoreCase = true)
            || filterType.equals(context.getString(R.string.tag2), ignoreCase = true)
            || filterType.equals(context.getString(R.string.tag3), ignoreCase = true)
            ||
            (filterType.equals(
                context.getString(R.string.eFolder_site_location), ignoreCase = true
            )) || (filterType.equals(
        context.getString(R.string.eFolder_department), ignoreCase = true
    )) || (filterType.equals(
        context.getString(R.string.user_site_location), ignoreCase = true
    ))	|| (filterType.equals(
        context.getString(R.string.user_department), ignoreCase = true
    ))

}

/**
 * Returns the folder-and-checklist choice: selectedItems as "resultList", the filter type, and the
 * chosen folder's text and value under "eFolderNameText" and "eFolderName". With no folder chosen,
 * both folder extras are empty strings. The context must be a SingleFilerListComposable, which is
 * then finished.
 */
fun setResultForEFolderAndEChecklistFilterType(singleFilterViewModel: SingleFilterViewModel, context: Context) {

    val resultIntent = Intent().apply {
        putExtra(
            "resultList", singleFilterViewModel.selectedItems
        )

        putExtra("filterType", singleFilterViewModel.filterType)

        val eFolderNameText = singleFilterViewModel.selectedEFolder?.fText ?: ""
        putExtra("eFolderNameText", eFolderNameText)

        val checklistValue = singleFilterViewModel.selectedEFolder?.fValue ?: ""
        putExtra("eFolderName", checklistValue)
    }
    (context as SingleFilerListComposable).apply {
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}

/**
 * Returns the organisation-and-user choice: selectedItems, the filter type, and the organisation
 * name and id that SubFilterScreen stored. Null fields are sent as empty strings. The activity is
 * finished right after setResult.
 */
fun setResultForOrganisationAndSubmittedBy(singleFilterViewModel: SingleFilterViewModel, context: Context) {
    val resultIntent = Intent().apply {
        putExtra(
            "resultList", singleFilterViewModel.selectedItems
        )

        putExtra("filterType", singleFilterViewModel.filterType)

        val organName = singleFilterViewModel.selectedOrgan ?: ""
        putExtra("organName", organName)

        val organID = singleFilterViewModel.organId ?: ""
        putExtra("organId", organID)
    }
    (context as SingleFilerListComposable).apply {
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}

/**
 * Only the risk_level_risk_assessment type labels the main button with the update string. Every
 * other type, including the empty string passed for a null type, gets the apply string.
 */
fun getButtonText(context: Context, filterType: String):String {
    val text = if (filterType == context.getString(R.string.risk_level_risk_assessment)) {
        context.getString(R.string.update)
    } else {
        context.getString(R.string.apply)
    }
    return text
}

/**
 * Multi-select list in which each row keeps its own checked flag, seeded from the item. A tap
 * writes the result to the row state, the item itself, and the view model by list index. The item
 * matching valueToCheckSelected can be checked but never unchecked.
 */
@Composable
fun CheckBoxListItems(viewModel: SingleFilterViewModel) {
    val list = viewModel.filterMainList

    val isSelected =
        remember { mutableStateOf<List<Boolean>>(list.map { it.isChecked }) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {

        // Rows are keyed by fValue, so each fValue must be unique in the list, otherwise
        // LazyColumn throws. Keys let a row's remembered check state follow its item.
        items(list, key = { it.fValue }) { item ->
            val index = list.indexOf(item)
            // Remembered per key and not re-read from the item, so an outside change to
            // item.isChecked shows only after this subtree is rebuilt, for example by
            // key(refreshData).
            var isChecked by remember { mutableStateOf(item.isChecked) }
            CheckboxItem(
                text = item.fText ?: "",
                checked = isChecked,
                onCheckedChange = { checked ->
                    var newChecked = checked
                    viewModel.selectedItem = item
                    if (viewModel.valueToCheckSelected == item.fValue)
                        newChecked = true
                    isChecked = newChecked
                    item.isChecked = newChecked
                    viewModel.updateFilterListMainForCheckBoxes(index, newChecked)
                }, color = if (viewModel.checkboxFullySelected(viewModel.filterMainList)) {
                    MyColors.primaryBlue3
                } else if (isChecked) {
                    MyColors.primaryBlue
                } else {
                    MyColors.f1f1f1
                }
            )
            // A Spacer with only 10dp padding takes about 20dp, which adds that gap after every
            // row.
            Spacer(Modifier.padding(10.dp))

        }
    }
}


/**
 * Owns the search text for the generic filter screen. The effect runs manageSearchText again each
 * time the text changes, including once with "" on first composition. SingleFilterContent's search
 * field writes the state and also calls manageSearchText directly.
 */
@Composable
fun ScreenContent(
    singleFilterViewModel: SingleFilterViewModel,
    paddingValues: PaddingValues,
    sheetState: ModalBottomSheetState
) {
    val searchText = remember { mutableStateOf("") }
    LaunchedEffect(searchText.value) {
        singleFilterViewModel.manageSearchText(searchText.value)
    }
    SingleFilterContent(paddingValues, singleFilterViewModel, searchText, sheetState)
}

/**
 * Single-choice list. The shown choice is a local text state seeded from selectedItem or
 * filterData, and rows are matched by fText, so rows with equal text are selected together. A tap
 * stores the item as selectedItem and clears selectedEFolder, which makes BottomRowButtons send a
 * null "eFolderNameText".
 */
@Composable
fun RadioButtonListItems(viewModel: SingleFilterViewModel) {
    val list = viewModel.filterMainList

    // Seeded once per composition of this list. A rebuild via key(refreshData) seeds it again from
    // the current selectedItem, so a choice survives a search.
    val text = remember {
        val text = viewModel.selectedItem?.fText ?: viewModel.filterData
        mutableStateOf(text)
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        items(list.size) { index ->
            RadioButtonItem(text = list[index].fText ?: "",
                selected = text.value == list[index].fText,
                onClick = {
                    viewModel.selectedItem = list[index]
                    viewModel.selectedEFolder = null
                    text.value = viewModel.selectedItem?.fText ?: ""
                },
                color = if (text.value == list[index].fText) {
                    MyColors.primaryBlue
                } else {
                    Color.LightGray
                })
        }
    }
}

/**
 * Shows "Hello " followed by the given name and "!", with the caller's modifier applied to the
 * text.
 */
@Composable
fun Greeting2(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!", modifier = modifier
    )
}
