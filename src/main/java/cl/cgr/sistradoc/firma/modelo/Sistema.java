/*
 * Connects the signing application to two remote back ends and to HTTP servlets that serve and
 * receive document files. The document web service is reached through CgrFirmaSistradocWS ports,
 * and a report service is reached through Firmador ports. Every public method except the URL
 * getters and setters first calls setSistema. That call reloads the four URL fields from the
 * selected Sistemas entry, or from Config when nothing is selected, so a change of selection takes
 * effect on the next call. Outgoing Documento objects are copied field by field into
 * DocumentoSistra, and replies are copied back into new Documento objects. File transfers open one
 * HTTPService connection per call, keyed by the document id or by the signed-document id.
 */
package cl.cgr.sistradoc.firma.modelo;

import cl.cgr.sistradoc.firma.services.HTTPService;
import cl.cgr.sistradoc.firma.tools.AppException;
import cl.cgr.sistradoc.firma.tools.Config;
import cl.cgr.sistradoc.firma.tools.StringUtil;
import cl.cgr.sistradoc.firma.tools.XMLHelper;
import cl.cgr.sistradoc.ws.CgrFirmaSistradocWS;
import cl.cgr.sistradoc.ws.CgrFirmaSistradocWSService;
import cl.cgr.sistradoc.ws.DocumentoSistra;
import cl.cgr.sistradoc.ws.DocumentoSistraArray;
import cl.cgr.sistradoc.ws.RespuestaSistra;
import cl.cgr.sistradoc.ws.XsdStringArray;
import cl.cgr.wssisrec.Firmador;
import cl.cgr.wssisrec.FirmadorService;
import cl.cgr.wssisrec.InformeParaFirmaSisrec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Its only state is four URL strings, so every operation builds its own service ports or HTTP
 * connections and shares nothing between calls.
 */
public class Sistema
{
    /**
     * Base address of the files servlet; getDoc, putStreamDoc and putDomDoc append a query such as
     * ?id=<idDoc> to it.
     */
    private String urlFilesServlet = "";
    /**
     * WSDL location used to build CgrFirmaSistradocWSService in the *Call methods; a malformed
     * value surfaces there as AppException.
     */
    private String urlSistradocWebServiceWSDL = "";
    /**
     * Namespace of the QName that setService and setSisrecService use to look up their ports.
     */
    private String urlSistradocWebServiceNameSpace = "";
    /**
     * Base address of the servlet that getDocInputStream reads PDF content from, also queried as
     * ?id=<idDoc>.
     */
    private String urlPdfServlet = "";

    
    // Si existe un archivo de configuracion, se leen los parametros del sistema.
    public Sistema() throws AppException
    {
        // Loads the URLs at construction so the getters return configured values before any
        // operation has run; any failure propagates as AppException.
        setSistema();
    }
    
    private void setSistema() throws AppException
    {
        Config c = new Config();
        // A Sistemas entry is used only when the list exists and an index is selected, with -1
        // meaning no selection; otherwise the sistradoc.* keys of the configuration file supply
        // all four URLs.
        if (Sistemas.getLista() != null && Sistemas.getSelectedIndex()!= -1)
        {
            urlFilesServlet = Sistemas.getLista()[Sistemas.getSelectedIndex()].getService_files_url();
            urlSistradocWebServiceWSDL = Sistemas.getLista()[Sistemas.getSelectedIndex()].getWs_wsdl_url();
            urlSistradocWebServiceNameSpace = Sistemas.getLista()[Sistemas.getSelectedIndex()].getWs_namespace();
            urlPdfServlet = Sistemas.getLista()[Sistemas.getSelectedIndex()].getService_pdf_url();
        }
        else
        {
            urlFilesServlet = c.getPropiedad("sistradoc.servlet");
            urlSistradocWebServiceWSDL = c.getPropiedad("sistradoc.webService.wsdl");
            urlSistradocWebServiceNameSpace = c.getPropiedad("sistradoc.webService.namespace");
            urlPdfServlet = c.getPropiedad("sistradoc.pdfservlet");

        }
    }
 

    /**
     * Converts the documents and destination names to their web-service array types and sends them
     * in one enviarDestino call. destinos must not be null, and an empty array sends no
     * destinations. Each element of documentos must be a Documento, or the cast in docToDocSistra
     * fails with ClassCastException.
     */
    public RespuestaSistra Enviar(String usuario,Vector documentos,String destinos[]) throws AppException
    {
        setSistema();
        DocumentoSistraArray docsSistraArray = docToDocSistra(documentos);
        XsdStringArray destinosArray = new XsdStringArray();
        // Destinations keep their order; for example {"A","B"} becomes items A then B.
        for (int i = 0 ; i < destinos.length; i++)
        {
            destinosArray.getItem().add(destinos[i]);
        }
        
        return enviarDestinoCall(usuario, docsSistraArray, destinosArray);
    }
    
    /**
     * Keeps input order, so item i of the result comes from element i of docs; an empty vector
     * gives an empty array.
     */
    private DocumentoSistraArray docToDocSistra(Vector docs)
    {
        DocumentoSistraArray docsSistra = new DocumentoSistraArray();
        for (int i = 0; i < docs.size(); i++)
        {
            Documento doc = (Documento)docs.get(i);
            DocumentoSistra docSistra = docToDocSistra(doc);
            docsSistra.getItem().add(docSistra);
        }
        return docsSistra;
    }
    
