package com.seltatro.types._2010._05._17;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * This element embeds an image.
 *
 *
 * <p>Java class for Image complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Image"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://types.seltatro.com/2010/05/17}Element"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ImageData" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Image", propOrder = {
        "imageData"
})
public class Image
        extends Element {

    // Wrapping the bytes in a JAXBElement keeps "element absent" (null field) apart from "element
    // present but empty or nil". A plain byte[] field could not hold that difference for this
    // optional element.
    @XmlElementRef(name = "ImageData", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class)
    protected JAXBElement<byte[]> imageData;

    /**
     * Gets the value of the imageData property.
     *
     * @return possible object is
     * {@link JAXBElement } of byte[]
     */
    public JAXBElement<byte[]> getImageData() {
        // A null result means ImageData was absent. Read the bytes with getValue() on the wrapper.
        return imageData;
    }

    /**
     * Sets the value of the imageData property.
     *
     * @param value allowed object is
     *              {@link JAXBElement } of byte[]
     */
    public void setImageData(JAXBElement<byte[]> value) {
        // Passing null drops the ImageData element from the output entirely.
        this.imageData = value;
    }

}
