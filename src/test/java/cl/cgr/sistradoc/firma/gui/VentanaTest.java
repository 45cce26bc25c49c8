package cl.cgr.sistradoc.firma.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cl.cgr.sistradoc.firma.Entorno;
import cl.cgr.sistradoc.firma.Main;
import cl.cgr.sistradoc.firma.modelo.Documento;
import cl.cgr.sistradoc.firma.modelo.Sistema;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runners.MethodSorters;

/**
 * The jobs of the window, in the order a signer does them: started with Main.main against the
 * stand-ins and the SoftHSM2 token, answered like a user.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VentanaTest {

    @ClassRule
    public static ExternalResource standIns = Entorno.standIns();
    /**
     * These are set only in j01, so running any later test alone leaves them null.
     */
    private static Frame ventana;
    private static JTable firmar;
    private static JTable firmados;

    /**
     * The viewer settings are written before the program starts, so every PDF it opens reaches
     * VISTO.
     */
    @BeforeClass
    public static void iniciar() throws Exception {
        Pantalla.prepararVisor();
        // The login dialog it shows is answered by j01, since ingresar waits for the dialog by
        // title.
        Main.main(new String[0]);
    }

    /**
     * The radio buttons are taken in layout order: index 0 picks the eToken and index 1 the HSM.
     */
    private static void ingresar(boolean hsm, String usuario, String pin) throws Exception {
        Dialog d = Pantalla.dialogo("Ingreso");
        Pantalla.enEdt(() -> {
            // doClick fires the button's listeners as a click would, which setSelected alone does
            // not.
            Pantalla.todos(d, JRadioButton.class).get(hsm ? 1 : 0).doClick();
            Pantalla.todos(d, JTextField.class).get(0).setText(usuario);
            Pantalla.todos(d, JPasswordField.class).get(0).setText(pin);
        });
        // Called outside enEdt because pulsar waits through invokeAndWait, which cannot be called
        // from the event thread itself.
        Pantalla.pulsar(d, "Aceptar");
    }

    /**
     * Index 0 shows the pending table and index 1 the signed one, as the tests use them.
     */
    private static void pestana(int i) throws Exception {
        Pantalla.enEdt(() -> Pantalla.todos(ventana, JTabbedPane.class).get(0).setSelectedIndex(i));
    }

    private static int filas(JTable t) throws Exception {
        return Pantalla.enEdt(() -> t.getRowCount());
    }

    /**
     * Only page 1 is read, which holds every text the tests look for.
     */
    private static String texto(File pdf) throws Exception {
        return PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getAbsolutePath()), 1);
    }

    /**
     * Signs the first pending row and waits for it to land in Firmados; in j02 antes is 0, so it
     * waits for one signed row.
     */
    private static void firmarPrimero() throws Exception {
        pestana(0);
        // The count is taken before the click because the worker adds the row later, on its own.
        int antes = filas(firmados);
        Pantalla.seleccionar(firmar, 0);
        Pantalla.pulsar(ventana, "Firmar");
        // mensaje presses OK on the confirm box, and that click is what starts the signing.
        assertTrue(Pantalla.mensaje("Firmar").contains("Firmar los documentos seleccionados"));
        Pantalla.esperar(() -> firmados.getRowCount() == antes + 1, "el documento firmado en Firmados");
    }

    /**
     * With the HSM the window asks for a PIN instead of a confirm box; the outcome is left to the
     * caller to check.
     */
    private static void firmarConPinHsm(String pin) throws Exception {
        Pantalla.seleccionar(firmar, 0);
        Pantalla.pulsar(ventana, "Firmar");
        Dialog d = Pantalla.dialogo("PIN HSM");
        Pantalla.enEdt(() -> Pantalla.todos(d, JPasswordField.class).get(0).setText(pin));
        Pantalla.pulsar(d, "Aceptar");
    }

    /** Another session signs the report, or cancels its signature, on the server behind the window. */
    private static void enOtraSesion(String id, boolean firmar) throws Exception {
        Documento doc = new Documento(null);
        doc.setIdDoc(id);
        Vector<Documento> v = new Vector<>();
        v.add(doc);
        // Asserting success here makes a failed setup show up at this point and not as a puzzling
        // assertion later.
        assertTrue((firmar ? new Sistema().documentosFirmados("otra", v) : new Sistema().anularFirma("otra", v)).isExito());
    }

    @Test
    public void j01IniciaConElETokenYCargaLasTablas() throws Exception {
        // Each failed login reopens Ingreso, so each ingresar waits for the dialog again.
        ingresar(false, "", "");
        assertTrue(Pantalla.mensaje("EToken").contains("Debe ingresar un valor"));
        ingresar(false, "", "0000");
        assertTrue(Pantalla.mensaje("EToken").contains("password incorrecta"));
        ingresar(false, "", Entorno.PIN);

        ventana = Pantalla.ventana("Firma de Documentos");
        firmar = Pantalla.todos(ventana, JTable.class).get(0);
        firmados = Pantalla.todos(ventana, JTable.class).get(1);
        // Only 2026001 and 2026002 belong to the token's RUN; 2026003 and 2026005 belong to other
        // users and must not appear.
        Pantalla.esperar(() -> firmar.getRowCount() == 2, "los dos informes del firmante");
        // Label index 1 shows how the user logged in.
        assertEquals("(eToken)", Pantalla.enEdt(() -> Pantalla.todos(ventana, JLabel.class).get(1).getText()));
        assertEquals("Firmante de Prueba", Pantalla.enEdt(() -> Pantalla.todos(ventana, JComboBox.class).get(0).getItemAt(0)));
        assertEquals("Organización 2026001", Pantalla.enEdt(() -> firmar.getValueAt(0, 0)));
        // Column 4 holds the year field of the report line, 2026.
        assertEquals("2026", Pantalla.enEdt(() -> firmar.getValueAt(0, 4)));
        assertEquals(6, (int) Pantalla.enEdt(() -> firmar.getColumnCount()));
        assertEquals(0, filas(firmados));
        // The signed table has one more column than the pending one; column 6 holds the signing
        // time checked in j02.
        assertEquals(7, (int) Pantalla.enEdt(() -> firmados.getColumnCount()));
    }

    @Test
    public void j02FirmaConElEToken() throws Exception {
        firmarPrimero();
        // 2026001 has left the pending table, leaving 2026002.
        assertEquals(1, filas(firmar));
        assertEquals("Organización 2026001", Pantalla.enEdt(() -> firmados.getValueAt(0, 0)));
        assertTrue(Pantalla.enEdt(() -> (String) firmados.getValueAt(0, 6)).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        // read back from the report service
        Pantalla.pulsar(ventana, "Actualizar");
        // The row is still there after reloading, so it comes from the service and not only from
        // the window's memory.
        assertEquals("Organización 2026001", Pantalla.enEdt(() -> firmados.getValueAt(0, 0)));
        // the signed XML went up, and its signature verifies with the token's certificate
        assertEquals("CN=Firmante de Prueba,O=Organismo de Prueba,C=CL",
                Entorno.verificarFirma(Entorno.guardado("2026001")).getSubjectX500Principal().getName());
    }

    @Test
    public void j03ValidaUnDocumentoFirmado() throws Exception {
        pestana(1);
        Pantalla.seleccionar(firmados, 0);
        Pantalla.pulsar(ventana, "Validar");
        // visto waits for the report PDF and moves it away, so the next visto sees only the next
        // PDF.
        String reporte = texto(Pantalla.visto());
        assertTrue(reporte, reporte.contains("Reporte de Validación"));
        assertTrue(reporte, reporte.contains("001/2026"));
        // (?s) lets .* cross lines; the signer's line must end in SI as a whole word.
        assertTrue(reporte, reporte.matches("(?s).*Firmante de Prueba [^\\n]* SI\\b.*"));

        pestana(0);
        Pantalla.seleccionar(firmar, 0);
        Pantalla.pulsar(ventana, "Validar");
        reporte = texto(Pantalla.visto());
        // A pending report has no signature yet, so its report says so.
        assertTrue(reporte, reporte.contains("El documento no tiene firmas."));
    }

    @Test
    public void j04UnFirmadoSinOficioNoTieneOficioQueVer() throws Exception {
        pestana(1);
        Pantalla.seleccionar(firmados, 0);
        Pantalla.pulsar(ventana, "Ver oficio");
        assertTrue(Pantalla.mensaje("Ver Documentos").contains("no tiene un oficio asociado"));
    }

    @Test
    public void j05AnulaLaFirma() throws Exception {
        // refused by the server: the report stays signed
        enOtraSesion("2026001", false);
        pestana(1);
        Pantalla.seleccionar(firmados, 0);
        Pantalla.pulsar(ventana, "Anular firma");
        // This is the confirm box; the refusal arrives in a second box.
        Pantalla.mensaje("Anular");
        // dialogo compares titles with equals, so the text must match the program's title exactly.
        assertTrue(Pantalla.mensaje("Aunlar Firma").contains("no está FIRMADO"));
        assertEquals(1, filas(firmados));

        // The other session signs the report again, so the server now holds it as signed and
        // accepts the cancel.
        enOtraSesion("2026001", true);
        Pantalla.seleccionar(firmados, 0);
        Pantalla.pulsar(ventana, "Anular firma");
        Pantalla.mensaje("Anular");
        // The cancelled report goes back to the pending table, so there are two pending rows
        // again.
        Pantalla.esperar(() -> firmados.getRowCount() == 0 && firmar.getRowCount() == 2, "el documento de vuelta en Por Firmar");
    }

    @Test
    public void j06EnviaAUnDestino() throws Exception {
        // The first pending row is now 2026002, so that is the report being sent.
        firmarPrimero();
        pestana(1);
        Pantalla.seleccionar(firmados, 0);
        Pantalla.pulsar(ventana, "Enviar");
        // Aceptar is pressed with no destination selected.
        Pantalla.pulsar(Pantalla.dialogo("Enviar Documentos"), "Aceptar");
        assertTrue(Pantalla.mensaje("Enviar Documentos").contains("Debe seleccionar algún destinatario"));
        assertEquals(1, filas(firmados));

        // refused by the server (the signature of 2026002, the first pending, was cancelled): the report stays
        enOtraSesion("2026002", false);
        enviarAlPrimerDestino();
        // The server refuses to send a report whose signature was cancelled, so the row stays.
        assertTrue(Pantalla.mensaje("Enviar Documentos").contains("no está FIRMADO"));
        assertEquals(1, filas(firmados));

        // Signed again on the server, so the same send now succeeds.
        enOtraSesion("2026002", true);
        enviarAlPrimerDestino();
        Pantalla.esperar(() -> firmados.getRowCount() == 0, "el documento enviado fuera de Firmados");
        // 2026001 is still pending.
        assertEquals(1, filas(firmar));
    }

    private static void enviarAlPrimerDestino() throws Exception {
        Pantalla.pulsar(ventana, "Enviar");
        Dialog d = Pantalla.dialogo("Enviar Documentos");
        Pantalla.enEdt(() -> Pantalla.todos(d, JList.class).get(0).setSelectedIndex(0));
        Pantalla.pulsar(d, "Aceptar");
    }

    @Test
    public void j07VeElDocumentoSeleccionado() throws Exception {
        pestana(0);
        // With no rows given, seleccionar only clears the selection.
        Pantalla.seleccionar(firmar);
        Pantalla.pulsar(ventana, "Ver documento");
        assertTrue(Pantalla.mensaje("Ver Documentos").contains("Debe seleccionar algún documento a visualizar."));

        Pantalla.seleccionar(firmar, 0);
        Pantalla.pulsar(ventana, "Ver documento");
        // the cancelled 2026001 went to the end of the list, so the one sent was 2026002
        String documento = texto(Pantalla.visto());
        // The PDF must show the row that is selected now, 2026001.
        assertTrue(documento, documento.contains("Organización 2026001"));
        assertTrue(documento, documento.contains("Informe INF2026001"));
    }

    @Test
    public void j08UnPendienteSinOficioNoTieneOficioQueValidar() throws Exception {
        pestana(0);
        Pantalla.seleccionar(firmar, 0);
        // A pending report with no oficio gets a message and no PDF.
        Pantalla.pulsar(ventana, "Validar oficio");
        assertTrue(Pantalla.mensaje("Ver Firmas").contains("no tiene un oficio asociado"));
    }

    @Test
    public void j09ActualizaYCambiaAlUsuarioHsm() throws Exception {
        // The reload keeps the one pending report, 2026001.
        Pantalla.pulsar(ventana, "Actualizar");
        assertEquals(1, filas(firmar));

        Pantalla.pulsar(ventana, "Cambiar usuario");
        ingresar(true, "99999999-9", "1");
        assertTrue(Pantalla.mensaje("Usuario").contains("No se pudo recuperar información de la cuenta"));
        ingresar(true, Entorno.HSM_USUARIO, Entorno.HSM_PIN);
        Pantalla.esperar(() -> "(HSM)".equals(Pantalla.todos(ventana, JLabel.class).get(1).getText()), "el ingreso con HSM");
        // Only 2026005 belongs to the HSM user, so the table is reloaded for the new login.
        Pantalla.esperar(() -> firmar.getRowCount() == 1 && "Organización 2026005".equals(firmar.getValueAt(0, 0)),
                "el informe del usuario HSM");
        // For the HSM user the combo shows the RUN.
        assertEquals(Entorno.HSM_USUARIO, Pantalla.enEdt(() -> Pantalla.todos(ventana, JComboBox.class).get(0).getItemAt(0)));
    }

    @Test
    public void j10FirmaConElHsmYRechazaUnPinErroneo() throws Exception {
        pestana(0);
        firmarConPinHsm("0000");
        // A wrong PIN is refused and the report stays pending.
        assertTrue(Pantalla.mensaje("Firmar Documentos").contains("Usuario y password no coinciden"));
        assertEquals(1, filas(firmar));

        firmarConPinHsm(Entorno.HSM_PIN);
        // Signing moves the report from the pending table to the signed one.
        Pantalla.esperar(() -> firmados.getRowCount() == 1 && firmar.getRowCount() == 0, "el informe firmado con el HSM");
        assertEquals("CN=Firmante HSM de Prueba,O=Organismo de Prueba,C=CL",
                Entorno.verificarFirma(Entorno.guardado("2026005")).getSubjectX500Principal().getName());
    }

    @Test
    public void j11ElOficioSeValidaConElFolioDeSuPadre() throws Exception {
        // A LogicController of its own, on a new frame, so none of the window's state takes part.
        LogicController lc = new LogicController(new JFrame());
        lc.reset();
        Documento padre = new Documento("2026001.xml");
        padre.setIdDoc("2026001");
        padre.setfDoctoTramite("202612345");
        padre.setTipoDocumento("Decreto");
        padre.setIdDocsHijosFirmar("2026002");
        Documento oficio = new Documento("2026002.xml");
        oficio.setIdDoc("2026002");
        oficio.setOficio(true);
        // The parent's folio 202612345 and the oficio's 20261234 differ, so the report shows which
        // one was used.
        oficio.setfDoctoTramite("20261234");
        lc.docs.documentosFirmar.add(padre);
        lc.docs.documentosHijosPFirmar.add(oficio);
        // A one-row table with row 0 selected, so the method picks the first pending report,
        // padre.
        JTable tabla = new JTable(1, 1);
        tabla.setRowSelectionInterval(0, 0);

        lc.validarPorFirmarOficioSeleccionado(tabla);
        String reporte = texto(Pantalla.visto());
        // 12345 matches the parent's folio 202612345 after its first four digits, not the oficio's
        // 20261234.
        assertTrue(reporte, reporte.contains("OFICIO correspondiente a Decreto 12345 /"));
    }
}
