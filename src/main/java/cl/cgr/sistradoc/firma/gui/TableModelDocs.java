package cl.cgr.sistradoc.firma.gui;

import javax.swing.table.DefaultTableModel;

/**
 * Modelo de las tablas de documentos: sus filas las llenan LogicController y los workers, y sus
 * celdas no se editan.
 */
public class TableModelDocs extends DefaultTableModel {

    /**
     * No cell of any row can be edited from the table.
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Rows are cleared while the columns stay.
     */
    public void removeAllRows() {
        setRowCount(0);
    }

    public void removeAllColumns() {
        setColumnCount(0);
    }
}
