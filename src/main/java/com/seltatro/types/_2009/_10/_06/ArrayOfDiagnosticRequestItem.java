package com.seltatro.types._2009._10._06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The converters whose diagnostics GetDiagnostics is asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDiagnosticRequestItem")
public class ArrayOfDiagnosticRequestItem {

}