    /**
     * Copies only the fields the document web service accepts. The report fields, the signing
     * date, the child ids and the signed-document id are not carried over.
     */
    private DocumentoSistra docToDocSistra(Documento doc)
    {
        DocumentoSistra docSistra = new DocumentoSistra();
        docSistra.setIdLlamada(doc.getIdLlamada());
        docSistra.setCgoFirmante(doc.getCgoFirmante());
        docSistra.setIdDoc(doc.getIdDoc());
        docSistra.setIdBase(doc.getIdBase());
        docSistra.setRTramite(doc.getrTramite());
        docSistra.setSFolio(doc.getsFolio());
        docSistra.setFDelegada(doc.getfDelegada());
        docSistra.setCVerificacion( doc.getcVerificacion());
        docSistra.setFDoctoTramite(doc.getfDoctoTramite());
        docSistra.setAutoFolioOficioCGR(doc.getAutoFolioOficioCGR());
        docSistra.setTipoFirma(doc.getTipoFirma());
        docSistra.setMimeType( doc.getMimeType());
        docSistra.setRazonFirma( doc.getRazonFirma());        
        docSistra.setMostrarUsuario(doc.isMostrarUsuario());        
        docSistra.setNroFolio(doc.getNroFolio());        
        docSistra.setUrlServicio( doc.getUrlServicio());        
        docSistra.setDResultado( doc.getdResultado());        
        docSistra.setFOficioCGR( doc.getfOficioCGR());        
        docSistra.setTipoDocumento(doc.getTipoDocumento());
        docSistra.setOficio( doc.isOficio());        
        docSistra.setServicio( doc.getServicio());       
        docSistra.setFirmar( doc.isFirmar());      
        
        return docSistra;
    }
    
    
    /**
     * Copies the service's string list into an array in the same order; an empty list gives a
     * zero-length array.
     */
    public String[] getDestinosEnviar(String usuario) throws AppException
    {
        setSistema();
        XsdStringArray itemsXML = getDestinosEnviarCall(usuario);
        List<String> items = itemsXML.getItem();
        String[] destinos = new String[items.size()];
        for (int i=0; i < items.size(); i++)
        {
            destinos[i] = items.get(i);
        }        
        return destinos;
    }
    
    
    // Retorna un vector de Documentos correspondientes a documentos que se deben firmar.
    public Vector getDocumentosFirmar(String usuario) throws AppException
    {
        // The resulting Documento objects carry both the report fields and the general document
        // fields, so the same class can describe either kind of entry.
        setSistema();
        Vector resp = new Vector(0);
        DocumentoSistraArray docSistraArr = getDocumentosFirmarCall(usuario);
        List<DocumentoSistra> docSistraList = docSistraArr.getItem();
        for(int i = 0; i < docSistraList.size(); i++)
        {
            DocumentoSistra docSistra = docSistraList.get(i);
            Documento doc = new Documento(null);
            doc.setIdInformeRendicion(docSistra.getIdInformeRendicion());
            // idDoc is first set from the report id and then set again from getIdDoc below;
            // getDocumentosFirmarCall fills both from getIdInformeRendicion, so the two values
            // agree.
            doc.setIdDoc(docSistra.getIdInformeRendicion());
            doc.setAnoRendicion(docSistra.getAnoRendicion());
            doc.setMesRendicion(docSistra.getMesRendicion());
            doc.setEstadoInformeRendicion(docSistra.getEstadoInformeRendicion());
            doc.setNombreOrganizacion(docSistra.getNombreOrganizacion());
            doc.setNombrePrograma(docSistra.getNombrePrograma());
            doc.setNombreProyecto(docSistra.getNombreProyecto());
            
            doc.setIdLlamada(docSistra.getIdLlamada());
            doc.setCgoFirmante(docSistra.getCgoFirmante());
            doc.setIdDoc(docSistra.getIdDoc());
            doc.setIdBase(docSistra.getIdBase());
            doc.setrTramite(docSistra.getRTramite());
            doc.setsFolio(docSistra.getSFolio());
            doc.setfDelegada(docSistra.getFDelegada());
            doc.setcVerificacion(docSistra.getCVerificacion());
            doc.setfDoctoTramite(docSistra.getFDoctoTramite());
            doc.setAutoFolioOficioCGR(docSistra.getAutoFolioOficioCGR());
            doc.setTipoFirma(docSistra.getTipoFirma());
            doc.setMimeType(docSistra.getMimeType());
            doc.setRazonFirma(docSistra.getRazonFirma());
            doc.setMostrarUsuario(docSistra.isMostrarUsuario());
            doc.setNroFolio(docSistra.getNroFolio());
            doc.setUrlServicio(docSistra.getUrlServicio());
            doc.setdResultado(docSistra.getDResultado());
            doc.setfOficioCGR(docSistra.getFOficioCGR());
            // Child document ids pass through unchanged from the service reply.
            doc.setIdDocsHijosFirmar(docSistra.getIdDocsHijosFirmar());
            // The local file name is the document id plus an extension chosen by MIME type. For
            // example, id 123 with text/xml gives 123.xml, and with application/pdf it gives
            // 123.pdf. Any other type leaves the file unset, and a null type throws
            // NullPointerException. getDocumentosFirmarCall always sets text/xml, so its entries
            // get .xml files.
            if (docSistra.getMimeType().equalsIgnoreCase("text/xml"))
            {
                doc.setFile(new File(docSistra.getIdDoc()+".xml"));
            } else if (docSistra.getMimeType().equalsIgnoreCase("application/pdf"))
            {
                doc.setFile(new File(docSistra.getIdDoc()+".pdf"));
            }
            doc.setTipoDocumento(docSistra.getTipoDocumento());
            doc.setOficio(docSistra.isOficio());
            doc.setServicio(docSistra.getServicio());
            doc.setFirmar(docSistra.isFirmar());

            resp.add(doc);
        }
        return resp;
    }

