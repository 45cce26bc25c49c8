package cl.cgr.sistradoc.firma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cl.cgr.sistradoc.firma.gui.LogicController;
import cl.cgr.sistradoc.firma.tools.CertUtil;
import cl.cgr.sistradoc.firma.tools.Config;
import cl.cgr.sistradoc.firma.tools.ETokenUtil;
import cl.cgr.sistradoc.firma.tools.KSEntry;
import cl.cgr.sistradoc.firma.tools.XMLHelper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xml.security.Init;
import org.junit.rules.ExternalResource;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.Constants;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import stubs.Servidor;
import stubs.Servlets;

/**
 * What the tests share: the settings written by Config.main from config.properties, the
 * SoftHSM2 token that the build makes with stubs/crear-token.sh (PIN 1234, RUN 12345678-9), and
 * the stand-ins of stubs/ started in-process on a data folder of their own.
 */
public class Entorno {

    public static final String PIN = "1234";
    public static final String RUN = "12345678-9";
    public static final String NS = "http://www.contraloria.cl/2005/05/CGRDoc";

    public static final String HSM_USUARIO = "11111111-1";
    public static final String HSM_PIN = "5678";

    public static void configurar() throws Exception {
        // Every entry point calls this, so whichever test runs first still finds the settings
        // written.
        Config.main(new String[0]);
    }

    /**
     * Starts the stand-ins on a new data folder: reports 2026001 and 2026002 of the token's RUN,
     * 2026003 of another RUN and 2026005 of the HSM user, three destinations and the HSM user.
     */
    public static HttpServer servidor() throws Exception {
        configurar();
        File datos = Files.createTempDirectory("datos").toFile();
        // Each entry is "id;RUN". For example, "2026003;98765432-1" gives id 2026003, file
        // 2026003.xml and content ID INF2026003.
        String[] informes = {"2026001;" + RUN, "2026002;" + RUN, "2026003;98765432-1", "2026005;" + HSM_USUARIO};
        StringBuilder sb = new StringBuilder();
        for (String inf : informes) {
            // This assumes seven-character ids. A longer id would be cut short and files would
            // collide.
            String id = inf.substring(0, 7);
            // The fields are id;RUN;name;program;project;month;year;type. The tests read the name
            // (column 0) and the year 2026 (column 4) back from the table.
            sb.append(inf).append(";Organización ").append(id).append(";Programa;Proyecto;Noviembre;2026;Rendición mensual\n");
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(informe("INF" + id)),
                    new StreamResult(new File(datos, id + ".xml")));
        }
        Files.writeString(new File(datos, "informes.txt").toPath(), sb);
        Files.writeString(new File(datos, "destinos.txt").toPath(), "División Jurídica\nArchivo Central\n");
        // The fields are user;PIN;CLAXML;CLAPDF;firmante.hsm. The tests log in with HSM_USUARIO
        // and HSM_PIN.
        Files.writeString(new File(datos, "usuarios.txt").toPath(), HSM_USUARIO + ";" + HSM_PIN + ";CLAXML;CLAPDF;firmante.hsm\n");
        // The HSM keystore is opened with the token's PIN, not with HSM_PIN.
        return Servidor.iniciar(datos, new File("target/token/hsm.p12"), PIN.toCharArray());
    }

    /** The stand-ins of servidor() for a test class, with the system selected as the window does. */
    public static ExternalResource standIns() {
        return new ExternalResource() {
            private HttpServer servidor;

            @Override
            protected void before() throws Throwable {
                servidor = servidor();
                new LogicController().setSistemas(null);
            }

            @Override
            protected void after() {
                // Zero means the server stops without waiting for exchanges in progress.
                servidor.stop(0);
            }
        };
    }

    /** A generator of self-signed certificates of kp under dn, current from desde to hasta. */
    @SuppressWarnings("deprecation")
    public static X509V3CertificateGenerator certificado(String dn, KeyPair kp, Date desde, Date hasta) {
        X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
        // Every certificate made here has serial 1, and issuer and subject are both dn, so it is
        // self-signed. The caller still has to generate it.
        gen.setSerialNumber(BigInteger.ONE);
        gen.setIssuerDN(new X500Principal(dn));
        gen.setSubjectDN(new X500Principal(dn));
        gen.setNotBefore(desde);
        gen.setNotAfter(hasta);
        gen.setPublicKey(kp.getPublic());
        gen.setSignatureAlgorithm("SHA256withRSA");
        return gen;
    }

    public static KSEntry firmante() throws Exception {
        configurar();
        KeyStore ks = new ETokenUtil().getKeyStore(PIN.toCharArray());
        CertUtil cu = new CertUtil(ks);
        // This takes the token's first alias. The tests expect it to hold the signer's key.
        return cu.getKSEntry(cu.getAlias()[0], PIN.toCharArray());
    }

    /**
     * Checks the document's one XML signature against its own certificate and returns that
     * certificate, with its Object registered by its Id.
     */
    public static X509Certificate verificarFirma(Document doc) throws Exception {
        Init.init();
        // Exactly one signature is accepted. A document signed twice fails here.
        NodeList firmas = doc.getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature");
        assertEquals(1, firmas.getLength());
        // This registration comes before the signature is built and checked, so references to the
        // Object by its Id can resolve.
        Servlets.registrarObjetos(doc);
        XMLSignature sig = new XMLSignature((Element) firmas.item(0), "");
        X509Certificate cert = sig.getKeyInfo().getX509Certificate();
        // The key comes from the signature's own KeyInfo. This proves integrity only, which is why
        // callers also compare the certificate subject.
        assertTrue(sig.checkSignatureValue(cert));
        return cert;
    }

    /** The report's current XML, as the files servlet serves it. */
    public static Document guardado(String id) throws Exception {
        return XMLHelper.getDOMDocFromInputStream(new java.net.URL(Servidor.BASE + "/archivos?id=" + id).openStream());
    }

    public static Document informe(String id) throws Exception {
        String xml = "<cgr:Documento xmlns:cgr=\"" + NS + "\"><cgr:Contenido ID=\"" + id
                + "\"><cgr:Texto>Informe " + id + "</cgr:Texto></cgr:Contenido></cgr:Documento>";
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for the cgr prefix and for getElementsByTagNameNS to
        // find the elements.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }
}
