/*
 * Caches per-feature permission flags from a server response in the app's preferences and reads
 * them back. storePermissionsInPreferences first writes "false" to a fixed set of keys. It then
 * walks the "Result" array and routes each entry by its OxName, compared case-insensitively, to a
 * save method that copies the entry's OxStatus string under one preference key. getPermission maps
 * a lowercased permission name back to that same key, so the key strings in the save methods, the
 * reset and the switch must stay in step. The check-in key is prefixed with the Ut.getTRID value
 * and the localization key suffixed with Ut.getUserID.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;

public class PermissionsHelperClass {
    /**
     * Context used for every preference read and write; the check-in key prefix takes its TRID
     * from App.getContext() instead.
     */
    public Context context;

    public PermissionsHelperClass(Context context) {
        this.context = context;
    }

    /**
     * method to handle user permissions
     */
    public void storePermissionsInPreferences(String response) {
        // Expects a JSON object whose "Result" array holds objects with OxName and OxStatus; any
        // failure, including a missing "Result", is caught below and logged, leaving entries
        // already processed saved and later ones unread.
        try {
            // The reset runs before parsing, so even a response that fails to parse leaves the
            // reset keys at "false", and a flag among them that the server stops sending reads as
            // disabled rather than keeping an old value.
            resetPermissionsBeforeUpdating();
            JSONObject rootObject = new JSONObject(response);

            JSONArray resultArr = rootObject.getJSONArray("Result");
            for (int i = 0; i < resultArr.length(); i++) {

                JSONObject jsonObject = resultArr.getJSONObject(i);
                // An OxName that matches no branch below is skipped without error. Example: an
                // entry {"OxName":"blockcard","OxStatus":"true"} matches "BlockCard" and stores
                // "true" under BLOCK_CARD.
                String oxName = Ut.getString("OxName", jsonObject);
                if (oxName.equalsIgnoreCase("CheckInOut")) {
                    saveNewCheckInPermission(jsonObject);
                } else if (oxName.equalsIgnoreCase("eChecklistV2")) {
                    saveNewECheckListPermission(jsonObject);
                } else if (oxName.equalsIgnoreCase("UserDashboard")) {
                    saveNewMyDashboardPermission(jsonObject);
                } else if (oxName.equalsIgnoreCase("EntrySpecial")) {
                    saveLoginQRCodePermision(jsonObject);
                } else if (oxName.equalsIgnoreCase("RestrictFeedback")) {
                    saveRestrictFeedbackPermision(jsonObject);
                } else if (oxName.equalsIgnoreCase("RestrictRating")) {
                    saveRestrictRatingbackPermision(jsonObject);
                } else if (oxName.equalsIgnoreCase("AllowAppStoreRating")) {
                    saveRestrictAppStoreRatingPermision(jsonObject);
                } else if (oxName.equalsIgnoreCase("ParalleleFolder")) {
                    saveParalleleFolderPermision(jsonObject);
                } else if (oxName.equalsIgnoreCase("ScheduledEfolder")) {
                    saveScheduledEfolderPermision(jsonObject);
                } else if (oxName.equalsIgnoreCase("BlockCard")) {
                    saveBlockCardPermision(jsonObject);
                } else if (oxName.equalsIgnoreCase("BypassPasswordPattern")) {
                    saveNewByPassPasswordPatternPermission(jsonObject);
                } else if (oxName.equalsIgnoreCase("EnableCourseFeedback")) {
                    saveEnableCourseFeedbackPermission(jsonObject);
                } else if (oxName.equalsIgnoreCase("IsManagerResolver")) {
                    saveIsManagerResolverPermission(jsonObject);
                } else if (oxName.equalsIgnoreCase("RiskAssessmentsTab")) {
                    saveRiskAssessmentsTabPermission(jsonObject);
                } else if (oxName.equalsIgnoreCase("isApiLocalizationEnabled")) {
                    saveIsApiLocalizationEnabledPermission(jsonObject);
                } else if (oxName.equalsIgnoreCase("TimeZoneSetting")) {
                    saveTimeZoneSettingPermission(jsonObject);
                } else if (oxName.equalsIgnoreCase("IsMandatoryTraining")) {
                    saveIsMandatoryTrainingPermission(jsonObject);
                }

            }


        } catch (Exception e) {
            Log.e("handlePermissionsAPI: ", e.toString());
        }

    }

    /**
     * Returns the stored string for a permission name matched after lowercasing, so "BlockCard"
     * and "blockcard" read the same key. Values come back exactly as saved from OxStatus, so
     * callers compare strings, not booleans; a name with no case returns "false", and a null name
     * throws from toLowerCase.
     */
    public String getPermission(String permissionKey) {
        String value = "";

        switch (permissionKey.toLowerCase()) {
            case "checkinout":
                // Same TRID-prefixed key that the check-in save and the reset use, so a different
                // TRID reads a different flag.
                value = PreferenceConnector.readString(context, Ut.getTRID(App.getContext()) + "_" + PreferenceConnector.isCheckInAllowed, "false");
                break;
            case "echecklistv2":
                value = PreferenceConnector.readString(context, PreferenceConnector.isHisECheckListAllowed, "false");
                break;
            case "userdashboard":
                value = PreferenceConnector.readString(context, PreferenceConnector.isUserDashboardAllowed, "false");
                break;
            case "entryspecial":
                value = PreferenceConnector.readString(context, PreferenceConnector.LOGIN_QR_CODE, "false");
                break;
            case "restrictfeedback":
                value = PreferenceConnector.readString(context, PreferenceConnector.RESTRIC_FEED_BACK, "false");
                break;
            case "restrictrating":
                value = PreferenceConnector.readString(context, PreferenceConnector.RESTRIC_RATING, "false");
                break;
            case "allowappstorerating":
                value = PreferenceConnector.readString(context, PreferenceConnector.ALLOW_APP_STORE_RATING, "false");
                break;
            case "parallelefolder":
                value = PreferenceConnector.readString(context, PreferenceConnector.PARALELL_EFOLDER, "false");
                break;
            case "scheduledefolder":
                value = PreferenceConnector.readString(context, PreferenceConnector.SCHEDULED_EFOLDER, "false");
                break;
            case "blockcard":
                value = PreferenceConnector.readString(context, PreferenceConnector.BLOCK_CARD, "false");
                break;
            case "bypasspasswordpattern":
                value = PreferenceConnector.readString(context, PreferenceConnector.BY_PASS_PASSWORD_PATTERN, "false");
                break;
            case "enablecoursefeedback":
                value = PreferenceConnector.readString(context, "ENABLE_COURSE_FEEDBACK", "false");
                break;
            case "ismanagerresolver":
                value = PreferenceConnector.readString(context, "IS_MANAGE_RESOLVER", "false");
                break;
            case "riskassessmentstab":
                value = PreferenceConnector.readString(context, "RiskAssessmentsTab", "false");
                break;
            // Not stored by this class: computed on each call from Ut.getAdministrationPermission
            // and converted to a string.
            case "administration":
                value = String.valueOf(Ut.getAdministrationPermission(context));
                break;
            case "isapilocalizationenabled":
                // The key carries the user ID read now, so this returns what was saved for the
                // current user.
                value = PreferenceConnector.readString(context, "isApiLocalizationEnabled_" + Ut.getUserID(context), "false");
                break;
            case "timezonesetting":
                value = PreferenceConnector.readString(context, "TimeZoneSettingTab", "false");
                break;

            default:
                value = "false";
                break;
        }
        return value;


    }

    /**
     * Each save method below follows one pattern: read OxStatus, or "" when the entry lacks it,
     * and write it as a string under one key. Here the key is TRID-prefixed, matching
     * getPermission and the reset.
     */
    public void saveNewCheckInPermission(JSONObject jsonObject) {
        try {

            // An entry without OxStatus overwrites the reset "false" with an empty string, which
            // getPermission then returns as is.
            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, Ut.getTRID(App.getContext()) + "_" + PreferenceConnector.isCheckInAllowed, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores OxStatus under isHisECheckListAllowed, read back by the "echecklistv2" case.
     */
    public final void saveNewECheckListPermission(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.isHisECheckListAllowed, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores OxStatus under isUserDashboardAllowed for the "userdashboard" case.
     */
    public void saveNewMyDashboardPermission(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.isUserDashboardAllowed, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the "EntrySpecial" entry's OxStatus under LOGIN_QR_CODE, the key getPermission reads
     * for "entryspecial".
     */
    public final void saveLoginQRCodePermision(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.LOGIN_QR_CODE, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores OxStatus under BY_PASS_PASSWORD_PATTERN; a JSONException here is dropped without
     * logging.
     */
    public void saveNewByPassPasswordPatternPermission(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.BY_PASS_PASSWORD_PATTERN, oxStatus);


        } catch (JSONException e) {
        }
    }

    /**
     * Literal key "ENABLE_COURSE_FEEDBACK" has no PreferenceConnector constant, so it must match
     * the literal in getPermission by hand.
     */
    public void saveEnableCourseFeedbackPermission(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, "ENABLE_COURSE_FEEDBACK", oxStatus);
        } catch (JSONException e) {
        }
    }

    /**
     * Literal key "IS_MANAGE_RESOLVER" is shared with getPermission and the reset; renaming one
     * without the others splits the flag.
     */
    public void saveIsManagerResolverPermission(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, "IS_MANAGE_RESOLVER", oxStatus);
        } catch (JSONException e) {
        }
    }

    /**
     * The key equals the OxName itself and is read by the "riskassessmentstab" case.
     */
    public void saveRiskAssessmentsTabPermission(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, "RiskAssessmentsTab", oxStatus);
        } catch (JSONException e) {
        }
    }

    /**
     * Stored under "TimeZoneSettingTab", not under the OxName, and read back from that key by the
     * "timezonesetting" case.
     */
    public void saveTimeZoneSettingPermission(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, "TimeZoneSettingTab", oxStatus);
        } catch (JSONException e) {
        }
    }

    /**
     * Writes to "isMandatoryTReraining", spelled as the reset writes it; getPermission has no case
     * for this name, so asking it for "ismandatorytraining" returns the default "false".
     */
    public void saveIsMandatoryTrainingPermission(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, "isMandatoryTReraining", oxStatus);
        } catch (JSONException e) {
            Log.e("permissionError", "saveIsMandatoryTrainingPermission: "+e.getMessage());
        }
    }

    /**
     * The key is built from the user ID at save time, so the value belongs to whichever user is
     * current when the response is stored.
     */
    public void saveIsApiLocalizationEnabledPermission(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, "isApiLocalizationEnabled_" + Ut.getUserID(context), oxStatus);
        } catch (JSONException e) {
        }
    }

    /**
     * Writes "false" to the twelve keys listed here; keys written by other save methods are not
     * reset and keep their last value until a response names them.
     */
    public final void resetPermissionsBeforeUpdating() {
        // TRID and user ID are read at reset time, so the check-in and localization keys are reset
        // only for the current values.
        PreferenceConnector.writeString(context, Ut.getTRID(App.getContext()) + "_" + PreferenceConnector.isCheckInAllowed, "false");
        PreferenceConnector.writeString(context, PreferenceConnector.isHisECheckListAllowed, "false");
        PreferenceConnector.writeString(context, PreferenceConnector.isUserDashboardAllowed, "false");
        PreferenceConnector.writeString(context, PreferenceConnector.LOGIN_QR_CODE, "false");
        PreferenceConnector.writeString(context, PreferenceConnector.SCHEDULED_EFOLDER, "false");
        PreferenceConnector.writeString(context, PreferenceConnector.BLOCK_CARD, "false");
        PreferenceConnector.writeString(context, PreferenceConnector.BY_PASS_PASSWORD_PATTERN, "false");
        PreferenceConnector.writeString(context, "IS_MANAGE_RESOLVER", "false");
        PreferenceConnector.writeString(context, "TimeZoneSettingTab", "false");
        PreferenceConnector.writeString(context, "RiskAssessmentsTab", "false");
        PreferenceConnector.writeString(context, "isApiLocalizationEnabled_" + Ut.getUserID(context), "false");
        PreferenceConnector.writeString(context, "isMandatoryTReraining", "false");
    }

    /**
     * Stores OxStatus under RESTRIC_FEED_BACK, returned by the "restrictfeedback" case.
     */
    public final void saveRestrictFeedbackPermision(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.RESTRIC_FEED_BACK, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the "RestrictRating" entry's OxStatus under RESTRIC_RATING.
     */
    public final void saveRestrictRatingbackPermision(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.RESTRIC_RATING, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the "AllowAppStoreRating" entry's OxStatus under ALLOW_APP_STORE_RATING.
     */
    public final void saveRestrictAppStoreRatingPermision(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.ALLOW_APP_STORE_RATING, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the "ParalleleFolder" entry's OxStatus under PARALELL_EFOLDER, read by the
     * "parallelefolder" case.
     */
    public final void saveParalleleFolderPermision(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.PARALELL_EFOLDER, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores OxStatus under SCHEDULED_EFOLDER, one of the keys the reset clears first.
     */
    public final void saveScheduledEfolderPermision(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.SCHEDULED_EFOLDER, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Stores OxStatus under BLOCK_CARD, which the reset also clears before each update.
     */
    public final void saveBlockCardPermision(JSONObject jsonObject) {
        try {

            String oxStatus = jsonObject.has("OxStatus") ? jsonObject.getString("OxStatus") : "";
            PreferenceConnector.writeString(context, PreferenceConnector.BLOCK_CARD, oxStatus);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }




}
