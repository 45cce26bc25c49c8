/*
 * Takes one PDF through signing, validation and report conversion. The document from
 * Sistema.getDocInputStream is signed through FirmaPDF with the key from Entorno.firmante(), then
 * again through HSMClient at Servidor.BASE, and FirmaServices.validarXML turns the result into an
 * XML report. That report must name both signers, each marked valid. It is then extended with a
 * Documento element, transformed with plantillaValidacion.xsl into HTML and converted to PDF by
 * PDFHelper, whose first page must show the title, the folio and the HSM signer.
 */
package cl.cgr.sistradoc.firma.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cl.cgr.sistradoc.firma.Entorno;
import cl.cgr.sistradoc.firma.modelo.Documento;
import cl.cgr.sistradoc.firma.modelo.Sistema;
import cl.cgr.sistradoc.firma.tools.AppException;
import cl.cgr.sistradoc.firma.tools.Config;
import cl.cgr.sistradoc.firma.tools.FirmaEstampaTO;
import cl.cgr.sistradoc.firma.tools.FirmaPDF;
import cl.cgr.sistradoc.firma.tools.HSMClient;
import cl.cgr.sistradoc.firma.tools.KSEntry;
import cl.cgr.sistradoc.firma.tools.PDFHelper;
import cl.cgr.sistradoc.firma.tools.XMLHelper;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import stubs.Servidor;

public class FirmaServicesTest {

    @ClassRule
    public static ExternalResource standIns = Entorno.standIns();

    @Test
    public void elReporteDeValidacionNombraALosFirmantesYSeConvierteEnPdf() throws Exception {
        // the report's PDF, signed with the token's key, then by the HSM
        Documento doc = new Documento(null);
        doc.setIdDoc("2026001");
        KSEntry ke = Entorno.firmante();
        FirmaEstampaTO estampa = new FirmaEstampaTO(ke.getCert());
        estampa.setFechaFirma(new Date());
        estampa.setTipoFirma("PDF_FIRMAR");
        byte[] pdf = new FirmaPDF().firmarStream(new Sistema().getDocInputStream(doc), ke, "Aprobado", estampa).toByteArray();
        // a WSDL whose address is not the service's: the client's endpoint is the one called
        File wsdl = File.createTempFile("hsm", ".wsdl");
        // The replacement matches the address only when a closing quote follows it, so only the
        // exact service location attribute changes and longer addresses that start with it are
        // left alone.
        Files.writeString(wsdl.toPath(), new String(new URL(Servidor.BASE + "/hsm/pdf?wsdl").openStream().readAllBytes(),
                StandardCharsets.UTF_8).replace(Servidor.BASE + "/hsm/pdf\"", "http://localhost:9/hsm/pdf\""));
        HSMClient hsm = new HSMClient(wsdl.toURI().toString(), Servidor.BASE + "/hsm/pdf", null, "CLAPDF");
        hsm.setUsuario(Entorno.HSM_USUARIO);
        hsm.setPassword(Entorno.HSM_PIN);
        pdf = hsm.firmarPDF(new ByteArrayInputStream(pdf)).toByteArray();

        Config c = new Config();
        Document reporte = XMLHelper.getDOMDocFromInputStream(
                new FirmaServices(c.getPropiedad("firma.services.appcontext")).validarXML(new ByteArrayInputStream(pdf)));
        NodeList firmantes = reporte.getElementsByTagName("Firmante");
        Set<String> nombres = new TreeSet<>();
        for (int i = 0; i < firmantes.getLength(); i++) {
            nombres.add(firmantes.item(i).getTextContent());
            // The i-th Valida is paired with the i-th Firmante, so this relies on the report
            // listing both in the same order, one of each per signature.
            assertEquals("SI", reporte.getElementsByTagName("Valida").item(i).getTextContent());
        }
        // Comparing sets ignores order, but two signers with the same name would collapse into one
        // entry.
        assertEquals(new TreeSet<>(Arrays.asList("Firmante de Prueba", "Firmante HSM de Prueba")), nombres);

        // as validarDocumento does: document data, the template, the converter
        reporte.getDocumentElement().appendChild(reporte.importNode(XMLHelper.getDomDocFromString(
                "<Documento><Folio>001/2026</Folio><Servicio>CGR</Servicio></Documento>").getDocumentElement(), true));
        File html = File.createTempFile("2026001", ".html");
        try (OutputStream os = new FileOutputStream(html)) {
            // The template is read from the working directory; the try-with-resources closes the
            // HTML file before it is converted.
            XMLHelper.transformToStream(reporte, new FileInputStream("plantillaValidacion.xsl"), os);
        }
        // The output is the HTML path with .PDF appended, e.g. a temp file 2026001123.html gives
        // 2026001123.html.PDF.
        File salida = new File(html.getAbsolutePath() + ".PDF");
        // The object is discarded; only its construction with the WSDL and endpoint settings comes
        // before the static convertHtmlToPDF call.
        new PDFHelper(c.getPropiedad("pdf.webservice.wsdl"), c.getPropiedad("pdf.webservice.endpoint"));
        PDFHelper.convertHtmlToPDF(html.getAbsolutePath(), "html", salida.getAbsolutePath(), "");

        try {
            // The .falta path names a file that was never created, so this conversion must end in
            // AppException; reaching fail means a failed conversion returned normally.
            PDFHelper.convertHtmlToPDF(html.getAbsolutePath() + ".falta", "html", salida.getAbsolutePath() + ".falta", "");
            fail("una conversión fallida fue dada por buena");
        } catch (AppException esperado) {
        }

        // Only page 1 is read, so all three strings must appear on the report's first page.
        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(salida.getAbsolutePath()), 1);
        assertTrue(texto, texto.contains("Reporte de Validación"));
        assertTrue(texto, texto.contains("001/2026"));
        assertTrue(texto, texto.contains("Firmante HSM de Prueba"));
    }
}
