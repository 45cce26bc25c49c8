/*
 * Holds the working lists of parent and child documents and signs them one at a time. In
 * firmarDoc, an XML document may first get a folio from the web service (foliar), is checked by
 * checkDoc and has its Contenido ID read by getID. It is then signed either with a local key
 * through FirmaXML or remotely through HSMClient. A PDF document is signed with a visible stamp,
 * again locally or through the HSM. Each result is stored back through Sistema. Parents name their
 * children in a comma-separated id string. getHijos, tieneOficio and foliar match that string
 * against the two child vectors, and the remover methods prune the vectors in place by flag.
 */
package cl.cgr.sistradoc.firma.modelo;

import cl.cgr.sistradoc.firma.services.FirmaServices;
import cl.cgr.sistradoc.firma.tools.AppException;
import cl.cgr.sistradoc.firma.tools.Config;
import cl.cgr.sistradoc.firma.tools.DateUtil;
import cl.cgr.sistradoc.firma.tools.FirmaEstampaTO;
import cl.cgr.sistradoc.firma.tools.FirmaObjectTO;
import cl.cgr.sistradoc.firma.tools.FirmaPDF;
import cl.cgr.sistradoc.firma.tools.FirmaXML;
import cl.cgr.sistradoc.firma.tools.HSMClient;
import cl.cgr.sistradoc.firma.tools.KSEntry;
import cl.cgr.sistradoc.firma.tools.NamespaceContextProvider;
import cl.cgr.sistradoc.firma.tools.XMLHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Documentos {

    Sistema sistradoc;
    /**
     * Pending parent documents; removerFirmados() drops the ones already marked as signed.
     */
    public Vector documentosFirmar = new Vector(0);
    /**
     * Signed parent documents; removerAnulados drops entries whose firmado flag was cleared, and
     * removerEnviados() drops sent ones.
     */
    public Vector documentosFirmados = new Vector(0);
    /**
     * Children awaiting signature. foliar writes the new folio number into the PDFs listed here,
     * so those PDFs must still be in this list when their XML sibling is signed.
     */
    public Vector documentosHijosPFirmar = new Vector(0); // Lista de PDF
    /**
     * Signed children, searched when tieneOficio or getHijos are called with firmados true.
     */
    public Vector documentosHijosFirmados = new Vector(0); // Lista de PDF

    public Documentos(Sistema sistradoc) {
        this.sistradoc = sistradoc;
    }

    /**
     * Splits the parent's id string on commas without trimming, so "12, 13" yields " 13", which
     * does not match a child whose id is "13". Returns true at the first matching child flagged as
     * oficio. Returns false when the parent has no id string or no child matches.
     */
    public boolean tieneOficio(Documento padre, boolean firmados) {
        Vector vDocsHijos = new Vector(0);
        String idDocH;
        String idsDocH;
        
        idsDocH = padre.getIdDocsHijosFirmar();
        
        if (idsDocH != null) {
            String[] hijos = idsDocH.split(",");
            Vector vHijos = new Vector();
            for (int k = 0; k < hijos.length; k++) {
                vHijos.add(hijos[k]);
            }
            
            vDocsHijos = new Vector(0);
            
            // The flag only selects which shared child vector is searched; nothing is copied.
            if (firmados) {
                vDocsHijos = documentosHijosFirmados;
            } else {
                vDocsHijos = documentosHijosPFirmar;
            }
            
            for (int j = 0; j < vDocsHijos.size(); j++) {
                Documento docH;
                
                docH = (Documento) vDocsHijos.get(j);
                idDocH = docH.getIdDoc();
                
                if (idDocH != null && vHijos.contains(idDocH) && docH.isOficio()) {
                    return true;
                }
            }
        }
        
        return false;
    }

    /**
     * Firma el documento (XML o PDF), localmente o mediante HSM. Si el
     * documento lleva folio, lo folia y lo traspasa al documento padre.
     */
    public void firmarDoc(Documento docSistra, boolean padre, KSEntry ke, Date fechaFirma, Documento docPadre) throws AppException, XMLSecurityException {
        // XML branch: only runs when the document is XML and flagged for signing.
        if (docSistra.isXML() && docSistra.isFirmar()) {
            Document doc = sistradoc.getDoc(docSistra);
            
            try {
                XMLHelper.transformToString(doc);
            } catch (TransformerException ex) {
                Logger.getLogger(Documentos.class.getName()).log(Level.SEVERE, null, ex);
            }
            
            boolean esconfolio = false;
            // A folio is requested when sFolio is exactly "1" or nroFolio is set. For example,
            // sFolio "0" with nroFolio null skips foliar.
            esconfolio = esconfolio | (docSistra.getsFolio()!=null && docSistra.getsFolio().equals("1"));
            esconfolio = esconfolio | (docSistra.getNroFolio()!=null);
            if (esconfolio) {
                doc = foliar(doc, docSistra, docPadre);
                // Passes the freshly assigned number up to the parent so the parent carries the
                // same oficio number as this child.
                if (docPadre!=null){
                    docPadre.setfOficioCGR(docSistra.getfOficioCGR());
                }
            }
            
            // Verifica que el foliado no haya fallado
            if (!checkDoc(doc)) {
                throw new AppException("No se pudo foliar el documento");
            }
            
            String idRefs[] = new String[1];
            try {
                // The Contenido ID becomes the single reference the signature covers; a missing
                // attribute ends in AppException.
                idRefs[0] = getID(doc);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new AppException("No se pudo obtener el ID a firmar del documento.");
            }

            // si no se actualiza el objecto con el nuevo folio no queda registrado
            // en la firma
            FirmaObjectTO obj = new FirmaObjectTO(docSistra.getsFolio(), docSistra.getrTramite(), docSistra.getCgoFirmante(),
                    docSistra.getNroFolio(), docSistra.getfDelegada(), docSistra.getcVerificacion(), docSistra.getdResultado(), docSistra.getfDoctoTramite(),
                    docSistra.getfOficioCGR(), fechaFirma);

            // Uses DateUtil style 2. The HSM branch also builds its object id from this same
            // timestamp.
            obj.setTimeStamp(DateUtil.dateToString(fechaFirma, 2));
            Document docFirmado = null;
            // Local signing uses the key and certificate from the KSEntry; the HSM branch ignores
            // ke entirely.
            if (!Usuario.isHsm()) {
 
                // Prefers the RUT stored with the key entry and falls back to the logged-in user's
                // RUN when the entry has none.
                String run = ke.getRut();
                if (run == null) {
                    run = Usuario.getRun();
                }
                obj.setRut(run);
                
                // The issuer RUT follows the same fallback order: key entry first, then Usuario.
                String rutEmisor = ke.getRutEmisor();
                if (rutEmisor != null) {
                    System.out.println("sacando rutEmisor de keyStore - no THOMAS");
                    obj.setRutEmisor(rutEmisor);
                } else { // Lo saco de usuario.
                    System.out.println("sacando rutEmisor de clase Usuario - THOMAS: " + Usuario.getRutEmisor());
                    obj.setRutEmisor(Usuario.getRutEmisor());
                }
                
                FirmaXML firmaXML = new FirmaXML();
                
                docFirmado = firmaXML.firmar(doc, idRefs, ke.getCert(), ke.getKey(), obj);
            } else {
                String wsdl;
                String endpoint;
                String hsm_xml_user_config;
                String idDoc;
                String idObject;

                wsdl = HSM.getXmlWebserviceWsdl();
                endpoint = HSM.getXmlWebserviceEndpoint();
                hsm_xml_user_config = Usuario.getHsm_xml_config();
                idDoc = idRefs[0];
                // The object id is "OBJ" followed by the timestamp. The same id is passed to
                // toXMLStringForHSM and firmarXML, so the signature can reference the embedded
                // object.
                idObject = "OBJ" + obj.getTimeStamp();
                String cgrObject = obj.toXMLStringForHSM(idObject);
                // The XML config goes in the third argument and the fourth is null. The PDF branch
                // below swaps them.
                HSMClient clientHSM = new HSMClient(wsdl, endpoint, hsm_xml_user_config, null);
                clientHSM.setUsuario(Usuario.getHsm_user());
                clientHSM.setPassword(Usuario.getHsm_password());
                docFirmado = clientHSM.firmarXML(doc, cgrObject, idDoc, idObject);
            }
            
            // Replaces the stored DOM with the signed one and records the status "OK".
            sistradoc.putDomDoc(docSistra, docFirmado, "OK");
        } else if (docSistra.isPDF() && docSistra.isFirmar()) {
            ByteArrayOutputStream firmado;
            if (!Usuario.isHsm()) {
                // The stamp shows fOficioCGR. For a PDF sibling of a foliated XML, that value is
                // set only after the XML is signed, so signing order decides whether the stamp
                // shows the new number.
                FirmaEstampaTO estampa = new FirmaEstampaTO(ke.getCert());
                estampa.setCargoFirmante(docSistra.getCgoFirmante());
                estampa.setCodigoVerifica(docSistra.getcVerificacion());
                estampa.setDescripcionResultado(docSistra.getdResultado());
                estampa.setFechaFirma(fechaFirma);
                estampa.setFirmaDelegada(docSistra.getfDelegada());
                estampa.setOficio(docSistra.getfOficioCGR());
                estampa.setResultadoTramite(docSistra.getrTramite());
                estampa.setSitioWeb("http://www.contraloria.cl");
                estampa.setTipoFirma(docSistra.getTipoFirma());
                
                FirmaPDF firmaPDF = new FirmaPDF();
                // Reads the current content from Sistema and writes the signed stream back through
                // putStreamDoc.
                InputStream is = sistradoc.getDocInputStream(docSistra);
                
                firmado = firmaPDF.firmarStream(is, ke, docSistra.getRazonFirma(), estampa);
                sistradoc.putStreamDoc(docSistra, firmado);
            } else {
                String wsdl;
                String endpoint;
                String hsm_pdf_user_config;

                wsdl = HSM.getPdfWebserviceWsdl();
                endpoint = HSM.getPdfWebserviceEndpoint();
                hsm_pdf_user_config = Usuario.getHsm_pdf_config();
                HSMClient clientHSM = new HSMClient(wsdl, endpoint, null, hsm_pdf_user_config);
                clientHSM.setUsuario(Usuario.getHsm_user());
                clientHSM.setPassword(Usuario.getHsm_password());
                InputStream is = sistradoc.getDocInputStream(docSistra);
                
                firmado = clientHSM.firmarPDF(is);
                System.out.println("Firmado!!");
                sistradoc.putStreamDoc(docSistra, firmado);
            }
        }
        
        // Runs for every document, including ones not signed or of neither type.
        docSistra.setFechaFirma(DateUtil.dateToString(fechaFirma, 1));
        
        if (!docSistra.isFirmar()) {
            // Unsigned documents are sent as they are, so their own ids serve as the signed ids.
            docSistra.setIdDocFirmado(docSistra.getIdDoc()); // Le guardo el idDoc (el mismo ya que se envía)
            docSistra.setIdLlamadaFirmado(docSistra.getIdLlamada());
        }
    }

    /**
     * Removes in place. i is decremented after each removal because the next element shifts into
     * the same index. For example, [signed A, signed B, C] leaves [C].
     */
    public void removerFirmados(Vector documentos) {
        for (int i = 0; i < documentos.size(); i++) {
            Documento doc = (Documento) documentos.get(i);
            
            if (doc.isFirmado()) {
                documentos.remove(i);
                i--;
            }
        }
    }
    
    /**
     * Same in-place pattern as removerFirmados, but keeps only documents with firmado set.
     */
    public void removerNoFirmados(Vector documentos) {
        for (int i = 0; i < documentos.size(); i++) {
            Documento doc = (Documento) documentos.get(i);
            
            if (!doc.isFirmado()) {
                documentos.remove(i);
                i--;
            }
        }
    }
    
    /**
     * Same pattern applied to documentosFirmar.
     */
    public void removerFirmados() {
        for (int i = 0; i < documentosFirmar.size(); i++) {
            Documento doc = (Documento) documentosFirmar.get(i);
            
            if (doc.isFirmado()) {
                documentosFirmar.remove(i);
                i--;
            }
        }
    }
    
    /**
     * Sets the flag on every element of the given vector.
     */
    public void setFirmado(Vector documentos, boolean firmado) {
        for (int i = 0; i < documentos.size(); i++) {
            ((Documento) documentos.get(i)).setFirmado(firmado);
        }
    }
    
    /**
     * Same pattern on documentosFirmados: anything no longer marked firmado is removed.
     */
    public void removerAnulados() {
        for (int i = 0; i < documentosFirmados.size(); i++) {
            Documento doc = (Documento) documentosFirmados.get(i);
            
            if (!doc.isFirmado()) {
                documentosFirmados.remove(i);
                i--;
            }
        }
    }

    // Vincula los idsDocHijos con su respectivo padre. Incluye oficio.
    public Vector getHijos(Documento padre, boolean firmados) {
        // Result order follows the chosen child vector, not the id string. A child whose id
        // appears twice in the string is still added once per occurrence in the vector.
        Vector vHijosDoc;
        Vector vDocsHijos = new Vector(0);
        String idDoc;
        String idsDocH;
        
         vHijosDoc = new Vector(0);
        idsDocH = padre.getIdDocsHijosFirmar();
        
        if (idsDocH != null) {
            // Split without trimming, as in tieneOficio, so ids must be written without spaces
            // around the commas.
            String[] hijos = idsDocH.split(",");
            Vector vHijos = new Vector();
            for (int k = 0; k < hijos.length; k++) {
                vHijos.add(hijos[k]);
            }
            
            vDocsHijos = new Vector(0);
            
            if (firmados) {
                vDocsHijos = documentosHijosFirmados;
            } else {
                vDocsHijos = documentosHijosPFirmar;
            }
            
            for (int j = 0; j < vDocsHijos.size(); j++) {
                Documento doc;
                
                doc = (Documento) vDocsHijos.get(j);
                idDoc = doc.getIdDoc();
                
                if (idDoc != null && vHijos.contains(idDoc)) {
                    vHijosDoc.add(doc);
                }
            }
        }
        
        return vHijosDoc;
    }
    
    /**
     * Same in-place removal pattern, keyed on enviado.
     */
    public void removerEnviados(Vector documentos) {
        for (int i = 0; i < documentos.size(); i++) {
            Documento doc = (Documento) documentos.get(i);
            
            if (doc.isEnviado()) {
                documentos.remove(i);
                i--;
            }
        }
    }

    /**
     * Same pattern applied to documentosFirmados.
     */
    public void removerEnviados() {
        for (int i = 0; i < documentosFirmados.size(); i++) {
            Documento doc = (Documento) documentosFirmados.get(i);
            
            if (doc.isEnviado()) {
                documentosFirmados.remove(i);
                i--;
            }
        }
    }
    
    private String getTimestamp() {
        return null;
    }

    /**
     * Obtiene el id del documento xml
     *
     * @param doc
     * @return
     * @throws XPathExpressionException
     */
    private String getID(Document doc) throws XPathExpressionException {
        XPath xpathEvaluator;
        Node nodo;
        String s;
        
        xpathEvaluator = XPathFactory.newInstance().newXPath();
        // The prefix "cgr" is bound so that the XPath can address elements in the CGRDoc
        // namespace.
        xpathEvaluator.setNamespaceContext(new NamespaceContextProvider("cgr", "http://www.contraloria.cl/2005/05/CGRDoc"));
        
        // If the attribute is absent, nodo is null and getNodeValue throws; firmarDoc catches this
        // and raises AppException.
        nodo = (Node) xpathEvaluator.evaluate("/cgr:Documento/cgr:Contenido/@ID", doc, XPathConstants.NODE);
        s = nodo.getNodeValue();
        
        return s;
    }

    private Document foliar(Document doc, Documento docSistra, Documento docPadre) throws AppException {
        Element folio = null;
        Node folioNuevo = null;
        Node oldFolio = null;
        Node contenido = null;
        
        // conecto al servicio
        /* si el id folio esta seteado le paso un valor distinto a nulo */
        String folioId = null;
        // me quedo con el folio id actual del sistema
        
        SistemaTO sis = Sistemas.getLista()[Sistemas.getSelectedIndex()];
        
        // A folio id of 0 means the selected system has none, so null is sent to the service.
        if (sis.getFolio_id() != 0) {
            folioId = sis.getFolio_id() + "";
        }

        // conexion al servicio web
        Config c = new Config();
        // The service is built from the "firma.services.appcontext" property on every call.
        FirmaServices fs = new FirmaServices(c.getPropiedad("firma.services.appcontext"));

        // obtengo el folio desde el servicio web especificando el id
        folio = fs.getFolio(folioId, docSistra.getNroFolio());
 
        if (folio != null) {
            System.out.println("FOLIO NUEVO:" + folio.getTextContent());
        } else {
            System.out.println("FOLIO NUEVO:null");
        }
        // importNode copies the element into this document, because replaceChild requires the new
        // node to have the same owner document.
        folioNuevo = doc.importNode(folio, true);
        
        try {
            oldFolio = getFolio(doc);
        } catch (XPathExpressionException ex) {
            ex.printStackTrace();
            throw new AppException("No se pudo foliar el documento.");
        }
        
        try {
            contenido = getContenido(doc);
        } catch (XPathExpressionException ex) {
            ex.printStackTrace();
            throw new AppException("No se pudo foliar el documento.");
        }

        // lo reemplazo
        contenido.replaceChild(folioNuevo, oldFolio);
        // Normalizes the tree after the swap, merging adjacent text nodes left by the replacement.
        doc.normalizeDocument();
        
        // Takes the first Numero and Agno elements of the new folio and joins their text with no
        // separator. For example, Agno "7" and Numero "15" give "715".
        String numero = folio.getElementsByTagName("Numero").item(0).getTextContent();
        String agno = folio.getElementsByTagName("Agno").item(0).getTextContent();
        String folioOficio = "" + agno + numero;
        
        // Cambiamos el número de folio del oficio!
        docSistra.setfOficioCGR(folioOficio);
        
        // Como no tengo correspondencia de PDF con XML directamente, debo hacer
        // lo siguiente para correlacionarlos y darle número de folio.
        if (docPadre == null || docPadre.getIdDocsHijosFirmar() == null) {
            // Without a parent or a child list, only this XML gets the number.
            return doc;
        }
        String strIdsDocHijos = docPadre.getIdDocsHijosFirmar();
        
        String[] arrIdsDocHijos = strIdsDocHijos.split(",");
        
        Vector vIdsDocHijos = new Vector(0);
        for (int i = 0; i < arrIdsDocHijos.length; i++) {
            vIdsDocHijos.add(arrIdsDocHijos[i]);
        }
        
        for (int i = 0; i < documentosHijosPFirmar.size(); i++) {
            Documento docPDF = (Documento) documentosHijosPFirmar.get(i);
            
            // Both the PDF and this XML must be listed among the parent's children, so every
            // pending PDF sibling receives the XML's folio number.
            if (vIdsDocHijos.contains(docPDF.getIdDoc()) && vIdsDocHijos.contains(docSistra.getIdDoc()) && docPDF.isPDF()) {
                docPDF.setfOficioCGR(folioOficio);
            }
        }

        return doc;
    }

    /**
     * Obtiene el nodo de folio
     *
     * @param doc documento XML
     * @return
     */
    private Node getFolio(Document doc) throws XPathExpressionException {
        XPath xpathEvaluator;
        Node nodo;
        
        xpathEvaluator = XPathFactory.newInstance().newXPath();
        xpathEvaluator.setNamespaceContext(new NamespaceContextProvider("cgr", "http://www.contraloria.cl/2005/05/CGRDoc"));
        
        // A relative path evaluated from the document node, so it selects the same Folio node as
        // an absolute path would.
        nodo = (Node) xpathEvaluator.evaluate("cgr:Documento/cgr:Contenido/cgr:Folio", doc, XPathConstants.NODE);
        return nodo;
    }

    /**
     * Obtiene el nodo contenido del documento
     *
     * @param doc documento XML
     * @return
     */
    private Node getContenido(Document doc) throws XPathExpressionException {
        XPath xpathEvaluator;
        Node nodo;
        
        xpathEvaluator = XPathFactory.newInstance().newXPath();
        xpathEvaluator.setNamespaceContext(new NamespaceContextProvider("cgr", "http://www.contraloria.cl/2005/05/CGRDoc"));
        
        nodo = (Node) xpathEvaluator.evaluate("cgr:Documento/cgr:Contenido", doc, XPathConstants.NODE);
        return nodo;
    }

    /**
     * Indica si el documento es válido, es decir, si su Status no es FAIL.
     *
     * @param doc
     * @return
     */
    private boolean checkDoc(Document doc) {
        try {
            // Takes the first Status element anywhere in the tree. Only the exact, case-sensitive
            // text "FAIL" marks the document invalid.
            Node status = doc.getElementsByTagName("Status").item(0);
            
            if (status.getTextContent().equals("FAIL")) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // sin nodo Status el documento se considera válido
            return true;
        }
    }
    
}
