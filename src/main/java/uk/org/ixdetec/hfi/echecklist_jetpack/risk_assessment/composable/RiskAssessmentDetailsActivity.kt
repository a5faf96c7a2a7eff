/*
 * Shows the details of one risk assessment: its assets, their response and action buttons, and a
 * bottom sheet with the status history. The activity reads a JSON "details" extra and hands it to
 * RiskAssessmentDetailsScreenComposable. That composable turns the JSON into GetDetailsDataClass
 * and builds RiskAssessmentDetailsViewModel from it, and the view model holds the asset list, the
 * loading and error state and the history list. When action details come back with RESULT_OK, the
 * data is reloaded and refreshPreviousActivity is set, and the back handler passes that flag to
 * whoever opened this screen.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes.BaseActivityComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.theme.HFAndroidAppTheme
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.google.gson.Gson
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ScreenHeader
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposableGreySmall
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.EFolderAsset
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.GetDetailsDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.RiskLevelHistory
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentDetailsViewModel
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model.RiskAssessmentDetailsViewModelFactory
import uk.org.ixdetec.hfi.translation.ApiTranslation

/**
 * Hosts the details screen, and everything it shows is built in Compose from the "details" extra.
 */
class RiskAssessmentDetailsActivity : BaseActivityComposable() {


    /**
     * The base context is swapped for the one returned by Ut.setLocalLanguage before super runs,
     * so that resources and strings are resolved through that context.
     */
    override fun attachBaseContext(newBase: Context?) {
        val updatedContext = Ut.setLocalLanguage(newBase);
        super.attachBaseContext(updatedContext);
    }

