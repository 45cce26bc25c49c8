package cl.cgr.sistradoc.firma.tools;

import cl.cgr.sistradoc.firma.services.HTTPService;

import com.seltatro.types._2009._10._06.ConversionSettings;
import com.seltatro.types._2009._10._06.ObjectFactory;
import com.seltatro.types._2009._10._06.OpenOptions;
import com.seltatro.types._2010._05._17.ArrayOfElement;
import com.seltatro.types._2010._05._17.ArrayOfWatermark;
import com.seltatro.types._2010._05._17.Defaults;
import com.seltatro.types._2010._05._17.Text;
import com.seltatro.types._2010._05._17.Watermark;
import com.seltatro.types._2010._11._22.ConverterSpecificSettings;
import com.seltatro.types._2010._11._22.ConverterSpecificSettingsHTML;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import javax.xml.bind.JAXBElement;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.ConversionQuality;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.ConversionRange;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.MacroSecurityOption;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.OutputFormat;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.PDFProfile;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data.HPosition;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data.PageOrientation;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data.VPosition;
import org.tempuri.DocumentConverterService;
import org.tempuri.DocumentConverterServiceConvertWebServiceFaultExceptionFaultFaultMessage;
import org.tempuri.DocumentConverterService_Service;

/**
 * Converts a local file to PDF through the document converter SOAP service. The WSDL location and
 * endpoint are static, so every instance and every static call shares one configuration.
 */
public class PDFHelper {

    /**
     * Stays "" until a constructor or setter runs. Converting with "" makes new URL throw
     * MalformedURLException, which surfaces as the IOException-wrapped AppException.
     */
    private static String DOCUMENTCONVERTERSERVICE_WSDL_LOCATION ="";
    private static String DOCUMENTCONVERTERSERVICE_ENDPOINT_URI;

    public PDFHelper() {
         
    }


    public static void main(String[] args) {

    }
    /**
     * Overwrites the static settings for all callers, not just this instance. A null
     * serviceWsdlUrl throws NullPointerException.
     */
    public PDFHelper(String serviceWsdlUrl , String endpoint_uri) {
        // The "http" prefix also matches "https". Anything else is taken as a filesystem path,
        // resolved against the working directory when relative.
        if (serviceWsdlUrl.startsWith("http")) {
            DOCUMENTCONVERTERSERVICE_WSDL_LOCATION= serviceWsdlUrl;
        }
        else
        {
            File fWsdl = new File(serviceWsdlUrl);
            DOCUMENTCONVERTERSERVICE_WSDL_LOCATION=  "file:///" + fWsdl.getAbsolutePath();    

        }
        DOCUMENTCONVERTERSERVICE_ENDPOINT_URI=   endpoint_uri;   
    }


    public static String getDOCUMENTCONVERTERSERVICE_WSDL_LOCATION() {
        return DOCUMENTCONVERTERSERVICE_WSDL_LOCATION;
    }

    public static void setDOCUMENTCONVERTERSERVICE_WSDL_LOCATION(String DOCUMENTCONVERTERSERVICE_WSDL_LOCATION) {
        PDFHelper.DOCUMENTCONVERTERSERVICE_WSDL_LOCATION =
                DOCUMENTCONVERTERSERVICE_WSDL_LOCATION;
    }

    public static String getDOCUMENTCONVERTERSERVICE_ENDPOINT_URI() {
        return DOCUMENTCONVERTERSERVICE_ENDPOINT_URI;
    }

    public static void setDOCUMENTCONVERTERSERVICE_ENDPOINT_URI(String DOCUMENTCONVERTERSERVICE_ENDPOINT_URI) {
        PDFHelper.DOCUMENTCONVERTERSERVICE_ENDPOINT_URI =
                DOCUMENTCONVERTERSERVICE_ENDPOINT_URI;
    }

