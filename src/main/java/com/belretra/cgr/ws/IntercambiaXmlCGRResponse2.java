package com.belretra.cgr.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para intercambiaXmlCGRResponse complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="intercambiaXmlCGRResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}IntercambiaXmlCGR" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "intercambiaXmlCGRResponse", propOrder = {
    "intercambiaXmlCGR"
})
public class IntercambiaXmlCGRResponse2 {

    // Named as the IntercambiaXmlCGR ref in the schema shown above, not as the field.
    @XmlElement(name = "IntercambiaXmlCGR")
    protected IntercambiaXmlCGRResponse2.IntercambiaXmlCGR intercambiaXmlCGR;

    /**
     * Obtiene el valor de la propiedad intercambiaXmlCGR.
     * 
     * @return
     *     possible object is
     *     {@link IntercambiaXmlCGR }
     *     
     */
    public IntercambiaXmlCGRResponse2.IntercambiaXmlCGR getIntercambiaXmlCGR() {
        return intercambiaXmlCGR;
    }

    /**
     * Define el valor de la propiedad intercambiaXmlCGR.
     * 
     * @param value
     *     allowed object is
     *     {@link IntercambiaXmlCGR }
     *     
     */
    public void setIntercambiaXmlCGR(IntercambiaXmlCGRResponse2.IntercambiaXmlCGR value) {
        this.intercambiaXmlCGR = value;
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
     *         &lt;element ref="{}IntercambiaXmlCGRResult"/>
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
    public static class IntercambiaXmlCGR {

        // The element is required, but JAXB leaves this null if the reply omits it.
        @XmlElement(name = "IntercambiaXmlCGRResult", required = true)
        protected IntercambiaXmlCGR.IntercambiaXmlCGRResult intercambiaXmlCGRResult;

        /**
         * Obtiene el valor de la propiedad intercambiaXmlCGRResult.
         * 
         * @return
         *     possible object is
         *     {@link IntercambiaXmlCGRResult }
         *     
         */
        public IntercambiaXmlCGRResult getIntercambiaXmlCGRResult() {
            // The return type names IntercambiaXmlCGRResult without qualification, which resolves
            // to this class's own nested type, not
            // IntercambiaXmlCGRResponse.IntercambiaXmlCGRResult.
            return intercambiaXmlCGRResult;
        }

        /**
         * Define el valor de la propiedad intercambiaXmlCGRResult.
         * 
         * @param value
         *     allowed object is
         *     {@link IntercambiaXmlCGRResult }
         *     
         */
        public void setIntercambiaXmlCGRResult(IntercambiaXmlCGR.IntercambiaXmlCGRResult value) {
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
         *         &lt;element ref="{}TransactId"/>
         *         &lt;element ref="{}Estado"/>
         *         &lt;element ref="{}Comentarios"/>
         *         &lt;element ref="{}FormatoDocumento"/>
         *         &lt;element ref="{}NombreDocumento"/>
         *         &lt;element ref="{}Documento"/>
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

            // Each field is a required string in fixed order, matching the schema sequence. This
            // shape is one level deeper than IntercambiaXmlCGRResponse, so the result sits under
            // an extra IntercambiaXmlCGR element.
            @XmlElement(name = "TransactId", required = true)
            protected String transactId;
            @XmlElement(name = "Estado", required = true)
            protected String estado;
            @XmlElement(name = "Comentarios", required = true)
            protected String comentarios;
            @XmlElement(name = "FormatoDocumento", required = true)
            protected String formatoDocumento;
            @XmlElement(name = "NombreDocumento", required = true)
            protected String nombreDocumento;
            // Documento carries the returned content as text, same as in the other response class.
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

}
