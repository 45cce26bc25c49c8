package cl.cgr.sistradoc.firma.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Diálogo modal que pide el PIN del HSM antes de firmar. Deja su resultado en los campos
 * estáticos password y cancelar.
 */
public class PasswordHSMJDialog extends JDialog {
    /** PIN ingresado */
    public static char[] password;
    /** Indica si se canceló la firma */
    public static boolean cancelar;

    /** Creates new form PasswordHSMJDialog */
    public PasswordHSMJDialog(Frame parent, boolean modal) {
        // The results are static, so they are shared by every instance and keep the last values
        // written.
        super(parent, modal);
        initComponents();
        // Cerrar la ventana equivale a cancelar.
        cancelar = true;
    }

    private void initComponents() {
        PinJPasswordField = new JPasswordField(15);
        AceptarJButton = new JButton("Aceptar");
        CancelarJButton = new JButton("Cancelar");

        // Closing the window only disposes it, so cancelar keeps the true set by the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("PIN HSM");
        setResizable(false);

        AceptarJButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // password is written only on Aceptar. After a cancel it still holds the PIN from
                // an earlier acceptance, so read it only when cancelar is false.
                password = PinJPasswordField.getPassword();
                cancelar = false;
                dispose();
            }
        });
        CancelarJButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        // Enter in the PIN field accepts.
        getRootPane().setDefaultButton(AceptarJButton);

        JPanel campos = new JPanel();
        campos.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        campos.add(new JLabel("Ingrese el PIN del HSM para firmar:"));
        campos.add(PinJPasswordField);
        JPanel botones = new JPanel();
        botones.add(AceptarJButton);
        botones.add(CancelarJButton);
        getContentPane().add(campos, BorderLayout.CENTER);
        getContentPane().add(botones, BorderLayout.SOUTH);
        pack();
    }

    // Variables declaration
    private JButton AceptarJButton;
    private JButton CancelarJButton;
    private JPasswordField PinJPasswordField;
    // End of variables declaration
}
