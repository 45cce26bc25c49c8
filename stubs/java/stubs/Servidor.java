package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import javax.xml.ws.Endpoint;

/**
 * Stand-in for the outside servers the program talks to: serves them all on
 * http://localhost:8089 from a data folder (stubs/datos for a manual run).
 *   java ... stubs.Servidor stubs/datos
 */
public class Servidor {

    public static final int PUERTO = 8089;

    public static HttpServer iniciar(File datos) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PUERTO), 0);
        Endpoint.create(new Conversor()).publish(server.createContext("/conversor"));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        File datos = new File(args.length > 0 ? args[0] : "stubs/datos");
        iniciar(datos);
        System.out.println("Stand-ins en http://localhost:" + PUERTO + " con datos de " + datos.getAbsolutePath());
    }
}
