/*
 * Defines the documentosFirmados root request element: a usuario string followed by a
 * DocumentoSistraArray of records. Both elements are required but not nillable, so JAXB leaves out
 * an element whose field is null instead of writing it as nil.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "usuario",
        "docs"
})
@XmlRootElement(name = "documentosFirmados")
public class DocumentosFirmados {

    @XmlElement(required = true)
    protected String usuario;
    @XmlElement(required = true)
    protected DocumentoSistraArray docs;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String value) {
        this.usuario = value;
    }

    public DocumentoSistraArray getDocs() {
        return docs;
    }

    public void setDocs(DocumentoSistraArray value) {
        this.docs = value;
    }

}
