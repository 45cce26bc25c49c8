/*
 * Defines the getDocumentosFirmarResponse root element, whose single required child holds a
 * DocumentoSistraArray. The doubled get in the accessor names comes from the property name
 * getDocumentosFirmarReturn.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "getDocumentosFirmarReturn"
})
@XmlRootElement(name = "getDocumentosFirmarResponse")
public class GetDocumentosFirmarResponse {

    @XmlElement(required = true)
    protected DocumentoSistraArray getDocumentosFirmarReturn;

    public DocumentoSistraArray getGetDocumentosFirmarReturn() {
        return getDocumentosFirmarReturn;
    }

    public void setGetDocumentosFirmarReturn(DocumentoSistraArray value) {
        this.getDocumentosFirmarReturn = value;
    }

}
