package org.datacontract.schemas._2004._07.seltatro_documentconverter_webservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * What a presentation is printed as.
 */
@XmlType(name = "PresentationsPrintOutputType")
@XmlEnum
public enum PresentationsPrintOutputType {

}
