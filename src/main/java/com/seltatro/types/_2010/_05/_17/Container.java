/*
 * Extends Element with a Defaults block and a nested ArrayOfElement of children, so elements can
 * form a tree, and Watermark is its listed subclass. Both properties are JAXBElement wrappers from
 * ObjectFactory.createContainerDefaults and createContainerElements. A null wrapper leaves its
 * element out.
 */
package com.seltatro.types._2010._05._17;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * An element that holds other elements and their defaults.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Container", propOrder = {
        "defaults",
        "elements"
})
@XmlSeeAlso({
        Watermark.class
})
public class Container
        extends Element {

    @XmlElementRef(name = "Defaults", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<Defaults> defaults;
    // A child may itself be a Container, and nothing in this type limits the nesting depth.
    @XmlElementRef(name = "Elements", namespace = "http://types.seltatro.com/2010/05/17", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfElement> elements;

    public JAXBElement<Defaults> getDefaults() {
        return defaults;
    }

    public void setDefaults(JAXBElement<Defaults> value) {
        this.defaults = value;
    }

    public JAXBElement<ArrayOfElement> getElements() {
        return elements;
    }

    public void setElements(JAXBElement<ArrayOfElement> value) {
        this.elements = value;
    }

}
