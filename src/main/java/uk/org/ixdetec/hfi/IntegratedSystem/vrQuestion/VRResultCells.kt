/*
 * Builds result views for answered questions. inflateQuestion inflates a question row, sets its
 * text, adds a correct/incorrect chip through addChipToView, and then fills the answers container
 * with one inflateAnswer view per option. None of the returned views are attached, so the caller
 * must add them to a parent.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.vrQuestion

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.google.android.material.chip.Chip

import uk.org.ixdetec.hfi.R

object VRResultCells {

    fun inflateQuestion(parent: ViewGroup, question: VRQuestionData): View {
        val context = parent.context
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the caller.
        val cell = LayoutInflater.from(context).inflate(R.layout.item_vr_result_question, parent, false)

        // Render as HTML only when the question text contains markup tags
        cell.findViewById<TextView>(R.id.tvVrQuestion).text =
            if (question.text.contains(Regex("<[a-zA-Z/][^>]*>")))
                // The pattern needs a letter or slash right after '<', so "<b>" or "</i>" takes
                // the HTML path while "x < 5" stays plain; the &nbsp; keeps the double gap that
                // HTML would collapse to one space.
                HtmlCompat.fromHtml("${question.label}&nbsp; ${question.text}", HtmlCompat.FROM_HTML_MODE_COMPACT)
            else
                "${question.label}  ${question.text}"

        // The chip's label and colour both follow question.isCorrect: green with the correct
        // string, red with the incorrect one.
        addChipToView(
            cell.findViewById(R.id.llVrChips),
            context.getString(if (question.isCorrect) R.string.correct_text else R.string.incorrect_text),
            if (question.isCorrect) R.color.is_colorGreen_00C475 else R.color.is_colorRed_EF5350
        )

        val ll = cell.findViewById<LinearLayout>(R.id.llVrAnswers)
        // Options appear in list order; an empty list leaves the answers container empty.
        question.options.forEach { ll.addView(inflateAnswer(ll, it, question.isCorrect)) }

        return cell
    }

    fun inflateAnswer(parent: ViewGroup, option: VROptionData, parentCorrect: Boolean): View {
        return (LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vr_result_answer, parent, false) as TextView).apply {
            text = option.text
            // Selection and correctness go into the view's selected and activated states rather
            // than explicit colours, and bold type also marks the selected option.
            isSelected = option.isSelected
            isActivated = option.isCorrect
            setTypeface(null, if (option.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    fun addChipToView(view: LinearLayout, text: String, @ColorRes color: Int) {
        val context: Context = view.context
        val chip = Chip(context).apply {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The end margin and maxWidth are dp values converted to pixels and truncated: at
            // density 2.0 they come to 10 px and 200 px.
            params.setMargins(0, 0, (5 * context.resources.displayMetrics.density).toInt(), 0)
            layoutParams = params
            this.text = text
            chipCornerRadius = 10f
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            chipEndPadding = 0f
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            minimumHeight = 0
            minimumWidth = 0
            maxWidth = (100 * context.resources.displayMetrics.density).toInt()
            chipStartPadding = 0f
            setTextColor(ContextCompat.getColor(context, R.color.white))
            chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        }
        view.addView(chip)
    }
}
