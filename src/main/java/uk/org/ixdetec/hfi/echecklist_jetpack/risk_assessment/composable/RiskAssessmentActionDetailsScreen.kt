/*
 * Shows the actions recorded for a risk assessment as a list of expandable cards, with data loaded
 * by RiskAssessmentActionViewModel. The activity parses its intent extra into an ActionDataClass
 * and passes it to RiskAssessmentActionsScreen, which builds the view model through a factory and
 * shows either an error view or RiskAssessmentActionList. Editing an action first downloads that
 * action through the view model, then starts ISCreateActionActivity for a result. A RESULT_OK
 * reply reloads the list and sets refreshPreviousActivity, which the back handler later turns into
 * this activity's own result. Top-level helpers map priority and status strings to badge colours
 * and size the list while it loads.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposableHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.callback.ResultCallback
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.ActionDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Data
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentActionViewModel
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentActionViewModelFactory
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionActivity
import uk.org.ixdetec.hfi.translation.ApiTranslation
import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.google.gson.Gson
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.BaseActivityComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme

/**
 * Lists the actions raised on one risk-assessment asset. The "data" extra is the JSON of an
 * ActionDataClass; the screen returns RESULT_OK when an action was edited.
 */
class RiskAssessmentActionDetailsScreen : BaseActivityComposable() {

