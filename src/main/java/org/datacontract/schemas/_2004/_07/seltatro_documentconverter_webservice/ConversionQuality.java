/*
 * Binds the service's ConversionQuality schema type to a Java enum through JAXB; it has one
 * constant.
 */
package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The quality of the converted PDF.
 */
@XmlType(name = "ConversionQuality")
@XmlEnum
public enum ConversionQuality {

    /**
     * OptimizeForPrint is the text written to and read from XML.
     */
    @XmlEnumValue("OptimizeForPrint")
    OPTIMIZE_FOR_PRINT;

}
