package cl.cgr.sistradoc.firma;

import cl.cgr.sistradoc.firma.gui.CGRMessagebox;
import cl.cgr.sistradoc.firma.gui.FirmaJFrame;
import cl.cgr.sistradoc.firma.tools.AppException;

public class Main {
    
    public Main() {

    } 
        
    /**
     * Entry point: opens the signing window on the event dispatch thread, which asks for the
     * login and loads both tables.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    FirmaJFrame ventana = new FirmaJFrame();
                    ventana.setLocationRelativeTo(null);
                    ventana.setVisible(true);
                    ventana.iniciar();
                } catch (AppException ex) {
                    ex.printStackTrace();
                    CGRMessagebox.showMsgBox(null, ex.getMessage(), "Firma de Documentos", javax.swing.JOptionPane.ERROR_MESSAGE);
                    System.exit(1);
                }
            }
        });
    }
}
