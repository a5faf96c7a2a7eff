/*
 * Holds one record of text, number and flag fields and picks the title to display. If an attached
 * translation has non-empty text, that text is used; otherwise the stored ELA_Title is used.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

import uk.org.ixdetec.hfi.translation.TranslationModel

/**
 * Every parameter has a default, so EFolderAsset() builds a blank record. Most numeric fields
 * start at -1, but CompletedActions starts at 0. The last three fields are var and can change
 * after construction.
 */
data class EFolderAsset(
        val Actioned: String = "",
        val AssetCode: String = "",
        val AssetMediaNo: Int = -1,
        val AssetMedia_Type: String = "",
        val Colour: String = "",
        val CompletedActions: Int = 0,
        val ContentID: String = "",
        val CreatedActions: Int = -1,
        val Dependency: String = "",
        val ELA_DTS: String = "",
        val ELA_Order: Int = -1,
        val ELA_Title: String = "",
        val ELabelAssetID: Int = -1,
        val ELabelAssetNo: Int = -1,
        val ELabelID: Int = -1,
        val ELabel_RID: String = "",
        val FailedQuestions: String = "",
        val IconURL: String = "",
        val Mandatory: Boolean = false,
        val MultipleSubmission: Boolean = false,
        val QuestionnaireID: String = "",
        val QuestionnaireTitle: String = "",
        val ResponseID: String = "",
        val Score: String = "",
        val ScoringQuestions: Int = -1,
        var translationModel: TranslationModel? = null,
        var HasErgonomicsQuestion: Boolean = false,
        var ErgonomicsVideoStatus: String = ""
) {
     /**
      * An attached model whose translatedText is "" counts as no translation. For example, empty
      * translated text with ELA_Title "Lifting" returns "Lifting".
      */
     fun getTranslatedELATitle(): String {
        if (translationModel != null && translationModel!!.translatedText.length > 0) {
            return translationModel!!.translatedText
        }
        return ELA_Title
    }
}
