/*
 * Holds the fill colour and font family name given as defaults in a Container. Both are string
 * JAXBElement wrappers from ObjectFactory.createDefaultsFillColor and
 * createDefaultsFontFamilyName. The values stay plain text here, with no parsing or checking, and
 * a null wrapper omits its element.
 */
package com.seltatro.types._2010._05._17;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Default colours and font of the elements of a container.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Defaults", propOrder = {
        "fillColor",
        "fontFamilyName"
})
public class Defaults {

    @XmlElementRef(name = "FillColor", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fillColor;
    @XmlElementRef(name = "FontFamilyName", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fontFamilyName;

    public JAXBElement<String> getFillColor() {
        return fillColor;
    }

    public void setFillColor(JAXBElement<String> value) {
        this.fillColor = value;
    }

    public JAXBElement<String> getFontFamilyName() {
        return fontFamilyName;
    }

    public void setFontFamilyName(JAXBElement<String> value) {
        this.fontFamilyName = value;
    }

}
