package com.seltatro.types._2010._05._17;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This element represents an ellipse.
 *
 *
 * <p>Java class for Ellipse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Ellipse"&gt;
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
@XmlType(name = "Ellipse")
public class Ellipse
        extends Element {

}
