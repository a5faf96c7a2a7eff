/*
 * Defines a Realm-stored toolkit record keyed by toolKitId, and a parser that builds such records
 * from a JSON array. populateModelsListFromJsonArray reads each JSON object into a new record and
 * copies index and type from the given ToolkitHomeModel. It collects toolkit names, requests their
 * translations in one batch and gives every record a TranslationModel. It then saves the list
 * through ToolKitRealmHelper and returns it. Records returned early after a parse error have no
 * translationModel, so callers check isTranslationModelInitialized before reading it.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model

import android.content.Context

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.json.JSONArray

import uk.org.ixdetec.hfi.Utils.Ut.getLanguageCode
import uk.org.ixdetec.hfi.Utils.Ut.getTRID
import uk.org.ixdetec.hfi.Utils.Ut.getValueAccordingToLanguage
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.realm_helper.ToolKitRealmHelper
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility.Companion.getBooleanFromJsonObj
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility.Companion.getIntFromJsonObj
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility.Companion.getStringFromJsonObj

open class ToolKitItemModel : RealmObject(){
    /**
     * Realm keeps at most one stored record per toolKitId value.
     */
    @PrimaryKey
    var toolKitId: String = ""
    var toolKitName: String = ""
    var toolKitDescription: String = ""
    var toolKitLogo: String = ""
    /**
     * Parsing sets this to the same value as toolKitLogo; nothing in this class signs or changes
     * it.
     */
    var toolKitLogoSignedUrl: String = ""
    /**
     * Parsing sets this to the home model's index plus one, so a home index of 2 gives 3.
     */
    var index = 0
    var tkDisplayOrder = 0
    var isPublic = false
    var isPublish = false
    var isNewSystem = false

    /** UserTrid **/
    var userTrid = ""

    /** UserCbtItems **/
    var trainingCount = ""
    /**
     * Counts are stored as strings, exactly as read from the JSON.
     */
    var totalTrainings = ""
    var passedTrainings = ""
    var isScheduledEFolder = false
    var type = ""


    /*** Translation Model **/
    lateinit var translationModel: TranslationModel


    /**
     * Reading translationModel before it is assigned throws UninitializedPropertyAccessException,
     * so check this first.
     */
    fun isTranslationModelInitialized(): Boolean {
        return this::translationModel.isInitialized
    }

    /**
     * Uses none of this instance's fields, so any instance can call it; the home model supplies
     * each record's index and type.
     */
    fun populateModelsListFromJsonArray(
        jsonArrayToolKits: JSONArray,
        context: Context,
        homeModel: ToolkitHomeModel,
    ): RealmList<ToolKitItemModel> {
        val realmHelper = ToolKitRealmHelper()
        val toolKitItemModels: RealmList<ToolKitItemModel> = RealmList()
        // Keyed by the untranslated name, so two toolkits with the same name share one entry and
        // get the same translation.
        val toolKitsToBeTranslatedHashMap = HashMap<String, String>()
        for (i in 0 until jsonArrayToolKits.length()) {
            try {
                // Throws if element i is not a JSON object; the catch below then ends parsing.
                val jsonObject = jsonArrayToolKits.getJSONObject(i)
                val toolKitItemModel = ToolKitItemModel()
                /*** ToolKitItemModel ***/
                toolKitItemModel.toolKitId =
                    getStringFromJsonObj(jsonObject, "ToolkitId")
                toolKitItemModel.toolKitName =
                    getStringFromJsonObj(jsonObject, "ToolkitName")

                /** Prepare Data for Translation**/
                toolKitsToBeTranslatedHashMap[toolKitItemModel.toolKitName] =
                    getValueAccordingToLanguage(
                        toolKitItemModel.toolKitName
                    )

                toolKitItemModel.toolKitDescription =
                    getStringFromJsonObj(
                        jsonObject,
                        "ToolkitDescription"
                    )
                toolKitItemModel.tkDisplayOrder = getIntFromJsonObj(
                    jsonObject,
                    "TkDisplayOrder"
                )
                toolKitItemModel.toolKitLogo =
                    getStringFromJsonObj(jsonObject, "ToolkitLogo")

                toolKitItemModel.toolKitLogoSignedUrl = toolKitItemModel.toolKitLogo

                toolKitItemModel.isPublic =
                    getBooleanFromJsonObj(jsonObject, "IsPublic")
                toolKitItemModel.isPublish =
                    getBooleanFromJsonObj(jsonObject, "IsPublish")
                toolKitItemModel.isNewSystem =
                    getBooleanFromJsonObj(jsonObject, "IsNewSystem")
                // Every record in one call gets the same index.
                toolKitItemModel.index = homeModel.index + 1
                toolKitItemModel.userTrid = getTRID(context)

                /** UserCbtItems**/
                toolKitItemModel.trainingCount =
                    getStringFromJsonObj(jsonObject, "TrainingCount")
                toolKitItemModel.totalTrainings =
                    getStringFromJsonObj(jsonObject, "TotalTrainings")
                toolKitItemModel.passedTrainings =
                    getStringFromJsonObj(jsonObject, "PassedTrainings")
                toolKitItemModel.type = homeModel.type
                toolKitItemModel.isScheduledEFolder =
                    getBooleanFromJsonObj(jsonObject, "IsScheduledEFolder")

                /** Add ToolKitItemModel Object to main list**/
                toolKitItemModels.add(toolKitItemModel)
            } catch (e: Exception) {
                // Any failure stops the loop, so records after the failing one are not parsed.
                print("Error ${e.message}")
                /** Return what was parsed so far, without translating or saving **/
                return toolKitItemModels
            }
        }

        /** Translation Model **/
        val translatedHashMap =
            ApiTranslation(context).getTranslations(toolKitsToBeTranslatedHashMap)
        // Runs only after every element parsed, so each record in the list gets a
        // TranslationModel.
        toolKitItemModels.map { entry ->
            run {
                entry.translationModel = TranslationModel()
                entry.translationModel.let {
                    it.languageCode = getLanguageCode()
                    // A name with no translation returned gets empty translated text rather than
                    // null.
                    it.translatedText = translatedHashMap[entry.toolKitName] ?: ""
                }
            }
        }

        /** Saving Data in Realm**/
        realmHelper.updateToolKitsListInRealm(context, toolKitItemModels)
        // Returns the same list that was just passed to the Realm helper.
        return toolKitItemModels
    }
}
