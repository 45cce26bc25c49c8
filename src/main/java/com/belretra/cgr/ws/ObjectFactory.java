/*
 * Builds the JAXB objects for this package's XML exchange. It has one no-argument factory method
 * per generated class, including the nested Encabezado, Parametro and result classes. Two more
 * methods wrap a payload in a JAXBElement that carries a global element name. JAXB finds this
 * registry through @XmlRegistry and through the @XmlSeeAlso on WSEsignerCGR, and uses it whenever
 * it needs an instance or a root element for the intercambiaXmlCGR request and response.
 */
package com.belretra.cgr.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _IntercambiaXmlCGR_QNAME = new QName("http://ws.cgr.belretra.com/", "intercambiaXmlCGR");
    private static final QName _IntercambiaXmlCGRResponse_QNAME = new QName("http://ws.cgr.belretra.com/", "intercambiaXmlCGRResponse");

    public ObjectFactory() {
    }

    public IntercambiaXmlCGR createIntercambiaXmlCGR() {
        return new IntercambiaXmlCGR();
    }

    public IntercambiaXmlCGRResponse createIntercambiaXmlCGRResponse() {
        return new IntercambiaXmlCGRResponse();
    }

    public IntercambiaXmlCGRResponse2 createIntercambiaXmlCGRResponse2() {
        return new IntercambiaXmlCGRResponse2();
    }

    public IntercambiaXmlCGRResponse2.IntercambiaXmlCGR createIntercambiaXmlCGRResponse2IntercambiaXmlCGR() {
        return new IntercambiaXmlCGRResponse2.IntercambiaXmlCGR();
    }

    public IntercambiaXmlCGR2 createIntercambiaXmlCGR2() {
        return new IntercambiaXmlCGR2();
    }

    public IntercambiaXmlCGR.Encabezado createIntercambiaXmlCGREncabezado() {
        return new IntercambiaXmlCGR.Encabezado();
    }

    public IntercambiaXmlCGR.Parametro createIntercambiaXmlCGRParametro() {
        return new IntercambiaXmlCGR.Parametro();
    }

    public IntercambiaXmlCGRResponse.IntercambiaXmlCGRResult createIntercambiaXmlCGRResponseIntercambiaXmlCGRResult() {
        return new IntercambiaXmlCGRResponse.IntercambiaXmlCGRResult();
    }

    public IntercambiaXmlCGRResponse2.IntercambiaXmlCGR.IntercambiaXmlCGRResult createIntercambiaXmlCGRResponse2IntercambiaXmlCGRIntercambiaXmlCGRResult() {
        return new IntercambiaXmlCGRResponse2.IntercambiaXmlCGR.IntercambiaXmlCGRResult();
    }

    public IntercambiaXmlCGR2.Encabezado createIntercambiaXmlCGR2Encabezado() {
        return new IntercambiaXmlCGR2.Encabezado();
    }

    public IntercambiaXmlCGR2.Parametro createIntercambiaXmlCGR2Parametro() {
        return new IntercambiaXmlCGR2.Parametro();
    }

    /**
     * The request element intercambiaXmlCGR is bound to IntercambiaXmlCGR2, the same class
     * WSEsignerCGR names as its request wrapper. The null scope makes it a global element, so it
     * can be the root of a document.
     */
    @XmlElementDecl(namespace = "http://ws.cgr.belretra.com/", name = "intercambiaXmlCGR")
    public JAXBElement<IntercambiaXmlCGR2> createIntercambiaXmlCGR(IntercambiaXmlCGR2 value) {
        return new JAXBElement<IntercambiaXmlCGR2>(_IntercambiaXmlCGR_QNAME, IntercambiaXmlCGR2.class, null, value);
    }

    /**
     * The response element is bound to IntercambiaXmlCGRResponse2 in the same way, matching the
     * response wrapper class in WSEsignerCGR.
     */
    @XmlElementDecl(namespace = "http://ws.cgr.belretra.com/", name = "intercambiaXmlCGRResponse")
    public JAXBElement<IntercambiaXmlCGRResponse2> createIntercambiaXmlCGRResponse(IntercambiaXmlCGRResponse2 value) {
        return new JAXBElement<IntercambiaXmlCGRResponse2>(_IntercambiaXmlCGRResponse_QNAME, IntercambiaXmlCGRResponse2.class, null, value);
    }
}
