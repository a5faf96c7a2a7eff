/*
 * Models one action record whose fields all have defaults, so Data() can be built with no
 * arguments, and chooses between a translated and the original creator comment.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

import uk.org.ixdetec.hfi.translation.TranslationModel

data class Data(
	val ActionRequiredID: Int = -1,
	val ActionStatus: String = "",
	val ActionStatusID: Int = -1,
	val AssigneeUserOrganID: String = "",
	val Assignee_UserID: Int = -1,
	val Assignee_UserName: String = "",
	val ContentID: String = "",
	val Created_By: String = "",
	val Creator_Comment: String = "",
	val Due_Date: String? = "",
	val IsResolved: Boolean = false,
	val ItemText: String = "",
	val ModuleID: Int =  -1,
	val ModuleItemID: Int =  -1,
	val ModuleTitle: String = "",
	val Priority: String = "",
	var translationModel: TranslationModel? = null
) {
	/**
	 * An empty translated text counts as no translation and falls back to the original
	 * Creator_Comment.
	 */
	fun getTranslatedCreatorComment(): String {
		if (translationModel != null && translationModel!!.translatedText.isNotEmpty()) {
			return translationModel!!.translatedText
		} else {
			return Creator_Comment ?: ""
		}
	}
}
