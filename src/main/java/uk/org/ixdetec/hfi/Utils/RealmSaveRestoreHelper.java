/*
 * Keeps the app's local Realm database encrypted, opens it at one schema version, and moves model
 * objects in and out of it as temporary storage. The key helpers create random secrets once and
 * keep them in the default SharedPreferences. initRealm reads the byte key back, builds a
 * configuration around it and opens the database; when opening fails it either deletes the file or
 * migrates it and tries again. The save and get helpers open their own instance on each call, and
 * the static listCount lets a batch saved by saveTempRealms be taken back later by getTempRealms.
 * The nested migration class walks a stored schema forward one version at a time through many
 * guarded helpers that create classes and add, remove or retype fields. The byte key must be
 * created before the first initRealm call; otherwise the lookup falls back to the preference
 * default instead of a generated secret.
 */
package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.Random;

import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

// Manages Realm database setup, encryption keys, and saving or restoring realm objects.
public abstract class RealmSaveRestoreHelper {

    /**
     * Number of characters randomKey produces. It is public and mutable, so a change made
     * elsewhere alters the length of string secrets created afterwards, but not of one already
     * stored.
     */
    public static int MAX_LENGTH = 10;
    /**
     * Size of the last batch written by saveTempRealms, read by getTempRealms to decide how many
     * objects to take back. Being static, it is shared by every caller and every class type, so a
     * second save replaces the count of the first. It starts at zero in a fresh process, and
     * getTempRealms then returns an empty list without touching any row.
     */
    public static int listCount;

