package cl.cgr.sistradoc.firma.gui;

import cl.cgr.sistradoc.firma.modelo.Documento;
import cl.cgr.sistradoc.firma.modelo.Documentos;
import cl.cgr.sistradoc.firma.modelo.Sistema;
import cl.cgr.sistradoc.firma.modelo.Usuario;
import cl.cgr.sistradoc.firma.tools.AppException;
import cl.cgr.sistradoc.firma.tools.KSEntry;
import cl.cgr.sistradoc.ws.RespuestaSistra;

import java.awt.Cursor;
import java.util.Date;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingWorker;

/**
 * Ejecuta en un nuevo Thread la firma de los documentos seleccionados, con el certificado elegido
 * del eToken o con el HSM del usuario.
 */
public class FirmarWorker extends SwingWorker<String, Void> {
        JTable jTableFirmar;
        TableModelDocs modelTableFirmar;
        TableModelDocs modelTableFirmados;
        JProgressBar jProgressBar;
        JFrame jFrame;
        Documentos docs;
        String[] aliasList;
        int aliasIndex;
        Vector botones;

        /**
         * Only keeps references. All work happens in doInBackground, using the selection that
         * jTableFirmar has when the worker runs.
         */
        public FirmarWorker(Documentos docs, String[] aliasList, int aliasIndex, JTable jTableFirmar, TableModelDocs modelTableFirmar, TableModelDocs modelTableFirmados, JProgressBar jProgressBar, JFrame jFrame, Vector botones){
            this.jTableFirmar=jTableFirmar;
            this.modelTableFirmar=modelTableFirmar;
            this.modelTableFirmados=modelTableFirmados;
            this.jProgressBar=jProgressBar;
            this.jFrame=jFrame;
            this.docs=docs;
            this.aliasList=aliasList;
            this.aliasIndex=aliasIndex;
            this.botones=botones;
        }

        @Override
        protected String doInBackground(){
            // Buttons are disabled here and re-enabled at the end. Both catch blocks fall through
            // to that point, so they come back on after success, a per-document error or a general
            // error.
            FirmaJFrame.habilitarBotones(botones,false);
            try {
                jProgressBar.setString("Firmando Documentos...");
                jProgressBar.setStringPainted(true);

                //obtener Index de filas seleccionadas.
                int[] seleccionadosIndices = jTableFirmar.getSelectedRows();
                // With no selection the user is told, the loop below does not run and progress
                // still ends at 100.
                if (seleccionadosIndices==null || seleccionadosIndices.length==0) {
                    CGRMessagebox.showMsgBox(jTableFirmar, "Debe seleccionar algún documento a firmar.", "Firmar Documentos", JOptionPane.INFORMATION_MESSAGE);
                    seleccionadosIndices = new int[0];
                }

                jFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                Sistema s = new Sistema();
                // Con eToken se firma con el certificado elegido; el HSM firma con la cuenta del usuario.
                KSEntry ke = null;
                // The keystore entry is loaded only when there is something to sign with an
                // eToken. With the HSM, ke stays null.
                if (seleccionadosIndices.length > 0 && !Usuario.isHsm()) {
                    Usuario.init(aliasList[aliasIndex]);
                    ke = Usuario.getKeystoreEntry();
                }
                // Una sola fecha de firma para todos los documentos firmados en esta operación.
                Date fechaFirma = new Date();
                // From the last selected row down: each signed parent leaves documentosFirmar, and
                // the lower selected indices keep pointing at the same documents.
                for (int i=seleccionadosIndices.length-1; i>=0; i--) {
                    // Progress counts documents already started. For example, with 4 selected, i=3
                    // gives 25 and i=0 gives 100.
                    this.setProgress((((seleccionadosIndices.length-(i+1))+1)*100)/seleccionadosIndices.length);

                    // The selected table row index is used directly as an index into
                    // documentosFirmar, so the table rows must be in the same order as that list.
                    Documento padre= (Documento)docs.documentosFirmar.get(seleccionadosIndices[i]);
                    try {
                        //firmar los documentos hijos y luego el padre
                        Vector hijos = docs.getHijos(padre,false);
                        // Children are signed before their parent, each with the parent passed
                        // along. The parent is signed last, with true and no parent.
                        for (int j=0; j< hijos.size(); j++){
                            docs.firmarDoc((Documento) hijos.get(j), false, ke, fechaFirma, padre);
                        }
                        docs.firmarDoc(padre, true, ke, fechaFirma, null);

                        //informar al servidor los documentos firmados
                        Vector vFirmados = new Vector(hijos);
                        vFirmados.add(padre);
                        // The children and the parent are reported in one call. A failed answer
                        // throws into the per-document catch, so none of them are moved to the
                        // signed lists.
                        RespuestaSistra r = s.documentosFirmados(Usuario.getRemote_system_user(), vFirmados);
                        if (!r.isExito()){
                            throw new AppException(r.getMensaje());
                        }

                        //pasar padre e hijos a los vectores de firmados
                        padre.setFirmado(true);
                        docs.setFirmado(hijos,true);
                        docs.documentosFirmados.add(padre);
                        docs.documentosHijosFirmados.addAll(hijos);
                        docs.removerFirmados(docs.documentosFirmar);
                        docs.removerFirmados(docs.documentosHijosPFirmar);

                        // Both tables are refreshed after each parent, so the user sees progress
                        // document by document.
                        LogicController.setTableDocsFirmar(docs.documentosFirmar, modelTableFirmar);
                        LogicController.setTableDocsFirmados(docs.documentosFirmados, modelTableFirmados);
                    }catch (Exception e) {
                        // An error on one document is reported and the loop moves on to the next
                        // selected row.
                        e.printStackTrace();
                        CGRMessagebox.showMsgBox(jTableFirmar, "No se pudo firmar el documento "+padre.getfDoctoTramite()+". "+e.getMessage(), "Firmar Documentos", JOptionPane.INFORMATION_MESSAGE);
                    }//fin try...catch
                }//fin for
                // This is set even when some documents failed in the per-document catch.
                this.setProgress(100);
            }catch (Exception ex) {
                ex.printStackTrace();
                CGRMessagebox.showMsgBox(jTableFirmar, "No se pudo firmar los documentos seleccionados. "+ex.getMessage(), "Firmar Documentos", JOptionPane.ERROR_MESSAGE);
                // Only an error outside the per-document handling resets the progress to 0.
                this.setProgress(0);
            }//fin try...catch
            jProgressBar.setString("");
            jProgressBar.setStringPainted(true);
            jFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            FirmaJFrame.habilitarBotones(botones,true);
            return "";
        }//fin doInBackground
}//fin FirmarWorker
