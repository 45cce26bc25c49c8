/*
 * Defines the enviarDestino root request element: a usuario string, a DocumentoSistraArray of
 * records, and a destinos XsdStringArray, in that fixed order. All three are required but not
 * nillable, so a null field drops its element from the output.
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
        "docs",
        "destinos"
})
@XmlRootElement(name = "enviarDestino")
public class EnviarDestino {

    @XmlElement(required = true)
    protected String usuario;
    @XmlElement(required = true)
    protected DocumentoSistraArray docs;
    // The destinos list pairs with the same request's docs; no shown code checks their sizes
    // against each other.
    @XmlElement(required = true)
    protected XsdStringArray destinos;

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

    public XsdStringArray getDestinos() {
        return destinos;
    }

    public void setDestinos(XsdStringArray value) {
        this.destinos = value;
    }

}
