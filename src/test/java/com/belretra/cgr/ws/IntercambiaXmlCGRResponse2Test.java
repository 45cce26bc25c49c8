/*
 * Unmarshals a fixed HSM reply with JAXB into IntercambiaXmlCGRResponse2 and checks that Estado
 * and Documento are reached through the nested IntercambiaXmlCGR and IntercambiaXmlCGRResult
 * elements, of which only the root carries a namespace.
 */
package com.belretra.cgr.ws;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class IntercambiaXmlCGRResponse2Test {

    @Test
    public void laRespuestaDelHsmSeLeeConLosNombresDelEsquema() throws Exception {
        String respuesta = "<ns2:intercambiaXmlCGRResponse xmlns:ns2=\"http://ws.cgr.belretra.com/\">"
                + "<IntercambiaXmlCGR><IntercambiaXmlCGRResult><TransactId>7</TransactId><Estado>OK</Estado>"
                + "<Comentarios>Firmado</Comentarios><FormatoDocumento>XML</FormatoDocumento>"
                + "<NombreDocumento>2026001.xml</NombreDocumento><Documento>PGE+PC9hPg==</Documento>"
                + "</IntercambiaXmlCGRResult></IntercambiaXmlCGR></ns2:intercambiaXmlCGRResponse>";
        // Unmarshalling against a declared type accepts the root whatever its name and returns a
        // JAXBElement, whose getValue gives the object.
        IntercambiaXmlCGRResponse2 r = JAXBContext.newInstance(IntercambiaXmlCGRResponse2.class).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(respuesta)), IntercambiaXmlCGRResponse2.class).getValue();
        assertEquals("OK", r.getIntercambiaXmlCGR().getIntercambiaXmlCGRResult().getEstado());
        assertEquals("PGE+PC9hPg==", r.getIntercambiaXmlCGR().getIntercambiaXmlCGRResult().getDocumento());
    }
}
