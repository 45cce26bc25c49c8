package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The part of the document that is converted.
 */
@XmlType(name = "ConversionRange")
@XmlEnum
public enum ConversionRange {

    /**
     * AllDocuments is the value on the wire. Only the annotation fixes it, so the Java name can
     * change freely.
     */
    @XmlEnumValue("AllDocuments")
    ALL_DOCUMENTS;

}
