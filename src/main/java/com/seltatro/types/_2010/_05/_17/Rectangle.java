package com.seltatro.types._2010._05._17;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This element represents a rectangle.
 *
 *
 * <p>Java class for Rectangle complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Rectangle"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://types.seltatro.com/2010/05/17}Element"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rectangle")
public class Rectangle
        extends Element {

}
