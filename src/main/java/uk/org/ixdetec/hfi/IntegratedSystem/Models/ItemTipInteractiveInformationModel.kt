/*
 * Parses a JSON array of item tips into models that hold text, style strings and a position, then
 * attaches a current-language translation to each one. setItemTipModelInteractiveInformation
 * builds one model per array element and collects every content string. It fetches translations
 * for all of them in one batch call and stores the result on each model. translatedContent then
 * picks between that stored translation and the raw content each time it is read.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models

import android.content.Context
import android.util.Log

import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.translation.TranslationModel

class ItemTipInteractiveInformationModel {
    var id: Int = -1
    var content: String = ""
    var fontSize: String = ""
    var fontWeight: String = ""
    var height: String = ""
    var width: String = ""
    var color: String = ""
    var x: Int = -1
    var y: Int = -1

    var translationModel: TranslationModel? = null

    val translatedContent: String get() {
        val currentCode = uk.org.ixdetec.hfi.Utils.Ut.getLanguageCode()
        // The translation is used only if it was stored under the language code that is current
        // now. For example, if the language changes after parsing, the stored translation no
        // longer matches and the raw content is returned.
        return if (translationModel != null && translationModel?.languageCode == currentCode && translationModel?.translatedText?.isNotEmpty() == true) {
            translationModel?.translatedText ?: ""
        } else {
            content
        }
    }

    /**
     * This does not read or change the receiver's own fields. It returns new models, and if the
     * JSON itself cannot be parsed, it returns an empty list.
     */
    fun setItemTipModelInteractiveInformation(context: Context, itemTip: String): ArrayList<ItemTipInteractiveInformationModel> {
        val interactiveInformationList = ArrayList<ItemTipInteractiveInformationModel>()

        // The map is keyed by content, so items with identical content share one entry and receive
        // the same translation.
        val stringsToTranslate = HashMap<String, String>()

        try {
            val baseArray = org.json.JSONArray(itemTip)
            for (i in 0 until baseArray.length()) {
                val itemTipModel = ItemTipInteractiveInformationModel()
                try {
                    val baseObject = baseArray.getJSONObject(i)
                    itemTipModel.content = Ut.getString("content", baseObject)
                    stringsToTranslate[itemTipModel.content] = Ut.getValueAccordingToLanguage(itemTipModel.content)
                    itemTipModel.fontSize = Ut.getString("fontSize", baseObject)
                    itemTipModel.fontWeight = Ut.getString("fontWeight", baseObject)
                    itemTipModel.height = Ut.getString("height", baseObject)
                    itemTipModel.width = Ut.getString("width", baseObject)
                    itemTipModel.color = Ut.getString("color", baseObject)
                    itemTipModel.x = Ut.getInt("x", baseObject)
                    itemTipModel.y = Ut.getInt("y", baseObject)
                    itemTipModel.id = Ut.getInt("id", baseObject)
                } catch (e: Exception) {
                    Log.e("itemTipInternalData: ", e.toString())
                }
                // An element that throws partway is still added. It keeps the fields set before
                // the failure, and the rest stay at their defaults of -1 or "".
                interactiveInformationList.add(itemTipModel)
            }

            // If this call throws, the outer catch leaves every translationModel null, so
            // translatedContent falls back to content.
            val translatedTexts = uk.org.ixdetec.hfi.translation.ApiTranslation(context).getTranslations(stringsToTranslate)
            interactiveInformationList.forEach { itemTipModel ->
                itemTipModel.translationModel = uk.org.ixdetec.hfi.translation.TranslationModel().apply {
                    this.languageCode = Ut.getLanguageCode()
                    // A content string with no returned translation gets "", which
                    // translatedContent treats as having no translation.
                    this.translatedText = translatedTexts[itemTipModel.content] ?: ""
                }
            }
        } catch (e: Exception) {
            Log.e("setItemTipModel: ", e.toString())
        }
        return interactiveInformationList
    }
}
