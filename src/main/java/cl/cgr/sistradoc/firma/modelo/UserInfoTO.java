/*
 * Mutable bean of five string fields for one user: a FEA user, a system user, two HSM
 * configuration values and a system name. Each setter stores its argument unchecked, and each
 * getter returns it, or null until it is set. The upper-case names are ordinary instance fields,
 * not constants.
 */
package cl.cgr.sistradoc.firma.modelo;

public class UserInfoTO {

    private String USUARIO_FEA;
    private String USUARIO_SISTEMA;
    private String CONFIG_HSM;
    private String CONFIG_HSM_PDF;
    private String SISTEMA;

    public String getUSUARIO_FEA() {
        return USUARIO_FEA;
    }


    public void setUSUARIO_FEA(String USUARIO_FEA) {
        this.USUARIO_FEA = USUARIO_FEA;
    }


    public String getUSUARIO_SISTEMA() {
        return USUARIO_SISTEMA;
    }


    public void setUSUARIO_SISTEMA(String USUARIO_SISTEMA) {
        this.USUARIO_SISTEMA = USUARIO_SISTEMA;
    }

    public String getCONFIG_HSM() {
        return CONFIG_HSM;
    }

    public void setCONFIG_HSM(String CONFIG_HSM) {
        this.CONFIG_HSM = CONFIG_HSM;
    }

    public String getCONFIG_HSM_PDF() {
        return CONFIG_HSM_PDF;
    }

    public void setCONFIG_HSM_PDF(String CONFIG_HSM_PDF) {
        this.CONFIG_HSM_PDF = CONFIG_HSM_PDF;
    }

    public String getSISTEMA() {
        return SISTEMA;
    }

    public void setSISTEMA(String SISTEMA) {
        this.SISTEMA = SISTEMA;
    }
    
}
