package stubs;

import cl.cgr.sistradoc.firma.tools.FirmaPDF;

import com.belretra.signserver.ws.IntercambiaDoc;
import com.belretra.signserver.ws.IntercambiaDocCoorPDF;
import com.belretra.signserver.ws.IntercambiaDocCoorPDFResponse;
import com.belretra.signserver.ws.IntercambiaDocResponse2;
import com.belretra.signserver.ws.WSIntercambiaDocSoap;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.jws.WebService;

/**
 * Stand-in for the HSM's PDF signing service (a device): checks the user and PIN of the
 * Encabezado, then signs the Base64 PDF it gets with the HSM stand-in's key through the project's
 * own FirmaPDF. Only intercambiaDoc is served.
 */
@WebService(endpointInterface = "com.belretra.signserver.ws.WSIntercambiaDocSoap", targetNamespace = "http://ws.signserver.belretra.com/",
        serviceName = "WSIntercambiaDocSoapService", portName = "WSIntercambiaDocSoapPort")
public class HsmPdf implements WSIntercambiaDocSoap {

    private final Hsm hsm;

    public HsmPdf(Hsm hsm) {
        this.hsm = hsm;
    }

    public IntercambiaDocResponse2.IntercambiaDoc intercambiaDoc(IntercambiaDoc.Encabezado encabezado, IntercambiaDoc.Parametro parametro) {
        IntercambiaDocResponse2.IntercambiaDoc.IntercambiaDocResult r = new IntercambiaDocResponse2.IntercambiaDoc.IntercambiaDocResult();
        r.setNombreDocumento(parametro.getNombreDocumento());
        r.setFormatoDocumento("PDF");
        if (!hsm.autoriza(encabezado.getUser(), encabezado.getPassword())) {
            r.setEstado("ERROR");
            r.setComentarios(Hsm.ERROR_CLAVE);
        } else {
            try {
                byte[] pdf = Base64.getDecoder().decode(parametro.getDocumento());
                byte[] firmado = new FirmaPDF().firmarStream(new ByteArrayInputStream(pdf), hsm.identidad, null, null).toByteArray();
                r.setDocumento(Base64.getEncoder().encodeToString(firmado));
                r.setEstado("OK");
                r.setComentarios("Documento firmado");
            } catch (Exception ex) {
                r.setEstado("ERROR");
                r.setComentarios("No se pudo firmar: " + ex.getMessage());
            }
        }
        IntercambiaDocResponse2.IntercambiaDoc resp = new IntercambiaDocResponse2.IntercambiaDoc();
        resp.setIntercambiaDocResult(r);
        return resp;
    }

    public IntercambiaDocCoorPDFResponse.IntercambiaDocCoorPDF intercambiaDocCoorPDF(IntercambiaDocCoorPDF.Encabezado encabezado,
            IntercambiaDocCoorPDF.Parametro parametro) {
        throw new UnsupportedOperationException("intercambiaDocCoorPDF");
    }
}
