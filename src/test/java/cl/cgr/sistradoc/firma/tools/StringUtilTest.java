/*
 * Checks StringUtil.getParameter: a value ending in = signs comes back whole, an empty value gives
 * an empty string, and an absent name gives null.
 */
package cl.cgr.sistradoc.firma.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void getParameterEntregaElValorCompletoAunqueTengaSignosIgual() {
        String linea = "idDoc=2026001&cVerificacion=QUJDRA==&sFolio=";
        assertEquals("QUJDRA==", StringUtil.getParameter(linea, "cVerificacion", "&"));
        assertEquals("", StringUtil.getParameter(linea, "sFolio", "&"));
        assertNull(StringUtil.getParameter(linea, "nroFolio", "&"));
    }
}
