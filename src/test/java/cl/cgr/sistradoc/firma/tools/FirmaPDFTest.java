/*
 * Exercises FirmaPDF on A4 PDFs built in memory by pdfA4, signing with the PKCS#12 identity read
 * by identidad. One test signs a document eight times, feeding each output into the next call, and
 * checks that every signature field lies within the page. The other expects firmarPDF on an
 * owner-password-protected PDF to throw DocumentException instead of returning.
 */
package cl.cgr.sistradoc.firma.tools;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cl.cgr.sistradoc.firma.Entorno;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class FirmaPDFTest {

    /** The HSM stand-in's software identity, written by stubs/crear-token.sh beside the token. */
    private static KSEntry identidad() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/token/hsm.p12")) {
            ks.load(in, Entorno.PIN.toCharArray());
        }
        // The entry is looked up by the alias hsm, and Entorno.PIN opens both the file and the
        // key.
        return new CertUtil(ks).getKSEntry("hsm", Entorno.PIN.toCharArray());
    }

    private static byte[] pdfA4(String ownerPassword) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Document doc = new Document(PageSize.A4);
        PdfWriter writer = PdfWriter.getInstance(doc, baos);
        if (ownerPassword != null) {
            // A null user password with an owner password lets the PDF open without a password but
            // marks it restricted, with printing as the only permission.
            writer.setEncryption(null, ownerPassword.getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
        }
        doc.open();
        doc.add(new Paragraph("Informe 2026001"));
        doc.close();
        return baos.toByteArray();
    }

    @Test
    public void laOctavaFirmaVisibleQuedaDentroDeLaPagina() throws Exception {
        KSEntry ke = identidad();
        byte[] pdf = pdfA4(null);
        // Each round signs the previous round's output, so later signatures are added to a
        // document that already carries the earlier ones.
        for (int i = 0; i < 8; i++) {
            FirmaEstampaTO estampa = new FirmaEstampaTO(ke.getCert());
            estampa.setFechaFirma(new Date());
            estampa.setTipoFirma("PDF_FIRMAR");
            pdf = new FirmaPDF().firmarStream(new ByteArrayInputStream(pdf), ke, "Aprobado", estampa).toByteArray();
        }
        AcroFields campos = new PdfReader(pdf).getAcroFields();
        List<String> nombres = campos.getSignatureNames();
        Rectangle pagina = PageSize.A4;
        for (String nombre : nombres) {
            // Only each field's first widget position is checked: bottom at or above 0, top and
            // right within A4 (595 by 842 points); the left edge is not tested.
            Rectangle r = campos.getFieldPositions(nombre).get(0).position;
            assertTrue(nombre + " fuera de la página: " + r, r.getBottom() >= 0 && r.getTop() <= pagina.getTop() && r.getRight() <= pagina.getRight());
        }
    }

    @Test
    public void unPdfQueNoSePuedeFirmarEsUnErrorYNoUnResultadoVacio() throws Exception {
        try {
            new FirmaPDF().firmarPDF(new PdfReader(pdfA4("propietario")), identidad(), "Aprobado", null);
            fail("la firma fallida no fue informada");
        } catch (DocumentException esperado) {
        }
    }
}
