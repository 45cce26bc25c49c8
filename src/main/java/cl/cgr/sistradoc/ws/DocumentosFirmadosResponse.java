/*
 * Defines the documentosFirmadosResponse root element, the reply named after documentosFirmados.
 * Its single required child, documentosFirmadosReturn, holds a RespuestaSistra carrying the exito
 * flag and the mensaje text. A null child is omitted from the output.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "documentosFirmadosReturn"
})
@XmlRootElement(name = "documentosFirmadosResponse")
public class DocumentosFirmadosResponse {

    @XmlElement(required = true)
    protected RespuestaSistra documentosFirmadosReturn;

    public RespuestaSistra getDocumentosFirmadosReturn() {
        return documentosFirmadosReturn;
    }

    public void setDocumentosFirmadosReturn(RespuestaSistra value) {
        this.documentosFirmadosReturn = value;
    }

}
