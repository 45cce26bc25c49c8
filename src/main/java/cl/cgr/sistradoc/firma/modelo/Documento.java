/*
 * Carries one document through the signing flow: its file, its MIME type, rendering-report data,
 * folio and signature fields, and the flags that decide its handling. The constructor builds the
 * File from a path and derives mimeType from the file extension. isPDF and isXML then read that
 * mimeType. Documentos reads the folio fields and the firmar flag to choose how to sign the
 * document. It writes back fOficioCGR, fechaFirma and the signed ids, and uses mostrarUsuario,
 * firmado and enviado to prune its lists.
 */
package cl.cgr.sistradoc.firma.modelo;

import java.io.File;
import java.math.BigDecimal;

public class Documento {

    private String idInformeRendicion;
    private String nombreOrganizacion;
    private String nombrePrograma;
    private String nombreProyecto;
    private String mesRendicion;
    private BigDecimal anoRendicion;
    private String estadoInformeRendicion;
    
    private File file;
    private String mimeType;

    /**
     * firmarDoc treats the value "1" as a request to assign a folio before signing; any other
     * value, including null, leaves the choice to nroFolio.
     */
    String sFolio;
    
    String autoFolioOficioCGR;
    String rTramite;
    String urlServicio;
    String cgoFirmante;
    /**
     * Any non-null value makes firmarDoc assign a folio. The value is passed to the folio service
     * together with the selected system's folio id.
     */
    String nroFolio;
    String fDelegada;
    String cVerificacion;
    String dResultado;
    String fDoctoTramite;
    /**
     * foliar overwrites this with the folio's year text followed by its number text. firmarDoc
     * then copies it to the parent document. PDF stamps print it as the oficio.
     */
    String fOficioCGR;
    /**
     * Set by firmarDoc on every call, whether or not the document was actually signed, as the
     * signing date formatted by DateUtil style 1.
     */
    String fechaFirma;
    /**
     * Compared as an exact string against the comma-separated entries of a parent's
     * idDocsHijosFirmar to link children to parents.
     */
    String idDoc;
    String idBase;
    String idLlamada;
    String razonFirma;
    String tipoFirma;
    // Indica si se muestra al usuario este documento.
    boolean mostrarUsuario;
    // Indica si el documento fue firmado.
    boolean firmado;
    // IDs, separados por comas, de los documentos hijos de este documento.
    String idDocsHijosFirmar;
    // Identifica el tipo de documento.
    String tipoDocumento;    
    // Ids del documento firmado
    String idDocFirmado;
    /**
     * When firmar is false, firmarDoc copies idDoc and idLlamada into idDocFirmado and
     * idLlamadaFirmado unchanged.
     */
    String idLlamadaFirmado;
    
    /**
     * Documents with this flag set are dropped by both removerEnviados methods in Documentos.
     */
    boolean enviado;
    
    private String servicio;
    

    /**
     * Only children with this flag count in Documentos.tieneOficio.
     */
    private boolean oficio;
    
    /**
     * firmarDoc signs only when this is true. Otherwise it just stamps fechaFirma and copies the
     * ids into the signed-id fields.
     */
    private boolean firmar;
    
    /**
     * A null path leaves both file and mimeType null. A path with any extension other than .pdf or
     * .xml gets a File but a null mimeType, so setMimeType must be called before isPDF or isXML.
     */
    public Documento(String filePath){
        
        if (filePath != null) {
            this.file = new File(filePath);
        }
        
        // The name is upper-cased before the check, so "acta.pdf", "acta.PDF" and "acta.Pdf" all
        // yield "application/pdf".
        if (filePath != null && file.getName().toUpperCase().endsWith(".PDF")) {
            mimeType = "application/pdf";
        }else{
            if (filePath != null && file.getName().toUpperCase().endsWith(".XML")) {
                mimeType = "text/xml";
            }
        }
        
    }
    
    public String getIdInformeRendicion() {
        return idInformeRendicion;
    }

    public void setIdInformeRendicion(String idInformeRendicion) {
        this.idInformeRendicion = idInformeRendicion;
    }

    public String getNombreOrganizacion() {
        return nombreOrganizacion;
    }

    public void setNombreOrganizacion(String nombreOrganizacion) {
        this.nombreOrganizacion = nombreOrganizacion;
    }

    public String getNombrePrograma() {
        return nombrePrograma;
    }

    public void setNombrePrograma(String nombrePrograma) {
        this.nombrePrograma = nombrePrograma;
    }

    public String getNombreProyecto() {
        return nombreProyecto;
    }

    public void setNombreProyecto(String nombreProyecto) {
        this.nombreProyecto = nombreProyecto;
    }

    public String getMesRendicion() {
        return mesRendicion;
    }

    public void setMesRendicion(String mesRendicion) {
        this.mesRendicion = mesRendicion;
    }

    public BigDecimal getAnoRendicion() {
        return anoRendicion;
    }

    public void setAnoRendicion(BigDecimal anoRendicion) {
        this.anoRendicion = anoRendicion;
    }

    public String getEstadoInformeRendicion() {
        return estadoInformeRendicion;
    }

    public void setEstadoInformeRendicion(String estadoInformeRendicion) {
        this.estadoInformeRendicion = estadoInformeRendicion;
    }

