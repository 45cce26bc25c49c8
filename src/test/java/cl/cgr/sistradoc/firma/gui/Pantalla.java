package cl.cgr.sistradoc.firma.gui;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Answers the program's windows as a user would: finds the showing dialog by its title, reads
 * its texts, fills its fields and presses its buttons. A PDF that the program opens goes, through
 * the desktop's default application for PDF (XDG settings under target/visor, set by the build),
 * to a test viewer that copies it to target/visor/visto.
 */
public class Pantalla {

    /**
     * The path is absolute because it is written into the script and the desktop entry, which run
     * elsewhere.
     */
    static final File VISOR = new File("target/visor").getAbsoluteFile();
    static final File VISTO = new File(VISOR, "visto");

    /**
     * invokeAndWait throws if called on the event thread, so both enEdt forms are for the test
     * thread only.
     */
    public static void enEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    public static <T> T enEdt(Callable<T> c) throws Exception {
        // These arrays carry the result and any exception out of the lambda. The exception is
        // rethrown as-is on the calling thread.
        Object[] r = new Object[1];
        Exception[] e = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                r[0] = c.call();
            } catch (Exception ex) {
                e[0] = ex;
            }
        });
        if (e[0] != null) {
            throw e[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) r[0];
        return t;
    }

    public static void esperar(BooleanSupplier condicion, String que) throws Exception {
        // The timeout is 60000 ms, one minute, polling every 100 ms. That is about 600 checks
        // before fail.
        long fin = System.currentTimeMillis() + 60000;
        // The condition runs on the event thread, so Swing state is read where Swing writes it.
        while (!enEdt(() -> condicion.getAsBoolean())) {
            if (System.currentTimeMillis() > fin) {
                fail("no ocurrió: " + que);
            }
            Thread.sleep(100);
        }
    }

    public static Dialog dialogo(String titulo) throws Exception {
        Dialog[] d = new Dialog[1];
        esperar(() -> {
            for (Window w : Window.getWindows()) {
                // This takes the first showing dialog whose title matches, in the order
                // Window.getWindows returns them.
                if (w instanceof Dialog && w.isShowing() && titulo.equals(((Dialog) w).getTitle())) {
                    d[0] = (Dialog) w;
                    return true;
                }
            }
            return false;
        }, "el diálogo " + titulo);
        // This is never null here, because esperar fails the test before returning otherwise.
        return d[0];
    }

    public static Frame ventana(String titulo) throws Exception {
        Frame[] f = new Frame[1];
        esperar(() -> {
            for (Frame w : Frame.getFrames()) {
                if (w.isShowing() && titulo.equals(w.getTitle())) {
                    f[0] = w;
                    return true;
                }
            }
            return false;
        }, "la ventana " + titulo);
        return f[0];
    }

    /** The components of exactly this class under c, in layout order. */
    public static <T extends Component> List<T> todos(Container c, Class<T> clase) {
        List<T> lista = new ArrayList<>();
        for (Component h : c.getComponents()) {
            // The class must match exactly, so subclasses are skipped. A JPasswordField is not
            // listed under JTextField, which keeps the field indices stable.
            if (h.getClass() == clase) {
                lista.add(clase.cast(h));
            }
            if (h instanceof Container) {
                lista.addAll(todos((Container) h, clase));
            }
        }
        return lista;
    }

    public static String textos(Container c) {
        StringBuilder sb = new StringBuilder();
        for (Component h : c.getComponents()) {
            // The texts are joined with spaces, depth first. Nested containers are searched too,
            // including a JLabel's own children.
            if (h instanceof JLabel) {
                sb.append(((JLabel) h).getText()).append(' ');
            }
            if (h instanceof Container) {
                sb.append(textos((Container) h));
            }
        }
        return sb.toString();
    }

    /**
     * Presses the showing button with this text under c once it is enabled, without waiting for
     * what it does (it may open a modal dialog), as a click does.
     */
    public static void pulsar(Container c, String texto) throws Exception {
        AbstractButton[] b = new AbstractButton[1];
        // a worker disables the buttons until it ends
        esperar(() -> {
            for (Component h : componentes(c)) {
                // A worker disables the buttons, so this waits for enabled, not just present.
                if (h instanceof AbstractButton && h.isShowing() && h.isEnabled() && texto.equals(((AbstractButton) h).getText())) {
                    b[0] = (AbstractButton) h;
                    return true;
                }
            }
            return false;
        }, "el botón " + texto);
        // The click is queued rather than awaited, so a modal dialog opened by it cannot block the
        // test thread.
        SwingUtilities.invokeLater(b[0]::doClick);
    }

    private static List<Component> componentes(Container c) {
        List<Component> lista = new ArrayList<>();
        for (Component h : c.getComponents()) {
            lista.add(h);
            if (h instanceof Container) {
                lista.addAll(componentes((Container) h));
            }
        }
        return lista;
    }

    /**
     * Waits for a message or confirm box with this title, presses its first button (OK) and
     * returns its text.
     */
    public static String mensaje(String titulo) throws Exception {
        Dialog d = dialogo(titulo);
        String texto = enEdt(() -> textos(d));
        // This clicks the first JButton, as pulsar does, so the test continues while the dialog
        // closes.
        SwingUtilities.invokeLater(() -> todos(d, javax.swing.JButton.class).get(0).doClick());
        return texto;
    }

    /**
     * With no rows given, this only clears the selection.
     */
    public static void seleccionar(JTable tabla, int... filas) throws Exception {
        enEdt(() -> {
            tabla.clearSelection();
            for (int f : filas) {
                tabla.addRowSelectionInterval(f, f);
            }
        });
    }

    /** Sets the test viewer up as the desktop's application for PDF files. */
    public static void prepararVisor() throws Exception {
        File apps = new File(VISOR, "data/applications");
        File config = new File(VISOR, "config");
        apps.mkdirs();
        config.mkdirs();
        VISTO.mkdirs();
        File script = new File(VISOR, "visor.sh");
        // The script copies the file it is given into VISTO under the same name.
        Files.writeString(script.toPath(), "#!/bin/sh\ncp \"$1\" \"" + VISTO + "/$(basename \"$1\")\"\n");
        script.setExecutable(true);
        Files.writeString(new File(apps, "visor-prueba.desktop").toPath(), "[Desktop Entry]\nType=Application\n"
                + "Name=Visor de prueba\nExec=" + script + " %f\nMimeType=application/pdf;\n");
        // This maps application/pdf to the test viewer's desktop entry.
        Files.writeString(new File(config, "mimeapps.list").toPath(), "[Default Applications]\napplication/pdf=visor-prueba.desktop\n");
    }

    /** Waits for the viewer to get a PDF and returns it. */
    public static File visto() throws Exception {
        File[] f = new File[1];
        esperar(() -> {
            File[] vistos = VISTO.listFiles();
            if (vistos != null && vistos.length > 0) {
                f[0] = vistos[0];
                // This waits for a non-empty file, since the copy may have only just begun.
                return f[0].length() > 0;
            }
            return false;
        }, "un PDF en el visor");
        // This gives the copy time to finish writing before the file is moved.
        Thread.sleep(300);
        File copia = File.createTempFile("visto", ".pdf");
        // Moving the file empties VISTO, so the next call waits for a new PDF instead of returning
        // this one.
        Files.move(f[0].toPath(), copia.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return copia;
    }
}
