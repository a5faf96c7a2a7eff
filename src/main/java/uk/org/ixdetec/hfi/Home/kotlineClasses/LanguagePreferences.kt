/*
 * Keeps the app language as a display name such as "German" under one preference key, through
 * PreferenceConnector. It can be read back either as that name or as a two-letter code. When
 * nothing is saved, readers fall back to "English". The code setter stores the matching name, so
 * all methods share one stored value.
 */
package uk.org.ixdetec.hfi.Home.kotlineClasses

import android.content.Context
import uk.org.ixdetec.hfi.Utils.PreferenceConnector

object LanguagePreferences {

    fun setLanguage(context: Context, language: String) {
        // The name is saved unchecked; a name outside the getLanguageCode table reads back from
        // getLanguageCode as "en".
        PreferenceConnector.writeString(context, "saveLocalAppLanguage", language)
    }

    fun getLanguage(context: Context): String {
        return PreferenceConnector.readString(
            context,
            "saveLocalAppLanguage",
            "English")
    }
    /** Returns language code: en,de,nl... */
    fun getLanguageCode(context: Context): String {
        // Reads the same key and default as getLanguage, so both getters always agree on the
        // stored value.
        val lang = PreferenceConnector.readString(
            context,
            "saveLocalAppLanguage",
            "English")
        // The match is exact and case-sensitive: "Latvian" gives "lv", but "latvian" or an unset
        // key with a different default would fall through to "en".
        return when (lang) {
            "English" -> "en"
            "Dutch" -> "nl"
            "French" -> "fr"
            "German" -> "de"
            "Hungarian" -> "hu"
            "Italian" -> "it"
            "Latvian" -> "lv"
            "Polish" -> "pl"
            "Portuguese" -> "pt"
            "Romanian" -> "ro"
            "Russian" -> "ru"
            "Spanish" -> "es"
            "Ukrainian" -> "uk"
            else -> "en"
        }
    }

    /** Saves the language name matching the given language code */
    fun setLanguageCode(context: Context, languageCode: String) {
        // Codes match ignoring case, so "DE" or "de" both store "German"; any unknown code, such
        // as "ja", stores "English" and replaces the earlier choice.
        val language = when {
            languageCode.equals("en", ignoreCase = true) -> "English"
            languageCode.equals("nl", ignoreCase = true) -> "Dutch"
            languageCode.equals("fr", ignoreCase = true) -> "French"
            languageCode.equals("de", ignoreCase = true) -> "German"
            languageCode.equals("hu", ignoreCase = true) -> "Hungarian"
            languageCode.equals("it", ignoreCase = true) -> "Italian"
            languageCode.equals("lv", ignoreCase = true) -> "Latvian"
            languageCode.equals("pl", ignoreCase = true) -> "Polish"
            languageCode.equals("pt", ignoreCase = true) -> "Portuguese"
            languageCode.equals("ro", ignoreCase = true) -> "Romanian"
            languageCode.equals("ru", ignoreCase = true) -> "Russian"
            languageCode.equals("es", ignoreCase = true) -> "Spanish"
            languageCode.equals("uk", ignoreCase = true) -> "Ukrainian"
            else -> "English"
        }

        // The name is stored rather than the code, so getLanguage and getLanguageCode both read it
        // without change.
        PreferenceConnector.writeString(context, "saveLocalAppLanguage", language)
    }


}