    /**
     * The base context is passed through Ut.setLocalLanguage before super attaches it, so every
     * getString made through this activity uses the context that call returns.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Ut.setLocalLanguage(newBase))
    }

    /**
     * The extra is parsed again on every onCreate, including after a configuration change. The
     * view model keeps its loaded state across that, because viewModel() returns the instance
     * already stored for this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars.
        enableEdgeToEdge()
        // Gson builds the ActionDataClass from the raw JSON string. The object is only the seed
        // for the view model factory and is not read again by this activity.
        val actionDataClass = Gson().fromJson(intent.getStringExtra("data"), ActionDataClass::class.java)
        setContent {
            HFAndroidAppTheme {
                RiskAssessmentActionsScreen(actionDataClass)
            }
            addSystemWindowInsetsToMargins()
        }
    }
}

/**
 * Builds the header and either the error view or the action list. It also owns the back handling
 * that reports edits to the calling activity.
 */
@Composable
fun RiskAssessmentActionsScreen(actionDataClass: ActionDataClass) {
    val context = LocalContext.current
    // A new factory is built on every recomposition, but viewModel() only calls it when no
    // RiskAssessmentActionViewModel exists yet for this owner. So the ActionDataClass and
    // ApiTranslation given here only reach the first instance.
    val factory = RiskAssessmentActionViewModelFactory(
        actionDataClass,
        ApiTranslation(context)
    )
    // The model is scoped to the hosting activity, so RiskAssessmentActionList receives the same
    // instance and shares its flags, such as refreshPreviousActivity and isActionDownloading.
    val model = viewModel(modelClass = RiskAssessmentActionViewModel::class, factory = factory)
    val isLoadingData = model.isLoadingData
    val errorMessage = model.errorMessage


    Column(modifier = Modifier.background(MyColors.f1f1f1)) {
        ScreenHeader(context.getString(uk.org.ixdetec.hfi.R.string.view_actions), false, true)

        // divider line below the header
        Box(
            modifier = Modifier
                .height(1.dp)
                .background(MyColors.greyF5F4F3)
                .fillMaxWidth()
                .shadow(1.dp)
        )
        // Any non-empty error message replaces the whole list with ShowNoRecords. For example, a
        // message from a failed load hides even a partly filled list.
        if (errorMessage.isNotEmpty()) {
            ShowNoRecords(errorMessage)
        } else {
            RiskAssessmentActionList(isLoadingData, model)
        }
    }

    // Intercepts the system back press so a result code can be set before finishing. Both casts
    // require this composable to be hosted by RiskAssessmentActionDetailsScreen; any other host
    // makes the cast throw.
    BackHandler {
        // The flag is only set after an edit screen returned RESULT_OK. Without an edit, the
        // activity finishes with no result code set.
        if (model.refreshPreviousActivity) {
            (context as RiskAssessmentActionDetailsScreen).setResult(Activity.RESULT_OK)
        }
        (context as RiskAssessmentActionDetailsScreen).finish()
    }
}

/**
 * Draws one card per action, with collapsed and expanded states. It starts the edit flow and shows
 * a blocking spinner while a single action is being downloaded.
 */
@Composable
fun RiskAssessmentActionList(
    initialLoading: Boolean,
    viewModel: RiskAssessmentActionViewModel
) {
    val context = LocalContext.current
    val actionList = viewModel.actionList
    // The launcher is registered through Compose, so it survives recomposition. The result
    // callback is the only place that asks for a reload after an edit.
    val activityResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            // Only RESULT_OK triggers a reload; a cancelled edit leaves the list and
            // refreshPreviousActivity unchanged. Setting the flag here is what later makes the
            // back handler return RESULT_OK.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.getRiskAssessmentActionData()
                viewModel.refreshPreviousActivity = true
            }
        }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // While loading, the count is a fixed 10 rows, whatever the current list holds; see
            // getActionListCount.
            items(
                count = getActionListCount(actionList, initialLoading),
            ) { index ->
                var expandListItem by remember { mutableStateOf(false) }
                // Each row's expand state is held in the item scope, so toggling one card leaves
                // the others unchanged. The card body reads actionList[index] inside
                // contentAfterLoading, which is the lambda given to LoaderActionsListComposable.
                LoaderActionsListComposable(isLoading = initialLoading, contentAfterLoading = {
                    val singleAction = actionList[index]
                    Card(
                        onClick = { expandListItem = !expandListItem },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White,
                            contentColor = Color.Black
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 2.dp
                        ),
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentSize()
                                .background(Color.White)
                                .padding(10.dp)
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.action_icon),
                                contentDescription = "content description",
                                modifier = Modifier.size(40.dp)
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Column(modifier = Modifier.fillMaxWidth()) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 5.dp)
                                ) {
                                    TextComposableHeader(
                                        text = singleAction.getTranslatedCreatorComment(),
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }
                                // The assignee counts as missing both when it is null and when it
                                // is the literal text "null", and shows "-" in either case.
                                DetailsRow(
                                    title = context.getString(uk.org.ixdetec.hfi.R.string.assignee),
                                    value = if (singleAction.Assignee_UserName != null && singleAction.Assignee_UserName != "null") {
                                        singleAction.Assignee_UserName
                                    } else
                                        "-"
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = context.getString(uk.org.ixdetec.hfi.R.string.priority),
                                        modifier = Modifier.wrapContentSize(),
                                        style = TextStyle(
                                            color = Color.Black,
                                            fontSize = 12.sp,
                                            textAlign = TextAlign.Center
                                        )
                                    )
                                    Spacer(modifier = Modifier.width(5.dp))
                                    Box(
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .background(
                                                color = setColorAccordingToPriority(singleAction.Priority),
                                                shape = RoundedCornerShape(5.dp)
                                            ), contentAlignment = Alignment.Center
                                    ) {
                                        // The label text comes from Ut.getStatusToShowOnScreen,
                                        // while the badge colour comes from
                                        // setColorAccordingToPriority on the raw value. For "-",
                                        // the colour falls to the light grey default, so the text
                                        // switches to black to stay readable.
                                        val priority = singleAction.Priority
                                        val statusToShowOnScreen = Ut.getStatusToShowOnScreen(priority, context)
                                        Text(
                                            text = statusToShowOnScreen,
                                            modifier = Modifier
                                                .padding(8.dp, 5.dp, 8.dp, 5.dp)
                                                .defaultMinSize(),
                                            style = TextStyle(
                                                color = if (priority == "-") {
                                                    Color.Black
                                                } else
                                                    Color.White,
                                                fontSize = 12.sp,
                                                textAlign = TextAlign.Center,
                                            ),
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(7.dp))
                                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = context.getString(uk.org.ixdetec.hfi.R.string.status),
                                        modifier = Modifier.wrapContentSize(),
                                        style = TextStyle(
                                            color = Color.Black,
                                            fontSize = 12.sp,
                                            textAlign = TextAlign.Center
                                        )
                                    )
                                    Spacer(modifier = Modifier.width(5.dp))
                                    // The status badge follows the same pattern as the priority
                                    // badge. A status of "-" reaches the final grey branch of
                                    // setColorAccordingToActionStatus and gets black text instead
                                    // of white.
                                    Box(
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .background(
                                                color = setColorAccordingToActionStatus(singleAction.ActionStatus),
                                                shape = RoundedCornerShape(5.dp)
                                            ),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        val actionStatus = singleAction.ActionStatus
                                        val statusToShowOnScreen = Ut.getStatusToShowOnScreen(actionStatus, context)
                                        Text(
                                            text = statusToShowOnScreen,
                                            modifier = Modifier
                                                .padding(8.dp, 5.dp, 8.dp, 5.dp)
                                                .defaultMinSize(),
                                            style = TextStyle(
                                                color = if (actionStatus == "-") {
                                                    Color.Black
                                                } else
                                                    Color.White,
                                                fontSize = 12.sp,
                                                textAlign = TextAlign.Center,
                                            ),
                                        )
                                    }
                                    // The weighted spacer pushes the expand icon to the right edge
                                    // of the status row.
                                    Spacer(modifier = Modifier.weight(1f))
                                    // The icon is chosen by getIcon from the row's current expand
                                    // state, so it changes each time the card is clicked.
                                    Icon(getIcon(expandListItem), "", modifier = Modifier.size(20.dp))
                                }
                                Spacer(modifier = Modifier.height(7.dp))
                                // Only expanded cards show the creator, the due date and the edit
                                // button, so the edit flow cannot start from a collapsed card.
                                if (expandListItem) {
                                    Column(modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.White)) {
                                        DetailsRow(
                                            title = context.getString(uk.org.ixdetec.hfi.R.string.created_by),
                                            value = singleAction.Created_By
                                        )
                                        // A null due date shows as "-". Created_By is passed to
                                        // DetailsRow without such a fallback.
                                        DetailsRow(
                                            title = context.getString(uk.org.ixdetec.hfi.R.string.due_date),
                                            value = singleAction.Due_Date ?: "-"
                                        )
                                        Row(modifier = Modifier.fillMaxWidth()) {
                                            // The edit button does not open the editor directly.
                                            // It first asks the view model for the full record of
                                            // this action by ActionRequiredID, and the editor
                                            // starts only from onSuccess.
                                            ButtonComposable(modifier = Modifier.weight(1f), text = context.getString(uk.org.ixdetec.hfi.R.string.edit_action_details), onClick = {
                                                viewModel.getSingleActionData(singleAction.ActionRequiredID, object : ResultCallback {
                                                    override fun onSuccess(response: String?) {
                                                        // The download flag is cleared before launching, so
                                                        // the blocking dialog below closes as the editor
                                                        // opens.
                                                        viewModel.isActionDownloading = false
                                                        // The extras configure ISCreateActionActivity for an
                                                        // existing action: create=false, the downloaded JSON
                                                        // as actionData, and the task list and response ids
                                                        // taken from the view model. The result comes back
                                                        // to activityResultLauncher above.
                                                        val intent = Intent(context, ISCreateActionActivity::class.java)
                                                        intent.putExtra("create", false)
                                                        intent.putExtra("action", 3)
                                                        intent.putExtra("canUpdateStatus", true)
                                                        intent.putExtra("actionData", response)
                                                        intent.putExtra("stabName", "Risk Assessments")
                                                        intent.putExtra("taskListId", viewModel.getTaskListId())
                                                        intent.putExtra("responseId", viewModel.getResponseId())
                                                        activityResultLauncher.launch(intent)
                                                    }

                                                    // On failure, the error text is shown as a toast and
                                                    // the flag is cleared, so the spinner closes and the
                                                    // list stays usable.
                                                    override fun onError(error: String?) {
                                                        Ut.showErrorCustomToast(context, error)
                                                        viewModel.isActionDownloading = false
                                                    }

                                                })
                                            })
                                        }

                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
        // While isActionDownloading is true, a dialog covers the list. Its empty onDismissRequest
        // and dismissOnClickOutside=false mean that neither back nor outside taps close it; only
        // the callbacks above clear the flag.
        if (viewModel.isActionDownloading) {
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(dismissOnClickOutside = false)
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Compares case-insensitively, so "high" and "HIGH" both map to normalRed. For example, "Medium"
 * gives orangeFF9800.
 */
fun setColorAccordingToPriority(priority: String): Color {
    if (priority.equals("None", true)) {
        return MyColors.grey9E9E9E
    } else if (priority.equals("Low", true)) {
        return MyColors.lightBlue29B6F6
    } else if (priority.equals("Medium", true)) {
        return MyColors.orangeFF9800
    } else if (priority.equals("High", true)) {
        return MyColors.normalRed
    } else {
        // Any unlisted value, including "-", falls through to this light grey, which the badge
        // pairs with black text.
        return MyColors.greyF5F4F3
    }
}

/**
 * Maps an action status to its badge colour, case-insensitively. Two spellings of the cannot-do
 * state map to red, and both "Completed" and "Resolved" map to green.
 */
fun setColorAccordingToActionStatus(priority: String): Color {
    return if (priority.equals("To Do", true)) {
        MyColors.grey9E9E9E
    } else if (priority.equals("In Progress", true)) {
        MyColors.blue29B6F6
    } else if (priority.equals("Can't Do", true) || priority.equals("Cant Do", true)) {
        MyColors.normalRed
    } else if (priority.equals("Completed", true) || priority.equals("Resolved", true)) {
        MyColors.normalGreen
    } else {
        // Unknown statuses, including "-", share the grey of "To Do".
        MyColors.grey9E9E9E
    }
}

/**
 * Gives the list's item count: a fixed 10 while isBusy is true, otherwise the real size. For
 * example, isBusy=true with 3 actions gives 10, and isBusy=false with 3 actions gives 3. An empty
 * list while not busy gives 0 rows.
 */
fun getActionListCount(actionData: List<Data>, isBusy: Boolean): Int {
    return if (isBusy) 10 else actionData.size
}

/**
 * Renders "Hello " plus the given name, and passes the modifier straight to the Text.
 */
@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}
