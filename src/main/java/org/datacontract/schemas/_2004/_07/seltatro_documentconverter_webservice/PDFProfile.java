package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The PDF version or profile of the converted file.
 */
@XmlType(name = "PDFProfile")
@XmlEnum
public enum PDFProfile {

    /**
     * The wire value PDF_1_5 is fixed by the annotation, independent of how the constant is named.
     */
    @XmlEnumValue("PDF_1_5")
    PDF_1_5;

}
