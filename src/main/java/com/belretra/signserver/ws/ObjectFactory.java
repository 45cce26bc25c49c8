package com.belretra.signserver.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.belretra.signserver.ws package.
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
	 * All four QNames share the service namespace; the local names must match the wrappers
	 * declared on WSIntercambiaDocSoap.
	 */
	private final static QName _IntercambiaDoc_QNAME = new QName(
			"http://ws.signserver.belretra.com/", "intercambiaDoc");
	private final static QName _IntercambiaDocCoorPDF_QNAME = new QName(
			"http://ws.signserver.belretra.com/", "intercambiaDocCoorPDF");
	private final static QName _IntercambiaDocCoorPDFResponse_QNAME = new QName(
			"http://ws.signserver.belretra.com/", "intercambiaDocCoorPDFResponse");
	/**
	 * intercambiaDocResponse is bound to IntercambiaDocResponse2, not to IntercambiaDocResponse,
	 * whose root element is IntercambiaDocResponse in the empty namespace.
	 */
	private final static QName _IntercambiaDocResponse_QNAME = new QName(
			"http://ws.signserver.belretra.com/", "intercambiaDocResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.belretra.signserver.ws
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link IntercambiaDocRequest }
	 * 
	 */
	public IntercambiaDocRequest createIntercambiaDocRequest() {
		return new IntercambiaDocRequest();
	}

	/**
	 * Create an instance of {@link IntercambiaDocResponse }
	 * 
	 */
	public IntercambiaDocResponse createIntercambiaDocResponse() {
		return new IntercambiaDocResponse();
	}

	/**
	 * Create an instance of {@link IntercambiaDocCoordenasPDFRequest }
	 * 
	 */
	public IntercambiaDocCoordenasPDFRequest createIntercambiaDocCoordenasPDFRequest() {
		return new IntercambiaDocCoordenasPDFRequest();
	}

	/**
	 * Create an instance of {@link IntercambiaDocCoordenasPDFResponse }
	 * 
	 */
	public IntercambiaDocCoordenasPDFResponse createIntercambiaDocCoordenasPDFResponse() {
		return new IntercambiaDocCoordenasPDFResponse();
	}

	/**
	 * Create an instance of {@link IntercambiaDocResponse2 }
	 * 
	 */
	public IntercambiaDocResponse2 createIntercambiaDocResponse2() {
		return new IntercambiaDocResponse2();
	}

	/**
	 * Create an instance of {@link IntercambiaDocResponse2.IntercambiaDoc }
	 * 
	 */
	public IntercambiaDocResponse2.IntercambiaDoc createIntercambiaDocResponse2IntercambiaDoc() {
		return new IntercambiaDocResponse2.IntercambiaDoc();
	}

	/**
	 * Create an instance of {@link IntercambiaDocCoorPDFResponse }
	 * 
	 */
	public IntercambiaDocCoorPDFResponse createIntercambiaDocCoorPDFResponse() {
		// The request and response wrapper classes must be reachable from this registry, or JAX-WS
		// cannot bind the operations.
		return new IntercambiaDocCoorPDFResponse();
	}

	/**
	 * Create an instance of
	 * {@link IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF }
	 * 
	 */
	public IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF createIntercambiaDocCoorPDFResponseIntercambiaDocCoorPDF() {
		return new IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF();
	}

	/**
	 * Create an instance of {@link IntercambiaDocCoorPDF }
	 * 
	 */
	public IntercambiaDocCoorPDF createIntercambiaDocCoorPDF() {
		return new IntercambiaDocCoorPDF();
	}

	/**
	 * Create an instance of {@link IntercambiaDoc }
	 * 
	 */
	public IntercambiaDoc createIntercambiaDoc() {
		// This overload takes no argument; the one-argument overload further down wraps an
		// instance in its element.
		return new IntercambiaDoc();
	}

	/**
	 * Create an instance of {@link IntercambiaDocRequest.Encabezado }
	 * 
	 */
	public IntercambiaDocRequest.Encabezado createIntercambiaDocRequestEncabezado() {
		return new IntercambiaDocRequest.Encabezado();
	}

	/**
	 * Create an instance of {@link IntercambiaDocRequest.Parametro }
	 * 
	 */
	public IntercambiaDocRequest.Parametro createIntercambiaDocRequestParametro() {
		return new IntercambiaDocRequest.Parametro();
	}

	/**
	 * Create an instance of {@link IntercambiaDocResponse.IntercambiaDocResult
	 * }
	 * 
	 */
	public IntercambiaDocResponse.IntercambiaDocResult createIntercambiaDocResponseIntercambiaDocResult() {
		return new IntercambiaDocResponse.IntercambiaDocResult();
	}

	/**
	 * Create an instance of {@link IntercambiaDocCoordenasPDFRequest.Encabezado
	 * }
	 * 
	 */
	public IntercambiaDocCoordenasPDFRequest.Encabezado createIntercambiaDocCoordenasPDFRequestEncabezado() {
		return new IntercambiaDocCoordenasPDFRequest.Encabezado();
	}

	/**
	 * Create an instance of {@link IntercambiaDocCoordenasPDFRequest.Parametro}
	 * 
	 */
	public IntercambiaDocCoordenasPDFRequest.Parametro createIntercambiaDocCoordenasPDFRequestParametro() {
		return new IntercambiaDocCoordenasPDFRequest.Parametro();
	}

	/**
	 * Create an instance of
	 * {@link IntercambiaDocCoordenasPDFResponse.IntercambiaDocCoordenasPDFResult
	 * }
	 * 
	 */
	public IntercambiaDocCoordenasPDFResponse.IntercambiaDocCoordenasPDFResult createIntercambiaDocCoordenasPDFResponseIntercambiaDocCoordenasPDFResult() {
		return new IntercambiaDocCoordenasPDFResponse.IntercambiaDocCoordenasPDFResult();
	}

	/**
	 * Create an instance of
	 * {@link IntercambiaDocResponse2.IntercambiaDoc.IntercambiaDocResult }
	 * 
	 */
	public IntercambiaDocResponse2.IntercambiaDoc.IntercambiaDocResult createIntercambiaDocResponse2IntercambiaDocIntercambiaDocResult() {
		return new IntercambiaDocResponse2.IntercambiaDoc.IntercambiaDocResult();
	}

	/**
	 * Create an instance of
	 * {@link IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF.IntercambiaDocCoordenasPDFResult
	 * }
	 * 
	 */
	public IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF.IntercambiaDocCoordenasPDFResult createIntercambiaDocCoorPDFResponseIntercambiaDocCoorPDFIntercambiaDocCoordenasPDFResult() {
		return new IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF.IntercambiaDocCoordenasPDFResult();
	}

	/**
	 * Create an instance of {@link IntercambiaDocCoorPDF.Encabezado }
	 * 
	 */
	public IntercambiaDocCoorPDF.Encabezado createIntercambiaDocCoorPDFEncabezado() {
		return new IntercambiaDocCoorPDF.Encabezado();
	}

	/**
	 * Create an instance of {@link IntercambiaDocCoorPDF.Parametro }
	 * 
	 */
	public IntercambiaDocCoorPDF.Parametro createIntercambiaDocCoorPDFParametro() {
		return new IntercambiaDocCoorPDF.Parametro();
	}

	/**
	 * Create an instance of {@link IntercambiaDoc.Encabezado }
	 * 
	 */
	public IntercambiaDoc.Encabezado createIntercambiaDocEncabezado() {
		return new IntercambiaDoc.Encabezado();
	}

	/**
	 * Create an instance of {@link IntercambiaDoc.Parametro }
	 * 
	 */
	public IntercambiaDoc.Parametro createIntercambiaDocParametro() {
		return new IntercambiaDoc.Parametro();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link IntercambiaDoc }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ws.signserver.belretra.com/", name = "intercambiaDoc")
	public JAXBElement<IntercambiaDoc> createIntercambiaDoc(
			IntercambiaDoc value) {
		// Passing null as the scope makes this a global element declaration, not one local to a
		// type.
		return new JAXBElement<IntercambiaDoc>(_IntercambiaDoc_QNAME,
				IntercambiaDoc.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link IntercambiaDocCoorPDF }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ws.signserver.belretra.com/", name = "intercambiaDocCoorPDF")
	public JAXBElement<IntercambiaDocCoorPDF> createIntercambiaDocCoorPDF(
			IntercambiaDocCoorPDF value) {
		// Wraps the PDF request so it marshals as intercambiaDocCoorPDF in the service namespace.
		return new JAXBElement<IntercambiaDocCoorPDF>(
				_IntercambiaDocCoorPDF_QNAME, IntercambiaDocCoorPDF.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link IntercambiaDocCoorPDFResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ws.signserver.belretra.com/", name = "intercambiaDocCoorPDFResponse")
	public JAXBElement<IntercambiaDocCoorPDFResponse> createIntercambiaDocCoorPDFResponse(
			IntercambiaDocCoorPDFResponse value) {
		// The wrapper name here must agree with the localName in the ResponseWrapper annotation of
		// intercambiaDocCoorPDF.
		return new JAXBElement<IntercambiaDocCoorPDFResponse>(
				_IntercambiaDocCoorPDFResponse_QNAME,
				IntercambiaDocCoorPDFResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link IntercambiaDocResponse2 }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ws.signserver.belretra.com/", name = "intercambiaDocResponse")
	public JAXBElement<IntercambiaDocResponse2> createIntercambiaDocResponse(
			IntercambiaDocResponse2 value) {
		// The method name says Response but it wraps IntercambiaDocResponse2, the only class here
		// bound to this element name.
		return new JAXBElement<IntercambiaDocResponse2>(
				_IntercambiaDocResponse_QNAME, IntercambiaDocResponse2.class,
				null, value);
	}

}
