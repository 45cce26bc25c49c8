package cl.cgr.sistradoc.firma.tools;

import cl.cgr.sistradoc.firma.services.FirmaServices;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.X509Extensions;

public class CertUtil {
	
	KeyStore ks;
	char[] ksPassword;
	
	public CertUtil(){}
	
	public CertUtil(KeyStore ks) {
		this.ks = ks;
	}
	
	/**
	 * The password serves both the load and, through ksPassword, later callers. Only the JKS type
	 * is read. A PKCS12 file fails to load and is reported as the IOException case.
	 */
	public CertUtil(String ksPath, char[] password) throws AppException {
		try (FileInputStream in = new FileInputStream(ksPath)) {
			this.ksPassword = password;
			KeyStore ks = KeyStore.getInstance("JKS");
			ks.load(in, password);
			this.ks = ks;
		} catch(KeyStoreException ex) {
			ex.printStackTrace();
			throw new AppException("CertUtil Constructor KeyStoreException: no se pudo obtener el Keystore para dicha password.");
		} catch (IOException ex) {
			ex.printStackTrace();
			throw new AppException("CertUtil Constructor IOException: no se pudo obtener el Keystore para dicha password.");
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
			throw new AppException("CertUtil Constructor NoSuchAlgorithmException: no se pudo obtener el Keystore para dicha password.");
		} catch (CertificateException ex) {
			ex.printStackTrace();
			throw new AppException("CertUtil Constructor CertificateException: no se pudo obtener el Keystore para dicha password.");
		}
	}
	
	/**
	 * Metodo que extrae un componente (p.ej. CN) del DN del issuer del certificado
	 * @param cert : Certificado a analizar
	 * @param comp : Componente a extraer, o "FULL" para el DN completo
	 * @return : null si no pudo obtener el componente
	 *			 String con el valor del componente del Issuer
	 */
	public static String getIssuerNameComponent(X509Certificate cert, String comp) throws AppException {
		String dn = cert.getIssuerX500Principal().getName();
		// "FULL" in any case returns the whole RFC 2253 DN unparsed, so no InvalidNameException
		// can be thrown on this path.
		if(comp.equalsIgnoreCase("FULL")) {
			return dn;
		} else {
			LdapName ldapDN = null;
			try {
				ldapDN = new LdapName(dn);
			} catch (InvalidNameException ex) {
				ex.printStackTrace();
				throw new AppException("CertUtil.getIssuerNameComponent InvalidNameException: No se pudo crear el objeto LdapName para " + dn);
			}
			// Rdns are walked in LdapName order, which runs from the rightmost RDN of the DN
			// string. With repeated types (for example two OU), the match is the last one written
			// in the DN.
			for(Rdn rdn: ldapDN.getRdns()) {
				System.out.println(rdn.getType() + " -> " + rdn.getValue());
				if(rdn.getType().equalsIgnoreCase(comp)) {
					// The cast assumes a string value. An RDN given in hex-encoded form has a
					// byte[] value, and this would throw ClassCastException.
					return (String) rdn.getValue();
				}
			}
		} 
		return null;
	}
	
	/**
	 * Metodo que extrae un componente (p.ej. CN) del DN del subject del certificado
	 * @param cert : Certificado a analizar
	 * @param comp : Componente a extraer, o "FULL" para el DN completo
	 * @return : null si no pudo obtener el componente
	 *			 String con el valor del componente del Subject
	 */
	public static String getSubjectNameComponent(X509Certificate cert, String comp) throws AppException {
		String dn = cert.getSubjectX500Principal().getName();
		
		if(comp.equalsIgnoreCase("FULL")) {
			return dn;
		} else {
			LdapName ldapDN = null;
			try {
				ldapDN = new LdapName(dn);
			} catch (InvalidNameException ex) {
				ex.printStackTrace();
				throw new AppException("CertUtil.getSubjectNameComponent InvalidNameException: No se pudo crear el objeto LdapName para " + dn);
			}
			for(Rdn rdn: ldapDN.getRdns()) {
				System.out.println(rdn.getType() + " -> " + rdn.getValue());
				if(rdn.getType().equalsIgnoreCase(comp)) {
					return (String) rdn.getValue();
				}
			}
		} 
		return null;
	}