   /**
    * Reads the file at pageURL (a local path), sends it with its bare file name and the given
    * extension, and writes the returned PDF to outputFileName. A null waterMarkContent means no
    * watermark.
    */
   public static void convertHtmlToPDF(String pageURL, String pageFileExtension, String outputFileName,  String waterMarkContent) throws Exception {

       try {
            File file = new File(pageURL);
            String fileName = FileHelper.getFileName(file);

            System.out.println("Conviertiendo archivo " + pageURL);
            System.out.println("con extension " + pageFileExtension);
            System.out.println("WSDL:" + DOCUMENTCONVERTERSERVICE_WSDL_LOCATION);

            // The service object is rebuilt on every call, so the WSDL is read again on each
            // conversion.
            DocumentConverterService_Service dcss =
                new DocumentConverterService_Service(new java.net.URL(DOCUMENTCONVERTERSERVICE_WSDL_LOCATION),
                                                     new javax.xml.namespace.QName("http://tempuri.org/",
                                                                                   "DocumentConverterService"));
            DocumentConverterService dcs =dcss.getBasicHttpBindingDocumentConverterService();
            String cookieValue ="";
            try{
                cookieValue = HTTPService.getSession_id("");
            } catch (AppException ex) {
                ex.printStackTrace();
                // The cause is only printed, not chained into the new exception.
                throw new AppException("convertHtmlToPDF no se pudo obtener un id session de login.");
            }
            System.out.println("convertHtmlToPDF logged session id obtenido.");
            // Send the session id as a cookie with every request to the service.
            ((BindingProvider)dcs).getRequestContext().put(MessageContext.HTTP_REQUEST_HEADERS, Collections.singletonMap("Cookie", Collections.singletonList(cookieValue)));
  
        // The whole source file is held in memory and sent as one byte array.
        byte[] fileContent = FileHelper.readFile(pageURL);

        // Create the Open Options object.
        OpenOptions openOptions = getOpenOptions(fileName, pageFileExtension);
        ObjectFactory objectFactory = new ObjectFactory();
        // Allow the execution of macros in the source document.
        openOptions.setAllowMacros(MacroSecurityOption.ALL);

        // Create the Conversion Settings object.
        ConversionSettings conversionSettings = getConversionSettings(waterMarkContent);

        // Set after getConversionSettings, so these values take precedence over its defaults.
        conversionSettings.setPDFProfile(PDFProfile.PDF_1_5);
        conversionSettings.setPageOrientation(PageOrientation.PORTRAIT);
        conversionSettings.setQuality(ConversionQuality.OPTIMIZE_FOR_PRINT);

        // Specific settings for HTML.
        ConverterSpecificSettings c =new ConverterSpecificSettings();
        // The factory only accepts the base type. The value is then replaced with the HTML
        // subclass so the element carries HTML-specific settings under the same name, and c is
        // discarded.
        JAXBElement <ConverterSpecificSettings> specificSettings =objectFactory.createConversionSettingsConverterSpecificSettings(c);

        ConverterSpecificSettingsHTML cssh =new ConverterSpecificSettingsHTML();

        specificSettings.setValue(cssh);

        conversionSettings.setConverterSpecificSettings(specificSettings);
        // Call the web service.
        byte[] convertedFile = dcs.convert(fileContent, openOptions, conversionSettings);

        // Save the document to disk.
        FileHelper.writeFile(convertedFile, outputFileName);

            System.out.println("Archivo convertido exitosamente a " + outputFileName);

        } catch (IOException e) {
            System.out.println(e.getMessage());  
            throw new AppException("PDFHelper.convertHtmlToPDF IOException: No se pudo convertir el documento a PDF.", e);
        } catch (DocumentConverterServiceConvertWebServiceFaultExceptionFaultFaultMessage ex) {
            ex.printStackTrace();
            throw new AppException("PDFHelper.convertHtmlToPDF: El servicio no pudo convertir el documento a PDF.", ex);
        }
        
    }

/**
  * Create an com.seltatro.types._2009._10._06.OpenOptions object.  The OpenOptions class
  * contains open, conversion, modification and encryption options.
  * @param fileName The name of the file
  * @param fileExtension The extension of the file.
  * @return A new OpenOptions object
  */
   public static OpenOptions getOpenOptions(String fileName, String fileExtension) {
       ObjectFactory objectFactory = new ObjectFactory();
       OpenOptions openOptions = new OpenOptions();
       // The original file name. Allows the document converter connector to determine the file type.
       openOptions.setOriginalFileName(objectFactory.createOpenOptionsOriginalFileName(fileName));
       // The file extension to use - If omitted the file extension of the original filename is used.
       openOptions.setFileExtension(objectFactory.createOpenOptionsFileExtension(fileExtension));
       return openOptions;
    }

