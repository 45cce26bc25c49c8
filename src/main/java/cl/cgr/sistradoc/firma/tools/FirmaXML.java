/*
 * Adds an XML digital signature to a DOM document with an RSA key, trying RSA with SHA-256, then
 * SHA-384, SHA-512 and finally SHA-1 until one signs. Four XMLSignature objects are built side by
 * side with the same references, either the given IDs or the whole document. When a FirmaObjectTO
 * is given, each one also gets the same signed Object holding its XML, and RUT values may first be
 * read from the certificate's alternative names. Only the signature that succeeds stays under the
 * root element, and the document passed in is modified and returned.
 */
package cl.cgr.sistradoc.firma.tools;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.security.Init;
import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.keys.content.X509Data;
import org.apache.xml.security.keys.content.x509.XMLX509Certificate;
import org.apache.xml.security.keys.content.x509.XMLX509IssuerSerial;
import org.apache.xml.security.keys.content.x509.XMLX509SubjectName;
import org.apache.xml.security.signature.ObjectContainer;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.signature.XMLSignatureException;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.utils.NameSpace;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.GeneralName;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class FirmaXML {
	
	/**
	 * Digest URI used for the references of the three non-SHA-1 signatures, whatever their own
	 * signature algorithm.
	 */
	private static final String DIGEST_SHA256 = "http://www.w3.org/2001/04/xmlenc#sha256";
	
	/**
	 * A null or empty entry in idRef stands for the whole document, and obj is optional. An
	 * XMLSecurityException from building references or transforms propagates unchanged, while
	 * parse, I/O and certificate errors become an AppException with no cause.
	 */
	public Document firmar(Document doc, String[] idRef, X509Certificate cert,PrivateKey key, FirmaObjectTO obj) 
			throws AppException, XMLSecurityException {		
		try {			
			Element root = doc.getDocumentElement();			
			// The library must be initialised before XMLSignature or Transforms objects are
			// created.
			Init.init();			
			NameSpace ns=new NameSpace("ds","http://www.w3.org/2000/09/xmldsig#");
			XMLSignature sig256= new XMLSignature(doc,ns.m_uri,"http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");
			// The SHA-1 signature is the last fallback, and its references use the library's
			// default digest because no digest URI is passed.
			XMLSignature sig = new XMLSignature(doc,ns.m_uri,"http://www.w3.org/2000/09/xmldsig#rsa-sha1");
			XMLSignature sig384=new XMLSignature(doc,ns.m_uri,"http://www.w3.org/2001/04/xmldsig-more#rsa-sha384");
			XMLSignature sig512 = new XMLSignature(doc,ns.m_uri,"http://www.w3.org/2001/04/xmldsig-more#rsa-sha512");	
	
			
			// Create and add KeyInfo
			//Añadir certificado del firmante
			X509Data x509data=new X509Data(doc);
			// Subject name, issuer and serial, and the certificate itself go into one X509Data. It
			// is added to the KeyInfo of whichever signature is attempted, and each later attempt
			// moves this same element into its own KeyInfo.
			x509data.add(new XMLX509SubjectName(doc,cert));
			x509data.add(new XMLX509IssuerSerial(doc,cert));
			x509data.add(new XMLX509Certificate(doc,cert));
			// Each reference gets its own Transforms: one element shared by the four signatures
			// would end in the last one only.
			for (int i=0;i<idRef.length;i++) {
				// For idRef ["a", null], each signature gets a "#a" reference with
				// canonicalisation only, plus a whole-document reference with the enveloped
				// transform.
				if (idRef[i]!=null && !idRef[i].equals("")) {
					sig.addDocument("#"+idRef[i],transforms(doc,false));
					sig256.addDocument("#"+idRef[i],transforms(doc,false),DIGEST_SHA256);
					sig512.addDocument("#"+idRef[i],transforms(doc,false),DIGEST_SHA256);
					sig384.addDocument("#"+idRef[i],transforms(doc,false),DIGEST_SHA256);
				}else {
					// The whole document holds the signature, which is left out of its own digest.
					sig.addDocument("",transforms(doc,true));
					sig256.addDocument("",transforms(doc,true),DIGEST_SHA256);
					sig512.addDocument("",transforms(doc,true),DIGEST_SHA256);
					sig384.addDocument("",transforms(doc,true),DIGEST_SHA256);
				}				
			}

			//Añadir Objeto con Estampa de tiempo
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// The parser is namespace-aware so imported elements keep their namespaces. External
			// general and parameter entities are turned off so entity declarations do not pull
			// outside content into the signed Object.
			dbf.setNamespaceAware(true);
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db=dbf.newDocumentBuilder();
			if (obj!=null) {
				Collection<List<?>> colSubAltName=cert.getSubjectAlternativeNames();
				Iterator<List<?>> colSubAltNameIterator=null;
				String rut=null;
				// The RUT is looked up only when obj lacks one and the certificate has subject
				// alternative names. The first otherName entry wins and is stored into obj, and a
				// certificate without one leaves the RUT null.
				if (obj.getRut()==null && colSubAltName!=null) {
					colSubAltNameIterator=colSubAltName.iterator(); 
					// Only an otherName carries the RUT; other kinds of name are passed over.
					while (rut==null && colSubAltNameIterator.hasNext()) {
					     ASN1Sequence seq=getAltnameSequence((List<?>)colSubAltNameIterator.next());
					     if (seq==null) continue;
					     // An otherName is a SEQUENCE of a type identifier and an explicitly
					     // tagged value, and index 1 is that tagged value.
					     DERTaggedObject valor=(DERTaggedObject)seq.getObjectAt(1);
					     rut=KSEntry.getIA5String(valor).getString();
					     obj.setRut(rut);
					}
				}
				String rutEmisor=null;
				// Same lookup for the issuer's RUT, using the issuer alternative names instead.
				if (obj.getRutEmisor()==null) {
					colSubAltName=cert.getIssuerAlternativeNames();
					if (colSubAltName!=null) {
						colSubAltNameIterator=colSubAltName.iterator(); 
						while (rutEmisor==null && colSubAltNameIterator.hasNext()) {
						     ASN1Sequence seq=getAltnameSequence((List<?>)colSubAltNameIterator.next());
						     if (seq==null) continue;
						     DERTaggedObject valor=(DERTaggedObject)seq.getObjectAt(1);
						     rutEmisor=KSEntry.getIA5String(valor).getString();
						     obj.setRutEmisor(rutEmisor);
						}
					}
				}					
				// obj renders itself as XML using the certificate, and the children of that XML's
				// root element, not the root itself, become the content of each Object.
				Document docObject=db.parse(new ByteArrayInputStream(obj.toXMLString(cert).getBytes("UTF-8")));				
				NodeList nl = docObject.getDocumentElement().getChildNodes();
				// Each signature gets its own copy of the Object: appending one node to all four
				// would move it into the last one, and the signature that is kept would lack it.
				// The "#OBJ" reference resolves to the copy registered last, so sig256, which is
				// tried first, gets its copy last.
				for (XMLSignature s : new XMLSignature[] {sig, sig512, sig384, sig256}) {
					ObjectContainer oc = new ObjectContainer(doc);
					// The Id is "OBJ" followed by the stamp's timestamp, which the "#OBJ"
					// references added below must match.
					oc.setId("OBJ"+obj.getTimeStamp());
					for (int i=0;i<nl.getLength();i++) {
						oc.appendChild(doc.importNode(nl.item(i),true));
					}
					s.appendObject(oc);
				}
				// Referencing the Object makes the stamp data part of what is signed.
				// Canonicalisation alone is enough because the Object sits inside the signature,
				// not around it.
				sig.addDocument("#OBJ"+obj.getTimeStamp(),transforms(doc,false));
				sig256.addDocument("#OBJ"+obj.getTimeStamp(),transforms(doc,false),DIGEST_SHA256);
				sig512.addDocument("#OBJ"+obj.getTimeStamp(),transforms(doc,false),DIGEST_SHA256);
				sig384.addDocument("#OBJ"+obj.getTimeStamp(),transforms(doc,false),DIGEST_SHA256);
			}
			
			//firmar: a signature that fails leaves the document before the next one is tried
			try{
				System.out.println("Intentando firmar con algoritmo SHA256");
				// The element is appended to the root before signing because the enveloped
				// transform digests the document with this element removed, so it must already be
				// in place.
				root.appendChild(sig256.getElement());
				sig256.getKeyInfo().addKeyValue(cert.getPublicKey());
				sig256.getKeyInfo().add(x509data);	
				sig256.sign(key);					
				System.out.println("FIRMADO con algoritmo SHA256");
			}catch(XMLSignatureException | ProviderException e){
				// The failed element is detached so the document holds at most one Signature when
				// the next algorithm is tried. Only XMLSignatureException and ProviderException
				// lead to the fallback.
				root.removeChild(sig256.getElement());
				System.out.println("Error al firmar con algoritmo SHA256, intentando con SHA384");
				try{
					System.out.println("Intentando firmar con algoritmo SHA384");
					root.appendChild(sig384.getElement());
					sig384.getKeyInfo().addKeyValue(cert.getPublicKey());
					sig384.getKeyInfo().add(x509data);	
					sig384.sign(key);					
					System.out.println("FIRMADO con algoritmo SHA384");
				}catch(XMLSignatureException | ProviderException e2){
					root.removeChild(sig384.getElement());
					System.out.println("Error al firmar con algoritmo SHA384, intentando con SHA512");
					try{
						System.out.println("Intentando firmar con algoritmo SHA512");
						root.appendChild(sig512.getElement());
						sig512.getKeyInfo().addKeyValue(cert.getPublicKey());
						sig512.getKeyInfo().add(x509data);	
						sig512.sign(key);					
						System.out.println("FIRMADO con algoritmo SHA512");								
					}catch(XMLSignatureException | ProviderException e3){
						root.removeChild(sig512.getElement());
						System.out.println("Error al firmar con algoritmo SHA512, intentando con SHA1");
						try{
							System.out.println("Intentando firmar con algoritmo SHA1");
							root.appendChild(sig.getElement());
							sig.getKeyInfo().addKeyValue(cert.getPublicKey());
							sig.getKeyInfo().add(x509data);	
							sig.sign(key);					
							System.out.println("FIRMADO con algoritmo SHA1");								
						}catch(XMLSignatureException | ProviderException e4){
							// Once all four attempts fail, no Signature element remains under the
							// root, and the AppException carries the last cause.
							root.removeChild(sig.getElement());
							System.out.println("Error al firmar con algoritmo SHA1, abortando firma");
							e4.printStackTrace();
							throw new AppException("Firma XML.firmar: No se pudo firmar el documento XML con ningún algoritmo", e4);
						}
					}
				}
				
			}	
			return doc;
		}catch (SAXException e) {
			e.printStackTrace();
			throw new AppException("Firma XML.firmar SAXException: No se pudo firmar el documento XML");
		} catch (IOException e) {
			e.printStackTrace();
			throw new AppException("Firma XML.firmar IOException: No se pudo firmar el documento XML");
		} catch (CertificateParsingException e) {
			e.printStackTrace();
			throw new AppException("Firma XML.firmar CertificateParsingException: No se pudo firmar el documento XML");
		} catch (ParserConfigurationException e) {	
			e.printStackTrace();
			throw new AppException("Firma XML.firmar ParserConfigurationException: No se pudo firmar el documento XML");
		} 	 
	}
		
	/**
	 * The enveloped-signature transform runs first so the Signature element is removed before
	 * canonicalisation, and c14n with comments keeps XML comments in the digested data. For
	 * example, transforms(doc,true) gives [enveloped, c14n WithComments] and transforms(doc,false)
	 * gives [c14n WithComments].
	 */
	private static Transforms transforms(Document doc, boolean enveloped) throws XMLSecurityException {
		Transforms transforms = new Transforms(doc);
		if (enveloped) {
			transforms.addTransform(Transforms.TRANSFORM_ENVELOPED_SIGNATURE);
		}
		transforms.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315#WithComments");
		return transforms;
	}

	/**
	 * In the lists returned by X509Certificate, index 0 is the name type. For otherName, index 1
	 * holds the DER-encoded name. Other types give null so callers skip them.
	 */
	private static ASN1Sequence getAltnameSequence(List<?> listitem) throws IOException {
		  Integer tipo=(Integer) listitem.get(0);
		  if (tipo.intValue()==GeneralName.otherName) {
		  	byte[] altName=(byte[]) listitem.get(1);
		  	return getAltnameSequence(altName);
		  }else {
		  	return null;
		  }
		}
		/**
		 * Parses the DER bytes into an ASN.1 object and reads it as a sequence.
		 */
		private static ASN1Sequence getAltnameSequence(byte[] value) throws IOException {
		   DERObject obj = new ASN1InputStream(new ByteArrayInputStream(value)).readObject();
		   return ASN1Sequence.getInstance(obj);
		 }	
}