        public static String getSubjectNameComponentRun(X509Certificate cert, String comp) throws AppException {
		String dn = cert.getSubjectX500Principal().getName();
		
		if(comp.equalsIgnoreCase("FULL")) {
			return dn;
		} else {
			LdapName ldapDN = null;
			try {
				ldapDN = new LdapName(dn);
			} catch (InvalidNameException ex) {
				ex.printStackTrace();
				throw new AppException("CertUtil.getSubjectNameComponent InvalidNameException: No se pudo crear el objeto LdapName para " + dn);
			}
			for(Rdn rdn: ldapDN.getRdns()) {
				// Toma la tercera palabra del componente que contiene "RUT"
				if(rdn.getType().equalsIgnoreCase(comp) && rdn.getValue().toString().toUpperCase().contains("RUT")) {
					
					// Keeps the third space-separated word of the first RDN of that type whose
					// value contains "RUT" in any case. With "RUT: 12345678-9 X" the word would be
					// "X". A value with fewer than three words throws
					// ArrayIndexOutOfBoundsException, which AppException does not cover.
					return rdn.getValue().toString().split(" ")[2];					
				}
			}
		} 
		return null;
	}
	
	public String[] getAlias() throws AppException {
		return getAlias(this.ks);
	}

	private static String[] getAlias(KeyStore ks) throws AppException {
		try {
			Vector vAlias = new Vector(0);
	        Enumeration en = ks.aliases();
	        while( en.hasMoreElements() ) {
	            String aliasKey = (String)en.nextElement();
	            vAlias.add( aliasKey );
	        }
	        
	        // toArray() builds a new array on every call, here once for the size and once per
	        // element. The result keeps the keystore's enumeration order. An empty keystore gives
	        // an empty array, not null.
	        String[] resp = new String[vAlias.toArray().length];
	        for(int i=0; i< resp.length; i++) {
	        	resp[i] = (String) vAlias.toArray()[i];
	        	System.out.println("Alias:" + resp[i]);
	        }
	        return resp;
		} catch(KeyStoreException ex) {
			ex.printStackTrace();
			throw new AppException("CertUtil.getAlias KeyStoreException: No se pudo obtener los alias desde el Keystore.");
		}
	}
	
	/**
	 * Entrega un KSEntry con el certificado, chain, llave y proveedor, dado el 
	 * alias y la clave privada, desde el KeyStore de la instancia.
	 * 
	 * @param alias : Nombre del certificado a buscar
	 * @param privateKeyPwd : Clave privada del certificado buscado
	 * @return : KSEntry con el certificado selecionado con sus datos.
	 * @throws AppException 
	 */
	public KSEntry getKSEntry(String alias, char[] privateKeyPwd) throws AppException {
		try {
			// Aliases that hold only a trusted certificate are refused here, so getKey never has
			// to handle a non-key entry.
			if(!ks.isKeyEntry(alias)) {
				throw new AppException("CerUtil.getKSEntry : no existe una entrada para el alias en el Keystore: " + alias);
			}

			X509Certificate cert = (X509Certificate) ks.getCertificate(alias); 
			Certificate[] chain = ks.getCertificateChain(alias);
			// A wrong privateKeyPwd raises UnrecoverableKeyException, which becomes an
			// AppException. A null result would only come from an alias removed after the check.
			PrivateKey key = (PrivateKey) ks.getKey(alias, privateKeyPwd);
			
			KSEntry kse = new KSEntry();
			kse.setCert(cert);
			kse.setChain(chain);
			kse.setKey(key);
			kse.setProvider(ks.getProvider());
			return kse;
			
			
		} catch (KeyStoreException ex) {
			ex.printStackTrace();
			throw new AppException("CerUtil.getKSEntry KeyStoreException: No se pudo obtener la información de Certificados desde el Keystore.");
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
			throw new AppException("CerUtil.getKSEntry NoSuchAlgorithmException: No se pudo obtener la información de Certificados desde el Keystore.");
		} catch (UnrecoverableKeyException ex) {
			ex.printStackTrace();
			throw new AppException("CerUtil.getKSEntry UnrecoverableKeyException: No se pudo obtener la información de Certificados desde el Keystore.");
		}
	}
	
