package com.belretra.cgr.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para intercambiaXmlCGR complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="intercambiaXmlCGR">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Encabezado" minOccurs="0"/>
 *         &lt;element ref="{}Parametro" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "intercambiaXmlCGR", propOrder = {
    "encabezado",
    "parametro"
})
public class IntercambiaXmlCGR2 {

    // Unlike IntercambiaXmlCGR, both elements are optional here, so null fields are simply
    // omitted. This is a named type with no root element, so it can only be marshalled inside
    // another element or through a JAXBElement.
    @XmlElement(name = "Encabezado")
    protected IntercambiaXmlCGR2 . Encabezado encabezado;
    @XmlElement(name = "Parametro")
    protected IntercambiaXmlCGR2 . Parametro parametro;

    /**
     * Obtiene el valor de la propiedad encabezado.
     * 
     * @return
     *     possible object is
     *     {@link Encabezado }
     *     
     */
    public IntercambiaXmlCGR2 .Encabezado getEncabezado() {
        return encabezado;
    }

    /**
     * Define el valor de la propiedad encabezado.
     * 
     * @param value
     *     allowed object is
     *     {@link Encabezado }
     *     
     */
    public void setEncabezado(IntercambiaXmlCGR2 .Encabezado value) {
        this.encabezado = value;
    }

    /**
     * Obtiene el valor de la propiedad parametro.
     * 
     * @return
     *     possible object is
     *     {@link Parametro }
     *     
     */
    public IntercambiaXmlCGR2 .Parametro getParametro() {
        return parametro;
    }

    /**
     * Define el valor de la propiedad parametro.
     * 
     * @param value
     *     allowed object is
     *     {@link Parametro }
     *     
     */
    public void setParametro(IntercambiaXmlCGR2 .Parametro value) {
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
     *         &lt;element ref="{}User"/>
     *         &lt;element ref="{}Password"/>
     *         &lt;element ref="{}NombreConfiguracion"/>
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

        // The schema above refers to global elements, but these fields declare local names with no
        // namespace, so the element names written must match those refs exactly.
        @XmlElement(name = "User", required = true)
        protected String user;
        // The password is carried as plain text.
        @XmlElement(name = "Password", required = true)
        protected String password;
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
     *         &lt;element ref="{}Documento"/>
     *         &lt;element ref="{}IdDocumento"/>
     *         &lt;element ref="{}CGRObject"/>
     *         &lt;element ref="{}IdCGRObject"/>
     *         &lt;element ref="{}NombreDocumento"/>
     *         &lt;element ref="{}MetaData"/>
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

        // The six elements are required and ordered by propOrder, the same as in
        // IntercambiaXmlCGR.Parametro. These nested classes are distinct types, so values must be
        // copied field by field between the two shapes.
        @XmlElement(name = "Documento", required = true)
        protected String documento;
        @XmlElement(name = "IdDocumento", required = true)
        protected String idDocumento;
        // As in the other variant, the accessors use CGRObject casing while JAXB binds the field.
        @XmlElement(name = "CGRObject", required = true)
        protected String cgrObject;
        @XmlElement(name = "IdCGRObject", required = true)
        protected String idCGRObject;
        @XmlElement(name = "NombreDocumento", required = true)
        protected String nombreDocumento;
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
