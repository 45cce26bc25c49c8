package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import javax.xml.ws.Endpoint;

/**
 * Stand-in for the outside servers the program talks to: serves them all on
 * http://localhost:8089 from a data folder (stubs/datos for a manual run), with the HSM's
 * software key from the PKCS#12 file that stubs/crear-token.sh writes.
 *   java ... stubs.Servidor [datos] [hsm.p12] [clave]     (stubs/datos token/hsm.p12 1234)
 */
public class Servidor {

    public static final int PUERTO = 8089;
    public static final String BASE = "http://localhost:" + PUERTO;

    public static HttpServer iniciar(File carpeta, File p12, char[] clave) throws Exception {
        Datos datos = new Datos(carpeta);
        Hsm hsm = new Hsm(datos, p12, clave);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PUERTO), 0);
        Endpoint.create(new Sisrec(datos)).publish(server.createContext("/sisrec"));
        Endpoint.create(new Sistradoc(datos)).publish(server.createContext("/sistradoc"));
        Endpoint.create(new HsmXml(hsm)).publish(server.createContext("/hsm/xml"));
        Endpoint.create(new HsmPdf(hsm)).publish(server.createContext("/hsm/pdf"));
        Endpoint.create(new Conversor()).publish(server.createContext("/conversor"));
        new Servlets(datos, BASE).registrar(server);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        File datos = new File(args.length > 0 ? args[0] : "stubs/datos");
        File p12 = new File(args.length > 1 ? args[1] : "token/hsm.p12");
        iniciar(datos, p12, (args.length > 2 ? args[2] : "1234").toCharArray());
        System.out.println("Stand-ins en " + BASE + " con datos de " + datos.getAbsolutePath());
    }
}
