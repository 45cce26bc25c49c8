/*
 * A Container confined to a page range with a stacking order. It inherits defaults and children
 * from Container and placement from Element.
 */
package com.seltatro.types._2010._05._17;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A container of elements placed on a range of pages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Watermark", propOrder = {
        "endPage",
        "startPage",
        "zOrder"
})
public class Watermark
        extends Container {

    // These are boxed Integers, so null omits EndPage, StartPage or ZOrder from the message, while
    // 0 is written out as a value.
    @XmlElement(name = "EndPage")
    protected Integer endPage;
    @XmlElement(name = "StartPage")
    protected Integer startPage;
    @XmlElement(name = "ZOrder")
    protected Integer zOrder;

    public Integer getEndPage() {
        return endPage;
    }

    public void setEndPage(Integer value) {
        this.endPage = value;
    }

    public Integer getStartPage() {
        return startPage;
    }

    public void setStartPage(Integer value) {
        this.startPage = value;
    }

    public Integer getZOrder() {
        return zOrder;
    }

    public void setZOrder(Integer value) {
        this.zOrder = value;
    }

}
