package com.seltatro.types._2010._11._22;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.PresentationsPrintOutputType;

/**
 * Conversion settings specific to presentation files.
 *
 *
 * <p>Java class for ConverterSpecificSettings_Presentations complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConverterSpecificSettings_Presentations"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://types.seltatro.com/2010/11/22}ConverterSpecificSettings"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="PrintOutputType" type="{http://schemas.datacontract.org/2004/07/Seltatro.DocumentConverter.WebService}PresentationsPrintOutputType" minOccurs="0"/&gt;
 *         &lt;element name="FrameSlides" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConverterSpecificSettings_Presentations", propOrder = {
        "printOutputType",
        "frameSlides"
})
public class ConverterSpecificSettingsPresentations
        extends ConverterSpecificSettings {

    // This field is optional. When it is null, no PrintOutputType element is written, and the
    // service decides the output type.
    @XmlElement(name = "PrintOutputType")
    protected PresentationsPrintOutputType printOutputType;
    // The wrapper Boolean, not a primitive, keeps three states: true, false, and absent (null),
    // where absent omits the element.
    @XmlElement(name = "FrameSlides")
    protected Boolean frameSlides;

    /**
     * Gets the value of the printOutputType property.
     *
     * @return possible object is
     * {@link PresentationsPrintOutputType }
     */
    public PresentationsPrintOutputType getPrintOutputType() {
        // This returns null when the element was not present in the message.
        return printOutputType;
    }

    /**
     * Sets the value of the printOutputType property.
     *
     * @param value allowed object is
     *              {@link PresentationsPrintOutputType }
     */
    public void setPrintOutputType(PresentationsPrintOutputType value) {
        this.printOutputType = value;
    }

    /**
     * Gets the value of the frameSlides property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isFrameSlides() {
        // This may return null. Unboxing the result into a boolean without a check throws
        // NullPointerException when FrameSlides was absent.
        return frameSlides;
    }

    /**
     * Sets the value of the frameSlides property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setFrameSlides(Boolean value) {
        // Setting this to null removes FrameSlides from the output instead of sending false.
        this.frameSlides = value;
    }

}
