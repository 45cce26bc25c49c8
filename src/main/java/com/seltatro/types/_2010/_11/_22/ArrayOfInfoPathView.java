package com.seltatro.types._2010._11._22;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object represents an array of InfoPathView objects.
 *
 *
 * <p>Java class for ArrayOfInfoPathView complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrayOfInfoPathView"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="InfoPathView" type="{http://types.seltatro.com/2010/11/22}InfoPathView" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfInfoPathView", propOrder = {
        "infoPathView"
})
public class ArrayOfInfoPathView {

    // Every entry becomes one InfoPathView element. A null entry is kept as an xsi:nil element
    // because the mapping is nillable, so positions in the list are preserved.
    @XmlElement(name = "InfoPathView", nillable = true)
    protected List<InfoPathView> infoPathView;

    /**
     * Gets the value of the infoPathView property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the infoPathView property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInfoPathView().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link InfoPathView }
     *
     *
     */
    public List<InfoPathView> getInfoPathView() {
        // Lazy creation means an empty list and "never touched" look the same on the wire. Neither
        // writes any InfoPathView element.
        if (infoPathView == null) {
            infoPathView = new ArrayList<InfoPathView>();
        }
        // This returns the live backing list, not a copy.
        return this.infoPathView;
    }

}
