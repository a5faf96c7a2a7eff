package uk.org.ixdetec.hfi.updated_e_checklist.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shows a fixed placeholder card while loading is true and the caller's content otherwise. Only
 * one branch is composed at a time, and the caller owns the loading flag.
 */
@Composable
fun LoaderEFolderSingleItem(
    loading: Boolean,
    contentAfterLoading: @Composable () -> Unit
) {
    if (loading) {
        // Side padding of 10 dp, vertical padding of 5 dp and 2 dp elevation set the placeholder's
        // footprint in a list.
        Card(
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Row(
                modifier = Modifier.padding(19.dp, 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Box {
                        Row(
                            modifier = Modifier.padding(4.dp, 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The placeholder avatar always gets the same text and no image, so
                            // every loading card looks identical whatever item later replaces it.
                            GetCircularImage(
                                text = "Demo",
                                size = 50.dp,
                                modifier = Modifier.padding(4.dp, 2.dp),
                                border = BorderStroke(1.dp, color = Color.Black),
                                image = null
                            )
                            Row(
                                modifier = Modifier.padding(4.dp, 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "",
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
    } else {
        // When loading is false, display the content passed in as a lambda
        contentAfterLoading()
    }
}
