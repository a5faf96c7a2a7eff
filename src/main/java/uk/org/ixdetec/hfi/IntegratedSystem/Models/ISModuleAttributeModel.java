/*
 * Turns a JSON response's module attribute array into a RealmList of these Realm-backed records,
 * each holding ModuleID, TypeID, Type, Value, Description and TriggerTime as strings, and answers
 * two display flags from such a list. setAttributeModelsFromJsonArray parses first while
 * collecting each Type, Value and Description into a map, then sends that map once to
 * ApiTranslation and fills three TranslationModel fields per record from the result. The two other
 * parsers build the same records without translation and return null instead of a list when the
 * JSON cannot be read. showCertificate and showResult scan a list built by one of the parsers.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxyInterface;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public class ISModuleAttributeModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxyInterface
{
    public String ModuleID;

    public String TypeID;

    public String type;

    public String value;

    public String Description;

    public String TriggerTime;

    /**
     * Filled with translated text only by setAttributeModelsFromJsonArray; the other two parsers
     * leave the empty models the constructor creates.
     */
    public TranslationModel translationModelType;
    public TranslationModel translationModelValue;
    public TranslationModel translationModelDescription;

    public ISModuleAttributeModel()
    {
        // Managed proxies need their Realm context before the fields are touched
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Empty-string defaults give a record whose JSON lacks a key a non-null string, which
        // showCertificate and showResult need because they call equalsIgnoreCase on Type and
        // Value.
        realmSet$ModuleID("");
        realmSet$TypeID("");
        realmSet$type("");
        realmSet$value("");
        realmSet$Description("");
        realmSet$TriggerTime("");

        // Each instance gets its own three TranslationModel objects, so records parsed without
        // translation still return a non-null model from these getters.
        realmSet$translationModelType(new TranslationModel());
        realmSet$translationModelValue(new TranslationModel());
        realmSet$translationModelDescription(new TranslationModel());
    }

    /**
     * Parses the array under "ModuleAttr" when fromAttr is true, otherwise under "ModuleAttrs",
     * then translates all texts in one batch. A JSONException stops parsing but keeps the records
     * added before it, so malformed JSON gives an empty list, and an exception in the translation
     * step leaves records not yet reached with the constructor's empty TranslationModels.
     */
    public RealmList<ISModuleAttributeModel> setAttributeModelsFromJsonArray(String json, boolean fromAttr)
    {
        RealmList<ISModuleAttributeModel> itemAttributeList = new RealmList<>();
        // Keyed by original text, so repeated texts share one entry: two records with Type "Score"
        // put a single key, and all missing fields collapse into one key.
        Map<String, String> languageMap = new HashMap<>();

        try
        {
            JSONObject dataJson = new JSONObject(json);
            JSONArray moduleObjArray;
            if (fromAttr)
            {
                moduleObjArray = dataJson.getJSONArray("ModuleAttr");
            }
            else
            {
                moduleObjArray = dataJson.getJSONArray("ModuleAttrs");
            }

            for (int i = 0; i < moduleObjArray.length(); i++)
            {
                ISModuleAttributeModel itemAttr = new ISModuleAttributeModel();

                JSONObject jsonObject = moduleObjArray.getJSONObject(i);
                itemAttr.realmSet$ModuleID(jsonObject.has("ModuleID") ? jsonObject.getString("ModuleID") : "");
                itemAttr.realmSet$TypeID(jsonObject.has("TypeID") ? jsonObject.getString("TypeID") : "");
                itemAttr.realmSet$type(jsonObject.has("Type") ? jsonObject.getString("Type") : "");
                // Each key maps to whatever Ut.getValueAccordingToLanguage returns for it; this
                // map is the input to the translation request after the loop.
                languageMap.put(itemAttr.realmGet$type(), Ut.getValueAccordingToLanguage(itemAttr.realmGet$type()));
                itemAttr.realmSet$value(jsonObject.has("Value") ? jsonObject.getString("Value") : "");
                languageMap.put(itemAttr.realmGet$value(), Ut.getValueAccordingToLanguage(itemAttr.realmGet$value()));
                itemAttr.realmSet$Description(jsonObject.has("Description") ? jsonObject.getString("Description") : "");
                languageMap.put(itemAttr.realmGet$Description(), Ut.getValueAccordingToLanguage(itemAttr.realmGet$Description()));
                itemAttr.realmSet$TriggerTime(jsonObject.has("TriggerTime") ? jsonObject.getString("TriggerTime") : "");


                itemAttributeList.add(itemAttr);
            }
        }
        catch (JSONException e)
        {
            // A bad element ends the loop, for example a non-object entry at index 3 leaves
            // records 0 to 2 in the list with their map entries kept for translation.
            e.printStackTrace();
        }

        try
        {
            // One call covers every record; the map it returns replaces the local one and the loop
            // below passes it, with each record's original text, to Ut.getTranslatedText.
            languageMap = new ApiTranslation(App.getContext()).getTranslations(languageMap);

            for (ISModuleAttributeModel moduleAttr : itemAttributeList)
            {
                // The model is assigned before the getter is used, because the next two lines set
                // language and text on whatever object the getter returns.
                moduleAttr.realmSet$translationModelType(new TranslationModel());
                moduleAttr.realmGet$translationModelType().setLanguageCode(Ut.getLanguageCode());
                moduleAttr.realmGet$translationModelType().setTranslatedText(Ut.getTranslatedText(languageMap, moduleAttr.realmGet$type()));

                moduleAttr.realmSet$translationModelValue(new TranslationModel());
                moduleAttr.realmGet$translationModelValue().setLanguageCode(Ut.getLanguageCode());
                moduleAttr.realmGet$translationModelValue().setTranslatedText(Ut.getTranslatedText(languageMap, moduleAttr.realmGet$value()));

                moduleAttr.realmSet$translationModelDescription(new TranslationModel());
                moduleAttr.realmGet$translationModelDescription().setLanguageCode(Ut.getLanguageCode());
                moduleAttr.realmGet$translationModelDescription().setTranslatedText(Ut.getTranslatedText(languageMap, moduleAttr.realmGet$Description()));
            }
        }
        catch (Exception e)
        {
        }
        // Returned after either failure as well, so this method gives a possibly empty list and
        // never null.
        return itemAttributeList;
    }

    /**
     * Same element parsing as setAttributeModelsFromJsonArray without the translation step, so the
     * TranslationModel fields keep the constructor's empty models. Unlike that method it returns
     * null, not a partial list, when the JSON or the array key is missing or malformed.
     */
    public RealmList<ISModuleAttributeModel> setAttibuteModelsFromJsonArray(String json, boolean fromAttr)
    {
        try
        {
            RealmList<ISModuleAttributeModel> itemAttributeList = new RealmList<>();
            JSONObject dataJson = new JSONObject(json);

            JSONArray moduleObjArray;
            if (fromAttr)
            {
                moduleObjArray = dataJson.getJSONArray("ModuleAttr");
            }
            else
            {
                moduleObjArray = dataJson.getJSONArray("ModuleAttrs");
            }

            for (int i = 0; i < moduleObjArray.length(); i++)
            {
                ISModuleAttributeModel itemAttr = new ISModuleAttributeModel();

                JSONObject jsonObject = moduleObjArray.getJSONObject(i);
                itemAttr.realmSet$ModuleID(jsonObject.has("ModuleID") ? jsonObject.getString("ModuleID") : "");
                itemAttr.realmSet$TypeID(jsonObject.has("TypeID") ? jsonObject.getString("TypeID") : "");
                itemAttr.realmSet$type(jsonObject.has("Type") ? jsonObject.getString("Type") : "");
                itemAttr.realmSet$value(jsonObject.has("Value") ? jsonObject.getString("Value") : "");
                itemAttr.realmSet$Description(jsonObject.has("Description") ? jsonObject.getString("Description") : "");
                itemAttr.realmSet$TriggerTime(jsonObject.has("TriggerTime") ? jsonObject.getString("TriggerTime") : "");

                itemAttributeList.add(itemAttr);
            }
            return itemAttributeList;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True as soon as one record has Type "ShowCertificate" and Value "True", both compared
     * ignoring case, so "showcertificate" with "TRUE" counts; an empty list gives false, and a
     * null list throws when the loop starts.
     */
    public boolean showCertificate(RealmList<ISModuleAttributeModel> attrList)
    {
        for (ISModuleAttributeModel attr : attrList)
        {
            if (attr.realmGet$type().equalsIgnoreCase("ShowCertificate") && attr.realmGet$value().equalsIgnoreCase("True"))
                return true;
        }
        return false;
    }

    /**
     * Same scan as showCertificate for Type "IsShowResult", but Value must be "1": a record with
     * Value "True" does not count here.
     */
    public boolean showResult(RealmList<ISModuleAttributeModel> attrList)
    {
        for (ISModuleAttributeModel attr : attrList)
        {
            if (attr.realmGet$type().equalsIgnoreCase("IsShowResult") && attr.realmGet$value().equalsIgnoreCase("1"))
                return true;
        }
        return false;
    }

    /**
     * Reads only the "ModuleAttr" key, so it behaves like setAttibuteModelsFromJsonArray called
     * with fromAttr true, including returning null on any JSONException.
     */
    public RealmList<ISModuleAttributeModel> setAttibuteModelsFromJsonArrayUpdated(String json)
    {
        try
        {
            RealmList<ISModuleAttributeModel> itemAttributeList = new RealmList<>();
            JSONObject dataJson = new JSONObject(json);

            JSONArray moduleObjArray = dataJson.getJSONArray("ModuleAttr");

            for (int i = 0; i < moduleObjArray.length(); i++)
            {
                ISModuleAttributeModel itemAttr = new ISModuleAttributeModel();

                JSONObject jsonObject = moduleObjArray.getJSONObject(i);
                itemAttr.realmSet$ModuleID(jsonObject.has("ModuleID") ? jsonObject.getString("ModuleID") : "");
                itemAttr.realmSet$TypeID(jsonObject.has("TypeID") ? jsonObject.getString("TypeID") : "");
                itemAttr.realmSet$type(jsonObject.has("Type") ? jsonObject.getString("Type") : "");
                itemAttr.realmSet$value(jsonObject.has("Value") ? jsonObject.getString("Value") : "");
                itemAttr.realmSet$Description(jsonObject.has("Description") ? jsonObject.getString("Description") : "");
                itemAttr.realmSet$TriggerTime(jsonObject.has("TriggerTime") ? jsonObject.getString("TriggerTime") : "");

                itemAttributeList.add(itemAttr);
            }
            return itemAttributeList;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain field accessors implementing the Realm proxy interface; the parsing methods above
     * write through these setters rather than the fields.
     */
    @Override
    public String realmGet$Description()
    {
        return Description;
    }

    @Override
    public String realmGet$ModuleID()
    {
        return ModuleID;
    }

    @Override
    public String realmGet$TriggerTime()
    {
        return TriggerTime;
    }

    @Override
    public String realmGet$TypeID()
    {
        return TypeID;
    }

    @Override
    public TranslationModel realmGet$translationModelDescription()
    {
        return translationModelDescription;
    }

    @Override
    public TranslationModel realmGet$translationModelType()
    {
        return translationModelType;
    }

    @Override
    public TranslationModel realmGet$translationModelValue()
    {
        return translationModelValue;
    }

    @Override
    public String realmGet$type()
    {
        return type;
    }

    @Override
    public String realmGet$value()
    {
        return value;
    }

    @Override
    public void realmSet$Description(String description)
    {
        Description = description;
    }

    @Override
    public void realmSet$ModuleID(String moduleID)
    {
        ModuleID = moduleID;
    }

    @Override
    public void realmSet$TriggerTime(String triggerTime)
    {
        TriggerTime = triggerTime;
    }

    @Override
    public void realmSet$TypeID(String typeID)
    {
        TypeID = typeID;
    }

    @Override
    public void realmSet$translationModelDescription(TranslationModel translationModelDescription)
    {
        this.translationModelDescription = translationModelDescription;
    }

    @Override
    public void realmSet$translationModelType(TranslationModel translationModelType)
    {
        this.translationModelType = translationModelType;
    }

    @Override
    public void realmSet$translationModelValue(TranslationModel translationModelValue)
    {
        this.translationModelValue = translationModelValue;
    }

    @Override
    public void realmSet$type(String type)
    {
        this.type = type;
    }

    @Override
    public void realmSet$value(String value)
    {
        this.value = value;
    }
}
