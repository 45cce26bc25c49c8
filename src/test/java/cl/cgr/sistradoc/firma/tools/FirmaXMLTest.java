package cl.cgr.sistradoc.firma.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cl.cgr.sistradoc.firma.Entorno;

import java.util.Date;

import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.Constants;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FirmaXMLTest {

    @Test
    public void firmaElInformeConLaLlaveDelTokenYLaFirmaVerifica() throws Exception {
        KSEntry ke = Entorno.firmante();
        Document doc = Entorno.informe("INF1001");
        FirmaObjectTO obj = new FirmaObjectTO(null, null, null, null, null, null, null, null, null, new Date());
        obj.setTimeStamp(DateUtil.dateToString(new Date(), 2));
        obj.setRut(ke.getRut());

        Document firmado = new FirmaXML().firmar(doc, new String[] {"INF1001"}, ke.getCert(), ke.getKey(), obj);

        NodeList firmas = firmado.getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature");
        assertEquals(1, firmas.getLength());
        XMLSignature sig = new XMLSignature((Element) firmas.item(0), "");
        assertTrue(sig.checkSignatureValue(ke.getCert()));
        // the signature covers the Contenido and the signer's object
        assertEquals(2, sig.getSignedInfo().getLength());
    }
}
