/*
 * Builds the MAC rows in code inside the question's llMacLayout. Each choice row is a read-only
 * dropdown whose tap is wired by NioshManager.setupBottomSheet, and whose selection runs a lambda
 * that writes both value and title into the model. The load weight row is a number field whose
 * watcher writes the model on every keystroke. initMacView clears the container first, so it can
 * be called again to redraw from the model. Only the operation choice calls onChanged, so the
 * caller's redraw follows that choice alone.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.MacManager

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.NioshManager.NioshManager
import uk.org.ixdetec.hfi.IntegratedSystem.NioshManager.NioshManager.BottomSheetItem
import uk.org.ixdetec.hfi.R

/**
 * The MAC (manual handling assessment charts) fields of a manual handling question: operation,
 * load weight and unit, frequency, team size and coordination, grip and environment. Each choice
 * is written straight into the item's MacAssessmentQuestionModel; onChanged runs after each one,
 * so the caller can redraw what depends on it (team handling drops the one-person tip).
 */
class MacAssessmentQuestionManager(val context: Context) {

    /**
     * Shared helper from the NIOSH form; in this class it parses the weight text and attaches the
     * bottom sheets.
     */
    val fields = NioshManager(context)

    fun initMacView(parentView: View, itemModel: ISModuleItemModel, onChanged: () -> Unit) {
        // With no llMacLayout in the inflated view, the method returns without touching the model.
        val llMacLayout = parentView.findViewById<LinearLayout>(R.id.llMacLayout) ?: return
        val mac = itemModel.macAssessment
        // Clearing first keeps a second call from stacking a second set of rows under the first.
        llMacLayout.removeAllViews()

        // The current value is passed as a lambda rather than a string, so each call reads the
        // model as it is at that moment, after any earlier selections.
        addChoice(llMacLayout, "Operation", mac.operationTypeLabel, listOf(
            BottomSheetItem("Lifting", "One person lifts and lowers the load.", "lifting"),
            BottomSheetItem("Carrying", "One person carries the load.", "carrying"),
            BottomSheetItem("Team handling", "Two or more people handle the load.", "team_handling")
        ), { mac.operationTypeValue }) {
            mac.setOperationTypeValue(it.value)
            mac.setOperationTypeLabel(it.title)
            onChanged()
        }

        // The hint falls back to kg while no unit label is stored. It is fixed when the row is
        // built, so picking a new unit below leaves it unchanged until initMacView runs again. A
        // stored weight of 0 is shown as an empty field.
        val etWeight = addField(llMacLayout, "Load weight (${mac.weightUnitLabel ?: "kg"})",
            if (mac.weightValue == 0) "" else mac.weightValue.toString())
        etWeight.inputType = InputType.TYPE_CLASS_NUMBER
        // The watcher is attached after addField has set the starting text, so filling the field
        // does not write back into the model.
        etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke: typing 1 then 2 stores the parse of "1", then of "12",
                // while the label keeps the exact text, including an empty one.
                mac.setWeightValue(fields.tryParse(s.toString()))
                mac.setWeightValueLabel(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        addChoice(llMacLayout, "Weight unit", mac.weightUnitLabel, listOf(
            BottomSheetItem("kg", "Kilograms", "kg"),
            BottomSheetItem("lbs", "Pounds", "lbs")
        ), { mac.weightUnit }) {
            mac.setWeightUnit(it.value)
            mac.setWeightUnitLabel(it.title)
        }

        addChoice(llMacLayout, "Frequency", mac.frequencyLabel, listOf(
            BottomSheetItem("Rarely", "A few times a day.", "rarely"),
            BottomSheetItem("Often", "Every few minutes.", "often"),
            BottomSheetItem("Very often", "Many times a minute.", "very_often")
        ), { mac.frequencyValue }) {
            mac.setFrequencyValue(it.value)
            mac.setFrequencyLabel(it.title)
        }

        addChoice(llMacLayout, "Team size", mac.teamSizeLabel, listOf(
            BottomSheetItem("2 people", "", "2"),
            BottomSheetItem("3 people", "", "3"),
            BottomSheetItem("4 people", "", "4")
        ), { mac.teamSizeValue }) {
            mac.setTeamSizeValue(it.value)
            mac.setTeamSizeLabel(it.title)
        }

        addChoice(llMacLayout, "Team coordination", mac.teamCoordinationLabel, goodReasonablePoor(),
            { mac.teamCoordinationValue }) {
            mac.setTeamCoordinationValue(it.value)
            mac.setTeamCoordinationLabel(it.title)
        }

        addChoice(llMacLayout, "Grip", mac.gripQualityLabel, goodReasonablePoor(), { mac.gripQualityValue }) {
            mac.setGripQualityValue(it.value)
            mac.setGripQualityLabel(it.title)
        }

        addChoice(llMacLayout, "Environment", mac.environmentLabel, goodReasonablePoor(), { mac.environmentValue }) {
            mac.setEnvironmentValue(it.value)
            mac.setEnvironmentLabel(it.title)
        }
    }

    /**
     * A new list is made on each call; it is used by the three good/reasonable/poor rows here and
     * by the RAPP form.
     */
    fun goodReasonablePoor() = listOf(
        BottomSheetItem("Good", "", "good"),
        BottomSheetItem("Reasonable", "", "reasonable"),
        BottomSheetItem("Poor", "", "poor")
    )

    /** A read-only field that opens the choices in a bottom sheet. */
    fun addChoice(parent: LinearLayout, hint: String, label: String?, options: List<BottomSheetItem>,
                  current: () -> String?, onSelect: (BottomSheetItem) -> Unit) {
        val layout = TextInputLayout(context)
        layout.hint = hint
        val dropdown = AutoCompleteTextView(context)
        // No input type and no focus keep the keyboard away, so the row is never typed into and
        // changes through the bottom sheet.
        dropdown.inputType = InputType.TYPE_NULL
        dropdown.isFocusable = false
        // The false argument sets the text without filtering, so no suggestion dropdown opens; a
        // null label shows as empty.
        dropdown.setText(label ?: "", false)
        layout.addView(dropdown)
        parent.addView(layout)
        fields.setupBottomSheet(dropdown, hint, options, current, onSelect)
    }

    /**
     * Returns the inner EditText so the caller can set its input type and watcher after the
     * starting text is in place.
     */
    fun addField(parent: LinearLayout, hint: String, text: String): EditText {
        val layout = TextInputLayout(context)
        layout.hint = hint
        val editText = TextInputEditText(context)
        editText.setText(text)
        layout.addView(editText)
        parent.addView(layout)
        return editText
    }
}
