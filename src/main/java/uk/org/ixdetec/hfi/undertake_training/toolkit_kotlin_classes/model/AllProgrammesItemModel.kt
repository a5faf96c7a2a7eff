/*
 * Turns a JSON array of training records into item models and resolves each title's display text.
 * populateModelsListFromJsonArray reads each object and, when the view model has a scan programme
 * id, keeps only records whose CbtIdent matches it. Each kept item gets the home model's toolkit
 * id and the activity's getUS_TRID() value, and its title is gathered. All gathered titles then go
 * to ApiTranslation in one call, and a TranslationModel is attached to each item. getTitle later
 * chooses between that translation and the raw title by comparing language codes.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model

import android.content.Context
import org.json.JSONArray
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility.Companion.getBooleanFromJsonObj
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility.Companion.getStringFromJsonObj
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesViewModel

open class AllProgrammesItemModel {
    //region var
    var toolKitId = ""
    var isNewSystem = false
    var providerID = ""
    var providerName = ""
    var trainingID = ""
    var validDuration = ""
    var userId = ""
    var cbtident = ""
    var cbtTitle = ""
    var cbtDescription = ""
    var cbtDirectory = ""
    var documentTitle = ""
    var cbtGroup = ""
    var cbtCategory = ""
    var dateCreated = ""
    var resultStatus = ""
    var dateAccessed = ""
    var cbtType = ""
    var expiryDate = ""
    /**
     * shouldCallOnResume and DelayInDays are not read from JSON by the parser below, so parsed
     * items keep true and -1.
     */
    var shouldCallOnResume = true
    var haveResponse = false
    var haveCertificate = false
    var userTRID = ""
    var lastActivityDate = ""
    var certificateLink = ""
    var responseID = ""
    var runNo = ""
    var isMandatory = ""
    var DelayInDays = -1
    var isTelematic = false
    var toolkitLogo = ""
    var isManualAssessmentManager = ""
    var statusManagerAssess = ""
    var responseStateID = ""
    var isIATPCertificate = false
    //endregion

    // region variable for archived
    var hideTrainingPreview = false
    //endregion
    //region translation
    var translationModel = TranslationModel()
    //endregion

    //region function populate model from json
    fun populateModelsListFromJsonArray(jsonArrayTrainings: JSONArray, context: Context, homeViewModel: AllProgrammesViewModel): ArrayList<AllProgrammesItemModel> {
        // Only freshly created entries go into the returned list; the receiver's own fields are
        // neither read nor changed, so any instance can act as the parser.
        val itemArrayList = ArrayList<AllProgrammesItemModel>()

        // titles to translate
        val languageTranslationItems: MutableMap<String, String> = HashMap()
        // Everything inside the try shares one failure path: the first exception ends the loop and
        // skips the translation step.
        try {
            //read data from json array
             for (i in 0 until jsonArrayTrainings.length()) {
                val obj = jsonArrayTrainings.getJSONObject(i)
                val item = AllProgrammesItemModel()
                // CbtIdent is read first because the filter on the next line compares against it;
                // records that fail the filter are dropped without reading their other fields.
                item.cbtident = getStringFromJsonObj(obj, "CbtIdent")
                // With no scan programme id every record passes; otherwise only records whose
                // CbtIdent equals it are kept, for example an id of A12 keeps just the objects
                // with CbtIdent A12.
                if (homeViewModel.getScanProgramId().isNullOrEmpty() ||homeViewModel.getScanProgramId().length > 0 && homeViewModel.getScanProgramId() == item.cbtident) {
                    // The toolkit id comes from the home model rather than from JSON, so every
                    // kept item carries the list's current toolkit id.
                    item.toolKitId = homeViewModel.model.toolkitId
                    item.providerID = getStringFromJsonObj(obj, "ProviderID")
                item.trainingID = getStringFromJsonObj(obj, "TrainingID")
                item.validDuration = getStringFromJsonObj(obj, "ValidDuration")
                item.cbtTitle = getStringFromJsonObj(obj, "CbtTitle")
                // Keyed by the raw title, so records sharing a title produce one map entry; the
                // value is whatever Ut.getValueAccordingToLanguage returns for that title.
                languageTranslationItems[item.cbtTitle] = Ut.getValueAccordingToLanguage(item.cbtTitle)
                item.cbtDescription = getStringFromJsonObj(obj, "CbtDescription")
                item.cbtDirectory = getStringFromJsonObj(obj, "CbtDirectory")
                item.documentTitle = getStringFromJsonObj(obj, "DocumentTitle")
                item.cbtGroup = getStringFromJsonObj(obj, "CbtGroup")
                item.cbtCategory = getStringFromJsonObj(obj, "CbtCategory")
                item.dateCreated = getStringFromJsonObj(obj, "DateCreated")
                item.resultStatus = getStringFromJsonObj(obj, "Result_Status")
                item.dateAccessed = getStringFromJsonObj(obj, "DateAccessed")
                item.cbtType = getStringFromJsonObj(obj, "CbtType")
                item.expiryDate = getStringFromJsonObj(obj, "ExpiryDate")
                item.isNewSystem = getBooleanFromJsonObj(obj, "IsNewSystem")
                item.providerName = getStringFromJsonObj(obj, "ProviderName")
                    // The context must be a ToolKitsUpdatedActivity; any other Context throws
                    // ClassCastException, which the catch below turns into an early return.
                    val userTRID = (context as ToolKitsUpdatedActivity).getUS_TRID()
                item.userTRID = userTRID
                item.lastActivityDate = getStringFromJsonObj(obj, "LastActivityDate")
                item.certificateLink = getStringFromJsonObj(obj, "CertificateLink")
                item.responseID = getStringFromJsonObj(obj, "ResponseID")
                item.haveResponse = getBooleanFromJsonObj(obj, "HaveResponse")
                item.haveCertificate = getBooleanFromJsonObj(obj, "HaveCertificate")
                item.toolkitLogo = getStringFromJsonObj(obj, "ToolkitLogo")
                item.userId = getStringFromJsonObj(obj, "UserID")
                item.isManualAssessmentManager = getStringFromJsonObj(obj, "IsManualAssessmentManager")
                item.statusManagerAssess = getStringFromJsonObj(obj, "StatusManagerAssess")
                item.responseStateID = getStringFromJsonObj(obj, "ResponseStateID")
                item.isTelematic = getBooleanFromJsonObj(obj, "IsTelematic")
                item.isIATPCertificate = getBooleanFromJsonObj(obj, "IsIATPCertificate")
                item.hideTrainingPreview = getBooleanFromJsonObj(obj, "hideTrainingPreview")
                item.runNo = getStringFromJsonObj(obj, "RunNo")
                item.isMandatory = getStringFromJsonObj(obj, "IsMandatory")

                itemArrayList.add(item)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a bad element in getJSONObject or the cast above, lands here;
            // items added before it are returned with their default TranslationModel, so getTitle
            // shows their raw cbtTitle.
            print("Error ${e.message}")
            // parsing stopped: return what was read, without translations
            return itemArrayList
        }

        // apply translations to the titles
        val translatedMap = ApiTranslation(context).getTranslations(languageTranslationItems)
        for (item in itemArrayList) {
            val model = TranslationModel()
            // The language code in use at translation time is stamped on the model so getTitle can
            // tell when the app language has changed since.
            model.languageCode = Ut.getLanguageCode()
            // Lookup uses the original title as the key; a title with no entry gets an empty
            // string, which getTitle treats as untranslated.
            val message = translatedMap[item.cbtTitle] ?: ""
            model.translatedText = message
            item.translationModel = model
        }
        return itemArrayList


    }


    /**
     * Returns the translation only when it is non-empty and was made for the current language;
     * otherwise it returns the raw title. For example, a title translated under code fr while the
     * app now shows de returns cbtTitle.
     */
    fun getTitle(): String{
        val currentLanguage = Ut.getLanguageCode()
        if(translationModel.translatedText.isNotEmpty() && translationModel.languageCode == currentLanguage)
            return translationModel.translatedText
        return cbtTitle
    }

    //endregion

}
