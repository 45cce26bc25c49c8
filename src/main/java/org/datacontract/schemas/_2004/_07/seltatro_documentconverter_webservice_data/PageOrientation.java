package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice_data;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Orientation of the pages of the converted file.
 */
@XmlType(name = "PageOrientation")
@XmlEnum
public enum PageOrientation {

    /**
     * Portrait is the literal on the wire. Renaming the constant does not change it, because the
     * annotation sets it.
     */
    @XmlEnumValue("Portrait")
    PORTRAIT;

}
