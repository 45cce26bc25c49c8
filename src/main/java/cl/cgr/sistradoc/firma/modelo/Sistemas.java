/*
 * Keeps one process-wide SistemaTO array and a selected index, starting at null and -1;
 * setSelectedIndex never checks the index against the array.
 */
package cl.cgr.sistradoc.firma.modelo;

public class Sistemas {

    private static SistemaTO[] lista = null;
    private static int selectedIndex = -1;

    public static void setLista(SistemaTO[] listaSistemas) {
        lista = listaSistemas;
    }

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public static SistemaTO[] getLista() {
        return lista;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

}
