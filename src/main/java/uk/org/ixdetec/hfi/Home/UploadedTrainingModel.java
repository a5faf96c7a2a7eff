/*
 * Holds one uploaded-training record as a Realm object of string fields, and turns a JSON response
 * into a list of such records with translated titles. handleResponseUploadedTraining reads the
 * response, reports the total record count to the activity and builds one model per array entry.
 * It then gathers the distinct titles, asks ApiTranslation for their translations and attaches a
 * TranslationModel to each model. getTranslatedTrainingTitle later uses that translation only
 * while it still fits the current language.
 */
package uk.org.ixdetec.hfi.Home;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public class UploadedTrainingModel extends RealmObject {

    public String userId;
    public String organId;
    public String providerID;
    public String trainingID;
    public String trainingTitle;
    public String providerName;
    public String certImageURL;
    public String completionDate;
    public String validityDuration;
    public String competencyGroupId;
    public String runNo;
    public String expiry;
    public String status;
    public String cssClass;
    public String certficateUploaded;
    public String customExpireDate;
    public String assignmentDate;
    public TranslationModel translationModel;
    /**
     * Every string field starts as an empty string, so the getters return "" rather than null
     * until a setter runs; translationModel is not set here and stays null until the parser
     * assigns it.
     */
    public UploadedTrainingModel(){
        userId = "";
        organId = "";
         providerID  = "";
         trainingID  = "";
         trainingTitle   = "";
         providerName  = "";
         certImageURL  = "";
         completionDate  = "";
         validityDuration  = "";
         competencyGroupId  = "";
         runNo  = "";
         expiry  = "";
         status  = "";
         cssClass  = "";
         certficateUploaded  = "";
         customExpireDate = "";
         assignmentDate = "";
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setProviderID(String providerID) {
        this.providerID = providerID;
    }

    public String getTrainingID() {
        return trainingID;
    }

    public void setTrainingID(String trainingID) {
        this.trainingID = trainingID;
    }

    public String getTrainingTitle() {
        return trainingTitle;
    }
    /**
     * Falls back to the untranslated title when there is no translation, when the stored language
     * code differs from the current one, or when the translated text is empty. For example, a
     * title translated while the language was "fr" shows untranslated after the user switches to
     * "de".
     */
    public String getTranslatedTrainingTitle(){
        String selectedLanguage = Ut.getLanguageCode();
        if(translationModel!=null && translationModel.getLanguageCode().equals(selectedLanguage) && !translationModel.getTranslatedText().isEmpty())
        {
            return translationModel.getTranslatedText();
        }
        else {
            return trainingTitle;
        }
    }

    public void setTrainingTitle(String trainingTitle) {
        this.trainingTitle = trainingTitle;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getCertImageURL() {
        return certImageURL;
    }

    public void setCertImageURL(String certImageURL) {
        this.certImageURL = certImageURL;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    public String getValidityDuration() {
        return validityDuration;
    }

    public void setValidityDuration(String validityDuration) {
        this.validityDuration = validityDuration;
    }

    public String getCompetencyGroupId() {
        return competencyGroupId;
    }

    public void setCompetencyGroupId(String competencyGroupId) {
        this.competencyGroupId = competencyGroupId;
    }

    public String getRunNo() {
        return runNo;
    }

    public void setRunNo(String runNo) {
        this.runNo = runNo;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCssClass() {
        return cssClass;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public String getCertficateUploaded() {
        return certficateUploaded;
    }

    /**
     * Returns the same field as getValidityDuration.
     */
    public String getValidDuration() {
        return validityDuration;
    }

    public String getAssignmentDate() { return assignmentDate; }

    public void setAssignmentDate(String assignmentDate) { this.assignmentDate = assignmentDate; }

    public void setCertficateUploaded(String certficateUploaded) {
        this.certficateUploaded = certficateUploaded;
    }

    /**
     * Builds new models and returns them; the fields of the instance it is called on are never
     * touched. The list is always returned, even when parsing or translation fails part-way, so
     * callers may get a partial or empty list.
     */
    public RealmList handleResponseUploadedTraining(String jsonResponse, MyResultsActivity mActivity) {
        RealmList<UploadedTrainingModel> uploadedTrainingModelList = new RealmList<>();
        // Keyed by the original title, so entries that share a title collapse into one key and
        // each distinct title is sent for translation once.
        Map<String,String> trainingTitleDictionary = new HashMap<>();
        try {
            JSONObject essential_object = new JSONObject(jsonResponse).getJSONObject("GetUploadedTrainingResponse");
            JSONArray uploadedTrainings = essential_object.getJSONArray("UploadedTrainings");
            // getString is called before the loop, so if TotalRecords is absent the outer catch is
            // reached and no models are built at all.
            String totalRecords = essential_object.getString("TotalRecords");
            try {
                mActivity.setTotalRecordsUploaded(Integer.parseInt(totalRecords));
            } catch (NumberFormatException nfe){
                mActivity.setTotalRecordsUploaded(0);
            }

            for (int i = 0; i < uploadedTrainings.length(); i++) {

                UploadedTrainingModel uploadedTrainingModel = new UploadedTrainingModel();
                JSONObject object = uploadedTrainings.getJSONObject(i);

                uploadedTrainingModel.setUserId(Ut.hasString("UserID", object));
                uploadedTrainingModel.setOrganId(Ut.hasString("OrganID", object));
                uploadedTrainingModel.setProviderID(Ut.hasString("ProviderID", object));
                uploadedTrainingModel.setTrainingID(Ut.hasString("TrainingID", object));
                uploadedTrainingModel.setTrainingTitle( Ut.hasString("TrainingTitle", object));
                // Runs after setTrainingTitle so the key matches the stored title that the
                // translation loop later looks up.
                trainingTitleDictionary.put(uploadedTrainingModel.getTrainingTitle(),Ut.getValueAccordingToLanguage(uploadedTrainingModel.getTrainingTitle()));
                uploadedTrainingModel.setProviderName(Ut.hasString("ProviderName", object));
                uploadedTrainingModel.setCertImageURL(Ut.hasString("CertImageURL", object));
                uploadedTrainingModel.setCompletionDate(Ut.hasString("CompletionDate", object));
                uploadedTrainingModel.setValidityDuration(Ut.hasString("ValidityDuration", object));
                uploadedTrainingModel.setCompetencyGroupId( Ut.hasString("CompetencyGroupId", object));
                uploadedTrainingModel.setRunNo(Ut.hasString("RunNo",object));
                uploadedTrainingModel.setExpiry(Ut.hasString("Expiry", object));
                uploadedTrainingModel.setStatus(Ut.hasString("Status", object));
                uploadedTrainingModel.setCssClass(Ut.hasString("CssClass", object));
                uploadedTrainingModel.setCertficateUploaded(Ut.hasString("CertficateUploaded", object));
                // A model is added only after all its fields are set, so a failure on entry i
                // keeps entries 0 to i-1 and drops the rest.
                uploadedTrainingModelList.add(uploadedTrainingModel);
               } // end of for loop
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept apart from the parsing try so that a translation failure does not discard the
        // parsed list.
        try {
            // The activity is passed here as the ApiTranslation constructor argument, as well as
            // receiving the record total above.
            ApiTranslation apiTranslation = new ApiTranslation(mActivity);
          final Map<String,String> translatedMap =   apiTranslation.getTranslations(trainingTitleDictionary);
          for (UploadedTrainingModel u : uploadedTrainingModelList)
          {
              // If the loop stops early, models before the failing one keep their translation, and
              // every later one keeps a null translationModel and so shows its original title.
              u.translationModel = new TranslationModel();
              // The language code is captured at parse time; getTranslatedTrainingTitle compares
              // it with the language code current at display time.
              u.translationModel.setLanguageCode(Ut.getLanguageCode());
              // a missing translation throws and ends the loop
              u.translationModel.setTranslatedText( Objects.requireNonNull(translatedMap.get(u.getTrainingTitle())));
          }
        }catch (Exception e )
        {

        }
           return uploadedTrainingModelList;
    } // end of method

    public String getCustomExpireDate() {
        return customExpireDate;
    }

    public void setCustomExpireDate(String customExpireDate) {
        this.customExpireDate = customExpireDate;
    }

}
