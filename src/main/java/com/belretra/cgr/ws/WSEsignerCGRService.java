/*
 * Creates JAX-WS client proxies for WSEsignerCGR. Each constructor chooses a WSDL location, a
 * service name and optional features, falling back to WSDL_LOCATION and SERVICE when they are not
 * given. getWSEsignerCGRPort then asks the Service base class for a proxy bound to the
 * WSEsignerCGRPort port described in that WSDL.
 */
package com.belretra.cgr.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WSEsignerCGRService", wsdlLocation = "file:WSEsignerCGR.wsdl", targetNamespace = "http://ws.cgr.belretra.com/")
public class WSEsignerCGRService
    extends Service
{

    /**
     * Set once while the class loads; it stays null if the URL cannot be built, and the
     * constructors without a URL argument then hand that null to Service.
     */
    public final static URL WSDL_LOCATION;

    static {
        URL url = null;
        try {
            // A relative file URL, so the default constructors depend on the WSDL file being
            // reachable from the process's working directory.
            url = new URL("file:WSEsignerCGR.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(WSEsignerCGRService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:WSEsignerCGR.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public WSEsignerCGRService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public WSEsignerCGRService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WSEsignerCGRService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public WSEsignerCGRService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public WSEsignerCGRService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public WSEsignerCGRService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * These names are initialised after the static block, but constructors and getWSEsignerCGRPort
     * run only once class initialisation has finished, so they see them set. Both names have to
     * match the service and port names in the WSDL in use.
     */
    public final static QName SERVICE = new QName("http://ws.cgr.belretra.com/", "WSEsignerCGRService");
    public final static QName WSEsignerCGRPort = new QName("http://ws.cgr.belretra.com/", "WSEsignerCGRPort");

    @WebEndpoint(name = "WSEsignerCGRPort")
    public WSEsignerCGR getWSEsignerCGRPort() {
        // The returned proxy implements WSEsignerCGR; each call on it becomes a SOAP request to
        // the endpoint address the WSDL gives for this port.
        return super.getPort(WSEsignerCGRPort, WSEsignerCGR.class);
    }

    @WebEndpoint(name = "WSEsignerCGRPort")
    public WSEsignerCGR getWSEsignerCGRPort(WebServiceFeature... features) {
        return super.getPort(WSEsignerCGRPort, WSEsignerCGR.class, features);
    }

}
