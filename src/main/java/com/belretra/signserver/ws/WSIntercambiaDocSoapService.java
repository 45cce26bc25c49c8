/*
 * JAX-WS client entry point for the document-exchange SOAP service. A static block builds a
 * default WSDL URL from a relative file path. Constructors pass either that default or a
 * caller-supplied WSDL URL, service name and features to the Service base. The
 * getWSIntercambiaDocSoapPort methods then return a proxy implementing WSIntercambiaDocSoap, bound
 * to the port QName declared here.
 */
package com.belretra.signserver.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Cliente del servicio web de intercambio de documentos.
 *
 */
@WebServiceClient(name = "WSIntercambiaDocSoapService", targetNamespace = "http://ws.signserver.belretra.com/", wsdlLocation = "file:WSIntercambiaDocSoap.wsdl")
public class WSIntercambiaDocSoapService
    extends Service
{

    /**
     * Assigned once in the static block; it stays null if the URL could not be built, and the
     * constructors without a URL argument then pass that null on to Service.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://ws.signserver.belretra.com/", "WSIntercambiaDocSoapService");
    
    public final static QName WSIntercambiaDocSoapPort = new QName("http://ws.signserver.belretra.com/", "WSIntercambiaDocSoapPort");

    static {
        // Starting from null lets the final field be assigned exactly once, even when the URL
        // constructor throws.
        URL url = null;
        try {
            url = new URL("file:WSIntercambiaDocSoap.wsdl");
        } catch (MalformedURLException e) {
            // The failure is only logged at INFO level, so class loading still succeeds.
            Logger.getLogger(WSIntercambiaDocSoapService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:WSIntercambiaDocSoap.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public WSIntercambiaDocSoapService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public WSIntercambiaDocSoapService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on WSDL_LOCATION and SERVICE, both set before any instance exists.
     */
    public WSIntercambiaDocSoapService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public WSIntercambiaDocSoapService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    /**
     * Keeps the fixed SERVICE name, unlike the form that also takes a QName.
     */
    public WSIntercambiaDocSoapService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public WSIntercambiaDocSoapService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns WSIntercambiaDocSoap
     */
    @WebEndpoint(name = "WSIntercambiaDocSoapPort")
    public WSIntercambiaDocSoap getWSIntercambiaDocSoapPort() {
        // The port QName must name a port in the loaded WSDL for the proxy to be created.
        return super.getPort(WSIntercambiaDocSoapPort, WSIntercambiaDocSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WSIntercambiaDocSoap
     */
    @WebEndpoint(name = "WSIntercambiaDocSoapPort")
    public WSIntercambiaDocSoap getWSIntercambiaDocSoapPort(WebServiceFeature... features) {
        return super.getPort(WSIntercambiaDocSoapPort, WSIntercambiaDocSoap.class, features);
    }

}
