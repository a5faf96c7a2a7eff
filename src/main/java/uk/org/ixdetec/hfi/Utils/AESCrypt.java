/*
 * Encrypts text into Base64 strings and decrypts them, reading either of two byte layouts. encrypt
 * always writes the AES-GCM layout: MAGIC, then a 12-byte random nonce, then the ciphertext with
 * its tag. decrypt uses isGcmFormat to pick that layout and otherwise passes the bytes to
 * decryptLegacy, which undoes AES-CBC and strips the block padding itself. Both paths get their
 * key from deriveKey, so both sides must use the same secret string, and checked errors pass out
 * through sneakyThrow without wrapping.
 */
package uk.org.ixdetec.hfi.Utils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AESCrypt {
    /**
     * Header that marks the GCM layout; changing these bytes makes existing GCM strings fall
     * through to the legacy path.
     */
    public static final byte[] MAGIC = new byte[]{'H', 'F', 'G', '1'};
    public static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String secret, String input) throws GeneralSecurityException {
        try {
            // Each call draws a fresh random nonce, since GCM must never use the same nonce twice
            // under one key.
            byte[] iv = new byte[12];

            RANDOM.nextBytes(iv);

            Cipher cipher  = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(secret), new GCMParameterSpec(128, iv));

            // The output is the ciphertext plus a 16-byte tag: "abc" gives 19 bytes, 35 packed
            // bytes and 48 Base64 characters.
            byte[] encrypted = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
            byte[] packed = ByteBuffer.allocate(MAGIC.length + 12 + encrypted.length)
                    .put(MAGIC)
                    .put(iv)
                    .put(encrypted)
                    .array();

            return Base64.getEncoder().encodeToString(packed);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String decrypt(String secret, String encrypted) throws GeneralSecurityException {
        try {
            byte[] packed = Base64.getDecoder().decode(encrypted);

            if (isGcmFormat(packed)) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

                // The nonce is read in place from the bytes after MAGIC, so this offset must match
                // the order that encrypt writes.
                cipher.init(
                        Cipher.DECRYPT_MODE,
                        deriveKey(secret),
                        new GCMParameterSpec(128, packed, MAGIC.length, 12));

                int cipherTextOffset = MAGIC.length + 12;
                // doFinal checks the tag first, so a wrong secret or altered text throws
                // AEADBadTagException instead of returning garbage.
                byte[] decrypted = cipher.doFinal(packed, cipherTextOffset, packed.length - cipherTextOffset);

                return new String(decrypted, StandardCharsets.UTF_8);
            }

            return new String(decryptLegacy(secret, packed), StandardCharsets.UTF_8);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The input needs more than 16 bytes and a matching header; null, short or headerless input
     * returns false and goes to the legacy path.
     */
    public static boolean isGcmFormat(byte[] packed) {
        return packed != null
                && packed.length > MAGIC.length + 12
                && Arrays.equals(Arrays.copyOfRange(packed, 0, MAGIC.length), MAGIC);
    }

    public static byte[] decryptLegacy(String secret, byte[] encrypted) {
        try {
            // CBC output is a whole number of 16-byte blocks, so empty input or any other length
            // is rejected before decryption.
            if (encrypted.length == 0 || encrypted.length % 16 != 0) {
                throw new BadPaddingException("Not legacy ciphertext");
            }

            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, deriveKey(secret), new IvParameterSpec(new byte[16]));

            byte[] padded = cipher.doFinal(encrypted);
            // The last byte gives the pad length, from 1 to 16. A 12-byte plaintext ends in four
            // bytes of value 4, and all four are removed.
            int padLength = padded[padded.length - 1] & 0xff;

            if (padLength < 1 || padLength > 16) {
                throw new BadPaddingException("Invalid legacy padding");
            }

            for (int i = padded.length - padLength; i < padded.length; i++) {
                if ((padded[i] & 0xff) != padLength) {
                    throw new BadPaddingException("Invalid legacy padding");
                }
            }

            return Arrays.copyOf(padded, padded.length - padLength);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static SecretKeySpec deriveKey(String secret) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // SHA-256 turns any secret into exactly 32 bytes, which makes an AES-256 key; a null
            // secret throws NullPointerException.
            byte[] key = digest.digest(secret.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(key, "AES");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
