package com.belretra.signserver.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="intercambiaDoc">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="IntercambiaDocResult">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Estado" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="Comentarios" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="FormatoDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="NombreDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element ref="{}idAlfresco"/>
 *                             &lt;element name="Documento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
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
@XmlType(name = "intercambiaDocResponse", propOrder = {
    "intercambiaDoc"
})
public class IntercambiaDocResponse2 {

    // No @XmlElement here, so the element is named intercambiaDoc after the field and is optional:
    // an absent child leaves this null.
    protected IntercambiaDoc intercambiaDoc;

    /**
     * Obtiene el valor de la propiedad intercambiaDoc.
     * 
     * @return
     *     possible object is
     *     {@link IntercambiaDocResponse2.IntercambiaDoc }
     *     
     */
    public IntercambiaDoc getIntercambiaDoc() {
        // May be null even in a well-formed reply, since this wrapper field is not marked
        // required.
        return intercambiaDoc;
    }

    /**
     * Define el valor de la propiedad intercambiaDoc.
     * 
     * @param value
     *     allowed object is
     *     {@link IntercambiaDocResponse2.IntercambiaDoc }
     *     
     */
    public void setIntercambiaDoc(IntercambiaDoc value) {
        // A null value drops the wrapper child from the marshalled output.
        this.intercambiaDoc = value;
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
    public static class IntercambiaDoc {

        // This nested result is required, unlike the wrapper that holds it, so once intercambiaDoc
        // is present it must carry IntercambiaDocResult.
        @XmlElement(name = "IntercambiaDocResult", required = true)
        protected IntercambiaDocResult intercambiaDocResult;

        /**
         * Obtiene el valor de la propiedad intercambiaDocResult.
         * 
         * @return
         *     possible object is
         *     {@link IntercambiaDocResponse2.IntercambiaDoc.IntercambiaDocResult }
         *     
         */
        public IntercambiaDocResult getIntercambiaDocResult() {
            // Callers reach the status fields through this two-level chain; both levels can be
            // null if the message is not validated.
            return intercambiaDocResult;
        }

        /**
         * Define el valor de la propiedad intercambiaDocResult.
         * 
         * @param value
         *     allowed object is
         *     {@link IntercambiaDocResponse2.IntercambiaDoc.IntercambiaDocResult }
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

            // propOrder fixes the order of the six children; reordering the fields does not change
            // the XML.
            @XmlElement(name = "Estado", required = true)
            protected String estado;
            @XmlElement(name = "Comentarios", required = true)
            protected String comentarios;
            @XmlElement(name = "FormatoDocumento", required = true)
            protected String formatoDocumento;
            @XmlElement(name = "NombreDocumento", required = true)
            protected String nombreDocumento;
            // This element takes its name from the field, idAlfresco, unlike the capitalised
            // siblings that have explicit names.
            @XmlElement(required = true)
            protected String idAlfresco;
            // Documento is plain text, so any encoding comes from the server and is not decoded
            // here.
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
                // Estado is returned as it was received, with no check.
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
                // May hold a very large string when the document is returned inline.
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
                // The value is stored as it is passed in.
                this.documento = value;
            }

        }

    }

}