	public KSEntry getKSEntryTemp() throws AppException {
		
		FileInputStream inStream;
		try {
			inStream = new FileInputStream("/home/usuario/Escritorio/CGR/SISREC/certificado.cer");
                    // try-with-resources on an existing variable needs Java 9 or later. It closes
                    // the file whether parsing succeeds or fails.
                    try (inStream) {
                        CertificateFactory cf = CertificateFactory.getInstance("X.509");
                        X509Certificate cert2 = (X509Certificate) cf.generateCertificate(inStream);

                        KSEntry kse = new KSEntry();
				kse.setCert(cert2);

				return kse;
                    }
		} catch (FileNotFoundException ex) {
			Logger.getLogger(CertUtil.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(CertUtil.class.getName()).log(Level.SEVERE, null, ex);
		} catch (CertificateException ex) {
			Logger.getLogger(CertUtil.class.getName()).log(Level.SEVERE, null, ex);
		}
		// Any read or parse failure is only logged, so callers must handle a null KSEntry.
		return null;
	}
	
	
	/**  
     * Descarga y entrega las CRL publicadas en cada punto de distribucion
     * del certificado. Si no tiene puntos de distribucion, entrega una lista vacia.
     */  
    @SuppressWarnings("deprecation") 
    public static List<X509CRL> getX509Crls(X509Certificate cert) throws CertificateParsingException, IOException, CertificateException, CRLException	{
        List<X509CRL> listaCRL = new ArrayList<>();
        // A certificate without distribution points gives an empty URL list, so the loop returns
        // an empty list and no network is touched.
        List<String> urls = CertUtil.getCrlDistributionPoints(cert);
        for (int i = 0; i < urls.size(); i++) {
            String urlString = urls.get(i);
		URL url = new URL(urlString);
		InputStream inStream = null;
                try {
                    // Any download or parse failure is thrown out of this method and drops the
                    // CRLs already read. The finally block closes only the stream of the current
                    // URL.
                    inStream = url.openStream();
                    CertificateFactory cf = CertificateFactory.getInstance("X.509");
                    X509CRL crl = (X509CRL) cf.generateCRL(inStream);
                    listaCRL.add(crl);
		} finally {
                    if (inStream!=null) { inStream.close(); } 
                }
	}
        return listaCRL;
    }
    
    /**  
     * Returns a list of all the CRL distribution point URLs. If CRL  
     * distribution point extension is unavailable, returns an empty list.  
     */  
    public static List<String> getCrlDistributionPoints(X509Certificate cert) throws CertificateParsingException, IOException {
        byte[] crldpExt = cert.getExtensionValue(X509Extensions.CRLDistributionPoints.getId());
        if (crldpExt == null) {
            return new ArrayList<String>();
        }
        // getExtensionValue returns the extension wrapped in an OCTET STRING. That wrapper has to
        // be unwrapped once here before the CRLDistPoint structure can be parsed.
        ASN1InputStream oAsnInStream = new ASN1InputStream(new ByteArrayInputStream(crldpExt));
        DERObject derObjCrlDP = oAsnInStream.readObject();

        DEROctetString dosCrlDP = (DEROctetString) derObjCrlDP;
        byte[] crldpExtOctets = dosCrlDP.getOctets();
        ASN1InputStream oAsnInStream2 = new ASN1InputStream(new ByteArrayInputStream(crldpExtOctets));
        DERObject derObj2 = oAsnInStream2.readObject();
        CRLDistPoint distPoint = CRLDistPoint.getInstance(derObj2);
        List<String> crlUrls = new ArrayList<String>();
        for (DistributionPoint dp : distPoint.getDistributionPoints()) {
            DistributionPointName dpn = dp.getDistributionPoint();
            
            // Solo puntos de distribucion con nombre completo
            
            if (dpn!=null && dpn.getType() == DistributionPointName.FULL_NAME) {
                GeneralName[] genNames = GeneralNames.getInstance(dpn.getName()).getNames();

			// Look for an URI
                for (int j = 0; j < genNames.length; j++) {
                    // A uniformResourceIdentifier is the only form that yields a fetchable URL,
                    // so LDAP directory names and the like are ignored.
                    if (genNames[j].getTagNo() == GeneralName.uniformResourceIdentifier) {
                        
				String url = DERIA5String.getInstance(genNames[j].getName()).getString();
				crlUrls.add(url);
                    }
                }
            }
        }
        return crlUrls;
    }
    
    /**
     * Chequea certificado antes de integrarlo al KeyStore, con las siguientes
     * validacioens:
     * - Vigencia del certificado
     * 
     * @param cert
     * @return
     * @throws AppException 
     */
   
    public static CheckCertTO checkCertificadoCaducado(X509Certificate cert) throws AppException {
    	
        CheckCertTO checkTO = new CheckCertTO();
    	checkTO.setOk(true);
    	checkTO.setError(false);
    	
    	// Certificado Vigente
    	Date desde = cert.getNotBefore();
    	Date hasta = cert.getNotAfter();
    	Date fecha = new Date();
    	// The check is inclusive at both ends, so a certificate is current at exactly notBefore
    	// and at exactly notAfter.
    	if (fecha.compareTo(desde) < 0 || fecha.compareTo(hasta) > 0) {
            checkTO.setOk(false);
            checkTO.setMensaje("El certificado esta caducado.");
        } else {
            System.out.println("Certificado no caducado");
        }
    	
    	return checkTO;
    }
    
    /**
     * Chequea certificado antes de integrarlo al KeyStore, con las siguientes
     * validacioens:
     * - Vigencia del certificado
     * - Firma de la entidad emisora
     * - Estado de revocacion segun las CRL publicadas
     * 
     * @param cert
     * @return
     * @throws AppException 
     */
    public static CheckCertTO checkCertificado(X509Certificate cert) throws AppException {
    	Config c = new Config();
    	CheckCertTO checkTO = new CheckCertTO();
    	checkTO.setOk(true);
    	checkTO.setError(false);
    	
    	CertificateFactory cf = null;
    	try {
            cf = CertificateFactory.getInstance("X.509");
        } catch (CertificateException ex) {
            ex.printStackTrace();
            throw new AppException("No se pudo obtener una instancia de objeto X.509");
        }
		
    	// Crear una instnacia del certificador
    	String issuerDN = cert.getIssuerDN().getName();
    	// Config and CertificateFactory are built before this check, so a Config load failure
    	// surfaces as AppException before the issuer is examined.
    	if(issuerDN == null) {
            throw new AppException("El certificado no tiene información de Emisor.");
        }
    	InputStream isCert = null;
    	// inStreamCrl is never assigned. Only isCert is closed in the finally block.
    	InputStream inStreamCrl = null;
    	
    	FirmaServices fs = new FirmaServices(c.getPropiedad("firma.services.appcontext"));
    	try {
    		// A lookup failure sets error=true, which separates a service or database problem from
    		// a rejected certificate. In the rejected case ok=false and error=false.
    		isCert = fs.getCertificador(issuerDN, 1);
    	} catch(Exception ex) {
    		System.out.println("Error al conectar con servidor buscando certificador " + issuerDN);
    		ex.printStackTrace();
    		checkTO.setOk(false);
        	checkTO.setError(true);
        	checkTO.setMensaje("No se pudo recuperar de la base de datos, el certificado " +
        			"de la entidad emisora correspondiente.\n");
        	return checkTO;
    	}
    	
    	try {
                // Certificado Vigente
                Date desde = cert.getNotBefore();
                Date hasta = cert.getNotAfter();
                Date fecha = new Date();
                // Validity is checked before the issuer signature and before any CRL download, so
                // an expired certificate never triggers a network fetch.
                if (fecha.compareTo(desde) < 0 || fecha.compareTo(hasta) > 0) {
                    checkTO.setOk(false);
                    checkTO.setMensaje("El certificado esta caducado.");
                    return checkTO;
                } else {
                    System.out.println("Certificado no caducado");
                }

                // Firma de la entidad emisora
                X509Certificate issuerCert = (X509Certificate) cf.generateCertificate(isCert);
                // verify throws on a signature mismatch. The catch below turns that, any CRL
                // download error, a CRL not signed by this issuer or out of date, and a bad
                // issuer encoding all into the same "not recognised" result.
                cert.verify(issuerCert.getPublicKey());

                // Certificado no revocado
                for (X509CRL crl : getX509Crls(cert)) {
                    crl.verify(issuerCert.getPublicKey());
                    if (!crl.getIssuerX500Principal().equals(cert.getIssuerX500Principal())
                            || (crl.getNextUpdate() != null && crl.getNextUpdate().before(fecha))) {
                        throw new CRLException("La CRL no es del emisor del certificado o no está vigente.");
                    }
                    if (crl.isRevoked(cert)) {
                        checkTO.setOk(false);
                        checkTO.setMensaje("El certificado esta revocado.");
                        return checkTO;
                    }
                }
    	} catch(Exception e) {
    		e.printStackTrace();
    		checkTO.setOk(false);
    		checkTO.setMensaje("El emisor del certificado no es reconocido o no pudo ser completada la validación del mismo.");
    		return checkTO;
   		} finally {
            try {
                if (isCert != null) {
                    isCert.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
		return checkTO;
    }
    
    
    /**
     * Metodo que obtiene un  KeyStore desde un almacen local, configurado en el archivo de configuracion
     * mediante la propiedad  "keystore"
     * @param password Contraseña de acceso al KeyStore
     * @return KeyStore
     * @throws AppException
     */
    public static KeyStore getLocalKeyStore(char[] password) throws AppException {
         Config c = new Config();
        
        String ksPath = c.getPropiedad("keystore");
        // A missing "keystore" property passes a null path, which throws NullPointerException
        // and is not converted to AppException.
        try (FileInputStream in = new FileInputStream(ksPath)) {
            KeyStore ks = KeyStore.getInstance("JKS");
            ks.load(in, password);
           // ks is never null after getInstance, so this branch never returns null.
           if (ks==null) return null;
           return ks;
           
            
        } catch (KeyStoreException ex) {
           ex.printStackTrace();
           throw new AppException("ETokenUtil.getKeyStore KeyStoreException: no se pudo acceder al Keystore.");
        } catch (IOException ex) {
           ex.printStackTrace();
           throw new AppException("ETokenUtil.getKeyStore IOException: no se pudo acceder al Keystore.");
        } catch (NoSuchAlgorithmException ex) {
           ex.printStackTrace();
           throw new AppException("ETokenUtil.getKeyStore NoSuchAlgorithmException: no se pudo acceder al Keystore.");
        } catch (CertificateException ex) {
           ex.printStackTrace();
           throw new AppException("ETokenUtil.getKeyStore CertificateException: no se pudo acceder al Keystore.");
        }
            
    }    
    
    
	public static void main(String[] args){
	}
}
