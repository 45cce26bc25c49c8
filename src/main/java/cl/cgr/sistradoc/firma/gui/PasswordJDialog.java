package cl.cgr.sistradoc.firma.gui;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Diálogo modal de ingreso: eToken o HSM, el PIN y, para el HSM, el usuario. Como EnviarJDialog,
 * deja su resultado en campos estáticos que se leen al cerrarse; etoken y hsm guardan además la
 * última opción elegida, que se preselecciona la vez siguiente.
 */
public class PasswordJDialog extends JDialog {
    /** Indica si se ingresa con eToken */
    public static boolean etoken;
    /** Indica si se ingresa con una cuenta HSM */
    public static boolean hsm;
    /** Indica si se canceló el ingreso */
    public static boolean cancelar;
    /** PIN ingresado */
    public static char[] password;
    /** Usuario HSM ingresado */
    public static String hsmusername;

    /** Creates new form PasswordJDialog */
    public PasswordJDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The last choice is preselected. Before any acceptance hsm is false, so eToken is chosen.
        HSMJRadioButton.setSelected(hsm);
        ETokenJRadioButton.setSelected(!hsm);
        // setSelected fires no action event, so the user field's enabled state is synced by hand
        // to match the initial choice.
        actualizarUsuario();
        // Cerrar la ventana equivale a cancelar.
        cancelar = true;
    }

    private void initComponents() {
        ETokenJRadioButton = new JRadioButton("eToken");
        HSMJRadioButton = new JRadioButton("HSM");
        UsuarioJTextField = new JTextField(15);
        PinJPasswordField = new JPasswordField(15);
        AceptarJButton = new JButton("Aceptar");
        CancelarJButton = new JButton("Cancelar");

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Ingreso");
        setResizable(false);

        ButtonGroup dispositivos = new ButtonGroup();
        dispositivos.add(ETokenJRadioButton);
        dispositivos.add(HSMJRadioButton);
        ActionListener cambio = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                actualizarUsuario();
            }
        };
        ETokenJRadioButton.addActionListener(cambio);
        HSMJRadioButton.addActionListener(cambio);

        AceptarJButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AceptarJButtonActionPerformed(evt);
            }
        });
        // Cancelling leaves etoken, hsm, password and hsmusername as they were from the last
        // acceptance.
        CancelarJButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        // Aceptar con Enter desde el PIN.
        getRootPane().setDefaultButton(AceptarJButton);

        // Zero rows means any number of rows with two columns. Labels and fields pair up in the
        // order they are added.
        JPanel campos = new JPanel(new GridLayout(0, 2, 8, 8));
        campos.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        campos.add(new JLabel("Dispositivo:"));
        JPanel opciones = new JPanel();
        opciones.add(ETokenJRadioButton);
        opciones.add(HSMJRadioButton);
        campos.add(opciones);
        campos.add(new JLabel("Usuario HSM:"));
        campos.add(UsuarioJTextField);
        campos.add(new JLabel("PIN:"));
        campos.add(PinJPasswordField);
        JPanel botones = new JPanel();
        botones.add(AceptarJButton);
        botones.add(CancelarJButton);
        getContentPane().add(campos, java.awt.BorderLayout.CENTER);
        getContentPane().add(botones, java.awt.BorderLayout.SOUTH);
        pack();
    }

    private void actualizarUsuario() {
        UsuarioJTextField.setEnabled(HSMJRadioButton.isSelected());
    }

    private void AceptarJButtonActionPerformed(ActionEvent evt) {
        password = PinJPasswordField.getPassword();
        // The user name is read and trimmed even when eToken is chosen and the field is disabled,
        // so it may hold text left from an HSM entry.
        hsmusername = UsuarioJTextField.getText().trim();
        // The ButtonGroup and the preselection in the constructor make exactly one of etoken and
        // hsm true.
        etoken = ETokenJRadioButton.isSelected();
        hsm = HSMJRadioButton.isSelected();
        cancelar = false;
        dispose();
    }

    // Variables declaration
    private JButton AceptarJButton;
    private JButton CancelarJButton;
    private JRadioButton ETokenJRadioButton;
    private JRadioButton HSMJRadioButton;
    private JPasswordField PinJPasswordField;
    private JTextField UsuarioJTextField;
    // End of variables declaration
}
