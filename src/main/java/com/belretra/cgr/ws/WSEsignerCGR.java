/*
 * Declares, for JAX-WS, the single SOAP operation of the service: a client calls intercambiaXmlCGR
 * with a header block and a parameter block, and the runtime wraps them in the intercambiaXmlCGR
 * request element and unwraps the result from the intercambiaXmlCGRResponse element.
 */
package com.belretra.cgr.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://ws.cgr.belretra.com/", name = "WSEsignerCGR")
@XmlSeeAlso({ObjectFactory.class})
public interface WSEsignerCGR {

    // The empty targetNamespace on the result and both parameters leaves the IntercambiaXmlCGR,
    // Encabezado and Parametro child elements unqualified inside the namespaced wrapper elements.
    @WebResult(name = "IntercambiaXmlCGR", targetNamespace = "")
    @RequestWrapper(localName = "intercambiaXmlCGR", targetNamespace = "http://ws.cgr.belretra.com/", className = "com.belretra.cgr.ws.IntercambiaXmlCGR2")
    @ResponseWrapper(localName = "intercambiaXmlCGRResponse", targetNamespace = "http://ws.cgr.belretra.com/", className = "com.belretra.cgr.ws.IntercambiaXmlCGRResponse2")
    @WebMethod
    public IntercambiaXmlCGRResponse2.IntercambiaXmlCGR intercambiaXmlCGR(
        @WebParam(name = "Encabezado", targetNamespace = "")IntercambiaXmlCGR2.Encabezado encabezado,
        @WebParam(name = "Parametro", targetNamespace = "")IntercambiaXmlCGR2.Parametro parametro);
}
