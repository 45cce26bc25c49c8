/*
 * Opens the signing keystore on a hardware token through the SunPKCS11 provider, which is
 * configured at runtime with a native library path read from configuration. If the first library
 * fails, getKeyStore retries with the library named by the "etoken.dll" setting. Failures print a
 * stack trace and yield null, except the one case that throws AppException("NO_DRIVER"). Each
 * attempt registers its provider in the JVM-wide Security provider list, so that state is shared
 * by every later keystore lookup in the process. getKeyStoreTemp bypasses the token and loads a
 * JKS file named in configuration.
 */
package cl.cgr.sistradoc.firma.tools;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.security.cert.CertificateException;

public class ETokenUtil {

    public ETokenUtil() {
        super();
    }

    /**
     * The password is the token PIN and is handed to KeyStore.load with a null stream, which is
     * how PKCS11 keystores are opened. KeyStore.getInstance("PKCS11") without a provider argument
     * takes the first installed provider that offers PKCS11, in preference order, and addProvider
     * appends at the end of that order.
     */
    public KeyStore getKeyStore(char[] password) throws AppException{

        // Holds whichever provider was configured last, first the "etoken2.dll" one and then the
        // fallback.
        Provider etpkcs11 = null;
        // One Config instance serves both attempts, so the primary and fallback library paths come
        // from the same settings.
        Config config = new Config();
        
        try{
            // The name line makes SunPKCS11 register the configured provider as
            // "SunPKCS11-SafeNet", the name that the fallback removes.
            String pkcs11config = 
                "name = SafeNet\n";
                
                
                // The library path comes from the configuration property "etoken2.dll"; the
                // SunPKCS11 config is passed inline ("--" prefix), so no config file is needed
                // on disk.
                pkcs11config += "library = " + config.getPropiedad("etoken2.dll") + "\n";
            
            // Configuring the provider loads the native library, and a library that cannot be
            // loaded surfaces as ProviderException, which leads to the fallback at the bottom.
            etpkcs11 = Security.getProvider("SunPKCS11").configure("--" + pkcs11config);
            Security.addProvider(etpkcs11);
            KeyStore ks = KeyStore.getInstance("PKCS11");
            
            // A wrong PIN surfaces here as IOException; that path only prints the trace and ends
            // at the final return null.
            ks.load(null, password);
            
            if(ks == null){
                return null;
            }else{
                return ks;
            }
            
        } catch (KeyStoreException ex)
        {
            //Probar con el driver de SafeNet en caso que haya fallado con IDOK
            try
            {
                // Removes the provider registered by the first attempt so the fallback, which has
                // the same name, can be added in its place.
                Security.removeProvider("SunPKCS11-SafeNet");
                String pkcs11config = 
                    "name = SafeNet\n";
                    
                    
                    pkcs11config += "library = " + config.getPropiedad("etoken.dll") + "\n";
                
                etpkcs11 = Security.getProvider("SunPKCS11").configure("--" + pkcs11config);
                Security.addProvider(etpkcs11);
                KeyStore ks = KeyStore.getInstance("PKCS11");
                
                ks.load(null, password);
                
                if(ks == null){
                    return null;
                }else{
                    return ks;
                }
                
            } catch (KeyStoreException e)
            {
                // Any failure of the fallback in this branch is only printed, and control falls
                // through to return null at the end, not to the NO_DRIVER exception.
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e)
            {
                e.printStackTrace();
            } catch (CertificateException e)
            {
                e.printStackTrace();
            } catch (ProviderException e)
            {
                e.printStackTrace();
            }
                
        } catch (IOException ex)
        {
            ex.printStackTrace();
        } catch (NoSuchAlgorithmException ex)
        {
            ex.printStackTrace();
        } catch (CertificateException ex)
        {
            ex.printStackTrace();
        } catch (ProviderException ex)
        {
            // Reached when configuring or loading with the "etoken2.dll" library fails at the
            // provider level, for example when the native library cannot be loaded; no provider
            // from the first attempt was added in that case.
            System.out.println("Error al acceder al driver del token IDOK: "+ex.getMessage());
            System.out.println("Intentando con driver Safenet");
            //Probar con el driver de SafeNet en caso que haya fallado con IDOK
            try
            {
                String pkcs11config = 
                    "name=SafeNet\n";
                    
                    pkcs11config += "library=" + config.getPropiedad("etoken.dll") + "\n";
                
                etpkcs11 = Security.getProvider("SunPKCS11").configure("--" + pkcs11config);
                Security.addProvider(etpkcs11);
                KeyStore ks = KeyStore.getInstance("PKCS11");
                
                ks.load(null, password);
                
                if(ks == null){
                    return null;
                }else{
                    return ks;
                }
                
            } catch (KeyStoreException e)
            {
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e)
            {
                e.printStackTrace();
            } catch (CertificateException e)
            {
                e.printStackTrace();
            } catch (ProviderException e)
            {
                e.printStackTrace();
                // Only this path reports a missing driver to the caller; in every other failure
                // the caller receives null.
                throw new AppException("NO_DRIVER");
            }
        }  
         
        // Reached after any caught exception that neither returned nor threw, so callers must
        // check for null.
        return null;
    }
    
    /**
     * Loads a JKS keystore instead of the token, from the path and password of the settings
     * "keystore" and "keystore.password". A missing setting throws NullPointerException; every
     * other failure is rethrown as AppException.
     */
    public KeyStore getKeyStoreTemp() throws AppException{

        Config config = new Config();
        String ksPath = config.getPropiedad("keystore");
        System.out.println("ksPath:"+ksPath);
        // Try-with-resources closes the file stream whether loading succeeds or throws.
        try (FileInputStream in = new FileInputStream(ksPath))
        {
            KeyStore ks = KeyStore.getInstance("JKS");
            char[] pwd = config.getPropiedad("keystore.password").toCharArray();
            ks.load(in, pwd);
            
            if(ks != null){
                System.out.println("Keystore local obtenido!!!");
                return ks;
            }else{
                System.out.println("Keystore local NO obtenido!!!");
                return null;
            }
              
        } catch (KeyStoreException ex)
        {
            // Each checked failure is logged and rethrown as AppException, so this method never
            // returns null for those errors.
            ex.printStackTrace();
            throw new AppException("ETokenUtil.getKeyStore KeyStoreException: no se pudo acceder al Keystore.");
        } catch (IOException ex)
        {
            ex.printStackTrace();
            throw new AppException("ETokenUtil.getKeyStore IOException: no se pudo acceder al Keystore.");
        } catch (NoSuchAlgorithmException ex)
        {
            ex.printStackTrace();
            throw new AppException("ETokenUtil.getKeyStore NoSuchAlgorithmException: no se pudo acceder al Keystore.");
        } catch (CertificateException ex)
        {
            ex.printStackTrace();
            throw new AppException("ETokenUtil.getKeyStore CertificateException: no se pudo acceder al Keystore.");
        }
    }

}
