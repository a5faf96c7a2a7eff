// Stands in for the translation service the app's ApiTranslation posts to (the Google Cloud Translation v2 "translate"
// call): each text of "q" comes back in the "target" language from the glossary of seed-translation-glossary.json ("translationGlossary",
// language code -> English text -> translation); a text the glossary lacks comes back as it was sent.
package uk.org.ixdetec.hfi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static uk.org.ixdetec.hfi.stubserver.StubServer.data;
import static uk.org.ixdetec.hfi.stubserver.StubServer.route;
import static uk.org.ixdetec.hfi.stubserver.StubServer.str;

final class TranslationPaths {

    private TranslationPaths() {
    }

    static void register() {
        route("language/translate/v2", true, TranslationPaths::translate);
    }

    private static Object translate(StubServer.Call call) {
        JsonObject glossary = data.getAsJsonObject("translationGlossary");
        JsonObject words = glossary == null ? null : glossary.getAsJsonObject(call.field("target"));
        JsonArray q = call.body.has("q") ? call.body.getAsJsonArray("q") : new JsonArray();
        if (q.size() == 0) {
            call.status = 400;
            return StubServer.message("Missing required field q.");
        }
        JsonArray translations = new JsonArray();
        for (JsonElement text : q) {
            String translated = str(words, text.getAsString());
            JsonObject t = new JsonObject();
            t.addProperty("translatedText", translated.isEmpty() ? text.getAsString() : translated);
            translations.add(t);
        }
        JsonObject d = new JsonObject();
        d.add("translations", translations);
        JsonObject answer = new JsonObject();
        answer.add("data", d);
        return answer;
    }
}
