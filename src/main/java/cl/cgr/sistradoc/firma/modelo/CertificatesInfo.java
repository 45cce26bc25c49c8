/*
 * Plain holder for the certificate data read from the eToken at login, filled and read only
 * through its getters and setters. Each getter returns the very object the setter stored, arrays
 * included, so a caller that changes the returned aliasList, nombres or password array changes
 * what this object holds.
 */
package cl.cgr.sistradoc.firma.modelo;

import cl.cgr.sistradoc.firma.tools.KSEntry;

/**
 * Lo que se lee del eToken al ingresar: los alias, los nombres de sus certificados y los datos
 * del primer certificado válido, que pasan a Usuario.
 */
public class CertificatesInfo {

    private KSEntry keystoreEntry;
    private String alias;
    private String[] aliasList;
    private String[] nombres;
    private String distinguishedName;
    /**
     * Holds the PIN as a char array, set and returned by reference, with no copy made.
     */
    private char[] password;
    private String run;
    private String rutEmisor;

    public KSEntry getKeystoreEntry() {
        return keystoreEntry;
    }

    public void setKeystoreEntry(KSEntry keystoreEntry) {
        this.keystoreEntry = keystoreEntry;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String[] getAliasList() {
        return aliasList;
    }

    public void setAliasList(String[] aliasList) {
        this.aliasList = aliasList;
    }

    public String[] getNombres() {
        return nombres;
    }

    public void setNombres(String[] nombres) {
        this.nombres = nombres;
    }

    public String getDistinguishedName() {
        return distinguishedName;
    }

    public void setDistinguishedName(String distinguishedName) {
        this.distinguishedName = distinguishedName;
    }

    public char[] getPassword() {
        return password;
    }

    public void setPassword(char[] password) {
        this.password = password;
    }

    public String getRun() {
        return run;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public String getRutEmisor() {
        return rutEmisor;
    }

    public void setRutEmisor(String rutEmisor) {
        this.rutEmisor = rutEmisor;
    }
}
