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
 * Ejecuta en un nuevo Thread la  anulación de firma del usuario
 *  
 */
public class AnularFirmaWorker extends SwingWorker<String, Void> {
        JTable jTableFirmados;
        TableModelDocs modelTableFirmar;
        TableModelDocs modelTableFirmados;
        JProgressBar jProgressBar;
        JFrame jFrame;
        Documentos docs;
        Vector botones;
    
        /**
         * Only keeps references. All work happens in doInBackground, using the selection that
         * jTableFirmados has when the worker runs.
         */
        public AnularFirmaWorker(Documentos docs, JTable jTableFirmados, TableModelDocs modelTableFirmar, TableModelDocs modelTableFirmados, JProgressBar jProgressBar, JFrame jFrame, Vector botones){
            this.jTableFirmados=jTableFirmados;
            this.modelTableFirmar=modelTableFirmar;
            this.modelTableFirmados=modelTableFirmados;
            this.jProgressBar=jProgressBar;
            this.jFrame=jFrame;
            this.docs=docs;
            this.botones=botones;
        }
        
        @Override
        protected String doInBackground(){
            try {
                // Buttons are disabled for the whole run and turned back on at the end. Every path
                // out of this try falls through to that point; the early return for an empty
                // selection turns them back on itself.
                FirmaJFrame.habilitarBotones(botones,false);
                jProgressBar.setString("Anulando Firmas...");
                jProgressBar.setStringPainted(true); 
                
               //obtener Index de filas seleccionadas.
                int[] seleccionadosIndices = jTableFirmados.getSelectedRows();
                // With nothing selected the user is told, and the method returns with the buttons
                // enabled again, before the wait cursor is set.
                if (seleccionadosIndices==null || seleccionadosIndices.length==0) {
                    CGRMessagebox.showMsgBox(jTableFirmados, "Debe seleccionar algún documento a anular firma.", "Anular Documentos", JOptionPane.INFORMATION_MESSAGE);
                    FirmaJFrame.habilitarBotones(botones,true);
                    return "Debe seleccionar algún documento a anular firma.";
                }
                
                jFrame.setCursor(
                        Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
                        );  
                
                
                Sistema s = new Sistema();
                // Walks the selected rows from the highest index down. Each pass drops the
                // unsigned parent from documentosFirmados, so processing high rows first keeps the
                // lower selected indices pointing at the same documents.
                for (int i=seleccionadosIndices.length-1; i>=0; i--) {
                    //modificar progressbar
                    this.setProgress((((seleccionadosIndices.length-(i+1))+1)*100)/seleccionadosIndices.length);
                    
                    //obtener documento seleccionado
                    Documento padre= (Documento)docs.documentosFirmados.get(seleccionadosIndices[i]);
                    
                    try {
                        //anular firma del documento en el servidor
                        Vector vAnular = new Vector(0);
                        vAnular.add(padre);
                        // Sends one document per call, so a failure on one document does not stop
                        // the others.
                        RespuestaSistra r  = s.anularFirma(Usuario.getRemote_system_user(), vAnular);
                        // A refusal of the server is reported below and leaves the document signed.
                        if (!r.isExito()){
                            throw new AppException(r.getMensaje());
                        }
                        
                        //Actualizar documento padre
                        //Cambiar estado del documento, FirmaBool=false
                        padre.setFirmado(false);
                        //lo agrega al Vector de documentos a firmar
                        docs.documentosFirmar.add(padre);
                        
                        //obtener los documentos hijos del padre
                        Vector hijos = docs.getHijos(padre,true);
                        //Cambiar estado de los documentos hijos, FirmaBool=false
                        docs.setFirmado(hijos,false);
                        //agregar documentos hijos a vector de hijos por firmar
                        for (int j=0; j< hijos.size(); j++){
                            Documento hijo =(Documento) hijos.get(j);
                            docs.documentosHijosPFirmar.add(hijo);
                        }
                        
                        //remover documentos no firmados de los vectores de firmados
                        docs.removerNoFirmados(docs.documentosHijosFirmados);
                        docs.removerNoFirmados(docs.documentosFirmados);
                        
                        //actualizar tabla de documentos firmados
                        LogicController.setTableDocsFirmados(docs.documentosFirmados, modelTableFirmados);
                        
                        //actualizar tabla de documentos a firmar
                        LogicController.setTableDocsFirmar(docs.documentosFirmar, modelTableFirmar);
                        
                    }catch (Exception e) {
                        // An error on one document is reported and the loop moves on to the next
                        // selected row.
                        CGRMessagebox.showMsgBox(jTableFirmados, "No se pudo anular la firma del documento "+padre.getfDoctoTramite()+". "+e.getMessage(), "Aunlar Firma", JOptionPane.INFORMATION_MESSAGE);
                    }//fin try...catch
                    
                }//fin for
                this.setProgress(100);
                jProgressBar.setString(""); 
                jProgressBar.setStringPainted(true);
 
                }catch (Exception ex) {
                    ex.printStackTrace();
                    CGRMessagebox.showMsgBox(jTableFirmados, "No se pudo anular firma a los documentos seleccionados."+ex.getMessage(), "Anular Firma", JOptionPane.ERROR_MESSAGE);
                    // On an unexpected error the progress goes back to 0 instead of 100.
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
            System.out.println("AnularFirmaWorker done");
        }//fin done()
        
        /**
         * Turns the numeric rTramite code into its label. 0 and unknown codes give null, which
         * leaves the cell empty. A non-numeric string makes parseInt throw NumberFormatException.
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
}//fin AnularFirmaWorker
