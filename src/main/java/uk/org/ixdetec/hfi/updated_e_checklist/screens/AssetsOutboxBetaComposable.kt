/*
 * Shows an activity whose Compose screen lists the outbox payloads held by
 * EChecklistOutboxViewModel under a header. For each payload, the screen asks
 * ECheckListUploadManager for its current status and upload progress, and uses these to draw a
 * card with an icon, a title, a shortened content id and a status icon. A payload whose status is
 * "Completed" gets no card; instead it makes the view model reload its payloads from Realm.
 * Tapping a card that is not "Sending" opens a bottom sheet with resend and force-resend (only for
 * "Failed") and delete. Delete first shows a confirmation dialog, which removes the payload from
 * Realm and from the view model's list and resets its status to "In Progress". SequentialAnimation
 * supplies the frame index that cycles the three uploading drawables while a payload is sending.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.ShowNoRecords
import uk.org.ixdetec.hfi.updated_e_checklist.custom_classes.IconWithTooltip
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EChecklistOutboxViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.views.EFolderProgressComposable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.viewmodel.compose.viewModel
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EChecklistOutboxViewModelFactory

/**
 * Outbox tab of the e-Checklist home: the current user's submissions that are not yet sent, each
 * with its upload status and resend, force-resend and delete actions.
 */
class AssetsOutboxBetaComposable : BaseActivityComposable() {

