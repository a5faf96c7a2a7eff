/*
 * Translates English interface strings into the user's chosen language, first from a Realm cache
 * of Word rows and otherwise through one batched request to a translation web service.
 * getTranslations is the entry point: it looks each key up through
 * getWordAccordingToSelectedLanguage and collects the misses. It sends the misses to
 * getTranslationFromGoogleApi on a background thread while the caller waits. It then writes the
 * results back into the map and stores them as Word rows so later lookups hit the cache.
 * getTranslationOfSingleWordFromDatabase reads only the cache and falls back to the English text.
 */
package uk.org.ixdetec.hfi.translation

import android.content.Context
import io.realm.Realm
import io.realm.RealmList
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut

class ApiTranslation(private val context: Context) {


    /**
     * Maps the stored language name, compared ignoring case, to a two-letter code, for example
     * "german" to "de"; any name not listed falls back to "en".
     */
    fun getLocalSelectedLanguage(context: android.content.Context): String {
        val selectedLanguage =
            LanguagePreferences.getLanguage(context)
        return if (selectedLanguage.equals("Dutch", true)) {
            "nl"
        } else if (selectedLanguage.equals("French", true)) {
            "fr"
        } else if (selectedLanguage.equals("German", true)) {
            "de"
        } else if (selectedLanguage.equals("Hungarian", true)) {
            "hu"
        } else if (selectedLanguage.equals("Italian", true)) {
            "it"
        } else if (selectedLanguage.equals("Latvian", true)) {
            "lv"
        } else if (selectedLanguage.equals("Polish", true)) {
            "pl"
        } else if (selectedLanguage.equals("Portuguese", true)) {
            "pt"
        } else if (selectedLanguage.equals("Romanian", true)) {
            "ro"
        } else if (selectedLanguage.equals("Russian", true)) {
            "ru"
        } else if (selectedLanguage.equals("Spanish", true)) {
            "es"
        } else if (selectedLanguage.equals("Ukrainian", true)) {
            "uk"
        } else {
            "en"
        }
    }

    /**
     * Returns the cached Word for the current language whose English text equals the trimmed
     * input, or null when there is none or its translation is empty, so a blank row counts as a
     * miss.
     */
    fun getWordAccordingToSelectedLanguage(textInEnglish: String, realm: Realm): Word? {
        val targetLanguage = getLocalSelectedLanguage(context)
        // The block holds no suspending call, so runBlocking simply runs the query synchronously
        // on the calling thread.
        return runBlocking {
            var word: Word? = null
            val x = realm.where(Word::class.java)
                .equalTo("languageCode", targetLanguage)
                .equalTo("textInEnglish", textInEnglish.trim())
                .findFirst()
            if (x != null) {
                if (x.translatedText.length > 0) {
                    word = x
                }
            }
            word
        }
    }

