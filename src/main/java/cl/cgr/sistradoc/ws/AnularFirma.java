package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *              Java content class for anularFirma complex type.
 */

@XmlRootElement(name = "anularFirma")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "usuario",
    "docs"
})
public class AnularFirma {

    // required = true makes usuario mandatory in the schema, and propOrder puts it before docs on
    // the wire.
    @XmlElement(required = true)
    protected String usuario;
    // The whole document list travels as one DocumentoSistraArray element.
    @XmlElement(required = true)
    protected DocumentoSistraArray docs;

    /**
     * Gets the value of the usuario property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getUsuario() {
        return usuario;
    }

    /**
     * Sets the value of the usuario property.
     *
     * @param value
     *              allowed object is
     *              {@link String }
     */
    public void setUsuario(String value) {
        this.usuario = value;
    }

    /**
     * Gets the value of the docs property.
     *
     * @return
     *         possible object is
     *         {@link DocumentoSistraArray }
     */
    public DocumentoSistraArray getDocs() {
        return docs;
    }

    /**
     * Sets the value of the docs property.
     *
     * @param value
     *              allowed object is
     *              {@link DocumentoSistraArray }
     */
    public void setDocs(DocumentoSistraArray value) {
        this.docs = value;
    }

}
