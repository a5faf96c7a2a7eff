/*
 * Renders the result summary for one AI bot module item into the given parent as soon as it is
 * constructed, replacing whatever the parent held. It fills in the item's summary and feedback
 * text and a score line built from its score and weight. Its button opens the full conversation
 * through the practice or role-play chat class, chosen by the item's AIBotType.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.ai_bot_result_summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.practice_bot_chat_question.PracticeBotChatQuestion
import uk.org.ixdetec.hfi.IntegratedSystem.role_base_chat_question.RoleBaseChatBotQuestion
import uk.org.ixdetec.hfi.R

class AIBotResultSummaryView(
    private val context: Context,
    private val parent: ViewGroup,
    private val isModuleItemModel: ISModuleItemModel,
    private val isProgrammeModel: ISProgrammeModel
) {

    init {
        render()
    }

    private fun render() {
        val view = LayoutInflater.from(context).inflate(R.layout.item_ai_bot_result_summary, parent, false)

        view.findViewById<TextView>(R.id.tvAiBotSummaryBody).text =
            isModuleItemModel.ModuleItemSummary

        view.findViewById<TextView>(R.id.tvAiBotFeedbackBody).text =
            isModuleItemModel.ModuleItemFeedback

        view.findViewById<TextView>(R.id.tvAiBotScoreLine).text =
            "${context.getString(R.string.the_score_is)} ${formatScoreNumber(isModuleItemModel.ItemScore)}/${formatScoreNumber(isModuleItemModel.ItemWeight)}"

        view.findViewById<View>(R.id.btnAiBotViewFullConversation).setOnClickListener {
            openFullConversation()
        }

        // Old children are removed only after the new view is fully bound, so the parent ends up
        // holding just this one view.
        parent.removeAllViews()
        parent.addView(view)
    }

    /**
     * Parses the text as a Double and drops a zero fraction: "8" or "8.0" gives "8", "7.5" stays
     * "7.5", and null or non-numeric text gives "0". A score of "7.5" with weight "10" therefore
     * shows as 7.5/10 after the localized prefix.
     */
    private fun formatScoreNumber(textValue: String?): String {
        val numericValue = textValue?.toDoubleOrNull() ?: 0.0
        return if (numericValue == numericValue.toLong().toDouble()) {
            numericValue.toLong().toString()
        } else {
            numericValue.toString()
        }
    }

    private fun openFullConversation() {
        // The type match ignores case. Any other non-empty type falls back to the practice bot,
        // and an empty type makes the button do nothing. The constructed chat objects are not
        // kept.
        when {
            isModuleItemModel.AIBotType.equals("practice", ignoreCase = true) -> {
                PracticeBotChatQuestion(
                    context,
                    isModuleItemModel,
                    isProgrammeModel,
                    true,
                    isProgrammeModel.CurrentModule.shouldShowPracticeBotFeedback()
                )
            }

            isModuleItemModel.AIBotType.equals("roleplay", ignoreCase = true) -> {
                RoleBaseChatBotQuestion(
                    context,
                    isModuleItemModel,
                    isProgrammeModel,
                    true,
                    true
                )
            }

            isModuleItemModel.AIBotType.isNotEmpty() -> {
                PracticeBotChatQuestion(
                    context,
                    isModuleItemModel,
                    isProgrammeModel,
                    true,
                    isProgrammeModel.CurrentModule.shouldShowPracticeBotFeedback()
                )
            }
        }
    }
}
