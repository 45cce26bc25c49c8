package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *              Java content class for anularFirmaResponse complex type.
 */

@XmlRootElement(name = "anularFirmaResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "anularFirmaReturn"
})
public class AnularFirmaResponse {

    // Holds the single RespuestaSistra returned by anularFirma. The element name must match the
    // @WebResult name in CgrFirmaSistradocWS.
    @XmlElement(required = true)
    protected RespuestaSistra anularFirmaReturn;

    /**
     * Gets the value of the anularFirmaReturn property.
     *
     * @return
     *         possible object is
     *         {@link RespuestaSistra }
     */
    public RespuestaSistra getAnularFirmaReturn() {
        return anularFirmaReturn;
    }

    /**
     * Sets the value of the anularFirmaReturn property.
     *
     * @param value
     *              allowed object is
     *              {@link RespuestaSistra }
     */
    public void setAnularFirmaReturn(RespuestaSistra value) {
        this.anularFirmaReturn = value;
    }

}
