/*
 * Signs reports from Entorno.informe with FirmaXML.firmar and checks the result with
 * Entorno.verificarFirma, which must give back the signing certificate. The first two tests
 * serialize and reparse the signed document, as after an upload and readback. The third passes a
 * key firmar cannot use and expects AppException with no Signature left in the input. The last
 * builds a certificate whose RUN sits in an otherName after an e-mail name.
 */
package cl.cgr.sistradoc.firma.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cl.cgr.sistradoc.firma.Entorno;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.apache.xml.security.utils.Constants;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;
import org.w3c.dom.Document;

public class FirmaXMLTest {

    /**
     * Fills only the date, time stamp and RUT; with a null RUT the last test expects firmar to
     * take it from the certificate.
     */
    private static FirmaObjectTO objeto(String rut) {
        FirmaObjectTO obj = new FirmaObjectTO(null, null, null, null, null, null, null, null, null, new Date());
        obj.setTimeStamp(DateUtil.dateToString(new Date(), 2));
        obj.setRut(rut);
        return obj;
    }

    private static int firmas(Document doc) {
        // Counts Signature elements in the XML Signature namespace anywhere in the document.
        return doc.getElementsByTagNameNS(Constants.SignatureSpecNS, "Signature").getLength();
    }

    @Test
    public void firmaElInformeConLaLlaveDelTokenYLaFirmaVerifica() throws Exception {
        KSEntry ke = Entorno.firmante();
        Document doc = Entorno.informe("INF1001");

        Document firmado = new FirmaXML().firmar(doc, new String[] {"INF1001"}, ke.getCert(), ke.getKey(), objeto(ke.getRut()));

        // as it is uploaded and read back: the signature and the signer's object travel with it
        String xml = XMLHelper.transformToString(firmado);
        assertEquals(ke.getCert(), Entorno.verificarFirma(XMLHelper.getDomDocFromString(xml)));
        // Exactly one ds:Object must be present in the signed document.
        assertEquals(1, firmado.getElementsByTagNameNS(Constants.SignatureSpecNS, "Object").getLength());
        assertTrue(xml.contains("INF1001"));
    }

    @Test
    public void sinIdSeFirmaElDocumentoEnteroYLaFirmaVerifica() throws Exception {
        KSEntry ke = Entorno.firmante();
        // Here an empty string is the id; the test expects the whole document to be signed and to
        // verify.
        Document firmado = new FirmaXML().firmar(Entorno.informe("INF1002"), new String[] {""}, ke.getCert(), ke.getKey(), objeto(ke.getRut()));
        assertEquals(ke.getCert(), Entorno.verificarFirma(XMLHelper.getDomDocFromString(XMLHelper.transformToString(firmado))));
    }

    @Test
    public void unaLlaveQueNingunAlgoritmoAceptaNoDejaFirmasNiDocumentoComoFirmado() throws Exception {
        KSEntry ke = Entorno.firmante();
        Document doc = Entorno.informe("INF1003");
        // An EC private key replaces the token's key while the token's certificate is kept.
        KeyPair ec = KeyPairGenerator.getInstance("EC").generateKeyPair();
        try {
            new FirmaXML().firmar(doc, new String[] {"INF1003"}, ke.getCert(), ec.getPrivate(), objeto(ke.getRut()));
            fail("el documento sin firma fue entregado como firmado");
        } catch (AppException esperado) {
        }
        // Checked on the DOM passed in, so a failed call must leave it without any Signature
        // element.
        assertEquals(0, firmas(doc));
    }

    @SuppressWarnings("deprecation")
    @Test
    public void elRunSeTomaDelOtherNameAunqueOtroNombreVengaAntes() throws Exception {
        KeyPair kp = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X509V3CertificateGenerator gen = Entorno.certificado("CN=Firmante con correo,O=Organismo de Prueba,C=CL", kp,
                new Date(System.currentTimeMillis() - 86400000L), new Date(System.currentTimeMillis() + 86400000L));
        // The otherName is a sequence of the OID 1.3.6.1.4.1.8321.1 and an explicitly tagged [0]
        // IA5String holding Entorno.RUN.
        DERSequence run = new DERSequence(new ASN1Encodable[] {
                new DERObjectIdentifier("1.3.6.1.4.1.8321.1"), new DERTaggedObject(true, 0, new DERIA5String(Entorno.RUN))});
        // The rfc822Name comes first, so reading only the first entry would miss the RUN.
        gen.addExtension(X509Extensions.SubjectAlternativeName, false, new GeneralNames(new DERSequence(new ASN1Encodable[] {
                new GeneralName(GeneralName.rfc822Name, "firmante@example.cl"), new GeneralName(GeneralName.otherName, run)})));
        X509Certificate cert = gen.generate(kp.getPrivate());

        // objeto(null) passes no RUT, so the RUT element can only be filled from the certificate.
        Document firmado = new FirmaXML().firmar(Entorno.informe("INF1004"), new String[] {"INF1004"}, cert, kp.getPrivate(), objeto(null));
        assertEquals(cert, Entorno.verificarFirma(firmado));
        assertEquals(Entorno.RUN, firmado.getElementsByTagName("RUT").item(0).getTextContent());
    }
}
