package stubs;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.html.simpleparser.HTMLWorker;
import com.itextpdf.text.pdf.PdfWriter;
import com.seltatro.types._2009._10._06.ArrayOfDiagnosticRequestItem;
import com.seltatro.types._2009._10._06.BatchResults;
import com.seltatro.types._2009._10._06.Configuration;
import com.seltatro.types._2009._10._06.ConversionSettings;
import com.seltatro.types._2009._10._06.Diagnostics;
import com.seltatro.types._2009._10._06.OpenOptions;
import com.seltatro.types._2009._10._06.ProcessingOptions;
import com.seltatro.types._2009._10._06.WebServiceFaultException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.jws.WebService;

import org.tempuri.DocumentConverterService;
import org.tempuri.DocumentConverterServiceConvertWebServiceFaultExceptionFaultFaultMessage;

/**
 * Stand-in for the document converter server (an outside service): serves
 * {http://tempuri.org/}DocumentConverterService, port BasicHttpBinding_DocumentConverterService,
 * and implements only Convert, which turns the HTML it gets into a PDF with iText 5's HTML parser.
 */
@WebService(endpointInterface = "org.tempuri.DocumentConverterService", targetNamespace = "http://tempuri.org/",
        serviceName = "DocumentConverterService", portName = "BasicHttpBinding_DocumentConverterService")
public class Conversor implements DocumentConverterService {

    /**
     * openOptions and conversionSettings are ignored here: the input is always read as UTF-8 HTML
     * and the output is always an A4 PDF, whereas the converter service this interface describes
     * takes the source format and output settings from these arguments.
     */
    public byte[] convert(byte[] sourceFile, OpenOptions openOptions, ConversionSettings conversionSettings)
            throws DocumentConverterServiceConvertWebServiceFaultExceptionFaultFaultMessage {
        try {
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            Document doc = new Document(PageSize.A4);
            PdfWriter.getInstance(doc, pdf);
            doc.open();
            new HTMLWorker(doc).parse(new StringReader(new String(sourceFile, StandardCharsets.UTF_8)));
            doc.close();
            return pdf.toByteArray();
        } catch (DocumentException | IOException | RuntimeException ex) {
            throw new DocumentConverterServiceConvertWebServiceFaultExceptionFaultFaultMessage(
                    "No se pudo convertir: " + ex.getMessage(), new WebServiceFaultException());
        }
    }

    public byte[] applyWatermark(byte[] sourceFile, OpenOptions openOptions, ConversionSettings conversionSettings) {
        throw new UnsupportedOperationException("ApplyWatermark");
    }

    public byte[] applySecurity(byte[] sourceFile, OpenOptions openOptions, ConversionSettings conversionSettings) {
        throw new UnsupportedOperationException("ApplySecurity");
    }

    public byte[] processChanges(byte[] sourceFile, OpenOptions openOptions, ConversionSettings conversionSettings) {
        throw new UnsupportedOperationException("ProcessChanges");
    }

    public BatchResults processBatch(ProcessingOptions options) {
        throw new UnsupportedOperationException("ProcessBatch");
    }

    public Configuration getConfiguration() {
        throw new UnsupportedOperationException("GetConfiguration");
    }

    public Diagnostics getDiagnostics(ArrayOfDiagnosticRequestItem convertersToDiagnose) {
        throw new UnsupportedOperationException("GetDiagnostics");
    }
}
