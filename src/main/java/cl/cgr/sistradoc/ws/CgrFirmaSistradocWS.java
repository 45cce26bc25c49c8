/*
 * Declares a JAX-WS service endpoint interface with six operations, and each one takes a usuario
 * parameter. They exchange DocumentoSistraArray, XsdStringArray and RespuestaSistra values. Each
 * operation is in wrapped style: the runtime packs the parameters into the named RequestWrapper
 * class and reads the result from the ResponseWrapper class. For example, AnularFirma carries
 * usuario and docs in that order, and AnularFirmaResponse holds the single anularFirmaReturn
 * field. CgrFirmaSistradocWSService hands out proxies of this interface.
 */
package cl.cgr.sistradoc.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "CgrFirmaSistradocWS", targetNamespace = "urn:DefaultNamespace")
@XmlSeeAlso(ObjectFactory.class)
public interface CgrFirmaSistradocWS {

    /**
     * Each action value is sent as the SOAPAction of its call. The result element name and the
     * wrapper class names must match the WSDL messages.
     */
    @WebMethod(action = "getDocumentosFirmar")
    @WebResult(name = "getDocumentosFirmarReturn", targetNamespace = "")
    @RequestWrapper(localName = "getDocumentosFirmar", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.GetDocumentosFirmar")
    @ResponseWrapper(localName = "getDocumentosFirmarResponse", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.GetDocumentosFirmarResponse")
    public DocumentoSistraArray getDocumentosFirmar(
            @WebParam(name = "usuario", targetNamespace = "") String usuario);

    /**
     * fechaFirma travels as an XMLGregorianCalendar, which keeps the XML Schema date form,
     * including an optional timezone, instead of a java.util.Date.
     */
    @WebMethod(action = "getDocumentosFirmados")
    @WebResult(name = "getDocumentosFirmadosReturn", targetNamespace = "")
    @RequestWrapper(localName = "getDocumentosFirmados", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.GetDocumentosFirmados")
    @ResponseWrapper(localName = "getDocumentosFirmadosResponse", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.GetDocumentosFirmadosResponse")
    public DocumentoSistraArray getDocumentosFirmados(
            @WebParam(name = "usuario", targetNamespace = "") String usuario,
            @WebParam(name = "fechaFirma", targetNamespace = "") XMLGregorianCalendar fechaFirma);

    /**
     * This operation and anularFirma share the same parameters and result type; only their action,
     * wrapper classes and element names tell them apart on the wire.
     */
    @WebMethod(action = "documentosFirmados")
    @WebResult(name = "documentosFirmadosReturn", targetNamespace = "")
    @RequestWrapper(localName = "documentosFirmados", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.DocumentosFirmados")
    @ResponseWrapper(localName = "documentosFirmadosResponse", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.DocumentosFirmadosResponse")
    public RespuestaSistra documentosFirmados(
            @WebParam(name = "usuario", targetNamespace = "") String usuario,
            @WebParam(name = "docs", targetNamespace = "") DocumentoSistraArray docs);

    /**
     * AnularFirma marks both usuario and docs as required elements.
     */
    @WebMethod(action = "anularFirma")
    @WebResult(name = "anularFirmaReturn", targetNamespace = "")
    @RequestWrapper(localName = "anularFirma", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.AnularFirma")
    @ResponseWrapper(localName = "anularFirmaResponse", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.AnularFirmaResponse")
    public RespuestaSistra anularFirma(
            @WebParam(name = "usuario", targetNamespace = "") String usuario,
            @WebParam(name = "docs", targetNamespace = "") DocumentoSistraArray docs);

    /**
     * Returns a list of strings wrapped in XsdStringArray rather than a plain Java array.
     */
    @WebMethod(action = "getDestinosEnviar")
    @WebResult(name = "getDestinosEnviarReturn", targetNamespace = "")
    @RequestWrapper(localName = "getDestinosEnviar", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.GetDestinosEnviar")
    @ResponseWrapper(localName = "getDestinosEnviarResponse", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.GetDestinosEnviarResponse")
    public XsdStringArray getDestinosEnviar(
            @WebParam(name = "usuario", targetNamespace = "") String usuario);

    /**
     * Takes three parameters, and the WebParam names are the child element names inside the
     * enviarDestino request element.
     */
    @WebMethod(action = "enviarDestino")
    @WebResult(name = "enviarDestinoReturn", targetNamespace = "")
    @RequestWrapper(localName = "enviarDestino", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.EnviarDestino")
    @ResponseWrapper(localName = "enviarDestinoResponse", targetNamespace = "urn:DefaultNamespace", className = "cl.cgr.sistradoc.ws.EnviarDestinoResponse")
    public RespuestaSistra enviarDestino(
            @WebParam(name = "usuario", targetNamespace = "") String usuario,
            @WebParam(name = "docs", targetNamespace = "") DocumentoSistraArray docs,
            @WebParam(name = "destinos", targetNamespace = "") XsdStringArray destinos);

}
