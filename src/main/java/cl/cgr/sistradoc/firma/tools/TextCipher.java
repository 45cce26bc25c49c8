package cl.cgr.sistradoc.firma.tools;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.crypto.SecretKey;

/**
 * Encrypts and signs messages using two keystores: ksReceiver supplies recipient certificates and
 * ksSender supplies the sender's private key.
 */
public class TextCipher{

    KeyStore ksReceiver, ksSender;

public TextCipher(KeyStore ksReceiver,KeyStore ksSender) {
        this.ksReceiver = ksReceiver;
        this.ksSender = ksSender;
  }
  
/**
 * Returns four "|"-separated fields: AES ciphertext, RSA-encrypted AES key, hex SHA-256 of the
 * UTF-8 plaintext, and signature. Any checked failure becomes an AppException.
 */
public String  cifrarEnvio(String mensajeCifrar, String privateKeyPassword, String receiverAlias, String  senderAlias) throws AppException {
        SymmetricEncrypt encryptUtil = new SymmetricEncrypt();
        String mensajeCifrado = null;
        byte[] byteToTransmit = null;
        //Paso 1) Convertir a un arreglo de bytes el mensaje a cifrar.
            try{          
           byteToTransmit = mensajeCifrar.getBytes("UTF-8");
           } catch (UnsupportedEncodingException ex) {
               ex.printStackTrace();
               throw new AppException("UnsupportedEncodingException: codificación no soportada UTF-8");
           }

           //Paso 2) Obtener la clave simétrica
           SecretKey senderSecretKey = SymmetricEncrypt.getSecret();

            //Paso 3) Cifrar datos utilizando la clave simétrica
           byte[] byteToTransCifradoSim = encryptUtil.encryptData(byteToTransmit, senderSecretKey, "AES");

          //convert to Base64
           Base64.Encoder base64Encoder = Base64.getEncoder(); 
           String strSent = base64Encoder.encodeToString(byteToTransCifradoSim);

            //Paso 4) Crear Digest del mensaje.
           //Se crea un objeto MessageDigest.
           MessageDigest md = null; 
           try{
               md = MessageDigest.getInstance("SHA-256");
           } catch (NoSuchAlgorithmException ex) {
               ex.printStackTrace();
               throw new AppException("NoSuchAlgorithmException: No se pudo obtener una instancia de MessageDigest");
           }

           // Obtener certificado a partir del keystore de destinatarios
           X509Certificate recvcert;
           try {
               recvcert = (X509Certificate)ksReceiver.getCertificate(receiverAlias);
           } catch (KeyStoreException ex) {
               ex.printStackTrace();
               throw new AppException("KeyStoreException: No se pudo acceder al certificado para dicho alias.");
           }
           // KeyStore.getCertificate returns null for an unknown alias instead of throwing, hence
           // the explicit check.
           if (recvcert == null) {
               throw new AppException("No existe un certificado para el alias " + receiverAlias);
           }
           PublicKey  pubKeyReceiver  = recvcert.getPublicKey(); 
           // Cifrar el secreto con la llave pública del destinatario
           byte[] byteEncryptWithPublicKey = encryptUtil.encryptData(senderSecretKey.getEncoded(), pubKeyReceiver, "RSA/ECB/OAEPWithSHA1AndMGF1Padding");
           
           //Convert to Base64.
           String strSent2 = base64Encoder.encodeToString(byteEncryptWithPublicKey);

           // The digest covers the plaintext bytes, not the ciphertext, so the receiver can check
           // it after decrypting.
           md.update(byteToTransmit);
            //Completa el digest.
           byte[] byteMDofDataToTransmit = md.digest();
           String strMDofDataToTransmit = new String();
           //Convierte el arreglo de bytes a cadena.
           for (int i = 0; i < byteMDofDataToTransmit.length; i++) {
                   // The 0xFF mask keeps negative bytes from sign-extending; byte -1 becomes "ff".
                   // A 32-byte SHA-256 digest yields 64 hex characters.
                   strMDofDataToTransmit += String.format("%02x", 0xFF & byteMDofDataToTransmit[i]);
           }

           //Paso 5) Firmar el mensaje con la llave privada del remitente.
           String strMsgToSign = strSent2 + "|" + strMDofDataToTransmit;         
           //Obtener un instancia de la clave privada.
           char[] keypassword = privateKeyPassword.toCharArray();

           Key myKey;
       
        try {
           myKey = ksSender.getKey(senderAlias, keypassword);
           } catch (KeyStoreException ex) {
               ex.printStackTrace();
               throw new AppException("KeyStoreException: No se pudo acceder a la clave privada para "+senderAlias);
           } catch (NoSuchAlgorithmException ex) {
               ex.printStackTrace();
               throw new AppException("NoSuchAlgorithmException: No se pudo acceder a la clave privada para "+senderAlias);
           } catch (UnrecoverableKeyException ex) {
               ex.printStackTrace();
               throw new AppException("UnrecoverableKeyException: No se pudo acceder a la clave privada para "+senderAlias);
           }
         // The alias must name a private key entry. Any other key type fails this cast with
         // ClassCastException rather than AppException.
         PrivateKey myPrivateKey = (PrivateKey)myKey;
        //Se crea un objeto de tipo firma digital.
            Signature mySign;
            try {
               mySign = Signature.getInstance("SHA256withRSA");
           } catch (NoSuchAlgorithmException ex) {
               ex.printStackTrace();
               throw new AppException("NoSuchAlgorithmException: No se pudo obtener una instancia de Signature");
           }
            //Se inicializa la instancia con la clave privada para firmar.
            try {
               mySign.initSign(myPrivateKey);
           } catch (InvalidKeyException ex) {
               ex.printStackTrace();
               throw new AppException("InvalidKeyException: No se pudo inicializar la instancia Signature con la clave privada.");
           }
            //Se actualiza el objeto de firma.
            byte[] byteSignedData = null;
        try {
               // The signature covers only the encrypted key and the hex digest joined by "|", not
               // the AES ciphertext. That string is all Base64, hex and "|", so its ASCII bytes
               // are the same under the common default charsets.
               mySign.update(strMsgToSign.getBytes());
           } catch (SignatureException ex) {
               ex.printStackTrace();
               throw new AppException("SignatureException: No se pudo inicializar la instancia Signature el mensaje a cifrar.");
           }
            //Se firma el objeto.
        try {
               byteSignedData = mySign.sign();
           } catch (SignatureException ex) {
               ex.printStackTrace();
               throw new AppException("SignatureException: No se pudo firmar el mensaje.");
           }
           
        // Mensaje cifrado | clave simétrica cifrada | digest | firma, cada parte binaria en Base64.
        mensajeCifrado = strSent + "|" + strMsgToSign + "|" + base64Encoder.encodeToString(byteSignedData);
        return(mensajeCifrado);
    }
/**
 * strMsgToSign must be exactly the signed string: the second and third fields of the message
 * joined by "|". A mismatch returns false, while setup or signature errors throw AppException.
 */
public boolean verify(String strMsgToSign, byte[] byteSignedData,X509Certificate sendercert) throws AppException {
           //Se crea la instancia de Signature con el tipo de firma que se usó para firmar.
          PublicKey  pubKeySender  = sendercert.getPublicKey(); 
          Signature myVerifySign =null;
          try {
           myVerifySign = Signature.getInstance("SHA256withRSA");
        } catch (NoSuchAlgorithmException ex) {
               ex.printStackTrace();
               throw new AppException("NoSuchAlgorithmException: No se pudo inicializar la instancia Signature de tipo SHA256withRSA");
           }

          //Se inicializa la verificación con la clave pública del remitente. 
        try {
               myVerifySign.initVerify(pubKeySender);
           } catch (InvalidKeyException ex) {
               ex.printStackTrace();
               throw new AppException("InvalidKeyException: No se pudo inicializar Signature con la clave pública.");
           }
          //Se actualiza Signature con el dato original
        boolean verifySign = false; 
        try {
              myVerifySign.update(strMsgToSign.getBytes());
           } catch (SignatureException ex) {
               ex.printStackTrace();
               throw new AppException("SignatureException: No se pudo hacer update la instancia Signature con el mensaje.");
           }
          //Se comprueba el mensaje firmado digitalmente. 
        try {
            verifySign = myVerifySign.verify(byteSignedData);
        } catch (SignatureException ex) {
            ex.printStackTrace();
            throw new AppException("SignatureException: No se pudo verificar el mensaje original contra el mensaje firmado.");
        }
          if (!verifySign) {
              System.out.println(" Error al validar Firma.");
          } else {
              System.out.println("Firma validada exitosamente.");
          }
          return(verifySign);
}
  }
