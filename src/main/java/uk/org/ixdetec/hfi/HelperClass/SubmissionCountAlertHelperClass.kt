/*
 * Shows a dialog that cannot be dismissed by back or outside taps, built from the
 * submission_count_dialog layout with a caller-supplied header and message. Its buttons are
 * created in code and placed into two rows once the dialog is shown. Each button dismisses the
 * dialog first; submit and continue then run the caller's callback, and cancel only closes. With
 * the continue option, the first row holds submit and the second holds continue and cancel.
 * Without it, the first row is hidden and the second holds submit and cancel. Every button gets
 * width 0 and weight 1, so the buttons in a row share its width equally.
 */
package uk.org.ixdetec.hfi.HelperClass

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.button.MaterialButton

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable

class SubmissionCountAlertHelperClass (val context: Context) {

    /**
     * The context must be an EFolderAssetsScreenComposable, because its layout inflater is taken
     * through a cast; any other context throws ClassCastException. showContinueButton picks which
     * of the two row layouts is used.
     */
    fun showAlertSubmissionCount(header: String, message: String, showContinueButton: Boolean, onSubmitClick: () -> Unit, onContinueClick: () -> Unit) {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = (context as EFolderAssetsScreenComposable).getLayoutInflater()
        // Inflating with a null root means the dialog view is not attached here; the builder
        // receives it through setView below.
        val dialogView: View = inflater.inflate(R.layout.submission_count_dialog, null)
        val tvHeader  = dialogView.findViewById<TextView>(R.id.tvHeader)
        val tvInfo  = dialogView.findViewById<TextView>(R.id.tvInfo)

        tvHeader.text = header
        tvInfo.text = message

        val llFirstRow = dialogView.findViewById<LinearLayout>(R.id.llFirstRow)
        val llSecondRow = dialogView.findViewById<LinearLayout>(R.id.llSecondRow)
        dialogBuilder.setView(dialogView)
        // Without this, a back press or an outside tap could close the dialog without running
        // either callback; only the three buttons close it.
        dialogBuilder.setCancelable(false)

        // The dialog is created before the buttons so that each click lambda can capture it and
        // dismiss it.
        val alertDialog: AlertDialog = dialogBuilder.create()
        val submitEfolder = submitEFolderButton(
            {
                alertDialog.dismiss()
                onSubmitClick()
            })


        val continueButton = continueButton({
            alertDialog.dismiss()
            onContinueClick()
        })

        val cancelButton =  cancelButton({
            alertDialog.dismiss()
        })


        // Buttons are added to the rows after show(); the rows belong to the view already set on
        // the dialog, so the new buttons appear in the open dialog.
        alertDialog.show()

        if(showContinueButton){
            // Clears any views the layout put in the first row, so submit is its only button.
            llFirstRow.removeAllViews()
            llFirstRow.addView(submitEfolder)
            llSecondRow.addView(continueButton)
            llSecondRow.addView(cancelButton)
        }else{
            // GONE rather than INVISIBLE, so the empty first row takes up no space and the dialog
            // shrinks to a single row.
            llFirstRow.visibility = View.GONE
            llSecondRow.addView(submitEfolder)
            llSecondRow.addView(cancelButton)
        }



    }

    /**
     * Unlike the continue and cancel buttons, which are inflated from layouts, this button is
     * styled entirely in code: white text on the primary blue, sized from dimension resources.
     */
    fun submitEFolderButton(
        callBack: () -> Unit
    ): MaterialButton {

        val buttonSubmitEfolder = MaterialButton(context)
        buttonSubmitEfolder.text = buttonSubmitEfolder.context.getString(R.string.submit_efolder)
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        buttonSubmitEfolder.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            buttonSubmitEfolder.context.resources.getDimension(R.dimen.is_button_text_size)
        )
        buttonSubmitEfolder.setTextColor(
            buttonSubmitEfolder.context.resources.getColor(
                R.color.white,
                buttonSubmitEfolder.context.getTheme()
            )
        )
        buttonSubmitEfolder.setBackgroundColor(
            buttonSubmitEfolder.context.resources.getColor(
                R.color.is_colorBlue_primary_1976D2,
                buttonSubmitEfolder.context.getTheme()
            )
        )

        // Width 0 with weight 1 lets the row's LinearLayout split its horizontal space evenly
        // among its buttons.
        val params = LinearLayout.LayoutParams(
            0,
            buttonSubmitEfolder.context.resources.getDimensionPixelSize(R.dimen.material_button_height)
        )
        params.weight = 1f
        params.setMargins(Ut.getPixelFromDp(buttonSubmitEfolder.context, 10).toInt(), 0,Ut.getPixelFromDp(buttonSubmitEfolder.context, 10).toInt(), 0)
        buttonSubmitEfolder.setLayoutParams(params)
        // Keeps the string's own casing instead of the Material default of all caps.
        buttonSubmitEfolder.isAllCaps = false

        buttonSubmitEfolder.setOnClickListener({ callBack() })


        return buttonSubmitEfolder
    }

    /**
     * The continue_button layout's root must be a MaterialButton, or the cast below throws
     * ClassCastException.
     */
    fun continueButton(
        function: () -> Unit
    ): MaterialButton {

        val btn = LayoutInflater.from(context).inflate(R.layout.continue_button, null)
        val materialButton = btn as MaterialButton

        val layoutParams = LinearLayout.LayoutParams(
            0,
            context.resources.getDimensionPixelSize(R.dimen.material_button_height),
            1f
        )

        // Set the margins
        layoutParams.setMargins(
            Ut.getPixelFromDp(context, 10).toInt(),  // Left
            0,  // Top
            Ut.getPixelFromDp(context, 10).toInt(),  // Right
            0   // Bottom
        )
        materialButton.setMinHeight(Ut.getPixelFromDp(context,45).toInt())

        // Apply the layout parameters to the button
        materialButton.layoutParams = layoutParams
        materialButton.text = context.getString(R.string.continue_translated)
        materialButton.setOnClickListener { function() }

        return materialButton
    }

    /**
     * Left margin is 0 because, in the dialog, cancel is always added after another button whose
     * right margin already provides the gap.
     */
    fun cancelButton(
        function: () -> Unit
    ): MaterialButton {

        val btn = LayoutInflater.from(context).inflate(R.layout.cancel_button, null)
        val materialButton = btn as MaterialButton

        val layoutParams = LinearLayout.LayoutParams(
            0,
            context.resources.getDimensionPixelSize(R.dimen.material_button_height),
            1f
        )

        // Set the margins
        layoutParams.setMargins(
            0,  // Left
            0,  // Top
            Ut.getPixelFromDp(context, 10).toInt(),  // Right
            0   // Bottom
        )
        materialButton.setMinHeight(Ut.getPixelFromDp(context,45).toInt())

        // Apply the layout parameters to the button
        materialButton.layoutParams = layoutParams
        materialButton.text = context.getString(R.string.cancel_translated)
        materialButton.setOnClickListener { function() }

        return materialButton
    }




}
