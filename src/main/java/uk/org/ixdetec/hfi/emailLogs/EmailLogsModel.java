/*
 * Parses the email log list from a JSON response into models and attaches a translated subject to
 * each. Each model is filled field by field from one entry of the "NotificationEmailLogs" array,
 * while its subject is collected into a map. The map is translated in one batch after the loop. At
 * display time, getTranslatedSubject picks either the translated text or the raw Subject,
 * depending on the current language code.
 */
package uk.org.ixdetec.hfi.emailLogs;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public class EmailLogsModel {

    public String NotificationEmailLogID = "";
    public String NotificationID = "";
    public String FromEmail = "";
    public String ToEmail = "";
    public String CCEmail = "";
    public String Subject = "";
    public String Body = "";
    public String AppNotificationBody = "";
    public String Status = "";
    public String NotificationDate = "";
    public String Purpose = "";
    public String Username = "";
    /**
     * Row expansion state is kept on the model so it persists when the adapter recycles views; the
     * list row click toggles it.
     */
    public boolean isExpanded = false;
    /**
     * Set only after the whole array has parsed; it stays null if parsing throws, and
     * getTranslatedSubject then returns Subject.
     */
    public TranslationModel translationModel;



    // Generate list object from API respone
    public ArrayList populateModelListFromResponse(Context context, String response) {
        // Raw list of EmailLogsModel; the method ignores this instance's own fields and returns
        // new objects.
        ArrayList emailLogsModels = new ArrayList();
        // Keyed by the raw subject, so rows that share a subject give one entry and one
        // translation; e.g. five logs with two distinct subjects give a map of size two.
        Map<String, String> subjectMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(response);

            JSONArray jsonArrayEmailLogs = jsonObject.getJSONArray("NotificationEmailLogs");
            for (int i = 0; i<jsonArrayEmailLogs.length(); i++)
            {
                EmailLogsModel emailLogsModel = new EmailLogsModel();
                JSONObject objEmailLogs = jsonArrayEmailLogs.getJSONObject(i);
                //---------Model json population started here-------------

                emailLogsModel.NotificationEmailLogID = Ut.getString("NotificationEmailLogID",objEmailLogs);
                emailLogsModel.NotificationID = Ut.getString("NotificationID",objEmailLogs);
                emailLogsModel.FromEmail = Ut.getString("FromEmail",objEmailLogs);
                emailLogsModel.ToEmail = Ut.getString("ToEmail",objEmailLogs);
                emailLogsModel.CCEmail = Ut.getString("CCEmail",objEmailLogs);
                String subject = Ut.getString("Subject", objEmailLogs);
                emailLogsModel.Subject = subject;
                // The value sent for translation comes from Ut.getValueAccordingToLanguage, while
                // the key stays the raw subject used for the lookup below.
                subjectMap.put(subject,Ut.getValueAccordingToLanguage(subject));
                emailLogsModel.Body = Ut.getString("Body",objEmailLogs);
                emailLogsModel.AppNotificationBody = Ut.getString("AppNotificationBody",objEmailLogs);
                emailLogsModel.Status = Ut.getString("Status",objEmailLogs);
                // The date is reformatted at parse time, so NotificationDate holds display text
                // rather than the API value.
                emailLogsModel.NotificationDate = DateTimeHelper.setFormattedDate(Ut.getString("NotificationDate",objEmailLogs));
                emailLogsModel.Purpose = Ut.getString("Purpose",objEmailLogs);
                emailLogsModel.Username = Ut.getString("Username",objEmailLogs);

                emailLogsModels.add(emailLogsModel);
                //---------Model json population ended here-------------
            }

            // Translation runs once for the whole page after the loop, and its returned map is
            // read directly before the models are returned.
            ApiTranslation apiTranslation = new ApiTranslation(context);
            Map<String, String> translatedMap = apiTranslation.getTranslations(subjectMap);
            for (EmailLogsModel emailLogsModel : (ArrayList<EmailLogsModel>)emailLogsModels) {
                emailLogsModel.translationModel = new TranslationModel();
                // The language code is stamped here so getTranslatedSubject can reject text made
                // for a language the user has since switched away from.
                emailLogsModel.translationModel.setLanguageCode(Ut.getLanguageCode());
                // A subject with no key in translatedMap gets empty text, so it shows untranslated.
                emailLogsModel.translationModel.setTranslatedText(Objects.toString(translatedMap.get(emailLogsModel.Subject), ""));
            }

        } catch (JSONException e) {
            // On a JSON error the models built so far are still returned, possibly without
            // translationModel set.
            e.printStackTrace();
        }

        return emailLogsModels;
    }

    public String getTranslatedSubject() {
        String langCode = Ut.getLanguageCode();

        // Falls back to the raw Subject when there is no translation, when the stored language
        // differs from the current one, or when the translated text is empty.
        return (translationModel!=null && (translationModel.getLanguageCode().equals(langCode)) && !translationModel.getTranslatedText().isEmpty()) ?
                translationModel.getTranslatedText() :
                Subject;

    }
}
