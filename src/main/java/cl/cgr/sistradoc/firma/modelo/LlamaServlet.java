/*
 * Standalone program that opens a connection to a fixed address, writes a short fixed text as the
 * request body, and completes the exchange by opening and closing the response stream. Any failure
 * prints a stack trace, and the finally block closes the writer, logging a close error at SEVERE.
 */
package cl.cgr.sistradoc.firma.modelo;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LlamaServlet {

    public static void main(String[] args) {

        OutputStreamWriter out = null;

        try {
            URL servleturl = new URL("http://servicios.example:7001/app/archivo");
            URLConnection servletconnection = servleturl.openConnection();
            // Must come before getOutputStream, which refuses to give an output stream while
            // doOutput is false.
            servletconnection.setDoOutput(true);

            out = new OutputStreamWriter(servletconnection.getOutputStream());
            out.write("Trolo");
            out.flush();
            // Reading the response is what sends the buffered request to the server.
            servletconnection.getInputStream().close();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(LlamaServlet.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
