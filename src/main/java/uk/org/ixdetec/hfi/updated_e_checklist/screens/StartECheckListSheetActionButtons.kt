/*
 * Draws a panel of actions: a semi-bold title row, a 1dp grey divider, then a column of tappable
 * text rows. Tapping a row only passes its StartECheckListActions value to onButtonClick, and the
 * caller decides what happens. Start is always shown. Preview appears only when the context
 * reports manager-or-above. Edit and Resend depend on the showEdit and showResend flags.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.drafts_actions_enum.StartECheckListActions

/**
 * The context must be an EFolderAssetsScreenComposable, because it is cast for the role check
 * below; any other Context throws a ClassCastException. showEdit defaults to false, so callers
 * that leave it out get no Edit row.
 */
@Composable
fun StartECheckListSheetActionButtons(
    context: Context,
    showResend: Boolean, title: String,showEdit :Boolean =false, onButtonClick: (StartECheckListActions) -> Unit
) {
    Column(
        Modifier
            .background(MyColors.f1f1f1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {

        // weight(1f) gives the title all the row width left over, so a long title wraps inside the
        // row instead of pushing past it.
        Row(Modifier.padding(15.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Text(title, Modifier.weight(1f), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, style = TextStyle(color = MyColors.black))

        }
        // A full-width 1dp line that separates the title from the action rows beneath it.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MyColors.greyCFCFCF)
        )
        Column(
            Modifier
                .background(MyColors.f1f1f1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            // Start is padded 15dp on every side, while the rows below pad only start and bottom.
            // This keeps the gap between stacked rows at 15dp: Start's 15 bottom plus Preview's 0
            // top, rather than 30.
            TextComposable(
                stringResource(R.string.start_echecklist), Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
                    .clickable { onButtonClick(StartECheckListActions.START) })
            // The role check runs again on every recomposition, so Preview shows or hides whenever
            // that result changes.
            if ((context as EFolderAssetsScreenComposable).checkIfIsManagerAndAbove()) {
                val previewText = context.getString(R.string.preview_echecklist)
                TextComposable(
                    previewText, Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, bottom = 15.dp)
                        .clickable { onButtonClick(StartECheckListActions.PREVIEW) })
            }
            if(showEdit){
                // The Edit label is read from string resources, with an English literal as the
                // fallback text.
                val editText = context?.getString(R.string.edit_sub_title)?: "Edit Submission Title"
                TextComposable(
                    editText, Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, bottom = 15.dp)
                        .clickable { onButtonClick(StartECheckListActions.EDIT) })
            }
            // Resend is shown only when the caller asks for it, and its label is a fixed literal
            // rather than a resource.
            if (showResend) {
                TextComposable(
                    "Resend", Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, bottom = 15.dp)
                        .clickable { onButtonClick(StartECheckListActions.RESEND) })
            }
        }
    }
}