    // Retorna un objeto Documento desde un string de parametros separados por '&'.
    private Documento getDocFromLine(String line)
    {
        // A null or empty line gives null and not an empty Documento, so callers must check the
        // result.
        if (line == null || line.equals("")) return null;
        Documento nuevo = new Documento(null);
        // Each field is looked up by its own name with StringUtil.getParameter, using '&' as the
        // separator between entries.
        nuevo.setAutoFolioOficioCGR(StringUtil.getParameter(line,"autoFolioOficioCGR","&"));
        nuevo.setCgoFirmante(StringUtil.getParameter(line,"cgoFirmante","&"));
        nuevo.setIdBase(StringUtil.getParameter(line,"idBase","&"));
        nuevo.setIdDoc(StringUtil.getParameter(line,"idDoc","&"));
        nuevo.setIdLlamada(StringUtil.getParameter(line,"idLlamada","&"));
        nuevo.setMimeType(StringUtil.getParameter(line,"mimeType","&"));
        // mostrarUsuario is true only when the text equals "true" in any letter case; every other
        // value gives false.
        nuevo.setMostrarUsuario(StringUtil.getParameter(line,"mostrarUsuario","&").equalsIgnoreCase("true")? true : false);
        nuevo.setNroFolio(StringUtil.getParameter(line,"nroFolio","&"));
        nuevo.setRazonFirma(StringUtil.getParameter(line,"razonFirma","&"));
        nuevo.setTipoFirma(StringUtil.getParameter(line,"tipoFirma","&"));
        nuevo.setcVerificacion(StringUtil.getParameter(line,"cVerificacion","&"));
        nuevo.setdResultado(StringUtil.getParameter(line,"dResultado","&"));
        nuevo.setfDelegada(StringUtil.getParameter(line,"fDelegada","&"));
        nuevo.setfDoctoTramite(StringUtil.getParameter(line,"fDoctoTramite","&"));
        nuevo.setfOficioCGR(StringUtil.getParameter(line,"fOficioCGR","&"));
        nuevo.setrTramite(StringUtil.getParameter(line,"rTramite","&"));
        nuevo.setsFolio(StringUtil.getParameter(line,"sFolio","&"));
        // The same MIME-type rule as in getDocumentosFirmar picks a .xml or .pdf file name from
        // idDoc.
        if (nuevo.getMimeType().equalsIgnoreCase("text/xml"))
        {
            nuevo.setFile(new File(nuevo.getIdDoc()+".xml"));
        } else if (nuevo.getMimeType().equalsIgnoreCase("application/pdf"))
        {
            nuevo.setFile(new File(nuevo.getIdDoc()+".pdf"));
        }        
        return nuevo;
    }
    
