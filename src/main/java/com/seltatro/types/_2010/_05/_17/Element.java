/*
 * Base type for items placed on a page, holding horizontal and vertical position, height, width,
 * rotation, transparency and Y. @XmlSeeAlso lists Container, Text, Image, Ellipse and Rectangle so
 * one JAXB context knows them. A subtype can then be read or written through an xsi:type in an
 * Element slot. The string properties are JAXBElement wrappers made by the matching
 * ObjectFactory.createElement methods. Subclass fields are written after these inherited ones.
 */
package com.seltatro.types._2010._05._17;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data.HPosition;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data.VPosition;

/**
 * Base of every element that can be placed on a page, such as a watermark or its text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Element", propOrder = {
        "hPosition",
        "height",
        "rotation",
        "transparency",
        "vPosition",
        "width",
        "y"
})
@XmlSeeAlso({
        Container.class,
        Text.class,
        Image.class,
        Ellipse.class,
        Rectangle.class
})
public class Element {

    // HPosition and VPosition are plain elements: null omits them, and they cannot be sent as nil.
    @XmlElement(name = "HPosition")
    protected HPosition hPosition;
    // Height, rotation, transparency, width and Y are strings rather than numbers, so no range or
    // unit check happens here. Each needs a wrapper whose QName and scope match its
    // @XmlElementRef.
    @XmlElementRef(name = "Height", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<String> height;
    @XmlElementRef(name = "Rotation", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<String> rotation;
    @XmlElementRef(name = "Transparency", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<String> transparency;
    @XmlElement(name = "VPosition")
    protected VPosition vPosition;
    @XmlElementRef(name = "Width", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<String> width;
    @XmlElementRef(name = "Y", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<String> y;

    public HPosition getHPosition() {
        return hPosition;
    }

    public void setHPosition(HPosition value) {
        this.hPosition = value;
    }

    public JAXBElement<String> getHeight() {
        return height;
    }

    public void setHeight(JAXBElement<String> value) {
        this.height = value;
    }

    public JAXBElement<String> getRotation() {
        return rotation;
    }

    public void setRotation(JAXBElement<String> value) {
        this.rotation = value;
    }

    public JAXBElement<String> getTransparency() {
        return transparency;
    }

    public void setTransparency(JAXBElement<String> value) {
        this.transparency = value;
    }

    public VPosition getVPosition() {
        return vPosition;
    }

    public void setVPosition(VPosition value) {
        this.vPosition = value;
    }

    public JAXBElement<String> getWidth() {
        return width;
    }

    public void setWidth(JAXBElement<String> value) {
        this.width = value;
    }

    public JAXBElement<String> getY() {
        return y;
    }

    public void setY(JAXBElement<String> value) {
        this.y = value;
    }

}
