/*
 * Builds the main signing window and routes each button to the LogicController. The constructor
 * lays out the certificate combo, device label, the two document tables in tabs and the progress
 * bar before it creates the controller. iniciar must then be called to load systems, user and
 * table contents. Every button is made through boton, which adds it to botones and turns a thrown
 * AppException into an error box with the default cursor restored. The shared botones vector goes
 * to the long-running actions so they can disable and re-enable every button at once, as
 * FirmarWorker does through habilitarBotones.
 */
package cl.cgr.sistradoc.firma.gui;

import cl.cgr.sistradoc.firma.tools.AppException;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

/**
 * Ventana principal: el certificado o cuenta con que se firma, los documentos por firmar y los
 * firmados, y un botón por cada acción de LogicController.
 */
public class FirmaJFrame extends JFrame {

    LogicController lc;
    /**
     * Field initializers run before the constructor body, so this vector already exists when
     * initComponents calls boton; it holds the buttons in the order they were created.
     */
    Vector botones = new Vector(0);

    /** Creates new form FirmaJFrame */
    public FirmaJFrame() throws AppException {
        // Components are built first, so they already exist when the controller receives this
        // frame; lc stays null until then, which is harmless because actions only read it when
        // clicked.
        initComponents();
        lc = new LogicController(this);
    }

    /**
     * Selecciona el sistema, pide el ingreso del usuario y carga ambas tablas.
     */
    public void iniciar() throws AppException {
        // The order matters: the combo gets the systems, then the user is set (true here, false
        // from Cambiar usuario), then the tables are reset and their columns built, and only then
        // are rows loaded.
        lc.setSistemas(CertificadosJComboBox);
        lc.setUser(CertificadosJComboBox, true, DispositivoJLabel);
        lc.reset();
        lc.makeTableFirmar(modelTableFirmar, FirmarJTable);
        lc.makeTableFirmados(modelTableFirmados, FirmadosJTable);
        actualizar();
    }

