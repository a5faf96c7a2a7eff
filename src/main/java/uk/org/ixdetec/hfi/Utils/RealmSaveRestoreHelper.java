package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

// Manages Realm database setup, encryption keys, and saving or restoring realm objects.
public abstract class RealmSaveRestoreHelper {

    public static int MAX_LENGTH = 10;
    public static int listCount;

    public static void saveTempRealm(final Context context, final RealmObject realmData){

        if (realmData == null) throw new NullPointerException("Realm object is null");

        // create a realm database
        Realm realm = initRealm(context);
        // put object in the database and copy it to realm
        if (realm.isInTransaction()) {
            realm.copyToRealm(realmData);
            // close the transaction
            realm.commitTransaction();
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealm(realmData);
                }
            });
        }
    }

    public static RealmObject getTempRealm(Context context, Class classType) {
        try {
            // create a realm database
            Realm realm = initRealm(context);

            realm.beginTransaction();
            final RealmObject productRealmObject = (RealmObject) realm.where(classType).findAll().last();
            // The detached copy must be taken before the delete, because the managed object cannot
            // be read after it is deleted.
            RealmObject teamDataResult = realm.copyFromRealm(productRealmObject);
            productRealmObject.deleteFromRealm();
            realm.commitTransaction();

            return teamDataResult;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void saveTempRealms(final Context context, final ArrayList realmData){

        if (realmData == null) throw new NullPointerException("Realm objects are null");
        // An empty list throws IndexOutOfBoundsException here instead.
        if (realmData.get(0) == null) throw new NullPointerException("Realm object is null");

        // create a realm database
        Realm realm = initRealm(context);
        // Shared by every caller and overwritten on each save; it is the only count getTempRealms
        // uses.
        listCount = realmData.size();
        // start a database transaction
        // put objects in the database and copy them to realm
        realm.beginTransaction();
        realm.copyToRealm(realmData);
        realm.commitTransaction();
    }

    public static ArrayList getTempRealms(Context context, Class classType) {


            // create a realm database
            Realm realm = initRealm(context);

            ArrayList<RealmObject> teamDataResults = new ArrayList<>();


            realm.beginTransaction();
            try {
                // Relies on listCount from the last saveTempRealms call. Each pass takes the
                // newest remaining object, so saved A,B,C come out as C,B,A.
                for (int i = 0; i < listCount; i++) {
                    final RealmObject productRealmObject = (RealmObject) realm.where(classType).findAll().last();
                    teamDataResults.add(realm.copyFromRealm(productRealmObject));
                    productRealmObject.deleteFromRealm();
                }
            } catch (IndexOutOfBoundsException ex){
                ex.printStackTrace();
            }

            realm.commitTransaction();
            // Restores the save order: C,B,A becomes A,B,C.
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

        RealmConfiguration config;

        // Both branches use schema version 68. Only the second branch sets a migration, and only
        // the first sets a file name.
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

        try {

            return Realm.getInstance(config);

        } catch (Exception e) {
            if (e instanceof RealmFileException) {
                // Handle a file exception
                Realm.deleteRealm(config);
                return Realm.getInstance(config);

            } else if (e instanceof RealmMigrationNeededException) {
                // Handle a migration exception
                try {
                    // A failed migration is not reported here; the next getInstance throws again
                    // if the schema still does not match.
                    Realm.migrateRealm(config);

                } catch (Exception ex) {
                    // ignored; the realm is opened again below
                }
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
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.contains("SHARED_PREF_REALM_KEY");
    }

    /***
     * Check if the encryption key exists for string
     */
    public static boolean ifRealmKeyExistsString(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.contains("SHARED_PREF_REALM_KEY_STRING");
    }

    /***
     * create an encryption key if not present
     */
    public static void createRealmEncryptionKey(Context context) {
        // An existing key is never replaced, because a new key could not open a realm encrypted
        // with the old one.
        if (!ifRealmKeyExists(context)) {
            // Realm encryption keys are 64 bytes long.
            byte[] byteArray = new byte[64];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(byteArray);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SHARED_PREF_REALM_KEY", byteArrayToString(byteArray));
            editor.commit();
        }
    }

    /***
     * create an encryption key if not present for string
     */
    public static void createRealmEncryptionKeyCreate(Context context) {
        if (!ifRealmKeyExistsString(context)) {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("SHARED_PREF_REALM_KEY_STRING", randomKey());
            editor.commit();
        }
    }

    /**
     * Get key for the encrypted realm
     */
    public static byte[] getRealmEncryptionKey(Context context) {
        // createRealmEncryptionKey must have stored a key before a realm is opened with this
        // value.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String clientId = prefs.getString("SHARED_PREF_REALM_KEY", "");
        return stringToByteArray(clientId);
    }

    /***
     * Get key for the encrypted realm as a string
     */
    public static String getRealmEncryptionKeyString(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String clientId = prefs.getString("SHARED_PREF_REALM_KEY_STRING", "");
        return clientId;
    }


    /**
     * Helper method to convert a byte array to a string for storing in SharedPrefs
     * @param bytes bytes to be converted
     * @return String encoded using Base64
     */
    public static String byteArrayToString(byte[] bytes){
        // Base64.DEFAULT adds line breaks, which decode accepts when the key is read back.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Helper method to convert a string representation of an array to a byte array
     * for use as SharedPrefs value
     * @param string string representation of the array
     * @return byte[] decoded using Base64
     */
    public static byte[] stringToByteArray(String string){
        return Base64.decode(string, Base64.DEFAULT);
    }

    public static String randomKey() {
        Random rng = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        // The length is between 0 and MAX_LENGTH - 1, so with MAX_LENGTH = 10 it is 0 to 9
        // characters and can be empty.
        int length = rng.nextInt(MAX_LENGTH);
        char tempChar;
        for (int i = 0; i < length; i++) {
            // This gives character codes 32 to 127.
            tempChar = (char) (rng.nextInt(96) + 32);
            sb.append(tempChar);
        }
        return sb.toString();
    }
}
