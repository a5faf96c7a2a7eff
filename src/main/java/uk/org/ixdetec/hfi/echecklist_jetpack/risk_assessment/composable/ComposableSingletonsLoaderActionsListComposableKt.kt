/*
 * Draws the body of an action card inside a ColumnScope, using only fixed text and colours and
 * taking no parameters or state. The top Row puts a title and two status badges beside an up-arrow
 * icon. Below it, a Column holds a grey divider, four label/value detail rows and a full-width
 * blue box labelled "Edit Action Details". The lambda is kept on an immutable object, so callers
 * invoke it within a Column and need no setup or call order.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.org.ixdetec.hfi.Utils.MyColors
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposable
import uk.org.ixdetec.hfi.echecklist_jetpack.customisable_composables.TextComposableHeader

@Suppress("ObjectPropertyName", "ObjectPropertyName")
@androidx.compose.runtime.Immutable
internal object ComposableSingletonsLoaderActionsListComposableKt {
  // Placeholder action card content shown while the list is loading
  @JvmField
  val `lambda-2`: @Composable ColumnScope.() -> Unit = {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentSize(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // weight(1f) gives this column all the width left after the 20dp icon and 5dp spacer, which
      // keeps the icon pinned to the right edge.
      Column(
        modifier = Modifier
          .weight(1f)
          .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Row(
          modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
            ) {
          // The header fills the width inside a row padded 10dp on every side.
          TextComposableHeader("Multiple Selection Question Type", Modifier.fillMaxWidth())
        }
        // Top padding is 0dp so the badge row sits directly under the header row's 10dp bottom
        // padding.
        Row(
          modifier = Modifier
            .fillMaxWidth()
                    .padding(start=10.dp, top = 0.dp, end=10.dp, bottom=10.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // Each badge has a fixed width of 90dp and a normalRed background with 5dp rounded
          // corners, so badges keep the same size whatever their label.
          Box(modifier = Modifier
                    .width(90.dp)
                    .background(MyColors.normalRed, RoundedCornerShape(5.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // The text colour is black only when the label equals "-". Here the label is
                    // "Completed", so it renders white at 12sp.
                    Text(
                        "Completed",
                        modifier = Modifier
                            .padding(5.dp)
                            .defaultMinSize(),
                        style = TextStyle(
                            color =  if ("Completed" == "-") Color.Black else Color.White,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                    )
                }
          // The weighted spacer takes the gap between the two badges, pushing the second badge to
          // the row's right end, and carries the shimmerEffect modifier.
          Spacer(modifier = Modifier
            .weight(1f)
            .shimmerEffect())
          // The second badge repeats the first one's size, colour and text rules.
          Box(modifier = Modifier
                    .width(90.dp)
                    .background(MyColors.normalRed, RoundedCornerShape(5.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "Completed",
                        modifier = Modifier
                            .padding(5.dp)
                            .defaultMinSize(),
                        style = TextStyle(
                            color =  if ("Completed" == "-") Color.Black else Color.White,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                    )
                }
        }

      }
      // align(CenterVertically) centres the icon within the outer Row, overriding the Row's
      // default Top alignment for this child only.
      Icon(
          imageVector = Icons.Default.KeyboardArrowUp,
          modifier = Modifier
            .size(20.dp)
              .align(Alignment.CenterVertically),

          contentDescription = ""
      )
      Spacer(modifier = Modifier.size(5.dp))
    }
    Column(
      modifier = Modifier
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // This 1dp-high full-width box in greyF5F4F3 acts as a divider between the summary row and
      // the details.
      Box(
        modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
          .background(MyColors.greyF5F4F3))
      Spacer(modifier = Modifier.size(10.dp))
      // Each DetailsRow call pairs a label with its value text.
      DetailsRow("Assignee:", "Sam Example")
      DetailsRow("Created By:", "Sam Example")
      DetailsRow("Creation Date:", "Sam Example")
      DetailsRow("Due Date:", "Sam Example")
      // The box spans the full width with a primaryBlue background, and the whole area is made
      // clickable.
      Box(modifier = Modifier
          .fillMaxWidth()
          .background(MyColors.primaryBlue)
              .clickable { },
              contentAlignment = Alignment.TopStart
          ) {
            // align(Center) overrides the Box's TopStart contentAlignment, so the white text sits
            // centred with 15dp padding around it.
            TextComposable(text = "Edit Action Details", modifier = Modifier
                  .padding(15.dp)
                  .align(Alignment.Center),
              color = Color.White
          )
      }
    }
  }
}
