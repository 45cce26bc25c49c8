/*
 * Binds the service's OutputFormat schema type to a Java enum through JAXB; PDF is its only value.
 */
package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The format of the converted file.
 */
@XmlType(name = "OutputFormat")
@XmlEnum
public enum OutputFormat {

    /**
     * The annotation fixes the XML text, so renaming the constant keeps the wire value.
     */
    @XmlEnumValue("PDF")
    PDF;

}