    // Retorna un vector de Documentos correspondientes a documentos que ya han sido firmados.
    public Vector getDocumentosFirmados(String usuario) throws AppException
    {
        setSistema();
        Vector resp = new Vector(0);
        // Signing dates are shown as day/month/year with 24-hour time in the Chilean Spanish
        // locale, the same pattern getDocumentosFirmadosCall uses to parse them.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",new Locale("es","CL"));
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(new Date());
        XMLGregorianCalendar fechaFirma = null; 
        try
        {
            // Converts the current time to an XMLGregorianCalendar for the service call. If no
            // DatatypeFactory can be obtained, the listing is aborted with AppException.
            fechaFirma = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
        }
        catch (DatatypeConfigurationException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.getDocumentosFirmados DatatypeConfigurationException: No se pudo obtener una fecha de tipo XMLGregorianCalendar");
        }

        // The signed reports come from the report service (tipo 1), with their signing dates.
        DocumentoSistraArray docSistraArr = getDocumentosFirmadosCall(usuario, fechaFirma);
        List<DocumentoSistra> docSistraList = docSistraArr.getItem();
        for(int i = 0; i < docSistraList.size(); i++)
        {
            DocumentoSistra docSistra = docSistraList.get(i);
            Documento doc = new Documento(null);
            // As in getDocumentosFirmar, idDoc is set from the report id here and again from
            // getIdDoc below, and both carry the same value.
            doc.setIdDoc(docSistra.getIdInformeRendicion());
            
            doc.setIdInformeRendicion(docSistra.getIdInformeRendicion());
            doc.setAnoRendicion(docSistra.getAnoRendicion());
            doc.setMesRendicion(docSistra.getMesRendicion());
            doc.setEstadoInformeRendicion(docSistra.getEstadoInformeRendicion());
            doc.setNombreOrganizacion(docSistra.getNombreOrganizacion());
            doc.setNombrePrograma(docSistra.getNombrePrograma());
            doc.setNombreProyecto(docSistra.getNombreProyecto());
            
            doc.setIdLlamada(docSistra.getIdLlamada());
            doc.setCgoFirmante(docSistra.getCgoFirmante());
            doc.setIdDoc(docSistra.getIdDoc());
            doc.setIdBase(docSistra.getIdBase());
            doc.setrTramite(docSistra.getRTramite());
            doc.setsFolio(docSistra.getSFolio());
            doc.setfDelegada(docSistra.getFDelegada());
            doc.setcVerificacion(docSistra.getCVerificacion());
            doc.setfDoctoTramite(docSistra.getFDoctoTramite());
            doc.setAutoFolioOficioCGR(docSistra.getAutoFolioOficioCGR());
            doc.setTipoFirma(docSistra.getTipoFirma());
            doc.setMimeType(docSistra.getMimeType());
            doc.setRazonFirma(docSistra.getRazonFirma());
            doc.setMostrarUsuario(docSistra.isMostrarUsuario());
            doc.setNroFolio(docSistra.getNroFolio());
            doc.setUrlServicio(docSistra.getUrlServicio());
            doc.setdResultado(docSistra.getDResultado());
            doc.setfOficioCGR(docSistra.getFOficioCGR());
            doc.setIdDocsHijosFirmar(docSistra.getIdDocsHijosFirmar());
            if (docSistra.getMimeType().equalsIgnoreCase("text/xml"))
            {
                doc.setFile(new File(docSistra.getIdDoc()+".xml"));
            } else if (docSistra.getMimeType().equalsIgnoreCase("application/pdf"))
            {
                doc.setFile(new File(docSistra.getIdDoc()+".pdf"));
            }            
            doc.setTipoDocumento(docSistra.getTipoDocumento());
            // A date is formatted only when the reply has one, so entries without a signing date
            // keep fechaFirma unset instead of failing.
            if(docSistra.getFechaFirma() != null)
            {
                // toGregorianCalendar keeps the instant, and df then renders it in the JVM's
                // default time zone.
                Date fecha = docSistra.getFechaFirma().toGregorianCalendar().getTime();
                doc.setFechaFirma(df.format(fecha));
            }
            doc.setOficio(docSistra.isOficio());
            doc.setServicio(docSistra.getServicio());
            doc.setFirmar(docSistra.isFirmar());
            // The signed-document id is the report id, so getDoc and getDocInputStream request
            // that id for these entries whenever the document reports itself as signed.
            doc.setIdDocFirmado(docSistra.getIdInformeRendicion());

            resp.add(doc);
        }
        return resp;
    }
    
    // Informa al servicio web los documentos firmados y retorna su respuesta.
    public RespuestaSistra documentosFirmados(String usuario, Vector documentos) throws AppException
    {
        // Reports the documents as signed through the documentosFirmados operation of the Domino
        // port. Only the fields copied by docToDocSistra reach the service.
        setSistema();
        DocumentoSistraArray docsSistraArray = docToDocSistra(documentos);
        return documentosFirmadosCall(usuario, docsSistraArray);
    }
    
    // Solicita al servicio web anular la firma de los documentos y retorna su respuesta.
    public RespuestaSistra anularFirma(String usuario, Vector documentos) throws AppException
    {
        // Uses the same conversion and port setup as documentosFirmados but calls anularFirma, so
        // the service receives the same set of copied fields.
        setSistema();
        DocumentoSistraArray docsSistraArray = docToDocSistra(documentos);
        return anularFirmaCall(usuario, docsSistraArray);
    }
    
    // Request al servlet por el documento y retorna el documento XML desde el servidor.
    public Document getDoc(Documento doc) throws AppException
    {
        setSistema();
        String idDoc = null;
        // A signed document is fetched by its signed-copy id, which putStreamDoc, putDomDoc or
        // getDocumentosFirmados set; otherwise the original idDoc is used.
        if (doc.isFirmado())
        {
            idDoc = doc.getIdDocFirmado();
        }
        else
        {
            idDoc = doc.getIdDoc();
        }
	// The id is the only query parameter, for example <files servlet>?id=55 for idDoc 55.
	String servletReq = urlFilesServlet + "?id="+idDoc;
	HttpURLConnection conn = null;
        try
        {
            conn = HTTPService.getConnection(servletReq, false, true);
            // The stream and connection are closed whether parsing succeeds or fails.
            try (InputStream is = conn.getInputStream())
            {
                // The DOM is fully built while the stream is open, so the returned Document does
                // not depend on the connection once disconnect has run.
                return XMLHelper.getDOMDocFromInputStream(is);
            } finally
            {
                conn.disconnect();
            }
        } catch (IOException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.getDocInputStream IOException: No se pudo conectar con el servidor.");
        }
    }

