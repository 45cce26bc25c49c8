/*
 * Drives the signing window's actions: logging in with an eToken key store or an HSM account,
 * loading the documents to sign and the signed ones into two tables, and starting background
 * workers that sign, send or cancel signatures on selected rows. Login fills the static Usuario,
 * HSM and Sistemas holders that later calls read, so setSistemas and then setUser must run before
 * documents are loaded or acted on. Each instance creates one Sistema and one Documentos lazily,
 * and a table row index is used directly as an index into the matching Documentos vector. Viewing
 * and validating write server streams to temporary files and open them with the desktop's default
 * application.
 */
package cl.cgr.sistradoc.firma.gui;

import cl.cgr.sistradoc.firma.modelo.CertificatesInfo;
import cl.cgr.sistradoc.firma.modelo.Documento;
import cl.cgr.sistradoc.firma.modelo.Documentos;
import cl.cgr.sistradoc.firma.modelo.HSM;
import cl.cgr.sistradoc.firma.modelo.Sistema;
import cl.cgr.sistradoc.firma.modelo.SistemaTO;
import cl.cgr.sistradoc.firma.modelo.Sistemas;
import cl.cgr.sistradoc.firma.modelo.UserInfoTO;
import cl.cgr.sistradoc.firma.modelo.Usuario;
import cl.cgr.sistradoc.firma.services.FirmaServices;
import cl.cgr.sistradoc.firma.tools.AppException;
import cl.cgr.sistradoc.firma.tools.CertUtil;
import cl.cgr.sistradoc.firma.tools.CheckCertTO;
import cl.cgr.sistradoc.firma.tools.Config;
import cl.cgr.sistradoc.firma.tools.ETokenUtil;
import cl.cgr.sistradoc.firma.tools.FileHelper;
import cl.cgr.sistradoc.firma.tools.FirmaObjectTO;
import cl.cgr.sistradoc.firma.tools.KSEntry;
import cl.cgr.sistradoc.firma.tools.PDFHelper;
import cl.cgr.sistradoc.firma.tools.XMLHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.bouncycastle.asn1.x509.X509Extensions;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LogicController {

    /**
     * Parent of the dialogs and the window whose cursor shows the wait state; the no-argument
     * constructor leaves it null, so the methods that set the cursor need the other constructor.
     */
    JFrame firmaJFrame;
    /**
     * Source of the document lists, send destinations and document streams; created on first use
     * by getSistradoc.
     */
    Sistema sistradoc;
    /**
     * Holds the shown and hidden document vectors of both tables; built on top of sistradoc and
     * handed to every worker, which receives this same instance.
     */
    Documentos docs;

    public LogicController() throws AppException {
    }

    public LogicController(JFrame firmaJFrame) throws AppException {
        this.firmaJFrame = firmaJFrame;
    }

    /**
     * Ensures both holders exist: each getter creates its object only when the field is null, so
     * repeated calls keep the same Sistema and Documentos and do not clear any loaded vectors.
     */
    public void reset() throws AppException {
        sistradoc = getSistradoc();
        docs = getDocumentos();
    }

    /**
     * If the Sistema constructor throws AppException the field stays null, so the next call tries
     * again.
     */
    private Sistema getSistradoc() throws AppException {
        if (sistradoc == null) {
            sistradoc = new Sistema();
        }
        return sistradoc;
    }

    /**
     * Builds Documentos over the Sistema returned by getSistradoc, creating that one first if
     * needed, so the Documentos refers to this instance's Sistema.
     */
    private Documentos getDocumentos() throws AppException {
        if (docs == null) {
            docs = new Documentos(getSistradoc());
        }
        return docs;
    }

    /**
     * Asks for a destination and starts an EnviarFirmaWorker for the selected signed rows. The
     * dialog is modal, so setVisible blocks until it closes, and its outcome is then read back
     * from EnviarJDialog's static fields; the worker runs off the event dispatch thread and
     * reports progress to the bar.
     */
    public void enviarSeleccionados(JTable jTableFirmados, TableModelDocs modelTableFirmados, final JProgressBar jProgressBar, Vector botones) throws AppException {

        // An empty table and an empty selection each get their own message and nothing is sent.
        if (jTableFirmados.getRowCount() == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "No hay documentos disponibles para enviar.", "Enviar Documentos", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        if (jTableFirmados.getSelectedRows().length == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "Debe seleccionar algún documento a enviar.", "Enviar Documentos", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Destinations depend on the remote system user stored at login, so setUser must have
        // succeeded before this call.
        String[] destinos = getSistradoc().getDestinosEnviar(Usuario.getRemote_system_user());
        EnviarJDialog dialog = new EnviarJDialog(firmaJFrame, true, destinos);
        // The listener adds no behavior on close; what counts afterwards is the state of the
        // static flags read below.
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Caso cancelación.
            }
        });
        dialog.setLocationRelativeTo(firmaJFrame);
        dialog.setVisible(true);

        // A cancel ends the action without starting any work.
        if (EnviarJDialog.cancelar) {
            return;
        }

        // Accepting with no destination selected shows a message and stops; when neither flag is
        // set, the code goes on to the worker with whatever selectedDestino holds.
        if (EnviarJDialog.aceptar) {
            if (EnviarJDialog.selectedDestino == null) {
                CGRMessagebox.showMsgBox(jTableFirmados, "Debe seleccionar algún destinatario", "Enviar Documentos", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
        }

        // The worker gets the shared Documentos, the chosen destination, the table, its model, the
        // bar, the window and the buttons; the anonymous subclass replaces done() to reset the
        // bar.
        EnviarFirmaWorker enviarFirmaWorker = new EnviarFirmaWorker(
                this.getDocumentos(),
                EnviarJDialog.selectedDestino,
                jTableFirmados, modelTableFirmados, jProgressBar, firmaJFrame, botones) {
            // done() runs on the event dispatch thread after the background work ends; the bar
            // keeps its last value for half a second, during which that thread is blocked, and
            // then returns to zero.
            @Override
            protected void done() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                jProgressBar.setValue(0);
            }
        };
        // SwingWorker fires bound progress changes on the event dispatch thread with an Integer
        // from 0 to 100, so the value can be set on the bar directly.
        enviarFirmaWorker.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                if ("progress".equals(event.getPropertyName())) {
                    jProgressBar.setValue((Integer) event.getNewValue());
                }
            }
        });
        // execute() returns at once; this method ends while the worker is still running.
        enviarFirmaWorker.execute();

    }

    /**
     * Builds the single connectable system from local configuration and makes it the selected
     * entry of the static Sistemas list, which setUsuarioHSM reads when an HSM user logs in.
     */
    public void setSistemas(JComboBox jComboBox) {

        Config conf = null;
        // An AppException while reading configuration is only logged, while an
        // IllegalArgumentException is rethrown unchecked.
        try {
            conf = new Config();
        } catch (AppException ex) {
            Logger.getLogger(LogicController.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            throw new RuntimeException(ex);
        }

        // The list has exactly one entry, so index 0 is the only valid selection.
        SistemaTO[] sistemasConectar = new SistemaTO[1];
        SistemaTO sist = new SistemaTO();
        // Each field comes from a sisrec key of the local configuration: name, endpoint, WSDL
        // location, namespace and the two servlet addresses.
        sist.setNombre(conf.getPropiedad("sisrec.name"));
        sist.setWs_endpoint_url(conf.getPropiedad("sisrec.ws.endpoint"));
        sist.setWs_wsdl_url(conf.getPropiedad("sisrec.ws.wsdl"));
        sist.setWs_namespace(conf.getPropiedad("sisrec.ws.namespace"));
        sist.setService_files_url(conf.getPropiedad("sisrec.fileservlet"));
        sist.setService_pdf_url(conf.getPropiedad("sisrec.pdfservlet"));
        sistemasConectar[0] = sist;

        Sistemas.setLista(sistemasConectar);
        Sistemas.setSelectedIndex(0);

        String[] nombresSistemas = new String[1];
        nombresSistemas[0] = sist.getNombre();
    }

    /**
     * Repeats the login dialog until a login succeeds or the user cancels, and returns true only
     * when the login succeeded and a combo box was given to fill. Each pass reads the modal
     * PasswordJDialog's static fields: the chosen device, the password and, for an HSM, the user
     * name. An expired certificate on the eToken raises AppException out of this method instead of
     * starting another pass.
     */
    public boolean setUser(JComboBox jComboBox, boolean exitSystem, JLabel dispositivo) throws AppException {
        boolean ok = false;

        String[] certsInfo = null;
        while (!ok) {
            // With neither device flag set, the eToken is chosen as the default device.
            if (!PasswordJDialog.etoken & !PasswordJDialog.hsm) {
                PasswordJDialog.etoken = true;
            }

            PasswordJDialog dialog = new PasswordJDialog(firmaJFrame, true);
            dialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // Caso cancelación.
                }
            });
            dialog.setLocationRelativeTo(firmaJFrame);
            // Modal dialog: the call blocks here until it closes.
            dialog.setVisible(true);
            // The wait cursor is set before validation. Each eToken failure branch resets it before
            // showing its message; a cancel or a login that ends the loop resets it too.
            firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // With exitSystem the whole application ends here; otherwise the cursor is restored
            // and false is returned.
            if (PasswordJDialog.cancelar) {
                if (!exitSystem) {
                    firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    return false;
                } else {
                    System.exit(0);
                }
            }

            // eToken path; after every attempt, successful or not, the remote system user is set
            // to the distinguished name held in Usuario, which is the new one only when the login
            // succeeded.
            if (PasswordJDialog.etoken) {
                char[] password = PasswordJDialog.password;
                //validamos la clave        
                CertificatesInfo ci = null;
                // An empty password gets its own message and another pass, without opening the key
                // store.
                if (password.length == 0) {
                    firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    CGRMessagebox.showMsgBox(firmaJFrame, "Debe ingresar un valor", "EToken", JOptionPane.ERROR_MESSAGE);
                } else {
                    // Null means the key store could not be opened; a result with null names means
                    // no alias could be read; both show a message and lead to another pass.
                    ci = getUserCertificatesInfo(password);
                    if (ci == null) {
                        firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        CGRMessagebox.showMsgBox(firmaJFrame, "No se pudo acceder al eToken o password incorrecta. Inténtelo nuevamente.", "EToken", JOptionPane.ERROR_MESSAGE);
                    } else if (ci.getNombres() != null) {
                        // The first readable alias found by getUserCertificatesInfo becomes the
                        // signing entry, and every collected CN name goes to Usuario for the combo
                        // box.
                        Usuario.setKeystoreEntry(ci.getKeystoreEntry());
                        Usuario.setAlias(ci.getAlias());
                        Usuario.setDistinguishedName(ci.getDistinguishedName());
                        Usuario.setPassword(password);
                        Usuario.setAliasList(ci.getAliasList());
                        Usuario.setNombres(ci.getNombres());
                        Usuario.setRun(ci.getRun());
                        Usuario.setRutEmisor(ci.getRutEmisor());
                        Usuario.setHsm(false);
                        dispositivo.setText("(eToken)");
                        ok = true;
                    } else {
                        firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        CGRMessagebox.showMsgBox(firmaJFrame, "No se pudo acceder al eToken. El mismo fue retirado, o la clave es incorrecta. Inténtelo nuevamente.", "EToken", JOptionPane.ERROR_MESSAGE);
                    }
                }

                //Asumimos que el remoteSystemUser = el Distinguished name del 
                //certificado
                Usuario.setRemote_system_user(Usuario.getDistinguishedName());

            } else if (PasswordJDialog.hsm) { // si es HSM
                // The account lookup runs first and setHSM only when it succeeds, since &&
                // short-circuits; any failure leads to another pass of the dialog.
                if (setUsuarioHSM(dispositivo) && setHSM()) {
                    ok = true; // esto cierra el ciclo y continua el flujo normal
                }

            }

        }

        // Reached only after a successful login, since a cancel returns or exits inside the loop.
        firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        // A null combo box makes the method return false although Usuario is already filled;
        // otherwise the combo box lists Usuario's names, one per certificate for an eToken or the
        // single HSM user name.
        if (ok & (jComboBox != null)) {
            jComboBox.setModel(new DefaultComboBoxModel<>(Usuario.getNombres()));
        } else {
            return false;
        }

        return true;
    }

    /**
     * Looks up the user's HSM ids and remote system user name on the server for the given key and
     * system. Returns null after showing a message when the server answers with nothing, with a
     * Mensaje element, with anything other than Usuario, or fails; a failed configuration read
     * raises AppException instead.
     */
    private UserInfoTO getUserInfo(String userKey, String sistema) throws AppException {
        // configuracion  local
        UserInfoTO uTO = null;
        try {
            // The constructed FirmaServices is not kept; the static calls below come after it, and
            // any failure here is reported as missing configuration.
            Config c = new Config();
            new FirmaServices(c.getPropiedad("firma.services.appcontext"));
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new AppException("No se pudo acceder a la configuración local del sistema. Variable firma.services.appcontext no configurada.");
        }

        // informacion  remota
        NodeList respGetUsr = null;
        boolean usuariook = false;
        try {
            respGetUsr = FirmaServices.getUsuario(userKey, sistema);
            // Only the first node of the answer is examined, and element names are compared
            // without regard to case.
            if (respGetUsr.getLength() == 0) {
                CGRMessagebox.showMsgBox(firmaJFrame, "No se pudo obtener información del usuario desde el servidor.", "Usuario", JOptionPane.ERROR_MESSAGE);
                return null;
            } else if (respGetUsr.item(0).getNodeName().equalsIgnoreCase("Mensaje")) {
                Node mensaje = respGetUsr.item(0);
                NodeList nodosMen = mensaje.getChildNodes();
                Node status = nodosMen.item(0);
                Node motivo = nodosMen.item(1);
                CGRMessagebox.showMsgBox(firmaJFrame, "No se pudo recuperar información de la cuenta del usuario desde el servidor.", "Usuario", JOptionPane.ERROR_MESSAGE);
                return null;
            } else if (!respGetUsr.item(0).getNodeName().equalsIgnoreCase("Usuario")) {
                CGRMessagebox.showMsgBox(firmaJFrame, "El servidor entregó información incorrecta respecto a la cuenta del usuario.", "Usuario", JOptionPane.ERROR_MESSAGE);
                return null;
            } else {
                usuariook = true;
            }
        } catch (AppException ex) {
            // A service failure becomes a message and a null result rather than an exception.
            ex.printStackTrace();
            CGRMessagebox.showMsgBox(firmaJFrame, "Ocurrió un error al intentar verificar información de la cuenta del usuario", "Usuario", JOptionPane.ERROR_MESSAGE);
            return null;
        }
        if (usuariook) {

            String hsm_xml_config = null; // id del hsm asociado  al usuario para firma xml
            String hsm_pdf_config = null; // id del hsm asociado  al usuario para pdf
            String sysUserName = null; // usuario remoto del sistema

            // Children are read by position: item 0 holds the XML-signing HSM id, item 1 the PDF
            // one and item 2 the remote user name, each as the text of its first child. Whitespace
            // text nodes between the elements would shift these positions, and each element must
            // hold text.
            Node usuarionode = respGetUsr.item(0);
            NodeList usuariosChildList = usuarionode.getChildNodes();
            Node xmlConfNode = usuariosChildList.item(0);
            hsm_xml_config = xmlConfNode.getFirstChild().getNodeValue();

            Node pdfConfNode = usuariosChildList.item(1);
            hsm_pdf_config = pdfConfNode.getFirstChild().getNodeValue();

            Node sysUserNameNode = usuariosChildList.item(2);
            sysUserName = sysUserNameNode.getFirstChild().getNodeValue();

            uTO = new UserInfoTO();
            uTO.setCONFIG_HSM(hsm_xml_config);
            uTO.setCONFIG_HSM_PDF(hsm_pdf_config);
            uTO.setUSUARIO_SISTEMA(sysUserName);

            return uTO;

        } else {
            return null;
        }

    }

    /**
     * Logs an HSM user in: fetches the account for the user name typed in PasswordJDialog under
     * the system selected in Sistemas and, on success, fills Usuario with that name, the password
     * and the server's HSM ids. Usuario's HSM flag is set before the lookup, so it stays set even
     * when false is returned.
     */
    private boolean setUsuarioHSM(JLabel dispositivo) throws AppException {
        // el objetivo de esta funcion es llamar al servicio de consulta de 
        // usuario para recuperar los valores de configuracion de su hsm, asi
        // como el nombre de usuario para sistra.

        Usuario.setHsm(true);
        // Needs setSistemas to have filled the Sistemas list, since the selected entry's name is
        // part of the lookup.
        UserInfoTO uTO = this.getUserInfo(PasswordJDialog.hsmusername, Sistemas.getLista()[Sistemas.getSelectedIndex()].getNombre());
        if (uTO != null) {
            dispositivo.setText("(HSM)");
            Usuario.setDistinguishedName(PasswordJDialog.hsmusername);
            // The report list and the upload read the run: for an HSM account it is the HSM user.
            Usuario.setRun(PasswordJDialog.hsmusername);
            Usuario.setHsm_user(PasswordJDialog.hsmusername);
            Usuario.setPassword(PasswordJDialog.password);
            // The password is stored twice: as the char array and as a String in hsm_password.
            Usuario.setHsm_password(new String(PasswordJDialog.password));
            String[] hsmuser = {PasswordJDialog.hsmusername};
            // The combo box will list only this user name.
            Usuario.setNombres(hsmuser);

            if (uTO != null) {
                Usuario.setHsm_xml_config(uTO.getCONFIG_HSM());
                Usuario.setHsm_pdf_config(uTO.getCONFIG_HSM_PDF());
                // The remote system user comes from the server's answer, not from the typed name,
                // so the document lists use the server's user.
                Usuario.setRemote_system_user(uTO.getUSUARIO_SISTEMA());
            }

            return true;
        } else {

            return false;
        }

    }

    /**
     * Loads the connection data of two HSM web services, one for XML signing and one for PDF
     * signing, whose ids come from local configuration. Each successful answer fills the static
     * HSM holder; the PDF lookup runs only after the XML one succeeded, and true means both did.
     * When only the XML lookup succeeds, its values stay in HSM although false is returned.
     */
    private boolean setHSM() {

        // configuracion local
        String hsm_xml_ws_id = null;
        String hsm_pdf_ws_id = null;
        try {
            Config c = new Config();
            new FirmaServices(c.getPropiedad("firma.services.appcontext"));
            // These keys name the services to ask for; any exception while reading the
            // configuration ends the method with a message.
            hsm_xml_ws_id = c.getPropiedad("hsm.ws.xml.id");
            hsm_pdf_ws_id = c.getPropiedad("hsm.ws.pdf.id");
        } catch (Exception ex) {
            // After a configuration failure there are no ids to look up.
            CGRMessagebox.showMsgBox(firmaJFrame, "No se pudo acceder a la configuración local del sistema.", "Usuario", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // informacion remota para xml
        NodeList respGetHSM = null;
        boolean hsmok = false;
        try {
            respGetHSM = FirmaServices.getHSM(hsm_xml_ws_id);
            // Each answer is judged by its first node: an empty answer, a Mensaje, or anything
            // other than HSMWebService is shown to the user as an error.
            if (respGetHSM.getLength() == 0) {
                CGRMessagebox.showMsgBox(firmaJFrame, "No se pudo obtener la información del HSM desde el servidor.", "HSM", JOptionPane.ERROR_MESSAGE);
            } else if (respGetHSM.item(0).getNodeName().equalsIgnoreCase("Mensaje")) {
                Node mensaje = respGetHSM.item(0);
                NodeList nodosMen = mensaje.getChildNodes();
                Node status = nodosMen.item(0);
                Node motivo = nodosMen.item(1);
                // A Mensaje reply is shown as the text of its first child, a dash, and the text of
                // its second child.
                CGRMessagebox.showMsgBox(firmaJFrame, status.getFirstChild().getNodeValue() + " - " + motivo.getFirstChild().getNodeValue(), "HSM", JOptionPane.ERROR_MESSAGE);
            } else if (!respGetHSM.item(0).getNodeName().equalsIgnoreCase("HSMWebService")) {
                CGRMessagebox.showMsgBox(firmaJFrame, "El servidor entregó información incompleta respecto al HSM.", "HSM", JOptionPane.ERROR_MESSAGE);
            } else {
                hsmok = true;
            }
        } catch (AppException ex) {
            ex.printStackTrace();
            CGRMessagebox.showMsgBox(firmaJFrame, "Ocurre un error al intentar recuperar la información de conexión HSM", "HSM", JOptionPane.ERROR_MESSAGE);
        }

        if (hsmok) {
            // Positional read as in getUserInfo: id, endpoint and WSDL location must be the first
            // three child nodes, each with a text child.
            Node hsmnode = respGetHSM.item(0);
            NodeList hsmChildList = hsmnode.getChildNodes();
            Node idNode = hsmChildList.item(0);
            String hsm_id = idNode.getFirstChild().getNodeValue();

            Node xmlEndpointNode = hsmChildList.item(1);
            String hsm_xml_ep = xmlEndpointNode.getFirstChild().getNodeValue();

            Node xmlWsdlNode = hsmChildList.item(2);
            String hsm_xml_wsdl = xmlWsdlNode.getFirstChild().getNodeValue();

            HSM.setXmlWebserviceid(hsm_id);
            HSM.setXmlWebserviceEndpoint(hsm_xml_ep);
            HSM.setXmlWebserviceWsdl(hsm_xml_wsdl);
        }

        // informacion remota para pdf
        boolean hsmpdfok = false;
        // Skipped when the XML lookup failed, so hsmpdfok stays false.
        if (hsmok) {
            NodeList respPdfGetHSM = null;
            try {
                respPdfGetHSM = FirmaServices.getHSM(hsm_pdf_ws_id);
                if (respPdfGetHSM.getLength() == 0) {
                    CGRMessagebox.showMsgBox(firmaJFrame, "No se pudo obtener la información del HSM desde el servidor.", "HSM", JOptionPane.ERROR_MESSAGE);
                } else if (respPdfGetHSM.item(0).getNodeName().equalsIgnoreCase("Mensaje")) {
                    Node mensaje = respPdfGetHSM.item(0);
                    NodeList nodosMen = mensaje.getChildNodes();
                    Node status = nodosMen.item(0);
                    Node motivo = nodosMen.item(1);
                    CGRMessagebox.showMsgBox(firmaJFrame, status.getFirstChild().getNodeValue() + " - " + motivo.getFirstChild().getNodeValue(), "HSM", JOptionPane.ERROR_MESSAGE);
                } else if (!respPdfGetHSM.item(0).getNodeName().equalsIgnoreCase("HSMWebService")) {
                    CGRMessagebox.showMsgBox(firmaJFrame, "El servidor entregó información incompleta respecto al HSM.", "HSM", JOptionPane.ERROR_MESSAGE);
                } else {
                    hsmpdfok = true;
                }
            } catch (AppException ex) {
                ex.printStackTrace();
                CGRMessagebox.showMsgBox(firmaJFrame, "Ocurre un error al intentar recuperar la información de conexión HSM", "HSM", JOptionPane.ERROR_MESSAGE);
            }

            if (hsmpdfok) {
                Node hsmnode = respPdfGetHSM.item(0);
                NodeList hsmChildList = hsmnode.getChildNodes();
                Node idNode = hsmChildList.item(0);
                String hsm_pdf_id = idNode.getFirstChild().getNodeValue();

                Node endpointNode = hsmChildList.item(1);
                String hsm_pdf_ep = endpointNode.getFirstChild().getNodeValue();

                Node wsdlNode = hsmChildList.item(2);
                String hsm_pdf_wsdl = wsdlNode.getFirstChild().getNodeValue();

                HSM.setPdfWebserviceid(hsm_pdf_id);
                HSM.setPdfWebserviceEndpoint(hsm_pdf_ep);
                HSM.setPdfWebserviceWsdl(hsm_pdf_wsdl);
            }

        }

        // Both operands are plain booleans, so the non-short-circuit & simply means that both
        // lookups succeeded.
        return hsmok & hsmpdfok;
    }

    /**
     * Reloads the documents to sign for the remote system user. Both vectors are replaced by new
     * empty ones, each returned document is marked to sign and not signed, and it goes to
     * documentosFirmar when it is shown to the user or to documentosHijosPFirmar otherwise; only
     * the shown ones become table rows, in vector order.
     */
    public void setDocsFirmarTable(TableModelDocs tModel, JProgressBar jProgressBar) throws AppException {
        // Recupera Documentos a firmar desde sistra
        Vector vDocs = this.getSistradoc().getDocumentosFirmar(Usuario.getRemote_system_user());

        // Limpio del MODELO DATOS DOCUMENTOS DEL USUARIO (Firmados, a Firmar, etc)
        this.getDocumentos().documentosFirmar = new Vector<>(0);
        // Hidden documents are kept so the view and validate actions can find the children listed
        // in a parent's idDocsHijosFirmar.
        this.getDocumentos().documentosHijosPFirmar = new Vector<>(0);

        for (int i = 0; i < vDocs.size(); i++) {
            Documento doc = (Documento) vDocs.get(i);
            doc.setFirmar(true);
            doc.setFirmado(false);
            if (doc.isMostrarUsuario()) {
                this.getDocumentos().documentosFirmar.add(doc);
            } else {
                this.getDocumentos().documentosHijosPFirmar.add(doc);
            }

        }
        // An interrupt while waiting for the event dispatch thread becomes an AppException.
        try {
            this.setTableDocsFirmar(this.getDocumentos().documentosFirmar, tModel);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            throw new AppException("No se pudo cargar la tabla de Firmar, " + ex.getMessage());
        }
    }

    /**
     * Same as setDocsFirmarTable for the signed list: documents are marked signed and not to sign,
     * and split between documentosFirmados and documentosHijosFirmados.
     */
    public void setDocsFirmadosTable(TableModelDocs tModel, JProgressBar jProgressBar) throws AppException {
        // Recupera Documentos firmados desde sistra
        Vector vDocs = this.getSistradoc().getDocumentosFirmados(Usuario.getRemote_system_user());

        // Limpio del MODELO DATOS DOCUMENTOS DEL USUARIO (Firmados, a Firmar, etc)
        this.getDocumentos().documentosFirmados = new Vector<>(0);
        this.getDocumentos().documentosHijosFirmados = new Vector<>(0);

        for (int i = 0; i < vDocs.size(); i++) {
            Documento doc = (Documento) vDocs.get(i);
            doc.setFirmar(false);
            doc.setFirmado(true);
            if (doc.isMostrarUsuario()) {
                this.getDocumentos().documentosFirmados.add(doc);
            } else {
                this.getDocumentos().documentosHijosFirmados.add(doc);
            }

        }

        try {
            this.setTableDocsFirmados(this.getDocumentos().documentosFirmados, tModel);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
            throw new AppException("No se pudo cargar la tabla de Firmados, " + ex.getMessage());
        }
    }

    /**
     * Turns a numeric result code into its label: codes 1 to 7 have labels, while 0 and any other
     * number give null. Integer.parseInt makes a null or non-numeric code throw
     * NumberFormatException; for example "4" gives "REGISTRADO CON OBSERVACIONES".
     */
    public String dResultado(String rTramite) {
        switch (Integer.parseInt(rTramite)) {
            case 0:
                return null;
            case 1:
                return "TOMADO RAZON";
            case 2:
                return "TOMADO RAZON CON ALCANCES";
            case 3:
                return "REGISTRADO";
            case 4:
                return "REGISTRADO CON OBSERVACIONES";
            case 5:
                return "REPRESENTADO";
            case 6:
                return "RETIRADO";
            case 7:
                return "ABSTENCION";
            default:
                return null;
        }
    }

    /**
     * Row order matches the documentosFirmar vector, so a table row index is also the index into
     * that vector. The view and validate actions depend on this. The workers refill the tables
     * with these same rows, from their own thread: the model is changed on the event dispatch
     * thread.
     */
    static void setTableDocsFirmar(Vector documentos, TableModelDocs tModel) throws InterruptedException, AppException {
        // Off the event dispatch thread the method queues itself there and waits; the check must
        // come first, since enEdt called on that thread would wait forever.
        if (!SwingUtilities.isEventDispatchThread()) {
            enEdt(() -> { setTableDocsFirmar(documentos, tModel); return null; });
            return;
        }
        // All rows are dropped first, so the model holds exactly one row per document, in vector
        // order.
        tModel.removeAllRows();
        for (int i = 0; i < documentos.size(); i++) {
            Documento doc = (Documento) documentos.get(i);
            Vector newRow = new Vector(0);
            newRow.add(doc.getNombreOrganizacion());
            newRow.add(doc.getNombrePrograma());
            newRow.add(doc.getNombreProyecto());
            newRow.add(doc.getMesRendicion());
            // A missing year shows as an empty cell instead of the text null.
            newRow.add(doc.getAnoRendicion() == null ? "" : doc.getAnoRendicion().toString());
            newRow.add(doc.getTipoDocumento());
            newRow.add(doc.getEstadoInformeRendicion());
            tModel.addRow(newRow);
        }

        // Tells the table the whole data set changed after the bulk add.
        tModel.fireTableDataChanged();
    }

    /**
     * Same pattern for the signed table; its last cell is the signing date instead of the report
     * state.
     */
    static void setTableDocsFirmados(Vector documentos, TableModelDocs tModel) throws InterruptedException, AppException {
        if (!SwingUtilities.isEventDispatchThread()) {
            enEdt(() -> { setTableDocsFirmados(documentos, tModel); return null; });
            return;
        }
        tModel.removeAllRows();
        for (int i = 0; i < documentos.size(); i++) {
            Documento doc = (Documento) documentos.get(i);
            Vector newRow = new Vector(0);
            newRow.add(doc.getNombreOrganizacion());
            newRow.add(doc.getNombrePrograma());
            newRow.add(doc.getNombreProyecto());
            newRow.add(doc.getMesRendicion());
            newRow.add(doc.getAnoRendicion() == null ? "" : doc.getAnoRendicion().toString());
            newRow.add(doc.getTipoDocumento());
            newRow.add(doc.getFechaFirma());
            tModel.addRow(newRow);
        }

        tModel.fireTableDataChanged();
    }

    /** Runs a change of a table model on the event dispatch thread and waits for it. */
    private static void enEdt(Callable<Void> cambio) throws InterruptedException, AppException {
        // The FutureTask wraps the change so the caller can wait on it: invokeLater queues it on
        // the event dispatch thread and get() blocks until it has run. On that thread itself the
        // task would sit behind the current one and get() would never return, which is why both
        // callers test the thread first.
        FutureTask<Void> tarea = new FutureTask<>(cambio);
        SwingUtilities.invokeLater(tarea);
        try {
            tarea.get();
        } catch (ExecutionException ex) {
            // An exception thrown by the change arrives wrapped in ExecutionException; its cause
            // is passed on inside the AppException.
            throw new AppException("No se pudo actualizar la tabla de documentos.", ex.getCause());
        }
    }

    /**
     * Takes the RUN from the certificate in one of three ways. When the issuer's O component
     * contains a fixed marker, it is the value of the first subject component, so "X=abc, CN=..."
     * gives "abc". Otherwise the subject alternative name extension is read as UTF-8 text and the
     * second piece after splitting on a newline, or else on a tab, is used; without that extension
     * the OU component is used. Extension text with neither separator leaves the result null.
     */
    private String getRunFromCertificate(X509Certificate cer, CertUtil cUtil) throws AppException {
        String run = null;

        String empresa = CertUtil.getIssuerNameComponent(cer, "O");
        if (empresa != null && empresa.toUpperCase().contains("ACEPTA")) {
            String[] split = cer.getSubjectX500Principal().toString().split(",");
            // The first subject component must contain '=' with a value after it.
            String[] splitSN = split[0].split("=");
            run = splitSN[1];
        } else {
            String strRun = "";
            try {
                // sin la extension se usa el componente OU del sujeto
                byte[] extRun = cer.getExtensionValue(X509Extensions.SubjectAlternativeName.getId());
                strRun = extRun == null ? null : new String(extRun, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(LogicController.class.getName()).log(Level.SEVERE, null, ex);
            }
            System.out.println("strRun: " + strRun);
            if (strRun != null) {
                if (strRun.contains("\n")) {
                    // For example, text "a\nb\nc" gives "b".
                    run = strRun.split("\n")[1];
                } else if (strRun.contains("\t")) {
                    run = strRun.split("\t")[1];
                }
            } else {
                run = CertUtil.getSubjectNameComponentRun(cer, "OU");
            }

        }

        System.out.println("RUN = " + run);

        return run;
    }

    /**
     * Opens the eToken key store with the password and collects the subject CN name of every
     * readable alias. The first readable alias also supplies the key entry, alias, distinguished
     * name, RUN and issuer RUT kept in the result. Returns null when the key store cannot be
     * opened; an unreadable alias is skipped, and an expired certificate on any alias aborts the
     * whole call with AppException CERTIFICADO_CADUCADO.
     */
    public CertificatesInfo getUserCertificatesInfo(char[] password) throws AppException {
        ETokenUtil eUtil = new ETokenUtil();
        KeyStore ks = eUtil.getKeyStore(password);
        if (ks == null) {
            return null;
        }
        CertUtil cUtil = new CertUtil(ks);
        String[] alias = cUtil.getAlias();
        String[] nombres = null;
        Vector vNombres = new Vector<String>(0);

        // Para Vector de aliases
        boolean primero = true;

        // The full alias list is stored, including aliases skipped below, while names are
        // collected only for aliases that could be read.
        CertificatesInfo ci = new CertificatesInfo();
        ci.setAliasList(alias);
        for (int i = 0; i < alias.length; i++) {
            KSEntry ke = null;
            try {
                ke = cUtil.getKSEntry(alias[i], password);
            } catch (Exception e) {
                // se omiten los alias cuya entrada no se puede leer
                if (i < alias.length) {
                    continue;
                } else {
                    throw new AppException(e.getMessage());
                }
            }
            //Control Certificados Caducados
            CheckCertTO check = CertUtil.checkCertificadoCaducado(ke.getCert());
            System.out.println("OK=" + check.isOk());
            System.out.println("ERROR=" + check.isError());
            System.out.println("Mensaje=" + check.getMensaje());
            // Either flag means the certificate cannot be used; the exception stops the loop, so
            // later aliases are not examined.
            if (!check.isOk() || check.isError()) {
                throw new AppException("CERTIFICADO_CADUCADO");
            } else {
                //seguimos flujo con normalidad
                String run = getRunFromCertificate(ke.getCert(), cUtil);
                // The issuer RUT is derived only when the issuer's O component contains a fixed
                // marker; for other issuers it stays null here.
                String empresa = CertUtil.getIssuerNameComponent(ke.getCert(), "O");
                String rutEmisor = null;

                //Seteamos RutEmisor de la firma
                if (empresa != null && empresa.toUpperCase().contains("THOMAS")) {
                    //si emisor es thomas entonces rut se obtiene de la extension o del IssuerDN, campo SERIALNUMBER

                    try {
                        //primero intento sacarlo desde extension 2.5.29.18
                        String extension = new String(ke.getCert().getExtensionValue(X509Extensions.IssuerAlternativeName.getId()), "UTF-8");
                        // The extension text is split into lines and the second line is taken;
                        // text without a newline leaves rutEmisor null for the next step.
                        if (extension.contains("\n")) {
                            String[] lineas = extension.split("\n");
                            rutEmisor = lineas[1];
                        }
                    } catch (UnsupportedEncodingException ex) {
                        Logger.getLogger(LogicController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // si no pude obtener desde la extension
                    if (rutEmisor == null) {
                        System.out.println("rutEmisor no obtenido desde extension 2.5.29.18 para thomas signe");
                        System.out.println("intentando con IssuerDN");
                        // Fallback: the issuer DN is split on commas, and the value after '=' in
                        // the first part containing SERIALNUMBER is used.
                        String[] partesDN = ke.getCert().getIssuerDN().getName().split(",");
                        for (String parte : partesDN) {
                            System.out.println(parte);
                            if (parte.contains("SERIALNUMBER")) {
                                String[] campo = parte.split("=");
                                rutEmisor = campo[1];
                                break;
                            }
                        }
                    } else {
                        System.out.println("rutEmisor obtenido desde extension 2.5.29.18 para thomas signe");
                    }
                    
                    // The last resort is a fixed value, so on this branch rutEmisor is never null
                    // afterwards.
                    if (rutEmisor == null) {
                        System.out.println("rutEmisor NO obtenido desde IssuerDN, seteando...");
                        rutEmisor = "76934091-2";                        
                    }
                } else {
                    System.out.println("Emisor no es Thomas Signe.... obteniendo rut emisor al firmar");
                }

                // Names are added in alias order, one per readable, unexpired alias.
                vNombres.add(CertUtil.getSubjectNameComponent(ke.getCert(), "CN"));

                // Only the first usable alias fills the result's signing fields; primero turns
                // false after it.
                if (primero) {
                    ci.setKeystoreEntry(ke);
                    ci.setAlias(alias[i]);
                    ci.setDistinguishedName(ke.getCert().getSubjectX500Principal().getName());
                    ci.setPassword(password);
                    ci.setRun(run);
                    ci.setRutEmisor(rutEmisor);

                    System.out.println("******************************************************************************************");
                    System.out.println("------------------------------------------------------------------------------------------");
                    System.out.println("DN=" + ci.getDistinguishedName());
                    System.out.println("RUN=" + ci.getRun());
                    System.out.println("RUT-EMISOR=" + ci.getRutEmisor());
                    System.out.println("------------------------------------------------------------------------------------------");
                    System.out.println("******************************************************************************************");

                    primero = false;
                }
            }

        }

        // With no usable alias the names stay null, which setUser reports as a removed token or a
        // wrong key.
        if (vNombres.size() > 0) {
            nombres = new String[vNombres.size()];
            for (int i = 0; i < vNombres.size() & vNombres.size() > 0; i++) {
                nombres[i] = (String) vNombres.get(i);
            }
        }

        ci.setNombres(nombres);
        return ci;

    }

    /**
     * Wraps a message in a white panel. When the label is added to a displayable hierarchy,
     * addNotify walks every component under its root pane and paints all but buttons white, so the
     * window that shows the panel takes a white background.
     */
    private JPanel getLabelPanel(String mensaje) {
        JPanel panel = new JPanel();
        panel.setOpaque(true);
        panel.setBackground(Color.WHITE);
        final JLabel miLabel = new JLabel(mensaje) {
            @Override
            public void addNotify() {
                super.addNotify();
                // The root pane is null until the label sits inside a window.
                if (this.getRootPane() != null) {
                    List<Component> children = findAllChildren(this.getRootPane());
                    for (Component comp : children) {
                        if (comp instanceof JButton) {
                            // do nothing
                        } else {
                            comp.setBackground(Color.WHITE);
                        }
                    }
                }
            }

            // Depth-first list of the component and all its descendants, starting with the
            // component itself.
            private List<Component> findAllChildren(Component aComp) {
                List<Component> result = new ArrayList<Component>();
                result.add(aComp);
                if (aComp instanceof Container) {
                    Component[] children = ((Container) aComp).getComponents();
                    for (Component c : children) {
                        result.addAll(findAllChildren(c));
                    }
                }
                return result;
            }

        };

        panel.add(miLabel);
        return panel;
    }

    /**
     * Confirms the signing of the selected rows and starts a FirmarWorker with Usuario's alias
     * list and the given alias index. An HSM user is asked for the password on every call and it
     * replaces the one in Usuario; an eToken user only confirms. As in enviarSeleccionados, the
     * worker runs in the background and drives the progress bar.
     */
    public void firmarSeleccionados(int aliasIndex, JTable jTableFirmar, TableModelDocs modelTableFirmar, TableModelDocs modelTableFirmados, final JProgressBar jProgressBar, Vector botones) throws AppException {

        if (jTableFirmar.getRowCount() == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "No hay documentos disponibles para firmar.", "Firmar Documentos", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (jTableFirmar.getSelectedRows().length == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "Debe seleccionar algún documento a firmar.", "Firmar Documentos", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        if (Usuario.isHsm()) {
            PasswordHSMJDialog dialog = new PasswordHSMJDialog(firmaJFrame, true);
            dialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // Caso cancelación.
                }
            });
            dialog.setLocationRelativeTo(firmaJFrame);
            dialog.setVisible(true);

            // The HSM password dialog is modal too; its static cancel flag is read after it
            // closes.
            if (PasswordHSMJDialog.cancelar) {
                return;
            }
            Usuario.setPassword(PasswordHSMJDialog.password);
            Usuario.setHsm_password(new String(PasswordHSMJDialog.password));
        } else {
            // etoken
            int resp = CGRMessagebox.showConfirmBox(firmaJFrame, "¿Esta seguro que desea Firmar los documentos seleccionados?", "Firmar", JOptionPane.WARNING_MESSAGE);

            // Cancel is the negative answer of the confirm box; any other result continues.
            if (resp == JOptionPane.CANCEL_OPTION) {
                return;
            }

        }

        // aliasIndex is an index into the alias list passed with it.
        FirmarWorker firmarWorker = new FirmarWorker(
                this.getDocumentos(),
                Usuario.getAliasList(),
                aliasIndex,
                jTableFirmar, modelTableFirmar, modelTableFirmados, jProgressBar, firmaJFrame, botones) {
            @Override
            protected void done() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                jProgressBar.setValue(0);
            }
        };
        firmarWorker.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                if ("progress".equals(event.getPropertyName())) {
                    jProgressBar.setValue((Integer) event.getNewValue());
                }
            }
        });
        firmarWorker.execute();

    }

    /**
     * Asks for confirmation and starts an AnularFirmaWorker on the selected signed rows; both
     * table models go to the worker.
     */
    public void anularSeleccionados(JTable jTableFirmados, TableModelDocs modelTableFirmar, TableModelDocs modelTableFirmados, final JProgressBar jProgressBar, Vector botones) throws AppException {
        if (jTableFirmados.getRowCount() == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "No hay documentos disponibles para anular firma.", "Anular Firma", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (jTableFirmados.getSelectedRows().length == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "Debe seleccionar algún documento a anular firma.", "Anular Firma", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int resp = CGRMessagebox.showConfirmBox(firmaJFrame, "¿Esta seguro que desea anular firma a los documentos seleccionados?", "Anular", JOptionPane.WARNING_MESSAGE);

        // Only a cancel answer stops the action, as with the signing confirmation.
        if (resp == JOptionPane.CANCEL_OPTION) {
            return;
        }

        AnularFirmaWorker anularFirmaWorker = new AnularFirmaWorker(
                this.getDocumentos(),
                jTableFirmados, modelTableFirmar, modelTableFirmados, jProgressBar, firmaJFrame, botones) {
            @Override
            protected void done() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                jProgressBar.setValue(0);
            }
        };
        anularFirmaWorker.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent event) {
                if ("progress".equals(event.getPropertyName())) {
                    jProgressBar.setValue((Integer) event.getNewValue());
                }
            }
        });
        anularFirmaWorker.execute();

    }

    /**
     * Rebuilds the to-sign table: rows and columns are removed, six headers added, and the
     * structure change announced before the widths are set.
     */
    public void makeTableFirmar(TableModelDocs tModel, JTable jTable) {
        tModel.removeAllRows();
        tModel.removeAllColumns();
        tModel.addColumn("Organización");
        tModel.addColumn("Programa");
        tModel.addColumn("Proyecto");
        tModel.addColumn("Mes");
        tModel.addColumn("Año");
        tModel.addColumn("Tipo");
        // With JTable's default of creating columns from the model, this event makes the table
        // rebuild its column model, which is why the widths are applied only afterwards; set
        // earlier, they would be lost.
        tModel.fireTableStructureChanged();
        setFirmarTableColumnSizes(jTable);
    }

    /**
     * Expects the six columns built by makeTableFirmar; indexes 0 to 5 follow their order.
     */
    private void setFirmarTableColumnSizes(JTable jTable) {
        //Organización, programa, proyecto, mes, año, tipo
        jTable.getColumnModel().getColumn(0).setMinWidth(10);
        jTable.getColumnModel().getColumn(0).setPreferredWidth(250);
        jTable.getColumnModel().getColumn(0).setMaxWidth(500);

        jTable.getColumnModel().getColumn(1).setMinWidth(20);
        jTable.getColumnModel().getColumn(1).setPreferredWidth(290);
        jTable.getColumnModel().getColumn(1).setMaxWidth(410);

        jTable.getColumnModel().getColumn(2).setMinWidth(20);
        jTable.getColumnModel().getColumn(2).setPreferredWidth(340);
        jTable.getColumnModel().getColumn(2).setMaxWidth(700);

        jTable.getColumnModel().getColumn(3).setMinWidth(30);
        jTable.getColumnModel().getColumn(3).setPreferredWidth(120);
        jTable.getColumnModel().getColumn(3).setMaxWidth(125);

        jTable.getColumnModel().getColumn(4).setMinWidth(20);
        jTable.getColumnModel().getColumn(4).setPreferredWidth(50);
        jTable.getColumnModel().getColumn(4).setMaxWidth(60);

        jTable.getColumnModel().getColumn(5).setMinWidth(75);
        jTable.getColumnModel().getColumn(5).setPreferredWidth(250);
        jTable.getColumnModel().getColumn(5).setMaxWidth(250);
    }

    /**
     * Expects the seven columns of makeTableFirmados; the date column is fixed at 130 pixels.
     */
    private void setFirmadosTableColumnSizes(JTable jTable) {
        //Organización, programa, proyecto, mes, año, tipo, fecha firma
        jTable.getColumnModel().getColumn(0).setMinWidth(10);
        jTable.getColumnModel().getColumn(0).setPreferredWidth(200);
        jTable.getColumnModel().getColumn(0).setMaxWidth(250);

        jTable.getColumnModel().getColumn(1).setMinWidth(20);
        jTable.getColumnModel().getColumn(1).setPreferredWidth(295);
        jTable.getColumnModel().getColumn(1).setMaxWidth(360);

        jTable.getColumnModel().getColumn(2).setMinWidth(20);
        jTable.getColumnModel().getColumn(2).setPreferredWidth(300);
        jTable.getColumnModel().getColumn(2).setMaxWidth(350);

        jTable.getColumnModel().getColumn(3).setMinWidth(30);
        jTable.getColumnModel().getColumn(3).setPreferredWidth(120);
        jTable.getColumnModel().getColumn(3).setMaxWidth(125);

        jTable.getColumnModel().getColumn(4).setMinWidth(20);
        jTable.getColumnModel().getColumn(4).setPreferredWidth(60);
        jTable.getColumnModel().getColumn(4).setMaxWidth(70);

        jTable.getColumnModel().getColumn(5).setMinWidth(70);
        jTable.getColumnModel().getColumn(5).setPreferredWidth(195);
        jTable.getColumnModel().getColumn(5).setMaxWidth(200);

        jTable.getColumnModel().getColumn(6).setMinWidth(130);
        jTable.getColumnModel().getColumn(6).setPreferredWidth(130);
        jTable.getColumnModel().getColumn(6).setMaxWidth(130);
    }

    /**
     * Same as makeTableFirmar with a seventh column for the signing date.
     */
    public void makeTableFirmados(TableModelDocs tModel, JTable jTable) {
        tModel.removeAllRows();
        tModel.removeAllColumns();
        tModel.addColumn("Organización");
        tModel.addColumn("Programa");
        tModel.addColumn("Proyecto");
        tModel.addColumn("Mes");
        tModel.addColumn("Año");
        tModel.addColumn("Tipo");
        tModel.addColumn("Fecha firma");
        tModel.fireTableStructureChanged();
        setFirmadosTableColumnSizes(jTable);
    }

    //modulo ver firmados
    public void verDocumentoFirmadoOficio(JTable jTableDocs) throws AppException {
        // Opens the oficio attached to the selected signed row, looking among the hidden signed
        // documents.
        this.verDocOficio(jTableDocs, this.getDocumentos().documentosFirmados, true);
    }

    public void verDocumentoFirmarOficio(JTable jTableDocs) throws AppException {
        // Same for the to-sign table and its hidden documents.
        this.verDocOficio(jTableDocs, this.getDocumentos().documentosFirmar, false);
    }

    public void verDocumentoFirmado(JTable jTableDocs) throws AppException {
        // Opens the selected signed document, preferring a listed PDF child over the document
        // itself.
        this.verDocPrincipal(jTableDocs, this.getDocumentos().documentosFirmados, true);
    }

    public void verDocumentoFirmar(JTable jTableDocs) throws AppException {
        // Same for the to-sign table.
        this.verDocPrincipal(jTableDocs, this.getDocumentos().documentosFirmar, false);
    }

    /**
     * Saves an XML document's stream to a temporary file and opens it with the desktop's default
     * application for the .pdf suffix. The file name starts with the signed document id for a
     * signed document and with the document id otherwise; any other document type raises
     * AppException.
     */
    private void verDocumento(Documento docSistra) throws AppException {

        if (docSistra.isXML()) {
            firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            InputStream is = getSistradoc().getDocInputStream(docSistra);
            // Guardamos en archivo temporal
            File pdfFileTmp = null;
            try {
                // File.createTempFile needs a prefix of at least three characters, so the id used
                // must have three or more.
                if (docSistra.isFirmado()) {
                    pdfFileTmp = File.createTempFile(docSistra.getIdDocFirmado(), ".pdf");
                } else {
                    pdfFileTmp = File.createTempFile(docSistra.getIdDoc(), ".pdf");
                }
                // createTempFile has already made an empty file; deleting it leaves only the
                // unique path, and deleteOnExit stays registered for that path and covers the file
                // toDisk writes.
                if (pdfFileTmp.exists()) {
                    pdfFileTmp.delete();
                }
                pdfFileTmp.deleteOnExit();
            } catch (IOException ex) {
                firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                ex.printStackTrace();
                throw new AppException("IOException: No se pudo crear un archivo temporal en el sistema. " + ex.getMessage());
            }

            try {
                FileHelper.toDisk(is, pdfFileTmp.getAbsolutePath());
            } catch (Exception ex) {
                firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                ex.printStackTrace();
                throw new AppException("Exception: No se pudo guardar el XML a disco. " + ex.getMessage());
            }

            // Without desktop support the file stays on disk until exit and an AppException names
            // it.
            if (Desktop.isDesktopSupported()) {

                // si se puede usar el objeto Desktop, se puede abrir el archivo.
                try {
                    Desktop.getDesktop().open(pdfFileTmp);

                } catch (IOException ex) {
                    Logger.getLogger(LogicController.class.getName()).log(Level.SEVERE, null, ex);
                    throw new AppException("No se pudo abrir el archivo siguiente con Desktop:" + pdfFileTmp.getAbsolutePath());
                }
                firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            } else {
                throw new AppException("No se pudo abrir el archivo siguiente con Desktop:" + pdfFileTmp.getAbsolutePath());
            }

        } else {
            throw new AppException("Se esta intentando abrir un documento de tipo equivocado. Solo XMLs pueden aparecer en la grilla.");
        }

    }

    /**
     * Opens the one selected document. When its idDocsHijosFirmar lists a hidden child that is a
     * PDF, the first such child in vector order is saved to a temporary file and opened instead;
     * with no such child the document itself goes through verDocumento. A selection of more than
     * one row is refused with a message.
     */
    private void verDocPrincipal(JTable jTableDocs, Vector documentos, boolean firmados) throws AppException {

        if (jTableDocs.getRowCount() == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "No hay documentos disponibles para visualizar.", "Ver Documentos", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (jTableDocs.getSelectedRows().length == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "Debe seleccionar algún documento a visualizar.", "Ver Documentos", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int[] seleccionadosIndices = jTableDocs.getSelectedRows();

        // Only a multi-row selection reaches this message, since an empty one returned above.
        if (seleccionadosIndices == null || seleccionadosIndices.length != 1) {
            String mensaje = "";
            if (seleccionadosIndices.length == 0) {
                mensaje = "Debe seleccionar un documento a visualizar.";
            } else if (seleccionadosIndices.length > 1) {
                mensaje = "Debe seleccionar solo un documento a visualizar.";
            }
            CGRMessagebox.showMsgBox(jTableDocs, mensaje, "Ver Documento", JOptionPane.INFORMATION_MESSAGE);
            return;

        }

        // Wait cursor for the download.
        this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        Vector vHijos = new Vector<Documento>(0);
        // Children are looked up in the hidden vector of the same table.
        if (firmados) {
            vHijos = this.getDocumentos().documentosHijosFirmados;
        } else {
            vHijos = this.getDocumentos().documentosHijosPFirmar;
        }

        for (int i = 0; i < seleccionadosIndices.length; i++) {

            Documento docSistra = (Documento) documentos.get(seleccionadosIndices[i]);
            Vector vIdsHijosDocSistra = new Vector<String>();
            String strIdsDocsHijosDocSistra = docSistra.getIdDocsHijosFirmar();
            // Ids are compared as exact strings, so the list must be comma-separated without
            // spaces: "12,15" gives "12" and "15", while "12, 15" would give " 15", which matches
            // no id.
            if (strIdsDocsHijosDocSistra != null) {
                String[] arrIdsHijosDocSistra = strIdsDocsHijosDocSistra.split(",");
                for (int k = 0; k < arrIdsHijosDocSistra.length; k++) {
                    vIdsHijosDocSistra.add(arrIdsHijosDocSistra[k]);
                }
            }

            // The search ends at once when the document lists no children.
            for (int j = 0; j < vHijos.size() && vIdsHijosDocSistra.size() > 0; j++) {

                Documento docH = (Documento) vHijos.get(j);
                if (vIdsHijosDocSistra.contains(docH.getIdDoc()) && docH.isPDF()) {
                    InputStream is = getSistradoc().getDocInputStream(docH);
                    try (is) {
                        // The temporary name is the parent's id, a dot, a generated part and
                        // .tmp.pdf.
                        File tmpFilePath = File.createTempFile(docSistra.getIdDoc() + ".", ".tmp.pdf");
                        FileHelper.toDisk(is, tmpFilePath.getAbsolutePath());
                        is.close();
                        tmpFilePath.deleteOnExit();
                        this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                        if (!Desktop.isDesktopSupported()) {
                            this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            throw new AppException("No se pudo abrir el archivo de documento siguiente :" + tmpFilePath.getAbsolutePath());
                        }
                        // Se llega hasta acá, entonces podemos ejecutar open.
                        Desktop.getDesktop().open(tmpFilePath);
                        // Only the first matching child is opened; the parent itself is not shown.
                        return;
                    } catch (IOException ex) {
                        this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        ex.printStackTrace();
                        throw new AppException("IOException: No se pudo abrir el documento, " + ex.getMessage());
                    }
                }
            }

            verDocumento(docSistra);

        }

    }

    /**
     * Validates the selected signed document and shows the report as PDF.
     */
    public void validarDocumentoFirmadoSeleccionado(JTable jTableDocs) throws AppException {

        Vector documentos = this.getDocumentos().documentosFirmados;
        if (jTableDocs.getRowCount() == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "No hay documentos disponibles para validar.", "Validar Documento", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (jTableDocs.getSelectedRows().length == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "Debe seleccionar algún documento a validar.", "Validar Documento", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int[] seleccionadosIndices = jTableDocs.getSelectedRows();

        if (seleccionadosIndices == null || seleccionadosIndices.length != 1) {
            String mensaje = "";
            if (seleccionadosIndices.length == 0) {
                mensaje = "Debe seleccionar un documento a validar.";
            } else if (seleccionadosIndices.length > 1) {
                mensaje = "Debe seleccionar solo un documento a validar.";
            }
            CGRMessagebox.showMsgBox(jTableDocs, mensaje, "Validar Documento", JOptionPane.INFORMATION_MESSAGE);
            return;

        }

        // The row index is the index into documentosFirmados, since setTableDocsFirmados keeps
        // them aligned.
        Documento docSistra = (Documento) documentos.get(seleccionadosIndices[0]);
        // No parent is passed; validarDocumento reads the parent only for an oficio.
        this.validarDocumento(docSistra, null);

    }

    /**
     * Same for the document selected in the to-sign table.
     */
    public void validarDocumentoPorFirmarSeleccionado(JTable jTableDocs) throws AppException {

        Vector documentos = this.getDocumentos().documentosFirmar;
        if (jTableDocs.getRowCount() == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "No hay documentos disponibles para validar.", "Validar Documento", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (jTableDocs.getSelectedRows().length == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "Debe seleccionar algún documento a validar.", "Validar Documento", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int[] seleccionadosIndices = jTableDocs.getSelectedRows();

        if (seleccionadosIndices == null || seleccionadosIndices.length != 1) {
            String mensaje = "";
            if (seleccionadosIndices.length == 0) {
                mensaje = "Debe seleccionar un documento a validar.";
            } else if (seleccionadosIndices.length > 1) {
                mensaje = "Debe seleccionar solo un documento a validar.";
            }
            CGRMessagebox.showMsgBox(jTableDocs, mensaje, "Validar Documento", JOptionPane.INFORMATION_MESSAGE);
            return;

        }

        // Index into documentosFirmar, which has the table's row order.
        Documento docSistra = (Documento) documentos.get(seleccionadosIndices[0]);
        this.validarDocumento(docSistra, null);

    }

    public void validarPorFirmarOficioSeleccionado(JTable jTableDocs) throws AppException {
        // Reads the docs field directly, so Documentos must already exist, for instance after
        // reset or a table load.
        this.validarOficioSeleccionado(jTableDocs, this.docs.documentosFirmar, false);
    }

    public void validarFirmadosOficioSeleccionado(JTable jTableDocs) throws AppException {
        // Validates the oficio child of the selected signed row.
        this.validarOficioSeleccionado(jTableDocs, this.getDocumentos().documentosFirmados, true);
    }

    /**
     * Finds, among the hidden documents of the same table, the first one that is listed in the
     * selected row's idDocsHijosFirmar and is an oficio, and validates it with the selected row as
     * its parent. With no such child, or no child list at all, a message says there is no oficio.
     */
    public void validarOficioSeleccionado(JTable jTableDocs, Vector documentos, boolean firmados) throws AppException {

        if (jTableDocs.getRowCount() == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "No hay documentos disponibles para validar.", "Validar Documento", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (jTableDocs.getSelectedRows().length == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "Debe seleccionar algún documento a validar.", "Validar Documento", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int[] seleccionadosIndices = jTableDocs.getSelectedRows();

        if (seleccionadosIndices == null || seleccionadosIndices.length != 1) {
            String mensaje = "";
            if (seleccionadosIndices.length == 0) {
                mensaje = "Debe seleccionar un documento a validar.";
            } else if (seleccionadosIndices.length > 1) {
                mensaje = "Debe seleccionar solo un documento a validar.";
            }
            CGRMessagebox.showMsgBox(jTableDocs, mensaje, "Validar Documento", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        Documento docSistra = (Documento) documentos.get(seleccionadosIndices[0]);
        String idsDocH = docSistra.getIdDocsHijosFirmar();
        if (idsDocH != null) {
            String[] hijos = idsDocH.split(",");

            Vector vHijos = new Vector<String>();
            for (int k = 0; k < hijos.length; k++) {
                vHijos.add(hijos[k]);
            }

            Vector vDocsHijos = new Vector<Documento>(0);
            if (firmados) {
                vDocsHijos = this.getDocumentos().documentosHijosFirmados;
            } else {
                vDocsHijos = this.getDocumentos().documentosHijosPFirmar;
            }

            boolean encontrado = false;
            // The loop ends through return on the first match; each id is compared exactly against
            // the comma-split list.
            for (int j = 0; j < vDocsHijos.size() & !encontrado; j++) {
                Documento doc = (Documento) vDocsHijos.get(j);
                String idDoc = doc.getIdDoc();
                if (idDoc != null && vHijos.contains(idDoc) && doc.isOficio()) {
                    validarDocumento(doc, docSistra);
                    return;
                }
            }
        }

        CGRMessagebox.showMsgBox(firmaJFrame, "El documento seleccionado no tiene un oficio asociado.", "Ver Firmas", JOptionPane.INFORMATION_MESSAGE);

    }

    /**
     * Builds and opens a validation report for an XML document. The server validates the stream,
     * the report is parsed to DOM, a Documento element with folio, service, type, result,
     * verification code and oficio folio is appended to its root, and the result goes through
     * plantillaValidacion.xsl to HTML and then to PDF before the desktop opens it. For an oficio
     * the oficio folio, type and service come from the parent, which must then not be null.
     */
    private void validarDocumento(Documento docSistra, Documento docSistraPadre) throws AppException {

        if (docSistra.isXML()) {
            this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            InputStream is = getSistradoc().getDocInputStream(docSistra);
            // obtenemos el reporte de validación y lo parseamos
            Config c = new Config();
            FirmaServices fs = new FirmaServices(c.getPropiedad("firma.services.appcontext"));

            InputStream reporteIS = fs.validarXML(is);

            Document doc = XMLHelper.getDOMDocFromInputStream(reporteIS);

            // agregamos informacion del documento al reporte
            FirmaObjectTO obj = new FirmaObjectTO(
                    docSistra.getsFolio(),
                    docSistra.getrTramite(),
                    docSistra.getCgoFirmante(),
                    docSistra.getNroFolio(),
                    docSistra.getfDelegada(),
                    docSistra.getcVerificacion(),
                    docSistra.getdResultado(),
                    docSistra.getfDoctoTramite(),
                    docSistra.getfOficioCGR(), null);

            // Recuperamos el folio del documento tramite
            int fLen = docSistra.getfDoctoTramite().length();
            String folioDoctoTramite = "";
            // fDoctoTramite is read as four leading characters of year followed by the number, so
            // it needs at least four characters; for example "0012345" gives year "0012", number
            // "345" and folio "345/0012".
            String fAgno = docSistra.getfDoctoTramite().substring(0, 4);
            String fNumero = docSistra.getfDoctoTramite().substring(4, fLen);
            folioDoctoTramite = fNumero + "/" + fAgno;

            String tipoDoc = docSistra.getTipoDocumento();
            String servicio = docSistra.getServicio();
            String folioOficio = "";
            // For an oficio the displayed type and service are the parent's and folioOficio names
            // the parent's folio; otherwise folioOficio stays empty.
            if (docSistra.isOficio()) {
                fAgno = docSistraPadre.getfDoctoTramite().substring(0, 4);
                // The parent's number is the rest of the parent's own folio, whatever the length
                // of the child's.
                fNumero = docSistraPadre.getfDoctoTramite().substring(4);
                tipoDoc = docSistraPadre.getTipoDocumento();
                servicio = docSistraPadre.getServicio();

                // With a signed parent and sFolio "1" the text starts with the oficio's own
                // fOficioCGR, otherwise with the word OFICIO; for example type "X" and parent
                // folio "0012345" give "OFICIO correspondiente a X 345 / 0012".
                if (docSistraPadre.isFirmado() && docSistra.getsFolio() != null && docSistra.getsFolio().equals("1")) {
                    folioOficio = docSistra.getfOficioCGR() + " correspondiente a " + tipoDoc + " " + fNumero + " / " + fAgno;

                } else {
                    folioOficio = "OFICIO correspondiente a " + tipoDoc + " " + fNumero + " / " + fAgno;
                }

            }
            // Every value goes through escapeXml, so characters such as & or < in the data keep
            // the string parseable below; a null value appears as the text null.
            StringBuffer strDocInfo = new StringBuffer();
            strDocInfo.append("<Documento>");
            strDocInfo.append("<Folio>" + escapeXml(folioDoctoTramite) + "</Folio>");
            strDocInfo.append("<Servicio>" + escapeXml(servicio) + "</Servicio>");
            strDocInfo.append("<TipoDocumento>" + escapeXml(tipoDoc) + "</TipoDocumento>");
            strDocInfo.append("<Resultado>" + escapeXml(obj.getDResultado()) + "</Resultado>");
            strDocInfo.append("<Descripcion></Descripcion>");
            strDocInfo.append("<CodigoVerificacion>" + escapeXml(docSistra.getcVerificacion()) + "</CodigoVerificacion>");
            strDocInfo.append("<Oficio>");
            strDocInfo.append("<Folio>" + escapeXml(folioOficio) + "</Folio>");
            strDocInfo.append("</Oficio>");
            strDocInfo.append("</Documento>");
            String xml2HtmlXslt;
            File fHTML = null;

            try {
                Document docInfo = XMLHelper.getDomDocFromString(strDocInfo.toString());
                // The element belongs to another DOM document, so it must be imported into the
                // report's document before it can be appended; appending it directly would fail
                // with a wrong-document error.
                Node docInfoNode = doc.importNode(docInfo.getDocumentElement(), true);

                doc.getDocumentElement().appendChild(docInfoNode);

                // The template is named by a relative path, so it is looked up in the working
                // directory of the JVM.
                xml2HtmlXslt = "plantillaValidacion.xsl";

            } catch (ParserConfigurationException ex) {
                ex.printStackTrace();
                throw new AppException("ParserConfigurationException: No se pudo agregar información de documento al resporte de validación.");
            } catch (SAXException ex) {
                ex.printStackTrace();
                throw new AppException("SAXException: No se pudo agregar información de documento al resporte de validación.");
            } catch (IOException ex) {
                ex.printStackTrace();
                throw new AppException("IOException: No se pudo agregar información de documento al resporte de validación.");
            }

            /// Hasta aqui ya tenemos el documento modificado y listo para transformar a HTML
            try {

                // Temporary HTML file named from the document id and removed when the JVM exits.
                fHTML = File.createTempFile(docSistra.getIdDoc(), ".html");
                System.out.println("fHTML:" + fHTML.getAbsolutePath());
                File xsltF = new File(xml2HtmlXslt);
                System.out.println("xsltF:" + xsltF.getAbsolutePath());
                // Both streams are closed by try-with-resources even when the transform fails.
                try (OutputStream os = new FileOutputStream(fHTML); InputStream xslt = new FileInputStream(xsltF)) {
                    XMLHelper.transformToStream(doc, xslt, os);
                }
                fHTML.deleteOnExit();
            } catch (ParserConfigurationException ex) {
                this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                ex.printStackTrace();
                throw new AppException("ParserConfigurationException: No se pudo trasnformar el XML a HTML. " + ex.getMessage());
            } catch (IOException ex) {
                this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                ex.printStackTrace();
                throw new AppException("IOException: No se pudo trasnformar el XML a HTML. " + ex.getMessage());
            } catch (TransformerException ex) {
                this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                ex.printStackTrace();
                throw new AppException("TransformerException: No se pudo trasnformar el XML a HTML. " + ex.getMessage());
            } catch (SAXException ex) {
                this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                ex.printStackTrace();
                throw new AppException("SAXException: No se pudo trasnformar el XML a HTML. " + ex.getMessage());
            }

            ///// Cuando se llega hasta acá, ya es posible tener el HTML que se desea ver.
            ///// Y se procede a convertirlo a PDF.
            try {

                // The PDF path is the HTML path plus .PDF, so both files sit side by side in the
                // temporary directory.
                File fPDF = new File(fHTML.getAbsolutePath() + ".PDF");

                // The helper is built from the pdf.webservice keys and not kept; the static
                // conversion follows it.
                new PDFHelper(c.getPropiedad("pdf.webservice.wsdl"), c.getPropiedad("pdf.webservice.endpoint"));
                PDFHelper.convertHtmlToPDF(fHTML.getAbsolutePath(), "html", fPDF.getAbsolutePath(), "");
                fPDF.deleteOnExit();
                this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                if (!Desktop.isDesktopSupported()) {
                    throw new AppException("No se pudo abrir el archivo siguiente con Desktop:" + fPDF.getAbsolutePath());
                }
                // Se llega hasta acá, entonces podemos ejecutar open.
                Desktop.getDesktop().open(fPDF);
            } catch (Exception ex) {
                // Every failure in this block, including the AppException for missing desktop
                // support, ends here and is rethrown as an AppException about the HTML to PDF
                // conversion.
                this.firmaJFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                ex.printStackTrace();
                throw new AppException("Exception: No se pudo trasnformar el HTML a PDF. " + ex.getMessage());
            }

        } else {
            throw new AppException("Se esta intentando abrir un documento de tipo equivocado. Solo XMLs pueden aparecer en la grilla.");
        }
    }

    // escapa los caracteres especiales de XML; null queda como "null"
    private static String escapeXml(Object value) {
        // & is replaced first so the entities added by the later replacements are not escaped
        // again; for example "a<b & c" becomes "a&lt;b &amp; c".
        String text = String.valueOf(value);
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Same search as validarOficioSeleccionado, but the oficio found is opened through
     * verDocumento instead of being validated.
     */
    private void verDocOficio(JTable jTableDocs, Vector documentos, boolean firmados) throws AppException {

        if (jTableDocs.getRowCount() == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "No hay documentos disponibles para visualizar.", "Ver Documentos", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (jTableDocs.getSelectedRows().length == 0) {
            CGRMessagebox.showMsgBox(firmaJFrame, "Debe seleccionar algún documento a visualizar.", "Ver Documentos", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int[] seleccionadosIndices = jTableDocs.getSelectedRows();

        if (seleccionadosIndices == null || seleccionadosIndices.length != 1) {
            String mensaje = "";
            if (seleccionadosIndices.length == 0) {
                mensaje = "Debe seleccionar un documento a visualizar.";
            } else if (seleccionadosIndices.length > 1) {
                mensaje = "Debe seleccionar solo un documento a visualizar.";
            }
            CGRMessagebox.showMsgBox(jTableDocs, mensaje, "Ver Documento", JOptionPane.INFORMATION_MESSAGE);
            return;

        }

        // The selected row indexes the given vector directly.
        Documento docSistra = (Documento) documentos.get(seleccionadosIndices[0]);
        String idsDocH = docSistra.getIdDocsHijosFirmar();
        if (idsDocH != null) {
            String[] hijos = idsDocH.split(",");
            Vector vHijos = new Vector<String>();
            for (int k = 0; k < hijos.length; k++) {
                vHijos.add(hijos[k]);
            }

            Vector vDocsHijos = new Vector<Documento>(0);

            if (firmados) {
                vDocsHijos = this.getDocumentos().documentosHijosFirmados;
            } else {
                vDocsHijos = this.getDocumentos().documentosHijosPFirmar;
            }

            boolean encontrado = false;
            for (int j = 0; j < vDocsHijos.size() & !encontrado; j++) {
                Documento doc = (Documento) vDocsHijos.get(j);
                String idDoc = doc.getIdDoc();
                if (idDoc != null && vHijos.contains(idDoc) && doc.isOficio()) {
                    verDocumento(doc);
                    return;
                }
            }
        }

        // Reached when no listed child is an oficio or the row lists no children.
        CGRMessagebox.showMsgBox(firmaJFrame, "El documento seleccionado no tiene un oficio asociado.", "Ver Documentos", JOptionPane.INFORMATION_MESSAGE);

    }
}
