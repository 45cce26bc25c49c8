/*
 * Shows the application's message and confirmation dialogs through JOptionPane, wrapping the text
 * in a white panel built by getLabelPanel. Both public methods read the icon path key from a new
 * Config on each call. When that file exists, its image goes on the label and the dialog type
 * becomes PLAIN_MESSAGE; otherwise the caller's type picks the standard icon. Once attached, the
 * label turns the rest of the dialog white, leaving only the buttons untouched.
 */
package cl.cgr.sistradoc.firma.gui;

import cl.cgr.sistradoc.firma.tools.AppException;
import cl.cgr.sistradoc.firma.tools.Config;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class CGRMessagebox {
    
    public CGRMessagebox() {
    } 
    
    /**
     * Muestra un cuadro de confirmación para el usuario.
     * @param comp
     * @param mensaje
     * @param titulo
     * @param msgType
     * @return 
     */
    public static int showConfirmBox(Component comp, String mensaje , String titulo, int msgType){
        // If Config fails to load, the error is only printed: c stays null, f becomes null, and
        // the dialog falls back to the caller's msgType with no custom icon.
        Config c =null;//leer valores de default.properties
        ImageIcon msgBoxImg=null;
        int msgTypeConf=-1;
        try{
            c = new Config();
        }catch (AppException ex){
            ex.printStackTrace();
        } 
        
        File f = (c != null) ? new File(c.getPropiedad("gui.msgbox.icon.path")) : null;
        if (f != null && f.exists())
        {
            msgBoxImg= new ImageIcon(c.getPropiedad("gui.msgbox.icon.path"));
            // PLAIN_MESSAGE stops JOptionPane from drawing its own icon beside the custom one on
            // the label.
            msgTypeConf= JOptionPane.PLAIN_MESSAGE;
        }else{
            msgTypeConf=msgType;
        }  
        
        // The result is OK_OPTION or CANCEL_OPTION, or CLOSED_OPTION when the window is closed
        // without pressing a button.
        int resp=JOptionPane.showConfirmDialog(comp, getLabelPanel(mensaje,msgBoxImg), titulo, JOptionPane.OK_CANCEL_OPTION, msgTypeConf);
        return resp;
    }//fin showConfirmBox

    public static void showMsgBox(Component comp, String mensaje , String titulo, int msgType){
        Config c =null;//leer valores de default.properties
        ImageIcon msgBoxImg=null;
        int msgTypeConf=-1;
        try{
            c = new Config();
        }catch (AppException ex){
            ex.printStackTrace();
        } 
        
        File f = (c != null) ? new File(c.getPropiedad("gui.msgbox.icon.path")) : null;
        if (f != null && f.exists())
            {
                msgBoxImg= new ImageIcon(c.getPropiedad("gui.msgbox.icon.path"));
                msgTypeConf= JOptionPane.PLAIN_MESSAGE;
            }else{
            msgTypeConf=msgType;
        }  
        
        JOptionPane.showMessageDialog(comp, getLabelPanel(mensaje,msgBoxImg), titulo, msgTypeConf);
  
    }//fin showMsgBox
    
    /**
     * Retorna un panel con el mensaje de la aplicación.
     * @param mensaje
     * @param msgBoxImg
     * @return 
     */
    private static JPanel getLabelPanel(String mensaje , ImageIcon msgBoxImg){
                        
        //panel
        JPanel panel = new JPanel();
        panel.setOpaque(true);
        panel.setBackground(Color.WHITE);
        
        //al mostrarse, deja en blanco el fondo de todos los componentes del diálogo salvo los botones
        JLabel miLabel=new JLabel(mensaje){
            // addNotify runs when the label joins a displayable hierarchy, which is when the
            // dialog's root pane exists; if getRootPane() is still null, nothing is recolored.
            @Override
            public void addNotify() {
                super.addNotify();
                
                if( getRootPane() != null ){
                    List<Component> children = findAllChildren(  getRootPane() );
                    for( Component comp : children ){
                        if( !( comp instanceof JButton ) )
                            comp.setBackground( Color.WHITE );
                    }
                }
            }//fin addNotify
            
            // Collects the component itself followed by all its descendants, depth first, so the
            // root pane and content pane are whitened as well.
            private List<Component> findAllChildren( Component aComp ){
                List<Component> result = new ArrayList<Component>();
                result.add( aComp );
                if( aComp instanceof Container ){
                    Component[] children = ( (Container) aComp ).getComponents();
                    for( Component c : children){
                        result.addAll(findAllChildren( c ));
                    }
                }                 
                return result;
            }//fin findAllChildren
        
        };//fin JLabel miLabel...
        // With no icon file the label holds only the text.
        if (msgBoxImg!=null){
            miLabel.setIcon(msgBoxImg);
        }
        panel.add(miLabel);       
        return panel;
    }//fin getLabelPanel
}//fin CGRMessagebox
