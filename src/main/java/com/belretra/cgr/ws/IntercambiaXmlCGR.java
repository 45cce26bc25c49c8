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
 *                   &lt;element name="IdDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="CGRObject" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="IdCGRObject" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlRootElement(name = "IntercambiaXmlCGR")
public class IntercambiaXmlCGR {

    // Both child elements are marked required, but JAXB still marshals an object whose field is
    // null; it simply leaves the element out.
    @XmlElement(name = "Encabezado", required = true)
    protected IntercambiaXmlCGR.Encabezado encabezado;
    // Encabezado must come before Parametro, as fixed by propOrder.
    @XmlElement(name = "Parametro", required = true)
    protected IntercambiaXmlCGR.Parametro parametro;

    /**
     * Obtiene el valor de la propiedad encabezado.
     * 
     * @return
     *     possible object is
     *     {@link IntercambiaXmlCGR.Encabezado }
     *     
     */
    public IntercambiaXmlCGR.Encabezado getEncabezado() {
        return encabezado;
    }

    /**
     * Define el valor de la propiedad encabezado.
     * 
     * @param value
     *     allowed object is
     *     {@link IntercambiaXmlCGR.Encabezado }
     *     
     */
    public void setEncabezado(IntercambiaXmlCGR.Encabezado value) {
        this.encabezado = value;
    }

    /**
     * Obtiene el valor de la propiedad parametro.
     * 
     * @return
     *     possible object is
     *     {@link IntercambiaXmlCGR.Parametro }
     *     
     */
    public IntercambiaXmlCGR.Parametro getParametro() {
        return parametro;
    }

    /**
     * Define el valor de la propiedad parametro.
     * 
     * @param value
     *     allowed object is
     *     {@link IntercambiaXmlCGR.Parametro }
     *     
     */
    public void setParametro(IntercambiaXmlCGR.Parametro value) {
        this.parametro = value;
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

        // The password is kept and marshalled as plain text inside the message body.
        @XmlElement(name = "User", required = true)
        protected String user;
        @XmlElement(name = "Password", required = true)
        protected String password;
        // Element names are capitalised in XML while the Java fields are not, so the name
        // attribute is what binds them.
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
     *         &lt;element name="Documento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="IdDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="CGRObject" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="IdCGRObject" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "idDocumento",
        "cgrObject",
        "idCGRObject",
        "nombreDocumento",
        "metaData"
    })
    public static class Parametro {

        // Documento is a plain xs:string, so any binary content must be encoded into text by the
        // caller before it is set.
        @XmlElement(name = "Documento", required = true)
        protected String documento;
        @XmlElement(name = "IdDocumento", required = true)
        protected String idDocumento;
        // The accessors for this field are named getCGRObject and setCGRObject, not derived from
        // the field name; FIELD access makes the field itself what JAXB binds.
        @XmlElement(name = "CGRObject", required = true)
        protected String cgrObject;
        @XmlElement(name = "IdCGRObject", required = true)
        protected String idCGRObject;
        @XmlElement(name = "NombreDocumento", required = true)
        protected String nombreDocumento;
        // Field order here must stay equal to propOrder and to the schema sequence, or validating
        // servers reject the message.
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
         * Obtiene el valor de la propiedad idDocumento.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIdDocumento() {
            return idDocumento;
        }

        /**
         * Define el valor de la propiedad idDocumento.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIdDocumento(String value) {
            this.idDocumento = value;
        }

        /**
         * Obtiene el valor de la propiedad cgrObject.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCGRObject() {
            return cgrObject;
        }

        /**
         * Define el valor de la propiedad cgrObject.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCGRObject(String value) {
            this.cgrObject = value;
        }

        /**
         * Obtiene el valor de la propiedad idCGRObject.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIdCGRObject() {
            return idCGRObject;
        }

        /**
         * Define el valor de la propiedad idCGRObject.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIdCGRObject(String value) {
            this.idCGRObject = value;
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
            this.metaData = value;
        }

    }

}
