package com.belretra.signserver.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Interfaz SOAP del servicio de intercambio de documentos.
 *
 */
@WebService(targetNamespace = "http://ws.signserver.belretra.com/", name = "WSIntercambiaDocSoap")
@XmlSeeAlso({ObjectFactory.class})
public interface WSIntercambiaDocSoap {

    /**
     * Metodo de intercambio de firma para documentos PDF Parametros: Encabezado: Datos de usuario y password para el
     * consumo del WS
     *
     * @param encabezado
     *     datos de acceso al servicio
     * @param parametro
     *     datos del documento
     * @return
     *     returns com.belretra.signserver.ws.IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF
     */
    @WebMethod
    @WebResult(name = "intercambiaDocCoorPDF", targetNamespace = "")
    @RequestWrapper(localName = "intercambiaDocCoorPDF", targetNamespace = "http://ws.signserver.belretra.com/", className = "com.belretra.signserver.ws.IntercambiaDocCoorPDF")
    @ResponseWrapper(localName = "intercambiaDocCoorPDFResponse", targetNamespace = "http://ws.signserver.belretra.com/", className = "com.belretra.signserver.ws.IntercambiaDocCoorPDFResponse")
    public IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF intercambiaDocCoorPDF(
        @WebParam(name = "Encabezado", targetNamespace = "")
        IntercambiaDocCoorPDF.Encabezado encabezado,
        @WebParam(name = "Parametro", targetNamespace = "")
        IntercambiaDocCoorPDF.Parametro parametro);

    /**
     * Metodo de intercambio de datos para documentos XML Parametros: Encabezado: Datos de usuario y password para el
     * consumo del WS
     *
     * @param encabezado
     *     datos de acceso al servicio
     * @param parametro
     *     datos del documento
     * @return
     *     returns com.belretra.signserver.ws.IntercambiaDocResponse2.IntercambiaDoc
     */
    @WebMethod
    @WebResult(name = "intercambiaDoc", targetNamespace = "")
    @RequestWrapper(localName = "intercambiaDoc", targetNamespace = "http://ws.signserver.belretra.com/", className = "com.belretra.signserver.ws.IntercambiaDoc")
    @ResponseWrapper(localName = "intercambiaDocResponse", targetNamespace = "http://ws.signserver.belretra.com/", className = "com.belretra.signserver.ws.IntercambiaDocResponse2")
    public IntercambiaDocResponse2.IntercambiaDoc intercambiaDoc(
        @WebParam(name = "Encabezado", targetNamespace = "")
        IntercambiaDoc.Encabezado encabezado,
        @WebParam(name = "Parametro", targetNamespace = "")
        IntercambiaDoc.Parametro parametro);

}
