/*
 * Shows a practice chat as a RecyclerView list with four kinds of row: assistant messages, user
 * messages with the current user's photo, a typing placeholder, and correct/incorrect feedback
 * cards. All rows come from one mutable rows list. getItemViewType picks a kind for each row,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. Callers
 * should change the list through submitRows, addRow, showTyping and hideTyping, since each one
 * sends the matching change notification and editing rows directly does not.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.practice_bot_chat_question

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.PracticeBotChatRow
import uk.org.ixdetec.hfi.R

class PracticeBotChatAdapter(
    val context: Context,
    val chatBotType: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val rows = mutableListOf<PracticeBotChatRow>()
    /**
     * Loaded once at construction and shared by every user row; it stays null when the context is
     * not a BaseActivity.
     */
    var bitmap: Bitmap? = null

    init {
        if (context is BaseActivity) {
            bitmap = context.getPhotographbyID(context.US_USER_ID)
        }
    }

    /**
     * The checks run in order, so a row flagged as typing wins over feedback, and feedback wins
     * over role. The role is compared ignoring case, so "User" counts as a user row, and any other
     * role, including blank, falls to the assistant kind.
     */
    override fun getItemViewType(position: Int): Int {
        val row = rows[position]
        return when {
            row.isTyping -> VIEW_TYPE_TYPING
            row.isFeedback -> VIEW_TYPE_FEEDBACK
            row.role.equals("user", ignoreCase = true) -> VIEW_TYPE_USER
            else -> VIEW_TYPE_ASSISTANT
        }
    }

    /**
     * Any view type the when does not list, including VIEW_TYPE_ASSISTANT, gets the assistant
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_USER -> UserMessageViewHolder(
                inflater.inflate(
                    R.layout.item_role_play_user_message,
                    parent,
                    false,
                )
            )

            VIEW_TYPE_TYPING -> TypingViewHolder(
                inflater.inflate(
                    R.layout.item_role_play_typing,
                    parent,
                    false,
                )
            )

            VIEW_TYPE_FEEDBACK -> FeedbackViewHolder(
                inflater.inflate(
                    R.layout.item_practice_bot_feedback_card,
                    parent,
                    false,
                )
            )

            else -> AssistantMessageViewHolder(
                inflater.inflate(
                    R.layout.item_role_play_assistant_message,
                    parent,
                    false,
                )
            )
        }
    }

    /**
     * TypingViewHolder has no branch here, so a typing row shows its inflated layout as is, with
     * no row data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is AssistantMessageViewHolder -> holder.bind(row)
            is UserMessageViewHolder -> holder.bind(row, bitmap)
            is FeedbackViewHolder -> holder.bind(row)
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * With chatBotType "Practice", 5 current rows and 3 new ones leave 3 rows; with any other type
     * they leave 8. Either way the whole list is redrawn.
     */
    fun submitRows(newRows: List<PracticeBotChatRow>) {
        // Practice chats replace the history; other types append to it
        if (chatBotType.equals("practice", ignoreCase = true)) {
            this.rows.clear()
        }
        this.rows.addAll(newRows)
        notifyDataSetChanged()
    }

    fun addRow(row: PracticeBotChatRow) {
        rows.add(row)
        // After the add, lastIndex is the new row's position, so only that item is announced.
        notifyItemInserted(rows.lastIndex)
    }

    fun showTyping() {
        // Nothing stops a second placeholder, and each call appends another typing row at the end.
        rows.add(PracticeBotChatRow(role = "assistant", isTyping = true))
        notifyItemInserted(rows.lastIndex)
    }

    fun hideTyping() {
        // Only the first typing row is removed, so two showTyping calls need two hideTyping calls.
        // With no typing row this does nothing.
        val index = rows.indexOfFirst { it.isTyping }
        if (index >= 0) {
            rows.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class AssistantMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvMessage: TextView = itemView.findViewById(R.id.tvAssistantMessage)

        fun bind(row: PracticeBotChatRow) {
            tvMessage.text = row.content
        }
    }

    class UserMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvMessage: TextView = itemView.findViewById(R.id.tvUserMessage)
        val ivPersonProfile: ShapeableImageView = itemView.findViewById(R.id.ivPersonProfile)

        fun bind(row: PracticeBotChatRow, bitmap: Bitmap?) {
            tvMessage.text = row.content
            // When no photo was loaded the image view is left as it is, keeping whatever the
            // layout or an earlier bind put there.
            if (bitmap != null) {
                ivPersonProfile.setImageBitmap(bitmap)
            }
        }
    }

    class FeedbackViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivPracticeBotFeedbackIcon)
        val tvLabel: TextView = itemView.findViewById(R.id.tvPracticeBotFeedbackLabel)
        val tvBody: TextView = itemView.findViewById(R.id.tvPracticeBotFeedbackBody)

        /**
         * isCorrect chooses both the icon and the label, which gets a trailing colon, for example
         * the correct_text string followed by ":". feedbackText goes in the body either way.
         */
        fun bind(row: PracticeBotChatRow) {
            val context = itemView.context
            if (row.isCorrect) {
                ivIcon.setImageResource(R.drawable.img_round_ckeck)
                tvLabel.text = "${context.getString(R.string.correct_text)}:"

            } else {
                ivIcon.setImageResource(R.drawable.ic_action_cross)

                tvLabel.text = "${context.getString(R.string.incorrect_text)}:"

            }

            tvBody.text = row.feedbackText
        }
    }

    /**
     * Has no bind method because the typing row shows only its static layout.
     */
    class TypingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /**
     * These values only need to differ from each other: getItemViewType returns them and
     * onCreateViewHolder matches on them.
     */
    companion object {
        private const val VIEW_TYPE_ASSISTANT = 0
        private const val VIEW_TYPE_USER = 1
        private const val VIEW_TYPE_TYPING = 2
        private const val VIEW_TYPE_FEEDBACK = 3
    }
}
