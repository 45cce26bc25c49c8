/*
 * Holds the current user's signing state in static fields shared across the JVM: keystore alias
 * and password, the loaded keystore entry and its certificate subject name, HSM credentials and
 * configuration values, a remote system user, a run and rutEmisor. init links the keystore fields:
 * it loads the keystore through ETokenUtil with the stored password, takes the alias's entry
 * through CertUtil and derives the distinguished name from that entry's certificate. Every other
 * member is a plain static getter or setter.
 */
package cl.cgr.sistradoc.firma.modelo;

import cl.cgr.sistradoc.firma.tools.AppException;
import cl.cgr.sistradoc.firma.tools.CertUtil;
import cl.cgr.sistradoc.firma.tools.ETokenUtil;
import cl.cgr.sistradoc.firma.tools.KSEntry;

import java.security.KeyStore;

public class Usuario {

    private static String alias;
    private static String[] aliasList;
    private static String[] nombres;
    private static String distinguishedName;
    /**
     * The array is stored and returned by reference, so changes a caller makes to it after
     * setPassword are seen by a later init.
     */
    private static char[] password;
    private static KSEntry keystoreEntry;

    // HSM
    private static boolean hsm;
    private static String hsm_xml_config;
    private static String hsm_pdf_config;
    private static String hsm_user;
    private static String hsm_password;
    private static String remote_system_user;

    // FEA
    private static String run;
    private static String rutEmisor;

    /**
     * Call setPassword before init, because the same stored password opens both the keystore and
     * the key entry. alias is assigned before loading, so if getKeyStore or getKSEntry throws,
     * alias holds the new value while keystoreEntry and distinguishedName keep their previous
     * ones.
     */
    public static void init(String aliasValue) throws AppException {
        alias = aliasValue;
        ETokenUtil eUtil = new ETokenUtil();
        KeyStore ks = eUtil.getKeyStore(password);
        CertUtil cUtil = new CertUtil(ks);
        keystoreEntry = cUtil.getKSEntry(alias, password);
        // getName() gives the subject in RFC 2253 form, most specific part first, for example
        // CN=Name,O=Org,C=XX.
        distinguishedName = keystoreEntry.getCert().getSubjectX500Principal().getName();
    }

    public static String getRemote_system_user() {
        return remote_system_user;
    }
    public static void setRemote_system_user(String remote_system_user) {
        Usuario.remote_system_user = remote_system_user;
    }

    /*--------------------------------------*/
    /*----- HSM -------*/
        public static String getHsm_password() {
            return hsm_password;
        }

        public static void setHsm_password(String hsm_password) {
            Usuario.hsm_password = hsm_password;
        }

        public static String getHsm_user() {
            return hsm_user;
        }

        public static void setHsm_user(String hsm_user) {
            Usuario.hsm_user = hsm_user;
        }

        public static String getHsm_xml_config() {
            return hsm_xml_config;
        }

        public static void setHsm_xml_config(String hsm_xml_config) {
            Usuario.hsm_xml_config = hsm_xml_config;
        }

        public static String getHsm_pdf_config() {
            return hsm_pdf_config;
        }

        public static void setHsm_pdf_config(String hsm_pdf_config) {
            Usuario.hsm_pdf_config = hsm_pdf_config;
        }

        public static boolean isHsm() {
            return hsm;
        }

        public static void setHsm(boolean hsm) {
            Usuario.hsm = hsm;
        }


    /*----- HSM -------*/
    /*--------------------------------------*/


        public static String[] getAliasList() {
            return aliasList;
        }

        public static void setAliasList(String[] aliasList) {
            Usuario.aliasList = aliasList;
        }

        public static String getAlias() {
            return alias;
        }

        public static void setAlias(String aAlias) {
            alias = aAlias;
        }

        public static String getDistinguishedName() {
            return distinguishedName;
        }

        public static void setDistinguishedName(String aDistinguishedName) {
            distinguishedName = aDistinguishedName;
        }

        public static char[] getPassword() {
            return password;
        }

        public static void setPassword(char[] aPassword) {
            password = aPassword;
        }

        public static KSEntry getKeystoreEntry() {
            return keystoreEntry;
        }

        public static void setKeystoreEntry(KSEntry aKeystoreEntry) {
            keystoreEntry = aKeystoreEntry;
        }

        public static String[] getNombres() {
            return nombres;
        }

        public static void setNombres(String[] aNombres) {
            nombres = aNombres;
        }

        /** Getter para el RUN */
        public static String getRun() {
            return run;
        }

        /** Setter para el RUN */
        public static void setRun(String run) {
            Usuario.run = run;
        }

        /** Rut emisor documento */
        public static void setRutEmisor(String rutEmisor) {
            Usuario.rutEmisor = rutEmisor;
        }

        /**
         * Returns rutEmisor unchanged, or null when it was never set; the null check does not
         * alter the result.
         */
        public static String getRutEmisor() 
        {
            String rut = null;
            if(rutEmisor != null)
                rut = rutEmisor;
            
            return rut;
        }


}
