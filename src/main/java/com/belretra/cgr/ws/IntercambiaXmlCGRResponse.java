package com.belretra.cgr.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para anonymous complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IntercambiaXmlCGRResult">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="TransactId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="Estado" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="Comentarios" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="FormatoDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="NombreDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "intercambiaXmlCGRResult"
})
@XmlRootElement(name = "IntercambiaXmlCGRResponse")
public class IntercambiaXmlCGRResponse {

    // The result wrapper is required by the schema, but when the reply leaves it out JAXB leaves
    // this null, so check it before reading the fields.
    @XmlElement(name = "IntercambiaXmlCGRResult", required = true)
    protected IntercambiaXmlCGRResponse.IntercambiaXmlCGRResult intercambiaXmlCGRResult;

    /**
     * Obtiene el valor de la propiedad intercambiaXmlCGRResult.
     * 
     * @return
     *     possible object is
     *     {@link IntercambiaXmlCGRResponse.IntercambiaXmlCGRResult }
     *     
     */
    public IntercambiaXmlCGRResponse.IntercambiaXmlCGRResult getIntercambiaXmlCGRResult() {
        return intercambiaXmlCGRResult;
    }

    /**
     * Define el valor de la propiedad intercambiaXmlCGRResult.
     * 
     * @param value
     *     allowed object is
     *     {@link IntercambiaXmlCGRResponse.IntercambiaXmlCGRResult }
     *     
     */
    public void setIntercambiaXmlCGRResult(IntercambiaXmlCGRResponse.IntercambiaXmlCGRResult value) {
        this.intercambiaXmlCGRResult = value;
    }

    /**
     * <p>
     * Clase Java para anonymous complex type.
     * 
     * <p>
     * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="TransactId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="Estado" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="Comentarios" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="FormatoDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="NombreDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "transactId",
        "estado",
        "comentarios",
        "formatoDocumento",
        "nombreDocumento",
        "documento"
    })
    public static class IntercambiaXmlCGRResult {

        // Every result field is a string, including Estado; any status comparison has to be done
        // on the text.
        @XmlElement(name = "TransactId", required = true)
        protected String transactId;
        @XmlElement(name = "Estado", required = true)
        protected String estado;
        @XmlElement(name = "Comentarios", required = true)
        protected String comentarios;
        // FormatoDocumento and NombreDocumento describe the returned Documento; nothing here
        // checks that they agree.
        @XmlElement(name = "FormatoDocumento", required = true)
        protected String formatoDocumento;
        @XmlElement(name = "NombreDocumento", required = true)
        protected String nombreDocumento;
        // Documento is returned as text; any decoding of its content happens outside this class.
        @XmlElement(name = "Documento", required = true)
        protected String documento;

        /**
         * Obtiene el valor de la propiedad transactId.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTransactId() {
            return transactId;
        }

        /**
         * Define el valor de la propiedad transactId.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTransactId(String value) {
            this.transactId = value;
        }

        /**
         * Obtiene el valor de la propiedad estado.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEstado() {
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
