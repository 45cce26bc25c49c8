package cl.cgr.sistradoc.firma;

import cl.cgr.sistradoc.firma.tools.CertUtil;
import cl.cgr.sistradoc.firma.tools.Config;
import cl.cgr.sistradoc.firma.tools.ETokenUtil;
import cl.cgr.sistradoc.firma.tools.KSEntry;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * What the tests share: the settings written by Config.main from config.properties, and the
 * SoftHSM2 token that the build makes with stubs/crear-token.sh (PIN 1234, RUN 12345678-9).
 */
public class Entorno {

    public static final String PIN = "1234";
    public static final String RUN = "12345678-9";
    public static final String NS = "http://www.contraloria.cl/2005/05/CGRDoc";

    public static void configurar() throws Exception {
        Config.main(new String[0]);
    }

    public static KSEntry firmante() throws Exception {
        configurar();
        KeyStore ks = new ETokenUtil().getKeyStore(PIN.toCharArray());
        CertUtil cu = new CertUtil(ks);
        return cu.getKSEntry(cu.getAlias()[0], PIN.toCharArray());
    }

    public static Document informe(String id) throws Exception {
        String xml = "<cgr:Documento xmlns:cgr=\"" + NS + "\"><cgr:Contenido ID=\"" + id
                + "\"><cgr:Texto>Informe " + id + "</cgr:Texto></cgr:Contenido></cgr:Documento>";
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }
}
