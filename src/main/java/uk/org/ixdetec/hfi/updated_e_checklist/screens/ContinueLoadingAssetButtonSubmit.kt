/*
 * Implements ButtonSubmit so that a submit click sets the shared continueLoadingAsset state to
 * true.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import androidx.compose.runtime.MutableState
import uk.org.ixdetec.hfi.Interfaces.ButtonSubmit

class ContinueLoadingAssetButtonSubmit(val continueLoadingAsset: MutableState<Boolean>) :
    ButtonSubmit {
    override fun onSubmitButtonClicked() {
        continueLoadingAsset.value = true
    }
}
