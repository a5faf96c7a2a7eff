/*
 * Turns a JSON array of user programme records into HFHistoryUserProgramme objects, each with its
 * nested UserProgrammeDetail list. While parsing, it collects each title, minus its ContentID
 * prefix, into a map. It then asks ApiTranslation for translations of all those titles in one call
 * and stores the result on each record. getTitleTranslated rebuilds a display title from the
 * ContentID and the translated text, and falls back to the raw Title.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models

import android.content.Context
import android.util.Log

import org.json.JSONArray

import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel

class HFHistoryUserProgramme {

    lateinit var UserID: String
    lateinit var Username: String
    lateinit var EMail: String
    lateinit var ContentID: String
    lateinit var Title: String
    lateinit var ResultDate: String
    lateinit var ContentResponseStateID: String
    lateinit var IsExternal: String
    lateinit var ExpiryDate: String
    lateinit var IDTS: String
    lateinit var LastResponseDate: String
    lateinit var ShowResult: String
    lateinit var AssignmentDate: String
    lateinit var TotalRunningTime: String
    var userProgrammeDetailList = ArrayList<UserProgrammeDetail>()
    var translationModel = TranslationModel()

    /**
     * Called on a throwaway instance that acts as a factory; the receiver's own fields are never
     * touched.
     */
    fun setUpHistoryUserProgramme(
        jsonArray: JSONArray,
        context: Context
    ): ArrayList<HFHistoryUserProgramme> {
        val hfHistoryUserProgrammeList = ArrayList<HFHistoryUserProgramme>()
        // Keyed by the title without its prefix, so records that share a title send one lookup;
        // the value is what Ut.getValueAccordingToLanguage returns for that title.
        val map: MutableMap<String, String> =
            HashMap()
        try {
            val length = jsonArray.length()
            // One instance serves as the parser for every record's detail array.
            val userProgrammeDetail = UserProgrammeDetail()
            for (i in 0 until length) {
                val hfHistoryUserProgramme = HFHistoryUserProgramme()
                val jsonObject = jsonArray.getJSONObject(i)
                hfHistoryUserProgramme.UserID = Ut.getString("UserID", jsonObject)
                hfHistoryUserProgramme.Username = Ut.getString("Username", jsonObject)
                hfHistoryUserProgramme.EMail = Ut.getString("EMail", jsonObject)
                hfHistoryUserProgramme.ContentID = Ut.getString("ContentID", jsonObject)
                hfHistoryUserProgramme.Title = Ut.getString("Title", jsonObject)
                val title = hfHistoryUserProgramme.getTitleWithoutContentId()
                map[title] = Ut.getValueAccordingToLanguage(title)
                hfHistoryUserProgramme.ResultDate = Ut.getString("ResultDate", jsonObject)
                hfHistoryUserProgramme.ContentResponseStateID =
                    Ut.getString("ContentResponseStateID", jsonObject)
                hfHistoryUserProgramme.IsExternal = Ut.getString("IsExternal", jsonObject)
                hfHistoryUserProgramme.ExpiryDate = Ut.getString("ExpiryDate", jsonObject)
                hfHistoryUserProgramme.IDTS = Ut.getString("IDTS", jsonObject)
                hfHistoryUserProgramme.LastResponseDate =
                    Ut.getString("LastResponseDate", jsonObject)
                hfHistoryUserProgramme.ShowResult = Ut.getString("ShowResult", jsonObject)
                hfHistoryUserProgramme.AssignmentDate =
                    Ut.getString("AssignmentDate", jsonObject)
                hfHistoryUserProgramme.TotalRunningTime =
                    Ut.getString("TotalRunningTime", jsonObject)
                // An empty running time is stored as "-".
                if (hfHistoryUserProgramme.TotalRunningTime.isEmpty()) {
                    hfHistoryUserProgramme.TotalRunningTime = "-"
                }
                // getJSONArray throws if "UserProgrammeDetail" is missing, which ends the loop
                // through the catch below.
                hfHistoryUserProgramme.userProgrammeDetailList =
                    userProgrammeDetail.setUpUserProgrammeDetail(jsonObject.getJSONArray("UserProgrammeDetail"))
                hfHistoryUserProgrammeList.add(hfHistoryUserProgramme)
            }
            // Translations are fetched only after every record has been parsed, in a single call
            // over the collected map.
            val apiTranslation = ApiTranslation(context)
            val responseFromTable = apiTranslation.getTranslations(map)
            for (hfHistoryUserProgramme in hfHistoryUserProgrammeList) {
                hfHistoryUserProgramme.translationModel = TranslationModel().apply {
                    languageCode =
                        Ut.getLanguageCode()
                    // A missing translation leaves an empty string, which makes getTitleTranslated
                    // fall back to Title.
                    translatedText = responseFromTable[hfHistoryUserProgramme.getTitleWithoutContentId()]
                        ?: ""
                }
            }
        } catch (e: Exception) {
            // On any failure the records added so far are still returned; if the failure came
            // before the translation step, they keep their default translationModel.
            Log.e("handledResponse: ", e.toString())
        }
        return hfHistoryUserProgrammeList
    }

    // Strips the "<ContentID> - " prefix from the title, if present
    fun getTitleWithoutContentId(): String {
        // E.g. ContentID "C12" and Title "C12 - Fire Safety" split into ["", "Fire Safety"] and
        // give "Fire Safety"; a title without the prefix splits into one part and is returned
        // whole.
        val arr = Title.split("$ContentID - ")
        return if (arr.isNotEmpty() && arr.size > 1) arr[1] else Title
    }

    fun getTitleTranslated(): String {
        // E.g. translatedText "Sécurité" with ContentID "C12" gives "C12 - Sécurité".
        return if (translationModel.translatedText.isNotEmpty()) {
            "$ContentID - ${translationModel.translatedText}"
        } else {
            Title
        }
    }

    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("titleTranslatedProperty")
    val titleTranslated: String
        get() = getTitleTranslated()
}
