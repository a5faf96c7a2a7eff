package uk.org.ixdetec.hfi.updated_e_checklist.custom_title

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Readers and writer of the caller-owned states of the title sheet.
fun titleValue(customTitle: MutableState<String>): String = customTitle.value

fun setTitleValue(customTitle: MutableState<String>, value: String) {
    customTitle.value = value
}

fun isLoadingValue(isLoading: MutableState<Boolean>): Boolean = isLoading.value

@Composable
fun TitleLabelSlot(label: AnnotatedString) {
    Text(text = label, fontSize = 12.sp)
}

/**
 * Under the field: "Title is required" while a mandatory title is blank, and the character count
 * against maxLength, e.g. "12/200".
 */
@Composable
fun TitleSupportingSlot(isTitleMandatory: Boolean, maxLength: Int, customTitle: MutableState<String>) {
    Row(modifier = Modifier.fillMaxWidth()) {
        if (isTitleMandatory && titleValue(customTitle).isBlank()) {
            Text(text = "Title is required", color = Color.Red, fontSize = 11.sp)
        }
        Spacer(modifier = Modifier.weight(1f))
        Text(text = "${titleValue(customTitle).length}/$maxLength", color = Color.Gray, fontSize = 11.sp)
    }
}

/**
 * The hint card's text: a mandatory title must be entered; an optional one falls back to the
 * default title.
 */
@Composable
fun TitleHintSlot(isTitleMandatory: Boolean, defaultTitle: String) {
    val hint = if (isTitleMandatory) {
        "A submission title is required before this e-Checklist can start."
    } else {
        "If no title is entered, the submission is saved as \"$defaultTitle\"."
    }
    Text(text = hint, modifier = Modifier.padding(12.dp), color = Color.DarkGray, fontSize = 12.sp)
}
