/*
 * JAX-WS client factory that creates proxies for CgrFirmaSistradocWS. A static initializer builds
 * the default WSDL URL once. If that URL were malformed, it would keep the exception and throw it
 * only when a constructor without a URL argument runs. The constructors that take a URL skip that
 * check. getDomino returns a port proxy for the endpoint named "Domino".
 */
package cl.cgr.sistradoc.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CgrFirmaSistradocWSService", targetNamespace = "urn:DefaultNamespace", wsdlLocation = "http://wsdl-host.example:81/SistradocWS/Sistradoc_ws_dcl.nsf/CgrFirmaSistradocWS?WSDL")
public class CgrFirmaSistradocWSService
        extends Service {

    /**
     * Exactly one of this field and the exception field below is non-null after class
     * initialization.
     */
    private final static URL CGRFIRMASISTRADOCWSSERVICE_WSDL_LOCATION;
    private final static WebServiceException CGRFIRMASISTRADOCWSSERVICE_EXCEPTION;
    /**
     * Must match the service name declared in the WSDL, or the Service base constructor cannot
     * locate the service.
     */
    private final static QName CGRFIRMASISTRADOCWSSERVICE_QNAME = new QName("urn:DefaultNamespace", "CgrFirmaSistradocWSService");

    static {
        URL url = null;
        WebServiceException e = null;
        // new URL only checks syntax; the WSDL is fetched later, by the Service constructor.
        try {
            url = new URL("http://wsdl-host.example:81/SistradocWS/Sistradoc_ws_dcl.nsf/CgrFirmaSistradocWS?WSDL");
        } catch (MalformedURLException ex) {
            // The error is stored instead of thrown, so loading the class never fails and the
            // URL-taking constructors stay usable.
            e = new WebServiceException(ex);
        }
        CGRFIRMASISTRADOCWSSERVICE_WSDL_LOCATION = url;
        CGRFIRMASISTRADOCWSSERVICE_EXCEPTION = e;
    }

    public CgrFirmaSistradocWSService() {
        // __getWsdlLocation runs before the super call completes, so a bad default URL surfaces
        // here as a WebServiceException.
        super(__getWsdlLocation(), CGRFIRMASISTRADOCWSSERVICE_QNAME);
    }

    public CgrFirmaSistradocWSService(WebServiceFeature... features) {
        super(__getWsdlLocation(), CGRFIRMASISTRADOCWSSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied WSDL location bypasses the stored default and its exception.
     */
    public CgrFirmaSistradocWSService(URL wsdlLocation) {
        super(wsdlLocation, CGRFIRMASISTRADOCWSSERVICE_QNAME);
    }

    public CgrFirmaSistradocWSService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CGRFIRMASISTRADOCWSSERVICE_QNAME, features);
    }

    public CgrFirmaSistradocWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CgrFirmaSistradocWSService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *         returns CgrFirmaSistradocWS
     */
    @WebEndpoint(name = "Domino")
    public CgrFirmaSistradocWS getDomino() {
        // Returns a dynamic proxy for the "Domino" port; each interface call becomes a SOAP
        // request to the address given in the WSDL.
        return super.getPort(new QName("urn:DefaultNamespace", "Domino"), CgrFirmaSistradocWS.class);
    }

    /**
     *
     * @param features
     *                 A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *         returns CgrFirmaSistradocWS
     */
    @WebEndpoint(name = "Domino")
    public CgrFirmaSistradocWS getDomino(WebServiceFeature... features) {
        // Features passed here, such as addressing or MTOM, apply only to this proxy.
        return super.getPort(new QName("urn:DefaultNamespace", "Domino"), CgrFirmaSistradocWS.class, features);
    }

    private static URL __getWsdlLocation() {
        // The stored exception is rethrown on each call, so every constructor that uses the
        // default location fails the same way.
        if (CGRFIRMASISTRADOCWSSERVICE_EXCEPTION != null) {
            throw CGRFIRMASISTRADOCWSSERVICE_EXCEPTION;
        }
        return CGRFIRMASISTRADOCWSSERVICE_WSDL_LOCATION;
    }

}
