package cl.cgr.sistradoc.firma.modelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cl.cgr.sistradoc.firma.Entorno;
import cl.cgr.sistradoc.firma.tools.AppException;
import cl.cgr.sistradoc.firma.tools.KSEntry;

import com.sun.net.httpserver.HttpServer;

import java.util.Date;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.Servidor;

public class SistemaTest {

    private static HttpServer servidor;
    private static final String USUARIO = "CN=Firmante de Prueba";

    @BeforeClass
    public static void iniciar() throws Exception {
        servidor = Entorno.servidor();
        Entorno.seleccionarSistema();
    }

    @AfterClass
    public static void detener() {
        servidor.stop(0);
    }

    private static Documento buscar(Vector documentos, String id) {
        for (Object o : documentos) {
            if (((Documento) o).getIdDoc().equals(id)) {
                return (Documento) o;
            }
        }
        return null;
    }

    private static Vector<Documento> lista(Documento doc) {
        Vector<Documento> v = new Vector<>();
        v.add(doc);
        return v;
    }

    @Test
    public void firmaAnulaYEnviaUnInforme() throws Exception {
        Usuario.setHsm(false);
        Usuario.setRun(Entorno.RUN);
        KSEntry ke = Entorno.firmante();
        Sistema s = new Sistema();
        Documentos docs = new Documentos(s);

        Vector pendientes = s.getDocumentosFirmar(USUARIO);
        assertEquals(2, pendientes.size());
        Documento doc = buscar(pendientes, "2026001");
        docs.firmarDoc(doc, true, ke, new Date(), null);
        assertTrue(s.documentosFirmados(USUARIO, lista(doc)).isExito());

        // the signed XML is now the report's document, and its signature verifies
        assertEquals(ke.getCert(), Entorno.verificarFirma(s.getDoc(doc)));

        assertEquals(null, buscar(s.getDocumentosFirmar(USUARIO), "2026001"));
        Documento firmado = buscar(s.getDocumentosFirmados(USUARIO), "2026001");
        assertNotNull(firmado);
        assertTrue(firmado.getFechaFirma().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        assertTrue(s.anularFirma(USUARIO, lista(firmado)).isExito());
        assertEquals(0, s.getDocumentosFirmados(USUARIO).size());
        assertNotNull(buscar(s.getDocumentosFirmar(USUARIO), "2026001"));

        assertTrue(s.documentosFirmados(USUARIO, lista(doc)).isExito());
        String[] destinos = s.getDestinosEnviar(USUARIO);
        assertEquals("División Jurídica", destinos[0]);
        assertTrue(s.Enviar(USUARIO, s.getDocumentosFirmados(USUARIO), new String[] {destinos[0]}).isExito());
        assertEquals(0, s.getDocumentosFirmados(USUARIO).size());
        assertEquals(null, buscar(s.getDocumentosFirmar(USUARIO), "2026001"));
    }

    @Test
    public void unInformeDesconocidoNoSeRegistraComoFirmado() throws Exception {
        Documento doc = new Documento(null);
        doc.setIdDoc("2099999");
        assertFalse(new Sistema().documentosFirmados(USUARIO, lista(doc)).isExito());
    }

    @Test
    public void firmaConElHsmYRechazaUnPinErroneo() throws Exception {
        Usuario.setHsm(true);
        Usuario.setRun(Entorno.HSM_USUARIO);
        Usuario.setHsm_user(Entorno.HSM_USUARIO);
        Usuario.setHsm_xml_config("CLAXML");
        HSM.setXmlWebserviceWsdl(Servidor.BASE + "/hsm/xml?wsdl");
        HSM.setXmlWebserviceEndpoint(Servidor.BASE + "/hsm/xml");
        Sistema s = new Sistema();
        Documentos docs = new Documentos(s);
        Documento doc = buscar(s.getDocumentosFirmar("firmante.hsm"), "2026005");

        Usuario.setHsm_password("0000");
        try {
            docs.firmarDoc(doc, true, null, new Date(), null);
            fail("el HSM aceptó un PIN erróneo");
        } catch (AppException ex) {
            assertEquals("Usuario y password no coinciden", ex.getMessage().trim());
        }

        Usuario.setHsm_password(Entorno.HSM_PIN);
        docs.firmarDoc(doc, true, null, new Date(), null);
        assertEquals("CN=Firmante HSM de Prueba,O=Organismo de Prueba,C=CL",
                Entorno.verificarFirma(s.getDoc(doc)).getSubjectX500Principal().getName());
    }
}
