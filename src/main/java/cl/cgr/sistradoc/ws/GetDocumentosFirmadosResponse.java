/*
 * Defines the getDocumentosFirmadosResponse root element, whose single required child holds a
 * DocumentoSistraArray of records. The getter is named getGetDocumentosFirmadosReturn because the
 * property name itself starts with get.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "getDocumentosFirmadosReturn"
})
@XmlRootElement(name = "getDocumentosFirmadosResponse")
public class GetDocumentosFirmadosResponse {

    @XmlElement(required = true)
    protected DocumentoSistraArray getDocumentosFirmadosReturn;

    public DocumentoSistraArray getGetDocumentosFirmadosReturn() {
        return getDocumentosFirmadosReturn;
    }

    public void setGetDocumentosFirmadosReturn(DocumentoSistraArray value) {
        this.getDocumentosFirmadosReturn = value;
    }

}
