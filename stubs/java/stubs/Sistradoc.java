package stubs;

import cl.cgr.sistradoc.ws.CgrFirmaSistradocWS;
import cl.cgr.sistradoc.ws.DocumentoSistra;
import cl.cgr.sistradoc.ws.DocumentoSistraArray;
import cl.cgr.sistradoc.ws.RespuestaSistra;
import cl.cgr.sistradoc.ws.XsdStringArray;

import java.util.Date;

import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Stand-in for the document system's web service (port Domino, an outside server): records
 * reports as signed (now) or back to pending, lists the destinations of destinos.txt and marks
 * reports as sent. An unknown report id answers exito false.
 */
@WebService(endpointInterface = "cl.cgr.sistradoc.ws.CgrFirmaSistradocWS", targetNamespace = "urn:DefaultNamespace",
        serviceName = "CgrFirmaSistradocWSService", portName = "Domino")
public class Sistradoc implements CgrFirmaSistradocWS {

    private final Datos datos;

    public Sistradoc(Datos datos) {
        this.datos = datos;
    }

    /**
     * Always throws UnsupportedOperationException in this stub, where the CgrFirmaSistradocWS
     * interface declares a DocumentoSistraArray result, so a client calling it gets a SOAP fault
     * instead of a list.
     */
    public DocumentoSistraArray getDocumentosFirmar(String usuario) {
        throw new UnsupportedOperationException("getDocumentosFirmar");
    }

    /**
     * Also always throws in this stub instead of returning the declared DocumentoSistraArray, and
     * never reads the usuario and fechaFirma arguments.
     */
    public DocumentoSistraArray getDocumentosFirmados(String usuario, XMLGregorianCalendar fechaFirma) {
        throw new UnsupportedOperationException("getDocumentosFirmados");
    }

    public RespuestaSistra documentosFirmados(String usuario, DocumentoSistraArray docs) {
        return cambiarEstado(docs, Datos.PENDIENTE, Datos.FIRMADO, "firmados");
    }

    public RespuestaSistra anularFirma(String usuario, DocumentoSistraArray docs) {
        return cambiarEstado(docs, Datos.FIRMADO, Datos.PENDIENTE, "con firma anulada");
    }

    public XsdStringArray getDestinosEnviar(String usuario) {
        XsdStringArray destinos = new XsdStringArray();
        destinos.getItem().addAll(datos.destinos);
        return destinos;
    }

    public RespuestaSistra enviarDestino(String usuario, DocumentoSistraArray docs, XsdStringArray destinos) {
        if (destinos.getItem().isEmpty() || !datos.destinos.containsAll(destinos.getItem())) {
            return respuesta(false, "Destino desconocido: " + destinos.getItem());
        }
        return cambiarEstado(docs, Datos.FIRMADO, Datos.ENVIADO, "enviados a " + destinos.getItem());
    }

    private RespuestaSistra cambiarEstado(DocumentoSistraArray docs, String desde, String hacia, String texto) {
        synchronized (datos) {
            for (DocumentoSistra d : docs.getItem()) {
                Datos.Informe i = datos.informe(d.getIdDoc());
                if (i == null || !i.estado.equals(desde)) {
                    return respuesta(false, "Documento " + d.getIdDoc() + " desconocido o no está " + desde);
                }
            }
            for (DocumentoSistra d : docs.getItem()) {
                Datos.Informe i = datos.informe(d.getIdDoc());
                i.estado = hacia;
                i.fechaFirma = hacia.equals(Datos.FIRMADO) ? new Date() : i.fechaFirma;
            }
        }
        return respuesta(true, docs.getItem().size() + " documentos " + texto);
    }

    private static RespuestaSistra respuesta(boolean exito, String mensaje) {
        RespuestaSistra r = new RespuestaSistra();
        r.setExito(exito);
        r.setMensaje(mensaje);
        return r;
    }
}
