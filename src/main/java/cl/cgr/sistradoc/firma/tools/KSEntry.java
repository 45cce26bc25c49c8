/*
 * Holds one key-store entry (alias, certificate, private key, chain, CRLs and provider) and
 * extracts identifier text from the certificate's alternative names. getRut reads the subject
 * names and getRutEmisor the issuer names, in each case looking only at the first entry, which
 * must be an otherName. That entry's DER value is parsed into an ASN.1 sequence by
 * getAltnameSequence, and its second element is read as text by getIA5String. Parsing failures
 * print a message and yield null instead of throwing.
 */
package cl.cgr.sistradoc.firma.tools;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.CRL;
import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.GeneralName;

public class KSEntry {

    /**
     * These fields are package-private, so code in the same package can read and set them directly
     * as well as through the accessors.
     */
    String aliasKey;
    X509Certificate cert;
    PrivateKey key;
    Certificate[] chain;

    CRL[] crls;

    Provider provider;

    public CRL[] getCrls() {
        return crls;
    }

    public void setCrls(CRL[] crls) {
        this.crls = crls;
    }

    public Provider getProvider() {
        return provider;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    /**
     * Example: a first subject name of type 0 whose value is SEQUENCE { OID, [0] [0] IA5String
     * "abc" } yields "abc". No alternative names at all returns null at once. A first entry of
     * another type makes getAltnameSequence return null, and the resulting NullPointerException is
     * caught and also gives null.
     */
    public String getRut() {
        try {
            System.out.println("getRut para " + cert.getSubjectDN());
            
            String rut = null;
            Collection colSubAltName = cert.getSubjectAlternativeNames();
            
            if (colSubAltName == null) {
                return null;
            } else {
                Iterator colSubAltNameIterator = colSubAltName.iterator();
                if (colSubAltNameIterator.hasNext()) {
                    ASN1Sequence seq = getAltnameSequence((List) colSubAltNameIterator.next());
                    // Index 0 of the otherName sequence is the type identifier; index 1 is the
                    // tagged value holding the text.
                    DERTaggedObject valor = (DERTaggedObject) seq.getObjectAt(1);
                    rut = getIA5String(valor).getString();

                }
            }
            return rut;
        } catch (CertificateParsingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            System.out.println("run usuario no encontrado, probable token de empresa Thomas Signe Chile S.A., sacando run seteado en clase usuario");
        }
        return null;
    }

    /**
     * Same extraction as getRut, applied to the issuer alternative names and without printing the
     * subject first.
     */
    public String getRutEmisor() {
        try {
            String rutEmisor = null;
            Collection colSubAltName = cert.getIssuerAlternativeNames();
            if (colSubAltName == null) {
                return null;
            } else {
                Iterator colSubAltNameIterator = colSubAltName.iterator();
                if(colSubAltNameIterator.hasNext()) {
                    ASN1Sequence seq = getAltnameSequence((List) colSubAltNameIterator.next());
                    DERTaggedObject valor = (DERTaggedObject) seq.getObjectAt(1);
                    rutEmisor = getIA5String(valor).getString();
                }
            }            
            return rutEmisor;            
        } catch (CertificateParsingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            System.out.println("run emisor no encontrado, probable token de empresa Thomas Signe Chile S.A., devolviendo null, debería sacar el rut de la clase usuario");
        }
        return null;
    }

    private static ASN1Sequence getAltnameSequence(List listitem) throws IOException {
        // este item debe ser 0 para que esté el rol de la empresa del certificado.
        Integer tipo = (Integer) listitem.get(0);
        // The JDK reports each alternative name as a two-item list: the Integer type, then the
        // value. Only for otherName is that value DER-encoded bytes, which the byte-array overload
        // parses.
        if (tipo.intValue() == GeneralName.otherName) {
            byte[] altName = (byte[]) listitem.get(1);
            return getAltnameSequence(altName);
        } else {
            return null;
        }
    }

    /**
     * The text of an otherName value. The JDK encodes that value under two explicit [0] tags, and
     * BouncyCastle 1.46's DERIA5String.getInstance no longer unwraps tags, so they are unwrapped
     * here.
     */
    static DERIA5String getIA5String(DERTaggedObject valor) {
        DERObject o = valor;
        // Unwraps every tag level, not just two, so a value under one tag and a value under two
        // tags both end at the IA5String.
        while (o instanceof ASN1TaggedObject) {
            o = ((ASN1TaggedObject) o).getObject();
        }
        return DERIA5String.getInstance(o);
    }

    private static ASN1Sequence getAltnameSequence(byte[] value) throws IOException {
        // Reads exactly one DER object from the encoded bytes; ASN1Sequence.getInstance then
        // requires it to be a sequence.
        DERObject obj = new ASN1InputStream(new ByteArrayInputStream(value)).readObject();
        return ASN1Sequence.getInstance(obj);
    }

    public PrivateKey getKey() {
        return key;
    }

    public void setKey(PrivateKey key) {
        this.key = key;
    }

    public String getAliasKey() {
        return aliasKey;
    }

    public void setAliasKey(String aliasKey) {
        this.aliasKey = aliasKey;
    }

    public X509Certificate getCert() {
        return cert;
    }

    public void setCert(X509Certificate cert) {
        this.cert = cert;
    }

    public Certificate[] getChain() {
        return chain;
    }

    public void setChain(Certificate[] chain) {
        this.chain = chain;
    }
}
