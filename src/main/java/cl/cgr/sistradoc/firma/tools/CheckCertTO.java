package cl.cgr.sistradoc.firma.tools;

/**
 * Resultado del chequeo de un certificado: ok cuando es aceptado, error cuando el chequeo no se
 * pudo completar, y el mensaje que lo explica.
 */
public class CheckCertTO {

    /**
     * ok and error are separate flags. When both are false, the check was completed and the
     * certificate was not accepted.
     */
    boolean ok;
    boolean error;
    String mensaje;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
