/*
 * Maps the intercambiaDocCoorPDFResponse XML type with JAXB as three nested levels. The response
 * holds one IntercambiaDocCoorPDF element, which holds one result carrying six string elements. A
 * caller reaches the outcome through
 * getIntercambiaDocCoorPDF().getIntercambiaDocCoordenasPDFResult(). After unmarshalling, it has to
 * check each level for null, because the required flags are not enforced without schema
 * validation.
 */
package com.belretra.signserver.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "intercambiaDocCoorPDFResponse", propOrder = {"intercambiaDocCoorPDF"})
public class IntercambiaDocCoorPDFResponse {

    // This field has no @XmlElement, so its element takes the field name intercambiaDocCoorPDF and
    // is optional. A response without that element unmarshals with this field null.
    protected IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF intercambiaDocCoorPDF;

    public IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF getIntercambiaDocCoorPDF() {
        return intercambiaDocCoorPDF;
    }

    public void setIntercambiaDocCoorPDF(IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF value) {
        this.intercambiaDocCoorPDF = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"intercambiaDocCoordenasPDFResult"})
    public static class IntercambiaDocCoorPDF {

        // The result element is named IntercambiaDocCoordenasPDFResult rather than after its
        // class, and is marked required in the generated schema.
        @XmlElement(name = "IntercambiaDocCoordenasPDFResult", required = true)
        protected IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF.IntercambiaDocCoordenasPDFResult intercambiaDocCoordenasPDFResult;

        public IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF.IntercambiaDocCoordenasPDFResult getIntercambiaDocCoordenasPDFResult() {
            return intercambiaDocCoordenasPDFResult;
        }

        public void setIntercambiaDocCoordenasPDFResult(IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF.IntercambiaDocCoordenasPDFResult value) {
            this.intercambiaDocCoordenasPDFResult = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"estado", "comentarios", "formatoDocumento", "nombreDocumento", "idAlfresco", "documento"})
        public static class IntercambiaDocCoordenasPDFResult {

            @XmlElement(name = "Estado", required = true)
            protected String estado;
            @XmlElement(name = "Comentarios", required = true)
            protected String comentarios;
            @XmlElement(name = "FormatoDocumento", required = true)
            protected String formatoDocumento;
            @XmlElement(name = "NombreDocumento", required = true)
            protected String nombreDocumento;
            // Without a name attribute, the element name defaults to the field name, so this
            // element starts with a lower-case letter, unlike its siblings.
            @XmlElement(required = true)
            protected String idAlfresco;
            @XmlElement(name = "Documento", required = true)
            protected String documento;

            public String getEstado() {
                return estado;
            }

            public void setEstado(String value) {
                this.estado = value;
            }

            public String getComentarios() {
                return comentarios;
            }

            public void setComentarios(String value) {
                this.comentarios = value;
            }

            public String getFormatoDocumento() {
                return formatoDocumento;
            }

            public void setFormatoDocumento(String value) {
                this.formatoDocumento = value;
            }

            public String getNombreDocumento() {
                return nombreDocumento;
            }

            public void setNombreDocumento(String value) {
                this.nombreDocumento = value;
            }

            public String getIdAlfresco() {
                return idAlfresco;
            }

            public void setIdAlfresco(String value) {
                this.idAlfresco = value;
            }

            public String getDocumento() {
                return documento;
            }

            public void setDocumento(String value) {
                this.documento = value;
            }
        }
    }
}
