/*
 * Carries the result of a service call as the exito flag and the mensaje string, bound to the
 * RespuestaSistra schema type in that order.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RespuestaSistra", propOrder = {
        "exito",
        "mensaje"
})
public class RespuestaSistra {
    // Primitive, so a reply missing this element reads as false.
    protected boolean exito;

    @XmlElement(required = true)
    protected String mensaje;

    public boolean isExito() {
        return exito;
    }

    public void setExito(boolean value) {
        this.exito = value;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String value) {
        this.mensaje = value;
    }

}