    /**
     * Both tables share one progress bar and are filled one after the other. If the first fill
     * throws, the second fill and the cursor reset are skipped; boton's handler then restores the
     * cursor.
     */
    private void actualizar() throws AppException {
        lc.setDocsFirmarTable(modelTableFirmar, jProgressBar);
        lc.setDocsFirmadosTable(modelTableFirmados, jProgressBar);
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /** Habilita o deshabilita todos los botones de acción. */
    public static void habilitarBotones(Vector botones, boolean habilitar) {
        // Each element is cast to JButton, so anything else in the vector raises
        // ClassCastException; an empty vector does nothing.
        for (int i = 0; i < botones.size(); i++) {
            ((JButton) botones.get(i)).setEnabled(habilitar);
        }
    }

    /** Una acción de la ventana; un error se muestra al usuario. */
    private interface Accion {
        /**
         * Lets each button body throw AppException, which boton's listener catches in one place.
         */
        void ejecutar() throws AppException;
    }

    /**
     * Wraps accion in a listener and registers the button in botones, so every action button can
     * be toggled by habilitarBotones.
     */
    private JButton boton(String texto, final Accion accion) {
        JButton b = new JButton(texto);
        b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                try {
                    accion.ejecutar();
                } catch (AppException ex) {
                    ex.printStackTrace();
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    // The frame title is used as the dialog title, and the exception message is
                    // shown to the user as it stands.
                    CGRMessagebox.showMsgBox(FirmaJFrame.this, ex.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        botones.add(b);
        return b;
    }

    private void initComponents() {
        CertificadosJComboBox = new JComboBox<>();
        DispositivoJLabel = new JLabel();
        modelTableFirmar = new TableModelDocs();
        modelTableFirmados = new TableModelDocs();
        FirmarJTable = new JTable(modelTableFirmar);
        FirmadosJTable = new JTable(modelTableFirmados);
        jProgressBar = new JProgressBar(0, 100);
        jTabbedPane = new JTabbedPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Firma de Documentos");

        JPanel usuario = new JPanel(new FlowLayout(FlowLayout.LEFT));
        usuario.add(new JLabel("Certificado:"));
        usuario.add(CertificadosJComboBox);
        usuario.add(DispositivoJLabel);
        usuario.add(boton("Actualizar", new Accion() {
            public void ejecutar() throws AppException {
                actualizar();
            }
        }));
        usuario.add(boton("Cambiar usuario", new Accion() {
            public void ejecutar() throws AppException {
                // The tables are reloaded only when setUser returns true; the cursor is reset
                // whether or not a change happened.
                if (lc.setUser(CertificadosJComboBox, false, DispositivoJLabel)) {
                    actualizar();
                }
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }));
        usuario.add(boton("Salir", new Accion() {
            public void ejecutar() {
                System.exit(0);
            }
        }));

        JPanel firmar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        firmar.add(boton("Firmar", new Accion() {
            public void ejecutar() throws AppException {
                // getSelectedIndex gives -1 when the combo has no selection, and that value is
                // passed on unchanged.
                lc.firmarSeleccionados(CertificadosJComboBox.getSelectedIndex(), FirmarJTable, modelTableFirmar, modelTableFirmados, jProgressBar, botones);
            }
        }));
        firmar.add(boton("Ver documento", new Accion() {
            public void ejecutar() throws AppException {
                lc.verDocumentoFirmar(FirmarJTable);
            }
        }));
        firmar.add(boton("Ver oficio", new Accion() {
            public void ejecutar() throws AppException {
                lc.verDocumentoFirmarOficio(FirmarJTable);
            }
        }));
        firmar.add(boton("Validar", new Accion() {
            public void ejecutar() throws AppException {
                lc.validarDocumentoPorFirmarSeleccionado(FirmarJTable);
            }
        }));
        firmar.add(boton("Validar oficio", new Accion() {
            public void ejecutar() throws AppException {
                lc.validarPorFirmarOficioSeleccionado(FirmarJTable);
            }
        }));
        JPanel porFirmar = new JPanel(new BorderLayout());
        porFirmar.add(new JScrollPane(FirmarJTable), BorderLayout.CENTER);
        porFirmar.add(firmar, BorderLayout.SOUTH);

        JPanel firmados = new JPanel(new FlowLayout(FlowLayout.LEFT));
        firmados.add(boton("Anular firma", new Accion() {
            public void ejecutar() throws AppException {
                // Both models are passed because undoing a signature touches the to-sign list as
                // well as the signed list.
                lc.anularSeleccionados(FirmadosJTable, modelTableFirmar, modelTableFirmados, jProgressBar, botones);
            }
        }));
        firmados.add(boton("Enviar", new Accion() {
            public void ejecutar() throws AppException {
                // Sending works only on the signed list, so only its model is passed.
                lc.enviarSeleccionados(FirmadosJTable, modelTableFirmados, jProgressBar, botones);
            }
        }));
        firmados.add(boton("Ver documento", new Accion() {
            public void ejecutar() throws AppException {
                lc.verDocumentoFirmado(FirmadosJTable);
            }
        }));
        firmados.add(boton("Ver oficio", new Accion() {
            public void ejecutar() throws AppException {
                lc.verDocumentoFirmadoOficio(FirmadosJTable);
            }
        }));
        firmados.add(boton("Validar", new Accion() {
            public void ejecutar() throws AppException {
                lc.validarDocumentoFirmadoSeleccionado(FirmadosJTable);
            }
        }));
        firmados.add(boton("Validar oficio", new Accion() {
            public void ejecutar() throws AppException {
                lc.validarFirmadosOficioSeleccionado(FirmadosJTable);
            }
        }));
        JPanel firmadosPanel = new JPanel(new BorderLayout());
        firmadosPanel.add(new JScrollPane(FirmadosJTable), BorderLayout.CENTER);
        firmadosPanel.add(firmados, BorderLayout.SOUTH);

        jTabbedPane.addTab("Documentos por Firmar", porFirmar);
        jTabbedPane.addTab("Documentos Firmados", firmadosPanel);

        getContentPane().add(usuario, BorderLayout.NORTH);
        getContentPane().add(jTabbedPane, BorderLayout.CENTER);
        getContentPane().add(jProgressBar, BorderLayout.SOUTH);
        setSize(1100, 600);
    }

    // Variables declaration
    private JComboBox<String> CertificadosJComboBox;
    private JLabel DispositivoJLabel;
    private JTable FirmarJTable;
    private JTable FirmadosJTable;
    private TableModelDocs modelTableFirmar;
    private TableModelDocs modelTableFirmados;
    private JProgressBar jProgressBar;
    private JTabbedPane jTabbedPane;
    // End of variables declaration
}
