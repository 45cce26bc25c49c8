/*
 * Sends the rows selected in the signed-documents table to the server on the SwingWorker thread,
 * one document per request, using the destinations given at construction. Each success marks the
 * document and its children as sent, drops sent entries from the signed vectors and refills the
 * table model. A failure for one document is shown and the loop moves on to the next. Buttons are
 * disabled at the start and enabled again at the end; the progress bar and cursor are reset when
 * the run ends.
 */
package cl.cgr.sistradoc.firma.gui;

import cl.cgr.sistradoc.firma.modelo.Documento;
import cl.cgr.sistradoc.firma.modelo.Documentos;
import cl.cgr.sistradoc.firma.modelo.Sistema;
import cl.cgr.sistradoc.firma.modelo.Usuario;
import cl.cgr.sistradoc.firma.tools.AppException;
import cl.cgr.sistradoc.ws.RespuestaSistra;

import java.awt.Cursor;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingWorker;

/**
 * Ejecuta en un nuevo Thread el envío de los documentos firmados seleccionados
 *  
 */
public class EnviarFirmaWorker extends SwingWorker<String, Void> {
        JTable jTableFirmados;
        TableModelDocs modelTableFirmados;
        JProgressBar jProgressBar;
        JFrame jFrame;
        Documentos docs;
        /**
         * Passed unchanged to Sistema.Enviar for every document in the run.
         */
        String destinos[];
        Vector botones;
    


        /**
         * Keeps the given references; doInBackground updates the vectors in docs and the table
         * model in place.
         */
        public EnviarFirmaWorker(Documentos docs, String[] destinos, JTable jTableFirmados, TableModelDocs modelTableFirmados, JProgressBar jProgressBar, JFrame jFrame, Vector botones){
            this.jTableFirmados=jTableFirmados;
            this.modelTableFirmados=modelTableFirmados;
            this.jProgressBar=jProgressBar;
            this.jFrame=jFrame;
            this.docs=docs;
            this.destinos=destinos;
            this.botones=botones;
        }
        
        @Override
        protected String doInBackground(){
            try {
                FirmaJFrame.habilitarBotones(botones,false);
                jProgressBar.setString("Enviando Documentos...");
                jProgressBar.setStringPainted(true); 
                
               System.out.println("PENDIENTE CONFIGURAR URL DE SERVICIO NTPClient.GETTIME EN AnularFirmaWorker!!!");
               
               //obtener Index de filas seleccionadas.
                int[] seleccionadosIndices = jTableFirmados.getSelectedRows();
                // With no selection the user is told and the method returns before the wait cursor
                // is set, so only the buttons need restoring here.
                if (seleccionadosIndices==null || seleccionadosIndices.length==0) {
                    CGRMessagebox.showMsgBox(jTableFirmados, "Debe seleccionar algún documento a enviar.", "Enviar Documentos", JOptionPane.INFORMATION_MESSAGE);
                    FirmaJFrame.habilitarBotones(botones,true);
                    return "Debe seleccionar algún documento a enviar.";
                }
                
                jFrame.setCursor(
                        Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
                        );  
                
                
                Sistema s = new Sistema();
                // Table row indices are used directly on documentosFirmados, so the table must
                // list that vector in the same order. Going from the highest index down means
                // removals from the vector during the loop do not shift rows still to be visited.
                // Progress is set before each document: with 4 rows it goes 25, 50, 75, 100 as i
                // runs from 3 to 0.
                for (int i=seleccionadosIndices.length-1; i>=0; i--) {
                    //modificar progressbar
                    this.setProgress((((seleccionadosIndices.length-(i+1))+1)*100)/seleccionadosIndices.length);
                    
                    //obtener documento seleccionado
                    Documento padre= (Documento)docs.documentosFirmados.get(seleccionadosIndices[i]);
                    
                    try {
                        //enviar el documento en el servidor
                        Vector vEnviar = new Vector(0);
                        vEnviar.add(padre);
                        // Each document gets its own request in a one-element Vector, so a refusal
                        // for one does not hold back the others.
                        RespuestaSistra r  = s.Enviar(Usuario.getRemote_system_user(), vEnviar, destinos);
                        // A refusal of the server is reported below and leaves the document unsent.
                        if (!r.isExito()){
                            throw new AppException(r.getMensaje());
                        }
                        //Actualizar documento padre
                        //Cambiar estado del documento, Enviado=true
                        padre.setEnviado(true);
                        
                        //obtener los documentos hijos del padre
                        Vector hijos = docs.getHijos(padre,true);
                        //Actualizar estado de documentos hijos
                        for (int j=0; j< hijos.size(); j++){
                            Documento hijo =(Documento) hijos.get(j);
                            // Children from getHijos(padre, true) are flagged as sent like the
                            // parent, so the removal below can drop them from
                            // documentosHijosFirmados too.
                            hijo.setEnviado(true);
                        }
                        //remover documentos enviados del vector de documentos
                        docs.removerEnviados(docs.documentosFirmados);
                        docs.removerEnviados(docs.documentosHijosFirmados);
                        
                        //actualizar tabla de documentos firmados
                        LogicController.setTableDocsFirmados(docs.documentosFirmados, modelTableFirmados);
                        
                    }catch (Exception e) {
                        // The error is shown for this document only, and the loop continues with
                        // the next selected row.
                        CGRMessagebox.showMsgBox(jTableFirmados, "No se pudo enviar el documento "+padre.getfDoctoTramite()+". "+e.getMessage(), "Enviar Documentos", JOptionPane.INFORMATION_MESSAGE);
                    }//fin try...catch
                    
                }//fin for
                this.setProgress(100);
                jProgressBar.setString(""); 
                jProgressBar.setStringPainted(true); 
                // Reached only when the loop ends normally; the outer catch leaves the dialog's
                // static selection as it was.
                EnviarJDialog.selectedDestino=null;
            }catch (Exception ex) {
                ex.printStackTrace();
                CGRMessagebox.showMsgBox(jTableFirmados, "No se pudo enviar los documentos seleccionados."+ex.getMessage(), "Envío de Documentos", JOptionPane.ERROR_MESSAGE);
                // An unexpected error resets progress to 0, then falls through to restore the
                // cursor and buttons.
                this.setProgress(0);
                jProgressBar.setString(""); 
                jProgressBar.setStringPainted(true);
            }//fin try...catch
            
            jFrame.setCursor(
                    Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)
                    );    
            FirmaJFrame.habilitarBotones(botones,true);
            return "";
        }//fin doInBackground
        
        //se referencia por el método: SwingWorker.done()
        @Override
        protected void done(){
            System.out.println("EnviarFirmaWorker done");
        }//fin done()
        
        /**
         * Maps a numeric result code to its label: "3" gives REGISTRADO, while 0 and any number
         * outside 1 to 7 give null; a non-numeric string makes Integer.parseInt throw
         * NumberFormatException.
         */
        public String dResultado(String rTramite){
            switch (Integer.parseInt(rTramite)) {
                case 0: return null;
                case 1: return "TOMADO RAZON";                        
                case 2: return "TOMADO RAZON CON ALCANCES";
                case 3: return "REGISTRADO";
                case 4: return "REGISTRADO CON OBSERVACIONES"; 
                case 5: return "REPRESENTADO";
                case 6: return "RETIRADO";
                case 7: return "ABSTENCION";
                default: return null;
            }//fin switch
        }//fin dResultado
}//fin EnviarFirmaWorker
