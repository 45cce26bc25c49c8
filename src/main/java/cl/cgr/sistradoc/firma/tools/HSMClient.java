/*
 * Sends documents to a remote SOAP signing service and returns the signed result: xmlSign and
 * firmarXML handle XML, firmarPDF handles PDF. Each call Base64-encodes the content and builds a
 * fresh service client from the WSDL URL. It then gets a session id from HTTPService, sends it as
 * a Cookie header, points the call at the configured endpoint, and puts the user, password and a
 * per-format configuration name in the request header. A response state of "OK" yields the
 * Base64-decoded document, and any other state becomes an AppException carrying the service's
 * comments. Credentials come only from the setters, so they must be set before signing.
 */
package cl.cgr.sistradoc.firma.tools;

import cl.cgr.sistradoc.firma.services.HTTPService;

import com.belretra.cgr.ws.IntercambiaXmlCGR2;
import com.belretra.cgr.ws.IntercambiaXmlCGRResponse2;
import com.belretra.cgr.ws.WSEsignerCGR;
import com.belretra.cgr.ws.WSEsignerCGRService;
import com.belretra.signserver.ws.IntercambiaDoc;
import com.belretra.signserver.ws.IntercambiaDocResponse2;
import com.belretra.signserver.ws.WSIntercambiaDocSoap;
import com.belretra.signserver.ws.WSIntercambiaDocSoapService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class HSMClient {
    
    /**
     * Location the WSDL is loaded from; both signing calls read it each time they build a service
     * client.
     */
    private String url_wsdl;
    /**
     * Address every request is actually sent to: it is set as the binding's endpoint address, so
     * it overrides whatever address the WSDL declares.
     */
    private String url_endpoint;
    
    /**
     * Sent as User and Password in every request header. The constructor leaves them null, so
     * setUsuario and setPassword must run first or null credentials are sent.
     */
    private String usuario;
    private String password;

    /**
     * Configuration names sent as NombreConfiguracion: the XML one only by xmlSign, the PDF one
     * only by firmarPDF.
     */
    private String hsm_xml_user_config;
    private String hsm_pdf_user_config;

    public HSMClient(String url_wsdl, String url_endpoint,
            String hsm_xml_user_config_, String hsm_pdf_user_config_) {

        this.url_wsdl = url_wsdl;
        this.url_endpoint = url_endpoint;
        hsm_xml_user_config = hsm_xml_user_config_;
        hsm_pdf_user_config = hsm_pdf_user_config_;
    }

    public String getHsm_xml_user_config() {
        return hsm_xml_user_config;
    }

    public void setHsm_xml_user_config(String hsm_xml_user_config) {
        this.hsm_xml_user_config = hsm_xml_user_config;
    }

    public String getHsm_pdf_user_config() {
        return hsm_pdf_user_config;
    }

    public void setHsm_pdf_user_config(String hsm_pdf_user_config) {
        this.hsm_pdf_user_config = hsm_pdf_user_config;
    }

    /**
     * Reads a file of Base64 text, decodes it and writes the raw bytes to the second file. An
     * IOException is logged and swallowed, so the caller cannot tell whether the output was
     * written.
     */
    private static void base64ToPDF(File pdfFirmadoBase64, File pdfFirmado) {

        Base64 base64util = new Base64();
        byte[] pdfFirmadoB64Bytes = null;
        try {
            pdfFirmadoB64Bytes = FileHelper.readFile(pdfFirmadoBase64.getAbsolutePath());
            byte[] pdfFirmadoBytes = base64util.decode(pdfFirmadoB64Bytes);
            FileHelper.writeFile(pdfFirmadoBytes, pdfFirmado.getAbsolutePath());
        } catch (IOException ex) {
            Logger.getLogger(HSMClient.class.getName()).log(Level.SEVERE, null, ex);
            ex.printStackTrace();
        }

    }

    /**
     * Does the reverse of base64ToPDF: it reads the whole first file and writes its Base64 text to
     * the second path. Each failure is logged and ends the method early, leaving the output
     * unwritten. Once the file is opened, the try-with-resources closes it.
     */
    private static void fileToBase64(String pdfFirmar, String pdfFirmarB64) {
        Base64 base64util = new Base64();
        InputStream pdfSign = null;
        byte[] pdfBytes = null;
        try {
            pdfSign = new FileInputStream(pdfFirmar);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(HSMClient.class.getName()).log(Level.SEVERE, null, ex);
            ex.printStackTrace();
            return;
        }
        try (InputStream in = pdfSign) {
            pdfBytes = FileHelper.readFile(in);
        } catch (IOException ex) {
            Logger.getLogger(HSMClient.class.getName()).log(Level.SEVERE, null, ex);
            ex.printStackTrace();
            return;
        }
        // Base64 output is plain ASCII, so building a String with the platform charset and writing
        // getBytes() back loses nothing.
        String pdfB64 = new String(base64util.encode(pdfBytes));
        try {
            FileHelper.writeFile(pdfB64.getBytes(), pdfFirmarB64);
        } catch (IOException ex) {
            Logger.getLogger(HSMClient.class.getName()).log(Level.SEVERE, null, ex);
            ex.printStackTrace();
        }
    }
    
    /**
     * Manual entry point that signs one fixed XML file, together with a fixed CGRObject file and
     * fixed ids, through firmaXMLLocal.
     */
    public static void main(String[] args) {

        
          String xmlFilePath = "C:\\Users\\operador\\Documents\\Rodrigo\\XML\\20170628\\20170622 - Sobre URL.xml";
          String idDoc1 = "RESCGR17192016";

        String cgrObjectXmlFilePath = "C:\\Users\\operador\\Documents\\Rodrigo\\Firma\\HSM\\xmls\\cgrObjectRodrigo.xml";
        
        String idObject1 = "OBJ2011053109184000673";
        firmaXMLLocal(xmlFilePath, idDoc1, cgrObjectXmlFilePath, idObject1);
    }
    
    /**
     * Manual run against a local signing server with fixed credentials. A failed file read
     * prints the error and ends the run.
     */
    private static void firmaXMLLocal(String xmlFilePath, String idDoc, String cgrObjectXmlFilePath, String idObject) {
        try {
            System.out.println("Main Start");
            String wsdl = "http://203.0.113.10:8180/SignServerEsign/WSEsignerCGR?wsdl";
            String endpoint = "http://203.0.113.10:8180/SignServerEsign/WSEsignerCGR";

            HSMClient client = new HSMClient(wsdl, endpoint, "CLAXML_CGR85", "DIEPDF63"); // HSM LOCAL
            client.setUsuario("test");
            client.setPassword("test");
            
            byte[] xmlBytes = null;
            try {
                xmlBytes = FileHelper.readFile(xmlFilePath);
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }
            
            byte[] cgrObjectBytes = null;
            try {
                cgrObjectBytes = FileHelper.readFile(cgrObjectXmlFilePath);
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }
            // UTF-8 is supported on every Java platform, so these UnsupportedEncodingException
            // branches are not reached in practice.
            String xmlString = null;
            try {
                xmlString = new String(xmlBytes, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
            String cgrObjectString = null;
            try {
                cgrObjectString = new String(cgrObjectBytes, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
            
            // Prints the signed XML. An AppException from the service is caught at the end of this
            // method and printed, not rethrown.
            String xmlFirmado = client.xmlSign(xmlString, cgrObjectString, idDoc, idObject);
            System.out.println("XML firmado");
            System.out.println(xmlFirmado);

            System.out.println("Main End");
        } catch (AppException ex) {
            ex.printStackTrace();
        }
    }    
    
    /**
     * Signs a DOM document in three steps: serialise it to text, pass the text through xmlSign,
     * then parse the signed text into a new Document, separate from doc. A serialisation or parse
     * failure becomes an AppException whose message names the exception type.
     */
    public Document firmarXML( Document doc, String cgrObject, String idDoc, String idObject ) throws AppException {

        String xmlDoc = null;
        try {
            xmlDoc = XMLHelper.transformToString(doc);
        } catch (TransformerException ex) {
            throw new AppException("TransformerException: No se pudo transformar el XML a String");
        }
        
        String strXmlDocFirmado = xmlSign(xmlDoc, cgrObject, idDoc, idObject);

        //Reconstruir XML
        try {
            return XMLHelper.getDomDocFromString(strXmlDocFirmado);
        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
            throw new AppException("ParserConfigurationException: No se pudo transformar el string XML firmado a Document");
        } catch (SAXException ex) {
            ex.printStackTrace();
            throw new AppException("SAXException: No se pudo transformar el string XML firmado a Document");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new AppException("IOException: No se pudo transformar el string XML firmado a Document");
        }
        
    }
    
    /**
     * Signs XML text and returns the signed XML text. cgrObject may be null, in which case no
     * CGRObject is sent. Each call creates a new service client and requests a new session id, so
     * successive calls share no connection state.
     */
    public String xmlSign(String xmlSign, String cgrObject, String idDoc, String idObject) throws AppException {
        
        String nombreF = "xmlSign";
        System.out.println(nombreF + " Start");

        String ficheroUtf8 = null;
        try {
            // Encoded and decoded as UTF-8, the text survives unchanged whatever the platform charset.
            ficheroUtf8 = new String(xmlSign.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            throw new AppException(nombreF + ": No se pudo pasar los bytes del XML a String UTF-8");
        }

        String cgrObjectTypeUtf8 = null;

        // This guard and the one below work together: a null cgrObject leaves cgrUtf8B64 null, and
        // the request then carries a null CGRObject.
        if (cgrObject != null) {
            try {
                cgrObjectTypeUtf8 = new String(cgrObject.getBytes("UTF-8"), "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
                throw new AppException(nombreF + ": No se pudo pasar los bytes del XML CGRObject a String UTF-8");
            }
        }

        Base64 base64util = new Base64();
        String ficheroStringUtf8B64 = null;
        try {
            // Example: the text "<a/>" becomes the bytes 3C 61 2F 3E, which encode to "PGEvPg==";
            // that string is what the service receives as Documento.
            ficheroStringUtf8B64 = new String(base64util.encode(ficheroUtf8.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            throw new AppException(nombreF + ": No se pudo codificar el XML a base 64");
        }

        String cgrUtf8B64 = null;
        
        if (cgrObject != null) {
            try {
                cgrUtf8B64 = new String(base64util.encode(cgrObjectTypeUtf8.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
                throw new AppException(nombreF + ": No se pudo codificar el XML CGRObject a base 64");
            }
        }

        URL wsdlURL = null;
        try {
            wsdlURL = new URL(this.url_wsdl);
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            throw new AppException("Error de ocnfiguración. URL de WebService HSM mal formada.");
        }

        // The namespace and local name must match the service element in the WSDL at url_wsdl, or
        // JAX-WS cannot create the service client.
        QName SERVICE_NAME = new QName("http://ws.cgr.belretra.com/", "WSEsignerCGRService");

        WSEsignerCGRService ss = new WSEsignerCGRService(wsdlURL, SERVICE_NAME);
        WSEsignerCGR port = ss.getWSEsignerCGRPort();

        // Cookie de sesión para las llamadas al WS
        String cookieValue;
        try {
            // The empty argument is passed to HTTPService as is. Its AppException is replaced by
            // one naming this method.
            cookieValue = HTTPService.getSession_id("");
        } catch (AppException ex) {
            ex.printStackTrace();
            throw new AppException("xmlSign no se pudo obtener un id session de login.");
        }

        System.out.println("xmlSign logged session id:" + cookieValue);
        // The cookie header and endpoint address are set on this port's request context before the
        // call, so both apply to the intercambiaXmlCGR request.
        Map<String, Object> reqCtx = ((BindingProvider) port).getRequestContext();
        reqCtx.put(MessageContext.HTTP_REQUEST_HEADERS, Collections.singletonMap("Cookie", Collections.singletonList(cookieValue)));
        reqCtx.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url_endpoint);

        System.out.println("Invoking intercambiaXmlCGR (XML)...");

        // WS XML
        IntercambiaXmlCGR2.Encabezado _intercambiaXmlCGR_encabezado = new IntercambiaXmlCGR2.Encabezado();
        _intercambiaXmlCGR_encabezado.setNombreConfiguracion(hsm_xml_user_config);
        _intercambiaXmlCGR_encabezado.setUser(usuario);
        _intercambiaXmlCGR_encabezado.setPassword(password);
        System.out.println("Config HSM XML:" + hsm_xml_user_config);
        System.out.println("Usuario HSM WS XML:" + usuario);
        // Only whether the password is null is printed, not its value.
        System.out.println("Password HSM WS XML:" + (password == null ? "null" : "****"));

        IntercambiaXmlCGR2.Parametro _intercambiaXmlCGR_parametro = new IntercambiaXmlCGR2.Parametro();
        _intercambiaXmlCGR_parametro.setIdDocumento(idDoc);
        _intercambiaXmlCGR_parametro.setIdCGRObject(idObject);
        // Document name and metadata are fixed; only the ids, the document and the CGRObject
        // change from call to call.
        _intercambiaXmlCGR_parametro.setNombreDocumento("ElDoc");
        _intercambiaXmlCGR_parametro.setMetaData("");
        _intercambiaXmlCGR_parametro.setDocumento(ficheroStringUtf8B64);
        _intercambiaXmlCGR_parametro.setCGRObject(cgrUtf8B64);

        IntercambiaXmlCGRResponse2.IntercambiaXmlCGR _intercambiaXmlCGR__return = port.intercambiaXmlCGR(_intercambiaXmlCGR_encabezado, _intercambiaXmlCGR_parametro);
        System.out.println("intercambiaXmlCGR.result=" + _intercambiaXmlCGR__return);

        System.out.println("Transactio Id:" + _intercambiaXmlCGR__return.getIntercambiaXmlCGRResult().getTransactId());
        System.out.println("Estado:" + _intercambiaXmlCGR__return.getIntercambiaXmlCGRResult().getEstado());
        System.out.println("Nombre documento:" + _intercambiaXmlCGR__return.getIntercambiaXmlCGRResult().getNombreDocumento());
        System.out.println("Comentarios:" + _intercambiaXmlCGR__return.getIntercambiaXmlCGRResult().getComentarios());
        System.out.println("Formato Documento:" + _intercambiaXmlCGR__return.getIntercambiaXmlCGRResult().getFormatoDocumento());

        String comentarios = _intercambiaXmlCGR__return.getIntercambiaXmlCGRResult().getComentarios();

        String xmlCompleto = null;
        // Only the exact, case-sensitive state "OK" counts as success; anything else goes to the
        // error branch.
        if (_intercambiaXmlCGR__return.getIntercambiaXmlCGRResult().getEstado().equals("OK")) {
            System.out.println("intercambiaXmlCGR Respuesta OK");
            // The service returns Base64 of the signed XML's UTF-8 bytes.
            xmlCompleto = new String(base64util.decode(_intercambiaXmlCGR__return.getIntercambiaXmlCGRResult().getDocumento().getBytes()), StandardCharsets.UTF_8);
            System.out.println("firmaByApacheCxfStubs End");
        } else {
            System.out.println(nombreF + ": IntercambiaDoc Respuesta NO OK - " + comentarios);

            // If the service's comments contain the credentials-mismatch phrase anywhere, in any
            // letter case, the exception gets a fixed message. Any other failure carries the
            // service's comments unchanged as its message.
            if (comentarios.toLowerCase().indexOf("usuario y password no coinciden") > -1) {
                throw new AppException("\nUsuario y password no coinciden");
            } else {
                throw new AppException(comentarios);
            }
        }

        return xmlCompleto;
    }
    
    /**
     * Signs a PDF read fully from pdfSign and returns the signed bytes in a new stream. It uses
     * the same WSDL URL, endpoint, credentials and session handling as xmlSign, but a different
     * service, the PDF configuration, and no document or object ids.
     */
    public ByteArrayOutputStream firmarPDF(InputStream pdfSign) throws AppException {

        String nombreF = "firmarPDF";
        System.out.println(nombreF + " Start");

        Base64 base64util = new Base64();

        byte[] pdfBytes = null;

        try {
            pdfBytes = FileHelper.readFile(pdfSign);
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new AppException(nombreF + ": No se pudo pasar el InpuitStream a bytes.");
        }

        // The whole PDF is held in memory as Base64 text, about four thirds of its size: a 3 MB
        // file becomes about 4 MB of text.
        String pdfB64 = new String(base64util.encode(pdfBytes));
        URL wsdlURL = null;

        try {
            wsdlURL = new URL(this.url_wsdl);
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            throw new AppException(nombreF + ": Problema con la URL del WSDL.");
        }

        // This is a different namespace and service than xmlSign uses, so when one client signs
        // both formats, url_wsdl must describe this service as well.
        QName SERVICE_NAME = new QName("http://ws.signserver.belretra.com/", "WSIntercambiaDocSoapService");
        WSIntercambiaDocSoapService ss = new WSIntercambiaDocSoapService(wsdlURL, SERVICE_NAME);

        WSIntercambiaDocSoap port = ss.getWSIntercambiaDocSoapPort();

        // Cookie de sesión para las llamadas al WS
        String cookieValue;
        try {
            cookieValue = HTTPService.getSession_id("");
        } catch (AppException ex) {
            ex.printStackTrace();
            throw new AppException("firmarPDF no se pudo obtener un id session de login.");
        }

        System.out.println("firmarPDF logged session id:" + cookieValue);
        Map<String, Object> reqCtx = ((BindingProvider) port).getRequestContext();
        // Same cookie header and endpoint override as xmlSign, applied to this port's request
        // context.
        reqCtx.put(MessageContext.HTTP_REQUEST_HEADERS, Collections.singletonMap("Cookie", Collections.singletonList(cookieValue)));
        reqCtx.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url_endpoint);

        System.out.println("Invoking intercambiaDoc (PDF)...");

        // WS PDF        
        IntercambiaDoc.Encabezado _intercambiaDoc_encabezado = new IntercambiaDoc.Encabezado();
        _intercambiaDoc_encabezado.setNombreConfiguracion(hsm_pdf_user_config);
        _intercambiaDoc_encabezado.setUser(usuario);
        _intercambiaDoc_encabezado.setPassword(password);
        System.out.println("Config HSM PDF:" + hsm_pdf_user_config);
        System.out.println("Usuario HSM WS PDF:" + usuario);
        System.out.println("Password HSM WS PDF:" + (password == null ? "null" : "****"));

        IntercambiaDoc.Parametro _intercambiaDoc_parametro = new IntercambiaDoc.Parametro();
        _intercambiaDoc_parametro.setNombreDocumento("ElDoc");
        _intercambiaDoc_parametro.setMetaData("");
        _intercambiaDoc_parametro.setDocumento(pdfB64);

        IntercambiaDocResponse2.IntercambiaDoc _intercambiaDoc__return = port.intercambiaDoc(_intercambiaDoc_encabezado, _intercambiaDoc_parametro);
        System.out.println("intercambiaDoc.result=" + _intercambiaDoc__return);

        System.out.println("Respuesta WS:" + _intercambiaDoc__return.getIntercambiaDocResult().getEstado());
        System.out.println("Respuesta WS:" + _intercambiaDoc__return.getIntercambiaDocResult().getComentarios());

        String comentarios = _intercambiaDoc__return.getIntercambiaDocResult().getComentarios();

        byte[] pdfFirmado = null;
        // Success returns from inside this branch and every other state throws, which is why no
        // return follows the if.
        if (_intercambiaDoc__return.getIntercambiaDocResult().getEstado().equals("OK")) {
            System.out.println("IntercambiaDoc Respuesta OK");
            pdfFirmado = base64util.decode(_intercambiaDoc__return.getIntercambiaDocResult().getDocumento().getBytes());
            ByteArrayOutputStream result = FileHelper.bytesToByteArrayOutputStream(pdfFirmado);
            System.out.println(nombreF + " End");
            return result;
        } else {
            System.out.println(nombreF + ": IntercambiaDoc Respuesta NO OK - " + comentarios);

            // Handles a credentials mismatch the same way as xmlSign.
            if (comentarios.toLowerCase().indexOf("usuario y password no coinciden") > -1) {
                throw new AppException("\nUsuario y password no coinciden");
            } else {
                throw new AppException(comentarios);
            }
        }

    }   
    
    public String getUrl_wsdl() {
        return url_wsdl;
    }

    /**
     * Takes effect on the next signing call, because the service client is rebuilt from this value
     * every time.
     */
    public void setUrl_wsdl(String url_wsdl) {
        this.url_wsdl = url_wsdl;
    }
    public String getUrl_endpoint() {
        return url_endpoint;
    }

    /**
     * Read on every signing call, so a change here redirects the next request.
     */
    public void setUrl_endpoint(String url_endpoint) {
        this.url_endpoint = url_endpoint;
    }
    
    public String getUsuario() { return usuario; }
    /**
     * Read each time a request header is built, so changing it between calls changes the
     * credentials of the next call.
     */
    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
    public String getPassword() { return password; }
    public void setPassword(String password) {
        this.password = password; 
    }
    
}
