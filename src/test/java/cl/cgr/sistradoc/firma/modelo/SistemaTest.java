/*
 * Checks that Sistema.documentosFirmados reports no success when the only Documento it gets has
 * the id 2099999 and the signer name CN=Firmante de Prueba.
 */
package cl.cgr.sistradoc.firma.modelo;

import static org.junit.Assert.assertFalse;

import cl.cgr.sistradoc.firma.Entorno;

import java.util.Vector;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

public class SistemaTest {

    /**
     * Set up once for the class, before its test runs.
     */
    @ClassRule
    public static ExternalResource standIns = Entorno.standIns();

    @Test
    public void unInformeDesconocidoNoSeRegistraComoFirmado() throws Exception {
        Documento doc = new Documento(null);
        doc.setIdDoc("2099999");
        Vector<Documento> v = new Vector<>();
        v.add(doc);
        assertFalse(new Sistema().documentosFirmados("CN=Firmante de Prueba", v).isExito());
    }
}
