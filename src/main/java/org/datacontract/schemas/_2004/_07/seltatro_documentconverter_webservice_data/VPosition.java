package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Vertical position of an element on the page.
 */
@XmlType(name = "VPosition")
@XmlEnum
public enum VPosition {

    /**
     * The annotation fixes the XML literal Absolute. The Java identifier can change without
     * affecting the wire format.
     */
    @XmlEnumValue("Absolute")
    ABSOLUTE;

}