    public boolean isEnviado() {
        return enviado;
    }

    public void setEnviado(boolean enviado) {
        this.enviado = enviado;
    }

    public String getIdLlamadaFirmado() {
        return idLlamadaFirmado;
    }

    public void setIdLlamadaFirmado(String idLlamadaFirmado) {
        this.idLlamadaFirmado = idLlamadaFirmado;
    }

    public String getIdDocFirmado() {
        return idDocFirmado;
    }

    public void setIdDocFirmado(String idDocFirmado) {
        this.idDocFirmado = idDocFirmado;
    }

    public String getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public boolean isFirmado() {
        return firmado;
    }

    public void setFirmado(boolean firmado) {
        this.firmado = firmado;
    }

    public boolean isMostrarUsuario() {
        return mostrarUsuario;
    }

    public void setMostrarUsuario(boolean mostrarUsuario) {
        this.mostrarUsuario = mostrarUsuario;
    }

    public String getIdDocsHijosFirmar() {
        return idDocsHijosFirmar;
    }

    public void setIdDocsHijosFirmar(String idDocsHijosFirmar) {
        this.idDocsHijosFirmar = idDocsHijosFirmar;
    }

    public String getAutoFolioOficioCGR() {
        return autoFolioOficioCGR;
    }

    public void setAutoFolioOficioCGR(String autoFolioOficioCGR) {
        this.autoFolioOficioCGR = autoFolioOficioCGR;
    }

    public String getIdLlamada() {
        return idLlamada;
    }

    public void setIdLlamada(String idLlamada) {
        this.idLlamada = idLlamada;
    }

    public String getIdBase() {
        return idBase;
    }

    public void setIdBase(String idBase) {
        this.idBase = idBase;
    }

    public String getTipoFirma() {
        return tipoFirma;
    }

    public void setTipoFirma(String tipoFirma) {
        this.tipoFirma = tipoFirma;
    }

    public String getRazonFirma() {
        return razonFirma;
    }

    public void setRazonFirma(String razonFirma) {
        this.razonFirma = razonFirma;
    }

    public String getIdDoc() {
        return idDoc;
    }

    public void setIdDoc(String idDoc) {
        this.idDoc = idDoc;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
    
    /**
     * Lower-cases the stored type and looks for the substring, so "APPLICATION/PDF" or a value
     * with extra parameters still counts. mimeType must be non-null here.
     */
    public boolean isPDF(){
        return mimeType.toLowerCase().indexOf("application/pdf") > -1;
    }
    
    /**
     * Same substring test as isPDF, for "text/xml".
     */
    public boolean isXML(){
        return mimeType.toLowerCase().indexOf("text/xml") > -1;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * These three delegate to file, which is set only by a non-null constructor path or by
     * setFile.
     */
    public String getFilePath() {
        return file.getAbsolutePath();
    }
    
    /**
     * File.length gives 0 when the file does not exist, so a missing file reports size 0 instead
     * of failing.
     */
    public long getFileSize() {
        return file.length();
    }
    
    public String getFileName() {
        return file.getName();
    }
    
    public String getsFolio() {
        return sFolio;
    }

    public void setsFolio(String sFolio) {
        this.sFolio = sFolio;
    }

    public String getrTramite() {
        return rTramite;
    }

    public void setrTramite(String rTramite) {
        this.rTramite = rTramite;
    }

    public String getUrlServicio() {
        return urlServicio;
    }

    public void setUrlServicio(String urlServicio) {
        this.urlServicio = urlServicio;
    }

    public String getCgoFirmante() {
        return cgoFirmante;
    }

    public void setCgoFirmante(String cgoFirmante) {
        this.cgoFirmante = cgoFirmante;
    }

    public String getNroFolio() {
        return nroFolio;
    }

    public void setNroFolio(String nroFolio) {
        this.nroFolio = nroFolio;
    }

    public String getfDelegada() {
        return fDelegada;
    }

    public void setfDelegada(String fDelegada) {
        this.fDelegada = fDelegada;
    }

    public String getcVerificacion() {
        return cVerificacion;
    }

    public void setcVerificacion(String cVerificacion) {
        this.cVerificacion = cVerificacion;
    }

    public String getdResultado() {
        return dResultado;
    }

    public void setdResultado(String dResultado) {
        this.dResultado = dResultado;
    }

    public String getfDoctoTramite() {
        return fDoctoTramite;
    }

    public void setfDoctoTramite(String fDoctoTramite) {
        this.fDoctoTramite = fDoctoTramite;
    }

    public String getfOficioCGR() {
        return fOficioCGR;
    }

    public void setfOficioCGR(String fOficioCGR) {
        this.fOficioCGR = fOficioCGR;
    }

    public String getFechaFirma() {
        return fechaFirma;
    }

    public void setFechaFirma(String fechaFirma) {
        this.fechaFirma = fechaFirma;
    }

    public boolean isOficio() {
        return oficio;
    }

    public void setOficio(boolean oficio) {
        this.oficio = oficio;
    }
    
    public String getServicio() {
        return servicio;
    }

    public void setServicio(String servicio) {
        this.servicio = servicio;
    }

    public boolean isFirmar() {
        return firmar;
    }

    public void setFirmar(boolean firmar) {
        this.firmar = firmar;
    }

}