    // Request al servlet por el documento y retorna un InputStream con el documento PDF desde el servidor.
    public InputStream getDocInputStream(Documento doc) throws AppException
    {
        setSistema();
        String idDoc = null;
        // Uses the same rule as getDoc: the signed-copy id when the document is signed, otherwise
        // the original id.
        if (doc.isFirmado())
        {
            idDoc = doc.getIdDocFirmado();
        }
        else
        {
            idDoc = doc.getIdDoc();
        }
	String servletReq = urlPdfServlet + "?id="+idDoc;
	
	HttpURLConnection conn = null;
        try
        {
            conn = HTTPService.getConnection(servletReq, false, true);
            // The caller owns the returned stream and must close it. The connection is not
            // disconnected here because its body is still to be read.
            return conn.getInputStream();
        } catch (IOException ex)
        {
            ex.printStackTrace();
            throw new AppException("Error al conectar con servidor de SISREC.");
        }
    }    
    
    // Se conecta con el servlet, idDoc debe tener un PDF, stream es el stream del documento firmado, y doc es el objeto Documento cuya id se enviara al cliente.
    public void putStreamDoc(Documento doc, ByteArrayOutputStream stream) throws AppException
    {
        setSistema();
        String servletReq = urlFilesServlet + "?opcion=2&idDoc="+doc.getIdDoc()+"&idBase="+doc.getIdBase()+"&idLlamada="+doc.getIdLlamada()+"&info=OK";
        // The upload goes to the files servlet with the document id as its only query parameter.
        servletReq = urlFilesServlet + "?id="+doc.getIdDoc();

	HttpURLConnection conn = null;
        try
        {
            conn = HTTPService.getConnection(servletReq, false, false);
            conn.setDoInput(true);
            // Enabling output lets getOutputStream carry the signed PDF bytes as the request body,
            // and enabling input lets the XML reply be read afterwards.
            conn.setDoOutput(true);
            conn.setUseCaches(true);
            conn.setDefaultUseCaches(true);
            // Declares the body as PDF content.
            conn.setRequestProperty("Content-Type", "application/pdf");
        } catch (IOException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putStreamDoc IOException: No se pudo conectar al servidor.");
        }
        
        try
        {                        
            // The body must be fully written and closed before getInputStream, which sends the
            // request and waits for the server's reply.
            OutputStream os = conn.getOutputStream();
            stream.writeTo(os);
            os.flush();
            os.close();
            
            DataInputStream inputFromClient = new DataInputStream(conn.getInputStream());
            
            // Namespace awareness is on, but the status lookups below match element names as given
            // with getElementsByTagName.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            // La respuesta del servidor no debe resolver entidades externas
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();

            // The reply must be an XML message whose first Status element holds OK and whose first
            // idDocFir element holds the stored id. For example,
            // <Status>OK</Status><idDocFir>99</idDocFir> passes the check and sets idDocFirmado to
            // 99. Surrounding spaces around OK are tolerated because of trim().
            Document respuesta = db.parse(inputFromClient);
            // Only a Status OK with the id of the signed document is a stored upload.
            Node statusN = respuesta.getElementsByTagName("Status").item(0);
            Node idDocFirmadoN = respuesta.getElementsByTagName("idDocFir").item(0);           
            if (statusN == null || !"OK".equals(statusN.getTextContent().trim()) || idDocFirmadoN == null) {
                throw new AppException("Sistradoc.putStreamDoc: el servidor no recibió el documento firmado.");
            }
            // Records the server's id for the signed copy; from then on, getDoc and
            // getDocInputStream use it for this document whenever it reports itself as signed.
            doc.setIdDocFirmado(idDocFirmadoN.getFirstChild().getNodeValue());
        } catch (IOException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putStreamDoc IOException: No se pudo enviar el documento al servidor.");
        } catch (ParserConfigurationException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putStreamDoc ParserConfigurationException: No se pudo enviar el documento al servidor.");
        } catch (SAXException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putStreamDoc SAXException: No se pudo enviar el documento al servidor.");
        } finally
        {
            // Runs after success and after every caught failure, so the connection is released
            // either way.
            conn.disconnect();
        }
        try
        {
            // The caller's buffer is closed only after a successful upload; on failure the method
            // throws before reaching this point.
            stream.close();
        } catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }
    
