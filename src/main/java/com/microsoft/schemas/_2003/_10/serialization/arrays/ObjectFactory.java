package com.microsoft.schemas._2003._10.serialization.arrays;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the serialization array types.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs this public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

}