    /**
     * The context returned by Ut.setLocalLanguage is what the superclass attaches, so every later
     * resource lookup in this activity, including the stringResource calls below, goes through
     * that wrapped context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Ut.setLocalLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out edge to edge, so system-bar insets are not applied for it; the
        // bottom sheet content later adds safeDrawingPadding for that reason.
        enableEdgeToEdge()
        setContent {
            // The view model is obtained through the factory and scoped to this activity, so the
            // same instance survives recomposition and configuration changes and is the one passed
            // down to the list.
            val outboxViewModel: EChecklistOutboxViewModel = viewModel(factory = EChecklistOutboxViewModelFactory())
            HFAndroidAppTheme {
                // The header comes first and the list below it takes the remaining height through
                // its weight(1f).
                Column(Modifier.fillMaxSize().background(MyColors.f1f1f1)) {
                    ScreenHeader(stringResource(R.string.outbox), false, false)
                    OutboxSingleItemComposable(outboxViewModel)
                }
            }
        }
    }
}

/**
 * Renders every payload in outboxViewModel.payloads as a card, or a no-records message when the
 * list is empty, and owns the per-row bottom sheets and their actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutboxSingleItemComposable(outboxViewModel: EChecklistOutboxViewModel) {
    val context = LocalContext.current
    // An empty list shows the placeholder and returns before any sheet state or list is composed.
    if (outboxViewModel.payloads.isEmpty()) {
        ShowNoRecords(context.getString(R.string.no_records_found_translated))
        return
    }
    // A single sheet state is created outside the items and shared by whichever row's sheet is
    // currently shown.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    Column {
        // weight(1f) lets the list fill the space left in the parent column and scroll inside it.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            // Items are addressed by index with no key, so each remembered isSheetOpen flag
            // belongs to a position in the list, not to a particular payload.
            items(outboxViewModel.payloads.size) { i ->
                val isSheetOpen = remember { mutableStateOf(false) }
                // The list can shrink (after a delete or a reload) while items for the old count
                // are still being composed; this check keeps payloads[i] from being read out of
                // range, and such an item simply draws nothing.
                if (outboxViewModel.payloads.size > i) {
                    val singlePayload = outboxViewModel.payloads[i]
                    // The status is a plain string, and the branches below compare it to
                    // "Completed", "Sending" and "Failed"; any other value reaches
                    // getIconAccordingToStatus.
                    val statusLow =
                        ECheckListUploadManager.getProgrammeCurrentStatus(
                            singlePayload.UniqueIdForSubmission,
                            singlePayload.payLoadStatus
                        )
                    // This reload runs during composition, and it repeats on every composition of
                    // this item for as long as the status stays "Completed".
                    if (statusLow == "Completed") {
                        outboxViewModel.getPayloadsFromRealm()
                    } else {
                        // The click is ignored while the status is "Sending", so no resend or
                        // delete can start while an upload is in progress for this payload.
                        Card(
                            onClick = {
                                if (statusLow != "Sending") {
                                    isSheetOpen.value = true
                                }
                            },
                            modifier = Modifier.padding(
                                start = 10.dp,
                                end = 10.dp,
                                top = 5.dp,
                                bottom = 5.dp),
                            colors =
                                CardDefaults.cardColors(
                                    containerColor = Color.White
                                ),
                            elevation =
                                CardDefaults.cardElevation(
                                    defaultElevation = 2.dp
                                )
                        ) {
                            Row(
                                Modifier.padding(10.dp),
                                horizontalArrangement = Arrangement.Start,) {
                                // Progress is looked up by ContentID, and both 0.0 and 1.0 are
                                // treated as "no upload in progress".
                                val progress =
                                    ECheckListUploadManager.getUploadProgress(
                                        singlePayload.ContentID
                                    )
                                Box(
                                    Modifier
                                        .padding(start = 10.dp, top = 10.dp),
                                    contentAlignment = Alignment.Center) {
                                    // Box stacks its children, so the image is drawn over the
                                    // progress composable. For example, progress 0.4 draws the
                                    // progress view with a 20dp icon, while 0.0 or 1.0 skips it
                                    // and shows a 40dp icon.
                                    if (progress != 0.0f &&
                                        progress != 1.0f) {
                                        EFolderProgressComposable(progress)
                                    }
                                    Image(
                                        modifier =
                                            if (progress == 0.0f ||
                                                progress == 1.0f
                                            ) {
                                                Modifier.size(40.dp)
                                            } else {
                                                Modifier.size(
                                                    20.dp
                                                )
                                            },
                                        painter =
                                            painterResource(
                                                R.drawable.pdf_icon
                                            ),
                                        contentDescription = "content description")
                                }
                                Column(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(start = 10.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,) {
                                    // A non-empty CustomTitle wins. For example, CustomTitle ""
                                    // with ContentTitle "Site A" shows "Site A", and CustomTitle
                                    // "Visit 2" shows "Visit 2".
                                    val cTitle = if (singlePayload.CustomTitle.length > 0)
                                            singlePayload.CustomTitle else singlePayload.ContentTitle
                                    Text(
                                        modifier =
                                        Modifier.padding(
                                            top = 10.dp),
                                        text = cTitle,
                                        style =
                                        TextStyle(
                                            color = Color.Black,
                                            fontSize = 14.sp,
                                            fontWeight =
                                            FontWeight.SemiBold)
                                    )
                                    Spacer(modifier = Modifier.height(7.dp))
                                    // Shows only the part of ContentID before the first
                                    // underscore, as computed by getContentId.
                                    Text(
                                        modifier =
                                        Modifier.fillMaxWidth(),
                                        text = getContentId(singlePayload),
                                        style =
                                        TextStyle(
                                            color = MyColors.grey_8f8f8f,
                                            fontSize = 14.sp,
                                        )
                                    )
                                    Spacer(modifier = Modifier.height(7.dp))
                                    // A 1dp tall, full-width spacer with a background acts as a
                                    // divider line between the text and the status row.
                                    Spacer(
                                        Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(
                                                MyColors.greyF5F4F3))
                                    Spacer(
                                        Modifier
                                            .fillMaxWidth()
                                            .height(
                                                5.dp))
                                    Row(
                                        Modifier
                                            .fillMaxWidth(
                                                1f
                                            )
                                            .wrapContentSize(),
                                        horizontalArrangement =
                                        Arrangement.Start,
                                        verticalAlignment =
                                        Alignment.Top,) {
                                        // This empty box takes all spare width through weight(1f),
                                        // which pushes the status icon to the end of the row.
                                        Box(
                                            Modifier
                                                .weight(1f)
                                                .height(20.dp)
                                                .align(Alignment.CenterVertically)
                                        )
                                        // While sending, the icon cycles through the three
                                        // uploading drawables. The index comes from
                                        // SequentialAnimation, so it always lies in 0..2 for this
                                        // three-item list.
                                        if (statusLow == "Sending") {
                                            val images =
                                                listOf(R.drawable.uploading_1, R.drawable.uploading_2, R.drawable.uploading_3)
                                            val currentDrawableIndex =
                                                SequentialAnimation(images)
                                            IconWithTooltip(
                                                icon =
                                                painterResource(
                                                    images[currentDrawableIndex.value]
                                                ),
                                                tooltipText = statusLow,
                                                color = statusLow
                                            )
                                        } else {
                                            // Every status other than "Sending" is mapped to a
                                            // single drawable id by getIconAccordingToStatus.
                                            val restOfOptions =
                                                getIconAccordingToStatus(statusLow)
                                            IconWithTooltip(
                                                icon =
                                                painterResource(
                                                    restOfOptions
                                                ),
                                                tooltipText = statusLow,
                                                color = statusLow
                                            )
                                        }
                                        //end row
                                    }
                                }
                            }
                        }
                    }
                    // Each row can show its own modal sheet, but only while its flag is true; a
                    // swipe or tap outside calls onDismissRequest, which clears the flag.
                    if (isSheetOpen.value) {
                        ModalBottomSheet(
                            onDismissRequest = {
                                isSheetOpen.value = false
                            },
                            sheetState = sheetState) {
                            Box(
                                modifier = Modifier.safeDrawingPadding(),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                Box(
                                    Modifier
                                        .fillMaxWidth()
                                        .wrapContentSize()
                                        .background(Color.White)
                                )
                                Column(
                                    Modifier.background(MyColors.f1f1f1),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start) {
                                    Row(
                                        Modifier
                                            .padding(
                                                start = 10.dp, top = 10.dp,
                                                end = 0.dp, bottom = 10.dp
                                            ),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically) {
                                        // The sheet header always shows ContentTitle, even when
                                        // the card above shows CustomTitle.
                                        Text(modifier = Modifier.weight(1f),
                                            text = singlePayload.ContentTitle,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.SemiBold,
                                            style = TextStyle(color = MyColors.black))
                                        Icon(imageVector = Icons.Default.Close,
                                            contentDescription = "",
                                            modifier =
                                            Modifier
                                                .padding(end = 10.dp)
                                                .clickable { },
                                            tint = MyColors.black,)
                                    }
                                    // Resend and force resend are offered only for "Failed"; other
                                    // non-sending statuses get only the delete row.
                                    if (statusLow == "Failed") {
                                        Spacer(
                                            Modifier
                                                .fillMaxWidth()
                                                .height(1.dp)
                                                .background(MyColors.greyCFCFCF)
                                                .padding(bottom = 10.dp))
                                        // The sheet is closed first. The upload then runs on a new
                                        // IO CoroutineScope that is not tied to this composition,
                                        // so it keeps running after the screen is left.
                                        Row(
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(start = 10.dp)
                                                .clickable {
                                                    isSheetOpen.value = false
                                                    CoroutineScope(Dispatchers.IO).launch {
                                                        ECheckListUploadManager.submitProgramPayload(singlePayload)
                                                    }
                                                },
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top,) {
                                            Icon(imageVector =
                                                Icons.Outlined.Refresh,
                                                contentDescription = "Resend",
                                                modifier =
                                                Modifier
                                                    .align(Alignment.CenterVertically),
                                                tint = MyColors.black,)
                                            TextComposable(stringResource(R.string.resend),
                                                Modifier.padding(15.dp))
                                        }
                                        Spacer(modifier = Modifier.height(7.dp))
                                        Row(
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(start = 10.dp)
                                                .clickable {
                                                    // Force resend differs from resend only in that
                                                    // ResponseID is set to an empty string before the
                                                    // same payload is submitted again.
                                                    isSheetOpen.value = false
                                                    CoroutineScope(Dispatchers.IO).launch {
                                                        singlePayload.ResponseID= ""
                                                        ECheckListUploadManager.submitProgramPayload(singlePayload)
                                                    }
                                                },
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top,) {

                                            Icon(imageVector =
                                                Icons.Outlined.Refresh,
                                                contentDescription = "Force Resend",
                                                modifier =
                                                Modifier
                                                    .align(Alignment.CenterVertically),
                                                tint = MyColors.black,)
                                            TextComposable(stringResource(R.string.force_resend),
                                                Modifier.padding(15.dp))

                                        }
                                    }
                                    Spacer(modifier = Modifier.height(7.dp))
                                    // Tapping here only opens the confirmation dialog and closes
                                    // the sheet; nothing is deleted unless the dialog's Delete
                                    // button is pressed.
                                    Row(
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(start = 10.dp)
                                            .clickable {
                                                deleteConfirmationAlert(context, singlePayload, outboxViewModel)
                                                isSheetOpen.value = false
                                            },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top) {
                                        Icon(imageVector =
                                            Icons.Default.DeleteForever,
                                            contentDescription = "Delete",
                                            modifier =
                                            Modifier
                                                .align(Alignment.CenterVertically),
                                            tint = MyColors.black)

                                        TextComposable(stringResource(R.string.delete_translated),
                                            Modifier.padding(15.dp))

                                    }
                                }
                            }
                        }
                    }
                }
            }
            // end loop
        }
    }
}

/**
 * Returns a state holding the frame index for a list of drawables, advancing through it once per
 * second and restarting forever; drawableResources must be non-empty for the index to be usable.
 */
@Composable
fun SequentialAnimation(drawableResources: List<Int>): MutableState<Int> {
    val animationState = remember { mutableStateOf(0) }
    // The float animates from 0 to size over 1000ms and then jumps back to 0. With three images,
    // each image therefore shows for about 333ms.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    val currentDrawableIndex by
    infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = drawableResources.size.toFloat(),
        animationSpec =
        infiniteRepeatable(
            animation = tween(1000), //durationMillis = 1000
            repeatMode = RepeatMode.Restart),
        label = ""
    )
    // The effect restarts whenever the animated float changes, which is every frame. Because
    // mutableStateOf uses structural equality, writing the same integer again does not recompose
    // readers, so they only update when the frame actually changes.
    LaunchedEffect(
        key1 = currentDrawableIndex,
    ) {
        // The modulo keeps the index in range when the value reaches size, and toInt truncates.
        // For example, with size 3, a value of 1.7 gives 1, and 3.0 gives 0.
        animationState.value = (currentDrawableIndex % drawableResources.size).toInt()
    }
    return animationState
}

