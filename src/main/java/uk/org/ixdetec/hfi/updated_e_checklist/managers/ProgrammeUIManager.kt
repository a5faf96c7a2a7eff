/*
 * Keeps a programme screen's start and continue buttons and an optional information row in step
 * with an ISProgrammeModel. updateUI is the entry point: it first picks a button state from the
 * model, then replaces the information row. The manager remembers the last row it added, so later
 * calls can remove it from the container.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.managers

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

class ProgrammeUIManager(private val context: Context,
    private val startBtn: MaterialButton,
    private val continueBtn: MaterialButton,
    private val btnContinueEnable: MaterialButton,
    private val llRowContainer: LinearLayout,
    ){

        private var continueOptionView: View? = null

        fun updateUI(programmeModel: ISProgrammeModel) {
        updateButtonStates(programmeModel)
        updateContinueOption(programmeModel)
    }

    /**
     * Branch order matters: a user selection wins over every other state. For example, StateID "3"
     * with "Fail" and two attempts left gives the failed state only when the user has no
     * selection. When no branch matches, the buttons keep their previous state.
     */
    private fun updateButtonStates(model: ISProgrammeModel) = when {
        Ut.userHasSelection(model) -> setReStartState()
        model.isInitialState() -> setInitialState()
        model.isFailedWithRemainingAttempts() -> setFailedState()
        model.isPassedWithRemainingAttempts() -> setPassedState()
        else -> Unit
    }

    private fun setReStartState(){
        startBtn.setText(R.string.re_start)
        continueBtn.visibility = View.GONE
        btnContinueEnable.visibility = View.VISIBLE
    }
    private fun setInitialState() {
        startBtn.setText(R.string.start)
        continueBtn.visibility = View.VISIBLE
        btnContinueEnable.visibility = View.GONE
    }

    /**
     * Shows the same buttons as the restart state, differing only in the start label.
     */
    private fun setFailedState() {
        startBtn.setText(R.string.start)
        continueBtn.visibility = View.GONE
        btnContinueEnable.visibility = View.VISIBLE
    }

    /**
     * Shows the same buttons as the initial state.
     */
    private fun setPassedState() {
        startBtn.setText(R.string.start)
        continueBtn.visibility = View.VISIBLE
        btnContinueEnable.visibility = View.GONE
    }

    /**
     * Each call removes the row added by the previous call, so repeated updateUI calls keep at
     * most one row.
     */
    private fun updateContinueOption(model: ISProgrammeModel) {
        continueOptionView?.let { llRowContainer.removeView(it) }
        continueOptionView = null
        // The row appears only when the continue option is hidden, and it explains why through
        // hiddenContinueMessage.
        if (!model.showContinueOption) {
            addContinueOptionView(model.hiddenContinueMessage)
        }
    }

    private fun addContinueOptionView(message: String) {
        val parent: ViewGroup? = null
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so layout parameters are set in code below.
        val view: View = inflater.inflate(R.layout.for_restart_layout, parent)
        val layoutInfo: LinearLayout = view.findViewById(R.id.layoutInfo)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val ivInfo: ImageView = view.findViewById(R.id.iv_info)
        layoutInfo.visibility = View.VISIBLE
        tvTitle.text = message
        // SRC_IN tints every opaque pixel of the icon white while keeping its shape.
        ivInfo.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        val layoutParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // 10dp converted to pixels for the current screen density, applied to left, top and right
        // with no bottom margin.
        val margin = Ut.getPixelFromDp(context, 10).toInt()
        layoutParam.setMargins(margin, margin, margin, 0)
        layoutInfo.layoutParams = layoutParam
        llRowContainer.addView(view)
        continueOptionView = view
    }
}
