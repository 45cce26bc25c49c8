package cl.cgr.wssisrec;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the cl.cgr.wssisrec package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames must match the XmlElementDecl namespaces below; JAXB uses them to map root
     * elements to types.
     */
    private final static QName _InformeParaFirma_QNAME = new QName("http://services.web.sisrec.contraloria.cl", "informeParaFirma");
    private final static QName _ObtenerInfRendicionParaFirma_QNAME = new QName("http://services.web.sisrec.contraloria.cl", "obtenerInfRendicionParaFirma");
    private final static QName _ObtenerInfRendicionParaFirmaResponse_QNAME = new QName("http://services.web.sisrec.contraloria.cl", "obtenerInfRendicionParaFirmaResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: cl.cgr.wssisrec
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ObtenerInfRendicionParaFirma }
     * 
     */
    public ObtenerInfRendicionParaFirma createObtenerInfRendicionParaFirma() {
        return new ObtenerInfRendicionParaFirma();
    }

    /**
     * Create an instance of {@link ObtenerInfRendicionParaFirmaResponse }
     * 
     */
    public ObtenerInfRendicionParaFirmaResponse createObtenerInfRendicionParaFirmaResponse() {
        return new ObtenerInfRendicionParaFirmaResponse();
    }

    /**
     * Create an instance of {@link InformeParaFirmaSisrec }
     * 
     */
    public InformeParaFirmaSisrec createInformeParaFirmaSisrec() {
        return new InformeParaFirmaSisrec();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformeParaFirmaSisrec }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://services.web.sisrec.contraloria.cl", name = "informeParaFirma")
    public JAXBElement<InformeParaFirmaSisrec> createInformeParaFirma(InformeParaFirmaSisrec value) {
        // Passing null as scope declares these as global elements, not local to any type.
        return new JAXBElement<InformeParaFirmaSisrec>(_InformeParaFirma_QNAME, InformeParaFirmaSisrec.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObtenerInfRendicionParaFirma }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://services.web.sisrec.contraloria.cl", name = "obtenerInfRendicionParaFirma")
    public JAXBElement<ObtenerInfRendicionParaFirma> createObtenerInfRendicionParaFirma(ObtenerInfRendicionParaFirma value) {
        // This overload shares its name with the no-argument creator above; JAXB tells them apart
        // by the XmlElementDecl annotation.
        return new JAXBElement<ObtenerInfRendicionParaFirma>(_ObtenerInfRendicionParaFirma_QNAME, ObtenerInfRendicionParaFirma.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObtenerInfRendicionParaFirmaResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://services.web.sisrec.contraloria.cl", name = "obtenerInfRendicionParaFirmaResponse")
    public JAXBElement<ObtenerInfRendicionParaFirmaResponse> createObtenerInfRendicionParaFirmaResponse(ObtenerInfRendicionParaFirmaResponse value) {
        return new JAXBElement<ObtenerInfRendicionParaFirmaResponse>(_ObtenerInfRendicionParaFirmaResponse_QNAME, ObtenerInfRendicionParaFirmaResponse.class, null, value);
    }

}
