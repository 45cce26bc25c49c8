package cl.cgr.sistradoc.firma.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cl.cgr.sistradoc.firma.Entorno;

import java.util.Date;

import org.apache.xml.security.utils.Constants;
import org.junit.Test;
import org.w3c.dom.Document;

public class FirmaXMLTest {

    @Test
    public void firmaElInformeConLaLlaveDelTokenYLaFirmaVerifica() throws Exception {
        KSEntry ke = Entorno.firmante();
        Document doc = Entorno.informe("INF1001");
        FirmaObjectTO obj = new FirmaObjectTO(null, null, null, null, null, null, null, null, null, new Date());
        obj.setTimeStamp(DateUtil.dateToString(new Date(), 2));
        obj.setRut(ke.getRut());

        Document firmado = new FirmaXML().firmar(doc, new String[] {"INF1001"}, ke.getCert(), ke.getKey(), obj);

        // as it is uploaded and read back: the signature and the signer's object travel with it
        String xml = XMLHelper.transformToString(firmado);
        assertEquals(ke.getCert(), Entorno.verificarFirma(XMLHelper.getDomDocFromString(xml)));
        assertEquals(1, firmado.getElementsByTagNameNS(Constants.SignatureSpecNS, "Object").getLength());
        assertTrue(xml.contains("INF1001"));
    }
}
