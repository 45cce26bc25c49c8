/*
 * Wraps a list of DocumentoSistra records, written to XML as repeated item elements; several
 * request and response types use it as their document payload.
 */
package cl.cgr.sistradoc.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoSistraArray", propOrder = {
        "item"
})
public class DocumentoSistraArray {

    protected List<DocumentoSistra> item;

    // Creates an empty list on the first call, so callers never get null. There is no setter, so
    // entries are added by changing the returned live list.
    public List<DocumentoSistra> getItem() {
        if (item == null) {
            item = new ArrayList<DocumentoSistra>();
        }
        return this.item;
    }

}
