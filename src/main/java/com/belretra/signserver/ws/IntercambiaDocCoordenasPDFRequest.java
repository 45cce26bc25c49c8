/*
 * Maps the intercambiaDocCoordenasPDFRequest element with JAXB, with the same header and the same
 * nine-field parameter block as IntercambiaDocCoorPDF. Unlike that class, it is an @XmlRootElement
 * with an anonymous type, so a marshaller can write an instance on its own as a complete XML
 * document, and both blocks are required. Field access binds the protected fields directly and
 * propOrder fixes the element order; the accessors only read and write fields.
 */
package com.belretra.signserver.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"encabezado", "parametro"})
@XmlRootElement(name = "intercambiaDocCoordenasPDFRequest")
public class IntercambiaDocCoordenasPDFRequest {

    // Encabezado and Parametro are required in the schema, but a null field is still just omitted
    // on marshal unless validation is turned on.
    @XmlElement(name = "Encabezado", required = true)
    protected IntercambiaDocCoordenasPDFRequest.Encabezado encabezado;
    @XmlElement(name = "Parametro", required = true)
    protected IntercambiaDocCoordenasPDFRequest.Parametro parametro;

    public IntercambiaDocCoordenasPDFRequest.Encabezado getEncabezado() {
        return encabezado;
    }

    public void setEncabezado(IntercambiaDocCoordenasPDFRequest.Encabezado value) {
        this.encabezado = value;
    }

    public IntercambiaDocCoordenasPDFRequest.Parametro getParametro() {
        return parametro;
    }

    public void setParametro(IntercambiaDocCoordenasPDFRequest.Parametro value) {
        this.parametro = value;
    }

    // Header with User, Password and NombreConfiguracion; Password is an ordinary String field, so
    // it stays in the object and in the marshalled XML exactly as set.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"user", "password", "nombreConfiguracion"})
    public static class Encabezado {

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

    // propOrder has to list every mapped field; a field added to the class but not to this list
    // makes JAXB refuse the class when the context is created.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"documento", "nombreDocumento", "metaData", "utilizaImagen", "coordenadaXInferiorizquierda", "coordenadaYInferiorizquierda", "coordenadaXSuperiorDerecha", "coordenadaYSuperiorDerecha", "paginaImagen"})
    public static class Parametro {

        @XmlElement(name = "Documento", required = true)
        protected String documento;
        @XmlElement(name = "NombreDocumento", required = true)
        protected String nombreDocumento;
        @XmlElement(name = "MetaData", required = true)
        protected String metaData;
        // The boolean and int fields are primitives: an unset Parametro marshals UtilizaImagen as
        // false and every coordinate and PaginaImagen as 0, and a request missing these elements
        // unmarshals to the same values.
        @XmlElement(name = "UtilizaImagen")
        protected boolean utilizaImagen;
        // Example: setting CoordenadaXInferiorizquierda to 50 and CoordenadaXSuperiorDerecha to
        // 250 writes those two numbers unchanged; this class applies no conversion, range or
        // ordering check.
        @XmlElement(name = "CoordenadaXInferiorizquierda")
        protected int coordenadaXInferiorizquierda;
        @XmlElement(name = "CoordenadaYInferiorizquierda")
        protected int coordenadaYInferiorizquierda;
        @XmlElement(name = "CoordenadaXSuperiorDerecha")
        protected int coordenadaXSuperiorDerecha;
        @XmlElement(name = "CoordenadaYSuperiorDerecha")
        protected int coordenadaYSuperiorDerecha;
        @XmlElement(name = "PaginaImagen")
        protected int paginaImagen;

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

        public boolean isUtilizaImagen() {
            return utilizaImagen;
        }

        public void setUtilizaImagen(boolean value) {
            this.utilizaImagen = value;
        }

        public int getCoordenadaXInferiorizquierda() {
            return coordenadaXInferiorizquierda;
        }

        public void setCoordenadaXInferiorizquierda(int value) {
            this.coordenadaXInferiorizquierda = value;
        }

        public int getCoordenadaYInferiorizquierda() {
            return coordenadaYInferiorizquierda;
        }

        public void setCoordenadaYInferiorizquierda(int value) {
            this.coordenadaYInferiorizquierda = value;
        }

        public int getCoordenadaXSuperiorDerecha() {
            return coordenadaXSuperiorDerecha;
        }

        public void setCoordenadaXSuperiorDerecha(int value) {
            this.coordenadaXSuperiorDerecha = value;
        }

        public int getCoordenadaYSuperiorDerecha() {
            return coordenadaYSuperiorDerecha;
        }

        public void setCoordenadaYSuperiorDerecha(int value) {
            this.coordenadaYSuperiorDerecha = value;
        }

        public int getPaginaImagen() {
            return paginaImagen;
        }

        public void setPaginaImagen(int value) {
            this.paginaImagen = value;
        }
    }
}
