package com.seltatro.types._2010._05._17;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object represents an array of Watermark objects.
 *
 *
 * <p>Java class for ArrayOfWatermark complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrayOfWatermark"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Watermark" type="{http://types.seltatro.com/2010/05/17}Watermark" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfWatermark", propOrder = {
        "watermark"
})
public class ArrayOfWatermark {

    // Each list entry becomes one Watermark element. Because the element is nillable, a null entry
    // is written as an element marked xsi:nil instead of being dropped, so list positions survive
    // a round trip.
    @XmlElement(name = "Watermark", nillable = true)
    protected List<Watermark> watermark;

    /**
     * Gets the value of the watermark property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the watermark property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getWatermark().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Watermark }
     *
     *
     */
    public List<Watermark> getWatermark() {
        // The list is created lazily, so a freshly built or unmarshalled object with no Watermark
        // elements holds null until first read. Callers never see null from this getter, only an
        // empty list.
        if (watermark == null) {
            watermark = new ArrayList<Watermark>();
        }
        // The live field is returned and no copy is made, so edits through it change what is
        // marshalled.
        return this.watermark;
    }

}