    /**
     * Edge-to-edge is enabled before setContent, so the content is laid out under the system bars,
     * and addSystemWindowInsetsToMargins is then called from inside the content block.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // A missing extra becomes an empty string, so the screen composable always gets a
            // non-null String to parse.
            val details = intent.getStringExtra("details") ?: ""
            HFAndroidAppTheme {
               RiskAssessmentDetailsScreenComposable(details)
            }

            // Defined on BaseActivityComposable; it runs inside the setContent block after the
            // themed screen has been declared.
            addSystemWindowInsetsToMargins()

        }
    }



}

/**
 * Parses the JSON, gets the view model and puts the screen inside a modal bottom sheet that holds
 * the status history. It also catches the back press so the refresh flag goes back to the calling
 * screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RiskAssessmentDetailsScreenComposable(
    details: String
) {
    val mContext = LocalContext.current
    val gson = Gson()
    // The JSON string from the intent is parsed again on every recomposition, and the result is
    // passed both to the view model factory and straight to RiskAssessmentDetailsContent.
    val detailsDataClass = gson.fromJson(details, GetDetailsDataClass::class.java)

    val apiTranslation = ApiTranslation(mContext)
    // The factory is only used the first time a RiskAssessmentDetailsViewModel is created for this
    // store owner. Later recompositions and configuration changes get the existing instance, so
    // the factory built on those passes is ignored.
    val factory = RiskAssessmentDetailsViewModelFactory(detailsDataClass, apiTranslation)
    // A ViewModelStoreOwner must be present, or checkNotNull throws with the given message.
    // Creation extras come from the owner's defaults when it provides them, and are otherwise
    // empty.
    val viewModel: RiskAssessmentDetailsViewModel = viewModel(
        viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        factory = factory,
        extras = if (LocalViewModelStoreOwner.current is HasDefaultViewModelProviderFactory)
            (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else CreationExtras.Empty
    )

    val assetList = viewModel.assetList
    val isLoading = viewModel.isLoadingData
    val error = viewModel.errorMessage

    // The QR bitmap is asked for at a pixel size taken from 60 dp, so its resolution follows the
    // device density.
    val qrSizePx = Ut.getPixelFromDp(mContext, 60).toInt() // Convert dp to pixels
    val bitmapQR = viewModel.getQRBitmap(qrSizePx)

    // With skipHalfExpanded the sheet moves only between hidden and fully expanded, never half
    // open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, // Sheet initially hidden
        skipHalfExpanded = true
    )
    // sheetState.hide() is a suspend function, so the close callback needs this scope to launch it
    // from a click.
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            ViewStatusHistory(viewModel, onClose = {
                coroutineScope.launch { sheetState.hide() } // Hide the sheet
            })
        },
        sheetState = sheetState,
        content = {
            Scaffold(
                topBar = {
                    ScreenTopBar(mContext = mContext)
                }
            ) {
                // RiskAssessmentDetailsContent returns a composable function, and the trailing ()
                // calls it right away inside the Scaffold body.
                RiskAssessmentDetailsContent(
                    gddc = detailsDataClass,
                    bitmap = bitmapQR,
                    viewModel = viewModel,
                    context = mContext,
                    sheetState = sheetState,
                    errorMessage = error,
                    initialLoading = isLoading,
                    eFolderAssets = assetList
                )()
            }
        }
    )
    // Catches the system back press so the activity can finish with a result, instead of the
    // default back behaviour.
    BackHandler {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "refreshPreviousActivity",
            viewModel.refreshPreviousActivity
        )
        (mContext as RiskAssessmentDetailsActivity).apply {
            // The result is always RESULT_OK. The flag inside it is what tells the caller whether
            // anything changed, and it is true only after action details returned RESULT_OK. The
            // cast assumes this composable is hosted by RiskAssessmentDetailsActivity.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

}


// header top where eFolder QR and title + status history is there
@Composable
fun EFolderQRInfo(
    elabelRID: String,
    eFolderTitle: String,
    bitmap: Bitmap,
    onViewStatusHistory: () -> Unit
) {
    val context = LocalContext.current
    // The QR image is on the left, and the title sits above a row holding elabelRID and the
    // history button. The thin grey Box below is emitted as a sibling of this Box, so it shows as
    // a bottom border only when the caller lays them out vertically.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MyColors.white)
            .padding(10.dp),
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            modifier = Modifier
                .background(Color.White),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The bitmap is drawn at a fixed 70 dp whatever its pixel size, so it is scaled to
            // fit.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .size(70.dp) // Adjust the size of the QR code
                    .align(Alignment.CenterVertically), // Align it vertically within the Row
                )
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = eFolderTitle,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp))
                // row with the elabelRID and the view status history button
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterVertically),
                        text = elabelRID,
                        style = TextStyle(
                            color = Color.Gray,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // The weighted spacer takes up the leftover width, which pushes the history
                    // button to the right edge of the row.
                    Spacer(Modifier.weight(1f))
                    OutlineButtonComposableGreySmall(
                        buttonText = context.getString(R.string.view_status_history),
                        clickEvent = onViewStatusHistory
                    )
                }
            }
        }
    }
    // Bottom border for the Box
   Box(
       modifier = Modifier
           .height(1.dp)
           .background(MyColors.greyF5F4F3)
           .fillMaxWidth()
           .shadow(1.dp)) {
   }

}

/**
 * Top bar of the risk assessment details screen: the shared e-Checklist header with its title and
 * no filter actions.
 */
@Composable
fun ScreenTopBar(mContext: Context) {
    ScreenHeader(mContext.getString(R.string.risk_assessment), false, false)
}

/**
 * The close (X) icon of the status history sheet header.
 */
@Composable
fun CloseIcon() {
    Icon(Icons.Default.Close, contentDescription = "Close")
}

//region status history view
@Composable
fun ViewStatusHistory(
    viewModel: RiskAssessmentDetailsViewModel,
    onClose: () -> Unit
) {
    val context = LocalContext.current

    // heightIn(max = 500.dp) caps the sheet's height, and the LazyColumn below takes the remaining
    // space through weight(1f), so long histories scroll inside the sheet instead of growing it.
    Box(
        modifier = Modifier
            .background(MyColors.white)
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = 500.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(MyColors.white)
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // The logo is loaded asynchronously from orgLogo, and only when that string is
                // non-empty. Otherwise the title starts at the left edge.
                if (viewModel.orgLogo.isNotEmpty()) {
                    Image(
                        painter = rememberAsyncImagePainter(viewModel.orgLogo),
                        modifier = Modifier
                            .size(60.dp)
                            .padding(start = 10.dp),
                        contentDescription = null,
                    )
                }
                Text(
                    text = viewModel.eFolderTitle,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, end = 10.dp),
                    fontWeight = FontWeight.Bold
                )

                // onClose comes from the caller, which hides the sheet in a coroutine.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .size(30.dp)
                        .padding(end = 10.dp)
                ) {
                    CloseIcon()
                }
            }

            // status history header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .background(MyColors.greyEDEDEA),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = context.getString(R.string.efolder_status_history),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    fontWeight = FontWeight.Bold
                )
            }


            // The list is shown while history is loading (as placeholders) or once entries exist.
            // Failing that, a non-empty error message is shown. If neither holds, only the two
            // header rows are shown.
            if (viewModel.isLoadingViewHistory || viewModel.riskLevelHistoryList.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(top = 10.dp),
                ) {
                    // The item count comes from getRiskLevelListCount, and each index is handed to
                    // ViewStatusHistoryLazyItem.
                    items(getRiskLevelListCount(viewModel.riskLevelHistoryList, viewModel.isLoadingViewHistory)) {
                        ViewStatusHistoryLazyItem(viewModel, it)
                    }
                }
            } else if (viewModel.errorMessageViewStatusHistory.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = viewModel.errorMessageViewStatusHistory,
                        modifier = Modifier
                            .align(Alignment.Center),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

/**
 * Returns how many rows the status history list should have. While loading it is always 3
 * placeholder rows, whatever the list holds; for example, loading with 5 entries already present
 * still gives 3. Otherwise it is the list size, so an empty list gives 0.
 */
fun getRiskLevelListCount(riskLevelHistoryList: List<RiskLevelHistory>, isLoadingViewHistory: Boolean): Int{
    if(isLoadingViewHistory)
        return 3
    return riskLevelHistoryList.size
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListItemViewStatusHistory(
    riskLevelHistory: RiskLevelHistory,
    isLastItem: Boolean
){
    val mContext = LocalContext.current
    val coroutine = rememberCoroutineScope()
    rememberTooltipState(isPersistent = true)

    // Only the last row gets 10 dp of bottom padding, and only non-last rows get a divider at the
    // bottom. This keeps the end of the list spaced without a trailing line.
    val bottomPadding = if (isLastItem) 10.dp else 0.dp
    Column(
        modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ){

            Image(
                painter = rememberAsyncImagePainter(riskLevelHistory.PhotoURL),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .border(
                        BorderStroke(
                            1.dp, MyColors.greyE1E1DD
                        ),
                        RoundedCornerShape(5.dp)
                    )
                    .clip(RoundedCornerShape(5.dp)),
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The text reads as a bold user name, then the translated "changed the status"
                // phrase, then the action date in grey. Each part ends with a space, so they do
                // not run together.
                val name = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("${riskLevelHistory.UserName} ")
                    }
                    append("${mContext.getString(R.string.changed_the_status)} ")
                    withStyle(style = SpanStyle(color = MyColors.grey_8f8f8f)) {
                        append(riskLevelHistory.ActionDateDesc)
                    }
                }

                Text(
                    text = name,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp),
                    fontSize = 12.sp,
                )

                Spacer(
                    modifier = Modifier
                        .height(10.dp)
                )

                Row(
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ){

                    // The previous and current risk levels go through the same text and colour
                    // mapping, and are shown as two score chips joined by an arrow.
                    val previousStatus = Ut.getStatusToShowOnScreen(
                        riskLevelHistory.PreviousRiskLevel,
                        mContext
                    )

                    val statusColor = getScoreColor(riskLevelHistory.PreviousRiskLevel, mContext)

                    SetScoreWidget(score = previousStatus, backgroundColor = statusColor)

                    Spacer(
                        modifier = Modifier
                            .width(10.dp)
                    )

                    Image(
                        painterResource(R.drawable.arrow_forward),
                        null,
                        modifier = Modifier
                            .size(20.dp)
                    )

                    Spacer(
                        modifier = Modifier
                            .width(10.dp)
                    )

                    val currentStatus = Ut.getStatusToShowOnScreen(
                        riskLevelHistory.CurrentRiskLevel,
                        mContext
                    )

                    val statusColor2 = getScoreColor(riskLevelHistory.CurrentRiskLevel, mContext)

                    SetScoreWidget(score = currentStatus, backgroundColor = statusColor2)
                }

                // Show comment if it exists
                riskLevelHistory.RiskLevelComment?.let { comment ->
                    if (comment.isNotEmpty()) {
                        // This comment block is reached only when RiskLevelComment is non-null and
                        // non-empty, so an empty comment adds no spacer and no box.
                        Spacer(modifier = Modifier.height(8.dp))
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, end = 10.dp)
                                .background(
                                    MyColors.f1f1f1,
                                    RoundedCornerShape(5.dp)
                                )
                                .padding(8.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = "Comment:",
                                color = Color.Black,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = comment,
                                color = MyColors.grey_8f8f8f,
                                fontSize = 11.sp,
                                lineHeight = 14.sp
                            )
                        }
                    }
                }
            }
        }

        // Leaving out the divider under the last row avoids a line hanging at the end of the list.
        if(!isLastItem)
            Divider(
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp)
            )
    }
}

