/*
 * Radio-button list adapter for single-choice filters. Each row shows an RDLookUpModel's fText, or
 * "fValue - fText" for "Training(s)", and mirrors its isChecked flag. A tap checks that item,
 * unchecks every other item of dataList, refreshes the changed rows and reports the item through
 * OnItemSelectedListener. The selection lives in the models themselves, so the caller sees it in
 * the same list objects.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.radiobutton.MaterialRadioButton

import java.util.ArrayList

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.OnItemSelectedListener
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel

/**
 * dataList is kept as the reference passed in, so flag changes made here appear in the caller's
 * list.
 */
class RdFilterSingleSelectionAdapter(
    private val filterType: String,
    private val dataList: ArrayList<RDLookUpModel>,
    private val listener: OnItemSelectedListener
) :
    RecyclerView.Adapter<RdFilterSingleSelectionAdapter.ViewHolder>() {

    private var checkedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recyclerview_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        val type = item.fText
        // Example: fValue "T1" with fText "Fire safety" is shown as "T1 - Fire safety"; other
        // types show only fText.
        val value = if (filterType == "Training(s)") "${item.fValue} - ${type}" else type

        // Important: Set the checked state for the radio button
        holder.radioButton.isChecked = item.isChecked

        // The text and the tick are set on every bind, because views are recycled between rows.
        holder.radioButton.text = value

        // A state set with a negative attribute matches when that state is off, so the first
        // colour applies to unchecked buttons and the second to checked ones.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked), // Unchecked state
                intArrayOf(android.R.attr.state_checked)   // Checked state
            ),
            intArrayOf(
                Color.rgb(207, 207, 207),  // Color for unchecked
                Color.rgb(25, 118, 210)  // Color for checked
            )
        )

        holder.radioButton.supportButtonTintList = colorStateList

        // Clicks on the entire item are forwarded to the radio button
        holder.itemView.setOnClickListener {
            // Row taps are forwarded to the radio button, so the listener in ViewHolder handles
            // both.
            holder.radioButton.performClick()
        }
    }

    override fun getItemCount(): Int = dataList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioButton: MaterialRadioButton = itemView.findViewById(R.id.radioButton)
        /**
         * The listener is attached once per holder and reads adapterPosition at tap time, so it
         * acts on whichever row the holder currently shows. NO_POSITION, reported while a layout
         * change is pending, is ignored.
         */
        init {
            radioButton.setOnClickListener {
                val clickedPosition = adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    // Tapping the item that is already checked changes nothing and does not call
                    // the listener.
                    val clickedItem = dataList[clickedPosition]

                    // Only proceed if the item isn't already checked
                    if (!clickedItem.isChecked) {

                        // Set the clicked item to checked
                        clickedItem.isChecked = true
                        // notifyItemChanged rebinds each changed row so its button shows the new
                        // flag; moving the choice from row 1 to row 3 rebinds rows 3 and 1.
                        notifyItemChanged(clickedPosition) // Notify the adapter that the item was changed

                        // Uncheck all other items
                        for (i in 0 until dataList.size) {
                            if (i != clickedPosition && dataList[i].isChecked) {
                                dataList[i].isChecked = false
                                notifyItemChanged(i)
                            }
                        }

                        // Called only after the whole list has been updated, so the listener sees
                        // exactly one checked item in dataList.
                        listener.onItemSelected(clickedItem)
                    }
                }
            }
        }
    }
}
