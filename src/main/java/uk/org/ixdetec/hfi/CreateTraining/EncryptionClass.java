/*
 * Encrypts and decrypts the JSON text stored for drafts, create-training reports, evaluation
 * drafts, evaluation reports and sent items, with AES and the key string from
 * RealmSaveRestoreHelper. Encrypt methods store their result through BaseActivity.updateString, so
 * the Context passed in must be a BaseActivity or the cast throws; when encryption raises
 * GeneralSecurityException the plain JSON is stored instead. Because a stored value may thus be
 * ciphertext or plain JSON, decrypt methods signal failure so callers can parse the raw value:
 * decryptDraftJSON by returning its input, the others by returning null.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.content.Context;

import java.security.GeneralSecurityException;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Utils.AESCrypt;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;

public abstract class EncryptionClass {



    /*******************************************DraftCreateTraining start***************************************************/
public static void encryptDraftJSON(Context context,String ReportKey,String str){
    try {
        String base64Encrypted = AESCrypt.encrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), str);
        ((BaseActivity)context).updateString(ReportKey, base64Encrypted);
    }catch (GeneralSecurityException e){
        ((BaseActivity)context).updateString(ReportKey, str);
    }
}
/**
 * Unlike the other decrypt methods, any exception returns the input rather than null, so a
 * caller's null check never sees a failure here and the raw stored text is parsed directly.
 */
public static String decryptDraftJSON(Context context,String base64Encrypted){
    try {
        String base64Decrypted = AESCrypt.decrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), base64Encrypted);
        return base64Decrypted;
    }catch (Exception ex){
        ex.printStackTrace();
    }
    return base64Encrypted;
}
    /*******************************************DraftCreateTraining end***************************************************/

    public static void encryptCreateTrainingJSON(Context context, String ReportKey, String str){
        try {
            String base64Encrypted = AESCrypt.encrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), str);
            ((BaseActivity)context).updateString(ReportKey, base64Encrypted);
        }catch (GeneralSecurityException e){
            e.printStackTrace();
            ((BaseActivity)context).updateString(ReportKey, str);
        }
    }
    /**
     * Returns null on any failure: the inner catch handles GeneralSecurityException and the outer
     * one every other exception, including runtime errors.
     */
    public static String decryptCreateTrainingJSON(Context context,String base64Encrypted){
        try {
            try {
                String base64Decrypted = AESCrypt.decrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), base64Encrypted);
                return base64Decrypted;
            } catch(GeneralSecurityException e){
                e.printStackTrace();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /*******************************************DraftEvaluations start***************************************************/
    public static void encryptDraftEvalJSON(Context context,String ReportKey,String str){
        try {
            String base64Encrypted = AESCrypt.encrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), str);
            ((BaseActivity)context).updateString(ReportKey, base64Encrypted);
        }catch (GeneralSecurityException e){
            ((BaseActivity)context).updateString(ReportKey, str);
        }
    }
    /**
     * Same null-on-failure contract as decryptCreateTrainingJSON, applied to evaluation drafts.
     */
    public static String decryptDraftEvalJSON(Context context,String base64Encrypted){
        try {
            try {
                String base64Decrypted = AESCrypt.decrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), base64Encrypted);
                return base64Decrypted;
            } catch(GeneralSecurityException e){
                e.printStackTrace();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /*******************************************DraftEvaluations end***************************************************/

    public static void encryptCreateTrainingEvalJSON(Context context,String ReportKey,String str){
        // Stores an evaluation report the same way, logging a security failure before falling back
        // to plain text.
        try {
            String base64Encrypted = AESCrypt.encrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), str);
            ((BaseActivity)context).updateString(ReportKey, base64Encrypted);
        }catch (GeneralSecurityException e){
            e.printStackTrace();
            ((BaseActivity)context).updateString(ReportKey, str);
        }
    }
    /**
     * Returns null on any exception, so callers fall back to parsing the stored value as plain
     * JSON.
     */
    public static String decryptCreateTrainingEvalJSON(Context context,String base64Encrypted){
        try {
            try {
                String base64Decrypted = AESCrypt.decrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), base64Encrypted);
                return base64Decrypted;
            } catch(GeneralSecurityException e){
                e.printStackTrace();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * A security failure stores the sent item's JSON unencrypted, without logging.
     */
    public static void encryptSentJSON(Context context,String ReportKey,String str){
        try {
            String base64Encrypted = AESCrypt.encrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), str);
            ((BaseActivity)context).updateString(ReportKey, base64Encrypted);
        }catch (GeneralSecurityException e){
            ((BaseActivity)context).updateString(ReportKey, str);
        }
    }
    /**
     * Any exception is logged and null returned; the inner try only guards the logging call
     * itself.
     */
    public static String decryptSentJSON(Context context,String base64Encrypted){
		try {
			String base64Decrypted = AESCrypt.decrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(context), base64Encrypted);
			return base64Decrypted;
		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception e1) {
				e1.printStackTrace();
			}

		}
		return null;
	}
}
