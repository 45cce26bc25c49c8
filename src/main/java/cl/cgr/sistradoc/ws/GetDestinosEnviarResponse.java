/*
 * Defines the getDestinosEnviarResponse root element, whose single required child,
 * getDestinosEnviarReturn, holds an XsdStringArray. The accessor name doubles the get prefix
 * because the property itself is named getDestinosEnviarReturn.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "getDestinosEnviarReturn"
})
@XmlRootElement(name = "getDestinosEnviarResponse")
public class GetDestinosEnviarResponse {

    @XmlElement(required = true)
    protected XsdStringArray getDestinosEnviarReturn;

    public XsdStringArray getGetDestinosEnviarReturn() {
        return getDestinosEnviarReturn;
    }

    public void setGetDestinosEnviarReturn(XsdStringArray value) {
        this.getDestinosEnviarReturn = value;
    }

}