   /**
    * Create the com.seltatro.types._2009._10._06.ConversionSettings object. The conversion settings contain optional
    * settings to control the document conversion process.
    * @param waterMarkContent The watermark text, or null for no watermark
    * @return A new ConversionSettings object
    */
    public static ConversionSettings getConversionSettings(String waterMarkContent) {
        ConversionSettings conversionSettings = new ConversionSettings();
        // The quality of the final PDF.
        conversionSettings.setQuality(ConversionQuality.OPTIMIZE_FOR_PRINT);
        // Convert all pages in the document.
        conversionSettings.setRange(ConversionRange.ALL_DOCUMENTS);
        // Use 'Full' fidelity to convert documents to PDF.
        conversionSettings.getFidelity().add("Full");
        // Select the output format
        conversionSettings.setFormat(OutputFormat.PDF);

        // Only null skips the watermark. An empty string still adds a watermark with empty text.
        if (waterMarkContent!=null)
            conversionSettings.setWatermarks(getWatermarks(waterMarkContent));
        return conversionSettings;
    }

    /**
     * Builds a single text watermark with the given content.
     * @param waterMarkContent The text of the watermark
     * @return The watermarks to set in the conversion settings
     */
    public static JAXBElement<ArrayOfWatermark> getWatermarks(String waterMarkContent)  {

     // Two factories are needed because the watermark types belong to a separate schema package
     // from ConversionSettings.
     ObjectFactory objectFactory1 = new ObjectFactory();
     com.seltatro.types._2010._05._17.ObjectFactory objectFactory2 = new com.seltatro.types._2010._05._17.ObjectFactory();

        ArrayOfWatermark watermarks = new ArrayOfWatermark();

        // Place a watermark on the first page with the following characteristics:
        Defaults wmDefaults = new Defaults();
        // The color of the watermark text.
    wmDefaults.setFillColor(objectFactory2.createDefaultsFillColor("#000000"));
        // The font for the watermark text
        wmDefaults.setFontFamilyName(objectFactory2.createDefaultsFontFamilyName("Arial"));

        // Start and end page are both 1, so only the first page is watermarked. Sizes, positions
        // and rotation are passed as strings, as the generated element factories require.
        Watermark confidential = new Watermark();
        confidential.setDefaults(objectFactory2.createContainerDefaults(wmDefaults));
        // The page number to start adding watermarks to.
        confidential.setStartPage(1);
        // The page number to stop watermarking.
        confidential.setEndPage(1);
        
        // The rotation of the watermark in degrees.
        confidential.setRotation(objectFactory2.createElementRotation("-15"));
        // The desired horizontal size in points
    confidential.setWidth(objectFactory2.createElementWidth("600"));
    // The desired vertical size in points
        confidential.setHeight(objectFactory2.createElementHeight("250"));
        
        // Center the watermark horizontally
        confidential.setHPosition(HPosition.CENTER);
        // Position the watermark vertically at an absolute position
        confidential.setVPosition(VPosition.ABSOLUTE);
        // The vertical position of the watermark in points. Absolute means from bottom of page.
        confidential.setY(objectFactory2.createElementY("275"));
        // A negative value means it will draw under the text and a positive value means it will draw over the text
        confidential.setZOrder(-1);

        // The constraints are defined, now add the text for the watermark
        Text cfText = new Text();
        // The content of the text element. HTML is supported
    cfText.setContent(objectFactory2.createTextContent(waterMarkContent));
    // The size of the font in points
        cfText.setFontSize(objectFactory2.createTextFontSize("25"));
        // The style of the font.
        cfText.getFontStyle().add("Bold");
        // Each added style is combined, giving bold italic text.
        cfText.getFontStyle().add("Italic");
        // The desired horizontal size in points
    cfText.setWidth(objectFactory2.createElementWidth("600"));
        // The desired vertical size in points
        cfText.setHeight(objectFactory2.createElementHeight("250"));

        // The transparency of the watermark text. Use values from 0 to 1. 1 will give a fully transparent watermark
        cfText.setTransparency(objectFactory2.createElementTransparency("0.3"));

        // The text is centered within the constraints of the watermark, so the width and height are also set on the
        // text element.

        // We need a collection of ArrayOfElements to use in the Elements property.
        ArrayOfElement cfElements = new ArrayOfElement();

        // Add the text we created above to this collection.
        cfElements.getElement().add(cfText);

        // The watermark holds exactly one element, the text built above.
        confidential.setElements(objectFactory2.createContainerElements(cfElements));

        // Add the text watermark
        watermarks.getWatermark().add(confidential);

        // Now add the collection of watermark elements to the correct type needed for setting the watermarks in the option :
       return objectFactory1.createConversionSettingsWatermarks(watermarks);
    }


    
}
