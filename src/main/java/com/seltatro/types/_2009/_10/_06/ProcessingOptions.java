package com.seltatro.types._2009._10._06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Options of a batch for ProcessBatch.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessingOptions")
public class ProcessingOptions {

}
