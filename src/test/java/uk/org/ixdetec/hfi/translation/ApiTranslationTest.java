/*
 * Checks that ApiTranslation returns content texts in the user's chosen language, using the stub
 * server's translate endpoint. Each test logs in and points the translation URL preference at the
 * stub. getTranslations takes a map of English texts to empty values and returns the same keys
 * with their translations. Switching the URL to an address nothing answers shows that earlier
 * translations are then read from the device.
 */
package uk.org.ixdetec.hfi.translation;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** Content texts come back in the user's language; each translation is kept, so it is read from the device next time. */
@RunWith(RobolectricTestRunner.class)
public class ApiTranslationTest {

    /**
     * Preferences and language settings are read from and written to the Robolectric application
     * context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        TestSession.startServer();
        TestSession.logIn();
        // The URL is stored per device, so it is set after login for every test.
        PreferenceConnector.writeString(context, "translationApiURL", StubServer.baseUrl() + "language/translate/v2");
    }

    /**
     * Keys keep their given order, and the empty values mark texts not yet translated.
     */
    private static Map<String, String> texts(String... english) {
        Map<String, String> texts = new LinkedHashMap<>();
        for (String text : english) texts.put(text, "");
        return texts;
    }

    @Test
    public void textsAreTranslatedIntoTheChosenLanguageAndKept() {
        LanguagePreferences.INSTANCE.setLanguage(context, "French");
        Map<String, String> shown = new ApiTranslation(context).getTranslations(texts("Fire safety", "Sign-in", "HF-101"));
        assertEquals("Sécurité incendie", shown.get("Fire safety"));
        assertEquals("Connexion", shown.get("Sign-in"));
        // A code such as this comes back unchanged.
        assertEquals("HF-101", shown.get("HF-101"));

        // Offline now: what was translated is read from the device, surrounding spaces and all.
        PreferenceConnector.writeString(context, "translationApiURL", "http://127.0.0.1:9/language/translate/v2");
        // A fresh instance shows the kept translations outlive the one that fetched them.
        ApiTranslation translation = new ApiTranslation(context);
        assertEquals("Sécurité incendie", translation.getTranslations(texts("Fire safety")).get("Fire safety"));
        // The stored lookup ignores surrounding spaces.
        assertEquals("Connexion", translation.getTranslationOfSingleWordFromDatabase(" Sign-in "));
        // A text never translated keeps its English words, and an unreachable service leaves it as it was.
        assertEquals("Start section", translation.getTranslationOfSingleWordFromDatabase("Start section"));
        // The map form leaves an untranslated text's value empty, whereas the single-text lookup
        // above falls back to the English.
        assertEquals("", translation.getTranslations(texts("Start section")).get("Start section"));
    }

    @Test
    public void englishOrTheServersOwnLocalisationNeedNoTranslation() {
        // With no language chosen, the English text is returned as is.
        Map<String, String> english = new ApiTranslation(context).getTranslations(texts("Fire safety"));
        assertEquals("Fire safety", english.get("Fire safety"));

        LanguagePreferences.INSTANCE.setLanguage(context, "German");
        // The flag is keyed by user ID; when it is "true", German texts are left to the server's
        // own localisation.
        PreferenceConnector.writeString(context, "isApiLocalizationEnabled_" + Ut.getUserID(context), "true");
        assertEquals("Fire safety", new ApiTranslation(context).getTranslations(texts("Fire safety")).get("Fire safety"));
        PreferenceConnector.writeString(context, "isApiLocalizationEnabled_" + Ut.getUserID(context), "false");
        assertEquals("Brandschutz", new ApiTranslation(context).getTranslations(texts("Fire safety")).get("Fire safety"));
        // The chosen language is reported as its code, here "de".
        assertEquals("de", new ApiTranslation(context).getLocalSelectedLanguage(context));
    }
}
