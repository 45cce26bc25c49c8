/*
 * Supplies configuration values from a static Properties set shared by all Config objects.
 * Constructing a Config reads config_secure.properties and decrypts each value with SecureUtils,
 * passing secureStr as the second argument. getPropiedad then reads from that shared set, and
 * loads plain config.properties only if the set is still null. The main entry point runs the
 * reverse path: it reads the plain file, encrypts every value and writes the secure file. Both
 * loaders use one static input stream and close it in their finally blocks.
 */
package cl.cgr.sistradoc.firma.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

public class Config {
   
    /**
     * Both file names are relative, so they resolve against the JVM working directory;
     * getConfigFilePath returns that resolved form for the plain file.
     */
    private static String filePath = "config.properties";
    private static String filePathSecure = "config_secure.properties";
    private static String secureStr = "0123456789abcdef!";
   
    /**
     * p holds the readable values served by getPropiedad; p_secure holds the encrypted form,
     * either as read from or as about to be written to the secure file.
     */
    private static Properties p = null;
    private static Properties p_secure = null;
    private static InputStream inputStream = null;
   
    /**
     * Every construction re-reads and re-decrypts the secure file. When it decrypts, it replaces
     * the static p for all existing Config objects.
     */
    public Config() throws AppException {
        loadFileSecure();
    }
   
    public static String getConfigFilePath() {
        File f = new File(filePath);
        return f.getAbsolutePath();
    }
   
    /**
     * p is replaced by an empty Properties before the file is opened, so a missing or unreadable
     * file leaves p non-null and empty, and getPropiedad will not try loading again.
     */
    private static void loadFile() throws AppException {
        try {
            p = new Properties();
            File f = new File(filePath);
            inputStream = new FileInputStream(f);
            p.load(inputStream);
        }  catch(FileNotFoundException e) {
            e.printStackTrace();
            throw new AppException("No se encontró el archivo de configuracion Config.properties", e);
        } catch(IOException e) {
            e.printStackTrace();
            throw new AppException("IOException: No se pudo leer el archivo de configuracion Config.properties", e);
        } catch(Exception e) {
            e.printStackTrace();
            throw new AppException("Exception: No se pudo leer el archivo de configuracion Config.properties", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An exception thrown here replaces any AppException already raised in the try or
                // catch blocks.
                throw new AppException("IOException: No se pudo cerrar el archivo Config.properties", e);
            }
        }
    }
    
        private  void loadFileSecure() throws AppException {
        try {
	        SecureUtils su = new SecureUtils();
            // p_secure is reset at this point, before any decryption, so a failed decrypt still
            // leaves it holding the new set.
            p_secure = new Properties();
            // The values are decrypted into a new set that replaces p only when all of them
            // decrypt; otherwise p keeps the earlier values and the exception becomes an
            // AppException.
            Properties descifradas = new Properties();
            File f = new File(filePathSecure);
            inputStream = new FileInputStream(f);
            p_secure.load(inputStream);
            // Descifra cada propiedad del archivo seguro hacia p
            Enumeration<String> enums_secure = (Enumeration<String>) p_secure.propertyNames();
            while (enums_secure.hasMoreElements()) {
                String key = enums_secure.nextElement();
                String value = p_secure.getProperty(key);
                descifradas.setProperty(key, su.decrypt(value, secureStr));
            }
            p = descifradas;
        }  catch(FileNotFoundException e) {
           e.printStackTrace();
           throw new AppException("No se encontró el archivo de configuracion Config.properties", e);
        } catch(IOException e) {
           e.printStackTrace();
           throw new AppException("IOException: No se pudo leer el archivo de configuracion Config.properties", e);
        } catch(Exception e) {
           e.printStackTrace();
           throw new AppException("Exception: No se pudo leer el archivo de configuracion Config.properties", e);
        } finally {
           try {
                if (inputStream != null) {
                    inputStream.close();
                }
           } catch (IOException e) {
               e.printStackTrace();
               throw new AppException("IOException: No se pudo cerrar el archivo Config.properties", e);
           }
       }
   }
      
      
    /**
     * Metodo que entrega el valor de la propiedad deseada 
     * @param nomProp
     * @return null si no lee el archivo o la propiedad no existe
     */
    public  String getPropiedad(String nomProp) {
        String propiedad = null;
        try {
           
            // A failure in this fallback is printed and reported to the caller as a null value,
            // not thrown.
            if(p == null ) loadFile();
            // Extrae la propiedad
            propiedad = p.getProperty(nomProp);
            
        } catch(Exception e) {
              System.out.println("Config Exception Error: " + e.getMessage());
              e.printStackTrace();
              return null;
        } 
        return propiedad;
    }

    public static void main(String[] args) throws AppException, IOException {
        secureProperties();
    }
    
    /**
     * Echoes every plain key=value to standard output and then overwrites config_secure.properties
     * with the encrypted values under the same keys.
     */
    private static void secureProperties() throws AppException, FileNotFoundException, IOException {
	     
	     p_secure = new Properties();
	     SecureUtils su = new SecureUtils();
	     // Loads the plain config.properties into p; the loop encrypts each of its values.
	     loadFile();
                
	     Enumeration<String> enums = (Enumeration<String>) p.propertyNames();
		while (enums.hasMoreElements()) {
	        String key = enums.nextElement();
	        String value = p.getProperty(key);
	        System.out.println(key + "=" + value);
	        p_secure.setProperty(key, su.encrypt(value, secureStr));
	    }
	             
	     // Try-with-resources closes the output file even when store fails.
	     try (OutputStream os = new FileOutputStream(filePathSecure)) {
	         p_secure.store(os, "Fichero generado automaticamente");
	     }
    }
}
