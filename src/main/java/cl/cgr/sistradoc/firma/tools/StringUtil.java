package cl.cgr.sistradoc.firma.tools;

/**
 * Métodos de utilidad para el procesamiento de la info de cadenas de texto.
 */
public class StringUtil {

    public StringUtil() {
    }

    /**
     * Splits cadena on delimiter, which is a regex, and returns everything after the first "=" of
     * the first element starting with paramNom=. For example, "a=1;b=x=y" with ";" and "b" gives
     * "x=y", "b=" gives "", and a missing name gives null.
     */
    public static String getParameter(String cadena, String paramNom, String delimiter) {
        String[] elements = cadena. split(delimiter);
        for (int i = 0 ; i < elements.length ; i++){
            if (elements[i].startsWith(paramNom+"="))
            {
               if (elements[i].split("=", 2).length > 1)
                return(elements[i].split("=", 2)[1]);
               else
               return("");
            }                
        }
        return(null);
    }
}
