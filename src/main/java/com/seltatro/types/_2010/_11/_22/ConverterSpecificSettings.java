package com.seltatro.types._2010._11._22;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type for conversion settings that are specific to a source file type.
 *
 *
 * <p>Java class for ConverterSpecificSettings complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConverterSpecificSettings"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConverterSpecificSettings")
@XmlSeeAlso({
        // Listing the subclasses here lets JAXB know them when only the base type is referenced.
        // Without this, a subtype instance could not be written with its xsi:type or read back as
        // that subtype. A new subclass must be added to this list.
        ConverterSpecificSettingsInfoPath.class,
        ConverterSpecificSettingsCad.class,
        ConverterSpecificSettingsMSG.class,
        ConverterSpecificSettingsPresentations.class,
        ConverterSpecificSettingsHTML.class,
        ConverterSpecificSettingsWordProcessing.class
})
public class ConverterSpecificSettings {


}
