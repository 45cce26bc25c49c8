/*
 * Generates a fresh 128-bit AES key and encrypts a byte array with whatever Cipher transformation
 * the caller names, turning any GeneralSecurityException into an AppException that keeps the
 * cause. The two methods share no state: getSecret is static, and encryptData takes its key as an
 * argument.
 */
package cl.cgr.sistradoc.firma.tools;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Clave simétrica AES de un envío y cifrado de datos con el algoritmo pedido.
 */
public class SymmetricEncrypt {

    public static SecretKey getSecret() throws AppException {
        try {
            KeyGenerator kg = KeyGenerator.getInstance("AES");
            kg.init(128);
            return kg.generateKey();
        } catch (GeneralSecurityException ex) {
            throw new AppException("SymmetricEncrypt.getSecret: No se pudo generar la clave simétrica.", ex);
        }
    }

    public byte[] encryptData(byte[] data, Key key, String algorithm) throws AppException {
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // doFinal handles the whole array in one call, so the full plaintext and ciphertext
            // are both held in memory.
            return cipher.doFinal(data);
        } catch (GeneralSecurityException ex) {
            throw new AppException("SymmetricEncrypt.encryptData: No se pudo cifrar con " + algorithm, ex);
        }
    }
}
