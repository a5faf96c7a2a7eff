/*
 * Holds the key names the app uses for its settings and offers typed helpers that read and write
 * them in one private SharedPreferences file named "Setting_PREFERENCES". Callers pass one of the
 * key constants together with a Context, and every helper first resolves that same file through
 * getPreferences. Each write helper opens a new editor, stores one value and commits it
 * synchronously; the boolean result of commit() is ignored. The constants are public static but
 * not final, so code that reassigns one redirects every later read and write made through that
 * field.
 */
package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceConnector {
    //user name
    public static String userName = "userName";
    /**
     * Only the string value is stored on disk, so renaming a field is harmless, but changing its
     * string leaves values already saved under the old key unreachable.
     */
    public static String loginUserName = "loginUserName";
    public static String ORG_NAME = "ORG_NAME";
    /**
     * QuestionairId and QuestionaireID (below) are different strings, so they address two separate
     * entries.
     */
    public static String QuestionairId = "QuestionairId";
    public static String QuestItem = "QuestItem";
    public static String QuestItemNo = "QuestItemNo";
    public static String MP = "MP";
    public static String userID = "userID";
    public static String MUN = "MUN";
    public static String CheckName = "CheckName";
    public static String Check = "Check";
    public static String SP = "SP";
    public static String ERGONOMICS = "ERGONOMICS";
    /**
     * Several keys differ from their field names: REMEMBER_PHONE is stored as "REMEMBER", and
     * PARALELL_EFOLDER as "paralleleFolderPermision".
     */
    public static String REMEMBER_PHONE = "REMEMBER";
    public static String emailValidator = "emailValidator";
    public static String SkillPathLogID = "SkillPathLogID";
    public static String assigneeName = "assigneeName";
    public static String date_end = "date_end";
    public static String date_start = "date_start";
    public static String beacon_type = "beacon_type";
    public static String loginPassword = "loginPassword";
    public static String QuestionaireID = "QuestionaireID";
    public static String isLocationFromSettings = "isLocationFromSettings";
    public static String UserEligibility = "UserEligibility";
    public static String PARALELL_EFOLDER = "paralleleFolderPermision";
    public static String TaskListIDForEFolderTypeEChecklist = "TaskListIDForEFolderTypeEChecklist";
    public static String ElabelRIDForEFolderTypeEChecklist = "ElabelRIDForEFolderTypeEChecklist";
    public static String eFolderRidDuringSubmission = "eFolderRidDuringSubmission";
    public static String searchTitle = "searchTitle";
    public static String asigneeType = "asigneeType";
    public static String mobileValidator = "mobileValidator";
    public static String ActionRequiredID = "ActionRequiredID";
    public static String eFolderTabName = "eFolderTabName";
    public static String tripId = "tripId";
    public static String oneTimeDriveStart = "oneTimeDriveStart";
    public static String isFromQuestionAction = "isFromQuestionAction";
    public static String lastDateTimeupdate = "lastDateTimeupdate";
    public static String autorefresh = "autorefresh";
    /**
     * The key contains a hyphen ("e-Competency_Tab"), while the field name uses an underscore.
     */
    public static String e_Competency_Tab = "e-Competency_Tab";
    /**
     * The RESTRIC_ fields map to keys spelled "Restrict..."; use the string values when looking at
     * stored data.
     */
    public static String RESTRIC_RATING = "RestrictRating";
    public static String RESTRIC_FEED_BACK = "RestrictFeedback";
    public static String allowFingerPrintTouch = "allowFingerPrintTouch";
    public static String ALLOW_APP_STORE_RATING = "AllowAppStoreRating";
    public static String RATE_JOB = "RATE_JOB";
    public static String SCHEDULED_EFOLDER = "ScheduledEfolderPermision";
    public static String SCHEDULED_EFOLDER_COMPLETED = "SCHEDULED_EFOLDER_COMPLETED";
    public static String LOGIN_QR_CODE = "isLoginWithQrCodeAllowed";
    public static String taskListId = "taskListId";
    public static String defaultActivityDetection = "defaultActivityDetection";
    public static String eFolderRid = "eFolderRid";
    public static String oneTimeMigrateEReport = "oneTimeMigrateEReport";
    public static String Ten = "Ten";
    public static String movePermissionToDB = "movePermissionToDB";
    public static String oneTimeMaximus = "oneTimeMaximus";
    public static String showBluetoothMicMessage = "showBluetoothMicMessage";
    public static String ElabelModeURL = "ElabelModeURL";
    public static String SUN = "SUN";
    public static String EnviornmentModeUpdated = "EnviornmentModeUpdated";
    public static String MaximoModeURL = "MaximoModeURL";
    public static String SaaSModeURL = "SaaSModeURL";
    public static String CBTWebAPIModeURL = "CBTWebAPIModeURL";
    public static String CMSModeURL = "CMSModeURL";
    public static String DrivingBehaviourModeURL = "DrivingBehaviourModeURL";
    public static String CBTModeURL = "CBTModeURL";
    public static String ELabelID = "ELabelID";
    public static String videoPath = "videoPath";
    public static String ModuleId = "ModuleId";
    public static String AppKill = "AppKill";
    public static String BLOCK_CARD = "BlockCard";
    public static String spinner_submitted_by = "spinner_submitted_by";
    public static String isUserDashboardAllowed = "isUserDashboardAllowed";
    public static String isCheckInAllowed = "isCheckInAllowed";
    public static String BY_PASS_PASSWORD_PATTERN = "BypassPasswordPattern";
    public static String gdprtermsLink = "gdprtermsLink";
    public static String oneTimeLocationPermission = "oneTimeLocationPermission";
    public static String timeOutApplication = "timeOutApplication";
    public static String allowDataSaveTogallery = "allowDataSaveTogallery";
    public static String isIntentServiceRunning = "isIntentServiceRunning";
    public static String privacyPolicyLink = "privacyPolicyLink";
    public static String oneTimeMessageAfterStartTrip = "oneTimeMessageAfterStartTrip";

    public static String defaultAudioRecording = "defaultAudioRecording";
    public static String showCorrectInCorrectMarkers = "showCorrectInCorrectMarkers";
    public static String isHisECheckListAllowed = "isHisECheckListAllowed";
    public static String elableRID = "elableRID";

    public static void writeBoolean(Context context, String key, boolean value) {
        // commit() writes to disk on the calling thread, so many separate writes cost one disk
        // write each; to batch them, take getEditor once and commit after all the puts.
        getEditor(context).putBoolean(key, value).commit();
    }

    /**
     * defValue is returned only when the key is absent; a key stored with a different type makes
     * SharedPreferences throw ClassCastException.
     */
    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void writeInteger(Context context, String key, int value) {
        // Integers are written here; read them back through getPreferences(context).getInt with
        // the same key.
        getEditor(context).putInt(key, value).commit();
    }

    public static void writeString(Context context, String key, String value) {
        getEditor(context).putString(key, value).commit();
    }

    public static String readString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void writeLong(Context context, String key, long value) {
        getEditor(context).putLong(key, value).commit();
    }

    public static long readLong(Context context, String key, long defValue) {
        return getPreferences(context).getLong(key, defValue);
    }

    public static SharedPreferences getPreferences(Context context) {
        // Every helper depends on this file name and on private mode; changing the name makes all
        // earlier saved settings invisible.
        return context.getSharedPreferences("Setting_PREFERENCES", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static boolean checkIfValueIsSavedInPreferences(Context context, String key) {
        // Tells an absent key from one that holds a value equal to the default, which the read
        // helpers cannot do.
        return getPreferences(context).contains(key);
    }
}
