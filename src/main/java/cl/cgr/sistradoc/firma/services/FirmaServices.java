/*
 * Fetches data from an HTTP service whose base address sits in one static field, parses XML
 * replies with DOM and turns failures into AppException. The constructor writes that static
 * address, so each new instance changes it for every call, and until one is built URLs begin with
 * an empty string. getFolio, getSistemas, getUsuario and getHSM each build a query URL, open it
 * through HTTPService, parse the reply and return nodes. getCertificador and validarXML return the
 * raw response stream instead, and the caller must read and close it.
 */
package cl.cgr.sistradoc.firma.services;

import cl.cgr.sistradoc.firma.tools.AppException;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class FirmaServices {

    /**
     * Shared by all instances and all static methods; each constructor call replaces it.
     */
    private static String urlServicio = "";

    public FirmaServices(String urlServicio) {
        FirmaServices.urlServicio = urlServicio;
    }

    /**
     * folioId takes precedence: when it is non-null, nroFolio is ignored, so folioId "12" gives
     * GetFolio?sFolio=12, and only a null folioId sends nroFolio. Neither value is URL-encoded
     * here, so callers must pass text that is already valid in a query string. Returns the first
     * Folio element found anywhere in the reply.
     */
    public static Element getFolio(String folioId, String nroFolio) throws AppException {

        try  {
            String url = null;
            if(folioId != null) {
                url = urlServicio+"/GetFolio?sFolio="+folioId;
            } else {
                url = urlServicio+"/GetFolio?nroFolio="+nroFolio;
            }

            HttpURLConnection conn = HTTPService.getConnection(url, true, true);

            // On an HttpURLConnection, an HTTP error status makes this call throw IOException,
            // which the IOException handler below reports.
            InputStream is = conn.getInputStream();
            
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // With namespace awareness on, getElementsByTagName still matches the full tag name,
            // so a prefixed tag such as x:Folio would not match a search for Folio.
            dbf.setNamespaceAware(true);
            // These two features keep the parser from loading external general and parameter
            // entities that the reply refers to.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            doc.normalizeDocument();
            NodeList lista = doc.getElementsByTagName("Folio");
            if(lista.getLength() == 0) {
                throw new AppException("FirmaServices: No se pudo obtener el folio desde el servidor.");
            }
            
            // Se retorna el primer folio
            return (Element)lista.item(0);
            
        } catch (IOException ex) {
            // Each handler prints the stack trace and throws a new AppException naming the caught
            // type, without attaching the original as its cause, so only the printed trace keeps
            // the details.
            ex.printStackTrace();
            throw new AppException("FirmaServices IOException: No se pudo obtener el folio desde el servidor.");
        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices ParserConfigurationException: No se pudo obtener el folio desde el servidor.");
        } catch (SAXException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices SAXException: No se pudo obtener el folio desde el servidor.");
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices Exception: No se pudo obtener el folio desde el servidor.");
        }
                 
    }

    /**
     * Returns every child node of the first Sistemas element, including text nodes such as
     * whitespace between elements, so callers must check a node's type before casting it to
     * Element. An empty child list comes back as is; only the lack of any Sistemas element raises
     * AppException.
     */
    public static NodeList getSistemas() throws AppException {

        try  {
            String url = urlServicio+"/GetSistemas";

            HttpURLConnection conn = HTTPService.getConnection(url, true, true);
            InputStream is = conn.getInputStream();
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(is);
            doc.normalizeDocument();
            NodeList sistemasList = doc.getElementsByTagName("Sistemas");
            if(sistemasList.getLength() == 0) {
                throw new AppException("FirmaServices: No se pudo obtener la lista de sistemas desde el servidor.");
            }
            Node sistemas = sistemasList.item(0);            
            return sistemas.getChildNodes();
            
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices IOException: No se pudo obtener la lista de sistemas desde el servidor.");
        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices ParserConfigurationException: No se pudo obtener la lista de sistemas desde el servidor.");
        } catch (SAXException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices SAXException: No se pudo obtener la lista de sistemas desde el servidor.");
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices Exception: No se pudo obtener la lista de sistemas desde el servidor.");
        }

    }

    /**
     * Returns the parsed document's top-level nodes (the root element plus any top-level comments
     * or processing instructions) and leaves navigation to the caller. No element is looked for,
     * so any well-formed reply returns normally.
     */
    public static NodeList getUsuario(String user, String sistema) throws AppException {

        String userEncoded, sistemaEncoded;
        
        try  {
            // Encoding turns reserved characters into escapes, for example "a b&c" becomes
            // "a+b%26c", so the value cannot split the query string. Every Java platform supports
            // UTF-8, but the checked exception must still be handled. The two parameters are
            // encoded in separate blocks so the message names the one that failed.
            userEncoded = URLEncoder.encode(user, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getUsuario UnsupportedEncodingException: No se pudo codificar el parámetro 'userfea' como de URL y en UTF-8.");
        }
        
        try  {
            sistemaEncoded = URLEncoder.encode(sistema, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getUsuario UnsupportedEncodingException: No se pudo codificar el parámetro 'sist' como de URL y en UTF-8.");
        }
            
        try  {
            String url = urlServicio+"/GetUserInfo?userfea="+userEncoded+"&sist="+sistemaEncoded;
            HttpURLConnection conn = HTTPService.getConnection(url, true, true);
            InputStream is = conn.getInputStream();
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            Document doc = db.parse(is);
            doc.normalizeDocument();

            return doc.getChildNodes();

        } catch (IOException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getUsuario IOException: No se pudo obtener la información del usuario desde el servidor.");
        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getUsuario ParserConfigurationException: No se pudo obtener la información del usuario desde el servidor.");
        } catch (SAXException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getUsuario SAXException: No se pudo obtener la información del usuario desde el servidor.");
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getUsuario Exception: No se pudo obtener la información del usuario desde el servidor.");
        }
            
    }

    /**
     * Follows the same request and parse path as getUsuario, keyed by serviceid, which is appended
     * without encoding.
     */
    public static NodeList getHSM(String serviceid) throws AppException {

        try  {
            String url = urlServicio+"/GetHSMInfo?webserviceid="+serviceid;
            HttpURLConnection conn = HTTPService.getConnection(url, true, true);
            InputStream is = conn.getInputStream();
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();

            Document doc = db.parse(is);
            doc.normalizeDocument();

            return doc.getChildNodes();

        } catch (IOException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getHSM IOException: No se pudo obtener la información del HSM desde el servidor.");
        } catch (ParserConfigurationException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getHSM ParserConfigurationException: No se pudo obtener la información del HSM desde el servidor.");
        } catch (SAXException ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getHSM SAXException: No se pudo obtener la información del HSM desde el servidor.");
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new AppException("FirmaServices.getHSM Exception: No se pudo obtener la información del HSM desde el servidor.");
        }

    }

    /**
     * An instance method, though it reads only the static base address. tipo is appended in
     * decimal, so 2 gives &tipo=2. Exceptions propagate as thrown, without AppException wrapping.
     */
    public InputStream getCertificador(String dn, int tipo) throws Exception {

        // The one-argument encode uses the platform default charset, not the explicit UTF-8 of
        // getUsuario, so non-ASCII characters in the DN may encode differently from one machine to
        // another.
        String dnEncoded = URLEncoder.encode(dn);
        String servletCall = urlServicio+"/GetFile?dn="+dnEncoded+"&tipo="+tipo;

        HttpURLConnection conn = HTTPService.getConnection(servletCall, true, true);

        return conn.getInputStream();

    }

    /**
     * Sends the whole stream as the request body and returns the server's response stream. The
     * input stream is closed whether the upload succeeds or fails.
     */
    public InputStream validarXML (InputStream file) throws AppException {

        String urlCall = urlServicio+"/ValidaDoc?opcion=1";
        // With this 4096-byte buffer, a 10000-byte file goes out as writes of 4096, 4096 and 1808
        // bytes.
        byte[] buf = new byte[4096];
        int bytesread = 0;
        URL servleturl = null;
        URLConnection servletconnection = null;
        try {
            // Building a URL here reports a malformed address as MalformedURLException before a
            // connection is requested.
            servleturl = new URL(urlCall);
            servletconnection = HTTPService.getConnection(urlCall, true, false);
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            throw new AppException("MalformedURLException: Error con la URL del servicio. No se pudo acceder al archivo a validar.");
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new AppException("IOException: No se pudo acceder al archivo a validar.");
        }

        // These settings must stay before getOutputStream below, because a URLConnection rejects
        // such changes once it is connected.
        servletconnection.setDoInput(true);
        servletconnection.setDoOutput(true);
        servletconnection.setUseCaches(false);
        servletconnection.setDefaultUseCaches(false);

        // Write the file contents to the connection

        try (InputStream in = file; DataOutputStream out = new DataOutputStream(servletconnection.getOutputStream())) {
            // read returns -1 only at end of stream, and a return of 0 just loops again.
            while ((bytesread = file.read(buf)) > -1) {
                out.write(buf, 0, bytesread);
            }
            out.flush();
            out.close();
            file.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new AppException("IOException: No se pudo enviar al archivo a validar.");
        }

        // Read the response from the servlet.
        try {
            // This call finishes the exchange and yields the response body; on an
            // HttpURLConnection, an error status surfaces here as IOException.
            return servletconnection.getInputStream();
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new AppException("IOException: No se pudo retornar el resporte de validación.");
        }
            
    }

}
