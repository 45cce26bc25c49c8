/*
 * Encrypts and decrypts single string values for the secure configuration file. encrypt and
 * decrypt share the cipher helper, so the key derivation and the GCM settings match on both sides.
 */
package cl.cgr.sistradoc.firma.tools;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cifrado de los valores del archivo de configuración seguro: AES-GCM con una clave derivada
 * (SHA-256) del texto clave; el resultado es Base64 de IV + texto cifrado. Un valor que no fue
 * cifrado con la misma clave no se puede descifrar.
 */
public class SecureUtils {

    /**
     * Twelve bytes is the usual GCM nonce length; decrypt relies on the same constant to split the
     * nonce off.
     */
    private static final int IV_LEN = 12;

    public String encrypt(String value, String key) throws AppException {
        try {
            byte[] iv = new byte[IV_LEN];
            // A fresh random IV on each call means encrypting the same value twice gives different
            // output.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
            byte[] cifrado = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Layout: the first 12 bytes are the IV, followed by the ciphertext with the 16-byte
            // GCM tag appended.
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(IV_LEN + cifrado.length).put(iv).put(cifrado).array());
        } catch (GeneralSecurityException ex) {
            throw new AppException("SecureUtils.encrypt: No se pudo cifrar el valor.", ex);
        }
    }

    public String decrypt(String value, String key) throws AppException {
        try {
            byte[] datos = Base64.getDecoder().decode(value);
            // Input no longer than the IV cannot hold any ciphertext. Genuine output is at least
            // 28 bytes, the 12-byte IV plus the 16-byte tag.
            if (datos.length <= IV_LEN) {
                throw new AppException("SecureUtils.decrypt: El valor no está cifrado.");
            }
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, java.util.Arrays.copyOf(datos, IV_LEN));
            // doFinal checks the GCM tag, so a wrong key or altered data raises
            // AEADBadTagException instead of returning garbage.
            return new String(cipher.doFinal(datos, IV_LEN, datos.length - IV_LEN), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException ex) {
            throw new AppException("SecureUtils.decrypt: No se pudo descifrar el valor.", ex);
        }
    }

    private static Cipher cipher(int modo, String key, byte[] iv) throws GeneralSecurityException {
        // SHA-256 turns any key text into 32 bytes, which gives an AES-256 key.
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(modo, new SecretKeySpec(k, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