//endregion

@Composable
fun RiskAssessmentDetailsList(
    isLoading: Boolean,
    eFolderAssets: List<EFolderAsset>,
    viewModel: RiskAssessmentDetailsViewModel
) {
    val mContext = LocalContext.current

    // The launcher is registered here so that the action details screen started from any row
    // reports back to this callback.
    val activityResultLauncher =
    rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the details are reloaded and the flag is set that the back handler
            // later returns to the calling screen. Other result codes change nothing.
            viewModel.getRiskAssessmentDetailsData()
            viewModel.refreshPreviousActivity = true
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ){
            // getDetailsCount decides the row count from the assets and the loading flag.
            // RiskAssessmentDetailsListItem returns a function that is called with the item scope
            // and the row index.
            items(getDetailsCount(eFolderAssets, isLoading)){
                RiskAssessmentDetailsListItem(isLoading, eFolderAssets, mContext, viewModel, activityResultLauncher)(this, it)
            }
        }
    }
}

@Composable
fun ScoreFullWidget(score: String,  color: Color) {
    val mContext = LocalContext.current
    // Lays out a "Score" label, a 3 dp gap and the score chip in the given colour, all in one row.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TextComposable(
            mContext.getString(R.string.score),
            Modifier
                .align(Alignment.CenterVertically)
        )

        Spacer(modifier = Modifier.width(3.dp))

        SetScoreWidget(score, color)
    }
}

