package cl.cgr.sistradoc.firma.tools;

import static org.junit.Assert.assertTrue;

import cl.cgr.sistradoc.firma.Entorno;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.Servidor;

public class PDFHelperTest {

    private static HttpServer servidor;

    @BeforeClass
    public static void iniciar() throws Exception {
        Entorno.configurar();
        servidor = Servidor.iniciar(Files.createTempDirectory("datos").toFile());
    }

    @AfterClass
    public static void detener() {
        servidor.stop(0);
    }

    @Test
    public void convierteElHtmlEnUnPdfConSuTituloYSuTabla() throws Exception {
        File html = File.createTempFile("reporte", ".html");
        Files.write(html.toPath(), ("<html><body><h1>Reporte de Validación</h1><table>"
                + "<tr><td>Firmante</td><td>Fecha</td></tr>"
                + "<tr><td>Firmante de Prueba</td><td>01/12/2026</td></tr></table></body></html>")
                .getBytes(StandardCharsets.UTF_8));
        File pdf = new File(html.getAbsolutePath() + ".PDF");
        Config c = new Config();

        new PDFHelper(c.getPropiedad("pdf.webservice.wsdl"), c.getPropiedad("pdf.webservice.endpoint"));
        PDFHelper.convertHtmlToPDF(html.getAbsolutePath(), "html", pdf.getAbsolutePath(), "");

        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getAbsolutePath()), 1);
        assertTrue(texto, texto.contains("Reporte de Validación"));
        assertTrue(texto, texto.contains("Firmante de Prueba"));
        assertTrue(texto, texto.contains("01/12/2026"));
    }
}
