/*
 * Describes how the service should open the source file: its original name, its extension and the
 * macro option. Name and extension are JAXBElement wrappers built by
 * ObjectFactory.createOpenOptionsOriginalFileName and createOpenOptionsFileExtension. A null
 * wrapper omits the element, and fields are written in propOrder sequence.
 */
package com.seltatro.types._2009._10._06;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice.MacroSecurityOption;

/**
 * Open, conversion, modification and encryption options of the source file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenOptions", propOrder = {
        "originalFileName",
        "fileExtension",
        "allowMacros"
})
public class OpenOptions {

    @XmlElementRef(name = "OriginalFileName", namespace = "http://types.seltatro.com/2009/10/06", type = JAXBElement.class, required = false)
    protected JAXBElement<String> originalFileName;
    @XmlElementRef(name = "FileExtension", namespace = "http://types.seltatro.com/2009/10/06", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fileExtension;
    // A plain element: null omits AllowMacros, whereas the wrapped string fields can also be sent
    // as nil.
    @XmlElement(name = "AllowMacros")
    protected MacroSecurityOption allowMacros;

    public JAXBElement<String> getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(JAXBElement<String> value) {
        this.originalFileName = value;
    }

    public JAXBElement<String> getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(JAXBElement<String> value) {
        this.fileExtension = value;
    }

    public MacroSecurityOption getAllowMacros() {
        return allowMacros;
    }

    public void setAllowMacros(MacroSecurityOption value) {
        this.allowMacros = value;
    }

}
