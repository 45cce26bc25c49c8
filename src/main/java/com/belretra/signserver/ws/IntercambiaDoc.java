/*
 * Maps the intercambiaDoc XML complex type to Java with JAXB. It holds a header block with user,
 * password and configuration name, and a parameter block with the document, its name and metadata,
 * all as strings. With field access, JAXB reads and writes the protected fields directly, so the
 * getters and setters serve application code only and add no logic.
 */
package com.belretra.signserver.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order as Encabezado, then Parametro. Neither is required, so a null block is
 * left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "intercambiaDoc", propOrder = {"encabezado", "parametro"})
public class IntercambiaDoc {

    @XmlElement(name = "Encabezado")
    protected IntercambiaDoc.Encabezado encabezado;
    @XmlElement(name = "Parametro")
    protected IntercambiaDoc.Parametro parametro;

    public IntercambiaDoc.Encabezado getEncabezado() {
        return encabezado;
    }

    public void setEncabezado(IntercambiaDoc.Encabezado value) {
        this.encabezado = value;
    }

    public IntercambiaDoc.Parametro getParametro() {
        return parametro;
    }

    public void setParametro(IntercambiaDoc.Parametro value) {
        this.parametro = value;
    }

    // Anonymous nested type (name ""): its schema definition sits inline in the parent element
    // instead of being a named type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"user", "password", "nombreConfiguracion"})
    public static class Encabezado {

        // required makes these elements mandatory in the generated schema. When marshalling, JAXB
        // does not reject a null value unless schema validation is enabled; it omits the element
        // instead.
        @XmlElement(name = "User", required = true)
        protected String user;
        @XmlElement(name = "Password", required = true)
        protected String password;
        @XmlElement(name = "NombreConfiguracion", required = true)
        protected String nombreConfiguracion;

        public String getUser() {
            return user;
        }

        public void setUser(String value) {
            this.user = value;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String value) {
            this.password = value;
        }

        public String getNombreConfiguracion() {
            return nombreConfiguracion;
        }

        public void setNombreConfiguracion(String value) {
            this.nombreConfiguracion = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"documento", "nombreDocumento", "metaData"})
    public static class Parametro {

        // Documento is a plain String, so this class does no encoding or decoding of the document
        // content.
        @XmlElement(name = "Documento", required = true)
        protected String documento;
        @XmlElement(name = "NombreDocumento", required = true)
        protected String nombreDocumento;
        @XmlElement(name = "MetaData", required = true)
        protected String metaData;

        public String getDocumento() {
            return documento;
        }

        public void setDocumento(String value) {
            this.documento = value;
        }

        public String getNombreDocumento() {
            return nombreDocumento;
        }

        public void setNombreDocumento(String value) {
            this.nombreDocumento = value;
        }

        public String getMetaData() {
            return metaData;
        }

        public void setMetaData(String value) {
            this.metaData = value;
        }
    }
}
