package stubs;

import cl.cgr.sistradoc.firma.tools.CertUtil;
import cl.cgr.sistradoc.firma.tools.KSEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

/**
 * Stand-in for the HSM (a device): the HSM users of usuarios.txt and the software key, the
 * PKCS#12 identity that stubs/crear-token.sh writes, that the two HSM services sign with.
 */
public class Hsm {

    public static final String ERROR_CLAVE = "Usuario y password no coinciden";

    private final Datos datos;
    final KSEntry identidad;

    public Hsm(Datos datos, File p12, char[] clave) throws Exception {
        this.datos = datos;
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(p12)) {
            ks.load(in, clave);
        }
        CertUtil cu = new CertUtil(ks);
        identidad = cu.getKSEntry(cu.getAlias()[0], clave);
    }

    /** True when usuarios.txt has this user with this PIN. */
    boolean autoriza(String usuario, String pin) {
        String[] u = datos.usuarios.get(usuario);
        return u != null && u[1].equals(pin);
    }
}
