/*
 * Keeps a character counter in step with a feedback text field, showing the length of the text
 * without leading and trailing whitespace out of 4000.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class SurveyFeedbackTextWatcher(private val counter: TextView) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        //count characters without leading and trailing whitespace and update text
        val newText = s.toString()
        var firstIndexStart = 0
        var lastIndexEnd = newText.length - 1
        var trim = false
        // Walks forward past leading characters <= ' ', then backward past trailing ones; e.g. "
        // ab c \n" keeps indices 2..5, "ab c", shown as "4/4000". All-blank or empty text ends
        // with first past last and counts 0.
        while (firstIndexStart <= lastIndexEnd) {
            val value = if (trim) newText[lastIndexEnd] else newText[firstIndexStart]
            val whiteSpace = value <= ' '
            if (!trim) {
                if (!whiteSpace) trim = true else firstIndexStart++
            } else {
                if (!whiteSpace) break else lastIndexEnd--
            }
        }
        val noSpaceText = newText.subSequence(firstIndexStart, lastIndexEnd + 1).toString()
        val len = noSpaceText.length.toString()
        //set Text to counter
        counter.text = "$len/4000"
    }

    override fun afterTextChanged(s: Editable?) {}
}
