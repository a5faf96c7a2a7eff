/*
 * Renders one risk-assessment task as a card inside a Compose column: logo, title, assignee, a
 * score badge with an optional comment button, a status badge and an expand icon. When expanded,
 * the card also shows an action count, due and submission dates, and view/update buttons. The
 * constructor takes every input, and the ColumnScope invoke extension reads them again on each
 * composition. The caller owns both MutableState flags: this card turns showBottomSheet on when
 * the comment button is clicked and off when the sheet is dismissed, but it only reads
 * expandListItem. The view button opens RiskAssessmentDetailsActivity for a result. The update
 * button stores the task in viewModel.updateRiskLevelModel and then shows sheetState from a
 * coroutine.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Task
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentViewModel

/**
 * Draws one task card for taskList[index]. The index must lie inside taskList, or the lookup below
 * throws. The two sheet states are separate: bottomSheetState drives the comment sheet, and
 * sheetState is the update sheet that an update click opens.
 */
class TaskCardContent(private val taskList: List<Task>, private val index: Int, private val context: Context,
                      private val bottomSheetState : SheetState,
                      private val viewModel: RiskAssessmentViewModel,
                      private val coroutineScope: CoroutineScope,
                      private val sheetState : ModalBottomSheetState,
                      private val showBottomSheet : MutableState<Boolean>,
                      private val expandListItem : MutableState<Boolean>) {


    /**
     * An operator extension on ColumnScope, so the caller must invoke it from inside a Column's
     * content lambda, written as instance().
     */
    @Composable
    operator fun ColumnScope.invoke(){
        // The task is looked up again on every recomposition, so a changed list at the same index
        // draws the new element.
        val singleTask = taskList[index]
        Row(modifier = Modifier.padding(10.dp),horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
            // Coil loads the logo asynchronously from OrgLogo into a fixed 40dp square, with an
            // empty content description.
            AsyncImage(model = singleTask.OrgLogo, contentDescription = "", modifier = Modifier.size(40.dp))
            Spacer(modifier = Modifier.width(10.dp))
            Column( modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = singleTask.translatedTaskTitle,
                    modifier = Modifier.padding(top = 10.dp),
                    style = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                )
                Spacer(modifier = Modifier.height(7.dp))

                TextComposable(text = context.getString(R.string.submitted_by_with_colon)+" "+singleTask.Assignee)
                Spacer(modifier = Modifier.height(7.dp))
                // IntrinsicSize.Min gives the row a definite height, which lets the comment
                // Surface's fillMaxHeight match the score widget instead of stretching without
                // bound.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                    Text(
                        text = context.getString(R.string.score),
                        style = TextStyle(color = Color.Black, fontSize = 12.sp))
                    Spacer(modifier = Modifier.width(8.dp))

                    // The score goes through the same text helper as the status below, and the
                    // badge colour is chosen separately from the raw Score.
                    val score = Ut.getStatusToShowOnScreen(singleTask.Score, context)

                    SetScoreWidget(score, getBackgroundColorAccordingToAssessment(singleTask.Score, context))
                    // Both a null and an empty RiskLevelComment hide the comment button, so the
                    // sheet at the bottom can only be opened for tasks that have a comment.
                    if(!singleTask.RiskLevelComment.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Surface(modifier = Modifier
                            .fillMaxHeight()
                            .clickable {
                                // Flipping the shared flag makes the next recomposition include
                                // the ModalBottomSheet block below.
                                showBottomSheet.value = true
                            },
                            shape = RoundedCornerShape(6.dp),
                            color = Color.White,
                            border = BorderStroke(1.dp, Color.LightGray.copy(alpha = 0.5f))
                        ) {
                                Icon(
                                    modifier = Modifier
                                        .size(20.dp)
                                        .padding(2.dp),
                                    painter = painterResource(id = R.drawable.ic_comment),
                                    contentDescription = ""
                                )
                            }
                    }
                }
                Spacer(modifier = Modifier.height(7.dp))
                Row(modifier = Modifier
                    .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
                    Text(
                        text = context.getString(R.string.status),
                        modifier = Modifier.wrapContentSize(),
                        style = TextStyle(color = Color.Black, fontSize = 12.sp, textAlign = TextAlign.Center))
                    Spacer(modifier = Modifier.width(5.dp))
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .background(
                                getBackgroundColorAccordingToStatus(singleTask.TaskStatus),
                                RoundedCornerShape(5.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        val status = Ut.getStatusToShowOnScreen(singleTask.TaskStatus, context)
                        // The text is black only when TaskStatus is exactly "-"; every other
                        // status is drawn in white on the colour from
                        // getBackgroundColorAccordingToStatus.
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp, top = 5.dp, end = 8.dp, bottom = 5.dp)
                                .defaultMinSize(),
                            text = status, style = TextStyle(
                                fontSize = 12.sp,
                                textAlign = TextAlign.Center,
                                color = if (singleTask.TaskStatus == "-")
                                    Color.Black else Color.White
                            )
                        )
                    }
                    // The weighted spacer takes the remaining width, pushing the expand icon to
                    // the row's right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The icon only reflects the current expanded flag; nothing in this card
                    // changes that flag.
                    Icon(imageVector = getIcon(expandListItem.value), contentDescription = "", modifier = Modifier.size(20.dp))
                }
                Spacer(modifier = Modifier.height(7.dp))
                // The sheet exists in the composition only while the flag is true. Dismissal sets
                // the flag to false, which removes the sheet, while bottomSheetState is kept by
                // the caller between openings.
                if (showBottomSheet.value) {
                    ModalBottomSheet(onDismissRequest = { showBottomSheet.value = false },
                        sheetState = bottomSheetState, containerColor = Color.White,
                        dragHandle = {},
                        content = {
                            TaskBottomSheetContent(taskList, index, showBottomSheet).invoke()
                        },
                    )
                }
            // Everything from here down is drawn only while the caller's expand flag is true, and
            // it stays inside the same inner column.
            if(expandListItem.value){
                // The action count row uses a colour derived from the task's Score, not from its
                // status.
                DetailsRowForActions(context.getString(R.string.actions),getActionsCount(singleTask.CreatedActions), getActionColor(singleTask.Score, context))
                Spacer(modifier = Modifier.height(7.dp))

                // Each date is converted with toString and then passed to
                // DateTimeHelper.setFormattedDate, with the label and a space in front.
                TextComposable(text = context.getString(R.string.due_date)+" "+DateTimeHelper.setFormattedDate(singleTask.Due_Date.toString()))
                Spacer(modifier = Modifier.height(7.dp))

                TextComposable(text = context.getString(R.string.submission_date_with_colon)+" "+DateTimeHelper.setFormattedDate(singleTask.Submitted_Date.toString()))
                Spacer(modifier = Modifier.height(5.dp))

                // The match is case-insensitive, so "not done" and "NOT DONE" also hide both
                // buttons. All other statuses show at least the view button.
                if (!singleTask.TaskStatus.equals("Not Done", ignoreCase = true)) {
                    // The remember keys rebuild the lambda only when one of them changes. The task
                    // is read as taskList[index] at click time, and context must be an Activity
                    // for the cast. The result comes back to that activity with request code 1167.
                    val onViewClick=remember(viewModel, taskList, index, context){{ val dataClass = viewModel.setUpDataClass(taskList[index])
                        val intent = Intent(context,RiskAssessmentDetailsActivity::class.java)
                        intent.apply {
                            putExtra("details", dataClass)
                        }
                        (context as Activity).startActivityForResult(intent,1167)
                    }}

                    // Null means no update button. If any action is unresolved, the result is
                    // null. If the task has an ergonomics question and ErgonomicsVideoStatus is
                    // "Processing", the result is also null. Otherwise it is a remembered lambda.
                    // For example, HasErgonomicsQuestion true with status "Processing" gives no
                    // button, while the same task with any other status string gives one.
                    val onUpdateClick: (() -> Unit)? = if (checkIfAllActionsResolved(singleTask)) {
                        if(singleTask.HasErgonomicsQuestion){
                            if(singleTask.ErgonomicsVideoStatus != "Processing"){
                                remember(viewModel, taskList, index, coroutineScope, sheetState) {
                                    {
                                        // The task is handed to the view model before the sheet is
                                        // shown.
                                        viewModel.updateRiskLevelModel = taskList[index]
                                        // Showing is a suspend call, so it runs in the caller's
                                        // coroutineScope rather than in the click handler.
                                        coroutineScope.launch {
                                            // The suspend show call runs inside the launched
                                            // coroutine, so the click returns at once.
                                            updateRiskLevelAction(sheetState)
                                        }
                                    }
                                }
                            } else {
                                // The update button is hidden while the ergonomics video is still
                                // processing.
                                null
                            }
                        } else {
                            // Without an ergonomics question, the video status is never checked.
                            // This branch does the same work as the ergonomics branch.
                            remember(viewModel, taskList, index, coroutineScope, sheetState) {
                                {
                                    // The model is assigned before the coroutine starts, so it is
                                    // already set when the sheet begins to show.
                                    viewModel.updateRiskLevelModel = taskList[index]
                                    coroutineScope.launch {
                                        updateRiskLevelAction(sheetState)
                                    }
                                }
                            }
                        }
                    } else null



                    // Tablets place the buttons side by side, each with weight 1f, while phones
                    // stack them at full width.
                    if(Ut.isTablet(context)){
                            Row(modifier = Modifier
                                .wrapContentSize()
                                .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                                    ButtonComposable(text = context.getString(R.string.view_echecklist_with_braces),
                                        modifier = Modifier.weight(1f),
                                        onClick = onViewClick)
                                // Without an update lambda, the view button's weight 1f is the
                                // only weight, so it fills the whole row.
                                if (onUpdateClick != null) {
                                    Spacer(modifier = Modifier.width(3.dp))
                                    // The 3dp spacer plus the 8dp start padding leave an 11dp gap
                                    // between the two buttons.
                                    OutlineButtonComposable(text = context.getString(R.string.update_risk_level),
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(start = 8.dp),
                                        onClick = onUpdateClick)
                                }
                            }
                    }
                    else{
                        // Display buttons vertically for phones
                        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            ButtonComposable(text = context.getString(R.string.view_echecklist_with_braces),
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onViewClick)
                            // This spacer is placed even when the update button is absent, leaving
                            // an 8dp gap below the view button.
                            Spacer(modifier = Modifier.height(8.dp))
                            if (onUpdateClick != null) {
                                OutlineButtonComposable(text = context.getString(R.string.update_risk_level),
                                    modifier = Modifier.fillMaxWidth(),
                                    onClick = onUpdateClick)
                            }
                        }
                    }

                }
            }

         }
        }
    }






    /**
     * Suspends until the show animation of sheetState finishes. Cancelling the launching scope
     * stops it part way.
     */
    @OptIn(ExperimentalMaterialApi::class)
    private suspend fun updateRiskLevelAction(sheetState : ModalBottomSheetState) {
        // Builds a ShowBottomSheetAction for the given sheet and calls its invoke operator at
        // once. Both update lambdas reach the sheet only through this path.
        ShowBottomSheetAction(sheetState)()
    }
}
