/*
 * Opens the token through ETokenUtil with Entorno.PIN after Entorno.configurar(), reads an entry
 * with CertUtil and checks its CN, its RUN and that CertUtil.checkCertificadoCaducado accepts it.
 * The second test expects an expired certificate to be rejected with a fixed message.
 */
package cl.cgr.sistradoc.firma.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cl.cgr.sistradoc.firma.Entorno;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.junit.Test;

public class ETokenTest {

    @Test
    public void abreElTokenYLeeElFirmanteConSuRun() throws Exception {
        Entorno.configurar();
        KeyStore ks = new ETokenUtil().getKeyStore(Entorno.PIN.toCharArray());
        assertNotNull(ks);

        CertUtil cu = new CertUtil(ks);
        // Only the first alias is used, so the signer has to come first on the token.
        KSEntry ke = cu.getKSEntry(cu.getAlias()[0], Entorno.PIN.toCharArray());
        assertNotNull(ke.getKey());
        assertEquals("Firmante de Prueba", CertUtil.getSubjectNameComponent(ke.getCert(), "CN"));
        assertEquals(Entorno.RUN, ke.getRut());
        assertTrue(CertUtil.checkCertificadoCaducado(ke.getCert()).isOk());
    }

    @SuppressWarnings("deprecation")
    @Test
    public void unCertificadoCaducadoEsRechazado() throws Exception {
        KeyPair kp = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // 86400000 ms is one day, so the validity runs from 20 to 10 days before now and has
        // already ended.
        X509Certificate cert = Entorno.certificado("CN=Caducado", kp, new Date(System.currentTimeMillis() - 20L * 86400000),
                new Date(System.currentTimeMillis() - 10L * 86400000)).generate(kp.getPrivate());

        CheckCertTO check = CertUtil.checkCertificadoCaducado(cert);
        assertFalse(check.isOk());
        assertEquals("El certificado esta caducado.", check.getMensaje());
    }
}
