package uk.org.ixdetec.hfi.IntegratedSystem

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from creation; it passes itself to the activity's back handling.
 */
class MediaDialogBackCallback(private val activity: ISQuestionBaseActivity) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Use the activity reference to handle the back press logic
        activity.onBackPress(this)
    }
}