@Composable
fun LoaderListItemViewStatusHistory(isLoading: Boolean, contentAfterLoading: @Composable () -> Unit) {
    // When loading is false the real content is shown. Otherwise a shimmer placeholder is drawn in
    // the shape of a status history row.
    if (!isLoading) {
        contentAfterLoading()
    } else {
        Column(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                // The 60 dp shimmer square matches the size of the photo in
                // ListItemViewStatusHistory, and the text line and 25 dp bar match the name line
                // and status chips.
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .align(Alignment.CenterVertically)
                        .shimmerEffect()
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp)
                            .shimmerEffect()
                    )

                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(25.dp)
                            .padding(start = 10.dp)
                            .shimmerEffect(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                    }
                }
            }


            Divider(
                modifier = Modifier.padding(10.dp)
            )
        }
    }
}

@Composable
fun ViewResponsesAndActionsButton(
    eFolder: EFolderAsset,
    viewModel: RiskAssessmentDetailsViewModel,
    activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) {

    // Tablets put the two buttons side by side with equal weight, so a lone button takes the full
    // row. Phones stack them in a column.
    if (Ut.isTablet(context)) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Actioned is compared to "yes" case-insensitively, so values such as "Yes" or "YES"
            // also show the response button.
            if (eFolder.Actioned.equals("yes", ignoreCase = true)) {
                ButtonComposable(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 5.dp),
                    text = context.getString(R.string.view_response),
                    onClick = {
                        viewResponseButton(eFolder, viewModel, context)
                    } // opens the response details
                )
            }

            // The actions button appears only when at least one action was created, so a count of
            // 0 hides it.
            if (eFolder.CreatedActions > 0) {
                OutlineButtonComposable(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    text = context.getString(R.string.view_actions),
                    onClick = {
                        viewActionsButton(
                            eFolder,
                            viewModel,
                            activityResultLauncher,
                            context
                        )
                    } // opens the action details
                )
            }

        }
    } else { // this is for the phone
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // View Responses Button
            if (eFolder.Actioned.equals("yes", ignoreCase = true)) {
                // On phones, an answered asset with an ergonomics question gets the real response
                // button only when ErgonomicsVideoStatus equals "Ready", ignoring case.
                if (eFolder.HasErgonomicsQuestion){
                    if(eFolder.ErgonomicsVideoStatus.equals("Ready", ignoreCase = true)){

                        ButtonComposable(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = context.getString(R.string.view_response),
                            onClick = {
                                viewResponseButton(eFolder, viewModel, context)
                            }) // opens the response details

                    }else{
                        // For any other video status, a button with the in-progress text is shown,
                        // and tapping it does nothing.
                        ButtonComposable(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = context.getString(R.string.inprogress),
                            onClick = {
                                // nothing to do while the video is still in progress
                            }
                        )
                    }
                }else{
                    ButtonComposable(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = context.getString(R.string.view_response),
                        onClick = {
                            viewResponseButton(eFolder, viewModel, context)
                        }) // opens the response details
                }


            }


            // View Actions Button
            if (eFolder.CreatedActions > 0) {
                OutlineButtonComposable(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = context.getString(R.string.view_actions),
                    onClick = {
                        viewActionsButton(
                            eFolder,
                            viewModel,
                            activityResultLauncher,
                            context
                        )
                    } // opens the action details
                )
            }
        }
    }
}

