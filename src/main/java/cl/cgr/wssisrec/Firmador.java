/*
 * Declares the SOAP port interface for a single operation that sends a username and a decimal tipo
 * and receives a list of InformeParaFirmaSisrec records. JAX-WS wraps the two parameters in an
 * ObtenerInfRendicionParaFirma element and unwraps the informesParaFirma list from the response
 * wrapper.
 */
package cl.cgr.wssisrec;

import java.math.BigDecimal;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "firmador", targetNamespace = "http://services.web.sisrec.contraloria.cl")
@XmlSeeAlso({
    // Listing ObjectFactory pulls the request, response and record classes into the JAXB context
    // used for this port.
    ObjectFactory.class
})
public interface Firmador {


    /**
     * 
     * @param tipo
     * @param username
     * @return
     *     returns java.util.List<cl.cgr.wssisrec.InformeParaFirmaSisrec>
     */
    @WebMethod
    @WebResult(name = "informesParaFirma", targetNamespace = "")
    @RequestWrapper(localName = "obtenerInfRendicionParaFirma", targetNamespace = "http://services.web.sisrec.contraloria.cl", className = "cl.cgr.wssisrec.ObtenerInfRendicionParaFirma")
    @ResponseWrapper(localName = "obtenerInfRendicionParaFirmaResponse", targetNamespace = "http://services.web.sisrec.contraloria.cl", className = "cl.cgr.wssisrec.ObtenerInfRendicionParaFirmaResponse")
    public List<InformeParaFirmaSisrec> obtenerInfRendicionParaFirma(
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "tipo", targetNamespace = "")
        BigDecimal tipo);

}
