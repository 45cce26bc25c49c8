/*
 * Defines the enviarDestinoResponse root element, whose one required child, enviarDestinoReturn,
 * carries a RespuestaSistra with its exito flag and mensaje. The element is left out when the
 * field is null.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "enviarDestinoReturn"
})
@XmlRootElement(name = "enviarDestinoResponse")
public class EnviarDestinoResponse {

    @XmlElement(required = true)
    protected RespuestaSistra enviarDestinoReturn;

    public RespuestaSistra getEnviarDestinoReturn() {
        return enviarDestinoReturn;
    }

    public void setEnviarDestinoReturn(RespuestaSistra value) {
        this.enviarDestinoReturn = value;
    }

}
