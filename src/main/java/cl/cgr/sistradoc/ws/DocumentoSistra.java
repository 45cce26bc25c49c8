/*
 * Holds one document record that the SOAP service exchanges, bound to XML by JAXB through its
 * fields rather than its accessors. The propOrder list fixes the order of child elements on
 * output. JAXB requires each entry in that list to match a bound field, so adding or renaming a
 * field means editing the list too. Every String, the BigDecimal and the date field can travel as
 * an explicit nil element. The three boolean flags are primitives that read false when unset. The
 * getters and setters only read and write those fields, with no checks or conversion.
 */
package cl.cgr.sistradoc.ws;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access makes JAXB read and write the protected fields directly, so logic added to a getter
 * or setter is bypassed during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoSistra", propOrder = {
        "idInformeRendicion",
        "anoRendicion",
        "mesRendicion",
        "estadoInformeRendicion",
        "nombreOrganizacion",
        "nombrePrograma",
        "nombreProyecto",
        "autoFolioOficioCGR",
        "urlServicio",
        "cgoFirmante",
        "nroFolio",
        "idDoc",
        "idDocFirmado",
        "idBase",
        "idLlamada",
        "razonFirma",
        "tipoFirma",
        "mimeType",
        "mostrarUsuario",
        "idDocsHijosFirmar",
        "tipoDocumento",
        "fechaFirma",
        "oficio",
        "servicio",
        "firmar",
        "cVerificacion",
        "dResultado",
        "fDelegada",
        "fDoctoTramite",
        "fOficioCGR",
        "rTramite",
        "sFolio"
})
public class DocumentoSistra {
    // required together with nillable means the element is always written: a null value goes out
    // as an empty element marked xsi:nil instead of being left out, and the same holds for every
    // field annotated this way.
    @XmlElement(required = true, nillable = true)
    protected String idInformeRendicion;
    // Bound as xs:decimal, so BigDecimal keeps whatever scale the sender used; equals treats 2 and
    // 2.0 as different while compareTo treats them as equal, which matters when callers compare
    // this value.
    @XmlElement(required = true, nillable = true)
    protected BigDecimal anoRendicion;
    @XmlElement(required = true, nillable = true)
    protected String mesRendicion;
    @XmlElement(required = true, nillable = true)
    protected String estadoInformeRendicion;
    @XmlElement(required = true, nillable = true)
    protected String nombreOrganizacion;
    @XmlElement(required = true, nillable = true)
    protected String nombrePrograma;
    @XmlElement(required = true, nillable = true)
    protected String nombreProyecto;
    @XmlElement(required = true, nillable = true)
    protected String autoFolioOficioCGR;
    @XmlElement(required = true, nillable = true)
    protected String urlServicio;
    @XmlElement(required = true, nillable = true)
    protected String cgoFirmante;
    @XmlElement(required = true, nillable = true)
    protected String nroFolio;
    @XmlElement(required = true, nillable = true)
    protected String idDoc;
    @XmlElement(required = true, nillable = true)
    protected String idDocFirmado;
    @XmlElement(required = true, nillable = true)
    protected String idBase;
    @XmlElement(required = true, nillable = true)
    protected String idLlamada;
    @XmlElement(required = true, nillable = true)
    protected String razonFirma;
    @XmlElement(required = true, nillable = true)
    protected String tipoFirma;
    @XmlElement(required = true, nillable = true)
    protected String mimeType;
    // A primitive with no annotation, so it can never be nil; if the element is missing on input,
    // the field keeps its default of false.
    protected boolean mostrarUsuario;
    @XmlElement(required = true, nillable = true)
    protected String idDocsHijosFirmar;
    @XmlElement(required = true, nillable = true)
    protected String tipoDocumento;
    // Bound to the xs:date schema type, so the value travels as a calendar date; a null calendar
    // is sent as a nil element like the String fields.
    @XmlElement(required = true, nillable = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar fechaFirma;
    // Same primitive rule as mostrarUsuario: absent on input means false.
    protected boolean oficio;
    @XmlElement(required = true, nillable = true)
    protected String servicio;
    // Same primitive rule again; there is no way to tell an explicit false from a missing element.
    protected boolean firmar;
    // The XML names of these seven fields start with a capital, so cVerificacion travels as
    // CVerificacion, and so on. The explicit name pins that wire name. The accessors are named
    // getCVerificacion and setCVerificacion to match.
    @XmlElement(name = "CVerificacion", required = true, nillable = true)
    protected String cVerificacion;
    @XmlElement(name = "DResultado", required = true, nillable = true)
    protected String dResultado;
    @XmlElement(name = "FDelegada", required = true, nillable = true)
    protected String fDelegada;
    @XmlElement(name = "FDoctoTramite", required = true, nillable = true)
    protected String fDoctoTramite;
    @XmlElement(name = "FOficioCGR", required = true, nillable = true)
    protected String fOficioCGR;
    @XmlElement(name = "RTramite", required = true, nillable = true)
    protected String rTramite;
    @XmlElement(name = "SFolio", required = true, nillable = true)
    protected String sFolio;

    public String getIdInformeRendicion() {
        return idInformeRendicion;
    }

    // No validation or trimming happens in any setter; whatever value is passed, including an
    // empty string, is stored and sent as is.
    public void setIdInformeRendicion(String value) {
        this.idInformeRendicion = value;
    }

    public BigDecimal getAnoRendicion() {
        return anoRendicion;
    }

    // Accepts null, which is then marshalled as a nil element rather than omitted.
    public void setAnoRendicion(BigDecimal value) {
        this.anoRendicion = value;
    }

    public String getMesRendicion() {
        return mesRendicion;
    }

    public void setMesRendicion(String value) {
        this.mesRendicion = value;
    }

    public String getEstadoInformeRendicion() {
        return estadoInformeRendicion;
    }

    public void setEstadoInformeRendicion(String value) {
        this.estadoInformeRendicion = value;
    }

    public String getNombreOrganizacion() {
        return nombreOrganizacion;
    }

    public void setNombreOrganizacion(String value) {
        this.nombreOrganizacion = value;
    }

    public String getNombrePrograma() {
        return nombrePrograma;
    }

    public void setNombrePrograma(String value) {
        this.nombrePrograma = value;
    }

    public String getNombreProyecto() {
        return nombreProyecto;
    }

    public void setNombreProyecto(String value) {
        this.nombreProyecto = value;
    }

    public String getAutoFolioOficioCGR() {
        return autoFolioOficioCGR;
    }

    public void setAutoFolioOficioCGR(String value) {
        this.autoFolioOficioCGR = value;
    }

    public String getUrlServicio() {
        return urlServicio;
    }

    public void setUrlServicio(String value) {
        this.urlServicio = value;
    }

    public String getCgoFirmante() {
        return cgoFirmante;
    }

    public void setCgoFirmante(String value) {
        this.cgoFirmante = value;
    }

    public String getNroFolio() {
        return nroFolio;
    }

    public void setNroFolio(String value) {
        this.nroFolio = value;
    }

    public String getIdDoc() {
        return idDoc;
    }

    public void setIdDoc(String value) {
        this.idDoc = value;
    }

    public String getIdDocFirmado() {
        return idDocFirmado;
    }

    public void setIdDocFirmado(String value) {
        this.idDocFirmado = value;
    }

    public String getIdBase() {
        return idBase;
    }

    public void setIdBase(String value) {
        this.idBase = value;
    }

    public String getIdLlamada() {
        return idLlamada;
    }

    public void setIdLlamada(String value) {
        this.idLlamada = value;
    }

    public String getRazonFirma() {
        return razonFirma;
    }

    public void setRazonFirma(String value) {
        this.razonFirma = value;
    }

    public String getTipoFirma() {
        return tipoFirma;
    }

    public void setTipoFirma(String value) {
        this.tipoFirma = value;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String value) {
        this.mimeType = value;
    }

    // Boolean accessors use the is prefix; with FIELD access this naming has no effect on the XML
    // element name.
    public boolean isMostrarUsuario() {
        return mostrarUsuario;
    }

    public void setMostrarUsuario(boolean value) {
        this.mostrarUsuario = value;
    }

    public String getIdDocsHijosFirmar() {
        return idDocsHijosFirmar;
    }

    public void setIdDocsHijosFirmar(String value) {
        this.idDocsHijosFirmar = value;
    }

    public String getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(String value) {
        this.tipoDocumento = value;
    }

    // Returns the stored calendar object itself, and XMLGregorianCalendar is mutable, so changing
    // the returned object also changes what this record will marshal.
    public XMLGregorianCalendar getFechaFirma() {
        return fechaFirma;
    }

    public void setFechaFirma(XMLGregorianCalendar value) {
        this.fechaFirma = value;
    }

    public boolean isOficio() {
        return oficio;
    }

    public void setOficio(boolean value) {
        this.oficio = value;
    }

    public String getServicio() {
        return servicio;
    }

    public void setServicio(String value) {
        this.servicio = value;
    }

    public boolean isFirmar() {
        return firmar;
    }

    public void setFirmar(boolean value) {
        this.firmar = value;
    }

    public String getCVerificacion() {

        return cVerificacion;
    }

    public void setCVerificacion(String value) {
        this.cVerificacion = value;
    }

    public String getDResultado() {
        return dResultado;
    }

    public void setDResultado(String value) {
        this.dResultado = value;
    }

    public String getFDelegada() {
        return fDelegada;
    }

    public void setFDelegada(String value) {
        this.fDelegada = value;
    }

    public String getFDoctoTramite() {
        return fDoctoTramite;
    }

    public void setFDoctoTramite(String value) {
        this.fDoctoTramite = value;
    }

    public String getFOficioCGR() {
        return fOficioCGR;
    }

    public void setFOficioCGR(String value) {
        this.fOficioCGR = value;
    }

    public String getRTramite() {
        return rTramite;
    }

    public void setRTramite(String value) {
        this.rTramite = value;
    }

    // propOrder lists the field name sFolio, not the element name SFolio, because JAXB matches
    // that list against Java property names.
    public String getSFolio() {
        return sFolio;
    }

    public void setSFolio(String value) {
        this.sFolio = value;
    }

}
