/*
 * Shows a bottom-sheet form for naming a new draft of an eFolder: a header with the folder's image
 * and title, a single-line name field, a live preview of the combined name, and start and cancel
 * buttons. The typed name lives only in local Compose state. On keyboard Done or the start button,
 * a non-blank name is joined to the folder title with a hyphen and written to the view model's
 * newDraftTitle, and only then is NEW_DRAFT sent to the callback, so the receiver can already read
 * it. Cancel sends CLOSE and leaves the view model untouched.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import android.webkit.URLUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.ButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.OutlineButtonComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.EFolderClickActions
import uk.org.ixdetec.hfi.updated_e_checklist.view_models.EFolderViewModel

/**
 * imageUrl may be null or malformed, in which case a bundled placeholder is shown instead.
 * onButtonClick receives NEW_DRAFT after a successful submit or CLOSE from the cancel button, and
 * the caller decides what each does, such as dismissing the sheet.
 */
@Composable
fun NewDraftBottomSheetComposable(
    eFolderTitle: String,
    imageUrl: String?,
    eFolderViewModel: EFolderViewModel,
    onButtonClick: (buttonType: EFolderClickActions) -> Unit
) {
    // The context is captured here because the field label resolves its text with
    // context.getString, while the button labels use stringResource.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both values start fresh when this composable first enters composition and
                // survive recompositions. showError starts false, so an untouched empty field is
                // not drawn red until the user clears it or tries to submit.
                var title by remember { mutableStateOf("") }
                var showError by remember { mutableStateOf(false) }

                // URLUtil.isValidUrl returns false for a null or empty string, so a missing
                // imageUrl falls back to the placeholder drawable rather than handing Coil a bad
                // model.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Check if imageUrl is valid
                    val isValidImageUrl = URLUtil.isValidUrl(imageUrl)
                    // Coil to load the image
                    AsyncImage(
                        model = if (isValidImageUrl) imageUrl else R.drawable.ic_placeholder,
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                    )

                    // Title text to the right of the image
                    Text(
                        text = eFolderTitle,
                        modifier = Modifier.padding(start = 10.dp),
                        style = TextStyle(
                            color = MyColors.darkGrey_5f5f5f,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }

                // Divider after the Row
                TabRowDefaults.Divider(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                    thickness = 1.dp,
                    color = Color.LightGray
                )

                // Border color based on error
                val borderColor = if (showError) MyColors.normalRed else MyColors.e0e0e0

                // The border colour is chosen above from showError and passed to every border and
                // error slot, so the red state comes from that flag rather than from the theme's
                // own error colours.
                OutlinedTextField(
                    value = title,
                    onValueChange = {
                        if (it.length <= Constants.NewDraftsTitleCount) {
                            // Any edit longer than Constants.NewDraftsTitleCount is rejected as a
                            // whole rather than cut short. Pasting text over the limit leaves the
                            // previous title in place, and the field keeps showing it.
                            title = it
                            // The error is recomputed on every accepted edit, so whitespace-only
                            // input such as three spaces counts as empty and turns the border red,
                            // and typing a real character clears it.
                            showError = title.trim().isEmpty()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = {
                        TextComposable(
                            text = context.getString(R.string.enter_efolder_name_translated),
                        )
                    },
                    readOnly = false,
                    textStyle = TextStyle(color = Color.Black),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = borderColor,
                        unfocusedBorderColor = borderColor,
                        errorBorderColor = borderColor,
                        errorLabelColor = borderColor,
                        errorPlaceholderColor = borderColor
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if (title.trim().isEmpty()) {
                                // A blank name only raises the error: nothing is written to the
                                // view model and no action is sent, so the sheet stays open.
                                showError = true
                            } else {
                                showError = false
                                // The title is stored before the callback fires so the handler for
                                // NEW_DRAFT can read it. The entered text is not trimmed: eFolder
                                // "Kitchen" with " Week 1" gives "Kitchen- Week 1", which matches
                                // the preview line below.
                                eFolderViewModel.newDraftTitle = (eFolderTitle + "-" + title)
                                onButtonClick(EFolderClickActions.NEW_DRAFT)
                            }
                        }

                    ),
                    isError = showError
                )

                // Preview of the new draft title: eFolder title followed by the entered title
                Text(
                    text = "$eFolderTitle-$title",
                    modifier = Modifier.padding(top = 5.dp, bottom = 5.dp),
                    style = TextStyle(
                        color = MyColors.darkGrey_5f5f5f,
                        fontSize = 12.sp
                    )
                )

                // Button code
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The start button repeats the Done handler's checks and writes, so a change
                    // to validation or to the title format has to be made in both places to keep
                    // them behaving the same.
                    ButtonComposable(
                        Modifier
                            .weight(1f)
                            .padding(end = 4.dp),
                        stringResource(R.string.start_e_folder),
                        false,
                        onClick = {
                            if (title.trim().isEmpty()) {
                                showError = true
                            } else {
                                showError = false
                                eFolderViewModel.newDraftTitle = (eFolderTitle + "-" + title)
                                onButtonClick(EFolderClickActions.NEW_DRAFT)
                            }
                        },
                    )

                    // Cancel ignores the typed name and the error state entirely; it sends only
                    // CLOSE, so any previous newDraftTitle in the view model stays as it was.
                    OutlineButtonComposable(
                        Modifier
                            .weight(1f)
                            .padding(start = 4.dp),
                        stringResource(R.string.cancel_translated),
                        onClick = {
                            onButtonClick(EFolderClickActions.CLOSE)
                        }
                    )
                }

            }
        }
    }
}
