package uk.org.ixdetec.hfi.echecklist_jetpack.helper_classes

import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

abstract class BaseActivityComposable : ComponentActivity() {
    var US_USERNAME: String? = ""
    var US_TRID: String? = ""

    override fun onResume() {
        super.onResume()
    }

    fun addSystemWindowInsetsToMargins() {
        // The root is the first child of the content frame, so call this only after the content
        // view is set.
        val rootView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

        // The listener runs on every insets dispatch, so margins follow bar changes such as
        // rotation.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view: View, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the system bar insets as margins on all four sides of the view.
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // This cast needs a parent that uses margin layout params, or it throws.
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
                topMargin = insets.top
            }

            // Return CONSUMED so the window insets don't keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
