/*
 * Prepares one ToolKitItemModel for display. The toolkit name is taken from a matching translation
 * when the app language is not English, and completed items get a trailing newline. The trained
 * count is shown as passed out of total.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models

import androidx.lifecycle.ViewModel

import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.ToolKitsType

class ToolKitItemViewModel constructor(val model: ToolKitItemModel) : ViewModel() {

    /**
     * Any language code other than "en" goes through the translation lookup, which still applies
     * the completed-item newline.
     */
    fun getToolKitName(): String {
        val currentLanguage =
            Ut.getLanguageCode()
        if (currentLanguage != "en") {
            return getToolkitNameFromTranslation(currentLanguage!!)
        }
        if (model.type == ToolKitsType.completed) {
            return model.toolKitName + "\n"
        }
        return model.toolKitName
    }

    /**
     * Falls back to the untranslated name unless a translation exists, is non-empty and has the
     * same language code; for example, with language "fr" and a "de" translation, the original
     * name is kept.
     */
    fun getToolkitNameFromTranslation(currentLanguage: String): String {
        var toolKitName = model.toolKitName
        if (model.isTranslationModelInitialized()) {
            if (model.translationModel.translatedText.isNotEmpty() &&
                model.translationModel.languageCode.equals(currentLanguage)
            ) {
                toolKitName = model.translationModel.translatedText
            }
        }
        if (model.type == ToolKitsType.completed) {
            return toolKitName + "\n"
        }
        return toolKitName
    }

    fun getIconPath(): String {
        return model.toolKitLogoSignedUrl
    }

    fun getToolKitId(): String {
        return model.toolKitId
    }

    fun getTrainingCount(): String {
        return model.trainingCount
    }

    /**
     * Joins two strings, so passed "3" and total "5" give "3 of 5".
     */
    fun getCompletedTrainingsCount(): String {
        return model.passedTrainings + " of " + model.totalTrainings
    }

    fun getIsScheduledEFolder(): Boolean {
        return model.isScheduledEFolder
    }
}
