package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Which macros of the source document may run.
 */
@XmlType(name = "MacroSecurityOption")
@XmlEnum
public enum MacroSecurityOption {

    /**
     * This marshals as the string All. The annotation, not the Java identifier, decides what the
     * service receives.
     */
    @XmlEnumValue("All")
    ALL;

}
