/*
 * Binds a lifting section in a list item to that item's nioshAssessment. It shows or hides the
 * section from one option flag, then wires up a weight stepper, a unit popup and two bottom-sheet
 * pickers. Each control writes straight into itemModel.nioshAssessment, which is the only shared
 * state, and the pickers read it back whenever a sheet opens. The helpers find the TextInputLayout
 * two parents up from a field and switch it between blue and red styling. Listeners are attached
 * before saved values are loaded, because setting the weight text fires the watcher, which writes
 * the parsed weight back to the model.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.NioshManager

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.R

class NioshManager(val context: Context) {

    /**
     * Blue is used for the focused stroke, hint and end icon, gray for the unfocused stroke, and
     * red for the error state.
     */
    val primaryBlue = Color.parseColor("#1976D2")
    val errorRed = Color.parseColor("#D32F2F")
    val defaultStrokeGray = Color.parseColor("#CCCCCC")

    /**
     * Binds the ISModuleItemModel data to the Niosh UI and writes user changes back to its NIOSH assessment.
     */
    fun initNioshView(parentView: View, itemModel: ISModuleItemModel) {
        val llNioshLayout: LinearLayout = parentView.findViewById(R.id.llNioshLayout)
        val llWeight: LinearLayout = parentView.findViewById(R.id.ll_weight)
        val etWeight: EditText = parentView.findViewById(R.id.etWeight)
        val btnUp: View = parentView.findViewById(R.id.btnUp)
        val btnDown: View = parentView.findViewById(R.id.btnDown)

        val dropdownUnit: AutoCompleteTextView = parentView.findViewById(R.id.unitDropdown)
        val dropdownFrequency: AutoCompleteTextView = parentView.findViewById(R.id.freqDropdown)
        val dropdownDuration: AutoCompleteTextView = parentView.findViewById(R.id.durationDropdown)

        // The section is shown only when an option enables lifting parameters
        val isLiftingParam = itemModel.OptionModels?.firstOrNull {
            // Both strings must match exactly and case-sensitively. If OptionModels is null, the
            // result is null and the section stays hidden.
            it.ResolutionText == "IsLiftingParam" && it.OptionDescription == "true"
        }

        if (isLiftingParam != null) {
            llNioshLayout.visibility = View.VISIBLE

            // --- UI SETTINGS ---
            applyPrimaryColor(etWeight)
            applyPrimaryColor(dropdownUnit)
            applyPrimaryColor(dropdownFrequency)
            applyPrimaryColor(dropdownDuration)

            // --- EVENT LISTENERS ---
            btnUp.setOnClickListener {
                // Empty or non-numeric text parses as 0, so pressing up on an empty field gives 1.
                val current = tryParse(etWeight.text.toString())
                // The value is capped at 999, so pressing at 999 keeps 999.
                val next = minOf(999, current + 1)
                etWeight.setText(next.toString())
                updateWeightData(next, itemModel)
                clearError(etWeight)
            }

            btnDown.setOnClickListener {
                val current = tryParse(etWeight.text.toString())
                // The value is floored at 0, so pressing down on an empty field shows "0".
                val next = maxOf(0, current - 1)
                etWeight.setText(next.toString())
                updateWeightData(next, itemModel)
                clearError(etWeight)
            }

            etWeight.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every edit writes the parsed value, so clearing the field stores 0.
                    updateWeightData(tryParse(s.toString()), itemModel)
                    // The red border is applied only once isAdapterReset is set, so an untouched
                    // form is not flagged while the user is typing.
                    if (itemModel.isAdapterReset) applyValidationWeight(llWeight, s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // --- DROPDOWN SETUP ---
            setupDropdownMenu(dropdownUnit, arrayOf("lbs", "kg")) { selectedUnit ->
                itemModel.nioshAssessment.weightUnitLabel = selectedUnit
                // The label keeps the displayed text, while the stored unit is lowercased.
                itemModel.nioshAssessment.weightUnit = selectedUnit.lowercase()
                clearError(dropdownUnit)
            }

            // The value strings are what gets stored and compared, case-insensitively, to
            // highlight the current choice in the sheet.
            val frequencyOptions = listOf(
                BottomSheetItem("Rarely", "You lift only a few times a day.", "rarely"),
                BottomSheetItem("Sometimes", "You lift a few times each hour.", "sometimes"),
                BottomSheetItem("Often", "You lift every few minutes.", "often"),
                BottomSheetItem("Repeatedly", "You lift many times per hour.", "repeatedly"),
                BottomSheetItem("Continuously", "You lift every few seconds.", "continuously")
            )
            // The getter is called each time the sheet opens, so the highlight follows the latest
            // selection rather than the one at bind time.
            setupBottomSheet(dropdownFrequency, "Select Frequency", frequencyOptions,
                { itemModel.nioshAssessment.frequencyValue },
                { selected ->
                    itemModel.nioshAssessment.frequencyLabel = selected.title
                    itemModel.nioshAssessment.frequencyValue = selected.value
                    clearError(dropdownFrequency)
                }
            )

            val durationOptions = listOf(
                BottomSheetItem("Short", "Less than an hour", "short"),
                BottomSheetItem("Moderate", "1–2 hours", "moderate"),
                BottomSheetItem("Long", "More than 2 hours", "long")
            )
            setupBottomSheet(dropdownDuration, "Select Duration", durationOptions,
                { itemModel.nioshAssessment.durationValue },
                { selected ->
                    itemModel.nioshAssessment.durationLabel = selected.title
                    itemModel.nioshAssessment.durationValue = selected.value
                    clearError(dropdownDuration)
                }
            )

            // --- LOAD SAVED STATE / DEFAULTS ---
            val appState = itemModel.nioshAssessment

            // When no unit is saved, both unit fields default to lbs, so the unit field passes
            // validation below.
            if (appState.weightUnit.isNullOrEmpty()) {
                appState.weightUnit = "lbs"
                appState.weightUnitLabel = "lbs"
            }

            // A weight of 0 shows as empty text so the hint stays visible. This setText also fires
            // the watcher, which writes 0 back.
            etWeight.setText(if (appState.weightValue == 0) "" else appState.weightValue.toString())
            // Passing false stops AutoCompleteTextView from filtering and popping up suggestions
            // when text is set from code.
            dropdownUnit.setText(appState.weightUnitLabel ?: "", false)
            dropdownFrequency.setText(appState.frequencyLabel ?: "", false)
            dropdownDuration.setText(appState.durationLabel ?: "", false)

            if (itemModel.isAdapterReset) {
                // A weight of 0 becomes "0" here, which applyValidationWeight treats as missing
                // and marks red.
                applyValidationWeight(llWeight, appState.weightValue.toString())
                applyValidation(dropdownUnit, appState.weightUnitLabel)
                applyValidation(dropdownFrequency, appState.frequencyLabel)
                applyValidation(dropdownDuration, appState.durationLabel)
            }

        } else {
            llNioshLayout.visibility = View.GONE
        }
    }

    // --- HELPER FUNCTIONS ---

    fun setupDropdownMenu(dropdown: AutoCompleteTextView, items: Array<String>, onSelect: (String) -> Unit) {
        // With no input type and no focus, the field acts as a button: no keyboard appears, and a
        // click opens the popup.
        dropdown.setInputType(InputType.TYPE_NULL)
        dropdown.isFocusable = false
        // This expects the nesting TextInputLayout, then an inner frame, then the field. With any
        // other nesting the cast gives null and the end icon is not wired.
        val inputLayout = dropdown.parent.parent as? TextInputLayout

        val popupMenu = ListPopupWindow(context)
        val adapter = ArrayAdapter(context, R.layout.item_dropdown_simple, items)
        popupMenu.setAdapter(adapter)
        popupMenu.anchorView = dropdown
        popupMenu.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // A modal popup takes outside touches to dismiss itself instead of passing them through.
        popupMenu.isModal = true

        // The position indexes the same items array that was given to the adapter.
        popupMenu.setOnItemClickListener { _, _, position, _ ->
            dropdown.setText(items[position], false)
            onSelect(items[position])
            popupMenu.dismiss()
        }

        val clickAction = View.OnClickListener { popupMenu.show() }
        dropdown.setOnClickListener(clickAction)
        inputLayout?.setEndIconOnClickListener(clickAction)
    }

    fun applyPrimaryColor(view: View) {
        val layout = view.parent.parent as? TextInputLayout ?: return
        // Skipping this when an error is showing keeps the red styling. clearError nulls the error
        // first so that this check passes.
        if (layout.error != null) return
        // The first matching state wins: focused maps to blue, and the empty state set matches
        // everything else, giving gray.
        val colorStates = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
            intArrayOf(primaryBlue, defaultStrokeGray)
        )
        layout.setBoxStrokeColorStateList(colorStates)
        layout.hintTextColor = ColorStateList.valueOf(primaryBlue)
        layout.defaultHintTextColor = ColorStateList.valueOf(primaryBlue)
        layout.setEndIconTintList(ColorStateList.valueOf(primaryBlue))
    }

    fun applyValidationWeight(llWeight: LinearLayout, valText: String?) {
        // The text "null" is rejected as well as blank and "0", which covers a null weight
        // converted to a string.
        if (valText.isNullOrBlank() || valText == "0" || valText == "null") {
            llWeight.setBackgroundResource(R.drawable.edit_text_border_error)
        } else {
            llWeight.setBackgroundResource(R.drawable.edit_text_border)
        }
    }

    fun applyValidation(view: View, valText: String?) {
        val layout = view.parent.parent as? TextInputLayout ?: return
        if (valText.isNullOrBlank() || valText == "0" || valText == "null") {
            // Error text, stroke and end icon are all turned red so the field reads as required.
            layout.isErrorEnabled = true
            layout.error = "Required"
            layout.setErrorTextColor(ColorStateList.valueOf(errorRed))
            layout.boxStrokeErrorColor = ColorStateList.valueOf(errorRed)
            layout.setEndIconTintList(ColorStateList.valueOf(errorRed))
        } else {
            clearError(view)
        }
    }

    fun clearError(view: View) {
        val layout = view.parent.parent as? TextInputLayout ?: return
        layout.error = null
        layout.isErrorEnabled = false
        // Restores the blue styling now that the error is null and the check in applyPrimaryColor
        // passes.
        applyPrimaryColor(view)
    }

    fun setupBottomSheet(
        textView: AutoCompleteTextView,
        title: String,
        options: List<BottomSheetItem>,
        getCurrentValue: () -> String?,
        onSelect: (BottomSheetItem) -> Unit
    ) {
        val inputLayout = textView.parent.parent as? TextInputLayout
        val openSheet = View.OnClickListener {
            // A new dialog and new option views are built on every click, so nothing is cached
            // between openings.
            val dialog = BottomSheetDialog(context, uk.org.ixdetec.hfi.R.style.Theme_Design_Light_BottomSheetDialog)
            val sheetView = LayoutInflater.from(context).inflate(R.layout.layout_generic_bottom_sheet, null)
            sheetView.setBackgroundColor(Color.WHITE)
            val tvTitle = sheetView.findViewById<TextView>(R.id.tvSheetTitle)
            tvTitle.text = title
            tvTitle.setTextColor(Color.BLACK)

            val optionsContainer = sheetView.findViewById<LinearLayout>(R.id.options_container)
            // This is read once per opening. With a null value no option matches, so none is
            // highlighted.
            val current = getCurrentValue()

            options.forEach { option ->
                val isSelected = option.value.equals(current, ignoreCase = true)
                val optionLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    // Padding is in raw pixels. The -1 and -2 arguments are MATCH_PARENT width and
                    // WRAP_CONTENT height.
                    setPadding(60, 40, 60, 40)
                    layoutParams = LinearLayout.LayoutParams(-1, -2)
                    setBackgroundColor(Color.WHITE)
                }
                val tvHeader = TextView(context).apply {
                    text = option.title
                    textSize = 16f
                    setTextColor(if (isSelected) primaryBlue else Color.BLACK)
                    if (isSelected) setTypeface(null, Typeface.BOLD)
                }
                val tvBody = TextView(context).apply {
                    text = option.description
                    textSize = 13f
                    setTextColor(if (isSelected) primaryBlue else Color.GRAY)
                }
                optionLayout.addView(tvHeader)
                optionLayout.addView(tvBody)
                optionLayout.setOnClickListener {
                    // The field shows the title, while onSelect stores both the title and the
                    // value in the model.
                    textView.setText(option.title, false)
                    onSelect(option)
                    dialog.dismiss()
                }
                optionsContainer.addView(optionLayout)
            }
            dialog.setContentView(sheetView)
            dialog.show()
        }
        textView.setOnClickListener(openSheet)
        inputLayout?.setEndIconOnClickListener(openSheet)
    }

    /**
     * Blank, non-numeric or out-of-range text gives 0, for example "" becomes 0, "abc" becomes 0
     * and "12" becomes 12.
     */
    fun tryParse(value: String): Int = value.toIntOrNull() ?: 0

    /**
     * Stores the weight and its label in the item's NIOSH assessment.
     */
    fun updateWeightData(weight: Int, itemModel: ISModuleItemModel) {
        // This is called from both buttons and the text watcher, which is the only shown place
        // that writes weightValue.
        itemModel.nioshAssessment.weightValue = weight
        // Keep the label in sync with the value
        itemModel.nioshAssessment.weightValueLabel = weight.toString()
    }

    /**
     * The title is shown and saved as the label, the description appears under it in the sheet,
     * and the value is the stored key.
     */
    data class BottomSheetItem(val title: String, val description: String, val value: String)
}
