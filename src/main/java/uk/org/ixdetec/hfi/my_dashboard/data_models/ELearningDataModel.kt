/*
 * Turns a JSON training response into a list of Realm-backed training records, and gives one
 * derived status per record. getELearningDataModelList reads each entry of the LstTrainings array
 * into a fresh model, passing two timestamps through getFormattedDateTime. It also gathers the
 * titles in a map. Once every entry is read, that map goes through one ApiTranslation call, and
 * each record gets a TranslationModel holding its translated title. getProgrammeStatusForMentor
 * then picks between two stored status strings for a record.
 */
package uk.org.ixdetec.hfi.my_dashboard.data_models

import android.content.Context
import android.util.Log

import io.realm.RealmList
import io.realm.RealmObject

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

import org.json.JSONObject

import uk.org.ixdetec.hfi.Utils.DateFormatManager
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel

/**
 * Realm needs Kotlin model classes to be open. Each instance is one training entry, and nearly
 * every field keeps the raw string from the response.
 */
open class ELearningDataModel() : RealmObject()  {
    var userID: String?=""
    var toolkitId: String?=""
    var providerID: String?=""
    var displayOrder: String?=""
    var trainingID: String?=""
    var cbtIdent: String?=""
    var cbtType: String?=""
    var cbtTitle: String?=""
    var cbtDescription: String?=""
    var cbtDirectory : String ?=""
    var documentTitle : String ?=""
    var validDuration: String?=""
    var isMandatory : String?=""
    var cbtGroup : String ?=""
    var dateCreated : String ?=""
    var cbtCategory : String ?=""
    var dateAccessed : String ?=""
    var resultStatus : String ?=""
    var isNewSystem : String ?=""
    var lastActivityDate : String ?=""
    var failedScore : String ?=""
    // response state id
    var responseStateID : String ?=""
    var providerName:String ?=""
    var toolkitLogo:String ?=""
    var isManualAssessmentManager:String ?=""
    var statusManagerAssess: String?=""
    /**
     * Stays null until the translation pass in getELearningDataModelList runs, so records returned
     * by the error path keep it null.
     */
    var translationModel : TranslationModel?= null
    var isTelematic: Boolean = false
    var isIATPCertificate: Boolean = false

