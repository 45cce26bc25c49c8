package cl.cgr.wssisrec;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para informeParaFirmaSisrec complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="informeParaFirmaSisrec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="idInformeRendicion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nombreOrganizacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nombrePrograma" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nombreProyecto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mesRendicion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="anoRendicion" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="estadoInformeRendicion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fechaFirmaInformeRendicion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipoInforme" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="strTipoInforme" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "informeParaFirmaSisrec", propOrder = {
    "idInformeRendicion",
    "nombreOrganizacion",
    "nombrePrograma",
    "nombreProyecto",
    "mesRendicion",
    "anoRendicion",
    "estadoInformeRendicion",
    "fechaFirmaInformeRendicion",
    "tipoInforme",
    "strTipoInforme"
})
public class InformeParaFirmaSisrec {

    // Every field maps to an optional element, so any getter may return null when the server omits
    // it. Field order must stay in step with propOrder, which fixes element order on the wire.
    protected String idInformeRendicion;
    protected String nombreOrganizacion;
    protected String nombrePrograma;
    protected String nombreProyecto;
    // Both the month and the signing date arrive as free strings; no format is checked on this
    // side.
    protected String mesRendicion;
    // The year is an xs:decimal and so comes as BigDecimal; compare it with compareTo, because
    // equals also checks scale, so 2020 and 2020.0 differ.
    protected BigDecimal anoRendicion;
    protected String estadoInformeRendicion;
    protected String fechaFirmaInformeRendicion;
    // tipoInforme and strTipoInforme are separate elements and nothing here keeps them consistent.
    protected String tipoInforme;
    protected String strTipoInforme;

    /**
     * Obtiene el valor de la propiedad idInformeRendicion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdInformeRendicion() {
        return idInformeRendicion;
    }

    /**
     * Define el valor de la propiedad idInformeRendicion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdInformeRendicion(String value) {
        this.idInformeRendicion = value;
    }

    /**
     * Obtiene el valor de la propiedad nombreOrganizacion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombreOrganizacion() {
        return nombreOrganizacion;
    }

    /**
     * Define el valor de la propiedad nombreOrganizacion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombreOrganizacion(String value) {
        this.nombreOrganizacion = value;
    }

    /**
     * Obtiene el valor de la propiedad nombrePrograma.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombrePrograma() {
        return nombrePrograma;
    }

    /**
     * Define el valor de la propiedad nombrePrograma.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombrePrograma(String value) {
        this.nombrePrograma = value;
    }

    /**
     * Obtiene el valor de la propiedad nombreProyecto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombreProyecto() {
        return nombreProyecto;
    }

    /**
     * Define el valor de la propiedad nombreProyecto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombreProyecto(String value) {
        this.nombreProyecto = value;
    }

    /**
     * Obtiene el valor de la propiedad mesRendicion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMesRendicion() {
        return mesRendicion;
    }

    /**
     * Define el valor de la propiedad mesRendicion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMesRendicion(String value) {
        this.mesRendicion = value;
    }

    /**
     * Obtiene el valor de la propiedad anoRendicion.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAnoRendicion() {
        return anoRendicion;
    }

    /**
     * Define el valor de la propiedad anoRendicion.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAnoRendicion(BigDecimal value) {
        this.anoRendicion = value;
    }

    /**
     * Obtiene el valor de la propiedad estadoInformeRendicion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEstadoInformeRendicion() {
        return estadoInformeRendicion;
    }

    /**
     * Define el valor de la propiedad estadoInformeRendicion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEstadoInformeRendicion(String value) {
        this.estadoInformeRendicion = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaFirmaInformeRendicion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFechaFirmaInformeRendicion() {
        return fechaFirmaInformeRendicion;
    }

    /**
     * Define el valor de la propiedad fechaFirmaInformeRendicion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFechaFirmaInformeRendicion(String value) {
        this.fechaFirmaInformeRendicion = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoInforme.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoInforme() {
        return tipoInforme;
    }

    /**
     * Define el valor de la propiedad tipoInforme.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoInforme(String value) {
        this.tipoInforme = value;
    }

    /**
     * Obtiene el valor de la propiedad strTipoInforme.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStrTipoInforme() {
        return strTipoInforme;
    }

    /**
     * Define el valor de la propiedad strTipoInforme.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStrTipoInforme(String value) {
        this.strTipoInforme = value;
    }

}
