/*
 * Encrypts and decrypts toolkit JSON text with AES, using the key string from
 * RealmSaveRestoreHelper. On failure, each method returns its input unchanged.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.content.Context;

import java.security.GeneralSecurityException;

import uk.org.ixdetec.hfi.Utils.AESCrypt;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;

public abstract class EncryptionClassUndertake {

    public static String encryptToolkitJSON(Context context, String jsonString){
        String encryptedJson = jsonString;
        try {
            encryptedJson = AESCrypt.encrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), jsonString);
        } catch (GeneralSecurityException e) {
        }
        // Only GeneralSecurityException is caught here, and silently, so the caller can receive
        // the input unencrypted.
        return encryptedJson;
    }

    public static String decryptToolkitJSON(Context context, String jsonString){
        String decryptedJson = jsonString;
        try {
            decryptedJson = AESCrypt.decrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context),jsonString);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (Exception ex){
            ex.printStackTrace();
        }
        // Any decryption failure is logged and the input is returned, so text that was never
        // encrypted passes through unchanged.
        return decryptedJson;
    }
}
