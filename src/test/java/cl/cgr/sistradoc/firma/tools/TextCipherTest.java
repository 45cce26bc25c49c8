/*
 * Encrypts a message with TextCipher.cifrarEnvio for the firmante identity, sent by the hsm
 * identity, then undoes it by hand to pin down the format. The result splits on | into four parts:
 * the AES-encrypted message, the AES key encrypted with RSA OAEP for the recipient, the SHA-256
 * hex digest of the plain message, and a signature over parts two and three joined by |, which
 * TextCipher.verify must accept with the sender's certificate.
 */
package cl.cgr.sistradoc.firma.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cl.cgr.sistradoc.firma.Entorno;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Key;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class TextCipherTest {

    /** The PKCS#12 identities that stubs/crear-token.sh writes beside the token. */
    private static KeyStore identidad(String nombre) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/token/" + nombre + ".p12")) {
            ks.load(in, Entorno.PIN.toCharArray());
        }
        return ks;
    }

    @Test
    public void elDestinatarioDescifraElEnvioYVerificaSuFirma() throws Exception {
        KeyStore destinatario = identidad("firmante");
        KeyStore remitente = identidad("hsm");
        String mensaje = "Informe 2026001 de Organización año 2026";

        // The pipe is escaped because String.split takes a regex, where a bare | matches the empty
        // string and would split between every character.
        String[] partes = new TextCipher(destinatario, remitente)
                .cifrarEnvio(mensaje, Entorno.PIN, "firmante", "hsm").split("\\|");
        assertEquals(4, partes.length);

        // as the receiver: the symmetric key with its private key, then the message
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, destinatario.getKey("firmante", Entorno.PIN.toCharArray()));
        Key clave = new SecretKeySpec(rsa.doFinal(Base64.getDecoder().decode(partes[1])), "AES");
        // A bare "AES" uses the provider's default mode and padding, ECB with PKCS5 on the
        // standard JDK providers, so this only decrypts if cifrarEnvio used the same.
        Cipher aes = Cipher.getInstance("AES");
        aes.init(Cipher.DECRYPT_MODE, clave);
        byte[] plano = aes.doFinal(Base64.getDecoder().decode(partes[0]));
        assertEquals(mensaje, new String(plano, StandardCharsets.UTF_8));
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(plano)), partes[2]);

        X509Certificate cert = (X509Certificate) remitente.getCertificate("hsm");
        assertTrue(new TextCipher(null, null).verify(partes[1] + "|" + partes[2], Base64.getDecoder().decode(partes[3]), cert));
    }
}
