/*
 * Draws the body of one draft card from values fixed at construction, then adds up to two bottom
 * sheets below it. The top row holds the logo, with a progress indicator behind it, then the
 * title, the creation date and a status badge, and finally an optional icon. Two
 * MutableState<Boolean> flags, shared with the caller, decide whether the details sheet and the
 * start sheet appear. Each sheet clears its own flag on dismiss and passes the flags on to its
 * content, so the sheets can close or open each other. Both sheets are composed if both flags are
 * true.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.Colors
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel
import uk.org.ixdetec.hfi.updated_e_checklist.views.EFolderProgressComposable

/**
 * Apart from the two MutableState flags, every constructor value is only read during composition,
 * so a card shows new data only when a new instance is built with it.
 */
class DraftCardContent(
    private val sheetState: SheetState,
    private val eFolder: Task, private val progressState: Float, private val dateCreated: String,
    private val status: String?, private val context: Context, private val isSheetOpen: MutableState<Boolean>,
    private val assetsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val eFolderViewModel: EFolderViewModel, private val taskListId: String,
    private val isParentEFolderDownloaded: Boolean, private val isSheetOpenForStartEFolder: MutableState<Boolean>,
) {

   // content of the draft's card; the card's own column scope is not used
   @OptIn(ExperimentalMaterial3Api::class)
   @Composable
   operator fun invoke(cardScope: ColumnScope) {
               // The row has three parts: the logo box, a text column weighted to take the
               // leftover width, and an icon slot that always ends up at the trailing edge.
               Row(
                  modifier = Modifier.padding(10.dp),
                  verticalAlignment = Alignment.CenterVertically,
                  horizontalArrangement = Arrangement.Start
               ) {



                  //logo
                  Box(
                     modifier = Modifier
                       .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
                     contentAlignment = Alignment.Center
                  ) {
                     // A Box draws later children over earlier ones, so the progress indicator is
                     // drawn first and the logo sits centred above it; at 0f no indicator is
                     // composed.
                     if (progressState != 0f) {
                        EFolderProgressComposable(progressState = progressState)
                     }
                     // Any orgLogo that URLUtil rejects, such as null or plain text, falls back to
                     // the bundled drawable. The logo is 40.dp at 0f or 1f and 25.dp for partial
                     // progress, so 0.5f gives 25.dp.
                     AsyncImage(
                        model = if (URLUtil.isValidUrl(eFolder.orgLogo)) eFolder.orgLogo else R.drawable.dummy_profile_photo_orange,
                        contentDescription = "",
                        modifier = Modifier
                          .size(if (progressState == 0f || progressState == 1f) 40.dp else 25.dp)
                     )

                  }

                  Spacer(modifier = Modifier.width(10.dp))
                  //title, date created
                  Column(
                     modifier = Modifier
                       .weight(1f)
                       .align(Alignment.CenterVertically),
                     verticalArrangement = Arrangement.Top,
                     horizontalAlignment = Alignment.Start
                  ) {
                     // A null title shows a fixed fallback text, and long titles are cut with an
                     // ellipsis after two lines.
                     Text(
                        text = eFolder.taskTitle ?: "Title not found",
                        modifier = Modifier,
                        style = TextStyle(
                           color = Color.Black,
                           fontSize = 14.sp,
                           fontWeight = FontWeight.SemiBold
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                     )

                     Spacer(modifier = Modifier.height(5.dp))

                     Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                     ) {
                        // The weight lets the date fill the width the badge leaves free, which
                        // keeps the badge after the date.
                        Text(
                           text = dateCreated,
                           modifier = Modifier.weight(1f),
                           style = TextStyle(
                              color = MyColors.grey_8f8f8f,
                              fontSize = 12.sp
                           )
                        )

                        Spacer(modifier = Modifier.width(10.dp))

                        // The badge colour is picked from the status, and a null status is looked
                        // up as "-". Because padding comes before background in the chain, the
                        // colour covers only the inner area and the 10.dp side gaps stay
                        // uncoloured.
                        Box(
                           modifier = Modifier
                             .wrapContentSize()
                             .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                             .background(
                                Colors.getStatusColor(status ?: "-"),
                                RoundedCornerShape(5.dp)
                             ),
                           contentAlignment = Alignment.Center
                        ) {


                           /**get status to show on screen from Ut class*/
                           val statusToShowOnScreen = Ut.getStatusToShowOnScreen(status, context)

                           // The text is black only when status is exactly "-". A null status gets
                           // the "-" background colour but white text, because the check reads the
                           // raw status.
                           Text(
                           text = statusToShowOnScreen,
                          modifier = Modifier
                            .padding(5.dp)
                            .defaultMinSize(),
                              style = TextStyle(
                                 color = if (status == "-") Color.Black else Color.White,
                                 fontSize = 12.sp,
                                 shadow = null,
                                 textAlign = TextAlign.Center
                              )
                           )

                        }
                     }

                  }




                  //icon
                  Spacer(modifier = Modifier.width(5.dp))


                  // getIcon can return null, judged from the check below, so the branch that
                  // follows keeps a same-sized placeholder. The text column then has the same
                  // width on cards with and without an icon.
                  val iconImageVector = getIcon(eFolder, progressState)

                  if (iconImageVector != null) {
                     Icon(
                        imageVector = iconImageVector,
                        contentDescription = "",
                        modifier = Modifier
                          .size(20.dp)
                          .align(Alignment.CenterVertically)
                     )
                  } else {
                     // keeps a 20.dp space when there is no icon
                     Box(modifier = Modifier.size(20.dp))
                  }

               }

            //show sheet if request
            if (isSheetOpen.value) {
               // The details sheet uses the sheetState from the caller, so the caller can read or
               // drive its expand state; dismissing only sets the flag to false.
               ModalBottomSheet(
                  onDismissRequest = { isSheetOpen.value = false },
                  modifier = Modifier.background(Color.Transparent),
                  sheetState = sheetState
               ) {
                  // Both flags are handed over, so actions inside the details sheet can close it
                  // or open the start sheet. isParentEFolderDownloaded is passed by position
                  // between named arguments, so its place in the list must match the parameter
                  // order.
                  DetailsSheetContent(
                     progressState = progressState,
                     eFolder = eFolder,
                     context = context,
                     activityResultLauncher = assetsLauncher,
                     eFolderViewModel = eFolderViewModel,
                     taskListId = taskListId,
                     isParentEFolderDownloaded,
                     isSheetOpen = isSheetOpen,
                     isSheetOpenForStartEFolder = isSheetOpenForStartEFolder
                  )
               }
            }


            //start e-folder sheet
            if (isSheetOpenForStartEFolder.value) {
               // No sheetState is passed here, so ModalBottomSheet creates and remembers its own
               // default state, which this class cannot reach.
               ModalBottomSheet(
                  onDismissRequest = { isSheetOpenForStartEFolder.value = false },
               ) {
                  // Only the start flag is passed, so this content can close its own sheet but
                  // cannot reopen the details sheet.
                  StartEFolderSheetContent(
                     eFolder = eFolder,
                     context = context,
                     activityResultLauncher = assetsLauncher,
                     eFolderViewModel = eFolderViewModel,
                     isSheetOpenForStartEFolder = isSheetOpenForStartEFolder
                  )
               }
            }


      }

   }
