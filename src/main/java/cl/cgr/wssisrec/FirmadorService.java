/*
 * Creates JAX-WS client proxies for the Firmador port. The class loader resolves the bundled WSDL
 * once, when the class initializes, and a missing resource is recorded as an exception instead of
 * failing class loading. Only the constructors without a URL use that location, so they throw the
 * recorded exception, while the URL-taking constructors bypass the lookup entirely. Each
 * getFirmadorServiceSoap call requests a Firmador-typed proxy for the same port name.
 */
package cl.cgr.wssisrec;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "firmadorService", targetNamespace = "http://services.web.sisrec.contraloria.cl", wsdlLocation = "META-INF/wsdl/SISREC_WS.wsdl")
public class FirmadorService
    extends Service
{

    private final static URL FIRMADORSERVICE_WSDL_LOCATION;
    private final static WebServiceException FIRMADORSERVICE_EXCEPTION;
    private final static QName FIRMADORSERVICE_QNAME = new QName("http://services.web.sisrec.contraloria.cl", "firmadorService");

    static {
        URL url = null;
        WebServiceException e = null;
        // getResource yields null when the path is absent from the classpath, and the next check
        // turns that into a stored error.
        url = FirmadorService.class.getClassLoader().getResource("META-INF/wsdl/SISREC_WS.wsdl");
        if (url == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/SISREC_WS.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        FIRMADORSERVICE_WSDL_LOCATION = url;
        FIRMADORSERVICE_EXCEPTION = e;
    }

    public FirmadorService() {
        // __getWsdlLocation runs as the super argument, so a missing WSDL surfaces here as a
        // WebServiceException.
        super(__getWsdlLocation(), FIRMADORSERVICE_QNAME);
    }

    public FirmadorService(WebServiceFeature... features) {
        super(__getWsdlLocation(), FIRMADORSERVICE_QNAME, features);
    }

    /**
     * Supplying a URL skips both the classpath WSDL and the stored error check.
     */
    public FirmadorService(URL wsdlLocation) {
        super(wsdlLocation, FIRMADORSERVICE_QNAME);
    }

    public FirmadorService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, FIRMADORSERVICE_QNAME, features);
    }

    public FirmadorService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public FirmadorService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns Firmador
     */
    @WebEndpoint(name = "firmadorServiceSoap")
    public Firmador getFirmadorServiceSoap() {
        // The port QName must name a port in the WSDL for getPort to resolve the endpoint.
        return super.getPort(new QName("http://services.web.sisrec.contraloria.cl", "firmadorServiceSoap"), Firmador.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Firmador
     */
    @WebEndpoint(name = "firmadorServiceSoap")
    public Firmador getFirmadorServiceSoap(WebServiceFeature... features) {
        return super.getPort(new QName("http://services.web.sisrec.contraloria.cl", "firmadorServiceSoap"), Firmador.class, features);
    }

    /**
     * Defers the class-load failure to construction time, throwing the same stored exception
     * instance on every call.
     */
    private static URL __getWsdlLocation() {
        if (FIRMADORSERVICE_EXCEPTION!= null) {
            throw FIRMADORSERVICE_EXCEPTION;
        }
        return FIRMADORSERVICE_WSDL_LOCATION;
    }

}
