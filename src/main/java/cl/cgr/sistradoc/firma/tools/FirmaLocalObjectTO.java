/*
 * Signature metadata whose XML is a ready-made string, returned unchanged whatever certificate is
 * passed.
 */
package cl.cgr.sistradoc.firma.tools;

import java.security.cert.X509Certificate;

public class FirmaLocalObjectTO extends FirmaObjectTO{

	public FirmaLocalObjectTO(String strXML) {
		super(strXML);
	}

	@Override
	public String toXMLString(X509Certificate cert) {
		return getPlainXML();
	}
}
