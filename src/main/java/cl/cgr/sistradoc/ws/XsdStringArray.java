package cl.cgr.sistradoc.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a repeated "item" element so a list of strings can travel as one schema type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XsdStringArray", propOrder = {
        "item"
})
public class XsdStringArray {

    protected List<String> item;

    // Never returns null. The list is live and there is no setter, so callers fill it by adding to
    // it.
    public List<String> getItem() {
        if (item == null) {
            item = new ArrayList<String>();
        }
        return this.item;
    }

}
