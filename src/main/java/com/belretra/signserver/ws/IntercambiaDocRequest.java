package com.belretra.signserver.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Formato de solicitudes SOAP de petición al WS de firmado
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
 *         &lt;element name="Encabezado">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="User" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="Password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="NombreConfiguracion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="Parametro">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Documento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="NombreDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="MetaData" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "encabezado",
    "parametro"
})
@XmlRootElement(name = "IntercambiaDocRequest")
public class IntercambiaDocRequest {

    // Encabezado has to come before Parametro, as propOrder says; a receiver that validates will
    // reject them in the other order.
    @XmlElement(name = "Encabezado", required = true)
    protected Encabezado encabezado;
    // Parametro holds the document data, and its three children are each required.
    @XmlElement(name = "Parametro", required = true)
    protected Parametro parametro;

    /**
     * Obtiene el valor de la propiedad encabezado.
     * 
     * @return
     *     possible object is
     *     {@link IntercambiaDocRequest.Encabezado }
     *     
     */
    public Encabezado getEncabezado() {
        // Returns the live object with no copy, so changes to it show up in the next marshal.
        return encabezado;
    }

    /**
     * Define el valor de la propiedad encabezado.
     * 
     * @param value
     *     allowed object is
     *     {@link IntercambiaDocRequest.Encabezado }
     *     
     */
    public void setEncabezado(Encabezado value) {
        // A null header is marshalled as a missing element, not an empty one.
        this.encabezado = value;
    }

    /**
     * Obtiene el valor de la propiedad parametro.
     * 
     * @return
     *     possible object is
     *     {@link IntercambiaDocRequest.Parametro }
     *     
     */
    public Parametro getParametro() {
        return parametro;
    }

    /**
     * Define el valor de la propiedad parametro.
     * 
     * @param value
     *     allowed object is
     *     {@link IntercambiaDocRequest.Parametro }
     *     
     */
    public void setParametro(Parametro value) {
        this.parametro = value;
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
     *         &lt;element name="User" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="Password" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="NombreConfiguracion" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "user",
        "password",
        "nombreConfiguracion"
    })
    public static class Encabezado {

        // The names User, Password and NombreConfiguracion are capitalised on the wire and must
        // match the schema letter for letter.
        @XmlElement(name = "User", required = true)
        protected String user;
        // The password is kept as a plain String field, so it appears as cleartext in the
        // marshalled XML and in any logging of this object.
        @XmlElement(name = "Password", required = true)
        protected String password;
        // NombreConfiguracion is passed through as text; this class neither reads it nor checks
        // it.
        @XmlElement(name = "NombreConfiguracion", required = true)
        protected String nombreConfiguracion;

        /**
         * Obtiene el valor de la propiedad user.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUser() {
            return user;
        }

        /**
         * Define el valor de la propiedad user.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUser(String value) {
            this.user = value;
        }

        /**
         * Obtiene el valor de la propiedad password.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPassword() {
            // Returns the stored string as it is, with no masking.
            return password;
        }

        /**
         * Define el valor de la propiedad password.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPassword(String value) {
            this.password = value;
        }

        /**
         * Obtiene el valor de la propiedad nombreConfiguracion.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getNombreConfiguracion() {
            return nombreConfiguracion;
        }

        /**
         * Define el valor de la propiedad nombreConfiguracion.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setNombreConfiguracion(String value) {
            this.nombreConfiguracion = value;
        }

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
     *         &lt;element name="Documento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="NombreDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="MetaData" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "documento",
        "nombreDocumento",
        "metaData"
    })
    public static class Parametro {

        // Documento is a plain string with no length limit in this class, so the whole payload
        // sits in memory as one String.
        @XmlElement(name = "Documento", required = true)
        protected String documento;
        @XmlElement(name = "NombreDocumento", required = true)
        protected String nombreDocumento;
        // MetaData is required but has no form of its own here; whatever string is set is written
        // as it is.
        @XmlElement(name = "MetaData", required = true)
        protected String metaData;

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
         * Obtiene el valor de la propiedad metaData.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getMetaData() {
            return metaData;
        }

        /**
         * Define el valor de la propiedad metaData.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setMetaData(String value) {
            // A null value leaves out the required MetaData element when marshalling.
            this.metaData = value;
        }

    }

}
