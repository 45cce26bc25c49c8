package com.seltatro.types._2009._10._06;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Results of ProcessBatch.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchResults")
public class BatchResults {

}