// content id
fun getContentId(programmePayload: ProgrammePayload): String {
    // Returns the text before the first underscore of ContentID, or the whole ContentID when it
    // has none. For example, "4521_3" gives "4521", "4521" stays "4521", and "_9" gives an empty
    // string.
    val cIDLocalFull = programmePayload.ContentID
    var cIDLocal = ""
    if (cIDLocalFull.contains("_")) {
        cIDLocal = cIDLocalFull.split("_")[0]
    } else {
        cIDLocal = cIDLocalFull
    }
    return cIDLocal
}

/**
 * Shows a confirmation dialog that cannot be dismissed with back or an outside tap; only the two
 * buttons close it. Only the positive button changes data: it deletes from Realm, updates counts,
 * trims the view model list and resets the upload status.
 */
fun deleteConfirmationAlert(
    context: Context,
    singlePayload: ProgrammePayload,
    outboxViewModel: EChecklistOutboxViewModel
) {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
    builder.setCancelable(false)
    builder.setMessage(context.getString(R.string.delete_downloaded_efolder_warning_message))
    builder.setTitle((context.getString(R.string.warning_translated_alert)))

    builder.setPositiveButton("Delete") { dialog, id ->
        deletePayloadFromRealm(singlePayload)
        RealmManager.updateSingleAssetSubmissionCountInRealm(singlePayload.ContentID)
        // A copy of the current list is filtered and then assigned back in one step, so the view
        // model's payloads property gets a new list instead of being mutated in place.
        var updatedList = mutableListOf<ProgrammePayload>()
        updatedList.addAll(outboxViewModel.payloads)
        // The predicate reads each entry's own MultipleSubmission flag. Entries flagged "1" are
        // matched by ModifiedContentID, and all others by ContentID. So deleting a payload with
        // ContentID "77" also drops every other unflagged entry whose ContentID is "77".
        updatedList.removeIf { oneDraft ->
            if (oneDraft.MultipleSubmission == "1") {
                oneDraft.ModifiedContentID == singlePayload.ModifiedContentID
            } else {
                oneDraft.ContentID == singlePayload.ContentID
            }
        }
        outboxViewModel.payloads = updatedList
        RealmManager.updateSubmittedAsset(false)
        // After deletion, the status stored for this UniqueIdForSubmission is overwritten with "In
        // Progress", so later getProgrammeCurrentStatus calls for that id no longer return its
        // earlier value.
        ECheckListUploadManager.setProgrammeCurrentStatus(
            singlePayload.UniqueIdForSubmission,
            "In Progress")
        dialog.cancel()
    }

    // The negative button only closes the dialog; Realm, the list and the status are left
    // unchanged.
    builder.setNegativeButton("No") { dialog, index -> dialog.cancel() }
    builder.show()
}

/**
 * Picks the Realm key from the payload's MultipleSubmission flag: exactly "1" deletes by
 * ModifiedContentID, and any other value, including an empty string, deletes by ContentID.
 */
fun deletePayloadFromRealm(singlePayload: ProgrammePayload) {
    if (singlePayload.MultipleSubmission == "1") {
        RealmManager.deleteSinglePayloadFromRealmForMultipleSubmission(
            singlePayload.ModifiedContentID
        )
    } else {
        RealmManager.deleteSinglePayloadFromRealm(singlePayload.ContentID)
    }
}
