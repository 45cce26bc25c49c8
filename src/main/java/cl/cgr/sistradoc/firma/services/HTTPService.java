package cl.cgr.sistradoc.firma.services;

import cl.cgr.sistradoc.firma.tools.AppException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Conexiones HTTP a los servicios y servlets del sistema, y la cookie de sesión que piden los
 * puertos SOAP.
 */
public class HTTPService {

    /**
     * Abre la conexión a url. seguirRedirecciones deja que la conexión siga las redirecciones del
     * servidor; get la deja lista para leer la respuesta, y si es false queda como POST para que
     * el llamador escriba el cuerpo.
     */
    public static HttpURLConnection getConnection(String url, boolean seguirRedirecciones, boolean get) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // When redirects are not followed, the caller gets the redirect response itself.
        conn.setInstanceFollowRedirects(seguirRedirecciones);
        if (get) {
            conn.setRequestMethod("GET");
        } else {
            conn.setRequestMethod("POST");
            // Output must be enabled before the caller can get the output stream to write the POST
            // body.
            conn.setDoOutput(true);
        }
        return conn;
    }

    /**
     * Entrega la cookie de sesión (nombre=valor) que el servidor en url asigna, o "" cuando no hay
     * url o el servidor no asigna ninguna.
     */
    public static String getSession_id(String url) throws AppException {
        if (url == null || url.isEmpty()) {
            return "";
        }
        try {
            // Redirects are followed, so the cookie comes from the final response. If the header
            // repeats, getHeaderField returns only its last value.
            HttpURLConnection conn = getConnection(url, true, true);
            String cookie = conn.getHeaderField("Set-Cookie");
            conn.disconnect();
            // Attributes after the first ';' are dropped. For example, "JSESSIONID=abc; Path=/"
            // gives "JSESSIONID=abc".
            return cookie == null ? "" : cookie.split(";")[0];
        } catch (IOException ex) {
            throw new AppException("HTTPService.getSession_id: No se pudo conectar con " + url, ex);
        }
    }
}
