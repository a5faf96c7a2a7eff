/*
 * Lays out the RAPP rows inside llRappLayout with the row builders of a
 * MacAssessmentQuestionManager, so the rows look and behave like the MAC ones. Choosing a type
 * redraws the whole form, which swaps the equipment row for the activity row or back. The other
 * choices write into the model without a redraw. Unlike the MAC form, there is no change callback
 * to the caller.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.RappManager

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import uk.org.ixdetec.hfi.IntegratedSystem.MacManager.MacAssessmentQuestionManager
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.NioshManager.NioshManager.BottomSheetItem
import uk.org.ixdetec.hfi.R

/**
 * The RAPP (risk assessment of pushing and pulling) fields of a manual handling question: wheeled
 * or not, the equipment (wheeled) or activity (non-wheeled), load weight and unit, hand grip, work
 * pattern and equipment condition, written straight into the item's RappAssessmentQuestionModel.
 */
class RappAssessmentQuestionManager(val context: Context) {

    /**
     * Used for its addChoice, addField and goodReasonablePoor builders; constructing it also
     * creates its own NioshManager for the bottom sheets.
     */
    val form = MacAssessmentQuestionManager(context)

    fun initRappView(parentView: View, itemModel: ISModuleItemModel) {
        val llRappLayout = parentView.findViewById<LinearLayout>(R.id.llRappLayout) ?: return
        val rapp = itemModel.rappAssessment
        // Needed for the redraw after a type change: without it, each change would append a second
        // full form.
        llRappLayout.removeAllViews()

        form.addChoice(llRappLayout, "Type", rapp.rappTypeLabel, listOf(
            BottomSheetItem("Wheeled", "Trolleys, carts and other wheeled equipment.", "wheeled"),
            BottomSheetItem("Non-wheeled", "Pushing or pulling a load without wheels.", "non_wheeled")
        ), { rapp.rappTypeValue }) {
            rapp.setRappTypeValue(it.value)
            rapp.setRappTypeLabel(it.title)
            // The sub type list depends on the type, so the form is drawn again.
            initRappView(parentView, itemModel)
        }

        // Switching type leaves the other branch's stored value in the model; only the row on
        // screen changes.
        if (rapp.isWheeled) {
            form.addChoice(llRappLayout, "Equipment", rapp.equipmentTypeLabel, listOf(
                BottomSheetItem("Trolley", "", "trolley"),
                BottomSheetItem("Cart", "", "cart"),
                BottomSheetItem("Pallet truck", "", "pallet truck")
            ), { rapp.equipmentTypeValue }) {
                rapp.setEquipmentTypeValue(it.value)
                rapp.setEquipmentTypeLabel(it.title)
            }
        } else {
            form.addChoice(llRappLayout, "Activity", rapp.activityTypeLabel, listOf(
                BottomSheetItem("Sliding", "", "sliding"),
                BottomSheetItem("Rolling", "", "rolling"),
                BottomSheetItem("Dragging", "", "dragging")
            ), { rapp.activityTypeValue }) {
                rapp.setActivityTypeValue(it.value)
                rapp.setActivityTypeLabel(it.title)
            }
        }

        // As in the MAC form, the hint unit is fixed when drawn, but here a type change redraws it
        // with the current unit label.
        val etWeight = form.addField(llRappLayout, "Load weight (${rapp.weightUnitLabel ?: "kg"})",
            if (rapp.weightValue == 0) "" else rapp.weightValue.toString())
        etWeight.inputType = InputType.TYPE_CLASS_NUMBER
        etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Parses directly rather than through NioshManager. An empty field, or a number
                // beyond Int range such as 3000000000, stores 0 while the label keeps the typed
                // text. A stored 0 comes back as an empty field on the next redraw.
                rapp.setWeightValue(s.toString().toIntOrNull() ?: 0)
                rapp.setWeightValueLabel(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        form.addChoice(llRappLayout, "Hand grip", rapp.handGripLabel, form.goodReasonablePoor(), { rapp.handGripValue }) {
            rapp.setHandGripValue(it.value)
            rapp.setHandGripLabel(it.title)
        }
        form.addChoice(llRappLayout, "Work pattern", rapp.workPatternLabel, listOf(
            BottomSheetItem("Occasional", "", "occasional"),
            BottomSheetItem("Regular", "", "regular"),
            BottomSheetItem("Frequent", "", "frequent")
        ), { rapp.workPatternValue }) {
            rapp.setWorkPatternValue(it.value)
            rapp.setWorkPatternLabel(it.title)
        }
        form.addChoice(llRappLayout, "Condition", rapp.conditionLabel, form.goodReasonablePoor(), { rapp.conditionValue }) {
            rapp.setConditionValue(it.value)
            rapp.setConditionLabel(it.title)
        }
    }
}
