/*
 * Maps the intercambiaDocCoorPDF XML complex type with JAXB. It has the same header fields as
 * IntercambiaDoc, and its parameter block adds a flag and five integers after the document, name
 * and metadata strings. Field access means JAXB uses the protected fields directly, and propOrder
 * fixes the order of the elements. The nested classes are separate from those in IntercambiaDoc
 * and IntercambiaDocCoordenasPDFRequest, so moving data between them means copying it field by
 * field.
 */
package com.belretra.signserver.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both blocks are optional here, unlike in IntercambiaDocCoordenasPDFRequest, so a null Encabezado
 * or Parametro is omitted rather than written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "intercambiaDocCoorPDF", propOrder = {"encabezado", "parametro"})
public class IntercambiaDocCoorPDF {

    @XmlElement(name = "Encabezado")
    protected IntercambiaDocCoorPDF.Encabezado encabezado;
    @XmlElement(name = "Parametro")
    protected IntercambiaDocCoorPDF.Parametro parametro;

    public IntercambiaDocCoorPDF.Encabezado getEncabezado() {
        return encabezado;
    }

    public void setEncabezado(IntercambiaDocCoorPDF.Encabezado value) {
        this.encabezado = value;
    }

    public IntercambiaDocCoorPDF.Parametro getParametro() {
        return parametro;
    }

    public void setParametro(IntercambiaDocCoorPDF.Parametro value) {
        this.parametro = value;
    }

    // Same three header fields in the same order as IntercambiaDoc.Encabezado, but a distinct
    // class.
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

    // The nine elements are written in this order: the three strings, then UtilizaImagen, the four
    // coordinates and finally PaginaImagen.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"documento", "nombreDocumento", "metaData", "utilizaImagen", "coordenadaXInferiorizquierda", "coordenadaYInferiorizquierda", "coordenadaXSuperiorDerecha", "coordenadaYSuperiorDerecha", "paginaImagen"})
    public static class Parametro {

        @XmlElement(name = "Documento", required = true)
        protected String documento;
        @XmlElement(name = "NombreDocumento", required = true)
        protected String nombreDocumento;
        @XmlElement(name = "MetaData", required = true)
        protected String metaData;
        // Primitive fields are always marshalled, so a Parametro whose flag and numbers were never
        // set still sends UtilizaImagen false and 0 for each coordinate and for PaginaImagen. On
        // unmarshal, a missing element leaves false or 0, so an absent value cannot be told apart
        // from an explicit zero.
        @XmlElement(name = "UtilizaImagen")
        protected boolean utilizaImagen;
        // The coordinates and the page number are plain ints sent exactly as set; this class
        // applies no range or ordering check, so negative values are marshalled unchanged.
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

        // The boolean accessor uses the isX form; that has no effect on marshalling here, because
        // JAXB binds fields, not properties.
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
