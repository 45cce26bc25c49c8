package com.belretra.signserver.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *            Respuesta que genera nuestro WS de la generación por el 
 *        proceso de firma de documentos XML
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
 *         &lt;element name="IntercambiaDocResult">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Estado" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="Comentarios" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="FormatoDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="NombreDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element ref="{}idAlfresco"/>
 *                   &lt;element name="Documento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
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
    "intercambiaDocResult"
})
@XmlRootElement(name = "IntercambiaDocResponse")
public class IntercambiaDocResponse {

    // The same result child as in the PDF reply, but under another name, IntercambiaDocResult, and
    // root IntercambiaDocResponse.
    @XmlElement(name = "IntercambiaDocResult", required = true)
    protected IntercambiaDocResult intercambiaDocResult;

    /**
     * Obtiene el valor de la propiedad intercambiaDocResult.
     * 
     * @return
     *     possible object is
     *     {@link IntercambiaDocResponse.IntercambiaDocResult }
     *     
     */
    public IntercambiaDocResult getIntercambiaDocResult() {
        // Null until it is unmarshalled or set; callers should check before reading the fields
        // inside.
        return intercambiaDocResult;
    }

    /**
     * Define el valor de la propiedad intercambiaDocResult.
     * 
     * @param value
     *     allowed object is
     *     {@link IntercambiaDocResponse.IntercambiaDocResult }
     *     
     */
    public void setIntercambiaDocResult(IntercambiaDocResult value) {
        this.intercambiaDocResult = value;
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
    public static class IntercambiaDocResult {

        // This follows the same six-field order as the PDF result, so the two reply shapes stay
        // the same in structure.
        @XmlElement(name = "Estado", required = true)
        protected String estado;
        @XmlElement(name = "Comentarios", required = true)
        protected String comentarios;
        @XmlElement(name = "FormatoDocumento", required = true)
        protected String formatoDocumento;
        @XmlElement(name = "NombreDocumento", required = true)
        protected String nombreDocumento;
        // The element name comes from the field name idAlfresco, so a rename changes the XML.
        @XmlElement(required = true)
        protected String idAlfresco;
        // The document content comes back as a String, with no decoding done here.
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
            // Estado is free text, and this class does not check it against any set of values.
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
            // The reference is stored with no copy or check.
            this.documento = value;
        }

    }

}
