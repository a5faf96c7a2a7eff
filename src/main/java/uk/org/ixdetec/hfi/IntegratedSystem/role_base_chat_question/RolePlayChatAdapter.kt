/*
 * Shows a role-play conversation as a RecyclerView list with four kinds of row: scenario
 * narratives, assistant messages, user messages with the current user's photo, and a typing
 * placeholder. All rows come from one mutable messages list. getItemViewType picks a kind for each
 * message, onCreateViewHolder inflates the layout, and onBindViewHolder puts the message content
 * into it. Callers change the list through submitMessages, addMessage, showTyping and hideTyping,
 * which keep the RecyclerView notified.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.role_base_chat_question

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.RolePlayMessage
import uk.org.ixdetec.hfi.R

class RolePlayChatAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val messages = mutableListOf<RolePlayMessage>()
    /**
     * Loaded once from the BaseActivity context and passed to every user row; it stays null for
     * any other context.
     */
    var bitmap: Bitmap? = null

    init {
        if (context is BaseActivity) {
            bitmap = context.getPhotographbyID(context.US_USER_ID)
        }
    }



    /**
     * isScenario is checked first, so a message flagged as both scenario and typing shows as a
     * scenario. The role is compared ignoring case, and any role other than "user" shows as an
     * assistant message.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return when {
            message.isScenario -> VIEW_TYPE_SCENARIO
            message.isTyping -> VIEW_TYPE_TYPING
            message.role.equals("user", ignoreCase = true) -> VIEW_TYPE_USER
            else -> VIEW_TYPE_ASSISTANT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A view type with no branch, including VIEW_TYPE_ASSISTANT, falls through to the
        // assistant layout.
        return when (viewType) {
            VIEW_TYPE_SCENARIO -> {
                val view = inflater.inflate(R.layout.item_role_play_scenario, parent, false)
                ScenarioViewHolder(view)
            }
            VIEW_TYPE_USER -> UserMessageViewHolder(
                inflater.inflate(
                    R.layout.item_role_play_user_message,
                    parent,
                    false
                )
            )
            VIEW_TYPE_TYPING -> TypingViewHolder(
                inflater.inflate(
                    R.layout.item_role_play_typing,
                    parent,
                    false
                )
            )
            else -> AssistantMessageViewHolder(
                inflater.inflate(
                    R.layout.item_role_play_assistant_message,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        // Typing rows match no branch, so they are never bound to message data.
        when (holder) {
            is ScenarioViewHolder -> holder.bind(message)
            is UserMessageViewHolder -> holder.bind(message,bitmap)
            is AssistantMessageViewHolder -> holder.bind(message)
        }
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Always a full replacement: 4 current messages and 2 new ones leave 2, and every item is
     * redrawn.
     */
    fun submitMessages(newMessages: List<RolePlayMessage>) {
        messages.clear()
        messages.addAll(newMessages)
        notifyDataSetChanged()
    }


    fun addMessage(message: RolePlayMessage) {
        messages.add(message)
        notifyItemInserted(messages.lastIndex)
    }

    fun showTyping() {
        // Each call appends another placeholder, even when one is already showing.
        messages.add(RolePlayMessage(role = "assistant", isTyping = true))
        notifyItemInserted(messages.lastIndex)
    }

    fun hideTyping() {
        // Removes only the first typing message and does nothing when none is present.
        val index = messages.indexOfFirst { it.isTyping }
        if (index >= 0) {
            messages.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class ScenarioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvScenario = view.findViewById<TextView>(R.id.tvScenarioNarrative)

        fun bind(item: RolePlayMessage) {
            tvScenario.text = item.content
        }
    }

    class AssistantMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvMessage: TextView = itemView.findViewById(R.id.tvAssistantMessage)

        fun bind(message: RolePlayMessage) {
            tvMessage.text = message.content
        }
    }

    class UserMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvMessage: TextView = itemView.findViewById(R.id.tvUserMessage)
        val ivPersonProfile: ShapeableImageView = itemView.findViewById(R.id.ivPersonProfile)

        fun bind(message: RolePlayMessage,bitmap: Bitmap?) {
            tvMessage.text = message.content
            // For a null check the identity comparison gives the same result as !=. When no photo
            // exists the image view keeps its current image.
            if(bitmap!==null){
                ivPersonProfile.setImageBitmap(bitmap)
            }

        }
    }

    /**
     * Has no bind method because the typing row shows only its static layout.
     */
    class TypingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The values only need to differ from each other, since they are used just between
     * getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_SCENARIO = 0
        private const val VIEW_TYPE_ASSISTANT = 1
        private const val VIEW_TYPE_USER = 2
        private const val VIEW_TYPE_TYPING = 3
    }
}