    /**
     * If any parsing step throws, the records added before the failure come back untranslated, so
     * callers can get a partial list. A response without LstTrainings gives an empty list.
     */
    fun getELearningDataModelList(response: String, context: Context) : RealmList<ELearningDataModel> {
        val eLearningDataModelList = RealmList<ELearningDataModel>()
        // Titles are the keys, so records that share a title share one entry and one translation
        // lookup.
        val hashMap = HashMap<String?,String?>()
        try {
            val jsonResponse = JSONObject(response)
            val moduleArray = jsonResponse.getJSONArray("LstTrainings")
            for (i in 0 until moduleArray.length()){
                var eLearningDataModel = ELearningDataModel()
                val jsonObject = moduleArray.getJSONObject(i)
                eLearningDataModel.toolkitId = Ut.getString("ToolkitId", jsonObject)
                eLearningDataModel.userID = Ut.getString("UserID", jsonObject)
                eLearningDataModel.providerID = Ut.getString("ProviderID", jsonObject)
                eLearningDataModel.displayOrder = Ut.getString("DisplayOrder", jsonObject)
                eLearningDataModel.trainingID = Ut.getString("TrainingID", jsonObject)
                eLearningDataModel.cbtIdent = Ut.getString("CbtIdent", jsonObject)
                eLearningDataModel.cbtType = Ut.getString("CbtType", jsonObject)
                eLearningDataModel.cbtTitle = Ut.getString("CbtTitle", jsonObject)
                hashMap[eLearningDataModel.cbtTitle] = Ut.getValueAccordingToLanguage(eLearningDataModel.cbtTitle)
                eLearningDataModel.cbtDescription = Ut.getString("CbtDescription", jsonObject)
                eLearningDataModel.cbtDirectory = Ut.getString("CbtDirectory", jsonObject)
                eLearningDataModel.documentTitle = Ut.getString("DocumentTitle", jsonObject)
                eLearningDataModel.validDuration = Ut.getString("ValidDuration", jsonObject)
                eLearningDataModel.cbtGroup = Ut.getString("CbtGroup", jsonObject)
                // Passing false parses only the T-separated form; a date in any other shape is
                // kept as received.
                eLearningDataModel.dateCreated = getFormattedDateTime(Ut.getString("DateCreated", jsonObject),false) //yyyy-MM-ddTHH:mm:ss
                eLearningDataModel.cbtCategory = Ut.getString("CbtCategory", jsonObject)
                eLearningDataModel.dateAccessed = Ut.getString("DateAccessed", jsonObject)
                eLearningDataModel.resultStatus = Ut.getString("Result_Status", jsonObject)
                eLearningDataModel.isNewSystem = Ut.getString("IsNewSystem", jsonObject)
                // Passing true also lets a date and time separated by a space parse, not only the
                // T-separated form.
                eLearningDataModel.lastActivityDate = getFormattedDateTime(Ut.getString("LastActivityDate", jsonObject),true)
                eLearningDataModel.failedScore = Ut.getString("FailedScore", jsonObject)
                eLearningDataModel.providerName = Ut.getString("ProviderName", jsonObject)
                eLearningDataModel.toolkitLogo = Ut.getString("ToolkitLogo", jsonObject)
                eLearningDataModel.isManualAssessmentManager = Ut.getString("IsManualAssessmentManager", jsonObject)
                eLearningDataModel.statusManagerAssess = Ut.getString("StatusManagerAssess",jsonObject)
                eLearningDataModel.isIATPCertificate = Ut.getBoolean("IsIATPCertificate",jsonObject)
                eLearningDataModel.responseStateID = Ut.getString("ResponseStateID",jsonObject)
                eLearningDataModel.isTelematic = Ut.getBoolean("IsTelematic", jsonObject)
                eLearningDataModel.isMandatory = Ut.getString("IsMandatory", jsonObject)
                // Each record is added only after all its fields are set, so a throw partway
                // through leaves the half-read entry out.
                eLearningDataModelList.add(eLearningDataModel)
            }
        } catch (e: java.lang.Exception) {
            Log.e("getELearningData: ", e.toString())
            return eLearningDataModelList
        }
        //Translator
        val translation = ApiTranslation(context)
        // One batch call for all distinct titles, made only after the whole array has parsed
        // without error.
        val result = translation.getTranslations(hashMap as MutableMap<String, String>)
        for (eLearningDataModel in eLearningDataModelList) {
            eLearningDataModel.translationModel = TranslationModel()
            eLearningDataModel.translationModel!!.languageCode = Ut.getLanguageCode()
            // Titles missing from the result get an empty translated text rather than null.
            eLearningDataModel.translationModel!!.translatedText = result[eLearningDataModel.cbtTitle] ?: ""
        }
        return eLearningDataModelList
    }

    /**
     * Parses a server timestamp and renders it again in the app's configured date-and-time
     * pattern. Everything from the first dot on is dropped, so fractional seconds such as .123
     * never reach the parser. If parsing fails, for example on an empty string, the input is
     * returned unchanged.
     */
    fun getFormattedDateTime(date: String, isCheckForTime: Boolean): String {
        val mTimeZone = TimeZone.getTimeZone("GMT")
        var oldParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var newParser = SimpleDateFormat(DateFormatManager.getDateAndTimeFormat()) //HH=24 hrs, hh=12hrs

        // The space-separated pattern replaces the default one only when the caller asks for it
        // and the value has no T.
        if(isCheckForTime && !date.contains("T")){
            oldParser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            newParser = SimpleDateFormat(DateFormatManager.getDateAndTimeFormat()) //HH=24 hrs, hh=12hrs
        }

        return try{
            val parsedDate = oldParser.parse(date.split(".")[0])
            newParser.format(parsedDate!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            date
        }
    }

    // returns the status against the programme
    fun getProgrammeStatusForMentor(): String? {
        // Only the exact string true selects the manager assessment status. Any other value,
        // including null, falls back to the result status.
        if(isManualAssessmentManager == "true"){
            return statusManagerAssess
        } else {
            return resultStatus
        }
    }


    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("programmeStatusForMentorProperty")
    val programmeStatusForMentor: String?
        get() = getProgrammeStatusForMentor()
}
