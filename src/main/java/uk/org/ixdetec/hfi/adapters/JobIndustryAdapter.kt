/*
 * Shows a single-choice list of job entries as radio rows and, unless isJobRole is set, one extra
 * footer row after them that holds a free-text field for an "Other" entry. The footer opens only
 * when selectedItem reads "Other" in its id or name and the list's last entry is named "Other";
 * otherwise it collapses to zero height. Radio clicks write the choice into selectedItem in place,
 * report it to the listener and rebind every row with notifyDataSetChanged. That rebind is how the
 * footer learns to open and take focus through the focusEditText flag. Typed text is checked
 * against regex and reported as a new GetJobDataModel with id "Other", so selectedItem itself is
 * not changed by typing.
 */
package uk.org.ixdetec.hfi.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import uk.org.ixdetec.hfi.Home.GetJobDataModel
import uk.org.ixdetec.hfi.R

/**
 * selectedItem is the caller's own object and radio clicks change its id and itemName in place, so
 * the caller sees the new choice even before the listener runs.
 */
class JobIndustryAdapter(
    private val context: Context,
    private val map: MutableList<GetJobDataModel>,
    var selectedItem: GetJobDataModel,
    private val isJobRole: Boolean, private val listener: OnIndustryClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the checked radio row, or -1 for none. It is set while binding a row that matches
     * selectedItem and on every click, and reset to -1 after free text is submitted or cleared.
     */
    private var selectedPosition = -1

    /**
     * One-shot flag set by a click on the Other row. The next footer bind uses it to focus the
     * field and open the keyboard, then clears it.
     */
    var focusEditText = false
    /**
     * Last accepted free text; Done sends it trimmed.
     */
    var inputText: String? = ""
    /**
     * Accepts any text, including empty, that has no colon, pipe, comma or apostrophe; for example
     * "Nurse, senior" fails on the comma.
     */
    private val regex: String = "^[^:|,']*$"
    /**
     * The footer sits one past the last list entry. With four entries, position 4 gets type 1 and
     * positions 0 to 3 get type 0, and position 4 exists only when getItemCount adds the extra
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == map.size) 1
        else 0
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radioButton: AppCompatRadioButton = itemView.findViewById(R.id.radioButton)
        private val llItemRadio: LinearLayout = itemView.findViewById(R.id.llItemRadio)
        val divider: View = itemView.findViewById(R.id.divider)

    }

    class InputTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textInputJobTitle: TextInputLayout =
            itemView.findViewById(R.id.textInputJobTitle)
        val editTextJobRole: TextInputEditText = itemView.findViewById(R.id.editTextJobRole)
        val llEditText: LinearLayout = itemView.findViewById(R.id.llEditText)
        /**
         * Holds the watcher added by the last bind so a rebind of this recycled holder can detach
         * it first; otherwise watchers would stack and each keystroke would be reported several
         * times.
         */
        var textWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val view: View = inflater.inflate(R.layout.item_edit_text, parent, false)
                InputTextHolder(view)
            }

            else -> {
                val view: View = inflater.inflate(R.layout.item_radio, parent, false)
                ViewHolder(view)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                holder as InputTextHolder
                // A click on the Other row sets selectedItem.id to that row's name and clears
                // itemName, so the id test is what opens the footer after such a click. The
                // itemName test covers a selectedItem passed in with the name "Other".
                if (selectedItem.id.equals(
                        "Other",
                        ignoreCase = true
                    ) || selectedItem.itemName.equals(
                        "Other",
                        ignoreCase = true
                    )
                ) {
                    // Even with Other selected, the footer stays collapsed unless the list's last
                    // entry is named Other.
                    if (checkIfOtherPresentInList()) {
                        // Prefills from selectedItem.itemName, which is empty right after a click
                        // on the Other row.
                        inputText = selectedItem.itemName
                        holder.llEditText.visibility = View.VISIBLE
                        // Height goes back to wrap content because the collapsed branch set it to
                        // 0 on this recyclable holder. The cast needs llEditText to be the row's
                        // root view, since only direct children of a RecyclerView carry
                        // RecyclerView.LayoutParams.
                        holder.llEditText.layoutParams =
                            (holder.llEditText.layoutParams as RecyclerView.LayoutParams).apply {
                                height = LinearLayout.LayoutParams.WRAP_CONTENT
                            }
                        // The old watcher is detached before setText, so the prefill does not
                        // reach onTextChanged and get sent back to the listener as typed input.
                        holder.textWatcher?.let { holder.editTextJobRole.removeTextChangedListener(it) }
                        holder.textWatcher = null
                        holder.editTextJobRole.setText(inputText)
                        if (focusEditText) {
                            holder.editTextJobRole.requestFocus()
                            // The keyboard request is posted so it runs on a later pass of the UI
                            // thread, after the focus request.
                            holder.editTextJobRole.post {
                                val imm =
                                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(
                                    holder.editTextJobRole,
                                    InputMethodManager.SHOW_IMPLICIT
                                )
                            }
                            focusEditText = false
                        }
                        // Done or Enter is consumed whether or not the text passes regex. Failing
                        // text leaves the field, the keyboard and the error as they are and sends
                        // nothing.
                        holder.editTextJobRole.setOnEditorActionListener { textView, actionId, event ->
                            if (actionId == EditorInfo.IME_ACTION_DONE ||
                                (event?.keyCode == KeyEvent.KEYCODE_ENTER)
                            ) {

                                val text = textView.text.toString()
                                if (text.matches(regex.toRegex())) {

                                    holder.textInputJobTitle.error = null
                                    inputText = text

                                    // Sends a fresh model with id "Other" and the trimmed text.
                                    listener?.onJobClick(
                                        GetJobDataModel(
                                            "Other",
                                            inputText!!.trim()
                                        )
                                    )

                                    // Hide the keyboard after clicking the OK button
                                    val imm =
                                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.hideSoftInputFromWindow(textView.windowToken, 0)


                                    // Queues a rebind of the row held in selectedPosition and then
                                    // forgets it. When that row binds again, it is checked only if
                                    // it still matches selectedItem.
                                    holder.itemView.post {

                                        // Refresh the previously selected radio button
                                        notifyItemChanged(selectedPosition)
                                        selectedPosition = -1

                                    }

                                }

                                true // Return true to consume the event
                            } else {
                                false // Return false to allow default behavior
                            }
                        }

                        val watcher = object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                                // No action needed here
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {

                                // Each keystroke sends the untrimmed text if it passes the same
                                // character check as Done, while Done sends it trimmed.
                                // Whitespace-only text sends nothing and keeps the
                                // previous inputText.
                                if (s.toString().trim().isNotEmpty() && s.toString().matches(regex.toRegex())) {
                                    inputText = s.toString()
                                    listener?.onJobClick(
                                        GetJobDataModel(
                                            "Other",
                                            s.toString()
                                        )
                                    )

                                }else
                                {
                                    // Only a completely empty field gets here; non-empty text that
                                    // fails regex also sends nothing. A cleared field is reported
                                    // as an empty Other entry.
                                    if ((s?.toString() ?: "").isEmpty())
                                    {
                                        inputText=""
                                        holder.textInputJobTitle.error = null
                                        listener?.onJobClick(
                                            GetJobDataModel(
                                                "Other",
                                                ""
                                            )
                                        )

                                        holder.itemView.post {

                                            // Refresh the previously selected radio button
                                            notifyItemChanged(selectedPosition)
                                            selectedPosition = -1

                                        }
                                    }

                                }


                            }

                            override fun afterTextChanged(s: Editable?) {
                                // No action needed here
                            }
                        }
                        holder.textWatcher = watcher
                        holder.editTextJobRole.addTextChangedListener(watcher)

                    } else {

                        // Height 0 as well as GONE keeps the footer position counted in
                        // getItemCount while it takes no space.
                        holder.llEditText.visibility = View.GONE


                        holder.llEditText.layoutParams =
                            (holder.llEditText.layoutParams as RecyclerView.LayoutParams).apply {
                                height = 0
                            }


                    }


                } else {
                    // Same collapse when nothing named Other is selected.
                    holder.llEditText.visibility = View.GONE


                    holder.llEditText.layoutParams =
                        (holder.llEditText.layoutParams as RecyclerView.LayoutParams).apply {
                            height = 0
                        }
                }

            }

            else -> {
                holder as ViewHolder
                val gn: GetJobDataModel = map[position]
                val id = gn.id
                val itemName: String = gn.itemName
                // Matches by name, ignoring case. In a list that is not a job-role list, the Other
                // row also matches when selectedItem.id is Other, because after its click itemName
                // holds typed text or nothing.
                if (itemName.equals(selectedItem.itemName, ignoreCase = true)) selectedPosition =
                    position
                else if (!isJobRole && (itemName.equals(
                        "Other",
                        ignoreCase = true
                    )) && itemName.equals(selectedItem.id, ignoreCase = true)
                ) {
                    selectedPosition = position
                }
                // Only the last list entry drops its divider; the footer row has none.
                if (position == map.size - 1) {
                    holder.divider.visibility = View.GONE
                } else {
                    holder.divider.visibility = View.VISIBLE

                }
                val colorStates = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),  // Unchecked state
                        intArrayOf(android.R.attr.state_checked)  // Checked state
                    ),
                    intArrayOf(
                        Color.rgb(207, 207, 207),  // Grey color for unchecked
                        Color.rgb(25, 118, 210)  // Blue color for checked
                    )
                )
                holder.radioButton.setSupportButtonTintList(colorStates)


                holder.radioButton.text = itemName

                // A row bound before selectedPosition moved keeps its old check until it is
                // rebound. Clicks call notifyDataSetChanged so that only one row stays checked.
                holder.radioButton.isChecked = position == selectedPosition
                val onClickListener = View.OnClickListener { startWithAdapterPosition ->
                    selectedPosition = holder.adapterPosition
                        if (!isJobRole && itemName.equals("Other", ignoreCase = true)) {
                            // A second click on an Other row that is already chosen returns early,
                            // keeping the typed text and skipping the rebind, though
                            // selectedPosition was already updated above.
                            if (selectedItem.id.equals(itemName, ignoreCase = true)) {
                                return@OnClickListener
                            }
                            // Choosing Other clears itemName and sets the focus flag, so the
                            // footer bind that follows shows an empty field with the keyboard
                            // open.
                            focusEditText = true
                            selectedItem.id = itemName
                            selectedItem.itemName = ""
                            listener?.onJobClick(selectedItem)

                        } else {
                            selectedItem.id = id
                            selectedItem.itemName = itemName
                            listener?.onJobClick(selectedItem)
                        }
                    // Any click that gets this far drops the earlier free text.
                    inputText=""

                    notifyDataSetChanged()

                }
                holder.itemView.setOnClickListener(onClickListener)
                holder.radioButton.setOnClickListener(onClickListener)
            }
        }

    }

    /**
     * Looks only at the last entry. An empty list gives null, and the nullable equals returns
     * false for it.
     */
    fun checkIfOtherPresentInList(): Boolean {
        return map.lastOrNull()?.itemName.equals("Other", ignoreCase = true)
    }


    /**
     * Job-role lists have no footer row, so getItemViewType never returns 1 for them.
     */
    override fun getItemCount(): Int {
        return if (isJobRole) map.size else map.size + 1
    }


}
