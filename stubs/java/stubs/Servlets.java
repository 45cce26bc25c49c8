package stubs;

import cl.cgr.sistradoc.firma.tools.CertUtil;
import cl.cgr.sistradoc.firma.tools.XMLHelper;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfPKCS7;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.security.Init;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.Constants;
import org.apache.xml.security.utils.IdResolver;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-ins for the plain HTTP servers (outside servers): the files servlet (/archivos: GET a
 * report's current XML, POST the signed one), the PDF servlet (/pdf: the report's PDF, or one
 * rendered from its current XML, naming the report in its Subject), and the settings and validation service (/firma/GetUserInfo,
 * /firma/GetHSMInfo from usuarios.txt and the HSM services served here, /firma/ValidaDoc, which
 * verifies the signatures of the PDF it gets and, when the PDF was rendered here and names its
 * report in its Subject, the XML signatures of that report's current XML).
 */
public class Servlets {

    private final Datos datos;
    private final String base;

    public Servlets(Datos datos, String base) {
        this.datos = datos;
        this.base = base;
    }

    public void registrar(HttpServer server) {
        server.createContext("/archivos", this::archivos);
        server.createContext("/pdf", this::pdf);
        server.createContext("/firma/GetUserInfo", this::usuario);
        server.createContext("/firma/GetHSMInfo", this::hsm);
        server.createContext("/firma/ValidaDoc", this::validar);
    }

    private static Map<String, String> parametros(HttpExchange ex) {
        Map<String, String> p = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String par : q.split("&")) {
                String[] kv = par.split("=", 2);
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return p;
    }

    private static void responder(HttpExchange ex, int codigo, String tipo, byte[] cuerpo) throws IOException {
        ex.getResponseHeaders().set("Content-Type", tipo);
        ex.sendResponseHeaders(codigo, cuerpo.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(cuerpo);
        }
    }

    private static void xml(HttpExchange ex, String xml) throws IOException {
        responder(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String mensaje(String status, String motivo) {
        return "<Mensaje><Status>" + status + "</Status><Motivo>" + motivo + "</Motivo></Mensaje>";
    }

    private void archivos(HttpExchange ex) throws IOException {
        Datos.Informe i = datos.informe(parametros(ex).get("id"));
        if (i == null || i.xml == null) {
            responder(ex, 404, "text/plain", "Documento no encontrado".getBytes(StandardCharsets.UTF_8));
        } else if ("POST".equals(ex.getRequestMethod())) {
            byte[] firmado = ex.getRequestBody().readAllBytes();
            synchronized (datos) {
                i.xml = firmado;
            }
            xml(ex, "<Mensaje><Status>OK</Status><idDocFir>" + i.id + "</idDocFir></Mensaje>");
        } else {
            responder(ex, 200, "text/xml; charset=utf-8", i.xml);
        }
    }

    private void pdf(HttpExchange ex) throws IOException {
        Datos.Informe i = datos.informe(parametros(ex).get("id"));
        if (i == null) {
            responder(ex, 404, "text/plain", "Documento no encontrado".getBytes(StandardCharsets.UTF_8));
        } else if (datos.pdf(i.id).exists()) {
            responder(ex, 200, "application/pdf", Files.readAllBytes(datos.pdf(i.id).toPath()));
        } else {
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setNamespaceAware(true);
                org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(i.xml));
                NodeList contenido = doc.getElementsByTagNameNS("*", "Contenido");
                String texto = (contenido.getLength() > 0 ? contenido.item(0) : doc.getDocumentElement()).getTextContent();
                ByteArrayOutputStream pdf = new ByteArrayOutputStream();
                Document d = new Document(PageSize.A4);
                PdfWriter.getInstance(d, pdf);
                d.addSubject(i.id);
                d.open();
                d.add(new Paragraph(i.tipo + " " + i.id + " - " + i.organizacion));
                d.add(new Paragraph(texto.trim()));
                d.close();
                responder(ex, 200, "application/pdf", pdf.toByteArray());
            } catch (Exception e) {
                responder(ex, 500, "text/plain", ("No se pudo generar el PDF: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private void usuario(HttpExchange ex) throws IOException {
        String[] u = datos.usuarios.get(parametros(ex).get("userfea"));
        if (u == null) {
            xml(ex, mensaje("ERROR", "Usuario no registrado"));
        } else {
            xml(ex, "<Usuario><ConfigXml>" + u[2] + "</ConfigXml><ConfigPdf>" + u[3]
                    + "</ConfigPdf><UsuarioSistema>" + u[4] + "</UsuarioSistema></Usuario>");
        }
    }

    private void hsm(HttpExchange ex) throws IOException {
        String id = parametros(ex).get("webserviceid");
        String ruta = "HSMXML".equals(id) ? "/hsm/xml" : "HSMPDF".equals(id) ? "/hsm/pdf" : null;
        if (ruta == null) {
            xml(ex, mensaje("ERROR", "Servicio HSM desconocido: " + id));
        } else {
            xml(ex, "<HSMWebService><Id>" + id + "</Id><Endpoint>" + base + ruta + "</Endpoint><Wsdl>"
                    + base + ruta + "?wsdl</Wsdl></HSMWebService>");
        }
    }

    private void validar(HttpExchange ex) throws IOException {
        StringBuilder sb = new StringBuilder("<ReporteValidacion>");
        try {
            PdfReader reader = new PdfReader(ex.getRequestBody().readAllBytes());
            AcroFields af = reader.getAcroFields();
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            for (Object nombre : af.getSignatureNames()) {
                PdfPKCS7 pk = af.verifySignature((String) nombre);
                firma(sb, pk.getSigningCertificate(), df.format(pk.getSignDate().getTime()), pk.verify());
            }
            Datos.Informe i = datos.informe((String) reader.getInfo().get("Subject"));
            if (i != null && i.xml != null) {
                firmasXml(i.xml, sb);
            }
        } catch (Exception e) {
            responder(ex, 400, "text/plain", ("Documento no válido: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        xml(ex, sb.append("</ReporteValidacion>").toString());
    }

    /** The XML signatures of the report a rendered PDF names, each checked against its own certificate. */
    private static void firmasXml(byte[] xml, StringBuilder sb) throws Exception {
        Init.init();
        org.w3c.dom.Document doc = XMLHelper.getDOMDocFromInputStream(new ByteArrayInputStream(xml));
        registrarObjetos(doc);
        NodeList firmas = doc.getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature");
        for (int k = 0; k < firmas.getLength(); k++) {
            Element f = (Element) firmas.item(k);
            X509Certificate cert = null;
            boolean valida;
            try {
                XMLSignature sig = new XMLSignature(f, "");
                cert = sig.getKeyInfo().getX509Certificate();
                valida = sig.checkSignatureValue(cert);
            } catch (Exception e) {
                valida = false;
            }
            NodeList fecha = f.getElementsByTagNameNS("*", "TimeStamp");
            firma(sb, cert, fecha.getLength() > 0 ? fecha.item(0).getTextContent() : "", valida);
        }
    }

    /** Registers each ds:Object by its Id, as a parsed document does not know which attribute is an ID. */
    public static void registrarObjetos(org.w3c.dom.Document doc) {
        NodeList objetos = doc.getElementsByTagNameNS(Constants.SignatureSpecNS, "Object");
        for (int k = 0; k < objetos.getLength(); k++) {
            Element o = (Element) objetos.item(k);
            IdResolver.registerElementById(o, o.getAttribute("Id"));
        }
    }

    private static void firma(StringBuilder sb, X509Certificate cert, String fecha, boolean valida) throws Exception {
        String firmante = cert == null ? "" : CertUtil.getSubjectNameComponent(cert, "CN");
        sb.append("<Firma><Firmante>").append(firmante.replace("&", "&amp;").replace("<", "&lt;"))
                .append("</Firmante><Fecha>").append(fecha).append("</Fecha><Valida>")
                .append(valida ? "SI" : "NO").append("</Valida></Firma>");
    }
}
