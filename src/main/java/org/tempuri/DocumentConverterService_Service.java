package org.tempuri;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the document converter service, built from the WSDL URL and service name the caller
 * gives.
 */
@WebServiceClient(name = "DocumentConverterService", targetNamespace = "http://tempuri.org/")
public class DocumentConverterService_Service
        extends Service {

    /**
     * The port is looked up by this name, so it must match the port name in the WSDL.
     */
    private final static QName BASICHTTPBINDINGDOCUMENTCONVERTERSERVICE_QNAME = new QName("http://tempuri.org/", "BasicHttpBinding_DocumentConverterService");

    /**
     * The caller must supply both values, because this class has no default WSDL location or
     * service name.
     */
    public DocumentConverterService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     *
     * @return
     *     returns DocumentConverterService
     */
    @WebEndpoint(name = "BasicHttpBinding_DocumentConverterService")
    public DocumentConverterService getBasicHttpBindingDocumentConverterService() {
        // The proxy returned is typed to DocumentConverterService for this one binding.
        return super.getPort(BASICHTTPBINDINGDOCUMENTCONVERTERSERVICE_QNAME, DocumentConverterService.class);
    }

}