    /**
     * Stores one object through a fresh Realm instance. If the instance for this thread is already
     * inside a transaction, the object is copied into that open transaction and the transaction is
     * committed here, so work the caller began before this call is committed along with it.
     * Otherwise executeTransaction opens and commits a transaction of its own.
     */
    public static void saveTempRealm(final Context context, final RealmObject realmData) throws IllegalAccessException, InstantiationException {

        // A null object fails fast with this message before any database is opened or any key is
        // read.
        if (realmData == null) throw new NullPointerException("Realm object is null");

        // create a realm database
        Realm realm = initRealm(context);
        // put object in the database and copy it to realm
        if (realm.isInTransaction()) {
            // copyToRealm writes a managed copy into the database; later changes to the caller's
            // realmData object are not reflected in the stored copy.
            realm.copyToRealm(realmData);
            // close the transaction
            realm.commitTransaction();
        } else {
            // executeTransaction begins a transaction, runs execute, and commits it, cancelling it
            // if execute throws, so this path needs no manual begin or commit.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealm(realmData);
                }
            });
        }
        // Realm instances are reference counted per thread, so this close releases only the
        // reference taken by initRealm above.
        realm.close();
    }

    /**
     * Takes the most recent object of classType out of the database. The last entry of an unsorted
     * findAll is copied out as a detached object and the stored row is deleted, both in one
     * transaction, so either both take effect or neither does. Returns null when the class has no
     * rows, because last() then throws and the catch falls through to the final return; any other
     * failure ends the same way.
     */
    public static RealmObject getTempRealm(Context context, Class classType) {
        Realm realm = null;
        // began records whether this method opened a transaction, so the catch only cancels one it
        // started, and never touches realm when initRealm itself threw and realm is still null.
        boolean began = false;
        try {
            // create a realm database
            realm = initRealm(context);

            // A transaction is needed because deleteFromRealm below changes the database.
            realm.beginTransaction();
            began = true;
            // Unsorted results: last() picks the final row in the table's current order and throws
            // IndexOutOfBoundsException when the class is empty, which the catch turns into a null
            // return.
            final RealmObject productRealmObject = (RealmObject) realm.where(classType).findAll().last();
            // The detached copy must be made before the delete; once deleteFromRealm runs, the
            // managed object can no longer be read.
            RealmObject teamDataResult = realm.copyFromRealm(productRealmObject);
            productRealmObject.deleteFromRealm();
            // Only after this commit is the removal permanent and the detached copy the sole
            // holder of the data.
            realm.commitTransaction();

            return teamDataResult;

        } catch (Exception e) {
            // Failures are only printed; the caller sees them as a null result.
            e.printStackTrace();
            // Cancelling rolls back the delete, so a failure leaves the row in the database.
            if (began && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        } finally {
            // Runs on every path, including the successful return above, so the instance is
            // released even when an object is handed back.
            if (realm != null) {
                realm.close();
            }
        }

        // Reached only after an exception, which includes the empty-table case.
        return null;
    }

    /**
     * Stores a whole list in one transaction and records its size in listCount for a later
     * getTempRealms call. The raw ArrayList is passed straight to copyToRealm, so every element
     * must be an object of a class in the database schema.
     */
    public static void saveTempRealms(final Context context, final ArrayList realmData){

        if (realmData == null) throw new NullPointerException("Realm objects are null");
        // Only the first element is checked for null. An empty list fails on this get with
        // IndexOutOfBoundsException instead of either NullPointerException message.
        if (realmData.get(0) == null) throw new NullPointerException("Realm object is null");

        // create a realm database
        Realm realm = initRealm(context);
        // Set before the write, so the count is recorded even if the copy below throws. Example:
        // saving a list of 3 objects sets listCount to 3.
        listCount = realmData.size();
        // start a database transaction
        // put objects in the database and copy them to realm
        realm.beginTransaction();
        // copyToRealm takes the list as an Iterable and copies each element in list order inside
        // the open transaction.
        realm.copyToRealm(realmData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Takes back the batch recorded in listCount. Each pass copies the last row of classType out
     * as a detached object and deletes the stored row, all inside one transaction. Example: with
     * listCount 3 and stored rows A, B, C kept in that order, the passes collect C, B, A, and the
     * reverse at the end returns A, B, C. The rows taken are simply the last ones of the class,
     * whoever stored them.
     */
    public static ArrayList getTempRealms(Context context, Class classType) {


            // create a realm database
            Realm realm = initRealm(context);

            // Filled last-row-first by the loop below and flipped before returning.
            ArrayList<RealmObject> teamDataResults = new ArrayList<>();


            // One transaction spans all passes, so the deletions are committed together.
            realm.beginTransaction();
            try {
                // listCount bounds the number of passes. It is not reset here, so a second call
                // without a new save uses the same count again.
                for (int i = 0; i < listCount; i++) {
                    // findAll runs again on each pass, so last() sees the table as it is after the
                    // previous deletion.
                    final RealmObject productRealmObject = (RealmObject) realm.where(classType).findAll().last();
                    // The copy is taken before the delete on the next line, while the managed
                    // object is still readable.
                    teamDataResults.add(realm.copyFromRealm(productRealmObject));
                    productRealmObject.deleteFromRealm();
                }
            } catch (IndexOutOfBoundsException ex){
                ex.printStackTrace();
            }

            // Committed even after an early stop, so the rows deleted before it are gone for good.
            realm.commitTransaction();
            realm.close();
            // Undoes the last-first order of the loop, so the list follows storage order.
            Collections.reverse(teamDataResults);
            return teamDataResults;


    }

    /**
     * Initilise Realm Instance
     */
    public static Realm initRealm(Context context){
        // init realm database
        Realm.init(context);
        // get encryption key (Realm)
        byte[] key = getRealmEncryptionKey(context);

        // Both branches build the configuration around the stored byte key and schema version 68
        // and allow reads and writes on the UI thread. Realm.init has already run above, which
        // Realm needs before any configuration is built. The encryption key must be the 64 bytes
        // written by createRealmEncryptionKey; the builder rejects a key of any other length.
        RealmConfiguration config;

        // When the Ut check returns true, the configuration gets an explicit file name and no
        // migration; otherwise it keeps the default file name and attaches the nested migration
        // class. With no migration, a stored file at an older schema version ends up in the
        // migration-needed handling below.
        if (Ut.isAIGApp())
                config = new RealmConfiguration.Builder()
                        .encryptionKey(key)
                        .allowWritesOnUiThread(true)
                        .allowQueriesOnUiThread(true)
                        .schemaVersion(68)
                        .name("risktool.realm.enc")
                        .build();
        else
            config = new RealmConfiguration.Builder()
                    .allowWritesOnUiThread(true)
                    .allowQueriesOnUiThread(true)
                    .encryptionKey(key)
                    .schemaVersion(68)
                    .migration(new IxdeTecRealmMigration())
                    .build();

        // Opening can fail in two handled ways. A file error leads to the file being deleted and
        // recreated empty, which discards all stored data. A migration-needed error leads to one
        // explicit migration attempt and a second open. Any other exception is rethrown unchanged;
        // because getInstance declares no checked exceptions, the rethrow needs no throws clause.
        try {

            return Realm.getInstance(config);

        } catch (Exception e) {
            // The exception type decides the recovery; the checks run in this order and only one
            // branch is taken.
            if (e instanceof RealmFileException) {
                // Handle a file exception
                Realm.deleteRealm(config);
                // The new file is created empty under the same configuration and key.
                return Realm.getInstance(config);

            } else if (e instanceof RealmMigrationNeededException) {
                // Handle a migration exception
                try {
                    // migrateRealm applies the configuration's migration to the file without
                    // handing an open instance back to the caller.
                    Realm.migrateRealm(config);

                } catch (Exception ex) {
                    // ignored; the realm is opened again below
                }
                // Opened again whether or not migrateRealm succeeded; if the file still needs
                // migration, this second call throws out of initRealm.
                return Realm.getInstance(config);
            } else {
                // Handle other exceptions
                throw e;
            }
        }
    }

    /**
     * Check if the encryption key exists
     */
    public static boolean ifRealmKeyExists(Context context) {
        // Reports only whether the byte-key entry exists, not whether its text decodes to a usable
        // key.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.contains("SHARED_PREF_REALM_KEY");
    }

    /***
     * Check if the encryption key exists for string
     */
    public static boolean ifRealmKeyExistsString(Context context) {
        // Same check for the separate string secret, kept under its own preference name; the two
        // secrets are created and checked independently.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.contains("SHARED_PREF_REALM_KEY_STRING");
    }

    /***
     * create an encryption key if not present
     */
    public static void createRealmEncryptionKey(Context context) {
        // Generates the key only once and leaves an existing key in place. This matters because an
        // encrypted database can be opened only with the key it was created under, so replacing
        // the key would make the existing file unreadable.
        if (!ifRealmKeyExists(context)) {
            // 64 bytes is the key length RealmConfiguration.Builder.encryptionKey accepts.
            byte[] byteArray = new byte[64];
            // SecureRandom fills the whole array with random bytes.
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(byteArray);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            // Stored as Base64 text because SharedPreferences holds strings; getRealmEncryptionKey
            // decodes it with the same flag.
            editor.putString("SHARED_PREF_REALM_KEY", byteArrayToString(byteArray));
            // commit writes synchronously, so an initRealm call made right after this sees the new
            // key.
            editor.commit();
        }
    }

    /***
     * create an encryption key if not present for string
     */
    public static void createRealmEncryptionKeyCreate(Context context) {
        // Creates the string secret once from randomKey, with MAX_LENGTH characters; later calls
        // leave the stored value unchanged.
        if (!ifRealmKeyExistsString(context)) {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SHARED_PREF_REALM_KEY_STRING", randomKey());
            // Synchronous commit, as in createRealmEncryptionKey.
            editor.commit();
        }
    }

    /**
     * Get key for the encrypted realm
     */
    public static byte[] getRealmEncryptionKey(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The default passed here is what gets decoded when createRealmEncryptionKey has never
        // run, so that method has to be called first for initRealm to get a generated 64-byte key.
        String clientId = prefs.getString("SHARED_PREF_REALM_KEY", "");
        return stringToByteArray(clientId);
    }

    /***
     * Get key for the encrypted realm as a string
     */
    public static String getRealmEncryptionKeyString(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the default passed here until createRealmEncryptionKeyCreate has stored a
        // secret.
        String clientId = prefs.getString("SHARED_PREF_REALM_KEY_STRING", "");
        return clientId;
    }


    /**
     * Helper method to convert a byte array to a string for storing in SharedPrefs
     * @param bytes bytes to be converted
     * @return String encoded using Base64
     */
    public static String byteArrayToString(byte[] bytes){
        // Base64.DEFAULT wraps long output with line feeds. Example: a 64-byte key becomes 88
        // Base64 characters split after the 76th. stringToByteArray decodes with the same flag,
        // which skips the line breaks, so the pair round-trips.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Helper method to convert a string representation of an array to a byte array
     * for use as SharedPrefs value
     * @param string string representation of the array
     * @return byte[] decoded using Base64
     */
    public static byte[] stringToByteArray(String string){
        // Reverses byteArrayToString. Text that is not valid Base64 makes decode throw
        // IllegalArgumentException, which initRealm does not catch because it is raised before the
        // try around getInstance.
        return Base64.decode(string, Base64.DEFAULT);
    }

    /**
     * Builds a string of MAX_LENGTH characters, each drawn independently from SecureRandom.
     * nextInt(96) yields 0 to 95, so adding 32 gives code points 32 through 127. Example: a draw
     * of 33 becomes 65, the letter A.
     */
    public static String randomKey() {
        Random rng = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        // The length is always MAX_LENGTH characters.
        int length = MAX_LENGTH;
        char tempChar;
        for (int i = 0; i < length; i++) {
            // The cast keeps the value intact because the sum always lies between 32 and 127.
            tempChar = (char) (rng.nextInt(96) + 32);
            sb.append(tempChar);
        }
        return sb.toString();
    }

    /**
     * Upgrades a stored file's schema step by step; it is attached only by the configuration built
     * in initRealm's second branch. migrate receives the stored version and runs one block per
     * version in a chain, and each block calls helpers below that make guarded schema changes.
     * Most helpers check for a field or class before adding it, so running one twice adds nothing
     * the second time.
     */
    public static class IxdeTecRealmMigration implements RealmMigration {

        /**
         * Every block tests the running value of oldVersion and ends by incrementing it, so one
         * call runs every later block in order. Example: a file stored at version 65 runs the 65
         * block, which raises oldVersion to 66, then the 66 and 67 blocks, and finally the 68
         * block once 67 has been raised to 68. Realm runs the migration inside one write
         * transaction, so an exception that escapes migrate leaves the file at its old version and
         * the open fails.
         */
        @Override
        public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
            ///We’re going to run this code every time the Realm file’s schema differs from the one defined by our model classes.

            // Access the Realm schema in order to create, modify or delete classes and their fields.
            RealmSchema schema = dynamicRealm.getSchema();

            /*************************************************
             * Version 0
             *************************************************/
            if (oldVersion == 0) {
                try {
                    // create throws when the class already exists; the exception is printed and
                    // the version still advances.
                    schema.create("RealmConfigCognito")
                            .addField("key", String.class)
                            .addField("pass", String.class)
                            .addField("AWS_ACCOUNT_ID", String.class)
                            .addField("COGNITO_POOL_ID", String.class)
                            .addField("COGNITO_ROLE_UNAUTH", String.class)
                            .addField("COGNITO_ROLE_AUTH", String.class);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Each block ends this way, handing the next block the version it tests for.
                ++oldVersion;
            }
            /************************************************
             * Version 1
             ************************************************/
            if (oldVersion == 1) {

                try {
                    // Same pattern as version 0: one unguarded create whose failure is printed and
                    // skipped.
                    schema.create("PreLoginAIGModelEncrypted")
                            .addField("email", String.class)
                            .addField("phone", String.class)
                            .addField("clickhere_URL", String.class)
                            .addField("logo_LoginActivity", String.class)
                            .addField("logo_HomeScreenActivity", String.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /************************************************
             * Version 2
             ************************************************/
            if (oldVersion == 2) {
                try {
                    // RealmString is created before NotchActivityListRealm because the
                    // visualizations list is typed by schema.get of it. Both creates share this
                    // try, so if the first fails because RealmString already exists, the second is
                    // skipped too.
                    schema.create("RealmString")
                            .addField("value", String.class);

                    // numberOfNotches and typeActivity are primitive ints, so they can never hold
                    // null.
                    schema.create("NotchActivityListRealm")
                            .addField("userTrid", String.class)
                            .addField("numberOfNotches", int.class)
                            .addField("typeActivity", int.class)
                            .addRealmListField("visualizations", schema.get("RealmString"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /************************************************
             * Version 3
             ************************************************/
            if (oldVersion == 3) {
                try {

                    // SensorModel is created first because the sensors list of the next class is
                    // typed by it.
                    schema.create("SensorModel")
                            .addField("deviceId", String.class)
                            .addField("macAddress", String.class)
                            .addField("networkId", String.class);

                    // StartTime, StopTime and calibrationTime are date fields; the rest of this
                    // class is text.
                    schema.create("TraineeNotchByChannelModel")
                            .addField("traineeName", String.class)
                            .addField("traineeID", String.class)
                            .addField("durationActivity", String.class)
                            .addField("StartTime", Date.class)
                            .addField("StopTime", Date.class)
                            .addField("isActivityStarted", String.class)
                            .addField("channel", String.class)
                            .addField("path", String.class)
                            .addField("calibrationTime", Date.class)
                            .addRealmListField("sensors", schema.get("SensorModel"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }

            /************************************************
             * Version 4
             ************************************************/
            if (oldVersion == 4) {
                try {
                    // Creates the permission class whose six fields version 6's
                    // updatePermissionModel checks again.
                    schema.create("RealmPermission")
                            .addField("FingerPrintPermission", String.class)
                            .addField("PermissionForExternalStorage", String.class)
                            .addField("PermissionForCamera", String.class)
                            .addField("LocationPermission", String.class)
                            .addField("RecodAudioPermission", String.class)
                            .addField("PhoneCallPermission", String.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /***********************************************
             * Verion 5
             ***********************************************/
            if (oldVersion == 5) {
                try {
                    // Read from the dynamic realm. If ContentModel is absent, hasField is called
                    // on null and throws; the catch prints it and the version still advances.
                    RealmObjectSchema objectSchema = dynamicRealm.getSchema().get("ContentModel");
                    if (!objectSchema.hasField("multiContentPath")) {
                        // The element type is RealmString, created in version 2.
                        objectSchema.addRealmListField("multiContentPath", schema.get("RealmString"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }

            /**************************************************************************************
             * Version 6
             *************************************************************************************/
            if (oldVersion == 6) {
                try {
                    // These calls share one try, but each helper catches its own errors, so one
                    // failing class does not stop the others. The leaderboard creates run in
                    // dependency order: LeaderboardPosition and LeaderBoardGraphModel exist before
                    // LeaderBoardCategory lists them, and the category exists before
                    // LeaderboardModel lists it.
                    updateTripObj(dynamicRealm);
                    addSkillModelToRealm(schema);
                    updateNotchListToRealm(dynamicRealm);
                    addDashBoardMainModeltoRealm(schema);
                    addLeaderB0oardModel(schema);
                    addLeaderB0oardGraphModel(schema);
                    addLeaderBoardCategoryModeltoRealm(schema);
                    addResultLeaderBoardModel(schema);
                    addResultratingModel(schema);
                    addTrainingGuidModel(schema);
                    addLeaderBoardModel(schema);
                    addAchievementModel(schema);
                    // These two re-check fields on classes created earlier, RealmPermission in
                    // version 4 and LeaderboardModel a few lines above. Where those creates
                    // succeeded, every guard finds its field and nothing is added.
                    updatePermissionModel(dynamicRealm);
                    updateLeaderboardModel(dynamicRealm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /**************************************************************************************
             * Version 7
             *************************************************************************************/
            if (oldVersion == 7) {
                try {
                    // Adds trip timing fields to DriverTrip through a helper that catches its own
                    // errors.
                    updateDriverTrip(dynamicRealm);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ++oldVersion;
            }
            /**************************************************************************************
             * Version 8
             *************************************************************************************/
            if (oldVersion == 8) {
                try {
                    // Adds the same eight user fields to ActionBeaconModel and SkillPathModel;
                    // each helper catches its own failures.
                    updateactionBeaconModel(dynamicRealm);
                    updateSkillModel(dynamicRealm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /**************************************************************************************
             * Version 9
             **************************************************************************************/
            if (oldVersion == 9) {
                try {
                    // TabsModel, BeaconTabsModel and the TRESettingsModel list share one try.
                    // BeaconTabsModel must exist before the list typed by it is added, and an
                    // exception at any point skips the rest of this try.
                    schema.create("TabsModel")
                            .addField("sTabName", String.class)
                            .addField("nID", int.class)
                            .addField("nBadgeCount", int.class);
                    // First of two identical calls in this block; this one adds whichever
                    // ActionBeaconModel fields are missing.
                    updateactionBeaconModelNew(dynamicRealm);
                    schema.create("BeaconTabsModel")
                            .addField("Name", String.class)
                            .addField("Value", int.class)
                            .addField("BeaconCount", String.class);
                    // hasField on a missing TRESettingsModel would throw, ending this try before
                    // the second updateactionBeaconModelNew call.
                    RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get("TRESettingsModel");

                    if (!realmObjectSchema.hasField("beaconTabsModels")) {
                        realmObjectSchema.addRealmListField("beaconTabsModels", schema.get("BeaconTabsModel"));

                    }
                    // When the first call succeeded, every guard inside now finds its field and
                    // nothing changes.
                    updateactionBeaconModelNew(dynamicRealm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A separate try, so eFolderModel and the e-report classes are attempted even
                    // if the tab changes above failed. updateAllEReportModel runs only if this
                    // create succeeds, because it follows it in the same try.
                    schema.create("eFolderModel")
                            .addField("ItemType", String.class)
                            .addField("ItemTypeLogo", String.class)
                            .addField("itemID", int.class)
                            .addField("TaskTitle", String.class)
                            .addField("Organisation", String.class)
                            .addField("OrgLogo", String.class)
                            .addField("SchedulerID", int.class)
                            .addField("TaskStatus", String.class)
                            .addField("ActionStatus", String.class)
                            .addField("Priority", String.class)
                            .addField("AssignedByUserID", int.class)
                            .addField("Assigned_By", String.class)
                            .addField("AssigneeUserID", int.class)
                            .addField("Assignee", String.class)
                            .addField("Due_Date", String.class)
                            .addField("Submitted_Date", String.class)
                            .addField("Source", String.class)
                            .addField("Date_Created", String.class)
                            .addField("Created_By", int.class)
                            .addField("Date_Modified", String.class)
                            .addField("ELabel_RID", String.class)
                            .addField("TaskListID", String.class)
                            .addField("eFolderUserTRID", String.class)
                            .addField("sTabName", String.class)
                            .addField("isDraft", String.class)
                            .addRealmListField("elablesList", schema.get("RealmElabelHomeAssetModel"))
                            .addField("Modified_By", String.class);
                    // Creates the e-report classes that later versions build on: version 10 links
                    // RealmEReportModel from RealmElabelHomeAssetModel, and version 12 adds fields
                    // to eReportSaveModel and RealmEReportQuestionModel.
                    updateAllEReportModel(schema);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ++oldVersion;
            }
            /**********************************************************************************
             * Version 10
             **********************************************************************************/
            if (oldVersion == 10) {
                // An error thrown while reporting the first step skips the remaining steps
                try {
                    // Removing newsList and adding selectedOptionIndex succeed or fail together,
                    // independently of the QuestionModel changes that follow.
                    try {
                        RealmObjectSchema objectSchema = dynamicRealm.getSchema().get("eFolderModel");
                        // Removed only where present, so a file that never had the field passes
                        // unchanged.
                        if (objectSchema.hasField("newsList")) {
                            dynamicRealm.getSchema().get("eFolderModel").removeField("newsList");
                        }
                        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get("OptionModel");
                        if (!realmObjectSchema.hasField("selectedOptionIndex")) {
                            // selectedOptionIndex is a primitive int, so existing options get the
                            // type's default rather than null.
                            realmObjectSchema.addField("selectedOptionIndex", int.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Migration error:", e.getMessage());
                    }

                    // Every QuestionModel and DriverTrip addition below is guarded by hasField, so
                    // a rerun after a partial migration adds only what is missing.
                    try {
                        RealmObjectSchema objectSchema = dynamicRealm.getSchema().get("QuestionModel");
                        if (!objectSchema.hasField("multiCriteriaList")) {
                            // multiCriteriaList holds elements of QuestionModel itself, a
                            // self-referencing list.
                            objectSchema.addRealmListField("multiCriteriaList", schema.get("QuestionModel"));
                        }
                        if (!objectSchema.hasField("actionBeaconQuestionType")) {
                            objectSchema.addField("actionBeaconQuestionType", int.class);
                        }
                        if (!objectSchema.hasField("optionModelsList")) {
                            // Both option lists and the single selectedOptionModel link are typed
                            // by OptionModel, which must exist for these additions.
                            objectSchema.addRealmListField("optionModelsList", schema.get("OptionModel"));
                        }
                        if (!objectSchema.hasField("selectedOptionModelList")) {
                            objectSchema.addRealmListField("selectedOptionModelList", schema.get("OptionModel"));
                        }
                        if (!objectSchema.hasField("answerText")) {
                            objectSchema.addField("answerText", String.class);
                        }
                        if (!objectSchema.hasField("questionText")) {
                            objectSchema.addField("questionText", String.class);
                        }
                        if (!objectSchema.hasField("questionNumber")) {
                            objectSchema.addField("questionNumber", String.class);
                        }
                        if (!objectSchema.hasField("videoPath")) {
                            objectSchema.addField("videoPath", String.class);
                        }
                        if (!objectSchema.hasField("questionId")) {
                            objectSchema.addField("questionId", String.class);
                        }
                        if (!objectSchema.hasField("comment")) {
                            objectSchema.addField("comment", String.class);
                        }
                        if (!objectSchema.hasField("selectedOptionModel")) {
                            objectSchema.addRealmObjectField("selectedOptionModel", schema.get("OptionModel"));
                        }
                        // DriverTrip gains TripDistance and TripDuration here; version 7 had added
                        // its timing fields.
                        RealmObjectSchema driverTripSchema = dynamicRealm.getSchema().get("DriverTrip");
                        if (!driverTripSchema.hasField("TripDistance")) {
                            driverTripSchema.addField("TripDistance", String.class);
                        }
                        if (!driverTripSchema.hasField("TripDuration")) {
                            driverTripSchema.addField("TripDuration", String.class);
                        }
                        // The class creates run in dependency order:
                        // KnowledgeAssessmentOptionsModelModel before the question model that
                        // lists it, and MutipleCriteriaModel before the three assessment classes
                        // that list it. A create that fails because its class already exists stops
                        // the remaining creates and also the ActionBeaconModel and
                        // RealmElabelHomeAssetModel additions after them.
                        try {
                            schema.create("KnowledgeAssessmentOptionsModelModel")
                                    .addField("OptionText", String.class)
                                    .addField("selectedOptionText", String.class)
                                    .addField("IsCorrect", String.class)
                                    .addField("OptionColor", String.class)
                                    .addField("QuestionID", int.class)
                                    .addField("OptionID", int.class)
                                    .addField("isCorrectOption", boolean.class);

                            // QuestionType is REQUIRED, so it can never hold null; the other text
                            // fields are nullable.
                            schema.create("KnowledgeAssessmentQuestionModel")
                                    .addField("QuestionType", String.class, FieldAttribute.REQUIRED)
                                    .addField("questionText", String.class)
                                    .addField("QuestionFeedback", String.class)
                                    .addField("questionID", int.class)
                                    .addField("ResponseColor", String.class)
                                    .addField("KnowledgeAssessment", String.class)
                                    .addRealmListField("assessmentOptionsModelModelsList", schema.get("KnowledgeAssessmentOptionsModelModel"));

                            schema.create("MutipleCriteriaModel")
                                    .addField("CriteriaTitle", String.class)
                                    .addField("performanceTitle", String.class)
                                    .addField("CriteriaRating", int.class);

                            // tripsListModelsList reuses the existing DriverTrip class as its
                            // element type.
                            schema.create("TelematicsAssessmentsModel")
                                    .addField("SkillPathTitle", String.class)
                                    .addField("beaconNumber", String.class)
                                    .addRealmListField("mutipleCriteriaModelsList", schema.get("MutipleCriteriaModel"))
                                    .addRealmListField("tripsListModelsList", schema.get("DriverTrip"));

                            schema.create("SelfAssessmentsModel").addField("ContentPath", String.class)
                                    .addRealmListField("mutipleCriteriaModelsList", schema.get("MutipleCriteriaModel"));

                            schema.create("ManagerAssessmentsModel").addField("ContentPath", String.class)
                                    .addField("managerComment", String.class)
                                    .addRealmListField("mutipleCriteriaModelsList", schema.get("MutipleCriteriaModel"));

                            // CompletedBeaconModel is all text; version 19 adds BeaconLogID to it.
                            schema.create("CompletedBeaconModel").addField("beaconIconPath", String.class)
                                    .addField("BeaconNumber", String.class)
                                    .addField("BeaconOwner", String.class)
                                    .addField("selfAssessment", String.class)
                                    .addField("managerAssessment", String.class)
                                    .addField("telematicsAssessment", String.class)
                                    .addField("date", String.class)
                                    .addField("skillPath", String.class)
                                    .addField("skillPathId", String.class)
                                    .addField("BeaconID", String.class)
                                    .addField("completedBeacons", String.class)
                                    .addField("beconType", String.class)
                                    .addField("knowledgeAssessment", String.class);

                            // Each addition is guarded, so a rerun adds only the missing fields.
                            RealmObjectSchema actionBeaconSchema = dynamicRealm.getSchema().get("ActionBeaconModel");

                            if(!actionBeaconSchema.hasField("UserName")){
                                actionBeaconSchema.addField("UserName",String.class);
                            }
                          if(!actionBeaconSchema.hasField("TripDistance")){
                              actionBeaconSchema.addField("TripDistance",String.class);
                          }
                          if(!actionBeaconSchema.hasField("TripDuration")){
                              actionBeaconSchema.addField("TripDuration",String.class);
                          }
                          RealmObjectSchema eHomeItemSchema = dynamicRealm.getSchema().get("RealmElabelHomeAssetModel");
                          if(!eHomeItemSchema.hasField("eReport")){
                            // eReport points at RealmEReportModel, created in version 9 by
                            // updateAllEReportModel.
                            eHomeItemSchema.addRealmObjectField("eReport",schema.get("RealmEReportModel"));
                        }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 11
             **********************************************************************************/
            if (oldVersion == 11) {

//                Remove the old model and create a new one
                try {
                    // Dropping the class first lets the create below rebuild it with exactly these
                    // fields and removes its stored rows; a failed remove is printed and ignored.
                    dynamicRealm.getSchema().remove("CreateVideMediaModel");
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // These three creates sit outside any try, so if one throws, the exception leaves
                // migrate and the migration is abandoned.
                schema.create("CreateVideMediaModel")
                        .addField("assetID", String.class)
                        .addField("assetName", String.class)
                        .addField("assetLink", String.class)
                        .addField("assetLinkSigned", String.class)
                        .addField("assetType", String.class)
                        .addField("assetDateCreated", String.class);


                // attachedMediaItems is typed by the CreateVideMediaModel class rebuilt just
                // above, so the order of these creates matters.
                schema.create("CommentModelForActionRequired")
                        .addField("commentID", String.class)
                        .addField("commentUserID", String.class)
                        .addField("commentUserName", String.class)
                        .addField("commentDate", String.class)
                        .addField("commentuserPhoto", String.class)
                        .addField("commentuserPhotoSigned", String.class)
                        .addField("commentText", String.class)
                        .addField("commentTitle", String.class)
                        .addRealmListField("attachedMediaItems", schema.get("CreateVideMediaModel"));

                // isUploaded and isUploading are primitive booleans; totalSize and UploadedSize
                // are primitive ints.
                schema.create("ImageDataModelCreateAction")
                        .addField("LocalPath", String.class)
                        .addField("mediaType", String.class)
                        .addField("mediaName", String.class)
                        .addField("UploadPath", String.class)
                        .addField("isUploaded", boolean.class)
                        .addField("isUploading", boolean.class)
                        .addField("totalSize", int.class)
                        .addField("uploadStatus", String.class)
                        .addField("UploadedSize", int.class);
                try {
                    // ModelCreateAction references CommentModelForActionRequired twice, as a
                    // single object and as a list, plus both media classes; all three were created
                    // just above.
                    schema.create("ModelCreateAction")
                            .addField("TRID", String.class)
                            .addField("ActionRequiredID", String.class)
                            .addField("ELabelID", String.class)
                            .addField("type", String.class)
                            .addField("ELabelTitle", String.class)
                            .addField("PriorityID", String.class)
                            .addField("ActionStatusID", String.class)
                            .addField("Assignee_UserID", String.class)
                            .addField("Due_Date", String.class)
                            .addField("QuestionnaireID", String.class)
                            .addField("QuestItemNo", String.class)
                            .addField("QuestionnaireTitle", String.class)
                            .addField("QuestItemText", String.class)
                            .addField("Creator_Comment", String.class)
                            .addField("Assignee_Comment", String.class)
                            .addField("Source", String.class)
                            .addField("Date_Created", String.class)
                            .addField("Due_Time", String.class)
                            .addField("Date_Modified", String.class)
                            .addField("Modified_By", String.class)
                            .addField("Created_By", String.class)
                            .addField("ELabel_Title", String.class)
                            .addField("assignee_Name", String.class)
                            .addField("assignee_trID", String.class)
                            .addField("id", int.class)
                            .addField("selectedDueDateOnly", String.class)
                            .addField("selectedDueTimeOnly", String.class)
                            .addField("status", String.class)
                            .addField("local_status", String.class)
                            .addField("writeComment", String.class)
                            .addField("isCreateActionMode", boolean.class)
                            .addRealmObjectField("commentToUpload", schema.get("CommentModelForActionRequired"))
                            .addRealmListField("mediaItems", schema.get("CreateVideMediaModel"))
                            .addRealmListField("mediaItemsForCreateAction", schema.get("ImageDataModelCreateAction"))
                            .addRealmListField("commentItems", schema.get("CommentModelForActionRequired"));

                } catch (Exception e) {
                    e.printStackTrace();

                }

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 12
             **********************************************************************************/
            if (oldVersion == 12) {
                /// Added Realm fields
                RealmObjectSchema modelCreateActionObjectSchema = dynamicRealm.getSchema().get("ModelCreateAction");
                // This block has no try, so ModelCreateAction from version 11 and eReportSaveModel
                // and RealmEReportQuestionModel from version 9 must exist; a missing class makes
                // hasField throw and the migration fails.
                if (!modelCreateActionObjectSchema.hasField("Assignee_UserName")) {
                    modelCreateActionObjectSchema.addField("Assignee_UserName", String.class);
                }
                if (!modelCreateActionObjectSchema.hasField("Priority")) {
                    modelCreateActionObjectSchema.addField("Priority", String.class);
                }
                RealmObjectSchema eReportSaveModelObjectSchema = dynamicRealm.getSchema().get("eReportSaveModel");
                if (!eReportSaveModelObjectSchema.hasField("type")) {
                    eReportSaveModelObjectSchema.addField("type", String.class);
                }
                RealmObjectSchema realmEReportQuestionModelObjectSchema = dynamicRealm.getSchema().get("RealmEReportQuestionModel");
                if (!realmEReportQuestionModelObjectSchema.hasField("actions")) {
                    // actions is a list of ModelCreateAction, created in version 11.
                    realmEReportQuestionModelObjectSchema.addRealmListField("actions", schema.get("ModelCreateAction"));
                }
                /// Add the new Schema
                try {
                    // eChecklistTitleModel is dropped so addcChecListTitleToMigration can recreate
                    // it; that create has no guard, so it depends on this remove having cleared
                    // any existing class.
                    dynamicRealm.getSchema().remove("eChecklistTitleModel");
                } catch (Exception e) {
                    e.printStackTrace();

                }
                addcChecListTitleToMigration(schema);
                // This helper drops and recreates its own class, so it does not depend on what
                // version the file came from.
                addQuestionActionModelToMigration(schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 13
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 13) {
                // Adds MinimumDurationForBeacon, which version 19's
                // removeAttributeTRESettingsModel deletes again along with its values.
                RealmObjectSchema modelCreateActionObjectSchema = dynamicRealm.getSchema().get("TRESettingsModel");
                if (!modelCreateActionObjectSchema.hasField("MinimumDurationForBeacon")) {
                    modelCreateActionObjectSchema.addField("MinimumDurationForBeacon", String.class);
                }
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 14
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 14) {
                // Two text fields on ActionBeaconModel; the class is read without a null check.
                RealmObjectSchema modelCreateActionObjectSchema = dynamicRealm.getSchema().get("ActionBeaconModel");
                if (!modelCreateActionObjectSchema.hasField("ShowProgress")) {
                    modelCreateActionObjectSchema.addField("ShowProgress", String.class);
                }
                if (!modelCreateActionObjectSchema.hasField("ShowReviewTechnique")) {
                    modelCreateActionObjectSchema.addField("ShowReviewTechnique", String.class);
                }
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 15
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 15) {
                // timeCreated is the primary key, so each row needs a distinct long value. The
                // create is unguarded and outside any try, so an existing class of this name fails
                // the migration.
                schema.create("CreateTraininMediaModel")
                        .addField("timeCreated", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("mediaLocalPath", String.class)
                        .addField("mediaUploadPath", String.class)
                        .addField("mediaType", String.class)
                        .addField("isMediaStatus", String.class)
                        .addField("fileName", String.class)
                        .addField("fileNameWithBucketAndDirectory", String.class)
                        .addField("collectionTags", String.class)
                        .addField("SignedUrl", String.class)
                        .addField("isFileSubDirectoryToUpload", String.class)
                        .addField("isFileBucket", String.class)
                        .addField("isInSelectionMode", boolean.class)
                        .addField("isFileSelected", boolean.class)
                        .addField("isFileChoosen", boolean.class)
                        .addField("selectedTabName", String.class)
                        .addField("TRID", String.class)
                        .addField("videoDuration", String.class);

                // Repeats the version 14 guards; after the 14 block has run, they find both fields
                // and add nothing.
                RealmObjectSchema modelCreateActionObjectSchema = dynamicRealm.getSchema().get("ActionBeaconModel");
                if (!modelCreateActionObjectSchema.hasField("ShowProgress")) {
                    modelCreateActionObjectSchema.addField("ShowProgress", String.class);
                }
                if (!modelCreateActionObjectSchema.hasField("ShowReviewTechnique")) {
                    modelCreateActionObjectSchema.addField("ShowReviewTechnique", String.class);
                }

                ++oldVersion;
            }
            /**********************************************************************************
             * Version 16
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 16) {
                // isChooseVideo is a primitive boolean added to QuestionModel, guarded like the
                // version 10 fields.
                RealmObjectSchema objectSchema = dynamicRealm.getSchema().get("QuestionModel");
                if (!objectSchema.hasField("isChooseVideo")) {
                    objectSchema.addField("isChooseVideo", boolean.class);
                }
                // programId is the primary key, so two rows of ISProgrammeModelRealm cannot share
                // one; the create is unguarded and outside any try.
                schema.create("ISProgrammeModelRealm")
                        .addField("NoOfModules", String.class)
                        .addField("State", String.class)
                        .addField("StateID", String.class)
                        .addField("ResponseID", String.class)
                        .addField("NextContentModuleId", String.class)
                        .addField("PreviousContentModuleId", String.class)
                        .addField("ViewedContentModuleIDs", String.class)
                        .addField("ContentID", String.class)
                        .addField("ContentTitle", String.class)
                        .addField("UserID", String.class)
                        .addField("ManagerUserID", String.class)
                        .addField("ModuleResponseStateID", String.class)
                        .addField("ModuleResponseStateTitle", String.class)
                        .addField("IsFeedback", String.class)
                        .addField("ResponseDate", String.class)
                        .addField("NextContentModuleType", String.class)
                        .addField("TotalRunningTime", String.class)
                        .addField("LastViewedContentModuleID", String.class)
                        .addField("LastViewedContentModuleTitle", String.class)
                        .addField("RemainingAttempts", String.class)
                        .addField("programId", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("programTitle", String.class)
                        .addField("storedModuleID", String.class)
                        .addField("MobileComplexityLevel", String.class)
                        .addField("ClientSideError", String.class)
                        .addField("loadResultSummary", boolean.class);


                ++oldVersion;
            }

            /**********************************************************************************
             * Version 17
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 17) {
                // CreateTraininMediaModel exists from the version 15 block; the lookup has no null
                // check.
                RealmObjectSchema createTraininMediaModelObject = dynamicRealm.getSchema().get("CreateTraininMediaModel");
                if (!createTraininMediaModelObject.hasField("isFileCompressed")) {
                    createTraininMediaModelObject.addField("isFileCompressed", boolean.class);
                }
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 18
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 18) {
                // Order matters, because each create types some fields by schema.get of classes
                // made earlier in this list. MediaModel precedes ISActionModel, ISMediaUploadModel
                // precedes the option model, the option and attribute models precede ISUIModel,
                // ISMarkerModelInteractive precedes ISAreaModelInteractive, the video and player
                // models precede ISModuleItemModel, which precedes ISModuleModel, which precedes
                // ISProgrammeModel.
                createMediaModel(schema);
                createISActionModel(schema);
                createISModuleAttributeModel(schema);
                createISISMediaUploadModel(schema);
                createISISModuleItemOptionModel(schema);
                createISModuleItemAttributesModel(schema);
                createISISUIModel(schema);
                createISTraineeModel(schema);
                createISOrganizationAttributes(schema);
                createISOrganizationModel(schema);
                createISItemSchemaAttributes(schema);
                createISStatementModelInteractive(schema);
                createISMarkerModelInteractive(schema);
                createISAreaModelInteractive(schema);
                createISPRogrammeNameValueModel(schema);
                createISResultModule(schema);
                createISSimpleExoPlayerModel(schema);
                createISVideoModelToMigration(schema);
                createISModuleItemModel(schema);
                createISModuleModelSchema(schema);
                createISProgrammeModelSchema(schema);
                // Adds asset-related fields to eFolderModel, each only where missing.
                updateEfolderSchema(schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 19
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 19) {
                // addOCRModels drops and rebuilds both certificate classes, losing their rows.
                // createActionHistoryModel must run before addHistoryModelInActionModels, which
                // types two lists by HistoryDataModel.
                addOCRModels(schema, dynamicRealm);
                createActionHistoryModel(schema);
                addHistoryModelInActionModels(schema);
                addAttributeInCreateTrainingModel(dynamicRealm);
                addAtrributeInCompleteBeaconModel(dynamicRealm);
                // Removes the field that version 13 added to TRESettingsModel.
                removeAttributeTRESettingsModel(dynamicRealm);
                addAttributeInModelCreateAction(dynamicRealm);
                addTelematicsListInGraphDataModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 20
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 20) {
                // makePrimaryKeysInModels makes AssetCode and ELabel_RID primary keys, which
                // requires every existing row to hold a distinct value in that field.
                addNewFieldsInISModuleModel(dynamicRealm);
                addNewAttributeIneFolderModel(dynamicRealm);
                addTaskListIdInModelCreateAction(dynamicRealm);
                addBooleanAttributeInRealmElabelHomeAssetModel(dynamicRealm);
                makePrimaryKeysInModels(dynamicRealm);
                addFieldInProgrammeModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 21
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 21) {
                // ISActionModel exists from version 18; the helper reads it without a null check.
                addNewFieldInISActionModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 22
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 22) {
                // eFolderModel comes from version 9.
                addFieldToEfOlderModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 23
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 23) {
                // ISProgrammeModel comes from version 18.
                addFieldToProgrammeModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 24
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 24) {
                // Each of these helpers assumes its class exists and throws on a missing one;
                // nothing in this block catches it.
                addFieldToTRESettingsModel(dynamicRealm);
                addFieldToManagerAssessmentModel(dynamicRealm);
                addFieldToSelfAssessmentModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 25
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 25) {
                // Three independent field additions to ISModuleItemOptionModel, ISResultModule and
                // eFolderModel, none null-checked.
                addFieldToISModuleItemOptionModel(dynamicRealm);
                addFieldsInResultModule(dynamicRealm);
                addFieldsIneFolderModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 26
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 26) {
                // ISModuleItemModel comes from version 18.
                addFieldToISModuleItemModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 27
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 27) {
                // Adds isCorrectAnswerMandatory as nullable text on ISModuleItemModel.
                addIsCorrectAnswerMandatoryToISModuleItemModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 28
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 28) {
                // SystemTrainingModel and UploadedTrainingModel are created here, before later
                // steps extend them, for example with version 43's assignmentDate.
                addSystemTrainingModel(schema);
                addUploadedTrainingModel(schema);
                addInformationLogsToISProgrammeModel(dynamicRealm);
                addSubmittedByAndIsFromEcheckListFieldsToProgrammModel(dynamicRealm);
                addFieldInISResultModule(dynamicRealm);
                addAssetModelAttribute(dynamicRealm);
                addAttributeInModuleModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 29
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 29) {
                // Creates ToolKitItemModel, which versions 36, 52 and 55 extend.
                addNewToolKitsModel(schema);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 30
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 30) {
                // UploadedTrainingModel comes from version 28.
                addFieldUploadedTraining(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 31
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 31) {
                // Adds two REQUIRED float coordinates to ISMarkerModelInteractive.
                addFieldsISMarkerModelInteractive(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 32
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 32) {
                // Both helpers read their class without a null check.
                addFieldsISResultModule(dynamicRealm);
                addFieldsProgrammeModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 33
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 33) {
                // Adds a REQUIRED boolean to ISModuleItemModel.
                addFieldsISModuleItem(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 34
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 34) {
                // OrganUserDetails created here gains its password fields in version 68.
                // addMyDashboardModels creates four classes in separate tries.
                addOrganUserDetailsModel(schema);
                addFieldVideoModel(dynamicRealm);
                addMyDashboardModels(schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 35
             **********************************************************************************/
            if (oldVersion == 35) {
                // isMigrated is a REQUIRED boolean on SystemTrainingModel from version 28.
                addMigratedFieldInsideSystemTrainingModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 36
             **********************************************************************************/
          //to update tool kit model to realm
            if (oldVersion == 36) {
                // Adds four text fields that version 51 later marks non-nullable.
                updateToolKitItemModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 37
             **********************************************************************************/
            if (oldVersion == 37) {
                // Both helpers add REQUIRED booleans.
                addFieldMarkerModelInteractive(dynamicRealm);
                updateISModuleItemModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 38
             **********************************************************************************/
            //Added Field In Program model
            if (oldVersion == 38) {
                // Adds isScormProgramme to ISProgrammeModel.
                addFieldInProgramModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 39
             **********************************************************************************/

            if (oldVersion == 39) {
                // userId is added here to ProgressDataModel and MyDashboardeFolderModel, and
                // checked on TaskSummaryeFolders; version 51 marks those fields non-nullable,
                // which works because they exist by then.
                addFieldTaskSummaryAndMyDashboardEFolderModel(dynamicRealm);
                addFieldInProgressDataModel(dynamicRealm);
                addFieldInProgramModelForParallel(dynamicRealm);
                addFieldIneFolderModelForParallel(dynamicRealm);
                addFieldIneActionModelForParallel(dynamicRealm);
                addFieldEChecklistAssetsParallel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 40
             **********************************************************************************/
            //Added Field Subtitles to various realm schemas
            if (oldVersion == 40) {
                // SubtitleModel is created inside the helper before the ISVideoModel list that is
                // typed by it.
                addFieldsSubtitles(dynamicRealm, schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 41
             **********************************************************************************/
            //Added field toolkitLogo to realm
            if (oldVersion == 41) {
                // Adds toolkitLogo to ELearningDataModel, a field version 51 marks non-nullable.
                addFieldToolkitLogo(dynamicRealm, schema);
                ++oldVersion;
            }
            /**********************************************************************************
                             * Version 42
                             //Added field iconPath to systemTrainingModel
                             **********************************************************************************/

                if (oldVersion == 42) {
                    // Three independent text or boolean additions, none null-checked.
                    addIconPathInsideSystemTrainingModel(dynamicRealm);
                    addFieldsToOrganAttribute(dynamicRealm);
                    addFieldsToOptionModel(dynamicRealm);
                    ++oldVersion;
                }
            /**********************************************************************************
             * Version 43
             **********************************************************************************/
            //Added field assignmentDate
            if (oldVersion == 43) {
                // Adds assignmentDate to both training classes from version 28.
                addFieldsAssignmentDate(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 44
             **********************************************************************************/
            //Added fields to eFolderModel
            if (oldVersion == 44) {
                // addFieldsToEFolderModel runs again in version 46; on that second call its guards
                // find the fields and add nothing.
                addFieldsToEFolderModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 45
             **********************************************************************************/
            //Added field localState to ISProgrammeModelRealm
            if (oldVersion == 45) {
                // isFeedbackFromResultScreen and programIdForFeedback are added as REQUIRED here;
                // version 60's fixRealmMigrationIssues makes them nullable again.
                addLocalStateInProgrammeModel(dynamicRealm);
                addFieldIsFeedbackFromResultScreenProgrammeModel(dynamicRealm);
                addIATPCertificateFieldELearningDataModel(dynamicRealm);
                addisTraineeListInISOrganizationAttributes(dynamicRealm, schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 46
             **********************************************************************************/
            if (oldVersion == 46) {
                // addFieldsToEFolderModel is a repeat of version 44's call, so on a file that
                // passed through 44 it adds nothing.
                addFieldsToISResultModule(dynamicRealm);
                addFieldProgrammeModel(dynamicRealm);
                addFieldsToEFolderModel(dynamicRealm);
                addFieldMessageInOptionModel(dynamicRealm);
                addFieldELearningDataModel(dynamicRealm);
                addFieldISModuleItemModel(dynamicRealm);
                addBooleanOpenedOnWebISProgrammesModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 47
             **********************************************************************************/
            if (oldVersion == 47) {
                addFieldTotalRunningTimeInISProgrammeModel(dynamicRealm);
                // ISModuleItemModel is read without a null check.
                addFieldsIntoISModuleItemModel(dynamicRealm);
                ++oldVersion;
            }/**********************************************************************************
             * Version 48
             **********************************************************************************/
            if (oldVersion == 48) {
                // Adds a boolean to ISModuleItemModel.
                addFieldsIntoISModuleItemModelForDocument(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 49
             **********************************************************************************/
            if (oldVersion == 49) {
                // IndustryItemModel must be created before IndustryCodeModel, whose two lists are
                // typed by it, and IndustryCodeModel before the list fields the last two helpers
                // add to ISOrganizationAttributes and ISModuleItemModel.
                addNewAssetAndUserSelectionFieldISProgrammesModel(dynamicRealm);
                addSubmissionAttributeInModuleModel(dynamicRealm);
                addFieldsIntoResultModuleForFeedback(dynamicRealm);
                addFieldsIntoIndustryItemModelForIndustry(dynamicRealm, schema);
                addFieldsIntoIndustryCodeModelForIndustry(dynamicRealm, schema);
                addFieldsIntoISOrganizationAttributesForIndustryQuestion(schema);
                addFieldsIntoISModuleItemModelForIndustryQuestion(schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 50
             **********************************************************************************/
            if (oldVersion == 50) {
                // Five independent field additions, none null-checked.
                addIsSelectedFieldsToEFolderModel(dynamicRealm);
                addFieldIntoProgrammeModel(dynamicRealm);
                addItemScoreInISModuleItemModel(dynamicRealm);
                addFieldIntoISResultModuleForProvideAnotherFeedback(dynamicRealm);
                addManualUserNameFieldsInItemModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 51
             **********************************************************************************/
            //Updated for adding field in createVideoModel
            if (oldVersion == 51) {
                // The first three helpers add fields, and the fourth then marks existing fields of
                // five classes non-nullable.
                addFieldIntoCreateVideoModel(dynamicRealm);
                addFieldsToRealmElabelHomeAssetModelForCheckSectionData(dynamicRealm);
                addHasProperDataToISProgrammeModel(dynamicRealm);
                /**
                 * fix for nullable fields as some of them are not nullable and if we need to keep them nullable then we have to make it false
                 * */
                setNullableFieldsNotNullableFix(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 52
             **********************************************************************************/
            if (oldVersion == 52) {
                // addTranslationToRealmSchemaModels creates TranslationModel, so it must run
                // before the ISModuleAttributeModel fields below that point at it.
                addcurrentPageNumberInISModuleItemModel(dynamicRealm);
                addTranslationToRealmSchemaModels(dynamicRealm);
                // schema is the object migrate took from dynamicRealm at its start.
                // ISModuleAttributeModel from version 18 must be present, or hasField below is
                // called on null and throws.
                RealmObjectSchema iSModuleAttributeModelRealmObjectSchema = schema.get("ISModuleAttributeModel");
                /**
                 * translation model
                 * */
                if (!iSModuleAttributeModelRealmObjectSchema.hasField("translationModelType")) {
                    // Three separate single-object links to TranslationModel, one each for type,
                    // value and description.
                    iSModuleAttributeModelRealmObjectSchema.addRealmObjectField("translationModelType", dynamicRealm.getSchema().get("TranslationModel"));
                }
                if (!iSModuleAttributeModelRealmObjectSchema.hasField("translationModelValue")) {
                    iSModuleAttributeModelRealmObjectSchema.addRealmObjectField("translationModelValue", dynamicRealm.getSchema().get("TranslationModel"));
                }
                if (!iSModuleAttributeModelRealmObjectSchema.hasField("translationModelDescription")) {
                    iSModuleAttributeModelRealmObjectSchema.addRealmObjectField("translationModelDescription", dynamicRealm.getSchema().get("TranslationModel"));
                }
                // Adds ShowAIFeedback to two classes, each behind its own null check.
                addAIFieldInRelevantModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 53
             **********************************************************************************/
            if (oldVersion == 53) {
               // The helpers run in dependency order: EFolderAsset before EFolderAssetsModel, the
               // response action model before its list wrapper, AssetModel before
               // LstActionRequiredModel, ContentResponse before ContentResponseComplete, and all
               // of these before ProgrammePayload and Task, which link to them.
               addFieldToMediaMode(schema);
                // Rekeys ISActionModel from the int id to a generated ActionRequiredID string; the
                // helper explains the transform.
                addFieldToActionModel(schema);
                addEFolderSingleAssetModelToSchema(schema);
                addEFolderAssetModelToSchema(schema);
                addContentResponseActionModel(schema);
                addAddContentResponseActionListSchema(schema);
                addAssetModelSchema(schema);
                addContentDetailSchema(schema);
                addContentResponseSchema(schema);
                addContentResponseCompleteSchema(schema);
                addLstActionRequiredModelSchema(schema);
                addProgrammePayloadSchema(schema);
                addTaskSchema(schema,dynamicRealm);
                addTaskSummarySchema(schema);
                // Three fields on ISProgrammeModel, read without a null check.
                addFieldToProgrammeModelForOfflineV2(schema);
                addFailedQuestionsInRelevantModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 54
             **********************************************************************************/
            if (oldVersion == 54) {
                // Every helper in this step checks its class for null first, so a missing class is
                // skipped instead of failing the migration.
                addFieldToEFolderModel(dynamicRealm);
                addFieldInISActionModel(dynamicRealm);
                addFieldIntoISModuleItemModel(dynamicRealm);
                addFieldToEChecklistModels(dynamicRealm);
                addISManualAssessmentToISProgrammeModel(dynamicRealm);
                addAICoachInProgrammeModel(dynamicRealm);
                addLaunchTypeToISProgrammeModel(dynamicRealm);
                addFieldPercentageRatingInResultModule(dynamicRealm);
                addTranslationModelToTask(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 55
             **********************************************************************************/
            if (oldVersion == 55) {
                // Both helpers read their class without a null check; ToolKitItemModel dates from
                // version 29 and eFolderModel from version 9.
                addFieldToToolKitItemModel(dynamicRealm);
                addFieldToeFolderModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 56
             **********************************************************************************/

            if (oldVersion == 56) {
                // addUserProfileSchema creates UserDataModel, which the version 57 block extends
                // with countryCode.
                addLastOptionSelectedInformationQuestionInItemModel(dynamicRealm);
                addUserProfileSchema(dynamicRealm.getSchema());
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 57
             **********************************************************************************/

            if (oldVersion == 57) {
                // isEachSectionComplete is set to true on existing rows by its helper.
                addIsEachSectionCompleteInEFolderAsset(dynamicRealm);
                addIsPendingRetakeFieldIntoProgrammeModel(dynamicRealm);
                addFieldToUserDataModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 58
             **********************************************************************************/
            if (oldVersion == 58) {
                // addNioshAssessmentSchema must come before the helper that links NioshAssessment
                // from ISModuleItemModel.
                addCloudFrontSrcFieldInRelevantModel(dynamicRealm);
                addNewFieldsForSubmissionRestrictionInEFolder(dynamicRealm);
                addNioshAssessmentSchema(schema);
                addNioshAssessmentInToISModuleItemModel(dynamicRealm);
                addVideoIdFieldInToISModuleItemOptionModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 59
             **********************************************************************************/
            if (oldVersion == 59) {
                // TranslationModel comes from version 52; both helpers read their classes without
                // null checks.
                addTranslationFieldIntoRelevantModel(dynamicRealm);
                addRiskLevelCommentIneFolderModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 60
             **********************************************************************************/
            if (oldVersion == 60) {
                // fixRealmMigrationIssues fills null ProgressDataModel keys before making the key
                // required, and relaxes two ISProgrammeModel fields that version 45 made required.
                fixRealmMigrationIssues(dynamicRealm);
                handleCloudFrontUrlsKey(dynamicRealm);

                //Added isMandatory Field to ELearningData model
                addIsMandatoryFieldELearningDataModel(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 61
             **********************************************************************************/
            if (oldVersion == 61) {

                /**
                 * Add Model and field for remainingSubmissionModel*/
                addRemainingSubmissionModelToSchema(schema);
                // These helpers read their classes without null checks, so
                // RealmElabelHomeAssetModel, ISResultModule, ISActionModel, EFolderAsset,
                // ISProgrammeModel and ProgrammePayload must all exist.
                addCustomTitleFieldToRealmElabelHomeAssetModel(dynamicRealm);
                //ToisResultModule field
                 addCustomTitleFieldToISResultModule(dynamicRealm);
               //To ISActionModel
                  addCustomTitleFieldToISActionModel(dynamicRealm);
                  //from eCheckListModel
                   addCustomEchecklistTitleModelToSchema(schema);
                   //RealmEfolderAssetModel
                   addCustomTitleFieldToEFolderAssetRealmModel(dynamicRealm);
                   //eChecklistModelFields
                   addCustomEchecklistModelFieldToRealm(dynamicRealm);
                   //eTitle
                   addCustomTitleModelFieldToRealm(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 62
             **********************************************************************************/
            if (oldVersion == 62) {
                // Adds customTitle to eFolderModel.
                addCustomTitleInToeFolderModelRealm(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 63
             **********************************************************************************/
            if (oldVersion == 63) {
                // Three text additions, of which only the ISProgrammeModel one checks for a null
                // class.
                addAISectionRefrenceItemModel(dynamicRealm);
                addItemDescriptionFieldIntoISModuleItemModel(dynamicRealm);
                addTrainingRefDocumentToISProgrammeModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 64
             **********************************************************************************/
            if (oldVersion == 64) {
                // eFolderModel and RealmElabelHomeAssetModel get the same boolean and status pair.
                addErgonomicsQuestionField(dynamicRealm);
                addErgonomicsQuestionFieldHomeAssetModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 65
             **********************************************************************************/
            if (oldVersion == 65) {
                // Added BotItemTip model and it field in ISModuleItemModel
                addRoleBaseBotItemTipModelSchema(schema);
                // Each schema helper creates its class before the matching helper adds the link
                // field, because the link is typed by schema.get of that class.
                addRoleBaseBotItemTipModelToISModuleItemModel(dynamicRealm);

                // Added ScoringCriteriaMedia attributes
                addScoringMediaAttributesIntoItemModel(dynamicRealm);

                // Added Rapp question schema and it field in the ISModuleItemModel
                addRappQuestionSchema(schema);
                addRappQuestionModelInToISModuleItemModel(dynamicRealm);

                // Added Mac question schema and it field in the ISModuleItemModel
                addMacQuestionSchema(schema);
                addMacQuestionModelInToISModuleItemModel(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 66
             **********************************************************************************/
            if (oldVersion == 66) {
                // Logs the version being migrated at debug level; the 67 and 68 blocks log the
                // same way.
                Log.d("RealmMigrationErrorOldVersion", "Migrating version: " + oldVersion);

                // Added isShowAllOptions to ISmoduleItem
                addIsShowAllOptionsFieldInRelevantModel(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 67
             **********************************************************************************/
            if (oldVersion == 67) {
                // Both helpers null-check their classes before adding fields.
                Log.d("RealmMigrationErrorOldVersion", "Migrating version: " + oldVersion);

                // Added CbtTypeToISProgramme
                addCbtTypeToISProgrammeModel(dynamicRealm);

                // Added VrAttributesToISModuleItemModel
                addVrAttributesToISModuleItemModel(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 68
             **********************************************************************************/
            if (oldVersion == 68) {
                // The last block and the only one that leaves oldVersion unchanged, so the chain
                // ends here.
                Log.d("RealmMigrationErrorOldVersion", "Migrating version: " + oldVersion);

                // Added PracticeBot Attributes to ISModuleItemModel
                addPracticeBotFieldsToISModuleItemModel(dynamicRealm);

                // Added fields to OrganUserDetailsModel
                addFieldsInOrganUserDetailsModel(dynamicRealm);

                // Added isInteractiveV2 Field to ISModuleItemModel
                addIsInteractiveV2FieldInToISModuleItemModel(dynamicRealm);

                // Added fields to ISMarkerModelInteractive
                addV2FieldsToISMarkerModelInteractive(dynamicRealm);
            }
        }

        /*
         * Realm migration steps that add schema fields and models, each guarded so it only
         * runs when the field or model is missing.
         */
        public final void addRoleBaseBotItemTipModelSchema(RealmSchema schema) {
            // Called from version 65. ScoringCriteria is created first because the scoringCriteria
            // list below is typed by it; label is REQUIRED, so it never holds null.
            if (!schema.contains("ScoringCriteria")) {
                RealmObjectSchema scoringCriteriaModel = schema.create("ScoringCriteria");
                scoringCriteriaModel
                        .addField("label", String.class, FieldAttribute.REQUIRED)
                        .addField("weight", int.class);
            }

            // botStyles is a list of plain strings rather than of a model class; the seven text
            // fields are REQUIRED.
            if (!schema.contains("RoleBaseBotItemTipModel")) {
                RealmObjectSchema roleBaseBotItemTipModel = schema.create("RoleBaseBotItemTipModel");
                roleBaseBotItemTipModel
                        .addField("selectedBotRole", String.class, FieldAttribute.REQUIRED)
                        .addField("botRoleDescription", String.class, FieldAttribute.REQUIRED)
                        .addField("selectedUserRole", String.class, FieldAttribute.REQUIRED)
                        .addField("userRoleDescription", String.class, FieldAttribute.REQUIRED)
                        .addField("scenarioGoal", String.class, FieldAttribute.REQUIRED)
                        .addField("incident", String.class, FieldAttribute.REQUIRED)
                        .addField("severity", String.class, FieldAttribute.REQUIRED)
                        .addRealmListField("botStyles", String.class)
                        .addRealmListField("scoringCriteria", schema.get("ScoringCriteria"))
                        .addField("rehearsalMode", boolean.class);
            }

            // Add the "rehearsalMode" field to an existing RoleBaseBotItemTipModel that lacks it
            RealmObjectSchema modelSchema = schema.get("RoleBaseBotItemTipModel");
            // Covers a RoleBaseBotItemTipModel that exists without rehearsalMode. When the class
            // was created just above, the field is already there and this does nothing.
            if (modelSchema != null && !modelSchema.hasField("rehearsalMode")) {
                modelSchema.addField("rehearsalMode", boolean.class);
            }
        }

        /**
         * Links ISModuleItemModel to RoleBaseBotItemTipModel as a single object field. The null
         * check lets the step pass quietly when ISModuleItemModel is absent; the target class
         * comes from addRoleBaseBotItemTipModelSchema, which version 65 calls first.
         */
        public final void addRoleBaseBotItemTipModelToISModuleItemModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema itemModelSchema = schema.get("ISModuleItemModel");
            if (itemModelSchema != null) {
                if (!itemModelSchema.hasField("roleBaseBotItemTipModel")) {
                    itemModelSchema.addRealmObjectField(
                            "roleBaseBotItemTipModel",
                            schema.get("RoleBaseBotItemTipModel")
                    );
                }
            }
        }

        /**
         * Called from version 61 before addCustomEchecklistModelFieldToRealm links
         * ISProgrammeModel to this class. All four fields are REQUIRED strings.
         */
        public final void addCustomEchecklistTitleModelToSchema(RealmSchema schema) {
            if (schema.get("CustomEchecklistTitleModel") == null) {
                RealmObjectSchema customEchecklistTitleModel = schema.create("CustomEchecklistTitleModel");
                customEchecklistTitleModel
                        .addField("defaultTitle", String.class, FieldAttribute.REQUIRED)
                        .addField("itemId", String.class, FieldAttribute.REQUIRED)
                        .addField("tasklistId", String.class, FieldAttribute.REQUIRED)
                        .addField("responseId", String.class, FieldAttribute.REQUIRED);
            }
        }
        /**
         * Called from version 60. Both classes are read without null checks, so
         * ISModuleItemAttributesModel and ISModuleItemModel, both from version 18, must be
         * present.
         */
        public final void handleCloudFrontUrlsKey(DynamicRealm realm){
            RealmObjectSchema moduleItemAttributesSchema = realm.getSchema().get("ISModuleItemAttributesModel");
            RealmObjectSchema moduleItemSchema = realm.getSchema().get("ISModuleItemModel");

            if (!moduleItemAttributesSchema.hasField("CloudFrontURLs")) {
                // CloudFrontURLs is a list of plain strings, not of a model class.
                moduleItemAttributesSchema.addRealmListField("CloudFrontURLs", String.class);

            }

            // The transform runs over every existing ISModuleItemModel row right after the field
            // is added, so old rows read Default instead of null; rows created later get whatever
            // the app sets.
            if(!moduleItemSchema.hasField("currentAudioLanguage")){
                // Adding "currentAudioLanguage" field to ISModuleItemModel
                moduleItemSchema.addField("currentAudioLanguage", String.class)
                        .transform(obj -> obj.set("currentAudioLanguage", "Default"));
            }

        }

        /**
         * Called from version 58. Adds the same CloudFrontSrc text field to both classes, each
         * guarded, so version 59's repeat on the option model adds nothing.
         */
        public final void addCloudFrontSrcFieldInRelevantModel(DynamicRealm realm){
            //"CloudFrontSrc"
            RealmObjectSchema moduleItemSchema = realm.getSchema().get("ISModuleItemModel");
            if (!moduleItemSchema.hasField("CloudFrontSrc")) {
                moduleItemSchema.addField("CloudFrontSrc", String.class);
            }

            RealmObjectSchema moduleItemOptionSchema = realm.getSchema().get("ISModuleItemOptionModel");
            if (!moduleItemOptionSchema.hasField("CloudFrontSrc")) {
                moduleItemOptionSchema.addField("CloudFrontSrc", String.class);
            }

        }

        /**
         * Called from version 61 after addCustomEchecklistTitleModelToSchema, so the target class
         * exists when the link is added; ISProgrammeModel is read without a null check.
         */
        public final void addCustomEchecklistModelFieldToRealm(DynamicRealm realm){
            //Adding "CustomEchecklistTitleModel" in to ISProgrammeModel
            RealmObjectSchema isProgrammeRealmModelSchema = realm.getSchema().get("ISProgrammeModel");
            if(!isProgrammeRealmModelSchema.hasField("customEchecklistTitleModel")){
                isProgrammeRealmModelSchema.addRealmObjectField("customEchecklistTitleModel",realm.getSchema().get("CustomEchecklistTitleModel"));
            }
        }

        /**
         * Called from version 61. CustomTitle is REQUIRED; ProgrammePayload comes from version 53
         * and is read here without a null check.
         */
        public final void addCustomTitleModelFieldToRealm(DynamicRealm realm){
            RealmObjectSchema programPayloadSchema = realm.getSchema().get("ProgrammePayload");
            if(!programPayloadSchema.hasField("CustomTitle")){
                programPayloadSchema.addField("CustomTitle", String.class, FieldAttribute.REQUIRED);
            }
        }
        /**
         * Called from version 62; eFolderModel is read without a null check.
         */
        public final void addCustomTitleInToeFolderModelRealm(DynamicRealm realm){
            RealmObjectSchema eFolderModelSchema = realm.getSchema().get("eFolderModel");
            if(!eFolderModelSchema.hasField("customTitle")){
                eFolderModelSchema.addField("customTitle", String.class);
            }

        }
        /**
         * Called from version 64. HasErgonomicsQuestion is a primitive boolean and
         * ErgonomicsVideoStatus nullable text; the class must exist.
         */
        public final void addErgonomicsQuestionField(DynamicRealm realm){
            RealmObjectSchema eFolderModelSchema = realm.getSchema().get("eFolderModel");
            if(!eFolderModelSchema.hasField("HasErgonomicsQuestion")){
                eFolderModelSchema.addField("HasErgonomicsQuestion", boolean.class);
            }
            if(!eFolderModelSchema.hasField("ErgonomicsVideoStatus")){
                eFolderModelSchema.addField("ErgonomicsVideoStatus", String.class);
            }
        }
        /**
         * Called from version 64 with the same pair of fields as addErgonomicsQuestionField, added
         * to RealmElabelHomeAssetModel.
         */
        public final void addErgonomicsQuestionFieldHomeAssetModel(DynamicRealm realm){
            RealmObjectSchema realmElabelHomeAssetModelSchema = realm.getSchema().get("RealmElabelHomeAssetModel");
            if(!realmElabelHomeAssetModelSchema.hasField("HasErgonomicsQuestion")){
                realmElabelHomeAssetModelSchema.addField("HasErgonomicsQuestion", boolean.class);
            }
            if(!realmElabelHomeAssetModelSchema.hasField("ErgonomicsVideoStatus")){
                realmElabelHomeAssetModelSchema.addField("ErgonomicsVideoStatus", String.class);
            }
        }

        /**
         * Called from version 63; adds AISectionRefrence as nullable text, keeping that spelling
         * as the stored field name.
         */
        public final void addAISectionRefrenceItemModel(DynamicRealm realm){
            RealmObjectSchema moduleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!moduleItemModelSchema.hasField("AISectionRefrence")){
                moduleItemModelSchema.addField("AISectionRefrence", String.class);
            }
        }

        /**
         * Called from version 68. All seven fields are text except IsAIBotResponse, and each is
         * guarded, so a class that already has some of them gets only the rest.
         */
        public final void addPracticeBotFieldsToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("BotConversations")){
                isModuleItemModelSchema.addField("BotConversations", String.class);
            }
            if(!isModuleItemModelSchema.hasField("ModuleItemSummary")){
                isModuleItemModelSchema.addField("ModuleItemSummary", String.class);
            }
            if(!isModuleItemModelSchema.hasField("ModuleItemFeedback")){
                isModuleItemModelSchema.addField("ModuleItemFeedback", String.class);
            }
            if(!isModuleItemModelSchema.hasField("AIBotType")){
                isModuleItemModelSchema.addField("AIBotType", String.class);
            }
            if(!isModuleItemModelSchema.hasField("IsAIBotResponse")){
                isModuleItemModelSchema.addField("IsAIBotResponse", boolean.class);
            }
            if(!isModuleItemModelSchema.hasField("RolePlayBotChat")){
                // ROLE PLAY BOT
                isModuleItemModelSchema.addField("RolePlayBotChat", String.class);

            }
            if(!isModuleItemModelSchema.hasField("RolePlayBotReport")){
                isModuleItemModelSchema.addField("RolePlayBotReport", String.class);
            }
        }

        /**
         * Called from version 65. Each guard repeats the null check, so a missing
         * ISModuleItemModel is skipped without error.
         */
        public final void addScoringMediaAttributesIntoItemModel(DynamicRealm realm){
            RealmObjectSchema moduleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(moduleItemModelSchema != null && !moduleItemModelSchema.hasField("isMediaSeen")){
                moduleItemModelSchema.addField("isMediaSeen",boolean.class);
            }
            if(moduleItemModelSchema != null && !moduleItemModelSchema.hasField("scoringMiniQuizMediaType")){
                moduleItemModelSchema.addField("scoringMiniQuizMediaType",String.class);
            }
            if(moduleItemModelSchema != null && !moduleItemModelSchema.hasField("scoringMiniQuizImageDurationMs")){
                moduleItemModelSchema.addField("scoringMiniQuizImageDurationMs",String.class);
            }
        }

        /**
         * Called from version 63; skipped quietly when ISProgrammeModel is absent.
         */
        public final void addTrainingRefDocumentToISProgrammeModel(DynamicRealm realm){
            RealmObjectSchema isProgrammeModelSchema = realm.getSchema().get("ISProgrammeModel");
            if(isProgrammeModelSchema != null && !isProgrammeModelSchema.hasField("trainingRefDocument")){
                isProgrammeModelSchema.addField("trainingRefDocument",String.class);
            }

        }

        /**
         * Called from version 61; EFolderAsset comes from version 53 and is read without a null
         * check.
         */
        public final void addCustomTitleFieldToEFolderAssetRealmModel(DynamicRealm realm){
            RealmObjectSchema eFolderAssetSchema = realm.getSchema().get("EFolderAsset");
            if(!eFolderAssetSchema.hasField("CustomTitle")){
                eFolderAssetSchema.addField("CustomTitle", String.class);
            }
        }


        /**
         * Called from version 61; ISResultModule is read without a null check.
         */
        public final void addCustomTitleFieldToISResultModule(DynamicRealm realm){
            RealmObjectSchema iSResultModuleSchema = realm.getSchema().get("ISResultModule");
            if(!iSResultModuleSchema.hasField("customTitle")){
                iSResultModuleSchema.addField("customTitle", String.class);
            }
        }
        /**
         * Called from version 61; ISActionModel is read without a null check.
         */
        public final void addCustomTitleFieldToISActionModel(DynamicRealm realm){
            RealmObjectSchema iSActionModelSchema = realm.getSchema().get("ISActionModel");
            if(!iSActionModelSchema.hasField("customTitle")){
                iSActionModelSchema.addField("customTitle", String.class);
            }
        }

        /**
         * Called from version 61 with the same nullable customTitle field as the two helpers
         * above.
         */
        public final void addCustomTitleFieldToRealmElabelHomeAssetModel(DynamicRealm realm){
            RealmObjectSchema realmElabelHomeAssetModelSchema = realm.getSchema().get("RealmElabelHomeAssetModel");
            if(!realmElabelHomeAssetModelSchema.hasField("customTitle")){
                realmElabelHomeAssetModelSchema.addField("customTitle", String.class);
            }
        }

        /**
         * Called from version 59. Besides RiskLevelComment on eFolderModel, it repeats version
         * 58's CloudFrontSrc guard on ISModuleItemOptionModel and adds riskLevelComment to
         * SystemTrainingModel; none of the three lookups is null-checked.
         */
        public final void addRiskLevelCommentIneFolderModel(DynamicRealm realm){
            RealmObjectSchema eFolderModelSchema = realm.getSchema().get("eFolderModel");
            if(!eFolderModelSchema.hasField("RiskLevelComment")){
                eFolderModelSchema.addField("RiskLevelComment", String.class);
            }
            //"CloudFrontSrc"
            RealmObjectSchema moduleItemOptionSchema = realm.getSchema().get("ISModuleItemOptionModel");
            if (!moduleItemOptionSchema.hasField("CloudFrontSrc")) {
                moduleItemOptionSchema.addField("CloudFrontSrc", String.class);
            }
            RealmObjectSchema systemTrainingModelSchema = realm.getSchema().get("SystemTrainingModel");
            if(!systemTrainingModelSchema.hasField("riskLevelComment")){
                systemTrainingModelSchema.addField("riskLevelComment", String.class);
            }
        }

        /**
         * Called from version 68; OrganUserDetails comes from version 34. The two length fields
         * are text and IsMultifactorAuth a primitive boolean.
         */
        public final void addFieldsInOrganUserDetailsModel(DynamicRealm realm){
            RealmObjectSchema organUserDetailsSchema = realm.getSchema().get("OrganUserDetails");
            if(!organUserDetailsSchema.hasField("PasswordMinLengthMFA")){
                organUserDetailsSchema.addField("PasswordMinLengthMFA", String.class);
            }
            if(!organUserDetailsSchema.hasField("PasswordMinLengthNonMFA")){
                organUserDetailsSchema.addField("PasswordMinLengthNonMFA", String.class);
            }
            if(!organUserDetailsSchema.hasField("IsMultifactorAuth")){
                organUserDetailsSchema.addField("IsMultifactorAuth", boolean.class);
            }
        }

        /**
         * Called from version 58. Both counters are REQUIRED Integer fields, and each transform
         * sets every existing row to -1 right after its field appears, so old rows start at -1
         * instead of the type's default.
         */
        public final void addNewFieldsForSubmissionRestrictionInEFolder(DynamicRealm realm){
            RealmObjectSchema eFolderAssetSchema = realm.getSchema().get("EFolderAsset");
            if(!eFolderAssetSchema.hasField("EChecklistSubmissionUsagePercent")){
                eFolderAssetSchema
                        .addField("EChecklistSubmissionUsagePercent", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.setInt("EChecklistSubmissionUsagePercent", -1));

            }
            if(!eFolderAssetSchema.hasField("TotalAllowedSubmissions")){
                eFolderAssetSchema
                        .addField("TotalAllowedSubmissions", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.setInt("TotalAllowedSubmissions", -1));
            }
        }

        /**
         * Called from version 58. The double negation reads as a plain null check on the class.
         * weightValue is a REQUIRED Integer and every other field is nullable text.
         */
        public final void addNioshAssessmentSchema(RealmSchema schema) {
            if (!(schema.get("NioshAssessment") != null)) {
                RealmObjectSchema nioshAssessmentModel = schema.create("NioshAssessment");
                nioshAssessmentModel
                        .addField("weightValue", Integer.class, FieldAttribute.REQUIRED)
                        .addField("weightValueLabel", String.class)
                        .addField("weightUnit", String.class)
                        .addField("weightUnitLabel", String.class)
                        .addField("frequencyValue", String.class)
                        .addField("frequencyLabel", String.class)
                        .addField("durationValue", String.class)
                        .addField("durationLabel", String.class);
            }
        }

        /**
         * Called from version 58 after addNioshAssessmentSchema, whose class types this single
         * object link.
         */
        public final void addNioshAssessmentInToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("nioshAssessment")){
                isModuleItemModelSchema.addRealmObjectField("nioshAssessment",realm.getSchema().get("NioshAssessment"));
            }
        }
        /**
         * Called from version 65. The first six fields are chained onto create, and the chain
         * continues on the returned schema object with the weight, grip, pattern and condition
         * fields; the result is the same as one chain.
         */
        public final void addRappQuestionSchema(RealmSchema schema){
            if(!(schema.get("RappAssessmentQuestionModel") != null)){
                RealmObjectSchema rappAssessmentModel = schema.create("RappAssessmentQuestionModel")
                        .addField("rappTypeValue",String.class)
                        .addField("rappTypeLabel",String.class)
                        .addField("equipmentTypeValue",String.class)
                        .addField("equipmentTypeLabel",String.class)
                        .addField("activityTypeValue",String.class)
                        .addField("activityTypeLabel",String.class);
                rappAssessmentModel
                        .addField("weightValue", Integer.class, FieldAttribute.REQUIRED)
                        .addField("weightValueLabel", String.class)
                        .addField("weightUnit", String.class)
                        .addField("weightUnitLabel", String.class)
                        .addField("handGripValue", String.class)
                        .addField("handGripLabel", String.class)
                        .addField("workPatternValue", String.class)
                        .addField("workPatternLabel", String.class)
                        .addField("conditionValue", String.class)
                        .addField("conditionLabel", String.class)
                        .addField("otherFactors", String.class);
            }
        }

        /**
         * Called from version 65 after addRappQuestionSchema; ISModuleItemModel is read without a
         * null check.
         */
        public final void addRappQuestionModelInToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("rappAssessmentModel")){
                isModuleItemModelSchema.addRealmObjectField("rappAssessmentModel",realm.getSchema().get("RappAssessmentQuestionModel"));
            }
        }

        /**
         * Called from version 65. Built in two chained parts like the Rapp schema; weightValue is
         * again the only REQUIRED field.
         */
        public final void addMacQuestionSchema(RealmSchema schema){
            if(!(schema.get("MacAssessmentQuestionModel") != null)){
                RealmObjectSchema macAssessmentQuestionModel = schema.create("MacAssessmentQuestionModel")
                        .addField("operationTypeValue", String.class)
                        .addField("operationTypeLabel", String.class);
                macAssessmentQuestionModel
                        .addField("weightValue", Integer.class, FieldAttribute.REQUIRED)
                        .addField("weightValueLabel", String.class)
                        .addField("weightUnit", String.class)
                        .addField("weightUnitLabel", String.class)
                        .addField("frequencyValue",String.class)
                        .addField("frequencyLabel",String.class)
                        .addField("teamSizeValue",String.class)
                        .addField("teamSizeLabel",String.class)
                        .addField("teamCoordinationValue", String.class)
                        .addField("teamCoordinationLabel", String.class)
                        .addField("gripQualityValue", String.class)
                        .addField("gripQualityLabel", String.class)
                        .addField("environmentValue", String.class)
                        .addField("environmentLabel",String.class);
            }
        }

        /**
         * Called from version 65 after addMacQuestionSchema.
         */
        public final void addMacQuestionModelInToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("macAssessmentModel")){
                isModuleItemModelSchema.addRealmObjectField("macAssessmentModel",realm.getSchema().get("MacAssessmentQuestionModel"));
            }
        }

        /**
         * Called from version 63; ISModuleItemModel is read without a null check.
         */
        public final void addItemDescriptionFieldIntoISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("itemDescription")){
                isModuleItemModelSchema.addField("itemDescription",String.class);
            }
        }

        /**
         * Called from version 68. The transform sets isInteractiveV2 to false on every existing
         * row just after the field is added.
         */
        public final void addIsInteractiveV2FieldInToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(isModuleItemModelSchema != null && !isModuleItemModelSchema.hasField("isInteractiveV2")){
                isModuleItemModelSchema.addField("isInteractiveV2",boolean.class)
                        .transform(obj -> obj.setBoolean("isInteractiveV2",false));
            }

        }

        /**
         * Called from version 68; skipped quietly when ISMarkerModelInteractive is absent.
         */
        public final void addV2FieldsToISMarkerModelInteractive(DynamicRealm realm){
            RealmObjectSchema iSMarkerModelInteractiveSchema = realm.getSchema().get("ISMarkerModelInteractive");
            if(iSMarkerModelInteractiveSchema != null && !iSMarkerModelInteractiveSchema.hasField("markerImageAssetPath")){
                iSMarkerModelInteractiveSchema.addField("markerImageAssetPath",String.class);
            }
        }


        /**
         * Called from version 58; ISModuleItemOptionModel is read without a null check.
         */
        public final void addVideoIdFieldInToISModuleItemOptionModel(DynamicRealm realm){
            RealmObjectSchema iSModuleItemOptionModelSchema = realm.getSchema().get("ISModuleItemOptionModel");
            if(!iSModuleItemOptionModelSchema.hasField("videoID")){
                iSModuleItemOptionModelSchema.addField("videoID",String.class);
            }
        }

        /**
         * Called from version 56. The transform fills every existing row with an empty string, so
         * old rows hold a non-null value in the new field.
         */
        public final void addLastOptionSelectedInformationQuestionInItemModel(DynamicRealm realm){
            RealmObjectSchema iSModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(iSModuleItemModelSchema != null && !iSModuleItemModelSchema.hasField("lastOptionSelectedInformationQuestion")){
                iSModuleItemModelSchema.addField("lastOptionSelectedInformationQuestion",String.class)
                        .transform(obj -> obj.setString("lastOptionSelectedInformationQuestion", ""));
            }
        }

        /**
         * Called from version 57. Existing EFolderAsset rows are set to true by the transform
         * rather than being left at the type's default.
         */
        public final void addIsEachSectionCompleteInEFolderAsset(DynamicRealm realm){
            RealmObjectSchema eFolderAssetSchema = realm.getSchema().get("EFolderAsset");
            if(!eFolderAssetSchema.hasField("isEachSectionComplete")){
                eFolderAssetSchema.addField("isEachSectionComplete",boolean.class)
                        .transform(obj -> obj.setBoolean("isEachSectionComplete",true));
            }
        }


        /**
         * Called from version 60. isMandatory is a REQUIRED string, so existing rows cannot hold
         * null there.
         */
        public final void addIsMandatoryFieldELearningDataModel(DynamicRealm realm){
            RealmObjectSchema eLearningDataModelSchema = realm.getSchema().get("ELearningDataModel");
            if(eLearningDataModelSchema != null && !eLearningDataModelSchema.hasField("isMandatory")){
                eLearningDataModelSchema.addField("isMandatory",String.class,FieldAttribute.REQUIRED);
            }
        }

        /*
         * Realm migration steps that create schemas and add fields to existing models.
         */
        public final void addTaskSchema(RealmSchema schema, DynamicRealm realm)
        {
            // Called from version 53 after addContentDetailSchema, because the ContentDetail
            // object field is typed by that class. TaskListID is both primary key and REQUIRED, so
            // every Task row needs a distinct non-null list id; the other REQUIRED strings cannot
            // be null either.
            RealmObjectSchema taskSchema = schema.get("Task");
            if(taskSchema == null)
            {
                taskSchema = schema.create("Task")
                        .addField("ItemID", String.class)
                        .addField("ActionStatus", String.class)
                        .addField("AssignedByUserID", String.class)
                        .addField("Assigned_By", String.class)
                        .addField("Assignee", String.class)
                        .addField("AssigneeUserID", int.class)
                        .addField("Colour", String.class)
                        .addField("CompletedActions", int.class)
                        .addRealmObjectField("ContentDetail", schema.get("ContentDetail"))
                        .addField("ContentID", String.class)
                        .addField("ContentTitle", String.class)
                        .addField("CreatedActions", int.class)
                        .addField("Created_By", String.class)
                        .addField("Date_Created", String.class)
                        .addField("Date_Created_OrderBy", String.class)
                        .addField("Date_Modified", String.class)
                        .addField("DraftCount", int.class)
                        .addField("DraftCountOffline", int.class)
                        .addField("Due_Date", String.class)
                        .addField("Due_Date_OrderBy", String.class)
                        .addField("ELabel_RID", String.class)
                        .addField("IsAllowDrafts", boolean.class)
                        .addField("IsResolved", String.class)
                        .addField("ItemType", String.class)
                        .addField("ItemTypeLogo", String.class)
                        .addField("Migrated", String.class)
                        .addField("Modified_By", String.class)
                        .addField("OldSysItemID", String.class)
                        .addField("OldSysTaskListID", String.class)
                        .addField("OrgLog", String.class)
                        .addField("OrgLogo", String.class)
                        .addField("OrganID", String.class)
                        .addField("Organisation", String.class)
                        .addField("Priority", String.class)
                        .addField("QuestionnaireID", String.class)
                        .addField("SchedulerID", Integer.class)
                        .addField("Score", String.class)
                        .addField("Source", String.class)
                        .addField("Submitted_Date", String.class)
                        .addField("Submitted_Date_OrderBy", String.class)
                        .addField("TaskListID", String.class, PRIMARY_KEY, REQUIRED)
                        .addField("TaskStatus", String.class)
                        .addField("TaskTitle", String.class)
                        .addField("formattedProgress",float.class)
                        .addField("isEFolderDownloaded",boolean.class)
                        .addField("areAssetsDownloading",boolean.class)
                        .addField("shouldShowAssetsOffline",boolean.class)
                        .addField("isDraftsEFolder",boolean.class)
                        .addField("isTaskListIdSynced",boolean.class)
                        .addField("userId", String.class,REQUIRED)
                        .addField("downloadTime", String.class,REQUIRED)
                        .addField("parentTaskListId", String.class,REQUIRED)
                        .addField("downloadIdentity", String.class,REQUIRED)
                        .addField("isDownloadingCancelled", boolean.class)
                        .addField("navigateToAssetsScreen", boolean.class)
                        .addField("clonedTime",String.class,REQUIRED)
                        .addField("eFolderType", String.class, REQUIRED)
                        .addField("draftsName", String.class, REQUIRED)
                        .addField("downloadRequired", boolean.class);
            }
        }

        public final void addProgrammePayloadSchema(RealmSchema schema)
        {
            // Called from version 53 after the three classes its lists use. ModifiedContentID is
            // the primary key, so payload rows are kept distinct by it rather than by ContentID;
            // all scalar fields are REQUIRED strings.
            RealmObjectSchema programmePayloadSchema = schema.get("ProgrammePayload");
            if(programmePayloadSchema == null)
            {
                 programmePayloadSchema  = schema.create("ProgrammePayload")
                        .addField("ContentID", String.class, REQUIRED)
                        .addField("ModifiedContentID", String.class, PRIMARY_KEY, REQUIRED)
                        .addField("ContentTitle", String.class, REQUIRED)
                        .addField("UniqueIdForSubmission", String.class, REQUIRED)
                        .addField("ELabelID", String.class,REQUIRED)
                        .addField("OrganID", String.class,REQUIRED)
                        .addField("ResponseID", String.class,REQUIRED)
                        .addField("UserID", String.class,REQUIRED)
                        .addField("payLoadStatus", String.class,REQUIRED)
                        .addField("MultipleSubmission", String.class,REQUIRED)
                        .addRealmListField("AddContentResponseActionList", schema.get("AddContentResponseActionList"))
                        .addRealmListField("ContentResponseCompleteList", schema.get("ContentResponseComplete"))
                        .addRealmListField("lstActionRequiredModel", schema.get("LstActionRequiredModel"));
            }
        }

        public final void addTaskSummarySchema(RealmSchema schema)
        {
            // Called from version 53. SummaryType is the only REQUIRED field; the counts are
            // primitive ints.
            RealmObjectSchema taskSummarySchema = schema.get("TaskSummary");
            if(taskSummarySchema == null)
            {
                taskSummarySchema = schema.create("TaskSummary")
                        .addField("HighRiskCount", int.class)
                        .addField("LowRiskCount", int.class)
                        .addField("MediumRiskCount", int.class)
                        .addField("NoRiskCount", int.class)
                        .addField("SummaryType", String.class, REQUIRED)
                        .addField("TotalInProgress", int.class)
                        .addField("TotalSubmitted", int.class)
                        .addField("TotalSubmittedOnTime", int.class)
                        .addField("TotalSubmittedOverdue", int.class)
                        .addField("TotalToDo", int.class);
            }
        }
        public final void addUserProfileSchema(RealmSchema schema)
        {
            // Called from version 56 with a fresh getSchema call. userId is the primary key and
            // every field is a REQUIRED string, so a stored profile holds no null values; version
            // 57 adds countryCode under the same rule.
            RealmObjectSchema userSchema = schema.get("UserDataModel");
            if(userSchema == null)
            {
                userSchema = schema.create("UserDataModel")
                        .addField("userId", String.class,PRIMARY_KEY,REQUIRED)
                        .addField("organId", String.class,REQUIRED)
                        .addField("organName", String.class,REQUIRED)
                        .addField("customerIdentifier", String.class,REQUIRED)
                        .addField("sponsorCustomerIdentifier",String.class,REQUIRED)
                        .addField("sponsorLogoPage",String.class,REQUIRED)
                        .addField("organRedirectUrl",String.class,REQUIRED)
                        .addField("organClass",String.class,REQUIRED)
                        .addField("firstName",String.class,REQUIRED)
                        .addField("lastName",String.class,REQUIRED)
                        .addField("traineeAka",String.class,REQUIRED)
                        .addField("superUser",String.class,REQUIRED)
                        .addField("groupDepartment",String.class,REQUIRED)
                        .addField("groupSiteLocation",String.class,REQUIRED)
                        .addField("groupTrainingSet",String.class,REQUIRED)
                        .addField("groupUserGroup",String.class,REQUIRED)
                        .addField("personalIdentifier",String.class,REQUIRED)
                        .addField("email", String.class,REQUIRED)
                        .addField("superUserName", String.class,REQUIRED)
                        .addField("superUserType", String.class,REQUIRED)
                        .addField("photoBucket", String.class,REQUIRED)
                        .addField("photographName", String.class,REQUIRED)
                        .addField("photograph", String.class,REQUIRED)
                        .addField("photographS3", String.class,REQUIRED)
                        .addField("mobilePhone", String.class,REQUIRED)
                        .addField("preferredLanguage", String.class,REQUIRED)
                        .addField("acceptMobileCharges", String.class,REQUIRED)
                        .addField("permissionAdministration", String.class,REQUIRED)
                        .addField("permissionGroupManagement",String.class,REQUIRED)
                        .addField("permissionSecuritySettings", String.class,REQUIRED)
                        .addField("permissionUserManagement", String.class,REQUIRED)
                        .addField("permissionELabel", String.class,REQUIRED)
                        .addField("permissionMobileApps", String.class,REQUIRED)
                        .addField("permissionContentBuilder",String.class,REQUIRED)
                        .addField("permissionReportingDashboard",String.class,REQUIRED)
                        .addField("permissionCreateTraining",String.class,REQUIRED)
                        .addField("permissionWorkplaceReporting",String.class,REQUIRED)
                        .addField("permissionTrainingPassport",String.class,REQUIRED)
                        .addField("traineeRemoteId",String.class,REQUIRED)
                        .addField("accessMode",String.class,REQUIRED)
                        .addField("appSetSite",String.class,REQUIRED)
                        .addField("appSetRunDirectory",String.class,REQUIRED)
                        .addField("appSetVideoDirectory",String.class,REQUIRED)
                        .addField("appSetCertImageDirectory",String.class,REQUIRED)
                        .addField("appSetSiteS3",String.class,REQUIRED)
                        .addField("appSetVideoDirectoryS3",String.class,REQUIRED)
                        .addField("appSetCertImageDirectoryS3",String.class,REQUIRED)
                        .addField("emailRegularExpression",String.class,REQUIRED)
                        .addField("mobileRegularExpression",String.class,REQUIRED)
                        .addField("isUploadedTraining",String.class,REQUIRED);


            }
        }

        /**
         * Called from version 54. The transform writes false into every existing row; new rows
         * take whatever value the app sets.
         */
        public final void addAICoachInProgrammeModel(DynamicRealm realm){
                RealmObjectSchema programmeSchema = realm.getSchema().get("ISProgrammeModel");
                if(programmeSchema!=null && !programmeSchema.hasField("aiCoachAvailability"))
                    programmeSchema.addField("aiCoachAvailability",boolean.class,FieldAttribute.REQUIRED)
                            .transform(dynamicRealmObject -> dynamicRealmObject.setBoolean("aiCoachAvailability",false));
        }

        /**
         * Called from version 54; a primitive boolean, skipped quietly when ISProgrammeModel is
         * absent.
         */
        public final void addISManualAssessmentToISProgrammeModel(DynamicRealm realm){
            RealmObjectSchema programmeSchema = realm.getSchema().get("ISProgrammeModel");
            if(programmeSchema!=null && !programmeSchema.hasField("isManualAssessment"))
                programmeSchema.addField("isManualAssessment",boolean.class);
        }

        /**
         * Called from version 54; launchType is nullable text.
         */
        public final void addLaunchTypeToISProgrammeModel(DynamicRealm realm){
            RealmObjectSchema programmeSchema = realm.getSchema().get("ISProgrammeModel");
            if(programmeSchema!=null && !programmeSchema.hasField("launchType"))
                programmeSchema.addField("launchType",String.class);
        }

        /**
         * Called from version 54. Both ISModuleItemOptionModel fields are nullable text, and each
         * guard repeats the null check.
         */
        public final void addFieldToEChecklistModels(DynamicRealm realm){
            RealmObjectSchema checklistModel = realm.getSchema().get("ISModuleItemOptionModel");
            if(checklistModel!=null && !checklistModel.hasField("isMandatoryActionForRiskType"))
                checklistModel.addField("isMandatoryActionForRiskType",String.class);
            
            if (checklistModel != null && !checklistModel.hasField("hint"))
                checklistModel.addField("hint", String.class);
        }

        /**
         * Called from version 54. IsResolved and isViewExpanded are boxed Boolean declared
         * REQUIRED, which stores them as non-nullable booleans; itemResolutionText stays nullable
         * text.
         */
        public final void addFieldInISActionModel(DynamicRealm realm){
            RealmObjectSchema checklistModel = realm.getSchema().get("ISActionModel");
            if(checklistModel != null && !checklistModel.hasField("IsResolved"))
                checklistModel.addField("IsResolved", Boolean.class,FieldAttribute.REQUIRED);

            if(checklistModel != null && !checklistModel.hasField("isViewExpanded"))
                checklistModel.addField("isViewExpanded", Boolean.class,FieldAttribute.REQUIRED);
            
            if (checklistModel != null && !checklistModel.hasField("itemResolutionText"))
                checklistModel.addField("itemResolutionText",String.class);
        }
        /**
         * Called from version 54; both fields are nullable text on eFolderModel.
         */
        public final void addFieldToEFolderModel(DynamicRealm realm){
            RealmObjectSchema checklistModel = realm.getSchema().get("eFolderModel");
            if(checklistModel != null && !checklistModel.hasField("efolderTitle"))
                checklistModel.addField("efolderTitle", String.class);

            if(checklistModel != null && !checklistModel.hasField("calculatedActions"))
                checklistModel.addField("calculatedActions", String.class);

        }
        /**
         * Called from version 54; both fields are nullable text on ISModuleItemModel.
         */
        public final void addFieldIntoISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema iSModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if(iSModuleItemModel != null && !iSModuleItemModel.hasField("RiskLevel"))
                iSModuleItemModel.addField("RiskLevel",String.class);

            if(iSModuleItemModel != null && !iSModuleItemModel.hasField("isOptionActionLevel"))
                iSModuleItemModel.addField("isOptionActionLevel",String.class);
        }

        /**
         * Called from version 54. Task comes from version 53 and TranslationModel from version 52.
         */
        public final void addTranslationModelToTask(DynamicRealm realm){
            RealmObjectSchema taskSchema = realm.getSchema().get("Task");
            if(taskSchema!=null && !taskSchema.hasField("translationModel"))
                taskSchema.addRealmObjectField("translationModel",realm.getSchema().get("TranslationModel"));
        }

        /**
         * Called from version 54; responsePercentageRating is stored as text.
         */
        public final void addFieldPercentageRatingInResultModule(DynamicRealm realm){
            RealmObjectSchema resultModel = realm.getSchema().get("ISResultModule");
            if(resultModel != null && !resultModel.hasField("responsePercentageRating"))
                resultModel.addField("responsePercentageRating",String.class);
        }

        /**
         * Called from version 55; eFolderModel must exist, since there is no null check.
         */
        public final void addFieldToeFolderModel(DynamicRealm realm){
            RealmObjectSchema eFolderSchema = realm.getSchema().get("eFolderModel");
            if(!eFolderSchema.hasField("Created_ByName"))
                eFolderSchema.addField("Created_ByName",String.class);
        }

        /**
         * Called from version 55; ToolKitItemModel from version 29 is read without a null check.
         */
        public final void addFieldToToolKitItemModel(DynamicRealm realm) {
            RealmObjectSchema toolKitItemSchema = realm.getSchema().get("ToolKitItemModel");
            /* adding field isScheduledEFolder into ToolKitItemModel*/
            if (!toolKitItemSchema.hasField("isScheduledEFolder"))
                toolKitItemSchema.addField("isScheduledEFolder", boolean.class);
        }

        /**
         * Called from version 53 after addAssetModelSchema, whose class types the assetModel list.
         * Every scalar field is a REQUIRED string, and commentModel is a list of plain strings.
         */
        public final void addLstActionRequiredModelSchema(RealmSchema schema) {
            if (schema.get("LstActionRequiredModel") == null) {
                schema.create("LstActionRequiredModel")
                        .addField("AccessedPoint", String.class, FieldAttribute.REQUIRED)
                        .addField("AccessedUserID", String.class, FieldAttribute.REQUIRED)
                        .addField("AccessedUserName", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionRequiredID", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionStatusID", String.class, FieldAttribute.REQUIRED)
                        .addField("AssigneeUserOrganID", String.class, FieldAttribute.REQUIRED)
                        .addField("Assignee_Comment", String.class, FieldAttribute.REQUIRED)
                        .addField("Assignee_UserID", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentID", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentTitle", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentTypeID", String.class, FieldAttribute.REQUIRED)
                        .addField("Creator_Comment", String.class, FieldAttribute.REQUIRED)
                        .addField("Due_Date", String.class, FieldAttribute.REQUIRED)
                        .addField("ELabel_Title", String.class, FieldAttribute.REQUIRED)
                        .addField("EndUser_RID", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemText", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemresolutionTextData", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleID", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleItemID", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleTitle", String.class, FieldAttribute.REQUIRED)
                        .addField("OrganID", String.class, FieldAttribute.REQUIRED)
                        .addField("PriorityID", String.class, FieldAttribute.REQUIRED)
                        .addField("ResponseID", String.class, FieldAttribute.REQUIRED)
                        .addField("Source", String.class, FieldAttribute.REQUIRED)
                        .addField("TAB", String.class, FieldAttribute.REQUIRED)
                        .addField("TID", String.class, FieldAttribute.REQUIRED)
                        .addField("TRID", String.class, FieldAttribute.REQUIRED)
                        .addField("TaskListID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserName", String.class, FieldAttribute.REQUIRED)
                        .addField("action", String.class, FieldAttribute.REQUIRED)
                        .addField("Created_By", String.class, FieldAttribute.REQUIRED)
                        .addRealmListField("assetModel", schema.get("AssetModel"))
                        .addRealmListField("commentModel", String.class);
            }
        }

        /**
         * Called from version 53 after addContentResponseSchema, whose class types
         * ContentResponseList; all scalar fields are REQUIRED strings.
         */
        public final void addContentResponseCompleteSchema(RealmSchema schema) {
            if (schema.get("ContentResponseComplete") == null) {
                schema
                        .create("ContentResponseComplete")
                        .addField("AccessedPoint", String.class, FieldAttribute.REQUIRED)
                        .addField("AccessedUserID", String.class, FieldAttribute.REQUIRED)
                        .addField("AccessedUserName", String.class, FieldAttribute.REQUIRED)
                        .addField("CbtIdent", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentID", String.class, FieldAttribute.REQUIRED)
                        .addRealmListField("ContentResponseList", schema.get("ContentResponse"))
                        .addField("IsFeedback", String.class, FieldAttribute.REQUIRED)
                        .addField("ManagerUserId", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleID", String.class, FieldAttribute.REQUIRED)
                        .addField("ResponseID", String.class, FieldAttribute.REQUIRED)
                        .addField("TID", String.class, FieldAttribute.REQUIRED)
                        .addField("TaskListID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserAction", String.class, FieldAttribute.REQUIRED)
                        .addField("UserID", String.class, FieldAttribute.REQUIRED);
            }
        }


        /**
         * Called from version 53 before addContentResponseCompleteSchema; all twelve fields are
         * REQUIRED strings.
         */
        public final void addContentResponseSchema(RealmSchema schema) {
            if (schema.get("ContentResponse") == null) {
                schema
                        .create("ContentResponse")
                        .addField("IsLastItem", String.class, FieldAttribute.REQUIRED)
                        .addField("IsUserSelected", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemDisplayNumber", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemOrderNumber", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemResolutionID", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleItemID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserRecomendation", String.class, FieldAttribute.REQUIRED)
                        .addField("UserType", String.class, FieldAttribute.REQUIRED)
                        .addField("UserValue", String.class, FieldAttribute.REQUIRED)
                        .addField("Viewed", String.class, FieldAttribute.REQUIRED)
                        .addField("QuestionType", String.class, FieldAttribute.REQUIRED)
                        .addField("Comments", String.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * Called from version 53 before addTaskSchema. Its four fields are nullable, unlike most
         * classes created in this step.
         */
        public final void addContentDetailSchema(RealmSchema schema) {
            if (schema.get("ContentDetail") == null) {
                schema
                        .create("ContentDetail")
                        .addField("ContentID", String.class)
                        .addField("ResponseID", String.class)
                        .addField("TaskListID", String.class)
                        .addField("UserID", String.class);
            }
        }

        /**
         * Called from version 53 before addAddContentResponseActionListSchema, which lists this
         * class; every field is a REQUIRED string.
         */
        public final void addContentResponseActionModel(RealmSchema schema) {
            if (schema.get("AddContentResponseActionModel") == null) {
                schema
                        .create("AddContentResponseActionModel")
                        .addField("AccessedPoint", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionSource", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionText", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionTextDetail", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionType", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionTypeID", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentID", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemResolutionID", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleId", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleItemID", String.class, FieldAttribute.REQUIRED)
                        .addField("ResponseID", String.class, FieldAttribute.REQUIRED)
                        .addField("TID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserName", String.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * Called from version 53 before addLstActionRequiredModelSchema; four REQUIRED strings.
         */
        public final void addAssetModelSchema(RealmSchema schema) {
            if (schema.get("AssetModel") == null) {
                schema
                        .create("AssetModel")
                        .addField("ActionAssetLink", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionAssetName", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionAssetType", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionSignedLink", String.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * Called from version 53 after addEFolderSingleAssetModelToSchema. Objects.requireNonNull
         * turns a missing EFolderAsset into an immediate NullPointerException instead of passing
         * null as the list type.
         */
        public final void addEFolderAssetModelToSchema(RealmSchema schema) {
            if (schema.get("EFolderAssetsModel") == null) {
                schema
                        .create("EFolderAssetsModel")
                        .addRealmListField("eFolderAssets", Objects.requireNonNull(schema.get("EFolderAsset")))
                        .addField("status", boolean.class);
            }
        }

        /**
         * Called from version 53 after addContentResponseActionModel, whose class types this
         * wrapper's only list.
         */
        public final void addAddContentResponseActionListSchema(RealmSchema schema) {
            if (schema.get("AddContentResponseActionList") == null) {
                schema
                        .create("AddContentResponseActionList")
                        .addRealmListField("AddContentResponseAction", schema.get("AddContentResponseActionModel"));
            }
        }


        /**
         * Called from version 53 before addEFolderAssetModelToSchema, whose list it types.
         * AssetCode is the primary key and REQUIRED, so every asset needs a distinct non-null
         * code; the other REQUIRED strings cannot be null either.
         */
        public final void addEFolderSingleAssetModelToSchema(RealmSchema schema) {
            if (schema.get("EFolderAsset") == null) {
                schema
                        .create("EFolderAsset")
                        .addField("AssetCode", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addField("Actioned", String.class, FieldAttribute.REQUIRED)
                        .addField("AssetMediaNo", int.class)
                        .addField("AssetMedia_Type", String.class, FieldAttribute.REQUIRED)
                        .addField("ChildReport", String.class)
                        .addField("CreatedActions", int.class)
                        .addField("Dependency", String.class)
                        .addField("ELA_DTS", String.class)
                        .addField("ELA_Link", String.class)
                        .addField("ELA_Order", int.class)
                        .addField("ELA_Text", String.class)
                        .addField("ELA_Text100", String.class)
                        .addField("ELA_Title", String.class)
                        .addField("ELA_Visibility", int.class)
                        .addField("ELabelAssetID", int.class)
                        .addField("ELabelAssetNo", int.class)
                        .addField("ELabelID", String.class, FieldAttribute.REQUIRED)
                        .addField("ELabel_RID", String.class)
                        .addField("FailedQuestions", String.class)
                        .addField("GroupedUser", String.class)
                        .addField("IdNumber", int.class)
                        .addField("IsActionRequired", String.class)
                        .addField("IsGrouped", boolean.class)
                        .addField("IsMaintenanceState", String.class)
                        .addField("MaintenanceCustomMessage", String.class)
                        .addField("Mandatory", boolean.class)
                        .addField("Matrix", int.class)
                        .addField("MultipleSubmission", String.class)
                        .addField("NoOfActReq", int.class)
                        .addField("QuestionnaireID", String.class)
                        .addField("QuestionnaireTitle", String.class)
                        .addField("ResponseID", String.class)
                        .addField("Score", String.class)
                        .addField("Section", int.class)
                        .addField("Status", String.class)
                        .addField("TaskStatus", String.class)
                        .addField("Template", String.class)
                        .addField("TemplateOrganIDs", String.class)
                        .addField("eChecklistStatus", String.class)
                        .addField("taskListId", String.class, FieldAttribute.REQUIRED)
                        .addField("draftsTitle", String.class, FieldAttribute.REQUIRED)
                        .addField("userId", String.class)
                        .addField("clonedTime", String.class, FieldAttribute.REQUIRED)
                        .addField("uniqueIdForSubmissionStatus", String.class, FieldAttribute.REQUIRED);

            }
        }

        /**
         * Called from version 53. Rekeys ISActionModel: adds two fields, drops any primary key,
         * gives every row a new ActionRequiredID built from its old id, recreates id as a required
         * int without its old values, and finally makes ActionRequiredID the primary key.
         */
        public final void addFieldToActionModel(RealmSchema schema) {
            RealmObjectSchema isActionModelSchema = schema.get("ISActionModel");
            if (isActionModelSchema != null && !isActionModelSchema.hasField("assigneeUserOrganTitle"))
                isActionModelSchema.addField("assigneeUserOrganTitle", String.class);

            // These steps run without a null check, so ISActionModel must exist, as it does from
            // version 18.
            if (!isActionModelSchema.hasField("isActionSynced")) {
                isActionModelSchema.addField("isActionSynced", boolean.class, FieldAttribute.REQUIRED);
            }
            // The key is removed first so that id can be dropped and a different field can take
            // the key role.
            if (isActionModelSchema.hasPrimaryKey()) {
                isActionModelSchema.removePrimaryKey();
            }

            // Add the field that becomes the new primary key and fill it with a unique value
            if (!isActionModelSchema.hasField("ActionRequiredID"))
                isActionModelSchema.addField("ActionRequiredID", String.class);
            // Runs over every existing row and replaces any ActionRequiredID it had. Example: a
            // row with id 42 gets 42_ followed by the current System.nanoTime reading. It must run
            // before id is removed below, because it reads id.
            isActionModelSchema.transform((obj) -> {
                String actionRequiredId = obj.getInt("id") + "_" + System.nanoTime();
                obj.set("ActionRequiredID", actionRequiredId);
            });

            // Recreate id and set the new primary key
            if (isActionModelSchema.hasField("id")) {
                // Drops id along with its stored values; the transform above has already folded
                // them into ActionRequiredID.
                isActionModelSchema.removeField("id");
            }
            // Recreated as a plain REQUIRED int without the primary key role.
            isActionModelSchema.addField("id", int.class, FieldAttribute.REQUIRED);
            // Adding the key requires every row's ActionRequiredID to be distinct.
            isActionModelSchema.addPrimaryKey("ActionRequiredID");
        }

        /**
         * Called from version 53; skipped quietly when MediaModel is absent.
         */
        public final void addFieldToMediaMode(RealmSchema schema) {
            RealmObjectSchema mediaModelSchema = schema.get("MediaModel");
            if (mediaModelSchema != null && !mediaModelSchema.hasField("localPath"))
                mediaModelSchema.addField("localPath", String.class);
        }

        /**
         * Called from version 49; ISModuleModel is read without a null check.
         */
        public final void addSubmissionAttributeInModuleModel(DynamicRealm realm) {
            RealmObjectSchema schema = realm.getSchema().get("ISModuleModel");
            if (!schema.hasField("isModuleSubmittedOffline"))
                schema.addField("isModuleSubmittedOffline", boolean.class);
        }

        /**
         * Called from version 52. Each class is checked for null, then gets a primitive boolean
         * ShowAIFeedback.
         */
        public final void addAIFieldInRelevantModel(DynamicRealm realm) {

            RealmObjectSchema isModuleItemSchema = realm.getSchema().get("ISModuleItemModel");
            if (isModuleItemSchema != null) {
                if (!isModuleItemSchema.hasField("ShowAIFeedback"))
                    isModuleItemSchema.addField("ShowAIFeedback", boolean.class);
            }

            RealmObjectSchema isResultModuleSchema = realm.getSchema().get("ISResultModule");
            if (isResultModuleSchema != null) {
                if (!isResultModuleSchema.hasField("ShowAIFeedback"))
                    isResultModuleSchema.addField("ShowAIFeedback", boolean.class);
            }
        }

        /**
         * Called from version 53; failedQuestions is a primitive int.
         */
        public final void addFailedQuestionsInRelevantModel(DynamicRealm realm) {

            RealmObjectSchema isResultModuleSchema = realm.getSchema().get("ISResultModule");
            if (isResultModuleSchema != null) {
                if (!isResultModuleSchema.hasField("failedQuestions"))
                    isResultModuleSchema.addField("failedQuestions", int.class);
            }
        }

        /**
         * Called from version 52. Creates Word and TranslationModel when missing, then links
         * TranslationModel from seven classes as a single object field. The seven lookups are not
         * null-checked, so each class must already exist.
         */
        public final void addTranslationToRealmSchemaModels(DynamicRealm realm) {

            final RealmSchema schema = realm.getSchema();

            if (schema.get("Word") == null) {
                // key is the primary key. languageCode and textInEnglish are indexed, which speeds
                // up equality queries on them, and all four fields are REQUIRED.
                schema.create("Word")
                        .addField("languageCode", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                        .addField("textInEnglish", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                        .addField("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addField("translatedText", String.class, FieldAttribute.REQUIRED);

            }

            // TranslationModel is created before any of the link fields below, which are typed by
            // it.
            if (schema.get("TranslationModel") == null) {
                schema.create("TranslationModel")
                        .addField("languageCode", String.class, FieldAttribute.REQUIRED)
                        .addField("translatedText", String.class, FieldAttribute.REQUIRED)
                        .addField("originalText", String.class, FieldAttribute.REQUIRED);
            }

            // From here the seven classes are handled identically: look up, test for the field,
            // add the link.
            final RealmObjectSchema toolkitItemSchema = schema.get("ToolKitItemModel");

            if (!toolkitItemSchema.hasField("translationModel"))
                toolkitItemSchema.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            final RealmObjectSchema systemTrainingModel = schema.get("SystemTrainingModel");

            if (!systemTrainingModel.hasField("translationModel"))
                systemTrainingModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));


            final RealmObjectSchema uploadTrainingModel = schema.get("UploadedTrainingModel");

            if (!uploadTrainingModel.hasField("translationModel"))
                uploadTrainingModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            final RealmObjectSchema isModuleModel = schema.get("ISModuleModel");

            if (!isModuleModel.hasField("translationModel"))
                isModuleModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            final RealmObjectSchema isModuleItemModel = schema.get("ISModuleItemModel");

            if (!isModuleItemModel.hasField("translationModel"))
                isModuleItemModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));


            final RealmObjectSchema isModuleItemOptionModel = schema.get("ISModuleItemOptionModel");

            if (!isModuleItemOptionModel.hasField("translationModel"))
                isModuleItemOptionModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            final RealmObjectSchema isMarkerModelInteractive = schema.get("ISMarkerModelInteractive");

            if (!isMarkerModelInteractive.hasField("translationModel"))
                isMarkerModelInteractive.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));
        }

        /**
         * Called from version 51. Marks fields of five classes as non-nullable, checking each
         * class for null first. The outer try ends the method at the first failure in the
         * TaskSummaryeFolders, ProgressDataModel or ELearningDataModel parts, while the inner try
         * confines a failure among the ToolKitItemModel and MyDashboardeFolderModel changes to
         * that part.
         */
        public final void setNullableFieldsNotNullableFix(DynamicRealm realm) {
            try {
                final RealmSchema schema = realm.getSchema();

                RealmObjectSchema taskSummarySchema = schema.get("TaskSummaryeFolders");

                if (taskSummarySchema != null) {
                    // userId on TaskSummaryeFolders exists from version 34's create.
                    taskSummarySchema.setNullable("userId", false);
                }

                RealmObjectSchema progressDataModelSchema = schema.get("ProgressDataModel");

                if (progressDataModelSchema != null) {
                    // ProgressDataModel's userId comes from version 39.
                    progressDataModelSchema.setNullable("userId", false);
                }

                try {
                    RealmObjectSchema toolKitItemSchema = schema.get("ToolKitItemModel");

                    if (toolKitItemSchema != null) {
                        // These fields come from version 29's create and version 36's additions,
                        // so all exist by the time version 51 runs.
                        toolKitItemSchema.setNullable("toolKitId", false);
                        toolKitItemSchema.setNullable("toolKitName", false);
                        toolKitItemSchema.setNullable("toolKitDescription", false);
                        toolKitItemSchema.setNullable("toolKitLogo", false);
                        toolKitItemSchema.setNullable("toolKitLogoSignedUrl", false);
                        toolKitItemSchema.setNullable("userTrid", false);
                        toolKitItemSchema.setNullable("trainingCount", false);
                        toolKitItemSchema.setNullable("totalTrainings", false);
                        toolKitItemSchema.setNullable("passedTrainings", false);
                        toolKitItemSchema.setNullable("type", false);
                    }

                    RealmObjectSchema myDashboardeFolderModel = schema.get("MyDashboardeFolderModel");

                    if (myDashboardeFolderModel != null) {
                        // MyDashboardeFolderModel's userId comes from version 39.
                        myDashboardeFolderModel.setNullable("userId", false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RealmObjectSchema eLearningDataModelSchema = schema.get("ELearningDataModel");

                if (eLearningDataModelSchema != null) {
                    // toolkitLogo dates from version 41, responseStateID from 45, and
                    // statusManagerAssess and isManualAssessmentManager from 46; the rest come
                    // from the version 34 create.
                    eLearningDataModelSchema.setNullable("toolkitId", false);
                    eLearningDataModelSchema.setNullable("userID", false);
                    eLearningDataModelSchema.setNullable("providerID", false);
                    eLearningDataModelSchema.setNullable("displayOrder", false);
                    eLearningDataModelSchema.setNullable("trainingID", false);
                    eLearningDataModelSchema.setNullable("cbtIdent", false);
                    eLearningDataModelSchema.setNullable("cbtType", false);
                    eLearningDataModelSchema.setNullable("cbtTitle", false);
                    eLearningDataModelSchema.setNullable("cbtDescription", false);
                    eLearningDataModelSchema.setNullable("cbtDirectory", false);
                    eLearningDataModelSchema.setNullable("documentTitle", false);
                    eLearningDataModelSchema.setNullable("validDuration", false);
                    eLearningDataModelSchema.setNullable("cbtGroup", false);
                    eLearningDataModelSchema.setNullable("dateCreated", false);
                    eLearningDataModelSchema.setNullable("cbtCategory", false);
                    eLearningDataModelSchema.setNullable("dateAccessed", false);
                    eLearningDataModelSchema.setNullable("resultStatus", false);
                    eLearningDataModelSchema.setNullable("isNewSystem", false);
                    eLearningDataModelSchema.setNullable("lastActivityDate", false);
                    eLearningDataModelSchema.setNullable("failedScore", false);
                    eLearningDataModelSchema.setNullable("providerName", false);
                    eLearningDataModelSchema.setNullable("statusManagerAssess", false);
                    eLearningDataModelSchema.setNullable("isManualAssessmentManager", false);
                    eLearningDataModelSchema.setNullable("toolkitLogo", false);
                    eLearningDataModelSchema.setNullable("responseStateID", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Called from version 51. Every existing row is set to true; rows created later take the
         * app's value.
         */
        public final void addHasProperDataToISProgrammeModel(DynamicRealm realm) {
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("hasProperData"))
                isProgrammeModel.addField("hasProperData", boolean.class, FieldAttribute.REQUIRED)
                        .transform(
                                obj -> obj.setBoolean("hasProperData", true));
        }

        /**
         * Called from version 50; ItemScore is nullable text.
         */
        public final void addItemScoreInISModuleItemModel(DynamicRealm realm) {
            RealmObjectSchema isModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if (!isModuleItemModel.hasField("ItemScore"))
                isModuleItemModel.addField("ItemScore", String.class);
        }

        /**
         * Called from version 49; all six fields are nullable text on ISResultModule.
         */
        public final void addFieldsIntoResultModuleForFeedback(DynamicRealm realm) {
            RealmObjectSchema resultModuleRealm = realm.getSchema().get("ISResultModule");
            if (!resultModuleRealm.hasField("feedbackTrainingCode"))
                resultModuleRealm.addField("feedbackTrainingCode", String.class);

            if (!resultModuleRealm.hasField("feedbackTrainingTitle"))
                resultModuleRealm.addField("feedbackTrainingTitle", String.class);

            if (!resultModuleRealm.hasField("personIdentifier"))
                resultModuleRealm.addField("personIdentifier", String.class);

            if (!resultModuleRealm.hasField("organIdent"))
                resultModuleRealm.addField("organIdent", String.class);

            if (!resultModuleRealm.hasField("displayScoreChip"))
                resultModuleRealm.addField("displayScoreChip", String.class);

            if (!resultModuleRealm.hasField("reportStatus"))
                resultModuleRealm.addField("reportStatus", String.class);
        }

        /**
         * Called from version 45. isTraineeList is a list of ISOrganizationAttributes inside
         * ISOrganizationAttributes itself, so one row can hold others of the same class.
         */
        public final void addisTraineeListInISOrganizationAttributes(DynamicRealm realm, RealmSchema schema) {
            RealmObjectSchema isOrganizationAttributes = realm.getSchema().get("ISOrganizationAttributes");
            if (!isOrganizationAttributes.hasField("isTraineeList"))
                isOrganizationAttributes.addRealmListField("isTraineeList", schema.get("ISOrganizationAttributes"));
        }

        /**
         * Called from version 45. Two primitive booleans and one nullable string; responseStateID
         * is later made non-nullable in version 51.
         */
        public final void addIATPCertificateFieldELearningDataModel(DynamicRealm realm) {
            RealmObjectSchema eLearningDataModel = realm.getSchema().get("ELearningDataModel");
            if (!eLearningDataModel.hasField("isIATPCertificate"))
                eLearningDataModel.addField("isIATPCertificate", boolean.class);

            if (!eLearningDataModel.hasField("isTelematic"))
                eLearningDataModel.addField("isTelematic", boolean.class);

            if (!eLearningDataModel.hasField("responseStateID"))
                eLearningDataModel.addField("responseStateID", String.class);

        }

        public final void addLocalStateInProgrammeModel(DynamicRealm realm) {

            // Called from version 45; ISProgrammeModel is read without a null check.
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("localState"))
                isProgrammeModel.addField("localState", String.class);
        }


        /*
         * In this section we are adding three new fields in this table
         * Field 1-> assessedBy --> Type will be String
         * Field 2->assessedDate --> Type will be String
         * Field 3->AttributedFeedback --> Type will be String
         * */
        public final void addFieldsToISResultModule(DynamicRealm realm) {

            // Called from version 46; ISResultModule is read without a null check.
            RealmObjectSchema resultModuleRealm = realm.getSchema().get("ISResultModule");
            if (!resultModuleRealm.hasField("assessedBy"))
                resultModuleRealm.addField("assessedBy", String.class);

            if (!resultModuleRealm.hasField("assessedDate"))
                resultModuleRealm.addField("assessedDate", String.class);

            if (!resultModuleRealm.hasField("AttributedFeedback"))
                resultModuleRealm.addField("AttributedFeedback", String.class);


        }

        /*
         * In this section we are adding one new field in this table
         * Field 1-> UserRecommendation --> Type will be String
         * */
        public final void addFieldsIntoISModuleItemModel(DynamicRealm realm) {
            // Called from version 47.
            RealmObjectSchema moduleItemModel = realm.getSchema().get("ISModuleItemModel");
            if (!moduleItemModel.hasField("UserRecommendation"))
                moduleItemModel.addField("UserRecommendation", String.class);

        }

        /*
         * In this section we are adding one new field in this table
         * Field 1-> isDocumentDownLoadedManually --> Type will be boolean
         *
         * */
        public final void addFieldsIntoISModuleItemModelForDocument(DynamicRealm realm) {
            // Called from version 48; a primitive boolean.
            RealmObjectSchema isModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if (!isModuleItemModel.hasField("isDocumentDownLoadedManually"))
                isModuleItemModel.addField("isDocumentDownLoadedManually", boolean.class);

        }

        /*
         * In this section we are adding two new fields in this table
         * Field 1-> selectedItemAttributes --> Type will be array of custom class
         * Field 2-> industryNames --> Type will be array of custom class
         *
         * */
        public final void addFieldsIntoISModuleItemModelForIndustryQuestion(RealmSchema isNewSchema) {
            // Called from version 49 after IndustryCodeModel is created; both lists are typed by
            // it.
            RealmObjectSchema isModuleItemModel = isNewSchema.get("ISModuleItemModel");
            if (!isModuleItemModel.hasField("selectedItemAttributes"))
                isModuleItemModel.addRealmListField("selectedItemAttributes", isNewSchema.get("IndustryCodeModel"));
            if (!isModuleItemModel.hasField("industryNames"))
                isModuleItemModel.addRealmListField("industryNames", isNewSchema.get("IndustryCodeModel"));

        }

        /*
         * In this section we are adding one new fields in this table
         * Field 1-> industryCodeArray --> Type will be array of custom class
         *
         * */
        public final void addFieldsIntoISOrganizationAttributesForIndustryQuestion(RealmSchema isNewSchema) {
            // Called from version 49; industryCodeArray is also a list of IndustryCodeModel.
            RealmObjectSchema isOrganAttributeItem = isNewSchema.get("ISOrganizationAttributes");
            if (!isOrganAttributeItem.hasField("industryCodeArray"))
                isOrganAttributeItem.addRealmListField("industryCodeArray", isNewSchema.get("IndustryCodeModel"));
        }


        /*
         * In this section we are adding new model, the model class and table name IndustryCodeModel
         * */
        public final void addFieldsIntoIndustryCodeModelForIndustry(DynamicRealm realm, RealmSchema isNewSchema) {
            // Called from version 49 after the IndustryItemModel helper, since both lists here are
            // typed by that class.
            if (isNewSchema.get("IndustryCodeModel") == null) {
                isNewSchema.create("IndustryCodeModel")
                        .addField("industryCodeName", String.class)
                        .addField("industryCode", String.class)
                        .addField("industryCodeOrder", String.class)
                        .addRealmListField("industryItemArray", isNewSchema.get("IndustryItemModel"))
                        .addRealmListField("selectedItemArray", isNewSchema.get("IndustryItemModel"))
                        .addField("isSelected", boolean.class);
            }
        }

        /*
         * In this section we are adding new model, the model class and table name IndustryItemModel
         * */
        public final void addFieldsIntoIndustryItemModelForIndustry(DynamicRealm realm, RealmSchema isNewSchema) {
            // Called from version 49 first among the industry helpers, because IndustryCodeModel
            // lists this class.
            if (isNewSchema.get("IndustryItemModel") == null) {
                isNewSchema.create("IndustryItemModel")
                        .addField("code", String.class)
                        .addField("name", String.class)
                        .addField("industryCodeName", String.class)
                        .addField("industryCodeOrder", String.class)
                        .addField("isSelected", boolean.class);
            }
        }

        /*
         * In this section we are adding two new fields in this table
         * Field 1-> isFeedbackFromResultScreen --> Type will be String
         * Field 2-> programIdForFeedback --> Type will be String
         * */
        public final void addFieldIsFeedbackFromResultScreenProgrammeModel(DynamicRealm realm) {
            // Called from version 45. Both fields are REQUIRED strings here; version 60 makes them
            // nullable again.
            final RealmObjectSchema isProgrammeSchema = realm.getSchema().get("ISProgrammeModel");

            if (!isProgrammeSchema.hasField("isFeedbackFromResultScreen"))
                isProgrammeSchema.addField("isFeedbackFromResultScreen", String.class, FieldAttribute.REQUIRED);

            if (!isProgrammeSchema.hasField("programIdForFeedback"))
                isProgrammeSchema.addField("programIdForFeedback", String.class, FieldAttribute.REQUIRED);
        }

        /*
         * In this section we are adding two new fields in this table
         * Field 1-> message --> Type will be String
         * Field 2-> videostatus --> Type will be String
         * */
        public final void addFieldMessageInOptionModel(DynamicRealm realm) {
            // Called from version 46; both fields are nullable text on ISModuleItemOptionModel.
            RealmObjectSchema moduleItemModel = realm.getSchema().get("ISModuleItemOptionModel");
            if (!moduleItemModel.hasField("message"))
                moduleItemModel.addField("message", String.class);

            if (!moduleItemModel.hasField("videostatus"))
                moduleItemModel.addField("videostatus", String.class);
        }


        /*
         * In this section we are adding two new fields in this table
         * Field 1-> statusManagerAssess --> Type will be String
         * Field 2-> isManualAssessmentManager --> Type will be String
         * */
        public final void addFieldELearningDataModel(DynamicRealm realm) {
            // Called from version 46; both fields are later made non-nullable in version 51.
            RealmObjectSchema elearnindDataModel = realm.getSchema().get("ELearningDataModel");
            if (!elearnindDataModel.hasField("statusManagerAssess"))
                elearnindDataModel.addField("statusManagerAssess", String.class);

            if (!elearnindDataModel.hasField("isManualAssessmentManager"))
                elearnindDataModel.addField("isManualAssessmentManager", String.class);
        }


        /*
         * In this section we are adding one new field in this table
         * Field 1-> ModuleCallOrder
         */
        public final void addFieldISModuleItemModel(DynamicRealm realm) {
            // Called from version 46; ISModuleItemModel is read without a null check.
            RealmObjectSchema moduleItemModel = realm.getSchema().get("ISModuleItemModel");
            if (!moduleItemModel.hasField("ModuleCallOrder"))
                moduleItemModel.addField("ModuleCallOrder", String.class);
        }

        /*
         * Only looks up the ISProgrammeModel schema; no field is added.
         * */
        public final void addFieldTotalRunningTimeInISProgrammeModel(DynamicRealm realm) {
            realm.getSchema().get("ISProgrammeModel");
        }

        /*
        * In this section we are adding one new field in this table
        * Field 1-> isOpenedOnWeb --> default value will be false
        * */
        public final void addBooleanOpenedOnWebISProgrammesModel(DynamicRealm realm) {
            // Called from version 46; a primitive boolean.
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isOpenedOnWeb"))
                isProgrammeModel.addField("isOpenedOnWeb", boolean.class);
        }

        /*
         * In this section we are adding three new fields in this table
         * Field 1-> isUserHasSelection --> default value will be false
         * Field 2-> elabelID --> E Label ID
         * Field 3-> isSubmitted --> default value will be false
         * */
        public final void addNewAssetAndUserSelectionFieldISProgrammesModel(DynamicRealm realm) {

            // Called from version 49; two primitive booleans and one nullable string.
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isUserHasSelection"))
                isProgrammeModel.addField("isUserHasSelection", boolean.class);

            if (!isProgrammeModel.hasField("elabelID"))
                isProgrammeModel.addField("elabelID", String.class);

            if (!isProgrammeModel.hasField("isSubmitted"))
                isProgrammeModel.addField("isSubmitted", boolean.class);
        }



        /*
         * In this section we are adding one new field in this table
         * Field 1-> toolkitLogo --> Saving the path for the icon
         *
         * */
        public final void addIconPathInsideSystemTrainingModel(DynamicRealm realm) {
            // Called from version 42; SystemTrainingModel comes from version 28.
            RealmObjectSchema systemTrainingModel = realm.getSchema().get("SystemTrainingModel");
            if (!systemTrainingModel.hasField("toolkitLogo"))
                systemTrainingModel.addField("toolkitLogo", String.class);
        }


        /*
         * In this section we are adding one new field in this table
         * Field 1-> isOrganisation --> For identify organ or not
         * */
        public final void addFieldsToOrganAttribute(DynamicRealm realm) {
            // Called from version 42; a primitive boolean.
            RealmObjectSchema organAtr = realm.getSchema().get("ISOrganizationAttributes");
            if (!organAtr.hasField("isOrganisation"))
                organAtr.addField("isOrganisation", boolean.class);
        }

        /*
         * In this section we are adding one new field in this table
         * Field 1-> userValueForOrgan --> Type will be String
         * */
        public final void addFieldsToOptionModel(DynamicRealm realm) {
            // Called from version 42; nullable text.
            RealmObjectSchema optionModel = realm.getSchema().get("ISModuleItemOptionModel");
            if (!optionModel.hasField("userValueForOrgan"))
                optionModel.addField("userValueForOrgan", String.class);
        }


        /*
         * Field completedActions (String) --> eFolderModel and RealmElabelHomeAssetModel
         * Field createdActions (int) --> ISResultModule
         * */
        public final void addFieldsToEFolderModel(DynamicRealm realm) {
            // Called from versions 44 and 46. All three classes are read without null checks, and
            // the guards make the second call add nothing when the first succeeded.
            RealmObjectSchema isElabelHomeAssets = realm.getSchema().get("RealmElabelHomeAssetModel");
            RealmObjectSchema isEfolderModel = realm.getSchema().get("eFolderModel");
            RealmObjectSchema isResultModel = realm.getSchema().get("ISResultModule");

            if (!isEfolderModel.hasField("completedActions"))
                isEfolderModel.addField("completedActions", String.class);


            if (!isElabelHomeAssets.hasField("completedActions"))
                isElabelHomeAssets.addField("completedActions", String.class);


            if (!isResultModel.hasField("createdActions"))
                isResultModel.addField("createdActions", int.class);


        }
        /*
         * Field assignmentDate (String) --> SystemTrainingModel and UploadedTrainingModel
         * */
        public final void addFieldsAssignmentDate(DynamicRealm realm) {
            // Called from version 43; both classes come from version 28.
            RealmObjectSchema assginedDate = realm.getSchema().get("SystemTrainingModel");
            RealmObjectSchema uploadedDate = realm.getSchema().get("UploadedTrainingModel");
            if (!assginedDate.hasField("assignmentDate")) {
                assginedDate.addField("assignmentDate", String.class);
            }

            if (!uploadedDate.hasField("assignmentDate")) {
                uploadedDate.addField("assignmentDate", String.class);
            }
        }


        /*
         * In this section we are adding one new field in this table
         * Field 1-> isMentorAssessment --> identification for mentor assessment or not
         *
         *
         * */
        public final void addFieldProgrammeModel(DynamicRealm realm) {
            // Called from version 46; a primitive boolean.
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isMentorAssessment"))
                isProgrammeModel.addField("isMentorAssessment", boolean.class);

        }


        /*
         * In this section we are adding three new fields in this table
         * Field 1-> displayFileName --> Type will be String
         * Field 2-> addToLib --> Type will be boolean
         * Field 3-> description --> Type will be String
         * */
        public final void addFieldIntoCreateVideoModel(DynamicRealm realm) {
            // Called from version 51; CreateTraininMediaModel comes from version 15.
            RealmObjectSchema createVideo = realm.getSchema().get("CreateTraininMediaModel");
            if (!createVideo.hasField("displayFileName"))
                createVideo.addField("displayFileName", String.class);

            if (!createVideo.hasField("addToLib"))
                createVideo.addField("addToLib", boolean.class);

            if (!createVideo.hasField("description"))
                createVideo.addField("description", String.class);

        }


        /*
         * In this section we are adding one new filed in this table
         * Field 1-> isManualAssessmentRetake --> We need to identify weather it is manual assessment or not
         *
         * */
        public final void addFieldIntoProgrammeModel(DynamicRealm realm) {
            // Called from version 50; a primitive boolean.
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isManualAssessmentRetake"))
                isProgrammeModel.addField("isManualAssessmentRetake", boolean.class);
        }

        /*
         * In this section we are adding one new filed in this table
         * Field 1-> isPendingRetake --> Type will be boolean
         *
         * */
        public final void addIsPendingRetakeFieldIntoProgrammeModel(DynamicRealm realm) {
            // Called from version 57; a primitive boolean.
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isPendingRetake"))
                isProgrammeModel.addField("isPendingRetake", boolean.class);
        }


        /**
         * Called from version 57. countryCode is REQUIRED; UserDataModel comes from version 56.
         */
        public final void addFieldToUserDataModel(DynamicRealm realm) {
            RealmObjectSchema userDataModel = realm.getSchema().get("UserDataModel");
            if (!userDataModel.hasField("countryCode"))
                userDataModel.addField("countryCode", String.class, FieldAttribute.REQUIRED);
        }

        /**
         * Called from version 59. Adds a TranslationModel link to seven more classes, none
         * null-checked; TranslationModel comes from version 52.
         */
        public final void addTranslationFieldIntoRelevantModel(DynamicRealm realm) {

            RealmObjectSchema isELearningDataModel = realm.getSchema().get("ELearningDataModel");
            if (!isELearningDataModel.hasField("translationModel"))
                isELearningDataModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            RealmObjectSchema isMyDashboardEFolder = realm.getSchema().get("MyDashboardeFolderModel");
            if (!isMyDashboardEFolder.hasField("translationModel"))
                isMyDashboardEFolder.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            RealmObjectSchema isEFolderModel = realm.getSchema().get("eFolderModel");
            if (!isEFolderModel.hasField("translationModel"))
                isEFolderModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            RealmObjectSchema isElabelHomeAssetModel = realm.getSchema().get("RealmElabelHomeAssetModel");
            if (!isElabelHomeAssetModel.hasField("translationModel"))
                isElabelHomeAssetModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            RealmObjectSchema isEFolderAsset = realm.getSchema().get("EFolderAsset");
            if (!isEFolderAsset.hasField("translationModel"))
                isEFolderAsset.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));


            RealmObjectSchema isActionModel = realm.getSchema().get("ISActionModel");
            if (!isActionModel.hasField("translationModel"))
                isActionModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));


            RealmObjectSchema isProgramModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgramModel.hasField("translationModel"))
                isProgramModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));
        }

        //isManualAssessmentRetake eFolderType

        public final void addFieldIntoISResultModuleForProvideAnotherFeedback(DynamicRealm realm) {

            // Called from version 50; a primitive boolean and a nullable string.
            RealmObjectSchema resultModuleRealm = realm.getSchema().get("ISResultModule");
            if (!resultModuleRealm.hasField("isManualAssessmentRetake"))
                resultModuleRealm.addField("isManualAssessmentRetake", boolean.class);


            if (!resultModuleRealm.hasField("eFolderType"))
                resultModuleRealm.addField("eFolderType", String.class);

        }

        /*
         * Realm migration that adds fields and models to the local database schema, with guards so
         * that each change is applied only when it is missing.
         */
        public final void addFieldUploadedTraining(DynamicRealm realm) {
            // Called from version 30.
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema realmObjectSchema = schema.get("UploadedTrainingModel");

            if (!realmObjectSchema.hasField("customExpireDate")) {
                realmObjectSchema.addField("customExpireDate", String.class);
            }
        }

        /**
         * Called from version 28. The null check and the surrounding try both keep an existing
         * class from failing the step; every field is nullable text.
         */
        public final void addSystemTrainingModel(RealmSchema schema) {
            try {
                if (schema.get("SystemTrainingModel") == null) {

                    schema.create("SystemTrainingModel")
                            .addField("userId", String.class)
                            .addField("cbtIdent", String.class)
                            .addField("cbtTitle", String.class)
                            .addField("cbtType", String.class)
                            .addField("quizType", String.class)
                            .addField("resTrainLastNo", String.class)
                            .addField("resultOutcome", String.class)
                            .addField("haveOutcome", String.class)
                            .addField("initialDate", String.class)
                            .addField("resultDate", String.class)
                            .addField("expiryDate", String.class)
                            .addField("resultScore", String.class)
                            .addField("haveScore", String.class)
                            .addField("resultItemNo", String.class)
                            .addField("rtCertImageUrl", String.class)
                            .addField("s3Path", String.class)
                            .addField("showCertificate", String.class)
                            .addField("validDuration", String.class)
                            .addField("isNewSystem", String.class)
                            .addField("responseID", String.class)
                            .addField("resultStatus", String.class)
                            .addField("endTestLink", String.class)
                            .addField("certificateLink", String.class)
                            .addField("colorClass", String.class)
                            .addField("haveResponse", String.class)
                            .addField("haveCertificate", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Called from version 34. UserID is the primary key, so stored users are kept distinct by
         * it; version 68 adds three fields.
         */
        public final void addOrganUserDetailsModel(RealmSchema schema) {

            if (schema.get("OrganUserDetails") == null) {
                schema.create("OrganUserDetails")
                        .addField("UserID", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("OrgID", String.class)
                        .addField("WorksIdent", String.class)
                        .addField("Password", String.class)
                        .addField("SuperUser", String.class)
                        .addField("EMail", String.class)
                        .addField("SiteLocation", String.class)
                        .addField("Department", String.class)
                        .addField("TrainingSet", String.class)
                        .addField("TraineeAKA", String.class)
                        .addField("LastLogin", String.class)
                        .addField("DATE_CREATEDU", String.class)
                        .addField("ShowIntroPopup", String.class)
                        .addField("PreviousOrganID", String.class)
                        .addField("Date_Modified", String.class)
                        .addField("Date_Reason", String.class)
                        .addField("Modified_Reason", String.class)
                        .addField("AIGUserID", String.class)
                        .addField("AIGORGANIDU", String.class)
                        .addField("AIG_UserID", String.class)
                        .addField("OldAIGWorksIdent", String.class)
                        .addField("updated", String.class)
                        .addField("NVQAssessor", boolean.class)
                        .addField("CreatedViaSSORequest", String.class)
                        .addField("ModifiedByUserID", String.class)
                        .addField("PageModifiedOn", String.class)
                        .addField("OrganID", String.class)
                        .addField("CustIdent", String.class)
                        .addField("OrganName", String.class)
                        .addField("OrganClass", String.class)
                        .addField("TestCredit", String.class)
                        .addField("GroupingLevel", String.class)
                        .addField("PassMark", String.class)
                        .addField("SponsorLogoPage", String.class)
                        .addField("ArchiveIntervals", String.class)
                        .addField("TraineeAKABuilder", String.class)
                        .addField("OrganParam", String.class)
                        .addField("RedirectURL", String.class)
                        .addField("OrganLogoURL", String.class)
                        .addField("SponsorCustIdent", String.class)
                        .addField("PROGRAMMES_PURCHASED", String.class)
                        .addField("PROGRAMMES_TAKEN", String.class)
                        .addField("AIGOrganID", String.class)
                        .addField("pref", String.class)
                        .addField("Date_Created", String.class)
                        .addField("LTLogo", String.class)
                        .addField("LT2Logo", String.class)
                        .addField("LCLogo", String.class)
                        .addField("LBLogo", String.class)
                        .addField("LB2Logo", String.class)
                        .addField("LeftLogo", String.class)
                        .addField("RTLogo", String.class)
                        .addField("RT2Logo", String.class)
                        .addField("RCLogo", String.class)
                        .addField("RBLogo", String.class)
                        .addField("RB2Logo", String.class)
                        .addField("RightLogo", String.class)
                        .addField("BCLogo", String.class)
                        .addField("UseCustomEmailTemplate", String.class)
                        .addField("PurchasedUsers", String.class)
                        .addField("IsNewSystem", String.class)
                        .addField("IsReplicateDataAllow", String.class)
                        .addField("LogoSrc", String.class)
                        .addField("IsChatBotActive", boolean.class)
                        .addField("VideoCaption", String.class);
            }
        }

        /**
         * Called from version 34. Four classes in four independent tries, so a failure creating
         * one does not prevent the others.
         */
        public final void addMyDashboardModels(RealmSchema schema) {
            try {
                if (schema.get("ELearningDataModel") == null) {

                    schema.create("ELearningDataModel")
                            .addField("toolkitId", String.class)
                            .addField("userID", String.class)
                            .addField("providerID", String.class)
                            .addField("displayOrder", String.class)
                            .addField("trainingID", String.class)
                            .addField("cbtIdent", String.class)
                            .addField("cbtType", String.class)
                            .addField("cbtTitle", String.class)
                            .addField("cbtDescription", String.class)
                            .addField("cbtDirectory", String.class)
                            .addField("documentTitle", String.class)
                            .addField("validDuration", String.class)
                            .addField("cbtGroup", String.class)
                            .addField("dateCreated", String.class)
                            .addField("cbtCategory", String.class)
                            .addField("dateAccessed", String.class)
                            .addField("resultStatus", String.class)
                            .addField("isNewSystem", String.class)
                            .addField("lastActivityDate", String.class)
                            .addField("failedScore", String.class)
                            .addField("providerName", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (schema.get("ProgressDataModel") == null) {

                    // key is an Integer primary key without REQUIRED, so it can be null at
                    // creation; version 60's fixRealmMigrationIssues fills null keys and then
                    // makes it required. The counters are REQUIRED Integers.
                    schema.create("ProgressDataModel")
                            .addField("hfPassed", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfExpired", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfExpiring", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfFail", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfInProgress", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfTodo", Integer.class, FieldAttribute.REQUIRED)
                            .addField("utPassed", Integer.class, FieldAttribute.REQUIRED)
                            .addField("utExpired", Integer.class, FieldAttribute.REQUIRED)
                            .addField("utExpiring", Integer.class, FieldAttribute.REQUIRED)
                            .addField("utTodo", Integer.class, FieldAttribute.REQUIRED)
                            .addField("totalHfCompleted", Integer.class, FieldAttribute.REQUIRED)
                            .addField("totalHfNotCompleted", Integer.class, FieldAttribute.REQUIRED)
                            .addField("totalUtCompleted", Integer.class, FieldAttribute.REQUIRED)
                            .addField("totalUtNotCompleted", Integer.class, FieldAttribute.REQUIRED)
                            .addField("key", Integer.class, FieldAttribute.PRIMARY_KEY)
                            .addField("isModelEmpty", boolean.class, FieldAttribute.REQUIRED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (schema.get("TaskSummaryeFolders") == null) {

                    // userId is present from the start, so version 39's guard for this class finds
                    // it and adds nothing.
                    schema.create("TaskSummaryeFolders")
                            .addField("summaryType", String.class)
                            .addField("totalSubmitted", String.class)
                            .addField("totalSubmittedOnTime", String.class)
                            .addField("totalSubmittedOverDue", String.class)
                            .addField("userId", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (schema.get("MyDashboardeFolderModel") == null) {

                    // tabType is a nullable Integer. This class has no userId until version 39.
                    schema.create("MyDashboardeFolderModel")
                            .addField("taskListId", String.class)
                            .addField("itemType", String.class)
                            .addField("itemTypeLogo", String.class)
                            .addField("itemID", String.class)
                            .addField("taskTitle", String.class)
                            .addField("organisation", String.class)
                            .addField("orgLog", String.class)
                            .addField("schedulerID", String.class)
                            .addField("taskStatus", String.class)
                            .addField("actionStatus", String.class)
                            .addField("priority", String.class)
                            .addField("assignedByUserID", String.class)
                            .addField("assignedBy", String.class)
                            .addField("assigneeUserID", String.class)
                            .addField("assignee", String.class)
                            .addField("dueDate", String.class)
                            .addField("submittedDate", String.class)
                            .addField("eLabelRID", String.class)
                            .addField("source", String.class)
                            .addField("dateCreated", String.class)
                            .addField("createdBy", String.class)
                            .addField("dateModified", String.class)
                            .addField("modifiedBy", String.class)
                            .addField("submittedDateOrderBy", String.class)
                            .addField("dueDateOrderBy", String.class)
                            .addField("dateCreatedOrderBy", String.class)
                            .addField("score", String.class)
                            .addField("colour", String.class)
                            .addField("createdActions", String.class)
                            .addField("contentTitle", String.class)
                            .addField("migrated", String.class)
                            .addField("oldSysTaskListID", String.class)
                            .addField("oldSysItemID", String.class)
                            .addField("completedActions", String.class)
                            .addField("questionnaireID", String.class)
                            .addField("organID", String.class)
                            .addField("tabType", Integer.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addUploadedTrainingModel(RealmSchema schema) {

            // Called from version 28; every field is nullable text.
            if (schema.get("UploadedTrainingModel") == null) {
                schema.create("UploadedTrainingModel")
                        .addField("userId", String.class)
                        .addField("organId", String.class)
                        .addField("providerID", String.class)
                        .addField("trainingID", String.class)
                        .addField("trainingTitle", String.class)
                        .addField("providerName", String.class)
                        .addField("certImageURL", String.class)
                        .addField("completionDate", String.class)
                        .addField("validityDuration", String.class)
                        .addField("competencyGroupId", String.class)
                        .addField("runNo", String.class)
                        .addField("expiry", String.class)
                        .addField("status", String.class)
                        .addField("cssClass", String.class)
                        .addField("certficateUploaded", String.class);
            }
        }

        /**
         * Called from version 32. assessmentsScore is a REQUIRED Float, the only non-text field
         * here; the class is read without a null check.
         */
        public final void addFieldsISResultModule(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISResultModule";

            RealmObjectSchema rosISTask = schema.get(className);

            if (!rosISTask.hasField("responseDate")) {
                rosISTask.addField("responseDate", String.class);
            }

            if (!rosISTask.hasField("organName")) {
                rosISTask.addField("organName", String.class);
            }

            if (!rosISTask.hasField("eFolderName")) {
                rosISTask.addField("eFolderName", String.class);
            }

            if (!rosISTask.hasField("contentTitle")) {
                rosISTask.addField("contentTitle", String.class);
            }

            if (!rosISTask.hasField("organID")) {
                rosISTask.addField("organID", String.class);
            }

            if (!rosISTask.hasField("resultRemarks")) {
                rosISTask.addField("resultRemarks", String.class);
            }

            if (!rosISTask.hasField("assessmentsScore")) {
                rosISTask.addField("assessmentsScore", Float.class, FieldAttribute.REQUIRED);
            }

            if (!rosISTask.hasField("status")) {
                rosISTask.addField("status", String.class);
            }

        }

        /**
         * Called from version 31; two REQUIRED floats on ISMarkerModelInteractive.
         */
        public final void addFieldsISMarkerModelInteractive(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISMarkerModelInteractive";

            RealmObjectSchema rosISTask = schema.get(className);

            if (!rosISTask.hasField("pointX")) {
                rosISTask.addField("pointX", Float.class, FieldAttribute.REQUIRED);
            }

            if (!rosISTask.hasField("pointY")) {
                rosISTask.addField("pointY", Float.class, FieldAttribute.REQUIRED);
            }

        }


        /**
         * Called from version 28; RealmElabelHomeAssetModel is read without a null check.
         */
        public final void addAssetModelAttribute(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "RealmElabelHomeAssetModel";

            RealmObjectSchema rosAsset = schema.get(className);

            if (!rosAsset.hasField("eChecklistStatus")) {
                rosAsset.addField("eChecklistStatus", String.class);
            }
        }

        /**
         * Called from version 26; isPass is stored as text.
         */
        public final void addFieldToISModuleItemModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISModuleItemModel";

            RealmObjectSchema rosISModuleItem = schema.get(className);

            if (!rosISModuleItem.hasField("isPass")) {
                rosISModuleItem.addField("isPass", String.class);
            }
        }

        /**
         * Called from version 27.
         */
        public final void addIsCorrectAnswerMandatoryToISModuleItemModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISModuleItemModel";

            RealmObjectSchema rosISModuleItem = schema.get(className);

            if (!rosISModuleItem.hasField("isCorrectAnswerMandatory")) {
                rosISModuleItem.addField("isCorrectAnswerMandatory", String.class);
            }
        }

        /**
         * Called from version 25. The score fields are stored as text, not numbers.
         */
        public final void addFieldsInResultModule(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISResultModule";

            RealmObjectSchema rosISResultModule = schema.get(className);

            if (!rosISResultModule.hasField("scoreType")) {
                rosISResultModule.addField("scoreType", String.class);
            }

            if (!rosISResultModule.hasField("feedbackText")) {
                rosISResultModule.addField("feedbackText", String.class);
            }

            if (!rosISResultModule.hasField("score")) {
                rosISResultModule.addField("score", String.class);
            }

            if (!rosISResultModule.hasField("passScore")) {
                rosISResultModule.addField("passScore", String.class);
            }
        }

        /**
         * Called from version 28.
         */
        public final void addInformationLogsToISProgrammeModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISProgrammeModel";

            RealmObjectSchema rosISProgrammeModel = schema.get(className);

            if (!rosISProgrammeModel.hasField("informationLogsFilePath")) {
                rosISProgrammeModel.addField("informationLogsFilePath", String.class);
            }
        }

        /**
         * Called from version 28; one nullable string and one primitive boolean.
         */
        public final void addSubmittedByAndIsFromEcheckListFieldsToProgrammModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISProgrammeModel";

            RealmObjectSchema rosProgramme = schema.get(className);

            if (!rosProgramme.hasField("submittedByUserID")) {
                rosProgramme.addField("submittedByUserID", String.class);
            }

            if (!rosProgramme.hasField("isFromEcheckList")) {
                rosProgramme.addField("isFromEcheckList", boolean.class);
            }
        }

        /**
         * Called from version 28.
         */
        public final void addFieldInISResultModule(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISResultModule";

            RealmObjectSchema rosISResultModule = schema.get(className);

            if (!rosISResultModule.hasField("userName")) {
                rosISResultModule.addField("userName", String.class);
            }
        }

        /**
         * Called from version 28; a primitive boolean on ISModuleModel.
         */
        public final void addAttributeInModuleModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISModuleModel";

            RealmObjectSchema ismSimpleName = schema.get(className);

            if (!ismSimpleName.hasField("isModuleSkipped")) {
                ismSimpleName.addField("isModuleSkipped", boolean.class);
            }
        }

        /**
         * Called from version 35; a REQUIRED boolean.
         */
        public final void addMigratedFieldInsideSystemTrainingModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "SystemTrainingModel";

            RealmObjectSchema rosSystemTrainingModel = schema.get(className);

            if (!rosSystemTrainingModel.hasField("isMigrated")) {
                rosSystemTrainingModel.addField("isMigrated", boolean.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * Called from version 34; ISVideoModel comes from version 18.
         */
        public final void addFieldVideoModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISVideoModel";

            RealmObjectSchema rosISVideoModel = schema.get(className);

            if (!rosISVideoModel.hasField("downloadedVideoSubtitlePath")) {
                rosISVideoModel.addField("downloadedVideoSubtitlePath", String.class);
            }
        }

        /**
         * Called from version 38; a primitive boolean.
         */
        public final void addFieldInProgramModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISProgrammeModel";

            RealmObjectSchema rosISProgrammeModel = schema.get(className);

            if (!rosISProgrammeModel.hasField("isScormProgramme")) {
                rosISProgrammeModel.addField("isScormProgramme", boolean.class);
            }
        }

        /**
         * Called from version 39; version 51 makes this field non-nullable.
         */
        public final void addFieldInProgressDataModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ProgressDataModel";

            RealmObjectSchema rosProgressDataModel = schema.get(className);

            if (!rosProgressDataModel.hasField("userId")) {
                rosProgressDataModel.addField("userId", String.class);
            }
        }

        /**
         * Called from version 37; both fields are REQUIRED booleans.
         */
        public final void addFieldMarkerModelInteractive(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISMarkerModelInteractive";

            RealmObjectSchema rosISMarkerModelInteractive = schema.get(className);

            if (!rosISMarkerModelInteractive.hasField("isMarkerTextVisible")) {
                rosISMarkerModelInteractive.addField("isMarkerTextVisible", boolean.class, FieldAttribute.REQUIRED);
            }

            if (!rosISMarkerModelInteractive.hasField("showStroke")) {
                rosISMarkerModelInteractive.addField("showStroke", boolean.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * Called from version 60. Gives every ProgressDataModel row a non-null key and then makes
         * key required, and turns two REQUIRED ISProgrammeModel fields back into nullable ones.
         */
        public final void fixRealmMigrationIssues(DynamicRealm realm) {
            // Fix ProgressDataModel key field
            RealmObjectSchema progressSchema = realm.getSchema().get("ProgressDataModel");
            if (progressSchema != null && progressSchema.hasField("key")) {
                // Rows whose key is null, collected before numbering starts.
                RealmResults<DynamicRealmObject> results = realm.where("ProgressDataModel")
                        .isNull("key").findAll();

                // Numbering continues after the largest key already present. Example: keys 3, null
                // and null give a max of 3, and the two null rows become 4 and 5.
                Number maxValue = realm.where("ProgressDataModel").max("key");

                // When no row has a key, max returns null and numbering starts at 1.
                int startingValue = 1;

                if (maxValue != null) {
                    startingValue = maxValue.intValue() + 1;
                }

                int index = startingValue;

                for (DynamicRealmObject obj : results) {
                    obj.setInt("key", index++);
                }

                // Runs only after every row holds a distinct non-null key.
                if (!progressSchema.isRequired("key")) {
                    progressSchema.setRequired("key", true);
                }
            }

            // Fix ISProgrammeModel nullable fields
            RealmObjectSchema programSchema = realm.getSchema().get("ISProgrammeModel");
            if (programSchema != null) {
                // Each field is relaxed only if present and still required, so running this twice
                // changes nothing the second time.
                if (programSchema.hasField("isFeedbackFromResultScreen")) {
                    if (programSchema.isRequired("isFeedbackFromResultScreen")) {
                        programSchema.setRequired("isFeedbackFromResultScreen", false);
                        Log.d("RealmMigrationError", "Converted isFeedbackFromResultScreen to nullable");
                    }
                }

                if (programSchema.hasField("programIdForFeedback")) {
                    if (programSchema.isRequired("programIdForFeedback")) {
                        programSchema.setRequired("programIdForFeedback", false);
                        Log.d("RealmMigrationError", "Converted programIdForFeedback to nullable");
                    }
                }
            }

            // Logged at debug level under the same tag as the two conversions above.
            Log.d("RealmMigrationError", "Migration completed successfully");
        }

        /**
         * Called from version 39; both classes come from version 34 and are read without null
         * checks.
         */
        public final void addFieldTaskSummaryAndMyDashboardEFolderModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();

            RealmObjectSchema asset = schema.get("MyDashboardeFolderModel");
            RealmObjectSchema filters = schema.get("TaskSummaryeFolders");

            if (!asset.hasField("userId")) {
                asset.addField("userId", String.class);
            }
            if (!filters.hasField("userId")) {
                filters.addField("userId", String.class);
            }
        }

        public final void addFieldToolkitLogo(DynamicRealm realm, RealmSchema schema) {

            // Called from version 41; ELearningDataModel comes from version 34.
            RealmObjectSchema asset = realm.getSchema().get("ELearningDataModel");

            if (!asset.hasField("toolkitLogo")) {
                asset.addField("toolkitLogo", String.class);
            }

        }

        /**
         * Called from version 25.
         */
        public final void addFieldsIneFolderModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "eFolderModel";

            RealmObjectSchema rosEFolder = schema.get(className);

            if (!rosEFolder.hasField("preSignedUrlOrgLogo")) {
                rosEFolder.addField("preSignedUrlOrgLogo", String.class);
            }
        }

        /**
         * Called from version 40. SubtitleModel is created when missing, then ISVideoModel gets a
         * list of it.
         */
        public final void addFieldsSubtitles(DynamicRealm realm, RealmSchema schema) {

            if (schema.get("SubtitleModel") == null) {
                schema.create("SubtitleModel")
                        .addField("language", String.class)
                        .addField("subtitlePath", String.class)
                        .addField("subtitleUrl", String.class);
            }

            RealmObjectSchema videos = realm.getSchema().get("ISVideoModel");

            if (!videos.hasField("subtitleModels")) {
                videos.addRealmListField("subtitleModels", schema.get("SubtitleModel"));
            }
        }

        /**
         * Called from version 32; a primitive boolean and a nullable string.
         */
        public final void addFieldsProgrammeModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISProgrammeModel";

            RealmObjectSchema ismProgrammeModel = schema.get(className);

            if (!ismProgrammeModel.hasField("showContinueOption")) {
                ismProgrammeModel.addField("showContinueOption", boolean.class);
            }

            if (!ismProgrammeModel.hasField("hiddenContinueMessage")) {
                ismProgrammeModel.addField("hiddenContinueMessage", String.class);
            }
        }

        /**
         * Called from version 33; a REQUIRED Boolean.
         */
        public final void addFieldsISModuleItem(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISModuleItemModel";

            RealmObjectSchema ro_moduleItem = schema.get(className);

            if (!ro_moduleItem.hasField("showConfirmationMessage")) {
                ro_moduleItem.addField("showConfirmationMessage", Boolean.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * Called from version 25.
         */
        public final void addFieldToISModuleItemOptionModel(DynamicRealm realm){
            RealmObjectSchema regionSchema = realm.getSchema().get("ISModuleItemOptionModel");

            if (!regionSchema.hasField("correctResolutionText")) {
                regionSchema.addField("correctResolutionText", String.class);
            }
        }
        /**
         * Called from version 24.
         */
        public final void addFieldToTRESettingsModel(DynamicRealm realm){
            RealmObjectSchema regionSchema = realm.getSchema().get("TRESettingsModel");

            if (!regionSchema.hasField("textEntryRegex")) {
                regionSchema.addField("textEntryRegex", String.class);
            }
        }
        /**
         * Called from version 19. Removes the field that version 13 added, dropping its stored
         * values.
         */
        public final void removeAttributeTRESettingsModel(DynamicRealm realm){
            RealmObjectSchema regionSchema = realm.getSchema().get("TRESettingsModel");

            if (regionSchema.hasField("MinimumDurationForBeacon")) {
                regionSchema.removeField("MinimumDurationForBeacon");
            }
        }

        /**
         * Called from version 23.
         */
        public final void addFieldToProgrammeModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ISProgrammeModel");
            if (!mSchema.hasField("MaintenanceState")) {
                mSchema.addField("MaintenanceState", String.class);
            }
        }
        /**
         * Called from version 24. ManagerAssessmentModel is looked up under that exact name and
         * used without a null check.
         */
        public final void addFieldToManagerAssessmentModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ManagerAssessmentModel");
            if (!mSchema.hasField("BeaconID")) {
                mSchema.addField("BeaconID", String.class);
            }
        }
        /**
         * Called from version 24, with the same lookup rule for SelfAssessmentModel.
         */
        public final void addFieldToSelfAssessmentModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("SelfAssessmentModel");
            if (!mSchema.hasField("BeaconID")) {
                mSchema.addField("BeaconID", String.class);
            }
        }

        /**
         * Called from version 53. The parameter already is the schema and is only assigned to a
         * local.
         */
        public final void addFieldToProgrammeModelForOfflineV2(RealmSchema realm){
            RealmSchema schema = realm;
            RealmObjectSchema mSchema = schema.get("ISProgrammeModel");
            if (!mSchema.hasField("uniqueIdForSubmissionStatus")) {
                mSchema.addField("uniqueIdForSubmissionStatus", String.class);
            }
            if (!mSchema.hasField("oldTaskListId")) {
                mSchema.addField("oldTaskListId", String.class);
            }
            if (!mSchema.hasField("isMultipleTimeSubmitted")) {
                mSchema.addField("isMultipleTimeSubmitted", boolean.class);
            }
        }

        /**
         * Called from version 22; a primitive boolean.
         */
        public final void addFieldToEfOlderModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("eFolderModel");
            if (!mSchema.hasField("areAssetsDeleted")) {
                mSchema.addField("areAssetsDeleted", boolean.class);
            }
        }

        /**
         * Called from version 21.
         */
        public final void addNewFieldInISActionModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ISActionModel");
            if (!mSchema.hasField("responseId")) {
                mSchema.addField("responseId", String.class);
            }
        }

        /**
         * Called from version 20.
         */
        public final void addFieldInProgrammeModel(DynamicRealm realm) {
            RealmObjectSchema regionSchema = realm.getSchema().get("ISProgrammeModel");

            if (!regionSchema.hasField("elabelRID")) {
                regionSchema.addField("elabelRID", String.class);
            }
            if (!regionSchema.hasField("isFromDrafts")) {
                regionSchema.addField("isFromDrafts", boolean.class);
            }
        }

        /**
         * Called from version 20. Adds MultipleSubmission, then makes AssetCode the primary key of
         * RealmElabelHomeAssetModel and ELabel_RID that of eFolderModel, each only when the class
         * has no key yet.
         */
        public final void makePrimaryKeysInModels(DynamicRealm realm) {
            RealmObjectSchema regionSchema = realm.getSchema().get("RealmElabelHomeAssetModel");

            if (!regionSchema.hasField("MultipleSubmission")) {
                regionSchema.addField("MultipleSubmission", String.class);
            }

            if (!regionSchema.hasPrimaryKey()) {
                // Every existing row must have a distinct AssetCode, since a primary key allows no
                // duplicates.
                regionSchema.addPrimaryKey("AssetCode");
            }
            RealmObjectSchema regionSchema2 = realm.getSchema().get("eFolderModel");
            if (!regionSchema2.hasPrimaryKey()) {
                // Same rule for ELabel_RID, a field eFolderModel has had since version 9.
                regionSchema2.addPrimaryKey("ELabel_RID");
            }
        }

        /**
         * Called from version 20; five fields on ISModuleModel, all guarded.
         */
        public final void addNewFieldsInISModuleModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ISModuleModel");
            if (!mSchema.hasField("userID")) {
                mSchema.addField("userID", String.class);
            }

            if (!mSchema.hasField("isFromEFolder")) {
                mSchema.addField("isFromEFolder", boolean.class);
            }

            if (!mSchema.hasField("assetCode")) {
                mSchema.addField("assetCode", String.class);
            }

            if (!mSchema.hasField("taskListId")) {
                mSchema.addField("taskListId", String.class);
            }
            if (!mSchema.hasField("ELabel_RID")) {
                mSchema.addField("ELabel_RID", String.class);
            }
        }

        /**
         * Called from version 20; a primitive boolean.
         */
        public final void addBooleanAttributeInRealmElabelHomeAssetModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("RealmElabelHomeAssetModel");
            if (!mSchema.hasField("isAssetsForGeneralAndToDoTab")) {
                mSchema.addField("isAssetsForGeneralAndToDoTab", boolean.class);
            }
        }

        /**
         * Called from version 20; ModelCreateAction comes from version 11.
         */
        public final void addTaskListIdInModelCreateAction(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ModelCreateAction");
            if (!mSchema.hasField("TaskListID")) {
                mSchema.addField("TaskListID", String.class);
            }
        }

        /**
         * Called from version 20; four nullable text fields on eFolderModel.
         */
        public final void addNewAttributeIneFolderModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("eFolderModel");
            if (!mSchema.hasField("ContentTitle")) {
                mSchema.addField("ContentTitle", String.class);
            }
            if (!mSchema.hasField("Migrated")) {
                mSchema.addField("Migrated", String.class);
            }
            if (!mSchema.hasField("OldSysTaskListID")) {
                mSchema.addField("OldSysTaskListID", String.class);
            }
            if (!mSchema.hasField("OldSysItemID")) {
                mSchema.addField("OldSysItemID", String.class);
            }
        }

        /**
         * Called from version 19. The list is typed by DriverBehaviorGraphDataModel, which must
         * exist, as must ActionBeaconGraphActivityDataModel.
         */
        public final void addTelematicsListInGraphDataModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ActionBeaconGraphActivityDataModel");
            if (!mSchema.hasField("telematicsList")) {
                mSchema.addRealmListField("telematicsList", realm.getSchema().get("DriverBehaviorGraphDataModel"));
            }
        }

        /**
         * Called from version 19. Version 12 already adds this field, so on files that passed
         * through 12 the guard skips it.
         */
        public final void addAttributeInModelCreateAction(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ModelCreateAction");
            if (!mSchema.hasField("Assignee_UserName")) {
                mSchema.addField("Assignee_UserName", String.class);
            }
        }

        /**
         * Called from version 19; CompletedBeaconModel comes from version 10.
         */
        public final void addAtrributeInCompleteBeaconModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("CompletedBeaconModel");
            if (!mSchema.hasField("BeaconLogID")) {
                mSchema.addField("BeaconLogID", String.class);
            }
        }

        /**
         * Called from version 19; CreateTraininMediaModel comes from version 15.
         */
        public final void addAttributeInCreateTrainingModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("CreateTraininMediaModel");
            if (!mSchema.hasField("mediaLocalPathCompressed")) {
                mSchema.addField("mediaLocalPathCompressed", String.class);
            }
        }

        /**
         * Called from version 19 after createActionHistoryModel. Both ModelCreateAction, from
         * version 11, and ISActionModel, from version 18, get a HistoryDataModel list.
         */
        public final void addHistoryModelInActionModels(RealmSchema schema) {
            RealmObjectSchema mSchema = schema.get("ModelCreateAction");
            if (!mSchema.hasField("historyDataModels")) {
                mSchema.addRealmListField("historyDataModels", schema.get("HistoryDataModel"));
            }
            RealmObjectSchema mSchema2 = schema.get("ISActionModel");
            if (!mSchema2.hasField("historyDataModels")) {
                mSchema2.addRealmListField("historyDataModels", schema.get("HistoryDataModel"));
            }
        }

        /**
         * Called from version 18 before createISActionModel, whose mediaItems list is typed by
         * this class.
         */
        public final void createMediaModel(RealmSchema schema) {
            if (schema.get("MediaModel") == null) {
                schema.create("MediaModel")
                        .addField("assetID", String.class)
                        .addField("assetName", String.class)
                        .addField("assetLink", String.class)
                        .addField("assetLinkSigned", String.class)
                        .addField("assetType", String.class)
                        .addField("assetDateCreated", String.class);
            }
        }

        /**
         * Called from version 19 before addHistoryModelInActionModels.
         */
        public final void createActionHistoryModel(RealmSchema schema) {
            if (schema.get("HistoryDataModel") == null) {
                schema.create("HistoryDataModel")
                        .addField("actionDate", String.class)
                        .addField("actionDateDesc", String.class)
                        .addField("actionPerformed", String.class)
                        .addField("actionRequiredID", String.class)
                        .addField("actionUser", String.class)
                        .addField("newValue", String.class)
                        .addField("oldValue", String.class)
                        .addField("photoUrl", String.class);
            }
        }

        /**
         * Called from version 18 after createMediaModel. Before creating ISActionModel, it adds
         * isFileChosen to ImageDataModelCreateAction and brings RealmElabelHomeAssetModel up to
         * date through addRealmElabelHomeAssetModel.
         */
        public final void createISActionModel(RealmSchema schema) {
            // Any failure, including an already existing ISActionModel, is only logged
            try {
                // ImageDataModelCreateAction comes from version 11 and is read without a null
                // check.
                RealmObjectSchema mSchema = schema.get("ImageDataModelCreateAction");
                if (!mSchema.hasField("isFileChosen")) {
                    mSchema.addField("isFileChosen", boolean.class);
                }
                addRealmElabelHomeAssetModel(schema.get("RealmElabelHomeAssetModel"), schema);
                // id is the primary key at creation; version 53's addFieldToActionModel moves the
                // key to ActionRequiredID.
                schema.create("ISActionModel")
                        .addField("TRID", String.class)
                        .addField("ActionRequiredID", String.class, FieldAttribute.REQUIRED)
                        .addField("ELabelID", String.class)
                        .addField("type", String.class)
                        .addField("ELabelTitle", String.class)
                        .addField("PriorityID", String.class)
                        .addField("ActionStatusID", String.class)
                        .addField("Assignee_UserID", String.class)
                        .addField("Due_Date", String.class)
                        .addField("QuestionnaireID", String.class)
                        .addField("QuestItemNo", String.class)
                        .addField("QuestionnaireTitle", String.class)
                        .addField("QuestItemText", String.class)
                        .addField("Creator_Comment", String.class)
                        .addField("Assignee_Comment", String.class)
                        .addField("Source", String.class)
                        .addField("Date_Created", String.class)
                        .addField("Due_Time", String.class)
                        .addField("Date_Modified", String.class)
                        .addField("Modified_By", String.class)
                        .addField("Created_By", String.class)
                        .addField("ELabel_Title", String.class)
                        .addField("assignee_Name", String.class)
                        .addField("assignee_trID", String.class)
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("selectedDueDateOnly", String.class)
                        .addField("selectedDueTimeOnly", String.class)
                        .addField("status", String.class)
                        .addField("local_status", String.class)
                        .addField("writeComment", String.class)
                        .addField("Priority", String.class)
                        .addField("Assignee_UserName", String.class)
                        .addField("TaskListID", String.class)
                        .addField("isFromNewSystem", boolean.class)
                        .addField("contentID", String.class, FieldAttribute.REQUIRED)
                        .addField("contentTypeID", String.class)
                        .addField("contentTitle", String.class)
                        .addField("moduleID", String.class)
                        .addField("moduleItemID", String.class, FieldAttribute.REQUIRED)
                        .addField("moduleTitle", String.class)
                        .addField("itemText", String.class)
                        .addField("assigneeUserOrganID", String.class)
                        .addField("organId", String.class)
                        .addField("accessedUserName", String.class)
                        .addField("accessedUserId", String.class)
                        .addField("elabelTitleHIS", String.class)
                        .addField("sourceHis", String.class)
                        .addField("programId", String.class)
                        .addField("actionType", String.class)
                        .addField("isCreateActionMode", boolean.class)
                        .addRealmObjectField("commentToUpload", schema.get("CommentModelForActionRequired"))
                        .addRealmListField("mediaItems", schema.get("MediaModel"))
                        .addRealmListField("mediaItemsForCreateAction", schema.get("ImageDataModelCreateAction"))
                        .addRealmListField("commentItems", schema.get("CommentModelForActionRequired"));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Called from version 18. Adds asset fields to eFolderModel one by one; numeric-looking
         * values such as ELA_Order are stored as text, and only the booleans and sortIndex are
         * primitive.
         */
        public final void updateEfolderSchema(RealmSchema schema) {
            RealmObjectSchema mSchema = schema.get("eFolderModel");
            if (!mSchema.hasField("AssetCode")) {
                mSchema.addField("AssetCode", String.class);
            }
            if (!mSchema.hasField("ELabelAssetID")) {
                mSchema.addField("ELabelAssetID", String.class);
            }
            if (!mSchema.hasField("ELA_Title")) {
                mSchema.addField("ELA_Title", String.class);
            }
            if (!mSchema.hasField("ELabelID")) {
                mSchema.addField("ELabelID", String.class);
            }
            if (!mSchema.hasField("ELabel_Title")) {
                mSchema.addField("ELabel_Title", String.class);
            }
            if (!mSchema.hasField("ELabelAssetNo")) {
                mSchema.addField("ELabelAssetNo", String.class);
            }
            if (!mSchema.hasField("AssetMediaNo")) {
                mSchema.addField("AssetMediaNo", String.class);
            }
            if (!mSchema.hasField("ELA_Order")) {
                mSchema.addField("ELA_Order", String.class);
            }
            if (!mSchema.hasField("ContentID")) {
                mSchema.addField("ContentID", String.class);
            }
            if (!mSchema.hasField("AssetMedia_Type")) {
                mSchema.addField("AssetMedia_Type", String.class);
            }
            if (!mSchema.hasField("IconURL")) {
                mSchema.addField("IconURL", String.class);
            }
            if (!mSchema.hasField("QuestionnaireTitle")) {
                mSchema.addField("QuestionnaireTitle", String.class);
            }
            if (!mSchema.hasField("Mandatory")) {
                mSchema.addField("Mandatory", boolean.class);
            }
            if (!mSchema.hasField("isNewECheckList")) {
                mSchema.addField("isNewECheckList", boolean.class);
            }
            if (!mSchema.hasField("FailedQuestions")) {
                mSchema.addField("FailedQuestions", String.class);
            }
            if (!mSchema.hasField("ResponseDate")) {
                mSchema.addField("ResponseDate", String.class);
            }
            if (!mSchema.hasField("SubmittedBy_TraineeAKA")) {
                mSchema.addField("SubmittedBy_TraineeAKA", String.class);
            }
            if (!mSchema.hasField("SubmittedBy_UserID")) {
                mSchema.addField("SubmittedBy_UserID", String.class);
            }
            if (!mSchema.hasField("ScoringQuestions")) {
                mSchema.addField("ScoringQuestions", String.class);
            }
            if (!mSchema.hasField("ResponseID")) {
                mSchema.addField("ResponseID", String.class);
            }
            if (!mSchema.hasField("Dependency")) {
                mSchema.addField("Dependency", String.class);
            }
            if (!mSchema.hasField("offlineLogoPath")) {
                mSchema.addField("offlineLogoPath", String.class);
            }
            if (!mSchema.hasField("isViewExpanded")) {
                mSchema.addField("isViewExpanded", boolean.class);
            }
            if (!mSchema.hasField("CreatedActions")) {
                mSchema.addField("CreatedActions", boolean.class);
            }
            if (!mSchema.hasField("sortIndex")) {
                mSchema.addField("sortIndex", int.class);
            }
        }

        /**
         * Called from version 18 before createISModuleItemModel, which links this class.
         */
        public final void createISSimpleExoPlayerModel(RealmSchema schema) {
            if (schema.get("ISSimpleExoPlayerModel") == null) {
                schema.create("ISSimpleExoPlayerModel")
                        .addField("position", int.class)
                        .addField("seekPosition", int.class)
                        .addField("currentTime", long.class)
                        .addField("totalDuration", long.class);
            }
        }

        /**
         * Called from version 18 before the option and item models, whose media lists are typed by
         * this class.
         */
        public final void createISISMediaUploadModel(RealmSchema schema) {
            if (schema.get("ISMediaUploadModel") == null) {
                schema.create("ISMediaUploadModel")
                        .addField("isMediaLocalPath", String.class)
                        .addField("isMediaUploadPath", String.class)
                        .addField("isMediaType", String.class)
                        .addField("isMediaStatus", String.class)
                        .addField("isFileName", String.class)
                        .addField("SignedUrl", String.class)
                        .addField("isFileSubDirectoryToUpload", String.class)
                        .addField("isFileBucket", String.class)
                        .addField("exifAttributes", String.class)
                        .addField("isVideoCaptured", boolean.class)
                        .addField("fileTotaleSize", int.class)
                        .addField("mediaIndex", int.class)
                        .addField("fileTransferedBytes", int.class);
            }
        }

        /**
         * Called from version 18 before createISModuleModelSchema, whose attributeModels list uses
         * it.
         */
        public final void createISModuleAttributeModel(RealmSchema schema) {
            if (schema.get("ISModuleAttributeModel") == null) {
                schema.create("ISModuleAttributeModel")
                        .addField("ModuleID", String.class)
                        .addField("TypeID", String.class)
                        .addField("type", String.class)
                        .addField("value", String.class)
                        .addField("Description", String.class)
                        .addField("TriggerTime", String.class);
            }
        }

        /**
         * Called from version 18 after createISISMediaUploadModel, whose class types both media
         * lists. IsUserSelected, UserValue and IsLastItem are REQUIRED strings.
         */
        public final void createISISModuleItemOptionModel(RealmSchema schema) {
            if (schema.get("ISModuleItemOptionModel") == null) {
                schema.create("ISModuleItemOptionModel")
                        .addField("ItemResolutionID", String.class)
                        .addField("ResolutionText", String.class)
                        .addField("OptionOrder", String.class)
                        .addField("ModuleItemID", String.class)
                        .addField("Weight", String.class)
                        .addField("IsAnswer", String.class)
                        .addField("SelectionGroupNumber", String.class)
                        .addField("HasResolutionBranch", String.class)
                        .addField("ResolutionBranchLevel", String.class)
                        .addField("ChildResolutionBranchItemID", String.class)
                        .addField("OptionDescription", String.class)
                        .addField("IsUserSelected", String.class, FieldAttribute.REQUIRED)
                        .addField("isMarkerOnCorrectPosition", boolean.class)
                        .addField("UserValue", String.class, FieldAttribute.REQUIRED)
                        .addField("IsLastItem", String.class, FieldAttribute.REQUIRED)
                        .addField("attachedBranches", String.class)
                        .addField("viewed", String.class)
                        .addField("isActionMandatory", String.class)
                        .addField("path", String.class)
                        .addRealmListField("isMediaUploadModel", schema.get("ISMediaUploadModel"))
                        .addRealmListField("isMediaUploadModelToBeDeleted", schema.get("ISMediaUploadModel"));
            }
        }

        /**
         * Its two lists are typed by the item-attribute and option classes, so those must exist
         * first.
         */
        public final void createISISUIModel(RealmSchema schema) {
            if (schema.get("ISUIModel") == null) {
                schema.create("ISUIModel")
                        .addRealmListField("isItemAttributesModels", schema.get("ISModuleItemAttributesModel"))
                        .addRealmListField("isModuleOptionModels", schema.get("ISModuleItemOptionModel"));

            }
        }


        /**
         * Called from version 18 before ISUIModel and ISModuleItemModel, which list it.
         */
        public final void createISModuleItemAttributesModel(RealmSchema schema) {
            if (schema.get("ISModuleItemAttributesModel") == null) {
                schema.create("ISModuleItemAttributesModel")
                        .addField("ModuleID", String.class)
                        .addField("ModuleItemID", String.class)
                        .addField("ItemResolutionID", String.class)
                        .addField("TypeID", String.class)
                        .addField("Type", String.class)
                        .addField("Value", String.class)
                        .addField("TriggerTime", String.class)
                        .addField("Description", String.class);
            }
        }

        /**
         * Called from version 18; ISModuleItemModel lists selected trainees of this class.
         */
        public final void createISTraineeModel(RealmSchema schema) {
            if (schema.get("ISTraineeModel") == null) {
                schema.create("ISTraineeModel")
                        .addField("UserID", String.class)
                        .addField("UserName", String.class)
                        .addField("isChecked", boolean.class);
            }
        }

        /**
         * Called from version 18; version 45 adds a self-typed list to this class.
         */
        public final void createISOrganizationAttributes(RealmSchema schema) {
            if (schema.get("ISOrganizationAttributes") == null) {
                schema.create("ISOrganizationAttributes")
                        .addField("organID", String.class)
                        .addField("itemID", String.class)
                        .addField("itemTitle", String.class)
                        .addField("HazardIsActive", String.class)
                        .addField("TID", String.class)
                        .addField("Notes", String.class)
                        .addField("isChecked", boolean.class)
                        .addField("SiteLocationLongitude", String.class)
                        .addField("SiteLocationLatitude", String.class);
            }
        }

        /**
         * Called from version 18.
         */
        public final void createISOrganizationModel(RealmSchema schema) {
            if (schema.get("ISOrganizationModel") == null) {
                schema.create("ISOrganizationModel")
                        .addField("OrganID", String.class)
                        .addField("OrganName", String.class)
                        .addField("isChecked", boolean.class);
            }
        }

        /**
         * Called from version 18 before ISModuleItemModel lists it.
         */
        public final void createISItemSchemaAttributes(RealmSchema realmSchema) {
            if (realmSchema.get("ISItemSchemaAttributes") == null) {
                realmSchema.create("ISItemSchemaAttributes")
                        .addField("ModuleID", String.class)
                        .addField("ModuleItemID", String.class)
                        .addField("ItemResolutionID", String.class)
                        .addField("TypeID", String.class)
                        .addField("Type", String.class)
                        .addField("Value", String.class)
                        .addField("downloadedImagePath", String.class)
                        .addField("Description", String.class)
                        .addField("TriggerTime", String.class);
            }
        }

        /**
         * Called from version 18; linked as a single object from ISModuleItemModel.
         */
        public final void createISStatementModelInteractive(RealmSchema realmSchema) {
            if (realmSchema.get("ISStatementModelInteractive") == null) {
                realmSchema.create("ISStatementModelInteractive")
                        .addField("imageName", String.class)
                        .addField("imagePath", String.class)
                        .addField("imagePathLocal", String.class)
                        .addField("width", String.class)
                        .addField("height", String.class)
                        .addField("fileType", String.class)
                        .addField("maxWidth", String.class)
                        .addField("maxHeight", String.class)
                        .addField("s3BucketNameForIntegratedSystem", String.class);
            }
        }

        /**
         * Called after createISMarkerModelInteractive; both lists are typed by the marker class.
         */
        public final void createISAreaModelInteractive(RealmSchema schema) {
            if (schema.get("ISAreaModelInteractive") == null) {
                schema.create("ISAreaModelInteractive")
                        .addField("areaID", String.class)
                        .addField("xAxis1", String.class)
                        .addField("yAxis1", String.class)
                        .addField("xAxis2", String.class)
                        .addField("yAxis2", String.class)
                        .addField("xAxis1Calculated", float.class)
                        .addField("yAxis1Calculated", float.class)
                        .addField("xAxis2Calculated", float.class)
                        .addField("yAxis2Calculated", float.class)
                        .addField("lineWidth", String.class)
                        .addField("isLinkValidate", String.class)
                        .addField("isMarkedArea", String.class)
                        .addField("color", String.class)
                        .addField("colorA", String.class)
                        .addRealmListField("isMarkerModelInteractivesArrayList", schema.get("ISMarkerModelInteractive"))
                        .addRealmListField("markersPresentInAreaArrayList", schema.get("ISMarkerModelInteractive"));
            }
        }

        /**
         * Called from version 18 before createISAreaModelInteractive. Later versions add
         * coordinates, visibility, translation and image path fields.
         */
        public final void createISMarkerModelInteractive(RealmSchema schema) {
            if (schema.get("ISMarkerModelInteractive") == null) {
                schema.create("ISMarkerModelInteractive")
                        .addField("markerType", String.class)
                        .addField("markerID", String.class)
                        .addField("parentID", String.class)
                        .addField("xDCenter", String.class)
                        .addField("yDCenter", String.class)
                        .addField("title", String.class)
                        .addField("order", String.class)
                        .addField("fontSize", String.class)
                        .addField("fontWeight", String.class)
                        .addField("isLink", String.class)
                        .addField("height", String.class)
                        .addField("width", String.class)
                        .addField("markerColor", String.class)
                        .addField("markerImageURL", String.class)
                        .addField("markerImageURLLocal", String.class)
                        .addField("isOnScreen", boolean.class)
                        .addField("draggedXPosition", float.class)
                        .addField("draggedYPosition", float.class)
                        .addField("isMarkerPlacedOnCorrectArea", boolean.class)
                        .addField("isMarkerLoaded", boolean.class);
            }

        }

        /**
         * Called from version 18 before ISProgrammeModel lists it.
         */
        public final void createISPRogrammeNameValueModel(RealmSchema schema) {
            if (schema.get("ISPRogrammeNameValueModel") == null) {
                schema.create("ISPRogrammeNameValueModel")
                        .addField("Name", String.class)
                        .addField("Value", String.class);

            }
        }

        /**
         * Called from version 18 before createISModuleModelSchema, which links it as
         * isResultModule.
         */
        public final void createISResultModule(RealmSchema schema) {
            if (schema.get("ISResultModule") == null) {
                schema.create("ISResultModule")
                        .addField("ResponseID", String.class)
                        .addField("UserID", String.class)
                        .addField("ContentID", String.class)
                        .addField("CertificateFileName", String.class);
            }
        }

        /**
         * Called last in version 18, after ISModuleModel and the name-value class exist. programId
         * is the primary key, and singleRowData links to RealmElabelHomeAssetModel, which must
         * already be in the schema.
         */
        public final void createISProgrammeModelSchema(RealmSchema schema) {
            if (schema.get("ISProgrammeModel") == null) {
                schema.create("ISProgrammeModel")
                        .addField("NoOfModules", String.class)
                        .addField("State", String.class)
                        .addField("StateID", String.class)
                        .addField("ResponseID", String.class)
                        .addField("NextContentModuleId", String.class)
                        .addField("PreviousContentModuleId", String.class)
                        .addField("ViewedContentModuleIDs", String.class)
                        .addField("ContentID", String.class)
                        .addField("ContentTitle", String.class)
                        .addField("UserID", String.class)
                        .addField("ManagerUserID", String.class)
                        .addField("ModuleResponseStateID", String.class)
                        .addField("ModuleResponseStateTitle", String.class)
                        .addField("IsFeedback", String.class)
                        .addField("ResponseDate", String.class)
                        .addField("NextContentModuleType", String.class)
                        .addField("TotalRunningTime", String.class)
                        .addField("LastViewedContentModuleID", String.class)
                        .addField("LastViewedContentModuleTitle", String.class)
                        .addField("RemainingAttempts", String.class)
                        .addField("userTRID", String.class)
                        .addField("triggerType", String.class)
                        .addField("programId", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("programTitle", String.class)
                        .addField("storedModuleID", String.class)
                        .addField("MobileComplexityLevel", String.class)
                        .addField("ClientSideError", String.class)
                        .addField("programStatus", String.class)
                        .addRealmObjectField("singleRowData", schema.get("RealmElabelHomeAssetModel"))
                        .addField("loadResultSummary", boolean.class)
                        .addField("isProgramDownloaded", String.class)
                        .addField("taskListId", String.class)
                        .addField("taskListTitle", String.class)
                        .addField("AccessedUserName", String.class)
                        .addField("UserName", String.class)
                        .addField("OrganID", String.class)
                        .addField("progress", int.class)
                        .addField("isMax", boolean.class)
                        .addField("isRetake", boolean.class)
                        .addField("tabName", String.class)
                        .addField("attemptRemainingTime", String.class)
                        .addRealmListField("ISModuleModelsList", schema.get("ISModuleModel"))
                        .addRealmObjectField("CurrentModule", schema.get("ISModuleModel"))
                        .addRealmListField("isProgrammeNameValueModels", schema.get("ISPRogrammeNameValueModel"));
            }

        }

        /**
         * Called from version 18 after every class its links are typed by. ModuleItemID is the
         * primary key and ItemDisplayNumber is REQUIRED.
         */
        public final void createISModuleItemModel(RealmSchema schema) {
            if (schema.get("ISModuleItemModel") == null) {
                schema.create("ISModuleItemModel")
                        .addField("ModuleItemID", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("ModuleID", String.class)
                        .addField("ItemDisplayNumber", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemOrderNumber", String.class)
                        .addField("Statement", String.class)
                        .addField("ItemText", String.class)
                        .addField("ItemWeight", String.class)
                        .addField("ItemSchemaTypeTitle", String.class)
                        .addField("ItemSchemaTypeValue", String.class)
                        .addField("IsSubGroup", String.class)
                        .addField("ItemSchemaSubType", String.class)
                        .addField("downloadedFilePath", String.class)
                        .addField("BranchLevel", String.class)
                        .addField("IsItemBranch", String.class)
                        .addField("IsMandatory", String.class)
                        .addField("ItemBranchParentItemID", String.class)
                        .addField("ItemTip", String.class)
                        .addField("URLType", String.class)
                        .addField("OldReference", String.class)
                        .addField("IsPartialScore", String.class)
                        .addField("EstimatedTime", String.class)
                        .addField("ItemDateCreated", String.class)
                        .addField("tag", String.class)
                        .addField("isCloneAble", String.class)
                        .addField("hasBranch", String.class)
                        .addField("branchParentID", String.class)
                        .addField("logicID", String.class)
                        .addField("logicText", String.class)
                        .addField("ISModuleItemType", String.class)
                        .addField("UserComments", String.class)
                        .addField("ItemComment", String.class)
                        .addField("isUnanswered", boolean.class)
                        .addField("isAdapterReset", boolean.class)
                        .addField("isCheckAnswersCalledInteractive", boolean.class)
                        .addField("isUserHasSelection", boolean.class)
                        .addField("fileName", String.class)
                        .addField("isCheckAnswersCalled", boolean.class)
                        .addField("isTryAgainCalled", boolean.class)
                        .addField("isScoringType", boolean.class)
                        .addRealmObjectField("isVideoModel", schema.get("ISVideoModel"))
                        .addField("currentSeekPosition", long.class)
                        .addField("isViewedForBranchReveal", boolean.class)
                        .addRealmObjectField("isSimpleExoPlayerModel", schema.get("ISSimpleExoPlayerModel"))
                        .addRealmListField("isMediaAttachments", schema.get("ISMediaUploadModel"))
                        .addRealmListField("isMediaAttachmentsToBeRemoved", schema.get("ISMediaUploadModel"))
                        .addRealmListField("OptionModels", schema.get("ISModuleItemOptionModel"))
                        .addRealmListField("isModuleItemAttributesModels", schema.get("ISModuleItemAttributesModel"))
                        .addRealmListField("isSelectedTraineeArrayList", schema.get("ISTraineeModel"))
                        .addRealmListField("isSelectedOrganizationAttributes", schema.get("ISOrganizationAttributes"))
                        .addRealmObjectField("isuiModel", schema.get("ISUIModel"))
                        .addRealmListField("isItemSchemaAttributes", schema.get("ISItemSchemaAttributes"))
                        .addRealmObjectField("isStatementModel", schema.get("ISStatementModelInteractive"))
                        .addRealmListField("isAreaModelInteractiveArrayList", schema.get("ISAreaModelInteractive"))
                        .addRealmListField("isOrganizationAttributesList", schema.get("ISOrganizationAttributes"))
                        .addRealmListField("actionsList", schema.get("ISActionModel"))
                        .addField("branch", String.class);
            }
            // Runs whether or not the class was just created. The self-referencing list needs
            // ISModuleItemModel to exist, so it is added after the create rather than inside it.
            if (!schema.get("ISModuleItemModel").hasField("isBranchesInsideItem")) {
                schema.get("ISModuleItemModel").addRealmListField("isBranchesInsideItem", schema.get("ISModuleItemModel"));
            }
            // ISModuleItemOptionModel gets its list of item models only now, because the item
            // class did not exist yet when the option class was created.
            if (!schema.get("ISModuleItemOptionModel").hasField("isModuleItemModelsForOptions")) {
                schema.get("ISModuleItemOptionModel").addRealmListField("isModuleItemModelsForOptions", schema.get("ISModuleItemModel"));
            }

        }

        public final void createISVideoModelToMigration(RealmSchema schema) {

            // Called from version 18 before ISModuleItemModel links it; version 40 adds subtitle
            // support.
            if (schema.get("ISVideoModel") == null) {
                schema.create("ISVideoModel")
                        .addField("Statement", String.class)
                        .addField("preSignedStatement", String.class)
                        .addField("videoStatus", String.class)
                        .addField("downloadedVideoPath", String.class)
                        .addField("isVideoDownloading", boolean.class)
                        .addField("moduleID", String.class);
            }

        }

        public final void createISModuleModelSchema(RealmSchema schema) {

            // Called after createISModuleItemModel. Four lists and the CurrentItem link are typed
            // by it, isResultModule by ISResultModule, and attributeModels by
            // ISModuleAttributeModel.
            if (schema.get("ISModuleModel") == null) {
                schema.create("ISModuleModel")
                        .addField("ModuleID", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("ModuleTitle", String.class)
                        .addField("EstimatedTime", String.class)
                        .addField("ModuleSchemaTypeTitle", String.class)
                        .addField("ModuleCallOrder", String.class)
                        .addField("ISShowPerItem", String.class)
                        .addField("moduleStatus", String.class)
                        .addRealmObjectField("CurrentItem", schema.get("ISModuleItemModel"))
                        .addRealmObjectField("isResultModule", schema.get("ISResultModule"))
                        .addRealmListField("itemModels", schema.get("ISModuleItemModel"))
                        .addRealmListField("allItemModels", schema.get("ISModuleItemModel"))
                        .addRealmListField("itemModelsWithScoring", schema.get("ISModuleItemModel"))
                        .addRealmListField("itemModelsTabLayout", schema.get("ISModuleItemModel"))
                        .addRealmListField("attributeModels", schema.get("ISModuleAttributeModel"));

            }

        }

        /**
         * Called from createISActionModel. Adds asset fields to RealmElabelHomeAssetModel one by
         * one, skipping any that exist, and uses the parameter without a null check. QuestItems is
         * typed by RealmEReportQuestionModel from version 9.
         */
        public final void addRealmElabelHomeAssetModel(RealmObjectSchema realmObjectSchema, RealmSchema schema) {
            if (!realmObjectSchema.hasField("CompositePrimaryKey")) {
                realmObjectSchema.addField("CompositePrimaryKey", String.class);
            }
            if (!realmObjectSchema.hasField("AssetCode")) {
                realmObjectSchema.addField("AssetCode", String.class);
            }
            if (!realmObjectSchema.hasField("ELabelAssetID")) {
                realmObjectSchema.addField("ELabelAssetID", String.class);
            }
            if (!realmObjectSchema.hasField("ChildReport")) {
                realmObjectSchema.addField("ChildReport", String.class);
            }
            if (!realmObjectSchema.hasField("Status")) {
                realmObjectSchema.addField("Status", String.class);
            }
            if (!realmObjectSchema.hasField("Matrix")) {
                realmObjectSchema.addField("Matrix", String.class);
            }
            if (!realmObjectSchema.hasField("ResponseID")) {
                realmObjectSchema.addField("ResponseID", String.class);
            }
            if (!realmObjectSchema.hasField("Dependency")) {
                realmObjectSchema.addField("Dependency", String.class);
            }
            if (!realmObjectSchema.hasField("assigneeUserID")) {
                realmObjectSchema.addField("assigneeUserID", String.class);
            }
            if (!realmObjectSchema.hasField("tasklistId")) {
                realmObjectSchema.addField("tasklistId", String.class);
            }
            if (!realmObjectSchema.hasField("sortIndex")) {
                realmObjectSchema.addField("sortIndex", int.class);
            }
            if (!realmObjectSchema.hasField("itemID")) {
                realmObjectSchema.addField("itemID", int.class);
            }
              if (!realmObjectSchema.hasField("QuestItems")) {
                realmObjectSchema.addRealmListField("QuestItems", schema.get("RealmEReportQuestionModel"));
            }
        }

        // Drops and recreates both certificate image schemas from scratch.
        public final void addOCRModels(RealmSchema schema, DynamicRealm realm) {
            // Called from version 19. Each remove has its own try so a missing class does not stop
            // the other; the creates that follow are unguarded and need both names to be free.
            try {
                schema.remove("UploadCertificateImageModel");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                schema.remove("UploadCertificateImageModelCollection");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The collection class is created first because UploadCertificateImageModel links to
            // it; date_created is the primary key of both.
            schema.create("UploadCertificateImageModelCollection")
                    .addField("date_created", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("file_status", String.class)
                    .addField("UserID", String.class)
                    .addField("mo_id", String.class)
                    .addField("trid", String.class)
                    .addField("ExtTrainID", String.class)
                    .addField("ResTrainRunNo", String.class)
                    .addField("fileName", String.class)
                    .addField("fileNameWithDirectory", String.class)
                    .addField("document_image_url", String.class)
                    .addField("localPath", String.class)
                    .addField("signedUrlOfCertificate", String.class)
                    .addField("isItRemoteFile", Boolean.class)
                    .addField("isMediaUploadPath", String.class)
                    .addField("imageSide", String.class)
                    .addField("isMultiTabImage", boolean.class)
                    .addField("isFileLocallyUploaded", Boolean.class);

            schema.create("UploadCertificateImageModel")
                    .addField("date_created", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("file_status", String.class)
                    .addField("UserID", String.class)
                    .addField("mo_id", String.class)
                    .addField("ExtTrainID", String.class)
                    .addField("ResTrainRunNo", String.class)
                    .addField("fileName", String.class)
                    .addField("fileNameWithDirectory", String.class)
                    .addField("document_image_url", String.class)
                    .addField("localPath", String.class)
                    .addField("signedUrlOfCertificate", String.class)
                    .addField("isItRemoteFile", Boolean.class)
                    .addField("isFileLocallyUploaded", Boolean.class)
                    .addField("isMediaUploadPath", String.class)
                    .addField("imageSide", String.class)
                    .addField("combinedLocalImagesNames", String.class)
                    .addField("frontBackImages", String.class)
                    .addField("isMultiTabImage", boolean.class)
                    .addRealmObjectField("uploadCertificateImageModelCollection", schema.get("UploadCertificateImageModelCollection"));
        }

        public final void addQuestionActionModelToMigration(RealmSchema schema) {
            try {
                // Called from version 12. A failed remove is printed and ignored, and the create
                // afterwards is unguarded.
                schema.remove("QuestionActionRealmModel");
            } catch (Exception e) {
                e.printStackTrace();
            }
            schema.create("QuestionActionRealmModel")
                    .addField("ActionRequiredID", String.class)
                    .addField("ELabelID", String.class)
                    .addField("Priority", String.class)
                    .addField("QuestItemNo", String.class)
                    .addField("QuestionnaireTitle", String.class)
                    .addField("QuestionnaireID", String.class)
                    .addField("QuestItemText", String.class)
                    .addField("Creator_Comment", String.class)
                    .addField("Created_By", String.class)
                    .addField("Assignee_UserID", String.class)
                    .addField("Assignee_UserName", String.class)
                    .addField("AssigneeUserOrganID", String.class);
        }

        public final void addcChecListTitleToMigration(RealmSchema schema) {
            // Called from version 12 right after eChecklistTitleModel is removed; the create has
            // no guard of its own.
            schema.create("eChecklistTitleModel")
                    .addField("TaskListID", String.class)
                    .addField("ELA_TITLE", String.class)
                    .addField("Title_elabel", String.class)
                    .addField("eFoldetTile", String.class)
                    .addField("stabName", String.class)
                    .addField("position", int.class)
                    .addField("assestsPosition", int.class)
                    .addField("reportId", int.class)
                    .addField("itemID", String.class)
                    .addField("questionaireID", String.class);
        }

        public final void updateactionBeaconModelNew(DynamicRealm realm) {
            // Called twice in version 9. All fields are nullable text and guarded, and the try
            // prints any failure, such as a null ActionBeaconModel.
            try {
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("ActionBeaconModel");
                if (!realmObjectSchema.hasField("PhotographPath")) {
                    realmObjectSchema.addField("PhotographPath", String.class);
                }
                if (!realmObjectSchema.hasField("BeaconOwner")) {
                    realmObjectSchema.addField("BeaconOwner", String.class);
                }
                if (!realmObjectSchema.hasField("UserSkillPathID")) {
                    realmObjectSchema.addField("UserSkillPathID", String.class);
                }
                if (!realmObjectSchema.hasField("IsECheckEnabled")) {
                    realmObjectSchema.addField("IsECheckEnabled", String.class);
                }
                if (!realmObjectSchema.hasField("DueDate")) {
                    realmObjectSchema.addField("DueDate", String.class);
                }
                if (!realmObjectSchema.hasField("SubmissionDate")) {
                    realmObjectSchema.addField("SubmissionDate", String.class);
                }
                if (!realmObjectSchema.hasField("Assignee")) {
                    realmObjectSchema.addField("Assignee", String.class);
                }
                if (!realmObjectSchema.hasField("BeconNumber")) {
                    realmObjectSchema.addField("BeconNumber", String.class);
                }
                if (!realmObjectSchema.hasField("BeaconNumberCalculated")) {
                    realmObjectSchema.addField("BeaconNumberCalculated", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void updateactionBeaconModel(DynamicRealm realm) {
            // Called from version 8. Same field set as updateSkillModel, applied to
            // ActionBeaconModel.
            try {
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("ActionBeaconModel");
                if (!realmObjectSchema.hasField("Photograph")) {
                    realmObjectSchema.addField("Photograph", String.class);
                }
                if (!realmObjectSchema.hasField("UserName")) {
                    realmObjectSchema.addField("UserName", String.class);
                }
                if (!realmObjectSchema.hasField("WorksIdent")) {
                    realmObjectSchema.addField("WorksIdent", String.class);
                }
                if (!realmObjectSchema.hasField("TraineeID")) {
                    realmObjectSchema.addField("TraineeID", String.class);
                }
                if (!realmObjectSchema.hasField("extraString1")) {
                    realmObjectSchema.addField("extraString1", String.class);
                }
                if (!realmObjectSchema.hasField("extraString2")) {
                    realmObjectSchema.addField("extraString2", String.class);
                }
                if (!realmObjectSchema.hasField("extraString3")) {
                    realmObjectSchema.addField("extraString3", String.class);
                }
                if (!realmObjectSchema.hasField("extraInt")) {
                    realmObjectSchema.addField("extraInt", int.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void updateSkillModel(DynamicRealm realm) {
            // SkillPathModel comes from version 6's addSkillModelToRealm.
            try {
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("SkillPathModel");
                if (!realmObjectSchema.hasField("Photograph")) {
                    realmObjectSchema.addField("Photograph", String.class);
                }
                if (!realmObjectSchema.hasField("UserName")) {
                    realmObjectSchema.addField("UserName", String.class);
                }
                if (!realmObjectSchema.hasField("WorksIdent")) {
                    realmObjectSchema.addField("WorksIdent", String.class);
                }
                if (!realmObjectSchema.hasField("TraineeID")) {
                    realmObjectSchema.addField("TraineeID", String.class);
                }
                if (!realmObjectSchema.hasField("extraString1")) {
                    realmObjectSchema.addField("extraString1", String.class);
                }
                if (!realmObjectSchema.hasField("extraString2")) {
                    realmObjectSchema.addField("extraString2", String.class);
                }
                if (!realmObjectSchema.hasField("extraString3")) {
                    realmObjectSchema.addField("extraString3", String.class);
                }
                if (!realmObjectSchema.hasField("extraInt")) {
                    realmObjectSchema.addField("extraInt", int.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void updateTripObj(DynamicRealm realm) {
            // Called from version 6; the try prints any failure, including a null TripDataObject.
            try {
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("TripDataObject");
                if (!realmObjectSchema.hasField("road_type")) {
                    realmObjectSchema.addField("road_type", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addSkillModelToRealm(RealmSchema schema) {
            // Called from version 6. An unguarded create inside a try, so an existing class only
            // prints a trace.
            try {
                schema.create("SkillPathModel")
                        .addField("skillPathName", String.class)
                        .addField("id", String.class)
                        .addField("beaconNumber", String.class)
                        .addField("totalBeacons", String.class)
                        .addField("dateAssigned", String.class)
                        .addField("lastActivity", String.class)
                        .addField("beaconType", String.class)
                        .addField("userTrid", String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void updateNotchListToRealm(DynamicRealm realm) {
            // Called from version 6; NotchActivityListRealm comes from version 2.
            try {
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("NotchActivityListRealm");
                if (!realmObjectSchema.hasField("traineeName")) {
                    realmObjectSchema.addField("traineeName", String.class);
                }
                if (!realmObjectSchema.hasField("traineeID")) {
                    realmObjectSchema.addField("traineeID", String.class);
                }
                if (!realmObjectSchema.hasField("isUploaded")) {
                    realmObjectSchema.addField("isUploaded", String.class);
                }
                if (!realmObjectSchema.hasField("localPath")) {
                    realmObjectSchema.addField("localPath", String.class);
                }
                if (!realmObjectSchema.hasField("uploadedPath")) {
                    realmObjectSchema.addField("uploadedPath", String.class);
                }
                if (!realmObjectSchema.hasField("StartTime")) {
                    realmObjectSchema.addField("StartTime", Date.class);
                }
                if (!realmObjectSchema.hasField("StopTime")) {
                    realmObjectSchema.addField("StopTime", Date.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addDashBoardMainModeltoRealm(RealmSchema schema) {
            // Called from version 6. Three creates in separate tries; the first two classes must
            // exist before the third, whose lists are typed by them.
            try {

                schema.create("DashboardCommonModel")
                        .addField("moduleTitle", String.class)
                        .addField("moduleName", String.class)
                        .addField("orderNo", int.class)
                        .addField("tabNumber", int.class)
                        .addField("type", String.class);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                schema.create("DashboardProgressStatusModel")
                        .addField("val", String.class)
                        .addField("color", String.class)
                        .addField("status", String.class)
                        .addField("extra", String.class)
                        .addField("extra2", String.class);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                schema.create("MainScreenDashBoardModel")
                        .addField("TodoValue", String.class)
                        .addField("OverDueValue", String.class)
                        .addField("LeaderBoardValue", String.class)
                        .addField("eLabeldValue", String.class)
                        .addField("eLabeldColor", String.class)
                        .addField("todoColor", String.class)
                        .addField("overdueColor", String.class)
                        .addField("LeaderBoardPoints", String.class)
                        .addField("CoursePoints", String.class)
                        .addField("noOfModules", int.class)
                        .addField("isOverAllProgressAllowed", boolean.class)
                        .addField("isToDoAllowed", boolean.class)
                        .addField("isOverDueAllowed", boolean.class)
                        .addField("isLeaderBoardAllowed", boolean.class)
                        .addField("suffix", String.class)
                        .addField("userTrid", String.class)
                        .addRealmListField("commonModels", schema.get("DashboardCommonModel"))
                        .addRealmListField("statusModel", schema.get("DashboardProgressStatusModel"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addLeaderBoardCategoryModeltoRealm(RealmSchema schema) {
            // Called from version 6 after LeaderboardPosition and LeaderBoardGraphModel are
            // created; the three graph lists share that one element class.
            try {
                 schema.create("LeaderBoardCategory")
                        .addField("categoryName", String.class)
                        .addField("position", int.class)
                        .addField("points", int.class)
                        .addRealmListField("leaderboardPositions", schema.get("LeaderboardPosition"))
                        .addRealmListField("graphModelListWeekly", schema.get("LeaderBoardGraphModel"))
                        .addRealmListField("graphModelListMonthly", schema.get("LeaderBoardGraphModel"))
                        .addRealmListField("graphModelListYearly", schema.get("LeaderBoardGraphModel"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addLeaderB0oardModel(RealmSchema schema) {
            // Called from version 6 before addLeaderBoardCategoryModeltoRealm lists this class.
            try {

                schema.create("LeaderboardPosition")
                        .addField("name", String.class)
                        .addField("rank", int.class)
                        .addField("points", int.class)
                        .addField("passedTrainings", int.class)
                        .addField("completedBeacons", int.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addLeaderB0oardGraphModel(RealmSchema schema) {
            // Called from version 6 before the category class lists it three times.
            try {
                schema.create("LeaderBoardGraphModel")
                        .addField("weeklyXaxis", int.class)
                        .addField("weeklyYaxis", int.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addLeaderBoardModel(RealmSchema schema) {
            // Called after addLeaderBoardCategoryModeltoRealm. The counts are int here, and
            // updateLeaderboardModel, run later in the same step, finds them and adds nothing.
            try {
                schema.create("LeaderboardModel")
                        .addField("LAST_30_DAYS", int.class)
                        .addField("THIS_YEAR", int.class)
                        .addField("ALL_TIME", int.class)
                        .addField("trid", String.class)
                        .addField("range", int.class)
                        .addField("overallScore",int.class)
                        .addRealmListField("leaderBoardCategories", schema.get("LeaderBoardCategory"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addResultratingModel(RealmSchema schema) {
            // Called from version 6; the ratings are primitive ints.
            try {
                schema.create("MyResultRatingModel")
                        .addField("BeaconTitle", String.class)
                        .addField("CourseID", String.class)
                        .addField("beaconNumber", String.class)
                        .addField("beconType", String.class)
                        .addField("RatingDate", String.class)
                        .addField("ManagerRating", int.class)
                        .addField("SelfRating", int.class)
                        .addField("TestRating", int.class)
                        .addField("OverallRating", int.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addResultLeaderBoardModel(RealmSchema schema) {
            // Called from version 6.
            try {
                schema.create("MyResultLeaderBoardModel")
                        .addField("programmTitle", String.class)
                        .addField("points", String.class)
                        .addField("programmCode", String.class)
                        .addField("programDate", String.class)
                        .addField("childPoint", String.class)
                        .addField("progress", int.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addAchievementModel(RealmSchema schema){
            // Called from version 6.
            try {

                schema.create("AchievementsModel")
                        .addField("AchievementID",String.class)
                        .addField("isRecentachievement",boolean.class)
                        .addField("AchievenmentTitle",String.class)
                        .addField("AchievenmentDate",String.class)
                        .addField("AchievenmentPercentage",String.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addTrainingGuidModel(RealmSchema schema){
            // Called from version 6.
            try {

                schema.create("TrainingGuidModel")
                        .addField("userTrid",String.class)
                        .addField("CourseTile",String.class)
                        .addField("CourseID",String.class)
                        .addField("CourseStatus",String.class)
                        .addField("Lastviewed",String.class)
                        .addField("ProgrammState",String.class)
                        .addField("programmeScore",String.class)
                        .addField("CourseProgress",int.class)
                        .addField("CourseFounder",String.class)
                        .addField("isRecentCourse",String.class)
                        .addField("programmeType",String.class)
                        .addField("programmeDescription",String.class)
                        .addField("documentLink",String.class)
                        .addField("classNo",int.class)
                        .addField("toolkitid",int.class)
                        .addField("status",String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Every instance equals every other, and hashCode matches by using the class's hash.
         * initRealm builds a new migration object on each call, so this keeps configurations built
         * on separate calls equal when Realm compares them for a file that is already open.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof IxdeTecRealmMigration;
        }

        @Override
        public int hashCode() {
            return IxdeTecRealmMigration.class.hashCode();
        }

        public final void updateToolKitItemModel(DynamicRealm realm){
            // Called from version 36; version 51 marks these four fields non-nullable.
            RealmObjectSchema toolKitItems = realm.getSchema().get("ToolKitItemModel");

            if(!toolKitItems.hasField("trainingCount")){
                toolKitItems.addField("trainingCount",String.class);
            }
            if(!toolKitItems.hasField("totalTrainings")){
                toolKitItems.addField("totalTrainings",String.class);
            }
            if(!toolKitItems.hasField("passedTrainings")){
                toolKitItems.addField("passedTrainings",String.class);
            }
            if(!toolKitItems.hasField("type")){
                toolKitItems.addField("type",String.class);
            }
        }

        public final void updateDriverTrip(DynamicRealm realm){
            // Called from version 7; the try prints any failure, including a missing DriverTrip.
            try {
                RealmObjectSchema driverTrips = realm.getSchema().get("DriverTrip");
                if(!driverTrips.hasField("tripStoppedTime")){
                    driverTrips.addField("tripStoppedTime",String.class);
                }
                if(!driverTrips.hasField("tripStartedTime")){
                    driverTrips.addField("tripStartedTime",String.class);
                }
                if(!driverTrips.hasField("tripStaredDate")){
                    driverTrips.addField("tripStaredDate",String.class);
                }
                if(!driverTrips.hasField("isTRipRequiredConfirmation")){
                    driverTrips.addField("isTRipRequiredConfirmation",boolean.class);
                }
                if(!driverTrips.hasField("isTripFromAutoStart")){
                    driverTrips.addField("isTripFromAutoStart",boolean.class);
                }
                if(!driverTrips.hasField("extra")){
                    driverTrips.addField("extra",String.class);
                }

            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        public final void updatePermissionModel(DynamicRealm realm){
            // Called from version 6. It checks the same six fields that version 4 created on
            // RealmPermission, so where that create succeeded every guard is already satisfied.
            try {
            RealmObjectSchema permissionRealm = realm.getSchema().get("RealmPermission");
            if (!permissionRealm.hasField("FingerPrintPermission")) {
                permissionRealm.addField("FingerPrintPermission", String.class);
            }
            if (!permissionRealm.hasField("PermissionForExternalStorage")) {
                permissionRealm.addField("PermissionForExternalStorage", String.class);
            }
            if (!permissionRealm.hasField("PermissionForCamera")) {
                permissionRealm.addField("PermissionForCamera", String.class);
            }
            if (!permissionRealm.hasField("LocationPermission")) {
                permissionRealm.addField("LocationPermission", String.class);
            }
            if (!permissionRealm.hasField("RecodAudioPermission")) {
                permissionRealm.addField("RecodAudioPermission", String.class);
            }
            if (!permissionRealm.hasField("PhoneCallPermission")) {
                permissionRealm.addField("PhoneCallPermission", String.class);
            }
        }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        public final void updateLeaderboardModel(DynamicRealm realm){
            // Called from version 6 right after addLeaderBoardModel. Where that create succeeded,
            // the fields exist as int and none of the String additions below runs.
            try {
                RealmObjectSchema leaderRealm = realm.getSchema().get("LeaderboardModel");
                if (!leaderRealm.hasField("LAST_30_DAYS")) {
                    leaderRealm.addField("LAST_30_DAYS", String.class);
                }
                if (!leaderRealm.hasField("THIS_YEAR")) {
                    leaderRealm.addField("THIS_YEAR", String.class);
                }
                if (!leaderRealm.hasField("ALL_TIME")) {
                    leaderRealm.addField("ALL_TIME", String.class);
                }
                if (!leaderRealm.hasField("trid")) {
                    leaderRealm.addField("trid", String.class);
                }
                if (!leaderRealm.hasField("range")) {
                    leaderRealm.addField("range", String.class);
                }if (!leaderRealm.hasField("overallScore")) {
                    leaderRealm.addField("overallScore", String.class);
                }

            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        public final void addNewToolKitsModel(RealmSchema realmSchema){
            // Called from version 29. toolKitId is the primary key, and the null check keeps an
            // existing class from being created again.
            try{
                if (realmSchema.get("ToolKitItemModel") == null) {
                    realmSchema.create("ToolKitItemModel")
                            .addField("toolKitId", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("toolKitName", String.class)
                            .addField("toolKitDescription", String.class)
                            .addField("tkDisplayOrder", int.class)
                            .addField("index", int.class)
                            .addField("toolKitLogo", String.class)
                            .addField("toolKitLogoSignedUrl", String.class)
                            .addField("userTrid", String.class)
                            .addField("isPublic", boolean.class)
                            .addField("isPublish",boolean.class)
                            .addField("isNewSystem",boolean.class);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        public final void addFieldInProgramModelForParallel(DynamicRealm realm){
            // Called from version 39; seven guarded fields on ISProgrammeModel, read without a
            // null check.
            RealmObjectSchema realmISProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if(!realmISProgrammeModel.hasField("draftsName")){
                realmISProgrammeModel.addField("draftsName",String.class);
            }

            if(!realmISProgrammeModel.hasField("MultipleSubmission")){
                realmISProgrammeModel.addField("MultipleSubmission",String.class);
            }

            if(!realmISProgrammeModel.hasField("isTaskListIdNeedToBeUpdated")){
                realmISProgrammeModel.addField("isTaskListIdNeedToBeUpdated",boolean.class);
            }

            if(!realmISProgrammeModel.hasField("isResponseIdIdNeedToBeUpdated")){
                realmISProgrammeModel.addField("isResponseIdIdNeedToBeUpdated",boolean.class);
            }

            if(!realmISProgrammeModel.hasField("isAllowDrafts")){
                realmISProgrammeModel.addField("isAllowDrafts",boolean.class);
            }

            if(!realmISProgrammeModel.hasField("efolderRID")){
                realmISProgrammeModel.addField("efolderRID",String.class);
            }

            if(!realmISProgrammeModel.hasField("isScoreOnly")){
                realmISProgrammeModel.addField("isScoreOnly",String.class);
            }
        }

        public final void addFieldIneActionModelForParallel(DynamicRealm realm){
            // Called from version 39.
            RealmObjectSchema isActionModel = realm.getSchema().get("ISActionModel");
            if(!isActionModel.hasField("draftsName")){
                isActionModel.addField("draftsName",String.class);
            }

            if(!isActionModel.hasField("isReadyForSubmission")){
                isActionModel.addField("isReadyForSubmission",boolean.class);
            }
        }

        public final void addFieldIneFolderModelForParallel(DynamicRealm realm){
            // Called from version 39; draftCount is a primitive int.
            RealmObjectSchema eFolderModel = realm.getSchema().get("eFolderModel");
            if(!eFolderModel.hasField("draftsName")){
                eFolderModel.addField("draftsName",String.class);
            }
            if(!eFolderModel.hasField("eFolderType")){
                eFolderModel.addField("eFolderType",String.class);
            }
            if(!eFolderModel.hasField("draftCount")){
                eFolderModel.addField("draftCount",int.class);
            }
            if(!eFolderModel.hasField("draftsSource")){
                eFolderModel.addField("draftsSource",String.class);
            }

            if(!eFolderModel.hasField("isAllowDrafts")){
                eFolderModel.addField("isAllowDrafts",boolean.class);
            }
            if(!eFolderModel.hasField("isCollapsed")){
                eFolderModel.addField("isCollapsed",boolean.class);
            }
        }

        public final void addFieldEChecklistAssetsParallel(DynamicRealm realm){
            // Called from version 39.
            RealmObjectSchema homeAssetModel = realm.getSchema().get("RealmElabelHomeAssetModel");
            if(!homeAssetModel.hasField("draftsName")){
                homeAssetModel.addField("draftsName",String.class);
            }
        }

        public final void  updateAllEReportModel(RealmSchema schema) {
            // Called from version 9. Six classes in six separate tries, in dependency order:
            // RealmEReportOptions and RealmImageData before RealmEReportQuestionModel, which
            // precedes RealmEReportModel, which precedes eReportSaveModel and onlineEreportsModel.
            try{
                // branchQuestionsList is typed by RealmString from version 2.
                schema.create("RealmEReportOptions")
                        .addField("QuestOption", String.class)
                        .addField("QuestOptionText", String.class)
                        .addField("QuestOptionWeight", String.class)
                        .addField("QuestOptionLink", String.class)
                        .addField("BranchItemNo", String.class)
                        .addField("isSelected", boolean.class)
                        .addField("Date_Created", String.class)
                        .addRealmListField("branchQuestionsList",schema.get("RealmString"));
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                schema.create("RealmImageData")
                        .addField("localPath", String.class)
                        .addField("uploadPath", String.class)
                        .addField("uploadStatus", String.class)
                        .addField("uploadedSize", double.class)
                        .addField("fileSize", double.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                // signatureData and imageLocalPath both use RealmImageData, created just above.
                schema.create("RealmEReportQuestionModel")
                        .addRealmObjectField("signatureData",schema.get("RealmImageData"))
                        .addRealmListField("options", schema.get("RealmEReportOptions"))
                        .addRealmListField("imageLocalPath", schema.get("RealmImageData"))
                        .addField("QuestioneerID", String.class)
                        .addField("QuestItemNo", String.class)
                        .addField("QuestItemMode", String.class)
                        .addField("QuestItemType", String.class)
                        .addField("QuestItemPosIdent", String.class)
                        .addField("QuestItemText", String.class)
                        .addField("QuestItemTagNo", String.class)
                        .addField("QuestPhotoVideo", String.class)
                        .addField("QuestComment", String.class)
                        .addField("ActionRequired", String.class)
                        .addField("Scoring", String.class)
                        .addField("BranchItemFlag", String.class)
                        .addField("ParentItemNo", String.class)
                        .addField("BranchOrder", String.class)
                        .addField("QuestMandatory", String.class)
                        .addField("QuestItemType1", String.class)
                        .addField("QuestItemType_Base", String.class)
                        .addField("QuestItemType_Order", String.class)
                        .addField("QuestItemType_Level", String.class)
                        .addField("QuestItemType_Desc", String.class)
                        .addField("Signature", String.class)
                        .addField("entryAnswer", String.class)
                        .addField("comment", String.class)
                        .addField("mediaFeedComment", String.class)
                        .addField("mediaFeedURL", String.class)
                        .addField("isChildQuestion", boolean.class)
                        .addField("displayNumber",String.class)
                        .addField("eFolderUserTRID",String.class)
                        .addField("visibility",boolean.class);

            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                schema.create("RealmEReportModel")
                        .addField("status", String.class)
                        .addRealmListField("eReportQuestionsList", schema.get("RealmEReportQuestionModel"))
                        .addField("date", String.class)
                        .addField("time", String.class)
                        .addField("trID", String.class)
                        .addField("assetNumber", String.class)
                        .addField("assetLogID", String.class)
                        .addField("isChildReport", boolean.class)
                        .addField("isOffline", boolean.class)
                        .addField("databaseID", long.class)
                        .addField("eLabelID", String.class)
                        .addField("eLabelTitle", String.class)
                        .addField("userReportID", String.class)
                        .addField("userReportTitle", String.class)
                        .addField("questioneerID", String.class)
                        .addField("score", String.class)
                        .addField("elabelServerId", String.class)
                        .addField("TaskListID", String.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                // id is the primary key; version 12 adds type to this class if it is missing.
                schema.create("eReportSaveModel")
                        .addField("id",int.class, FieldAttribute.PRIMARY_KEY)
                        .addRealmObjectField("completeEReportModel", schema.get("RealmEReportModel"))
                        .addField("QuestionairID",String.class)
                        .addField("date",String.class)
                        .addField("eLabelRID",String.class)
                        .addField("eLabelTitle",String.class)
                        .addField("eReportTitle",String.class)
                        .addField("type",String.class)
                        .addField("isChild",String.class)
                        .addField("isOffline",boolean.class)
                        .addField("status",String.class)
                        .addField("UDID",String.class)
                        .addField("TRID",String.class)
                        .addField("UserID",String.class)
                        .addField("AssetLogID",String.class)
                        .addField("reporttype",String.class)
                        .addField("TaskListID",String.class)
                        .addField("idvisible",boolean.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                schema.create("onlineEreportsModel")
                        .addField("id",int.class)
                        .addField("elabel_id",String.class)
                        .addField("questioneer_id",String.class)
                        .addRealmObjectField("eReport",schema.get("RealmEReportModel"));
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        public final void  updateISModuleItemModel(DynamicRealm realm){
            // Called from version 37; a REQUIRED boolean.
            RealmObjectSchema isModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModel.hasField("isPortraitInteractive")){
                isModuleItemModel.addField("isPortraitInteractive",boolean.class,FieldAttribute.REQUIRED);
            }
        }

        public final void  addManualUserNameFieldsInItemModel(DynamicRealm realm){
            // Called from version 50; two nullable text fields.
            RealmObjectSchema isModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModel.hasField("manualUserNameEntries")){
                isModuleItemModel.addField("manualUserNameEntries", String.class);
            }
            if(!isModuleItemModel.hasField("manualUserNameEntriesValues")){
                isModuleItemModel.addField("manualUserNameEntriesValues", String.class);
            }

        }


        public final void  addIsSelectedFieldsToEFolderModel(DynamicRealm realm){
            // Called from version 50; a primitive boolean.
            RealmObjectSchema eFolderModel = realm.getSchema().get("eFolderModel");
            if(!eFolderModel.hasField("isSelected")){
                eFolderModel.addField("isSelected", boolean.class);
            }
        }

        public final void addFieldsToRealmElabelHomeAssetModelForCheckSectionData(DynamicRealm realm){
            // Called from version 51; a primitive boolean.
            RealmObjectSchema realmElabelHomeAssetModel = realm.getSchema().get("RealmElabelHomeAssetModel");
            if(!realmElabelHomeAssetModel.hasField("eachSectionHasData")){
                realmElabelHomeAssetModel.addField("eachSectionHasData", boolean.class);
            }
        }

        public final void addcurrentPageNumberInISModuleItemModel(DynamicRealm realm){
            // Called from version 52; a primitive int.
            RealmObjectSchema realmISModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if(!realmISModuleItemModel.hasField("currentPageNumber")){
                realmISModuleItemModel.addField("currentPageNumber", int.class);
            }
        }

        public final void addRemainingSubmissionModelToSchema(RealmSchema realmSchema) {
            // Called from version 61. organID is the primary key and REQUIRED; the counts are
            // primitive ints.
            if (realmSchema.get("RemainingSubmissionModel") == null) {
                realmSchema.create("RemainingSubmissionModel")
                        .addField("organID", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addField("remainingSubmission", int.class)
                        .addField("remainingSubmissionPercentage", int.class)
                        .addField("submittedAsset", int.class);
            }
        }

        public final void addCbtTypeToISProgrammeModel(DynamicRealm realm) {
            // Called from version 67. Besides cbtType on ISProgrammeModel, it also adds
            // vrAttemptData to ISModuleModel; each class is checked for null first.
            RealmObjectSchema realmSchema = realm.getSchema().get("ISProgrammeModel");
            if (realmSchema != null && !realmSchema.hasField("cbtType")) {
                realmSchema.addField("cbtType", String.class);
            }

            // Add vrAttemptData field to ISModuleModel
            RealmObjectSchema realmSchemaModuleModel = realm.getSchema().get("ISModuleModel");
            if (realmSchemaModuleModel != null && !realmSchemaModuleModel.hasField("vrAttemptData")) {
                realmSchemaModuleModel.addField("vrAttemptData", String.class);
            }

        }

        public final void addVrAttributesToISModuleItemModel(DynamicRealm realm) {
            // Called from version 67; both fields are nullable text.
            RealmObjectSchema realmSchema = realm.getSchema().get("ISModuleItemModel");
            if (realmSchema != null && !realmSchema.hasField("vrScenarioContent")) {
                realmSchema.addField("vrScenarioContent", String.class);
            }
            if (realmSchema != null && !realmSchema.hasField("vrScenarioResponseData")) {
                realmSchema.addField("vrScenarioResponseData", String.class);
            }
        }

        public final void addIsShowAllOptionsFieldInRelevantModel(DynamicRealm realm) {
            // Called from version 66; both classes get the same primitive boolean, each behind its
            // own null check.
            RealmObjectSchema realmSchema = realm.getSchema().get("ISModuleItemModel");
            if (realmSchema != null && !realmSchema.hasField("isShowAllOptions")) {
                realmSchema.addField("isShowAllOptions", boolean.class);
            }
            RealmObjectSchema realmIsResultModelSchema = realm.getSchema().get("ISResultModule");
            if (realmIsResultModelSchema != null && !realmIsResultModelSchema.hasField("isShowAllOptions")) {
                realmIsResultModelSchema.addField("isShowAllOptions", boolean.class);
            }
        }
    }
}