    // Se conecta con el servlet, idDoc debe tener un XML y doc es el documento XML firmado.
    public Document putDomDoc(Documento documento, Document doc, String tag) throws AppException
    {
        // Serializes the DOM, streams it to the files servlet with the document id and the current
        // user's RUN, and then returns a confirmation built locally, not the servlet's reply body.
        setSistema();
        HttpURLConnection conn = null;
        try
        {	
            // Serialization failures surface as TransformerException and are mapped to
            // AppException below.
            ByteArrayInputStream in = XMLHelper.toByteArrayIS(doc);
            // The buffer size only sets the chunk length of the copy; the whole serialization is
            // sent whatever its size.
            byte[] buf = new byte[1080];
            int bytesread=0;
            
            // Usuario.getRun() is read statically, so the upload is attributed to whichever user
            // is current at the time of the call.
            String toservlet = urlFilesServlet + "?id="+documento.getIdDoc()+"&u="+Usuario.getRun();
            conn = HTTPService.getConnection(toservlet, false, false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // Caching is turned off for this upload, unlike the PDF upload in putStreamDoc.
            conn.setUseCaches(false);
            conn.setDefaultUseCaches(false);
            // Declares the body as UTF-8 XML, the encoding the servlet is told to decode with.
            conn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            
            OutputStream os = conn.getOutputStream();
            DataOutputStream out=new DataOutputStream(os);

            //--Leo los bytes del XML generado por doc
            while ((bytesread = in.read(buf)) > -1)
            {
                out.write(buf, 0, bytesread);
            }

            // Calling getInputStream() sends the request and waits for the response status. The
            // response body itself is ignored and closed. A non-2xx status surfaces here as an
            // IOException.
            conn.getInputStream().close();
            out.flush();
            out.close();
            in.close();
        }
        catch (TransformerException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putDomDoc TransformerException: No se pudo enviar el documento al servidor.");
        }
        catch (UnsupportedEncodingException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putDomDoc UnsupportedEncodingException: No se pudo enviar el documento al servidor.");
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putDomDoc IOException: No se pudo enviar el documento al servidor.");
        }
        finally
        {
            // The connection is released whether the upload succeeds or fails.
            if (conn != null)
            {
                conn.disconnect();
            }
        }
        
        try
        {
            // The signed copy is recorded under the same id as the original, so later fetches of
            // the signed copy request that same id.
            documento.setIdDocFirmado(documento.getIdDoc());
            // The confirmation uses the same Status and idDocFir elements that putStreamDoc reads
            // from its server. For example, idDoc 42 gives Status OK and idDocFir 42.
            String respXml = "<Mensaje>\n<Status>OK</Status>\n<idDocFir>"+documento.getIdDoc()+"</idDocFir>\n</Mensaje>";
            return XMLHelper.getDomDocFromString(respXml);
        }
        catch (UnsupportedEncodingException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putDomDoc UnsupportedEncodingException: No se pudo procesar la respuesta del servlet del servidor Domino.");
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putDomDoc IOException: No se pudo procesar la respuesta del servlet del servidor Domino.");
        }
        catch (ParserConfigurationException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putDomDoc ParserConfigurationException: No se pudo procesar la respuesta del servlet del servidor Domino.");
        }
        catch (SAXException ex)
        {
            ex.printStackTrace();
            throw new AppException("Sistradoc.putDomDoc SAXException: No se pudo procesar la respuesta del servlet del servidor Domino.");
        }        
    }

    /**
     * Uses the namespace that setSistema took, from the selected entry in Sistemas or from the
     * configuration file. With a selected entry the endpoint is forced to its ws_endpoint_url,
     * overriding the address in the WSDL; without one the WSDL's address stays.
     */
    private CgrFirmaSistradocWS setService(CgrFirmaSistradocWSService service) throws AppException
    {
        // The port is always looked up under the local name Domino in the configured namespace.
        CgrFirmaSistradocWS port = service.getPort(new QName(urlSistradocWebServiceNameSpace, "Domino"), CgrFirmaSistradocWS.class);
        BindingProvider bp = ((BindingProvider) port);
        // The chosen endpoint is both the address the requests go to and the address whose session
        // id is fetched, so the cookie and the calls target the same server.
        String ep = endpoint(bp);
        bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, ep);
        String cookieValue;
        try
        {
            // A failed login lookup is reported as AppException with its own message, and no port
            // is returned.
            cookieValue = HTTPService.getSession_id(ep);
        } catch (AppException ex)
        {
            ex.printStackTrace();
            throw new AppException("setService no se pudo obtener un id session de login.");
        }
        ((BindingProvider) port).getRequestContext().put(MessageContext.HTTP_REQUEST_HEADERS, Collections.singletonMap("Cookie", Collections.singletonList(cookieValue)));
        return port;        
    }
    
