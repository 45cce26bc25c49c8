/*
 * Builds the JAXBElement wrappers that OpenOptions and ConversionSettings hold for their optional
 * elements. Each create method pairs one of the static QNames with the value type and the owning
 * class as scope. This matches the @XmlElementRef on that field, so JAXB can marshal and unmarshal
 * it. Passing null produces a wrapper with a null value, which is written as nil.
 */
package com.seltatro.types._2009._10._06;

import com.seltatro.types._2010._05._17.ArrayOfWatermark;
import com.seltatro.types._2010._11._22.ConverterSpecificSettings;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the JAXB elements of the 2009/10/06 converter types.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _OpenOptionsOriginalFileName_QNAME = new QName("http://types.seltatro.com/2009/10/06", "OriginalFileName");
    private final static QName _OpenOptionsFileExtension_QNAME = new QName("http://types.seltatro.com/2009/10/06", "FileExtension");
    private final static QName _ConversionSettingsConverterSpecificSettings_QNAME = new QName("http://types.seltatro.com/2009/10/06", "ConverterSpecificSettings");
    private final static QName _ConversionSettingsWatermarks_QNAME = new QName("http://types.seltatro.com/2009/10/06", "Watermarks");

    public ObjectFactory() {
    }

    /**
     * The scope ties this declaration to OriginalFileName inside OpenOptions only, so the same
     * local name elsewhere is not bound by it.
     */
    @XmlElementDecl(namespace = "http://types.seltatro.com/2009/10/06", name = "OriginalFileName", scope = OpenOptions.class)
    public JAXBElement<String> createOpenOptionsOriginalFileName(String value) {
        return new JAXBElement<String>(_OpenOptionsOriginalFileName_QNAME, String.class, OpenOptions.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2009/10/06", name = "FileExtension", scope = OpenOptions.class)
    public JAXBElement<String> createOpenOptionsFileExtension(String value) {
        return new JAXBElement<String>(_OpenOptionsFileExtension_QNAME, String.class, OpenOptions.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2009/10/06", name = "ConverterSpecificSettings", scope = ConversionSettings.class)
    public JAXBElement<ConverterSpecificSettings> createConversionSettingsConverterSpecificSettings(ConverterSpecificSettings value) {
        return new JAXBElement<ConverterSpecificSettings>(_ConversionSettingsConverterSpecificSettings_QNAME, ConverterSpecificSettings.class, ConversionSettings.class, value);
    }

    @XmlElementDecl(namespace = "http://types.seltatro.com/2009/10/06", name = "Watermarks", scope = ConversionSettings.class)
    public JAXBElement<ArrayOfWatermark> createConversionSettingsWatermarks(ArrayOfWatermark value) {
        return new JAXBElement<ArrayOfWatermark>(_ConversionSettingsWatermarks_QNAME, ArrayOfWatermark.class, ConversionSettings.class, value);
    }

}
