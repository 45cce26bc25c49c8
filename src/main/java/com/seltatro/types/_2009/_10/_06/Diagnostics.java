package com.seltatro.types._2009._10._06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Diagnostic information returned by GetDiagnostics.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Diagnostics")
public class Diagnostics {

}
