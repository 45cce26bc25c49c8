/*
 * Carries the optional settings sent with a conversion request: format, PDF profile, orientation,
 * quality, range, fidelity flags, watermarks and converter-specific settings. With field access,
 * JAXB reads and writes the fields directly, in propOrder sequence rather than declaration order.
 * The two JAXBElement properties must be built through this package's ObjectFactory. A null
 * wrapper leaves its element out, while a wrapper holding a null value is written as a nil
 * element.
 */
package com.seltatro.types._2009._10._06;

import com.seltatro.types._2010._05._17.ArrayOfWatermark;
import com.seltatro.types._2010._11._22.ConverterSpecificSettings;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.ConversionQuality;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.ConversionRange;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.OutputFormat;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.PDFProfile;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data.PageOrientation;

/**
 * Optional settings that control the document conversion.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConversionSettings", propOrder = {
        "converterSpecificSettings",
        "fidelity",
        "format",
        "pdfProfile",
        "pageOrientation",
        "quality",
        "range",
        "watermarks"
})
public class ConversionSettings {

    // The wrapper should come from
    // ObjectFactory.createConversionSettingsConverterSpecificSettings, whose QName and scope match
    // this reference. Its value may be a subclass such as ConverterSpecificSettingsCad or
    // ConverterSpecificSettingsHTML.
    @XmlElementRef(name = "ConverterSpecificSettings", namespace = "http://types.seltatro.com/2009/10/06", type = JAXBElement.class, required = false)
    protected JAXBElement<ConverterSpecificSettings> converterSpecificSettings;
    // These five are plain elements. A null field omits the element, and they cannot be sent as
    // nil.
    @XmlElement(name = "Format")
    protected OutputFormat format;
    @XmlElement(name = "PDFProfile")
    protected PDFProfile pdfProfile;
    @XmlElement(name = "PageOrientation")
    protected PageOrientation pageOrientation;
    @XmlElement(name = "Quality")
    protected ConversionQuality quality;
    @XmlElement(name = "Range")
    protected ConversionRange range;
    // Build the wrapper with ObjectFactory.createConversionSettingsWatermarks.
    @XmlElementRef(name = "Watermarks", namespace = "http://types.seltatro.com/2009/10/06", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfWatermark> watermarks;
    // Written as a single Fidelity element whose text is the entries joined by spaces, so an entry
    // containing whitespace would come back as several entries. propOrder places it second in the
    // output even though it is declared last.
    @XmlList
    @XmlElement(name = "Fidelity")
    protected List<String> fidelity;

    public JAXBElement<ConverterSpecificSettings> getConverterSpecificSettings() {
        return converterSpecificSettings;
    }

    public void setConverterSpecificSettings(JAXBElement<ConverterSpecificSettings> value) {
        this.converterSpecificSettings = value;
    }

    public OutputFormat getFormat() {
        return format;
    }

    public void setFormat(OutputFormat value) {
        this.format = value;
    }

    public PDFProfile getPDFProfile() {
        return pdfProfile;
    }

    public void setPDFProfile(PDFProfile value) {
        this.pdfProfile = value;
    }

    public PageOrientation getPageOrientation() {
        return pageOrientation;
    }

    public void setPageOrientation(PageOrientation value) {
        this.pageOrientation = value;
    }

    public ConversionQuality getQuality() {
        return quality;
    }

    public void setQuality(ConversionQuality value) {
        this.quality = value;
    }

    public ConversionRange getRange() {
        return range;
    }

    public void setRange(ConversionRange value) {
        this.range = value;
    }

    public JAXBElement<ArrayOfWatermark> getWatermarks() {
        return watermarks;
    }

    public void setWatermarks(JAXBElement<ArrayOfWatermark> value) {
        this.watermarks = value;
    }

    // Creates the list on first access and returns it live. There is no setter, so callers add
    // fidelity values to this list.
    public List<String> getFidelity() {
        if (fidelity == null) {
            fidelity = new ArrayList<String>();
        }
        return this.fidelity;
    }

}
