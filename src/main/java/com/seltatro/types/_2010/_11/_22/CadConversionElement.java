package com.seltatro.types._2010._11._22;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One CAD layout or view to convert.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CadConversionElement")
public class CadConversionElement {

}
