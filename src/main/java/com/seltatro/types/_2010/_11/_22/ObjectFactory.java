package com.seltatro.types._2010._11._22;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the types of the 2010/11/22 converter schema.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs this public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

}