/**
 * Picks a progress colour. Zero resolved gives grey, all resolved gives green, and a partial count
 * gives orange. For example, 2 of 5 is orange and 5 of 5 is green. 0 of 0 is grey, because the
 * zero check comes first.
 */
fun getColorAccordingToActionsResolved(resolved: Int, toResolve: Int): Color {
    var color = MyColors.grey9E9E9E

    if (resolved == 0) {
        color = MyColors.grey9E9E9E

    } else if (resolved == toResolve) {
        color = MyColors.normalGreen

    } else {
        color = MyColors.orangeFF9800

    }
    return color

}

/**
 * Builds the programme model that Ut.showResponses needs for one response. It is filled from the
 * asset's ResponseID and the view model's task list id, together with the assignee user id and the
 * translated title.
 */
fun viewResponseButton(eFolder: EFolderAsset, viewModel: RiskAssessmentDetailsViewModel, context: Context){
    val assignedTo = viewModel.assigneeUserId

    val newProgrammeModel = ISProgrammeModel()
    newProgrammeModel.ResponseID = eFolder.ResponseID
    newProgrammeModel.programTitle = "Response Details"
    newProgrammeModel.isScormProgramme = false
    newProgrammeModel.taskListId = viewModel.taskListId

    // "RiskAssessmentDetails" is passed to Ut.showResponses as a fixed string next to the response
    // and assignee ids.
    Ut.showResponses(
        context, eFolder.ResponseID, assignedTo,
        "RiskAssessmentDetails", eFolder.getTranslatedELATitle(),
        newProgrammeModel
    )
}

/**
 * Opens the action details screen for one asset. The "data" extra is built by the view model from
 * that asset.
 */
fun viewActionsButton(eFolder: EFolderAsset, viewModel: RiskAssessmentDetailsViewModel, activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, context: Context){
    val intent = Intent(context, RiskAssessmentActionDetailsScreen::class.java).apply {
        putExtra("data", viewModel.setUpDataClass(eFolder))
    }
    // The screen is launched through the shared launcher rather than startActivity, so its
    // RESULT_OK reaches the reload callback in RiskAssessmentDetailsList.
    activityResultLauncher.launch(intent)
}
