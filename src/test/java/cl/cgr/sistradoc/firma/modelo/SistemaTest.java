package cl.cgr.sistradoc.firma.modelo;

import static org.junit.Assert.assertFalse;

import cl.cgr.sistradoc.firma.Entorno;
import cl.cgr.sistradoc.firma.gui.LogicController;

import com.sun.net.httpserver.HttpServer;

import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SistemaTest {

    private static HttpServer servidor;

    @BeforeClass
    public static void iniciar() throws Exception {
        servidor = Entorno.servidor();
        new LogicController().setSistemas(null);
    }

    @AfterClass
    public static void detener() {
        servidor.stop(0);
    }

    @Test
    public void unInformeDesconocidoNoSeRegistraComoFirmado() throws Exception {
        Documento doc = new Documento(null);
        doc.setIdDoc("2099999");
        Vector<Documento> v = new Vector<>();
        v.add(doc);
        assertFalse(new Sistema().documentosFirmados("CN=Firmante de Prueba", v).isExito());
    }
}