    /**
     * Fills each value of the map with a translation of its key and returns the same map instance.
     * Lookup and fetching happen only when the language code is not "en" and the per-user
     * "isApiLocalizationEnabled_" setting reads "false", ignoring case; otherwise every value is
     * set to its own key.
     */
    fun getTranslations(textMutable: MutableMap<String, String>): Map<String, String> {
        val languageCode = LanguagePreferences.getLanguageCode(context)
        val isAPILocalizationEnabled = PreferenceConnector.readString(
            context, "isApiLocalizationEnabled_" + Ut.getUserID(
                context
            ), "false"
        )

        if (languageCode != "en" && isAPILocalizationEnabled.equals("false", true)) {
            val realm = RealmSaveRestoreHelper.initRealm(context)
            val textKeyArray = ArrayList<String>()
            val enTextMapToUnique = HashMap<String, String>()
            val uniqueEnTextMap = HashMap<String, Int>()
            // Iterate through the text list
            textMutable.keys.toList().forEachIndexed { index, enText ->
                val word = getWordAccordingToSelectedLanguage(enText, realm!!)
                if (word != null) {
                    textMutable[enText] = word.translatedText
                } else {
                    // The index suffix is stripped again with substringBeforeLast("-"), which
                    // keeps any dashes in the text because the index has none: "well-being" at
                    // index 3 becomes "well-being-3", then "well-being" again.
                    val uniqueKey = "$enText-$index"
                    enTextMapToUnique[enText] = ""
                    textKeyArray.add(uniqueKey)
                    uniqueEnTextMap[uniqueKey] = index
                }
            }

            if (textKeyArray.isNotEmpty()) {
                val textToTranslate =
                    textKeyArray.map { it.substringBeforeLast("-") }
                // The request runs on its own thread because Android forbids network access on the
                // main thread. The latch then blocks this caller until that thread finishes,
                // whether it succeeded or failed, and the countDown/await pair makes the assigned
                // translations visible here.
                val latch = java.util.concurrent.CountDownLatch(1)
                var translations: List<String> = emptyList()
                val thread = Thread {
                    try {
                        translations = getTranslationFromGoogleApi(
                            textToTranslate,
                            languageCode
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Signal that the operation is complete
                        latch.countDown()
                    }
                }
                thread.start()
                // If the wait is interrupted, processing goes on with whatever translations holds
                // at that moment.
                try {
                    // Wait for the operation to complete
                    latch.await()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Process the translations
                val wordRealmList = RealmList<Word>()
                // Results are matched to the missed texts by position, so they must come back in
                // request order. When the request failed, translations is empty, nothing is
                // cached, and the missed entries keep the values the caller supplied.
                translations.forEachIndexed { translationIndex, translation ->
                    val originalText = textToTranslate[translationIndex]
                    val uniqueKey = textKeyArray[translationIndex]
                    val translatedText = translations[translationIndex]

                    val word = Word()
                    word.textInEnglish = originalText
                    word.translatedText = translatedText
                    word.languageCode = languageCode
                    // The key joins code and text, for example "fr_Save", so insertOrUpdate on the
                    // primary key overwrites an existing row for the same text and language
                    // instead of adding another.
                    word.key = languageCode + "_" + originalText
                    wordRealmList.add(word)
                    val key = uniqueKey.substringBeforeLast("-")
                    textMutable[key] = translatedText
                }
                // All new rows are written in a single transaction after the loop.
                realm.beginTransaction()
                realm.insertOrUpdate(wordRealmList)
                realm.commitTransaction()
            }
        } else {
            textMutable.keys.toList().forEach { enText ->
                textMutable[enText] = enText
            }
        }
        return textMutable
    }

    /**
     * Reads only the cache, never the network, and returns the English text unchanged when no
     * non-empty translation is stored.
     */
    fun getTranslationOfSingleWordFromDatabase(textInEnglish: String): String {
        val realm = RealmSaveRestoreHelper.initRealm(context)
        val word = getWordAccordingToSelectedLanguage(textInEnglish, realm!!)
        if (word == null) {
            return textInEnglish
        } else if (word.translatedText.isEmpty()) {
            return textInEnglish
        }
        return word.translatedText

    }

    /**
     * Posts all texts in one JSON body and returns the translatedText values of data.translations
     * in response order. Any status other than 200 yields an empty list, while I/O errors and a
     * response without the expected JSON fields throw to the caller.
     */
    fun getTranslationFromGoogleApi(textToTranslate: List<String>, languageCode: String): List<String> {
        var translations = listOf<String>()
        // The service address is a setting (the translation API unless "translationApiURL" says otherwise).
        val url = URL(PreferenceConnector.readString(context, "translationApiURL",
            "https://translation.googleapis.com/language/translate/v2") + "?key=" + Ut.getCombinedTranslationAPIKey(context))
        val requestJson = JSONObject().apply {
            put("q", JSONArray(textToTranslate))
            put("target",languageCode)
            // "text" tells the service to treat the input as plain text rather than HTML.
            put("format", "text")
        }

        with(url.openConnection() as HttpURLConnection) {
            try {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json; utf-8")
                setRequestProperty("Accept", "application/json")
                // doOutput must be set before the body is written; closing the stream through use
                // finishes the body before responseCode is read.
                doOutput = true

                outputStream.use { os: OutputStream ->
                    val input = requestJson.toString().toByteArray(Charsets.UTF_8)
                    os.write(input, 0, input.size)
                }

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader(InputStreamReader(inputStream, "utf-8")).use { reader ->
                        val response = StringBuilder()
                        var responseLine: String? = null
                        while (reader.readLine().also { responseLine = it } != null) {
                            // Lines are trimmed and joined without separators; JSON line breaks
                            // can only fall outside string values, so the parse is unaffected.
                            response.append(responseLine!!.trim())
                        }
                        val jsonResponse = JSONObject(response.toString())
                        val translationArray =
                            jsonResponse.getJSONObject("data").getJSONArray("translations")
                        for (i in 0 until translationArray.length()) {
                            val translatedText =
                                translationArray.getJSONObject(i).getString("translatedText")
                            translations += translatedText
                        }
                    }
                } else {
                    println("Request failed: $responseCode")
                }
            } finally {
                // Runs on every path, including thrown errors, so the connection is always
                // released.
                disconnect()
            }
        }
        return translations
    }
}
