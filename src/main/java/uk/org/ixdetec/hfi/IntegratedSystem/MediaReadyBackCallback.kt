/*
 * Back-press callback, enabled at creation, that hands each back press and itself to the
 * activity's onBackPress.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import androidx.activity.OnBackPressedCallback

class MediaReadyBackCallback(private val activity: ISQuestionBaseActivity) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.onBackPress(this)
    }
}
