package com.belretra.signserver.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Respuesta que genera el
 *             WS de generaciones nuestro por el proceso de firma de documentos PDF
 *     
 * 
 * <p>Clase Java para anonymous complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}IntercambiaDocCoordenasPDFResult"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "intercambiaDocCoordenasPDFResult"
})
@XmlRootElement(name = "intercambiaDocCoordenasPDFResponse")
public class IntercambiaDocCoordenasPDFResponse {

    // The element name is capitalised while the root element is lower-case, so renaming either
    // changes the wire format the server has to match.
    @XmlElement(name = "IntercambiaDocCoordenasPDFResult", required = true)
    protected IntercambiaDocCoordenasPDFResult intercambiaDocCoordenasPDFResult;

    /**
     * Obtiene el valor de la propiedad intercambiaDocCoordenasPDFResult.
     * 
     * @return
     *     possible object is
     *     {@link IntercambiaDocCoordenasPDFResponse.IntercambiaDocCoordenasPDFResult }
     *     
     */
    public IntercambiaDocCoordenasPDFResult getIntercambiaDocCoordenasPDFResult() {
        // Stays null until unmarshalling fills it or the setter is called; required = true is not
        // checked when a message is read without schema validation.
        return intercambiaDocCoordenasPDFResult;
    }

    /**
     * Define el valor de la propiedad intercambiaDocCoordenasPDFResult.
     * 
     * @param value
     *     allowed object is
     *     {@link IntercambiaDocCoordenasPDFResponse.IntercambiaDocCoordenasPDFResult }
     *     
     */
    public void setIntercambiaDocCoordenasPDFResult(IntercambiaDocCoordenasPDFResult value) {
        // Setting null makes the marshaller leave out the required element, which gives XML that
        // the schema rejects.
        this.intercambiaDocCoordenasPDFResult = value;
    }


    /**
     * <p>Clase Java para anonymous complex type.
     * 
     * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="Estado" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="Comentarios" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="FormatoDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="NombreDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element ref="{}idAlfresco"/>
     *         &lt;element name="Documento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "estado",
        "comentarios",
        "formatoDocumento",
        "nombreDocumento",
        "idAlfresco",
        "documento"
    })
    public static class IntercambiaDocCoordenasPDFResult {

        // propOrder sets the order of the six children; JAXB writes them in that order whatever
        // order the fields are declared in.
        @XmlElement(name = "Estado", required = true)
        protected String estado;
        // Comentarios is required too, so a reply with no comments should carry an empty element
        // rather than leave it out.
        @XmlElement(name = "Comentarios", required = true)
        protected String comentarios;
        @XmlElement(name = "FormatoDocumento", required = true)
        protected String formatoDocumento;
        // NombreDocumento is a plain string with no check on its form; any name the server sends
        // is kept as given.
        @XmlElement(name = "NombreDocumento", required = true)
        protected String nombreDocumento;
        // With no name given, the XML name comes from the field, so renaming idAlfresco would also
        // rename the element on the wire.
        @XmlElement(required = true)
        protected String idAlfresco;
        // Documento is typed as a plain string, not as base64Binary, so any encoding of the
        // document content stays with the caller.
        @XmlElement(name = "Documento", required = true)
        protected String documento;

        /**
         * Obtiene el valor de la propiedad estado.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEstado() {
            // Estado is kept as free text; this class defines no status values and runs no check
            // on them.
            return estado;
        }

        /**
         * Define el valor de la propiedad estado.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEstado(String value) {
            this.estado = value;
        }

        /**
         * Obtiene el valor de la propiedad comentarios.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getComentarios() {
            return comentarios;
        }

        /**
         * Define el valor de la propiedad comentarios.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setComentarios(String value) {
            this.comentarios = value;
        }

        /**
         * Obtiene el valor de la propiedad formatoDocumento.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFormatoDocumento() {
            return formatoDocumento;
        }

        /**
         * Define el valor de la propiedad formatoDocumento.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFormatoDocumento(String value) {
            this.formatoDocumento = value;
        }

        /**
         * Obtiene el valor de la propiedad nombreDocumento.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getNombreDocumento() {
            return nombreDocumento;
        }

        /**
         * Define el valor de la propiedad nombreDocumento.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setNombreDocumento(String value) {
            this.nombreDocumento = value;
        }

        /**
         * Obtiene el valor de la propiedad idAlfresco.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIdAlfresco() {
            return idAlfresco;
        }

        /**
         * Define el valor de la propiedad idAlfresco.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIdAlfresco(String value) {
            this.idAlfresco = value;
        }

        /**
         * Obtiene el valor de la propiedad documento.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDocumento() {
            return documento;
        }

        /**
         * Define el valor de la propiedad documento.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDocumento(String value) {
            this.documento = value;
        }

    }

}
