/*
 * Defines the getDestinosEnviar root request element, with a single required usuario string. A
 * null usuario is omitted from the output because the element is not nillable.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "usuario"
})
@XmlRootElement(name = "getDestinosEnviar")
public class GetDestinosEnviar {

    @XmlElement(required = true)
    protected String usuario;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String value) {
        this.usuario = value;
    }

}
