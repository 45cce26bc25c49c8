/*
 * Acts as the JAXB registry for this package, so a JAXBContext built on the package or on this
 * class can find the bound types through its create methods. Each method returns a new instance
 * with every field unset. A new DocumentoSistraArray therefore holds no list until getItem is
 * first called, and primitive flags start false. Adding a bound type to the package means adding a
 * matching create method here.
 */
package cl.cgr.sistradoc.ws;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB instantiates the registry itself, so this public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }

    public AnularFirmaResponse createAnularFirmaResponse() {
        return new AnularFirmaResponse();
    }

    public RespuestaSistra createRespuestaSistra() {
        return new RespuestaSistra();
    }

    public DocumentosFirmados createDocumentosFirmados() {
        return new DocumentosFirmados();
    }

    public DocumentoSistraArray createDocumentoSistraArray() {
        return new DocumentoSistraArray();
    }

    public AnularFirma createAnularFirma() {
        return new AnularFirma();
    }

    public GetDocumentosFirmadosResponse createGetDocumentosFirmadosResponse() {
        return new GetDocumentosFirmadosResponse();
    }

    public GetDocumentosFirmados createGetDocumentosFirmados() {
        return new GetDocumentosFirmados();
    }

    public GetDocumentosFirmarResponse createGetDocumentosFirmarResponse() {
        return new GetDocumentosFirmarResponse();
    }

    public GetDestinosEnviar createGetDestinosEnviar() {
        return new GetDestinosEnviar();
    }

    public DocumentosFirmadosResponse createDocumentosFirmadosResponse() {
        return new DocumentosFirmadosResponse();
    }

    public EnviarDestino createEnviarDestino() {
        return new EnviarDestino();
    }

    public XsdStringArray createXsdStringArray() {
        return new XsdStringArray();
    }

    public EnviarDestinoResponse createEnviarDestinoResponse() {
        return new EnviarDestinoResponse();
    }

    public GetDestinosEnviarResponse createGetDestinosEnviarResponse() {
        return new GetDestinosEnviarResponse();
    }

    public GetDocumentosFirmar createGetDocumentosFirmar() {
        return new GetDocumentosFirmar();
    }

    public DocumentoSistra createDocumentoSistra() {
        return new DocumentoSistra();
    }

}
