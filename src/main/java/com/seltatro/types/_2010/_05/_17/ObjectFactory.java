/*
 * Builds the JAXBElement wrappers held by Defaults, Container, Element, Text and Image for their
 * optional elements. Each create method joins one of the static QNames with the value type and the
 * owning class as scope. Its @XmlElementDecl tells JAXB which field reference it satisfies, and
 * the setters on those classes expect wrappers from here. The Element-scoped declarations also
 * serve Text, Container and Watermark, because those classes inherit the fields declared in
 * Element.
 */
package com.seltatro.types._2010._05._17;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the JAXB elements of the 2010/05/17 watermark types.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _DefaultsFillColor_QNAME = new QName("http://types.seltatro.com/2010/05/17", "FillColor");
    private final static QName _DefaultsFontFamilyName_QNAME = new QName("http://types.seltatro.com/2010/05/17", "FontFamilyName");
    private final static QName _ContainerDefaults_QNAME = new QName("http://types.seltatro.com/2010/05/17", "Defaults");
    private final static QName _ContainerElements_QNAME = new QName("http://types.seltatro.com/2010/05/17", "Elements");
    private final static QName _ElementRotation_QNAME = new QName("http://types.seltatro.com/2010/05/17", "Rotation");
    private final static QName _ElementWidth_QNAME = new QName("http://types.seltatro.com/2010/05/17", "Width");
    private final static QName _ElementHeight_QNAME = new QName("http://types.seltatro.com/2010/05/17", "Height");
    private final static QName _ElementY_QNAME = new QName("http://types.seltatro.com/2010/05/17", "Y");
    private final static QName _ElementTransparency_QNAME = new QName("http://types.seltatro.com/2010/05/17", "Transparency");
    private final static QName _TextContent_QNAME = new QName("http://types.seltatro.com/2010/05/17", "Content");
    private final static QName _ImageImageData_QNAME = new QName("http://types.seltatro.com/2010/05/17", "ImageData");
    private final static QName _TextFontSize_QNAME = new QName("http://types.seltatro.com/2010/05/17", "FontSize");

    public ObjectFactory() {
    }

    /**
     * For example, createDefaultsFillColor("red") gives a wrapper that is written inside Defaults
     * as a FillColor element with the text red. createDefaultsFillColor(null) gives a nil
     * FillColor instead.
     */
    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "FillColor", scope = Defaults.class)
    public JAXBElement<String> createDefaultsFillColor(String value) {
        return new JAXBElement<String>(_DefaultsFillColor_QNAME, String.class, Defaults.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "FontFamilyName", scope = Defaults.class)
    public JAXBElement<String> createDefaultsFontFamilyName(String value) {
        return new JAXBElement<String>(_DefaultsFontFamilyName_QNAME, String.class, Defaults.class, value);
    }

    /**
     * These two wrap whole objects rather than strings. A null argument yields a nil element,
     * whereas leaving the Container field null omits the element.
     */
    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "Defaults", scope = Container.class)
    public JAXBElement<Defaults> createContainerDefaults(Defaults value) {
        return new JAXBElement<Defaults>(_ContainerDefaults_QNAME, Defaults.class, Container.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "Elements", scope = Container.class)
    public JAXBElement<ArrayOfElement> createContainerElements(ArrayOfElement value) {
        return new JAXBElement<ArrayOfElement>(_ContainerElements_QNAME, ArrayOfElement.class, Container.class, value);
    }

    /**
     * All five Element properties take strings, so createElementRotation("45") is written as the
     * text 45, and no numeric check is made on it.
     */
    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "Rotation", scope = Element.class)
    public JAXBElement<String> createElementRotation(String value) {
        return new JAXBElement<String>(_ElementRotation_QNAME, String.class, Element.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "Width", scope = Element.class)
    public JAXBElement<String> createElementWidth(String value) {
        return new JAXBElement<String>(_ElementWidth_QNAME, String.class, Element.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "Height", scope = Element.class)
    public JAXBElement<String> createElementHeight(String value) {
        return new JAXBElement<String>(_ElementHeight_QNAME, String.class, Element.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "Y", scope = Element.class)
    public JAXBElement<String> createElementY(String value) {
        return new JAXBElement<String>(_ElementY_QNAME, String.class, Element.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "Transparency", scope = Element.class)
    public JAXBElement<String> createElementTransparency(String value) {
        return new JAXBElement<String>(_ElementTransparency_QNAME, String.class, Element.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "Content", scope = Text.class)
    public JAXBElement<String> createTextContent(String value) {
        return new JAXBElement<String>(_TextContent_QNAME, String.class, Text.class, value);
    }

    /**
     * FontSize is a string wrapper like the Element sizes, so "12" is sent as text without
     * validation.
     */
    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "FontSize", scope = Text.class)
    public JAXBElement<String> createTextFontSize(String value) {
        return new JAXBElement<String>(_TextFontSize_QNAME, String.class, Text.class, value);
    }

    /**
     * The image bytes are carried as byte[], which JAXB writes as base64 text by default.
     */
    @XmlElementDecl(namespace = "http://types.seltatro.com/2010/05/17", name = "ImageData", scope = Image.class)
    public JAXBElement<byte[]> createImageImageData(byte[] value) {
        return new JAXBElement<byte[]>(_ImageImageData_QNAME, byte[].class, Image.class, value);
    }

}
