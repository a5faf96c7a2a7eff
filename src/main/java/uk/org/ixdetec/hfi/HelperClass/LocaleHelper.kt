/*
 * Sets and reads the app's language: setLocale applies a per-app locale, and getLocale reports the
 * current one, copying it into stored preferences when they differ.
 */
package uk.org.ixdetec.hfi.HelperClass

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences
import uk.org.ixdetec.hfi.Utils.Ut

class LocaleHelper {

    fun setLocale(context: Context, languageCode: String) {

        // API 33 and later use the framework LocaleManager; older versions go through AppCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val manager = context.getSystemService(LocaleManager::class.java)
            manager.applicationLocales = LocaleList.forLanguageTags(languageCode)
        } else {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(languageCode)
            )
        }

    }

    fun getLocale(context: Context): String {

        val currentLocale = AppCompatDelegate.getApplicationLocales()[0]
        val languageCode = currentLocale?.language ?: ""

        // Example: app locale "fr" with stored code "en" saves and returns "fr"; with no locale
        // set, the language is empty and the stored code is returned.
        return if (languageCode.isNotEmpty() && !Ut.getLanguageCode().equals(languageCode, ignoreCase = true)) {
            // Update shared preferences if mismatch
            LanguagePreferences.setLanguageCode(context, languageCode)
            languageCode
        } else {
            Ut.getLanguageCode()
        }

    }

}
