/*
 * A page element that adds text content, font size and font styles to the position and size
 * inherited from Element. Content and FontSize are string JAXBElement wrappers from
 * ObjectFactory.createTextContent and createTextFontSize. FontStyle is a list written as one
 * space-separated element after the inherited fields.
 */
package com.seltatro.types._2010._05._17;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * A text element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Text", propOrder = {
        "content",
        "fontSize",
        "fontStyle"
})
public class Text
        extends Element {

    @XmlElementRef(name = "Content", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<String> content;
    @XmlElementRef(name = "FontSize", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fontSize;
    @XmlList
    @XmlElement(name = "FontStyle")
    protected List<String> fontStyle;

    public JAXBElement<String> getContent() {
        return content;
    }

    public void setContent(JAXBElement<String> value) {
        this.content = value;
    }

    public JAXBElement<String> getFontSize() {
        return fontSize;
    }

    public void setFontSize(JAXBElement<String> value) {
        this.fontSize = value;
    }

    // Created on first access and returned live. There is no setter, so styles are added to this
    // list, and a style containing a space would split in two when read back.
    public List<String> getFontStyle() {
        if (fontStyle == null) {
            fontStyle = new ArrayList<String>();
        }
        return this.fontStyle;
    }

}
