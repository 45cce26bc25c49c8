package com.seltatro.types._2010._11._22;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object represents an array of CadConversionElement objects.
 *
 *
 * <p>Java class for ArrayOfCadConversionElement complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrayOfCadConversionElement"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="CadConversionElement" type="{http://types.seltatro.com/2010/11/22}CadConversionElement" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfCadConversionElement", propOrder = {
        "cadConversionElement"
})
public class ArrayOfCadConversionElement {

    // Each entry maps to one CadConversionElement element. With nillable set, a null entry is
    // written as an xsi:nil element rather than skipped, so the count and order of entries match
    // the list.
    @XmlElement(name = "CadConversionElement", nillable = true)
    protected List<CadConversionElement> cadConversionElement;

    /**
     * Gets the value of the cadConversionElement property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cadConversionElement property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCadConversionElement().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CadConversionElement }
     *
     *
     */
    public List<CadConversionElement> getCadConversionElement() {
        // The list is created on first access instead of at construction. The field stays null
        // when no elements were read, but this getter always returns a non-null list.
        if (cadConversionElement == null) {
            cadConversionElement = new ArrayList<CadConversionElement>();
        }
        // This returns the backing list itself, so adding or removing here changes the marshalled
        // content directly. That is why no setter exists.
        return this.cadConversionElement;
    }

}
