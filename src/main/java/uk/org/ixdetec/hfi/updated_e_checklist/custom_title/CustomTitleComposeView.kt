/*
 * Renders CustomTitleBottomSheet from the wrapper's title fields and mandatory flag, handing a
 * confirmed title to the Java Consumer and a dismissal to the Runnable.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.custom_title

import android.content.Context

import androidx.compose.runtime.Composable

import java.util.function.Consumer

class CustomTitleComposeView(
    titleMandatory: Boolean,
    context: Context,
    defaultTitle: String,
    oldTitle: String,
    onConfirm: Consumer<String?>,
    onDismiss: Runnable
) : CustomTitleComposeWrapper(
    context,
    defaultTitle,
    oldTitle,
    onConfirm,
    onDismiss,
    titleMandatory
) {


     @Composable
    override fun Content() {
        // The Boolean the sheet passes on dismissal is ignored, so every dismissal runs onDismiss
        // the same way.
        CustomTitleBottomSheet(
            defaultTitle = defaultTitle,
            previousTitle = oldTitle,
            isMandatory = isTitleMandatory,
            onConfirm = { enteredTitle: String ->
                onConfirm.accept(enteredTitle)
            }
        ) { _: Boolean ->
            onDismiss.run()
        }
    }



}
