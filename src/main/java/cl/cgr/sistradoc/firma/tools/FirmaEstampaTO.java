/*
 * Collects the signer certificate and the procedure data for a visible PDF signature stamp.
 * Callers set the fields they have, and toSignText builds one line per non-empty value, always
 * starting with the signer's name.
 */
package cl.cgr.sistradoc.firma.tools;

import java.security.cert.X509Certificate;
import java.util.Date;

/**
 * Datos de la estampa visible de una firma PDF: el firmante, tomado del certificado, y los datos
 * del trámite. toSignText arma el texto de la estampa con los datos presentes.
 */
public class FirmaEstampaTO {

    X509Certificate cert;
    String cargoFirmante;
    String codigoVerifica;
    String descripcionResultado;
    Date fechaFirma;
    String firmaDelegada;
    String oficio;
    String resultadoTramite;
    String sitioWeb;
    String tipoFirma;

    public FirmaEstampaTO(X509Certificate cert) {
        this.cert = cert;
    }

    public void setCargoFirmante(String cargoFirmante) {
        this.cargoFirmante = cargoFirmante;
    }

    public void setCodigoVerifica(String codigoVerifica) {
        this.codigoVerifica = codigoVerifica;
    }

    public void setDescripcionResultado(String descripcionResultado) {
        this.descripcionResultado = descripcionResultado;
    }

    public Date getFechaFirma() {
        return fechaFirma;
    }

    public void setFechaFirma(Date fechaFirma) {
        this.fechaFirma = fechaFirma;
    }

    public void setFirmaDelegada(String firmaDelegada) {
        this.firmaDelegada = firmaDelegada;
    }

    public void setOficio(String oficio) {
        this.oficio = oficio;
    }

    public void setResultadoTramite(String resultadoTramite) {
        this.resultadoTramite = resultadoTramite;
    }

    public void setSitioWeb(String sitioWeb) {
        this.sitioWeb = sitioWeb;
    }

    public String getTipoFirma() {
        return tipoFirma;
    }

    public void setTipoFirma(String tipoFirma) {
        this.tipoFirma = tipoFirma;
    }

    public String toSignText() {
        StringBuilder sb = new StringBuilder();
        String firmante;
        // Uses the subject CN when CertUtil can extract it; on AppException it falls back to the
        // full subject distinguished name.
        try {
            firmante = CertUtil.getSubjectNameComponent(cert, "CN");
        } catch (AppException ex) {
            firmante = cert.getSubjectX500Principal().getName();
        }
        sb.append("Firmado por: ").append(firmante).append("\n");
        linea(sb, "Cargo: ", cargoFirmante);
        linea(sb, "Firma delegada: ", firmaDelegada);
        // A null date is passed on as null, so linea leaves out the Fecha line instead of failing
        // on formatting.
        linea(sb, "Fecha: ", fechaFirma == null ? null : DateUtil.dateToString(fechaFirma, 1));
        linea(sb, "Resultado: ", descripcionResultado);
        linea(sb, "Oficio: ", oficio);
        linea(sb, "Código de verificación: ", codigoVerifica);
        linea(sb, "Verifique en ", sitioWeb);
        return sb.toString();
    }

    /**
     * Writes "label + value + newline" only for a non-null, non-empty value. For example, with
     * cargo "Jefe" and every other field null, the text is just "Firmado por: X\nCargo: Jefe\n".
     */
    private static void linea(StringBuilder sb, String etiqueta, String valor) {
        if (valor != null && !valor.isEmpty()) {
            sb.append(etiqueta).append(valor).append("\n");
        }
    }
}
