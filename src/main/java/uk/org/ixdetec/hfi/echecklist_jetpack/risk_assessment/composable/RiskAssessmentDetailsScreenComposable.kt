/*
 * Renders an eFolder header card and supplies stateless helpers that turn raw values into display
 * text and counts. EFolderQRInfo puts a 60dp bitmap beside a column with the title above the
 * elabelRID, inside a full-width white box. It then emits a 1dp grey divider as a second sibling,
 * so the caller's layout decides where that divider lands. The helpers share no state, so they can
 * be called in any order.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.MyColors

@Composable
fun EFolderQRInfo(elabelRID: String, eFolderTitle: String, bitmap: Bitmap) {

    Box(
        Modifier
            .fillMaxWidth()
            .background(MyColors.white),

        contentAlignment = Alignment.TopStart
    ) {
        // The image and the column each set their own CenterVertically alignment, so Alignment.Top
        // has no effect on them.
        Row(
            modifier = Modifier
                .padding(10.dp)
                .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .size(size = 60.dp)
                    .align(Alignment.CenterVertically)
            )
            Column(
                modifier = androidx.compose.ui.Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = 10.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = eFolderTitle,
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                )
                // A fixed 15dp gap separates the title from the elabelRID, whatever the length of
                // either text.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp),
                )
                Text(
                    text = elabelRID,
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                )

            }

        }

    }
    // Divider line below the QR info
    Box(
        modifier = Modifier
            .height(1.dp)
            .background(MyColors.greyF5F4F3)
            .fillMaxWidth()
            .shadow(1.dp),
        contentAlignment = Alignment.TopStart
    ) {

    }
}

/**
 * Values above nine become a two-character label, so 12 gives "9+" and 9 gives "9". Zero and
 * negative values pass through unchanged, so -1 gives "-1".
 */
fun getActionsCount(actionsCount: Int): String {
    return if (actionsCount > 9) {
        "9+"
    } else {
        actionsCount.toString()
    }
}

/**
 * Only Yes matched exactly, ignoring case (such as yes or YES), selects the submitted string. Any
 * other value, including one with surrounding spaces, falls back to not submitted.
 */
fun getActionText(actioned: String, context: Context): String {
    return if (actioned.equals("Yes", true)) {
        context.getString(R.string.submitted_translated)
    } else context.getString(R.string.not_submitted_translated)
}

/**
 * With seeAll true the result is always 10 whatever the list holds, so a 3-item list gives 10.
 * With false it is the list size, so 25 items give 25.
 */
fun getDetailsCount(eFolderAssets: List<*>, seeAll: Boolean): Int {
    return if (seeAll) {
        10
    } else {
        eFolderAssets.size
    }
}
