/*
 * Provides a static main entry point that takes command-line arguments and declares Exception.
 */
package cl.cgr.sistradoc.ws;

public class FirmaSistraWSClient {
    public static void main(String ars[]) throws Exception {
    }
}
