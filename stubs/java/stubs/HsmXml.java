package stubs;

import cl.cgr.sistradoc.firma.tools.FirmaLocalObjectTO;
import cl.cgr.sistradoc.firma.tools.FirmaXML;
import cl.cgr.sistradoc.firma.tools.XMLHelper;

import com.belretra.cgr.ws.IntercambiaXmlCGR2;
import com.belretra.cgr.ws.IntercambiaXmlCGRResponse2;
import com.belretra.cgr.ws.WSEsignerCGR;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.jws.WebService;

import org.w3c.dom.Document;

/**
 * Stand-in for the HSM's XML signing service (a device): checks the user and PIN of the
 * Encabezado, then signs the Base64 XML it gets with the HSM stand-in's key through the project's
 * own FirmaXML, with the CGRObject it gets as the signature's object.
 */
@WebService(endpointInterface = "com.belretra.cgr.ws.WSEsignerCGR", targetNamespace = "http://ws.cgr.belretra.com/",
        serviceName = "WSEsignerCGRService", portName = "WSEsignerCGRPort")
public class HsmXml implements WSEsignerCGR {

    private final Hsm hsm;

    public HsmXml(Hsm hsm) {
        this.hsm = hsm;
    }

    public IntercambiaXmlCGRResponse2.IntercambiaXmlCGR intercambiaXmlCGR(IntercambiaXmlCGR2.Encabezado encabezado,
            IntercambiaXmlCGR2.Parametro parametro) {
        IntercambiaXmlCGRResponse2.IntercambiaXmlCGR.IntercambiaXmlCGRResult r = new IntercambiaXmlCGRResponse2.IntercambiaXmlCGR.IntercambiaXmlCGRResult();
        r.setNombreDocumento(parametro.getNombreDocumento());
        r.setFormatoDocumento("XML");
        if (!hsm.autoriza(encabezado.getUser(), encabezado.getPassword())) {
            r.setEstado("ERROR");
            r.setComentarios(Hsm.ERROR_CLAVE);
        } else {
            try {
                Base64.Decoder b64 = Base64.getDecoder();
                Document doc = XMLHelper.getDomDocFromString(new String(b64.decode(parametro.getDocumento()), StandardCharsets.UTF_8));
                FirmaLocalObjectTO obj = null;
                if (parametro.getCGRObject() != null) {
                    obj = new FirmaLocalObjectTO(new String(b64.decode(parametro.getCGRObject()), StandardCharsets.UTF_8));
                    obj.setTimeStamp(parametro.getIdCGRObject().substring("OBJ".length()));
                }
                Document firmado = new FirmaXML().firmar(doc, new String[] {parametro.getIdDocumento()},
                        hsm.identidad.getCert(), hsm.identidad.getKey(), obj);
                r.setDocumento(Base64.getEncoder().encodeToString(XMLHelper.transformToString(firmado).getBytes(StandardCharsets.UTF_8)));
                r.setEstado("OK");
                r.setComentarios("Documento firmado");
            } catch (Exception ex) {
                r.setEstado("ERROR");
                r.setComentarios("No se pudo firmar: " + ex.getMessage());
            }
        }
        IntercambiaXmlCGRResponse2.IntercambiaXmlCGR resp = new IntercambiaXmlCGRResponse2.IntercambiaXmlCGR();
        resp.setIntercambiaXmlCGRResult(r);
        return resp;
    }
}
