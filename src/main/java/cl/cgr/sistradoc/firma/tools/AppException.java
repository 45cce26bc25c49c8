package cl.cgr.sistradoc.firma.tools;

/**
 * Error de la aplicación; su mensaje es el que se muestra al usuario.
 */
public class AppException extends Exception {

    public AppException(String mensaje) {
        super(mensaje);
    }

    /**
     * The cause keeps the underlying stack trace, while only the message is shown to the user.
     */
    public AppException(String mensaje, Throwable causa) {
        super(mensaje, causa);
    }
}