    /**
     * Sets up a port the same way as setService, but for a Firmador port whose name the caller
     * chooses within the configured namespace.
     */
    private Firmador setSisrecService(FirmadorService service, String portName) throws AppException
    {
        Firmador port = service.getPort(new QName(urlSistradocWebServiceNameSpace, portName), Firmador.class);
        BindingProvider bp = ((BindingProvider) port);
        String ep = endpoint(bp);
        bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, ep);
        String cookieValue;
        try
        {
            cookieValue = HTTPService.getSession_id(ep);
        } catch (AppException ex)
        {
            ex.printStackTrace();
            throw new AppException("setService no se pudo obtener un id session de login.");
        }
        ((BindingProvider) port).getRequestContext().put(MessageContext.HTTP_REQUEST_HEADERS, Collections.singletonMap("Cookie", Collections.singletonList(cookieValue)));
        return port;        
    }    
    
    
    /** The selected system's endpoint, or the port's own address when none is selected. */
    private static String endpoint(BindingProvider bp)
    {
        if (Sistemas.getLista() != null && Sistemas.getSelectedIndex() != -1)
        {
            return Sistemas.getLista()[Sistemas.getSelectedIndex()].getWs_endpoint_url();
        }
        // With no selection, the port keeps the address it already holds in its request context,
        // which for a freshly built port is the one from the WSDL.
        return (String) bp.getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
    }

    /**
     * Builds the list of reports to sign from the report service, calling
     * obtenerInfRendicionParaFirma with tipo 0 and Usuario.getRun(). Each report becomes a
     * text/xml DocumentoSistra that is shown to the user, marked for signing, not an oficio, and
     * has service CGR, an empty result and rTramite 0.
     */
    private DocumentoSistraArray getDocumentosFirmarCall(String usuario) throws AppException
    {
        URL wsURL = null;
        try
        {
            wsURL = new URL(urlSistradocWebServiceWSDL);
        } catch (MalformedURLException ex)
        {
            ex.printStackTrace();
            throw new AppException("getDocumentosFirmarCall WebService URL mal formada");
        }
        // The service is built from its default WSDL location and default port, so none of the
        // configured URLs, the endpoint override or the session cookie apply to this call.
        FirmadorService service = new FirmadorService();
        Firmador port = service.getFirmadorServiceSoap();
        List<InformeParaFirmaSisrec> listInformes = new ArrayList<InformeParaFirmaSisrec>();
        try
        {
            // A failure of the remote call is printed and leaves listInformes empty, so the caller
            // receives an empty list instead of an error.
            listInformes = port.obtenerInfRendicionParaFirma(Usuario.getRun(), BigDecimal.ZERO);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        
          DocumentoSistraArray resp = new DocumentoSistraArray();
          for (int i = 0; i < listInformes.size(); i++ )
          {
              InformeParaFirmaSisrec informe = listInformes.get(i);
              DocumentoSistra docSistra = new DocumentoSistra();
              docSistra.setIdDoc(informe.getIdInformeRendicion());
              docSistra.setIdInformeRendicion(informe.getIdInformeRendicion());
              docSistra.setAnoRendicion(informe.getAnoRendicion());
              docSistra.setMesRendicion(informe.getMesRendicion());
              docSistra.setEstadoInformeRendicion(informe.getEstadoInformeRendicion());
              docSistra.setNombreOrganizacion(informe.getNombreOrganizacion());
              docSistra.setNombrePrograma(informe.getNombrePrograma());
              docSistra.setNombreProyecto(informe.getNombreProyecto()); 
              docSistra.setIdDoc(informe.getIdInformeRendicion());
              // The type is taken from getStrTipoInforme here, while the signed list uses
              // getTipoInforme.
              docSistra.setTipoDocumento(informe.getStrTipoInforme());
              // fDoctoTramite also carries the report id, the same value as idDoc and
              // idInformeRendicion.
              docSistra.setFDoctoTramite(informe.getIdInformeRendicion());
              docSistra.setServicio("CGR");
              docSistra.setMimeType("text/xml");
              docSistra.setMostrarUsuario(true);
              docSistra.setFirmar(true);
              docSistra.setOficio(false);
              docSistra.setDResultado("");
              docSistra.setRTramite("0");
              resp.getItem().add(docSistra);
          }
          return resp;        
    }

    /**
     * Unlike getDocumentosFirmarCall, this method does not catch exceptions from the remote call
     * (tipo 1), so they reach the caller.
     */
    private DocumentoSistraArray getDocumentosFirmadosCall(String usuario, XMLGregorianCalendar fechaFirma) throws AppException
    {
        URL wsURL = null;
        try
        {
            wsURL = new URL(urlSistradocWebServiceWSDL);
        } catch (MalformedURLException ex)
        {
            throw new AppException("getDocumentosFirmarCall WebService URL mal formada");
        }
        FirmadorService service = new FirmadorService();
        Firmador port = service.getFirmadorServiceSoap();
        List<InformeParaFirmaSisrec> listInformes = port.obtenerInfRendicionParaFirma(Usuario.getRun(), BigDecimal.ONE);        
          DocumentoSistraArray resp = new DocumentoSistraArray();
            for (int i = 0; i < listInformes.size(); i++ )
            {
                InformeParaFirmaSisrec informe = listInformes.get(i);
                DocumentoSistra docSistra = new DocumentoSistra();
                docSistra.setIdDoc(informe.getIdInformeRendicion());
                docSistra.setIdInformeRendicion(informe.getIdInformeRendicion());
                docSistra.setAnoRendicion(informe.getAnoRendicion());
                docSistra.setMesRendicion(informe.getMesRendicion());
                docSistra.setEstadoInformeRendicion(informe.getEstadoInformeRendicion());
                docSistra.setNombreOrganizacion(informe.getNombreOrganizacion());
                docSistra.setNombrePrograma(informe.getNombrePrograma());
                docSistra.setNombreProyecto(informe.getNombreProyecto());
                // Parses the text date with the same pattern and locale that getDocumentosFirmados
                // later uses to format it for display.
                DateFormat  df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",new Locale("es","CL"));
                Date ff = null;
                try
                {
                    ff = df.parse(informe.getFechaFirmaInformeRendicion());
                } catch (ParseException ex)
                {
                    // A date that does not parse is logged at SEVERE level, and ff stays null.
                    Logger.getLogger(Sistema.class.getName()).log(Level.SEVERE, null, ex);
                }
                GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(ff);
                try
                {
                    // Each report converts its own calendar, creating a DatatypeFactory per entry;
                    // if the factory cannot be created, the error is logged and the date is left
                    // unset.
                    docSistra.setFechaFirma(DatatypeFactory.newInstance().newXMLGregorianCalendar(cal));
                } catch (DatatypeConfigurationException ex)
                {
                    Logger.getLogger(Sistema.class.getName()).log(Level.SEVERE, null, ex);
                }
                docSistra.setIdDoc(informe.getIdInformeRendicion());
                docSistra.setTipoDocumento(informe.getTipoInforme());
                docSistra.setFDoctoTramite(informe.getIdInformeRendicion());
                // Here servicio holds the organization name, while the to-sign list uses the fixed
                // value CGR.
                docSistra.setServicio(informe.getNombreOrganizacion());
                docSistra.setMimeType("text/xml");
                docSistra.setMostrarUsuario(true);
                docSistra.setFirmar(true);
                docSistra.setOficio(false);
                docSistra.setDResultado("");
                docSistra.setRTramite("0");
                resp.getItem().add(docSistra);
            }
          return resp;            
    }
    
    
    /**
     * Each call builds a fresh service from the WSDL URL and a fresh port through setService, so
     * every request also fetches a new session id.
     */
    private RespuestaSistra documentosFirmadosCall(String usuario, DocumentoSistraArray idsDocs) throws AppException
    {
        URL wsURL = null;
        try
        {
            wsURL = new URL(urlSistradocWebServiceWSDL);
        } catch (MalformedURLException ex)
        {
            throw new AppException("getDocumentosFirmarCall WebService URL mal formada");
        }
        CgrFirmaSistradocWSService service = new CgrFirmaSistradocWSService(wsURL);
        CgrFirmaSistradocWS port = setService(service);
        // The reply is returned to the caller unchanged.
        return port.documentosFirmados(usuario, idsDocs);        
    }
    
    private RespuestaSistra anularFirmaCall(String usuario, DocumentoSistraArray idsDocs) throws AppException
    {
        URL wsURL = null;
        try
        {
            wsURL = new URL(urlSistradocWebServiceWSDL);
        } catch (MalformedURLException ex)
        {
            ex.printStackTrace();
            throw new AppException("getDocumentosFirmarCall WebService URL mal formada");
        }
        CgrFirmaSistradocWSService service = new CgrFirmaSistradocWSService(wsURL);
        CgrFirmaSistradocWS port = setService(service);
        return port.anularFirma(usuario, idsDocs);        
    }
    
    /**
     * Uses the same fresh service and port setup as the other Domino calls and returns the
     * service's destination list as received.
     */
    private XsdStringArray getDestinosEnviarCall(String usuario) throws AppException
    {
        URL wsURL = null;
        try
        {
            wsURL = new URL(urlSistradocWebServiceWSDL);
        } catch (MalformedURLException ex)
        {
            ex.printStackTrace();
            throw new AppException("getDocumentosFirmarCall WebService URL mal formada");
        }
        CgrFirmaSistradocWSService service = new CgrFirmaSistradocWSService(wsURL);
        CgrFirmaSistradocWS port = setService(service);
        return port.getDestinosEnviar(usuario);      
    }
    
    /**
     * The document and destination arrays are sent together in one enviarDestino request.
     */
    private RespuestaSistra enviarDestinoCall(String usuario, DocumentoSistraArray docs, XsdStringArray destinos) throws AppException
    {
        URL wsURL = null;
        try
        {
            wsURL = new URL(urlSistradocWebServiceWSDL);
        } catch (MalformedURLException ex)
        {
            ex.printStackTrace();
            throw new AppException("getDocumentosFirmarCall WebService URL mal formada");
        }
        CgrFirmaSistradocWSService service = new CgrFirmaSistradocWSService(wsURL);
        CgrFirmaSistradocWS port = setService(service);
        return port.enviarDestino(usuario, docs, destinos);       
    }    

    public String getUrlFilesServlet()
    {
        return urlFilesServlet;
    }

    /**
     * A value set here lasts only until the next public operation, because each one calls
     * setSistema and reloads this field.
     */
    public void setUrlFilesServlet(String urlFilesServlet)
    {
        this.urlFilesServlet = urlFilesServlet;
    }

    public String getUrlSistradocWebServiceWSDL()
    {
        return urlSistradocWebServiceWSDL;
    }

    /**
     * As with the files servlet URL, setSistema replaces this value at the start of the next
     * operation.
     */
    public void setUrlSistradocWebServiceWSDL(String urlSistradocWebServiceWSDL)
    {
        this.urlSistradocWebServiceWSDL = urlSistradocWebServiceWSDL;
    }

    /**
     * Calls the report service through its default WSDL and port, with no endpoint override and no
     * session cookie, and returns its list as received.
     */
    private static List<InformeParaFirmaSisrec> obtenerInfRendicionParaFirma(java.lang.String username, java.math.BigDecimal tipo)
    {
        cl.cgr.wssisrec.FirmadorService service = new cl.cgr.wssisrec.FirmadorService();
        cl.cgr.wssisrec.Firmador port = service.getFirmadorServiceSoap();
        return port.obtenerInfRendicionParaFirma(username, tipo);
    }

    
}
