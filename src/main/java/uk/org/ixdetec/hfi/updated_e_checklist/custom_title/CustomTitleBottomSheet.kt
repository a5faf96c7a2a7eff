package uk.org.ixdetec.hfi.updated_e_checklist.custom_title

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import uk.org.ixdetec.hfi.Utils.MyColors

/**
 * Bottom sheet asking for the submission title before an e-checklist starts. It opens with the
 * previous title (edit mode when there is one); START stays disabled while a mandatory title is
 * blank, and after START is tapped until the caller removes the sheet. Swiping the sheet away
 * counts as dismiss (true); CANCEL dismisses with false.
 */
@Composable
fun CustomTitleBottomSheet(
    defaultTitle: String,
    previousTitle: String,
    isMandatory: Boolean,
    onConfirm: (String) -> Unit,
    onDismiss: (Boolean) -> Unit
) {
    val customTitle = remember { mutableStateOf(previousTitle) }
    val isLoading = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = { onDismiss(true) },
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        CustomTitleBottomSheetColumnContent(
            defaultTitle = defaultTitle,
            isTitleMandatory = isMandatory,
            primaryBlue = MyColors.primaryBlue,
            customTitle = customTitle,
            isInputValid = !isMandatory || customTitle.value.isNotBlank(),
            onConfirm = { title ->
                isLoading.value = true
                onConfirm(title)
            },
            onDismiss = onDismiss,
            isLoading = isLoading,
            isEditTitleMode = previousTitle.isNotEmpty()
        ).run { Content() }
    }
}
