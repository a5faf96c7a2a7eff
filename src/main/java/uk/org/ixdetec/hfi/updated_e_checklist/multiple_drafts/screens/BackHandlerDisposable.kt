/*
 * Removes the wrapped back-press callback from its dispatcher when the Compose effect owning it is
 * disposed.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens

import androidx.compose.runtime.DisposableEffectResult

class BackHandlerDisposable(
    private val callback: BackHandlerCallback
) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
