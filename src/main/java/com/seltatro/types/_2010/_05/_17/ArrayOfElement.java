/*
 * Holds the children of a Container as repeated Element entries, where nillable lets an entry be
 * null and be written as nil. getElement creates the list on first access and returns it live for
 * callers to fill.
 */
package com.seltatro.types._2010._05._17;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfElement", propOrder = {
        "element"
})
public class ArrayOfElement {

    @XmlElement(name = "Element", nillable = true)
    protected List<Element> element;

    public List<Element> getElement() {
        if (element == null) {
            element = new ArrayList<Element>();
        }
        return this.element;
    }

}
