/*
 * Bridges an Android back-press callback to a Compose State, so each back press runs whatever
 * lambda the state holds at that moment.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

class BackHandlerCallback(
    enabled: Boolean,
    private val currentOnBackPressed: State<() -> Unit>
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        currentOnBackPressed.value.invoke()
    }
}
