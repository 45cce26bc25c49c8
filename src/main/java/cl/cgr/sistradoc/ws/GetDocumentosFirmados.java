/*
 * Defines the getDocumentosFirmados root request element: a usuario string followed by a
 * fechaFirma date, both required. Neither element is nillable, so a null field is omitted rather
 * than sent as nil.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "usuario",
        "fechaFirma"
})
@XmlRootElement(name = "getDocumentosFirmados")
public class GetDocumentosFirmados {

    @XmlElement(required = true)
    protected String usuario;
    // Bound to xs:date, so the calendar is written as a date value; unlike DocumentoSistra's
    // fechaFirma, this one is not nillable.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar fechaFirma;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String value) {
        this.usuario = value;
    }

    public XMLGregorianCalendar getFechaFirma() {
        return fechaFirma;
    }

    public void setFechaFirma(XMLGregorianCalendar value) {
        this.fechaFirma = value;
    }

}
