/*
 * Checks Config.main and the Config constructor against config.properties and
 * config_secure.properties in the working directory. The first test expects main to write the same
 * keys with every value changed, and getPropiedad to give back each plain value. The second writes
 * one plain value into the secure file and expects loading to throw AppException. Both rewrite
 * config_secure.properties, and the second runs main again in finally so later tests find a
 * regenerated file.
 */
package cl.cgr.sistradoc.firma.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Test;

public class ConfigTest {

    private static Properties leer(String archivo) throws Exception {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(archivo)) {
            p.load(in);
        }
        return p;
    }

    @Test
    public void mainCifraLaConfiguracionYGetPropiedadLaDescifra() throws Exception {
        Config.main(new String[0]);
        Properties plano = leer("config.properties");
        Properties seguro = leer("config_secure.properties");
        assertEquals(plano.stringPropertyNames(), seguro.stringPropertyNames());
        Config c = new Config();
        for (String clave : plano.stringPropertyNames()) {
            // The key itself serves as the assertion message.
            assertNotEquals(clave, plano.getProperty(clave), seguro.getProperty(clave));
            assertEquals(clave, plano.getProperty(clave), c.getPropiedad(clave));
        }
    }

    @Test
    public void unValorPlanoEnElArchivoSeguroHaceFallarLaCarga() throws Exception {
        Config.main(new String[0]);
        Properties seguro = leer("config_secure.properties");
        seguro.setProperty("sisrec.name", "SISREC");
        try (OutputStream os = new FileOutputStream("config_secure.properties")) {
            seguro.store(os, null);
        }
        try {
            new Config();
            fail("un valor sin cifrar fue aceptado");
        } catch (AppException esperado) {
        } finally {
            Config.main(new String[0]);
        }
    }
}
